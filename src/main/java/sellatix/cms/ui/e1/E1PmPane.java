/*
 * Performance-monitoring pane for E1 lines whose table model is an E1PmTableModel, built from the
 * line models and the UI model's node model cast to NodeModelDelegate.
 */
package sellatix.cms.ui.e1;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13PmPane;

public class E1PmPane extends E13PmPane {

  public E1PmPane(String tabName, TabbedView p, Ds123LineModel[] l) {
    super(tabName, p, l);
  }

  protected PmTableModel getDataModel(Ds123LineModel[] l) {
    return new E1PmTableModel(l,
        ((NodeModelDelegate)getUiModel().getNodeModel()));
  }
}
