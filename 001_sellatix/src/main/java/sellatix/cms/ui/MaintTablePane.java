package sellatix.cms.ui;

import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.RowDataSource;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;

/**
 * A maintenance page that shows the rows of a data source in a sortable table, with one column
 * per column renderer; the data source is also the page's RoDataSourceControl, which reads the
 * rows again when the page is entered.
 */
public abstract class MaintTablePane extends ObserverPane
{
  protected SortableRowTableModel model;

  /**
   * The data source must be a RoDataSourceControl too.
   */
  public MaintTablePane(String name, TabbedView parent, ColumnRenderer[] renderers,
      RowDataSource dataSource, Class rowObjectClass)
  {
    super(name, parent, (RoDataSourceControl) dataSource);
    setLayout(new BorderLayout());
    model = new SortableRowTableModel(dataSource, renderers, rowObjectClass);
    table = new UTable(model);
    model.initTable(table);
    add(new UScrollPane(table), BorderLayout.CENTER);
    add(new CSHelpButtonPane(getHelpID()), BorderLayout.SOUTH);
  }

  /** The rows are read again, then the page follows the changes of the models. */
  public void enteringPage() throws Exception
  {
    refresh();
    super.enteringPage();
  }

  public void destroy()
  {
    model.release();
    super.destroy();
  }
}
