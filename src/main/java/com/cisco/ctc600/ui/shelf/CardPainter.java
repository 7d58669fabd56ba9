/*
 * Paints one card and gives the sizes and offsets that card graphics use to place their ports,
 * connectors and loopbacks. The constructor sizes the body through updateWidth from the slot count
 * of the CardGraphic, and paintIcon later reads that graphic's color, state and label. The pull
 * tabs are shared by every instance and never change. Painting the state light and the name is
 * handed to the static helpers of the com.cisco.ctc454 CardPainter.
 */
package com.cisco.ctc600.ui.shelf;

import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.ICardPainter;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;

/**
 * Paints a card of the com.cisco.ctc600 shelf, whose slots are 34 by 264 pixels (ShelfLayout): the card
 * body, a pull tab at top and bottom, the state light and the name. Optical ports stand in one
 * column below the light; the OCN cards hang their connectors from them.
 */
public class CardPainter implements ICardPainter
{
    /**
     * The width of one slot. Only the body grows with the slot count; the tabs, light, name and
     * port column are always laid out within the first 34 pixels.
     */
    public static final int CARD_WIDTH = 34;
    public static final int CARD_HEIGHT = 264;

    private static final int PORT_WIDTH = 14;
    private static final int PORT_HEIGHT = 25;
    private static final int SMALL_PORT_HEIGHT = PORT_WIDTH;
    private static final int PORT_LOOPBACK_DIST = 3;
    /**
     * (34 - 14) / 2 = 10, which centers the 14-wide port column in one slot.
     */
    private static final int OPTICON_X_OFFSET = (CARD_WIDTH - PORT_WIDTH) / 2;
    private static final int OPTICON_Y_OFFSET = 80;
    private static final int OPTICON_Y_SPACING = 40;
    private static final int SMALL_OPTICON_Y_SPACING = 30;
    private static final int MINI_PORT_HEIGHT = 15;
    /**
     * A step of 16 leaves a 1-pixel gap between 15-tall ports; the small mini step of 14 leaves 2
     * pixels between 12-tall ports.
     */
    private static final int MINI_OPTICON_Y_SPACING = MINI_PORT_HEIGHT + 1;
    private static final int SMALL_MINI_PORT_HEIGHT = 12;
    private static final int SMALL_MINI_OPTICON_Y_SPACING = SMALL_MINI_PORT_HEIGHT + 2;

    private static final int NAME_X_OFFSET = 2;
    private static final int NAME_Y_OFFSET = 36;
    private static final int ACTIVE_LIGHT_Y_OFFSET = 62;
    private static final int ACTIVE_LIGHT_WIDTH = 7;
    private static final int ACTIVE_LIGHT_HEIGHT = 5;
    private static final int TAB_HEIGHT = 18;
    private static final int TAB_MARGIN = 3;

    /**
     * Top tab: x 3, y 3, 28 by 15. The bottom tab starts at 264 - 18 = 246 and also ends 3 pixels
     * above the card edge.
     */
    private static final Rectangle topTab =
        new Rectangle(TAB_MARGIN, TAB_MARGIN, CARD_WIDTH - 2 * TAB_MARGIN, TAB_HEIGHT - TAB_MARGIN);
    private static final Rectangle bottomTab = new Rectangle(TAB_MARGIN, CARD_HEIGHT - TAB_HEIGHT,
        CARD_WIDTH - 2 * TAB_MARGIN, TAB_HEIGHT - TAB_MARGIN);

    /**
     * The graphic read at paint time for the fill color, state light and label, and by updateWidth
     * for the slot count.
     */
    protected final CardGraphic cg;
    private Rectangle mainRectangle;

    public CardPainter(CardGraphic cg)
    {
        this.cg = cg;
        // mainRectangle must exist before the first paintIcon, which fills and draws it.
        updateWidth();
    }

    /** Sizes the card to the slots it occupies; call again when that number changes. */
    public void updateWidth()
    {
        // For example, a card that occupies two slots is 68 wide.
        mainRectangle = new Rectangle(0, 0, cg.getSlotsOccupied() * CARD_WIDTH, CARD_HEIGHT);
    }

    public int getOpticonXOffset() { return OPTICON_X_OFFSET; }
    public int getOpticonYOffset() { return OPTICON_Y_OFFSET; }
    public int getMultiPortOpticonXOffset() { return OPTICON_X_OFFSET; }
    public int getOpticonXSpacing() { return 0; }
    public int getOpticonYSpacing() { return OPTICON_Y_SPACING; }
    public int getMiniMultiPortOticonXOffset() { return OPTICON_X_OFFSET; }
    public int getCardWidth() { return CARD_WIDTH; }
    public int getCardHeight() { return CARD_HEIGHT; }
    public Rectangle getMainRectangle() { return mainRectangle; }
    public int getPortWidth() { return PORT_WIDTH; }
    public int getPortHeight() { return PORT_HEIGHT; }
    public int getMiniPortWidth() { return PORT_WIDTH; }
    public int getMiniPortHeight() { return MINI_PORT_HEIGHT; }
    public int getMiniOpticonXSpacing() { return 0; }
    public int getMiniOpticonYSpacing() { return MINI_OPTICON_Y_SPACING; }
    public int getMiniOpticonYOffset() { return OPTICON_Y_OFFSET - 4; }
    public int getSmallMiniPortWidth() { return PORT_WIDTH; }
    public int getSmallMiniPortHeight() { return SMALL_MINI_PORT_HEIGHT; }
    public int getSmallMiniOpticonYSpacing() { return SMALL_MINI_OPTICON_Y_SPACING; }
    public int getSmallMiniOpticonYOffset() { return OPTICON_Y_OFFSET - 6; }

    /** Ports stand in one column. */
    public int getPortX(int portPatternStyle, int index) { return OPTICON_X_OFFSET; }

    /** Pattern 0 spaces the ports normally, any other pattern closer. */
    public int getPortY(int portPatternStyle, int index)
    {
        // Pattern 0, index 2 gives 80 + 40 * 2 = 160; any other pattern gives 80 + 30 * 2 = 140.
        return OPTICON_Y_OFFSET + (portPatternStyle == 0 ? OPTICON_Y_SPACING : SMALL_OPTICON_Y_SPACING) * index;
    }

    public int getSmallPortWidth() { return 0; }
    public int getSmallPortHeight() { return SMALL_PORT_HEIGHT; }
    public int getPortConn1X() { return PORT_WIDTH / 2; }
    public int getPortConn2X() { return PORT_WIDTH / 2; }
    /**
     * Integer division: 25 / 3 = 8, and the second connector is at 8 * 2 = 16.
     */
    public int getPortConn1Y() { return PORT_HEIGHT / 3; }
    public int getPortConn2Y() { return PORT_HEIGHT / 3 * 2; }
    /**
     * 14 / 3 = 4 and 4 * 2 = 8.
     */
    public int getSmallPortConn1Y() { return SMALL_PORT_HEIGHT / 3; }
    public int getSmallPortConn2Y() { return SMALL_PORT_HEIGHT / 3 * 2; }
    public int getSmallPortConn1X() { return 0; }
    public int getSmallPortConn2X() { return 0; }
    public int getSmallerPortConn1Y() { return SMALL_MINI_PORT_HEIGHT / 3; }
    /**
     * 12 / 3 * 2 + 1 = 9.
     */
    public int getSmallerPortConn2Y() { return SMALL_MINI_PORT_HEIGHT / 3 * 2 + 1; }
    public int getPortLoopbackDist() { return PORT_LOOPBACK_DIST; }

    /** Paints the card body, its pull tabs, the state light and the name. */
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        Graphics2D g2 = (Graphics2D)g;
        // Only the stroke is saved here and restored at the end; the bold font, antialiasing hint
        // and color set below remain on g2 after return.
        g2.setFont(g2.getFont().deriveFont(Font.BOLD));
        g2.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON));
        Stroke oldStroke = g2.getStroke();

        g2.setColor(cg.getCurrentColor());
        g2.fill(mainRectangle);
        g2.setColor(Color.black);
        g2.setStroke(new BasicStroke(1));
        g2.draw(mainRectangle);
        g2.setColor(Color.gray);
        g2.draw(topTab);
        g2.draw(bottomTab);

        // Light x is 34 - 7 - 2 = 25, so its right edge sits 2 pixels inside the card. The body,
        // tabs and light use fixed coordinates, while the name is shifted by x and y.
        com.cisco.ctc454.ui.shelf.CardPainter.paintStateLight(g2, cg,
            CARD_WIDTH - ACTIVE_LIGHT_WIDTH - 2, ACTIVE_LIGHT_Y_OFFSET, ACTIVE_LIGHT_WIDTH, ACTIVE_LIGHT_HEIGHT);
        // The name may take up to 34 - 2 * 2 = 30 pixels.
        com.cisco.ctc454.ui.shelf.CardPainter.paintName(g2, c.getFontMetrics(g2.getFont()), cg.getEqLabel(),
            x + NAME_X_OFFSET, y + NAME_Y_OFFSET, CARD_WIDTH - 2 * NAME_X_OFFSET);
        g2.setStroke(oldStroke);
    }
}
