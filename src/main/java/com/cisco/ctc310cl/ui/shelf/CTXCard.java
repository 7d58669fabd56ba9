/*
 * Draws the CTX card face on the shelf: the inherited card body first, then a DS1 connector, an
 * expansion connector, numbered pluggable slots, five labeled RJ45 jacks and three DS3/EC1
 * connector pairs, all at fixed pixel positions. The constructor creates the slot graphics once
 * from the model's descendants of type 149 and places each with getPpmBounds. paintIcon redraws
 * them with the same bounds, so each number sits under its slot. Tooltips come from whichever slot
 * contains the mouse, or else from the superclass.
 */
package com.cisco.ctc310cl.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.ui.ppm.PpmSlot;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.geom.RoundRectangle2D;
import java.util.List;

/**
 * CTX Card
 */

public class CTXCard extends CardGraphic
{
   /**
    * Null until the constructor fills it; paintIcon checks for null, while getTooltipText relies
    * on its catch block.
    */
   private PpmSlot[] ppmSlots = null;
   private static final int LG_PORT_RADIUS = 10;
   private static final int SM_PORT_RADIUS = 7;

   public CTXCard(EntityModel n, AbstractShelfLayout parent)
   {
      super(n, parent, new SDebug(AbstractShelfLayout.db, "CTXCard"));
      createChildren();
   }

   private void createChildren()
   {
      // pluggable slots of this card
      List l = entityM.getDescendantsOfEqType(149);

      // One slot per descendant of type 149, in list order; an empty list yields no slots.
      ppmSlots = new PpmSlot[l.size()];
      for (int i = 0; i < l.size(); i++)
      {
         PluggableSlotModel sm = (PluggableSlotModel)l.get(i);
         // Slot i gets the bounds for index i, the same bounds paintIcon later uses to place label
         // i+1.
         ppmSlots[i] = new PpmSlot(sm, parent, db, getPpmBounds(i));
      }
   }

   public void paintIcon(Component c, Graphics g, int x, int y)
   {
      super.paintIcon(c, g, x, y);

      Graphics2D g2D = (Graphics2D)g;
      Font oldFont = g2D.getFont();

      g2D.setFont(oldFont.deriveFont(Font.BOLD));

      g2D.addRenderingHints(new RenderingHints( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

      final int labelDistOffset =10;
      Color oldColor = g2D.getColor();
      g2D.setColor(Color.black);

      // paint wbe ds-1 connector
      paintWbeConnector(g2D, CardPainter.TAB_MARGIN);

      // paint bbe expansion connector
      paintBbeHighDensityDs3Connector(g2D, 51);

      // paint ppm slots
      if (ppmSlots != null)
         for (int i = 0; i < ppmSlots.length; i++)
            if (ppmSlots[i] != null)
            {
               ppmSlots[i].draw(g2D);

               // paint the slot label beneath the slot
               Rectangle slotR = getPpmBounds(i);
               // The label is centered under the slot: for slot 0 the bounds are (130,40,26,23),
               // so the text "1" goes at x=143, baseline y=73.
               float slotXOffset = (float)(slotR.getX()+(slotR.getWidth()/2.));
               float slotYOffset = (float)(slotR.getY()+slotR.getHeight()+labelDistOffset);
               drawLabel(g2D, String.valueOf(i+1), slotXOffset, slotYOffset);
            }

      // paint the RJ45 connectors and labels at the bottom
      int startX = 170;
      // The jacks start one increment past startX, at x=200, 230, 260, 290 and 320.
      int xInc = 30;
      CardPainter.paintRJ45(g2D, "LAN", startX+xInc);
      CardPainter.paintRJ45(g2D, "BITS", startX+2*xInc);
      CardPainter.paintRJ45(g2D, "ALARM", startX+3*xInc);
      CardPainter.paintRJ45(g2D, "CRAFT", startX+4*xInc);
      CardPainter.paintRJ45(g2D, "UDC", startX+5*xInc);

      // paint expansion ds-3-ec1 connectors
      paintDs3Connectors(g2D, 125);

      g2D.setColor(oldColor);
   }

   private void paintDs3Connectors(Graphics2D g, int startX)
   {
      int nDs3Connectors = 6; // 3 pairs of DS-3/EC-1 connectors
      int curY = 3;
      int curX = startX;
      int oddPortsPerInc = 30;   // on the even ports we label them DS3 and EC1
      int evenPortsPerInc = 40; // we have to increase more at even since we put a vertical label there

      // For startX 125 the circles land at x=125, 165, 195, 235, 265 and 305. Indexes 1, 3 and 5
      // move 40 to leave room for their labels, and indexes 2 and 4 move 30. (i+1)/2 numbers the
      // pairs 1 to 3.
      for (int i = 0; i < nDs3Connectors; i++)
      {
         if (i % 2 > 0) // even
         {
            curX += evenPortsPerInc;
            int useX = curX - 17;
            drawLabel(g, String.valueOf((i+1)/2), useX+3, curY+6);
            drawLabel(g, "DS3", useX, curY+13);
            drawLabel(g, "EC1", useX, curY+20);
         }
         else
         {
            if (i != 0) curX += oddPortsPerInc;
         }
         // The outer circle is 20 wide and the inner one 14 wide, offset by 3 so both share a
         // center.
         g.drawArc(curX, curY, 20, 20, 0, 360);
         g.drawArc(curX+3, curY+3, 14, 14, 0, 360);
      }
   }

   private void paintWbeConnector(Graphics2D g2D, int startX)
   {
      int y = 45;
      int wbeHeight = 20;
      RoundRectangle2D.Double wbeRectangle = new RoundRectangle2D.Double(startX, y, CardPainter.WBE_WIDTH,
                   wbeHeight, 5, 5);
      drawLabel(g2D, "DS1(1-21)", startX+40, y+wbeHeight+10);
      g2D.draw(wbeRectangle);
   }

   private void paintBbeHighDensityDs3Connector(Graphics2D g2D, int x)
   {
      int height = 15;
      int y = 15;
      RoundRectangle2D.Double wbeRectangle = new RoundRectangle2D.Double(x, y, CardPainter.BBE_WIDTH,
                   height, 5, 5);
      drawLabel(g2D, "EXPANSION", x+10, y+height+10);
      g2D.draw(wbeRectangle);
   }

   protected Rectangle getPpmBounds(int slotNum)
   {
      final int firstOff = 130;
      final int slotW = 26;
      final int slotH = 23;
      // Slots step by their width plus the margin, 31 px: slot 2 starts at x=130+2*31=192.
      return new Rectangle(firstOff+(slotNum*(slotW+CardPainter.TAB_MARGIN)), 40, slotW, slotH);
   }

   public String getTooltipText(MouseEvent e)
   {
      try
      {
         // Returns the tooltip of the first slot whose area holds the mouse point; any exception,
         // including a null slot array, is logged and yields null.
         for (int i = 0; i < ppmSlots.length; i++)
            if (ppmSlots[i].contains(e.getPoint()))
               return ppmSlots[i].getTooltipText(e);
         return super.getTooltipText(e);
      }
      catch (Exception ex)
      {
         db.println("exception in getTooltipText: "+ex);
         if (db.on()) SDebug.printStackTrace(ex);
         return null;
      }
   }

   /**
    * Draws in a 7 pt copy of the current font, then restores the previous font.
    */
   private void drawLabel(Graphics2D g2D, String label, float x, float y)
   {
      Font oldFont = g2D.getFont();
      Font font = oldFont.deriveFont(7.0f);
      g2D.setFont(font);
      g2D.drawString(label, x, y);
      g2D.setFont(oldFont);
   }
}
