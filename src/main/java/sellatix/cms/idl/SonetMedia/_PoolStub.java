/*
 * Lets a caller use a Pool object, remote or in the same process, through plain Java calls. Each
 * operation checks _is_local() first. If the object is remote, the operation writes its arguments
 * into a request stream, sends it through the ORB, and reads the reply fields in the order the
 * server wrote them; it rebuilds the request from scratch whenever the ORB asks for a remarshal.
 * If the object is local, it borrows the servant with _servant_preinvoke, calls the matching
 * PoolOperations method directly, and hands the servant back with _servant_postinvoke. Server-side
 * user exceptions become xProvisionError only in the operations that declare it; any other
 * exception id becomes a RuntimeException.
 */
package sellatix.cms.idl.SonetMedia;

import sellatix.cms.idl.OnsError.eProvDataErrorHelper;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

/**
 * Extends ObjectImpl, so _request, _invoke, _releaseReply, _is_local and the servant
 * pre/post-invoke hooks all forward to the ORB delegate attached to this object. Every operation
 * below depends on that delegate having been set first.
 */
public class _PoolStub 
    extends org.omg.CORBA.portable.ObjectImpl
    implements sellatix.cms.idl.SonetMedia.Pool
{
    /**
     * The single entry is this interface's repository id. Type checks and narrowing compare
     * against it, so the server must register the same id and version.
     */
    private String[] ids = {"IDL:SonetMedia/Pool:1.0"};

    /**
     * Returns the field itself, not a copy, so a write into the returned array changes the ids
     * that every later check on this object sees.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * Passed to _servant_preinvoke as the servant type the local path expects. The later cast to
     * PoolOperations depends on the servant satisfying that check.
     */
    public static final Class _opsClass = PoolOperations.class;

    /**
     * Reads the includedPath attribute. Under the standard IDL-to-Java mapping an attribute read
     * goes out as an operation named with a "_get_" prefix, and the reply body is one sPathInfo
     * decoded by its helper.
     */
    public sellatix.cms.idl.SonetMedia.sPathInfo includedPath()  {
        // The loop ends only by return or throw. A RemarshalException falls into its empty catch
        // and the next pass builds a fresh request. If the reference has turned local in the
        // meantime, control drops out to the direct servant call below.
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                // Passing true marks the request as expecting a response, which the read two lines
                // down depends on.
                _output = _request("_get_includedPath", true);
                // Sends the request and waits for the reply. If _invoke throws, _input is still
                // null, and that null is what the finally block hands to _releaseReply.
                _input = _invoke(_output);
                // The return value is fully decoded before the finally block runs, so the reply
                // stream is released only after it has been read.
                return sPathInfoHelper.read(_input);
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                // An ApplicationException carries a user exception raised by the server. This
                // operation declares none, so whatever id arrives is reported as an unexpected
                // RuntimeException after the exception's stream is closed.
                String _id = _ax.getId();
                try {
                    // Closes the reply stream held by the exception before throwing. If the close
                    // itself fails, the IOException text is reported instead of the exception id.
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                // _output is null only when _request itself threw, so this guard keeps the cleanup
                // from adding a NullPointerException on top of that error.
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                // Runs on success, on a remarshal retry and on failure alike, returning the reply
                // stream to the ORB before the method returns or the loop starts again.
                this._releaseReply(_input);
            }
        }
        // Reached only once _is_local() is true. _servant_preinvoke asks the ORB for the servant
        // living in this process and checks it against _opsClass.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_includedPath", _opsClass);
        // A null ServantObject means the ORB refuses a direct call. The method then raises the
        // standard UNKNOWN system exception rather than going back to the remote path.
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        // This cast holds only because _servant_preinvoke has already checked the servant against
        // _opsClass.
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            // No marshalling happens on this path, so the method makes no copy of the value the
            // servant returns.
            return _self.includedPath();
        }
        finally {
            // Runs even when the servant throws, because every successful _servant_preinvoke must
            // be paired with _servant_postinvoke.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the biggestPathAvailable attribute, an IDL unsigned short held in a Java short. Values
     * above 32767 therefore come back negative: a server value of 40000 arrives as 40000 - 65536 =
     * -25536, and masking with & 0xFFFF restores 40000.
     */
    public short biggestPathAvailable()  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("_get_biggestPathAvailable", true);
                _input = _invoke(_output);
                return _input.read_ushort();
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        // On the local path the servant's short is returned unchanged, with no unsigned
        // reinterpretation involved.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_biggestPathAvailable", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.biggestPathAvailable();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends bandWidth as an unsigned short and decodes the reply as an array of sPathInfo using
     * sStsPathInfoListHelper. A negative Java value goes out as its unsigned bit pattern, so -1 is
     * read by the server as 65535.
     */
    public sellatix.cms.idl.SonetMedia.sPathInfo[] getAvailablePaths(short bandWidth)  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getAvailablePaths", true);
                // The server reads the request body by position, so arguments must be written in
                // IDL parameter order and at the declared width. A reordered or wider write would
                // shift every field after it.
                _output.write_ushort(bandWidth);
                _input = _invoke(_output);
                return sStsPathInfoListHelper.read(_input);
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailablePaths", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            // Here bandWidth reaches the servant as the plain Java short, without the unsigned
            // reading the wire path applies.
            return _self.getAvailablePaths(bandWidth);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the objIndex attribute, an IDL unsigned long held in a Java int. Values of 2^31 or
     * more appear negative: 3000000000 arrives as 3000000000 - 4294967296 = -1294967296, and
     * Integer.toUnsignedLong restores the original value.
     */
    public int objIndex()  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("_get_objIndex", true);
                _input = _invoke(_output);
                return _input.read_ulong();
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_objIndex", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.objIndex();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the mediumType attribute, decoding the enum with eMediumTypeHelper. The method adds no
     * range check of its own on the decoded value.
     */
    public sellatix.cms.idl.SonetMedia.eMediumType mediumType()  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("_get_mediumType", true);
                _input = _invoke(_output);
                return eMediumTypeHelper.read(_input);
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_mediumType", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.mediumType();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the containerName attribute as a CORBA string. The wire format has no null string,
     * whereas the local path returns whatever String the servant hands back.
     */
    public String containerName()  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("_get_containerName", true);
                _input = _invoke(_output);
                return _input.read_string();
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_containerName", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.containerName();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the bundleOnePlusOne attribute as an sBundleInfo struct. It uses the same helper as
     * bundle1 and differs only in the operation name sent.
     */
    public sellatix.cms.idl.SonetMedia.sBundleInfo bundleOnePlusOne()  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("_get_bundleOnePlusOne", true);
                _input = _invoke(_output);
                return sBundleInfoHelper.read(_input);
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_bundleOnePlusOne", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.bundleOnePlusOne();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * vt is an inout parameter. Its current value is sent, and once the boolean result is read,
     * the reply's next field overwrites vt.value. For example, a caller passing 5 to a server that
     * replies true and then 7 gets true back with vt.value set to 7.
     */
    public boolean addConnectedVtAditPath(org.omg.CORBA.ShortHolder vt)  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("addConnectedVtAditPath", true);
                _output.write_ushort(vt.value);
                _input = _invoke(_output);
                // The result is read before vt because a reply lists the return value first, then
                // the inout and out parameters in declaration order.
                boolean _result = _input.read_boolean();
                // vt.value changes only after a successful reply. If _invoke or the boolean read
                // throws, the caller's holder keeps the value it passed in.
                vt.value = _input.read_ushort();
                return _result;
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addConnectedVtAditPath", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            // The same holder object is passed to the servant, which updates vt.value directly.
            return _self.addConnectedVtAditPath(vt);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Writes the vtType enum, then alsBandWidth as a signed short, then the initialSelection
     * array, and decodes an array of sPathStateInfo. This is the first operation here that
     * declares xProvisionError, so its ApplicationException branch rebuilds that exception from
     * the reply.
     */
    public sellatix.cms.idl.SonetMedia.sPathStateInfo[] getAutoSelectVtPaths(sellatix.cms.idl.SonetMedia.eVtPathWidth vtType, short alsBandWidth, sellatix.cms.idl.SonetMedia.sPathStateInfo[] initialSelection) throws sellatix.cms.idl.OnsError.xProvisionError {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getAutoSelectVtPaths", true);
                eVtPathWidthHelper.write(_output, vtType);
                _output.write_short(alsBandWidth);
                // sPathInfoListHelper both encodes the caller's initialSelection and decodes the
                // reply on the next lines, so both directions use one sequence layout.
                sPathInfoListHelper.write(_output, initialSelection);
                _input = _invoke(_output);
                return sPathInfoListHelper.read(_input);
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                // The id must exactly equal the xProvisionError repository id to be rethrown as
                // the checked exception. Any other id becomes a RuntimeException.
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
                        // The exception is read in full from the reply stream before the inner
                        // finally closes that stream. The throw then passes through both finally
                        // blocks on its way out.
                        throw xProvisionErrorHelper.read(_ax.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try {
                        // Closes the exception's stream no matter which of the two throws above
                        // was taken.
                        _ax.getInputStream().close();
                    }
                    catch(java.io.IOException _ix2) {
                        throw new RuntimeException("Unexpected exception " + _ix2.toString());
                    }
                }
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAutoSelectVtPaths", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            // If the servant throws xProvisionError, it reaches the caller unchanged after the
            // finally releases the servant.
            return _self.getAutoSelectVtPaths(vtType, alsBandWidth, initialSelection);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends one eVtPathWidth enum and decodes an array of sPathStateInfo. Declared exceptions are
     * handled exactly as in getAutoSelectVtPaths.
     */
    public sellatix.cms.idl.SonetMedia.sPathStateInfo[] getAllVtInfoList(sellatix.cms.idl.SonetMedia.eVtPathWidth vtType) throws sellatix.cms.idl.OnsError.xProvisionError {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getAllVtInfoList", true);
                eVtPathWidthHelper.write(_output, vtType);
                _input = _invoke(_output);
                return sPathInfoListHelper.read(_input);
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw xProvisionErrorHelper.read(_ax.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try {
                        _ax.getInputStream().close();
                    }
                    catch(java.io.IOException _ix2) {
                        throw new RuntimeException("Unexpected exception " + _ix2.toString());
                    }
                }
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllVtInfoList", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.getAllVtInfoList(vtType);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Writes orderNum as an unsigned short, vcatPathNumber as a signed short, and then the
     * vcatLineType enum. The reply is an array of sPathInfo decoded by sStsPathInfoListHelper. No
     * user exception is declared, so any ApplicationException becomes a RuntimeException.
     */
    public sellatix.cms.idl.SonetMedia.sPathInfo[] getAvailableVcatPathsForLO(short orderNum, short vcatPathNumber, sellatix.cms.idl.SonetMedia.eVtPathWidth vcatLineType)  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getAvailableVcatPathsForLO", true);
                // Unsigned and signed shorts share the same two-byte encoding, so a Java -1 here
                // is read by the server as 65535. Only the server's declared type decides how the
                // bits are read.
                _output.write_ushort(orderNum);
                _output.write_short(vcatPathNumber);
                eVtPathWidthHelper.write(_output, vcatLineType);
                _input = _invoke(_output);
                return sStsPathInfoListHelper.read(_input);
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailableVcatPathsForLO", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.getAvailableVcatPathsForLO(orderNum, vcatPathNumber, vcatLineType);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Although nothing is returned, the request is sent as two-way, so the call returns only after
     * the server answers. _input is kept only so the reply can be released in the finally block.
     */
    public void removeConnectedPath(short trPort, short timeSlot)  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("removeConnectedPath", true);
                _output.write_ushort(trPort);
                _output.write_ushort(timeSlot);
                _input = _invoke(_output);
                // The reply carries no values to read, and returning here still runs the finally
                // block that releases _input.
                return;
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeConnectedPath", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            _self.removeConnectedPath(trPort, timeSlot);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * getPortIndex is an operation, not an attribute, so its request name has no "_get_" prefix.
     * Its unsigned long result sits in a Java int, with the same negative range as objIndex.
     */
    public int getPortIndex()  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getPortIndex", true);
                _input = _invoke(_output);
                return _input.read_ulong();
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPortIndex", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.getPortIndex();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends pathIndex only. tributaryIndex and vtGroupIndex are out parameters, so their incoming
     * values are never sent; the reply has no return value, just those two unsigned shorts in
     * order.
     */
    public void getVtStsIndexes(short pathIndex, org.omg.CORBA.ShortHolder tributaryIndex, org.omg.CORBA.ShortHolder vtGroupIndex)  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getVtStsIndexes", true);
                _output.write_ushort(pathIndex);
                _input = _invoke(_output);
                // Both fields are unsigned shorts and the stream carries no names, so swapping
                // these two reads would silently swap the indexes. Each holder is set only if
                // every read before it succeeded.
                tributaryIndex.value = _input.read_ushort();
                vtGroupIndex.value = _input.read_ushort();
                return;
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVtStsIndexes", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            // The servant fills both holders itself; the method reads nothing back.
            _self.getVtStsIndexes(pathIndex, tributaryIndex, vtGroupIndex);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Writes orderNum as an unsigned short and then the lineType enum. The reply is decoded the
     * same way as in getAvailablePaths.
     */
    public sellatix.cms.idl.SonetMedia.sPathInfo[] getAvailablePathsForLO(short orderNum, sellatix.cms.idl.SonetMedia.eVtPathWidth lineType)  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getAvailablePathsForLO", true);
                _output.write_ushort(orderNum);
                eVtPathWidthHelper.write(_output, lineType);
                _input = _invoke(_output);
                return sStsPathInfoListHelper.read(_input);
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailablePathsForLO", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.getAvailablePathsForLO(orderNum, lineType);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Writes alsBandWidth as an unsigned short, bandWidth as a signed short, and then the
     * initialSelection array, and returns an array of sPathStateInfo. xProvisionError is rebuilt
     * from the reply as in getAutoSelectVtPaths.
     */
    public sellatix.cms.idl.SonetMedia.sPathStateInfo[] getAutoSelectStsPaths(short alsBandWidth, short bandWidth, sellatix.cms.idl.SonetMedia.sPathStateInfo[] initialSelection) throws sellatix.cms.idl.OnsError.xProvisionError {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getAutoSelectStsPaths", true);
                _output.write_ushort(alsBandWidth);
                // The two bandwidth arguments go out with different signedness, so each has to
                // match the server's own parameter types for a value above 32767 or below 0 to be
                // read as intended.
                _output.write_short(bandWidth);
                sPathInfoListHelper.write(_output, initialSelection);
                _input = _invoke(_output);
                return sPathInfoListHelper.read(_input);
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw xProvisionErrorHelper.read(_ax.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try {
                        _ax.getInputStream().close();
                    }
                    catch(java.io.IOException _ix2) {
                        throw new RuntimeException("Unexpected exception " + _ix2.toString());
                    }
                }
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAutoSelectStsPaths", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.getAutoSelectStsPaths(alsBandWidth, bandWidth, initialSelection);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the bundle1 attribute as an sBundleInfo struct, the same type that bundleOnePlusOne
     * returns.
     */
    public sellatix.cms.idl.SonetMedia.sBundleInfo bundle1()  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("_get_bundle1", true);
                _input = _invoke(_output);
                return sBundleInfoHelper.read(_input);
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_bundle1", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.bundle1();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * trPort is passed in, timeSlot is inout, and error is out only, so the value already in error
     * is never sent. The reply is read as a boolean, then timeSlot, then error. For example,
     * sending port 2 and slot 10 to a server that replies false, 10 and some error leaves the
     * caller with false, timeSlot.value 10 and error.value set.
     */
    public boolean addConnectedPath(short trPort, org.omg.CORBA.ShortHolder timeSlot, sellatix.cms.idl.OnsError.eProvDataErrorHolder error)  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("addConnectedPath", true);
                _output.write_ushort(trPort);
                _output.write_ushort(timeSlot.value);
                _input = _invoke(_output);
                // Apart from a RuntimeException, this operation reports outcomes only through its
                // return value and the error holder, because it declares no user exception.
                boolean _result = _input.read_boolean();
                timeSlot.value = _input.read_ushort();
                // The error value is read last, matching its position in the parameter list. If an
                // earlier read throws, error.value keeps whatever the caller left in it.
                error.value = eProvDataErrorHelper.read(_input);
                return _result;
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addConnectedPath", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.addConnectedPath(trPort, timeSlot, error);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Writes orderNum as an unsigned short and vcatPathNumber as a signed short, with no line-type
     * argument, and decodes an array of sPathInfo using sStsPathInfoListHelper.
     */
    public sellatix.cms.idl.SonetMedia.sPathInfo[] getAvailableVcatPaths(short orderNum, short vcatPathNumber)  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getAvailableVcatPaths", true);
                _output.write_ushort(orderNum);
                _output.write_short(vcatPathNumber);
                _input = _invoke(_output);
                return sStsPathInfoListHelper.read(_input);
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailableVcatPaths", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.getAvailableVcatPaths(orderNum, vcatPathNumber);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Writes alsBandWidth as an unsigned short, followed by the parameter named bandWidth, which
     * is an eVtPathWidth enum written by its helper. It returns an array of sPathStateInfo and
     * rebuilds xProvisionError from the reply the same way getAutoSelectVtPaths does.
     */
    public sellatix.cms.idl.SonetMedia.sPathStateInfo[] getAllStsInfoList(short alsBandWidth, sellatix.cms.idl.SonetMedia.eVtPathWidth bandWidth) throws sellatix.cms.idl.OnsError.xProvisionError {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getAllStsInfoList", true);
                _output.write_ushort(alsBandWidth);
                eVtPathWidthHelper.write(_output, bandWidth);
                _input = _invoke(_output);
                return sPathInfoListHelper.read(_input);
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw xProvisionErrorHelper.read(_ax.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally {
                    try {
                        _ax.getInputStream().close();
                    }
                    catch(java.io.IOException _ix2) {
                        throw new RuntimeException("Unexpected exception " + _ix2.toString());
                    }
                }
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllStsInfoList", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.getAllStsInfoList(alsBandWidth, bandWidth);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the connectedPaths attribute as an array of sPathInfo, decoded with the same
     * sStsPathInfoListHelper the path queries above use.
     */
    public sellatix.cms.idl.SonetMedia.sPathInfo[] connectedPaths()  {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("_get_connectedPaths", true);
                _input = _invoke(_output);
                return sStsPathInfoListHelper.read(_input);
            }
            catch(org.omg.CORBA.portable.RemarshalException _ex) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    _ax.getInputStream().close();
                }
                catch(java.io.IOException _ix2) {
                    throw new RuntimeException("Unexpected exception " + _ix2.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                if (_output != null) {
                    try {
                        _output.close();
                    }
                    catch(java.io.IOException _ix3) {
                        throw new RuntimeException("Unexpected exception " + _ix3.toString());
                    }
                }
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_connectedPaths", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        PoolOperations _self = (PoolOperations) _so.servant;
        try {
            return _self.connectedPaths();
        }
        finally {
            _servant_postinvoke(_so);
        }
    }



}
