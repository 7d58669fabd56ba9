/*
 * Client-side CORBA proxy for a remote circuit object: each method turns a call on the CircuitInfo
 * interface into a request sent through the ObjectImpl delegate, or into a direct call on a
 * servant living in the same process. Every method uses one shape: while the reference is not
 * local it opens a request with _request, marshals the arguments with the generated helper
 * classes, sends it with _invoke, reads any result from the reply, and returns. A
 * RemarshalException restarts the loop with a fresh request. A user exception in the reply is
 * matched by repository id against the exceptions the method declares and rethrown; any other id
 * becomes a RuntimeException. On the local path _servant_preinvoke and _servant_postinvoke bracket
 * a plain call on the servant.
 */
package sellatix.cms.idl.Circuits;

import sellatix.cms.idl.Vlan.sVlanInfo;
import sellatix.cms.idl.Vlan.sVlanInfoHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _CircuitInfoStub extends ObjectImpl implements CircuitInfo
{
  /**
   * Repository ids this reference claims to support; _ids hands this array to the CORBA runtime,
   * which uses it for type checks such as narrowing, so the string must match the id the server
   * registers for the interface.
   */
  private String[] ids = { "IDL:Circuits/CircuitInfo:1.0" };
  public String[] _ids() { return ids; }


  /**
   * Expected servant type passed to _servant_preinvoke on the local path; the casts to
   * CircuitInfoOperations after each preinvoke rely on the servant being of this type.
   */
  public final static Class _opsClass = CircuitInfoOperations.class;


  //
  // read/write functions for this object's attributes
  //

  public sCircuitInfo cktInfo()
  {
    // The loop leaves only through a return or a thrown exception; the empty RemarshalException
    // handler falls through to the next pass, so a forwarded or re-routed request is rebuilt and
    // sent again. If the reference is local from the start, the loop body never runs.
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        // Reading an IDL attribute is sent as the operation named "_get_" plus the attribute name;
        // the true flag asks for a reply, which the result needs.
        _os = _request("_get_cktInfo", true);

        // _invoke sends the marshalled request and returns the reply stream positioned at the
        // return value; on a user exception it throws ApplicationException instead.
        _is = _invoke(_os);
        // The reply must be read before the finally block releases it, because the stream is no
        // longer usable after _releaseReply.
        sCircuitInfo _r = (sCircuitInfoHelper.read(_is));

        return _r;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        // The repository id names the user exception the server raised; this operation declares
        // none, so any id ends in a RuntimeException that carries it.
        String _id = _ax.getId();

        try
        {
          // The exception reply stream is closed before throwing; if the close itself fails, the
          // IOException message replaces the repository id in the RuntimeException.
          _ax.getInputStream().close();
        }
        catch (IOException _iox)
        {
          throw new RuntimeException("Unexpected exception " + _iox.toString());
        }

        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally 
      {
        // Runs on return, on retry and on throw alike; _os stays null when _request itself failed,
        // so the close is skipped in that case.
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        // Hands the reply back to the runtime; on the paths where _invoke never returned, _is is
        // still null and that null is passed through.
        _releaseReply(_is);
      }
    }

    // Local path: the runtime returns a ServantObject wrapping the in-process servant, or null
    // when it cannot serve the call locally.
    ServantObject _so  = _servant_preinvoke("_get_cktInfo", _opsClass);
    if (_so == null)
    {
      // UNKNOWN is an unchecked CORBA system exception, so callers see this failure without any
      // declared throws clause.
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      // The servant's own result and exceptions pass straight to the caller, with no marshalling
      // on this path.
      return _self.cktInfo();
    }
    finally
    {
      // Each successful preinvoke is paired with a postinvoke in finally, so the servant is
      // released even when the call throws.
      _servant_postinvoke(_so);
    }
  }


  /**
   * Same request cycle as cktInfo, sent as the "_get_circuitId" attribute read and decoded with
   * sCircuitIdHelper.
   */
  public sCircuitId circuitId()
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("_get_circuitId", true);

        _is = _invoke(_os);
        // The id is decoded from the reply with sCircuitIdHelper; setCircuitId decodes its reply
        // the same way.
        sCircuitId _r = (sCircuitIdHelper.read(_is));

        return _r;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          _ax.getInputStream().close();
        }
        catch (IOException _iox)
        {
          throw new RuntimeException("Unexpected exception " + _iox.toString());
        }

        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("_get_circuitId", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      return _self.circuitId();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  //
  // IDL operations
  //

  public void updateVlanList(sVlanInfo[] vlans)
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("updateVlanList", true);

        // The sequence helper writes the whole array into the request body; the server reads it
        // back in the same layout.
        sVlanInfoListHelper.write(_os, vlans);

        // No result is read from the reply, but _is is still kept so that the finally block
        // releases it.
        _is = _invoke(_os);

        // Returning from inside try still runs the finally block, which closes _os and releases
        // the reply before control leaves.
        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          _ax.getInputStream().close();
        }
        catch (IOException _iox)
        {
          throw new RuntimeException("Unexpected exception " + _iox.toString());
        }

        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("updateVlanList", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      _self.updateVlanList(vlans);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * One sVlanInfo argument is marshalled; the reply has no body, and no user exception is
   * declared, so any server exception becomes a RuntimeException.
   */
  public void delVlan(sVlanInfo vlan)
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("delVlan", true);

        // Arguments must be written between _request and _invoke; writing after _invoke would not
        // reach the server.
        sVlanInfoHelper.write(_os, vlan);

        _is = _invoke(_os);

        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          _ax.getInputStream().close();
        }
        catch (IOException _iox)
        {
          throw new RuntimeException("Unexpected exception " + _iox.toString());
        }

        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("delVlan", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      _self.delVlan(vlan);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * Same one-argument, no-result cycle as delVlan, sent as the "addVlan" operation.
   */
  public void addVlan(sVlanInfo vlan)
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("addVlan", true);

        sVlanInfoHelper.write(_os, vlan);

        _is = _invoke(_os);

        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          _ax.getInputStream().close();
        }
        catch (IOException _iox)
        {
          throw new RuntimeException("Unexpected exception " + _iox.toString());
        }

        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("addVlan", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      _self.addVlan(vlan);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * Same shape as addVlan and delVlan; only the operation name "renameVlan" differs, and the
   * server dispatches on that name.
   */
  public void renameVlan(sVlanInfo newVlan)
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("renameVlan", true);

        sVlanInfoHelper.write(_os, newVlan);

        _is = _invoke(_os);

        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          _ax.getInputStream().close();
        }
        catch (IOException _iox)
        {
          throw new RuntimeException("Unexpected exception " + _iox.toString());
        }

        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("renameVlan", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      _self.renameVlan(newVlan);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * Declares one user exception, so the ApplicationException handler below maps its repository id
   * to the checked Java type instead of a RuntimeException.
   */
  public void addDrop(sCircuitDropInfo cktDropInfo) throws xOnlyOneDropPerBidirCktAllowed
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("addDrop", true);

        sCircuitDropInfoHelper.write(_os, cktDropInfo);

        _is = _invoke(_os);

        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          // Only an exact repository id match selects the typed exception; for example a reply id
          // of "IDL:Circuits/xOnlyOneDropPerBidirCktAllowed:1.0" leads to the helper read, and any
          // other id falls through to the RuntimeException.
          if (_id.equals("IDL:Circuits/xOnlyOneDropPerBidirCktAllowed:1.0"))
          {
            // The helper unmarshals the exception's fields from the reply body, and the result is
            // thrown as the declared checked exception.
            throw xOnlyOneDropPerBidirCktAllowedHelper.read(_ax.getInputStream());
          }

          throw new RuntimeException("Unexpected exception " + _id);
        }
        finally
        {
          // This inner finally runs after the exception object has been built, so the reply stream
          // is read before it is closed; an IOException here replaces the pending exception with a
          // RuntimeException.
          try
          {
            _ax.getInputStream().close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("addDrop", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      _self.addDrop(cktDropInfo);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * The server receives both drop records and applies the change itself; no user exception is
   * declared for this operation.
   */
  public void changeDrop(sCircuitDropInfo oldDropInfo, sCircuitDropInfo newDropInfo)
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("changeDrop", true);

        // The old record is written before the new one; the server unmarshals positionally, so
        // swapping these lines would swap the arguments on the far side.
        sCircuitDropInfoHelper.write(_os, oldDropInfo);
        sCircuitDropInfoHelper.write(_os, newDropInfo);

        _is = _invoke(_os);

        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          _ax.getInputStream().close();
        }
        catch (IOException _iox)
        {
          throw new RuntimeException("Unexpected exception " + _iox.toString());
        }

        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("changeDrop", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      _self.changeDrop(oldDropInfo, newDropInfo);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * Same two-argument pattern as changeDrop, using sCircuitEnd values for the old and new source.
   */
  public void changeSource(sCircuitEnd oldCktSource, sCircuitEnd newCktSource)
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("changeSource", true);

        // Order matters as in changeDrop: the old source first, then the new one.
        sCircuitEndHelper.write(_os, oldCktSource);
        sCircuitEndHelper.write(_os, newCktSource);

        _is = _invoke(_os);

        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          _ax.getInputStream().close();
        }
        catch (IOException _iox)
        {
          throw new RuntimeException("Unexpected exception " + _iox.toString());
        }

        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("changeSource", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      _self.changeSource(oldCktSource, newCktSource);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * One sCircuitEnd argument is sent and nothing is read back; any server exception becomes a
   * RuntimeException.
   */
  public void changePrimarySrc(sCircuitEnd newCktSource)
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("changePrimarySrc", true);

        sCircuitEndHelper.write(_os, newCktSource);

        _is = _invoke(_os);

        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          _ax.getInputStream().close();
        }
        catch (IOException _iox)
        {
          throw new RuntimeException("Unexpected exception " + _iox.toString());
        }

        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("changePrimarySrc", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      _self.changePrimarySrc(newCktSource);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * Same cycle as changePrimarySrc, sent under the operation name "changeSecondarySrc".
   */
  public void changeSecondarySrc(sCircuitEnd newCktSource)
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("changeSecondarySrc", true);

        sCircuitEndHelper.write(_os, newCktSource);

        _is = _invoke(_os);

        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          _ax.getInputStream().close();
        }
        catch (IOException _iox)
        {
          throw new RuntimeException("Unexpected exception " + _iox.toString());
        }

        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("changeSecondarySrc", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      _self.changeSecondarySrc(newCktSource);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * The only mapped user exception is xTooManySourcePerCircuit; any other exception id from the
   * server becomes a RuntimeException.
   */
  public void addSource(sCircuitEnd newCktSource) throws xTooManySourcePerCircuit
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("addSource", true);

        sCircuitEndHelper.write(_os, newCktSource);

        _is = _invoke(_os);

        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          if (_id.equals("IDL:Circuits/xTooManySourcePerCircuit:1.0"))
          {
            // Reads and throws the typed exception; the enclosing finally still closes the reply
            // stream afterwards.
            throw xTooManySourcePerCircuitHelper.read(_ax.getInputStream());
          }

          throw new RuntimeException("Unexpected exception " + _id);
        }
        finally
        {
          try
          {
            _ax.getInputStream().close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("addSource", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      _self.addSource(newCktSource);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * The parameter is named newCktSource but is sent as the source to delete; the single mapped
   * exception is xCannotDeleteLastSource.
   */
  public void delSource(sCircuitEnd newCktSource) throws xCannotDeleteLastSource
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("delSource", true);

        sCircuitEndHelper.write(_os, newCktSource);

        _is = _invoke(_os);

        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          if (_id.equals("IDL:Circuits/xCannotDeleteLastSource:1.0"))
          {
            // The typed exception is unmarshalled from the same stream that the inner finally
            // later closes.
            throw xCannotDeleteLastSourceHelper.read(_ax.getInputStream());
          }

          throw new RuntimeException("Unexpected exception " + _id);
        }
        finally
        {
          try
          {
            _ax.getInputStream().close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("delSource", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      _self.delSource(newCktSource);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * Takes an sCircuitEnd rather than an sCircuitDropInfo, unlike addDrop and changeDrop;
   * xCannotDeleteLastDrop is the one mapped user exception.
   */
  public void delDrop(sCircuitEnd circuitEnd) throws xCannotDeleteLastDrop
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("delDrop", true);

        sCircuitEndHelper.write(_os, circuitEnd);

        _is = _invoke(_os);

        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          if (_id.equals("IDL:Circuits/xCannotDeleteLastDrop:1.0"))
          {
            // Thrown as a checked exception, so callers of delDrop must handle it or declare it.
            throw xCannotDeleteLastDropHelper.read(_ax.getInputStream());
          }

          throw new RuntimeException("Unexpected exception " + _id);
        }
        finally
        {
          try
          {
            _ax.getInputStream().close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("delDrop", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      _self.delDrop(circuitEnd);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * Sends the new name as a plain IDL string; xInvalidCircuitName is the only exception that comes
   * back typed.
   */
  public void renameCircuit(String circuitName) throws xInvalidCircuitName
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("renameCircuit", true);

        // write_string marshals the Java String directly, with no helper class, since it is a
        // basic IDL type.
        _os.write_string(circuitName);

        _is = _invoke(_os);

        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          if (_id.equals("IDL:Circuits/xInvalidCircuitName:1.0"))
          {
            throw xInvalidCircuitNameHelper.read(_ax.getInputStream());
          }

          throw new RuntimeException("Unexpected exception " + _id);
        }
        finally
        {
          try
          {
            _ax.getInputStream().close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("renameCircuit", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      _self.renameCircuit(circuitName);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * No arguments are marshalled, so the request body is empty; the server's xErrorWritingToDb
   * reply is mapped to the checked type.
   */
  public void deleteCircuit() throws xErrorWritingToDb
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        // Nothing is written to _os between _request and _invoke because the operation takes no
        // parameters.
        _os = _request("deleteCircuit", true);

        _is = _invoke(_os);

        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          if (_id.equals("IDL:Circuits/xErrorWritingToDb:1.0"))
          {
            throw xErrorWritingToDbHelper.read(_ax.getInputStream());
          }

          throw new RuntimeException("Unexpected exception " + _id);
        }
        finally
        {
          try
          {
            _ax.getInputStream().close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("deleteCircuit", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      _self.deleteCircuit();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * The one operation here that both returns a value and declares two user exceptions; the reply
   * is either an sCircuitId or one of those exceptions.
   */
  public sCircuitId setCircuitId() throws xIdAlreadyPresent, xCouldNotGenerateUniqueId
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("setCircuitId", true);

        _is = _invoke(_os);
        // Decoded only on a normal reply; on a user exception _invoke throws before this line
        // runs.
        sCircuitId _r = (sCircuitIdHelper.read(_is));

        return _r;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          // The two ids are checked one after another; the first match throws, so the second check
          // is reached only when the first does not match.
          if (_id.equals("IDL:Circuits/xIdAlreadyPresent:1.0"))
          {
            throw xIdAlreadyPresentHelper.read(_ax.getInputStream());
          }
          // If neither id matches, execution reaches the RuntimeException below, which reports the
          // unrecognised id.
          if (_id.equals("IDL:Circuits/xCouldNotGenerateUniqueId:1.0"))
          {
            throw xCouldNotGenerateUniqueIdHelper.read(_ax.getInputStream());
          }

          throw new RuntimeException("Unexpected exception " + _id);
        }
        finally
        {
          try
          {
            _ax.getInputStream().close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("setCircuitId", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      // On the local path the servant's returned id and any of its declared exceptions pass
      // directly to the caller.
      return _self.setCircuitId();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }


  /**
   * Same empty-argument, no-result cycle as deleteCircuit, but with no user exceptions declared,
   * so any server exception becomes a RuntimeException.
   */
  public void freeCircuitId()
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;

      try
      {
        _os = _request("freeCircuitId", true);

        // The reply carries no body; _is is kept only so the finally block can release it.
        _is = _invoke(_os);

        return;
      }
      catch (RemarshalException _rx) {}
      catch (ApplicationException _ax)
      {
        String _id = _ax.getId();

        try
        {
          _ax.getInputStream().close();
        }
        catch (IOException _iox)
        {
          throw new RuntimeException("Unexpected exception " + _iox.toString());
        }

        throw new RuntimeException("Unexpected exception " + _id);
      }
      finally 
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (IOException _iox)
          {
            throw new RuntimeException("Unexpected exception " + _iox.toString());
          }
        }

        _releaseReply(_is);
      }
    }

    ServantObject _so  = _servant_preinvoke("freeCircuitId", _opsClass);
    if (_so == null)
    {
      throw new UNKNOWN("local invocations not supported!");
    }

    CircuitInfoOperations _self = (CircuitInfoOperations) _so.servant;
    try
    {
      // The local servant is invoked directly, and postinvoke follows in finally whatever the call
      // does.
      _self.freeCircuitId();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

} // class _CircuitInfoStub
