/*
 * Client-side proxy for a node's own settings. Each method either marshals a CORBA request and
 * decodes the reply, or, when _is_local() reports a co-located servant, calls the
 * UcpNodeOperations servant directly between _servant_preinvoke and _servant_postinvoke. Attribute
 * reads use operation names with a _get_ prefix (nodeId, rsvpConfig, retryConfig), while changes
 * go through ordinary operations such as setNodeId and setRetryConfig. Declared user exceptions
 * are rebuilt from ApplicationException by repository id, anything else becomes a
 * RuntimeException, and RemarshalException re-runs the same call. The output stream is closed and
 * the reply released in finally blocks on every exit.
 */
package sellatix.cms.idl.Ucp;

import java.io.IOException;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * ObjectImpl supplies the delegate-backed request, invoke and servant lookup calls that every
 * method below uses.
 */
public class _UcpNodeStub
extends ObjectImpl
implements UcpNode
{

  @Override
  public String[] _ids () {
    return __ids;
  }

  /**
   * The single repository id returned by _ids for this interface.
   */
  private String[] __ids = {
      "IDL:Ucp/UcpNode:1.0"};
  /**
   * Reads the nodeId attribute. The wire name is _get_nodeId rather than nodeId, and the same name
   * is used for the local servant lookup.
   */
  public int nodeId ()
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("_get_nodeId", true);
        $in = _invoke ($out);
        // The value is an unsigned long kept in a Java int, so node ids from 2147483648 upward
        // read as negatives. For example, 4294967295 arrives as -1, and Integer.toUnsignedLong
        // recovers it.
        int $result = ($in.read_ulong ());
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String _id = $ex.getId ();
        try {
          $ex.getInputStream ().close ();
        } catch (IOException $ioe) {
          throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
        }
        // Attribute reads declare no user exceptions, so any ApplicationException ends here once
        // its stream is closed.
        throw new RuntimeException ("Unexpected exception " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // A remarshal re-enters the getter, and each repeat adds one nested call.
        return nodeId ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_nodeId", _opsClass);
      // A null servant yields CORBA UNKNOWN instead of a remote attempt.
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNodeOperations $self = (UcpNodeOperations)$so.servant;
      try
      {
        return $self.nodeId ();
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Sends nodeConfig through the setRsvpNodeConfig operation; a rejection comes back as
   * xInvalidParams, the only id checked.
   */
  public void setRsvpNodeConfig (sRsvpNodeRw nodeConfig)
      throws xInvalidParams
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("setRsvpNodeConfig", true);
        sRsvpNodeRwHelper.write ($out, nodeConfig);
        $in = _invoke ($out);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String _id = $ex.getId ();
        try {
          if (_id.equals ("IDL:Ucp/xInvalidParams:1.0"))
            throw xInvalidParamsHelper.read ($ex.getInputStream ());
          else
            throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          try {
            // The body of xInvalidParams has been read before this close; a failing close replaces
            // it with a RuntimeException.
            $ex.getInputStream ().close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // This is a void operation: after the retry returns, control passes through the finally
        // block and the method returns.
        setRsvpNodeConfig (nodeConfig);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("setRsvpNodeConfig", _opsClass);
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNodeOperations $self = (UcpNodeOperations)$so.servant;
      try
      {
        $self.setRsvpNodeConfig (nodeConfig);
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Sets the node id, written as an unsigned long, so 3000000000 is passed as the int -1294967296.
   * Two declared exceptions, xInvalidParams and xNodeIdInUse, are matched by id below.
   */
  public void setNodeId (int id)
      throws xInvalidParams, xNodeIdInUse
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("setNodeId", true);
        $out.write_ulong (id);
        $in = _invoke ($out);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String _id = $ex.getId ();
        try {
          if (_id.equals ("IDL:Ucp/xInvalidParams:1.0"))
            throw xInvalidParamsHelper.read ($ex.getInputStream ());
          else if (_id.equals ("IDL:Ucp/xNodeIdInUse:1.0"))
            throw xNodeIdInUseHelper.read ($ex.getInputStream ());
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
        setNodeId (id);
      } finally {
        if ($out != null) {
          try {
            $out.close ();
          } catch (IOException $ioe) {
            throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
          }
        }
        // Called even when _invoke failed and $in is null, so the reply is released on each exit
        // path.
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("setNodeId", _opsClass);
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNodeOperations $self = (UcpNodeOperations)$so.servant;
      try
      {
        $self.setNodeId (id);
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Reads the rsvpConfig attribute via _get_rsvpConfig; the helper decodes the struct before the
   * finally block releases the reply stream.
   */
  public sRsvpNodeRw rsvpConfig ()
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("_get_rsvpConfig", true);
        $in = _invoke ($out);
        sRsvpNodeRw $result = sRsvpNodeRwHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String _id = $ex.getId ();
        try {
          $ex.getInputStream ().close ();
        } catch (IOException $ioe) {
          throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
        }
        throw new RuntimeException ("Unexpected exception " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return rsvpConfig ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_rsvpConfig", _opsClass);
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNodeOperations $self = (UcpNodeOperations)$so.servant;
      try
      {
        return $self.rsvpConfig ();
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Sends the circuit retry settings, with the same flow as setRsvpNodeConfig apart from the
   * operation name and helper.
   */
  public void setRetryConfig (sCircuitRetryRw retryConfig)
      throws xInvalidParams
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("setRetryConfig", true);
        sCircuitRetryRwHelper.write ($out, retryConfig);
        $in = _invoke ($out);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String _id = $ex.getId ();
        try {
          if (_id.equals ("IDL:Ucp/xInvalidParams:1.0"))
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
        setRetryConfig (retryConfig);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("setRetryConfig", _opsClass);
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNodeOperations $self = (UcpNodeOperations)$so.servant;
      try
      {
        $self.setRetryConfig (retryConfig);
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Reads the retryConfig attribute; the matching write goes through the named operation
   * setRetryConfig, not an attribute setter.
   */
  public sCircuitRetryRw retryConfig ()
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("_get_retryConfig", true);
        $in = _invoke ($out);
        sCircuitRetryRw $result = sCircuitRetryRwHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String _id = $ex.getId ();
        try {
          $ex.getInputStream ().close ();
        } catch (IOException $ioe) {
          throw new RuntimeException ("Unexpected exception " + $ioe.toString ());
        }
        throw new RuntimeException ("Unexpected exception " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return retryConfig ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_retryConfig", _opsClass);
      if ($so == null)
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
      UcpNodeOperations $self = (UcpNodeOperations)$so.servant;
      try
      {
        return $self.retryConfig ();
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    }
  }

  /**
   * Passed to _servant_preinvoke so that the local branch gets only a servant that can be cast to
   * UcpNodeOperations.
   */
  public static final Class _opsClass = UcpNodeOperations.class;

}
