/*
 * CORBA user exception without fields; given reason "r", its message is
 * "IDL:OSI/xInvalidGreTunnelRouteToClassA:1.0  r".
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xInvalidGreTunnelRouteToClassA:1.0
//

public final class xInvalidGreTunnelRouteToClassA extends org.omg.CORBA.UserException
{

  public xInvalidGreTunnelRouteToClassA ()
  {
    super(xInvalidGreTunnelRouteToClassAHelper.id());
  }


  public xInvalidGreTunnelRouteToClassA (String $reason)
  {
    super(xInvalidGreTunnelRouteToClassAHelper.id() + "  " + $reason);
  }

}
