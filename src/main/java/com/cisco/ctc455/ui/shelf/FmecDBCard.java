package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * Paints an FMEC with DB connectors.
 *
 */
public class FmecDBCard extends FmecBlankCard {
    
    /** 
     * The distance in pixels between this object and the left side of the blank fmec's
     * image.
     */
    private static final int OFFSET_X = 12;

    /** 
     * The distance in pixels between this object and the top of the blank fmec's
     * image.
     */
    private static final int OFFSET_Y = 4;
    
    /** The width of the connector */
    private static final int CONNECTOR_WIDTH = 13;

    /** The height of the connector */
    private static final int CONNECTOR_HEIGHT = 31;

    /** Number of db connector on the sFMEC */
    private DBConnector[] dbConnectors = new DBConnector[2];

    /**
     * Make a ctc455 FMEC card graphic.
     * @param entityM the model for this card
     * @param shelfLayout this card's parent
     */
    public FmecDBCard(EntityModel entityM, AbstractShelfLayout shelfLayout) {
        super(entityM, shelfLayout, new SDebug(AbstractShelfLayout.db,
            "FmecDBCard:" + entityM.getSlot()));

        // Replaces any label the model carried before.
        this.entityM.setEqLabel("FMEC-DB");
        for(int i = 0; i < dbConnectors.length; i++) {
            // Two connectors, drawn one above the other in a single column.
            dbConnectors[i] = new DBConnector(this, CONNECTOR_WIDTH, CONNECTOR_HEIGHT);
        }
    }

    /** 
     * Paints this object as an icon.
     *
     * @param c a component that this Icon is being displayed on.
     * @param g a graphics object to paint on.
     * @param x The x coordinate of the upper-left corner of the icon
     * @param y The y coordinate of the upper-left corner of the icon.
     *
     */
    @Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
        // The blank outline is painted first so the connectors land on top of it.
        super.paintIcon(c, g, x, y);
        
        Graphics2D g2 = (Graphics2D) g;
               
        AffineTransform defaultTransform = g2.getTransform();
        AffineTransform origTransform = g2.getTransform();
        
        // we create mainRectangle in our super class, but just
        // user as an offset for the pins

        // Distance between each connector - how far from the image
        // edge should the connectors stay?
        int connectorDistance = FMEC_HEIGHT - (CONNECTOR_HEIGHT * 2) - (OFFSET_Y * 2);
        for(int i = 0; i < dbConnectors.length; i++) {
            // Places the first connector OFFSET_Y from the top and the second so that its bottom
            // edge is also OFFSET_Y from the bottom of the card. For example, the second top is 4
            // + 31 + connectorDistance, which is FMEC_HEIGHT - 35.
            dbConnectors[i].draw(g2, OFFSET_X,
                                 OFFSET_Y + (CONNECTOR_HEIGHT * i) + (connectorDistance * i));
        }

        // Restores the transform read on entry.
        g2.setTransform(origTransform);
    }

}
