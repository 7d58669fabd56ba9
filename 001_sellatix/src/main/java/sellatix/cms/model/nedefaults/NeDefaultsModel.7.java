package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Dwdm.eClientOpticsVariant;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eDwdmOduTransparency;
import sellatix.cms.idl.Dwdm.eDwdmPathMonitoring;
import sellatix.cms.idl.Dwdm.eMappingType;
import sellatix.cms.idl.Dwdm.eTermMode;
import sellatix.cms.idl.Dwdm.eTrunkOpticsVariant;
import sellatix.cms.idl.Dwdm.sLaserThresholds;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.SonetMedia.sPhysicalThresholds;
import sellatix.cms.idl.SonetTopology.eDetectionGuardTimer;
import sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer;
import sellatix.cms.idl.SonetTopology.eVerifyGuardTimer;
import sellatix.cms.model.InvalidUpperBound;
import sellatix.cms.model.Model;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NodeModelDelegate;

import org.omg.CORBA.UserException;

/**
 * Abstract model of a node's default settings. Each default is held in its own attribute object,
 * and each public getter or setter here is a thin wrapper. It packs its arguments into an Object[]
 * key in a fixed order, calls get or set, and passes any UserException to doException with the
 * attribute name and the same arguments.
 */
public abstract class NeDefaultsModel extends Model
{
  private DefTrunkOpticsThr defTrunkOpticsThr;
  private DefClientOpticsThr defClientOpticsThr;
  private DefPhysicalPmThr   defPhysicalPmThr;
  private DefPhysicalAlmThr  defPhysicalAlmThr;

  private DefRaiseConditionOnEmptySlot defRaiseConditionOnEmptySlot;
  private DefAutoPM                    defAutoPM;
  private DefForceToOosDsbldStateChange                   defForceToOosDsbldStateChange;
  private DefShowLoopbackAlarmsOnPortsUndergoingMaintenance defShowLoopbackAlarmsOnPortsUndergoingMaintenance;
  private DefCircuitAdminState         defCircuitAdminState;

  private DefOnePlusOneBidir           defOnePlusOneBidir;
  private DefOnePlusOneRev             defOnePlusOneRev;

  private DefRecoveryGuardTimer        defRecoveryGuardTimer;
  private DefVerifyGuardTimer          defVerifyGuardTimer;
  private DefDetectionGuardTimer       defDetectionGuardTimer;

  private DefYCableBidir               defYCableBidir;
  private DefYCableRev                 defYCableRev;
  private DefSplittRev                 defSplittRev;
  
  private DefBlsrRingRev               defBlsrRingRev;
  private DefBlsrSpanRev               defBlsrSpanRev;

  private DefTermMode                  defTermMode;
  private DefODUkOHMode                defODUkOHMode;
  private DefOduTransparency           defOduTransparency;
  private DefFecMode                   defFecMode;
  private DefMappingType               defMappingType;

  /**
   * Client defaults map an attribute name to a function id. Unlike the other attributes, it keeps
   * a cache that getClientDefaultFromCache reads and clearClientDefaultsCache empties.
   */
  private ClientDefaultsCachedValues clientDefaultsCachedValues;

  private DefAllowDelayedUpgrades        defAllowDelayedUpgrades;
  private DefDefaultDelayedUpgrades      defDefaultDelayedUpgrades;

  /**
   * Delegate that holds the defaults description. It is read and written directly rather than
   * through an attribute object.
   */
  protected NodeModelDelegate nmd;

  // set TrunkOpticsThresholds defaults
  //
  public void setDefTrunkOpticsThr(eEqType eqType, eReach reach, eDwdmFecMode fec,
                                   eTrunkOpticsVariant thrVar, eIntervalType type,
                                   sLaserThresholds   thrs ) throws Exception
  {
    Object[] params = new Object[] { 
      eqType, reach, fec, thrVar, type, thrs };
    try
    {
      defTrunkOpticsThr.set(params);
    }
    catch (UserException e)
    {
      doException(defTrunkOpticsThr.getAttributeName(), params, e);
    }
  }

  // get TrunkOpticsThresholds defaults
  //
  public sLaserThresholds getDefTrunkOpticsThr(eEqType eqType, eReach reachId, eDwdmFecMode fec,
                                               eTrunkOpticsVariant thrVar, eIntervalType type)
                                               throws Exception
  {
    // The result stays null if the lookup fails and doException returns without throwing. Callers
    // must handle a null threshold set.
    sLaserThresholds thrs = null;
    Object[] params = new Object[] { 
      eqType, reachId, fec, thrVar, type };
    try
    {
      // The key holds five values in the order eqType, reach, fec, thrVar, type. The setter uses
      // the same five, followed by the thresholds.
      thrs = (sLaserThresholds) defTrunkOpticsThr.get(params);
    }
    catch (UserException e)
    {
      doException(defTrunkOpticsThr.getAttributeName(), params, e);
    }
    return thrs;
  }

  // set ClientOpticsThresholds defaults
  //
  public void setDefClientOpticsThr(eEqType eqType, eEqType portType, eClientOpticsVariant thrVar, 
                                    eReach reach, eIntervalType type, sLaserThresholds thrs ) throws Exception
  {
    // The key order is eqType, portType, reach, thrVar, type, with reach before thrVar even though
    // the signature lists thrVar first. The getter builds its key in the same order. Both must
    // change together or a stored value will not be found again.
    Object[] params = new Object[] { 
      eqType, portType, reach, thrVar, type, thrs };
    try
    {
      defClientOpticsThr.set(params);
    }
    catch (UserException e)
    {
      doException(defClientOpticsThr.getAttributeName(), params, e);
    }
  }

  // get ClientOpticsThresholds defaults
  //
  public sLaserThresholds getDefClientOpticsThr(eEqType eqType, eEqType portType, eClientOpticsVariant thrVar,
                                               eReach reach, eIntervalType type) 
    throws Exception
  {
    // The key is logged only when info logging is on. This avoids building the string on every
    // lookup.
    if (db.isInfoEnabled())
      db.info("getDefClientOpticsThr for:\n" 
        + "\t eqType  = " + eqType2Name(eqType) + "\n"
        + "\t portType = " + eqType2Name(portType) + "\n"
        + "\t thrVar = " + obj2String(thrVar) + "\n"
        + "\t reach = " + obj2String(reach) + "\n" 
        + "\t intervalType = " + obj2String(type) );
    sLaserThresholds thrs = null;
    Object[] params = new Object[] { 
      eqType, portType, reach, thrVar, type };
    try
    {
      thrs = (sLaserThresholds) defClientOpticsThr.get(params);
    }
    catch (UserException e)
    {
      doException(defClientOpticsThr.getAttributeName(), params, e);
    }
    return thrs;
  }

  // set DefPhysicalPM defaults
  //
  public void setDefPhysicalPmThresholds(eEqType eqType, eEqType portType,
                                         eIntervalType interval,
                                         sPhysicalThresholds pmdata)
    throws Exception
  {
    // The key is eqType, portType, interval, and the thresholds come last. The getter's
    // three-element key has to match the first three of these.
    Object[] params = new Object[] { eqType, portType, interval, pmdata };
    try
    {
      defPhysicalPmThr.set(params);
    }
    catch (UserException e)
    {
      doException(defPhysicalPmThr.getAttributeName(), params, e);
    }
  }
  
  // get DefPhysicalPM defaults
  //
  public sPhysicalThresholds
              getDefPhysicalPmThresholds(eEqType eqType, eEqType portType,
                                         eIntervalType interval)
              throws Exception
  {
    sPhysicalThresholds pmdata = null;
    Object[] params = new Object[] { eqType, portType, interval };
    try
    {
      pmdata = (sPhysicalThresholds) defPhysicalPmThr.get(params);
    }
    catch (UserException e)
    {
      doException(defPhysicalPmThr.getAttributeName(), params, e);
    }
    return pmdata;
  }

  // set DefPhysicalAlm defaults
  //
  public void setDefPhysicalAlmThresholds(eEqType eqType, eEqType portType, sPhysicalThresholds thrs)
    throws Exception
  {
    // Alarm thresholds have no interval, so the key is only the equipment and port types.
    Object[] params = new Object[] { eqType, portType, thrs };
    try
    {
      defPhysicalAlmThr.set(params);
    }
    catch (UserException e)
    {
      doException(defPhysicalAlmThr.getAttributeName(), params, e);
    }
  }
  
  // get DefPhysicalAlm defaults; all-zero thresholds when unsupported
  //
  public sPhysicalThresholds
              getDefPhysicalAlmThresholds(eEqType e, eEqType p)
              throws Exception
  {
    // The result is null only when a UserException other than an unsupported operation reaches
    // doException and it returns.
    sPhysicalThresholds thrs = null;
    Object[] params = new Object[] { e, p };
    try
    {
      thrs = (sPhysicalThresholds) defPhysicalAlmThr.get(params);
    }
    catch (xUnsupportedOperation xuo) 
    {
      // An unsupported operation is not an error here: the caller gets thresholds of all zeros
      // instead of a failure. This catch has to stay ahead of the UserException catch. Otherwise
      // the more general handler would take the exception and send it to doException.
      thrs = new sPhysicalThresholds(0,0,0,0,0,0);
    }
    catch (UserException e1)
    {
      doException(defPhysicalAlmThr.getAttributeName(), params, e1);
    }
    return thrs;
  }
  
 
  // get RaiseConditionOnEmptySlot
  //
  public boolean getRaiseConditionOnEmptySlot()
      throws Exception
  {
    try
    {
      // The attribute value is cast to Boolean. A value of any other type stored under this
      // attribute would raise ClassCastException, which this catch does not handle.
      return ((Boolean)defRaiseConditionOnEmptySlot.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defRaiseConditionOnEmptySlot.getAttributeName(), new Object[0], e);
    }
    // This is reached only when doException returns without throwing. The caller then sees false,
    // which is the same as a real false default.
    return false;
  }

  // set RaiseConditionOnEmptySlot
  //
  public void setRaiseConditionOnEmptySlot(boolean enable) throws Exception
  {
    try
    {
      defRaiseConditionOnEmptySlot.set(Boolean.valueOf(enable));
    }
    catch (UserException e)
    {
      doException(defRaiseConditionOnEmptySlot.getAttributeName(), new Object[0], e);
    }
  }

  // get AutoPM
  //
  public boolean getAutoPM()
      throws Exception
  {
    try
    {
      return ((Boolean)defAutoPM.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defAutoPM.getAttributeName(), new Object[0], e);
    }
    return false;
  }

  // set AutoPM
  //
  public void setAutoPM(boolean enable) throws Exception
  {
    try
    {
      defAutoPM.set(Boolean.valueOf(enable));
    }
    catch (UserException e)
    {
      // Unlike the other boolean setters, the error report here includes the value that was being
      // set.
      doException(defAutoPM.getAttributeName(), new Object[]{ Boolean.valueOf(enable) }, e);
    }
  }

  // getForceToOosDsbldStateChange
  //
  public boolean getForceToOosDsbldStateChange() throws Exception
  {
    try
    {
      return ((Boolean)defForceToOosDsbldStateChange.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defForceToOosDsbldStateChange.getAttributeName(), new Object[0], e);
    }
    return false;
  }

  //setForceToOosDsbldStateChange
  //
  public void setForceToOosDsbldStateChange(boolean enable)
      throws Exception
  {
    try
    {
      defForceToOosDsbldStateChange.set(Boolean.valueOf(enable));
    }
    catch (UserException e)
    {
      doException(defForceToOosDsbldStateChange.getAttributeName(), new Object[]{ Boolean.valueOf(enable) }, e);
    }
  }


  // getShowLoopbackAlarmsOnPortsUndergoingMaintenance
  //
  public boolean getShowLoopbackAlarmsOnPortsUndergoingMaintenance()
        throws Exception
  {
    try
    {
      return ((Boolean)defShowLoopbackAlarmsOnPortsUndergoingMaintenance.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defShowLoopbackAlarmsOnPortsUndergoingMaintenance.getAttributeName(), new Object[0], e);
    }
    return false;
  }

  //setShowLoopbackAlarmsOnPortsUndergoingMaintenance
  //
  public void setShowLoopbackAlarmsOnPortsUndergoingMaintenance(boolean enable)
      throws Exception
  {
    try
    {
      defShowLoopbackAlarmsOnPortsUndergoingMaintenance.set(Boolean.valueOf(enable));
    }
    catch (UserException e)
    {
      doException(defShowLoopbackAlarmsOnPortsUndergoingMaintenance.getAttributeName(), new Object[0], e);
    }
  }

  // get CircuitAdminState
  //
  public eAdminState getDefaultCircuitAdminState() throws Exception
  {
    // If doException returns without throwing, the caller gets ADMIN_OOS_DSBLD rather than null.
    eAdminState state = eAdminState.ADMIN_OOS_DSBLD;
    try
    {
      state = (eAdminState) defCircuitAdminState.get();
    }
    catch (UserException e)
    {
      doException(defCircuitAdminState.getAttributeName(), new Object[0], e);
    }
    return state;
  }

  // set CircuitAdminState
  // 
  public void setDefaultCircuitAdminState(eAdminState state)
       throws Exception
  {
    try
    {
      defCircuitAdminState.set(state);
    }
    catch (UserException e)
    {
      doException(defCircuitAdminState.getAttributeName(), new Object[0], e);
    }
  }

  // get AllowDelayedUpgrades
  //
  public boolean getAllowDelayedUpgrades()
      throws Exception
  {
    try
    {
      return ((Boolean)defAllowDelayedUpgrades.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defAllowDelayedUpgrades.getAttributeName(), new Object[0], e);
    }
    return false;
  }
  
  // set AllowDelayedUpgrades
  //
  public void setAllowDelayedUpgrades(boolean enable)
      throws Exception
  {
    try
    {
      defAllowDelayedUpgrades.set(Boolean.valueOf(enable));
    }
    catch (UserException e)
    {
      doException(defAllowDelayedUpgrades.getAttributeName(), new Object[0], e);
    }
  }

  // get DefaultDelayedUpgrades
  //
  public boolean getDefaultDelayedUpgrades()
      throws Exception
  {
    try
    {
      return ((Boolean)defDefaultDelayedUpgrades.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defDefaultDelayedUpgrades.getAttributeName(), new Object[0], e);
    }
    return false;
  }

  // set DefaultDelayedUpgrades
  //
  public void setDefaultDelayedUpgrades(boolean defaultDU)
        throws Exception
  {
    try
    {
      defDefaultDelayedUpgrades.set(Boolean.valueOf(defaultDU));
    }
    catch (UserException e)
    {
      doException(defDefaultDelayedUpgrades.getAttributeName(), new Object[0], e);
    }
  }


 
  // set ClientDefault
  //
  public void setClientDefault(String attribute, String funcId ) throws Exception
  {
    Object[] params = new Object[] { attribute, funcId };
    try
    {
      clientDefaultsCachedValues.set(params);
    }
    catch (UserException e)
    {
      doException(clientDefaultsCachedValues.getAttributeName(), params, e);
    }
  }

  // get ClientDefault
  //
  public String getClientDefault(String attribute ) throws NoSuchDefault,Exception
  {
    String funcId = null;
    try
    {
      // This reads past the cache. getClientDefaultFromCache reads the cached copy, which
      // clearClientDefaultsCache empties.
      funcId = clientDefaultsCachedValues.getNonCached(attribute);
    }
    catch (NoSuchDefault nsd)
    {
      // NoSuchDefault is rethrown as it is, so callers can tell an absent default apart from other
      // failures. Only the other exceptions go through doException, and if that returns the caller
      // gets null.
      throw nsd;
    }
    catch (Exception e)
    {
      doException(clientDefaultsCachedValues.getAttributeName(), new Object[] { attribute }, e);
    }
    return funcId;
  }

  // get ClientDefault from the cache
  //
  public String getClientDefaultFromCache(String attribute ) throws NoSuchDefault
  {
    return clientDefaultsCachedValues.get(attribute);
  }

  public void clearClientDefaultsCache()
  {
    clientDefaultsCachedValues.clear();
  }
  
  // set DefOnePlusOneBidir
  //
  public void setDefOnePlusOneBidir(boolean optimize) throws Exception
  {
    // The flag is stored wrapped in an AnnotatedBoolean named "Revertive" with an empty comment.
    // The getter reads the attribute back and casts it to a plain Boolean.
    Object[] params = new Object[] { new AnnotatedBoolean("Revertive",optimize,"") };
    try
    {
      defOnePlusOneBidir.set(params);
    }
    catch (UserException e)
    {
      doException(defOnePlusOneBidir.getAttributeName(), params, e);
    }
  }
  
  // get DefOnePlusOneBidir
  //
  public boolean getDefOnePlusOneBidir()
              throws Exception
  {
    boolean flag = false;
    try
    {
      flag = ((Boolean)defOnePlusOneBidir.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defOnePlusOneBidir.getAttributeName(), new Object[0], e);
    }
    return flag;
  }

  // set DefOnePlusOneRev
  //
  public void setDefOnePlusOneRev(sRevertiveBehavior rev) throws Exception
  {
    Object[] params = new Object[] { rev };
    try
    {
      defOnePlusOneRev.set(params);
    }
    catch (UserException e)
    {
      doException(defOnePlusOneRev.getAttributeName(), params, e);
    }
  }
  
  // get DefOnePlusOneRev
  //
  public sRevertiveBehavior getDefOnePlusOneRev()
              throws Exception
  {
    sRevertiveBehavior rev = null;
    try
    {
      // The result stays null if the lookup fails and doException returns. The revertive getters
      // below follow the same pattern.
      rev = (sRevertiveBehavior) defOnePlusOneRev.get();
    }
    catch (UserException e)
    {
      doException(defOnePlusOneRev.getAttributeName(), new Object[0], e);
    }
    return rev;
  }

  // set DefRecoveryGuardTimer
  //
  public void setDefRecoveryGuardTimer(eRecoveryGuardTimer timer) throws Exception
  {
    Object[] params = new Object[] { timer };
    try
    {
      defRecoveryGuardTimer.set(params);
    }
    catch (UserException e)
    {
      doException(defRecoveryGuardTimer.getAttributeName(), params, e);
    }
  }
  
  // get DefRecoveryGuardTimer
  //
  public eRecoveryGuardTimer getDefRecoveryGuardTimer()
              throws Exception
  {
    eRecoveryGuardTimer timer = null;
    try
    {
      // The result stays null if the lookup fails and doException returns. The other guard timer
      // getters behave the same way.
      timer = (eRecoveryGuardTimer) defRecoveryGuardTimer.get();
    }
    catch (UserException e)
    {
      doException(defRecoveryGuardTimer.getAttributeName(), new Object[0], e);
    }
    return timer;
  }


  // set DefVerifyGuardTimer
  //
  public void setDefVerifyGuardTimer(eVerifyGuardTimer timer) throws Exception
  {
    Object[] params = new Object[] { timer };
    try
    {
      defVerifyGuardTimer.set(params);
    }
    catch (UserException e)
    {
      doException(defVerifyGuardTimer.getAttributeName(), params, e);
    }
  }
  
  // get DefVerifyGuardTimer
  //
  public eVerifyGuardTimer getDefVerifyGuardTimer()
              throws Exception
  {
    eVerifyGuardTimer timer = null;
    try
    {
      timer = (eVerifyGuardTimer) defVerifyGuardTimer.get();
    }
    catch (UserException e)
    {
      doException(defVerifyGuardTimer.getAttributeName(), new Object[0], e);
    }
    return timer;
  }

  // set DefDetectionGuardTimer
  //
  public void setDefDetectionGuardTimer(eDetectionGuardTimer timer) throws Exception
  {
    Object[] params = new Object[] { timer };
    try
    {
      defDetectionGuardTimer.set(params);
    }
    catch (UserException e)
    {
      doException(defDetectionGuardTimer.getAttributeName(), params, e);
    }
  }
  
  // get DefDetectionGuardTimer
  //
  public eDetectionGuardTimer getDefDetectionGuardTimer()
              throws Exception
  {
    eDetectionGuardTimer timer = null;
    try
    {
      timer = (eDetectionGuardTimer) defDetectionGuardTimer.get();
    }
    catch (UserException e)
    {
      doException(defDetectionGuardTimer.getAttributeName(), new Object[0], e);
    }
    return timer;
  }
  
  // set DefYCableBidir
  //
  public void setDefYCableBidir(boolean optimize) throws Exception
  {
    // Same wrapping as the 1+1 bidirectional setter: the value goes in under the name "Revertive"
    // with an empty comment.
    Object[] params = new Object[] { new AnnotatedBoolean("Revertive",optimize,"") };
    try
    {
      defYCableBidir.set(params);
    }
    catch (UserException e)
    {
      doException(defYCableBidir.getAttributeName(), params, e);
    }
  }
  
  // get DefYCableBidir
  //
  public boolean getDefYCableBidir()
              throws Exception
  {
    boolean flag = false;
    try
    {
      flag = ((Boolean)defYCableBidir.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defYCableBidir.getAttributeName(), new Object[0], e);
    }
    return flag;
  }

  // set DefYCableRev
  //
  public void setDefYCableRev(sRevertiveBehavior rev) throws Exception
  {
    Object[] params = new Object[] { rev };
    try
    {
      defYCableRev.set(params);
    }
    catch (UserException e)
    {
      doException(defYCableRev.getAttributeName(), params, e);
    }
  }
  
  // get DefYCableRev
  //
  public sRevertiveBehavior getDefYCableRev()
              throws Exception
  {
    sRevertiveBehavior rev = null;
    try
    {
      rev = (sRevertiveBehavior) defYCableRev.get();
    }
    catch (UserException e)
    {
      doException(defYCableRev.getAttributeName(), new Object[0], e);
    }
    return rev;
  }

  
  // get DefSplitterBidir (read from the Y-cable bidirectional default)
  //
  public boolean getDefSplitterBidir()
              throws Exception
  {
    boolean flag = false;
    try
    {
      // The splitter getter shares the Y-cable bidirectional attribute, so setDefYCableBidir also
      // changes what this returns. There is no separate splitter bidirectional default to set.
      flag = ((Boolean)defYCableBidir.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defYCableBidir.getAttributeName(), new Object[0], e);
    }
    return flag;
  }



  // set DefSplittRev
  //
  public void setDefSplittRev(sRevertiveBehavior rev) throws Exception
  {
    Object[] params = new Object[] { rev };
    try
    {
      defSplittRev.set(params);
    }
    catch (UserException e)
    {
      doException(defSplittRev.getAttributeName(), params, e);
    }
  }
  
  // get DefSplittRev
  //
  public sRevertiveBehavior getDefSplittRev()
              throws Exception
  {
    sRevertiveBehavior rev = null;
    try
    {
      rev = (sRevertiveBehavior) defSplittRev.get();
    }
    catch (UserException e)
    {
      doException(defSplittRev.getAttributeName(), new Object[0], e);
    }
    return rev;
  }

  // set DefBlsrRingRev
  //
  public void setDefBlsrRingRev(sRevertiveBehavior rev) throws Exception
  {
    Object[] params = new Object[] { rev };
    try
    {
      defBlsrRingRev.set(params);
    }
    catch (UserException e)
    {
      doException(defBlsrRingRev.getAttributeName(), params, e);
    }
  }

  public sRevertiveBehavior getDefBlsrRingRev() throws Exception
  {
    sRevertiveBehavior rev = null;
    try
    {
      rev = (sRevertiveBehavior) defBlsrRingRev.get();
    }
    catch (UserException e)
    {
      doException(defBlsrRingRev.getAttributeName(), new Object[0], e);
    }
    return rev;
  }

  // set DefBlsrSpanRev
  //
  public void setDefBlsrSpanRev(sRevertiveBehavior rev) throws Exception
  {
    Object[] params = new Object[] { rev };
    try
    {
      defBlsrSpanRev.set(params);
    }
    catch (UserException e)
    {
      doException(defBlsrSpanRev.getAttributeName(), params, e);
    }
  }

  public sRevertiveBehavior getDefBlsrSpanRev() throws Exception
  {
    sRevertiveBehavior rev = null;
    try
    {
      rev = (sRevertiveBehavior) defBlsrSpanRev.get();
    }
    catch (UserException e)
    {
      doException(defBlsrSpanRev.getAttributeName(), new Object[0], e);
    }
    return rev;
  }

  
  // get DefaultsDescription
  //
  public String getDefDescription() throws Exception
  {
    String descr = null;
    try
    {
      // The description lives on the node delegate, not in an attribute object. Because of that,
      // errors are reported under the fixed name "DefaultsDescription" with no parameters.
      descr = nmd.getDefaultsDescription();
    }
    catch (Exception e)
    {
      doException("DefaultsDescription", new Object[0], e);
    }
    return descr;
  }
  
  // set DefaultsDescription
  //
  public void setDefDescription(String descr) throws Exception
  {
    try
    {
      nmd.setDefaultsDescription(descr);
    }
    catch (InvalidUpperBound iub)
    {
      // The wrapped UserException is unwrapped so that doException sees the same kind of exception
      // as the attribute setters report. This catch must come before the general Exception catch
      // or it would never be reached.
      doException("DefaultsDescription", new Object[0], iub.getUserException());
    }
    catch (Exception e)
    {
      doException("DefaultsDescription", new Object[0], e);
    }
  }

  public eTermMode getDefTermMode(eEqType ne) throws Exception
  {
    eTermMode mode = null;
    Object[] params = new Object[] { ne };
    try
    {
      // The key holds only the equipment type. No setter for the termination mode is offered here.
      mode = (eTermMode) defTermMode.get(params);
    }
    catch (UserException e)
    {
      doException(defTermMode.getAttributeName(), params, e);
    }
    return mode;
  }

  public eDwdmPathMonitoring getDefODUkMode(eEqType ne) throws Exception
  {
    eDwdmPathMonitoring mode = null;
    Object[] params = new Object[] { ne };
    try
    {
      mode = (eDwdmPathMonitoring) defODUkOHMode.get(params);
    }
    catch (UserException e)
    {
      doException(defODUkOHMode.getAttributeName(), params, e);
    }
    return mode;
  }

  public void setDefODUkMode(eEqType ne, eDwdmPathMonitoring mode) throws Exception
  {
    Object[] params = new Object[] { ne, mode };
    try
    {
      defODUkOHMode.set(params);
    }
    catch (UserException e)
    {
      doException(defODUkOHMode.getAttributeName(), params, e);
    }
  }

  public eDwdmFecMode getDefFecMode(eEqType trunkEqType, eEqType fecType) throws Exception
  {
    eDwdmFecMode fecMode = null;
    Object[] params = null;
    // The key is the trunk equipment type followed by the FEC type. No setter for this default is
    // offered here.
    params = new Object[] { trunkEqType, fecType };
    try
    {
      fecMode = (eDwdmFecMode) defFecMode.get(params);
    }
    catch (UserException e)
    {
      doException(defFecMode.getAttributeName(), params, e);
    }
    return fecMode;
  }

  public eDwdmOduTransparency getDefODUTransparency(eEqType ne) throws Exception
  {
    eDwdmOduTransparency mode = null;
    Object[] params = new Object[] { ne };
    try
    {
      mode = (eDwdmOduTransparency) defOduTransparency.get(params);
    }
    catch (UserException e)
    {
      doException(defOduTransparency.getAttributeName(), params, e);
    }
    return mode;
  }

  public void setDefODUTransparency(eEqType ne, eDwdmOduTransparency mode) throws Exception
  {
    Object[] params = new Object[] { ne, mode };
    try
    {
      defOduTransparency.set(params);
    }
    catch (UserException e)
    {
      doException(defOduTransparency.getAttributeName(), params, e);
    }
  }

  public eMappingType getDefMappingType(eEqType ne) throws Exception
  {
    eMappingType mappingType = null;
    Object[] params = new Object[] { ne };
    try
    {
      mappingType = (eMappingType) defMappingType.get(params);
    }
    catch (UserException e)
    {
      doException(defMappingType.getAttributeName(), params, e);
    }
    return mappingType;
  }

  public void setDefMappingType(eEqType ne, eMappingType mappingType) throws Exception
  {
    Object[] params = new Object[] { ne, mappingType };
    try
    {
      defMappingType.set(params);
    }
    catch (UserException e)
    {
      doException(defMappingType.getAttributeName(), params, e);
    }
  }

  /**
   * A Boolean value carrying a name and a comment. The two-argument form uses an empty comment.
   * booleanValue casts the stored value back to Boolean.
   */
  private class AnnotatedBoolean extends AnnotatedType
  {
    AnnotatedBoolean(String nm, boolean o)            {this(nm,o,"");}
    AnnotatedBoolean(String nm, boolean o, String cmt){super(nm,new Boolean(o),cmt);}
    public boolean booleanValue() { return ((Boolean)this.value).booleanValue();}
  } 

}
