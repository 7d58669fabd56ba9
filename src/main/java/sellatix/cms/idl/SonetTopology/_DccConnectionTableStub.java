/*
 * Client proxy for the DccConnectionTable interface. Each method first asks _is_local(). If the
 * object is remote, it marshals the argument into a request named after the operation, invokes it
 * and decodes any result. It maps user exceptions by repository ID to typed exceptions and retries
 * by calling itself again on RemarshalException. If the object is colocated, it obtains the
 * servant through _servant_preinvoke, calls it directly and always ends with _servant_postinvoke.
 * Attributes travel as _get_ prefixed operation names on both paths.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.SonetMedia.sDccId;
import sellatix.cms.idl.SonetMedia.sDccIdHelper;
import sellatix.cms.idl.SonetMedia.sDccTunnelXc;
import sellatix.cms.idl.SonetMedia.sDccTunnelXcHelper;
import sellatix.cms.idl.SonetMedia.sDccTunnelXcListHelper;
import sellatix.cms.idl.SonetMedia.sSdccTerminationListHelper;
import sellatix.cms.idl.SonetMedia.xInvalidDcc;
import sellatix.cms.idl.SonetMedia.xInvalidDccHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _DccConnectionTableStub extends ObjectImpl implements DccConnectionTable
{

  /**
   * The single repository ID this stub reports through _ids, so it claims only the
   * DccConnectionTable interface.
   */
  private String[] ids = {"IDL:SonetTopology/DccConnectionTable:1.0"};
  @Override
  public String[] _ids ()
  {
    return ids;
  }

  /**
   * Passed as the expected servant type to _servant_preinvoke in every local call, matching the
   * cast made on the returned servant.
   */
  public static final Class _opsClass = DccConnectionTableOperations.class;

  public void createDccTunnelXc(sDccTunnelXc xc) throws xDccMaxConnections, xDccInUse, xInvalidDcc
  {
    // Remote path; the else branch handles a colocated object by calling the servant in process,
    // without marshalling.
    if (!_is_local())
      {
	InputStream _in = null;
	OutputStream _out = null;
	try
	  {
	    // true means a reply is expected, so _invoke returns the reply stream; the argument must
	    // be written before _invoke sends the request.
	    _out = _request ("createDccTunnelXc", true);
	    sDccTunnelXcHelper.write (_out, xc);
	    _in = _invoke (_out);
	    // Nothing is read for a void operation, but _in is kept so the finally block can release
	    // it.
	    return;
	  }
	catch (ApplicationException _ex)
	  {
	    // The server raised a user exception. Its repository ID picks the helper that reads the
	    // typed body from the exception's stream, and an ID outside the throws clause becomes a
	    // RuntimeException.
	    String _id = _ex.getId();
	    try
	      {
		if (_id.equals ("IDL:SonetTopology/xDccMaxConnections:1.0"))
		  throw xDccMaxConnectionsHelper.read (_ex.getInputStream ());
		else if (_id.equals ("IDL:SonetTopology/xDccInUse:1.0"))
		  throw xDccInUseHelper.read (_ex.getInputStream ());
		else if (_id.equals ("IDL:SonetMedia/xInvalidDcc:1.0"))
		  throw xInvalidDccHelper.read (_ex.getInputStream ());
		else
		  throw new RuntimeException ("Unexpected exception " + _id);
	      }
	    finally
	      {
		// Closes the exception stream before any typed exception propagates; a close failure
		// replaces that pending exception with a RuntimeException.
		try
		  {
		    _ex.getInputStream().close();
		  }
		catch (IOException _e)
		  {
		    throw new RuntimeException ("Unexpected exception " + _e.toString());
		  }
	      }
	  }
	catch (RemarshalException _ex)
	  {
	    // The ORB asked for the request to be sent again. The method calls itself with the same
	    // argument, and each further RemarshalException adds another nested retry.
	    createDccTunnelXc(xc        );
	  }
	finally
	  {
	    // _out is null only if _request itself threw; the reply is still handed back through
	    // _releaseReply on every exit path.
	    if (null != _out)
	      try
		{
		  _out.close();
		}
	      catch (IOException _e)
		{
		  throw new RuntimeException ("Unexpected exception " + _e.toString());
		}
	    _releaseReply (_in);
	  }
      }
    else
      {
	// Colocated path: a null ServantObject means the ORB will not serve this call locally, which
	// is reported as UNKNOWN.
	ServantObject _so = _servant_preinvoke ("createDccTunnelXc", _opsClass);
	if (null == _so)
	  throw new UNKNOWN ("local invocations not supported!");
	// The cast relies on the servant implementing DccConnectionTableOperations, the type given as
	// _opsClass.
	DccConnectionTableOperations _localServant = (DccConnectionTableOperations)_so.servant;
	try
	  {
	    _localServant.createDccTunnelXc(xc        );
		    return;
	  }
	finally
	  {
	    // Pairs with _servant_preinvoke and runs even when the servant throws; declared exceptions
	    // from the servant reach the caller unchanged.
	    _servant_postinvoke (_so);
	  }
      }
  } // createDccTunnelXc

  /**
   * Same request, exception and retry pattern as createDccTunnelXc, but it marshals one sDccId and
   * maps the same three exception IDs.
   */
  public void createSdccTermination(sDccId toDccId) throws xDccMaxConnections, xDccInUse, xInvalidDcc
  {
    if (!_is_local())
      {
	InputStream _in = null;
	OutputStream _out = null;
	try
	  {
	    _out = _request ("createSdccTermination", true);
	    sDccIdHelper.write (_out, toDccId);
	    _in = _invoke (_out);
	    return;
	  }
	catch (ApplicationException _ex)
	  {
	    String _id = _ex.getId();
	    try
	      {
		if (_id.equals ("IDL:SonetTopology/xDccMaxConnections:1.0"))
		  throw xDccMaxConnectionsHelper.read (_ex.getInputStream ());
		else if (_id.equals ("IDL:SonetTopology/xDccInUse:1.0"))
		  throw xDccInUseHelper.read (_ex.getInputStream ());
		else if (_id.equals ("IDL:SonetMedia/xInvalidDcc:1.0"))
		  throw xInvalidDccHelper.read (_ex.getInputStream ());
		else
		  throw new RuntimeException ("Unexpected exception " + _id);
	      }
	    finally
	      {
		try
		  {
		    _ex.getInputStream().close();
		  }
		catch (IOException _e)
		  {
		    throw new RuntimeException ("Unexpected exception " + _e.toString());
		  }
	      }
	  }
	catch (RemarshalException _ex)
	  {
	    createSdccTermination(toDccId        );
	  }
	finally
	  {
	    if (null != _out)
	      try
		{
		  _out.close();
		}
	      catch (IOException _e)
		{
		  throw new RuntimeException ("Unexpected exception " + _e.toString());
		}
	    _releaseReply (_in);
	  }
      }
    else
      {
	ServantObject _so = _servant_preinvoke ("createSdccTermination", _opsClass);
	if (null == _so)
	  throw new UNKNOWN ("local invocations not supported!");
	DccConnectionTableOperations _localServant = (DccConnectionTableOperations)_so.servant;
	try
	  {
	    _localServant.createSdccTermination(toDccId        );
		    return;
	  }
	finally
	  {
	    _servant_postinvoke (_so);
	  }
      }
  } // createSdccTermination

  /**
   * Only xDccNotConnected and xInvalidDcc are mapped here; any other user exception ID ends as a
   * RuntimeException.
   */
  public void deleteSdccTermination(sDccId toDccId) throws xDccNotConnected, xInvalidDcc
  {
    if (!_is_local())
      {
	InputStream _in = null;
	OutputStream _out = null;
	try
	  {
	    _out = _request ("deleteSdccTermination", true);
	    sDccIdHelper.write (_out, toDccId);
	    _in = _invoke (_out);
	    return;
	  }
	catch (ApplicationException _ex)
	  {
	    String _id = _ex.getId();
	    try
	      {
		if (_id.equals ("IDL:SonetTopology/xDccNotConnected:1.0"))
		  throw xDccNotConnectedHelper.read (_ex.getInputStream ());
		else if (_id.equals ("IDL:SonetMedia/xInvalidDcc:1.0"))
		  throw xInvalidDccHelper.read (_ex.getInputStream ());
		else
		  throw new RuntimeException ("Unexpected exception " + _id);
	      }
	    finally
	      {
		try
		  {
		    _ex.getInputStream().close();
		  }
		catch (IOException _e)
		  {
		    throw new RuntimeException ("Unexpected exception " + _e.toString());
		  }
	      }
	  }
	catch (RemarshalException _ex)
	  {
	    deleteSdccTermination(toDccId        );
	  }
	finally
	  {
	    if (null != _out)
	      try
		{
		  _out.close();
		}
	      catch (IOException _e)
		{
		  throw new RuntimeException ("Unexpected exception " + _e.toString());
		}
	    _releaseReply (_in);
	  }
      }
    else
      {
	ServantObject _so = _servant_preinvoke ("deleteSdccTermination", _opsClass);
	if (null == _so)
	  throw new UNKNOWN ("local invocations not supported!");
	DccConnectionTableOperations _localServant = (DccConnectionTableOperations)_so.servant;
	try
	  {
	    _localServant.deleteSdccTermination(toDccId        );
		    return;
	  }
	finally
	  {
	    _servant_postinvoke (_so);
	  }
      }
  } // deleteSdccTermination

  /**
   * Attribute read: the operation name _get_dccTunnelXcList is used both in the remote request and
   * in the local preinvoke.
   */
  public sDccTunnelXc[] dccTunnelXcList()
  {
    if (!_is_local())
      {
	InputStream _in = null;
	OutputStream _out = null;
	try
	  {
	    _out = _request ("_get_dccTunnelXcList", true);
	    _in = _invoke (_out);
	    // The whole list arrives in one reply body and is decoded by the list helper into an
	    // array.
	    return sDccTunnelXcListHelper.read (_in);
	  }
	catch (ApplicationException _ex)
	  {
	    // No user exceptions are declared, so the exception stream is closed and every
	    // ApplicationException becomes a RuntimeException carrying its repository ID.
	    String _id = _ex.getId();
	    try
	      {
		_ex.getInputStream().close();
	      }
	    catch (IOException _e)
	      {
		throw new RuntimeException ("Unexpected exception " + _e.toString());
	      }
	    throw new RuntimeException ("Unexpected exception " + _id);
	  }
	catch (RemarshalException _ex)
	  {
	    // Unlike the void operations, the retry returns the fresh call's result.
	    return dccTunnelXcList        ();
	  }
	finally
	  {
	    if (null != _out)
	      try
		{
		  _out.close();
		}
	      catch (IOException _e)
		{
		  throw new RuntimeException ("Unexpected exception " + _e.toString());
		}
	    _releaseReply (_in);
	  }
      }
    else
      {
	ServantObject _so = _servant_preinvoke ("_get_dccTunnelXcList", _opsClass);
	if (null == _so)
	  throw new UNKNOWN ("local invocations not supported!");
	DccConnectionTableOperations _localServant = (DccConnectionTableOperations)_so.servant;
	try
	  {
	    return _localServant.dccTunnelXcList();
	  }
	finally
	  {
	    _servant_postinvoke (_so);
	  }
      }
  } // dccTunnelXcList

  /**
   * Removal counterpart of createDccTunnelXc; it marshals the same sDccTunnelXc structure and maps
   * the same two exceptions as deleteSdccTermination.
   */
  public void deleteDccTunnelXc(sDccTunnelXc xc) throws xDccNotConnected, xInvalidDcc
  {
    if (!_is_local())
      {
	InputStream _in = null;
	OutputStream _out = null;
	try
	  {
	    _out = _request ("deleteDccTunnelXc", true);
	    sDccTunnelXcHelper.write (_out, xc);
	    _in = _invoke (_out);
	    return;
	  }
	catch (ApplicationException _ex)
	  {
	    String _id = _ex.getId();
	    try
	      {
		if (_id.equals ("IDL:SonetTopology/xDccNotConnected:1.0"))
		  throw xDccNotConnectedHelper.read (_ex.getInputStream ());
		else if (_id.equals ("IDL:SonetMedia/xInvalidDcc:1.0"))
		  throw xInvalidDccHelper.read (_ex.getInputStream ());
		else
		  throw new RuntimeException ("Unexpected exception " + _id);
	      }
	    finally
	      {
		try
		  {
		    _ex.getInputStream().close();
		  }
		catch (IOException _e)
		  {
		    throw new RuntimeException ("Unexpected exception " + _e.toString());
		  }
	      }
	  }
	catch (RemarshalException _ex)
	  {
	    deleteDccTunnelXc(xc        );
	  }
	finally
	  {
	    if (null != _out)
	      try
		{
		  _out.close();
		}
	      catch (IOException _e)
		{
		  throw new RuntimeException ("Unexpected exception " + _e.toString());
		}
	    _releaseReply (_in);
	  }
      }
    else
      {
	ServantObject _so = _servant_preinvoke ("deleteDccTunnelXc", _opsClass);
	if (null == _so)
	  throw new UNKNOWN ("local invocations not supported!");
	DccConnectionTableOperations _localServant = (DccConnectionTableOperations)_so.servant;
	try
	  {
	    _localServant.deleteDccTunnelXc(xc        );
		    return;
	  }
	finally
	  {
	    _servant_postinvoke (_so);
	  }
      }
  } // deleteDccTunnelXc

  /**
   * Attribute read sent as _get_sdccTerminationList; sSdccTerminationListHelper decodes the reply
   * into an sDccId array.
   */
  public sDccId[] sdccTerminationList()
  {
    if (!_is_local())
      {
	InputStream _in = null;
	OutputStream _out = null;
	try
	  {
	    _out = _request ("_get_sdccTerminationList", true);
	    _in = _invoke (_out);
	    return sSdccTerminationListHelper.read (_in);
	  }
	catch (ApplicationException _ex)
	  {
	    String _id = _ex.getId();
	    try
	      {
		_ex.getInputStream().close();
	      }
	    catch (IOException _e)
	      {
		throw new RuntimeException ("Unexpected exception " + _e.toString());
	      }
	    throw new RuntimeException ("Unexpected exception " + _id);
	  }
	catch (RemarshalException _ex)
	  {
	    return sdccTerminationList        ();
	  }
	finally
	  {
	    if (null != _out)
	      try
		{
		  _out.close();
		}
	      catch (IOException _e)
		{
		  throw new RuntimeException ("Unexpected exception " + _e.toString());
		}
	    _releaseReply (_in);
	  }
      }
    else
      {
	ServantObject _so = _servant_preinvoke ("_get_sdccTerminationList", _opsClass);
	if (null == _so)
	  throw new UNKNOWN ("local invocations not supported!");
	DccConnectionTableOperations _localServant = (DccConnectionTableOperations)_so.servant;
	try
	  {
	    return _localServant.sdccTerminationList();
	  }
	finally
	  {
	    _servant_postinvoke (_so);
	  }
      }
  } // sdccTerminationList

} // class _DccConnectionTableStub
