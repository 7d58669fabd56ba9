/*
 * Server-side dispatcher for AiciModule requests. The ORB calls _invoke with an operation name,
 * which is looked up in a static name-to-index table. The matching case unmarshals the arguments
 * from the request stream in parameter order and calls the abstract operation a subclass
 * implements. It then marshals the result, or a declared user exception, into the reply. It
 * handles 23 operations, covering both AiciModule's own calls and those inherited from its base
 * interfaces. _this obtains the servant's object reference and narrows it through
 * AiciModuleHelper, and _all_interfaces reports the three repository ids the servant answers to.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eEdAdminStateCmdHelper;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;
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

public abstract class AiciModulePOA extends Servant
    implements InvokeHandler,
        AiciModuleOperations {

  /**
   * Maps each operation name to its case number in _invoke. It is filled once in the static block
   * and only read afterwards, so concurrent dispatch threads can share it. A new operation needs
   * both an entry here and a matching case, because a name missing from the table raises
   * BAD_OPERATION.
   */
  private static final Hashtable m_opsHash = new Hashtable();

  static {
    // The numbers are only switch labels; their order carries no meaning beyond matching the cases
    // in _invoke.
    m_opsHash.put("programMfgData", new Integer(0));
    m_opsHash.put("unprovision", new Integer(1));
    m_opsHash.put("getFirstPortNum", new Integer(2));
    m_opsHash.put("mfgData_2_01", new Integer(3));
    m_opsHash.put("serviceState", new Integer(4));
    m_opsHash.put("getAlarmProfileName", new Integer(5));
    m_opsHash.put("setStationNum", new Integer(6));
    m_opsHash.put("mfgData", new Integer(7));
    m_opsHash.put("entityInfo", new Integer(8));
    m_opsHash.put("getInputOutputPortMode", new Integer(9));
    m_opsHash.put("setSuppressAlarms", new Integer(10));
    m_opsHash.put("suppressAlarms", new Integer(11));
    m_opsHash.put("state", new Integer(12));
    m_opsHash.put("setAlarmProfileName", new Integer(13));
    m_opsHash.put("setExtAlarmUsage", new Integer(14));
    m_opsHash.put("inUse", new Integer(15));
    m_opsHash.put("extAlarmUsage", new Integer(16));
    m_opsHash.put("getAdminState", new Integer(17));
    m_opsHash.put("setAdminState", new Integer(18));
    m_opsHash.put("stationNum", new Integer(19));
    m_opsHash.put("setInputOutputPortMode", new Integer(20));
    m_opsHash.put("setInventoryCode", new Integer(21));
    m_opsHash.put("lastInterfaceChange", new Integer(22));
  }

  /**
   * Repository ids returned by _all_interfaces, with AiciModule's own id first, followed by the
   * Entity and IModule ids it also supports.
   */
  private String[] ids = {
    "IDL:Equipment/AiciModule:1.0",
    "IDL:Equipment/Entity:1.0",
    "IDL:Equipment/IModule:1.0"
  };

  /**
   * Gets the servant's object reference and narrows it to the typed AiciModule view; narrow throws
   * BAD_PARAM if the reference does not support this id.
   */
  public AiciModule _this() {
    return AiciModuleHelper.narrow(_this_object());
  }

  /**
   * Same as _this() but obtains the reference through the given ORB.
   */
  public AiciModule _this(ORB orb) {
    return AiciModuleHelper.narrow(_this_object(orb));
  }

  public OutputStream _invoke(
      String opName,
      InputStream in,
      ResponseHandler rh) throws SystemException {
    // Each case sets __out to a normal reply and, if a declared exception is thrown, reassigns it
    // to an exception reply; the last value set is what the ORB sends back.
    OutputStream __out = null;
    // Lookup is by the exact operation name sent by the client, so spelling and case must match
    // the table.
    Integer __method = (Integer) m_opsHash.get(opName);
    if (null == __method) {
      // BAD_OPERATION is a system exception, so it leaves _invoke instead of producing a reply
      // stream here.
      throw new BAD_OPERATION(opName + " not found");
    }

    switch (__method.intValue()) {
      case 0: // programMfgData
      {
        try {
          // read_ulong puts the unsigned 32-bit equipment number into a signed int, so a number
          // such as 3000000000 arrives as -1294967296. The manufacturing data struct must be read
          // after it, in parameter order.
          int equipmentNum = in.read_ulong();
          sMfgData_2_01 sMfgData_2_01 = sMfgData_2_01Helper.read(in);
          // The normal reply is created before the operation runs. If the operation throws a
          // declared exception, the catch replaces __out with an exception reply.
          __out = rh.createReply();
          programMfgData(equipmentNum, sMfgData_2_01);
        } catch (xWrongEquipmentType e) {
          // Declared IDL exceptions are marshalled back through their helpers; any other runtime
          // exception escapes _invoke and is left to the ORB.
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 1: // unprovision
      {
        try {
          // unprovision has four declared exceptions, each with its own catch so the matching
          // helper writes it into the exception reply.
          int equipmentNum = in.read_ulong();
          __out = rh.createReply();
          // A void operation leaves the reply body empty, so the client only learns that the call
          // succeeded.
          unprovision(equipmentNum);
        } catch (xInUse e) {
          __out = rh.createExceptionReply();
          xInUseHelper.write(__out, e);
        } catch (xProvisionError e) {
          __out = rh.createExceptionReply();
          xProvisionErrorHelper.write(__out, e);
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 2: // getFirstPortNum
      {
        try {
          int equipmentNum = in.read_ulong();
          // The enum argument is read after the equipment number, matching the parameter order of
          // getFirstPortNum.
          eEqType eEqType = eEqTypeHelper.read(in);
          __out = rh.createReply();
          // The result is sent as a signed IDL long, unlike the unsigned equipment number read
          // above.
          __out.write_long(getFirstPortNum(equipmentNum, eEqType));
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 3: // mfgData_2_01
      {
        try {
          int equipmentNum = in.read_ulong();
          __out = rh.createReply();
          sMfgData_2_01Helper.write(__out, mfgData_2_01(equipmentNum));
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 4: // serviceState
      {
        try {
          int equipmentNum = in.read_ulong();
          __out = rh.createReply();
          // Uses sServiceStateHelper from the Common package rather than a helper from Equipment.
          sServiceStateHelper.write(__out, serviceState(equipmentNum));
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 5: // getAlarmProfileName
      {
        try {
          int equipmentNum = in.read_ulong();
          __out = rh.createReply();
          __out.write_string(getAlarmProfileName(equipmentNum));
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 6: // setStationNum
      {
        try {
          int equipmentNum = in.read_ulong();
          // The station number is passed on without any check here. Rejecting a bad value is left
          // to setStationNum, which reports it through xInvalidData.
          String stationNum = in.read_string();
          __out = rh.createReply();
          setStationNum(equipmentNum, stationNum);
        } catch (xInvalidData e) {
          __out = rh.createExceptionReply();
          xInvalidDataHelper.write(__out, e);
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 7: // mfgData
      {
        try {
          int equipmentNum = in.read_ulong();
          __out = rh.createReply();
          sMfgDataHelper.write(__out, mfgData(equipmentNum));
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 8: // entityInfo
      {
        try {
          int equipmentNum = in.read_ulong();
          __out = rh.createReply();
          sEntityHelper.write(__out, entityInfo(equipmentNum));
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 9: // getInputOutputPortMode
      {
        try {
          int equipmentNum = in.read_ulong();
          __out = rh.createReply();
          __out.write_boolean(getInputOutputPortMode(equipmentNum));
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 10: // setSuppressAlarms
      {
        try {
          int equipmentNum = in.read_ulong();
          // The boolean follows the equipment number in the request, so the reads must stay in
          // this order or both values are misread.
          boolean value = in.read_boolean();
          __out = rh.createReply();
          setSuppressAlarms(equipmentNum, value);
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 11: // suppressAlarms
      {
        try {
          int equipmentNum = in.read_ulong();
          __out = rh.createReply();
          __out.write_boolean(suppressAlarms(equipmentNum));
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 12: // state
      {
        try {
          int equipmentNum = in.read_ulong();
          __out = rh.createReply();
          // The returned equipment state enum is written through its helper, which encodes the
          // enum value.
          eEqStateHelper.write(__out, state(equipmentNum));
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 13: // setAlarmProfileName
      {
        try {
          int equipmentNum = in.read_ulong();
          // No length or range check happens here. Any bound check is left to setAlarmProfileName,
          // whose xInvalidUpperBound comes from the Common package.
          String alarmProfileName = in.read_string();
          __out = rh.createReply();
          setAlarmProfileName(equipmentNum, alarmProfileName);
        } catch (xInvalidUpperBound e) {
          __out = rh.createExceptionReply();
          xInvalidUpperBoundHelper.write(__out, e);
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 14: // setExtAlarmUsage
      {
        try {
          int equipmentNum = in.read_ulong();
          // The alarm usage enum is read after the equipment number, and both must be read before
          // the reply is created.
          eAiciExtAlarms eAiciExtAlarms = eAiciExtAlarmsHelper.read(in);
          __out = rh.createReply();
          setExtAlarmUsage(equipmentNum, eAiciExtAlarms);
        } catch (xProvisionError e) {
          __out = rh.createExceptionReply();
          xProvisionErrorHelper.write(__out, e);
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 15: // inUse
      {
        try {
          int equipmentNum = in.read_ulong();
          __out = rh.createReply();
          __out.write_boolean(inUse(equipmentNum));
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 16: // extAlarmUsage
      {
        try {
          int equipmentNum = in.read_ulong();
          __out = rh.createReply();
          // The enum result is written through the same helper that setExtAlarmUsage's argument
          // was read with, so the two directions use one encoding.
          eAiciExtAlarmsHelper.write(__out, extAlarmUsage(equipmentNum));
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 17: // getAdminState
      {
        try {
          int equipmentNum = in.read_ulong();
          __out = rh.createReply();
          eAdminStateHelper.write(__out, getAdminState(equipmentNum));
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 18: // setAdminState
      {
        try {
          int equipmentNum = in.read_ulong();
          // setAdminState takes two enums read in order, the admin state and then the edit
          // command, both with helpers from the Common package.
          eAdminState eAdminState = eAdminStateHelper.read(in);
          eEdAdminStateCmd eEdAdminStateCmd =
              eEdAdminStateCmdHelper.read(in);
          __out = rh.createReply();
          // This is the only case that replies with xInvalidState or xNotSupportedOnEquipment,
          // beside the two exceptions every case handles.
          setAdminState(equipmentNum, eAdminState, eEdAdminStateCmd);
        } catch (xInvalidState e) {
          __out = rh.createExceptionReply();
          xInvalidStateHelper.write(__out, e);
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        } catch (xNotSupportedOnEquipment e) {
          __out = rh.createExceptionReply();
          xNotSupportedOnEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 19: // stationNum
      {
        try {
          int equipmentNum = in.read_ulong();
          __out = rh.createReply();
          // Although stationNum is a getter, it declares xProvisionError in AiciModuleOperations,
          // so its case catches three exceptions.
          __out.write_string(stationNum(equipmentNum));
        } catch (xProvisionError e) {
          __out = rh.createExceptionReply();
          xProvisionErrorHelper.write(__out, e);
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 20: // setInputOutputPortMode
      {
        try {
          int equipmentNum = in.read_ulong();
          boolean value = in.read_boolean();
          __out = rh.createReply();
          // Unlike setSuppressAlarms, this boolean setter can also fail with xProvisionError,
          // which gets its own exception reply.
          setInputOutputPortMode(equipmentNum, value);
        } catch (xProvisionError e) {
          __out = rh.createExceptionReply();
          xProvisionErrorHelper.write(__out, e);
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 21: // setInventoryCode
      {
        try {
          int equipmentNum = in.read_ulong();
          // The inventory code string is read after the equipment number and passed through
          // unchanged.
          String inventoryCode = in.read_string();
          __out = rh.createReply();
          setInventoryCode(equipmentNum, inventoryCode);
        } catch (xProvisionError e) {
          __out = rh.createExceptionReply();
          xProvisionErrorHelper.write(__out, e);
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      case 22: // lastInterfaceChange
      {
        try {
          int equipmentNum = in.read_ulong();
          __out = rh.createReply();
          // The result is sent as a 64-bit IDL long long, matching the Java long that
          // lastInterfaceChange returns.
          __out.write_longlong(lastInterfaceChange(equipmentNum));
        } catch (xWrongEquipmentType e) {
          __out = rh.createExceptionReply();
          xWrongEquipmentTypeHelper.write(__out, e);
        } catch (xNoSuchEquipment e) {
          __out = rh.createExceptionReply();
          xNoSuchEquipmentHelper.write(__out, e);
        }
        break;
      }

      // Every index in the table, 0 through 22, has its own case. This branch runs only if the
      // table gains an entry without one, and then _invoke returns a null stream.
      default:
        break;
    }
    return __out;
  }

  @Override
  public String[] _all_interfaces(POA poa, byte[] objectID) {
    // Returns the same ids array on every call, whatever poa and objectID are passed.
    return ids;
  }
}
