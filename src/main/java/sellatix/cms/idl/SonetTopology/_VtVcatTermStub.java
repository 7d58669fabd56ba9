/*
 * Forwards each VtVcatTerm operation either over the ORB or straight to a servant in the same
 * process, with every method following one fixed pattern inside a retry loop. On the remote path a
 * method opens a two-way request, writes its arguments in declaration order with the matching
 * helper or primitive writer, invokes, and reads any result from the reply. Declared user
 * exceptions come back as ApplicationException and are rebuilt by repository ID. On the local path
 * the call goes between _servant_preinvoke and _servant_postinvoke. The shared state is only the
 * ID list and the operations class used to check the servant type.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eTrafficDirection;
import sellatix.cms.idl.Common.eTrafficDirectionHelper;

import java.io.IOException;

import org.omg.CORBA.portable.ObjectImpl;

// Client stub: remote objects are called through _request/_invoke, co-located ones directly through the servant.
public class _VtVcatTermStub extends ObjectImpl implements VtVcatTerm
{
    /**
     * Repository IDs this reference answers to, most specific interface first and then the
     * VcatTerm base, so a narrow or type check against either interface matches.
     */
    private String[] ids = {

            "IDL:SonetTopology/VtVcatTerm:1.0",

            "IDL:SonetTopology/VcatTerm:1.0"

    };
    /**
     * Returns the IDs held in the field above and is what ObjectImpl's type queries use for this
     * stub.
     */
    public String[] _ids ()
    {
        // The array itself is returned, not a copy, so a caller that writes into it changes the
        // IDs every later query on this stub sees.
        return ids;
    }

    /**
     * Expected servant type passed to _servant_preinvoke; the local branch of each method casts
     * the returned servant to this interface, so the class must match the cast target.
     */
    public final static Class _opsClass = VtVcatTermOperations.class;

    /**
     * Sends the member count and a traffic direction; the remote side may answer with either
     * declared exception, which is rebuilt here and thrown as its typed exception.
     */
    public void setNumOfMems(short numOfVts, eTrafficDirection dir) throws xInvalidOperation, xInvalidParms
    {
        // The loop ends only by return or throw; a RemarshalException sends control back here, and
        // _is_local is checked again on each pass, so a retried call can switch between the remote
        // and local paths.
        while(true)
        {
            // Remote branch: the object lives in another process or the ORB gave no co-located
            // servant, so arguments must be marshalled.
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    // The second argument true asks for a reply, so _invoke waits for the result
                    // and any exception before returning.
                    out = this._request("setNumOfMems", true);
                    // Java short holds -32768..32767 while write_ushort sends the same 16 bits as
                    // unsigned; a count of 40000 must be passed as (short)40000, which is -25536
                    // in Java, and arrives as 40000.
                    out.write_ushort(numOfVts);
                    // Arguments are written in parameter order, count first and then direction;
                    // the receiver reads them in that order, so swapping these two lines would
                    // corrupt the request.
                    eTrafficDirectionHelper.write(out, dir);
                    in = _invoke(out);
                    // The reply carries no value for a void operation, so in is not read; it is
                    // still released by the outer finally below.
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // The ORB asks for the request to be rebuilt, for example after a forward to
                    // another location; the continue makes a fresh request on the next pass rather
                    // than reusing the old stream.
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException ex)
                {
                    // The repository ID selects which helper can unmarshal the exception body that
                    // remains in the exception's input stream.
                    final String id = ex.getId();
                    try
                    {
                        // Each test compares the exact ID, version suffix included; an ID with
                        // another version falls through to the RuntimeException below.
                        if(id.equals("IDL:SonetTopology/xInvalidOperation:1.0")) throw xInvalidOperationHelper.read(ex.getInputStream());
                        if(id.equals("IDL:SonetTopology/xInvalidParms:1.0")) throw xInvalidParmsHelper.read(ex.getInputStream());
                        // An exception ID not declared by this operation cannot be rebuilt as a
                        // typed exception, so the caller gets an unchecked exception naming that
                        // ID.
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                    finally
                    {
                        // Closes the exception's reply stream whether the helper read succeeded or
                        // not; if close throws, Java discards the typed exception already in
                        // flight and the RuntimeException below reaches the caller instead.
                        try
                        {
                            ex.getInputStream().close();
                        }
                        catch(final IOException ioex)
                        {
                            throw new RuntimeException("Unexpected exception " + ioex.toString());
                        }
                    }
                }
                finally
                {
                    // out is still null when _request itself threw, so the check avoids a
                    // NullPointerException that would hide the original failure.
                    if(out != null)
                    {
                        try
                        {
                            out.close();
                        }
                        catch(IOException ex)
                        {
                            throw new RuntimeException("Unexpected exception " + ex.toString());
                        }
                    }
                    // Runs after out is closed and on every exit from the try, including returns
                    // and rethrown exceptions; in is still null here if _invoke threw before
                    // assigning it.
                    this._releaseReply(in);
                }
            }
            else
            {
                // Asks the ORB for the co-located servant, checked against _opsClass; the returned
                // object must be handed back to _servant_postinvoke once the call is over.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setNumOfMems", _opsClass);
                // A null ServantObject means the ORB refused local dispatch; the stub reports it
                // as a system exception instead of falling back to the remote path.
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                // The cast is safe only while the servant implements the class given as _opsClass
                // above.
                final VtVcatTermOperations _self = (VtVcatTermOperations)_so.servant;
                try
                {
                    // Arguments go to the servant as they are, without marshalling, and any
                    // declared exception the servant throws reaches the caller unchanged, with no
                    // repository ID lookup.
                    _self.setNumOfMems(numOfVts, dir);
                }
                finally
                {
                    // In finally so postinvoke pairs with every successful preinvoke, even when
                    // the servant throws.
                    _servant_postinvoke(_so);
                }
                // Leaves the retry loop; the local path never retries.
                return;
            }
        }
    }

    /**
     * Sends the force flag; three user exceptions are declared, and each is rebuilt from its reply
     * stream by repository ID before being thrown.
     */
    public void destroy(boolean bForce) throws xBusy, xVcatMemberNotOutOfGroup, xVcatMemberInvalidState
    {
        while(true)
        {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = this._request("destroy", true);
                    // The single boolean is the whole request body after the operation name.
                    out.write_boolean(bForce);
                    in = _invoke(out);
                    // Reaching here means the server reported no exception for the destroy
                    // request.
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException ex)
                {
                    final String id = ex.getId();
                    try
                    {
                        // IDs are tested one after another and at most one matches, so the order
                        // of these three checks does not change which exception is thrown.
                        if(id.equals("IDL:SonetTopology/xBusy:1.0")) throw xBusyHelper.read(ex.getInputStream());
                        if(id.equals("IDL:SonetTopology/xVcatMemberNotOutOfGroup:1.0")) throw xVcatMemberNotOutOfGroupHelper.read(ex.getInputStream());
                        if(id.equals("IDL:SonetTopology/xVcatMemberInvalidState:1.0")) throw xVcatMemberInvalidStateHelper.read(ex.getInputStream());
                        // Reached only when the ID matched none of the three declared destroy
                        // exceptions.
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                    finally
                    {
                        try
                        {
                            ex.getInputStream().close();
                        }
                        catch(final IOException ioex)
                        {
                            throw new RuntimeException("Unexpected exception " + ioex.toString());
                        }
                    }
                }
                finally
                {
                    if(out != null)
                    {
                        try
                        {
                            out.close();
                        }
                        catch(IOException ex)
                        {
                            throw new RuntimeException("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(in);
                }
            }
            else
            {
                // Local dispatch for destroy uses the operation name and the same _opsClass as
                // every other method here.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _opsClass);
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                final VtVcatTermOperations _self = (VtVcatTermOperations)_so.servant;
                try
                {
                    // The flag reaches the servant unchanged; no retry is attempted if the servant
                    // throws.
                    _self.destroy(bForce);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Writes a member definition followed by its new status and expects no value back; invalid
     * input is reported through xInvalidPath or xInvalidStatus.
     */
    public void setMemberStatus(sVtDef vtDef, eVcatMemStatus status) throws xInvalidPath, xInvalidStatus
    {
        while(true)
        {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = this._request("setMemberStatus", true);
                    // The struct helper writes every field of vtDef in the order its IDL type
                    // declares.
                    sVtDefHelper.write(out, vtDef);
                    // Status is written after the member definition; the receiver depends on this
                    // order.
                    eVcatMemStatusHelper.write(out, status);
                    in = _invoke(out);
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException ex)
                {
                    final String id = ex.getId();
                    try
                    {
                        // A rejected member definition arrives as xInvalidPath, rebuilt from the
                        // reply stream by the helper.
                        if(id.equals("IDL:SonetTopology/xInvalidPath:1.0")) throw xInvalidPathHelper.read(ex.getInputStream());
                        // A rejected status value arrives as xInvalidStatus.
                        if(id.equals("IDL:SonetTopology/xInvalidStatus:1.0")) throw xInvalidStatusHelper.read(ex.getInputStream());
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                    finally
                    {
                        try
                        {
                            ex.getInputStream().close();
                        }
                        catch(final IOException ioex)
                        {
                            throw new RuntimeException("Unexpected exception " + ioex.toString());
                        }
                    }
                }
                finally
                {
                    if(out != null)
                    {
                        try
                        {
                            out.close();
                        }
                        catch(IOException ex)
                        {
                            throw new RuntimeException("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(in);
                }
            }
            else
            {
                // Local dispatch for setMemberStatus follows the same preinvoke, call, postinvoke
                // sequence as the other methods.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setMemberStatus", _opsClass);
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                final VtVcatTermOperations _self = (VtVcatTermOperations)_so.servant;
                try
                {
                    // vtDef is passed as the same object the caller holds, so on this path the
                    // servant sees the caller's instance rather than an unmarshalled copy.
                    _self.setMemberStatus(vtDef, status);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Asks for the member connections in one traffic direction and returns them as an array
     * decoded by the list helper.
     */
    public sStatusVtConn[] getMembersOfTheVcatTerm(eTrafficDirection dir) throws xInvalidParms
    {
        while(true)
        {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = this._request("getMembersOfTheVcatTerm", true);
                    // Only the direction is sent; the reply carries the whole member list.
                    eTrafficDirectionHelper.write(out, dir);
                    in = _invoke(out);
                    // Decoding happens inside the try, so the reply is released by the outer
                    // finally only after the list has been fully read.
                    final sStatusVtConn[] _result = sStatusVtConnListHelper.read(in);
                    // The array built by the helper goes back to the caller; the return value is
                    // fixed before the outer finally releases the reply.
                    return _result;
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException ex)
                {
                    final String id = ex.getId();
                    try
                    {
                        // xInvalidParms is the only user exception this operation declares.
                        if(id.equals("IDL:SonetTopology/xInvalidParms:1.0")) throw xInvalidParmsHelper.read(ex.getInputStream());
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                    finally
                    {
                        try
                        {
                            ex.getInputStream().close();
                        }
                        catch(final IOException ioex)
                        {
                            throw new RuntimeException("Unexpected exception " + ioex.toString());
                        }
                    }
                }
                finally
                {
                    if(out != null)
                    {
                        try
                        {
                            out.close();
                        }
                        catch(IOException ex)
                        {
                            throw new RuntimeException("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(in);
                }
            }
            else
            {
                // Local dispatch for the member list uses the same preinvoke and postinvoke
                // pairing.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMembersOfTheVcatTerm", _opsClass);
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                final VtVcatTermOperations _self = (VtVcatTermOperations)_so.servant;
                try
                {
                    // The servant's array is returned as is, and postinvoke still runs before
                    // control leaves the method.
                    final sStatusVtConn[] result = _self.getMembersOfTheVcatTerm(dir);
                    return result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no arguments; the request body holds only the operation header, and the reply is a
     * sequence of 16-bit values.
     */
    public short[] getAvailableVcatMemNums()
    {
        while(true)
        {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    // No arguments follow the operation name, so the request goes out right after
                    // creation.
                    out = this._request("getAvailableVcatMemNums", true);
                    in = _invoke(out);
                    // Each element comes from an unsigned 16-bit wire value stored in a Java
                    // short; 65535 on the wire reads back as -1, so mask an element with 0xFFFF to
                    // get its unsigned value.
                    final short _result[] = vcatMemNumListHelper.read(in);
                    return _result;
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException ex)
                {
                    final String id = ex.getId();
                    try
                    {
                        // This operation declares no user exceptions, so any ApplicationException
                        // is unexpected and becomes a RuntimeException carrying the ID.
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                    finally
                    {
                        try
                        {
                            ex.getInputStream().close();
                        }
                        catch(final IOException ioex)
                        {
                            throw new RuntimeException("Unexpected exception " + ioex.toString());
                        }
                    }
                }
                finally
                {
                    if(out != null)
                    {
                        try
                        {
                            out.close();
                        }
                        catch(IOException ex)
                        {
                            throw new RuntimeException("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(in);
                }
            }
            else
            {
                // Local dispatch for the available member numbers is wrapped in the same preinvoke
                // and postinvoke pair.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailableVcatMemNums", _opsClass);
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                final VtVcatTermOperations _self = (VtVcatTermOperations)_so.servant;
                try
                {
                    // The servant's array is handed back directly, without the 16-bit wire
                    // conversion done on the remote path.
                    final short[] result = _self.getAvailableVcatMemNums();
                    return result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends one administrative state value and expects no result; an invalid value is reported as
     * xInvalidParms.
     */
    public void setAdminState(eAdminState adminState) throws xInvalidParms
    {
        while(true)
        {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = this._request("setAdminState", true);
                    // The enum helper writes the value's ordinal, so client and server must agree
                    // on the enum's member order.
                    eAdminStateHelper.write(out, adminState);
                    in = _invoke(out);
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException ex)
                {
                    final String id = ex.getId();
                    try
                    {
                        // The one declared exception is checked; any other ID falls through to the
                        // RuntimeException.
                        if(id.equals("IDL:SonetTopology/xInvalidParms:1.0")) throw xInvalidParmsHelper.read(ex.getInputStream());
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                    finally
                    {
                        try
                        {
                            ex.getInputStream().close();
                        }
                        catch(final IOException ioex)
                        {
                            throw new RuntimeException("Unexpected exception " + ioex.toString());
                        }
                    }
                }
                finally
                {
                    if(out != null)
                    {
                        try
                        {
                            out.close();
                        }
                        catch(IOException ex)
                        {
                            throw new RuntimeException("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(in);
                }
            }
            else
            {
                // Local dispatch for setAdminState runs between preinvoke and postinvoke like the
                // other operations.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _opsClass);
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                final VtVcatTermOperations _self = (VtVcatTermOperations)_so.servant;
                try
                {
                    _self.setAdminState(adminState);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Reads back the name string and declares no user exceptions.
     */
    public String getVcatName()
    {
        while(true)
        {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    // A name query carries no arguments, so the request holds only the operation
                    // header.
                    out = this._request("getVcatName", true);
                    in = _invoke(out);
                    // read_string decodes a CORBA string from the reply.
                    final String _result = in.read_string();
                    return _result;
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException ex)
                {
                    final String id = ex.getId();
                    try
                    {
                        // No exception IDs are declared for getVcatName, so every
                        // ApplicationException ends here.
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                    finally
                    {
                        try
                        {
                            ex.getInputStream().close();
                        }
                        catch(final IOException ioex)
                        {
                            throw new RuntimeException("Unexpected exception " + ioex.toString());
                        }
                    }
                }
                finally
                {
                    if(out != null)
                    {
                        try
                        {
                            out.close();
                        }
                        catch(IOException ex)
                        {
                            throw new RuntimeException("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(in);
                }
            }
            else
            {
                // Local dispatch for getVcatName follows the same preinvoke and postinvoke
                // pattern.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVcatName", _opsClass);
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                final VtVcatTermOperations _self = (VtVcatTermOperations)_so.servant;
                try
                {
                    // On this path the servant's own String is returned; nothing is decoded from a
                    // stream.
                    final String result = _self.getVcatName();
                    return result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a new name; the only declared failure comes from the Circuits module rather than
     * SonetTopology.
     */
    public void setVcatName(String vcatName) throws xInvalidCircuitName
    {
        while(true)
        {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = this._request("setVcatName", true);
                    // write_string marshals the name as a CORBA string; passing null is a call the
                    // ORB's stream must handle, and the stub does nothing to check it.
                    out.write_string(vcatName);
                    in = _invoke(out);
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException ex)
                {
                    final String id = ex.getId();
                    try
                    {
                        // The ID prefix here is IDL:Circuits/, unlike the SonetTopology IDs
                        // elsewhere in this class, because the exception type is imported from
                        // that module.
                        if(id.equals("IDL:Circuits/xInvalidCircuitName:1.0")) throw xInvalidCircuitNameHelper.read(ex.getInputStream());
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                    finally
                    {
                        try
                        {
                            ex.getInputStream().close();
                        }
                        catch(final IOException ioex)
                        {
                            throw new RuntimeException("Unexpected exception " + ioex.toString());
                        }
                    }
                }
                finally
                {
                    if(out != null)
                    {
                        try
                        {
                            out.close();
                        }
                        catch(IOException ex)
                        {
                            throw new RuntimeException("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(in);
                }
            }
            else
            {
                // Local dispatch for setVcatName follows the same preinvoke and postinvoke pattern
                // as the other setters.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setVcatName", _opsClass);
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                final VtVcatTermOperations _self = (VtVcatTermOperations)_so.servant;
                try
                {
                    _self.setVcatName(vcatName);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Asks how many more members may be added; when the group cannot be reconfigured the remote
     * side signals xVcatNotReconfigurable rather than returning a count.
     */
    public short findNumOfNewMemsAllowedInVcat() throws xVcatNotReconfigurable
    {
        while(true)
        {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    // A bare request; all the information comes back in the reply.
                    out = this._request("findNumOfNewMemsAllowedInVcat", true);
                    in = _invoke(out);
                    // The count arrives as unsigned 16 bits and is stored in a signed short, so
                    // 50000 reads as -15536; callers comparing counts should widen with
                    // Short.toUnsignedInt first.
                    final short _result = in.read_ushort();
                    return _result;
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException ex)
                {
                    final String id = ex.getId();
                    try
                    {
                        // Only the reconfiguration exception is declared and rebuilt; any other ID
                        // becomes a RuntimeException.
                        if(id.equals("IDL:SonetTopology/xVcatNotReconfigurable:1.0")) throw xVcatNotReconfigurableHelper.read(ex.getInputStream());
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                    finally
                    {
                        try
                        {
                            ex.getInputStream().close();
                        }
                        catch(final IOException ioex)
                        {
                            throw new RuntimeException("Unexpected exception " + ioex.toString());
                        }
                    }
                }
                finally
                {
                    if(out != null)
                    {
                        try
                        {
                            out.close();
                        }
                        catch(IOException ex)
                        {
                            throw new RuntimeException("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(in);
                }
            }
            else
            {
                // Local dispatch for the allowed-member count uses the same preinvoke and
                // postinvoke pair.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findNumOfNewMemsAllowedInVcat", _opsClass);
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                final VtVcatTermOperations _self = (VtVcatTermOperations)_so.servant;
                try
                {
                    final short result = _self.findNumOfNewMemsAllowedInVcat();
                    return result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends one member definition and reads back that member's status enum.
     */
    public eVcatMemStatus getMemberStatus(sVtDef vtDef) throws xInvalidPath
    {
        while(true)
        {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = this._request("getMemberStatus", true);
                    // Only the member definition is sent, written field by field by its helper.
                    sVtDefHelper.write(out, vtDef);
                    in = _invoke(out);
                    // The enum helper maps the wire ordinal back to an eVcatMemStatus instance.
                    final eVcatMemStatus _result = eVcatMemStatusHelper.read(in);
                    return _result;
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException ex)
                {
                    final String id = ex.getId();
                    try
                    {
                        // An unknown or malformed member definition comes back as xInvalidPath.
                        if(id.equals("IDL:SonetTopology/xInvalidPath:1.0")) throw xInvalidPathHelper.read(ex.getInputStream());
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                    finally
                    {
                        try
                        {
                            ex.getInputStream().close();
                        }
                        catch(final IOException ioex)
                        {
                            throw new RuntimeException("Unexpected exception " + ioex.toString());
                        }
                    }
                }
                finally
                {
                    if(out != null)
                    {
                        try
                        {
                            out.close();
                        }
                        catch(IOException ex)
                        {
                            throw new RuntimeException("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(in);
                }
            }
            else
            {
                // Local dispatch for getMemberStatus uses the same preinvoke and postinvoke
                // pattern.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMemberStatus", _opsClass);
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                final VtVcatTermOperations _self = (VtVcatTermOperations)_so.servant;
                try
                {
                    // As with setMemberStatus, the servant receives the caller's vtDef object
                    // itself.
                    final eVcatMemStatus result = _self.getMemberStatus(vtDef);
                    return result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the member count for one direction, the read side of setNumOfMems, using the same
     * unsigned 16-bit encoding.
     */
    public short getNumOfMems(eTrafficDirection dir) throws xInvalidParms
    {
        while(true)
        {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = this._request("getNumOfMems", true);
                    // The direction chooses which count the server reports.
                    eTrafficDirectionHelper.write(out, dir);
                    in = _invoke(out);
                    // Decoded exactly as the count in findNumOfNewMemsAllowedInVcat, so values
                    // above 32767 show up negative in Java.
                    final short _result = in.read_ushort();
                    return _result;
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException ex)
                {
                    final String id = ex.getId();
                    try
                    {
                        // xInvalidParms is the only declared exception for this query.
                        if(id.equals("IDL:SonetTopology/xInvalidParms:1.0")) throw xInvalidParmsHelper.read(ex.getInputStream());
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                    finally
                    {
                        try
                        {
                            ex.getInputStream().close();
                        }
                        catch(final IOException ioex)
                        {
                            throw new RuntimeException("Unexpected exception " + ioex.toString());
                        }
                    }
                }
                finally
                {
                    if(out != null)
                    {
                        try
                        {
                            out.close();
                        }
                        catch(IOException ex)
                        {
                            throw new RuntimeException("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(in);
                }
            }
            else
            {
                // Local dispatch for getNumOfMems follows the same preinvoke and postinvoke
                // pattern.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getNumOfMems", _opsClass);
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                final VtVcatTermOperations _self = (VtVcatTermOperations)_so.servant;
                try
                {
                    final short result = _self.getNumOfMems(dir);
                    return result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reads a 32-bit unsigned index from the reply; no user exceptions are declared.
     */
    public int getObjectIndex()
    {
        while(true)
        {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    // No arguments follow the operation name.
                    out = this._request("getObjectIndex", true);
                    in = _invoke(out);
                    // read_ulong fills a signed int, so 4294967295 on the wire reads as -1;
                    // Integer.toUnsignedLong gives the unsigned value.
                    final int _result = in.read_ulong();
                    return _result;
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException ex)
                {
                    final String id = ex.getId();
                    try
                    {
                        // With no declared exceptions, every ApplicationException is turned into a
                        // RuntimeException naming the ID.
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                    finally
                    {
                        try
                        {
                            ex.getInputStream().close();
                        }
                        catch(final IOException ioex)
                        {
                            throw new RuntimeException("Unexpected exception " + ioex.toString());
                        }
                    }
                }
                finally
                {
                    if(out != null)
                    {
                        try
                        {
                            out.close();
                        }
                        catch(IOException ex)
                        {
                            throw new RuntimeException("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(in);
                }
            }
            else
            {
                // Local dispatch for getObjectIndex uses the same preinvoke and postinvoke pair.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getObjectIndex", _opsClass);
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                final VtVcatTermOperations _self = (VtVcatTermOperations)_so.servant;
                try
                {
                    // On the local path the int comes straight from the servant, with no 32-bit
                    // wire conversion.
                    final int result = _self.getObjectIndex();
                    return result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reads back the administrative state, the counterpart of setAdminState, with no declared
     * exceptions.
     */
    public eAdminState getAdminState()
    {
        while(true)
        {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = this._request("getAdminState", true);
                    in = _invoke(out);
                    // The helper turns the wire ordinal back into an eAdminState value.
                    final eAdminState _result = eAdminStateHelper.read(in);
                    return _result;
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException ex)
                {
                    final String id = ex.getId();
                    try
                    {
                        // Any exception ID reaching getAdminState is undeclared and ends as a
                        // RuntimeException.
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                    finally
                    {
                        try
                        {
                            ex.getInputStream().close();
                        }
                        catch(final IOException ioex)
                        {
                            throw new RuntimeException("Unexpected exception " + ioex.toString());
                        }
                    }
                }
                finally
                {
                    if(out != null)
                    {
                        try
                        {
                            out.close();
                        }
                        catch(IOException ex)
                        {
                            throw new RuntimeException("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(in);
                }
            }
            else
            {
                // Local dispatch for getAdminState follows the same preinvoke and postinvoke
                // pattern.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _opsClass);
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                final VtVcatTermOperations _self = (VtVcatTermOperations)_so.servant;
                try
                {
                    final eAdminState result = _self.getAdminState();
                    return result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a circuit identifier and declares no user exceptions, so a server-side rejection can
     * only reach the caller as a RuntimeException or a system exception.
     */
    public void setCircuitId(sCircuitId circuitId)
    {
        while(true)
        {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = this._request("setCircuitId", true);
                    // The identifier's struct helper comes from the Circuits module.
                    sCircuitIdHelper.write(out, circuitId);
                    in = _invoke(out);
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception)
                {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException ex)
                {
                    final String id = ex.getId();
                    try
                    {
                        // Since setCircuitId declares nothing, every application exception is
                        // reported by its ID alone.
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                    finally
                    {
                        try
                        {
                            ex.getInputStream().close();
                        }
                        catch(final IOException ioex)
                        {
                            throw new RuntimeException("Unexpected exception " + ioex.toString());
                        }
                    }
                }
                finally
                {
                    if(out != null)
                    {
                        try
                        {
                            out.close();
                        }
                        catch(IOException ex)
                        {
                            throw new RuntimeException("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(in);
                }
            }
            else
            {
                // The last local dispatch in the class, with the same operation name to servant
                // mapping as every other method.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setCircuitId", _opsClass);
                if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                final VtVcatTermOperations _self = (VtVcatTermOperations)_so.servant;
                try
                {
                    // circuitId is passed to the servant as the caller's own object.
                    _self.setCircuitId(circuitId);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                // Ends the retry loop after postinvoke has run.
                return;
            }
        }
    }

}
