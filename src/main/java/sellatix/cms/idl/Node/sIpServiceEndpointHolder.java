/*
 * Lets one sIpServiceEndpoint be passed where the ORB needs a Streamable. _read replaces value
 * with a new instance decoded by sIpServiceEndpointHelper, while _write and _type delegate to the
 * same helper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sIpServiceEndpoint.
 */
public final class sIpServiceEndpointHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _write with a null value fails when the helper reads its fields.
   */
  public sellatix.cms.idl.Node.sIpServiceEndpoint value = null;

  public sIpServiceEndpointHolder ()
  {
  }

  public sIpServiceEndpointHolder (sellatix.cms.idl.Node.sIpServiceEndpoint initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sIpServiceEndpointHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sIpServiceEndpointHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sIpServiceEndpointHelper.type ();
  }

}
