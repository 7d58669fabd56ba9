/*
 * Mutable out/inout wrapper for an eServerTrailProtection value. Reading, writing and the type
 * code all come from eServerTrailProtectionHelper.
 */
package sellatix.cms.idl.ServerTrail;

public final class eServerTrailProtectionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it.
   */
  public sellatix.cms.idl.ServerTrail.eServerTrailProtection value = null;

  public eServerTrailProtectionHolder ()
  {
  }

  public eServerTrailProtectionHolder (sellatix.cms.idl.ServerTrail.eServerTrailProtection initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.ServerTrail.eServerTrailProtectionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.ServerTrail.eServerTrailProtectionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.ServerTrail.eServerTrailProtectionHelper.type ();
  }

}
