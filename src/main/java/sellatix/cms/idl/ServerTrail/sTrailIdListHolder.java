/*
 * Mutable out/inout wrapper for an sServerTrailId array. All streaming and the type code go
 * through sTrailIdListHelper.
 */
package sellatix.cms.idl.ServerTrail;

public final class sTrailIdListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it.
   */
  public sellatix.cms.idl.ServerTrail.sServerTrailId value[] = null;

  public sTrailIdListHolder ()
  {
  }

  public sTrailIdListHolder (sellatix.cms.idl.ServerTrail.sServerTrailId[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.ServerTrail.sTrailIdListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.ServerTrail.sTrailIdListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.ServerTrail.sTrailIdListHelper.type ();
  }

}
