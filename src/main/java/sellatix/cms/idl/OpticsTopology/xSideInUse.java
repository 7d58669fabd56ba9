/*
 * Defines a field-less CORBA user exception whose default message is the helper's repository id.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xSideInUse extends org.omg.CORBA.UserException
{

  public xSideInUse ()
  {
    super(xSideInUseHelper.id());
  } // ctor


  public xSideInUse (String $reason)
  {
    super($reason);
  } // ctor

} // class xSideInUse
