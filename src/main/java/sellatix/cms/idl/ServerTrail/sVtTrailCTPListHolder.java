/*
 * Mutable out/inout wrapper for a VtTrailCTP array. _read, _write and _type delegate to
 * sVtTrailCTPListHelper.
 */
package sellatix.cms.idl.ServerTrail;

public final class sVtTrailCTPListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it. _read always installs a new array.
   */
  public sellatix.cms.idl.ServerTrail.VtTrailCTP value[] = null;

  public sVtTrailCTPListHolder ()
  {
  }

  public sVtTrailCTPListHolder (sellatix.cms.idl.ServerTrail.VtTrailCTP[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.ServerTrail.sVtTrailCTPListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.ServerTrail.sVtTrailCTPListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.ServerTrail.sVtTrailCTPListHelper.type ();
  }

}
