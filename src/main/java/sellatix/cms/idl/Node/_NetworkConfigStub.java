/*
 * Client-side CORBA proxy for the NetworkConfig interface: each public method either sends a
 * request to a remote object or, when the reference is colocated, calls the servant in the same
 * process. On the remote path a method builds a request named after the IDL operation, writes its
 * arguments through generated helpers, invokes it, and then reads either the result or a declared
 * user exception, matched by repository ID, from the reply. A RemarshalException sends the method
 * back through its loop, which checks locality again, so a retry can end on either path. Attribute
 * reads go out under "_get_" operation names. The only shared state is the repository ID array
 * returned by _ids and the static _opsClass that each local call passes to _servant_preinvoke.
 */
package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sIpAddrHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, so every _request, _invoke, _releaseReply and _servant_* call below goes to
 * the ORB delegate attached to this reference. Instances hold no per-call state; all per-call
 * values are locals inside the methods.
 */
public class _NetworkConfigStub
    extends ObjectImpl
    implements NetworkConfig
{

    /**
     * Reports the repository IDs this proxy claims to support. The method returns the __ids field
     * itself and makes no copy, so a caller that writes into the returned array changes what later
     * calls report.
     */
    public String[] _ids ()
    {
        return __ids;
    }

    /**
     * Sends one sRadiusClient structure and reads nothing back. No user exceptions are declared,
     * so any application exception the server raises reaches the caller as a RuntimeException that
     * carries its repository ID.
     */
    public void setRadiusClientConfig (sRadiusClient config)
    {
        // The loop repeats only when a RemarshalException skips the final return. Each pass calls
        // _is_local again, so a reference that becomes colocated during a retry leaves the loop
        // and is handled by the servant path below.
        while (!_is_local ()) {
            // Both streams start out null on every pass, so the finally block closes and releases
            // only what this attempt created, never a stream left over from an earlier attempt.
            InputStream $in = null;
            OutputStream $out = null;
            try {
                // The operation name must match the IDL operation text exactly, because the server
                // dispatches on that string. The second argument asks for a reply, so _invoke
                // waits for one.
                $out = _request ("setRadiusClientConfig", true);
                // The helper writes the structure's fields in IDL order. The receiving side reads
                // them in the same order, so the helper and the IDL must stay in step.
                sRadiusClientHelper.write ($out, config);
                // _invoke sends the request and returns the reply stream. A user exception arrives
                // as ApplicationException, and a request the ORB wants rebuilt arrives as
                // RemarshalException.
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                // continue still runs the finally block first, so the request stream of the failed
                // attempt is closed and its reply released before the loop checks locality again.
                continue;
            } catch (ApplicationException $ex) {
                // The repository ID is the only information this method takes from the exception,
                // because no user exception type is declared for this operation.
                String _id = $ex.getId ();
                try {
                    // The reply body is never read here, but the stream is closed before throwing
                    // so that the reply does not stay open.
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                // Every application exception ends here. The message holds the repository ID,
                // which is the only way a caller can tell which server-side exception was raised.
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                // $out is still null when _request itself threw, and the check stops close from
                // being called on nothing in that case.
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                // Runs on success, on retry and on every exception path, so the ORB gets the reply
                // back however the attempt ended. $in is still null if _invoke did not return.
                _releaseReply ($in);
            } // end try/catch/finally
            // Reached only after _invoke returned normally. A void operation has no result to
            // read, and this return is what stops the loop from sending the request again.
            return;
        }
        // Colocated path. _opsClass tells the ORB which Java interface the servant must implement,
        // and the operation name is the same one the remote path sends.
        ServantObject so = _servant_preinvoke ("setRadiusClientConfig", _opsClass);
        // A null ServantObject means the ORB did not hand over a servant for a direct call. The
        // method then fails with the CORBA UNKNOWN system exception and does not fall back to the
        // remote path.
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        // The cast relies on the ORB having checked the servant against _opsClass in
        // _servant_preinvoke.
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            // A plain Java call. The argument is passed as the same object reference, with no
            // marshalling, so the servant sees whatever the caller holds.
            servant.setRadiusClientConfig (config);
        } finally {
            // Placed in finally so that every successful _servant_preinvoke is paired with a
            // postinvoke, even when the servant throws.
            _servant_postinvoke (so);
        }
    }

    /**
     * Writes the tid as a CORBA string and then the endpoint union, and reads nothing back on
     * success. A server-side xTidAddressMapProvError is rebuilt from the reply and thrown to the
     * caller as that same checked type.
     */
    public void addTidAddress (String tid, uServiceEndpoint ep)
        throws xTidAddressMapProvError
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("addTidAddress", true);
                // The argument order, tid first and endpoint second, is the order the server reads
                // them in. Swapping these two writes would corrupt the request.
                $out.write_string (tid);
                uServiceEndpointHelper.write ($out, ep);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    // The reply ID is compared with the one declared exception. On a match the
                    // helper decodes the exception body from the reply stream and that object is
                    // thrown; any other ID becomes a RuntimeException.
                    if (_id.equals ("IDL:Node/xTidAddressMapProvError:1.0"))
                        throw xTidAddressMapProvErrorHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    // Runs after the helper has finished reading, so the stream is closed only
                    // once the exception object exists. That order is needed because the helper
                    // reads from the stream that is closed here.
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("addTidAddress", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.addTidAddress (tid, ep);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Reads the addressSummaryTable attribute. The CORBA Java mapping names an attribute read
     * "_get_" plus the attribute name, and the result arrives as a sequence decoded by the list
     * helper.
     */
    public sRipAddressSummary[] addressSummaryTable ()
    {
        // Methods that return a value have no continue in their RemarshalException handler. The
        // empty catch lets control run past the try and back to the loop test, which has the same
        // effect.
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("_get_addressSummaryTable", true);
                $in = _invoke ($out);
                // The result is decoded inside the try. The finally block releases the reply only
                // after decoding, so the stream is never read after it has been released.
                sRipAddressSummary $result[] = sRipAddressSummaryListHelper.read ($in);
                // Returning from inside the try still runs the finally block first, closing the
                // request stream and releasing the reply before the array reaches the caller.
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        // The local path uses the same "_get_" operation name, so the ORB can tell attribute
        // access apart from an operation of the same spelling.
        ServantObject so = _servant_preinvoke ("_get_addressSummaryTable", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            // On the servant side the attribute read is an ordinary no-argument Java method.
            return servant.addressSummaryTable ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Sends the eDccType enum value and reads back an IDL unsigned short.
     */
    public short getDccMetric (eDccType type)
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("getDccMetric", true);
                eDccTypeHelper.write ($out, type);
                $in = _invoke ($out);
                // read_ushort fills a signed Java short, so any value above 32767 shows up
                // negative. For example, 40000 on the wire comes back as -25536 (40000 − 65536).
                // Masking with 0xFFFF recovers the range 0 to 65535.
                short $result = $in.read_ushort ();
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("getDccMetric", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.getDccMetric (type);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Writes one sRipAddressSummary and declares four user exceptions. Each has its own helper,
     * and each repository ID begins with the "IDL:Node/" module prefix.
     */
    public void setRipAddressSummary (sRipAddressSummary sum)
        throws xInvalidRipCost, xMaxRipSummaryAddress, xInvalidMask, 
            xInvalidRipSummaryAddress
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("setRipAddressSummary", true);
                sRipAddressSummaryHelper.write ($out, sum);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    // The IDs are checked in declaration order and the first match is thrown.
                    // Because the four IDs differ, the order does not change which exception a
                    // caller sees. An ID outside the list still gets its reply stream closed in
                    // the finally block before the RuntimeException escapes.
                    if (_id.equals ("IDL:Node/xInvalidRipCost:1.0"))
                        throw xInvalidRipCostHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xMaxRipSummaryAddress:1.0"))
                        throw xMaxRipSummaryAddressHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xInvalidMask:1.0"))
                        throw xInvalidMaskHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xInvalidRipSummaryAddress:1.0"))
                        throw xInvalidRipSummaryAddressHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    // Closes the reply after whichever branch ran, including the case where the
                    // helper read succeeded and its exception is already on the way out.
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("setRipAddressSummary", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.setRipAddressSummary (sum);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Takes no arguments, so the request carries only the operation name. The one declared
     * failure, xEmptyAaaServerList, is also declared by setAaaServerAuthentication and
     * setRadiusServerList.
     */
    public void deleteRadiusServerList ()
        throws xEmptyAaaServerList
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                // With no arguments there is nothing to write between creating the request and
                // invoking it.
                $out = _request ("deleteRadiusServerList", true);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    if (_id.equals ("IDL:Node/xEmptyAaaServerList:1.0"))
                        throw xEmptyAaaServerListHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("deleteRadiusServerList", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.deleteRadiusServerList ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Writes one sOspfVirtualLink. Two of the mapped exceptions come from the Node module and one,
     * xProvisionError, from the separately imported OnsError module, so its repository ID has the
     * "IDL:OnsError/" prefix.
     */
    public void setOspfVLink (sOspfVirtualLink link)
        throws xLanOspfNotConfigured, xInvalidVlinkNeighborAddress, 
            xProvisionError
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("setOspfVLink", true);
                sOspfVirtualLinkHelper.write ($out, link);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    // String.equals compares the full repository ID, module prefix and version
                    // suffix included, so an exception from another module or with a different
                    // version falls through to the RuntimeException branch.
                    if (_id.equals ("IDL:Node/xLanOspfNotConfigured:1.0"))
                        throw xLanOspfNotConfiguredHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xInvalidVlinkNeighborAddress:1.0"))
                        throw xInvalidVlinkNeighborAddressHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("setOspfVLink", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.setOspfVLink (link);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Sends a tid string and reads back an sTidAddress sequence through the same list helper that
     * getAllTidAddress uses. Only xTidAddressMapProvError is mapped.
     */
    public sTidAddress[] getTidAddressesByTid (String tid)
        throws xTidAddressMapProvError
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("getTidAddressesByTid", true);
                $out.write_string (tid);
                $in = _invoke ($out);
                // The array is decoded before the outer finally releases the reply. If the server
                // raised the declared exception instead, control jumps to the ApplicationException
                // handler and this line is never reached.
                sTidAddress $result[] = sTidAddressListHelper.read ($in);
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    if (_id.equals ("IDL:Node/xTidAddressMapProvError:1.0"))
                        throw xTidAddressMapProvErrorHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("getTidAddressesByTid", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.getTidAddressesByTid (tid);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Writes one sRadiusServer and declares three exceptions. The same three also appear, after
     * xEmptyAaaServerList, in setRadiusServerList.
     */
    public void appendToRadiusServerList (sRadiusServer server)
        throws xMaxRadiusServers, xDupRadiusServer, xConfigError
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("appendToRadiusServerList", true);
                sRadiusServerHelper.write ($out, server);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    // Checks the three declared IDs in turn. Decoding happens through each
                    // exception's own helper, so a new exception type added to the operation needs
                    // its own branch here as well as in the throws clause.
                    if (_id.equals ("IDL:Node/xMaxRadiusServers:1.0"))
                        throw xMaxRadiusServersHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xDupRadiusServer:1.0"))
                        throw xDupRadiusServerHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xConfigError:1.0"))
                        throw xConfigErrorHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("appendToRadiusServerList", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.appendToRadiusServerList (server);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Sends one flag and expects no result, and no user exceptions are declared. The value can be
     * read back with getUseDbIfNoRemoteServer.
     */
    public void setUseDbIfNoRemoteServer (boolean enable)
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("setUseDbIfNoRemoteServer", true);
                // Written as a CORBA boolean. The reply carries no data, so success is signalled
                // only by _invoke returning normally.
                $out.write_boolean (enable);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("setUseDbIfNoRemoteServer", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.setUseDbIfNoRemoteServer (enable);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Writes one sOspfLanConfig and has the longest exception chain in the class, seven types.
     * Several are shared with other methods: xStandbyTccNotReady with setDccOspfAreaId,
     * xOspfMetricZero with setDccMetric, and xLanDifferent with setDhcpServerAddr.
     */
    public void setLanOspfConfig (sOspfLanConfig config)
        throws xDuplicateOspfId, xInvalidOspfTransitDelay, xStandbyTccNotReady, 
            xOspfMetricZero, xProvisionError, xLanRipAlreadyRun, xLanDifferent
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("setLanOspfConfig", true);
                sOspfLanConfigHelper.write ($out, config);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    // Six IDs carry the Node prefix and one, xProvisionError, the OnsError prefix.
                    // The branch order follows the throws clause and, because the IDs are
                    // distinct, has no effect on the outcome.
                    if (_id.equals ("IDL:Node/xDuplicateOspfId:1.0"))
                        throw xDuplicateOspfIdHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xInvalidOspfTransitDelay:1.0"))
                        throw xInvalidOspfTransitDelayHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xStandbyTccNotReady:1.0"))
                        throw xStandbyTccNotReadyHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xOspfMetricZero:1.0"))
                        throw xOspfMetricZeroHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xLanRipAlreadyRun:1.0"))
                        throw xLanRipAlreadyRunHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xLanDifferent:1.0"))
                        throw xLanDifferentHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    // Closes the reply stream once for whichever of the seven branches, or the
                    // fallback, ran.
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("setLanOspfConfig", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.setLanOspfConfig (config);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Reads the areaRangeTable attribute as a sequence of sOspfAreaRange, the same element type
     * that setOspfAreaRange writes one at a time.
     */
    public sOspfAreaRange[] areaRangeTable ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("_get_areaRangeTable", true);
                $in = _invoke ($out);
                // The table helper reads the sequence length and then that many elements. A
                // sequence of length zero decodes to an empty array, not null.
                sOspfAreaRange $result[] = sOspfAreaRangeTableHelper.read ($in);
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("_get_areaRangeTable", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.areaRangeTable ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Writes one sLanRipConfig, the same structure type returned by the lanRipConfig attribute,
     * and declares four exceptions from two modules.
     */
    public void setLanRipConfig (sLanRipConfig config)
        throws xLanOspfAlreadyRun, xInvalidRipCost, xProvisionError, 
            xNotSupportedInSecureMode
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("setLanRipConfig", true);
                sLanRipConfigHelper.write ($out, config);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    // xInvalidRipCost is also declared by setRipAddressSummary and uses the same
                    // helper here. xProvisionError again uses the "IDL:OnsError/" prefix.
                    if (_id.equals ("IDL:Node/xLanOspfAlreadyRun:1.0"))
                        throw xLanOspfAlreadyRunHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xInvalidRipCost:1.0"))
                        throw xInvalidRipCostHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xNotSupportedInSecureMode:1.0"))
                        throw xNotSupportedInSecureModeHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("setLanRipConfig", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.setLanRipConfig (config);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Sends one flag. Unlike setUseDbIfNoRemoteServer, this operation declares
     * xEmptyAaaServerList, so the server can refuse the change.
     */
    public void setAaaServerAuthentication (boolean enabled)
        throws xEmptyAaaServerList
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("setAaaServerAuthentication", true);
                // The flag is the only argument. Any rejection comes back as an application
                // exception rather than as a return value.
                $out.write_boolean (enabled);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    if (_id.equals ("IDL:Node/xEmptyAaaServerList:1.0"))
                        throw xEmptyAaaServerListHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("setAaaServerAuthentication", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.setAaaServerAuthentication (enabled);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * No arguments, no result and no declared user exceptions. Every path except the successful
     * invoke and the retry therefore ends in a RuntimeException or a CORBA system exception.
     */
    public void deleteOspfVLink ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("deleteOspfVLink", true);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("deleteOspfVLink", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.deleteOspfVLink ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Reads the lanRipConfig attribute with the "_get_" naming convention and decodes one
     * sLanRipConfig structure.
     */
    public sLanRipConfig lanRipConfig ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("_get_lanRipConfig", true);
                $in = _invoke ($out);
                // The structure helper reads the fields in IDL order from the reply, so its output
                // matches what setLanRipConfig sends only if both helpers come from the same IDL.
                sLanRipConfig $result = sLanRipConfigHelper.read ($in);
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("_get_lanRipConfig", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.lanRipConfig ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Reads the lanOspfConfig attribute. It is the read side of setLanOspfConfig and is decoded
     * through the same sOspfLanConfigHelper.
     */
    public sOspfLanConfig lanOspfConfig ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("_get_lanOspfConfig", true);
                $in = _invoke ($out);
                // Decoding happens before the reply is released in the finally block, which is why
                // the value is assigned to a local and returned from inside the try.
                sOspfLanConfig $result = sOspfLanConfigHelper.read ($in);
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("_get_lanOspfConfig", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.lanOspfConfig ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Sends the whole server array as one IDL sequence, the same wire type that
     * getRadiusServerList decodes. It declares four exceptions, the three of
     * appendToRadiusServerList plus xEmptyAaaServerList.
     */
    public void setRadiusServerList (sRadiusServer[] list)
        throws xEmptyAaaServerList, xMaxRadiusServers, xDupRadiusServer, 
            xConfigError
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("setRadiusServerList", true);
                // The list helper writes the array length and then each sRadiusServer in index
                // order, so the server receives the entries in the caller's order.
                sRadiusServerListHelper.write ($out, list);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    // xEmptyAaaServerList is checked first. As with every chain here, the distinct
                    // IDs mean only one branch can match.
                    if (_id.equals ("IDL:Node/xEmptyAaaServerList:1.0"))
                        throw xEmptyAaaServerListHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xMaxRadiusServers:1.0"))
                        throw xMaxRadiusServersHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xDupRadiusServer:1.0"))
                        throw xDupRadiusServerHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xConfigError:1.0"))
                        throw xConfigErrorHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("setRadiusServerList", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.setRadiusServerList (list);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Sent as an ordinary operation, "getAaaServerAuthentication", not as a "_get_" attribute
     * read, so on the server it is dispatched as an operation.
     */
    public boolean getAaaServerAuthentication ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("getAaaServerAuthentication", true);
                $in = _invoke ($out);
                // A CORBA boolean read from the reply is the whole result, and no user exceptions
                // are declared.
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("getAaaServerAuthentication", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.getAaaServerAuthentication ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Reads the ospfVlink attribute. The name on the wire is spelled "_get_ospfVlink", while the
     * setter sends "setOspfVLink". Each string has to match its own IDL entry exactly, because
     * operation names are compared case-sensitively.
     */
    public sOspfVirtualLink ospfVlink ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("_get_ospfVlink", true);
                $in = _invoke ($out);
                // Decodes one sOspfVirtualLink structure, the same type that setOspfVLink writes.
                sOspfVirtualLink $result = sOspfVirtualLinkHelper.read ($in);
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("_get_ospfVlink", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.ospfVlink ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * The read side of setUseDbIfNoRemoteServer, sent as a plain operation with no arguments and
     * no declared user exceptions.
     */
    public boolean getUseDbIfNoRemoteServer ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("getUseDbIfNoRemoteServer", true);
                $in = _invoke ($out);
                // The flag is read before the finally block releases the reply.
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("getUseDbIfNoRemoteServer", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.getUseDbIfNoRemoteServer ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Writes one sOspfAreaRange and declares four exceptions. xInvalidMask shares its ID and
     * helper with setRipAddressSummary.
     */
    public void setOspfAreaRange (sOspfAreaRange range)
        throws xUnknownAreaId, xInvalidMask, xMaxOspfAreaRanges, 
            xInvalidOspfRangeAddress
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("setOspfAreaRange", true);
                sOspfAreaRangeHelper.write ($out, range);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    // Each matched ID is decoded by its own helper from the reply stream, and that
                    // exception is thrown before the inner finally closes the stream.
                    if (_id.equals ("IDL:Node/xUnknownAreaId:1.0"))
                        throw xUnknownAreaIdHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xInvalidMask:1.0"))
                        throw xInvalidMaskHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xMaxOspfAreaRanges:1.0"))
                        throw xMaxOspfAreaRangesHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xInvalidOspfRangeAddress:1.0"))
                        throw xInvalidOspfRangeAddressHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("setOspfAreaRange", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.setOspfAreaRange (range);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Sends one flag and declares only xInvalidOperation. It is the write side of
     * getAaaServerAccounting.
     */
    public void setAaaServerAccounting (boolean enabled)
        throws xInvalidOperation
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("setAaaServerAccounting", true);
                $out.write_boolean (enabled);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    // A single-entry check: only that repository ID becomes a typed exception, and
                    // anything else becomes a RuntimeException carrying the ID.
                    if (_id.equals ("IDL:Node/xInvalidOperation:1.0"))
                        throw xInvalidOperationHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("setAaaServerAccounting", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.setAaaServerAccounting (enabled);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Sends the whole sDccOspfArea array as one sequence through sDccOspfAreaIdTableHelper, the
     * same helper that dccOspfAreaIdTable uses to read the table back. Six exceptions are mapped.
     */
    public void setDccOspfAreaId (sDccOspfArea[] area)
        throws xdccHasBlsr, xDuplicateOspfAreaId, xStandbyTccNotReady, 
            xDuplicateDcc, xDccBackBoneArea, xDccNumOutOfRange
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("setDccOspfAreaId", true);
                // The helper writes the array length followed by each element, so the table is
                // sent as one unit within a single request.
                sDccOspfAreaIdTableHelper.write ($out, area);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    // The ID text "IDL:Node/xdccHasBlsr:1.0" is compared with String.equals, which
                    // is case-sensitive, so it must keep the exact lowercase spelling the server
                    // sends.
                    if (_id.equals ("IDL:Node/xdccHasBlsr:1.0"))
                        throw xdccHasBlsrHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xDuplicateOspfAreaId:1.0"))
                        throw xDuplicateOspfAreaIdHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xStandbyTccNotReady:1.0"))
                        throw xStandbyTccNotReadyHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xDuplicateDcc:1.0"))
                        throw xDuplicateDccHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xDccBackBoneArea:1.0"))
                        throw xDccBackBoneAreaHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xDccNumOutOfRange:1.0"))
                        throw xDccNumOutOfRangeHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("setDccOspfAreaId", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.setDccOspfAreaId (area);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Looks up one sTidAddress by tid and eAddressType. The same pair of arguments, in the same
     * order, is what deleteTidAddress sends.
     */
    public sTidAddress getTidAddressByTid (String tid, eAddressType type)
        throws xTidAddressMapProvError
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("getTidAddressByTid", true);
                $out.write_string (tid);
                // The enum is written after the string. The server reads the arguments in IDL
                // parameter order, so the two writes must stay in this order.
                eAddressTypeHelper.write ($out, type);
                $in = _invoke ($out);
                // Decodes a single structure, unlike getTidAddressesByTid, which returns every
                // address recorded for the tid as a sequence.
                sTidAddress $result = sTidAddressHelper.read ($in);
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    if (_id.equals ("IDL:Node/xTidAddressMapProvError:1.0"))
                        throw xTidAddressMapProvErrorHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("getTidAddressByTid", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.getTidAddressByTid (tid, type);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Takes no arguments and returns every sTidAddress through the same list helper as
     * getTidAddressesByTid. No user exceptions are declared, so any server-side failure surfaces
     * as a RuntimeException.
     */
    public sTidAddress[] getAllTidAddress ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("getAllTidAddress", true);
                $in = _invoke ($out);
                // A reply with a zero-length sequence decodes to an empty array.
                sTidAddress $result[] = sTidAddressListHelper.read ($in);
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("getAllTidAddress", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.getAllTidAddress ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Sends one sIpAddr through the helper from the Common module and declares no user exceptions.
     */
    public void deleteRipAddressSummary (sIpAddr address)
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("deleteRipAddressSummary", true);
                // The address type and its helper are imported from the Common package, so this
                // request's layout follows that module's definition of sIpAddr.
                sIpAddrHelper.write ($out, address);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("deleteRipAddressSummary", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.deleteRipAddressSummary (address);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * The read side of setRadiusServerList, sent as a plain operation and decoded with the same
     * sRadiusServerListHelper.
     */
    public sRadiusServer[] getRadiusServerList ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("getRadiusServerList", true);
                $in = _invoke ($out);
                // The order of the decoded array is the order of the elements in the reply.
                sRadiusServer $result[] = sRadiusServerListHelper.read ($in);
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("getRadiusServerList", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.getRadiusServerList ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * The read side of setAaaServerAccounting. It is sent as an operation with no arguments and
     * returns one boolean.
     */
    public boolean getAaaServerAccounting ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("getAaaServerAccounting", true);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("getAaaServerAccounting", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.getAaaServerAccounting ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Reads the dccOspfAreaIdTable attribute, sending the "_get_" name and decoding with the table
     * helper that setDccOspfAreaId writes with.
     */
    public sDccOspfArea[] dccOspfAreaIdTable ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("_get_dccOspfAreaIdTable", true);
                $in = _invoke ($out);
                // The decoded array has the length carried on the wire, which can be zero.
                sDccOspfArea $result[] = sDccOspfAreaIdTableHelper.read ($in);
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("_get_dccOspfAreaIdTable", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.dccOspfAreaIdTable ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Writes the eDccType and then the metric as an IDL unsigned short, and maps only
     * xOspfMetricZero, which setLanOspfConfig also declares.
     */
    public void setDccMetric (eDccType type, short metric)
        throws xOspfMetricZero
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("setDccMetric", true);
                eDccTypeHelper.write ($out, type);
                // write_ushort sends the short's 16 bits unchanged, so a Java value of -1 goes out
                // as 65535. A metric above 32767 has to be passed as its negative Java short, for
                // example 40000 as -25536.
                $out.write_ushort (metric);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    if (_id.equals ("IDL:Node/xOspfMetricZero:1.0"))
                        throw xOspfMetricZeroHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("setDccMetric", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.setDccMetric (type, metric);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * The reverse of getTidAddressByTid: sends a uServiceEndpoint, the type addTidAddress also
     * writes, and decodes a single sTidAddress.
     */
    public sTidAddress getTidAddressByAddress (uServiceEndpoint ep)
        throws xTidAddressMapProvError
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("getTidAddressByAddress", true);
                // The union helper writes the discriminator and then the active branch, so the
                // server reads the endpoint in exactly that form.
                uServiceEndpointHelper.write ($out, ep);
                $in = _invoke ($out);
                sTidAddress $result = sTidAddressHelper.read ($in);
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    if (_id.equals ("IDL:Node/xTidAddressMapProvError:1.0"))
                        throw xTidAddressMapProvErrorHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("getTidAddressByAddress", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.getTidAddressByAddress (ep);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Sends two sIpAddr values, area first and then address, and reads nothing back. No user
     * exceptions are declared.
     */
    public void deleteOspfAreaRange (sIpAddr area, sIpAddr address)
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("deleteOspfAreaRange", true);
                sIpAddrHelper.write ($out, area);
                // Both arguments use the same helper, so only the order of the two calls tells the
                // server which value is the area. Swapping the writes would swap their meaning
                // without any error on the client.
                sIpAddrHelper.write ($out, address);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("deleteOspfAreaRange", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.deleteOspfAreaRange (area, address);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Reads the ripRoutingTable attribute as a sequence of sRouteEntry, decoded with the same
     * sRoutingTableHelper that routingTable uses.
     */
    public sRouteEntry[] ripRoutingTable ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("_get_ripRoutingTable", true);
                $in = _invoke ($out);
                // Both routing-table reads share this helper. A change to the sRouteEntry layout
                // therefore affects both of them.
                sRouteEntry $result[] = sRoutingTableHelper.read ($in);
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("_get_ripRoutingTable", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.ripRoutingTable ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Writes one sIpAddr and maps two exceptions, xProvisionError from OnsError and xLanDifferent
     * from Node. The value can be read back through the dhcpServerAddr attribute.
     */
    public void setDhcpServerAddr (sIpAddr address)
        throws xProvisionError, xLanDifferent
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("setDhcpServerAddr", true);
                sIpAddrHelper.write ($out, address);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    // The OnsError ID is checked first. Because the two IDs differ in module
                    // prefix, they can never both match.
                    if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read ($ex.getInputStream ());
                    else if (_id.equals ("IDL:Node/xLanDifferent:1.0"))
                        throw xLanDifferentHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("setDhcpServerAddr", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.setDhcpServerAddr (address);
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Reads the dhcpServerAddr attribute under its "_get_" name and decodes one sIpAddr with the
     * Common module helper.
     */
    public sIpAddr dhcpServerAddr ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("_get_dhcpServerAddr", true);
                $in = _invoke ($out);
                // The address is decoded before the finally block releases the reply.
                sIpAddr $result = sIpAddrHelper.read ($in);
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("_get_dhcpServerAddr", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.dhcpServerAddr ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * The read side of setRadiusClientConfig, sent as a plain operation and decoded with the same
     * sRadiusClientHelper.
     */
    public sRadiusClient getRadiusClientConfig ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("getRadiusClientConfig", true);
                $in = _invoke ($out);
                // One structure makes up the whole reply body, and no user exceptions are
                // declared.
                sRadiusClient $result = sRadiusClientHelper.read ($in);
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("getRadiusClientConfig", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.getRadiusClientConfig ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Reads the routingTable attribute. It shares its wire type and helper with ripRoutingTable
     * but is sent under a different "_get_" name, so the server answers each name separately.
     */
    public sRouteEntry[] routingTable ()
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("_get_routingTable", true);
                $in = _invoke ($out);
                // Decoding happens inside the try, so the reply is still open while the helper
                // reads it.
                sRouteEntry $result[] = sRoutingTableHelper.read ($in);
                return $result;
            } catch (RemarshalException $rm) {
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    $ex.getInputStream ().close ();
                } catch (IOException $io) {
                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                }
                throw new RuntimeException ("Unexpected exception " + _id);
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
        }
        ServantObject so = _servant_preinvoke ("_get_routingTable", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            return servant.routingTable ();
        } finally {
            _servant_postinvoke (so);
        }
    }

    /**
     * Removes an entry keyed by tid and eAddressType, the same key that getTidAddressByTid takes,
     * and maps xTidAddressMapProvError.
     */
    public void deleteTidAddress (String tid, eAddressType type)
        throws xTidAddressMapProvError
    {
        while (!_is_local ()) {
            InputStream $in = null;
            OutputStream $out = null;
            try {
                $out = _request ("deleteTidAddress", true);
                $out.write_string (tid);
                // The enum follows the string, matching the parameter order of the operation.
                eAddressTypeHelper.write ($out, type);
                $in = _invoke ($out);
            } catch (RemarshalException $rm) {
                continue;
            } catch (ApplicationException $ex) {
                String _id = $ex.getId ();
                try {
                    // The same single-ID check used by every other tid method, so all of them
                    // report xTidAddressMapProvError as the same checked type.
                    if (_id.equals ("IDL:Node/xTidAddressMapProvError:1.0"))
                        throw xTidAddressMapProvErrorHelper.read ($ex.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _id);
                } finally {
                    try {
                        $ex.getInputStream ().close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
            } finally {
                if ($out != null) {
                    try {
                        $out.close ();
                    } catch (IOException $io) {
                        throw new RuntimeException ("Unexpected exception " + $io.toString ());
                    }
                }
                _releaseReply ($in);
            } // end try/catch/finally
            return;
        }
        ServantObject so = _servant_preinvoke ("deleteTidAddress", _opsClass);
        if (so == null) {
            throw new UNKNOWN ("local invocations not supported!");
        }
        NetworkConfigOperations servant = (NetworkConfigOperations) so.servant;
        try {
            servant.deleteTidAddress (tid, type);
        } finally {
            _servant_postinvoke (so);
        }
    }

    // Type-specific CORBA::Object operations
    private String[] __ids = { 
        "IDL:Node/NetworkConfig:1.0"};

    /**
     * Static, so every instance shares it. Each local call passes it to _servant_preinvoke, and
     * the cast to NetworkConfigOperations in every method depends on the servant implementing this
     * interface.
     */
    public static final Class _opsClass = sellatix.cms.idl.Node.NetworkConfigOperations.class;
}
