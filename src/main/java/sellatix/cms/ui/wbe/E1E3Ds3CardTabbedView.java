/*
 * Builds the tabbed view for a wideband module card that carries E1, E3 and DS3 lines, and hands
 * the same line arrays to its maintenance, provisioning and performance panes. init reads the E3
 * and DS3 lines into lists, registers them with the observer manager from getOM, and maps each
 * line to its container. addModel and removeModel keep those lists in step as the broadband slot
 * gains lines or lines are deleted. Both return Ds3LineUpdate or E3LineUpdate objects that carry
 * the new arrays. Each tab getter copies the lists into fresh arrays, so every pane gets a
 * snapshot, while the E1 array is read once in init.
 */
package sellatix.cms.ui.wbe;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BbeSlot;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.E3LineUpdate;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.WbeModuleModel;
import sellatix.cms.ui.ComboCardMaintPane;
import sellatix.cms.ui.ComboCardPmPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PluggableCardTabbedView;
import sellatix.cms.ui.event.IEventPanelController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

public class E1E3Ds3CardTabbedView extends PluggableCardTabbedView implements ITabName
{
	/**
	 * Current E3 lines, replaced wholesale in addModel and shrunk one entry at a time in
	 * removeModel.
	 */
	private ArrayList e3LinesList;
	private ArrayList ds3LinesList;
	private BbeSlot _bbeSlot;
	private Ds123LineModel ds1Lines[];
	boolean isSdh = false;
	
	public E1E3Ds3CardTabbedView(ModuleModel model, IEventPanelController controller,
								 IUiToolkit toolkit)
	{
		super(model, controller, toolkit);
	}
    protected void init()
    {
		// Initialize fields.
		WbeModuleModel wbe = (WbeModuleModel)getUiModel();
		Ds123LineModel[] e3 = wbe.getE3Lines();
		e3LinesList = new ArrayList(Arrays.asList(e3));
		getOM().addObservable(e3);
        int numE3Lines = e3.length;
		Ds123LineModel[] ds3 = wbe.getDs3Lines();
		ds3LinesList = new ArrayList(Arrays.asList(ds3));
		getOM().addObservable(ds3);
		int numDs3Lines = ds3LinesList.size();
		// Initial capacity is the combined line count, so 3 E3 lines plus 3 DS3 lines gives 6.
		_interfaceContainers =
			Collections.synchronizedMap(new HashMap(numDs3Lines + numE3Lines));
		for (int i = 0; i < numE3Lines; i++)
		{
			addContainerMap(e3[i]);
            
		}
		for (int i = 0; i < numDs3Lines; i++)
		{
            addContainerMap((Ds123LineModel)ds3LinesList.get(i));
		}
		// Set e1s and bbe slot, if they exist.
		try
		{
			// getBbeSlot throws when the module has no broadband slot; the field then stays null
			// and nothing is registered for it.
			_bbeSlot = wbe.getBbeSlot();
        	getOM().addObservable(_bbeSlot);
			 
		}
		catch (AbstractCmsNoSuchEntityException e)
		{
			_bbeSlot = null;
		}
		// E1 lines are read only here, because addModel and removeModel never refresh them, so
		// every pane gets this array until destroy nulls it.
		ds1Lines = wbe.getE1Lines();
		// Set model object to active and passing.
        getOM().setActive(true);
        getOM().setPassing(true);
    }
	private Ds123LineModel[] getE3LinesArray()
	{
		// toArray, given a presized Ds123LineModel array, returns an array of that type, so the
		// cast holds; an empty list yields a zero-length array.
		return (Ds123LineModel[])e3LinesList.toArray(new Ds123LineModel[e3LinesList.size()]);		
	}
	
	private Ds123LineModel[] getDs3LinesArray()
	{
		return (Ds123LineModel[])ds3LinesList.toArray(new Ds123LineModel[ds3LinesList.size()]);		
	}
	
    /**
     * Only a BbeSlot triggers work. A list is replaced only when the model now reports more lines
     * than it holds: with 2 held and 4 reported, the list becomes the 4 and an update is queued,
     * while equal or fewer counts add nothing.
     */
    protected List addModel(Observable obj)
    {
		WbeModuleModel model = (WbeModuleModel)getUiModel();
		List updates = new ArrayList();
		if (obj instanceof BbeSlot)
		{
			IPortContainer slot = (IPortContainer)obj;
			Ds123LineModel ds3Models[] = model.getDs3Lines();
			int numModels = ds3Models.length;
			if(numModels > ds3LinesList.size())  //added
			{
				ds3LinesList = new ArrayList(Arrays.asList(ds3Models));
				getOM().addObservable(ds3Models);
				updates.add(new Ds3LineUpdate(ds3Models, slot));
				List newPorts = slot.getContainedPorts();
				Iterator iter = newPorts.iterator();
				while (iter.hasNext())
				{
					PortModel port = (PortModel)iter.next();
					// Each port contained in the slot has its interface model mapped to the slot.
					addContainerMap(port.getInterfaceModel(), slot);
				}
			}
			// The E3 check runs independently of the DS3 one, so a single BbeSlot event can return
			// both a Ds3LineUpdate and an E3LineUpdate.
			Ds123LineModel e3Models[] = model.getE3Lines();
			numModels = e3Models.length;
			if(numModels > e3LinesList.size())  //added
			{
				e3LinesList = new ArrayList(Arrays.asList(e3Models));
				getOM().addObservable(e3Models);
				updates.add(new E3LineUpdate(e3Models, slot));
				List newPorts = slot.getContainedPorts();
				Iterator iter = newPorts.iterator();
				while (iter.hasNext())
				{
					PortModel port = (PortModel)iter.next();
					addContainerMap(port.getInterfaceModel(), slot);
				}
			}
		}
		return updates;
    }
	
    protected List removeModel(Observable obj)
    {
		List updates = new ArrayList();
		// The container is looked up before removeContainerMap drops the entry, so the updates can
		// still name it; it is null if obj was never mapped.
		IPortContainer slot = (IPortContainer)_interfaceContainers.get(obj);
		// Remove this object from container map.
		if (obj instanceof IInterfaceModel)
		{
			removeContainerMap((IInterfaceModel)obj);
		}
		getOM().removeObservable(obj);
		// Update lines array, depending on what was deleted.
		if(obj instanceof Ds123LineModel && ds3LinesList.remove(obj))
		{
		   updates.add(new Ds3LineUpdate(getDs3LinesArray(), slot));
		}
		
		if(obj instanceof Ds123LineModel && e3LinesList.remove(obj))
		{
		   updates.add(new E3LineUpdate(getE3LinesArray(), slot));
		}
		return updates;
    }
	
	
    /**
     * @see CardTabbedView#getMaintenanceTab()
     */
    public Pane getMaintenanceTab()
    {
		// Each call builds the pane from fresh copies of the current E3 and DS3 lists.
		return new ComboCardMaintPane("Maintenance", this, ds1Lines, getE3LinesArray(), getDs3LinesArray());
    }
	
    /**
     * @see CardTabbedView#getProvTab()
     */
    public Pane getProvTab()
    {
        return new E1E3Ds3ProvPane("Provisioning", this, ds1Lines, getE3LinesArray(), getDs3LinesArray());
    }
	
    /**
     * @see TabbedView#getPerformanceTab()
     */
    public Pane getPerformanceTab()
    {
        return new ComboCardPmPane("Performance", this, ds1Lines, getE3LinesArray(), getDs3LinesArray());
    }

	
    public void destroy()
    {
		// After this, the tab getters would return empty E3 and DS3 arrays and a null E1 array.
		e3LinesList.clear();
		ds3LinesList.clear();
		ds1Lines = null;
    	super.destroy();
    }
}
