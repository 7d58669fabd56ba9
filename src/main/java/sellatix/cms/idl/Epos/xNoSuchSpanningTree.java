/*
 * User exception whose message is its repository ID, plus two spaces and the reason when the
 * second constructor is used.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xNoSuchSpanningTree:1.0
//

public final class xNoSuchSpanningTree extends org.omg.CORBA.UserException
{

  public xNoSuchSpanningTree ()
  {
    super(xNoSuchSpanningTreeHelper.id());
  }


  public xNoSuchSpanningTree (String $reason)
  {
    super(xNoSuchSpanningTreeHelper.id() + "  " + $reason);
  }

}
