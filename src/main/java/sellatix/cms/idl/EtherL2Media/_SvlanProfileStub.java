/*
 * Client-side proxy for a remote SVLAN profile service. Each public method either packs its
 * arguments into a CORBA request and decodes the reply, or hands the call straight to a servant in
 * the same ORB when the target object is local. Every operation has the same shape. First comes a
 * loop that resends while the object is remote and the ORB asks for a remarshal, turning a
 * server-side provisioning error back into its typed exception. Then comes a local path bracketed
 * by preinvoke and postinvoke. The only shared state is the static repository ID array and the
 * operations class used to type-check the local servant. The order in which each request writes
 * its arguments must match the order the server reads them.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The class keeps no per-call fields, and both of its fields are static and final. Concurrent
 * calls share only what ObjectImpl holds, and each call builds and releases its own request and
 * reply streams.
 */
public class _SvlanProfileStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.EtherL2Media.SvlanProfile
{

  /**
   * Returns the shared static array itself, not a copy, so a caller that writes into it changes
   * the type IDs seen by every instance of this proxy.
   */
  public String[] _ids ()
  {
    return __ids;
  }

  /**
   * Holds one repository ID, naming the interface this proxy stands for. The same ID format is
   * used in each method to recognise the provisioning exception that comes back from the server.
   */
  private final static String[] __ids = {
    "IDL:EtherL2Media/SvlanProfile:1.0"};

  /**
   * Sends a profile and a force flag, then returns the 16-bit value the server replies with. As in
   * every other method here except detachProfile, a server-side provisioning failure surfaces as
   * xProvisionError and any other user exception as a RuntimeException naming its ID. ORB system
   * exceptions are not caught and pass through unchanged.
   */
  public short addProfile (sellatix.cms.idl.EtherL2Media.sSvlanProfile profile, boolean forceAdd) throws sellatix.cms.idl.OnsError.xProvisionError
  {
            // Locality is checked again on every pass. If a RemarshalException is caught and the
            // object has since become local, the loop ends and the call falls through to the local
            // servant path below instead of resending.
            while (!this._is_local())
            {
                // Both streams are reset to null on each pass so the finally block can tell how
                // far this attempt got.
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    // Opens a fresh request stream for this operation name, and the true flag asks
                    // for a reply, which the short result needs. A retry builds a new stream
                    // because the finally block has already closed the previous one.
                    _out = this._request ("addProfile", true);
                    // The profile structure goes on the wire first and forceAdd after it. The
                    // server reads parameters in declared order, so swapping these two writes
                    // would make it decode the wrong bytes.
                    sellatix.cms.idl.EtherL2Media.sSvlanProfileHelper.write (_out, profile);
                    _out.write_boolean (forceAdd);
                    // Sends the request and blocks for the reply. A user exception from the server
                    // arrives as ApplicationException, and a request that must be sent again, for
                    // example after a location forward, arrives as RemarshalException.
                    _in = this._invoke (_out);
                    // The reply holds an IDL unsigned short mapped to a signed Java short with the
                    // same bits. A server value of 40000 therefore comes back as 40000 - 65536 =
                    // -25536, and callers wanting the unsigned value must mask it with 0xFFFF.
                    return _in.read_ushort ();
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    // The repository ID of the exception the server raised, which decides how the
                    // rest of the exception stream is read.
                    String _id = _ex.getId ();
                    try
                    {
                        // Only this one exception ID is recognised, and its body is still unread
                        // in the exception's input stream at this point.
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            // Decodes the exception's fields from the stream and throws the typed
                            // exception, which matches this method's throws clause.
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            // Any other user exception is unexpected for this operation. It is
                            // reported unchecked with its ID in the message, and its body is never
                            // read.
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            // Runs whether or not the ID matched, so the exception stream is
                            // closed before the exception leaves the method. If closing throws,
                            // Java lets the RuntimeException below take the place of the one
                            // already in flight.
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            // An IOException on close is wrapped unchecked so the throws clause
                            // stays limited to the provisioning error.
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        // _out is still null when _request itself threw, and this check keeps a
                        // NullPointerException from hiding that original failure.
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        // A close failure becomes unchecked. Because it is thrown inside this
                        // finally block, it replaces any return value or exception from the try
                        // and skips the reply release below.
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    // Gives the reply stream back to the ORB after every attempt, including the
                    // successful one whose value has already been read. _in is still null when no
                    // reply arrived.
                    this._releaseReply (_in);
                }
            }
            // Local path: asks the ORB for the servant behind this operation, passing the
            // operations interface so the ORB can check the servant's type.
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("addProfile", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            // A null result means no local servant could be obtained, and since this proxy has no
            // fallback the call fails with CORBA UNKNOWN.
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            // The cast relies on the ORB having returned a servant of the operations class
            // requested above.
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // The servant receives the caller's own Java objects with no packing step, and any
                // exception it throws, checked or not, reaches the caller directly.
                return _localServant.addProfile (profile, forceAdd);
            }
            finally
            {
                // Runs even when the servant throws, so each preinvoke is paired with exactly one
                // postinvoke on the same ServantObject.
                this._servant_postinvoke (_so);
            }
  } // addProfile

  /**
   * Sends a whole profile for an update that returns nothing. The request is built exactly like
   * modifyProfileByID's, and the two differ only in the operation name the server dispatches on.
   */
  public void modifyProfileByName (sellatix.cms.idl.EtherL2Media.sSvlanProfile profile) throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    // The true flag asks for a reply even though the result is void, so the call
                    // waits for the server and can still receive the provisioning exception.
                    _out = this._request ("modifyProfileByName", true);
                    // The profile is the only argument, so its helper writes the entire request
                    // body.
                    sellatix.cms.idl.EtherL2Media.sSvlanProfileHelper.write (_out, profile);
                    _in = this._invoke (_out);
                    // The reply has no body to decode. Returning from inside the try still runs
                    // the finally block, which closes the request and releases this empty reply.
                    return;
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            // Same decode-and-throw rule as in addProfile: the typed exception is
                            // read from the stream the server filled.
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            // Closed in a finally so the exception stream is released on both the
                            // matched and the unmatched branch.
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    // Released on every pass, including one that ended in a RemarshalException,
                    // before the loop checks locality again.
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("modifyProfileByName", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                // Reached only when the object is local but no servant of the expected type was
                // supplied.
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // The profile structure is handed over as is, so the servant works on the caller's
                // instance rather than a decoded copy built from the wire.
                _localServant.modifyProfileByName (profile);
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // modifyProfileByName

  /**
   * Requests the list of profile IDs. The request carries no arguments, only the operation name,
   * so the body is empty apart from the header _request sets up.
   */
  public short[] getAllProfilesUID () throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    // With nothing to write, the stream is sent as soon as it is opened.
                    _out = this._request ("getAllProfilesUID", true);
                    _in = this._invoke (_out);
                    // The list helper reads the whole sequence from the reply in one call, and the
                    // array it returns is handed to the caller as is.
                    return sellatix.cms.idl.EtherL2Media.sProfileIndexListHelper.read (_in);
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            // A provisioning failure on a read-only query is still reported
                            // through the same typed exception as the modifying operations.
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    // After a successful return the reply has been fully read by the helper before
                    // it is released here.
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("getAllProfilesUID", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // The local servant's array is returned directly, with no decode step.
                return _localServant.getAllProfilesUID ();
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // getAllProfilesUID

  /**
   * Fetches a profile structure from the server with no input. It is decoded by the same helper
   * that writes profiles in addProfile and the modify calls, so both sides must agree on the
   * structure's layout.
   */
  public sellatix.cms.idl.EtherL2Media.sSvlanProfile getProfileDefaults () throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    _out = this._request ("getProfileDefaults", true);
                    _in = this._invoke (_out);
                    // The helper reads the structure field by field in the order it was written by
                    // the server.
                    return sellatix.cms.idl.EtherL2Media.sSvlanProfileHelper.read (_in);
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    // Releases the reply whether the structure decoded or an exception was raised
                    // while reading it.
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("getProfileDefaults", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // Locally, the servant's own profile object is returned, not one rebuilt from the
                // wire.
                return _localServant.getProfileDefaults ();
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // getProfileDefaults

  /**
   * Returns every profile as one array decoded by the list helper, all in a single round trip.
   */
  public sellatix.cms.idl.EtherL2Media.sSvlanProfile[] getAllProfiles () throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    _out = this._request ("getAllProfiles", true);
                    _in = this._invoke (_out);
                    // One helper call reads the whole sequence, so if decoding fails partway no
                    // partial list reaches the caller.
                    return sellatix.cms.idl.EtherL2Media.sSvlanProfileListHelper.read (_in);
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("getAllProfiles", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // The local servant's array reaches the caller unchanged.
                return _localServant.getAllProfiles ();
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // getAllProfiles

  /**
   * Attaches a named profile to a port in the given mode. The three arguments are written name,
   * port, mode, the same order as the parameter list and the order the server reads them.
   */
  public void attachProfileByName (String profileName, int portID, short profileMode) throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    _out = this._request ("attachProfileByName", true);
                    // The name goes first as a length-prefixed CDR string, ahead of the two
                    // fixed-size numbers.
                    _out.write_string (profileName);
                    // portID travels as an IDL unsigned long, a Java int with the same bits. A
                    // port value above 2147483647 must be passed in its negative two's-complement
                    // form, so 3000000000 becomes 3000000000 - 4294967296 = -1294967296.
                    _out.write_ulong (portID);
                    // profileMode is an unsigned short on the wire, so mode values above 32767 are
                    // passed as negative Java shorts.
                    _out.write_ushort (profileMode);
                    _in = this._invoke (_out);
                    // Success is signalled only by a reply without an exception, since the
                    // operation returns nothing.
                    return;
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("attachProfileByName", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // All three arguments reach the local servant exactly as the caller passed them.
                _localServant.attachProfileByName (profileName, portID, profileMode);
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // attachProfileByName

  /**
   * Packs the profile exactly as modifyProfileByName does. Only the operation name string below
   * tells the server which update to apply.
   */
  public void modifyProfileByID (sellatix.cms.idl.EtherL2Media.sSvlanProfile profile) throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    // The operation name here is the only difference on the wire from
                    // modifyProfileByName's request.
                    _out = this._request ("modifyProfileByID", true);
                    sellatix.cms.idl.EtherL2Media.sSvlanProfileHelper.write (_out, profile);
                    _in = this._invoke (_out);
                    // The void reply is released by the finally block after this return.
                    return;
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("modifyProfileByID", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // The local servant is called with the same profile reference the caller passed.
                _localServant.modifyProfileByID (profile);
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // modifyProfileByID

  /**
   * Looks up one profile by name. The name is the only argument, and the reply is decoded into a
   * single profile structure.
   */
  public sellatix.cms.idl.EtherL2Media.sSvlanProfile getProfileByName (String profileName) throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    _out = this._request ("getProfileByName", true);
                    // Written as a CDR string, the same encoding attachProfileByName and
                    // removeProfileByName use for the name.
                    _out.write_string (profileName);
                    _in = this._invoke (_out);
                    // Decodes the single profile structure with the same helper used for
                    // getProfileDefaults.
                    return sellatix.cms.idl.EtherL2Media.sSvlanProfileHelper.read (_in);
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                        }
                        catch (final java.io.IOException _ex)
                        {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    // The reply is released after decoding or after an exception has been mapped.
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("getProfileByName", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // The servant's result is returned without going through the profile helper.
                return _localServant.getProfileByName (profileName);
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // getProfileByName

  /**
   * Looks up one profile by numeric ID. profileID goes out as an unsigned short, so IDs above
   * 32767 are passed as negative Java shorts: 50000 is sent as 50000 - 65536 = -15536.
   */
  public sellatix.cms.idl.EtherL2Media.sSvlanProfile getProfileByID (short profileID) throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    _out = this._request ("getProfileByID", true);
                    // The ID is the whole request body, one 16-bit field.
                    _out.write_ushort (profileID);
                    _in = this._invoke (_out);
                    // The reply layout is the same as getProfileByName's, so both lookups share
                    // one decoder.
                    return sellatix.cms.idl.EtherL2Media.sSvlanProfileHelper.read (_in);
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("getProfileByID", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // The short is passed unchanged, so a local servant sees the same signed value the
                // remote server would see reinterpreted as unsigned.
                return _localServant.getProfileByID (profileID);
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // getProfileByID

  /**
   * Removes a profile by name. Nothing is returned, and a refusal comes back only as
   * xProvisionError.
   */
  public void removeProfileByName (String profileName) throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    _out = this._request ("removeProfileByName", true);
                    // The name string is the entire request body.
                    _out.write_string (profileName);
                    _in = this._invoke (_out);
                    // Reaching this return means the server reported no exception for the removal.
                    return;
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("removeProfileByName", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // The local servant receives the caller's string directly.
                _localServant.removeProfileByName (profileName);
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // removeProfileByName

  /**
   * Queries the profiles on one port whose IDs fall in a range. Both ends are unsigned shorts on
   * the wire, so a range from 1 to 60000 is sent as startUID 1 and endUID 60000 - 65536 = -5536.
   * Whether the ends are inclusive is up to the server.
   */
  public sellatix.cms.idl.EtherL2Media.sSvlanProfile[] getProfiles (int portID, short startUID, short endUID) throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    _out = this._request ("getProfiles", true);
                    // The port goes first as an unsigned long, then the two range ends, and the
                    // server reads them in that order.
                    _out.write_ulong (portID);
                    _out.write_ushort (startUID);
                    // endUID is written last; swapping it with startUID would hand the server a
                    // reversed range.
                    _out.write_ushort (endUID);
                    _in = this._invoke (_out);
                    // Decoded with the same list helper as getAllProfiles, so both return the same
                    // element type.
                    return sellatix.cms.idl.EtherL2Media.sSvlanProfileListHelper.read (_in);
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("getProfiles", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // The three values reach the local servant unchanged, with no range check in this
                // proxy.
                return _localServant.getProfiles (portID, startUID, endUID);
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // getProfiles

  /**
   * Fetches a list of card entries as an int array. The request carries no input arguments.
   */
  public int[] getProfileCardsList () throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    _out = this._request ("getProfileCardsList", true);
                    _in = this._invoke (_out);
                    // One helper call decodes the whole list from the reply.
                    return sellatix.cms.idl.EtherL2Media.sSvlanProfileCardsListHelper.read (_in);
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("getProfileCardsList", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // The local array is returned as the servant built it.
                return _localServant.getProfileCardsList ();
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // getProfileCardsList

  /**
   * Removes a profile by numeric ID, using the same unsigned 16-bit encoding as getProfileByID.
   */
  public void removeProfileByID (short profileID) throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    _out = this._request ("removeProfileByID", true);
                    // A single unsigned short forms the whole request body.
                    _out.write_ushort (profileID);
                    _in = this._invoke (_out);
                    return;
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("removeProfileByID", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // The local servant receives the signed short exactly as passed.
                _localServant.removeProfileByID (profileID);
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // removeProfileByID

  /**
   * Unlike every other operation here, this one declares no checked exception. Any user exception
   * the server raises, whatever its ID, becomes a RuntimeException, so callers cannot catch a
   * provisioning failure from it as xProvisionError.
   */
  public void detachProfile (int portID, short profileUID)
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    _out = this._request ("detachProfile", true);
                    // The port goes before the profile UID, matching the server's read order.
                    _out.write_ulong (portID);
                    // The UID is an unsigned short, like the profile IDs in the other calls.
                    _out.write_ushort (profileUID);
                    _in = this._invoke (_out);
                    return;
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    // The ID is used only in the message, since no exception type is decoded for
                    // this operation.
                    String _id = _ex.getId ();
                    try
                    {
                       // The exception stream is closed before the unchecked exception is built,
                       // because there is no decode step that could fail first.
                       _ex.getInputStream ().close ();
                    }
                    catch (final java.io.IOException _e)
                    {
                        // If closing fails, this exception replaces the one naming the ID below.
                        throw new RuntimeException ("Unexpected exception " + _e.toString ());
                    }

                    // Thrown for any user exception, since the declared signature allows no
                    // checked one.
                    throw new RuntimeException ("Unexpected exception " + _id);
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("detachProfile", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // A local servant is not bound by the remote mapping above and may throw whatever
                // unchecked exception it raises.
                _localServant.detachProfile (portID, profileUID);
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // detachProfile

  /**
   * Returns the profile mapping records for one port. It has the same request shape as
   * getProfileMapping, and the two differ only in the operation name the server dispatches on.
   */
  public sellatix.cms.idl.EtherL2Media.sVlanProfileMapping[] getProfileMappingOnPort (int portID) throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    _out = this._request ("getProfileMappingOnPort", true);
                    // The port ID, an unsigned long, is the only argument.
                    _out.write_ulong (portID);
                    _in = this._invoke (_out);
                    // One helper call decodes the whole array of mapping records from the reply.
                    return sellatix.cms.idl.EtherL2Media.sSvlanProfileMappingListHelper.read (_in);
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("getProfileMappingOnPort", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // The servant's array is returned as is on the local path.
                return _localServant.getProfileMappingOnPort (portID);
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // getProfileMappingOnPort

  /**
   * Sends one port ID and decodes a list of mapping records, exactly as getProfileMappingOnPort
   * does, under a different operation name.
   */
  public sellatix.cms.idl.EtherL2Media.sVlanProfileMapping[] getProfileMapping (int portID) throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    _out = this._request ("getProfileMapping", true);
                    // The same single unsigned long body as getProfileMappingOnPort.
                    _out.write_ulong (portID);
                    _in = this._invoke (_out);
                    // Shares the mapping list helper with getProfileMappingOnPort, so both return
                    // the same record type.
                    return sellatix.cms.idl.EtherL2Media.sSvlanProfileMappingListHelper.read (_in);
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("getProfileMapping", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // The port ID reaches the local servant as the same signed int the caller
                // supplied.
                return _localServant.getProfileMapping (portID);
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // getProfileMapping

  /**
   * Numeric-ID counterpart of attachProfileByName. The ID comes first as an unsigned short, then
   * the port as an unsigned long, then the mode, and the server reads them in that order.
   */
  public void attachProfileByID (short profileID, int portID, short profileMode) throws sellatix.cms.idl.OnsError.xProvisionError
  {
            while (!this._is_local())
            {
                InputStream _in = null;
                OutputStream _out = null;
                try
                {
                    _out = this._request ("attachProfileByID", true);
                    // Only the first field differs from attachProfileByName, a 16-bit ID where
                    // that method sends a string.
                    _out.write_ushort (profileID);
                    _out.write_ulong (portID);
                    // The mode uses the same unsigned 16-bit encoding as in attachProfileByName.
                    _out.write_ushort (profileMode);
                    _in = this._invoke (_out);
                    // A void reply, so success is only the absence of an exception.
                    return;
                }
                catch (final org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id = _ex.getId ();
                    try
                    {
                        if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                        {
                            throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_ex.getInputStream ());
                        }
                        else
                        {
                            throw new RuntimeException ("Unexpected exception " + _id);
                        }
                    }
                    finally
                    {
                        try
                        {
                            _ex.getInputStream ().close ();
                        }
                        catch (final java.io.IOException _e)
                        {
                            throw new RuntimeException ("Unexpected exception " + _e.toString ());
                        }
                    }
                }
                catch (final org.omg.CORBA.portable.RemarshalException _ex)
                {
                    // Retry the request
                }
                finally
                {
                    try
                    {
                        if (_out != null)
                        {
                            _out.close ();
                        }
                    }
                    catch (final java.io.IOException _ex)
                    {
                        throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                    this._releaseReply (_in);
                }
            }
            final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke ("attachProfileByID", sellatix.cms.idl.EtherL2Media._SvlanProfileStub._opsClass);
            if (_so == null)
            {
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            }
            final sellatix.cms.idl.EtherL2Media.SvlanProfileOperations _localServant = (sellatix.cms.idl.EtherL2Media.SvlanProfileOperations)_so.servant;
            try
            {
                // All three arguments reach the local servant unchanged, in parameter order.
                _localServant.attachProfileByID (profileID, portID, profileMode);
            }
            finally
            {
                this._servant_postinvoke (_so);
            }
  } // attachProfileByID

  // Type-specific CORBA::Object operations
  public final static Class _opsClass = sellatix.cms.idl.EtherL2Media.SvlanProfileOperations.class;
}
