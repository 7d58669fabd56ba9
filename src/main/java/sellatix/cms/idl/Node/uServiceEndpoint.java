/*
 * Holds a CORBA union of two endpoint forms, NSAP and IP, where the discriminator records which
 * branch is live. Each setter stores its branch and switches the discriminator in one step. Each
 * getter throws BAD_OPERATION unless the discriminator names its branch.
 */
package sellatix.cms.idl.Node;

public final class uServiceEndpoint implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Null after the no-argument constructor until a setter runs, and uServiceEndpointHelper.write
   * needs it to be set.
   */
  private sellatix.cms.idl.Node.eAddressType discriminator;
  private sellatix.cms.idl.Node.sNSAP nsap;
  private sellatix.cms.idl.Node.sIpServiceEndpoint ipServiceEndpoint;

  public uServiceEndpoint ()
  {
  } // ctor

  public sellatix.cms.idl.Node.eAddressType discriminator ()
  {
    return discriminator;
  } // discriminator

  public sellatix.cms.idl.Node.sNSAP nsap ()
  {
    if (discriminator != sellatix.cms.idl.Node.eAddressType.NSAP)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return nsap;
  } // nsap

  public void nsap (sellatix.cms.idl.Node.sNSAP _nsap)
  {
    // Setting one branch leaves the other branch's field unchanged, but that branch's getter then
    // throws because the discriminator has moved.
    discriminator = sellatix.cms.idl.Node.eAddressType.NSAP;
    nsap = _nsap;
  } // nsap

  public sellatix.cms.idl.Node.sIpServiceEndpoint ipServiceEndpoint ()
  {
    if (discriminator != sellatix.cms.idl.Node.eAddressType.IP_ADDR)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return ipServiceEndpoint;
  } // ipServiceEndpoint

  public void ipServiceEndpoint (sellatix.cms.idl.Node.sIpServiceEndpoint _ipServiceEndpoint)
  {
    discriminator = sellatix.cms.idl.Node.eAddressType.IP_ADDR;
    ipServiceEndpoint = _ipServiceEndpoint;
  } // ipServiceEndpoint

} // class uServiceEndpoint
