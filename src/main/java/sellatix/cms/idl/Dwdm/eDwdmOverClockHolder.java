/*
 * Wraps one eDwdmOverClock in a mutable field so the ORB can read or write it as a Streamable,
 * handing each operation to eDwdmOverClockHelper.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmOverClockHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.eDwdmOverClock value = null;

  public eDwdmOverClockHolder ()
  {
  }

  public eDwdmOverClockHolder (sellatix.cms.idl.Dwdm.eDwdmOverClock initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.eDwdmOverClockHelper.read (i);
  }

  /**
   * value must be non-null at this point, because the helper calls value() on it.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.eDwdmOverClockHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.eDwdmOverClockHelper.type ();
  }

}
