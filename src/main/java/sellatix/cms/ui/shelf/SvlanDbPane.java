/*
 * Lists SVLAN connections and SVLAN profiles in two tables and keeps them in step with the node.
 * load parses the SVLAN list typed in the field, fetches those connections and all profiles, and
 * hands each set to its table model, which sorts it. Every action that changes the node — add,
 * delete, add or delete profile, and a cell edit — calls the node's models directly and then
 * reloads. load runs again on page entry and on refresh. Failures are shown with ErrorMsg rather
 * than thrown, so a reload always follows.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.IBucketSize;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.ISvlanConnectionModel;
import sellatix.cms.model.ISvlanPathDefModel;
import sellatix.cms.model.ISVlanProfileModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SVlanProfile;
import sellatix.cms.model.SVlanProfileModel;
import sellatix.cms.model.SVlanProfileModels;
import sellatix.cms.model.SVlanList;
import sellatix.cms.model.SvlanCircuitModelsDelegate;
import sellatix.cms.model.SvlanConnectionModel;
import sellatix.cms.model.SvlanPathDefModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EnumStrings;
import sellatix.util.ErrorMsg;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

/**
 * Guest page 14, the SVLAN DB of the node's and the XPL2 cards' SVLAN provisioning: the node's
 * SVLAN connections in the SVLANs shown (a list such as "1,3-6"), each with its name and ports
 * (slot/port). Add creates the SVLANs of a list on the ports chosen, Delete removes the selected
 * one, and a name is changed in its cell. Beneath, the node's SVLAN profiles: Add Profile creates one
 * with the profile's defaults, Delete Profile removes the selected one, and a rate or the link
 * integrity is changed in its cell.
 */
public class SvlanDbPane extends AbstractPane implements ITabName
{
  private static final String[] COLUMNS = {"SVLAN", "Name", "Ports"};
  private static final String[] PROFILE_COLUMNS = {"Profile", "CIR (%)", "CBS", "PIR (%)", "PBS", "Link Integrity"};

  /**
   * The default text asks for every SVLAN, from 1 up to SVlanList.MAX_NUM_SVLANS.
   */
  private final JTextField shown = new JTextField("1-" + SVlanList.MAX_NUM_SVLANS, 20);
  private final ConnectionTableModel connections = new ConnectionTableModel();
  private final ProfileTableModel profiles = new ProfileTableModel();
  private final JTable profileTable = new JTable(profiles);

  public SvlanDbPane(String name, TabbedView parent)
  {
    super(name, parent);
    // The connection table goes in the inherited table field, while the profile table is kept in
    // profileTable.
    table = new JTable(connections);
    JPanel top = createHorizontalPanel(null);
    top.add(new JLabel("SVLANs: "));
    top.add(shown);
    top.add(button("Show", new ActionListener() {
      public void actionPerformed(ActionEvent e) { load(); }
    }));
    JPanel buttons = createHorizontalPanel(null);
    buttons.add(button("Add", new ActionListener() {
      public void actionPerformed(ActionEvent e) { add(); }
    }));
    buttons.add(button("Delete", new ActionListener() {
      public void actionPerformed(ActionEvent e) { delete(); }
    }));
    buttons.add(button("Add Profile", new ActionListener() {
      public void actionPerformed(ActionEvent e) { addProfile(); }
    }));
    buttons.add(button("Delete Profile", new ActionListener() {
      public void actionPerformed(ActionEvent e) { deleteProfile(); }
    }));
    // The grid gives the connection table and the profile table equal halves of the space.
    JPanel tables = new JPanel(new GridLayout(2, 1));
    tables.add(new JScrollPane(table));
    tables.add(new JScrollPane(profileTable));
    setLayout(new BorderLayout());
    add(top, BorderLayout.NORTH);
    add(tables, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
  }

  private JButton button(String text, ActionListener l)
  {
    JButton b = new JButton(text);
    b.addActionListener(l);
    return b;
  }

  private NodeModelDelegate node()
  {
    return (NodeModelDelegate)getUiModel().getNodeModel();
  }

  private SvlanCircuitModelsDelegate svlans()
  {
    return (SvlanCircuitModelsDelegate)node().getSvlanCircuitModels();
  }

  /** The SVLANs of the text, or null after telling the user why SVlanList cannot read it. */
  private SVlanList parse(String text)
  {
    try {
      // The callers treat a null result as "do nothing", after the user has already been told why.
      return new SVlanList(text);
    }
    catch (IllegalArgumentException e) {
      ErrorMsg.displayError(this, "SVLANs \"" + text + "\": " + e.getMessage());
      return null;
    }
  }

  private SVlanProfileModels svlanProfiles()
  {
    return node().getSVlanProfileModels();
  }

  /** Reads the connections of the SVLANs shown and the profiles from the node. */
  public void load()
  {
    // Stopping the edits commits any pending cell value through setValueAt before the rows are
    // replaced. profileTable needs its own stop call.
    stopTableCellEditing();
    if (profileTable.isEditing())
      profileTable.getCellEditor().stopCellEditing();
    SVlanList list = parse(shown.getText());
    // For unreadable text, the connection table keeps its previous rows, but the profiles below
    // are still reloaded.
    if (list != null)
      connections.set(svlans().getSvlanConnectionModels(list.getRanges()));
    try {
      // read anew: the node tells of a deleted profile only by an event
      svlanProfiles().unpopulate();
      profiles.set(svlanProfiles().getSVlanProfileModelsByName());
    }
    catch (Exception e) {
      ErrorMsg.displayError(this, e.getMessage());
    }
  }

  /** Creates a profile of the name the user gives, with the profile's defaults. */
  public void addProfile()
  {
    String name = JOptionPane.showInputDialog(this, "Name:", "Add Profile", JOptionPane.PLAIN_MESSAGE);
    // A null name means the dialog was cancelled; an empty name is passed on to the node.
    if (name == null)
      return;
    try {
      svlanProfiles().apply(new SVlanProfile(name));
    }
    catch (Exception e) {
      ErrorMsg.displayError(this, e.getMessage());
    }
    // The reload also runs after a failure, so the table shows what the node really holds.
    load();
  }

  /** Removes the selected profile from the node. */
  public void deleteProfile()
  {
    int row = profileTable.getSelectedRow();
    if (row < 0) {
      ErrorMsg.displayError(this, "Select a profile to delete.");
      return;
    }
    try {
      // The view row is converted to the model row, so the delete still hits the right profile if
      // the table view reorders rows.
      svlanProfiles().delete(profiles.rows[profileTable.convertRowIndexToModel(row)]);
    }
    catch (Exception e) {
      ErrorMsg.displayError(this, e.getMessage());
    }
    load();
  }

  /** The table of the node's SVLAN profiles. */
  public JTable getProfileTable()
  {
    return profileTable;
  }

  /**
   * Asks for SVLANs, a name and the ports (those free for the first SVLAN), and creates each
   * SVLAN's connection on them.
   */
  public void add()
  {
    JTextField ids = new JTextField();
    JTextField name = new JTextField();
    if (JOptionPane.showConfirmDialog(this, new Object[] {"SVLANs:", ids, "Name:", name}, "Add SVLAN",
                                      JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
      return;
    SVlanList list = parse(ids.getText());
    // An unreadable list, or one with no SVLANs, ends the add before the port dialog is shown.
    if (list == null || list.getSvlans().length == 0)
      return;
    // Only the ports free for the first SVLAN are offered. For "5-7", that means ports free for
    // SVLAN 5, and the same choice is then used for 6 and 7.
    IEntityModel[] free = svlans().getAvailEntitiesForSvlanCkt(list.getSvlans()[0], false, false);
    String[] labels = new String[free.length];
    for (int i = 0; i < free.length; i++)
      labels[i] = free[i].getSlot() + "/" + free[i].getPort();
    JList ports = new JList(labels);
    if (JOptionPane.showConfirmDialog(this, new Object[] {"Ports:", new JScrollPane(ports)}, "Add SVLAN",
                                      JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
      return;
    int[] chosen = ports.getSelectedIndices();
    try {
      // Each SVLAN gets its own connection with the same name. One try wraps the loop, so if SVLAN
      // 6 fails, 5 stays created and 7 is never tried.
      for (short svlan : list.getSvlans()) {
        ISvlanPathDefModel[] paths = new ISvlanPathDefModel[chosen.length];
        for (int i = 0; i < chosen.length; i++)
          // 29, the circuit size that SvlanConnectionModel gives its paths
          paths[i] = new SvlanPathDefModel(node(), svlan, free[chosen[i]].getEntityIndex(), (short)29);
        svlans().createSvlanConnection(paths, name.getText(), false);
      }
    }
    catch (Exception e) {
      // A CTCUserException is shown with its pretty message, and any other exception with its
      // plain message.
      ErrorMsg.displayError(this, e instanceof CTCUserException ? ((CTCUserException)e).getPrettyMessage() : e.getMessage());
    }
    load();
  }

  /** Removes the selected SVLAN's connection from the node. */
  public void delete()
  {
    int row = table.getSelectedRow();
    if (row < 0) {
      ErrorMsg.displayError(this, "Select an SVLAN to delete.");
      return;
    }
    try {
      // The selected view row is converted to a model row and deleted through the circuit models;
      // the reload afterwards drops it from the table.
      svlans().deleteSvlanConnection(connections.rows.get(table.convertRowIndexToModel(row)));
    }
    catch (Exception e) {
      ErrorMsg.displayError(this, e.getMessage());
    }
    load();
  }

  public void enteringPage() throws Exception
  {
    load();
  }

  public void leavingPage() throws Exception
  {
    stopTableCellEditing();
  }

  public void refresh() throws Exception
  {
    load();
  }

  /** A row an SVLAN connection. */
  class ConnectionTableModel extends AbstractTableModel
  {
    /**
     * The rows are the list last passed to set, which set sorts in place rather than copying.
     */
    List<SvlanConnectionModel> rows = new ArrayList<SvlanConnectionModel>();

    /** The rows in the order of their SVLANs. */
    void set(List<SvlanConnectionModel> rows)
    {
      Collections.sort(rows, new Comparator<SvlanConnectionModel>() {
        // The SVLAN values are promoted to int before subtracting, so the difference cannot
        // overflow.
        public int compare(SvlanConnectionModel a, SvlanConnectionModel b) { return a.getSvlan() - b.getSvlan(); }
      });
      this.rows = rows;
      fireTableDataChanged();
    }

    public int getRowCount()
    {
      return rows.size();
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
      ISvlanConnectionModel c = rows.get(row);
      if (column == 0)
        return Short.valueOf(c.getSvlan());
      if (column == 1)
        return rows.get(row).getConnectionName();
      // The ports column joins "slot/port" entries with ", ", for example "2/1, 4/3". A port index
      // with no entity is shown in hex, so 26 appears as "1a".
      StringBuilder s = new StringBuilder();
      for (ISvlanPathDefModel path : c.getPaths()) {
        s.append(s.length() == 0 ? "" : ", ");
        try {
          IEntityModel port = node().getEntityTableModel().getEntityModelByIndex(path.getPortEntityIdx());
          s.append(port.getSlot()).append('/').append(port.getPort());
        }
        catch (AbstractCmsNoSuchEntityException e) {
          s.append(Integer.toHexString(path.getPortEntityIdx()));
        }
      }
      return s.toString();
    }

    public boolean isCellEditable(int row, int column)
    {
      // Only the name can be edited; the SVLAN and its ports are fixed once created.
      return column == 1;
    }

    public void setValueAt(Object value, int row, int column)
    {
      try {
        // A rename goes straight to the connection model. The row is redrawn whether or not that
        // succeeded.
        rows.get(row).setConnectionName((String)value);
      }
      catch (Exception e) {
        ErrorMsg.displayError(SvlanDbPane.this, e.getMessage());
      }
      fireTableRowsUpdated(row, row);
    }
  }

  /** A row an SVLAN profile, in the order of their names. */
  class ProfileTableModel extends AbstractTableModel
  {
    SVlanProfileModel[] rows = new SVlanProfileModel[0];

    void set(ISVlanProfileModel[] models)
    {
      // Each model must be an SVlanProfileModel, or the copy into this array type fails.
      rows = Arrays.asList(models).toArray(new SVlanProfileModel[models.length]);
      // The names compare with String.compareTo, which is case-sensitive, so "B" sorts before "a".
      Arrays.sort(rows, new Comparator<SVlanProfileModel>() {
        public int compare(SVlanProfileModel a, SVlanProfileModel b) { return a.getName().compareTo(b.getName()); }
      });
      fireTableDataChanged();
    }

    public int getRowCount()
    {
      return rows.length;
    }

    public int getColumnCount()
    {
      return PROFILE_COLUMNS.length;
    }

    public String getColumnName(int column)
    {
      return PROFILE_COLUMNS[column];
    }

    public Class getColumnClass(int column)
    {
      // With these classes, JTable draws a checkbox for link integrity and builds typed values for
      // the rates; setValueAt relies on the rates arriving as Short.
      return column == 1 || column == 3 ? Short.class : column == 5 ? Boolean.class : String.class;
    }

    public Object getValueAt(int row, int column)
    {
      SVlanProfileModel p = rows[row];
      switch (column) {
        case 0: return p.getName();
        case 1: return Short.valueOf(p.getCommittedInfoRate());
        // The burst sizes are shown as their IBucketSize strings and are read-only here.
        case 2: return EnumStrings.getString(IBucketSize.class, p.getCommittedBurstSize());
        case 3: return Short.valueOf(p.getPeakInfoRate());
        case 4: return EnumStrings.getString(IBucketSize.class, p.getPeakBurstSize());
        default: return Boolean.valueOf(p.getLinkIntegrity());
      }
    }

    public boolean isCellEditable(int row, int column)
    {
      return column == 1 || column == 3 || column == 5;
    }

    /** Sets the profile with the changed value on the node. */
    public void setValueAt(Object value, int row, int column)
    {
      try {
        // The change is made on a clone, which then reaches the node through apply; the row's cast
        // needs clone to yield an SVlanProfile.
        SVlanProfile p = (SVlanProfile)rows[row].clone();
        if (column == 1)
          p.setCommittedInfoRate(((Short)value).shortValue());
        else if (column == 3)
          p.setPeakInfoRate(((Short)value).shortValue());
        else
          p.setLinkIntegrity(((Boolean)value).booleanValue());
        svlanProfiles().apply(p);
      }
      catch (Exception e) {
        ErrorMsg.displayError(SvlanDbPane.this, e.getMessage());
      }
      fireTableRowsUpdated(row, row);
    }
  }
}
