/*
 * Dispatches incoming CORBA requests for the Dwdm Trunk interface to the abstract TrunkOperations
 * methods that a concrete subclass supplies. A static table maps each operation name sent on the
 * wire to an integer index, and _invoke switches on that index. Each case reads the arguments from
 * the request stream in their declared order, calls the operation, and marshals the return value
 * or out parameter into the reply. User exceptions listed in a case's catch clauses are written as
 * an exception reply; any other exception leaves _invoke for the ORB to handle. _this and
 * _all_interfaces give the ORB a typed object reference and the repository ids for objects served
 * by this class.
 */
package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eReachHelper;
import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.Common.sEtherMacAddrHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.eLoopbackHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper;

import java.util.Hashtable;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

/**
 * Subclasses implement every TrunkOperations method; this class adds only request decoding and
 * reply encoding. An instance of a subclass is activated on a POA as the servant, and the ORB then
 * calls _invoke once per incoming request.
 */
public abstract class TrunkPOA extends Servant
		implements InvokeHandler, TrunkOperations {
  /**
   * Maps each operation name to the case label in _invoke that decodes it. The static block fills
   * it once at class initialisation, and after that _invoke only reads it. Each index must be
   * unique and must match a case label. A second put with an existing name replaces the earlier
   * index and leaves that case unreachable. An index with no matching case leaves the reply null.
   */
  static private final Hashtable m_opsHash = new Hashtable();
  static {
    // Keys are the exact, case-sensitive operation names the client sends. A request for
    // "settermmode", for example, finds no entry. The numbers carry no meaning beyond linking a
    // name to its case, so a new operation needs the next free number here plus a case with that
    // label below.
    m_opsHash.put ("setTermMode", new Integer(0));
    m_opsHash.put ("getLineStats", new Integer(1));
    m_opsHash.put ("getDefaultPathMonitoringMode", new Integer(2));
    m_opsHash.put ("setDwdmLineConfig", new Integer(3));
    m_opsHash.put ("setDefaultLinePmThresholdsByLineType", new Integer(4));
    m_opsHash.put ("getCardThresholds", new Integer(5));
    m_opsHash.put ("enableMlse", new Integer(6));
    m_opsHash.put ("setDefaultTrunkOpticsThresholds", new Integer(7));
    m_opsHash.put ("getTTITraceFormat", new Integer(8));
    m_opsHash.put ("getReceivedTTITrace", new Integer(9));
    m_opsHash.put ("getCurrentPayloadLabel", new Integer(10));
    m_opsHash.put ("getLineThresholds", new Integer(11));
    m_opsHash.put ("getOTNStats", new Integer(12));
    m_opsHash.put ("getOpticsCurrentValues", new Integer(13));
    m_opsHash.put ("getFECThresholds", new Integer(14));
    m_opsHash.put ("setRegenPeerCard", new Integer(15));
    m_opsHash.put ("setOpticsAlmThresholds", new Integer(16));
    m_opsHash.put ("getOTNPmValidIntervals", new Integer(17));
    m_opsHash.put ("setLineThresholds", new Integer(18));
    m_opsHash.put ("setDpskVal", new Integer(19));
    m_opsHash.put ("setDefaultOverclock", new Integer(20));
    m_opsHash.put ("getDefaultLineSdBerLevel", new Integer(21));
    m_opsHash.put ("getTTITraceMode", new Integer(22));
    m_opsHash.put ("getPayloadType", new Integer(23));
    m_opsHash.put ("setLineDeclareSdBerLevel", new Integer(24));
    m_opsHash.put ("getFTFLStatus", new Integer(25));
    m_opsHash.put ("getOTNStatus", new Integer(26));
    m_opsHash.put ("setDefaultLineSdBerLevel", new Integer(27));
    m_opsHash.put ("getDefaultTrunkOpticsThresholds", new Integer(28));
    m_opsHash.put ("getBulkOpticsStats", new Integer(29));
    m_opsHash.put ("get8B10BStats", new Integer(30));
    m_opsHash.put ("setLoopback", new Integer(31));
    m_opsHash.put ("getOpticsPmValidIntervals", new Integer(32));
    m_opsHash.put ("setPathMonitoring", new Integer(33));
    m_opsHash.put ("getDefaultTermMode", new Integer(34));
    m_opsHash.put ("clearOpticsStatsByRegister", new Integer(35));
    m_opsHash.put ("getMappingType", new Integer(36));
    m_opsHash.put ("setAisSquelchMode", new Integer(37));
    m_opsHash.put ("getOpticsTCAThresholds", new Integer(38));
    m_opsHash.put ("getPathMonitoring", new Integer(39));
    m_opsHash.put ("setDefaultFECThresholds", new Integer(40));
    m_opsHash.put ("getMacAddress", new Integer(41));
    m_opsHash.put ("setOpticsTCAThresholds", new Integer(42));
    m_opsHash.put ("getDefaultSectionPmThresholdsByLineType", new Integer(43));
    m_opsHash.put ("getDefaultOverclock", new Integer(44));
    m_opsHash.put ("getOpticsStats", new Integer(45));
    m_opsHash.put ("getOverclocking", new Integer(46));
    m_opsHash.put ("setDwdmCardConfig", new Integer(47));
    m_opsHash.put ("setDefaultPathMonitoringMode", new Integer(48));
    m_opsHash.put ("getLineDeclareSfBerLevel", new Integer(49));
    m_opsHash.put ("setMacAddress", new Integer(50));
    m_opsHash.put ("getDefaultLinePmThresholdsByPayloadDataType", new Integer(51));
    m_opsHash.put ("getDwdmLineConfig", new Integer(52));
    m_opsHash.put ("getLineInterfacesOnSlot", new Integer(53));
    m_opsHash.put ("getRegenPeerLine", new Integer(54));
    m_opsHash.put ("clearOTNStats", new Integer(55));
    m_opsHash.put ("getGFPInterfacesOnSlot", new Integer(56));
    m_opsHash.put ("setDefaultOTNThresholds", new Integer(57));
    m_opsHash.put ("getFECStats", new Integer(58));
    m_opsHash.put ("setDefaultMappingType", new Integer(59));
    // An attribute read arrives under the name _get_ followed by the attribute name, so this entry
    // routes reads of dwdmNumberDefinitions to case 60, which takes no arguments.
    m_opsHash.put ("_get_dwdmNumberDefinitions", new Integer(60));
    m_opsHash.put ("setSendTTITrace", new Integer(61));
    m_opsHash.put ("setDefaultDPSK", new Integer(62));
    m_opsHash.put ("getDefaultDPSK", new Integer(63));
    m_opsHash.put ("deleteTCM", new Integer(64));
    m_opsHash.put ("getOTU2InterfacesOnSlot", new Integer(65));
    m_opsHash.put ("enableFTFL", new Integer(66));
    m_opsHash.put ("getODUTransparency", new Integer(67));
    m_opsHash.put ("getDefaultOTNThresholds", new Integer(68));
    m_opsHash.put ("getRegenPeerCard", new Integer(69));
    m_opsHash.put ("getDpskVal", new Integer(70));
    m_opsHash.put ("setDefaultODUTransparency", new Integer(71));
    m_opsHash.put ("setDispersionVal", new Integer(72));
    m_opsHash.put ("getDefaultG709OTN", new Integer(73));
    m_opsHash.put ("getPassThruInterfacesOnSlot", new Integer(74));
    m_opsHash.put ("setDefaultLinePmThresholdsByPayloadDataType", new Integer(75));
    m_opsHash.put ("getDwdmCardConfig", new Integer(76));
    m_opsHash.put ("getDefaultMappingType", new Integer(77));
    m_opsHash.put ("getDefaultSectionPmThresholdsByPayloadDataType", new Integer(78));
    m_opsHash.put ("getDefault8B10BPmThresholds", new Integer(79));
    m_opsHash.put ("getBulkOTNStats", new Integer(80));
    m_opsHash.put ("getBulkFECStats", new Integer(81));
    m_opsHash.put ("isOTNConfigurable", new Integer(82));
    m_opsHash.put ("setFECThresholds", new Integer(83));
    m_opsHash.put ("clearLineStats", new Integer(84));
    m_opsHash.put ("getLineDeclareSdBerLevel", new Integer(85));
    m_opsHash.put ("getLineType", new Integer(86));
    m_opsHash.put ("clearOpticsStats", new Integer(87));
    m_opsHash.put ("getFECMode", new Integer(88));
    m_opsHash.put ("setOTNThresholds", new Integer(89));
    m_opsHash.put ("clearOTNStatsByRegister", new Integer(90));
    m_opsHash.put ("getDispersionVal", new Integer(91));
    m_opsHash.put ("clear8B10BStats", new Integer(92));
    m_opsHash.put ("clearFECStatsByRegister", new Integer(93));
    m_opsHash.put ("setDefault8B10BPmThresholds", new Integer(94));
    m_opsHash.put ("isMlseEnabled", new Integer(95));
    m_opsHash.put ("setTTITraceFormat", new Integer(96));
    m_opsHash.put ("getDefaultFECMode", new Integer(97));
    m_opsHash.put ("setTTITraceMode", new Integer(98));
    m_opsHash.put ("getOpticsAlmThresholds", new Integer(99));
    m_opsHash.put ("setDefaultDwdmConfigData", new Integer(100));
    m_opsHash.put ("getExpectedTTITrace", new Integer(101));
    m_opsHash.put ("getSendTTITrace", new Integer(102));
    m_opsHash.put ("setExpectedTTITrace", new Integer(103));
    m_opsHash.put ("setDefaultSectionPmThresholdsByPayloadDataType", new Integer(104));
    m_opsHash.put ("getDefaultLinePmThresholdsByLineType", new Integer(105));
    m_opsHash.put ("clear8B10BStatsByRegister", new Integer(106));
    m_opsHash.put ("getDataRate", new Integer(107));
    m_opsHash.put ("getDefaultFECThresholds", new Integer(108));
    m_opsHash.put ("getOTNThresholds", new Integer(109));
    m_opsHash.put ("setDefaultClientOpticsThresholds", new Integer(110));
    m_opsHash.put ("addTCM", new Integer(111));
    m_opsHash.put ("get8B10BThresholds", new Integer(112));
    m_opsHash.put ("setOverclocking", new Integer(113));
    m_opsHash.put ("getDefaultAisSquelchMode", new Integer(114));
    m_opsHash.put ("clearFECStats", new Integer(115));
    m_opsHash.put ("set8B10BThresholds", new Integer(116));
    m_opsHash.put ("getLoopback", new Integer(117));
    m_opsHash.put ("setDefaultDwdmPluggableType", new Integer(118));
    m_opsHash.put ("getDefaultODUTransparency", new Integer(119));
    m_opsHash.put ("getTermMode", new Integer(120));
    m_opsHash.put ("getFECPmValidIntervals", new Integer(121));
    m_opsHash.put ("getAisSquelchMode", new Integer(122));
    m_opsHash.put ("getBulk8B10BStats", new Integer(123));
    m_opsHash.put ("setDefaultSectionPmThresholdsByLineType", new Integer(124));
    m_opsHash.put ("getDefaultClientOpticsThresholds", new Integer(125));
    m_opsHash.put ("enableOTN", new Integer(126));
    // The highest index is 127, and the switch below has a case for every value from 0 to 127.
    m_opsHash.put ("isClient", new Integer(127));
  }
  /**
   * _this_object yields a generic reference to the object this servant incarnates, and
   * TrunkHelper.narrow turns it into a Trunk that callers can invoke directly.
   */
  public Trunk _this()
  {
    return TrunkHelper.narrow(_this_object());
  }
  /**
   * Same as the no-argument form, but the reference is obtained through the given ORB rather than
   * the one the servant is already associated with.
   */
  public Trunk _this(org.omg.CORBA.ORB orb)
  {
    return TrunkHelper.narrow(_this_object(orb));
  }
  /**
   * The ORB calls this for every request on a Trunk object. opName selects the case, in holds the
   * arguments in the order the client marshalled them, and rh builds either a normal reply or an
   * exception reply. The stream returned is the reply the ORB sends back to the client.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(final String opName,
                                                     final org.omg.CORBA.portable.InputStream in,
                                                     final org.omg.CORBA.portable.ResponseHandler rh)
    throws org.omg.CORBA.SystemException {
    // Every case assigns this from rh before it breaks, so it is returned non-null whenever a case
    // matches.
    org.omg.CORBA.portable.OutputStream out = null;
    // The lookup is read-only; the table is never changed after the static block, so concurrent
    // requests can share it.
    Integer opsIndex = (Integer) m_opsHash.get ( opName );
    // An unknown name becomes BAD_OPERATION, a CORBA system exception. The client receives it as a
    // standard system error, not as one of the interface's user exceptions.
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(opName + " not found");
    // The stream carries values without names, so each case must read in exactly the order the
    // client wrote. Swapping two reads, such as an ulong and a short, would misalign every value
    // after them and call the operation with wrong arguments.
    switch ( opsIndex.intValue() ) {
      case 0:
{
  try {
    // read_ulong puts an unsigned 32-bit value into a signed Java int, so ids above 2147483647
    // arrive negative: 4294967295, for example, reads as -1. The same holds for every id read with
    // read_ulong below.
    int pathId = in.read_ulong();
    eTermMode termMode = eTermModeHelper.read(in);
// The normal reply is created before the operation runs. If the call throws one of the exceptions
// caught below, out is reassigned to an exception reply, and that is what _invoke returns.
out = rh.createReply();
setTermMode(
pathId, termMode);
// A break inside the try leaves the whole switch, not just this block, so control goes straight to
// the return.
break;
  } catch(xWrongInterfaceType e) {
    // createExceptionReply starts a fresh reply stream marked as a user exception. The helper then
    // writes the exception's repository id and fields, so the client can raise it again as the
    // same type.
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 1:
{
  try {
    // The boolean is read after the path and before the two interval selectors; the client must
    // send them in this order.
    int path = in.read_ulong();
    boolean clear = in.read_boolean();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    // The interval number is a signed 16-bit short, so only -32768 to 32767 can be sent.
    short interval = in.read_short();
    out = rh.createReply();
    // The struct the operation returns is marshalled directly into the reply, so nothing is
    // written until getLineStats has returned.
    sLinePmStatsHelper.write(out, getLineStats(
path, clear, intervalType, interval));
    break;
  } catch (xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out,e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 2:
{
  try {
    // This case is keyed by equipment type, not by path, so failures come back as
    // xUnsupportedOperation or xNoSuchEquipment rather than xNoSuchInterface.
    eEqType type = eEqTypeHelper.read(in);
out = rh.createReply();
eDwdmPathMonitoringHelper.write(out, 
getDefaultPathMonitoringMode(
type));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 3:
{
  try {
    int path = in.read_ulong();
    // The whole line configuration arrives as one struct. Errors about it come back as
    // xDetailedConfigError, caught here in place of the plain xConfigError that setTermMode uses.
    sDwdmLineConfig lineConfig = sDwdmLineConfigHelper.read(in);
out = rh.createReply();
setDwdmLineConfig(
path, lineConfig);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xDetailedConfigError e) {
    out = rh.createExceptionReply();
    xDetailedConfigErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 4:
{
  try {
    // Six values are read in fixed order: server type, client type, line type, the far flag,
    // interval type, then the thresholds.
    eEqType svrType_ = eEqTypeHelper.read(in);
    eEqType cliType_ = eEqTypeHelper.read(in);
    eDwdmLineType type = eDwdmLineTypeHelper.read(in);
    boolean far = in.read_boolean();
    eIntervalType interval = eIntervalTypeHelper.read(in);
    // The thresholds type is the SonetMedia one, named in full because it is not imported. The
    // unqualified sLineThresholds used in cases 11 and 18 therefore resolves to the Dwdm package,
    // a different type.
    sellatix.cms.idl.SonetMedia.sLineThresholds value = sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.read(in);
out = rh.createReply();
setDefaultLinePmThresholdsByLineType(
svrType_, cliType_, type, far, interval, value);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 5:
{
  try {
    int shelf = in.read_ulong();
    // getCardThresholds returns its list through a holder. An empty holder is passed in, and its
    // value is written only after the call has filled it. The reply carries that list and nothing
    // else.
    sLineThresholdsListHolder thresholds = new sLineThresholdsListHolder();
out = rh.createReply();
getCardThresholds(
shelf, thresholds);
sLineThresholdsListHelper.write(out, thresholds.value);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 6:
{
  try {
    // enableMlse and isMlseEnabled (case 95) can both raise xProvisionError, and each case turns
    // it into its own exception reply.
    int path = in.read_ulong();
    boolean enable = in.read_boolean();
out = rh.createReply();
enableMlse(
path, enable);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xProvisionError e) {
    out = rh.createExceptionReply();
    xProvisionErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 7:
{
  try {
    // The five selectors cardType, reach, fecMode, variant and intervalType together name the
    // default set that value replaces. getDefaultTrunkOpticsThresholds in case 28 reads the same
    // five in the same order.
    eEqType cardType = eEqTypeHelper.read(in);
    eReach reach = eReachHelper.read(in);
    eDwdmFecMode fecMode = eDwdmFecModeHelper.read(in);
    eTrunkOpticsVariant variant = eTrunkOpticsVariantHelper.read(in);
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    sLaserThresholds value = sLaserThresholdsHelper.read(in);
out = rh.createReply();
setDefaultTrunkOpticsThresholds(
cardType, reach, fecMode, variant, intervalType, value);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 8:
{
  try {
    int pathId = in.read_ulong();
    // Every trace case (8, 9, 22, 61, 96, 98, 101, 102, 103) starts with the path id followed by
    // the monitor type, and case 10 starts the same way. Any extra argument follows that pair.
    eMonitorType monitorType = eMonitorTypeHelper.read(in);
out = rh.createReply();
eTraceFormatHelper.write(out, 
getTTITraceFormat(
pathId, monitorType));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 9:
{
  try {
    int pathId = in.read_ulong();
    eMonitorType monitorType = eMonitorTypeHelper.read(in);
    // The received trace comes back as a tTraceArray through a holder, whereas the send trace in
    // case 102 is returned through a StringHolder.
    tTraceArrayHolder trace = new tTraceArrayHolder();
out = rh.createReply();
getReceivedTTITrace(
pathId, monitorType, trace);
tTraceArrayHelper.write(out, trace.value);
    break;
  } catch (xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out,e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 10:
{
  try {
    int _pathId = in.read_ulong();
    eMonitorType _monitorType = eMonitorTypeHelper.read(in);
out = rh.createReply();
// The payload label is one octet. A Java byte is signed, so a label of 0xFF is held as -1 but
// still goes on the wire as the same eight bits.
out.write_octet(getCurrentPayloadLabel(
_pathId, _monitorType));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 11:
{
  try {
    int path = in.read_ulong();
out = rh.createReply();
// This unqualified helper belongs to the Dwdm package, so the per-line thresholds differ in type
// from the SonetMedia thresholds used by the default-threshold cases.
sLineThresholdsHelper.write(out, 
getLineThresholds(
path));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 12:
{
  try {
    int path = in.read_ulong();
    // The boolean after the path is named isSrcMac here, while case 1 names the same position
    // clear. Only the order of the reads ties each value to the client's argument; the local names
    // have no effect.
    boolean isSrcMac = in.read_boolean();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    short interval = in.read_short();
    out = rh.createReply();
    sOTNLinePmStatsHelper.write(out, getOTNStats(
path, isSrcMac, intervalType, interval));
    break;
  } catch (xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out,e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 13:
{
  try {
    // xUnsupportedOperation is caught as well as the interface and communication errors, so each
    // of the four reaches the client as its own exception type.
    int lineId = in.read_ulong();
out = rh.createReply();
sOpticsCurrentValuesHelper.write(out, 
getOpticsCurrentValues(
lineId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 14:
{
  try {
    int lineId = in.read_ulong();
    // The interval type picks which of the line's threshold sets is returned. setFECThresholds in
    // case 83 writes a set selected the same way.
    eIntervalType threshType = eIntervalTypeHelper.read(in);
out = rh.createReply();
sFECPmThresholdsHelper.write(out, 
getFECThresholds(
lineId, threshType));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 15:
{
  try {
    // shelf and regenType are both plain ulongs, so nothing on the wire tells them apart; the
    // second read is the regen type only because of its position.
    int shelf = in.read_ulong();
    int regenType = in.read_ulong();
out = rh.createReply();
setRegenPeerCard(
shelf, regenType);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch (xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 16:
{
  try {
    // The first ulong is named lineType but decoded like any id. The laser thresholds that follow
    // use the same struct as the TCA and default optics cases.
    int lineType = in.read_ulong();
    sLaserThresholds thresh = sLaserThresholdsHelper.read(in);
out = rh.createReply();
setOpticsAlmThresholds(
lineType, thresh);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 17:
{
  try {
    int path = in.read_ulong();
out = rh.createReply();
// The count of valid intervals goes out as a signed 32-bit long, not the ulong used for ids. Cases
// 32 and 121 return their counts the same way.
out.write_long(getOTNPmValidIntervals(
path));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 18:
{
  try {
    int path = in.read_ulong();
    // This sLineThresholds is the Dwdm type, the same one getLineThresholds in case 11 returns, so
    // a value read there can be sent back here unchanged.
    sLineThresholds thresholds = sLineThresholdsHelper.read(in);
out = rh.createReply();
setLineThresholds(
path, thresholds);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 19:
{
  try {
    int portId = in.read_ulong();
    // The DPSK setting is an enum. getDpskVal in case 70 writes it back with the same helper.
    eDwdmDpsk dpskVal = eDwdmDpskHelper.read(in);
out = rh.createReply();
setDpskVal(
portId, dpskVal);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 20:
{
  try {
    // Only xUnsupportedOperation is caught here, while the matching getter in case 44 also catches
    // xNoSuchEquipment.
    eEqType equipment = eEqTypeHelper.read(in);
    eDwdmOverClock overClock = eDwdmOverClockHelper.read(in);
out = rh.createReply();
setDefaultOverclock(
equipment, overClock);
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  }
}
      case 21:
{
  try {
    // Two equipment types select the default, card first and transponder second. The level is
    // returned as a short, matching the short that setDefaultLineSdBerLevel in case 27 reads after
    // the same two types.
    eEqType cardEquipment = eEqTypeHelper.read(in);
    eEqType xponder = eEqTypeHelper.read(in);
out = rh.createReply();
out.write_short(getDefaultLineSdBerLevel(
cardEquipment, xponder));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 22:
{
  try {
    int pathId = in.read_ulong();
    // This reads the same path and monitor type pair as case 8, but returns the trace mode instead
    // of the trace format.
    eMonitorType monitorType = eMonitorTypeHelper.read(in);
out = rh.createReply();
eTraceModeHelper.write(out, 
getTTITraceMode(
pathId, monitorType));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 23:
{
  try {
    // The single id is read into portId; the payload type comes back as an enum written by its
    // helper.
    int portId = in.read_ulong();
out = rh.createReply();
ePayloadTypeHelper.write(out, 
getPayloadType(
portId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 24:
{
  try {
    // The BER level is a signed 16-bit short, the same width that the SD and SF level getters in
    // cases 85 and 49 return.
    int lineId = in.read_ulong();
    short ber = in.read_short();
out = rh.createReply();
setLineDeclareSdBerLevel(
lineId, ber);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 25:
{
  try {
    // The answer is a plain boolean, written as one CDR octet holding 0 or 1.
    int pathId = in.read_ulong();
out = rh.createReply();
out.write_boolean(getFTFLStatus(
pathId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 26:
{
  try {
    // Like case 25, this returns only a boolean. setTermMode and enableOTN are the operations that
    // change OTN-related state, and this case only reads it.
    int pathId = in.read_ulong();
out = rh.createReply();
out.write_boolean(getOTNStatus(
pathId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 27:
{
  try {
    // The two equipment types come first and the short level last. Reading the short earlier would
    // swap it with part of an enum value.
    eEqType cardEquipment = eEqTypeHelper.read(in);
    eEqType xponder = eEqTypeHelper.read(in);
    short ber = in.read_short();
out = rh.createReply();
setDefaultLineSdBerLevel(
cardEquipment, xponder, ber);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 28:
{
  try {
    eEqType cardType = eEqTypeHelper.read(in);
    // The eReach value is held in a variable named lineType. Only its position, second after
    // cardType, matters for decoding.
    eReach lineType = eReachHelper.read(in);
    eDwdmFecMode fecMode = eDwdmFecModeHelper.read(in);
    eTrunkOpticsVariant variant = eTrunkOpticsVariantHelper.read(in);
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
out = rh.createReply();
sLaserThresholdsHelper.write(out, 
getDefaultTrunkOpticsThresholds(
cardType, lineType, fecMode, variant, intervalType));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 29:
{
  try {
    int slotId = in.read_ulong();
    // Bulk reads take a slot id and return a whole list through a holder. getBulkOTNStats,
    // getBulkFECStats and getBulk8B10BStats in cases 80, 81 and 123 follow the same pattern and
    // catch the same two exceptions.
    sBulkOpticsPmStatsListHolder stats = new sBulkOpticsPmStatsListHolder();
out = rh.createReply();
getBulkOpticsStats(
slotId, stats);
sBulkOpticsPmStatsListHelper.write(out, stats.value);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 30:
{
  try {
    // Per-interval statistics take the id, the interval type and a short interval number, in that
    // order. getOpticsStats (case 45) and getFECStats (case 58) read the same three.
    int pathId = in.read_ulong();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    short interval = in.read_short();
out = rh.createReply();
s8B10BPmStatsHelper.write(out, 
get8B10BStats(
pathId, intervalType, interval));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 31:
{
  try {
    int pathId = in.read_ulong();
    // The loopback enum is decoded by the If package helper, the same one case 117 uses to write
    // the result of getLoopback. Errors from setLoopback arrive as xDetailedConfigError.
    eLoopback newLoopback = eLoopbackHelper.read(in);
out = rh.createReply();
setLoopback(
pathId, newLoopback);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xDetailedConfigError e) {
    out = rh.createExceptionReply();
    xDetailedConfigErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 32:
{
  try {
    // This returns the count of valid optics intervals as a signed long, the same way case 17
    // returns the OTN count.
    int lineId = in.read_ulong();
out = rh.createReply();
out.write_long(getOpticsPmValidIntervals(
lineId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 33:
{
  try {
    int path = in.read_ulong();
    // The monitoring mode for one path is read here. The equipment-wide default is set in case 48
    // and read in case 2.
    eDwdmPathMonitoring mode = eDwdmPathMonitoringHelper.read(in);
out = rh.createReply();
setPathMonitoring(
path, mode);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 34:
{
  try {
    // This default is selected by one equipment type; the per-shelf value is returned by
    // getTermMode in case 120.
    eEqType equipment = eEqTypeHelper.read(in);
out = rh.createReply();
eTermModeHelper.write(out, 
getDefaultTermMode(
equipment));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 35:
{
  try {
    int path = in.read_ulong();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    // The mask is read with read_long as a signed 32-bit value, so a mask with only the top bit
    // set, 0x80000000, arrives as -2147483648. The other by-register clears (cases 90, 93 and 106)
    // also read their mask last.
    int mask = in.read_long();
out = rh.createReply();
clearOpticsStatsByRegister(
path, intervalType, mask);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 36:
{
  try {
    // The mapping type comes back as an enum. setDefaultMappingType in case 59 and enableOTN in
    // case 126 take the same enum as input.
    int lineId = in.read_ulong();
out = rh.createReply();
eMappingTypeHelper.write(out, 
getMappingType(
lineId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 37:
{
  try {
    int lineId = in.read_ulong();
    // The squelch mode is read after the line id. getAisSquelchMode in case 122 returns the stored
    // value.
    eAisSquelchMode mode = eAisSquelchModeHelper.read(in);
out = rh.createReply();
setAisSquelchMode(
lineId, mode);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 38:
{
  try {
    int laserId = in.read_ulong();
    // The getter reads the id and then the interval type, while the setter in case 42 reads the
    // thresholds between them.
    eIntervalType thresholdType = eIntervalTypeHelper.read(in);
out = rh.createReply();
sLaserThresholdsHelper.write(out, 
getOpticsTCAThresholds(
laserId, thresholdType));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 39:
{
  try {
    // This reads back the mode stored by setPathMonitoring in case 33 for the same path.
    int path = in.read_ulong();
out = rh.createReply();
eDwdmPathMonitoringHelper.write(out, 
getPathMonitoring(
path));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 40:
{
  try {
    // Four selectors come first (card, transponder, interval type, FEC mode) and the thresholds
    // last. getDefaultFECThresholds in case 108 reads the same four in the same order.
    eEqType cardType = eEqTypeHelper.read(in);
    eEqType xponder = eEqTypeHelper.read(in);
    eIntervalType thresholdType = eIntervalTypeHelper.read(in);
    eDwdmFecMode fecMode = eDwdmFecModeHelper.read(in);
    sFECPmThresholds thresholds = sFECPmThresholdsHelper.read(in);
out = rh.createReply();
setDefaultFECThresholds(
cardType, xponder, thresholdType, fecMode, thresholds);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 41:
{
  try {
    int path = in.read_ulong();
out = rh.createReply();
// The MAC address struct comes from the Common package. setMacAddress in case 50 reads it back
// with the same helper.
sEtherMacAddrHelper.write(out, 
getMacAddress(
path));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 42:
{
  try {
    int laserId = in.read_ulong();
    // The thresholds are read before the interval type, the reverse of the getter in case 38, so
    // the client must marshal setOpticsTCAThresholds arguments in this order.
    sLaserThresholds thresholds = sLaserThresholdsHelper.read(in);
    eIntervalType thresholdType = eIntervalTypeHelper.read(in);
out = rh.createReply();
setOpticsTCAThresholds(
laserId, thresholds, thresholdType);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 43:
{
  try {
    // These are the same five selectors as case 105, in the same order, but the result is
    // SonetMedia section thresholds rather than line thresholds.
    eEqType svrType_ = eEqTypeHelper.read(in);
    eEqType cliType_ = eEqTypeHelper.read(in);
    eDwdmLineType lineType = eDwdmLineTypeHelper.read(in);
    boolean far = in.read_boolean();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
out = rh.createReply();
sSectionThresholdsHelper.write(out, 
getDefaultSectionPmThresholdsByLineType(
svrType_, cliType_, lineType, far, intervalType));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 44:
{
  try {
    // This is the getter paired with setDefaultOverclock in case 20, keyed by the same single
    // equipment type.
    eEqType equipment = eEqTypeHelper.read(in);
out = rh.createReply();
eDwdmOverClockHelper.write(out, 
getDefaultOverclock(
equipment));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 45:
{
  try {
    // The id is named laserId, but it is decoded exactly like the path ids of the other statistics
    // cases. xUnsupportedOperation is caught as well.
    int laserId = in.read_ulong();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    short interval = in.read_short();
out = rh.createReply();
sOpticsPmStatsHelper.write(out, 
getOpticsStats(
laserId, intervalType, interval));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 46:
{
  try {
    // This returns the overclock setting of one laser; setOverclocking in case 113 changes it.
    int laserId = in.read_ulong();
out = rh.createReply();
eDwdmOverClockHelper.write(out, 
getOverclocking(
laserId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 47:
{
  try {
    // The card configuration is keyed by the value read into shelf. getDwdmCardConfig in case 76
    // reads the same single ulong and returns the struct.
    int shelf = in.read_ulong();
    sDwdmCardConfig cardConfig = sDwdmCardConfigHelper.read(in);
out = rh.createReply();
setDwdmCardConfig(
shelf, cardConfig);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xDetailedConfigError e) {
    out = rh.createExceptionReply();
    xDetailedConfigErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 48:
{
  try {
    eEqType equipment = eEqTypeHelper.read(in);
    // Only xUnsupportedOperation is caught here, while the getter in case 2 also reports
    // xNoSuchEquipment.
    eDwdmPathMonitoring mode = eDwdmPathMonitoringHelper.read(in);
out = rh.createReply();
setDefaultPathMonitoringMode(
equipment, mode);
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  }
}
      case 49:
{
  try {
    int lineId = in.read_ulong();
out = rh.createReply();
// The SF level is returned as a short. No setter for it is dispatched by this class, while the SD
// level has setLineDeclareSdBerLevel in case 24.
out.write_short(getLineDeclareSfBerLevel(
lineId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 50:
{
  try {
    int path = in.read_ulong();
    // The MAC address is decoded by the Common package helper and passed with the path.
    sEtherMacAddr mac = sEtherMacAddrHelper.read(in);
out = rh.createReply();
setMacAddress(
path, mac);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 51:
{
  try {
    // This is the data-rate form of the line threshold defaults: eDataRate takes the third
    // position, where case 105 has eDwdmLineType.
    eEqType svrType_ = eEqTypeHelper.read(in);
    eEqType cliType_ = eEqTypeHelper.read(in);
    eDataRate rate = eDataRateHelper.read(in);
    boolean far = in.read_boolean();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
out = rh.createReply();
sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.write(out, 
getDefaultLinePmThresholdsByPayloadDataType(
svrType_, cliType_, rate, far, intervalType));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 52:
{
  try {
    // This returns the same struct that setDwdmLineConfig in case 3 accepts.
    int lineId = in.read_ulong();
out = rh.createReply();
sDwdmLineConfigHelper.write(out, 
getDwdmLineConfig(
lineId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 53:
{
  // There is no try block: getLineInterfacesOnSlot has no user exceptions in this dispatch, so any
  // failure it raises leaves _invoke directly. Cases 56, 65 and 74 list other interface kinds on a
  // slot the same way.
  int shelf = in.read_ulong();
out = rh.createReply();
sTrunkLineAttributesListHelper.write(out, 
getLineInterfacesOnSlot(
shelf));
break;
}
      case 54:
{
  try {
    int regenType = in.read_ulong();
out = rh.createReply();
// The peer line goes back as an ulong, so a negative Java int is sent with its unsigned meaning.
// For example, -1 becomes 4294967295 on the wire.
out.write_ulong(getRegenPeerLine(
regenType));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 55:
{
  try {
    int path = in.read_ulong();
    // Clears take the path, a boolean and the interval type. clearLineStats and clearFECStats
    // (cases 84 and 115) read the same three, and the by-register forms add a mask after them.
    boolean isMac= in.read_boolean();
    eIntervalType tempType = eIntervalTypeHelper.read(in);
out = rh.createReply();
clearOTNStats(
path, isMac, tempType);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 56:
{
  // This reads a single ulong and writes the returned GFP attribute list; there is no try block,
  // as in case 53.
  int _shelf = in.read_ulong();
out = rh.createReply();
sGFPAttributesListHelper.write(out, 
getGFPInterfacesOnSlot(
_shelf));
break;
}
      case 57:
{
  try {
    // The monitor type comes after the interval type and just before the thresholds.
    // getDefaultOTNThresholds in case 68 reads the same five selectors in the same order, without
    // the thresholds.
    eEqType svrType_ = eEqTypeHelper.read(in);
    eEqType cliType_ = eEqTypeHelper.read(in);
    boolean far = in.read_boolean();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    eMonitorType monitorType = eMonitorTypeHelper.read(in);
    sOTNThresholds thresholds = sOTNThresholdsHelper.read(in);
out = rh.createReply();
setDefaultOTNThresholds(
svrType_, cliType_, far, intervalType, monitorType, thresholds);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 58:
{
  try {
    int path = in.read_ulong();
    // This matches the three-value layout of get8B10BStats and getOpticsStats, and returns the FEC
    // statistics struct.
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    short interval = in.read_short();
out = rh.createReply();
sDwdmFECPmStatsHelper.write(out, 
getFECStats(
path, intervalType, interval));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 59:
{
  try {
    eEqType cardType = eEqTypeHelper.read(in);
    // The mode is held in a variable named mode but is decoded as an eMappingType.
    eMappingType mode = eMappingTypeHelper.read(in);
out = rh.createReply();
setDefaultMappingType(
cardType, mode);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      // This is the attribute read: there are no arguments to read and no user exceptions, so the
      // case has no block or try and writes the attribute value straight away.
      case 60:
out = rh.createReply();
sDwdmNumberDefinitionListHelper.write(out, dwdmNumberDefinitions
());
break;
      case 61:
{
  try {
    int path = in.read_ulong();
    eMonitorType monitorType = eMonitorTypeHelper.read(in);
    // The trace is an IDL string read with read_string. If setSendTTITrace rejects the text, the
    // client receives xConfigError.
    String trace = in.read_string();
out = rh.createReply();
setSendTTITrace(
path, monitorType, trace);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 62:
{
  try {
    // Only xUnsupportedOperation is caught here, while getDefaultDPSK in case 63 also catches
    // xNoSuchEquipment.
    eEqType type = eEqTypeHelper.read(in);
    eDwdmDpsk dpskVal = eDwdmDpskHelper.read(in);
out = rh.createReply();
setDefaultDPSK(
type, dpskVal);
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  }
}
      case 63:
{
  try {
    eEqType type = eEqTypeHelper.read(in);
out = rh.createReply();
eDwdmDpskHelper.write(out, 
getDefaultDPSK(
type));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 64:
{
  try {
    // Adding and deleting a tandem monitor (cases 111 and 64) both read the line id and then the
    // sTandemMonitor struct. Besides the interface exceptions, both catch xChannelInUse and
    // xNoMoreChannels.
    int lineId = in.read_ulong();
    sTandemMonitor tcm = sTandemMonitorHelper.read(in);
out = rh.createReply();
deleteTCM(
lineId, tcm);
break;
  } catch(xChannelInUse e) {
    out = rh.createExceptionReply();
    xChannelInUseHelper.write(out, e);
    break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoMoreChannels e) {
    out = rh.createExceptionReply();
    xNoMoreChannelsHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 65:
{
  // This reads one ulong and writes the returned OTU2 attribute list, with no exceptions caught,
  // as in case 53.
  int _shelf = in.read_ulong();
out = rh.createReply();
sOTU2AttributesListHelper.write(out, 
getOTU2InterfacesOnSlot(
_shelf));
break;
}
      case 66:
{
  try {
    // The flag is read after the path. getFTFLStatus in case 25 returns the state as a boolean.
    int pathId = in.read_ulong();
    boolean enable = in.read_boolean();
out = rh.createReply();
enableFTFL(
pathId, enable);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 67:
{
  try {
    // This returns the per-path setting. The equipment default is set in case 71 and read in case
    // 119.
    int pathId = in.read_ulong();
out = rh.createReply();
eDwdmOduTransparencyHelper.write(out, 
getODUTransparency(
pathId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 68:
{
  try {
    // The same selectors as case 57, minus the thresholds, and the result is written as an
    // sOTNThresholds struct.
    eEqType cardEquipment = eEqTypeHelper.read(in);
    eEqType xponder = eEqTypeHelper.read(in);
    boolean far = in.read_boolean();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    eMonitorType monitorType = eMonitorTypeHelper.read(in);
out = rh.createReply();
sOTNThresholdsHelper.write(out, 
getDefaultOTNThresholds(
cardEquipment, xponder, far, intervalType, monitorType));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 69:
{
  try {
    int shelf = in.read_ulong();
out = rh.createReply();
// This returns the stored peer as an ulong; setRegenPeerCard in case 15 takes the shelf and the
// value in that order.
out.write_ulong(getRegenPeerCard(
shelf));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 70:
{
  try {
    // This reads back the enum that setDpskVal in case 19 stores for the port.
    int portId = in.read_ulong();
out = rh.createReply();
eDwdmDpskHelper.write(out, 
getDpskVal(
portId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 71:
{
  try {
    // Only xUnsupportedOperation is caught here, as with the other equipment-keyed default setters
    // in cases 20, 48 and 62.
    eEqType cardType = eEqTypeHelper.read(in);
    eDwdmOduTransparency oduTransparency = eDwdmOduTransparencyHelper.read(in);
out = rh.createReply();
setDefaultODUTransparency(
cardType, oduTransparency);
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  }
}
      case 72:
{
  try {
    int portId = in.read_ulong();
    // Dispersion is a signed 16-bit short both here and in getDispersionVal (case 91), so values
    // run from -32768 to 32767.
    short dispersion = in.read_short();
out = rh.createReply();
setDispersionVal(
portId, dispersion);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 73:
{
  try {
    // Two equipment types select the default, base then server, and the result is a single
    // boolean.
    eEqType baseType = eEqTypeHelper.read(in);
    eEqType svrType_ = eEqTypeHelper.read(in);
out = rh.createReply();
out.write_boolean(getDefaultG709OTN(
baseType, svrType_));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 74:
{
  // This reads one ulong and writes the returned pass-through attribute list, with no exceptions
  // caught, as in case 53.
  int _shelf = in.read_ulong();
out = rh.createReply();
sPassThruAttributesListHelper.write(out, 
getPassThruInterfacesOnSlot(
_shelf));
break;
}
      case 75:
{
  try {
    // This is the setter counterpart of case 51: the same five selectors in the same order,
    // followed by SonetMedia line thresholds.
    eEqType svrType_ = eEqTypeHelper.read(in);
    eEqType cliType_ = eEqTypeHelper.read(in);
    eDataRate rate = eDataRateHelper.read(in);
    boolean far = in.read_boolean();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    sellatix.cms.idl.SonetMedia.sLineThresholds thresholds = sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.read(in);
out = rh.createReply();
setDefaultLinePmThresholdsByPayloadDataType(
svrType_, cliType_, rate, far, intervalType, thresholds);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 76:
{
  try {
    // This returns the struct that setDwdmCardConfig in case 47 accepts for the same shelf value.
    int shelf = in.read_ulong();
out = rh.createReply();
sDwdmCardConfigHelper.write(out, 
getDwdmCardConfig(
shelf));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 77:
{
  try {
    // Besides the two exceptions that the other getDefault cases catch, this one also catches
    // xConfigError.
    eEqType equipment = eEqTypeHelper.read(in);
out = rh.createReply();
eMappingTypeHelper.write(out, 
getDefaultMappingType(
equipment));
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 78:
{
  try {
    // These are the data-rate selectors of case 51, but the case returns SonetMedia section
    // thresholds.
    eEqType svrType_ = eEqTypeHelper.read(in);
    eEqType cliType_ = eEqTypeHelper.read(in);
    eDataRate rate = eDataRateHelper.read(in);
    boolean far = in.read_boolean();
    eIntervalType interval = eIntervalTypeHelper.read(in);
out = rh.createReply();
sSectionThresholdsHelper.write(out, 
getDefaultSectionPmThresholdsByPayloadDataType(
svrType_, cliType_, rate, far, interval));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 79:
{
  try {
    // 8B10B defaults are selected by server type, client type, data rate and interval type. There
    // is no far flag here, unlike the line and section defaults.
    eEqType svrType_ = eEqTypeHelper.read(in);
    eEqType cliType_ = eEqTypeHelper.read(in);
    eDataRate rate = eDataRateHelper.read(in);
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
out = rh.createReply();
s8B10BPmThresholdsHelper.write(out, 
getDefault8B10BPmThresholds(
svrType_, cliType_, rate, intervalType));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 80:
{
  try {
    int slotId = in.read_ulong();
    // The pattern of case 29 applied to OTN statistics: an empty holder is filled by the call,
    // then its list is written.
    sBulkOTNPmStatsListHolder stats = new sBulkOTNPmStatsListHolder();
out = rh.createReply();
getBulkOTNStats(
slotId, stats);
sBulkOTNPmStatsListHelper.write(out, stats.value);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 81:
{
  try {
    int slotId = in.read_ulong();
    // The same holder pattern as case 29, for FEC statistics.
    sBulkFECPmStatsListHolder stats = new sBulkFECPmStatsListHolder();
out = rh.createReply();
getBulkFECStats(
slotId, stats);
sBulkFECPmStatsListHelper.write(out, stats.value);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 82:
{
  try {
    // This is a boolean query about the path; the reply holds only that boolean.
    int path = in.read_ulong();
out = rh.createReply();
out.write_boolean(isOTNConfigurable(
path));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 83:
{
  try {
    int path = in.read_ulong();
    // The thresholds come before the interval type, as in setOpticsTCAThresholds. xProvisionError
    // is caught in addition to the configuration and interface errors.
    sFECPmThresholds thresholds = sFECPmThresholdsHelper.read(in);
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
out = rh.createReply();
setFECThresholds(
path, thresholds, intervalType);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xProvisionError e) {
    out = rh.createExceptionReply();
    xProvisionErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 84:
{
  try {
    int path = in.read_ulong();
    // The same path, boolean and interval type layout as clearOTNStats in case 55, with the same
    // four exceptions caught.
    boolean isMac = in.read_boolean();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
out = rh.createReply();
clearLineStats(
path, isMac, intervalType);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 85:
{
  try {
    // This returns the SD level that setLineDeclareSdBerLevel in case 24 stores, as a short.
    int lineId = in.read_ulong();
out = rh.createReply();
out.write_short(getLineDeclareSdBerLevel(
lineId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 86:
{
  try {
    // The line type comes back as eDwdmLineType, the same enum the by-line-type default cases read
    // as their third selector.
    int lineId = in.read_ulong();
out = rh.createReply();
eDwdmLineTypeHelper.write(out, 
getLineType(
lineId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 87:
{
  try {
    // There is no boolean flag, unlike the OTN, FEC and line clears; this case reads only the id
    // and the interval type.
    int laserId = in.read_ulong();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
out = rh.createReply();
clearOpticsStats(
laserId, intervalType);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 88:
{
  try {
    // This returns the FEC mode of one path; the equipment default is read in case 97.
    int pathId = in.read_ulong();
out = rh.createReply();
eDwdmFecModeHelper.write(out, 
getFECMode(
pathId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 89:
{
  try {
    int path = in.read_ulong();
    // The order is path, thresholds, isMac, intervalType, monitorType. This differs from
    // getOTNThresholds in case 109, where isMac follows the path directly and no thresholds are
    // read.
    sOTNThresholds thresholds = sOTNThresholdsHelper.read(in);
    boolean isMac = in.read_boolean();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    eMonitorType monitorType = eMonitorTypeHelper.read(in);
out = rh.createReply();
setOTNThresholds(
path, thresholds, isMac, intervalType, monitorType);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xProvisionError e) {
    out = rh.createExceptionReply();
    xProvisionErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 90:
{
  try {
    int path = in.read_ulong();
    boolean isMac = in.read_boolean();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    // The mask is read last, after the boolean and interval type, with the signed 32-bit read
    // described at case 35.
    int mask = in.read_long();
out = rh.createReply();
clearOTNStatsByRegister(
path, isMac, intervalType, mask);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 91:
{
  try {
    int portId = in.read_ulong();
out = rh.createReply();
out.write_short(getDispersionVal(
portId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 92:
{
  try {
    // There is no boolean flag, as in clearOpticsStats; the by-register form is case 106.
    int lineId = in.read_ulong();
    eIntervalType interval = eIntervalTypeHelper.read(in);
out = rh.createReply();
clear8B10BStats(
lineId, interval);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 93:
{
  try {
    int path = in.read_ulong();
    boolean isSrcMac = in.read_boolean();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    // This has the same layout as case 90: path, flag, interval type, then the signed mask.
    int mask = in.read_long();
out = rh.createReply();
clearFECStatsByRegister(
path, isSrcMac, intervalType, mask);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 94:
{
  try {
    // This is the setter counterpart of case 79, with the 8B10B thresholds read last.
    eEqType cardType = eEqTypeHelper.read(in);
    eEqType xponder = eEqTypeHelper.read(in);
    eDataRate rate = eDataRateHelper.read(in);
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    s8B10BPmThresholds thresholds = s8B10BPmThresholdsHelper.read(in);
out = rh.createReply();
setDefault8B10BPmThresholds(
cardType, xponder, rate, intervalType, thresholds);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 95:
{
  try {
    // This reports the state set by enableMlse in case 6, written as one boolean.
    int pathId = in.read_ulong();
out = rh.createReply();
out.write_boolean(isMlseEnabled(
pathId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xProvisionError e) {
    out = rh.createExceptionReply();
    xProvisionErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 96:
{
  try {
    int pathId = in.read_ulong();
    eMonitorType monitorType = eMonitorTypeHelper.read(in);
    // The trace format is an enum read after the path and monitor type pair. getTTITraceFormat in
    // case 8 returns it.
    eTraceFormat format = eTraceFormatHelper.read(in);
out = rh.createReply();
setTTITraceFormat(
pathId, monitorType, format);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 97:
{
  try {
    // The names baseType and ifaceType differ from the cardType and xponder pair used elsewhere,
    // but the decoding is the same: two eEqType values in a row.
    eEqType baseType = eEqTypeHelper.read(in);
    eEqType ifaceType = eEqTypeHelper.read(in);
out = rh.createReply();
eDwdmFecModeHelper.write(out, 
getDefaultFECMode(
baseType, ifaceType));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 98:
{
  try {
    int pathId = in.read_ulong();
    eMonitorType monitorType = eMonitorTypeHelper.read(in);
    // The trace mode is an enum read after the path and monitor type pair. getTTITraceMode in case
    // 22 returns it.
    eTraceMode mode = eTraceModeHelper.read(in);
out = rh.createReply();
setTTITraceMode(
pathId, monitorType, mode);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 99:
{
  try {
    // This returns the laser thresholds set by setOpticsAlmThresholds in case 16 for the line.
    int lineId = in.read_ulong();
out = rh.createReply();
sLaserThresholdsHelper.write(out, 
getOpticsAlmThresholds(
lineId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 100:
{
  try {
    // Two defaults are set in one call, termination mode and then AIS squelch mode. They are read
    // back separately by getDefaultTermMode (case 34) and getDefaultAisSquelchMode (case 114).
    eEqType equipment = eEqTypeHelper.read(in);
    eTermMode termMode = eTermModeHelper.read(in);
    eAisSquelchMode mode = eAisSquelchModeHelper.read(in);
out = rh.createReply();
setDefaultDwdmConfigData(
equipment, termMode, mode);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 101:
{
  try {
    int pathId = in.read_ulong();
    eMonitorType monitorType = eMonitorTypeHelper.read(in);
    // The expected trace comes back through a tTraceArrayHolder, although setExpectedTTITrace in
    // case 103 takes it as a string.
    tTraceArrayHolder trace = new tTraceArrayHolder();
out = rh.createReply();
getExpectedTTITrace(
pathId, monitorType, trace);
tTraceArrayHelper.write(out, trace.value);
    break;
  } catch (xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 102:
{
  try {
    int path = in.read_ulong();
    eMonitorType monitorType = eMonitorTypeHelper.read(in);
    // The send trace returns through a StringHolder. After the call, its value is written with
    // write_string, so the reply holds whatever string the operation left in the holder.
    StringHolder trace = new StringHolder();
out = rh.createReply();
getSendTTITrace(
path, monitorType, trace);
out.write_string(trace.value);
    break;
  } catch (xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 103:
{
  try {
    int path = in.read_ulong();
    eMonitorType monitorType = eMonitorTypeHelper.read(in);
    // The expected trace is read as a string after the path and monitor type.
    String trace = in.read_string();
out = rh.createReply();
setExpectedTTITrace(
path, monitorType, trace);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 104:
{
  try {
    // This is the setter counterpart of case 78: the same five selectors, then SonetMedia section
    // thresholds.
    eEqType svrType_ = eEqTypeHelper.read(in);
    eEqType cliType_ = eEqTypeHelper.read(in);
    eDataRate rate = eDataRateHelper.read(in);
    boolean far = in.read_boolean();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    sSectionThresholds thresholds = sSectionThresholdsHelper.read(in);
out = rh.createReply();
setDefaultSectionPmThresholdsByPayloadDataType(
svrType_, cliType_, rate, far, intervalType, thresholds);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 105:
{
  try {
    // The line-type form of the line threshold defaults; case 51 is the data-rate form of the same
    // lookup.
    eEqType svrType_ = eEqTypeHelper.read(in);
    eEqType cliType_ = eEqTypeHelper.read(in);
    eDwdmLineType lineType = eDwdmLineTypeHelper.read(in);
    boolean far = in.read_boolean();
    eIntervalType thresholdType = eIntervalTypeHelper.read(in);
out = rh.createReply();
sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.write(out, 
getDefaultLinePmThresholdsByLineType(
svrType_, cliType_, lineType, far, thresholdType));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 106:
{
  try {
    // The id is named laserId but read exactly like the path ids of the other by-register clears,
    // with the mask last.
    int laserId = in.read_ulong();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    int mask = in.read_long();
out = rh.createReply();
clear8B10BStatsByRegister(
laserId, intervalType, mask);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 107:
{
  try {
    // This returns the data rate of one id as the same eDataRate enum the data-rate default cases
    // use as a selector.
    int laserId = in.read_ulong();
out = rh.createReply();
eDataRateHelper.write(out, 
getDataRate(
laserId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 108:
{
  try {
    // The same four selectors as case 40, without the thresholds, and the result is an
    // sFECPmThresholds struct.
    eEqType cardType = eEqTypeHelper.read(in);
    eEqType xponder = eEqTypeHelper.read(in);
    eIntervalType threshType = eIntervalTypeHelper.read(in);
    eDwdmFecMode fecType = eDwdmFecModeHelper.read(in);
out = rh.createReply();
sFECPmThresholdsHelper.write(out, 
getDefaultFECThresholds(
cardType, xponder, threshType, fecType));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 109:
{
  try {
    // The flag follows the path directly, then the interval and monitor types. The setter in case
    // 89 places the thresholds before the flag.
    int path = in.read_ulong();
    boolean isMac = in.read_boolean();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    eMonitorType monitorType = eMonitorTypeHelper.read(in);
out = rh.createReply();
sOTNThresholdsHelper.write(out, 
getOTNThresholds(
path, isMac, intervalType, monitorType));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 110:
{
  try {
    // Client optics defaults add a transponder type and use eClientOpticsVariant where case 7 has
    // the trunk variant. getDefaultClientOpticsThresholds in case 125 reads the first five values
    // in the same order.
    eEqType cardType = eEqTypeHelper.read(in);
    eEqType xponder = eEqTypeHelper.read(in);
    eReach reach = eReachHelper.read(in);
    eClientOpticsVariant variant = eClientOpticsVariantHelper.read(in);
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
    sLaserThresholds thresholds = sLaserThresholdsHelper.read(in);
out = rh.createReply();
setDefaultClientOpticsThresholds(
cardType, xponder, reach, variant, intervalType, thresholds);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 111:
{
  try {
    // This reads the same line id and tandem monitor struct as deleteTCM in case 64, and catches
    // the same four exceptions.
    int lineId = in.read_ulong();
    sTandemMonitor tcm = sTandemMonitorHelper.read(in);
out = rh.createReply();
addTCM(
lineId, tcm);
break;
  } catch(xChannelInUse e) {
    out = rh.createExceptionReply();
    xChannelInUseHelper.write(out, e);
    break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoMoreChannels e) {
    out = rh.createExceptionReply();
    xNoMoreChannelsHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 112:
{
  try {
    // This returns the 8B10B thresholds for the interval type; set8B10BThresholds in case 116
    // writes them.
    int pathId = in.read_ulong();
    eIntervalType interval = eIntervalTypeHelper.read(in);
out = rh.createReply();
s8B10BPmThresholdsHelper.write(out, 
get8B10BThresholds(
pathId, interval));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 113:
{
  try {
    int path = in.read_ulong();
    // The overclock enum uses the same helper that getOverclocking in case 46 writes with.
    eDwdmOverClock overClock = eDwdmOverClockHelper.read(in);
out = rh.createReply();
setOverclocking(
path, overClock);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 114:
{
  try {
    // The equipment-keyed default for AIS squelch; case 100 sets it together with the termination
    // mode.
    eEqType type = eEqTypeHelper.read(in);
out = rh.createReply();
eAisSquelchModeHelper.write(out, 
getDefaultAisSquelchMode(
type));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 115:
{
  try {
    // The same three-value layout as clearOTNStats; the by-register variant is case 93.
    int path = in.read_ulong();
    boolean isMac = in.read_boolean();
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
out = rh.createReply();
clearFECStats(
path, isMac, intervalType);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 116:
{
  try {
    int pathId = in.read_ulong();
    // The thresholds are read before the interval type, as in the other per-line threshold setters
    // of cases 42 and 83.
    s8B10BPmThresholds thresholds = s8B10BPmThresholdsHelper.read(in);
    eIntervalType interval = eIntervalTypeHelper.read(in);
out = rh.createReply();
set8B10BThresholds(
pathId, thresholds, interval);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 117:
{
  try {
    // This writes the loopback enum with the If package helper that case 31 reads with.
    int pathId = in.read_ulong();
out = rh.createReply();
eLoopbackHelper.write(out, 
getLoopback(
pathId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 118:
{
  try {
    // Five values are read: three equipment types, the MLSE flag and the FEC mode. This case
    // catches four exception types, including xProvisionError.
    eEqType equipment = eEqTypeHelper.read(in);
    eEqType trunkCardType = eEqTypeHelper.read(in);
    eEqType svrEquipment = eEqTypeHelper.read(in);
    boolean enableMlse = in.read_boolean();
    eDwdmFecMode fecMode = eDwdmFecModeHelper.read(in);
out = rh.createReply();
setDefaultDwdmPluggableType(
equipment, trunkCardType, svrEquipment, enableMlse, fecMode);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xProvisionError e) {
    out = rh.createExceptionReply();
    xProvisionErrorHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 119:
{
  try {
    // This reads back the default that setDefaultODUTransparency in case 71 stores for the card
    // type.
    eEqType cardType = eEqTypeHelper.read(in);
out = rh.createReply();
eDwdmOduTransparencyHelper.write(out, 
getDefaultODUTransparency(
cardType));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 120:
{
  try {
    // Although named shelfId, the single ulong is decoded exactly like the path ids elsewhere. The
    // result is an eTermMode written by its helper.
    int shelfId = in.read_ulong();
out = rh.createReply();
eTermModeHelper.write(out, 
getTermMode(
shelfId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 121:
{
  try {
    // This returns the count of valid FEC intervals as a signed long, like cases 17 and 32.
    int path = in.read_ulong();
out = rh.createReply();
out.write_long(getFECPmValidIntervals(
path));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 122:
{
  try {
    // This reads back what setAisSquelchMode in case 37 stored for the line.
    int dwdmLineId = in.read_ulong();
out = rh.createReply();
eAisSquelchModeHelper.write(out, 
getAisSquelchMode(
dwdmLineId));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 123:
{
  try {
    int slotId = in.read_ulong();
    // The same holder pattern as case 29, for 8B10B statistics.
    sBulk8B10BPmStatsListHolder stats = new sBulk8B10BPmStatsListHolder();
out = rh.createReply();
getBulk8B10BStats(
slotId, stats);
sBulk8B10BPmStatsListHelper.write(out, stats.value);
    break;
  } catch (xInternalCommError e) {
    out = rh.createExceptionReply();
    xInternalCommErrorHelper.write(out,e);
    break;
  } catch (xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out,e);
    break;
  }
}
      case 124:
{
  try {
    // This is the setter counterpart of case 43: the same five selectors followed by SonetMedia
    // section thresholds.
    eEqType svrType_ = eEqTypeHelper.read(in);
    eEqType cliType_ = eEqTypeHelper.read(in);
    eDwdmLineType lineType = eDwdmLineTypeHelper.read(in);
    boolean far = in.read_boolean();
    eIntervalType thresholdType = eIntervalTypeHelper.read(in);
    sSectionThresholds thresholds = sSectionThresholdsHelper.read(in);
out = rh.createReply();
setDefaultSectionPmThresholdsByLineType(
svrType_, cliType_, lineType, far, thresholdType, thresholds);
break;
  } catch(xConfigError e) {
    out = rh.createExceptionReply();
    xConfigErrorHelper.write(out, e);
    break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 125:
{
  try {
    // These are the selectors of case 110 without the thresholds; the result is written as laser
    // thresholds.
    eEqType svrType_ = eEqTypeHelper.read(in);
    eEqType cliType_ = eEqTypeHelper.read(in);
    eReach reach = eReachHelper.read(in);
    eClientOpticsVariant variant = eClientOpticsVariantHelper.read(in);
    eIntervalType intervalType = eIntervalTypeHelper.read(in);
out = rh.createReply();
sLaserThresholdsHelper.write(out, 
getDefaultClientOpticsThresholds(
svrType_, cliType_, reach, variant, intervalType));
break;
  } catch(xUnsupportedOperation e) {
    out = rh.createExceptionReply();
    xUnsupportedOperationHelper.write(out, e);
    break;
  } catch(xNoSuchEquipment e) {
    out = rh.createExceptionReply();
    xNoSuchEquipmentHelper.write(out, e);
    break;
  }
}
      case 126:
{
  try {
    // Enabling OTN takes the flag together with the FEC mode and mapping type, so all three are
    // supplied in one call. Four exception types are caught, with xDetailedConfigError for
    // configuration problems.
    int path = in.read_ulong();
    boolean enable = in.read_boolean();
    eDwdmFecMode fecMode = eDwdmFecModeHelper.read(in);
    eMappingType mappingType = eMappingTypeHelper.read(in);
out = rh.createReply();
enableOTN(
path, enable, fecMode, mappingType);
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xDetailedConfigError e) {
    out = rh.createExceptionReply();
    xDetailedConfigErrorHelper.write(out, e);
    break;
  } catch(xProvisionError e) {
    out = rh.createExceptionReply();
    xProvisionErrorHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
      case 127:
{
  try {
    // This is a boolean query about the path; like the other single-answer queries, it writes
    // nothing but the boolean.
    int path = in.read_ulong();
out = rh.createReply();
out.write_boolean(isClient(
path));
break;
  } catch(xWrongInterfaceType e) {
    out = rh.createExceptionReply();
    xWrongInterfaceTypeHelper.write(out, e);
    break;
  } catch(xNoSuchInterface e) {
    out = rh.createExceptionReply();
    xNoSuchInterfaceHelper.write(out, e);
    break;
  }
}
    }
    // This returns the normal or exception reply built by the matched case. It is null only when
    // no case label matches, which cannot happen while the table holds just indices 0 to 127.
    return out;
  }
  /**
   * Repository ids for objects served by this class: Dwdm/Trunk first, followed by Dwdm/General.
   * The ORB uses this list to answer type queries about the object.
   */
  static final private String[] _ob_ids_ = {
    "IDL:Dwdm/Trunk:1.0",
    "IDL:Dwdm/General:1.0",
  };
  /**
   * This ignores poa and objectId and returns the same list for every object this servant serves.
   */
  public String[] _all_interfaces(final org.omg.PortableServer.POA poa, final byte[] objectId)
  {
    return _ob_ids_;
  }
}
