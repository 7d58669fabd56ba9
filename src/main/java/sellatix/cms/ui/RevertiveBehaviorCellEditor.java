/*
 * Builds a table cell editor whose combo box offers revertive behaviors: an optional non-revertive
 * entry first, then one revertive entry for each time listed in
 * RevertiveBehaviorPanel.reversionTimes, all drawn by RevertiveBehaviorRenderer.
 */
package sellatix.cms.ui;

import sellatix.cms.model.RevertiveBehavior;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/**
 * Edits a revertive behavior (IRevertiveBehavior) in a table: a combo box of "never" and of the
 * reversion times of RevertiveBehaviorPanel.
 */
public class RevertiveBehaviorCellEditor extends DefaultCellEditor
{
  /** The reversion mode of a behavior that does not revert. */
  private static final int NON_REVERTIVE = 1;
  /** The reversion mode of a behavior that reverts after its reversion time. */
  private static final int REVERTIVE = 2;

  /**
   * @param withNever whether "never" (non-revertive) is offered
   */
  public RevertiveBehaviorCellEditor(boolean withNever)
  {
    // The combo box must exist before DefaultCellEditor's constructor runs, hence the static
    // factory; the editor then returns whichever entry is selected.
    super(getComboBox(withNever));
  }

  /**
   * A combo box of the revertive behaviors: "never" first when asked, then one per reversion
   * time.
   */
  public static JComboBox getComboBox(boolean withNever)
  {
    JComboBox box = new JComboBox();
    if (withNever)
      box.addItem(new RevertiveBehavior(NON_REVERTIVE, RevertiveBehaviorPanel.DEFAULT_REVERSION_TIME));
    for (int i = 0; i < RevertiveBehaviorPanel.reversionTimes.length; i++)
      box.addItem(new RevertiveBehavior(REVERTIVE, RevertiveBehaviorPanel.reversionTimes[i].getTime()));
    // Without this renderer the box would show each entry's toString.
    box.setRenderer(new RevertiveBehaviorRenderer());
    return box;
  }
}
