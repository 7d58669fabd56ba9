/*
 * Describes the 15310 CL platform to the shared ReferencePlatform framework as a single eagerly
 * created instance. UI hooks build shelf, card and tab objects from this platform's own classes.
 * Alarm, defaults and icon queries delegate to static helpers. Lookup tables are built once in
 * static blocks and returned on request. The remaining methods report fixed capability flags and
 * constants.
 */
package com.cisco.ctc310cl;

import sellatix.cms.IPlatform;
import sellatix.cms.ReferencePlatform;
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
import sellatix.cms.ui.ShelfViewController;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.AbstractShelfMaintenancePane;
import sellatix.cms.ui.shelf.AbstractShelfProvPane;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.ICardPainter;

import com.cisco.ctc310cl.model.AlarmDecoderDefs;
import com.cisco.ctc310cl.model.nedefaults.NodeDefaults;
import com.cisco.ctc310cl.model.vf.Blsr2FiberVersionedFeature;
import com.cisco.ctc310cl.model.vf.Blsr4FiberVersionedFeature;
import com.cisco.ctc310cl.ui.CardViewPanel;
import com.cisco.ctc310cl.ui.PlatformCardTabbedViewFactory;
import com.cisco.ctc310cl.ui.network.IconStore;
import com.cisco.ctc310cl.ui.shelf.CardFactory;
import com.cisco.ctc310cl.ui.shelf.CardPainter;
import com.cisco.ctc310cl.ui.shelf.ShelfLayout;
import com.cisco.ctc310cl.ui.shelf.ShelfMaintenancePane;
import com.cisco.ctc310cl.ui.shelf.ShelfProvPane;

import java.awt.Image;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Platform extends ReferencePlatform {

  /**
   * Holds the only cross-connect card type listed here, the same value that supportsTdmTransceiver
   * accepts.
   */
  private final static int[] supportedXcCardEqTypes = {157};
  private final static LANAccessMode[] LAN_ACCESS_MODE = {LANAccessMode.DCC_ONLY, LANAccessMode.FRONT_ONLY};
  /**
   * Raw map from Feature to its versioned-feature handler, with only the two BLSR entries put in
   * the block below.
   */
  private static final HashMap versionedFeatureMap = new HashMap();
  static {
    versionedFeatureMap.put( Feature.BLSR_2F_VERSIONING, new Blsr2FiberVersionedFeature() );
    versionedFeatureMap.put( Feature.BLSR_4F_VERSIONING, new Blsr4FiberVersionedFeature() );
  }
  /**
   * Single-bit masks ordered from bit 3 down to bit 0.
   */
  private static final int[] vwMasks = new int[]{ 8, 4, 2, 1};
  /**
   * The A and B cross-connect constants below hold the same slot and index values, so both getters
   * of each pair return the same number.
   */
  private final static int XCON_A_SLOT = 2;
  private final static int XCON_B_SLOT = 2;
  private final static int XCON_A_SLOT_INDEX = 0x2000;
  private final static int XCON_B_SLOT_INDEX = 0x2000;
  private final static int XCON_A_INDEX = 0x2001;
  private final static int XCON_B_INDEX = 0x2001;

  /**
   * Holds "Param", "Curr" and 32 "Prev" columns (Prev, then Prev-1 to Prev-31), 34 names in all.
   */
  private static final String[] pmColumnNames = new String[]{ "Param", "Curr",
  "Prev", "Prev-1", "Prev-2", "Prev-3", "Prev-4", "Prev-5", "Prev-6", "Prev-7",
  "Prev-8", "Prev-9", "Prev-10", "Prev-11", "Prev-12", "Prev-13", "Prev-14",
  "Prev-15", "Prev-16", "Prev-17", "Prev-18", "Prev-19", "Prev-20", "Prev-21",
  "Prev-22", "Prev-23", "Prev-24", "Prev-25", "Prev-26", "Prev-27", "Prev-28",
  "Prev-29", "Prev-30", "Prev-31" };
  /**
   * Both maps are filled with codes 0 to 2 by the static block below, which runs before instance
   * is created because static initializers run in textual order.
   */
  private static final Map opticalLoopbackMap = new TreeMap();
  private static final Map timingModeMap = new TreeMap();

  static {
    ReferencePlatform.putAttribute( opticalLoopbackMap, 0, "None" );
    ReferencePlatform.putAttribute( opticalLoopbackMap, 1, "Terminal (Inward)" );
    ReferencePlatform.putAttribute( opticalLoopbackMap, 2, "Facility (Line)" );
    ReferencePlatform.putAttribute( timingModeMap, 0, "External" );
    ReferencePlatform.putAttribute( timingModeMap, 1, "Line" );
    ReferencePlatform.putAttribute( timingModeMap, 2, "Mixed" );
  }

  private static Platform instance = new Platform();

  public static IPlatform
  instance() {
    return instance;
  }

  /**
   * A private constructor leaves instance() as the only way to obtain the platform.
   */
  private Platform() {};

  public boolean
  is310cl() {
    return true;
  }

  public Image[]
  getIcons( NodeModelDelegate delegate ) {
    return IconStore.getIcons( delegate );
  }

  public CardTabbedViewFactory
  getCardTabbedViewFactory() {
    return PlatformCardTabbedViewFactory.instance();
  }

  public AbstractCardViewPanel
  getCardViewPanel( ModuleModel module, CardViewController cardViewController ) {
    return new CardViewPanel( module, cardViewController );
  }

  public CardGraphic
  createCard( EntityModel eqModel, AbstractShelfLayout shelfLayout ) {
    return CardFactory.createCard( eqModel, shelfLayout );
  }

  public ICardPainter
  getCardPainter( CardGraphic card ) {
    return new CardPainter( card );
  }

  public AbstractShelfLayout
  getShelfLayout( IChassisModel model, ShelfViewController shelfViewController ) {
    return new ShelfLayout( model, shelfViewController );
  }

  public AbstractShelfProvPane
  getShelfProvPane( String shelfName, TabbedView cardTabbedView, IGuestPaneFactory pfcFactory ) {
    return new ShelfProvPane( shelfName, cardTabbedView, pfcFactory );
  }

  public AbstractShelfMaintenancePane
  getShelfMaintenancePane( String shelfName, TabbedView cardTabbedView ) {
    return new ShelfMaintenancePane( shelfName, cardTabbedView );
  }

  public AbstractVersionedFeature
  getVersionedFeature( Feature feature ) {
    // The cast is needed because the map is raw; a feature with no entry yields null.
    return (AbstractVersionedFeature)versionedFeatureMap.get( feature );
  }

  public String[]
  getSonetMonTypeNames() {
    return AlarmDecoderDefs.getSonetMonTypeNames();
  }

  public String[]
  getSdhMonTypeNames() {
    return AlarmDecoderDefs.getSdhMonTypeNames();
  }

  public Map[]
  getEqTypeNameMapsForDefaults() {
    return NodeDefaults.getEqTypeNameMaps();
  }

  public Object[][]
  getDefaultsList( String equipmentTypeName ) {
    return NodeDefaults.getDefaultsList( equipmentTypeName );
  }

  public Object[]
  getListOfDefaultsLists() {
    return NodeDefaults.getListOfDefaultsLists();
  }

  public Map
  getTimingModeAttributeMap() {
    return timingModeMap;
  }

  public Map
  getLoopbackAttributeMap() {
    return opticalLoopbackMap;
  }

  public String[]
  getPmColumnNames() {
    // Returns the shared static array, so a caller that writes into it changes the columns for
    // every later caller; vwMasks and supportedXcCardEqTypes are handed out the same way.
    return pmColumnNames;
  }

  public int[]
  getVwMasks() {
    return vwMasks;
  }

  /**
   * Builds a new array on each call, so callers may change it without affecting later results.
   */
  public int[] getOsiModes() { return new int[]{ 0, 1}; }
  public int    getXconASlot() { return XCON_A_SLOT; }
  public int    getXconBSlot() { return XCON_B_SLOT; }
  public int    getXconASlotIndex() { return XCON_A_SLOT_INDEX; }
  public int    getXconBSlotIndex() { return XCON_B_SLOT_INDEX; }
  public int    getXconAIndex() { return XCON_A_INDEX; }
  public int    getXconBIndex() { return XCON_B_INDEX; }
  public int[] getSupportedXcCardEqTypes() { return supportedXcCardEqTypes; }

  public LANAccessMode[] getSupportedLanAccessModes() {
    return LAN_ACCESS_MODE;
  }

	public String getPlatformName() {
		// Plain display name, returned as a literal rather than derived from any model data.
		return "15310 CL";
	}

	public boolean supportsXCSwitchOperations() {
		return false;
	}

	public boolean positionPortsVertically() {
		return false;
	}

	/**
	 * The cross-connect card and the control card are both reported under the same name.
	 */
	public String getXconCardName() { return "CTX"; }

	public int getRow() { return 2; }

	public int getColumn() { return 1; }

	public String
	getSeparator() { return ""; }

  public String
  getReprovisioningScopeForDefaults() {
    // Describes to users which attribute groups a defaults reprovisioning covers.
    return "These include the General, Network, PowerMonitor, Security and Timing attributes.";
  }

	public boolean supportsTdmInfo() {	return false; }

	public boolean isBlsrProtectionSupport() {
		return false;
	}

	public String getControlCardName() {
		return "CTX";
	}

	public boolean hasDccTunneling() {
		return false;
	}

	public boolean isPotentiallyLcdIpCapable() {
		return false;
	}

	/**
	 * Returns a fixed count of 2 rather than computing it from the node.
	 */
	public int getBiggestStitchedEtherPath() {
		return 2;
	}

	public boolean Oc3SupportsLDC() {
		return true;
	}

	public boolean allowsManualXcSwitching() {
		return false;
	}

	public boolean isDs1TimingSupported() {
		return true;
	}

	/**
	 * Accepts every DS1 equipment type; the argument is not examined.
	 */
	public boolean supportsDs1Timing(int ds1EqTypeName) {
		return true;
	}

	public boolean supportsDs1AutoProvision() {
		return true;
	}

	public boolean supportsDs3eAutoProvision() {
		return false;
	}

	public boolean isUcpUnicCapable() {
		return false;
	}

	public int getNumberOfTimingOutRef() {
		return 2;
	}

	public boolean supportsBits2() {
		return false;
	}

	public boolean isSecureModeSupported() {
		return false;
	}

	/**
	 * Returns a new two-element array on each call and is visible to subclasses and the package.
	 */
	protected int[] eqTypesWithoutUniqueNames() {
		return new int[] { 163, 284};
	}

	public boolean supportsServerTrail() {
		return true;
	}

	public boolean supportsRpr() {
		return false;
	}

	/**
	 * Returns true only for type 157, matching the single entry in supportedXcCardEqTypes.
	 */
	public boolean supportsTdmTransceiver(int eqType) {
		if (eqType == 157)
			return true;
		else
			return false;
	}
}
