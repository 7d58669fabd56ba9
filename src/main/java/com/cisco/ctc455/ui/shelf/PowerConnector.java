package com.cisco.ctc455.ui.shelf;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.geom.Ellipse2D;

public class PowerConnector extends FmecConnector {

    /** The size of a pin */
    private static final int PIN_SIZE = 3;

    /** The gap between each pin. */
    private static final int PIN_GAP = 2;

    /** How far from the top is the start of the connector? */
    private static final int OFFSET = 2;

    /** The pins on this power connector */
    private Ellipse2D.Double[] pin;

    
    /**
     * Make an instance of a PowerConnector
     *
     * @param width The width of this connector.
     * @param height the height of this connector.
     */
    public PowerConnector(FmecBlankCard fmec, int width, int height) {
        super(fmec, width, height);
    }

    /** 
     * Draw the power connector.
     * @param g2 a graphics object to paint on
     * @param x the x coordinate of the top lef corner of where to draw
     * @param y the coordinate of the top lef corner of where to draw
     */
    @Override
    public void draw(Graphics2D g2, int x, int y) {
        
        int[] xPoints = {x, x + width, x + width, x};
        // Left side inset OFFSET top and bottom, right side full height.
        int[] yPoints = {y + OFFSET, y, y + height, y + height - OFFSET};

        Polygon pinConnector = new Polygon(xPoints, yPoints, 4);
        

        g2.setColor(color);

        // fill the connector
        g2.fill(pinConnector);

        // draw a rectangle around the connector
        g2.setColor(Color.black);
        g2.setStroke(new BasicStroke(1.0f));
        // Outline is drawn over the fill in black.
        g2.draw(pinConnector);
        

        pin = new Ellipse2D.Double[3];
        // draw a circle in the middle
        int pinX = x + (width - PIN_SIZE)/2;
        // Three 3 px pins stacked 5 px apart around the centre. For width 13 and height 20 they
        // sit at x + 5 and y + 3, 8 and 13; height must be at least 13 to keep all three inside.
        int pinY = y + (height - PIN_SIZE)/2;
        pin[0] = new Ellipse2D.Double(pinX, pinY - PIN_SIZE -PIN_GAP, PIN_SIZE, PIN_SIZE);
        pin[1] = new Ellipse2D.Double(pinX, pinY, PIN_SIZE, PIN_SIZE);
        pin[2] = new Ellipse2D.Double(pinX, pinY + PIN_SIZE + PIN_GAP, PIN_SIZE, PIN_SIZE);
        g2.setColor(Color.black);
        g2.setStroke(new BasicStroke(1.0f));
        for(int i = 0; i < pin.length; i++) {
            // Pins are rebuilt on every draw and filled in black.
            g2.fill(pin[i]);
        }
    }
}
