/*
 * Wraps a uAdditionalInfo so it can be passed as a CORBA out or inout parameter. _read, _write and
 * _type all forward to uAdditionalInfoHelper.
 */
package sellatix.cms.idl.Optics;

public final class uAdditionalInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; the no-argument constructor leaves it null until _read or a direct assignment
   * fills it.
   */
  public sellatix.cms.idl.Optics.uAdditionalInfo value = null;

  public uAdditionalInfoHolder ()
  {
  }

  public uAdditionalInfoHolder (sellatix.cms.idl.Optics.uAdditionalInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held reference with a newly decoded union.
    value = sellatix.cms.idl.Optics.uAdditionalInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.uAdditionalInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.uAdditionalInfoHelper.type ();
  }

}
