/*
 * Two-value enumeration of singleton objects, APC_IDLE with code 0 and APC_RUNNING with code 1.
 * The constructor records each instance in __array at its code, which is where from_int finds it.
 */
package sellatix.cms.idl.OpticsTopology;

public class eApcStatus implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Must precede the constants, because their constructors store into it while the class
   * initialises.
   */
  private static sellatix.cms.idl.OpticsTopology.eApcStatus[] __array = new sellatix.cms.idl.OpticsTopology.eApcStatus [__size];

  public static final int _APC_IDLE = 0;
  public static final sellatix.cms.idl.OpticsTopology.eApcStatus APC_IDLE = new sellatix.cms.idl.OpticsTopology.eApcStatus(_APC_IDLE);
  public static final int _APC_RUNNING = 1;
  public static final sellatix.cms.idl.OpticsTopology.eApcStatus APC_RUNNING = new sellatix.cms.idl.OpticsTopology.eApcStatus(_APC_RUNNING);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OpticsTopology.eApcStatus from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eApcStatus (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eApcStatus
