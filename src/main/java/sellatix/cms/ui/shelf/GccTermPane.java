package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractTermConnectionModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;

/**
 * Termination pane for GCC overhead channels, built on the shared termination pane.
 */
public class GccTermPane extends AbstractTermPane {
  static protected final SDebug dbg = new SDebug(SppGccPane.db, "GccTermPane");

  public GccTermPane(String id, AbstractTermConnectionModel model, TabbedView tabbedView) {
    super(id, model, tabbedView, dbg);
  }

  /**
   * Base initialization, then moves column 7 to position 5.
   */
  @Override
  protected void localInit() {
    super.localInit();
    // Moves table column 7 to view position 5, so this must run after the base initialization has
    // built the table.
    table.moveColumn(7, 5);
  }

  protected AbstractTermCreationDialog getOhTermCreationDialog() {
    // A new dialog is built on every call rather than reused.
    return GccTermCreationDialog.instance(this);
  }
  protected String getOhTermType() {
    return "GCC";
  }

  public CSHelpID getHelpID(){
    return CSHelpConst.GccTermPane;
  }

  /**
   * Create attr data source
   */
  protected AbstractRoDataSourceControl createDataSourceControl() {
    return new InnerDsc();
  }

  /**
   * InnerDsc
   */
  public class InnerDsc extends AbstractRoDataSourceControl
  {
    /**
     * Called from AbstractDataSourceControl.refresh()
     * after all the observers updated.
     */
    public void refreshFromModel() throws Exception{
      if( db.on() ) db.println("InnerDsc::refreshFromModel()");
      // Refreshing from the model rebuilds the whole table.
      repopulateTable();
    }

    /**
     * InnerDsc.getObservableManager
     *
     * Return reference to ObservableManager used for the data source control.
     * If dscObservableManager is null, create new instance of ObservableManager.
     *
     * @return data source control manager.
     */
    public IObservableManager getObservableManager() {
      // The manager is created lazily once and then reused, so all callers share one instance.
      if(dscObservableManager==null){
        dscObservableManager = new ObservableManager(GccTermPane.this, true);
      }
      return dscObservableManager;
    }
  }
}
