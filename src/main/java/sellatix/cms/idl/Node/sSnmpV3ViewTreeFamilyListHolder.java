package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of alias "sSnmpV3ViewTreeFamilyList"
 */

public final class sSnmpV3ViewTreeFamilyListHolder
	implements org.omg.CORBA.portable.Streamable
{

	/**
	 * The instance of the corresponding IDL sequence
	 */
	public sellatix.cms.idl.Node.sSnmpV3ViewTreeFamily [] value;

	/** Construct a new un-initialized holder */
	public sSnmpV3ViewTreeFamilyListHolder()
	{
	}

	/** Construct a new holder with the given value */
	public sSnmpV3ViewTreeFamilyListHolder(sSnmpV3ViewTreeFamily[] initial)
                      
	{
		// Holds the given array reference itself, not a copy.
		value = initial;
	}

	/** Return the CORBA TypeCode for the holder's value */
	public org.omg.CORBA.TypeCode _type()
	{
		// Returns the list alias TypeCode cached by the helper.
		return sSnmpV3ViewTreeFamilyListHelper.type();
	}

	/** Deserialize the value from a stream */
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// value becomes a new array whose length is the decoded count.
		value = sSnmpV3ViewTreeFamilyListHelper.read(i);
	}

	/** Serialize the value to a stream */
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		// Encodes value's length followed by each element.
		sSnmpV3ViewTreeFamilyListHelper.write(o, value);
	}
}
