/*
 * Wraps one eAISActionType in a public mutable field for Streamable marshalling, with
 * eAISActionTypeHelper doing all encoding and supplying the TypeCode.
 */
package sellatix.cms.idl.EtherL2Media;

public final class eAISActionTypeHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Must be non-null before _write, since the helper calls value() on it.
	 */
	public sellatix.cms.idl.EtherL2Media.eAISActionType value = null;

	public eAISActionTypeHolder()
	{
	}

	public eAISActionTypeHolder(sellatix.cms.idl.EtherL2Media.eAISActionType initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// Throws BAD_PARAM, leaving the old value in place, when the stream holds an unknown code.
		value = sellatix.cms.idl.EtherL2Media.eAISActionTypeHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		sellatix.cms.idl.EtherL2Media.eAISActionTypeHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return sellatix.cms.idl.EtherL2Media.eAISActionTypeHelper.type();
	}

}
