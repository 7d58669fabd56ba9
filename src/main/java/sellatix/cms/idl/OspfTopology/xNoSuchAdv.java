/*
 * Exception whose message is xNoSuchAdvHelper's repository id, plus two spaces and the reason when
 * one is given.
 */
package sellatix.cms.idl.OspfTopology;

public final class xNoSuchAdv extends org.omg.CORBA.UserException
{

  public xNoSuchAdv ()
  {
    super(xNoSuchAdvHelper.id());
  } // ctor


  public xNoSuchAdv (String $reason)
  {
    super(xNoSuchAdvHelper.id() + "  " + $reason);
  } // ctor

} // class xNoSuchAdv
