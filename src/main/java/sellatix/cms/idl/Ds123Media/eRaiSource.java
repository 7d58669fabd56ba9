/*
 * Two-valued enumeration held as singleton objects, with RAI_SOURCE_LOCAL at 0 and
 * RAI_SOURCE_REMOTE at 1. Their constructors register them in a static table so from_int can map a
 * wire ordinal back to the shared instance.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/eRaiSource:1.0
//

public class eRaiSource implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  private static sellatix.cms.idl.Ds123Media.eRaiSource[] __array = new sellatix.cms.idl.Ds123Media.eRaiSource [__size];

  public static final int _RAI_SOURCE_LOCAL = 0;
  public static final sellatix.cms.idl.Ds123Media.eRaiSource RAI_SOURCE_LOCAL = new sellatix.cms.idl.Ds123Media.eRaiSource(_RAI_SOURCE_LOCAL);
  public static final int _RAI_SOURCE_REMOTE = 1;
  public static final sellatix.cms.idl.Ds123Media.eRaiSource RAI_SOURCE_REMOTE = new sellatix.cms.idl.Ds123Media.eRaiSource(_RAI_SOURCE_REMOTE);

  public int value ()
  {
    return __value;
  }

  /**
   * Only 0 and 1 are accepted; any other int, such as 2, throws BAD_PARAM.
   */
  public static sellatix.cms.idl.Ds123Media.eRaiSource from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eRaiSource (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
