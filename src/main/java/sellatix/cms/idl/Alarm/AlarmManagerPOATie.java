/*
 * Lets any AlarmManagerOperations implementation serve requests without extending AlarmManagerPOA.
 * The inherited _invoke unmarshals a request and calls the matching method here. That method
 * forwards the call and its holders unchanged to the held delegate. Exceptions thrown by the
 * delegate travel back to _invoke to be marshalled. An optional POA passed at construction
 * overrides the default POA.
 */
package sellatix.cms.idl.Alarm;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sNames;
import sellatix.cms.idl.Equipment.eEnvAlrmType;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Interface definition : AlarmManager
 * 
 */
public class AlarmManagerPOATie extends AlarmManagerPOA
{
  /**
   * Every operation forwards here, so a null delegate makes each call throw NullPointerException.
   */
  private AlarmManagerOperations _delegate;

  /**
   * Null when the one-argument constructor is used, which makes _default_POA fall back to the
   * superclass.
   */
  private POA _poa;
  public AlarmManagerPOATie(AlarmManagerOperations delegate)
  {
    _delegate = delegate;
  }
  public AlarmManagerPOATie(AlarmManagerOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  /**
   * Same behaviour as the inherited _this, narrowing this servant's reference.
   */
  public AlarmManager _this()
  {
    return AlarmManagerHelper.narrow(_this_object());
  }
  public AlarmManager _this(ORB orb)
  {
    return AlarmManagerHelper.narrow(_this_object(orb));
  }
  public AlarmManagerOperations _delegate()
  {
    return _delegate;
  }
  /**
   * Replacing the delegate affects every call forwarded after the change; calls already running
   * keep the object they read.
   */
  public void _delegate(AlarmManagerOperations delegate)
  {
    _delegate = delegate;
  }
  public POA _default_POA()
  {
    // A POA given at construction wins; otherwise the Servant default is used.
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }
  public void GetNodeStatusList(tNodeStatusListHolder nodeStatusList)
  {
    // The delegate fills the caller's holder in place; nothing is copied here.
    _delegate.GetNodeStatusList(nodeStatusList);
  }
  public String[] getHardcodedEnvAlrmList()
  {
    return _delegate.getHardcodedEnvAlrmList();
  }
  public void getPathReportedAlarms(int _IN_pathid, short _IN_slaveNo, sAlarmMessageListHolder _OUT_alarmList)
     throws xObjectNotFound
  {
    // An xObjectNotFound thrown by the delegate passes straight through to the catch in _invoke.
    _delegate.getPathReportedAlarms(_IN_pathid, _IN_slaveNo, _OUT_alarmList);
  }
  public void setAlarmProfile
     (String _IN_conditionName, String _IN_profileName)
     throws xEndOfList,
            xInvalidData,
            xObjectNotFound,
            xProvisionError
  {
    // Any of the four declared exceptions from the delegate propagates unchanged for _invoke to
    // marshal.
    _delegate.setAlarmProfile( _IN_conditionName,
  			       _IN_profileName);
  }
  public sNames[] alarmProfileList()
  {
    return _delegate.alarmProfileList();
  }
  public eEnvAlrmType getEnvAlrmtype(String _IN_envAlrmName)
     throws xProvisionError
  {
    // The enum returned by the delegate is handed back without checks.
    return _delegate.getEnvAlrmtype(_IN_envAlrmName);
  }
  public void getAllReportedAlarms(sAlarmMessageListHolder _OUT_alarmList)
  {
    _delegate.getAllReportedAlarms(_OUT_alarmList);
  }
  public void getObjectReportedAlarms(ObjectType _IN_pathType, int _IN_pathid, sAlarmMessageListHolder _OUT_alarmList)
     throws xObjectNotFound
  {
    _delegate.getObjectReportedAlarms(_IN_pathType, _IN_pathid, _OUT_alarmList);
  }
  public void getAllConditions(boolean _IN_all, sAlarmMessageListHolder _OUT_alarmList)
  {
    _delegate.getAllConditions(_IN_all, _OUT_alarmList);
  }
  public void ClearAlarmHistory(int _IN_pathid)
  {
    _delegate.ClearAlarmHistory(_IN_pathid);
  }
  public void addUserDefEnvAlrm(String _IN_envAlrmName)
     throws xProvisionError
  {
    _delegate.addUserDefEnvAlrm(_IN_envAlrmName);
  }
  
  public void getPathReportedConditions(int _IN_pathid, short _IN_slaveNo, sAlarmMessageListHolder _OUT_alarmList)
     throws xObjectNotFound
  {
    _delegate.getPathReportedConditions(_IN_pathid, _IN_slaveNo, _OUT_alarmList);
  }
  public void GetAlarmHistory(eSeverity _IN_threshold, sAlarmMessageListHolder _OUT_alarmList)
     throws xInvalidData
  {
    // xInvalidData from the delegate reaches _invoke, which turns it into an exception reply.
    _delegate.GetAlarmHistory(_IN_threshold, _OUT_alarmList);
  }
  public void deleteUserDefEnvAlrm(String _IN_envAlrmName)
     throws xProvisionError
  {
    _delegate.deleteUserDefEnvAlrm(_IN_envAlrmName);
  }
  public void getAllReportedConditions(sAlarmMessageListHolder _OUT_alarmList)
  {
    _delegate.getAllReportedConditions(_OUT_alarmList);
  }
  public String[] getUserdefEnvAlrmList()
  {
    return _delegate.getUserdefEnvAlrmList();
  }
  public sNames[] alarmableList()
  {
    return _delegate.alarmableList();
  }
  public String getEnvAlrmName(eEnvAlrmType _IN_envAlrmType)
     throws xProvisionError
  {
    // The name returned by the delegate is written by _invoke with write_string.
    return _delegate.getEnvAlrmName(_IN_envAlrmType);
  }
  public sNames[] alarmCondList()
  {
    return _delegate.alarmCondList();
  }
  public void getObjectReportedConditions(ObjectType _IN_pathType, int _IN_pathid, sAlarmMessageListHolder _OUT_alarmList)
     throws xObjectNotFound
  {
    _delegate.getObjectReportedConditions(_IN_pathType, _IN_pathid, _OUT_alarmList);
  }
} // class AlarmManagerPOATie
