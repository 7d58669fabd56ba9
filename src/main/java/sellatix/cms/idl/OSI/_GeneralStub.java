/*
 * Client-side proxy for the OSI General interface: each method forwards one operation either over
 * the ORB or, when the target is in the same process, straight to its servant. For a remote target
 * a method opens a request named after the operation, marshals its arguments in a fixed order,
 * invokes it, and unmarshals the reply with the matching primitive read or helper. A
 * RemarshalException restarts the loop so the request is rebuilt from scratch. User exceptions
 * arrive as ApplicationException and are mapped by repository id to the declared Java exception;
 * any other id becomes a RuntimeException. Local calls are bracketed by _servant_preinvoke and
 * _servant_postinvoke, and no state is kept between calls apart from the type id array and the
 * operations class.
 */
package sellatix.cms.idl.OSI;

import sellatix.cms.idl.Common.NSAPHelper;
import sellatix.cms.idl.Common.sIpAddrHelper;
import sellatix.cms.idl.Common.xInvalidRange;
import sellatix.cms.idl.Common.xInvalidRangeHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.Node.xInvalidMask;
import sellatix.cms.idl.Node.xInvalidMaskHelper;

import java.io.IOException;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Inherits request creation, invocation, reply release and the locality test from ObjectImpl, and
 * implements General so it can stand wherever that interface is expected. All per-call work
 * happens inside the operation methods below.
 */
public class _GeneralStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.OSI.General{
  /**
   * Repository id this proxy reports through _ids, in the same IDL:module/name:version form the
   * exception branches below compare against.
   */
  private String[] ids={"IDL:OSI/General:1.0"};
  public java.lang.String[] _ids(){return ids;}
   
  /**
   * Passed to _servant_preinvoke on the local path so the ORB can hand back a servant of the
   * operations type. The cast to GeneralOperations that follows each preinvoke depends on this.
   */
  public static final java.lang.Class _opsClass=sellatix.cms.idl.OSI.GeneralOperations.class;
   
  /**
   * Takes no arguments and returns the IDL short carried in the reply. No user exceptions are
   * declared, so any application exception from the server surfaces as a RuntimeException.
   */
  public short getL1LspBufSize(){
    short _result;
    ServantObject _so=null;
    // The loop repeats only on RemarshalException; every other outcome returns or throws from
    // inside the body. Because the condition calls _is_local each time, a retry can drop through
    // to the in-process path if the ORB now reports the target as local.
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        // The second argument true asks for a two-way request, so _invoke waits for the server's
        // reply and returns its stream.
        _out=_request("getL1LspBufSize",true);
        // _invoke sends the request and blocks for the reply. It throws RemarshalException when
        // the ORB wants the request sent again, or ApplicationException when the server raised a
        // user exception.
        _in=_invoke(_out);
        _result=_in.read_short();
        return(_result);
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          // The stream that carried the exception body is closed before the RuntimeException is
          // raised, since nothing here reads it.
          _exception.getInputStream().close();
        }catch(IOException _error){
          throw new RuntimeException("Unexpected exception "+_error.toString());
        }
        throw new RuntimeException("Unexpected exception "+_id);
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        // When _request or _invoke threw before any reply arrived, _in is still null at this
        // point.
        _releaseReply(_in);
      }
    }
    // Reached only when _is_local is true. Preinvoke asks the ORB for the servant that should run
    // this operation, checked against _opsClass.
    _so=_servant_preinvoke("getL1LspBufSize",_opsClass);
    // Without a usable servant the call cannot be dispatched locally. The CORBA UNKNOWN system
    // exception is raised instead of falling back to a remote request.
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    // The cast relies on preinvoke having matched the servant against _opsClass.
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    // The try/finally makes _servant_postinvoke run after every successful preinvoke, even when
    // the servant throws, so the ORB can undo what preinvoke set up.
    try{
      _result=_self.getL1LspBufSize();
      return _result;
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * Uses the same remote and local dispatch as getL1LspBufSize. The reply body is a single IDL
   * boolean read with read_boolean.
   */
  public boolean isPartitionRepairEnabled(){
    boolean _result;
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("isPartitionRepairEnabled",true);
        _in=_invoke(_out);
        _result=_in.read_boolean();
        return(_result);
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          _exception.getInputStream().close();
        }catch(IOException _error){
          throw new RuntimeException("Unexpected exception "+_error.toString());
        }
        throw new RuntimeException("Unexpected exception "+_id);
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    _so=_servant_preinvoke("isPartitionRepairEnabled",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      _result=_self.isPartitionRepairEnabled();
      return _result;
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * Void operation. Once the server has answered, the reply carries no body, so the method returns
   * right after _invoke.
   */
  public void setPartitionRepair(boolean p_val){
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("setPartitionRepair",true);
        // Arguments must be written after _request and before _invoke, in the order the server
        // reads them; here there is only the one boolean.
        _out.write_boolean(p_val);
        _in=_invoke(_out);
        return;
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          _exception.getInputStream().close();
        }catch(IOException _error){
          throw new RuntimeException("Unexpected exception "+_error.toString());
        }
        throw new RuntimeException("Unexpected exception "+_id);
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    _so=_servant_preinvoke("setPartitionRepair",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      // On the local path the flag goes straight to the servant without any marshaling.
      _self.setPartitionRepair(p_val);
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * The reply is decoded by sLinkMetricsHelper rather than a primitive read, because the
   * sLinkMetrics type maps to a byte array whose wire layout that helper defines.
   */
  public byte[] getIsIsLinkMetrics(){
    byte[] _result;
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("getIsIsLinkMetrics",true);
        _in=_invoke(_out);
        _result=sLinkMetricsHelper.read(_in);
        return(_result);
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          _exception.getInputStream().close();
        }catch(IOException _error){
          throw new RuntimeException("Unexpected exception "+_error.toString());
        }
        throw new RuntimeException("Unexpected exception "+_id);
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    _so=_servant_preinvoke("getIsIsLinkMetrics",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      _result=_self.getIsIsLinkMetrics();
      return _result;
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * Marshals four arguments in a fixed order: the two sIpAddr values through sIpAddrHelper, the
   * NSAP bytes through NSAPHelper, then nsel as a 32-bit IDL long matching Java int. Reordering
   * these writes would make the server read the fields out of step.
   */
  public boolean hasGreTunnel(sellatix.cms.idl.Common.sIpAddr gateway,sellatix.cms.idl.Common.sIpAddr route,byte[] remote_sys,int nsel){
    boolean _result;
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("hasGreTunnel",true);
        sIpAddrHelper.write(_out,gateway);
        sIpAddrHelper.write(_out,route);
        NSAPHelper.write(_out,remote_sys);
        // write_long is the IDL long, which is 32 bits and therefore takes the whole Java int
        // without narrowing.
        _out.write_long(nsel);
        _in=_invoke(_out);
        _result=_in.read_boolean();
        return(_result);
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          _exception.getInputStream().close();
        }catch(IOException _error){
          throw new RuntimeException("Unexpected exception "+_error.toString());
        }
        throw new RuntimeException("Unexpected exception "+_id);
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    _so=_servant_preinvoke("hasGreTunnel",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      // In process, the same four arguments reach the servant in the same order as on the wire.
      _result=_self.hasGreTunnel(gateway,route,remote_sys,nsel);
      return _result;
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * Decodes the reply with NSAPHelper, the same helper that writes remote_sys in the tunnel
   * operations, so the returned bytes share that encoding.
   */
  public byte[] getSystemNsap(){
    byte[] _result;
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("getSystemNsap",true);
        _in=_invoke(_out);
        _result=NSAPHelper.read(_in);
        return(_result);
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          _exception.getInputStream().close();
        }catch(IOException _error){
          throw new RuntimeException("Unexpected exception "+_error.toString());
        }
        throw new RuntimeException("Unexpected exception "+_id);
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    _so=_servant_preinvoke("getSystemNsap",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      _result=_self.getSystemNsap();
      return _result;
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * Takes the same four arguments as hasGreTunnel, in the same wire order, and returns the created
   * tunnel read by sGreTunnelHelper. Its many declared user exceptions are mapped back by id in
   * the ApplicationException branch.
   */
  public sGreTunnel createGreTunnel(sellatix.cms.idl.Common.sIpAddr gateway,sellatix.cms.idl.Common.sIpAddr route,byte[] remote_sys,int nsel)throws xInvalidGreTunnelRouteToInternalNet,xInvalidGreTunnelRouteToClassDE,xDuplicateGreTunnel,xInvalidStaticRouteOrGateway,xInvalidGreTunnelDefaultRouteMask,xMaxGreTunnels,xInvalidGreTunnelRouteToBroadcast,xInvalidMask,xInvalidGreTunnelRouteToLocalNet,xConfigError,xInvalidGreTunnelRouteToClassC,xInvalidGreTunnelRouteToClassB,xInvalidGreTunnelRouteToClassA,xInvalidGreTunnelRouteToSelf,xInvalidGreTunnelRouteToAllOnes,xInvalidNsel,xInvalidGreTunnelRouteToSelfSubnet{
    sGreTunnel _result;
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("createGreTunnel",true);
        sIpAddrHelper.write(_out,gateway);
        sIpAddrHelper.write(_out,route);
        NSAPHelper.write(_out,remote_sys);
        _out.write_long(nsel);
        _in=_invoke(_out);
        // The result is decoded by sGreTunnelHelper, so its field layout is whatever that helper
        // reads, in the order it reads it.
        _result=sGreTunnelHelper.read(_in);
        return(_result);
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        // The repository id decides which helper unmarshals the exception body from the reply
        // stream.
        String _id=_exception.getId();
        try{
          // Each declared exception has one branch comparing the exact id string. For example, a
          // reply with id IDL:OSI/xMaxGreTunnels:1.0 fails the first five tests and matches the
          // sixth; xMaxGreTunnelsHelper then reads its body, and it is thrown as xMaxGreTunnels.
          if(_id.equals("IDL:OSI/xInvalidGreTunnelRouteToInternalNet:1.0")){
            throw xInvalidGreTunnelRouteToInternalNetHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xInvalidGreTunnelRouteToClassDE:1.0")){
            throw xInvalidGreTunnelRouteToClassDEHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xDuplicateGreTunnel:1.0")){
            throw xDuplicateGreTunnelHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xInvalidStaticRouteOrGateway:1.0")){
            throw xInvalidStaticRouteOrGatewayHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xInvalidGreTunnelDefaultRouteMask:1.0")){
            throw xInvalidGreTunnelDefaultRouteMaskHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xMaxGreTunnels:1.0")){
            throw xMaxGreTunnelsHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xInvalidGreTunnelRouteToBroadcast:1.0")){
            throw xInvalidGreTunnelRouteToBroadcastHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:Node/xInvalidMask:1.0")){
            throw xInvalidMaskHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xInvalidGreTunnelRouteToLocalNet:1.0")){
            throw xInvalidGreTunnelRouteToLocalNetHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:If/xConfigError:1.0")){
            throw xConfigErrorHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xInvalidGreTunnelRouteToClassC:1.0")){
            throw xInvalidGreTunnelRouteToClassCHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xInvalidGreTunnelRouteToClassB:1.0")){
            throw xInvalidGreTunnelRouteToClassBHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xInvalidGreTunnelRouteToClassA:1.0")){
            throw xInvalidGreTunnelRouteToClassAHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xInvalidGreTunnelRouteToSelf:1.0")){
            throw xInvalidGreTunnelRouteToSelfHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xInvalidGreTunnelRouteToAllOnes:1.0")){
            throw xInvalidGreTunnelRouteToAllOnesHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xInvalidNsel:1.0")){
            throw xInvalidNselHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xInvalidGreTunnelRouteToSelfSubnet:1.0")){
            throw xInvalidGreTunnelRouteToSelfSubnetHelper.read(_exception.getInputStream());
          }else{
            throw new RuntimeException("Unexpected exception "+_id);
          }
        }finally{
          try{
            _exception.getInputStream().close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    // The local path passes the same four arguments to the servant, and any declared exception the
    // servant throws propagates as is.
    _so=_servant_preinvoke("createGreTunnel",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      _result=_self.createGreTunnel(gateway,route,remote_sys,nsel);
      return _result;
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * Returns every tunnel as an array decoded by sGreTunnelListHelper. The remote call declares no
   * user exceptions.
   */
  public sGreTunnel[] getGreTunnels(){
    sGreTunnel[] _result;
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("getGreTunnels",true);
        _in=_invoke(_out);
        // The list helper reads the whole sequence from the reply, so an empty list arrives as a
        // zero-length array rather than null.
        _result=sGreTunnelListHelper.read(_in);
        return(_result);
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          _exception.getInputStream().close();
        }catch(IOException _error){
          throw new RuntimeException("Unexpected exception "+_error.toString());
        }
        throw new RuntimeException("Unexpected exception "+_id);
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    _so=_servant_preinvoke("getGreTunnels",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      _result=_self.getGreTunnels();
      return _result;
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * Unlike getL1LspBufSize, this getter declares xUnsupportedOperation, so the server can refuse
   * with that exception instead of returning a size.
   */
  public short getL2LspBufSize()throws xUnsupportedOperation{
    short _result;
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("getL2LspBufSize",true);
        _in=_invoke(_out);
        _result=_in.read_short();
        return(_result);
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          // Only IDL:If/xUnsupportedOperation:1.0 maps to a checked exception here; every other id
          // becomes a RuntimeException.
          if(_id.equals("IDL:If/xUnsupportedOperation:1.0")){
            throw xUnsupportedOperationHelper.read(_exception.getInputStream());
          }else{
            throw new RuntimeException("Unexpected exception "+_id);
          }
        }finally{
          try{
            _exception.getInputStream().close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    _so=_servant_preinvoke("getL2LspBufSize",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      _result=_self.getL2LspBufSize();
      return _result;
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * Writes lsp as an IDL short. Each of the three declared exceptions is matched by its own id
   * below, and any other id becomes a RuntimeException.
   */
  public void setL2LspBufSize(short lsp)throws xUnsupportedOperation,xInvalidRange,xLspSizeExceedsMtu{
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("setL2LspBufSize",true);
        _out.write_short(lsp);
        _in=_invoke(_out);
        return;
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          if(_id.equals("IDL:If/xUnsupportedOperation:1.0")){
            throw xUnsupportedOperationHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:Common/xInvalidRange:1.0")){
            throw xInvalidRangeHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xLspSizeExceedsMtu:1.0")){
            throw xLspSizeExceedsMtuHelper.read(_exception.getInputStream());
          }else{
            throw new RuntimeException("Unexpected exception "+_id);
          }
        }finally{
          try{
            _exception.getInputStream().close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    _so=_servant_preinvoke("setL2LspBufSize",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      _self.setL2LspBufSize(lsp);
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * The reply is decoded by sValidNselsHelper into a byte array; no user exceptions are declared.
   */
  public byte[] getValidGreNsels(){
    byte[] _result;
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("getValidGreNsels",true);
        _in=_invoke(_out);
        _result=sValidNselsHelper.read(_in);
        return(_result);
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          _exception.getInputStream().close();
        }catch(IOException _error){
          throw new RuntimeException("Unexpected exception "+_error.toString());
        }
        throw new RuntimeException("Unexpected exception "+_id);
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    _so=_servant_preinvoke("getValidGreNsels",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      _result=_self.getValidGreNsels();
      return _result;
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * The enum is marshaled by eOsiModeHelper, and getRoutingMode reads it back with the same
   * helper, so both directions use the same enum encoding.
   */
  public void setRoutingMode(sellatix.cms.idl.OSI.eOsiMode mode)throws xConfigError{
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("setRoutingMode",true);
        eOsiModeHelper.write(_out,mode);
        _in=_invoke(_out);
        return;
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          // A server-side rejection of the mode arrives with id IDL:If/xConfigError:1.0 and is
          // rethrown as xConfigError.
          if(_id.equals("IDL:If/xConfigError:1.0")){
            throw xConfigErrorHelper.read(_exception.getInputStream());
          }else{
            throw new RuntimeException("Unexpected exception "+_id);
          }
        }finally{
          try{
            _exception.getInputStream().close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    _so=_servant_preinvoke("setRoutingMode",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      _self.setRoutingMode(mode);
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * Identifies the tunnel by gateway, route and NSAP only. Unlike createGreTunnel and
   * hasGreTunnel, no nsel is written, so the request body is just these three fields.
   */
  public void removeGreTunnel(sellatix.cms.idl.Common.sIpAddr gateway,sellatix.cms.idl.Common.sIpAddr route,byte[] remote_sys)throws xNoSuchGreTunnel{
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("removeGreTunnel",true);
        sIpAddrHelper.write(_out,gateway);
        sIpAddrHelper.write(_out,route);
        NSAPHelper.write(_out,remote_sys);
        _in=_invoke(_out);
        return;
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          // When the server finds no matching tunnel, it reports IDL:OSI/xNoSuchGreTunnel:1.0,
          // which is rethrown as xNoSuchGreTunnel.
          if(_id.equals("IDL:OSI/xNoSuchGreTunnel:1.0")){
            throw xNoSuchGreTunnelHelper.read(_exception.getInputStream());
          }else{
            throw new RuntimeException("Unexpected exception "+_id);
          }
        }finally{
          try{
            _exception.getInputStream().close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    _so=_servant_preinvoke("removeGreTunnel",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      _self.removeGreTunnel(gateway,route,remote_sys);
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * Marshals the array with sLinkMetricsHelper, the same helper getIsIsLinkMetrics uses to read
   * it, so both directions share one encoding.
   */
  public void setIsIsLinkMetrics(byte[] metrics)throws xConfigError,xInvalidRange{
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("setIsIsLinkMetrics",true);
        sLinkMetricsHelper.write(_out,metrics);
        _in=_invoke(_out);
        return;
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          // Two ids are accepted here, from the If and Common modules; a mismatch on either full
          // string falls through to the RuntimeException branch.
          if(_id.equals("IDL:If/xConfigError:1.0")){
            throw xConfigErrorHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:Common/xInvalidRange:1.0")){
            throw xInvalidRangeHelper.read(_exception.getInputStream());
          }else{
            throw new RuntimeException("Unexpected exception "+_id);
          }
        }finally{
          try{
            _exception.getInputStream().close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    _so=_servant_preinvoke("setIsIsLinkMetrics",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      _self.setIsIsLinkMetrics(metrics);
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * Follows setL2LspBufSize but without xUnsupportedOperation, so only the range and MTU ids map
   * to checked exceptions.
   */
  public void setL1LspBufSize(short lsp)throws xInvalidRange,xLspSizeExceedsMtu{
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("setL1LspBufSize",true);
        _out.write_short(lsp);
        _in=_invoke(_out);
        return;
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          if(_id.equals("IDL:Common/xInvalidRange:1.0")){
            throw xInvalidRangeHelper.read(_exception.getInputStream());
          }else if(_id.equals("IDL:OSI/xLspSizeExceedsMtu:1.0")){
            throw xLspSizeExceedsMtuHelper.read(_exception.getInputStream());
          }else{
            throw new RuntimeException("Unexpected exception "+_id);
          }
        }finally{
          try{
            _exception.getInputStream().close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    _so=_servant_preinvoke("setL1LspBufSize",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      _self.setL1LspBufSize(lsp);
    }finally{
      _servant_postinvoke(_so);
    }
  }
   
  /**
   * Returns the mode decoded by eOsiModeHelper. No user exceptions are declared, so any
   * application exception becomes a RuntimeException.
   */
  public sellatix.cms.idl.OSI.eOsiMode getRoutingMode(){
    sellatix.cms.idl.OSI.eOsiMode _result;
    ServantObject _so=null;
    while(!_is_local()){
      InputStream _in=null;
      OutputStream _out=null;
      try{
        _out=_request("getRoutingMode",true);
        _in=_invoke(_out);
        _result=eOsiModeHelper.read(_in);
        return(_result);
      }catch(RemarshalException _exception){
        continue;
      }catch(ApplicationException _exception){
        String _id=_exception.getId();
        try{
          _exception.getInputStream().close();
        }catch(IOException _error){
          throw new RuntimeException("Unexpected exception "+_error.toString());
        }
        throw new RuntimeException("Unexpected exception "+_id);
      }finally{
        if(_out!=null){
          try{
            _out.close();
          }catch(IOException _error){
            throw new RuntimeException("Unexpected exception "+_error.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    _so=_servant_preinvoke("getRoutingMode",_opsClass);
    if(_so==null){
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    sellatix.cms.idl.OSI.GeneralOperations _self=(sellatix.cms.idl.OSI.GeneralOperations)_so.servant;
    try{
      // On the local path the servant's enum value is returned directly, with no marshaling step.
      _result=_self.getRoutingMode();
      return _result;
    }finally{
      _servant_postinvoke(_so);
    }
  }
}
