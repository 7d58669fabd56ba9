package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class FmecE142Card extends FmecBlankCard {

    /**
     * The distance in pixels between this object and the left side of the blank fmec's
     * image.
     */
    protected static final int OFFSET_X = 12;

    /**
     * The distance in pixels between this object and the top of the blank fmec's
     * image.
     */
    protected static final int OFFSET_Y = 5;

    /** The width of the connector */
    protected static final int CONNECTOR_WIDTH = 13;

    /** The height of the connector */
    protected static final int CONNECTOR_HEIGHT = (FMEC_HEIGHT - 15) / 2;

    /**
     * No array index i/2 equals this value minus one, so passing it leaves every connector filled.
     */
    protected static final int NO_PROTECTION_SLOT = -1;
    /** 
     * Array of connectors, two for each occupied slot.
     */
    protected PinConnector[] connectors = new PinConnector[slotsOccupied * 2];

    /**
     * Make a SCC FMEC card graphic.
     *
     * @param entityM the model for this object
     * @param shelfLayout this objects' parent
     */
    public FmecE142Card(EntityModel entityM, AbstractShelfLayout shelfLayout) {
        // Label string passed here is "FmecE142Card".
        this(entityM, shelfLayout, 
             new SDebug(AbstractShelfLayout.db, "FmecE142Card:" 
                        + entityM.getSlot()), "FmecE142Card");
    }

    public FmecE142Card(EntityModel entityM, AbstractShelfLayout shelfLayout, SDebug db, 
                        String eqLabel) {
        this(entityM, shelfLayout, db, eqLabel, NO_PROTECTION_SLOT);
    }

    public FmecE142Card(EntityModel entityM, AbstractShelfLayout shelfLayout, SDebug db, 
                        String eqLabel, int protectionSlotNumber) {
        super(entityM, shelfLayout, db, eqLabel);
        for(int i = 0; i < connectors.length; i++) {
            // Connectors 2k and 2k+1 belong to slot k+1; a pair is unfilled only when its slot is
            // protectionSlotNumber. Protection slot 2 unfills connectors 2 and 3.
            connectors[i] = new PinConnector(this, CONNECTOR_WIDTH, CONNECTOR_HEIGHT, 
                                             i/2 != (protectionSlotNumber -1));
            // Four dashed pin lines per connector instead of the PinConnector default of two.
            connectors[i].setColumnOfPins(4);
        }
    }

    /**
     * Sets the number of slots for the card.
     *
     */
    @Override
	protected void initSlotsOccupied() {
        // Other model types keep the inherited slot count.
        if(entityM instanceof ModuleModel) {
            setSlotsOccupied(((ModuleModel)entityM).getSlotsOccupied());
        }
    }


    @Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
        super.paintIcon(c, g, x, y);
              
        Graphics2D g2 = (Graphics2D) g;
        
        int spaceBetweenSlot = 24;
        // Starting 12 px in and stepping CONNECTOR_WIDTH + 24 = 37 px, one FMEC_WIDTH, puts each
        // slot's pair 12 px from its own slot edge.
        int offset = OFFSET_X;

        // we create mainRectangle in our super class, but just
        // user as an offset for the pins

        int distanceBetweenConnectors = 10;
        for(int i = 0; i < connectors.length; i++) {
            // draw a layer of connectors -- the column of connectors above which are
            // always black and the ones which may show a different color if the
            // card is enabled

            if(connectors[i].isFilled()) {
                // draw the graphic version of the pin
                connectors[i].draw(g2, offset, OFFSET_Y);
                // The second connector of the pair is drawn below the first.
                connectors[i + 1].draw(g2, offset, 
                    distanceBetweenConnectors + CONNECTOR_HEIGHT);
                // Both connectors of the pair are consumed here, so the loop moves on to the next
                // slot.
                i++;
                
            } else {
                // skip the second connector of this slot
                i++;
            }

            // Advanced even for an unfilled pair, so later slots stay aligned with their slot
            // positions.
            offset += CONNECTOR_WIDTH + spaceBetweenSlot;
        }
    }
}
