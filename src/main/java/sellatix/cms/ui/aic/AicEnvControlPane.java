/*
 * A pane over either a provisioning or a maintenance control table model. The second constructor
 * picks the model by mode, numbers the controls from 1 and calls init; the first constructor
 * leaves init to its caller. init takes each column's choices from the node's attribute map,
 * preferring the lists ending "15600" when they are published, and enables editing only for a user
 * with the right.
 */
package sellatix.cms.ui.aic;

import sellatix.cms.idl.Equipment.eEnvCtrlMode;
import sellatix.cms.idl.Equipment.eEnvCtrlType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElAttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.model.INodeModel;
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
 * where their mode is set. Built from a table model, the pane is set up by init(mode).
 */
public class AicEnvControlPane extends AbstractProvTablePane {

  protected static final String PREFIX = "AICControl.";

  protected INodeModel node;
  protected final int mode;

  public AicEnvControlPane(String title, TabbedView parentView, AbstractAicEnvControlTableModel model, int mode) {
    super(title, parentView, model, true);
    this.node = parentView.getUiModel().getNodeModel();
    this.mode = mode;
    setDefaultPrivilegeLevel(mode == 0 ? SecurityLevel.PROVISIONING : SecurityLevel.MAINTENANCE);
  }

  /** The provisioning (mode 0) or maintenance table of the given controls, numbered from 1. */
  public AicEnvControlPane(String title, TabbedView parentView, EnvControlModel[] models, int mode) {
    this(title, parentView, (mode == 0) ? new AicEnvControlTableModel(models, 1)
        : new AicEnvControlMaintTableModel(models, 1), mode);
    init(mode);
  }

  /**
   * Sets the lists of the control type and trigger columns (provisioning), after publishing the
   * trigger list under the name the settings look it up by, or of the mode column (maintenance),
   * and lets the user edit the table if allowed.
   */
  protected void init(int mode) {
    if (mode == 0) {
      ElAttributeMaps maps = ElementDefaults.getAttributeMap(node);
      // The trigger names are added to the node's map before the trigger editor looks them up.
      ElementDefaults.addMap(maps, PREFIX + EnvCtrlSetting.TRIGGER_KEY, EnvCtrlSetting.TRIGGER_NAMES);
      // The control type list is always the card's own and never has the "15600" ending.
      setColumnCellEditor(AicEnvControlTableModel.TYPE, PREFIX + eEnvCtrlType.class.getName());
      setColumnCellEditor(AicEnvControlTableModel.TRIGGER, listKey(EnvCtrlSetting.TRIGGER_KEY));
    } else {
      setColumnCellEditor(AicEnvControlMaintTableModel.MODE, listKey(eEnvCtrlMode.class.getName()));
    }
    // A user without the right gets a read-only table.
    dataModel.setEnabled(isUserAuthorized());
  }

  /**
   * The full name of a list: that of the alarm extenders (ending "15600") when it has been
   * published, else the card's own.
   */
  protected String listKey(String key) {
    // For the mode column, for example, it tries PREFIX plus eEnvCtrlMode's class name plus
    // "15600", and uses the name without the ending when that list is absent.
    boolean ext = ElementDefaults.getAttributeMap(node).get(PREFIX + key + "15600") != null;
    return ext ? PREFIX + key + "15600" : PREFIX + key;
  }

  /** Lets a column be edited with a list of the attributes named id. */
  protected void setColumnCellEditor(int column, String id) {
    setColumnCellEditor(column, new DefaultCellEditor(new JComboBox(getAttributes(id))));
  }

  /** The attributes (choices) of a list. */
  protected Attribute[] getAttributes(String id) {
    return ElementDefaults.getAttributeMap(node).getAttributeArray(id);
  }

  public CSHelpID getHelpID() {
    // Each mode has its own help topic.
    return (mode == 0) ? CSHelpConst.AicEnvControlProvPane : CSHelpConst.AicEnvControlMaintPane;
  }
}
