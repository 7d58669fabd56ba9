/*
 * Dispatches remote calls on the Optics General interface to abstract operations that a concrete
 * servant subclass implements. A static table maps each operation name to an index, and _invoke
 * uses it to look up the requested name. It then switches on the index and unmarshals the
 * arguments from the request stream in declaration order. Next it asks the ResponseHandler for a
 * normal reply, calls the operation, and marshals the result and any out values into that reply.
 * When the operation throws one of its declared user exceptions, an exception reply carrying that
 * exception replaces the normal one. _all_interfaces and the two _this methods give the ORB this
 * servant's repository identity and a typed reference.
 */
package sellatix.cms.idl.Optics;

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
 * sellatix/cms/idl/Optics/GeneralPOA.java
 */
public abstract class GeneralPOA
extends Servant
implements InvokeHandler, GeneralOperations 
{
    //
    // CORBA method name to operation ID hashtable
    //
    private static final Hashtable m_opsHash = new Hashtable();
    static {
        // Each key is the operation name exactly as a client sends it, and its value must equal
        // the case label in _invoke that handles it. The int literals are boxed to Integer, which
        // is the type _invoke casts the lookup result back to. The table is filled once when the
        // class loads, is only read afterwards, and is shared by every instance of every subclass.
        m_opsHash.put ( "getTdcuCfg", 0 );
        m_opsHash.put ( "getLaserStatus", 1 );
        m_opsHash.put ( "getOpticsAlmThresholds", 2 );
        m_opsHash.put ( "getPowerReference", 3 );
        m_opsHash.put ( "getAddPowerThreshold", 4 );
        m_opsHash.put ( "getBulkOpticsStats", 5 );
        m_opsHash.put ( "getPortState", 6 );
        m_opsHash.put ( "getPowerCalibration", 7 );
        // Getters and setters are interleaved in this numbering, and the order has no meaning
        // beyond matching the switch. The indexes run from 0 to 38 with no gap or repeat, so
        // adding an operation means a new unused number here plus a case with that same label.
        m_opsHash.put ( "setOpticsTCAThresholds", 8 );
        m_opsHash.put ( "setVOAPower", 9 );
        m_opsHash.put ( "setCTdcuCfg", 10 );
        m_opsHash.put ( "setFTdcuCfg", 11 );
        m_opsHash.put ( "clearOpticsStats", 12 );
        m_opsHash.put ( "setPowerCalibration", 13 );
        m_opsHash.put ( "setForceVOA", 14 );
        // Names are matched case-sensitively, so each key must be spelled exactly as the operation
        // name appears on the wire; a mismatch is only noticed at call time, as BAD_OPERATION.
        m_opsHash.put ( "getAllWLPowerOnPort", 15 );
        m_opsHash.put ( "setOSRI", 16 );
        m_opsHash.put ( "getOscBasedRamanStartup", 17 );
        m_opsHash.put ( "disableMaintenanceChannel", 18 );
        m_opsHash.put ( "getPmValidIntervals", 19 );
        m_opsHash.put ( "setVOAAttenuation", 20 );
        m_opsHash.put ( "setOscBasedRamanStartup", 21 );
        m_opsHash.put ( "getRamanGainTiltObt", 22 );
        m_opsHash.put ( "setRamanParams", 23 );
        m_opsHash.put ( "getGeneralOpticsAttributes", 24 );
        m_opsHash.put ( "getWorkingChannel", 25 );
        m_opsHash.put ( "getSide", 26 );
        m_opsHash.put ( "getRamanTuningState", 27 );
        m_opsHash.put ( "getRamanParams", 28 );
        m_opsHash.put ( "getOChEqualizationAttributes", 29 );
        m_opsHash.put ( "getActualOpticsAttributes", 30 );
        m_opsHash.put ( "getOpticsTCAThresholds", 31 );
        m_opsHash.put ( "getOpticsStats", 32 );
        m_opsHash.put ( "enableMaintenanceChannel", 33 );
        m_opsHash.put ( "getApcEstimationInfo", 34 );
        m_opsHash.put ( "setPortState", 35 );
        m_opsHash.put ( "setAddPowerThreshold", 36 );
        m_opsHash.put ( "getMaintenanceChannelPower", 37 );
        m_opsHash.put ( "setOpticsAlmThresholds", 38 );
    }
    /**
     * Repository ID list reported for this servant. _all_interfaces returns this array itself, not
     * a copy, so altering its contents changes the identity reported for every later call.
     */
    private String[] ids =
    {
        "IDL:Optics/General:1.0"
    };
    /**
     * Gets the generic object reference for this servant from Servant._this_object and narrows it
     * through GeneralHelper, so callers get the General type directly instead of casting.
     */
    public General _this()
    {
        return GeneralHelper.narrow(_this_object());
    }
    /**
     * Same as the no-argument form, except that the given ORB is handed to _this_object when the
     * reference is obtained.
     */
    public General _this(ORB orb)
    {
        return GeneralHelper.narrow(_this_object(orb));
    }
    /**
     * Entry point for each incoming request. method names the operation, _in holds its marshaled
     * arguments and handler supplies the reply stream. The return value is whichever stream the
     * chosen case wrote into, either a normal reply or an exception reply.
     */
    public OutputStream _invoke( String method, InputStream _in, ResponseHandler handler ) throws SystemException
    {
        // Each case either assigns this from the handler or throws, so by the final return it
        // holds the stream that was actually filled.
        OutputStream _out = null;
        // Find operation ID
        Integer opsObj = (Integer)m_opsHash.get( method );
        // Unknown names are rejected before any argument is read, using an exact string match. For
        // example, a request for getlaserstatus gets no hit, because the key is getLaserStatus,
        // and fails with BAD_OPERATION and the message "getlaserstatus not found".
        if(null == opsObj ){
            throw new BAD_OPERATION(method + " not found");
        }
        // Unboxes the stored index. The table values and the case labels are the same numbers, so
        // getPortState yields 6 and lands in case 6.
        int opsIndex = opsObj.intValue();
        // There is no default branch, because every index stored in the table has a matching case
        // below, so any name that passed the lookup reaches its handler.
        switch ( opsIndex ) {
            //
            // retrieve TDCUCfg from system
            //
            case 0:
            {
                // Arguments are always read before the reply is created and in the order the
                // client wrote them. An IDL unsigned long arrives in a Java int, so an ID of
                // 4294967295 shows up here as -1.
                try {
                                    // ID of TDCU power
                    int _arg0 = _in.read_ulong();
                    // The normal reply is created before the operation runs. If the operation then
                    // throws a declared exception, the catch assigns an exception reply to _out
                    // instead, so this stream is never returned.
                    _out = handler.createReply();
                    int useResult = getTdcuCfg(_arg0);
                    // Written as an unsigned long, the same 32 bits the int holds, so a result of
                    // -1 in Java reaches the client as 4294967295.
                    _out.write_ulong(useResult);
                }
                catch(sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                    // Only the exceptions declared for this operation are caught, and each is
                    // written with its own Helper so the client can tell which one was raised.
                    // Anything else thrown by getTdcuCfg leaves _invoke uncaught.
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            // The braces around each case give it its own scope, so every case can reuse names
            // such as _arg0 and useResult, and break keeps control from falling into the next
            // operation.
            break;
            //
            // retrieve laser status from system
            //
            case 1:
            {
                // Reads the single object index; unlike case 0, the result here is an enum value,
                // so it is marshaled through its Helper instead of as a primitive.
                try {
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    sellatix.cms.idl.Optics.eLaserStatus laserStatusResult = getLaserStatus(_arg0);
                    // The reply body is only the enum. Nothing is written ahead of it, and the
                    // client reads exactly one enum value back.
                    sellatix.cms.idl.Optics.eLaserStatusHelper.write(_out, laserStatusResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    // This operation declares four user exceptions, the most among the read-only
                    // queries so far. The Helper chosen in each catch decides which exception type
                    // the client unmarshals.
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xInternalCommError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // retrieve alarm thresholds associated with optics.
            //
            case 2:
            {
                // Reads the port index. The result is a whole threshold structure, marshaled field
                // by field by its Helper into the normal reply.
                try {
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    sellatix.cms.idl.Optics.sOpticsAlmThresholds useResult = getOpticsAlmThresholds(_arg0);
                    // The structure goes out through the same Helper type that case 38 uses to
                    // read one in, so a value fetched here can be sent back unchanged to
                    // setOpticsAlmThresholds.
                    sellatix.cms.idl.Optics.sOpticsAlmThresholdsHelper.write(_out, useResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // get power reference
            //
            case 3:
            {
                // Reads the power ID as unsigned; the reference returned is signed, unlike the
                // unsigned result of case 0.
                try {
                                    // ID of power
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    int useResult = getPowerReference(_arg0);
                    // Written as a signed long, so a negative reference such as -35 reaches the
                    // client as -35 rather than as a large unsigned value.
                    _out.write_long(useResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // read the current port Add Power Threshold
            //
            case 4:
            {
                // Reads the port index. The Add Power Threshold comes back as a structure through
                // sAlarmThresholdsHelper, the same type case 36 reads when setting it.
                try {
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    sellatix.cms.idl.Optics.sAlarmThresholds useResult = getAddPowerThreshold(_arg0);
                    sellatix.cms.idl.Optics.sAlarmThresholdsHelper.write(_out, useResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xProvisioningError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // retrieves total PM statistics for a given signal.
            //
            case 5:
            {
                // Reads the object index. Bulk statistics come back as one structure, with no
                // interval argument, unlike getOpticsStats in case 32.
                try {
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    sellatix.cms.idl.Optics.sBulkOpticsPmStats useResult = getBulkOpticsStats(_arg0);
                    sellatix.cms.idl.Optics.sBulkOpticsPmStatsHelper.write(_out, useResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xInternalCommError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // returns switchable port state
            //
            case 6:
            {
                // Reads the port index and replies with the switchable port state enum, the same
                // enum type that case 35 reads when setting it.
                try {
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    sellatix.cms.idl.Optics.eSwitchablePortState useResult = getPortState(_arg0);
                    sellatix.cms.idl.Optics.eSwitchablePortStateHelper.write(_out, useResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xProvisioningError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // get the calibration power of a power interface
            //
            case 7:
            {
                // Reads the power ID; the calibration value comes back signed, just as case 13
                // reads it signed when setting it.
                try {
                                    // ID of power
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    int useResult = getPowerCalibration(_arg0);
                    // Written signed, matching the read_long in setPowerCalibration, so a value
                    // fetched here and sent back keeps its sign.
                    _out.write_long(useResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // method to set TCA thresholds
            //
            case 8:
            {
                // Three arguments are unmarshaled in sequence: port, threshold structure, then
                // interval enum. Each Helper read consumes exactly its own fields, so reading them
                // in another order would misinterpret every field that follows.
                try {
                                    // id of optics port
                    int _arg0 = _in.read_ulong();
                    // PM Thresholds
                    sellatix.cms.idl.Optics.sOpticsTCAThresholds _arg1 = sellatix.cms.idl.Optics.sOpticsTCAThresholdsHelper.read(_in);
                    // Interval
                    sellatix.cms.idl.Common.eIntervalType _arg2 = sellatix.cms.idl.Common.eIntervalTypeHelper.read(_in);
                    // This operation returns nothing, so the normal reply carries no body.
                    // Creating it still matters, because a reply stream must be returned to signal
                    // success.
                    _out = handler.createReply();
                    // Any of the four declared exceptions raised here leads to an exception reply;
                    // a normal return leaves the empty reply in place.
                    setOpticsTCAThresholds(_arg0, _arg1, _arg2);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xProvisioningError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // method to set the requested VOA power of a particular port
            //
            case 9:
            {
                // The port is read unsigned but the power signed, so a requested power of -5
                // arrives intact, while a port number above 2147483647 wraps to a negative int.
                try {
                                    // ID of optics port
                    int _arg0 = _in.read_ulong();
                                    // Power to be set
                    int _arg1 = _in.read_long();
                    // Created only after both arguments are read; if either read fails, _invoke
                    // exits before any reply stream exists.
                    _out = handler.createReply();
                    setVOAPower(_arg0, _arg1);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xInternalCommError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xProvisioningError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // idl method for setting the TDCU configuration.
            //
            case 10:
            {
                try {
                    int _arg0 = _in.read_ulong();
                    // Reads the TDCU index and then a compensation enum through its Helper, both
                    // before createReply, so a malformed enum stops the call before the operation
                    // runs.
                    sellatix.cms.idl.Optics.eCtdcu_comp _arg1 = sellatix.cms.idl.Optics.eCtdcu_compHelper.read(_in);
                    _out = handler.createReply();
                    // Void operation, so success is signalled by returning the empty normal reply.
                    // Unlike most setters here, xWrongInterfaceType is not among the exceptions
                    // handled.
                    setCTdcuCfg(_arg0, _arg1);
                }
                catch(sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xProvisioningError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // set TDCU configuration
            //
            case 11:
            {
                // Same shape as case 10, but the enum decoded is eFtdcu_comp instead of
                // eCtdcu_comp; the two must not be swapped, because each Helper reads its own
                // type.
                try {
                                    // index of filter from the system table
                    int _arg0 = _in.read_ulong();
                                    // filter parameters
                    sellatix.cms.idl.Optics.eFtdcu_comp _arg1 = sellatix.cms.idl.Optics.eFtdcu_compHelper.read(_in);
                    _out = handler.createReply();
                    // Three exception types are turned into exception replies; any other exception
                    // propagates out of _invoke.
                    setFTdcuCfg(_arg0, _arg1);
                }
                catch(sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xProvisioningError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // method to clear statistics associated with optics.
            //
            case 12:
            {
                try {
                    // Reads the port and then the interval enum that selects which statistics to
                    // clear; both must be present in the request in that order.
                    int _arg0 = _in.read_ulong();
                    sellatix.cms.idl.Common.eIntervalType _arg1 = sellatix.cms.idl.Common.eIntervalTypeHelper.read(_in);
                    _out = handler.createReply();
                    // Void; the empty normal reply tells the client the clear succeeded.
                    clearOpticsStats(_arg0, _arg1);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xInternalCommError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // set the calibration power of a power interface
            //
            case 13:
            {
                // Reads the power ID unsigned and the power value signed, so a calibration of -120
                // is passed to the operation as -120.
                try {
                                    // ID of power
                    int _arg0 = _in.read_ulong();
                                    // Power
                    int _arg1 = _in.read_long();
                    _out = handler.createReply();
                    setPowerCalibration(_arg0, _arg1);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xSettingDisabled ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xSettingDisabledHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xProvisioningError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // method for force VOA adjustment
            //
            case 14:
            {
                // Reads the port and then a CORBA boolean, which arrives as a Java boolean with no
                // conversion needed.
                try {
                                    // port
                    int _arg0 = _in.read_ulong();
                                    // active state
                    boolean _arg1 = _in.read_boolean();
                    _out = handler.createReply();
                    // Void call whose five declared exceptions each map to an exception reply of
                    // their own type.
                    setForceVOA(_arg0, _arg1);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xInternalCommError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xProvisioningError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // retrieves the power of all the WLs in the requested port.
            //
            case 15:
            {
                // Reads the port. The result is an array of per-wavelength power structures,
                // returned in one reply.
                try {
                                    // Optics port identifier
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    sellatix.cms.idl.Optics.sOChPowerAttributes[] useResult = getAllWLPowerOnPort(_arg0);
                    // The whole array is marshaled through the list Helper as a single value, so
                    // the client receives every entry or, if the operation throws, none of them.
                    sellatix.cms.idl.Optics.sOChPowerAttributesListHelper.write(_out, useResult);
                }
                catch(sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // method for setting the Optical Safety Remote Interlock status
            //
            case 16:
            {
                // Reads the port and then the OSRI status enum through its Helper; the status must
                // follow the port on the wire.
                try {
                                    // port
                    int _arg0 = _in.read_ulong();
                                    // OSRI status
                    sellatix.cms.idl.Optics.eOSRIStatus _arg1 = sellatix.cms.idl.Optics.eOSRIStatusHelper.read(_in);
                    _out = handler.createReply();
                    // Void; three declared exceptions are converted to exception replies, and
                    // anything else escapes.
                    setOSRI(_arg0, _arg1);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xInternalCommError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // method for retrieving the OSC based Raman startup setting
            //
            case 17:
            {
                try {
                    // Reads the object index. The startup setting comes back as a plain signed
                    // long rather than an enum.
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    int useResult = getOscBasedRamanStartup(_arg0);
                    // Signed write, matching the read_long used for the same setting in case 21.
                    _out.write_long(useResult);
                }
                catch(sellatix.cms.idl.If.xConfigError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xConfigErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // disables maintenance channel
            //
            case 18:
            {
                try {
                    // Reads only the object index; no channel details are needed to disable the
                    // channel, unlike the five arguments needed to enable it in case 33.
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    // Void; success is the empty normal reply.
                    disableMaintenanceChannel(_arg0);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xProvisioningError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // returns the currently supported & valid PM statistic intervals on the object.
            //
            case 19:
            {
                // Reads the port. The valid intervals come back packed into one signed long rather
                // than as a list.
                try {
                                    // optics port
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    int useResult = getPmValidIntervals(_arg0);
                    // Written signed although it is read into an int like the unsigned values; the
                    // client must decode it as a long.
                    _out.write_long(useResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xInternalCommError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // method to set the current attenuation to the VOA
            //
            case 20:
            {
                try {
                    // Reads the port unsigned and the attenuation signed, the same wire shape as
                    // setVOAPower in case 9.
                    int _arg0 = _in.read_ulong();
                    int _arg1 = _in.read_long();
                    _out = handler.createReply();
                    // Void; five declared exceptions are handled, the same set as setVOAPower.
                    setVOAAttenuation(_arg0, _arg1);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xInternalCommError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xProvisioningError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // method for setting the OSC based Raman startup setting
            //
            case 21:
            {
                try {
                    // Reads the object index and the new signed setting; the pair mirrors the
                    // single long returned by case 17.
                    int _arg0 = _in.read_ulong();
                    int _arg1 = _in.read_long();
                    _out = handler.createReply();
                    // Void; xConfigError here reports a rejected setting as a distinct exception
                    // reply.
                    setOscBasedRamanStartup(_arg0, _arg1);
                }
                catch(sellatix.cms.idl.If.xConfigError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xConfigErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // Read the current obtained gain and tilt
            //
            case 22:
            {
                try {
                    // Reads only the object index; the gain and tilt are out parameters, not
                    // inputs.
                    int _arg0 = _in.read_ulong();
                    // Each out parameter is a fresh IntHolder whose value starts at 0, so a value
                    // the operation never assigns is sent back to the client as 0.
                    org.omg.CORBA.IntHolder _arg1 = new org.omg.CORBA.IntHolder();
                    org.omg.CORBA.IntHolder _arg2 = new org.omg.CORBA.IntHolder();
                    // Created before the call so it exists when the holder values are written
                    // after the call returns.
                    _out = handler.createReply();
                    getRamanGainTiltObt(_arg0, _arg1, _arg2);
                    // Out values are marshaled after the call in parameter order, _arg1 then
                    // _arg2. Swapping these writes would swap the two numbers on the client side.
                    _out.write_long(_arg1.value);
                    _out.write_long(_arg2.value);
                }
                catch(sellatix.cms.idl.If.xConfigError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xConfigErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // Update Raman parameters
            //
            case 23:
            {
                try {
                    // Reads the object index and then two signed longs, in the same parameter
                    // order the operation receives them.
                    int _arg0 = _in.read_ulong();
                    int _arg1 = _in.read_long();
                    int _arg2 = _in.read_long();
                    _out = handler.createReply();
                    // Void; the three declared exceptions match those of the other Raman
                    // operations.
                    setRamanParams(_arg0, _arg1, _arg2);
                }
                catch(sellatix.cms.idl.If.xConfigError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xConfigErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // retrieves all the general attributes of an optical object
            //
            case 24:
            {
                try {
                    // Reads the object index and replies with the general attributes structure
                    // written by its Helper.
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    sellatix.cms.idl.Optics.sGeneralOpticsAttributes useResult = getGeneralOpticsAttributes(_arg0);
                    // The structure is the only reply body; only two exception types are declared
                    // for this read.
                    sellatix.cms.idl.Optics.sGeneralOpticsAttributesHelper.write(_out, useResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // Returns the number of the working channel.
            //
            case 25:
            {
                try {
                    // Reads the object index; the working channel comes back as an unsigned short.
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    short useResult = getWorkingChannel(_arg0);
                    // The channel travels as an IDL unsigned short held in a Java short, so
                    // channel 65535 is -1 in Java and goes back out as 65535.
                    _out.write_ushort(useResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xNotReady ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xNotReadyHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // method to know the side an optics is mounted
            //
            case 26:
            {
                try {
                    // Reads the object index; the side is returned as an unsigned long.
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    int useResult = getSide(_arg0);
                    // Unsigned write, so a Java result of -1 would reach the client as 4294967295.
                    _out.write_ulong(useResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // Read the current Raman setup state
            //
            case 27:
            {
                try {
                    // The Raman setup state is an out parameter, so a Holder is allocated for the
                    // operation to fill before the reply is written.
                    int _arg0 = _in.read_ulong();
                    sellatix.cms.idl.Optics.eRamanSetupStateHolder eRamanSetupStateResult = new sellatix.cms.idl.Optics.eRamanSetupStateHolder();
                    _out = handler.createReply();
                    getRamanTuningState(_arg0, eRamanSetupStateResult);
                    // Only the holder's value after the call is marshaled; the holder itself never
                    // travels on the wire.
                    sellatix.cms.idl.Optics.eRamanSetupStateHelper.write(_out, eRamanSetupStateResult.value);
                }
                catch(sellatix.cms.idl.If.xConfigError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xConfigErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // This method is used to retrieve parameters used by the raman
            // amplifier.
            //
            case 28:
            {
                try {
                    // Reads only the object index. The other three parameters are all out values:
                    // an int, a parameter structure and a string.
                    int _arg0 = _in.read_ulong();
                    // Each holder is created empty and filled by the operation; IntHolder starts
                    // at 0 and StringHolder at null.
                    org.omg.CORBA.IntHolder _arg1 = new org.omg.CORBA.IntHolder();
                    sellatix.cms.idl.Optics.sRamanParamsHolder _arg2 = new sellatix.cms.idl.Optics.sRamanParamsHolder();
                    org.omg.CORBA.StringHolder _arg3 = new org.omg.CORBA.StringHolder();
                    _out = handler.createReply();
                    getRamanParams(_arg0, _arg1, _arg2, _arg3);
                    // The three out values are written in parameter order (long, structure,
                    // string), which the client must read in the same order.
                    _out.write_long(_arg1.value);
                    sellatix.cms.idl.Optics.sRamanParamsHelper.write(_out, _arg2.value);
                    // The string holder's value is marshaled as it stands after the call.
                    _out.write_string(_arg3.value);
                }
                catch(sellatix.cms.idl.If.xConfigError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xConfigErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // retrieves the current OCH Equalization attributes
            //
            case 29:
            {
                try {
                    // Reads the object index and returns the OCh equalization structure through
                    // its Helper.
                    int _arg0 = _in.read_ulong();
                    _out = handler.createReply();
                    sellatix.cms.idl.Optics.sOChEqualizationInfo useResult = getOChEqualizationAttributes(_arg0);
                    // Single-structure reply; only the two interface exceptions are declared.
                    sellatix.cms.idl.Optics.sOChEqualizationInfoHelper.write(_out, useResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // returns currently implemented optics attributes on the object.
            //
            case 30:
            {
                try {
                                    // object id.
                    int _arg0 = _in.read_ulong();
                    // Created after the object id is read; the attributes structure is then
                    // written into it.
                    _out = handler.createReply();
                    sellatix.cms.idl.Optics.sActualOpticsAttributes useResult = getActualOpticsAttributes(_arg0);
                    // The structure is the only reply body; three exception types are declared for
                    // this read.
                    sellatix.cms.idl.Optics.sActualOpticsAttributesHelper.write(_out, useResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xInternalCommError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // method to retrieve current Thresholds
            //
            case 31:
            {
                try {
                    // Reads the port and then the interval, so thresholds are kept per interval
                    // type, the same pair that case 8 takes when setting them.
                    int _arg0 = _in.read_ulong();
                    sellatix.cms.idl.Common.eIntervalType _arg1 = sellatix.cms.idl.Common.eIntervalTypeHelper.read(_in);
                    _out = handler.createReply();
                    sellatix.cms.idl.Optics.sOpticsTCAThresholds useResult = getOpticsTCAThresholds(_arg0, _arg1);
                    // Written with the same Helper that case 8 reads with, so a structure fetched
                    // for an interval can be sent back unchanged.
                    sellatix.cms.idl.Optics.sOpticsTCAThresholdsHelper.write(_out, useResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // retrieves PM statistics for an optical port.
            //
            case 32:
            {
                // Reads three arguments in order: port, interval enum, then interval number.
                try {
                                    // id of optics port
                    int _arg0 = _in.read_ulong();
                                    // interval type
                    sellatix.cms.idl.Common.eIntervalType _arg1 = sellatix.cms.idl.Common.eIntervalTypeHelper.read(_in);
                                    // interval number
                    short _arg2 = _in.read_short();
                    _out = handler.createReply();
                    sellatix.cms.idl.Optics.sOpticsPmStats useResult = getOpticsStats(_arg0, _arg1, _arg2);
                    // One statistics structure for the chosen port, interval type and interval
                    // number.
                    sellatix.cms.idl.Optics.sOpticsPmStatsHelper.write(_out, useResult);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xInternalCommError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // method to configure the maintenance channel and enable it
            //
            case 33:
            {
                // Reads five arguments: two unsigned longs, a wavelength enum, then two signed
                // longs. All five are consumed before the reply is created.
                try {
                                    // maintenance channel
                    int _arg0 = _in.read_ulong();
                    int _arg1 = _in.read_ulong();
                    sellatix.cms.idl.Common.eWavelength _arg2 = sellatix.cms.idl.Common.eWavelengthHelper.read(_in);
                    // The two trailing values are signed, so negative numbers pass through as they
                    // are.
                    int _arg3 = _in.read_long();
                    int _arg4 = _in.read_long();
                    _out = handler.createReply();
                    // Void; four declared exceptions map to exception replies of their own types.
                    enableMaintenanceChannel(_arg0, _arg1, _arg2, _arg3, _arg4);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xProvisioningError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // retrieve ApcEstimationInfo
            //
            case 34:
            {
                                    // apc server indexes
                int _arg0[] = sellatix.cms.idl.If.sIndexListHelper.read(_in);
                                    // apc server wavelength
                sellatix.cms.idl.Common.eWavelength _arg1 = sellatix.cms.idl.Common.eWavelengthHelper.read(_in);
                // Both arguments, an index list read as an int array and a wavelength enum, are
                // read before this reply is created.
                _out = handler.createReply();
                // No try block surrounds this case, so an exception from the reads, createReply or
                // getApcEstimationInfo leaves _invoke directly rather than being written as an
                // exception reply here.
                sellatix.cms.idl.Optics.sApcEstimationInfo[] useResult = getApcEstimationInfo(_arg0, _arg1);
                // The result array is written through the list Helper as one value.
                sellatix.cms.idl.Optics.sApcEstimationInfoListHelper.write(_out, useResult);
            }
            break;
            //
            // redefines switchable port state
            //
            case 35:
            {
                // Reads the port and the new switchable state, the same enum type that case 6
                // returns.
                try {
                                    // ID of optics port
                    int _arg0 = _in.read_ulong();
                                    // Port state
                    sellatix.cms.idl.Optics.eSwitchablePortState _arg1 = sellatix.cms.idl.Optics.eSwitchablePortStateHelper.read(_in);
                    _out = handler.createReply();
                    // Void; the three declared exceptions match those of getPortState in case 6.
                    setPortState(_arg0, _arg1);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xProvisioningError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // set the current port Add Power Threshold
            //
            case 36:
            {
                try {
                    // Reads the port and then the threshold structure through the same Helper case
                    // 4 writes with.
                    int _arg0 = _in.read_ulong();
                    sellatix.cms.idl.Optics.sAlarmThresholds _arg1 = sellatix.cms.idl.Optics.sAlarmThresholdsHelper.read(_in);
                    _out = handler.createReply();
                    // Void; three declared exception types are handled, the same set as
                    // getAddPowerThreshold.
                    setAddPowerThreshold(_arg0, _arg1);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xProvisioningError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // method to retrieve maintenance element information and power data
            //
            case 37:
            {
                // Only the optics element is an input; the five values after it are out parameters
                // filled by the call.
                try {
                                    // optics element
                    int _arg0 = _in.read_ulong();
                                    // maint channel
                    org.omg.CORBA.IntHolder _arg1 = new org.omg.CORBA.IntHolder();
                                    // maint central wavelength
                    sellatix.cms.idl.Common.eWavelengthHolder _arg2 = new sellatix.cms.idl.Common.eWavelengthHolder();
                                    // maint channel power
                    org.omg.CORBA.IntHolder _arg3 = new org.omg.CORBA.IntHolder();
                                    // alarm limit maint power
                    org.omg.CORBA.IntHolder _arg4 = new org.omg.CORBA.IntHolder();
                                    // maint active channel
                    org.omg.CORBA.IntHolder _arg5 = new org.omg.CORBA.IntHolder();
                    // Created before the call so the five holder values can be written right after
                    // it returns.
                    _out = handler.createReply();
                    getMaintenanceChannelPower(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                    // The channel goes out as an unsigned long, while the last three values are
                    // signed longs. The client must read them in exactly this order and with these
                    // types.
                    _out.write_ulong(_arg1.value);
                    // The wavelength is marshaled from the holder's value through the enum Helper,
                    // between the channel and the three power values.
                    sellatix.cms.idl.Common.eWavelengthHelper.write(_out, _arg2.value);
                    _out.write_long(_arg3.value);
                    _out.write_long(_arg4.value);
                    _out.write_long(_arg5.value);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xInternalCommError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
            //
            // method to set Optics alarm thresholds
            //
            case 38:
            {
                // Reads the port and then the alarm threshold structure, the same type that case 2
                // returns.
                try {
                                    // ID of the optics port
                    int _arg0 = _in.read_ulong();
                                    // structure
                    sellatix.cms.idl.Optics.sOpticsAlmThresholds _arg1 = sellatix.cms.idl.Optics.sOpticsAlmThresholdsHelper.read(_in);
                    _out = handler.createReply();
                    // Void; four declared exceptions are handled, including xReadOnlyAttr, which
                    // no other case here marshals.
                    setOpticsAlmThresholds(_arg0, _arg1);
                }
                catch(sellatix.cms.idl.If.xWrongInterfaceType ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xReadOnlyAttr ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xReadOnlyAttrHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.Optics.xProvisioningError ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, ex );
                }
                catch(sellatix.cms.idl.If.xNoSuchInterface ex) {
                    _out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, ex );
                }
            }
            break;
        }
        // Hands the filled stream back to the ORB; a case that threw never reaches this line.
        return _out;
    }
    /**
     * Ignores both the POA and the object ID, so every object served through this class reports
     * the same single repository ID.
     */
    public String[] _all_interfaces( POA poa, byte[] objectId )
    {
        return ids;
    }
}
