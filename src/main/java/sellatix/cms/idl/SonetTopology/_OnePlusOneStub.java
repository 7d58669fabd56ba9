/*
 * Forwards every call on a OnePlusOne object through CORBA, either by marshalling a request to a
 * remote servant or, when the servant is in the same process, by calling it directly. Every public
 * method has the same shape: a retry loop, a remote branch that writes the operation name and its
 * arguments, invokes, and decodes the reply, and a local branch bracketed by servant preinvoke and
 * postinvoke. On the remote path, a RemarshalException restarts the loop, and an
 * ApplicationException is matched by repository id to a declared user exception or else wrapped in
 * a RuntimeException. The only state is the fixed ids array and _opsClass; everything else goes
 * through the ObjectImpl delegate, which must be set before any call.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Common.sRevertiveBehaviorHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.SonetMedia.Pool;
import sellatix.cms.idl.SonetMedia.PoolHelper;
import sellatix.cms.idl.SonetMedia.eOnePlusOneOptimizedSide;
import sellatix.cms.idl.SonetMedia.eOnePlusOneOptimizedSideHelper;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Callers use this through the OnePlusOne interface, and each method keeps that interface's
 * checked-exception contract by rethrowing only the user exceptions it declares.
 */
public class _OnePlusOneStub
    extends ObjectImpl
    implements  OnePlusOne
{
    /**
     * Repository ids this proxy reports for is_a checks, most-derived first, followed by the
     * inherited Element interface.
     */
    private String[] ids = { "IDL:SonetTopology/OnePlusOne:1.0", "IDL:SonetTopology/Element:1.0"};

    /**
     * Returns the array field itself rather than a copy.
     */
    public String[] _ids() { return ids; }

    /**
     * Passed to _servant_preinvoke as the required servant type, so a co-located servant is only
     * used if it implements OnePlusOneOperations.
     */
    public static final Class _opsClass =  sellatix.cms.idl.SonetTopology.OnePlusOneOperations.class;

  /**
   * Sets the protectionOp attribute through the _set_protectionOp accessor, not the separate
   * setProtectionOp operation; since no user exception is declared, any exception the server
   * raises reaches the caller as a RuntimeException.
   */
  public void protectionOp(eProtectionOp op)
            {
  // The loop exists only so a RemarshalException can rebuild and resend the request; every other
  // path returns or throws on the first pass.
  while(true)
  {
    // _is_local reports whether the target servant lives in this ORB's process; if it does,
    // marshalling is skipped entirely.
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        // The true flag requests a reply, so _invoke below blocks until the server answers or
        // raises.
        _out = (org.omg.CORBA.portable.OutputStream)_request("_set_protectionOp",true);
        eProtectionOpHelper.write(_out,op);

        // A void call has no reply body, but _in is still captured so the finally block can
        // release it.
        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        return;
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        // The ORB wants the request sent again; the finally block still closes this attempt's
        // streams before the next pass builds a fresh request.
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
          // The exception stream is closed before throwing, because nothing is read from it for an
          // undeclared exception.
          _exception.getInputStream().close();
        }catch(java.io.IOException ex){
          throw new RuntimeException("Unexpected exception "+ex.toString());
        }
        throw new RuntimeException("Unexpected exception "+_exception_id);
      }finally{
        // _out is null when _request itself threw, hence the guard; a failed close throws a
        // RuntimeException that replaces whatever result or exception was in flight.
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        // Runs on every exit, a resend included, so each reply buffer goes back to the ORB; on a
        // resend or a failed invoke, _in is still null here.
        _releaseReply(_in);
      }
    }else{
      // A null ServantObject means the co-located servant cannot be used as _opsClass; the stub
      // then throws instead of falling back to a remote call.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_protectionOp",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        (( OnePlusOneOperations)_so.servant).protectionOp(op);
      }finally{
        // Postinvoke has to pair with every successful preinvoke, so it sits in finally and runs
        // even when the servant throws.
        _servant_postinvoke(_so);
      }
      // Local calls never loop: they return here or propagate the servant's exception.
      return;
    }
  }
            }
  /**
   * Reads the type attribute via _get_type; no arguments are written, and the enum value is
   * decoded from the reply.
   */
  public eElementType type()
            {
  while(true)
  {
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        _out = (org.omg.CORBA.portable.OutputStream)_request("_get_type",true);
        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        // The value is decoded before the finally block releases _in, so the result no longer
        // depends on the reply buffer.
        return eElementTypeHelper.read(_in);
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
          _exception.getInputStream().close();
        }catch(java.io.IOException ex){
          throw new RuntimeException("Unexpected exception "+ex.toString());
        }
        throw new RuntimeException("Unexpected exception "+_exception_id);
      }finally{
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        _releaseReply(_in);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_type",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        // The servant's return value passes straight back, and postinvoke still runs before the
        // method exits.
        return (( OnePlusOneOperations)_so.servant).type();
      }finally{
        _servant_postinvoke(_so);
      }
    }
  }
            }
  /**
   * Reads the name attribute via _get_name as a single CORBA string.
   */
  public java.lang.String name()
            {
  while(true)
  {
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        _out = (org.omg.CORBA.portable.OutputStream)_request("_get_name",true);
        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        // read_string consumes the whole reply body, since the attribute is the only value
        // returned.
        return _in.read_string();
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
          _exception.getInputStream().close();
        }catch(java.io.IOException ex){
          throw new RuntimeException("Unexpected exception "+ex.toString());
        }
        throw new RuntimeException("Unexpected exception "+_exception_id);
      }finally{
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        _releaseReply(_in);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_name",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        return (( OnePlusOneOperations)_so.servant).name();
      }finally{
        _servant_postinvoke(_so);
      }
    }
  }
            }
  /**
   * Sends the single boolean argument, and recognises xUniDirectionalNotSupported as the only user
   * exception.
   */
  public void setBidirectional(boolean primaryBidirectional)
    throws xUniDirectionalNotSupported
            {
  while(true)
  {
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        _out = (org.omg.CORBA.portable.OutputStream)_request("setBidirectional",true);
        // The boolean is written as one octet in the request body, directly after the header built
        // by _request.
        _out.write_boolean(primaryBidirectional);

        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        return;
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
           // The repository id must match exactly, so an id with a different prefix or version
           // suffix goes to the RuntimeException branch.
           if( _exception_id.equals("IDL:SonetTopology/xUniDirectionalNotSupported:1.0") ){
            // The helper rebuilds the typed exception from the reply stream; it has to read before
            // the inner finally closes that stream.
            throw xUniDirectionalNotSupportedHelper.read(_exception.getInputStream());
          }else{
            throw new RuntimeException("Unexpected exception " + _exception_id);
          }
        }finally{
          // This inner finally runs while the typed exception is being thrown; if the close fails,
          // its RuntimeException replaces the typed one.
          try{
            _exception.getInputStream().close();
          }catch(java.io.IOException ex){
            throw new RuntimeException("Unexpected exception "+ex.toString());
          }
        }
      }finally{
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        _releaseReply(_in);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setBidirectional",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        (( OnePlusOneOperations)_so.servant).setBidirectional(primaryBidirectional);
      }finally{
        _servant_postinvoke(_so);
      }
      return;
    }
  }
            }
  /**
   * Sends portId and decodes the eOnePlusOneOptimizedSide enum from the reply, mapping three
   * interface-related user exceptions.
   */
  public eOnePlusOneOptimizedSide getOptimized1P1Side(int portId)
    throws xWrongInterfaceType,xUnsupportedOperation,xNoSuchInterface
            {
  while(true)
  {
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        _out = (org.omg.CORBA.portable.OutputStream)_request("getOptimized1P1Side",true);
        // A Java int goes out as an IDL unsigned long with the same 32 bits, so a portId of -1
        // reaches an unsigned receiver as 4294967295.
        _out.write_ulong(portId);

        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        return eOnePlusOneOptimizedSideHelper.read(_in);
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
           // The ids are compared in order; each id maps to the helper of the exception with the
           // same name, and the first match throws.
           if( _exception_id.equals("IDL:If/xWrongInterfaceType:1.0") ){

            throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());

          }else if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") ){

            throw xUnsupportedOperationHelper.read(_exception.getInputStream());

          }else if( _exception_id.equals("IDL:If/xNoSuchInterface:1.0") ){

            throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }else{
            // A system or undeclared exception id reaches here and is reported only by its id
            // string.
            throw new RuntimeException("Unexpected exception " + _exception_id);
          }
        }finally{
          try{
            _exception.getInputStream().close();
          }catch(java.io.IOException ex){
            throw new RuntimeException("Unexpected exception "+ex.toString());
          }
        }
      }finally{
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        _releaseReply(_in);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOptimized1P1Side",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        // The co-located servant gets the same int, with no unsigned conversion, so its exceptions
        // propagate as thrown.
        return (( OnePlusOneOperations)_so.servant).getOptimized1P1Side(portId);
      }finally{
        _servant_postinvoke(_so);
      }
    }
  }
            }
  /**
   * Sends a sRevertiveBehavior struct, encoded field by field by its helper, and maps only
   * xRevertiveNotAllowed.
   */
  public void setReversion(sRevertiveBehavior revertiveBehavior)
    throws xRevertiveNotAllowed
            {
  while(true)
  {
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        _out = (org.omg.CORBA.portable.OutputStream)_request("setReversion",true);
        // A helper must encode the struct, because the stream has no generic writer for
        // user-defined types.
        sRevertiveBehaviorHelper.write(_out,revertiveBehavior);

        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        return;
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
           // Only this one repository id becomes a typed exception; everything else is wrapped.
           if( _exception_id.equals("IDL:SonetTopology/xRevertiveNotAllowed:1.0") ){
            throw xRevertiveNotAllowedHelper.read(_exception.getInputStream());
          }else{
            throw new RuntimeException("Unexpected exception " + _exception_id);
          }
        }finally{
          try{
            _exception.getInputStream().close();
          }catch(java.io.IOException ex){
            throw new RuntimeException("Unexpected exception "+ex.toString());
          }
        }
      }finally{
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        _releaseReply(_in);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setReversion",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        (( OnePlusOneOperations)_so.servant).setReversion(revertiveBehavior);
      }finally{
        _servant_postinvoke(_so);
      }
      return;
    }
  }
            }
  /**
   * Getter for the protectionOp attribute, which pairs with the setter above; the reply carries
   * the enum value written by eProtectionOpHelper on the other side.
   */
  public eProtectionOp protectionOp()
            {
  while(true)
  {
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        _out = (org.omg.CORBA.portable.OutputStream)_request("_get_protectionOp",true);
        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        // Decodes the enum from the reply; an ordinal outside the enum's range is left to the
        // helper to reject.
        return eProtectionOpHelper.read(_in);
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
          _exception.getInputStream().close();
        }catch(java.io.IOException ex){
          throw new RuntimeException("Unexpected exception "+ex.toString());
        }
        throw new RuntimeException("Unexpected exception "+_exception_id);
      }finally{
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        _releaseReply(_in);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_protectionOp",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        return (( OnePlusOneOperations)_so.servant).protectionOp();
      }finally{
        _servant_postinvoke(_so);
      }
    }
  }
            }
  /**
   * Sends the recovery guard timer enum; a rejected value comes back as xProvisionError, the user
   * exception shared with the other two timer setters.
   */
  public void setRecoveryGuardTimer(eRecoveryGuardTimer timeout)
    throws xProvisionError
            {
  while(true)
  {
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        _out = (org.omg.CORBA.portable.OutputStream)_request("setRecoveryGuardTimer",true);
        // The timeout is a helper-encoded enum, so only the values the enum defines can be sent.
        eRecoveryGuardTimerHelper.write(_out,timeout);

        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        return;
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
           // The id names the OnsError module, unlike the SonetTopology ids used elsewhere in this
           // stub, and must match in full.
           if( _exception_id.equals("IDL:OnsError/xProvisionError:1.0") ){
            throw xProvisionErrorHelper.read(_exception.getInputStream());
          }else{
            throw new RuntimeException("Unexpected exception " + _exception_id);
          }
        }finally{
          try{
            _exception.getInputStream().close();
          }catch(java.io.IOException ex){
            throw new RuntimeException("Unexpected exception "+ex.toString());
          }
        }
      }finally{
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        _releaseReply(_in);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setRecoveryGuardTimer",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        (( OnePlusOneOperations)_so.servant).setRecoveryGuardTimer(timeout);
      }finally{
        _servant_postinvoke(_so);
      }
      return;
    }
  }
            }
  /**
   * Same request shape and error mapping as setRecoveryGuardTimer, but the request names the
   * detection timer and carries its own enum type.
   */
  public void setDetectionGuardTimer(eDetectionGuardTimer timeout)
    throws xProvisionError
            {
  while(true)
  {
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        _out = (org.omg.CORBA.portable.OutputStream)_request("setDetectionGuardTimer",true);
        eDetectionGuardTimerHelper.write(_out,timeout);

        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        return;
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
           // xProvisionError is the only user exception recognised; other ids are wrapped in a
           // RuntimeException.
           if( _exception_id.equals("IDL:OnsError/xProvisionError:1.0") ){
            throw xProvisionErrorHelper.read(_exception.getInputStream());
          }else{
            throw new RuntimeException("Unexpected exception " + _exception_id);
          }
        }finally{
          try{
            _exception.getInputStream().close();
          }catch(java.io.IOException ex){
            throw new RuntimeException("Unexpected exception "+ex.toString());
          }
        }
      }finally{
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        _releaseReply(_in);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDetectionGuardTimer",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        (( OnePlusOneOperations)_so.servant).setDetectionGuardTimer(timeout);
      }finally{
        _servant_postinvoke(_so);
      }
      return;
    }
  }
            }
  /**
   * Third timer setter, same pattern; the three timers can only be set by separate round trips,
   * one per call.
   */
  public void setVerifyGuardTimer(eVerifyGuardTimer timeout)
    throws xProvisionError
            {
  while(true)
  {
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        _out = (org.omg.CORBA.portable.OutputStream)_request("setVerifyGuardTimer",true);
        // The enum is written by its own helper, so mixing the three timer types is caught at
        // compile time.
        eVerifyGuardTimerHelper.write(_out,timeout);

        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        return;
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
           if( _exception_id.equals("IDL:OnsError/xProvisionError:1.0") ){
            throw xProvisionErrorHelper.read(_exception.getInputStream());
          }else{
            throw new RuntimeException("Unexpected exception " + _exception_id);
          }
        }finally{
          try{
            _exception.getInputStream().close();
          }catch(java.io.IOException ex){
            throw new RuntimeException("Unexpected exception "+ex.toString());
          }
        }
      }finally{
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        _releaseReply(_in);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setVerifyGuardTimer",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        (( OnePlusOneOperations)_so.servant).setVerifyGuardTimer(timeout);
      }finally{
        _servant_postinvoke(_so);
      }
      return;
    }
  }
            }
  /**
   * Reads the pool attribute via _get_pool, decoded by PoolHelper into a Pool.
   */
  public Pool pool()
            {
  while(true)
  {
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        _out = (org.omg.CORBA.portable.OutputStream)_request("_get_pool",true);
        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        // Decoding finishes before _releaseReply runs in the finally block.
        return PoolHelper.read(_in);
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
          _exception.getInputStream().close();
        }catch(java.io.IOException ex){
          throw new RuntimeException("Unexpected exception "+ex.toString());
        }
        throw new RuntimeException("Unexpected exception "+_exception_id);
      }finally{
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        _releaseReply(_in);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_pool",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        return (( OnePlusOneOperations)_so.servant).pool();
      }finally{
        _servant_postinvoke(_so);
      }
    }
  }
            }
  /**
   * The explicit setProtectionOp operation, unlike the protectionOp attribute setter, can reject
   * the request with three typed exceptions.
   */
  public void setProtectionOp(eProtectionOp op)
    throws xInternalCommError,xInvalidProtectionOp,xForceToPrimaryNotAllowed
            {
  while(true)
  {
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        _out = (org.omg.CORBA.portable.OutputStream)_request("setProtectionOp",true);
        // The argument is marshalled exactly as the attribute setter marshals it; only the
        // operation name and the exception handling differ.
        eProtectionOpHelper.write(_out,op);

        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        return;
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
           // Checks xInternalCommError, then xInvalidProtectionOp, then xForceToPrimaryNotAllowed;
           // any other id becomes a RuntimeException.
           if( _exception_id.equals("IDL:If/xInternalCommError:1.0") ){

            throw xInternalCommErrorHelper.read(_exception.getInputStream());

          }else if( _exception_id.equals("IDL:SonetTopology/xInvalidProtectionOp:1.0") ){

            throw xInvalidProtectionOpHelper.read(_exception.getInputStream());

          }else if( _exception_id.equals("IDL:SonetTopology/xForceToPrimaryNotAllowed:1.0") ){

            throw xForceToPrimaryNotAllowedHelper.read(_exception.getInputStream());
          }else{
            throw new RuntimeException("Unexpected exception " + _exception_id);
          }
        }finally{
          try{
            _exception.getInputStream().close();
          }catch(java.io.IOException ex){
            throw new RuntimeException("Unexpected exception "+ex.toString());
          }
        }
      }finally{
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        _releaseReply(_in);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setProtectionOp",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        (( OnePlusOneOperations)_so.servant).setProtectionOp(op);
      }finally{
        _servant_postinvoke(_so);
      }
      return;
    }
  }
            }
  /**
   * Sends a destroy request with no arguments; a server that refuses answers with xBusy.
   */
  public void destroy()
    throws xBusy
            {
  while(true)
  {
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        _out = (org.omg.CORBA.portable.OutputStream)_request("destroy",true);
        // With an empty request body, _invoke sends only the header, and the void reply carries
        // nothing to read.
        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        return;
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
           // xBusy is the only user exception mapped; any other id becomes a RuntimeException.
           if( _exception_id.equals("IDL:SonetTopology/xBusy:1.0") ){
            throw xBusyHelper.read(_exception.getInputStream());
          }else{
            throw new RuntimeException("Unexpected exception " + _exception_id);
          }
        }finally{
          try{
            _exception.getInputStream().close();
          }catch(java.io.IOException ex){
            throw new RuntimeException("Unexpected exception "+ex.toString());
          }
        }
      }finally{
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        _releaseReply(_in);
      }
    }else{
      // Locally, the servant's destroy runs between preinvoke and postinvoke, so postinvoke runs
      // even if destroy throws xBusy.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        (( OnePlusOneOperations)_so.servant).destroy();
      }finally{
        _servant_postinvoke(_so);
      }
      return;
    }
  }
            }
  /**
   * Reads the provision attribute via _get_provision and decodes an sOnePlusOneProvision struct
   * from the reply.
   */
  public sOnePlusOneProvision provision()
            {
  while(true)
  {
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        _out = (org.omg.CORBA.portable.OutputStream)_request("_get_provision",true);
        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        // The struct is decoded completely before the finally block releases the reply.
        return sOnePlusOneProvisionHelper.read(_in);
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
          _exception.getInputStream().close();
        }catch(java.io.IOException ex){
          throw new RuntimeException("Unexpected exception "+ex.toString());
        }
        throw new RuntimeException("Unexpected exception "+_exception_id);
      }finally{
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        _releaseReply(_in);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_provision",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        return (( OnePlusOneOperations)_so.servant).provision();
      }finally{
        _servant_postinvoke(_so);
      }
    }
  }
            }
  /**
   * Sets the name attribute via _set_name, the setter counterpart of name() above, writing the
   * value as a CORBA string.
   */
  public void name(java.lang.String _arg)
            {
  while(true)
  {
    if(!(this._is_local()))
    {
      org.omg.CORBA.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try{
        _out = (org.omg.CORBA.portable.OutputStream)_request("_set_name",true);
        // A string is written as its length followed by its characters, so the whole value is
        // marshalled before _invoke sends the request.
        _out.write_string(_arg);

        _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
        return;
      }catch(org.omg.CORBA.portable.RemarshalException _exception){
        continue;
      }catch(org.omg.CORBA.portable.ApplicationException _exception){
        String _exception_id = _exception.getId();
        try{
          _exception.getInputStream().close();
        }catch(java.io.IOException ex){
          throw new RuntimeException("Unexpected exception "+ex.toString());
        }
        // Any exception raised by the server is reported only through its repository id in a
        // RuntimeException.
        throw new RuntimeException("Unexpected exception "+_exception_id);
      }finally{
        if( null != _out){
           try{
             _out.close();
           }catch(java.io.IOException ex){
             throw new RuntimeException("Unexpected exception "+ex.toString());
           }
        }
        _releaseReply(_in);
      }
    }else{
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_name",_opsClass);
      if(_so == null ){
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      try{
        (( OnePlusOneOperations)_so.servant).name(_arg);
      }finally{
        // Releases the co-located servant even if the name setter threw.
        _servant_postinvoke(_so);
      }
      return;
    }
  }
            }
}
