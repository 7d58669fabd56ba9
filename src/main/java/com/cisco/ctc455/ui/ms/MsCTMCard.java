/*
 * Paints a C/T/M card on the shelf, shaped like a blank FMEC card, with three stacked rectangular
 * connectors near the top and a pin connector at the bottom. The constructor sizes the connectors
 * once. paintIcon first lets the inherited painting draw the card body, then draws each connector
 * at fixed offsets and finally puts the saved graphics transform back.
 */
package com.cisco.ctc455.ui.ms;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

import com.cisco.ctc455.ui.shelf.PinConnector;
import com.cisco.ctc455.ui.shelf.SMZConnector;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public class MsCTMCard extends MsFmecBlankCard {
    
    protected final static int OFFSET = 2;
    private final static int OFFSET_X = 6;
    private final static int OFFSET_Y = 1;
    
    private final static int CONNECTOR_HEIGHT = 3;
    private final static int CONNECTOR_WIDTH = 5;
    private final static int POWER_OFFSET_X = 6;
    private final static int POWER_WIDTH = 5;
    private final static int POWER_HEIGHT = 10;

    private final static int RJ_HEIGHT = 3;
    private final static int LAN_HEIGHT = 3;
    private final static int GAP = 2;
    
    private SMZConnector smzConnector;
    private SMZConnector rjConnector;
    private SMZConnector lanConnector;
    private PinConnector power;

    
    /**
     * constructor.
     * 
     * @param eqm - Equipment model.
     * @param slayout - shelf layout.
     */
    public MsCTMCard(EntityModel eqm, AbstractShelfLayout slayout) {
        // The debug object is derived from the shelf layout's debug and tagged with the slot
        // number, so messages from different cards can be told apart.
        super(eqm, slayout, new SDebug(AbstractShelfLayout.db, "CTMCard:" + eqm.getSlot()));
        
        // The label is written to the entity model itself during construction.
        entityM.setEqLabel("C/T/M");
        
        // All three rectangular connectors are CONNECTOR_WIDTH (5) wide, and each is 3 high with
        // the current constants.
        smzConnector = new SMZConnector(this, CONNECTOR_WIDTH, CONNECTOR_HEIGHT);
        rjConnector = new SMZConnector(this, CONNECTOR_WIDTH, RJ_HEIGHT);
        lanConnector = new SMZConnector(this, CONNECTOR_WIDTH, LAN_HEIGHT);
        power = new PinConnector(this, POWER_WIDTH, POWER_HEIGHT, true);
    }
    
    
    /* (non-Javadoc)
     * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
     */
    public void paintIcon(Component comp, Graphics g, int x, int y) {
        super.paintIcon(comp, g, x, y);
        
        Graphics2D g2 = (Graphics2D)g;
        g2.getTransform();
        // Captured before any connector is drawn so it can be reapplied at the end.
        AffineTransform origAT = g2.getTransform();
        
        smzConnector.draw(g2, OFFSET_X, OFFSET_Y);
        
        int connectorY = OFFSET_X;
        rjConnector.draw(g2, OFFSET_X, connectorY);
        
        // The LAN connector sits one RJ height plus GAP below the RJ connector: 6 + 3 + 2 = 11.
        connectorY = connectorY + RJ_HEIGHT + GAP;
        lanConnector.draw(g2, OFFSET_X, connectorY);
        
        // Bottom-aligns the power connector: with OFFSET_Y 1 and POWER_HEIGHT 10 its top is at
        // FMEC_HEIGHT minus 12, which keeps it OFFSET_Y plus one clear of the card's bottom edge.
        int powerY = FMEC_HEIGHT - 1 - OFFSET_Y - POWER_HEIGHT;  
        power.draw(g2, OFFSET_X, powerY);

        // Reapplies the transform saved before drawing, so any transform change made while drawing
        // the connectors does not carry over to later painting on the same Graphics.
        g2.setTransform(origAT);
    }

}
