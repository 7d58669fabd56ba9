/*
 * Provides a single shared factory that builds the tabbed view for a module, turning ASAP cards
 * (equipment type 146) into an ASAP tabbed view and passing every other type to the inherited
 * factory. getCardView casts the incoming model to ModuleModel and switches on its equipment type.
 * For the ASAP case it calls createAsapCtv, which builds the view only when the model really is an
 * AsapModuleModel. Callers reach the factory through instance(), because the constructor is
 * private.
 */
package com.cisco.ctc600.ui;

import sellatix.cms.model.AsapModuleModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedViewFactory;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.MainTabbedView;
import sellatix.cms.ui.event.IEventPanelController;

import com.cisco.ctc600.ui.asap.AsapCardTabbedView;

/**
 * Implements the factory for creating {@link MainTabbedView}s suitable for
 * representing one of CTC 600's Model objects.
 * Extend CardTabbedViewFactory and distribute to its subclasses any methods
 * required to handle additional classes specific to this platform.
 */
public class PlatformCardTabbedViewFactory extends CardTabbedViewFactory
{
    /**
     * Created eagerly when the class loads, so instance() never returns null and needs no locking.
     */
    private static PlatformCardTabbedViewFactory instance = new PlatformCardTabbedViewFactory();

    private PlatformCardTabbedViewFactory()
    {
    }

    public static PlatformCardTabbedViewFactory instance()
    {
        return instance;
    }
    
    /**
     * Returns null when the model is not an AsapModuleModel, even though its equipment type was
     * 146, so callers of getCardView must handle a null view.
     */
    protected MainTabbedView createAsapCtv(ModuleModel model,
                                           IEventPanelController eventPanelController,
                                           IUiToolkit uiToolkit)
    {
        MainTabbedView ctv = null;
        if (model instanceof AsapModuleModel)
        {
            ctv = new AsapCardTabbedView((AsapModuleModel)model, eventPanelController, uiToolkit);
        }
        return ctv;
    }

    public MainTabbedView getCardView(IModuleModel model,
                                      IEventPanelController eventPanelController,
                                      IUiToolkit uiToolkit)
    {
        MainTabbedView ctv;
        // Every model passed in must be a ModuleModel; any other IModuleModel fails here with a
        // ClassCastException.
        ModuleModel mm = (ModuleModel)model;
        switch (mm.getEqType())
        {
            // ASAP card
            case 146:
            {
                ctv = createAsapCtv(mm, eventPanelController, uiToolkit);
                break;
            }
            default:
            {
                // Non-ASAP types get the base factory's view, with the already-cast model passed
                // along.
                ctv = super.getCardView(mm, eventPanelController, uiToolkit);
                break;
            }
        }

        return ctv;
    }
}
