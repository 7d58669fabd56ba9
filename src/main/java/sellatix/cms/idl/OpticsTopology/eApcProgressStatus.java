/*
 * Four-value enumeration of singleton objects, with codes 0 to 3 running from APC_PROGRESS_IDLE to
 * APC_PROGRESS_ABORTED. The constructor stores each instance in __array under its code, so
 * from_int returns the shared object and callers can compare with ==.
 */
package sellatix.cms.idl.OpticsTopology;

public class eApcProgressStatus implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * Declared ahead of the constants so that it exists when their constructors fill it.
   */
  private static sellatix.cms.idl.OpticsTopology.eApcProgressStatus[] __array = new sellatix.cms.idl.OpticsTopology.eApcProgressStatus [__size];

  public static final int _APC_PROGRESS_IDLE = 0;
  public static final sellatix.cms.idl.OpticsTopology.eApcProgressStatus APC_PROGRESS_IDLE = new sellatix.cms.idl.OpticsTopology.eApcProgressStatus(_APC_PROGRESS_IDLE);
  public static final int _APC_PROGRESS_RUNNING = 1;
  public static final sellatix.cms.idl.OpticsTopology.eApcProgressStatus APC_PROGRESS_RUNNING = new sellatix.cms.idl.OpticsTopology.eApcProgressStatus(_APC_PROGRESS_RUNNING);
  public static final int _APC_PROGRESS_DONE = 2;
  public static final sellatix.cms.idl.OpticsTopology.eApcProgressStatus APC_PROGRESS_DONE = new sellatix.cms.idl.OpticsTopology.eApcProgressStatus(_APC_PROGRESS_DONE);
  public static final int _APC_PROGRESS_ABORTED = 3;
  public static final sellatix.cms.idl.OpticsTopology.eApcProgressStatus APC_PROGRESS_ABORTED = new sellatix.cms.idl.OpticsTopology.eApcProgressStatus(_APC_PROGRESS_ABORTED);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OpticsTopology.eApcProgressStatus from_int (int value)
  {
    // For example, from_int(2) returns APC_PROGRESS_DONE, while from_int(4) or from_int(-1) throws
    // BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eApcProgressStatus (int value)
  {
    // The code must lie in 0..3 because it indexes __array. Reusing a code replaces the earlier
    // instance held in that slot.
    __value = value;
    __array[__value] = this;
  }
} // class eApcProgressStatus
