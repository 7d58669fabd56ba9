/*
 * Draws a card whose face adds an oval, a rectangle and the word LAN to the base card graphic. All
 * the shapes are placed from ratios of the card painter's width and height, worked out once in the
 * constructor. The equipment label comes from the entity model, unless the first manufacturing
 * entity is named "TCC2". In that case the label becomes that name, with "P" added when the
 * pluggable extra info marks it. getEqTypeName returns the same label.
 */
package com.cisco.ctc454.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.PluggableModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.List;
import java.util.Map;

public class TCCCard extends CardGraphic {

  /**
   * Vertical offsets are fractions of a 220-unit card height, so they scale with the card.
   */
  private static final float OVAL_W_TO_CARD_W_RATIO = 1.0F / 4F;
  private static final float OVAL_Y_OFFSET_TO_CARD_H_RATIO = 125F / 220F;
  private static final float RECT_W_TO_CARD_W_RATIO = 1.25F / 3F;
  private static final float RECT_H_TO_RECT_W_RATIO = 1.5F;
  private static final float RECT_Y_OFFSET_TO_CARD_H_RATIO = 145F / 220F;
  private static final float LAN_Y_OFFSET_TO_CARD_H_RATIO = 168F / 220F;

  /**
   * These are fixed at construction, so later changes to the painter's size do not move the
   * shapes.
   */
  private final int OVAL_WIDTH, OVAL_X_OFFSET, OVAL_Y_OFFSET, RECT_WIDTH, RECT_HEIGHT, RECT_X_OFFSET, RECT_Y_OFFSET;
  private final int LAN_Y_OFFSET;
  private final Rectangle lanRectangle;
  private final int cardWidth;

  public TCCCard(EntityModel entityM, AbstractShelfLayout shelfLayout) {
    super(entityM, shelfLayout, new SDebug(AbstractShelfLayout.db, "TCCCard:" + entityM.getSlot()));

    // Example with a 60-wide, 220-high card: the oval is 15 wide at x 22, y 125; the rectangle is
    // 25 by 38 at x 17, y 145; the LAN baseline is at y 168.
    int cardHeight = cardPainter.getCardHeight();
    cardWidth = cardPainter.getCardWidth();

    // oval paramters
    OVAL_WIDTH = Math.round(cardWidth * OVAL_W_TO_CARD_W_RATIO);
    // Integer division centres the oval and drops the odd pixel, so (60 - 15) / 2 gives 22.
    OVAL_X_OFFSET = (cardWidth - OVAL_WIDTH) / 2;
    OVAL_Y_OFFSET = Math.round(cardHeight * OVAL_Y_OFFSET_TO_CARD_H_RATIO);

    // rectangle paramters
    RECT_WIDTH = Math.round(cardWidth * RECT_W_TO_CARD_W_RATIO);
    RECT_HEIGHT = Math.round(RECT_WIDTH * RECT_H_TO_RECT_W_RATIO);
    RECT_X_OFFSET = (cardWidth - RECT_WIDTH) / 2;
    RECT_Y_OFFSET = Math.round(cardHeight * RECT_Y_OFFSET_TO_CARD_H_RATIO);

    // LAN text position parameter
    LAN_Y_OFFSET = Math.round(cardHeight * LAN_Y_OFFSET_TO_CARD_H_RATIO);

    // Built once and drawn again on every paint.
    lanRectangle = new Rectangle(RECT_X_OFFSET, RECT_Y_OFFSET, RECT_WIDTH, RECT_HEIGHT);
  }

  /**
   * x and y go only to the superclass; the oval, rectangle and text use fixed offsets from the
   * Graphics origin.
   */
  public void paintIcon(Component c, Graphics g, int x, int y) {
    super.paintIcon(c, g, x, y);

    Graphics2D g2d = (Graphics2D) g;

    g2d.setColor(Color.black);

    // draw the oval
    g2d.drawOval(OVAL_X_OFFSET, OVAL_Y_OFFSET, OVAL_WIDTH, OVAL_WIDTH);

    // draw the LAN rectangle
    g2d.draw(lanRectangle);

    // draw the LAN text on top of the LAN rectangle, adding an offset
    Font font = g2d.getFont();
    // The text is drawn one point smaller than the current font. The original font is restored at
    // the end, so later painting with this Graphics is not affected.
    g2d.setFont(font.deriveFont((float) (font.getSize() - 1)));
    g2d.setColor(Color.black);
    String text = "LAN";
    FontMetrics fm = g2d.getFontMetrics();
    // Centres the text horizontally; LAN_Y_OFFSET is the text baseline, which falls inside the
    // rectangle in the 60 by 220 example.
    g2d.drawString(text, (cardWidth - fm.stringWidth(text)) / 2, LAN_Y_OFFSET);
    g2d.setFont(font);
  }

  /**
   * With an empty manufacturing list the entity's own label is returned unchanged.
   */
  public String getEqLabel() {
    String label = entityM.getEqLabel();
    // TCC2/TCC2P
    List mfgIds = entityM.getMfgEntities();
    MfgEntityModel mem = null;
    if (mfgIds.size() > 0) {
      mem = (MfgEntityModel) mfgIds.get(0);
    }
    // Any exception while reading the manufacturing data or the extra info is caught. The label
    // then keeps whatever value it had reached; if isTCC2P throws, that is already "TCC2".
    try {
      if (mem != null) {
        if (mem.getMfgData().name.equals("TCC2")) {
          label = mem.getMfgData().name;
          if (isTCC2P()) {
            label = label + "P";
          }
        }
      }
    }
    catch (Exception e) {
      if (db.on()) {
        SDebug.printStackTrace(e);
      }
    }
    return label;
  }

  /**
   * Returns true only for a PluggableModel whose extra-info map has "SWTYPE" equal to "1". A
   * missing key or any other value gives false.
   */
  private boolean isTCC2P() {
    boolean ret = false;
    if (entityM instanceof PluggableModel) {
      Map map = ((PluggableModel) entityM).getExtraInfoMap();
      if (map.containsKey("SWTYPE")) {
        // A value that is not a String throws ClassCastException here; the handler in getEqLabel
        // catches it.
        String swType = (String) map.get("SWTYPE");
        if (swType.equals("1")) { // P Series
          ret = true;
        }
      }
    }
    return ret;
  }

  protected String getEqTypeName() {
    return getEqLabel();
  }

}
