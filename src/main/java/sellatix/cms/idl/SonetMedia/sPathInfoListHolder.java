/*
 * Wraps an sPathStateInfo array so it can be passed as an out or inout argument. _read and _write
 * delegate to sPathInfoListHelper, _type returns its alias TypeCode, and value starts as null.
 */
package sellatix.cms.idl.SonetMedia;

public final class sPathInfoListHolder implements org.omg.CORBA.portable.Streamable
{
	public sellatix.cms.idl.SonetMedia.sPathStateInfo value[] = null;
	public sPathInfoListHolder ()
	{
	}
	public sPathInfoListHolder (sellatix.cms.idl.SonetMedia.sPathStateInfo[] initial)
	{
		value = initial;
	}
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = sellatix.cms.idl.SonetMedia.sPathInfoListHelper.read (in);
	}
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		sellatix.cms.idl.SonetMedia.sPathInfoListHelper.write (out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return sellatix.cms.idl.SonetMedia.sPathInfoListHelper.type ();
	}
}
