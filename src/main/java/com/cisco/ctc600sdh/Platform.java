/*
 * Supplies the client with the 15600SDH platform's behaviour through one shared instance obtained
 * from instance(). Factory methods hand back this platform's panes, card graphics, painters,
 * layouts and node-model helpers, while the rest answer fixed capability flags, counts, names and
 * lookup tables. Static initialisers fill the versioned-feature map, the loopback and timing-mode
 * attribute maps and the PM column names before the singleton is built, and this class never
 * changes that shared state afterwards. Several getters hand out the same static arrays and maps
 * on every call, so callers must treat them as read-only.
 */
package com.cisco.ctc600sdh;

import sellatix.cms.IPlatform;
import sellatix.cms.ReferencePlatform;
import sellatix.cms.idl.Common.sClassBSubnetAddr;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.CmsCommFailException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.LANAccessMode;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.cms.ui.CardTabbedViewFactory;
import sellatix.cms.ui.CardViewController;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ShelfViewController;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.AbstractShelfMaintenancePane;
import sellatix.cms.ui.shelf.AbstractShelfProvPane;
import sellatix.cms.ui.shelf.CardBehavior;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.ICardPainter;
import sellatix.util.IpSubnet;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import com.cisco.ctc600.model.vf.Blsr2FiberVersionedFeature;
import com.cisco.ctc600.ui.CardViewPanel;
import com.cisco.ctc600.ui.PlatformCardTabbedViewFactory;
import com.cisco.ctc600.ui.network.IconStore;
import com.cisco.ctc600.ui.shelf.CardBehavior600;
import com.cisco.ctc600.ui.shelf.CardFactory;
import com.cisco.ctc600.ui.shelf.CardPainter;
import com.cisco.ctc600.ui.shelf.InternalSubnetPane;
import com.cisco.ctc600.ui.shelf.ShelfLayout;
import com.cisco.ctc600.ui.shelf.ShelfMaintenancePane;
import com.cisco.ctc600sdh.model.AlarmDecoderDefs;
import com.cisco.ctc600sdh.model.PlatformNodeModel;
import com.cisco.ctc600sdh.model.nedefaults.NodeDefaults;
import com.cisco.ctc600sdh.model.vf.Blsr4FiberVersionedFeature;
import com.cisco.ctc600sdh.ui.shelf.ShelfProvPane;

import java.awt.Image;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Platform extends ReferencePlatform
{
	/**
	 * Shared value returned by ds3HasFarEnd; it is always false.
	 */
	private static final Boolean ds3FarEnd = new Boolean(false);
	/**
	 * Cross-connect card equipment types accepted on this platform, returned as-is by
	 * getSupportedXcCardEqTypes, so changing an element changes it for every caller.
	 */
	private static final int[] supported600XcCardEqTypes = new int[]{ 91, 59 };
	/**
	 * LAN access modes offered for this platform, in the order listed; getSupportedLanAccessModes
	 * returns this same array.
	 */
	private static final LANAccessMode[] LAN_ACCESS_MODE = new LANAccessMode[]{ LANAccessMode.DCC_ONLY, 
	LANAccessMode.FRONT_ONLY,
	LANAccessMode.BACKPLANE_ONLY,
	LANAccessMode.FRONT_BACKPLANE};
	
	/**
	 * Feature-to-handler lookup for getVersionedFeature, filled once in the static block below and
	 * never written afterwards, so only the two BLSR versioning features resolve.
	 */
	private static final HashMap versionedFeatureMap = new HashMap();

	private static final Map opticalLoopback601Map;
	private static final Map timingMode601Map;

	private static final String[] pm601ColumnNames;

	/**
	 * Sixteen distinct single-bit masks from 1 to 32768; the first four run 8, 4, 2, 1 in
	 * descending order and the rest ascend, so callers indexing by position get that order.
	 */
	static final int[] vw601Masks = new int[] { 8, 4, 2, 1, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096, 8192, 16384, 32768 };
	
	static final int XCON_A_SLOT = 6;
	static final int XCON_B_SLOT = 8;
	/**
	 * Each card index below is its slot index plus one, e.g. 786432 + 1 = 786433 for side A.
	 */
	static final int XCON_A_SLOT_INDEX = 786432;
	static final int XCON_B_SLOT_INDEX = 1048576;
	public static final int XCON_A_INDEX = 786433;
	public static final int XCON_B_INDEX = 1048577;
	
	
    /**
     * Static initialisers run in textual order, so the BLSR handlers are registered before the
     * attribute maps are built and before the singleton field is assigned.
     */
    static
    {
        versionedFeatureMap.put( 
        		Feature.BLSR_2F_VERSIONING, new Blsr2FiberVersionedFeature());
        versionedFeatureMap.put( 
        		Feature.BLSR_4F_VERSIONING, new Blsr4FiberVersionedFeature());
    }

	static {
		// TreeMaps keep the attribute entries ordered by key, so anything iterating them sees the
		// codes 0, 1, 2, 3 in sequence rather than in hash order.
		opticalLoopback601Map = new TreeMap();
		timingMode601Map = new TreeMap();
		putAttribute(opticalLoopback601Map, 0, "None");
		putAttribute(opticalLoopback601Map, 1, "Terminal (Inward)");
		putAttribute(opticalLoopback601Map, 2, "Facility (Line)");
		putAttribute(opticalLoopback601Map, 3, "Payload");
		
		putAttribute(timingMode601Map, 0, "External");
		putAttribute(timingMode601Map, 1, "Line");
		putAttribute(timingMode601Map, 2, "Mixed");
		
		// Thirty-five labels: the parameter column, the current interval, then Prev through
		// Prev-32 for the previous intervals.
		pm601ColumnNames = new String[] { "Param", "Curr", "Prev", "Prev-1",
				"Prev-2", "Prev-3", "Prev-4", "Prev-5", "Prev-6", "Prev-7",
				"Prev-8", "Prev-9", "Prev-10", "Prev-11", "Prev-12", "Prev-13",
				"Prev-14", "Prev-15", "Prev-16", "Prev-17", "Prev-18",
				"Prev-19", "Prev-20", "Prev-21", "Prev-22", "Prev-23",
				"Prev-24", "Prev-25", "Prev-26", "Prev-27", "Prev-28",
				"Prev-29", "Prev-30", "Prev-31", "Prev-32" };
		
	}



    /**
     * Created eagerly during class initialisation, after the static maps above are filled; the
     * private constructor keeps this the only instance.
     */
    private static Platform instance = new Platform();

    public static IPlatform instance()
    {
        return instance;
    }
    
    private Platform()
    {
    }

	public boolean is600SDH()
	{
		return true;
	}
    
    public boolean is600() {
        return true;
        }
    

	public Image[] getIcons( NodeModelDelegate delegate )
	{
		return IconStore.getIcons( delegate );
	}
    public CardTabbedViewFactory getCardTabbedViewFactory(){
        return PlatformCardTabbedViewFactory.instance();
        }
	public AbstractCardViewPanel getCardViewPanel( ModuleModel m, CardViewController controller )
	{
		return new CardViewPanel( m, controller );
	}

	public CardGraphic createCard( EntityModel card, AbstractShelfLayout layout )
	{
		return CardFactory.createCard(card, layout );
	}
	public ICardPainter getCardPainter( CardGraphic card  )
	{
		return new CardPainter(card);
	}

    public CardBehavior getCardBehavior( NodeModelDelegate node, SDebug debug ){
        return new CardBehavior600( debug, node );
        }

	public AbstractShelfLayout getShelfLayout( IChassisModel chassis, ShelfViewController svc ) {
		return new ShelfLayout( chassis, svc );
	}

	public AbstractShelfProvPane getShelfProvPane(String name, TabbedView tabbedView, IGuestPaneFactory guestPaneFactory) {
		return new ShelfProvPane( name, tabbedView, guestPaneFactory );
	}

	public AbstractShelfMaintenancePane getShelfMaintenancePane(String name, TabbedView tabbedView) {
		return new ShelfMaintenancePane( name, tabbedView );
	}

    /**
     * Returns null for any Feature not registered above, including a null argument, since
     * HashMap.get yields null for an absent key.
     */
    public AbstractVersionedFeature getVersionedFeature(Feature fn) {
    	return ((AbstractVersionedFeature)versionedFeatureMap.get(fn));
    }

	public Pane getInternalSubnetPane(String name, TabbedView tabbedView, IGuestPaneFactory guestPaneFactory, NodeModelDelegate nodeModelDelegate ) {
		// The delegate must be a PlatformNodeModel; any other delegate type fails here with a
		// ClassCastException.
		return new InternalSubnetPane( name, tabbedView, guestPaneFactory, (PlatformNodeModel) nodeModelDelegate );
	}

	public IpSubnet[] getInternalSubnets( NodeModelDelegate node ) {
		try {
			// The cast and the two array reads below assume a PlatformNodeModel whose model yields
			// at least two addresses; if either fails, the catch block reports it as a
			// communication failure.
			sClassBSubnetAddr[] subnetAddresses=((PlatformNodeModel) node).getInternalSubnetModel().getInternalSubnet();
            // Builds three subnets: one from the two addr values of each of the first two
            // addresses, each followed by 0, 0 and 16, then DEFAULT_INTERNAL_NETWORK last;
            // addresses past the second are ignored.
            return new IpSubnet[] {
               new IpSubnet( subnetAddresses[0].addr[0], subnetAddresses[0].addr[1], 0, 0, 16 ),
               new IpSubnet( subnetAddresses[1].addr[0], subnetAddresses[1].addr[1], 0, 0, 16 ),
               DEFAULT_INTERNAL_NETWORK };
         }
         catch( Exception ex ) {
            // AbstractCmsIOException subclasses pass through unchanged; anything else, such as a
            // ClassCastException or ArrayIndexOutOfBoundsException, becomes a CmsCommFailException
            // carrying only the message. Both types must be unchecked, as no throws clause is
            // declared.
            if (ex instanceof AbstractCmsIOException) {
               throw (AbstractCmsIOException) ex;
            }
            else {
               throw new CmsCommFailException( ex.getMessage() );
            }
         }
   }

   public int[] getOsiModes() {
   	// A fresh array on each call, unlike the shared arrays the other getters return.
   	return new int[] { 1, 2 };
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

    public Object[][] getDefaultsList( String name )
    {
        return NodeDefaults.getDefaultsList( name );
    }

	public Object[] getListOfDefaultsLists() {
		return NodeDefaults.getListOfDefaultsLists();
	}

    public int[] getSupportedXcCardEqTypes() {
    	return supported600XcCardEqTypes;
    }

    public LANAccessMode[] getSupportedLanAccessModes() {
    	return LAN_ACCESS_MODE;
    }

    public boolean isConfigurableSDPSupported() {
        return false;
    }

    public boolean supportsXCSwitchOperations() {
        return false;
    }	

    public boolean supportsPPC() {
        return false;
    }

  	/**
  	 * Fixed value kept independently of pm601ColumnNames; editing either does not adjust the
  	 * other.
  	 */
  	public int dayPmTableColumns() {
  		return 31;
  	}
  	
  	/**
  	 * Returns the shared array itself, so element changes by one caller are seen by all callers.
  	 */
  	public String[] getPmColumnNames() {
  		return pm601ColumnNames;
  	}

   	public boolean hasInventoryUserCode() {
   		return true;
   	}

   	public boolean isRIPPaneSupported() {
   		return false;
   	}

   	/**
   	 * The one-line methods from here down answer fixed flags, counts and names; none reads node
   	 * state, so every node of this platform gets the same answer.
   	 */
   	public int getMaxCmsAuditEvents(){return 1200;}
	public boolean showPjMon(){return false;}
	public boolean showSSM() {return true;}    
	public boolean supportsTdmInfo(){return false;}
	public boolean supportsTdmTransceiver(int net_ref){return true;}
	public boolean isSnmpProxyCapable() {return true;}
	public boolean isFanTrayAlarmable() {return true;}
	public boolean isBlsrProtectionSupport() { return true;}
	public Map getTimingModeAttributeMap(){return timingMode601Map;}
	public Map getLoopbackAttributeMap(){return opticalLoopback601Map;}
	public String getControlCardName(){return "TSC";}
	public int getFanCount(){return 3;}
	public boolean hasDccTunneling() {return false;}
	public int getNumberOfTimingOutRef() {return 3;}
	public boolean isAISThresholdProvisionable() {return true;}
	public boolean isBitsOutStateProvisionable() {return true;}
	public boolean isPotentiallyLcdIpCapable() {return false;}
	public boolean isRetrieveDiagnosticsImplemented() {return true;}
	public int getBiggestStitchedEtherPath(){return -1;}
	public boolean Oc3SupportsLDC(){return true;}
	public boolean isBridgeAndRollCapable() {return true;}
	public boolean suppressMonitorCkt() { return true; }
	public boolean isMaxMultiCastDropsCapable() {return true; }
	public boolean isCAPCapable() { return true;}
	public boolean isBackupRestoreWithOptions() {return true;}
	public boolean isPortOOSserviceAfecting() {return false;}
	public boolean suppressDsIface() {return true;}
	

	/* (non-Javadoc)
	 * @see sellatix.cms.IPlatform#suppressVtIface()
	 */
	public boolean suppressVtIface() {
		return true;
	}

	/**
	 * Returns the shared mask array, so any change to its elements is seen everywhere.
	 */
	public int[] getVwMasks() {
		return vw601Masks;
	}

	/**
	 * Slot numbers 6 and 8 and their matching slot and card indexes are fixed per side and
	 * returned unchanged.
	 */
	public int getXconASlot() {
		return XCON_A_SLOT;
	}

	public int getXconBSlot() {
		return XCON_B_SLOT;
	}

	public int getXconASlotIndex() {
		return XCON_A_SLOT_INDEX;
	}

	public int getXconBSlotIndex() {
		return XCON_B_SLOT_INDEX;
	}

	public int getXconAIndex() {
		return XCON_A_INDEX;
	}

	public int getXconBIndex() {
		return XCON_B_INDEX;
	}

	
	
	
    public boolean isESMCapable() {return true;}

    public boolean isUcpUnicCapable() { return false; }

 	public boolean isEnhancedCircuitRepairCapable() { return false;}

	public boolean isSpanUpgradeCapable() {return false; }
	
	public boolean isSnmpSetCapable() {return false;}

	public boolean allowsManualXcSwitching() {return false;}

	public boolean isScreenEntitiesCapable() {return false;}

	public boolean isISTUCapable() {return false;}

	public boolean isVCATCapable() {return false;}

	public boolean isLCASCapable() {return false;}

	public String getPlatformName() { return "15600SDH"; }

	/**
	 * Returns the same shared false Boolean on every call, never null.
	 */
	public Boolean ds3HasFarEnd() { return ds3FarEnd; }
	/**
	 * @see sellatix.cms.IPlatform#isSecureModeSupported()
	 */
	public boolean isSecureModeSupported() {
		return false;
	}

	public boolean canSendPdip() {
		return false;
	}

	/**
	 * @see sellatix.cms.IPlatform#supportsDetailedSwUpgradeInfo()
	 */
	public boolean supportsDetailedSwUpgradeInfo() {
		return true;
	}
	
	/**
	 * @see sellatix.cms.IPlatform#supportsJ0onOCnCards()
	 */
	public boolean supportsJ0onOCnCards() {
		return true;
	}
	
	/**
	 * @see sellatix.cms.IPlatform#supportsServerTrail()
	 */
	public boolean supportsServerTrail() {
		return true;
	}
	
	/**
	 * @see sellatix.cms.IPlatform#suppressPortGroupingCkt()
	 */
	public boolean suppressPortGroupingCkt() {
		return true;
	}

	/**
	 * @see sellatix.cms.IPlatform#getTDMTerminology()
	 */
	public TDMTerminology getTDMTerminology() {
		// Terminology comes from the shared SDH singleton rather than from a per-instance object.
		return SDHTDMTerminology.instance();
	}
	
	/**
	 * @see sellatix.cms.IPlatform#supportsE1ImpedenceSetting()
	 */
	public boolean supportsE1ImpedenceSetting() {
		return true;
	}
}
