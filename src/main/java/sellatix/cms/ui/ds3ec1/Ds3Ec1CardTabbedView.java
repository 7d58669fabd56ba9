package sellatix.cms.ui.ds3ec1;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3Ec1ModuleModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.ComboCardMaintPane;
import sellatix.cms.ui.ComboCardPmPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PluggableCardTabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

/**
 * Tabbed pane interface for DS3/EC1 cards. General layout is handled in the
 * superclass. Subclass methods here tailor the Maintenance, Provisioning and
 * Performance Monitoring panes to handle the mixed DS3 and EC1 lines.
 */
public class Ds3Ec1CardTabbedView extends PluggableCardTabbedView implements ITabName
  {
    private ArrayList _ds3LinesList;
    private ArrayList _ec1LinesList;
    private IPortContainer _bbeSlot;

  public Ds3Ec1CardTabbedView(ModuleModel uiModel, IEventPanelController controller,
        IUiToolkit uiToolkit)
          {
            super(uiModel, controller, uiToolkit);
          }

    /**
     * Registers the DS3 and EC1 lines and the BBE slot, then initializes the
     * superclass.
     */
    protected void init()
      {
        Ds3Ec1ModuleModel slotModel = ((Ds3Ec1ModuleModel) getUiModel());
        
        // The line arrays are copied into lists, so the list sizes record the counts that addModel
        // later compares against to spot new lines.
        Ds123LineModel[] ds3Lines = slotModel.getDs3Lines();
        _ds3LinesList = new ArrayList(Arrays.asList(ds3Lines));
        getOM().addObservable(ds3Lines);
        int ds3NumLines = ds3Lines.length; 
        
        TdmLineModel[] ec1Lines = slotModel.getEc1Lines();
        _ec1LinesList = new ArrayList(Arrays.asList(ec1Lines));
        getOM().addObservable(ec1Lines);
        int ec1NumLines = ec1Lines.length; 
        
        // Sized for every DS3 and EC1 line and synchronized, because update callbacks may touch
        // the map from other threads.
        _interfaceContainers = Collections.synchronizedMap(new HashMap(ds3NumLines + ec1NumLines));
        
        for (int i = 0; i < ds3NumLines; i++)
          {
            try
              {
                _interfaceContainers.put(ds3Lines[i], ds3Lines[i].getPortModel().getParent());
              }
            catch (AbstractCmsNoSuchEntityException e)
              {
                // A line whose port no longer exists is left out of the container map, but it
                // stays in its line list.
                db.println("Caught NoSuchEntity in init!");
                if (db.on())
                  db.printStackTrace(e);
              }
          }
        
        for (int i = 0; i < ec1NumLines; i++)
          {
            try
              {
                _interfaceContainers.put(ec1Lines[i], ec1Lines[i].getPortModel().getParent());
              }
            catch (AbstractCmsNoSuchEntityException e)
              {
                db.println("Caught NoSuchEntity in init!");
                if (db.on())
                  db.printStackTrace(e);
              }
          }
        
        _bbeSlot = slotModel.getBbeSlot();
        getOM().addObservable((Observable) _bbeSlot);
        // Must run after the lists and the map are filled, since the superclass builds the tabs
        // from these arrays.
        super.init();
      }

    private Ds123LineModel[] getDs3LinesArray()
      {
        return (Ds123LineModel[]) _ds3LinesList.toArray(new Ds123LineModel[_ds3LinesList.size()]);
      }

    private TdmLineModel[] getEc1LinesArray()
      {
        return (TdmLineModel[]) _ec1LinesList.toArray(new TdmLineModel[_ec1LinesList.size()]);
      }

    /**
     * If the model that got added to this view brings new DS3 or EC1 lines,
     * we add them to our list of interfaces and send an appropriate line
     * update message. Otherwise, handle the update in the superclass.
     */
    protected List addModel(Observable addModel)
      {
        Ds3Ec1ModuleModel slotModel = ((Ds3Ec1ModuleModel) getUiModel());
        ArrayList updates = new ArrayList();

        if (addModel instanceof IPortContainer)
          {
            Ds123LineModel[] ds3Lines = slotModel.getDs3Lines();
            TdmLineModel[] ec1Lines = slotModel.getEc1Lines();
            
            // New lines are detected only when a type's line count grows; when both counts grow,
            // only the DS3 side is handled in this call.
            if (ds3Lines.length > _ds3LinesList.size()) // Listen for more lines of DS3 type
              {
                _ds3LinesList = new ArrayList(Arrays.asList(ds3Lines));
                getOM().addObservable(ds3Lines);
                updates.add(new Ds3LineUpdate(ds3Lines,(IPortContainer)addModel));
                
                // Every line of that type, old and new, is now mapped to the added container,
                // replacing earlier entries.
                for (int i = 0; i < ds3Lines.length; i++)
                  _interfaceContainers.put(ds3Lines[i], addModel);
              }
            else if (ec1Lines.length > _ec1LinesList.size()) // Listen for more lines of EC1 type
              {
                _ec1LinesList = new ArrayList(Arrays.asList(ec1Lines));
                getOM().addObservable(ec1Lines);
                updates.add(new Ec1LineUpdate(ec1Lines, (IPortContainer)addModel));
                
                for (int i = 0; i < ec1Lines.length; i++)
                  _interfaceContainers.put(ec1Lines[i], addModel);
              }
           }

        // Falls back to the superclass only when no line update was produced.
        return updates.size() > 0 ? updates : super.addModel(addModel);
      }

    /**
     * If the model removed is one of the Ds3Ec1 lines, we remove it from the
     * list of containers; otherwise we handle in the superclass.
     */
    protected List removeModel(Observable remModel)
      {
        ArrayList updates = new ArrayList();
        // The container must be looked up before the entry is removed, because the update message
        // needs it.
        IPortContainer container = (IPortContainer) _interfaceContainers.get(remModel); // Need to check this before removal
        _interfaceContainers.remove(remModel);
        getOM().removeObservable(remModel);  
        
        // Type checks are needed because one removal may match a list only by equals; only a real
        // removal from a list creates an update.
        if ((remModel instanceof Ds123LineModel) && (_ds3LinesList.remove(remModel)))
          {
            // container is null when the line was never mapped, for example after a missing-entity
            // error in init.
            updates.add(new Ds3LineUpdate(getDs3LinesArray(), container));
          }
        else if ((remModel instanceof TdmLineModel) && (_ec1LinesList.remove(remModel)))
          {
            updates.add(new Ec1LineUpdate(getEc1LinesArray(), container));
          }

        return updates.size() > 0 ? updates : super.removeModel(remModel);
      }

    public Pane getMaintenanceTab()
      {
        ComboCardMaintPane maintPane = new ComboCardMaintPane("Maintenance", this, getDs3LinesArray(),
            getEc1LinesArray());
        return maintPane;
      }

    public Pane getProvTab()
      {
        Pane provPane = new Ds3Ec1ProvPane("Provisioning", this, getDs3LinesArray(), getEc1LinesArray());
        return provPane;
      }

    public Pane getPerformanceTab()
      {
        Pane pmTab = new ComboCardPmPane("Performance", this, getDs3LinesArray(), getEc1LinesArray());
        return pmTab;
      }

    /**
     * Empty the ArrayLists of containers.
     */
    public void destroy()
      {
        // Clears the lists before the superclass teardown, so the tab getters return empty arrays
        // afterwards.
        _ds3LinesList.clear();
        _ec1LinesList.clear();
        super.destroy();
      }
  }
