/*
 * Client-side proxy for the remote RPR interface, with seven read operations for station data,
 * ring topology and span state. Each method first tries a remote call: it opens a request named
 * after the operation, writes any index or address arguments, invokes, and decodes the reply with
 * the helper for the result type. When the target is collocated, the method instead gets the local
 * servant from the ORB and calls the same RPROperations method, returning the servant in a finally
 * block. Declared user exceptions are rebuilt from the reply stream by repository ID, and any
 * other user exception surfaces as a RuntimeException.
 */
package sellatix.cms.idl.Epos;

import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _RPRStub extends ObjectImpl implements RPR
{
	
	//--------------------------------------------------------
	// Standard IDL to Java Stub Portable Service Framework 
	//--------------------------------------------------------

	private String [] ids =
	{ "IDL:Epos/RPR:1.0" };
	/**
	 * Returns the repository ID list that ObjectImpl uses to answer _is_a queries for this object.
	 */
	public String [] _ids ()
	{
		return ids;
	}

	/**
	 * Expected servant type for _servant_preinvoke; the casts to RPROperations in the local
	 * branches rely on it.
	 */
	public final static Class _opsClass = RPROperations.class;

	/**
	* Get data for all RPR station 
	*/
	public sRPRStationData[] getAllRPRStations()
	{
	// The loop runs only while the target is remote; a RemarshalException ends the body without
	// returning, so the request is rebuilt and sent again.
	while (!_is_local())
		{
			InputStream _is = null;
			OutputStream _os = null;
			try
			{
				// The second argument asks for a reply; this operation writes no arguments, so
				// only the operation name identifies the request.
				_os = _request( "getAllRPRStations",true);
				_is = _invoke(_os);
				return sRPRStationDataListHelper.read(_is);
			}
			catch (RemarshalException _rx)
			{
				// remarshal requested: loop and send the request again
			}
			catch (ApplicationException _ax)
			{
				// This operation declares no user exceptions, so every application exception
				// becomes a RuntimeException naming its repository ID, after its reply stream is
				// closed.
				String _id = _ax.getId();
			try { _ax.getInputStream().close(); }
			catch(IOException _ix)
			{
				throw new RuntimeException("Unexpected exception " + _ix.toString());
			}
			
			throw new RuntimeException("Unexpected exception " + _id   );
			}
			finally
			{
				 // Closes the request stream if one was created and releases the reply, including
				 // when _is is still null because the invoke failed.
				 if (_os != null) try { _os.close(); }
				 catch(IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				 
				 _releaseReply(_is);
			}
		}
		ServantObject _so = _servant_preinvoke("getAllRPRStations",_opsClass);
		// _servant_preinvoke returns null when the ORB will not provide a local servant, and that
		// case is reported as a CORBA UNKNOWN system exception.
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		RPROperations _self = (RPROperations) _so.servant;
		// _servant_postinvoke sits in finally, so the servant is handed back to the ORB even if
		// the call throws.
		try { return _self.getAllRPRStations( ); }
		finally { _servant_postinvoke(_so); }
    }
    
    /**
	* Get RPR station data by span index 
	*/
	public sRPRStationData getRPRStationBySpan(int idx) throws xWrongInterfaceType,xNoSuchInterface
	{
		while (!_is_local())
		{
			InputStream _is = null;
			OutputStream _os = null;
			try
			{
				_os = _request( "getRPRStationBySpan",true);
				// The span index goes out as an unsigned long with its 32 bits unchanged: 0 to
				// 2147483647 arrive as they are, and negative ints arrive as large unsigned
				// values.
				_os.write_ulong(idx);
				_is = _invoke(_os);
					return sRPRStationDataHelper.read(_is);
				}
			catch (RemarshalException _rx)
				{
					// remarshal requested: loop and send the request again
				}
			catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
				{
					// The two declared exceptions are matched by exact repository ID, in this
					// order. Each helper reads the exception's fields from the reply stream and
					// the result is thrown, and any other ID becomes a RuntimeException. The
					// finally below closes the stream after either throw.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw xWrongInterfaceTypeHelper.read(_ax.getInputStream());
						if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw xNoSuchInterfaceHelper.read(_ax.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
					{
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException _ix)
						{
							throw new RuntimeException("Unexpected exception " + _ix.toString());
						}
					}
					}
					finally
					{
						 if (_os != null) try { _os.close(); }
						 catch(IOException _ix)
						{
							throw new RuntimeException("Unexpected exception " + _ix.toString());
						}
						 _releaseReply(_is);
					}
				}
		ServantObject _so = _servant_preinvoke("getRPRStationBySpan",_opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		RPROperations _self = (RPROperations) _so.servant;
		try { return _self.getRPRStationBySpan(idx ); }
		finally { _servant_postinvoke(_so); }
	}

	/**
	 * Fetches the ring topology for one side index, using the same remote and local pattern as the
	 * methods above, with xProvisionError as the only typed failure.
	 */
	public sRPRTopoRing getRPRRingTopo(int side_index) throws xProvisionError
	{
		while (!_is_local())
		{
			InputStream _is = null;
			OutputStream _os = null;
			try
			{
				_os = _request( "getRPRRingTopo",true);
				_os.write_ulong(side_index);
				_is = _invoke(_os);
				return sRPRTopoRingHelper.read(_is);
			}
			catch (RemarshalException _rx)
			{
				// remarshal requested: loop and send the request again
			}
			catch (ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					// The comparison is exact string equality, so an ID that differs in any
					// character, including the version suffix, falls through to the
					// RuntimeException.
					if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
							throw xProvisionErrorHelper.read(_ax.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					// The close is in a finally, so it runs only after the helper above has read
					// the exception out of the stream.
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				}
			}
			finally
			{
				 if (_os != null) try { _os.close(); }
				 catch(IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				 
				 _releaseReply(_is);
			}
		}
		ServantObject _so = _servant_preinvoke("getRPRRingTopo",_opsClass);
		if (_so == null)
		{
			throw new UNKNOWN("local invocations not supported!");
		}
		RPROperations _self = (RPROperations) _so.servant;
		try
		{
			return _self.getRPRRingTopo(side_index );
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Returns the state information for one span; the index is encoded as an unsigned long, as in
	 * the methods above.
	 */
	public sRPRSpanStateInfo getRPRSpanStateInfo(int span_index) throws xProvisionError
	{
		while (!_is_local())
		{
			InputStream _is = null;
			OutputStream _os = null;
			try
			{
				_os = _request( "getRPRSpanStateInfo",true);
				_os.write_ulong(span_index);
				_is = _invoke(_os);
				return sRPRSpanStateInfoHelper.read(_is);
			}
			catch (RemarshalException _rx)
			{
				// remarshal requested: loop and send the request again
			}
			catch (ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
							throw xProvisionErrorHelper.read(_ax.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				}
			}
			finally
			{
				 if (_os != null) try { _os.close(); }
				 catch(IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				 
				 _releaseReply(_is);
			}
		}
		ServantObject _so = _servant_preinvoke("getRPRSpanStateInfo",_opsClass);
		if (_so == null)
		{
			throw new UNKNOWN("local invocations not supported!");
		}
		RPROperations _self = (RPROperations) _so.servant;
		try
		{
			return _self.getRPRSpanStateInfo(span_index );
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Looks up one station by index and decodes a single record with sRPRStationDataHelper rather
	 * than the list helper.
	 */
	public sRPRStationData getRPRStationByIndex(int station_idx) throws xProvisionError
	{
		while (!_is_local())
		{
			InputStream _is = null;
			OutputStream _os = null;
			try
			{
				_os = _request( "getRPRStationByIndex",true);
				_os.write_ulong(station_idx);
				_is = _invoke(_os);
				return sRPRStationDataHelper.read(_is);
			}
			catch (RemarshalException _rx)
			{
				// remarshal requested: loop and send the request again
			}
			catch (ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
							throw xProvisionErrorHelper.read(_ax.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				}
			}
			finally
			{
				 if (_os != null) try { _os.close(); }
				 catch(IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				 
				 _releaseReply(_is);
			}
		}
		ServantObject _so = _servant_preinvoke("getRPRStationByIndex",_opsClass);
		if (_so == null)
		{
			throw new UNKNOWN("local invocations not supported!");
		}
		RPROperations _self = (RPROperations) _so.servant;
		try
		{
			return _self.getRPRStationByIndex(station_idx );
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	public sRPRStationData getRPRStation(short S_Addr, short S_Id) throws xProvisionError
	{
		while (!_is_local())
		{
			InputStream _is = null;
			OutputStream _os = null;
			try
			{
				_os = _request( "getRPRStation",true);
				// Both shorts go out as IDL unsigned shorts, address first and then id; the
				// encoding is positional, so swapping the two writes would swap the values the
				// server sees. A Java short of -1 arrives as 65535.
				_os.write_ushort(S_Addr);
				_os.write_ushort(S_Id);
				_is = _invoke(_os);
				return sRPRStationDataHelper.read(_is);
			}
			catch (RemarshalException _rx)
			{
				// remarshal requested: loop and send the request again
			}
			catch (ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
							throw xProvisionErrorHelper.read(_ax.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				}
			}
			finally
			{
				 if (_os != null) try { _os.close(); }
				 catch(IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				 
				 _releaseReply(_is);
			}
		}
		ServantObject _so = _servant_preinvoke("getRPRStation",_opsClass);
		if (_so == null)
		{
			throw new UNKNOWN("local invocations not supported!");
		}
		RPROperations _self = (RPROperations) _so.servant;
		try
		{
			return _self.getRPRStation(S_Addr,S_Id );
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Returns the local station topology for a span index, decoded with sRPRTopoStationHelper.
	 */
	public sRPRTopoStation getRPRLocalStationTopo(int span_idx) throws xProvisionError
	{
		while (!_is_local())
		{
			InputStream _is = null;
			OutputStream _os = null;
			try
			{
				_os = _request( "getRPRLocalStationTopo",true);
				_os.write_ulong(span_idx);
				_is = _invoke(_os);
				return sRPRTopoStationHelper.read(_is);
			}
			catch (RemarshalException _rx)
			{
				// remarshal requested: loop and send the request again
			}
			catch (ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
							throw xProvisionErrorHelper.read(_ax.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				}
			}
			finally
			{
				 if (_os != null) try { _os.close(); }
				 catch(IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				 
				 _releaseReply(_is);
			}
		}
		ServantObject _so = _servant_preinvoke("getRPRLocalStationTopo",_opsClass);
		if (_so == null)
		{
			throw new UNKNOWN("local invocations not supported!");
		}
		RPROperations _self = (RPROperations) _so.servant;
		try
		{
			return _self.getRPRLocalStationTopo(span_idx );
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

}
