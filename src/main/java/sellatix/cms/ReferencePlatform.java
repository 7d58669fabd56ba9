/*
 * Supplies default answers for every platform question that does not depend on one concrete
 * platform, so a subclass overrides only what differs and implements the methods left abstract
 * here, such as getPlatformName and the cross-connect slot getters. The card, painter and shelf
 * factories choose between the ctc454 and ctc455 UI classes by chassis shelf type, 20 or 71, and
 * return null for any other type; the three Ms variants are final, so subclasses cannot change
 * that choice. eqTypeName2EqType builds a name-to-eqType map on first use from the names of the
 * terminology returned by getTDMTerminology, and keeps it for the life of the object.
 */
package sellatix.cms;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IShelfViewModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.CardViewController;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ShelfViewController;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.helper.EqTypeHelper;
import sellatix.cms.ui.ms.BayViewPanel;
import sellatix.cms.ui.ms.MsCardGraphic;
import sellatix.cms.ui.ms.MsPassiveShelfLayout;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardBehavior;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.ICardPainter;
import sellatix.util.IpSubnet;
import sellatix.util.SDebug;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.TDMTerminology;

import java.awt.Image;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract because IPlatform methods such as getPlatformName, getCardTabbedViewFactory,
 * getDefaultsList and the xcon slot getters are not implemented here.
 */
public abstract class ReferencePlatform implements IPlatform {

	/**
	 * One shared subnet object; getInternalSubnets builds a new array on each call, but the array
	 * always holds this same instance.
	 */
	protected static final IpSubnet DEFAULT_INTERNAL_NETWORK = new IpSubnet(192, 168, 190, 0, 24);

	/**
	 * Every identity flag below answers false; a concrete platform overrides the one that names
	 * it.
	 */
	@Override
	public boolean is310cl() {
		return false;
	}
	
	@Override
	public boolean is600() {
		return false;
	}
	
	@Override
	public boolean is454() {
		return false;
	}
	
	@Override
	public boolean is455() {
		return false;
	}
	
	@Override
	public boolean is327() {
		return false;
	}

	@Override
	public boolean is310ma() {
		return false;
	}
	
	@Override
	public boolean is310maSDH() {
		return false;
	}
	
	@Override
	public boolean is600SDH() {
		return false;
	}
	
	@Override
	public boolean isCRS() {
		return false;
	}
	
	@Override
	public CardBehavior getCardBehavior(NodeModelDelegate nodeModel, SDebug dbg) {
		// The node model is ignored; each call creates a fresh CardBehavior bound to this
		// platform.
		return new CardBehavior(this, dbg);
	}

	@Override
	public Pane getInternalSubnetPane(String paneName, TabbedView parent, IGuestPaneFactory paneFactory, NodeModelDelegate nodeModel) {
		// Null tells callers no internal subnet pane exists for this platform.
		return null;
	}

	@Override
	public IpSubnet[] getInternalSubnets(NodeModelDelegate nodeModel) {
		return new IpSubnet[] {DEFAULT_INTERNAL_NETWORK};
	}

	@Override
	public int[] getOsiModes() {
		return new int[] {0, 1, 2};
	}
	
	@Override
	public String getXconAName() {
		// Depends on the subclass's getXconASlot; a slot of 8 gives "Slot 8".
		return "Slot "+getXconASlot();
	}
	
	@Override
	public String getXconBName() {
		return "Slot "+getXconBSlot();
	}

	/**
     * indicates whether 454/455 platform supports respective Configurable SDPs
     * 
     * @return true
     */
	@Override
	public boolean isConfigurableSDPSupported() {
	    return true;
	}
	
	/**
     * indicates whether 454/455 platform supports Automatic/Manual XC Switching provision operations at Slot, Port, STS(syncn) and VT levels
     * 
     * @return true
     */
	@Override
	public boolean supportsXCSwitchOperations() {
	    return true;
	}
	
	@Override
	public int dayPmTableColumns() {
		return 3;
	}
	
	@Override
	public boolean positionPortsVertically() {
		return true; // 454
	}

	@Override
	public String getXconCardName() {
		return "Cross-Connect";
	}

	@Override
	public int getRow() {
		return 1;
	}

	@Override
	public int getColumn() {
		return 2;
	}

	@Override
	public String getSeparator() {
		return ",";
	}

	@Override
	public boolean hasInventoryUserCode() {
		return false; // 454
	}

	@Override
	public boolean isRIPPaneSupported() {
		return true;
	}

	@Override
	public int getMaxCmsAuditEvents() {
		// At most 800 audit events by default.
		return 800;
	}
	
	@Override
	public String getReprovisioningScopeForDefaults() {
		return "These include some General and all the Timing and Security attributes.\n";
	}

	@Override
	public boolean showPjMon() {
		return true;
	}
	
	@Override
	public boolean showSSM() {
		return false;
	}
	
	@Override
	public boolean showAdminSSM() {
		return true;
	}

	@Override
	public boolean showType() {
		return true;
	}

	@Override
	public boolean supportsTdmInfo() {
		return true;
	}
	
	@Override
    public boolean supportsTdmTransceiver(int s) {
    	return false;
	}
	
	@Override
	public boolean supportsMaxTrapsperSecond() {
		return false;
	}
	
	@Override
	public boolean isSnmpProxyCapable() {
		return true;
	}
	
	@Override
	public boolean isFanTrayAlarmable() {
		return false;
	}
	
	@Override
	public boolean isBlsrProtectionSupport() {
		return true;
	}
	
	@Override
    public String getControlCardName() {
        return "TCC";
    }
    
	@Override
    public int getFanCount() {
        return 1;
    }
    
	/**
	 * Indicates whether DCC tunneling is supported.
	 */
	@Override
    public boolean hasDccTunneling() {
           return true;
    }
	
	/**
	 * Indicates whether PPCs are supported.
	 */
	@Override
	public boolean supportsPPC() {
		return true;
	}
	
	/**
	 * Number of timing output references.
	 */
	@Override
	public int getNumberOfTimingOutRef() {
		return 3;
	}
	
	/**
	 * Indicates whether the AIS threshold of ports is provisionable.
	 */
	@Override
	public boolean isAISThresholdProvisionable() {
		return true;
	}
	
	/**
	 * Indicates whether Bits Out State provisioning is supported.
	 */
	@Override
	public boolean isBitsOutStateProvisionable() {
		return true;
	}
	
	/**
	 * Indicates whether a platform can potentially assign a
	 * LCD IP address to a shelf.
	 * @return true
	 */
	@Override
	public boolean isPotentiallyLcdIpCapable() {
		return true;
	}
	
	/**
	 * Indicates whether the diagnostic retrieval button is
	 * made available on the overview pane.
	 */
	@Override
	public boolean isRetrieveDiagnosticsImplemented() {
		return true;
	}
	
	/**  
	 * Size of the biggest stitched Ethernet path supported.
	 * @return 3
	 */
	@Override
	public int getBiggestStitchedEtherPath() {
		return 3;
	}
	
	@Override
	public boolean Oc3SupportsLDC() {
		return false;
	}
	
	/** 
	 * @return True if this supports Bridge&Roll capability.
	 */
	@Override
	public boolean isBridgeAndRollCapable() {
		return false;
	}
	
	/** 
	 * Suppress monitor ckt support from the circuit creation node. 
	 */
	@Override
	public boolean suppressMonitorCkt() {
		return false;
	}
	
	/** 
	 *  Indicates whether multicast drops are supported.
	 */
	@Override
	public boolean isMaxMultiCastDropsCapable() {
		return false;
	}
	
	/** 
	 * 	Indicates whether the node is CAP capable.
	 */
	@Override
	public boolean isCAPCapable() {
		return false;
	}
	
	@Override
	public boolean isBackupRestoreWithOptions() {
		return false;
	}
	
	@Override
	public boolean isPortOOSserviceAfecting() {
		return true;
	}
	
	/** 
	 *   On Tools->Platform screen, do not show Administrative DS3
	 *   in the card list.
	 */
	@Override
	public boolean suppressDsIface() {
		return false;
	}
	
	/** 
	 *   On Tools->Platform screen, do not show Administrative VT1.5
	 *   in the card list.
	 */
	@Override
	public boolean suppressVtIface() {
		return false;
	}
	
	@Override
    public boolean isESMCapable() {
        return true;
    }
	
	@Override
    public boolean isAICICapable() {
        return true;
    }
	
	@Override
    public boolean isUcpUnicCapable() {
		return true;
	}
	
	@Override
    public boolean isEnhancedCircuitRepairCapable() {
		return true;
	}
	
	@Override
	public boolean isSpanUpgradeCapable() {
	    return true;
	}
	
	@Override
	public boolean isUpsrDriCapable() {
	    return true;
	}
	
	@Override
	public boolean isHoldOffTimerCapable() {
	    return true;
	}
	
	@Override
    public boolean isXcEnabled(INodeModel nodeModel) {
    	return false;
    }
	
	@Override
	public boolean allowsManualXcSwitching() {
		return true;
	}
	
	@Override
	public boolean hasXcMixedMode(IChassisModel nodeModel) {
		return false;
	}
	
	@Override
	public boolean hasVT2() {
		return false;
	}
	
	@Override
	public boolean hasVC11() {
		return false;
	}
	
	@Override
	public boolean isScreenEntitiesCapable() {
		return true;
	}
	
	/**
	 * The same Integer is used as the map key and inside the Attribute, so a lookup with any
	 * Integer of the same value finds this entry; an existing entry for that key is replaced.
	 */
	protected static void putAttribute(Map map, int attr, String title) {
		Integer key = new Integer(attr);
		map.put(key, new Attribute(title, key));
	}

	@Override
	public boolean isDs1TimingSupported() {
		return false;
	}

	@Override
	public boolean isE1TimingSupported() {
		return false;
	}

	@Override
	public boolean supportsDs1Timing(int feType) {
		return false;
	}


	@Override
	public boolean supportsCompleteDs1E1TimingOptions(int feType) {
		return false;
	}
	
	@Override
	public boolean supportsCompleteDs1TimingOptions(int feType) {
		return false;
	}

	/**
	 * The argument is ignored here, whatever it is called.
	 */
	@Override
	public boolean supportsDs1SyncAsync(int slot) {
		return false;
	}

	@Override
	public boolean supportsDs1AutoProvision() {
		return false;
	}

	@Override
	public boolean supportsDs1DetectedLineType() {
		return false;
	}

	@Override
	public boolean supportsDs3eAutoProvision() {
		return true;
	}

	@Override
	public boolean supportsE1AutoProvision() {
		return false;
	}
	
	/** If not null, is this platform's DS-3 far end capable? */
	@Override
	public Boolean ds3HasFarEnd() {
		// Null means the platform gives no answer, which is distinct from false; callers must test
		// for null before unboxing or they get a NullPointerException.
		return null;
	}

	@Override
	public boolean supportsBits2() {
		return true;
	}
	
	// Used by CE-AICI to distinguish E1 ports from IO ports
	@Override
	public int getAiciIoPortsStartNum() {
		return 31;
	}
	
	// Cards
	
	@Override
	public AbstractCardViewPanel getCardViewPanel(ModuleModel module, CardViewController cardViewController) {
		// Shelf type 20 selects the ctc454 panel and 71 the ctc455 panel; any other shelf type
		// yields null.
		int shelfType = module.getChassis().getShelfType();
		if (shelfType == 20) {
			return new com.cisco.ctc454.ui.CardViewPanel(module, cardViewController);
		} else if (shelfType == 71) {
			return new com.cisco.ctc455.ui.CardViewPanel(module, cardViewController);
		} else {
			return null;
		}
	}
	
	@Override
	public CardGraphic createCard(EntityModel modRootModel, AbstractShelfLayout shelfLayout) {
		// Same dispatch as getCardViewPanel, but through the static card factories of each
		// package.
		int shelfType = modRootModel.getChassis().getShelfType();
		if (shelfType == 20) {
			return com.cisco.ctc454.ui.shelf.CardFactory.createCard(modRootModel, shelfLayout);
		} else if (shelfType == 71) {
			return com.cisco.ctc455.ui.shelf.CardFactory.createCard(modRootModel, shelfLayout);
		} else {
			return null;
		}
	}
	
	@Override
	public ICardPainter getCardPainter(CardGraphic card) {
		// The chassis comes from the card graphic itself, so the painter always matches the shelf
		// that the card was created for.
		int shelfType = card.getChassis().getShelfType();
		if (shelfType == 20) {
			return new com.cisco.ctc454.ui.shelf.CardPainter(card);
		} else if (shelfType == 71) {
			return new com.cisco.ctc455.ui.shelf.CardPainter(card);
		} else {
			return null;
		}
	}
	
	// Shelves
	
	@Override
	public AbstractShelfLayout getShelfLayout(IChassisModel chassisModel, ShelfViewController shelfViewController) {
		// The shelf type is read straight from the chassis model, not through a module.
		int shelfType = chassisModel.getShelfType();
		if (shelfType == 20) {
			return new com.cisco.ctc454.ui.shelf.ShelfLayout(chassisModel, shelfViewController);
		} else if (shelfType == 71) {
			return new com.cisco.ctc455.ui.shelf.ShelfLayout(chassisModel, shelfViewController);
		} else {
			return null;
		}
	}
	
	@Override
	public final AbstractShelfLayout getMsShelfLayout(IShelfViewModel msShelf, AbstractViewController controller, BayViewPanel bayViewPanel) {
		int shelfType = msShelf.getShelfType();
		// Shelf type 324 is tested first and needs no chassis model, so a plain IShelfViewModel
		// gets a passive layout; types 20 and 71 also require an IChassisModel, otherwise the
		// result is null.
		if (shelfType == 324) {
			return new MsPassiveShelfLayout(msShelf, controller, bayViewPanel);
		} else if (msShelf instanceof IChassisModel && shelfType == 20) {
			return new com.cisco.ctc454.ui.ms.MsShelfLayout((IChassisModel) msShelf, controller, bayViewPanel);
		} else if (msShelf instanceof IChassisModel && shelfType == 71) {
			return new com.cisco.ctc455.ui.ms.MsShelfLayout((IChassisModel) msShelf, controller, bayViewPanel);
		} else {
			return null;
		}
	}
	
	@Override
	public final ICardPainter getMsCardPainter(MsCardGraphic msCard) {
		int shelfType = msCard.getChassis().getShelfType();
		if (shelfType == 20) {
			return new com.cisco.ctc454.ui.ms.MsCardPainter(msCard);
		} else if (shelfType == 71) {
			return new com.cisco.ctc455.ui.ms.MsCardPainter(msCard);
		} else {
			return null;
		}
	}
	
	@Override
	public final MsCardGraphic createMsCard(EntityModel modRootModel, AbstractShelfLayout msShelfLayout) {
		int shelfType = modRootModel.getChassis().getShelfType();
		if (shelfType == 20) {
			return com.cisco.ctc454.ui.ms.MsCardFactory.createMsCard(modRootModel, msShelfLayout);
		} else if (shelfType == 71) {
			return com.cisco.ctc455.ui.ms.MsCardFactory.createMsCard(modRootModel, msShelfLayout);
		} else {
			return null;
		}
	}
	
	@Override
	public boolean isISTUCapable() {
		return true;
	}
	
	@Override
	public boolean isDiagGeneratorCapable() {
		return false;
	}

	@Override
	public boolean isVCATCapable() {
		return true;
	}

	@Override
	public boolean isLCASCapable() {
		return true;
	}
	
	@Override
	public boolean supportsLDCC() {
		return true;
	}
	
	@Override
	public boolean supportsDWDM() {
		return false;
	}
	
	@Override
	public boolean isSecureModeSupported() {
		return true;
	}
	
	@Override
	public boolean supportsDelayedUpgrade() {
		return false;
	}
	
	/**
	 * Not declared by IPlatform, so callers need a ReferencePlatform reference to ask it.
	 */
	public boolean canSendPdip() {
		return true;
	}
	
	@Override
	public boolean supportsDetailedSwUpgradeInfo() {
		return false;
	}
	
	/** @return the eqTypes whose names are shared with other eqTypes */
	protected int[] eqTypesWithoutUniqueNames() { return new int[0]; }
	
	@Override
	public TDMTerminology getTDMTerminology() {
		// Returns the shared SONET terminology instance; a subclass can override it to resolve
		// eqType names against a different set.
		return SONETTDMTerminology.instance();
	}
	
	/**
	 * Name-to-eqType cache, null until the first eqTypeName2EqType call fills it.
	 */
	private HashMap platformEqTypeStrings = null;
	
	@Override
	public int eqTypeName2EqType(String eqTypeNameC) {
		// The terminology is fetched on every call, but it is used only when the map is first
		// built.
		TDMTerminology def = getTDMTerminology();
		// The map is created and filled once; later calls skip straight to the lookup.
		if(platformEqTypeStrings == null){
			platformEqTypeStrings = new HashMap();
			synchronized(platformEqTypeStrings){
				// The array index is the eqType code, so the name at index 7 belongs to eqType 7.
				String[] eqTypeNameU = EqTypeHelper.getEqTypeNames(def);
				// In rare cases there are equipment with different eqTypes
				// that have the same name. Such names are dropped from the map.
				ArrayList tmpArray = new ArrayList();
				// Walks from the highest code down; put returns the earlier value when a name
				// repeats, so each repeat is recorded, e.g. equal names at codes 5 and 9 store 9
				// first, then storing 5 returns 9 and flags the name.
				for(int eq=eqTypeNameU.length-1;eq>-1;eq--)
					if(platformEqTypeStrings.put(eqTypeNameU[eq],
							new Integer(eq))!=null)
						tmpArray.add(eqTypeNameU[eq]);
				// remove the names that are not unique
				if(tmpArray.size() > 0){
					// Removal happens after the loop, so a name appearing three or more times
					// cannot be added back by a later put; a name recorded twice is simply removed
					// twice.
					for(Object obj: tmpArray){
						platformEqTypeStrings.remove(obj);
					}
				}
				// Add eqTypes that don't have unique names
				int[] sonetSlotsToDo = eqTypesWithoutUniqueNames();
				// Codes listed by the subclass are added back under their names even if shared;
				// when two listed codes share a name, the later one in the list wins, and a code
				// outside the name array throws ArrayIndexOutOfBoundsException.
				for(int slIdx=0;slIdx<sonetSlotsToDo.length; slIdx++){
					platformEqTypeStrings.put(eqTypeNameU[sonetSlotsToDo[slIdx]],
							new Integer(sonetSlotsToDo[slIdx]));
                }
			}
		}
		// An unknown or dropped name and the name stored for code 0 both give 0, so callers cannot
		// tell them apart by the result.
		Integer intVal = (Integer) platformEqTypeStrings.get(eqTypeNameC);
		return (intVal==null) ? 0 : intVal.intValue();
											  
	}

	@Override
	public boolean supportsMultishelf() {
		return false;
	}

	@Override
	public int baysPerRack() {
		// Four bays per rack by default.
		return 4;
	}

	@Override
	public boolean supportsOnePlusOneOpt() {
		return false;
	}

	@Override
	public boolean supportsJ2PathTraceOnEc1() {
		return false;
	}

	@Override
	public boolean supportsJ0onOCnCards() {
		return false;
	}

	@Override
	public boolean supportsServerTrail() {
		return false;
	}

	@Override
	public boolean suppressPortGroupingCkt() {
		return false;
	}

	@Override
	public boolean supportsE1ImpedenceSetting() {
		return false;
	}

	@Override
	public boolean supportsPseudoCLI() {
		return false;
	}

	@Override
	public boolean supportsGzSvlan() {
		return false;
	}

	@Override
	public boolean supportsEthernetDropAndContinueOnCE2() {
        return false;
	}

	@Override
	public boolean supportsOBFLDiagnostics() {
		return false;
	}

	/**
	 * Overload that subclasses override to supply icons; the default has none and returns null.
	 */
	public Image[] getIcons(NodeModelDelegate delegate) {
		return null;
	}
	
	@Override
	public Image[] getIcons(INodeModel delegate) {
		// Only a NodeModelDelegate reaches the overload; any other INodeModel gets null without it
		// being called.
		return (delegate instanceof NodeModelDelegate) ? getIcons((NodeModelDelegate) delegate) : null;
	}

	@Override
	public boolean supportsSRLGAndCoM() {
		return false;
	}

}
