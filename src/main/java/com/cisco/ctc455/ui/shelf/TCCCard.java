/*
 * Draws a card graphic with an oval and a rectangle labelled "LAN" over the base card image. All
 * geometry is computed once in the constructor from the card painter's width and height.
 * getEqLabel starts from the entity model's label and replaces it with "TCC2" when the first
 * manufacturing entity is named "TCC2". It uses "TCC2P" instead when the pluggable model's extra
 * info holds SWTYPE "1". getEqTypeName returns the same label.
 */
package com.cisco.ctc455.ui.shelf;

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

   private static final String TCC2P_LABEL = "TCC2P";
   
   /**
    * Ratios against the card size; the constructor scales most of them by a further 0.86.
    */
   private static final float OVAL_W_TO_CARD_W_RATIO = 0.25f;
   private static final float OVAL_Y_OFFSET_TO_CARD_H_RATIO = 0.5681818f;
   private static final float RECT_W_TO_CARD_W_RATIO = 0.41666666f;
   private static final float RECT_H_TO_RECT_W_RATIO = 1.5f;
   private static final float RECT_Y_OFFSET_TO_CARD_H_RATIO = 0.65909094f; 
   private static final float LAN_Y_OFFSET_TO_CARD_H_RATIO = 0.76363635f; 
   
   private final int OVAL_WIDTH;
   private final int OVAL_X_OFFSET;
   private final int OVAL_Y_OFFSET;
   private final int RECT_WIDTH;
   private final int RECT_HEIGHT;
   private final int RECT_X_OFFSET;
   private final int RECT_Y_OFFSET;
   private final int LAN_Y_OFFSET;
   
   private final Rectangle lanRectangle;
   private final int cardWidth;
   
   public TCCCard(EntityModel entityModel, AbstractShelfLayout layout) {
      super(entityModel, layout, new SDebug(AbstractShelfLayout.db, "TCCCard:" + entityModel.getSlot()));     

      int cardHeight = cardPainter.getCardHeight();
      cardWidth = cardPainter.getCardWidth();
      
      // With cardWidth 24, the oval is round(24 * 0.25 * 0.86 = 5.16) = 5 wide and is centered at
      // x = (24 - 5) / 2 = 9 by integer division.
      OVAL_WIDTH = (int) Math.round(cardWidth * OVAL_W_TO_CARD_W_RATIO * .86);
      OVAL_X_OFFSET = (cardWidth - OVAL_WIDTH) / 2;
      OVAL_Y_OFFSET = (int) Math.round(cardHeight * OVAL_Y_OFFSET_TO_CARD_H_RATIO * .86);
      // Rectangle width is not scaled by 0.86, but its height is. With cardWidth 24 the width is
      // round(24 * 0.41666666) = 10 and the height is round(10 * 1.5 * 0.86 = 12.9) = 13, at x =
      // 7.
      RECT_WIDTH = Math.round(cardWidth * RECT_W_TO_CARD_W_RATIO); 
      RECT_HEIGHT = (int) Math.round(RECT_WIDTH * RECT_H_TO_RECT_W_RATIO * .86);
      RECT_X_OFFSET = (cardWidth - RECT_WIDTH) / 2;
      RECT_Y_OFFSET = (int) Math.round(cardHeight * RECT_Y_OFFSET_TO_CARD_H_RATIO * .86);
      // With cardHeight 100, the oval top is 49 and the rectangle top is 57, and the rectangle
      // runs to 70. The LAN baseline is round(65.67) + 2 = 68, inside the rectangle.
      LAN_Y_OFFSET = (int) Math.round(cardHeight * LAN_Y_OFFSET_TO_CARD_H_RATIO * .86) + 2;
      
      this.lanRectangle = new Rectangle(RECT_X_OFFSET, RECT_Y_OFFSET, RECT_WIDTH, RECT_HEIGHT);
   }

   public void paintIcon(Component component, Graphics g, int x, int y) {
      // The base card is painted first, so the oval, rectangle and text draw on top of it.
      super.paintIcon(component, g, x, y);
      Graphics2D g2 = (Graphics2D)g;
      
      g2.setColor(Color.black);
      g2.drawOval(OVAL_X_OFFSET, OVAL_Y_OFFSET, OVAL_WIDTH, OVAL_WIDTH);
      g2.draw(lanRectangle);
      
      Font savedFont = g2.getFont();
      // Text is one point smaller than the current font; the saved font is restored at the end so
      // later painting on the same Graphics is unaffected.
      g2.setFont(savedFont.deriveFont(savedFont.getSize() - 1f));
      g2.setColor(Color.black);
      String text = "LAN";
      FontMetrics fontMetrics =  g2.getFontMetrics();
      // The text is centered horizontally: x = (cardWidth - text width) / 2.
      g2.drawString(text, (cardWidth - fontMetrics.stringWidth(text)) / 2, LAN_Y_OFFSET);
            
      g2.setFont(savedFont);    
   }

   public String getEqLabel() {
      MfgEntityModel mfgModel = null;
      // The entity's own label is kept unless the first manufacturing entity is named exactly
      // "TCC2".
      String label = entityM.getEqLabel();
      List mfgModels = entityM.getMfgEntities();
      if (mfgModels.size() > 0) {
         mfgModel = (MfgEntityModel)mfgModels.get(0);
      }

      // Any exception, such as missing manufacturing data, is printed only when debugging is on.
      // The method then returns whatever label was set before the failure.
      try {
         
         if (mfgModel != null && mfgModel.getMfgData().name.equals("TCC2")) {
            label = mfgModel.getMfgData().name;
            if(isTCC2P())
                label = TCC2P_LABEL;
         }
      } catch (Exception e) {
         if (db.on()) SDebug.printStackTrace(e);
      }
      
      return label;
   }
   
   /* Retrieve the swtype information. It is "1" if the TCC is a TCC2P card. */
   private boolean isTCC2P() {
       boolean isP = false;
       
       // Only a PluggableModel carries the extra info map; any other model, or a missing SWTYPE
       // key, yields false.
       if (this.entityM instanceof PluggableModel) {
           PluggableModel tccToolTipModel = (PluggableModel) entityM;
           Map infoMap = tccToolTipModel.getExtraInfoMap();
           if (infoMap.containsKey("SWTYPE")) {
               String strSwType = (String)infoMap.get("SWTYPE");
               if (strSwType.equals("1")) {
                   isP = true;
               }
           }
       }         
       return isP;
   }
   
   protected String getEqTypeName() {
      return getEqLabel();
   }  
}
