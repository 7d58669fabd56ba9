/*
 * Two-valued enumeration in which MAT_LEVEL_1 has code 0 and MAT_LEVEL_2 has code 1, so each code
 * is one less than the level number in the name.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/eMatLevel:1.0
//

public class eMatLevel implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  private static sellatix.cms.idl.OSI.eMatLevel[] __array = new sellatix.cms.idl.OSI.eMatLevel [__size];

  public static final int _MAT_LEVEL_1 = 0;
  public static final sellatix.cms.idl.OSI.eMatLevel MAT_LEVEL_1 = new sellatix.cms.idl.OSI.eMatLevel(_MAT_LEVEL_1);
  public static final int _MAT_LEVEL_2 = 1;
  public static final sellatix.cms.idl.OSI.eMatLevel MAT_LEVEL_2 = new sellatix.cms.idl.OSI.eMatLevel(_MAT_LEVEL_2);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OSI.eMatLevel from_int (int value)
  {
    // Only 0 and 1 map to instances; any other code, such as 2, raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eMatLevel (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
