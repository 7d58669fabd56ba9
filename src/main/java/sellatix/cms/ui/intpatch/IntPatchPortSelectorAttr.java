/*
 * Builds the Tx or Rx port picker for one end of an internal patch cord inside a node. init takes
 * the port category from the shared creation info. For automatic reverse patches it fixes the
 * picker to the term's secondary port. Otherwise it rebuilds the port filter and then fills the
 * combos, so setupFilter must run before loadNode, whose loaders mostly read that filter.
 * skipThisEntity reports ports the creation info already uses, so the base selector can leave them
 * out. Warnings gathered while loading are shown together in one dialog.
 */
package sellatix.cms.ui.intpatch;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.PSMModuleModel;
import sellatix.cms.ui.AbstractPortSelectorAttr;
import sellatix.cms.ui.CombosCellRenderer;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.SellatixDialog;

public class IntPatchPortSelectorAttr extends AbstractPortSelectorAttr {

	private IntPatchCreationInfo info;
	private boolean						isSrc, isRev;
	/**
	 * Set only after a filtered load, so a plain re-entry repeats nothing; the read-only
	 * auto-reverse branches leave it false, so they run again on every call.
	 */
	private boolean						loaded					= false;
	private IntPatchCreationInfo.eIntPatchPortType	portType;
	/**
	 * One filter per selector, created at construction and overwritten field by field in
	 * setupFilter on each full reload.
	 */
	private IntPatchHelper.PortFilter filter = IntPatchHelper.getFilter();

	IntPatchPortSelectorAttr(IntPatchCreationInfo theInfo) {
		super(theInfo.getNodeModel(), null, true, new CombosCellRenderer());
		info = theInfo;
	}

	public void init(boolean isSource, boolean isRevert, boolean forceReset) throws AbstractCmsNoSuchEntityException, NoSuchEquipment {
		if (!loaded || forceReset) {
			this.isSrc = isSource;
			this.isRev = isRevert;
			portType = info.getPatchPortType(isSrc, isRev);
			this.initUI();
			IntPatchCreationInfo.TermInfo activeTerm = info.getActiveTerm();
			// An automatic reverse patch has its port fixed by the term: the source side shows the
			// secondary source port, the destination side the secondary destination port, both
			// read-only with no filter or list load.
			if (isSource && (isRevert && activeTerm.isAutoRevSrc())) {
				this.initRO(activeTerm.getSecSrcPort());
			} else if (!isSource && isRevert && activeTerm.isAutoRevDst()) {
				this.initRO(activeTerm.getSecDstPort());
			}else{
				this.setupFilter();
				loadNode();
				loaded = true;
			}
		}
	}

	/**
	 * The listed filter fields are reset first because the same filter object is reused between
	 * loads; then one branch narrows it by port category. Example: an OSC source accepts OUT_OSC
	 * ports, or, through the OR sub-filter, OUT_LINE ports on OSC_CSM_CARD equipment.
	 */
	private void setupFilter() {
		//base filter
		filter.txonly = isSrc;
		filter.rxonly = !isSrc;
		filter.wavelength = info.getWavelength();
		filter.grid = info.getGrid();
		filter.filterMPOOnly = info.isMPOConnection();
		filter.acceptRepetition = info.acceptRepetition();
		filter.optype.clear();
		filter.notOfOptype.clear();
		filter.or.clear();
		filter.parent=null;
		filter.notOfParent=null;
		filter.parentClass=null;
		filter.parentNotOfClass=null;
		
		//add more constrain based on portType
		if (portType == IntPatchCreationInfo.eIntPatchPortType.OSC) {
			//accept only OSC Ports
			filter.optype.add(isSrc ? OpticalPortType.OUT_OSC : OpticalPortType.IN_OSC);
			//or OSC card AddDrop line port
			IntPatchHelper.PortFilter subFilt = IntPatchHelper.getFilter(filter);
			subFilt.eqtype.add(eEqType.OSC_CSM_CARD);
			subFilt.optype.add(isSrc ? OpticalPortType.OUT_LINE : OpticalPortType.IN_LINE);
			filter.or.add(subFilt);
		}else if (portType == IntPatchCreationInfo.eIntPatchPortType.DC) {
			//accept only DC Ports
			filter.optype.add(isSrc ? OpticalPortType.OUT_DC : OpticalPortType.IN_DC);
		}else if (portType == IntPatchCreationInfo.eIntPatchPortType.OTS) {
			filter.notOfOptype.add(OpticalPortType.OUT_OSC);
			filter.notOfOptype.add(OpticalPortType.IN_OSC);
			filter.notOfOptype.add(OpticalPortType.OUT_DC);
			filter.notOfOptype.add(OpticalPortType.IN_DC);
			// When repetition is allowed and this is the Rx end, the card holding the chosen Tx
			// port (the secondary one for a reverse patch) is excluded as parent.
			if(filter.acceptRepetition && !isSrc) {
				filter.originPort = isRev?info.getActiveTerm().getSecSrcPort():info.getActiveTerm().getSrcPort();
				filter.notOfParent = filter.originPort.getModuleModel_2();								
			}
		}else if (info.isPsmProtection()){
			if(portType == IntPatchCreationInfo.eIntPatchPortType.PSM_COM)
				filter.optype.add(isSrc ? OpticalPortType.OUT_COM : OpticalPortType.IN_COM);
			else if (portType == IntPatchCreationInfo.eIntPatchPortType.PSM_WRK)
					filter.optype.add(isSrc ? OpticalPortType.OUT_WRK : OpticalPortType.IN_WRK);
			else if (portType == IntPatchCreationInfo.eIntPatchPortType.PSM_PRT)
					filter.optype.add(isSrc ? OpticalPortType.OUT_PROT : OpticalPortType.IN_PROT);
			// optype was cleared above, so it is non-empty only when one of the three PSM
			// categories matched; then ports are limited to the term's PSM module, otherwise PSM
			// modules are excluded altogether.
			if(filter.optype.size()>0) {
				filter.parent = info.getPSMModule();
				filter.parentClass = PSMModuleModel.class;
			}else {
				filter.parentNotOfClass = PSMModuleModel.class;
			}
		}
	}
	
	@Override
	public String getPortLabel() {
		if (isSrc)
			return "Tx Port";
		return "Rx Port";
	}

	@Override
	protected boolean isCardSelectorNeeded() {
		// Card choice is offered only for OCH, OTS and DC categories, while side choice is offered
		// only for OCH.
		return (portType == IntPatchCreationInfo.eIntPatchPortType.OCH || portType == IntPatchCreationInfo.eIntPatchPortType.OTS || portType == IntPatchCreationInfo.eIntPatchPortType.DC);
	}

	@Override
	public boolean isSideSelectorNeeded() {
		return (portType == IntPatchCreationInfo.eIntPatchPortType.OCH);
	}

	@Override
	protected boolean isPortSelectorNeeded() {
		return !info.isMPOConnection();
	}

	@Override
	protected boolean isMPOSelectorNeeded() {
		return info.isMPOConnection();
	}

	@Override
	public IEntityModel getPort() {
		// MPO connections read the MPO combo instead of the single port combo, matching
		// isPortSelectorNeeded and isMPOSelectorNeeded.
		if (isMPOSelectorNeeded())
			return mpoCB.getSelectedEntity();
		return portCB.getSelectedEntity();
	}

	private void loadNode() {
		// loading stays true while the combos are refilled, and a fresh buffer collects warnings
		// from the transponder loader.
		loading = true;
		warningMessage = new StringBuffer();
		clearAllModels();

		IEntityModel[] portsToBeLoaded = null;
		// TRK ignores the filter and picks transponder ports by wavelength; TRKL2 gets the already
		// chosen source port only when filling the Rx side.
		if (portType == IntPatchCreationInfo.eIntPatchPortType.TRK) {
			portsToBeLoaded = IntPatchHelper.getOchTxpPorts(info.getNodeModel(), info.getWavelength(), warningMessage);
			
		}else if (portType == IntPatchCreationInfo.eIntPatchPortType.OCH || portType == IntPatchCreationInfo.eIntPatchPortType.PSM_COM || portType == IntPatchCreationInfo.eIntPatchPortType.PSM_WRK || portType == IntPatchCreationInfo.eIntPatchPortType.PSM_PRT) {
			portsToBeLoaded = IntPatchHelper.getOchPorts(info.getNodeModel(), filter);
			
		}else if (portType == IntPatchCreationInfo.eIntPatchPortType.OTS || portType == IntPatchCreationInfo.eIntPatchPortType.OSC || portType == IntPatchCreationInfo.eIntPatchPortType.DC) {
			portsToBeLoaded = IntPatchHelper.getOtsPorts(info.getNodeModel(), filter);
			
		}else if (portType == IntPatchCreationInfo.eIntPatchPortType.TRKL2) {
			portsToBeLoaded = IntPatchHelper.getTrkL2Ports(info.getNodeModel(), isSrc?null:info.getActiveTerm().getSrcPort());
		}
		
		loadAllPorts(portsToBeLoaded);

		handleWarnings();

		loading = false;
	}

	protected void handleWarnings() {
		// No dialog appears when the buffer is null or empty.
		if (warningMessage != null && warningMessage.length() > 0) {
			SellatixDialog.warningDialog(this, ErrorMsg.getString(EMC.WID_OPTICAL_LINK_NON_EQUIPPED_OCN_PARAM_1, warningMessage));
		}
	}

	@Override
	protected boolean skipThisEntity(IEntityModel ent) {
		return info.isEntityUsed(ent);
	}

}
