/*
 * Carries one sTrailCTPData as a Streamable, for out or inout parameters or anywhere else that
 * interface is needed. _read replaces value with a freshly read record, and _write and _type
 * delegate to sTrailCTPDataHelper.
 */
package sellatix.cms.idl.ServerTrail.TrailCTPPackage;

public final class sTrailCTPDataHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData value = null;

  public sTrailCTPDataHolder ()
  {
  }

  public sTrailCTPDataHolder (sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPDataHelper.type ();
  }

}
