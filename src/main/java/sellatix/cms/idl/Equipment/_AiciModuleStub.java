/*
 * Client-side CORBA stub for the AiciModule interface, where every public method forwards one
 * operation for the module identified by equipNum. Each method sits in a loop that chooses one of
 * two paths. On the remote path it marshals the arguments into a request, invokes it and
 * unmarshals the reply, and it rebuilds declared user exceptions from their repository IDs. On the
 * local path, taken when the ORB reports a co-located servant, it calls that servant directly
 * between _servant_preinvoke and _servant_postinvoke. The only shared state is the repository-ID
 * array and the operations class that the local path uses to look up the servant.
 */
package sellatix.cms.idl.Equipment;

/**
 * Stub class that callers hold as an AiciModule reference. ObjectImpl supplies _request, _invoke,
 * _releaseReply, _is_local and the servant pre/post-invoke hooks, all through the delegate the ORB
 * installs on this object.
 */
public class _AiciModuleStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.Equipment.AiciModule 
{
    /**
     * Repository IDs this stub answers to, with the AiciModule ID first, followed by the Entity
     * and IModule IDs. Each ID carries its module prefix and a ":1.0" version, so a peer using a
     * different version string will not match.
     */
    private String[] ids = { "IDL:Equipment/AiciModule:1.0", "IDL:Equipment/Entity:1.0", "IDL:Equipment/IModule:1.0"};

    /**
     * Returns the field itself, so the array handed out is the same instance every caller sees.
     */
    public String[] _ids()
    {
        return ids;
    }

    /**
     * Class token passed to _servant_preinvoke on every local call, so the ORB can hand back a
     * servant that implements AiciModuleOperations. The cast that follows each preinvoke relies on
     * it.
     */
    public final static java.lang.Class _opsClass = sellatix.cms.idl.Equipment.AiciModuleOperations.class;

    /**
     * Sends programMfgData as a two-way call carrying the equipment number and a sMfgData_2_01
     * struct, and returns nothing. Only xWrongEquipmentType and xNoSuchEquipment are rebuilt from
     * the reply. Any other user-exception ID becomes a RuntimeException.
     */
    public void programMfgData(int equipNum, sellatix.cms.idl.Equipment.sMfgData_2_01 data) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        // The loop only comes round again after a RemarshalException, when the ORB asks for the
        // request to be rebuilt and resent. Every other path returns or throws on its first pass,
        // and this code sets no limit on resends.
        while(true)
        {

            // _is_local decides the path on each pass. A co-located servant is called in-process,
            // and anything else goes over the wire.
            if(!this._is_local())
            {
                // Both streams start as null so the finally block can tell whether _request or
                // _invoke ever produced them before an exception cut the try short.
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // The true flag marks a two-way request, so _invoke waits for a reply even
                    // though this operation returns void. That reply is what lets server-side
                    // exceptions reach the caller.
                    _os = _request("programMfgData", true);
                    // Arguments must be written in the order the server unmarshals them, with
                    // equipNum always first. A Java int goes out as an IDL unsigned long bit
                    // pattern, so passing -1 reaches the server as 4294967295.
                    _os.write_ulong(equipNum);
                    // The generated helper writes the struct's fields in their declared order. A
                    // null struct reaches the helper as is, because this method does no check of
                    // its own.
                    sellatix.cms.idl.Equipment.sMfgData_2_01Helper.write(_os, data);
                    // _invoke sends the request and blocks for the reply. A user exception arrives
                    // as ApplicationException and a forward arrives as RemarshalException, and
                    // both are handled below.
                    _is = _invoke(_os);

                    // Nothing is read from the void reply, and the finally block still runs to
                    // close the request stream and release the reply.
                    return;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // Starts a fresh pass of the loop. The finally block below has already closed
                    // the old request stream, and the next pass builds a new one with _request.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    // The repository ID of the exception the server raised. It is matched exactly,
                    // version suffix included, against each exception this operation declares.
                    String _id = _exception.getId();

                    try
                    {

                        // The helper reads the exception body from the reply stream, and that read
                        // must happen before the finally below closes the stream. The throw then
                        // leaves the method with the typed checked exception.
                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Reached only when the ID matches none of the declared exceptions. The
                        // caller then gets an unchecked exception whose message carries the ID.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            // Closes the exception's reply stream whether a typed exception or the
                            // fallback RuntimeException is on its way out.
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    // _os is still null if _request itself threw, and this check skips the close
                    // in that case.
                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // Hands the reply back to the ORB on every exit path, including a successful
                    // return, a thrown user exception and a remarshal retry. On the void path
                    // nothing further is read, so releasing it here loses nothing.
                    _releaseReply(_is);
                }
            }

            else
            {
                // Asks the ORB for the co-located servant for this operation name. The object it
                // returns must be given back to _servant_postinvoke once the call ends.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("programMfgData", _opsClass);
                // A null ServantObject means the ORB would not dispatch locally. The call then
                // fails with the CORBA UNKNOWN system exception and the request does not fall back
                // to the remote path.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                // The cast depends on the servant implementing AiciModuleOperations, which is the
                // type _opsClass named in the preinvoke call.
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The servant receives the caller's equipNum and struct reference directly,
                    // with no marshaling. Any declared exception it throws passes straight up to
                    // the caller without an ID lookup.
                    _self.programMfgData(equipNum, data);
                    return;
                }

                finally
                {
                    // Pairs with the preinvoke above and runs whether the servant returns or
                    // throws, so the ORB's per-call state is always closed out.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Remote or local unprovision of one module. It declares four user exceptions, including
     * xInUse and the OnsError provisioning error, and returns nothing.
     */
    public void unprovision(int equipNum) throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Builds a two-way request that carries only the equipment number.
                    _os = _request("unprovision", true);
                    _os.write_ulong(equipNum);
                    _is = _invoke(_os);

                    // A void return is safe only after _invoke completes without an exception. A
                    // server-side xInUse or other error arrives as ApplicationException instead of
                    // reaching this line.
                    return;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // Retries the whole unprovision request after a RemarshalException. Because
                    // the loop resends the same request, the server can receive it more than once
                    // if the ORB asks for a resend.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        // xInUse is checked first, but the order of these tests does not matter
                        // because each one compares the whole ID exactly.
                        if(_id.equals("IDL:Equipment/xInUse:1.0")) throw sellatix.cms.idl.Equipment.xInUseHelper.read(_exception.getInputStream());

                        // xProvisionError belongs to the OnsError module, so its ID starts with
                        // IDL:OnsError/ and its helper lives in the sellatix.cms.idl.OnsError
                        // package.
                        if(_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // An ID from another module or version, such as one with a ":2.0" suffix,
                        // misses every test and ends here.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // Releases the reply on this operation's exit paths as well, including a typed
                    // exception thrown from the catch block above.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unprovision", _opsClass);
                // Without a local servant object the call stops here with UNKNOWN, even though a
                // remote path exists in this stub.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // A local unprovision throws its declared exceptions directly from the
                    // servant, so no repository-ID matching happens on this path.
                    _self.unprovision(equipNum);
                    return;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Looks up the first port number for one equipment type on the given module and returns it as
     * a Java int.
     */
    public int getFirstPortNum(int equipNum, sellatix.cms.idl.Equipment.eEqType type) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    _os = _request("getFirstPortNum", true);
                    _os.write_ulong(equipNum);
                    // The type goes out through the eEqType helper after equipNum. Under the
                    // IDL-to-Java mapping an enum travels as its member's position.
                    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, type);
                    _is = _invoke(_os);
                    int _result;
                    // The result is read as a signed IDL long. A wire value of 0x80000000
                    // therefore arrives as -2147483648, not as a large positive number.
                    _result = _is.read_long();
                    // The value is read before the finally runs, because _releaseReply hands the
                    // reply stream back to the ORB and nothing may be read from it afterwards.
                    return _result;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A remarshalled getFirstPortNum sends equipNum and type again on the next
                    // pass.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // A lookup on a module that raises an undeclared user exception reaches
                        // the caller as an unchecked RuntimeException instead of a checked one.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            }

            else
            {
                // The local lookup uses the same operation name as the remote request, so a
                // servant-side dispatcher sees the same string either way.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFirstPortNum", _opsClass);
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    int _result;
                    // The servant's int result is returned as is, with no sign conversion, whereas
                    // the remote path reads the signed IDL long.
                    _result = _self.getFirstPortNum(equipNum, type);
                    return _result;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the module's sMfgData_2_01 record, a struct read back through its generated helper.
     */
    public sellatix.cms.idl.Equipment.sMfgData_2_01 mfgData_2_01(int equipNum) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name mfgData_2_01, distinct from the plain mfgData operation further
                    // down. The two return different struct types.
                    _os = _request("mfgData_2_01", true);
                    _os.write_ulong(equipNum);
                    _is = _invoke(_os);
                    // The helper reads every field of the struct from the reply in declared order.
                    // A short or malformed reply fails inside the helper, before the return.
                    sellatix.cms.idl.Equipment.sMfgData_2_01 _ret = sellatix.cms.idl.Equipment.sMfgData_2_01Helper.read(_is);
                    return _ret;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // After a remarshal the struct is read from the new reply on the next pass.
                    // Nothing read from the discarded reply is kept.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // An undeclared ID here is wrapped the same way as for the other
                        // operations.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The struct has been fully built before this release, so the returned object
                    // does not depend on the reply buffer.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("mfgData_2_01", _opsClass);
                // Local calls to this operation likewise need the ORB to supply a servant.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The struct returned by the servant goes back to the caller as the same
                    // object.
                    sellatix.cms.idl.Equipment.sMfgData_2_01 _ret = _self.mfgData_2_01(equipNum);
                    return _ret;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the module's service state as a Common.sServiceState struct, whose helper lives in
     * the Common package.
     */
    public sellatix.cms.idl.Common.sServiceState serviceState(int equipNum) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name serviceState, with only the equipment number as argument.
                    _os = _request("serviceState", true);
                    _os.write_ulong(equipNum);
                    _is = _invoke(_os);
                    // The Common module's helper unmarshals the reply. Its error IDs, however,
                    // come from the Equipment module.
                    sellatix.cms.idl.Common.sServiceState _ret = sellatix.cms.idl.Common.sServiceStateHelper.read(_is);
                    return _ret;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A retried serviceState rebuilds the request from equipNum alone.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Message text is the fixed prefix followed by the raw repository ID, for
                        // example "Unexpected exception IDL:Other/xFoo:1.0".
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // Releases the reply on this operation's exit paths as well.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("serviceState", _opsClass);
                // The local path needs the servant object the ORB returns.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The state struct comes directly from the servant, with no helper involved.
                    sellatix.cms.idl.Common.sServiceState _ret = _self.serviceState(equipNum);
                    return _ret;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the name of the alarm profile assigned to the module.
     */
    public java.lang.String getAlarmProfileName(int equipNum) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name getAlarmProfileName, the read counterpart of
                    // setAlarmProfileName.
                    _os = _request("getAlarmProfileName", true);
                    _os.write_ulong(equipNum);
                    _is = _invoke(_os);
                    java.lang.String _result;
                    // CDR strings are length-prefixed and include a terminating null. A reply
                    // holding "abc" therefore carries a length of 4 followed by four bytes.
                    _result = _is.read_string();
                    return _result;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A retried name lookup reads the string from the fresh reply.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs are wrapped here too.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The string is already a Java String by this point, so releasing the reply
                    // cannot affect it.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAlarmProfileName", _opsClass);
                // A local lookup depends on the ORB supplying a servant.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    java.lang.String _result;
                    // The servant's String is returned directly, whereas the remote path reads it
                    // from the CDR reply.
                    _result = _self.getAlarmProfileName(equipNum);
                    return _result;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends setStationNum with a string argument named targetClass. This operation adds
     * xInvalidData to the two equipment errors.
     */
    public void setStationNum(int equipNum, java.lang.String targetClass) throws sellatix.cms.idl.Equipment.xInvalidData, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Two-way request, so a rejected value comes back as xInvalidData and not as
                    // silence.
                    _os = _request("setStationNum", true);
                    _os.write_ulong(equipNum);
                    // The string goes out after equipNum as a length-prefixed CDR string. The
                    // server reads the arguments in that same order.
                    _os.write_string(targetClass);
                    _is = _invoke(_os);

                    return;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // Resends the equipment number and the string on the next pass.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        // xInvalidData is matched on its Equipment-module ID before the two shared
                        // equipment errors.
                        if(_id.equals("IDL:Equipment/xInvalidData:1.0")) throw sellatix.cms.idl.Equipment.xInvalidDataHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs fall through to this fallback.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The reply is released even though this void operation reads nothing from it.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setStationNum", _opsClass);
                // The local path needs a servant from the ORB.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The string reaches the servant directly, so a local call does no CDR length
                    // encoding.
                    _self.setStationNum(equipNum, targetClass);
                    return;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the module's manufacturing record in the sMfgData layout, as opposed to the
     * sMfgData_2_01 layout returned by mfgData_2_01.
     */
    public sellatix.cms.idl.Equipment.sMfgData mfgData(int equipNum) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name mfgData, with equipNum as the only argument.
                    _os = _request("mfgData", true);
                    _os.write_ulong(equipNum);
                    _is = _invoke(_os);
                    // sMfgDataHelper reads the reply. Using the _2_01 helper here would misread
                    // the bytes, because the two structs are marshaled independently.
                    sellatix.cms.idl.Equipment.sMfgData _ret = sellatix.cms.idl.Equipment.sMfgDataHelper.read(_is);
                    return _ret;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A retried call gets a fresh reply for the helper to read.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs are wrapped here as well.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The struct is complete before the reply is released.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("mfgData", _opsClass);
                // A local call depends on a servant object from the ORB.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The servant's struct is returned without being marshaled.
                    sellatix.cms.idl.Equipment.sMfgData _ret = _self.mfgData(equipNum);
                    return _ret;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the module's entity description as an sEntity struct.
     */
    public sellatix.cms.idl.Equipment.sEntity entityInfo(int equipNum) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name entityInfo.
                    _os = _request("entityInfo", true);
                    _os.write_ulong(equipNum);
                    _is = _invoke(_os);
                    // sEntityHelper reads the reply in the struct's declared field order.
                    sellatix.cms.idl.Equipment.sEntity _ret = sellatix.cms.idl.Equipment.sEntityHelper.read(_is);
                    return _ret;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A remarshal repeats the request for the same equipment number.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // An entity lookup failing with an undeclared exception gives a
                        // RuntimeException.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The reply is released on every path out of this operation.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("entityInfo", _opsClass);
                // Local dispatch needs a servant object from the ORB.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The servant's sEntity is returned directly.
                    sellatix.cms.idl.Equipment.sEntity _ret = _self.entityInfo(equipNum);
                    return _ret;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reads the module's input/output port mode as a boolean.
     */
    public boolean getInputOutputPortMode(int equipNum) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name getInputOutputPortMode, the read side of
                    // setInputOutputPortMode.
                    _os = _request("getInputOutputPortMode", true);
                    _os.write_ulong(equipNum);
                    _is = _invoke(_os);
                    boolean _result;
                    // A CDR boolean is a single octet, and the result comes back as true or false.
                    _result = _is.read_boolean();
                    return _result;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A retried call reads the boolean from the new reply.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs are wrapped here.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The boolean is held in _result before the reply is released.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getInputOutputPortMode", _opsClass);
                // The local path requires a servant object.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    boolean _result;
                    // The local path returns the servant's boolean unchanged.
                    _result = _self.getInputOutputPortMode(equipNum);
                    return _result;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Turns alarm suppression on or off for the module.
     */
    public void setSuppressAlarms(int equipNum, boolean isSuppressAlarms) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name setSuppressAlarms. Its current value is read back with the
                    // suppressAlarms operation.
                    _os = _request("setSuppressAlarms", true);
                    _os.write_ulong(equipNum);
                    // The flag follows equipNum as a one-octet CDR boolean.
                    _os.write_boolean(isSuppressAlarms);
                    _is = _invoke(_os);

                    return;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // Resends both the equipment number and the flag on the next pass.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs are wrapped here too.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // This void call releases its reply as well.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setSuppressAlarms", _opsClass);
                // A local call here also needs a servant from the ORB.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The flag goes straight to the servant.
                    _self.setSuppressAlarms(equipNum, isSuppressAlarms);
                    return;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reads whether alarms are suppressed for the module.
     */
    public boolean suppressAlarms(int equipNum) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name suppressAlarms, the getter paired with setSuppressAlarms.
                    _os = _request("suppressAlarms", true);
                    _os.write_ulong(equipNum);
                    _is = _invoke(_os);
                    boolean _result;
                    // Reads the one-octet boolean result.
                    _result = _is.read_boolean();
                    return _result;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A remarshalled read is repeated from the start.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs are wrapped here.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The boolean is held in a local before the release.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("suppressAlarms", _opsClass);
                // The local path needs the servant object.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    boolean _result;
                    // The servant's boolean is returned as the result.
                    _result = _self.suppressAlarms(equipNum);
                    return _result;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the equipment state as an eEqState enum value.
     */
    public sellatix.cms.idl.Equipment.eEqState state(int equipNum) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name state, with equipNum as the only argument.
                    _os = _request("state", true);
                    _os.write_ulong(equipNum);
                    _is = _invoke(_os);
                    // eEqStateHelper maps the received position back to an enum member. A position
                    // the helper does not recognise fails inside the helper.
                    sellatix.cms.idl.Equipment.eEqState _ret = sellatix.cms.idl.Equipment.eEqStateHelper.read(_is);
                    return _ret;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A retried call reads the state from the fresh reply.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs are wrapped here too.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The enum value is resolved before the reply is released.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("state", _opsClass);
                // The local path requires a servant from the ORB.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The servant's enum member is returned directly.
                    sellatix.cms.idl.Equipment.eEqState _ret = _self.state(equipNum);
                    return _ret;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Assigns an alarm profile name to the module. The call can also fail with
     * Common.xInvalidUpperBound.
     */
    public void setAlarmProfileName(int equipNum, java.lang.String isAlarmProfileName) throws sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name setAlarmProfileName, the write counterpart of
                    // getAlarmProfileName.
                    _os = _request("setAlarmProfileName", true);
                    _os.write_ulong(equipNum);
                    // The profile name follows equipNum as a CDR string.
                    _os.write_string(isAlarmProfileName);
                    _is = _invoke(_os);

                    return;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // Resends the name on the next pass if the ORB asks for it.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        // xInvalidUpperBound belongs to the Common module, so its ID carries the
                        // IDL:Common/ prefix and its helper comes from the sellatix.cms.idl.Common
                        // package.
                        if(_id.equals("IDL:Common/xInvalidUpperBound:1.0")) throw sellatix.cms.idl.Common.xInvalidUpperBoundHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Any other ID, including an Equipment-prefixed xInvalidUpperBound, ends
                        // up in this RuntimeException.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The reply is released on every exit.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAlarmProfileName", _opsClass);
                // The local path needs the ORB's servant.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The name string reaches the servant without marshaling, and the servant's
                    // own exceptions propagate unchanged.
                    _self.setAlarmProfileName(equipNum, isAlarmProfileName);
                    return;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sets which external alarms the module uses, passed as an eAiciExtAlarms enum.
     */
    public void setExtAlarmUsage(int equipNum, sellatix.cms.idl.Equipment.eAiciExtAlarms alarms) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name setExtAlarmUsage. The value can be read back with
                    // extAlarmUsage.
                    _os = _request("setExtAlarmUsage", true);
                    _os.write_ulong(equipNum);
                    // The enum goes out after equipNum through its helper.
                    sellatix.cms.idl.Equipment.eAiciExtAlarmsHelper.write(_os, alarms);
                    _is = _invoke(_os);

                    return;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // Resends the equipment number and the enum on the next pass.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        // The provisioning error is matched on its OnsError-prefixed ID.
                        if(_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs are wrapped here.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // This void call releases its reply as well.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setExtAlarmUsage", _opsClass);
                // A local call needs the servant object.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The enum goes straight to the servant.
                    _self.setExtAlarmUsage(equipNum, alarms);
                    return;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reports whether the module is in use, as a boolean.
     */
    public boolean inUse(int equipNum) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name inUse.
                    _os = _request("inUse", true);
                    _os.write_ulong(equipNum);
                    _is = _invoke(_os);
                    boolean _result;
                    // Reads the single boolean reply.
                    _result = _is.read_boolean();
                    return _result;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A retried call reads the reply again.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs are wrapped here.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The boolean is taken before the reply is released.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("inUse", _opsClass);
                // The local path requires a servant.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    boolean _result;
                    // The servant's boolean is returned unchanged.
                    _result = _self.inUse(equipNum);
                    return _result;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the module's external-alarm usage as an eAiciExtAlarms value, the counterpart of
     * setExtAlarmUsage.
     */
    public sellatix.cms.idl.Equipment.eAiciExtAlarms extAlarmUsage(int equipNum) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name extAlarmUsage.
                    _os = _request("extAlarmUsage", true);
                    _os.write_ulong(equipNum);
                    _is = _invoke(_os);
                    // The same enum helper that writes the value in setExtAlarmUsage reads it
                    // here, so both directions agree on member positions.
                    sellatix.cms.idl.Equipment.eAiciExtAlarms _ret = sellatix.cms.idl.Equipment.eAiciExtAlarmsHelper.read(_is);
                    return _ret;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A retried call reads the enum again from the fresh reply.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs are wrapped here.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The enum is resolved before the release.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("extAlarmUsage", _opsClass);
                // The local path needs the servant object.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The servant returns the enum member directly.
                    sellatix.cms.idl.Equipment.eAiciExtAlarms _ret = _self.extAlarmUsage(equipNum);
                    return _ret;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reads the module's administrative state as a Common.eAdminState value.
     */
    public sellatix.cms.idl.Common.eAdminState getAdminState(int equipNum) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name getAdminState.
                    _os = _request("getAdminState", true);
                    _os.write_ulong(equipNum);
                    _is = _invoke(_os);
                    // Decoded with the Common package's enum helper, the same one setAdminState
                    // uses to write the value.
                    sellatix.cms.idl.Common.eAdminState _ret = sellatix.cms.idl.Common.eAdminStateHelper.read(_is);
                    return _ret;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A retried call reads the state again.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs are wrapped here.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The state is read before the reply goes back to the ORB.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _opsClass);
                // Local dispatch needs a servant from the ORB.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The servant's enum is returned as is.
                    sellatix.cms.idl.Common.eAdminState _ret = _self.getAdminState(equipNum);
                    return _ret;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Changes the administrative state, sending the new state n_s and a command value desc. This
     * is the only operation here that declares four exceptions including xInvalidState and
     * xNotSupportedOnEquipment.
     */
    public void setAdminState(int equipNum, sellatix.cms.idl.Common.eAdminState n_s, sellatix.cms.idl.Common.eEdAdminStateCmd desc) throws sellatix.cms.idl.Equipment.xInvalidState, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name setAdminState, with three arguments.
                    _os = _request("setAdminState", true);
                    _os.write_ulong(equipNum);
                    // The new state goes out second, right after equipNum.
                    sellatix.cms.idl.Common.eAdminStateHelper.write(_os, n_s);
                    // The command enum goes out last. Swapping these two writes would make the
                    // server read each value as the other type.
                    sellatix.cms.idl.Common.eEdAdminStateCmdHelper.write(_os, desc);
                    _is = _invoke(_os);

                    return;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // Resends all three arguments on the next pass.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        // xInvalidState and, further down, xNotSupportedOnEquipment are the errors
                        // this operation adds to the shared pair. Each match is exact, so the
                        // order of the tests does not change the result.
                        if(_id.equals("IDL:Equipment/xInvalidState:1.0")) throw sellatix.cms.idl.Equipment.xInvalidStateHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
                        // An ID matching none of the four declared exceptions ends here.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // This void call releases its reply on every exit.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _opsClass);
                // A local call needs the servant object.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The servant receives the state and the command in the same order the remote
                    // path writes them.
                    _self.setAdminState(equipNum, n_s, desc);
                    return;
                }

                finally
                {
                    // Closes out the local call even if the servant throws one of the four
                    // declared exceptions.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reads the module's station number as a string. Unlike the other getters, it can also fail
     * with the OnsError provisioning error.
     */
    public java.lang.String stationNum(int equipNum) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name stationNum, the read side of setStationNum.
                    _os = _request("stationNum", true);
                    _os.write_ulong(equipNum);
                    _is = _invoke(_os);
                    java.lang.String _result;
                    // The reply carries a length-prefixed CDR string.
                    _result = _is.read_string();
                    return _result;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A retried call reads the string from the new reply.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        // This getter's provisioning error is matched by its OnsError ID.
                        if(_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs are wrapped here.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The string is copied into _result before the release.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("stationNum", _opsClass);
                // The local path needs a servant.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    java.lang.String _result;
                    // The servant's String is returned directly.
                    _result = _self.stationNum(equipNum);
                    return _result;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sets the module's input/output port mode, which getInputOutputPortMode reads back. The call
     * can fail with the provisioning error.
     */
    public void setInputOutputPortMode(int equipNum, boolean mode) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name setInputOutputPortMode.
                    _os = _request("setInputOutputPortMode", true);
                    _os.write_ulong(equipNum);
                    // The mode follows equipNum as a one-octet boolean.
                    _os.write_boolean(mode);
                    _is = _invoke(_os);

                    return;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // Resends the equipment number and the mode on the next pass.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        // A refused mode change comes back as the OnsError provisioning error.
                        if(_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs are wrapped here.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // This void call releases its reply too.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setInputOutputPortMode", _opsClass);
                // Local dispatch needs a servant from the ORB.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The mode flag is passed straight to the servant.
                    _self.setInputOutputPortMode(equipNum, mode);
                    return;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Writes an inventory code string to the module. The call can fail with the provisioning
     * error.
     */
    public void setInventoryCode(int equipNum, java.lang.String inventoryCode) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name setInventoryCode.
                    _os = _request("setInventoryCode", true);
                    _os.write_ulong(equipNum);
                    // The code follows equipNum as a CDR string.
                    _os.write_string(inventoryCode);
                    _is = _invoke(_os);

                    return;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // Resends the equipment number and the code on the next pass.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        // A rejected code comes back as the OnsError provisioning error.
                        if(_id.equals("IDL:OnsError/xProvisionError:1.0")) throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs are wrapped here.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The reply is released on every exit.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setInventoryCode", _opsClass);
                // The local path needs the servant object.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    // The code string goes to the servant without marshaling.
                    _self.setInventoryCode(equipNum, inventoryCode);
                    return;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns a 64-bit value for the module's last interface change.
     */
    public long lastInterfaceChange(int equipNum) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
    {

        while(true)
        {

            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try
                {
                    // Request name lastInterfaceChange.
                    _os = _request("lastInterfaceChange", true);
                    _os.write_ulong(equipNum);
                    _is = _invoke(_os);
                    long _result;
                    // Read as a signed 64-bit IDL long long into a Java long. A 32-bit read here
                    // would leave the remaining bytes of the value unread.
                    _result = _is.read_longlong();
                    return _result;
                }

                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // A retried call reads the value from the fresh reply.
                    continue;
                }

                catch(org.omg.CORBA.portable.ApplicationException _exception)
                {
                    String _id = _exception.getId();

                    try
                    {

                        if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(_exception.getInputStream());

                        if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        // Undeclared IDs are wrapped here too.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }

                    finally
                    {

                        try
                        {
                            _exception.getInputStream().close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }

                finally
                {

                    if(_os != null)
                    {

                        try
                        {
                            _os.close();
                        }

                        catch(java.io.IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }

                    // The long is already in _result when the reply is released.
                    _releaseReply(_is);
                }
            }

            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lastInterfaceChange", _opsClass);
                // Local dispatch needs the servant object.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                sellatix.cms.idl.Equipment.AiciModuleOperations _self = (sellatix.cms.idl.Equipment.AiciModuleOperations)_so.servant;

                try
                {
                    long _result;
                    // The servant's long is returned unchanged.
                    _result = _self.lastInterfaceChange(equipNum);
                    return _result;
                }

                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
