/*
 * Shows the module's optical plug-in data in a table and keeps it current by observing the module.
 * The inner data-source control builds the table lazily. The first refresh, with line id -1,
 * registers the module with the observable manager, creates the plug-in table model and places a
 * scroll pane in the center. Later refreshes only reload that table model. update turns CHANGED
 * notifications into refresh requests, and column preferences are saved on leaving or destroy and
 * restored on entering.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsModuleModel;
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
 * This class implements the Inventory Pane for MuxDmux cards, showing the optical plug-in
 * information of the module
 */
public class MuxDmuxInventoryPane extends ObserverPane implements Observer {

  private class MuxDmuxInfo extends AbstractRoDataSourceControl {

    private MuxDmuxOpticalPlugInTableModel _dataModel;
    private ObservableManager _observableManager;

    MuxDmuxInfo() {
      this._observableManager = new ObservableManager(MuxDmuxInventoryPane.this, true);
      this._dataModel = null;
    }

    public IObservableManager getObservableManager() {
      return _observableManager;
    }

    /**
     * Assumes refreshFromModel(-1) has already run, because until then _dataModel is null.
     */
    public void refreshFromModel() throws Exception {
      _dataModel.refreshFromModel();
    }

    public void refreshFromModel(int lineId) throws Exception {
      if (lineId == -1) {
        OpticsModuleModel oModuleModel = ((OpticsModuleModel) MuxDmuxInventoryPane.this.getUiModel());
        this._observableManager.addObservable(oModuleModel);
        this._dataModel = new MuxDmuxOpticalPlugInTableModel(oModuleModel);
        MuxDmuxInventoryPane.this.setTable(new UTable(_dataModel));
        UScrollPane scrollPane = new UScrollPane(MuxDmuxInventoryPane.this.getTable());
        // The preferred size of 200 x 150 only sizes the scroll pane; BorderLayout.CENTER lets it
        // grow while the help panel holds SOUTH.
        scrollPane.setPreferredSize(new Dimension(200, 150));
        MuxDmuxInventoryPane.this.add(scrollPane, BorderLayout.CENTER);
      } else {
        _dataModel.refreshFromModel();
      }
    }

    public void disposeDataSource() {}
  }

  public MuxDmuxInventoryPane(String title, TabbedView pv) {
    super(title, pv);
    this.setLayout(new BorderLayout());
    this.setDataSourceControl(new MuxDmuxInfo());

    JPanel help = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
    help.add(new CSHelpButton(CSHelpConst.MuxDmuxInventoryPane));
    this.add(help, BorderLayout.SOUTH);
  }

  public void destroy() {
    // Saves the column layout, keyed by this class name, before the superclass tears the pane
    // down, so it can be reapplied on the next enteringPage.
    TablePropertyMgr.setColumnPrefs(getTable(), this.getClass().getName());
    super.destroy();
  }

  public void enteringPage() throws Exception {
    super.enteringPage();
    TablePropertyMgr.getColumnPrefs(getTable(), this.getClass().getName());
  }

  public void leavingPage() throws Exception {
    TablePropertyMgr.setColumnPrefs(getTable(), this.getClass().getName());
    super.leavingPage();
  }

  private void setTable(JTable table) {
    this.table = table;
  }

  private boolean isChangeUpdate(Object arg) {
    // Only an Integer equal to ModelUpdateType.CHANGED counts, so null or any other update type is
    // ignored.
    return (arg instanceof Integer) && ((Integer) arg).equals(ModelUpdateType.CHANGED);
  }

  public void update(Observable observable, Object arg) {
    if (isChangeUpdate(arg)) {
      requestRefresh(observable, null);
    }
  }
}
