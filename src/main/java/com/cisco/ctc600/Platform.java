/*
 * Answers the shared client framework's questions about one kind of network element: which UI
 * panes, shelf layouts and card graphics to build, which features it has, and fixed tables of
 * names, masks and slot indexes. Callers reach the single object through instance(). The static
 * tables are filled once at class load, before that object is built. Most getters hand back those
 * same tables or constants, while the UI factory methods build a new object on each call. Internal
 * subnets are read from the node model, and any failure while reading them surfaces as a framework
 * IO exception.
 */
package com.cisco.ctc600;

import sellatix.cms.model.LANAccessMode;

public class Platform extends sellatix.cms.ReferencePlatform {

  /**
   * A single Boolean object wrapping false, handed out by ds3HasFarEnd on every call.
   */
  private static final Boolean ds3FarEnd = new Boolean(false);
  /**
   * Returned as is by getSupportedXcCardEqTypes, without copying, so a change made by any caller
   * is seen by every later caller.
   */
  private static final int[] supported600XcCardEqTypes = new int[] {
      91,
      59
    };
  private static final LANAccessMode[] LAN_ACCESS_MODE = new LANAccessMode[] {
                            LANAccessMode.DCC_ONLY,
                            LANAccessMode.FRONT_ONLY,
                            LANAccessMode.BACKPLANE_ONLY,
                            LANAccessMode.FRONT_BACKPLANE};

  /**
   * Raw map keyed by Feature; getVersionedFeature casts whatever it finds, so every value put here
   * must be an AbstractVersionedFeature.
   */
  private static final java.util.HashMap versionedFeatureMap = new java.util.HashMap();
  static {
    versionedFeatureMap.put(sellatix.cms.model.Feature.BLSR_2F_VERSIONING,
        new com.cisco.ctc600.model.vf.Blsr2FiberVersionedFeature());
    versionedFeatureMap.put(sellatix.cms.model.Feature.BLSR_4F_VERSIONING,
        new com.cisco.ctc600.model.vf.Blsr4FiberVersionedFeature());
  }

  /**
   * TreeMap keeps the entries sorted by key, so walking the map yields the attribute names in key
   * order; both maps are filled by the inherited putAttribute.
   */
  private static final java.util.Map opticalLoopback600Map = new java.util.TreeMap();
  private static final java.util.Map timingMode600Map = new java.util.TreeMap();
  static {
    putAttribute(opticalLoopback600Map,    0, "None");
    putAttribute(opticalLoopback600Map,    1, "Terminal (Inward)");
    putAttribute(opticalLoopback600Map,    2, "Facility (Line)");
    putAttribute(opticalLoopback600Map,    3, "Payload");

    putAttribute(timingMode600Map,    0, "External");
    putAttribute(timingMode600Map,    1, "Line");
    putAttribute(timingMode600Map,    2, "Mixed");
  }

  /**
   * 35 names in all: one parameter column, one current column, then "Prev" and Prev-1 through
   * Prev-32, which makes 33 earlier intervals.
   */
  private static final String[] pm600ColumnNames = new String[] {
    "Param", "Curr", "Prev", "Prev-1", "Prev-2", "Prev-3", "Prev-4", "Prev-5", "Prev-6", "Prev-7",
    "Prev-8", "Prev-9", "Prev-10", "Prev-11", "Prev-12", "Prev-13", "Prev-14", "Prev-15", "Prev-16",
    "Prev-17", "Prev-18", "Prev-19", "Prev-20", "Prev-21", "Prev-22", "Prev-23", "Prev-24", "Prev-25",
    "Prev-26", "Prev-27", "Prev-28", "Prev-29", "Prev-30", "Prev-31", "Prev-32"
  };

  /**
   * Sixteen single-bit masks whose order is kept as listed: the first four run downward from 0x08,
   * and the rest rise one bit at a time from 0x10 to 0x8000.
   */
  static final int[] vw600Masks = new int[] {
    0x08, 0x04, 0x02, 0x01,
    0x10, 0x20, 0x40, 0x80,
    0x100, 0x200, 0x400, 0x800,
    0x1000, 0x2000, 0x4000, 0x8000
  };

  static final int XCON_A_SLOT = 6;
  static final int XCON_B_SLOT = 8;
  /**
   * Each XCON_*_INDEX below equals the matching slot index plus one.
   */
  static final int XCON_A_SLOT_INDEX = 0x000c_0000;
  static final int XCON_B_SLOT_INDEX = 0x0010_0000;
  public static final int XCON_A_INDEX = 0x000c_0001;
  public static final int XCON_B_INDEX = 0x0010_0001;

  /**
   * Static initializers run in textual order, so the tables and maps above are already filled when
   * this instance is built.
   */
  private static Platform instance;

  static { instance = new Platform(); }

  /** Get the singleton instance of platform.
    */
  public static sellatix.cms.IPlatform instance() { return instance; }

  /** private singleton constructor */
  private Platform() { }

  public boolean is600() { return true; }

  /**
   * All the UI hooks from here to getShelfMaintenancePane return a new object per call, except the
   * tabbed view factory, which comes from its own instance().
   */
  public java.awt.Image[] getIcons(sellatix.cms.model.NodeModelDelegate delegate) {
    return com.cisco.ctc600.ui.network.IconStore.getIcons(delegate);
  }

  public sellatix.cms.ui.CardTabbedViewFactory getCardTabbedViewFactory() {
    return com.cisco.ctc600.ui.PlatformCardTabbedViewFactory.instance();
  }

  public sellatix.cms.ui.AbstractCardViewPanel getCardViewPanel(sellatix.cms.model.ModuleModel model, sellatix.cms.ui.CardViewController cont) {
    return new com.cisco.ctc600.ui.CardViewPanel(model, cont);
  }

  public sellatix.cms.ui.shelf.CardGraphic createCard(sellatix.cms.model.EntityModel model,
                                             sellatix.cms.ui.shelf.AbstractShelfLayout layout) {
    return com.cisco.ctc600.ui.shelf.CardFactory.createCard(model, layout);
  }

  public sellatix.cms.ui.shelf.ICardPainter getCardPainter(sellatix.cms.ui.shelf.CardGraphic graphic) {
    return new com.cisco.ctc600.ui.shelf.CardPainter(graphic);
  }

  public sellatix.cms.ui.shelf.CardBehavior getCardBehavior(sellatix.cms.model.NodeModelDelegate del, sellatix.util.SDebug debug) {
    return new com.cisco.ctc600.ui.shelf.CardBehavior600(debug, del);
  }

  public sellatix.cms.ui.shelf.AbstractShelfLayout getShelfLayout(sellatix.cms.model.IChassisModel model,
                                                               sellatix.cms.ui.ShelfViewController controller) {
    return new com.cisco.ctc600.ui.shelf.ShelfLayout(model, controller);
  }

  public sellatix.cms.ui.shelf.AbstractShelfProvPane getShelfProvPane(String name,
                                                                    sellatix.cms.ui.TabbedView view,
                                                                    sellatix.cms.ui.IGuestPaneFactory guestFactory) {
    return new com.cisco.ctc600.ui.shelf.ShelfProvPane(name, view, guestFactory);
  }
  public sellatix.cms.ui.shelf.AbstractShelfMaintenancePane getShelfMaintenancePane(String name,
                                                                    sellatix.cms.ui.TabbedView view) {
      return new com.cisco.ctc600.ui.shelf.ShelfMaintenancePane(name, view);
  }

  /**
   * Returns null for any Feature other than the two put in versionedFeatureMap.
   */
  public sellatix.cms.model.vf.AbstractVersionedFeature getVersionedFeature(sellatix.cms.model.Feature type)
  {
    return (sellatix.cms.model.vf.AbstractVersionedFeature) versionedFeatureMap.get(type);
  }

  public sellatix.cms.ui.Pane getInternalSubnetPane(String name,
                                           sellatix.cms.ui.TabbedView tabbedView,
                                           sellatix.cms.ui.IGuestPaneFactory guestFactory,
                                           sellatix.cms.model.NodeModelDelegate nodeModelDelegate) {
    // The delegate must be a PlatformNodeModel; any other type fails the cast with
    // ClassCastException, which is not caught here.
    return new com.cisco.ctc600.ui.shelf.InternalSubnetPane(
        name, tabbedView, guestFactory, (com.cisco.ctc600.model.PlatformNodeModel)nodeModelDelegate);
  }
  
  /**
   * Reads the node model's internal subnet list, which must hold at least two entries, and builds
   * three IpSubnet values from it.
   */
  public sellatix.util.IpSubnet[] getInternalSubnets(sellatix.cms.model.NodeModelDelegate nodeModelDelegate) {
    try {
      // Any failure from the cast through the array access, such as a null or one-entry list, is
      // caught below; a one-entry list, for example, throws ArrayIndexOutOfBoundsException and
      // comes out as CmsCommFailException.
      sellatix.cms.idl.Common.sClassBSubnetAddr[] internalSubnet =
          ((com.cisco.ctc600.model.PlatformNodeModel)nodeModelDelegate)
          .getInternalSubnetModel().getInternalSubnet();
      // Each of the first two entries gives its first two addr values, followed by 0, 0 and 16;
      // the inherited DEFAULT_INTERNAL_NETWORK always comes third.
      return new sellatix.util.IpSubnet[] {
          new sellatix.util.IpSubnet(internalSubnet[0].addr[0], internalSubnet[0].addr[1], 0, 0, 16),
          new sellatix.util.IpSubnet(internalSubnet[1].addr[0], internalSubnet[1].addr[1], 0, 0, 16),
          DEFAULT_INTERNAL_NETWORK
      };
    } catch (Exception ex) {
      // Framework IO exceptions are rethrown unchanged. Since the method declares no throws
      // clause, these exceptions must be unchecked, and so must CmsCommFailException.
      if (ex instanceof sellatix.cms.model.AbstractCmsIOException) {
        throw (sellatix.cms.model.AbstractCmsIOException) ex;
      }
      throw new sellatix.cms.model.CmsCommFailException(ex.getMessage());
    }
  }

  public int[] getOsiModes() {
    // A new array on each call, unlike the shared tables returned further down.
    return new int[] {
        1,
        2,
    };
  }

  public String[] getSonetMonTypeNames() {
    return com.cisco.ctc600.model.AlarmDecoderDefs.getSonetMonTypeNames();
  }

  public String[] getSdhMonTypeNames() {
    return com.cisco.ctc600.model.AlarmDecoderDefs.getSdhMonTypeNames();
  }

  public java.util.Map[] getEqTypeNameMapsForDefaults() {
    return com.cisco.ctc600.model.nedefaults.NodeDefaults.getEqTypeNameMaps();
  }

  public Object[][] getDefaultsList(String name) {
    return com.cisco.ctc600.model.nedefaults.NodeDefaults.getDefaultsList(name);
  }

  public Object[] getListOfDefaultsLists() {
    return com.cisco.ctc600.model.nedefaults.NodeDefaults.getListOfDefaultsLists();
  }
  /**
   * This and the next few getters return the static arrays themselves, so the sharing noted on
   * those fields applies to every caller.
   */
  public int[] getSupportedXcCardEqTypes() { return supported600XcCardEqTypes; }
  public LANAccessMode[] getSupportedLanAccessModes() { return LAN_ACCESS_MODE; }
  public boolean isConfigurableSDPSupported() { return false; }
  public boolean supportsXCSwitchOperations() { return false; }
  public boolean supportsPPC() { return false; }
  /**
   * This count differs from the number of names getPmColumnNames returns, so code using both
   * should not assume they match.
   */
  public int dayPmTableColumns() { return 31; }
  public String[] getPmColumnNames() { return pm600ColumnNames; }
  public boolean hasInventoryUserCode() { return true; }
  public boolean isRIPPaneSupported() { return false; }
  /**
   * 12*100 evaluates to 1200.
   */
  public int getMaxCmsAuditEvents() { return 12*100; }
  public boolean showPjMon() { return false; }
  public boolean showSSM() { return true; }
  public boolean showAdminSSM() { return false; }
  public boolean supportsTdmInfo() { return false; }
  public boolean supportsTdmTransceiver(int numWavelength) { return true; }
  public boolean isSnmpProxyCapable() { return true; }
  public boolean isFanTrayAlarmable() { return true; }
  public boolean isBlsrProtectionSupport() { return true; }
  /**
   * Both map getters return the shared TreeMaps themselves rather than copies.
   */
  public java.util.Map getTimingModeAttributeMap() { return timingMode600Map; }
  public java.util.Map getLoopbackAttributeMap() { return opticalLoopback600Map; }
  public String getControlCardName() { return "TSC"; }
  public int getFanCount() { return 3; }
  public boolean hasDccTunneling() { return false; }
  public int getNumberOfTimingOutRef() { return 3; }
  public boolean isAISThresholdProvisionable() { return true; }
  public boolean isBitsOutStateProvisionable() { return true; }
  public boolean isPotentiallyLcdIpCapable() { return false; }
  public boolean isRetrieveDiagnosticsImplemented() { return true; }
  public int getBiggestStitchedEtherPath() { return -1; } // N/A to 15600
  public boolean Oc3SupportsLDC() { return true; }
  public boolean isBridgeAndRollCapable() { return true; }
  public boolean suppressMonitorCkt() { return true; }
  public boolean isMaxMultiCastDropsCapable() { return true; }
  public boolean isCAPCapable() { return true; }
  public boolean isBackupRestoreWithOptions() { return true; }
  public boolean isPortOOSserviceAfecting() { return false; }
  public boolean suppressDsIface() { return true; }
  public boolean suppressVtIface() { return true; }
  /**
   * The mask order callers receive is the field's listed order, not ascending bit order.
   */
  public int[] getVwMasks() { return vw600Masks; }
  public int getXconASlot()      { return XCON_A_SLOT; }
  public int getXconBSlot()      { return XCON_B_SLOT; }
  /**
   * Slot indexes 0x000c_0000 and 0x0010_0000 pair with slots 6 and 8; the entity indexes returned
   * two lines below add one to each.
   */
  public int getXconASlotIndex() { return XCON_A_SLOT_INDEX; }
  public int getXconBSlotIndex() { return XCON_B_SLOT_INDEX; }
  public int getXconAIndex()     { return XCON_A_INDEX; }
  public int getXconBIndex()     { return XCON_B_INDEX; }
  public boolean isESMCapable()  { return true; }
  public boolean isUcpUnicCapable() { return false; }
  public boolean isEnhancedCircuitRepairCapable() { return false; }
  public boolean isSpanUpgradeCapable() { return false; }
  public boolean allowsManualXcSwitching() { return false; }
  public boolean isScreenEntitiesCapable() { return false; }
  public boolean isISTUCapable() { return false; }
  public boolean isVCATCapable() { return false; }
  public boolean isLCASCapable() { return false; }
  public String getPlatformName() { return "15600"; }
  /**
   * Returns the shared object wrapping false, so the result is never null.
   */
  public Boolean ds3HasFarEnd() { return ds3FarEnd; }
  public boolean isSecureModeSupported() { return false; }
  public boolean canSendPdip() { return false; }
  public boolean supportsDetailedSwUpgradeInfo() { return true; }
  public boolean supportsServerTrail() { return true; }
  public boolean supportsRpr() { return false; }
}
