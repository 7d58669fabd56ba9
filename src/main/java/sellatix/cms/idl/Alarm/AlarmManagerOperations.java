/*
 * Lists every alarm query and provisioning call that a servant implements and that AlarmManagerPOA
 * dispatches. Results come back either as return values or through holder arguments. For holder
 * arguments, the implementation fills the holder's value before returning. The declared exceptions
 * are the only ones the dispatcher turns into exception replies.
 */
package sellatix.cms.idl.Alarm;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sNames;
import sellatix.cms.idl.Equipment.eEnvAlrmType;
import sellatix.cms.idl.OnsError.xProvisionError;

/**
 * Interface definition : AlarmManager
 * 
 */
public interface AlarmManagerOperations
{
  /* operations  */


public  void getAllReportedAlarms(
     	sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList);
public  void getAllReportedConditions(
     	sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList);
public  void getAllConditions(
     	boolean _IN_all,
     	sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList);
public  void getObjectReportedAlarms(
     	ObjectType _IN_pathType,
     	int _IN_pathid,
     	sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList)
     	throws xObjectNotFound;
public  void getObjectReportedConditions(
     	ObjectType _IN_pathType,
     	int _IN_pathid,
     	sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList)
     	throws xObjectNotFound;
/**
 * slaveNo travels as an unsigned short, so a sent value of 40000 reaches Java as -25536; use
 * Short.toUnsignedInt where values above 32767 can occur.
 */
public  void getPathReportedConditions(
     	int _IN_pathid,
     	short _IN_slaveNo,
     	sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList)
     	throws xObjectNotFound;
public  void getPathReportedAlarms(
     	int _IN_pathid,
     	short _IN_slaveNo,
     	sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList)
     	throws xObjectNotFound;
/**
 * The threshold arrives as an eSeverity value; xInvalidData is the only user exception marshalled
 * back for this call.
 */
public  void GetAlarmHistory(
     	sellatix.cms.idl.Alarm.eSeverity _IN_threshold,
     	sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList)
     	throws xInvalidData;
public  void ClearAlarmHistory(
     	int _IN_pathid);
public  void GetNodeStatusList(
     	tNodeStatusListHolder _OUT_nodeStatusList);
/**
 * These three list getters are requested under the names _get_alarmCondList, _get_alarmableList
 * and _get_alarmProfileList, the form CORBA uses for attribute reads.
 */
public  sNames[] alarmCondList();
public  sNames[] alarmableList();
public  sNames[] alarmProfileList();
/**
 * The dispatcher catches all four declared exceptions and writes each with its own helper.
 */
public  void  setAlarmProfile(
     	String condition_name,
     	String profile_name)
     	throws xEndOfList,
          xInvalidData,
          xObjectNotFound,
          xProvisionError;

public  String[] getHardcodedEnvAlrmList();
public  String[] getUserdefEnvAlrmList();
/**
 * getEnvAlrmName and getEnvAlrmtype convert in opposite directions between an eEnvAlrmType value
 * and its name.
 */
public  String getEnvAlrmName(
     	eEnvAlrmType _IN_envAlrmType)
     	throws xProvisionError;
public  eEnvAlrmType getEnvAlrmtype(
     	String _IN_envAlrmName)
     	throws xProvisionError;
public  void addUserDefEnvAlrm(
     	String _IN_envAlrmName)
     	throws xProvisionError;
public  void deleteUserDefEnvAlrm(
     	String _IN_envAlrmName)
     	throws xProvisionError;


} // interface AlarmManagerOperations
