/*
 * CORBA user exception with no fields, thrown and matched across the wire by repository ID alone.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xInvalidGreTunnelRouteToAllOnes:1.0
//

public final class xInvalidGreTunnelRouteToAllOnes extends org.omg.CORBA.UserException
{

  public xInvalidGreTunnelRouteToAllOnes ()
  {
    super(xInvalidGreTunnelRouteToAllOnesHelper.id());
  }


  /**
   * Message is ID, two spaces, reason; "r" gives "IDL:OSI/xInvalidGreTunnelRouteToAllOnes:1.0  r".
   */
  public xInvalidGreTunnelRouteToAllOnes (String $reason)
  {
    super(xInvalidGreTunnelRouteToAllOnesHelper.id() + "  " + $reason);
  }

}
