/*
 * Lays out the port graphics of a two-slot card on the shelf drawing, then paints a single
 * connector on each non-pass-through port. addPortGraphics places the first 80 children in
 * 8-column rows, with pass-through ports folded onto the same grid as the add ports. It then puts
 * the line ports in a two-column block below them and places the final child on its own. paintIcon
 * walks the resulting portGraphics array after the superclass has painted the card.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.List;

public class Wss40Card extends AbstractMuxDmxCard {
	public Wss40Card(EntityModel model, AbstractShelfLayout layout,SDebug db ){
		
		super(model, layout, db, true);
	}


	protected void addPortGraphics(EntityModel entMdl) {
		int r=0, c=0;
		int x=0, y=0;
		int yDistBwPorts = 15;

		if(entMdl instanceof ModuleModel){
			List portVector = entMdl.getChildren();
			numPorts = portVector.size();
			
			// lets add all the ports to portGraphics
			portGraphics = new OpticsPortGraphic[numPorts];
			// Four port widths fit across one card width; a card width of 44 gives (44 - 4) / 4 =
			// 10.
			int portSize = (cardPainter.getCardWidth() - 4)/4;
		
			// Only the first 80 children are walked here; index 80 onward is handled by the
			// line-port loop below.
			for (int i=0; i < 80;i++) {
				int index = i;
				OpticsPortModel port = (OpticsPortModel) portVector.get(i);
				// A line port inside the first 80 gets no graphic here, so its slot in
				// portGraphics stays null, which paintIcon tolerates.
				if (!port.isLinePort()) {
					if(port.isOptPortTypePT())
						index = i - 40;//total 80 on ADD/PT side but we want to count them as 40 on each incoming side
					c = (index) % (8);
					r = (index)/(8);
					x = c * portSize + 5;
					// Because c is always below 8, the (c/8)*portSize term adds nothing, and rows
					// step by yDistBwPorts rather than portSize. For example, PT port 45 becomes
					// index 5, so c=5 and r=0, the same spot as add port 5.
					y =  cardPainter.getMiniOpticonYOffset() + r* yDistBwPorts + (c/8)*portSize;
					portGraphics[i] = new OpticsPortGraphic(this, x, y, portSize, portSize, (OpticsPortModel) (portVector.get(i)));

				}

			}
			//Line ports; any other port keeps the last computed position
			for (int i = 80; i < (numPorts - 1); i++) {
				int index = i;
				if (((OpticsPortModel) portVector.get(i)).isLinePort()) {
					// The +1 swaps the columns: port 80 goes to c=1, port 81 to c=0, and port 82
					// to c=1 in row r=1, so each pair fills right then left.
					c = (index - 80 + 1) % (2);
					r = (index - 80) / (2);
					x = c * portSize + 27;
					y = 6+ cardPainter.getMiniOpticonYOffset() + 75 +  r * portSize;
				}
				portGraphics[i] = new OpticsPortGraphic(this, x, y, portSize, portSize, (OpticsPortModel) (portVector.get(i)));
			}

			// The last child takes column 1 of the line-port block without the 6-pixel drop the
			// loop adds, so it sits 6 pixels above port 80 at the same x.
			c = 1;
			r = 0;
			x = c * portSize + 27;
			y = cardPainter.getMiniOpticonYOffset() + 75 ;
			portGraphics[numPorts - 1] = new OpticsPortGraphic(this, x, y, portSize, portSize,
					(OpticsPortModel) portVector.get(numPorts - 1));
		}
	}

	protected void initSlotsOccupied() {
		setSlotsOccupied(2);
	}

	/**
	 * Spans two card widths, matching the two slots set in initSlotsOccupied.
	 */
	protected int initWidth() {
		return cardPainter.getCardWidth() * getSlotsOccupied();
	}

	protected Dimension getSlotDim(int slot) {
		return new Dimension(initWidth(), cardPainter.getCardHeight());
	}

	public void paintIcon(Component comp, Graphics g, int xOffset, int yOffset) {
		Graphics2D g2d = (Graphics2D) g;
		super.paintIcon(comp, g2d, xOffset, yOffset);
		// Pass-through ports are skipped, so only add and line ports get their connector drawn.
		if(portGraphics != null){
			for(int i = 0; i < portGraphics.length; i++)
				if (portGraphics[i] != null)
					if(!((OpticsPortModel) portGraphics[i].getPortModel()).isOptPortTypePT()) {
						portGraphics[i].drawOnlyOneConnector(g2d, false, true);
			}
		}
	}
}
