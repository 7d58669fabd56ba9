package sellatix.cms.idl.Ds123Media;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

/**
 * Client-side proxy for the General interface. Each operation either marshals a request to a
 * remote object or, when the target is in the same process, calls the servant directly. Remote
 * calls send the arguments in IDL parameter order, and the replies are read in the same fixed
 * order.
 */
public class _GeneralStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements General
{

	// IDL operations
	public int getPmValidIntervals(
		int slot,
		eIntervalType type,
		boolean rx
	)
		throws
			xWrongInterfaceType,
			xInternalCommError,
			xNoSuchInterface
	{
		// The loop repeats only when the ORB raises RemarshalException and asks for the request to
		// be sent again. Every other path either returns or throws, so the loop cannot spin on its
		// own.
		while(true) {
			// _is_local() is checked again on every pass, so a retry can move from the remote path
			// to the colocated path.
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					// The second argument says that a reply is expected. Without it, _invoke would
					// not return a reply stream and the result could not be read.
					_os = _request("getPmValidIntervals", true);
					// The slot is sent as an IDL unsigned long. A negative Java int goes out
					// unchanged as its two's-complement bits, so the server sees a large unsigned
					// value.
					_os.write_ulong(slot);
					// The write order must match the IDL parameter order, which is slot, type, rx.
					// The server reads fields in sequence, so swapping two writes would shift
					// every later field.
					eIntervalTypeHelper.write(_os,type);
					_os.write_boolean(rx);
					_is = _invoke(_os);
					int __result;
					// The result is read as a signed long. This is unlike the slot, which is
					// written as unsigned.
					__result = _is.read_long();
					return __result;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					// The repository id picks which declared exception to rebuild from the reply
					// body. An id that is not listed here becomes a plain RuntimeException, and
					// its body is not decoded.
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							// The typed exception is thrown from inside the try, so the finally
							// below still closes the exception stream before it propagates.
							throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xInternalCommError:1.0")) {
							throw xInternalCommErrorHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
						} else {
							// This branch catches ids that the IDL declaration for this operation
							// does not list.
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						// If closing the stream throws an IOException, the RuntimeException thrown
						// here replaces any typed exception already in flight.
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					// _os stays null if _request failed, so the close is guarded.
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					// This runs on every exit, including a retry. _is is still null when _invoke
					// did not return normally, and the reply is handed back to the ORB either way.
					_releaseReply(_is);
				}
			} else {
				// _opsClass tells the ORB which operations type the servant must implement. A null
				// result means a direct call is not possible here, and that is reported as a CORBA
				// system exception rather than a retry.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPmValidIntervals", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				// The cast relies on the servant implementing GeneralOperations, which _opsClass
				// requests.
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					// The arguments are passed by reference. Unlike the remote path, the servant
					// sees the caller's own objects.
					return servant.getPmValidIntervals(slot, type, rx);
				} finally {
					// Every successful _servant_preinvoke must be matched by _servant_postinvoke,
					// including when the servant throws. That is why it sits in finally.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns an enum that is decoded from the reply by its helper. The exception set differs from
	 * getPmValidIntervals: xUnsupportedOperation is declared and xInternalCommError is not.
	 */
	public eRaiSource getCbitRaiSource(
		int slot
	)
		throws
			xWrongInterfaceType,
			xUnsupportedOperation,
			xNoSuchInterface
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("getCbitRaiSource", true);
					_os.write_ulong(slot);
					_is = _invoke(_os);
					eRaiSource __result;
					// The helper reads the enum ordinal from the reply.
					__result = eRaiSourceHelper.read(_is);
					return __result;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw xUnsupportedOperationHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getCbitRaiSource", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					return servant.getCbitRaiSource(slot);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * This is a void operation, so the reply carries no body. Success is simply _invoke returning
	 * without an ApplicationException.
	 */
	public void clearNetworkPmPathStatsByRegister(
		int slot,
		eIntervalType type,
		int pmNum
	)
		throws
			sellatix.cms.idl.If.xConfigError,
			xWrongInterfaceType,
			xUnsupportedOperation,
			xInternalCommError,
			xNoSuchInterface
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("clearNetworkPmPathStatsByRegister", true);
					_os.write_ulong(slot);
					eIntervalTypeHelper.write(_os,type);
					// pmNum goes out as a signed long, while the slot goes out as unsigned.
					_os.write_long(pmNum);
					_is = _invoke(_os);
					// The reply stream is not read here. It is still released in the finally
					// below.
					return;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						// This matches the If module's xConfigError, which is the fully qualified
						// type. changeConfig matches a different xConfigError, the one from
						// Ds123Media.
						if (_id.equals("IDL:If/xConfigError:1.0")) {
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw xUnsupportedOperationHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xInternalCommError:1.0")) {
							throw xInternalCommErrorHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("clearNetworkPmPathStatsByRegister", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					servant.clearNetworkPmPathStatsByRegister(slot, type, pmNum);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The result is returned through the holder. data must be non-null, and data.value is set only
	 * when the reply decodes successfully. On an exception the holder keeps its previous value.
	 */
	public void getNetworkPmPathStats(
		int slot,
		eIntervalType type,
		short port,
		sNetworkPmPathStatsHolder data
	)
		throws
			xWrongInterfaceType,
			xInternalCommError,
			xProvisionError,
			xNoSuchInterface
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("getNetworkPmPathStats", true);
					_os.write_ulong(slot);
					eIntervalTypeHelper.write(_os,type);
					// The port is an IDL short, written as 16 bits.
					_os.write_short(port);
					_is = _invoke(_os);
					// The holder is filled before returning. A decode failure leaves it unchanged.
					data.value = sNetworkPmPathStatsHelper.read(_is);
					return;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xInternalCommError:1.0")) {
							throw xInternalCommErrorHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
							throw xProvisionErrorHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getNetworkPmPathStats", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					// On the local path the servant fills the caller's holder itself.
					servant.getNetworkPmPathStats(slot, type, port, data);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * conf is marshalled in full by sConfigHelper, so a null conf fails while the request is being
	 * written, before anything is sent.
	 */
	public void changeConfig(
		int slot,
		sConfig conf
	)
		throws
			xWrongInterfaceType,
			xUnsupportedOperation,
			xConfigError,
			xNoSuchInterface
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("changeConfig", true);
					_os.write_ulong(slot);
					sConfigHelper.write(_os,conf);
					_is = _invoke(_os);
					return;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw xUnsupportedOperationHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:Ds123Media/xConfigError:1.0")) {
							throw xConfigErrorHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("changeConfig", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					servant.changeConfig(slot, conf);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The flag here is tx and it comes before the threshold type. This is the reverse of the order
	 * in getDefaultPmPathThresholds, where the equipment types come first.
	 */
	public void getPmThresholds(
		int slot,
		boolean tx,
		eThresholdType type,
		sThresholdsHolder data
	)
		throws
			xWrongInterfaceType,
			xNoSuchInterface
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("getPmThresholds", true);
					_os.write_ulong(slot);
					_os.write_boolean(tx);
					eThresholdTypeHelper.write(_os,type);
					_is = _invoke(_os);
					// This has the same holder contract as getNetworkPmPathStats: data.value is
					// set only on success.
					data.value = sThresholdsHelper.read(_is);
					return;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPmThresholds", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					servant.getPmThresholds(slot, tx, type, data);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Both shelf and slot are equipment-type enums, not numeric positions, so they use
	 * eEqTypeHelper instead of write_ulong.
	 */
	public void setDefaultDs1RetimingEnabled(
		eEqType shelf,
		eEqType slot,
		boolean retimingEnabled
	)
		throws
			xUnsupportedOperation,
			xNoSuchEquipment
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("setDefaultDs1RetimingEnabled", true);
					// Shelf is written before slot. Swapping the two would still marshal without
					// error, because both have the same type, but it would mean something else.
					eEqTypeHelper.write(_os,shelf);
					eEqTypeHelper.write(_os,slot);
					_os.write_boolean(retimingEnabled);
					_is = _invoke(_os);
					return;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw xUnsupportedOperationHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
							// This comes from the Equipment module, because this operation
							// addresses equipment types rather than interfaces.
							throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setDefaultDs1RetimingEnabled", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					servant.setDefaultDs1RetimingEnabled(shelf, slot, retimingEnabled);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns default thresholds keyed by equipment type instead of a slot, so interface errors
	 * are not declared.
	 */
	public sThresholds getDefaultPmPathThresholds(
		eEqType shelf,
		eEqType unit,
		boolean tx,
		eThresholdType type
	)
		throws
			xUnsupportedOperation,
			xNoSuchEquipment
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("getDefaultPmPathThresholds", true);
					// The order is shelf, unit, tx, type. Every field must follow the IDL
					// signature.
					eEqTypeHelper.write(_os,shelf);
					eEqTypeHelper.write(_os,unit);
					_os.write_boolean(tx);
					eThresholdTypeHelper.write(_os,type);
					_is = _invoke(_os);
					sThresholds __result;
					__result = sThresholdsHelper.read(_is);
					return __result;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw xUnsupportedOperationHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
							throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDefaultPmPathThresholds", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					return servant.getDefaultPmPathThresholds(shelf, unit, tx, type);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * This is a read-only counterpart of changeConfig, and it declares only interface lookup
	 * errors.
	 */
	public sConfig getConfig(
		int slot
	)
		throws
			xWrongInterfaceType,
			xNoSuchInterface
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("getConfig", true);
					_os.write_ulong(slot);
					_is = _invoke(_os);
					sConfig __result;
					__result = sConfigHelper.read(_is);
					return __result;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getConfig", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					return servant.getConfig(slot);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Defaults are addressed by equipment type. The config error here is the If module's, unlike
	 * changeConfig.
	 */
	public void changeDefaultConfig(
		eEqType shelf,
		eEqType slot,
		sConfig conf
	)
		throws
			sellatix.cms.idl.If.xConfigError,
			xUnsupportedOperation,
			xNoSuchEquipment
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("changeDefaultConfig", true);
					eEqTypeHelper.write(_os,shelf);
					eEqTypeHelper.write(_os,slot);
					// The config is written after both equipment types.
					sConfigHelper.write(_os,conf);
					_is = _invoke(_os);
					return;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xConfigError:1.0")) {
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw xUnsupportedOperationHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
							throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("changeDefaultConfig", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					servant.changeDefaultConfig(shelf, slot, conf);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * This is the operations interface that _servant_preinvoke checks colocated servants against.
	 */
	public final static Class _opsClass = GeneralOperations.class;

} // class _GeneralStub
