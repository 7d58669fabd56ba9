/*
 * Empty CORBA user exception. Its message is id() alone, or id(), two spaces and the reason.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/xInvalidWaterMarkValue:1.0
//

public final class xInvalidWaterMarkValue extends org.omg.CORBA.UserException
{

  public xInvalidWaterMarkValue ()
  {
    super(xInvalidWaterMarkValueHelper.id());
  }


  public xInvalidWaterMarkValue (String $reason)
  {
    super(xInvalidWaterMarkValueHelper.id() + "  " + $reason);
  }

}
