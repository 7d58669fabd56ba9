/*
 * Receives remote calls for the OchAllocation interface and turns each into a call on the abstract
 * OchAllocationOperations methods that a concrete subclass supplies. The ORB hands _invoke an
 * operation name and an input stream. The name is looked up in the static m_opsHash table to get a
 * case number. The switch then reads that operation's arguments in wire order, asks the
 * ResponseHandler for a reply stream, calls the servant method and writes the result or out
 * values; the exception types listed for that case are caught and written into an exception reply
 * instead. _all_interfaces and the ids array tell the ORB which repository IDs this servant
 * answers to, and the _this methods turn the servant into a narrowed object reference.
 */
package sellatix.cms.idl.Optics;

import java.util.Hashtable;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class OchAllocationPOA extends Servant implements InvokeHandler,OchAllocationOperations { 
	/**
	 * Maps each operation name, as it arrives from the ORB, to the case number used by the switch
	 * in _invoke. It is static, so every servant instance shares one table, filled once when the
	 * class is initialised. Lookups are exact, case-sensitive string matches: "getlaserstatus"
	 * finds nothing, while "getLaserStatus" yields 0.
	 */
	private static final Hashtable m_opsHash = new Hashtable();


	static	{
		// The 45 entries cover the numbers 0 through 44 with no gaps or repeats, one for each case
		// label in _invoke. A new operation needs both an entry here and a matching case. A number
		// added here with no case falls through the switch and makes _invoke return null, and
		// reusing a name in a second put silently replaces its earlier number.
		m_opsHash.put("getLaserStatus",new Integer(0));
		m_opsHash.put("getTdcuCfg",new Integer(1));
		m_opsHash.put("getIngressPort",new Integer(2));
		m_opsHash.put("getOpticsAlmThresholds",new Integer(3));
		m_opsHash.put("getPowerReference",new Integer(4));
		m_opsHash.put("getAddPowerThreshold",new Integer(5));
		m_opsHash.put("getBulkOpticsStats",new Integer(6));
		m_opsHash.put("getPortState",new Integer(7));
		m_opsHash.put("getPowerCalibration",new Integer(8));
		// Numbers follow no get/set grouping (setters such as this one sit between getters), so a
		// case number must always be checked against this table rather than inferred from where
		// the name appears.
		m_opsHash.put("setOpticsTCAThresholds",new Integer(9));
		m_opsHash.put("setVOAPower",new Integer(10));
		m_opsHash.put("setCTdcuCfg",new Integer(11));
		m_opsHash.put("setFTdcuCfg",new Integer(12));
		m_opsHash.put("getPhysicalPort",new Integer(13));
		m_opsHash.put("clearOpticsStats",new Integer(14));
		m_opsHash.put("setPowerCalibration",new Integer(15));
		m_opsHash.put("setForceVOA",new Integer(16));
		m_opsHash.put("getAllWLPowerOnPort",new Integer(17));
		m_opsHash.put("setOSRI",new Integer(18));
		m_opsHash.put("getOscBasedRamanStartup",new Integer(19));
		m_opsHash.put("getOppositeOchAllocation",new Integer(20));
		m_opsHash.put("getOpticsAttributes",new Integer(21));
		m_opsHash.put("disableMaintenanceChannel",new Integer(22));
		m_opsHash.put("getPmValidIntervals",new Integer(23));
		m_opsHash.put("setVOAAttenuation",new Integer(24));
		m_opsHash.put("setOscBasedRamanStartup",new Integer(25));
		m_opsHash.put("getRamanGainTiltObt",new Integer(26));
		m_opsHash.put("setRamanParams",new Integer(27));
		m_opsHash.put("getGeneralOpticsAttributes",new Integer(28));
		m_opsHash.put("getWorkingChannel",new Integer(29));
		m_opsHash.put("getSide",new Integer(30));
		m_opsHash.put("getRamanTuningState",new Integer(31));
		m_opsHash.put("getRamanParams",new Integer(32));
		m_opsHash.put("getOChEqualizationAttributes",new Integer(33));
		m_opsHash.put("getActualOpticsAttributes",new Integer(34));
		m_opsHash.put("getOpticsInterfacesOnSlot",new Integer(35));
		m_opsHash.put("getOpticsTCAThresholds",new Integer(36));
		m_opsHash.put("getOppositePort",new Integer(37));
		m_opsHash.put("getOpticsStats",new Integer(38));
		m_opsHash.put("enableMaintenanceChannel",new Integer(39));
		m_opsHash.put("getApcEstimationInfo",new Integer(40));
		m_opsHash.put("getMaintenanceChannelPower",new Integer(41));
		m_opsHash.put("setAddPowerThreshold",new Integer(42));
		m_opsHash.put("setPortState",new Integer(43));
		// Highest number in the table; the switch in _invoke has its last case at this same value.
		m_opsHash.put("setOpticsAlmThresholds",new Integer(44));

	}
	/**
	 * Repository IDs returned by _all_interfaces, with the OchAllocation ID first and the General
	 * ID second. The ORB's default type checks on a Servant compare requested IDs against this
	 * list, so a client asking for either interface is accepted.
	 */
	private String[] ids = {"IDL:Optics/OchAllocation:1.0", "IDL:Optics/General:1.0"};
	/**
	 * Gets an object reference for this servant through Servant._this_object() and narrows it with
	 * OchAllocationHelper to the OchAllocation type, so callers can use it without casting.
	 */
	public OchAllocation _this() { 
		return OchAllocationHelper.narrow(_this_object()); } 
	/**
	 * Same as the no-argument form, but hands the ORB to _this_object, which lets a reference be
	 * obtained by supplying the ORB directly rather than relying on a current request.
	 */
	public OchAllocation _this(org.omg.CORBA.ORB orb) { 
		return OchAllocationHelper.narrow(_this_object(orb)); } 
	/**
	 * Single entry point through which the ORB delivers every request for this servant. It returns
	 * the reply stream produced by the handler, either a normal reply with results or an exception
	 * reply carrying one of the caught user exceptions. Exceptions not caught in a case, including
	 * SystemException and runtime exceptions, leave this method and are left to the ORB.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(	String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException { 
		// Stays null unless a case runs, so a name mapped in m_opsHash with no matching case label
		// returns null.
		org.omg.CORBA.portable.OutputStream _out = null; 
		// Hashtable returns null for an unknown name; the cast is safe because every value stored
		// in the static block is an Integer.
		Integer __method = (Integer)m_opsHash.get ( opName ); 
		// An unknown name such as "getFoo" yields a BAD_OPERATION whose message is "getFoo not
		// found", before any bytes are read from _input.
		if ( null == __method ) 
			throw new org.omg.CORBA.BAD_OPERATION(opName + " not found");
		// Every case follows the same order: read all arguments from _input, create the reply,
		// call the servant, write results. Reading must finish before the reply is created and
		// must follow the exact order the client wrote the arguments in, or later values are
		// misread.
		switch ( __method.intValue() ) 
		{ case 0: 
			try { 
				// A CORBA unsigned long maps to a Java int, so values above 2147483647 arrive
				// negative; 4294967295 on the wire becomes -1 here and is passed to the servant
				// unchanged.
				int index = _input.read_ulong(); 

				// The normal reply is created before the servant method runs; if that method
				// throws one of the caught exceptions, the catch block replaces _out with an
				// exception reply so the normal stream is never returned.
				_out = handler.createReply(); 
				// The result is written with the enum's helper straight into the reply body; an
				// operation with a return value writes only that value.
				sellatix.cms.idl.Optics.eLaserStatusHelper.write(_out,getLaserStatus(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				// createExceptionReply starts a new stream, and the helper then writes the
				// exception's repository ID and fields so the client can rebuild the same
				// exception type.
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xInternalCommError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			// Without this break control would fall into case 1 and read another argument from a
			// stream that has already been consumed.
			break; 
		 case 1: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// The returned int is written as an unsigned long, mirroring the read of the
				// index; a negative Java value reaches the client as a large unsigned number, e.g.
				// -1 as 4294967295.
				_out.write_ulong(getTdcuCfg(index));
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 2: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				_out.write_ulong(getIngressPort(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 3: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				sellatix.cms.idl.Optics.sOpticsAlmThresholdsHelper.write(_out,getOpticsAlmThresholds(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 4: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// Written with write_long, a signed 32-bit value, unlike the unsigned write_ulong
				// used for getTdcuCfg and getIngressPort, so negative results keep their sign on
				// the wire.
				_out.write_long(getPowerReference(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 5: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// Uses the same sAlarmThresholds helper that case 42 reads with, so what this
				// getter writes matches what setAddPowerThreshold accepts.
				sellatix.cms.idl.Optics.sAlarmThresholdsHelper.write(_out,getAddPowerThreshold(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xProvisioningError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 6: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// xInternalCommError is caught here in addition to the interface errors, which the
				// single-item threshold getters do not catch.
				sellatix.cms.idl.Optics.sBulkOpticsPmStatsHelper.write(_out,getBulkOpticsStats(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xInternalCommError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 7: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				sellatix.cms.idl.Optics.eSwitchablePortStateHelper.write(_out,getPortState(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xProvisioningError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 8: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				_out.write_long(getPowerCalibration(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 9: 
			try { 
				int index = _input.read_ulong(); 
				// Three arguments are read in this fixed order (index, thresholds struct,
				// interval); the struct helper reads all its fields before the interval enum is
				// read.
				sellatix.cms.idl.Optics.sOpticsTCAThresholds thresholds = sellatix.cms.idl.Optics.sOpticsTCAThresholdsHelper.read(_input);
				sellatix.cms.idl.Common.eIntervalType interval = sellatix.cms.idl.Common.eIntervalTypeHelper.read(_input);

				_out = handler.createReply(); 
				// A void operation: the reply created just above carries no body, and the client
				// only learns that the call completed without one of the caught exceptions.
				setOpticsTCAThresholds(index, thresholds, interval);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xProvisioningError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 10: 
			try { 
				int index = _input.read_ulong(); 
				// The index is unsigned but the power value is read as a signed long, so negative
				// settings arrive with their sign intact.
				int value = _input.read_long(); 

				_out = handler.createReply(); 
				setVOAPower(index, value);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xInternalCommError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xProvisioningError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 11: 
			try { 
				int index = _input.read_ulong(); 
				// The configuration enum is read with its helper; the value read is passed to the
				// servant as is, without any check in this method.
				sellatix.cms.idl.Optics.eCtdcu_comp config = sellatix.cms.idl.Optics.eCtdcu_compHelper.read(_input);

				_out = handler.createReply(); 
				setCTdcuCfg(index, config);
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xProvisioningError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 12: 
			try { 
				int index = _input.read_ulong(); 
				sellatix.cms.idl.Optics.eFtdcu_comp config = sellatix.cms.idl.Optics.eFtdcu_compHelper.read(_input);

				_out = handler.createReply(); 
				setFTdcuCfg(index, config);
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xProvisioningError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 13: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// Like getIngressPort, the result goes out as an unsigned long.
				_out.write_ulong(getPhysicalPort(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 14: 
			try { 
				int index = _input.read_ulong(); 
				// clearOpticsStats takes an interval type in addition to the index, read as the
				// second value on the stream.
				sellatix.cms.idl.Common.eIntervalType interval = sellatix.cms.idl.Common.eIntervalTypeHelper.read(_input);

				_out = handler.createReply(); 
				clearOpticsStats(index, interval);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xInternalCommError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 15: 
			try { 
				int index = _input.read_ulong(); 
				// Power is signed, matching getPowerCalibration in case 8, which returns its value
				// with write_long.
				int power = _input.read_long(); 

				_out = handler.createReply(); 
				setPowerCalibration(index, power);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xSettingDisabled _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xSettingDisabledHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xProvisioningError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 16: 
			try { 
				int index = _input.read_ulong(); 
				// A CORBA boolean is a single octet on the wire and is read into a Java boolean.
				boolean force = _input.read_boolean(); 

				_out = handler.createReply(); 
				setForceVOA(index, force);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xInternalCommError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xProvisioningError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 17: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// The list helper writes the sequence length first and then each element, so an
				// empty list still produces a valid reply with length 0.
				sellatix.cms.idl.Optics.sOChPowerAttributesListHelper.write(_out,getAllWLPowerOnPort(index));
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 18: 
			try { 
				int index = _input.read_ulong(); 
				sellatix.cms.idl.Optics.eOSRIStatus status = sellatix.cms.idl.Optics.eOSRIStatusHelper.read(_input);

				_out = handler.createReply(); 
				setOSRI(index, status);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xInternalCommError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 19: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// Both this getter and setOscBasedRamanStartup in case 25 use a signed long for
				// the value.
				_out.write_long(getOscBasedRamanStartup(index));
			} 
			catch(sellatix.cms.idl.If.xConfigError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xConfigErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 20: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// The returned int array is written as an index sequence, length first;
				// getOppositePort in case 37 uses the same helper.
				sellatix.cms.idl.If.sIndexListHelper.write(_out,getOppositeOchAllocation(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 21: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// Returns a single attributes struct; case 35 returns a list of the same struct
				// type for a whole slot.
				sellatix.cms.idl.Optics.sOchAllocationAttributesHelper.write(_out,getOpticsAttributes(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 22: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// Takes only the index, while enableMaintenanceChannel in case 39 needs five
				// arguments.
				disableMaintenanceChannel(index);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xProvisioningError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 23: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// The count is written as a signed long.
				_out.write_long(getPmValidIntervals(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xInternalCommError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 24: 
			try { 
				int index = _input.read_ulong(); 
				// Attenuation is signed, as is the power value in setVOAPower in case 10.
				int atten = _input.read_long(); 

				_out = handler.createReply(); 
				setVOAAttenuation(index, atten);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xInternalCommError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xProvisioningError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 25: 
			try { 
				int index = _input.read_ulong(); 
				int val = _input.read_long(); 

				_out = handler.createReply(); 
				// val is passed to the servant without any check in this method; what counts as
				// valid is for the servant to decide.
				setOscBasedRamanStartup(index, val);
			} 
			catch(sellatix.cms.idl.If.xConfigError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xConfigErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 26: 
			try { 
				int index = _input.read_ulong(); 
				// Holders stand in for the IDL out parameters; each new IntHolder starts at 0, so
				// if the servant leaves one unset the client receives 0 for it.
				org.omg.CORBA.IntHolder gain = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder tilt = new org.omg.CORBA.IntHolder();

				_out = handler.createReply(); 
				// The servant stores its results in gain.value and tilt.value; nothing is written
				// to the reply until this call returns.
				getRamanGainTiltObt(index, gain, tilt);
				// Out values are written after any return value and in declared order, gain then
				// tilt, matching the order the client reads them.
				_out.write_long(gain.value);
				_out.write_long(tilt.value);
			} 
			catch(sellatix.cms.idl.If.xConfigError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xConfigErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 27: 
			try { 
				int index = _input.read_ulong(); 
				// The same pair as case 26, but here gain and tilt are inputs read from the
				// request.
				int gain = _input.read_long(); 
				int tilt = _input.read_long(); 

				_out = handler.createReply(); 
				setRamanParams(index, gain, tilt);
			} 
			catch(sellatix.cms.idl.If.xConfigError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xConfigErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 28: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				sellatix.cms.idl.Optics.sGeneralOpticsAttributesHelper.write(_out,getGeneralOpticsAttributes(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 29: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// The result is written as a 16-bit unsigned short; a Java short of -1 goes out as
				// 65535.
				_out.write_ushort(getWorkingChannel(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xNotReady _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xNotReadyHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 30: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// The side value is written as an unsigned long.
				_out.write_ulong(getSide(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 31: 
			try { 
				int index = _input.read_ulong(); 
				// Holder for the enum out parameter; the servant must set state.value for the
				// helper below to write it.
				sellatix.cms.idl.Optics.eRamanSetupStateHolder state = new sellatix.cms.idl.Optics.eRamanSetupStateHolder();

				_out = handler.createReply(); 
				getRamanTuningState(index, state);
				// The enum out value is written after the call returns, the only item in this
				// reply.
				sellatix.cms.idl.Optics.eRamanSetupStateHelper.write(_out,state.value);
			} 
			catch(sellatix.cms.idl.If.xConfigError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xConfigErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 32: 
			try { 
				int index = _input.read_ulong(); 
				// Three out parameters of different kinds; the order in which they are written
				// below (mslot, config, msg) must match the operation's declared order.
				org.omg.CORBA.IntHolder mslot = new org.omg.CORBA.IntHolder();
				sellatix.cms.idl.Optics.sRamanParamsHolder config = new sellatix.cms.idl.Optics.sRamanParamsHolder();
				org.omg.CORBA.StringHolder msg = new org.omg.CORBA.StringHolder();

				_out = handler.createReply(); 
				// The servant fills all three holders in this single call.
				getRamanParams(index, mslot, config, msg);
				_out.write_long(mslot.value);
				sellatix.cms.idl.Optics.sRamanParamsHelper.write(_out,config.value);
				// The message string follows the struct, so the client must read mslot and config
				// before it can reach it.
				_out.write_string(msg.value);
			} 
			catch(sellatix.cms.idl.If.xConfigError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xConfigErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 33: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// Writes the equalization information struct through its helper; the reply holds
				// only this value.
				sellatix.cms.idl.Optics.sOChEqualizationInfoHelper.write(_out,getOChEqualizationAttributes(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 34: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				// Like getBulkOpticsStats, this getter also reports xInternalCommError.
				sellatix.cms.idl.Optics.sActualOpticsAttributesHelper.write(_out,getActualOpticsAttributes(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xInternalCommError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 35: 
			{ 
				// This case catches no exceptions: the argument is a slot number rather than an
				// interface index, and any exception from the call leaves _invoke to the ORB.
				int slot = _input.read_ulong(); 

				_out = handler.createReply(); 
				// A list of attribute structs for every interface the servant reports on the given
				// slot, written length first.
				sellatix.cms.idl.Optics.sOchAllocationAttributesListHelper.write(_out,getOpticsInterfacesOnSlot(slot));
			} 
			break; 
		 case 36: 
			try { 
				int index = _input.read_ulong(); 
				sellatix.cms.idl.Common.eIntervalType interval = sellatix.cms.idl.Common.eIntervalTypeHelper.read(_input);

				_out = handler.createReply(); 
				// The thresholds returned depend on both the index and the interval;
				// setOpticsTCAThresholds in case 9 takes the same pair plus the struct.
				sellatix.cms.idl.Optics.sOpticsTCAThresholdsHelper.write(_out,getOpticsTCAThresholds(index, interval));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 37: 
			try { 
				int index = _input.read_ulong(); 

				_out = handler.createReply(); 
				sellatix.cms.idl.If.sIndexListHelper.write(_out,getOppositePort(index));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 38: 
			try { 
				int index = _input.read_ulong(); 
				sellatix.cms.idl.Common.eIntervalType interval = sellatix.cms.idl.Common.eIntervalTypeHelper.read(_input);
				// The count is a signed 16-bit value read after the interval, so arguments arrive
				// as index, interval, count.
				short count = _input.read_short(); 

				_out = handler.createReply(); 
				// Writes the statistics struct returned for the given index, interval and count.
				sellatix.cms.idl.Optics.sOpticsPmStatsHelper.write(_out,getOpticsStats(index, interval, count));
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xInternalCommError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 39: 
			try { 
				// Five arguments in fixed order: slot, port, wavelength, index, value.
				int slot = _input.read_ulong(); 
				int port = _input.read_ulong(); 
				sellatix.cms.idl.Common.eWavelength wl = sellatix.cms.idl.Common.eWavelengthHelper.read(_input);
				// Unlike the other cases, the index here is read as a signed long, so a wire value
				// of 4294967295 would already be -1 under either read.
				int index = _input.read_long(); 
				int value = _input.read_long(); 

				_out = handler.createReply(); 
				enableMaintenanceChannel(slot, port, wl, index, value);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xProvisioningError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 40: 
			{ 
				// Reads a whole index sequence, length first, followed by the wavelength enum.
				int[] intfList = sellatix.cms.idl.If.sIndexListHelper.read(_input);
				sellatix.cms.idl.Common.eWavelength wl = sellatix.cms.idl.Common.eWavelengthHelper.read(_input);

				// Like case 35, no exceptions are caught in this case.
				_out = handler.createReply(); 
				// Returns a list of estimation entries for the given interfaces and wavelength,
				// written length first.
				sellatix.cms.idl.Optics.sApcEstimationInfoListHelper.write(_out,getApcEstimationInfo(intfList, wl));
			} 
			break; 
		 case 41: 
			try { 
				int index = _input.read_ulong(); 
				// Five holders for five out values; each IntHolder defaults to 0 and the
				// wavelength holder must be set by the servant before it is written.
				org.omg.CORBA.IntHolder numCh = new org.omg.CORBA.IntHolder();
				sellatix.cms.idl.Common.eWavelengthHolder wl = new sellatix.cms.idl.Common.eWavelengthHolder();
				org.omg.CORBA.IntHolder freq = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder powMin = new org.omg.CORBA.IntHolder();
				org.omg.CORBA.IntHolder powMax = new org.omg.CORBA.IntHolder();

				_out = handler.createReply(); 
				// All five out values are filled by this one call before anything is written.
				getMaintenanceChannelPower(index, numCh, wl, freq, powMin, powMax);
				// The channel count is written unsigned, while the frequency and the two power
				// bounds that follow are signed longs.
				_out.write_ulong(numCh.value);
				sellatix.cms.idl.Common.eWavelengthHelper.write(_out,wl.value);
				_out.write_long(freq.value);
				_out.write_long(powMin.value);
				_out.write_long(powMax.value);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xInternalCommError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xFeatureUnsupported _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 42: 
			try { 
				int index = _input.read_ulong(); 
				// The same struct type that getAddPowerThreshold in case 5 returns, so a value
				// read there can be sent back here unchanged.
				sellatix.cms.idl.Optics.sAlarmThresholds ath = sellatix.cms.idl.Optics.sAlarmThresholdsHelper.read(_input);

				_out = handler.createReply(); 
				setAddPowerThreshold(index, ath);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xProvisioningError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 43: 
			try { 
				int index = _input.read_ulong(); 
				// Uses the same state enum helper that getPortState in case 7 writes with.
				sellatix.cms.idl.Optics.eSwitchablePortState state = sellatix.cms.idl.Optics.eSwitchablePortStateHelper.read(_input);

				_out = handler.createReply(); 
				setPortState(index, state);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xProvisioningError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		 case 44: 
			try { 
				int index = _input.read_ulong(); 
				// Reads the struct that getOpticsAlmThresholds in case 3 returns, after the index.
				sellatix.cms.idl.Optics.sOpticsAlmThresholds ath = sellatix.cms.idl.Optics.sOpticsAlmThresholdsHelper.read(_input);

				_out = handler.createReply(); 
				setOpticsAlmThresholds(index, ath);
			} 
			catch(sellatix.cms.idl.If.xWrongInterfaceType _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xReadOnlyAttr _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xReadOnlyAttrHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.Optics.xProvisioningError _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.Optics.xProvisioningErrorHelper.write(_out, _exh);
			} 
			catch(sellatix.cms.idl.If.xNoSuchInterface _exh) {
				_out = handler.createExceptionReply();
				sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, _exh);
			} 
			break; 
		} 
		// Either the normal reply, the exception reply from a catch block, or null for a mapped
		// number with no case.
		return _out; 
	}//_invoke 
	/**
	 * Ignores both the POA and the object ID and returns the same shared ids array on every call,
	 * so every object this servant serves reports the same two interfaces.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId) { return ids; } 
} // class OchAllocationPOA
