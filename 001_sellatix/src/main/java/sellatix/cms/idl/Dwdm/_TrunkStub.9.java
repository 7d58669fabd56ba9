package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client-side CORBA stub for Trunk: every method either marshals a remote request or, when the
 * servant lives in the same ORB, calls it directly through TrunkOperations.
 */
public class _TrunkStub extends ObjectImpl implements Trunk {

	/**
	 * Passed to _servant_preinvoke so the ORB can check that a colocated servant implements
	 * TrunkOperations before the cast below.
	 */
	public static final Class _opsClass = TrunkOperations.class;

	@Override
	public sellatix.cms.idl.Dwdm.eDwdmFecMode getFECMode(int portNum) throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		// The loop exists only for RemarshalException: the request is rebuilt and sent again, and
		// every other path returns or throws, so a call never falls out of the loop.
		while (true) {
			// Locality is checked on every pass, so a retry after a remarshal may switch to the
			// direct servant path.
			if (!this._is_local()) {
				// Kept null until _invoke returns so the finally block can release a reply that
				// was never received.
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					// The true flag asks for a reply; without it _invoke would return no stream
					// and the result could not be read.
					_out = _request("getFECMode", true);
					// Written as an IDL unsigned long: a negative Java int travels as a value
					// above 2^31-1, so -1 reaches the server as 4294967295.
					_out.write_ulong(portNum);
					_in0 = _invoke(_out);
					// Reading must follow the IDL reply layout exactly; the return value comes
					// first and is the only field here.
					sellatix.cms.idl.Dwdm.eDwdmFecMode _result = sellatix.cms.idl.Dwdm.eDwdmFecModeHelper.read(_in0);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// The ORB asks for the same call to be sent again, for example after a
					// location forward, so the request is rebuilt from scratch.
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					// The repository id picks which declared user exception to decode from the
					// reply body.
					String _id = _exception.getId();
					try {
						// These ids must match the IDL declarations character for character,
						// including the version suffix; a mismatch lands in the generic
						// RuntimeException branch.
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							// A user exception not declared for this operation cannot be thrown as
							// a checked exception, so it is reported by id only.
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						// Runs after the typed exception has been read, so closing the stream
						// never loses the exception being thrown.
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							// An IOException on close replaces whatever exception was on its way
							// out of the try block.
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					// _out stays null if _request itself failed, so there is nothing to close.
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					// Runs on success, remarshal and failure alike; _in0 is still null when
					// _invoke threw, which the release must accept.
					_releaseReply(_in0);
				}
			} else {
				// Returns null when the ORB refuses a direct call, for example when the servant
				// does not match _opsClass.
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("getFECMode", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					// Arguments go to the servant unmarshalled, so the servant sees the same
					// object references the caller passed.
					return _self.getFECMode(portNum);
				} finally {
					// Must run even when the servant throws, otherwise the ORB keeps the servant
					// marked as in use.
					_servant_postinvoke(_so0);
				}
			}
		}
	}

	@Override
	public void setOTNThresholds(int eqId, sellatix.cms.idl.Dwdm.sOTNThresholds thres, boolean makeDefault,
			sellatix.cms.idl.Common.eIntervalType intervalType, sellatix.cms.idl.Dwdm.eMonitorType monitorType)
			throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
		// Same retry and dispatch pattern as getFECMode; the arguments are written in IDL
		// parameter order.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("setOTNThresholds", true);
					// Unsigned on the wire like portNum above: a negative eqId reaches the server
					// as a large positive number.
					_out.write_ulong(eqId);
					// The helper writes every field of the struct; a null thres fails here, before
					// anything is sent.
					sellatix.cms.idl.Dwdm.sOTNThresholdsHelper.write(_out, thres);
					_out.write_boolean(makeDefault);
					sellatix.cms.idl.Common.eIntervalTypeHelper.write(_out, intervalType);
					sellatix.cms.idl.Dwdm.eMonitorTypeHelper.write(_out, monitorType);
					// No result to read for a void operation, but the reply stream is still kept
					// so it can be released in finally.
					_in0 = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						// Four user exceptions are declared for this operation; their order here
						// does not matter because ids are distinct.
						if (_id.equals("IDL:If/xConfigError:1.0")) {
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
							throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("setOTNThresholds", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					_self.setOTNThresholds(eqId, thres, makeDefault, intervalType, monitorType);
				} finally {
					_servant_postinvoke(_so0);
				}
				// Needed because the local branch otherwise falls back into the while loop and
				// would call the servant again.
				return;
			}
		}
	}

	@Override
	public void clearOTNStatsByRegister(int eqId, boolean ffar,
			sellatix.cms.idl.Common.eIntervalType todayIntervalType, int reg) throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError,
			sellatix.cms.idl.If.xNoSuchInterface {
		// Unlike eqId, reg is written as a signed IDL long, so negative values keep their sign on
		// the wire.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("clearOTNStatsByRegister", true);
					_out.write_ulong(eqId);
					_out.write_boolean(ffar);
					sellatix.cms.idl.Common.eIntervalTypeHelper.write(_out, todayIntervalType);
					// Signed long, not ulong: -1 is sent as -1 here while eqId -1 becomes
					// 4294967295.
					_out.write_long(reg);
					_in0 = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("clearOTNStatsByRegister", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					_self.clearOTNStatsByRegister(eqId, ffar, todayIntervalType, reg);
				} finally {
					_servant_postinvoke(_so0);
				}
				// Leaves the loop after one local call; without it the servant would be invoked
				// again and again.
				return;
			}
		}
	}

	@Override
	public short getDispersionVal(int eqId) throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.If.xNoSuchInterface {
		// The result is a short, read from the reply as a signed 16-bit IDL short.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("getDispersionVal", true);
					_out.write_ulong(eqId);
					_in0 = _invoke(_out);
					// Must match the IDL short in the reply; reading another width would misread
					// every byte after it.
					short _result = _in0.read_short();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("getDispersionVal", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					return _self.getDispersionVal(eqId);
				} finally {
					_servant_postinvoke(_so0);
				}
			}
		}
	}

	@Override
	public void clear8B10BStats(int eqId, sellatix.cms.idl.Common.eIntervalType todayIntervalType)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation,
			sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
		// Two-argument variant of the clear operations; same retry, exception and cleanup rules as
		// clearOTNStatsByRegister.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("clear8B10BStats", true);
					_out.write_ulong(eqId);
					sellatix.cms.idl.Common.eIntervalTypeHelper.write(_out, todayIntervalType);
					_in0 = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("clear8B10BStats", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					_self.clear8B10BStats(eqId, todayIntervalType);
				} finally {
					_servant_postinvoke(_so0);
				}
				// Return after the local call so the enclosing loop does not run the servant a
				// second time.
				return;
			}
		}
	}

	@Override
	public void clearFECStatsByRegister(int eqId, boolean ffar,
			sellatix.cms.idl.Common.eIntervalType todayIntervalType, int reg)
			throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation,
			sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
		// Wire layout matches clearOTNStatsByRegister: ulong eqId, boolean ffar, interval enum,
		// then signed long reg.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("clearFECStatsByRegister", true);
					_out.write_ulong(eqId);
					_out.write_boolean(ffar);
					sellatix.cms.idl.Common.eIntervalTypeHelper.write(_out, todayIntervalType);
					// Signed long, so reg keeps its sign, unlike the unsigned eqId.
					_out.write_long(reg);
					_in0 = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("clearFECStatsByRegister", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					_self.clearFECStatsByRegister(eqId, ffar, todayIntervalType, reg);
				} finally {
					_servant_postinvoke(_so0);
				}
				// Ends the call after one local invocation; removing it would loop back into the
				// servant.
				return;
			}
		}
	}

	@Override
	public void setDefault8B10BPmThresholds(sellatix.cms.idl.Equipment.eEqType equipType,
			sellatix.cms.idl.Equipment.eEqType subEquipType, sellatix.cms.idl.Dwdm.eDataRate dataRate,
			sellatix.cms.idl.Common.eIntervalType intervalType, sellatix.cms.idl.Dwdm.s8B10BPmThresholds thres)
			throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation,
			sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// Takes no equipment id: the request carries only type, data rate and interval values plus
		// the threshold struct.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("setDefault8B10BPmThresholds", true);
					// Both equipment arguments use the same helper and are told apart only by
					// position, so swapping them goes unnoticed on the wire.
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out, equipType);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out, subEquipType);
					sellatix.cms.idl.Dwdm.eDataRateHelper.write(_out, dataRate);
					sellatix.cms.idl.Common.eIntervalTypeHelper.write(_out, intervalType);
					// The threshold struct is written last; a null value fails in the helper
					// before the request is sent.
					sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.write(_out, thres);
					_in0 = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xConfigError:1.0")) {
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				// Operation names passed to the ORB must match the IDL name exactly, on both the
				// remote and the local path.
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("setDefault8B10BPmThresholds",
						_opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					_self.setDefault8B10BPmThresholds(equipType, subEquipType, dataRate, intervalType, thres);
				} finally {
					_servant_postinvoke(_so0);
				}
				// Return after the local call; the loop is only for remarshal retries on the
				// remote path.
				return;
			}
		}
	}

	@Override
	public boolean isMlseEnabled(int eqId) throws sellatix.cms.idl.If.xWrongInterfaceType,
			sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
		// Returns a single boolean read from the reply; same exception handling as the other
		// eqId-based calls.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("isMlseEnabled", true);
					_out.write_ulong(eqId);
					_in0 = _invoke(_out);
					boolean _result = _in0.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
							throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("isMlseEnabled", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					return _self.isMlseEnabled(eqId);
				} finally {
					_servant_postinvoke(_so0);
				}
			}
		}
	}

	/**
	 * Here the id is named trunkId but is still sent as an unsigned long like eqId.
	 */
	@Override
	public void setTTITraceFormat(int trunkId, sellatix.cms.idl.Dwdm.eMonitorType tti,
			sellatix.cms.idl.Dwdm.eTraceFormat format) throws sellatix.cms.idl.If.xConfigError,
			sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("setTTITraceFormat", true);
					_out.write_ulong(trunkId);
					// Enum values are written through their helpers as IDL enum ordinals, so both
					// sides must share the same enum order.
					sellatix.cms.idl.Dwdm.eMonitorTypeHelper.write(_out, tti);
					sellatix.cms.idl.Dwdm.eTraceFormatHelper.write(_out, format);
					_in0 = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xConfigError:1.0")) {
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("setTTITraceFormat", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					_self.setTTITraceFormat(trunkId, tti, format);
				} finally {
					_servant_postinvoke(_so0);
				}
				// Without this return the local call would repeat endlessly inside the while loop.
				return;
			}
		}
	}

	@Override
	public sellatix.cms.idl.Dwdm.eDwdmFecMode getDefaultFECMode(sellatix.cms.idl.Equipment.eEqType trunkCard,
			sellatix.cms.idl.Equipment.eEqType auxCard)
			throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		// Takes two equipment types and no id, so the answer depends only on the card pairing, not
		// on a specific port.
		while (true) {
			if (!this._is_local()) {
				InputStream _in0 = null;
				org.omg.CORBA.portable.OutputStream _out = null;
				try {
					_out = _request("getDefaultFECMode", true);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out, trunkCard);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out, auxCard);
					_in0 = _invoke(_out);
					// The reply enum is decoded by the helper; an ordinal outside the known values
					// fails while reading.
					sellatix.cms.idl.Dwdm.eDwdmFecMode _result = sellatix.cms.idl.Dwdm.eDwdmFecModeHelper.read(_in0);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _id = _exception.getId();
					try {
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
						} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
							throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_exception.getInputStream().close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
				} finally {
					if (_out != null)
						try {
							_out.close();
						} catch (java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					_releaseReply(_in0);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so0 = _servant_preinvoke("getDefaultFECMode", _opsClass);
				if (_so0 == null)
					throw new UNKNOWN("local invocations not supported!");
				TrunkOperations _self = (TrunkOperations) _so0.servant;
				try {
					return _self.getDefaultFECMode(trunkCard, auxCard);
				} finally {
					_servant_postinvoke(_so0);
				}
			}
		}
	}

}
