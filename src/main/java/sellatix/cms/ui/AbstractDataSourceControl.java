/*
 * Holds a dirty flag and one Runnable, set from within the package, that every setDirty call runs.
 */
package sellatix.cms.ui;

/**
 * Base of the data sources of the panes that edit their data: it keeps the dirty flag, tells its
 * pane when the flag is set, and accepts the data unless the subclass checks them.
 */
public abstract class AbstractDataSourceControl extends AbstractRoDataSourceControl
  implements DataSourceControl
{
  private boolean dirty = false;
  /** Told when the dirty flag is set: the pane, which follows it with its Apply button. */
  private Runnable pane;

  public boolean isDirty()
  {
    return dirty;
  }

  public void setDirty(boolean dirty)
  {
    this.dirty = dirty;
    // The pane runs on every call, even when the flag is cleared or set to the value it already
    // had; without a pane nothing is told.
    if (pane != null)
      pane.run();
  }

  void setPane(Runnable pane)
  {
    this.pane = pane;
  }

  public boolean validateData()
  {
    return true;
  }
}
