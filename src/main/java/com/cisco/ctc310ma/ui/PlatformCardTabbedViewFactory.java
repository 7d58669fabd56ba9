/*
 * Maps a module's equipment type code to the tabbed view built for it, and reports whether a card
 * view exists for a given module. A single instance lives in a static field and is returned by
 * instance(), and the private constructor stops other code from making more. getCardView switches
 * on the type code and calls one private static builder per view family. Codes not listed here go
 * to the superclass, and so do the availability checks for them.
 */
package com.cisco.ctc310ma.ui;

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
import sellatix.cms.ui.wbe.WbeCardTabbedView;

public class PlatformCardTabbedViewFactory extends CardTabbedViewFactory
{

    private PlatformCardTabbedViewFactory() {}

    public static PlatformCardTabbedViewFactory instance()
    {
        return instance;
    }

    private static MainTabbedView createCtxCtv(ModuleModel cardM, IEventPanelController epc, IUiToolkit toolkit)
    {
        return new CtxMaCardTabbedView(cardM, epc, toolkit);
    }

    private static MainTabbedView createBbeCtv(ModuleModel cardM, IEventPanelController epc, IUiToolkit toolkit)
    {
        return new BbeCardTabbedView(cardM, epc, toolkit);
    }

    private static MainTabbedView createML2Ctv(ModuleModel cardM, IEventPanelController epc, IUiToolkit toolkit)
    {
        return new ML2CardTabbedView(cardM, epc, toolkit);
    }

    private static MainTabbedView createWbeCtv(ModuleModel cardM, IEventPanelController epc, IUiToolkit toolkit)
    {
        return new WbeCardTabbedView(cardM, epc, toolkit);
    }

    public MainTabbedView getCardView(
        IModuleModel m,
        IEventPanelController epc,
        IUiToolkit toolkit)
    {
        MainTabbedView ctv = null;

        // The cast means any IModuleModel passed in must be a ModuleModel, or a ClassCastException
        // is thrown before the switch runs.
        ModuleModel mm = (ModuleModel) m;
        switch (mm.getEqType())
        {
        case 232: ctv = createCtxCtv(mm, epc, toolkit); break;
        case 235: ctv = createBbeCtv(mm, epc, toolkit); break;
        // Codes 163, 164 and 284 all share the ML2 view, and codes 233 and 234 share the WBE view
        // below.
        case 163:
        case 164:
        case 284:
            ctv = createML2Ctv(mm, epc, toolkit); break;
        case 233:
        case 234:
            ctv = createWbeCtv(mm, epc, toolkit); break;
        default: ctv = super.getCardView(mm, epc, toolkit); break;
        }
        return ctv;
    }

    public static boolean isCardViewAvailable(IModuleModel m)
    {
        boolean cvAvail;
        switch (m.getEqType())
        {
        // Code 232 counts as available only when the model really is a CtxMaModuleModel, and code
        // 160 only when it is a BbeModuleModel. Other codes, including 233, 234 and 235, are
        // decided by the base class.
        case 232: cvAvail = m instanceof CtxMaModuleModel; break;
        case 163:
        case 164:
        case 284: cvAvail = true; break;
        case 160: cvAvail = m instanceof BbeModuleModel; break;

        default: cvAvail = CardTabbedViewFactory.isCardViewAvailable(m); break;
        }
        return cvAvail;
    }

    /**
     * Created eagerly when the class is initialised, so instance() returns this one object on
     * every call.
     */
    private static PlatformCardTabbedViewFactory instance =
    new PlatformCardTabbedViewFactory();
}
