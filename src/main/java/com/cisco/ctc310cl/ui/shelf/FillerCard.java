/*
 * Draws a filler card as a flat body in its current color, with its equipment label and the
 * extractor outline shared from CardPainter. It leaves out the state box and tint band that
 * CardPainter.paintIcon adds.
 */
package com.cisco.ctc310cl.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class FillerCard extends CardGraphic
{
   public FillerCard(EntityModel n, AbstractShelfLayout parent, SDebug d)
   {
      super(n, parent, d);
   }

   public void paintIcon(Component c, Graphics g, int x, int y)
   {
      Graphics2D g2D = (Graphics2D)g;
      g.setColor(currentColor);
      // The body rectangle comes from the card's painter object rather than from a size of its
      // own.
      g2D.fill(cardPainter.getMainRectangle());

      g.setColor(Color.black);
      g.drawString(getEqLabel(), CardPainter.NAME_X_OFFSET, CardPainter.NAME_Y_OFFSET);
      g2D.draw(CardPainter.extractorLine1);
      g2D.draw(CardPainter.extractorLine2);
      g2D.draw(CardPainter.extractorArc1);
      g2D.draw(CardPainter.extractorLine3);
      g2D.draw(CardPainter.extractorArc2);
   }
}
