/*
 * Builds the performance-monitoring view of a mux/demux optics module. The constructor reads the
 * module's channel, multiplex-section and line models from the UI model. It then fills a
 * left-placed SubTabbedView with a channel tab and, depending on the parent equipment type, either
 * a band tab or a line tab. The getOpt...PMTab factories each create a PM pane titled "Optics PM"
 * for the parent view. Each inner pane wraps one of those factories in its own single-tab
 * SubTabbedView, which it assigns to the inherited subTabs field before adding it to itself.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsMultiplexSectionModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.oadm.OadmOMSPmPane;
import sellatix.util.SDebug;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

public class MuxDmuxPerfPane extends AbstractPane implements ITabName {

	ModuleModel eqpmtModel = null;
	private OpticsModuleModel model;
	private OpticsChannelModel[] chModels;
	private OpticsMultiplexSectionModel[] omsModels;
	private OpticsLineModel[] otsModels;

	public MuxDmuxPerfPane(String name, TabbedView tabpane, ModuleModel parent) {
		super(name, tabpane);
		this.eqpmtModel = parent;
		// The cast assumes getUiModel returns an OpticsModuleModel; any other model type throws
		// ClassCastException here, before any tab is built.
		model = (OpticsModuleModel) getUiModel();
		chModels = model.getOpticsChannelModels();
		omsModels = model.getOpticsOMSModels();
		otsModels = model.getOpticsLineModels();
		
		NodeModelDelegate NodNodeModel = (NodeModelDelegate) model.getNodeModel();

		subTabs = new SubTabbedView(parent, tabpane);
		subTabs.addTab("Optical Chn", getOptOchPMTab(chModels));

		// Equipment type 133 gets an Optical Band tab built from the multiplex-section models, and
		// every other type gets an Optical Line tab from the line models, so the constructor
		// always adds exactly two tabs.
		if(133 == parent.getEqType()) {
			subTabs.addTab("Optical Band", getOptOmsPMTab(omsModels));
		}else {
			subTabs.addTab("Optical Line", getOptOtsPMTab(otsModels));
		}
		subTabs.setTabPlacement(SwingConstants.LEFT);
		// A 1x1 GridLayout makes the sub-tab view fill the whole pane.
		this.setLayout(new GridLayout(1, 1));
		this.add(subTabs);

	}
	
	
	/**
	 * Wraps the line PM tab in its own sub-tab view. Its lifecycle hooks are empty, so entering,
	 * leaving or refreshing does nothing beyond what the tab itself does.
	 */
	private class MuxDmuxOtsPmPane extends AbstractPane {
		public MuxDmuxOtsPmPane(TabbedView tabpane, OpticsLineModel[] otsModels) {	
			super("MuxDmuxOTSPmPane", tabpane);
			
			subTabs = new SubTabbedView(getUiModel(), tabpane);
			subTabs.addTab("Optics PM", getOptOtsPMTab(otsModels));
			setLayout(new GridLayout(1,1));
			add(subTabs);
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
	}
		
	/**
	 * Same shape as the line wrapper, but its single tab comes from the channel PM factory.
	 */
	private class MuxDmuxOchPmPane extends AbstractPane {
		
		public MuxDmuxOchPmPane(TabbedView tabpane, OpticsChannelModel[] chModels) {
			super("MuxDmuxOCHPmPane", tabpane);
			
			subTabs = new SubTabbedView(getUiModel(), tabpane);
			subTabs.addTab("Optics PM", getOptOchPMTab(chModels));
			setLayout(new GridLayout(1,1));
			add(subTabs);
			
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
		
	}
	
	/**
	 * Same shape again, with its single tab built from the multiplex-section PM factory.
	 */
	private class MuxDmuxOmsPmPane extends AbstractPane {
		
		public MuxDmuxOmsPmPane(TabbedView tabpane, OpticsMultiplexSectionModel[] omsModels) {
			super("MuxDmuxOMSPmPane", tabpane);
		
			subTabs = new SubTabbedView(getUiModel(), tabpane);
			subTabs.addTab("Optics PM", getOptOmsPMTab(omsModels));
			setLayout(new GridLayout(1,1));
			add(subTabs);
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
	}
		
	
	/**
	 * Each wrapper factory returns a new inner pane whose only tab comes from the matching
	 * getOpt...PMTab method.
	 */
	protected Pane getPmOtsTabs(TabbedView tabpane, OpticsLineModel[] chModels) {
		return new MuxDmuxOtsPmPane(tabpane,chModels);
	}
	
	protected Pane getPmOchTabs(TabbedView tabpane, OpticsChannelModel[] chModels) {
		return new MuxDmuxOchPmPane(tabpane,chModels);
	}

	protected Pane getPmOmsTabs(TabbedView tabpane, OpticsMultiplexSectionModel[] omsModels) {
		return new MuxDmuxOmsPmPane(tabpane,omsModels);
	}	
	
	/**
	 * Every call builds a new pane from the title and the parent view.
	 */
	protected Pane getOptOtsPMTab(OpticsLineModel[] models) {
		return new MuxDmuxOTSPmPane("Optics PM", getParentView());
	}
	
	protected Pane getOptOchPMTab(OpticsChannelModel[] models) {
		return new MuxDmuxOCHPmPane("Optics PM", getParentView());
	}
	
	protected Pane getOptOmsPMTab(OpticsMultiplexSectionModel[] models) {
		return new OadmOMSPmPane("Optics PM",getParentView());
	}

    /**
     * Always reports that this pane carries sub-tabs.
     */
    public boolean hasSubTabs()
    {
      return true;
    }
    
	public void refresh() {}

	public void enteringPage() throws Exception {
	}

	public void leavingPage() throws Exception {
	}

	/** Debug logging handler for this pane */
	private static final SDebug db = new SDebug("MuxDmuxPerfPane");
}
