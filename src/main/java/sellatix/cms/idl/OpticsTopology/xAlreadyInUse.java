/*
 * CORBA user exception that carries idxList, an int array. Every constructor starts the exception
 * message with the repository id from xAlreadyInUseHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xAlreadyInUse extends org.omg.CORBA.UserException
{
  public int idxList[] = null;

  public xAlreadyInUse ()
  {
    super(xAlreadyInUseHelper.id());
  } // ctor

  public xAlreadyInUse (String $reason, int[] _idxList)
  {
    // With a reason, the message is the id followed directly by the reason text, with nothing
    // between them.
    super(xAlreadyInUseHelper.id() + "" + $reason);
    idxList = _idxList;
  } // ctor


  public xAlreadyInUse (int[] _idxList)
  {
    super(xAlreadyInUseHelper.id());
    idxList = _idxList;
  } // ctor

} // class xAlreadyInUse
