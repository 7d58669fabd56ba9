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

  protected final int mode;

  public AicEnvControlPane(String title, TabbedView parentView, AbstractAicEnvControlTableModel model, int mode) {
    super(title, parentView, model, true);
    this.mode = mode;
    setDefaultPrivilegeLevel(mode == 0 ? SecurityLevel.PROVISIONING : SecurityLevel.MAINTENANCE);
  }

  /** Publishes the list of the triggers under the name the settings look them up by. */
  public void initElementDefaults() {
    ElAttributeMaps maps = ElementDefaults.getAttributeMap(getUiModel().getNodeModel());
    ElementDefaults.addMap(maps, PREFIX + EnvCtrlSetting.TRIGGER_KEY, EnvCtrlSetting.TRIGGER_NAMES);
  }

  /**
   * Sets the lists of the control type and trigger columns (provisioning) or of the mode column
   * (maintenance), and lets the user edit the table if allowed.
   */
  protected void init(int mode) {
    if (mode == 0) {
      setColumnCellEditor(AicEnvControlTableModel.TYPE, PREFIX + eEnvCtrlType.class.getName());
      setColumnCellEditor(AicEnvControlTableModel.TRIGGER, listKey(EnvCtrlSetting.TRIGGER_KEY));
    } else {
      setColumnCellEditor(AicEnvControlMaintTableModel.MODE, listKey(eEnvCtrlMode.class.getName()));
    }
    dataModel.setEnabled(isUserAuthorized());
  }

  /**
   * The full name of a list: that of the alarm extenders (ending "15600") when it has been
   * published, else the card's own.
   */
  protected String listKey(String key) {
    boolean ext = ElementDefaults.getAttributeMap(getUiModel().getNodeModel()).get(PREFIX + key + "15600") != null;
    return ext ? PREFIX + key + "15600" : PREFIX + key;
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
