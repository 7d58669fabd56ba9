package sellatix.cms.ui;

import sellatix.cms.model.ModuleModel;
import sellatix.util.SDebug;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Cursor;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Single-selection inventory table for one card that remembers the selected row object.
 */
public class CardInventoryPane extends MaintTablePane implements ListSelectionListener
{
  private CardInventoryRowObject selectedItem;
  /**
   * Renderers are shared by every pane instance, since the field is static.
   */
  private static ColumnRenderer[] colRenderers = CardInventoryColumnRenderer.createColumnRenderers();
  protected final static SDebug db = new SDebug("CardInventoryPane");
  /**
   * Construct the card inventory pane.
   */
  public CardInventoryPane(String name, TabbedView tv)
  {
    super(name, tv, colRenderers, new CardInventoryDataSource ( (ModuleModel) tv.getUiModel()),
          CardInventoryRowObject.class);

    table.sizeColumnsToFit(-1);

    // we only allow one selection...
    table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    table.getSelectionModel().addListSelectionListener(this);
  }

  /**
   * Listens for selection in the card inventory table and remembers
   * the selected row object.
   *
   * @param e fired by selection in the card inventory table.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    int row = table.getSelectedRow();
    if (row >= 0)
    {
      // Column 0 returns the whole row object, not just the port text.
      selectedItem = (CardInventoryRowObject) model.getValueAt(row, 0);
      if (db.on)
        db.println("valueChanged: selectedItem.entity = " + selectedItem.port);
    }
    else
    {
      selectedItem = null;
      if (db.on)
        db.println("valueChanged: selectedItem = null");
    }
  }

  public void enteringPage() throws Exception
  {
    if (db.on()) db.println("enteringPage: calling super ...");

    try
    {
      if (uiToolkit != null)
        uiToolkit.setCursor(Cursor.WAIT_CURSOR);

      // Refresh now contents of the table!
      super.enteringPage();

      // call with null to refresh states
      if(db.on())
        db.println("refreshing button states ...");
      // A null event is fine because valueChanged only reads the table selection.
      valueChanged(null);

      // Column preferences are restored after the refresh and saved again on leaving or destroying
      // the pane.
      TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }
    finally
    {
      // The finally block restores the cursor even when the refresh throws.
      if (uiToolkit != null)
        uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
    }
  }

  /**
   * Overridden to save off column preferences before setting ivars to null.
   */
  public void destroy()
  {
    // Preferences are saved before super.destroy, while the table is still usable.
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    selectedItem = null;
    super.destroy();
  }

  public void leavingPage() throws Exception
  {
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    super.leavingPage();
  }

  public CSHelpID getHelpID()
  {
    return CSHelpConst.CardInventoryPane;
  }
}
