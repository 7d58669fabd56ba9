/*
 * Wraps an sRouteEntry for out and inout parameters; reading, writing and the TypeCode all come
 * from sRouteEntryHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sRouteEntry.
 */
public final class sRouteEntryHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Node.sRouteEntry value = null;

  public sRouteEntryHolder ()
  {
  }

  public sRouteEntryHolder (sellatix.cms.idl.Node.sRouteEntry initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a new struct rather than updating the old one.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sRouteEntryHelper.read (i);
  }

  /**
   * A null value throws NullPointerException here, since the helper reads value.destAddr before
   * writing.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sRouteEntryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sRouteEntryHelper.type ();
  }

}
