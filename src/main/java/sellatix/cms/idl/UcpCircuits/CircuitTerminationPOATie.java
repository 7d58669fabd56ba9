/*
 * Serves CircuitTermination requests by passing each operation, with its arguments, return value
 * and declared exceptions unchanged, to a CircuitTerminationOperations delegate, so the
 * implementation need not inherit from the skeleton. The tie holds only that delegate and an
 * optional POA. _default_POA and the _this overloads use the POA state, and every business method
 * reads _delegate at call time.
 */
package sellatix.cms.idl.UcpCircuits;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Ucp.xInvalidParams;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class CircuitTerminationPOATie extends CircuitTerminationPOA
{
  private CircuitTerminationOperations _delegate;

  private POA _poa;
  /**
   * Leaves _poa null, so _default_POA falls back to the skeleton's default POA.
   */
  public CircuitTerminationPOATie (CircuitTerminationOperations delegate)
  {
    this._delegate = delegate;
  }
  public CircuitTerminationPOATie (CircuitTerminationOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  /**
   * Turns the generic object reference for this servant into a typed CircuitTermination through
   * the helper's narrow.
   */
  public CircuitTermination _this()
  {
    return CircuitTerminationHelper.narrow(_this_object());
  }
  public CircuitTermination _this(ORB orb)
  {
    return CircuitTerminationHelper.narrow(_this_object(orb));
  }
  public CircuitTerminationOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Later calls go to the new delegate; a null delegate makes every forwarding method throw
   * NullPointerException.
   */
  public void _delegate(CircuitTerminationOperations delegate)
  {
    this._delegate = delegate;
  }
  public POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  // Trả về sCircuitTermination với label
  public sCircuitTermination getByLabel (int ip, sLabel label)
      throws xNoSuchCircuitTermination
  {
    return _delegate.getByLabel(ip, label);
  } // getByLabel

  // Trả về sCircuitTermination với ip
  public sCircuitTermination get (int ip)
      throws xNoSuchCircuitTermination
  {
    return _delegate.get(ip);
  } // get

  // Trả về các sCircuitTermination
  public sCircuitTermination[] getCircuitTerminations ()
  {
    return _delegate.getCircuitTerminations();
  } // getCircuitTerminations

  // Thiết lập sCircuitTermination với id
  public void setCircuitId (int ip, sCircuitId id)
      throws xNoSuchCircuitTermination
  {
    _delegate.setCircuitId(ip, id);
  } // setCircuitId

  // Trả về sCircuitTermination với id
  public sCircuitTermination getByCircuitId (sCircuitId id)
      throws xInvalidCircuitId, xNoSuchCircuitTermination
  {
    return _delegate.getByCircuitId(id);
  } // getByCircuitId

  // Tạo mới sCircuitTermination
  public int create (sCircuitTermination circuitTermination)
      throws xCircuitIdInUse, xInvalidParams, xLabelInUse, xNoMoreCircuitTerminations
  {
    // The int id returned is whatever the delegate assigns; the tie adds no check of its own.
    return _delegate.create(circuitTermination);
  } // create

  // Xoá sCircuitTermination với ip
  public void delete (int ip)
      throws xNoSuchCircuitTermination
  {
    _delegate.delete(ip);
  } // delete

} // class CircuitTerminationPOATie
