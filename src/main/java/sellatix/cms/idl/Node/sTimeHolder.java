package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.sTime;

/**
 * Generated from IDL definition of struct "sTime"
 */

public final class sTimeHolder
	implements org.omg.CORBA.portable.Streamable
{

	/**
	 * The instance of the corresponding IDL struct
	 */
	public sellatix.cms.idl.Common.sTime value;

	/** Construct a new un-initialized holder */
	public sTimeHolder()
	{
	}

	/** Construct a new holder with the given value */
	public sTimeHolder(sTime initial)
                      
	{
		// Stores the reference given, with no copy.
		value = initial;
	}

	/** Return the CORBA TypeCode for the holder's value */
	public org.omg.CORBA.TypeCode _type()
	{
		// Returns the helper's cached struct TypeCode.
		return sTimeHelper.type();
	}

	/** Deserialize the value from a stream */
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// Replaces value with a new sTime read from the stream.
		value = sTimeHelper.read(i);
	}

	/** Serialize the value to a stream */
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		// value must be set, since its fields are written directly.
		sTimeHelper.write(o, value);
	}
}
