/*
 * A CORBA enum with two shared instances, UCP_ADMIN_STATE_UP at 0 and UCP_ADMIN_STATE_DOWN at 1.
 * Each is registered by ordinal when the class loads, so from_int returns those same objects.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/eUcpAdminState:1.0
//

public class eUcpAdminState implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Must exist before the constants are built, since each constructor writes itself into it.
   */
  private static sellatix.cms.idl.Ucp.eUcpAdminState[] __array = new sellatix.cms.idl.Ucp.eUcpAdminState [__size];

  public static final int _UCP_ADMIN_STATE_UP = 0;
  public static final sellatix.cms.idl.Ucp.eUcpAdminState UCP_ADMIN_STATE_UP = new sellatix.cms.idl.Ucp.eUcpAdminState(_UCP_ADMIN_STATE_UP);
  public static final int _UCP_ADMIN_STATE_DOWN = 1;
  public static final sellatix.cms.idl.Ucp.eUcpAdminState UCP_ADMIN_STATE_DOWN = new sellatix.cms.idl.Ucp.eUcpAdminState(_UCP_ADMIN_STATE_DOWN);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Ucp.eUcpAdminState from_int (int value)
  {
    // For example, from_int(0) returns UCP_ADMIN_STATE_UP, and from_int(2) throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eUcpAdminState (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
