/*
 * Acts as the client-side proxy for a Tap reference, passing each operation either to the ORB or,
 * when the reference is colocated, straight to the servant. The remote path opens a request by
 * operation name, invokes it, decodes the reply and retries on RemarshalException. The local path
 * wraps the servant call in _servant_preinvoke and _servant_postinvoke. None of these operations
 * declares a user exception, so any that arrives becomes a RuntimeException.
 */
package sellatix.cms.idl.SonetTopology;

public class _TapStub extends org.omg.CORBA.portable.ObjectImpl
        implements Tap {
    /**
     * Repository id returned by _ids and consulted by the inherited _is_a check; with only this id
     * listed, the stub claims just this interface.
     */
    private String[] ids = {"IDL:SonetTopology/Tap:1.0"};

    public String[] _ids() {
        return ids;
    }

    /**
     * Type handed to _servant_preinvoke as the one the colocated servant is expected to implement;
     * the TapOperations casts below depend on it.
     */
    public final static Class _opsClass = TapOperations.class;

    public eTestAccessMode testAccessMode() {
        // The condition is re-tested after each RemarshalException, so a retry can drop through to
        // the local path once the reference is colocated.
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                // Readonly attributes go out under the _get_ prefix, the CORBA naming for
                // accessors, and the local path reuses that name; true asks for a reply.
                $out = _request("_get_testAccessMode", true);
                $in = _invoke($out);
                return eTestAccessModeHelper.read($in);
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // A user exception reply: its stream is closed and its repository id reported, or
                // the IOException text if closing fails.
                String $id = $ex.getId();
                try {
                    $ex.getInputStream().close();
                } catch (java.io.IOException ex) {
                    throw new RuntimeException("Unexpected exception " + ex.toString());
                }
                throw new RuntimeException("Unexpected exception " + $id);
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                // Runs on return, retry and throw alike, handing the reply back to the ORB; $in is
                // still null if _invoke did not complete.
                this._releaseReply($in);
            }
        }
        while (true) {
            // A null ServantObject means no colocated servant is available, which surfaces as the
            // CORBA UNKNOWN system exception.
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_testAccessMode", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TapOperations $self = (TapOperations)$so.servant;
            try {
                return $self.testAccessMode();
            } finally {
                // Paired with every successful preinvoke, even when the servant throws.
                this._servant_postinvoke($so);
            }
        }
    }

    public void destroy() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("destroy", true);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    $ex.getInputStream().close();
                } catch (java.io.IOException ex) {
                    throw new RuntimeException("Unexpected exception " + ex.toString());
                }
                throw new RuntimeException("Unexpected exception " + $id);
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("destroy", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TapOperations $self = (TapOperations)$so.servant;
            try {
                $self.destroy();
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public short tapNumber() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_tapNumber", true);
                $in = _invoke($out);
                // IDL unsigned short lands in a signed Java short: a wire value of 40000 reads as
                // 40000 - 65536 = -25536, so widen with & 0xFFFF to use the full range.
                short $result = $in.read_ushort();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    $ex.getInputStream().close();
                } catch (java.io.IOException ex) {
                    throw new RuntimeException("Unexpected exception " + ex.toString());
                }
                throw new RuntimeException("Unexpected exception " + $id);
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_tapNumber", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TapOperations $self = (TapOperations)$so.servant;
            try {
                return $self.tapNumber();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }
} // class _TapStub
