/*
 * Streamable box for an int array used as a tOpticalPowerList, so the ORB can read into it or
 * write from it for out and inout parameters; _read, _write and _type delegate to
 * tOpticalPowerListHelper.
 */
package sellatix.cms.idl.Optics;

public final class tOpticalPowerListHolder implements org.omg.CORBA.portable.Streamable
{
  public int value[] = null;

  public tOpticalPowerListHolder ()
  {
  }

  public tOpticalPowerListHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.tOpticalPowerListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.tOpticalPowerListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.tOpticalPowerListHelper.type ();
  }

}
