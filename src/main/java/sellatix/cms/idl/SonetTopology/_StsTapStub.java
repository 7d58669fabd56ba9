/*
 * Client-side CORBA stub for the StsTap interface. It reads four path attributes, the test access
 * mode and the tap number, and forwards the setTestAccessMode, connectTestAccess and destroy
 * operations. Every method first asks _is_local(): if the object is remote, it marshals a request
 * through the ORB, sends it and decodes the reply; if not, it calls the colocated servant directly
 * between _servant_preinvoke and _servant_postinvoke. Attribute reads go out under CORBA's "_get_"
 * operation names. A user exception in a reply is matched by repository id and rethrown as its
 * typed Java exception; any other id becomes a RuntimeException.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetMedia.sStsPathDefHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, which supplies the ORB delegate behind _request, _invoke, _releaseReply and
 * the servant pre/post-invoke calls used by every method below.
 */
public class _StsTapStub extends ObjectImpl implements StsTap
{
  /**
   * Repository ids this stub reports for type queries, StsTap first and then Tap.
   */
  private String[] ids = {
    "IDL:SonetTopology/StsTap:1.0", "IDL:SonetTopology/Tap:1.0"};
  /**
   * Returns the field itself rather than a copy, so a caller that changes an element changes the
   * ids this stub reports.
   */
  public String[] _ids ()
  { 
    return ids; 
  }    
         
  /**
   * Passed to _servant_preinvoke on the local path so the ORB can check that the colocated servant
   * implements StsTapOperations before the cast.
   */
  public static final Class _opsClass = 
    StsTapOperations.class;
                 
  /**
   * Getter for the testAccessMode attribute, so the remote request is named "_get_testAccessMode"
   * rather than the plain attribute name.
   */
  public eTestAccessMode testAccessMode() { 
    ServantObject _so;
    // A remote object takes the marshalling path; a colocated one takes the direct servant call in
    // the else branch.
    if(!this
      ._is_local()){
      InputStream _is = null;
      OutputStream _os = null;
      try{
        // The true argument asks for a reply, which _invoke then returns as the input stream to
        // decode.
        _os = this
          ._request("_get_testAccessMode", true);
        _is = this
          ._invoke(_os);
        return eTestAccessModeHelper.read(_is);
      }
      catch (RemarshalException _rm) {
        // A RemarshalException means the ORB wants the request sent again, so the whole call is
        // repeated by recursion; the recursion puts no bound on how many times this can happen.
        return testAccessMode();
      }
      catch (ApplicationException _ax) {
        // This attribute declares no user exceptions, so any application exception id is
        // unexpected: the reply stream is closed and the id is reported inside a RuntimeException.
        String _id = _ax.getId();
        try{
          _ax.getInputStream().close();
        }
        catch(IOException e){
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally{
        // Runs on success, retry and failure alike; _os is still null if _request threw.
        try{
          if (_os != null)
            _os.close();
        } catch(IOException ioe) {
          throw new RuntimeException(
            "Unexpected exception " + ioe.toString());
        }
        // _is is null when _invoke did not return normally, and the release still runs in that
        // case.
        this
          ._releaseReply(_is);
      }
    }else {
      _so = this
        ._servant_preinvoke(
          "_get_testAccessMode", _opsClass);
      // A null ServantObject means the ORB will not allow a direct call to the local servant, so
      // the call fails with UNKNOWN instead of falling back to the remote path.
      if (_so == null) {
        throw new UNKNOWN(
          "local invocations not supported!");
      }
      StsTapOperations _self = 
        (StsTapOperations)_so.servant;
      try{
        return _self.testAccessMode();
      }
      finally{
        // Always paired with the preinvoke above, so the servant is released even when the
        // servant's getter throws.
        this
          ._servant_postinvoke(_so);
      }
    }
  }
    
         
  /**
   * Reads the tapA path attribute over the same remote/local paths, decoding the reply with
   * sStsPathDefHelper.
   */
  public sStsPathDef tapA() { 
    ServantObject _so;
    if(!this
      ._is_local()){
      InputStream _is = null;
      OutputStream _os = null;
      try{
        _os = this
          ._request("_get_tapA", true);
        _is = this
          ._invoke(_os);
        return sStsPathDefHelper.read(_is);
      }
      catch (RemarshalException _rm) {
        // Retried by recursion in the same way as testAccessMode.
        return tapA();
      }
      catch (ApplicationException _ax) {
        String _id = _ax.getId();
        try{
          _ax.getInputStream().close();
        }
        catch(IOException e){
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally{
        try{
          if (_os != null)
            _os.close();
        } catch(IOException ioe) {
          throw new RuntimeException(
            "Unexpected exception " + ioe.toString());
        }
        this
          ._releaseReply(_is);
      }
    }else {
      _so = this
        ._servant_preinvoke(
          "_get_tapA", _opsClass);
      if (_so == null) {
        throw new UNKNOWN(
          "local invocations not supported!");
      }
      StsTapOperations _self = 
        (StsTapOperations)_so.servant;
      try{
        return _self.tapA();
      }
      finally{
        this
          ._servant_postinvoke(_so);
      }
    }
  }
    
         
  /**
   * Reads the tapB path attribute in the same way as tapA.
   */
  public sStsPathDef tapB() { 
    ServantObject _so;
    if(!this
      ._is_local()){
      InputStream _is = null;
      OutputStream _os = null;
      try{
        _os = this
          ._request("_get_tapB", true);
        _is = this
          ._invoke(_os);
        return sStsPathDefHelper.read(_is);
      }
      catch (RemarshalException _rm) {
        return tapB();
      }
      catch (ApplicationException _ax) {
        String _id = _ax.getId();
        try{
          _ax.getInputStream().close();
        }
        catch(IOException e){
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally{
        try{
          if (_os != null)
            _os.close();
        } catch(IOException ioe) {
          throw new RuntimeException(
            "Unexpected exception " + ioe.toString());
        }
        this
          ._releaseReply(_is);
      }
    }else {
      _so = this
        ._servant_preinvoke(
          "_get_tapB", _opsClass);
      if (_so == null) {
        throw new UNKNOWN(
          "local invocations not supported!");
      }
      StsTapOperations _self = 
        (StsTapOperations)_so.servant;
      try{
        return _self.tapB();
      }
      finally{
        this
          ._servant_postinvoke(_so);
      }
    }
  }
    
         
  /**
   * Reads the pathE path attribute in the same way as tapA.
   */
  public sStsPathDef pathE() { 
    ServantObject _so;
    if(!this
      ._is_local()){
      InputStream _is = null;
      OutputStream _os = null;
      try{
        _os = this
          ._request("_get_pathE", true);
        _is = this
          ._invoke(_os);
        return sStsPathDefHelper.read(_is);
      }
      catch (RemarshalException _rm) {
        return pathE();
      }
      catch (ApplicationException _ax) {
        String _id = _ax.getId();
        try{
          _ax.getInputStream().close();
        }
        catch(IOException e){
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally{
        try{
          if (_os != null)
            _os.close();
        } catch(IOException ioe) {
          throw new RuntimeException(
            "Unexpected exception " + ioe.toString());
        }
        this
          ._releaseReply(_is);
      }
    }else {
      _so = this
        ._servant_preinvoke(
          "_get_pathE", _opsClass);
      if (_so == null) {
        throw new UNKNOWN(
          "local invocations not supported!");
      }
      StsTapOperations _self = 
        (StsTapOperations)_so.servant;
      try{
        return _self.pathE();
      }
      finally{
        this
          ._servant_postinvoke(_so);
      }
    }
  }
    
         
  /**
   * Sends the new mode as the only argument. Three user exceptions are declared, so application
   * exceptions are decoded here rather than wrapped.
   */
  public void setTestAccessMode(eTestAccessMode del) throws xInvalidTapMode, xConnectionInService, xTapNotConnected { 
    ServantObject _so;
    if(!this
      ._is_local()){
      InputStream _is = null;
      OutputStream _os = null;
      try{
        _os = this
          ._request("setTestAccessMode", true);
        // The argument has to be written to the request stream before _invoke sends it.
        eTestAccessModeHelper.write(_os, del);
        _is = this
          ._invoke(_os);
        // The reply carries no data for a void operation, so it is not read.
        return;
      }
      catch (RemarshalException _rm) {
        // The retry's own outcome is the result; after it returns, the method ends through the
        // finally block.
        setTestAccessMode(del);
      }
      catch (ApplicationException _ax) {
        String _id = _ax.getId();
        try{
          // The repository id picks the helper that decodes the typed exception from the reply
          // stream. An id matching none of the three becomes a RuntimeException.
          if(_id.equals("IDL:SonetTopology/xInvalidTapMode:1.0")){
             throw xInvalidTapModeHelper.read(_ax.getInputStream());
          }
          else if(_id.equals("IDL:SonetTopology/xConnectionInService:1.0")){
             throw xConnectionInServiceHelper.read(_ax.getInputStream());
          }
          else if(_id.equals("IDL:SonetTopology/xTapNotConnected:1.0")){
             throw xTapNotConnectedHelper.read(_ax.getInputStream());
          }
          else throw new RuntimeException("Unexpected exception " + _id);
        }
        finally{
          // This inner finally closes the reply stream only after the helper has read the
          // exception from it; closing it any earlier would leave nothing to decode.
          try{
            _ax.getInputStream().close();
          }
          catch(IOException e){
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        }
      }
      finally{
        try{
          if (_os != null)
            _os.close();
        } catch(IOException ioe) {
          throw new RuntimeException(
            "Unexpected exception " + ioe.toString());
        }
        this
          ._releaseReply(_is);
      }
    }else {
      _so = this
        ._servant_preinvoke(
          "setTestAccessMode", _opsClass);
      if (_so == null) {
        throw new UNKNOWN(
          "local invocations not supported!");
      }
      StsTapOperations _self = 
        (StsTapOperations)_so.servant;
      try{
        _self.setTestAccessMode(del);
      }
      finally{
        this
          ._servant_postinvoke(_so);
      }
    }
  }
    
         
  /**
   * destroy declares no user exceptions, so every application exception id is wrapped in a
   * RuntimeException.
   */
  public void destroy() { 
    ServantObject _so;
    if(!this
      ._is_local()){
      InputStream _is = null;
      OutputStream _os = null;
      try{
        _os = this
          ._request("destroy", true);
        _is = this
          ._invoke(_os);
        return;
      }
      catch (RemarshalException _rm) {
        // Retried by recursion; the void result needs no return value.
        destroy();
      }
      catch (ApplicationException _ax) {
        String _id = _ax.getId();
        try{
          _ax.getInputStream().close();
        }
        catch(IOException e){
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally{
        try{
          if (_os != null)
            _os.close();
        } catch(IOException ioe) {
          throw new RuntimeException(
            "Unexpected exception " + ioe.toString());
        }
        this
          ._releaseReply(_is);
      }
    }else {
      _so = this
        ._servant_preinvoke(
          "destroy", _opsClass);
      if (_so == null) {
        throw new UNKNOWN(
          "local invocations not supported!");
      }
      StsTapOperations _self = 
        (StsTapOperations)_so.servant;
      try{
        _self.destroy();
      }
      finally{
        this
          ._servant_postinvoke(_so);
      }
    }
  }
    
         
  /**
   * Reads the pathF path attribute in the same way as tapA.
   */
  public sStsPathDef pathF() { 
    ServantObject _so;
    if(!this
      ._is_local()){
      InputStream _is = null;
      OutputStream _os = null;
      try{
        _os = this
          ._request("_get_pathF", true);
        _is = this
          ._invoke(_os);
        return sStsPathDefHelper.read(_is);
      }
      catch (RemarshalException _rm) {
        return pathF();
      }
      catch (ApplicationException _ax) {
        String _id = _ax.getId();
        try{
          _ax.getInputStream().close();
        }
        catch(IOException e){
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally{
        try{
          if (_os != null)
            _os.close();
        } catch(IOException ioe) {
          throw new RuntimeException(
            "Unexpected exception " + ioe.toString());
        }
        this
          ._releaseReply(_is);
      }
    }else {
      _so = this
        ._servant_preinvoke(
          "_get_pathF", _opsClass);
      if (_so == null) {
        throw new UNKNOWN(
          "local invocations not supported!");
      }
      StsTapOperations _self = 
        (StsTapOperations)_so.servant;
      try{
        return _self.pathF();
      }
      finally{
        this
          ._servant_postinvoke(_so);
      }
    }
  }
    
         
  /**
   * Sends a target path and a mode, and can report any of ten declared user exceptions.
   */
  public void connectTestAccess(sStsPathDef targetPath, eTestAccessMode mode) throws xInvalidPath, xDropsExceedMax, xInvalidTapMode, xConnectionInService, xConnectionInRoll, xWrongConnectionType, xPathInUse, xConnectionInTestAccess, xBusy, xConnectionInLoopback { 
    ServantObject _so;
    if(!this
      ._is_local()){
      InputStream _is = null;
      OutputStream _os = null;
      try{
        _os = this
          ._request("connectTestAccess", true);
        // The arguments go out in declaration order, targetPath then mode, and the receiving side
        // reads them in that order.
        sStsPathDefHelper.write(_os, targetPath);
        eTestAccessModeHelper.write(_os, mode);
        _is = this
          ._invoke(_os);
        return;
      }
      catch (RemarshalException _rm) {
        connectTestAccess(targetPath, mode);
      }
      catch (ApplicationException _ax) {
        String _id = _ax.getId();
        try{
          // The ten repository ids are compared one by one. Only the first match is decoded and
          // thrown, and the inner finally then closes the reply stream.
          if(_id.equals("IDL:SonetTopology/xInvalidPath:1.0")){
             throw xInvalidPathHelper.read(_ax.getInputStream());
          }
          else if(_id.equals("IDL:SonetTopology/xDropsExceedMax:1.0")){
             throw xDropsExceedMaxHelper.read(_ax.getInputStream());
          }
          else if(_id.equals("IDL:SonetTopology/xInvalidTapMode:1.0")){
             throw xInvalidTapModeHelper.read(_ax.getInputStream());
          }
          else if(_id.equals("IDL:SonetTopology/xConnectionInService:1.0")){
             throw xConnectionInServiceHelper.read(_ax.getInputStream());
          }
          else if(_id.equals("IDL:SonetTopology/xConnectionInRoll:1.0")){
             throw xConnectionInRollHelper.read(_ax.getInputStream());
          }
          else if(_id.equals("IDL:SonetTopology/xWrongConnectionType:1.0")){
             throw xWrongConnectionTypeHelper.read(_ax.getInputStream());
          }
          else if(_id.equals("IDL:SonetTopology/xPathInUse:1.0")){
             throw xPathInUseHelper.read(_ax.getInputStream());
          }
          else if(_id.equals("IDL:SonetTopology/xConnectionInTestAccess:1.0")){
             throw xConnectionInTestAccessHelper.read(_ax.getInputStream());
          }
          else if(_id.equals("IDL:SonetTopology/xBusy:1.0")){
             throw xBusyHelper.read(_ax.getInputStream());
          }
          else if(_id.equals("IDL:SonetTopology/xConnectionInLoopback:1.0")){
             throw xConnectionInLoopbackHelper.read(_ax.getInputStream());
          }
          else throw new RuntimeException("Unexpected exception " + _id);
        }
        finally{
          try{
            _ax.getInputStream().close();
          }
          catch(IOException e){
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        }
      }
      finally{
        try{
          if (_os != null)
            _os.close();
        } catch(IOException ioe) {
          throw new RuntimeException(
            "Unexpected exception " + ioe.toString());
        }
        this
          ._releaseReply(_is);
      }
    }else {
      _so = this
        ._servant_preinvoke(
          "connectTestAccess", _opsClass);
      if (_so == null) {
        throw new UNKNOWN(
          "local invocations not supported!");
      }
      StsTapOperations _self = 
        (StsTapOperations)_so.servant;
      try{
        // On the local path the servant's own exceptions propagate unchanged, with no repository
        // id matching involved.
        _self.connectTestAccess(targetPath, mode);
      }
      finally{
        this
          ._servant_postinvoke(_so);
      }
    }
  }
    
         
  /**
   * Reads the tapNumber attribute, which arrives on the wire as an unsigned short.
   */
  public short tapNumber() { 
    ServantObject _so;
    if(!this
      ._is_local()){
      InputStream _is = null;
      OutputStream _os = null;
      try{
        _os = this
          ._request("_get_tapNumber", true);
        _is = this
          ._invoke(_os);
        // read_ushort yields a signed Java short, so values above 32767 come back negative; for
        // example, 40000 reads as -25536, and (tapNumber() & 0xFFFF) recovers 40000.
        return _is.
          read_ushort();
      }
      catch (RemarshalException _rm) {
        // Retried by recursion like the other attribute getters.
        return tapNumber();
      }
      catch (ApplicationException _ax) {
        String _id = _ax.getId();
        try{
          _ax.getInputStream().close();
        }
        catch(IOException e){
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally{
        try{
          if (_os != null)
            _os.close();
        } catch(IOException ioe) {
          throw new RuntimeException(
            "Unexpected exception " + ioe.toString());
        }
        this
          ._releaseReply(_is);
      }
    }else {
      _so = this
        ._servant_preinvoke(
          "_get_tapNumber", _opsClass);
      if (_so == null) {
        throw new UNKNOWN(
          "local invocations not supported!");
      }
      StsTapOperations _self = 
        (StsTapOperations)_so.servant;
      try{
        // The colocated servant's short is returned as is, with no unsigned conversion involved.
        return _self.tapNumber();
      }
      finally{
        this
          ._servant_postinvoke(_so);
      }
    }
  }
    
}
