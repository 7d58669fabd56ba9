/*
 * Works out the fixed geometry of one shelf card from a base card width and paints the card. The
 * port, connector, light and extractor sizes are static values, and the getters hand them to
 * callers as they are. The only state that changes is mainRectangle, which is built from the slot
 * count, so updateWidth must run again whenever that count changes. paintIcon draws in layers: the
 * filled body and its outline, then the extractor tabs, then the state light, and finally the
 * name. The last two steps are public static helpers that can be given any Graphics2D and
 * CardGraphic.
 */
package com.cisco.ctc454.ui.shelf;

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
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;

/**
 * Paints a card of the com.cisco.ctc454 shelf: the card body in the card's colour, the extractor tabs at top
 * and bottom, the state light and the card's name. The sizes are those of the filler card, which
 * is drawn with this painter's extractor shapes; the com.cisco.ctc455 painter is this one scaled down.
 */
public class CardPainter implements ICardPainter
{
    /**
     * Most sizes below are derived from this width, so changing it rescales ports, offsets and
     * tabs together; EXTRACTOR_HEIGHT, the light size and PORT_LOOPBACK_DIST stay fixed.
     */
    public static final int CARD_WIDTH = 30;
    /** 30 * 11 / 1.2 = 275, as for the filler card. */
    public static final int CARD_HEIGHT = Math.round(11f / 1.2f * CARD_WIDTH);

    private static final int PORT_WIDTH = Math.round(CARD_WIDTH * 5f / 12f);        // 13
    private static final int PORT_HEIGHT = Math.round(PORT_WIDTH * 1.8f);           // 23
    /**
     * A small port is square, 13 by 13.
     */
    private static final int SMALL_PORT_HEIGHT = PORT_WIDTH;
    private static final int PORT_LOOPBACK_DIST = 3;
    /**
     * The connector x is 13 / 2 = 6 and the first connector y is 23 / 3 = 7; the second connector
     * is drawn at twice that y, 14.
     */
    private static final int PORT_CONN1_X = PORT_WIDTH / 2;
    private static final int PORT_CONN1_Y = PORT_HEIGHT / 3;
    private static final int SMALL_PORT_CONN1_Y = SMALL_PORT_HEIGHT / 3;
    /**
     * Integer division gives (30 - 13) / 2 = 8, the left edge of the single port column.
     */
    private static final int OPTICON_X_OFFSET = (CARD_WIDTH - PORT_WIDTH) / 2;
    private static final int OPTICON_Y_OFFSET = Math.round(CARD_HEIGHT * 0.3181818f);  // 88
    private static final int OPTICON_Y_SPACING = Math.round(CARD_HEIGHT * 0.11363637f); // 31
    /**
     * 31 * 0.75 = 23.25, which rounds to 23.
     */
    private static final int SMALL_OPTICON_Y_SPACING = Math.round(OPTICON_Y_SPACING * 0.75f);
    /**
     * 23 * 0.6 = 13.8 rounds to 14; the spacing of 15 leaves a 1-pixel gap between mini ports.
     */
    private static final int MINI_PORT_HEIGHT = Math.round(PORT_HEIGHT * 0.6f);
    private static final int MINI_OPTICON_Y_OFFSET = OPTICON_Y_OFFSET - 4;
    private static final int MINI_OPTICON_Y_SPACING = MINI_PORT_HEIGHT + 1;
    /**
     * 23 * 0.47 = 10.81 rounds to 11, giving a spacing of 13 and a first connector y of 11 / 3 =
     * 3.
     */
    private static final int SMALL_MINI_PORT_HEIGHT = Math.round(PORT_HEIGHT * 0.47f);
    private static final int SMALL_MINI_OPTICON_Y_SPACING = SMALL_MINI_PORT_HEIGHT + 2;
    private static final int SMALL_MINI_OPTICON_Y_OFFSET = OPTICON_Y_OFFSET - 6;
    private static final int SMALLER_PORT_CONN1_Y = SMALL_MINI_PORT_HEIGHT / 3;

    private static final int NAME_X_OFFSET = 2;
    private static final int NAME_Y_OFFSET = Math.round(CARD_HEIGHT * 0.19545455f);    // 54
    /**
     * Places the light 20 pixels above the first port row.
     */
    private static final int ACTIVE_LIGHT_Y_OFFSET = OPTICON_Y_OFFSET - 20;
    private static final int ACTIVE_LIGHT_WIDTH = 6;
    private static final int ACTIVE_LIGHT_HEIGHT = 5;

    // extractor tabs: a pull tab at top and bottom of the first slot
    private static final int EXTRACTOR_HEIGHT = 20;
    private static final int EXTRACTOR_WIDTH = 12;
    private static final int TAB_MARGIN = 2;
    /**
     * With width 30, extractor width 12 and margin 2, the tab radius is 8, the diameter 16, the
     * arc width 30 - 12 - 8 - 2 = 8 and the arc height 20 - 16 = 4.
     */
    private static final int TAB_RADIUS = (CARD_WIDTH - EXTRACTOR_WIDTH - TAB_MARGIN) / 2;
    private static final int TAB_DIAMETER = TAB_RADIUS * 2;
    private static final int TAB_ARC_WIDTH = CARD_WIDTH - EXTRACTOR_WIDTH - TAB_RADIUS - TAB_MARGIN;
    private static final int TAB_ARC_HEIGHT = EXTRACTOR_HEIGHT - TAB_DIAMETER;
    /**
     * 275 - 20 - 1 = 254, so the bottom extractor spans rows 254 to 274.
     */
    private static final int BOTTOM_EXTRACTOR_OFFSET = CARD_HEIGHT - EXTRACTOR_HEIGHT - 1;

    /**
     * Traces out (2, 2, 8, 16), inset by the margin on every side of the 12 by 20 extractor.
     */
    final Rectangle topExtractorRectangle =
        new Rectangle(TAB_MARGIN, TAB_MARGIN, EXTRACTOR_WIDTH - 2 * TAB_MARGIN, EXTRACTOR_HEIGHT - 2 * TAB_MARGIN);
    final Rectangle bottomExtractorRectangle = new Rectangle(TAB_MARGIN, BOTTOM_EXTRACTOR_OFFSET + TAB_MARGIN,
        EXTRACTOR_WIDTH - 2 * TAB_MARGIN, EXTRACTOR_HEIGHT - 2 * TAB_MARGIN);
    /**
     * Bounds (12, -4, 16, 8) centre this quarter ellipse at (20, 0); it runs from its left point
     * (12, 0) counter-clockwise down to (20, 4).
     */
    final Arc2D.Double topExtractorMain = new Arc2D.Double(EXTRACTOR_WIDTH, -TAB_ARC_HEIGHT,
        2 * TAB_ARC_WIDTH, 2 * TAB_ARC_HEIGHT, 180, 90, Arc2D.OPEN);
    /**
     * Bounds (12, 4, 16, 16) centre the half circle at (20, 12); it runs clockwise from (20, 4)
     * through (28, 12) to (20, 20), joining the main arc at the top and the line at the bottom.
     */
    final Arc2D.Double topExtractorSmall = new Arc2D.Double(EXTRACTOR_WIDTH, TAB_ARC_HEIGHT,
        TAB_DIAMETER, TAB_DIAMETER, 90, -180, Arc2D.OPEN);
    /**
     * Closes the top tab outline from the left card edge to (20, 20), where the half circle ends.
     */
    final Line2D.Double topExtractorLine =
        new Line2D.Double(0, EXTRACTOR_HEIGHT, EXTRACTOR_WIDTH + TAB_ARC_WIDTH, EXTRACTOR_HEIGHT);
    /**
     * Mirror of the top tab: centred at (20, 274), it runs clockwise from (12, 274) up to (20,
     * 270), where the small arc below starts.
     */
    final Arc2D.Double bottomExtractorMain = new Arc2D.Double(EXTRACTOR_WIDTH, BOTTOM_EXTRACTOR_OFFSET + TAB_DIAMETER,
        2 * TAB_ARC_WIDTH, 2 * TAB_ARC_HEIGHT, 180, -90, Arc2D.OPEN);
    final Arc2D.Double bottomExtractorSmall = new Arc2D.Double(EXTRACTOR_WIDTH, BOTTOM_EXTRACTOR_OFFSET,
        TAB_DIAMETER, TAB_DIAMETER, -90, 180, Arc2D.OPEN);
    final Line2D.Double bottomExtractorLine = new Line2D.Double(0, BOTTOM_EXTRACTOR_OFFSET,
        EXTRACTOR_WIDTH + TAB_ARC_WIDTH, BOTTOM_EXTRACTOR_OFFSET);

    protected final CardGraphic cg;
    /**
     * Cached card outline; it is replaced only by updateWidth.
     */
    private Rectangle mainRectangle;

    public CardPainter(CardGraphic cg)
    {
        this.cg = cg;
        // Runs updateWidth at once, so cg must already be usable when the painter is built.
        updateWidth();
    }

    /** Sizes the card to the slots it occupies; call again when that number changes. */
    public void updateWidth()
    {
        // Two slots, for example, give a 60 by 275 rectangle at the origin; zero slots give zero
        // width.
        mainRectangle = new Rectangle(0, 0, cg.getSlotsOccupied() * CARD_WIDTH, CARD_HEIGHT);
    }

    public int getOpticonXOffset() { return OPTICON_X_OFFSET; }
    public int getOpticonYOffset() { return OPTICON_Y_OFFSET; }
    public int getMultiPortOpticonXOffset() { return OPTICON_X_OFFSET; }
    /**
     * Zero x spacing keeps every port in the one column at x = 8.
     */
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
    public int getMiniOpticonYOffset() { return MINI_OPTICON_Y_OFFSET; }
    public int getSmallMiniPortWidth() { return PORT_WIDTH; }
    public int getSmallMiniPortHeight() { return SMALL_MINI_PORT_HEIGHT; }
    public int getSmallMiniOpticonYSpacing() { return SMALL_MINI_OPTICON_Y_SPACING; }
    public int getSmallMiniOpticonYOffset() { return SMALL_MINI_OPTICON_Y_OFFSET; }

    /** Ports stand in one column. */
    public int getPortX(int portPatternStyle, int index) { return OPTICON_X_OFFSET; }

    /** Pattern 0 spaces the ports normally, any other pattern closer. */
    public int getPortY(int portPatternStyle, int index)
    {
        // For index 2, pattern 0 gives offset + 62 and any other pattern gives offset + 46.
        return OPTICON_Y_OFFSET + (portPatternStyle == 0 ? OPTICON_Y_SPACING : SMALL_OPTICON_Y_SPACING) * index;
    }

    /**
     * Small ports report a width of 0 and connector x values of 0.
     */
    public int getSmallPortWidth() { return 0; }
    public int getSmallPortHeight() { return SMALL_PORT_HEIGHT; }
    public int getPortConn1X() { return PORT_CONN1_X; }
    public int getPortConn2X() { return PORT_CONN1_X; }
    public int getPortConn1Y() { return PORT_CONN1_Y; }
    public int getPortConn2Y() { return PORT_CONN1_Y * 2; }
    public int getSmallPortConn1Y() { return SMALL_PORT_CONN1_Y; }
    public int getSmallPortConn2Y() { return SMALL_PORT_CONN1_Y * 2; }
    public int getSmallPortConn1X() { return 0; }
    public int getSmallPortConn2X() { return 0; }
    public int getSmallerPortConn1Y() { return SMALLER_PORT_CONN1_Y; }
    /**
     * 3 * 2 + 1 = 7, one pixel lower than doubling the first connector y.
     */
    public int getSmallerPortConn2Y() { return SMALLER_PORT_CONN1_Y * 2 + 1; }
    public int getPortLoopbackDist() { return PORT_LOOPBACK_DIST; }

    /** Paints the card body, its extractor tabs, the state light and the name. */
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        Graphics2D g2 = (Graphics2D)g;
        // Sets bold font, antialiasing and colour on the caller's Graphics; only the stroke is
        // restored at the end.
        g2.setFont(g2.getFont().deriveFont(Font.BOLD));
        g2.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON));
        Stroke oldStroke = g2.getStroke();

        g2.setColor(cg.getCurrentColor());
        // The body is filled before the outline so the black border lies on top of the card
        // colour.
        g2.fill(mainRectangle);
        g2.setColor(Color.black);
        g2.setStroke(new BasicStroke(1));
        g2.draw(mainRectangle);

        g2.setColor(Color.gray);
        g2.draw(topExtractorRectangle);
        g2.draw(bottomExtractorRectangle);
        g2.setColor(Color.black);
        g2.draw(topExtractorMain);
        g2.draw(topExtractorSmall);
        g2.draw(topExtractorLine);
        g2.draw(bottomExtractorMain);
        g2.draw(bottomExtractorSmall);
        g2.draw(bottomExtractorLine);

        // The light's x is 30 - 6 - 2 = 22, keeping a 2-pixel gap to the card's right edge.
        paintStateLight(g2, cg, CARD_WIDTH - ACTIVE_LIGHT_WIDTH - 2, ACTIVE_LIGHT_Y_OFFSET,
                        ACTIVE_LIGHT_WIDTH, ACTIVE_LIGHT_HEIGHT);
        // The name gets 30 - 4 = 26 pixels of width per row.
        paintName(g2, c.getFontMetrics(g2.getFont()), cg.getEqLabel(), x + NAME_X_OFFSET, y + NAME_Y_OFFSET,
                  CARD_WIDTH - 2 * NAME_X_OFFSET);
        g2.setStroke(oldStroke);
    }

    /**
     * Writes the state (NP, Mis, Ldg, Fail, Sby, Act, Del) at the card's left and fills the light
     * at (lx, ly): white while loading, red when failed, yellow on standby, green when active, else
     * in the card's colour.
     */
    public static void paintStateLight(Graphics2D g2, CardGraphic cg, int lx, int ly, int lw, int lh)
    {
        String[] names = { "NP", "Mis", "Ldg", "Fail", "Sby", "Act", "Del" };
        Color[] lights = { null, null, Color.white, Color.red, Color.yellow, Color.green, null };
        int state = cg.getState();
        // States outside 0..6 are treated as unknown, which keeps the array lookups in range.
        boolean known = state >= 0 && state < names.length;
        g2.setColor(Color.black);
        if (known)
        {
            // Putting the baseline at ly + lh lines the text up with the bottom of the light.
            g2.drawString(names[state], 2, ly + lh);
        }
        // NP, Mis, Del and unknown states fall back to the card's current colour.
        g2.setColor(known && lights[state] != null ? lights[state] : cg.getCurrentColor());
        g2.fillRect(lx, ly, lw, lh);
        g2.setColor(Color.black);
        g2.drawRect(lx, ly, lw, lh);
    }

    /**
     * Writes the name in rows from (x, y) down: it is broken at '-', '_' and ' ', and a part wider
     * than width is broken where it no longer fits.
     */
    public static void paintName(Graphics2D g2, FontMetrics met, String name, int x, int y, int width)
    {
        g2.setColor(Color.black);
        int row = y;
        // Runs of separators count as one break, so "OC3--8" yields "OC3" and "8"; a leading
        // separator yields an empty first part, which the inner loop skips, and a null name throws
        // on split.
        for (String part : name.split("[-_ ]+"))
        {
            while (part.length() > 0)
            {
                int n = part.length();
                // Shortens the prefix one character at a time until it fits, but stops at 1, so a
                // single character wider than width is still drawn and the loop always moves on.
                while (n > 1 && met.stringWidth(part.substring(0, n)) > width)
                {
                    n--;
                }
                g2.drawString(part.substring(0, n), x, row);
                // Rows advance by the font ascent alone, with no descent or leading added.
                row += met.getAscent();
                part = part.substring(n);
            }
        }
    }
}
