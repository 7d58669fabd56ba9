/*
 * Draws an I/O slot as a light gray rectangle with a 2-pixel black outline, using the painter's
 * main rectangle, and names itself by its equipment label.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class MsIOSlot extends MsCardGraphic {

	public MsIOSlot(EntityModel cardModel, AbstractShelfLayout layout) {
		super(cardModel, layout, new SDebug(AbstractShelfLayout.db, "MsIOSlot:"
			+ cardModel.getSlot()));
	}

	/**
	 * The fill comes before the outline so the stroke stays on top; x and y are not used, so the
	 * position comes only from the painter's rectangle.
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {
		Graphics2D g2d = (Graphics2D) g;
		
		g2d.setColor(Color.gray.brighter());
		g2d.fill(cardPainter.getMainRectangle());		
		
        g2d.setColor(Color.black);
        g2d.setStroke(new BasicStroke(2));

		g2d.draw(cardPainter.getMainRectangle());

	}

	public String toString() {

		return entityM.getEqLabel();
	}

}
