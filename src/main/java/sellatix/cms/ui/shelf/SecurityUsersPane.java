/*
 * Lists the node's users in a single-selection table backed by the users array, which refresh
 * fills from SecurityModel.users(). The pane registers as a model observer when built and
 * unregisters in destroy. All three buttons share actionPerformed, which picks the operation by
 * action command. Change and Delete need a selected row and do nothing without one. Every
 * operation goes through SecurityModel, and a CTCUserException from any of them is shown with its
 * pretty message. actionPerformed does not call refresh itself.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SecurityModel;
import sellatix.cms.model.UserInfoModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * The Users page of Provisioning > Security: the node's users as the SecurityModel lists them,
 * and its user operations as buttons: create a user, change the password or security level of
 * the selected one, delete it. The node's refusals are shown with their messages.
 */
public class SecurityUsersPane extends AbstractPane implements ActionListener
{
  /**
   * The button labels are also the action commands that actionPerformed compares, because a
   * JButton's action command defaults to its text.
   */
  private static final String CREATE = "Create...";
  private static final String CHANGE = "Change...";
  private static final String DELETE = "Delete";
  private static final String[] COLUMNS = { "User", "Security Level", "Locked Out", "Disabled" };

  private final SecurityModel secModel;
  /**
   * Starts empty, and refresh never makes it null.
   */
  private UserInfoModel[] users = new UserInfoModel[0];
  private final AbstractTableModel tableModel = new AbstractTableModel()
  {
    public int getRowCount()
    {
      return users.length;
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
      UserInfoModel u = users[row];
      // Column 0 is the name and column 1 the SecurityLevel for the permission level; columns 2
      // and 3 are Booleans for locked out and disabled.
      return column == 0 ? u.getName()
        : column == 1 ? SecurityLevel.from_int(u.getPermissionLevel())
        : column == 2 ? Boolean.valueOf(u.getLockedOut()) : Boolean.valueOf(u.getUserDisabled());
    }
  };

  public SecurityUsersPane(String name, TabbedView parent)
  {
    super(name, parent);
    secModel = SecurityModel.getInstance((NodeModelDelegate) getUiModel().getNodeModel());
    secModel.addObserver(this);
    table = new UTable(tableModel);
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    // One listener serves all three buttons.
    for (String action : new String[] { CREATE, CHANGE, DELETE })
    {
      JButton b = new JButton(action);
      b.addActionListener(this);
      buttons.add(b);
    }
    setLayout(new BorderLayout());
    add(new UScrollPane(table), BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
  }

  /** Reads the users again. */
  public void refresh()
  {
    UserInfoModel[] read = secModel.users();
    users = read == null ? new UserInfoModel[0] : read;
    tableModel.fireTableDataChanged();
  }

  public void actionPerformed(ActionEvent e)
  {
    int row = table.getSelectedRow();
    // With no selection the row is -1 and user is null, so the Change and Delete branches are
    // skipped.
    String user = row < 0 ? null : users[row].getName();
    try
    {
      if (e.getActionCommand().equals(CREATE))
      {
        JTextField name = new JTextField();
        JPasswordField password = new JPasswordField();
        JComboBox level = new JComboBox(SecurityLevel.SECURITY_LEVELS);
        // The new user's name comes from an editable text field, and nothing is sent unless OK is
        // pressed.
        if (ask("Create User", name, password, level))
          secModel.createUser(name.getText(), new String(password.getPassword()),
                              ((SecurityLevel) level.getSelectedItem()).value());
      }
      else if (user != null && e.getActionCommand().equals(CHANGE))
      {
        JPasswordField password = new JPasswordField();
        JComboBox level = new JComboBox(SecurityLevel.SECURITY_LEVELS);
        // The combo index is treated as the permission level here and in the comparison below. For
        // example, level 2 preselects the third entry.
        level.setSelectedIndex(users[row].getPermissionLevel());
        // An empty password leaves the user's password as it is.
        if (ask("Change User " + user, new JLabel(user), password, level))
        {
          // An empty field sends no password change.
          if (password.getPassword().length > 0)
            secModel.setUserPassword(user, new String(password.getPassword()));
          // The level is sent only when it differs from the current one. If setUserPassword threw,
          // this line is skipped.
          if (level.getSelectedIndex() != users[row].getPermissionLevel())
            secModel.setUserSecurityLevel(user, ((SecurityLevel) level.getSelectedItem()).value());
        }
      }
      else if (user != null && e.getActionCommand().equals(DELETE)
               && SellatixDialog.yesNoDialog(this, "Delete the user " + user + "?", "Delete User"))
        secModel.deleteUser(user);
    }
    catch (CTCUserException ex)
    {
      // One handler covers create, change and delete, and the table is not refreshed here.
      ErrorMsg.displayError(this, ex.getPrettyMessage());
    }
  }

  /** Shows the fields of a user under their labels; true when the user confirms. */
  private boolean ask(String title, JComponent name, JPasswordField password, JComboBox level)
  {
    // Three rows of label and field, with 5-pixel gaps.
    JPanel fields = new JPanel(new GridLayout(3, 2, 5, 5));
    fields.add(new JLabel("User Name:"));
    fields.add(name);
    fields.add(new JLabel("Password:"));
    fields.add(password);
    fields.add(new JLabel("Security Level:"));
    fields.add(level);
    // Cancel or closing the dialog returns false, so no change is made.
    return JOptionPane.showConfirmDialog(this, fields, title, JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION;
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
    // Stops model notifications before the pane is destroyed.
    secModel.deleteObserver(this);
    super.destroy();
  }
}
