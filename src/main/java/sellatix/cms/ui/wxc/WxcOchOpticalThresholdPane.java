package sellatix.cms.ui.wxc;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.KDebug;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Threshold pane with three tables in a CardLayout: 15-minute warning, 1-day warning and alarm.
 * The radio buttons choose which one is shown, and the columns are rearranged to suit it.
 */
public class WxcOchOpticalThresholdPane extends AbstractPane {

	protected AbstractOpticsLineModel[] lowerInterfaces ; 

	private ObservableManager _obsMgr = null;
    private ButtonPanel buttonPanel = null;
    JPanel labeledTablePanel = null;
    protected JPanel tablePanel = null;
    protected Pane[] panes = null;
    protected Pane currentPane = null;
    protected CardLayout cl = null;
    protected OpticsModuleModel eqpmtModel;
    public static final String WARNING_15MIN_TH_PANEL 	= "WARN_15MIN_TH";
    public static final String WARNING_1DAY_TH_PANEL 	= "WARN_1DAY_TH";
    public static final String ALARM_TH_PANEL 			= "ALARM_TH"; 
    public static final int WARNING_15MIN_TH = 0;
    public static final int WARNING_1DAY_TH = 1;
    public static final int ALARM_TH = 2;
    
    private boolean layoutInited = false;
    public JButton showButton = new JButton ("Retrieve");	
    private JLabel tableLabel = new JLabel("TEST LABEL...");
    private String tableLabelString = new String();
    
	private static final SDebug db = new SDebug("WxcOchOpticalThresholdPane");	
	
	public WxcOchOpticalThresholdPane(String name, TabbedView parent, AbstractOpticsLineModel[] models) {
		super(name, parent);
		lowerInterfaces = models;
		// Four slots are allocated but only indices 0 to 2 are filled; destroy skips the empty
		// slot.
		this.panes = new Pane[4];
		this.eqpmtModel = (OpticsModuleModel)getUiModel();
        initializeLayout();
	}
	
	protected void  initializeLayout() {
        setLayout( new BorderLayout() );
        layoutInited = true;
        add( getButtonPanel(), BorderLayout.SOUTH );
        add( getTablePanel(), BorderLayout.CENTER );
        // The button panel has to exist before refreshAction runs. That happens in getButtonPanel,
        // which creates it lazily.
        getButtonPanel().refreshAction();
    }
		
	private ButtonPanel  getButtonPanel() {
       if( null == buttonPanel ) {
       		buttonPanel = new ButtonPanel();
       }
       return buttonPanel;
    }
	
	protected JPanel getTablePanel(){
		labeledTablePanel  = new JPanel(new BorderLayout()); 
		tablePanel = new JPanel();
	    cl = new CardLayout();
	    tablePanel.setLayout(cl);
	    tablePanel.setPreferredSize(new java.awt.Dimension(800 , 300));
	    
	    panes[0] = getThresholdProvPane(WARNING_15MIN_TH_PANEL, WARNING_15MIN_TH);
	    tablePanel.add(panes[0], WARNING_15MIN_TH_PANEL);
	    
	    panes[1] = getThresholdProvPane(WARNING_1DAY_TH_PANEL, WARNING_1DAY_TH);
	    tablePanel.add(panes[1], WARNING_1DAY_TH_PANEL);
	    
	    panes[2] = getThresholdProvPane(ALARM_TH_PANEL, ALARM_TH);
	    tablePanel.add(panes[2], ALARM_TH_PANEL);
	  
	    // Note that display the first one by default
	    cl.show(tablePanel, WARNING_15MIN_TH_PANEL);
	    // Index 0 matches WARNING_15MIN_TH, so currentPane agrees with the card that is shown.
	    currentPane = panes[WARNING_15MIN_TH];
	    
	    labeledTablePanel.add(tableLabel,BorderLayout.NORTH);
	    labeledTablePanel.add(tablePanel,BorderLayout.CENTER);

	    return labeledTablePanel;
	}	
	
	protected WxcOchOpticalThresholdProvPane getThresholdProvPane (String panelName, int thresholdType){
		return new WxcOchOpticalThresholdProvPane (panelName , getParentView(), lowerInterfaces, thresholdType);
	}
	
	 //Show a panel which name is same as input panel's name
    protected void showPanel(Pane p) {
        // Leave the table currently visible
        try {
        	//Save the column modification (if any)
        	TablePropertyMgr.setColumnPrefs( currentPane.getTable(), this.getClass().getName() + '_' +
        			currentPane.getName() );        	
            // The column preferences of the outgoing pane are saved under a key made of the class
            // name and pane name, so that each table keeps its own layout. Failures are only
            // logged, so switching panes still goes ahead.
            currentPane.leavingPage();
        } catch (Exception e) {
        	if ( db.on() ) {
				db.println("Error in leaving page");
				KDebug.printStackTrace(e);
			}
        }
        
        try {
        	// Enter the new table
            p.enteringPage();
          //Restore the column modification (if any)
            TablePropertyMgr.getColumnPrefs(p.getTable(), this.getClass().getName() + '_' +
            		p.getName());
        } catch (Exception e) {
        	db.finer("Exception in showPanel() " + e);
        }

        cl.show(tablePanel, p.getName());
        currentPane = p;
    }
    
    // Important to have this so the parent View can properly
    // get the preferred column size
    public JTable getTable() {
        JTable table = null;
        if (currentPane != null) table = currentPane.getTable();
        return table;
    }

    //  Saves the column position, width in the user prefs for the current
    // displayed pane then call that pane's leavingPage method
    public void leavingPage() throws Exception {
        if (currentPane != null) {
        	//Update the column modification (if any)
        	TablePropertyMgr.setColumnPrefs( currentPane.getTable(), this.getClass().getName() + '_' +
        			currentPane.getName() );
            currentPane.leavingPage();
        }
    }

    //This call the entering page method of the current displayed pane
    // and call the button panel refresh
    public void enteringPage() throws Exception {
        if (currentPane != null) {
            currentPane.enteringPage();
            getButtonPanel().refreshAction();
        }
    }

    //Call refresh on the current pane
    public void refresh() throws Exception {
        if (currentPane != null)
            currentPane.refresh();
    }

    //Call destroy() on all panes
    public void destroy() {
        for (int i = 0; i < panes.length; i++) {
            if (null != panes[i]) {
            	//Update the column modification (if any) before destroy a pane
            	TablePropertyMgr.setColumnPrefs( panes[i].getTable(), this.getClass().getName() + '_' +
            			panes[i].getName() );
            	
            	if (panes[i] instanceof WxcOchOpticalThresholdProvPane)
            		((WxcOchOpticalThresholdProvPane)panes[i]).dispose();
            	panes[i].destroy();
            	panes[i] = null;
            }
        }
        cl = null;
        buttonPanel = null;
        super.destroy();
    }
	
    //Adjust the different column in the set/get Threshold panel
    protected void adjustColumn(int index) {
    	
    	//First remove all columns that may not be displayed
    	removeColumn (4);
    	removeColumn (3);
    	removeColumn (5);
    	removeColumn (6);
    	removeColumn (7);
    	
    	// Alarm shows model columns 5 to 7 and warning shows columns 4 and 3, in that order. The
    	// widths are then set for the first 4 or 3 columns of the view.
    	switch (index) {
    	
    		case (ALARM_TH):
    			addColumn (5);
    			addColumn (6);
    			addColumn (7);
    			setColumnW (4);
    			break;
    		default:
    			addColumn (4);
    			addColumn (3);
    			setColumnW (3);
    			break;
    	}
    }
    
    protected void removeColumn (int colfIndex) {
    	String tableColumnName = WxcOchOpticalThresholdTableModel.columnNames[colfIndex];
    	try {
    		TableColumn tc = currentPane.getTable().getColumn(tableColumnName);
    		currentPane.getTable().removeColumn(tc);
    	}
    	catch (Exception e) {
    		if ( db.on() ) {
                KDebug.printStackTrace(e);
            }
    	}
    }
    
    protected void addColumn (int colfIndex) {
    	// The new column is bound to the model index, so its header and its data come from the
    	// same position in columnNames.
    	TableColumn col = new TableColumn(colfIndex);
        col.setHeaderValue(WxcOchOpticalThresholdTableModel.columnNames[colfIndex] );
        currentPane.getTable().getColumnModel().addColumn(col);
    }
    
    protected void setColumnW (int noColumn ) {
	      // Column 0 is made wider than the rest; any index above 6 would keep its default width.
	      for (int index = 0; index < noColumn; index++) {
	    	  TableColumn col = currentPane.getTable().getColumnModel().getColumn(index);
              switch (index) {
                  case 0 :
                      col.setPreferredWidth(140);
                      break;
                  case 1 :
                  case 2 : 
                  case 3 :
                  case 4 :
                  case 5 :
                  case 6 :                  	                 	
                      col.setPreferredWidth(120);
                      break;
	      }
        }
    }
    
    
    // Provides radio buttons for the user to choose a table to view
    private class ButtonPanel extends JPanel {
    	
    	/* JRadioButton: shows a radio button label. For only one button
    	 to be selected at a time theese needs to be used within a button group */
    	
    	 // button for Warning threshold for 15 minutes
    	public JRadioButton button15Min; 
    	 // button for Warning threshold for 1 day
    	public JRadioButton button1Day; 
    	 // button for Warning threshold
    	public JRadioButton buttonWarning; 
    	 // button for Alarm threshold
    	public JRadioButton buttonAlarm; 
    	
    	public ButtonGroup periodButtonGroup; // button group for 15 min and 1 days button, group them separately
    	public ButtonGroup warningAlarmButtonGroup; // button group for warning and alarm button
    	
    	/**
    	 * The bits combine into showTable: 0 is the 15-minute warning, 1 is the 1-day warning and
    	 * 2 is alarm. Alarm never sets ONE_DAY_MASK, so 3 cannot occur.
    	 */
    	protected int ALARM_MASK = 0x02;
    	protected int ONE_DAY_MASK = 0x01;

    	// Constructor
        private ButtonPanel() {
            initialize();
        }
        
        //Instantiate and configure buttons
        protected void initialize() {
        	
        	button15Min = new JRadioButton ("15 Min", true);
        	button1Day = new JRadioButton ("1 Day");
        	buttonWarning = new JRadioButton ("Warning",true);
        	buttonAlarm = new JRadioButton ("Alarm");
        	
        	warningAlarmButtonGroup = new ButtonGroup ();
        	warningAlarmButtonGroup.add(buttonWarning);
        	warningAlarmButtonGroup.add(buttonAlarm);
        	
        	periodButtonGroup = new ButtonGroup ();
        	periodButtonGroup.add(button15Min);
        	periodButtonGroup.add(button1Day);
         	// add the show action on the show button
        	showButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                	refreshAction();
                }
            });      
            
             //Add a way to enable / disable button 1 and 15 min 
        	buttonWarning.addItemListener (new ItemListener ()
        	{
	            // The interval buttons only apply to warnings, so they are disabled whenever Alarm
	            // is selected.
	            public void itemStateChanged(ItemEvent e) {
	            	if (((JRadioButton)e.getSource()).isSelected()) {
	                    button15Min.setEnabled(true);
	                    button1Day.setEnabled(true);
	                }else {
	                		button15Min.setEnabled(false);
	                		button1Day.setEnabled(false);
	                }
	            }
        	});
        	
        	Dimension buttonDimension = new Dimension (90, 70);
        	JPanel typePanel = new JPanel(new GridLayout(0, 1,0,0));
        	typePanel.setBorder(BorderFactory.createTitledBorder(" Types "));
        	typePanel.setPreferredSize(buttonDimension);
        	typePanel.add (buttonWarning, BorderLayout.NORTH);
        	typePanel.add (buttonAlarm, BorderLayout.SOUTH);
        	
        	JPanel timePeriodPanel = new JPanel(new GridLayout(0, 1,0,0));
        	timePeriodPanel.setBorder(BorderFactory.createTitledBorder(" Intervals "));
        	timePeriodPanel.setPreferredSize(buttonDimension);
        	timePeriodPanel.add (button15Min, BorderLayout.NORTH);
        	timePeriodPanel.add (button1Day, BorderLayout.SOUTH);
           
        	setLayout (new FlowLayout(FlowLayout.LEFT));
           	add(typePanel);
           	add(timePeriodPanel);
        	add(showButton);      
           	setPreferredSize(new Dimension (800 , 75) );
        	
            }
        
	    public void refreshAction () {
	    	
	    	int showTable = 0;
	    	tableLabelString = " ";
	    	
	    	if (warningAlarmButtonGroup.getSelection() ==  buttonAlarm.getModel()) {
	    		if ( db.on() ) {
                    db.println("Alarm Thresholds");
                }
	    		showTable |= ALARM_MASK;
	    		tableLabelString += "Alarm Thresholds";
	    	}else {
	    		// whether the time period buttons are active or not, gather the interval info anyway
	    		tableLabelString += "Warning Thresholds";
	    		if (periodButtonGroup.getSelection() ==  button1Day.getModel()) {
	    			if ( db.on() ) {
                        db.println("1 Day");
                    }
	    			showTable |= ONE_DAY_MASK;
	    			tableLabelString += ", 1 Day";
	    	
	    	   }else {
	    		   tableLabelString += ", 15 Min";
	    	   }
	    	}
	    		
	    	
	    	// The values match the pane indices and the threshold constants, so adjustColumn gets
	    	// the same code as the pane that is shown.
	    	switch (showTable) {
	    		case 0 :
	    			if ( db.on() ) {
	                    db.println("WARNING 15MIN");
	                }
	    			showPanel(panes[0]);
	    			break;
	    		case 1 :  // 1 day
	    			if ( db.on() ) {
                        db.println("WARNING 1DAY");
                    }
	    			showPanel(panes[1]);
	    			break;
	    		case 2 : // alarm
	    			if ( db.on() ) {
                        db.println("ALARM TH");
	    			}
	    			showPanel(panes[2]);
	    			break;	
	    		default:
	    			break;
	    	}
	    	
	    	tableLabel.setText(tableLabelString);
	    	adjustColumn(showTable);
	    }    
	    
    } // end of class ButtonPanel
	
}
