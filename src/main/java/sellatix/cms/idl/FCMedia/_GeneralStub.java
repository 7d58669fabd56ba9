/*
 * Client-side proxy for the remote FCMedia General interface: each operation marshals its
 * arguments into a CORBA request, sends it through the object's delegate and unmarshals the reply,
 * or calls the servant directly when the reference is colocated with it. Every method follows one
 * pattern: a loop that runs while the reference is not local, resends on a remarshal signal, maps
 * application exceptions to the declared IDL exceptions by repository ID, and closes the output
 * stream and releases the reply after each attempt. Out parameters come back in Holder objects
 * whose value field is set after the return value is read. The local path brackets the servant
 * call with _servant_preinvoke and _servant_postinvoke, so the two calls must stay paired.
 */
package sellatix.cms.idl.FCMedia;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eCardOperModeHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xInvalidStateHelper;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.Rmon.sTimedStats;
import sellatix.cms.idl.Rmon.sTimedStatsPair;

/**
 * Implements General by sending each call either over the wire or straight to a local servant; it
 * holds no state of its own beyond the repository ID list.
 */
public class _GeneralStub extends org.omg.CORBA.portable.ObjectImpl
	implements sellatix.cms.idl.FCMedia.General
{



	/**
	 * Creates a stub without a delegate; ObjectImpl methods such as _request and _is_local need a
	 * delegate set through _set_delegate before any operation here is called.
	 */
	public _GeneralStub() {
		super();
	}



	/**
	 * Repository IDs this stub claims to support, returned by _ids and used by ObjectImpl when
	 * answering _is_a; there is a single entry, so only this interface is claimed.
	 */
	private String[] ids = {"IDL:FCMedia/General:1.0"};
	public String[] _ids() { return ids; }



	/**
	 * Passed to _servant_preinvoke so the ORB can check that a colocated servant implements
	 * GeneralOperations before the cast on the local path.
	 */
	public static final Class _opsClass = sellatix.cms.idl.FCMedia.GeneralOperations.class;



	// Operations

	public sTimedStatsPair[] getTxRxUtilizationSeries(short statsSeriesId, int lineOrSystemId, org.omg.CORBA.LongHolder seriesIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.FCMedia.xNoSuchStatsSeries, sellatix.cms.idl.If.xNoSuchInterface
	{

		// Remote path: the loop makes a RemarshalException resend the whole request, and if the
		// reference has become local between attempts the loop ends and the servant path below
		// runs instead.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				// The true flag asks for a reply; the operation name must match the IDL name the
				// server dispatches on exactly.
				_out = _request("getTxRxUtilizationSeries", true);
				// A Java short carries the IDL unsigned short bit for bit, so 40000 on the server
				// side is -25536 here; arguments are written in IDL declaration order and must
				// stay in that order.
				_out.write_ushort(statsSeriesId);
				_out.write_ulong(lineOrSystemId);
				// Sends the request and blocks for the reply; a declared user exception arrives as
				// ApplicationException and a request that must be rebuilt as RemarshalException.
				_in = _invoke(_out);
				// The reply holds the return value first and out parameters after it, so the
				// series must be read before seriesIndex.
				sTimedStatsPair _result[] = sellatix.cms.idl.Rmon.sStatsPairSeriesHelper.read(_in);
				// The unsigned long long out value is stored in a signed Java long, so values
				// above Long.MAX_VALUE read as negative numbers.
				seriesIndex.value = _in.read_ulonglong();
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException _exRm){
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				// The empty RemarshalException handler above falls through to finally and back to
				// the loop test, which is what resends; here the repository ID of the user
				// exception selects the helper that unmarshals and throws it.
				String _ex_id = _ex.getId();
				try {
					// IDs are compared as exact strings including the version suffix; an ID not
					// listed ends in a RuntimeException carrying that ID.
					if (_ex_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:FCMedia/xNoSuchStatsSeries:1.0")) {
						throw xNoSuchStatsSeriesHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xNoSuchInterface:1.0")) {
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					else throw new RuntimeException("Unexpected exception "+_ex_id);
				}
				finally {
					// Runs after either a declared exception or the RuntimeException is thrown and
					// closes the exception's reply stream; an IOException here replaces the
					// exception already in flight.
					try {
						_ex.getInputStream().close();
					} 
					catch (java.io.IOException _ex2) {
						throw new RuntimeException("Unexpected exception "+_ex2.toString());
					}
				}
			} finally {
				// Runs on success, on remarshal and on every exception, so each attempt closes its
				// own request stream before a retry opens a new one.
				if (_out != null) try { _out.close(); } catch (java.io.IOException _ex4) { throw new RuntimeException("Unexpected exception "+_ex4.toString()); }
				// Returns the reply stream to the ORB; _in is still null when _invoke did not
				// return normally.
				this._releaseReply(_in);
			}
		}
		// Local path: asks the ORB for the colocated servant, checked against GeneralOperations
		// through _opsClass.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTxRxUtilizationSeries",_opsClass);
		// A null ServantObject means the ORB refuses a direct call; this stub has no other route,
		// so the call fails with UNKNOWN.
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		GeneralOperations _localServant = (GeneralOperations) _so.servant;
		try {
			// The caller's own holder goes to the servant, so seriesIndex is set by the servant
			// rather than read from a stream.
			return _localServant.getTxRxUtilizationSeries(statsSeriesId,lineOrSystemId,seriesIndex);
		} finally {
			// Sits in finally so the postinvoke matching the preinvoke above runs even when the
			// servant throws.
			_servant_postinvoke(_so);
		}
	}



	public short getBulkFCCurrentCardStats(int lineId, sFCPmStatsListHolder stats) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
	{

		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("getBulkFCCurrentCardStats", true);
				// lineId is an IDL unsigned long held in a Java int, so IDs above 2147483647 are
				// passed as negative ints with the same bits.
				_out.write_ulong(lineId);
				_in = _invoke(_out);
				// The short return value precedes the stats out parameter in the reply;
				// stats.value then gets a freshly decoded list, replacing whatever the holder
				// held.
				short _result = _in.read_short();
				stats.value = sFCPmStatsListHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException _exRm){
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _ex_id = _ex.getId();
				try {
					if (_ex_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xInternalCommError:1.0")) {
						// This operation declares xInternalCommError as well as the two interface
						// errors, so its ID is matched here in addition.
						throw xInternalCommErrorHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xNoSuchInterface:1.0")) {
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					else throw new RuntimeException("Unexpected exception "+_ex_id);
				}
				finally {
					try {
						_ex.getInputStream().close();
					} 
					catch (java.io.IOException _ex2) {
						throw new RuntimeException("Unexpected exception "+_ex2.toString());
					}
				}
			} finally {
				if (_out != null) try { _out.close(); } catch (java.io.IOException _ex4) { throw new RuntimeException("Unexpected exception "+_ex4.toString()); }
				this._releaseReply(_in);
			}
		}
		// Same local path as the other methods: a missing colocated servant ends in UNKNOWN,
		// otherwise the servant is called between preinvoke and postinvoke.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBulkFCCurrentCardStats",_opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		GeneralOperations _localServant = (GeneralOperations) _so.servant;
		try {
			return _localServant.getBulkFCCurrentCardStats(lineId,stats);
		} finally {
			_servant_postinvoke(_so);
		}
	}



	public int getStatsLineLastClearedTime(int lineId) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
	{

		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("getStatsLineLastClearedTime", true);
				_out.write_ulong(lineId);
				_in = _invoke(_out);
				// The unsigned long reply is returned as a signed int unchanged; times above
				// Integer.MAX_VALUE come back negative, and Integer.toUnsignedLong recovers them.
				int _result = _in.read_ulong();
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException _exRm){
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _ex_id = _ex.getId();
				try {
					if (_ex_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xInternalCommError:1.0")) {
						throw xInternalCommErrorHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xNoSuchInterface:1.0")) {
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					else throw new RuntimeException("Unexpected exception "+_ex_id);
				}
				finally {
					try {
						_ex.getInputStream().close();
					} 
					catch (java.io.IOException _ex2) {
						throw new RuntimeException("Unexpected exception "+_ex2.toString());
					}
				}
			} finally {
				if (_out != null) try { _out.close(); } catch (java.io.IOException _ex4) { throw new RuntimeException("Unexpected exception "+_ex4.toString()); }
				this._releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStatsLineLastClearedTime",_opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		GeneralOperations _localServant = (GeneralOperations) _so.servant;
		try {
			// On the local path the servant's own int is returned directly, with no stream
			// encoding in between.
			return _localServant.getStatsLineLastClearedTime(lineId);
		} finally {
			_servant_postinvoke(_so);
		}
	}



	public sFCLineAdminInfo getFCLineAdminInfo(int lineId) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
	{

		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("getFCLineAdminInfo", true);
				_out.write_ulong(lineId);
				_in = _invoke(_out);
				// No out parameters, so the reply holds only the struct that its helper decodes.
				sFCLineAdminInfo _result = sFCLineAdminInfoHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException _exRm){
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _ex_id = _ex.getId();
				try {
					// Only two exception IDs are mapped here; an xInternalCommError reply would
					// end in the RuntimeException branch.
					if (_ex_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xNoSuchInterface:1.0")) {
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					else throw new RuntimeException("Unexpected exception "+_ex_id);
				}
				finally {
					try {
						_ex.getInputStream().close();
					} 
					catch (java.io.IOException _ex2) {
						throw new RuntimeException("Unexpected exception "+_ex2.toString());
					}
				}
			} finally {
				if (_out != null) try { _out.close(); } catch (java.io.IOException _ex4) { throw new RuntimeException("Unexpected exception "+_ex4.toString()); }
				this._releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFCLineAdminInfo",_opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		GeneralOperations _localServant = (GeneralOperations) _so.servant;
		try {
			return _localServant.getFCLineAdminInfo(lineId);
		} finally {
			_servant_postinvoke(_so);
		}
	}



	public sFCLineAdminInfo getDefaultFCLineAdminInfo(eEqType eqType, eEqType eqSubType) throws sellatix.cms.idl.Equipment.xNoSuchEquipment
	{

		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("getDefaultFCLineAdminInfo", true);
				// Enum arguments are written through their helpers in declaration order, type
				// first and subtype second.
				eEqTypeHelper.write(_out,eqType);
				eEqTypeHelper.write(_out,eqSubType);
				_in = _invoke(_out);
				sFCLineAdminInfo _result = sFCLineAdminInfoHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException _exRm){
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _ex_id = _ex.getId();
				try {
					// xNoSuchEquipment is the only declared exception for this call; every other
					// ID becomes a RuntimeException.
					if (_ex_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
					}
					else throw new RuntimeException("Unexpected exception "+_ex_id);
				}
				finally {
					try {
						_ex.getInputStream().close();
					} 
					catch (java.io.IOException _ex2) {
						throw new RuntimeException("Unexpected exception "+_ex2.toString());
					}
				}
			} finally {
				if (_out != null) try { _out.close(); } catch (java.io.IOException _ex4) { throw new RuntimeException("Unexpected exception "+_ex4.toString()); }
				this._releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultFCLineAdminInfo",_opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		GeneralOperations _localServant = (GeneralOperations) _so.servant;
		try {
			return _localServant.getDefaultFCLineAdminInfo(eqType,eqSubType);
		} finally {
			_servant_postinvoke(_so);
		}
	}



	public void setDefaultFCLineAdminInfo(eEqType eqType, eEqType eqSubType, eCardOperMode circuitCreationMode, sFCLineAdminInfo adminInfo) throws sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{

		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("setDefaultFCLineAdminInfo", true);
				eEqTypeHelper.write(_out,eqType);
				eEqTypeHelper.write(_out,eqSubType);
				// The operation mode is written after both equipment types and before the struct,
				// matching the signature order.
				eCardOperModeHelper.write(_out,circuitCreationMode);
				sFCLineAdminInfoHelper.write(_out,adminInfo);
				// The reply carries no data, so _in is never read; it is only released in the
				// finally block.
				_in = _invoke(_out);
			} catch (org.omg.CORBA.portable.RemarshalException _exRm){
				// Unlike the value-returning methods, this continue is required: without it
				// control would reach the return after the finally block and the request would
				// never be resent.
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _ex_id = _ex.getId();
				try {
					if (_ex_id.equals("IDL:If/xInvalidState:1.0")) {
						throw xInvalidStateHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:OnsError/xProvisionError:1.0")) {
						throw xProvisionErrorHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
					}
					else throw new RuntimeException("Unexpected exception "+_ex_id);
				}
				finally {
					try {
						_ex.getInputStream().close();
					} 
					catch (java.io.IOException _ex2) {
						throw new RuntimeException("Unexpected exception "+_ex2.toString());
					}
				}
			} finally {
				if (_out != null) try { _out.close(); } catch (java.io.IOException _ex4) { throw new RuntimeException("Unexpected exception "+_ex4.toString()); }
				this._releaseReply(_in);
			}
			// Reached only after a normal reply, since every other path through the try either
			// throws or continues.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultFCLineAdminInfo",_opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		GeneralOperations _localServant = (GeneralOperations) _so.servant;
		try {
			// The local call returns nothing, so postinvoke in the finally block is the only step
			// after it.
			_localServant.setDefaultFCLineAdminInfo(eqType,eqSubType,circuitCreationMode,adminInfo);
		} finally {
			_servant_postinvoke(_so);
		}
	}



	public void clearLineStats(int lineId) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
	{

		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("clearLineStats", true);
				// The only argument; the request is otherwise empty apart from the operation name.
				_out.write_ulong(lineId);
				_in = _invoke(_out);
			} catch (org.omg.CORBA.portable.RemarshalException _exRm){
				// Needed for the same reason as in the other void methods: it skips the return
				// below so the loop resends the request.
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _ex_id = _ex.getId();
				try {
					if (_ex_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xNoSuchInterface:1.0")) {
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					else throw new RuntimeException("Unexpected exception "+_ex_id);
				}
				finally {
					try {
						_ex.getInputStream().close();
					} 
					catch (java.io.IOException _ex2) {
						throw new RuntimeException("Unexpected exception "+_ex2.toString());
					}
				}
			} finally {
				if (_out != null) try { _out.close(); } catch (java.io.IOException _ex4) { throw new RuntimeException("Unexpected exception "+_ex4.toString()); }
				this._releaseReply(_in);
			}
			// Ends the call after a successful reply; nothing is read from the reply stream.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clearLineStats",_opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		GeneralOperations _localServant = (GeneralOperations) _so.servant;
		try {
			_localServant.clearLineStats(lineId);
		} finally {
			_servant_postinvoke(_so);
		}
	}



	public sAlarmCombinedInfo[] getAlarmCombinedInfoList()
	{

		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				// No arguments, so the request carries only the operation name.
				_out = _request("getAlarmCombinedInfoList", true);
				_in = _invoke(_out);
				sAlarmCombinedInfo _result[] = sAlarmCombinedInfoListHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException _exRm){
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _ex_id = _ex.getId();
				try {
					// No user exceptions are declared, so any application exception ID becomes a
					// RuntimeException once the finally block has closed its stream.
					throw new RuntimeException("Unexpected exception "+_ex_id);
				}
				finally {
					try {
						_ex.getInputStream().close();
					} 
					catch (java.io.IOException _ex2) {
						throw new RuntimeException("Unexpected exception "+_ex2.toString());
					}
				}
			} finally {
				if (_out != null) try { _out.close(); } catch (java.io.IOException _ex4) { throw new RuntimeException("Unexpected exception "+_ex4.toString()); }
				this._releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAlarmCombinedInfoList",_opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		GeneralOperations _localServant = (GeneralOperations) _so.servant;
		try {
			// The array comes from the servant itself, with no marshalling between caller and
			// servant.
			return _localServant.getAlarmCombinedInfoList();
		} finally {
			_servant_postinvoke(_so);
		}
	}



	public sFCAttributes[] getInterfacesOnSlot(int slotId) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
	{

		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("getInterfacesOnSlot", true);
				// slotId is sent as an IDL unsigned long from a Java int, like the line IDs in the
				// other calls.
				_out.write_ulong(slotId);
				_in = _invoke(_out);
				sFCAttributes _result[] = sFCAttributesListHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException _exRm){
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _ex_id = _ex.getId();
				try {
					if (_ex_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xNoSuchInterface:1.0")) {
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					else throw new RuntimeException("Unexpected exception "+_ex_id);
				}
				finally {
					try {
						_ex.getInputStream().close();
					} 
					catch (java.io.IOException _ex2) {
						throw new RuntimeException("Unexpected exception "+_ex2.toString());
					}
				}
			} finally {
				if (_out != null) try { _out.close(); } catch (java.io.IOException _ex4) { throw new RuntimeException("Unexpected exception "+_ex4.toString()); }
				this._releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getInterfacesOnSlot",_opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		GeneralOperations _localServant = (GeneralOperations) _so.servant;
		try {
			return _localServant.getInterfacesOnSlot(slotId);
		} finally {
			_servant_postinvoke(_so);
		}
	}



	public void setFCLineAdminInfo(int lineId, sFCLineAdminInfo adminInfo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.FCMedia.xCircuitExists, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.FCMedia.xInvalidCardMode, sellatix.cms.idl.If.xNoSuchInterface
	{

		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("setFCLineAdminInfo", true);
				_out.write_ulong(lineId);
				// The struct follows lineId in the request, as in the operation's signature.
				sFCLineAdminInfoHelper.write(_out,adminInfo);
				_in = _invoke(_out);
			} catch (org.omg.CORBA.portable.RemarshalException _exRm){
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _ex_id = _ex.getId();
				try {
					// Seven IDs are checked in turn; their order does not matter because each
					// string is distinct, and any other ID becomes a RuntimeException.
					if (_ex_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
						throw xUnsupportedOperationHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xInvalidState:1.0")) {
						throw xInvalidStateHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:FCMedia/xCircuitExists:1.0")) {
						// xCircuitExists and xInvalidCardMode come from this module, so their
						// helpers are in this package and need no import.
						throw xCircuitExistsHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:OnsError/xProvisionError:1.0")) {
						throw xProvisionErrorHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:FCMedia/xInvalidCardMode:1.0")) {
						throw xInvalidCardModeHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xNoSuchInterface:1.0")) {
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					else throw new RuntimeException("Unexpected exception "+_ex_id);
				}
				finally {
					try {
						_ex.getInputStream().close();
					} 
					catch (java.io.IOException _ex2) {
						throw new RuntimeException("Unexpected exception "+_ex2.toString());
					}
				}
			} finally {
				if (_out != null) try { _out.close(); } catch (java.io.IOException _ex4) { throw new RuntimeException("Unexpected exception "+_ex4.toString()); }
				this._releaseReply(_in);
			}
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setFCLineAdminInfo",_opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		GeneralOperations _localServant = (GeneralOperations) _so.servant;
		try {
			// Void local call: the servant's exceptions pass through unchanged, while postinvoke
			// still runs in finally.
			_localServant.setFCLineAdminInfo(lineId,adminInfo);
		} finally {
			_servant_postinvoke(_so);
		}
	}



	public void getBulkFCHistLineStats(int lineId, sBulkFCPmStatsHolder histStats) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
	{

		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("getBulkFCHistLineStats", true);
				_out.write_ulong(lineId);
				_in = _invoke(_out);
				// The only result is the out parameter set here; the method then leaves through
				// the return after the finally block.
				histStats.value = sBulkFCPmStatsHelper.read(_in);
			} catch (org.omg.CORBA.portable.RemarshalException _exRm){
				// Resends on remarshal; without it the return below would end the call with
				// histStats left unset.
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _ex_id = _ex.getId();
				try {
					if (_ex_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xInternalCommError:1.0")) {
						throw xInternalCommErrorHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xNoSuchInterface:1.0")) {
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					else throw new RuntimeException("Unexpected exception "+_ex_id);
				}
				finally {
					try {
						_ex.getInputStream().close();
					} 
					catch (java.io.IOException _ex2) {
						throw new RuntimeException("Unexpected exception "+_ex2.toString());
					}
				}
			} finally {
				if (_out != null) try { _out.close(); } catch (java.io.IOException _ex4) { throw new RuntimeException("Unexpected exception "+_ex4.toString()); }
				this._releaseReply(_in);
			}
			// Reached after a successful reply, once histStats.value has been assigned.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBulkFCHistLineStats",_opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		GeneralOperations _localServant = (GeneralOperations) _so.servant;
		try {
			_localServant.getBulkFCHistLineStats(lineId,histStats);
		} finally {
			_servant_postinvoke(_so);
		}
	}



	public sFCLineInfo getFCLineInfo(int lineId) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
	{

		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("getFCLineInfo", true);
				_out.write_ulong(lineId);
				_in = _invoke(_out);
				// The struct is the whole reply, decoded by its helper and returned.
				sFCLineInfo _result = sFCLineInfoHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException _exRm){
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _ex_id = _ex.getId();
				try {
					if (_ex_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xNoSuchInterface:1.0")) {
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					else throw new RuntimeException("Unexpected exception "+_ex_id);
				}
				finally {
					try {
						_ex.getInputStream().close();
					} 
					catch (java.io.IOException _ex2) {
						throw new RuntimeException("Unexpected exception "+_ex2.toString());
					}
				}
			} finally {
				if (_out != null) try { _out.close(); } catch (java.io.IOException _ex4) { throw new RuntimeException("Unexpected exception "+_ex4.toString()); }
				this._releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFCLineInfo",_opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		GeneralOperations _localServant = (GeneralOperations) _so.servant;
		try {
			return _localServant.getFCLineInfo(lineId);
		} finally {
			_servant_postinvoke(_so);
		}
	}



	public sTimedStats[] getStatsSeriesSampleForAllCounters(short timePeriod, int startStatsTime, int currentSeqNum, org.omg.CORBA.LongHolder maxSeqNum) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.FCMedia.xNoSuchSampleIndex, sellatix.cms.idl.FCMedia.xNoSuchStatsId, sellatix.cms.idl.If.xNoSuchInterface
	{

		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("getStatsSeriesSampleForAllCounters", true);
				// timePeriod, startStatsTime and currentSeqNum are written in signature order;
				// maxSeqNum is out-only, so nothing is sent for it.
				_out.write_ushort(timePeriod);
				_out.write_ulong(startStatsTime);
				_out.write_ulong(currentSeqNum);
				_in = _invoke(_out);
				// The series is decoded by the Rmon series helper, which must come before
				// maxSeqNum because of reply order.
				sTimedStats _result[] = sellatix.cms.idl.Rmon.sStatsSeriesHelper.read(_in);
				// Set only on a successful remote reply; after an exception the holder keeps
				// whatever value it had before the call.
				maxSeqNum.value = _in.read_ulonglong();
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException _exRm){
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _ex_id = _ex.getId();
				try {
					if (_ex_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
						throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xInternalCommError:1.0")) {
						throw xInternalCommErrorHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:FCMedia/xNoSuchSampleIndex:1.0")) {
						throw xNoSuchSampleIndexHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:FCMedia/xNoSuchStatsId:1.0")) {
						throw xNoSuchStatsIdHelper.read(_ex.getInputStream());
					}
					else if (_ex_id.equals("IDL:If/xNoSuchInterface:1.0")) {
						throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
					}
					else throw new RuntimeException("Unexpected exception "+_ex_id);
				}
				finally {
					try {
						_ex.getInputStream().close();
					} 
					catch (java.io.IOException _ex2) {
						throw new RuntimeException("Unexpected exception "+_ex2.toString());
					}
				}
			} finally {
				if (_out != null) try { _out.close(); } catch (java.io.IOException _ex4) { throw new RuntimeException("Unexpected exception "+_ex4.toString()); }
				this._releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStatsSeriesSampleForAllCounters",_opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		GeneralOperations _localServant = (GeneralOperations) _so.servant;
		try {
			// The servant gets all four arguments, including the caller's maxSeqNum holder, which
			// it fills itself.
			return _localServant.getStatsSeriesSampleForAllCounters(timePeriod,startStatsTime,currentSeqNum,maxSeqNum);
		} finally {
			_servant_postinvoke(_so);
		}
	}


}
