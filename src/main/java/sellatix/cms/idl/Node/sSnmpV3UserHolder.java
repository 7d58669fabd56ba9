package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of type "sSnmpV3User"
 */

public final class sSnmpV3UserHolder
	implements org.omg.CORBA.portable.Streamable
{

	/**
	 * The instance of the corresponding IDL type
	 */
	public sellatix.cms.idl.Node.sSnmpV3User value;

	/** Construct a new un-initialized holder */
	public sSnmpV3UserHolder()
	{
	}

	/** Construct a new holder with the given value */
	public sSnmpV3UserHolder(sSnmpV3User initial)
                      
	{
		// Stores the reference as given; later changes to that struct are seen through this
		// holder.
		value = initial;
	}

	/** Return the CORBA TypeCode for the holder's value */
	public org.omg.CORBA.TypeCode _type()
	{
		// Always the helper's cached TypeCode, so every holder of this type shares one instance.
		return sSnmpV3UserHelper.type();
	}

	/** Deserialize the value from a stream */
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// Replaces value with a newly read struct and ignores any earlier contents.
		value = sSnmpV3UserHelper.read(i);
	}

	/** Serialize the value to a stream */
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		// Writes value as it stands; the helper reads its fields, so value must be set first.
		sSnmpV3UserHelper.write(o, value);
	}
}
