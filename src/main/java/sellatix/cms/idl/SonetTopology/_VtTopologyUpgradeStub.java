/*
 * Client-side CORBA stub for the VtTopologyUpgrade interface. Each public method forwards one
 * parameterless or single-argument operation either across the ORB or straight to a servant in the
 * same process. On the remote path it marshals a request named after the method, sends it with
 * _invoke, and unmarshals the reply. It resends when the ORB raises RemarshalException and turns
 * unknown application exceptions into RuntimeException. On the local path it obtains the servant
 * through _servant_preinvoke, calls it directly, and always pairs that with _servant_postinvoke.
 * No state is shared between calls except the repository id list and the operations class.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.circuitIdListHelper;
import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sCircuitIdHelper;

/**
 * Gets its ORB connection and delegate from ObjectImpl, so an instance works only once the ORB has
 * attached a delegate to it, as happens when a reference is narrowed or unmarshalled.
 */
public class _VtTopologyUpgradeStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements VtTopologyUpgrade
{
	/**
	 * Repository ids this reference reports: the interface's own id first, then a second id it
	 * also answers to. The ORB compares these strings, so their spelling and version suffix must
	 * match the server side exactly.
	 */
	private String[] ids = {"IDL:SonetTopology/VtTopologyUpgrade:1.0", "IDL:SonetTopology/TopologyUpgrade:1.0"};
	/**
	 * Returns the field itself rather than a copy, so anything written into the returned array
	 * changes what every later call reports.
	 */
	public String[] _ids() { return ids; }

	/**
	 * Expected servant type handed to _servant_preinvoke on the local path; the cast of
	 * _so.servant in each method relies on the servant implementing this interface.
	 */
	public static final Class _opsClass = VtTopologyUpgradeOperations.class;

	/**
	 * Template shared by every method below: remote loop, then local fallback. Only the operation
	 * name, the argument marshalling and the result helper differ between methods, so a change to
	 * the error or cleanup handling here must be repeated in all of them.
	 */
	public eConnectionType getOldConnectionType()
	{
		// Repeats while the reference is remote; after a remarshal the condition is checked again,
		// so a reference that has become local falls through to the servant path below.
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				// The second argument true marks the call as expecting a reply, so _invoke blocks
				// until the server answers.
				_output = this._request("getOldConnectionType",true);
				_input = this._invoke(_output);
				// The result is read into a local inside the try, before the finally block
				// releases the reply stream, because the stream cannot be read after it is
				// released.
				eConnectionType _result = eConnectionTypeHelper.read(_input);
				return _result;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				// The ORB signals that the request must be marshalled again (for example after
				// being redirected), so a fresh request is built on the next loop pass.
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				// This operation declares no user exceptions, so any application exception is
				// reported only by its repository id inside a RuntimeException, after its input
				// stream is closed.
				String _id = _ax.getId();
				try
				{
					_ax.getInputStream().close();
				}
				catch(java.io.IOException _exc)
				{
					throw new RuntimeException("Unexpected exception " + _exc.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			}
			finally
			{
				// Runs on every exit from the try, including the normal return, so the request
				// stream is closed once per attempt; an IOException here is rethrown unchecked.
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				// Hands the reply stream back to the ORB on every exit path; _input is still null
				// when _invoke threw before returning.
				this._releaseReply(_input);
			}
		}
		// Local path: asks the ORB for the collocated servant, checked against _opsClass.
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getOldConnectionType",this._opsClass);
		// A null ServantObject means the ORB would not supply a local servant, and the call fails
		// with UNKNOWN instead of falling back to the remote loop.
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			return _servant.getOldConnectionType();
		}
		finally
		{
			// Must follow every successful _servant_preinvoke, even when the servant throws, so it
			// sits in a finally; exceptions from the servant propagate unchanged.
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Same pattern as getOldConnectionType; the reply is a single boolean read directly from the
	 * stream with no helper.
	 */
	public boolean isMasterNode()
	{
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				_output = this._request("isMasterNode",true);
				_input = this._invoke(_output);
				boolean _result = _input.read_boolean();
				return _result;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					_ax.getInputStream().close();
				}
				catch(java.io.IOException _exc)
				{
					throw new RuntimeException("Unexpected exception " + _exc.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			}
			finally
			{
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				this._releaseReply(_input);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("isMasterNode",this._opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			return _servant.isMasterNode();
		}
		finally
		{
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * The reply is a sequence, unmarshalled by sVtDefListHelper into an array; its length comes
	 * from the stream, so the array can be empty.
	 */
	public sVtDef[] getNewVtPathdefList()
	{
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				_output = this._request("getNewVtPathdefList",true);
				_input = this._invoke(_output);
				sVtDef[] _result = sVtDefListHelper.read(_input);
				return _result;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					_ax.getInputStream().close();
				}
				catch(java.io.IOException _exc)
				{
					throw new RuntimeException("Unexpected exception " + _exc.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			}
			finally
			{
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				this._releaseReply(_input);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getNewVtPathdefList",this._opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			return _servant.getNewVtPathdefList();
		}
		finally
		{
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * The list is decoded with circuitIdListHelper from the Circuits package, which is not the
	 * helper used for single ids in getOldCircuitId.
	 */
	public sCircuitId[] getTempCircuitIdList()
	{
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				_output = this._request("getTempCircuitIdList",true);
				_input = this._invoke(_output);
				sCircuitId[] _result = circuitIdListHelper.read(_input);
				return _result;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					_ax.getInputStream().close();
				}
				catch(java.io.IOException _exc)
				{
					throw new RuntimeException("Unexpected exception " + _exc.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			}
			finally
			{
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				this._releaseReply(_input);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getTempCircuitIdList",this._opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			return _servant.getTempCircuitIdList();
		}
		finally
		{
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Decoded with sConnCreateAttrsHelper, the same helper getOldConnCreateAttrs uses, so both
	 * calls yield the same structure type.
	 */
	public sConnCreateAttrs getNewConnCreateAttrs()
	{
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				_output = this._request("getNewConnCreateAttrs",true);
				_input = this._invoke(_output);
				sConnCreateAttrs _result = sConnCreateAttrsHelper.read(_input);
				return _result;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					_ax.getInputStream().close();
				}
				catch(java.io.IOException _exc)
				{
					throw new RuntimeException("Unexpected exception " + _exc.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			}
			finally
			{
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				this._releaseReply(_input);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getNewConnCreateAttrs",this._opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			return _servant.getNewConnCreateAttrs();
		}
		finally
		{
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * The only operation here with an argument and a declared user exception. It differs from the
	 * template in two places: the state is written into the request, and one exception id is
	 * mapped back to xStateTransitionNotAllowed.
	 */
	public void setTopologyUpgradeState(eTopologyUpgradeState state)
		throws xStateTransitionNotAllowed
	{
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				_output = this._request("setTopologyUpgradeState",true);
				// The argument must be written after _request creates the stream and before
				// _invoke sends it; on a remarshal the loop builds a new request and writes state
				// again.
				eTopologyUpgradeStateHelper.write(_output, state);
				_input = this._invoke(_output);
				return;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					// Exact string match on the repository id; any other id, including one with a
					// different version suffix, becomes a RuntimeException.
					if (_id.equals("IDL:SonetTopology/xStateTransitionNotAllowed:1.0"))
					{
						// The helper rebuilds the exception from the reply body, which must happen
						// before the finally below closes that stream.
						throw xStateTransitionNotAllowedHelper.read(_ax.getInputStream());
					}
					else
						throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					// Closes the exception stream whichever branch threw; an IOException raised
					// here replaces the exception already in flight.
					try
					{
						_ax.getInputStream().close();
					}
					catch(java.io.IOException _exc)
					{
						throw new RuntimeException("Unexpected exception " + _exc.toString());
					}
				}
			}
			finally
			{
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				this._releaseReply(_input);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setTopologyUpgradeState",this._opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			// On the local path the servant throws xStateTransitionNotAllowed directly, and no
			// repository id lookup is involved.
			_servant.setTopologyUpgradeState( state );
		}
		finally
		{
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * The reply is one enum value decoded by eTopologyUpgradeTypeHelper.
	 */
	public eTopologyUpgradeType getUpgradeType()
	{
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				_output = this._request("getUpgradeType",true);
				_input = this._invoke(_output);
				eTopologyUpgradeType _result = eTopologyUpgradeTypeHelper.read(_input);
				return _result;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					_ax.getInputStream().close();
				}
				catch(java.io.IOException _exc)
				{
					throw new RuntimeException("Unexpected exception " + _exc.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			}
			finally
			{
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				this._releaseReply(_input);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getUpgradeType",this._opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			return _servant.getUpgradeType();
		}
		finally
		{
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Returns the server's unsigned long as a Java int.
	 */
	public int getConnectionIndex()
	{
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				_output = this._request("getConnectionIndex",true);
				_input = this._invoke(_output);
				// Java has no unsigned int, so values above 2147483647 come back negative:
				// 4294967295 is read as -1 and 2147483648 as -2147483648. Callers must widen with
				// & 0xFFFFFFFFL to recover the unsigned value.
				int _result = _input.read_ulong();
				return _result;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					_ax.getInputStream().close();
				}
				catch(java.io.IOException _exc)
				{
					throw new RuntimeException("Unexpected exception " + _exc.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			}
			finally
			{
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				this._releaseReply(_input);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getConnectionIndex",this._opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			return _servant.getConnectionIndex();
		}
		finally
		{
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * The result is a single boolean read straight from the reply; on the local path it is
	 * whatever the servant returns.
	 */
	public boolean convert()
	{
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				_output = this._request("convert",true);
				_input = this._invoke(_output);
				boolean _result = _input.read_boolean();
				return _result;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					_ax.getInputStream().close();
				}
				catch(java.io.IOException _exc)
				{
					throw new RuntimeException("Unexpected exception " + _exc.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			}
			finally
			{
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				this._releaseReply(_input);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("convert",this._opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			return _servant.convert();
		}
		finally
		{
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Same decoding as getNewConnCreateAttrs; the two differ only in the operation name sent.
	 */
	public sConnCreateAttrs getOldConnCreateAttrs()
	{
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				_output = this._request("getOldConnCreateAttrs",true);
				_input = this._invoke(_output);
				sConnCreateAttrs _result = sConnCreateAttrsHelper.read(_input);
				return _result;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					_ax.getInputStream().close();
				}
				catch(java.io.IOException _exc)
				{
					throw new RuntimeException("Unexpected exception " + _exc.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			}
			finally
			{
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				this._releaseReply(_input);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getOldConnCreateAttrs",this._opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			return _servant.getOldConnCreateAttrs();
		}
		finally
		{
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * The call returns nothing, but it is still sent with a reply expected, so it blocks until the
	 * server confirms or raises an error.
	 */
	public void destroy()
	{
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				_output = this._request("destroy",true);
				// The reply carries no data; _input is kept only so the finally block can release
				// it.
				_input = this._invoke(_output);
				return;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					_ax.getInputStream().close();
				}
				catch(java.io.IOException _exc)
				{
					throw new RuntimeException("Unexpected exception " + _exc.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			}
			finally
			{
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				this._releaseReply(_input);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("destroy",this._opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			_servant.destroy();
		}
		finally
		{
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Decoded the same way as getNewVtPathdefList; note the operation name sent here is spelled
	 * getOldVtPathDefList, and the server must match it exactly.
	 */
	public sVtDef[] getOldVtPathDefList()
	{
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				_output = this._request("getOldVtPathDefList",true);
				_input = this._invoke(_output);
				sVtDef[] _result = sVtDefListHelper.read(_input);
				return _result;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					_ax.getInputStream().close();
				}
				catch(java.io.IOException _exc)
				{
					throw new RuntimeException("Unexpected exception " + _exc.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			}
			finally
			{
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				this._releaseReply(_input);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getOldVtPathDefList",this._opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			return _servant.getOldVtPathDefList();
		}
		finally
		{
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Decoded with eTopologyUpgradeStateHelper, the same helper setTopologyUpgradeState uses to
	 * encode its argument, so a value set and then read uses one encoding.
	 */
	public eTopologyUpgradeState getTopologyUpgradeState()
	{
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				_output = this._request("getTopologyUpgradeState",true);
				_input = this._invoke(_output);
				eTopologyUpgradeState _result = eTopologyUpgradeStateHelper.read(_input);
				return _result;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					_ax.getInputStream().close();
				}
				catch(java.io.IOException _exc)
				{
					throw new RuntimeException("Unexpected exception " + _exc.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			}
			finally
			{
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				this._releaseReply(_input);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getTopologyUpgradeState",this._opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			return _servant.getTopologyUpgradeState();
		}
		finally
		{
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Returns a single circuit id decoded by sCircuitIdHelper, where getTempCircuitIdList returns
	 * a sequence of them.
	 */
	public sCircuitId getOldCircuitId()
	{
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				_output = this._request("getOldCircuitId",true);
				_input = this._invoke(_output);
				sCircuitId _result = sCircuitIdHelper.read(_input);
				return _result;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					_ax.getInputStream().close();
				}
				catch(java.io.IOException _exc)
				{
					throw new RuntimeException("Unexpected exception " + _exc.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			}
			finally
			{
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				this._releaseReply(_input);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getOldCircuitId",this._opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			return _servant.getOldCircuitId();
		}
		finally
		{
			this._servant_postinvoke(_so);
		}
	}

	/**
	 * Decoded with eConnectionTypeHelper, exactly as getOldConnectionType is; only the operation
	 * name differs.
	 */
	public eConnectionType getNewConnectionType()
	{
		while (!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try
			{
				_output = this._request("getNewConnectionType",true);
				_input = this._invoke(_output);
				eConnectionType _result = eConnectionTypeHelper.read(_input);
				return _result;
			}
			catch(org.omg.CORBA.portable.RemarshalException _rm)
			{
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					_ax.getInputStream().close();
				}
				catch(java.io.IOException _exc)
				{
					throw new RuntimeException("Unexpected exception " + _exc.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			}
			finally
			{
				if (_output != null) {try{_output.close();}catch(java.io.IOException _exc){throw new RuntimeException("Unexpected exception " + _exc.toString());}};
				this._releaseReply(_input);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getNewConnectionType",this._opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtTopologyUpgradeOperations _servant = (VtTopologyUpgradeOperations)_so.servant;
		try
		{
			return _servant.getNewConnectionType();
		}
		finally
		{
			this._servant_postinvoke(_so);
		}
	}

}
