package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3xmLineUpdate;
import sellatix.cms.model.Ds3xmModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.ds3xm.Ds3xmCardTabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.SDebug;
import sellatix.util.UObservable;

import java.util.Observable;
import java.util.Observer;

/**
 * Card view that observes its own module model and republishes line-array changes to panes through
 * its own observable.
 */
public class Ds3xm12CardTabbedView extends Ds3xmCardTabbedView implements Observer {
    
    public Ds3xm12CardTabbedView(ModuleModel model, IEventPanelController bp, IUiToolkit parentTk) {
        super(model, bp, parentTk);
        // Subscribes to the module model as soon as the superclass has set it up; destroy()
        // removes the subscription.
        registerForLocalUpdates();
    }

    /**
     * Create and return a maintenance tab for cards represented by this view.
     * Classes that extend CardTabbedView should override this method to add
     * their own module specific maintenance panes as necessary.  No other
     * panel should be accessible from the maintenance tab.
     */
    public Pane getMaintenanceTab()
    {
        return new Ds3xm12MaintenancePane("Maintenance", this,
                                        ds3Lines, ds1Lines);
    }
    
    /**
     * Create and return a performance monitoring tab for cards represented by
     * this view.
     * Classes that extend CardTabbedView should override this method to add
     * their own module specific performance monitoring panes as necessary.  No other
     * panel should be accessible from the performance monitoring tab.
     */
    public Pane getPerformanceTab() {
	        // The PM pane receives ds3All (unfiltered DS3 lines), unlike the maintenance and
	        // provisioning panes, which get the filtered ds3Lines.
	        return new ProtCardDualPane(this, (ModuleModel) getUiModel(),
					new Ds3xm12PmPane("Performance", this, ds3All, ds1Lines));
    }
    
    /**
     * Create and return the provisioning tab for cards represented by this view.
     * Classes that extend CardTabbedView should override this method to add
     * their own module specific provisioning panes as necessary.  No other
     * panel except the provisioning tab should prompt users to edit configuration
     * values.
     */
    public Pane getProvTab() {
        return new Ds3xm12ProvPane("Provisioning", this, ds3Lines, ds1Lines);
    }    
    
    public Ds123LineModel[] getUnfilteredLines() {
        return ds3All;
    }
    
    
    /**
     * Exposes setChanged(), which is protected in Observable, so update() can mark the observable
     * before notifying.
     */
    private class ModuleObservable extends UObservable
    {
        public void changed() {
            setChanged();
        }
    }

    /**
     * Initializes the filtered DS3, DS1 and unfiltered DS3 line arrays
     * from the module model.
     */
    protected void initLines(ModuleModel mm)
    {
        Ds3xmModuleModel m3xm = (Ds3xmModuleModel) mm;
        ds3Lines = m3xm.getFilteredDs3Lines();
        ds1Lines = m3xm.getDs1Lines();
        ds3All = (Ds123LineModel[]) m3xm.getLineModels();
    }

    private ModuleObservable myObs;
    
    /**
     * Created lazily; until a pane asks for it, update() has no one to notify and sends nothing.
     */
    public Observable getObservable() {
        if (myObs == null)
            myObs = new ModuleObservable();
        return myObs;
    }
    
    /**
     * Returns a Ds3xmLineUpdate only when the unfiltered DS3 count differs from the cached one,
     * otherwise null. A change in content with an equal length is not republished.
     */
    private ModuleModelUpdate changeModel(Observable ob)
    {
        ModuleModelUpdate mmu = null;
        Ds3xmModuleModel m3xm = (Ds3xmModuleModel) getUiModel();
        
        if (		ob instanceof ModuleModel
        		&& 	m3xm != null )
        {
            Ds123LineModel[] ds3AllTmp = (Ds123LineModel[]) m3xm.getLineModels();
            Ds123LineModel[] ds1Tmp = m3xm.getDs1Lines();
            Ds123LineModel[] ds3LinesTmp = m3xm.getFilteredDs3Lines();
            
            // Needs ds3All set by initLines; all three arrays are replaced together so panes never
            // see a mix of old and new.
            if ( ds3AllTmp.length != ds3All.length )
            {
                ds3All = ds3AllTmp;
                ds3Lines = ds3LinesTmp;
                ds1Lines = ds1Tmp;
                
                mmu = new Ds3xmLineUpdate(ds3All, ds1Lines, ds3Lines);
            }
        }
        return mmu;
    }
    
	protected Ds123LineModel[]					ds3All;
    
    /**
     * obj must be an IObjectMessageInfo or an Integer; anything else throws ClassCastException,
     * and null throws NullPointerException.
     */
    public void update(Observable ob, Object obj) {

        int m = -1;
        
        if( obj instanceof IObjectMessageInfo )
	    {
	        IObjectMessageInfo imi = (IObjectMessageInfo) obj;
	        m = imi.getUpdateType();
	    } else {
	        Integer iObj = (Integer)obj;
	        m = iObj.intValue();
	    }
        
        if (db.on()) {
            db.println("update(): ob="+ob+", arg="+obj);
        }
        
        ModuleModelUpdate mmu = null;
        
        // Only 1 (change) can produce an update; 0 (remove), 2 (add) and unknown types are just
        // logged.
        switch (m) {
        case 0:
            if (db.on()) {
                db.println("Removing a model...");
            }
            break;
        case 1:
            if (db.on()) {
                db.println("Changing a model...");
            }
            mmu = changeModel(ob);
            break;
        case 2:
            if (db.on()) {
                db.println("Adding a model...");
            }
            break;
        }
        
        if (myObs != null && mmu != null) {
            if (db.on()) {
                db.println("Models changed.  Sending update.");
            }
            // Must precede notifyObservers, which does nothing unless the changed flag is set.
            myObs.changed();
            
            myObs.notifyObservers(mmu);
        }
        if (db.on()) {
            db.println("update(): exit");
        }
    }

    protected void registerForLocalUpdates() {
        // Identify all of the CORBA objects maintained by this pane that
        // represent child objects in the CMS model graph, and subscribe
        // to changes in those objects
        ModuleModel model = (ModuleModel) getUiModel();
        if (model != null) {
            model.addObserver(this);
            if (db.on()) {
                db.println("Registered model: " + this.model);
            }
        }
    }
    
    protected void deregisterFromLocalUpdates() {
        // Remove ourselves as an observer from each model object.
        ModuleModel model = (ModuleModel) getUiModel();
        if (model != null) {
            model.deleteObserver(this);
            if (db.on()) {
                db.println("Deregistered parent: " + this.model);
            }
        }
    }
    
    public void destroy() {
        // Deregistration runs after the superclass teardown, so getUiModel() must still return the
        // model at that point.
        super.destroy();
        deregisterFromLocalUpdates();
    }
    
    private static final SDebug db = new SDebug("Ds3xm12CardTabbedView");
}
