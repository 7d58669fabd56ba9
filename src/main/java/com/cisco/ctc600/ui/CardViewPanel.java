/*
 * Chooses which card graphic the panel shows, using the module's equipment type: type 146 gets the
 * ASAP-specific view and every other type gets the general 600 card view.
 */
package com.cisco.ctc600.ui;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.cms.ui.CardViewController;

import com.cisco.ctc600.ui.asap.AsapCardView;
import com.cisco.ctc600.ui.shelf.CardView600;

/**
 * Swing CardView class
 */
public class CardViewPanel extends AbstractCardViewPanel
{
    public CardViewPanel(ModuleModel model, CardViewController controller)
    {
        super(model, controller);
    }

    /**
     * Stores the chosen view in the inherited cardView field, which is assigned in both branches.
     */
    protected void setupCardView()
    {
        // equipment type 146 is the ASAP card
        if (model.getEqType() == 146)
        {
            cardView = new AsapCardView(model);
        }
        else
        {
            cardView = new CardView600(model);
        }

        // Only logs when debugging is on, so building the message costs nothing otherwise.
        if (db.on()) db.println("setupCardView cardView is " + cardView.toString());
    }

}
