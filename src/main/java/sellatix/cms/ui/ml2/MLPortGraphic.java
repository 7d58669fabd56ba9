/*
 * Draws a port on a shelf card and labels its status as link state. For four equipment types it
 * defers wholly to the generic graphic. For the rest, it builds an Up, Down or Unknown string from
 * the port's interface model, refreshes the tooltip, and colors the port by admin state and
 * current severity before repainting.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.L2scEtherLineModel;
import sellatix.cms.model.L2scPosLineModel;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ML2PosLineModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.shelf.CardView;
import sellatix.cms.ui.shelf.GenericPortGraphic;
import sellatix.util.SDebug;

/**
 * Port graphic that shows the link state of Ether and POS ports.
 */

public class MLPortGraphic extends GenericPortGraphic {
	private static final String UP = "Up";
	private static final String DOWN = "Down";

	public MLPortGraphic(CardView cardView, EntityModel sm, int portNum) {
		super(cardView, sm, portNum);
	}

	protected String getStatusLabel() {
		// Overriding the super for Ether Port
		return "Link State: ";
	}

	protected synchronized void showState() {
		db.fine("MLPortGraphic.showState() for Port " + this.portNo);

		// Without a port model or its module model nothing is redrawn, and the previous state
		// stays on screen.
		if (this.model == null || this.model.getModuleModel_2() == null) {
			db.fine("MLPortGraphic.showState() null reference.");
			return;
		}

		int eqType = this.model.getModuleModel_2().getEqType();
		// These equipment types keep the generic behaviour, including its status string and color.
		if (eqType == 163
				|| eqType == 187
				|| eqType == 283
				|| eqType == 284) {
			// these card types use the core code
			super.showState();
			return;
		}

		this.statusString = getPortStateString();
		updateToolTip();

		// Stays 1 if the admin-state lookup throws, so the port is still colored and repainted.
		int adminState = 1;
		try {
			adminState = ((PortModel) this.model).getAdminState();
		} catch (Exception ex) {
			db.printStackTrace(ex);
		}
		setCurrentState(adminState);

		setCurrentColor(getPortColorByAdminStateAndSeverity(adminState,
				this.currentSeverity));

		if (db.isInfoEnabled())
			db.info("Admin state: " + adminState + " Service state "
					+ this.statusString);

		repaint();
	}

	private String getPortStateString() {
		// Returned unchanged when the interface model is none of the four handled kinds or a
		// lookup throws.
		String state = "Unknown";
		try {
			IInterfaceModel im = ((PortModel) this.model).getInterfaceModel();
			if (im instanceof ML2EtherLineModel) {
				ML2EtherLineModel m2ether = (ML2EtherLineModel) im;
				state = m2ether.getLinkStatus() ? UP : DOWN;
			} else if (im instanceof ML2PosLineModel) {
				ML2PosLineModel m2pos = (ML2PosLineModel) im;

				//this card type uses the service state
				if(this.model.getModuleModel_2().getEqType() == 285){
					state = ((PortModel)this.model).getServiceStateType() == 100 ? UP
							: DOWN;
				}
				else{
					state = m2pos.getML2PosPortInfo().linkUp ? UP : DOWN;
				}
			} else if (im instanceof L2scEtherLineModel) {
				// Both L2sc line kinds use the same service-state test as equipment type 285.
				state = ((PortModel) this.model).getServiceStateType() == 100 ? UP
						: DOWN;
			} else if (im instanceof L2scPosLineModel) {
				state = ((PortModel) this.model).getServiceStateType() == 100 ? UP
						: DOWN;
			}
		} catch (Exception ex) {
			db.printStackTrace(ex);
		}
		return state;
	}

	private static final SDebug db = new SDebug("MLPortGraphic");
}
