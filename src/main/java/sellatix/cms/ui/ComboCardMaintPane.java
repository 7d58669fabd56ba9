/*
 * Builds a maintenance pane whose sub-tabs cover the line types a card carries (DS1, E1, E3, DS3,
 * EC1, optical), plus a BERT tab. Each convenience constructor stores the line arrays through the
 * full constructor and then sets bits in myIfs naming the types present. createSubTabs reads those
 * bits through the has methods to decide which tabs to add, in a fixed order. refreshMyLines swaps
 * in new DS3, EC1 or optical arrays when a matching update object arrives.
 */
package sellatix.cms.ui;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.ds1.Ds1CardTabbedView;
import sellatix.cms.ui.ds3e.Ds3eCardTabbedView;
import sellatix.cms.ui.e1.E1CardTabbedView;
import sellatix.cms.ui.e3.E3CardTabbedView;
import sellatix.cms.ui.ec1.Ec1CardTabbedView;
import sellatix.cms.ui.sonet.TdmCardTabbedView;
import sellatix.util.SDebug;

/**
 * Base class for an AbstractSubTabbedPane that has subtabs for DS1/DS3/EC1/OCN whatever we're supporting
 *
 */

public class ComboCardMaintPane extends AbstractSubTabbedPane implements ITabName {
	
	/**
	 * Line models per type; null when the constructor used wasn't given that type. The DS3, EC1
	 * and optical arrays can be replaced later by refreshMyLines.
	 */
	protected Ds123LineModel	[]	ds3Lines;
	protected TdmLineModel		[]	ec1Lines;
	protected TdmLineModel		[]	ocnLines;
	
	protected Ds123LineModel	[]	e3Lines;
	protected Ds123LineModel	[]	ds1Lines;
	protected Ds123LineModel	[]	e1Lines;
	
	/**
	 * Tab helpers - tells us which tabs we have
	 */
	protected static final int HAS_DS1 = 1;
	/**
	 * Values are bit positions, not masks: DS1 is bit 1 (value 2) and E3 is bit 6 (value 64); bit
	 * 0 is unused.
	 */
	protected static final int HAS_DS3 = 2;
	protected static final int HAS_EC1 = 3;
	protected static final int HAS_OCN = 4;
	protected static final int HAS_E1  = 5;
	protected static final int HAS_E3  = 6;

	/**
	 * Bit set of the line types this pane shows; e.g. DS3 plus EC1 gives 4 + 8 = 12. Only the
	 * convenience constructors set it, after the full constructor has returned.
	 */
	protected int myIfs;

    /**
     * Shown as the last sub-tab; it has to be set through setBertPane before createSubTabs runs,
     * or the BERT tab is added with a null pane.
     */
    private Pane bertPane = null;

	/**
	 *  Constructor for optical card
	 */
	public ComboCardMaintPane (String title, 
							   CardTabbedView parent, 
							   TdmLineModel [] ocnLines) 
	{
		this(title, parent, null, null, null, ocnLines, null, null);
		myIfs = (1 << HAS_OCN);
	}
	
	
	/**
	 * Constructor for a card with DS1, DS3 and EC1 lines
	 */
	public ComboCardMaintPane (String title, 
							   CardTabbedView parent, 
							   Ds123LineModel [] ds1Lines,
							   Ds123LineModel [] ds3Lines,
							   TdmLineModel [] ec1Lines) 
	{
		// This DS1/DS3/EC1 form and the E1/E3 form below take the same number of arguments; Java
		// picks between them by the type of the last one (TdmLineModel[] here, Ds123LineModel[]
		// there).
		this(title, parent, ds1Lines, ds3Lines, ec1Lines, null, null, null);
		myIfs = ((1 << HAS_DS1) | (1 << HAS_DS3) | (1 << HAS_EC1));
	}
	
	/**
	 *  Constructor for a card with DS3 and EC1 lines
	 */
	public ComboCardMaintPane (String title, 
							   CardTabbedView parent, 
							   Ds123LineModel [] ds3Lines,
							   TdmLineModel [] ec1Lines) 
	{
		this(title, parent, null, ds3Lines, ec1Lines, null, null, null);
		myIfs = ((1 << HAS_DS3) | (1 << HAS_EC1));
	}

	/**
	 * Constructor for a card with DS1, DS3, EC1 and optical lines
	 */
	public ComboCardMaintPane (String title, 
							   CardTabbedView parent, 
							   Ds123LineModel [] ds1Lines,
							   Ds123LineModel [] ds3Lines,
							   TdmLineModel [] ec1Lines,
							   TdmLineModel []  ocnLines) 
	{
		this(title, parent, ds1Lines, ds3Lines, ec1Lines, ocnLines, null, null);
		myIfs = ((1 << HAS_DS1) | (1 << HAS_DS3) | (1 << HAS_EC1) | (1 << HAS_OCN));
	}
	
	/**
	 *  Constructor for E1/E3 card
	 */
	public ComboCardMaintPane (String title, 
	                           CardTabbedView parent, 
	                           Ds123LineModel [] e1Lines,
	                           Ds123LineModel [] e3Lines,
	                           Ds123LineModel [] ds3Lines) 
	{
	    // Argument order differs from this parameter list: e1Lines and e3Lines go to the last two
	    // slots of the full constructor and ds3Lines to its DS3 slot.
	    this(title, parent, null, ds3Lines, null, null, e1Lines, e3Lines);
	    myIfs = ((1 << HAS_E3) | (1 << HAS_E1) | (1 << HAS_DS3));
	}
	

	/**
	 * Constructor - base class
	 */
	public ComboCardMaintPane (String title, 
							   CardTabbedView parent, 
							   Ds123LineModel [] ds1Lines,
							   Ds123LineModel [] ds3Lines,
							   TdmLineModel [] ec1Lines, 
							   TdmLineModel [] ocnLines,
							   Ds123LineModel [] e1Lines,
							   Ds123LineModel [] e3Lines) 
	{
		// Called directly, this constructor leaves myIfs at 0, so unless a subclass sets it
		// createSubTabs adds only the BERT tab. The convenience constructors assign myIfs only
		// after this body, registerWithModel included, has run.
		super(title, parent);
		this.ds1Lines = ds1Lines;
		this.ds3Lines = ds3Lines;
		this.ec1Lines = ec1Lines;
		this.ocnLines = ocnLines;
		this.e1Lines  = e1Lines;
		this.e3Lines  = e3Lines;
			
		registerWithModel();
	}

	public void setBertPane(Pane pane) {
		bertPane = pane;
	}

    @Override
	protected void createSubTabs() {
		if (dbg.on()) {
			dbg.info("Creating SubTabs");
		}

	  ModuleModel module = (ModuleModel)getUiModel();

	    if (hasDS1()) {
			subTabs.addTab("DS1", 
			               getDs1Tab(subTabs, module, ds1Lines));
		}
		if (hasE1()) {
		    subTabs.addTab("E1",
		                   getE1Tab(subTabs, module, e1Lines));
		}
        
		if (hasE3()) {
		 subTabs.addTab("E3",
		                   getE3Tab(subTabs, module, e3Lines));
		}
		// The label starts as DS3/E3 and becomes DS3 on a SONET node or for equipment types 233
		// and 234, else E3; if any lookup throws, the fallback label stays and the tab is still
		// added.
		if(hasDS3()) {
		 		 	String label = "DS3/E3";
		      		try {
		    		  if (module.getNodeModelDelegate().getTdmProtocolTypeObj().isSonet()) {
		    		        label = "DS3";
		    		    }
		    		    else {
		    		        switch (module.getEqType()) {
		    		            case 233:
		    		            case 234:
		    		                label = "DS3";
		    		                break;
		    		            default:
		    		                label = "E3";
		    		                break;
		    		        }
		    		    }
		    		}
		    		catch (Exception e) {
		    		    dbg.println("Could not determine terminology for ComboCardMaintPane!");
		    		    if (dbg.on()) {
		    		        SDebug.printStackTrace(e);
		    		    }
		    		}
		 	subTabs.addTab(label, getDs3Tab(subTabs, module, ds3Lines));
		}
		if (hasEC1()) {
			subTabs.addTab("EC1", 
						   getEc1Tab(subTabs, module, ec1Lines));
		}

		if (hasOCN())  {
			subTabs.addTab("Optical",
						   getOpticalTab(subTabs, module, ocnLines));
		}
		// Added on every call, whatever myIfs holds.
		subTabs.addTab("BERT",bertPane);
	}

	private Pane getDs1Tab(TabbedView subTabs, ModuleModel module, Ds123LineModel[] lines) {
	    return Ds1CardTabbedView.getDs1MaintPane(subTabs, module, lines);
	}
	
	private Pane getDs3Tab(TabbedView subTabs, ModuleModel module, Ds123LineModel[] lines) {
		return Ds3eCardTabbedView.getDs3eMaintPane(subTabs, module, lines);   
	}
	
	private Pane getEc1Tab(TabbedView subTabs, ModuleModel module, TdmLineModel[] lines) {
        return Ec1CardTabbedView.getEc1MaintPane("EC1", subTabs, module, lines);
    }
    
    private Pane getOpticalTab(TabbedView subTabs, ModuleModel module, TdmLineModel[] lines) {
        return TdmCardTabbedView.getTdmMaintPane("Optical", subTabs, lines);
    }

    private Pane getE1Tab(TabbedView subTabs, ModuleModel module, Ds123LineModel[] lines) {
        return E1CardTabbedView.getE1MaintPane(subTabs, module, lines);
    }

    private Pane getE3Tab(TabbedView subTabs, ModuleModel module, Ds123LineModel[] lines) {
        return E3CardTabbedView.getE3MaintPane(subTabs, module, lines);
    }
    
	@Override
	protected void refreshMyLines(Object newLines) {
		// Only DS3, EC1 and optical updates replace stored arrays; other objects are only logged
		// when debug is on. getModels must return an array of the cast type or a
		// ClassCastException is thrown. Tabs are not rebuilt here.
		if (newLines instanceof Ds3LineUpdate) {
			if (dbg.on()) {
				dbg.info("Received Ds3LineUpdate..");
			}
			ds3Lines = (Ds123LineModel[])((Ds3LineUpdate)newLines).getModels();
		}
		else if (newLines instanceof Ec1LineUpdate) {
			if (dbg.on()) {
				dbg.info("Received Ec1LineUpdate...");
			}
			ec1Lines = (TdmLineModel[])((Ec1LineUpdate)newLines).getModels();
		}
		else if (newLines instanceof OcnLineUpdate) {
			if (dbg.on()) {
				dbg.info("Received OcnLineUpdate...");
			}
			ocnLines = (TdmLineModel[])((OcnLineUpdate)newLines).getModels();
		}
		else {
			if (dbg.on()) {
				dbg.println("refreshMyLines received " + newLines);
			}
		}
	}

	/**
	 * 
	 * @param i
	 * @return true iff myIfs has bit i set
	 */
	private boolean hasIf(int i) {
		// Example: with myIfs 12 (DS3 and EC1), hasIf(3) tests 12 & 8 and returns true, while
		// hasIf(1) tests 12 & 2 and returns false.
		return ((myIfs & (1 << i)) != 0);
	}
	/**
	 * @return true iff myIfs has the DS1 bit set
	 */
	protected boolean hasDS1() {
		return hasIf(HAS_DS1);
	}

	protected boolean hasE1() {
	    return hasIf(HAS_E1);
	}
	
	protected boolean hasE3() {
	    return hasIf(HAS_E3);
	}
	
	protected boolean hasDS3() {
		return hasIf(HAS_DS3);
	}

	protected boolean hasEC1() {
		return hasIf(HAS_EC1);
	}

	protected boolean hasOCN() {
		return hasIf(HAS_OCN);
	}
	
	private static final SDebug dbg = new SDebug("ComboCardMaintPane");
}
