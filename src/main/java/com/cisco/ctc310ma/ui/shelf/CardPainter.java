package com.cisco.ctc310ma.ui.shelf;

import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.ICardPainter;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;

/**
 * Paints a card of the six-slot shelf, whose slots are 60 pixels wide (ShelfLayout): the card
 * body, a pull tab at top and bottom, the state light and the name. The controller card puts
 * its CRAFT and LAN jacks and its pluggable port slots at the offsets given here.
 */
public class CardPainter implements ICardPainter
{
    public static final int CARD_WIDTH = 60;
    public static final int CARD_HEIGHT = 320;

    /** A port, and the side of an RJ45 jack. */
    public static final int PORT_WIDTH = 24;
    public static final int PORT_HEIGHT = 14;
    public static final int OPTICON_X_OFFSET = (CARD_WIDTH - PORT_WIDTH) / 2;
    public static final int OPTICON_Y_OFFSET = 60;
    /** Between an RJ45 jack and the next, room for the jack's label. */
    public static final int RJ45_Y_SPACING = 16;
    /** The pluggable port slots of the controller, below its jacks. */
    public static final int CONTROLLER_OPTICON_Y_OFFSET = 150;
    public static final int CONTROLLER_OPTICON_Y_SPACING = 12;

    private static final int OPTICON_Y_SPACING = 30;
    private static final int SMALL_OPTICON_Y_SPACING = 22;
    private static final int SMALL_PORT_HEIGHT = 10;
    private static final int MINI_PORT_HEIGHT = 10;
    private static final int SMALL_MINI_PORT_HEIGHT = 8;
    private static final int PORT_LOOPBACK_DIST = 3;

    private static final int NAME_X_OFFSET = 4;
    private static final int NAME_Y_OFFSET = 26;
    private static final int ACTIVE_LIGHT_Y_OFFSET = 40;
    private static final int ACTIVE_LIGHT_WIDTH = 9;
    private static final int ACTIVE_LIGHT_HEIGHT = 7;
    private static final int TAB_HEIGHT = 12;
    private static final int TAB_MARGIN = 4;

    private static final Rectangle topTab =
        new Rectangle(TAB_MARGIN, 2, CARD_WIDTH - 2 * TAB_MARGIN, TAB_HEIGHT);
    private static final Rectangle bottomTab =
        new Rectangle(TAB_MARGIN, CARD_HEIGHT - TAB_HEIGHT - 2, CARD_WIDTH - 2 * TAB_MARGIN, TAB_HEIGHT);

    protected final CardGraphic cg;
    private Rectangle mainRectangle;

    public CardPainter(CardGraphic cg)
    {
        this.cg = cg;
        updateWidth();
    }

    /** Sizes the card to the slots it occupies; call again when that number changes. */
    public void updateWidth()
    {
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
    public int getMiniOpticonYSpacing() { return MINI_PORT_HEIGHT + 1; }
    public int getMiniOpticonYOffset() { return OPTICON_Y_OFFSET - 4; }
    public int getSmallMiniPortWidth() { return PORT_WIDTH; }
    public int getSmallMiniPortHeight() { return SMALL_MINI_PORT_HEIGHT; }
    public int getSmallMiniOpticonYSpacing() { return SMALL_MINI_PORT_HEIGHT + 2; }
    public int getSmallMiniOpticonYOffset() { return OPTICON_Y_OFFSET - 6; }

    /** Ports stand in one column. */
    public int getPortX(int portPatternStyle, int index) { return OPTICON_X_OFFSET; }

    /** Pattern 0 spaces the ports normally, any other pattern closer. */
    public int getPortY(int portPatternStyle, int index)
    {
        return OPTICON_Y_OFFSET + (portPatternStyle == 0 ? OPTICON_Y_SPACING : SMALL_OPTICON_Y_SPACING) * index;
    }

    public int getSmallPortWidth() { return 0; }
    public int getSmallPortHeight() { return SMALL_PORT_HEIGHT; }
    public int getPortConn1X() { return PORT_WIDTH / 3; }
    public int getPortConn2X() { return PORT_WIDTH / 3 * 2; }
    public int getPortConn1Y() { return PORT_HEIGHT / 2; }
    public int getPortConn2Y() { return PORT_HEIGHT / 2; }
    public int getSmallPortConn1Y() { return SMALL_PORT_HEIGHT / 2; }
    public int getSmallPortConn2Y() { return SMALL_PORT_HEIGHT / 2; }
    public int getSmallPortConn1X() { return 0; }
    public int getSmallPortConn2X() { return 0; }
    public int getSmallerPortConn1Y() { return SMALL_MINI_PORT_HEIGHT / 2; }
    public int getSmallerPortConn2Y() { return SMALL_MINI_PORT_HEIGHT / 2; }
    public int getPortLoopbackDist() { return PORT_LOOPBACK_DIST; }

    /** Paints the card body, its pull tabs, the state light and the name. */
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        Graphics2D g2 = (Graphics2D)g;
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

        com.cisco.ctc454.ui.shelf.CardPainter.paintStateLight(g2, cg,
            CARD_WIDTH - ACTIVE_LIGHT_WIDTH - NAME_X_OFFSET, ACTIVE_LIGHT_Y_OFFSET, ACTIVE_LIGHT_WIDTH,
            ACTIVE_LIGHT_HEIGHT);
        com.cisco.ctc454.ui.shelf.CardPainter.paintName(g2, c.getFontMetrics(g2.getFont()), cg.getEqLabel(),
            x + NAME_X_OFFSET, y + NAME_Y_OFFSET, CARD_WIDTH - 2 * NAME_X_OFFSET);
        g2.setStroke(oldStroke);
    }

    /** Draws an RJ45 jack at (x, y) with its label centred 10 pixels below it. */
    public static void paintRJ45(Graphics2D g2, String label, int x, int y)
    {
        g2.drawRect(x, y, PORT_WIDTH, PORT_WIDTH);
        Font font = g2.getFont();
        Font small = font.deriveFont(7.0f);
        g2.setFont(small);
        FontMetrics met = g2.getFontMetrics(small);
        g2.drawString(label, x + (PORT_WIDTH - met.stringWidth(label)) / 2, y + PORT_WIDTH + 10);
        g2.setFont(font);
    }
}
