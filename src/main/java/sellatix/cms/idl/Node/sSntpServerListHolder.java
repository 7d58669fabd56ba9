package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.sIpAddr;

/**
 * Generated from IDL definition of alias "sSntpServerList"
 */

public final class sSntpServerListHolder
	implements org.omg.CORBA.portable.Streamable
{

	/**
	 * The instance of the corresponding IDL sequence
	 */
	public sIpAddr [] value;

	/** Construct a new un-initialized holder */
	public sSntpServerListHolder()
	{
	}

	/** Construct a new holder with the given value */
	public sSntpServerListHolder(sIpAddr[] initial)
                      
	{
		// Stores the caller's array reference directly.
		value = initial;
	}

	/** Return the CORBA TypeCode for the holder's value */
	public org.omg.CORBA.TypeCode _type()
	{
		// Shares the helper's cached alias TypeCode.
		return sSntpServerListHelper.type();
	}

	/** Deserialize the value from a stream */
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// Replaces value with a newly decoded address array.
		value = sSntpServerListHelper.read(i);
	}

	/** Serialize the value to a stream */
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		// Writes the array length, then each address in order.
		sSntpServerListHelper.write(o, value);
	}
}
