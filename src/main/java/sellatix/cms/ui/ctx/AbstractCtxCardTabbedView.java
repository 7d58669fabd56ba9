package sellatix.cms.ui.ctx;

import sellatix.cms.model.AbstractCtxModuleModel;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.PluggableCardTabbedView;
import sellatix.cms.ui.event.IEventPanelController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Observable;
import java.util.TreeMap;

/**
 * Tabbed view shared by CTX cards; keeps the optical line list and a map from interface model to
 * the port container holding it.
 */
public abstract class AbstractCtxCardTabbedView extends PluggableCardTabbedView {

	/**
	 * Maintains a list of optical lines
	 */
	protected ArrayList ocnLinesList;


	/**
	 * An AbstractCtxCardTabbedView object.
	 * 
	 * @param uiModel
	 *            the CtxModel backing the view
	 * @param evtController
	 *            the controller for SystemEvents
	 * @param th
	 *            an object allowing the call of methods of CMSView-level stuff
	 */
	public AbstractCtxCardTabbedView(ModuleModel uiModel,IEventPanelController evtController,IUiToolkit th){
		super(uiModel, evtController, th);
	}


	@Override
	protected void init(){
		super.init();

		// *** mrc-specific ***
		AbstractCtxModuleModel ctxM = (AbstractCtxModuleModel)getUiModel();

		// kind of horrible, but we must create new arraylist in order to observe all lines...
		TdmLineModel[] lines = ctxM.getOpticalLines();
		// A fresh mutable copy is taken because Arrays.asList is fixed-size, and subclasses later
		// remove lines from this list.
		ocnLinesList = new ArrayList(Arrays.asList(lines));
		getOM().addObservable(lines);

		// The map is synchronized and sorted; keys go into a TreeMap, so interface models must be
		// mutually comparable.
		_interfaceContainers = Collections.synchronizedMap(new TreeMap());
		// Done after the map exists, since addContainers writes into _interfaceContainers.
		addContainers(getPpmModelsArray());
	}


	/**
	 * Add a PpmModel, and keeps a map of which objects are contained in this PpmModel.
	 * 
	 * @param containers array of objects to be added
	 */
	protected void addContainers(IPortContainer[] containers){
		// A port that no longer exists is logged and skipped, so the remaining ports of the same
		// container are still mapped.
		for(int i=0; i<containers.length; i++){
			IPortContainer container = containers[ i ];
			Iterator containedPorts = container.getContainedPorts().iterator();
			while(containedPorts.hasNext()) try{
				PortModel pm = (PortModel)containedPorts.next();
				addContainer(pm.getInterfaceModel(), container);
			}
			catch(CmsObjectNotExistException ne){
				db.println("Caught exception in addContainers()!");
				if(db.on())
					db.printStackTrace(ne);
			}
		}
	}


	/**
	 * Removes the mapping of an interface model to its container
	 * 
	 * @param im the IModel that is to be removed
	 * @return the container the model belonged to, or null
	 */
	protected IPortContainer removeContainer(IInterfaceModel im){
		// Returns null when the model was never mapped; callers must allow for a null container.
		return (IPortContainer)_interfaceContainers.remove(im);
	}


	/**
	 * Maps an interface model to the container it belongs to
	 * 
	 * @param im the IModel that is to be added
	 * @param container the IPortContainer it is added to
	 */
	private void addContainer(IInterfaceModel im,IPortContainer container){
		// A duplicate interface model replaces its earlier container, so the last container added
		// wins.
		_interfaceContainers.put(im, container);
	}


	protected TdmLineModel[] getOcnLinesArray(){
		return(TdmLineModel[])ocnLinesList.toArray(new TdmLineModel[ocnLinesList.size()]);
	}


	/**
	 * When a PPM is added, the container map and the optical line list are rebuilt from the whole
	 * card, and an OcnLineUpdate carrying all lines is added to the returned list.
	 */
	protected java.util.List addModel(Observable activeModel){
		java.util.List newModels = super.addModel(activeModel);

		if(activeModel instanceof PpmModel){
			IPortContainer ppm = (IPortContainer)activeModel;
			// All PPMs are re-added, not just the new one; re-putting existing entries only
			// overwrites them with the same mapping.
			addContainers(getPpmModelsArray());

			AbstractCtxModuleModel ctxM = (AbstractCtxModuleModel)getUiModel();

			TdmLineModel[] lines = ctxM.getOpticalLines();
			ocnLinesList = new ArrayList(Arrays.asList(lines));
			getOM().addObservable(lines);
			newModels.add(new OcnLineUpdate(lines, ppm));
		}
		return(newModels);
	}


	public void destroy(){
		// Cleared before super.destroy(), so ocnLinesList must not be used once destroy has
		// started.
		ocnLinesList.clear();
		super.destroy();
	}
}
