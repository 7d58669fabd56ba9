/*
 * Models ePCMCoding as two shared instances, PCM_MU_LAW with code 0 and PCM_A_LAW with code 1,
 * with from_int converting codes back.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/ePCMCoding:1.0
//

public class ePCMCoding implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  private static sellatix.cms.idl.Equipment.ePCMCoding[] __array = new sellatix.cms.idl.Equipment.ePCMCoding [__size];

  public static final int _PCM_MU_LAW = 0;
  public static final sellatix.cms.idl.Equipment.ePCMCoding PCM_MU_LAW = new sellatix.cms.idl.Equipment.ePCMCoding(_PCM_MU_LAW);
  public static final int _PCM_A_LAW = 1;
  public static final sellatix.cms.idl.Equipment.ePCMCoding PCM_A_LAW = new sellatix.cms.idl.Equipment.ePCMCoding(_PCM_A_LAW);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Equipment.ePCMCoding from_int (int value)
  {
    // Only 0 and 1 pass; any other code throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected ePCMCoding (int value)
  {
    __value = value;
    // Relies on __array being created before the constants, which its declaration order ensures.
    __array[__value] = this;
  }
}
