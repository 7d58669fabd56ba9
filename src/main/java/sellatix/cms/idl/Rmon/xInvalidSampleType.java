/*
 * A field-less CORBA user exception whose message is the id, or the id plus two spaces and a
 * reason.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/xInvalidSampleType:1.0
//

public final class xInvalidSampleType extends org.omg.CORBA.UserException
{

  public xInvalidSampleType ()
  {
    super(xInvalidSampleTypeHelper.id());
  }


  public xInvalidSampleType (String $reason)
  {
    super(xInvalidSampleTypeHelper.id() + "  " + $reason);
  }

}
