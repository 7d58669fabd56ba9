/*
 * Extends the provisioning alarm table with a read-only Alarm State column at index 4, shifting
 * each later column one place to the right.
 */
package sellatix.cms.ui.aic;

import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.INodeModel;
import sellatix.util.SDebug;

/**
 * The maintenance table of the environmental alarm inputs: the provisioning columns with the
 * state of each input's alarm (raised or clear) after the severity. Nothing is edited here.
 */
public class AicEnvAlarmMaintTableModel extends AicEnvAlarmTableModel {

  public static final int ALARM_STATE = 4;

  public AicEnvAlarmMaintTableModel(INodeModel nm, EnvAlarmModel[] models) {
    super(nm, models);
    db = new SDebug("AicEnvAlarmMaintTableModel");
    columnNames = new String[] {"Alarm #", "Enabled", "Alarm Type", "Severity", "Alarm State",
        "Virtual Wire", "Raised When Closed", "Description"};
  }

  public boolean isCellEditable(int row, int col) {
    return false;
  }

  public Class getColumnClass(int col) {
    if (col == ALARM_STATE)
      return String.class;
    // Columns after ALARM_STATE map back by one. Column 5 here (Virtual Wire) is the parent's
    // column 4, VIRTUAL_WIRE.
    return super.getColumnClass(col < ALARM_STATE ? col : col - 1);
  }

  public Object getValueAt(int row, int col) {
    if (col == ALARM_STATE)
      return raised[row] ? "Raised" : "Clear";
    return super.getValueAt(row, col < ALARM_STATE ? col : col - 1);
  }
}
