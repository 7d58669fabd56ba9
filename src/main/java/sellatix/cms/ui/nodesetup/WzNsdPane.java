package sellatix.cms.ui.nodesetup;

import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzPane;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;

/*
 * abstract class extended by all Wizard panes
 * It implements methods to manage the consistency of the data
 */
public abstract class WzNsdPane extends WzPane implements IWzTaskListener {
    //the wizard info handler
    protected final NsdWizardInfo wizInfo;
    
    //the "NodeSetupDiag" the class was called by
    private final NodeSetupDialog nsd;
    
    //the task assigned to this pane
    private final WzTask task;
    
    //panel which holds the AreaText
    protected JPanel rowTextArea;
    protected JPanel colTextArea;
    
    private UScrollPane colTextPane;
    
    //columns values
    protected String[] columnNames;
    protected String[][] dataValues;

    private JSplitPane js = new JSplitPane();
    
    protected final boolean isMs;

    public WzNsdPane( 
            NodeSetupDialog nsd, 
            WzDiagDebug wzDebug, 
            String wizName, 
            NsdWizardInfo wzinfo,
            WzTask task ) {

        super( nsd, wzDebug, wizName ); 

        this.wizInfo = wzinfo;
        this.nsd = nsd;
        this.task = task;
        // The pane registers as a listener on its task so that taskFinished() runs when the task
        // calls back.
        this.task.addListener( this );
        
        isMs = wzinfo.getNmd().isMultishelf();
    }

    //disable apply; enable next, or finish if this pane is the last one
    private void disableButtons() {
        // Next is enabled only when a following pane exists; otherwise Finish is enabled instead.
        nsd.setNextEnabled( getNextPaneName() != null );
        nsd.setApplyEnabled( false );
        
        if( getNextPaneName() == null ) nsd.setFinishEnabled( true );
    }
    
    //create the right side of the panel, that is, the AreaText pane which 
    //displays the log messages
    private JPanel createRightPanel() {
        rowTextArea = createHorizontalPanel( null );
        colTextArea = createVerticalPanel( "Log" );
        // The log pane is shared through wizInfo across all panes, so it is detached again in
        // handleBack and validatePage before another pane attaches it.
        colTextPane = wizInfo.getLogAreaPane();
        colTextArea.add( colTextPane );
        rowTextArea.add( colTextArea );
        return rowTextArea;
    }
    
    //create the left side of the panel, that is, the read-only table with
    //the data to be provisioned
    private JPanel createLeftPanel() {
        createColumns(); 
        createData();
        
        // The table is read-only; it only shows the data that will be provisioned.
        JTable table = new JTable( dataValues, columnNames ) {
            @Override
            public boolean isCellEditable( int rowIndex, int colIndex ) {
                return false;
            }
        };
        
        table.setShowHorizontalLines( true );
        table.setRowSelectionAllowed( true );
        table.setColumnSelectionAllowed( true );
        changeTableSetting( table );
        UScrollPane tableScroll = new UScrollPane( table );
        
        JPanel mainRow = createHorizontalPanel( null );
        JPanel mainCol = createVerticalPanel( "" );
        mainCol.add( tableScroll );
        mainRow.add( mainCol );
        return mainRow;
    }

    //to be overridden by each pane, according to the columns number
    protected abstract void createColumns();
    
    //to be overridden by each pane, according to the data values
    protected abstract void createData();
    
    //hook for subclasses to adjust the table settings
    protected void changeTableSetting( JTable table ) {}
    
    @Override
    public final void initPane() {
        setLayout( new BorderLayout( 5, 5 ) );
        js.setDividerLocation( 375 );
        js.setOneTouchExpandable( true );
        js.setContinuousLayout( true );
        js.setLeftComponent( createLeftPanel() );
        js.setRightComponent( createRightPanel() );
        nsd.setApplyEnabled( true );
        // Navigation stays disabled until Apply has run and taskFinished re-enables it.
        nsd.setButtonsEnabled( false, false );
        add( js, BorderLayout.CENTER );
    }
    
    /** switch to next pane */
    @Override
    public final String handleNext() {
        try {
            resetOkToPostValidate();
            validatePage();
            
            // validatePage may clear the post-validate flag; in that case the pane stays put and
            // returns no next pane.
            if( !isOkToPostValidate() ) return null;
            
            handlePostValidate();
        } catch( Exception e ) {
            handleNextException( e );
            return null;
        }
        
        return getNextPaneName();
    }
    
    @Override
    public final void enteringPane() {
        initPane();
        if( db.on() ) db.println( "enteringPage: start" );
        super.enteringPane();
    }
    
    /**
     * The user wants to move to the previous pane ("<Back..." button)
     */
    @Override
    public final boolean handleBack() {
        if( db.on() ) db.println( "handleBack: start" );
        // The log pane is removed before leaving, since a Swing component can have only one parent
        // and the next pane adds it again.
        rowTextArea.remove( colTextArea );
        colTextArea.remove( colTextPane );
        
        return super.handleBack();
    }
        
    @Override
    public void setEnabled( boolean f ) {
        super.setEnabled( f );
    }
    
    @Override
    public void validatePage() throws Exception
    {
        if( db.on() ) db.println( "validatePage: start" );
        rowTextArea.remove( colTextArea );
        colTextArea.remove( colTextPane );
    }
        
    /** 
     *this method is called when the user pushes apply: it calls the handler
     *of the class, launching the relative task
     */
    @Override
    public final void handleApply() {
        // Only the first pane of the wizard opens the task session; every pane then runs its own
        // task.
        if( wizInfo.getFirstPane().equalsIgnoreCase( getName() ) ) { 
            task.begin();
        
            //marks the beginning of a new session
            wizInfo.logInfo( "------------------------------------------------" );
        }
        
        //launch the task
        task.doTask();
    }
   
    /*
     * Implements the callback from the WzTask handler to update the Gui according to
     * the task processing
     * */
    public final void taskFinished() {
        //Gui instructions when a task is finished
        wizInfo.logInfo( ">> Applied...\n" );

        // Only the last pane closes the session opened by the first pane.
        if( wizInfo.getLastPane().equalsIgnoreCase( getName() ) )  {
            //marks the end of a session
            wizInfo.logInfo( "------------------------------------------------" );

            //close the task
            task.end();
        }
        
        disableButtons();
    }
    
    public final void taskStatusChanged() {}
    
    @Override
    public final CSHelpID getHelpID() {
        return CSHelpConst.NodeSetupWizard;
    }
    
    protected String getPortString( String shelf, String slot, 
                String unit, String port ) {
        return task.getPortString( shelf, slot, unit, port );
    }
}
