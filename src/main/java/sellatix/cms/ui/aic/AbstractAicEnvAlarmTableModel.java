/*
 * Base table model for environmental alarm inputs, one row per EnvAlarmModel. Each row's settings
 * are read from its model and turned into display attributes for type, virtual wire and severity.
 * Edited rows are marked dirty and written back in applyToModel. Subclasses supply the cell access
 * methods.
 */
package sellatix.cms.ui.aic;

import sellatix.cms.idl.Alarm.eSeverity;
import sellatix.cms.idl.Equipment.eEnvAlrmType;
import sellatix.cms.idl.Equipment.eVirtWire;
import sellatix.cms.idl.Equipment.sEnvAlrmInputConfig;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.ui.AbstractProvTableModel;
import sellatix.util.SDebug;

import java.awt.Frame;

public abstract class AbstractAicEnvAlarmTableModel extends AbstractProvTableModel {
  private Frame _frame;
  protected static final String PREFIX = "AICEnvAlarm.";
  protected EnvAlarmModel[] provModels, alarmStoreModels;
  protected sEnvAlrmInputConfig[] settings = null;
  protected INodeModel node;
  protected Attribute[] alarmType, severity, virtualWire;
  protected int[] alarmSeverity;
  protected boolean[] raised;
  protected ElementAlarmStore alarmStore;
  protected SDebug db;

  // severity codes indexed by severity value
  protected static final char[] envAlmSeverityNames =
    new char[] { 'N', 'A', 'I', 'M', 'C' };

  /**
   * The per-line arrays are sized by numLines, read after the base constructor has run. The frame
   * is taken once here, and getFrame returns that cached value.
   */
  public AbstractAicEnvAlarmTableModel(
    INodeModel node,
    EnvAlarmModel[] provModels,
    EnvAlarmModel[] alarmStoreModels) {
    super(provModels, true, PREFIX);

    _frame = node.getUiToolkit().getApplicationFrame();
    this.provModels = provModels;
    this.alarmStoreModels = alarmStoreModels;
    alarmType = new Attribute[numLines];
    severity = new Attribute[numLines];
    alarmSeverity = new int[numLines];
    virtualWire = new Attribute[numLines];
    raised = new boolean[numLines];
    settings = new sEnvAlrmInputConfig[numLines];
    for (int i = 0; i < numLines; i++)
      raised[i] = false;
    this.node = node;

  }

  protected Frame getFrame() {
    return _frame;
  }

  public abstract boolean isCellEditable(int row, int col);

  public abstract Class getColumnClass(int col);

  public abstract Object getValueAt(int row, int col);

  public abstract void setValueAt(Object aValue, int row, int col);

  /**
   * The fallback for a line whose model returns no settings: disabled, misc type, empty
   * description, no virtual wire, not raised when closed, and severity code 'N' (index 0).
   */
  protected sEnvAlrmInputConfig defaultSettings() {
    return new sEnvAlrmInputConfig(
      false,
      eEnvAlrmType.ENV_ALM_MISC,
      "",
      eVirtWire.VIRT_WIRE_NONE,
      false,
      envAlmSeverityNames[0]);
  }

  /**
   * Maps a severity code to its index in the code table. For example, 'M' gives 3, and an unknown
   * code gives 0, the same as 'N'.
   */
  protected int getAlarmSeverity(char severity) {
    for (int i = 0; i < envAlmSeverityNames.length; i++) {
      if (envAlmSeverityNames[i] == severity)
        return i;
    }
    return 0;
  }

  /**
   * Reloads one row from its model. If the stored type has no attribute in the map, the row is
   * reset to misc, no wire and code 'N'. The description is kept, and the type attribute is looked
   * up again.
   */
  protected void refreshLine(int line) {
    try {
      settings[line] = provModels[line].settings();
      if (settings[line] == null)
        settings[line] = defaultSettings();
      alarmType[line] =
        getAttributeFor(eEnvAlrmType.class.getName(), settings[line].type.value(), provModels[line]);
      if (alarmType[line] == null || alarmType[line].equals("")) {
        settings[line] =
          new sEnvAlrmInputConfig(
            false,
            eEnvAlrmType.ENV_ALM_MISC,
            settings[line].description,
            eVirtWire.VIRT_WIRE_NONE,
            false,
            envAlmSeverityNames[0]);
        alarmType[line] =
          getAttributeFor(eEnvAlrmType.class.getName(), settings[line].type.value(), provModels[line]);
      }
 
      // On platform 600 the virtual wire lookup uses a key suffixed with "15600", so a separate
      // set of wire attributes is used.
      String VIRT_WIRE_PFX = eVirtWire.class.getName();
      if (((NodeModelDelegate) node).getPlatform().is600())
        VIRT_WIRE_PFX += "15600";

      virtualWire[line] =
        getAttributeFor(VIRT_WIRE_PFX, settings[line].virtualWireOutput.value(), provModels[line]);

      printSettings("from NE", line);

      // The severity code becomes an index, and that index is the value looked up under the
      // eSeverity key.
      alarmSeverity[line] = getAlarmSeverity(settings[line].severity);
      severity[line] =
        getAttributeFor(eSeverity.class.getName(), alarmSeverity[line], provModels[line]);
    }
    catch (CmsObjectNotExistException e) {
      if (db.on())
        db.println("Caught CmsObjectNotExistException in refreshLine");
    }
  }

  public void refreshFromModel() throws Exception {
    super.refreshFromModel();
  }

  /**
   * Writes back only the rows marked dirty, clearing each mark just before its write. An exception
   * from one write propagates, and later rows are not written in that call.
   */
  public void applyToModel() throws Exception {
    if (db.on())
      db.println("applyToModel");
    for (int i = 0; i < numLines; i++) {
      if (rowDirty[i]) {
        rowDirty[i] = false;
        provModels[i].settings(settings[i]);
      }
    }
  }

  /**
   * The lookup key is the base class's prefix field followed by the given name, resolved in the
   * attribute map of the given model.
   */
  protected Attribute getAttributeFor(String name, int val, IModel model) {
    return ElementDefaults.getAttributeMap(model).getAttributeForVal(prefix + name, val);
  }

  protected void printSettings(String why, int line) {
    if (db.on()) {
      sEnvAlrmInputConfig s = settings[line];
      db.println(
        why
          + "["
          + line
          + "] "
          + (s.enabled ? "enabled" : "disabled")
          + " raised/cl="
          + s.raisedWhenClosed
          + " severity="
          + s.severity
          + " vw="
          + s.virtualWireOutput.value()
          + " type="
          + s.type.value()
          + " desc="
          + s.description);
    }
  }

}
