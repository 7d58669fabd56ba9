/*
 * Serves as the client-side proxy for a roll object reached through CORBA, turning each Java call
 * into either a remote request or a direct call on a servant in the same process. Every method
 * first loops while the reference is not local. In that loop it opens a request, writes any
 * arguments, invokes it, and decodes either the reply or a declared user exception, resending if
 * the ORB asks for remarshalling. When the reference is local, the method obtains the servant
 * through _servant_preinvoke, casts it to VtRollOperations and calls it, and releases it with
 * _servant_postinvoke in a finally block. Attribute reads go out under operation names prefixed
 * with "_get_", while operations use their plain names.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.IOException;

public class _VtRollStub 
        extends org.omg.CORBA.portable.ObjectImpl
        implements sellatix.cms.idl.SonetTopology.VtRoll
{
    
    /**
     * Returned by _ids as the interface types this reference carries, with the most derived VtRoll
     * id first and the inherited Roll id after it.
     */
    private String[] ids = {"IDL:SonetTopology/VtRoll:1.0", "IDL:SonetTopology/Roll:1.0"};
    public String[] _ids() { return ids; }

    /**
     * Passed as the expected servant type to every _servant_preinvoke call in this stub; the local
     * branch then casts the returned servant to VtRollOperations.
     */
    public final static Class _opsClass = sellatix.cms.idl.SonetTopology.VtRollOperations.class;
    
    /**
     * Reads the rollToPath attribute: the remote branch sends "_get_rollToPath" with no arguments
     * and decodes the reply body with sVtDefHelper.
     */
    public sellatix.cms.idl.SonetTopology.sVtDef rollToPath ()
  {
    // The condition is re-evaluated on each pass, so after a RemarshalException the call may fall
    // through to the local branch if _is_local() now reports true; a decoded result returns and
    // every other failure throws.
    while (!_is_local())
    {
      // Both streams start as null outside the try so the finally block can run on any path;
      // _output is closed only if _request got far enough to create it.
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        // The true flag asks for a reply, which _invoke waits for before the sVtDef can be read
        // from _input.
        _output = _request("_get_rollToPath", true);
        _input = _invoke(_output);
        sellatix.cms.idl.SonetTopology.sVtDef _result = sellatix.cms.idl.SonetTopology.sVtDefHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        // retry the request
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
        // No user exceptions are declared for this attribute, so any application exception id ends
        // in a RuntimeException naming that id, after the exception's stream is closed.
        String _exception_id = _exception.getId();
        
        try {_exception.getInputStream().close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          throw new RuntimeException ("Unexpected exception "+_exception_id);
      } finally {
        // This finally runs on return, retry and throw alike, so each attempt closes its request
        // stream and releases its reply before the next pass or exit; an IOException here replaces
        // whatever result or exception was in flight with a RuntimeException.
        if (_output != null) try {_output.close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          _releaseReply(_input);
      }
    }
    // On the local path the ORB returns the co-located servant wrapper, or null when it will not
    // serve the call locally, and null leads to UNKNOWN.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_rollToPath", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtRollOperations _localServant = (VtRollOperations)_so.servant;
    
    try {
      return _localServant.rollToPath ();
    }     finally {
      _servant_postinvoke(_so);
    }
  } // rollToPath
    
    /**
     * Cancels an existing roll.
     */
    public void rollCancel () throws sellatix.cms.idl.SonetTopology.xRollNotConnected
  {
    // Same loop as the getters, but continue resends explicitly and the return after the try
    // leaves once a round trip succeeds.
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("rollCancel", true);
        _input = _invoke(_output);
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        // Skips the return below and starts a fresh request; the outer finally has already closed
        // this attempt's streams.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          // The id must match exactly, version suffix included; a match is rebuilt from the reply
          // stream by the helper and thrown as xRollNotConnected, and any other id becomes a
          // RuntimeException.
          if (_exception_id.equals("IDL:SonetTopology/xRollNotConnected:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xRollNotConnectedHelper.read (_exception.getInputStream());
          }
          throw new RuntimeException ("Unexpected exception "+_exception_id);
        } finally {
          // This inner finally closes the exception stream after the helper has read it, whichever
          // throw leaves the block; a failed close replaces the pending exception with a
          // RuntimeException.
          try {_exception.getInputStream().close();} catch (IOException ex){
            throw new RuntimeException ("Unexpected exception "+ex.toString() );}
        }
      } finally {
        if (_output != null) try {_output.close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          _releaseReply(_input);
      }
      // Reached only when _invoke returned normally; nothing is read for a void result, and the
      // outer finally has already released the streams.
      return;
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("rollCancel", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtRollOperations _localServant = (VtRollOperations)_so.servant;
    
    try {
      _localServant.rollCancel ();
    }     finally {
      _servant_postinvoke(_so);
    }
    
  } // rollCancel
    
    
    /**
     * Path where the Roll starts
     */
    public sellatix.cms.idl.SonetTopology.sVtDef rollFromPath ()
  {
    // Reads the rollFromPath attribute through "_get_rollFromPath", following the same remote and
    // local steps as rollToPath.
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("_get_rollFromPath", true);
        _input = _invoke(_output);
        sellatix.cms.idl.SonetTopology.sVtDef _result = sellatix.cms.idl.SonetTopology.sVtDefHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        // retry the request
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        
        try {_exception.getInputStream().close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          throw new RuntimeException ("Unexpected exception "+_exception_id);
      } finally {
        if (_output != null) try {_output.close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          _releaseReply(_input);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_rollFromPath", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtRollOperations _localServant = (VtRollOperations)_so.servant;
    
    try {
      return _localServant.rollFromPath ();
    }     finally {
      _servant_postinvoke(_so);
    }
  } // rollFromPath
    
    /**
     * Path of the Roll Object
     */
    public sellatix.cms.idl.SonetTopology.sVtDef rollPath ()
  {
    // Reads the rollPath attribute through "_get_rollPath", with the same retry and stream
    // handling as the other sVtDef getters.
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("_get_rollPath", true);
        _input = _invoke(_output);
        sellatix.cms.idl.SonetTopology.sVtDef _result = sellatix.cms.idl.SonetTopology.sVtDefHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        // retry the request
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        
        try {_exception.getInputStream().close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          throw new RuntimeException ("Unexpected exception "+_exception_id);
      } finally {
        if (_output != null) try {_output.close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          _releaseReply(_input);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_rollPath", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtRollOperations _localServant = (VtRollOperations)_so.servant;
    
    try {
      return _localServant.rollPath ();
    }     finally {
      _servant_postinvoke(_so);
    }
    
    
  } // rollPath
    
    /**
     * Remove this object.
     */
    public void destroyRoll () throws sellatix.cms.idl.SonetTopology.xConnectionInRoll
  {
    // Remote removal request whose only declared user exception is xConnectionInRoll; on success
    // it returns without reading a result.
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("destroyRoll", true);
        _input = _invoke(_output);
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          // The only id converted to a typed exception here; an xRollNotConnected or any other id
          // arrives as a RuntimeException.
          if (_exception_id.equals("IDL:SonetTopology/xConnectionInRoll:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xConnectionInRollHelper.read (_exception.getInputStream());
          }
          throw new RuntimeException ("Unexpected exception "+_exception_id);
        } finally {
          try {_exception.getInputStream().close();} catch (IOException ex){
            throw new RuntimeException ("Unexpected exception "+ex.toString() );}
        }
      } finally {
        if (_output != null) try {_output.close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          _releaseReply(_input);
      }
      return;
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroyRoll", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtRollOperations _localServant = (VtRollOperations)_so.servant;
    
    try {
      _localServant.destroyRoll ();
    }     finally {
      _servant_postinvoke(_so);
    }
    
  } // destroyRoll
    
    
    /**
     * Reads the connectionIndex attribute as a CORBA unsigned long placed in a Java int.
     */
    public int connectionIndex ()
  {
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("_get_connectionIndex", true);
        _input = _invoke(_output);
        // Values above 2147483647 come back negative, for example 4294967295 arrives as -1, so
        // callers needing the unsigned value must widen with & 0xFFFFFFFFL.
        int _result = _input.read_ulong();
        return _result;
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        // retry the request
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {_exception.getInputStream().close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          throw new RuntimeException ("Unexpected exception "+_exception_id);
      } finally {
        if (_output != null) try {_output.close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          _releaseReply(_input);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_connectionIndex", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtRollOperations _localServant = (VtRollOperations)_so.servant;
    
    try {
      return _localServant.connectionIndex ();
    }     finally {
      _servant_postinvoke(_so);
    }
    
    
  } // connectionIndex
    
    /**
     * Complete the roll operation.
     */
    public void rollComplete () throws sellatix.cms.idl.SonetTopology.xNoRollCondition, sellatix.cms.idl.SonetTopology.xNoRollValidSignal, sellatix.cms.idl.SonetTopology.xInvalidRollMode, sellatix.cms.idl.SonetTopology.xRollNotConnected
  {
    // Four declared exceptions are checked against the reply id one by one; the first exact match
    // is decoded and thrown, and an unmatched id falls through to a RuntimeException.
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("rollComplete", true);
        _input = _invoke(_output);
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          // The order of these tests does not change the outcome, since each compares against a
          // distinct id.
          if (_exception_id.equals("IDL:SonetTopology/xNoRollCondition:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xNoRollConditionHelper.read (_exception.getInputStream());
          }
          if (_exception_id.equals("IDL:SonetTopology/xNoRollValidSignal:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xNoRollValidSignalHelper.read (_exception.getInputStream());
          }
          if (_exception_id.equals("IDL:SonetTopology/xInvalidRollMode:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xInvalidRollModeHelper.read (_exception.getInputStream());
          }
          if (_exception_id.equals("IDL:SonetTopology/xRollNotConnected:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xRollNotConnectedHelper.read (_exception.getInputStream());
          }
          throw new RuntimeException ("Unexpected exception "+_exception_id);
        } finally {
          try {_exception.getInputStream().close();} catch (IOException ex){
            throw new RuntimeException ("Unexpected exception "+ex.toString() );}
        }
      } finally {
        if (_output != null) try {_output.close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          _releaseReply(_input);
      }
      return;
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("rollComplete", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtRollOperations _localServant = (VtRollOperations)_so.servant;
    
    try {
      _localServant.rollComplete ();
    }     finally {
      _servant_postinvoke(_so);
    }
    
    
  } // rollComplete
    
    /**
     * Make the associated connection controlled.
     */
    public boolean setRollControlled ()
  {
    // Operation with no arguments whose reply body is a single CORBA boolean; no user exceptions
    // are declared, so every application exception becomes a RuntimeException.
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("setRollControlled", true);
        _input = _invoke(_output);
        boolean _result = _input.read_boolean();
        return _result;
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        // retry the request
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {_exception.getInputStream().close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          throw new RuntimeException ("Unexpected exception "+_exception_id);
      } finally {
        if (_output != null) try {_output.close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          _releaseReply(_input);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setRollControlled", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtRollOperations _localServant = (VtRollOperations)_so.servant;
    
    try {
      return _localServant.setRollControlled ();
    }     finally {
      _servant_postinvoke(_so);
    }
    
  } // setRollControlled
    
  
}
