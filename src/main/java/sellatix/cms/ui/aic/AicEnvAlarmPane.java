/*
 * Builds a combo-box editor for each list column from the node's attribute map, keyed by PREFIX
 * plus the IDL enum's class name. Editing is enabled only for a user with the right, and the mode
 * picks the privilege level and the help topic.
 */
package sellatix.cms.ui.aic;

import sellatix.cms.idl.Alarm.eSeverity;
import sellatix.cms.idl.Equipment.eEnvAlrmType;
import sellatix.cms.idl.Equipment.eVirtWire;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractProvTablePane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/**
 * The table of the environmental alarm inputs of an alarm interface card: the provisioning table
 * (mode 0), where the inputs are set up, or the maintenance table (any other mode), which also
 * shows whether each input's alarm is raised. init(mode) sets the choices of the columns.
 */
public class AicEnvAlarmPane extends AbstractProvTablePane {

  protected static final String PREFIX = "AICEnvAlarm.";

  protected INodeModel node;
  protected final int mode;

  public AicEnvAlarmPane(String title, TabbedView parentView, AbstractAicEnvAlarmTableModel model, int mode) {
    // The constructor does not call init, so whoever builds the pane calls init(mode) afterwards.
    super(title, parentView, model, true);
    this.node = parentView.getUiModel().getNodeModel();
    this.mode = mode;
    setDefaultPrivilegeLevel(mode == 0 ? SecurityLevel.PROVISIONING : SecurityLevel.MAINTENANCE);
  }

  /**
   * Sets the lists of the alarm type, severity and virtual wire columns, which sit one column
   * further right in the maintenance table, and lets the user edit the table if allowed.
   */
  protected void init(int mode) {
    // TYPE (2) and SEVERITY (3) come before the Alarm State column and never shift; VIRTUAL_WIRE
    // (4) becomes column 5 in maintenance.
    int shift = (mode == 0) ? 0 : 1;
    setColumnCellEditor(AicEnvAlarmTableModel.TYPE, PREFIX + eEnvAlrmType.class.getName());
    setColumnCellEditor(AicEnvAlarmTableModel.SEVERITY, PREFIX + eSeverity.class.getName());
    // The virtual wire list's name gets the suffix that EnvCtrlSetting.listSuffix picks for this
    // node.
    setColumnCellEditor(AicEnvAlarmTableModel.VIRTUAL_WIRE + shift, PREFIX + eVirtWire.class.getName()
        + EnvCtrlSetting.listSuffix(node));
    // A user without the right gets a read-only table.
    dataModel.setEnabled(isUserAuthorized());
  }

  /** Lets a column be edited with a list of the attributes named id. */
  protected void setColumnCellEditor(int column, String id) {
    setColumnCellEditor(column, new DefaultCellEditor(new JComboBox(getAttributes(id))));
  }

  /** The attributes (choices) of a list. */
  protected Attribute[] getAttributes(String id) {
    // Read from the node's attribute map each time an editor is built.
    return ElementDefaults.getAttributeMap(node).getAttributeArray(id);
  }

  public CSHelpID getHelpID() {
    return (mode == 0) ? CSHelpConst.AicEnvAlarmProvPane : CSHelpConst.AicEnvAlarmMaintPane;
  }
}
