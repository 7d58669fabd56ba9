/*
 * Client proxy for the Element interface, covering a read-write name attribute and a read-only
 * type attribute. Each accessor sends a remote request named _set_ or _get_ plus the attribute,
 * or, for a colocated object, calls the servant between _servant_preinvoke and
 * _servant_postinvoke. None declares user exceptions, so any ApplicationException closes its
 * stream and becomes a RuntimeException. A RemarshalException repeats the same call by recursion,
 * and the finally blocks close the request and release the reply on every exit.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ElementStub extends ObjectImpl implements Element
{

  /**
   * The single repository ID reported through _ids.
   */
  private String[] ids = {"IDL:SonetTopology/Element:1.0"};
  @Override
  public String[] _ids ()
  {
    return ids;
  }

  /**
   * Expected servant type passed to _servant_preinvoke; the returned servant is cast to
   * ElementOperations.
   */
  public static final Class _opsClass = ElementOperations.class;

  public void name(String val)
  {
    if (!_is_local())
      {
	InputStream _in = null;
	OutputStream _out = null;
	try
	  {
	    // A name write is sent as _set_name with the string as its only argument, and no value
	    // comes back.
	    _out = _request ("_set_name", true);
	    _out.write_string(val);
	    _in = _invoke (_out);
	    return;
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
	    // Thrown after the stream is closed, so the repository ID of an undeclared exception is
	    // kept in the message.
	    throw new RuntimeException ("Unexpected exception " + _id);
	  }
	catch (RemarshalException _ex)
	  {
	    // Re-sends the write with the same value; repeated RemarshalExceptions nest further calls.
	    name(val        );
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
	// The local path uses the same _set_name operation name as the remote request.
	ServantObject _so = _servant_preinvoke ("_set_name", _opsClass);
	if (null == _so)
	  throw new UNKNOWN ("local invocations not supported!");
	ElementOperations _localServant = (ElementOperations)_so.servant;
	try
	  {
	    _localServant.name(val        );
		    return;
	  }
	finally
	  {
	    _servant_postinvoke (_so);
	  }
      }
  } // name

  public String name()
  {
    if (!_is_local())
      {
	InputStream _in = null;
	OutputStream _out = null;
	try
	  {
	    _out = _request ("_get_name", true);
	    _in = _invoke (_out);
	    // The reply is one string read directly off the stream, with no helper.
	    String _result = _in.read_string();
	    return _result;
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
	    // Retry returns the name from the fresh call.
	    return name        ();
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
	ServantObject _so = _servant_preinvoke ("_get_name", _opsClass);
	if (null == _so)
	  throw new UNKNOWN ("local invocations not supported!");
	ElementOperations _localServant = (ElementOperations)_so.servant;
	try
	  {
	    return _localServant.name();
	  }
	finally
	  {
	    _servant_postinvoke (_so);
	  }
      }
  } // name

  // IDL readonly attribute eElementType type;

  public eElementType type()
  {
    if (!_is_local())
      {
	InputStream _in = null;
	OutputStream _out = null;
	try
	  {
	    _out = _request ("_get_type", true);
	    _in = _invoke (_out);
	    // eElementTypeHelper turns the reply's encoding into an eElementType value.
	    return eElementTypeHelper.read (_in);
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
	    return type        ();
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
	// A null ServantObject means the ORB will not run the call locally, which is reported as
	// UNKNOWN.
	ServantObject _so = _servant_preinvoke ("_get_type", _opsClass);
	if (null == _so)
	  throw new UNKNOWN ("local invocations not supported!");
	ElementOperations _localServant = (ElementOperations)_so.servant;
	try
	  {
	    return _localServant.type();
	  }
	finally
	  {
	    _servant_postinvoke (_so);
	  }
      }
  } // type

} // class _ElementStub
