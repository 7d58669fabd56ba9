/*
 * Client-side proxy for the remote General interface: each operation either sends a request
 * through the ORB or, when the target object is in the same process, calls the servant directly.
 * On the remote path, each method writes its in-arguments to a request stream, sends it, and reads
 * the result and any out-values from the reply in the order the server wrote them. A user
 * exception in the reply is matched by repository id and rethrown as the declared Java exception;
 * any other id becomes a RuntimeException. The only per-stub state is the repository id list, so
 * methods can be called in any order. A RemarshalException makes the call loop and send the
 * request again.
 */
package sellatix.cms.idl.Rmon;

import sellatix.cms.idl.If.sIndexListHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;

/**
 * Inherits the request, invoke, reply-release, locality and servant pre/post-invoke calls from
 * ObjectImpl, which forwards them to the delegate the ORB attaches. Until a delegate is set, those
 * inherited calls throw BAD_OPERATION, so an instance built directly and never connected to an ORB
 * cannot complete any operation below.
 */
public
class _GeneralStub
extends    org.omg.CORBA.portable.ObjectImpl
implements General
{
    /**
     * Holds the single repository id this stub answers for. ObjectImpl reads it through _ids when
     * the ORB asks which interfaces the reference supports.
     */
    private String[] ids = {"IDL:Rmon/General:1.0"};
    /**
     * Returns the field itself, not a copy, so every caller sees the same one-element array.
     */
    public String[] _ids() { return ids;}

    /**
     * Passed to every _servant_preinvoke call as the expected servant type. The later cast of
     * ServantObject.servant to GeneralOperations relies on the servant having this type; if it
     * does not, the cast throws ClassCastException.
     */
    public final static Class _opsClass = GeneralOperations.class;

    /**
    * operation:  getAlarmCombinedInfoList   
    */
    public sAlarmCombinedInfo[] getAlarmCombinedInfoList ()
    {
        // The remote path runs only while _is_local reports false, and the check is repeated after
        // every RemarshalException retry. A retried call can therefore leave the loop and take the
        // local branch below. A normal pass leaves the loop only by returning a result or by
        // throwing.
        while (! this._is_local())
        {
            // Both streams start as null so the finally block can tell how far the attempt got:
            // _out stays null if _request threw, and _in stays null if _invoke threw.
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // The second argument, true, marks the request as two-way, so _invoke blocks until
                // a reply arrives. The operation takes no arguments, so nothing is written to _out
                // before it is sent.
                _out = this._request( "getAlarmCombinedInfoList", true);
                // On a normal reply, the stream returned here is positioned at the return value. A
                // user exception arrives as ApplicationException and a forwarded target as
                // RemarshalException. CORBA system exceptions are not caught here; they pass
                // straight to the caller after the finally block runs.
                _in = this._invoke(_out);

                // The whole reply body is this one sequence; nothing is read after it, so the
                // helper's read is the last use of _in before the finally block releases it.
                sAlarmCombinedInfo[] _result =
                    sAlarmCombinedInfoListHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // The repository id is the only thing that identifies the user exception. This
                // operation declares none, so any id that arrives is unexpected and ends in the
                // RuntimeException two steps below.
                String _exception_id =  _ax.getId();

                // The reply stream is closed before throwing so the exception body is released
                // even though it is never read. If close fails, the IOException text replaces the
                // repository id in the message the caller sees.
                try { _ax.getInputStream().close(); }
                catch ( java.io.IOException _ioe) {
                    throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                }

                // The message carries the repository id, so a caller can still see which user
                // exception the server raised even though this stub has no class for it.
                throw new RuntimeException( "Unexpected exception " + _exception_id);
            } finally {
                // free used resources
                if (_out != null) {
                    // Runs on every exit from the try, including normal returns and exceptions. An
                    // IOException from close is rethrown as a RuntimeException, and by Java's
                    // finally rules it replaces any result or exception that was on its way out.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Gives the reply back to the ORB on every exit, including the path where _invoke
                // threw and _in is still null. It comes after the output stream is closed.
                this._releaseReply( _in);
            }
        }
        // The local path asks the ORB for the servant behind this reference, naming the operation
        // and the expected type _opsClass.
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke( "getAlarmCombinedInfoList", _opsClass);
        // A null ServantObject means the ORB would not hand out the servant for a direct call.
        // There is no fallback to the remote loop here; the call fails with a CORBA UNKNOWN system
        // exception.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast only works because the servant was requested with _opsClass as its expected
        // type.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant method runs on the caller's thread with no marshalling. Any exception it
            // throws reaches the caller unchanged, which is why the local path needs no
            // repository-id matching.
            return _self.getAlarmCombinedInfoList();
        } finally {
            // Each successful _servant_preinvoke is paired with exactly one _servant_postinvoke,
            // whether the servant returned or threw. The null case above throws before this try is
            // entered, so postinvoke is never called for a failed preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getAlarmList   
    */
    public short[] getAlarmList ()
    {
        // Same remote/local split as getAlarmCombinedInfoList. Because the RemarshalException
        // handler is empty and the try has no trailing statement, control falls to the end of the
        // loop body and the while condition sends the request again.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // A two-way request with no in-arguments; the operation name string is the only
                // thing the server uses to pick the operation.
                _out = this._request( "getAlarmList", true);
                // The reply carries only the sequence read on the next line.
                _in = this._invoke(_out);

                // The sequence is decoded into a Java short array by the generated helper; the
                // array is handed to the caller as-is.
                short[] _result = sAlarmIndicesHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // No user exceptions are declared, so any id falls through to a RuntimeException.
                String _exception_id =  _ax.getId();

                // The exception body is left unread; closing here only releases it.
                try { _ax.getInputStream().close(); }
                catch ( java.io.IOException _ioe) {
                    throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                }

                // Thrown after the stream is closed, carrying the unmatched repository id.
                throw new RuntimeException( "Unexpected exception " + _exception_id);
            } finally {
                // free used resources
                if (_out != null) {
                    // Closing the request stream on every exit keeps the resource use of each
                    // retry separate, because a new _out is created on the next pass through the
                    // loop.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Runs on every exit, also when _in is still null because _invoke threw.
                this._releaseReply( _in);
            }
        }
        // Dispatch for a colocated object, asking for a servant of type _opsClass.
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke( "getAlarmList", _opsClass);
        // A null ServantObject means direct dispatch is refused; there is no retry over the remote
        // path.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The servant is cast to the operations interface named by _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // Returns the servant's array directly, with no copy through a stream.
            return _self.getAlarmList();
        } finally {
            // Always paired with the preinvoke above, even if the servant throws.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getAlarmAdminInfo   
    *
    * declared in: exception : xNoSuchAlarm
    */
    public sAlarmAdminInfo getAlarmAdminInfo ( short index)
    throws xNoSuchAlarm
    {
        // Remote attempt loop; each pass builds a fresh request, so a RemarshalException retry
        // marshals index again from the method parameter.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // A two-way request; the single in-argument is written on the next line.
                _out = this._request( "getAlarmAdminInfo", true);
                // The Java short is written as an IDL unsigned short with its 16 bits unchanged,
                // so -1 travels as 65535 and 40000 must be passed as (short) 40000, which is
                // -25536 in Java.
                _out.write_ushort( index);
                // If the server raises a user exception, _invoke throws ApplicationException
                // instead of returning, and no result is read.
                _in = this._invoke(_out);

                // On a normal reply, the struct is decoded from the reply stream by its helper.
                sAlarmAdminInfo _result = sAlarmAdminInfoHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // The id is compared against the declared exception before anything else is read
                // from the exception stream.
                String _exception_id =  _ax.getId();

                // The throw of the decoded exception happens inside this try, so the inner finally
                // closes the stream only after the helper has read the exception body.
                try { 
                    // The helper reads the exception fields from the stream held by the
                    // ApplicationException, and the result is thrown as the checked xNoSuchAlarm
                    // declared on this method.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchAlarm:1.0")) throw
                        xNoSuchAlarmHelper.read( _ax.getInputStream());

                    // Any other repository id becomes an unchecked RuntimeException naming that
                    // id.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Runs after either throw above. If close fails, its RuntimeException replaces
                    // the exception that was being thrown, so the caller would then see the
                    // IOException text instead of xNoSuchAlarm.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Releases the request stream on every exit from the attempt, including the
                    // user-exception path.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit, whether or not _in was ever assigned.
                this._releaseReply( _in);
            }
        }
        // Local dispatch when the object is colocated.
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke( "getAlarmAdminInfo", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN rather than falling back to the remote
        // path.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // On this path index reaches the servant as the same Java short, and an xNoSuchAlarm
            // thrown by the servant passes through unchanged.
            return _self.getAlarmAdminInfo( index);
        } finally {
            // Balances the preinvoke whether the servant returned or threw.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getAlarmRunTimeInfo   
    *
    * declared in: exception : xNoSuchAlarm
    */
    public sAlarmRunTimeInfo getAlarmRunTimeInfo ( short index)
    throws xNoSuchAlarm
    {
        // Same pattern as getAlarmAdminInfo, differing only in the operation name and the result
        // struct read from the reply.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // The operation name sent here must match the server's name exactly; it is the
                // only selector for the server-side method.
                _out = this._request( "getAlarmRunTimeInfo", true);
                // Written as an unsigned short: the Java value -1 arrives at the server as 65535.
                _out.write_ushort( index);
                // Sends the request and waits for the reply, because the request was created as
                // two-way.
                _in = this._invoke(_out);

                // The result struct is the whole reply body.
                sAlarmRunTimeInfo _result = sAlarmRunTimeInfoHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Only the xNoSuchAlarm id is mapped for this operation.
                String _exception_id =  _ax.getId();

                // The inner try ensures the exception stream is closed after the typed exception
                // has been decoded.
                try { 
                    // A matching id is decoded and thrown as the checked xNoSuchAlarm.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchAlarm:1.0")) throw
                        xNoSuchAlarmHelper.read( _ax.getInputStream());

                    // An id the stub does not know is reported by name in a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream after whichever throw happened above.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Runs on every exit, just like the close in each other method.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply stream, which may still be null.
                this._releaseReply( _in);
            }
        }
        // Colocated dispatch asks the ORB for the servant by operation name and type.
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke( "getAlarmRunTimeInfo", _opsClass);
        // A null result from preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast depends on _opsClass having been honoured by preinvoke.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // Direct call; exceptions from the servant reach the caller unchanged.
            return _self.getAlarmRunTimeInfo( index);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getLineStatus   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xNoSuchInterface
    */
    public boolean getLineStatus ( int ifIndex)
    throws xWrongInterfaceType
           , xNoSuchInterface
    {
        // Remote loop for a call whose single argument is an interface index and whose result is a
        // boolean.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getLineStatus", true);
                // The Java int is written as an IDL unsigned long with its 32 bits unchanged, so
                // -1 arrives as 4294967295 and any value up to 4294967295 can be sent by passing
                // its int bit pattern.
                _out.write_ulong( ifIndex);
                // Sends the request; a user exception in the reply comes back as
                // ApplicationException.
                _in = this._invoke(_out);

                // The boolean is read directly from the reply stream; no helper class is needed
                // for a primitive.
                boolean _result = _in.read_boolean();
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Two user exceptions can come back for this call, both defined in the If module
                // and imported with their helpers from there.
                String _exception_id =  _ax.getId();

                // The ids are tested one after another with equals. They are distinct strings, so
                // the order of the tests changes only how many comparisons are made, never which
                // exception is thrown.
                try { 
                    // A match is decoded and thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is decoded and thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Reached only when neither If-module id matched.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // The inner finally closes the exception stream after decoding, whichever
                    // branch threw.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit from the attempt.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply, which is still null if _invoke threw.
                this._releaseReply( _in);
            }
        }
        // Local path for a colocated object.
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke( "getLineStatus", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // Cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // ifIndex is passed as the same int on this path, so a caller sees one value range on
            // both paths.
            return _self.getLineStatus( ifIndex);
        } finally {
            // Always pairs with the preinvoke above.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getNextAlarmIndex   
    *
    * declared in: exception : xNoSuchAlarm
    */
    public short getNextAlarmIndex ( short index)
    throws xNoSuchAlarm
    {
        // Remote loop; its unsigned short in the request and the unsigned short in the reply are
        // both handled as Java shorts.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request for this operation.
                _out = this._request( "getNextAlarmIndex", true);
                // Writes index as an unsigned short, keeping its 16 bits unchanged.
                _out.write_ushort( index);
                // Sends the request and waits for the reply.
                _in = this._invoke(_out);

                // The reply's unsigned short lands in a Java short with its bits unchanged, so a
                // wire value of 65535 is returned as -1 and 32768 as -32768. A caller needs result
                // & 0xFFFF to get the unsigned number back, for example (-1) & 0xFFFF gives 65535.
                short _result = _in.read_ushort();
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Only xNoSuchAlarm is declared for this call.
                String _exception_id =  _ax.getId();

                // The decode and throw sit inside a try whose finally closes the exception stream.
                try { 
                    // A match is decoded and thrown as the checked xNoSuchAlarm.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchAlarm:1.0")) throw
                        xNoSuchAlarmHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream after the body was read or skipped.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke( "getNextAlarmIndex", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant's short result is returned as-is; it is not masked on either path.
            return _self.getNextAlarmIndex( index);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getAlarmThresholds   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xNoSuchInterface
    */
    public sAlarmCombinedInfo[] getAlarmThresholds ( int ifIndex)
    throws xWrongInterfaceType
           , xNoSuchInterface
    {
        // Remote loop taking one interface index and returning a sequence decoded by the same
        // helper getAlarmCombinedInfoList uses.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getAlarmThresholds", true);
                // Written as an unsigned long; a negative int is sent as its unsigned equivalent,
                // for example -2 as 4294967294.
                _out.write_ulong( ifIndex);
                // Sends the request.
                _in = this._invoke(_out);

                // The sequence is decoded by the same list helper and into the same element type
                // as in getAlarmCombinedInfoList.
                sAlarmCombinedInfo[] _result =
                    sAlarmCombinedInfoListHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Two If-module user exceptions are mapped for this call.
                String _exception_id =  _ax.getId();

                // The exception stream stays open while a helper decodes the body; the inner
                // finally closes it afterwards.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Any id outside the two declared ones becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream after either throw.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit, even when _in is still null.
                this._releaseReply( _in);
            }
        }
        // Colocated dispatch.
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke( "getAlarmThresholds", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant's array is returned without copying.
            return _self.getAlarmThresholds( ifIndex);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getBulkStatsHistoryForCounter   
    *
    * declared in: exceptions:
    *                    xWrongInterfaceType
    *                    xNoSuchStatsId
    *                    xInternalCommError
    *                    xUnsupportedAlarm
    *                    xNoSuchInterface
    */
    public sBulkRmonPmStats getBulkStatsHistoryForCounter ( int lineIndex, eStatsId statsId)
    throws xWrongInterfaceType
           , xNoSuchStatsId
           , xInternalCommError
           , xUnsupportedAlarm
           , xNoSuchInterface
    {
        // Remote loop for a two-argument call that can fail with five different user exceptions.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getBulkStatsHistoryForCounter", true);
                // Arguments are written in the order of the Java parameter list, lineIndex first.
                // The server reads them in the same order, so swapping these two writes would make
                // the server misread both.
                _out.write_ulong( lineIndex);
                // The enum is written by its helper, which follows lineIndex directly in the
                // request body.
                eStatsIdHelper.write( _out, statsId);
                // Sends the request.
                _in = this._invoke(_out);

                // The result struct is decoded by its helper as the whole reply body.
                sBulkRmonPmStats _result = sBulkRmonPmStatsHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Five repository ids are possible here, mixing the Rmon and If modules.
                String _exception_id =  _ax.getId();

                // Each test checks one id with equals; at most one can match, and the inner
                // finally closes the stream afterwards.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchStatsId from this package.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsId:1.0")) throw
                        xNoSuchStatsIdHelper.read( _ax.getInputStream());

                    // A match is thrown as xInternalCommError, decoded with the helper imported
                    // from the If package.
                    if ( _exception_id.equals( "IDL:If/xInternalCommError:1.0")) throw
                        xInternalCommErrorHelper.read( _ax.getInputStream());

                    // A match is thrown as xUnsupportedAlarm.
                    if ( _exception_id.equals( "IDL:Rmon/xUnsupportedAlarm:1.0")) throw
                        xUnsupportedAlarmHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Reached only when none of the five declared ids matched.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream once any of the throws above has been evaluated.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch for a colocated object.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getBulkStatsHistoryForCounter", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // Both arguments are passed straight through; statsId reaches the servant as the
            // caller's own object, not a decoded copy.
            return _self.getBulkStatsHistoryForCounter( lineIndex, statsId);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getEtherStatsPktsSeries   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xInternalCommError
    *              exception : xNoSuchStatsSeries
    *              exception : xNoSuchInterface
    */
    public sTimedStats[] getEtherStatsPktsSeries ( short statsSeriesIndex, int ifIndex, org.omg.CORBA.LongHolder startTime)
    throws xWrongInterfaceType
           , xInternalCommError
           , xNoSuchStatsSeries
           , xNoSuchInterface

    {
        // Remote loop for a call that returns a sequence plus one out-value through startTime.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getEtherStatsPktsSeries", true);
                // The series index goes first as an unsigned short.
                _out.write_ushort( statsSeriesIndex);
                // The interface index follows as an unsigned long; the order must match the
                // parameter order.
                _out.write_ulong( ifIndex);
                // Sends the request. startTime is not written to the request, because it only
                // receives a value from the reply.
                _in = this._invoke(_out);

                // The return value comes first in the reply, so it must be read before the
                // out-value.
                sTimedStats[] _result = sStatsSeriesHelper.read( _in);
                        // The out-value follows the return value in the reply and is stored in the
                        // caller's holder. The holder must not be null, or this assignment throws
                        // NullPointerException. It is changed only on success. An unsigned value
                        // above Long.MAX_VALUE shows as negative and can be printed with
                        // Long.toUnsignedString.
                        startTime.value = _in.read_ulonglong();
                // The array is returned only after the holder has been filled, so a caller who
                // receives a result always has an updated startTime too.
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Four user exceptions are mapped for this call.
                String _exception_id =  _ax.getId();

                // The typed throws below run inside a try whose finally closes the exception
                // stream.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xInternalCommError.
                    if ( _exception_id.equals( "IDL:If/xInternalCommError:1.0")) throw
                        xInternalCommErrorHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchStatsSeries.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsSeries:1.0")) throw
                        xNoSuchStatsSeriesHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException. startTime was never touched on this
                    // path.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getEtherStatsPktsSeries", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The caller's own holder is passed to the servant, so on this path the servant sets
            // startTime itself rather than the stub reading it from a reply.
            return _self.getEtherStatsPktsSeries( statsSeriesIndex, ifIndex, startTime);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getStatsSnapshotForAllCounters   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xInternalCommError
    *              exception : xNoSuchInterface
    */
    public sIdStats[] getStatsSnapshotForAllCounters ( int ifIndex)
    throws xWrongInterfaceType
           , xInternalCommError
           , xNoSuchInterface
    {
        // Remote loop for a one-argument snapshot call with three declared user exceptions.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getStatsSnapshotForAllCounters", true);
                // The interface index is written as an unsigned long.
                _out.write_ulong( ifIndex);
                // Sends the request and waits for the reply.
                _in = this._invoke(_out);

                // The reply body is a single sequence decoded by its helper.
                sIdStats[] _result = sIdStatsSeriesHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Three ids are checked: the two If-module interface exceptions and the internal
                // communication error.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xInternalCommError.
                    if ( _exception_id.equals( "IDL:If/xInternalCommError:1.0")) throw
                        xInternalCommErrorHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // An unlisted id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getStatsSnapshotForAllCounters", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant's array is returned as-is.
            return _self.getStatsSnapshotForAllCounters( ifIndex);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getStatsIdList   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xNoSuchInterface
    */
    public eStatsId[] getStatsIdList ( int lineIndex)
    throws xWrongInterfaceType
           , xNoSuchInterface
    {
        // Remote loop; this call, getCumulativeStatsIdList and getNonCumulativeStatsIdList have
        // the same argument, result and exception shapes, and only the operation name differs.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // The name string is the only thing that distinguishes this request from the two
                // similar list calls further down.
                _out = this._request( "getStatsIdList", true);
                // The line index is written as an unsigned long.
                _out.write_ulong( lineIndex);
                // Sends the request.
                _in = this._invoke(_out);

                // The id sequence is decoded with the same helper that getStatsIdListStr uses to
                // write its argument.
                eStatsId[] _result = sStatsIdListHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Two If-module ids are mapped.
                String _exception_id =  _ax.getId();

                // The stream is closed in the inner finally after any decoding.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getStatsIdList", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant's array is returned directly.
            return _self.getStatsIdList( lineIndex);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  createAlarm   
    *
    * declared in: exception : xInvalidAlarmType
    *              exception : xInvalidAlarmInterval
    *              exception : xDuplicateAlarm
    *              exception : xInvalidAlarmThresholds
    *              exception : xWrongInterfaceType
    *              exception : xNoMoreAlarms
    *              exception : xInvalidSampleType
    *              exception : xUnsupportedAlarm
    *              exception : xNoSuchInterface
    *              exception : xNoSuchStatsId
    */
    public short createAlarm ( sAlarmAdminInfo config)
    throws xInvalidAlarmType
           , xInvalidAlarmInterval
           , xDuplicateAlarm
           , xInvalidAlarmThresholds
           , xWrongInterfaceType
           , xNoMoreAlarms
           , xInvalidSampleType
           , xUnsupportedAlarm
           , xNoSuchInterface
           , xNoSuchStatsId
    {
        // Remote loop for the call with the longest exception list in this stub: ten declared user
        // exceptions.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "createAlarm", true);
                // The whole config struct is written field by field by its helper; it is the only
                // in-argument. The same helper decodes the result of getAlarmAdminInfo.
                sAlarmAdminInfoHelper.write( _out, config);
                // Sends the request.
                _in = this._invoke(_out);

                // The reply's unsigned short is stored in a Java short, so a returned 65535
                // appears as -1; mask with 0xFFFF for the unsigned number.
                short _result = _in.read_ushort();
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // The id is tested against ten repository ids in a fixed order; at most one can
                // match.
                String _exception_id =  _ax.getId();

                // All ten typed throws sit inside this try so the exception stream is closed once,
                // in the inner finally.
                try { 
                    // A match is thrown as xInvalidAlarmType.
                    if ( _exception_id.equals( "IDL:Rmon/xInvalidAlarmType:1.0")) throw
                        xInvalidAlarmTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xInvalidAlarmInterval.
                    if ( _exception_id.equals( "IDL:Rmon/xInvalidAlarmInterval:1.0")) throw
                        xInvalidAlarmIntervalHelper.read( _ax.getInputStream());

                    // A match is thrown as xDuplicateAlarm.
                    if ( _exception_id.equals( "IDL:Rmon/xDuplicateAlarm:1.0")) throw
                        xDuplicateAlarmHelper.read( _ax.getInputStream());

                    // A match is thrown as xInvalidAlarmThresholds.
                    if ( _exception_id.equals( "IDL:Rmon/xInvalidAlarmThresholds:1.0")) throw
                        xInvalidAlarmThresholdsHelper.read( _ax.getInputStream());

                    // A match is thrown as xWrongInterfaceType, decoded with the helper from the
                    // If package.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoMoreAlarms.
                    if ( _exception_id.equals( "IDL:Rmon/xNoMoreAlarms:1.0")) throw
                        xNoMoreAlarmsHelper.read( _ax.getInputStream());

                    // A match is thrown as xInvalidSampleType.
                    if ( _exception_id.equals( "IDL:Rmon/xInvalidSampleType:1.0")) throw
                        xInvalidSampleTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xUnsupportedAlarm.
                    if ( _exception_id.equals( "IDL:Rmon/xUnsupportedAlarm:1.0")) throw
                        xUnsupportedAlarmHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchStatsId.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsId:1.0")) throw
                        xNoSuchStatsIdHelper.read( _ax.getInputStream());

                    // Reached only after all ten comparisons have failed.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream after whichever exception was thrown.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke( "createAlarm", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // config is handed to the servant as the caller's own object, so changes the servant
            // makes to it are visible to the caller on this path but never on the remote path.
            return _self.createAlarm( config);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  deleteAlarm   
    *
    * declared in: exception : xNoSuchAlarm
    */
    public void deleteAlarm ( short index)
    throws xNoSuchAlarm
    {
        // Remote loop for a void call. Because the try falls through to the return after it, a
        // retry here needs an explicit continue.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request, so the caller still waits for the server's reply even
                // though there is no result.
                _out = this._request( "deleteAlarm", true);
                // The index is written as an unsigned short.
                _out.write_ushort( index);
                // The reply is kept in _in only so it can be released below; a void operation has
                // nothing to read from it.
                _in = this._invoke(_out);

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
                continue;
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Only xNoSuchAlarm is mapped for this call.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as the checked xNoSuchAlarm.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchAlarm:1.0")) throw
                        xNoSuchAlarmHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit, including the continue path, since
                    // finally runs before the loop repeats.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply before either the continue or the return takes effect.
                this._releaseReply( _in);
            }
            // Reached only when _invoke returned normally. Without the continue in the
            // RemarshalException handler, control would reach this return and the call would end
            // without being sent again.
            return;
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke( "deleteAlarm", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant is called for its effect only; nothing is returned.
            _self.deleteAlarm( index);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getStatsSeriesList   
    */
    public short[] getStatsSeriesList ()
    {
        // Remote loop for an argument-free call that declares no user exceptions.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request with an empty body.
                _out = this._request( "getStatsSeriesList", true);
                // Sends the request and waits for the reply.
                _in = this._invoke(_out);

                // The index sequence is decoded by its helper into a Java short array.
                short[] _result = sStatsSeriesIndicesHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // No user exceptions are declared, so the id is used only in the message below.
                String _exception_id =  _ax.getId();

                // The exception body is closed without being read.
                try { _ax.getInputStream().close(); }
                catch ( java.io.IOException _ioe) {
                    throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                }

                // Reports the unmatched id.
                throw new RuntimeException( "Unexpected exception " + _exception_id);
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke( "getStatsSeriesList", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant's array is returned as-is.
            return _self.getStatsSeriesList();
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getStatsSeriesAdminInfo   
    *
    * declared in: exception : xNoSuchStatsSeries
    */
    public sStatsSeriesAdminInfo getStatsSeriesAdminInfo ( short index)
    throws xNoSuchStatsSeries
    {
        // Remote loop for a single-index lookup that may fail with xNoSuchStatsSeries.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getStatsSeriesAdminInfo", true);
                // The index is written as an unsigned short, with the same 16-bit wrap as
                // getAlarmAdminInfo.
                _out.write_ushort( index);
                // Sends the request.
                _in = this._invoke(_out);

                // The result struct is decoded by its helper.
                sStatsSeriesAdminInfo _result =
                    sStatsSeriesAdminInfoHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Only xNoSuchStatsSeries is mapped for this call.
                String _exception_id =  _ax.getId();

                // Decoding happens before the inner finally closes the exception stream.
                try { 
                    // A match is thrown as the checked xNoSuchStatsSeries.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsSeries:1.0")) throw
                        xNoSuchStatsSeriesHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getStatsSeriesAdminInfo", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant's struct is returned directly, not decoded from a stream.
            return _self.getStatsSeriesAdminInfo( index);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getCumulativeStatsIdList   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xNoSuchInterface
    */
    public eStatsId[] getCumulativeStatsIdList ( int lineIndex)
    throws xWrongInterfaceType
           , xNoSuchInterface
    {
        // Remote loop with the same shape as getStatsIdList; a copy of either method must update
        // both the name in _request and the one in _servant_preinvoke.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // This name string selects the server operation.
                _out = this._request( "getCumulativeStatsIdList", true);
                // The line index is written as an unsigned long.
                _out.write_ulong( lineIndex);
                // Sends the request.
                _in = this._invoke(_out);

                // The id sequence is decoded with the shared list helper.
                eStatsId[] _result = sStatsIdListHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Two If-module ids are mapped.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch; the name passed here matches the one used on the remote path.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getCumulativeStatsIdList", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant's array is returned as-is.
            return _self.getCumulativeStatsIdList( lineIndex);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getNonCumulativeStatsIdList   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xNoSuchInterface
    */
    public eStatsId[] getNonCumulativeStatsIdList ( int lineIndex)
    throws xWrongInterfaceType
           , xNoSuchInterface
    {
        // Remote loop for the third list call with the same signature shape as getStatsIdList.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // The operation name is again the only thing that sets this request apart.
                _out = this._request( "getNonCumulativeStatsIdList", true);
                // The line index is written as an unsigned long.
                _out.write_ulong( lineIndex);
                // Sends the request.
                _in = this._invoke(_out);

                // Decoded with the same list helper as the two similar calls.
                eStatsId[] _result = sStatsIdListHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Two If-module ids are mapped.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getNonCumulativeStatsIdList", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant's array is returned directly.
            return _self.getNonCumulativeStatsIdList( lineIndex);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getStatsSeriesSampleForAllCounters   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xNoSuchSampleIndex
    *              exception : xInternalCommError
    *              exception : xNoSuchStatsSeries
    *              exception : xNoSuchInterface
    */
    public sTimedStats[] getStatsSeriesSampleForAllCounters ( short statsSeriesIndex, int ifIndex, int sampleIndex, org.omg.CORBA.LongHolder timestamp)
    throws xWrongInterfaceType
           , xNoSuchSampleIndex
           , xInternalCommError
           , xNoSuchStatsSeries
           , xNoSuchInterface

    {
        // Remote loop for a call with three in-arguments and one out-value returned through
        // timestamp.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getStatsSeriesSampleForAllCounters", true);
                // The first argument is written as an unsigned short.
                _out.write_ushort( statsSeriesIndex);
                // The second is written as an unsigned long.
                _out.write_ulong( ifIndex);
                // The third, also an unsigned long, comes last; the request body is 16 bits
                // followed by two 32-bit values, in parameter order.
                _out.write_ulong( sampleIndex);
                // Sends the request.
                _in = this._invoke(_out);

                // The return sequence precedes the out-value in the reply, so it is read first.
                sTimedStats[] _result = sStatsSeriesHelper.read( _in);
                        // Fills the caller's holder from the 64-bit unsigned value after the
                        // sequence. A null holder throws NullPointerException here, and the holder
                        // keeps its old value whenever the call fails.
                        timestamp.value = _in.read_ulonglong();
                // The result is returned only after the holder has been set.
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Five ids are mapped, including xNoSuchSampleIndex, which none of the other
                // methods map.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchSampleIndex.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchSampleIndex:1.0")) throw
                        xNoSuchSampleIndexHelper.read( _ax.getInputStream());

                    // A match is thrown as xInternalCommError.
                    if ( _exception_id.equals( "IDL:If/xInternalCommError:1.0")) throw
                        xInternalCommErrorHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchStatsSeries.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsSeries:1.0")) throw
                        xNoSuchStatsSeriesHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getStatsSeriesSampleForAllCounters", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The holder is passed through, so the servant sets timestamp directly.
            return _self.getStatsSeriesSampleForAllCounters( statsSeriesIndex, ifIndex, sampleIndex, timestamp);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getStatsHistoryForCounter   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xNoSuchStatsId
    *              exception : xInternalCommError
    *              exception : xNoSuchStatsSeries
    *              exception : xUnsupportedAlarm
    *              exception : xNoSuchInterface
    */
    public sTimedStats[] getStatsHistoryForCounter ( int lineIndex, eStatsId statsId, short statsSeriesIndex, org.omg.CORBA.LongHolder timestamp, org.omg.CORBA.LongHolder period)
    throws xWrongInterfaceType
           , xNoSuchStatsId
           , xInternalCommError
           , xNoSuchStatsSeries
           , xUnsupportedAlarm
           , xNoSuchInterface
    {
        // Remote loop for a call with three in-arguments and two out-values, timestamp and period.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getStatsHistoryForCounter", true);
                // lineIndex is written first here as an unsigned long; compare getStatsSeries,
                // whose Java parameter order puts the series index first.
                _out.write_ulong( lineIndex);
                // The enum is written second.
                eStatsIdHelper.write( _out, statsId);
                // The series index is written last as an unsigned short.
                _out.write_ushort( statsSeriesIndex);
                // Sends the request.
                _in = this._invoke(_out);

                // The reply holds the sequence, then timestamp, then period; reading must follow
                // that order.
                sTimedStats[] _result = sStatsSeriesHelper.read( _in);
                        // The first 64-bit unsigned value after the sequence goes into timestamp.
                        timestamp.value = _in.read_ulonglong();
                    // The second goes into period. Swapping these two reads would silently
                    // exchange the values, since both have the same wire type.
                    period.value = _in.read_ulonglong();
                // Both holders are filled before the result is returned.
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Six ids are mapped for this call.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchStatsId.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsId:1.0")) throw
                        xNoSuchStatsIdHelper.read( _ax.getInputStream());

                    // A match is thrown as xInternalCommError.
                    if ( _exception_id.equals( "IDL:If/xInternalCommError:1.0")) throw
                        xInternalCommErrorHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchStatsSeries.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsSeries:1.0")) throw
                        xNoSuchStatsSeriesHelper.read( _ax.getInputStream());

                    // A match is thrown as xUnsupportedAlarm.
                    if ( _exception_id.equals( "IDL:Rmon/xUnsupportedAlarm:1.0")) throw
                        xUnsupportedAlarmHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException; neither holder has been changed on
                    // this path.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getStatsHistoryForCounter", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // Both holders go to the servant, which sets them itself on this path.
            return _self.getStatsHistoryForCounter( lineIndex, statsId, statsSeriesIndex, timestamp, period);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getStatsHistoryForAllCounters   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xNoSuchSampleIndex
    *              exception : xInternalCommError
    *              exception : xNoSuchStatsSeries
    *              exception : xNoSuchInterface
    */
    public sTimedIdStats getStatsHistoryForAllCounters ( int lineIndex, short statsSeriesIndex, int sampleIndex, org.omg.CORBA.LongHolder timestamp, org.omg.CORBA.LongHolder period)
    throws xWrongInterfaceType
           , xNoSuchSampleIndex
           , xInternalCommError
           , xNoSuchStatsSeries
           , xNoSuchInterface

    {
        // Remote loop for a call that returns a single struct rather than a sequence, plus two
        // out-values.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getStatsHistoryForAllCounters", true);
                // The line index is written as an unsigned long.
                _out.write_ulong( lineIndex);
                // The series index is written as an unsigned short.
                _out.write_ushort( statsSeriesIndex);
                // The sample index is written as an unsigned long, completing the body in
                // parameter order.
                _out.write_ulong( sampleIndex);
                // Sends the request.
                _in = this._invoke(_out);

                // The struct is decoded first, since it precedes the out-values in the reply.
                sTimedIdStats _result = sTimedIdStatsHelper.read( _in);
                        // timestamp is read next.
                        timestamp.value = _in.read_ulonglong();
                    // period is read last; both are unsigned 64-bit values held in Java longs.
                    period.value = _in.read_ulonglong();
                // Returned only after both holders are filled.
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Five ids are mapped, the same set as getStatsSeriesSampleForAllCounters.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchSampleIndex.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchSampleIndex:1.0")) throw
                        xNoSuchSampleIndexHelper.read( _ax.getInputStream());

                    // A match is thrown as xInternalCommError.
                    if ( _exception_id.equals( "IDL:If/xInternalCommError:1.0")) throw
                        xInternalCommErrorHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchStatsSeries.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsSeries:1.0")) throw
                        xNoSuchStatsSeriesHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getStatsHistoryForAllCounters", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant fills both holders itself on this path.
            return _self.getStatsHistoryForAllCounters( lineIndex, statsSeriesIndex, sampleIndex, timestamp, period);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getStatsIdSorting   
    */
    public eStatsId[] getStatsIdSorting ()
    {
        // Remote loop for an argument-free call with no declared user exceptions.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request with an empty body.
                _out = this._request( "getStatsIdSorting", true);
                // Sends the request.
                _in = this._invoke(_out);

                // Decoded with the same id-list helper as the other list calls.
                eStatsId[] _result = sStatsIdListHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // With no declared exceptions, the id only feeds the message.
                String _exception_id =  _ax.getId();

                // Closes the unread exception body.
                try { _ax.getInputStream().close(); }
                catch ( java.io.IOException _ioe) {
                    throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                }

                // Reports the unmatched id.
                throw new RuntimeException( "Unexpected exception " + _exception_id);
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke( "getStatsIdSorting", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant's array is returned as-is.
            return _self.getStatsIdSorting();
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getStatsIdListStr   
    *
    * declared in: exception : xNoSuchStatsId
    */
    public String[] getStatsIdListStr ( eStatsId[] statsId_list)
    throws xNoSuchStatsId
    {
        // Remote loop that sends a whole id sequence and receives a string sequence back.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getStatsIdListStr", true);
                // The caller's array is written by the same list helper that decodes the results
                // of getStatsIdList and its two similar calls, so an array obtained from those
                // calls can be sent back here unchanged.
                sStatsIdListHelper.write( _out, statsId_list);
                // Sends the request.
                _in = this._invoke(_out);

                // The string sequence is decoded by its own helper.
                String[] _result = sStatsIdStringListHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Only xNoSuchStatsId is mapped.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as the checked xNoSuchStatsId.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsId:1.0")) throw
                        xNoSuchStatsIdHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getStatsIdListStr", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The caller's array object itself is passed to the servant.
            return _self.getStatsIdListStr( statsId_list);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getSnapShotStats   
    *
    * declared in: exceptions:
    *                    xWrongInterfaceType
    *                    xNoSuchStatsId
    *                    xUnsupportedAlarm
    *                    xNoSuchInterface
    */
    public long getSnapShotStats ( int lineIndex, eStatsId statsId)
    throws xWrongInterfaceType
           , xNoSuchStatsId
           , xUnsupportedAlarm
           , xNoSuchInterface
    {
        // Remote loop for a call returning a single 64-bit counter value.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getSnapShotStats", true);
                // The line index is written first as an unsigned long.
                _out.write_ulong( lineIndex);
                // The enum follows it.
                eStatsIdHelper.write( _out, statsId);
                // Sends the request.
                _in = this._invoke(_out);

                // An unsigned 64-bit value is stored in a signed Java long, so values from 2^63
                // upward come back negative; for example 2^63 reads as Long.MIN_VALUE.
                // Long.toUnsignedString or Long.compareUnsigned recover the intended order and
                // text.
                long _result = _in.read_ulonglong();
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Four ids are mapped.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchStatsId.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsId:1.0")) throw
                        xNoSuchStatsIdHelper.read( _ax.getInputStream());

                    // A match is thrown as xUnsupportedAlarm.
                    if ( _exception_id.equals( "IDL:Rmon/xUnsupportedAlarm:1.0")) throw
                        xUnsupportedAlarmHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getSnapShotStats", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant's long is returned without any unsigned handling.
            return _self.getSnapShotStats( lineIndex, statsId);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getIndexListForStatId   
    *
    * declared in: exception : xNoSuchStatsId
    */
    public int[] getIndexListForStatId ( eStatsId statsId)
    throws xNoSuchStatsId
    {
        // Remote loop whose only argument is the enum value.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getIndexListForStatId", true);
                // The enum is the entire request body.
                eStatsIdHelper.write( _out, statsId);
                // Sends the request.
                _in = this._invoke(_out);

                // The int sequence is decoded by the list helper imported from the If package.
                int[] _result = sIndexListHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Only xNoSuchStatsId is mapped.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as the checked xNoSuchStatsId.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsId:1.0")) throw
                        xNoSuchStatsIdHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getIndexListForStatId", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant's array is returned directly.
            return _self.getIndexListForStatId( statsId);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getStatsLineLastClearedTime   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xInternalCommError
    *              exception : xNoSuchInterface
    */
    public int getStatsLineLastClearedTime ( int ifIndex)
    throws xWrongInterfaceType
           , xInternalCommError
           , xNoSuchInterface
    {
        // Remote loop returning a single unsigned 32-bit value.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getStatsLineLastClearedTime", true);
                // The interface index is written as an unsigned long.
                _out.write_ulong( ifIndex);
                // Sends the request.
                _in = this._invoke(_out);

                // An unsigned 32-bit value in a Java int comes back negative from 2^31 upward; for
                // example 3000000000 reads as -1294967296. Integer.toUnsignedLong restores
                // 3000000000.
                int _result = _in.read_ulong();
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Three ids are mapped.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xInternalCommError.
                    if ( _exception_id.equals( "IDL:If/xInternalCommError:1.0")) throw
                        xInternalCommErrorHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getStatsLineLastClearedTime", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant's int is returned unchanged.
            return _self.getStatsLineLastClearedTime( ifIndex);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  clearLineStats   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xInternalCommError
    *              exception : xNoSuchInterface
    */
    public void clearLineStats ( int ifIndex)
    throws xWrongInterfaceType
           , xInternalCommError
           , xNoSuchInterface
    {
        // Remote loop for the second void call in this stub; like deleteAlarm it needs an explicit
        // continue to retry.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request, so the caller blocks until the server replies or raises
                // an exception.
                _out = this._request( "clearLineStats", true);
                // The interface index is written as an unsigned long.
                _out.write_ulong( ifIndex);
                // The reply is kept only so it can be released; there is nothing to read.
                _in = this._invoke(_out);

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
                continue;
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Three ids are mapped.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xInternalCommError.
                    if ( _exception_id.equals( "IDL:If/xInternalCommError:1.0")) throw
                        xInternalCommErrorHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit, including before a continue.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
            // Reached only after a normal reply; the continue above is what keeps a
            // RemarshalException from ending here instead of retrying.
            return;
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "clearLineStats", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // Called for its effect only.
            _self.clearLineStats( ifIndex);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getTxRxUtilizationSeries   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xInternalCommError
    *              exception : xNoSuchStatsSeries
    *              exception : xNoSuchInterface
    */
    public sTimedStatsPair[] getTxRxUtilizationSeries ( short seriesIndex, int ifIndex, org.omg.CORBA.LongHolder startTime)
    throws xWrongInterfaceType
           , xInternalCommError
           , xNoSuchStatsSeries
           , xNoSuchInterface

    {
        // Remote loop returning a sequence of pairs and one out-value through startTime.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getTxRxUtilizationSeries", true);
                // The series index is written as an unsigned short.
                _out.write_ushort( seriesIndex);
                // The interface index follows as an unsigned long.
                _out.write_ulong( ifIndex);
                // Sends the request.
                _in = this._invoke(_out);

                // The pair sequence uses its own helper, unlike the single-value series read in
                // getUtilizationSeries, and it precedes the out-value in the reply.
                sTimedStatsPair[] _result = sStatsPairSeriesHelper.read( _in);
                        // Fills the caller's holder from the value after the sequence. A null
                        // holder throws NullPointerException, and the holder is left unchanged
                        // when the call fails.
                        startTime.value = _in.read_ulonglong();
                // Returned only after startTime is set.
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Four ids are mapped.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xInternalCommError.
                    if ( _exception_id.equals( "IDL:If/xInternalCommError:1.0")) throw
                        xInternalCommErrorHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchStatsSeries.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsSeries:1.0")) throw
                        xNoSuchStatsSeriesHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getTxRxUtilizationSeries", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The holder is passed through for the servant to set.
            return _self.getTxRxUtilizationSeries( seriesIndex, ifIndex, startTime);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getUtilizationSeries   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xInternalCommError
    *              exception : xNoSuchStatsSeries
    *              exception : xNoSuchInterface
    */
    public sTimedStats[] getUtilizationSeries ( short seriesIndex, int ifIndex, org.omg.CORBA.LongHolder startTime)
    throws xWrongInterfaceType
           , xInternalCommError
           , xNoSuchStatsSeries
           , xNoSuchInterface

    {
        // Remote loop with the same arguments and exceptions as getTxRxUtilizationSeries, but
        // returning single-value entries.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getUtilizationSeries", true);
                // The series index is written as an unsigned short.
                _out.write_ushort( seriesIndex);
                // The interface index follows as an unsigned long.
                _out.write_ulong( ifIndex);
                // Sends the request.
                _in = this._invoke(_out);

                // Decoded with the series helper shared by getEtherStatsPktsSeries and
                // getStatsSeries.
                sTimedStats[] _result = sStatsSeriesHelper.read( _in);
                        // The out-value follows the sequence and is stored in the caller's
                        // non-null holder.
                        startTime.value = _in.read_ulonglong();
                // Returned after startTime is set.
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Four ids are mapped.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xInternalCommError.
                    if ( _exception_id.equals( "IDL:If/xInternalCommError:1.0")) throw
                        xInternalCommErrorHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchStatsSeries.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsSeries:1.0")) throw
                        xNoSuchStatsSeriesHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getUtilizationSeries", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant sets startTime itself on this path.
            return _self.getUtilizationSeries( seriesIndex, ifIndex, startTime);
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getAlarmInfoList   
    */
    public sAlarmInfo[] getAlarmInfoList ()
    {
        // Remote loop for an argument-free call with no declared user exceptions.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request with an empty body.
                _out = this._request( "getAlarmInfoList", true);
                // Sends the request.
                _in = this._invoke(_out);

                // The info sequence is decoded by its helper.
                sAlarmInfo[] _result = sAlarmInfoListHelper.read( _in);
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // The id is used only in the message, since nothing is declared.
                String _exception_id =  _ax.getId();

                // Closes the unread exception body.
                try { _ax.getInputStream().close(); }
                catch ( java.io.IOException _ioe) {
                    throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                }

                // Reports the unmatched id.
                throw new RuntimeException( "Unexpected exception " + _exception_id);
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke( "getAlarmInfoList", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // The servant's array is returned as-is.
            return _self.getAlarmInfoList();
        } finally {
            // Always balances the preinvoke.
            this._servant_postinvoke( _so);
        }
    }


    /**
    * operation:  getStatsSeries   
    *
    * declared in: exception : xWrongInterfaceType
    *              exception : xNoSuchStatsId
    *              exception : xInternalCommError
    *              exception : xNoSuchStatsSeries
    *              exception : xUnsupportedAlarm
    *              exception : xNoSuchInterface
    */
    public sTimedStats[] getStatsSeries ( short statsSeriesIndex, int lineIndex, eStatsId statsId, org.omg.CORBA.LongHolder timestamp)
    throws xWrongInterfaceType
           , xNoSuchStatsId
           , xInternalCommError
           , xNoSuchStatsSeries
           , xUnsupportedAlarm
           , xNoSuchInterface

    {
        // Remote loop with three in-arguments and one out-value, in a different argument order
        // from getStatsHistoryForCounter.
        while (! this._is_local())
        {
            org.omg.CORBA.portable.InputStream _in = null;
            org.omg.CORBA.portable.OutputStream _out = null;
            try
            {
                // Opens a two-way request.
                _out = this._request( "getStatsSeries", true);
                // The series index is written first here because it is the first Java parameter.
                _out.write_ushort( statsSeriesIndex);
                // The line index follows as an unsigned long.
                _out.write_ulong( lineIndex);
                // The enum comes last, so the body is 16 bits, 32 bits, then the enum.
                eStatsIdHelper.write( _out, statsId);
                // Sends the request.
                _in = this._invoke(_out);

                // The sequence is decoded before the out-value, matching the reply layout.
                sTimedStats[] _result = sStatsSeriesHelper.read( _in);
                        // Fills the caller's holder. It must be non-null, and it is left unchanged
                        // when the call fails.
                        timestamp.value = _in.read_ulonglong();
                // Returned only after timestamp is set.
                return _result;

            } catch ( org.omg.CORBA.portable.RemarshalException _rx) {
                // the request is sent again
            } catch ( org.omg.CORBA.portable.ApplicationException _ax) {
                // Six ids are mapped, the same set as getStatsHistoryForCounter.
                String _exception_id =  _ax.getId();

                // The inner finally closes the exception stream after decoding.
                try { 
                    // A match is thrown as xWrongInterfaceType.
                    if ( _exception_id.equals( "IDL:If/xWrongInterfaceType:1.0")) throw
                        xWrongInterfaceTypeHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchStatsId.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsId:1.0")) throw
                        xNoSuchStatsIdHelper.read( _ax.getInputStream());

                    // A match is thrown as xInternalCommError.
                    if ( _exception_id.equals( "IDL:If/xInternalCommError:1.0")) throw
                        xInternalCommErrorHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchStatsSeries.
                    if ( _exception_id.equals( "IDL:Rmon/xNoSuchStatsSeries:1.0")) throw
                        xNoSuchStatsSeriesHelper.read( _ax.getInputStream());

                    // A match is thrown as xUnsupportedAlarm.
                    if ( _exception_id.equals( "IDL:Rmon/xUnsupportedAlarm:1.0")) throw
                        xUnsupportedAlarmHelper.read( _ax.getInputStream());

                    // A match is thrown as xNoSuchInterface.
                    if ( _exception_id.equals( "IDL:If/xNoSuchInterface:1.0")) throw
                        xNoSuchInterfaceHelper.read( _ax.getInputStream());

                    // Any other id becomes a RuntimeException.
                    throw new RuntimeException( "Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception stream.
                    try { _ax.getInputStream().close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // free used resources
                if (_out != null) {
                    // Closes the request stream on every exit.
                    try { _out.close(); }
                    catch ( java.io.IOException _ioe) {
                        throw new RuntimeException( "Unexpected exception " + _ioe.toString());
                    }
                }
                // Releases the reply on every exit.
                this._releaseReply( _in);
            }
        }
        // Local dispatch.
        org.omg.CORBA.portable.ServantObject _so =
            this._servant_preinvoke( "getStatsSeries", _opsClass);
        // A refused preinvoke ends the call with UNKNOWN.
        if ( _so == null) {
            throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
        }

        // The cast relies on the servant matching _opsClass.
        GeneralOperations _self = (GeneralOperations ) _so.servant;
        try {
            // Arguments pass in the same order as on the remote path, and the servant sets
            // timestamp itself.
            return _self.getStatsSeries( statsSeriesIndex, lineIndex, statsId, timestamp);
        } finally {
            // Always balances the preinvoke, the last step of every local call in this stub.
            this._servant_postinvoke( _so);
        }
    }


}
