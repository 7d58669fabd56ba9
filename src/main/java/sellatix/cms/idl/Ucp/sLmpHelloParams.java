/*
 * Carries four hello timing values, each an IDL unsigned short held in a Java short, so values
 * above 32767 read back negative; sLmpHelloParamsHelper marshals them in declaration order.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/sLmpHelloParams:1.0
//

public final class sLmpHelloParams implements org.omg.CORBA.portable.IDLEntity
{
  public short helloInterval = (short)0;
  public short operationalHelloInterval = (short)0;
  public short helloDeadInterval = (short)0;
  public short operationalHelloDeadInterval = (short)0;

  public sLmpHelloParams ()
  {
  }

  public sLmpHelloParams (short _helloInterval, short _operationalHelloInterval, short _helloDeadInterval, short _operationalHelloDeadInterval)
  {
    helloInterval = _helloInterval;
    operationalHelloInterval = _operationalHelloInterval;
    helloDeadInterval = _helloDeadInterval;
    operationalHelloDeadInterval = _operationalHelloDeadInterval;
  }

}
