/*
 * Table model that shows one row per environmental control output and keeps edits in an
 * EnvCtrlSetting per row until applyToModel writes them. setValueAt changes only the row's setting
 * and marks the row dirty. applyToModel then writes just the dirty rows to the node, one at a
 * time, clearing each flag first.
 */
package sellatix.cms.ui.aic;

import sellatix.cms.idl.Equipment.eEnvCtrlType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EnvControlModel;
import sellatix.util.SDebug;

/**
 * The provisioning table of the environmental control outputs: number, enabled, control type and
 * trigger. The type and trigger of a row can be edited while it is enabled.
 */
public class AicEnvControlTableModel extends AbstractAicEnvControlTableModel {

  public static final int NUMBER = 0;
  public static final int ENABLED = 1;
  public static final int TYPE = 2;
  public static final int TRIGGER = 3;

  /** The number the first row shows. */
  protected final int firstNumber;

  /**
   * @param firstNumber the number of the first control
   */
  public AicEnvControlTableModel(EnvControlModel[] models, int firstNumber) {
    // With no models the node model passed up is null; models[0] is read only when at least one
    // exists.
    super(models.length > 0 ? models[0].getNodeModel() : null, models);
    this.firstNumber = firstNumber;
    db = new SDebug("AicEnvControlTableModel");
    columnNames = new String[] {"Control #", "Enabled", "Control Type", "Trigger Type"};
    // Each setting starts from its defaults and does not read the node itself.
    settings = new EnvCtrlSetting[numLines];
    for (int i = 0; i < numLines; i++)
      settings[i] = new EnvCtrlSetting(models[i]);
  }

  public boolean isCellEditable(int row, int col) {
    // The number column is never editable. The enabled box is editable whenever the table is, but
    // type and trigger only once the row's output is enabled.
    return enabled && col != NUMBER && (col == ENABLED || settings[row].outputConfig.enabled);
  }

  public Class getColumnClass(int col) {
    return col == ENABLED ? Boolean.class : Object.class;
  }

  public Object getValueAt(int row, int col) {
    switch (col) {
      case NUMBER:
        // With firstNumber 1, row 0 shows 1.
        return Integer.valueOf(row + firstNumber);
      case ENABLED:
        return Boolean.valueOf(settings[row].outputConfig.enabled);
      case TYPE:
        return getAttributeFor(eEnvCtrlType.class.getName(), settings[row].outputConfig.type.value());
      case TRIGGER:
        return settings[row].getTriggerAttribute();
      default:
        return null;
    }
  }

  public void setValueAt(Object aValue, int row, int col) {
    switch (col) {
      case ENABLED:
        settings[row].outputConfig.enabled = ((Boolean) aValue).booleanValue();
        break;
      case TYPE:
        settings[row].outputConfig.type = eEnvCtrlType.from_int(((Attribute) aValue).getIntValue());
        break;
      case TRIGGER:
        settings[row].setTrigger(((Attribute) aValue).getIntValue());
        break;
      default:
        return;
    }
    // Columns not handled return above, so only a real edit marks the row and repaints it.
    rowDirty[row] = true;
    fireTableRowsUpdated(row, row);
  }

  /** Writes the edited rows to the node. */
  public void applyToModel() throws Exception {
    for (int i = 0; i < numLines; i++) {
      if (rowDirty[i]) {
        // The flag is cleared before the write; an exception from apply ends the loop and leaves
        // later dirty rows for another call.
        rowDirty[i] = false;
        settings[i].print(db, "To NE [" + i + "]");
        settings[i].apply();
      }
    }
  }
}
