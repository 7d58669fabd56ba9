/*
 * Draws an XPL port on a card view and labels its status as link state. For equipment types 163
 * and 187 the generic port display is used unchanged. For other types the state and colour come
 * from the port's admin state and current severity, and the link up or down text is only written
 * to the log.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ML2PosLineModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.shelf.CardView;
import sellatix.cms.ui.shelf.GenericPortGraphic;
import sellatix.util.SDebug;

public class XPLPortGraphic extends GenericPortGraphic {
	private static final SDebug db = new SDebug("XPLPortGraphic");
	private static final String UP = "Up", DOWN = "Down";

	public XPLPortGraphic(CardView pnlCard, EntityModel model, int portNo) {
		super(pnlCard, model, portNo);
	}

	protected String getStatusLabel() {
		return "Link State: ";
	}

	/**
	 * Show the port state, currently the admin state
	 */
	protected synchronized void showState() {
		db.fine("MLPortGraphic.showState() for Port " + portNo);

		int lType = model.getModuleModel_2().getEqType();
		// Only these two equipment types take the superclass display path.
		if (lType == 163 || lType == 187) {
			super.showState();
		} else {
			String state = getPortStateString();
			updateToolTip();

			// Stays at 1 when the admin state can't be read, so the port still gets a state and
			// colour.
			int couplingState = 1;
			try {
				couplingState = ((PortModel) model).getAdminState();
			} catch (Exception e) {
				SDebug.printStackTrace(e);
			}
			setCurrentState(couplingState);

			setCurrentColor(getPortColorByAdminStateAndSeverity(couplingState,
					currentSeverity));

			if (db.isInfoEnabled()) {
				db.info("Admin state: " + couplingState + " Service state "
						+ state);
			}

			repaint();
		}
	}

	/**
	 * @return port state string
	 */
	private String getPortStateString() {
		// Stays Unknown when the interface is neither an Ethernet nor a POS line model, or when
		// reading it fails.
		String portStateString = "Unknown";
		try {
			IInterfaceModel interfaceModel = ((PortModel) model)
					.getInterfaceModel();
			if (interfaceModel instanceof ML2EtherLineModel) {
				boolean linkUp = ((ML2EtherLineModel) interfaceModel)
						.getLinkStatus();
				portStateString = linkUp ? UP : DOWN;
			} else if (interfaceModel instanceof ML2PosLineModel) {
				boolean linkUp = ((ML2PosLineModel) interfaceModel)
						.getML2PosPortInfo().linkUp;
				portStateString = linkUp ? UP : DOWN;
			}
		} catch (Exception e) {
			SDebug.printStackTrace(e);
		}
		return portStateString;
	}
}
