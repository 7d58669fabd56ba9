/*
 * Performance pane for DS1i lines that keeps the AbstractDs123PmPane layout and supplies only its
 * table model, a Ds1iPmTableModel over the given lines.
 */
package sellatix.cms.ui.ds1i;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.AbstractDs123PmPane;

public class Ds1iPmPane extends AbstractDs123PmPane {
    public Ds1iPmPane(String name, TabbedView parentView, Ds123LineModel[] lineModels) {
        super(name, parentView, lineModels);
    }
    protected PmTableModel getDataModel(Ds123LineModel[] lineModels) {
        // The node model is cast to NodeModelDelegate, so a node model of any other type throws
        // ClassCastException.
        return new Ds1iPmTableModel(lineModels, (NodeModelDelegate)getUiModel().getNodeModel());
    }
}
