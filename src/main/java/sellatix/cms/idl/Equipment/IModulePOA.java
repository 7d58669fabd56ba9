/*
 * Receives incoming CORBA requests for the IModule interface and turns each one into a call on the
 * abstract IModuleOperations methods that a subclass supplies. _invoke looks up the operation name
 * in the static m_opsHash table to get an index. The matching case reads the arguments from the
 * request stream in declaration order, calls the method and writes the result into a normal reply.
 * When the method throws one of its declared user exceptions, that reply is swapped for an
 * exception reply that carries the exception instead. The table and the switch share the index
 * numbers, so both must change together, and _all_interfaces reports the repository ids held in
 * ids.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eEdAdminStateCmdHelper;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class IModulePOA extends org.omg.PortableServer.Servant
 implements InvokeHandler, IModuleOperations
{

  // Maps operation names to their dispatch index in _invoke
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable ();
  /**
   * Each index here must equal the case label that handles that operation in _invoke. A name
   * missing from this table is rejected with BAD_OPERATION even if a case exists for it, and two
   * names given the same index would run the same case.
   */
  static
  {
    m_opsHash.put ( "setAlarmProfileName", new java.lang.Integer (0));
    m_opsHash.put ( "entityInfo", new java.lang.Integer (1));
    m_opsHash.put ( "setSuppressAlarms", new java.lang.Integer (2));
    m_opsHash.put ( "setInventoryCode", new java.lang.Integer (3));
    m_opsHash.put ( "programMfgData", new java.lang.Integer (4));
    m_opsHash.put ( "suppressAlarms", new java.lang.Integer (5));
    m_opsHash.put ( "getAdminState", new java.lang.Integer (6));
    m_opsHash.put ( "inUse", new java.lang.Integer (7));
    m_opsHash.put ( "lastInterfaceChange", new java.lang.Integer (8));
    m_opsHash.put ( "mfgData", new java.lang.Integer (9));
    m_opsHash.put ( "state", new java.lang.Integer (10));
    m_opsHash.put ( "unprovision", new java.lang.Integer (11));
    m_opsHash.put ( "getAlarmProfileName", new java.lang.Integer (12));
    m_opsHash.put ( "mfgData_2_01", new java.lang.Integer (13));
    m_opsHash.put ( "setAdminState", new java.lang.Integer (14));
    m_opsHash.put ( "serviceState", new java.lang.Integer (15));
  }
  /**
   * Returned by _all_interfaces as it stands, with the IModule id first and the Entity id second.
   */
  private String[] ids = {"IDL:Equipment/IModule:1.0", "IDL:Equipment/Entity:1.0"};
  /**
   * Narrows the reference from _this_object so callers get a typed IModule. The no-argument form
   * depends on the servant already being tied to an ORB, while the other form lets the caller name
   * one.
   */
  public IModule _this() 
  {
    return IModuleHelper.narrow(
    super._this_object());
  }

  public IModule _this(org.omg.CORBA.ORB orb) 
  {
    return IModuleHelper.narrow(
    super._this_object(orb));
  }

  /**
   * Dispatches one request and returns the stream that the ORB sends back. Only the user
   * exceptions listed in each case are caught and marshalled. Any other exception, including CORBA
   * system exceptions raised while unmarshalling or by the implementation, leaves this method for
   * the ORB to handle.
   */
  public OutputStream _invoke (String $method,
                               InputStream in,
                               ResponseHandler $rh) throws SystemException
  {
    OutputStream out = null;
    // This is null when the client names an operation that is not in the table, including a
    // misspelling or a difference in letter case, because the Hashtable lookup is exact.
    java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ( $method );
    if ( __method == null )
      throw new BAD_OPERATION ($method + " not found");

    switch ( __method.intValue () )
    {

       case 0:  // Equipment/IModule/setAlarmProfileName
       {
         try {
           // Arguments must be read in exactly the order and types the client wrote them, or every
           // later read is misaligned. An IDL unsigned long arrives in a signed Java int, so
           // 4294967295 is seen here as -1.
           int equipmentId = in.read_ulong ();
           String alarmProfileName = in.read_string ();
           // The normal reply is created before the call. If the call throws, out is replaced by
           // an exception reply, so nothing written to the first stream is sent.
           out = $rh.createReply();
           this.setAlarmProfileName (equipmentId, alarmProfileName);
         } catch (xInvalidUpperBound $ex) {
           out = $rh.createExceptionReply ();
           // The caught exception is written as the reply body, so the client can rethrow it as
           // the same user exception type.
           xInvalidUpperBoundHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // Equipment/IModule/entityInfo
       {
         try {
           int equipmentId = in.read_ulong ();
           out = $rh.createReply();
           sEntity $result = null;
           $result = this.entityInfo (equipmentId);
           sEntityHelper.write (out, $result);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // Equipment/IModule/setSuppressAlarms
       {
         try {
           int equipmentId = in.read_ulong ();
           boolean suppressAlarms = in.read_boolean ();
           out = $rh.createReply();
           this.setSuppressAlarms (equipmentId, suppressAlarms);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // Equipment/IModule/setInventoryCode
       {
         try {
           int equipmentId = in.read_ulong ();
           String code = in.read_string ();
           out = $rh.createReply();
           this.setInventoryCode (equipmentId, code);
         } catch (xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           xProvisionErrorHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // Equipment/IModule/programMfgData
       {
         try {
           int equipmentId = in.read_ulong ();
           // The struct is decoded by its helper right after the id, which matches the order of
           // the two parameters.
           sMfgData_2_01 $param = sMfgData_2_01Helper.read (in);
           out = $rh.createReply();
           this.programMfgData (equipmentId, $param);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // Equipment/IModule/suppressAlarms
       {
         try {
           int equipmentId = in.read_ulong ();
           out = $rh.createReply();
           boolean $result = false;
           $result = this.suppressAlarms (equipmentId);
           // This single boolean is the whole reply body.
           out.write_boolean ($result);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // Equipment/IModule/getAdminState
       {
         try {
           // idx holds the same unsigned id that equipmentId holds in the other cases; only the
           // local name differs.
           int idx = in.read_ulong ();
           out = $rh.createReply();
           eAdminState result = null;
           result = this.getAdminState (idx);
           eAdminStateHelper.write (out, result);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // Equipment/IModule/inUse
       {
         try {
           int equipmentId = in.read_ulong ();
           out = $rh.createReply();
           boolean $result = false;
           $result = this.inUse (equipmentId);
           out.write_boolean ($result);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // Equipment/IModule/lastInterfaceChange
       {
         try {
           int equipmentId = in.read_ulong ();
           out = $rh.createReply();
           long $result = (long)0;
           $result = this.lastInterfaceChange (equipmentId);
           // The Java long is sent as an IDL long long, keeping all 64 bits with no narrowing.
           out.write_longlong ($result);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       case 9:  // Equipment/IModule/mfgData
       {
         try {
           int idx = in.read_ulong ();
           out = $rh.createReply();
           sMfgData $result = null;
           $result = this.mfgData (idx);
           sMfgDataHelper.write (out, $result);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       case 10:  // Equipment/IModule/state
       {
         try {
           int idx = in.read_ulong ();
           out = $rh.createReply();
           eEqState result = null;
           result = this.state (idx);
           eEqStateHelper.write (out, result);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       case 11:  // Equipment/IModule/unprovision
       {
         try {
           int idx = in.read_ulong ();
           out = $rh.createReply();
           this.unprovision (idx);
         } catch (xInUse $ex) {
           out = $rh.createExceptionReply ();
           xInUseHelper.write (out, $ex);
         } catch (xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           xProvisionErrorHelper.write (out, $ex);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       case 12:  // Equipment/IModule/getAlarmProfileName
       {
         try {
           int equipmentId = in.read_ulong ();
           out = $rh.createReply();
           String $result = null;
           $result = this.getAlarmProfileName (equipmentId);
           out.write_string ($result);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       case 13:  // Equipment/IModule/mfgData_2_01
       {
         try {
           int idx = in.read_ulong ();
           out = $rh.createReply();
           sMfgData_2_01 $result = null;
           $result = this.mfgData_2_01 (idx);
           sMfgData_2_01Helper.write (out, $result);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       case 14:  // Equipment/IModule/setAdminState
       {
         try {
           int equipmentId = in.read_ulong ();
           // The admin state is read first and the command second, both after the id. Swapping
           // these two reads would decode each enum from the other's bytes.
           eAdminState adminState = eAdminStateHelper.read (in);
           eEdAdminStateCmd adminStateCmd = eEdAdminStateCmdHelper.read (in);
           out = $rh.createReply();
           this.setAdminState (equipmentId, adminState, adminStateCmd);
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
       }

       case 15:  // Equipment/IModule/serviceState
       {
         try {
           int idx = in.read_ulong ();
           out = $rh.createReply();
           sServiceState result = null;
           result = this.serviceState (idx);
           sServiceStateHelper.write (out, result);
         } catch (xWrongEquipmentType $ex) {
           out = $rh.createExceptionReply ();
           xWrongEquipmentTypeHelper.write (out, $ex);
         } catch (xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Every index in the table has a case, so this branch runs only if a table entry is added
       // without one. In that case out stays null and null is returned.
       default:
         break;
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  { 
    // Both arguments are ignored, so every object served through this class reports the same two
    // ids.
    return ids;
  } // _all_interfaces

} // class IModulePOA
