/*
 * Shows one of eight DS3 electrical-path threshold tables at a time, chosen by near or far end,
 * 15-minute or 1-day period, and PBit or CPBit format. The tables are built once in getTablePanel,
 * stored in panes at the index given by the int constants, and stacked as cards under their name
 * strings. The inner button panel turns the three radio choices into a bit mask whose value is the
 * panes index of the matching table. showPanel switches cards while passing leave and enter calls
 * to the old and new table. Lifecycle calls and getTable reach only the visible table through
 * currentPane, while destroy reaches all eight.
 */
package sellatix.cms.ui.ds3e;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PmThresholdButtonPanel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.ds123.Ds123PathThresholdsPane;
import sellatix.cms.ui.ds3.Ds3CPBitThresholdsPane;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

public class Ds3ePathPmThresholdsPane extends AbstractPane {
	
	/**
	 * Line models handed to every threshold table built in getTablePanel.
	 */
	protected Ds123LineModel[] models;
	protected Ds3eThresholdButtonPanel buttonPanel = null;
	protected JPanel tablePanel = null;
	/**
	 * Eight slots filled by getTablePanel and indexed by the int constants below; destroy expects
	 * every slot to be filled.
	 */
	protected GeneralPmThresholdsPane[] panes = null;
    /**
     * The table whose card is showing; set first in getTablePanel, then by showPanel.
     */
    protected Pane currentPane = null;
	protected CardLayout cl = null;
	
	/**
	 * Card keys for the CardLayout; each is also passed as the table's name, which showPanel uses
	 * to find the card again.
	 */
	protected static final String FE_DS3_CPBIT_1DAY_PANEL = "FE_DS3_CPBIT_1DAY";
	protected static final String FE_DS3_CPBIT_15MIN_PANEL = "FE_DS3_CPBIT_15MIN";
	protected static final String NE_DS3_CPBIT_1DAY_PANEL = "NE_DS3_CPBIT_1DAY";
	protected static final String NE_DS3_CPBIT_15MIN_PANEL = "NE_DS3_CPBIT_15MIN";
	
	protected static final String FE_DS3_PBIT_1DAY_PANEL = "FE_DS3_PBIT_1DAY";
	protected static final String FE_DS3_PBIT_15MIN_PANEL = "FE_DS3_PBIT_15MIN";
	protected static final String NE_DS3_PBIT_1DAY_PANEL = "NE_DS3_PBIT_1DAY";
	protected static final String NE_DS3_PBIT_15MIN_PANEL = "NE_DS3_PBIT_15MIN";
	
	/**
	 * Indexes into panes; each equals the sum of the button panel masks for its choice, e.g. far
	 * end (4) + CPBit (2) + 1 day (1) = 7.
	 */
	protected static final int FE_DS3_CPBIT_1DAY = 7;
	protected static final int FE_DS3_CPBIT_15MIN = 6;
	protected static final int NE_DS3_CPBIT_1DAY = 3;
	protected static final int NE_DS3_CPBIT_15MIN = 2;
	
	protected static final int FE_DS3_PBIT_1DAY = 5;
	protected static final int FE_DS3_PBIT_15MIN = 4;
	protected static final int NE_DS3_PBIT_1DAY = 1;
	/**
	 * Index 0 is the mask with nothing set: near end, PBit, 15 minutes, which is the default radio
	 * choice.
	 */
	protected static final int NE_DS3_PBIT_15MIN = 0;
	private CSHelpID helpID= null;
	
	
	/**Constructs the panel for Ds3e
     */
    public Ds3ePathPmThresholdsPane(String name, TabbedView parent, Ds123LineModel[] models,CSHelpID helpID) {
        // models and helpID are stored and panes allocated before initializeLayout, because the
        // table factories read the first two and getTablePanel writes into panes.
        super(name, parent);
        this.models = models;
        this.helpID = helpID;
        panes = new GeneralPmThresholdsPane[8];
        initializeLayout();
        // Must run after initializeLayout, which sets currentPane; the saved column preferences
        // are keyed by class name plus the shown table's name, so only the initially shown table
        // (NE_DS3_PBIT_15MIN) gets them here.
        TablePropertyMgr.getColumnPrefs(currentPane.getTable(), getClass().getName() +
        		currentPane.getName());
    } // end Ds3ePathPmThresholdsPane
	
	//initializes layout
    protected void initializeLayout(){
    	setLayout(new BorderLayout());
    	add(getButtonPanel(), BorderLayout.NORTH);
    	add(getTablePanel(), BorderLayout.CENTER);
    }//end initializeLayout
    
    /**
     * Builds a new button panel on each call and replaces the field; initializeLayout calls it
     * once.
     */
    protected Ds3eThresholdButtonPanel getButtonPanel(){
    	buttonPanel = new Ds3eThresholdButtonPanel();
    	return buttonPanel;
    }//end getButtonPanel
    
    protected JPanel getTablePanel(){
    	tablePanel = new JPanel();
    	cl = new CardLayout();
    	tablePanel.setLayout(cl);
       
        tablePanel.setPreferredSize(TabbedView.TABBED_VIEW_DIM);
       
        // The assignment inside each add stores the table in panes at its index and registers the
        // same object as a card under its name.
        tablePanel.add(panes[FE_DS3_CPBIT_15MIN] = getDs3CPBitThresholdsPane(FE_DS3_CPBIT_15MIN_PANEL, eThresholdType.THRESHOLD_15_MIN,false), FE_DS3_CPBIT_15MIN_PANEL);
        tablePanel.add(panes[FE_DS3_CPBIT_1DAY] = getDs3CPBitThresholdsPane(FE_DS3_CPBIT_1DAY_PANEL, eThresholdType.THRESHOLD_1_DAY,false), FE_DS3_CPBIT_1DAY_PANEL);
        tablePanel.add(panes[FE_DS3_PBIT_15MIN] = getDs3PBitThresholdsPane(FE_DS3_PBIT_15MIN_PANEL, eThresholdType.THRESHOLD_15_MIN,
         		false), FE_DS3_PBIT_15MIN_PANEL);
        tablePanel.add(panes[FE_DS3_PBIT_1DAY] = getDs3PBitThresholdsPane(FE_DS3_PBIT_1DAY_PANEL, eThresholdType.THRESHOLD_1_DAY, false),
         		FE_DS3_PBIT_1DAY_PANEL);
        tablePanel.add(panes[NE_DS3_CPBIT_15MIN] = getDs3CPBitThresholdsPane(NE_DS3_CPBIT_15MIN_PANEL, eThresholdType.THRESHOLD_15_MIN,true), NE_DS3_CPBIT_15MIN_PANEL);
        tablePanel.add(panes[NE_DS3_CPBIT_1DAY] = getDs3CPBitThresholdsPane(NE_DS3_CPBIT_1DAY_PANEL, eThresholdType.THRESHOLD_1_DAY,true), NE_DS3_CPBIT_1DAY_PANEL);
        tablePanel.add(panes[NE_DS3_PBIT_15MIN] = getDs3PBitThresholdsPane(NE_DS3_PBIT_15MIN_PANEL, eThresholdType.THRESHOLD_15_MIN,
         		true), NE_DS3_PBIT_15MIN_PANEL);
        tablePanel.add(panes[NE_DS3_PBIT_1DAY] = getDs3PBitThresholdsPane(NE_DS3_PBIT_1DAY_PANEL, eThresholdType.THRESHOLD_1_DAY, true),
         		NE_DS3_PBIT_1DAY_PANEL);
       
        // Starts on near end, PBit, 15 minutes, matching the radio buttons selected by default.
        cl.show(tablePanel, NE_DS3_PBIT_15MIN_PANEL);
        currentPane = panes[NE_DS3_PBIT_15MIN];
        return tablePanel;
    }//end getTablePanel
    
    /**
     * Near- and far-end variants differ only by isNE; every table gets this pane's parent view,
     * models and helpID.
     */
    protected Ds123PathThresholdsPane getDs3PBitThresholdsPane(String name, eThresholdType period, boolean isNE){
        return new Ds123PathThresholdsPane(name, getParentView(), models, period, isNE, helpID);
    }//end getDs3PBitThresholdsPane
    
    /**
     * Builds the CPBit table, a Ds3CPBitThresholdsPane, from the same parameters as the PBit one.
     */
    protected Ds123PathThresholdsPane getDs3CPBitThresholdsPane(String name, eThresholdType period, boolean isNE){
    	return new Ds3CPBitThresholdsPane(name, getParentView(), models, period, isNE, helpID);
    }//end getDs3CPBitThresholdsPane
    
    /**
     * Each lifecycle call is wrapped separately so a failure while leaving the old table still
     * lets the new one be entered and shown; errors are only logged, and only when debugging is
     * on.
     */
    protected void showPanel(Pane pane){
    	try {
			currentPane.leavingPage();
		} catch (Exception e) {
			if(db.on()) {
				db.println("Error in leaving page " + e.toString());
				SDebug.printStackTrace(e);
			}
		}
		try {
			pane.enteringPage();
		} catch (Exception e) {
			if(db.on()) {
				db.println("Error in entering page " + e.toString());
				SDebug.printStackTrace(e);
			}
		}
        // The card key is the pane name, so it must match the string used when the card was added.
        cl.show(tablePanel, pane.getName());
        currentPane = pane;
    }//end showPanel
    
    /**
     * Returns the visible table's JTable, or null while no table has been set as current.
     */
    public JTable getTable(){
    	JTable table = null;
		if (currentPane != null) {
			table = currentPane.getTable();
		}
		return table;
    }//end getTable
    
    /**
     * Only the visible table is told; hidden tables get no leave, enter or refresh calls from
     * here.
     */
    public void leavingPage() throws Exception{
    	if (currentPane != null) {
			currentPane.leavingPage();
		}
    }//end leavingPage
    
    public void enteringPage() throws Exception{
    	if (currentPane != null) {
			currentPane.enteringPage();
		}
    }//end enteringPage
    
    public void refresh() throws Exception{
    	if (currentPane != null) {
			currentPane.refresh();
		}
    } //end refresh
    
    /**
     * Destroys all eight tables, visible or not, before the pane itself.
     */
    public void destroy() {
		for (int i = 0; i<panes.length; i++) {
			panes[i].destroy();
		}
		
		super.destroy();
	}//end destroy
    
    /**
     * Radio buttons for end, period and bit format, plus the inherited show and reset-to-default
     * buttons; the selection is read as a mask by getUserRadioButtonChoiceMask.
     */
    protected class Ds3eThresholdButtonPanel extends PmThresholdButtonPanel{
    	public JRadioButton button15Min;
		public JRadioButton button1Day;
		
		public JRadioButton buttonNE;
		public JRadioButton buttonFE;
		
		public JRadioButton buttonDs3PBit;
		public JRadioButton buttonDs3CPBit;
		
		public ButtonGroup periodButtonGroup;
	    public ButtonGroup endButtonGroup;
	 	public ButtonGroup secDs3ButtonGroup;
	 	
	 	//The mask is the sum of any number of the following constants:
	    // FE_MASK if Far-End
	    // CPBIT_MASK if CPBit
	    // ONE_DAY_MASK if One Day
	    protected int FE_MASK = 4;
	    
	    /** The mask value for DS3 CPBIT thresholds.
	     */
	    protected int CPBIT_MASK = 2;
	    
	    /** The mask value for One Day thresholds.
	     */
	    protected int ONE_DAY_MASK = 1;
	    
	    public Ds3eThresholdButtonPanel(){
	    	initialize();
	    }
	    
	    protected void initialize(){
	    	button15Min = new JRadioButton("15 Min",true);
			button1Day = new JRadioButton("1 Day");
			
			buttonNE = new JRadioButton("Near End",true);
			buttonFE = new JRadioButton("Far End");
			
			buttonDs3PBit = new JRadioButton("DS3 PBit",true);
			buttonDs3CPBit = new JRadioButton("DS3 CPBit");
			
		    secDs3ButtonGroup = new ButtonGroup();
		    secDs3ButtonGroup.add(buttonDs3PBit);
		    secDs3ButtonGroup.add(buttonDs3CPBit);
			
			periodButtonGroup = new ButtonGroup();
			periodButtonGroup.add(button15Min);
			periodButtonGroup.add(button1Day);
			
			endButtonGroup = new ButtonGroup();
			endButtonGroup.add(buttonNE);
			endButtonGroup.add(buttonFE);
			
			// Choosing far end forces CPBit and disables PBit; going back to near end enables PBit
			// again but leaves CPBit selected.
			buttonNE.addItemListener(new ItemListener(){
                public void itemStateChanged(ItemEvent e) {
                	if (((JRadioButton) e.getSource()).isSelected()) {
                		buttonDs3PBit.setEnabled(true);
                	} else {
                		if(buttonDs3PBit.isSelected()){
                			buttonDs3PBit.setSelected(false);
                			buttonDs3CPBit.setSelected(true);
                		}
                		buttonDs3PBit.setEnabled(false);
                	}
                }
            });//end ItemListener
			
			
			JPanel jpanel = new JPanel(new BorderLayout());
			jpanel.add(buttonNE,BorderLayout.NORTH);
			jpanel.add(buttonFE,BorderLayout.SOUTH);
			
			JPanel jpanel2 = new JPanel(new BorderLayout());
			jpanel2.add(button15Min,BorderLayout.NORTH);
			jpanel2.add(button1Day,BorderLayout.SOUTH);
			
			JPanel jpanel3 = new JPanel(new BorderLayout());
			jpanel3.add(buttonDs3PBit,BorderLayout.NORTH);
			jpanel3.add(buttonDs3CPBit,BorderLayout.SOUTH);
			
	        // The three two-button columns sit left to right, followed by the inherited buttons.
	        setLayout(new FlowLayout(FlowLayout.LEFT));
	        add(jpanel);
	        add(jpanel2);
	        add(jpanel3);
	        addShowButton();
	        addResetToDefaultButton();
	        setPreferredSize(new Dimension(800, 50));
	    }//end initialize
	    
	    protected int getUserRadioButtonChoiceMask() {
	        // The mask is the sum of any number of the following
	        // constants:
	        //
	        // FE_MASK if Far-End
	        // CPBIT_MASK if CPBIT
	        // ONE_DAY_MASK if One Day
	        int returnVal = 0;
	        
	        // Each group's selected model is compared with one button's model; example: far end, 1
	        // day and CPBit give 4 | 1 | 2 = 7, the index of FE_DS3_CPBIT_1DAY, while the defaults
	        // give 0.
	        if (endButtonGroup.getSelection() == buttonFE.getModel()) {
	            returnVal |= FE_MASK;
	        }
	        
	        if (periodButtonGroup.getSelection() == button1Day.getModel()) {
	            returnVal |= ONE_DAY_MASK;
	        } 
	        
	        if (secDs3ButtonGroup.getSelection() == buttonDs3CPBit.getModel()) {
	        	returnVal |= CPBIT_MASK;
	        } 
	        return returnVal;
	    }//end getUserRadioButtonChoiceMask
	    
	    /**
	     * The index is not checked; only 0 to 7, as produced by the mask, address a table.
	     */
	    protected GeneralPmThresholdsPane getPanel(int index) {
	        return panes[index];
	    } //end getPanel
	    
	    /**
	     * Switches cards through the outer pane's showPanel, so the leave and enter calls are
	     * made.
	     */
	    protected void displayPanel(int panelIndex) {
	        showPanel(panes[panelIndex]);
	    }//end displayPanel
    }//end Ds3eThresholdButtonPanel
	
	/**
	 * Shared debug channel; showPanel prints only when it is on.
	 */
	private static final SDebug db = new SDebug("Pane.Ds3ePathPmThresholdsPane");
}
