package com.cisco.ctc455.ui.shelf;

import com.cisco.ctc455.ui.ms.MsFmecBlankCard;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;

public class SMZConnector extends FmecConnector {
    
    /**
     * The connector that represents a hole to connect a wire to.
     */
    private Ellipse2D.Double connector;

    /** Have ellipsis? */
    private boolean haveEllipsis = true;
    
    /**
     * Make an instance of a SMZ Connector.
     *
     * @param width The width of this connector.
     * @param height The height of this connector.
     */
    public SMZConnector(FmecBlankCard fmec, int width, int height) {
        super(fmec, width, height);
    }

    /**
     * Make an instance of a SMZ Connector.
     *
     * @param width The width of this connector.
     * @param height The height of this connector.
     */
    public SMZConnector(MsFmecBlankCard msFmec, int width, int height) {
        super(msFmec, width, height);
        // MS cards draw the box only, without the dots.
        haveEllipsis = false;
    }

    /** 
     * Draw the SMZ connector.
     * @param g2 a graphics object to paint on
     * @param x the x coordinate of the top lef corner of where to draw
     * @param y the coordinate of the top lef corner of where to draw
     */
    @Override
	public void draw(Graphics2D g2, int x, int y) {
        
        // Outer box uses the width and height passed to the constructor.
        Rectangle box = new Rectangle(x, y , width, height);        
        
        g2.setStroke(new BasicStroke(1.0f));
        g2.setColor(color);
        g2.fill(box);

        // draw a rectangle around the connector
        g2.setColor(Color.black);        
        g2.draw(box);

        if(haveEllipsis) {
        // draw the connector
            connector = new Ellipse2D.Double(x + 3, y + 1, 4, 4);
            g2.fill(connector);
            
            connector = new Ellipse2D.Double(x + 8, y + 1, 4, 4);
            g2.fill(connector);

            // draw the other connector
            g2.setStroke(new BasicStroke(1.0f));
            connector = new Ellipse2D.Double(x + 3, y + 4, 4, 4);
            g2.fill(connector);
        
            connector = new Ellipse2D.Double(x + 8, y + 4, 4, 4);
            g2.fill(connector);
        }
    }
}
