/*
 * Data record pairing an sCircuitId and a CircuitInfo with an sCircuitInfo. sCircuitInfoItemHelper
 * marshals the three fields in declaration order, and the constructor stores its arguments by
 * reference.
 */
package sellatix.cms.idl.Circuits;

public final class sCircuitInfoItem implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Circuits.sCircuitId id = null;
  public sellatix.cms.idl.Circuits.CircuitInfo circuit = null;
  public sellatix.cms.idl.Circuits.sCircuitInfo info = null;

  public sCircuitInfoItem ()
  {
  } // ctor

  public sCircuitInfoItem (sellatix.cms.idl.Circuits.sCircuitId _id, sellatix.cms.idl.Circuits.CircuitInfo _circuit, sellatix.cms.idl.Circuits.sCircuitInfo _info)
  {
    id = _id;
    circuit = _circuit;
    info = _info;
  } // ctor

} // class sCircuitInfoItem
