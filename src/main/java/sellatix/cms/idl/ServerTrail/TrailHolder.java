/*
 * Holds one Trail reference as a Streamable for out or inout parameters. Reading, writing and the
 * type code all go through TrailHelper.
 */
package sellatix.cms.idl.ServerTrail;

public final class TrailHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.ServerTrail.Trail value = null;

  public TrailHolder ()
  {
  }

  public TrailHolder (sellatix.cms.idl.ServerTrail.Trail initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.ServerTrail.TrailHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.ServerTrail.TrailHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.ServerTrail.TrailHelper.type ();
  }

}
