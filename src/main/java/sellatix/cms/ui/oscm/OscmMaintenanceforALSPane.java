/*
 * Builds a maintenance tab for an optics module that holds a single ALS page in a left-side
 * sub-tab strip. The constructor stores the equipment model it is given and casts the pane's UI
 * model to OpticsModuleModel. It then reads the module's amplified-line, channel, OMS and OTS
 * model arrays and passes the optics model to an OscmAlsPane created by getAmpliAlsTab. The
 * sub-tab view is keyed to the equipment model, not the optics model. The refresh and navigation
 * hooks do nothing.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsAmplifiedLineModel;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsMultiplexSectionModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

/**
 * Panel with subtabs for OSCM ALS maintenance.
 */
public class OscmMaintenanceforALSPane extends AbstractPane implements ITabName {

	/**
	 * Holds the equipment model passed to the constructor. It is package-visible and stays null
	 * until the constructor assigns it.
	 */
	ModuleModel eqpmtModel = null;
	private OpticsModuleModel model;
	private OpticsAmplifiedLineModel[] ampLineModels;
	private OpticsChannelModel[] chModels;
	private OpticsMultiplexSectionModel[] omsModels;
	private OpticsLineModel[] otsModels;

	/**
	 * Construct a new maintenance pane with an ALS subtab.
	 */
	public OscmMaintenanceforALSPane(String tabName, TabbedView parentView,
			ModuleModel eqpmt) {
		super(tabName, parentView);
		eqpmtModel = eqpmt;
		// The cast runs after super(...), once the UI model is available. It throws
		// ClassCastException for any other model type.
		model = (OpticsModuleModel) getUiModel();

		// fetch matching models ...
		ampLineModels = model.getOpticsAmplifiedLineModels();
		chModels = model.getOpticsChannelModels();
		omsModels = model.getOpticsOMSModels();
		otsModels = model.getOpticsLineModels();
		NodeModelDelegate nodeModel = (NodeModelDelegate) model.getNodeModel();

		// The sub-tab view follows eqpmtModel, while the ALS page receives the optics model.
		subTabs = new SubTabbedView(eqpmtModel, parentView);
		subTabs.addTab("ALS", getAmpliAlsTab(model));

		subTabs.setTabPlacement(SwingConstants.LEFT);

		setLayout(new GridLayout(1, 1));
		add(subTabs);
	}

	/**
	 * Override point for the ALS page. The constructor passes in the optics model it has just
	 * cast.
	 */
	protected Pane getAmpliAlsTab(OpticsModuleModel model) {
		return new OscmAlsPane("ALS", getParentView(), model);
	}

	public boolean hasSubTabs() {
		return true;
	}


	public void refresh() {
	}

	
	public void enteringPage() throws Exception {
	}

	
	public void leavingPage() throws Exception {
	}

	private static final SDebug db = new SDebug("AmpliMaintenancePane");

}
