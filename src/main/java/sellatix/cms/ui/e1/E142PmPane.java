/*
 * Performance pane for E1-42 cards that reuses the E1/E3 pane and differs from it in two ways: it
 * builds an E142PmTableModel as its data model and returns the E1-42 help ID.
 */
package sellatix.cms.ui.e1;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13PmPane;

/**
 * Performance pane for E1-42 cards
 */
public class E142PmPane extends E13PmPane {

  public E142PmPane(String text, TabbedView parentView, Ds123LineModel[] models) {
    super(text, parentView, models);
  }

  /**
   * The pane's node model is cast to NodeModelDelegate because the table model needs that type.
   */
  protected PmTableModel getDataModel(Ds123LineModel[] models) {
    return new E142PmTableModel(models, (NodeModelDelegate)getUiModel().getNodeModel());
  }
  
  /**
   * get the pane's CSHelpID
   */
  public CSHelpID getHelpID() {
    return CSHelpConst.E142PmPane;
  }

}
