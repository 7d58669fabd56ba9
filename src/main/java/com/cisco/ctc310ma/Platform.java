/*
 * Describes one node platform to the shared framework as a single eager singleton. Most methods
 * return fixed constants or flags. The rest act as factories that hand out this package's UI
 * classes (card view, card painter, shelf layout, provisioning and maintenance panes) or pass
 * calls on to AlarmDecoderDefs, NodeDefaults and IconStore. The static tables (versioned features,
 * PM column headers, loopback and timing-mode maps) are filled in static initializers before
 * instance is created. Each getter returns the same shared array or map on every call, except
 * getOsiModes and eqTypesWithoutUniqueNames.
 */
package com.cisco.ctc310ma;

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

import com.cisco.ctc310ma.model.AlarmDecoderDefs;
import com.cisco.ctc310ma.model.nedefaults.NodeDefaults;
import com.cisco.ctc310ma.model.vf.Blsr2FiberVersionedFeature;
import com.cisco.ctc310ma.model.vf.Blsr4FiberVersionedFeature;
import com.cisco.ctc310ma.ui.CardViewPanel;
import com.cisco.ctc310ma.ui.PlatformCardTabbedViewFactory;
import com.cisco.ctc310ma.ui.network.IconStore;
import com.cisco.ctc310ma.ui.shelf.CardFactory;
import com.cisco.ctc310ma.ui.shelf.CardPainter;
import com.cisco.ctc310ma.ui.shelf.ShelfLayout;
import com.cisco.ctc310ma.ui.shelf.ShelfMaintenancePane;
import com.cisco.ctc310ma.ui.shelf.ShelfProvPane;

import java.awt.Image;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Platform extends ReferencePlatform
{
  // Cross Connect Fabric Card
  private static final int[] supportedXcCardEqTypes = new int[] {  232 };
  private static final LANAccessMode[] LAN_ACCESS_MODE = new LANAccessMode[] { LANAccessMode.DCC_ONLY,
    LANAccessMode.FRONT_ONLY, LANAccessMode.BACKPLANE_ONLY, LANAccessMode.FRONT_BACKPLANE };

  /**
   * Only the two BLSR versioning features are registered, so getVersionedFeature returns null for
   * every other Feature.
   */
  private static final HashMap versionedFeatureMap = new HashMap();
  static
  {
    versionedFeatureMap.put(Feature.BLSR_2F_VERSIONING, new Blsr2FiberVersionedFeature());
    versionedFeatureMap.put(Feature.BLSR_4F_VERSIONING, new Blsr4FiberVersionedFeature());
  }
  
  /**
   * Four single-bit masks ordered from the highest bit to the lowest, covering bits 3 down to 0.
   */
  private static final int vwMasks[] = { 0x8, 0x4, 0x2, 0x1 };
  private static final int XCON_A_SLOT = 3;
  private static final int XCON_B_SLOT = 4;
  /**
   * Each slot index equals its slot number shifted left 12 bits (3 becomes 0x3000), and each XCON
   * index is that slot index plus one (0x3001, 0x4001).
   */
  private static final int XCON_A_SLOT_INDEX = 0x3000;
  private static final int XCON_B_SLOT_INDEX = 0x4000;
  private static final int XCON_A_INDEX = 0x3001;
  private static final int XCON_B_INDEX = 0x4001;

  /**
   * 34 headers: Param, Curr and Prev, then Prev-1 through Prev-31.
   */
  private static final String[] pmColumnNames = new String[] { "Param", "Curr", "Prev", // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    "Prev-1", "Prev-2", "Prev-3", "Prev-4", "Prev-5", "Prev-6", "Prev-7", "Prev-8", "Prev-9", "Prev-10", "Prev-11", // $NON-NLS-6$//$NON-NLS-7$//$NON-NLS-8$//$NON-NLS-9$//$NON-NLS-10$//$NON-NLS-11$//$NON-NLS-12$
    "Prev-12", "Prev-13", "Prev-14", "Prev-15", "Prev-16", "Prev-17", "Prev-18", "Prev-19", "Prev-20", "Prev-21", // $NON-NLS-13$//$NON-NLS-14$//$NON-NLS-15$//$NON-NLS-16$//$NON-NLS-17$//$NON-NLS-18$//$NON-NLS-19$//$NON-NLS-20$//$NON-NLS-21$//$NON-NLS-22$
    "Prev-22", "Prev-23", "Prev-24", "Prev-25", "Prev-26", "Prev-27", "Prev-28", "Prev-29", "Prev-30", "Prev-31" }; // $NON-NLS-23$//$NON-NLS-24$//$NON-NLS-25$//$NON-NLS-26$//$NON-NLS-27$//$NON-NLS-28$//$NON-NLS-29$//$NON-NLS-30$//$NON-NLS-31$//$NON-NLS-32$

  /**
   * TreeMap keeps both attribute maps in ascending key order, so they iterate None, Terminal,
   * Facility and External, Line, Mixed.
   */
  private static final Map opticalLoopbackMap = new TreeMap();
  private static final Map timingModeMap = new TreeMap();

  static
  {
    putAttribute(opticalLoopbackMap, 0, "None"); // $NON-NLS-1$
    putAttribute(opticalLoopbackMap, 1, "Terminal (Inward)"); // $NON-NLS-1$
    putAttribute(opticalLoopbackMap, 2, "Facility (Line)"); // $NON-NLS-1$

    putAttribute(timingModeMap, 0, "External"); // $NON-NLS-1$
    putAttribute(timingModeMap, 1, "Line"); // $NON-NLS-1$
    putAttribute(timingModeMap, 2, "Mixed"); // $NON-NLS-1$
  }

  /**
   * Declared after the static initializers, so those tables are already filled when the private
   * constructor runs.
   */
  private static Platform instance = new Platform();

  /**
   * Platform is a singleton.
   */
  private Platform()
  {

  }

  /**
   * @return an instance of Platform.
   */
  public static IPlatform instance()
  {
    // Always the same object, built when the class loads.
    return instance;
  }

  public boolean is310ma()
  {
    return true;
  }

  public Image[] getIcons(NodeModelDelegate nodeModelDelegate)
  {
    return IconStore.getIcons(nodeModelDelegate);
  }

  public CardTabbedViewFactory getCardTabbedViewFactory()
  {
    return PlatformCardTabbedViewFactory.instance();
  }
  
  public AbstractCardViewPanel getCardViewPanel(ModuleModel moduleModel,
    CardViewController controller)
  {
    return new CardViewPanel(moduleModel, controller);
  }
  
  public CardGraphic createCard(EntityModel cardModel,
    AbstractShelfLayout shelfLayout)
  {
    return CardFactory.createCard(cardModel, shelfLayout);
  }

  public ICardPainter getCardPainter(CardGraphic cardGrpahic)
  {
    return new CardPainter(cardGrpahic);
  }

  public AbstractShelfLayout getShelfLayout(IChassisModel nodeUiModel,
    ShelfViewController shelfCtrl)
  {
    return new ShelfLayout(nodeUiModel, shelfCtrl);
  }

  public AbstractShelfProvPane getShelfProvPane(String name,
    TabbedView parentTab, IGuestPaneFactory backupPaneFactory)
  {
    return new ShelfProvPane(name, parentTab, backupPaneFactory);
  }

  public AbstractShelfMaintenancePane getShelfMaintenancePane(String name,
    TabbedView parentTab)
  {
    return new ShelfMaintenancePane(name, parentTab);
  }
  
  public AbstractVersionedFeature getVersionedFeature(Feature feature)
  {
    // Returns null when the feature has no entry; the cast covers the raw HashMap's Object values.
    return (AbstractVersionedFeature) versionedFeatureMap.get(feature);
  }

  public String[] getSonetMonTypeNames()
  {
    return com.cisco.ctc310ma.model.AlarmDecoderDefs.getSonetMonTypeNames();
  }

  public String[] getSdhMonTypeNames()
  {
    return com.cisco.ctc310ma.model.AlarmDecoderDefs.getSdhMonTypeNames();
  }

  public Map[] getEqTypeNameMapsForDefaults()
  {
    return com.cisco.ctc310ma.model.nedefaults.NodeDefaults.getEqTypeNameMaps();
  }

  public Object[][] getDefaultsList(String listName)
  {
    return NodeDefaults.getDefaultsList(listName);
  }

  public Object[] getListOfDefaultsLists()
  {
    return NodeDefaults.getListOfDefaultsLists();
  }

  public Map getTimingModeAttributeMap()
  {
    return timingModeMap;
  }

  public Map getLoopbackAttributeMap()
  {
    return opticalLoopbackMap;
  }

  public String[] getPmColumnNames()
  {
    return pmColumnNames;
  }

  public int[] getVwMasks()
  {
    return vwMasks;
  }

  public int[] getOsiModes()
  {
    // A fresh two-element array on each call, unlike the shared arrays returned by the other
    // getters.
    return new int[] { 0, 1 };
  }

  public int getXconASlot()
  {
    return XCON_A_SLOT;
  }

  public int getXconBSlot()
  {
    return XCON_B_SLOT;
  }

  public int getXconASlotIndex()
  {
    return XCON_A_SLOT_INDEX;
  }

  public int getXconBSlotIndex()
  {
    return XCON_B_SLOT_INDEX;
  }

  public int getXconAIndex()
  {
    return XCON_A_INDEX;
  }

  public int getXconBIndex()
  {
    return XCON_B_INDEX;
  }

  public int[] getSupportedXcCardEqTypes()
  {
    // Holds the single eq type 232, the same value for which supportsTdmTransceiver returns true.
    return supportedXcCardEqTypes;
  }

  public LANAccessMode[] getSupportedLanAccessModes()
  {
    return LAN_ACCESS_MODE;
  }

  public String getPlatformName()
  {
    return "15310 MA"; // $NON-NLS-1$
  }

  public boolean supportsXCSwitchOperations()
  {
    return false;
  }

  public boolean supportsEthernetDropAndContinueOnCE2()
  {
    return true;
  }

  /**
   * Returns the same name as getControlCardName.
   */
  public String getXconCardName()
  {
    return "CTX-2500"; // $NON-NLS-1$
  }

  public String getReprovisioningScopeForDefaults()
  {
    return "These include the General, Network, PowerMonitor, Security and Timing attributes.";
  }

  public boolean supportsTdmInfo()
  {
    return false;
  }
  public boolean isBlsrProtectionSupport(){
	return false;
}

  public String getControlCardName()
  {
    return "CTX-2500"; // $NON-NLS-1$
  }

  public boolean hasDccTunneling()
  {
    return false;
  }

  public boolean isPotentiallyLcdIpCapable()
  {
    return false;
  }
  
  public int getBiggestStitchedEtherPath()
  {
    return 2;
  }

  public boolean Oc3SupportsLDC()
  {
    return true;
  }

  public boolean isDs1TimingSupported()
  {
    return true;
  }

  public boolean supportsDs1Timing(int tccEqType)
  {
    return true;
  }

  public boolean supportsCompleteDs1TimingOptions(int tccEqType)
  {
    // True only for eq types 233 and 234; supportsDs1Timing returns true for any value.
    return tccEqType == 234
    || tccEqType == 233;
  }

  public boolean supportsDs1AutoProvision()
  {
    return true;
  }

  public boolean supportsDs3eAutoProvision()
  {
    return false;
  }

  public boolean isUcpUnicCapable()
  {
    return false;
  }

  protected int[] eqTypesWithoutUniqueNames()
  {
    // A new array on each call listing eq types 163 and 284.
    return new int[] { 163, 284 };
  }

  public boolean supportsTdmTransceiver(int tccEqType)
  {
    // Only eq type 232 gives true; for example, 233 falls through to false.
    if(tccEqType == 232) {
      return true;
    }
    return false;
  }

  public boolean supportsOnePlusOneOpt()
  {
    return true;
  }

  public boolean allowsManualXcSwitching()
  {
    return false;
  }

  public boolean supportsJ2PathTraceOnEc1()
  {
    return false;
  }

  public boolean supportsServerTrail()
  {
    return true;
  }

  public boolean supportsRpr()
  {
    return false;
  }
  
}
