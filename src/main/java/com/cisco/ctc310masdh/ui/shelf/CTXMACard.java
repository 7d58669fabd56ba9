/*
 * Draws one card in the shelf view: the base card graphic, two labelled RJ45 ports, and a column
 * of pluggable slots numbered from 1. The slot objects are built once in the constructor from the
 * model's descendants and positioned by getPpmBounds, which both painting and tooltip lookup use.
 * A tooltip comes from the first slot under the mouse, otherwise from the base card.
 */
package com.cisco.ctc310masdh.ui.shelf;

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
import java.util.List;

public class CTXMACard extends CardGraphic {
    /**
     * Filled once by createChildren, so index i matches the i-th descendant and the i-th position
     * from getPpmBounds.
     */
    private PpmSlot[] ppmSlots = null;


    public CTXMACard(EntityModel model, AbstractShelfLayout parent)
    {
        super(model, parent, new SDebug(AbstractShelfLayout.db, "CTXCard"));
        createChildren();
    }
    
    private void createChildren() {
        // Every descendant of equipment type 149 is cast to PluggableSlotModel, so a descendant of
        // any other class makes construction throw.
        List children = entityM.getDescendantsOfEqType(149);
        ppmSlots = new PpmSlot[children.size()];
        
        PluggableSlotModel psm = null;
        for (int i = 0; i<children.size(); i++) {
            psm = (PluggableSlotModel)children.get(i);
            ppmSlots[i] = new PpmSlot(psm, parent, db, getPpmBounds(i));
        }
    }
    public void paintIcon(Component c, Graphics g_orig, int x, int y){
        super.paintIcon(c, g_orig, x, y);
        Graphics2D g = (Graphics2D)g_orig;

        Font font = g.getFont();
        font = font.deriveFont(Font.BOLD);
        g.setFont(font);

        RenderingHints hints = null;
        hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
        g.addRenderingHints(hints);

        // The caller's colour is saved here and restored once all drawing is done.
        Color origColor = g.getColor();
        g.setColor(Color.black);
  
        int rx = CardPainter.OPTICON_X_OFFSET;
        int ry = CardPainter.OPTICON_Y_OFFSET;
        CardPainter.paintRJ45(g, "CRAFT", rx, ry);
        // LAN is drawn below CRAFT, moved down by PORT_WIDTH plus RJ45_Y_SPACING.
        CardPainter.paintRJ45(g, "LAN", rx, ry + CardPainter.PORT_WIDTH + CardPainter.RJ45_Y_SPACING);
        
        if (ppmSlots != null) {
            Rectangle bounds = null;
            for (int i=0; i<ppmSlots.length; i++) {
                if (ppmSlots[i] != null) {
                    ppmSlots[i].draw(g);
                    bounds = getPpmBounds(i);
                    // Each label starts at the horizontal middle of its slot and sits 8 pixels
                    // below the slot's bottom edge, and it shows i + 1, so the first slot reads 1.
                    float xText = (float)(bounds.getX()+bounds.getWidth()/2.);
                    float yText = (float)(bounds.getY()+bounds.getHeight()+8);
                    drawLabel(g, String.valueOf(i + 1), xText, yText);
                }
            }
        }
        g.setColor(origColor);
    }

    /**
     *  Bounds of the given PPM slot in this card's own layout.
     */
    protected Rectangle getPpmBounds(int ppm) {
        int x = CardPainter.OPTICON_X_OFFSET;
        // Slots stack downward from CONTROLLER_OPTICON_Y_OFFSET, one step of PORT_HEIGHT plus
        // CONTROLLER_OPTICON_Y_SPACING apart; for ppm 2 the top edge is two steps below that of
        // slot 0.
        int y = CardPainter.CONTROLLER_OPTICON_Y_OFFSET + ppm * (CardPainter.PORT_HEIGHT + CardPainter.CONTROLLER_OPTICON_Y_SPACING);
        int width = CardPainter.PORT_WIDTH;
        int height = CardPainter.PORT_HEIGHT;
        return new Rectangle(x, y, width, height);
    }    

    public String getTooltipText(MouseEvent mouseEvent) {
        String tipText;
        try {
            // A null array or a null entry throws inside the try, which is caught below and gives
            // no tooltip.
            for(int ppm = 0; ppm < ppmSlots.length; ppm++) {
                if(!ppmSlots[ppm].contains(mouseEvent.getPoint()))
                    continue;
                return ppmSlots[ppm].getTooltipText(mouseEvent);
            }

            tipText = super.getTooltipText(mouseEvent);
        }
        catch(Exception ex) {
            // Any failure, including one from the base tooltip, is logged and turned into a null
            // tooltip instead of propagating.
            db.println("exception in getTooltipText: " + ex);
            if(db.on())
                SDebug.printStackTrace(ex);
            tipText = null;
        }
        return tipText;
    }

    private void drawLabel(Graphics2D g, String text, float x, float y) {
        Font font  = g.getFont();
        // Labels use a 7-point copy of the current font, and the caller's font is put back after
        // drawing.
        Font smallFont = font.deriveFont(7f);
        g.setFont(smallFont);
        g.drawString(text, x, y);
        g.setFont(font);
    }

}
