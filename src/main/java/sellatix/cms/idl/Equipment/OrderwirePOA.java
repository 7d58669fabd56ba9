/*
 * Turns each CORBA request sent to an orderwire servant into a call on abstract operations that a
 * subclass supplies, then marshals the reply. The operation name selects an index from a static
 * table. The matching case reads the entity address and any further arguments in the order the
 * client wrote them, opens a normal reply and invokes the operation. A declared user exception
 * swaps that reply for an exception reply holding the marshalled exception.
 */
package sellatix.cms.idl.Equipment;

public abstract class OrderwirePOA
	extends org.omg.PortableServer.Servant
	implements OrderwireOperations, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Name-to-index table, filled once during class initialisation. The indices are local to this
	 * class and differ from the optical-port dispatcher (here index 1 is settings), so only the
	 * names must match what clients send.
	 */
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();

	static
	{
		m_opsHash.put ( "entityInfo", new Integer(0));
		m_opsHash.put ( "settings", new Integer(1));
		m_opsHash.put ( "setOrderwireSettings", new Integer(2));
		m_opsHash.put ( "getAlarmProfileName", new Integer(3));
		m_opsHash.put ( "setAlarmProfileName", new Integer(4));
		m_opsHash.put ( "suppressAlarms", new Integer(5));
		m_opsHash.put ( "setSuppressAlarms", new Integer(6));
	}

	/**
	 * Reported repository IDs: the Orderwire ID, then the inherited Entity ID.
	 */
	private String[] ids = {"IDL:Equipment/Orderwire:1.0", "IDL:Equipment/Entity:1.0"};

	/**
	 * Narrows this servant's object reference to Orderwire through the helper; the overload below
	 * obtains the reference using the given ORB.
	 */
	public Orderwire _this()
	{
		return OrderwireHelper.narrow(_this_object());
	}

	public Orderwire _this(org.omg.CORBA.ORB orb)
	{
		return OrderwireHelper.narrow(_this_object(orb));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
		// Names missing from the table map to null and are answered with BAD_OPERATION instead of
		// being dispatched.
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

		switch ( opsIndex.intValue() )
		{
			case 0: // entityInfo
			{
				try {
					// A ulong is mapped to a Java int, so addresses of 2147483648 and above arrive
					// negative; for example, 2147483648 becomes -2147483648.
					int _entityAddress = input.read_ulong();
					// Opening the reply first lets the result be marshalled into it directly. If a
					// user exception is thrown, this stream is left unused and replaced.
					out = handler.createReply();
					sEntityHelper.write ( out, entityInfo ( _entityAddress ) );
				} catch ( sellatix.cms.idl.Equipment.xWrongEquipmentType ex ) {
					// Only the two declared equipment exceptions are caught; other exceptions
					// escape _invoke unchanged.
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write ( out, ex );
				} catch ( sellatix.cms.idl.Equipment.xNoSuchEquipment ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write ( out, ex );
				}
				break;
			}
			case 1: // settings
			{
				try {
					int _entityAddress = input.read_ulong();
					out = handler.createReply();
					sOrderwireConfigHelper.write ( out, settings ( _entityAddress ) );
				} catch ( sellatix.cms.idl.Equipment.xWrongEquipmentType ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write ( out, ex );
				} catch ( sellatix.cms.idl.Equipment.xNoSuchEquipment ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write ( out, ex );
				}
				break;
			}
			case 2: // setOrderwireSettings
			{
				try {
					int _entityAddress = input.read_ulong();
					// The configuration struct follows the address on the wire and is unmarshalled
					// by its helper before the reply is opened and before the setter runs.
					sOrderwireConfig _cfg = sOrderwireConfigHelper.read(input);
					out = handler.createReply();
					// This is a void operation, so on success the reply stays empty.
					setOrderwireSettings ( _entityAddress,_cfg );
				} catch ( sellatix.cms.idl.Equipment.xWrongEquipmentType ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write ( out, ex );
				} catch ( sellatix.cms.idl.Equipment.xNoSuchEquipment ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write ( out, ex );
				}
				break;
			}
			case 3: // getAlarmProfileName
			{
				try {
					int _entityAddress = input.read_ulong();
					out = handler.createReply();
					out.write_string ( getAlarmProfileName ( _entityAddress ) );
				} catch ( sellatix.cms.idl.Equipment.xWrongEquipmentType ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write ( out, ex );
				} catch ( sellatix.cms.idl.Equipment.xNoSuchEquipment ex ) {
					out = handler.createExceptionReply();
					sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write ( out, ex );
				}
				break;
			}
			case 4: // setAlarmProfileName
			{
				try {
					int _entityAddress = input.read_ulong();
					String _alarmProfileName = input.read_string();
					out = handler.createReply();
					setAlarmProfileName ( _entityAddress,_alarmProfileName );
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
			case 5: // suppressAlarms
			{
				try {
					int _entityAddress = input.read_ulong();
					out = handler.createReply();
					out.write_boolean ( suppressAlarms ( _entityAddress ) );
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
					int _entityAddress = input.read_ulong();
					// The flag is read after the address, matching the argument order of
					// setSuppressAlarms.
					boolean _suppressAlarms = input.read_boolean();
					out = handler.createReply();
					setSuppressAlarms ( _entityAddress,_suppressAlarms );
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

		// For any name present in the table, a case has set out, so the returned stream is
		// non-null here.
		return out;
	}

	/**
	 * Ignores both arguments and returns the instance's ID array itself.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return ids;
	}
}
