/*
 * Receives incoming AlarmManager requests on the server side and routes them to the abstract
 * operation methods a subclass supplies. _invoke looks the operation name up in a static table and
 * unmarshals the arguments in order from the request stream. It then calls the matching method and
 * writes the result or out parameter into a reply created by the ResponseHandler. Declared user
 * exceptions are caught per operation and written into an exception reply instead.
 */
package sellatix.cms.idl.Alarm;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.ObjectTypeHelper;
import sellatix.cms.idl.Common.tNamesListHelper;
import sellatix.cms.idl.Equipment.eEnvAlrmType;
import sellatix.cms.idl.Equipment.eEnvAlrmTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Interface definition : AlarmManager
 * 
 */
public abstract class AlarmManagerPOA extends Servant 
                                      implements InvokeHandler, AlarmManagerOperations

{
  public AlarmManager _this()
  {
    // Obtains a reference for this servant from _this_object and narrows it; because it is a
    // _AlarmManagerStub or an AlarmManager, the narrow ends at a local check.
    return AlarmManagerHelper.narrow(_this_object());
  }

  public AlarmManager _this(ORB orb)
  {
    // Same as _this() but obtains the reference through the given ORB.
    return AlarmManagerHelper.narrow(_this_object(orb));
  }

  // operation name -> dispatch index used by _invoke
  private static final Hashtable m_opsHash = new Hashtable();
  static {
	  // Each index must match a case in _invoke, so adding an operation needs an entry here and a
	  // case below; the numbering carries no meaning beyond that pairing.
	  m_opsHash.put ( "GetNodeStatusList", new Integer(0));
	  m_opsHash.put ( "getHardcodedEnvAlrmList", new Integer(1));
	  m_opsHash.put ( "getPathReportedAlarms", new Integer(2));
	  m_opsHash.put ( "setAlarmProfile", new Integer(3));
	  m_opsHash.put ( "_get_alarmProfileList", new Integer(4));
	  m_opsHash.put ( "getEnvAlrmtype", new Integer(5));
	  m_opsHash.put ( "getAllReportedAlarms", new Integer(6));
	  m_opsHash.put ( "getObjectReportedAlarms", new Integer(7));
	  m_opsHash.put ( "getAllConditions", new Integer(8));
	  m_opsHash.put ( "ClearAlarmHistory", new Integer(9));
	  m_opsHash.put ( "addUserDefEnvAlrm", new Integer(10));
	  m_opsHash.put ( "getPathReportedConditions", new Integer(11));
	  m_opsHash.put ( "GetAlarmHistory", new Integer(12));
	  m_opsHash.put ( "deleteUserDefEnvAlrm", new Integer(13));
	  m_opsHash.put ( "getAllReportedConditions", new Integer(14));
	  m_opsHash.put ( "getUserdefEnvAlrmList", new Integer(15));
	  // Attribute reads arrive with a _get_ prefix, so the plain name alarmableList would not be
	  // found here.
	  m_opsHash.put ( "_get_alarmableList", new Integer(16));
	  m_opsHash.put ( "getEnvAlrmName", new Integer(17));
	  m_opsHash.put ( "_get_alarmCondList", new Integer(18));
	  m_opsHash.put ( "getObjectReportedConditions", new Integer(19));
  }
  /**
   * The single repository id equals AlarmManagerHelper.id() and is what _all_interfaces reports.
   */
  private String[] ids = {"IDL:Alarm/AlarmManager:1.0"};
  /**
   * Called by the ORB once per request with the operation name. Each case reads the arguments,
   * then creates the normal reply before calling the implementation. That ordering lets a catch
   * replace out with an exception reply when a declared user exception is thrown. Exceptions the
   * case does not catch, including marshalling errors, propagate out of _invoke.
   */
  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) throws SystemException
  {
    OutputStream out = null;
    // A name absent from the table, for example "foo", yields BAD_OPERATION with the message "foo
    // not found".
    Integer opsIndex = (Integer)m_opsHash.get ( method );
    if ( null == opsIndex )
      throw new BAD_OPERATION(method + " not found");
    switch ( opsIndex.intValue() )
    {
       case 0: // void GetNodeStatusList(tNodeStatusListHolder nodeStatusList)
       {
         // The holder starts empty; the implementation fills its value, which is then marshalled
         // as the reply body.
         tNodeStatusListHolder nodeStatusList=new tNodeStatusListHolder();
         out = handler.createReply();
         GetNodeStatusList(nodeStatusList);
         tNodeStatusListHelper.write(out,nodeStatusList.value);
       } 
       break;               

       case 1: // string[] getHardcodedEnvAlrmList()
       {
       	 out = handler.createReply();
       	 // The returned string array is marshalled through sEnvAlrmListHelper.
       	 sEnvAlrmListHelper.write(out, getHardcodedEnvAlrmList());
       }
       break;

       case 2: // void getPathReportedAlarms(in long _IN_pathid, in unsigned short _IN_slaveNo, out sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList);
       {
         int _IN_pathid;
         short _IN_slaveNo;
         try
         {
           // Arguments must be read in the order the caller wrote them: a long, then an unsigned
           // short.
           _IN_pathid = _input.read_long();
           _IN_slaveNo = _input.read_ushort();
           sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList=new sellatix.cms.idl.Alarm.sAlarmMessageListHolder();
           out = handler.createReply();
           getPathReportedAlarms(_IN_pathid,_IN_slaveNo,_OUT_alarmList);
           // sAlarmMessageListHelper.write reads value.length, so the implementation must leave a
           // non-null array in the holder.
           sellatix.cms.idl.Alarm.sAlarmMessageListHelper.write(out,_OUT_alarmList.value);
         } 
         catch ( xObjectNotFound ex )
         {
           out = handler.createExceptionReply();
           xObjectNotFoundHelper.write(out, ex );
         } 
       } 
       break;               

       case 3: // void setAlarmProfile(in string _IN_conditionName, in string _IN_profileName)
       {
         String _IN_conditionName;
         String _IN_profileName;
         // On success this reply carries no body because setAlarmProfile returns nothing and has
         // no out parameters.
         try
         {
           _IN_conditionName = _input.read_string();
           _IN_profileName = _input.read_string();
           out = handler.createReply();
           setAlarmProfile(_IN_conditionName,_IN_profileName);
         } 
         catch ( xEndOfList ex )
         {
           // Each of the four declared exceptions replaces the already created normal reply with
           // an exception reply.
           out = handler.createExceptionReply();
           xEndOfListHelper.write(out, ex );
         } 
         catch ( xInvalidData ex )
         {
           out = handler.createExceptionReply();
           xInvalidDataHelper.write(out, ex );
         } 
         catch ( xObjectNotFound ex )
         {
           out = handler.createExceptionReply();
           xObjectNotFoundHelper.write(out, ex );
         } 
         catch ( xProvisionError ex )
         {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out, ex );
         } 
       } 
       break;               

       case 4: // sellatix/cms/idl/Common/tNamesList alarmProfileList()
       {
         out = handler.createReply();
         // Reached through the name _get_alarmProfileList; the sNames array is written as a
         // tNamesList.
         tNamesListHelper.write(out,alarmProfileList());
       }
       break;

       case 5: // getEnvAlrmtype(in string _IN_envAlrmName)
       {
         String _IN_envAlrmName;
         try
         {
           _IN_envAlrmName = _input.read_string();
           out = handler.createReply();
           // The returned enum is marshalled by eEnvAlrmTypeHelper; a thrown xProvisionError skips
           // this write and goes to the catch.
           eEnvAlrmTypeHelper.write(out,getEnvAlrmtype(_IN_envAlrmName));
         } 
         catch ( xProvisionError ex )
         {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out, ex );
         } 
       } 
       break;               
        
       case 6: // void getAllReportedAlarms(out sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList);
       {
         sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList=new sellatix.cms.idl.Alarm.sAlarmMessageListHolder();
         out = handler.createReply();
         getAllReportedAlarms(_OUT_alarmList);
         sellatix.cms.idl.Alarm.sAlarmMessageListHelper.write(out,_OUT_alarmList.value);
       } 
       break;               
       case 7: // void getObjectReportedAlarms(in sellatix.cms.idl.Common.ObjectType _IN_pathType, in long _IN_pathid, out sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList);
       {
         ObjectType _IN_pathType;
         int _IN_pathid;
         try
         {
           // The object type is unmarshalled by its helper before the long path id, matching the
           // declared argument order.
           _IN_pathType = ObjectTypeHelper.read(_input);
           _IN_pathid = _input.read_long();
           sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList=new sellatix.cms.idl.Alarm.sAlarmMessageListHolder();
           out = handler.createReply();
           getObjectReportedAlarms(_IN_pathType,_IN_pathid,_OUT_alarmList);
           sellatix.cms.idl.Alarm.sAlarmMessageListHelper.write(out,_OUT_alarmList.value);
         } 
         catch ( xObjectNotFound ex )
         {
           out = handler.createExceptionReply();
           xObjectNotFoundHelper.write(out, ex );
         } 
       } 
       break;               
       case 8: // void getAllConditions(in boolean _IN_all, out sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList);
       {
         boolean _IN_all;
         // There is no try block because getAllConditions declares no user exceptions.
         _IN_all = _input.read_boolean();
         sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList=new sellatix.cms.idl.Alarm.sAlarmMessageListHolder();
         out = handler.createReply();
         getAllConditions(_IN_all,_OUT_alarmList);
         sellatix.cms.idl.Alarm.sAlarmMessageListHelper.write(out,_OUT_alarmList.value);
       } 
       break;               

       case 9: // void ClearAlarmHistory(in long _IN_pathid)
               
       {
         int _IN_pathid;
         _IN_pathid = _input.read_long();
         out = handler.createReply();
         // The reply created above stays empty because ClearAlarmHistory returns nothing.
         ClearAlarmHistory(_IN_pathid);
       } 
       break;               

       case 10: // addUserDefEnvAlrm(in string _IN_envAlrmName)
       {
         String _IN_envAlrmName;
         try
         {
           _IN_envAlrmName = _input.read_string();
           out = handler.createReply();
           addUserDefEnvAlrm(_IN_envAlrmName);
         } 
         catch ( xProvisionError ex )
         {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out, ex );
         } 
       } 
       break;               
    
       case 11: // void getPathReportedConditions(in long _IN_pathid, in unsigned short _IN_slaveNo, out sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList);
       {
         int _IN_pathid;
         short _IN_slaveNo;
         try
         {
           _IN_pathid = _input.read_long();
           _IN_slaveNo = _input.read_ushort();
           sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList=new sellatix.cms.idl.Alarm.sAlarmMessageListHolder();
           out = handler.createReply();
           getPathReportedConditions(_IN_pathid,_IN_slaveNo,_OUT_alarmList);
           sellatix.cms.idl.Alarm.sAlarmMessageListHelper.write(out,_OUT_alarmList.value);
         } 
         catch ( xObjectNotFound ex )
         {
           out = handler.createExceptionReply();
           xObjectNotFoundHelper.write(out, ex );
         } 
       } 
       break;               

       case 12: // void GetAlarmHistory(in eSeverity _IN_threshold, out sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList)
       {
         eSeverity _IN_threshold;
         try
         {
           // The threshold is read through eSeverityHelper, inside the try so the reply is created
           // only after the argument has been read.
           _IN_threshold = sellatix.cms.idl.Alarm.eSeverityHelper.read(_input);
           sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList=new sellatix.cms.idl.Alarm.sAlarmMessageListHolder();
           out = handler.createReply();
           GetAlarmHistory(_IN_threshold,_OUT_alarmList);
           sellatix.cms.idl.Alarm.sAlarmMessageListHelper.write(out,_OUT_alarmList.value);
         } 
         catch ( xInvalidData ex )
         {
           out = handler.createExceptionReply();
           xInvalidDataHelper.write(out, ex );
         } 
       } 
       break;               

       case 13: // void deleteUserDefEnvAlrm(in string _IN_envAlrmName)
       {
         String _IN_envAlrmName;
         try
         {
           _IN_envAlrmName = _input.read_string();
           out = handler.createReply();
           // On success the reply has no body; only the xProvisionError path writes data.
           deleteUserDefEnvAlrm(_IN_envAlrmName);
         } 
         catch ( xProvisionError ex )
         {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out, ex );
         } 
       } 
       break;               
       case 14: // void getAllReportedConditions(out sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList);
       {
         sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList=new sellatix.cms.idl.Alarm.sAlarmMessageListHolder();
         out = handler.createReply();
         getAllReportedConditions(_OUT_alarmList);
         sellatix.cms.idl.Alarm.sAlarmMessageListHelper.write(out,_OUT_alarmList.value);
       } 
       break;               

       case 15: // string[] getUserdefEnvAlrmList()
       {
       	 out = handler.createReply();
       	 sEnvAlrmListHelper.write(out, getUserdefEnvAlrmList());
       }
       break;

       case 16: // sellatix/cms/idl/Common/tNamesList alarmableList()
       {
         out = handler.createReply();
         // Reached through the name _get_alarmableList.
         tNamesListHelper.write(out,alarmableList());
       }
       break;

       case 17: // getEnvAlrmName(in sellatix.cms.idl.Equipment.eEnvAlrmType _IN_envAlrmType)
       {
         eEnvAlrmType _IN_envAlrmType;
         try
         {
           _IN_envAlrmType = eEnvAlrmTypeHelper.read(_input);
           out = handler.createReply();
           // The name is written directly as a CORBA string, without a helper.
           out.write_string(getEnvAlrmName(_IN_envAlrmType));

         } 
         catch ( xProvisionError ex )
         {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out, ex );
         } 
       } 
       break;               

       case 18: // sellatix/cms/idl/Common/tNamesList alarmCondList()
       {
         out = handler.createReply();
         // Reached through the name _get_alarmCondList.
         tNamesListHelper.write(out,alarmCondList());
       }
       break;

       case 19: // void getObjectReportedConditions(in sellatix.cms.idl.Common.ObjectType _IN_pathType, in long _IN_pathid, out sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList);
       {
         ObjectType _IN_pathType;
         int _IN_pathid;
         try
         {
           _IN_pathType = ObjectTypeHelper.read(_input);
           _IN_pathid  = _input.read_long();
           sellatix.cms.idl.Alarm.sAlarmMessageListHolder _OUT_alarmList=new sellatix.cms.idl.Alarm.sAlarmMessageListHolder();
           out = handler.createReply();
           getObjectReportedConditions(_IN_pathType ,_IN_pathid,_OUT_alarmList);
           sellatix.cms.idl.Alarm.sAlarmMessageListHelper.write(out,_OUT_alarmList.value);
         } 
         catch ( xObjectNotFound ex )
         {
           out = handler.createExceptionReply();
           xObjectNotFoundHelper.write(out, ex );
         } 
       } 
       break;               
     
    }
       
    // Every table index from 0 to 19 has a case that assigns out, so a normal return always
    // carries a reply stream.
    return out;
  }
  
  @Override
  public String[] _all_interfaces( POA poa, byte[] objectId )
  {
    // The same id array is returned whatever POA or object id is passed.
    return ids;
  }
} // class AlarmManagerPOA
