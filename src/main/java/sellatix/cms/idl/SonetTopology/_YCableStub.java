/*
 * Client-side proxy for a YCable object: each method turns one interface call into a CORBA
 * request, or into a direct call on the servant when the reference is local. Every method runs the
 * same loop. Off the local path, it marshals arguments, invokes, reads any result and returns. A
 * RemarshalException restarts the loop, and an ApplicationException becomes a declared user
 * exception by repository id, or otherwise a RuntimeException. On the local path it gets the
 * servant from _servant_preinvoke, calls the YCableOperations method and always releases it with
 * _servant_postinvoke.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Common.sRevertiveBehaviorHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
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
 * Extends ObjectImpl, so the delegate the ORB attaches carries out _request, _invoke, _is_local
 * and the servant pre and post invoke calls used by every method here.
 */
public class _YCableStub extends ObjectImpl implements YCable {
  /**
   * Repository ids this reference answers to, most derived first; listing the Element id as well
   * lets the reference also claim that type. _ids() hands out this array itself, not a copy.
   */
  private String[] ids = { "IDL:SonetTopology/YCable:1.0", "IDL:SonetTopology/Element:1.0" };

  public String[] _ids() { return ids; }

  /**
   * Expected operations type handed to _servant_preinvoke; each local path casts the returned
   * servant to it.
   */
  public final static Class _opsClass = YCableOperations.class;

  /**
   * Writes the protectionOp attribute through the _set_protectionOp operation; no user exceptions
   * are declared, so any ApplicationException ends as a RuntimeException carrying its repository
   * id.
   */
  public void protectionOp(eProtectionOp val)
  { 
    // The loop exists only to retry: each path returns or throws, except RemarshalException, which
    // comes back here to rebuild the request and recheck _is_local.
    for(;;) {

      if(!this._is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          // The second argument asks for a reply, so _invoke waits for the server's answer before
          // this method returns.
          _output = this._request("_set_protectionOp",true);

          eProtectionOpHelper.write(_output,val);
          // _invoke sends the request; its reply stream is kept in _input so the finally block can
          // release it.
          _input = this._invoke(_output);
          return;

        } catch(RemarshalException _exception) {
          // The ORB asked for the request to be sent again, for example after a location forward,
          // so nothing from this attempt is reused.
          continue;
        } catch(ApplicationException _exception) {
          // The reply stream of an unexpected user exception is closed before reporting it; a
          // failure to close is itself reported as a RuntimeException.
          String _exception_id = _exception.getId();
          try { _exception.getInputStream().close(); } catch(IOException _ie) {
            throw new RuntimeException("Unexpected exception "+_ie.toString());
          }
          throw new RuntimeException("Unexpected exception "+_exception_id);
        } finally {
          // Runs on every exit, including continue: the request stream is closed if it was
          // created, and the reply is released, with null when _invoke never returned.
          if(_output != null) {
            try { _output.close(); } catch(IOException _ie) {
              throw new RuntimeException("Unexpected exception "+_ie.toString());
            }
          }
          this._releaseReply(_input);
        }
      }

      // Reached only when _is_local is true, since the remote branch above always returns,
      // continues or throws.
      ServantObject _so = _servant_preinvoke("_set_protectionOp",_opsClass);
      // A null ServantObject means the servant can't be called in-process here, so the call fails
      // with UNKNOWN rather than going remote.
      if(_so == null) throw new UNKNOWN("local invocations not supported!");
      YCableOperations _self = (YCableOperations) _so.servant;
      // _servant_postinvoke must run even if the servant throws, to end the local invocation that
      // _servant_preinvoke began.
      try { _self.protectionOp(val); }
      finally { _servant_postinvoke(_so); }
      return;
    }
  }

  /**
   * Reads the type attribute; the reply carries one enum code, decoded by eElementTypeHelper,
   * which throws BAD_PARAM for an unknown code.
   */
  public eElementType type()
  { 
    for(;;) {

      if(!this._is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = this._request("_get_type",true);

          _input = this._invoke(_output);
          // Decoding happens inside the try, so the reply is still released by finally if the read
          // throws.
          eElementType val = eElementTypeHelper.read(_input);
          return val;

        } catch(RemarshalException _exception) {
          continue;
        } catch(ApplicationException _exception) {
          String _exception_id = _exception.getId();
          try { _exception.getInputStream().close(); } catch(IOException _ie) {
            throw new RuntimeException("Unexpected exception "+_ie.toString());
          }
          throw new RuntimeException("Unexpected exception "+_exception_id);
        } finally {
          if(_output != null) {
            try { _output.close(); } catch(IOException _ie) {
              throw new RuntimeException("Unexpected exception "+_ie.toString());
            }
          }
          this._releaseReply(_input);
        }

      }

      ServantObject _so = _servant_preinvoke("_get_type",_opsClass);
      if(_so == null) throw new UNKNOWN("local invocations not supported!");
      YCableOperations _self = (YCableOperations) _so.servant;
      try {
        return _self.type();
      } finally { _servant_postinvoke(_so); }
    }
  }

  /**
   * Reads the name attribute through the _get_name operation.
   */
  public String name()
  { 
    for(;;) {

      if(!this._is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = this._request("_get_name",true);

          _input = this._invoke(_output);
          // The string comes straight off the reply stream with read_string; a basic IDL string
          // needs no helper.
          String val = _input.read_string();
          return val;

        } catch(RemarshalException _exception) {
          continue;
        } catch(ApplicationException _exception) {
          String _exception_id = _exception.getId();
          try { _exception.getInputStream().close(); } catch(IOException _ie) {
            throw new RuntimeException("Unexpected exception "+_ie.toString());
          }
          throw new RuntimeException("Unexpected exception "+_exception_id);
        } finally {
          if(_output != null) {
            try { _output.close(); } catch(IOException _ie) {
              throw new RuntimeException("Unexpected exception "+_ie.toString());
            }
          }
          this._releaseReply(_input);
        }

      }

      ServantObject _so = _servant_preinvoke("_get_name",_opsClass);
      if(_so == null) throw new UNKNOWN("local invocations not supported!");
      YCableOperations _self = (YCableOperations) _so.servant;
      try {
        return _self.name();
      } finally { _servant_postinvoke(_so); }
    }
  }

  /**
   * Sends one boolean; the only user exception mapped back is xProvisionError, matched by its
   * exact repository id.
   */
  public void setBidirectional(boolean bidirectional) throws xProvisionError
  { 
    for(;;) {

      if(!this._is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = this._request("setBidirectional",true);

          _output.write_boolean(bidirectional);
          _input = this._invoke(_output);
          return;

        } catch(RemarshalException _exception) {
          continue;
        } catch(ApplicationException _exception) {
          String _exception_id = _exception.getId();
          try { 
            // The typed exception is read from the same reply stream and thrown; the inner finally
            // closes that stream whichever of this throw or the RuntimeException below is taken.
            if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw xProvisionErrorHelper.read(_exception.getInputStream());
            throw new RuntimeException("Unexpected exception "+_exception_id);
          } finally {
          try { _exception.getInputStream().close(); } catch(IOException _ie) {
            throw new RuntimeException("Unexpected exception "+_ie.toString());
          }
          }
        } finally {
          if(_output != null) {
            try { _output.close(); } catch(IOException _ie) {
              throw new RuntimeException("Unexpected exception "+_ie.toString());
            }
          }
          this._releaseReply(_input);
        }
      }

      ServantObject _so = _servant_preinvoke("setBidirectional",_opsClass);
      if(_so == null) throw new UNKNOWN("local invocations not supported!");
      YCableOperations _self = (YCableOperations) _so.servant;
      try { _self.setBidirectional(bidirectional); }
      finally { _servant_postinvoke(_so); }
      return;
    }
  }

  /**
   * Marshals the sRevertiveBehavior value with its helper; like the attribute setters it declares
   * no user exceptions.
   */
  public void setReversion(sRevertiveBehavior period)
  { 
    for(;;) {

      if(!this._is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = this._request("setReversion",true);

          sRevertiveBehaviorHelper.write(_output,period);
          _input = this._invoke(_output);
          return;

        } catch(RemarshalException _exception) {
          continue;
        } catch(ApplicationException _exception) {
          String _exception_id = _exception.getId();
          try { _exception.getInputStream().close(); } catch(IOException _ie) {
            throw new RuntimeException("Unexpected exception "+_ie.toString());
          }
          throw new RuntimeException("Unexpected exception "+_exception_id);
        } finally {
          if(_output != null) {
            try { _output.close(); } catch(IOException _ie) {
              throw new RuntimeException("Unexpected exception "+_ie.toString());
            }
          }
          this._releaseReply(_input);
        }
      }

      ServantObject _so = _servant_preinvoke("setReversion",_opsClass);
      if(_so == null) throw new UNKNOWN("local invocations not supported!");
      YCableOperations _self = (YCableOperations) _so.servant;
      try { _self.setReversion(period); }
      finally { _servant_postinvoke(_so); }
      return;
    }
  }

  /**
   * Reads the protectionOp attribute; pairs with the one-argument overload above, which writes it.
   */
  public eProtectionOp protectionOp()
  { 
    for(;;) {

      if(!this._is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = this._request("_get_protectionOp",true);

          _input = this._invoke(_output);
          eProtectionOp val = eProtectionOpHelper.read(_input);
          return val;

        } catch(RemarshalException _exception) {
          continue;
        } catch(ApplicationException _exception) {
          String _exception_id = _exception.getId();
          try { _exception.getInputStream().close(); } catch(IOException _ie) {
            throw new RuntimeException("Unexpected exception "+_ie.toString());
          }
          throw new RuntimeException("Unexpected exception "+_exception_id);
        } finally {
          if(_output != null) {
            try { _output.close(); } catch(IOException _ie) {
              throw new RuntimeException("Unexpected exception "+_ie.toString());
            }
          }
          this._releaseReply(_input);
        }

      }

      ServantObject _so = _servant_preinvoke("_get_protectionOp",_opsClass);
      if(_so == null) throw new UNKNOWN("local invocations not supported!");
      YCableOperations _self = (YCableOperations) _so.servant;
      try {
        return _self.protectionOp();
      } finally { _servant_postinvoke(_so); }
    }
  }

  /**
   * Unlike the protectionOp attribute setter, this operation can report xInternalCommError or
   * xInvalidProtectionOp, each rebuilt from its repository id.
   */
  public void setProtectionOp(eProtectionOp val) throws xInternalCommError, xInvalidProtectionOp
  { 
    for(;;) {

      if(!this._is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = this._request("setProtectionOp",true);

          eProtectionOpHelper.write(_output,val);
          _input = this._invoke(_output);
          return;

        } catch(RemarshalException _exception) {
          continue;
        } catch(ApplicationException _exception) {
          String _exception_id = _exception.getId();
          try { 
            // Ids are tested in order; any other id falls through to a RuntimeException naming it.
            if(_exception_id.equals("IDL:If/xInternalCommError:1.0")) throw xInternalCommErrorHelper.read(_exception.getInputStream());
            if(_exception_id.equals("IDL:SonetTopology/xInvalidProtectionOp:1.0")) throw xInvalidProtectionOpHelper.read(_exception.getInputStream());
            throw new RuntimeException("Unexpected exception "+_exception_id);
          } finally {
          try { _exception.getInputStream().close(); } catch(IOException _ie) {
            throw new RuntimeException("Unexpected exception "+_ie.toString());
          }
          }
        } finally {
          if(_output != null) {
            try { _output.close(); } catch(IOException _ie) {
              throw new RuntimeException("Unexpected exception "+_ie.toString());
            }
          }
          this._releaseReply(_input);
        }
      }

      ServantObject _so = _servant_preinvoke("setProtectionOp",_opsClass);
      if(_so == null) throw new UNKNOWN("local invocations not supported!");
      YCableOperations _self = (YCableOperations) _so.servant;
      try { _self.setProtectionOp(val); }
      finally { _servant_postinvoke(_so); }
      return;
    }
  }

  /**
   * Takes no arguments, so the request carries only the operation name; a server-side xBusy or
   * xProvisionError is rethrown as the matching typed exception.
   */
  public void destroy() throws xBusy, xProvisionError
  { 
    for(;;) {

      if(!this._is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = this._request("destroy",true);

          _input = this._invoke(_output);
          return;

        } catch(RemarshalException _exception) {
          continue;
        } catch(ApplicationException _exception) {
          String _exception_id = _exception.getId();
          try { 
            if(_exception_id.equals("IDL:SonetTopology/xBusy:1.0")) throw xBusyHelper.read(_exception.getInputStream());
            if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) throw xProvisionErrorHelper.read(_exception.getInputStream());
            throw new RuntimeException("Unexpected exception "+_exception_id);
          } finally {
          try { _exception.getInputStream().close(); } catch(IOException _ie) {
            throw new RuntimeException("Unexpected exception "+_ie.toString());
          }
          }
        } finally {
          if(_output != null) {
            try { _output.close(); } catch(IOException _ie) {
              throw new RuntimeException("Unexpected exception "+_ie.toString());
            }
          }
          this._releaseReply(_input);
        }
      }

      ServantObject _so = _servant_preinvoke("destroy",_opsClass);
      if(_so == null) throw new UNKNOWN("local invocations not supported!");
      YCableOperations _self = (YCableOperations) _so.servant;
      try { _self.destroy(); }
      finally { _servant_postinvoke(_so); }
      return;
    }
  }

  /**
   * Reads the provision attribute as a whole sYCableProvision structure decoded by its helper.
   */
  public sYCableProvision provision()
  { 
    for(;;) {

      if(!this._is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = this._request("_get_provision",true);

          _input = this._invoke(_output);
          sYCableProvision val = sYCableProvisionHelper.read(_input);
          return val;

        } catch(RemarshalException _exception) {
          continue;
        } catch(ApplicationException _exception) {
          String _exception_id = _exception.getId();
          try { _exception.getInputStream().close(); } catch(IOException _ie) {
            throw new RuntimeException("Unexpected exception "+_ie.toString());
          }
          throw new RuntimeException("Unexpected exception "+_exception_id);
        } finally {
          if(_output != null) {
            try { _output.close(); } catch(IOException _ie) {
              throw new RuntimeException("Unexpected exception "+_ie.toString());
            }
          }
          this._releaseReply(_input);
        }

      }

      ServantObject _so = _servant_preinvoke("_get_provision",_opsClass);
      if(_so == null) throw new UNKNOWN("local invocations not supported!");
      YCableOperations _self = (YCableOperations) _so.servant;
      try {
        return _self.provision();
      } finally { _servant_postinvoke(_so); }
    }
  }

  /**
   * Writes the name attribute through _set_name; it overloads name() by argument, as Java does for
   * a writable IDL attribute.
   */
  public void name(java.lang.String val)
  { 
    for(;;) {

      if(!this._is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = this._request("_set_name",true);

          _output.write_string(val);
          _input = this._invoke(_output);
          return;

        } catch(RemarshalException _exception) {
          continue;
        } catch(ApplicationException _exception) {
          String _exception_id = _exception.getId();
          try { _exception.getInputStream().close(); } catch(IOException _ie) {
            throw new RuntimeException("Unexpected exception "+_ie.toString());
          }
          throw new RuntimeException("Unexpected exception "+_exception_id);
        } finally {
          if(_output != null) {
            try { _output.close(); } catch(IOException _ie) {
              throw new RuntimeException("Unexpected exception "+_ie.toString());
            }
          }
          this._releaseReply(_input);
        }
      }

      ServantObject _so = _servant_preinvoke("_set_name",_opsClass);
      if(_so == null) throw new UNKNOWN("local invocations not supported!");
      YCableOperations _self = (YCableOperations) _so.servant;
      try { _self.name(val); }
      finally { _servant_postinvoke(_so); }
      return;
    }
  }
}
