/*
 * Client-side proxy for the remote neighbor table. Each public method either marshals its
 * arguments into a CORBA request and unmarshals the reply, or, when the target servant lives in
 * the same process, calls that servant directly through the UcpNeighborOperations interface.
 * _is_local() makes that choice afresh on every call. On the remote path, user exceptions arrive
 * as ApplicationException and are mapped back to the declared Java exceptions by comparing
 * repository ids, while RemarshalException makes the method call itself again with the same
 * arguments. Streams are closed and the reply released in finally blocks whatever the outcome, and
 * _opsClass ties the local path to the expected servant type.
 */
package sellatix.cms.idl.Ucp;

import java.io.IOException;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * ObjectImpl supplies _request, _invoke, _releaseReply and the servant pre/post calls. It forwards
 * each of them to a delegate, so a delegate must be set on the stub before any method here can
 * reach a target.
 */
public class _UcpNeighborStub
extends ObjectImpl
implements UcpNeighbor
{

  /**
   * Returns the __ids array itself rather than a copy, so every type query sees the single
   * repository id declared below.
   */
  @Override
  public String[] _ids () {
    return __ids;
  }

  /**
   * The one repository id this proxy reports through _ids, naming interface Ucp/UcpNeighbor at
   * version 1.0.
   */
  private String[] __ids = {
      "IDL:Ucp/UcpNeighbor:1.0"};
  /**
   * Fetches the interface list of one neighbor. The neighbor number travels as an IDL unsigned
   * short held in a Java short, so values above 32767 are carried as negatives. For example,
   * neighbor 40000 is passed as -25536, and the bit pattern on the wire stays the same.
   */
  public sUcpInterface[] getUcpInterfaces (short neighbor)
      throws xNoSuchNeighbor
  {
    // Remote branch: the target is reached through the ORB, so arguments and result must be
    // marshalled.
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // The true flag asks for a reply; without it _invoke would not hand back the result stream
        // read below.
        $out = _request ("getUcpInterfaces", true);
        // Arguments are written in IDL parameter order, which is the order the receiving side
        // reads them; here there is only the neighbor number.
        $out.write_ushort (neighbor);
        // Sends the request and waits for the reply. A user exception raised by the servant
        // surfaces as ApplicationException, and a request to resend surfaces as
        // RemarshalException, instead of a return.
        $in = _invoke ($out);
        // The list helper decodes the reply into the returned array before the finally block
        // releases the reply stream.
        return sUcpInterfaceListHelper.read ($in);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        // The repository id selects which declared exception to rebuild from the exception's
        // stream. Any id not declared for this operation becomes a RuntimeException that names it.
        String _id = $ex.getId ();
        try {
          if (_id.equals ("IDL:Ucp/xNoSuchNeighbor:1.0"))
            throw xNoSuchNeighborHelper.read ($ex.getInputStream ());
          else
            throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          try {
            // The exception body has already been read by the time this finally closes its stream.
            // An IOException on close replaces whatever exception was on its way out.
            $ex.getInputStream ().close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The ORB asked for the request to be sent again, for example after a location forward.
        // The retry re-enters this method with the same argument, and each repeated remarshal adds
        // one more nested call.
        return getUcpInterfaces (neighbor);
      } finally {
        // $out is still null if _request itself threw, so it is closed only when a request was
        // actually built.
        if ($out != null) {
          try {
            $out.close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
        // Runs on every exit, including when $in is still null because _invoke threw, returning
        // the reply stream to the ORB.
        _releaseReply ($in);
      }
    }
    else
    {
      // Co-located branch: _servant_preinvoke looks up the servant for this operation name and
      // checks it against _opsClass, returning null when a direct call cannot be made.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getUcpInterfaces", _opsClass);
      // A null servant is reported as the CORBA system exception UNKNOWN; the code does not fall
      // back to the remote branch.
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      // The cast depends on _servant_preinvoke having matched the servant to UcpNeighborOperations
      // through _opsClass.
      UcpNeighborOperations $self = (UcpNeighborOperations)$so.servant;
      try
      {
        // Declared exceptions thrown by the servant reach the caller unchanged, with no
        // repository-id mapping on this path.
        return $self.getUcpInterfaces (neighbor);
      }
      finally
      {
        // Each successful preinvoke must be paired with a postinvoke, so it runs even when the
        // servant throws.
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Fetches one neighbor's Ipcc list with the same marshalling, exception mapping and retry as
   * getUcpInterfaces; only the operation name and result helper differ.
   */
  public sIpcc[] getIpccList (short neighbor)
      throws xNoSuchNeighbor
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("getIpccList", true);
        // The same unsigned short rule applies: values above 32767 travel as negative Java shorts.
        $out.write_ushort (neighbor);
        $in = _invoke ($out);
        return sIpccListHelper.read ($in);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String _id = $ex.getId ();
        try {
          if (_id.equals ("IDL:Ucp/xNoSuchNeighbor:1.0"))
            throw xNoSuchNeighborHelper.read ($ex.getInputStream ());
          else
            throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          try {
            $ex.getInputStream ().close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return getIpccList (neighbor);
      } finally {
        if ($out != null) {
          try {
            $out.close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getIpccList", _opsClass);
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNeighborOperations $self = (UcpNeighborOperations)$so.servant;
      try
      {
        return $self.getIpccList (neighbor);
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Sends an sRsvpNeighborConfig for one neighbor. Nothing is returned, so success shows only as
   * the absence of an exception.
   */
  public void setRsvpConfig (short neighbor, sRsvpNeighborConfig config)
      throws xInvalidParams, xNoSuchNeighbor
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("setRsvpConfig", true);
        $out.write_ushort (neighbor);
        // The config struct follows the neighbor number on the stream, matching the parameter
        // order; writing them the other way round would misalign every field the receiver reads.
        sRsvpNeighborConfigHelper.write ($out, config);
        $in = _invoke ($out);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String _id = $ex.getId ();
        try {
          // This operation declares two user exceptions, so two ids are tested before the
          // RuntimeException fallback.
          if (_id.equals ("IDL:Ucp/xInvalidParams:1.0"))
            throw xInvalidParamsHelper.read ($ex.getInputStream ());
          else if (_id.equals ("IDL:Ucp/xNoSuchNeighbor:1.0"))
            throw xNoSuchNeighborHelper.read ($ex.getInputStream ());
          else
            throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          try {
            $ex.getInputStream ().close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // This is a void operation: when the retry completes, control falls through the finally
        // block and the method returns normally.
        setRsvpConfig (neighbor, config);
      } finally {
        if ($out != null) {
          try {
            $out.close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("setRsvpConfig", _opsClass);
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNeighborOperations $self = (UcpNeighborOperations)$so.servant;
      try
      {
        $self.setRsvpConfig (neighbor, config);
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Adds the neighbor described by element and returns the number assigned to it, or fails with
   * one of three declared exceptions matched by id below.
   */
  public short create (sNeighbor element)
      throws xNoMoreNeighbors, xObjDuplicate, xInvalidParams
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("create", true);
        sNeighborHelper.write ($out, element);
        $in = _invoke ($out);
        // The number comes back as an unsigned short, so values above 32767 arrive as negative
        // Java shorts. Masking with 0xFFFF recovers the unsigned value; for example, -1 gives
        // 65535.
        short $result = ($in.read_ushort ());
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String _id = $ex.getId ();
        try {
          if (_id.equals ("IDL:Ucp/xNoMoreNeighbors:1.0"))
            throw xNoMoreNeighborsHelper.read ($ex.getInputStream ());
          else if (_id.equals ("IDL:Ucp/xObjDuplicate:1.0"))
            throw xObjDuplicateHelper.read ($ex.getInputStream ());
          else if (_id.equals ("IDL:Ucp/xInvalidParams:1.0"))
            throw xInvalidParamsHelper.read ($ex.getInputStream ());
          else
            throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          try {
            $ex.getInputStream ().close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return create (element);
      } finally {
        if ($out != null) {
          try {
            $out.close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("create", _opsClass);
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNeighborOperations $self = (UcpNeighborOperations)$so.servant;
      try
      {
        return $self.create (element);
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Removes neighbor id. A refusal comes back as xNeighborInUse or xNoSuchNeighbor, rebuilt from
   * the reply.
   */
  public void delete (short id)
      throws xNeighborInUse, xNoSuchNeighbor
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("delete", true);
        $out.write_ushort (id);
        $in = _invoke ($out);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String _id = $ex.getId ();
        try {
          if (_id.equals ("IDL:Ucp/xNeighborInUse:1.0"))
            throw xNeighborInUseHelper.read ($ex.getInputStream ());
          else if (_id.equals ("IDL:Ucp/xNoSuchNeighbor:1.0"))
            throw xNoSuchNeighborHelper.read ($ex.getInputStream ());
          else
            throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          try {
            $ex.getInputStream ().close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The outcome of the retry, including any declared exception it throws, becomes the
        // outcome of this call.
        delete (id);
      } finally {
        if ($out != null) {
          try {
            $out.close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("delete", _opsClass);
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNeighborOperations $self = (UcpNeighborOperations)$so.servant;
      try
      {
        $self.delete (id);
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Looks up a neighbor by node id rather than by neighbor number. The node id is an IDL unsigned
   * long held in a Java int, so 3000000000 is written as -1294967296 with identical bits.
   */
  public sNeighbor getByNodeId (int nodeId)
      throws xNoSuchNeighbor
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("getByNodeId", true);
        $out.write_ulong (nodeId);
        $in = _invoke ($out);
        sNeighbor $result = sNeighborHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String _id = $ex.getId ();
        try {
          if (_id.equals ("IDL:Ucp/xNoSuchNeighbor:1.0"))
            throw xNoSuchNeighborHelper.read ($ex.getInputStream ());
          else
            throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          try {
            $ex.getInputStream ().close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return getByNodeId (nodeId);
      } finally {
        if ($out != null) {
          try {
            $out.close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getByNodeId", _opsClass);
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNeighborOperations $self = (UcpNeighborOperations)$so.servant;
      try
      {
        return $self.getByNodeId (nodeId);
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Looks up by neighbor number, with the same flow as getByNodeId apart from the unsigned short
   * key.
   */
  public sNeighbor get (short id)
      throws xNoSuchNeighbor
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("get", true);
        $out.write_ushort (id);
        $in = _invoke ($out);
        sNeighbor $result = sNeighborHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String _id = $ex.getId ();
        try {
          if (_id.equals ("IDL:Ucp/xNoSuchNeighbor:1.0"))
            throw xNoSuchNeighborHelper.read ($ex.getInputStream ());
          else
            throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          try {
            $ex.getInputStream ().close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return get (id);
      } finally {
        if ($out != null) {
          try {
            $out.close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("get", _opsClass);
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNeighborOperations $self = (UcpNeighborOperations)$so.servant;
      try
      {
        return $self.get (id);
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Sets the admin state of one neighbor, writing the id and then the enum value. No user
   * exceptions are declared, so any ApplicationException becomes a RuntimeException.
   */
  public void setAdminState (short id, eUcpAdminState state)
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("setAdminState", true);
        $out.write_ushort (id);
        eUcpAdminStateHelper.write ($out, state);
        $in = _invoke ($out);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String _id = $ex.getId ();
        try {
          // With no ids to match, the exception stream is closed straight away, and the
          // RuntimeException below carries the repository id for diagnosis.
          $ex.getInputStream ().close ();
        } catch (IOException $ioe) {
          throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
        }
        throw new RuntimeException ("Unexpected exception " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        setAdminState (id, state);
      } finally {
        if ($out != null) {
          try {
            $out.close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("setAdminState", _opsClass);
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNeighborOperations $self = (UcpNeighborOperations)$so.servant;
      try
      {
        $self.setAdminState (id, state);
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Renames a neighbor: the name is marshalled as an IDL string after the id, and the server can
   * reject it with xNodeNameTooLong or xNoSuchNeighbor.
   */
  public void rename (short id, String name)
      throws xNodeNameTooLong, xNoSuchNeighbor
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("rename", true);
        $out.write_ushort (id);
        $out.write_string (name);
        $in = _invoke ($out);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String _id = $ex.getId ();
        try {
          if (_id.equals ("IDL:Ucp/xNodeNameTooLong:1.0"))
            throw xNodeNameTooLongHelper.read ($ex.getInputStream ());
          else if (_id.equals ("IDL:Ucp/xNoSuchNeighbor:1.0"))
            throw xNoSuchNeighborHelper.read ($ex.getInputStream ());
          else
            throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          try {
            $ex.getInputStream ().close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        rename (id, name);
      } finally {
        if ($out != null) {
          try {
            $out.close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("rename", _opsClass);
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNeighborOperations $self = (UcpNeighborOperations)$so.servant;
      try
      {
        $self.rename (id, name);
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Returns all neighbors. The operation takes no arguments, so nothing is written between
   * _request and _invoke.
   */
  public sNeighbor[] getNeighbors ()
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("getNeighbors", true);
        $in = _invoke ($out);
        sNeighbor $result[] = sNeighborListHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        // As in setAdminState, no exception is declared, so every ApplicationException is reported
        // as unexpected.
        String _id = $ex.getId ();
        try {
          $ex.getInputStream ().close ();
        } catch (IOException $ioe) {
          throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
        }
        throw new RuntimeException ("Unexpected exception " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return getNeighbors ();
      } finally {
        if ($out != null) {
          try {
            $out.close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getNeighbors", _opsClass);
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNeighborOperations $self = (UcpNeighborOperations)$so.servant;
      try
      {
        return $self.getNeighbors ();
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * This is the expected servant type passed to _servant_preinvoke in every local branch, and the
   * casts to UcpNeighborOperations rely on it.
   */
  public static final Class _opsClass = UcpNeighborOperations.class;

}
