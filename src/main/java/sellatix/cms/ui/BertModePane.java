/*
 * Builds a provisioning tab that shows live BERT results for one line and lets the user inject bit
 * errors or clear the error count. The constructor first makes sure the shared BERTModel has a
 * port. It picks the first DS3 line, then the first DS1 line, whose BERT mode is non-zero, and
 * only then builds a BertModeTableModel over that BERTModel. Refresh and Reset Error Count work
 * through the table model. Inject Bit Errors opens a modal BertStatsDialog and passes the code
 * picked there to the port's injectError.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Ds123Media.eErrorRate;
import sellatix.cms.model.BERTModel;
import sellatix.cms.model.CmsNoPermissionException;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.util.CEMC;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableCellRenderer;

public class BertModePane extends NodeProvPane {

    protected INodeModel node;

    protected Ds123LineModel[] ds3Models = null;
    protected Ds123LineModel[] ds1Models = null;
    int numLines = 0; // 0 is default

    protected BertModeTableModel dataModel = null;

    protected static final int PORT_NUM_WIDTH = 90;

    protected static final DefaultTableCellRenderer PORT_CELL_RENDERER = new DefaultTableCellRenderer();

    private JButton refresh;
    private JButton  insertSingle;
    private JButton insertMulti;

    IUiToolkit kit;

    /**
     * Public static, so these are shared by every instance of this pane rather than held per tab.
     */
    public static int prevSelection = 0;
    public static boolean stopFlag = false;

    // There is new Dialog in theis panel ( The Error Injection Dialog )
    private BertStatsDialog bt = null;
    /**
     * Shared BERT state; its port model decides which line the table reads and which line receives
     * injected errors and count resets.
     */
    private BERTModel bm = null;
    /**
     * Port captured at each injection click and reused after the modal dialog closes, so the error
     * goes to the port read before the dialog opened.
     */
    private Ds123LineModel mdl = null;

    // BuuttonsPanel
    private JPanel buttonPanel = null;
    private JButton resetButton = null;
    private CSHelpButton helpButton = null;


    private String RESET_ERROR_COUNT = "Reset Error Count";

    BertModePane pane;


    /**
     * ds3 and ds1 may be null, in which case that array is skipped in the port search; bm must not
     * be null, since it is used before any check.
     */
    public BertModePane( String label, TabbedView tab, Ds123LineModel[] ds3, Ds123LineModel[] ds1, BERTModel bm) {
        super(label, tab);
        node = tab.getUiModel().getNodeModel();

        Object localInterface = null;

	ds3Models = ds3;
	ds1Models = ds1;	

	getUiToolkit();

	this.bm = bm;

	// pick the first line that has BERT configured, DS3 lines first
	if( bm.getBERTPortModel() == null ){
		// A port already set on bm is kept; the search only runs when none is set, and DS1 lines
		// are tried only if no DS3 line matched.
		boolean bertPortAssignd = false;
		if( ds3Models != null ){
			for ( int i = 0; i < ds3Models.length; i++) {
			    // A line whose config cannot be read is printed and skipped, so one failing line
			    // does not end the search.
			    try{
			    	// Mode value 0 counts as not configured; the first line with any other mode
			    	// wins and the loop breaks.
			    	if( ds3Models[i].getBERTConfig().mode.value() != 0 ){
			    		bm.setBERTPortModel(ds3Models[i]);
			    		bertPortAssignd = true;
			    		break;
			    	}
			    }
			    catch (Exception e){
			    	e.printStackTrace();
			    }
			}
		}
		
		// If neither array yields a port, bm's port stays null and the inject and reset buttons
		// show the not-configured error instead of acting.
		if( bertPortAssignd == false ){
			if( ds1Models != null ){
				for ( int i = 0; i < ds1Models.length; i++) {
			            try{
				    	if( ds1Models[i].getBERTConfig().mode.value() != 0 ){
				    		bm.setBERTPortModel(ds1Models[i]);
				    		bertPortAssignd = true;
				    		break;
				    	} 
				    }
				    catch (Exception e){
				        e.printStackTrace();
				    }
			     }
		     }
		}
	 }

	// set up dataModel
        dataModel = getDataModel();


        // The table model reads every cell live from bm's port model, so the port chosen above is
        // the one the table shows.
        table = new UTable(dataModel);

        // add scroll pane, table
        add(new UScrollPane(table), BorderLayout.CENTER);

        add (addButtonPanelOnSouth(), BorderLayout.SOUTH);


        // Looks up column preferences keyed by this class's name for the finished table, so it has
        // to follow the table's creation.
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }


     /**
      * Builds the south strip: Refresh, Inject Bit Errors and Reset Error Count flow from the
      * left, the help button sits at the right, and the caller places the returned panel.
      */
     protected JPanel addButtonPanelOnSouth() {

        JPanel buttonPanel = new JPanel( new BorderLayout());
        Dimension bsize = new Dimension(75, 25);

        refresh = new JButton("Refresh");
        refresh.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent evt){
	      // Only fires a table update; the cells are then read from the port model again.
	      dataModel.refreshFromModel();
            }
        });
        refresh.setMinimumSize(bsize); refresh.setMaximumSize(bsize);

	insertMulti = new JButton("Inject Bit Errors");
	insertMulti.setMinimumSize(bsize);

	// Kept so the anonymous listeners below can reach this pane, since this inside them refers to
	// the listener.
	pane = this;
        insertMulti.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent evt) {

		// Read at click time rather than at construction, so a port assigned after the pane was
		// built is picked up.
		mdl = bm.getBERTPortModel();

			if( mdl == null ){
				SellatixDialog.errorDialog(pane,
                                          ErrorMsg.getString(EMC.EID_BERT_NOT_CONF),
                                          "BERT Error Dialog");
				return;
			}

                	// The dialog is modal, so setVisible(true) blocks here until OK, Cancel or
                	// window close hides it; only then is getChoice read.
                	bt = new BertStatsDialog(uiToolkit.getApplicationFrame(), pane, bm);
			bt.setVisible( true );

		// Cancel and closing the window set the choice to 100. The value 0 is passed through
		// as a rate, and the dialog uses 0 for Stop.
		if (bt.getChoice() != -1 && bt.getChoice() != 100 ) {

			// Codes 0 (Stop), 1 (single error) and 2 to 5 (the rates) reach here; for example the
			// 1 E -4 button gives choice 3, sent as eErrorRate.from_int(3).
			try {

			// Only arrive here if the dialog was not cancelled

			eErrorRate errRate = eErrorRate.from_int(bt.getChoice());
			
			mdl.injectError( errRate );
			}
			catch (ProvisionError pe){
				// Uses the error's own EID when it carries one, otherwise the generic provisioning
				// error text.
				EID eid = pe.getEID();
				if (null != eid)
				    displayErrorDialog(pane, pe, eid);
				else
				    displayErrorDialog(pane, pe, CEMC.EID_PROVISION_ERROR);

			}
			catch(CmsNoPermissionException e){
			    // Permission failures get their own message rather than the provisioning one.
			    displayErrorDialog(pane, e, EMC.EID_USER_NO_PREVILEGES);
			}
                	catch (Exception ex){
				ex.printStackTrace();
			}
                }
		// Runs whether the injection succeeded, failed or was cancelled, leaving the button
		// enabled.
		insertMulti.setEnabled(true);
            }
        } );

	JPanel buttonPanel2 = new JPanel(new FlowLayout( FlowLayout.LEFT));

	buttonPanel2.add(refresh);
	// Gap of a third of the Refresh button's preferred width between neighbouring buttons.
	buttonPanel2.add(Box.createHorizontalStrut(refresh.getPreferredSize().width/3));

	buttonPanel2.add(insertMulti);
	buttonPanel2.add(Box.createHorizontalStrut(refresh.getPreferredSize().width/3));
	
	// The Reset Error Counter Button Implementation and its action

	resetButton = new JButton(RESET_ERROR_COUNT);
        resetButton.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent evt) {

		try {
			// Without a port there is no count to clear, so the not-configured error is shown
			// instead.
			if( bm.getBERTPortModel() == null ){
				SellatixDialog.errorDialog(pane,
                                          ErrorMsg.getString(EMC.EID_BERT_NOT_CONF),
                                          "BERT Error Dialog");
				return;
			   }
			else  {
				// Clears the count on the port first, then fires a table update so the cleared
				// value is read back; if the clear throws, the refresh is skipped.
				dataModel.clearMethod();
				dataModel.refreshFromModel();
			    }
		}
		catch (ProvisionError pe){
                     EID eid = pe.getEID();
                     if (null != eid)
                       displayErrorDialog(pane, pe, eid);
                     else
                       displayErrorDialog(pane, pe, CEMC.EID_PROVISION_ERROR);

	       }
		catch (Exception ex){ 
		ex.printStackTrace();
		} 
	       	}
	 });

	    buttonPanel2.add( resetButton );
        // Users below provisioning level see the reset button but cannot press it; the check is
        // made once, when the panel is built.
        if( !isUserAuthorized(SecurityLevel.PROVISIONING) )
	    resetButton.setEnabled(false);

        JPanel buttonPanel3 = new JPanel( new FlowLayout(FlowLayout.RIGHT));
        helpButton = new CSHelpButton();

        // Without a help ID no listener is added, so pressing the help button does nothing.
        if( getHelpID() != null)
            helpButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
	                helpButton.launchHelp(getHelpID());
                }
            } );

        buttonPanel3.add(helpButton);
        helpButton.setMinimumSize(bsize);  helpButton.setMaximumSize(bsize);

	// West and east of a BorderLayout keep the action buttons at the left edge and help at the
	// right edge as the pane widens.
	buttonPanel.add(buttonPanel2, BorderLayout.WEST);
        buttonPanel.add(buttonPanel3, BorderLayout.EAST);

     return( buttonPanel);

   }

   /**
    * Left empty; this pane's buttons come from addButtonPanelOnSouth, which the constructor
    * places.
    */
   protected void addButtonPanel() { ; }


    /**
     * Refreshes the table first, then clears the pane's dirty state through resetDirty.
     */
    public void refreshFromModel() {
        dataModel.refreshFromModel(); // initializes & sets arrays
        resetDirty();
    }

    protected BertModeTableModel getDataModel(){

	INodeModel model =uiModel.getNodeModel();

        return new BertModeTableModel(model, bm);
    }

   /**
     * Creates an exception that prompts the user
     * to take an action when the permission level
     * has been modified.
     */
    protected AbstractLeavePageException createLeavePageException(String perm)
    {
	// Logs only when debugging is on.
	if (db.on())
	    db.println("createLeavePageException");

        return new LeavePageException(perm);
    }



   public CSHelpID getHelpID(){
        return(CSHelpConst.BertModePane);  
        
   }

    /**
     * Answers true on every call.
     */
    protected boolean queryRemainDirty() {
        return true;
    }


    // =========================================================================
    //                      private static data member
    // =========================================================================

    private static final SDebug db = new SDebug("BertModePane");

} // BertModePane
