/*
 * Client-side proxy for the OchAllocation remote interface: each public method turns a call into
 * either a remote request or a direct call on a servant in the same process. On the remote path a
 * method writes its arguments in declared order onto a request stream and invokes it. It then
 * reads the result or out-parameters from the reply, and turns user-exception replies back into
 * typed exceptions by matching their repository ids. On the local path the ORB lends a servant
 * between _servant_preinvoke and _servant_postinvoke, and the call goes straight to its
 * OchAllocationOperations methods. Each method wraps both paths in an endless loop so that a
 * RemarshalException can send the request again, and calls share no state beyond the fixed id list
 * and the operations class.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.Common.eWavelengthHolder;
import sellatix.cms.idl.If.sIndexListHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xReadOnlyAttr;
import sellatix.cms.idl.If.xWrongInterfaceType;

/**
 * Extends ObjectImpl, whose delegate carries out every request, reply and local-servant hook used
 * below; until a delegate is set on the stub, none of those calls can complete. All methods share
 * one shape: marshal, invoke, unmarshal, map errors, clean up. A change to the retry, cleanup or
 * exception mapping in one method therefore usually has to be repeated in all of them.
 */
public class _OchAllocationStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.Optics.OchAllocation {

	/**
	 * Repository ids this reference reports through _ids(), most specific first: the OchAllocation
	 * interface, then the General interface it also answers for. These strings identify types on
	 * the wire, so they must match the ids registered on the server side character for character,
	 * including the :1.0 version suffix.
	 */
	private String[] ids = {"IDL:Optics/OchAllocation:1.0", "IDL:Optics/General:1.0"};

	/**
	 * Returns the field's array itself, not a copy, so every caller sees the same two-element
	 * array.
	 */
	public String[] _ids() {
		return ids;
	}

	/**
	 * Interface class passed to _servant_preinvoke on every local call as the expected type, so
	 * that a co-located servant is only lent if it can act as OchAllocationOperations.
	 */
	public static final Class _opsClass = OchAllocationOperations.class;

	/**
	 * Reads the status of one laser, chosen by index, and returns it as an eLaserStatus value. The
	 * remote and local branches below are the template that every other method in this class
	 * repeats, so they are explained in detail here and only the differences are noted later.
	 */
	public sellatix.cms.idl.Optics.eLaserStatus getLaserStatus(int index)
			throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xNoSuchInterface {
		// Loops only so that a RemarshalException can restart the whole call. Every other outcome
		// either returns or throws. There is no retry counter, so the loop runs again each time
		// the ORB asks for a remarshal.
		while (true) {
			// Checked again on each pass of the loop, so a retried call may switch between the
			// remote and local paths if the delegate's answer changes between attempts.
			if (!this._is_local()) {
				// Both streams start as null so the finally block can tell whether a request
				// stream was ever created, and so that _releaseReply receives null when _invoke
				// did not produce a reply.
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					// The true flag asks for a reply. A fresh request stream is built on each
					// pass, because the stream from a remarshalled attempt has already been closed
					// by the finally block before the loop comes back here.
					out = this._request("getLaserStatus", true);
					// The index is sent as an IDL unsigned long, which reuses the 32 bits of the
					// Java int. Passing -1 therefore sends 4294967295, so a negative index reaches
					// the server as a very large value instead of being rejected here.
					out.write_ulong(index);
					in = this._invoke(out);
					sellatix.cms.idl.Optics.eLaserStatus __result = null;
					// eLaserStatusHelper reads the enum from the reply. It must be the only value
					// read and must be read at this point, or the reply would be decoded out of
					// step with what the server wrote.
					__result = sellatix.cms.idl.Optics.eLaserStatusHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					// RemarshalException means the ORB wants the same request sent again, for
					// instance after a location forward. The continue first runs the outer
					// finally, closing this attempt's request stream and releasing its reply, and
					// then restarts the loop.
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					// The repository id of the user exception raised on the server side decides
					// which typed exception is rebuilt from the reply body.
					String id = e.getId();
					try {
						// Ids are matched by exact string equality, version included. A reply
						// carrying IDL:If/xWrongInterfaceType:1.1 would not match here and would
						// fall through to the RuntimeException at the end of the chain.
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							// The helper reads the exception's fields from the reply stream and
							// the resulting object is thrown. Because this type is in the method's
							// throws clause, callers must catch or declare it.
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							// Any id not listed for this operation becomes an unchecked
							// RuntimeException. Its message is "Unexpected exception " followed by
							// the id, so an unknown error can be identified from the message but
							// cannot be caught as a declared type.
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						// Closes the exception's reply stream once the branch above has built its
						// exception or failed, so the stream is closed on every path out of the id
						// chain.
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							// An IOException here is rethrown as a RuntimeException from inside a
							// finally block. By Java's rules it then replaces whatever exception
							// the id chain above was throwing.
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					// out is still null when _request itself threw; in that case there is no
					// stream to close.
					if (out != null) {
						try {
							// Runs on every exit from the try block: successful returns, mapped
							// exceptions and the continue of a remarshal. Each attempt's request
							// stream is therefore closed exactly once.
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					// Returns the reply stream to the delegate after the request stream is closed.
					// in is still null when _invoke threw before producing a reply, and that null
					// is passed through unchanged.
					this._releaseReply(in);
				}
			} else {
				// Asks the ORB for the co-located servant, giving the operation name and the
				// expected interface. Each successful preinvoke has to be paired with
				// _servant_postinvoke, and the finally block below guarantees that pairing.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLaserStatus", _opsClass);
				// A null ServantObject means the local servant cannot be used for this call. The
				// method then fails with CORBA UNKNOWN rather than falling back to the remote
				// path.
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				// The lent servant is used through the operations interface, so only the methods
				// declared there are reachable.
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					// On the local path the index, the result and any exception pass by Java
					// reference with no marshalling and no unsigned conversion. A declared
					// exception thrown by the servant reaches the caller directly, not through
					// ApplicationException.
					return _self.getLaserStatus(index);
				} finally {
					// Releases the servant lent by preinvoke even when the servant call throws, so
					// the ORB's per-call bookkeeping is always unwound.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Reads a configuration value for the indexed interface as an IDL unsigned long. Error replies
	 * are mapped for only two ids, xFeatureUnsupported and xNoSuchInterface. Any other
	 * user-exception id, including xWrongInterfaceType, becomes a RuntimeException here.
	 */
	public int getTdcuCfg(int index) throws xFeatureUnsupported, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getTdcuCfg", true);
					out.write_ulong(index);
					in = this._invoke(out);
					int __result = 0;
					// read_ulong puts the raw 32 bits into a signed Java int. A server value of
					// 3000000000 arrives as -1294967296. Callers that need the unsigned number can
					// widen it with Integer.toUnsignedLong.
					__result = in.read_ulong();
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							// Reached for every id other than the two checked above. The finally
							// below still closes the exception stream before this RuntimeException
							// leaves the method.
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				// The local servant gets the same index and returns its own int, so on this path
				// the result is never reinterpreted as unsigned bits.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTdcuCfg", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getTdcuCfg(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the ingress port for the given index as an unsigned 32-bit value. Unlike getTdcuCfg,
	 * it also maps xWrongInterfaceType, which the id chain checks first, followed by
	 * xFeatureUnsupported and xNoSuchInterface.
	 */
	public int getIngressPort(int index) throws xWrongInterfaceType, xFeatureUnsupported, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getIngressPort", true);
					out.write_ulong(index);
					in = this._invoke(out);
					int __result = 0;
					// Same unsigned read as getTdcuCfg: port values of 2147483648 and above show
					// up as negative ints.
					__result = in.read_ulong();
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							// Ids outside the three checked above, for example xInternalCommError,
							// end up here because this operation does not declare them.
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getIngressPort", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getIngressPort(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Fetches the alarm threshold structure for one interface. The whole struct is rebuilt by
	 * sOpticsAlmThresholdsHelper, so a change to its fields has to be made on both ends of the
	 * wire. setOpticsAlmThresholds at the end of the class writes the same type back.
	 */
	public sOpticsAlmThresholds getOpticsAlmThresholds(int index) throws xWrongInterfaceType, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getOpticsAlmThresholds", true);
					out.write_ulong(index);
					in = this._invoke(out);
					sOpticsAlmThresholds __result = null;
					// On the remote path the helper builds a new object from the reply. On the
					// local path the caller gets whatever object the servant returns, which may be
					// an object the servant still holds.
					__result = sOpticsAlmThresholdsHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpticsAlmThresholds", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getOpticsAlmThresholds(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Reads a power reference as a signed 32-bit value. Unlike the port getters it uses read_long,
	 * so negative readings come back unchanged.
	 */
	public int getPowerReference(int index) throws xWrongInterfaceType, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getPowerReference", true);
					out.write_ulong(index);
					in = this._invoke(out);
					int __result = 0;
					// IDL long maps directly onto a Java int: a server value of -1500 reads as
					// -1500, with no unsigned conversion involved.
					__result = in.read_long();
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPowerReference", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getPowerReference(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the add-power alarm thresholds for an interface as an sAlarmThresholds structure.
	 * setAddPowerThreshold near the end of the class sends the same type in the other direction.
	 */
	public sAlarmThresholds getAddPowerThreshold(int index) throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getAddPowerThreshold", true);
					out.write_ulong(index);
					in = this._invoke(out);
					sAlarmThresholds __result = null;
					__result = sAlarmThresholdsHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xProvisioningError:1.0")) {
							// xProvisioningError comes from the Optics module rather than If. It
							// is the middle of the three user exceptions this read can raise.
							throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAddPowerThreshold", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getAddPowerThreshold(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Fetches a bulk set of performance statistics for the index in one round trip. Besides the
	 * two interface errors, it maps xInternalCommError.
	 */
	public sBulkOpticsPmStats getBulkOpticsStats(int index) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getBulkOpticsStats", true);
					out.write_ulong(index);
					in = this._invoke(out);
					sBulkOpticsPmStats __result = null;
					// The whole sBulkOpticsPmStats structure is read in one helper call. If that
					// read throws, the outer finally still closes the request and releases the
					// reply.
					__result = sBulkOpticsPmStatsHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBulkOpticsStats", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getBulkOpticsStats(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Reads the switchable port state enum for an interface. setPortState near the end of the
	 * class writes the same enum type.
	 */
	public sellatix.cms.idl.Optics.eSwitchablePortState getPortState(int index)
			throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getPortState", true);
					out.write_ulong(index);
					in = this._invoke(out);
					sellatix.cms.idl.Optics.eSwitchablePortState __result = null;
					// Read through the fully qualified helper; the value is an enum, not a raw
					// int, so any range check happens inside eSwitchablePortStateHelper rather
					// than here.
					__result = sellatix.cms.idl.Optics.eSwitchablePortStateHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xProvisioningError:1.0")) {
							throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPortState", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getPortState(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the current power calibration as a signed value. setPowerCalibration writes the same
	 * kind of value. Only xWrongInterfaceType and xNoSuchInterface are mapped from error replies.
	 */
	public int getPowerCalibration(int index) throws xWrongInterfaceType, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getPowerCalibration", true);
					out.write_ulong(index);
					in = this._invoke(out);
					int __result = 0;
					// A signed read, so negative calibration values arrive as they were sent.
					__result = in.read_long();
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPowerCalibration", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getPowerCalibration(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Writes threshold-crossing thresholds for one interval type. index, thresholds and
	 * intervalType are sent in that order, and the server reads them in the same order. Four user
	 * exceptions are mapped, including both xFeatureUnsupported and xProvisioningError.
	 */
	public void setOpticsTCAThresholds(
			int index,
			sellatix.cms.idl.Optics.sOpticsTCAThresholds thresholds,
			sellatix.cms.idl.Common.eIntervalType intervalType)
					throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("setOpticsTCAThresholds", true);
					out.write_ulong(index);
					// The struct is written before the interval enum. Swapping these two writes
					// would make the server decode both values from the wrong positions in the
					// request.
					sellatix.cms.idl.Optics.sOpticsTCAThresholdsHelper.write(out, thresholds);
					sellatix.cms.idl.Common.eIntervalTypeHelper.write(out, intervalType);
					in = this._invoke(out);
					// The reply has no body, but in is still kept so that the outer finally can
					// release the reply buffer.
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xProvisioningError:1.0")) {
							throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setOpticsTCAThresholds", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					// The local servant receives the caller's thresholds object itself, so any
					// change the servant makes to it is visible to the caller after the call
					// returns.
					_self.setOpticsTCAThresholds(index, thresholds, intervalType);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sets a VOA power value for the indexed interface. power is a signed 32-bit number. This
	 * operation maps all five user exceptions it declares, the widest list among these setters
	 * together with setForceVOA and setVOAAttenuation.
	 */
	public void setVOAPower(int index, int power) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("setVOAPower", true);
					out.write_ulong(index);
					// Unlike the index, power is written with write_long, so -30 is sent as -30
					// and not as 4294967266.
					out.write_long(power);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xInternalCommError:1.0")) {
							// xInternalCommError is checked second, after the wrong-interface case
							// and before the two Optics exceptions.
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xProvisioningError:1.0")) {
							throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setVOAPower", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					_self.setVOAPower(index, power);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends a compensation setting of type eCtdcu_comp for one interface. xWrongInterfaceType is
	 * not in the throws clause, so that id coming back from the server becomes a RuntimeException.
	 */
	public void setCTdcuCfg(int index, sellatix.cms.idl.Optics.eCtdcu_comp compensation)
			throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("setCTdcuCfg", true);
					out.write_ulong(index);
					// The enum is written by its helper after the index, matching the server's
					// parameter order.
					sellatix.cms.idl.Optics.eCtdcu_compHelper.write(out, compensation);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xProvisioningError:1.0")) {
							throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setCTdcuCfg", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					_self.setCTdcuCfg(index, compensation);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same call shape as setCTdcuCfg, but sends an eFtdcu_comp value under the setFTdcuCfg
	 * operation name. The two methods differ only in the enum type, its helper and the operation
	 * string.
	 */
	public void setFTdcuCfg(int index, sellatix.cms.idl.Optics.eFtdcu_comp compensation)
			throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("setFTdcuCfg", true);
					out.write_ulong(index);
					// A different helper from the one in setCTdcuCfg, so mixing the two enum types
					// between these methods would not compile.
					sellatix.cms.idl.Optics.eFtdcu_compHelper.write(out, compensation);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xProvisioningError:1.0")) {
							throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setFTdcuCfg", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					_self.setFTdcuCfg(index, compensation);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the physical port number for an index as an unsigned 32-bit value, read the same way
	 * as getIngressPort. Only the two interface errors are mapped.
	 */
	public int getPhysicalPort(int index) throws xWrongInterfaceType, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getPhysicalPort", true);
					out.write_ulong(index);
					in = this._invoke(out);
					int __result = 0;
					// Values of 2147483648 and above come back as negative ints.
					__result = in.read_ulong();
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPhysicalPort", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getPhysicalPort(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Asks the server to clear statistics of one interval type on the indexed interface. The reply
	 * carries no body, only possibly one of three mapped exceptions.
	 */
	public void clearOpticsStats(int index, sellatix.cms.idl.Common.eIntervalType intervalType)
			throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("clearOpticsStats", true);
					out.write_ulong(index);
					// The interval type is written after the index, in the same order as in
					// getOpticsTCAThresholds and setOpticsTCAThresholds.
					sellatix.cms.idl.Common.eIntervalTypeHelper.write(out, intervalType);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clearOpticsStats", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					_self.clearOpticsStats(index, intervalType);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Writes a signed calibration value for one interface. Among the operations in this class,
	 * xSettingDisabled is mapped only here.
	 */
	public void setPowerCalibration(int index, int calibration) throws xWrongInterfaceType, xSettingDisabled, xProvisioningError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("setPowerCalibration", true);
					out.write_ulong(index);
					out.write_long(calibration);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xSettingDisabled:1.0")) {
							// xSettingDisabled is checked right after the wrong-interface case,
							// before xProvisioningError.
							throw sellatix.cms.idl.Optics.xSettingDisabledHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xProvisioningError:1.0")) {
							throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPowerCalibration", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					_self.setPowerCalibration(index, calibration);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Turns a forced VOA mode on or off for an interface and maps the same five user exceptions as
	 * setVOAPower, in the same order.
	 */
	public void setForceVOA(int index, boolean force) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("setForceVOA", true);
					out.write_ulong(index);
					// write_boolean puts a single CDR boolean octet on the wire, 1 for true and 0
					// for false.
					out.write_boolean(force);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xProvisioningError:1.0")) {
							throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setForceVOA", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					_self.setForceVOA(index, force);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the sOChPowerAttributes entries the server reports for the indexed port. Only
	 * xFeatureUnsupported and xNoSuchInterface are mapped.
	 */
	public sellatix.cms.idl.Optics.sOChPowerAttributes[] getAllWLPowerOnPort(int index)
			throws xFeatureUnsupported, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getAllWLPowerOnPort", true);
					out.write_ulong(index);
					in = this._invoke(out);
					sellatix.cms.idl.Optics.sOChPowerAttributes __result[] = null;
					// The list helper reads the whole sequence, so the array length is set by the
					// reply, not by the caller.
					__result = sellatix.cms.idl.Optics.sOChPowerAttributesListHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllWLPowerOnPort", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getAllWLPowerOnPort(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends an eOSRIStatus value for the indexed interface and maps three user exceptions,
	 * xInternalCommError among them.
	 */
	public void setOSRI(int index, sellatix.cms.idl.Optics.eOSRIStatus status)
			throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("setOSRI", true);
					out.write_ulong(index);
					// The status enum follows the index on the wire.
					sellatix.cms.idl.Optics.eOSRIStatusHelper.write(out, status);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setOSRI", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					_self.setOSRI(index, status);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Reads a signed startup setting for the indexed interface. In this method and the other five
	 * Raman-related calls below, xConfigError from the If module is checked before the interface
	 * errors.
	 */
	public int getOscBasedRamanStartup(int index) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getOscBasedRamanStartup", true);
					out.write_ulong(index);
					in = this._invoke(out);
					int __result = 0;
					__result = in.read_long();
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						// xConfigError comes first in this chain, unlike the getters above, which
						// open with xWrongInterfaceType.
						if (id.equals("IDL:If/xConfigError:1.0")) {
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOscBasedRamanStartup", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getOscBasedRamanStartup(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns a list of indexes read with sIndexListHelper. getOppositePort returns the same list
	 * type, and getApcEstimationInfo sends it as an argument.
	 */
	public int[] getOppositeOchAllocation(int index)
			throws xWrongInterfaceType, xFeatureUnsupported, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getOppositeOchAllocation", true);
					out.write_ulong(index);
					in = this._invoke(out);
					int __result[] = null;
					// The returned int array holds whatever indexes the server wrote. The stub
					// imposes no ordering or uniqueness on them.
					__result = sIndexListHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOppositeOchAllocation", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getOppositeOchAllocation(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the sOchAllocationAttributes structure for one index. getOpticsInterfacesOnSlot
	 * returns an array of the same structure for a whole slot.
	 */
	public sOchAllocationAttributes getOpticsAttributes(int index) throws xWrongInterfaceType, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getOpticsAttributes", true);
					out.write_ulong(index);
					in = this._invoke(out);
					sOchAllocationAttributes __result = null;
					// Read in a single helper call; on failure the outer finally still closes the
					// request and releases the reply.
					__result = sOchAllocationAttributesHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpticsAttributes", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getOpticsAttributes(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends only the index, while enableMaintenanceChannel sends five values. The reply has no
	 * body, and four user exceptions are mapped.
	 */
	public void disableMaintenanceChannel(int index) throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("disableMaintenanceChannel", true);
					// The index is the request's only argument.
					out.write_ulong(index);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xProvisioningError:1.0")) {
							throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("disableMaintenanceChannel", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					_self.disableMaintenanceChannel(index);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns a signed 32-bit value for the indexed interface, read with read_long.
	 * xInternalCommError is mapped alongside the two interface errors.
	 */
	public int getPmValidIntervals(int index) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getPmValidIntervals", true);
					out.write_ulong(index);
					in = this._invoke(out);
					int __result = 0;
					// Signed read, so the server's value is returned unchanged.
					__result = in.read_long();
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPmValidIntervals", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getPmValidIntervals(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same wire layout as setVOAPower, the index followed by a signed value, with the same five
	 * mapped exceptions; only the operation name and the meaning of the number differ.
	 */
	public void setVOAAttenuation(int index, int attenuation) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("setVOAAttenuation", true);
					out.write_ulong(index);
					// attenuation is written with write_long, so negative values are sent as they
					// are.
					out.write_long(attenuation);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xProvisioningError:1.0")) {
							throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setVOAAttenuation", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					_self.setVOAAttenuation(index, attenuation);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Writes the signed startup value that getOscBasedRamanStartup reads back, with the same three
	 * mapped exceptions.
	 */
	public void setOscBasedRamanStartup(int index, int startup)
			throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("setOscBasedRamanStartup", true);
					out.write_ulong(index);
					// Written after the index; the method returns nothing on success.
					out.write_long(startup);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xConfigError:1.0")) {
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setOscBasedRamanStartup", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					_self.setOscBasedRamanStartup(index, startup);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns two values through IntHolder out-parameters rather than a return value. Both holders
	 * must be non-null.
	 */
	public void getRamanGainTiltObt(int index, org.omg.CORBA.IntHolder gain, org.omg.CORBA.IntHolder tilt)
			throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getRamanGainTiltObt", true);
					out.write_ulong(index);
					in = this._invoke(out);
					// gain is read before tilt because that is their order in the reply. A null
					// holder throws NullPointerException only after the reply has arrived, by
					// which time the server-side operation has already run.
					gain.value = in.read_long();
					tilt.value = in.read_long();
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xConfigError:1.0")) {
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRamanGainTiltObt", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					// On the local path the same holder objects go to the servant, which sets
					// their values itself; the stub reads nothing.
					_self.getRamanGainTiltObt(index, gain, tilt);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends gain and tilt as signed values after the index, in that order. The return is void, and
	 * three exceptions are mapped, starting with xConfigError.
	 */
	public void setRamanParams(int index, int gain, int tilt) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("setRamanParams", true);
					out.write_ulong(index);
					// gain is written before tilt. getRamanGainTiltObt reads the two values back
					// in the same order.
					out.write_long(gain);
					out.write_long(tilt);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xConfigError:1.0")) {
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setRamanParams", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					_self.setRamanParams(index, gain, tilt);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the sGeneralOpticsAttributes structure for one index, mapping only the two interface
	 * errors.
	 */
	public sGeneralOpticsAttributes getGeneralOpticsAttributes(int index)
			throws xWrongInterfaceType, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getGeneralOpticsAttributes", true);
					out.write_ulong(index);
					in = this._invoke(out);
					sGeneralOpticsAttributes __result = null;
					// The returned object comes entirely from the helper's read of the reply.
					__result = sGeneralOpticsAttributesHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getGeneralOpticsAttributes", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getGeneralOpticsAttributes(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns a 16-bit unsigned channel number in a Java short. xNotReady is mapped only by this
	 * operation.
	 */
	public short getWorkingChannel(int index) throws xWrongInterfaceType, xNotReady, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getWorkingChannel", true);
					out.write_ulong(index);
					in = this._invoke(out);
					short __result = 0;
					// read_ushort keeps the raw 16 bits, so 65535 arrives as -1 and 40000 as
					// -25536. Short.toUnsignedInt gives back the unsigned number.
					__result = in.read_ushort();
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xNotReady:1.0")) {
							// xNotReady comes from the Optics module and is checked between the
							// two If-module exceptions.
							throw sellatix.cms.idl.Optics.xNotReadyHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getWorkingChannel", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getWorkingChannel(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns a value for the indexed interface as an IDL unsigned long, mapping the two interface
	 * errors.
	 */
	public int getSide(int index) throws xWrongInterfaceType, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getSide", true);
					out.write_ulong(index);
					in = this._invoke(out);
					int __result = 0;
					// Unsigned bits in a signed int, as in getPhysicalPort.
					__result = in.read_ulong();
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSide", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getSide(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Delivers an eRamanSetupState value through a holder instead of returning it. On the remote
     * path the holder is set only after the reply has been read.
     */
    public void getRamanTuningState(int index, sellatix.cms.idl.Optics.eRamanSetupStateHolder state) throws xConfigError, xWrongInterfaceType, xNoSuchInterface{
 while(true){
  if(!this._is_local()){
   org.omg.CORBA.portable.InputStream in = null;
   org.omg.CORBA.portable.OutputStream out = null;
   try{
    out = this._request("getRamanTuningState", true);
  out.write_ulong(index);
    in = this._invoke(out);
  // The holder's previous value is overwritten; if the read throws, the holder keeps whatever it
  // held before.
  state.value = sellatix.cms.idl.Optics.eRamanSetupStateHelper.read(in);
    return;
   }catch ( org.omg.CORBA.portable.RemarshalException remarshalexception ) {
    continue;
   }catch ( org.omg.CORBA.portable.ApplicationException e ) {
    String id = e.getId ();
    try{
     if ( id.equals ( "IDL:If/xConfigError:1.0" ) ) {
      throw sellatix.cms.idl.If.xConfigErrorHelper.read(e.getInputStream());
     }else if ( id.equals ( "IDL:If/xWrongInterfaceType:1.0" ) ) {
      throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
     }else if ( id.equals ( "IDL:If/xNoSuchInterface:1.0" ) ) {
      throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
     }else{
      throw new RuntimeException ( "Unexpected exception " + id );
     }
    }finally{
     try{
      e.getInputStream().close();
     }catch(  java.io.IOException ex ){
      throw new RuntimeException ( "Unexpected exception "+ ex.toString() );
     }
    }
   }finally{
    if (out != null){
     try{
      out.close();
     }catch (  java.io.IOException e ) {
      throw new RuntimeException ( "Unexpected exception "+ e.toString() );
     }
    }
    this._releaseReply(in);
   }
  }else{
   org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getRamanTuningState", _opsClass );
   if (_so == null){
    throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
   }
   OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
   try{
    _self.getRamanTuningState( index , state );
    return;
   }finally{
    _servant_postinvoke(_so);
   }
  }
 }
    }

    /**
     * Returns three out-values through holders: a signed code, an sRamanParams structure and a
     * description string. It maps xConfigError first, then the two interface errors.
     */
    public void getRamanParams(int index, org.omg.CORBA.IntHolder code, sRamanParamsHolder params, org.omg.CORBA.StringHolder description) throws xConfigError, xWrongInterfaceType, xNoSuchInterface{
 while(true){
  if(!this._is_local()){
   org.omg.CORBA.portable.InputStream in = null;
   org.omg.CORBA.portable.OutputStream out = null;
   try{
    out = this._request("getRamanParams", true);
  out.write_ulong(index);
    in = this._invoke(out);
  // The holders are filled one at a time, in reply order: code, params, description. If reading
  // params throws, code has already been updated and description has not.
  code.value = in.read_long();
  params.value = sRamanParamsHelper.read(in);
  // read_string decodes a CDR string from the reply; the description holds exactly what the server
  // sent.
  description.value = in.read_string();
    return;
   }catch ( org.omg.CORBA.portable.RemarshalException remarshalexception ) {
    continue;
   }catch ( org.omg.CORBA.portable.ApplicationException e ) {
    String id = e.getId ();
    try{
     if ( id.equals ( "IDL:If/xConfigError:1.0" ) ) {
      throw sellatix.cms.idl.If.xConfigErrorHelper.read(e.getInputStream());
     }else if ( id.equals ( "IDL:If/xWrongInterfaceType:1.0" ) ) {
      throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
     }else if ( id.equals ( "IDL:If/xNoSuchInterface:1.0" ) ) {
      throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
     }else{
      throw new RuntimeException ( "Unexpected exception " + id );
     }
    }finally{
     try{
      e.getInputStream().close();
     }catch(  java.io.IOException ex ){
      throw new RuntimeException ( "Unexpected exception "+ ex.toString() );
     }
    }
   }finally{
    if (out != null){
     try{
      out.close();
     }catch (  java.io.IOException e ) {
      throw new RuntimeException ( "Unexpected exception "+ e.toString() );
     }
    }
    this._releaseReply(in);
   }
  }else{
   org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getRamanParams", _opsClass );
   if (_so == null){
    throw new org.omg.CORBA.UNKNOWN( "local invocations not supported!");
   }
   OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
   try{
    _self.getRamanParams( index , code , params , description );
    return;
   }finally{
    _servant_postinvoke(_so);
   }
  }
 }
    }

	/**
	 * Returns the sOChEqualizationInfo structure for one index, mapping the two interface errors.
	 */
	public sOChEqualizationInfo getOChEqualizationAttributes(int index)
			throws xWrongInterfaceType, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getOChEqualizationAttributes", true);
					out.write_ulong(index);
					in = this._invoke(out);
					sOChEqualizationInfo __result = null;
					// Built entirely by sOChEqualizationInfoHelper from the reply.
					__result = sOChEqualizationInfoHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOChEqualizationAttributes", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getOChEqualizationAttributes(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the sActualOpticsAttributes structure for one index. xInternalCommError is mapped in
	 * addition to the interface errors.
	 */
	public sActualOpticsAttributes getActualOpticsAttributes(int index)
			throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getActualOpticsAttributes", true);
					out.write_ulong(index);
					in = this._invoke(out);
					sActualOpticsAttributes __result = null;
					// A single helper read; nothing else follows it in the reply.
					__result = sActualOpticsAttributesHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getActualOpticsAttributes", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getActualOpticsAttributes(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Lists attribute structures for the interfaces on one slot. The argument is a slot number,
	 * not an interface index, and the method declares no checked exceptions.
	 */
	public sellatix.cms.idl.Optics.sOchAllocationAttributes[] getOpticsInterfacesOnSlot(int slot) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getOpticsInterfacesOnSlot", true);
					out.write_ulong(slot);
					in = this._invoke(out);
					sellatix.cms.idl.Optics.sOchAllocationAttributes __result[] = null;
					// The array length comes from the sequence in the reply.
					__result = sOchAllocationAttributesListHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						// With no declared exceptions, every user-exception reply, whatever its
						// id, becomes a RuntimeException; the finally still closes the exception's
						// reply stream.
						throw new RuntimeException("Unexpected exception " + id);
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpticsInterfacesOnSlot", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					// Locally, the servant's array is returned as the servant returns it.
					return _self.getOpticsInterfacesOnSlot(slot);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Reads threshold-crossing thresholds for one interval type. setOpticsTCAThresholds writes the
	 * same struct, and both methods put intervalType after the index.
	 */
	public sOpticsTCAThresholds getOpticsTCAThresholds(int index, sellatix.cms.idl.Common.eIntervalType intervalType)
			throws xWrongInterfaceType, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getOpticsTCAThresholds", true);
					out.write_ulong(index);
					// The interval enum follows the index, so a lookup for one interval type needs
					// both values in this order.
					sellatix.cms.idl.Common.eIntervalTypeHelper.write(out, intervalType);
					in = this._invoke(out);
					sOpticsTCAThresholds __result = null;
					__result = sOpticsTCAThresholdsHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpticsTCAThresholds", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getOpticsTCAThresholds(index, intervalType);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns a list of indexes through sIndexListHelper, with the same three mapped exceptions as
	 * getOppositeOchAllocation.
	 */
	public int[] getOppositePort(int index) throws xWrongInterfaceType, xFeatureUnsupported, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getOppositePort", true);
					out.write_ulong(index);
					in = this._invoke(out);
					int __result[] = null;
					// The server decides the array's length and contents.
					__result = sIndexListHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOppositePort", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getOppositePort(index);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Fetches one statistics record for an interval type and an interval number. Four user
	 * exceptions are mapped, including xInternalCommError and xFeatureUnsupported.
	 */
	public sOpticsPmStats getOpticsStats(int index, sellatix.cms.idl.Common.eIntervalType intervalType, short interval)
			throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getOpticsStats", true);
					out.write_ulong(index);
					sellatix.cms.idl.Common.eIntervalTypeHelper.write(out, intervalType);
					// write_short sends the interval as signed 16 bits, so only values from -32768
					// to 32767 can be passed; the index before it is unsigned.
					out.write_short(interval);
					in = this._invoke(out);
					sOpticsPmStats __result = null;
					__result = sOpticsPmStatsHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpticsStats", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					return _self.getOpticsStats(index, intervalType, interval);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends five values after the operation name: index and port as unsigned longs, then a
	 * wavelength enum, then two signed levels. Four user exceptions are mapped.
	 */
	public void enableMaintenanceChannel(int index, int port, sellatix.cms.idl.Common.eWavelength wavelength, int firstLevel, int secondLevel)
			throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("enableMaintenanceChannel", true);
					out.write_ulong(index);
					// port is unsigned on the wire like the index, unlike firstLevel and
					// secondLevel, which use write_long.
					out.write_ulong(port);
					sellatix.cms.idl.Common.eWavelengthHelper.write(out, wavelength);
					out.write_long(firstLevel);
					out.write_long(secondLevel);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xProvisioningError:1.0")) {
							throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("enableMaintenanceChannel", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					_self.enableMaintenanceChannel(index, port, wavelength, firstLevel, secondLevel);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Takes a list of indexes rather than a single one, plus a wavelength, and returns the
	 * sApcEstimationInfo entries from the reply. No checked exceptions are declared.
	 */
	public sApcEstimationInfo[] getApcEstimationInfo(int[] indexes, sellatix.cms.idl.Common.eWavelength wavelength) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getApcEstimationInfo", true);
					// The whole index array is written by sIndexListHelper before the wavelength
					// enum.
					sIndexListHelper.write(out, indexes);
					sellatix.cms.idl.Common.eWavelengthHelper.write(out, wavelength);
					in = this._invoke(out);
					sApcEstimationInfo __result[] = null;
					__result = sApcEstimationInfoListHelper.read(in);
					return __result;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						// Every user-exception reply becomes a RuntimeException carrying its id,
						// because none is declared for this operation.
						throw new RuntimeException("Unexpected exception " + id);
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getApcEstimationInfo", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					// The servant receives the caller's index array itself, not a copy, on the
					// local path.
					return _self.getApcEstimationInfo(indexes, wavelength);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Reads back five out-values through holders: port, wavelength, first level, second level and
	 * power. All holders must be non-null.
	 */
	public void getMaintenanceChannelPower(
			int index,
			org.omg.CORBA.IntHolder port,
			eWavelengthHolder wavelength,
			org.omg.CORBA.IntHolder firstLevel,
			org.omg.CORBA.IntHolder secondLevel,
			org.omg.CORBA.IntHolder power)
					throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("getMaintenanceChannelPower", true);
					out.write_ulong(index);
					in = this._invoke(out);
					// Values are read in reply order. port is unsigned and the three levels are
					// signed, so a port above 2147483647 appears as a negative number in its
					// IntHolder.
					port.value = in.read_ulong();
					wavelength.value = sellatix.cms.idl.Common.eWavelengthHelper.read(in);
					firstLevel.value = in.read_long();
					secondLevel.value = in.read_long();
					power.value = in.read_long();
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xInternalCommError:1.0")) {
							throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
							throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMaintenanceChannelPower", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					// Locally, the servant fills the caller's holders directly.
					_self.getMaintenanceChannelPower(index, port, wavelength, firstLevel, secondLevel, power);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends an sAlarmThresholds structure for one interface, the type getAddPowerThreshold
	 * returns. Three user exceptions are mapped.
	 */
	public void setAddPowerThreshold(int index, sAlarmThresholds thresholds) throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("setAddPowerThreshold", true);
					out.write_ulong(index);
					// The struct follows the index on the wire.
					sAlarmThresholdsHelper.write(out, thresholds);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xProvisioningError:1.0")) {
							throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAddPowerThreshold", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					_self.setAddPowerThreshold(index, thresholds);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Writes a switchable port state enum for one interface, the value getPortState reads. Three
	 * user exceptions are mapped.
	 */
	public void setPortState(int index, eSwitchablePortState state) throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("setPortState", true);
					out.write_ulong(index);
					// The enum is written after the index by its helper.
					eSwitchablePortStateHelper.write(out, state);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xProvisioningError:1.0")) {
							throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPortState", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					_self.setPortState(index, state);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Writes the alarm threshold structure returned by getOpticsAlmThresholds. xReadOnlyAttr is
	 * mapped only by this operation.
	 */
	public void setOpticsAlmThresholds(int index, sOpticsAlmThresholds thresholds)
			throws xWrongInterfaceType, xReadOnlyAttr, xProvisioningError, xNoSuchInterface {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream in = null;
				org.omg.CORBA.portable.OutputStream out = null;
				try {
					out = this._request("setOpticsAlmThresholds", true);
					out.write_ulong(index);
					sOpticsAlmThresholdsHelper.write(out, thresholds);
					in = this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					try {
						if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xReadOnlyAttr:1.0")) {
							throw sellatix.cms.idl.If.xReadOnlyAttrHelper.read(e.getInputStream());
						} else if (id.equals("IDL:Optics/xProvisioningError:1.0")) {
							throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(e.getInputStream());
						} else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(e.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + id);
						}
					} finally {
						try {
							e.getInputStream().close();
						} catch (java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (java.io.IOException e) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setOpticsAlmThresholds", _opsClass);
				if (_so == null) {
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				OchAllocationOperations _self = (OchAllocationOperations) _so.servant;
				try {
					// The local servant receives the caller's thresholds object itself.
					_self.setOpticsAlmThresholds(index, thresholds);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
