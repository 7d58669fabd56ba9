/*
 * Serves incoming CORBA requests for the Dwdm Client interface. For each request it unmarshals the
 * arguments, calls the matching abstract ClientOperations method that a subclass implements, and
 * marshals the result or a declared exception into the reply. A static table, built once when the
 * class loads, maps each operation name sent by the client to a case label of the switch in
 * _invoke, so the name alone selects the branch. Inside a branch the arguments are read in the
 * order the caller wrote them, a normal reply is opened, the method runs, and a declared user
 * exception swaps in an exception reply. _all_interfaces reports the repository ids behind the
 * references that the two _this methods return.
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
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper;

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
 * Abstract: a subclass supplies the ClientOperations bodies while this class handles marshalling.
 * As an InvokeHandler, its _invoke method is the entry point the ORB calls for each request to
 * this servant, so the implementing subclass never touches the streams itself.
 */
public abstract class ClientPOA extends Servant implements InvokeHandler, ClientOperations {
   /**
    * Shared by all instances and filled only by the static block, then only read. Hashtable
    * synchronizes its own methods, so lookups from several request threads need no extra locking.
    * Keys are operation names as they arrive on the wire and values are case labels in _invoke, so
    * a new operation needs both a put below and a case with the same number.
    */
   private static final Hashtable m_opsHash = new Hashtable();
   /**
    * Repository ids handed to the ORB by _all_interfaces. In the standard Java mapping the first
    * entry is taken as the servant's primary type, so the Client id comes before the General id.
    * The array itself is returned, not a copy.
    */
   private String[] ids = { "IDL:Dwdm/Client:1.0", "IDL:Dwdm/General:1.0" };

   /**
    * Gets this servant's object reference and narrows it to Client. Without an ORB argument,
    * _this_object relies on the servant already being tied to an ORB, for example through
    * activation or because it is inside a request.
    */
   public Client _this() {
      return ClientHelper.narrow(_this_object());
   }

   /**
    * Same as _this(), but it passes the ORB explicitly, so a servant not yet associated with any
    * ORB can be bound to this one while its reference is created.
    */
   public Client _this(ORB orb) {
      return ClientHelper.narrow(_this_object(orb));
   }

   /**
    * The ORB calls this once per request with the operation name, an input stream positioned at
    * the first argument and a handler that builds the reply. The returned stream holds either the
    * normal reply or a marshalled user exception.
    */
   public OutputStream _invoke(String method, InputStream in, ResponseHandler rh) throws SystemException {
      // Each case below assigns this from the handler before returning. It stays null only if
      // reading the arguments throws, and in that case the exception leaves the method anyway.
      OutputStream out = null;
      // Example: the name "getLineType" maps to 53, which selects the branch that reads one id and
      // writes back an eDwdmLineType. Lookup uses String.equals, so names are case-sensitive and
      // must match the table exactly.
      Integer opsIndex = (Integer)m_opsHash.get(method);
      if (null == opsIndex) {
         // An unknown name becomes BAD_OPERATION, a CORBA SystemException. It propagates to the
         // ORB instead of being written into a reply here, and the ORB reports it to the caller.
         throw new BAD_OPERATION(method + " not found");
      } else {
         // Unboxes the Integer from the table. There is no default branch because the table yields
         // only the labels 0 to 76, and each of them has a case.
         switch (opsIndex) {
            case 0:
               try {
                  // read_ulong returns a Java int, so an unsigned id above 2147483647 arrives
                  // negative. For example 4294967295 reads as -1 and is passed on unchanged. The
                  // same holds for every id and slot read with read_ulong below.
                  int id = in.read_ulong();
                  eTermMode mode = eTermModeHelper.read(in);
                  // The normal reply is opened before the call. If the call throws a declared
                  // exception, this stream is dropped and the catch opens an exception reply
                  // instead, so the caller gets either the result or the exception and never both.
                  out = rh.createReply();
                  // A void operation: nothing follows the reply header, so an empty normal reply
                  // tells the caller the mode was applied.
                  this.setTermMode(id, mode);
               } catch (xWrongInterfaceType ex) {
                  // Each declared exception is written with its own helper, which includes the
                  // exception's repository id. The client uses that id to rebuild the matching
                  // exception type.
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 1:
               try {
                  int id = in.read_ulong();
                  // The id, the bundle flag, the interval and tId are read in exactly this order.
                  // Any other order would misalign the stream and misread every later field.
                  boolean allBundles = in.read_boolean();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  short tId = in.read_short();
                  out = rh.createReply();
                  // The statistics are computed and marshalled in one step. If getLineStats
                  // throws, nothing has been written to the normal reply yet, so abandoning it
                  // loses no data.
                  sLinePmStatsHelper.write(out, this.getLineStats(id, allBundles, it, tId));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xInternalCommError ex) {
                  out = rh.createExceptionReply();
                  xInternalCommErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 2:
               try {
                  // The key here is an equipment type, not an interface id, so an unknown key is
                  // reported as xNoSuchEquipment rather than xNoSuchInterface.
                  eEqType eqType = eEqTypeHelper.read(in);
                  out = rh.createReply();
                  eDwdmPathMonitoringHelper.write(out, this.getDefaultPathMonitoringMode(eqType));
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 3:
               try {
                  int id = in.read_ulong();
                  // The whole line configuration travels as one struct decoded by its helper.
                  // getDwdmLineConfig in case 36 returns the same struct type.
                  sDwdmLineConfig cfg = sDwdmLineConfigHelper.read(in);
                  out = rh.createReply();
                  this.setDwdmLineConfig(id, cfg);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xDetailedConfigError ex) {
                  out = rh.createExceptionReply();
                  // This operation's declared failure is xDetailedConfigError. It is marshalled by
                  // a different helper from the xConfigError used by many other setters, so the
                  // two catches cannot be swapped.
                  xDetailedConfigErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 4:
               try {
                  eEqType cardType = eEqTypeHelper.read(in);
                  eEqType subType = eEqTypeHelper.read(in);
                  eDwdmLineType lineType = eDwdmLineTypeHelper.read(in);
                  boolean allBundles = in.read_boolean();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  // The fully qualified name picks the SonetMedia threshold struct. The
                  // unqualified sLineThresholds in cases 7 and 10 resolves to this package's own
                  // type, so the two are different structs on the wire.
                  sellatix.cms.idl.SonetMedia.sLineThresholds th = sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.read(in);
                  out = rh.createReply();
                  // Stores a default for one combination of card type, subtype, line type, bundle
                  // flag and interval, not for a live interface. All six values must be read
                  // before the call, and getDefaultLinePmThresholdsByLineType in case 61 reads the
                  // same first five.
                  this.setDefaultLinePmThresholdsByLineType(cardType, subType, lineType, allBundles, it, th);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 5:
               try {
                  int id = in.read_ulong();
                  // An out parameter: the holder starts empty, the implementation fills in its
                  // value, and only then is that value marshalled.
                  sLineThresholdsListHolder sLinePmThresholds = new sLineThresholdsListHolder();
                  out = rh.createReply();
                  this.getCardThresholds(id, sLinePmThresholds);
                  // Written after the call because the holder gets its value from the call. The
                  // implementation must set value before returning normally.
                  sLineThresholdsListHelper.write(out, sLinePmThresholds.value);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 6:
               try {
                  eEqType cardType = eEqTypeHelper.read(in);
                  eReach reach = eReachHelper.read(in);
                  eDwdmFecMode fecMode = eDwdmFecModeHelper.read(in);
                  eTrunkOpticsVariant trunkOpticsVariant = eTrunkOpticsVariantHelper.read(in);
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  // Six arguments in fixed order. getDefaultTrunkOpticsThresholds in case 14 takes
                  // the same first five and returns what this branch stores.
                  sLaserThresholds laserThresholds = sLaserThresholdsHelper.read(in);
                  out = rh.createReply();
                  this.setDefaultTrunkOpticsThresholds(cardType, reach, fecMode, trunkOpticsVariant, it, laserThresholds);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 7:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // sLineThresholdsHelper is unqualified here, so it writes this package's struct.
                  // setLineThresholds in case 10 reads that same type, which keeps the getter and
                  // setter symmetric.
                  sLineThresholdsHelper.write(out, this.getLineThresholds(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 8:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // Four declared exceptions are caught below. Any other exception thrown by
                  // getOpticsCurrentValues is not handled in this branch and leaves _invoke.
                  sOpticsCurrentValuesHelper.write(out, this.getOpticsCurrentValues(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xInternalCommError ex) {
                  out = rh.createExceptionReply();
                  xInternalCommErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 9:
               try {
                  int id = in.read_ulong();
                  // The same sLaserThresholds struct also carries trunk and client optics defaults
                  // in cases 6 and 64. Here it sets one interface's alarm thresholds, which
                  // getOpticsAlmThresholds in case 59 reads back.
                  sLaserThresholds laserAlmThr = sLaserThresholdsHelper.read(in);
                  out = rh.createReply();
                  this.setOpticsAlmThresholds(id, laserAlmThr);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 10:
               try {
                  int id = in.read_ulong();
                  // Unqualified, so this is the package's own sLineThresholds, matching what case
                  // 7 writes, not the SonetMedia struct used by the default-threshold branches.
                  sLineThresholds thresholds = sLineThresholdsHelper.read(in);
                  out = rh.createReply();
                  this.setLineThresholds(id, thresholds);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 11:
               try {
                  int id = in.read_ulong();
                  // Reads the enum that setDpskVal applies to one interface. getDpskVal in case 43
                  // returns the same enum type, and cases 39 and 40 handle the equipment-wide
                  // default.
                  eDwdmDpsk val = eDwdmDpskHelper.read(in);
                  out = rh.createReply();
                  this.setDpskVal(id, val);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 12:
               try {
                  eEqType eqType = eEqTypeHelper.read(in);
                  eDwdmOverClock clock = eDwdmOverClockHelper.read(in);
                  out = rh.createReply();
                  // Only xUnsupportedOperation is caught here, so this setter never sends an
                  // xNoSuchEquipment reply, while the matching getter in case 30 can send one.
                  this.setDefaultOverclock(eqType, clock);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               }
               break;
            case 13:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // The payload type goes back as an ePayloadType enum. getDataRate in case 63
                  // answers with a separate eDataRate enum for the same kind of id.
                  ePayloadTypeHelper.write(out, this.getPayloadType(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 14:
               try {
                  eEqType eqType = eEqTypeHelper.read(in);
                  eReach reach = eReachHelper.read(in);
                  eDwdmFecMode fecMode = eDwdmFecModeHelper.read(in);
                  eTrunkOpticsVariant trunkOpticsVariant = eTrunkOpticsVariantHelper.read(in);
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  out = rh.createReply();
                  // The five arguments match the first five of case 6. The reply carries the
                  // stored sLaserThresholds for that combination.
                  sLaserThresholdsHelper.write(out, this.getDefaultTrunkOpticsThresholds(eqType, reach, fecMode, trunkOpticsVariant, it));
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 15:
               try {
                  int id = in.read_ulong();
                  // Same holder pattern as case 5: the list exists only after getBulkOpticsStats
                  // fills it.
                  sBulkOpticsPmStatsListHolder sBulkOpticsPmStats = new sBulkOpticsPmStatsListHolder();
                  out = rh.createReply();
                  this.getBulkOpticsStats(id, sBulkOpticsPmStats);
                  // Marshalled after the call returns. An xInternalCommError raised during the
                  // call is still caught below, and this write never happens.
                  sBulkOpticsPmStatsListHelper.write(out, sBulkOpticsPmStats.value);
               } catch (xInternalCommError ex) {
                  out = rh.createExceptionReply();
                  xInternalCommErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 16:
               try {
                  int id = in.read_ulong();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  short tId = in.read_short();
                  out = rh.createReply();
                  // tId is read as a signed short after the interval, matching the argument order
                  // used by getLineStats and getOpticsStats.
                  s8B10BPmStatsHelper.write(out, this.get8B10BStats(id, it, tId));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xInternalCommError ex) {
                  out = rh.createExceptionReply();
                  xInternalCommErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 17:
               try {
                  int id = in.read_ulong();
                  // The loopback enum comes from the If package. getLoopback in case 69 returns
                  // the same type, so a value set here can be read back unchanged.
                  eLoopback val = eLoopbackHelper.read(in);
                  out = rh.createReply();
                  this.setLoopback(id, val);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xDetailedConfigError ex) {
                  out = rh.createExceptionReply();
                  // As in case 3, this setter reports xDetailedConfigError rather than
                  // xConfigError.
                  xDetailedConfigErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 18:
               try {
                  int id = in.read_ulong();
                  // The same path monitoring enum is used per interface here and per equipment
                  // type in cases 2 and 31.
                  eDwdmPathMonitoring pm = eDwdmPathMonitoringHelper.read(in);
                  out = rh.createReply();
                  this.setPathMonitoring(id, pm);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 19:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // The count goes out as a signed 32-bit CORBA long, matching the int the
                  // implementation returns.
                  out.write_long(this.getOpticsPmValidIntervals(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xInternalCommError ex) {
                  out = rh.createExceptionReply();
                  xInternalCommErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 20:
               try {
                  eEqType eqType = eEqTypeHelper.read(in);
                  out = rh.createReply();
                  // Returns the default termination mode for an equipment type.
                  // setDefaultDwdmConfigData in case 58 stores it together with the AIS squelch
                  // mode.
                  eTermModeHelper.write(out, this.getDefaultTermMode(eqType));
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 21:
               try {
                  int id = in.read_ulong();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  // uid is read with read_long, the signed reader, while id uses read_ulong. Both
                  // give a Java int, but a negative uid is a genuine negative value on the wire.
                  int uid = in.read_long();
                  out = rh.createReply();
                  // Clears only the register selected by uid for the given interval, unlike
                  // clearOpticsStats in case 54, which takes no register.
                  this.clearOpticsStatsByRegister(id, it, uid);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xInternalCommError ex) {
                  out = rh.createExceptionReply();
                  xInternalCommErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 22:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // A single CORBA octet. Java bytes are signed, so a label of 255 on the wire
                  // corresponds to -1 here; the bit pattern is the same.
                  out.write_octet(this.getCurrentPayloadLabel(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 23:
               try {
                  int id = in.read_ulong();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  out = rh.createReply();
                  // Returns the threshold-crossing thresholds for one interface and interval.
                  // setOpticsTCAThresholds in case 27 stores them with the arguments in a
                  // different order.
                  sLaserThresholdsHelper.write(out, this.getOpticsTCAThresholds(id, it));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 24:
               try {
                  int id = in.read_ulong();
                  // The AIS squelch mode for one interface. getAisSquelchMode in case 72 reads it
                  // back, and case 66 covers the equipment default.
                  eAisSquelchMode mode = eAisSquelchModeHelper.read(in);
                  out = rh.createReply();
                  this.setAisSquelchMode(id, mode);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 25:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // Returns the per-interface path monitoring mode set through case 18.
                  eDwdmPathMonitoringHelper.write(out, this.getPathMonitoring(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 26:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // The MAC address struct is marshalled with the Common package helper, the same
                  // type setMacAddress reads in case 35.
                  sEtherMacAddrHelper.write(out, this.getMacAddress(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 27:
               try {
                  int id = in.read_ulong();
                  // The thresholds come before the interval here, the reverse of
                  // getOpticsTCAThresholds in case 23. Each branch follows its own operation's
                  // parameter list, so the two orders must not be unified.
                  sLaserThresholds thr = sLaserThresholdsHelper.read(in);
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  out = rh.createReply();
                  this.setOpticsTCAThresholds(id, thr, it);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 28:
               try {
                  eEqType cardType = eEqTypeHelper.read(in);
                  eEqType subType = eEqTypeHelper.read(in);
                  eDwdmLineType lineType = eDwdmLineTypeHelper.read(in);
                  boolean allBundles = in.read_boolean();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  out = rh.createReply();
                  // The reply uses the SonetMedia section threshold struct for a card, subtype and
                  // line-type combination. setDefaultSectionPmThresholdsByLineType in case 74
                  // stores the same struct.
                  sSectionThresholdsHelper.write(out, this.getDefaultSectionPmThresholdsByLineType(cardType, subType, lineType, allBundles, it));
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 29:
               try {
                  int id = in.read_ulong();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  short tId = in.read_short();
                  out = rh.createReply();
                  // Same three arguments as get8B10BStats in case 16, but this returns optics
                  // statistics and can also report xUnsupportedOperation.
                  sOpticsPmStatsHelper.write(out, this.getOpticsStats(id, it, tId));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xInternalCommError ex) {
                  out = rh.createExceptionReply();
                  xInternalCommErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 30:
               try {
                  eEqType eqType = eEqTypeHelper.read(in);
                  out = rh.createReply();
                  // Returns the equipment default overclock that setDefaultOverclock in case 12
                  // stores.
                  eDwdmOverClockHelper.write(out, this.getDefaultOverclock(eqType));
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 31:
               try {
                  eEqType eqType = eEqTypeHelper.read(in);
                  eDwdmPathMonitoring pm = eDwdmPathMonitoringHelper.read(in);
                  out = rh.createReply();
                  // Like case 12, this setter catches only xUnsupportedOperation.
                  this.setDefaultPathMonitoringMode(eqType, pm);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               }
               break;
            case 32:
               try {
                  int id = in.read_ulong();
                  // The card-level configuration struct. getDwdmCardConfig in case 48 returns the
                  // same type, and the declared failure is xDetailedConfigError, as in case 3.
                  sDwdmCardConfig cfg = sDwdmCardConfigHelper.read(in);
                  out = rh.createReply();
                  this.setDwdmCardConfig(id, cfg);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xDetailedConfigError ex) {
                  out = rh.createExceptionReply();
                  xDetailedConfigErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 33:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // Per-interface overclocking, set through setOverclocking in case 67. It uses
                  // the same enum as the equipment default in case 30.
                  eDwdmOverClockHelper.write(out, this.getOverclocking(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 34:
               try {
                  eEqType cardType = eEqTypeHelper.read(in);
                  eEqType subType = eEqTypeHelper.read(in);
                  eDataRate payloadType = eDataRateHelper.read(in);
                  boolean allBundles = in.read_boolean();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  out = rh.createReply();
                  // Keyed by payload data rate instead of line type. Otherwise it has the same
                  // shape as getDefaultLinePmThresholdsByLineType in case 61 and returns the
                  // SonetMedia struct.
                  sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.write(out, this.getDefaultLinePmThresholdsByPayloadDataType(cardType, subType, payloadType, allBundles, it));
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 35:
               try {
                  int id = in.read_ulong();
                  // The address is decoded into a Common sEtherMacAddr before the call. A value
                  // that fails to unmarshal stops the request before setMacAddress runs.
                  sEtherMacAddr macAddr = sEtherMacAddrHelper.read(in);
                  out = rh.createReply();
                  this.setMacAddress(id, macAddr);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 36:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // Returns the line configuration struct that setDwdmLineConfig in case 3
                  // accepts.
                  sDwdmLineConfigHelper.write(out, this.getDwdmLineConfig(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            // This branch has no try block, so no user exception is turned into an exception reply
            // here. Anything the implementation throws leaves _invoke and is handled by the ORB.
            // Cases 38, 41 and 46 behave the same way.
            case 37: {
               // The braces give slot its own scope. The value is read as an unsigned long, so the
               // same sign caveat as the ids applies.
               int slot = in.read_ulong();
               out = rh.createReply();
               sClientLineAttributesListHelper.write(out, this.getLineInterfacesOnSlot(slot));
               break;
            }
            case 38: {
               int slot = in.read_ulong();
               out = rh.createReply();
               // Same shape as case 37, but it returns the GFP attribute list for the slot.
               sGFPAttributesListHelper.write(out, this.getGFPInterfacesOnSlot(slot));
               break;
            }
            case 39:
               try {
                  eEqType eqType = eEqTypeHelper.read(in);
                  out = rh.createReply();
                  // Returns the default DPSK setting for an equipment type. setDefaultDPSK in case
                  // 40 stores it, and cases 11 and 43 handle the per-interface value.
                  eDwdmDpskHelper.write(out, this.getDefaultDPSK(eqType));
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 40:
               try {
                  eEqType eqType = eEqTypeHelper.read(in);
                  eDwdmDpsk dpsk = eDwdmDpskHelper.read(in);
                  out = rh.createReply();
                  // Only xUnsupportedOperation is declared for this setter, so an unknown
                  // equipment type cannot produce xNoSuchEquipment from this branch.
                  this.setDefaultDPSK(eqType, dpsk);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               }
               break;
            case 41: {
               int slot = in.read_ulong();
               out = rh.createReply();
               // Another slot query without a try block: the OTU2 attribute list is written
               // directly, with nothing caught.
               sOTU2AttributesListHelper.write(out, this.getOTU2InterfacesOnSlot(slot));
               break;
            }
            case 42:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // Per-interface ODU transparency. The equipment default is read in case 70 and
                  // written in case 44.
                  eDwdmOduTransparencyHelper.write(out, this.getODUTransparency(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 43:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  eDwdmDpskHelper.write(out, this.getDpskVal(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 44:
               try {
                  eEqType eqType = eEqTypeHelper.read(in);
                  eDwdmOduTransparency odu = eDwdmOduTransparencyHelper.read(in);
                  out = rh.createReply();
                  // Like the other default setters in cases 12, 31 and 40, this one catches only
                  // xUnsupportedOperation.
                  this.setDefaultODUTransparency(eqType, odu);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               }
               break;
            case 45:
               try {
                  int id = in.read_ulong();
                  // The dispersion value is a signed 16-bit short. getDispersionVal in case 55
                  // writes it back with write_short, so the range is -32768 to 32767.
                  short val = in.read_short();
                  out = rh.createReply();
                  this.setDispersionVal(id, val);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 46: {
               int slot = in.read_ulong();
               out = rh.createReply();
               // The pass-through attribute list for the slot, again with no exception handling in
               // this branch.
               sPassThruAttributesListHelper.write(out, this.getPassThruInterfacesOnSlot(slot));
               break;
            }
            case 47:
               try {
                  eEqType cardType = eEqTypeHelper.read(in);
                  eEqType subType = eEqTypeHelper.read(in);
                  eDataRate payloadType = eDataRateHelper.read(in);
                  boolean allBundles = in.read_boolean();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  // Fully qualified, so this is the SonetMedia line threshold struct, the type
                  // that getDefaultLinePmThresholdsByPayloadDataType in case 34 returns.
                  sellatix.cms.idl.SonetMedia.sLineThresholds th = sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.read(in);
                  out = rh.createReply();
                  this.setDefaultLinePmThresholdsByPayloadDataType(cardType, subType, payloadType, allBundles, it, th);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 48:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // Returns the card configuration struct that setDwdmCardConfig in case 32
                  // accepts.
                  sDwdmCardConfigHelper.write(out, this.getDwdmCardConfig(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 49:
               try {
                  eEqType cardType = eEqTypeHelper.read(in);
                  eEqType subType = eEqTypeHelper.read(in);
                  eDataRate payloadType = eDataRateHelper.read(in);
                  boolean allBundles = in.read_boolean();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  out = rh.createReply();
                  // The section threshold counterpart of case 34. It takes the same five arguments
                  // and returns the SonetMedia section struct.
                  sSectionThresholdsHelper.write(out, this.getDefaultSectionPmThresholdsByPayloadDataType(cardType, subType, payloadType, allBundles, it));
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 50:
               try {
                  eEqType cardType = eEqTypeHelper.read(in);
                  eEqType subType = eEqTypeHelper.read(in);
                  eDataRate payloadType = eDataRateHelper.read(in);
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  out = rh.createReply();
                  // This default has no bundle flag: only card type, subtype, data rate and
                  // interval are read. setDefault8B10BPmThresholds in case 57 matches these four
                  // and adds the struct.
                  s8B10BPmThresholdsHelper.write(out, this.getDefault8B10BPmThresholds(cardType, subType, payloadType, it));
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 51:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // A plain boolean reply. On the wire it is a single octet holding 0 or 1.
                  out.write_boolean(this.isOTNConfigurable(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 52:
               try {
                  int id = in.read_ulong();
                  boolean allBundles = in.read_boolean();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  out = rh.createReply();
                  // Takes the same bundle flag and interval as getLineStats but no tId, so it
                  // clears the interval for the interface instead of selecting one entry.
                  this.clearLineStats(id, allBundles, it);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xInternalCommError ex) {
                  out = rh.createExceptionReply();
                  xInternalCommErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 53:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // Returns the line type enum. The default-threshold branches in cases 4, 28, 61
                  // and 74 also take this enum as a key.
                  eDwdmLineTypeHelper.write(out, this.getLineType(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 54:
               try {
                  int id = in.read_ulong();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  out = rh.createReply();
                  // Clears the optics counters for one interval. clearOpticsStatsByRegister in
                  // case 21 adds a register id to narrow the clear.
                  this.clearOpticsStats(id, it);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xInternalCommError ex) {
                  out = rh.createExceptionReply();
                  xInternalCommErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 55:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // Sends the short that setDispersionVal in case 45 stored.
                  out.write_short(this.getDispersionVal(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 56:
               try {
                  int id = in.read_ulong();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  out = rh.createReply();
                  // Clears the 8B10B counters for one interval. clear8B10BStatsByRegister in case
                  // 62 narrows the clear to one register.
                  this.clear8B10BStats(id, it);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xInternalCommError ex) {
                  out = rh.createExceptionReply();
                  xInternalCommErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 57:
               try {
                  eEqType cardType = eEqTypeHelper.read(in);
                  eEqType subType = eEqTypeHelper.read(in);
                  eDataRate payloadType = eDataRateHelper.read(in);
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  // The threshold struct is read last, after the four key values, matching
                  // getDefault8B10BPmThresholds in case 50.
                  s8B10BPmThresholds th = s8B10BPmThresholdsHelper.read(in);
                  out = rh.createReply();
                  this.setDefault8B10BPmThresholds(cardType, subType, payloadType, it, th);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 58:
               try {
                  eEqType eqType = eEqTypeHelper.read(in);
                  eTermMode termMode = eTermModeHelper.read(in);
                  eAisSquelchMode aisSquelchMode = eAisSquelchModeHelper.read(in);
                  out = rh.createReply();
                  // One call sets two equipment defaults at once. The same values can be read
                  // separately through getDefaultTermMode in case 20 and getDefaultAisSquelchMode
                  // in case 66.
                  this.setDefaultDwdmConfigData(eqType, termMode, aisSquelchMode);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 59:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // Returns the alarm thresholds that setOpticsAlmThresholds in case 9 stores.
                  // xUnsupportedOperation is also possible here.
                  sLaserThresholdsHelper.write(out, this.getOpticsAlmThresholds(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 60:
               try {
                  eEqType cardType = eEqTypeHelper.read(in);
                  eEqType subType = eEqTypeHelper.read(in);
                  eDataRate payloadType = eDataRateHelper.read(in);
                  boolean allBundles = in.read_boolean();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  // Read last, after the five key values. The unqualified name resolves through
                  // the import to the SonetMedia section struct.
                  sSectionThresholds th = sSectionThresholdsHelper.read(in);
                  out = rh.createReply();
                  this.setDefaultSectionPmThresholdsByPayloadDataType(cardType, subType, payloadType, allBundles, it, th);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 61:
               try {
                  eEqType cardType = eEqTypeHelper.read(in);
                  eEqType subType = eEqTypeHelper.read(in);
                  eDwdmLineType lineType = eDwdmLineTypeHelper.read(in);
                  boolean allBundles = in.read_boolean();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  out = rh.createReply();
                  // The line-type keyed getter matching case 4. It uses the same five keys and the
                  // SonetMedia line threshold struct.
                  sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.write(out, this.getDefaultLinePmThresholdsByLineType(cardType, subType, lineType, allBundles, it));
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 62:
               try {
                  int id = in.read_ulong();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  // Signed read, as in case 21. The register id and the interval together select
                  // what to clear.
                  int uid = in.read_long();
                  out = rh.createReply();
                  this.clear8B10BStatsByRegister(id, it, uid);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xInternalCommError ex) {
                  out = rh.createExceptionReply();
                  xInternalCommErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 63:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // Returns the data rate enum. The payload-keyed defaults in cases 34, 47, 49,
                  // 50, 57 and 60 take the same enum as a key.
                  eDataRateHelper.write(out, this.getDataRate(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 64:
               try {
                  eEqType cardType = eEqTypeHelper.read(in);
                  eEqType subType = eEqTypeHelper.read(in);
                  eReach reach = eReachHelper.read(in);
                  // Client optics defaults take a subtype, unlike the trunk optics branches in
                  // cases 6 and 14, and a client variant instead of a trunk variant.
                  eClientOpticsVariant clientOpticsVariant = eClientOpticsVariantHelper.read(in);
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  sLaserThresholds laserThresholds = sLaserThresholdsHelper.read(in);
                  out = rh.createReply();
                  this.setDefaultClientOpticsThresholds(cardType, subType, reach, clientOpticsVariant, it, laserThresholds);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 65:
               try {
                  int id = in.read_ulong();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  out = rh.createReply();
                  // Returns the per-interface 8B10B thresholds for an interval. set8B10BThresholds
                  // in case 68 stores them.
                  s8B10BPmThresholdsHelper.write(out, this.get8B10BThresholds(id, it));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 66:
               try {
                  eEqType eqType = eEqTypeHelper.read(in);
                  out = rh.createReply();
                  // The equipment-default AIS squelch mode, which setDefaultDwdmConfigData in case
                  // 58 also writes.
                  eAisSquelchModeHelper.write(out, this.getDefaultAisSquelchMode(eqType));
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 67:
               try {
                  int id = in.read_ulong();
                  eDwdmOverClock clock = eDwdmOverClockHelper.read(in);
                  out = rh.createReply();
                  // Per-interface overclocking. A rejected value is reported as xConfigError.
                  this.setOverclocking(id, clock);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 68:
               try {
                  int id = in.read_ulong();
                  // The thresholds are read before the interval, the same order as
                  // setOpticsTCAThresholds in case 27 and the reverse of get8B10BThresholds in
                  // case 65.
                  s8B10BPmThresholds st = s8B10BPmThresholdsHelper.read(in);
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  out = rh.createReply();
                  this.set8B10BThresholds(id, st, it);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 69:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // Returns the If package loopback enum that setLoopback in case 17 applies.
                  eLoopbackHelper.write(out, this.getLoopback(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 70:
               try {
                  eEqType eqType = eEqTypeHelper.read(in);
                  out = rh.createReply();
                  // The equipment default that setDefaultODUTransparency in case 44 stores.
                  eDwdmOduTransparencyHelper.write(out, this.getDefaultODUTransparency(eqType));
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 71:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // Returns the per-interface termination mode set through case 0.
                  eTermModeHelper.write(out, this.getTermMode(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 72:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // Returns the per-interface AIS squelch mode set through case 24.
                  eAisSquelchModeHelper.write(out, this.getAisSquelchMode(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 73:
               try {
                  int id = in.read_ulong();
                  // Same holder pattern as cases 5 and 15: the 8B10B list is filled by the call
                  // and marshalled afterwards.
                  sBulk8B10BPmStatsListHolder sBulk8B10BPmStats = new sBulk8B10BPmStatsListHolder();
                  out = rh.createReply();
                  this.getBulk8B10BStats(id, sBulk8B10BPmStats);
                  sBulk8B10BPmStatsListHelper.write(out, sBulk8B10BPmStats.value);
               } catch (xInternalCommError ex) {
                  out = rh.createExceptionReply();
                  xInternalCommErrorHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
               break;
            case 74:
               try {
                  eEqType cardType = eEqTypeHelper.read(in);
                  eEqType subType = eEqTypeHelper.read(in);
                  eDwdmLineType lineType = eDwdmLineTypeHelper.read(in);
                  boolean allBundles = in.read_boolean();
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  // The SonetMedia section struct for a line-type combination.
                  // getDefaultSectionPmThresholdsByLineType in case 28 returns it.
                  sSectionThresholds th = sSectionThresholdsHelper.read(in);
                  out = rh.createReply();
                  this.setDefaultSectionPmThresholdsByLineType(cardType, subType, lineType, allBundles, it, th);
               } catch (xConfigError ex) {
                  out = rh.createExceptionReply();
                  xConfigErrorHelper.write(out, ex);
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 75:
               try {
                  eEqType cardType = eEqTypeHelper.read(in);
                  eEqType subType = eEqTypeHelper.read(in);
                  eReach reach = eReachHelper.read(in);
                  eClientOpticsVariant clientOpticsVariant = eClientOpticsVariantHelper.read(in);
                  eIntervalType it = eIntervalTypeHelper.read(in);
                  out = rh.createReply();
                  // Returns the client optics defaults for the same five keys that case 64 uses
                  // when storing them.
                  sLaserThresholdsHelper.write(out, this.getDefaultClientOpticsThresholds(cardType, subType, reach, clientOpticsVariant, it));
               } catch (xUnsupportedOperation ex) {
                  out = rh.createExceptionReply();
                  xUnsupportedOperationHelper.write(out, ex);
               } catch (xNoSuchEquipment ex) {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out, ex);
               }
               break;
            case 76:
               try {
                  int id = in.read_ulong();
                  out = rh.createReply();
                  // The last case has no break because control leaves the switch right after it.
                  // Its label, 76, is the highest index in the table.
                  out.write_boolean(this.isClient(id));
               } catch (xWrongInterfaceType ex) {
                  out = rh.createExceptionReply();
                  xWrongInterfaceTypeHelper.write(out, ex);
               } catch (xNoSuchInterface ex) {
                  out = rh.createExceptionReply();
                  xNoSuchInterfaceHelper.write(out, ex);
               }
         }

         // Holds either the normal reply or the exception reply built in the branch that ran.
         return out;
      }
   }

   /**
    * Both arguments are ignored. The same two ids are returned for every object this servant
    * incarnates.
    */
   public String[] _all_interfaces(POA poa, byte[] objectId) {
      return this.ids;
   }

   static {
      // Each label from 0 to 76 appears once, and no name is listed twice. A repeated name would
      // overwrite its earlier index and leave that case unreachable.
      m_opsHash.put("setTermMode", new Integer(0));
      m_opsHash.put("getLineStats", new Integer(1));
      m_opsHash.put("getDefaultPathMonitoringMode", new Integer(2));
      m_opsHash.put("setDwdmLineConfig", new Integer(3));
      m_opsHash.put("setDefaultLinePmThresholdsByLineType", new Integer(4));
      m_opsHash.put("getCardThresholds", new Integer(5));
      m_opsHash.put("setDefaultTrunkOpticsThresholds", new Integer(6));
      m_opsHash.put("getLineThresholds", new Integer(7));
      m_opsHash.put("getOpticsCurrentValues", new Integer(8));
      m_opsHash.put("setOpticsAlmThresholds", new Integer(9));
      m_opsHash.put("setLineThresholds", new Integer(10));
      m_opsHash.put("setDpskVal", new Integer(11));
      m_opsHash.put("setDefaultOverclock", new Integer(12));
      m_opsHash.put("getPayloadType", new Integer(13));
      m_opsHash.put("getDefaultTrunkOpticsThresholds", new Integer(14));
      m_opsHash.put("getBulkOpticsStats", new Integer(15));
      m_opsHash.put("get8B10BStats", new Integer(16));
      m_opsHash.put("setLoopback", new Integer(17));
      m_opsHash.put("setPathMonitoring", new Integer(18));
      m_opsHash.put("getOpticsPmValidIntervals", new Integer(19));
      m_opsHash.put("getDefaultTermMode", new Integer(20));
      m_opsHash.put("clearOpticsStatsByRegister", new Integer(21));
      m_opsHash.put("getCurrentPayloadLabel", new Integer(22));
      m_opsHash.put("getOpticsTCAThresholds", new Integer(23));
      m_opsHash.put("setAisSquelchMode", new Integer(24));
      m_opsHash.put("getPathMonitoring", new Integer(25));
      m_opsHash.put("getMacAddress", new Integer(26));
      m_opsHash.put("setOpticsTCAThresholds", new Integer(27));
      m_opsHash.put("getDefaultSectionPmThresholdsByLineType", new Integer(28));
      m_opsHash.put("getOpticsStats", new Integer(29));
      m_opsHash.put("getDefaultOverclock", new Integer(30));
      m_opsHash.put("setDefaultPathMonitoringMode", new Integer(31));
      m_opsHash.put("setDwdmCardConfig", new Integer(32));
      m_opsHash.put("getOverclocking", new Integer(33));
      m_opsHash.put("getDefaultLinePmThresholdsByPayloadDataType", new Integer(34));
      m_opsHash.put("setMacAddress", new Integer(35));
      m_opsHash.put("getDwdmLineConfig", new Integer(36));
      // These four slot queries, with indexes 37, 38, 41 and 46, are the branches in _invoke that
      // have no try block.
      m_opsHash.put("getLineInterfacesOnSlot", new Integer(37));
      m_opsHash.put("getGFPInterfacesOnSlot", new Integer(38));
      m_opsHash.put("getDefaultDPSK", new Integer(39));
      m_opsHash.put("setDefaultDPSK", new Integer(40));
      m_opsHash.put("getOTU2InterfacesOnSlot", new Integer(41));
      m_opsHash.put("getODUTransparency", new Integer(42));
      m_opsHash.put("getDpskVal", new Integer(43));
      m_opsHash.put("setDefaultODUTransparency", new Integer(44));
      m_opsHash.put("setDispersionVal", new Integer(45));
      m_opsHash.put("getPassThruInterfacesOnSlot", new Integer(46));
      m_opsHash.put("setDefaultLinePmThresholdsByPayloadDataType", new Integer(47));
      m_opsHash.put("getDwdmCardConfig", new Integer(48));
      m_opsHash.put("getDefaultSectionPmThresholdsByPayloadDataType", new Integer(49));
      m_opsHash.put("getDefault8B10BPmThresholds", new Integer(50));
      m_opsHash.put("isOTNConfigurable", new Integer(51));
      m_opsHash.put("clearLineStats", new Integer(52));
      m_opsHash.put("getLineType", new Integer(53));
      m_opsHash.put("clearOpticsStats", new Integer(54));
      m_opsHash.put("getDispersionVal", new Integer(55));
      m_opsHash.put("clear8B10BStats", new Integer(56));
      m_opsHash.put("setDefault8B10BPmThresholds", new Integer(57));
      m_opsHash.put("setDefaultDwdmConfigData", new Integer(58));
      m_opsHash.put("getOpticsAlmThresholds", new Integer(59));
      m_opsHash.put("setDefaultSectionPmThresholdsByPayloadDataType", new Integer(60));
      m_opsHash.put("getDefaultLinePmThresholdsByLineType", new Integer(61));
      m_opsHash.put("clear8B10BStatsByRegister", new Integer(62));
      m_opsHash.put("getDataRate", new Integer(63));
      m_opsHash.put("setDefaultClientOpticsThresholds", new Integer(64));
      m_opsHash.put("get8B10BThresholds", new Integer(65));
      m_opsHash.put("getDefaultAisSquelchMode", new Integer(66));
      m_opsHash.put("setOverclocking", new Integer(67));
      m_opsHash.put("set8B10BThresholds", new Integer(68));
      m_opsHash.put("getLoopback", new Integer(69));
      m_opsHash.put("getDefaultODUTransparency", new Integer(70));
      m_opsHash.put("getTermMode", new Integer(71));
      m_opsHash.put("getAisSquelchMode", new Integer(72));
      m_opsHash.put("getBulk8B10BStats", new Integer(73));
      m_opsHash.put("setDefaultSectionPmThresholdsByLineType", new Integer(74));
      m_opsHash.put("getDefaultClientOpticsThresholds", new Integer(75));
      // The final entry. Its index equals the last case label, so the table and the switch cover
      // the same 77 operations.
      m_opsHash.put("isClient", new Integer(76));
   }
}
