package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sTimeZone"
 */

public final class sTimeZoneHolder
	implements org.omg.CORBA.portable.Streamable
{

	/**
	 * The instance of the corresponding IDL struct
	 */
	public sellatix.cms.idl.Node.sTimeZone value;

	/** Construct a new un-initialized holder */
	public sTimeZoneHolder()
	{
	}

	/** Construct a new holder with the given value */
	public sTimeZoneHolder(sTimeZone initial)
                      
	{
		// Keeps the caller's sTimeZone reference itself.
		value = initial;
	}

	/** Return the CORBA TypeCode for the holder's value */
	public org.omg.CORBA.TypeCode _type()
	{
		// Shares the helper's cached TypeCode.
		return sTimeZoneHelper.type();
	}

	/** Deserialize the value from a stream */
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// Overwrites value with a newly read struct.
		value = sTimeZoneHelper.read(i);
	}

	/** Serialize the value to a stream */
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		// value must be non-null before writing.
		sTimeZoneHelper.write(o, value);
	}
}
