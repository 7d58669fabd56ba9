/*
 * Holds one TrailCTP reference as a Streamable, for use as an out or inout parameter. Its stream
 * and type methods all delegate to TrailCTPHelper, and _read overwrites whatever value was held
 * before.
 */
package sellatix.cms.idl.ServerTrail;

public final class TrailCTPHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.ServerTrail.TrailCTP value = null;

  public TrailCTPHolder ()
  {
  }

  public TrailCTPHolder (sellatix.cms.idl.ServerTrail.TrailCTP initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.ServerTrail.TrailCTPHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.ServerTrail.TrailCTPHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.ServerTrail.TrailCTPHelper.type ();
  }

}
