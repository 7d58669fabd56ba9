/*
 * Paints a generic card on the shelf and hands out, through the getters, the fixed pixel geometry
 * that card graphics ask for; several getters simply return 0. Card size depends only on the slot:
 * long for the controller slot and short otherwise. The constructor fixes the body rectangle from
 * it once. paintIcon fills the body in the card's current color and draws the label. For
 * non-controller slots it adds the extractor outline with an optional tint, then a short state
 * word beside a colored status box. The extractor shapes are public constants that FillerCard also
 * draws.
 */
package com.cisco.ctc310cl.ui.shelf;

import sellatix.cms.model.AbstractCmsObjectNotExistException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.MfgData;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.ICardPainter;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * A class that paints a card.
 */
public class CardPainter implements ICardPainter
{
   public int getOpticonXOffset() { return OPTICON_X_OFFSET; }
   public int getOpticonYOffset() { return OPTICON_Y_OFFSET; }

   public int getMultiPortOpticonXOffset() { return MULTIPORT_OPTICON_X_OFFSET; }

   public int getOpticonXSpacing() { return OPTICON_X_SPACING; }
   public int getOpticonYSpacing() { return OPTICON_Y_SPACING; }

   public int getMiniMultiPortOticonXOffset() { return 0; }

   public int getCardWidth() { return CARD_WIDTH; }
   /**
    * Cards lie horizontally, so the "height" here is the long side, taken from the slot
    * dimension's width: 360 for the controller slot and 240 otherwise. getCardWidth gives the 80
    * px short side.
    */
   public int getCardHeight() { return getSlotDim(cg.getSlot()).width; }

   public Rectangle getMainRectangle() { return mainRectangle; }

   public int getPortWidth() { return PORT_WIDTH; }
   public int getPortHeight() { return PORT_HEIGHT; }

   public int getMiniPortWidth() { return 0; }
   public int getMiniPortHeight() { return 0; }

   public int getMiniOpticonYSpacing() { return 0; }
   public int getMiniOpticonYOffset() { return 0; }

   public int getSmallMiniPortWidth() { return 0; }
   public int getSmallMiniPortHeight() { return 0; }

   public int getSmallMiniOpticonYSpacing() { return 0; }
   public int getSmallMiniOpticonYOffset() { return 0; }

   public int getSmallerPortConn1Y() { return 0; }
   public int getSmallerPortConn2Y() { return 0; }

   /**
    * Port 0 uses the full 29 px spacing and other ports 15 px, times numPorts: port 0 with
    * numPorts 2 gives 130+58=188, and port 1 gives 130+30=160.
    */
   public int getPortX(int portNum, int numPorts)
   {
      if (portNum == 0)
         return MULTIPORT_OPTICON_X_OFFSET+(OPTICON_X_SPACING*numPorts);
      else
         return MULTIPORT_OPTICON_X_OFFSET+(SMALL_OPTICON_X_SPACING*numPorts);
   }

   public int getPortY(int portNum, int numPorts)
   {
      // OPTICON_Y_SPACING is 0, so this is 45 for every port.
      return OPTICON_Y_OFFSET+(OPTICON_Y_SPACING*numPorts);
   }

   public int getSmallPortWidth() { return SMALL_PORT_WIDTH; }
   public int getSmallPortHeight() { return 0; }

   public int getPortConn1X() { return PORT_CONN1_X; }
   public int getPortConn2X() { return PORT_CONN2_X; }

   public int getPortConn1Y() { return PORT_CONN1_Y; }
   public int getPortConn2Y() { return PORT_CONN2_Y; }

   public int getSmallPortConn1Y() { return 0; }
   public int getSmallPortConn2Y() { return 0; }

   public int getSmallPortConn1X() { return SMALL_PORT_CONN1_X; }
   public int getSmallPortConn2X() { return SMALL_PORT_CONN2_X; }

   public int getPortLoopbackDist() { return PORT_LOOPBACK_DIST; }

   public int getMiniOpticonXSpacing() { return SMALL_OPTICON_X_SPACING; }

   public CardPainter(CardGraphic cg)
   {
      this.cg = cg;
      Dimension d = getSlotDim(this.cg.getSlot());
      // The body rectangle is fixed here from the slot at construction time; updateWidth does
      // nothing to change it.
      mainRectangle = new Rectangle(0, 0, d.width, d.height);
   }

   public void updateWidth() { }

   public void paintIcon(Component c, Graphics g, int x, int y)
   {
      int slot = cg.getSlot();
      int state = cg.getState();

      Graphics2D g2D = (Graphics2D)g;
      Font oldFont = g2D.getFont();
      g2D.setFont(oldFont.deriveFont(Font.BOLD));

      g2D.addRenderingHints(new RenderingHints( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

      g2D.setColor(cg.getCurrentColor());
      g2D.fill(mainRectangle);

      g2D.setColor(Color.black);
      g2D.draw(mainRectangle);

      // write text on card
      int yStart = NAME_Y_OFFSET;
      // The controller slot gets no extractor outline and no tint band.
      if (slot != CONTROLLER_SLOT)
      {
         // to show extender colors accordingly
         String cardTypeName = null;
         try
         {
            // The card type name comes from the model's manufacturing data. If the model no longer
            // exists, the exception is ignored and the name stays null, which leaves the card
            // untinted.
            IEntityModel eM = cg.getModel();
            if (eM instanceof MfgEntityModel)
            {
               MfgData data = new MfgData(((MfgEntityModel)eM).getMfgData());
               cardTypeName = data.getName();
            }
         }
         catch (AbstractCmsObjectNotExistException e) {}
         Color c2 = null;
         if (cardTypeName != null)
         {
            c2 = getExtractorColor(state, cardTypeName.equals("FILLER"));
         }
         // With a tint, a 10 px band is filled across the top and the label baseline moves from
         // y=10 to y=20 so it sits below the band. A second strip is filled from y=70.
         if (c2 != null)
         {
            g2D.setColor(c2);
            int labelHeight = NAME_Y_OFFSET;
            yStart += labelHeight;
            g2D.fill(new Rectangle(0, 0, CARD_2_5THS_HT, labelHeight));
            g2D.drawString(cg.getEqLabel(), NAME_X_OFFSET, yStart);
            g2D.setColor(c2);
            int yBoxStart = 70;
            g2D.fill(new Rectangle(0, yBoxStart, CARD_2_5THS_HT, CARD_WIDTH));
            g2D.setColor(Color.black);
         }
         g2D.draw(extractorLine1);
         g2D.draw(extractorLine2);
         g2D.draw(extractorArc1);
         g2D.draw(extractorLine3);
         g2D.draw(extractorArc2);
      }
      g2D.drawString(cg.getEqLabel(), NAME_X_OFFSET, yStart);

      // write status in box
      int labelWidth = 9;
      int labelHeight = 7;
      // The box sits at the right end. On a 240 px card xLeftState is 240-5-9=226, so the 9x7 box
      // spans x 226-235 above baseline 30. The state word starts 20 px to its left, at x=206.
      int xLeftState = getCardHeight()-NAME_X_OFFSET-labelWidth;
      int yTopState = 30;
      Rectangle2D.Double bounds = new Rectangle2D.Double(xLeftState,
                 yTopState-labelHeight, labelWidth, labelHeight);
      boolean fillState = true;

      Color oldCol = g2D.getColor();
      g2D.setColor(Color.black);

      //CHECKSTYLE:OFF
      switch (state)
      {
         case 0:
            g2D.drawString("NP", xLeftState-20, yTopState);
            g2D.setColor(cg.getCurrentColor());
            break;
         case 1:
            g2D.drawString("Mis", xLeftState-20, yTopState);
            g2D.setColor(cg.getCurrentColor());
            break;
         case 2:
            g2D.drawString("Ldg", xLeftState-20, yTopState);
            g2D.setColor(Color.white);
            break;
         case 3:
            g2D.drawString("Fail", xLeftState-20, yTopState);
            g2D.setColor(Color.red);
            break;
         case 4:
            g2D.drawString("Sby", xLeftState-20, yTopState);
            g2D.setColor(Color.yellow);
            break;
         case 5:
            g2D.drawString("Act", xLeftState-20, yTopState);
            g2D.setColor(Color.green);
            break;
         case 6:
            g2D.drawString("Del", xLeftState-20, yTopState); // Card deleted
            g2D.setColor(cg.getCurrentColor());
            break;
         default: fillState = false; // CHECKSTYLE:ON
      }

      if (fillState)
      {
         g2D.fill(bounds);
         g2D.setColor(Color.black);
         g2D.draw(bounds);
      }

      // restore the color in use before the status box was drawn
      g2D.setColor(oldCol);
   }

   protected static Dimension getSlotDim(int slot)
   {
      Dimension r = SMALL_CARD_DIM;

      // Only slots 1 and 2 are expected; any other slot prints a stack trace without throwing and
      // still gets the small 240x80 size.
      if (slot == CONTROLLER_SLOT)
         r = LARGE_CARD_DIM;
      else if (slot == EXTENDER_SLOT)
         r = SMALL_CARD_DIM;
      else
      { // woah, something is wrong here
         SDebug.printStackTrace(new Exception("Slot "+slot+" out of expected range in getSlotDim()"));
      }

      return r;
   }

   public static void paintRJ45(Graphics2D g2D, String str, int xStart)
   {
      // Draws a 25x25 square at y=40 and centers the label below it in 7 pt type at baseline y=75.
      // The text width is measured with that smaller font, and the caller's font is restored at
      // the end.
      final int rj45X = xStart;
      final int rj45Y = 40;
      final int rj45W = LAN_WIDTH;
      final int rj45H = LAN_WIDTH;

      g2D.draw(new Rectangle2D.Double(rj45X, rj45Y, rj45W, rj45H));
      Font font = g2D.getFont();
      Font smallFont = font.deriveFont(7.0f);
      g2D.setFont(smallFont);

      FontMetrics fMetrics = g2D.getFontMetrics(smallFont);
      final int rj45StrWidth = fMetrics.stringWidth(str);
      g2D.drawString(str, rj45X+(rj45W-rj45StrWidth)/2+1, rj45Y+LAN_WIDTH+10);
      g2D.setFont(font);
   }

   protected final Rectangle mainRectangle;
   protected CardGraphic cg;

   private static final int CONTROLLER_SLOT = 2;
   private static final int EXTENDER_SLOT = 1;

   public static final int NAME_X_OFFSET = 5;   // horizontal pixel offset for model card name label
   public static final int NAME_Y_OFFSET = 10;  // vertical pixel offset for model card name label

   protected static final int LAN_WIDTH = 25;
   /**
    * The short side of every card; both card dimensions use it as their height.
    */
   static final int CARD_WIDTH = 80;
   static final int CARD_2_5THS_HT = 240;
   static final int CARD_3_5THS_HT = 360;
   /**
    * The Dimension width is the long side (240 or 360) and its height is the 80 px card width,
    * matching the horizontal drawing.
    */
   private static final Dimension SMALL_CARD_DIM = new Dimension(CARD_2_5THS_HT, CARD_WIDTH);
   private static final Dimension LARGE_CARD_DIM = new Dimension(CARD_3_5THS_HT, CARD_WIDTH);

   static final int PORT_WIDTH = 26;
   static final int SMALL_PORT_WIDTH = 13;
   static final int PORT_HEIGHT = 13;

   static final int PORT_CONN1_X = 8;
   static final int PORT_CONN2_X = 18;

   static final int SMALL_PORT_CONN1_X = 4;
   static final int SMALL_PORT_CONN2_X = 8;

   static final int PORT_CONN1_Y = 6;
   static final int PORT_CONN2_Y = 6;
   static final int PORT_LOOPBACK_DIST = 4;


   static final int TAB_MARGIN = 5;
   static final int BBE_WIDTH = 60;
   static final int WBE_WIDTH = 120;

   static final int OPTICON_X_SPACING = 29;
   static final int SMALL_OPTICON_X_SPACING = 15;
   static final int OPTICON_Y_SPACING = 0;
   static final int OPTICON_X_OFFSET = 34;                               // 34
   static final int MULTIPORT_OPTICON_X_OFFSET = 130;
   static final int OPTICON_Y_OFFSET = 45;

   // for extractor, using the horizontal dimension instead of vertical
   private static final int EXT_HEIGHT = 8;
   private static final int EXT_WIDTH = CARD_WIDTH;
   private static final int LHS_EXT_X_OFFSET = 5;
   private static final int RHS_EXT_X_OFFSET = 274;
   /**
    * The extractor shapes sit along the bottom 8 px of the 80 px card, from y=72 down.
    */
   private static final int EXT_Y_OFFSET = CARD_WIDTH-EXT_HEIGHT; // 72
   private static final int EXT_L2_SIZE = CARD_WIDTH-2*LHS_EXT_X_OFFSET; // 70
   private static final int EXT_L3_SIZE = 10;
   private static final int ARC_WIDTH = EXT_L3_SIZE;
   private static final int HALF_ARC_WIDTH = ARC_WIDTH/2;
   private static final int ARC_HEIGHT = EXT_HEIGHT;

   // Client Ext left bottom half of card.
   public static final Line2D.Double extractorLine1 = new Line2D.Double(LHS_EXT_X_OFFSET,
              EXT_Y_OFFSET, LHS_EXT_X_OFFSET, CARD_WIDTH);
   /**
    * Top edge of the extractor handle, from x=5 to x=74 at y=72; extractorLine1 is its left end,
    * dropping from y=72 to 80.
    */
   public static final Line2D.Double extractorLine2 = new Line2D.Double(LHS_EXT_X_OFFSET,
              EXT_Y_OFFSET, LHS_EXT_X_OFFSET+EXT_L2_SIZE-1, EXT_Y_OFFSET);
   /**
    * Start angle 90 with extent 180 draws the left half of a 10x8 ellipse at x=70; extractorArc2
    * uses -90 for the right half at x=80.
    */
   public static final Arc2D.Double extractorArc1 = new Arc2D.Double(EXT_L2_SIZE,
              EXT_Y_OFFSET, ARC_WIDTH, ARC_HEIGHT, 90, 180, Arc2D.OPEN);
   /**
    * Continues the top edge from x=75 to x=84, between the two arcs.
    */
   public static final Line2D.Double extractorLine3 = new Line2D.Double(LHS_EXT_X_OFFSET+EXT_L2_SIZE,
              EXT_Y_OFFSET, LHS_EXT_X_OFFSET+EXT_L2_SIZE+EXT_L3_SIZE-1, EXT_Y_OFFSET);
   public static final Arc2D.Double extractorArc2 = new Arc2D.Double(EXT_L2_SIZE+EXT_L3_SIZE,
              EXT_Y_OFFSET, ARC_WIDTH, ARC_HEIGHT, -90, 180, Arc2D.OPEN);
   //CHECKSTYLE:ON


   /**
    * Return the color that will be used for the extractor
    * for the provided state. At provisioning time (state == MIS)
    * the card should be gray. At idle time (state == NP) the card
    * color should be whatever the color of this card is (clear).
    */
   private Color getExtractorColor(int state, boolean filler)
   {
      // Null means no tint, and paintIcon then skips the band drawing. The filler check comes
      // first, so a filler is white in every state.
      Color c = null;

      if (filler)
         c = Color.white;
      else if (state == 1 && cg.hasProvisionedCard())
         c = Color.lightGray;

      return c;
   }
}
