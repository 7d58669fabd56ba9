/*
 * Supplies the platform-specific answers that the shared client code asks of a platform, as a
 * single instance reached through instance(). Static tables are built once when the class loads:
 * card type lists, LAN modes, versioned features, mask and slot constants, performance column
 * headers and attribute label maps. Getters hand these same objects back and do not copy them. UI
 * panes, icons, terminology and node defaults come from other classes. hasXcMixedMode is the one
 * method that inspects a chassis, to check which cross-connect cards it holds.
 */
package com.cisco.ctc455;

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
import sellatix.util.SDHTDMTerminology;
import sellatix.util.TDMTerminology;

import com.cisco.ctc455.model.AlarmDecoderDefs;
import com.cisco.ctc455.model.nedefaults.NodeDefaults;
import com.cisco.ctc455.model.vf.Blsr2FiberVersionedFeature;
import com.cisco.ctc455.model.vf.Blsr4FiberVersionedFeature;
import com.cisco.ctc455.ui.PlatformCardTabbedViewFactory;
import com.cisco.ctc455.ui.network.IconStore;
import com.cisco.ctc455.ui.shelf.ShelfMaintenancePane;
import com.cisco.ctc455.ui.shelf.ShelfProvPane;

import java.awt.Image;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Platform extends ReferencePlatform 
{
    /**
     * Equipment type codes that hasXcMixedMode treats as the older cross-connect cards.
     * getSupportedXcCardEqTypes returns this same array, so a caller that changes it also changes
     * what hasXcMixedMode sees.
     */
    private static final int[] supportedXcCardEqTypes = new int[] 
    {
            59,
            43,
            3,
            84,
            107,
            216,
            217
    };
    
    /**
     * Returned as is by getSupportedLanAccessModes, so callers see the modes in this order.
     */
    private static final LANAccessMode[] LAN_ACCESS_MODE = new LANAccessMode[]{
        LANAccessMode.DCC_ONLY,
        LANAccessMode.FRONT_ONLY,
        LANAccessMode.BACKPLANE_ONLY,
        LANAccessMode.FRONT_BACKPLANE
    };
    
	/**
	 * Holds only the two BLSR versioning features, so getVersionedFeature returns null for any
	 * other Feature.
	 */
	private static final HashMap versionedFeatureMap = new HashMap();
    static {
        versionedFeatureMap.put(Feature.BLSR_2F_VERSIONING, new Blsr2FiberVersionedFeature()); 
        versionedFeatureMap.put(Feature.BLSR_4F_VERSIONING, new Blsr4FiberVersionedFeature()); 
	}
    
    /**
     * Single-bit masks, ordered from the highest bit (0x08) down to the lowest (0x01).
     */
    private static final int [] vwMasks = new int [] 
    {
          0x08,
          0x04,
          0x02,
          0x01,
    };
    
    private static final int XCON_A_SLOT = 8;
    private static final int XCON_B_SLOT = 10;
    private static final int XCON_A_SLOT_INDEX  = 0x8000;
    private static final int XCON_B_SLOT_INDEX  = 0xA000;
    /**
     * Each index is its slot index plus one, so A gives 0x8000 + 1 = 0x8001 and B gives 0xA000 + 1
     * = 0xA001.
     */
    private static final int XCON_A_INDEX  = XCON_A_SLOT_INDEX + 1;
    private static final int XCON_B_INDEX  = XCON_B_SLOT_INDEX + 1;
    
    /**
     * There are 34 headers: a parameter column, the current interval, then Prev and Prev-1 through
     * Prev-31, which makes 32 earlier intervals.
     */
    private static final String[] pmColumnNames = new String[]
    {
	"Param",
	"Curr",
	"Prev",
	"Prev-1",
	"Prev-2",
	"Prev-3",
	"Prev-4",
	"Prev-5",
	"Prev-6",
	"Prev-7",
	"Prev-8",
	"Prev-9",
	"Prev-10",
	"Prev-11",
	"Prev-12",
	"Prev-13",
	"Prev-14",
	"Prev-15",
	"Prev-16",
	"Prev-17",
	"Prev-18",
	"Prev-19",
	"Prev-20",
	"Prev-21",
	"Prev-22",
	"Prev-23",
	"Prev-24",
	"Prev-25",
	"Prev-26",
	"Prev-27",
	"Prev-28",
	"Prev-29",
	"Prev-30",
	"Prev-31"
    };

    /**
     * TreeMap keeps the codes in key order, so the labels iterate as 0, 1, 2.
     */
    private static final Map opticalLoopbackMap = new TreeMap();
    private static final Map timingModeMap = new TreeMap();
    
    private static final int AICI_PORT_IO_MIN = 35; 
    
    /**
     * The singleton is created before the static block below fills the two maps. This is harmless
     * because the constructor does nothing, and the maps were already created on the lines above.
     */
    private static Platform instance = new Platform();
    static {
        // Each call stores a label under its numeric code in the given map.
        putAttribute(opticalLoopbackMap, 0, "None");
        putAttribute(opticalLoopbackMap, 1, "Terminal (Inward)");
        putAttribute(opticalLoopbackMap, 2, "Facility (Line)");
        putAttribute(timingModeMap, 0, "External");
        putAttribute(timingModeMap, 1, "Line");
        putAttribute(timingModeMap, 2, "Mixed");
    }
    public static IPlatform instance() { return instance; }

    /**
     * Singleton 
     */
    private Platform() 
    {
    }
    
    @Override
    public boolean is455() 
    {
      return true;
    }
    
	@Override
	public TDMTerminology getTDMTerminology() 
	{
		return SDHTDMTerminology.instance();
	}
	
    @Override
    public Image[] getIcons(NodeModelDelegate delegate) 
    {
        return IconStore.getIcons(delegate);
    }

    public CardTabbedViewFactory getCardTabbedViewFactory()
    {
        return PlatformCardTabbedViewFactory.instance();
    }
    
	public AbstractShelfProvPane getShelfProvPane(String baseViewLabel, TabbedView baseView, IGuestPaneFactory companionFactory) 
	{
		return new ShelfProvPane(baseViewLabel, baseView, companionFactory);
	}
    
    public AbstractShelfMaintenancePane getShelfMaintenancePane(String baseViewLabel, TabbedView baseView)
    {
    	return new ShelfMaintenancePane(baseViewLabel, baseView);
    }
    
	public AbstractVersionedFeature getVersionedFeature(Feature feature) 
	{
		return (AbstractVersionedFeature) versionedFeatureMap.get(feature);
	}

	public String[] getSonetMonTypeNames() 
	{
		return AlarmDecoderDefs.getSonetMonTypeNames();
	}
	
	public String[] getSdhMonTypeNames()
	{
		return AlarmDecoderDefs.getSdhMonTypeNames();
	}

	public Map[] getEqTypeNameMapsForDefaults() 
	{
		return NodeDefaults.getEqTypeNameMaps();
	}
	
	public Object[][] getDefaultsList(String listName) 
	{
		return NodeDefaults.getDefaultsList(listName);
	}

	public Object[] getListOfDefaultsLists()
	{
		return NodeDefaults.getListOfDefaultsLists();
	}

	/**
	 * The live map is returned, so any change a caller makes shows up in every later call.
	 */
	public Map getTimingModeAttributeMap() 
	{
		return timingModeMap;
	}
	
	public Map getLoopbackAttributeMap() 
	{
		return opticalLoopbackMap;
	}
	
    public String[] getPmColumnNames() { return pmColumnNames; }
    
    public int[] getVwMasks() { return vwMasks; }
    public int getXconASlot() {return XCON_A_SLOT;}    
    public int getXconBSlot() {return XCON_B_SLOT;} 
    public int getXconASlotIndex() {return XCON_A_SLOT_INDEX;}
    public int getXconBSlotIndex() {return XCON_B_SLOT_INDEX;}
    public int getXconAIndex() {return XCON_A_INDEX;}
    public int getXconBIndex() {return XCON_B_INDEX;}
    
	public int[] getSupportedXcCardEqTypes() { return supportedXcCardEqTypes; }
	
    /**
     * Every other node type code, including codes not known here, reports true.
     */
    @Override
    public boolean isXcEnabled(INodeModel node)
    {
        // XC is not enabled for node type 2
        return (node.getNodeType() != 2);
    }
    
    public LANAccessMode[] getSupportedLanAccessModes() {
        return LAN_ACCESS_MODE;
    }
    
    @Override
    public boolean isConfigurableSDPSupported() {
        return true;
    }
    
    @Override
    public boolean canSendPdip() {
        return false;
    }
    
    public String getPlatformName() {
      return "15455";
    }
    
    @Override
    public int getAiciIoPortsStartNum() {
        return AICI_PORT_IO_MIN;
    }

	@Override
	public boolean hasVC11() 
	{
		return true;
	}

	
	/**
	 * @return true if and only if the node can contain both a pre XCVXC-10G
	 *         card and a XCVXC-10G capable card. If any uncertainty exists
	 *         (ie, null model given), return false.
	 */
	@Override
	public boolean hasXcMixedMode(IChassisModel node) 
	{
		// A null chassis can't be checked, so it counts as not mixed.
		if (node == null)
			return false;

		boolean containsOldCrossConnectCard = false;
		// The loop stops at the first older card type that has at least one descendant. One match
		// is enough.
		for (int idx = 0; idx < supportedXcCardEqTypes.length; idx++) {
			if (node.getDescendantsOfEqType(supportedXcCardEqTypes[idx]).size() > 0) {
				containsOldCrossConnectCard = true;
				break;
			}
		}

		/* Final check. */
		boolean containsXCVXC10GCard = containsOldCrossConnectCard
				&& ((EntityModel)node).getDescendantsOfType(eEqType.XCVXC_CARD).size() > 0;

		// For example, a chassis holding a type 59 card and an XCVXC_CARD returns true. A chassis
		// with only an XCVXC_CARD returns false, because the first flag stays false.
		return containsOldCrossConnectCard && containsXCVXC10GCard;
	}

    @Override
    public boolean supportsTdmTransceiver(int eqType)
    {
        // Only these four equipment type codes report true.
        return eqType == 106
            || eqType == 60
            || eqType == 219
            || eqType == 220;
    }

    @Override
    public boolean supportsDelayedUpgrade() {
    	return true;
    }

    @Override
    protected int[] eqTypesWithoutUniqueNames()
    {
        // A new array is built on every call, so callers can't change the platform's answer.
        return new int[] {
            187,
            283,
        };
    }

	@Override
	public boolean supportsMultishelf() 
	{
		return true;
	}
	
	@Override
	public int baysPerRack()
	{
		// Each rack counts as holding three bays.
		return 3;
	}
    
    @Override
    public boolean supportsServerTrail() {
        return true;
    }

    public boolean supportsRpr() {
        return true;
    }

    @Override
    public boolean supportsPseudoCLI() {
    	return true;
    }
    
    @Override
    public boolean supportsGzSvlan()
    {
        return true;
    }

    @Override
    public boolean supportsDWDM()
    {
        return true;
    }
 
    @Override
    public boolean supportsEthernetDropAndContinueOnCE2()
    {
        return true;
    }

    @Override
    public boolean supportsOBFLDiagnostics()
    {
        return true;
    }

    @Override
    public boolean supportsSRLGAndCoM() {
        return true;
    }
}
