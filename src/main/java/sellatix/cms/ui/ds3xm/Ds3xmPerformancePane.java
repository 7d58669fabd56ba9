/*
 * Performance-monitoring pane for DS3 lines that leaves layout and behaviour to its parent class
 * and only supplies the table model, built from the given line models and the node model of the UI
 * model.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.AbstractDs123PmPane;

public class Ds3xmPerformancePane extends AbstractDs123PmPane {

	public Ds3xmPerformancePane(String name, TabbedView parent, 
										Ds123LineModel[] ds123Lines) {
		super(name, parent, ds123Lines);
	}

    /**
     * Casts the node model to NodeModelDelegate, so a UI model with any other node model type
     * throws ClassCastException here.
     */
    protected PmTableModel getDataModel(Ds123LineModel [] lineModels) {
	    return new Ds3xmPmTableModel(lineModels, (NodeModelDelegate)getUiModel().getNodeModel());
	}
}
