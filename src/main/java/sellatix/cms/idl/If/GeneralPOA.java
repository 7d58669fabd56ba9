/*
 * Receives remote calls for the General interface and routes each one to an abstract operation
 * that a subclass implements. A static table turns the operation name sent by the caller into a
 * small integer, and _invoke switches on that integer to pick a case. Each case reads the
 * arguments from the request stream in a fixed order, asks the response handler for a normal
 * reply, calls the operation and writes its result. If the operation throws one of the user
 * exceptions that case lists, the case swaps in an exception reply instead. The name table, the
 * switch cases and the argument order must stay in step with the callers' encoding of the same
 * interface.
 */
package sellatix.cms.idl.If;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eEdAdminStateCmdHelper;
import sellatix.cms.idl.Common.eProtectionRoleHelper;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eReachHelper;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.eWavelengthHelper;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Base for a General servant: a subclass supplies the GeneralOperations methods, and the ORB
 * delivers each request through _invoke because the class is an InvokeHandler. No per-request
 * state is kept in fields. The only static data is the name table, which is written only during
 * class initialisation.
 */
public abstract class GeneralPOA
    extends Servant
    implements InvokeHandler, GeneralOperations {
  /**
   * Maps each operation name to the case number used in the switch in _invoke. The static block
   * below fills it once, and afterwards it is only read, so concurrent requests all see the
   * complete table. A name missing from the table is rejected with BAD_OPERATION, so a new
   * operation needs both an entry here and a case with the same number.
   */
  private static final Hashtable opsHash = new Hashtable();
  /**
   * Repository id list returned by _all_interfaces. Its single entry names the interface this
   * servant implements, and the ORB uses it as the type id for references to this object. It is
   * never reassigned in this class.
   */
  private String[] ids = {"IDL:If/General:1.0"};
  static {
    // The numbers only tie a name to a switch case, and their order means nothing. Each must be
    // unique and must equal the label of the case that decodes that operation. For example,
    // getInfo maps to 4, and case 4 reads one ulong and calls getInfo.
    opsHash.put("setDefaultALSMode",new Integer(0));
    opsHash.put("getDefaultALSMode",new Integer(1));
    opsHash.put("getLowerLayer",new Integer(2));
    opsHash.put("setCoordinateMaintState",new Integer(3));
    opsHash.put("getInfo",new Integer(4));
    opsHash.put("getLineCurrentlyActive",new Integer(5));
    opsHash.put("getDefaultALSRecoveryInterval",new Integer(6));
    opsHash.put("getOctetStats",new Integer(7));
    opsHash.put("getAinsSoakTimeCountdown",new Integer(8));
    opsHash.put("setAdminStateFrcd",new Integer(9));
    opsHash.put("getAllPPMReachList",new Integer(10));
    opsHash.put("getLineWavelength",new Integer(11));
    opsHash.put("setAinsSoakTime",new Integer(12));
    opsHash.put("getPPMReachList",new Integer(13));
    opsHash.put("setALSMode",new Integer(14));
    opsHash.put("nextInterface",new Integer(15));
    opsHash.put("restartLaser",new Integer(16));
    opsHash.put("getLoopbackAIS",new Integer(17));
    opsHash.put("getDefaultAinsSoakTime",new Integer(18));
    opsHash.put("getLineReach",new Integer(19));
    opsHash.put("setALSRecoveryInterval",new Integer(20));
    opsHash.put("getInterfacesByType",new Integer(21));
    opsHash.put("setInService",new Integer(22));
    opsHash.put("hasLaserBeenShutdown",new Integer(23));
    opsHash.put("nextInterfaceOfKind",new Integer(24));
    opsHash.put("setAdminState",new Integer(25));
    opsHash.put("getAllPPMWavelengthList",new Integer(26));
    opsHash.put("getDefaultALSRecoveryPulseWidth",new Integer(27));
    opsHash.put("getDefaultLoopbackAIS",new Integer(28));
    opsHash.put("getDefaultAdminState",new Integer(29));
    opsHash.put("getALSMode",new Integer(30));
    opsHash.put("setDefaultALSRecoveryInterval",new Integer(31));
    opsHash.put("isALSSupported",new Integer(32));
    opsHash.put("setLoopbackAIS",new Integer(33));
    opsHash.put("setLineReach",new Integer(34));
    opsHash.put("getHigherLayer",new Integer(35));
    opsHash.put("getWavelengthList",new Integer(36));
    opsHash.put("getApplicablePPMReachList",new Integer(37));
    opsHash.put("setALSRecoveryPulseWidth",new Integer(38));
    opsHash.put("getPacketStats",new Integer(39));
    opsHash.put("setDefaultAinsSoakTime",new Integer(40));
    opsHash.put("getInterfacesByEntity",new Integer(41));
    opsHash.put("getALSRecoveryPulseWidth",new Integer(42));
    opsHash.put("getALSRecoveryInterval",new Integer(43));
    opsHash.put("getAlias",new Integer(44));
    opsHash.put("getAllInterfaces",new Integer(45));
    opsHash.put("getAllPmInterfaces",new Integer(46));
    opsHash.put("setDefaultALSRecoveryPulseWidth",new Integer(47));
    opsHash.put("setDefaultAdminState",new Integer(48));
    opsHash.put("getServiceState",new Integer(49));
    opsHash.put("setAlias",new Integer(50));
    opsHash.put("getLineProtectionRole",new Integer(51));
    opsHash.put("setLineWavelength",new Integer(52));
    opsHash.put("lastIfTableChange",new Integer(53));
    opsHash.put("setDefaultLoopbackAIS",new Integer(54));
  }
  /**
   * Narrows the generic reference from _this_object to the General type, so the holder can call
   * the operations without a cast.
   */
  public General _this() {
    return GeneralHelper.narrow(_this_object());
  }
  /**
   * Same narrowing, but passing the ORB lets the servant be associated with that ORB and
   * implicitly activated before a reference is produced.
   */
  public General _this(org.omg.CORBA.ORB orb) {
    return GeneralHelper.narrow(_this_object(orb));
  }
  /**
   * Dispatches one request: opName selects the case, in holds the marshalled arguments, and rh
   * creates the reply stream that goes back to the ORB. Because this method declares only
   * SystemException, no operation it calls can declare a checked exception beyond those caught in
   * its own case. Errors while reading arguments and unchecked exceptions from an operation leave
   * this method for the ORB to handle.
   */
  public OutputStream _invoke(String opName, InputStream in,
                              ResponseHandler rh) throws SystemException {
    // Stays null until a case creates a reply. Every number in the table has a case that assigns
    // it, either in the normal path or in a catch.
    OutputStream out = null;
    // The lookup is an exact, case-sensitive string match, so a misspelt name such as "getinfo"
    // yields null here.
    Integer opsIndex = (Integer)opsHash.get(opName);
    // An unknown name fails the whole request with BAD_OPERATION carrying that name, before
    // anything is read from in.
    if (null == opsIndex)
      throw new BAD_OPERATION(opName + " not found");
    // Each case body is a block, so local names such as ifId, siteId_t and node can be reused by
    // several cases without clashing.
    switch (opsIndex.intValue()) {
    case 0: { // setDefaultALSMode
      try {
        // Arguments are read in declaration order: the two eEqType values, then the mode. The
        // stream carries no field names, so reading them in another order would decode the wrong
        // bytes.
        sellatix.cms.idl.Equipment.eEqType siteId_t = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        sellatix.cms.idl.Equipment.eEqType node = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        eALSMode alsMode = eALSModeHelper.read(in);
        // The normal reply is created before the operation runs. If the operation throws a listed
        // exception, the catch replaces out with an exception reply, and that reply is the stream
        // this method returns.
        out = rh.createReply();
        setDefaultALSMode(siteId_t, node, alsMode);
      } catch (xUnsupportedOperation ex) {
        // Each catch builds a fresh exception reply and marshals the caught exception with its
        // helper, so the caller can decode it as that same exception type.
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xAlsConfigError ex) {
        out = rh.createExceptionReply();
        xAlsConfigErrorHelper.write(out,ex);
      } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
        out = rh.createExceptionReply();
        sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out,ex);
      }
      break;
    }
    case 1: { // getDefaultALSMode
      try {
        sellatix.cms.idl.Equipment.eEqType siteId_t = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        sellatix.cms.idl.Equipment.eEqType node = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        out = rh.createReply();
        eALSModeHelper.write(out,getDefaultALSMode(siteId_t, node));
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
        out = rh.createExceptionReply();
        sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out,ex);
      }
      break;
    }
    case 2: { // getLowerLayer
      try {
        // A ulong arrives as a Java int, so values above 2147483647 wrap to negative numbers. For
        // example, 3000000000 is seen here as -1294967296, and implementations must compare such
        // ids as unsigned.
        int ifId = in.read_ulong();
        out = rh.createReply();
        // The index list from getLowerLayer is marshalled by its helper straight into the normal
        // reply. An unknown id is the only failure mapped to an exception reply here.
        sIndexListHelper.write(out,getLowerLayer(ifId));
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 3: { // setCoordinateMaintState
      try {
        int ifId = in.read_ulong();
        boolean coord = in.read_boolean();
        out = rh.createReply();
        // For operations without a result the normal reply carries no body. The caller learns only
        // that the call finished without one of the listed exceptions.
        setCoordinateMaintState(ifId, coord);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 4: { // getInfo
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        sInterfaceHelper.write(out,getInfo(ifId));
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 5: { // getLineCurrentlyActive
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        // A boolean result is written directly with write_boolean, so no helper is involved for
        // simple return types.
        out.write_boolean(getLineCurrentlyActive(ifId));
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 6: { // getDefaultALSRecoveryInterval
      try {
        sellatix.cms.idl.Equipment.eEqType siteId_t = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        sellatix.cms.idl.Equipment.eEqType node = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        out = rh.createReply();
        // The interval travels as a signed short, so only values from -32768 to 32767 can be
        // returned.
        out.write_short(getDefaultALSRecoveryInterval(siteId_t, node));
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
        out = rh.createExceptionReply();
        sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out,ex);
      }
      break;
    }
    case 7: { // getOctetStats
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        sOctetStatsHelper.write(out,getOctetStats(ifId));
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 8: { // getAinsSoakTimeCountdown
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        // The countdown is also written as a signed short. A negative value from the
        // implementation reaches the caller unchanged.
        out.write_short(getAinsSoakTimeCountdown(ifId));
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xInvalidState ex) {
        out = rh.createExceptionReply();
        xInvalidStateHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 9: { // setAdminStateFrcd
      try {
        int ifId = in.read_ulong();
        // The forced variant reads four values in this order: interface id, new state, command,
        // then the doProv flag. Case 25 reads the same first three values but no flag, so the two
        // requests differ only in that trailing boolean.
        eAdminState newState = eAdminStateHelper.read(in);
        eEdAdminStateCmd edCmd = eEdAdminStateCmdHelper.read(in);
        boolean doProv = in.read_boolean();
        out = rh.createReply();
        setAdminStateFrcd(ifId, newState, edCmd, doProv);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xInvalidState ex) {
        out = rh.createExceptionReply();
        xInvalidStateHelper.write(out,ex);
      } catch (xSyncProvBusy ex) {
        out = rh.createExceptionReply();
        xSyncProvBusyHelper.write(out,ex);
      } catch (xLoopbackActive ex) {
        out = rh.createExceptionReply();
        xLoopbackActiveHelper.write(out,ex);
      } catch (xProvisionError ex) {
        out = rh.createExceptionReply();
        xProvisionErrorHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 10: { // getAllPPMReachList
      try {
        // The argument is named pmId here, but it is decoded the same way as an interface id and
        // wraps above 2147483647 in the same way.
        int pmId = in.read_ulong();
        out = rh.createReply();
        sPPMReachListHelper.write(out,getAllPPMReachList(pmId));
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 11: { // getLineWavelength
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        eWavelengthHelper.write(out,getLineWavelength(ifId));
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 12: { // setAinsSoakTime
      try {
        int ifId = in.read_ulong();
        // The soak time is an unsigned short on the wire but a Java short here, so values above
        // 32767 wrap. For example, 40000 is seen as -25536.
        short soakTime = in.read_ushort();
        out = rh.createReply();
        setAinsSoakTime(ifId, soakTime);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xInvalidSoakTime ex) {
        out = rh.createExceptionReply();
        xInvalidSoakTimeHelper.write(out,ex);
      }
      break;
    }
    case 13: { // getPPMReachList
      try {
        int pmId = in.read_ulong();
        out = rh.createReply();
        // Uses the same list helper and the same three exceptions as getAllPPMReachList. The two
        // cases differ only in which operation supplies the list.
        sPPMReachListHelper.write(out,getPPMReachList(pmId));
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 14: { // setALSMode
      try {
        int ifId = in.read_ulong();
        eALSMode alsMode = eALSModeHelper.read(in);
        out = rh.createReply();
        setALSMode(ifId, alsMode);
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xAlsConfigError ex) {
        out = rh.createExceptionReply();
        xAlsConfigErrorHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 15: { // nextInterface
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        // The next id goes back as a ulong, so a negative Java int reaches the caller as a large
        // unsigned value. For example, -1 is sent as 4294967295.
        out.write_ulong(nextInterface(ifId));
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 16: { // restartLaser
      try {
        // restartLaser takes only the id and returns nothing. It maps five user exceptions, more
        // than any other case with a single argument.
        int ifId = in.read_ulong();
        out = rh.createReply();
        restartLaser(ifId);
      } catch (xConfigError ex) {
        out = rh.createExceptionReply();
        xConfigErrorHelper.write(out,ex);
      } catch (xInvalidALSMode ex) {
        out = rh.createExceptionReply();
        xInvalidALSModeHelper.write(out,ex);
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xAlsConfigError ex) {
        out = rh.createExceptionReply();
        xAlsConfigErrorHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 17: { // getLoopbackAIS
      try {
        int ifId = in.read_ulong();
        // The eLoopback selector follows the id, so the AIS flag is read separately for each
        // loopback value passed.
        eLoopback loopback = eLoopbackHelper.read(in);
        out = rh.createReply();
        out.write_boolean(getLoopbackAIS(ifId, loopback));
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 18: { // getDefaultAinsSoakTime
      try {
        sellatix.cms.idl.Equipment.eEqType siteId_t = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        sellatix.cms.idl.Equipment.eEqType node = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        out = rh.createReply();
        // Unlike the recovery-interval and pulse-width defaults, the soak time default is written
        // as an unsigned short. This matches the read_ushort used by setDefaultAinsSoakTime.
        out.write_ushort(getDefaultAinsSoakTime(siteId_t, node));
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
        out = rh.createExceptionReply();
        sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out,ex);
      }
      break;
    }
    case 19: { // getLineReach
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        eReachHelper.write(out,getLineReach(ifId));
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 20: { // setALSRecoveryInterval
      try {
        int ifId = in.read_ulong();
        // Read as a signed short, matching getALSRecoveryInterval, which writes the value back
        // with write_short.
        short recoveryInterval = in.read_short();
        out = rh.createReply();
        setALSRecoveryInterval(ifId, recoveryInterval);
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xReadOnlyAttr ex) {
        // xReadOnlyAttr appears only in the two per-interface ALS recovery setters. The caller can
        // receive it in place of a plain configuration error.
        out = rh.createExceptionReply();
        xReadOnlyAttrHelper.write(out,ex);
      } catch (xAlsConfigError ex) {
        out = rh.createExceptionReply();
        xAlsConfigErrorHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 21: { // getInterfacesByType
      // Cases without a try block catch nothing. The operation declares no user exceptions, and
      // any exception it raises leaves _invoke.
      eIfType ifType = eIfTypeHelper.read(in);
      out = rh.createReply();
      sIndexListHelper.write(out,getInterfacesByType(ifType));
      break;
    }
    case 22: { // setInService
      try {
        int ifId = in.read_ulong();
        boolean inService = in.read_boolean();
        out = rh.createReply();
        setInService(ifId, inService);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 23: { // hasLaserBeenShutdown
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        out.write_boolean(hasLaserBeenShutdown(ifId));
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xInternalCommError ex) {
        out = rh.createExceptionReply();
        xInternalCommErrorHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 24: { // nextInterfaceOfKind
      try {
        int ifId = in.read_ulong();
        // The type follows the starting id. The result is written as a ulong, like nextInterface,
        // so the same unsigned wrap applies.
        eIfType ifType = eIfTypeHelper.read(in);
        out = rh.createReply();
        out.write_ulong(nextInterfaceOfKind(ifId, ifType));
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 25: { // setAdminState
      try {
        int ifId = in.read_ulong();
        eAdminState newState = eAdminStateHelper.read(in);
        eEdAdminStateCmd edCmd = eEdAdminStateCmdHelper.read(in);
        out = rh.createReply();
        // Reads the same id, state and command as the forced variant in case 9 and maps the same
        // six exceptions, but it sends no doProv flag.
        setAdminState(ifId, newState, edCmd);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xInvalidState ex) {
        out = rh.createExceptionReply();
        xInvalidStateHelper.write(out,ex);
      } catch (xSyncProvBusy ex) {
        out = rh.createExceptionReply();
        xSyncProvBusyHelper.write(out,ex);
      } catch (xLoopbackActive ex) {
        out = rh.createExceptionReply();
        xLoopbackActiveHelper.write(out,ex);
      } catch (xProvisionError ex) {
        out = rh.createExceptionReply();
        xProvisionErrorHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 26: { // getAllPPMWavelengthList
      try {
        int pId = in.read_ulong();
        out = rh.createReply();
        sPPMWavelengthListHelper.write(out,getAllPPMWavelengthList(pId));
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 27: { // getDefaultALSRecoveryPulseWidth
      try {
        sellatix.cms.idl.Equipment.eEqType siteId_t = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        sellatix.cms.idl.Equipment.eEqType node = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        out = rh.createReply();
        // The default pulse width is written as a signed short, the same encoding that
        // setDefaultALSRecoveryPulseWidth reads.
        out.write_short(getDefaultALSRecoveryPulseWidth(siteId_t, node));
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
        out = rh.createExceptionReply();
        sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out,ex);
      }
      break;
    }
    case 28: { // getDefaultLoopbackAIS
      try {
        sellatix.cms.idl.Equipment.eEqType siteId_t = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        sellatix.cms.idl.Equipment.eEqType node = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        eLoopback loopback = eLoopbackHelper.read(in);
        out = rh.createReply();
        out.write_boolean(getDefaultLoopbackAIS(siteId_t, node, loopback));
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
        out = rh.createExceptionReply();
        sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out,ex);
      }
      break;
    }
    case 29: { // getDefaultAdminState
      try {
        sellatix.cms.idl.Equipment.eEqType siteId_t = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        sellatix.cms.idl.Equipment.eEqType node = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        out = rh.createReply();
        eAdminStateHelper.write(out,getDefaultAdminState(siteId_t, node));
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
        out = rh.createExceptionReply();
        sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out,ex);
      }
      break;
    }
    case 30: { // getALSMode
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        // Reading the mode maps two user exceptions, while setALSMode in case 14 also maps
        // xAlsConfigError.
        eALSModeHelper.write(out,getALSMode(ifId));
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 31: { // setDefaultALSRecoveryInterval
      try {
        sellatix.cms.idl.Equipment.eEqType siteId_t = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        sellatix.cms.idl.Equipment.eEqType node = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        short defRecoveryInterval = in.read_short();
        out = rh.createReply();
        setDefaultALSRecoveryInterval(siteId_t, node, defRecoveryInterval);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xAlsConfigError ex) {
        out = rh.createExceptionReply();
        xAlsConfigErrorHelper.write(out,ex);
      } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
        out = rh.createExceptionReply();
        sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out,ex);
      }
      break;
    }
    case 32: { // isALSSupported
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        out.write_boolean(isALSSupported(ifId));
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 33: { // setLoopbackAIS
      try {
        int ifId = in.read_ulong();
        eLoopback loopback = eLoopbackHelper.read(in);
        boolean loopbackAIS = in.read_boolean();
        out = rh.createReply();
        setLoopbackAIS(ifId, loopback, loopbackAIS);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xLoopbackActive ex) {
        out = rh.createExceptionReply();
        xLoopbackActiveHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 34: { // setLineReach
      try {
        int ifId = in.read_ulong();
        // The reach is decoded with eReachHelper, the same helper getLineReach uses to encode it,
        // so both directions share one wire form.
        eReach reach = eReachHelper.read(in);
        out = rh.createReply();
        setLineReach(ifId, reach);
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xConfigError ex) {
        out = rh.createExceptionReply();
        xConfigErrorHelper.write(out,ex);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 35: { // getHigherLayer
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        sIndexListHelper.write(out,getHigherLayer(ifId));
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 36: { // getWavelengthList
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        sWaveLengthListHelper.write(out,getWavelengthList(ifId));
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 37: { // getApplicablePPMReachList
      try {
        // This operation takes a single eEqType, not the site and node pair used by the other
        // equipment-level operations, so the request holds only one such value.
        sellatix.cms.idl.Equipment.eEqType ndName = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        out = rh.createReply();
        sPPMApplicableReachListHelper.write(out,getApplicablePPMReachList(ndName));
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
        out = rh.createExceptionReply();
        sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out,ex);
      }
      break;
    }
    case 38: { // setALSRecoveryPulseWidth
      try {
        int ifId = in.read_ulong();
        short recoveryPulseWidth = in.read_short();
        out = rh.createReply();
        setALSRecoveryPulseWidth(ifId, recoveryPulseWidth);
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xReadOnlyAttr ex) {
        out = rh.createExceptionReply();
        xReadOnlyAttrHelper.write(out,ex);
      } catch (xAlsConfigError ex) {
        out = rh.createExceptionReply();
        xAlsConfigErrorHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 39: { // getPacketStats
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        sPacketStatsHelper.write(out,getPacketStats(ifId));
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 40: { // setDefaultAinsSoakTime
      try {
        sellatix.cms.idl.Equipment.eEqType siteId_t = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        sellatix.cms.idl.Equipment.eEqType node = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        short defSoakTime = in.read_ushort();
        out = rh.createReply();
        setDefaultAinsSoakTime(siteId_t, node, defSoakTime);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xInvalidSoakTime ex) {
        out = rh.createExceptionReply();
        xInvalidSoakTimeHelper.write(out,ex);
      } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
        out = rh.createExceptionReply();
        sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out,ex);
      }
      break;
    }
    case 41: { // getInterfacesByEntity
      // The entity id is decoded like an interface id, as an int that wraps above 2147483647, and
      // no user exception is mapped for it.
      int entityId = in.read_ulong();
      out = rh.createReply();
      sIndexListHelper.write(out,getInterfacesByEntity(entityId));
      break;
    }
    case 42: { // getALSRecoveryPulseWidth
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        out.write_short(getALSRecoveryPulseWidth(ifId));
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 43: { // getALSRecoveryInterval
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        out.write_short(getALSRecoveryInterval(ifId));
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 44: { // getAlias
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        out.write_string(getAlias(ifId));
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 45: { // getAllInterfaces
      // Operations without arguments read nothing from in before building the reply.
      out = rh.createReply();
      sIndexListHelper.write(out,getAllInterfaces());
      break;
    }
    case 46: { // getAllPmInterfaces
      out = rh.createReply();
      sIndexListHelper.write(out,getAllPmInterfaces());
      break;
    }
    case 47: { // setDefaultALSRecoveryPulseWidth
      try {
        sellatix.cms.idl.Equipment.eEqType siteId_t = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        sellatix.cms.idl.Equipment.eEqType node = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        short defRecoveryPulseWidth = in.read_short();
        out = rh.createReply();
        setDefaultALSRecoveryPulseWidth(siteId_t, node, defRecoveryPulseWidth);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xAlsConfigError ex) {
        out = rh.createExceptionReply();
        xAlsConfigErrorHelper.write(out,ex);
      } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
        out = rh.createExceptionReply();
        sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out,ex);
      }
      break;
    }
    case 48: { // setDefaultAdminState
      try {
        sellatix.cms.idl.Equipment.eEqType siteId_t = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        sellatix.cms.idl.Equipment.eEqType node = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        eAdminState defAdminState = eAdminStateHelper.read(in);
        out = rh.createReply();
        setDefaultAdminState(siteId_t, node, defAdminState);
      } catch (xConfigError ex) {
        out = rh.createExceptionReply();
        xConfigErrorHelper.write(out,ex);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
        out = rh.createExceptionReply();
        sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out,ex);
      }
      break;
    }
    case 49: { // getServiceState
      // Unlike getInfo, this case maps no xNoSuchInterface. getServiceState therefore cannot
      // report an unknown id as that exception, and any failure leaves _invoke unconverted.
      int ifId = in.read_ulong();
      out = rh.createReply();
      sServiceStateHelper.write(out,getServiceState(ifId));
      break;
    }
    case 50: { // setAlias
      try {
        int ifId = in.read_ulong();
        // The alias is read as a string after the id. setAlias can reject it with
        // xInvalidUpperBound, which is marshalled with the helper from the Common package.
        String alias = in.read_string();
        out = rh.createReply();
        setAlias(ifId, alias);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xInvalidUpperBound ex) {
        out = rh.createExceptionReply();
        xInvalidUpperBoundHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 51: { // getLineProtectionRole
      try {
        int ifId = in.read_ulong();
        out = rh.createReply();
        eProtectionRoleHelper.write(out,getLineProtectionRole(ifId));
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 52: { // setLineWavelength
      try {
        int ifId = in.read_ulong();
        eWavelength wavelength = eWavelengthHelper.read(in);
        out = rh.createReply();
        setLineWavelength(ifId, wavelength);
      } catch (xWrongInterfaceType ex) {
        out = rh.createExceptionReply();
        xWrongInterfaceTypeHelper.write(out,ex);
      } catch (xConfigError ex) {
        out = rh.createExceptionReply();
        xConfigErrorHelper.write(out,ex);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (xProvisionError ex) {
        out = rh.createExceptionReply();
        xProvisionErrorHelper.write(out,ex);
      } catch (xNoSuchInterface ex) {
        out = rh.createExceptionReply();
        xNoSuchInterfaceHelper.write(out,ex);
      }
      break;
    }
    case 53: { // lastIfTableChange
      out = rh.createReply();
      // The value from lastIfTableChange is written as a longlong, so the full 64-bit Java long
      // reaches the caller.
      out.write_longlong(lastIfTableChange());
      break;
    }
    case 54: { // setDefaultLoopbackAIS
      try {
        sellatix.cms.idl.Equipment.eEqType siteId_t = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        sellatix.cms.idl.Equipment.eEqType node = sellatix.cms.idl.Equipment.eEqTypeHelper.read(in);
        eLoopback loopback = eLoopbackHelper.read(in);
        // Four values are read in order: the site and node types, the loopback selector, then the
        // default flag. getDefaultLoopbackAIS reads the same first three and returns the flag.
        boolean defLoopbackAIS = in.read_boolean();
        out = rh.createReply();
        setDefaultLoopbackAIS(siteId_t, node, loopback, defLoopbackAIS);
      } catch (xConfigError ex) {
        out = rh.createExceptionReply();
        xConfigErrorHelper.write(out,ex);
      } catch (xUnsupportedOperation ex) {
        out = rh.createExceptionReply();
        xUnsupportedOperationHelper.write(out,ex);
      } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
        out = rh.createExceptionReply();
        sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out,ex);
      }
      break;
    }
    }
    // Returns either the normal reply holding the result or the exception reply built in a catch.
    // The ORB sends whichever stream comes back.
    return out;
  }
  /**
   * Ignores both poa and objectId and returns the same array for every object of this class. The
   * field itself is returned, so changing its elements would change what later calls see.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return ids;
  }
}  // class GeneralPOA
