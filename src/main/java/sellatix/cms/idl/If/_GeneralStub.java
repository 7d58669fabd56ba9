/*
 * Client-side proxy for the remote General interface: each method turns a Java call into either a
 * remote request or a direct call on a co-located servant. Every operation runs the same loop. If
 * the target is remote, it writes the arguments in declared order into a two-way request named
 * after the operation, invokes it, and decodes the reply with the matching helper. If the servant
 * is local, it calls the servant's GeneralOperations method directly, between _servant_preinvoke
 * and _servant_postinvoke. A RemarshalException from the ORB is swallowed so that the loop sends
 * the request again. An ApplicationException is turned back into the declared user exception by
 * comparing its repository id. Apart from the repository id list and the operations class used for
 * local dispatch, the stub keeps no state of its own.
 */
package sellatix.cms.idl.If;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eProtectionRole;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Equipment.eEqType;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/* The stub for interface General. */

public class _GeneralStub extends ObjectImpl implements General {
	/**
	 * This is the single repository id this stub claims. It is what _ids() reports as the object's
	 * type identity, so it must match the id the server side uses for the same interface, version
	 * suffix included.
	 */
	private String[] ids = {"IDL:If/General:1.0"};
	/**
	 * This returns the field's array itself rather than building a new one on each call.
	 */
	public String[] _ids() {
		return ids;
	}

	/**
	 * This is the expected servant type handed to _servant_preinvoke on the co-located path. Each
	 * local branch casts the servant it gets back to GeneralOperations, so this must stay the
	 * operations interface that the servant implements.
	 */
	public static final Class _opsClass = GeneralOperations.class;

/* Sets the default ALS mode. */
	public void setDefaultALSMode(eEqType type, eEqType usage, eALSMode alsMode)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xAlsConfigError, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// The loop only ends by returning or throwing. It repeats only through the empty
		// RemarshalException catch, which falls out of try and comes back here to rebuild the
		// request from the start.
		while(true) {
			// _is_local() is asked again on every pass, so a retry after a remarshal can take
			// either branch.
			if(!this._is_local()) {
				// Both streams start as null so that the finally block can tell whether _request
				// ever produced an output stream.
				InputStream _is = null;
				OutputStream _os = null;
				try {
					// Passing true makes this a two-way request: _invoke waits for a reply, and
					// server-side user exceptions come back as ApplicationException. The operation
					// name must match the server's spelling exactly, or the call is not dispatched
					// to the intended method.
					_os = (OutputStream) this._request("setDefaultALSMode", true);
					// Arguments go out in declaration order: type, usage, then alsMode. type and
					// usage share one encoding, so swapping these two writes would not fail; the
					// server would silently read the values the wrong way round.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, type);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, usage);
					sellatix.cms.idl.If.eALSModeHelper.write(_os, alsMode);

					// This sends the request and blocks until the reply arrives. For this void
					// operation the reply has no body, and _is is kept only so that finally can
					// release it.
					_is = (InputStream) this._invoke(_os);

					// Returning from inside try still runs the outer finally, which closes the
					// request stream and releases the reply before control leaves the method.
					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					// The repository id says which user exception the server raised. It is matched
					// by exact string comparison, so a different version suffix would not match.
					String _id = _ax.getId();
					// The exception's fields follow in this stream, and the matching helper reads
					// them to build the Java exception that is then thrown.
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Only the three ids in the throws clause are recognised. Any other id
						// ends up as a RuntimeException carrying it; for example,
						// "IDL:If/xNoSuchInterface:1.0" would surface as the message "Unexpected
						// exception IDL:If/xNoSuchInterface:1.0".
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xAlsConfigError:1.0"))
							throw sellatix.cms.idl.If.xAlsConfigErrorHelper.read(_ris);
						else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						// The exception stream is closed whether the helper read succeeded or
						// threw, and before the outer finally runs.
						try {
							_ris.close();
						} catch (IOException _e0) {
							// IOException is a checked exception that the method does not declare,
							// so it is wrapped in an unchecked one to get out of the method.
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					// _os is still null if _request itself threw, and then there is nothing to
					// close.
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					// The reply is handed back to the ORB on every exit from the remote branch: a
					// normal return, a mapped user exception, or a pass that ends in a retry.
					_releaseReply (_is);
				}
			} else {
				// This asks the ORB for the co-located servant, checked against _opsClass. A null
				// result means direct dispatch is not available for this call.
				final ServantObject _so = _servant_preinvoke("setDefaultALSMode", _opsClass);
				if (_so == null) {
					// A null servant object does not fall back to the remote branch; the call ends
					// with the CORBA system exception UNKNOWN.
					throw new UNKNOWN("local invocations not supported!");
				}
				// The servant field holds the implementation object, so the call below skips
				// marshalling entirely, and the enum arguments reach it as the same Java
				// references the caller passed.
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// Whatever the servant throws propagates straight to the caller; the
					// repository-id mapping used on the remote branch plays no part here.
					_self.setDefaultALSMode(type, usage, alsMode);
					return;
				} finally {
					// Every successful _servant_preinvoke must be paired with _servant_postinvoke.
					// Placing it in finally keeps the pairing even when the servant throws.
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the default ALS mode. */
	public eALSMode getDefaultALSMode(eEqType type, eEqType usage)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// This is the same retry loop as the setter, except that each branch has to produce an
		// eALSMode, so both branches return from inside their try blocks.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					// A reply body is expected this time. The request carries the two
					// equipment-type values and no mode.
					_os = (OutputStream) this._request("getDefaultALSMode", true);
					// type is written before usage, the order in which the remote side decodes the
					// pair.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, type);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, usage);

					// _invoke returns the reply stream, which holds the encoded mode right after
					// the header.
					_is = (InputStream) this._invoke(_os);

					// The mode is decoded while the stream is still open. The outer finally
					// releases it only after this expression has been evaluated, which is why the
					// read sits inside try.
					return sellatix.cms.idl.If.eALSModeHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Only two ids are mapped. xAlsConfigError, which setDefaultALSMode can
						// raise, is not expected here and would become a RuntimeException.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				// Local dispatch returns the servant's eALSMode object as is, with no helper
				// decoding.
				final ServantObject _so = _servant_preinvoke("getDefaultALSMode", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The returned value leaves the method before _servant_postinvoke runs in the
					// finally block.
					return _self.getDefaultALSMode(type, usage);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the lower layer of the interface. */
	public int[] getLowerLayer(int index)
		throws sellatix.cms.idl.If.xNoSuchInterface {
		// This loop returns an int[] from either branch; only a remarshal sends it round again.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getLowerLayer", true);
					// The Java int is written as a CDR unsigned long, the same 32 bits. An index
					// of -1 therefore goes out as 4294967295, and the server sees a large positive
					// index.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// sIndexListHelper decodes the reply sequence into an int[]. The same helper
					// decodes getHigherLayer, getInterfacesByType, getInterfacesByEntity,
					// getAllInterfaces and getAllPmInterfaces.
					return sellatix.cms.idl.If.sIndexListHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// xNoSuchInterface is the only declared exception, so it is the single id
						// checked before the RuntimeException fallback.
						if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				// The operation name passed here identifies the call to the ORB's local dispatch.
				// It matches the remote request name so that both branches report the same
				// operation.
				final ServantObject _so = _servant_preinvoke("getLowerLayer", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The array comes straight from the servant, so the caller holds whatever
					// array object the servant returned.
					return _self.getLowerLayer(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the coordinate maintenance state of the interface. */
	public void setCoordinateMaintState(int index, boolean maintState)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
		// The void setter has the same loop shape. The only value that leaves the loop is
		// completion or an exception.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setCoordinateMaintState", true);
					// index goes first and maintState second, as a one-octet CDR boolean. The
					// server decodes them in this order.
					_os.write_ulong(index);
					_os.write_boolean(maintState);

					// This blocks until the server acknowledges the call. An empty reply means
					// success.
					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Two ids are mapped here: xUnsupportedOperation and xNoSuchInterface, in
						// that order.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setCoordinateMaintState", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// Both arguments are passed directly to the servant; the boolean never goes
					// through CDR encoding on this branch.
					_self.setCoordinateMaintState(index, maintState);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the interface information for this interface. */
	public sInterface getInfo(int index)
		throws sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields an sInterface struct, either decoded from the reply or taken from the
		// servant.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getInfo", true);
					// The index travels as an unsigned 32-bit value, like every index argument in
					// this stub.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// sInterfaceHelper reads the struct field by field in declaration order. If
					// the struct layout differs between the two ends, every field after the first
					// difference is misread.
					return sellatix.cms.idl.If.sInterfaceHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Only xNoSuchInterface is recognised. Any other user exception from
						// getInfo reaches the caller as a RuntimeException.
						if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getInfo", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's struct is returned by reference; no copy is made on this
					// branch.
					return _self.getInfo(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Determines whether the line is currently active. */
	public boolean getLineCurrentlyActive(int index)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields a boolean from either branch.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getLineCurrentlyActive", true);
					// The only argument is the interface index.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// The result is a single CDR boolean, read directly from the reply stream
					// without a helper.
					return _is.read_boolean();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Three ids are tried in turn. Each id can match at most one branch, so
						// the order of the tests does not change the outcome.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getLineCurrentlyActive", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's boolean is returned as is, after which finally runs
					// _servant_postinvoke.
					return _self.getLineCurrentlyActive(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the default ALS recovery interval. */
	public short getDefaultALSRecoveryInterval(eEqType type, eEqType usage)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// This getter is keyed by equipment type and usage rather than by interface index.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getDefaultALSRecoveryInterval", true);
					// type is written, then usage, with the same helper used by every
					// default-value operation in this stub.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, type);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, usage);

					_is = (InputStream) this._invoke(_os);

					// The interval is decoded as a signed 16-bit short, the encoding
					// setDefaultALSRecoveryInterval writes, so the range is -32768 to 32767.
					return _is.read_short();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// The two ids mirror the throws clause: one from the If module and one
						// from the Equipment module.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getDefaultALSRecoveryInterval", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// Direct call; the short goes back unchanged with no encoding step.
					return _self.getDefaultALSRecoveryInterval(type, usage);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the octet statistics of the interface. */
	public sOctetStats getOctetStats(int index)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields an sOctetStats struct.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getOctetStats", true);
					// The single index argument selects which interface's counters to fetch.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// sOctetStatsHelper decodes the struct from the reply; getPacketStats uses its
					// own helper for a different struct.
					return sellatix.cms.idl.If.sOctetStatsHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// xUnsupportedOperation is checked before xNoSuchInterface; each id leads
						// to its own exception type.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getOctetStats", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's struct is handed back as is.
					return _self.getOctetStats(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the remaining AINS soak time of the interface. */
	public short getAinsSoakTimeCountdown(int index)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields a short countdown value.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getAinsSoakTimeCountdown", true);
					// The index is the only argument.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// The countdown is read as a signed short, so a wire value of 40000 would
					// arrive as -25536, while values up to 32767 pass through unchanged.
					return _is.read_short();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// xInvalidState is mapped here alongside the usual two, so callers can
						// tell a refusal based on the current state apart from a missing
						// interface.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xInvalidState:1.0"))
							throw sellatix.cms.idl.If.xInvalidStateHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getAinsSoakTimeCountdown", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's short is returned directly, with no reinterpretation of its
					// sign.
					return _self.getAinsSoakTimeCountdown(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the administrative state of the interface, with a force flag. */
	public void setAdminStateFrcd(int index, eAdminState adminState, eEdAdminStateCmd provisionCommand, boolean forceCommand)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.If.xSyncProvBusy, sellatix.cms.idl.If.xLoopbackActive, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
		// This setter has the longest argument list among the admin-state calls, but the same
		// retry loop.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setAdminStateFrcd", true);
					// Fields go out in this order: index, adminState, provisionCommand,
					// forceCommand. setAdminState sends the first three in the same layout under
					// another operation name.
					_os.write_ulong(index);
					sellatix.cms.idl.Common.eAdminStateHelper.write(_os, adminState);
					sellatix.cms.idl.Common.eEdAdminStateCmdHelper.write(_os, provisionCommand);
					// forceCommand is the one field setAdminState lacks. It is encoded as a
					// one-octet boolean after the two enums.
					_os.write_boolean(forceCommand);

					// This waits for the server to finish; no reply body is read.
					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Six ids are mapped, the largest set in the stub, shared with
						// setAdminState. xProvisionError belongs to the OnsError module, so its id
						// has a different prefix from the If ids.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xInvalidState:1.0"))
							throw sellatix.cms.idl.If.xInvalidStateHelper.read(_ris);
						else if (_id.equals("IDL:If/xSyncProvBusy:1.0"))
							throw sellatix.cms.idl.If.xSyncProvBusyHelper.read(_ris);
						else if (_id.equals("IDL:If/xLoopbackActive:1.0"))
							throw sellatix.cms.idl.If.xLoopbackActiveHelper.read(_ris);
						else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
							throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setAdminStateFrcd", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// All four arguments are passed to the servant in the same order as on the
					// wire.
					_self.setAdminStateFrcd(index, adminState, provisionCommand, forceCommand);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves all PPM reaches of the interface. */
	public eReach[] getAllPPMReachList(int index)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields an eReach[].
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getAllPPMReachList", true);
					// The index selects the interface whose reach list is wanted.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// sPPMReachListHelper decodes the sequence into an eReach[]. getPPMReachList
					// decodes its reply with the same helper and differs only in the operation
					// name it sends.
					return sellatix.cms.idl.If.sPPMReachListHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// There are three ids: wrong interface type, unsupported operation, and
						// unknown index.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getAllPPMReachList", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The array the servant returns is passed on unchanged.
					return _self.getAllPPMReachList(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the wavelength of the line. */
	public eWavelength getLineWavelength(int index)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields a single eWavelength value.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getLineWavelength", true);
					// The index is written as an unsigned long.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// The Common module's eWavelength helper decodes the result. setLineWavelength
					// encodes its argument with the same helper, so the two stay symmetric.
					return sellatix.cms.idl.Common.eWavelengthHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// The same three ids as the other line getters, in the same order.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getLineWavelength", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's enum object is returned directly.
					return _self.getLineWavelength(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the AINS soak time of the interface. */
	public void setAinsSoakTime(int index, short soakTime)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidSoakTime {
		// This setter takes an index and a soak time and returns nothing.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setAinsSoakTime", true);
					// The index leads the request body.
					_os.write_ulong(index);
					// soakTime goes out as a CDR unsigned short. A Java short of -1 is sent as
					// 65535, and a soak time of 40000 has to be passed as (short) 40000, which is
					// -25536.
					_os.write_ushort(soakTime);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Only xUnsupportedOperation and xInvalidSoakTime are recognised. Every
						// other id, xNoSuchInterface included, falls through to the
						// RuntimeException branch.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xInvalidSoakTime:1.0"))
							throw sellatix.cms.idl.If.xInvalidSoakTimeHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setAinsSoakTime", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The short reaches the servant with its Java sign; the unsigned reading
					// applies only on the wire.
					_self.setAinsSoakTime(index, soakTime);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the PPM reaches of the interface. */
	public eReach[] getPPMReachList(int index)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields an eReach[] for the given interface.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getPPMReachList", true);
					// The index is the only argument.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// This is the same decoder as getAllPPMReachList; only the operation name sent
					// to the server differs.
					return sellatix.cms.idl.If.sPPMReachListHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// The same three-id set as getAllPPMReachList.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getPPMReachList", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The array comes straight from the servant.
					return _self.getPPMReachList(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the ALS mode for the interface. */
	public void setALSMode(int index, eALSMode alsMode)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xAlsConfigError, sellatix.cms.idl.If.xNoSuchInterface {
		// This setter sends an index and a mode.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setALSMode", true);
					// The index goes first, as every per-interface operation here requires.
					_os.write_ulong(index);
					// The mode is encoded by eALSModeHelper, the same helper that getALSMode and
					// getDefaultALSMode use to decode it.
					sellatix.cms.idl.If.eALSModeHelper.write(_os, alsMode);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// xAlsConfigError sits between the wrong-type and no-such-interface
						// checks; all three come from the If module.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xAlsConfigError:1.0"))
							throw sellatix.cms.idl.If.xAlsConfigErrorHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setALSMode", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// Both arguments go to the servant unchanged.
					_self.setALSMode(index, alsMode);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the index of the next interface after the given index. */
	public int nextInterface(int index)
		throws sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields the next interface index as an int.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("nextInterface", true);
					// The starting index goes out as an unsigned long.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// The result is decoded as a CDR unsigned long into a Java int, so a wire
					// value of 3000000000 reads as -1294967296. Comparing indexes as unsigned
					// keeps the order the server meant.
					return _is.read_ulong();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// xNoSuchInterface is the only id recognised from this call.
						if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("nextInterface", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// On the local branch the servant's int is returned without any unsigned
					// reinterpretation.
					return _self.nextInterface(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Restarts the laser of the interface. */
	public void restartLaser(int index)
		throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xInvalidALSMode, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xAlsConfigError, sellatix.cms.idl.If.xNoSuchInterface {
		// This is a void operation with the largest exception list among the single-argument
		// calls.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("restartLaser", true);
					// Only the index is sent, and the reply carries no body.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Five ids are recognised, checked from xConfigError down to
						// xNoSuchInterface. xInvalidALSMode is mapped only in this operation.
						if (_id.equals("IDL:If/xConfigError:1.0"))
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ris);
						else if (_id.equals("IDL:If/xInvalidALSMode:1.0"))
							throw sellatix.cms.idl.If.xInvalidALSModeHelper.read(_ris);
						else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xAlsConfigError:1.0"))
							throw sellatix.cms.idl.If.xAlsConfigErrorHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("restartLaser", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant is called with the index alone.
					_self.restartLaser(index);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the AIS setting of the interface for a loopback type. */
	public boolean getLoopbackAIS(int index, eLoopback loopback)
		throws sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields a boolean for one interface and loopback selector.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getLoopbackAIS", true);
					// The index comes first, matching the start of setLoopbackAIS's request.
					_os.write_ulong(index);
					// The loopback selector follows. eLoopbackHelper encodes it the same way for
					// the getter and both setters.
					sellatix.cms.idl.If.eLoopbackHelper.write(_os, loopback);

					_is = (InputStream) this._invoke(_os);

					// The AIS flag comes back as a single boolean.
					return _is.read_boolean();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Only xNoSuchInterface is mapped, even though the matching setter
						// declares three exceptions.
						if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getLoopbackAIS", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// Direct call with both arguments, returning the servant's boolean.
					return _self.getLoopbackAIS(index, loopback);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the default AINS soak time. */
	public short getDefaultAinsSoakTime(eEqType type, eEqType usage)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// This loop yields a default soak time for an equipment type and usage.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getDefaultAinsSoakTime", true);
					// type, then usage, in the order the server decodes them.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, type);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, usage);

					_is = (InputStream) this._invoke(_os);

					// The soak time is read as an unsigned short into a Java short. A wire value
					// of 40000 becomes -25536, and masking with 0xFFFF recovers 40000.
					return _is.read_ushort();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// One If-module id and one Equipment-module id are checked.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getDefaultAinsSoakTime", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The local result is the servant's short, with no unsigned step.
					return _self.getDefaultAinsSoakTime(type, usage);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the reach of the line. */
	public eReach getLineReach(int index)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields a single eReach.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getLineReach", true);
					// The index is the only argument.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// The Common module's eReach helper decodes the result; setLineReach encodes
					// with the same helper.
					return sellatix.cms.idl.Common.eReachHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// The same three ids as the other line getters.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getLineReach", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's enum object is returned directly.
					return _self.getLineReach(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the ALS recovery interval for the interface. */
	public void setALSRecoveryInterval(int index, short alsRecoveryInterval)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xReadOnlyAttr, sellatix.cms.idl.If.xAlsConfigError, sellatix.cms.idl.If.xNoSuchInterface {
		// This setter carries an index and a signed interval.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setALSRecoveryInterval", true);
					// The index leads the request body.
					_os.write_ulong(index);
					// The interval is written as a signed short, so any Java short from -32768 to
					// 32767 reaches the server unchanged.
					_os.write_short(alsRecoveryInterval);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Four ids are recognised. xReadOnlyAttr lets the server refuse the write
						// for a read-only attribute, separately from a wrong interface type or a
						// configuration error.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xReadOnlyAttr:1.0"))
							throw sellatix.cms.idl.If.xReadOnlyAttrHelper.read(_ris);
						else if (_id.equals("IDL:If/xAlsConfigError:1.0"))
							throw sellatix.cms.idl.If.xAlsConfigErrorHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setALSRecoveryInterval", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant receives both arguments as given.
					_self.setALSRecoveryInterval(index, alsRecoveryInterval);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the list of interfaces of a specific interface type. */
	public int[] getInterfacesByType(eIfType type) {
		// No user exceptions are declared, but the ApplicationException branch still exists to
		// close the stream and report the id.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getInterfacesByType", true);
					// Only the eIfType filter is sent; no index is involved.
					sellatix.cms.idl.If.eIfTypeHelper.write(_os, type);

					_is = (InputStream) this._invoke(_os);

					// The list is decoded into int[] by sIndexListHelper.
					return sellatix.cms.idl.If.sIndexListHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// With no declared user exceptions, every ApplicationException becomes a
						// RuntimeException naming its id. The finally below still closes the
						// exception stream first.
						throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getInterfacesByType", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's array is returned as is.
					return _self.getInterfacesByType(type);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the InService flag on the interface. */
	public void setInService(int index, boolean flag)
		throws sellatix.cms.idl.If.xNoSuchInterface {
		// This setter takes an index and a flag.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setInService", true);
					// The index goes first, then the flag as a one-octet boolean.
					_os.write_ulong(index);
					_os.write_boolean(flag);

					// This blocks until the server confirms the call.
					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// xNoSuchInterface is the only recognised id.
						if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setInService", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// Both arguments go directly to the servant.
					_self.setInService(index, flag);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Determines if the laser of the interface has been shut down. */
	public boolean hasLaserBeenShutdown(int index)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields a boolean.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("hasLaserBeenShutdown", true);
					// The index is the only argument.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// The answer is read as a single boolean from the reply.
					return _is.read_boolean();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// xInternalCommError is mapped only in this operation; the other two ids
						// are the common wrong-type and no-such-interface cases.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xInternalCommError:1.0"))
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("hasLaserBeenShutdown", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's boolean is returned without conversion.
					return _self.hasLaserBeenShutdown(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the index of the next interface after the given index that has the given type. */
	public int nextInterfaceOfKind(int index, eIfType type)
		throws sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields the next index that passes the type filter.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("nextInterfaceOfKind", true);
					// The starting index goes first, written as an unsigned long.
					_os.write_ulong(index);
					// The eIfType filter follows, encoded with the same helper getInterfacesByType
					// uses.
					sellatix.cms.idl.If.eIfTypeHelper.write(_os, type);

					_is = (InputStream) this._invoke(_os);

					// The result is read as an unsigned long into an int, so values above
					// 2147483647 appear negative, as in nextInterface.
					return _is.read_ulong();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Only xNoSuchInterface is recognised.
						if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("nextInterfaceOfKind", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant receives the index and the type in the same order as on the
					// wire.
					return _self.nextInterfaceOfKind(index, type);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the administrative state of the interface. */
	public void setAdminState(int index, eAdminState adminState, eEdAdminStateCmd provisionCommand)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.If.xSyncProvBusy, sellatix.cms.idl.If.xLoopbackActive, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
		// This setter shares setAdminStateFrcd's layout but has no force flag.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setAdminState", true);
					// The index comes first.
					_os.write_ulong(index);
					// The admin state is encoded with the Common module helper, the same one
					// getDefaultAdminState decodes with.
					sellatix.cms.idl.Common.eAdminStateHelper.write(_os, adminState);
					// The provision command closes the request body. A server expecting the forced
					// variant would look for one more field, which is why the two operations use
					// separate names.
					sellatix.cms.idl.Common.eEdAdminStateCmdHelper.write(_os, provisionCommand);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// The same six ids as setAdminStateFrcd, tested in the same order.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xInvalidState:1.0"))
							throw sellatix.cms.idl.If.xInvalidStateHelper.read(_ris);
						else if (_id.equals("IDL:If/xSyncProvBusy:1.0"))
							throw sellatix.cms.idl.If.xSyncProvBusyHelper.read(_ris);
						else if (_id.equals("IDL:If/xLoopbackActive:1.0"))
							throw sellatix.cms.idl.If.xLoopbackActiveHelper.read(_ris);
						else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
							throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setAdminState", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant is called with the three arguments.
					_self.setAdminState(index, adminState, provisionCommand);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves all PPM wavelengths of the interface. */
	public eWavelength[] getAllPPMWavelengthList(int index)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields an eWavelength[].
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getAllPPMWavelengthList", true);
					// The index selects the interface.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// sPPMWavelengthListHelper decodes this list, while getWavelengthList uses
					// sWaveLengthListHelper for the same Java element type, so each reply is read
					// with its own decoder.
					return sellatix.cms.idl.If.sPPMWavelengthListHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// The three-id set shared by the PPM list getters.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getAllPPMWavelengthList", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's array is returned directly.
					return _self.getAllPPMWavelengthList(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the default ALS recovery pulse width. */
	public short getDefaultALSRecoveryPulseWidth(eEqType type, eEqType usage)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// This loop yields a default pulse width for an equipment type and usage.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getDefaultALSRecoveryPulseWidth", true);
					// type then usage, the same two-field key as every default-value call here.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, type);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, usage);

					_is = (InputStream) this._invoke(_os);

					// The pulse width is read as a signed short, matching what
					// setDefaultALSRecoveryPulseWidth writes.
					return _is.read_short();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Two ids are mapped, one from each module.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getDefaultALSRecoveryPulseWidth", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// Direct call; the short passes through unchanged.
					return _self.getDefaultALSRecoveryPulseWidth(type, usage);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the default AIS setting for a loopback type. */
	public boolean getDefaultLoopbackAIS(eEqType type, eEqType usage, eLoopback loopback)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// This loop yields a default AIS flag.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getDefaultLoopbackAIS", true);
					// The equipment type is written first.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, type);
					// Usage follows type.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, usage);
					// The loopback selector is third. setDefaultLoopbackAIS sends the same three
					// fields and then adds a boolean.
					sellatix.cms.idl.If.eLoopbackHelper.write(_os, loopback);

					_is = (InputStream) this._invoke(_os);

					// The flag is a single boolean read from the reply.
					return _is.read_boolean();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// One id from the If module and one from the Equipment module.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getDefaultLoopbackAIS", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// All three arguments go to the servant in wire order.
					return _self.getDefaultLoopbackAIS(type, usage, loopback);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the default admin state. */
	public eAdminState getDefaultAdminState(eEqType type, eEqType usage)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// This loop yields a default eAdminState.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getDefaultAdminState", true);
					// type, then usage.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, type);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, usage);

					_is = (InputStream) this._invoke(_os);

					// The Common module helper decodes the state; setDefaultAdminState encodes it
					// with the same helper.
					return sellatix.cms.idl.Common.eAdminStateHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// The two ids follow the throws clause.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getDefaultAdminState", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's enum object is returned as is.
					return _self.getDefaultAdminState(type, usage);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the ALS Mode for the interface. */
	public eALSMode getALSMode(int index)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields the eALSMode of one interface.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getALSMode", true);
					// The index is the only argument.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// eALSModeHelper reads the mode; setALSMode writes it the same way.
					return sellatix.cms.idl.If.eALSModeHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Only two ids are checked here: xWrongInterfaceType and xNoSuchInterface.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getALSMode", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's mode is returned directly.
					return _self.getALSMode(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the default ALS recovery interval. */
	public void setDefaultALSRecoveryInterval(eEqType type, eEqType usage, short recoveryInterval)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xAlsConfigError, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// This setter takes an equipment key and a signed interval.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setDefaultALSRecoveryInterval", true);
					// type is written first.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, type);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, usage);
					// The interval follows as a signed short, the encoding
					// getDefaultALSRecoveryInterval reads back.
					_os.write_short(recoveryInterval);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Three ids are mapped; xAlsConfigError lets the server reject the
						// interval value itself.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xAlsConfigError:1.0"))
							throw sellatix.cms.idl.If.xAlsConfigErrorHelper.read(_ris);
						else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setDefaultALSRecoveryInterval", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant gets the three arguments unchanged.
					_self.setDefaultALSRecoveryInterval(type, usage, recoveryInterval);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Determines whether ALS is supported on the interface. */
	public boolean isALSSupported(int index)
		throws sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields a boolean.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("isALSSupported", true);
					// The index alone makes up the request body.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// The answer is one boolean.
					return _is.read_boolean();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Only xNoSuchInterface is recognised.
						if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("isALSSupported", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// Direct call returning the servant's boolean.
					return _self.isALSSupported(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the AIS setting of the interface for a loopback type. */
	public void setLoopbackAIS(int index, eLoopback loopback, boolean loopbackState)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xLoopbackActive, sellatix.cms.idl.If.xNoSuchInterface {
		// This setter takes an index, a loopback selector and a state flag.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setLoopbackAIS", true);
					// The index first, as in getLoopbackAIS.
					_os.write_ulong(index);
					// The loopback selector second.
					sellatix.cms.idl.If.eLoopbackHelper.write(_os, loopback);
					// The new state last, as a one-octet boolean.
					_os.write_boolean(loopbackState);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// xLoopbackActive is one of three mapped ids; the admin-state setters can
						// also raise it.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xLoopbackActive:1.0"))
							throw sellatix.cms.idl.If.xLoopbackActiveHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setLoopbackAIS", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant receives the three arguments in wire order.
					_self.setLoopbackAIS(index, loopback, loopbackState);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the reach of the line. */
	public void setLineReach(int index, eReach reach)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
		// This setter takes an index and a reach value.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setLineReach", true);
					// The index leads the request body.
					_os.write_ulong(index);
					// The reach is encoded with the Common module's eReach helper, the one
					// getLineReach decodes with.
					sellatix.cms.idl.Common.eReachHelper.write(_os, reach);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Four ids are checked, with xConfigError tested second.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xConfigError:1.0"))
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ris);
						else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setLineReach", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// Both arguments go directly to the servant.
					_self.setLineReach(index, reach);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the higher layer of the interface. */
	public int[] getHigherLayer(int index)
		throws sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields an int[] of related indexes.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getHigherLayer", true);
					// The index is the only argument.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// The reply is decoded with the same index-list helper as getLowerLayer.
					return sellatix.cms.idl.If.sIndexListHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Only xNoSuchInterface is mapped.
						if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getHigherLayer", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's array is returned as is.
					return _self.getHigherLayer(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the wavelength list of the interface. */
	public eWavelength[] getWavelengthList(int index)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields an eWavelength[].
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getWavelengthList", true);
					// The index selects the interface.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// sWaveLengthListHelper, with its capital L, decodes this list. It is a
					// different helper from the one used by getAllPPMWavelengthList.
					return sellatix.cms.idl.If.sWaveLengthListHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// The usual three ids for the line getters.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getWavelengthList", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The array comes straight from the servant.
					return _self.getWavelengthList(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the applicable PPM reaches for an equipment type. */
	public sPPMApplicableReach[] getApplicablePPMReachList(eEqType type)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// This loop yields an array of sPPMApplicableReach structs.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getApplicablePPMReachList", true);
					// A single eEqType is sent, with no usage argument, unlike the default-value
					// operations.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, type);

					_is = (InputStream) this._invoke(_os);

					// The list helper decodes each struct element in sequence.
					return sellatix.cms.idl.If.sPPMApplicableReachListHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Two ids, including xNoSuchEquipment from the Equipment module.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getApplicablePPMReachList", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's array is returned unchanged.
					return _self.getApplicablePPMReachList(type);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the ALS recovery pulse width for the interface. */
	public void setALSRecoveryPulseWidth(int index, short recoveryPulseWidth)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xReadOnlyAttr, sellatix.cms.idl.If.xAlsConfigError, sellatix.cms.idl.If.xNoSuchInterface {
		// This setter takes an index and a signed pulse width.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setALSRecoveryPulseWidth", true);
					// The index first.
					_os.write_ulong(index);
					// The pulse width follows as a signed short, as read by
					// getALSRecoveryPulseWidth.
					_os.write_short(recoveryPulseWidth);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// The same four ids as setALSRecoveryInterval, including xReadOnlyAttr.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xReadOnlyAttr:1.0"))
							throw sellatix.cms.idl.If.xReadOnlyAttrHelper.read(_ris);
						else if (_id.equals("IDL:If/xAlsConfigError:1.0"))
							throw sellatix.cms.idl.If.xAlsConfigErrorHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setALSRecoveryPulseWidth", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant receives both arguments unchanged.
					_self.setALSRecoveryPulseWidth(index, recoveryPulseWidth);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the packet statistics of the interface. */
	public sPacketStats getPacketStats(int index)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields an sPacketStats struct.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getPacketStats", true);
					// The index is the only argument.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// sPacketStatsHelper decodes the struct; octet counters come from the separate
					// getOctetStats call.
					return sellatix.cms.idl.If.sPacketStatsHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// xUnsupportedOperation is checked, then xNoSuchInterface.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getPacketStats", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's struct is returned directly.
					return _self.getPacketStats(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the default AINS soak time. */
	public void setDefaultAinsSoakTime(eEqType type, eEqType usage, short newSoakTime)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidSoakTime, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// This setter takes an equipment key and a soak time.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setDefaultAinsSoakTime", true);
					// type is written first, then usage.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, type);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, usage);
					// The new soak time is sent as an unsigned short, the encoding
					// getDefaultAinsSoakTime reads back. A Java value of -1 reaches the server as
					// 65535.
					_os.write_ushort(newSoakTime);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Three ids, with xInvalidSoakTime for a rejected value.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xInvalidSoakTime:1.0"))
							throw sellatix.cms.idl.If.xInvalidSoakTimeHelper.read(_ris);
						else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setDefaultAinsSoakTime", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant gets the short with its Java sign.
					_self.setDefaultAinsSoakTime(type, usage, newSoakTime);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the interfaces for an entity. */
	public int[] getInterfacesByEntity(int index) {
		// No user exceptions are declared for this call.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getInterfacesByEntity", true);
					// The single argument is written as an unsigned long.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// The reply is decoded into int[] by sIndexListHelper.
					return sellatix.cms.idl.If.sIndexListHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Any ApplicationException becomes a RuntimeException carrying its
						// repository id.
						throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getInterfacesByEntity", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's array is returned as is.
					return _self.getInterfacesByEntity(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Returns the ALS recovery pulse width for the interface. */
	public short getALSRecoveryPulseWidth(int index)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields a signed short.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getALSRecoveryPulseWidth", true);
					// The index is the only argument.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// The pulse width is read as a signed short, the same encoding
					// setALSRecoveryPulseWidth writes.
					return _is.read_short();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Two ids: wrong interface type and unknown index.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getALSRecoveryPulseWidth", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// Direct call; the servant's short is returned.
					return _self.getALSRecoveryPulseWidth(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Returns the ALS recovery interval for the interface. */
	public short getALSRecoveryInterval(int index)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields a signed short.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getALSRecoveryInterval", true);
					// The index alone.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// The interval is read as a signed short, matching setALSRecoveryInterval.
					return _is.read_short();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Same two ids as getALSRecoveryPulseWidth.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getALSRecoveryInterval", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's short is returned without change.
					return _self.getALSRecoveryInterval(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the alias for an interface. */
	public java.lang.String getAlias(int index)
		throws sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields a String.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getAlias", true);
					// The index is the only argument.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// The reply holds a CDR string, which read_string turns into a
					// java.lang.String.
					return _is.read_string();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Only xNoSuchInterface is mapped.
						if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getAlias", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's String is returned by reference.
					return _self.getAlias(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Returns the list of all interfaces. */
	public int[] getAllInterfaces() {
		// This call takes no arguments and declares no user exceptions.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					// Nothing follows _request: the request carries only the operation name.
					_os = (OutputStream) this._request("getAllInterfaces", true);

					_is = (InputStream) this._invoke(_os);

					// The reply is decoded into int[] by sIndexListHelper.
					return sellatix.cms.idl.If.sIndexListHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Every user exception id leads to a RuntimeException.
						throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getAllInterfaces", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's array is passed back.
					return _self.getAllInterfaces();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Returns the list of PM interfaces. */
	public int[] getAllPmInterfaces() {
		// This is an argument-free list call with the same shape as getAllInterfaces.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					// Only the operation name distinguishes this request from getAllInterfaces.
					_os = (OutputStream) this._request("getAllPmInterfaces", true);

					_is = (InputStream) this._invoke(_os);

					// The same index-list decoder is used.
					return sellatix.cms.idl.If.sIndexListHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// No declared user exceptions, so any id becomes a RuntimeException.
						throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getAllPmInterfaces", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's array is returned directly.
					return _self.getAllPmInterfaces();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the default ALS recovery pulse width. */
	public void setDefaultALSRecoveryPulseWidth(eEqType type, eEqType usage, short alsRecoveryPulseWidth)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xAlsConfigError, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// This setter takes an equipment key and a signed pulse width.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setDefaultALSRecoveryPulseWidth", true);
					// type, then usage.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, type);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, usage);
					// The pulse width is written as a signed short, the form
					// getDefaultALSRecoveryPulseWidth reads.
					_os.write_short(alsRecoveryPulseWidth);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Three ids, in throws-clause order.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xAlsConfigError:1.0"))
							throw sellatix.cms.idl.If.xAlsConfigErrorHelper.read(_ris);
						else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setDefaultALSRecoveryPulseWidth", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant gets the three arguments unchanged.
					_self.setDefaultALSRecoveryPulseWidth(type, usage, alsRecoveryPulseWidth);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the default admin state. */
	public void setDefaultAdminState(eEqType type, eEqType usage, eAdminState adminState)
		throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// This setter takes an equipment key and an admin state.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setDefaultAdminState", true);
					// type, then usage.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, type);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, usage);
					// The state is encoded with the Common module helper, the same one
					// getDefaultAdminState decodes with.
					sellatix.cms.idl.Common.eAdminStateHelper.write(_os, adminState);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// xConfigError is checked first here, ahead of the unsupported-operation
						// and missing-equipment ids.
						if (_id.equals("IDL:If/xConfigError:1.0"))
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ris);
						else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setDefaultAdminState", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant receives all three arguments.
					_self.setDefaultAdminState(type, usage, adminState);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Gets the service state for the interface. */
	public sServiceState getServiceState(int index) {
		// No user exceptions are declared for this call.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getServiceState", true);
					// The index is the only argument.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// The Common module's sServiceState helper decodes the struct.
					return sellatix.cms.idl.Common.sServiceStateHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Any user exception becomes a RuntimeException with its id.
						throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getServiceState", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's struct is returned as is.
					return _self.getServiceState(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the alias for an interface. */
	public void setAlias(int index, java.lang.String alias)
		throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.If.xNoSuchInterface {
		// This setter takes an index and a string.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setAlias", true);
					// The index first.
					_os.write_ulong(index);
					// The alias follows as a CDR string.
					_os.write_string(alias);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// xInvalidUpperBound comes from the Common module, so its id carries a
						// different prefix from the If ids next to it.
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:Common/xInvalidUpperBound:1.0"))
							throw sellatix.cms.idl.Common.xInvalidUpperBoundHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setAlias", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant gets the same String reference the caller passed.
					_self.setAlias(index, alias);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Retrieves the protection role of the line. */
	public eProtectionRole getLineProtectionRole(int index)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
		// This loop yields an eProtectionRole.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("getLineProtectionRole", true);
					// The index is the only argument.
					_os.write_ulong(index);

					_is = (InputStream) this._invoke(_os);

					// The Common module helper decodes the role value.
					return sellatix.cms.idl.Common.eProtectionRoleHelper.read(_is);
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// The same three ids as the other line getters.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getLineProtectionRole", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's enum object is returned directly.
					return _self.getLineProtectionRole(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the wavelength of the line. */
	public void setLineWavelength(int index, eWavelength wavelength)
		throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
		// This setter takes an index and a wavelength.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setLineWavelength", true);
					// The index first.
					_os.write_ulong(index);
					// The wavelength is encoded with the Common module helper, the same one
					// getLineWavelength decodes with.
					sellatix.cms.idl.Common.eWavelengthHelper.write(_os, wavelength);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Five ids are checked. xProvisionError from OnsError also appears on the
						// two admin-state setters.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ris);
						else if (_id.equals("IDL:If/xConfigError:1.0"))
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ris);
						else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
							throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_ris);
						else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setLineWavelength", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// Both arguments go to the servant unchanged.
					_self.setLineWavelength(index, wavelength);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Returns the time stamp of the last interface table change. */
	public long lastIfTableChange() {
		// This loop yields a long and takes no arguments.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					// The request has no body beyond the operation name.
					_os = (OutputStream) this._request("lastIfTableChange", true);

					_is = (InputStream) this._invoke(_os);

					// The result is read as a CDR long long, a signed 64-bit value that fits a
					// Java long exactly.
					return _is.read_longlong();
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// With no declared user exceptions, any id becomes a RuntimeException.
						throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("lastIfTableChange", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// The servant's long is returned directly.
					return _self.lastIfTableChange();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/* Sets the default AIS setting for a loopback type. */
	public void setDefaultLoopbackAIS(eEqType type, eEqType usage, eLoopback loopback, boolean loopbackState)
		throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// This setter takes four arguments and is the counterpart of getDefaultLoopbackAIS.
		while(true) {
			if(!this._is_local()) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = (OutputStream) this._request("setDefaultLoopbackAIS", true);
					// type is written first.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, type);
					// usage second.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_os, usage);
					// The loopback selector third, matching the getter's request layout.
					sellatix.cms.idl.If.eLoopbackHelper.write(_os, loopback);
					// The new state closes the body as a one-octet boolean.
					_os.write_boolean(loopbackState);

					_is = (InputStream) this._invoke(_os);

					return;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					InputStream _ris = (InputStream)_ax.getInputStream();
					try {
						// Three ids, with xConfigError tested first.
						if (_id.equals("IDL:If/xConfigError:1.0"))
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ris);
						else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_ris);
						else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ris);
						else throw new RuntimeException ("Unexpected exception "+_id);	
					} finally {
						try {
							_ris.close();
						} catch (IOException _e0) {
							throw new RuntimeException("Unexpected exception " + _e0.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch (IOException _e) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
					_releaseReply (_is);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setDefaultLoopbackAIS", _opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				GeneralOperations _self = (GeneralOperations) _so.servant;
				try {
					// All four arguments reach the servant in wire order.
					_self.setDefaultLoopbackAIS(type, usage, loopback, loopbackState);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

}
