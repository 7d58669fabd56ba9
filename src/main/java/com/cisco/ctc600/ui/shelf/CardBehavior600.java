package com.cisco.ctc600.ui.shelf;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PimModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.ui.shelf.CardBehavior;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SellatixDialog;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JOptionPane;

/**
 * The <b>Title</b>: CardBehavior600. Allows card specific behavior beyond
 * the normal name setting etc for components. The card model is used to get
 * its NE to decide what specific actions/dialogs to go with which card.<br>
 */
public class CardBehavior600 extends CardBehavior {

	
	/**
	 * Provides network to platform mapping, and logging functions
	 * @param db
	 */
	public CardBehavior600(SDebug db, NodeModelDelegate nd) {
		super(nd.getPlatform(), db);
	}

	/** Supports @Override
	 * 
	 * Add a card to an unprovisioned slot.
	 * @see CardBehavior600#addPim
	 * 
	 * @param to The component requesting.
	 * @param em The entity model of the slot we're adding the card to.
	 * @param cardTypeName The name of the card we're adding.
	 */
	public void addCard(Component to, EntityModel em, String cardTypeName) {
		// Dispatch is on the slot's equipment type, not on the requested card name.
		int cardType = em.getEqType();
		switch (cardType) {
		// Only this slot type goes to the asynchronous addPim path.
		case 147: // PIM slot
			addPim(to, em, cardTypeName);
			return;
		default:
			super.addCard(to, em, cardTypeName);
		}
	}

	/** Supports @Override 
	 * 
	 * Delete a card from a provisioned slot.
	 * 
	 * @return <code>true</code> if the card was successfully deleted.
	 */
	public boolean deleteCard(Component to, EntityModel em) {
		int cardType = em.getEqType();
		switch (cardType) {
		// Both equipment types are deleted through the PIM path, which casts to PimModel.
		case 148:
		case 250:
			return deletePim(to, em);
		default:
			return super.deleteCard(to, em);
		}
	}
	
	/** Title of the reset warning dialogs */
	protected static final String RESET_TITLE = "Reset Warning";
	/** Reset string for TSC warning message */
	protected static final String HARD_RESET = "hard-reset?";
	protected static final String SOFT_RESET = "soft-reset?";
	protected static final String FORCED_HARD_RESET = "FORCED hard-reset?";
	protected static final String FORCED_SOFT_RESET = "FORCED soft-reset?";
	
	/** Reset string for general warning message */
	protected static final String NORMAL_WARNING = "Are you sure you want to perform a ";
	
	/** Reset string for TSC warning messages */
	protected static final String SW_UPGRADE_WARNING = "A software upgrade is in progress.";
	protected static final String SIMPLEX_WARNING = "No protect TSC card found.";
	protected static final String FORCED_WARNING = "The protect TSC card is not in STANDBY mode.";
	protected static final String FORCED_RETRY_WARNING = "The reset operation failed.\nThe shelf or the protect TSC card is not ready.\n\nDo you want to perform a FORCED ";

	/** Reset string for general warning message */
	protected static final String RESET_WARNING = "\n\nResets may result in a traffic disruption. Are you sure you want to perform a ";
	protected static final String FORCED_RESET_WARNING = "\n\nResets may result in a traffic disruption. Do you want to perform a ";
	
	/** Reset string for CXC warning message */
	protected static final String CXC_FORCED_RETRY_WARNING = "The reset operation failed.\nThere are one or more cross connects provisioned.\nPerforming a FORCED hard-reset will result in a traffic disruption.\n\nDo you want to perform a ";
	
	/** Reset type values derived from the node model data */
	protected static final int NORMAL_RESET = 1;
	protected static final int SW_UPGRADE_RESET = 2;
	protected static final int SIMPLEX_RESET = 3;
	protected static final int FORCED_RESET = 4;
	protected static final int DUAL_TSC_RESET = 5;
	
	/** Slot numbers of the two TSC cards */
    protected static final int TSC_A_INDEX = 5;
    protected static final int TSC_B_INDEX = 10;

	/** Supports @Override 
	 * 
     * @param to window to look up frame
     * @param mm the module model to be reset
	 * 
	 */
	public void hardResetCard(Component to, ModuleModel mm) {
		int card_type = mm.getEqType();
		// The TSC path picks its warning from the redundancy state; CXC and line cards are handled
		// separately.
		if(card_type == 89) { // TSC
			eModuleOp cmdOp = eModuleOp.HARD_RESET;
			String warning = null;
			
			// determine if software upgrade or dual tsc system and if stand by is out of service
			// and set the reset type
			int resetType = getTscResetType(mm);
			
			switch(resetType) {
				case NORMAL_RESET:
					warning = NORMAL_WARNING + HARD_RESET;
					break;
				case SW_UPGRADE_RESET:
					warning = SW_UPGRADE_WARNING + RESET_WARNING + HARD_RESET;
					break;
				case SIMPLEX_RESET:
					warning = SIMPLEX_WARNING + RESET_WARNING + HARD_RESET;
					break;
				case FORCED_RESET:
					warning = FORCED_WARNING + FORCED_RESET_WARNING + FORCED_HARD_RESET;
					cmdOp = eModuleOp.FORCE_HARD_RESET;
					break;
				case DUAL_TSC_RESET: 
					warning = NORMAL_WARNING + HARD_RESET;
					break;
				default:
					warning = NORMAL_WARNING + HARD_RESET;
			}

			db.fine("hardResetCard(): hard-reset TSC");
		    doTscResetOp(to, mm, resetType, cmdOp, warning);
		} else if (card_type == 91) { // CXC
			db.fine("hardResetCard(): hard-reset CXC");
			doCxcResetOp(to, mm, eModuleOp.HARD_RESET, NORMAL_WARNING + HARD_RESET);
		} else {
			db.fine("hardResetCard(): hard-reset line card");
			// Call base to handles all line cards
			super.hardResetCard(to, mm);
		}
	}
	
	 /** Hard resets the given PIM.  
     *  Supports @Override 
     */
    public void hardResetPim(Component parentUi, PimModel model) {
		resetPim(parentUi, model);
    }
	 
	/** Supports @Override 
	 * 
     * @param to window to look up frame
     * @param mm the module model to be reset
	 * 
	 */
	public void softResetCard(Component to, ModuleModel mm) {
		int card_type = mm.getEqType();
		if(card_type == 89) { // TSC
			eModuleOp cmdOp = eModuleOp.SOFT_RESET;
			String warning = null;
			
			// determine if software upgrade or dual tsc system and if stand by is out of service
			// and set the reset type
			int resetType = getTscResetType(mm);	

			switch(resetType) {
				case NORMAL_RESET:
					warning = NORMAL_WARNING + SOFT_RESET;
					break;
				case SW_UPGRADE_RESET:
					warning = SW_UPGRADE_WARNING + RESET_WARNING + SOFT_RESET;
					break;
				case SIMPLEX_RESET:
					warning = SIMPLEX_WARNING + RESET_WARNING + SOFT_RESET;
					break;
				case FORCED_RESET:
					warning = FORCED_WARNING + FORCED_RESET_WARNING + FORCED_SOFT_RESET;
					cmdOp = eModuleOp.FORCE_SOFT_RESET;
					break;
				case DUAL_TSC_RESET: 
					warning = NORMAL_WARNING + SOFT_RESET;
					break;
				default:
					warning = NORMAL_WARNING + SOFT_RESET;
			}
			db.fine("softResetCard(): soft-reset TSC");
		    doTscResetOp(to, mm, resetType, cmdOp, warning);
		} else {
			// CXC soft resets go to the base class, so no forced retry is offered for them.
			db.fine("softResetCard(): soft-reset CXC or line card");
			// call base to handle all non-tsc cards
			super.softResetCard(to, mm);
		}
	}
	
    /** Returns an integer representing the TSC reset type:
     * NORMAL_RESET, SW_UPGRADE_RESET, SIMPLEX_RESET, FORCED_RESET or DUAL_TSC_RESET.
     * @throws IllegalArgumentException if ModuleModel is not a TSC card
	 */
	public int getTscResetType(ModuleModel mm) {
		// The default stays NORMAL_RESET when reset is allowed but this TSC is not the active one.
		int resetType = NORMAL_RESET;

		if (null == mm || mm.getEqType() != 89) {
			throw new IllegalArgumentException("The card is not a TSC.");
		}

		boolean nodeModelIsResetable = false;
		NodeModelDelegate nmd = mm.getNodeModelDelegate();	
		
		// When reset is not allowed, the node is taken to be in a software upgrade, which
		// overrides every other check.
		nodeModelIsResetable = nmd.isResetAllowed();
			
		if (nodeModelIsResetable)
		{
			if(isActiveTsc(mm)) {
				ModuleModel mate = getTscMateFor(mm);
				if(null != mate) {
						// state 4 is STANDBY
						if(mate.getState().value() != 4) { 
							resetType = FORCED_RESET;
						} else {
							resetType = DUAL_TSC_RESET;
						}
				} else {
					resetType = SIMPLEX_RESET;
				}
			}
		} else {
			resetType = SW_UPGRADE_RESET;
			db.config("getTscResetType(): Hard reset requested while node is in software upgrade.");
		} 
		
		return resetType;
	}

	/**
     * @param to window to look up frame
     * @param mm the module model to be reset
	 */
	protected void doTscResetOp(Component to, ModuleModel mm, 
			int resetType, eModuleOp cmdOp, String warning) {
		db.config("doTscResetOp(): Reset of TSC requested.  Warning message presented: " + warning);
		// Nothing is sent unless the user confirms the dialog.
		if (SellatixDialog.yesNoDialog(to, warning, RESET_TITLE)) {
			try {
				mm.doCommand(cmdOp);
				db.config("doTscResetOp(): Resetting TSC card: " + mm.toString() 
						+ "  Issued warning: " + warning);
			} catch (ProvisionError e) {
				// Only a DUAL_TSC_RESET failure is retried, and the retry passes FORCED_RESET, so
				// a second failure ends in an error message instead of another retry.
				if(resetType == DUAL_TSC_RESET && cmdOp == eModuleOp.HARD_RESET) {
					db.warning("doTscResetOp(): Normal TSC hard reset failed on a " 
							+ "dual TSC system; ask user if a FORCED hard reset should be "
							+ "attempted on TSC card.");				
					doTscResetOp(to, mm, FORCED_RESET, 
							eModuleOp.FORCE_HARD_RESET, FORCED_RETRY_WARNING + HARD_RESET);
				} else if (resetType == DUAL_TSC_RESET && cmdOp == eModuleOp.SOFT_RESET) {
					db.warning("doTscResetOp(): Normal TSC soft reset failed on a " 
							+ "dual TSC system; ask user if a FORCED soft reset should be "
							+ "attempted on TSC card.");
					doTscResetOp(to, mm, FORCED_RESET, 
							eModuleOp.FORCE_SOFT_RESET, FORCED_RETRY_WARNING + SOFT_RESET);
				} else {
					if(cmdOp == eModuleOp.HARD_RESET || cmdOp ==  eModuleOp.FORCE_HARD_RESET) {
						ErrorMsg.displayDetailed(to, EMC.EID_HARD_RESET_CARD, e.toString());
					} else {
						ErrorMsg.displayDetailed(to, EMC.EID_SOFT_RESET_CARD, e.toString());
					}
					SDebug.printStackTrace(e);
					db.warning("doTscResetOp(): TSC reset operation threw xProvisionError?");
				}
			} catch (Exception e) {
				// Checks for the specific exception types should stay above this general catch,
				// which handles everything else.
				if(cmdOp == eModuleOp.HARD_RESET || cmdOp ==  eModuleOp.FORCE_HARD_RESET) {
					ErrorMsg.displayError(to, EMC.EID_HARD_RESET_CARD);
				} else {
					ErrorMsg.displayError(to, EMC.EID_SOFT_RESET_CARD);
				}
				SDebug.printStackTrace(e);
				db.warning("doTscResetOp(): TSC reset operation failed?");
			}
		} // else user cancelled
	}

	/** Supports TSC reset operation.
	 *  Returns <code>true</code> if the given TSC is ACTIVE, or if no mate
	 *  TSC is found; otherwise <code>false</code>.
	 */
	protected boolean isActiveTsc(ModuleModel mm) {
		// state 5 is ACTIVE
		if (mm.getState().value() == 5) {
			return true;
		}

		// Not active: the answer depends on whether a mate exists, and a lone TSC counts as
		// active.
		ModuleModel mate = getTscMateFor(mm);
		if (null == mate) {
			db.warning("isActiveTsc(): Simplex TSC detected, but it's not "
					+ "in an ACTIVE state.  CTC shouldn't be able to talk "
					+ "with the node.");
			return true;
		} else {
			if (mate.getState().value() != 5) {
				db.warning("isActiveTsc(): Neither TSC is currently reporting to be ACTIVE.  "
						+ "CTC shouldn't be able to talk with the node.");
			}
			// Returns false even when the mate is not active either; in that case only a warning
			// is logged.
			return false;
		}
	}

	/** Supports TSC reset operation. Always returns <code>false</code>.
     * @throws IllegalArgumentException if ModuleModel is not a TSC card
	 */
	protected boolean isTscAcquiringClock(ModuleModel mm) {
		if (null == mm || mm.getEqType() != 89) {
			throw new IllegalArgumentException("The card is not a TSC.");
		}

		return false;
	}

	/** Supports TSC reset operation. Returns the TSC in the mate slot,
	 * or <code>null</code> if none is found.
     * @throws IllegalArgumentException if ModuleModel is not a TSC card
     */
	protected ModuleModel getTscMateFor(ModuleModel mm) {
		if (null == mm || mm.getEqType() != 89) {
			throw new IllegalArgumentException("The card is not a TSC.");
		}
		ModuleModel mate = null;
		NodeModelDelegate nmd = mm.getNodeModelDelegate();					
		// A TSC in slot 10 is paired with slot 5; a TSC in any other slot is paired with 10.
		int mate_i = TSC_B_INDEX;
		if (mm.getSlot() == TSC_B_INDEX) {
            mate_i = TSC_A_INDEX;
        }
		try {
		    IEntityModel mateSlot = nmd.getEntityTableModel().getEntityModelBySlot(mate_i);
			// The mate is the first child of the mate slot; an empty slot means no mate.
			if(mateSlot.getChildren().size() > 0)
			{             	    
				mate = (ModuleModel) mateSlot.getChildren().get(0);
			}
		} catch (AbstractCmsNoSuchEntityException awd) {
			if(db.on()) {
				SDebug.printStackTrace(awd);
			}
		}
		if (db.isConfigEnabled()) {
		    db.config("getTscMateFor(): Finding TSC mate for TSC card in slot " 
		                + mm.getSlot());
		    if (null == mate) {
		        db.config("getTscMateFor(): No mate found.");
		    } else {
		        db.config("getTscMateFor(): Mate identified in slot " + mate.getSlot());
		    }
		}
		return mate;
	}
   
	/** Supports @Override 
	 * 
	 * Reset warning pop-up modified to include forced reset
     * @param to window to look up frame
     * @param mm the module model to be reset
	 */
	protected void doCxcResetOp(Component to, ModuleModel mm, eModuleOp cmdOp, String warning) {
		db.config("doCxcResetOp(): Reset of CXC requested.  Warning message presented: " + warning);
		if (SellatixDialog.yesNoDialog(to, warning, RESET_TITLE)) {
			try {
				mm.doCommand(cmdOp);
				db.config("doCxcResetOp(): Resetting CXC card: " + mm.toString() 
						+ "  Issued warning: " + warning);
			} catch (ProvisionError e) {
				// Only a failed normal hard reset is retried as forced; a failed forced reset ends
				// the recursion.
				if(cmdOp == eModuleOp.HARD_RESET) {
					// offer a forced hard reset after a failed normal one
					db.warning("doCxcResetOp(): Normal CXC hard reset failed; ask user if a FORCED hard "
							+ "reset should be attempted on CXC card.");				
					doCxcResetOp(to, mm, eModuleOp.FORCE_HARD_RESET, CXC_FORCED_RETRY_WARNING + FORCED_HARD_RESET);
				} else {
					SellatixDialog.errorDialog(to, e, "Error resetting card");
					db.warning("doCxcResetOp(): CXC FORCED hard reset threw xProvisionError?");
				    SDebug.printStackTrace(e);
				}
			} catch (Exception e) {
				SellatixDialog.errorDialog(to, e, "Error resetting card");
				db.warning("doCxcResetOp(): CXC hard reset threw unexpected exception.");
				SDebug.printStackTrace(e);
			}
		} // else user cancelled
	}

	private void addPim(Component parentUi, EntityModel em, String pimType) {
		// Final copies let the anonymous thread capture the arguments.
		final String selectedCard = pimType;
		final Component component = parentUi;
		final EntityModel entityModel = em;
		// Provisioning runs on its own thread so a slow call does not block the event thread, and
		// errors are reported from that thread.
		new Thread("PIM Provisioner") {
			public void run() {
				Frame frame = JOptionPane.getFrameForComponent(component);
				PluggableSlotModel model = (PluggableSlotModel) entityModel;
				eEqType type;
				try {
					type = EntityModel.name2EqType((NodeModelDelegate) model.getNodeModel(), selectedCard);
					// An unknown card name yields no type, and then nothing is provisioned and no
					// message is shown.
					if (type != null) {
						model.provisionPluggable(type);
					}
				} catch (sellatix.cms.model.ResourceInUse e) {
					ErrorMsg.displayError(frame, EMC.EID_CARD_SLOT_IN_USE);
				} catch (sellatix.cms.model.NotSupportedOnEquipment e) {
					ErrorMsg.displayDetailed(frame, EMC.EID_FAIL_APPLY_CHANGES, e.getMessage());
				} catch (sellatix.cms.model.ProvisionError e) {
					if(db.on()) { SDebug.printStackTrace(e); }
					ErrorMsg.displayError(frame, EMC.EID_CARD_PROV_ERROR_PARAM_1, e.getMessage());
				}
			}
		}.start();
	}
	
	private boolean deletePim(Component parentUi, EntityModel em) {
		boolean ok = false;
		PimModel model = (PimModel) em;
		Frame frame = JOptionPane.getFrameForComponent(parentUi);
		
		// Returns false if the user cancels or the unprovision fails.
		if (SellatixDialog.yesNoDialog(frame, "Are you sure you want to delete this " 
				+ "PIM?", "Deleting PIM")) {
			try {
				model.unprovision();
				ok = true;
			} catch (ResourceInUse e) {

				TDMTerminology tt = em.getNodeModel().getTDMTerminology();
				// The checks are ordered, and only the first matching reason is reported.
				StringBuffer why = new StringBuffer();
				if (model.isSupportingBLSR()) {
					why.append("it is supporting the "
							+ tt.getRingTerms(1)
							+ ".");
				} else if (model.isInProtectionGroup()) {
					why.append("it is part of a protection group.");
				} else if (model.isSupportingGCC()) {
					why.append("the GCC is in use.");
				} else if (model.isSupportingSDCC()) {
					// The numbers passed here select which DCC wording the helper produces.
					why.append(getDccInUseStr(tt, 8));
				} else if (model.isSupportingLDCC()) {
					why.append(getDccInUseStr(tt, 10));
				} else if (model.isTimingSource()) {
					why.append("it is a timing source.");
				} else if (model.isEXT_1TimingSource()) {
					why.append("it is a timing source.");
				} else if (model.isEXT_2TimingSource()) {
					why.append("it is a timing source.");
				} else if (model.hasCircuits()) {
					why.append("one or more circuits transit it.");
				} else if (model.hasOhCircuits()) {
					why.append("one or more overhead circuits transit it.");
				} else {
					why.append("it is in use.");
				}
				ErrorMsg.displayError(frame,
						EMC.EID_FAIL_CARD_DELETE_PARAM_1,
						why.toString());
			} catch (ProvisionError e) {

				EID eid = e.getEID();

				// A server-trail conflict shows the server's own error and parameters; every other
				// provisioning error shows a generic failure.
				if (eid == EMC.SERVER_TRAIL_PRESENT) {
					ErrorMsg.displayError(parentUi, eid, e.getEIDParams());
				} else {
					ErrorMsg.displayError(frame,
							EMC.EID_FAIL_CARD_DELETE_PARAM_1,
							"Provision Error");
				}
			}
		}

		return ok;
	}
	

	private void resetPim(Component parentUi, PimModel pim) {
		Frame frame = JOptionPane.getFrameForComponent(parentUi);
	    String title = "Hard-resetting PIM";
        EID eid = EMC.EID_HARD_RESET_CARD;
        StringBuffer warning = new StringBuffer("Are you sure you want to hard-reset this" 
                + " PIM?");

	    // Hard reset is the only PIM reset offered; both exception branches report the same way.
	    if (SellatixDialog.yesNoDialog(frame, warning.toString(),	title)) {
			try {
				pim.reset();
				if (db.on()) {
		            db.println("resetPim(): " + title);
		        }
			} catch (ProvisionError e) {					
				ErrorMsg.displayDetailed(frame, eid, e.toString());
			} catch (Exception e) {					
				ErrorMsg.displayDetailed(frame, eid, e.toString());
			}
		}
	}
}
