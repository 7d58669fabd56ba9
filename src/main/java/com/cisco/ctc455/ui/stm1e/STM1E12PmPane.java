/*
 * Performance-monitoring pane whose table model is an STM1E12PmTableModel built from the given
 * line models and the node model. lineModels is assigned before init is called, so createDataModel
 * sees it if init builds the data model.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;

public class STM1E12PmPane extends PmPane {

    private TdmLineModel[] lineModels;

    public STM1E12PmPane(String name, TabbedView view, TdmLineModel[] lineModels) {
        super(name, view);
        this.lineModels = lineModels;
        init();
    }

    protected PmTableModel createDataModel() {

        // The cast requires the UI's node model to be a NodeModelDelegate, and the pane registers
        // as a listener on the model it creates.
        PmTableModel model = new STM1E12PmTableModel(lineModels,
                                                   (NodeModelDelegate)getUiModel().getNodeModel());
        model.addTableModelListener(this);
        return model;
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.STM1E12PmPane;
    }

}
