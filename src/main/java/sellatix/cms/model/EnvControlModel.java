/*
 * Wraps one environmental control output as a port model, reading and writing its state through
 * the node's EnvironControlOutput reference keyed by entityIndex. Four NonCachedValue holders
 * cover the auto-closed flag, the current-closed flag, the manual override and the output
 * settings. The public accessors go through these holders and turn a UserException into a printed
 * trace and a false or null result. getAdminState and getServiceStateType derive numeric states
 * from the enabled flag in the settings.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.EnvironControlOutput;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.sEnvCtrlManOverRide;
import sellatix.cms.idl.Equipment.sEnvCtrlOutputConfig;
import sellatix.cms.idl.Equipment.xBusy;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class EnvControlModel extends PortModel {

  public EnvControlModel(NodeModelDelegate d,
                    int entityIndex, eEqType type, eClass equipmentClass, int subTypeIndex) {
    super(d, entityIndex, type, equipmentClass, subTypeIndex, d.getChildDebug(EnvControlModel.class));
    autoClosed = new AutoClosed(d, "EnvControlModel.autoClosed");
    currClosed = new CurrClosed(d, "EnvControlModel.currClosed");
    manOverRide = new ManOverRide(d, "EnvControlModel.manOverRide");
    settings = new SettingsEnvControl(d, "EnvControlModel.settings");
    myString = null;
  }

  public void init() {
    super.init();
  }

  /**
   * This output has no interface model, so callers always get null.
   */
  public IInterfaceModel getInterfaceModel() {
   return null;
  }
  
  public boolean autoClosed() {
    try {
      // Any UserException from the remote read is printed and reported as not closed.
      return ((Boolean)autoClosed.get()).booleanValue();
    } catch (UserException x) {
      SDebug.printStackTrace(x);
      return false;
    }
  }

  public boolean currClosed() {
       try {
      return ((Boolean)currClosed.get()).booleanValue();
    } catch (UserException x) {
      SDebug.printStackTrace(x);
      return false;
    }
    
  }

  public sEnvCtrlManOverRide manOverRide() {
    try {
      // Null stands for a failed read, so callers must check the result before using it.
      return (sEnvCtrlManOverRide)manOverRide.get();
    } catch (UserException x) {
      SDebug.printStackTrace(x);
      return null;
    }
  }

  public void manOverRide(sEnvCtrlManOverRide manOverRide) {
    try {
      // A failure, such as xBusy from the holder's setValue, is only printed; the caller gets no
      // sign that the override was not applied.
      this.manOverRide.set(manOverRide);
    } catch (UserException x) {
      SDebug.printStackTrace(x);
    }
  }

  public sEnvCtrlOutputConfig settings() {
    try {
      return (sEnvCtrlOutputConfig)settings.get();
    } catch (UserException x) {
      SDebug.printStackTrace(x);
      return null;
    }
  }

  public void settings(sEnvCtrlOutputConfig settings) {
    try {
      this.settings.set(settings);
    } catch (UserException x) {
      SDebug.printStackTrace(x);
    }
  }

  public int getAdminState() throws NoSuchInterface {
    int adminState = -1;

    sEnvCtrlOutputConfig settings = settings();

    if (settings != null) {
      // Enabled maps to 0 and disabled to 1; -1 remains when the settings could not be read.
      adminState = (settings.enabled ? 0 : 1);
    }

    return adminState;
  }

  public int getServiceStateType() throws NoSuchInterface {
    int serviceState = -1;

    int adminState = getAdminState();

    // Admin state 0 gives 102 and 1 gives 104, while -1 passes through unchanged; for example, a
    // disabled output has admin state 1 and service state 104.
    if (adminState == 0) {
      serviceState = 102;
    } else if (adminState == 1) {
      serviceState = 104;
    }

    return serviceState;
  }

  public String toString() {
    // The text is cached after the first success; if building it throws, "EnvControl" is returned
    // without caching, so the next call tries again.
    if (myString == null) {
      try {
        myString = "EnvControl " + getPositionInParent() + "[" + super.toString() + "]";
      } catch (Exception e) {
        return "EnvControl";
      }
    }

    return myString;
  }

  private EnvironControlOutput getEnvControlRef() {
    // Looked up from the delegate's IOR repository on every access rather than held in a field.
    return getNodeModelDelegate().getIorRepository().getEnvironControlOutputRef();
  }
  /**
   * Read-only flag: setValue ignores its argument, so only getValue's remote query has any effect.
   */
  class AutoClosed extends NonCachedValue {

    public Object outer() {
      return EnvControlModel.this;
    }

    public AutoClosed(NodeModelDelegate d, String monitorName) {
      super(d, monitorName);
    }

    protected void setValue(Object valueObject) throws UserException {}

    protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment {
      // Boxes the remote boolean so it fits the holder's Object-based value.
      return new Boolean(getEnvControlRef().autoClosed(entityIndex));
    }
  }
  /**
   * Same read-only pattern as AutoClosed, applied to the currently-closed flag.
   */
  class CurrClosed extends NonCachedValue {

    public Object outer() {
      return EnvControlModel.this;
    }

    public CurrClosed(NodeModelDelegate d, String monitorName) {
      super(d, monitorName);
    }

    protected void setValue(Object valueObject) throws UserException {}

    protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment {
      return new Boolean(getEnvControlRef().currClosed(entityIndex));
    }
  }
  /**
   * Read-write holder: setValue sends the override for this entity and getValue reads it back.
   */
  class ManOverRide extends NonCachedValue {

    public Object outer() {
      return EnvControlModel.this;
    }

    public ManOverRide(NodeModelDelegate d, String monitorName) {
      super(d, monitorName);
    }

    protected void setValue(Object valueObject) throws xBusy, xWrongEquipmentType, xNoSuchEquipment {
      getEnvControlRef().setEnvCtrlOvrRide(entityIndex, (sEnvCtrlManOverRide)valueObject);
    }

    protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment {
      return getEnvControlRef().manOverRide(entityIndex);
    }
  }
  /**
   * Read-write holder for the output configuration; a write can also fail with
   * xNotSupportedOnEquipment.
   */
  class SettingsEnvControl extends NonCachedValue {

    public Object outer() {
      return EnvControlModel.this;
    }

    public SettingsEnvControl(NodeModelDelegate d, String monitorName) {
      super(d, monitorName);
    }

    protected void setValue(Object valueObject) throws xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment {
      getEnvControlRef().setEnvCtrlSettings(entityIndex, (sEnvCtrlOutputConfig)valueObject);
    }

    protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment {
      return getEnvControlRef().settings(entityIndex);
    }
  }
  private AutoClosed autoClosed;
  private CurrClosed currClosed;
  private ManOverRide manOverRide;
  private SettingsEnvControl settings;
  /**
   * Cached toString text; null until it is first built successfully.
   */
  private String myString;
}
