/*
 * Maps a module's numeric equipment type to the tabbed detail view for that card, and answers
 * whether such a view exists for a given module. A single eagerly built instance is handed out by
 * instance(). getCardView switches on the type and calls one of the private static create helpers,
 * falling back to the base factory for unlisted types. Most DS helpers build their view only when
 * the model has the expected class; otherwise they return null after an optional debug message, so
 * callers of getCardView must allow a null result.
 */
package com.cisco.ctc454.ui;

import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.Ds3Ec1ModuleModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedViewFactory;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.MainTabbedView;
import sellatix.cms.ui.aic.AicCardTabbedView;
import sellatix.cms.ui.ds1.Ds1CardTabbedView;
import sellatix.cms.ui.ds1e1.Ds1E1CardTabbedView;
import sellatix.cms.ui.ds3.Ds3CardTabbedView;
import sellatix.cms.ui.ds3e.Ds3eCardTabbedView;
import sellatix.cms.ui.ds3ec1.Ds3Ec1CardTabbedView;
import sellatix.cms.ui.ds3i.Ds3iCardTabbedView;
import sellatix.cms.ui.ds3xm.Ds3xmCardTabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.l2sc.L2scCardTabbedView;
import sellatix.cms.ui.ml2.ML2CardTabbedView;
import sellatix.cms.ui.ransvc.RanSvcCardTabbedView;

import com.cisco.ctc454.ui.ds3xm12.Ds3xm12CardTabbedView;

/**
 * The PlatformCardTabbedViewFactory instantiates the card views for each of the card types available.
 */
public class PlatformCardTabbedViewFactory extends CardTabbedViewFactory
{

	/**
	 * Created when the class is initialized, so every call to instance() returns the same object;
	 * the private constructor below prevents any other instance.
	 */
	private static PlatformCardTabbedViewFactory instance = new PlatformCardTabbedViewFactory();
	
	private PlatformCardTabbedViewFactory() {
	}
	
	public static PlatformCardTabbedViewFactory instance() {
		return instance;
	}
	
    private static MainTabbedView createDs1Ctv(ModuleModel mod, IEventPanelController ctl, IUiToolkit dlu) {
    	// Stays null unless the model is a Ds123ModuleModel. For example, a type-4 module of
    	// another class yields null and, with debugging on, a log line.
    	Ds1CardTabbedView ds1Ctv = null;
    	if (mod instanceof Ds123ModuleModel) {
    		ds1Ctv = new Ds1CardTabbedView((Ds123ModuleModel)mod, ctl, dlu);
    	}
    	else {
    		if (db.on())
    			db.println("Could not Cast DS1 Line Card to Ds123ModuleModel");
    	}
    	return ds1Ctv;
    }
    
    private static MainTabbedView createDs1E1Ctv(ModuleModel mod, IEventPanelController ctl, IUiToolkit dlu) {
    	Ds1E1CardTabbedView ds1Ctv = null;
    	if (mod instanceof Ds123ModuleModel) {
    		ds1Ctv = new Ds1E1CardTabbedView((Ds123ModuleModel)mod, ctl, dlu);
    	}
    	else {
    		if (db.on())
    			db.println("Could not Cast DS1E1 Line Card to Ds123ModuleModel");
    	}
    	return ds1Ctv;
    }
    
    private static MainTabbedView createDs3Ctv(ModuleModel mod, IEventPanelController ctl, IUiToolkit dlu) {
    	Ds3CardTabbedView ds3Ctv = null;
    	if (mod instanceof Ds123ModuleModel) {
    		ds3Ctv = new Ds3CardTabbedView((Ds123ModuleModel)mod, ctl, dlu);
    	}
    	else {
    		if (db.on())
    			db.println("Could not Cast DS3 Line Card to Ds123ModuleModel");
    	}
    	return ds3Ctv;
    }

    private static MainTabbedView createDs3eCtv(ModuleModel mod, IEventPanelController ctl, IUiToolkit dlu) {
    	Ds3eCardTabbedView ds3eCtv = null;
    	if (mod instanceof Ds123ModuleModel) {
    		ds3eCtv = new Ds3eCardTabbedView((Ds123ModuleModel)mod, ctl, dlu);
    	}
    	else {
    		if (db.on())
    			db.println("Could not Cast DS3E Line Card to Ds123ModuleModel");
    	}
    	return ds3eCtv;
    }

    private static MainTabbedView createDs3Ec1Ctv(ModuleModel mod, IEventPanelController ctl, IUiToolkit dlu) {
    	Ds3Ec1CardTabbedView ds3ec1Ctv = null;
    	// Unlike the other DS helpers, this one requires a Ds3Ec1ModuleModel rather than a
    	// Ds123ModuleModel.
    	if (mod instanceof Ds3Ec1ModuleModel) {
    		ds3ec1Ctv = new Ds3Ec1CardTabbedView((Ds3Ec1ModuleModel)mod, ctl, dlu);
    	}
    	else {
    		if (db.on())
    			db.println("Could not cast Ds3Ec1 Line Card to Ds3Ec1ModuleModel");
    	}
    	return ds3ec1Ctv;
    }

    private static MainTabbedView createDs3xmCtv(ModuleModel mod, IEventPanelController ctl, IUiToolkit dlu) {
    	Ds3xmCardTabbedView ds3xmCtv = null;
    	if (mod instanceof Ds123ModuleModel) {
    		ds3xmCtv = new Ds3xmCardTabbedView((Ds123ModuleModel)mod, ctl, dlu);
    	}
    	else {
    		if (db.on())
    			db.println("Could not cast DS3XM card to Ds123ModuleModel");
    	}
    	return ds3xmCtv;
    }

    private static MainTabbedView createDs3xm12Ctv(ModuleModel mod, IEventPanelController ctl, IUiToolkit dlu) {
    	// There is no class check here: the view receives the plain ModuleModel, as it does in the
    	// AIC, L2SC, ML2 and RAN service helpers below.
    	return new Ds3xm12CardTabbedView(mod, ctl, dlu);
    }


    private static MainTabbedView createDs3iCtv(ModuleModel mod, IEventPanelController ctl, IUiToolkit dlu) {
    	Ds3iCardTabbedView ds3iCtv = null;
    	if (mod instanceof Ds123ModuleModel) {
    		ds3iCtv = new Ds3iCardTabbedView((Ds123ModuleModel)mod, ctl, dlu);
    	}
    	else {
    		if (db.on())
    			db.println("Could not Cast DS3I Line Card to Ds123ModuleModel");
    	}
    	return ds3iCtv;
    }
    
    private static MainTabbedView createAicCtv(ModuleModel mod, IEventPanelController ctl, IUiToolkit dlu) {
    	return new AicCardTabbedView(mod, ctl, dlu);
    }

    private static MainTabbedView createL2scCtv(ModuleModel mod, IEventPanelController ctl, IUiToolkit dlu) {
    	return new L2scCardTabbedView(mod, ctl, dlu);
    }

    private static MainTabbedView createML2Ctv(ModuleModel mod, IEventPanelController ctl, IUiToolkit dlu) {
    	return new ML2CardTabbedView(mod, ctl, dlu);
    }
    
    private static MainTabbedView createRanSvcCtv(ModuleModel mod, IEventPanelController ctl, IUiToolkit dlu) {
    	return new RanSvcCardTabbedView(mod, ctl, dlu);
    }

    public MainTabbedView getCardView( IModuleModel aId, IEventPanelController ctl, IUiToolkit dlu)
	{
		MainTabbedView ctv = null;
		// The cast assumes every IModuleModel passed in is a ModuleModel; any other implementation
		// causes a ClassCastException before dispatch.
		ModuleModel mod = (ModuleModel) aId;

		switch( mod.getEqType())
		{
		case 102:
		case 103:
		case 221:
			ctv = createL2scCtv(mod, ctl, dlu);				
			break;
        case 187:
        case 229:
        case 283:
        // Type 285 shares the ML2 tabbed view with 187, 229 and 283, although CardViewPanel draws
        // it with a separate enhanced card view.
        case 285:
        	ctv = createML2Ctv(mod, ctl, dlu);
			break;
        case 248:
			ctv = createRanSvcCtv(mod, ctl, dlu);				
			break;
        case 37:
			ctv = createAicCtv(mod, ctl, dlu);				
			break;
		case 4:
		case 5:
			ctv = createDs1Ctv(mod, ctl, dlu);
			break;
        case 218:
			ctv = createDs1E1Ctv(mod, ctl, dlu);
			break;
		case 6:
		case 7:
			ctv = createDs3Ctv(mod, ctl, dlu);
			break;
		case 8:
            ctv = createDs3xmCtv(mod, ctl, dlu);
            break;
		case 145:
            ctv = createDs3xm12Ctv(mod, ctl, dlu);
            break;
        case 57:
		case 58:
			ctv = createDs3eCtv(mod, ctl, dlu);
			break;
        case 66:
		case 67:
			ctv = createDs3iCtv(mod, ctl, dlu);
			break;
        case 185:
			ctv = createDs3Ec1Ctv(mod, ctl, dlu);
			break;
		default:
			// Unlisted types go to the base factory with the original IModuleModel reference, not
			// the cast one.
			ctv = super.getCardView( aId, ctl, dlu);
			break;
		}
		return ctv;
	}
    
    /**
     * Being static, this method hides the base method rather than overriding it. Only calls that
     * name this class get these platform rules; a call through a CardTabbedViewFactory reference
     * uses the base version.
     */
    public static boolean isCardViewAvailable(IModuleModel aId)
	{
		boolean yn = false;
		switch(aId.getEqType())
		{
		case 102:
		case 103:
		case 221:
			// For the L2SC types the answer depends on the model's class. For example, type 102
			// with an L2scModuleModel gives true, and any other model class gives false.
			yn = ( aId instanceof L2scModuleModel);
			break;
		case 37:
			yn = true;
			break;
        case 4:
        case 5:
        case 218:
        case 6:
        case 57:
        case 66:
        case 58:
        case 67:
		case 7:
		case 145:
		case 8:
		case 185:
			// Every DS type listed here, including 145 and 185, is reported available only for
			// Ds123ModuleModel instances.
			yn = aId instanceof Ds123ModuleModel;
			break;
		default:
			// Unlisted types are decided by the base class, including the ML2 and RAN service
			// types that getCardView handles itself.
			yn = CardTabbedViewFactory.isCardViewAvailable( aId);
			break;
		}
		return yn;
	}
}
