/*
 * Wraps one StsTrailCTP reference as a Streamable, so it can serve as an out or inout parameter.
 * _read replaces the held value with one read through StsTrailCTPHelper, while _write and _type
 * hand their work to that same helper.
 */
package sellatix.cms.idl.ServerTrail;

public final class StsTrailCTPHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null until a constructor or _read sets it.
   */
  public sellatix.cms.idl.ServerTrail.StsTrailCTP value = null;

  public StsTrailCTPHolder ()
  {
  }

  public StsTrailCTPHolder (sellatix.cms.idl.ServerTrail.StsTrailCTP initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.ServerTrail.StsTrailCTPHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.ServerTrail.StsTrailCTPHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.ServerTrail.StsTrailCTPHelper.type ();
  }

}
