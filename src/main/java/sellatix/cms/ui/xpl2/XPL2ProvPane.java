/*
 * Builds the left-aligned sub-tab tree for an XPL2 module's provisioning view, and keeps its Layer
 * 2 tabs enabled only while the card runs in an L2 switch operating mode. The constructor adds the
 * tabs once, in a fixed order. enteringPage registers this pane as an observer of the module model
 * and applies the mode check, update repeats the check on CHANGED notifications, and leavingPage
 * unregisters. The OTN tab builds its line, threshold and trail trace panes on first use, and
 * rebuilds the trunk-based ones when a line update changes how many trunk lines exist.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.TraceMode;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.dwdm.DwdmCardDualPane;
import sellatix.cms.ui.dwdm.DwdmG709LineProvPane;
import sellatix.cms.ui.dwdm.DwdmLinePane;
import sellatix.cms.ui.dwdm.FECThresholdPane;
import sellatix.cms.ui.dwdm.OpticalThresholdPane;
import sellatix.cms.ui.dwdm.OtnThresholdPane;
import sellatix.cms.ui.ppm.PpmProvPane;
import sellatix.cms.ui.rmon.RmonThresholdPane;
import sellatix.cms.ui.trace.GenericTraceProvPane;

import java.util.Observable;

import javax.swing.SwingConstants;

public class XPL2ProvPane extends NodeProvPane {
    /**
     * Module whose tabs are shown; this pane observes it between enteringPage and leavingPage.
     */
    private XPL2ModuleModel moduleModel;
    /**
     * Title given to the OTN line pane itself; the tab that holds it is added under the literal
     * "OTN Lines".
     */
    private static final String OTN_LINE_PROV_TAB = "OTN Lines";

    public XPL2ProvPane(String name, TabbedView tabbedView, XPL2ModuleModel model) {
        super(name, tabbedView);
        moduleModel = model;
        // Tab order matters: disableL2Tabs treats selected indexes 1 to 5 as the Protection
        // through QinQ tabs added right after Ether Ports at index 0.
        subTabs = new SubTabbedView(moduleModel, tabbedView);
        subTabs.addTab("Ether Ports", getEtherPortsTab(subTabs));
        subTabs.addTab("Protection",
                new XPL2ProtectionProvPane("Protection", getParentView(), moduleModel));
        subTabs.addTab("SVLAN", new XPL2SvlanTabbedProvPane("SVLAN", getParentView(), moduleModel));
        subTabs.addTab("Profiles Mapping",
                new XPL2SvlanProfileMappingProvPane("Profiles Mapping", getParentView(), moduleModel));
        subTabs.addTab("QoS", new XPL2QoSProvPane("QoS", getParentView(), moduleModel));
        subTabs.addTab("QinQ", new XPL2QinQProvPane("QinQ", getParentView(), moduleModel, (short) 0, (short) 0, null));
        subTabs.addTab("MVR", new XPL2MvrProvPane("MVR", subTabs));
        subTabs.addTab("Security", getSecurityProvTab(subTabs));

        subTabs.addTab("Optics Thresholds",
                new OpticalThresholdPane("Optics Thresholds", getParentView(), moduleModel));

        subTabs.addTab("RMON Thresholds",
                new RmonThresholdPane("RMON Thresholds", getParentView(), moduleModel.getRmonModels()));
        subTabs.addTab("OTN", getOTNProvTab(subTabs));
        subTabs.addTab("Pluggable Port Modules", new PpmProvPane("Pluggable Port Modules", subTabs, false));
        subTabs.addTab("Card", new XPL2CardProvPane("Card", subTabs));
        subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, false));

        //Esto lo alineas a la izquierda
        subTabs.setTabPlacement(SwingConstants.LEFT);
        this.add(subTabs);
    }

    @Override
    public void enteringPage() throws Exception {
        // Registering first means later mode changes reach update, while the direct call sets the
        // tabs for the mode the model holds now.
        moduleModel.addObserver(this);
        disableL2Tabs();
    }

    @Override
    public void leavingPage() throws Exception {
        // Paired with enteringPage so a pane that is no longer shown stops reacting to module
        // changes.
        moduleModel.deleteObserver(this);
    }

    private Pane getOTNProvTab(TabbedView tabbedView) {
        return new AbstractSubTabbedPane("OTN", tabbedView) {
            // The panes are built once and kept. Later calls to createSubTabs only re-add them;
            // refreshMyLines rebuilds the trunk-based panes when the trunk count changes.
            private boolean panesBuilt = false;
            private Pane otnLineTab;
            private Pane g709ThrTab;
            private Pane fecThrTab;
            private Pane ttiPane;

            private DwdmTrkLineModel[] _trunkModels;
            private DwdmModuleModel mm;

            @Override
            public void createSubTabs() {
                // Runs on every createSubTabs call and reloads the trunk list, even though the
                // panes are built only on the first call.
                mm = (DwdmModuleModel) getUiModel();
                _trunkModels = mm.getDwdmTrkLineModels();
                if (!panesBuilt) {
                    // without descendants of equipment type 279 only the trunk lines are shown
                    if(((EntityModel) getUiModel()).getDescendantsOfEqType(279).isEmpty()){
                        otnLineTab = getOTNLineTab(_trunkModels);
                    }else{
                        otnLineTab = getOTNLineTab(mm.getDwdmLineModels());
                    }
                    // Threshold and TTI panes are built from the trunk lines only, whichever lines
                    // the OTN Lines pane shows.
                    buildTrunkPanes();
                    panesBuilt = true;
                }
                setupTabs();
                // registerWithModel is what feeds line updates to refreshMyLines; without a
                // pluggable trunk no registration is made here.
                if (mm.hasPluggableTrunk()) {
                    if (db.on())
                        db.println("Registering for pluggable trunk line update");
                    registerWithModel(); // to update _trunkModels
                }
            }

            private void buildTrunkPanes() {
                g709ThrTab = getOtnThresholdsTab(_trunkModels);
                fecThrTab = getFECThresholdsTab(_trunkModels);
                ttiPane = getTTITab(_trunkModels);
            }

            private void setupTabs() {
                subTabs.addTab("OTN Lines", otnLineTab);
                subTabs.addTab("ITU-T G.709 Thresholds", g709ThrTab);
                subTabs.addTab("FEC Thresholds", fecThrTab);
                // With no trunk lines the TTI pane is still built but not shown; for example, a
                // count going from 0 to 1 makes the next setupTabs add it.
                if (_trunkModels.length > 0) { // only for trunk lines
                    subTabs.addTab("Trail Trace Identifier", ttiPane);
                }
            }

            private Pane getOTNLineTab(AbstractDwdmLineModel[] lineModels) {
                return new DwdmG709LineProvPane(OTN_LINE_PROV_TAB, subTabs, lineModels);
            }

            private Pane getOtnThresholdsTab(DwdmTrkLineModel[] trunkLineModels) {
                return new DwdmCardDualPane(subTabs,
                        trunkLineModels, new OtnThresholdPane("ITU-T G.709 Thresholds", subTabs, trunkLineModels),
                        4);
            }

            private Pane getFECThresholdsTab(DwdmTrkLineModel[] trunkLineModels) {
                return new DwdmCardDualPane(subTabs,
                        trunkLineModels, new FECThresholdPane("FEC Thresholds", subTabs, trunkLineModels), 4);
            }

            private Pane getTTITab(DwdmTrkLineModel[] trunkLineModels) {
                return new GenericTraceProvPane("Trail Trace Identifier", subTabs, TraceMode.TTI, trunkLineModels, 1);
            }

            /*
             * Rebuilds the subtabs when the number of trunk lines changes.
             */
            @Override
            protected void refreshMyLines(Object upd) {
                if (upd instanceof DwdmLineUpdate) {
                    DwdmLineUpdate dwdmLineUpd = (DwdmLineUpdate) upd;
                    // Lines filtered out by removeIlkTrkLineModels are dropped before comparing,
                    // so only the remaining trunk lines count.
                    DwdmTrkLineModel[] trunkModels = mm.removeIlkTrkLineModels(dwdmLineUpd.getDwdmTrkLineModels());
                    // Only the count is compared, so an update carrying the same number of
                    // different trunk lines leaves the existing panes in place.
                    if (trunkModels.length != _trunkModels.length) {
                        if (db.on()) {
                            db.println("Refreshing " + getFullName() + " pm subtabs for change in trunk number, from "
                                    + _trunkModels.length + " to " + trunkModels.length);
                        }
                        _trunkModels = trunkModels;
                        // Removing all tabs and calling setupTabs again adds or drops the TTI tab
                        // with the thresholds and TTI panes rebuilt for the new trunk lines.
                        subTabs.removeAll();
                        // The replaced panes are destroyed before new ones are built from the new
                        // trunk list; the OTN Lines pane is not rebuilt, and setupTabs re-adds the
                        // same instance.
                        g709ThrTab.destroy();
                        fecThrTab.destroy();
                        ttiPane.destroy();
                        buildTrunkPanes();
                        setupTabs();
                    }
                }
            }
        };
    }

    private Pane getEtherPortsTab(TabbedView tabbedView) {
        return new AbstractSubTabbedPane("Ether Ports", tabbedView) {
            @Override
            public void createSubTabs() {
                // The tabs are built from the module model behind this sub-tab pane each time
                // createSubTabs runs.
                XPL2ModuleModel uiModel = (XPL2ModuleModel) getUiModel();
                subTabs.addTab("Ports", new DwdmLinePane("Unframed", subTabs, uiModel.getDwdmLineModels(), DwdmLinePane.PaneType.PLUGGABLES));
                subTabs.addTab("Ethernet", new XPL2MapEtherPortProvPane("Ethernet", getParentView(), uiModel));
                // Equipment type 272 adds two tabs, for PDH Ethernet parameters and electrical
                // lines; other types show only Ports and Ethernet.
                if (uiModel.getEqType() == 272) {
                    subTabs.addTab("PDH Ethernet Parameters",
                            new XPL2EtherPdhProvPane("PDH Ethernet Parameters", getParentView(), uiModel));
                    subTabs.addTab("Electrical Lines",
                            new XPL2PdhTabbedProvPane("Electrical Lines", getParentView(), uiModel));
                }
            }

        };
    }

    private Pane getSecurityProvTab(TabbedView tabbedView) {
        return new AbstractSubTabbedPane("Security", tabbedView) {
            @Override
            public void createSubTabs() {
                subTabs.addTab("MAC Filter ", new XPL2SecurityProvPane("MAC Filter ", subTabs));
            }
        };
    }

    @Override
    public boolean hasSubTabs() {
        return true;
    }

    public void disableL2Tabs() {
        DwdmModuleModel mm = (DwdmModuleModel) getUiModel();
        eCardOperMode cardOperMode = mm.getCardOperMode();
        // Only these two L2 switch modes enable the L2 tabs; any other mode, including null, takes
        // the else branch and disables them.
        if (cardOperMode == eCardOperMode.OPER_MODE_10GEXP_TXP_L2_SWITCH || cardOperMode == eCardOperMode.OPER_MODE_GEXP_MXP_L2_SWITCH) {
            setTabEnabled(true);
        } else {
            //desactivar todas las pestanas de L2
            setTabEnabled(false);

            int indexActualSelected = subTabs.getSelectedIndex();
            // A selection on a tab that is now disabled, such as index 3 (QoS), moves to Ether
            // Ports; index 0 and indexes above 5 keep their selection.
            if (indexActualSelected > 0 && indexActualSelected < 6) {
                subTabs.setSelectedIndex(subTabs.indexOfTab("Ether Ports"));
            }
        }
    }

    public void setTabEnabled(boolean flag) {
        // Each tab is looked up by title, so these strings must match the constructor's titles
        // exactly.
        subTabs.setEnabledAt(subTabs.indexOfTab("Protection"), flag);
        subTabs.setEnabledAt(subTabs.indexOfTab("SVLAN"), flag);
        subTabs.setEnabledAt(subTabs.indexOfTab("Profiles Mapping"), flag);
        subTabs.setEnabledAt(subTabs.indexOfTab("QoS"), flag);
        subTabs.setEnabledAt(subTabs.indexOfTab("QinQ"), flag);
        subTabs.setEnabledAt(subTabs.indexOfTab("MVR"), flag);
        subTabs.setEnabledAt(subTabs.indexOfTab("Security"), flag);

    }

    /*
        * Model Observer update method. Re-evaluates the L2 tabs when the
        * module model changes.
        */
    @Override
    public void update(Observable observedModel, Object updateObject) {
        // The superclass handling runs first; the L2 check then applies only to notifications from
        // the XPL2 module.
        super.update(observedModel, updateObject);
        if (observedModel instanceof XPL2ModuleModel) {
            // Module notifications are cast to Integer, and only a value equal to CHANGED triggers
            // a re-check of the operating mode.
            Integer updVal = (Integer) updateObject;
            if (updVal.equals(ModelUpdateType.CHANGED)) {
                disableL2Tabs();
            }
        }
    }

}
