/*
 * Chooses the tabbed card view for a module by its equipment type code: it builds one of several
 * type-specific views, or falls back to the inherited factory for any code it does not list. One
 * instance is built when the class loads and is handed out by instance(). getCardView casts the
 * model to ModuleModel, switches on getEqType and calls a private static creator. The creators
 * that need a Ds123ModuleModel check the type first and return null, logging only when debugging
 * is on, so callers can receive null.
 */
package com.cisco.ctc455.ui;

import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedViewFactory;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.MainTabbedView;
import sellatix.cms.ui.aic.AicCardTabbedView;
import sellatix.cms.ui.ds1i.Ds1iCardTabbedView;
import sellatix.cms.ui.ds3.Ds3CardTabbedView;
import sellatix.cms.ui.ds3i.Ds3iCardTabbedView;
import sellatix.cms.ui.e1.E1CardTabbedView;
import sellatix.cms.ui.e3.E3CardTabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.l2sc.L2scCardTabbedView;
import sellatix.cms.ui.ml2.ML2CardTabbedView;
import sellatix.cms.ui.ransvc.RanSvcCardTabbedView;

import com.cisco.ctc455.ui.stm1e.STM1ECardTabbedView;

public class PlatformCardTabbedViewFactory extends CardTabbedViewFactory {
    
    private static PlatformCardTabbedViewFactory instance;
    
    static {
        // Built in the static initializer, so the one instance exists as soon as the class is
        // loaded and instance() does not return null.
        instance = new PlatformCardTabbedViewFactory();
    }
    
    /**
     * Private, so the instance held in the static field is the only one.
     */
    private PlatformCardTabbedViewFactory () {}
    
    public static PlatformCardTabbedViewFactory instance () {
        return instance;
    }

    /**
     * Returns null instead of throwing a cast error when mod is not a Ds123ModuleModel; the
     * message is printed only when db.on() is true.
     */
    private static MainTabbedView createDs1iCtv(ModuleModel mod, 
                                                IEventPanelController ec,
                                                IUiToolkit ut) {
        Ds1iCardTabbedView newCTV = null;
        if (mod instanceof Ds123ModuleModel) { 
            newCTV = new Ds1iCardTabbedView((Ds123ModuleModel)mod, ec, ut);
        } else {
            if (db.on()) db.println("Could not Cast DS1I Line Card to Ds123ModuleModel");
        }   
        return newCTV;
    }
        
    /**
     * The E1, E3, DS3 and DS3i creators below follow the same check-then-cast pattern, each
     * yielding null for a model of another class.
     */
    private static MainTabbedView createE1Ctv(ModuleModel mod, 
                                              IEventPanelController ec,
                                              IUiToolkit ut) {
        E1CardTabbedView newCTV = null;
        if (mod instanceof Ds123ModuleModel) { 
            newCTV = new E1CardTabbedView((Ds123ModuleModel)mod, ec, ut);
        } else {
            if (db.on()) db.println("Could not Cast E1 Line Card to Ds123ModuleModel");
        }   
        return newCTV;
    }
        
    private static MainTabbedView createE3Ctv(ModuleModel mod, 
                                              IEventPanelController ec,
                                              IUiToolkit ut) {
        E3CardTabbedView newCTV = null;
        if (mod instanceof Ds123ModuleModel) { 
            newCTV = new E3CardTabbedView((Ds123ModuleModel)mod, ec, ut);
        } else {
            if (db.on()) db.println("Could not Cast E3 Line Card to Ds123ModuleModel");
        }   
        return newCTV;
    }
        
    private static MainTabbedView createDs3Ctv(ModuleModel mod, 
                                               IEventPanelController ec,
                                               IUiToolkit ut) {
        Ds3CardTabbedView newCTV = null;
        if (mod instanceof Ds123ModuleModel) { 
            newCTV = new Ds3CardTabbedView((Ds123ModuleModel)mod, ec, ut);
        } else {
            if (db.on()) db.println("Could not Cast DS3 Line Card to Ds123ModuleModel");
        }   
        return newCTV;
    }
    
    private static MainTabbedView createDs3iCtv(ModuleModel mod, 
                                                IEventPanelController ec,
                                                IUiToolkit ut) {
        Ds3iCardTabbedView newCTV = null;
        if (mod instanceof Ds123ModuleModel) { 
            newCTV = new Ds3iCardTabbedView((Ds123ModuleModel)mod, ec, ut);
        } else {
            if (db.on()) db.println("Could not Cast Ds3i Line Card to Ds123ModuleModel");
        } 
        return newCTV;
    }
    
    /**
     * Unlike the Ds123 creators, this creator and the ones after it pass the ModuleModel to the
     * view's constructor without any type check.
     */
    private static MainTabbedView createAicCtv(ModuleModel model, 
                                               IEventPanelController ec,
                                               IUiToolkit ut) {
        
        AicCardTabbedView aicCardTabbedView = new AicCardTabbedView(model, ec, ut);
        
        return aicCardTabbedView;
    }
    
    private static MainTabbedView createL2scCtv(ModuleModel model, 
                                                IEventPanelController ec,
                                                IUiToolkit ut) {
        
        L2scCardTabbedView l2scCardTabbedView = new L2scCardTabbedView(model,ec, ut);
        
        return l2scCardTabbedView;
    }
    
    private static MainTabbedView createML2Ctv(ModuleModel model, 
                                               IEventPanelController ec,
                                               IUiToolkit ut) {
        
        ML2CardTabbedView ml2CardTabbedView = new ML2CardTabbedView(model, ec, ut);
        
        return ml2CardTabbedView;
    }
    
    private static MainTabbedView createSTM1ECtv(ModuleModel model, 
                                                 IEventPanelController ec,
                                                 IUiToolkit ut) {
        
        STM1ECardTabbedView stm1eCardTabbedView = new STM1ECardTabbedView(model, ec, ut);
        
        return stm1eCardTabbedView;
    }
    
    private static MainTabbedView createRanSvcCtv(ModuleModel model, 
                                                  IEventPanelController ec,
                                                  IUiToolkit ut) {
        
        RanSvcCardTabbedView ranSvcCtv = new RanSvcCardTabbedView(model, ec, ut);
        
        return ranSvcCtv;
    }

    
    /**
     * Callers must pass a ModuleModel: the unchecked cast below throws ClassCastException for any
     * other IModuleModel. For example, code 108 goes to createE1Ctv, which gives an
     * E1CardTabbedView for a Ds123ModuleModel and null otherwise, while a code listed in no case
     * goes to the superclass.
     */
    public MainTabbedView getCardView(IModuleModel mod, 
                                      IEventPanelController ec,
                                      IUiToolkit ut) {

        ModuleModel newMod = (ModuleModel)mod;
        MainTabbedView newView = null;
        
        // Several codes share one creator, and every case ends with break, so exactly one creator
        // or the superclass lookup runs for each call.
        switch (newMod.getEqType()) {
        case 6:
        case 7:
            newView = createDs3Ctv(newMod, ec, ut);
            break;

        case 37:
            newView = createAicCtv(newMod, ec, ut);
            break;

        case 64:
        case 83:
        case 108:
        case 109:
            newView = createE1Ctv(newMod, ec, ut);
            break;

        case 65:
            newView = createE3Ctv(newMod, ec, ut);
            break;

        case 66:
        case 67:
            newView = createDs3iCtv(newMod, ec, ut);
            break;

        case 102:
        case 103:
        case 221:
            newView = createL2scCtv(newMod, ec, ut);
            break;

        case 187:
        case 229:
        case 283:
        case 285:
            newView = createML2Ctv(newMod, ec, ut);
            break;
                
        case 113:
            newView = createSTM1ECtv(newMod, ec, ut);
            break;      

        case 197:
            newView = createDs1iCtv(newMod, ec, ut);
            break;

        case 248:
            newView = createRanSvcCtv(newMod, ec, ut);
        break;
                
            
        default:
            // Any code not listed above is handled by the inherited factory, which receives the
            // already cast model.
            newView = super.getCardView(newMod, ec, ut);
            
        } // End Switch
        
        // May be null when a Ds123 creator rejected the model's class.
        return newView;
    }

}
