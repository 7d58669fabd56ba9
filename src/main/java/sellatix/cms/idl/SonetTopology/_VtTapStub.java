/*
 * Serves as the client-side proxy for a test access point object, sending each call as a CORBA
 * request or, for a co-located reference, invoking the VtTapOperations servant directly. Each
 * method loops while the reference is not local: it builds a request, writes arguments in
 * parameter order, invokes it, then decodes the reply or turns a declared user exception id into
 * the matching typed exception. A RemarshalException restarts the loop with a new request, and
 * every attempt closes its output stream and releases its reply in a finally block. The local
 * branch brackets the servant call with _servant_preinvoke and _servant_postinvoke, throwing
 * UNKNOWN when no servant is handed back. Attribute getters use "_get_"-prefixed operation names,
 * while operations use their plain names.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.IOException;

public class _VtTapStub 
        extends org.omg.CORBA.portable.ObjectImpl
        implements sellatix.cms.idl.SonetTopology.VtTap
{
    
    /**
     * Returned by _ids as the interface types this reference carries: VtTap first, then the
     * inherited Tap interface.
     */
    private String[] ids = {"IDL:SonetTopology/VtTap:1.0", "IDL:SonetTopology/Tap:1.0"};
    public String[] _ids() { return ids; }
    
    /**
     * Expected servant type given to every _servant_preinvoke call below; the local branch casts
     * the servant it receives to VtTapOperations.
     */
    public final static Class _opsClass = sellatix.cms.idl.SonetTopology.VtTapOperations.class;
    
    /**
     * Returns the mode of the test access
     * currently established.
     */
    public sellatix.cms.idl.SonetTopology.eTestAccessMode testAccessMode ()
  {
    // Loops only on RemarshalException; the enum reply is decoded by eTestAccessModeHelper, and
    // any application exception becomes a RuntimeException since none are declared.
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("_get_testAccessMode", true);
        _input = _invoke(_output);
        sellatix.cms.idl.SonetTopology.eTestAccessMode _result = sellatix.cms.idl.SonetTopology.eTestAccessModeHelper.read(_input);
        return _result;
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        // retry the request
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        // The exception stream is closed before the RuntimeException is thrown; a close failure
        // throws a RuntimeException of its own instead.
        try {_exception.getInputStream().close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          throw new RuntimeException ("Unexpected exception "+_exception_id);
      } finally {
        // Runs on every exit from the try, so a retried request never leaves the previous
        // attempt's output stream open or its reply unreleased.
        if (_output != null) try {_output.close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          _releaseReply(_input);
      }
    }
    // Local path: a null wrapper means the ORB will not dispatch locally, which is reported as
    // UNKNOWN instead of falling back to a remote call.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_testAccessMode", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtTapOperations _localServant = (VtTapOperations)_so.servant;
    
    try {
      return _localServant.testAccessMode ();
    }     finally {
      _servant_postinvoke(_so);
    }
    
  } // testAccessMode
    
    
    /**
     * Reads the tapA attribute through "_get_tapA"; the reply body is one sVtDef decoded by its
     * helper.
     */
    public sellatix.cms.idl.SonetTopology.sVtDef tapA ()
  {
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("_get_tapA", true);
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_tapA", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtTapOperations _localServant = (VtTapOperations)_so.servant;
    
    try {
      return _localServant.tapA ();
    }     finally {
      _servant_postinvoke(_so);
    }
    
  } // tapA
    
    /**
     * Reads the tapB attribute through "_get_tapB", with the same retry, decoding and release
     * steps as tapA.
     */
    public sellatix.cms.idl.SonetTopology.sVtDef tapB ()
  {
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("_get_tapB", true);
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_tapB", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtTapOperations _localServant = (VtTapOperations)_so.servant;
    
    try {
      return _localServant.tapB ();
    }     finally {
      _servant_postinvoke(_so);
    }
    
  } // tapB
    
    
    /**
     * Reads the pathE attribute through "_get_pathE"; the local branch returns the servant's value
     * without any marshalling.
     */
    public sellatix.cms.idl.SonetTopology.sVtDef pathE ()
  {
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("_get_pathE", true);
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_pathE", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtTapOperations _localServant = (VtTapOperations)_so.servant;
    
    try {
      return _localServant.pathE ();
    }     finally {
      _servant_postinvoke(_so);
    }
    
  } // pathE
    
    /**
     * Set the test access mode
     * for this object.
     */
    public void setTestAccessMode (sellatix.cms.idl.SonetTopology.eTestAccessMode mode) throws sellatix.cms.idl.SonetTopology.xInvalidTapMode, sellatix.cms.idl.SonetTopology.xConnectionInService, sellatix.cms.idl.SonetTopology.xTapNotConnected
  {
    // One request per pass: a remarshal retry rebuilds the request and writes mode again, since
    // the earlier stream was closed in the finally block.
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("setTestAccessMode", true);
        // The argument must be written after _request and before _invoke; it forms the request
        // body that the server reads as the single mode parameter.
        sellatix.cms.idl.SonetTopology.eTestAccessModeHelper.write (_output, mode);
        _input = _invoke(_output);
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          // Three declared exceptions are matched by exact id, version suffix included; each match
          // is decoded from the reply stream and thrown, and any other id becomes a
          // RuntimeException.
          if (_exception_id.equals("IDL:SonetTopology/xInvalidTapMode:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xInvalidTapModeHelper.read (_exception.getInputStream());
          }
          if (_exception_id.equals("IDL:SonetTopology/xConnectionInService:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xConnectionInServiceHelper.read (_exception.getInputStream());
          }
          if (_exception_id.equals("IDL:SonetTopology/xTapNotConnected:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xTapNotConnectedHelper.read (_exception.getInputStream());
          }
          throw new RuntimeException ("Unexpected exception "+_exception_id);
        } finally {
          // Closes the exception stream after a helper has read from it, whichever throw leaves
          // the try; an IOException here replaces the pending exception.
          try {_exception.getInputStream().close();} catch (IOException ex){
            throw new RuntimeException ("Unexpected exception "+ex.toString() );}
        }
      } finally {
        if (_output != null) try {_output.close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          _releaseReply(_input);
      }
      // Reached only after _invoke returns normally; nothing is read for a void operation.
      return;
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setTestAccessMode", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtTapOperations _localServant = (VtTapOperations)_so.servant;
    
    try {
      // The servant receives the caller's mode value as passed, with no marshalling step.
      _localServant.setTestAccessMode (mode);
    }     finally {
      _servant_postinvoke(_so);
    }
    
  } // setTestAccessMode
    
    /**
     * Remove the tap object.
     */
    public void destroy ()
  {
    // Removal request with no arguments and no declared user exceptions, so any application
    // exception the server raises is surfaced as a RuntimeException.
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("destroy", true);
        _input = _invoke(_output);
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        // Jumps past the return and sends the request again; the outer finally has already
        // released this attempt's streams.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {_exception.getInputStream().close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          // Runs after the stream close above, so the id of the unexpected exception is what the
          // caller sees.
          throw new RuntimeException ("Unexpected exception "+_exception_id);
      } finally {
        if (_output != null) try {_output.close();} catch (IOException ex){
          throw new RuntimeException ("Unexpected exception "+ex.toString() );}
          _releaseReply(_input);
      }
      return;
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtTapOperations _localServant = (VtTapOperations)_so.servant;
    
    try {
      _localServant.destroy ();
    }     finally {
      _servant_postinvoke(_so);
    }
    
  } // destroy
    
    /**
     * Reads the pathF attribute through "_get_pathF", following the same steps as pathE.
     */
    public sellatix.cms.idl.SonetTopology.sVtDef pathF ()
  {
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("_get_pathF", true);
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_pathF", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtTapOperations _localServant = (VtTapOperations)_so.servant;
    
    try {
      return _localServant.pathF ();
    }     finally {
      _servant_postinvoke(_so);
    }
    
  } // pathF
    
    /**
     * Create a test access connection between the
     * tap and the path.
     */
    public void connectTestAccess (sellatix.cms.idl.SonetTopology.sVtDef path, sellatix.cms.idl.SonetTopology.eTestAccessMode mode) throws sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.SonetTopology.xWrongConnectionType, sellatix.cms.idl.SonetTopology.xInvalidTapMode, sellatix.cms.idl.SonetTopology.xConnectionInRoll, sellatix.cms.idl.SonetTopology.xConnectionInService
  {
    // Each pass writes both arguments into a new request; a RemarshalException repeats the whole
    // build, and a normal reply ends the call with no result read.
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("connectTestAccess", true);
        // The write order, path then mode, must match the parameter order the server reads;
        // swapping the two lines would decode the request body as the wrong types.
        sellatix.cms.idl.SonetTopology.sVtDefHelper.write (_output, path);
        sellatix.cms.idl.SonetTopology.eTestAccessModeHelper.write (_output, mode);
        _input = _invoke(_output);
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        try {
          // Seven declared exception ids are tested in sequence, and the first exact match is
          // decoded and thrown; because the ids are distinct, reordering the tests leaves the
          // result unchanged.
          if (_exception_id.equals("IDL:SonetTopology/xPathInUse:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xPathInUseHelper.read (_exception.getInputStream());
          }
          if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read (_exception.getInputStream());
          }
          if (_exception_id.equals("IDL:SonetTopology/xBusy:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xBusyHelper.read (_exception.getInputStream());
          }
          if (_exception_id.equals("IDL:SonetTopology/xWrongConnectionType:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xWrongConnectionTypeHelper.read (_exception.getInputStream());
          }
          if (_exception_id.equals("IDL:SonetTopology/xInvalidTapMode:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xInvalidTapModeHelper.read (_exception.getInputStream());
          }
          if (_exception_id.equals("IDL:SonetTopology/xConnectionInRoll:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xConnectionInRollHelper.read (_exception.getInputStream());
          }
          if (_exception_id.equals("IDL:SonetTopology/xConnectionInService:1.0"))
          { throw sellatix.cms.idl.SonetTopology.xConnectionInServiceHelper.read (_exception.getInputStream());
          }
          // Reached when the id matches none of the seven, including a known exception name with a
          // different version suffix.
          throw new RuntimeException ("Unexpected exception "+_exception_id);
        } finally {
          // Closes the exception stream on every exit from the matching block, so the helper reads
          // must finish before it.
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("connectTestAccess", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtTapOperations _localServant = (VtTapOperations)_so.servant;
    
    try {
      // The local servant gets the caller's path and mode objects directly, and any of its
      // declared exceptions propagate unchanged after _servant_postinvoke runs.
      _localServant.connectTestAccess (path, mode);
    }     finally {
      _servant_postinvoke(_so);
    }
    
  } // connectTestAccess
    
    
    /**
     * The Test Access Point number.
     */
    public short tapNumber ()
  {
    // Reads the tapNumber attribute, a CORBA unsigned short stored in a Java short.
    while (!_is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try {
        _output = _request("_get_tapNumber", true);
        _input = _invoke(_output);
        // Values above 32767 come back negative, for example 40000 arrives as -25536; masking with
        // & 0xFFFF restores the unsigned number.
        short _result = _input.read_ushort();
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
    // Local path for the same attribute; the servant's short is returned as is, so the signed
    // range caveat applies here too.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_tapNumber", _opsClass);
    if (_so == null)
      throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    VtTapOperations _localServant = (VtTapOperations)_so.servant;
    
    try {
      return _localServant.tapNumber ();
    }     finally {
      _servant_postinvoke(_so);
    }
    
    
  } // tapNumber
    
  
}
