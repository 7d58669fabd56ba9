/*
 * Builds the payload performance pane for a DWDM module. It shows RMON Statistics, Utilization and
 * History tabs when there are RMON lines, an SDH or SONET tab when there are TDM lines, and a
 * placeholder pane when there are neither. The constructor stores both line arrays and observes
 * the UI model and every non-null line. createSubTabs builds all five panes once, and setupTabs
 * then picks which of them are attached. Line updates replace the arrays through refreshMyLines;
 * once the pane is initialised, they re-run setupTabs and keep the selected tab where possible.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.RmonLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.rmon.RmonPmHistPane;
import sellatix.cms.ui.rmon.RmonPmStatPane;
import sellatix.cms.ui.rmon.RmonPmUtilPane;

import java.awt.BorderLayout;

public class DwdmPayloadPmPane extends AbstractSubTabbedPane implements ITabName {

    /**
     * Read once from the node's TDM protocol; it picks "SDH" or "SONET" as the title of the TDM
     * pane and of its tab.
     */
    private boolean isSDH;
    private boolean isCombo;
    /**
     * When false, the Utilization pane is still built in createSubTabs but is never attached by
     * setupTabs.
     */
    private boolean supportsUtilization;
    private AbstractPane tdmTab;
    private AbstractPane rmonStatTab;
    private AbstractPane rmonUtilTab;
    private AbstractPane rmonHistTab;
    private AbstractPane unframedTab;
    /**
     * Both arrays must be non-null by the time registerWithModel runs, because it reads their
     * length; null entries inside them are skipped.
     */
    private TdmLineModel[] _tdmLines = null;
    private IRmonModel[] _rmonLines = null;

    public DwdmPayloadPmPane(String name, TabbedView parent, DwdmModuleModel model, TdmLineModel[] tdmLines, IRmonModel[] rmonLines) {
        super(name, parent);
        _tdmLines = tdmLines;
        _rmonLines = rmonLines;
        setLayout(new BorderLayout());
        // registerWithModel reads only the two arrays assigned just above, so those assignments
        // must come first; isSDH, supportsUtilization and isCombo are not yet set at this point.
        registerWithModel();
        isSDH = model.getNodeModel().getTdmProtocolTypeObj().isSdh();
        supportsUtilization = model.supportUtilization();
        int eqType = model.getEqType();
        // cards that carry both TDM and RMON payloads
        isCombo = (eqType == 183 ||
                   eqType == 184 ||
                   eqType == 243 ||
                   eqType == 282 ||
                   eqType == 293 ||
                   model.isADMCard());
    }

    @Override
    protected void registerWithModel() {
        super.registerWithModel();
        getUiModel().addObserver(this);
        for (int i = 0; i < this._tdmLines.length; i++) {
            if (this._tdmLines[i] != null) {
                this._tdmLines[i].addObserver(this);
            }
        }
        for (int i = 0; i < this._rmonLines.length; i++) {
            if (this._rmonLines[i] != null) {
                this._rmonLines[i].addObserver(this);
            }
        }
    }

    @Override
    public void dispose() {
        // Detaching from the models goes through unregisterWithModel, which also runs the
        // superclass dispose.
        unregisterWithModel();
    }

    protected void unregisterWithModel() {
        super.dispose();
        getUiModel().deleteObserver(this);
        for (int i = 0; i < this._tdmLines.length; i++) {
            if (this._tdmLines[i] != null) {
                this._tdmLines[i].deleteObserver(this);
            }
        }
        for (int i = 0; i < this._rmonLines.length; i++) {
            if (this._rmonLines[i] != null) {
                this._rmonLines[i].deleteObserver(this);
            }
        }
    }

    @Override
    public void destroy() {
        // The panes are collected so each built pane is destroyed even if setupTabs never attached
        // it, such as the Utilization pane on a card without utilization. Entries are null if
        // createSubTabs has not run.
        AbstractPane[] panes = new AbstractPane[]{tdmTab, rmonStatTab, rmonUtilTab, rmonHistTab, unframedTab};
        this.subTabs.removeAll();
        for (int i = 0; i < panes.length; i++) {
            if (panes[i] != null) {
                panes[i].destroy();
            }
        }
        super.destroy();
    }

    @Override
    protected void createSubTabs() {
        //TDM
        this.tdmTab = createDwdmTdmPane(this._tdmLines);

        //RMON stats
        this.rmonStatTab = createDwdmRmonStatPane(this._rmonLines);

        //RMON util
        this.rmonUtilTab = createDwdmRmonUtilPane(this._rmonLines);

        //RMON history
        this.rmonHistTab = createDwdmRmonHistPane(this._rmonLines);
        
        // Built with isDwdm set to true; it is attached only when neither line array has entries.
        this.unframedTab = createDwdmUnframedPane(true);
        // The steps above only build the panes; this call decides which of them are attached for
        // the current arrays.
        setupTabs(_tdmLines, _rmonLines);
    }

    @Override
    protected void refreshMyLines(Object newRefresher) {
        DwdmModuleModel model = (DwdmModuleModel) this.getUiModel();
        // An RMON update on a card that is not a combo card empties the TDM array, so only the
        // RMON tabs remain; a TDM update below empties the RMON array in the same way. A combo
        // card keeps both. For equipment type 293 the received lines are first reduced to
        // non-regenerator ones.
        if (newRefresher instanceof RmonLineUpdate) {
            this._rmonLines = ((RmonLineUpdate) newRefresher).getRmonModels();
            if (model.getEqType() == 293) {
                _rmonLines = model.getNonRegenRmonModels(_rmonLines);
            }
            if (!isCombo) {
                this._tdmLines = new TdmLineModel[0];
            }
        } else if (newRefresher instanceof DwdmLineUpdate) {
            this._tdmLines = ((DwdmLineUpdate) newRefresher).getTdmLineModels();
            if (model.getEqType() == 293) {
                _tdmLines = model.getNonRegenSonetModels(_tdmLines);
            }
            if (!isCombo) {
                this._rmonLines = new IRmonModel[0];
            }
        } else {
            return;
        }
        // Before the sub tabs exist, the new arrays are only stored, and createSubTabs picks them
        // up later.
        if (!_inited) {
            return;
        }
        AbstractPane curPane = (AbstractPane) this.subTabs.getSelectedComponent();
        setupTabs(_tdmLines, _rmonLines);
        if (curPane != null) {
            try {
                // If the remembered pane is no longer attached, for example the SONET tab after
                // its lines went away, this call throws IllegalArgumentException and the first
                // remaining tab is selected instead.
                this.subTabs.setSelectedComponent(curPane);
            } catch (IllegalArgumentException ex) {
                if (this.subTabs.getTabCount() > 0) {
                    this.subTabs.setSelectedIndex(0);
                }
            }
        }
    }

    /**
     * Protected factories, so a subclass can supply different panes for the same tabs.
     */
    protected AbstractPane createDwdmTdmPane(TdmLineModel[] lineModels) {
        return new DwdmTdmPmPane(isSDH ? "SDH" : "SONET", getParentView(), lineModels);
    }

    protected AbstractPane createDwdmRmonStatPane(IRmonModel[] lineModels) {
        return new RmonPmStatPane("Statistics", this.subTabs, lineModels, false);
    }

    protected AbstractPane createDwdmRmonUtilPane(IRmonModel[] lineModels) {
        return new RmonPmUtilPane("Utilization", this.subTabs, lineModels);
    }

    protected AbstractPane createDwdmRmonHistPane(IRmonModel[] lineModels) {
        return new RmonPmHistPane("History", this.subTabs, lineModels);
    }
    
    private AbstractPane createDwdmUnframedPane(boolean isDwdm) {
        return NAProtectPane.createPane(getParentView(), isDwdm);
    }
    
    /**
     * Tabs are attached in this order: Statistics, Utilization, History, then SDH or SONET. For
     * example, two RMON lines, no TDM lines and utilization support give three tabs. With no lines
     * of either kind, the unframed pane is the only tab.
     */
    private void setupTabs(TdmLineModel[] tdmLines, IRmonModel[] rmonLines) {
        this.subTabs.removeAll();
        if ((rmonLines != null) && (rmonLines.length > 0)) {
            this.subTabs.add("Statistics", rmonStatTab);
            if (supportsUtilization) {
                this.subTabs.add("Utilization", rmonUtilTab);
            }
            this.subTabs.add("History", rmonHistTab);
        }
        if (tdmLines != null && tdmLines.length > 0) {
            this.subTabs.add(isSDH ? "SDH" : "SONET", tdmTab);
        }
        if (this.subTabs.getComponentCount() == 0) {
            this.subTabs.add(unframedTab);
        }
    }

}
