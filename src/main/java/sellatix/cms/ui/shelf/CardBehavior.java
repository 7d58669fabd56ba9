/*
 * Drives the card operations of a shelf view: adding, deleting and resetting modules, and opening
 * console and startup-config windows. Most operations confirm with a yes/no dialog, call the
 * module model, and turn model exceptions into error dialogs. Resets run through doResetCard,
 * which gets the dialog text and permission from isCardResetAllowed and then calls doCommand. A
 * failed soft or hard reset on a CtxMaModuleModel goes back into doResetCard with the forced
 * command. Deletes choose their prompt by equipment type, and on ResourceInUse they report the
 * first matching reason. The instance keeps line models cached between isDwdmNeType and isPortIS,
 * so it holds state for the card being deleted.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.OpticsTopology.eDwdmRingType;
import sellatix.cms.model.AbstractCmsObjectNotExistException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Busy;
import sellatix.cms.model.CmsNodeUpgradingException;
import sellatix.cms.model.CtxMaModuleModel;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IOSConsoleDisabledException;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OTU2XpModuleModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.PimModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.ProtectionGroupModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.SlotModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.IOSConfigDialog;
import sellatix.cms.ui.helper.PluggableHelper;
import sellatix.util.AnnotatedException;
import sellatix.util.CEMC;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.IOSTelnetFrame;

import java.awt.Component;

import org.omg.CORBA.UNKNOWN;

public class CardBehavior {

	public static final String DELETE_CARD = "Delete Card";
	public static final String RESET_CARD = "Reset Card";
	public static final String HARD_RESET_CARD = "Hard-reset Card";
	public static final String SOFT_RESET_CARD = "Soft-reset Card";
	protected static final String OPEN_CARD = "Open Card";
	public static final String CMD_OPEN_IOS = "Open IOS Connection...";
	public static final String CMD_IOS_CONFIG = "IOS Startup Config...";

    /**
     * Filled lazily by LoadLineModels and read by isDwdmNeType and isPortIS. deleteCard sets it
     * back to null before those calls so line models from an earlier card are not reused.
     */
    private AbstractOpticsLineModel[] opticsLineModels = null;

	/**
	 * Equipment type codes fetched once at construction and scanned by isCrossConnectCard, which
	 * needs this array to be non-null.
	 */
	private int[] supportedXcCardEqTypes;

	/**
	 * Base text of the reset confirmation dialog; isCardResetAllowed may put protection-group
	 * warnings in front of it.
	 */
	private static final String RESET_WARNING 
			= "Are you sure you want to reset this card?";
	private static final String SOFT_RESET_WARNING 
			= "Are you sure you want to soft-reset this card?";
	private static final String HARD_RESET_WARNING 
			= "Are you sure you want to hard-reset this card?";
	/**
	 * The forced texts are shown in a warning-style dialog, because doResetCard marks forced
	 * commands as forcing.
	 */
	private static final String FORCED_SOFT_RESET =
			"The soft-reset failed.\n" +
			"Forcing this reset might cause traffic disruption.\n" +
			"\n" +
			"Do you want to force a soft-reset of this card?";
	private static final String FORCED_HARD_RESET =
			"The hard-reset failed.\n" +
			"Forcing this reset might cause traffic disruption.\n" +
			"\n" +
			"Do you want to force a hard-reset of this card?";

	/**
	 * Receives messages for exceptions that are caught and otherwise ignored.
	 */
	protected SDebug db;

	public CardBehavior(IPlatform platform, SDebug db) {
		supportedXcCardEqTypes = platform.getSupportedXcCardEqTypes();
		this.db = db;
	}

	/**
	 *	Test warning conditions and return a boolean indication of whether 
	 *	the model is allowed to be reset.
	 *
	 *	If any warning conditions exist, append an appropriate message to
	 *	the buffer.
	 */
	protected boolean isCardResetAllowed(ModuleModel cardModel, 
										 StringBuffer buf, 
										 eModuleOp command) {

		// With a null model the buffer holds only this message and false is returned, so
		// doResetCard shows it as error detail and asks no confirmation.
		if (cardModel == null) {
			buf.append("The card is unavailable.");
			return false;
		}

		// Only the XTC case below sets this to false. The text starts empty, so a command with no
		// match below leaves only any prefixed protection warnings.
		boolean isAllowed = true;
		String warningString = "";

        /* Pick the warning text for the kind of reset */
		if ( command == eModuleOp.RESET ) {
			
			warningString = RESET_WARNING;

		} else if ( command == eModuleOp.HARD_RESET ) {

			warningString = HARD_RESET_WARNING;

		} else if ( command == eModuleOp.SOFT_RESET ) {

			warningString += SOFT_RESET_WARNING;

		} else if ( command == eModuleOp.FORCE_HARD_RESET ) {

			warningString = FORCED_HARD_RESET;

		} else if ( command == eModuleOp.FORCE_SOFT_RESET ) {

			warningString = FORCED_SOFT_RESET;
		}

		// check protection group info for warnings
		eEqState state = null;
		// A CORBA UNKNOWN or not-exist failure leaves state null. That fails the ACTIVE test, so
		// the protection checks are skipped and only the base warning is used.
		try { state = cardModel.getState(); }
		catch(UNKNOWN e) { }
		catch(AbstractCmsObjectNotExistException e) { }
		// The partner-card checks run only for an ACTIVE card that is in a protection group; in
		// any other state the base warning stands alone.
		if (state == eEqState.ACTIVE  && cardModel.isInProtectionGroup()) {
			ProtectionGroupModel pgr = cardModel.getProtectionGroupModel();
			if (pgr != null) {
				// The protect module is taken as the partner by default. If it is missing, the
				// group is reported not ready and no partner state is read.
				ModuleModel other = (ModuleModel)pgr.getProtectModuleModel();
				if (other==null) {
					warningString = "The protection group is not ready." +
							" Traffic might be lost.\n" + warningString;
				}
				else {
					// swap these to make things easier
					if (cardModel == other) {
						other = pgr.getProtectedModuleModel();
						if (other == null) {
                         
							// maybe it's a ml mode switch
							ModuleModel[] mainModels = (ModuleModel[])pgr.getMainModuleModels();
							if (mainModels.length==1)
								// in ml mode switch
								other = mainModels[0];
							else
								warningString = "The protection group is not ready." +
								" Traffic might be lost.\n" + warningString;
						}
					}
				}
				// Warnings are prefixed, so the specific problem comes first, e.g. "The protection
				// group is incomplete. Traffic might be lost.\nAre you sure you want to reset this
				// card?".
				if (other != null) {
					eEqState state2l = null;
					// A failed lookup leaves state2l null. Null is neither NOT_PRESENT nor
					// STANDBY, so it falls into the not-ready branch.
					try {
						state2l = other.getState();
					}
					catch(UNKNOWN e) {
						db.println("isCardResetAllowed: caught UNKNOWN");
					}
					catch(AbstractCmsObjectNotExistException e) {
						db.println("isCardResetAllowed: caught NotExist");
					}
					if (state2l == eEqState.NOT_PRESENT) {
						warningString = "The protection group is incomplete." +
									" Traffic might be lost.\n" + warningString;
					}
					else if (state2l != eEqState.STANDBY) {
						// For an XTC_CARD the text is replaced, not prefixed, and the reset is
						// refused. Other card types may still reset after the traffic warning.
						if (cardModel.getEqTypeEnum() == eEqType.XTC_CARD) {
							isAllowed = false;
							warningString = "The other XTC is present but not in standby" +
									" mode. The card cannot be reset.";
						}
						else
							warningString = "The other card in the protection" +
									" group is not ready. Traffic might be lost.\n" +
									warningString;
					}
				}
			}
		}

		// The buffer is appended to, not cleared, so callers pass a fresh one.
		buf.append(warningString);
		return isAllowed;
	}

	/**
	 *	Annotate an exception in a particular manner and return it.  The
	 *	reason for the annotation is to provide more information if the
	 *	user is trying for example, a divert from standby XTC while the
	 *	standby is still initializing.
	 */
	protected Exception maybeAnnotateException(ModuleModel model, Exception e) {
		// Only three cases wrap the exception: XTC_CARD gets a fixed message, names starting with
		// XC or CXC mention the SWMTXMOD alarm, and names starting with TCC mention only presence.
		// Any other type returns e unchanged, which is why doResetError checks instanceof
		// AnnotatedException.
		if(model.getEqTypeEnum()==eEqType.XTC_CARD) {
			StringBuffer msg = new StringBuffer("The standby XTC is not ready for this operation.\n");
			msg.append("Please try again when initialization completes (up to 5 minutes).");
			e = new AnnotatedException(msg.toString(), e);
		}
		else {

			String eqTypeName = model.getEqTypeName();
			// The null check guards startsWith; a null name returns e unwrapped.
			if (eqTypeName != null
				&& (eqTypeName.startsWith("XC") || eqTypeName.startsWith("CXC"))) {

				StringBuffer msg =
					new StringBuffer("This operation could not be performed because\n");
				msg.append("the required standby ");
				msg.append(eqTypeName);
				msg.append(" card was not detected or has an SWMTXMOD alarm raised.\n\n");
				msg.append("Please verify that a standby ");
				msg.append(eqTypeName);
				msg.append(" card is present or clear the alarm.\n");

				e = new AnnotatedException(msg.toString(), e);
			} else if (eqTypeName != null && (eqTypeName.startsWith("TCC"))) {

				StringBuffer msg =
					new StringBuffer("This operation could not be performed because\n");
				msg.append("the required standby ");
				msg.append(eqTypeName);
				msg.append(" card was not detected.\n\n");
				msg.append("Please verify that a standby ");
				msg.append(eqTypeName);
				msg.append(" card is present.\n");

				e = new AnnotatedException(msg.toString(), e);
			}
		}

		return e;
	}

	/**
	 * Provisioning runs on its own thread so the caller returns at once. Errors appear as dialogs
	 * from that thread, and no result comes back to the caller.
	 */
	public void addCard(final Component parentComponent,
						final EntityModel model,
						final String eqName){
		new Thread("Card Provisioner") {
			public void run() {
				try {
					EntityTableModel entityTableModel;
					entityTableModel = model.getNodeModelDelegate().getEntityTableModel();
					// The entity's index is the slot to provision, and eqName is mapped to an enum
					// against the node model.
					final int eqSlot = model.getEntityIndex();
					eEqType eqType = EntityModel.name2EqType(
									 (NodeModelDelegate)model.getNodeModel(), eqName);
					// If the table or the mapped type is null, nothing is provisioned and no error
					// is shown.
					if(entityTableModel!=null && eqType!=null)
						entityTableModel.provisionModule(eqSlot, eqType);
				} catch (ResourceInUse ex) {
					ErrorMsg.displayError(parentComponent, EMC.EID_CARD_SLOT_IN_USE);
				} catch(CmsNodeUpgradingException e){
					SDebug.printStackTrace(e);
					ErrorMsg.displayError(parentComponent, CEMC.EID_NODE_UPGRADING_EXCEPTION);
				} catch (EMCProvisionError ex){
					ErrorMsg.displayDetailed(parentComponent, EMC.EID_CARD_PROV_ERROR_PARAM_1,
						"add", ex.getEID().getComposedMessage());
				} catch (Exception ex) {
					SDebug.printStackTrace(ex);
					ErrorMsg.displayError(parentComponent, EMC.EID_FAIL_CARD_ADD);
				}
			}
		}.start();
	}

	/**
	 *  Return a boolean indication of whether or not the model was deleted.
	 */
	public boolean deleteCard(Component parent, EntityModel model){
		String prompt;
		String promptTitle = "Deleting Card";
		boolean isModelDeleted = false;
		// The prompt is chosen in this order: cross-connect card first, then the protect card of
		// an automatic group, then the per-type switch.
		int eqType = model.getEqType();
		
		if (isCrossConnectCard(eqType)) {
			prompt = "The cross-connect card cannot be deleted unless no circuits are using this node.\n" +
							 "Is it OK to continue?";
		} else if (isProtectInAutomaticProtectionGroup(model, eqType)) {
			// got here, so we are an auto pgrp protect module
			ModuleModel pmodel = (ModuleModel) model;
			
			// Reads workMods[0] without a check, so the group needs at least one main module. E.g.
			// a protect card in slot 3 with working cards in slots 1 and 2 reads "The card in Slot
			// 3 automatically protects the card in\nSlot 1 (label), Slot 2 (label). ...".
			IModuleModel[] workMods = pmodel.getProtectionGroupModel().getMainModuleModels();
			StringBuffer tmpbuf = new StringBuffer();
			tmpbuf.append("The card in Slot ");
			tmpbuf.append(pmodel.getSlot());
			tmpbuf.append(" automatically protects the card in\n");
			tmpbuf.append("Slot ");
			tmpbuf.append(workMods[0].getSlot());
			tmpbuf.append(" (");
			tmpbuf.append(workMods[0].getEqLabel());
			tmpbuf.append(")");
			for (int i=1; i < workMods.length; i++) {
				tmpbuf.append(", Slot ");
				tmpbuf.append(workMods[i].getSlot());
				tmpbuf.append(" (");
				tmpbuf.append(workMods[i].getEqLabel());
				tmpbuf.append(")");
			}
			tmpbuf.append(". Deleting the protect card will leave any\n") ;
			tmpbuf.append("traffic on the working card unprotected.\n");
			tmpbuf.append("\nIs it OK to continue?");

			promptTitle = "Deleting Protect Card";
			prompt = tmpbuf.toString();
			
		} else {
		
			// For the first group of codes the prompt warns of traffic impact only when the node
			// is not DWDM and isPortIS holds; every other path uses the plain question.
			switch (eqType){
				case 129:
				case 130:
				case 196:
				case 239:
				case 240:
				case 277:
				case 278:
				case 281:
				case 287:
				case 321:
					prompt = "Do you want to continue?";
					ModuleModel model1 = (ModuleModel) model;
					// Clearing the cache makes isDwdmNeType load the line models of this card;
					// isPortIS then reuses them.
					opticsLineModels = null;
					if (isDwdmNeType(model1)) {
						prompt = "Do you want to continue?";
					} else if (isPortIS(model1)) {
						prompt = "The selected operation will be traffic affecting\nDo you want to continue?";
					} else {
						prompt = "Do you want to continue?";
					}
					break;
				case 150:
					// This code hands the whole delete, with its own confirmation and error
					// handling, to deletePpm, so the shared confirm-and-unprovision below is
					// skipped.
					return deletePpm(parent, model);
				case 238:
					ModuleModel card = (ModuleModel)model;
					IEntityModel slotObj = card.getParent();
					eEqState state = null;
					prompt = "Do you want to continue?";
				
					// If the lookup fails, state stays null, which passes both != tests below, so
					// the lost-node check still runs.
					try { state = card.getState(); }
					catch(UNKNOWN e) {	
						db.println("CardBehavior unknown exception in delete card");
					}
					catch(AbstractCmsObjectNotExistException e) {	
						db.println(" CardBehavior objectNotExistException in delete card");
					}
					
					if ( state != eEqState.DELETED && state != eEqState.NOT_PRESENT ) {

						// Counts MS_ISC_100T_CARD entities under the slot's parent. E.g. a count
						// of 1 gives the unreachable-node warning, and a count of 2 gives the
						// plain prompt.
						int totalIPsCards = 0;
						totalIPsCards = MoreIdenticalCards((SlotModel)slotObj,
								eEqType.MS_ISC_100T_CARD);
						if (totalIPsCards < 2) {
							prompt = "If you delete this card, the node is lost and cannot be reached.\n"
											 + "Do you want to continue?";
						}
					}
					break;
				default:
					prompt = "Do you want to continue?";
			}
		}
		// Only a yes continues. Every model that reaches this point is cast to ModuleModel.
		if(SellatixDialog.yesNoDialog(parent, prompt, promptTitle)){
			ModuleModel moduleModel = (ModuleModel) model;
			try {
				moduleModel.unprovision();
				// Set only when unprovision returns normally; every caught failure leaves it
				// false.
				isModelDeleted = true;
			} catch(CmsNodeUpgradingException e){
				ErrorMsg.displayError(parent, CEMC.EID_NODE_UPGRADING_EXCEPTION);
			} catch(ResourceInUse ex){
				// E.g. a card that is both in a protection group and carrying circuits reports
				// only "it is part of a protection group.".
				TDMTerminology tdmTerminology = model.getNodeModel().getTDMTerminology();
				StringBuffer buf = new StringBuffer();

				// The order of these "if" statements is their priority order;
				// only the first matching reason is reported.

				if(moduleModel.isSupportingBLSR()){
					buf.append("it is supporting the ");
					buf.append(tdmTerminology.getRingTerms(1));
					buf.append(".");
				} else if	(moduleModel.isInProtectionGroup()) {
					buf.append("it is part of a protection group.");
				} else if (moduleModel.isSupportingGCC()) {
					buf.append("the GCC is in use.");
				} else if (moduleModel.isSupportingSDCC()) {
					buf.append(getDccInUseStr(tdmTerminology, 8));
				} else if (moduleModel.isSupportingLDCC()) {
					buf.append(getDccInUseStr(tdmTerminology, 10));
				} else if (moduleModel.isTimingSource()) {
					buf.append("it is a timing source.");
				} else if (moduleModel.isEXT_1TimingSource()) {
					buf.append("it is a timing source.");
				} else if (moduleModel.isEXT_2TimingSource()) {
					buf.append("it is a timing source.");
				} else if (moduleModel.hasCircuits()) {
					buf.append("one or more circuits transit it.");
				} else if (moduleModel.hasOhCircuits()) {
					buf.append("one or more overhead circuits transit it.");
				} else if (moduleModel.hasPPC()) {
                    buf.append("The card cannot be deleted because it is the\norigination or termination for " +
						"one or more provisionable patchcords.\nDelete the provisionable patchcords, then try again.");
				} else if (moduleModel instanceof DwdmModuleModel) {
					DwdmModuleModel dwdmModuleModel = (DwdmModuleModel) moduleModel;
					if (dwdmModuleModel.hasRegenPeer()) {
						buf.append("it is part of a regeneration group.");
					} else if (dwdmModuleModel.isInAdmPeerGroup()) {
						buf.append("it is part of an ADM peer group.");
					} else if (dwdmModuleModel.hasDWDMPatchCord()) {
						buf.append("one or more DWDM patchcords are still up.");
					} else {
						buf.append("it is in use.\n");
						buf.append("This card cannot be deleted because \n");
						buf.append("at least one client or trunk port\n");
						buf.append("is not in the " + AdminState.getAdminTermDSBLD(tdmTerminology) + " state.");
					}
				} else if (moduleModel instanceof OpticsModuleModel) {
					OpticsModuleModel omm = (OpticsModuleModel) moduleModel;
					// Membership in a side is reported first. Otherwise codes 127 and 128 check
					// OSC port use before patchcords. If nothing matches, buf stays empty and the
					// dialog gets an empty detail.
					if (model.getNodeModelDelegate().getSideModels().hasSideForCard(omm)) {
						buf.append("\nit is a part of a side.\nDelete the side, then try again.");
					}
					else {
						if (eqType == 128 || eqType == 127)  {
							if (omm.hasOSCMOC3UsedPorts()) {
								buf.append("the OSC is in use.");
							}
							else  if (omm.hasDWDMPatchCord()) {
								buf.append("one or more DWDM patchcords are still up.");
							}
						}
						else {
							if (omm.hasDWDMPatchCord()) {
								buf.append("one or more DWDM patchcords are still up.");
							}
						}
					}
					
					
				} else {
					buf.append("it is in use.");
				}
				// The assembled reason is passed as the single parameter of the delete-failure
				// message.
				ErrorMsg.displayError(parent, EMC.EID_FAIL_CARD_DELETE_PARAM_1, buf.toString());
			} catch(ProvisionError e){
				// Other provisioning errors are shown with their own EID and parameters.
				ErrorMsg.displayError(parent, e.getEID(), e.getEIDParams());
			}
		}
		return isModelDeleted;
	}

	/**
	 * Only codes 233 and 234 can qualify, and only on is310ma or is310maSDH platforms when the
	 * module is the protect side. Every other code returns false without casting the model.
	 */
	protected boolean isProtectInAutomaticProtectionGroup(EntityModel model, int eqType) {
		boolean result = false;
		switch (eqType) {
			case 233:
			case 234:
				result = (model.getNodeModelDelegate().getPlatform().is310ma() ||
						model.getNodeModelDelegate().getPlatform().is310maSDH()) &&
						((ModuleModel)model).isProtectModule();
				break;
			default:
				break;
		}
		return result;
	}

	/**
	 * Produces "the <term> is in use.", where the term is looked up by the given code in the
	 * node's terminology.
	 */
	protected String getDccInUseStr(TDMTerminology tdmTerminology, int dccType) {
		return "the " +
				tdmTerminology.getGeneralTerms(dccType) + " is in use.";
	}

	/**
	 * The public reset entry points differ only in the command they pass to doResetCard.
	 */
	public void resetCard(Component parentComponent, ModuleModel model) {
		doResetCard(parentComponent, model, eModuleOp.RESET);
	}

	public void hardResetCard(Component parentComponent, ModuleModel model) {
		doResetCard(parentComponent, model, eModuleOp.HARD_RESET);
	}

	public void softResetCard(Component parentComponent, ModuleModel model) {
		doResetCard(parentComponent, model, eModuleOp.SOFT_RESET);
	}

	public void hardResetPim(Component parentComponent, PimModel model) {
	}

	/**
	 * The command selects the dialog title and the error EID. Plain RESET keeps the default
	 * soft-reset EID and the "Resetting card" title, and the two forced commands use a
	 * warning-style dialog. If the reset is not allowed, the buffer text is shown as error detail
	 * instead.
	 */
	private void doResetCard(Component parentComponent
				, ModuleModel model, eModuleOp command)
	{
		StringBuffer buf = new StringBuffer();
		boolean isResetAllowed = isCardResetAllowed(model, buf, command);

		String dialogTitle = "Resetting card";
        EID eid = EMC.EID_SOFT_RESET_CARD;

		boolean forcing = false;
		if (command == eModuleOp.SOFT_RESET) {
			dialogTitle = "Soft-resetting card";
		} else if (command == eModuleOp.HARD_RESET) {
            eid = EMC.EID_HARD_RESET_CARD;
			dialogTitle = "Hard-resetting card";
		} else if ( command == eModuleOp.FORCE_SOFT_RESET ) {
			eid = EMC.EID_SOFT_RESET_CARD;
			dialogTitle = "Force Soft-reset";
			forcing = true;
		} else if ( command == eModuleOp.FORCE_HARD_RESET ) {
			eid = EMC.EID_HARD_RESET_CARD;
			dialogTitle = "Force Hard-reset";
			forcing = true;
		}

		boolean confirm = false;
		if (isResetAllowed) {

			if (forcing) {
				confirm = SellatixDialog.yesNoWarningDialog(
						parentComponent, buf.toString(), dialogTitle);
			} else {
				confirm = SellatixDialog.yesNoDialog(
						parentComponent, buf.toString(), dialogTitle);
			}

			if (confirm) {
				try {
					model.doCommand(command);
				} catch (ProvisionError e) {
					if (supportsForcedResets(model)
						&& (command == eModuleOp.SOFT_RESET 
							|| command == eModuleOp.HARD_RESET)) {
						offerForcedReset(parentComponent, model, command);
					} 
					else {
						doResetError(parentComponent, model, eid);
					}
				} catch ( Busy e ) {
					ErrorMsg.displayDetailed(parentComponent, eid, "The protection group is busy.");
				} catch ( Exception e ) {
					ErrorMsg.displayError(parentComponent, eid);
				}
			}

		} else {
			ErrorMsg.displayDetailed(parentComponent, eid, buf.toString());
		}
	}

	public boolean isCardChangeAllowed(ModuleModel card) {
		if(card==null)
			return false;

		// If the service-state lookup fails, state stays -1 and the change is allowed; only a null
		// card or state 9 returns false.
		int state = -1;
		try {
			state = card.getServiceSt().getType();
		} catch ( AbstractCmsObjectNotExistException e ) {
			db.println("AbstractCmsObjectNotExistException in addCustomMenuItems");
		}
	// If we're in service, action not allowed.
		return(state!=9);
	}

	/**
	 * A linear scan of the codes read in the constructor; the first match ends it.
	 */
	public boolean isCrossConnectCard(int eqType) {
		boolean isXcCard = false;
		for( int i = 0; i < supportedXcCardEqTypes.length; i++ ){
			if( eqType == supportedXcCardEqTypes[i] ){
				isXcCard = true;
				break;
			}
		}
		return(isXcCard);
	}

	/**
	 * Returns true only when none of the four platform tests holds and the code is neither 187 nor
	 * 283; any single match returns false.
	 */
	public static boolean supportsGenericResetCard(IPlatform platform, int eqType) {
		boolean result = false;
		if ( !(platform.is600()
				|| platform.is310cl()
				|| platform.is310ma()
				|| platform.is310maSDH()
				|| eqType==187
				|| eqType==283) ) {
			result = true;
		}
		return result;
	}

	private boolean supportsForcedResets(ModuleModel model) {

		boolean result = false;

		// only the CTX supports forced resets
		if ( model instanceof CtxMaModuleModel ) {
			result = true;
		}

		return result;
	}
    /**
     * Line models are loaded once per card being deleted. The node delegate comes from the first
     * line model, so the card needs at least one optics port.
     */
    private boolean isDwdmNeType(ModuleModel model) {

		// Uses the cached line models when present; deleteCard clears the cache beforehand, so a
		// delete always loads them afresh.
		if (opticsLineModels == null) {
			LoadLineModels(model);
        }
        // The ring type is read from the node of the first line model, through its ANS manager.
        NodeModelDelegate delegate = (NodeModelDelegate)opticsLineModels[0].getNodeModel();

        eDwdmRingType dwdmRingType;
        try{

            dwdmRingType = delegate.getANSManager().getNeANSModel().getDwdmRingType();

        }catch(Exception e){
            // the NE ring type could not be read, so fall back to METRO_CORE
            dwdmRingType = eDwdmRingType.METRO_CORE;
            
        }
       
		// Only an explicit NOT_DWDM returns false. A read failure counts as DWDM, which gives the
		// plain prompt in deleteCard.
		return (dwdmRingType != eDwdmRingType.NOT_DWDM);
    }

	/**
	 * Returns true at the first line model whose admin state is 0. An exception while reading is
	 * logged and ends the scan with false.
	 */
	public boolean isPortIS(ModuleModel model) {
        boolean portIS = false;
        if (opticsLineModels == null) {
            LoadLineModels(model);
       }
        try{

         for (int i = 0; i < opticsLineModels.length; i++){
                if (opticsLineModels[i].getAdminState() == 0)
                    return true;
           }
	   }catch(Exception e){
		   SDebug.printStackTrace(e);

		}
        return portIS;
    }

    /**
     * Expects every child to be an OpticsPortModel, and keeps one line model per port in child
     * order.
     */
    public void LoadLineModels(ModuleModel model){
		OpticsPortModel[] optPorts = (OpticsPortModel[])model.getChildren().toArray(new OpticsPortModel[0]);
		opticsLineModels = new AbstractOpticsLineModel[optPorts.length];
		for(int i = 0; i < opticsLineModels.length; i++){
			opticsLineModels[i]= optPorts[i].getOpticsLineModel();
		}
    }

	/**
	 *	Delete a PPM.
	 *
	 *	@return true if the PPM was deleted
	 */
    protected boolean deletePpm(Component parentComponent, EntityModel model) {
		boolean deleted = false;
		PpmModel ppmModel = (PpmModel) model;
		// The confirmation names the PPM by its hierarchy numbers, joined with '-' by
		// PluggableHelper.
		if(SellatixDialog.yesNoDialog(parentComponent,
									"Are you sure you want to delete PPM "+
									PluggableHelper.getHierarchyNumString(ppmModel.getHierarchyNums(),'-')+"?",
									"Delete PPM")){
			IModuleModel moduleModel = model.getModuleModel_2();
			TDMTerminology tdmTerminology = model.getNodeModel().getTDMTerminology();
			// This list of possible causes is built before unprovision and shown only for a
			// missing or generic EID, or for ResourceInUse. DWDM host modules add timing (when
			// supported), the client port, the trunk port (except four codes) and, for code 293, a
			// LAN-to-WAN note in modes 4 or 6. Other modules add circuits and timing, and every
			// list ends with LMP data links.
			String prettyReason = "A PPM cannot be deleted if:";
			prettyReason += "\n\t- It is in a protection group.";
			prettyReason += "\n\t- It has a DCC/GCC in use. ";
			prettyReason += "\n\t- It has overhead circuits.";
			prettyReason += "\n\t- The PPM's actual equipment type is UNKNOWN.";

			if(moduleModel instanceof DwdmModuleModel){
				DwdmModuleModel dwdmModuleModel = (DwdmModuleModel) moduleModel;
				int eqType = moduleModel.getEqType();
				// Check timing
				if(dwdmModuleModel.supportTiming()){
					prettyReason += "\n\t- It is a timing source.";
				}
				prettyReason += "\n\t- The client port is not in the " + AdminState.getAdminTermDSBLD(tdmTerminology) + " state.";

				// Check trunk
				if(eqType!=183 &&
				   eqType!=184 &&
				   eqType!=243 &&
				   eqType!=282)
				{
					prettyReason += "\n\t- The trunk port is not in the " + AdminState.getAdminTermDSBLD(tdmTerminology) + " state.";
				}
				if(eqType==293) {
					int mode = -1;
					// If either interface exception occurs, mode stays -1, so the LAN-to-WAN line
					// is not added.
					try {
						mode = ((OTU2XpModuleModel)dwdmModuleModel).getCardMode();
					}
					catch(NoSuchInterface nsi) {
						if(db.on())
							db.println("No Such Interface Exception in deletePpm");
					}
					catch(WrongInterfaceType wit) {
						if(db.on())
							db.println("Wrong Interface Type Exception in deletePpm");
					}
					if (mode == 4
							|| mode == 6) {
						prettyReason += "\n\t- The PPM is a part of 10GE LAN to WAN mode on an OTU2_XP card.";
					}
				}
			} else {
				prettyReason += "\n\t- It has circuits.";
				prettyReason += "\n\t- It is a timing source.";
			}
			prettyReason += "\n\t- It has LMP data links.";

			try{
				ppmModel.unprovision();
				deleted = true;
			} catch(ProvisionError e){
				EID eid = e.getEID();
				// A null or generic EID shows the model's message followed by the cause list.
				// EID_HAS_PEER_GROUP shows a fixed sentence, and any other EID is shown with its
				// own parameters.
				if (eid == null || (eid != null && eid == EMC.EID_GENERIC_PROV_ERROR )){
					ErrorMsg.displayDetailed(parentComponent, EMC.EID_FAIL_PPM_DELETE,
						e.getPrettyMessage() + prettyReason);
				} else {
					if (eid == EMC.EID_HAS_PEER_GROUP) {
						ErrorMsg.displayDetailed(parentComponent, EMC.EID_FAIL_PPM_DELETE, "It is part of an ADM peer group.");
					} else {
						ErrorMsg.displayError(parentComponent, eid, e.getEIDParams());
					}
				}
			} catch(ResourceInUse e){
				ErrorMsg.displayDetailed(parentComponent, EMC.EID_PORT_IS_IN_USE,
					prettyReason);
			} catch(Exception e){
				// Any other exception's text becomes the detail, and deleted stays false.
				ErrorMsg.displayDetailed(parentComponent, EMC.EID_FAIL_PPM_DELETE,
					e.toString());
			}
		}
		return deleted;
	}

	public void openIOS(IModuleModel model) {
		try {
			// The frame comes from the IOSTelnetFrame.instance factory. If the console is
			// disabled, an error naming the slot number is shown with no parent component.
			IOSTelnetFrame frame = IOSTelnetFrame.instance(model);
			frame.pack();
			frame.setVisible(true);
		}
		catch(IOSConsoleDisabledException e) {
			ErrorMsg.displayError(null, EMC.EID_IOS_CONSOLE_DISABLED,
								new Integer(model.getSlot()));
		}
	}

	public void openIOSConfig(Component parentComponent, IModuleModel model) {
		// The dialog comes from the IOSConfigDialog.instance factory and is packed before it is
		// shown.
		IOSConfigDialog dialog = IOSConfigDialog.instance(parentComponent, model);
		dialog.pack();
		dialog.setVisible(true);
	}

	/**
	 * Both forced variants go through doResetCard again, so the allowance check and a warning
	 * confirmation run before the forced command is sent.
	 */
	protected void doForcedHardReset(Component parentComponent, ModuleModel model) {
		doResetCard(parentComponent, model, eModuleOp.FORCE_HARD_RESET);
	}

	protected void doForcedSoftReset(Component parentComponent, ModuleModel model) {
		doResetCard(parentComponent, model, eModuleOp.FORCE_SOFT_RESET);
	}

	/**
	 * Maps a failed HARD_RESET or SOFT_RESET to its forced counterpart; any other command does
	 * nothing.
	 */
	private void offerForcedReset(Component parentComponent
			, ModuleModel model, eModuleOp command) {

		if (command == eModuleOp.HARD_RESET) {
			doForcedHardReset(parentComponent, model);
		} else if (command == eModuleOp.SOFT_RESET) {
			doForcedSoftReset(parentComponent, model);
		}
	}

	private void doResetError(final Component parentComponent
							  , ModuleModel model
							  , EID eid) {

		// Called with a null cause only to learn whether the module type has an explanation; that
		// message then becomes the error detail.
		Exception annotated =
				maybeAnnotateException(model, null);

		if (annotated instanceof AnnotatedException) {

			ErrorMsg.displayDetailed(parentComponent, eid
							, annotated.getMessage());
		} else {
			ErrorMsg.displayError(parentComponent, eid);
		}


	}
	
	protected int MoreIdenticalCards(SlotModel slotObj, eEqType eqType) {
		int totalIPsCards = 0;
		
		// The count is taken under the slot's parent entity, by counting the items returned for
		// the given type.
		EntityModel groupModel = (EntityModel)slotObj.getParent();
		for (Object entity : groupModel.getDescendantsOfType(eqType)) {
			totalIPsCards++;
		}
		return totalIPsCards;
	}
	
}
