/*
 * Builds the tab set for this card and keeps watch on each line's media type. At init it caches
 * the port and line models, records each line's media type by index, and subscribes to every line
 * model before the tabs are created from those arrays. A type-1 update can come from a line whose
 * media type moved to or from undefined. In that case the RMON models are rebuilt from the lines
 * whose media is defined, and a RmonLineUpdate is passed on to observers of this view's own
 * observable. destroy removes the line subscriptions.
 */
package sellatix.cms.ui.fcmr;

import sellatix.cms.idl.FCMedia.eFCMediaType;
import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.FcmrModuleModel;
import sellatix.cms.model.FcmrPortModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.RmonLineUpdate;
import sellatix.cms.model.RmonModel;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.CardInventoryPane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.SDebug;
import sellatix.util.UObservable;

import java.util.Observable;
import java.util.Observer;

public class FcmrCardTabbedView extends CardTabbedView implements Observer {
    public FcmrCardTabbedView (ModuleModel model, IEventPanelController eventController, IUiToolkit uiToolkit) {
        super(model, eventController, uiToolkit);
        init();
    }

    /**
     * mediaTypes lines up by index with lineModels. An entry stays null if its media type could
     * not be read. This must run before showTabs, which passes these arrays to the panes.
     */
    public void init() {
        ModuleModel final_Model = (ModuleModel)getUiModel();        
        portModels = (FcmrPortModel[])final_Model.getPortModels();
        lineModels = (FcmrLineModel[])final_Model.getLineModels();
        mediaTypes = new eFCMediaType[lineModels.length];
		for(int i = 0; i < lineModels.length; i++) {
			lineModels[i].addObserver(this);
			try {
				mediaTypes[i] = lineModels[i].getPortMediaTypeEnum();
			} catch (Exception e) {
				SDebug.printStackTrace(e);
			}
		}
		
		showTabs();
    }
    
	public void showTabs() {
		addTab("Alarms",		getAlarmTab());
		addTab("Conditions",	getConditionsTab());
		addTab("History",		getEventTab());		
		addTab("Circuits",		getCircuitTab());
		addTab("Provisioning",	getProvTab());
		addTab("Inventory", 	getInventoryTab());
		addTab("Maintenance",	getMaintenanceTab());
		addTab("Performance",	getPerformanceTab());
	}
	    
	public Pane getPerformanceTab() {
		// The performance pane gets only the lines whose media type was defined when the tab was
		// built.
		return new FcmrPmPane("Performance ",this,FcmrLineModel.filterUndefinedMedia(lineModels));				
	}
	public Pane getProvTab() {
		return new FcmrProvPane("FcmrProvPane",this,(FcmrModuleModel)getUiModel(),portModels,lineModels );
	}
	
	public Pane getInventoryTab() {
		return new CardInventoryPane("Inventory",this );		
	}
	public Pane getMaintenanceTab() {	
		FcmrModuleModel fcmrModel = (FcmrModuleModel) getUiModel();		
		return new FcmrMaintenancePane("FcmrMaintPane",this,fcmrModel, portModels, lineModels);
	}

	/**
	 * Undoes the observer registrations made in init before the parent cleans up.
	 */
	public void destroy() {
	    for(int i = 0; i < lineModels.length; i++) {
	        lineModels[i].deleteObserver(this);
	    }	    
	    super.destroy();
	}

	/**
	 * Observable.setChanged is protected, so this wrapper exposes it. Without it, notifyObservers
	 * would deliver nothing.
	 */
	private class LineObservable extends UObservable {
	    public void changed() {
	        setChanged();
	    }
	}
	
	/**
	 * Created on first request. Until then, update builds no forwarded message at all.
	 */
	public Observable getObservable(){
        if(_myObs == null) _myObs = new LineObservable();
        return _myObs;
    }
	
	public void update(Observable obs, Object o) {        
        IRmonModel [] rmonModels;
        RmonLineUpdate msg = null;
        int type = -1;
        // The argument must be an IObjectMessageInfo or an Integer that carries the update type.
        if(o instanceof IObjectMessageInfo) {
            type = ((IObjectMessageInfo)o).getUpdateType();
        } else {
            type = ((Integer)o).intValue();
        }
        if(db.on()) {
            db.println("FcmrCardTabbedView received an update for " + obs + " type: " + o);
        }
        if(type == 1) {
            if(obs instanceof FcmrLineModel) {
                for(int i = 0; i < lineModels.length; i++) {
                    if(lineModels[i] == obs) {
                        try {
                            eFCMediaType newMT = lineModels[i].getPortMediaTypeEnum();
                            if(mediaTypes[i] != newMT) {
                                // Only a change to or from undefined alters which lines have RMON
                                // data. For example, FICON_1GIG to FICON_2GIG only updates the
                                // cache, while UNDEFINED to FICON_1GIG rebuilds the list and sends
                                // a message.
                                if( (mediaTypes[i] == eFCMediaType.FCMR_UNDEFINED) || (newMT == eFCMediaType.FCMR_UNDEFINED) ) {
									rmonModels = RmonModel.getRmonModels(FcmrLineModel.filterUndefinedMedia(lineModels));
									msg = new RmonLineUpdate(rmonModels);
                                }
                            }
                            // The cache is updated even when no message is sent, so the next
                            // comparison starts from the latest type.
                            mediaTypes[i] = newMT;
                        } catch (Exception e) {
                            SDebug.printStackTrace(e);                         
                        }
                        // Each line model appears once in the array, so the search stops at the
                        // first match.
                        break;
                    }
                }
            }
        }
        // Observers are notified only when a media transition produced a message.
        if(_myObs != null) {
            if(msg != null) {
                _myObs.changed();
                _myObs.notifyObservers(msg);
            }
        }    
    }
	
	private LineObservable _myObs;
	private FcmrPortModel[] portModels;
	private FcmrLineModel [] lineModels;
	private eFCMediaType [] mediaTypes;
	
}
