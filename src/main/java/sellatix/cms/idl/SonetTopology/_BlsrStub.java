/*
 * Client-side proxy for a Blsr object that turns each operation or attribute access into either a
 * remote request through the ORB or a direct call on a co-located servant. On the remote branch a
 * method names the operation, writes its arguments to the request stream in declared order,
 * invokes it, and decodes the reply with the matching helper or stream read. User exceptions the
 * method declares are rebuilt from the reply by repository id, and any other application error
 * becomes a RuntimeException naming that id. A RemarshalException restarts the loop, which checks
 * locality again before retrying. On the local branch the servant from _servant_preinvoke is cast
 * to BlsrOperations, called, and released with _servant_postinvoke in a finally block.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Common.sRevertiveBehaviorHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.SonetMedia.Pool;
import sellatix.cms.idl.SonetMedia.PoolHelper;
import sellatix.cms.idl.SonetMedia.sStsPathInfoListHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for the Blsr interface.
 */
public class _BlsrStub extends org.omg.CORBA.portable.ObjectImpl implements Blsr
{
  /**
   * Repository identifiers
   */
  private String[] ids = {"IDL:SonetTopology/Blsr:1.0","IDL:SonetTopology/Element:1.0"};

  /**
   * Reports the repository ids of this object: the Blsr id first, then the Element id it also
   * answers to. The field array itself is returned, not a copy, so a caller that writes into it
   * changes what later calls see.
   */
  public String[] _ids()
  { return ids; }

  /**
   * Passed to every _servant_preinvoke call below as the expected type of the co-located servant;
   * each local path then casts the returned servant to BlsrOperations.
   */
  public final static Class _opsClass = sellatix.cms.idl.SonetTopology.BlsrOperations.class;

  /**
   * operation neAcceptNewTables
   */
  public void neAcceptNewTables()
    throws xDuplicateNodeId
  {
    // Remote path. The loop runs only while the target is not co-located and ends in one of three
    // ways: a return on a normal reply, a thrown exception, or a fall-through when a
    // RemarshalException was swallowed and _is_local() then reports true, so the local path below
    // takes over.
    while(!_is_local()) {
      // Both streams start null so the finally block can tell whether a request was created and
      // whether a reply arrived. Each retry declares a fresh pair.
      InputStream _input = null;
      OutputStream _output = null;
      try {
        // The true flag asks for a reply, so _invoke waits for the server. This operation has no
        // arguments, so the request carries only the operation name.
        _output = _request("neAcceptNewTables",true);
        // The reply stream is kept only so the finally block can release it; a void operation
        // reads nothing from it.
        _input = _invoke(_output);
        return;

      } catch(RemarshalException _exception) {
      } catch(ApplicationException _exception) {
        // An ApplicationException carries a user exception raised by the servant, and its
        // repository id chooses which Java exception to rebuild. Only xDuplicateNodeId is declared
        // here, so any other id ends as a RuntimeException that names it.
        String _exception_id = _exception.getId();
        try {
          // The helper reads the exception's fields from the reply stream, so it has to run before
          // the finally block below closes that stream.
          if(_exception_id.equals("IDL:SonetTopology/xDuplicateNodeId:1.0"))
            throw xDuplicateNodeIdHelper.read(_exception.getInputStream());
          else
            throw new RuntimeException("Unexpected exception " + _exception_id);
        } finally {
          // Runs after the rebuilt exception is thrown but before it leaves the method, so the
          // exception stream is closed on both the declared and the unexpected branch. If close
          // fails, Java drops the pending exception and the caller gets this RuntimeException
          // instead.
          try {
            _exception.getInputStream().close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      } finally {
        // Runs on every exit from the try: a normal return, a swallowed RemarshalException before
        // a retry, and a rethrown user exception. _output is null only when _request itself threw,
        // and the check keeps close from being called on a stream that was never made.
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        // Reached with _input still null whenever _invoke threw before returning, such as on a
        // RemarshalException; otherwise the reply is handed back to the ORB here.
        _releaseReply(_input);
      }
    }

    // Local path, reached once _is_local() is true. The ORB gets the operation name and the
    // expected operations class; a null result means it supplied no servant, and the call fails
    // with the CORBA UNKNOWN system exception.
    ServantObject _so = _servant_preinvoke("neAcceptNewTables",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    // From here on the call is a plain Java method call on the servant, with no streams or helpers
    // involved.
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    // _servant_postinvoke has to pair with the earlier _servant_preinvoke, so it sits in a finally
    // block; if the servant throws xDuplicateNodeId or a runtime exception, that exception reaches
    // the caller after the release.
    try {
      _localServant.neAcceptNewTables();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_westProtectionOp
   */
  public sellatix.cms.idl.SonetTopology.sBlsrProtectionOp westProtectionOp()
  {
    // Attribute getter. The same Java name is overloaded for the setter below, and the two are
    // told apart on the wire only by the _get_ and _set_ prefixes of the operation name.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_westProtectionOp",true);
        _input = _invoke(_output);
        // The helper decodes the value before the return. Returning inside the try still runs the
        // finally block, so the reply is released only after decoding has finished.
        sellatix.cms.idl.SonetTopology.sBlsrProtectionOp _arg_ret = sBlsrProtectionOpHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        // A getter declares no user exceptions, so any ApplicationException is unexpected: the
        // exception stream is closed first, then a RuntimeException carrying the repository id is
        // thrown. The outer finally still closes the request and releases the reply.
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // The local fallback uses the _get_ name, matching the name sent on the remote path.
    ServantObject _so = _servant_preinvoke("_get_westProtectionOp",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.westProtectionOp();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _set_westProtectionOp
   */
  public void westProtectionOp(sellatix.cms.idl.SonetTopology.sBlsrProtectionOp _arg)
  {
    // Setter overload of westProtectionOp, sent as _set_westProtectionOp. It declares no user
    // exceptions, unlike setWestProtectionOp further down, which is a separate operation with its
    // own name and two declared exceptions.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_set_westProtectionOp",true);
        // The value is written into the request before _invoke sends it. After a
        // RemarshalException a new request is built on the next pass and the value is written
        // again.
        sBlsrProtectionOpHelper.write(_output,_arg);
        _input = _invoke(_output);
        // A void setter reads nothing back; a normal reply only tells the caller that the server
        // accepted the call.
        return;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    ServantObject _so = _servant_preinvoke("_set_westProtectionOp",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      // Locally the one-argument overload is called with the caller's own argument object.
      _localServant.westProtectionOp(_arg);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * operation getEastProtectStsPaths
   */
  public sellatix.cms.idl.SonetMedia.sPathInfo[] getEastProtectStsPaths()
  {
    // Takes no arguments and returns the decoded east protect path list. The RemarshalException
    // catch comes before the ApplicationException catch here, while the getters put it after; the
    // two classes are unrelated, so the order changes nothing.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("getEastProtectStsPaths",true);
        _input = _invoke(_output);
        // The whole list is decoded from the reply before the method returns; the reply is
        // released afterwards by the finally block.
        sellatix.cms.idl.SonetMedia.sPathInfo _result[] = sStsPathInfoListHelper.read(_input);
        return _result;

      } catch(RemarshalException _exception) {
      } catch(ApplicationException _exception) {
        // This operation declares no user exceptions, so every application-level error becomes a
        // RuntimeException carrying the received repository id.
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // The local branch returns the servant's array directly, with no marshalling step between
    // servant and caller.
    ServantObject _so = _servant_preinvoke("getEastProtectStsPaths",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.getEastProtectStsPaths();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_eastProtState
   * <p>
   * Attribute of the ChannelState
   */
  public sellatix.cms.idl.SonetTopology.eBlsrChannelState eastProtState()
  {
    // Getter for the east protection channel state; the reply holds a single eBlsrChannelState
    // value.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_eastProtState",true);
        _input = _invoke(_output);
        // The enum helper decodes the channel state from the reply; eastMainState, westMainState
        // and westProtState decode theirs the same way.
        sellatix.cms.idl.SonetTopology.eBlsrChannelState _arg_ret = eBlsrChannelStateHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read of the same attribute, keyed by _get_eastProtState.
    ServantObject _so = _servant_preinvoke("_get_eastProtState",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.eastProtState();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * <p>
   * Upgrades a 2 fiber bi-directional line switched ring to
   *  a 4 fiber bi-directional line switched ring.
   * @param northNodeID - Node at one end of the span.
   * @param southNodeID - Node at the other end of the span.
   * @param revertive - The revertive value to use.
   */
  public void upgrade2FiberTo4Fiber(int northNodeID, int southNodeID, sellatix.cms.idl.Common.sRevertiveBehavior revertive)
    throws xBusy, xProvisionError
  {
    // Declares two user exceptions, xBusy from this module and xProvisionError from the OnsError
    // module, and both are rebuilt from the reply below.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("upgrade2FiberTo4Fiber",true);
        // Arguments go out in declared order: north, then south, then revertive. The server reads
        // them in that order, so swapping these writes would swap the span ends. Each node id is a
        // Java int sent as an IDL unsigned long, so its 32 bits travel unchanged; -1 arrives at an
        // unsigned reader as 4294967295.
        _output.write_ulong(northNodeID);
        _output.write_ulong(southNodeID);
        // The revertive structure is marshalled last, after both node ids, by its own helper.
        sRevertiveBehaviorHelper.write(_output,revertive);
        _input = _invoke(_output);
        return;

      } catch(RemarshalException _exception) {
      } catch(ApplicationException _exception) {
        // Each comparison must match the server's repository id exactly, including the module
        // prefix and the :1.0 suffix. An id matching neither falls through to the
        // RuntimeException.
        String _exception_id = _exception.getId();
        try {
          if(_exception_id.equals("IDL:SonetTopology/xBusy:1.0"))
            throw xBusyHelper.read(_exception.getInputStream());
          else if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
            throw xProvisionErrorHelper.read(_exception.getInputStream());
          else
            throw new RuntimeException("Unexpected exception " + _exception_id);
        } finally {
          // Closes the exception stream whichever branch above threw, after any helper has
          // finished reading it.
          try {
            _exception.getInputStream().close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    ServantObject _so = _servant_preinvoke("upgrade2FiberTo4Fiber",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      // The local call gets the same three values in the same order, so no unsigned conversion
      // takes place on this path.
      _localServant.upgrade2FiberTo4Fiber(northNodeID,southNodeID,revertive);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_westProtState
   * <p>
   * Attribute of the ChannelState
   */
  public sellatix.cms.idl.SonetTopology.eBlsrChannelState westProtState()
  {
    // Getter for the west protection channel state, built the same way as eastProtState but with
    // its own _get_ operation name.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_westProtState",true);
        _input = _invoke(_output);
        // Decoded with the same enum helper as the other channel-state getters.
        sellatix.cms.idl.SonetTopology.eBlsrChannelState _arg_ret = eBlsrChannelStateHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read keyed by _get_westProtState.
    ServantObject _so = _servant_preinvoke("_get_westProtState",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.westProtState();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_provision
   * Provisioning information for the BLSR
   */
  public sellatix.cms.idl.SonetTopology.sBlsrProvision provision()
  {
    // Getter for the provisioning structure; the reply holds a single sBlsrProvision value.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_provision",true);
        _input = _invoke(_output);
        // sBlsrProvisionHelper reads the structure's fields from the reply in its declared order.
        sellatix.cms.idl.SonetTopology.sBlsrProvision _arg_ret = sBlsrProvisionHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read of the provisioning attribute.
    ServantObject _so = _servant_preinvoke("_get_provision",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.provision();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_name
   */
  public java.lang.String name()
  {
    // Getter for the name attribute that Blsr shares with Element; it carries no arguments.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_name",true);
        _input = _invoke(_output);
        // The name travels as an IDL string and is read straight from the stream with no helper.
        java.lang.String _arg_ret = _input.read_string();
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read of the name attribute.
    ServantObject _so = _servant_preinvoke("_get_name",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.name();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _set_name
   */
  public void name(java.lang.String _arg)
  {
    // Setter for the name attribute, sent as _set_name. It declares no user exceptions, unlike
    // setRingName, which is a separate operation.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_set_name",true);
        // write_string marshals the new name before _invoke sends the request.
        _output.write_string(_arg);
        _input = _invoke(_output);
        return;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local write of the name attribute through the servant's one-argument name overload.
    ServantObject _so = _servant_preinvoke("_set_name",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      _localServant.name(_arg);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * operation setSpanReversion
   * <p>
   * Sets the reversion for the span concerned.
   * @param revertive - The reversion value to use for the span.
   */
  public void setSpanReversion(sellatix.cms.idl.Common.sRevertiveBehavior revertive)
    throws xBusy
  {
    // Sets reversion for one span. Only xBusy is declared; the revertive value is the sole
    // argument.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("setSpanReversion",true);
        // The revertive structure is written by its helper, the same way as in setRingReversion
        // and upgrade2FiberTo4Fiber.
        sRevertiveBehaviorHelper.write(_output,revertive);
        _input = _invoke(_output);
        return;

      } catch(RemarshalException _exception) {
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          // xBusy is the only id recognised; any other user exception becomes a RuntimeException
          // naming its id.
          if(_exception_id.equals("IDL:SonetTopology/xBusy:1.0"))
            throw xBusyHelper.read(_exception.getInputStream());
          else
            throw new RuntimeException("Unexpected exception " + _exception_id);
        } finally {
          try {
            _exception.getInputStream().close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    ServantObject _so = _servant_preinvoke("setSpanReversion",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      // Locally the servant gets the same revertive object, and any xBusy it throws reaches the
      // caller unchanged.
      _localServant.setSpanReversion(revertive);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_type
   * Specifies the type of the element
   */
  public sellatix.cms.idl.SonetTopology.eElementType type()
  {
    // Getter for the element type, part of the inherited Element interface listed second in ids.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_type",true);
        _input = _invoke(_output);
        // eElementTypeHelper decodes the enum value from the reply.
        sellatix.cms.idl.SonetTopology.eElementType _arg_ret = eElementTypeHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read of the element type.
    ServantObject _so = _servant_preinvoke("_get_type",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.type();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_eastMainState
   * <p>
   * Attribute of the ChannelState
   */
  public sellatix.cms.idl.SonetTopology.eBlsrChannelState eastMainState()
  {
    // Getter for the east main channel state, decoded with the same enum helper as the other
    // channel-state attributes.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_eastMainState",true);
        _input = _invoke(_output);
        sellatix.cms.idl.SonetTopology.eBlsrChannelState _arg_ret = eBlsrChannelStateHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read keyed by _get_eastMainState.
    ServantObject _so = _servant_preinvoke("_get_eastMainState",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.eastMainState();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * operation setEastProtectionOp
   * <p>
   * Sets the east protection operation.
   */
  public void setEastProtectionOp(sellatix.cms.idl.SonetTopology.sBlsrProtectionOp protectionOp)
    throws xInternalCommError, xInvalidProtectionOp
  {
    // An operation distinct from the eastProtectionOp setter attribute: it goes out under its own
    // name and declares xInternalCommError from the If module and xInvalidProtectionOp from this
    // module.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("setEastProtectionOp",true);
        // The same sBlsrProtectionOp encoding as the attribute setter is used for the single
        // argument.
        sBlsrProtectionOpHelper.write(_output,protectionOp);
        _input = _invoke(_output);
        return;

      } catch(RemarshalException _exception) {
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          // Each id carries its own module prefix, If or SonetTopology, and is tested in turn.
          if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
            throw xInternalCommErrorHelper.read(_exception.getInputStream());
          else if(_exception_id.equals("IDL:SonetTopology/xInvalidProtectionOp:1.0"))
            throw xInvalidProtectionOpHelper.read(_exception.getInputStream());
          else
            throw new RuntimeException("Unexpected exception " + _exception_id);
        } finally {
          try {
            _exception.getInputStream().close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    ServantObject _so = _servant_preinvoke("setEastProtectionOp",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      // Locally the servant may throw either declared exception, and it reaches the caller after
      // the release in finally.
      _localServant.setEastProtectionOp(protectionOp);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * operation setWestProtectionOp
   * <p>
   * Sets the west protection operation.
   */
  public void setWestProtectionOp(sellatix.cms.idl.SonetTopology.sBlsrProtectionOp protectionOp)
    throws xInternalCommError, xInvalidProtectionOp
  {
    // Mirror of setEastProtectionOp for the west side, with the same two declared exceptions and
    // its own operation name.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("setWestProtectionOp",true);
        // The protection op is written as the only argument before the request is sent.
        sBlsrProtectionOpHelper.write(_output,protectionOp);
        _input = _invoke(_output);
        return;

      } catch(RemarshalException _exception) {
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          // The same two repository ids as on the east side are checked, in the same order.
          if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
            throw xInternalCommErrorHelper.read(_exception.getInputStream());
          else if(_exception_id.equals("IDL:SonetTopology/xInvalidProtectionOp:1.0"))
            throw xInvalidProtectionOpHelper.read(_exception.getInputStream());
          else
            throw new RuntimeException("Unexpected exception " + _exception_id);
        } finally {
          try {
            _exception.getInputStream().close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    ServantObject _so = _servant_preinvoke("setWestProtectionOp",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      // Local call to the servant's west-side operation.
      _localServant.setWestProtectionOp(protectionOp);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_eastWorkingPool
   */
  public Pool eastWorkingPool()
  {
    // Getter for the east working pool; the reply holds one Pool value.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_eastWorkingPool",true);
        _input = _invoke(_output);
        // PoolHelper decodes the Pool from the reply; the three other pool getters decode theirs
        // the same way.
        Pool _arg_ret = PoolHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read keyed by _get_eastWorkingPool.
    ServantObject _so = _servant_preinvoke("_get_eastWorkingPool",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.eastWorkingPool();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * operation setRingName
   */
  public void setRingName(java.lang.String ringName)
    throws xDuplicateRingId, xBlsrSpanSwitched
  {
    // Declares xDuplicateRingId and xBlsrSpanSwitched; the new ring name is the only argument.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("setRingName",true);
        // The ring name goes out as an IDL string.
        _output.write_string(ringName);
        _input = _invoke(_output);
        return;

      } catch(RemarshalException _exception) {
      } catch(ApplicationException _exception) {
        // The two ids are checked in order; because they are distinct, the order only decides how
        // many comparisons run.
        String _exception_id = _exception.getId();
        try {
          if(_exception_id.equals("IDL:SonetTopology/xDuplicateRingId:1.0"))
            throw xDuplicateRingIdHelper.read(_exception.getInputStream());
          else if(_exception_id.equals("IDL:SonetTopology/xBlsrSpanSwitched:1.0"))
            throw xBlsrSpanSwitchedHelper.read(_exception.getInputStream());
          else
            throw new RuntimeException("Unexpected exception " + _exception_id);
        } finally {
          try {
            _exception.getInputStream().close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    ServantObject _so = _servant_preinvoke("setRingName",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      // Locally the servant receives the same string, and either declared exception reaches the
      // caller unchanged.
      _localServant.setRingName(ringName);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * operation destroy
   */
  public void destroy()
    throws xBusy
  {
    // Takes no arguments and declares only xBusy; a normal reply returns with nothing read.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        // As for every other method, a response is requested, so the caller waits until the server
        // has handled destroy.
        _output = _request("destroy",true);
        _input = _invoke(_output);
        return;

      } catch(RemarshalException _exception) {
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          // Any id other than xBusy becomes a RuntimeException naming it.
          if(_exception_id.equals("IDL:SonetTopology/xBusy:1.0"))
            throw xBusyHelper.read(_exception.getInputStream());
          else
            throw new RuntimeException("Unexpected exception " + _exception_id);
        } finally {
          try {
            _exception.getInputStream().close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    ServantObject _so = _servant_preinvoke("destroy",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      // Locally destroy runs on the servant before _servant_postinvoke releases it.
      _localServant.destroy();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_westMainState
   * <p>
   * Attribute of the ChannelState
   */
  public sellatix.cms.idl.SonetTopology.eBlsrChannelState westMainState()
  {
    // Getter for the west main channel state, the fourth of the channel-state attributes.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_westMainState",true);
        _input = _invoke(_output);
        sellatix.cms.idl.SonetTopology.eBlsrChannelState _arg_ret = eBlsrChannelStateHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read keyed by _get_westMainState.
    ServantObject _so = _servant_preinvoke("_get_westMainState",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.westMainState();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_westWorkingPool
   */
  public Pool westWorkingPool()
  {
    // Getter for the west working pool, the counterpart of eastWorkingPool.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_westWorkingPool",true);
        _input = _invoke(_output);
        Pool _arg_ret = PoolHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read keyed by _get_westWorkingPool.
    ServantObject _so = _servant_preinvoke("_get_westWorkingPool",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.westWorkingPool();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * operation setExtendedRing
   */
  public void setExtendedRing(boolean extendedRing)
  {
    // Takes one boolean and declares no user exceptions, so every ApplicationException becomes a
    // RuntimeException.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("setExtendedRing",true);
        // write_boolean encodes the flag as a single octet in the request.
        _output.write_boolean(extendedRing);
        _input = _invoke(_output);
        return;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local call with the same primitive flag.
    ServantObject _so = _servant_preinvoke("setExtendedRing",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      _localServant.setExtendedRing(extendedRing);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * operation getRipTbl
   */
  public sellatix.cms.idl.SonetTopology.sRipTblEntry[] getRipTbl()
  {
    // Returns the decoded table entries and declares no user exceptions.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("getRipTbl",true);
        _input = _invoke(_output);
        // sRipTblHelper reads the whole table from the reply before the method returns.
        sellatix.cms.idl.SonetTopology.sRipTblEntry _result[] = sRipTblHelper.read(_input);
        return _result;

      } catch(RemarshalException _exception) {
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local call returning the servant's own array.
    ServantObject _so = _servant_preinvoke("getRipTbl",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.getRipTbl();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * operation setNodeId
   */
  public void setNodeId(short nodeId)
    throws xDuplicateNodeId, xBlsrSpanSwitched
  {
    // Declares xDuplicateNodeId and xBlsrSpanSwitched; the node id is the only argument.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("setNodeId",true);
        // The id is a Java short sent as an IDL unsigned short, so all 16 bits go through
        // unchanged. -1 arrives at an unsigned reader as 65535, and a value such as 40000 can only
        // be passed as the wrapped short -25536.
        _output.write_ushort(nodeId);
        _input = _invoke(_output);
        return;

      } catch(RemarshalException _exception) {
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          // Both ids are checked in turn; anything else becomes a RuntimeException.
          if(_exception_id.equals("IDL:SonetTopology/xDuplicateNodeId:1.0"))
            throw xDuplicateNodeIdHelper.read(_exception.getInputStream());
          else if(_exception_id.equals("IDL:SonetTopology/xBlsrSpanSwitched:1.0"))
            throw xBlsrSpanSwitchedHelper.read(_exception.getInputStream());
          else
            throw new RuntimeException("Unexpected exception " + _exception_id);
        } finally {
          try {
            _exception.getInputStream().close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    ServantObject _so = _servant_preinvoke("setNodeId",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      // Locally the servant receives the raw short with no unsigned conversion.
      _localServant.setNodeId(nodeId);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_eastProtectionOp
   */
  public sellatix.cms.idl.SonetTopology.sBlsrProtectionOp eastProtectionOp()
  {
    // Getter for the east protection op attribute; the setter overload appears further down under
    // the same Java name.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_eastProtectionOp",true);
        _input = _invoke(_output);
        // Decoded with sBlsrProtectionOpHelper, the same helper the setters and the set operations
        // use to write this type.
        sellatix.cms.idl.SonetTopology.sBlsrProtectionOp _arg_ret = sBlsrProtectionOpHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read keyed by _get_eastProtectionOp.
    ServantObject _so = _servant_preinvoke("_get_eastProtectionOp",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.eastProtectionOp();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * operation setRingReversion
   * <p>
   * Sets the reversion for the entire ring.
   * @param revertive - The reversion value to use for the ring.
   */
  public void setRingReversion(sellatix.cms.idl.Common.sRevertiveBehavior revertive)
    throws xBusy
  {
    // Sets reversion for the whole ring. The argument type and the one declared exception match
    // setSpanReversion; only the operation name sent to the server differs.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("setRingReversion",true);
        // The revertive value is the only argument, written before the request is sent.
        sRevertiveBehaviorHelper.write(_output,revertive);
        _input = _invoke(_output);
        return;

      } catch(RemarshalException _exception) {
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          // Only xBusy is recognised; any other id becomes a RuntimeException.
          if(_exception_id.equals("IDL:SonetTopology/xBusy:1.0"))
            throw xBusyHelper.read(_exception.getInputStream());
          else
            throw new RuntimeException("Unexpected exception " + _exception_id);
        } finally {
          try {
            _exception.getInputStream().close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    ServantObject _so = _servant_preinvoke("setRingReversion",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      // Local call with the same revertive object.
      _localServant.setRingReversion(revertive);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * operation getWestProtectStsPaths
   */
  public sellatix.cms.idl.SonetMedia.sPathInfo[] getWestProtectStsPaths()
  {
    // West counterpart of getEastProtectStsPaths, decoded with the same list helper.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("getWestProtectStsPaths",true);
        _input = _invoke(_output);
        // The array is fully decoded before the return; the finally block then releases the reply.
        sellatix.cms.idl.SonetMedia.sPathInfo _result[] = sStsPathInfoListHelper.read(_input);
        return _result;

      } catch(RemarshalException _exception) {
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local call returning the servant's array.
    ServantObject _so = _servant_preinvoke("getWestProtectStsPaths",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.getWestProtectStsPaths();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_squelchTbl
   */
  public sellatix.cms.idl.SonetTopology.sSquelchTblEntry[] squelchTbl()
  {
    // Getter for the squelch table; the reply holds a sequence of entries.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_squelchTbl",true);
        _input = _invoke(_output);
        // sSquelchTblHelper reads every entry before the method returns.
        sellatix.cms.idl.SonetTopology.sSquelchTblEntry _arg_ret[] = sSquelchTblHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read keyed by _get_squelchTbl.
    ServantObject _so = _servant_preinvoke("_get_squelchTbl",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.squelchTbl();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_ringMap
   * <p>
   * Attribute for returning the Ring Map of the ring.
   */
  public sellatix.cms.idl.SonetTopology.sRingMapEntry[] ringMap()
  {
    // Getter for the ring map; the reply holds a sequence of ring map entries.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_ringMap",true);
        _input = _invoke(_output);
        // Decoded with sRingMapHelper, which suggestedRingMap also uses, so both attributes share
        // one entry type.
        sellatix.cms.idl.SonetTopology.sRingMapEntry _arg_ret[] = sRingMapHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read keyed by _get_ringMap.
    ServantObject _so = _servant_preinvoke("_get_ringMap",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.ringMap();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _set_eastProtectionOp
   */
  public void eastProtectionOp(sellatix.cms.idl.SonetTopology.sBlsrProtectionOp _arg)
  {
    // Setter overload of eastProtectionOp, sent as _set_eastProtectionOp. It declares no user
    // exceptions, unlike the setEastProtectionOp operation.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_set_eastProtectionOp",true);
        // The value is written before _invoke sends the request and written again on a retry.
        sBlsrProtectionOpHelper.write(_output,_arg);
        _input = _invoke(_output);
        return;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local write through the servant's one-argument eastProtectionOp overload.
    ServantObject _so = _servant_preinvoke("_set_eastProtectionOp",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      _localServant.eastProtectionOp(_arg);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_suggestedRingMap
   */
  public sellatix.cms.idl.SonetTopology.sRingMapEntry[] suggestedRingMap()
  {
    // Getter for the suggested ring map, decoded the same way as ringMap; querySugRingMapChanged
    // below reports whether it has changed.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_suggestedRingMap",true);
        _input = _invoke(_output);
        // The entries are decoded in full before the return.
        sellatix.cms.idl.SonetTopology.sRingMapEntry _arg_ret[] = sRingMapHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read keyed by _get_suggestedRingMap.
    ServantObject _so = _servant_preinvoke("_get_suggestedRingMap",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.suggestedRingMap();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_westProtectPool
   */
  public Pool westProtectPool()
  {
    // Getter for the west protect pool, decoded with PoolHelper like the working pools.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_westProtectPool",true);
        _input = _invoke(_output);
        Pool _arg_ret = PoolHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read keyed by _get_westProtectPool.
    ServantObject _so = _servant_preinvoke("_get_westProtectPool",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.westProtectPool();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Attribute _get_eastProtectPool
   */
  public Pool eastProtectPool()
  {
    // Getter for the east protect pool, the last of the four pool attributes.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("_get_eastProtectPool",true);
        _input = _invoke(_output);
        Pool _arg_ret = PoolHelper.read(_input);
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local read keyed by _get_eastProtectPool.
    ServantObject _so = _servant_preinvoke("_get_eastProtectPool",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.eastProtectPool();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * operation setBlsrConfig
   */
  public void setBlsrConfig(sellatix.cms.idl.SonetTopology.sBlsrConfig blsrconfig)
    throws xDuplicateRingId, xDuplicateNodeId, xBlsrSpanSwitched
  {
    // Declares three user exceptions, the most of any method here: xDuplicateRingId,
    // xDuplicateNodeId and xBlsrSpanSwitched. The whole configuration travels as one structure.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("setBlsrConfig",true);
        // sBlsrConfigHelper writes the structure's fields into the request before it is sent.
        sBlsrConfigHelper.write(_output,blsrconfig);
        _input = _invoke(_output);
        return;

      } catch(RemarshalException _exception) {
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          // The three ids are checked in order, and the first match is rebuilt and thrown; an id
          // matching none becomes a RuntimeException.
          if(_exception_id.equals("IDL:SonetTopology/xDuplicateRingId:1.0"))
            throw xDuplicateRingIdHelper.read(_exception.getInputStream());
          else if(_exception_id.equals("IDL:SonetTopology/xDuplicateNodeId:1.0"))
            throw xDuplicateNodeIdHelper.read(_exception.getInputStream());
          else if(_exception_id.equals("IDL:SonetTopology/xBlsrSpanSwitched:1.0"))
            throw xBlsrSpanSwitchedHelper.read(_exception.getInputStream());
          else
            throw new RuntimeException("Unexpected exception " + _exception_id);
        } finally {
          try {
            _exception.getInputStream().close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    ServantObject _so = _servant_preinvoke("setBlsrConfig",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      // Locally the servant receives the same configuration object, and any of the three declared
      // exceptions reaches the caller after the release.
      _localServant.setBlsrConfig(blsrconfig);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * operation querySugRingMapChanged
   * <p>
   * Checks whether the Suggested Ring Map has changed.
   */
  public boolean querySugRingMapChanged()
  {
    // Takes no arguments and returns one boolean; it declares no user exceptions.
    while(!_is_local()) {
      InputStream _input = null;
      OutputStream _output = null;
      try {
        _output = _request("querySugRingMapChanged",true);
        _input = _invoke(_output);
        // The answer is one boolean read straight from the reply, with no helper.
        boolean _arg_ret = _input.read_boolean();
        return _arg_ret;
      } catch(ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          _exception.getInputStream().close();
        } catch(IOException _closeException) {
          throw new RuntimeException("Unexpected exception " + _closeException.toString());
        }
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } catch(RemarshalException _exception) {
      } finally {
        if(_output != null) {
          try {
            _output.close();
          } catch(IOException _closeException) {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        _releaseReply(_input);
      }
    }

    // Local call returning the servant's boolean directly.
    ServantObject _so = _servant_preinvoke("querySugRingMapChanged",_opsClass);
    if(_so == null)
      throw new UNKNOWN("local invocations not supported!");
    BlsrOperations _localServant = (BlsrOperations)_so.servant;

    try {
      return _localServant.querySugRingMapChanged();
    } finally {
      _servant_postinvoke(_so);
    }
  }

}
