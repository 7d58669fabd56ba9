/*
 * Builds a performance-monitoring pane with one sub-tab per line type the card carries. Unlike the
 * maintenance pane, the full constructor derives myIfs from which line arrays are non-null, before
 * registerWithModel runs, and no BERT tab is added. createSubTabs asks the has methods for each
 * type in a fixed order and wraps every per-type pane except the optical one in a ProtCardDualPane
 * bound to the module. refreshMyLines swaps in new DS3, EC1 or optical arrays.
 */
package sellatix.cms.ui;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.ds1.Ds1PmPane;
import sellatix.cms.ui.ds1e1.Ds1E1PmPane;
import sellatix.cms.ui.ds3e.Ds3ePerformancePane;
import sellatix.cms.ui.e13.E13PmPane;
import sellatix.cms.ui.ec1.Ec1PmPane;
import sellatix.cms.ui.sonet.TdmPmPane;
import sellatix.util.SDebug;

/**
 * Base class for an AbstractSubTabbedPane that has subtabs for DS1/DS3/EC1/OCN whatever we're supporting
 *
 */

public class ComboCardPmPane extends AbstractSubTabbedPane implements ITabName {
	
	/**
	 * Line models per type, null when not given; the DS3, EC1 and optical arrays can be replaced
	 * by refreshMyLines.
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
	 * Bit positions, not masks: DS1 is bit 1 (value 2), E3 is bit 6 (value 64).
	 */
	protected static final int HAS_DS3 = 2;
	protected static final int HAS_EC1 = 3;
	protected static final int HAS_OCN = 4;
	protected static final int HAS_E1  = 5;
	protected static final int HAS_E3  = 6;

	/**
	 * Bit set of present line types, filled by the full constructor; e.g. DS1, DS3 and EC1 arrays
	 * give 2 + 4 + 8 = 14.
	 */
	protected int myIfs;

	/**
	 *  Constructor for optical card
	 */
	public ComboCardPmPane (String title, 
							   CardTabbedView parent, 
							   TdmLineModel [] ocnLines) 
	{
		// With only optical lines non-null, myIfs becomes 16 and createSubTabs adds just the
		// Optical tab.
		this(title, parent, null, null, null, ocnLines, null, null);
	}
	
	
	/**
	 * Constructor for a card with DS1, DS3 and EC1 lines
	 */
	public ComboCardPmPane (String title, 
							   CardTabbedView parent, 
							   Ds123LineModel [] ds1Lines,
							   Ds123LineModel [] ds3Lines,
							   TdmLineModel [] ec1Lines) 
	{
		this(title, parent, ds1Lines, ds3Lines, ec1Lines, null, null, null);
	}
	
	/**
	 *  Constructor for a card with DS3 and EC1 lines
	 */
	public ComboCardPmPane (String title, 
							   CardTabbedView parent, 
							   Ds123LineModel [] ds3Lines,
							   TdmLineModel [] ec1Lines) 
	{
		this(title, parent, null, ds3Lines, ec1Lines, null, null, null);
	}

	/**
	 * Constructor for a card with DS1, DS3, EC1 and optical lines
	 */
	public ComboCardPmPane (String title, 
							   CardTabbedView parent, 
							   Ds123LineModel [] ds1Lines,
							   Ds123LineModel [] ds3Lines,
							   TdmLineModel [] ec1Lines,
							   TdmLineModel []  ocnLines) 
	{
		this(title, parent, ds1Lines, ds3Lines, ec1Lines, ocnLines, null, null);
	}
	
	/**
	 *  Constructor for E1/E3 card
	 */
	public ComboCardPmPane (String title, 
	                           CardTabbedView parent, 
	                           Ds123LineModel [] e1Lines,
	                           Ds123LineModel [] e3Lines,
	                           Ds123LineModel [] ds3Lines) 
	{
	    this(title, parent, null, ds3Lines, null, null, e1Lines, e3Lines);
	    // Overwrites the bits derived from the nulls with a fixed E3, E1 and DS3 set (64 + 32 + 4
	    // = 100), so all three tabs are added even if one of those arrays was null.
	    myIfs = ((1 << HAS_E3) | (1 << HAS_E1) | (1 << HAS_DS3));
	}
	

	/**
	 * Constructor - base class
	 */
	public ComboCardPmPane (String title, 
	                        CardTabbedView parent, 
	                        Ds123LineModel [] ds1Lines,
			                Ds123LineModel [] ds3Lines,
			                TdmLineModel [] ec1Lines, 
			                TdmLineModel [] ocnLines,
			                Ds123LineModel [] e1Lines,
			                Ds123LineModel [] e3Lines) 
	{
		super(title, parent);
		this.ds1Lines = ds1Lines;
		this.ds3Lines = ds3Lines;
		this.ec1Lines = ec1Lines;
		this.ocnLines = ocnLines;
		this.e1Lines  = e1Lines;
		this.e3Lines  = e3Lines;

		// A non-null array sets its bit even when empty, so its tab is still created.
		if (ds1Lines != null) {
			myIfs = myIfs | (1 << HAS_DS1);
		}
		if (ds3Lines != null) {
			myIfs = myIfs | (1 << HAS_DS3);
		}
		if (ec1Lines != null) {
			myIfs = myIfs | (1 << HAS_EC1);
		}
		if (ocnLines != null) {
			myIfs = myIfs | (1 << HAS_OCN);
		}
		if (e1Lines != null) {
			myIfs = myIfs | (1 << HAS_E1);
		}
		if (e3Lines != null) {
			myIfs = myIfs | (1 << HAS_E3);
		}
			
		// myIfs already holds the bits set above when this runs; only the E1/E3 constructor
		// changes it afterwards.
		registerWithModel();
	}


	@Override
    protected void createSubTabs() {
		if (dbg.on()) {
			dbg.info("Creating SubTabs");
		}

	  ModuleModel module = (ModuleModel)getUiModel();

	    // Tabs are added in the order DS1, E1, E3, DS3, EC1, Optical, skipping types whose bit is
	    // clear.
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
		// Same labelling as the maintenance pane: DS3 on a SONET node or for equipment types 233
		// and 234, else E3, and DS3/E3 if a lookup throws.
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
		    		    dbg.println("Could not determine terminology for ComboCardPmPane!");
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
	}

	/**
	 * Equipment types 233 and 234 get Ds1E1PmPane and other types Ds1PmPane; either is wrapped
	 * with the module in a ProtCardDualPane.
	 */
	private Pane getDs1Tab(TabbedView subTabs, ModuleModel module, Ds123LineModel[] lines) {
	    AbstractPane cardLabelPane = null;
	    switch (module.getEqType()) {
	        case 233:
	        case 234: cardLabelPane = new Ds1E1PmPane("DS1",subTabs, lines); break;
	        default:  cardLabelPane = new Ds1PmPane("DS1",subTabs, lines); break;
	    }
	    return new ProtCardDualPane(subTabs, module, cardLabelPane);
	}
	
	private Pane getDs3Tab(TabbedView subTabs, ModuleModel module, Ds123LineModel[] lines) {
	    AbstractPane cardLabelPane = new Ds3ePerformancePane("DS3",subTabs,lines);
	    return new ProtCardDualPane(subTabs, module, cardLabelPane);
	}
	
	private Pane getE3Tab(TabbedView subTabs, ModuleModel module, Ds123LineModel[] lines) {
	    AbstractPane cardLabelPane  = new E13PmPane("DS3",subTabs,lines);
	  return new ProtCardDualPane(subTabs, module, cardLabelPane);
	}
	private Pane getE1Tab(TabbedView subTabs, ModuleModel module, Ds123LineModel[] lines) {
	    AbstractPane cardLabelPane  = new E13PmPane("DS3",subTabs,lines);
	  return new ProtCardDualPane(subTabs, module, cardLabelPane);
	}
	
	private Pane getEc1Tab(TabbedView subTabs, ModuleModel module, TdmLineModel[] lines) {
	    AbstractPane cardLabelPane = new Ec1PmPane("EC1", subTabs, lines);
	  return new ProtCardDualPane(subTabs, module, cardLabelPane);
    }
    
    /**
     * The optical pane is returned directly, without the ProtCardDualPane wrapper the other tabs
     * get.
     */
    private Pane getOpticalTab(TabbedView subTabs, ModuleModel module, TdmLineModel[] lines) {
        return new TdmPmPane("Optical", subTabs, lines); 
    }


	@Override
	protected void refreshMyLines(Object newLines) {
		// Only DS3, EC1 and optical updates replace arrays; other objects are logged when debug is
		// on. myIfs and the existing tabs stay as they are.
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
		// With myIfs 100 (E1/E3 card), hasIf(HAS_E1) tests 100 & 32 = 32 and returns true;
		// hasIf(HAS_EC1) tests 100 & 8 = 0 and returns false.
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
	
	private static final SDebug dbg = new SDebug("ComboCardPmPane");
}
