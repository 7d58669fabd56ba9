/*
 * Value carrier for the sDccTunnelXc struct: two sDccId members, a then b, both null until set.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sDccTunnelXc:1.0
//

public final class sDccTunnelXc implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.SonetMedia.sDccId a = null;
  public sellatix.cms.idl.SonetMedia.sDccId b = null;

  public sDccTunnelXc ()
  {
  }

  public sDccTunnelXc (sellatix.cms.idl.SonetMedia.sDccId _a, sellatix.cms.idl.SonetMedia.sDccId _b)
  {
    a = _a;
    b = _b;
  }

}
