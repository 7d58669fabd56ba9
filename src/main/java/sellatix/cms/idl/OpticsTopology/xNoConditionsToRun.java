/*
 * Defines a CORBA user exception with no data fields; the no-argument constructor uses the
 * helper's repository id as its message.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xNoConditionsToRun extends org.omg.CORBA.UserException
{

  public xNoConditionsToRun ()
  {
    super(xNoConditionsToRunHelper.id());
  } // ctor


  public xNoConditionsToRun (String $reason)
  {
    super($reason);
  } // ctor

} // class xNoConditionsToRun
