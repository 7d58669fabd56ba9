package sellatix.cms.ui.aic;

import sellatix.cms.idl.Equipment.eEnvCtrlMode;
import sellatix.cms.idl.Equipment.eEnvCtrlType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElAttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractProvTablePane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/**
 * The table of the environmental control outputs of an alarm interface card: the provisioning
 * table (mode 0), where their type and trigger are set, or the maintenance table (any other mode),
 * where their mode is set. Subclasses call initElementDefaults, which publishes the list of
 * triggers, and then init(mode).
 */
public class AicEnvControlPane extends AbstractProvTablePane {

  protected static final String PREFIX = "AICControl.";

  /**
   * The triggers of a control, by entry of the trigger list (see EnvCtrlSetting): local and
   * remote alarm ranks, then the four virtual wires.
   */
  protected static final String[] triggerInfoKeys = {
    "Local Minor Alrm", "Local Major Alrm", "Local Critical Alrm",
    "Remote Minor Alrm", "Remote Major Alrm", "Remote Critical Alrm",
    "Virtual wire 1", "Virtual Wire 2", "Virtual wire 3", "Virtual Wire 4"};

  protected final int mode;

  public AicEnvControlPane(String title, TabbedView parentView, AbstractAicEnvControlTableModel model, int mode) {
    super(title, parentView, model, true);
    this.mode = mode;
    setDefaultPrivilegeLevel(mode == 0 ? SecurityLevel.PROVISIONING : SecurityLevel.MAINTENANCE);
  }

  /** Publishes the list of the triggers under the name the settings look them up by. */
  public void initElementDefaults() {
    ElAttributeMaps maps = ElementDefaults.getAttributeMap(getUiModel().getNodeModel());
    ElementDefaults.addMap(maps, PREFIX + EnvCtrlSetting.TRIGGER_KEY, triggerInfoKeys);
  }

  /**
   * Sets the lists (those of the node's platform) of the control type and trigger columns (provisioning) or of the mode column
   * (maintenance), and lets the user edit the table if allowed.
   */
  protected void init(int mode) {
    String suffix = EnvCtrlSetting.listSuffix(getUiModel().getNodeModel());
    if (mode == 0) {
      setColumnCellEditor(AicEnvControlTableModel.TYPE, PREFIX + eEnvCtrlType.class.getName());
      setColumnCellEditor(AicEnvControlTableModel.TRIGGER, PREFIX + EnvCtrlSetting.TRIGGER_KEY + suffix);
    } else {
      setColumnCellEditor(AicEnvControlMaintTableModel.MODE, PREFIX + eEnvCtrlMode.class.getName() + suffix);
    }
    dataModel.setEnabled(isUserAuthorized());
  }

  /** Lets a column be edited with a list of the attributes named id. */
  protected void setColumnCellEditor(int column, String id) {
    setColumnCellEditor(column, new DefaultCellEditor(new JComboBox(getAttributes(id))));
  }

  /** The attributes (choices) of a list. */
  protected Attribute[] getAttributes(String id) {
    return ElementDefaults.getAttributeMap(getUiModel().getNodeModel()).getAttributeArray(id);
  }

  public CSHelpID getHelpID() {
    return (mode == 0) ? CSHelpConst.AicEnvControlProvPane : CSHelpConst.AicEnvControlMaintPane;
  }
}
