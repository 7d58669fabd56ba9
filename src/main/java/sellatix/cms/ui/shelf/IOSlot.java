/*
 * Paints an IO slot as a light gray main rectangle with a 2-pixel black outline and no ports.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.util.SDebug;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Class to display an IOSlot in the shelf.
 */
public class IOSlot extends CardGraphic {

    public IOSlot(EntityModel entity, AbstractShelfLayout layout) {
        super(entity,layout, new SDebug(AbstractShelfLayout.db,"IOSlot:"+entity.getSlot()));
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {

        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(Color.gray.brighter());
        g2.fill(cardPainter.getMainRectangle());
        g2.setColor(Color.black);
        g2.setStroke(new BasicStroke(2f));
        g2.draw(cardPainter.getMainRectangle());
    }

  /**
   * Labels the slot with the equipment label from its entity model.
   */
  public String toString() {
    return entityM.getEqLabel();
  }
}
