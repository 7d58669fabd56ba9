/*
 * Wraps an sStaticRoute so that CORBA out and inout parameters can carry it, and passes every
 * stream read, stream write and TypeCode lookup to sStaticRouteHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sStaticRoute.
 */
public final class sStaticRouteHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null; _read replaces it with a new instance decoded from the stream.
   */
  public sellatix.cms.idl.Node.sStaticRoute value = null;

  public sStaticRouteHolder ()
  {
  }

  public sStaticRouteHolder (sellatix.cms.idl.Node.sStaticRoute initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sStaticRouteHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sStaticRouteHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sStaticRouteHelper.type ();
  }

}
