/*
 * Base for node provisioning panes that edit PM threshold tables: each subclass supplies the table
 * model and how edits reach the node model.
 */
package sellatix.cms.ui;

import sellatix.cms.model.NodeModelDelegate;

public abstract class GeneralPmThresholdsPane extends NodeProvPane {

  public GeneralPmThresholdsPane(String text, TabbedView tabbedView) {
    super(text, tabbedView);
  }

  protected abstract ResettablePmThresholdsTableModel dataModel();

  @Override
  public abstract void applyChangesToModel() throws Exception;

  /**
   * The reset action refills the data model first, so the following apply pushes those reset
   * values.
   */
  public void refreshFromNeDefaults() throws Exception {
    ResetPmThresholdsAction action = new ResetPmThresholdsAction(dataModel(), (NodeModelDelegate)getUiModel().getNodeModel());
    action.performAction();
    applyChangesToModel();
  }

}
