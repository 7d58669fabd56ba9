/*
 * Builds the amplifier maintenance view as a set of left-placed sub-tabs over one optics module
 * model. The ALS and APC tabs are always added. The wavelength power and OCHNC tabs are added only
 * when the module supports channel power, and the OBFL tab only when the model reports it as
 * supported. Each tab pane except OCHNC comes from a protected factory method, so a subclass can
 * substitute its own pane while keeping the tab order. Refresh and page entry and exit are no-ops
 * here.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.CommonHelper;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.APCCorrectionPane;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.ObflPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

public class AmpliMaintenancePane extends AbstractPane implements ITabName {
    /**
     * Lines that support channel power; this stays null when the module lacks channel power
     * support.
     */
    private AbstractOpticsLineModel aolm[];

    public AmpliMaintenancePane(String logText, TabbedView parentTV, InterfaceModel[] lineModels, String apcTabName) {
        super(logText, parentTV);
        // The UI model must be an OpticsModuleModel, or this cast throws ClassCastException before
        // any tab is built.
        OpticsModuleModel model = (OpticsModuleModel) getUiModel();
        subTabs = new SubTabbedView(getUiModel(), parentTV);

        Pane alsPane = getAmpliAlsTab(model);

        subTabs.addTab("ALS", alsPane);

        // The APC pane gets the sub-tab view as its parent view, while the other panes are built
        // against getParentView().
        subTabs.addTab(apcTabName, getAPCSkippingPane("APC", subTabs, model));

        if (CommonHelper.isChannelPowerSupported(model)) {
            aolm = model.getLinesSupportingChanelPower();
            subTabs.addTab("Wavelength Power", getWlPowerTab(aolm));
            // OCHNC receives every optics interface of the module, not only the lines that support
            // channel power.
            AbstractOpticsLineModel[] ochncitfs = model.getAllOpticsInterfaces();

            subTabs.addTab("OCHNC", getOchnc(ochncitfs));
        }

        if (model.isOFBLSupported()) {
            subTabs.addTab("OBFL", getOBFLTab(model));
        }

        // A 1x1 grid makes the sub-tab view fill the whole pane.
        subTabs.setTabPlacement(SwingConstants.LEFT);
        setLayout(new GridLayout(1, 1));
        add(subTabs);
    }

    protected Pane getWlPowerTab(AbstractOpticsLineModel[] aolm) {
        return new WlPowerPane("Wavelength Power", getParentView(), aolm);
    }

    protected Pane getOBFLTab(OpticsModuleModel model) {
        return new ObflPane("OBFL", getParentView(), model);
    }

    protected Pane getAmpliAlsTab(OpticsModuleModel model) {
        return new AmpliAlsPane("ALS", getParentView(), model);
    }

    protected APCCorrectionPane getAPCSkippingPane(String panename, TabbedView view, OpticsModuleModel olm) {
        return new APCCorrectionPane(panename, view, olm);
    }

    /**
     * This pane has subtabs, so this method returns true.
     */
    public boolean hasSubTabs() {
        return true;
    }

    /**
     * Overridden as a no-op so that the refresh action is not
     * passed on to this pane's subpanes.
     */
    public void refresh() {
    }

    public void enteringPage() throws Exception {
    }

    public void leavingPage() throws Exception {
    }

    /**
     * This factory is private, unlike the others, so subclasses cannot replace it; it also passes
     * this pane as the owner.
     */
    private Pane getOchnc(AbstractOpticsLineModel[] ochncitfs) {
        return new OchncMaintenancePane("OCHNC", getParentView(), this, ochncitfs);
    }
}
