/*
 * Builds the provisioning pane for an optical module as a column of sub-tabs on the left: an
 * optical line tab always comes first, then a channel tab or a band tab chosen by the equipment
 * type, then an alarm-profile tab. Each optics tab is an inner pane holding its own Parameters and
 * Optics Thresholds sub-tabs. These are built by calling back into this class's protected factory
 * methods, so a subclass can override those methods to replace the inner panes. The model arrays
 * are read from the UI model once, during field initialization, and handed down to the panes.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsAmplifiedLineModel;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsMultiplexSectionModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import javax.swing.SwingConstants;

public class OadmProvPane extends NodeProvPane implements ITabName {

    ModuleModel eqpmtModel = null;
    /**
     * Field initializers run after the superclass constructor returns and before the constructor
     * body, so getUiModel() must already work then; the four arrays below all depend on this cast.
     */
    protected OpticsModuleModel model = (OpticsModuleModel) getUiModel();
    private OpticsAmplifiedLineModel[] ampLineModels = model.getOpticsAmplifiedLineModels();
    private OpticsChannelModel[] chModels = model.getOpticsChannelModels();
    private OpticsMultiplexSectionModel[] omsModels = model.getOpticsOMSModels();
    private OpticsLineModel[] otsModels = model.getOpticsLineModels();

    public OadmProvPane(String name, TabbedView tabs, ModuleModel eqModel) {
        super(name, tabs);
        NodeModelDelegate nm = (NodeModelDelegate) model.getNodeModel();
        // Must be assigned before initProvPane, which reads the equipment type from it.
        eqpmtModel = eqModel;
        initProvPane(tabs);
    }

    protected void initProvPane(TabbedView tabs) {
        subTabs = new SubTabbedView(model, tabs);
        // the module optical line leads to OTS Params Tab
        subTabs.addTab("Optical Line", getOtsTabs(subTabs));
        // channel cards get a channel tab, band cards a band tab
        if ((134 == eqpmtModel.getEqType()) || (135 == eqpmtModel.getEqType()) || (136 == eqpmtModel.getEqType())) {
            subTabs.addTab("Optical Chn", getOchTabs(subTabs, chModels));
        } else if (137 == eqpmtModel.getEqType() || 138 == eqpmtModel.getEqType()) {
            subTabs.addTab("Optical Band", getOmsTabs(subTabs, omsModels));
        }
        subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, false));
        subTabs.setTabPlacement(SwingConstants.LEFT);
        add(subTabs);
    }

    /* add. 2 sub tabs in this pane */

    private class OadmOtsProvPane extends NodeProvPane {

        public OadmOtsProvPane(TabbedView tabs, OpticsLineModel[] models) {
            super("OadmOtsProvPane", tabs);
            subTabs = new SubTabbedView(getUiModel(), tabs);
            // Calls go through the outer instance, so a subclass of OadmProvPane that overrides
            // these factory methods changes what the inner panes contain.
            subTabs.addTab("Parameters", OadmProvPane.this.getOTSParametersProvTab(models));
            subTabs.addTab("Optics Thresholds", OadmProvPane.this.getOptThresholdsTab(models));
            add(subTabs);
        }

        public boolean hasSubTabs() {
            return true;
        }
    } // class OadmOtsProvPane

    /* add. 2 sub tabs in this pane */

    private class OadmOchProvPane extends NodeProvPane {

        public OadmOchProvPane(TabbedView tabs, OpticsChannelModel[] models) {
            super("OadmOchProvPane", tabs);
            subTabs = new SubTabbedView(getUiModel(), tabs);
            subTabs.addTab("Parameters", OadmProvPane.this.getOCHParametersProvTab(models));
            subTabs.addTab("Optics Thresholds", OadmProvPane.this.getOptThresholdsTab(models));
            add(subTabs);
        }

        public boolean hasSubTabs() {
            return true;
        }
    } // class OadmOchProvPane

    private class OadmOmsProvPane extends NodeProvPane {

        public OadmOmsProvPane(TabbedView tabs, OpticsMultiplexSectionModel[] models) {
            super("OadmOchProvPane", tabs);
            subTabs = new SubTabbedView(getUiModel(), tabs);
            subTabs.addTab("Parameters", OadmProvPane.this.getOmsParametersProvTab(models));
            subTabs.addTab("Optics Thresholds", OadmProvPane.this.getOptThresholdsTab(models));
            add(subTabs);
        }

        public boolean hasSubTabs() {
            return true;
        }
    } // class OadmOmsProvPane

    /**
     * Uses the otsModels field, while the channel and band factories take their array as an
     * argument.
     */
    protected Pane getOtsTabs(TabbedView tabs) {
        return new OadmOtsProvPane(tabs, otsModels);
    }

    protected Pane getOchTabs(TabbedView tabs, OpticsChannelModel[] models) {
        return new OadmOchProvPane(tabs, models);
    }

    protected Pane getOmsTabs(TabbedView tabs, OpticsMultiplexSectionModel[] models) {
        return new OadmOmsProvPane(tabs, models);
    }

    protected Pane getOCHParametersProvTab(OpticsChannelModel[] models) {
        return new OadmOCHParametersProvPane("Parameters", getParentView(), models);
    }

    protected Pane getOTSParametersProvTab(OpticsLineModel[] models) {
        return new OadmOTSParametersProvPane("Parameters", getParentView(), models);
    }

    protected Pane getOmsParametersProvTab(OpticsMultiplexSectionModel[] models) {
        return new OadmOMSParametersProvPane("Parameters", getParentView(), models);
    }

    /**
     * Takes the common base type, so line, channel and band arrays can all be passed here through
     * Java array covariance and share one threshold pane class.
     */
    protected Pane getOptThresholdsTab(AbstractOpticsLineModel[] models) {
        return new OadmOpticalThresholdPane("Optics Thresholds", getParentView(), models);
    }

    /**
     * Reports that this pane has its own sub-tabs, as each inner pane does.
     */
    public boolean hasSubTabs() {
        return true;
    }
}
