/*
 * Chains the parts of the page in order. The data source feeds a SortableRowTableModel built with
 * the renderers, that model backs a UTable, and the table sits in a scroll pane in the centre with
 * a help bar below. destroy releases the model before the base class tears down the page.
 */
package sellatix.cms.ui;

import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.RowDataSource;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;

/**
 * A maintenance page that shows the rows of a data source in a sortable table, with one column
 * per column renderer; the data source is also the page's RoDataSourceControl, which ObserverPane
 * has load its rows when the page is first entered (refreshFromModel(-1)) and after changes missed
 * while the page was hidden.
 */
public abstract class MaintTablePane extends ObserverPane
{
  /**
   * This field is protected so that subclasses can reach the sorted model of the table.
   */
  protected SortableRowTableModel model;

  /**
   * The data source must be a RoDataSourceControl too.
   */
  public MaintTablePane(String name, TabbedView parent, ColumnRenderer[] renderers,
      RowDataSource dataSource, Class rowObjectClass)
  {
    // A data source that is not a RoDataSourceControl throws ClassCastException here, before any
    // component is built.
    super(name, parent, (RoDataSourceControl) dataSource);
    setLayout(new BorderLayout());
    model = new SortableRowTableModel(dataSource, renderers, rowObjectClass);
    table = new UTable(model);
    // initTable is called only once the table exists, because it works on the table.
    model.initTable(table);
    add(new UScrollPane(table), BorderLayout.CENTER);
    // A null help topic gives a bar without a Help button.
    add(new CSHelpButtonPane(getHelpID()), BorderLayout.SOUTH);
  }

  public void destroy()
  {
    // The table model is released before the base class's own teardown runs.
    model.release();
    super.destroy();
  }
}
