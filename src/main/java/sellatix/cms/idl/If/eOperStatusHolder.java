/*
 * Wraps an eOperStatus in a mutable slot so it can serve as an out or inout argument, with stream
 * access and the TypeCode delegated to eOperStatusHelper.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/eOperStatus:1.0
//

public final class eOperStatusHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or read; writing while null fails when the helper calls value().
   */
  public sellatix.cms.idl.If.eOperStatus value = null;

  public eOperStatusHolder ()
  {
  }

  public eOperStatusHolder (sellatix.cms.idl.If.eOperStatus initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.eOperStatusHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.eOperStatusHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.eOperStatusHelper.type ();
  }

}
