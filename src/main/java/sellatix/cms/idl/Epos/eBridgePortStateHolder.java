/*
 * Wraps one eBridgePortState so it can be passed as an out or inout parameter, handing all
 * marshalling to eBridgePortStateHelper.
 */
package sellatix.cms.idl.Epos;

public final class eBridgePortStateHolder implements org.omg.CORBA.portable.Streamable
{
	public sellatix.cms.idl.Epos.eBridgePortState value;

	public eBridgePortStateHolder ()
	{
	}

	public eBridgePortStateHolder (sellatix.cms.idl.Epos.eBridgePortState __arg)
	{
		value = __arg;
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return sellatix.cms.idl.Epos.eBridgePortStateHelper.type ();
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = sellatix.cms.idl.Epos.eBridgePortStateHelper.read (in);
	}

	/**
	 * value must be set before this call, because the helper calls value() on it and a null value
	 * throws NullPointerException.
	 */
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		sellatix.cms.idl.Epos.eBridgePortStateHelper.write (out, value);
	}
}
