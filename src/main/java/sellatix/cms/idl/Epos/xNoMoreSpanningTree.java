/*
 * User exception with no fields; its message is the repository ID, followed by two spaces and the
 * reason if one is passed.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xNoMoreSpanningTree:1.0
//

public final class xNoMoreSpanningTree extends org.omg.CORBA.UserException
{

  public xNoMoreSpanningTree ()
  {
    super(xNoMoreSpanningTreeHelper.id());
  }


  public xNoMoreSpanningTree (String $reason)
  {
    super(xNoMoreSpanningTreeHelper.id() + "  " + $reason);
  }

}
