/*
 * Singleton factory that maps a module's equipment type number to the tabbed card view used for
 * it, and leaves unlisted numbers to the inherited factory. getCardView dispatches through small
 * static creator helpers. The static isCardViewAvailable reports whether such a view exists, and
 * for some numbers it also checks the model's runtime class. The two switches cover different
 * numbers: 160 appears only in the availability check, and 233 to 235 only in view creation.
 */
package com.cisco.ctc310masdh.ui;

import sellatix.cms.model.BbeModuleModel;
import sellatix.cms.model.CtxMaModuleModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedViewFactory;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.MainTabbedView;
import sellatix.cms.ui.bbe.BbeCardTabbedView;
import sellatix.cms.ui.ctx.CtxMaCardTabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.ml2.ML2CardTabbedView;
import sellatix.cms.ui.wbe.E1E3Ds3CardTabbedView;

public class PlatformCardTabbedViewFactory extends CardTabbedViewFactory {

    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static PlatformCardTabbedViewFactory instance = new PlatformCardTabbedViewFactory();
    
    private PlatformCardTabbedViewFactory() {
        super();        
    }
    
    public static PlatformCardTabbedViewFactory instance() {
        return instance;
    }
    
    private static MainTabbedView createCtxCtv(ModuleModel module, IEventPanelController epc, IUiToolkit uiToolkit) {
        return new CtxMaCardTabbedView(module, epc, uiToolkit);
    }

    private static MainTabbedView createBbeCtv(ModuleModel module, IEventPanelController epc, IUiToolkit uiToolkit) {
        return new BbeCardTabbedView(module, epc, uiToolkit);
    }

    private static MainTabbedView createML2Ctv(ModuleModel module, IEventPanelController epc, IUiToolkit uiToolkit) {
        return new ML2CardTabbedView(module, epc, uiToolkit);
    }

    private static MainTabbedView createWbeCtv(ModuleModel module, IEventPanelController epc, IUiToolkit uiToolkit) {
        return new E1E3Ds3CardTabbedView(module, epc, uiToolkit);
    }

    public MainTabbedView getCardView(IModuleModel module, IEventPanelController epc, IUiToolkit uiToolkit) {
        MainTabbedView ctv = null;
        // Any IModuleModel that is not a ModuleModel makes this cast throw ClassCastException.
        ModuleModel umodule = (ModuleModel) module;
        switch(umodule.getEqType()) {
            case 232:
                ctv = createCtxCtv(umodule, epc, uiToolkit);
                break;
            case 235:
                ctv = createBbeCtv(umodule, epc, uiToolkit);
                break;
            case 233:
            // Types 233 and 234 share one view class, and 163, 164 and 284 below share another.
            case 234:
                ctv = createWbeCtv(umodule, epc, uiToolkit);
                break;    
            case 163:
            case 164:
            case 284:
                ctv = createML2Ctv(umodule, epc, uiToolkit);
                break;        
            default:
                // Unlisted types get whatever the base factory returns, unchanged.
                ctv = super.getCardView(umodule, epc, uiToolkit);
         }
        return ctv;
    }
    
    public static boolean isCardViewAvailable(IModuleModel module) {
        boolean available = false;
        // For 160 and 232 the number alone is not enough, because the model must also be a
        // BbeModuleModel or a CtxMaModuleModel; a type 232 module of any other class therefore
        // reports false.
        switch (module.getEqType()) {
        case 160:
            available = (module instanceof BbeModuleModel);
            break;
        case 163:
        case 164:
        case 284:
            available = true;
            break;
        case 232:
            available = (module instanceof CtxMaModuleModel);
            break;
        default:
            // This is a static call to the base class version, since static methods are not
            // overridden.
            available = CardTabbedViewFactory.isCardViewAvailable(module);
        }
        return available;
    }
}
