/*
 * Draws a functional-view link with a popup action, a power balloon and a used-lambda label. The
 * popup entry is added through a short-lived ActionOrganizer, and the balloon text comes from the
 * power info composed for the link's end cards. The lambda text is delegated to
 * FunctViewLinkHelper after a local suppression check.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewLink;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewPortGraphic;

import java.util.HashMap;

public class FunctViewLink extends ViewLink {

	private boolean orgLinkHiddenFromHere = false;

	/**
	 * Set only while onInitPopupMenu runs; initPopupMenu depends on it being non-null, so it has
	 * to be reached through onInitPopupMenu.
	 */
	private ActionOrganizer actOrg;

	public FunctViewLink(Object object, ViewManagerToolKit vm, ViewCompositeGraphic c, IViewGraph graph,
			ViewCompositeGraphic c2, IViewGraph graph2, boolean b, IFvNodeModel nm) {
		super(object, vm, c, graph, c2, graph2, b, nm);
		if (db.on()) {
			db.println("linkOwner" + object.toString() + "from " + graph.getGraphKey() + "to" + graph2.getGraphKey());
		}
	}

	public void onInitPopupMenu(UPopupMenu menu) {
		actOrg = new ActionOrganizer(this);
		initPopupMenu(menu);

		// Cleared after use, so the organizer exists only while the menu is being built.
		actOrg = null;
	}

	protected void initPopupMenu(UPopupMenu menu) {
		actOrg.addMenuItem(menu, null, "Hide/Show Power", 79);

	}

	/**
	 * Builds a two-line balloon, separated by a carriage return, from the PIN and POUT entries
	 * that PowerInfoComposerHelper returns for the end cards and their sides. It then flips
	 * balloon visibility relative to the current state.
	 */
	protected void showAggregated() throws AbstractCmsNoSuchEntityException, NoSuchInterface, WrongInterfaceType {
		IFvOptLinkModel link = getLinkModel().getLink();
		IFvPortModel from = link.getFromPortModel();
		IFvPortModel to = link.getToPortModel();
		IFvEntityModel fromCard = from.getParentModel();
		IFvEntityModel toCard = to.getParentModel();

		HashMap pouts = PowerInfoComposerHelper.addThisLink(link, from, to, fromCard, toCard, fromCard.getSide(),
				toCard.getSide(), nm);
		setBalloonLabel((String) pouts.get("PIN") + "\r" + (String) pouts.get("POUT"));
		setBalloonVisible(!areBalloonsVisible());
		showBalloons();
	}

	protected String addUsedLambda(IViewGraph fromGraph, IViewGraph toGraph) {
		if (toGraph instanceof ViewPortGraphic && fromGraph instanceof ViewPortGraphic) {
			IFvPortModel port = ((ViewPortGraphic) toGraph).getPortModel();
			// Both graphs are port graphics here; other combinations fall through to the helper.
			IFvPortModel fromPort = ((ViewPortGraphic) fromGraph).getPortModel();

			// The suppression check needs both port models; if either is null, the helper decides.
			if (port != null && fromPort != null) {
				{
					int eqType = port.getEqType();
					int feqType = fromPort.getEqType();

					// no lambda shown for port type 142 on card type 127
					if ((eqType == 142 || feqType == 142)
							&& (port.getCardModel().getEqType() == 127
									|| fromPort.getCardModel().getEqType() == 127)) {
						return "";
					}
				}
			}

		}

		// Any pair not suppressed above, including non-port graphics, gets the shared lambda text.
		return FunctViewLinkHelper.addUsedLambda(fromGraph, toGraph);
	}

}
