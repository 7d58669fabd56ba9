/*
 * Wraps one EnvCtrlSetting per EnvControlModel and reads every column from those settings. Only
 * the mode column can be edited. applyToModel writes the manual override of each changed row to
 * the node and clears its dirty flag.
 */
package sellatix.cms.ui.aic;

import sellatix.cms.idl.Equipment.eEnvCtrlMode;
import sellatix.cms.idl.Equipment.eEnvCtrlType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EnvControlModel;
import sellatix.util.SDebug;

/**
 * The maintenance table of the environmental control outputs: their configuration, whether the
 * trigger would close them, whether they are closed, and their mode (automatic or a manual
 * override), which can be set on the enabled outputs.
 */
public class AicEnvControlMaintTableModel extends AbstractAicEnvControlTableModel {

  public static final int NUMBER = 0;
  public static final int ENABLED = 1;
  public static final int TYPE = 2;
  public static final int TRIGGER = 3;
  public static final int AUTO_CLOSED = 4;
  public static final int CURR_CLOSED = 5;
  public static final int MODE = 6;

  /** The number the first row shows. */
  protected final int firstNumber;

  /**
   * @param firstNumber the number of the first control
   */
  public AicEnvControlMaintTableModel(EnvControlModel[] models, int firstNumber) {
    // An empty array passes a null node model.
    super(models.length > 0 ? models[0].getNodeModel() : null, models);
    this.firstNumber = firstNumber;
    db = new SDebug("AicEnvControlMaintTableModel");
    columnNames = new String[] {"Control #", "Enabled", "Control Type", "Trigger Type",
        "Auto Closed", "Currently Closed", "Control Mode"};
    // Replaces the settings array with one built from models by index, up to numLines.
    settings = new EnvCtrlSetting[numLines];
    for (int i = 0; i < numLines; i++)
      settings[i] = new EnvCtrlSetting(models[i]);
  }

  public boolean isCellEditable(int row, int col) {
    // Only the mode of an enabled output is editable, and only while the model is enabled.
    return enabled && col == MODE && settings[row].outputConfig.enabled;
  }

  public Class getColumnClass(int col) {
    return (col == ENABLED || col == AUTO_CLOSED || col == CURR_CLOSED) ? Boolean.class : Object.class;
  }

  public Object getValueAt(int row, int col) {
    EnvCtrlSetting s = settings[row];
    switch (col) {
      case NUMBER:
        // Numbering starts at firstNumber: with 1, row 0 shows control 1.
        return Integer.valueOf(row + firstNumber);
      case ENABLED:
        return Boolean.valueOf(s.outputConfig.enabled);
      case TYPE:
        // The enum is shown as the attribute for its int value, so the list editor can select it.
        return getAttributeFor(eEnvCtrlType.class.getName(), s.outputConfig.type.value());
      case TRIGGER:
        return s.getTriggerAttribute();
      case AUTO_CLOSED:
        return Boolean.valueOf(s.autoClosed);
      case CURR_CLOSED:
        return Boolean.valueOf(s.currClosed);
      case MODE:
        return getAttributeFor(eEnvCtrlMode.class.getName(), s.manOverRide.mode.value());
      default:
        return null;
    }
  }

  public void setValueAt(Object aValue, int row, int col) {
    if (col != MODE)
      return;
    // The chosen attribute's int becomes the override mode; nothing reaches the node until
    // applyToModel.
    settings[row].manOverRide.mode = eEnvCtrlMode.from_int(((Attribute) aValue).getIntValue());
    rowDirty[row] = true;
    fireTableRowsUpdated(row, row);
  }

  /** Writes the changed modes to the node. */
  public void applyToModel() throws Exception {
    for (int i = 0; i < numLines; i++) {
      if (rowDirty[i]) {
        // The flag is cleared before the write. An exception from one row stops the loop, leaves
        // the later rows unwritten, and leaves the failed row clean.
        rowDirty[i] = false;
        settings[i].print(db, "To NE [" + i + "]");
        settings[i].applyManOverRide();
      }
    }
  }
}
