/*
 * Client-side proxy for a remote OpticalLine object: each public method either sends a request
 * through the ORB or, when the reference is collocated with its servant, calls that servant
 * directly. On the remote path a method opens a request named after the operation, writes the port
 * number and any other arguments in declared order, invokes it, and decodes the reply with the
 * matching helper or primitive read. A RemarshalException restarts the loop with a fresh request,
 * and an ApplicationException is turned back into a declared user exception by comparing its
 * repository id. Each pass closes the output stream and releases the reply. On the local path
 * _servant_preinvoke and _servant_postinvoke bracket a direct call on a servant that must
 * implement OpticalLineOperations.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.eWavelengthHelper;
import sellatix.cms.idl.Common.eWavelengthHolder;
import sellatix.cms.idl.If.sIndexListHelper;

import java.io.IOException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Extends ObjectImpl, so the ORB delegate attached to this reference creates requests, performs
 * invocations and answers the locality test. Apart from the two fields below, the proxy keeps no
 * state between calls: each method builds, uses and releases its own streams inside one loop pass.
 */
public class _OpticalLineStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.Optics.OpticalLine
{
  /**
   * Repository ids reported for this reference, most specific first: the OpticalLine id, then the
   * General id. Type checks made through the ORB consult this list, so a reference held through
   * this class is accepted under either id.
   */
  private String[] _ids_list = 
  {
    "IDL:Optics/OpticalLine:1.0",
    "IDL:Optics/General:1.0"
  };
  
  /**
   * Returns the field itself, not a copy, so every caller sees the same two-element array.
   */
  public String[] _ids() { return _ids_list;}
  
  /**
   * Expected servant type handed to _servant_preinvoke in every collocated call; the cast to
   * OpticalLineOperations on the local path relies on the servant being of this type, and a
   * servant of another type would fail there with ClassCastException.
   */
  public static final Class _opsClass = sellatix.cms.idl.Optics.OpticalLineOperations.class;
  
  /**
   * Asks for the laser status of one port, decoded from the reply as an eLaserStatus enum. Four
   * user exceptions can come back: wrong interface type, internal communication error, unsupported
   * feature and no such interface. Anything else the server raises as a user exception surfaces as
   * a RuntimeException carrying its id.
   */
  public eLaserStatus getLaserStatus (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface
  {
    // The loop exists only for retries: a successful reply returns, a user or system exception
    // leaves by throwing, and only RemarshalException goes round again. When the reference is
    // collocated the loop is skipped and the direct servant call below runs instead.
    while(!this._is_local())
    {
      // Both streams start as null so the finally block can tell how far the attempt got: _output
      // stays null if _request failed, and _input stays null if _invoke never produced a reply.
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        // The operation name must match the IDL operation exactly, since the server dispatches on
        // it. The true flag asks for a reply, so the caller blocks until the server answers or
        // raises an exception.
        _output = this._request("getLaserStatus",true);
        // portNo travels as an IDL unsigned long, written bit for bit: port 5 is sent as 5, while
        // a Java value of -1 reaches the server as 4294967295.
        _output.write_ulong(portNo);
        // _invoke sends the request and returns the reply stream positioned at the return value.
        // User exceptions arrive here as ApplicationException and system exceptions as unchecked
        // CORBA SystemException, which no catch below handles, so they reach the caller after the
        // finally block.
        _input = this._invoke(_output);
        // The reply carries nothing but the return value for this operation, so the enum helper is
        // the only read made on _input.
        final eLaserStatus _result = eLaserStatusHelper.read(_input);
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        // RemarshalException means the ORB wants the request sent again, for example after a
        // location forward. The continue first runs the finally block, which closes this attempt's
        // streams, then loops back to build a fresh request with the same arguments.
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        // The id is the repository id of the user exception raised by the server, and the
        // exception's own input stream is positioned at its body, so the matching helper can
        // decode it directly.
        final String _exception_id = _exception.getId();
        try
        {
          // Ids are compared as exact strings, including the ":1.0" version suffix. The first
          // match wins, and an id that matches none of the four declared exceptions falls through
          // to the RuntimeException below.
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            // The helper rebuilds the exception object from the stream, and the throw leaves the
            // method with it; the decoding must finish here because the stream is closed in the
            // finally block that follows.
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
          {
            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
          {
            throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          // Reached only for an id outside this method's throws clause. For example, if the server
          // raised IDL:Optics/xProvisioningError:1.0, which this operation does not declare, the
          // caller receives a RuntimeException whose message is "Unexpected exception
          // IDL:Optics/xProvisioningError:1.0".
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          // Runs whichever branch above threw, so the exception's reply stream is closed after the
          // helper has read it and before the throw leaves the method.
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            // The IOException is wrapped unchecked because the method may only declare its IDL
            // user exceptions.
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        // _output is null when _request itself threw, and the check keeps the cleanup from failing
        // with NullPointerException in that case.
        if(_output != null)
        {
          try
          {
            // Closing the request stream after the reply has been read, or after a retry or an
            // exception, ensures that each loop pass owns exactly one request.
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        // Runs on every exit from a remote attempt: return, retry, user exception or system
        // exception. _input is still null when no reply arrived, and the ORB receives that null as
        // it stands.
        this._releaseReply(_input);
      }
    }
    // Reached only when _is_local() reports that the servant lives in this process. The operation
    // name and _opsClass let the ORB select the servant and check its type before handing it out.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getLaserStatus",this._opsClass);
    // A null ServantObject means the ORB will not expose the servant for a direct call. The proxy
    // then fails with CORBA UNKNOWN rather than falling back to the remote loop above.
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    // The cast relies on the servant implementing OpticalLineOperations, the type named by
    // _opsClass.
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      // On this path the servant's own exceptions, declared or unchecked, reach the caller
      // unchanged; no id matching takes place, unlike the remote path.
      return _self.getLaserStatus(portNo);
    }
    finally
    {
      // Every successful _servant_preinvoke must be matched by _servant_postinvoke, so the call
      // sits in finally and runs even when the servant throws.
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Reads one unsigned 32-bit value for the port. Only the unsupported-feature and
   * no-such-interface exceptions are mapped; a wrong-interface-type or internal-comm-error id from
   * the server falls through to the RuntimeException.
   */
  public int getTdcuCfg (int portNo) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getTdcuCfg",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // read_ulong returns the unsigned value in a signed int, so values above 2147483647 come
        // back negative. For example, 3000000000 on the wire becomes -1294967296 here, and
        // Integer.toUnsignedLong restores it.
        final int _result = _input.read_ulong();
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          // Only two ids are tested here, in the order they appear in the throws clause.
          if(_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
          {
            throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // The collocated path passes portNo straight to the servant, so no unsigned conversion
    // happens; the servant sees the same Java int the caller supplied.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getTdcuCfg",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getTdcuCfg(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Returns the alarm threshold structure for one port, decoded in full by
   * sOpticsAlmThresholdsHelper. setOpticsAlmThresholds at the end of the class writes the same
   * type with the matching helper, so a value read here can be sent back after editing.
   */
  public sOpticsAlmThresholds getOpticsAlmThresholds (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getOpticsAlmThresholds",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // The helper reads the structure's fields in IDL order, and nothing else remains in the
        // reply after it.
        final sOpticsAlmThresholds _result = sOpticsAlmThresholdsHelper.read(_input);
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          // The wrong-interface-type and no-such-interface ids are the only ones translated for
          // this operation; any other id ends up in this RuntimeException message.
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // This operation does not declare the internal-comm-error exception, so on the collocated path
    // the servant cannot throw it as a checked exception either.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getOpticsAlmThresholds",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getOpticsAlmThresholds(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Reads a signed 32-bit value for the port, so negative results pass through unchanged: a server
   * value of -12 is returned as -12, unlike the unsigned readers such as getTdcuCfg.
   */
  public int getPowerReference (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getPowerReference",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // read_long matches an IDL long, the signed counterpart of the ulong written for portNo
        // two lines earlier.
        final int _result = _input.read_long();
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          // Any id other than the two tested above reaches this line, including errors that
          // sibling operations declare.
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // When collocated, the servant's int is returned as is, with no marshalling in between.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getPowerReference",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getPowerReference(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Fetches the add-power alarm thresholds of one port as an sAlarmThresholds structure. Besides
   * the two interface errors it maps a provisioning error, which the server can raise while
   * reading this setting.
   */
  public sAlarmThresholds getAddPowerThreshold (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getAddPowerThreshold",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // The same sAlarmThresholdsHelper writes the argument of setAddPowerThreshold, so the read
        // and write layouts cannot drift apart.
        final sAlarmThresholds _result = sAlarmThresholdsHelper.read(_input);
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          // The provisioning-error id carries the Optics module prefix, while the other two ids
          // carry the If prefix; both must match exactly.
          if(_exception_id.equals("IDL:Optics/xProvisioningError:1.0"))
          {
            throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // The collocated call returns the servant's object itself, not a decoded copy, so changes the
    // caller makes to it are made to whatever the servant returned.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getAddPowerThreshold",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getAddPowerThreshold(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Requests the bulk performance statistics of a port, decoded by sBulkOpticsPmStatsHelper. The
   * internal-comm-error exception is declared here along with the two interface errors.
   */
  public sBulkOpticsPmStats getBulkOpticsStats (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getBulkOpticsStats",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // The whole statistics structure comes from this one read; a mismatch between helper and
        // server layout shows up as a marshalling system exception, which is not caught in this
        // method.
        final sBulkOpticsPmStats _result = sBulkOpticsPmStatsHelper.read(_input);
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          // The internal-comm-error id is checked second, in throws-clause order; the order has no
          // effect on the result because ids are distinct strings.
          if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
          {
            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // Like every method in the class, the local path is tried only after the while condition has
    // found the reference collocated.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getBulkOpticsStats",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getBulkOpticsStats(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Reads the switchable state of one port as an eSwitchablePortState enum. setPortState writes
   * the same enum through the matching helper, so a state read here can be written back unchanged.
   */
  public eSwitchablePortState getPortState (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getPortState",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // The enum helper converts the wire value into the Java enum object; a value the helper
        // does not know is rejected there.
        final eSwitchablePortState _result = eSwitchablePortStateHelper.read(_input);
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          // The provisioning-error id is mapped for this getter as well as for the setters.
          if(_exception_id.equals("IDL:Optics/xProvisioningError:1.0"))
          {
            throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // The operation name passed here must be the same string as the one sent on the remote path,
    // because the ORB uses it to prepare the servant call.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getPortState",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getPortState(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Reads the port's power calibration as a signed 32-bit value. setPowerCalibration sends the
   * same kind of value with write_long, so the figure round-trips with its sign intact: -30 read
   * here can be written back as -30.
   */
  public int getPowerCalibration (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getPowerCalibration",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // Signed read, matching the IDL long the server returns.
        final int _result = _input.read_long();
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // The collocated call passes portNo through without any range check; validation, if any, is
    // the servant's task on either path.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getPowerCalibration",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getPowerCalibration(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Sets threshold-crossing alert thresholds for one port and interval. Arguments go on the wire
   * in declared order (port, threshold structure, interval type), and the server decodes them in
   * that same order, so reordering these writes would corrupt the request.
   */
  public void setOpticsTCAThresholds (int portNo, sOpticsTCAThresholds thres, eIntervalType interval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("setOpticsTCAThresholds",true);
        _output.write_ulong(portNo);
        // The structure is written by its helper between the port number and the interval, exactly
        // where the server expects it.
        sOpticsTCAThresholdsHelper.write(_output,thres);
        // The interval enum uses the common-module helper, the same one used by clearOpticsStats,
        // getOpticsTCAThresholds and getOpticsStats.
        eIntervalTypeHelper.write(_output,interval);
        _input = this._invoke(_output);
        // Nothing is read from the reply, but _invoke has already waited for it, so a server-side
        // failure still arrives as an exception before this return.
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          // Four user exceptions are mapped for this setter; an unsupported feature and a
          // provisioning error are reported separately.
          if(_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
          {
            throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xProvisioningError:1.0"))
          {
            throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setOpticsTCAThresholds",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      // On the collocated path the servant receives the caller's own structure and enum objects,
      // not marshalled copies.
      _self.setOpticsTCAThresholds(portNo,thres,interval);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Sets the variable optical attenuator power of a port. power is written as a signed 32-bit
   * value after the unsigned port number; five user exceptions are mapped, the widest set among
   * the setters here apart from setForceVOA and setVOAAttenuation, which share it.
   */
  public void setVOAPower (int portNo, int power) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("setVOAPower",true);
        _output.write_ulong(portNo);
        // write_long keeps the sign, so a negative power such as -5 reaches the server as -5.
        _output.write_long(power);
        _input = this._invoke(_output);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
          {
            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
          {
            throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xProvisioningError:1.0"))
          {
            throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          // Any id outside the five tested above ends in this RuntimeException.
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setVOAPower",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      _self.setVOAPower(portNo,power);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Writes a coarse TDCU configuration as an eCtdcu_comp enum for one port. The interface-type and
   * internal-comm-error exceptions are not declared, so those ids end in a RuntimeException.
   */
  public void setCTdcuCfg (int portNo, eCtdcu_comp ctdcuCfg) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("setCTdcuCfg",true);
        _output.write_ulong(portNo);
        // The enum helper writes the value after portNo, in declared parameter order.
        eCtdcu_compHelper.write(_output,ctdcuCfg);
        _input = this._invoke(_output);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
          {
            throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xProvisioningError:1.0"))
          {
            throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // Local dispatch mirrors the remote one: the servant's setCTdcuCfg receives the port and enum
    // unchanged.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setCTdcuCfg",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      _self.setCTdcuCfg(portNo,ctdcuCfg);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Same request shape as setCTdcuCfg, but with an eFtdcu_comp enum and its own operation name, so
   * the server routes it separately.
   */
  public void setFTdcuCfg (int portNo, eFtdcu_comp ftdcuCfg) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("setFTdcuCfg",true);
        _output.write_ulong(portNo);
        // eFtdcu_compHelper is a different helper from the one setCTdcuCfg uses; the two enums are
        // not interchangeable on the wire.
        eFtdcu_compHelper.write(_output,ftdcuCfg);
        _input = this._invoke(_output);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
          {
            throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xProvisioningError:1.0"))
          {
            throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // The operation name string here must differ from setCTdcuCfg's so the ORB selects the right
    // servant method.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setFTdcuCfg",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      _self.setFTdcuCfg(portNo,ftdcuCfg);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Asks the server to clear optics statistics for one port and interval type. The request carries
   * the port number then the interval enum; the reply body is empty.
   */
  public void clearOpticsStats (int portNo, eIntervalType interval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("clearOpticsStats",true);
        _output.write_ulong(portNo);
        // The interval goes through the common eIntervalTypeHelper, the same encoding used by
        // getOpticsStats.
        eIntervalTypeHelper.write(_output,interval);
        _input = this._invoke(_output);
        // Returning here means the server accepted the call without raising an exception.
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
          {
            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("clearOpticsStats",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      _self.clearOpticsStats(portNo,interval);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Writes a signed calibration value for one port. This is the only operation in the class that
   * maps xSettingDisabled, which the server can raise to refuse the change.
   */
  public void setPowerCalibration (int portNo, int calibration) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("setPowerCalibration",true);
        _output.write_ulong(portNo);
        // Signed 32-bit encoding, the same one getPowerCalibration reads back.
        _output.write_long(calibration);
        _input = this._invoke(_output);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          // xSettingDisabled is checked before the provisioning error; the ids are distinct, so
          // the order does not change which exception the caller receives.
          if(_exception_id.equals("IDL:Optics/xSettingDisabled:1.0"))
          {
            throw sellatix.cms.idl.Optics.xSettingDisabledHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xProvisioningError:1.0"))
          {
            throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setPowerCalibration",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      _self.setPowerCalibration(portNo,calibration);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Sends a boolean flag for the port's attenuator. It maps the same five user exceptions as
   * setVOAPower and setVOAAttenuation.
   */
  public void setForceVOA (int portNo, boolean forced) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("setForceVOA",true);
        _output.write_ulong(portNo);
        // write_boolean encodes true and false as IDL boolean, one octet on the wire.
        _output.write_boolean(forced);
        _input = this._invoke(_output);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
          {
            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
          {
            throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xProvisioningError:1.0"))
          {
            throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // On the collocated path the boolean is passed through unchanged.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setForceVOA",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      _self.setForceVOA(portNo,forced);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Returns the power attributes of every wavelength on a port as an array, decoded by the list
   * helper. Only unsupported-feature and no-such-interface are mapped; the array length is
   * whatever the server sends, and it can be zero.
   */
  public sOChPowerAttributes[] getAllWLPowerOnPort (int portNo) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getAllWLPowerOnPort",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // The list helper reads the sequence length first, then that many sOChPowerAttributes
        // elements, giving an array of exactly that length.
        final sOChPowerAttributes[] _result = sOChPowerAttributesListHelper.read(_input);
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
          {
            throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // Locally the servant's array is returned without copying.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getAllWLPowerOnPort",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getAllWLPowerOnPort(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Sends an eOSRIStatus value for one port. The interface errors and the internal-comm-error
   * exception are mapped; provisioning errors are not declared for this operation.
   */
  public void setOSRI (int portNo, eOSRIStatus oSRIStatus) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("setOSRI",true);
        _output.write_ulong(portNo);
        // The status enum follows portNo in the request body.
        eOSRIStatusHelper.write(_output,oSRIStatus);
        _input = this._invoke(_output);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
          {
            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // The servant decides how the status is applied; this proxy only forwards it.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setOSRI",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      _self.setOSRI(portNo,oSRIStatus);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Reads a signed 32-bit configuration value for the port. xConfigError is tested first in the id
   * chain, matching its position in the throws clause.
   */
  public int getOscBasedRamanStartup (int portNo) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getOscBasedRamanStartup",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // Signed read; setOscBasedRamanStartup writes the matching signed value with write_long.
        final int _result = _input.read_long();
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          // A configuration error id maps to the common-module xConfigError exception.
          if(_exception_id.equals("IDL:If/xConfigError:1.0"))
          {
            throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getOscBasedRamanStartup",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getOscBasedRamanStartup(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Returns general optics attributes for one port. It shares its result type and decoding helper
   * with getGeneralOpticsAttributes, but it is a separate server operation with its own name.
   */
  public sGeneralOpticsAttributes getOpticsAttributes (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getOpticsAttributes",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // Decoded by the same sGeneralOpticsAttributesHelper that getGeneralOpticsAttributes and
        // getOpticsInterfacesOnSlot rely on.
        final sGeneralOpticsAttributes _result = sGeneralOpticsAttributesHelper.read(_input);
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // Dispatched locally to the servant's getOpticsAttributes, not to getGeneralOpticsAttributes.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getOpticsAttributes",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getOpticsAttributes(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Sends only the port number and waits for the reply. Four user exceptions are mapped, the same
   * set as enableMaintenanceChannel, which takes the fuller argument list.
   */
  public void disableMaintenanceChannel (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("disableMaintenanceChannel",true);
        // The port number is the whole request body for this operation.
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
          {
            throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xProvisioningError:1.0"))
          {
            throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // The local call passes the port number straight to the servant.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("disableMaintenanceChannel",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      _self.disableMaintenanceChannel(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Reads a signed 32-bit count for the port. The interface errors and the internal-comm-error
   * exception are mapped.
   */
  public int getPmValidIntervals (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getPmValidIntervals",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // Signed read, so a negative value from the server is returned as a negative int.
        final int _result = _input.read_long();
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
          {
            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // Locally the servant's result is returned with no range check.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getPmValidIntervals",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getPmValidIntervals(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Same request layout as setVOAPower (unsigned port, then a signed 32-bit value) but a different
   * operation name, so the server treats the value as an attenuation setting.
   */
  public void setVOAAttenuation (int portNo, int attenuation) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("setVOAAttenuation",true);
        _output.write_ulong(portNo);
        // write_long keeps negative attenuation values, so -3 arrives as -3.
        _output.write_long(attenuation);
        _input = this._invoke(_output);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
          {
            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
          {
            throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xProvisioningError:1.0"))
          {
            throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          // Any id outside the five tested above ends here.
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setVOAAttenuation",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      _self.setVOAAttenuation(portNo,attenuation);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Writes a signed configuration value for the port; getOscBasedRamanStartup reads the same kind
   * of value back. Configuration and interface errors are mapped.
   */
  public void setOscBasedRamanStartup (int portNo, int cfg) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("setOscBasedRamanStartup",true);
        _output.write_ulong(portNo);
        // cfg is encoded as a signed IDL long after the port number.
        _output.write_long(cfg);
        _input = this._invoke(_output);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xConfigError:1.0"))
          {
            throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // The local servant receives cfg exactly as the caller passed it.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setOscBasedRamanStartup",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      _self.setOscBasedRamanStartup(portNo,cfg);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Returns two results through IntHolder out-parameters instead of a return value. Both holders
   * must be non-null, because the reply is written into their value fields; a null holder fails
   * with NullPointerException after the server has already answered.
   */
  public void getRamanGainTiltObt (int portNo, IntHolder gainTilt, IntHolder obt) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getRamanGainTiltObt",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // Out values arrive in declaration order, gain tilt first and then the second value, so
        // these two reads must stay in this order.
        gainTilt.value = _input.read_long();
        // If this second read fails, gainTilt already holds the new value while obt keeps its old
        // one.
        obt.value = _input.read_long();
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xConfigError:1.0"))
          {
            throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getRamanGainTiltObt",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      // Locally the servant fills the caller's holders itself; this proxy does not touch them.
      _self.getRamanGainTiltObt(portNo,gainTilt,obt);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Writes two signed values after the port number: gainSetting first, then calibration. Swapping
   * the two writes would swap the server's parameters without any error.
   */
  public void setRamanParams (int portNo, int gainSetting, int calibration) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("setRamanParams",true);
        _output.write_ulong(portNo);
        // gainSetting precedes calibration on the wire, matching the parameter order.
        _output.write_long(gainSetting);
        _output.write_long(calibration);
        _input = this._invoke(_output);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xConfigError:1.0"))
          {
            throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setRamanParams",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      // The collocated servant receives the two values in the same order as the remote request.
      _self.setRamanParams(portNo,gainSetting,calibration);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Returns general optics attributes through its own operation name; the result type and helper
   * are the same as for getOpticsAttributes.
   */
  public sGeneralOpticsAttributes getGeneralOpticsAttributes (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getGeneralOpticsAttributes",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // Decoded by sGeneralOpticsAttributesHelper, which also handles the elements of the list
        // returned by getOpticsInterfacesOnSlot.
        final sGeneralOpticsAttributes _result = sGeneralOpticsAttributesHelper.read(_input);
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // Local dispatch goes to the servant's getGeneralOpticsAttributes.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getGeneralOpticsAttributes",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getGeneralOpticsAttributes(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Reads an unsigned 16-bit channel number into a Java short. It maps xNotReady, which no other
   * operation in this class declares.
   */
  public short getWorkingChannel (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xNotReady, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getWorkingChannel",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // Values above 32767 come back negative: channel 40000 arrives as -25536, and (result &
        // 0xFFFF) restores 40000.
        final short _result = _input.read_ushort();
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          // xNotReady belongs to the Optics module, so its id carries the Optics prefix.
          if(_exception_id.equals("IDL:Optics/xNotReady:1.0"))
          {
            throw sellatix.cms.idl.Optics.xNotReadyHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getWorkingChannel",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getWorkingChannel(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Reads an unsigned 32-bit value for the port into an int; results above 2147483647 appear
   * negative, as with getTdcuCfg.
   */
  public int getSide (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getSide",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // Unsigned read; Integer.toUnsignedLong gives the real value when the high bit is set.
        final int _result = _input.read_ulong();
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // Locally the servant's int is returned directly, without any unsigned conversion.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getSide",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getSide(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Returns its result through an eRamanSetupStateHolder. The holder must be non-null; its value
   * is replaced only after the reply has been decoded.
   */
  public void getRamanTuningState (int portNo, eRamanSetupStateHolder state) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getRamanTuningState",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // A decoding failure leaves state.value unchanged, because the assignment happens only
        // after the helper returns.
        state.value = eRamanSetupStateHelper.read(_input);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xConfigError:1.0"))
          {
            throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getRamanTuningState",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      // Locally the servant writes into the caller's holder itself.
      _self.getRamanTuningState(portNo,state);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Returns three out-values: a signed gain setting, a Raman parameters structure and a
   * calibration path string. All three holders must be non-null, and they are filled in wire
   * order.
   */
  public void getRamanParams (int portNo, IntHolder gainSetting, sRamanParamsHolder ramanParams, StringHolder calibrationPath) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getRamanParams",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // The three reads follow the IDL out-parameter order; if a later read fails, the earlier
        // holders already hold new values.
        gainSetting.value = _input.read_long();
        ramanParams.value = sRamanParamsHelper.read(_input);
        // read_string decodes an IDL string; its length comes from the reply, and it can be empty.
        calibrationPath.value = _input.read_string();
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xConfigError:1.0"))
          {
            throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getRamanParams",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      // On the collocated path the servant fills all three holders.
      _self.getRamanParams(portNo,gainSetting,ramanParams,calibrationPath);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Returns the channel equalization attributes of a port as one sOChEqualizationInfo structure;
   * only the two interface errors are mapped.
   */
  public sOChEqualizationInfo getOChEqualizationAttributes (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getOChEqualizationAttributes",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // The helper reads the whole structure, and nothing else follows it in the reply.
        final sOChEqualizationInfo _result = sOChEqualizationInfoHelper.read(_input);
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // Locally the servant's object is returned as it stands.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getOChEqualizationAttributes",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getOChEqualizationAttributes(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Returns the actual optics attributes of a port, decoded by sActualOpticsAttributesHelper. The
   * internal-comm-error exception is mapped along with the interface errors.
   */
  public sActualOpticsAttributes getActualOpticsAttributes (int portNo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getActualOpticsAttributes",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // One helper read consumes the whole reply body.
        final sActualOpticsAttributes _result = sActualOpticsAttributesHelper.read(_input);
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
          {
            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // Local dispatch goes to the servant's getActualOpticsAttributes.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getActualOpticsAttributes",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getActualOpticsAttributes(portNo);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Lists the optics interfaces of a slot as an array of general attribute structures. The method
   * declares no user exceptions, so any ApplicationException the server raises becomes a
   * RuntimeException.
   */
  public sGeneralOpticsAttributes[] getOpticsInterfacesOnSlot (int slot)
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getOpticsInterfacesOnSlot",true);
        // The slot number, not a port number, is the only argument, sent as an unsigned 32-bit
        // value.
        _output.write_ulong(slot);
        _input = this._invoke(_output);
        final sGeneralOpticsAttributes[] _result = sGeneralOpticsAttributesListHelper.read(_input);
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          // With nothing declared, every user-exception id ends here, but the finally block still
          // closes the exception's stream first.
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getOpticsInterfacesOnSlot",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      // The collocated servant can only throw unchecked exceptions here, since the method declares
      // none.
      return _self.getOpticsInterfacesOnSlot(slot);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Reads the alert thresholds for one port and interval type, the same pair of keys that
   * setOpticsTCAThresholds takes. The result decodes with sOpticsTCAThresholdsHelper, the helper
   * that setter writes with.
   */
  public sOpticsTCAThresholds getOpticsTCAThresholds (int portNo, eIntervalType interval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getOpticsTCAThresholds",true);
        _output.write_ulong(portNo);
        // The interval enum goes after portNo, matching the parameter order.
        eIntervalTypeHelper.write(_output,interval);
        _input = this._invoke(_output);
        // A structure read here can be passed unchanged to setOpticsTCAThresholds with the same
        // port and interval.
        final sOpticsTCAThresholds _result = sOpticsTCAThresholdsHelper.read(_input);
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getOpticsTCAThresholds",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getOpticsTCAThresholds(portNo,interval);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Fetches optics performance statistics for a port, an interval type and a slot. The slot is a
   * signed 16-bit value, unlike the unsigned port number.
   */
  public sOpticsPmStats getOpticsStats (int portNo, eIntervalType interval, short slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getOpticsStats",true);
        _output.write_ulong(portNo);
        eIntervalTypeHelper.write(_output,interval);
        // write_short keeps the sign: a slot of -1 is sent as -1, not as 65535.
        _output.write_short(slot);
        _input = this._invoke(_output);
        // The statistics structure is the only value in the reply.
        final sOpticsPmStats _result = sOpticsPmStatsHelper.read(_input);
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
          {
            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
          {
            throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    // Locally the three arguments reach the servant unchanged.
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getOpticsStats",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      return _self.getOpticsStats(portNo,interval,slot);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Enables a maintenance channel using five arguments, written in declared order: port, physical
   * interface number (both unsigned), wavelength enum, then frequency and frequency offset (both
   * signed). The server decodes them positionally, so their order is fixed.
   */
  public void enableMaintenanceChannel (int portNo, int physInterfaceNum, eWavelength wls, int freq, int freqOffset) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("enableMaintenanceChannel",true);
        _output.write_ulong(portNo);
        // physInterfaceNum is unsigned on the wire, like portNo; a negative Java value would
        // arrive as a large unsigned number.
        _output.write_ulong(physInterfaceNum);
        eWavelengthHelper.write(_output,wls);
        // freq and freqOffset are signed, so a negative offset such as -50 is sent as -50.
        _output.write_long(freq);
        _output.write_long(freqOffset);
        _input = this._invoke(_output);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
          {
            throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xProvisioningError:1.0"))
          {
            throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("enableMaintenanceChannel",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      // The collocated servant receives all five arguments in the same order.
      _self.enableMaintenanceChannel(portNo,physInterfaceNum,wls,freq,freqOffset);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Requests APC estimation info for several ports at once, sending the port list and a
   * wavelength. No user exceptions are declared, so any server user exception becomes a
   * RuntimeException.
   */
  public sApcEstimationInfo[] getApcEstimationInfo (int[] portNos, eWavelength wls)
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getApcEstimationInfo",true);
        // The port array is written by the index-list helper as one sequence, ahead of the
        // wavelength.
        sIndexListHelper.write(_output,portNos);
        eWavelengthHelper.write(_output,wls);
        _input = this._invoke(_output);
        // The reply is a sequence of estimation records decoded into an array; its length is set
        // by the server, not by the length of portNos.
        final sApcEstimationInfo[] _result = sApcEstimationInfoListHelper.read(_input);
        return _result;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          // Every user-exception id lands here, because this operation declares none.
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getApcEstimationInfo",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      // Locally the caller's array is handed to the servant without copying.
      return _self.getApcEstimationInfo(portNos,wls);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Returns five out-values for a port: an unsigned ID, a wavelength enum and three signed values
   * for frequency, frequency offset and power. All five holders must be non-null and are filled in
   * wire order.
   */
  public void getMaintenanceChannelPower (int portNo, IntHolder ID, eWavelengthHolder wls, IntHolder freq, IntHolder freqOffset, IntHolder power) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("getMaintenanceChannelPower",true);
        _output.write_ulong(portNo);
        _input = this._invoke(_output);
        // ID is unsigned on the wire; values above 2147483647 land in ID.value as negative ints.
        ID.value = _input.read_ulong();
        // The wavelength uses the same common helper that enableMaintenanceChannel writes with.
        wls.value = eWavelengthHelper.read(_input);
        freq.value = _input.read_long();
        freqOffset.value = _input.read_long();
        // If any read before this one fails, the holders filled so far keep their new values and
        // the rest keep their old ones.
        power.value = _input.read_long();
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
          {
            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
          {
            throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getMaintenanceChannelPower",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      // Locally the servant fills all five holders itself.
      _self.getMaintenanceChannelPower(portNo,ID,wls,freq,freqOffset,power);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Writes the add-power alarm thresholds of a port with sAlarmThresholdsHelper, the same helper
   * getAddPowerThreshold reads with. The interface errors and a provisioning error are mapped.
   */
  public void setAddPowerThreshold (int portNo, sAlarmThresholds threshold) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("setAddPowerThreshold",true);
        _output.write_ulong(portNo);
        // The threshold structure follows the port number in the request.
        sAlarmThresholdsHelper.write(_output,threshold);
        _input = this._invoke(_output);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xProvisioningError:1.0"))
          {
            throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setAddPowerThreshold",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      // The collocated servant receives the caller's structure object directly.
      _self.setAddPowerThreshold(portNo,threshold);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Writes a switchable port state as an eSwitchablePortState enum, using the same helper that
   * decodes getPortState's reply.
   */
  public void setPortState (int portNo, eSwitchablePortState portState) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("setPortState",true);
        _output.write_ulong(portNo);
        // The state enum is written after portNo, in parameter order.
        eSwitchablePortStateHelper.write(_output,portState);
        _input = this._invoke(_output);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xProvisioningError:1.0"))
          {
            throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setPortState",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      // Locally the enum value reaches the servant unchanged.
      _self.setPortState(portNo,portState);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
  
  /**
   * Writes optics alarm thresholds for a port using the helper that getOpticsAlmThresholds reads
   * with. It maps xReadOnlyAttr in addition to the interface and provisioning errors, so the
   * server can reject a write to a read-only attribute.
   */
  public void setOpticsAlmThresholds (int portNo, sOpticsAlmThresholds thresholds) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xReadOnlyAttr, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    while(!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _input = null;
      org.omg.CORBA.portable.OutputStream _output = null;
      try
      {
        _output = this._request("setOpticsAlmThresholds",true);
        _output.write_ulong(portNo);
        // The whole threshold structure is written in one helper call, after the port number.
        sOpticsAlmThresholdsHelper.write(_output,thresholds);
        _input = this._invoke(_output);
        return;
      }
      catch(final org.omg.CORBA.portable.RemarshalException _exception)
      {
        continue;
      }
      catch(final org.omg.CORBA.portable.ApplicationException _exception)
      {
        final String _exception_id = _exception.getId();
        try
        {
          if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
          {
            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
          }
          // xReadOnlyAttr comes from the common If module, so its id carries that prefix.
          if(_exception_id.equals("IDL:If/xReadOnlyAttr:1.0"))
          {
            throw sellatix.cms.idl.If.xReadOnlyAttrHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:Optics/xProvisioningError:1.0"))
          {
            throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception.getInputStream());
          }
          if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
          {
            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _exception_id);
        }
        finally
        {
          try
          {
            _exception.getInputStream().close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
      }
      finally
      {
        if(_output != null)
        {
          try
          {
            _output.close();
          }
          catch(IOException _closeException)
          {
            throw new RuntimeException("Unexpected exception " + _closeException.toString());
          }
        }
        this._releaseReply(_input);
      }
    }
    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setOpticsAlmThresholds",this._opsClass);
    if(_so == null)
    {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    final OpticalLineOperations _self = (OpticalLineOperations)_so.servant;
    try
    {
      // The collocated servant receives the caller's structure; any of the four declared
      // exceptions it throws passes straight through.
      _self.setOpticsAlmThresholds(portNo,thresholds);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }
}
