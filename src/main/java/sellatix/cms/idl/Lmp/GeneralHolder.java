/*
 * Carries a General reference for parameter passing and hands reading, writing and the type code
 * to GeneralHelper; value starts null unless given and is replaced on each _read.
 */
package sellatix.cms.idl.Lmp;

public final class GeneralHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Lmp.General value = null;

  public GeneralHolder ()
  {
  }

  public GeneralHolder (sellatix.cms.idl.Lmp.General initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Lmp.GeneralHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Lmp.GeneralHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.GeneralHelper.type ();
  }

}
