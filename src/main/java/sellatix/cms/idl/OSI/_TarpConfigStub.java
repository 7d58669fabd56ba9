/*
 * Client-side proxy for the TarpConfig CORBA interface: each Java call becomes either a remote
 * request or a direct call on a servant in the same process. Every method runs the same loop. When
 * _is_local() is false it opens a request by operation name, writes the arguments in parameter
 * order, invokes, and decodes the reply with the matching helper. When it is true it borrows the
 * servant through _servant_preinvoke and pairs that with _servant_postinvoke. A RemarshalException
 * restarts the loop, and an ApplicationException is mapped by repository id to a declared
 * exception or wrapped in a RuntimeException.
 */
package sellatix.cms.idl.OSI;

import sellatix.cms.idl.Common.NSAPHelper;
import sellatix.cms.idl.Common.xInvalidRange;
import sellatix.cms.idl.Common.xInvalidRangeHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Every call goes through the delegate inherited from ObjectImpl, so an instance must have a
 * delegate set before any method is used; without one, ObjectImpl raises BAD_OPERATION. The class
 * keeps no per-call state, only the id array and the operations class.
 */
public class _TarpConfigStub extends ObjectImpl implements TarpConfig
{
    /**
     * The single repository id this proxy claims to support; ObjectImpl compares against this
     * array when answering type queries such as _is_a.
     */
    private String[] ids = {"IDL:OSI/TarpConfig:1.0"};

    @Override
    public String[] _ids()
    {
        return ids;
    }

    /**
     * Handed to _servant_preinvoke in every local branch, so a servant in the same process is only
     * used when it can serve TarpConfigOperations; each local branch's cast relies on this.
     */
    public static final Class _opsClass = TarpConfigOperations.class;

    /**
    * This method returns the current TARP configuration for the element
    * managed by the agent.
    */
    public sTarpConfig getConfig()
    {
        // retried until the request is marshalled successfully or the object becomes local
        while (true)
        {
            // _is_local() is asked again on every pass of the loop, so a retry after remarshalling
            // may switch from the remote path to the local one.
            if (!_is_local())
            {
                InputStream _input = null;
                OutputStream _output = null;
                try
                {
                    // The true flag asks the ORB to expect a reply; getConfig takes no arguments,
                    // so the request body stays empty and goes straight to _invoke.
                    _output = _request("getConfig", true);
                    // _invoke sends the request and blocks for the reply; a user exception comes
                    // back as ApplicationException and a request the ORB wants rebuilt comes back
                    // as RemarshalException.
                    _input = _invoke(_output);
                    // The whole reply body is decoded as one sTarpConfig struct; returning here
                    // still runs the finally block, which closes the output and releases this
                    // reply.
                    return sTarpConfigHelper.read(_input);
                }
                catch (RemarshalException _exception)
                {
                    // Restarts the loop with a freshly built request; the finally block below has
                    // already closed the old output stream and released the old reply before the
                    // next pass begins.
                    continue;
                }
                catch (ApplicationException _exception)
                {
                    // getConfig declares no user exceptions, so any id the server sends back ends
                    // in a RuntimeException that carries that id in its message.
                    String _exception_id = _exception.getId( );
                    try
                    {
                        // The exception's reply stream is closed before the id is rethrown; if
                        // that close fails, the IOException text is thrown instead and the id is
                        // lost.
                        _exception.getInputStream( ).close( );
                    }
                    catch (IOException _exception_ignore)
                    {
                        throw new RuntimeException("Unexpected exception " + _exception_ignore.toString( ));
                    }
                    throw new RuntimeException("Unexpected exception " + _exception_id );
                }
                finally
                {
                    // _output stays null only if _request itself threw, in which case there is
                    // nothing to close.
                    if (_output != null)
                    {
                        try
                        {
                            _output.close( );
                        }
                        catch (IOException _exception)
                        {
                            throw new RuntimeException("Unexpected exception " + _exception.toString( ));
                        }
                    }
                    // Runs on every exit from the remote branch, including the continue after a
                    // remarshal, so each attempt hands its reply stream back to the ORB before
                    // anything else happens.
                    _releaseReply (_input);
                }
            }
            else
            {
                // Returns null when the delegate will not serve this operation locally through
                // TarpConfigOperations.
                ServantObject _so = _servant_preinvoke("getConfig", _opsClass);
                if (_so == null)
                {
                    // A null servant object is reported as CORBA UNKNOWN instead of falling back
                    // to the remote path, even though _is_local() was true.
                    throw new UNKNOWN ("local invocations not supported!");
                }
                // The cast holds because _opsClass, the TarpConfigOperations class, was named in
                // the preinvoke call above.
                TarpConfigOperations _self = (TarpConfigOperations) _so.servant;
                try
                {
                    // The servant is called directly, so its result and any runtime exception
                    // reach the caller without marshalling.
                    return _self.getConfig(  );
                }
                finally
                {
                    // _servant_postinvoke has to follow every successful preinvoke, even when the
                    // servant throws, which is why it sits in finally.
                    _servant_postinvoke(_so);
                }
            } // if local
        }
    }

    /**
    * This method returns the current state of the TARP Data Cache (TDC)
    * in the format of a table.
    */
    public sTarpRoute[] getTarpDataCache() throws xInternalCommError
    {
        // Same retry loop as getConfig, except that the declared xInternalCommError is rebuilt
        // from the reply instead of being wrapped.
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = _request("getTarpDataCache", true);
                    _input = _invoke(_output);
                    // The reply is decoded by the routing table helper into an array of sTarpRoute
                    // entries, one per cache row.
                    return sTarpRoutingTableHelper.read(_input);
                } catch (RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        // The id must match the full repository id string, version suffix
                        // included; any other id, such as another version, becomes a
                        // RuntimeException.
                        if (_exception_id.equals("IDL:If/xInternalCommError:1.0")) {
                            // The helper rebuilds the exception from the reply stream; it is
                            // thrown inside try so the finally below still closes that stream.
                            throw xInternalCommErrorHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        // Runs after the exception above has been chosen; if close fails, the
                        // RuntimeException thrown here takes the place of the pending exception.
                        try {
                            _exception.getInputStream().close();
                        } catch (IOException _exception_ignore) {
                            throw new RuntimeException("Unexpected exception " + _exception_ignore.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (IOException _exception) {
                            throw new RuntimeException("Unexpected exception " + _exception.toString());
                        }
                    }
                    _releaseReply(_input);
                }
            } else {
                // On the local path no stream is used, so a remarshal cannot happen and the loop
                // is left by return or by an exception.
                ServantObject _so = _servant_preinvoke("getTarpDataCache", _opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TarpConfigOperations _self = (TarpConfigOperations)_so.servant;
                try {
                    // The servant's array is returned as the servant built it, with no decoding
                    // step in between.
                    return _self.getTarpDataCache();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
    * This method returns the adjacency table that the Agent maintains.
    */
    public sMatEntry[] getManualAdjacencyTable() throws xInternalCommError
    {
        // Follows the same remote and local paths as getTarpDataCache, differing only in the
        // operation name and the helper used to decode the reply.
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = _request("getManualAdjacencyTable", true);
                    _input = _invoke(_output);
                    // The adjacency table helper turns the reply into an array of sMatEntry, one
                    // per manual adjacency entry.
                    return sAdjacencyTableHelper.read(_input);
                } catch (RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        // xInternalCommError is the only user exception this operation maps; every
                        // other id is turned into a RuntimeException after the stream is closed.
                        if (_exception_id.equals("IDL:If/xInternalCommError:1.0")) {
                            throw xInternalCommErrorHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            // Closing here happens whether the branch above threw the mapped
                            // exception or the RuntimeException.
                            _exception.getInputStream().close();
                        } catch (IOException _exception_ignore) {
                            throw new RuntimeException("Unexpected exception " + _exception_ignore.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (IOException _exception) {
                            throw new RuntimeException("Unexpected exception " + _exception.toString());
                        }
                    }
                    _releaseReply(_input);
                }
            } else {
                // The operation name given to preinvoke must match the remote name so the delegate
                // can decide per operation whether local dispatch is allowed.
                ServantObject _so = _servant_preinvoke("getManualAdjacencyTable", _opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TarpConfigOperations _self = (TarpConfigOperations)_so.servant;
                try {
                    // Any xInternalCommError thrown by the servant passes through unchanged;
                    // _servant_postinvoke still runs in finally.
                    return _self.getManualAdjacencyTable();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
    * This method resolves a TID into the associated NSAP and returns the
    * result to the caller.
    */
    public byte[] resolveTid(String tid) throws xInternalCommError, xMaxOutstandingTarpRequests, xTarpRequestInitiated
    {
        // Unlike the getters above, this operation sends an argument and can answer with three
        // different user exceptions.
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try
                {
                    // The request has to be opened before any argument is written, since _request
                    // returns the stream the arguments go into.
                    _output = _request("resolveTid",true);
                    // The TID is the operation's only argument and is written as a CORBA string
                    // before the request is sent.
                    _output.write_string(tid);
                    _input = _invoke(_output);
                    // The answer comes back as an NSAP, which NSAPHelper decodes into a byte
                    // array.
                    return NSAPHelper.read(_input);
                }
                catch (RemarshalException _exception)
                {
                    continue;
                }
                catch (ApplicationException _exception)
                {
                    String _exception_id = _exception.getId( );
                    try
                    {
                        // Three ids are recognised; every branch throws, so the final else is
                        // reached only when the id matched none of them.
                        if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        {
                            throw xInternalCommErrorHelper.read(_exception.getInputStream( ));
                        }
                        // Each exception type has its own helper because each reads its own fields
                        // from the reply stream.
                        if (_exception_id.equals("IDL:OSI/xMaxOutstandingTarpRequests:1.0"))
                        {
                            throw xMaxOutstandingTarpRequestsHelper.read(_exception.getInputStream( ));
                        }
                        if (_exception_id.equals("IDL:OSI/xTarpRequestInitiated:1.0"))
                        {
                            // This id is also listed in the method's throws clause, so callers
                            // must handle it like the other two.
                            throw xTarpRequestInitiatedHelper.read(_exception.getInputStream( ));
                        }
                        else throw new RuntimeException("Unexpected exception " + _exception_id);
                    }
                    finally
                    {
                        try
                        {
                            // Closes the exception's reply stream after whichever branch above
                            // threw; a close failure replaces that exception with a
                            // RuntimeException.
                            _exception.getInputStream( ).close( );
                        }
                        catch (IOException _exception_ignore)
                        {
                            throw new RuntimeException("Unexpected exception " + _exception_ignore.toString( ));
                        }
                    }
                }
                finally
                {
                    if (_output != null)
                    {
                        try
                        {
                            // The output stream is closed whether resolveTid returned, threw a
                            // mapped exception, or is about to retry.
                            _output.close( );
                        }
                        catch (IOException _exception)
                        {
                            throw new RuntimeException("Unexpected exception " + _exception.toString( ));
                        }
                    }
                    _releaseReply (_input);
                }
            }
            else
            {
                // The local path skips marshalling entirely, so tid reaches the servant as the
                // same String object.
                ServantObject _so = _servant_preinvoke("resolveTid", _opsClass);
                if (_so == null)
                {
                    throw new UNKNOWN ("local invocations not supported!");
                }
                TarpConfigOperations _self = (TarpConfigOperations) _so.servant;
                try
                {
                    // Any of the three declared exceptions thrown by the servant propagates to the
                    // caller unchanged.
                    return _self.resolveTid(tid);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            } // if local
        }
    }

    /**
    * This method removes all entries from the Tarp Data Cache (TDC)
    */
    public void flushTdc() throws xInternalCommError
    {
        // For a void operation the loop leaves through the return after the finally block instead
        // of returning from inside try.
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = _request("flushTdc", true);
                    // The reply carries no body; _input is kept only so the finally block can
                    // release it.
                    _input = _invoke(_output);
                } catch (RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xInternalCommError:1.0")) {
                            // xInternalCommError is rebuilt from the reply and rethrown as the
                            // declared checked exception.
                            throw xInternalCommErrorHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (IOException _exception_ignore) {
                            throw new RuntimeException("Unexpected exception " + _exception_ignore.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (IOException _exception) {
                            throw new RuntimeException("Unexpected exception " + _exception.toString());
                        }
                    }
                    // Releasing the reply here is needed even though nothing was read from it.
                    _releaseReply(_input);
                }
                // Reached only when _invoke completed normally; a remarshal has already gone back
                // to the top of the loop, and an application exception has already been thrown.
                return;
            } else {
                ServantObject _so = _servant_preinvoke("flushTdc", _opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TarpConfigOperations _self = (TarpConfigOperations)_so.servant;
                try {
                    // The servant empties the cache itself; the stub adds nothing beyond pairing
                    // preinvoke with postinvoke.
                    _self.flushTdc();
                } finally {
                    _servant_postinvoke(_so);
                }
                // Without this return the loop would run the operation again, since the local
                // branch has nothing else that ends it.
                return;
            }
        }
    }

    /**
    * This method sets the TDC flushing timer value.
    */
    public void setLdbFlushTimer(short timerValue) throws xInvalidRange
    {
        // Each setter below differs only in its arguments and in which reply ids it maps; the
        // retry, close and release steps do not change.
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = _request("setLdbFlushTimer", true);
                    // timerValue is sent as a 16-bit CORBA short; the stub makes no range check,
                    // so xInvalidRange can only arrive from the reply or from the servant.
                    _output.write_short(timerValue);
                    _input = _invoke(_output);
                } catch (RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        // xInvalidRange lives in the Common module, so its repository id uses that
                        // prefix instead of OSI or If.
                        if (_exception_id.equals("IDL:Common/xInvalidRange:1.0")) {
                            // The rebuilt xInvalidRange is thrown inside try so the finally below
                            // closes its stream before it leaves the method.
                            throw xInvalidRangeHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (IOException _exception_ignore) {
                            throw new RuntimeException("Unexpected exception " + _exception_ignore.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (IOException _exception) {
                            throw new RuntimeException("Unexpected exception " + _exception.toString());
                        }
                    }
                    // Runs on both a normal reply and a remarshal, so no reply stream from an
                    // earlier attempt is held across retries.
                    _releaseReply(_input);
                }
                return;
            } else {
                ServantObject _so = _servant_preinvoke("setLdbFlushTimer", _opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TarpConfigOperations _self = (TarpConfigOperations)_so.servant;
                try {
                    // The short is passed unchanged to the servant, which alone decides whether it
                    // is in range.
                    _self.setLdbFlushTimer(timerValue);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
    * This method adds an entry to the static Tarp Data Cache.
    */
    public void addTdcEntry(String bellcoreTid, byte[] nsap) throws xDuplicateTDC, xInternalCommError, xMaxTdcEntries
    {
        // Two arguments are marshalled and three user exceptions are mapped; otherwise the loop
        // matches the other void operations.
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = _request("addTdcEntry", true);
                    // The TID string goes first and the NSAP bytes second, matching the parameter
                    // order of addTdcEntry.
                    _output.write_string(bellcoreTid);
                    // NSAPHelper writes the byte array as the NSAP type, the same type resolveTid
                    // decodes from its reply.
                    NSAPHelper.write(_output, nsap);
                    _input = _invoke(_output);
                } catch (RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        // Checked in the order duplicate, internal error, table full; the ids
                        // differ, so this order never changes which exception is thrown.
                        if (_exception_id.equals("IDL:OSI/xDuplicateTDC:1.0")) {
                            throw xDuplicateTDCHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xInternalCommError:1.0")) {
                            throw xInternalCommErrorHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:OSI/xMaxTdcEntries:1.0")) {
                            // xMaxTdcEntries is the third declared exception; any other id falls
                            // through to the RuntimeException below.
                            throw xMaxTdcEntriesHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (IOException _exception_ignore) {
                            throw new RuntimeException("Unexpected exception " + _exception_ignore.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (IOException _exception) {
                            throw new RuntimeException("Unexpected exception " + _exception.toString());
                        }
                    }
                    _releaseReply(_input);
                }
                return;
            } else {
                ServantObject _so = _servant_preinvoke("addTdcEntry", _opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TarpConfigOperations _self = (TarpConfigOperations)_so.servant;
                try {
                    // Both arguments reach the servant as the caller's own objects, so the servant
                    // sees the same nsap array.
                    _self.addTdcEntry(bellcoreTid, nsap);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
    * This method sets the TType4 transmission behavior on startup.
    */
    public void setType4PduOnStartup(short transmitBehavior) throws xInvalidRange
    {
        // Same shape as setLdbFlushTimer: one short argument, with only xInvalidRange mapped from
        // the reply.
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = _request("setType4PduOnStartup", true);
                    // transmitBehavior is sent as a raw short; the stub attaches no meaning to
                    // particular values.
                    _output.write_short(transmitBehavior);
                    _input = _invoke(_output);
                } catch (RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:Common/xInvalidRange:1.0")) {
                            // A rejected value comes back as xInvalidRange; every other reply id
                            // becomes a RuntimeException.
                            throw xInvalidRangeHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (IOException _exception_ignore) {
                            throw new RuntimeException("Unexpected exception " + _exception_ignore.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (IOException _exception) {
                            throw new RuntimeException("Unexpected exception " + _exception.toString());
                        }
                    }
                    _releaseReply(_input);
                }
                return;
            } else {
                ServantObject _so = _servant_preinvoke("setType4PduOnStartup", _opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TarpConfigOperations _self = (TarpConfigOperations)_so.servant;
                try {
                    // On the local path the value goes straight to the servant, and any
                    // xInvalidRange it throws passes through unchanged.
                    _self.setType4PduOnStartup(transmitBehavior);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
    * This method sets the LDB timer value for individual TDC entries.
    */
    public void setLdbEntryTimer(short timerValue) throws xInvalidRange
    {
        // Mirrors setLdbFlushTimer under a different operation name, so the remote side can tell
        // the two timers apart.
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = _request("setLdbEntryTimer", true);
                    // Only the timer value is sent; which timer is meant comes from the operation
                    // name alone.
                    _output.write_short(timerValue);
                    _input = _invoke(_output);
                } catch (RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:Common/xInvalidRange:1.0")) {
                            // Same xInvalidRange mapping as the other timer setters.
                            throw xInvalidRangeHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (IOException _exception_ignore) {
                            throw new RuntimeException("Unexpected exception " + _exception_ignore.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (IOException _exception) {
                            throw new RuntimeException("Unexpected exception " + _exception.toString());
                        }
                    }
                    _releaseReply(_input);
                }
                return;
            } else {
                ServantObject _so = _servant_preinvoke("setLdbEntryTimer", _opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TarpConfigOperations _self = (TarpConfigOperations)_so.servant;
                try {
                    // Any exception from the servant passes up after _servant_postinvoke runs in
                    // finally.
                    _self.setLdbEntryTimer(timerValue);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
    * This method sets the value of one of the TARP timers.
    */
    public void setTarpTimer(eTarpTimer whichTimer, short timerValue) throws xInvalidRange
    {
        // Unlike the two LDB setters, the timer is chosen by an argument, so one operation serves
        // every TARP timer.
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = _request("setTarpTimer", true);
                    // The timer selector enum is written by its helper before the short value; the
                    // two writes must stay in this order.
                    eTarpTimerHelper.write(_output, whichTimer);
                    _output.write_short(timerValue);
                    _input = _invoke(_output);
                } catch (RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        // A value the receiver rejects comes back as xInvalidRange, whichever
                        // timer was selected.
                        if (_exception_id.equals("IDL:Common/xInvalidRange:1.0")) {
                            throw xInvalidRangeHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (IOException _exception_ignore) {
                            throw new RuntimeException("Unexpected exception " + _exception_ignore.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (IOException _exception) {
                            throw new RuntimeException("Unexpected exception " + _exception.toString());
                        }
                    }
                    _releaseReply(_input);
                }
                return;
            } else {
                ServantObject _so = _servant_preinvoke("setTarpTimer", _opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TarpConfigOperations _self = (TarpConfigOperations)_so.servant;
                try {
                    // Both arguments go to the servant unchanged, with the enum value as passed by
                    // the caller.
                    _self.setTarpTimer(whichTimer, timerValue);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
    * This method adds a static entry to the Manual Adjacency Table (MAT),
    * given the LEVEL and NSAP address of a neighbor.
    */
    public void addMatEntry(eMatLevel level, byte[] nsap) throws xInternalCommError, xDuplicateMAT, xMaxMatEntries
    {
        // Follows the same remote and local steps as addTdcEntry, with a level enum in place of
        // the TID string.
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = _request("addMatEntry", true);
                    // The level is marshalled by its enum helper ahead of the NSAP, matching the
                    // parameter order.
                    eMatLevelHelper.write(_output, level);
                    NSAPHelper.write(_output, nsap);
                    _input = _invoke(_output);
                } catch (RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        // Three user exceptions are mapped here: internal error, duplicate entry
                        // and full table.
                        if (_exception_id.equals("IDL:If/xInternalCommError:1.0")) {
                            throw xInternalCommErrorHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:OSI/xDuplicateMAT:1.0")) {
                            throw xDuplicateMATHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:OSI/xMaxMatEntries:1.0")) {
                            // xMaxMatEntries is the last recognised id; anything else becomes a
                            // RuntimeException.
                            throw xMaxMatEntriesHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (IOException _exception_ignore) {
                            throw new RuntimeException("Unexpected exception " + _exception_ignore.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (IOException _exception) {
                            throw new RuntimeException("Unexpected exception " + _exception.toString());
                        }
                    }
                    _releaseReply(_input);
                }
                return;
            } else {
                ServantObject _so = _servant_preinvoke("addMatEntry", _opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TarpConfigOperations _self = (TarpConfigOperations)_so.servant;
                try {
                    // The servant receives the same level and nsap objects the caller passed.
                    _self.addMatEntry(level, nsap);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
    * This method returns the value of TType4PduOnStartup.
    */
    public short getType4PduOnStartup()
    {
        // A getter with no declared exceptions, handled like getConfig but returning a primitive.
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = _request("getType4PduOnStartup", true);
                    _input = _invoke(_output);
                    // The reply body is a single short read straight from the stream, with no
                    // helper needed.
                    return _input.read_short();
                } catch (RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        // With no user exceptions declared, the stream is closed and the id is
                        // then thrown inside a RuntimeException.
                        _exception.getInputStream().close();
                    } catch (IOException _exception_ignore) {
                        throw new RuntimeException("Unexpected exception " + _exception_ignore.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (IOException _exception) {
                            throw new RuntimeException("Unexpected exception " + _exception.toString());
                        }
                    }
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("getType4PduOnStartup", _opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TarpConfigOperations _self = (TarpConfigOperations)_so.servant;
                try {
                    // The servant's short is returned directly, with no conversion.
                    return _self.getType4PduOnStartup();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
    * TARP Fan-Out (TARP FU) represents the maximum number of concurrently-issued
    * type 4 requests by a TARP agent; this operation sets that maximum.
    */
    public void setTarpFu(short maxTarpTypeIVOpens) throws xConfigError, xUnsupportedOperation
    {
        // Takes one short like the timer setters, but maps a different pair of exceptions from the
        // reply.
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = _request("setTarpFu", true);
                    // maxTarpTypeIVOpens is sent as a short; the stub accepts any short value,
                    // including zero and negatives.
                    _output.write_short(maxTarpTypeIVOpens);
                    _input = _invoke(_output);
                } catch (RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        // This setter maps xConfigError and xUnsupportedOperation, both from the
                        // If module, instead of xInvalidRange.
                        if (_exception_id.equals("IDL:If/xConfigError:1.0")) {
                            throw xConfigErrorHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                            // xUnsupportedOperation has its own helper and is thrown as the second
                            // declared checked exception.
                            throw xUnsupportedOperationHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (IOException _exception_ignore) {
                            throw new RuntimeException("Unexpected exception " + _exception_ignore.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (IOException _exception) {
                            throw new RuntimeException("Unexpected exception " + _exception.toString());
                        }
                    }
                    _releaseReply(_input);
                }
                return;
            } else {
                ServantObject _so = _servant_preinvoke("setTarpFu", _opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TarpConfigOperations _self = (TarpConfigOperations)_so.servant;
                try {
                    // Either declared exception from the servant reaches the caller after
                    // postinvoke runs.
                    _self.setTarpFu(maxTarpTypeIVOpens);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
    * This method removes a static entry from the Manual Adjacency Table (MAT)
    */
    public void remMatEntry(eMatLevel level, byte[] nsap) throws xNoSuchMatEntry, xInternalCommError
    {
        // Takes the same arguments as addMatEntry and is marshalled the same way, but maps a
        // missing-entry exception instead of the duplicate and full-table ones.
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = _request("remMatEntry", true);
                    // Level and NSAP are written in the same order as in addMatEntry, so both
                    // operations send their arguments in the same order.
                    eMatLevelHelper.write(_output, level);
                    NSAPHelper.write(_output, nsap);
                    _input = _invoke(_output);
                } catch (RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        // A missing entry comes back as xNoSuchMatEntry and is checked before the
                        // internal communication error.
                        if (_exception_id.equals("IDL:OSI/xNoSuchMatEntry:1.0")) {
                            throw xNoSuchMatEntryHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xInternalCommError:1.0")) {
                            throw xInternalCommErrorHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (IOException _exception_ignore) {
                            throw new RuntimeException("Unexpected exception " + _exception_ignore.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (IOException _exception) {
                            throw new RuntimeException("Unexpected exception " + _exception.toString());
                        }
                    }
                    _releaseReply(_input);
                }
                return;
            } else {
                ServantObject _so = _servant_preinvoke("remMatEntry", _opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TarpConfigOperations _self = (TarpConfigOperations)_so.servant;
                try {
                    // The level and NSAP go to the servant unchanged for removal.
                    _self.remMatEntry(level, nsap);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
    * This method removes an entry from the static Tarp Data Cache.
    */
    public void remTdcEntry(String bellcoreTid) throws xNoSuchTdcEntry, xInternalCommError
    {
        // Takes only the TID, the same string addTdcEntry sends first, and maps a missing-entry
        // exception.
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = _request("remTdcEntry", true);
                    // Only the TID string is sent; it identifies the entry to remove.
                    _output.write_string(bellcoreTid);
                    _input = _invoke(_output);
                } catch (RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        // A TID with no matching entry comes back as xNoSuchTdcEntry; the internal
                        // error is checked next.
                        if (_exception_id.equals("IDL:OSI/xNoSuchTdcEntry:1.0")) {
                            throw xNoSuchTdcEntryHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xInternalCommError:1.0")) {
                            throw xInternalCommErrorHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (IOException _exception_ignore) {
                            throw new RuntimeException("Unexpected exception " + _exception_ignore.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (IOException _exception) {
                            throw new RuntimeException("Unexpected exception " + _exception.toString());
                        }
                    }
                    _releaseReply(_input);
                }
                return;
            } else {
                ServantObject _so = _servant_preinvoke("remTdcEntry", _opsClass);
                if (_so == null) {
                    throw new UNKNOWN("local invocations not supported!");
                }
                TarpConfigOperations _self = (TarpConfigOperations)_so.servant;
                try {
                    // The TID goes to the servant unchanged, and postinvoke follows in finally
                    // whatever the outcome.
                    _self.remTdcEntry(bellcoreTid);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

}
