/*
 * Builds the card view shown inside a card view panel, choosing the view class from the runtime
 * type of the module model. The constructor hands the module and controller to the superclass, and
 * setupCardView fills the inherited cardView field from the inherited model field.
 */
package com.cisco.ctc310masdh.ui;

import sellatix.cms.model.BbeModuleModel;
import sellatix.cms.model.CtxMaModuleModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.WbeModuleModel;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.cms.ui.CardViewController;
import sellatix.cms.ui.bbe.Ds3Ec1Ds3xmCardView;
import sellatix.cms.ui.ctx.Ctx2500CardView;
import sellatix.cms.ui.ml2.ML2CardView;
import sellatix.cms.ui.shelf.CardView;
import sellatix.cms.ui.wbe.E1E3Ds3CardView;
import sellatix.util.SDebug;

public class CardViewPanel extends AbstractCardViewPanel {
    public CardViewPanel(ModuleModel module, CardViewController cvController) {
        super(module, cvController);
    }
    /**
     * The first matching instanceof branch wins, and any model matching none of them falls back to
     * the generic CardView.
     */
    protected void setupCardView() {
        if (model instanceof CtxMaModuleModel)
            cardView = new Ctx2500CardView((CtxMaModuleModel)model);
        else if (model instanceof BbeModuleModel)
            cardView = new Ds3Ec1Ds3xmCardView((BbeModuleModel)model);
        else if (model instanceof WbeModuleModel)
            cardView = new E1E3Ds3CardView((WbeModuleModel)model);
        else if (model instanceof ML2ModuleModel) {
            // ML2 views also take the module's Ethernet and POS port lists and its mapper-mode
            // flag, all read once when the view is built.
            ML2ModuleModel ml2m = (ML2ModuleModel)model;
            cardView = new ML2CardView(ml2m, ml2m.getEtherPortModels(),
                                            ml2m.getPosPortModels(),
                                            ml2m.isInMapperMode());
        }
        else
            cardView = new CardView(model);
        // The message string is only built when the debug channel is on.
        if (db.on()) db.println("setupCardView cardView is "+cardView);
    }

    /**
     * Debug channel shared by all panels of this class.
     */
    private static final SDebug db = new SDebug("CardViewPanel");
}
