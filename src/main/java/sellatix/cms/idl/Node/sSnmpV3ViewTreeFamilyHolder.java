package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sSnmpV3ViewTreeFamily"
 */

public final class sSnmpV3ViewTreeFamilyHolder
	implements org.omg.CORBA.portable.Streamable
{

	/**
	 * The instance of the corresponding IDL struct
	 */
	public sellatix.cms.idl.Node.sSnmpV3ViewTreeFamily value;

	/** Construct a new un-initialized holder */
	public sSnmpV3ViewTreeFamilyHolder()
	{
	}

	/** Construct a new holder with the given value */
	public sSnmpV3ViewTreeFamilyHolder(sSnmpV3ViewTreeFamily initial)
                      
	{
		// Keeps the caller's struct reference without copying it.
		value = initial;
	}

	/** Return the CORBA TypeCode for the holder's value */
	public org.omg.CORBA.TypeCode _type()
	{
		// Delegates to the helper so all holders share its cached struct TypeCode.
		return sSnmpV3ViewTreeFamilyHelper.type();
	}

	/** Deserialize the value from a stream */
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// Overwrites value with a freshly constructed struct from the stream.
		value = sSnmpV3ViewTreeFamilyHelper.read(i);
	}

	/** Serialize the value to a stream */
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		// value must be non-null, since the helper reads its fields directly.
		sSnmpV3ViewTreeFamilyHelper.write(o, value);
	}
}
