/*
 * A shared base for read-only data sources: subclasses implement the full refresh, every typed
 * refresh falls back to it, and disposal resets the observable manager if one was made.
 */
package sellatix.cms.ui;

import sellatix.util.ObservableManager;

/**
 * Base of the read-only data sources of the panes. The subclass reads its data and makes, mostly
 * lazily, the observable manager kept in dscObservableManager.
 */
public abstract class AbstractRoDataSourceControl implements RoDataSourceControl
{
  /** The observable manager of the data source, once made. */
  protected ObservableManager dscObservableManager = null;

  public abstract void refreshFromModel() throws Exception;

  /** Held back updates are caught up by reading everything again. */
  public void refreshFromModel(int type) throws Exception
  {
    refreshFromModel();
  }

  /** Stops observing the models that the observable manager watches. */
  public void disposeDataSource()
  {
    // The manager stays null until a subclass makes it, so disposing before then does nothing.
    if (dscObservableManager != null)
      dscObservableManager.reset();
  }
}
