/*
 * Acts as the client-side proxy for a TopologyUpgrade reference, passing each operation either
 * over the ORB or to a colocated servant. Each method first tries the remote path. It opens a
 * request by operation name, writes any argument, invokes it and decodes the reply with the
 * matching helper or primitive reader, retrying on RemarshalException. When the reference is
 * colocated, the call goes to the servant obtained from _servant_preinvoke, followed by
 * _servant_postinvoke. Only setTopologyUpgradeState maps a server-side user exception back to its
 * typed Java exception; every other operation turns any user exception into a RuntimeException
 * naming its repository id.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.circuitIdListHelper;
import sellatix.cms.idl.Circuits.sCircuitId;

public class _TopologyUpgradeStub extends org.omg.CORBA.portable.ObjectImpl
        implements TopologyUpgrade {
    /**
     * Single repository id returned by _ids and consulted by the inherited _is_a check.
     */
    private String[] ids = {"IDL:SonetTopology/TopologyUpgrade:1.0"};

    public String[] _ids() {
        return ids;
    }

    /**
     * Expected servant type passed to every _servant_preinvoke call; each local branch casts the
     * returned servant to TopologyUpgradeOperations on the strength of it.
     */
    public final static Class _opsClass = TopologyUpgradeOperations.class;

    /**
     * Reads the reply through eConnectionTypeHelper; getNewConnectionType decodes with the same
     * helper, so old and new values share one enum encoding.
     */
    public eConnectionType getOldConnectionType() {
        // Each remote pass builds a fresh request, so after a RemarshalException the finally block
        // drops the used streams and the loop starts again, re-testing _is_local first.
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                // Operations here go out under their plain IDL names, with no accessor prefix; the
                // true flag asks the ORB to wait for a reply.
                $out = _request("getOldConnectionType", true);
                $in = _invoke($out);
                return eConnectionTypeHelper.read($in);
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // Any user exception the server raises ends here because this operation declares
                // none: the reply stream is closed first, then a RuntimeException carries the
                // repository id; a failed close reports the IOException text instead and the id is
                // lost.
                String $id = $ex.getId();
                try {
                    $ex.getInputStream().close();
                } catch (java.io.IOException ex) {
                    throw new RuntimeException("Unexpected exception " + ex.toString());
                }
                throw new RuntimeException("Unexpected exception " + $id);
            } finally {
                // $out is null only if _request threw, so the guard skips closing a stream that
                // was never opened.
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                // Releases the reply on every exit of the attempt, including the retry after
                // remarshalling; $in is null when _invoke never returned.
                this._releaseReply($in);
            }
        }
        while (true) {
            // The local loop never repeats, since each pass returns or throws; a null
            // ServantObject means no colocated servant can take the call and becomes CORBA
            // UNKNOWN.
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getOldConnectionType", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TopologyUpgradeOperations $self = (TopologyUpgradeOperations)$so.servant;
            try {
                return $self.getOldConnectionType();
            } finally {
                // Runs even when the servant throws, so every successful preinvoke is matched by
                // exactly one postinvoke.
                this._servant_postinvoke($so);
            }
        }
    }

    /**
     * The flag comes back as a single CDR boolean; no argument is marshalled, so _invoke follows
     * _request directly.
     */
    public boolean isMasterNode() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("isMasterNode", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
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
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("isMasterNode", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TopologyUpgradeOperations $self = (TopologyUpgradeOperations)$so.servant;
            try {
                return $self.isMasterNode();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    /**
     * The list type belongs to the Circuits package, whose imported circuitIdListHelper decodes
     * the whole sequence into one sCircuitId array.
     */
    public sCircuitId[] getTempCircuitIdList() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getTempCircuitIdList", true);
                $in = _invoke($out);
                sCircuitId[] $result = circuitIdListHelper.read($in);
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
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getTempCircuitIdList", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TopologyUpgradeOperations $self = (TopologyUpgradeOperations)$so.servant;
            try {
                // On the local path the caller receives the array reference the servant returns
                // rather than one decoded from a reply.
                return $self.getTempCircuitIdList();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    /**
     * Decoded with sConnCreateAttrsHelper, the same helper getOldConnCreateAttrs uses, so old and
     * new attribute structs share one wire layout.
     */
    public sConnCreateAttrs getNewConnCreateAttrs() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getNewConnCreateAttrs", true);
                $in = _invoke($out);
                return sConnCreateAttrsHelper.read($in);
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
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getNewConnCreateAttrs", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TopologyUpgradeOperations $self = (TopologyUpgradeOperations)$so.servant;
            try {
                return $self.getNewConnCreateAttrs();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    /**
     * The only operation here that takes an argument and declares a user exception; the state goes
     * out through eTopologyUpgradeStateHelper, the same helper getTopologyUpgradeState uses to
     * read one back.
     */
    public void setTopologyUpgradeState(eTopologyUpgradeState state)
            throws xStateTransitionNotAllowed {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setTopologyUpgradeState", true);
                // The argument must be written after _request opens the stream and before _invoke
                // sends it; written later, it would never reach the server.
                eTopologyUpgradeStateHelper.write($out, state);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // The repository id decides whether the reply body can be decoded as a known
                // exception type.
                String $id = $ex.getId();
                try {
                    if ($id.equals("IDL:SonetTopology/xStateTransitionNotAllowed:1.0")) {
                        // The helper reads the exception body from the reply stream here, before
                        // the inner finally closes that stream, so this order must stay.
                        throw xStateTransitionNotAllowedHelper.read($ex.getInputStream());
                    } else {
                        // Any other user exception id has no Java type in this stub and is
                        // reported by id only.
                        throw new RuntimeException("Unexpected exception " + $id);
                    }
                } finally {
                    // Closes the exception stream in both branches; if closing fails, its
                    // RuntimeException replaces the exception already in flight, including
                    // xStateTransitionNotAllowed.
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setTopologyUpgradeState", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TopologyUpgradeOperations $self = (TopologyUpgradeOperations)$so.servant;
            try {
                // A servant-side xStateTransitionNotAllowed passes straight to the caller without
                // remapping, after the finally below has run postinvoke.
                $self.setTopologyUpgradeState(state);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    /**
     * Enum result decoded by eTopologyUpgradeTypeHelper; no arguments are sent.
     */
    public eTopologyUpgradeType getUpgradeType() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getUpgradeType", true);
                $in = _invoke($out);
                return eTopologyUpgradeTypeHelper.read($in);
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
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getUpgradeType", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TopologyUpgradeOperations $self = (TopologyUpgradeOperations)$so.servant;
            try {
                return $self.getUpgradeType();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    /**
     * Remote or local, the caller gets exactly the boolean the servant returned; the stub attaches
     * no meaning to true or false.
     */
    public boolean convert() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("convert", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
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
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("convert", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TopologyUpgradeOperations $self = (TopologyUpgradeOperations)$so.servant;
            try {
                return $self.convert();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int getConnectionIndex() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getConnectionIndex", true);
                $in = _invoke($out);
                // IDL unsigned long is read into a signed int: a wire value of 3000000000 reads as
                // 3000000000 - 4294967296 = -1294967296, so widen with & 0xFFFFFFFFL before using
                // values above 2147483647.
                int $result = $in.read_ulong();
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
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getConnectionIndex", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TopologyUpgradeOperations $self = (TopologyUpgradeOperations)$so.servant;
            try {
                // Locally the servant's int is returned as is, with the same signed interpretation
                // the remote read produces.
                return $self.getConnectionIndex();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    /**
     * No arguments and no result, yet the request still expects a reply, so the call waits until
     * the server answers or a system exception comes back.
     */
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
            TopologyUpgradeOperations $self = (TopologyUpgradeOperations)$so.servant;
            try {
                $self.destroy();
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    /**
     * Mirrors getNewConnCreateAttrs; only the operation name sent or dispatched locally selects
     * which attributes the servant returns.
     */
    public sConnCreateAttrs getOldConnCreateAttrs() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getOldConnCreateAttrs", true);
                $in = _invoke($out);
                return sConnCreateAttrsHelper.read($in);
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
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getOldConnCreateAttrs", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TopologyUpgradeOperations $self = (TopologyUpgradeOperations)$so.servant;
            try {
                return $self.getOldConnCreateAttrs();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    /**
     * Decodes with eTopologyUpgradeStateHelper, pairing with setTopologyUpgradeState so the
     * setter's argument and this result use one encoding.
     */
    public eTopologyUpgradeState getTopologyUpgradeState() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getTopologyUpgradeState", true);
                $in = _invoke($out);
                return eTopologyUpgradeStateHelper.read($in);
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
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getTopologyUpgradeState", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TopologyUpgradeOperations $self = (TopologyUpgradeOperations)$so.servant;
            try {
                return $self.getTopologyUpgradeState();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sCircuitId getOldCircuitId() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getOldCircuitId", true);
                $in = _invoke($out);
                // sCircuitIdHelper is named by full package because only the list helper and the
                // sCircuitId type are imported from Circuits; this reads a single id, not a
                // sequence.
                return sellatix.cms.idl.Circuits.sCircuitIdHelper.read($in);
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
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getOldCircuitId", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TopologyUpgradeOperations $self = (TopologyUpgradeOperations)$so.servant;
            try {
                return $self.getOldCircuitId();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    /**
     * Counterpart of getOldConnectionType; the two differ only in the operation name sent and
     * dispatched locally.
     */
    public eConnectionType getNewConnectionType() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getNewConnectionType", true);
                $in = _invoke($out);
                return eConnectionTypeHelper.read($in);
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
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getNewConnectionType", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            TopologyUpgradeOperations $self = (TopologyUpgradeOperations)$so.servant;
            try {
                return $self.getNewConnectionType();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }
}
