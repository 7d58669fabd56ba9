/*
 * Builds the card view for one module by choosing a view class from the runtime type of the module
 * model. The constructor hands the model and controller to the superclass, and setupCardView then
 * fills the inherited cardView field from the inherited model field. Any model that matches none
 * of the specific types falls back to a generic CardView.
 */
package com.cisco.ctc310ma.ui;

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
import sellatix.cms.ui.wbe.Ds1Ds3Ec1CardView;
import sellatix.util.SDebug;

public class CardViewPanel extends AbstractCardViewPanel
{
    public CardViewPanel(ModuleModel card, CardViewController controller)
    {
        super(card, controller);
    }

    /** MA version of inherited method. Creates the card view matching the type of the module model.
    * @see sellatix.cms.ui.AbstractCardViewPanel#setupCardView
    */
 protected void setupCardView()
 { 	    	
     // The instanceof checks run in order, so a model matching more than one of these types gets
     // the view of the first match.
     if (model instanceof CtxMaModuleModel)
         cardView = new Ctx2500CardView((CtxMaModuleModel) model);
     else if (model instanceof BbeModuleModel)
         cardView = new Ds3Ec1Ds3xmCardView((BbeModuleModel) model);
     else if (model instanceof WbeModuleModel)
         cardView = new Ds1Ds3Ec1CardView((WbeModuleModel) model);
     else if (model instanceof ML2ModuleModel)
     {
         ML2ModuleModel ml2 = (ML2ModuleModel)model;
         // The ML2 view also takes the model's Ethernet and POS port lists and its mapper-mode
         // flag, read from the model at this point.
         cardView = new ML2CardView(ml2, ml2.getEtherPortModels(), ml2.getPosPortModels(), ml2.isInMapperMode());
     } 
     else
         cardView = new CardView(model);

     if (db.on())
         db.println("setupCardView cardView is " + cardView);
 }
 
 private static final SDebug db = new SDebug("CardViewPanel");
}
