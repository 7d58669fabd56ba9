/*
 * Builds the graphic for a passive card and trims it to the ports that reach optics cards. The
 * constructor walks each port child and collects neighbouring passive cards into dcuChain. It also
 * keeps in validPort each port whose first neighbour is an optics card. It then rebuilds the
 * inherited children map with only those ports, keyed by entity index, and builds a tooltip
 * listing this card's slot followed by each chained card's slot. isContained lets one grapher
 * absorb another's valid ports when the other appears in its chain.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunctPassiveDCUCardGrapher extends FunctPassiveCardGrapher {

	/**
	 * Passive cards other than this one, reached through a port. A card linked through several
	 * ports, or from both sides of a port, is added once per link.
	 */
	List<IFvCardModel> dcuChain = new ArrayList<IFvCardModel>();

	/**
	 * Ports kept for drawing: filled in the constructor and extended by isContained.
	 */
	List<IFvOpticsPortModel> validPort = new ArrayList<IFvOpticsPortModel>();

	public FunctPassiveDCUCardGrapher(SvgParams params, ViewGraphicSet vg) {
		super(params, vg);

		try {

			for (IFvOpticsPortModel pm : (List<IFvOpticsPortModel>) card.getChildren()) {

				IFvCardModel dcuCardN = null;

				IFvCardModel dcuCardP = null;

				// Only the first entry of the next-port list, and below of the previous-port list,
				// is examined for each port.
				if (pm.getIFVNextPorts(true).size() > 0) {

					dcuCardN = pm.getIFVNextPorts(true).get(0)
							.getCardModel();

					// The reference comparison stops a link looping back to this same card from
					// entering the chain.
					if (dcuCardN.isPassiveModule() && dcuCardN != this.card) {

						this.dcuChain.add(dcuCardN);
					}
				}

				if (pm.getIFVPrevPorts(true).size() > 0) {

					dcuCardP = pm.getIFVPrevPorts(true).get(0)
							.getCardModel();

					if (dcuCardP.isPassiveModule() && dcuCardP != this.card) {

						this.dcuChain.add(dcuCardP);
					}
				}

				// Ignore Passive only port: keep the port only if it links to an optics card
				if ((dcuCardN != null) && (dcuCardN instanceof IFvOpticsCardModel))
					this.validPort.add(pm);
				else if ((dcuCardP != null) && dcuCardP instanceof IFvOpticsCardModel)
					this.validPort.add(pm);
			}
		} catch (NumberFormatException e) {
			FunctDebug.printStackTrace(e);
		}

		// Rebuilding the map drops every child not in validPort. A valid port with no entry in
		// children ends up mapped to null.
		Map<String, IViewGraph> validChildren = new HashMap<String, IViewGraph>();

		// delete invalid port
		for (IFvOpticsPortModel pm : this.validPort) {

			String portKey = String.valueOf(pm.getEntityIndex());

			validChildren.put(portKey, this.children.get(portKey));
		}

		this.children.clear();

		this.children.putAll(validChildren);

		String label;

		if (this.getNode().isMultishelf()) {

			// For example, shelf 2 slot 5 on a multishelf node gives "<type>: shelf2/s5". Each
			// chained card then appends ": shelf<id>/s<slot>" or "/s<slot>", depending on its own
			// node.
			label = this.card.getEqTypeName() + ": shelf"
					+ this.card.getShelfId() + "/s" + this.card.getSlot();
		} else
			label = this.card.getEqTypeName() + ": s" + this.card.getSlot();

		for (IFvCardModel pm : this.dcuChain) {

			if (pm.getIFVNodeModel().isMultishelf()) {
				label = label + ": shelf" + pm.getShelfId() + "/s"
						+ pm.getSlot();
			} else
				label = label + "/s" + pm.getSlot();

		}
		this.setToolTipText(label);
	}

	/**
	 * Returns true when dcu's entity index matches a chained card and dcu has at least one valid
	 * port. In that case it first copies dcu's valid ports and their child graphics into this
	 * grapher. Otherwise it returns false and changes nothing.
	 */
	public boolean isContained(FunctPassiveDCUCardGrapher dcu) {

		for (IFvCardModel cm : this.dcuChain) {

			if (cm.getEntityIndex() == dcu.getEntityIndex()) {
				// valid port

				Collection<IFvOpticsPortModel> pl = dcu.getValidPorts();

				if (pl.size() != 0) {

					for (IFvOpticsPortModel pm : pl) {

						this.validPort.add(pm);

						String portKey = String.valueOf(pm.getIndex());

						IViewGraph pg = dcu.getGraphChildren().get(portKey);

						this.children.put(portKey, pg);
					}

					return true;
				}
			}
		}
		return false;
	}

	private Collection<IFvOpticsPortModel> getValidPorts() {

		return this.validPort;
	}

}
