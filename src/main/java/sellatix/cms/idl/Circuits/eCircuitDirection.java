/*
 * Two-valued enumeration where each constant has an int code and one shared instance. from_int
 * maps a code back to that instance.
 */
package sellatix.cms.idl.Circuits;

public class eCircuitDirection implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Filled by the constructor. It must be declared before the constants, because static fields
   * initialise in textual order.
   */
  private static sellatix.cms.idl.Circuits.eCircuitDirection[] __array = new sellatix.cms.idl.Circuits.eCircuitDirection [__size];

  public static final int _CIRCUIT_ONE_WAY = 0;
  public static final sellatix.cms.idl.Circuits.eCircuitDirection CIRCUIT_ONE_WAY = new sellatix.cms.idl.Circuits.eCircuitDirection(_CIRCUIT_ONE_WAY);
  public static final int _CIRCUIT_TWO_WAY = 1;
  public static final sellatix.cms.idl.Circuits.eCircuitDirection CIRCUIT_TWO_WAY = new sellatix.cms.idl.Circuits.eCircuitDirection(_CIRCUIT_TWO_WAY);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Circuits.eCircuitDirection from_int (int value)
  {
    // Accepts only 0 and 1: from_int(1) returns CIRCUIT_TWO_WAY, and from_int(2) or -1 throws
    // BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eCircuitDirection (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eCircuitDirection
