/*
 * Builds the provisioning pane of an amplifier card as a left-placed set of sub tabs: optical
 * line, amplified optical line, an optional OCH tab, alarm profiles and an optional card tab. The
 * line model arrays are read from the card's optics module model during field initialization. They
 * are handed to two inner panes, each showing a Parameters and an Optics Thresholds tab built by
 * the outer pane's protected factory methods, which a subclass can override to supply other panes.
 * Which card tab is added depends on whether the card is TDCU, whether it supports channel power,
 * and its equipment flags.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.CommonHelper;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsAmplifiedLineModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsMultiplexSectionModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.dwdm.DwdmTypeAmpliProvPane;
import sellatix.cms.ui.ochterm.OchTermProvPane;
import sellatix.cms.ui.tdcu.TdcuCompensationProvPane;

import javax.swing.SwingConstants;

/**
 * Provisioning pane of an amplifier card.
 * It contains two or more sub tabs, with one of them being the
 * display specific to this card
 */
public class AmpliProvPane extends NodeProvPane implements ITabName
{
    ModuleModel eqpmtModel = null;
    /**
     * Field initializers run in declaration order after the superclass constructor returns, so
     * model must stay above otsModels and otsAmplifiedModels, which both read it; declared below
     * them it would still be null when they read it.
     */
    protected OpticsModuleModel model = (OpticsModuleModel) getUiModel();

    private OpticsMultiplexSectionModel[] omsModels; // NOT USED for now

    /**
     * This goes through the overridable getOtsLinemodel, so a subclass override runs here before
     * that subclass's own fields are initialized.
     */
    private OpticsLineModel[] otsModels = getOtsLinemodel();

    private OpticsAmplifiedLineModel[] otsAmplifiedModels = model.getOpticsAmplifiedLineModels();

    public AmpliProvPane(String name, TabbedView parentView, ModuleModel eqpmtModel)
    {
        super(name, parentView);
        NodeModelDelegate nodeModel = (NodeModelDelegate) model.getNodeModel();
        this.eqpmtModel = eqpmtModel;

        subTabs = new SubTabbedView(model, parentView);
        subTabs.addTab("Optical Line", getOtsTabs(subTabs, otsModels));

        // Add OTS ampli tabs (TDCU cards do not contain OTS ampli)
        if (!CommonHelper.isTDCUCard(model))
        {
            subTabs.addTab("Opt.Ampli.Line", getOTSAmpliTabs(subTabs, otsAmplifiedModels));
        }

        // Add OCH tab (only channel power capable cards of these equipment types)
        if (CommonHelper.isChannelPowerSupported(model))
        {
            if (model.getEqType() == 294 || model.getEqType() == 295 || model.getEqType() == 296)
            {
                subTabs.addTab("OCH", getOchTermTabs(subTabs));
            }
        }

        /**
         * AlarmProfiles Tab (Common for every Amplifier)
         */
        subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, false));

        // The card tab is added after Alarm Profiles, so it is always the last sub tab; a card
        // that is not TDCU but supports channel power gets no card tab at all.
        if (CommonHelper.isTDCUCard(model))
        {
            addTdcuCompensationPanel();
        }
        else if (!CommonHelper.isChannelPowerSupported(model))
        {
            addDwdmTypeAmpliCardInfoPanel();
        }

        subTabs.setTabPlacement(SwingConstants.LEFT);
        add(subTabs);
    }

    /**
     * Groups the OTS line models into Parameters and Optics Thresholds sub tabs; both tabs receive
     * the same array, so their rows describe the same lines.
     */
    private class AmpliOTSProvPane
            extends NodeProvPane
    {

        public AmpliOTSProvPane(TabbedView parentView, OpticsLineModel[] models)
        {
            super("AmpliOTSProvPane", parentView);

            this.subTabs = new SubTabbedView(getUiModel(), parentView);

            subTabs.addTab("Parameters", getOTSParametersProvTab(models));
            subTabs.addTab("Optics Thresholds", getOptThresholdsTab(models));

            add(subTabs);
        }

        @Override
        public boolean hasSubTabs()
        {
            return true;
        }
    }

    /**
     * Same layout as the OTS pane but over the amplified line models, with the parameters table
     * coming from getOTSAmpliParametersProvTab.
     */
    private class AmpliOTSAmpliProvPane
            extends NodeProvPane
    {

        public AmpliOTSAmpliProvPane(TabbedView parentView, OpticsAmplifiedLineModel[] models)
        {
            super("AmpliOTSAmpliProvPane", parentView);

            this.subTabs = new SubTabbedView(getUiModel(), parentView);

            subTabs.addTab("Parameters", getOTSAmpliParametersProvTab(models));
            subTabs.addTab("Optics Thresholds", getOptThresholdsTab(models));

            add(subTabs);
        }

        @Override
        public boolean hasSubTabs()
        {
            return true;
        }
    }

    protected OpticsLineModel[] getOtsLinemodel()
    {
        return model.getOpticsLineModels();
    }

    protected Pane getOtsTabs(TabbedView parentView, OpticsLineModel[] otsModels)
    {
        return new AmpliOTSProvPane(parentView, otsModels);
    }

    protected Pane getOTSAmpliTabs(TabbedView parentView, OpticsAmplifiedLineModel[] otsAmplifiedModels)
    {
        return new AmpliOTSAmpliProvPane(parentView, otsAmplifiedModels);
    }

    private void addTdcuCompensationPanel()
    {
        subTabs.addTab("Card", new TdcuCompensationProvPane("Compensation Config", subTabs));
    }

    private void addDwdmTypeAmpliCardInfoPanel()
    {
        // Cards flagged by isOPT_PRE, isOPT_RAMP or isOPT_BST_L get no card tab; every other card
        // reaching this method gets the DWDM amplifier card pane over the amplified line models.
        if (!(eqpmtModel.isOPT_PRE() || eqpmtModel.isOPT_RAMP() || eqpmtModel.isOPT_BST_L()))
        {
            subTabs.addTab("Card", new DwdmTypeAmpliProvPane("Ampli Card", subTabs, otsAmplifiedModels));
        }
    }

    protected Pane getOTSAmpliParametersProvTab(OpticsAmplifiedLineModel[] otsAmplifiedModels)
    {
        // getParentView here returns this outer pane's parent view, not the sub tab view the
        // calling inner pane was built on.
        return new AOTSParametersProvPane("Parameters", getParentView(), otsAmplifiedModels);
    }

    protected Pane getOTSParametersProvTab(OpticsLineModel[] otsModels)
    {
        return new OTSParametersProvPane("Parameters", getParentView(), otsModels);
    }

    protected Pane getOchTermTabs(TabbedView parentView)
    {
        return new OchTermProvPane(parentView);
    }

    protected Pane getOptThresholdsTab(AbstractOpticsLineModel[] otsModels)
    {
        return new AmpliOpticalThresholdPane("Optics Thresholds", getParentView(), otsModels);
    }

    @Override
    public boolean hasSubTabs()
    {
        return true;
    }
}
