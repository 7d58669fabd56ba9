/*
 * Edits the node's alarm profiles in a table whose first two columns describe each alarmable
 * condition and whose other columns each hold one profile. ProfileTableModel keeps the working
 * copy: the profile names, one condition-to-severity map per profile, and the names changed since
 * the last load. Each action first stops any cell edit so the combo's value reaches the model,
 * then writes changed profiles to the node, asks the node to delete one, or copies one locally.
 * Every node write is followed by load, which reads everything again and forgets local changes.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Alarm.eSeverity;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IStringTag;
import sellatix.cms.model.ModuleModel;
import sellatix.util.EnumStrings;
import sellatix.util.ErrorMsg;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Guest page 11, the Alarm Profile Editor of the node and card views: the node's alarm profiles,
 * one column each, with the severity that each gives the node's alarmable conditions. A profile's
 * severities are one string, condition=severity pairs (eSeverity names) apart by commas. A severity
 * is changed in its cell; Store sets the changed profiles on the node, New Profile adds a copy of
 * the selected profile under a new name, Delete removes the selected profile from the node, and
 * Reload reads the profiles again.
 */
public class AlarmProfileEditorPane extends AbstractPane implements ITabName
{
  private static final String[] SEVERITIES = EnumStrings.getStrings(eSeverity.class);

  /** The parent of an "Inherited" profile, as the alarm behavior pages name it. */
  private final String parentProfile;
  private final ProfileTableModel profiles = new ProfileTableModel();

  public AlarmProfileEditorPane(String name, TabbedView parent)
  {
    super(name, parent);
    // On a ModuleModel the page labels inherited profiles as coming from the card; on any other
    // model, as coming from the node.
    parentProfile = getUiModel() instanceof ModuleModel ? "Card" : "Node";
    table = new JTable(profiles);
    // One severity combo edits every cell, but only columns 2 and up are editable, so it never
    // edits a name or a description.
    table.setDefaultEditor(Object.class, new DefaultCellEditor(new JComboBox(SEVERITIES)));
    table.getTableHeader().setReorderingAllowed(false);
    JPanel buttons = createHorizontalPanel(null);
    buttons.add(button("New Profile", new ActionListener() {
      public void actionPerformed(ActionEvent e) { newProfile(); }
    }));
    buttons.add(button("Delete", new ActionListener() {
      public void actionPerformed(ActionEvent e) { deleteProfile(); }
    }));
    buttons.add(button("Store", new ActionListener() {
      public void actionPerformed(ActionEvent e) { store(); }
    }));
    buttons.add(button("Reload", new ActionListener() {
      public void actionPerformed(ActionEvent e) { load(); }
    }));
    setLayout(new BorderLayout());
    add(new JScrollPane(table), BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
  }

  private JButton button(String text, ActionListener l)
  {
    JButton b = new JButton(text);
    b.addActionListener(l);
    return b;
  }

  private INodeModel node()
  {
    return getUiModel().getNodeModel();
  }

  /** Reads the alarmable conditions and the profiles from the node; unstored changes are dropped. */
  public void load()
  {
    stopTableCellEditing();
    profiles.load(node().getAlarmableList(), node().getAlarmProfileList());
  }

  /** Sets each changed profile's severities on the node, then reads the profiles again. */
  public void store()
  {
    stopTableCellEditing();
    try {
      // Only profiles in changed are written, in column order. An exception stops the loop, so the
      // profiles after the failing one are not written, and load still runs so the table shows
      // what the node holds.
      for (int i = 0; i < profiles.names.size(); i++) {
        if (profiles.changed.contains(profiles.names.get(i)))
          node().setAlarmProfile(profiles.names.get(i), profiles.getSeverities(i));
      }
    }
    catch (Exception e) {
      ErrorMsg.displayError(this, e.getMessage());
    }
    load();
  }

  /**
   * Adds a copy of the selected profile (else of the first) under a name the user gives; a name in
   * use is refused.
   */
  public void newProfile()
  {
    stopTableCellEditing();
    // The source combo lists the current names and starts on the selected profile, or otherwise on
    // the combo's default first item.
    JComboBox from = new JComboBox(profiles.names.toArray());
    from.setRenderer(new AlarmProfileListCellRenderer(parentProfile));
    if (selectedProfile() >= 0)
      from.setSelectedIndex(selectedProfile());
    Object name = JOptionPane.showInputDialog(this, new Object[] {"Copy of:", from, "Name:"}, "New Profile",
                                              JOptionPane.PLAIN_MESSAGE, null, null, "");
    // The name is trimmed before both checks: a name already in the table is refused, and Cancel
    // (null) or a blank name does nothing. With no profiles the source index is -1 and the copy
    // starts empty, and the new profile stays local until Store.
    if (name != null && profiles.names.contains(name.toString().trim()))
      ErrorMsg.displayError(this, "The profile name " + name.toString().trim() + " is in use.");
    else if (name != null && name.toString().trim().length() > 0)
      profiles.add(name.toString().trim(), from.getSelectedIndex());
  }

  /** Removes the selected profile from the node. */
  public void deleteProfile()
  {
    int i = selectedProfile();
    if (i < 0) {
      ErrorMsg.displayError(this, "Select a profile to delete.");
      return;
    }
    stopTableCellEditing();
    try {
      // The node is asked to delete the profile by setting it to an empty severities string; the
      // load afterwards shows what the node kept.
      node().setAlarmProfile(profiles.names.get(i), "");
    }
    catch (Exception e) {
      ErrorMsg.displayError(this, e.getMessage());
    }
    load();
  }

  private int selectedProfile()
  {
    int column = table.getSelectedColumn();
    // Columns 0 and 1 are not profiles, so a selected view column 3 maps to model column 3 and so
    // to profile 1. With no selection JTable gives -1, which also yields -1 here.
    return column < 2 ? -1 : table.convertColumnIndexToModel(column) - 2;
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

  /** The conditions by row; their name and description, then one column of severities a profile. */
  class ProfileTableModel extends AbstractTableModel
  {
    /**
     * Names and severities are parallel lists: index i in each belongs to table column i + 2.
     */
    final List<String> names = new ArrayList<String>();
    /**
     * Names touched since the last load; store writes only these.
     */
    final Set<String> changed = new HashSet<String>();
    private final List<Map<String, String>> severities = new ArrayList<Map<String, String>>();
    private IStringTag[] conditions = new IStringTag[0];

    void load(IStringTag[] alarmable, IStringTag[] list)
    {
      conditions = alarmable == null ? new IStringTag[0] : alarmable;
      names.clear();
      severities.clear();
      changed.clear();
      // Each profile string is split on commas, then each piece at its first '='. For example,
      // "A=x,B=y=z" maps A to x and B to y=z; a piece without '=' is dropped, so an empty string
      // gives an empty map.
      for (int i = 0; list != null && i < list.length; i++) {
        Map<String, String> m = new HashMap<String, String>();
        for (String pair : list[i].getSecond().split(",")) {
          String[] p = pair.split("=", 2);
          if (p.length == 2)
            m.put(p[0].trim(), p[1].trim());
        }
        names.add(list[i].getFirst());
        severities.add(m);
      }
      // The column count depends on the profiles, so the structure is refired, not just the data,
      // which makes the table rebuild its columns.
      fireTableStructureChanged();
    }

    void add(String name, int copyOf)
    {
      names.add(name);
      // The new map is a copy, so editing the new profile leaves its source unchanged.
      severities.add(new HashMap<String, String>(copyOf < 0 ? new HashMap<String, String>() : severities.get(copyOf)));
      changed.add(name);
      fireTableStructureChanged();
    }

    /** The profile's severities string, in the order of the conditions. */
    String getSeverities(int profile)
    {
      StringBuilder s = new StringBuilder();
      for (IStringTag c : conditions) {
        // Only conditions with a severity in the map are written, in condition order, and a map
        // key that names no current condition is dropped. With conditions A and B and the map
        // {B=y}, the result is "B=y".
        String severity = severities.get(profile).get(c.getFirst());
        if (severity != null)
          s.append(s.length() == 0 ? "" : ",").append(c.getFirst()).append('=').append(severity);
      }
      return s.toString();
    }

    public int getRowCount()
    {
      return conditions.length;
    }

    public int getColumnCount()
    {
      return 2 + names.size();
    }

    public String getColumnName(int column)
    {
      return column == 0 ? "Alarm" : column == 1 ? "Description"
        : AlarmProfileTableCellRenderer.getProfileNameString(names.get(column - 2), parentProfile);
    }

    public Object getValueAt(int row, int column)
    {
      return column == 0 ? conditions[row].getFirst() : column == 1 ? conditions[row].getSecond()
        : severities.get(column - 2).get(conditions[row].getFirst());
    }

    public boolean isCellEditable(int row, int column)
    {
      return column >= 2;
    }

    public void setValueAt(Object value, int row, int column)
    {
      // The value is the combo's string, and the edited profile is marked changed for the next
      // Store.
      severities.get(column - 2).put(conditions[row].getFirst(), (String)value);
      changed.add(names.get(column - 2));
      fireTableCellUpdated(row, column);
    }
  }
}
