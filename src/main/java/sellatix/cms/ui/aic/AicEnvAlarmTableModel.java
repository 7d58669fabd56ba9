/*
 * Table model with one EnvAlarmModel per row; the same array serves as both the data models and
 * the alarm-status models. The row state lives in the parent's arrays (settings, alarmType,
 * severity, virtualWire, raised, rowDirty). refreshFromModel fills them, including the raised
 * flags. setValueAt edits one row's settings, marks the row dirty and fires an update for that
 * row.
 */
package sellatix.cms.ui.aic;

import sellatix.cms.idl.Equipment.eEnvAlrmType;
import sellatix.cms.idl.Equipment.eVirtWire;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.util.SDebug;

/**
 * The provisioning table of the environmental alarm inputs: number, enabled, alarm type,
 * severity, the virtual wire the input drives, whether the alarm is raised when the contact
 * closes, and the description. The settings of a row can be edited while it is enabled.
 */
public class AicEnvAlarmTableModel extends AbstractAicEnvAlarmTableModel {

  public static final int NUMBER = 0;
  public static final int ENABLED = 1;
  public static final int TYPE = 2;
  public static final int SEVERITY = 3;
  public static final int VIRTUAL_WIRE = 4;
  public static final int RAISED_WHEN_CLOSED = 5;
  public static final int DESCRIPTION = 6;

  public AicEnvAlarmTableModel(INodeModel nm, EnvAlarmModel[] models) {
    // The same array is passed twice; refreshFromModel later reads alarm status through
    // alarmStoreModels.
    super(nm, models, models);
    db = new SDebug("AicEnvAlarmTableModel");
    columnNames = new String[] {"Alarm #", "Enabled", "Alarm Type", "Severity", "Virtual Wire",
        "Raised When Closed", "Description"};
    for (int i = 0; i < numLines; i++)
      settings[i] = defaultSettings();
  }

  /**
   * The alarm store that tells whether an input's alarm is raised: that of the input's card.
   */
  protected ElementAlarmStore getEnvAlarmStore(EnvAlarmModel model) {
    // Goes from the node's alarm store down to the store of the card at the model's shelf and
    // slot.
    ElementAlarmStore nodeStore = (ElementAlarmStore) model.getNodeModelDelegate().getElementAlarmStore();
    return (ElementAlarmStore) nodeStore.getCardAlarmStore(model.getShelfId(), model.getSlot());
  }

  /** Reads every row from the node, and whether its alarm is raised. */
  public void refreshFromModel() throws Exception {
    for (int i = 0; i < numLines; i++) {
      refreshLine(i);
      // A row counts as raised when its card store reports any alarm above severity 0. A missing
      // store or a missing status counts as clear.
      alarmStore = getEnvAlarmStore(alarmStoreModels[i]);
      IAlarmStatus status = (alarmStore == null) ? null : alarmStore.getEntityAlarmStatus(alarmStoreModels[i]);
      raised[i] = status != null && status.getHighestSeverity() > 0;
    }
    // The parent's refresh runs only after every row is read.
    super.refreshFromModel();
  }

  public boolean isCellEditable(int row, int col) {
    // Nothing is editable while the model is disabled, and the number never is. Enabled always is,
    // so a disabled row can be turned back on; the other cells are editable only while the row is
    // enabled.
    return enabled && col != NUMBER && (col == ENABLED || settings[row].enabled);
  }

  public Class getColumnClass(int col) {
    // Boolean columns show as check boxes and Description as text; the attribute columns are
    // Object.
    return (col == ENABLED || col == RAISED_WHEN_CLOSED) ? Boolean.class
        : col == DESCRIPTION ? String.class : Object.class;
  }

  public Object getValueAt(int row, int col) {
    switch (col) {
      case NUMBER:
        // Shown numbers start at 1: row 0 is alarm 1.
        return Integer.valueOf(row + 1);
      case ENABLED:
        return Boolean.valueOf(settings[row].enabled);
      case TYPE:
        return alarmType[row];
      case SEVERITY:
        return severity[row];
      case VIRTUAL_WIRE:
        return virtualWire[row];
      case RAISED_WHEN_CLOSED:
        return Boolean.valueOf(settings[row].raisedWhenClosed);
      case DESCRIPTION:
        return settings[row].description;
      default:
        return null;
    }
  }

  public void setValueAt(Object aValue, int row, int col) {
    switch (col) {
      case ENABLED:
        settings[row].enabled = ((Boolean) aValue).booleanValue();
        break;
      case TYPE:
        alarmType[row] = (Attribute) aValue;
        // The attribute's int value is turned back into the IDL enum that the node takes.
        settings[row].type = eEnvAlrmType.from_int(alarmType[row].getIntValue());
        break;
      case SEVERITY:
        severity[row] = (Attribute) aValue;
        // The severity is kept three ways: the attribute, its int, and the name at that int in
        // envAlmSeverityNames. The int must therefore be a valid index into that array.
        alarmSeverity[row] = severity[row].getIntValue();
        settings[row].severity = envAlmSeverityNames[alarmSeverity[row]];
        break;
      case VIRTUAL_WIRE:
        virtualWire[row] = (Attribute) aValue;
        settings[row].virtualWireOutput = eVirtWire.from_int(virtualWire[row].getIntValue());
        break;
      case RAISED_WHEN_CLOSED:
        settings[row].raisedWhenClosed = ((Boolean) aValue).booleanValue();
        break;
      case DESCRIPTION:
        settings[row].description = (String) aValue;
        break;
      default:
        // An unknown column changes nothing and fires no event.
        return;
    }
    // Any real edit marks the row dirty, logs it and repaints that row only.
    rowDirty[row] = true;
    printSettings("edited", row);
    fireTableRowsUpdated(row, row);
  }
}
