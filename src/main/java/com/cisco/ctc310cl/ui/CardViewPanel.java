/*
 * Builds the card drawing for a card panel. It picks a view class from the runtime type of the
 * inherited model and stores it in the inherited cardView field; the constructor only forwards to
 * the superclass.
 */
package com.cisco.ctc310cl.ui;

import sellatix.cms.model.CtxClModuleModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.cms.ui.CardViewController;
import sellatix.cms.ui.ctx.CtxCardView;
import sellatix.cms.ui.ml2.ML2CardView;
import sellatix.cms.ui.shelf.CardView;
import sellatix.util.SDebug;

/**
 * A panel that creates the card view matching the card model.
 */
public class CardViewPanel extends AbstractCardViewPanel
{

   public CardViewPanel(ModuleModel m, CardViewController controller)
   {
      super(m, controller);
   }

   // sets up the actual card that is to be drawn
   @Override
   protected void setupCardView()
   {
      // The checks run in order, so a model of the CTX type never reaches the ML2 test, and any
      // other model falls through to the generic CardView.
      if (model instanceof CtxClModuleModel)
         cardView = new CtxCardView((CtxClModuleModel)model);
      else if (model instanceof ML2ModuleModel)
      {
         ML2ModuleModel n = (ML2ModuleModel)model;
         cardView = new ML2CardView(n, n.getEtherPortModels(), n.getPosPortModels(), n.isInMapperMode());
      }
      else
         cardView = new CardView(model);
      if (db.on()) db.println("setupCardView cardView is " + cardView);
   }

   private static final SDebug db = new SDebug("CardViewPanel");
}
