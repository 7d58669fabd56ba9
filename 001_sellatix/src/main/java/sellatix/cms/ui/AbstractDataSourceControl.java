package sellatix.cms.ui;

/**
 * Base of the data sources of the panes that edit their data: it keeps the dirty flag, and
 * accepts the data unless the subclass checks them.
 */
public abstract class AbstractDataSourceControl extends AbstractRoDataSourceControl
  implements DataSourceControl
{
  private boolean dirty = false;

  public boolean isDirty()
  {
    return dirty;
  }

  public void setDirty(boolean dirty)
  {
    this.dirty = dirty;
  }

  public boolean validateData()
  {
    return true;
  }
}
