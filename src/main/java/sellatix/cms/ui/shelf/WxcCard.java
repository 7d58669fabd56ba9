/*
 * Lays out the port graphics of a two-slot card on the shelf drawing and paints one connector on
 * each non-pass-through port. addPortGraphics uses a fixed map of 13 children: the first eight go
 * in a four-column, two-row block, child 10 goes below them, and children 8-9 and 11-12 follow as
 * pairs in lower rows. Every child is read by index, so fewer than 13 children makes get throw.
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

public class WxcCard extends AbstractMuxDmxCard {
	public WxcCard(EntityModel model, AbstractShelfLayout layout,SDebug db ){
		super(model, layout, db, true);
	}

	protected void addPortGraphics(EntityModel entMdl) {
		int r=0, c=0;
		if(entMdl instanceof ModuleModel){
			List portVector = entMdl.getChildren();
			numPorts = portVector.size();
			
			// lets add all the ports to portGraphics
			portGraphics = new OpticsPortGraphic[numPorts];
			int portSize = (cardPainter.getCardWidth() - 4)/4;
			// Ports 0-7 take columns 0-3 of rows 0 and 1, starting 27 pixels in; for example, port
			// 6 is at c=2, r=1.
			for (int i=0; i < 8;i++) {
				c = (i) % (4);
				r = (i)/(4);
				int x = c * portSize + 27;
				int y =  cardPainter.getMiniOpticonYOffset() + r* portSize;
				portGraphics[i] = new OpticsPortGraphic(this, x, y, portSize, portSize, (OpticsPortModel) (portVector.get(i)));
			}
			// Because 1 % 2 is 1, child 10 sits in the right column of row 2. Rows 2-4 each add 6
			// pixels to set them apart from the upper block.
			c = 1 % (2);
			r = 2;
			int x = c * portSize + 27;
			int y =  cardPainter.getMiniOpticonYOffset() + r* portSize + 6;
			portGraphics[10] = new OpticsPortGraphic(this, x, y, portSize, portSize, (OpticsPortModel) (portVector.get(10)));
			
			
			
			for (int i = 8; i < 10; i++) {
				c = (i - 8) % (2);
				r = 3;
				x = c * portSize + 27;
				y =  cardPainter.getMiniOpticonYOffset() + r* portSize + 6;
				portGraphics[i] = new OpticsPortGraphic(this, x, y, portSize, portSize, (OpticsPortModel) (portVector.get(i)));
			}
			
			for (int i = 11; i < 13; i++) {
				// (i - 1) % 2 maps port 11 to column 0 and port 12 to column 1, the same as (i -
				// 11) % 2 would.
				c = (i - 1) % (2);
				r = 4;
				x = c * portSize + 27;
				y =  cardPainter.getMiniOpticonYOffset() + r* portSize + 6;
				portGraphics[i] = new OpticsPortGraphic(this, x, y, portSize, portSize, (OpticsPortModel) (portVector.get(i)));
			}
		}
	}

	protected void initSlotsOccupied() {
		setSlotsOccupied(2);
	}

	protected int initWidth() {
		return cardPainter.getCardWidth() * getSlotsOccupied();
	}

	protected Dimension getSlotDim(int slot) {
		return new Dimension(initWidth(), cardPainter.getCardHeight());
	}

	public void paintIcon(Component comp, Graphics g, int xOffset, int yOffset) {
		Graphics2D g2d = (Graphics2D) g;
		super.paintIcon(comp, g2d, xOffset, yOffset);
		// Null entries are skipped, which covers indices 13 and up when there are more than 13
		// children; pass-through ports get no connector.
		if(portGraphics != null){
			for(int i = 0; i < portGraphics.length; i++)
				if (portGraphics[i] != null)
					if(!((OpticsPortModel) portGraphics[i].getPortModel()).isOptPortTypePT()) {
						portGraphics[i].drawOnlyOneConnector(g2d, false, true);
			}
		}
	}
}
