/*
 * Performance-monitoring pane for amplifier lines. It builds a PmTableModel over the given line
 * models and the UI's node model delegate, and registers itself to hear that model's changes.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class AmpliPMPane extends PmPane {
    private AbstractOpticsLineModel[] lineModels;

    public AmpliPMPane(String lineType, TabbedView view, AbstractOpticsLineModel[] lineModels) {
        super(lineType, view);
        // The field is still null while the parent constructor runs, so createDataModel has the
        // line models only after this assignment.
        this.lineModels = lineModels;
        if (db.on())
            db.println("<init>");
        init();
    }

    @Override
    protected PmTableModel createDataModel() {
        if (db.on())
            db.println("createDataModel");
        PmTableModel pmTableModel = new PmTableModel( lineModels,
            (NodeModelDelegate)getUiModel().getNodeModel());
        pmTableModel.addTableModelListener(this);
        return pmTableModel;
    }

    private static final SDebug db = new SDebug("AmpliPmPane");

    @Override
    public CSHelpID getHelpID() {
        return CSHelpConst.AmpliPmPane;
    }

}
