/*
 * Boxes a General object reference so it can be passed as a CORBA out or inout argument. _read
 * narrows the incoming reference through GeneralHelper.read, and _write sends value as a plain
 * object reference.
 */
package sellatix.cms.idl.CMS;

//
// Holder for IDL:CMS/General:1.0
//

public final class GeneralHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.CMS.General value = null;

  public GeneralHolder ()
  {
  }

  public GeneralHolder (sellatix.cms.idl.CMS.General initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.CMS.GeneralHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.CMS.GeneralHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.CMS.GeneralHelper.type ();
  }

}
