package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * Paints an FMEC with SMZ connectors.
 *
 */
public class FmecSMZCard extends FmecBlankCard {

    /** 
     * The number of connectors on the E1 FMEC
     */
    private static final int CONNECTOR_GROUP = 7;

    /** 
     * The number of connectors on the E3 FMEC
     */
    private static final int CONNECTOR_GROUP_E3 = 6;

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
    
    /** The height of a single connector in a single column of connectors */
    private static final int CONNECTOR_HEIGHT = 8;

    /** The width of the connector */
    private static final int CONNECTOR_WIDTH = 13;

    /** Array of connectors on the FMEC */
    private SMZConnector[] connectors;

    /**
     * Make a ctc455 fmec SMZ card graphic.
     *
     * @param entityM the model for this card
     * @param shelfLayout this card's parent
     */
    public FmecSMZCard(EntityModel entityM, AbstractShelfLayout shelfLayout) {
        super(entityM, shelfLayout, new SDebug(AbstractShelfLayout.db,
                                               "FmecSMZCard:" + entityM.getSlot()));
        
        // equipment type 74 is the E1 variant
        if(entityM.getEqType() == 74) {
            // Any other equipment type is labelled and sized as the E3 variant.
            this.entityM.setEqLabel("FMEC-T54-E1");
            connectors = new SMZConnector[CONNECTOR_GROUP];
        } else {
            this.entityM.setEqLabel("FMEC-T54-E3");
            connectors = new SMZConnector[CONNECTOR_GROUP_E3];
        }

        for(int i = 0; i < connectors.length; i++) {
            // Each connector is a 13 by 8 box; SMZConnector's four dots fit within that height.
            connectors[i] = new SMZConnector(this, CONNECTOR_WIDTH, CONNECTOR_HEIGHT);
        }

    }

    @Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
        // The blank outline is painted first so the connectors land on top of it.
        super.paintIcon(c, g, x, y);

        Graphics2D g2 = (Graphics2D) g;

        AffineTransform defaultTransform = g2.getTransform();
        AffineTransform origTransform = g2.getTransform();

        // we create mainRectangle in our super class, but just
        // user as an offset for the pins
        // Distance between each connector - how far from the fmec edge
        // should the connectors stay?

        int connectorDistance = (FMEC_HEIGHT - (CONNECTOR_GROUP * CONNECTOR_HEIGHT) -
            (OFFSET_Y * 2)) / (CONNECTOR_GROUP - 1);

        for(int i = 0; i < connectors.length; i++) {
            connectors[i].draw(g2, OFFSET_X, OFFSET_Y + (CONNECTOR_HEIGHT * i) + (connectorDistance * i));
        }

        // Restores the transform read on entry.
        g2.setTransform(origTransform);
    }

}
