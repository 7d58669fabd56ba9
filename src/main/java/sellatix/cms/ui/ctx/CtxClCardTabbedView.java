/*
 * Extends the CTX tabbed view with DS3 and EC1 line lists and the BBE slot, plus DS1 lines and
 * environmental alarm input and control output arrays, which it passes to the maintenance,
 * provisioning and performance panes. init registers the lines and the slot with getOM() and maps
 * the slot's interfaces to their container. addModel and removeModel keep the DS3, EC1 and optical
 * lists current and append a line-update object naming the affected container to the list they
 * return. The DS1 and alarm arrays are read only in init.
 */
package sellatix.cms.ui.ctx;

import sellatix.cms.model.BbeSlot;
import sellatix.cms.model.CmsNoSuchEntityException;
import sellatix.cms.model.CtxClModuleModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.ComboCardPmPane;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

/**
 * The tabbed view for a CTX CL card.
 */
public class CtxClCardTabbedView extends AbstractCtxCardTabbedView {
	private ArrayList ds3LinesList;
	private ArrayList ec1LinesList;
	private BbeSlot bbeSlot;
	private Ds123LineModel[] ds1Lines;
	private EnvAlarmModel[] alarmInputs;
	private EnvControlModel[] controlOutputs;


	/**
	 * A CtxClCardTabbedView object.
	 * 
	 * @param uiModel
	 *            the CtxClModuleModel backing-up the view
	 * @param evtController
	 *            the controller for SystemEvents
	 * @param th
	 *            an object allowing the call of methods of CMSView-level stuff
	 */
	public CtxClCardTabbedView(ModuleModel uiModel,IEventPanelController evtController,IUiToolkit th){
		super(uiModel, evtController, th);
	}


	protected void init(){
		super.init();
		CtxClModuleModel ctxM = (CtxClModuleModel)getUiModel();

		Ds123LineModel[] lines = ctxM.getDs3Lines();
		ds3LinesList = new ArrayList(Arrays.asList(lines));
		getOM().addObservable(lines);

		TdmLineModel[] ec1_lines = ctxM.getEc1Lines();
		ec1LinesList = new ArrayList(Arrays.asList(ec1_lines));
		getOM().addObservable(ec1_lines);

		// If the module has no BBE slot, bbeSlot stays null and its ports are never mapped;
		// addModel then skips re-mapping.
		try{
			bbeSlot = ctxM.getBbeSlot();

			getOM().addObservable(bbeSlot);
			addContainers(new IPortContainer[]{ bbeSlot });
		}catch(CmsNoSuchEntityException n){
			bbeSlot = null;
		}

		ds1Lines = ctxM.getDs1Lines();
		alarmInputs = ctxM.getAlarmInput();
		controlOutputs = ctxM.getControlOutput();
	}


	private Ds123LineModel[] getDs3LinesArray(){

		return(Ds123LineModel[])ds3LinesList.toArray(new Ds123LineModel[ds3LinesList.size()]);
	}


	private TdmLineModel[] getEc1LinesArray(){

		return(TdmLineModel[])ec1LinesList.toArray(new TdmLineModel[ec1LinesList.size()]);
	}


	/**
	 * When a BbeSlot is added, the stored slot's ports are re-mapped, then fresh DS3 and EC1
	 * arrays are compared by length with the stored lists. Only a list that grew is replaced,
	 * registered and reported, and DS3 is checked first, so at most one update is added per call.
	 * For example, 3 stored DS3 lines and 6 in the model give a Ds3LineUpdate carrying all 6, and
	 * EC1 is not examined on that call.
	 */
	protected java.util.List addModel(Observable activeModel){
		java.util.List newModels = super.addModel(activeModel);
		CtxClModuleModel ctxM;

		if(activeModel instanceof BbeSlot){
			if(bbeSlot != null)
				addContainers(new IPortContainer[]{ bbeSlot });

			ctxM = (CtxClModuleModel)getUiModel();
			IPortContainer ppm = (IPortContainer)activeModel;
			Ds123LineModel[] lines = ctxM.getDs3Lines();
			TdmLineModel[] ec1lines = ctxM.getEc1Lines();

			// kind of horrible, but we must create new arraylist in order to observe all lines...
			if(lines.length > ds3LinesList.size()){
				ds3LinesList = new ArrayList(Arrays.asList(lines));
				getOM().addObservable(lines);
				newModels.add(new Ds3LineUpdate(lines, ppm));
			}else if(ec1lines.length > ec1LinesList.size()){
				ec1LinesList = new ArrayList(Arrays.asList(ec1lines));
				getOM().addObservable(ec1lines);
				newModels.add(new Ec1LineUpdate(ec1lines, ppm));
			}
		}
		return(newModels);
	}


	protected List removeModel(Observable activeModel){
		List oldModels = super.removeModel(activeModel);

		if(activeModel instanceof IInterfaceModel){
			// The container mapping is removed first so that the update can name the container. A
			// null result is logged, but the update is still built with a null container.
			IPortContainer ppm = removeContainer((IInterfaceModel)activeModel);

			if(ppm == null){
				db.println("Could not get parent for removed model!");
			}

			// The model is checked against the DS3, EC1 and optical lists in that order. Only the
			// first list that contains it yields an update, which carries the lines remaining
			// after the removal.
			if(ds3LinesList.remove(activeModel)){
				oldModels.add(new Ds3LineUpdate(getDs3LinesArray(), ppm));
			}else if(ec1LinesList.remove(activeModel)){
				oldModels.add(new Ec1LineUpdate(getEc1LinesArray(), ppm));
			}else if(ocnLinesList.remove(activeModel)){
				oldModels.add(new OcnLineUpdate(getOcnLinesArray(), ppm));
			}
		}
		return(oldModels);
	}


	/**
	 * Produces a tab for the maintenance operations available on this card.
	 * 
	 * @return A CtxMaintPane
	 */
	public Pane getMaintenanceTab(){

		// Each call builds a new pane from arrays copied out of the current lists, so later list
		// changes do not reach an existing pane.
		return(new CtxMaintPane("Maintenance",
			this,ds1Lines,
			getDs3LinesArray(),
			getEc1LinesArray(),
			getOcnLinesArray(),
			alarmInputs,
			controlOutputs));
	}


	/**
	 * Produces a tab for the provisioning operations available on this card.
	 * 
	 * @return A CtxProvPane
	 */
	public Pane getProvTab(){
		return(new CtxProvPane("Provisioning",
			this, ds1Lines,
			getDs3LinesArray(),
			getEc1LinesArray(),
			getOcnLinesArray(),
			alarmInputs,
			controlOutputs));
	}


	/**
	 * Produces a tab for the performance monitoring operations available on
	 * this card.
	 * 
	 * @return A ComboCardPmPane
	 */
	public Pane getPerformanceTab(){

		return(new ComboCardPmPane("Performance",
			this, ds1Lines,
			getDs3LinesArray(),
			getEc1LinesArray(),
			getOcnLinesArray()));
	}


	/**
	 * Clears this class's lists and references before super.destroy, which clears the optical line
	 * list.
	 */
	public void destroy(){
		ds3LinesList.clear();
		ec1LinesList.clear();

		ds1Lines = null;
		alarmInputs = null;
		controlOutputs = null;

		super.destroy();
	}
}
