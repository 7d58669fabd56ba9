/*
 * Two shared eSonetSESThresholdSet instances: SES_THRESHOLD_SET_1 is 0 and SES_THRESHOLD_SET_2 is
 * 1, so the number is one less than the set suffix.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/eSonetSESThresholdSet:1.0
//

public class eSonetSESThresholdSet implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  private static sellatix.cms.idl.SonetMedia.eSonetSESThresholdSet[] __array = new sellatix.cms.idl.SonetMedia.eSonetSESThresholdSet [__size];

  public static final int _SES_THRESHOLD_SET_1 = 0;
  public static final sellatix.cms.idl.SonetMedia.eSonetSESThresholdSet SES_THRESHOLD_SET_1 = new sellatix.cms.idl.SonetMedia.eSonetSESThresholdSet(_SES_THRESHOLD_SET_1);
  public static final int _SES_THRESHOLD_SET_2 = 1;
  public static final sellatix.cms.idl.SonetMedia.eSonetSESThresholdSet SES_THRESHOLD_SET_2 = new sellatix.cms.idl.SonetMedia.eSonetSESThresholdSet(_SES_THRESHOLD_SET_2);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.SonetMedia.eSonetSESThresholdSet from_int (int value)
  {
    // from_int(1) returns SES_THRESHOLD_SET_2; from_int(2) throws BAD_PARAM even though a set 2
    // exists.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eSonetSESThresholdSet (int value)
  {
    __value = value;
    // Each constant registers at its own value; the table is full once class initialization ends.
    __array[__value] = this;
  }
}
