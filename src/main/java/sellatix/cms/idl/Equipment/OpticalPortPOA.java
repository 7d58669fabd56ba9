/*
 * Dispatches incoming CORBA requests for the optical-port interface to abstract operations that a
 * subclass implements. The operation name of a request is looked up in a static name-to-index
 * table. The case for that index unmarshals the arguments in wire order, opens a normal reply,
 * calls the operation and marshals any result. If the operation throws one of its declared user
 * exceptions, the normal reply is dropped and an exception reply carrying that exception is
 * returned instead.
 */
package sellatix.cms.idl.Equipment;

public abstract class OpticalPortPOA
	extends org.omg.PortableServer.Servant
	implements OpticalPortOperations, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Maps each operation name a client may send to a case label in _invoke. The numbers only
	 * steer the local switch, so a new operation needs both an entry here and a matching case. Any
	 * name absent from this table is rejected.
	 */
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();

	static
	{
		m_opsHash.put ( "entityInfo", new Integer(0));
		m_opsHash.put ( "inUse", new Integer(1));
		m_opsHash.put ( "getAlarmProfileName", new Integer(2));
		m_opsHash.put ( "setAlarmProfileName", new Integer(3));
		m_opsHash.put ( "suppressAlarms", new Integer(4));
		m_opsHash.put ( "getAttributes", new Integer(5));
		m_opsHash.put ( "setSuppressAlarms", new Integer(6));
	}

	/**
	 * Repository IDs this servant reports: its own interface ID first, then the inherited Entity
	 * ID.
	 */
	private String[] ids = {"IDL:Equipment/OpticalPort:1.0", "IDL:Equipment/Entity:1.0"};

	/**
	 * Gets this servant's object reference and narrows it to the typed OpticalPort interface
	 * through the helper.
	 */
	public OpticalPort _this()
	{
		return OpticalPortHelper.narrow(_this_object());
	}

	public OpticalPort _this(org.omg.CORBA.ORB orb)
	{
		return OpticalPortHelper.narrow(_this_object(orb));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
		// An unknown operation name yields no index and is answered with a BAD_OPERATION system
		// exception instead of a reply.
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

		switch ( opsIndex.intValue() )
		{
			case 0: // entityInfo
			{
				try {
					// The unsigned 32-bit port address is stored in a signed int, so values above
					// 2147483647 appear negative; for example, 4294967295 becomes -1.
					int _portAddress = input.read_ulong();
					// The reply is created before the call so the result can be written straight
					// into it. If the call throws, this stream is replaced by the exception reply
					// below.
					out = handler.createReply();
					sEntityHelper.write ( out, entityInfo ( _portAddress ) );
				} catch ( sellatix.cms.idl.Equipment.xWrongEquipmentType ex ) {
					// Only the declared user exceptions are turned into exception replies here;
					// any other exception from the operation propagates out of _invoke.
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write ( out, ex );
				} catch ( sellatix.cms.idl.Equipment.xNoSuchEquipment ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write ( out, ex );
				}
				break;
			}
			case 1: // inUse
			{
				try {
					int _portAddress = input.read_ulong();
					out = handler.createReply();
					out.write_boolean ( inUse ( _portAddress ) );
				} catch ( sellatix.cms.idl.Equipment.xWrongEquipmentType ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write ( out, ex );
				} catch ( sellatix.cms.idl.Equipment.xNoSuchEquipment ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write ( out, ex );
				}
				break;
			}
			case 2: // getAlarmProfileName
			{
				try {
					int _portAddress = input.read_ulong();
					out = handler.createReply();
					out.write_string ( getAlarmProfileName ( _portAddress ) );
				} catch ( sellatix.cms.idl.Equipment.xWrongEquipmentType ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write ( out, ex );
				} catch ( sellatix.cms.idl.Equipment.xNoSuchEquipment ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write ( out, ex );
				}
				break;
			}
			case 3: // setAlarmProfileName
			{
				try {
					int _portAddress = input.read_ulong();
					// Arguments must be read in the order the client wrote them: the address
					// first, then the profile name string.
					String _alarmProfile = input.read_string();
					out = handler.createReply();
					// The operation returns nothing, so on success the reply created above carries
					// no body.
					setAlarmProfileName ( _portAddress,_alarmProfile );
				} catch ( sellatix.cms.idl.Common.xInvalidUpperBound ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Common.xInvalidUpperBoundHelper.write ( out, ex );
				} catch ( sellatix.cms.idl.Equipment.xWrongEquipmentType ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write ( out, ex );
				} catch ( sellatix.cms.idl.Equipment.xNoSuchEquipment ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write ( out, ex );
				}
				break;
			}
			case 4: // suppressAlarms
			{
				try {
					int _portAddress = input.read_ulong();
					out = handler.createReply();
					out.write_boolean ( suppressAlarms ( _portAddress ) );
				} catch ( sellatix.cms.idl.Equipment.xWrongEquipmentType ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write ( out, ex );
				} catch ( sellatix.cms.idl.Equipment.xNoSuchEquipment ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write ( out, ex );
				}
				break;
			}
			case 5: // getAttributes
			{
				try {
					int _portAddress = input.read_ulong();
					out = handler.createReply();
					// The returned attributes struct is marshalled by its helper, which defines
					// its field layout.
					sOpticalPortAttributesHelper.write ( out, getAttributes ( _portAddress ) );
				} catch ( sellatix.cms.idl.Equipment.xWrongEquipmentType ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write ( out, ex );
				} catch ( sellatix.cms.idl.Equipment.xNoSuchEquipment ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write ( out, ex );
				}
				break;
			}
			case 6: // setSuppressAlarms
			{
				try {
					int _portAddress = input.read_ulong();
					// The flag follows the address on the wire, matching the parameter order of
					// setSuppressAlarms.
					boolean _suppressAlarms = input.read_boolean();
					out = handler.createReply();
					setSuppressAlarms ( _portAddress,_suppressAlarms );
				} catch ( sellatix.cms.idl.Equipment.xWrongEquipmentType ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write ( out, ex );
				} catch ( sellatix.cms.idl.Equipment.xNoSuchEquipment ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write ( out, ex );
				}
				break;
			}
		}

		// Every case assigns out before breaking, so for any name present in m_opsHash the
		// returned stream is non-null.
		return out;
	}

	/**
	 * Ignores both arguments and returns the same per-instance ID array for every object ID.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return ids;
	}
}
