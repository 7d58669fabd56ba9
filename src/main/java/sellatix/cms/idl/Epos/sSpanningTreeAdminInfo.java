/*
 * Plain CORBA struct value holding a priority and three bridge timers. All fields are public and
 * default to zero, and the four-argument constructor sets them in declaration order.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/sSpanningTreeAdminInfo:1.0
//

public final class sSpanningTreeAdminInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short priority = (short)0;
  public int bridgeMaxAge = (int)0;
  public int bridgeHelloTime = (int)0;
  public int bridgeForwardDelay = (int)0;

  public sSpanningTreeAdminInfo ()
  {
  }

  public sSpanningTreeAdminInfo (short _priority, int _bridgeMaxAge, int _bridgeHelloTime, int _bridgeForwardDelay)
  {
    priority = _priority;
    bridgeMaxAge = _bridgeMaxAge;
    bridgeHelloTime = _bridgeHelloTime;
    bridgeForwardDelay = _bridgeForwardDelay;
  }

}
