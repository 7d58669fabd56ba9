/*
 * A shelf card graphic for a filler module. It paints a plain outlined body with a fixed label,
 * and it reports fixed text for its equipment label, its state and its alarm fields, whatever the
 * module model holds.
 */
package com.cisco.ctc310masdh.ui.shelf;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Placeholder card drawn with the fixed label "FILL" and a fixed state of "Present".
 */
public class FillerCard extends CardGraphic
{
    private static final String CARD_LABEL = "FILL";
    /**
     * Baseline of the label, in pixels below y.
     */
    private static final int NAME_Y_OFFSET = 26;

    public FillerCard(ModuleModel model, AbstractShelfLayout layout, SDebug db)
    {
        super(model, layout, db);
    }

    /** The card body in its colour, outlined, with the label centred near the top. */
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        Graphics2D g2 = (Graphics2D)g;
        g2.setColor(currentColor);
        // The body is the painter's main rectangle, drawn where that rectangle lies, while the
        // label below is placed from x and y.
        g2.fill(cardPainter.getMainRectangle());
        g2.setColor(Color.black);
        g2.draw(cardPainter.getMainRectangle());
        FontMetrics f = c.getFontMetrics(g.getFont());
        // Integer division centers the label across the card width: if the card were 30 wide and
        // the label 20, it would start at x plus 5.
        g2.drawString(CARD_LABEL, x + (CardPainter.CARD_WIDTH - f.stringWidth(CARD_LABEL)) / 2,
                      y + NAME_Y_OFFSET);
    }

    public String getEqLabel()
    {
        return CARD_LABEL;
    }

    protected String getStateString()
    {
        return "Present";
    }

    /** Filler cards report no alarm status and no alarm profile. */
    protected String getAlarmStatusString()
    {
        return "";
    }

    protected String getAlarmProfileString()
    {
        return "";
    }
}
