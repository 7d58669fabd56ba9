/*
 * Dispatches incoming remote requests for the OpticalChannel interface to the abstract operation
 * methods a concrete servant subclass supplies. When a request arrives, _invoke looks up the
 * operation name in a static name-to-number table and switches on that number. The matching case
 * unmarshals the arguments from the request stream, calls the operation, and marshals the result
 * or out-parameters into a reply stream from the response handler. Declared user exceptions are
 * caught per operation and written into an exception reply instead. The two _this methods and
 * _all_interfaces supply the object reference and the repository IDs the servant answers to.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Interface definition: OpticalChannel.
 */

public abstract class OpticalChannelPOA extends Servant implements InvokeHandler, sellatix.cms.idl.Optics.OpticalChannelOperations
{
  /**
   * Maps each wire operation name to the case number _invoke switches on. It is static, so all
   * servants of this class share one table, filled once by the static initializer below before any
   * request can be dispatched. Keys are matched exactly and are case-sensitive. Adding an
   * operation needs both a new entry with an unused number and a case with that number in the
   * switch; a number with no case would reach the end of the switch and return a null reply.
   */
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable ();
  /**
   * Runs once when the class loads, so every lookup in _invoke sees the complete table. There are
   * 44 entries numbered 0 through 43, each used once.
   */
  static
  {
    // The numbers only have to agree with the case labels in _invoke; their order carries no other
    // meaning. For example, "setVOAPower" maps to 9, and case 9 reads an interface id and a power
    // value.
    m_opsHash.put ( "getLaserStatus", new java.lang.Integer (0));
    m_opsHash.put ( "getTdcuCfg", new java.lang.Integer (1));
    m_opsHash.put ( "getOpticsAlmThresholds", new java.lang.Integer (2));
    m_opsHash.put ( "getPowerReference", new java.lang.Integer (3));
    m_opsHash.put ( "getAddPowerThreshold", new java.lang.Integer (4));
    m_opsHash.put ( "getBulkOpticsStats", new java.lang.Integer (5));
    m_opsHash.put ( "getPortState", new java.lang.Integer (6));
    m_opsHash.put ( "getPowerCalibration", new java.lang.Integer (7));
    m_opsHash.put ( "setOpticsTCAThresholds", new java.lang.Integer (8));
    m_opsHash.put ( "setVOAPower", new java.lang.Integer (9));
    m_opsHash.put ( "setCTdcuCfg", new java.lang.Integer (10));
    m_opsHash.put ( "setFTdcuCfg", new java.lang.Integer (11));
    m_opsHash.put ( "getExpectedWavelength", new java.lang.Integer (12));
    m_opsHash.put ( "clearOpticsStats", new java.lang.Integer (13));
    m_opsHash.put ( "setPowerCalibration", new java.lang.Integer (14));
    m_opsHash.put ( "setForceVOA", new java.lang.Integer (15));
    m_opsHash.put ( "getAllWLPowerOnPort", new java.lang.Integer (16));
    m_opsHash.put ( "setOSRI", new java.lang.Integer (17));
    m_opsHash.put ( "getOscBasedRamanStartup", new java.lang.Integer (18));
    m_opsHash.put ( "getOpticsAttributes", new java.lang.Integer (19));
    m_opsHash.put ( "getActualWavelength", new java.lang.Integer (20));
    m_opsHash.put ( "disableMaintenanceChannel", new java.lang.Integer (21));
    m_opsHash.put ( "getPmValidIntervals", new java.lang.Integer (22));
    m_opsHash.put ( "setVOAAttenuation", new java.lang.Integer (23));
    m_opsHash.put ( "setOscBasedRamanStartup", new java.lang.Integer (24));
    m_opsHash.put ( "getRamanGainTiltObt", new java.lang.Integer (25));
    m_opsHash.put ( "setRamanParams", new java.lang.Integer (26));
    m_opsHash.put ( "getGeneralOpticsAttributes", new java.lang.Integer (27));
    m_opsHash.put ( "getWorkingChannel", new java.lang.Integer (28));
    m_opsHash.put ( "getSide", new java.lang.Integer (29));
    m_opsHash.put ( "getRamanTuningState", new java.lang.Integer (30));
    m_opsHash.put ( "getRamanParams", new java.lang.Integer (31));
    m_opsHash.put ( "setExpectedWavelength", new java.lang.Integer (32));
    m_opsHash.put ( "getOChEqualizationAttributes", new java.lang.Integer (33));
    m_opsHash.put ( "getActualOpticsAttributes", new java.lang.Integer (34));
    m_opsHash.put ( "getOpticsInterfacesOnSlot", new java.lang.Integer (35));
    m_opsHash.put ( "getOpticsTCAThresholds", new java.lang.Integer (36));
    m_opsHash.put ( "getOpticsStats", new java.lang.Integer (37));
    m_opsHash.put ( "enableMaintenanceChannel", new java.lang.Integer (38));
    m_opsHash.put ( "getApcEstimationInfo", new java.lang.Integer (39));
    m_opsHash.put ( "getMaintenanceChannelPower", new java.lang.Integer (40));
    m_opsHash.put ( "setAddPowerThreshold", new java.lang.Integer (41));
    m_opsHash.put ( "setPortState", new java.lang.Integer (42));
    m_opsHash.put ( "setOpticsAlmThresholds", new java.lang.Integer (43));
  }
  /**
   * Repository IDs reported by _all_interfaces, with the most derived interface first and the
   * General base after it, so the servant answers for both. It is an instance field, but every
   * instance holds the same two strings.
   */
  private String [] ids = {"IDL:Optics/OpticalChannel:1.0","IDL:Optics/General:1.0"};
  /**
   * Gets this servant's CORBA object reference from the Servant base class and narrows it to the
   * typed OpticalChannel interface, so callers can use the typed operations directly. Without an
   * explicit ORB, the servant must already be tied to an ORB through its POA or a current
   * invocation.
   */
  public sellatix.cms.idl.Optics.OpticalChannel _this()
  {
    return sellatix.cms.idl.Optics.OpticalChannelHelper.narrow(_this_object());
  }
  /**
   * Same as the no-argument form, but passes the given ORB to _this_object. This lets a servant
   * that is not yet connected to an ORB obtain its reference through that ORB.
   */
  public sellatix.cms.idl.Optics.OpticalChannel _this(org.omg.CORBA.ORB orb)
  {
    return sellatix.cms.idl.Optics.OpticalChannelHelper.narrow(_this_object(orb));
  }
  /**
   * Called by the ORB once per incoming request with the operation name, a stream holding the
   * marshalled arguments, and a handler that makes reply streams. The return value is the stream
   * holding either the normal reply or the exception reply. Each case must read arguments in
   * exactly the order the client wrote them. A wrong read order or type misaligns every later
   * field in the stream.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) throws org.omg.CORBA.SystemException
  {
    // Starts out null. Every case that finishes normally or catches a declared exception assigns
    // it, so it is non-null by the time the method returns.
    org.omg.CORBA.portable.OutputStream out = null;
    // A name not present in the table yields null here. The cast is needed because the table is a
    // raw Hashtable that stores Objects.
    java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ( method );
    // An unknown or misspelled name stops dispatch before any argument is read. For example,
    // "getLaserState" raises BAD_OPERATION with the message "getLaserState not found".
    if ( null == __method )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    // There is no default branch. The table holds only the numbers 0 to 43 and each has a case, so
    // any name that passed the null check reaches exactly one case.
    switch ( __method.intValue() )
    {
       // Takes a slot id rather than an interface id and returns an enum. It handles four declared
       // exceptions, more than most getters here.
       case 0: // getLaserStatus
       {
          try
          {
            // An IDL unsigned long is read into a signed Java int, so values above 2147483647
            // appear negative. For example, 4294967295 on the wire arrives as -1. The same holds
            // for every read_ulong below.
            int SlotId = in.read_ulong();
            // The normal reply stream is created before the operation runs. If the operation
            // throws a declared exception, the catch below replaces out with an exception reply,
            // and this stream is dropped with nothing written to it.
            out = rh.createReply();
            // The helper marshals the returned enum as the body of the reply. This only happens if
            // getLaserStatus returned without throwing.
            sellatix.cms.idl.Optics.eLaserStatusHelper.write(out,getLaserStatus(SlotId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            // A fresh exception reply replaces the normal one. The helper then writes the
            // exception's repository ID and fields, so the client can raise the same typed
            // exception.
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xInternalCommError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xInternalCommErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xFeatureUnsupported el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       // Unlike the neighbouring getters, this one declares no wrong-interface-type exception. It
       // can only fail with xFeatureUnsupported or xNoSuchInterface.
       case 1: // getTdcuCfg
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            // Sends the int result as an unsigned long. A negative Java value therefore goes out
            // as a large unsigned number; for example, -1 is sent as 4294967295.
            out.write_ulong(getTdcuCfg(IfId));
          }
          catch (sellatix.cms.idl.Optics.xFeatureUnsupported el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 2: // getOpticsAlmThresholds
       {
          try
          {
            // The interface id is the only argument, so the read happens before the reply is
            // created and the stream is fully consumed.
            int IfId = in.read_ulong();
            out = rh.createReply();
            // The returned threshold struct is marshalled field by field through its helper into
            // the reply body.
            sellatix.cms.idl.Optics.sOpticsAlmThresholdsHelper.write(out,getOpticsAlmThresholds(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 3: // getPowerReference
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            // Unlike getTdcuCfg, the result is sent as a signed long, so negative values keep
            // their sign on the wire.
            out.write_long(getPowerReference(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 4: // getAddPowerThreshold
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            // Returns the add-power thresholds as an sAlarmThresholds struct, the same type
            // setAddPowerThreshold in case 41 reads. A value read here can therefore be sent back
            // unchanged.
            sellatix.cms.idl.Optics.sAlarmThresholdsHelper.write(out,getAddPowerThreshold(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xProvisioningError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 5: // getBulkOpticsStats
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            // Writes the bulk statistics struct returned for the interface. Its size depends on
            // whatever the struct helper marshals.
            sellatix.cms.idl.Optics.sBulkOpticsPmStatsHelper.write(out,getBulkOpticsStats(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xInternalCommError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xInternalCommErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 6: // getPortState
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            // Returns the switchable port state enum, the same type setPortState in case 42 reads.
            sellatix.cms.idl.Optics.eSwitchablePortStateHelper.write(out,getPortState(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xProvisioningError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 7: // getPowerCalibration
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            // Sent as a signed long, matching the int that setPowerCalibration in case 14 accepts.
            out.write_long(getPowerCalibration(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       // Arguments are read in this order: the interface id, the threshold struct, and the
       // interval type. This must match the client's marshalling order, because reading the enum
       // before the struct would decode the wrong bytes.
       case 8: // setOpticsTCAThresholds
       {
          try
          {
            int IfId = in.read_ulong();
            sellatix.cms.idl.Optics.sOpticsTCAThresholds TcaThresholds = sellatix.cms.idl.Optics.sOpticsTCAThresholdsHelper.read(in);
            sellatix.cms.idl.Common.eIntervalType IntervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read(in);
            // For a void operation, the empty normal reply is itself the success signal. Creating
            // it before the call keeps the same pattern as the value-returning cases.
            out = rh.createReply();
            setOpticsTCAThresholds(IfId,TcaThresholds,IntervalType);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xFeatureUnsupported el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xProvisioningError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 9: // setVOAPower
       {
          try
          {
            int IfId = in.read_ulong();
            // The power value is read as a signed long and passed through with no range check in
            // this method.
            int Power = in.read_long();
            out = rh.createReply();
            setVOAPower(IfId,Power);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xInternalCommError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xInternalCommErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xFeatureUnsupported el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xProvisioningError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 10: // setCTdcuCfg
       {
          try
          {
            int IfId = in.read_ulong();
            // The coarse setting is an enum. Its helper reads the wire value, so the caller never
            // sees a raw integer here.
            sellatix.cms.idl.Optics.eCtdcu_comp CTdcuCfg = sellatix.cms.idl.Optics.eCtdcu_compHelper.read(in);
            out = rh.createReply();
            setCTdcuCfg(IfId,CTdcuCfg);
          }
          catch (sellatix.cms.idl.Optics.xFeatureUnsupported el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xProvisioningError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 11: // setFTdcuCfg
       {
          try
          {
            int IfId = in.read_ulong();
            // Mirrors case 10 but takes the fine-setting enum type instead of the coarse one.
            sellatix.cms.idl.Optics.eFtdcu_comp FTdcuCfg = sellatix.cms.idl.Optics.eFtdcu_compHelper.read(in);
            out = rh.createReply();
            setFTdcuCfg(IfId,FTdcuCfg);
          }
          catch (sellatix.cms.idl.Optics.xFeatureUnsupported el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xProvisioningError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 12: // getExpectedWavelength
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            // Writes the wavelength enum, the same type setExpectedWavelength in case 32 reads.
            sellatix.cms.idl.Common.eWavelengthHelper.write(out,getExpectedWavelength(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 13: // clearOpticsStats
       {
          try
          {
            int IfId = in.read_ulong();
            // The interval type chooses which statistics bucket is cleared. It is read after the
            // interface id to match the client's argument order.
            sellatix.cms.idl.Common.eIntervalType IntervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read(in);
            out = rh.createReply();
            clearOpticsStats(IfId,IntervalType);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xInternalCommError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xInternalCommErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 14: // setPowerCalibration
       {
          try
          {
            int IfId = in.read_ulong();
            // The calibration type is passed as a raw signed int. Any validation belongs to
            // setPowerCalibration, which can reject it with xSettingDisabled or
            // xProvisioningError.
            int CalibrationType = in.read_long();
            out = rh.createReply();
            setPowerCalibration(IfId,CalibrationType);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xSettingDisabled el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xSettingDisabledHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xProvisioningError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 15: // setForceVOA
       {
          try
          {
            int IfId = in.read_ulong();
            // Reads a single IDL boolean that tells the implementation whether to force the VOA.
            boolean ForceVOA = in.read_boolean();
            out = rh.createReply();
            setForceVOA(IfId,ForceVOA);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xInternalCommError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xInternalCommErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xFeatureUnsupported el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xProvisioningError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 16: // getAllWLPowerOnPort
       {
          try
          {
            // Takes a slot id and returns a list. The list helper writes a length prefix followed
            // by each element, so an empty result goes out as just a zero length.
            int SlotId = in.read_ulong();
            out = rh.createReply();
            sellatix.cms.idl.Optics.sOChPowerAttributesListHelper.write(out,getAllWLPowerOnPort(SlotId));
          }
          catch (sellatix.cms.idl.Optics.xFeatureUnsupported el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 17: // setOSRI
       {
          try
          {
            int IfId = in.read_ulong();
            // The new status arrives as an enum decoded by its helper. An out-of-range value fails
            // inside the helper before setOSRI is called.
            sellatix.cms.idl.Optics.eOSRIStatus newStatus = sellatix.cms.idl.Optics.eOSRIStatusHelper.read(in);
            out = rh.createReply();
            setOSRI(IfId,newStatus);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xInternalCommError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xInternalCommErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 18: // getOscBasedRamanStartup
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            // The setting is returned as a signed long. This getter reports configuration errors
            // through xConfigError rather than xProvisioningError.
            out.write_long(getOscBasedRamanStartup(IfId));
          }
          catch (sellatix.cms.idl.If.xConfigError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xConfigErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 19: // getOpticsAttributes
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            // Returns the per-channel attribute struct. The list form of the same struct is
            // returned by getOpticsInterfacesOnSlot in case 35.
            sellatix.cms.idl.Optics.sOpticalChannelAttributesHelper.write(out,getOpticsAttributes(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 20: // getActualWavelength
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            // Returns the wavelength the hardware reports. Compare it with case 12, which returns
            // the provisioned expected wavelength in the same enum type.
            sellatix.cms.idl.Common.eWavelengthHelper.write(out,getActualWavelength(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 21: // disableMaintenanceChannel
       {
          try
          {
            // Needs only the interface id. Case 38, which enables the channel, instead takes a
            // slot id, a port id and three more values.
            int IfId = in.read_ulong();
            out = rh.createReply();
            disableMaintenanceChannel(IfId);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xFeatureUnsupported el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xProvisioningError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 22: // getPmValidIntervals
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            // The count is sent as a signed long even though the interface id arrives unsigned.
            out.write_long(getPmValidIntervals(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xInternalCommError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xInternalCommErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 23: // setVOAAttenuation
       {
          try
          {
            int IfId = in.read_ulong();
            // The attenuation is read as a signed long after the interface id. It shares its
            // argument layout and exception set with setVOAPower in case 9.
            int Attenuation = in.read_long();
            out = rh.createReply();
            setVOAAttenuation(IfId,Attenuation);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xInternalCommError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xInternalCommErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xFeatureUnsupported el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xProvisioningError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 24: // setOscBasedRamanStartup
       {
          try
          {
            int IfId = in.read_ulong();
            // The fine-tune value is read as a signed long and passed on unchanged. It is the
            // counterpart of the value case 18 returns.
            int FineTune = in.read_long();
            out = rh.createReply();
            setOscBasedRamanStartup(IfId,FineTune);
          }
          catch (sellatix.cms.idl.If.xConfigError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xConfigErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 25: // getRamanGainTiltObt
       {
          try
          {
            int IfId = in.read_ulong();
            // Out-parameters start as holders with value 0. The operation fills them, and they are
            // marshalled only after it returns. If the implementation leaves a holder alone, 0 is
            // sent.
            org.omg.CORBA.IntHolder ChSelected = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder ObtCntr = new org.omg.CORBA.IntHolder();
            out = rh.createReply();
            // This operation returns nothing, so the reply body holds only the two out values.
            // They are written in the order ChSelected then ObtCntr, which the client must read
            // back in the same order.
            getRamanGainTiltObt(IfId,ChSelected,ObtCntr);
            out.write_long(ChSelected.value);
            out.write_long(ObtCntr.value);
          }
          catch (sellatix.cms.idl.If.xConfigError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xConfigErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 26: // setRamanParams
       {
          try
          {
            int IfId = in.read_ulong();
            // Two signed longs follow the interface id: a command and its parameter. Their order
            // on the wire must match the client's, since both have the same type and swapping them
            // would go undetected.
            int Cmd = in.read_long();
            int Param = in.read_long();
            out = rh.createReply();
            setRamanParams(IfId,Cmd,Param);
          }
          catch (sellatix.cms.idl.If.xConfigError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xConfigErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 27: // getGeneralOpticsAttributes
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            sellatix.cms.idl.Optics.sGeneralOpticsAttributesHelper.write(out,getGeneralOpticsAttributes(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 28: // getWorkingChannel
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            // Sent as an unsigned short. A negative Java short from the implementation appears as
            // a large unsigned value on the wire; for example, -1 is sent as 65535.
            out.write_ushort(getWorkingChannel(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xNotReady el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xNotReadyHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 29: // getSide
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            out.write_ulong(getSide(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 30: // getRamanTuningState
       {
          try
          {
            int IfId = in.read_ulong();
            // The holder starts empty. The enum it carries is marshalled only after
            // getRamanTuningState has set it, so the implementation must assign value before
            // returning normally.
            sellatix.cms.idl.Optics.eRamanSetupStateHolder RamanTuningState = new sellatix.cms.idl.Optics.eRamanSetupStateHolder();
            out = rh.createReply();
            getRamanTuningState(IfId,RamanTuningState);
            sellatix.cms.idl.Optics.eRamanSetupStateHelper.write(out,RamanTuningState.value);
          }
          catch (sellatix.cms.idl.If.xConfigError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xConfigErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 31: // getRamanParams
       {
          try
          {
            int IfId = in.read_ulong();
            // Three out-parameters of different types are filled by one call. They are written in
            // declaration order: the selected channel as a long, then the parameter struct, then
            // the status string.
            org.omg.CORBA.IntHolder ChSelected = new org.omg.CORBA.IntHolder();
            sellatix.cms.idl.Optics.sRamanParamsHolder RamanParams = new sellatix.cms.idl.Optics.sRamanParamsHolder();
            org.omg.CORBA.StringHolder StatusStr = new org.omg.CORBA.StringHolder();
            out = rh.createReply();
            getRamanParams(IfId,ChSelected,RamanParams,StatusStr);
            out.write_long(ChSelected.value);
            sellatix.cms.idl.Optics.sRamanParamsHelper.write(out,RamanParams.value);
            // The status text is marshalled as an IDL string with a length prefix taken from
            // whatever value the implementation stored in the holder.
            out.write_string(StatusStr.value);
          }
          catch (sellatix.cms.idl.If.xConfigError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xConfigErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 32: // setExpectedWavelength
       {
          try
          {
            int IfId = in.read_ulong();
            // Reads the wavelength enum sent by the client. This is the setter paired with
            // getExpectedWavelength in case 12, and it may be refused with xSettingDisabled.
            sellatix.cms.idl.Common.eWavelength wl = sellatix.cms.idl.Common.eWavelengthHelper.read(in);
            out = rh.createReply();
            setExpectedWavelength(IfId,wl);
          }
          catch (sellatix.cms.idl.If.xConfigError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xConfigErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xSettingDisabled el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xSettingDisabledHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 33: // getOChEqualizationAttributes
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            // Writes the equalization information struct for one interface through its helper.
            sellatix.cms.idl.Optics.sOChEqualizationInfoHelper.write(out,getOChEqualizationAttributes(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 34: // getActualOpticsAttributes
       {
          try
          {
            int IfId = in.read_ulong();
            out = rh.createReply();
            // Unlike the attribute getters in cases 19 and 27, this one can also fail with an
            // internal communication error.
            sellatix.cms.idl.Optics.sActualOpticsAttributesHelper.write(out,getActualOpticsAttributes(IfId));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xInternalCommError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xInternalCommErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       // There is no try block, so the operation is expected to declare no user exceptions. Any
       // exception it throws leaves _invoke directly, and the reply stream created just before the
       // call is never returned.
       case 35: // getOpticsInterfacesOnSlot
       {
          int SlotId = in.read_ulong();
          out = rh.createReply();
          // Returns the attributes of every optical interface on the slot as a length-prefixed
          // sequence. An empty slot gives a zero-length list.
          sellatix.cms.idl.Optics.sOpticalChannelAttributesListHelper.write(out,getOpticsInterfacesOnSlot(SlotId));
          break;
       }
       case 36: // getOpticsTCAThresholds
       {
          try
          {
            int IfId = in.read_ulong();
            // The interval type selects which set of thresholds is returned. It is read after the
            // interface id, in the same order setOpticsTCAThresholds in case 8 uses for its
            // leading arguments.
            sellatix.cms.idl.Common.eIntervalType IntervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read(in);
            out = rh.createReply();
            sellatix.cms.idl.Optics.sOpticsTCAThresholdsHelper.write(out,getOpticsTCAThresholds(IfId,IntervalType));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 37: // getOpticsStats
       {
          try
          {
            int IfId = in.read_ulong();
            sellatix.cms.idl.Common.eIntervalType IntervalType = sellatix.cms.idl.Common.eIntervalTypeHelper.read(in);
            // The interval number is an IDL short read as a signed 16-bit value. It follows the
            // interval type, so the three arguments must arrive as id, type, number.
            short IntervalNo = in.read_short();
            out = rh.createReply();
            sellatix.cms.idl.Optics.sOpticsPmStatsHelper.write(out,getOpticsStats(IfId,IntervalType,IntervalNo));
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xInternalCommError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xInternalCommErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xFeatureUnsupported el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 38: // enableMaintenanceChannel
       {
          try
          {
            // Five arguments are read in this fixed order: slot, port, expected wavelength,
            // channel power and OSRI value. The first two are unsigned and the last two are signed
            // longs.
            int SlotId = in.read_ulong();
            int PortId = in.read_ulong();
            sellatix.cms.idl.Common.eWavelength ExpectedWavelength = sellatix.cms.idl.Common.eWavelengthHelper.read(in);
            int ChannelPower = in.read_long();
            int Osri = in.read_long();
            out = rh.createReply();
            // Enabling addresses the channel by slot and port. This differs from
            // disableMaintenanceChannel in case 21, which takes an interface id.
            enableMaintenanceChannel(SlotId,PortId,ExpectedWavelength,ChannelPower,Osri);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xFeatureUnsupported el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xProvisioningError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 39: // getApcEstimationInfo
       {
          // The interface ids arrive as a sequence, which the helper reads as a length followed by
          // that many elements. An empty sequence gives a zero-length array that is still passed
          // to the operation.
          int[] IfIdList = sellatix.cms.idl.If.sIndexListHelper.read(in);
          sellatix.cms.idl.Common.eWavelength Wavelength = sellatix.cms.idl.Common.eWavelengthHelper.read(in);
          out = rh.createReply();
          // Like case 35, this has no try block, so an exception from getApcEstimationInfo
          // propagates out of _invoke instead of becoming an exception reply here.
          sellatix.cms.idl.Optics.sApcEstimationInfoListHelper.write(out,getApcEstimationInfo(IfIdList,Wavelength));
          break;
       }
       case 40: // getMaintenanceChannelPower
       {
          try
          {
            int IfId = in.read_ulong();
            // Five holders collect the results: output power, expected wavelength, high and low
            // alarm thresholds, and the OSRI value. All are filled by the single call below.
            org.omg.CORBA.IntHolder OutputPower = new org.omg.CORBA.IntHolder();
            sellatix.cms.idl.Common.eWavelengthHolder ExpectedWavelength = new sellatix.cms.idl.Common.eWavelengthHolder();
            org.omg.CORBA.IntHolder HiAlarmThr = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder LoAlarmThr = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder OsriValue = new org.omg.CORBA.IntHolder();
            out = rh.createReply();
            getMaintenanceChannelPower(IfId,OutputPower,ExpectedWavelength,HiAlarmThr,LoAlarmThr,OsriValue);
            // Output power is written as unsigned while the other three integers are written as
            // signed longs. The client must read each with the matching type and in this exact
            // order.
            out.write_ulong(OutputPower.value);
            sellatix.cms.idl.Common.eWavelengthHelper.write(out,ExpectedWavelength.value);
            out.write_long(HiAlarmThr.value);
            out.write_long(LoAlarmThr.value);
            out.write_long(OsriValue.value);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xInternalCommError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xInternalCommErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xFeatureUnsupported el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 41: // setAddPowerThreshold
       {
          try
          {
            int IfId = in.read_ulong();
            // The thresholds struct is read whole by its helper and passed through. It has the
            // same type that getAddPowerThreshold in case 4 returns.
            sellatix.cms.idl.Optics.sAlarmThresholds sAddPowerThreshold = sellatix.cms.idl.Optics.sAlarmThresholdsHelper.read(in);
            out = rh.createReply();
            setAddPowerThreshold(IfId,sAddPowerThreshold);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xProvisioningError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 42: // setPortState
       {
          try
          {
            int IfId = in.read_ulong();
            // The requested state is decoded by the enum helper before setPortState is called, so
            // the setter only ever receives a valid enum constant.
            sellatix.cms.idl.Optics.eSwitchablePortState NewState = sellatix.cms.idl.Optics.eSwitchablePortStateHelper.read(in);
            out = rh.createReply();
            setPortState(IfId,NewState);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xProvisioningError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
       case 43: // setOpticsAlmThresholds
       {
          try
          {
            int IfId = in.read_ulong();
            // The new alarm thresholds are read as one struct. This is the only operation that can
            // report xReadOnlyAttr, for an attempt to change a value that cannot be written.
            sellatix.cms.idl.Optics.sOpticsAlmThresholds NewThres = sellatix.cms.idl.Optics.sOpticsAlmThresholdsHelper.read(in);
            out = rh.createReply();
            setOpticsAlmThresholds(IfId,NewThres);
          }
          catch (sellatix.cms.idl.If.xWrongInterfaceType el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xReadOnlyAttr el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xReadOnlyAttrHelper.write(out,el);
          }
          catch (sellatix.cms.idl.Optics.xProvisioningError el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(out,el);
          }
          catch (sellatix.cms.idl.If.xNoSuchInterface el)
          {
            out = rh.createExceptionReply();
            sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out,el);
          }
          break;
       }
    }
    // For every case that finishes or catches a declared exception, this is either the normal
    // reply or the exception reply. Exceptions that are not caught, such as those from cases 35
    // and 39, skip this return.
    return out;
  }
  /**
   * Ignores both the POA and the object id, so every object this servant handles reports the same
   * two repository IDs. The array itself is returned, so changing its contents changes what this
   * servant reports afterwards.
   */
  public String[] _all_interfaces (POA poa, byte [] objectId )
  {
    return ids;
  }
}
