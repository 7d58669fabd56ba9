/*
 * Declares what a read-only pane needs from its data source: reloading from the models, either
 * plainly or after held-back updates, exposing its observable manager, and releasing its observers
 * when done.
 */
package sellatix.cms.ui;

import sellatix.util.IObservableManager;

/**
 * The data behind a pane that only shows them: read again from the models on request, with the
 * observable manager through which the pane hears of the models' changes.
 */
public interface RoDataSourceControl
{
  /** Reads the data again from the models. */
  void refreshFromModel() throws Exception;

  /**
   * Reads the data again after updates were held back while the pane was hidden; type is the
   * state of the blocking mode controller that collected them.
   */
  void refreshFromModel(int type) throws Exception;

  IObservableManager getObservableManager();

  /** Stops observing the models. */
  void disposeDataSource();
}
