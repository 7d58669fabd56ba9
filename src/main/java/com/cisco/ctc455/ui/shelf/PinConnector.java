package com.cisco.ctc455.ui.shelf;

import com.cisco.ctc455.ui.ms.MsFmecBlankCard;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.geom.Line2D;

public class PinConnector extends FmecConnector {

    
    /**
     *  A line for the dashes for the dashed line used to show
     *  the individual pins of the connection. 
     */
    private static final float dash1[] = {1.0f};  

    /**
     * A line used to stroke the shape for the dashed line to be drawn. 
     */
    private static final BasicStroke dashed =
        new BasicStroke(1.0f,
                        BasicStroke.CAP_BUTT,
                        BasicStroke.JOIN_MITER,
                        10.0f, dash1, 0.0f);  



    /** Distance between where the line begins and the top of the connector */
    protected static final int OFFSET = 4;

    private Polygon dbConnector;

    /** Whether this pin connector is a filled in square or just a square with an
     * outline
     */
    private boolean fill; 

    /** is this connector on an MSN ECard? */
    private boolean isMSNEcard = false;
    
    /** The stroke used to draw the connector */
    private BasicStroke stroke;

    /** The number of separate pins per line */
    private int columnPins;

    /**
     * Make an instance of a PinConnector
     *
     * @param width the width of the connector
     * @param height the height of the connector
     * @param fill true if the connector is filled. The pin connector is
     * filled when the connector is available and not filed if the connectgor
     * is not available on this shelf.
     */
    public PinConnector(FmecBlankCard fmec, int width, int height, boolean fill) {
        super(fmec, width, height);
        stroke = new BasicStroke(1.0f);
        columnPins = 2;
        this.fill = fill;
    }

    /**
     * Make an instance of a PinConnector
     *
     * @param width the width of the connector
     * @param height the height of the connector
     * @param fill true if the connector is filled. The pin connector is
     * filled when the connector is available and not filed if the connectgor
     * is not available on this shelf.
     */
    public PinConnector(MsFmecBlankCard fmec, int width, int height, boolean fill) {
        super(fmec, width, height);
        // MSN cards get a 2 px slant instead of OFFSET and no pin lines.
        isMSNEcard = true;
        stroke = new BasicStroke(1.0f);
        columnPins = 2;
        this.fill = fill;
    }

    public void setStroke(BasicStroke stroke) {
        // Applies only to the outline; pin lines always use the dashed stroke.
        this.stroke = stroke;
    }

    /**
     * Set the number of pins in a row.
     * @param n the number of pins.
     */
    public void setColumnOfPins(int n) {
        // Used only when the connector is not on an MSN card.
        columnPins = n;
    }

    /**
     * Draw the pin connector.
     * @param g2 a graphics object to paint on
     * @param x the x coordinate of the top lef corner of where to draw
     * @param y the coordinate of the top lef corner of where to draw
     */
    @Override
    public void draw(Graphics2D g2, int x, int y) {

        // Left side is inset top and bottom, right side runs full height, giving a trapezoid.
        int[] xPoints = {x, x + width, x + width, x};
        int[] yPoints = {y + (isMSNEcard? 2: OFFSET), y, y + height, 
                         y + height - (isMSNEcard ? 2:OFFSET)};

        dbConnector = new Polygon(xPoints, yPoints, 4);
        
        g2.setColor(color);
        
        // fill the connector
        if(fill) {
            // An unfilled connector is drawn as an outline only.
            g2.fill(dbConnector);
        }

        // draw a rectangle around the connector
        g2.setColor(Color.black);
        g2.setStroke(stroke);
        g2.draw(dbConnector);

        if(!isMSNEcard) {
            Line2D pinConnector = null;
            int sectionSize = 0;
            // With columnPins at zero or below, no pin lines are drawn.
            for(int i = 0; i < columnPins; i++) {
                // draw the connections to the other cards. These connections
                // are just a series of dashed lines all the same length.

                // the lines are spaced evenly across the width of the connector
                sectionSize = (width * (i+1))/(columnPins + 1);
                
                // With width 13 and four pins the lines fall at x + 2, 5, 7 and 10, running from y
                // + 6 to y + height - 5.
                pinConnector = new Line2D.Double(x + sectionSize, y + OFFSET + 2,
                                                 x + sectionSize, y + height - OFFSET  - 1);

                // Leaves the dashed stroke set on g2 after drawing.
                g2.setStroke(dashed);  
                g2.draw(pinConnector);
            }
        }
    }
    
    /** 
     * Is the connector filled in or not. An over simplified check
     * of whether to paint a pin or not.
     *
     */
    public boolean isFilled() {
        return fill;
    }
}
