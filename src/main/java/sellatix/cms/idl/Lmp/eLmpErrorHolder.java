/*
 * Holds one eLmpError so it can serve as a CORBA out or inout parameter, with encoding delegated
 * to eLmpErrorHelper.
 */
package sellatix.cms.idl.Lmp;

public final class eLmpErrorHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor or filled by _read.
   */
  public sellatix.cms.idl.Lmp.eLmpError value = null;

  public eLmpErrorHolder ()
  {
  }

  public eLmpErrorHolder (sellatix.cms.idl.Lmp.eLmpError initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Lmp.eLmpErrorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Lmp.eLmpErrorHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.eLmpErrorHelper.type ();
  }

}
