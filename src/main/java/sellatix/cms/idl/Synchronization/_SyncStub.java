/*
 * Acts as the client-side proxy for the Sync interface: each method either marshals its arguments
 * into a CORBA request, sends it and unmarshals the reply, or, when the ORB reports the target as
 * colocated, calls the servant directly through SyncOperations. Every remote attempt runs inside a
 * loop that resends on RemarshalException and maps user-exception repository IDs from the reply
 * back to typed exceptions through their helper classes. Finally blocks release both the request
 * and reply streams after each attempt. The local path brackets each servant call with
 * _servant_preinvoke and _servant_postinvoke, using _opsClass to check the servant type. No state
 * is shared between calls beyond the repository-ID array and the delegate inherited from
 * ObjectImpl.
 */
package sellatix.cms.idl.Synchronization;

import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.If.sLineSyncConfigHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xSyncProvBusy;
import sellatix.cms.idl.If.xSyncProvBusyHelper;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.Node.xStandbyTccNotReady;
import sellatix.cms.idl.Node.xStandbyTccNotReadyHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl so that _request, _invoke, _is_local and the servant pre- and post-invoke
 * calls all go to the delegate the ORB sets on the instance; the class itself keeps no connection
 * or reply state between calls.
 */
public class _SyncStub extends ObjectImpl implements Sync
{

    /**
     * Repository ID of the one interface this reference supports, handed out through _ids(); it
     * has to match the ID the server side registers for the interface, or type checks on the
     * reference will not match.
     */
    private String _ids[] = { "IDL:Synchronization/Sync:1.0" };

    /**
     * Required by ObjectImpl; returns the field's array itself rather than a copy, so every caller
     * receives the same instance.
     */
    public String[] _ids ()
    {
        return _ids;
    }

    /**
     * Operations interface passed to _servant_preinvoke in every method, so the ORB can confirm
     * that a colocated servant implements SyncOperations before the cast on the local path.
     */
    public final static java.lang.Class _opsClass = sellatix.cms.idl.Synchronization.SyncOperations.class;

    /**
   *Configures an equipment unit according to the provided parameters.
   */
    public void setConfig (int req0, sSyncConfig req1)
        throws xConfigError, xSyncProvBusy, xInvalidQuality, xProvisionError,
               xNoSuchEquipment
    {
        // The loop serves only the remote path: _is_local is tested again on every pass, so after
        // a RemarshalException the call either resends or, if the target has become colocated,
        // drops out to the direct servant call below.
        while (! _is_local ())
        {
            // Both streams start as null so the outer finally can tell how far the attempt got;
            // istr stays null unless _invoke returned a reply.
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                // The true flag makes this a two-way request, so _invoke waits for a reply or an
                // exception; arguments must then be written in the operation's parameter order,
                // here the unsigned long first and the struct second.
                ostr = _request ("setConfig", true);
                // req0 travels as a CORBA unsigned long, the 32 bits of the Java int taken
                // unchanged, so a Java -1 is seen on the far side as 4294967295.
                ostr.write_ulong (req0);
                // sSyncConfigHelper marshals the struct directly after the index, matching the
                // order in which the server unmarshals the parameters.
                sSyncConfigHelper.write (ostr, req1);
                // Sends the request and returns the reply stream; a user exception raised by the
                // server arrives as ApplicationException, and a request to rebuild and resend
                // arrives as RemarshalException.
                istr = _invoke (ostr);
                // A void operation has no reply body to read, so the method returns here and
                // leaves istr to be released by the outer finally.
                return ;
            }
            catch (ApplicationException ex)
            {
                // The repository ID selects which helper reads the exception body; the tests are
                // exact string matches, so any ID that differs even in its version suffix falls
                // through to the RuntimeException.
                String id = ex.getId ();
                try
                {
                    // Each matching branch reads the exception members from the exception's stream
                    // and throws the typed exception; the IDs are distinct, so the order of the
                    // tests does not change the outcome.
                    if (id.equals ("IDL:If/xConfigError:1.0"))
                        throw xConfigErrorHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xSyncProvBusy:1.0"))
                        throw xSyncProvBusyHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xInvalidQuality:1.0"))
                        throw xInvalidQualityHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                    // Any ID outside the five declared exceptions becomes an unchecked
                    // RuntimeException naming that ID, so the method never throws a checked
                    // exception missing from its throws clause.
                    throw new RuntimeException (
                            "Unexpected exception " + id);
                }
                finally
                {
                    // Runs whether a typed exception or the RuntimeException is leaving, so the
                    // exception's stream is closed in every case; an IOException from close is
                    // thrown as a RuntimeException in place of the exception already in flight.
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
            }
            catch (RemarshalException ex)
            {
                // The ORB asked for the request to be rebuilt, for example after a location
                // forward; continue goes back to the loop test, and the outer finally still runs
                // first to release this attempt's streams.
                continue;
            }
            finally
            {
                // Runs after every attempt, including the return and continue paths, so each retry
                // starts with fresh streams; ostr is null only when _request itself threw.
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                // Hands the reply stream back to the ORB; istr is still null here when _invoke did
                // not return, and that null is passed on as is.
                _releaseReply (istr);
            }
        }
        // Reached only when the delegate reports a colocated target; the ORB returns null when it
        // cannot supply a servant of type _opsClass, and the call then fails with UNKNOWN instead
        // of trying a remote request.
        ServantObject _so = _servant_preinvoke ("setConfig", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        // The cast depends on _servant_preinvoke having matched the servant against SyncOperations
        // through _opsClass.
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            // A plain Java call with no marshalling: the servant receives the caller's sSyncConfig
            // object itself, and any exception it throws reaches the caller unchanged.
            _localServant.setConfig (req0, req1);
        }
        finally
        {
            // Each successful _servant_preinvoke must be paired with this call, even when the
            // servant throws, so the ORB can end the local invocation it started.
            _servant_postinvoke (_so);
        }
    }

    /**
   *Gets the manual switch/force status for the specified equipment unit.
   */
    public sRefSwitchStatus getManualSwitchStatus (int req0, eRef req1)
        throws xNoSuchEquipment, xNoSuchInterface
    {
        // Same retry loop as setConfig, but this operation declares two exceptions and returns a
        // struct read from the reply.
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                // Two-way request carrying the index and then the eRef selector, in parameter
                // order.
                ostr = _request ("getManualSwitchStatus", true);
                ostr.write_ulong (req0);
                // eRefHelper writes the enum as its ordinal position, so the client and server
                // definitions of eRef must list their members in the same order.
                eRefHelper.write (ostr, req1);
                istr = _invoke (ostr);
                // The struct is built from the reply before the outer finally releases istr, so no
                // field is read from a stream already handed back.
                return sRefSwitchStatusHelper.read (istr);
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read (ex.getInputStream ());
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
                // Unlike the void setters, these query methods throw the unknown-ID
                // RuntimeException after the inner finally rather than inside the try; in both
                // forms the exception stream is closed before it propagates.
                throw new RuntimeException ("Unexpected exception " + id);
            }
            catch (RemarshalException ex)
            {
                // Resends from the top of the loop; the finally below releases this attempt's
                // request and reply streams before the loop test runs again.
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }

        // Local path for a colocated target; the servant's sRefSwitchStatus is returned to the
        // caller as the object the servant produced, without marshalling.
        ServantObject _so =
            _servant_preinvoke ("getManualSwitchStatus", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            // Returning from inside the try still runs the finally, so _servant_postinvoke
            // completes before the caller receives the struct.
            return _localServant.getManualSwitchStatus (req0, req1);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
   *Sets the default equipment synchronization configuration
   */
    public void setDefaultConfig (sSyncConfig req0)
        throws xConfigError, xInvalidQuality, xNoSuchEquipment
    {
        // Differs from setConfig in sending no index: the struct alone forms the request body, and
        // only three exceptions are declared.
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("setDefaultConfig", true);
                // The struct is the only argument, so the request body consists solely of what
                // sSyncConfigHelper writes.
                sSyncConfigHelper.write (ostr, req0);
                istr = _invoke (ostr);
                return ;
            }
            catch (ApplicationException ex)
            {
                // Three IDs are recognised here; xSyncProvBusy and xProvisionError, which
                // setConfig maps, are not, so they would end in the RuntimeException.
                String id = ex.getId ();
                try
                {
                    if (id.equals ("IDL:If/xConfigError:1.0"))
                        throw xConfigErrorHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xInvalidQuality:1.0"))
                        throw xInvalidQualityHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                    throw new RuntimeException (
                            "Unexpected exception " + id);
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
            }
            catch (RemarshalException ex)
            {
                // Same resend path as the other operations; the request is rebuilt from req0 on
                // the next pass.
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }
        // Same colocated fallback as the other operations; a null ServantObject ends in UNKNOWN
        // rather than a remote call.
        ServantObject _so = _servant_preinvoke ("setDefaultConfig", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            // The servant receives the caller's struct directly; anything it throws propagates
            // before postinvoke runs in the finally.
            _localServant.setDefaultConfig (req0);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
   *Gets the synchronization on demand report.
   */
    public sDemandData[] getSyncOnDemandReport (int req0)
        throws xNoSuchEquipment
    {
        // Single-argument query whose reply is a sequence rather than a struct.
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("getSyncOnDemandReport", true);
                // The index is the only argument, sent as an unsigned long.
                ostr.write_ulong (req0);
                istr = _invoke (ostr);
                // sDemandReportListHelper reads the sequence from the reply, and its result is
                // returned as the sDemandData array.
                return sDemandReportListHelper.read (istr);
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // xNoSuchEquipment is the only declared exception; every other ID reaches the
                    // RuntimeException after the exception stream is closed.
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
                throw new RuntimeException ("Unexpected exception " + id);
            }
            catch (RemarshalException ex)
            {
                // Retry path; the outer finally closes ostr and releases istr for the failed
                // attempt first.
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }

        // Local path: the servant's array is returned as produced, with no copy made by this
        // method.
        ServantObject _so =
            _servant_preinvoke ("getSyncOnDemandReport", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            return _localServant.getSyncOnDemandReport (req0);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
     * Returns the unsigned long the server reports for the given index and eRef; the remote path
     * reads it directly from the reply and the local path asks the servant.
     */
    public int getActiveRefSource (int req0, eRef req1)
        throws xNoSuchEquipment, xNoSuchInterface
    {
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("getActiveRefSource", true);
                ostr.write_ulong (req0);
                eRefHelper.write (ostr, req1);
                istr = _invoke (ostr);
                // read_ulong yields a Java int holding the 32 raw bits, so values of 2^31 and
                // above come back negative; for example 2147483648 is read as -2147483648.
                return istr.read_ulong ();
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // Same two-exception mapping as getManualSwitchStatus, checked against the
                    // same repository IDs.
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read (ex.getInputStream ());
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
                // Reached only when neither declared ID matched, after the exception stream has
                // been closed.
                throw new RuntimeException ("Unexpected exception " + id);
            }
            catch (RemarshalException ex)
            {
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }

        // Colocated call path; the servant's int is returned unchanged, including any value above
        // 2^31 that Java shows as negative.
        ServantObject _so =
            _servant_preinvoke ("getActiveRefSource", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            return _localServant.getActiveRefSource (req0, req1);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
     * Sends an index, an eRef selector and an int array written as an IDL sequence, then maps six
     * possible user exceptions back to their typed forms.
     */
    public void setRefSources (int req0, eRef req1, int req2[])
        throws xBadReference, xSyncSourceAlreadyDefinedForSlot, xSyncProvBusy,
               xInvalidClockSource, xSyncProvError, xNoSuchEquipment
    {
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("setRefSources", true);
                ostr.write_ulong (req0);
                eRefHelper.write (ostr, req1);
                // The int array is written through sSourceListHelper as the sequence type the
                // operation declares, after the two scalar arguments.
                sSourceListHelper.write (ostr, req2);
                istr = _invoke (ostr);
                return ;
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // Six IDs from three modules are tested; the Synchronization ones resolve to
                    // helpers in this package, the others to the imported If and Equipment
                    // helpers.
                    if (id.equals ("IDL:Synchronization/xBadReference:1.0"))
                        throw xBadReferenceHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xSyncSourceAlreadyDefinedForSlot:1.0"))
                        throw xSyncSourceAlreadyDefinedForSlotHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xSyncProvBusy:1.0"))
                        throw xSyncProvBusyHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xInvalidClockSource:1.0"))
                        throw xInvalidClockSourceHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xSyncProvError:1.0"))
                        throw xSyncProvErrorHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                    // An ID outside the six declared ones ends here, inside the try, so the inner
                    // finally closes the exception stream before it leaves.
                    throw new RuntimeException (
                            "Unexpected exception " + id);
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
            }
            catch (RemarshalException ex)
            {
                // Resends the whole request, including the full source array, on the next pass of
                // the loop.
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }
        // Local path: the servant gets the caller's int array itself, so changes it makes to the
        // array are visible to the caller.
        ServantObject _so = _servant_preinvoke ("setRefSources", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            // Postinvoke in the finally below runs whether or not the servant throws one of its
            // six declared exceptions.
            _localServant.setRefSources (req0, req1, req2);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
   *Switches the reference source using a TL1 switch command.
   */
    public void tl1SwitchRefSource (int req0, eRef req1,
                                    TL1_MAIN_SYNC_SW req2, eManSwitchType req3)
        throws xBadReference, xBusy, xInvalidClockSource, xBadQuality,
               xNoSuchEquipment
    {
        // Remote path for the four-argument switch request; the loop structure matches the other
        // operations.
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("tl1SwitchRefSource", true);
                ostr.write_ulong (req0);
                eRefHelper.write (ostr, req1);
                // TL1_MAIN_SYNC_SW and eManSwitchType are written through their helpers after
                // eRef, and the server reads the four values in this exact order.
                TL1_MAIN_SYNC_SWHelper.write (ostr, req2);
                eManSwitchTypeHelper.write (ostr, req3);
                istr = _invoke (ostr);
                return ;
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // The five exception IDs are the same set switchRefSource maps; the two
                    // operations differ in the type of their third argument.
                    if (id.equals ("IDL:Synchronization/xBadReference:1.0"))
                        throw xBadReferenceHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xBusy:1.0"))
                        throw xBusyHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xInvalidClockSource:1.0"))
                        throw xInvalidClockSourceHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xBadQuality:1.0"))
                        throw xBadQualityHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                    // Any ID outside the five declared ones becomes this RuntimeException once the
                    // exception stream is closed.
                    throw new RuntimeException (
                            "Unexpected exception " + id);
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
            }
            catch (RemarshalException ex)
            {
                // Resend; all four arguments are marshalled again from the same parameters.
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }
        // Colocated path; the four arguments go to the servant as they are, with no marshalling.
        ServantObject _so =
            _servant_preinvoke ("tl1SwitchRefSource", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            _localServant.tl1SwitchRefSource (req0, req1, req2, req3);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
     * Queries a line sync configuration for an index; the returned struct type comes from the If
     * module.
     */
    public sLineSyncConfig getSonetConfig (int req0)
        throws xUnsupportedOperation, xNoSuchInterface
    {
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("getSonetConfig", true);
                ostr.write_ulong (req0);
                istr = _invoke (ostr);
                // sLineSyncConfigHelper, imported from the If module, reads the struct from the
                // reply.
                return sLineSyncConfigHelper.read (istr);
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // Both declared exceptions belong to the If module; this operation does not
                    // map xNoSuchEquipment.
                    if (id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                        throw xUnsupportedOperationHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read (ex.getInputStream ());
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
                // Unmatched IDs end here, after the inner finally has closed the exception stream.
                throw new RuntimeException ("Unexpected exception " + id);
            }
            catch (RemarshalException ex)
            {
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }

        // Same colocated fallback; UNKNOWN is thrown if no servant of type _opsClass is available.
        ServantObject _so = _servant_preinvoke ("getSonetConfig", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            return _localServant.getSonetConfig (req0);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
     * Sets the timing system of the equipment given by req0; only configuration and provisioning
     * errors are declared.
     */
    public void setTimingSystem (int req0, eTimingSystem req1)
        throws xConfigError, xProvisionError
    {
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("setTimingSystem", true);
                ostr.write_ulong (req0);
                // eTimingSystem is sent as its ordinal, the same encoding getTimingSystem reads
                // back.
                eTimingSystemHelper.write (ostr, req1);
                istr = _invoke (ostr);
                return ;
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // xConfigError from If and xProvisionError from OnsError are the two declared
                    // IDs.
                    if (id.equals ("IDL:If/xConfigError:1.0"))
                        throw xConfigErrorHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read (ex.getInputStream ());
                    // Any other ID ends here, inside the try, so the exception stream is closed
                    // before it propagates.
                    throw new RuntimeException (
                            "Unexpected exception " + id);
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
            }
            catch (RemarshalException ex)
            {
                // Resend path; the finally releases this attempt's streams first.
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }
        // Local path, used once _is_local reports a colocated target.
        ServantObject _so = _servant_preinvoke ("setTimingSystem", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            // The servant receives the enum value itself; postinvoke follows in the finally.
            _localServant.setTimingSystem (req0, req1);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
     * Same as tl1SwitchRefSource except that the third argument is a plain unsigned long rather
     * than a TL1_MAIN_SYNC_SW value.
     */
    public void switchRefSource (int req0, eRef req1, int req2,
                                 eManSwitchType req3)
        throws xBadReference, xBusy, xInvalidClockSource, xBadQuality,
               xNoSuchEquipment
    {
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("switchRefSource", true);
                ostr.write_ulong (req0);
                eRefHelper.write (ostr, req1);
                // The third argument is another raw 32-bit unsigned long; a Java int of 3 is sent
                // as 3, while -1 would be sent as 4294967295.
                ostr.write_ulong (req2);
                eManSwitchTypeHelper.write (ostr, req3);
                istr = _invoke (ostr);
                return ;
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // Same five IDs and branch order as tl1SwitchRefSource, each mapped to its
                    // typed exception.
                    if (id.equals ("IDL:Synchronization/xBadReference:1.0"))
                        throw xBadReferenceHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xBusy:1.0"))
                        throw xBusyHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xInvalidClockSource:1.0"))
                        throw xInvalidClockSourceHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xBadQuality:1.0"))
                        throw xBadQualityHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                    throw new RuntimeException (
                            "Unexpected exception " + id);
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
            }
            catch (RemarshalException ex)
            {
                // Resend; the request is rebuilt from all four parameters.
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }
        // Colocated path; the four arguments reach the servant directly.
        ServantObject _so =
            _servant_preinvoke ("switchRefSource", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            _localServant.switchRefSource (req0, req1, req2, req3);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
   *Gets the status for the specified interface.
   */
    public int getStatus (int req0)
        throws xNoSuchInterface
    {
        // Remote loop for a single-argument query returning an unsigned long.
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("getStatus", true);
                ostr.write_ulong (req0);
                istr = _invoke (ostr);
                // The status comes back as 32 raw bits in a Java int, so the unsigned range above
                // 2^31 appears negative.
                return istr.read_ulong ();
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // Only xNoSuchInterface is declared; other IDs reach the RuntimeException
                    // after the exception stream is closed.
                    if (id.equals ("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read (ex.getInputStream ());
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
                throw new RuntimeException ("Unexpected exception " + id);
            }
            catch (RemarshalException ex)
            {
                // Retry; nothing from the failed attempt is kept between passes.
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }

        // Colocated path; the servant's int is returned as is.
        ServantObject _so = _servant_preinvoke ("getStatus", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            return _localServant.getStatus (req0);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
     * Has the longest exception list of any method here: eleven declared IDs across five modules,
     * each with its own branch below.
     */
    public void setBitsConfig (int req0, eBits req1, sBitsConfig req2)
        throws xBusy, xInvalidClockSource, xConfigError, xUnsupportedOperation,
               xInvalidQuality, xSyncProvBusy, xSyncProvError, xNoSuchEquipment,
               xProvisionError, xNoSuchInterface, xStandbyTccNotReady
    {
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("setBitsConfig", true);
                // Index, eBits selector and struct are written in that order, which the server
                // must read in the same order.
                ostr.write_ulong (req0);
                eBitsHelper.write (ostr, req1);
                sBitsConfigHelper.write (ostr, req2);
                istr = _invoke (ostr);
                return ;
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // Each incoming ID is compared top to bottom; an exception added to the
                    // operation needs both a branch here and a throws entry, otherwise it surfaces
                    // as the RuntimeException.
                    if (id.equals ("IDL:Synchronization/xBusy:1.0"))
                        throw xBusyHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xInvalidClockSource:1.0"))
                        throw xInvalidClockSourceHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xConfigError:1.0"))
                        throw xConfigErrorHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                        throw xUnsupportedOperationHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xInvalidQuality:1.0"))
                        throw xInvalidQualityHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xSyncProvBusy:1.0"))
                        throw xSyncProvBusyHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xSyncProvError:1.0"))
                        throw xSyncProvErrorHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read (ex.getInputStream ());
                    // xStandbyTccNotReady comes from the Node module and is mapped only by the two
                    // BITS setters in this class.
                    if (id.equals ("IDL:Node/xStandbyTccNotReady:1.0"))
                        throw xStandbyTccNotReadyHelper.read (ex.getInputStream ());
                    // Reached only when none of the eleven IDs matched; the inner finally still
                    // closes the exception stream.
                    throw new RuntimeException (
                            "Unexpected exception " + id);
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
            }
            catch (RemarshalException ex)
            {
                // Resend with the same three arguments on the next pass.
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }
        // Colocated path; the servant receives the caller's eBits value and struct objects.
        ServantObject _so = _servant_preinvoke ("setBitsConfig", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            // The servant may throw any of the eleven declared exceptions; postinvoke in the
            // finally runs in every case.
            _localServant.setBitsConfig (req0, req1, req2);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
     * Reads the current quality for an index as a single sInfo struct.
     */
    public sInfo getCurrentQuality (int req0)
        throws xUnsupportedOperation, xNoSuchInterface
    {
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("getCurrentQuality", true);
                ostr.write_ulong (req0);
                istr = _invoke (ostr);
                // sInfoHelper reads one sInfo from the reply; getRefSources returns an array of
                // the same type.
                return sInfoHelper.read (istr);
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // The same two If-module exceptions as getSonetConfig are mapped.
                    if (id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                        throw xUnsupportedOperationHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read (ex.getInputStream ());
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
                // Unmatched IDs end here once the exception stream is closed.
                throw new RuntimeException ("Unexpected exception " + id);
            }
            catch (RemarshalException ex)
            {
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }

        // Colocated fallback; a null ServantObject ends in UNKNOWN.
        ServantObject _so = _servant_preinvoke ("getCurrentQuality", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            return _localServant.getCurrentQuality (req0);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
     * Reads back the sSyncConfig struct type that setConfig writes, keyed by the same unsigned
     * long index.
     */
    public sSyncConfig getConfig (int req0)
        throws xNoSuchEquipment
    {
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("getConfig", true);
                ostr.write_ulong (req0);
                istr = _invoke (ostr);
                // sSyncConfigHelper reads the struct with the same helper setConfig uses to write
                // one.
                return sSyncConfigHelper.read (istr);
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // Only xNoSuchEquipment is declared for this read.
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
                // Any other ID reaches this RuntimeException after the exception stream is closed.
                throw new RuntimeException ("Unexpected exception " + id);
            }
            catch (RemarshalException ex)
            {
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }

        // Local path; the servant's struct is returned without marshalling.
        ServantObject _so = _servant_preinvoke ("getConfig", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            return _localServant.getConfig (req0);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
     * Queries the sources for an index and eRef, returned as an array of sInfo.
     */
    public sInfo[] getRefSources (int req0, eRef req1)
        throws xNoSuchEquipment, xNoSuchInterface
    {
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("getRefSources", true);
                ostr.write_ulong (req0);
                eRefHelper.write (ostr, req1);
                istr = _invoke (ostr);
                // The reply sequence is read through sQualifiedSourceListHelper into the sInfo
                // array that is returned.
                return sQualifiedSourceListHelper.read (istr);
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // Same equipment and interface exceptions as the other eRef queries.
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read (ex.getInputStream ());
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
                // Unmatched IDs end here after the exception stream is closed.
                throw new RuntimeException ("Unexpected exception " + id);
            }
            catch (RemarshalException ex)
            {
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }

        // Colocated path; the servant's array is returned as produced.
        ServantObject _so = _servant_preinvoke ("getRefSources", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            return _localServant.getRefSources (req0, req1);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
     * Returns an unsigned long index for the given index and eRef, with the same argument layout
     * as getActiveRefSource.
     */
    public int getRefIndex (int req0, eRef req1)
        throws xNoSuchEquipment, xNoSuchInterface
    {
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("getRefIndex", true);
                ostr.write_ulong (req0);
                eRefHelper.write (ostr, req1);
                istr = _invoke (ostr);
                // Read as raw 32 bits, so an unsigned result of 2^31 or more shows up as a
                // negative int.
                return istr.read_ulong ();
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read (ex.getInputStream ());
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
                // Unmatched IDs end here once the exception stream is closed.
                throw new RuntimeException ("Unexpected exception " + id);
            }
            catch (RemarshalException ex)
            {
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }

        // Colocated path; the int is returned unchanged.
        ServantObject _so = _servant_preinvoke ("getRefIndex", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            return _localServant.getRefIndex (req0, req1);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
     * Sends the index and eRef selector with no reply body; three exceptions are declared.
     */
    public void releaseRefSource (int req0, eRef req1)
        throws xProvisionError, xNoSwitchCommandActive, xNoSuchEquipment
    {
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("releaseRefSource", true);
                ostr.write_ulong (req0);
                // eRef is written after the index, as in every other operation that takes both.
                eRefHelper.write (ostr, req1);
                istr = _invoke (ostr);
                return ;
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    if (id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read (ex.getInputStream ());
                    // xNoSwitchCommandActive is mapped only by this operation among those in this
                    // class.
                    if (id.equals ("IDL:Synchronization/xNoSwitchCommandActive:1.0"))
                        throw xNoSwitchCommandActiveHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                    // Any other ID is thrown here, inside the try, after the inner finally closes
                    // its stream.
                    throw new RuntimeException (
                            "Unexpected exception " + id);
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
            }
            catch (RemarshalException ex)
            {
                // Resend path with the same two arguments.
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }
        // Colocated path for the release request.
        ServantObject _so =
            _servant_preinvoke ("releaseRefSource", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            _localServant.releaseRefSource (req0, req1);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
   *Sets the default BITS configuration.
   */
    public void setDefaultBitsConfig (eBits req0, sBitsConfig req1)
        throws xBusy, xInvalidClockSource, xConfigError, xUnsupportedOperation,
               xInvalidQuality, xSyncProvError, xNoSuchEquipment,
               xNoSuchInterface, xStandbyTccNotReady
    {
        // Like setBitsConfig without the leading index; its nine declared exceptions leave out
        // xSyncProvBusy and xProvisionError.
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("setDefaultBitsConfig", true);
                // The eBits selector is the first argument here, because no index precedes it.
                eBitsHelper.write (ostr, req0);
                sBitsConfigHelper.write (ostr, req1);
                istr = _invoke (ostr);
                return ;
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // Nine IDs are tested in turn; an unlisted one falls to the RuntimeException
                    // below.
                    if (id.equals ("IDL:Synchronization/xBusy:1.0"))
                        throw xBusyHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xInvalidClockSource:1.0"))
                        throw xInvalidClockSourceHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xConfigError:1.0"))
                        throw xConfigErrorHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                        throw xUnsupportedOperationHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xInvalidQuality:1.0"))
                        throw xInvalidQualityHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xSyncProvError:1.0"))
                        throw xSyncProvErrorHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Node/xStandbyTccNotReady:1.0"))
                        throw xStandbyTccNotReadyHelper.read (ex.getInputStream ());
                    // Unmatched IDs end here, inside the try, so the exception stream is closed
                    // first.
                    throw new RuntimeException (
                            "Unexpected exception " + id);
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
            }
            catch (RemarshalException ex)
            {
                // Resend with the same eBits value and struct on the next pass.
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }
        // Colocated path for the default BITS setter.
        ServantObject _so = _servant_preinvoke ("setDefaultBitsConfig", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            // The servant receives the caller's objects directly; postinvoke runs in the finally
            // whatever the outcome.
            _localServant.setDefaultBitsConfig (req0, req1);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
     * Returns an unsigned long index for the given index and eBits selector; the same layout as
     * getRefIndex with eBits in place of eRef.
     */
    public int getBitsIndex (int req0, eBits req1)
        throws xNoSuchEquipment, xNoSuchInterface
    {
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("getBitsIndex", true);
                ostr.write_ulong (req0);
                eBitsHelper.write (ostr, req1);
                istr = _invoke (ostr);
                // Raw 32-bit read; values of 2^31 and above appear negative in Java.
                return istr.read_ulong ();
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read (ex.getInputStream ());
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
                // Unmatched IDs end here after the exception stream is closed.
                throw new RuntimeException ("Unexpected exception " + id);
            }
            catch (RemarshalException ex)
            {
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }

        // Colocated path; the servant's int is returned as is.
        ServantObject _so = _servant_preinvoke ("getBitsIndex", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            return _localServant.getBitsIndex (req0, req1);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
     * Reads back the timing system value that setTimingSystem writes for an index.
     */
    public eTimingSystem getTimingSystem (int req0)
        throws xNoSuchEquipment
    {
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("getTimingSystem", true);
                ostr.write_ulong (req0);
                istr = _invoke (ostr);
                // eTimingSystemHelper turns the ordinal sent by the server back into an
                // eTimingSystem value.
                return eTimingSystemHelper.read (istr);
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // Only xNoSuchEquipment is declared, whereas the matching setter declares
                    // configuration and provisioning errors.
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
                // Any other ID reaches this RuntimeException after the exception stream is closed.
                throw new RuntimeException ("Unexpected exception " + id);
            }
            catch (RemarshalException ex)
            {
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }

        // Colocated path; the enum value is returned directly.
        ServantObject _so = _servant_preinvoke ("getTimingSystem", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            return _localServant.getTimingSystem (req0);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
   *Gets the BITS configuration for the specified BITS port.
   */
    public sBitsConfig getBitsConfig (int req0, eBits req1)
        throws xProvisionError, xNoSuchEquipment, xNoSuchInterface
    {
        // Remote loop for the BITS read, which takes the same index and eBits arguments as
        // getBitsIndex.
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("getBitsConfig", true);
                ostr.write_ulong (req0);
                eBitsHelper.write (ostr, req1);
                istr = _invoke (ostr);
                // sBitsConfigHelper reads the struct type that setBitsConfig and
                // setDefaultBitsConfig write.
                return sBitsConfigHelper.read (istr);
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // Three declared IDs are tested: provisioning, equipment and interface errors
                    // each keep their typed form.
                    if (id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read (ex.getInputStream ());
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
                // Unmatched IDs end here once the exception stream is closed.
                throw new RuntimeException ("Unexpected exception " + id);
            }
            catch (RemarshalException ex)
            {
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }

        // Colocated path; the servant's struct is returned without marshalling.
        ServantObject _so = _servant_preinvoke ("getBitsConfig", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            return _localServant.getBitsConfig (req0, req1);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }

    /**
     * Counterpart of getSonetConfig, writing the same sLineSyncConfig struct type for the given
     * index.
     */
    public void setSonetConfig (int req0, sLineSyncConfig req1)
        throws xUnsupportedOperation, xSyncProvBusy, xInvalidQuality,
               xProvisionError, xNoSuchInterface
    {
        while (! _is_local ())
        {
            InputStream istr = null;
            OutputStream ostr = null;
            try
            {
                ostr = _request ("setSonetConfig", true);
                ostr.write_ulong (req0);
                // sLineSyncConfigHelper marshals the struct after the index, in parameter order.
                sLineSyncConfigHelper.write (ostr, req1);
                istr = _invoke (ostr);
                return ;
            }
            catch (ApplicationException ex)
            {
                String id = ex.getId ();
                try
                {
                    // Five declared IDs, drawn from the If, Synchronization and OnsError modules.
                    if (id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                        throw xUnsupportedOperationHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xSyncProvBusy:1.0"))
                        throw xSyncProvBusyHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:Synchronization/xInvalidQuality:1.0"))
                        throw xInvalidQualityHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read (ex.getInputStream ());
                    if (id.equals ("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read (ex.getInputStream ());
                    // Any other ID ends here, inside the try, so the inner finally closes the
                    // exception stream before it propagates.
                    throw new RuntimeException (
                            "Unexpected exception " + id);
                }
                finally
                {
                    try
                    {
                        ex.getInputStream ().close ();
                    }
                    catch (java.io.IOException __ioEx)
                    {
                        throw new RuntimeException (
                                "Unexpected exception " + __ioEx.toString ());
                    }
                }
            }
            catch (RemarshalException ex)
            {
                // Resend path; both arguments are marshalled again on the next pass.
                continue;
            }
            finally
            {
                if (ostr != null)
                    try
                {
                    ostr.close ();
                }
                catch (java.io.IOException __ioEx)
                {
                    throw new RuntimeException (
                            "Unexpected exception " + __ioEx.toString ());
                }
                _releaseReply (istr);
            }
        }
        // Colocated path for the line sync setter.
        ServantObject _so = _servant_preinvoke ("setSonetConfig", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN (
                    "local invocations not supported!");
        SyncOperations _localServant =
            (SyncOperations)_so.servant;
        try
        {
            // The servant receives the caller's struct itself; postinvoke in the finally closes
            // the local invocation.
            _localServant.setSonetConfig (req0, req1);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
    }
}
