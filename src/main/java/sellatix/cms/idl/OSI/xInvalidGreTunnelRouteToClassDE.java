/*
 * CORBA user exception with no data members, known on the wire only by its repository ID string.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xInvalidGreTunnelRouteToClassDE:1.0
//

public final class xInvalidGreTunnelRouteToClassDE extends org.omg.CORBA.UserException
{

  public xInvalidGreTunnelRouteToClassDE ()
  {
    super(xInvalidGreTunnelRouteToClassDEHelper.id());
  }


  public xInvalidGreTunnelRouteToClassDE (String $reason)
  {
    super(xInvalidGreTunnelRouteToClassDEHelper.id() + "  " + $reason);
  }

}
