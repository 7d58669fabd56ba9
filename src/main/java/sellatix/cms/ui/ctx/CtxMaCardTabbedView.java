package sellatix.cms.ui.ctx;

import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.ui.ComboCardMaintPane;
import sellatix.cms.ui.ComboCardPmPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;

import java.util.List;
import java.util.Observable;

/**
 * The tabbed view for a CTX MA card.
 */
public class CtxMaCardTabbedView extends AbstractCtxCardTabbedView implements ITabName {

	/**
	 * A CtxMaCardTabbedView object.
	 * 
	 * @param uiModel
	 *            the module model backing-up the view
	 * @param evtController
	 *            the controller for SystemEvents
	 * @param th
	 *            an object allowing the call of methods of CMSView-level stuff
	 */
	public CtxMaCardTabbedView(ModuleModel uiModel,IEventPanelController evtController,IUiToolkit th){
		super(uiModel, evtController, th);
	}


	/**
	 * Produces a tab for the maintenance operations available on this card.
	 * 
	 * @return A ComboCardMaintPane
	 */
	public Pane getMaintenanceTab(){
		return(new ComboCardMaintPane("Maintenance",
			this, getOcnLinesArray()));
	}


	/**
	 * Produces a tab for the provisioning operations available on this card.
	 * 
	 * @return A CtxProvPane
	 */
	public Pane getProvTab(){
		return(new CtxProvPane("Provisioning",
			this, getOcnLinesArray()));
	}


	/**
	 * Produces a tab for the performance monitoring operations available on
	 * this card.
	 * 
	 * @return A ComboCardPmPane
	 */
	public Pane getPerformanceTab(){
		return(new ComboCardPmPane("Performance",
			this, getOcnLinesArray()));
	}


	/**
	 * Forgets the container of a removed interface and, if it was an optical line, reports the
	 * remaining optical lines.
	 */
	protected List removeModel(Observable activeModel){
		List oldModels = super.removeModel(activeModel);

		if(activeModel instanceof IInterfaceModel){
			IPortContainer ppm = removeContainer((IInterfaceModel)activeModel);

			if(ppm == null){
				db.println("Could not get parent for removed model!");
			}

			// Non-optical interfaces produce no update here.
			if(ocnLinesList.remove(activeModel)){
				oldModels.add(new OcnLineUpdate(getOcnLinesArray(), ppm));
			}
		}
		return(oldModels);
	}
}
