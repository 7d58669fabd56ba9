/*
 * Servant that passes every circuit info operation on to a separate OverheadCircuitInfoOperations
 * object, so an implementation can use any base class. The target can be replaced through
 * _delegate, and a POA given at construction overrides the default.
 */
package sellatix.cms.idl.OverheadCircuits;

public class OverheadCircuitInfoPOATie extends OverheadCircuitInfoPOA
{

  // Constructors

  public OverheadCircuitInfoPOATie ( sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoOperations delegate ) {
      this._impl = delegate;
  }
  public OverheadCircuitInfoPOATie ( sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoOperations delegate , org.omg.PortableServer.POA poa ) {
      this._impl = delegate;
      this._poa      = poa;
  }
  public sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoOperations _delegate() {
      return this._impl;
  }
  public void _delegate (sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoOperations delegate ) {
      this._impl = delegate;
  }
  /**
   * Returns the constructor's POA when one was given; otherwise the Servant default.
   */
  public org.omg.PortableServer.POA _default_POA() {
      if(_poa != null) {
          return _poa;
      }
      else {
          return super._default_POA();
      }
  }
  public sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo cktInfo ()
  {
    return _impl.cktInfo();
  } // cktInfo

  public sellatix.cms.idl.Circuits.sCircuitId circuitId ()
  {
    return _impl.circuitId();
  } // circuitId

  /**
   * Declared exceptions from the delegate reach _invoke unchanged and become exception replies
   * there.
   */
  public void renameOverheadCircuit (String newTitle) throws sellatix.cms.idl.Circuits.xInvalidCircuitName
  {
    _impl.renameOverheadCircuit(newTitle);
  } // renameOverheadCircuit

  public void deleteCircuit () throws sellatix.cms.idl.Circuits.xErrorWritingToDb
  {
    _impl.deleteCircuit();
  } // deleteCircuit

  public void delDestination (sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd delDest) throws sellatix.cms.idl.Circuits.xCannotDeleteLastDrop
  {
    _impl.delDestination(delDest);
  } // delDestination

  /**
   * Only unchecked exceptions can leave here, and _invoke does not catch them.
   */
  public void addDestination (sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd addDest)
  {
    _impl.addDestination(addDest);
  } // addDestination

  /**
   * Every forwarded call goes to this object; the constructors and _delegate set it.
   */
  private sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoOperations _impl;
  private org.omg.PortableServer.POA _poa;

} // class OverheadCircuitInfoPOATie
