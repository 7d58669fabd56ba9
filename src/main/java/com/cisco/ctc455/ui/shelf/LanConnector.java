package com.cisco.ctc455.ui.shelf;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;

public class LanConnector extends FmecConnector {
    
    /** 
     * The distance in pixels between this object and the left edge of the blank fmec's
     * image.
     */
    private static final int OFFSET_X = 4;

    /** 
     * The distance in pixels between this object and the top edge of the blank fmec's
     * image.
     */
    private static final int OFFSET_Y = 2;
    
    /**
     * The width of the connector's space to connect a wire to,
     * not including the connector's path.
     */
    private static final int CONNECTOR_WIDTH = 6;

    /** The height of the connector's space to connect wire to, 
     * not including the connector's path.
     */
    private static final int CONNECTOR_HEIGHT = 6;

    private Polygon connector;

    public LanConnector(FmecBlankCard fmec, int width, int height) {
        super(fmec, width, height);
    }


    /** 
     * Draw the ethernet connector.
     * @param g2 a graphics object to paint on
     * @param x the x coordinate of the top lef corner of where to draw
     * @param y the coordinate of the top lef corner of where to draw
     */
    @Override
    public void draw(Graphics2D g2, int x, int y) {
        
        // Outer box uses the width and height passed to the constructor; the plug shape is drawn
        // inside it.
        Rectangle box = new Rectangle(x, y , width, height);        
        
        g2.setStroke(new BasicStroke(1.0f));
        g2.setColor(color);
        g2.fill(box);

        // draw a rectangle around the connector
        g2.setColor(Color.black);        
        // Color stays black after this, so the plug shape below is filled in black.
        g2.draw(box);

        x += OFFSET_X;
        y += OFFSET_Y;

        int shortSideOfTrapezoid = 2;
        // Eight points: a 2 px wide narrow part on the left and the full 6 px body on the right.
        // At x = 0 the x points are 4, 6, 6, 10, 10, 6, 6, 4.
        int xPoints[] = {x, 
                         x + shortSideOfTrapezoid,
                         x + shortSideOfTrapezoid,
                         x + CONNECTOR_WIDTH,
                         x + CONNECTOR_WIDTH,
                         x + shortSideOfTrapezoid,
                         x + shortSideOfTrapezoid,                             
                         x};
        
        int heightBetweenConnectors = 1;
        // The narrow part is 1 px shorter at top and bottom than the body; at y = 0 the y points
        // are 3, 3, 2, 2, 8, 8, 7, 7. The shape stays inside the box only when width is at least
        // 10 and height at least 8.
        int yPoints[] = {y + heightBetweenConnectors, y + heightBetweenConnectors, y,
                         y, y + CONNECTOR_HEIGHT, y + CONNECTOR_HEIGHT, 
                         y + CONNECTOR_HEIGHT - heightBetweenConnectors, 
                         y + CONNECTOR_HEIGHT - heightBetweenConnectors};
        // Rebuilt on every draw; the field holds only the last shape drawn.
        connector = new Polygon(xPoints, yPoints, xPoints.length);
        g2.fill(connector);

    }
}
