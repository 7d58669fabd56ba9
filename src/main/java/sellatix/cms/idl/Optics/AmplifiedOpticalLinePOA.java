/*
 * Server-side CORBA skeleton for the AmplifiedOpticalLine interface. The ORB passes each incoming
 * request to _invoke with the operation name, an argument stream and a reply handler. _invoke
 * turns the name into an index through a static table and reads the arguments in wire order. It
 * then calls the matching abstract operation that a concrete subclass implements, and writes
 * either the result or a declared user exception into the reply stream it returns. The name table
 * and the switch labels must agree index for index. _this turns the servant into a typed object
 * reference, and _all_interfaces reports the repository ids the servant answers to.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.eWavelengthHelper;
import sellatix.cms.idl.Common.eWavelengthHolder;
import sellatix.cms.idl.If.sIndexListHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xReadOnlyAttr;
import sellatix.cms.idl.If.xReadOnlyAttrHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;

import java.util.Hashtable;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Abstract because it only handles marshalling and dispatch; a concrete subclass must supply every
 * method of AmplifiedOpticalLineOperations, and _invoke calls those methods directly on this
 * object. The InvokeHandler role is what lets the ORB route raw requests to _invoke.
 */
public abstract class AmplifiedOpticalLinePOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, AmplifiedOpticalLineOperations
{
	/**
	 * Shared by every servant instance and filled once during class initialization. Keys are
	 * operation names exactly as they arrive on the wire; values are the switch labels 0 to 48 in
	 * _invoke, 49 entries in all. The table is a raw Hashtable, so values come back as Object and
	 * are cast to Integer in _invoke. A new operation needs both a put with an unused index and a
	 * case with that same label. A second put for an existing name replaces its index, and the
	 * case for the old index can then no longer be reached.
	 */
	private static final Hashtable m_opsHash = new Hashtable();
	/**
	 * Class initialization runs this block to completion before any instance exists, so _invoke
	 * never sees a partly filled table.
	 */
	static
	{
		// The indices follow no alphabetical or IDL order; only agreement with the case labels
		// matters. Example: a request named "getLaserStatus" looks up 0 and runs case 0.
		m_opsHash.put ("getLaserStatus", new Integer(0));
		m_opsHash.put ("getTdcuCfg", new Integer(1));
		m_opsHash.put ("getOpticsAlmThresholds", new Integer(2));
		m_opsHash.put ("getPowerReference", new Integer(3));
		m_opsHash.put ("getAddPowerThreshold", new Integer(4));
		m_opsHash.put ("getBulkOpticsStats", new Integer(5));
		m_opsHash.put ("getPortState", new Integer(6));
		m_opsHash.put ("getPowerCalibration", new Integer(7));
		m_opsHash.put ("setOpticsTCAThresholds", new Integer(8));
		m_opsHash.put ("setVOAPower", new Integer(9));
		m_opsHash.put ("setCTdcuCfg", new Integer(10));
		m_opsHash.put ("getControlMode", new Integer(11));
		m_opsHash.put ("setFTdcuCfg", new Integer(12));
		m_opsHash.put ("clearOpticsStats", new Integer(13));
		m_opsHash.put ("setPowerCalibration", new Integer(14));
		m_opsHash.put ("setForceVOA", new Integer(15));
		m_opsHash.put ("getAllWLPowerOnPort", new Integer(16));
		m_opsHash.put ("getAmpliRole", new Integer(17));
		m_opsHash.put ("setControlMode", new Integer(18));
		m_opsHash.put ("setOSRI", new Integer(19));
		m_opsHash.put ("getOscBasedRamanStartup", new Integer(20));
		m_opsHash.put ("getOpticsAttributes", new Integer(21));
		m_opsHash.put ("disableMaintenanceChannel", new Integer(22));
		m_opsHash.put ("getPmValidIntervals", new Integer(23));
		m_opsHash.put ("setVOAAttenuation", new Integer(24));
		m_opsHash.put ("setTiltCalibration", new Integer(25));
		m_opsHash.put ("setOscBasedRamanStartup", new Integer(26));
		m_opsHash.put ("getRamanGainTiltObt", new Integer(27));
		m_opsHash.put ("setRamanParams", new Integer(28));
		m_opsHash.put ("getGeneralOpticsAttributes", new Integer(29));
		m_opsHash.put ("getActualAmplifierOpticsAttributes", new Integer(30));
		m_opsHash.put ("getWorkingChannel", new Integer(31));
		m_opsHash.put ("getSide", new Integer(32));
		m_opsHash.put ("getRamanParams", new Integer(33));
		m_opsHash.put ("getRamanTuningState", new Integer(34));
		m_opsHash.put ("setGainSetPoint", new Integer(35));
		m_opsHash.put ("getOChEqualizationAttributes", new Integer(36));
		m_opsHash.put ("getActualOpticsAttributes", new Integer(37));
		m_opsHash.put ("getOpticsInterfacesOnSlot", new Integer(38));
		m_opsHash.put ("getOpticsTCAThresholds", new Integer(39));
		m_opsHash.put ("getOpticsStats", new Integer(40));
		m_opsHash.put ("enableMaintenanceChannel", new Integer(41));
		m_opsHash.put ("getApcEstimationInfo", new Integer(42));
		m_opsHash.put ("getMaintenanceChannelPower", new Integer(43));
		m_opsHash.put ("setAddPowerThreshold", new Integer(44));
		m_opsHash.put ("setPortState", new Integer(45));
		m_opsHash.put ("setOpticsAlmThresholds", new Integer(46));
		m_opsHash.put ("getDcuLoss", new Integer(47));
		// Highest index in the table; any index added later must also get a matching case below.
		m_opsHash.put ("setAmpliRole", new Integer(48));
	}
	/**
	 * Repository ids returned unchanged by _all_interfaces. The first entry is the one the ORB
	 * treats as the servant's most derived type, so this order matters.
	 */
	private String[] ids = {"IDL:Optics/AmplifiedOpticalLine:1.0", "IDL:Optics/General:1.0"};
	/**
	 * Gets an untyped reference for this servant from the Servant base class through its POA, then
	 * narrows it to the typed AmplifiedOpticalLine reference with the generated helper.
	 */
	public AmplifiedOpticalLine _this()
	{
		return AmplifiedOpticalLineHelper.narrow(_this_object());
	}
	/**
	 * Same as the overload above, but hands the given ORB to _this_object so the reference is
	 * produced through that ORB.
	 */
	public AmplifiedOpticalLine _this(org.omg.CORBA.ORB orb)
	{
		return AmplifiedOpticalLineHelper.narrow(_this_object(orb));
	}
	/**
	 * Entry point the ORB calls for every request on this servant. The input stream is positioned
	 * at the first argument. The handler supplies either a normal reply stream or an exception
	 * reply stream. The returned stream is what the ORB sends back. Only SystemException is
	 * declared, so every checked user exception an operation can throw must be caught in its case
	 * and turned into an exception reply. Unchecked exceptions from an operation are not caught
	 * here and leave _invoke.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		// Set by every case before its break. It stays null only if no case matches, which cannot
		// happen because every index in the table has a case.
		org.omg.CORBA.portable.OutputStream _out = null;
		// Check whether the method name is from this interface
		Integer opsIndex = (Integer)m_opsHash.get (method);
		// A missing entry means the name is not one of the 49 keys. The lookup is an exact,
		// case-sensitive String match, so a request named "getlaserstatus" fails with the message
		// "getlaserstatus not found". BAD_OPERATION is a system exception, which the ORB returns
		// to the caller.
		if (null == opsIndex)
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		// Every path in every case ends in break, so no case falls through into the next. Each
		// case follows the same order: read the arguments in declared order, create the reply,
		// call the operation, write the results. Every case with a try block catches
		// xNoSuchInterface, along with whichever other user exceptions that operation declares.
		switch (opsIndex.intValue())
			{
				// Reads one CDR ulong into a Java int. Values above 2147483647 arrive negative;
				// for example 4294967295 becomes -1, and the operation sees that raw int. The
				// result is an enum written by its helper. This is the only read operation here
				// that catches xFeatureUnsupported together with xInternalCommError and
				// xWrongInterfaceType.
				case 0: // getLaserStatus
					{
						try {
							int slot = _input.read_ulong();
							// The normal reply is created before the operation runs. If the
							// operation throws, the catch clause reassigns _out to an exception
							// reply, so the partly prepared normal reply is dropped and never
							// returned.
							_out = handler.createReply();
							eLaserStatusHelper.write(_out, getLaserStatus(slot));
							// This break leaves the whole switch, not just the try block, and goes
							// to the return at the end.
							break;
						} catch (xWrongInterfaceType ex) {
							// In every case, a caught exception gets a fresh exception reply. The
							// exception's helper writes its repository id and fields, and the
							// client uses that id to raise the matching exception.
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xInternalCommError ex) {
							_out = handler.createExceptionReply();
							xInternalCommErrorHelper.write(_out, ex);
							break;
						} catch (xFeatureUnsupported ex) {
							_out = handler.createExceptionReply();
							xFeatureUnsupportedHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// The result is written as a CDR ulong, so a negative Java int goes out as a large
				// unsigned value; for example -1 is sent as 4294967295. Only xFeatureUnsupported
				// and xNoSuchInterface are caught, so this operation declares neither
				// xWrongInterfaceType nor xInternalCommError.
				case 1: // getTdcuCfg
					{
						try {
							int slot = _input.read_ulong();
							_out = handler.createReply();
							_out.write_ulong(getTdcuCfg(slot));
							break;
						} catch (xFeatureUnsupported ex) {
							_out = handler.createExceptionReply();
							xFeatureUnsupportedHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Returns a threshold struct that its helper writes field by field. It catches
				// only xWrongInterfaceType and xNoSuchInterface; setOpticsAlmThresholds, in case
				// 46, adds xReadOnlyAttr and xProvisioningError.
				case 2: // getOpticsAlmThresholds
					{
						try {
							int slot = _input.read_ulong();
							_out = handler.createReply();
							sOpticsAlmThresholdsHelper.write(_out, getOpticsAlmThresholds(slot));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// The result is a signed CDR long, so negative values round-trip unchanged, unlike
				// the ulong results elsewhere. For example, -12 arrives as -12.
				case 3: // getPowerReference
					{
						try {
							int slot = _input.read_ulong();
							_out = handler.createReply();
							_out.write_long(getPowerReference(slot));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Read counterpart of setAddPowerThreshold in case 44. Both use the
				// sAlarmThresholds struct and catch the same three exceptions, including
				// xProvisioningError even on this read.
				case 4: // getAddPowerThreshold
					{
						try {
							int slot = _input.read_ulong();
							_out = handler.createReply();
							sAlarmThresholdsHelper.write(_out, getAddPowerThreshold(slot));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// The argument is read as a ulong like the slot arguments elsewhere; only the
				// parameter name differs. xInternalCommError is caught here in addition to the
				// usual pair.
				case 5: // getBulkOpticsStats
					{
						try {
							int optics_id = _input.read_ulong();
							_out = handler.createReply();
							sBulkOpticsPmStatsHelper.write(_out, getBulkOpticsStats(optics_id));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xInternalCommError ex) {
							_out = handler.createExceptionReply();
							xInternalCommErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// The enum result is written through its helper. This is the read side of
				// setPortState in case 45, which takes the same enum and catches the same three
				// exceptions.
				case 6: // getPortState
					{
						try {
							int slot = _input.read_ulong();
							_out = handler.createReply();
							eSwitchablePortStateHelper.write(_out, getPortState(slot));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Same shape and exception set as getPowerReference: one ulong in, one signed long
				// out. The value read here is the one setPowerCalibration in case 14 writes.
				case 7: // getPowerCalibration
					{
						try {
							int slot = _input.read_ulong();
							_out = handler.createReply();
							_out.write_long(getPowerCalibration(slot));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Three arguments read strictly in this order: slot, threshold struct, then
				// interval enum. Reading them in another order would misalign every following
				// field on the stream. The operation returns void, so the normal reply carries no
				// body.
				case 8: // setOpticsTCAThresholds
					{
						try {
							int slot = _input.read_ulong();
							sOpticsTCAThresholds thresholds = sOpticsTCAThresholdsHelper.read(_input);
							eIntervalType interval = eIntervalTypeHelper.read(_input);
							_out = handler.createReply();
							setOpticsTCAThresholds(slot, thresholds, interval);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xFeatureUnsupported ex) {
							_out = handler.createExceptionReply();
							xFeatureUnsupportedHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Takes a ulong id followed by a signed long power, so a negative power such as -3
				// reaches the operation as -3. It catches five user exceptions, the largest set in
				// this switch; setForceVOA and setVOAAttenuation share it.
				case 9: // setVOAPower
					{
						try {
							int voa_id = _input.read_ulong();
							int power = _input.read_long();
							_out = handler.createReply();
							setVOAPower(voa_id, power);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xInternalCommError ex) {
							_out = handler.createExceptionReply();
							xInternalCommErrorHelper.write(_out, ex);
							break;
						} catch (xFeatureUnsupported ex) {
							_out = handler.createExceptionReply();
							xFeatureUnsupportedHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Reads a ulong slot and an enum. Unlike most cases there is no
				// xWrongInterfaceType catch, so this operation does not declare it.
				case 10: // setCTdcuCfg
					{
						try {
							int slot = _input.read_ulong();
							eCtdcu_comp ctdcu_cfg = eCtdcu_compHelper.read(_input);
							_out = handler.createReply();
							setCTdcuCfg(slot, ctdcu_cfg);
							break;
						} catch (xFeatureUnsupported ex) {
							_out = handler.createExceptionReply();
							xFeatureUnsupportedHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// One ulong in, enum out. Only two exceptions are caught, while setControlMode in
				// case 18 also catches xConfigError and xSettingDisabled.
				case 11: // getControlMode
					{
						try {
							int slot = _input.read_ulong();
							_out = handler.createReply();
							eOpticalAmplifierControlModeHelper.write(_out, getControlMode(slot));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Mirrors setCTdcuCfg in case 10 with the eFtdcu_comp enum in place of
				// eCtdcu_comp. It has the same three catches and likewise no xWrongInterfaceType.
				case 12: // setFTdcuCfg
					{
						try {
							int slot = _input.read_ulong();
							eFtdcu_comp ftdcu_cfg = eFtdcu_compHelper.read(_input);
							_out = handler.createReply();
							setFTdcuCfg(slot, ftdcu_cfg);
							break;
						} catch (xFeatureUnsupported ex) {
							_out = handler.createExceptionReply();
							xFeatureUnsupportedHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Reads an optics id, then an interval enum that selects which statistics interval
				// the operation receives. The call returns void.
				case 13: // clearOpticsStats
					{
						try {
							int optics_id = _input.read_ulong();
							eIntervalType interval_type = eIntervalTypeHelper.read(_input);
							_out = handler.createReply();
							clearOpticsStats(optics_id, interval_type);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xInternalCommError ex) {
							_out = handler.createExceptionReply();
							xInternalCommErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Takes a signed long power after the ulong slot. xSettingDisabled is one of its
				// catches, which it shares with setTiltCalibration, setGainSetPoint,
				// setControlMode and setAmpliRole.
				case 14: // setPowerCalibration
					{
						try {
							int slot = _input.read_ulong();
							int power = _input.read_long();
							_out = handler.createReply();
							setPowerCalibration(slot, power);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xSettingDisabled ex) {
							_out = handler.createExceptionReply();
							xSettingDisabledHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// The boolean arrives as a single CDR octet after the ulong slot. It has the same
				// five-exception set as setVOAPower.
				case 15: // setForceVOA
					{
						try {
							int slot = _input.read_ulong();
							boolean enable = _input.read_boolean();
							_out = handler.createReply();
							setForceVOA(slot, enable);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xInternalCommError ex) {
							_out = handler.createExceptionReply();
							xInternalCommErrorHelper.write(_out, ex);
							break;
						} catch (xFeatureUnsupported ex) {
							_out = handler.createExceptionReply();
							xFeatureUnsupportedHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// The result is a sequence written by its list helper. Only xFeatureUnsupported
				// and xNoSuchInterface are caught.
				case 16: // getAllWLPowerOnPort
					{
						try {
							int side_id = _input.read_ulong();
							_out = handler.createReply();
							sOChPowerAttributesListHelper.write(_out, getAllWLPowerOnPort(side_id));
							break;
						} catch (xFeatureUnsupported ex) {
							_out = handler.createExceptionReply();
							xFeatureUnsupportedHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Read side of setAmpliRole in case 48. It catches only two exceptions, while the
				// setter adds xConfigError and xSettingDisabled.
				case 17: // getAmpliRole
					{
						try {
							int optics_id = _input.read_ulong();
							_out = handler.createReply();
							eOpticalAmplifierRoleHelper.write(_out, getAmpliRole(optics_id));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Reads a ulong amplifier id, then the control-mode enum whose helper also writes
				// getControlMode results. xConfigError and xSettingDisabled are caught here but
				// not in the getter.
				case 18: // setControlMode
					{
						try {
							int amplifier_id = _input.read_ulong();
							eOpticalAmplifierControlMode mode = eOpticalAmplifierControlModeHelper.read(_input);
							_out = handler.createReply();
							setControlMode(amplifier_id, mode);
							break;
						} catch (xConfigError ex) {
							_out = handler.createExceptionReply();
							xConfigErrorHelper.write(_out, ex);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xSettingDisabled ex) {
							_out = handler.createExceptionReply();
							xSettingDisabledHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Reads a ulong id and an eOSRIStatus enum; the call returns void.
				// xInternalCommError is caught alongside the usual two.
				case 19: // setOSRI
					{
						try {
							int amplifier_id = _input.read_ulong();
							eOSRIStatus status = eOSRIStatusHelper.read(_input);
							_out = handler.createReply();
							setOSRI(amplifier_id, status);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xInternalCommError ex) {
							_out = handler.createExceptionReply();
							xInternalCommErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Returns a signed long, the same value type that setOscBasedRamanStartup in case
				// 26 reads. Both catch the same three exceptions.
				case 20: // getOscBasedRamanStartup
					{
						try {
							int amplifier_id = _input.read_ulong();
							_out = handler.createReply();
							_out.write_long(getOscBasedRamanStartup(amplifier_id));
							break;
						} catch (xConfigError ex) {
							_out = handler.createExceptionReply();
							xConfigErrorHelper.write(_out, ex);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// One ulong in, struct out. Only the common pair of exceptions is caught.
				case 21: // getOpticsAttributes
					{
						try {
							int amplifier_id = _input.read_ulong();
							_out = handler.createReply();
							sOpticalLineAmplifierAttributesHelper.write(_out, getOpticsAttributes(amplifier_id));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Takes a single interface id, whereas enableMaintenanceChannel in case 41 takes
				// two ids, a wavelength and two signed longs. Both catch the same four exceptions.
				case 22: // disableMaintenanceChannel
					{
						try {
							int interface_id = _input.read_ulong();
							_out = handler.createReply();
							disableMaintenanceChannel(interface_id);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xFeatureUnsupported ex) {
							_out = handler.createExceptionReply();
							xFeatureUnsupportedHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// The interval count comes back as a signed long. xInternalCommError is caught
				// with the usual pair.
				case 23: // getPmValidIntervals
					{
						try {
							int optics_id = _input.read_ulong();
							_out = handler.createReply();
							_out.write_long(getPmValidIntervals(optics_id));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xInternalCommError ex) {
							_out = handler.createExceptionReply();
							xInternalCommErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Same argument layout and five-exception set as setVOAPower in case 9: a ulong
				// id, then a signed long value passed through unchanged.
				case 24: // setVOAAttenuation
					{
						try {
							int voa_id = _input.read_ulong();
							int att = _input.read_long();
							_out = handler.createReply();
							setVOAAttenuation(voa_id, att);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xInternalCommError ex) {
							_out = handler.createExceptionReply();
							xInternalCommErrorHelper.write(_out, ex);
							break;
						} catch (xFeatureUnsupported ex) {
							_out = handler.createExceptionReply();
							xFeatureUnsupportedHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Same argument layout and four-exception set as setPowerCalibration in case 14.
				// The second value is read as a signed long, so negative values keep their sign.
				case 25: // setTiltCalibration
					{
						try {
							int optics_id = _input.read_ulong();
							int power = _input.read_long();
							_out = handler.createReply();
							setTiltCalibration(optics_id, power);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xSettingDisabled ex) {
							_out = handler.createExceptionReply();
							xSettingDisabledHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// The write counterpart of getOscBasedRamanStartup. The startup value is a signed
				// long read after the ulong id.
				case 26: // setOscBasedRamanStartup
					{
						try {
							int optics_id = _input.read_ulong();
							int startup = _input.read_long();
							_out = handler.createReply();
							setOscBasedRamanStartup(optics_id, startup);
							break;
						} catch (xConfigError ex) {
							_out = handler.createExceptionReply();
							xConfigErrorHelper.write(_out, ex);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Has no return value; it yields two results through IntHolder out parameters.
				// Each holder starts at 0, and the operation fills in its value. Nothing is
				// written until the call returns normally, so an exception leaves no partial
				// results in the reply.
				case 27: // getRamanGainTiltObt
					{
						try {
							int out = _input.read_ulong();
							IntHolder gainTilt = new IntHolder();
							IntHolder obt = new IntHolder();
							_out = handler.createReply();
							getRamanGainTiltObt(out, gainTilt, obt);
							// Out values go on the stream in parameter order, gainTilt before obt,
							// as signed longs; the client reads them back in that same order.
							_out.write_long(gainTilt.value);
							_out.write_long(obt.value);
							break;
						} catch (xConfigError ex) {
							_out = handler.createExceptionReply();
							xConfigErrorHelper.write(_out, ex);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Takes gainTilt and obt in the same order that getRamanGainTiltObt returns them,
				// each as a signed long after the ulong id.
				case 28: // setRamanParams
					{
						try {
							int optics_id = _input.read_ulong();
							int gainTilt = _input.read_long();
							int obt = _input.read_long();
							_out = handler.createReply();
							setRamanParams(optics_id, gainTilt, obt);
							break;
						} catch (xConfigError ex) {
							_out = handler.createExceptionReply();
							xConfigErrorHelper.write(_out, ex);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// One ulong in, struct out, with the common pair of exceptions only.
				case 29: // getGeneralOpticsAttributes
					{
						try {
							int optics_id = _input.read_ulong();
							_out = handler.createReply();
							sGeneralOpticsAttributesHelper.write(_out, getGeneralOpticsAttributes(optics_id));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Struct result. xInternalCommError is caught in addition to the common pair.
				case 30: // getActualAmplifierOpticsAttributes
					{
						try {
							int optics_id = _input.read_ulong();
							_out = handler.createReply();
							sActualOpticalLineAmplifierAttributesHelper.write(_out, getActualAmplifierOpticsAttributes(optics_id));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xInternalCommError ex) {
							_out = handler.createExceptionReply();
							xInternalCommErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// The short result is written as a CDR ushort, so a negative Java short goes out
				// as a large unsigned value; for example -1 is sent as 65535. xNotReady is caught
				// in this case and in no other.
				case 31: // getWorkingChannel
					{
						try {
							int slot = _input.read_ulong();
							_out = handler.createReply();
							_out.write_ushort(getWorkingChannel(slot));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNotReady ex) {
							_out = handler.createExceptionReply();
							xNotReadyHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// The result is written as a ulong, while getRamanParams in case 33 returns a side
				// id as a signed long.
				case 32: // getSide
					{
						try {
							int amplifier_id = _input.read_ulong();
							_out = handler.createReply();
							_out.write_ulong(getSide(amplifier_id));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Three out parameters are filled by the operation and then written in order: side
				// id as a signed long, the Raman struct through its helper, then the string. The
				// client must read them in this same order.
				case 33: // getRamanParams
					{
						try {
							int optics_id = _input.read_ulong();
							IntHolder side_id = new IntHolder();
							sRamanParamsHolder raman_params = new sRamanParamsHolder();
							StringHolder dwdm_interval = new StringHolder();
							_out = handler.createReply();
							getRamanParams(optics_id, side_id, raman_params, dwdm_interval);
							_out.write_long(side_id.value);
							sRamanParamsHelper.write(_out, raman_params.value);
							_out.write_string(dwdm_interval.value);
							break;
						} catch (xConfigError ex) {
							_out = handler.createExceptionReply();
							xConfigErrorHelper.write(_out, ex);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// The result arrives through an enum holder rather than a return value, and its
				// helper writes the value after the call completes.
				case 34: // getRamanTuningState
					{
						try {
							int amplifier_id = _input.read_ulong();
							eRamanSetupStateHolder state = new eRamanSetupStateHolder();
							_out = handler.createReply();
							getRamanTuningState(amplifier_id, state);
							eRamanSetupStateHelper.write(_out, state.value);
							break;
						} catch (xConfigError ex) {
							_out = handler.createExceptionReply();
							xConfigErrorHelper.write(_out, ex);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// A signed long set point follows the ulong amplifier id. This case has the same
				// four-exception set as setPowerCalibration.
				case 35: // setGainSetPoint
					{
						try {
							int amplifier_id = _input.read_ulong();
							int set_point = _input.read_long();
							_out = handler.createReply();
							setGainSetPoint(amplifier_id, set_point);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xSettingDisabled ex) {
							_out = handler.createExceptionReply();
							xSettingDisabledHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// One ulong in, equalization struct out, with the common pair of exceptions.
				case 36: // getOChEqualizationAttributes
					{
						try {
							int optics_id = _input.read_ulong();
							_out = handler.createReply();
							sOChEqualizationInfoHelper.write(_out, getOChEqualizationAttributes(optics_id));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Struct result. xInternalCommError is caught along with the common pair.
				case 37: // getActualOpticsAttributes
					{
						try {
							int optics_id = _input.read_ulong();
							_out = handler.createReply();
							sActualOpticsAttributesHelper.write(_out, getActualOpticsAttributes(optics_id));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xInternalCommError ex) {
							_out = handler.createExceptionReply();
							xInternalCommErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// There is no try block because the operation declares no user exceptions; with
				// only SystemException declared on _invoke, the code would not compile otherwise.
				// Any exception it throws goes back to the ORB.
				case 38: // getOpticsInterfacesOnSlot
					{
						int slot_id = _input.read_ulong();
						_out = handler.createReply();
						sOpticalLineAmplifierAttributesListHelper.write(_out, getOpticsInterfacesOnSlot(slot_id));
						break;
					}
				// Reads the optics id, then the interval enum. The interval selects which
				// threshold set is returned; setOpticsTCAThresholds in case 8 takes the interval
				// last as well.
				case 39: // getOpticsTCAThresholds
					{
						try {
							int optics_id = _input.read_ulong();
							eIntervalType interval = eIntervalTypeHelper.read(_input);
							_out = handler.createReply();
							sOpticsTCAThresholdsHelper.write(_out, getOpticsTCAThresholds(optics_id, interval));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Three arguments in order: ulong id, interval enum, then a signed 16-bit token
				// read with read_short. The PM stats struct is returned.
				case 40: // getOpticsStats
					{
						try {
							int optics_id = _input.read_ulong();
							eIntervalType interval = eIntervalTypeHelper.read(_input);
							short token = _input.read_short();
							_out = handler.createReply();
							sOpticsPmStatsHelper.write(_out, getOpticsStats(optics_id, interval, token));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xInternalCommError ex) {
							_out = handler.createExceptionReply();
							xInternalCommErrorHelper.write(_out, ex);
							break;
						} catch (xFeatureUnsupported ex) {
							_out = handler.createExceptionReply();
							xFeatureUnsupportedHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Five arguments read in order: add and drop interface ids as ulongs, the
				// wavelength enum, then two signed longs. Any change to this order must match the
				// client's marshalling exactly.
				case 41: // enableMaintenanceChannel
					{
						try {
							int add_interface_id = _input.read_ulong();
							int drop_interface_id = _input.read_ulong();
							eWavelength wavelength = eWavelengthHelper.read(_input);
							int alpha = _input.read_long();
							int beta = _input.read_long();
							_out = handler.createReply();
							enableMaintenanceChannel(add_interface_id, drop_interface_id, wavelength, alpha, beta);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xFeatureUnsupported ex) {
							_out = handler.createExceptionReply();
							xFeatureUnsupportedHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// There is no try block, as in case 38, because the operation declares no user
				// exceptions. The first argument is a sequence that sIndexListHelper reads into an
				// int array, followed by a wavelength enum.
				case 42: // getApcEstimationInfo
					{
						int[] voaSet = sIndexListHelper.read(_input);
						eWavelength maintainanceWL = eWavelengthHelper.read(_input);
						_out = handler.createReply();
						sApcEstimationInfoListHelper.write(_out, getApcEstimationInfo(voaSet, maintainanceWL));
						break;
					}
				// Five out parameters, written after the call in parameter order. The drop type is
				// written as a ulong; the three power values are written as signed longs.
				case 43: // getMaintenanceChannelPower
					{
						try {
							int optics_id = _input.read_ulong();
							IntHolder drop_type = new IntHolder();
							eWavelengthHolder drop_wavelength = new eWavelengthHolder();
							IntHolder drop_power = new IntHolder();
							IntHolder express_input_power = new IntHolder();
							IntHolder output_power = new IntHolder();
							_out = handler.createReply();
							getMaintenanceChannelPower(optics_id, drop_type, drop_wavelength, drop_power, express_input_power, output_power);
							_out.write_ulong(drop_type.value);
							eWavelengthHelper.write(_out, drop_wavelength.value);
							_out.write_long(drop_power.value);
							_out.write_long(express_input_power.value);
							_out.write_long(output_power.value);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xInternalCommError ex) {
							_out = handler.createExceptionReply();
							xInternalCommErrorHelper.write(_out, ex);
							break;
						} catch (xFeatureUnsupported ex) {
							_out = handler.createExceptionReply();
							xFeatureUnsupportedHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Write side of getAddPowerThreshold in case 4, taking the same sAlarmThresholds
				// struct and catching the same three exceptions.
				case 44: // setAddPowerThreshold
					{
						try {
							int slot = _input.read_ulong();
							sAlarmThresholds threshold = sAlarmThresholdsHelper.read(_input);
							_out = handler.createReply();
							setAddPowerThreshold(slot, threshold);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Write side of getPortState in case 6. The enum is read after the ulong slot, and
				// the exception set is the same.
				case 45: // setPortState
					{
						try {
							int slot = _input.read_ulong();
							eSwitchablePortState state = eSwitchablePortStateHelper.read(_input);
							_out = handler.createReply();
							setPortState(slot, state);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// xReadOnlyAttr is caught in this case only, so the operation can reject writes to
				// thresholds the implementation treats as read-only.
				case 46: // setOpticsAlmThresholds
					{
						try {
							int slot = _input.read_ulong();
							sOpticsAlmThresholds thresholds = sOpticsAlmThresholdsHelper.read(_input);
							_out = handler.createReply();
							setOpticsAlmThresholds(slot, thresholds);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xReadOnlyAttr ex) {
							_out = handler.createExceptionReply();
							xReadOnlyAttrHelper.write(_out, ex);
							break;
						} catch (xProvisioningError ex) {
							_out = handler.createExceptionReply();
							xProvisioningErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// One ulong in, signed long out. xInternalCommError is caught along with the
				// common pair.
				case 47: // getDcuLoss
					{
						try {
							int amplifier_id = _input.read_ulong();
							_out = handler.createReply();
							_out.write_long(getDcuLoss(amplifier_id));
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xInternalCommError ex) {
							_out = handler.createExceptionReply();
							xInternalCommErrorHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
				// Reads a ulong id and the role enum whose helper also writes getAmpliRole
				// results. It catches four exceptions, including xConfigError and
				// xSettingDisabled.
				case 48: // setAmpliRole
					{
						try {
							int amplifier_id = _input.read_ulong();
							eOpticalAmplifierRole opticAlAmpliRole = eOpticalAmplifierRoleHelper.read(_input);
							_out = handler.createReply();
							setAmpliRole(amplifier_id, opticAlAmpliRole);
							break;
						} catch (xConfigError ex) {
							_out = handler.createExceptionReply();
							xConfigErrorHelper.write(_out, ex);
							break;
						} catch (xWrongInterfaceType ex) {
							_out = handler.createExceptionReply();
							xWrongInterfaceTypeHelper.write(_out, ex);
							break;
						} catch (xSettingDisabled ex) {
							_out = handler.createExceptionReply();
							xSettingDisabledHelper.write(_out, ex);
							break;
						} catch (xNoSuchInterface ex) {
							_out = handler.createExceptionReply();
							xNoSuchInterfaceHelper.write(_out, ex);
							break;
						}
					}
			}
		// Either the normal reply or an exception reply from the case that ran. Unknown names
		// throw before reaching this line, so it never returns null.
		return _out;
	}
	/**
	 * Ignores both the POA and the object id and returns the ids field itself, so every object
	 * served by this servant reports the same two repository ids.
	 */
	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return ids;
	}
}
