/*
 * Client-side CORBA stub for a single VtTrailCTP object, following the same pattern as the Trail
 * stub. Remote calls build a request, retry on RemarshalException and read the reply. Collocated
 * calls go straight to the VtTrailCTPOperations servant between preinvoke and postinvoke. No
 * operation here sends arguments, so the target object reference alone decides which trail is
 * queried or destroyed. No operation declares user exceptions either, so any ApplicationException
 * becomes a RuntimeException carrying its repository id.
 */
package sellatix.cms.idl.ServerTrail;

import sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData;
import sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPDataHelper;
import sellatix.cms.idl.SonetTopology.sVtDef;
import sellatix.cms.idl.SonetTopology.sVtDefHelper;

/**
 * Interface definition : VtTrailCTP
 */

public class _VtTrailCTPStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.ServerTrail.VtTrailCTP {
    /**
     * Lists the derived VtTrailCTP id and its base TrailCTP id, so a type check against either
     * interface succeeds on this stub.
     */
    private String[] ids = { "IDL:ServerTrail/VtTrailCTP:1.0", "IDL:ServerTrail/TrailCTP:1.0" };

    public String[] _ids() { return ids; }

    /**
     * Handed to _servant_preinvoke so a collocated servant is matched against VtTrailCTPOperations
     * before the cast.
     */
    public final static java.lang.Class _opsClass = sellatix.cms.idl.ServerTrail.VtTrailCTPOperations.class;

    /**
     * Fetches the data struct describing this trail; the request carries no arguments.
     */
    public sTrailCTPData getTrailCTPData() {

        // The loop repeats only after a RemarshalException; every other path returns or throws.
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                _out = this._request("getTrailCTPData", true);
                _in = this._invoke(_out);
                // The struct is read whole by its helper from the reply.
                sTrailCTPData _result = sTrailCTPDataHelper.read(_in);
                return _result;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // With no declared exceptions, the exception stream is closed without being read
                // and the id is reported in a RuntimeException.
                String _id = _ex.getId();
                try {
                    _ex.getInputStream().close();
                } catch (java.io.IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                // A null _out means _request failed before a stream existed, so there is nothing
                // to close.
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (java.io.IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                }
                // Releasing the reply in finally covers return, throw and retry alike.
                this._releaseReply(_in);
            }
        }
        // Local path, taken only when the reference is collocated.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTrailCTPData", _opsClass);
        if (_so == null) {
            // A null ServantObject is reported as UNKNOWN rather than retried remotely.
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        VtTrailCTPOperations _self = (VtTrailCTPOperations) _so.servant;
        try {
            return _self.getTrailCTPData();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     *
     * <p>
     * Function to get the end point of a VtTrailCTP
     * </p>
     */
    public sVtDef getTrailCTPEnd() {

        // Reads the end point of this trail from the reply as an sVtDef.
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                _out = this._request("getTrailCTPEnd", true);
                _in = this._invoke(_out);
                sVtDef _result = sVtDefHelper.read(_in);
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
        // The local servant returns its own sVtDef directly, with no marshalling in between.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTrailCTPEnd", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        VtTrailCTPOperations _self = (VtTrailCTPOperations) _so.servant;
        try {
            return _self.getTrailCTPEnd();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     *
     * <p>
     * Method to destroy the VtTrailCTP
     * </p>
     */

    public void destroyVtTrailCTP() {

        // Still a two-way request even with a void result, so the call waits for the server's
        // reply before returning.
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                _out = this._request("destroyVtTrailCTP", true);
                _in = this._invoke(_out);
                // Returning inside try still runs the finally block, so the streams are closed and
                // the reply released before the caller continues.
                return;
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroyVtTrailCTP", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        VtTrailCTPOperations _self = (VtTrailCTPOperations) _so.servant;
        try {
            // On the local path the void call runs directly on the servant, and postinvoke follows
            // even if it throws.
            _self.destroyVtTrailCTP();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     *
     * <p>
     * Function to get the start point of a VtTrailCTP
     * </p>
     */

    public sVtDef getTrailCTPStart() {

        // Same shape as getTrailCTPEnd, but for the start point.
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                _out = this._request("getTrailCTPStart", true);
                _in = this._invoke(_out);
                // The sVtDef is read with the same helper used for the end point.
                sVtDef _result = sVtDefHelper.read(_in);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTrailCTPStart", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        VtTrailCTPOperations _self = (VtTrailCTPOperations) _so.servant;
        try {
            return _self.getTrailCTPStart();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * <p>
     * Function to check if the VtTrailCTP is in use
     * </p>
     * 
     * @return true if in use, false if not
     */

    public boolean inUse() {

        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try {
                _out = this._request("inUse", true);
                _in = this._invoke(_out);
                boolean _result;
                // The primitive boolean is read straight from the reply; true means the servant
                // reported the trail in use.
                _result = _in.read_boolean();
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
        // The collocated call skips marshalling and returns the servant's boolean as is.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("inUse", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        VtTrailCTPOperations _self = (VtTrailCTPOperations) _so.servant;
        try {
            return _self.inUse();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
 
}
