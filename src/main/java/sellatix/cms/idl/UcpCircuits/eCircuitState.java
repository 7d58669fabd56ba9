/*
 * Models the nine circuit states as a closed set of singleton objects, each holding a fixed int
 * from 0 to 8. Every constructor call stores its instance in a static array at its own index.
 * from_int uses that array to map wire values back to the same singletons, so instances can be
 * compared with ==.
 */
package sellatix.cms.idl.UcpCircuits;


//
// IDL:UcpCircuits/eCircuitState:1.0
//

public class eCircuitState implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Must match the number of constants below and the length of the name list in
   * eCircuitStateHelper.
   */
  private static int __size = 9;
  /**
   * Declared before the constants so the array exists when their constructors run; with a later
   * declaration the constructor would find it null.
   */
  private static sellatix.cms.idl.UcpCircuits.eCircuitState[] __array = new sellatix.cms.idl.UcpCircuits.eCircuitState [__size];

  public static final int _CIRCUIT_CLOSED = 0;
  public static final sellatix.cms.idl.UcpCircuits.eCircuitState CIRCUIT_CLOSED = new sellatix.cms.idl.UcpCircuits.eCircuitState(_CIRCUIT_CLOSED);
  public static final int _CIRCUIT_OPENING = 1;
  public static final sellatix.cms.idl.UcpCircuits.eCircuitState CIRCUIT_OPENING = new sellatix.cms.idl.UcpCircuits.eCircuitState(_CIRCUIT_OPENING);
  public static final int _CIRCUIT_WAIT_CC = 2;
  public static final sellatix.cms.idl.UcpCircuits.eCircuitState CIRCUIT_WAIT_CC = new sellatix.cms.idl.UcpCircuits.eCircuitState(_CIRCUIT_WAIT_CC);
  public static final int _CIRCUIT_RETRY = 3;
  public static final sellatix.cms.idl.UcpCircuits.eCircuitState CIRCUIT_RETRY = new sellatix.cms.idl.UcpCircuits.eCircuitState(_CIRCUIT_RETRY);
  public static final int _CIRCUIT_LISTENING = 4;
  public static final sellatix.cms.idl.UcpCircuits.eCircuitState CIRCUIT_LISTENING = new sellatix.cms.idl.UcpCircuits.eCircuitState(_CIRCUIT_LISTENING);
  public static final int _CIRCUIT_OPEN_PENDING = 5;
  public static final sellatix.cms.idl.UcpCircuits.eCircuitState CIRCUIT_OPEN_PENDING = new sellatix.cms.idl.UcpCircuits.eCircuitState(_CIRCUIT_OPEN_PENDING);
  public static final int _CIRCUIT_CLEARING = 6;
  public static final sellatix.cms.idl.UcpCircuits.eCircuitState CIRCUIT_CLEARING = new sellatix.cms.idl.UcpCircuits.eCircuitState(_CIRCUIT_CLEARING);
  public static final int _CIRCUIT_OPEN = 7;
  public static final sellatix.cms.idl.UcpCircuits.eCircuitState CIRCUIT_OPEN = new sellatix.cms.idl.UcpCircuits.eCircuitState(_CIRCUIT_OPEN);
  public static final int _CIRCUIT_FAILED = 8;
  public static final sellatix.cms.idl.UcpCircuits.eCircuitState CIRCUIT_FAILED = new sellatix.cms.idl.UcpCircuits.eCircuitState(_CIRCUIT_FAILED);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.UcpCircuits.eCircuitState from_int (int value)
  {
    // Example: from_int(7) returns CIRCUIT_OPEN; 9 or -1 fail the range test and throw BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eCircuitState (int value)
  {
    __value = value;
    // Registers this instance at its index; a second object with the same value would replace the
    // entry, so from_int would return the newer one.
    __array[__value] = this;
  }
}
