/*
 * Forwards the General operations on control channels, data links, TE links and product
 * configuration to an object that may sit in another process. Each method first loops while the
 * target is remote: it opens a two-way request named after the operation, marshals its arguments
 * in parameter order, invokes it, and then either decodes the typed reply or turns a returned user
 * exception into a Java exception by its repository ID. When the target is colocated, the same
 * method instead asks the ORB for the local servant, calls it directly through GeneralOperations,
 * and releases it afterwards. The class keeps no per-call state; the ORB delegate inherited from
 * ObjectImpl carries the connection.
 */
package sellatix.cms.idl.Lmp;

import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy whose every call goes through the delegate held by ObjectImpl, so an ORB must
 * have set that delegate before any operation is used; _request, _invoke, _releaseReply, _is_local
 * and the servant pre- and post-invoke calls all depend on it.
 */
public class _GeneralStub extends ObjectImpl implements General {
    /**
     * Repository ID list the ORB consults when checking which interfaces this reference supports;
     * it has a single entry, so the stub reports only General and no base interfaces.
     */
    private String[] ids = {"IDL:Lmp/General:1.0"};

    /**
     * ObjectImpl requires this override; the ORB uses the returned IDs for type checks such as
     * _is_a answered locally.
     */
    public String[] _ids() { return ids; }

    /**
     * Expected type handed to _servant_preinvoke on the colocated path; the servant returned there
     * is cast to GeneralOperations, so a servant not implementing it would fail that cast with
     * ClassCastException.
     */
    public final static Class _opsClass = GeneralOperations.class;

    // Method getDataLink
    public sDataLinkResp getDataLink(int dataLinkIfIndex) throws xLmpException {
        // The loop only retries while the reference is remote. A normal reply returns from inside
        // the try, and a user or unknown exception propagates out. A RemarshalException has an
        // empty catch, so it falls through the finally and back here; if the reference has become
        // local in the meantime, control drops to the servant path below.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                // Starts a request for the operation name declared in the IDL; true marks it as
                // expecting a reply, so _invoke waits for the server's answer. The string must
                // match the server's dispatch name exactly, including case.
                _output = _request("getDataLink", true);
                // The index goes on the wire as an IDL unsigned long. Java has no unsigned int, so
                // the bit pattern is kept as is: passing -1 sends 4294967295, and a server value
                // of 3000000000 would read back in Java as -1294967296.
                _output.write_ulong(dataLinkIfIndex);
                // Sends the marshalled request and returns the reply body positioned at the
                // result. A user exception raised by the server arrives as ApplicationException
                // instead, and a request the ORB must resend arrives as RemarshalException.
                _input = _invoke(_output);
                // The helper reads the whole response struct from the reply. Java evaluates the
                // return value before the finally runs, so the read always completes before
                // _releaseReply hands the reply back.
                sDataLinkResp _result = sDataLinkRespHelper.read(_input);
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                // Repository ID of the user exception the server raised. It is compared as an
                // exact string, so an ID with any other version suffix falls through to the
                // unexpected case.
                String _id = _ax.getId();
                try {
                    // Only the ID declared for this operation is decoded: the helper builds the
                    // exception from the same reply stream, and it is thrown as the checked
                    // xLmpException that the signature allows.
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    // An ID not declared for this operation has no matching checked type, so the
                    // caller gets an unchecked RuntimeException whose message carries the raw
                    // repository ID.
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    // Runs after either throw above, so the exception reply's stream is closed in
                    // both cases; an IOException from closing is rethrown unchecked.
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                // Runs on every exit from the try: success, user exception, unknown exception and
                // remarshal. The null check covers the case where _request threw before any stream
                // existed.
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                // Hands the reply back to the ORB once its contents have been read or abandoned;
                // on a retry this runs before the next loop iteration opens a new request. _input
                // is still null when _invoke did not return normally.
                _releaseReply(_input);
            }
        }
        // Colocated path: the ORB looks up the servant for this operation and checks it against
        // _opsClass. Each preinvoke that returns a servant here is matched by the postinvoke in
        // the finally below.
        ServantObject _so = _servant_preinvoke("getDataLink", _opsClass);
        // A null result means the ORB offers no direct servant access. The remote loop was skipped
        // because the reference is local, so there is no other route to the object and a system
        // exception is raised.
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        // The cast relies on _servant_preinvoke having checked the servant against _opsClass.
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            // An xLmpException or runtime exception thrown by the servant reaches the caller
            // unchanged, with no repository ID mapping.
            return _self.getDataLink( dataLinkIfIndex);
        } finally {
            // Always runs, so the ORB's bookkeeping begun by preinvoke is closed even when the
            // servant throws.
            _servant_postinvoke(_so);
        }
    } // getDataLink

    // Method getTELinks
    public int[] getTELinks() throws xLmpException {
        // Same retry and cleanup scheme as getDataLink. The operation takes no arguments, so
        // nothing is written to the request after _request.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("getTELinks", true);
                _input = _invoke(_output);
                // The list helper decodes the reply into an int[]; like the single results, it is
                // fully read before the finally releases the reply.
                int[] _result = sTELinkListHelper.read(_input);
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("getTELinks", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.getTELinks();
        } finally {
            _servant_postinvoke(_so);
        }
    } // getTELinks

    // Method setControlChannelEx
    public void setControlChannelEx(int controlChannelIfIndex, sControlChannelAttrsEx ccCfg) throws xLmpException {
        // Sends an index together with an extended attribute struct and expects an empty reply, so
        // only normal completion or an exception tells the caller the outcome.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setControlChannelEx", true);
                // Arguments are written in IDL parameter order, index first and then the struct.
                // The server reads them back in that order, so swapping these two lines would
                // misalign every field it decodes.
                _output.write_ulong(controlChannelIfIndex);
                sControlChannelAttrsExHelper.write(_output, ccCfg);
                _input = _invoke(_output);
                // Returning here still runs the finally, which closes the request and releases the
                // reply even though nothing was read from it.
                return;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("setControlChannelEx", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            // The servant receives the same index and struct the caller passed, with no
            // marshalling step in between.
            _self.setControlChannelEx( controlChannelIfIndex, ccCfg);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    } // setControlChannelEx

    // Method isAllowed
    public boolean isAllowed() {
        // Unlike most operations here, isAllowed declares no user exceptions, so its
        // ApplicationException handler has no repository ID to match.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("isAllowed", true);
                _input = _invoke(_output);
                // The whole reply is a single IDL boolean.
                boolean _result = _input.read_boolean();
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                // The stream is closed before the throw on the next line. Whatever ID the server
                // sent, this operation ends in a RuntimeException, because no checked exception is
                // declared for it.
                try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("isAllowed", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            // The colocated call returns the servant's boolean unchanged.
            return _self.isAllowed();
        } finally {
            _servant_postinvoke(_so);
        }
    } // isAllowed

    // Method createControlChannelUsingIndex
    public void createControlChannelUsingIndex(int controlChannelIfIndex, sControlChannelAttrs ccCfg) throws xLmpException {
        // Sends a caller-chosen index together with the attribute struct and returns nothing,
        // whereas createControlChannel sends only the struct and reads an index from the reply.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("createControlChannelUsingIndex", true);
                // The index must come before the struct, matching the parameter order the server
                // decodes.
                _output.write_ulong(controlChannelIfIndex);
                // This writes the plain sControlChannelAttrs layout; the Ex operations use
                // sControlChannelAttrsExHelper, and each operation name must be paired with its
                // own struct layout.
                sControlChannelAttrsHelper.write(_output, ccCfg);
                _input = _invoke(_output);
                return;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("createControlChannelUsingIndex", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            _self.createControlChannelUsingIndex( controlChannelIfIndex, ccCfg);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    } // createControlChannelUsingIndex

    // Method createDataLinkEx
    public int createDataLinkEx(sDataLinkAttrsEx dataLinkCfg) throws xWrongInterfaceType, xLmpException, xNoSuchInterface {
        // This operation can raise three declared user exceptions, two from the If module and one
        // from Lmp, which is why the If helpers are imported.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("createDataLinkEx", true);
                // The attribute struct is the only argument, so nothing precedes it in the request
                // body.
                sDataLinkAttrsExHelper.write(_output, dataLinkCfg);
                _input = _invoke(_output);
                // The new index comes back as an unsigned long; as with every ulong in this class,
                // values of 2147483648 or more appear negative in Java.
                int _result = _input.read_ulong();
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    // The IDs are tested one after another and the first match throws, so at most
                    // one helper reads the stream. An ID matching none of the three reaches the
                    // RuntimeException. The If IDs carry the If module prefix, not Lmp.
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) throw xWrongInterfaceTypeHelper.read(_ax.getInputStream());
					if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
					if (_id.equals("IDL:If/xNoSuchInterface:1.0")) throw xNoSuchInterfaceHelper.read(_ax.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("createDataLinkEx", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            // The servant's returned index is passed back as is; no unsigned conversion takes
            // place on this path.
            return _self.createDataLinkEx( dataLinkCfg);
        } finally {
            _servant_postinvoke(_so);
        }
    } // createDataLinkEx

    // Method getProductConfig
    public sProductConfigResp getProductConfig() throws xLmpException {
        // Reads the product configuration as an sProductConfigResp, a different type from the
        // sProductConfigAttrs that setProductConfig sends.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("getProductConfig", true);
                _input = _invoke(_output);
                // No argument was written, so the reply body begins directly with the response
                // struct.
                sProductConfigResp _result = sProductConfigRespHelper.read(_input);
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("getProductConfig", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.getProductConfig();
        } finally {
            _servant_postinvoke(_so);
        }
    } // getProductConfig

    // Method createDataLink
    public int createDataLink(sDataLinkAttrs dataLinkCfg) throws xWrongInterfaceType, xLmpException, xNoSuchInterface {
        // Same marshalling and three-way exception mapping as createDataLinkEx, but with the plain
        // sDataLinkAttrs struct; dropping any of the If checks would turn that server exception
        // into an unchecked RuntimeException.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("createDataLink", true);
                sDataLinkAttrsHelper.write(_output, dataLinkCfg);
                _input = _invoke(_output);
                // The index assigned by the server is read as an unsigned long.
                int _result = _input.read_ulong();
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    // The test order does not matter, because each repository ID string is
                    // distinct and only one can match.
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) throw xWrongInterfaceTypeHelper.read(_ax.getInputStream());
					if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
					if (_id.equals("IDL:If/xNoSuchInterface:1.0")) throw xNoSuchInterfaceHelper.read(_ax.getInputStream());

					throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("createDataLink", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.createDataLink( dataLinkCfg);
        } finally {
            _servant_postinvoke(_so);
        }
    } // createDataLink

    // Method defaultTELinkAttrs
    public sTELinkAttrs defaultTELinkAttrs() {
        // Fetches a default attribute struct; no arguments are sent and no user exception is
        // declared.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("defaultTELinkAttrs", true);
                _input = _invoke(_output);
                // The result has the same sTELinkAttrs type that createTELink,
                // createTELinkUsingIndex and setTELink write, so it can be changed and passed to
                // any of them.
                sTELinkAttrs _result = sTELinkAttrsHelper.read(_input);
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                // Any application exception is turned into an unchecked one after its stream is
                // closed, since the operation declares none.
                try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("defaultTELinkAttrs", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.defaultTELinkAttrs();
        } finally {
            _servant_postinvoke(_so);
        }
    } // defaultTELinkAttrs

    // Method deleteDataLink
    public void deleteDataLink(int dataLinkIfIndex) throws xLmpException {
        // Sends only the index and reads nothing back; success is a normal empty reply, and a
        // rejection by the server arrives as xLmpException.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("deleteDataLink", true);
                // A single ulong makes up the whole request body.
                _output.write_ulong(dataLinkIfIndex);
                _input = _invoke(_output);
                return;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("deleteDataLink", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            _self.deleteDataLink( dataLinkIfIndex);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    } // deleteDataLink

    // Method getTELink
    public sTELinkResp getTELink(int lmpIfIndex) throws xLmpException {
        // Takes one ulong index and reads back an sTELinkResp, a different type from the
        // sTELinkAttrs used when writing TE link settings.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("getTELink", true);
                _output.write_ulong(lmpIfIndex);
                _input = _invoke(_output);
                // The helper must match the reply layout of this exact operation; using another
                // response helper would misread the reply fields.
                sTELinkResp _result = sTELinkRespHelper.read(_input);
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("getTELink", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.getTELink( lmpIfIndex);
        } finally {
            _servant_postinvoke(_so);
        }
    } // getTELink

    // Method createTELink
    public int createTELink(sTELinkAttrs teLinkCfg) throws xLmpException {
        // Sends the struct alone and reads the assigned index from the reply;
        // createTELinkUsingIndex is the form where the caller supplies the index and nothing comes
        // back.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("createTELink", true);
                sTELinkAttrsHelper.write(_output, teLinkCfg);
                _input = _invoke(_output);
                // The index is decoded as an unsigned long, so a server value of 4294967295
                // arrives as -1.
                int _result = _input.read_ulong();
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("createTELink", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.createTELink( teLinkCfg);
        } finally {
            _servant_postinvoke(_so);
        }
    } // createTELink

    // Method createTELinkUsingIndex
    public void createTELinkUsingIndex(int lmpIfIndex, sTELinkAttrs teLinkCfg) throws xLmpException {
        // Both the index and the struct are supplied by the caller, and the reply is empty.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("createTELinkUsingIndex", true);
                // The index precedes the struct, the same order setTELink uses.
                _output.write_ulong(lmpIfIndex);
                sTELinkAttrsHelper.write(_output, teLinkCfg);
                _input = _invoke(_output);
                return;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("createTELinkUsingIndex", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            _self.createTELinkUsingIndex( lmpIfIndex, teLinkCfg);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    } // createTELinkUsingIndex

    // Method deleteControlChannel
    public void deleteControlChannel(int controlChannelIfIndex) throws xLmpException {
        // Takes a single index and expects an empty reply; a failure comes only as xLmpException
        // or an unchecked exception.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("deleteControlChannel", true);
                _output.write_ulong(controlChannelIfIndex);
                _input = _invoke(_output);
                return;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("deleteControlChannel", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            // The colocated call passes the index straight through, with no unsigned conversion.
            _self.deleteControlChannel( controlChannelIfIndex);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    } // deleteControlChannel

    // Method defaultDataLinkAttrs
    public sDataLinkAttrs defaultDataLinkAttrs() {
        // Fetches default data link attributes; no arguments and no declared user exceptions, so
        // it follows the same error handling as isAllowed.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("defaultDataLinkAttrs", true);
                _input = _invoke(_output);
                // The returned sDataLinkAttrs has the type that createDataLink and setDataLink
                // send, not the Ex variant.
                sDataLinkAttrs _result = sDataLinkAttrsHelper.read(_input);
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                // The exception reply is closed before the throw on the next line, whatever its
                // ID.
                try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("defaultDataLinkAttrs", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.defaultDataLinkAttrs();
        } finally {
            _servant_postinvoke(_so);
        }
    } // defaultDataLinkAttrs

    // Method setDataLinkEx
    public void setDataLinkEx(int dataLinkIfIndex, sDataLinkAttrsEx dataLinkCfg) throws xLmpException {
        // Writes an index and an extended data link struct, then expects an empty reply.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setDataLinkEx", true);
                _output.write_ulong(dataLinkIfIndex);
                // The Ex helper must be used here because the operation name announces the
                // extended layout; writing the plain struct would desynchronise the server's
                // decoding.
                sDataLinkAttrsExHelper.write(_output, dataLinkCfg);
                _input = _invoke(_output);
                return;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("setDataLinkEx", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            _self.setDataLinkEx( dataLinkIfIndex, dataLinkCfg);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    } // setDataLinkEx

    // Method setTELink
    public void setTELink(int lmpIfIndex, sTELinkAttrs teLinkCfg) throws xLmpException {
        // Replaces the settings of the TE link at the given index; the request layout is index
        // then sTELinkAttrs, and the reply is empty.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setTELink", true);
                _output.write_ulong(lmpIfIndex);
                // Written after the index, matching the server's parameter order.
                sTELinkAttrsHelper.write(_output, teLinkCfg);
                _input = _invoke(_output);
                return;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("setTELink", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            _self.setTELink( lmpIfIndex, teLinkCfg);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    } // setTELink

    // Method setProductConfig
    public void setProductConfig(sProductConfigAttrs pcAttrs) throws xLmpException {
        // Sends the product configuration struct with no index, since there is a single
        // configuration for the target object.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setProductConfig", true);
                // The struct is the only argument, so it starts the request body.
                sProductConfigAttrsHelper.write(_output, pcAttrs);
                _input = _invoke(_output);
                return;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("setProductConfig", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            // The servant receives the caller's struct directly on the colocated path.
            _self.setProductConfig( pcAttrs);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    } // setProductConfig

    // Method getControlChannel
    public sControlChannelResp getControlChannel(int controlChannelIfIndex) throws xLmpException {
        // Sends a control channel index and decodes an sControlChannelResp; getControlChannelEx
        // sends the same argument but reads the extended response.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("getControlChannel", true);
                _output.write_ulong(controlChannelIfIndex);
                _input = _invoke(_output);
                // The response helper must match the operation name above; getControlChannelEx
                // uses a different helper for its different reply layout.
                sControlChannelResp _result = sControlChannelRespHelper.read(_input);
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("getControlChannel", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.getControlChannel( controlChannelIfIndex);
        } finally {
            _servant_postinvoke(_so);
        }
    } // getControlChannel

    // Method getControlChannelEx
    public sControlChannelRespEx getControlChannelEx(int controlChannelIfIndex) throws xLmpException {
        // Same request as getControlChannel; only the operation name and the reply helper differ,
        // so each name must stay paired with its own helper.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("getControlChannelEx", true);
                _output.write_ulong(controlChannelIfIndex);
                _input = _invoke(_output);
                // Decodes the extended response struct from the reply.
                sControlChannelRespEx _result = sControlChannelRespExHelper.read(_input);
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("getControlChannelEx", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.getControlChannelEx( controlChannelIfIndex);
        } finally {
            _servant_postinvoke(_so);
        }
    } // getControlChannelEx

    // Method createControlChannel
    public int createControlChannel(sControlChannelAttrs controlChannelCfg) throws xLmpException {
        // Sends only the attribute struct and reads the server-assigned index;
        // createControlChannelUsingIndex is the form where the caller picks the index.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("createControlChannel", true);
                sControlChannelAttrsHelper.write(_output, controlChannelCfg);
                _input = _invoke(_output);
                // The returned index is an unsigned long seen as a Java int.
                int _result = _input.read_ulong();
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("createControlChannel", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.createControlChannel( controlChannelCfg);
        } finally {
            _servant_postinvoke(_so);
        }
    } // createControlChannel

    // Method setDataLink
    public void setDataLink(int dataLinkIfIndex, sDataLinkAttrs dataLinkCfg) throws xLmpException {
        // Writes an index and the plain data link struct, then expects an empty reply.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setDataLink", true);
                _output.write_ulong(dataLinkIfIndex);
                // Uses the plain helper; setDataLinkEx is the operation that carries the extended
                // struct.
                sDataLinkAttrsHelper.write(_output, dataLinkCfg);
                _input = _invoke(_output);
                return;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("setDataLink", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            _self.setDataLink( dataLinkIfIndex, dataLinkCfg);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    } // setDataLink

    // Method getDataLinkUsingIfIndex
    public sDataLinkResp getDataLinkUsingIfIndex(int ifIndex) throws xLmpException {
        // Returns the same sDataLinkResp type as getDataLink, but under its own operation name;
        // the server alone decides how the ifIndex argument is resolved.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("getDataLinkUsingIfIndex", true);
                // Like the other indexes, this one travels as an unsigned long.
                _output.write_ulong(ifIndex);
                _input = _invoke(_output);
                sDataLinkResp _result = sDataLinkRespHelper.read(_input);
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("getDataLinkUsingIfIndex", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.getDataLinkUsingIfIndex( ifIndex);
        } finally {
            _servant_postinvoke(_so);
        }
    } // getDataLinkUsingIfIndex

    // Method getControlChannels
    public int[] getControlChannels() throws xLmpException {
        // Reads the list of control channel indexes; nothing is written to the request.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("getControlChannels", true);
                _input = _invoke(_output);
                // The helper returns the decoded sequence as an int[].
                int[] _result = sControlChannelListHelper.read(_input);
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("getControlChannels", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.getControlChannels();
        } finally {
            _servant_postinvoke(_so);
        }
    } // getControlChannels

    // Method deleteTELink
    public void deleteTELink(int lmpIfIndex) throws xLmpException {
        // Sends the TE link index only; the reply is empty on success.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("deleteTELink", true);
                _output.write_ulong(lmpIfIndex);
                _input = _invoke(_output);
                return;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("deleteTELink", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            _self.deleteTELink( lmpIfIndex);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    } // deleteTELink

    // Method createControlChannelEx
    public int createControlChannelEx(sControlChannelAttrsEx controlChannelCfg) throws xLmpException {
        // Sends the extended control channel struct alone and reads the assigned index back.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("createControlChannelEx", true);
                // The Ex helper is used because this operation announces the extended layout.
                sControlChannelAttrsExHelper.write(_output, controlChannelCfg);
                _input = _invoke(_output);
                // The result is the new index, read as an unsigned long.
                int _result = _input.read_ulong();
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("createControlChannelEx", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.createControlChannelEx( controlChannelCfg);
        } finally {
            _servant_postinvoke(_so);
        }
    } // createControlChannelEx

    // Method getDataLinks
    public int[] getDataLinks() throws xLmpException {
        // Reads the list of data link indexes with no request arguments.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("getDataLinks", true);
                _input = _invoke(_output);
                // The list helper decodes the sequence into an int[] before the reply is released.
                int[] _result = sDataLinkListHelper.read(_input);
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("getDataLinks", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.getDataLinks();
        } finally {
            _servant_postinvoke(_so);
        }
    } // getDataLinks

    // Method getDataLinkEx
    public sDataLinkRespEx getDataLinkEx(int dataLinkIfIndex) throws xLmpException {
        // Sends a data link index and reads the extended response struct, unlike getDataLink,
        // which reads sDataLinkResp.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("getDataLinkEx", true);
                _output.write_ulong(dataLinkIfIndex);
                _input = _invoke(_output);
                // The Ex response helper matches this operation's reply layout.
                sDataLinkRespEx _result = sDataLinkRespExHelper.read(_input);
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("getDataLinkEx", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            return _self.getDataLinkEx( dataLinkIfIndex);
        } finally {
            _servant_postinvoke(_so);
        }
    } // getDataLinkEx

    // Method setControlChannel
    public void setControlChannel(int controlChannelIfIndex, sControlChannelAttrs ccCfg) throws xLmpException {
        // Writes an index and the plain control channel struct, then expects an empty reply;
        // setControlChannelEx is the extended variant.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setControlChannel", true);
                _output.write_ulong(controlChannelIfIndex);
                // The struct follows the index, in the server's parameter order.
                sControlChannelAttrsHelper.write(_output, ccCfg);
                _input = _invoke(_output);
                return;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Lmp/xLmpException:1.0")) throw xLmpExceptionHelper.read(_ax.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                }
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("setControlChannel", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            _self.setControlChannel( controlChannelIfIndex, ccCfg);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    } // setControlChannel

    // Method defaultControlChannelAttrs
    public sControlChannelAttrs defaultControlChannelAttrs() {
        // Fetches default control channel attributes; there are no arguments and no declared user
        // exceptions.
        while (!this._is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("defaultControlChannelAttrs", true);
                _input = _invoke(_output);
                // The result has the sControlChannelAttrs type that createControlChannel,
                // createControlChannelUsingIndex and setControlChannel send.
                sControlChannelAttrs _result = sControlChannelAttrsHelper.read(_input);
                return _result;
            } catch(RemarshalException _rx) {
                // retry the request
            } catch(ApplicationException _ax) {
                String _id = _ax.getId();
                try { _ax.getInputStream().close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                // Every application exception ends as a RuntimeException carrying its ID, since
                // none is declared.
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                try { if (_output != null) _output.close(); } catch(IOException _ex) { throw new RuntimeException("Unexpected exception " + _ex.toString()); }
                _releaseReply(_input);
            }
        }
        ServantObject _so = _servant_preinvoke("defaultControlChannelAttrs", _opsClass);
        if (_so == null) throw new UNKNOWN("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
            // The servant's struct is returned to the caller directly.
            return _self.defaultControlChannelAttrs();
        } finally {
            _servant_postinvoke(_so);
        }
    } // defaultControlChannelAttrs

}
