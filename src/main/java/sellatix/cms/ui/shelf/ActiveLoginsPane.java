/*
 * Shows the node's active sessions in a single-selection table and logs out the one selected. The
 * pane registers as an observer of the node's SecurityModel when built and unregisters in destroy.
 * refresh copies getActiveUsers into the logins array, which the anonymous table model reads, then
 * fires a data change. Entering the page refreshes. The Logout button asks the model to end the
 * selected row's session, shows the message of a SessionNotFound failure, and refreshes either
 * way.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Security.eSessionType;
import sellatix.cms.model.ActiveUserInfoModel;
import sellatix.cms.model.IActiveUserInfoModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityModel;
import sellatix.cms.model.SessionNotFound;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EnumStrings;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * The Active Logins page of Provisioning > Security: the sessions logged in to the node, as the
 * SecurityModel lists them, and Logout, which ends the selected session.
 */
public class ActiveLoginsPane extends AbstractPane implements ActionListener
{
  private static final String[] COLUMNS = { "User", "Session", "Session Type" };

  private final SecurityModel secModel;
  /**
   * Starts as an empty array so the table can count rows before the first refresh; refresh never
   * sets it to null.
   */
  private IActiveUserInfoModel[] logins = new IActiveUserInfoModel[0];
  private final AbstractTableModel tableModel = new AbstractTableModel()
  {
    public int getRowCount()
    {
      return logins.length;
    }

    public int getColumnCount()
    {
      return COLUMNS.length;
    }

    public String getColumnName(int column)
    {
      return COLUMNS[column];
    }

    public Object getValueAt(int row, int column)
    {
      // The cast expects every element SecurityModel returns to be an ActiveUserInfoModel. The row
      // comes from the table and stays below logins.length.
      ActiveUserInfoModel login = (ActiveUserInfoModel) logins[row];
      // Column 0 is the user id and column 1 the boxed session id; any other column (2) gives the
      // session type's name from EnumStrings.
      return column == 0 ? login.getUserId()
        : column == 1 ? (Object) Integer.valueOf(login.getSessionId())
        : EnumStrings.getString(eSessionType.class, login.getSessionType());
    }
  };

  public ActiveLoginsPane(String name, TabbedView parent)
  {
    super(name, parent);
    secModel = SecurityModel.getInstance((NodeModelDelegate) getUiModel().getNodeModel());
    // Paired with deleteObserver in destroy.
    secModel.addObserver(this);
    table = new UTable(tableModel);
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JButton logout = new JButton("Logout");
    logout.addActionListener(this);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(logout);
    setLayout(new BorderLayout());
    add(new UScrollPane(table), BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
  }

  /** Reads the logins again. */
  public void refresh()
  {
    IActiveUserInfoModel[] read = secModel.getActiveUsers();
    // A null answer becomes an empty array, so getRowCount and getValueAt need no null check.
    logins = read == null ? new IActiveUserInfoModel[0] : read;
    tableModel.fireTableDataChanged();
  }

  /** Logs the selected session out. */
  public void actionPerformed(ActionEvent e)
  {
    int row = table.getSelectedRow();
    // getSelectedRow returns -1 when nothing is selected, and then nothing is logged out.
    if (row < 0)
      return;
    try
    {
      secModel.logoutSession(((ActiveUserInfoModel) logins[row]).getSessionId(), false);
    }
    catch (SessionNotFound ex)
    {
      ErrorMsg.displayError(this, ex.getPrettyMessage());
    }
    // Runs after both success and failure, so a session that is already gone drops out of the
    // table.
    refresh();
  }

  public void enteringPage()
  {
    refresh();
  }

  public void leavingPage()
  {
  }

  public void destroy()
  {
    secModel.deleteObserver(this);
    super.destroy();
  }
}
