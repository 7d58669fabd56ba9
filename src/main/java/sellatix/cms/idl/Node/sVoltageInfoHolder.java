/*
 * Wraps one sVoltageInfo in a mutable Streamable for Holder-style parameter passing, and hands all
 * encoding, decoding and type lookup to sVoltageInfoHelper.
 */
package sellatix.cms.idl.Node;

public final class sVoltageInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it; it must be non-null before _write, because the
   * helper reads its fields directly.
   */
  public sellatix.cms.idl.Node.sVoltageInfo value = null;

  public sVoltageInfoHolder ()
  {
  }

  public sVoltageInfoHolder (sellatix.cms.idl.Node.sVoltageInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held reference with a newly decoded instance instead of filling in the existing
    // one.
    value = sellatix.cms.idl.Node.sVoltageInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sVoltageInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sVoltageInfoHelper.type ();
  }

}
