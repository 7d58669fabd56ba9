/*
 * Client-side proxy for the VtConnection IDL interface: each method either sends its call through
 * the ORB or passes it straight to a servant in the same process. On the remote path a method
 * opens a request named after the IDL operation, writes its arguments in parameter order, calls
 * _invoke, and reads any result from the reply. IDL attributes travel under the standard _get_ and
 * _set_ names. Declared user exceptions are matched by repository id and rebuilt through their
 * helpers, other ids become RuntimeException, and a RemarshalException restarts the loop, which
 * also rechecks locality. On the local path the servant comes from _servant_preinvoke, checked
 * against the operations interface, is called directly, and is always released with
 * _servant_postinvoke.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eEdAdminStateCmdHelper;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.sAdminStateListHelper;
import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatHelper;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Common.sRevertiveBehaviorHelper;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.Common.xInvalidRangeHelper;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xInvalidStateHelper;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.SonetMedia.eDriNodeType;
import sellatix.cms.idl.SonetMedia.eDriNodeTypeHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extending ObjectImpl gives the stub _request, _invoke, _releaseReply, _is_local and the servant
 * pre/post hooks, all routed through the delegate the ORB attaches to this reference. Implementing
 * VtConnection lets callers use the reference through that interface. Apart from the repository id
 * array, the stub keeps no fields of its own, so its methods can be called in any order.
 */
public class _VtConnectionStub extends ObjectImpl implements VtConnection
{
	/**
	 * The one repository id this stub reports through _ids(); the ORB's type checks on this
	 * reference consult that list.
	 */
	private String[] ids = { "IDL:SonetTopology/VtConnection:1.0" };
	/**
	 * Returns the field's own array rather than a copy, so a caller that writes into it changes
	 * what later calls see.
	 */
	public String[] _ids() { return ids; }

	/**
	 * Given to every _servant_preinvoke call as the expected servant type; the later cast of
	 * _so.servant to VtConnectionOperations depends on the colocated servant matching it.
	 */
	public final static java.lang.Class _opsClass = sellatix.cms.idl.SonetTopology.VtConnectionOperations.class;

	/**
	 * Set a holdoff time for sfBer and sdBer switches.
	 * @param ms (ms) holdoff time in milliseconds
	 * @exception xInvalidRange ms value is out of valid range
	 * @exception xConnectionTypeError
	 * @see getHoldoffTime()
	 */
	public void setHoldoffTime (int ms)
		throws sellatix.cms.idl.Common.xInvalidRange, sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		// The remote branch runs only while the reference is not colocated. The loop is left by
		// return, by a thrown exception, or by a remarshal whose retry finds the target local on
		// the next check. If the reference is local from the start, the body never runs and
		// control goes straight to the local path below.
		while (!_is_local ()) {
			// Reset to null on each pass so the finally block can tell whether a request stream
			// was created and a reply was received on this attempt.
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// The second argument asks for a response, so _invoke waits for a reply or an
				// exception instead of sending the request one-way.
				_out = _request("setHoldoffTime", true);
				// ms goes out as an IDL unsigned long taken from a Java int, so the bits are sent
				// unchanged: an int of -1 arrives as 4294967295. A value above Integer.MAX_VALUE
				// can only be passed as a negative int.
				_out.write_ulong (ms);
				// The operation is void, so the reply has no body to read; _in is kept only so the
				// finally block can release it.
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				// The repository id carried by the reply decides which declared exception is
				// rebuilt. Matching uses exact string equality, so the module prefix and the
				// version suffix must both agree.
				String _id = aex.getId ();
				try {
					if (_id.equals ("IDL:Common/xInvalidRange:1.0")) {
						// The helper unmarshals the exception from the reply stream, and the
						// rebuilt checked exception leaves through this method's throws clause.
						throw xInvalidRangeHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					// A user exception id this operation does not declare ends up here as an
					// unchecked RuntimeException whose message carries the id, so callers cannot
					// catch it by type.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					// Runs whether the helper succeeded, failed, or was never reached, closing the
					// exception's reply stream after the exception object has been read.
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						// If closing fails, this RuntimeException replaces whichever exception was
						// already leaving the try block, so the typed exception is not seen by the
						// caller.
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				// The ORB asks for the request to be sent again, as after a location forward. The
				// finally block still cleans up this attempt before the loop restarts and tests
				// _is_local again.
				continue;
			} finally {
				// Closing the request stream happens on every exit from the try: a normal return,
				// a rebuilt user exception, a RuntimeException, or a remarshal.
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				// Called even when _in is still null because _invoke threw before a reply existed,
				// so each attempt hands its reply handling back to the ORB exactly once.
				_releaseReply(_in);
			}
		} // end while
		// Reached only when _is_local() reports a colocated target. The operation name matches the
		// remote request so the ORB can apply the same per-operation handling to the direct call.
		ServantObject _so = _servant_preinvoke("setHoldoffTime", _opsClass);
		// A null result means the ORB will not hand out the servant for a direct call; the stub
		// reports this as the CORBA system exception UNKNOWN rather than falling back to the
		// remote path.
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		// The cast relies on the servant matching the _opsClass passed to _servant_preinvoke.
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			// Nothing is marshalled on this path: ms is passed as is, and an xInvalidRange or
			// xConnectionTypeError thrown by the servant reaches the caller directly, without a
			// repository id lookup.
			_localServant.setHoldoffTime(ms);
		} 
		finally {
			// Paired with the preinvoke in a finally, so the ORB can undo its setup for the direct
			// call even when the servant throws.
			_servant_postinvoke(_so);
		}
	} // setHoldoffTime()

	/**
	 * Set user-friendly name of connection.
	 * @param connectionName (-) user friendly name
	 * @exception xInvalidCircuitName bad name
	 * @see getConnectionName()
	 */
	public void setConnectionName(String connectionName)
		throws sellatix.cms.idl.Circuits.xInvalidCircuitName
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setConnectionName", true);
				// The name travels as an IDL string with no length or content checks in the stub;
				// rejection of a bad name is left to the server and comes back as
				// xInvalidCircuitName.
				_out.write_string (connectionName);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Only one user exception is declared for this operation, so every other id
					// falls through to the RuntimeException below.
					if (_id.equals ("IDL:Circuits/xInvalidCircuitName:1.0")) {
						throw xInvalidCircuitNameHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setConnectionName", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			// The colocated servant receives the same String object the caller passed, since the
			// direct call does no marshalling.
			_localServant.setConnectionName(connectionName);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setConnectionName()

	/**
	 * Set the reverse sdBer threshold.
	 * @param sdLevel Signal Degrade Bit Error Rate level as 10-exponent
	 * @exception xConnectionTypeError
	 * @exception xProvisionError
	 * @see getReverseUpsrSdBerLevel()
	 */
	public void setReverseUpsrSdBerLevel (short sdLevel)
		throws sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.OnsError.xProvisionError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setReverseUpsrSdBerLevel", true);
				// The level is sent as a signed 16-bit IDL short with no range check here. The
				// server's declared failures for this call are xConnectionTypeError and
				// xProvisionError, which the branches below rebuild.
				_out.write_short (sdLevel);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// The two declared exceptions come from different IDL modules, so their ids
					// carry different prefixes; each id matches at most one branch, so the order
					// of these tests does not change the result.
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:OnsError/xProvisionError:1.0")) {
						throw xProvisionErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setReverseUpsrSdBerLevel", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.setReverseUpsrSdBerLevel(sdLevel);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setReverseUpsrSdBerLevel()

	/**
	 * Get reverse switching behavior on PDI-P.
	 * @returns switch if PDI-P is the trigger
	 * @exception xConnectionTypeError
	 * @see setReverseUpsrSwitchOnPdiP()
	 */
	public boolean getReverseUpsrSwitchOnPdiP()
		throws sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// No arguments are written, so the request carries only what _request itself puts
				// in the header.
				_out = _request("getReverseUpsrSwitchOnPdiP", true);
				_in = _invoke (_out);
				// The boolean is read inside the try before returning, so the finally block's
				// _releaseReply runs only after the reply has been consumed.
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// The getter declares the same xConnectionTypeError as its setter
					// setReverseUpsrSwitchOnPdiP, so both directions fail the same way for an
					// unsuitable connection.
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getReverseUpsrSwitchOnPdiP", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			// The servant's boolean is returned from inside the try; the finally still runs
			// _servant_postinvoke before the value reaches the caller.
			return _localServant.getReverseUpsrSwitchOnPdiP();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getReverseUpsrSwitchOnPdiP()

	/**
	 * Change the intended type of this connection.
	 * @param connectionType (-) connection type
	 * @exception xConnectionInTopologyUpgrade
	 * @exception xConnectionTypeError incompatible type
	 * @see connectionType()
	 */
	public void changeIntendedType (sellatix.cms.idl.SonetTopology.eConnectionType connectionType)
		throws sellatix.cms.idl.SonetTopology.xConnectionInTopologyUpgrade, sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("changeIntendedType", true);
				// The enum is written through its helper, which sends the constant's integer value
				// as an unsigned long; the server decodes it by the same ordering of constants, so
				// both sides must share that enumeration.
				eConnectionTypeHelper.write (_out, connectionType);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Two declared exceptions are mapped; a connection that is part of a topology
					// upgrade and one whose type does not fit are told apart only by the id in the
					// reply.
					if (_id.equals ("IDL:SonetTopology/xConnectionInTopologyUpgrade:1.0")) {
						throw xConnectionInTopologyUpgradeHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("changeIntendedType", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			// The enum constant itself is handed to the servant; no integer encoding happens on
			// the local path.
			_localServant.changeIntendedType(connectionType);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // changeIntendedType()

	/**
	 * Gets a list of the valid administrative states of this connection.
	 * @return valid administrative states
	 */
	public eAdminState[] validStates()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// validStates is an IDL attribute, so the request uses the standard
				// _get_validStates name rather than the Java method name; the local path must use
				// the same name.
				_out = _request("_get_validStates", true);
				_in = _invoke (_out);
				// The sequence helper reads a length and then that many enum values; a reply whose
				// length is 0 gives an empty array, not null.
				eAdminState [] _result = sAdminStateListHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// The attribute declares no user exceptions, so any ApplicationException here
					// becomes a RuntimeException carrying the id.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_get_validStates", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			// The array comes straight from the servant, so the caller and the servant share the
			// same array object when colocated.
			return _localServant.validStates();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // validStates()

	/**
	 * Gets the protection switch count.
	 * @returns sPmStat
	 * @exception xInternalCommError
	 * @exception xConnectionTypeError
	 * @exception xProvisionError
	 * @see clearSwitchCount()
	 */
	public sPmStat getSwitchCount (sellatix.cms.idl.Common.eIntervalType interval, short registerSet)
		throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.OnsError.xProvisionError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getSwitchCount", true);
				// Arguments are written in IDL parameter order, interval first and then
				// registerSet; swapping the two writes would make the server misread the request.
				eIntervalTypeHelper.write (_out, interval);
				// registerSet goes out as an unsigned short from a Java short, so the bits are
				// kept: a short of -1 reaches the server as 65535, and values from 32768 up must
				// be passed as negative shorts.
				_out.write_ushort (registerSet);
				_in = _invoke (_out);
				// sPmStatHelper rebuilds the whole statistics struct from the reply; the stub does
				// not look inside it.
				sPmStat _result = sPmStatHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Three user exceptions from three modules are mapped here, each by exact id;
					// the If, SonetTopology and OnsError prefixes keep them apart.
					if (_id.equals ("IDL:If/xInternalCommError:1.0")) {
						throw xInternalCommErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:OnsError/xProvisionError:1.0")) {
						throw xProvisionErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getSwitchCount", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			// Both arguments pass unchanged to the servant, so the unsigned view of registerSet
			// only matters on the remote path.
			return _localServant.getSwitchCount(interval, registerSet);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getSwitchCount()

	/**
	 * Is this connection monitored?
	 * @returns boolean
	 */
	public boolean hasMonitor()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// hasMonitor is an IDL operation rather than an attribute, so it goes out under
				// its own name with no _get_ prefix, unlike inRoll further down.
				_out = _request("hasMonitor", true);
				_in = _invoke (_out);
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// No user exceptions are declared, so any exception reply becomes a
					// RuntimeException with the id in its message.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("hasMonitor", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.hasMonitor();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // hasMonitor()

	/**
	 * Delete a destination of this connection at pathDef.
	 * @param pathDef (-) path to remove from this connection
	 * @exception xInvalidPath
	 * @exception xDeleteInstead
	 * @exception xConnectionInTopologyUpgrade
	 * @exception xConnectionTypeError
	 * @exception xConnectionHasFarendLoopback
	 * @see addOutput()
	 */
	public void removeOutput (sVtDef pathDef)
		throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xDeleteInstead, sellatix.cms.idl.SonetTopology.xConnectionInTopologyUpgrade, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.SonetTopology.xConnectionHasFarendLoopback
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("removeOutput", true);
				// The path struct is marshalled by sVtDefHelper, the same helper used for every
				// sVtDef argument in this stub, so addOutput, removeOutput and the per-path
				// setters share one encoding of a path.
				sVtDefHelper.write (_out, pathDef);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Five declared exceptions are tested in turn against the reply id. Every
					// branch reads from the same exception stream, and the first match throws, so
					// later tests are skipped.
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xDeleteInstead:1.0")) {
						throw xDeleteInsteadHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionInTopologyUpgrade:1.0")) {
						throw xConnectionInTopologyUpgradeHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionHasFarendLoopback:1.0")) {
						// xConnectionHasFarendLoopback is also declared by destroy, so a
						// connection in that condition blocks both removing one output and
						// deleting the whole connection.
						throw xConnectionHasFarendLoopbackHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("removeOutput", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			// The servant receives the caller's sVtDef object itself, since the direct call does
			// no marshalling.
			_localServant.removeOutput(pathDef);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // removeOutput()

	/**
	 * Gets current service state of this connection.
	 * @returns service state
	 */
	public sServiceState getServiceState()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// Sent under its Java name although it takes no arguments, because it is an IDL
				// operation; only attributes use the _get_ form.
				_out = _request("getServiceState", true);
				_in = _invoke (_out);
				// The struct helper reads the full service-state record in one call; the stub
				// passes it on unexamined.
				sServiceState _result = sServiceStateHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// No exceptions are declared, so any ApplicationException is turned into a
					// RuntimeException.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getServiceState", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.getServiceState();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getServiceState()

	/**
	 * Get the reverse protection operation on this connection.
	 * @returns reverse protection operation
	 * @see setReverseProtectionOp()
	 */
	public eProtectionOp reverseProtectionOp()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// The reverse protection operation is read as an attribute, but it is changed
				// through the separate operation setReverseProtectionOp, which is why no
				// _set_reverseProtectionOp request appears in this stub.
				_out = _request("_get_reverseProtectionOp", true);
				_in = _invoke (_out);
				// eProtectionOpHelper reads the unsigned integer from the reply and returns the
				// enum constant with that value.
				eProtectionOp _result = eProtectionOpHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_get_reverseProtectionOp", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.reverseProtectionOp();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // reverseProtectionOp()

	/**
	 * Set the reverse sfBer threshold.
	 * @param srLevel Signal Fail Bit Error Rate level as 10-exponent
	 * @exception xConnectionTypeError
	 * @exception xProvisionError
	 * @see getReverseUpsrSfBerLevel()
	 */
	public void setReverseUpsrSfBerLevel (short srLevel)
		throws sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.OnsError.xProvisionError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setReverseUpsrSfBerLevel", true);
				// Same encoding as setReverseUpsrSdBerLevel: one signed short with no range check,
				// then the same two-exception mapping.
				_out.write_short (srLevel);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// xConnectionTypeError and xProvisionError are the only declared failures; any
					// other id becomes a RuntimeException.
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:OnsError/xProvisionError:1.0")) {
						throw xProvisionErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setReverseUpsrSfBerLevel", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.setReverseUpsrSfBerLevel(srLevel);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setReverseUpsrSfBerLevel()

	/**
	 * Set the protection operation on a path.
	 * @param op protection operation
	 * @param targetPath (-) destination Vt path
	 * @exception xInvalidPath bad target
	 * @exception xInternalCommError
	 * @exception xConnectionTypeError
	 * @exception xInvalidProtectionOp
	 * @see setProtectionOp()
	 */
	public void setProtectionOpForPath (sellatix.cms.idl.SonetTopology.eProtectionOp op, sVtDef targetPath)
		throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.SonetTopology.xInvalidProtectionOp
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setProtectionOpForPath", true);
				// The protection operation is written before the target path. The per-path BER
				// setters also write their level first, but each call must match its own IDL
				// signature, not each other's.
				eProtectionOpHelper.write (_out, op);
				sVtDefHelper.write (_out, targetPath);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Four exceptions are mapped: xInternalCommError from the If module and the
					// other three from SonetTopology.
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:If/xInternalCommError:1.0")) {
						throw xInternalCommErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xInvalidProtectionOp:1.0")) {
						throw xInvalidProtectionOpHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setProtectionOpForPath", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			// Both arguments go to the servant as objects; the enum-to-integer encoding applies
			// only on the remote path.
			_localServant.setProtectionOpForPath(op, targetPath);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setProtectionOpForPath()

	/**
	 * Set this connection to be in the given administrative state.
	 * @param state (-) an administrative state
	 * @param edState (-) administrative state command
	 * @exception xTestAccessActive
	 * @exception xInvalidState
	 * @exception xConnectionInRoll
	 * @see validStates()
	 */
	public void setAdminState (sellatix.cms.idl.Common.eAdminState state, sellatix.cms.idl.Common.eEdAdminStateCmd edState)
		throws sellatix.cms.idl.SonetTopology.xTestAccessActive, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.SonetTopology.xConnectionInRoll
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setAdminState", true);
				// The target state is written before the command, and the server decodes them by
				// position, so these two writes must stay in this order.
				eAdminStateHelper.write (_out, state);
				eEdAdminStateCmdHelper.write (_out, edState);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Three declared failures are mapped: two from SonetTopology and xInvalidState
					// from the If module.
					if (_id.equals ("IDL:SonetTopology/xTestAccessActive:1.0")) {
						throw xTestAccessActiveHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:If/xInvalidState:1.0")) {
						throw xInvalidStateHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionInRoll:1.0")) {
						throw xConnectionInRollHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setAdminState", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			// A colocated servant's exceptions reach the caller as thrown, including the three
			// checked ones declared here.
			_localServant.setAdminState(state, edState);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setAdminState()

	/**
	 * Get user-friendly name associated with connection.
	 * @return connectionName
	 * @see setConnectionName()
	 */
	public String getConnectionName()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// Although setConnectionName is a separate operation, this getter is an operation
				// too, so neither uses the _get_/_set_ attribute names.
				_out = _request("getConnectionName", true);
				_in = _invoke (_out);
				// The name is read back exactly as the server sent it.
				String _result = _in.read_string();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// No user exceptions are declared, so any exception reply surfaces as a
					// RuntimeException.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getConnectionName", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.getConnectionName();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getConnectionName()

	/**
	 * Set the sfBer threshold.
	 * @param srLevel Signal Fail Bit Error Rate level as 10-exponent
	 * @see upsrSfBerLevel()
	 */
	public void upsrSfBerLevel (short srLevel)
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// This short-taking overload is the attribute setter, so it goes out as
				// _set_upsrSfBerLevel. It declares no exceptions, unlike setUpsrSfBerLevelForPath,
				// so a rejected level can only come back as a RuntimeException or a CORBA system
				// exception.
				_out = _request("_set_upsrSfBerLevel", true);
				// The level is a signed short with no range check in the stub.
				_out.write_short (srLevel);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		// The local path passes the same _set_ name to _servant_preinvoke as the remote request.
		ServantObject _so = _servant_preinvoke("_set_upsrSfBerLevel", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.upsrSfBerLevel(srLevel);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // upsrSfBerLevel()

	/**
	 * Enable or disable switching on PDI-P.
	 * @param switchOnPDIP switch on PDI-P
	 * @exception xConnectionTypeError
	 * @see getUpsrSwitchOnPdiP()
	 */
	public void setUpsrSwitchOnPdiP (boolean switchOnPDIP)
		throws sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setUpsrSwitchOnPdiP", true);
				// write_boolean sends the flag as a single CDR octet; no other argument follows.
				_out.write_boolean (switchOnPDIP);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Only xConnectionTypeError is declared, so the connection-type check is the
					// one failure callers can catch by type.
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setUpsrSwitchOnPdiP", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.setUpsrSwitchOnPdiP(switchOnPDIP);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setUpsrSwitchOnPdiP()

	/**
	 * Set the sfBer threshold of a path.
	 * @param srLevel Signal Fail Bit Error Rate level as 10-exponent
	 * @param destination (-) path
	 * @exception xInvalidPath bad path
	 * @exception xConnectionTypeError
	 * @exception xProvisionError
	 * @see getUpsrSfBerLevelForPath()
	 */
	public void setUpsrSfBerLevelForPath (short srLevel, sVtDef destination)
		throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.OnsError.xProvisionError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setUpsrSfBerLevelForPath", true);
				// Level first, then the path, matching the IDL parameter order; the server rejects
				// an unknown path with xInvalidPath and a bad level or setting with the other two
				// exceptions.
				_out.write_short (srLevel);
				sVtDefHelper.write (_out, destination);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Three exceptions are mapped here, the same set as getUpsrSfBerLevelForPath,
					// so the getter and setter fail alike.
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:OnsError/xProvisionError:1.0")) {
						throw xProvisionErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setUpsrSfBerLevelForPath", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.setUpsrSfBerLevelForPath(srLevel, destination);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setUpsrSfBerLevelForPath()

	/**
	 * Get the identifier of this connection.
	 * @return circuitId
	 * @see sCircuitId
	 */
	public sCircuitId circuitId()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// The identifier is an attribute, read with _get_circuitId; the overload
				// circuitId(sCircuitId) writes it with _set_circuitId using the same struct
				// helper, so both directions share one layout.
				_out = _request("_get_circuitId", true);
				_in = _invoke (_out);
				// sCircuitIdHelper rebuilds the identifier struct from the reply.
				sCircuitId _result = sCircuitIdHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// No user exceptions are declared, so any exception reply becomes a
					// RuntimeException.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_get_circuitId", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.circuitId();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // circuitId()

	/**
	 * Get path Type.
	 * @param source (-) identifies a Vt
	 * @returns path Type
	 * @exception xInvalidPath
	 * @exception xConnectionTypeError
	 * @see sVtDef
	 */
	public ePathType getPathType (sVtDef source)
		throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getPathType", true);
				// The source path is written before _invoke, and the enum result is read from the
				// reply afterwards.
				sVtDefHelper.write (_out, source);
				_in = _invoke (_out);
				ePathType _result = ePathTypeHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// An unknown path and an unsuitable connection type are the two declared
					// failures, told apart by id.
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getPathType", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			// The servant's enum constant is returned directly, without the integer round trip of
			// the remote path.
			return _localServant.getPathType(source);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getPathType()

	/**
	 * Get the current holdoff time for sfBer and sdBer switches.
	 * @returns (ms) holdoff time in milliseconds
	 * @see setHoldoffTime()
	 */
	public int getHoldoffTime()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getHoldoffTime", true);
				_in = _invoke (_out);
				// read_ulong fills a Java int, so a holdoff above 2147483647 ms is seen as
				// negative: 3000000000 on the wire reads back as -1294967296.
				int _result = _in.read_ulong();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// The getter declares no exceptions although setHoldoffTime declares two, so
					// any user exception on read arrives as a RuntimeException.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getHoldoffTime", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.getHoldoffTime();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getHoldoffTime()

	/**
	 * Get switching behavior on PDI-P.
	 * @returns switch if PDI-P is the trigger
	 * @exception xConnectionTypeError
	 * @see setUpsrSwitchOnPdiP()
	 */
	public boolean getUpsrSwitchOnPdiP()
		throws sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// No arguments; the flag returned is the connection-wide setting, while
				// getUpsrSwitchOnPdiPForPath reads the setting for a single path.
				_out = _request("getUpsrSwitchOnPdiP", true);
				_in = _invoke (_out);
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Only xConnectionTypeError is declared for this getter.
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getUpsrSwitchOnPdiP", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.getUpsrSwitchOnPdiP();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getUpsrSwitchOnPdiP()

	/**
	 * Set path level PDI-P switch behavior.
	 * @param switchOnPDIP (-) switch on PDI-P
	 * @param destination (-) path
	 * @exception xInvalidPath bad path
	 * @exception xConnectionTypeError
	 * @see getUpsrSwitchOnPdiPForPath()
	 */
	public void setUpsrSwitchOnPdiPForPath (boolean switchOnPDIP, sVtDef destination)
		throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setUpsrSwitchOnPdiPForPath", true);
				// The flag is written before the path, in IDL parameter order; swapping them would
				// make the server misread both values.
				_out.write_boolean (switchOnPDIP);
				sVtDefHelper.write (_out, destination);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// xInvalidPath and xConnectionTypeError are the two declared failures.
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setUpsrSwitchOnPdiPForPath", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.setUpsrSwitchOnPdiPForPath(switchOnPDIP, destination);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setUpsrSwitchOnPdiPForPath()

	/**
	 * Gets the reverse holdoff time for sfBer and sdBer switches.
	 * @returns (ms) holdoff time in milliseconds
	 * @see setReverseHoldoffTime()
	 */
	public int getReverseHoldoffTime()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getReverseHoldoffTime", true);
				_in = _invoke (_out);
				// The reverse holdoff comes back as an unsigned long read into an int, with the
				// same sign wrap as getHoldoffTime.
				int _result = _in.read_ulong();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Only a RuntimeException can come from an exception reply here, since no user
					// exceptions are declared.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getReverseHoldoffTime", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.getReverseHoldoffTime();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getReverseHoldoffTime()

	/**
	 * Destroys (deletes) this connection.
	 * @param force (-) force flag
	 * @exception xBusy
	 * @exception xConnectionInTopologyUpgrade
	 * @exception xVcatMemberNotOutOfGroup
	 * @exception xConnectionHasFarendLoopback
	 * @exception xVcatMemberInvalidState
	 */
	public void destroy (boolean force)
		throws sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.SonetTopology.xConnectionInTopologyUpgrade, sellatix.cms.idl.SonetTopology.xVcatMemberNotOutOfGroup, sellatix.cms.idl.SonetTopology.xConnectionHasFarendLoopback, sellatix.cms.idl.SonetTopology.xVcatMemberInvalidState
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("destroy", true);
				// force is the only argument and no result is read. The stub keeps no record that
				// the delete succeeded, so later calls on this reference are still sent as usual.
				_out.write_boolean (force);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Five declared exceptions are mapped, two of them about virtual-concatenation
					// membership. Each is rebuilt from the same exception stream.
					if (_id.equals ("IDL:SonetTopology/xBusy:1.0")) {
						throw xBusyHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionInTopologyUpgrade:1.0")) {
						throw xConnectionInTopologyUpgradeHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xVcatMemberNotOutOfGroup:1.0")) {
						throw xVcatMemberNotOutOfGroupHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionHasFarendLoopback:1.0")) {
						throw xConnectionHasFarendLoopbackHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xVcatMemberInvalidState:1.0")) {
						throw xVcatMemberInvalidStateHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("destroy", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			// The force flag passes unchanged to the colocated servant, whose checked exceptions
			// reach the caller directly.
			_localServant.destroy(force);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // destroy()

	/**
	 * Set reverse switching behavior on PDI-P.
	 * @param switchOnPDIP switch on PDI-P
	 * @exception xConnectionTypeError
	 * @see getReverseUpsrSwitchOnPdiP()
	 */
	public void setReverseUpsrSwitchOnPdiP (boolean switchOnPDIP)
		throws sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setReverseUpsrSwitchOnPdiP", true);
				// A single boolean octet is the whole argument list; the reverse and forward PDI-P
				// settings travel under separate operation names.
				_out.write_boolean (switchOnPDIP);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Only xConnectionTypeError is declared.
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setReverseUpsrSwitchOnPdiP", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.setReverseUpsrSwitchOnPdiP(switchOnPDIP);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setReverseUpsrSwitchOnPdiP()

	/**
	 * Set reversion properties of a destination path.
	 * @param rb setting of reversion behavior
	 * @param destination (-) path
	 * @exception xInvalidPath
	 * @exception xConnectionTypeError
	 * @see getUpsrReversionForPath()
	 */
	public void setUpsrReversionForPath (sRevertiveBehavior rb, sVtDef destination)
		throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setUpsrReversionForPath", true);
				// The revertive-behaviour struct is written before the path, matching the IDL
				// parameter order.
				sRevertiveBehaviorHelper.write (_out, rb);
				sVtDefHelper.write (_out, destination);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Two declared exceptions: an unknown path and an unsuitable connection type.
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setUpsrReversionForPath", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.setUpsrReversionForPath(rb, destination);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setUpsrReversionForPath()

	/**
	 * Get protection operation on this connection.
	 * @returns protection operation
	 * @see setProtectionOp()
	 */
	public eProtectionOp protectionOp()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// protectionOp is an IDL attribute, read with _get_protectionOp; it is changed
				// through setProtectionOp or setProtectionOpForPath, not through an attribute
				// setter.
				_out = _request("_get_protectionOp", true);
				_in = _invoke (_out);
				// The helper maps the wire integer back to the matching enum constant.
				eProtectionOp _result = eProtectionOpHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Any exception reply becomes a RuntimeException here, since no user
					// exceptions are declared.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_get_protectionOp", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.protectionOp();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // protectionOp()

	/**
	 * Gets the reverse signal fail BER level in 10-exponent.
	 * @returns Signal Fail Bit Error Rate level as 10-exponent
	 * @exception xConnectionTypeError
	 * @see setReverseUpsrSfBerLevel()
	 */
	public short getReverseUpsrSfBerLevel()
		throws sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getReverseUpsrSfBerLevel", true);
				_in = _invoke (_out);
				// The level comes back as a signed short, the same width as
				// setReverseUpsrSfBerLevel writes it.
				short _result = _in.read_short();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Only xConnectionTypeError is declared, while the matching setter also
					// declares xProvisionError.
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getReverseUpsrSfBerLevel", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.getReverseUpsrSfBerLevel();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getReverseUpsrSfBerLevel()

	/**
	 * Set the DRI node type.
	 * @param driNodeType (-) DRI node type
	 * @exception xConnectionTypeError
	 * @see getDriNodeType()
	 */
	public void setDriNodeType (sellatix.cms.idl.SonetMedia.eDriNodeType driNodeType)
		throws sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setDriNodeType", true);
				// The node-type enum comes from the SonetMedia module and is written through its
				// own helper as an unsigned integer.
				eDriNodeTypeHelper.write (_out, driNodeType);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Only xConnectionTypeError is mapped; any other id is reported as a
					// RuntimeException.
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setDriNodeType", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.setDriNodeType(driNodeType);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setDriNodeType()

	/**
	 * Gets the reverse signal degrade BER level in 10-exponent.
	 * @returns Signal Degrade Bit Error Rate level as 10-exponent
	 * @exception xConnectionTypeError
	 * @see setReverseUpsrSdBerLevel()
	 */
	public short getReverseUpsrSdBerLevel()
		throws sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getReverseUpsrSdBerLevel", true);
				_in = _invoke (_out);
				// The reverse signal degrade level is read as a signed short.
				short _result = _in.read_short();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		// _si plays the same part here as _so does in the other methods.
		ServantObject _si = _servant_preinvoke("getReverseUpsrSdBerLevel", _opsClass);
		if (_si == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _si.servant;
		try {
			return _localServant.getReverseUpsrSdBerLevel();
		} 
		finally {
			_servant_postinvoke(_si);
		}
	} // getReverseUpsrSdBerLevel()

	/**
	 * Gets the DRI node type.
	 * @returns DRI node type
	 * @see setDriNodeType()
	 */
	public eDriNodeType getDriNodeType()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getDriNodeType", true);
				_in = _invoke (_out);
				// eDriNodeTypeHelper rebuilds the enum from the reply.
				eDriNodeType _result = eDriNodeTypeHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// The getter declares no user exceptions although setDriNodeType declares
					// xConnectionTypeError, so any user exception the server raises on read
					// arrives as a RuntimeException.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						// This ioe is local to this catch clause and separate from the one in the
						// outer finally below.
						aex.getInputStream ().close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _si = _servant_preinvoke("getDriNodeType", _opsClass);
		if (_si == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _si.servant;
		try {
			return _localServant.getDriNodeType();
		} 
		finally {
			_servant_postinvoke(_si);
		}
	} // getDriNodeType()

	/**
	 * Is a path on the selector?
	 * @param destination a Vt path
	 * @return TRUE if destination is on the selector
	 * @exception xInvalidPath
	 * @see sVtDef
	 */
	public boolean isPathOnSelector (sVtDef destination)
		throws sellatix.cms.idl.SonetTopology.xInvalidPath
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("isPathOnSelector", true);
				// The path is the only argument; an unknown path comes back as xInvalidPath rather
				// than as false.
				sVtDefHelper.write (_out, destination);
				_in = _invoke (_out);
				// true or false is read as a single CDR octet.
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("isPathOnSelector", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.isPathOnSelector(destination);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // isPathOnSelector()

	/**
	 * Returns the Vt paths of this connection.
	 * @return Vt paths
	 * @see sVtDef
	 */
	public sVtDef[] paths()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// paths is an attribute, so the request is _get_paths; the list uses the same
				// sequence helper as activePaths.
				_out = _request("_get_paths", true);
				_in = _invoke (_out);
				// The helper reads a length and then that many path structs; a length of 0 gives
				// an empty array, not null.
				sVtDef [] _result = sVtDefListHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_get_paths", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.paths();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // paths()

	/**
	 * Get reversion properties of this connection.
	 * @returns revertive behavior setting for the connection
	 * @see getUpsrReversionForPath()
	 */
	public sRevertiveBehavior upsrReversion()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// The connection-wide reversion setting is an attribute read with
				// _get_upsrReversion; the overload upsrReversion(rb) writes it with
				// _set_upsrReversion.
				_out = _request("_get_upsrReversion", true);
				_in = _invoke (_out);
				// The struct helper reads the full revertive-behaviour record.
				sRevertiveBehavior _result = sRevertiveBehaviorHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_get_upsrReversion", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.upsrReversion();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // upsrReversion()

	/**
	 * Is the connection currently rolling?
	 * @returns inRoll
	 */
	public boolean inRoll()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// inRoll is an attribute, so it goes out as _get_inRoll, unlike the operations
				// isInTopologyUpgrade and hasMonitor that send their own names.
				_out = _request("_get_inRoll", true);
				_in = _invoke (_out);
				// The flag is one CDR octet.
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_get_inRoll", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.inRoll();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // inRoll()

	/**
	 * Gets the object index of this connection.
	 * @returns index
	 */
	public int objIndex()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// objIndex is a read-only attribute here; only the _get_ form appears in this
				// stub.
				_out = _request("_get_objIndex", true);
				_in = _invoke (_out);
				// An unsigned long read into a Java int: indexes above 2147483647 come back
				// negative, for example 4294967295 as -1.
				int _result = _in.read_ulong();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_get_objIndex", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.objIndex();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // objIndex()

	/**
	 * Add a destination to this connection at pathDef.
	 * @param pathDef (-) path to add to this connection
	 * @exception xPathInUse
	 * @exception xInvalidPath
	 * @exception xConnectionInTopologyUpgrade
	 * @exception xPathNotSupported
	 * @exception xConnectionTypeError
	 * @see removeOutput()
	 */
	public void addOutput (sVtDef pathDef)
		throws sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionInTopologyUpgrade, sellatix.cms.idl.SonetTopology.xPathNotSupported, sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("addOutput", true);
				// The path to add uses the same sVtDefHelper encoding as removeOutput, so a path
				// returned by paths() can be passed back here unchanged.
				sVtDefHelper.write (_out, pathDef);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Five exceptions are mapped; xPathInUse and xPathNotSupported are declared
					// only by this operation in this stub.
					if (_id.equals ("IDL:SonetTopology/xPathInUse:1.0")) {
						throw xPathInUseHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionInTopologyUpgrade:1.0")) {
						throw xConnectionInTopologyUpgradeHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xPathNotSupported:1.0")) {
						throw xPathNotSupportedHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("addOutput", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.addOutput(pathDef);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // addOutput()

	/**
	 * Set reversion properties of this connection.
	 * @param rb setting of reversion behavior
	 * @see upsrReversion()
	 * @see setUpsrReversionForPath()
	 */
	public void upsrReversion (sRevertiveBehavior rb)
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// The void overload with an argument is the attribute setter, sent as
				// _set_upsrReversion, and it declares no user exceptions, unlike
				// setUpsrReversionForPath.
				_out = _request("_set_upsrReversion", true);
				sRevertiveBehaviorHelper.write (_out, rb);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Any exception reply becomes a RuntimeException here.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_set_upsrReversion", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.upsrReversion(rb);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // upsrReversion()

	/**
	 * Set a holdoff time for sfBer and sdBer switches on a path.
	 * @param ms (ms) holdoff time in milliseconds
	 * @param destination (-) path
	 * @exception xInvalidPath bad path
	 * @exception xInvalidRange ms out of valid range
	 * @exception xConnectionTypeError
	 * @see getHoldoffTimeForPath()
	 */
	public void setHoldoffTimeForPath (int ms, sVtDef destination)
		throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.Common.xInvalidRange, sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setHoldoffTimeForPath", true);
				// Holdoff goes out first as an unsigned long taken from an int, then the path; a
				// negative int reaches the server as a large unsigned value, for example -1 as
				// 4294967295.
				_out.write_ulong (ms);
				sVtDefHelper.write (_out, destination);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					// The range exception's id uses the Common module prefix while the other two
					// use SonetTopology.
					if (_id.equals ("IDL:Common/xInvalidRange:1.0")) {
						throw xInvalidRangeHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setHoldoffTimeForPath", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.setHoldoffTimeForPath(ms, destination);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setHoldoffTimeForPath()

	/**
	 * Get the holdoff time for sfBer and sdBer switches for a particular destination.
	 * @param destination (-) path under query
	 * @returns (ms) holdoff time in milliseconds
	 * @exception xInvalidPath bad path
	 * @exception xConnectionTypeError
	 * @see setHoldoffTimeForPath()
	 */
	public int getHoldoffTimeForPath (sVtDef destination)
		throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getHoldoffTimeForPath", true);
				// The path is written before _invoke; the holdoff is read after it.
				sVtDefHelper.write (_out, destination);
				_in = _invoke (_out);
				// Same unsigned-to-int wrap as getHoldoffTime: values above 2147483647 ms come
				// back negative.
				int _result = _in.read_ulong();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getHoldoffTimeForPath", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.getHoldoffTimeForPath(destination);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getHoldoffTimeForPath()

	/**
	 * Get sf Ber level on path in 10-exponent.
	 * @param destination (-) path
	 * @returns Signal Fail Bit Error Rate level as 10-exponent
	 * @exception xInvalidPath bad path
	 * @exception xConnectionTypeError
	 * @exception xProvisionError
	 * @see setUpsrSfBerLevelForPath()
	 */
	public short getUpsrSfBerLevelForPath (sVtDef destination)
		throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.OnsError.xProvisionError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getUpsrSfBerLevelForPath", true);
				// Path only; the level comes back as a signed short.
				sVtDefHelper.write (_out, destination);
				_in = _invoke (_out);
				short _result = _in.read_short();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// The same three exceptions as setUpsrSfBerLevelForPath are mapped, so reads
					// and writes of this setting fail alike.
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:OnsError/xProvisionError:1.0")) {
						throw xProvisionErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getUpsrSfBerLevelForPath", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.getUpsrSfBerLevelForPath(destination);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getUpsrSfBerLevelForPath()

	/**
	 * Is this connection in a topology upgrade?
	 * @returns TRUE if in topology upgrade
	 */
	public boolean isInTopologyUpgrade()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// Sent under its operation name; isInTopologyUpgrade is not an attribute.
				_out = _request("isInTopologyUpgrade", true);
				_in = _invoke (_out);
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// No user exceptions are declared, so any exception reply becomes a
					// RuntimeException.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("isInTopologyUpgrade", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.isInTopologyUpgrade();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // isInTopologyUpgrade()

	/**
	 * Get the sdBer level on target path in 10-exponent.
	 * @param target (-) destination of interest
	 * @returns Signal Degrade Bit Error Rate level as 10-exponent
	 * @exception xInvalidPath bad path
	 * @exception xConnectionTypeError
	 * @exception xProvisionError
	 * @see setUpsrSdBerLevelForPath()
	 */
	public short getUpsrSdBerLevelForPath (sVtDef target)
		throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.OnsError.xProvisionError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getUpsrSdBerLevelForPath", true);
				// The target path is the only argument; the signal degrade level comes back as a
				// signed short.
				sVtDefHelper.write (_out, target);
				_in = _invoke (_out);
				short _result = _in.read_short();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Three exceptions are mapped: path, connection type and provisioning
					// failures.
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:OnsError/xProvisionError:1.0")) {
						throw xProvisionErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getUpsrSdBerLevelForPath", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.getUpsrSdBerLevelForPath(target);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getUpsrSdBerLevelForPath()

	/**
	 * Get reversion properties of a destination path.
	 * @param destination (-) path
	 * @returns setting of reversion behavior
	 * @exception xInvalidPath
	 * @exception xConnectionTypeError
	 * @see setUpsrReversionForPath()
	 */
	public sRevertiveBehavior getUpsrReversionForPath (sVtDef destination)
		throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getUpsrReversionForPath", true);
				// The path is written, and a whole revertive-behaviour struct is read back for it.
				sVtDefHelper.write (_out, destination);
				_in = _invoke (_out);
				sRevertiveBehavior _result = sRevertiveBehaviorHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Two declared exceptions, mirroring setUpsrReversionForPath.
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getUpsrReversionForPath", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.getUpsrReversionForPath(destination);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getUpsrReversionForPath()

	/**
	 * Gets the reverse protection switch count.
	 * @returns sPmStat
	 * @exception xInternalCommError
	 * @exception xConnectionTypeError
	 * @exception xProvisionError
	 * @see getSwitchCount()
	 */
	public sPmStat getReverseSwitchCount (sellatix.cms.idl.Common.eIntervalType interval, short registerSet)
		throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.OnsError.xProvisionError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getReverseSwitchCount", true);
				// Same encoding as getSwitchCount: interval, then registerSet as an unsigned
				// short, with a short of -1 reaching the server as 65535.
				eIntervalTypeHelper.write (_out, interval);
				_out.write_ushort (registerSet);
				_in = _invoke (_out);
				sPmStat _result = sPmStatHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// The same three exceptions as the forward switch count are mapped.
					if (_id.equals ("IDL:If/xInternalCommError:1.0")) {
						throw xInternalCommErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:OnsError/xProvisionError:1.0")) {
						throw xProvisionErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getReverseSwitchCount", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.getReverseSwitchCount(interval, registerSet);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getReverseSwitchCount()

	/**
	 * Gets the sfBer threshold.
	 * @returns Signal Fail Bit Error Rate level as 10-exponent
	 */
	public short upsrSfBerLevel()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// The no-argument overload is the attribute getter, read with _get_upsrSfBerLevel;
				// the short-taking overload writes it.
				_out = _request("_get_upsrSfBerLevel", true);
				_in = _invoke (_out);
				// The level is a signed short.
				short _result = _in.read_short();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_get_upsrSfBerLevel", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.upsrSfBerLevel();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // upsrSfBerLevel()

	/**
	 * Get path level PDI-P switch behavior.
	 * @param destination (-) path
	 * @returns switch if PDI-P is the trigger
	 * @exception xInvalidPath bad path
	 * @exception xConnectionTypeError
	 * @see setUpsrSwitchOnPdiPForPath()
	 */
	public boolean getUpsrSwitchOnPdiPForPath (sVtDef destination)
		throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getUpsrSwitchOnPdiPForPath", true);
				// Path only; the per-path flag comes back as one boolean octet.
				sVtDefHelper.write (_out, destination);
				_in = _invoke (_out);
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Two declared exceptions, the same pair as setUpsrSwitchOnPdiPForPath.
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getUpsrSwitchOnPdiPForPath", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.getUpsrSwitchOnPdiPForPath(destination);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getUpsrSwitchOnPdiPForPath()

	/**
	 * Set the sdBer threshold of a path.
	 * @param sdLevel Signal Degrade Bit Error Rate level as 10-exponent
	 * @param destination (-) path
	 * @exception xInvalidPath bad path
	 * @exception xConnectionTypeError
	 * @exception xProvisionError
	 * @see getUpsrSdBerLevelForPath()
	 */
	public void setUpsrSdBerLevelForPath (short sdLevel, sVtDef destination)
		throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.OnsError.xProvisionError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setUpsrSdBerLevelForPath", true);
				// Level first, then path, in IDL parameter order.
				_out.write_short (sdLevel);
				sVtDefHelper.write (_out, destination);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Three exceptions, the same set as setUpsrSfBerLevelForPath.
					if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0")) {
						throw xInvalidPathHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:OnsError/xProvisionError:1.0")) {
						throw xProvisionErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setUpsrSdBerLevelForPath", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.setUpsrSdBerLevelForPath(sdLevel, destination);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setUpsrSdBerLevelForPath()

	/**
	 * Set the identifier of this connection.
	 * @param id circuit identifier
	 * @see sCircuitId
	 */
	public void circuitId (sCircuitId id)
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// The setter overload of the circuitId attribute, sent as _set_circuitId with the
				// same struct helper the getter reads with.
				_out = _request("_set_circuitId", true);
				sCircuitIdHelper.write (_out, id);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// No exceptions are declared, so any exception reply becomes a
					// RuntimeException.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_set_circuitId", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.circuitId(id);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // circuitId()

	/**
	 * Gets the sdBer threshold.
	 * @returns Signal Degrade Bit Error Rate level as 10-exponent
	 */
	public short upsrSdBerLevel()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// The attribute getter for the signal degrade level; upsrSdBerLevel(short) is its
				// setter.
				_out = _request("_get_upsrSdBerLevel", true);
				_in = _invoke (_out);
				// The level is a signed short.
				short _result = _in.read_short();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_get_upsrSdBerLevel", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.upsrSdBerLevel();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // upsrSdBerLevel()

	/**
	 * Returns the active Vt paths of this connection.
	 * @return active Vt paths
	 * @see sVtDef
	 */
	public sVtDef[] activePaths()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// activePaths is an attribute read with _get_activePaths and decoded by the same
				// list helper as paths.
				_out = _request("_get_activePaths", true);
				_in = _invoke (_out);
				// A length of 0 gives an empty array rather than null.
				sVtDef [] _result = sVtDefListHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_get_activePaths", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.activePaths();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // activePaths()

	/**
	 * Set the reverse protection operation on this connection.
	 * @param op protection operation
	 * @exception xInternalCommError
	 * @exception xConnectionTypeError
	 * @exception xInvalidProtectionOp
	 * @see reverseProtectionOp()
	 */
	public void setReverseProtectionOp (sellatix.cms.idl.SonetTopology.eProtectionOp op)
		throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.SonetTopology.xInvalidProtectionOp
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setReverseProtectionOp", true);
				// One enum argument; the reverse setting is a separate operation from
				// setProtectionOp and uses its own request name.
				eProtectionOpHelper.write (_out, op);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Three exceptions are mapped, the same set as setProtectionOp.
					if (_id.equals ("IDL:If/xInternalCommError:1.0")) {
						throw xInternalCommErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xInvalidProtectionOp:1.0")) {
						throw xInvalidProtectionOpHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setReverseProtectionOp", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.setReverseProtectionOp(op);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setReverseProtectionOp()

	/**
	 * Set the protection operation on this connection.
	 * @param op protection operation
	 * @exception xInternalCommError
	 * @exception xConnectionTypeError
	 * @exception xInvalidProtectionOp
	 * @see protectionOp()
	 */
	public void setProtectionOp (sellatix.cms.idl.SonetTopology.eProtectionOp op)
		throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.SonetTopology.xInvalidProtectionOp
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setProtectionOp", true);
				// The enum is written through its helper as an unsigned integer.
				eProtectionOpHelper.write (_out, op);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// xInternalCommError, xConnectionTypeError and xInvalidProtectionOp are told
					// apart by exact id.
					if (_id.equals ("IDL:If/xInternalCommError:1.0")) {
						throw xInternalCommErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xInvalidProtectionOp:1.0")) {
						throw xInvalidProtectionOpHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setProtectionOp", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.setProtectionOp(op);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setProtectionOp()

	/**
	 * Get reverse reversion properties of this connection.
	 * @returns setting of reversion behavior
	 * @exception xConnectionTypeError
	 * @see setReverseUpsrReversion()
	 */
	public sRevertiveBehavior getReverseUpsrReversion()
		throws sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// An operation with no arguments that returns the reverse revertive-behaviour
				// struct; the forward setting is the upsrReversion attribute instead.
				_out = _request("getReverseUpsrReversion", true);
				_in = _invoke (_out);
				sRevertiveBehavior _result = sRevertiveBehaviorHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Only xConnectionTypeError is declared.
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("getReverseUpsrReversion", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.getReverseUpsrReversion();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // getReverseUpsrReversion()

	/**
	 * Clears the protection switch count.
	 * @exception xInternalCommError
	 * @exception xConnectionTypeError
	 * @exception xProvisionError
	 * @see getSwitchCount()
	 */
	public void clearSwitchCount (sellatix.cms.idl.Common.eIntervalType interval)
		throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.SonetTopology.xConnectionTypeError, sellatix.cms.idl.OnsError.xProvisionError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("clearSwitchCount", true);
				// Only the interval is sent: unlike getSwitchCount there is no registerSet
				// argument.
				eIntervalTypeHelper.write (_out, interval);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// The same three exceptions as getSwitchCount are mapped.
					if (_id.equals ("IDL:If/xInternalCommError:1.0")) {
						throw xInternalCommErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:OnsError/xProvisionError:1.0")) {
						throw xProvisionErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("clearSwitchCount", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.clearSwitchCount(interval);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // clearSwitchCount()

	/**
	 * Set the sdBer threshold.
	 * @param sdLevel Signal Degrade Bit Error Rate level as 10-exponent
	 * @see upsrSdBerLevel()
	 */
	public void upsrSdBerLevel (short sdLevel)
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// The attribute setter, sent as _set_upsrSdBerLevel. It declares no exceptions,
				// unlike setUpsrSdBerLevelForPath, so a rejected level comes back only as a
				// RuntimeException or a system exception.
				_out = _request("_set_upsrSdBerLevel", true);
				_out.write_short (sdLevel);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Any exception reply becomes a RuntimeException.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_set_upsrSdBerLevel", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.upsrSdBerLevel(sdLevel);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // upsrSdBerLevel()

	/**
	 * Checks whether the connection may be put into the given administrative state.
	 * @param state (-) an administrative state
	 * @returns TRUE if the state is valid
	 * @see validStates()
	 */
	public boolean validateNewState (sellatix.cms.idl.Common.eAdminState state)
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("validateNewState", true);
				// The candidate state is the only argument; the answer is one boolean rather than
				// an exception.
				eAdminStateHelper.write (_out, state);
				_in = _invoke (_out);
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// No user exceptions are declared, so any exception reply becomes a
					// RuntimeException.
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("validateNewState", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.validateNewState(state);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // validateNewState()

	/**
	 * Gets the type of this connection.
	 * @returns connection type
	 * @see changeIntendedType()
	 */
	public eConnectionType connectionType()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// connectionType is an attribute read with _get_connectionType; the type is
				// changed through the separate operation changeIntendedType.
				_out = _request("_get_connectionType", true);
				_in = _invoke (_out);
				// The enum helper maps the wire integer back to the constant.
				eConnectionType _result = eConnectionTypeHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_get_connectionType", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.connectionType();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // connectionType()

	/**
	 * Gets the administrative state of this connection.
	 * @returns administrative state
	 * @see setAdminState()
	 */
	public eAdminState adminState()
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// adminState is read as an attribute but changed through the operation
				// setAdminState, so no _set_adminState request appears here.
				_out = _request("_get_adminState", true);
				_in = _invoke (_out);
				// The helper returns the enum constant for the integer in the reply.
				eAdminState _result = eAdminStateHelper.read (_in);
				return _result;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("_get_adminState", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			return _localServant.adminState();
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // adminState()

	/**
	 * Set the reverse holdoff time for sfBer and sdBer switches.
	 * @param ms (ms) holdoff time in milliseconds
	 * @exception xInvalidRange ms value is out of valid range
	 * @exception xConnectionTypeError
	 * @see getReverseHoldoffTime()
	 */
	public void setReverseHoldoffTime (int ms)
		throws sellatix.cms.idl.Common.xInvalidRange, sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setReverseHoldoffTime", true);
				// Holdoff is written as an unsigned long from an int, so -1 reaches the server as
				// 4294967295.
				_out.write_ulong (ms);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Two exceptions are mapped: xInvalidRange with the Common prefix and
					// xConnectionTypeError with the SonetTopology prefix.
					if (_id.equals ("IDL:Common/xInvalidRange:1.0")) {
						throw xInvalidRangeHelper.read (aex.getInputStream ());
					}
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setReverseHoldoffTime", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.setReverseHoldoffTime(ms);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setReverseHoldoffTime()

	/**
	 * Set reverse reversion properties of this connection.
	 * @param rb setting of reversion behavior
	 * @exception xConnectionTypeError
	 * @see getReverseUpsrReversion()
	 */
	public void setReverseUpsrReversion (sRevertiveBehavior rb)
		throws sellatix.cms.idl.SonetTopology.xConnectionTypeError
	{
		while (!_is_local ()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setReverseUpsrReversion", true);
				// The whole revertive-behaviour struct is written through its helper.
				sRevertiveBehaviorHelper.write (_out, rb);
				_in = _invoke (_out);
				return;
			} catch (ApplicationException aex) {
				String _id = aex.getId ();
				try {
					// Only xConnectionTypeError is declared, matching getReverseUpsrReversion.
					if (_id.equals ("IDL:SonetTopology/xConnectionTypeError:1.0")) {
						throw xConnectionTypeErrorHelper.read (aex.getInputStream ());
					}
					throw new RuntimeException ("Unexpected exception " + _id);
				} finally {
					try {
						aex.getInputStream ().close ();
					} catch (IOException e) {
						throw new RuntimeException ("Unexpected exception " + e.toString ());
					}
				}
			} catch (RemarshalException rex) {
				continue;
			} finally {
				if (_out != null)
					try {
						_out.close ();
					} catch (IOException ioe) {
						throw new RuntimeException ("Unexpected exception " + ioe.toString ());
					}
				_releaseReply(_in);
			}
		} // end while
		ServantObject _so = _servant_preinvoke("setReverseUpsrReversion", _opsClass);
		if (_so == null) {
			throw new UNKNOWN ("local invocations not supported!");
		}
		VtConnectionOperations _localServant = (VtConnectionOperations) _so.servant;
		try {
			_localServant.setReverseUpsrReversion(rb);
		} 
		finally {
			_servant_postinvoke(_so);
		}
	} // setReverseUpsrReversion()

} // class _VtConnectionStub
