package sellatix.cms.ui.sonet;

import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.ObserverPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * This class is the maintenance pane variant of the TdmInfoPanel. Like the panel
 * version, it can display information for both MS-ISC cards and SONET interface
 * cards.
 */
public class TdmInfoMaintenancePane extends ObserverPane implements Observer
{
  /**
   * Base constructor
   * @param name is the name of the pane
   * @param console is the console parent that contains the pane
   */
  public TdmInfoMaintenancePane(String name,
                                TabbedView console)
  {
    // uiModel is read right after this call, so the superclass constructor has to have set it
    // before the card type can be checked.
    super(name, console);
    setLayout(new BorderLayout());
    
    JPanel pnl = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5,5));
    pnl.add(new CSHelpButton(CSHelpConst.TdmInfoMaintenancePane));
    add(pnl, BorderLayout.SOUTH);
    
    // The cast assumes every pane of this kind is built on a module model; any other model fails
    // here with a ClassCastException.
    int interfaceType = ((ModuleModel) uiModel).getEqType();
    
    // equipment type 238 is the MS-ISC card
    if( interfaceType == 238 )
      setDataSourceControl(new MsIscInfo());
    else
      setDataSourceControl(new SonetInfo());
  }

  
  public void destroy() {
    // Column preferences are saved under the class name, so every instance of this pane shares one
    // set of widths and order.
    TablePropertyMgr.setColumnPrefs(getTable(), getClass().getName());
    super.destroy();
  }

  public void enteringPage() throws Exception {
    super.enteringPage();
    // Preferences are applied after the superclass has entered the page, since the table only
    // exists once a full refresh has built it.
    TablePropertyMgr.getColumnPrefs(getTable(), getClass().getName());
  }

  public void leavingPage() throws Exception {
    // Saving comes before the superclass leaves the page, while the table is still in its current
    // state.
    TablePropertyMgr.setColumnPrefs(getTable(), getClass().getName());
    super.leavingPage();
  }


  /**
   * Set the table of the pane with the given table
   * @param table is the table
   */
  private void setTable(JTable table)
  {
    this.table = table;
  }


  /**
   * A private inner class that is similar to SonetInfo but leaves out
   * the SDH entry of the table model
   */
  private class MsIscInfo extends AbstractRoDataSourceControl
  {
    /**
     * Constructor for MsIscInfo
     */
    MsIscInfo()
    {
      // The pane itself is passed as the observer, so changes to any model added here reach
      // update() on the pane.
      _observableManager = new ObservableManager(TdmInfoMaintenancePane.this, true);
    }
    
    public void refreshFromModel()
            throws Exception {
      _dataModel.refreshFromModel();
    }

    public void refreshFromModel(int lineNum) throws Exception
    {
      // -1 requests a full refresh, which builds the table
      if( lineNum == -1)
      {
        // Each full refresh registers the model again, builds a new table model and table, and
        // adds a new scroll pane to the CENTER slot, which replaces the old one under
        // BorderLayout.
        MfgEntityModel entModel = (MfgEntityModel)TdmInfoMaintenancePane.this.getUiModel();
        _observableManager.addObservable(entModel);    
        _dataModel = new TdmInfoMaintTableModel(entModel);
        // Removing the SDH key drops that row, so this variant shows one entry fewer than
        // SonetInfo.
        _dataModel.removeKey("SDH");
        TdmInfoMaintenancePane.this.setTable(new UTable(_dataModel));
        UScrollPane sPane = new UScrollPane(TdmInfoMaintenancePane.this.getTable());
        sPane.setPreferredSize(new Dimension(200,150));
        TdmInfoMaintenancePane.this.add(sPane, BorderLayout.CENTER);
      }
      else
      {
        // Any other line number only rereads the table model, so a full refresh (-1) must have run
        // first; otherwise _dataModel is still null here.
        _dataModel.refreshFromModel();
      }
    }

    
    /**
     * Returns the ObservableManager for this datasource
     * @return the ObserverableManager for this DataSource
     */
    public IObservableManager getObservableManager()
    {
      return _observableManager;
    }
    
    private ObservableManager _observableManager;

    private TdmInfoMaintTableModel _dataModel;
  }
  
  
  /**
   * A private inner class that displays the basic SONET information,
   * such as equipment and provisioning data
   */
  private class SonetInfo extends AbstractRoDataSourceControl
  {
    SonetInfo()
    {
      _observableManager = new ObservableManager(TdmInfoMaintenancePane.this, true);
    }

    /**
     * Implements ModelDataSourceControl
     * @param lineNum is a "line number" in whatever unit is appropriate; set lineNum 
     *  to an arbitrary number (e.g. 0) for panes with one piece of data.
     *  This is used for callers that need to fetch a subset of a pane's total data.
     */
    public void refreshFromModel(int lineNum) throws Exception
    {
      // -1 requests a full refresh, which builds the table
      if( lineNum == -1)
      {
        MfgEntityModel entModel = (MfgEntityModel)TdmInfoMaintenancePane.this.getUiModel();
        _observableManager.addObservable(entModel);    
        _dataModel = new TdmInfoMaintTableModel(entModel);
        TdmInfoMaintenancePane.this.setTable(new UTable(_dataModel));
        UScrollPane sPane = new UScrollPane(TdmInfoMaintenancePane.this.getTable());
        sPane.setPreferredSize(new Dimension(200,150));
        TdmInfoMaintenancePane.this.add(sPane, BorderLayout.CENTER);
      }
      else
      {
        // As in MsIscInfo, this relies on an earlier full refresh having created _dataModel.
        _dataModel.refreshFromModel();
      }
    }


    /**
     * Refresh model data
     * @throws Exception on error
     */
    public void refreshFromModel() throws Exception
    {
      _dataModel.refreshFromModel();
    }


    /**
     * Cleanup any resources held by the DataSource
     * @see ModelDataSourceControl#disposeDataSource
     */
    public void disposeDataSource() {}

    /**
     * Returns the ObservableManager for this datasource
     * @return the ObserverableManager for this DataSource
     */
    public IObservableManager getObservableManager()
    {
      return _observableManager;
    }

    private ObservableManager _observableManager;

    private TdmInfoMaintTableModel _dataModel;
  }

  /**
   * We listen to updates from other threads so that we can refresh the pane
   * when the observed model changes
   * @param subject is the object that is being observed
   * @param data is the object that has changed
   */
  public void update(Observable subject, Object data)
  {
    // Only CHANGED updates trigger a refresh; other update types and non-Integer data are ignored.
    if( isChangeUpdate(data) )
      requestRefresh(subject, null);
  }


  /**
   * Check if this update should be a request for a pane refresh
   * @param obj is the object that invoked the update
   * @return true if a refresh is requested, false otherwise
   */
  private boolean isChangeUpdate(Object obj)
  {
    if( !(obj instanceof Integer) )
      return false;
    Integer updateType = (Integer)obj;
    // The comparison uses equals, so the check matches on value, not on the identity of the
    // Integer.
    return updateType.equals(ModelUpdateType.CHANGED);
  }
}
