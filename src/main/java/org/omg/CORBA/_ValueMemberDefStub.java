/*
 * Client-side proxy for a value-member definition: each interface operation either marshals a
 * request to a remote object or, when the reference is local, calls the servant in the same
 * process. The remote path runs _request, writes the arguments, calls _invoke and reads a typed
 * reply, releasing the output and reply streams in finally blocks. A RemarshalException sends the
 * call round its loop again, while an ApplicationException is turned into a RuntimeException that
 * carries its repository id. The local path brackets the servant call between _servant_preinvoke
 * and _servant_postinvoke, with _opsClass as the expected servant type.
 */
package org.omg.CORBA;

import java.io.IOException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

/**
 * Attributes travel on the wire under the CORBA IDL-to-Java names "_get_<attr>" and "_set_<attr>",
 * while operations such as describe, move and destroy use their plain names. The servant on the
 * other side must recognise exactly these strings. Apart from the inherited delegate, the stub's
 * only state is ids and _opsClass, and neither is changed by any method here.
 */
public class _ValueMemberDefStub extends ObjectImpl implements ValueMemberDef {

    /**
     * Repository ids this reference claims, listed from the most derived interface to its bases.
     * The ORB uses this list to answer type checks such as _is_a, so adding or removing an entry
     * changes which narrowings succeed.
     */
    private java.lang.String[] ids = {
            "IDL:omg.org/CORBA/ValueMemberDef:1.0",
            "IDL:omg.org/CORBA/Contained:1.0",
            "IDL:omg.org/CORBA/IRObject:1.0"};

    /**
     * Returns the field itself rather than a copy, so a caller that writes into the array changes
     * the ids this stub reports from then on.
     */
    public String[] _ids() { return ids; }
    /**
     * Reads the type_def attribute. The loop runs the remote path while the reference is not
     * local. A remarshal request ends that attempt in the catch, runs the finally cleanup and
     * re-tests _is_local, so a reference that became local after a location forward falls through
     * to the servant path below.
     */
    public IDLType type_def() {
        // This test is re-evaluated on every retry, not just once. Example: the first _invoke
        // throws RemarshalException, the finally closes $out and releases the still-null $in, and
        // the loop either sends again or, if the object is now local, leaves for the servant path.
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                // The true argument marks the request as expecting a reply. Without one there
                // would be no input stream for the helper to read the result from.
                $out = _request("_get_type_def", true);
                $in = _invoke($out);
                // The value is decoded inside the try, so it is fully read before the finally
                // block releases the reply stream. Returning $in itself and reading later would
                // read from a stream that has already been released.
                return org.omg.CORBA.IDLTypeHelper.read($in);

            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // retry the request
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // No user exceptions are declared for this attribute, so any application exception
                // is reported by its repository id only. Its reply stream is closed before the
                // throw so that it is not left open.
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                // Runs on success, on retry and on failure alike. $out stays null if _request
                // itself threw, which is why it is checked before being closed.
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
        }
        // Reached only when _is_local is true. The ORB is asked for the servant that serves
        // "_get_type_def", and must hand back one of type _opsClass.
        ServantObject $so = _servant_preinvoke("_get_type_def", _opsClass);
        // A null ServantObject means the ORB will not allow a direct call here. The stub gives up
        // with UNKNOWN instead of falling back to the remote path.
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        // The cast depends on the servant implementing ValueMemberDefOperations, which is the
        // class passed as _opsClass in the preinvoke call above.
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        IDLType $result;
        // _servant_postinvoke sits in finally so it is paired with every successful preinvoke,
        // even when the servant method throws; the result is returned only after that.
        try {
            $result = $self.type_def();
        } finally {
            _servant_postinvoke($so);
        }
        return $result;
    } // type_def
    /**
     * Reads containing_repository using the same remote/local pattern as type_def. The reply is
     * decoded by RepositoryHelper into a Repository reference.
     */
    public Repository containing_repository() {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("_get_containing_repository", true);
                $in = _invoke($out);
                return org.omg.CORBA.RepositoryHelper.read($in);

            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // retry the request
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
        }
        ServantObject $so = _servant_preinvoke("_get_containing_repository", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        Repository $result;
        try {
            $result = $self.containing_repository();
        } finally {
            _servant_postinvoke($so);
        }
        return $result;
    } // containing_repository
    /**
     * Reads def_kind and decodes the reply with DefinitionKindHelper. The remote retry and local
     * fallback work exactly as in the other attribute getters.
     */
    public DefinitionKind def_kind() {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("_get_def_kind", true);
                $in = _invoke($out);
                return org.omg.CORBA.DefinitionKindHelper.read($in);

            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // retry the request
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
        }
        ServantObject $so = _servant_preinvoke("_get_def_kind", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        DefinitionKind $result;
        try {
            $result = $self.def_kind();
        } finally {
            _servant_postinvoke($so);
        }
        return $result;
    } // def_kind
    /**
     * Writes the type_def attribute. Unlike the getters, the remote branch neither reads the reply
     * nor returns from inside the try: success leaves the try normally and reaches the return
     * after finally, while a retry reaches continue.
     */
    public void type_def(IDLType _new) {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("_set_type_def", true);
                // The argument must be written to $out after _request creates the stream and
                // before _invoke sends it, since _invoke transmits whatever has been marshalled by
                // then.
                org.omg.CORBA.IDLTypeHelper.write($out, _new);
                $in = _invoke($out);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // continue skips the return below, so the loop tests _is_local again and either
                // resends or takes the local path.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
            // Only reached when _invoke completed without throwing. The reply carries no value,
            // and the finally block has already released it by this point.
            return;
        }
        // Local counterpart of "_set_type_def". The new value reaches the servant directly and is
        // never marshalled.
        ServantObject $so = _servant_preinvoke("_set_type_def", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        try {
            $self.type_def(_new);
        } finally {
            _servant_postinvoke($so);
        }
    } // type_def
    /**
     * Reads absolute_name, whose reply body is a single string read with read_string. Retries and
     * the local path work as in type_def.
     */
    public String absolute_name() {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("_get_absolute_name", true);
                $in = _invoke($out);
                return $in.read_string();

            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // retry the request
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
        }
        ServantObject $so = _servant_preinvoke("_get_absolute_name", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        String $result;
        try {
            $result = $self.absolute_name();
        } finally {
            _servant_postinvoke($so);
        }
        return $result;
    } // absolute_name
    /**
     * Reads the name attribute from a plain string reply, using the same retry and local fallback
     * as the other getters.
     */
    public String name() {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("_get_name", true);
                $in = _invoke($out);
                return $in.read_string();

            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // retry the request
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
        }
        ServantObject $so = _servant_preinvoke("_get_name", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        String $result;
        try {
            $result = $self.name();
        } finally {
            _servant_postinvoke($so);
        }
        return $result;
    } // name
    /**
     * Reads the type attribute. The reply is decoded with read_TypeCode directly rather than
     * through a generated helper.
     */
    public TypeCode type() {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("_get_type", true);
                $in = _invoke($out);
                // read_TypeCode comes from the portable InputStream, since a TypeCode has a
                // built-in marshalling format rather than a helper class.
                return $in.read_TypeCode();

            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // retry the request
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
        }
        ServantObject $so = _servant_preinvoke("_get_type", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        TypeCode $result;
        try {
            $result = $self.type();
        } finally {
            _servant_postinvoke($so);
        }
        return $result;
    } // type
    /**
     * Writes the name attribute as a string argument of "_set_name". A remarshal resends the whole
     * request, because a new $out is created on each pass through the loop.
     */
    public void name(String _new) {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("_set_name", true);
                $out.write_string(_new);
                $in = _invoke($out);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
            return;
        }
        ServantObject $so = _servant_preinvoke("_set_name", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        try {
            $self.name(_new);
        } finally {
            _servant_postinvoke($so);
        }
    } // name
    /**
     * Writes the access attribute as a CORBA short. A remarshal retries the request and a local
     * reference goes straight to the servant, as in the other setters.
     */
    public void access(short _new) {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("_set_access", true);
                // The value goes on the wire as a 16-bit short and is sent unchanged; no range
                // check is made on it here.
                $out.write_short(_new);
                $in = _invoke($out);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
            return;
        }
        ServantObject $so = _servant_preinvoke("_set_access", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        try {
            $self.access(_new);
        } finally {
            _servant_postinvoke($so);
        }
    } // access
    /**
     * Reads defined_in and decodes the reply with ContainerHelper into a Container reference.
     */
    public Container defined_in() {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("_get_defined_in", true);
                $in = _invoke($out);
                return org.omg.CORBA.ContainerHelper.read($in);

            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // retry the request
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
        }
        ServantObject $so = _servant_preinvoke("_get_defined_in", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        Container $result;
        try {
            $result = $self.defined_in();
        } finally {
            _servant_postinvoke($so);
        }
        return $result;
    } // defined_in
    /**
     * Reads the version attribute as a string reply, using the same remote loop and local fallback
     * as name and id.
     */
    public String version() {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("_get_version", true);
                $in = _invoke($out);
                return $in.read_string();

            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // retry the request
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
        }
        ServantObject $so = _servant_preinvoke("_get_version", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        String $result;
        try {
            $result = $self.version();
        } finally {
            _servant_postinvoke($so);
        }
        return $result;
    } // version
    /**
     * Reads access as a short from the reply. The primitive return type means the local path needs
     * no null handling for $result.
     */
    public short access() {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("_get_access", true);
                $in = _invoke($out);
                return $in.read_short();

            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // retry the request
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
        }
        ServantObject $so = _servant_preinvoke("_get_access", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        short $result;
        try {
            $result = $self.access();
        } finally {
            _servant_postinvoke($so);
        }
        return $result;
    } // access
    /**
     * Writes the version attribute as a string argument under "_set_version". Success, retry and
     * failure are handled as in the other setters.
     */
    public void version(String _new) {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("_set_version", true);
                $out.write_string(_new);
                $in = _invoke($out);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
            return;
        }
        ServantObject $so = _servant_preinvoke("_set_version", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        try {
            $self.version(_new);
        } finally {
            _servant_postinvoke($so);
        }
    } // version
    /**
     * Calls the describe operation, which takes no arguments. It is sent under its plain name
     * rather than a "_get_" name, and the reply is decoded by DescriptionHelper.
     */
    public org.omg.CORBA.ContainedPackage.Description describe() {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("describe", true);
                $in = _invoke($out);
                // Decoded into a local variable before the return, but, as in the other getters,
                // still inside the try, so decoding is complete before the finally releases the
                // reply.
                org.omg.CORBA.ContainedPackage.Description $result = org.omg.CORBA.ContainedPackage.DescriptionHelper.read($in);
                return $result;

            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // retry the request
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
        }
        ServantObject $so = _servant_preinvoke("describe", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        org.omg.CORBA.ContainedPackage.Description $result;
        try {
            $result = $self.describe();
        } finally {
            _servant_postinvoke($so);
        }
        return $result;
    } // describe
    /**
     * Reads the id attribute as a string reply, with the same retry and local handling as the
     * other getters.
     */
    public String id() {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("_get_id", true);
                $in = _invoke($out);
                return $in.read_string();

            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // retry the request
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
        }
        ServantObject $so = _servant_preinvoke("_get_id", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        String $result;
        try {
            $result = $self.id();
        } finally {
            _servant_postinvoke($so);
        }
        return $result;
    } // id
    /**
     * Calls move with three arguments. They are marshalled in declaration order (container, then
     * name, then version), which is the order the receiving side reads them back in.
     */
    public void move(Container new_container, String new_name, String new_version) {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("move", true);
                // The container reference has to be written first; swapping any of these three
                // writes would shift every later field on the wire.
                org.omg.CORBA.ContainerHelper.write($out, new_container);
                $out.write_string(new_name);
                $out.write_string(new_version);
                $in = _invoke($out);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
            return;
        }
        ServantObject $so = _servant_preinvoke("move", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        try {
            $self.move(new_container, new_name, new_version);
        } finally {
            _servant_postinvoke($so);
        }
    } // move
    /**
     * Calls destroy with no arguments and no return value. As in the setters, success leaves the
     * try normally and reaches the return after finally, and a remarshal restarts the loop.
     */
    public void destroy() {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("destroy", true);
                // The reply is taken only so that the finally block can release it; nothing is
                // read from it.
                $in = _invoke($out);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
            return;
        }
        ServantObject $so = _servant_preinvoke("destroy", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        try {
            $self.destroy();
        } finally {
            _servant_postinvoke($so);
        }
    } // destroy
    /**
     * Writes the id attribute as a string argument under "_set_id". This overload and the id()
     * getter share a name, and the two are told apart by their Java signatures.
     */
    public void id(String _new) {
        while (!_is_local()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request("_set_id", true);
                $out.write_string(_new);
                $in = _invoke($out);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try { $ex.getInputStream().close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
                throw new RuntimeException("Unexpected exception "+$id);
            } finally {
                if ($out != null) {
                    try {$out.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
                _releaseReply($in);
            }
            return;
        }
        ServantObject $so = _servant_preinvoke("_set_id", _opsClass);
        if ($so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }
        ValueMemberDefOperations $self = (ValueMemberDefOperations) $so.servant;
        try {
            $self.id(_new);
        } finally {
            _servant_postinvoke($so);
        }
    } // id

    /**
     * Passed to every _servant_preinvoke call as the type the local servant must have. It is also
     * the type each servant reference is cast to before the method is called on it.
     */
    public final static java.lang.Class _opsClass = ValueMemberDefOperations.class;
}

// End of file.
