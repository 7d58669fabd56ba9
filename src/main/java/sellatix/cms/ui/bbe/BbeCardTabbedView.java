package sellatix.cms.ui.bbe;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BbeModuleModel;
import sellatix.cms.model.BbeSlot;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PluggableCardTabbedView;
import sellatix.cms.ui.UnimplementedPane;
import sellatix.cms.ui.event.IEventPanelController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

/**
 * Card view for the BBE module; keeps its own copies of the DS3, DS3XM and EC1 line lists so
 * additions and removals can be detected against the model and pushed to the panes as line
 * updates.
 */
public class BbeCardTabbedView extends PluggableCardTabbedView implements ITabName {

	
	public BbeCardTabbedView(ModuleModel model,IEventPanelController events,IUiToolkit toolkit){
		super(model,events,toolkit);
	}
	
	
  /**
   * Snapshots the three line arrays, registers them and the BBE slot with the observable manager,
   * then turns the manager on. Activation comes last so nothing is passed on before every
   * observable and container mapping exists.
   */
  protected void init(){
    BbeModuleModel model = (BbeModuleModel)getUiModel();

    Ds123LineModel[] ds3Lines = model.getDs3Lines();
    _ds3LinesList = new ArrayList(Arrays.asList(ds3Lines));
    getOM().addObservable(ds3Lines);
    int ds3Length = ds3Lines.length;

    // get the DS3XM lines
    Ds123LineModel[] ds3xmLines = model.getDs3xmLines();
    _ds3xmLinesList = new ArrayList(Arrays.asList(ds3xmLines));
    getOM().addObservable(ds3xmLines);
    int ds3xmLength = ds3xmLines.length;
    
    TdmLineModel[] ec1Lines = model.getEc1Lines();
    _ec1LinesList = new ArrayList(Arrays.asList(ec1Lines));
    getOM().addObservable(ec1Lines);
    int ec1Length = ec1Lines.length;

    // Sized to hold one entry per line of all three kinds. Wrapped as synchronized because update
    // callbacks may reach it from other threads.
    _interfaceContainers = Collections.synchronizedMap(
        new HashMap(ec1Length + ds3Length + ds3xmLength));
    for (int i=0;i<ds3Length;i++) addContainerMap(ds3Lines[i]);
    for (int i=0;i<ds3xmLength;i++) addContainerMap(ds3xmLines[i]);
    for (int i=0;i<ec1Length;i++) addContainerMap(ec1Lines[i]);

    try {
      _bbeSlot = model.getBbeSlot();
      getOM().addObservable(_bbeSlot);
    }
    catch ( AbstractCmsNoSuchEntityException ex ) {
      // A module without a BBE slot is still shown; the slot stays null and slot-driven additions
      // are never seen.
      _bbeSlot = null;
    }
    getOM().setActive(true);
    getOM().setPassing(true);
  }
  private ArrayList _ds3LinesList;
  private ArrayList _ds3xmLinesList;
  private ArrayList _ec1LinesList;
  private BbeSlot _bbeSlot;
  
  private Ds123LineModel[] getDs3LinesArray() {
    return (Ds123LineModel[])_ds3LinesList.toArray(new Ds123LineModel[_ds3LinesList.size()]);
  }

  private Ds123LineModel[] getDs3xmLinesArray() {
    return (Ds123LineModel[])_ds3xmLinesList.toArray(new Ds123LineModel[_ds3xmLinesList.size()]);
  }
  
  private TdmLineModel[] getEc1LinesArray() {
    return (TdmLineModel[])_ec1LinesList.toArray(new TdmLineModel[_ec1LinesList.size()]);
  }
	  
  /**
   * Only a BbeSlot notification is acted on. A line kind counts as added when the model now holds
   * more lines than the cached list. Only the first grown kind, checked in the order DS3, EC1,
   * DS3XM, is handled per call. Any other observable yields an empty list.
   */
  protected List addModel(Observable o){
    BbeModuleModel model = (BbeModuleModel)getUiModel();
    ArrayList list = new ArrayList();
    
    if (o instanceof BbeSlot){
      IPortContainer container = (BbeSlot)o;
      Ds123LineModel[] ds3Lines = model.getDs3Lines();
      TdmLineModel[] ec1Lines = model.getEc1Lines();
      Ds123LineModel[] ds3xmLines = model.getDs3xmLines();

      if ( ds3Lines.length > _ds3LinesList.size() ){
    	// list of TL1 models has changed.  reinitialize list with new models.
        _ds3LinesList = new ArrayList(Arrays.asList(ds3Lines));
	  	// addCallback to observable manager for new DS3 models in list
	    getOM().addObservable(ds3Lines);
	    // Carries the whole new DS3 array, not just the added lines, so the receiver can replace
	    // its array outright.
	    list.add(new Ds3LineUpdate(ds3Lines, container));
	    List piList = container.getContainedPorts();
	    for (PortModel curr : (List<PortModel>)piList){
	      addContainerMap(curr.getInterfaceModel(),container);
	    }
      }
      else if ( ec1Lines.length > _ec1LinesList.size() ){
        // list of TL1 models has changed.  reinitialize list with new models.
        _ec1LinesList = new ArrayList(Arrays.asList(ec1Lines));
        // addCallback to observable manager for new EC1 models in list
        getOM().addObservable(ec1Lines);
        list.add(new Ec1LineUpdate(ec1Lines, container));
        List piList = container.getContainedPorts();
        for (PortModel curr : (List<PortModel>)piList){
          addContainerMap(curr.getInterfaceModel(),container);
        }
      }
      else if ( ds3xmLines.length > _ds3xmLinesList.size() ){
        // list of TL1 models has changed.  reinitialize list with new models.
        _ds3xmLinesList = new ArrayList(Arrays.asList(ds3xmLines));
        // addCallback to observable manager for new Ds123Line(DS3XM models) in list
        getOM().addObservable(ds3xmLines);
        // DS3XM lines go out as a plain line update of the slot, which no DS3 or EC1 page takes.
        list.add(new ModuleModelUpdate(ds3xmLines, container) {});
        
        List piList = container.getContainedPorts();
        for (PortModel curr : (List<PortModel>)piList){
        addContainerMap(curr.getInterfaceModel(),container);
	    }
      }
    }

    return list;
  }

  /**
   * Looks up the owning container before removing the mapping, since the mapping is cleared in the
   * next step. A removed DS3XM line is also a Ds123LineModel; when it is absent from the DS3 list
   * it is dropped from the DS3XM list and no update is produced.
   */
  protected List removeModel(Observable o){
    ArrayList list = new ArrayList();
    IPortContainer container = (IPortContainer)_interfaceContainers.get(o);
    if (o instanceof IInterfaceModel) removeContainerMap((IInterfaceModel)o);
    getOM().removeObservable(o);
    if (o instanceof Ds123LineModel && _ds3LinesList.remove(o)) {
      list.add(new Ds3LineUpdate(getDs3LinesArray(), container));
    }
    else if (o instanceof TdmLineModel && _ec1LinesList.remove(o)) {
      list.add(new Ec1LineUpdate(getEc1LinesArray(), container));
    }
    else if (o instanceof Ds123LineModel) {
      _ds3xmLinesList.remove(o);
    }
    return list;
  }

	public Pane getMaintenanceTab() {
		return new UnimplementedPane("Maintenance",this);
	}

	public Pane getProvTab() {
		// The pane gets array snapshots; later changes reach it only through the update objects.
		return new BbeProvPane("Provisioning",this,getDs3LinesArray(),getDs3xmLinesArray(),getEc1LinesArray());
	}

	public Pane getPerformanceTab() {
		return new UnimplementedPane("Performance",this);
	}

	  public void destroy(){
		  _ds3LinesList.clear();
		  _ds3xmLinesList.clear();
		  _ec1LinesList.clear();
	    super.destroy();
	  }

}
