/*
 * Mutable out/inout wrapper for a StsTrailCTP array. _read, _write and _type delegate to
 * sStsTrailCTPListHelper.
 */
package sellatix.cms.idl.ServerTrail;

public final class sStsTrailCTPListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it. _read always installs a new array.
   */
  public sellatix.cms.idl.ServerTrail.StsTrailCTP value[] = null;

  public sStsTrailCTPListHolder ()
  {
  }

  public sStsTrailCTPListHolder (sellatix.cms.idl.ServerTrail.StsTrailCTP[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.ServerTrail.sStsTrailCTPListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.ServerTrail.sStsTrailCTPListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.ServerTrail.sStsTrailCTPListHelper.type ();
  }

}
