package sellatix.cms.idl.UcpCircuits;


//
// IDL:UcpCircuits/eCircuitState:1.0
//

public class eCircuitState implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  private static sellatix.cms.idl.UcpCircuits.eCircuitState[] __array = new sellatix.cms.idl.UcpCircuits.eCircuitState [__size];

  public static final int _CIRCUIT_STATE_IDLE = 0;
  public static final sellatix.cms.idl.UcpCircuits.eCircuitState CIRCUIT_STATE_IDLE = new sellatix.cms.idl.UcpCircuits.eCircuitState(_CIRCUIT_STATE_IDLE);
  public static final int _CIRCUIT_STATE_SETUP = 1;
  public static final sellatix.cms.idl.UcpCircuits.eCircuitState CIRCUIT_STATE_SETUP = new sellatix.cms.idl.UcpCircuits.eCircuitState(_CIRCUIT_STATE_SETUP);
  public static final int _CIRCUIT_STATE_ACTIVE = 2;
  public static final sellatix.cms.idl.UcpCircuits.eCircuitState CIRCUIT_STATE_ACTIVE = new sellatix.cms.idl.UcpCircuits.eCircuitState(_CIRCUIT_STATE_ACTIVE);
  public static final int _CIRCUIT_STATE_TEARDOWN = 3;
  public static final sellatix.cms.idl.UcpCircuits.eCircuitState CIRCUIT_STATE_TEARDOWN = new sellatix.cms.idl.UcpCircuits.eCircuitState(_CIRCUIT_STATE_TEARDOWN);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.UcpCircuits.eCircuitState from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eCircuitState (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}