package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * This is the client-side proxy for Trunk. Each method tries a remote request first and falls back
 * to a direct call on a colocated servant. Every method follows the same pattern: marshal the
 * arguments in IDL order, invoke, then unmarshal the result or map the user exception.
 */
public class _TrunkStub extends ObjectImpl implements Trunk {

    /**
     * The ORB uses this interface class to check that a colocated servant can be called directly.
     */
    public static final Class _opsClass = TrunkOperations.class;

    public eDwdmOduTransparency getODUTransparency(int interfaceIndex) throws xWrongInterfaceType, xNoSuchInterface {
        // The loop only repeats when the ORB raises RemarshalException, whose catch block is
        // empty, so the request is rebuilt and sent again. The loop exits by returning a result,
        // by throwing, or, if the reference turns out to be colocated, by falling through to the
        // local servant call below.
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                // Passing true asks for a reply, so _invoke waits for the server's answer or its
                // exception.
                __os = this._request("getODUTransparency", true);
                // The index goes on the wire as an IDL unsigned long. A negative Java int keeps
                // its bit pattern, so -1 is sent as 4294967295.
                __os.write_ulong(interfaceIndex);
                __is = this._invoke(__os);
                eDwdmOduTransparency __result = eDwdmOduTransparencyHelper.read(__is);
                return __result;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                // The repository id says which user exception the server raised. Only the ids
                // declared for this operation are turned back into typed exceptions; any other id
                // becomes a RuntimeException.
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        // The helper reads the exception body from the reply stream. The finally
                        // block below closes that stream after the exception is built and before
                        // it leaves this method.
                        throw xWrongInterfaceTypeHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    // This finally block runs whether a typed exception or the RuntimeException
                    // was thrown above. If the close fails, its RuntimeException replaces the
                    // exception that was in flight.
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                // __os stays null if _request itself failed, so it is closed only when it was
                // created.
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                // This call also runs when __is is still null, for example after a remarshal or an
                // application exception, so the reply is released on every path out of the try.
                this._releaseReply(__is);
            }
        }
        // This is reached only when _is_local() reports that the servant lives in this process.
        // The call then goes straight to the servant through the operations interface, with no
        // marshalling.
        ServantObject _so = this._servant_preinvoke("getODUTransparency", _opsClass);
        if (_so == null) {
            // A null from preinvoke means the ORB refused the local shortcut. The caller gets a
            // CORBA system exception instead of a retry over the wire.
            throw new UNKNOWN("local invocations not supported!");
        }
        // The servant is cast to TrunkOperations because _opsClass names that interface in the
        // preinvoke request.
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            return _self.getODUTransparency(interfaceIndex);
        } finally {
            // Postinvoke must pair with every successful preinvoke, even when the servant throws,
            // so it sits in a finally block.
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Asks for default OTN thresholds for an equipment and card type, interval setting, bucket
     * interval and monitor type. The server may raise xUnsupportedOperation or xNoSuchEquipment.
     */
    public sOTNThresholds getDefaultOTNThresholds(eEqType equipmentType, eEqType cardType, boolean intervalEnabled,
            eIntervalType bucketInterval, eMonitorType monitorType)
            throws xUnsupportedOperation, xNoSuchEquipment {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream __is = null;
            org.omg.CORBA.portable.OutputStream __os = null;
            try {
                __os = this._request("getDefaultOTNThresholds", true);
                // The arguments must be written in exactly the order the IDL operation declares
                // them. Swapping the two eEqType values would still marshal, yet the server would
                // read them in the wrong roles.
                eEqTypeHelper.write(__os, equipmentType);
                eEqTypeHelper.write(__os, cardType);
                __os.write_boolean(intervalEnabled);
                eIntervalTypeHelper.write(__os, bucketInterval);
                eMonitorTypeHelper.write(__os, monitorType);
                __is = this._invoke(__os);
                sOTNThresholds __result = sOTNThresholdsHelper.read(__is);
                return __result;
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject _so = this._servant_preinvoke("getDefaultOTNThresholds", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            return _self.getDefaultOTNThresholds(equipmentType, cardType, intervalEnabled, bucketInterval, monitorType);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Sends default line PM thresholds for a payload data rate. Nothing is returned; success is
     * simply the lack of an exception.
     */
    public void setDefaultLinePmThresholdsByPayloadDataType(eEqType equipmentType, eEqType cardType,
            eDataRate payloadType, boolean intervalEnabled,
            eIntervalType bucketInterval, sellatix.cms.idl.SonetMedia.sLineThresholds thresh15Min)
            throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream __is = null;
            org.omg.CORBA.portable.OutputStream __os = null;
            try {
                __os = this._request("setDefaultLinePmThresholdsByPayloadDataType", true);
                eEqTypeHelper.write(__os, equipmentType);
                eEqTypeHelper.write(__os, cardType);
                eDataRateHelper.write(__os, payloadType);
                __os.write_boolean(intervalEnabled);
                eIntervalTypeHelper.write(__os, bucketInterval);
                // The threshold struct is written last, matching its position in the parameter
                // list.
                sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.write(__os, thresh15Min);
                __is = this._invoke(__os);
                // A void operation reads nothing back. The reply held in __is is released by the
                // finally block.
                return;
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                String _id = ex.getId();
                try {
                    // The three declared user exceptions are checked in turn, and any other id
                    // ends in a RuntimeException.
                    if (_id.equals("IDL:If/xConfigError:1.0")) {
                        throw xConfigErrorHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject _so = this._servant_preinvoke("setDefaultLinePmThresholdsByPayloadDataType", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            _self.setDefaultLinePmThresholdsByPayloadDataType(equipmentType, cardType, payloadType, intervalEnabled, bucketInterval, thresh15Min);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Sets the default ODU transparency for a card type. xUnsupportedOperation is the only user
     * exception mapped here.
     */
    public void setDefaultODUTransparency(eEqType eCard_type, eDwdmOduTransparency transparency) throws xUnsupportedOperation {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("setDefaultODUTransparency", true);
                eEqTypeHelper.write(__os, eCard_type);
                eDwdmOduTransparencyHelper.write(__os, transparency);
                __is = this._invoke(__os);
                return;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject _so = this._servant_preinvoke("setDefaultODUTransparency", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            _self.setDefaultODUTransparency(eCard_type, transparency);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Returns the default G.709 OTN framing flag for the given equipment and card type.
     */
    public boolean getDefaultG709OTN(eEqType equipmentType, eEqType cardType)
            throws xUnsupportedOperation, xNoSuchEquipment {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream __is = null;
            org.omg.CORBA.portable.OutputStream __os = null;
            try {
                __os = this._request("getDefaultG709OTN", true);
                eEqTypeHelper.write(__os, equipmentType);
                eEqTypeHelper.write(__os, cardType);
                __is = this._invoke(__os);
                // The reply body is a single IDL boolean.
                boolean otnFrame = __is.read_boolean();
                return otnFrame;
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject _so = this._servant_preinvoke("getDefaultG709OTN", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            return _self.getDefaultG709OTN(equipmentType, cardType);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Fetches the DWDM card configuration for one interface index.
     */
    public sDwdmCardConfig getDwdmCardConfig(int interfaceIndex) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("getDwdmCardConfig", true);
                __os.write_ulong(interfaceIndex);
                __is = this._invoke(__os);
                sDwdmCardConfig __result = sDwdmCardConfigHelper.read(__is);
                return __result;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject _so = this._servant_preinvoke("getDwdmCardConfig", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            return _self.getDwdmCardConfig(interfaceIndex);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * This operation declares no user exceptions, so every application exception becomes a
     * RuntimeException carrying its id. The reply stream is closed first.
     */
    public sPassThruAttributes[] getPassThruInterfacesOnSlot(int slot) {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("getPassThruInterfacesOnSlot", true);
                __os.write_ulong(slot);
                __is = this._invoke(__os);
                sPassThruAttributes[] __result = sPassThruAttributesListHelper.read(__is);
                return __result;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String id = ex.getId();
                try {
                    // If the close fails, its IOException message is reported instead of the
                    // repository id.
                    ex.getInputStream().close();
                } catch (java.io.IOException e) {
                    throw new RuntimeException("Unexpected exception " + e.toString());
                }
                throw new RuntimeException("Unexpected exception " + id);
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        // The local fallback follows the same rules as the other methods, only with
        // double-underscore names.
        ServantObject __so = this._servant_preinvoke("getPassThruInterfacesOnSlot", _opsClass);
        if (__so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations __self = (TrunkOperations) __so.servant;
        try {
            return __self.getPassThruInterfacesOnSlot(slot);
        } finally {
            this._servant_postinvoke(__so);
        }
    }

    /**
     * The result is read with the OTU2 list helper, and its element type is sTrunkLineAttributes.
     */
    public sTrunkLineAttributes[] getOTU2InterfacesOnSlot(int slot) {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("getOTU2InterfacesOnSlot", true);
                __os.write_ulong(slot);
                __is = this._invoke(__os);
                // The list helper reads a sequence: a length followed by that many elements. An
                // empty sequence yields a zero-length array.
                return sOTU2AttributesListHelper.read(__is);
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String id = ex.getId();
                try {
                    ex.getInputStream().close();
                } catch (java.io.IOException e) {
                    throw new RuntimeException("Unexpected exception " + e.toString());
                }
                throw new RuntimeException("Unexpected exception " + id);
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject __so = this._servant_preinvoke("getOTU2InterfacesOnSlot", _opsClass);
        if (__so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations __self = (TrunkOperations) __so.servant;
        try {
            return __self.getOTU2InterfacesOnSlot(slot);
        } finally {
            this._servant_postinvoke(__so);
        }
    }

    /**
     * Reads the DPSK setting for one interface.
     */
    public eDwdmDpsk getDpskVal(int interfaceIndex) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("getDpskVal", true);
                __os.write_ulong(interfaceIndex);
                __is = this._invoke(__os);
                eDwdmDpsk __result = eDwdmDpskHelper.read(__is);
                return __result;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject _so = this._servant_preinvoke("getDpskVal", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            return _self.getDpskVal(interfaceIndex);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Returns the regen peer card for an interface as an IDL unsigned long.
     */
    public int getRegenPeerCard(int interfaceIndex) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("getRegenPeerCard", true);
                __os.write_ulong(interfaceIndex);
                __is = this._invoke(__os);
                // read_ulong hands back a signed Java int. A wire value above 2147483647 arrives
                // as a negative number, for example 4294967295 as -1.
                int __result = __is.read_ulong();
                return __result;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject 		_so = this._servant_preinvoke("getRegenPeerCard", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            return _self.getRegenPeerCard(interfaceIndex);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Turns FTFL on or off for an interface. The index and the flag are written in that order.
     */
    public void enableFTFL(int interfaceIndex, boolean enable)
            throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("enableFTFL", true);
                __os.write_ulong(interfaceIndex);
                __os.write_boolean(enable);
                __is = this._invoke(__os);
                return;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw new RuntimeException("Unexpected exception " + _ex0.toString());
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw new RuntimeException("Unexpected exception " + _ex1.toString());
                    }
                }
                this._releaseReply(__is);
            }
        }
        ServantObject _so = this._servant_preinvoke("enableFTFL", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            _self.enableFTFL(interfaceIndex, enable);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Sets the dispersion value for an interface. The value is marshalled as a 16-bit IDL short,
     * so it must lie between -32768 and 32767.
     */
    public void setDispersionVal(int interfaceIndex, short value)
            throws xWrongInterfaceType, xConfigError, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream __is = null;
            OutputStream __os = null;
            try {
                __os = this._request("setDispersionVal", true);
                __os.write_ulong(interfaceIndex);
                __os.write_short(value);
                __is = this._invoke(__os);
                return;
            } catch (RemarshalException ex) {
            } catch (ApplicationException ex) {
                String _id = ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(ex.getInputStream());
                    }
                    // Besides the interface errors shared with the getters, this setter can raise
                    // xConfigError.
                    if (_id.equals("IDL:If/xConfigError:1.0")) {
                        throw xConfigErrorHelper.read(ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(ex.getInputStream());
                    }
                    throw (new RuntimeException("Unexpected exception " + _id));
                } finally {
                    try {
                        ex.getInputStream().close();
                    } catch (java.io.IOException _ex0) {
                        throw (new RuntimeException("Unexpected exception " +
                                _ex0.toString()));
                    }
                }
            } finally {
                if (__os != null) {
                    try {
                        __os.close();
                    } catch (java.io.IOException _ex1) {
                        throw (new RuntimeException("Unexpected exception " +
                                _ex1.toString()));
                    }
                }
                this._releaseReply(__is);
            }
        }
        // This is the same colocated path as the other methods; the servant's own exceptions pass
        // straight through to the caller.
        ServantObject 		_so = this._servant_preinvoke("setDispersionVal", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        TrunkOperations _self = (TrunkOperations) _so.servant;
        try {
            _self.setDispersionVal(interfaceIndex, value);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

}
