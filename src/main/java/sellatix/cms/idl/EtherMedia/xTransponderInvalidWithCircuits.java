/*
 * Field-less CORBA user exception. For example, a reason of "busy" gives the message
 * "IDL:EtherMedia/xTransponderInvalidWithCircuits:1.0  busy".
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/xTransponderInvalidWithCircuits:1.0
//

public final class xTransponderInvalidWithCircuits extends org.omg.CORBA.UserException
{

  public xTransponderInvalidWithCircuits ()
  {
    super(xTransponderInvalidWithCircuitsHelper.id());
  }


  public xTransponderInvalidWithCircuits (String $reason)
  {
    super(xTransponderInvalidWithCircuitsHelper.id() + "  " + $reason);
  }

}
