/*
 * Holder that lets a General reference be passed as a CORBA out or inout parameter; _read narrows
 * the incoming reference through GeneralHelper, and _write sends it unchanged.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/General:1.0
//

public final class GeneralHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.If.General value = null;

  public GeneralHolder ()
  {
  }

  public GeneralHolder (sellatix.cms.idl.If.General initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.GeneralHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.GeneralHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.GeneralHelper.type ();
  }

}
