/*
 * Lays out a DWDM module's performance view as left-side tabs: Optics PM, Payload PM and, when the
 * module supports OTN, OTN PM with G.709 and FEC sub tabs. The constructor reads the line, SONET
 * and RMON models from the module model and registers as an observer; for equipment type 293 it
 * also observes each DWDM line model. Each update message queues a refresh that rebuilds the
 * Payload PM and OTN PM tabs in place. Separately, the OTN tab's own pane rebuilds its G.709 and
 * FEC panes when the count of non-interleaved trunks changes.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.RmonLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;

import java.util.Observable;

import javax.swing.SwingConstants;

/**
 * Generates the performance subtabs for DWDM equipment panes.
 */
public class DwdmPerfPane extends AbstractSubTabbedPane implements ITabName {

    /**
     * Read by the optics current-value and history panes when they are built; refreshMyLines
     * replaces it on a DwdmLineUpdate.
     */
    protected AbstractDwdmLineModel[] _lineModels;
    protected IRmonModel[] _rmonModels;
    protected TdmLineModel[] _sonetModels;
    /**
     * Read once in the constructor. It decides in createSubTabs whether the OTN PM pane and tab
     * exist, and refreshTabs finds that tab only if it was added.
     */
    protected boolean _supportsOTN;
    private AbstractPane _otnPmTab;
    private AbstractPane _payPmTab;
    private AbstractPane _optPmTab;

    public DwdmPerfPane(String parentName, TabbedView parentView) {
        super(parentName, parentView);
        DwdmModuleModel mm = (DwdmModuleModel) getUiModel();
        this._lineModels = mm.getAllDwdmLineModels();
        this._sonetModels = mm.getSonetLines();
        _rmonModels = mm.getRmonModels();
        this._supportsOTN = mm.supportsOTN();
        registerWithModel();

        // Only equipment type 293 observes the individual DWDM line models in addition to the
        // module model.
        if (mm.getEqType() == 293) {
            registerLineModels(mm);
        }
    }

    /**
     * Null entries are skipped. For type 293 the OTN pane calls this again when its trunk count
     * changes.
     */
    protected void registerLineModels(DwdmModuleModel mm) {
        AbstractDwdmLineModel[] lines = mm.getDwdmLineModels();
        for (int i = 0; i < lines.length; i++) {
            if (lines[i] != null) {
                lines[i].addObserver(this);
            }
        }
    }

    protected void unregisterLineModels(DwdmModuleModel mm) {
        AbstractDwdmLineModel[] lines = mm.getDwdmLineModels();
        for (int i = 0; i < lines.length; i++) {
            if (lines[i] != null) {
                lines[i].deleteObserver(this);
            }
        }
    }

    @Override
    protected void changeMessage(Observable obs, Object arg) {
        db.info("Got an Update Message for " + obs);
        // Every message, whatever its argument, leads to the same rebuild of the Payload PM and
        // OTN PM tabs. The work is handed to requestRefresh as a Runnable rather than run here.
        requestRefresh(obs, getRefreshThread(obs));
    }

    private Runnable getRefreshThread(final Observable obs) {
        return new Runnable() {

            @Override
            public void run() {
                refreshTabs();
            }
        };
    }

    private void refreshTabs() {
        // Each tab is looked up by title and rebuilt only if present, so a module without OTN
        // skips the second block. The new pane is inserted at the old index, so the tab order
        // stays the same.
        int _payIndex = this.subTabs.indexOfTab("Payload PM");
        if (_payIndex > -1) {
            // The payload pm tab changed, re-initialize it...
            this.subTabs.removeTabAt(_payIndex);
            _payPmTab.destroy();
            _payPmTab = getPayloadPmTab("Payload PM");
            this.subTabs.insertTab("Payload PM", null, _payPmTab, "", _payIndex);
        }

        int _otnIndex = this.subTabs.indexOfTab("OTN PM");
        if (_otnIndex > -1) {
            // otn pm tab changed, re-initialize it
            this.subTabs.removeTabAt(_otnIndex);
            _otnPmTab.destroy();
            _otnPmTab = getG709PmTab("OTN PM");
            this.subTabs.insertTab("OTN PM", null, _otnPmTab, "", _otnIndex);
        }

    }

    @Override
    public void dispose() {
        db.info("Called dispose");
        DwdmModuleModel mm = (DwdmModuleModel) getUiModel();
        // The line models are released before the superclass dispose runs.
        unregisterLineModels(mm);
        super.dispose();
    }

    @Override
    protected void createSubTabs() {
        // Tabs are added in the order Optics PM, Payload PM, then OTN PM when supported, and all
        // are placed on the left side.
        _optPmTab = getOptPmTab("Optics PM");
        _payPmTab = getPayloadPmTab("Payload PM");

        subTabs.addTab("Optics PM", _optPmTab);
        subTabs.addTab("Payload PM", _payPmTab);
        if (_supportsOTN) {
            _otnPmTab = getG709PmTab("OTN PM");
            subTabs.addTab("OTN PM", _otnPmTab);
        }
        subTabs.setTabPlacement(SwingConstants.LEFT);
    }

    private AbstractPane getOptPmTab(String name) {
        // A nested tabbed pane whose current-value and history panes are built over the outer
        // pane's _lineModels.
        return new AbstractSubTabbedPane(name, subTabs) {

            @Override
            public void createSubTabs() {
                subTabs.addTab(
                        "Current Values", new OpticsPmStatPane("Current Values", subTabs, DwdmPerfPane.this._lineModels));
                subTabs.addTab("Historical PM", new OpticsPmHistPane("Historical PM", subTabs, DwdmPerfPane.this._lineModels));
            }
        };
    }

    /**
     * Each call reads fresh SONET and RMON lines from the module and stores them in the shared
     * fields; for type 293 it keeps only the non-regenerator lines. This is why a rebuild from
     * refreshTabs reflects the module's current lines.
     */
    private AbstractPane getPayloadPmTab(String name) {
        DwdmModuleModel mm = (DwdmModuleModel) getUiModel();
        _sonetModels = mm.getSonetLines();
        _rmonModels = mm.getRmonModels();
        if (mm.getEqType() == 293) {
            _sonetModels = mm.getNonRegenSonetModels(_sonetModels);
            _rmonModels = mm.getNonRegenRmonModels(_rmonModels);
        }
        return new DwdmPayloadPmPane("Payload PM", subTabs, mm, _sonetModels, _rmonModels);
    }

    private AbstractPane getG709PmTab(String name) {
        // A nested tabbed pane that holds the G.709 and FEC panes for the module's trunk lines, or
        // a placeholder when there are no trunks.
        return new AbstractSubTabbedPane(name, subTabs) {

            private DwdmCardDualPane g709PmTab;
            private DwdmCardDualPane fecPmTab;
            private DwdmTrkLineModel[] _trunkModels;
            private DwdmModuleModel mm;

            @Override
            protected void init() {
                this.mm = (DwdmModuleModel) getUiModel();
                // ADM cards take their trunks from the ADM-specific accessor; other cards use the
                // plain trunk list.
                if (mm.isADMCard()) {
                    _trunkModels = mm.getAdmDwdmTrkLineModels();
                } else {
                    _trunkModels = mm.getDwdmTrkLineModels();
                }
                // init can run more than once; the OTN and FEC panes are built only on the first
                // call and are rebuilt when the number of trunks changes.
                if (!_inited) {
                    g709PmTab = getOtnPmTab("ITU-T G.709 PM", _trunkModels);
                    fecPmTab = getFECPmTab("FEC PM", _trunkModels);
                }
                // Only modules with a pluggable trunk register this nested pane with the model.
                if (mm.hasPluggableTrunk()) {
                    if (db.on()) {
                        db.println("Registering for pluggable trunk line update");
                    }
                    registerWithModel();
                }
                super.init();
            }

            @Override
            protected void refreshMyLines(Object newRefresher) {
                if (newRefresher instanceof DwdmLineUpdate) {
                    DwdmLineUpdate update = (DwdmLineUpdate) newRefresher;
                    DwdmTrkLineModel[] _newMods;
                    if (mm.isADMCard()) {
                        // remove interleaved trunks from trunk models
                        _newMods = mm.removeIlkTrkLineModels(mm.getAdmDwdmTrkLineModels());
                    } else {
                        // Cards that are not ADM take their trunk list from the update itself
                        // rather than from the module.
                        _newMods = mm.removeIlkTrkLineModels(update.getDwdmTrkLineModels());
                    }
                    // Only a change in the number of non-interleaved trunks triggers a rebuild.
                    // For example, going from 2 trunks to 1 destroys both panes and builds new
                    // ones over the single trunk, while an update with the same count leaves the
                    // panes untouched.
                    if (_newMods.length != _trunkModels.length) {
                        if (db.on()) {
                            db.println("Refreshing " + getFullName() + " pm subtabs for change in trunk number, from " + _trunkModels.length + " to " + _newMods.length);
                        }
                        this._trunkModels = _newMods;
                        if (mm.getEqType() == 293) {
                            DwdmPerfPane.this.registerLineModels(mm);
                        }
                        // The tabs are removed before the old panes are destroyed and rebuilt.
                        // createSubTabs then attaches the new panes, or the placeholder if the
                        // count dropped to zero.
                        this.subTabs.removeAll();
                        g709PmTab.destroy();
                        fecPmTab.destroy();
                        g709PmTab = getOtnPmTab("ITU-T G.709 PM", _trunkModels);
                        fecPmTab = getFECPmTab("FEC PM", _trunkModels);
                        createSubTabs();
                    }
                }
            }

            @Override
            public void createSubTabs() {
                // no trunk lines, so show a message instead of the pm tabs
                if (_trunkModels.length == 0) {
                    this.subTabs.add(NAProtectPane.createPane(getParentView(), true));
                } else {
                    this.subTabs.addTab("ITU-T G.709 PM", g709PmTab);
                    this.subTabs.addTab("FEC PM", fecPmTab);
                }
            }

            private DwdmCardDualPane getOtnPmTab(String name, DwdmTrkLineModel[] trkLineModels) {
                // Wraps the pane for the given trunks in a DwdmCardDualPane; the FEC factory below
                // does the same with a FECPmPane.
                return new DwdmCardDualPane(this.subTabs, trkLineModels, new OtnPmPane(name, this.subTabs, trkLineModels), 4);
            }

            private DwdmCardDualPane getFECPmTab(String name, DwdmTrkLineModel[] trkLineModels) {
                return new DwdmCardDualPane(this.subTabs, trkLineModels, new FECPmPane(name, this.subTabs, trkLineModels), 4);
            }
        };
    }

    @Override
    protected void refreshMyLines(Object newRefresher) {
        // Only stores the new arrays; the tabs themselves are rebuilt through changeMessage and
        // refreshTabs. Any other refresher is logged and ignored.
        if (newRefresher instanceof DwdmLineUpdate) {
            DwdmLineUpdate update = (DwdmLineUpdate) newRefresher;
            if (db.on()) {
                db.println("Received DwdmLineUpdate...");
            }
            this._lineModels = update.getDwdmLineModels();
        } else if (newRefresher instanceof RmonLineUpdate) {
            this._rmonModels = ((RmonLineUpdate) newRefresher).getRmonModels();
        } else {
            if (db.on()) {
                db.println("refreshMyLines received " + newRefresher);
            }
        }
    }
}
