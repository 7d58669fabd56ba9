/*
 * Represents the nine-value condition enumeration as fixed instances with ordinals 0 through 8,
 * plus int constants with the same values. Construction registers each instance in a static table
 * indexed by ordinal, which from_int later reads. A decoded integer therefore yields the same
 * object as the named constant, so == comparison works against these constants.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/eRefCondition:1.0
//

public class eRefCondition implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * __size bounds both the table and the range that from_int accepts, so it must grow along with
   * any added constant.
   */
  private static int __size = 9;
  private static sellatix.cms.idl.Synchronization.eRefCondition[] __array = new sellatix.cms.idl.Synchronization.eRefCondition [__size];

  public static final int _OKAY = 0;
  public static final sellatix.cms.idl.Synchronization.eRefCondition OKAY = new sellatix.cms.idl.Synchronization.eRefCondition(_OKAY);
  public static final int _LOS = 1;
  public static final sellatix.cms.idl.Synchronization.eRefCondition LOS = new sellatix.cms.idl.Synchronization.eRefCondition(_LOS);
  public static final int _LOF = 2;
  public static final sellatix.cms.idl.Synchronization.eRefCondition LOF = new sellatix.cms.idl.Synchronization.eRefCondition(_LOF);
  public static final int _AIS = 3;
  public static final sellatix.cms.idl.Synchronization.eRefCondition AIS = new sellatix.cms.idl.Synchronization.eRefCondition(_AIS);
  public static final int _OOB = 4;
  public static final sellatix.cms.idl.Synchronization.eRefCondition OOB = new sellatix.cms.idl.Synchronization.eRefCondition(_OOB);
  public static final int _EQP = 5;
  public static final sellatix.cms.idl.Synchronization.eRefCondition EQP = new sellatix.cms.idl.Synchronization.eRefCondition(_EQP);
  public static final int _BPV = 6;
  public static final sellatix.cms.idl.Synchronization.eRefCondition BPV = new sellatix.cms.idl.Synchronization.eRefCondition(_BPV);
  public static final int _CCHV = 7;
  public static final sellatix.cms.idl.Synchronization.eRefCondition CCHV = new sellatix.cms.idl.Synchronization.eRefCondition(_CCHV);
  public static final int _AIS_THRESH = 8;
  public static final sellatix.cms.idl.Synchronization.eRefCondition AIS_THRESH = new sellatix.cms.idl.Synchronization.eRefCondition(_AIS_THRESH);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Synchronization.eRefCondition from_int (int value)
  {
    // from_int(8) returns AIS_THRESH, while from_int(9) or from_int(-1) fails this range check and
    // throws BAD_PARAM rather than an array index error.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eRefCondition (int value)
  {
    __value = value;
    // Registration happens during static initialization of each constant; a value outside 0 to 8
    // would throw ArrayIndexOutOfBoundsException here.
    __array[__value] = this;
  }
}
