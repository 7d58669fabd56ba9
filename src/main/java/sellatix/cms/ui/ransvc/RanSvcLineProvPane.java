/*
 * A provisioning pane that shows one table row per line interface. init builds the table model
 * from the line array and wraps it in a scrolling table. It then sets the column widths, the port
 * renderer and the port-name editor, and restores the saved column preferences. While shown, the
 * pane observes each non-null line model, and an update message refreshes only the matching row
 * through requestRefresh. Cell edits mark the pane dirty through tableChanged, and
 * applyChangesToModel writes them back. init runs lazily on the first enteringPage; entering and
 * leaving the page add and remove observers and load and save the column preferences.
 */
package sellatix.cms.ui.ransvc;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class RanSvcLineProvPane extends NodeProvPane implements
    TableModelListener {

  // model
  protected RanSvcLineTableModel dataModel;
  /**
   * Row i of the table corresponds to lineModels[i]; refreshLine relies on this to map a notifying
   * model to its row.
   */
  protected InterfaceModel[] lineModels;
  protected int numLines;

  public RanSvcLineProvPane(String title, TabbedView tabbedView, InterfaceModel[] modelArray) {
    super(title, tabbedView);
    this.lineModels = modelArray;
  }

  // setup the data model and table
  protected void init() {
    // lineModels must be non-null here, and numLines bounds both observer loops.
    numLines = lineModels.length;
    dataModel = getDataModel();

    // Listening here means each cell edit reaches tableChanged and updates the pane's dirty state.
    dataModel.addTableModelListener(this);

    table = new UTable(dataModel);
    UScrollPane scrollPane = new UScrollPane(table);

    // configure the table
    table.setColumnSelectionAllowed(false);
    table.setRowSelectionAllowed(false);
    table.setCellSelectionEnabled(true);

    prepareColumns();
    registerWithModel();

    // arrange the table and other components for display
    add(scrollPane, BorderLayout.CENTER);

    TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
  }

  // adjust the column properties.
  protected void prepareColumns() {
    TableColumn column1 = table.getColumn(dataModel
        .getColumnName(RanSvcLineTableModel.LINENUMBER_INDEX));
    column1.setPreferredWidth(90);
    column1.setCellRenderer(PORT_CELL_RENDERER);

    TableColumn column2 = table.getColumn(dataModel
        .getColumnName(RanSvcLineTableModel.PORTNAME_INDEX));
    column2.setCellEditor(new DefaultCellEditor(new FixedLengthField()));
    column2.setPreferredWidth(150);

    TableColumn column3 = table.getColumn(dataModel
        .getColumnName(RanSvcLineTableModel.ADMIN_STATE_INDEX));
    column3.setPreferredWidth(75);

    TableColumn column4 = table.getColumn(dataModel
        .getColumnName(RanSvcLineTableModel.LINK_STATE_INDEX));
    column4.setPreferredWidth(75);
  }

  // here return a table model by myself
  protected RanSvcLineTableModel getDataModel() {
    // Overridable factory, called once from init.
    return new RanSvcLineTableModel(lineModels);
  }

  protected boolean queryRemainDirty() {
    return true;
  }

  public void applyChangesToModel() throws Exception {
    dataModel.applyToModel();
    // If applyToModel throws, resetDirty is skipped and the pane stays dirty.
    resetDirty();
  }

  public void tableChanged(TableModelEvent e) {
    // If any model is dirty, sets the pane to dirty
    if (dataModel.isDirty())
      setDirty();
    else
      resetDirty();
  }

  protected void changeMessage(final Observable ob, Object msg) {
    db.info("Got an Update Message for " + ob);
    
    // The refresh is wrapped in a Runnable and passed to requestRefresh, so only the row of the
    // notifying model is reloaded.
    requestRefresh(ob, getRefreshThread(ob));
  }
  
  private Runnable getRefreshThread(final Observable ob) {
    return new Runnable() {
      public void run() {
        refreshLine(ob);
      }
    };
  }
  
  protected void refreshLine(Observable ob) {
    // indexOf compares with equals, so the row is the first slot equal to ob, or -1 when this pane
    // does not hold that model.
    int lineNo = Arrays.asList(lineModels).indexOf(ob);
    if (lineNo != -1) {
      if (db.on()) db.println("Refreshing Line " + lineNo);

      dataModel.refreshLineFromModel(lineNo);
    } else {
      if (db.on()) db.println("In RanSvcLineProvPane changeMessage cannot find Model " + ob);
    }
  }

  protected void registerWithModel() {
    for (int i = 0; i < numLines; i++) {
      if (lineModels[i] != null)
        lineModels[i].addObserver(this);
    }
  }

  protected void unregisterWithModel() {
    for (int i = 0; i < numLines; i++) {
      if (lineModels[i] != null)
        lineModels[i].deleteObserver(this);
    }
  }

  public void dispose() {
    db.info("Called dispose");
    unregisterWithModel();
    super.dispose();
  }

  public void destroy() {
    // Column preferences are keyed by the concrete class name, so subclasses keep separate
    // settings.
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    super.destroy();
  }

  public void refreshFromModel() throws Exception {
    if (db.on())
      db.println("refreshing ");

    dataModel.refreshFromModel();
    resetDirty();
  }

  public void enteringPage() throws Exception {
    // init runs only while no data model exists, and it runs before the base enteringPage.
    if (dataModel == null)
      init();
    super.enteringPage();
    registerWithModel();
    TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
  }

  public void leavingPage() throws Exception {
    // Observers are removed before the base leavingPage runs.
    unregisterWithModel();
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    super.leavingPage(); // calls last
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.RanSvcLineProvPane;
  }

  protected static final SDebug db = new SDebug("RanSvcLineProvPane");

} // class RanSvcLineProvPane
