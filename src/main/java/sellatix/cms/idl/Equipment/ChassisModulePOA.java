/*
 * Server-side skeleton that turns incoming CORBA requests for the chassis module interface into
 * calls on abstract operations, which a concrete subclass must implement. The ORB calls _invoke
 * with an operation name, and that name is mapped to an integer index through a static table. The
 * matching case reads the arguments from the request stream in declaration order, creates a normal
 * reply, calls the operation and writes any result into that reply. A declared user exception
 * replaces the normal reply with an exception reply that carries the marshalled exception.
 * _all_interfaces reports the repository ids, and _this returns a typed object reference for the
 * servant.
 */
package sellatix.cms.idl.Equipment;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

/**
 * Abstract because every operation from ChassisModuleOperations is left to a subclass. This class
 * only does argument marshalling, dispatch and reply building around those operations.
 */
public abstract class ChassisModulePOA extends org.omg.PortableServer.Servant
 implements ChassisModuleOperations, InvokeHandler
{

  // Maps each operation name to its dispatch index in _invoke
  private static final Hashtable m_opsHash = new Hashtable ();
  /**
   * Runs once when the class loads, and the table is only read afterwards. Each index must match a
   * case label in _invoke. A name missing from the table is rejected with BAD_OPERATION, even if a
   * case exists for its index.
   */
  static
  {
    // Keys must equal the operation names sent in requests, character for character and
    // case-sensitive, because lookup is an exact Hashtable match. A client sending a name that
    // differs in any way gets BAD_OPERATION.
    m_opsHash.put ("setPwrMonValues", new Integer (0));
    m_opsHash.put ("programMfgData", new Integer (1));
    m_opsHash.put ("unprovision", new Integer (2));
    // mfgData_2_01 here and mfgData at index 10 are separate operations, and their results go
    // through different helpers.
    m_opsHash.put ("mfgData_2_01", new Integer (3));
    m_opsHash.put ("cutoffAllAudibleAlarms", new Integer (4));
    m_opsHash.put ("doLampTestOnAllCards", new Integer (5));
    m_opsHash.put ("setMultishelfLanConfig", new Integer (6));
    // serviceState and state at index 14 are separate operations, and their results are written
    // with different helpers.
    m_opsHash.put ("serviceState", new Integer (7));
    m_opsHash.put ("getAlarmProfileName", new Integer (8));
    m_opsHash.put ("getPwrMonValues", new Integer (9));
    m_opsHash.put ("mfgData", new Integer (10));
    m_opsHash.put ("entityInfo", new Integer (11));
    m_opsHash.put ("setSuppressAlarms", new Integer (12));
    m_opsHash.put ("suppressAlarms", new Integer (13));
    m_opsHash.put ("state", new Integer (14));
    m_opsHash.put ("setAlarmProfileName", new Integer (15));
    m_opsHash.put ("inUse", new Integer (16));
    m_opsHash.put ("getAdminState", new Integer (17));
    m_opsHash.put ("enableMultishelfAsSc", new Integer (18));
    m_opsHash.put ("setAdminState", new Integer (19));
    m_opsHash.put ("disableMultishelf", new Integer (20));
    m_opsHash.put ("getPowerVoltage", new Integer (21));
    m_opsHash.put ("enableMultishelfAsNc", new Integer (22));
    m_opsHash.put ("changeShelfRoleToSc", new Integer (23));
    m_opsHash.put ("isPwrMonSupported", new Integer (24));
    m_opsHash.put ("getDefaultPwrMonValues", new Integer (25));
    m_opsHash.put ("setInventoryCode", new Integer (26));
    m_opsHash.put ("setDefaultPwrMonValues", new Integer (27));
    m_opsHash.put ("getShelfInfo", new Integer (28));
    m_opsHash.put ("lastInterfaceChange", new Integer (29));
    m_opsHash.put ("getTemp", new Integer (30));
    // The highest index is 31, so all 32 names resolve to a case and none of them reaches the
    // switch default.
    m_opsHash.put ("changeShelfRoleToNc", new Integer (31));
  }
  /**
   * Repository ids returned by _all_interfaces. The first names this interface, and the other two
   * are returned with it for every object.
   */
  private String[] ids = {"IDL:Equipment/ChassisModule:1.0", "IDL:Equipment/Entity:1.0", "IDL:Equipment/IModule:1.0"};
  /**
   * Obtains the generic object reference for this servant from Servant._this_object and narrows it
   * to ChassisModule through ChassisModuleHelper.
   */
  public ChassisModule _this ()
  {
    return ChassisModuleHelper.narrow (super._this_object ());
  }

  /**
   * Same as the no-argument form, but passes an ORB to _this_object, which associates the servant
   * with that ORB before producing the reference.
   */
  public ChassisModule _this (org.omg.CORBA.ORB orb)
  {
    return ChassisModuleHelper.narrow (super._this_object (orb));
  }

  /**
   * Entry point the ORB calls for each request. $method selects the case, in holds the marshalled
   * arguments, and $rh creates the reply stream that this method returns.
   */
  public OutputStream _invoke (String $method, 
                               InputStream in, 
                               ResponseHandler $rh) throws SystemException
  {
    // Every listed case assigns this before it finishes normally: the normal reply on success, or
    // an exception reply after a caught user exception.
    OutputStream out = null;
    // Looks the name up in the shared table. A name that is absent, such as a misspelled
    // "getTemps", yields null, and the request fails with BAD_OPERATION and the message "getTemps
    // not found".
    Integer __method = (Integer)m_opsHash.get ($method);
    if (null == __method)
      throw new BAD_OPERATION ($method + " not found");

    // Each case reads its arguments in the order the operation declares them. The stream carries
    // no field names, so reading in any other order would misinterpret the bytes.
    switch (__method.intValue ())
    {

       case 0:  // Equipment/ChassisModule/setPwrMonValues
       {
         try {
           // An IDL unsigned long is read into a signed Java int, so ids above 2147483647 arrive
           // negative. For example, 4294967295 on the wire becomes -1 here.
           int equipId = in.read_ulong ();
           sellatix.cms.idl.Node.sPwrMonVoltage sValue = sellatix.cms.idl.Node.sPwrMonVoltageHelper.read (in);
           // All arguments are read before the reply is created and the operation runs. If the
           // operation throws a declared exception, out is reassigned to an exception reply and
           // this normal reply is not returned.
           out = $rh.createReply();
           this.setPwrMonValues (equipId, sValue);
         } catch (sellatix.cms.idl.Node.xPwrMonInvalidInc $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xPwrMonInvalidIncHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Node.xPwrMonInvalidLo $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xPwrMonInvalidLoHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Node.xPwrMonSavLimits $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xPwrMonSavLimitsHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Node.xPwrMonInvalidHi $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xPwrMonInvalidHiHelper.write (out, $ex);
         } catch (xNotSupportedOnEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNotSupportedOnEquipmentHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Node.xPwrMonOrderError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xPwrMonOrderErrorHelper.write (out, $ex);
         }
         // Without this break, execution would fall into the next case and try to read a second
         // argument set from the same stream.
         break;
       }  // case

       case 1:  // Equipment/ChassisModule/programMfgData
       {
         try {
           // The record type read here is the same one that mfgData_2_01 returns at index 3.
           int eqpId = in.read_ulong ();
           sMfgData_2_01 sData_2_01 = sMfgData_2_01Helper.read (in);
           out = $rh.createReply();
           this.programMfgData (eqpId, sData_2_01);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 2:  // Equipment/ChassisModule/unprovision
       {
         try {
           // Only the id is read. The operation returns nothing, so on success the reply body
           // stays empty.
           int EquipId = in.read_ulong ();
           out = $rh.createReply();
           this.unprovision (EquipId);
         } catch (xInUse $ex) {
           out = $rh.createExceptionReply ();
           xInUseHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 3:  // Equipment/ChassisModule/mfgData_2_01
       {
         try {
           int equipId = in.read_ulong ();
           out = $rh.createReply();
           // The operation is called while evaluating the write argument, so an exception it
           // throws is raised before anything is marshalled into the reply created above.
           sMfgData_2_01Helper.write (out, this.mfgData_2_01 (equipId));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 4:  // Equipment/ChassisModule/cutoffAllAudibleAlarms
       {
         try {
           int EqID = in.read_ulong ();
           out = $rh.createReply();
           // As with the other void operations, success leaves the reply empty, and the client
           // only learns that no exception occurred.
           this.cutoffAllAudibleAlarms (EqID);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 5:  // Equipment/ChassisModule/doLampTestOnAllCards
       {
         try {
           int Eid = in.read_ulong ();
           out = $rh.createReply();
           // Unlike cutoffAllAudibleAlarms, this operation can also fail with xProvisionError.
           this.doLampTestOnAllCards (Eid);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 6:  // Equipment/ChassisModule/setMultishelfLanConfig
       {
         try {
           int equipId = in.read_ulong ();
           // The Ethernet configuration struct follows the id in the stream. The same struct type
           // is read for enableMultishelfAsNc and changeShelfRoleToNc.
           sMultishelfEthConfig sEthConfig = sMultishelfEthConfigHelper.read (in);
           out = $rh.createReply();
           this.setMultishelfLanConfig (equipId, sEthConfig);
         } catch (xInUse $ex) {
           out = $rh.createExceptionReply ();
           xInUseHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 7:  // Equipment/ChassisModule/serviceState
       {
         try {
           int eqId = in.read_ulong ();
           out = $rh.createReply();
           sellatix.cms.idl.Common.sServiceStateHelper.write (out, this.serviceState (eqId));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 8:  // Equipment/ChassisModule/getAlarmProfileName
       {
         try {
           int eqId = in.read_ulong ();
           out = $rh.createReply();
           // IDL strings have no null value, so the operation must return a non-null name for it
           // to be marshalled.
           out.write_string (this.getAlarmProfileName (eqId));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 9:  // Equipment/ChassisModule/getPwrMonValues
       {
         try {
           int eqId = in.read_ulong ();
           out = $rh.createReply();
           // The struct type written here is the same one read by setPwrMonValues and
           // setDefaultPwrMonValues.
           sellatix.cms.idl.Node.sPwrMonVoltageHelper.write (out, this.getPwrMonValues (eqId));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 10:  // Equipment/ChassisModule/mfgData
       {
         try {
           int equipId = in.read_ulong ();
           out = $rh.createReply();
           sMfgDataHelper.write (out, this.mfgData (equipId));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 11:  // Equipment/ChassisModule/entityInfo
       {
         try {
           int eqpID = in.read_ulong ();
           out = $rh.createReply();
           sEntityHelper.write (out, this.entityInfo (eqpID));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 12:  // Equipment/ChassisModule/setSuppressAlarms
       {
         try {
           int equipId = in.read_ulong ();
           // The boolean follows the id, matching the parameter order of setSuppressAlarms.
           boolean suppress = in.read_boolean ();
           out = $rh.createReply();
           this.setSuppressAlarms (equipId, suppress);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 13:  // Equipment/ChassisModule/suppressAlarms
       {
         try {
           int equipId = in.read_ulong ();
           out = $rh.createReply();
           out.write_boolean (this.suppressAlarms (equipId));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 14:  // Equipment/ChassisModule/state
       {
         try {
           int eqId = in.read_ulong ();
           out = $rh.createReply();
           eEqStateHelper.write (out, this.state (eqId));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 15:  // Equipment/ChassisModule/setAlarmProfileName
       {
         try {
           int eqId = in.read_ulong ();
           // The name is read after the id. The operation may reject it with xInvalidUpperBound,
           // which this case returns as a user exception.
           String name = in.read_string ();
           out = $rh.createReply();
           this.setAlarmProfileName (eqId, name);
         } catch (sellatix.cms.idl.Common.xInvalidUpperBound $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Common.xInvalidUpperBoundHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 16:  // Equipment/ChassisModule/inUse
       {
         try {
           int EqID = in.read_ulong ();
           out = $rh.createReply();
           // The result is sent as a single boolean. The operations that can return xInUse are
           // unprovision, setMultishelfLanConfig, disableMultishelf, changeShelfRoleToSc and
           // changeShelfRoleToNc.
           out.write_boolean (this.inUse (EqID));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 17:  // Equipment/ChassisModule/getAdminState
       {
         try {
           int eqId = in.read_ulong ();
           out = $rh.createReply();
           sellatix.cms.idl.Common.eAdminStateHelper.write (out, this.getAdminState (eqId));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 18:  // Equipment/ChassisModule/enableMultishelfAsSc
       {
         try {
           int equipId = in.read_ulong ();
           // An IDL unsigned short is read into a signed Java short, so shelf numbers above 32767
           // arrive negative. For example, 65535 on the wire becomes -1.
           short shelfNumber = in.read_ushort ();
           out = $rh.createReply();
           this.enableMultishelfAsSc (equipId, shelfNumber);
         } catch (xInvalidData $ex) {
           out = $rh.createExceptionReply ();
           xInvalidDataHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         } catch (xNotSupportedOnEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNotSupportedOnEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 19:  // Equipment/ChassisModule/setAdminState
       {
         try {
           int equipId = in.read_ulong ();
           // Two enums follow the id in a fixed order, the state first and then the command.
           // Swapping these reads would decode each value with the wrong helper.
           sellatix.cms.idl.Common.eAdminState adminState = sellatix.cms.idl.Common.eAdminStateHelper.read (in);
           sellatix.cms.idl.Common.eEdAdminStateCmd adminStateCmd = sellatix.cms.idl.Common.eEdAdminStateCmdHelper.read (in);
           out = $rh.createReply();
           // xInvalidState is caught only in this case.
           this.setAdminState (equipId, adminState, adminStateCmd);
         } catch (xInvalidState $ex) {
           out = $rh.createExceptionReply ();
           xInvalidStateHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         } catch (xNotSupportedOnEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNotSupportedOnEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 20:  // Equipment/ChassisModule/disableMultishelf
       {
         try {
           int equipId = in.read_ulong ();
           out = $rh.createReply();
           this.disableMultishelf (equipId);
         } catch (xInUse $ex) {
           out = $rh.createExceptionReply ();
           xInUseHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 21:  // Equipment/ChassisModule/getPowerVoltage
       {
         try {
           int equipId = in.read_ulong ();
           out = $rh.createReply();
           sellatix.cms.idl.Node.sVoltageInfoListHelper.write (out, this.getPowerVoltage (equipId));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         } catch (xNotSupportedOnEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNotSupportedOnEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 22:  // Equipment/ChassisModule/enableMultishelfAsNc
       {
         try {
           int equipId = in.read_ulong ();
           sMultishelfEthConfig sEthnConfig = sMultishelfEthConfigHelper.read (in);
           out = $rh.createReply();
           this.enableMultishelfAsNc (equipId, sEthnConfig);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         } catch (xNotSupportedOnEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNotSupportedOnEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 23:  // Equipment/ChassisModule/changeShelfRoleToSc
       {
         try {
           int equipId = in.read_ulong ();
           // The shelf number has the same unsigned-to-signed mapping as in enableMultishelfAsSc.
           short shelfNumber = in.read_ushort ();
           out = $rh.createReply();
           this.changeShelfRoleToSc (equipId, shelfNumber);
         } catch (xInvalidData $ex) {
           out = $rh.createExceptionReply ();
           xInvalidDataHelper.write (out, $ex);
         } catch (xInUse $ex) {
           out = $rh.createExceptionReply ();
           xInUseHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 24:  // Equipment/ChassisModule/isPwrMonSupported
       {
         try {
           int Equipid = in.read_ulong ();
           out = $rh.createReply();
           out.write_boolean (this.isPwrMonSupported (Equipid));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 25:  // Equipment/ChassisModule/getDefaultPwrMonValues
       {
         // This case has no try block, because no user exceptions are caught for this operation.
         // The request carries only a voltage type and no equipment id. Anything the operation
         // throws propagates out of _invoke.
         sellatix.cms.idl.Node.eChassisVoltageType chassisVoltage = sellatix.cms.idl.Node.eChassisVoltageTypeHelper.read (in);
         out = $rh.createReply();
         sellatix.cms.idl.Node.sPwrMonVoltageHelper.write (out, this.getDefaultPwrMonValues (chassisVoltage));
         break;
       }  // case

       case 26:  // Equipment/ChassisModule/setInventoryCode
       {
         try {
           int equipmentId = in.read_ulong ();
           String code = in.read_string ();
           out = $rh.createReply();
           // The inventory code is read as an IDL string directly after the equipment id.
           this.setInventoryCode (equipmentId, code);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 27:  // Equipment/ChassisModule/setDefaultPwrMonValues
       {
         try {
           // Only the default value struct is read here, with no equipment id before it, unlike
           // setPwrMonValues.
           sellatix.cms.idl.Node.sPwrMonVoltage sDefaultValues = sellatix.cms.idl.Node.sPwrMonVoltageHelper.read (in);
           out = $rh.createReply();
           this.setDefaultPwrMonValues (sDefaultValues);
         } catch (sellatix.cms.idl.Node.xPwrMonInvalidInc $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xPwrMonInvalidIncHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Node.xPwrMonInvalidLo $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xPwrMonInvalidLoHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Node.xPwrMonSavLimits $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xPwrMonSavLimitsHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Node.xPwrMonInvalidHi $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xPwrMonInvalidHiHelper.write (out, $ex);
         } catch (xNotSupportedOnEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNotSupportedOnEquipmentHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Node.xInvalidOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xInvalidOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Node.xPwrMonOrderError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xPwrMonOrderErrorHelper.write (out, $ex);
         }
         break;
       }  // case

       case 28:  // Equipment/ChassisModule/getShelfInfo
       {
         try {
           int equipId = in.read_ulong ();
           out = $rh.createReply();
           sShelfInfoHelper.write (out, this.getShelfInfo (equipId));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 29:  // Equipment/ChassisModule/lastInterfaceChange
       {
         try {
           int eqId = in.read_ulong ();
           out = $rh.createReply();
           // The result is written as a 64-bit IDL long long, so the full range of the returned
           // Java long is marshalled.
           out.write_longlong (this.lastInterfaceChange (eqId));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 30:  // Equipment/ChassisModule/getTemp
       {
         try {
           int equipID = in.read_ulong ();
           out = $rh.createReply();
           // The result is written as an IDL unsigned long with the int's bit pattern unchanged. A
           // receiver that reads it as unsigned sees 4294967295 where getTemp returned -1.
           out.write_ulong (this.getTemp (equipID));
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         } catch (xNotSupportedOnEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNotSupportedOnEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       case 31:  // Equipment/ChassisModule/changeShelfRoleToNc
       {
         try {
           int equipId = in.read_ulong ();
           sMultishelfEthConfig sEthConfig = sMultishelfEthConfigHelper.read (in);
           out = $rh.createReply();
           // Uses the same parameter layout as enableMultishelfAsNc, but this operation can also
           // return xInUse.
           this.changeShelfRoleToNc (equipId, sEthConfig);
         } catch (xInUse $ex) {
           out = $rh.createExceptionReply ();
           xInUseHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }  // case

       // No index in the table reaches this branch, because every value from 0 to 31 has a case.
       // An index added without a case would make _invoke return null.
       default:
         break;
    }
    // Returns the stream the ORB sends back: the normal reply if the operation completed,
    // otherwise the exception reply built in the matching catch.
    return out;
  }

  /**
   * Ignores poa and objectId and returns the ids field itself, so every object served by this
   * servant reports the same three ids.
   */
  @Override
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    return ids;
  }
}  // class ChassisModulePOA
