/*
 * Acts as the single platform-description object, exposed through a static `instance()`. Most
 * methods return fixed flags, fixed codes, or static tables built in static blocks. Others
 * delegate to icon, factory, defaults and pane classes. The one method with real logic decides
 * whether a chassis is in cross-connect mixed mode by checking which card equipment types it
 * contains.
 */
package com.cisco.ctc454;

import sellatix.cms.IPlatform;
import sellatix.cms.ReferencePlatform;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.LANAccessMode;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.cms.ui.CardTabbedViewFactory;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfMaintenancePane;
import sellatix.cms.ui.shelf.AbstractShelfProvPane;

import com.cisco.ctc454.model.AlarmDecoderDefs;
import com.cisco.ctc454.model.nedefaults.NodeDefaults;
import com.cisco.ctc454.model.vf.Blsr2FiberVersionedFeature;
import com.cisco.ctc454.model.vf.Blsr4FiberVersionedFeature;
import com.cisco.ctc454.ui.PlatformCardTabbedViewFactory;
import com.cisco.ctc454.ui.network.IconStore;
import com.cisco.ctc454.ui.shelf.ShelfMaintenancePane;
import com.cisco.ctc454.ui.shelf.ShelfProvPane;

import java.awt.Image;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Platform extends ReferencePlatform {

    /**
     * The instance is created eagerly during class initialization, so this never returns `null`.
     */
    public static IPlatform instance() {
        return instance;
    }

    private Platform() {
    };

    public boolean is454() {
        return true;
    }

    public Image[] getIcons(NodeModelDelegate node) {
        return IconStore.getIcons(node);
    }

    /*
     * This method defines a factory to override the standard CardTabbedView
     * factory.
     * 
     * @see sellatix.cms.IPlatform#getCardTabbedViewFactory()
     */
    public CardTabbedViewFactory getCardTabbedViewFactory() {
        return PlatformCardTabbedViewFactory.instance();
    }

    public AbstractShelfProvPane getShelfProvPane(String name, TabbedView parent, IGuestPaneFactory factory) {
        return new ShelfProvPane(name, parent, factory);
    }

    public AbstractShelfMaintenancePane getShelfMaintenancePane(String name, TabbedView parent) {
        return new ShelfMaintenancePane(name, parent);
    }

    /**
     * Uses a raw `HashMap` keyed by `Feature`. A feature not put here makes `getVersionedFeature`
     * return `null`.
     */
    private static final HashMap versionedFeatureMap = new HashMap();

    static {
        versionedFeatureMap.put(Feature.BLSR_2F_VERSIONING, new Blsr2FiberVersionedFeature());
        versionedFeatureMap.put(Feature.BLSR_4F_VERSIONING, new Blsr4FiberVersionedFeature());
    }

    public AbstractVersionedFeature getVersionedFeature(Feature feature) {
        return (AbstractVersionedFeature) versionedFeatureMap.get(feature);
    }

    public String[] getSonetMonTypeNames() {
        return AlarmDecoderDefs.getSonetMonTypeNames();
    }

    public String[] getSdhMonTypeNames() {
        return AlarmDecoderDefs.getSdhMonTypeNames();
    }

    public Map[] getEqTypeNameMapsForDefaults() {
        return NodeDefaults.getEqTypeNameMaps();
    }

    public Object[][] getDefaultsList(String name) {
        return NodeDefaults.getDefaultsList(name);
    }

    public Object[] getListOfDefaultsLists() {
        return NodeDefaults.getListOfDefaultsLists();
    }

    /**
     * The `TreeMap` keeps entries sorted by key. The same map object is returned to every caller,
     * so changing it affects all of them.
     */
    private static final Map timingModeMap;
    static {
        timingModeMap = new TreeMap();
        putAttribute(timingModeMap, 0, "External");
        putAttribute(timingModeMap, 1, "Line");
        putAttribute(timingModeMap, 2, "Mixed");

    };

    public Map getTimingModeAttributeMap() {
        return timingModeMap;
    }

    private static final Map opticalLoopbackMap;
    static {
        opticalLoopbackMap = new TreeMap();
        putAttribute(opticalLoopbackMap, 0, "None");
        putAttribute(opticalLoopbackMap, 1, "Terminal (Inward)");
        putAttribute(opticalLoopbackMap, 2, "Facility (Line)");

    };

    public Map getLoopbackAttributeMap() {
        return opticalLoopbackMap;
    }

    /**
     * Holds 34 names: the parameter column, the current interval, "Prev", then "Prev-1" to
     * "Prev-31".
     */
    private static final String[] pmColumnNames = { "Param", "Curr", "Prev", "Prev-1", "Prev-2", "Prev-3", "Prev-4",
            "Prev-5", "Prev-6", "Prev-7", "Prev-8", "Prev-9", "Prev-10", "Prev-11", "Prev-12", "Prev-13", "Prev-14",
            "Prev-15", "Prev-16", "Prev-17", "Prev-18", "Prev-19", "Prev-20", "Prev-21", "Prev-22", "Prev-23",
            "Prev-24", "Prev-25", "Prev-26", "Prev-27", "Prev-28", "Prev-29", "Prev-30", "Prev-31" };

    public String[] getPmColumnNames() {
        return pmColumnNames;
    }

    /**
     * Each mask has a single bit set, ordered from the highest bit (`0x08`) to the lowest
     * (`0x01`).
     */
    private static final int[] vwMasks = { 0x08, 0x04, 0x02, 0x01 };

    public int[] getVwMasks() {
        return vwMasks;
    }

    /**
     * returns the virtual node slot number of the XConA
     */
    public int getXconASlot() {
        return XCON_A_SLOT;
    }

    /**
     * returns the virtual node slot number of the XConB
     */
    public int getXconBSlot() {
        return XCON_B_SLOT;
    }

    /**
     * returns the virtual node slot index of the XConA
     */
    public int getXconASlotIndex() {
        return XCON_A_SLOT_INDEX;
    }

    /**
     * returns the virtual node slot index of the XConB
     */
    public int getXconBSlotIndex() {
        return XCON_B_SLOT_INDEX;
    }

    /**
     * returns the virtual node index (within slot array) of the XConA
     */
    public int getXconAIndex() {
        return XCON_A_INDEX;
    }

    /**
     * returns the virtual node index (within slot array) of the XConB
     */
    public int getXconBIndex() {
        return XCON_B_INDEX;
    }

    private static final int XCON_A_SLOT = 8;
    private static final int XCON_B_SLOT = 10;
    /**
     * The slot number is shifted left by 12 bits, so slot 8 gives 32768 and slot 10 gives 40960.
     */
    private static final int XCON_A_SLOT_INDEX = 8 << 12;
    private static final int XCON_B_SLOT_INDEX = 10 << 12;
    /**
     * Adding 1 to the slot index gives 32769 for A and 40961 for B.
     */
    private static final int XCON_A_INDEX = XCON_A_SLOT_INDEX + 1;
    private static final int XCON_B_INDEX = XCON_B_SLOT_INDEX + 1;

    /**
     * `hasXcMixedMode` scans these equipment-type codes in order.
     */
    private static final int[] supportedXcCardEqTypes = { 
    	43, 3, 59,
    	84, 107, 216,
    	217
    };
    
	public int[] getSupportedXcCardEqTypes() {
		return supportedXcCardEqTypes;
    }
    
	public boolean hasVT2() {
		return true;
	}
	
    /**
     * Returns true only when `model` is non-null, holds at least one descendant of a listed
     * equipment type, and has no XC, XCVT, XC192, XCVXL or XCVXL25G card descendants.
     */
    public boolean hasXcMixedMode(IChassisModel model) {
    	boolean ret = false;
    	if(model == null) return ret;
    	boolean supportedCard = false;
    	for(int i=0;i<supportedXcCardEqTypes.length; i++) {
    		int eqtype = supportedXcCardEqTypes[i];
    		supportedCard = (model.getDescendantsOfEqType(eqtype).size() > 0) ? true : false;
    		// Stops at the first listed type found, since one match is enough.
    		if(supportedCard) break;
    	}
    	
    	if(supportedCard) {
    		// The cast requires the chassis model to also be an `EntityModel`; any other
    		// implementation throws `ClassCastException`.
    		EntityModel node = (EntityModel)model;
	    		if((node.getDescendantsOfType(eEqType.XC_CARD).size() > 0) ||
	    		( node.getDescendantsOfType(eEqType.XCVT_CARD).size() > 0) ||
	    		( node.getDescendantsOfType(eEqType.XC192_CARD).size() > 0) ||
	    		( node.getDescendantsOfType(eEqType.XCVXL_CARD).size() > 0) ||
	    		( node.getDescendantsOfType(eEqType.XCVXL25G_CARD).size() > 0)) {
	    		
	    		} else {
	    			ret = true;
	    		}
    	}
    	return ret;
    }
    
    public boolean isXcEnabled(INodeModel node) {
    	// Only node type 2 turns cross-connect off; every other type counts as enabled.
    	return node.getNodeType() != 2;
    }

	private static final LANAccessMode[] LAN_ACCESS_MODE = {
		LANAccessMode.DCC_ONLY, LANAccessMode.FRONT_ONLY,
		LANAccessMode.BACKPLANE_ONLY, LANAccessMode.FRONT_BACKPLANE };

	public LANAccessMode[] getSupportedLanAccessModes() {
		return LAN_ACCESS_MODE;
	}
	
	public boolean isDiagGeneratorCapable() {
		return true;
	}
	
	public String getPlatformName() {
		return "15454";
	}
	
	/**
	 * A single shared `Boolean` is returned on every call.
	 */
	private static final Boolean ds3FarEnd = new Boolean(true);	
	
	public Boolean ds3HasFarEnd() {
		return ds3FarEnd;
	}
	
	protected int[] eqTypesWithoutUniqueNames() {
		// Builds a new array on each call, so callers may modify their copy.
		return new int[] { 187, 283 };
	}
	
	public boolean supportsTdmTransceiver(int eqType) {
		return (eqType == 106 || eqType == 60 || eqType == 219 ||
				eqType == 254 || eqType == 220);		
	}
	
	public boolean isDs1TimingSupported() { return true; }

	public boolean isE1TimingSupported() { return true; }

	public boolean supportsDs1Timing(int eqType) {
		// Equipment type 218 is the only one accepted by this check and the two below.
		return eqType == 218;
	}
	
	public boolean supportsDs1SyncAsync(int eqType) {
		return eqType == 218;
	}

	public boolean supportsCompleteDs1E1TimingOptions(int eqType) {
		return eqType == 218;
	}

	public boolean supportsDelayedUpgrade() {
		return true;
	}
	
	public boolean supportsMultishelf() { return true; }
	
	public boolean supportsOnePlusOneOpt() {return true; }
	
	public boolean supportsServerTrail() {return true; }
	
	public boolean supportsRpr() {return true; }
	
	public boolean supportsPseudoCLI() {
		return true;
	}

	public boolean supportsDWDM() {
		return true;
	}
	
	public boolean supportsGzSvlan() {
		return true;
	}

	public boolean supportsEthernetDropAndContinueOnCE2() {
        return true;
	}
	
	public boolean supportsOBFLDiagnostics() {
        return true;
	}
	
	public boolean supportsSRLGAndCoM() {
		return true;
	}	
	
	/**
	 * Declared last, so the static tables above are already set when the constructor runs.
	 */
	private static Platform instance = new Platform();
}
