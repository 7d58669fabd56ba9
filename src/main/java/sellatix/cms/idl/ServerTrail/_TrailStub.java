/*
 * Client-side CORBA stub for the Trail interface, where every operation follows the same two-path
 * pattern. While the object reference is not collocated, the method writes its arguments into a
 * request and invokes it. It then reads the result from the reply, retrying on RemarshalException
 * and mapping ApplicationException ids to the declared checked exceptions or to RuntimeException.
 * Otherwise it fetches the collocated servant with _servant_preinvoke, calls it as TrailOperations
 * and releases it with _servant_postinvoke. Arguments must be written in the same order and with
 * the same helpers that the server side reads them.
 */
package sellatix.cms.idl.ServerTrail;

import sellatix.cms.idl.Circuits.eCircuitSize;
import sellatix.cms.idl.Circuits.eCircuitSizeHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetMedia.sStsPathDefHelper;
import sellatix.cms.idl.SonetTopology.sVtDef;
import sellatix.cms.idl.SonetTopology.sVtDefHelper;
import sellatix.cms.idl.SonetTopology.xInvalidPath;
import sellatix.cms.idl.SonetTopology.xInvalidPathHelper;
import sellatix.cms.idl.SonetTopology.xPathInUse;
import sellatix.cms.idl.SonetTopology.xPathInUseHelper;

/**
 * Interface definition : Trail
 */

public class _TrailStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.ServerTrail.Trail {
    /**
     * Repository id list returned by _ids(); the ObjectImpl type checks compare against these ids,
     * and this stub lists only the Trail id itself.
     */
    private String[] ids = { "IDL:ServerTrail/Trail:1.0" };

    /**
     * Returns the field array itself, so a caller that writes into it changes the ids this stub
     * reports from then on.
     */
    public String[] _ids() { return ids; }

    /**
     * Passed to every _servant_preinvoke call so the ORB can match a collocated servant against
     * TrailOperations before the cast on the local path.
     */
    public final static java.lang.Class _opsClass = sellatix.cms.idl.ServerTrail.TrailOperations.class;

    /**
     * Get all the STS CTP
     */
    public StsTrailCTP[] getStsTrailCTPs() {

        // Remote path: each pass builds a fresh request, and a RemarshalException lands in the
        // empty catch below so the loop simply retries; every other outcome returns or throws, so
        // the loop only repeats on remarshal.
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                // The true flag asks for a response, making this a two-way call that blocks until
                // the reply or an exception arrives.
                _out = this._request("getStsTrailCTPs", true);
                _in = this._invoke(_out);
                // The list helper reads the whole sequence from the reply, so the array length and
                // element order are whatever the server sent.
                StsTrailCTP _result[] = sStsTrailCTPListHelper.read(_in);
                return _result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // The operation declares no user exceptions, so any application exception id is
                // wrapped in a RuntimeException carrying that id once the exception stream is
                // closed.
                String _id = _ex.getId();
                try {
                    _ex.getInputStream().close();
                } catch (java.io.IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                // _out stays null when _request itself throws, so the guard avoids a
                // NullPointerException in cleanup.
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (java.io.IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                }
                // Runs on every exit, including a remarshal retry, so each attempt's reply is
                // handed back to the ORB before the next request is built.
                this._releaseReply(_in);
            }
        }
        // Local path, reached only once _is_local() reports the servant is in this process.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsTrailCTPs", _opsClass);
        // A null ServantObject is reported as CORBA UNKNOWN; the code does not fall back to the
        // remote loop here.
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        // The cast relies on the ORB having checked the servant against _opsClass during
        // preinvoke.
        TrailOperations _self = (TrailOperations) _so.servant;
        try {
            return _self.getStsTrailCTPs();
        }
        finally {
            // In a finally block so the servant is released even when the operation throws.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Change the peer IP address associated with a trail.
     */
    public boolean changePeerIpAddress(String ipAddress, String newPeerIpAddress, sServerTrailId serverTrailId) throws xProvisionError{

        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                _out = this._request("changePeerIpAddress", true);
                // Write order here (old address, new address, trail id) must match the server's
                // read order exactly, or every field after the first mismatch is misread.
                _out.write_string(ipAddress);
                _out.write_string(newPeerIpAddress);
                sServerTrailIdHelper.write(_out, serverTrailId);
                _in = this._invoke(_out);
                boolean _result;
                // The boolean result is read straight from the reply with no helper because it is
                // a primitive.
                _result = _in.read_boolean();
                return _result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    // xProvisionError is the only declared user exception; on an id match its
                    // helper reads the exception body from the reply stream and the stub throws it
                    // as the checked exception.
                    if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_ex.getInputStream());
                    // Any other application exception id becomes a RuntimeException naming that
                    // id.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        // Closing in finally happens after the helper has already read the
                        // exception body, so the thrown exception is complete; closing earlier
                        // would leave nothing to read.
                        _ex.getInputStream().close();
                    } catch (java.io.IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
                }
            }
            finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (java.io.IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changePeerIpAddress", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        TrailOperations _self = (TrailOperations) _so.servant;
        try {
            return _self.changePeerIpAddress(ipAddress, newPeerIpAddress, serverTrailId);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a path definition and returns the StsTrailCTP object reference read from the reply,
     * rethrowing an xInvalidPath reply as the checked exception.
     */
    public StsTrailCTP getStsTrail(sStsPathDef pathDef) throws xInvalidPath {

        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                _out = this._request("getStsTrail", true);
                sStsPathDefHelper.write(_out, pathDef);
                _in = this._invoke(_out);
                // The helper reads an object reference, so the caller receives another stub whose
                // own methods run as further remote calls.
                StsTrailCTP _result = StsTrailCTPHelper.read(_in);
                return _result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (java.io.IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
                }
            }
            finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (java.io.IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsTrail", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        TrailOperations _self = (TrailOperations) _so.servant;
        try {
            return _self.getStsTrail(pathDef);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

 
    /**
     * <p>
     * Create a STS trail from the defined start to the defined end. 
     * The start and end CTP are described by their respective addresses.
     * </p>
     */
    public StsTrailCTP createStsTrailCTP(sStsPathDef start, sStsPathDef end, String peer_ip_address, sServerTrailId id, String gatewayAddress, eServerTrailProtection protection_type, eCircuitSize size, short port) throws xPathInUse, xInvalidPath, xProvisionError{

        // Eight arguments are marshalled in declaration order: two endpoint path definitions, peer
        // address, trail id, gateway address, protection type, circuit size, port.
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                _out = this._request("createStsTrailCTP", true);
                sStsPathDefHelper.write(_out, start);
                sStsPathDefHelper.write(_out, end);
                _out.write_string(peer_ip_address);
                sServerTrailIdHelper.write(_out, id);
                _out.write_string(gatewayAddress);
                // Enum values are marshalled through their helpers rather than as Java objects, so
                // both sides must agree on the enum definitions.
                eServerTrailProtectionHelper.write(_out, protection_type);
                eCircuitSizeHelper.write(_out, size);
                // Java short is signed but the wire type is unsigned short, so ports above 32767
                // must be passed as negative values; for example port 40000 is passed as (short)
                // 40000 = -25536, and write_ushort sends the same 16 bits, which the receiver
                // reads as 40000.
                _out.write_ushort(port);
                _in = this._invoke(_out);
                StsTrailCTP _result = StsTrailCTPHelper.read(_in);
                return _result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    // Three declared exceptions are checked in turn, and the first id that matches
                    // has its body read and thrown; an id matching none falls through to the
                    // RuntimeException.
                    if (_id.equals("IDL:SonetTopology/xPathInUse:1.0"))
                        throw xPathInUseHelper.read(_ex.getInputStream());
                    if (_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_ex.getInputStream());
                    if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (java.io.IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
                }
            }
            finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (java.io.IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                }
                this._releaseReply(_in);
            }
        }

        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createStsTrailCTP", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        TrailOperations _self = (TrailOperations) _so.servant;
        try {
            return _self.createStsTrailCTP(start, end, peer_ip_address, id, gatewayAddress, protection_type, size, port);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * <p>
     * Create a VT trail from the defined start to the defined end. 
     * The start and end CTP are described by their respective addresses.
     * </p>
     */
    public VtTrailCTP createVtTrailCTP(sVtDef start, sVtDef end, String peer_ip_address, sServerTrailId id, String gatewayAddress, eServerTrailProtection protection_type, eCircuitSize size, short port) throws xPathInUse, xInvalidPath, xProvisionError {

        // Same marshalling layout as createStsTrailCTP except that both endpoints are sVtDef
        // values and the reply is read as a VtTrailCTP reference.
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                _out = this._request("createVtTrailCTP", true);
                sVtDefHelper.write(_out, start);
                sVtDefHelper.write(_out, end);
                _out.write_string(peer_ip_address);
                sServerTrailIdHelper.write(_out, id);
                _out.write_string(gatewayAddress);
                eServerTrailProtectionHelper.write(_out, protection_type);
                eCircuitSizeHelper.write(_out, size);
                // Same signed-to-unsigned port rule as in createStsTrailCTP: a port above 32767
                // travels as a negative short.
                _out.write_ushort(port);
                _in = this._invoke(_out);
                // A declared exception arriving here never reaches this read; it comes back as an
                // ApplicationException and is handled below.
                VtTrailCTP _result = VtTrailCTPHelper.read(_in);
                return _result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:SonetTopology/xPathInUse:1.0"))
                        throw xPathInUseHelper.read(_ex.getInputStream());
                    if (_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_ex.getInputStream());
                    if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (java.io.IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
                }
            }
            finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (java.io.IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                }
                this._releaseReply(_in);
            }
        }

        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createVtTrailCTP", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        TrailOperations _self = (TrailOperations) _so.servant;
        try {
            return _self.createVtTrailCTP(start, end, peer_ip_address, id, gatewayAddress, protection_type, size, port);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * return an array of all the trail id
     */
    public sServerTrailId[] getServerTrailIds() {

        // No arguments are sent, so the request body is empty and the reply carries only the id
        // sequence.
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                _out = this._request("getServerTrailIds", true);
                _in = this._invoke(_out);
                // Trail ids come back as a sequence read by the list helper; an empty sequence
                // yields a zero-length array.
                sServerTrailId _result[] = sTrailIdListHelper.read(_in);
                return _result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    _ex.getInputStream().close();
                } catch (java.io.IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (java.io.IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getServerTrailIds", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        TrailOperations _self = (TrailOperations) _so.servant;
        try {
            return _self.getServerTrailIds();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Looks up a VT trail object by trail id; no user exceptions are declared, so any application
     * exception reaches the caller as a RuntimeException.
     */
    public VtTrailCTP getVtTrailCTP(sServerTrailId id) {

        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                _out = this._request("getVtTrailCTP", true);
                // The id struct is the only argument and is written with its helper before the
                // invoke.
                sServerTrailIdHelper.write(_out, id);
                _in = this._invoke(_out);
                VtTrailCTP _result = VtTrailCTPHelper.read(_in);
                return _result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    _ex.getInputStream().close();
                } catch (java.io.IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (java.io.IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtTrailCTP", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        TrailOperations _self = (TrailOperations) _so.servant;
        try {
            return _self.getVtTrailCTP(id);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Get all the VT CTP
     */
    public VtTrailCTP[] getVtTrailCTPs() {

        // Fetches every VT trail object in one call; each element of the returned array is itself
        // a remote reference.
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                _out = this._request("getVtTrailCTPs", true);
                _in = this._invoke(_out);
                // The reply sequence is read whole by the list helper before the method returns.
                VtTrailCTP _result[] = sVtTrailCTPListHelper.read(_in);
                return _result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    _ex.getInputStream().close();
                } catch (java.io.IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (java.io.IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtTrailCTPs", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        TrailOperations _self = (TrailOperations) _so.servant;
        try {
            return _self.getVtTrailCTPs();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
 

    /**
     * Get a specific trail by its trail id
     */
    public StsTrailCTP getStsTrailCTP(sServerTrailId id) {

        // The lookup by trail id for STS trails, marshalled the same way as getVtTrailCTP but read
        // back as an StsTrailCTP.
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                _out = this._request("getStsTrailCTP", true);
                // The trail id is written with the same helper the create calls use.
                sServerTrailIdHelper.write(_out, id);
                _in = this._invoke(_out);
                StsTrailCTP _result = StsTrailCTPHelper.read(_in);
                return _result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    _ex.getInputStream().close();
                } catch (java.io.IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (java.io.IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStsTrailCTP", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        TrailOperations _self = (TrailOperations) _so.servant;
        try {
            return _self.getStsTrailCTP(id);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
 

    /**
     * Sends a VT definition and returns the matching VtTrailCTP reference; only xInvalidPath is
     * mapped to a checked exception.
     */
    public VtTrailCTP getVtTrail(sVtDef def) throws xInvalidPath {

        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                _out = this._request("getVtTrail", true);
                sVtDefHelper.write(_out, def);
                _in = this._invoke(_out);
                VtTrailCTP _result = VtTrailCTPHelper.read(_in);
                return _result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    // An id other than xInvalidPath falls through to the RuntimeException, after
                    // which the finally closes the exception stream.
                    if (_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (java.io.IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
                }
            }
            finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (java.io.IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                }
                this._releaseReply(_in);
            }
        }
        // Same local dispatch as the other methods; the servant receives the definition object
        // passed by the caller, with no marshalling.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtTrail", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        TrailOperations _self = (TrailOperations) _so.servant;
        try {
            return _self.getVtTrail(def);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

}
