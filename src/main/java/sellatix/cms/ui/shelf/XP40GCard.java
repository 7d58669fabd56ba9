package sellatix.cms.ui.shelf;

import sellatix.cms.model.DwdmPortModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.PortModel;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * XP40G Line card graphic.
 *
 */

public class XP40GCard extends DwdmCard {

	public XP40GCard(EntityModel model, AbstractShelfLayout layout) {
		super(model, layout);
	}

	// overridden from Card - this card occupies two slots
	protected void initSlotsOccupied() {
		setSlotsOccupied(2);
	}

	// overridden from Card
	// client ports are skipped, only the remaining ports are shown as trunk ports

	protected void addTrunkPorts(List ports_list) {
		// Ports of equipment type 123 are the candidates; any port that reports itself as a client
		// port is dropped here so it is not drawn twice.
		List otu_ports = moduleM.getDescendantsOfEqType(123);

		List trunk_ports = new ArrayList();
		for (Iterator iter = otu_ports.iterator(); iter.hasNext();) {
			DwdmPortModel model = (DwdmPortModel) iter.next();
			if (!model.isClientPort()) {
				trunk_ports.add(model);
			} else {
				db.info("Removed port " + model.toShortString() + " from the Trunk port list because it is a client port");
			}
		}

		// add trunk ports next to client ports
		OpticalPortGraphic[] card_port_graphics = new OpticalPortGraphic[trunk_ports.size()];
		// Trunk graphics start after the client ports; each one takes the next position in row 1,
		// so with an offset of 4 three trunk ports land at positions 4, 5 and 6.
		int trunk_offset = getTrunkOffset();
		db.info("Trunk ports offset by " + trunk_offset + " client ports");
		for (int i = 0; i < trunk_ports.size(); ++i) {
			PortModel model = (PortModel) trunk_ports.get(i);
			card_port_graphics[i] = new DwdmPortGraphic(this, cardPainter.getPortX(1, trunk_offset), cardPainter.getPortY(1, trunk_offset), model);
			trunk_offset++;
		}

		// The graphics array and the model list are filled in the same order, so index i of one
		// matches index i of the other.
		ports_list.addAll(Arrays.asList(card_port_graphics));
		ports.addAll(trunk_ports);

		db.info("Added " + trunk_ports.size() + " Trunk port(s)");
	}

	protected int initWidth() {
		// Two slots at the painter's card width give twice the single-slot width.
		return cardPainter.getCardWidth() * getSlotsOccupied();
	}

	// overridden from Card - defined for every slot for this card
	protected Dimension getSlotDim(int i) {
		// Every slot index gets the same full two-slot size, so the argument is ignored.
		return new Dimension(initWidth(), cardPainter.getCardHeight());
	}

	// overridden from DwdmCard - no additional info for display
	protected String getExtraInfo() {
		return "";
	}

	/**
	 * Dispose Card
	 */

	public void dispose() {
		if (db.on()) {
			db.println("disposing");
		}
		super.dispose();
	}

}
