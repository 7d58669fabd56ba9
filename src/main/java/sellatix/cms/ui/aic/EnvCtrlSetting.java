/*
 * Holds the editable state of one environmental control output between a table and its
 * EnvControlModel. refresh reads the configuration, override and closed states from the model,
 * while apply and applyManOverRide write the configuration and the override back separately. It
 * also translates between the node's trigger union and positions in a shared trigger list. That
 * list is kept in the node's attribute maps under the AICControl. prefix and added there on first
 * use, so table cells can show and pick triggers as attributes.
 */
package sellatix.cms.ui.aic;

import sellatix.cms.idl.Equipment.eAlarmSeverityRank;
import sellatix.cms.idl.Equipment.eEnvCtrlMode;
import sellatix.cms.idl.Equipment.eEnvCtrlType;
import sellatix.cms.idl.Equipment.eTriggerType;
import sellatix.cms.idl.Equipment.eVirtWire;
import sellatix.cms.idl.Equipment.sEnvCtrlManOverRide;
import sellatix.cms.idl.Equipment.sEnvCtrlOutputConfig;
import sellatix.cms.idl.Equipment.uTriggerInfo;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElAttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.alarmExt.ElementDefaultsAlarmExt;
import sellatix.util.SDebug;

/**
 * The settings of one environmental control output as its tables show and edit them: its
 * configuration (enabled, control type, trigger), its manual override and whether it is closed.
 * The trigger is shown as one entry of the trigger list of the control pane: 0 to 2 a local
 * minor, major or critical alarm, 3 to 5 a remote one, from 6 the virtual wires 1, 2 and so on.
 */
public class EnvCtrlSetting {

  /**
   * Prefix of every list key this class looks up in the attribute maps.
   */
  protected static final String PREFIX = "AICControl.";
  /** The key of the trigger list, under PREFIX. */
  public static final String TRIGGER_KEY = uTriggerInfo.class.getName();

  /**
   * The triggers, by entry of the trigger list: local and remote alarm ranks, then the four
   * virtual wires of an alarm interface card.
   */
  public static final String[] TRIGGER_NAMES = {
    "Local Minor Alrm", "Local Major Alrm", "Local Critical Alrm",
    "Remote Minor Alrm", "Remote Major Alrm", "Remote Critical Alrm",
    "Virtual wire 1", "Virtual Wire 2", "Virtual wire 3", "Virtual Wire 4"};

  protected final EnvControlModel model;
  /**
   * Public and changed in place by the tables; it is the object apply writes.
   */
  public sEnvCtrlOutputConfig outputConfig;
  /**
   * Starts in automatic mode and keeps its last value when the model reports no override.
   */
  public sEnvCtrlManOverRide manOverRide = new sEnvCtrlManOverRide(eEnvCtrlMode.ENV_CTRL_MODE_AUTO);
  public boolean autoClosed;
  public boolean currClosed;

  public EnvCtrlSetting(EnvControlModel m) {
    model = m;
    // Only defaults here; the node is read when refresh is called.
    outputConfig = defaultConfig();
  }

  private static sEnvCtrlOutputConfig defaultConfig() {
    // A new trigger and configuration on every call, so no two settings share one object that a
    // table edits in place.
    uTriggerInfo trigger = new uTriggerInfo();
    trigger.localAlrmRank(eAlarmSeverityRank.HIGHWATER_MINOR);
    return new sEnvCtrlOutputConfig(false, eEnvCtrlType.ENV_CTRL_NONE, trigger);
  }

  /** Reads the settings from the node; a control that gives none shows the defaults. */
  public void refresh() {
    sEnvCtrlOutputConfig c = model.settings();
    outputConfig = (c != null) ? c : defaultConfig();
    sEnvCtrlManOverRide m = model.manOverRide();
    // A null override leaves the current one, unlike a null configuration, which resets to the
    // defaults.
    if (m != null)
      manOverRide = m;
    autoClosed = model.autoClosed();
    currClosed = model.currClosed();
  }

  /** Writes the configuration to the node. */
  public void apply() {
    model.settings(outputConfig);
  }

  /** Writes the manual override to the node. */
  public void applyManOverRide() {
    model.manOverRide(manOverRide);
  }

  /**
   * The ending of the names of the lists of a node's platform: the com.cisco.ctc600 platform has lists of its
   * own, named with the ending "15600", which are published on first use.
   */
  public static String listSuffix(INodeModel node) {
    // The node must be a NodeModelDelegate, or the cast throws ClassCastException.
    if (!((NodeModelDelegate) node).getPlatform().is600())
      return "";
    // The platform's own alarm lists are set up before their suffix is handed out.
    ElementDefaultsAlarmExt.initializeAlarmExt(node);
    return "15600";
  }

  /** The entry of the trigger list that the trigger is. */
  public Attribute getTriggerAttribute() {
    uTriggerInfo t = outputConfig.trigger;
    String key = TRIGGER_KEY;
    // Local ranks map to entries 0 to 2 as they are, and remote ranks are shifted by 3, so a
    // remote rank of value 1 is entry 4. Any other kind is treated as a virtual wire.
    switch (t.discriminator().value()) {
      case eTriggerType._TRIGGER_LOCAL_ALARM:
        return getAttributeFor(key, t.localAlrmRank().value());
      case eTriggerType._TRIGGER_REMOTE_ALARM:
        return getAttributeFor(key, 3 + t.rmtAlrmRank().value());
      default:
        return getAttributeForVirtualWire(t.virtualWireNumber());
    }
  }

  /** The entry of the trigger list of a virtual wire: wire 1 is entry 6. */
  public Attribute getAttributeForVirtualWire(eVirtWire vw) {
    // Wire 4 gives entry 9, the last of TRIGGER_NAMES.
    return getAttributeFor(TRIGGER_KEY, 5 + vw.value());
  }

  /** Sets the trigger to an entry of the trigger list. */
  public void setTrigger(int index) {
    uTriggerInfo t = getTriggerInfoFromInt(index);
    // An index outside 0 to 9 gives null and leaves the trigger as it was.
    if (t != null)
      outputConfig.trigger = t;
  }

  /**
   * The trigger of an entry of the trigger list: 0 to 2 local alarm ranks, 3 to 5 remote ones, 6
   * to 9 virtual wires 1 to 4; null for other entries.
   */
  protected uTriggerInfo getTriggerInfoFromInt(int value) {
    uTriggerInfo ret = new uTriggerInfo();
    if (value >= 0 && value <= 2)
      ret.localAlrmRank(eAlarmSeverityRank.from_int(value));
    else if (value >= 3 && value <= 5)
      ret.rmtAlrmRank(eAlarmSeverityRank.from_int(value - 3));
    else if (value >= 6 && value <= 9)
      ret.virtualWireNumber(eVirtWire.from_int(value - 5));
    else
      return null;
    return ret;
  }

  /**
   * The attribute of a value of a list (named under "AICControl."). The trigger list is
   * published on first use.
   */
  public Attribute getAttributeFor(String key, int val) {
    ElAttributeMaps maps = ElementDefaults.getAttributeMap(model);
    // Only the trigger list is added here, once per attribute map; any other key is looked up as
    // the maps already have it.
    if (TRIGGER_KEY.equals(key) && maps.get(PREFIX + TRIGGER_KEY) == null)
      ElementDefaults.addMap(maps, PREFIX + TRIGGER_KEY, TRIGGER_NAMES);
    return maps.getAttributeForVal(PREFIX + key, val);
  }

  public void print(SDebug db, String why) {
    // Nothing is formatted unless a debug object is given and switched on.
    if (db != null && db.on())
      db.println(why + " " + (outputConfig.enabled ? "enabled" : "disabled") + " type="
          + outputConfig.type.value() + " trigger=" + outputConfig.trigger.discriminator().value()
          + " mode=" + manOverRide.mode.value());
  }
}
