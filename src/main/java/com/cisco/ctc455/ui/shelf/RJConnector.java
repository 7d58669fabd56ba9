package com.cisco.ctc455.ui.shelf;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;

public class RJConnector extends FmecConnector {
    
    /** 
     * The distance in pixels between this object and the left side of the blank fmec's
     * image.
     */
    private static final int OFFSET_X = 4;

    /** 
     * The distance in pixels between this object and the top of the blank fmec's
     * image.
     */
    private static final int OFFSET_Y = 2;
    
    /**
     * the width of the connector's space to connect a wire to,
     * not including the connector's path.
     */
    private static final int CONNECTOR_WIDTH = 6;

    /** the height of the connector's space to connect wire to, 
     * not including the connector's path.
     */
    private static final int CONNECTOR_HEIGHT = 6;

    private Polygon connector;

    public RJConnector(FmecBlankCard fmec, int width, int height) {
        super(fmec, width, height);
    }

    /** 
     * Draw the rj connector.
     * @param g2 a graphics object to paint on
     * @param x the x coordinate of the top lef corner of where to draw
     * @param y the coordinate of the top lef corner of where to draw
     */
    @Override
    public void draw(Graphics2D g2, int x, int y) {
        
        // Outer box uses the width and height passed to the constructor; two plug shapes are drawn
        // inside it.
        Rectangle box = new Rectangle(x, y , width, height);        
        
        g2.setStroke(new BasicStroke(1.0f));
        g2.setColor(color);
        g2.fill(box);

        // draw a rectangle around the connector
        g2.setColor(Color.black);        
        // Color stays black after this, so both plug shapes are filled in black.
        g2.draw(box);

        x += OFFSET_X;
        y += OFFSET_Y;

        int shortSideOfTrapezoid = 2;
        // Same outline as LanConnector: a 2 px narrow part on the left and the 6 px body on the
        // right. The x points are reused for the second plug.
        int xPoints[] = {x, 
                         x + shortSideOfTrapezoid,
                         x + shortSideOfTrapezoid,
                         x + CONNECTOR_WIDTH,
                         x + CONNECTOR_WIDTH,
                         x + shortSideOfTrapezoid,
                         x + shortSideOfTrapezoid,                             
                         x};
        
        int heightBetweenConnectors = 1;
        int yPoints[] = {y + heightBetweenConnectors, y + heightBetweenConnectors, y,
                         y, y + CONNECTOR_HEIGHT, y + CONNECTOR_HEIGHT, 
                         y + CONNECTOR_HEIGHT - heightBetweenConnectors, 
                         y + CONNECTOR_HEIGHT - heightBetweenConnectors};
        connector = new Polygon(xPoints, yPoints, xPoints.length);
        // Rebuilt on every draw; the field holds only the last shape drawn.
        g2.fill(connector);

        // draw the next connector in the series
        y += CONNECTOR_HEIGHT + 2;
        yPoints[0] = y + heightBetweenConnectors;
        yPoints[1] = y + heightBetweenConnectors;
        yPoints[2] = y; 
        yPoints[3] = y; 
        yPoints[4] = y + CONNECTOR_HEIGHT; 
        yPoints[5] = y + CONNECTOR_HEIGHT; 
        yPoints[6] = y + CONNECTOR_HEIGHT - heightBetweenConnectors;
        yPoints[7] = y + CONNECTOR_HEIGHT - heightBetweenConnectors;

        connector = new Polygon(xPoints, yPoints, xPoints.length);
        g2.fill(connector);
        
    }
}
