/*
 * Top-level PM page for TDM lines. It keeps the current line array and builds a TdmPmTableModel
 * over it, with the pane registered as the table listener. When an OCN or DWDM line update
 * arrives, it swaps in the new array, pushes it into the table model and resets the control bar.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

/**
 * Top level page for TDM PM pages.
 */
public class TdmPmPane extends PmPane {
    protected TdmLineModel[] lineModels;

    public TdmPmPane(String name, TabbedView parent, TdmLineModel[] models) {
        super(name, parent);
        // createDataModel reads this field, so it is set before init and registration.
        lineModels = models;

        init();
        registerWithModel();
    }

    // Create a TableModel for PmPane and register this pane
    // as its listener.
    protected PmTableModel createDataModel() {
        // The node model must be a NodeModelDelegate here, or the cast throws.
        PmTableModel model = new TdmPmTableModel(lineModels, (NodeModelDelegate) getUiModel().getNodeModel());
        model.addTableModelListener(this);
        return model;
    }

    // called from super for OcnLineUpdate and DwdmLineUpdate
    protected void refreshMyLines(Object val) {
        if (val instanceof OcnLineUpdate) {
            // Both update types replace the array and refresh the table model the same way; any
            // other value is ignored.
            lineModels = (TdmLineModel[]) ((OcnLineUpdate) val).getModels();
            ((PmTableModel) model).refreshMyLines(lineModels);
            setupControlBar(0, 0);
        } else if (val instanceof DwdmLineUpdate) {
            lineModels = ((DwdmLineUpdate) val).getTdmLineModels();
            ((PmTableModel) model).refreshMyLines(lineModels);
            setupControlBar(0, 0);
        }
    }

    protected String getAllPortsClearStatsTitle() {
        return helpGetAllPortsClearStatsTitle(lineModels, "All statistics for all optical ports on card");
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.TdmPmPane;
    }

    // --------------------------------------------------------------------------
    // --------------------------------------------------------------------------
    // static Debug object
    // --------------------------------------------------------------------------
    protected static final SDebug db = new SDebug("TdmPmPane");
}
