/*
 * Server-side dispatcher for the Sensor interface. The ORB passes each incoming request to _invoke
 * by operation name, and a static table turns that name into a branch. Each branch reads the
 * arguments in the order the client wrote them and calls the matching SensorOperations method,
 * which a subclass implements. It then writes the result into a normal reply, or writes a declared
 * user exception into an exception reply.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;

import java.util.Hashtable;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

public abstract class SensorPOA extends Servant
		implements InvokeHandler, SensorOperations {
	/**
	 * Gets the untyped reference with the inherited _this_object and narrows it to Sensor through
	 * the helper.
	 */
	public sellatix.cms.idl.Equipment.Sensor _this() {
		return sellatix.cms.idl.Equipment.SensorHelper.narrow(_this_object());
	}

	public sellatix.cms.idl.Equipment.Sensor _this(org.omg.CORBA.ORB orb) {
		return sellatix.cms.idl.Equipment.SensorHelper.narrow(_this_object(orb));
	}

	/**
	 * Maps each operation name to the case number used by the switch in _invoke. It is filled once
	 * at class load and only read afterwards, so a new operation needs both an entry here and a
	 * matching case.
	 */
	private static final Hashtable m_opsHash = new Hashtable();

	static {
		m_opsHash.put("entityInfo", new java.lang.Integer(0));
		m_opsHash.put("lastValue", new java.lang.Integer(1));
		m_opsHash.put("getAlarmProfileName", new java.lang.Integer(2));
		m_opsHash.put("setAlarmProfileName", new java.lang.Integer(3));
		m_opsHash.put("suppressAlarms", new java.lang.Integer(4));
		m_opsHash.put("setSuppressAlarms", new java.lang.Integer(5));
	}

	/**
	 * Repository IDs reported by _all_interfaces: Sensor first, then the Entity interface it
	 * derives from.
	 */
	private String[] ids = {"IDL:Equipment/Sensor:1.0",
			"IDL:Equipment/Entity:1.0"};

	public org.omg.CORBA.portable.OutputStream _invoke(String method,
			org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler rh)
			throws org.omg.CORBA.SystemException {
		org.omg.CORBA.portable.OutputStream out = null;
		// A name missing from the table, such as a misspelt operation, gives null and ends the
		// request with BAD_OPERATION.
		java.lang.Integer __method = (java.lang.Integer) m_opsHash.get(method);
		if (null == __method)
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		switch (__method.intValue()) {
			case 0 : // Equipment/Sensor/entityInfo
			{
				try {
					// The unsigned 32-bit argument lands in a signed int, so a sent 4294967295
					// arrives as -1.
					int equipmentId = in.read_ulong();
					// The normal reply is created before the call; if a declared exception is
					// thrown, out is replaced by an exception reply.
					out = rh.createReply();
					sEntity __result;
					__result = this.entityInfo(equipmentId);
					sEntityHelper.write(out, __result);
				}
				catch (sellatix.cms.idl.Equipment.xWrongEquipmentType __ex) {
					// Only the exceptions caught here reach the client as typed replies; anything
					// else leaves _invoke uncaught.
					out = rh.createExceptionReply();
					xWrongEquipmentTypeHelper.write(out, __ex);
				}
				catch (sellatix.cms.idl.Equipment.xNoSuchEquipment __ex) {
					out = rh.createExceptionReply();
					xNoSuchEquipmentHelper.write(out, __ex);
				}
				break;
			}
			case 1 : // Equipment/Sensor/lastValue
			{
				try {
					int equipmentId = in.read_ulong();
					out = rh.createReply();
					int __result;
					__result = this.lastValue(equipmentId);
					out.write_long(__result);
				}
				catch (sellatix.cms.idl.Equipment.xWrongEquipmentType __ex) {
					out = rh.createExceptionReply();
					xWrongEquipmentTypeHelper.write(out, __ex);
				}
				catch (sellatix.cms.idl.Equipment.xNoSuchEquipment __ex) {
					out = rh.createExceptionReply();
					xNoSuchEquipmentHelper.write(out, __ex);
				}
				break;
			}
			case 2 : // Equipment/Sensor/getAlarmProfileName
			{
				try {
					int equipmentId = in.read_ulong();
					out = rh.createReply();
					String __result;
					__result = this.getAlarmProfileName(equipmentId);
					out.write_string(__result);
				}
				catch (sellatix.cms.idl.Equipment.xWrongEquipmentType __ex) {
					out = rh.createExceptionReply();
					xWrongEquipmentTypeHelper.write(out, __ex);
				}
				catch (sellatix.cms.idl.Equipment.xNoSuchEquipment __ex) {
					out = rh.createExceptionReply();
					xNoSuchEquipmentHelper.write(out, __ex);
				}
				break;
			}
			case 3 : // Equipment/Sensor/setAlarmProfileName
			{
				try {
					int equipmentId = in.read_ulong();
					// Reads the id first and then the name; reading them in another order would
					// misparse the stream.
					String profileName = in.read_string();
					out = rh.createReply();
					this.setAlarmProfileName(equipmentId, profileName);
				}
				catch (sellatix.cms.idl.Common.xInvalidUpperBound __ex) {
					// Only this operation also declares xInvalidUpperBound, a type from the Common
					// package.
					out = rh.createExceptionReply();
					xInvalidUpperBoundHelper.write(out, __ex);
				}
				catch (sellatix.cms.idl.Equipment.xWrongEquipmentType __ex) {
					out = rh.createExceptionReply();
					xWrongEquipmentTypeHelper.write(out, __ex);
				}
				catch (sellatix.cms.idl.Equipment.xNoSuchEquipment __ex) {
					out = rh.createExceptionReply();
					xNoSuchEquipmentHelper.write(out, __ex);
				}
				break;
			}
			case 4 : // Equipment/Sensor/suppressAlarms
			{
				try {
					int equipmentId = in.read_ulong();
					out = rh.createReply();
					boolean __result;
					__result = this.suppressAlarms(equipmentId);
					out.write_boolean(__result);
				}
				catch (sellatix.cms.idl.Equipment.xWrongEquipmentType __ex) {
					out = rh.createExceptionReply();
					xWrongEquipmentTypeHelper.write(out, __ex);
				}
				catch (sellatix.cms.idl.Equipment.xNoSuchEquipment __ex) {
					out = rh.createExceptionReply();
					xNoSuchEquipmentHelper.write(out, __ex);
				}
				break;
			}
			case 5 : // Equipment/Sensor/setSuppressAlarms
			{
				try {
					int equipmentId = in.read_ulong();
					boolean suppress = in.read_boolean();
					out = rh.createReply();
					this.setSuppressAlarms(equipmentId, suppress);
				}
				catch (sellatix.cms.idl.Equipment.xWrongEquipmentType __ex) {
					out = rh.createExceptionReply();
					xWrongEquipmentTypeHelper.write(out, __ex);
				}
				catch (sellatix.cms.idl.Equipment.xNoSuchEquipment __ex) {
					out = rh.createExceptionReply();
					xNoSuchEquipmentHelper.write(out, __ex);
				}
				break;
			}
		}
		return out;
	}

	/**
	 * Ignores both arguments and reports the same IDs for every object.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa,
			byte[] objectId) {
		return ids;
	}
}
