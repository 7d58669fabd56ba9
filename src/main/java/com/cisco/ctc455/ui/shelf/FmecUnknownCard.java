package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

import java.awt.event.MouseEvent;

/**
 * Graphic for an FMEC of unknown type.
 */
public class FmecUnknownCard extends FmecBlankCard {

    /**
     * Make a ctc455 unknown FMEC card graphic.
     *
     * @param entityM the model for this card.
     * @param shelfLayout This objects' parent.
     * @param debug the debug object we're using
     */
    public FmecUnknownCard(EntityModel entityM, AbstractShelfLayout shelfLayout,
                           SDebug debug) {
        super(entityM, shelfLayout, debug);
    }

    /**
     * Returns the name of the card
     *
     */
    @Override
    public String getEqLabel() {
        // Always "UNKN", whatever label the model holds.
        return "UNKN";
    }

    /**
     * Uses getTooltipText(String, MouseEvent) to get the tooltip message.
     * @param event a mouse event
     * @return a tooltip
     */
    @Override
    public String getTooltipText(MouseEvent event) {
        // The inherited two-argument form receives "UNKNOWN" as the name.
        return getTooltipText("UNKNOWN", event);
    }

    /**
     * The state string doesn't mean anything for unknown cards.
     * @return an empty string.
     */
    @Override
	protected String getStateString() {
        // Always empty, so no state is shown for this card.
        return "";
    }
}
