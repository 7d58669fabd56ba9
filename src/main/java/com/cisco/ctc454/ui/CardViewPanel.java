/*
 * Builds the panel that shows one shelf module: a label with the module's equipment label on top,
 * a card drawing chosen by equipment type below it, and, for DS3XM-12 protect modules, a note
 * underneath. initPanel fills in the name label, then calls setupCardView. setupCardView picks the
 * view class from the numeric equipment type and hands unlisted types to the base class. The
 * chosen view is stored in the inherited cardView field and added to the layout.
 */
package com.cisco.ctc454.ui;

import sellatix.cms.model.Ds3xmModuleModel;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.cms.ui.CardViewController;
import sellatix.cms.ui.ds3ec1.Ds3Ec1CardView;
import sellatix.cms.ui.ml2.ML2CardView;
import sellatix.cms.ui.ml2.ML2EnhCardView;
import sellatix.cms.ui.mrc.MrcCardView;
import sellatix.cms.ui.ransvc.RanSvcCardView;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.AiciCardView;
import sellatix.cms.ui.shelf.Ds1E156CardView;
import sellatix.cms.ui.shelf.G1000CardView;
import sellatix.util.SDebug;
import sellatix.util.gui.MultiLineLabelUI;

import com.cisco.ctc454.ui.shelf.Ds3xm12CardView;

import javax.swing.JLabel;

/**
 * CardViewPanel, lays out the card view, with the card name (EqLabel) above the cardView.
 */
public class CardViewPanel extends AbstractCardViewPanel
{
    
    public CardViewPanel(ModuleModel model, CardViewController controller)
    {
        super(model, controller);
    }

    protected void initPanel()
    {
        // The equipment label is also kept in the inherited cardName field, not only shown in the
        // label.
        cardName = model.getEqLabel();
        cardNameLabel = AbstractShelfLayout.formatLabel(new JLabel(cardName));
        add(cardNameLabel, 0, 1, 2, 1);
        
        // setupCardView is what assigns cardView, so it must run before the add call below.
        setupCardView();
        add(cardView, 1, 2, 1, -1);

        // DS3XM-12 protect cards get a note below the card view
        if (model.getEqType() == 145)
        {
            // Type 145 is cast to Ds3xmModuleModel without a type check, so any type-145 model
            // given to this panel must be of that class, or a ClassCastException is thrown here.
            if (((Ds3xmModuleModel)model).isOneForNProtectModule())
            {
                JLabel label = new JLabel(
                        " \nThe DS3XM-12 1:N protect card will assume the port configuration of the working card it protects.");
                // MultiLineLabelUI is installed because a plain JLabel ignores the newline
                // embedded in this text.
                label.setUI(new MultiLineLabelUI());
                add(AbstractShelfLayout.formatLabel(label), 0,
                        3, 2, 0);
            }
            else if (((Ds3xmModuleModel)model).isOneForOneProtectModule())
            {
                JLabel label = new JLabel(
                        " \nThe DS3XM-12 1:1 protect card will assume the port configuration of the working card it protects.");
                label.setUI(new MultiLineLabelUI());
                add(AbstractShelfLayout.formatLabel(label), 0,
                        3, 2, 0);
            }
        }
    }
    
    /**
     * Sets the cardView according to the module's equipment type.
     */
    protected void setupCardView()
    {
        // Only the equipment type selects the view class. For example, type 62 gives a
        // G1000CardView, while an unlisted type goes to the base class default.
        switch (model.getEqType())
        {
        case 97:
            cardView = new AiciCardView(model);
            break;
        case 185:
            cardView = new Ds3Ec1CardView(model);
            break;
        case 102:
        case 103:
        case 221:
            // For these types a view is built only when the model is an L2scModuleModel. Otherwise
            // cardView keeps whatever value it already had, and the base default is not tried.
            if (model instanceof L2scModuleModel)
            {
                L2scModuleModel l2scModuleModel = (L2scModuleModel) model;
                cardView = new ML2CardView(l2scModuleModel,
                        l2scModuleModel.getL2scEtherPorts(),
                        l2scModuleModel.getL2scPosPorts());
            }
            break;
        case 219:
        case 220:
        case 254:
        	// The cast is unchecked, so a model of these types must be a PluggableCarrierModel.
        	cardView = new MrcCardView((PluggableCarrierModel)model);
            break;
        case 187:
        case 229:
        case 283:
            if (model instanceof ML2ModuleModel)
            {
                ML2ModuleModel ml2 = (ML2ModuleModel) model;
                // The ML2 view also receives the mapper-mode flag, which the L2SC branch above
                // does not pass.
                cardView = new ML2CardView(ml2, ml2.getEtherPortModels(), ml2
                        .getPosPortModels(), ml2.isInMapperMode());
            }
            break;
        case 285:
        	cardView = new ML2EnhCardView(model);
            break;
        case 248:
            cardView = new RanSvcCardView(model);
            break;
        case 62:
            cardView = new G1000CardView(model);
            break;
        case 218:
            cardView = new Ds1E156CardView(model);
            break;
        case 145:
            cardView = new Ds3xm12CardView(model);
            break;
        default:
            super.setupCardView();
        }
        if (db.on())
            db.println("setupCardView cardView is " + cardView);
    }

    /**
     * Debug channel for this class; its output is printed only while it is switched on.
     */
    private static final SDebug db = new SDebug("CardViewPanel");
}
