/*
 * Client-side proxy for the OpticalChannel CORBA interface. Each public operation either marshals
 * its arguments into a remote request and unmarshals the reply, or, when the target object is
 * served in the same process, passes the call straight to the local servant. On the remote path,
 * _request opens an output stream under the operation's name, the arguments are written in their
 * declared order, _invoke sends the request, and the result or out values are read from the reply
 * in their declared order. Server user exceptions arrive as ApplicationException and are turned
 * back into typed exceptions by matching their repository id string. The only shared state is the
 * id array and the operations class used to check local servants; no call leaves state behind for
 * the next.
 */
package sellatix.cms.idl.Optics;

import java.io.IOException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Extends ObjectImpl, so the ORB delegate behind the reference supplies _request, _invoke,
 * _releaseReply, _is_local and the servant pre/post-invoke hooks. The class keeps no connection or
 * call state of its own, so calls on one instance need no particular order.
 */
public class _OpticalChannelStub extends org.omg.CORBA.portable.ObjectImpl
		implements sellatix.cms.idl.Optics.OpticalChannel {
	/**
	 * Repository ids this reference answers to, most derived first: OpticalChannel, then General.
	 * The ORB checks requested types against this list, so renaming or reordering an entry changes
	 * which types the reference is accepted as.
	 */
	private String[] ids = { "IDL:Optics/OpticalChannel:1.0",
			"IDL:Optics/General:1.0" };

	/**
	 * ObjectImpl requires this method; the ORB delegate reads its result when it decides whether
	 * this reference supports a given interface type.
	 */
	public String[] _ids() {
		return ids;
	}

	/**
	 * Passed to _servant_preinvoke by every operation. The ORB hands back a colocated servant only
	 * if it implements OpticalChannelOperations, which is what lets each method cast _so.servant
	 * to that type without a check.
	 */
	public static final Class _opsClass = sellatix.cms.idl.Optics.OpticalChannelOperations.class;

	/**
	 * Reads the actual laser status value
	 *
	 * @param sid
	 *            index to the interface
	 * @return laser status
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xInternalCommError
	 *                if internal communication failed
	 * @exception xFeatureUnsupported
	 *                if node doesn't support this feature
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public sellatix.cms.idl.Optics.eLaserStatus getLaserStatus(int sid)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface
	{
		// The remote branch is a loop so that a RemarshalException, where the ORB asks for the
		// request to be rebuilt and sent again (for example after a location forward), leads to a
		// fresh pass. Each pass re-tests _is_local, so a reference that has become colocated
		// leaves the loop and takes the local path below. The loop has no retry limit.
		while (!this._is_local()) {
			// Both streams are reset to null on every pass, so the finally block can tell how far
			// _request and _invoke got before an exception.
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Opens a request for the operation named exactly "getLaserStatus", with a reply
				// expected (the true argument). The server dispatches on this string, so it must
				// match the server-side operation name character for character.
				_os = _request("getLaserStatus", true);
				// The interface index is written as an unsigned 32-bit value built from the int's
				// bits. For example, sid -1 reaches the server as 4294967295, not as a negative
				// number.
				_os.write_ulong(sid);
				// Sends the request and blocks for the reply. If the server raises a user
				// exception, _invoke throws ApplicationException instead of returning, and _is
				// stays null.
				_is = _invoke(_os);
				// Decodes the laser-status enum from the reply. The return value is computed
				// before the finally block runs, so the reply stream is still held while the
				// helper reads it.
				return sellatix.cms.idl.Optics.eLaserStatusHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Only the repository id string is used to choose the Java exception type. It is
				// compared with equals, so an id with a different version suffix than ":1.0" does
				// not match.
				final String _id = _exception.getId();
				try {
					// Four ids are recognized here, the same four as the throws clause. Each
					// helper rebuilds the exception from the exception's reply stream and it is
					// thrown as is; any other id becomes a RuntimeException that carries the id
					// text.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xInternalCommError:1.0"))
						throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
						throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Runs after a typed exception, after the RuntimeException branch, and after a
					// helper read failure, so the exception reply stream is closed before the
					// method exits. If close itself fails, the RuntimeException thrown here
					// replaces the exception from the try block.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						// IOException is checked and the throws clause lists only the IDL user
						// exceptions, so a close failure has to be wrapped in an unchecked
						// exception to leave the method.
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				// _os stays null if _request threw before returning. The check stops the cleanup
				// from adding a NullPointerException on top of that first failure.
				if (_os != null) {
					try {
						// Runs on every exit from the pass: normal return, typed exception, and an
						// empty remarshal catch that leads to another pass.
						_os.close();
					} catch (final IOException ex) {
						// Same wrapping as for the exception stream: a failed close surfaces as an
						// unchecked exception, and on a normal return it takes the place of the
						// decoded laser status.
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Hands the reply stream back to the ORB once reading is done. When _invoke threw,
				// _is is still null and null is passed, which the portable ObjectImpl API accepts.
				_releaseReply(_is);
			}
		}
		// Local path: asks the ORB for the colocated servant, naming the operation and the
		// expected operations class so the ORB can refuse a servant of the wrong type.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLaserStatus",
				_opsClass);
		// A null ServantObject means the ORB will not hand out a local servant for this call. The
		// remote loop has already been left, so the method has no other route and reports CORBA
		// UNKNOWN.
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		// The cast holds because _servant_preinvoke was given _opsClass and returns only a servant
		// of that type.
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Calls the servant in the caller's thread with no marshalling, so the servant's own
			// exceptions, typed or unchecked, reach the caller without passing through the
			// repository-id matching above.
			return _localServant.getLaserStatus(sid);
		} finally {
			// Must be paired with every successful _servant_preinvoke. It sits in finally so the
			// ORB releases the state it set up for the local call even when the servant throws.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the Tdcu configuration attribute
	 *
	 * @param sid
	 *            index to the interface
	 * @return configuration for Tdcu Fixed Dispersion Compensation
	 * @exception xFeatureUnsupported
	 *                if node doesn't support this feature
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public int getTdcuCfg(int sid) throws sellatix.cms.idl.Optics.xFeatureUnsupported,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Uses the same request, retry and cleanup pattern as getLaserStatus, but the operation
		// declares only two user exceptions, so fewer ids are mapped below.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getTdcuCfg". A reply is always requested, because even a plain
				// integer result has to travel back in the reply body.
				_os = _request("getTdcuCfg", true);
				// Only the interface index is sent; it is marshalled as an unsigned 32-bit value
				// from the int's bits.
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// The result is read as an unsigned 32-bit value into a signed int. A server value
				// of 3000000000 arrives as -1294967296, and Integer.toUnsignedLong recovers
				// 3000000000.
				return _is.read_ulong();
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// The id tells which of the two declared exceptions the server raised.
				final String _id = _exception.getId();
				try {
					// Only xFeatureUnsupported and xNoSuchInterface are turned into typed
					// exceptions. An id for any other exception, including ones other operations
					// accept such as xWrongInterfaceType, becomes a RuntimeException here.
					if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
						throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// The exception stream is closed in this inner finally, before the outer
					// finally closes the request stream and releases the (null) reply.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						// On a remarshal, a close failure here ends the retry loop with a
						// RuntimeException instead of starting another pass.
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// After a successful read, releasing the reply here is what frees the ORB's buffer
				// for this call.
				_releaseReply(_is);
			}
		}
		// The local path is reached only once _is_local reports true, either on entry or after a
		// remarshal pass.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTdcuCfg",
				_opsClass);
		// Without a local servant there is no fallback to the remote loop, because that loop has
		// already exited.
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant's int result is returned as is; no unsigned conversion is involved on
			// this path.
			return _localServant.getTdcuCfg(sid);
		} finally {
			// Releases the local-call state even if getTdcuCfg on the servant throws one of its
			// declared exceptions.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the optics alarm thresholds
	 *
	 * @param sid
	 *            index to the interface
	 * @return alarm thresholds
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public sellatix.cms.idl.Optics.sOpticsAlmThresholds getOpticsAlmThresholds(int sid)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Returns a struct decoded by sOpticsAlmThresholdsHelper. setOpticsAlmThresholds writes
		// the same struct type with the matching helper, so a read-modify-write cycle goes through
		// one wire layout.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getOpticsAlmThresholds"; the request body holds nothing but the
				// index written next.
				_os = _request("getOpticsAlmThresholds", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// The helper reads the struct fields from the reply in their declared order. The
				// reply is released only after this read completes, because finally runs after the
				// return expression.
				return sellatix.cms.idl.Optics.sOpticsAlmThresholdsHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// The id is read once and then compared against the two declared exception ids.
				final String _id = _exception.getId();
				try {
					// xWrongInterfaceType is tested before xNoSuchInterface. Each id matches at
					// most one branch, so this order has no effect on the result.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Even if the helper fails to decode the exception body, this block still
					// closes the exception stream.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						// Request-stream close failures are reported the same way whatever
						// happened earlier in the pass.
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Called on both the success path and the exception path; on the exception path
				// _is is null.
				_releaseReply(_is);
			}
		}
		// Local path for getOpticsAlmThresholds; the struct instance the servant returns is handed
		// back without marshalling.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"getOpticsAlmThresholds", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		// The cast relies on _opsClass having been passed to _servant_preinvoke.
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			return _localServant.getOpticsAlmThresholds(sid);
		} finally {
			// Pairs with the preinvoke at the top of the local path.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the power reference setting
	 *
	 * @param sid
	 *            index to the interface
	 * @return power reference setting
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public int getPowerReference(int sid) throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Same pattern as the other getters; the result is a signed integer, unlike getTdcuCfg,
		// which reads an unsigned one.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getPowerReference".
				_os = _request("getPowerReference", true);
				// Index written as unsigned 32 bits; only the bit pattern of sid matters on the
				// wire.
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// Read as a signed 32-bit value, so a reference of -5 arrives as -5 with no
				// conversion. Reading it with read_ulong would not change the Java int either, but
				// would no longer state the signed type.
				return _is.read_long();
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Two user exceptions are declared for this getter.
				final String _id = _exception.getId();
				try {
					// Any id other than the two listed is turned into a RuntimeException, but only
					// after the finally block below has closed the stream.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Inner cleanup for the exception stream; it runs before the outer finally.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				// Skipped only when _request failed and left _os null.
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Releases the reply stream, or null if _invoke threw.
				_releaseReply(_is);
			}
		}
		// Local path for getPowerReference.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPowerReference",
				_opsClass);
		// UNKNOWN is a CORBA system exception and unchecked, so it passes through the throws
		// clause.
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant's int goes straight back to the caller.
			return _localServant.getPowerReference(sid);
		} finally {
			// Runs whether the servant returns or throws.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the value of the added power alarm thresholds
	 *
	 * @param sid
	 *            index to the interface
	 * @return threshold values
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xProvisioningError
	 *                if parameters out of range
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public sellatix.cms.idl.Optics.sAlarmThresholds getAddPowerThreshold(int sid)
			throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Reads the added-power alarm thresholds. This getter is the one that also maps
		// xProvisioningError, so a provisioning failure reported by the server reaches the caller
		// as that typed exception.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getAddPowerThreshold"; its counterpart setAddPowerThreshold
				// sends the same struct type back.
				_os = _request("getAddPowerThreshold", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// Decodes an sAlarmThresholds struct, the same type setAddPowerThreshold writes.
				return sellatix.cms.idl.Optics.sAlarmThresholdsHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Chooses among three declared exceptions.
				final String _id = _exception.getId();
				try {
					// The ids are checked in the order xWrongInterfaceType, xProvisioningError,
					// xNoSuchInterface. Each branch throws, so the chain stops at the first match.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Closes the exception stream once the typed exception has been rebuilt from
					// it.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				// The null check guards only the case where _request threw.
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Hands the reply back to the ORB after the struct has been read.
				_releaseReply(_is);
			}
		}
		// Local path: the servant's getAddPowerThreshold is called directly.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"getAddPowerThreshold", _opsClass);
		// Fails with UNKNOWN when no local servant of the expected type is available.
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The returned struct comes straight from the servant.
			return _localServant.getAddPowerThreshold(sid);
		} finally {
			// Paired cleanup for the local call.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads bulk data for Optics stats
	 *
	 * @param sid
	 *            index to the interface
	 * @return performance monitoring data
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xInternalCommError
	 *                if internal communication failed
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public sellatix.cms.idl.Optics.sBulkOpticsPmStats getBulkOpticsStats(int sid)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Fetches bulk performance statistics for one interface as a single struct. The remote
		// pass may throw xInternalCommError in addition to the two interface errors.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getBulkOpticsStats".
				_os = _request("getBulkOpticsStats", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// sBulkOpticsPmStatsHelper decodes the whole statistics struct in one read.
				return sellatix.cms.idl.Optics.sBulkOpticsPmStatsHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// The id picks among the three declared exceptions.
				final String _id = _exception.getId();
				try {
					// xInternalCommError is recognized here alongside the two interface errors;
					// any other id becomes a RuntimeException.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xInternalCommError:1.0"))
						throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Cleanup for the exception stream, whichever branch above threw.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release also covers the case where decoding the struct failed partway.
				_releaseReply(_is);
			}
		}
		// Local path for getBulkOpticsStats.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBulkOpticsStats",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant produces the statistics struct directly.
			return _localServant.getBulkOpticsStats(sid);
		} finally {
			// Releases the local-call state whatever the servant does.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the port status value
	 *
	 * @param sid
	 *            index to the interface
	 * @return state of port
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xProvisioningError
	 *                if parameters out of range
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public sellatix.cms.idl.Optics.eSwitchablePortState getPortState(int sid)
			throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Reads the switchable port state. setPortState sends the same enum type back, so both
		// directions use eSwitchablePortStateHelper.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getPortState".
				_os = _request("getPortState", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// The enum helper turns the wire value back into an eSwitchablePortState instance.
				return sellatix.cms.idl.Optics.eSwitchablePortStateHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared exceptions for this getter.
				final String _id = _exception.getId();
				try {
					// xProvisioningError is mapped for this getter as well as for its setter.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Closing happens even when the id matches none of the declared ones.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release after the enum has been decoded.
				_releaseReply(_is);
			}
		}
		// Local path for getPortState.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPortState",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant's enum value is returned as is.
			return _localServant.getPortState(sid);
		} finally {
			// Cleanup paired with the preinvoke.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads Optical Power Calibration setting
	 *
	 * @param sid
	 *            index to the interface
	 * @return power offset
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public int getPowerCalibration(int sid) throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Reads the power calibration offset as a signed int, the same type setPowerCalibration
		// writes.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getPowerCalibration".
				_os = _request("getPowerCalibration", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// Signed 32-bit read, matching the write_long in setPowerCalibration, so an offset
				// set to -12 reads back as -12.
				return _is.read_long();
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Two declared exceptions.
				final String _id = _exception.getId();
				try {
					// xSettingDisabled, which setPowerCalibration maps, is not mapped here, so
					// that id would arrive as a RuntimeException.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getPowerCalibration.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPowerCalibration",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call; the int is returned as is.
			return _localServant.getPowerCalibration(sid);
		} finally {
			// Paired postinvoke.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Configures the value of the TCA thresholds
	 *
	 * @param sid
	 *            index to the interface
	 * @param value
	 *            values for threshold alarms
	 * @param type
	 *            period for the intervals
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xFeatureUnsupported
	 *                if node doesn't support this feature
	 * @exception xProvisioningError
	 *                if parameters out of range for setting
	 * @exception xNoSuchInterface
	 *                if the interface is invalid
	 */
	public void setOpticsTCAThresholds(int sid,
			sellatix.cms.idl.Optics.sOpticsTCAThresholds value,
			sellatix.cms.idl.Common.eIntervalType type)
			throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// A void operation: the reply still has to arrive before the method returns, because user
		// exceptions are reported only through it.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "setOpticsTCAThresholds".
				_os = _request("setOpticsTCAThresholds", true);
				// The argument order sid, thresholds struct, interval type is part of the wire
				// contract; the server reads them back in this order.
				_os.write_ulong(sid);
				// The struct goes out through its helper, right after the index.
				sellatix.cms.idl.Optics.sOpticsTCAThresholdsHelper.write(_os, value);
				// The interval type is written last, as an enum through its helper.
				sellatix.cms.idl.Common.eIntervalTypeHelper.write(_os, type);
				// The reply body holds no data for a void operation, but _is is kept so the
				// finally block can release it.
				_is = _invoke(_os);
				// Returns as soon as the server confirms; nothing is read from _is.
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Four declared exceptions are possible for this setter.
				final String _id = _exception.getId();
				try {
					// xFeatureUnsupported and xProvisioningError are matched by their Optics ids,
					// the other two by their If ids; each must match the full string exactly.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
						throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// The exception stream is closed here before the outer cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Releases the empty reply on success, or null on failure.
				_releaseReply(_is);
			}
		}
		// Local path for setOpticsTCAThresholds.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"setOpticsTCAThresholds", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The three arguments go to the servant in the same order they are marshalled
			// remotely.
			_localServant.setOpticsTCAThresholds(sid, value, type);
		} finally {
			// Cleanup for the local call.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Set the VOA power
	 *
	 * @param sid
	 *            index to the interface
	 * @param value
	 *            VOA power
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xInternalCommError
	 *                if internal communication failed
	 * @exception xFeatureUnsupported
	 *                if node doesn't support this feature
	 * @exception xProvisioningError
	 *                if parameters out of range for setting
	 * @exception xNoSuchInterface
	 *                if the interface is invalid
	 */
	public void setVOAPower(int sid, int value)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Sets the VOA power. Five user exceptions are declared, the most any operation here maps.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "setVOAPower".
				_os = _request("setVOAPower", true);
				_os.write_ulong(sid);
				// The power value goes out as a signed 32-bit long, while the index before it is
				// unsigned. A value of -30 therefore reaches the server as -30.
				_os.write_long(value);
				// The call waits for the reply so that any of the five declared exceptions can
				// come back.
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Five ids are possible.
				final String _id = _exception.getId();
				try {
					// Ids are tested in the order of the throws clause: xWrongInterfaceType,
					// xInternalCommError, xFeatureUnsupported, xProvisioningError,
					// xNoSuchInterface.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xInternalCommError:1.0"))
						throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
						throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Cleanup runs after whichever branch threw.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Releases the empty reply or null.
				_releaseReply(_is);
			}
		}
		// Local path for setVOAPower.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setVOAPower",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Passes the index and value unchanged to the servant.
			_localServant.setVOAPower(sid, value);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sets the Ctdcu configuration
	 *
	 * @param sid
	 *            index to the interface
	 * @param value
	 *            configuration for Ctdcu compensation
	 * @exception xFeatureUnsupported
	 *                if node doesn't support this feature
	 * @exception xProvisioningError
	 *                if parameters out of range for setting
	 * @exception xNoSuchInterface
	 *                if the interface is invalid
	 */
	public void setCTdcuCfg(int sid, sellatix.cms.idl.Optics.eCtdcu_comp value)
			throws sellatix.cms.idl.Optics.xFeatureUnsupported,
			sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Sets the compensation configuration with an eCtdcu_comp enum. Only three exceptions are
		// declared, with no xWrongInterfaceType.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "setCTdcuCfg".
				_os = _request("setCTdcuCfg", true);
				_os.write_ulong(sid);
				// The enum helper writes the configuration after the index.
				sellatix.cms.idl.Optics.eCtdcu_compHelper.write(_os, value);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared exception ids.
				final String _id = _exception.getId();
				try {
					// The xFeatureUnsupported check comes first; its id is in the Optics
					// namespace, not If.
					if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
						throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Closes the exception stream.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Releases the reply.
				_releaseReply(_is);
			}
		}
		// Local path for setCTdcuCfg.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setCTdcuCfg",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call with the enum instance.
			_localServant.setCTdcuCfg(sid, value);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sets the Ftdcu configuration
	 *
	 * @param sid
	 *            index to the interface
	 * @param value
	 *            configuration for Ftdcu compensation
	 * @exception xFeatureUnsupported
	 *                if node doesn't support this feature
	 * @exception xProvisioningError
	 *                if parameters out of range for setting
	 * @exception xNoSuchInterface
	 *                if the interface is invalid
	 */
	public void setFTdcuCfg(int sid, sellatix.cms.idl.Optics.eFtdcu_comp value)
			throws sellatix.cms.idl.Optics.xFeatureUnsupported,
			sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
	{
		// The same request layout as setCTdcuCfg, but with the eFtdcu_comp enum and a different
		// operation name.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "setFTdcuCfg"; mixing it up with "setCTdcuCfg" would send the
				// request to the other server operation.
				_os = _request("setFTdcuCfg", true);
				_os.write_ulong(sid);
				// Writes the eFtdcu_comp value through its own helper after the index.
				sellatix.cms.idl.Optics.eFtdcu_compHelper.write(_os, value);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				final String _id = _exception.getId();
				try {
					// Maps the same three exceptions as setCTdcuCfg.
					if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
						throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for setFTdcuCfg.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setFTdcuCfg",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			_localServant.setFTdcuCfg(sid, value);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Gets the expected wavelength.
	 *
	 * @param sid
	 *            index to the interface
	 * @return expected wavelength
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public sellatix.cms.idl.Common.eWavelength getExpectedWavelength(int sid)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Reads the configured wavelength. It shares eWavelengthHelper with getActualWavelength
		// and setExpectedWavelength, so all three use one enum encoding.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getExpectedWavelength".
				_os = _request("getExpectedWavelength", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// Decodes an eWavelength enum from the reply.
				return sellatix.cms.idl.Common.eWavelengthHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				final String _id = _exception.getId();
				try {
					// Two declared exceptions; xConfigError, which setExpectedWavelength maps, is
					// not among them.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Closes the exception stream.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getExpectedWavelength.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"getExpectedWavelength", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant's eWavelength is returned directly.
			return _localServant.getExpectedWavelength(sid);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Clear optics stats command
	 *
	 * @param sid
	 *            index to the optics interface
	 * @param type
	 *            period for the intervals
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xInternalCommError
	 *                if internal communication failed
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public void clearOpticsStats(int sid, sellatix.cms.idl.Common.eIntervalType type)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Clears the stored optics statistics for one interval type. Nothing is returned, but the
		// reply is still awaited.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "clearOpticsStats".
				_os = _request("clearOpticsStats", true);
				_os.write_ulong(sid);
				// The interval type goes out after the index and selects which period the server
				// clears.
				sellatix.cms.idl.Common.eIntervalTypeHelper.write(_os, type);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared exceptions.
				final String _id = _exception.getId();
				try {
					// xInternalCommError is mapped here, as in the other statistics operations.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xInternalCommError:1.0"))
						throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for clearOpticsStats.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clearOpticsStats",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The index and interval type are passed straight to the servant.
			_localServant.clearOpticsStats(sid, type);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sets the power calibration value
	 *
	 * @param sid
	 *            index to the interface
	 * @param value
	 *            power offset
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xSettingDisabled
	 *                if setting updates are disabled
	 * @exception xProvisioningError
	 *                if parameters out of range for setting
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public void setPowerCalibration(int sid, int value)
			throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.Optics.xProvisioningError,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Writes the power calibration offset. This setter maps xSettingDisabled, which
		// getPowerCalibration does not.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "setPowerCalibration".
				_os = _request("setPowerCalibration", true);
				_os.write_ulong(sid);
				// The offset is written as a signed 32-bit value, the same type
				// getPowerCalibration reads back.
				_os.write_long(value);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Four declared exceptions.
				final String _id = _exception.getId();
				try {
					// The xSettingDisabled id comes from the Optics namespace; if updates are
					// disabled on the server, the caller receives that typed exception.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xSettingDisabled:1.0"))
						throw sellatix.cms.idl.Optics.xSettingDisabledHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Closes the exception stream.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for setPowerCalibration.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"setPowerCalibration", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call with the signed offset.
			_localServant.setPowerCalibration(sid, value);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Set the VOA forcibly.
	 *
	 * @param sid
	 *            index to the interface
	 * @param value
	 *            force the VOA or not
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xInternalCommError
	 *                if internal communication failed
	 * @exception xFeatureUnsupported
	 *                if node doesn't support this feature
	 * @exception xProvisioningError
	 *                if parameters out of range for setting
	 * @exception xNoSuchInterface
	 *                if the interface is invalid
	 */
	public void setForceVOA(int sid, boolean value)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Sends a boolean flag for the VOA and maps five possible exceptions, like setVOAPower.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "setForceVOA".
				_os = _request("setForceVOA", true);
				_os.write_ulong(sid);
				// The flag is marshalled as a single boolean after the index.
				_os.write_boolean(value);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Five declared ids.
				final String _id = _exception.getId();
				try {
					// Same order and set of ids as setVOAPower.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xInternalCommError:1.0"))
						throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
						throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for setForceVOA.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setForceVOA",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call with the boolean.
			_localServant.setForceVOA(sid, value);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Get list of wavelength power on the port
	 *
	 * @param sid
	 *            index to the optics interface
	 * @return power attributes of the wavelengths on the port
	 * @exception xFeatureUnsupported
	 *                if node doesn't support this feature
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public sellatix.cms.idl.Optics.sOChPowerAttributes[] getAllWLPowerOnPort(int sid)
			throws sellatix.cms.idl.Optics.xFeatureUnsupported,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Returns one power-attribute entry per wavelength on the port, decoded as an array by the
		// list helper.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getAllWLPowerOnPort".
				_os = _request("getAllWLPowerOnPort", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// sOChPowerAttributesListHelper decodes the whole sequence into a Java array.
				return sellatix.cms.idl.Optics.sOChPowerAttributesListHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Two declared exceptions.
				final String _id = _exception.getId();
				try {
					// Only xFeatureUnsupported and xNoSuchInterface are typed; other ids become a
					// RuntimeException.
					if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
						throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Closes the exception stream.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release after the array has been decoded.
				_releaseReply(_is);
			}
		}
		// Local path for getAllWLPowerOnPort.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"getAllWLPowerOnPort", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant's array is returned directly.
			return _localServant.getAllWLPowerOnPort(sid);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Set OSRI status.
	 *
	 * @param sid
	 *            index to the interface
	 * @param value
	 *            OSRI status
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xInternalCommError
	 *                if internal communication failed
	 * @exception xNoSuchInterface
	 *                if the interface is invalid
	 */
	public void setOSRI(int sid, sellatix.cms.idl.Optics.eOSRIStatus value)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Sets the OSRI status from an enum value; three exceptions are declared.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "setOSRI".
				_os = _request("setOSRI", true);
				_os.write_ulong(sid);
				// The eOSRIStatus value follows the index on the wire.
				sellatix.cms.idl.Optics.eOSRIStatusHelper.write(_os, value);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared ids.
				final String _id = _exception.getId();
				try {
					// xInternalCommError is mapped here; xFeatureUnsupported is not.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xInternalCommError:1.0"))
						throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for setOSRI.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setOSRI",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			_localServant.setOSRI(sid, value);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Get OSC Based Raman Startup parameter
	 *
	 * @param sid
	 *            index to the interface
	 * @return OSC Based Raman Startup setting
	 * @exception xConfigError
	 *                if value not supported
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public int getOscBasedRamanStartup(int sid) throws sellatix.cms.idl.If.xConfigError,
			sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Reads the OSC-based Raman startup setting as a signed int. setOscBasedRamanStartup
		// writes the same type.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getOscBasedRamanStartup".
				_os = _request("getOscBasedRamanStartup", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// Signed 32-bit read, matching the write_long in the setter.
				return _is.read_long();
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared ids.
				final String _id = _exception.getId();
				try {
					// xConfigError comes from the If namespace and is tested first.
					if (_id.equals("IDL:If/xConfigError:1.0"))
						throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getOscBasedRamanStartup.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"getOscBasedRamanStartup", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant's int is returned directly.
			return _localServant.getOscBasedRamanStartup(sid);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Returns all attributes for the Optics interface
	 *
	 * @param sid
	 *            index to the interface
	 * @return all attributes for the interface
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xNoSuchInterface
	 *                if the interface is invalid
	 */
	public sellatix.cms.idl.Optics.sOpticalChannelAttributes getOpticsAttributes(int sid)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Fetches the full attribute struct for one interface. getOpticsInterfacesOnSlot returns
		// an array of the same struct type for every interface on a slot.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getOpticsAttributes".
				_os = _request("getOpticsAttributes", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// sOpticalChannelAttributesHelper decodes the struct.
				return sellatix.cms.idl.Optics.sOpticalChannelAttributesHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Two declared ids.
				final String _id = _exception.getId();
				try {
					// Any id other than the two interface errors becomes a RuntimeException.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getOpticsAttributes.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"getOpticsAttributes", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant's struct is returned directly.
			return _localServant.getOpticsAttributes(sid);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Gets the actual wavelength.
	 *
	 * @param sid
	 *            index to the interface
	 * @return actual wavelength
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public sellatix.cms.idl.Common.eWavelength getActualWavelength(int sid)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Reads the wavelength actually in use. The shape and helper match getExpectedWavelength;
		// only the operation name differs.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getActualWavelength"; this string alone separates it from
				// getExpectedWavelength on the wire.
				_os = _request("getActualWavelength", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// Decodes an eWavelength enum.
				return sellatix.cms.idl.Common.eWavelengthHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Two declared ids.
				final String _id = _exception.getId();
				try {
					// Maps the same two interface errors as getExpectedWavelength.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getActualWavelength.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"getActualWavelength", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			return _localServant.getActualWavelength(sid);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Disables the maintenance channel
	 *
	 * @param sid
	 *            index to the interface
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xFeatureUnsupported
	 *                if node doesn't support this feature
	 * @exception xProvisioningError
	 *                if the channel cannot be disabled
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public void disableMaintenanceChannel(int sid)
			throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Disables the maintenance channel. The request carries only the index, and the reply
		// carries no data.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "disableMaintenanceChannel".
				_os = _request("disableMaintenanceChannel", true);
				// The index is the whole request body; enableMaintenanceChannel sends four more
				// values after it.
				_os.write_ulong(sid);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Four declared ids.
				final String _id = _exception.getId();
				try {
					// Same four ids as enableMaintenanceChannel: the two interface errors plus
					// xFeatureUnsupported and xProvisioningError.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
						throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for disableMaintenanceChannel.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"disableMaintenanceChannel", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			_localServant.disableMaintenanceChannel(sid);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads which performance monitoring intervals are valid
	 *
	 * @param sid
	 *            index to the interface
	 * @return valid intervals
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xInternalCommError
	 *                if internal communication failed
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public int getPmValidIntervals(int sid) throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Reads which performance-monitoring intervals are valid, returned as a single signed int.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getPmValidIntervals".
				_os = _request("getPmValidIntervals", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// Read as a signed 32-bit value. A server value with the top bit set arrives
				// negative; for example, 2147483648 arrives as -2147483648.
				return _is.read_long();
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared ids.
				final String _id = _exception.getId();
				try {
					// xInternalCommError is mapped, as for the other statistics operations.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xInternalCommError:1.0"))
						throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getPmValidIntervals.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPmValidIntervals",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant's int is returned as is.
			return _localServant.getPmValidIntervals(sid);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Set the VOA attenuation
	 *
	 * @param sid
	 *            index to the interface
	 * @param value
	 *            VOA attenuation
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xInternalCommError
	 *                if internal communication failed
	 * @exception xFeatureUnsupported
	 *                if node doesn't support this feature
	 * @exception xProvisioningError
	 *                if parameters out of range for setting
	 * @exception xNoSuchInterface
	 *                if the interface is invalid
	 */
	public void setVOAAttenuation(int sid, int value)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Sets the VOA attenuation. The argument layout and the five exceptions match setVOAPower.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "setVOAAttenuation"; this string is what separates it from
				// setVOAPower on the server.
				_os = _request("setVOAAttenuation", true);
				_os.write_ulong(sid);
				// The attenuation is written as a signed 32-bit value after the unsigned index.
				_os.write_long(value);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Five declared ids.
				final String _id = _exception.getId();
				try {
					// Same order as setVOAPower; only exact id matches are typed.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xInternalCommError:1.0"))
						throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
						throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for setVOAAttenuation.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setVOAAttenuation",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			_localServant.setVOAAttenuation(sid, value);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Set OSC Based Raman Startup parameter
	 *
	 * @param sid
	 *            index to the interface
	 * @param value
	 *            OSC Based Raman Startup setting
	 * @exception xConfigError
	 *                if value not supported
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public void setOscBasedRamanStartup(int sid, int value)
			throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Writes the OSC-based Raman startup setting that getOscBasedRamanStartup reads.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "setOscBasedRamanStartup".
				_os = _request("setOscBasedRamanStartup", true);
				_os.write_ulong(sid);
				// Signed 32-bit write, matching the getter's read_long.
				_os.write_long(value);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared ids.
				final String _id = _exception.getId();
				try {
					// xConfigError is checked first, then the two interface errors.
					if (_id.equals("IDL:If/xConfigError:1.0"))
						throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for setOscBasedRamanStartup.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"setOscBasedRamanStartup", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			_localServant.setOscBasedRamanStartup(sid, value);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Read the Raman gain tilt and OBT settings
	 *
	 * @param sid
	 *            index to the raman interface
	 * @param gAINTILTvALUE
	 *            on return, the gain tilt
	 * @param oBTvALUE
	 *            on return, the OBT value
	 * @exception xConfigError
	 *                if value not supported
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public void getRamanGainTiltObt(int sid, org.omg.CORBA.IntHolder gAINTILTvALUE,
			org.omg.CORBA.IntHolder oBTvALUE) throws sellatix.cms.idl.If.xConfigError,
					sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Returns two values through IntHolder out parameters instead of a return value. The
		// remote path fills them from the reply; the local path passes the holders to the servant.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getRamanGainTiltObt".
				_os = _request("getRamanGainTiltObt", true);
				_os.write_ulong(sid);
				// Only after this call succeeds are the holders touched. If an exception is thrown
				// here, they keep whatever the caller put in them.
				_is = _invoke(_os);
				// The gain tilt is the first value in the reply; swapping this read with the next
				// one would put each value in the other holder.
				gAINTILTvALUE.value = _is.read_long();
				// The OBT value comes second. If this read fails, the gain-tilt holder has already
				// been overwritten. A null holder throws NullPointerException only after the
				// server has run the operation.
				oBTvALUE.value = _is.read_long();
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared ids.
				final String _id = _exception.getId();
				try {
					// Same three exceptions as setRamanParams.
					if (_id.equals("IDL:If/xConfigError:1.0"))
						throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release after both values have been read.
				_releaseReply(_is);
			}
		}
		// Local path for getRamanGainTiltObt.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRamanGainTiltObt",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant receives the caller's holders and sets their values itself.
			_localServant.getRamanGainTiltObt(sid, gAINTILTvALUE, oBTvALUE);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Set the Raman gain tilt and OBT settings
	 *
	 * @param sid
	 *            index to the raman interface
	 * @param gainTilt
	 *            the gain tilt
	 * @param obtvALUE
	 *            the OBT value
	 * @exception xConfigError
	 *                if value not supported
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public void setRamanParams(int sid, int gainTilt, int obtvALUE)
			throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Sends the gain tilt and OBT value together. Its order matches what getRamanGainTiltObt
		// reads back: tilt first, then OBT.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "setRamanParams".
				_os = _request("setRamanParams", true);
				_os.write_ulong(sid);
				// The gain tilt is written as a signed 32-bit value right after the index.
				_os.write_long(gainTilt);
				// The OBT value is written last as a signed 32-bit value; swapping it with the
				// tilt write would have the server use each value as the other setting.
				_os.write_long(obtvALUE);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared ids.
				final String _id = _exception.getId();
				try {
					// xConfigError first, then the two interface errors.
					if (_id.equals("IDL:If/xConfigError:1.0"))
						throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for setRamanParams.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setRamanParams",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant gets the two values in the same order as on the wire.
			_localServant.setRamanParams(sid, gainTilt, obtvALUE);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Returns general attributes for the Optics interface
	 *
	 * @param sid
	 *            index for the optics interface
	 * @return general attributes for the Optics
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xNoSuchInterface
	 *                if the interface is invalid
	 */
	public sellatix.cms.idl.Optics.sGeneralOpticsAttributes getGeneralOpticsAttributes(int sid)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Fetches the general attribute struct for one interface; only the two interface errors
		// are mapped.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getGeneralOpticsAttributes".
				_os = _request("getGeneralOpticsAttributes", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// sGeneralOpticsAttributesHelper decodes the struct.
				return sellatix.cms.idl.Optics.sGeneralOpticsAttributesHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Two declared ids.
				final String _id = _exception.getId();
				try {
					// Other ids become a RuntimeException.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getGeneralOpticsAttributes.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"getGeneralOpticsAttributes", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			return _localServant.getGeneralOpticsAttributes(sid);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads which channel is working
	 *
	 * @param sid
	 *            index to the interface
	 * @return working channel
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xNotReady
	 *                if the working channel is not available yet
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public short getWorkingChannel(int sid) throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.Optics.xNotReady, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Reads the working channel as an unsigned 16-bit number carried in a Java short. This is
		// the only getter here that can raise xNotReady.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getWorkingChannel".
				_os = _request("getWorkingChannel", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// Values above 32767 come back negative; for example, channel 40000 arrives as
				// -25536, and value & 0xFFFF gives 40000 again.
				return _is.read_ushort();
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared ids.
				final String _id = _exception.getId();
				try {
					// xNotReady, in the Optics namespace, is mapped between the two interface
					// errors.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xNotReady:1.0"))
						throw sellatix.cms.idl.Optics.xNotReadyHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getWorkingChannel.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getWorkingChannel",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant's short is returned with no sign conversion.
			return _localServant.getWorkingChannel(sid);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Get the side of the interface on the node
	 *
	 * @param sid
	 *            index to the interface
	 * @return interface side
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public int getSide(int sid) throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Reads which side of the node the interface is on, returned as an unsigned 32-bit value
		// in an int.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getSide".
				_os = _request("getSide", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// Unsigned read, so a server value of 4294967295 becomes -1 in Java.
				return _is.read_ulong();
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Two declared ids.
				final String _id = _exception.getId();
				try {
					// Only the two interface errors are typed.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getSide.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSide",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			return _localServant.getSide(sid);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Get the state of the Raman tuning
	 *
	 * @param sid
	 *            index to the raman interface
	 * @param result
	 *            on return, the state of the raman tuning
	 * @exception xConfigError
	 *                if value not supported
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public void getRamanTuningState(int sid, sellatix.cms.idl.Optics.eRamanSetupStateHolder result)
			throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Returns the Raman tuning state through a holder. The remote path sets the holder's value
		// only after a successful reply.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getRamanTuningState".
				_os = _request("getRamanTuningState", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// The enum helper decodes the state into the holder; if the helper throws, the
				// holder keeps its old value.
				result.value = sellatix.cms.idl.Optics.eRamanSetupStateHelper.read(_is);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared ids.
				final String _id = _exception.getId();
				try {
					// xConfigError first, then the interface errors.
					if (_id.equals("IDL:If/xConfigError:1.0"))
						throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getRamanTuningState.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRamanTuningState",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant writes into the caller's holder directly.
			_localServant.getRamanTuningState(sid, result);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Read the Raman parameters
	 *
	 * @param sid
	 *            index to the raman interface
	 * @param power
	 *            on return, the power value
	 * @param params
	 *            on return, the Raman settings
	 * @param obtvALUE
	 *            on return, the OBT value
	 * @exception xConfigError
	 *                if value not supported
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public void getRamanParams(int sid, org.omg.CORBA.IntHolder power,
			sellatix.cms.idl.Optics.sRamanParamsHolder params, org.omg.CORBA.StringHolder obtvALUE)
					throws sellatix.cms.idl.If.xConfigError,
					sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Fills three holders from one reply: power as a signed int, the Raman settings struct,
		// and the OBT value as a string.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getRamanParams".
				_os = _request("getRamanParams", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// Power is the first field in the reply.
				power.value = _is.read_long();
				// The settings struct follows the power value; it must be read second so the later
				// string read starts at the right offset.
				params.value = sellatix.cms.idl.Optics.sRamanParamsHelper.read(_is);
				// The OBT value is read last, as a string. Note that setRamanParams sends it as an
				// int, while this getter reads it as text.
				obtvALUE.value = _is.read_string();
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared ids.
				final String _id = _exception.getId();
				try {
					// Same three exceptions as getRamanGainTiltObt.
					if (_id.equals("IDL:If/xConfigError:1.0"))
						throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release after all three reads.
				_releaseReply(_is);
			}
		}
		// Local path for getRamanParams.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRamanParams",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant fills the caller's three holders.
			_localServant.getRamanParams(sid, power, params, obtvALUE);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sets the expected wavelength.
	 *
	 * @param sid
	 *            index to the interface
	 * @param value
	 *            expected wavelength
	 * @exception xConfigError
	 *                if value not supported
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xSettingDisabled
	 *                if setting updates are disabled
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public void setExpectedWavelength(int sid, sellatix.cms.idl.Common.eWavelength value)
			throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Writes the expected wavelength. This setter maps both xConfigError and xSettingDisabled.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "setExpectedWavelength".
				_os = _request("setExpectedWavelength", true);
				_os.write_ulong(sid);
				// The wavelength enum is written through the same helper the getters use to read
				// it.
				sellatix.cms.idl.Common.eWavelengthHelper.write(_os, value);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Four declared ids.
				final String _id = _exception.getId();
				try {
					// xConfigError and xWrongInterfaceType are in the If namespace,
					// xSettingDisabled in Optics; all four must match exactly.
					if (_id.equals("IDL:If/xConfigError:1.0"))
						throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xSettingDisabled:1.0"))
						throw sellatix.cms.idl.Optics.xSettingDisabledHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for setExpectedWavelength.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setExpectedWavelength",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			_localServant.setExpectedWavelength(sid, value);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the optical channel equalization attributes.
	 *
	 * @param sid
	 *            index to the interface
	 * @return equalization attributes
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public sellatix.cms.idl.Optics.sOChEqualizationInfo getOChEqualizationAttributes(int sid)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Reads the equalization attributes of the optical channel as one struct.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getOChEqualizationAttributes".
				_os = _request("getOChEqualizationAttributes", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// sOChEqualizationInfoHelper decodes the struct.
				return sellatix.cms.idl.Optics.sOChEqualizationInfoHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Two declared ids.
				final String _id = _exception.getId();
				try {
					// Only the interface errors are typed.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getOChEqualizationAttributes.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"getOChEqualizationAttributes", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			return _localServant.getOChEqualizationAttributes(sid);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Returns actual attributes for the Optics interface
	 *
	 * @param sid
	 *            index to the interface
	 * @return actual attributes for the interface
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xInternalCommError
	 *                if internal communication failed
	 * @exception xNoSuchInterface
	 *                if the interface is invalid
	 */
	public sellatix.cms.idl.Optics.sActualOpticsAttributes getActualOpticsAttributes(int sid)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.If.xNoSuchInterface
	{
		// Reads the actual, as opposed to configured, attribute struct; xInternalCommError is also
		// mapped.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getActualOpticsAttributes".
				_os = _request("getActualOpticsAttributes", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// sActualOpticsAttributesHelper decodes the struct.
				return sellatix.cms.idl.Optics.sActualOpticsAttributesHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared ids.
				final String _id = _exception.getId();
				try {
					// xInternalCommError sits between the two interface errors.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xInternalCommError:1.0"))
						throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getActualOpticsAttributes.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"getActualOpticsAttributes", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			return _localServant.getActualOpticsAttributes(sid);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Get the attributes of all optical interfaces on a slot
	 *
	 * @param sid
	 *            slot index
	 * @return attributes of all optical interfaces on the slot
	 */
	public sellatix.cms.idl.Optics.sOpticalChannelAttributes[] getOpticsInterfacesOnSlot(int sid)
	{
		// Returns the attribute structs of all interfaces on a slot. It declares no user
		// exceptions, so every ApplicationException ends as a RuntimeException.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getOpticsInterfacesOnSlot"; sid here is a slot index, not an
				// interface index.
				_os = _request("getOpticsInterfacesOnSlot", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// The list helper decodes an array of the same struct type getOpticsAttributes
				// returns.
				return sellatix.cms.idl.Optics.sOpticalChannelAttributesListHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// The id is kept only for the RuntimeException message, since no typed exception
				// can be thrown.
				final String _id = _exception.getId();
				try {
					// The exception stream is closed inline rather than in a finally block,
					// because nothing is read from it.
					_exception.getInputStream().close();
				} catch (final IOException ex) {
					// If closing fails, this message, not the id, is what the caller sees.
					throw new RuntimeException("Unexpected exception " + ex.toString());
				}
				// Any user exception the server raises is reported as a RuntimeException that
				// names its id.
				throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release; _is is null on the exception path.
				_releaseReply(_is);
			}
		}
		// Local path for getOpticsInterfacesOnSlot.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"getOpticsInterfacesOnSlot", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call with the slot index.
			return _localServant.getOpticsInterfacesOnSlot(sid);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the configured TCA threshold values
	 *
	 * @param sid
	 *            index to the interface
	 * @param type
	 *            period for the intervals
	 * @return configured threshold values
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xNoSuchInterface
	 *                if the interface is invalid
	 */
	public sellatix.cms.idl.Optics.sOpticsTCAThresholds getOpticsTCAThresholds(int sid,
			sellatix.cms.idl.Common.eIntervalType type)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Reads the configured TCA thresholds for one interval type, the counterpart of
		// setOpticsTCAThresholds.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getOpticsTCAThresholds".
				_os = _request("getOpticsTCAThresholds", true);
				_os.write_ulong(sid);
				// The interval type goes out after the index and selects which period's thresholds
				// are read.
				sellatix.cms.idl.Common.eIntervalTypeHelper.write(_os, type);
				_is = _invoke(_os);
				// Decodes the same struct type the setter writes.
				return sellatix.cms.idl.Optics.sOpticsTCAThresholdsHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Two declared ids.
				final String _id = _exception.getId();
				try {
					// The setter's extra exceptions, xFeatureUnsupported and xProvisioningError,
					// are not mapped here.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getOpticsTCAThresholds.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpticsTCAThresholds",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			return _localServant.getOpticsTCAThresholds(sid, type);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads optics performance monitoring stats
	 *
	 * @param sid
	 *            index to the interface
	 * @param type
	 *            period for the intervals
	 * @param intervalNumber
	 *            interval number
	 * @return optics stats
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xInternalCommError
	 *                if internal communication failed
	 * @exception xFeatureUnsupported
	 *                if node doesn't support this feature
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public sellatix.cms.idl.Optics.sOpticsPmStats getOpticsStats(int sid,
			sellatix.cms.idl.Common.eIntervalType type, short intervalNumber)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Reads the statistics for one interval, chosen by interval type and interval number.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getOpticsStats".
				_os = _request("getOpticsStats", true);
				_os.write_ulong(sid);
				// The interval type is written second, after the index.
				sellatix.cms.idl.Common.eIntervalTypeHelper.write(_os, type);
				// The interval number goes out as a signed 16-bit value, so -1 is sent as -1 and
				// values stay within -32768 to 32767.
				_os.write_short(intervalNumber);
				_is = _invoke(_os);
				// sOpticsPmStatsHelper decodes the statistics struct.
				return sellatix.cms.idl.Optics.sOpticsPmStatsHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Four declared ids.
				final String _id = _exception.getId();
				try {
					// xInternalCommError and xFeatureUnsupported are both mapped here.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xInternalCommError:1.0"))
						throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
						throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getOpticsStats.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpticsStats",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant receives all three selectors unchanged.
			return _localServant.getOpticsStats(sid, type, intervalNumber);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Enables the maintenance channel
	 *
	 * @param sid
	 *            index to the interface
	 * @param update
	 *            update setting
	 * @param value
	 *            wavelength of the maintenance channel
	 * @param edcCount
	 *            EDC count value
	 * @param ofcAlarmThr
	 *            OFC alarm threshold
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xFeatureUnsupported
	 *                if node doesn't support this feature
	 * @exception xProvisioningError
	 *                if parameters out of range for setting
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public void enableMaintenanceChannel(int sid, int update,
			sellatix.cms.idl.Common.eWavelength value, int edcCount, int ofcAlarmThr)
			throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.Optics.xFeatureUnsupported,
			sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Enables the maintenance channel with five arguments. getMaintenanceChannelPower reads
		// most of these settings back.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "enableMaintenanceChannel".
				_os = _request("enableMaintenanceChannel", true);
				_os.write_ulong(sid);
				// The update setting is written as an unsigned 32-bit value, like the index before
				// it.
				_os.write_ulong(update);
				// The wavelength enum follows the update value.
				sellatix.cms.idl.Common.eWavelengthHelper.write(_os, value);
				// The EDC count is written as a signed 32-bit value.
				_os.write_long(edcCount);
				// The OFC alarm threshold is written last; the order of all five writes must match
				// the server's read order.
				_os.write_long(ofcAlarmThr);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Four declared ids.
				final String _id = _exception.getId();
				try {
					// Same four exceptions as disableMaintenanceChannel.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
						throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for enableMaintenanceChannel.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"enableMaintenanceChannel", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The five arguments go to the servant in wire order.
			_localServant.enableMaintenanceChannel(sid, update, value, edcCount, ofcAlarmThr);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Get available APC estimations
	 *
	 * @param value
	 *            source indexes
	 * @param eWaveLength
	 *            wavelength
	 * @return available APC estimations
	 */
	public sellatix.cms.idl.Optics.sApcEstimationInfo[] getApcEstimationInfo(int[] value,
			sellatix.cms.idl.Common.eWavelength eWaveLength)
	{
		// Unlike the other operations, this one sends no interface index: the request holds an
		// index list and a wavelength. No user exceptions are declared.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getApcEstimationInfo".
				_os = _request("getApcEstimationInfo", true);
				// The int array is written through sIndexListHelper as the first argument.
				sellatix.cms.idl.If.sIndexListHelper.write(_os, value);
				// The wavelength follows the index list.
				sellatix.cms.idl.Common.eWavelengthHelper.write(_os, eWaveLength);
				_is = _invoke(_os);
				// The reply is decoded as an array of estimation entries.
				return sellatix.cms.idl.Optics.sApcEstimationInfoListHelper.read(_is);
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// The id is used only in the RuntimeException message.
				final String _id = _exception.getId();
				try {
					// The exception stream is closed inline, since no typed exception is read from
					// it.
					_exception.getInputStream().close();
				} catch (final IOException ex) {
					throw new RuntimeException("Unexpected exception " + ex.toString());
				}
				// Every user exception becomes a RuntimeException.
				throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for getApcEstimationInfo.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getApcEstimationInfo",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The caller's array and wavelength are passed straight to the servant.
			return _localServant.getApcEstimationInfo(value, eWaveLength);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the maintenance channel and corresponding parameters
	 *
	 * @param sid
	 *            index to the interface
	 * @param value
	 *            on return, power of the maintenance channel
	 * @param eWavelength
	 *            on return, wavelength of the maintenance channel
	 * @param edcCount
	 *            on return, EDC count value
	 * @param ofcAlarmThr
	 *            on return, OFC alarm threshold
	 * @param sndfcThr
	 *            on return, SNDFC threshold
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xInternalCommError
	 *                if internal communication failed
	 * @exception xFeatureUnsupported
	 *                if node doesn't support this feature
	 * @exception xNoSuchInterface
	 *                if the interface is invalid
	 */
	public void getMaintenanceChannelPower(int sid, org.omg.CORBA.IntHolder value,
			sellatix.cms.idl.Common.eWavelengthHolder eWavelength,
			org.omg.CORBA.IntHolder edcCount, org.omg.CORBA.IntHolder ofcAlarmThr,
			org.omg.CORBA.IntHolder sndfcThr) throws sellatix.cms.idl.If.xWrongInterfaceType,
					sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported,
					sellatix.cms.idl.If.xNoSuchInterface
	{
		// Fills five holders from one reply with the maintenance channel's power, wavelength, EDC
		// count, OFC alarm threshold and SNDFC threshold.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "getMaintenanceChannelPower".
				_os = _request("getMaintenanceChannelPower", true);
				_os.write_ulong(sid);
				_is = _invoke(_os);
				// Power is read as an unsigned 32-bit value, so a server value above 2147483647
				// shows up negative in the holder.
				value.value = _is.read_ulong();
				// The wavelength enum is the second field in the reply.
				eWavelength.value = sellatix.cms.idl.Common.eWavelengthHelper.read(_is);
				// The EDC count follows as a signed 32-bit value.
				edcCount.value = _is.read_long();
				// The OFC alarm threshold is fourth.
				ofcAlarmThr.value = _is.read_long();
				// The SNDFC threshold is read last; it has no counterpart among the arguments of
				// enableMaintenanceChannel.
				sndfcThr.value = _is.read_long();
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Four declared ids.
				final String _id = _exception.getId();
				try {
					// xInternalCommError and xFeatureUnsupported are mapped alongside the
					// interface errors.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xInternalCommError:1.0"))
						throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
						throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release after all five reads.
				_releaseReply(_is);
			}
		}
		// Local path for getMaintenanceChannelPower.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"getMaintenanceChannelPower", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// The servant fills the caller's five holders.
			_localServant.getMaintenanceChannelPower(sid, value, eWavelength, edcCount, ofcAlarmThr,
					sndfcThr);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sets the value of the added power alarm thresholds
	 *
	 * @param sid
	 *            index to the interface
	 * @param values
	 *            threshold values
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xProvisioningError
	 *                if parameters out of range
	 * @exception xNoSuchInterface
	 *                if the interface is invalid
	 */
	public void setAddPowerThreshold(int sid,
			sellatix.cms.idl.Optics.sAlarmThresholds values)
			throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Writes the added-power alarm thresholds that getAddPowerThreshold reads.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "setAddPowerThreshold".
				_os = _request("setAddPowerThreshold", true);
				_os.write_ulong(sid);
				// Encodes the struct with the same helper the getter uses to decode it.
				sellatix.cms.idl.Optics.sAlarmThresholdsHelper.write(_os, values);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared ids.
				final String _id = _exception.getId();
				try {
					// Same three exceptions as the getter.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for setAddPowerThreshold.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"setAddPowerThreshold", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			_localServant.setAddPowerThreshold(sid, values);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Configure the port status
	 *
	 * @param sid
	 *            index to the interface
	 * @param state
	 *            port state
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to an Optical Channel interface
	 * @exception xProvisioningError
	 *                if parameters out of range for setting
	 * @exception xNoSuchInterface
	 *                if the interface is invalid
	 */
	public void setPortState(int sid, sellatix.cms.idl.Optics.eSwitchablePortState state)
			throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Sets the switchable port state, the counterpart of getPortState.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "setPortState".
				_os = _request("setPortState", true);
				_os.write_ulong(sid);
				// The state enum is written after the index.
				sellatix.cms.idl.Optics.eSwitchablePortStateHelper.write(_os, state);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Three declared ids.
				final String _id = _exception.getId();
				try {
					// Same three exceptions as getPortState.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for setPortState.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPortState",
				_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			_localServant.setPortState(sid, state);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sets the optics alarm thresholds
	 *
	 * @param sid
	 *            index to the interface
	 * @param values
	 *            values for threshold alarms
	 * @exception xWrongInterfaceType
	 *                if the interface index does not point to a matching interface
	 * @exception xReadOnlyAttr
	 *                if the thresholds cannot be configured
	 * @exception xProvisioningError
	 *                if parameters out of range for configuration
	 * @exception xNoSuchInterface
	 *                if the interface index is invalid
	 */
	public void setOpticsAlmThresholds(int sid,
			sellatix.cms.idl.Optics.sOpticsAlmThresholds values)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xReadOnlyAttr,
			sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
	{
		// Writes the optics alarm thresholds. This is the only operation here that can raise
		// xReadOnlyAttr, when the server refuses to change them.
		while (!this._is_local()) {
			InputStream _is = null;
			OutputStream _os = null;
			try {
				// Operation name "setOpticsAlmThresholds".
				_os = _request("setOpticsAlmThresholds", true);
				_os.write_ulong(sid);
				// Encodes the struct with the helper getOpticsAlmThresholds uses to decode it.
				sellatix.cms.idl.Optics.sOpticsAlmThresholdsHelper.write(_os, values);
				_is = _invoke(_os);
				return;
			} catch (final org.omg.CORBA.portable.RemarshalException _exception) {
			} catch (final org.omg.CORBA.portable.ApplicationException _exception) {
				// Four declared ids.
				final String _id = _exception.getId();
				try {
					// xReadOnlyAttr, in the If namespace, is tested second.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xReadOnlyAttr:1.0"))
						throw sellatix.cms.idl.If.xReadOnlyAttrHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
						throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_exception
								.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception
								.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					// Exception-stream cleanup.
					try {
						_exception.getInputStream().close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (final IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Reply release.
				_releaseReply(_is);
			}
		}
		// Local path for setOpticsAlmThresholds.
		final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
				"setOpticsAlmThresholds", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		final sellatix.cms.idl.Optics.OpticalChannelOperations _localServant = (sellatix.cms.idl.Optics.OpticalChannelOperations) _so.servant;
		try {
			// Direct servant call.
			_localServant.setOpticsAlmThresholds(sid, values);
		} finally {
			// Paired cleanup.
			_servant_postinvoke(_so);
		}
	}
}
