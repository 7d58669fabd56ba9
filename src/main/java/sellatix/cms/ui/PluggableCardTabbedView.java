package sellatix.cms.ui;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IPluggableCarrierModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.PimModel;
import sellatix.cms.model.PimUpdate;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.PpmUpdate;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.UObservable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * A base class for cards with pluggable modules and I/O cards.
 *
 */
public abstract class PluggableCardTabbedView extends CardTabbedView implements Observer {

	/**
	 * Created on demand by getObservable; until then update() sends no notifications.
	 */
	private LineObservable _myObs = null;
	private ObservableManager _obsMgr = null;			//manager of the observable
	
	//ArrayList of references to the models.
	private ArrayList _pimModelsList = new ArrayList();
	private ArrayList _ppmSlotsList = new ArrayList(); 	//reference to the ppm slot models
	private ArrayList _ppmModelsList = new ArrayList();
	
	/**
	 * Null until a subclass sets it; every container-map method does nothing while it is null.
	 */
	protected Map _interfaceContainers = null;	//maps payloads to their containers

	/**
	 * Create a pluggable card tabbed view, initialize the models 
	 * and show the tabs.
	 * @param infoModel	model that provides generic information about the card.
	 * @param stub		the event panel controller.
	 * @param toolkit	contains all sorts of misc. things
	 */
	public PluggableCardTabbedView(ModuleModel infoModel
			                        ,IEventPanelController stub
			                        ,IUiToolkit toolkit) {
		super(infoModel, stub, toolkit);
		// init() runs during construction, before any subclass fields are set, so overrides must
		// not depend on them.
		init();
		showTabs();
	}
	
	/** This deals with the fact that setChanged() has not
	 *  been expressly called in UObservable. */
	private class LineObservable extends UObservable {
		/**Implement abstract method from UOservable.*/
		public void changed() {
			// setChanged is protected in Observable; without it notifyObservers would not reach
			// the observers.
			this.setChanged();
		}
	}
	
	/**
	 * Get the observable.
	 * @return LineObservable obs that currently implements abstract class UObservable.
	 */
	public java.util.Observable getObservable() {
		if(_myObs == null) {
			_myObs = new LineObservable();
		}
		return _myObs; 
	}
	
	/**
	 * Get and return the ObservableManager.  It is created on first use,
	 * with this view as its observer.
	 * @return ObservableManager
	 */
	protected ObservableManager getOM() {
		if (_obsMgr == null)
			_obsMgr = new ObservableManager(this, false);

		return _obsMgr;
	}

	/**
	 * Initialize the card by saving references to existing models, which
	 * when modified reflect as a change in the number of all lines.  These
	 * models are then registered (observed) with ObservableManager for 
	 * update response.
	 */
	protected void init() {	
		
		// The UI model must be an IPluggableCarrierModel or this cast throws.
		IPluggableCarrierModel cardModel = (IPluggableCarrierModel)getUiModel();
		
		//***REGISTER PIM AND PPM MODEL***		
		PluggableSlotModel[] pimArray = cardModel.getPimSlots();//saves the model that is currently in this slot.
		getOM().addObservable(pimArray); 					  	//register it as an observable of the OM.

		PluggableSlotModel[] ppmSlotArray = cardModel.getPpmSlots(); //Reference to the ppms slot models.			
		// Copies are kept so later counts can be compared against the card's current arrays to
		// find additions.
		_ppmSlotsList =  new ArrayList(Arrays.asList(ppmSlotArray));// -"-
		getOM().addObservable(ppmSlotArray); 			 			//register it as an observable of the OM.
		
		PimModel[] pimModels = cardModel.getPimModels();//Reference to the pims under the Card
		_pimModelsList = new ArrayList(Arrays.asList(pimModels));
		getOM().addObservable(pimModels);
		
		PpmModel[] ppmModels = cardModel.getPpmModels();//Reference to the ppms models
		_ppmModelsList = new ArrayList(Arrays.asList(ppmModels));
		getOM().addObservable(ppmModels);

		//allow manager to start listening to all the observables, using default "update" method.
		getOM().setActive(true);

		//route updates to the default update method 
		getOM().setPassing(true);
	}

	/**
	 * Return an array of the current pim models.
	 * @return PimModel[] - an array of pim models.
	 */
	protected PimModel[] getPimModelsArray(){
		return (PimModel[])_pimModelsList.toArray(new PimModel[_pimModelsList.size()]);
	}
	
	/**
	 * Return an array of the current ppm slots models.
	 * @return PluggableSlotModel[] - an array of ppm slot models.
	 */
	protected PluggableSlotModel[] getPpmSlotsArray(){
		return (PluggableSlotModel[])_ppmSlotsList.toArray(new PluggableSlotModel[_ppmSlotsList.size()]);
	}
	
	/**
	 * Return an array of the current ppm models.
	 * @return PpmModel[] - an array of ppm models.
	 */
	protected PpmModel[] getPpmModelsArray(){
		return (PpmModel[])_ppmModelsList.toArray(new PpmModel[_ppmModelsList.size()]);
	}
	
	/**
	 * Update observer and array list of models when models are Added.
	 * @param model Object Observable that has changed models
	 * @return 	list of ModuleModelUpdates that tell others which 
	 * models were installed.
	 */
	protected List addModel(java.util.Observable model){
		IPluggableCarrierModel cardModel = (IPluggableCarrierModel)getUiModel();
		//Container to send all of the different model updates.
		ArrayList modelUpdateList = new ArrayList();
		
		//if the pimslot changed 
		if(model instanceof PluggableSlotModel){
			PimModel[] pimModels = cardModel.getPimModels();
			PpmModel[] ppmModels = cardModel.getPpmModels();
			
			//if 1 or more pim was added then lets replace our current list
			if(pimModels.length > _pimModelsList.size()){			
				 db.fine("PIM added.");
				 
				 //refresh pim list and register for observations
				 _pimModelsList = new ArrayList(Arrays.asList(pimModels));
				 getOM().addObservable(pimModels);
				
				//pim add, refresh ppm slot list and register for observations.
				 db.fine("PPM slots added.");
				 // A new PIM brings new PPM slots, so the slot list is reread and registered
				 // again.
				 PluggableSlotModel[] ppmSlotArray = cardModel.getPpmSlots(); //Reference to the ppms slot models.			
				 _ppmSlotsList =  new ArrayList(Arrays.asList(ppmSlotArray));
				 getOM().addObservable(ppmSlotArray);
				 
				 //finally create a pim update and stick into the container
				 PimUpdate pimUpd = new PimUpdate(pimModels);
				 modelUpdateList.add(pimUpd);
			}	
			
			//if 1 or more ppm was added regardless of whether a PIM was added.
			if(ppmModels.length > _ppmModelsList.size()){  	
				 db.fine("PPM added, PPM update queued.");
				 //refresh ppm models list and register for observations
				 _ppmModelsList = new ArrayList(Arrays.asList(ppmModels));
				 getOM().addObservable(ppmModels);
				 //finally create a ppm update and stick into the container
				 PpmUpdate ppmUpd = new PpmUpdate(ppmModels);
				 modelUpdateList.add(ppmUpd);
			}
		}
		
		return modelUpdateList;
	}
	
	/**
	 * Update observer and array list of models when models are Removed.
	 * @param model Object Observable that has changed models
	 * @return List container with correct updates
	 */
	protected List removeModel(java.util.Observable model){
		// The observable is unregistered first, even when it is not found in any of the lists.
		getOM().removeObservable(model);
		//Container to send all of the different model updates.
		ArrayList modelUpdateList = new ArrayList();
		ModuleModelUpdate modUpd = null;

		//Remove the pim from the array list of models.
		if(model instanceof PimModel && _pimModelsList.remove(model)){
			db.fine("PIM removed.");
			PimModel rmvPim = (PimModel) model;
			// The removed PIM's PPM slots go with it, both from the manager and from the slot
			// list.
			PluggableSlotModel[] ppmSlots =  rmvPim.getPpmSlots();
			//remove all children ppm slots (if they exist) from the OM.
			getOM().removeObservable(ppmSlots);
			for(int j=0;j<ppmSlots.length;j++) {
				//Remove the ppm slot from the array list of models.
				_ppmSlotsList.remove(ppmSlots[j]);
			}
			
			// The update carries the PIM list left after the removal, not the removed PIM.
			modUpd = new PimUpdate(getPimModelsArray());
			modelUpdateList.add(modUpd);
		} 
		//Remove the ppm slot from the array list of models.
		else if(model instanceof PluggableSlotModel && _ppmSlotsList.remove(model)){
			db.fine("PPM slot removed");
		} 
		else if(model instanceof PpmModel && _ppmModelsList.remove(model)){
			db.fine("PPM removed, PPM update queued.");
			modUpd = new PpmUpdate(getPpmModelsArray());
			modelUpdateList.add(modUpd);
		}

		return modelUpdateList;
	}

	
	/**
	 * Remove a payload from the container map.
	 * @param model
	 * @return Object
	 */
	protected Object removeContainerMap(IInterfaceModel model) {
		Object container = null;

		//remove the payload and returns its container	
		if (_interfaceContainers != null) {
			// The payload is removed only when it is already a key; otherwise null is returned.
			if (_interfaceContainers.containsKey(model)) {
				container = _interfaceContainers.remove(model);
				db.fine("Removed " + model.toString() + " from container map");
			}
		}
		return container;
	}	
	
	/**
	 * Adds a payload and its container to the container map.
	 * 
	 * See also addContainerMap(IInterfaceModel), which looks up
	 * the container from the payload itself.
	 * 
	 * @param model
	 * @param container
	 */
	protected void addContainerMap(IInterfaceModel model, IPortContainer container) {
		if (_interfaceContainers != null) 
		{
			_interfaceContainers.put(model, container);
			db.fine("Added " + model.toString() + " to container map");
		}
	}
	
	
	/**
	 * Adds a payload and its container to the container map.
	 * THIS IS THE PREFERRED METHOD FOR SUBCLASSES TO CALL!
	 * Gets the payloads port, and the port's parent as the
	 * payloads container.
	 * 
	 * @param model the payload
	 */
	protected void addContainerMap(IInterfaceModel model) {
		try{
			// The payload's port's parent is used as the container; it is added only if it is an
			// IPortContainer.
			IEntityModel parent = model.getPortModel().getParent();
			
			if(parent!=null && parent instanceof IPortContainer){
				addContainerMap(model, (IPortContainer)parent);
			}else{
				if (db.on())db.println("PluggableCardTabbedView.addContainerMap, " +
										"invalid payload's parent for: "+model);
			}
		}catch(AbstractCmsNoSuchEntityException err){
			// This line prints even when debug is off; only the stack trace depends on db.on().
			db.println("Caught NoSuchEntity in init!");
			if(db.on())SDebug.printStackTrace(err);
		}	
	}
	
	
	
	/**
	 * Update models and notify listeners when the collection of modules change.
	 * @param observable ObservableManager that sent the update.
	 * @param object Object indicating the type of update: remove, add.
	 */
	public void update(java.util.Observable observable, Object object) {
		List modUpdates = null;
		int mode = -1;
		
		if(object instanceof IObjectMessageInfo){
			mode = ((IObjectMessageInfo)object).getUpdateType();
		}else{
			// Anything that is neither an IObjectMessageInfo nor an Integer throws here.
			mode = ((Integer)object).intValue();
		}
				
		if(db.on())db.println("PluggableCardTabbedView received an update for "+observable+" type: "+object);
		
		// Only 0 (remove) and 2 (add) do anything; every other update type is ignored.
		switch (mode){
			case 0: // remove
				if(db.on())db.println("Removing a model...");
				modUpdates = removeModel(observable);
				break;

			case 2: // add
				if(db.on())db.println("Adding a model...");
				modUpdates = addModel(observable);
				break;

			default:
				break;
		}
		
		// Updates are sent only if someone has called getObservable; otherwise they are dropped.
		if(_myObs != null && modUpdates != null && modUpdates.size()>0) {
			if (db.on()) db.println("Models changed.  Sending "+modUpdates.size()+" update(s) of type: "+modUpdates);
			//call zero or more times.  This is a list of all updates that occurred.
			for (Iterator l = modUpdates.iterator(); l.hasNext(); ) {	
				ModuleModelUpdate update = (ModuleModelUpdate)l.next();
				if(db.on())db.println("PluggableCardTabbedView.update, working on "+update);
				// setChanged is called again before each notify, because notifyObservers clears
				// the changed flag, and each queued update needs its own.
				_myObs.changed();
				_myObs.notifyObservers(update);
			}
		}
	}

	/**
	 * Cleanup our stuff, superclass takes care of the rest.
	 * @see sellatix.cms.ui.CardTabbedView#destroy()
	 */
	public void destroy(){
		// The manager is reset before the lists are cleared, so no update comes in while they are
		// being emptied.
		if(_obsMgr!=null) _obsMgr.reset();

		_pimModelsList.clear();
		_ppmSlotsList.clear();
		_ppmModelsList.clear();

		if (_interfaceContainers != null) {
			_interfaceContainers.clear();
		}
		
		super.destroy();
	}

	

} //End PluggableCardTabbedView.java
