/*
 * A Swing table model over an array of row models, any of which may be Observable: edits made by a
 * subclass flag rows in rowDirty, isDirty reports whether any row is flagged, and setDirty(false)
 * clears them all once the rows are applied. The observable manager is made with this model as its
 * observer, so a change in any watched model arrives in update and refires the whole table later
 * on the Swing thread. Subclasses fill columnNames and read cells from cmsModels, and
 * disposeDataSource resets the manager.
 */
package sellatix.cms.ui;

import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * Base of the provisioning table models: one row per model (cmsModels), edits mark their rows
 * dirty, and the subclass writes the dirty rows in applyToModel. The models are watched through
 * the observable manager, and their changes read again on the Swing thread.
 */
public abstract class AbstractProvTableModel extends AbstractTableModel
  implements DataSourceControl, Observer
{
  private static final SDebug db = new SDebug("AbstractProvTableModel");

  /** The models of the rows. */
  protected Object[] cmsModels = new Object[0];
  /**
   * Always equal to cmsModels.length after setModels; getRowCount returns it.
   */
  protected int numLines = 0;
  /** Which rows were edited and not yet applied. */
  protected boolean[] rowDirty = new boolean[0];
  protected String[] columnNames = new String[0];
  /** The prefix of the attribute names of the table's values. */
  protected String prefix;
  protected ObservableManager observableManager;
  /** Whether the user may edit the table. */
  protected boolean enabled = true;

  /**
   * @param autoReset whether the observable manager forgets its observables when reset
   */
  public AbstractProvTableModel(Object[] models, boolean autoReset, String prefix)
  {
    this.prefix = prefix;
    // The manager is made and activated before setModels, so the first models are registered with
    // a live manager.
    observableManager = new ObservableManager(this, autoReset);
    observableManager.setActive(true);
    setModels(models);
  }

  /** Sets the models of the rows; nothing is dirty then. */
  protected void setModels(Object[] models)
  {
    List<Observable> obs = new ArrayList<Observable>();
    // Only models that are Observable go to the manager; the others are shown but never call
    // update. Three models with one Observable among them register one observable.
    for (int i = 0; i < models.length; i++)
    {
      if (models[i] instanceof Observable)
        obs.add((Observable) models[i]);
    }
    observableManager.setObservable(obs.toArray(new Observable[obs.size()]));
    cmsModels = models;
    numLines = models.length;
    // A fresh array clears every dirty flag and matches the new row count, so an old row index
    // cannot point past its end.
    rowDirty = new boolean[numLines];
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public int getRowCount()
  {
    return numLines;
  }

  public int getColumnCount()
  {
    return columnNames.length;
  }

  public String getColumnName(int column)
  {
    return columnNames[column];
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  DataSourceControl
  //

  /** Shows the values of the models again. */
  public void refreshFromModel() throws Exception
  {
    fireTableDataChanged();
  }

  public void refreshFromModel(int blockingMode) throws Exception
  {
    // The blocking mode is ignored; every call refires the whole table.
    refreshFromModel();
  }

  public boolean isDirty()
  {
    for (int i = 0; i < rowDirty.length; i++)
    {
      if (rowDirty[i])
        return true;
    }
    return false;
  }

  /** The rows are dirty as they are edited; clearing the flag makes every row clean. */
  public void setDirty(boolean dirty)
  {
    // setDirty(true) changes nothing here: only the subclass's edits flag rows.
    if (!dirty)
    {
      for (int i = 0; i < rowDirty.length; i++)
        rowDirty[i] = false;
    }
  }

  public boolean validateData()
  {
    return true;
  }

  public IObservableManager getObservableManager()
  {
    return observableManager;
  }

  public void disposeDataSource()
  {
    observableManager.reset();
  }

  /** A model changed: its values are read again on the Swing thread. */
  public void update(Observable o, Object arg)
  {
    // update may come from any thread, so the refresh is posted to the Swing thread; a failure
    // there is logged and not passed back to the notifier.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        try
        {
          refreshFromModel();
        }
        catch (Exception e)
        {
          db.println("update: cannot read the models: " + e);
          SDebug.printStackTrace(e);
        }
      }
    });
  }
}
