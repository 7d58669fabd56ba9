/*
 * Describes one network element platform: which platform it is, which features it supports, and
 * factories for the card, shelf and pane UI parts drawn for its nodes. Callers query the boolean
 * and numeric capability methods to decide what to show or allow, and call the factory methods to
 * build views for a given chassis, module or card. ReferencePlatform in this document implements
 * it with shared defaults and leaves the platform-specific answers to its subclasses, so a new
 * platform only has to supply what differs.
 */
package sellatix.cms;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IShelfViewModel;
import sellatix.cms.model.LANAccessMode;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.CardTabbedViewFactory;
import sellatix.cms.ui.CardViewController;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ShelfViewController;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ms.BayViewPanel;
import sellatix.cms.ui.ms.MsCardGraphic;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.AbstractShelfMaintenancePane;
import sellatix.cms.ui.shelf.AbstractShelfProvPane;
import sellatix.cms.ui.shelf.CardBehavior;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.ICardPainter;
import sellatix.util.IpSubnet;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Image;
import java.util.Map;

/**
 * Most methods take no arguments and describe the platform as a whole; the ones that take a node,
 * chassis, eqType, protocol type or name let an implementation vary its answer per item.
 */
public interface IPlatform {

	/**
	 * Identity flags, one per platform; ReferencePlatform answers false to each, so a subclass
	 * must override the flag for its own platform to report true.
	 */
	public boolean is310cl();

	public boolean is600();
	
	public boolean is454();
	
	public boolean is455();
	
	public boolean is327();
	
	public boolean is310ma();
	
	public boolean is310maSDH();
	
	public boolean is600SDH();
	
	public boolean isCRS();
	
	/**
	 * Short name of the platform, such as the NE type of com.cisco.ctc454; it keys per-platform properties.
	 */
	public String getPlatformName();
	
	
	// Icons
	public Image[] getIcons(INodeModel delegate);
	
	// Cards
	public CardTabbedViewFactory getCardTabbedViewFactory();
	
	/**
	 * ReferencePlatform builds this and the card, painter and shelf factories below by switching
	 * on the chassis shelf type, and it returns null for a type it does not handle, so callers
	 * must check for null.
	 */
	public AbstractCardViewPanel getCardViewPanel(ModuleModel module, CardViewController cardViewController);
	
	public CardGraphic createCard(EntityModel modRootModel, AbstractShelfLayout shelfLayout);
	
	/**
	 * Counterpart of createCard that places the card in a layout obtained from getMsShelfLayout
	 * rather than getShelfLayout.
	 */
	public MsCardGraphic createMsCard(EntityModel modRootModel, AbstractShelfLayout msShelfLayout);

	public ICardPainter getCardPainter(CardGraphic card);
	
	public ICardPainter getMsCardPainter(MsCardGraphic msCard);

	/**
	 * ReferencePlatform ignores the node model and returns a new CardBehavior on each call.
	 */
	public CardBehavior getCardBehavior(NodeModelDelegate nodeModel, SDebug dbg);
	
	// Shelves
	public AbstractShelfLayout getShelfLayout(IChassisModel chassisModel, ShelfViewController shelfViewController);
	
	/**
	 * Unlike getShelfLayout, this takes a shelf view model that need not be a chassis, plus the
	 * controller and bay panel the layout is drawn into.
	 */
	public AbstractShelfLayout getMsShelfLayout(IShelfViewModel msShelf, AbstractViewController controller, BayViewPanel bayViewPanel);

	// Node
	public AbstractShelfProvPane getShelfProvPane(String title, TabbedView parent, IGuestPaneFactory msPowerProtectionPaneFactory);
	
	public AbstractShelfMaintenancePane getShelfMaintenancePane(String title, TabbedView parent);

	/**
	 * May return null; ReferencePlatform always does, so callers must cope with a missing pane.
	 */
	public Pane getInternalSubnetPane(String paneName, TabbedView parent, IGuestPaneFactory paneFactory, NodeModelDelegate nodeModel);
	
	public IpSubnet[] getInternalSubnets(NodeModelDelegate nodeModel);

	public AbstractVersionedFeature getVersionedFeature(Feature feature);

	public String[] getSonetMonTypeNames();
	
	public String[] getSdhMonTypeNames();
	
	public Object[][] getDefaultsList(String name);
	
	/** returns array of both types of defaults */
	public Object[] getListOfDefaultsLists();
	
	/**
	 * ReferencePlatform offers the three mode codes 0, 1 and 2.
	 */
	public int[] getOsiModes();
	
	public Map[] getEqTypeNameMapsForDefaults();
	
	/**
	 * ReferencePlatform derives these names from getXconASlot and getXconBSlot, so a side in slot
	 * 5 is named "Slot 5".
	 */
	public String getXconAName();
	
	public String getXconBName();

	public boolean isConfigurableSDPSupported();
	
	public boolean supportsXCSwitchOperations();
	
	/**
	 * ReferencePlatform uses 3 columns for the day PM table.
	 */
	public int dayPmTableColumns();
	
	public String[] getPmColumnNames();
	
	public boolean positionPortsVertically();

	/** 
	 * Get array of card equipment eqType values that have crossconnects.
	 */
	public int[] getSupportedXcCardEqTypes();

	public LANAccessMode[] getSupportedLanAccessModes();

	public String getXconCardName();

	public int getRow();
	
	public int getColumn();
	
	/** Returns the String used to separate strings in generic lists */
	public String getSeparator();

	public boolean hasInventoryUserCode();
	
	/**
	 * Indicates whether or not the "IP Network" tab in the
	 * "Provisioning" subview is implemented.
	 */
	public boolean isRIPPaneSupported();

	public int getMaxCmsAuditEvents();
	
	public String getReprovisioningScopeForDefaults();
	
	public boolean showPjMon();
	
	public boolean showSSM();
	
	public boolean showAdminSSM();
	
	public boolean showType();
	
	public boolean supportsTdmInfo();
	
	/**
	 * Takes a protocol type so the answer can differ per protocol; ReferencePlatform ignores it
	 * and returns false.
	 */
	public boolean supportsTdmTransceiver(int protocolType);
	
	public boolean supportsMaxTrapsperSecond();
	
	public boolean isSnmpProxyCapable();
	
	public boolean isFanTrayAlarmable();
	
	public boolean isBlsrProtectionSupport();
	
	public Map getTimingModeAttributeMap();
	
	public Map getLoopbackAttributeMap();
	
	public String getControlCardName();
	
	public int getFanCount();
	
	public boolean hasDccTunneling();
	
	public boolean supportsLDCC();
	
	public boolean supportsDWDM();
	
	public boolean supportsPPC();
	
	public int getNumberOfTimingOutRef();
	
	public boolean isAISThresholdProvisionable();
	
	public boolean isBitsOutStateProvisionable();
	
	public boolean isPotentiallyLcdIpCapable();
	
	public boolean isRetrieveDiagnosticsImplemented();
	
	public int getBiggestStitchedEtherPath();

	/**
	 * Spelled with a capital O, unlike the other methods, so implementations must use this exact
	 * name to override it.
	 */
	public boolean Oc3SupportsLDC();
	
	/** 
	 * @return True if this supports Bridge&Roll capability.
	 */
	public boolean isBridgeAndRollCapable();
		
	
	/** 
	 * Suppress monitor ckt support from the circuit creation node. 
	 */
	public boolean suppressMonitorCkt(); 
	
	/** 
	 *  Indicates whether multicast drops are supported.
	 */
	public boolean isMaxMultiCastDropsCapable();
	
	/** 
	 * 	Indicates whether the node is CAP capable.
	 */
	public boolean isCAPCapable();
	
	public boolean isBackupRestoreWithOptions();
	
	public boolean isPortOOSserviceAfecting();
	
	/** 
	 *   On Tools->Platform screen, do not show Administrative DS3
	 *   in the card list.
	 */
	public boolean suppressDsIface();
	
	/** 
	 *   On Tools->Platform screen, do not show Administrative VT1.5
	 *   in the card list.
	 */
	public boolean suppressVtIface();
	
	public int[] getVwMasks();
	
	/**
	 * The cross-connect sides are numbered three ways, as slot, slot index and index, each with an
	 * A and a B getter; ReferencePlatform implements none of the six, and getXconASlot and
	 * getXconBSlot also feed its getXconAName and getXconBName.
	 */
	public int getXconASlot();
	
	public int getXconBSlot();
	
	public int getXconASlotIndex();
	
	public int getXconBSlotIndex();
	
	public int getXconAIndex();
	
	public int getXconBIndex();
	
	public boolean isESMCapable();
 
	public boolean isAICICapable();
	
	public boolean isUcpUnicCapable();
	
	public boolean isEnhancedCircuitRepairCapable();
	
	public boolean isSpanUpgradeCapable();
	
	public boolean isUpsrDriCapable();
	
	public boolean isHoldOffTimerCapable();
	
	/**
	 * Takes the node model so the answer can depend on the node; ReferencePlatform returns false
	 * whatever node is passed.
	 */
	public boolean isXcEnabled(INodeModel nodeModel);
	
	public boolean allowsManualXcSwitching();
	
	/** returns true if 1+1 with morphing is supported. */
	public boolean hasXcMixedMode(IChassisModel nodeModel);
	
	/** returns true if both side must have valid VT2 connections. */
	public boolean hasVT2();
	
	/** returns true if the node supports creation of VC-11 circuits. */
	public boolean hasVC11();
	
	public boolean isScreenEntitiesCapable();
 
	public boolean isDs1TimingSupported();
	
	public boolean isE1TimingSupported();
	
	/**
	 * The eqType argument lets support vary by card type; ReferencePlatform returns false for
	 * every eqType in these four methods.
	 */
	public boolean supportsDs1Timing(int eqType);
	
	public boolean supportsCompleteDs1E1TimingOptions(int eqType);
	
	public boolean supportsCompleteDs1TimingOptions(int eqType);
	
	public boolean supportsDs1SyncAsync(int eqType);
	
	public boolean supportsDs1AutoProvision();
	
	public boolean supportsDs1DetectedLineType();
	
	public boolean supportsDs3eAutoProvision();
	
	public boolean supportsE1AutoProvision();
	
	/** If not null, is this platform's DS-3 far end capable? */
	public Boolean ds3HasFarEnd();
	
	public boolean supportsBits2();
	
	public int getAiciIoPortsStartNum();

	public boolean isISTUCapable();

	public boolean isDiagGeneratorCapable();

	public boolean isVCATCapable();

	public boolean isLCASCapable();

	public boolean isSecureModeSupported();
	
	public boolean supportsDetailedSwUpgradeInfo();
	
	/**
	 * Chooses the naming set used to resolve eqType names; ReferencePlatform returns the SONET set
	 * and uses it when it builds the map behind eqTypeName2EqType.
	 */
	public TDMTerminology getTDMTerminology();

	/**
	 * ReferencePlatform returns 0 for a name it cannot resolve, including a name shared by several
	 * eqTypes that a subclass has not listed as allowed to share it.
	 */
	public int eqTypeName2EqType(String eqTypeName);

	public boolean supportsDelayedUpgrade();

    public boolean supportsMultishelf();
    /**
     * ReferencePlatform returns 4 bays per rack.
     */
    public int baysPerRack();

    public boolean supportsOnePlusOneOpt();
    public boolean supportsJ2PathTraceOnEc1();
    public boolean supportsJ0onOCnCards();

	public boolean supportsServerTrail();

	public boolean suppressPortGroupingCkt();

	public boolean supportsE1ImpedenceSetting();

	public boolean supportsPseudoCLI();

	public boolean supportsGzSvlan();

	public boolean supportsEthernetDropAndContinueOnCE2();

	public boolean supportsOBFLDiagnostics();
	
	public boolean supportsSRLGAndCoM();
}
