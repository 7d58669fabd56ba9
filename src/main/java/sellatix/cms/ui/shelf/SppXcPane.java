/*
 * Lets the user choose the low-order cross-connect payload mode of the shelf with a row of radio
 * buttons. The first call to enteringPage builds the buttons and starts observing both the chassis
 * model and its node model delegate. Each CHANGED update from either one calls initRB, which
 * enables, disables and selects buttons according to mixed-mode support, the cross-connect cards
 * installed, SDH or SONET, and the user's provisioning rights. A click in actionPerformed records
 * selectedXcMode and marks the pane dirty. applyChangesToModel then sends that mode to the node
 * model delegate, and if the switch is refused it shows an error and refreshes the buttons from
 * the model.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.SonetTopology.eVtMode;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.UnableSwitchMode;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.UScrollPane;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Provisions the low order cross-connect payload mode of the shelf.
 */

public class SppXcPane extends NodeProvPane implements ActionListener
{
	/**
	 * Guards init so it runs once, and tells dispose whether any observers were added.
	 */
	private boolean initialized=false;

	private JPanel xcModePanel;
    private JPanel xcModeRbPanel;

    /**
     * Shares its indexes with xcModes and xcModeRbs, so entry i of each array describes the same
     * mode.
     */
    private eVtMode[] xcModeArray = null;
    private eVtMode selectedXcMode;     
    private static final String sdh_LOPT_Label = "Low Order Payload Type";
    private static final String sonet_LOPT_Label = "VT Payload Type";
    /**
     * Set by the constructor from the chassis protocol. Because the field is static, it holds the
     * value chosen by the most recently constructed pane.
     */
    private static String LOPT_Label;
    private JRadioButton[] xcModeRbs; 
    private ButtonGroup xcModeRbGroup; 
	private Vector xcModes;
	
	/**
	 * Holds the action command of the selected button. It starts out null, and only the mixed-mode
	 * branch of initRB sets it from null, so until then actionPerformed ignores every click.
	 */
	private String oldAction;
	/**
	 * Field initializers run after the super constructor, so getUiModel already returns the pane's
	 * model when this line runs.
	 */
	private IChassisModel chassis = (IChassisModel)getUiModel();
	
	/**
	 * Checked once, during construction, and applied by initRB on every refresh.
	 */
	private boolean isUserAuthorized;
	
	//refresh the lo xc mode radio buttons when the nmd changes
	private NodeModelDelegate nmd	= ((NodeModelDelegate)chassis.getNodeModel());

	public SppXcPane(String name,TabbedView parent)
	{
		super(name,parent);
		if(chassis.getTdmProtocolTypeObj().isSdh())
			LOPT_Label=sdh_LOPT_Label;
		else
			LOPT_Label=sonet_LOPT_Label;
		
		// Computed here, in the constructor, so later permission changes are not seen by this
		// pane.
		isUserAuthorized=isUserAuthorized(SecurityLevel.PROVISIONING);
	}
		
	public void enteringPage() throws Exception
	{
		if(!initialized)
		{			
			init();	
			initialized=true;
		}		
		super.enteringPage();
	}
	
	private void init()
	{			
		if(db.on()) db.println("Entering the init() Method");
		
	        // Places the panel in a single GridBag cell anchored at the north-west and filled
	        // horizontally, which keeps it at the top of the scroll area.
	        JPanel container = new JPanel();
	        container.setLayout(new GridBagLayout());
	        
	        UScrollPane scroller = new UScrollPane(container);
	        scroller.setPreferredSize(TabbedView.TABBED_VIEW_DIM);
	        add(scroller);
	        
	        GridBagConstraints gridc = new GridBagConstraints();
	        gridc.gridx = 0;
	        gridc.gridy = 0;
	        gridc.weightx = 1.0;
	        gridc.weighty = 1.0;
	        gridc.anchor = GridBagConstraints.NORTHWEST;
	        gridc.fill = GridBagConstraints.HORIZONTAL;
	        container.add(createLoptPanel(),gridc);
		
		if(nmd!=null) //these can be null even though they are initialized
			nmd.addObserver(this);
		if(chassis!=null)
			chassis.addObserver(this);
		
		if(db.on()) db.println("Exiting the init() Method");
		
	}
	
	/**
	 * Removes the observers only when init has added them. Clearing initialized means the next
	 * enteringPage runs init again.
	 */
	public void dispose() // clean up the observers
	{	
		if(db.on()) db.println("dispose() called");
		if(initialized){
			if(chassis!=null)
				chassis.deleteObserver(this);
			if(nmd!=null)
				nmd.deleteObserver(this);			
		}
		super.dispose();
		initialized=false;
	}
		
	private JPanel createLoptPanel()
	{       
        if(db.on()) db.println("CreatdLoptPanel, creating radio buttons.");        
        
        xcModePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        xcModePanel.setBorder(BorderFactory.createTitledBorder(LOPT_Label));
        
	        //for STM1, OC-3, E1/T1 circuit types
	        xcModeArray = new eVtMode[4];
	        xcModeArray[0] = eVtMode.VT1_MODE;		//E1, T1
	        xcModeArray[1] = eVtMode.VT2_MODE;		//STM1, OC-3
	        xcModeArray[2] = eVtMode.VT1_VT2_MODE;	//E1/T1 & STM1/OC-3
	        
	        // hidden button, selected when no cross-connect card is present
	        final int knobPos=3;
	        xcModeArray[knobPos] = eVtMode.VT1_VT2_MODE;
	        
	        xcModes = createXcModeVector(xcModeArray);	        
	        xcModeRbGroup = new ButtonGroup();	
	        xcModeRbs = new JRadioButton[xcModes.size()];
	        
	 		String action = "";
	        
	        // Each button's label and action command are the text of its XCMode, and
	        // actionPerformed later matches clicks back to modes by that text.
	        for(int i=0;i<xcModes.size();i++)
	        {
	        	action=	xcModes.get(i).toString();
	        	xcModeRbs[i]= new JRadioButton(action); 
	        	xcModeRbGroup.add(xcModeRbs[i]);	        
	        	xcModeRbs[i].setActionCommand(action);
	        	xcModeRbs[i].addActionListener(this);
	        	xcModePanel.add(xcModeRbs[i]);
	        }
	        
	        xcModeRbs[knobPos].setVisible(false);

        return xcModePanel;
	}
	
	/**
	 * Wraps each mode in an XCMode, keeping the array order, so list index i matches
	 * xcModeArray[i].
	 */
	private Vector createXcModeVector(eVtMode[] xcModeArray2) 
	{ 
		Vector cards = new Vector(xcModeArray2.length); 
		for(int i=0;i<xcModeArray2.length;i++) 
		{ 
			cards.add(new XCMode(xcModeArray2[i]));
		} 
		
		return cards; 
	} 
	
	/**
	 * Runs on every refresh and every CHANGED notification, and takes the button state from the
	 * current hardware and model each time.
	 */
	private void initRB() //called on refresh and when the observable has changed
	{
		if(db.on()) db.println("initRB() callled");
		if(chassis!=null)
		{
			IPlatform platform=chassis.getPlatform();
			
			//determine if there are any cards of types which are supported by the platform's xc card 
			int[] eqTypes=platform.getSupportedXcCardEqTypes();
			boolean isXcCardFound=false;			
			// Sets the flag if any descendant matches any of the equipment types the platform
			// supports for cross-connect cards.
			for(int i=0;i<eqTypes.length;i++)
			{
				if(chassis.getDescendantsOfEqType(eqTypes[i]).size()>0)
					isXcCardFound=true;
			}
			
			// Mixed mode enables the three visible buttons and selects the one matching the node's
			// current mode.
			if(platform.hasXcMixedMode(chassis))
			{
				xcModeRbs[0].setEnabled(true);
				xcModeRbs[1].setEnabled(true);
				xcModeRbs[2].setEnabled(true);
				
				try
				{
					selectedXcMode=nmd.getLopXcMode();
				}
				catch(CTCUserException ce)
				{
					ErrorMsg.displayError(null,EMC.EID_NO_RTRV_LO_XC_MODE);
					return;
				}
				
				// The break stops at the first match, so VT1_VT2_MODE selects the visible button
				// at index 2 and never the hidden duplicate at index 3.
				for(int i=0;i<xcModes.size();i++)
				{				
					if(selectedXcMode==xcModeArray[i])
					{
						oldAction=xcModeRbs[i].getActionCommand();
						xcModeRbs[i].setSelected(true);
						if(db.on()) db.println("[XCVXC card] selectedXcMode = "+i);
						break;
					}
				}
			}
			else
			{	
				// Disables every button and selects the hidden one. Calling setDirty(false) keeps
				// this automatic selection from being counted as a user edit.
				if(isXcCardFound==false)//when no cross-connect card is present
				{
					for(int i=0;i<xcModeRbs.length;i++)
					{
						xcModeRbs[i].setSelected(false);
						xcModeRbs[i].setEnabled(false);
					}
					xcModeRbs[xcModeRbs.length-1].setSelected(true);
					setDirty(false);
					return;
				}
				
				// With an XC card present, the first two buttons are disabled and the current
				// selection is left as it is.
				if(((EntityModel)chassis).getDescendantsOfType(eEqType.XC_CARD).size()>0){
					xcModeRbs[0].setEnabled(false);
					xcModeRbs[1].setEnabled(false);
					if(db.on() && selectedXcMode!=null) db.println("[XC card] selectedXcMode = "+selectedXcMode.value());	                  
				}else{				
					// On SDH, an XCVXL or XCVXL25G card forces the second button on and locks it,
					// and with no such card the first two buttons are cleared. On SONET, the first
					// button is selected and the second is disabled.
					if(chassis.getTdmProtocolTypeObj().isSdh()){
					   if( ((EntityModel)chassis).getDescendantsOfType(eEqType.XCVXL_CARD).size()>0 || 
							   ((EntityModel)chassis).getDescendantsOfType(eEqType.XCVXL25G_CARD).size()>0 )
					   {
							xcModeRbs[0].setEnabled(false);
							xcModeRbs[1].setSelected(true);
							xcModeRbs[1].setEnabled(false);    	                         
					   }else{
						   xcModeRbs[0].setSelected(false);
						   xcModeRbs[0].setEnabled(false);
						   xcModeRbs[1].setSelected(false);
						   xcModeRbs[1].setEnabled(false);       	                         
					   }   
					}else{
						   xcModeRbs[0].setSelected(true);
						   xcModeRbs[1].setEnabled(false);
					}
					if(db.on() && selectedXcMode!=null) db.println("[Non XC/XCVXC cards] selectedXcMode = "+selectedXcMode.value());	                  
				}
				xcModeRbs[2].setSelected(false);
				xcModeRbs[2].setEnabled(false);
			}

			// Applied last so that it overrides any enabling done by the branches above.
			if (!isUserAuthorized)
			{
				xcModeRbs[0].setEnabled(false);
				xcModeRbs[1].setEnabled(false);
				xcModeRbs[2].setEnabled(false);
			}	
		}       	    				 		
	}
	
	public void actionPerformed(ActionEvent e) 
	{	
		String action=e.getActionCommand();		
		if(db.on()) db.println("actionPerformed() callled: new action "+action);		
		// Ignores clicks that repeat the current choice, and ignores every click while oldAction
		// is still null.
		if(oldAction!=null && !action.equals(oldAction))
		{
			for(int i=0;i<xcModes.size();i++)
			{
				if(action.equals(xcModes.get(i).toString()))
				{
					oldAction=action;
					selectedXcMode = xcModeArray[i];
					setDirty();
				}		
			}					
		}
		else
		{
			return;
		}				
	}
	
	/**
	 * Sends selectedXcMode to the node model delegate. On failure it shows an error and calls
	 * refresh so the buttons again match the model.
	 */
	public void applyChangesToModel() throws Exception {
		
		XCMode mode = new XCMode(selectedXcMode);
		if(db.on()) db.println("Change mode to: " + mode);
		
        try{
            nmd.setLopXcMode(selectedXcMode);
        }catch(UnableSwitchMode us){
        	StringBuffer msg = new StringBuffer("The cross-connect mode could not be switched because ");
        	if(mode.eVtModeValue()== eVtMode.VT1_VT2_MODE){
        		msg.append("the circuits currently provisioned are using more than 50% of the "+oldAction+" matrix ports.\n");
        	}else{
	        	// Names the other single mode whose circuits blocked the switch: a target of
	        	// VT1_MODE gives index 1, and any other target gives index 0.
	        	final int LOX_INDEX = (mode.eVtModeValue()== eVtMode.VT1_MODE) ? 1:0;
	        	msg.append("there are "+xcModes.get(LOX_INDEX)+" circuits provisioned.\n");
	        	msg.append("This switch command can only occur if there are no "+xcModes.get(LOX_INDEX)+" circuit provisioned on the cross-connect(s).");
        	}
	        ErrorMsg.displayDetailed(null, EMC.EID_NO_SWITCH_LO_XC_MODE_1, mode, msg.toString());
	        refresh();
		}catch(CTCUserException ce){
			ErrorMsg.displayError(null, EMC.EID_NO_SWITCH_LO_XC_MODE_1, mode);
			refresh();
		}
	}
		
	//---------------------------------------------------------------------------------
	//				Methods for the Model Observer
	//---------------------------------------------------------------------------------
	
	public void update(Observable observable,Object obj)
	{    	
    	if(obj instanceof Integer)
    	{
    		if((((Integer)obj).equals(ModelUpdateType.CHANGED))) 
    		{
    			if(db.on()) db.println("Got an Update Message for "+observable);		    	    					
    	    	initRB();
    		}
    	}
	}
	
	/**
	 * Gives an eVtMode a display label. That label serves both as the button text and as the key
	 * that actionPerformed matches clicks against.
	 */
	private class XCMode{
		private eVtMode xcMode;
		
		public XCMode(eVtMode newMode) {
			xcMode = newMode;
		}
		
		public int value() {
			return xcMode.value();
		}
		public eVtMode eVtModeValue() {
			return xcMode;
		}

		public String toString() {
			TDMTerminology terms = chassis.getTDMTerminology();
			String result = "";
			try {
				// Mode values 0, 1 and 2 map to terminology terms; any other value, or any
				// exception thrown by the terminology, gives an empty label.
				switch(xcMode.value()) {
				case 0:
					result = terms.getVirtualContainerTerm(4);
					break;
				case 1:
					result = terms.getVirtualContainerTerm(3);
					break;
				case 2:
					result = terms.getVirtualContainerTerm(4) + " & " + terms.getVirtualContainerTerm(3) + " (Mixed Mode)";
					break;
				}
			} catch(Exception e) {
				result = "";
			}
			return result;
		}
	}
	
	//---------------------------------------------------------------------------
	// Methods that need to be changed/overridden in the NodeProvPane class...
	//---------------------------------------------------------------------------
	
	/**
	 * Refreshes the data in the panel.
	 */
	public void refreshFromModel () throws Exception {
		
		initRB();//initialize and display the radio buttons
	}
	
	public CSHelpID getHelpID() {
		return CSHelpConst.SppXcPane;
	}
	
	/**
	 * Although declared last, this static logger is set up when the class loads, before any
	 * instance method uses it.
	 */
	protected static final SDebug db = new SDebug("SppXcPane");
}
