/*
 * Fixed set of three edge values. Each value is one shared instance, registered under its integer
 * code so that a decoded integer maps back to that same object.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/eRPRTopoEdge:1.0
//

public class eRPRTopoEdge implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Must be declared before the constants below. Static fields initialize in text order, and each
   * constructor stores itself into this array, so the array has to exist before NO_EDGE is built.
   */
  private static sellatix.cms.idl.Epos.eRPRTopoEdge[] __array = new sellatix.cms.idl.Epos.eRPRTopoEdge [__size];

  public static final int _NO_EDGE = 0;
  public static final sellatix.cms.idl.Epos.eRPRTopoEdge NO_EDGE = new sellatix.cms.idl.Epos.eRPRTopoEdge(_NO_EDGE);
  public static final int _EDGE_EAST = 1;
  public static final sellatix.cms.idl.Epos.eRPRTopoEdge EDGE_EAST = new sellatix.cms.idl.Epos.eRPRTopoEdge(_EDGE_EAST);
  public static final int _EDGE_WEST = 2;
  public static final sellatix.cms.idl.Epos.eRPRTopoEdge EDGE_WEST = new sellatix.cms.idl.Epos.eRPRTopoEdge(_EDGE_WEST);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Epos.eRPRTopoEdge from_int (int value)
  {
    // Only 0, 1 and 2 are accepted; a code such as 3 or -1 throws BAD_PARAM instead of indexing
    // past the array.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eRPRTopoEdge (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
