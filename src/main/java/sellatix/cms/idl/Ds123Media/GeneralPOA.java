/*
 * Server-side dispatch for the Ds123Media General interface. An incoming request names an
 * operation, and _invoke maps that name to a case number through the static _methods table. The
 * case reads the in-parameters from the request stream in declared order, calls the matching
 * GeneralOperations method implemented by a subclass, then writes the return value followed by any
 * out-parameters into a reply. Declared user exceptions thrown by the implementation become
 * exception replies instead. The table and the switch must agree number for number, and each
 * case's read order must match what the client sends.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/General:1.0
//

public abstract class GeneralPOA extends org.omg.PortableServer.Servant
 implements sellatix.cms.idl.Ds123Media.GeneralOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Map<String,Integer> _methods = new java.util.HashMap<String,Integer> ();
  /**
   * Fills the name-to-case table once, at class load. Keys are operation names exactly as they
   * arrive in requests, and each value must equal the case label in _invoke that handles that
   * name. The 88 entries run from 0 to 87 with no gaps. Adding an operation means adding both an
   * entry here and a case with the same number. A repeated key would replace the earlier number,
   * because HashMap.put overwrites.
   */
  static
  {
    _methods.put ("getInhibitBpLpbk", 0);
    _methods.put ("setDefaultInhibitBpLpbk", 1);
    _methods.put ("setDefaultE1SaBit", 2);
    _methods.put ("setDefaultDs1AisvEnabled", 3);
    _methods.put ("getStats", 4);
    _methods.put ("getDefaultConfigDualRate", 5);
    _methods.put ("setDefaultPmPathThresholds", 6);
    _methods.put ("setPmPathThresholds", 7);
    _methods.put ("setE1SaBit", 8);
    _methods.put ("getInterfacesOnSlot", 9);
    _methods.put ("setDefaultInhibitLpbk", 10);
    _methods.put ("setDefaultDeclareSfBerLevel", 11);
    _methods.put ("injectError", 12);
    _methods.put ("getDeclareSdBerLevel", 13);
    _methods.put ("getDefaultCbitRaiSource", 14);
    _methods.put ("setInhibitLpbk", 15);
    _methods.put ("getInfo", 16);
    _methods.put ("setDefaultDs1AisOnLofEnabled", 17);
    _methods.put ("setLoopback", 18);
    _methods.put ("setDs1RetimingEnabled", 19);
    _methods.put ("getSyncStatus", 20);
    _methods.put ("setNetworkPmPathThresholds", 21);
    _methods.put ("getPmCPBitThresholds", 22);
    _methods.put ("getDefaultPmCPBitThresholds", 23);
    _methods.put ("setPmCPBitThresholds", 24);
    _methods.put ("getDs1AisOnLofEnabled", 25);
    _methods.put ("getLineStatusLastChange", 26);
    _methods.put ("setDefaultDs1Mapping", 27);
    _methods.put ("getPmPathThresholds", 28);
    _methods.put ("setDefaultCbitRaiSource", 29);
    _methods.put ("getDefaultPmThresholds", 30);
    _methods.put ("clearStatsByRegister", 31);
    _methods.put ("getDefaultDs1RetimingEnabled", 32);
    _methods.put ("getDefaultDs1AisvEnabled", 33);
    _methods.put ("getDefaultInhibitLpbk", 34);
    _methods.put ("setDefaultDeclareSdBerLevel", 35);
    _methods.put ("setCbitRaiSource", 36);
    _methods.put ("setDefaultPmCPBitThresholds", 37);
    _methods.put ("changeElectricalPortType", 38);
    _methods.put ("setDs1AisOnLofEnabled", 39);
    _methods.put ("getDefaultDeclareSfBerLevel", 40);
    _methods.put ("getDefaultDs1Mapping", 41);
    _methods.put ("getNetworkPmPathThresholds", 42);
    _methods.put ("getSendCode", 43);
    _methods.put ("clearStats", 44);
    _methods.put ("setDs1AisvEnabled", 45);
    _methods.put ("getDefaultPmPathThresholdsDS3XM", 46);
    _methods.put ("clearBertErrorCount", 47);
    _methods.put ("setPmThresholds", 48);
    _methods.put ("getPmValidIntervals", 49);
    _methods.put ("getCbitRaiSource", 50);
    _methods.put ("clearNetworkPmPathStatsByRegister", 51);
    _methods.put ("getNetworkPmPathStats", 52);
    _methods.put ("changeConfig", 53);
    _methods.put ("getPmThresholds", 54);
    _methods.put ("setDefaultDs1RetimingEnabled", 55);
    _methods.put ("getDefaultPmPathThresholds", 56);
    _methods.put ("getConfig", 57);
    _methods.put ("changeDefaultConfig", 58);
    _methods.put ("setInhibitBpLpbk", 59);
    _methods.put ("getDefaultE1SaBit", 60);
    _methods.put ("getE1SaBit", 61);
    _methods.put ("getStatus", 62);
    _methods.put ("getDs1AisvEnabled", 63);
    _methods.put ("getDefaultDs1AisOnLofEnabled", 64);
    _methods.put ("getInhibitLpbk", 65);
    _methods.put ("setSendCode", 66);
    _methods.put ("get54016Stats", 67);
    _methods.put ("changeDefaultConfigDualRate", 68);
    _methods.put ("clearNetworkPmPathStats", 69);
    _methods.put ("getDeclareSfBerLevel", 70);
    _methods.put ("getBertConfig", 71);
    _methods.put ("getDs1RetimingEnabled", 72);
    _methods.put ("getDefaultConfig", 73);
    _methods.put ("setDefaultNetworkPmPathThresholds", 74);
    _methods.put ("setDs1Mapping", 75);
    _methods.put ("setDeclareSdBerLevel", 76);
    _methods.put ("getDs1Mapping", 77);
    _methods.put ("getDefaultDeclareSdBerLevel", 78);
    _methods.put ("getDefaultNetworkPmPathThresholds", 79);
    _methods.put ("setDefaultPmThresholds", 80);
    _methods.put ("setDeclareSfBerLevel", 81);
    _methods.put ("getReceivedFrameFormat", 82);
    _methods.put ("setBert", 83);
    _methods.put ("getLoopback", 84);
    _methods.put ("getMonErrors", 85);
    _methods.put ("setDefaultPmPathThresholdsDS3XM", 86);
    _methods.put ("getDefaultInhibitBpLpbk", 87);
  }

  /**
   * Called once per request with the operation name, the request stream positioned at the first
   * in-parameter, and a handler that creates the reply stream. Returns the stream holding either
   * the normal reply or an exception reply.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Stays null until a case creates a reply. Each case that finishes without an escaping
    // exception assigns it, either in its normal path or in a catch block.
    org.omg.CORBA.portable.OutputStream out = null;
    // Lookup is by exact, case-sensitive name: for example "getInfo" yields 16, while "getinfo"
    // finds nothing and is rejected below.
    java.lang.Integer __method = _methods.get($method);
    // Unknown names are rejected before any argument is read, with minor code 0 and
    // COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // In every case the reply is created only after the operation returns. If the operation throws
    // a declared exception, no normal reply has been started yet, so the catch block can create an
    // exception reply instead. Each ulong argument is read into a Java int, so a value above
    // 2147483647 arrives negative; for example 4294967295 becomes -1.
    switch (__method.intValue ())
    {
       // Request is one ulong; reply is one boolean. There is no try block because no user
       // exceptions are handled, so anything the implementation throws propagates out of _invoke
       // and no reply stream is created here.
       case 0:  // Ds123Media/General/getInhibitBpLpbk
       {
         int index = in.read_ulong ();
         boolean $result = false;
         $result = this.getInhibitBpLpbk (index);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Request is two eEqType values followed by a boolean, read in that order. A mismatch with
       // the client's order would make every later read misinterpret the bytes. The operation
       // returns void, so on success the reply is created and left empty.
       case 1:  // Ds123Media/General/setDefaultInhibitBpLpbk
       {
         try {
           sellatix.cms.idl.Equipment.eEqType Typ = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType subType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean inhibitBpLpbk = in.read_boolean ();
           this.setDefaultInhibitBpLpbk (Typ, subType, inhibitBpLpbk);
           // An empty normal reply marks success, since this operation has neither a result nor
           // out-parameters.
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           // The exception reply is created first and the exception body is then written into it
           // by its own helper. The client uses the exception's repository id to tell which of the
           // three declared exceptions arrived.
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is two eEqType values and an eSaBit. Only xConfigError and xUnsupportedOperation
       // are mapped here; unlike case 1, no xNoSuchEquipment catch is present. Any other exception
       // escapes _invoke.
       case 2:  // Ds123Media/General/setDefaultE1SaBit
       {
         try {
           sellatix.cms.idl.Equipment.eEqType Typ = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType subType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.eSaBit e1SaBit = sellatix.cms.idl.Ds123Media.eSaBitHelper.read (in);
           this.setDefaultE1SaBit (Typ, subType, e1SaBit);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         }
         break;
       }

       // Request is a from eEqType, a to eEqType, and an enabled flag. Only xUnsupportedOperation
       // is turned into an exception reply, and the success reply is empty. The argument layout
       // and handled exception match case 17.
       case 3:  // Ds123Media/General/setDefaultDs1AisvEnabled
       {
         try {
           sellatix.cms.idl.Equipment.eEqType fromEqType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType toEqType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean enabled = in.read_boolean ();
           this.setDefaultDs1AisvEnabled (fromEqType, toEqType, enabled);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         }
         break;
       }

       // Request order is a ulong index, the nearSide flag, an eIntervalType, a short period, and
       // an eStatsType. The statistics are returned through an out-parameter rather than a return
       // value, so the reply holds only that struct.
       case 4:  // Ds123Media/General/getStats
       {
         try {
           int index = in.read_ulong ();
           boolean nearSide = in.read_boolean ();
           sellatix.cms.idl.Common.eIntervalType intervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
           short intervalPeriod = in.read_short ();
           sellatix.cms.idl.Ds123Media.eStatsType statsType = sellatix.cms.idl.Ds123Media.eStatsTypeHelper.read (in);
           // The out-parameter starts as a fresh holder. Whatever the implementation leaves in its
           // value field is marshalled after the reply is created.
           sellatix.cms.idl.Ds123Media.sStatsHolder stats = new sellatix.cms.idl.Ds123Media.sStatsHolder ();
           this.getStats (index, nearSide, intervalType, intervalPeriod, statsType, stats);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.sStatsHelper.write (out, stats.value);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xInternalCommError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a from eEqType and a to eEqType. There are two out-parameters, each starting
       // as a fresh holder. After the call the reply carries config first and leftoverConfig
       // second, and a client must read them in that order. xUnsupportedOperation and
       // xNoSuchEquipment are mapped.
       case 5:  // Ds123Media/General/getDefaultConfigDualRate
       {
         try {
           sellatix.cms.idl.Equipment.eEqType fromEqType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType toEqType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sConfigHolder config = new sellatix.cms.idl.Ds123Media.sConfigHolder ();
           sellatix.cms.idl.Ds123Media.sConfigHolder leftoverConfig = new sellatix.cms.idl.Ds123Media.sConfigHolder ();
           this.getDefaultConfigDualRate (fromEqType, toEqType, config, leftoverConfig);
           out = $rh.createReply();
           // Both holder values are written after the single call, so the two configurations come
           // from the same invocation.
           sellatix.cms.idl.Ds123Media.sConfigHelper.write (out, config.value);
           sellatix.cms.idl.Ds123Media.sConfigHelper.write (out, leftoverConfig.value);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is from and to eEqType values, the thresholdTCA flag, an eThresholdType, and an
       // sThresholds struct decoded by its helper. The reply is empty on success. xConfigError,
       // xUnsupportedOperation and xNoSuchEquipment are mapped. Cases 37 and 80 read the same wire
       // layout.
       case 6:  // Ds123Media/General/setDefaultPmPathThresholds
       {
         try {
           sellatix.cms.idl.Equipment.eEqType fromEqType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType toEqType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean thresholdTCA = in.read_boolean ();
           sellatix.cms.idl.Ds123Media.eThresholdType sonetType = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholds thresholds = sellatix.cms.idl.Ds123Media.sThresholdsHelper.read (in);
           this.setDefaultPmPathThresholds (fromEqType, toEqType, thresholdTCA, sonetType, thresholds);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong index, the thresholdTCA flag, an eThresholdType, and an sThresholds
       // struct. The target is addressed by index rather than by two equipment types, so interface
       // errors are mapped instead of xNoSuchEquipment. Cases 24 and 48 read the same layout and
       // map the same four exceptions.
       case 7:  // Ds123Media/General/setPmPathThresholds
       {
         try {
           int index = in.read_ulong ();
           boolean thresholdTCA = in.read_boolean ();
           sellatix.cms.idl.Ds123Media.eThresholdType sonetType = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholds thresholds = sellatix.cms.idl.Ds123Media.sThresholdsHelper.read (in);
           this.setPmPathThresholds (index, thresholdTCA, sonetType, thresholds);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong index followed by an eSaBit. Four exceptions are mapped: xConfigError,
       // xWrongInterfaceType, xUnsupportedOperation and xNoSuchInterface. The reply is empty on
       // success.
       case 8:  // Ds123Media/General/setE1SaBit
       {
         try {
           int index = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.eSaBit e1SaBit = sellatix.cms.idl.Ds123Media.eSaBitHelper.read (in);
           this.setE1SaBit (index, e1SaBit);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is one ulong slot. The result is an array of sDs123Attributes, written by the
       // list helper as a sequence. There is no try block, so nothing the implementation throws is
       // converted to an exception reply here.
       case 9:  // Ds123Media/General/getInterfacesOnSlot
       {
         int slot = in.read_ulong ();
         sellatix.cms.idl.Ds123Media.sDs123Attributes $result[] = null;
         $result = this.getInterfacesOnSlot (slot);
         out = $rh.createReply();
         // The whole array goes into the reply in one helper call; an empty array is a valid
         // result here.
         sellatix.cms.idl.Ds123Media.sDs123AttributesListHelper.write (out, $result);
         break;
       }

       // Request is two eEqType values named type1 and type2, then a boolean. It has the same wire
       // layout and the same three handled exceptions as case 1: xConfigError,
       // xUnsupportedOperation and xNoSuchEquipment.
       case 10:  // Ds123Media/General/setDefaultInhibitLpbk
       {
         try {
           sellatix.cms.idl.Equipment.eEqType type1 = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType type2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean enabled = in.read_boolean ();
           this.setDefaultInhibitLpbk (type1, type2, enabled);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is two eEqType values then a short BER level, read with read_short, so the level
       // is limited to -32768 through 32767. The reply is empty on success. It has the same layout
       // and handled exceptions as case 35.
       case 11:  // Ds123Media/General/setDefaultDeclareSfBerLevel
       {
         try {
           sellatix.cms.idl.Equipment.eEqType type1 = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType type2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           short berLevel = in.read_short ();
           this.setDefaultDeclareSfBerLevel (type1, type2, berLevel);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong interfaceId and an eErrorRate value. xWrongInterfaceType,
       // xUnsupportedOperation, xProvisionError and xNoSuchInterface become exception replies.
       // Nothing is returned on success.
       case 12:  // Ds123Media/General/injectError
       {
         try {
           int interfaceId = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.eErrorRate er = sellatix.cms.idl.Ds123Media.eErrorRateHelper.read (in);
           this.injectError (interfaceId, er);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is one ulong; the result is a short written with write_short. The zero it starts
       // with is overwritten by the call before the reply is written, so the zero never reaches
       // the client. Only the two interface exceptions are mapped. Case 70 has the same layout.
       case 13:  // Ds123Media/General/getDeclareSdBerLevel
       {
         try {
           int interfaceId = in.read_ulong ();
           short $result = (short)0;
           $result = this.getDeclareSdBerLevel (interfaceId);
           out = $rh.createReply();
           out.write_short ($result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is two eEqType values. The result is an eRaiSource enum value, marshalled by its
       // helper as the whole reply body. xUnsupportedOperation and xNoSuchEquipment are mapped.
       case 14:  // Ds123Media/General/getDefaultCbitRaiSource
       {
         try {
           sellatix.cms.idl.Equipment.eEqType type1 = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType type2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.eRaiSource $result = null;
           $result = this.getDefaultCbitRaiSource (type1, type2);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.eRaiSourceHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong interfaceId and a boolean. Only xUnsupportedOperation and
       // xProvisionError are mapped. The interface-lookup exceptions that most index-based cases
       // handle are not caught here, so they are not turned into exception replies.
       case 15:  // Ds123Media/General/setInhibitLpbk
       {
         try {
           int interfaceId = in.read_ulong ();
           boolean enabled = in.read_boolean ();
           this.setInhibitLpbk (interfaceId, enabled);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         }
         break;
       }

       // Request is one ulong. The sInfo struct result is written by sInfoHelper.
       // xWrongInterfaceType and xNoSuchInterface are the only exceptions mapped.
       case 16:  // Ds123Media/General/getInfo
       {
         try {
           int interfaceId = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.sInfo $result = null;
           $result = this.getInfo (interfaceId);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.sInfoHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is two eEqType values and an enabled flag. Only xUnsupportedOperation becomes an
       // exception reply; the success reply is empty.
       case 17:  // Ds123Media/General/setDefaultDs1AisOnLofEnabled
       {
         try {
           sellatix.cms.idl.Equipment.eEqType type1 = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType type2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean enabled = in.read_boolean ();
           this.setDefaultDs1AisOnLofEnabled (type1, type2, enabled);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong interfaceId and an eLoopback value. Five exceptions are mapped: the
       // interface errors, xUnsupportedOperation, xInvalidState, and xBusy from the Ds123Media
       // module. The reply is empty on success.
       case 18:  // Ds123Media/General/setLoopback
       {
         try {
           int interfaceId = in.read_ulong ();
           sellatix.cms.idl.If.eLoopback loopback = sellatix.cms.idl.If.eLoopbackHelper.read (in);
           this.setLoopback (interfaceId, loopback);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xInvalidState $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xInvalidStateHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Ds123Media.xBusy $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Ds123Media.xBusyHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong interfaceId and a boolean. Five exceptions are mapped: xConfigError,
       // xWrongInterfaceType, xUnsupportedOperation, the Ds123Media xBusy, and xNoSuchInterface.
       case 19:  // Ds123Media/General/setDs1RetimingEnabled
       {
         try {
           int interfaceId = in.read_ulong ();
           boolean enabled = in.read_boolean ();
           this.setDs1RetimingEnabled (interfaceId, enabled);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Ds123Media.xBusy $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Ds123Media.xBusyHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong serviceId; the reply is a single boolean. Four exceptions are mapped,
       // among them xProvisionError from the OnsError module, alongside the interface and
       // unsupported-operation errors.
       case 20:  // Ds123Media/General/getSyncStatus
       {
         try {
           int serviceId = in.read_ulong ();
           boolean $result = false;
           $result = this.getSyncStatus (serviceId);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong serviceId, an eThresholdType, and an sNetworkPmPathThresholds struct
       // decoded by its helper. The reply is empty on success. Four exceptions are mapped,
       // including xConfigError.
       case 21:  // Ds123Media/General/setNetworkPmPathThresholds
       {
         try {
           int serviceId = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.eThresholdType type = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds thresh = sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholdsHelper.read (in);
           this.setNetworkPmPathThresholds (serviceId, type, thresh);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong eqId, the outArg flag, and an eThresholdType. The thresholds come back
       // through an out-parameter holder and form the whole reply. Only the two interface
       // exceptions are mapped. Cases 28 and 54 have the same layout.
       case 22:  // Ds123Media/General/getPmCPBitThresholds
       {
         try {
           int eqId = in.read_ulong ();
           boolean outArg = in.read_boolean ();
           sellatix.cms.idl.Ds123Media.eThresholdType type = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholdsHolder thresh = new sellatix.cms.idl.Ds123Media.sThresholdsHolder ();
           this.getPmCPBitThresholds (eqId, outArg, type, thresh);
           out = $rh.createReply();
           // The holder's value, not a return value, is what gets marshalled, because the
           // operation delivers its result through the out-parameter.
           sellatix.cms.idl.Ds123Media.sThresholdsHelper.write (out, thresh.value);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is eqTypeGrad and eqTypeLine, the fe flag, and a threshold type. Unlike case 22,
       // the thresholds come back as the return value, so they are written from $result. Cases 30
       // and 56 share this layout.
       case 23:  // Ds123Media/General/getDefaultPmCPBitThresholds
       {
         try {
           sellatix.cms.idl.Equipment.eEqType eqTypeGrad = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType eqTypeLine = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean fe = in.read_boolean ();
           sellatix.cms.idl.Ds123Media.eThresholdType type = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholds $result = null;
           $result = this.getDefaultPmCPBitThresholds (eqTypeGrad, eqTypeLine, fe, type);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.sThresholdsHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong index, the outArg flag, a threshold type, and an sThresholds struct.
       // The request layout is case 22's plus the thresholds struct. It maps four exceptions,
       // xConfigError among them.
       case 24:  // Ds123Media/General/setPmCPBitThresholds
       {
         try {
           int index = in.read_ulong ();
           boolean outArg = in.read_boolean ();
           sellatix.cms.idl.Ds123Media.eThresholdType type = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholds thresh = sellatix.cms.idl.Ds123Media.sThresholdsHelper.read (in);
           this.setPmCPBitThresholds (index, outArg, type, thresh);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong serviceId; the reply is a boolean. xWrongInterfaceType,
       // xUnsupportedOperation and xNoSuchInterface are mapped. Cases 63 and 72 have the same
       // layout and the same exceptions.
       case 25:  // Ds123Media/General/getDs1AisOnLofEnabled
       {
         try {
           int serviceId = in.read_ulong ();
           boolean $result = false;
           $result = this.getDs1AisOnLofEnabled (serviceId);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // The argument is a 32-bit ulong, but the result is a Java long sent with write_longlong as
       // a 64-bit signed value. A client must therefore read eight bytes back, not four. Only the
       // two interface exceptions are mapped.
       case 26:  // Ds123Media/General/getLineStatusLastChange
       {
         try {
           int eplId = in.read_ulong ();
           long $result = (long)0;
           $result = this.getLineStatusLastChange (eplId);
           out = $rh.createReply();
           out.write_longlong ($result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is eqLineType and eqTrib eEqType values then an eDs1Mapping. Only xConfigError
       // and xUnsupportedOperation are mapped; xNoSuchEquipment is not caught here.
       case 27:  // Ds123Media/General/setDefaultDs1Mapping
       {
         try {
           sellatix.cms.idl.Equipment.eEqType eqLineType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType eqTrib = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.eDs1Mapping mapping = sellatix.cms.idl.Ds123Media.eDs1MappingHelper.read (in);
           this.setDefaultDs1Mapping (eqLineType, eqTrib, mapping);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong eqId, the outArg flag, and a threshold type. The thresholds come back
       // through the holder. Layout and exceptions are identical to case 22; only the operation
       // called differs.
       case 28:  // Ds123Media/General/getPmPathThresholds
       {
         try {
           int eqId = in.read_ulong ();
           boolean outArg = in.read_boolean ();
           sellatix.cms.idl.Ds123Media.eThresholdType type = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholdsHolder thresh = new sellatix.cms.idl.Ds123Media.sThresholdsHolder ();
           this.getPmPathThresholds (eqId, outArg, type, thresh);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.sThresholdsHelper.write (out, thresh.value);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is eqGrad and eqTrib eEqType values then an eRaiSource. The success reply is
       // empty. xConfigError, xUnsupportedOperation and xNoSuchEquipment are mapped.
       case 29:  // Ds123Media/General/setDefaultCbitRaiSource
       {
         try {
           sellatix.cms.idl.Equipment.eEqType eqGrad = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType eqTrib = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.eRaiSource rai = sellatix.cms.idl.Ds123Media.eRaiSourceHelper.read (in);
           this.setDefaultCbitRaiSource (eqGrad, eqTrib, rai);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is chan and fam eEqType values, the perDs1 flag, and a threshold type. The
       // sThresholds return value forms the reply. xUnsupportedOperation and xNoSuchEquipment are
       // mapped.
       case 30:  // Ds123Media/General/getDefaultPmThresholds
       {
         try {
           sellatix.cms.idl.Equipment.eEqType chan = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType fam = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean perDs1 = in.read_boolean ();
           sellatix.cms.idl.Ds123Media.eThresholdType type = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholds $result = null;
           $result = this.getDefaultPmThresholds (chan, fam, perDs1, type);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.sThresholdsHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request order is a ulong index, the portHistory flag, an eIntervalType, an
       // eTrafficDirection, and then line. line is read with read_long, so it is a signed 32-bit
       // value, unlike the unsigned index. Six exceptions are mapped, and the success reply is
       // empty.
       case 31:  // Ds123Media/General/clearStatsByRegister
       {
         try {
           int index = in.read_ulong ();
           boolean portHistory = in.read_boolean ();
           sellatix.cms.idl.Common.eIntervalType type = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
           sellatix.cms.idl.Common.eTrafficDirection trafDir = sellatix.cms.idl.Common.eTrafficDirectionHelper.read (in);
           // Signed read: a client value of -1 stays -1 here, whereas the same bits sent for the
           // ulong index would also arrive as -1 but mean 4294967295.
           int line = in.read_long ();
           this.clearStatsByRegister (index, portHistory, type, trafDir, line);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xInternalCommError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is chan and fam eEqType values; the reply is one boolean. xUnsupportedOperation
       // and xNoSuchEquipment are mapped. Cases 34 and 87 have the same layout and exceptions.
       case 32:  // Ds123Media/General/getDefaultDs1RetimingEnabled
       {
         try {
           sellatix.cms.idl.Equipment.eEqType chan = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType fam = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean $result = false;
           $result = this.getDefaultDs1RetimingEnabled (chan, fam);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is two eEqType values; the reply is a boolean. Only xUnsupportedOperation is
       // mapped here, whereas case 32, with the same layout, also maps xNoSuchEquipment.
       case 33:  // Ds123Media/General/getDefaultDs1AisvEnabled
       {
         try {
           sellatix.cms.idl.Equipment.eEqType chan = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType fam = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean $result = false;
           $result = this.getDefaultDs1AisvEnabled (chan, fam);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         }
         break;
       }

       // Same layout as case 32: two eEqType values in, one boolean out. xUnsupportedOperation and
       // xNoSuchEquipment are mapped.
       case 34:  // Ds123Media/General/getDefaultInhibitLpbk
       {
         try {
           sellatix.cms.idl.Equipment.eEqType chan = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType fam = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean $result = false;
           $result = this.getDefaultInhibitLpbk (chan, fam);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is chan and fam eEqType values then a short value. The reply is empty on success.
       // It has the same layout and exceptions as case 11.
       case 35:  // Ds123Media/General/setDefaultDeclareSdBerLevel
       {
         try {
           sellatix.cms.idl.Equipment.eEqType chan = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType fam = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           short value = in.read_short ();
           this.setDefaultDeclareSdBerLevel (chan, fam, value);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong index and an eRaiSource. The config error caught here is the
       // Ds123Media xConfigError, a different type from the If module one used by most cases, so
       // it is written with the Ds123Media helper. Case 53 maps the same four exceptions.
       case 36:  // Ds123Media/General/setCbitRaiSource
       {
         try {
           int index = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.eRaiSource raiSrc = sellatix.cms.idl.Ds123Media.eRaiSourceHelper.read (in);
           this.setCbitRaiSource (index, raiSrc);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Ds123Media.xConfigError $ex) {
           // Marshalled with the Ds123Media helper, so the client sees the Ds123Media exception's
           // repository id, not the If one.
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Ds123Media.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is chan and fam eEqType values, the is15min flag, a threshold type, and an
       // sThresholds struct. This is the same wire layout as cases 6 and 80. xConfigError,
       // xUnsupportedOperation and xNoSuchEquipment are mapped.
       case 37:  // Ds123Media/General/setDefaultPmCPBitThresholds
       {
         try {
           sellatix.cms.idl.Equipment.eEqType chan = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType fam = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean is15min = in.read_boolean ();
           sellatix.cms.idl.Ds123Media.eThresholdType type = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholds value = sellatix.cms.idl.Ds123Media.sThresholdsHelper.read (in);
           this.setDefaultPmCPBitThresholds (chan, fam, is15min, type, value);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong index and the new eEqType; the reply is a boolean. Only
       // xProvisionError is mapped, so any other user exception from the implementation escapes
       // _invoke.
       case 38:  // Ds123Media/General/changeElectricalPortType
       {
         try {
           int index = in.read_ulong ();
           sellatix.cms.idl.Equipment.eEqType newType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean $result = false;
           $result = this.changeElectricalPortType (index, newType);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong index and an enabled flag. The reply is empty on success.
       // xWrongInterfaceType, xUnsupportedOperation and xNoSuchInterface are mapped. Case 45 has
       // the same layout.
       case 39:  // Ds123Media/General/setDs1AisOnLofEnabled
       {
         try {
           int index = in.read_ulong ();
           boolean enabled = in.read_boolean ();
           this.setDs1AisOnLofEnabled (index, enabled);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is layer3Eq and layer2Eq eEqType values; the result is one short written with
       // write_short. xUnsupportedOperation and xNoSuchEquipment are mapped. Case 78 has the same
       // layout.
       case 40:  // Ds123Media/General/getDefaultDeclareSfBerLevel
       {
         try {
           sellatix.cms.idl.Equipment.eEqType layer3Eq = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType layer2Eq = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           short $result = (short)0;
           $result = this.getDefaultDeclareSfBerLevel (layer3Eq, layer2Eq);
           out = $rh.createReply();
           out.write_short ($result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is a from and a to eEqType; the reply is an eDs1Mapping value. Only
       // xUnsupportedOperation is mapped.
       case 41:  // Ds123Media/General/getDefaultDs1Mapping
       {
         try {
           sellatix.cms.idl.Equipment.eEqType fromEquipment = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType toEquipment = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.eDs1Mapping $result = null;
           $result = this.getDefaultDs1Mapping (fromEquipment, toEquipment);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.eDs1MappingHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong index and a threshold type. The result arrives through the
       // sNetworkPmPathThresholds holder and is the whole reply. The interface errors and
       // xUnsupportedOperation are mapped.
       case 42:  // Ds123Media/General/getNetworkPmPathThresholds
       {
         try {
           int index = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.eThresholdType pmThresholdType = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholdsHolder nwPmPathThresholds = new sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholdsHolder ();
           this.getNetworkPmPathThresholds (index, pmThresholdType, nwPmPathThresholds);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholdsHelper.write (out, nwPmPathThresholds.value);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is one ulong; the reply is an eSendCode value. Like cases 0, 9 and 65, this case
       // has no try block, so exceptions from the implementation are not turned into exception
       // replies here.
       case 43:  // Ds123Media/General/getSendCode
       {
         int index = in.read_ulong ();
         sellatix.cms.idl.Ds123Media.eSendCode $result = null;
         $result = this.getSendCode (index);
         out = $rh.createReply();
         sellatix.cms.idl.Ds123Media.eSendCodeHelper.write (out, $result);
         break;
       }

       // Request is a ulong index, the clearFuturePm flag, an interval type, and a traffic
       // direction. These are the same first four wire types as case 31, without its trailing
       // signed long. Six exceptions are mapped, and the success reply is empty.
       case 44:  // Ds123Media/General/clearStats
       {
         try {
           int index = in.read_ulong ();
           boolean clearFuturePm = in.read_boolean ();
           sellatix.cms.idl.Common.eIntervalType intervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
           sellatix.cms.idl.Common.eTrafficDirection trafficDirection = sellatix.cms.idl.Common.eTrafficDirectionHelper.read (in);
           this.clearStats (index, clearFuturePm, intervalType, trafficDirection);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xInternalCommError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong index and a boolean. The reply is empty on success.
       // xWrongInterfaceType, xUnsupportedOperation and xNoSuchInterface are mapped, as in case
       // 39.
       case 45:  // Ds123Media/General/setDs1AisvEnabled
       {
         try {
           int index = in.read_ulong ();
           boolean ds1AisvEnabled = in.read_boolean ();
           this.setDs1AisvEnabled (index, ds1AisvEnabled);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is layer3Eq and layer2Eq eEqType values, the isHighOrder flag, and a threshold
       // type. There are two out-parameters, each a fresh holder. The reply carries destination
       // first and source second. xUnsupportedOperation and xNoSuchEquipment are mapped.
       case 46:  // Ds123Media/General/getDefaultPmPathThresholdsDS3XM
       {
         try {
           sellatix.cms.idl.Equipment.eEqType layer3Eq = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType layer2Eq = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean isHighOrder = in.read_boolean ();
           sellatix.cms.idl.Ds123Media.eThresholdType pmThresholdType = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholdsHolder destination = new sellatix.cms.idl.Ds123Media.sThresholdsHolder ();
           sellatix.cms.idl.Ds123Media.sThresholdsHolder source = new sellatix.cms.idl.Ds123Media.sThresholdsHolder ();
           this.getDefaultPmPathThresholdsDS3XM (layer3Eq, layer2Eq, isHighOrder, pmThresholdType, destination, source);
           out = $rh.createReply();
           // Order matters: a client reading these two structs in reverse would swap destination
           // and source silently, since both have the same type.
           sellatix.cms.idl.Ds123Media.sThresholdsHelper.write (out, destination.value);
           sellatix.cms.idl.Ds123Media.sThresholdsHelper.write (out, source.value);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is only a ulong index, and the success reply is empty. Five exceptions are
       // mapped: xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xProvisionError
       // and xNoSuchInterface.
       case 47:  // Ds123Media/General/clearBertErrorCount
       {
         try {
           int index = in.read_ulong ();
           this.clearBertErrorCount (index);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xInternalCommError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong index, the nearEnd flag, a threshold type, and an sThresholds struct.
       // It has the same layout and four handled exceptions as case 7.
       case 48:  // Ds123Media/General/setPmThresholds
       {
         try {
           int index = in.read_ulong ();
           boolean nearEnd = in.read_boolean ();
           sellatix.cms.idl.Ds123Media.eThresholdType pmThresholdType = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholds pmThresholds = sellatix.cms.idl.Ds123Media.sThresholdsHelper.read (in);
           this.setPmThresholds (index, nearEnd, pmThresholdType, pmThresholds);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request order is a ulong slot, an interval type, and the rx flag; here the flag comes
       // last, not second. The int result is sent with write_long as a signed 32-bit value. Three
       // exceptions are mapped, including xInternalCommError.
       case 49:  // Ds123Media/General/getPmValidIntervals
       {
         try {
           int slot = in.read_ulong ();
           sellatix.cms.idl.Common.eIntervalType type = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
           boolean rx = in.read_boolean ();
           int $result = (int)0;
           $result = this.getPmValidIntervals (slot, type, rx);
           out = $rh.createReply();
           out.write_long ($result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xInternalCommError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is one ulong slot; the reply is an eRaiSource. xWrongInterfaceType,
       // xUnsupportedOperation and xNoSuchInterface are mapped.
       case 50:  // Ds123Media/General/getCbitRaiSource
       {
         try {
           int slot = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.eRaiSource $result = null;
           $result = this.getCbitRaiSource (slot);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.eRaiSourceHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong slot, an interval type, and pmNum, which is a signed long read with
       // read_long. The reply is empty on success. Five exceptions are mapped, the same set as
       // case 69.
       case 51:  // Ds123Media/General/clearNetworkPmPathStatsByRegister
       {
         try {
           int slot = in.read_ulong ();
           sellatix.cms.idl.Common.eIntervalType type = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
           int pmNum = in.read_long ();
           this.clearNetworkPmPathStatsByRegister (slot, type, pmNum);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xInternalCommError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong slot, an interval type, and a short port. The network path statistics
       // come back through the holder and form the reply. Four exceptions are mapped,
       // xProvisionError among them.
       case 52:  // Ds123Media/General/getNetworkPmPathStats
       {
         try {
           int slot = in.read_ulong ();
           sellatix.cms.idl.Common.eIntervalType type = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
           short port = in.read_short ();
           // Fresh holder for the out-parameter; its value after the call is what gets written
           // into the reply.
           sellatix.cms.idl.Ds123Media.sNetworkPmPathStatsHolder data = new sellatix.cms.idl.Ds123Media.sNetworkPmPathStatsHolder ();
           this.getNetworkPmPathStats (slot, type, port, data);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.sNetworkPmPathStatsHelper.write (out, data.value);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xInternalCommError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong slot and a whole sConfig struct decoded by its helper. Like case 36,
       // it maps the Ds123Media xConfigError rather than the If module one, along with the
       // interface errors and xUnsupportedOperation.
       case 53:  // Ds123Media/General/changeConfig
       {
         try {
           int slot = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.sConfig conf = sellatix.cms.idl.Ds123Media.sConfigHelper.read (in);
           this.changeConfig (slot, conf);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Ds123Media.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Ds123Media.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong slot, the tx flag, and a threshold type. The thresholds come back via
       // the holder. Layout and exceptions match case 22.
       case 54:  // Ds123Media/General/getPmThresholds
       {
         try {
           int slot = in.read_ulong ();
           boolean tx = in.read_boolean ();
           sellatix.cms.idl.Ds123Media.eThresholdType type = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholdsHolder data = new sellatix.cms.idl.Ds123Media.sThresholdsHolder ();
           this.getPmThresholds (slot, tx, type, data);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.sThresholdsHelper.write (out, data.value);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is two eEqType values, named shelf and slot despite both being equipment types,
       // then the retimingEnabled flag. The reply is empty on success. xUnsupportedOperation and
       // xNoSuchEquipment are mapped.
       case 55:  // Ds123Media/General/setDefaultDs1RetimingEnabled
       {
         try {
           sellatix.cms.idl.Equipment.eEqType shelf = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType slot = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean retimingEnabled = in.read_boolean ();
           this.setDefaultDs1RetimingEnabled (shelf, slot, retimingEnabled);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is shelf and unit eEqType values, the tx flag, and a threshold type. The
       // thresholds are the return value. This is the same layout as case 23.
       case 56:  // Ds123Media/General/getDefaultPmPathThresholds
       {
         try {
           sellatix.cms.idl.Equipment.eEqType shelf = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType unit = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean tx = in.read_boolean ();
           sellatix.cms.idl.Ds123Media.eThresholdType type = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholds $result = null;
           $result = this.getDefaultPmPathThresholds (shelf, unit, tx, type);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.sThresholdsHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is one ulong slot; the reply is an sConfig struct. Only the two interface
       // exceptions are mapped.
       case 57:  // Ds123Media/General/getConfig
       {
         try {
           int slot = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.sConfig $result = null;
           $result = this.getConfig (slot);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.sConfigHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is shelf and slot eEqType values followed by an sConfig struct. The reply is
       // empty on success. xConfigError, xUnsupportedOperation and xNoSuchEquipment are mapped.
       case 58:  // Ds123Media/General/changeDefaultConfig
       {
         try {
           sellatix.cms.idl.Equipment.eEqType shelf = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType slot = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sConfig conf = sellatix.cms.idl.Ds123Media.sConfigHelper.read (in);
           this.changeDefaultConfig (shelf, slot, conf);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong board number and a boolean. Only xUnsupportedOperation is mapped; the
       // reply is otherwise empty.
       case 59:  // Ds123Media/General/setInhibitBpLpbk
       {
         try {
           int usBoardNumber = in.read_ulong ();
           boolean bBpInhibit = in.read_boolean ();
           this.setInhibitBpLpbk (usBoardNumber, bBpInhibit);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         }
         break;
       }

       // Request is eLineType and eTribType eEqType values; the reply is an eSaBit. Only
       // xUnsupportedOperation is mapped.
       case 60:  // Ds123Media/General/getDefaultE1SaBit
       {
         try {
           sellatix.cms.idl.Equipment.eEqType eLineType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType eTribType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.eSaBit $result = null;
           $result = this.getDefaultE1SaBit (eLineType, eTribType);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.eSaBitHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong board number; the reply is an eSaBit. xWrongInterfaceType,
       // xUnsupportedOperation and xNoSuchInterface are mapped.
       case 61:  // Ds123Media/General/getE1SaBit
       {
         try {
           int usBoardNumber = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.eSaBit $result = null;
           $result = this.getE1SaBit (usBoardNumber);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.eSaBitHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong board number. The int result goes out with write_ulong, so a negative
       // Java int is sent as its unsigned 32-bit pattern; for example -1 reaches the client as
       // 4294967295. The two interface exceptions are mapped.
       case 62:  // Ds123Media/General/getStatus
       {
         try {
           int usBoardNumber = in.read_ulong ();
           int $result = (int)0;
           $result = this.getStatus (usBoardNumber);
           out = $rh.createReply();
           out.write_ulong ($result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong board number; the reply is a boolean. It has the same layout and three
       // exceptions as case 25.
       case 63:  // Ds123Media/General/getDs1AisvEnabled
       {
         try {
           int usBoardNumber = in.read_ulong ();
           boolean $result = false;
           $result = this.getDs1AisvEnabled (usBoardNumber);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is eLineType and eTribType eEqType values; the reply is a boolean. Only
       // xUnsupportedOperation is mapped, as in case 33.
       case 64:  // Ds123Media/General/getDefaultDs1AisOnLofEnabled
       {
         try {
           sellatix.cms.idl.Equipment.eEqType eLineType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType eTribType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean $result = false;
           $result = this.getDefaultDs1AisOnLofEnabled (eLineType, eTribType);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong board number; the reply is a boolean. There is no try block, so
       // nothing from the implementation is caught. This matches case 0 in layout.
       case 65:  // Ds123Media/General/getInhibitLpbk
       {
         int usBoardNumber = in.read_ulong ();
         boolean $result = false;
         $result = this.getInhibitLpbk (usBoardNumber);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Request is a ulong port and an eSendCode. Six exceptions are mapped, among them
       // xInvalidState, xProvisionError and the Ds123Media xBusy. The reply is empty on success.
       case 66:  // Ds123Media/General/setSendCode
       {
         try {
           int usPort = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.eSendCode eCode = sellatix.cms.idl.Ds123Media.eSendCodeHelper.read (in);
           this.setSendCode (usPort, eCode);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xInvalidState $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xInvalidStateHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Ds123Media.xBusy $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Ds123Media.xBusyHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong port and an eAttRequestType. The stats list comes back through the
       // holder and is written as a sequence. Six exceptions are mapped, including the Ds123Media
       // xNotATT54016Mode.
       case 67:  // Ds123Media/General/get54016Stats
       {
         try {
           int usPort = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.eAttRequestType eReqType = sellatix.cms.idl.Ds123Media.eAttRequestTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sStatsListHolder lsStats = new sellatix.cms.idl.Ds123Media.sStatsListHolder ();
           this.get54016Stats (usPort, eReqType, lsStats);
           out = $rh.createReply();
           // Only the list held by the out-parameter is written; the operation has no separate
           // return value.
           sellatix.cms.idl.Ds123Media.sStatsListHelper.write (out, lsStats.value);
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Ds123Media.xNotATT54016Mode $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Ds123Media.xNotATT54016ModeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xInternalCommError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is two eEqType values, then two sConfig structs read line configuration first and
       // tributary second. A client sending them swapped would have each decoded into the other's
       // parameter. xConfigError, xUnsupportedOperation and xNoSuchEquipment are mapped.
       case 68:  // Ds123Media/General/changeDefaultConfigDualRate
       {
         try {
           sellatix.cms.idl.Equipment.eEqType eLineType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType eTribType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sConfig sLineConfig = sellatix.cms.idl.Ds123Media.sConfigHelper.read (in);
           sellatix.cms.idl.Ds123Media.sConfig sTribConfig = sellatix.cms.idl.Ds123Media.sConfigHelper.read (in);
           this.changeDefaultConfigDualRate (eLineType, eTribType, sLineConfig, sTribConfig);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong index and an interval type. The reply is empty on success. Five
       // exceptions are mapped, the same set as case 51.
       case 69:  // Ds123Media/General/clearNetworkPmPathStats
       {
         try {
           int index = in.read_ulong ();
           sellatix.cms.idl.Common.eIntervalType interval_type = sellatix.cms.idl.Common.eIntervalTypeHelper.read (in);
           this.clearNetworkPmPathStats (index, interval_type);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xInternalCommError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is one ulong index; the reply is one short. It has the same layout and exceptions
       // as case 13.
       case 70:  // Ds123Media/General/getDeclareSfBerLevel
       {
         try {
           int index = in.read_ulong ();
           short $result = (short)0;
           $result = this.getDeclareSfBerLevel (index);
           out = $rh.createReply();
           out.write_short ($result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is one ulong index; the reply is a portBertConfig struct. Four exceptions are
       // mapped, xProvisionError among them.
       case 71:  // Ds123Media/General/getBertConfig
       {
         try {
           int index = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.portBertConfig $result = null;
           $result = this.getBertConfig (index);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.portBertConfigHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is one ulong index; the reply is a boolean. xWrongInterfaceType,
       // xUnsupportedOperation and xNoSuchInterface are mapped.
       case 72:  // Ds123Media/General/getDs1RetimingEnabled
       {
         try {
           int index = in.read_ulong ();
           boolean $result = false;
           $result = this.getDs1RetimingEnabled (index);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is eqtypeA and eqtypeB eEqType values. A single sConfig return value forms the
       // reply, unlike the two out-parameters of case 5. xUnsupportedOperation and
       // xNoSuchEquipment are mapped.
       case 73:  // Ds123Media/General/getDefaultConfig
       {
         try {
           sellatix.cms.idl.Equipment.eEqType eqtypeA = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType eqtypeB = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sConfig $result = null;
           $result = this.getDefaultConfig (eqtypeA, eqtypeB);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.sConfigHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is two eEqType values, a threshold type, and an sNetworkPmPathThresholds struct.
       // The reply is empty on success. xConfigError, xUnsupportedOperation and xNoSuchEquipment
       // are mapped.
       case 74:  // Ds123Media/General/setDefaultNetworkPmPathThresholds
       {
         try {
           sellatix.cms.idl.Equipment.eEqType eqtypeA = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType eqtypeB = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.eThresholdType threshold_type = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds threshold = sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholdsHelper.read (in);
           this.setDefaultNetworkPmPathThresholds (eqtypeA, eqtypeB, threshold_type, threshold);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong index and an eDs1Mapping. Four exceptions are mapped, including
       // xConfigError. The reply is empty on success.
       case 75:  // Ds123Media/General/setDs1Mapping
       {
         try {
           int index = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.eDs1Mapping ds1Mapping = sellatix.cms.idl.Ds123Media.eDs1MappingHelper.read (in);
           this.setDs1Mapping (index, ds1Mapping);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong index then a short ber_level. The reply is empty on success. Three
       // exceptions are mapped, and case 81 reads the same wire layout.
       case 76:  // Ds123Media/General/setDeclareSdBerLevel
       {
         try {
           int index = in.read_ulong ();
           short ber_level = in.read_short ();
           this.setDeclareSdBerLevel (index, ber_level);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is one ulong index; the reply is an eDs1Mapping. xWrongInterfaceType,
       // xUnsupportedOperation and xNoSuchInterface are mapped.
       case 77:  // Ds123Media/General/getDs1Mapping
       {
         try {
           int index = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.eDs1Mapping $result = null;
           $result = this.getDs1Mapping (index);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.eDs1MappingHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is eqtypeA and eqtypeB eEqType values; the reply is one short. Layout and
       // exceptions match case 40.
       case 78:  // Ds123Media/General/getDefaultDeclareSdBerLevel
       {
         try {
           sellatix.cms.idl.Equipment.eEqType eqtypeA = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType eqtypeB = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           short $result = (short)0;
           $result = this.getDefaultDeclareSdBerLevel (eqtypeA, eqtypeB);
           out = $rh.createReply();
           out.write_short ($result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is roadmType and equipmentType eEqType values plus a threshold type. The
       // sNetworkPmPathThresholds return value is the reply body. xUnsupportedOperation and
       // xNoSuchEquipment are mapped.
       case 79:  // Ds123Media/General/getDefaultNetworkPmPathThresholds
       {
         try {
           sellatix.cms.idl.Equipment.eEqType roadmType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType equipmentType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.eThresholdType thresholdType = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds $result = null;
           $result = this.getDefaultNetworkPmPathThresholds (roadmType, equipmentType, thresholdType);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholdsHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is two eEqType values, the isOCHNC flag, a threshold type, and one sThresholds
       // struct named DefollowPropagation. This is the same wire layout as case 6. Three
       // exceptions are mapped.
       case 80:  // Ds123Media/General/setDefaultPmThresholds
       {
         try {
           sellatix.cms.idl.Equipment.eEqType roadmType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType equipmentType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean isOCHNC = in.read_boolean ();
           sellatix.cms.idl.Ds123Media.eThresholdType thresholdType = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholds DefollowPropagation = sellatix.cms.idl.Ds123Media.sThresholdsHelper.read (in);
           this.setDefaultPmThresholds (roadmType, equipmentType, isOCHNC, thresholdType, DefollowPropagation);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request order is a ulong named sfBerLevel first and a short named portId second, and a
       // client must send them in exactly that order. The wire layout is the same as case 76: a
       // ulong then a short. Three exceptions are mapped.
       case 81:  // Ds123Media/General/setDeclareSfBerLevel
       {
         try {
           int sfBerLevel = in.read_ulong ();
           short portId = in.read_short ();
           this.setDeclareSfBerLevel (sfBerLevel, portId);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is one ulong portID; the reply is an eLineType. xWrongInterfaceType,
       // xUnsupportedOperation and xNoSuchInterface are mapped.
       case 82:  // Ds123Media/General/getReceivedFrameFormat
       {
         try {
           int portID = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.eLineType $result = null;
           $result = this.getReceivedFrameFormat (portID);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.eLineTypeHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is a ulong portID, an eBertMode, and an eTrafficPattern, read in that order; the
       // reply is a boolean. Four exceptions are mapped, xProvisionError among them.
       case 83:  // Ds123Media/General/setBert
       {
         try {
           int portID = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.eBertMode bertMode = sellatix.cms.idl.Ds123Media.eBertModeHelper.read (in);
           sellatix.cms.idl.Ds123Media.eTrafficPattern bertPattern = sellatix.cms.idl.Ds123Media.eTrafficPatternHelper.read (in);
           boolean $result = false;
           $result = this.setBert (portID, bertMode, bertPattern);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is one ulong portID; the reply is an eLoopback. Only the two interface exceptions
       // are mapped.
       case 84:  // Ds123Media/General/getLoopback
       {
         try {
           int portID = in.read_ulong ();
           sellatix.cms.idl.If.eLoopback $result = null;
           $result = this.getLoopback (portID);
           out = $rh.createReply();
           sellatix.cms.idl.If.eLoopbackHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is one ulong portID; the reply is a portBertErrorInfo struct. Five exceptions are
       // mapped, including xInternalCommError and xProvisionError.
       case 85:  // Ds123Media/General/getMonErrors
       {
         try {
           int portID = in.read_ulong ();
           sellatix.cms.idl.Ds123Media.portBertErrorInfo $result = null;
           $result = this.getMonErrors (portID);
           out = $rh.createReply();
           sellatix.cms.idl.Ds123Media.portBertErrorInfoHelper.write (out, $result);
         } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xInternalCommError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xInternalCommErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
         }
         break;
       }

       // Request is two eEqType values, the isOCHNC flag, a threshold type, and two sThresholds
       // structs read DEfollowPropagation first and PathPmThresholds second. Both structs share
       // one type, so only their position tells them apart. Three exceptions are mapped.
       case 86:  // Ds123Media/General/setDefaultPmPathThresholdsDS3XM
       {
         try {
           sellatix.cms.idl.Equipment.eEqType roadmType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType equipmentType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean isOCHNC = in.read_boolean ();
           sellatix.cms.idl.Ds123Media.eThresholdType thresholdType = sellatix.cms.idl.Ds123Media.eThresholdTypeHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholds DEfollowPropagation = sellatix.cms.idl.Ds123Media.sThresholdsHelper.read (in);
           sellatix.cms.idl.Ds123Media.sThresholds PathPmThresholds = sellatix.cms.idl.Ds123Media.sThresholdsHelper.read (in);
           this.setDefaultPmPathThresholdsDS3XM (roadmType, equipmentType, isOCHNC, thresholdType, DEfollowPropagation, PathPmThresholds);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.If.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Request is roadmType and equipmentType eEqType values; the reply is one boolean. It has
       // the same layout and exceptions as case 32.
       case 87:  // Ds123Media/General/getDefaultInhibitBpLpbk
       {
         try {
           sellatix.cms.idl.Equipment.eEqType roadmType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           sellatix.cms.idl.Equipment.eEqType equipmentType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (in);
           boolean $result = false;
           $result = this.getDefaultInhibitBpLpbk (roadmType, equipmentType);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (sellatix.cms.idl.If.xUnsupportedOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.If.xUnsupportedOperationHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (out, $ex);
         }
         break;
       }

       // Reached only if _methods holds a number with no matching case here. It raises the same
       // BAD_OPERATION as an unknown name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Returns the normal or exception reply stream to the caller of _invoke.
    return out;
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Ds123Media/General:1.0"};

  /**
   * Reports the single repository id this servant supports; the POA and object id arguments are
   * not used. A copy is returned so callers cannot change the shared static array.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  public General _this() 
  {
    // Gets this servant's object reference through Servant._this_object and narrows it to General
    // with GeneralHelper.
    return GeneralHelper.narrow(
    super._this_object());
  }

  public General _this(org.omg.CORBA.ORB orb) 
  {
    // Same as _this(), but passes the given ORB to _this_object.
    return GeneralHelper.narrow(
    super._this_object(orb));
  }


}
