package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Dwdm.eAisSquelchMode;
import sellatix.cms.idl.Dwdm.eClientOpticsVariant;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eDwdmOduTransparency;
import sellatix.cms.idl.Dwdm.eDwdmPathMonitoring;
import sellatix.cms.idl.Dwdm.eMappingType;
import sellatix.cms.idl.Dwdm.eTermMode;
import sellatix.cms.idl.Dwdm.eTrunkOpticsVariant;
import sellatix.cms.idl.Dwdm.sLaserThresholds;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.If.eALSMode;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.Node.xInvalidOperation;
import sellatix.cms.idl.SonetMedia.sPhysicalThresholds;
import sellatix.cms.idl.SonetTopology.eDetectionGuardTimer;
import sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer;
import sellatix.cms.idl.SonetTopology.eVerifyGuardTimer;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;

import org.omg.CORBA.UserException;

/**
 * Node-wide defaults, each exposed as a NonCachedValue: every get and set goes straight to a node
 * reference, so nothing read here stays valid after another write.
 */
public abstract class NeDefaultsModel extends Model {

  /**
   * Wraps a boolean with a note and an optional explanation; setters that receive one read only
   * the boolean and ignore the text.
   */
  private class AnnotatedBoolean extends AnnotatedType {
    AnnotatedBoolean(String note, boolean value) {
      this(note, value, "");
    }
    /**
     * The value is boxed into the Object field of AnnotatedType, so booleanValue depends on that
     * field still holding a Boolean.
     */
    AnnotatedBoolean(String note, boolean value, String explanation) {
      super(note, new Boolean(value), explanation);
    }
    public boolean booleanValue() {
      return (Boolean)value;
    }
  }

  /**
   * Wraps a short with a note and an optional explanation; the soak-time and LI-timer setters
   * unwrap it with shortValue.
   */
  private class AnnotatedShort extends AnnotatedType {
    AnnotatedShort(String note, short value) {
      this(note, value, "");
    }
    AnnotatedShort(String note, short value, String explanation) {
      super(note, new Short(value), explanation);
    }
    /**
     * Throws ClassCastException if the stored value was replaced by anything other than a Short.
     */
    public short shortValue() {
      return (Short)value;
    }
  }

  class DefRaiseConditionOnEmptySlot extends NonCachedValue {
    public DefRaiseConditionOnEmptySlot(NodeModelDelegate delegate) {
      super(delegate);
    }

    /**
     * The value must be a Boolean; a null unboxes to a NullPointerException before the call
     * reaches the node.
     */
    protected void setValue(Object value) throws xInvalidOperation, UserException {
      getNodeDefaultsRef().setRaiseConditionOnEmptySlot((Boolean)value);
    }

    protected Object getValue() throws UserException {
      Boolean value = new Boolean(getNodeDefaultsRef().getRaiseConditionOnEmptySlot());
      return value;
    }
  }

  class DefAutoPM extends NonCachedValue {
    public DefAutoPM(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected void setValue(Object value) throws UserException {
      getNodeDefaultsRef().setAutoPM((Boolean)value);
    }

    protected Object getValue() throws UserException {
      Boolean value = new Boolean(getNodeDefaultsRef().getAutoPM());
      return value;
    }
  }

  class DefForceToOosDsbldStateChange extends NonCachedValue {
    public DefForceToOosDsbldStateChange(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected void setValue(Object value) throws UserException {
      getNodeDefaultsRef().setDefaultForceToOosDsbldStateChange((Boolean)value);
    }

    /**
     * The getter is spelled getDefaultForceToOssDsbldStateChange while the setter uses Oos; both
     * are the names the node reference exposes.
     */
    protected Object getValue() throws UserException {
      Boolean value = new Boolean(getNodeDefaultsRef().getDefaultForceToOssDsbldStateChange());
      return value;
    }
  }

  class DefShowLoopbackAlarmsOnPortsUndergoingMaintenance extends NonCachedValue {
    public DefShowLoopbackAlarmsOnPortsUndergoingMaintenance(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected void setValue(Object value) throws UserException {
      getNodeDefaultsRef().setShowLoopbackAlarmsOnPortsUndergoingMaintenance((Boolean)value);
    }

    protected Object getValue() throws UserException {
      Boolean value = new Boolean(getNodeDefaultsRef().getShowLoopbackAlarmsOnPortsUndergoingMaintenance());
      return value;
    }
  }

  class DefCircuitAdminState extends NonCachedValue {
    public DefCircuitAdminState(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected void setValue(Object value) throws sellatix.cms.idl.Node.xConfigError, xInvalidOperation, UserException {
      getNodeDefaultsRef().setDefaultCircuitAdminState((eAdminState)value);
    }

    protected Object getValue() throws xInvalidOperation, UserException {
      eAdminState value = getNodeDefaultsRef().getDefaultCircuitAdminState();
      return value;
    }
  }

  /**
   * Unlike the node-default values above, the SONET factory setters here expect an Object array
   * whose first element is the value, while their getters return the bare value.
   */
  private class DefOnePlusOneBidir extends NonCachedValue {
    public DefOnePlusOneBidir(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      boolean value = getSonetFactoryRef().defaultOnePlusOneBidirectional();
      // Reads return a plain Boolean, but setValue needs an AnnotatedBoolean inside an array, so a
      // value just read cannot be passed back unchanged.
      return new Boolean(value);
    }

    protected void setValue(Object value) throws UserException {
      // Only objs[0] is used; extra elements are ignored, and an empty array throws
      // ArrayIndexOutOfBoundsException.
      Object[] objs = (Object[])value;
      // The element must be an AnnotatedBoolean; a plain Boolean throws ClassCastException.
      AnnotatedBoolean ab = (AnnotatedBoolean)objs[0];
      getSonetFactoryRef().defaultOnePlusOneBidirectional(ab.booleanValue());
    }
  }

  private class DefOnePlusOneRev extends NonCachedValue {
    public DefOnePlusOneRev(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultOnePlusOneReversion();
      return value;
    }

    /**
     * The first element must be an sRevertiveBehavior, so the object returned by getValue can be
     * wrapped in a one-element array and written back.
     */
    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultOnePlusOneReversion((sRevertiveBehavior)objs[0]);
    }
  }

  private class DefRecoveryGuardTimer extends NonCachedValue {
    public DefRecoveryGuardTimer(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultRecoveryGuardTimer();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultRecoveryGuardTimer((eRecoveryGuardTimer)objs[0]);
    }
  }

  private class DefVerifyGuardTimer extends NonCachedValue {
    public DefVerifyGuardTimer(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultVerifyGuardTimer();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultVerifyGuardTimer((eVerifyGuardTimer)objs[0]);
    }
  }

  private class DefDetectionGuardTimer extends NonCachedValue {
    public DefDetectionGuardTimer(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultDetectionGuardTimer();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultDetectionGuardTimer((eDetectionGuardTimer)objs[0]);
    }
  }

  private class DefYCableBidir extends NonCachedValue {
    public DefYCableBidir(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = new Boolean(getSonetFactoryRef().defaultYCableBidirectional());
      return value;
    }

    /**
     * Same layout as DefOnePlusOneBidir: a one-element array holding an AnnotatedBoolean.
     */
    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      AnnotatedBoolean ab = (AnnotatedBoolean)objs[0];
      getSonetFactoryRef().defaultYCableBidirectional(ab.booleanValue());
    }
  }

  private class DefYCableRev extends NonCachedValue {
    public DefYCableRev(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultYCableReversion();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultYCableReversion((sRevertiveBehavior)objs[0]);
    }
  }

  private class DefSplittRev extends NonCachedValue {
    public DefSplittRev(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultSplitterReversion();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultSplitterReversion((sRevertiveBehavior)objs[0]);
    }
  }

  private class DefBlsrRingRev extends NonCachedValue {
    public DefBlsrRingRev(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultBlsrRingReversion();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultBlsrRingReversion((sRevertiveBehavior)objs[0]);
    }
  }

  private class DefBlsrSpanRev extends NonCachedValue {
    public DefBlsrSpanRev(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultBlsrSpanReversion();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultBlsrSpanReversion((sRevertiveBehavior)objs[0]);
    }
  }
  
  /**
   * Keyed lookup: getValue takes an array of keys, and setValue takes the same keys followed by
   * the value.
   */
  private class DefPhysicalPmThr extends NonCachedValue {
    public DefPhysicalPmThr(NodeModelDelegate nm) {
      super(nm);
    }

    /**
     * Keys are {eEqType, eEqType, eIntervalType}; the boolean argument is always true here.
     */
    protected Object getValue(Object ctrKeys) throws UserException {
      Object[] objs = (Object[])ctrKeys;
      return getSonetRef().getDefaultPhysicalPmThresholds((eEqType)objs[0],
        (eEqType)objs[1], true, (eIntervalType)objs[2]);
    }

    /**
     * Layout is {eEqType, eEqType, eIntervalType, sPhysicalThresholds}, the three get keys plus
     * the thresholds at index 3.
     */
    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetRef().setDefaultPhysicalPmThresholds((eEqType)objs[0],
        (eEqType)objs[1], true, (eIntervalType)objs[2], (sPhysicalThresholds)objs[3]);
    }
  }
  
  private class DefPhysicalAlmThr extends NonCachedValue {
    public DefPhysicalAlmThr(NodeModelDelegate nm) {
      super(nm);
    }

    /**
     * Keys are {eEqType, eEqType} with no interval type, unlike the PM thresholds.
     */
    protected Object getValue(Object ctrKeys) throws UserException, xUnsupportedOperation {
      Object[] objs = (Object[])ctrKeys;
      return getSonetRef().getDefaultPhysicalAlmThresholds((eEqType)objs[0], (eEqType)objs[1]);
    }

    /**
     * Layout is {eEqType, eEqType, sPhysicalThresholds}.
     */
    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetRef().setDefaultPhysicalAlmThresholds((eEqType)objs[0], (eEqType)objs[1], (sPhysicalThresholds)objs[2]);
    }
  }
  
  private class DefTrunkOpticsThr extends NonCachedValue {
    public DefTrunkOpticsThr(NodeModelDelegate nm) {
      super(nm);
    }

    /**
     * Keys are {eEqType, eReach, eDwdmFecMode, eTrunkOpticsVariant, eIntervalType}.
     */
    protected Object getValue(Object ctrKeys) throws xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmGenRef().getDefaultTrunkOpticsThresholds((eEqType)objs[0],
        (eReach)objs[1], (eDwdmFecMode)objs[2], (eTrunkOpticsVariant)objs[3], (eIntervalType)objs[4]);
    }

    /**
     * Same five keys, with sLaserThresholds at index 5.
     */
    protected void setValue(Object value) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])value;
      getDwdmGenRef().setDefaultTrunkOpticsThresholds((eEqType)objs[0],
        (eReach)objs[1], (eDwdmFecMode)objs[2],
        (eTrunkOpticsVariant)objs[3], (eIntervalType)objs[4], (sLaserThresholds)objs[5]);
    }
  }
  
  private class DefClientOpticsThr extends NonCachedValue {
    public DefClientOpticsThr(NodeModelDelegate nm) {
      super(nm);
    }

    /**
     * Keys are {eEqType, eEqType, eReach, eClientOpticsVariant, eIntervalType}; this goes through
     * the client reference, not the general DWDM one.
     */
    protected Object getValue(Object ctrKeys) throws xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmCliRef().getDefaultClientOpticsThresholds((eEqType)objs[0], (eEqType)objs[1],
        (eReach)objs[2], (eClientOpticsVariant)objs[3], (eIntervalType)objs[4]);
    }

    /**
     * Same five keys, with sLaserThresholds at index 5.
     */
    protected void setValue(Object value) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])value;
      getDwdmCliRef().setDefaultClientOpticsThresholds((eEqType)objs[0], (eEqType)objs[1],
        (eReach)objs[2], (eClientOpticsVariant)objs[3], (eIntervalType)objs[4], (sLaserThresholds)objs[5]);
    }
  }
  
  /**
   * Write-only: term mode and AIS squelch mode are set together in one call, while DefTermMode and
   * DefAisSquelchMode read them separately.
   */
  private class DefDwdmCardConfigData extends NonCachedValue {
    public DefDwdmCardConfigData(NodeModelDelegate nm) {
      super(nm);
    }

    /**
     * Layout is {eEqType, eTermMode, eAisSquelchMode}.
     */
    protected void setValue(Object value) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])value;
      getDwdmGenRef().setDefaultDwdmConfigData((eEqType)objs[0],
        (eTermMode)objs[1], (eAisSquelchMode)objs[2]);
    }
  }

  /**
   * Read-only; term mode is written through DefDwdmCardConfigData.
   */
  private class DefTermMode extends NonCachedValue {
    public DefTermMode(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws UserException {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmGenRef().getDefaultTermMode((eEqType)objs[0]);
    }

  }
  
  private class DefODUkOHMode extends NonCachedValue {
    public DefODUkOHMode(NodeModelDelegate nm) {
      super(nm);
    }

    /**
     * Reads go through the general DWDM reference, but setValue writes through the trunk
     * reference.
     */
    protected Object getValue(Object ctrKeys) throws UserException {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmGenRef().getDefaultPathMonitoringMode((eEqType)objs[0]);
    }

    /**
     * Layout is {eEqType, eDwdmPathMonitoring}.
     */
    protected void setValue(Object value) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])value;
      getDwdmTrkRef().setDefaultPathMonitoringMode((eEqType)objs[0],
        (eDwdmPathMonitoring)objs[1]);
    }
  }
  
  private class DefAdminState extends NonCachedValue {
    public DefAdminState(NodeModelDelegate nm) {
      super(nm);
    }

    /**
     * Keys are {eEqType, eEqType}.
     */
    protected Object getValue(Object ctrKeys) throws UserException {
      Object[] objs = (Object[])ctrKeys;
      return getIfRef().getDefaultAdminState((eEqType)objs[0], (eEqType)objs[1]);
    }

    /**
     * Layout is {eEqType, eEqType, eAdminState}.
     */
    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getIfRef().setDefaultAdminState((eEqType)objs[0],
        (eEqType)objs[1], (eAdminState)objs[2]);
    }
  }
  
  private class DefOduTransparency extends NonCachedValue {
    public DefOduTransparency(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws UserException {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmGenRef().getDefaultODUTransparency((eEqType)objs[0]);
    }

    /**
     * Layout is {eEqType, eDwdmOduTransparency}.
     */
    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getDwdmGenRef().setDefaultODUTransparency((eEqType)objs[0],
        (eDwdmOduTransparency)objs[1]);
    }
  }
  
  private class DefAinsSoakTime extends NonCachedValue {
    public DefAinsSoakTime(NodeModelDelegate nm) {
      super(nm);
    }

    /**
     * The short from the node is boxed as a Short, but setValue expects an AnnotatedShort at index
     * 2.
     */
    protected Object getValue(Object ctrKeys) throws UserException {
      Object[] objs = (Object[])ctrKeys;
      return new Short(getIfRef().getDefaultAinsSoakTime((eEqType)objs[0], (eEqType)objs[1]));
    }

    /**
     * Layout is {eEqType, eEqType, AnnotatedShort}; a plain Short at index 2 throws
     * ClassCastException.
     */
    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getIfRef().setDefaultAinsSoakTime((eEqType)objs[0],
        (eEqType)objs[1], ((AnnotatedShort)objs[2]).shortValue());
    }
  }
  
  private class DefLITimer extends NonCachedValue {
    public DefLITimer(NodeModelDelegate nm) {
      super(nm);
    }

    /**
     * Same shape as DefAinsSoakTime: a Short is returned, but an AnnotatedShort is required at
     * index 2 on set.
     */
    protected Object getValue(Object ctrKeys) throws UserException {
      Object[] objs = (Object[])ctrKeys;
      return new Short(getEtherMediaRef().getDefaultLITimeout((eEqType)objs[0], (eEqType)objs[1]));
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getEtherMediaRef().setDefaultLITimeout((eEqType)objs[0],
        (eEqType)objs[1], ((AnnotatedShort)objs[2]).shortValue());
    }
  }
  
  /**
   * Read-only; AIS squelch mode is written through DefDwdmCardConfigData.
   */
  private class DefAisSquelchMode extends NonCachedValue {
    public DefAisSquelchMode(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmGenRef().getDefaultAisSquelchMode((eEqType)objs[0]);
    }
    
  }
  
  /**
   * Read-only, keyed by {eEqType, eEqType} through the trunk reference.
   */
  private class DefFecMode extends NonCachedValue {
    public DefFecMode(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmTrkRef().getDefaultFECMode((eEqType)objs[0], (eEqType)objs[1]);
    }
  }
  
  /**
   * getValue takes one key, {eEqType}; setValue takes {eEqType, eMappingType}.
   */
  private class DefMappingType extends NonCachedValue {
    public DefMappingType(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmTrkRef().getDefaultMappingType((eEqType)objs[0]);
    }
    
    protected void setValue(Object value) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])value;
      getDwdmTrkRef().setDefaultMappingType((eEqType)objs[0],
        (eMappingType)objs[1]);
    }
  }
  
  /**
   * getValue takes keys {eEqType, eEqType}; setValue takes {eEqType, eEqType, eALSMode}.
   */
  private class DefAlsMode extends NonCachedValue {
    public DefAlsMode(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])ctrKeys;
      return getIfRef().getDefaultALSMode((eEqType)objs[0], (eEqType)objs[1]);
    }
    
    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getIfRef().setDefaultALSMode((eEqType)objs[0],
        (eEqType)objs[1], (eALSMode)objs[2]);
    }
  }

}
