package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of alias "sSnmpV3UserList"
 */

public final class sSnmpV3UserListHolder
	implements org.omg.CORBA.portable.Streamable
{

	/**
	 * The instance of the corresponding IDL sequence
	 */
	public sellatix.cms.idl.Node.sSnmpV3User [] value;

	/** Construct a new un-initialized holder */
	public sSnmpV3UserListHolder()
	{
	}

	/** Construct a new holder with the given value */
	public sSnmpV3UserListHolder(sSnmpV3User[] initial)
                      
	{
		// Keeps the caller's array itself rather than a copy.
		value = initial;
	}

	/** Return the CORBA TypeCode for the holder's value */
	public org.omg.CORBA.TypeCode _type()
	{
		// Same cached alias TypeCode that sSnmpV3UserListHelper.insert puts into an Any.
		return sSnmpV3UserListHelper.type();
	}

	/** Deserialize the value from a stream */
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// Replaces value with a new array sized by the count read from the stream.
		value = sSnmpV3UserListHelper.read(i);
	}

	/** Serialize the value to a stream */
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		// Writes the count, then each element in array order.
		sSnmpV3UserListHelper.write(o, value);
	}
}
