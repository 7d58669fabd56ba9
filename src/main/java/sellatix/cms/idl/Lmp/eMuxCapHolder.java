/*
 * Wraps an eMuxCap for CORBA out and inout parameters, relying on eMuxCapHelper for encoding and
 * the type code.
 */
package sellatix.cms.idl.Lmp;

public final class eMuxCapHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null after the no-argument constructor until assigned or read.
   */
  public sellatix.cms.idl.Lmp.eMuxCap value = null;

  public eMuxCapHolder ()
  {
  }

  public eMuxCapHolder (sellatix.cms.idl.Lmp.eMuxCap initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Lmp.eMuxCapHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Lmp.eMuxCapHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.eMuxCapHelper.type ();
  }

}
