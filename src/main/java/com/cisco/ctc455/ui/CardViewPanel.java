package com.cisco.ctc455.ui;

import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.cms.ui.CardViewController;
import sellatix.cms.ui.ml2.ML2CardView;
import sellatix.cms.ui.ml2.ML2EnhCardView;
import sellatix.cms.ui.mrc.MrcCardView;
import sellatix.cms.ui.ransvc.RanSvcCardView;
import sellatix.cms.ui.shelf.AiciCardView;
import sellatix.cms.ui.shelf.E142CardView;
import sellatix.cms.ui.shelf.G1000CardView;
import sellatix.util.SDebug;

/**
 * This class specifies the ml2 card views. It specifies different card View objects according to the specific module.
 *
 */
public class CardViewPanel extends AbstractCardViewPanel {
    
    
    /**  Debug Messages */
    private final static SDebug db = new SDebug("CardViewPanel");


    /**
     * Constructs a card view and add it to this panel.
     * 
     * @param moduleM The module model for which this card view is constructed.
     */
    public CardViewPanel(ModuleModel moduleM, CardViewController aController) {
        super(moduleM, aController);
    }

    /**
     * Overrides setupCardView in <CODE> AbstractCardViewPanel </CODE> to add different card view objects.
     */
    protected void setupCardView() {
        // The card view is picked by equipment type; any type not listed falls back to the base
        // panel's own setup.
        switch (model.getEqType()) {
        case 62:
            cardView = new G1000CardView(model);
            break;
        case 97:
            cardView = new AiciCardView(model);
            break;
        case 102:
        case 103:
        case 221:
            // If the model is not an L2scModuleModel, cardView is left untouched here and
            // setupCardView in the base class is not called either.
            if (model instanceof L2scModuleModel) {
                L2scModuleModel m = (L2scModuleModel) model;
                cardView = new ML2CardView(m, m.getL2scEtherPorts(), m.getL2scPosPorts());
            }
            break;
        case 108:
        case 109:
            cardView = new E142CardView(model);
            break;
        case 187:
        case 229:
        case 283:
            // Same rule as above: a model that is not an ML2ModuleModel leaves cardView as it was.
            if (model instanceof ML2ModuleModel){
                ML2ModuleModel m = (ML2ModuleModel)model;
                cardView = new ML2CardView(m, m.getEtherPortModels(), m.getPosPortModels(), m.isInMapperMode());
            }
            break; 
        case 219:
        case 220: 
        case 253:
              // This cast is unchecked, so a model of these types that is not a
              // PluggableCarrierModel throws ClassCastException.
              cardView = new MrcCardView((PluggableCarrierModel)model);     
            break;
        case 248:
            cardView = new RanSvcCardView(model);
            break;
        case 285:
            cardView = new ML2EnhCardView(model);
            break;          
        default:
               super.setupCardView();
        }
        // Logs the chosen view, which can still be null when an instanceof check above failed.
        if (db.on()) db.println("setupCardView cardView is " + cardView);
    }
    

}
