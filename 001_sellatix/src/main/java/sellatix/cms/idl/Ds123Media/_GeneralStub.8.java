package sellatix.cms.idl.Ds123Media;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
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

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _GeneralStub extends ObjectImpl implements General {

    public static final Class _opsClass = GeneralOperations.class;

    public void clearNetworkPmPathStats(int index, eIntervalType interval_type)
            throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, xUnsupportedOperation, xInternalCommError,
                   xNoSuchInterface {
        // The loop runs only while the object is remote; on a local object control falls through
        // to the servant path. A RemarshalException restarts the loop with a fresh request, so the
        // whole marshal-and-invoke sequence is repeated from scratch rather than resumed.
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("clearNetworkPmPathStats", true);

                out.write_ulong(index);
                eIntervalTypeHelper.write(out, interval_type);

                in = this._invoke(out);

            } catch (RemarshalException x) {
                // RemarshalException means the ORB wants the request sent again, for example after
                // a forward to another location; continuing rebuilds the request and writes every
                // argument again, so argument writing must stay inside the loop.
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    // The repository ids are compared by exact string, including the version
                    // suffix; a server raising an exception whose id is not listed here surfaces
                    // as a plain RuntimeException instead of a checked exception.
                    if (id.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xInternalCommError:1.0")) {
                        throw xInternalCommErrorHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(x.getInputStream());
                    } else {
                        // Any user exception not declared for this operation is wrapped with its
                        // id in the message, so callers catching only the declared types will not
                        // see it as one of them.
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    // The reply stream carried by the ApplicationException is closed whether or
                    // not the matching helper read succeeded, so a failed decode does not leave
                    // the stream open.
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        // An IOException from closing replaces any exception already being thrown
                        // from the try block, because an exception raised in a finally block
                        // discards the pending one.
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                // out stays null when _request itself threw, so the close is skipped in that case.
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                // The reply is released on every exit: normal return, remarshal retry and thrown
                // exception alike; in may be null here when _invoke did not return.
                this._releaseReply(in);
            }
            // For void operations the loop body ends in an explicit return after a successful
            // invoke; without it the loop would issue the request again while the object stays
            // remote.
            return;
        }
        // Local path: the servant is fetched in-process and called directly, skipping marshalling.
        // A null result means the ORB does not support colocated calls for this object.
        ServantObject so = _servant_preinvoke("clearNetworkPmPathStats", _opsClass);
        if (so == null)
            throw new UNKNOWN("local invocations not supported!");
        GeneralOperations target = (GeneralOperations) so.servant;
        try {
            target.clearNetworkPmPathStats(index, interval_type);
        } finally {
            // postinvoke must run after every successful preinvoke, even if the servant throws, so
            // it sits in finally.
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends the index as an unsigned long and reads the reply as a short. Java has no unsigned
     * int, so a negative index goes out as a large unsigned value, e.g. -1 becomes 4294967295 on
     * the wire.
     */
    public short getDeclareSfBerLevel(int index) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("getDeclareSfBerLevel", true);

                out.write_ulong(index);

                in = this._invoke(out);

                // Non-void operations return from inside the try; the finally block still closes
                // out and releases the reply before the value leaves the method.
                return in.read_short();
            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("getDeclareSfBerLevel", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations target = (GeneralOperations) so.servant;

        try {
            return target.getDeclareSfBerLevel(index);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * The reply body is decoded by portBertConfigHelper; besides interface errors, this operation
     * may also raise xProvisionError from the OnsError module.
     */
    public portBertConfig getBertConfig(int index)
            throws xWrongInterfaceType, xUnsupportedOperation, xProvisionError, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("getBertConfig", true);

                out.write_ulong(index);

                in = this._invoke(out);

                return portBertConfigHelper.read(in);
            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw xProvisionErrorHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("getBertConfig", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations target = (GeneralOperations) so.servant;

        try {
            return target.getBertConfig(index);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Returns the boolean read from the reply; errors follow the same id dispatch as the other
     * per-index getters.
     */
    public boolean getDs1RetimingEnabled(int index)
            throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("getDs1RetimingEnabled", true);

                out.write_ulong(index);

                in = this._invoke(out);

                return in.read_boolean();
            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("getDs1RetimingEnabled", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations target = (GeneralOperations) so.servant;

        try {
            return target.getDs1RetimingEnabled(index);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Arguments are written in declaration order, eqtypeA before eqtypeB; swapping the two writes
     * would change which equipment type the server sees in each position.
     */
    public sConfig getDefaultConfig(eEqType eqtypeA, eEqType eqtypeB)
            throws xUnsupportedOperation, xNoSuchEquipment {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("getDefaultConfig", true);

                eEqTypeHelper.write(out, eqtypeA);
                eEqTypeHelper.write(out, eqtypeB);

                in = this._invoke(out);

                return sConfigHelper.read(in);
            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("getDefaultConfig", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations target = (GeneralOperations) so.servant;

        try {
            return target.getDefaultConfig(eqtypeA, eqtypeB);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * All four arguments are marshalled in the order the operation declares them; the server reads
     * them positionally, so the write order must not change.
     */
    public void setDefaultNetworkPmPathThresholds(eEqType eqtypeA, eEqType eqtypeB,
            eThresholdType threshold_type, sNetworkPmPathThresholds threshold)
            throws sellatix.cms.idl.If.xConfigError, xUnsupportedOperation, xNoSuchEquipment {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {

                out = this._request("setDefaultNetworkPmPathThresholds", true);

                eEqTypeHelper.write(out, eqtypeA);
                eEqTypeHelper.write(out, eqtypeB);
                eThresholdTypeHelper.write(out, threshold_type);
                sNetworkPmPathThresholdsHelper.write(out, threshold);

                in = this._invoke(out);

            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
            return;
        }
        ServantObject so = _servant_preinvoke("setDefaultNetworkPmPathThresholds", _opsClass);
        if (so == null)
            throw new UNKNOWN("local invocations not supported!");
        GeneralOperations target = (GeneralOperations) so.servant;
        try {
            target.setDefaultNetworkPmPathThresholds(eqtypeA, eqtypeB, threshold_type,
                    threshold);
        } finally {
            _servant_postinvoke(so);
        }

    }

    /**
     * Writes the index, then the mapping enum through its helper; the operation has no reply body,
     * only possible user exceptions.
     */
    public void setDs1Mapping(int index, eDs1Mapping ds1Mapping)
            throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("setDs1Mapping", true);

                out.write_ulong(index);
                eDs1MappingHelper.write(out, ds1Mapping);

                in = this._invoke(out);

            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
            return;
        }
        ServantObject so = _servant_preinvoke("setDs1Mapping", _opsClass);
        if (so == null)
            throw new UNKNOWN("local invocations not supported!");
        GeneralOperations target = (GeneralOperations) so.servant;
        try {
            target.setDs1Mapping(index, ds1Mapping);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * The level travels as a signed short, so values outside -32768..32767 cannot be sent.
     */
    public void setDeclareSdBerLevel(int index, short ber_level)
            throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("setDeclareSdBerLevel", true);

                out.write_ulong(index);
                out.write_short(ber_level);

                in = this._invoke(out);

            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
            return;
        }
        ServantObject so = _servant_preinvoke("setDeclareSdBerLevel", _opsClass);
        if (so == null)
            throw new UNKNOWN("local invocations not supported!");
        GeneralOperations target = (GeneralOperations) so.servant;
        try {
            target.setDeclareSdBerLevel(index, ber_level);
        } finally {
            _servant_postinvoke(so);
        }

    }

    /**
     * The mapping enum is decoded from the reply by eDs1MappingHelper; the result is whatever the
     * server sent.
     */
    public eDs1Mapping getDs1Mapping(int index) throws xWrongInterfaceType, xUnsupportedOperation,
            xNoSuchInterface {

        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("getDs1Mapping", true);

                out.write_ulong(index);

                in = this._invoke(out);

                return eDs1MappingHelper.read(in);
            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("getDs1Mapping", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations target = (GeneralOperations) so.servant;

        try {
            return target.getDs1Mapping(index);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same equipment-pair argument order as getDefaultConfig; the result is a single signed short
     * read from the reply.
     */
    public short getDefaultDeclareSdBerLevel(eEqType eqtypeA, eEqType eqtypeB)
            throws xUnsupportedOperation, xNoSuchEquipment {

        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("getDefaultDeclareSdBerLevel", true);

                eEqTypeHelper.write(out, eqtypeA);
                eEqTypeHelper.write(out, eqtypeB);

                in = this._invoke(out);

                return in.read_short();
            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
        }
        ServantObject servantObject = _servant_preinvoke("getDefaultDeclareSdBerLevel", _opsClass);
        if (servantObject == null)
            throw new UNKNOWN("local invocations not supported!");

        GeneralOperations target = (GeneralOperations) servantObject.servant;

        try {
            return target.getDefaultDeclareSdBerLevel(eqtypeA, eqtypeB);
        } finally {
            _servant_postinvoke(servantObject);
        }

    }
}
