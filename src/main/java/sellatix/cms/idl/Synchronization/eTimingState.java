/*
 * Represents the eight timing states, ordinals 0 through 7, as fixed instances plus matching int
 * constants. Each constructor places its instance in a static table, and from_int reads that table
 * to turn a decoded integer back into the named constant. Identity comparisons therefore hold for
 * these constants.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/eTimingState:1.0
//

public class eTimingState implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Eight slots, so from_int accepts exactly 0 through 7; that range is tied to this value.
   */
  private static int __size = 8;
  private static sellatix.cms.idl.Synchronization.eTimingState[] __array = new sellatix.cms.idl.Synchronization.eTimingState [__size];

  public static final int _INIT_STATE = 0;
  public static final sellatix.cms.idl.Synchronization.eTimingState INIT_STATE = new sellatix.cms.idl.Synchronization.eTimingState(_INIT_STATE);
  public static final int _HOLDOVER_STATE = 1;
  public static final sellatix.cms.idl.Synchronization.eTimingState HOLDOVER_STATE = new sellatix.cms.idl.Synchronization.eTimingState(_HOLDOVER_STATE);
  public static final int _FREERUN_STATE = 2;
  public static final sellatix.cms.idl.Synchronization.eTimingState FREERUN_STATE = new sellatix.cms.idl.Synchronization.eTimingState(_FREERUN_STATE);
  public static final int _NO_SYNC_STATE = 3;
  public static final sellatix.cms.idl.Synchronization.eTimingState NO_SYNC_STATE = new sellatix.cms.idl.Synchronization.eTimingState(_NO_SYNC_STATE);
  public static final int _NE_SYNCH_STATE = 4;
  public static final sellatix.cms.idl.Synchronization.eTimingState NE_SYNCH_STATE = new sellatix.cms.idl.Synchronization.eTimingState(_NE_SYNCH_STATE);
  public static final int _NORMAL_STATE = 5;
  public static final sellatix.cms.idl.Synchronization.eTimingState NORMAL_STATE = new sellatix.cms.idl.Synchronization.eTimingState(_NORMAL_STATE);
  public static final int _FAST_START_STATE = 6;
  public static final sellatix.cms.idl.Synchronization.eTimingState FAST_START_STATE = new sellatix.cms.idl.Synchronization.eTimingState(_FAST_START_STATE);
  public static final int _FAST_START_FAILEDSTATE = 7;
  public static final sellatix.cms.idl.Synchronization.eTimingState FAST_START_FAILEDSTATE = new sellatix.cms.idl.Synchronization.eTimingState(_FAST_START_FAILEDSTATE);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Synchronization.eTimingState from_int (int value)
  {
    // from_int(7) returns FAST_START_FAILEDSTATE, while from_int(8) throws BAD_PARAM instead of
    // indexing past the table.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eTimingState (int value)
  {
    // Every table entry is written during class initialization. That finishes before any from_int
    // call can run, because from_int is a static member of this same class.
    __value = value;
    __array[__value] = this;
  }
}
