/*
 * Client-side proxy for a CircuitOrigin object. Each method first tries the remote path: it writes
 * its arguments into a request named after the operation, invokes it and reads the reply. It falls
 * back to calling the servant directly when the reference is local. Remote failures arrive as
 * ApplicationException and are mapped by repository ID to the declared typed exceptions, while a
 * RemarshalException restarts the loop and resends the request. Every remote pass closes its
 * output stream and releases the reply in finally blocks, and every local call is bracketed by
 * _servant_preinvoke and _servant_postinvoke.
 */
package sellatix.cms.idl.UcpCircuits;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.Ucp.xInvalidParamsHelper;

public class _CircuitOriginStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.UcpCircuits.CircuitOrigin
{

  /**
   * Passed to _servant_preinvoke so the ORB can check that a colocated servant implements
   * CircuitOriginOperations before it is cast.
   */
  public static final Class _opsClass = CircuitOriginOperations.class;

  public sCircuitOrigin getByLabel (int ip, sLabel label) throws sellatix.cms.idl.UcpCircuits.xNoSuchCircuitOrigin
  {
            // The loop tests _is_local again on every pass, so a request resent after a
            // RemarshalException may end up on the local path below; a normal remote reply returns
            // from inside the loop.
            while (!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
        try {
          // The second argument, true, asks for a response, which getByLabel needs for both its
          // result and its exceptions.
          _output = _request("getByLabel", true);
          // ip travels as an IDL unsigned long holding the int's 32 bits, so -1 is sent as
          // 4294967295, and a peer reading it back into a Java int sees -1 again.
          _output.write_ulong(ip);
          sLabelHelper.write(_output, label);
          // _invoke sends the request and blocks for the reply; a user exception raised by the
          // server surfaces as ApplicationException rather than as a return value.
          _input = this._invoke(_output);
          sCircuitOrigin _result = sCircuitOriginHelper.read(_input);
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _rm) {
          // the request is sent again
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ax) {
          // The repository ID names the exception type on the wire. The comparison is exact, so an
          // ID that differs even in its version suffix falls to the RuntimeException branch.
          String _id = _ax.getId();
          try {
            if (_id.equals("IDL:UcpCircuits/xNoSuchCircuitOrigin:1.0"))
              throw xNoSuchCircuitOriginHelper.read(_ax.getInputStream());
            else
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                try {
                // The exception's stream is closed after the typed exception has been read from
                // it; if close fails, the RuntimeException thrown here replaces the exception
                // already in flight.
                _ax.getInputStream().close();
              } catch(java.io.IOException ex) {
                  throw new RuntimeException("Unexpected exception " + ex.toString());
              }
            }
        }
        finally {
          // _output is still null when _request itself failed, so there is nothing to close.
          if (_output != null)
          {
                        try {
              _output.close();
              } catch(java.io.IOException ex) {
                  throw new RuntimeException("Unexpected exception " + ex.toString());
              }
            }
          // Runs on every exit from the pass, including the successful return, after the result
          // has already been read from _input.
          this._releaseReply(_input);
        }
      }
        // Local path: asks for the servant behind this reference, expecting a
        // CircuitOriginOperations implementation.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getByLabel", _CircuitOriginStub._opsClass);
      if (_so == null)
      {
                // A null ServantObject means there is no usable local servant, and the call fails
                // with a CORBA system exception instead of being tried remotely.
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      CircuitOriginOperations _self = (CircuitOriginOperations) _so.servant;
      try {
        return _self.getByLabel(ip, label);
      }
      finally {
        // Pairs with _servant_preinvoke on every outcome, including exceptions thrown by the
        // servant, which reach the caller without being wrapped.
        _servant_postinvoke(_so);
      }
  } // getByLabel

  /**
   * Same remote-then-local pattern as getByLabel, with ip as the only argument.
   */
  public sCircuitOrigin get (int ip) throws sellatix.cms.idl.UcpCircuits.xNoSuchCircuitOrigin
  {
            // A RemarshalException falls through its empty catch, and the while loop sends the
            // request again.
            while (!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
        try {
          _output = _request("get", true);
          _output.write_ulong(ip);
          _input = this._invoke(_output);
          sCircuitOrigin _result = sCircuitOriginHelper.read(_input);
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _rm) {
          // the request is sent again
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            if (_id.equals("IDL:UcpCircuits/xNoSuchCircuitOrigin:1.0"))
              throw xNoSuchCircuitOriginHelper.read(_ax.getInputStream());
            else
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                try {
                _ax.getInputStream().close();
              } catch(java.io.IOException ex) {
                  throw new RuntimeException("Unexpected exception " + ex.toString());
              }
            }
        }
        finally {
          if (_output != null)
          {
                        try {
              _output.close();
              } catch(java.io.IOException ex) {
                  throw new RuntimeException("Unexpected exception " + ex.toString());
              }
            }
          this._releaseReply(_input);
        }
      }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get", _CircuitOriginStub._opsClass);
      if (_so == null)
      {
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      CircuitOriginOperations _self = (CircuitOriginOperations) _so.servant;
      try {
        return _self.get(ip);
      }
      finally {
        _servant_postinvoke(_so);
      }
  } // get

  /**
   * There are four declared exceptions, so the ApplicationException branch below tries four
   * repository IDs in turn; any other ID becomes a RuntimeException.
   */
  public int create (sCircuitOrigin circuitOrigin) throws sellatix.cms.idl.UcpCircuits.xCircuitIdInUse, sellatix.cms.idl.Ucp.xInvalidParams, sellatix.cms.idl.UcpCircuits.xLabelInUse, sellatix.cms.idl.UcpCircuits.xNoMoreCircuitOrigins
  {
            while (!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
        try {
          _output = _request("create", true);
          sCircuitOriginHelper.write(_output, circuitOrigin);
          _input = this._invoke(_output);
          // The new id comes back as an unsigned long read into an int, so a server value above
          // 2147483647, such as 2147483648, appears here as -2147483648.
          int _result = _input.read_ulong();
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _rm) {
          // the request is sent again
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            // The xInvalidParams ID carries the Ucp module prefix rather than UcpCircuits,
            // matching the package its helper is imported from.
            if (_id.equals("IDL:UcpCircuits/xCircuitIdInUse:1.0"))
              throw xCircuitIdInUseHelper.read(_ax.getInputStream());
            else if (_id.equals("IDL:Ucp/xInvalidParams:1.0"))
              throw xInvalidParamsHelper.read(_ax.getInputStream());
            else if (_id.equals("IDL:UcpCircuits/xLabelInUse:1.0"))
              throw xLabelInUseHelper.read(_ax.getInputStream());
            else if (_id.equals("IDL:UcpCircuits/xNoMoreCircuitOrigins:1.0"))
              throw xNoMoreCircuitOriginsHelper.read(_ax.getInputStream());
            else
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                try {
                _ax.getInputStream().close();
              } catch(java.io.IOException ex) {
                  throw new RuntimeException("Unexpected exception " + ex.toString());
              }
            }
        }
        finally {
          if (_output != null)
          {
                        try {
              _output.close();
              } catch(java.io.IOException ex) {
                  throw new RuntimeException("Unexpected exception " + ex.toString());
              }
            }
          this._releaseReply(_input);
        }
      }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", _CircuitOriginStub._opsClass);
      if (_so == null)
      {
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      CircuitOriginOperations _self = (CircuitOriginOperations) _so.servant;
      try {
        return _self.create(circuitOrigin);
      }
      finally {
        _servant_postinvoke(_so);
      }
  } // create

  /**
   * This operation returns nothing, yet the request still expects a response so that
   * xNoSuchCircuitOrigin can be reported back.
   */
  public void setCircuitId (int ip, sCircuitId id) throws sellatix.cms.idl.UcpCircuits.xNoSuchCircuitOrigin
  {
            while (!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
        try {
          _output = _request("setCircuitId", true);
          // Arguments are written in declaration order, ip then id, and the reply must be read
          // against the same operation signature.
          _output.write_ulong(ip);
          sCircuitIdHelper.write(_output, id);
          _input = this._invoke(_output);
          // There is no result to read; the finally block still releases the reply.
          return;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _rm) {
          // the request is sent again
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            if (_id.equals("IDL:UcpCircuits/xNoSuchCircuitOrigin:1.0"))
              throw xNoSuchCircuitOriginHelper.read(_ax.getInputStream());
            else
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                try {
                _ax.getInputStream().close();
              } catch(java.io.IOException ex) {
                  throw new RuntimeException("Unexpected exception " + ex.toString());
              }
            }
        }
        finally {
          if (_output != null)
          {
                        try {
              _output.close();
              } catch(java.io.IOException ex) {
                  throw new RuntimeException("Unexpected exception " + ex.toString());
              }
            }
          this._releaseReply(_input);
        }
      }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setCircuitId", _CircuitOriginStub._opsClass);
      if (_so == null)
      {
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      // The cast relies on the _opsClass type passed to _servant_preinvoke.
      CircuitOriginOperations _self = (CircuitOriginOperations) _so.servant;
      try {
        _self.setCircuitId(ip, id);
      }
      finally {
        _servant_postinvoke(_so);
      }
  } // setCircuitId

  /**
   * Two exceptions are declared, and each repository ID matches at most one branch, so the order
   * of the checks has no effect.
   */
  public sCircuitOrigin getByCircuitId (sCircuitId id) throws sellatix.cms.idl.UcpCircuits.xInvalidCircuitId, sellatix.cms.idl.UcpCircuits.xNoSuchCircuitOrigin
  {
            while (!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
        try {
          _output = _request("getByCircuitId", true);
          sCircuitIdHelper.write(_output, id);
          _input = this._invoke(_output);
          sCircuitOrigin _result = sCircuitOriginHelper.read(_input);
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _rm) {
          // the request is sent again
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            if (_id.equals("IDL:UcpCircuits/xInvalidCircuitId:1.0"))
              throw xInvalidCircuitIdHelper.read(_ax.getInputStream());
            else if (_id.equals("IDL:UcpCircuits/xNoSuchCircuitOrigin:1.0"))
              throw xNoSuchCircuitOriginHelper.read(_ax.getInputStream());
            else
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                try {
                _ax.getInputStream().close();
              } catch(java.io.IOException ex) {
                  throw new RuntimeException("Unexpected exception " + ex.toString());
              }
            }
        }
        finally {
          if (_output != null)
          {
                        try {
              _output.close();
              } catch(java.io.IOException ex) {
                  throw new RuntimeException("Unexpected exception " + ex.toString());
              }
            }
          this._releaseReply(_input);
        }
      }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getByCircuitId", _CircuitOriginStub._opsClass);
      if (_so == null)
      {
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      CircuitOriginOperations _self = (CircuitOriginOperations) _so.servant;
      try {
        return _self.getByCircuitId(id);
      }
      finally {
        _servant_postinvoke(_so);
      }
  } // getByCircuitId

  /**
   * Removes by ip; like setCircuitId, it returns nothing and reports only xNoSuchCircuitOrigin as
   * a typed exception.
   */
  public void delete (int ip) throws sellatix.cms.idl.UcpCircuits.xNoSuchCircuitOrigin
  {
            while (!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
        try {
          _output = _request("delete", true);
          _output.write_ulong(ip);
          _input = this._invoke(_output);
          // Success here means only that _invoke threw no exception.
          return;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _rm) {
          // the request is sent again
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            if (_id.equals("IDL:UcpCircuits/xNoSuchCircuitOrigin:1.0"))
              throw xNoSuchCircuitOriginHelper.read(_ax.getInputStream());
            else
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                try {
                _ax.getInputStream().close();
              } catch(java.io.IOException ex) {
                  throw new RuntimeException("Unexpected exception " + ex.toString());
              }
            }
        }
        finally {
          if (_output != null)
          {
                        try {
              _output.close();
              } catch(java.io.IOException ex) {
                  throw new RuntimeException("Unexpected exception " + ex.toString());
              }
            }
          this._releaseReply(_input);
        }
      }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("delete", _CircuitOriginStub._opsClass);
      if (_so == null)
      {
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      CircuitOriginOperations _self = (CircuitOriginOperations) _so.servant;
      try {
        _self.delete(ip);
      }
      finally {
        _servant_postinvoke(_so);
      }
  } // delete

  /**
   * Takes no arguments, so the request carries just the operation name.
   */
  public sCircuitOrigin[] getCircuitOrigins ()
  {
            while (!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
        try {
          _output = _request("getCircuitOrigins", true);
          _input = this._invoke(_output);
          // The reply is a sequence, read by the list helper into an array that may have zero
          // elements.
          sCircuitOrigin _result[] = sCircuitOriginListHelper.read(_input);
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _rm) {
          // the request is sent again
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
              // No user exceptions are declared, so every ApplicationException ends as a
              // RuntimeException carrying its repository ID.
              throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                try {
                _ax.getInputStream().close();
              } catch(java.io.IOException ex) {
                  throw new RuntimeException("Unexpected exception " + ex.toString());
              }
            }
        }
        finally {
          if (_output != null)
          {
                        try {
              _output.close();
              } catch(java.io.IOException ex) {
                  throw new RuntimeException("Unexpected exception " + ex.toString());
              }
            }
          this._releaseReply(_input);
        }
      }
        // On the local path the array comes straight from the servant's return value, with no
        // marshalling in between.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCircuitOrigins", _CircuitOriginStub._opsClass);
      if (_so == null)
      {
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      }
      CircuitOriginOperations _self = (CircuitOriginOperations) _so.servant;
      try {
        return _self.getCircuitOrigins();
      }
      finally {
        _servant_postinvoke(_so);
      }
  } // getCircuitOrigins

  // Type-specific CORBA::Object operations
  private String[] __ids = {
    "IDL:UcpCircuits/CircuitOrigin:1.0"};

  /**
   * Returns the stub's own array, not a copy, so changing its element changes the type ID this
   * stub reports.
   */
  public String[] _ids()
  {
    return __ids;
  }
} // class _CircuitOriginStub
