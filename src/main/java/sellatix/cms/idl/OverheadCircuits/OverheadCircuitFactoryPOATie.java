/*
 * Servant that forwards each factory operation to a separate OverheadCircuitFactoryOperations
 * object, so an implementation need not extend OverheadCircuitFactoryPOA. The delegate can be
 * replaced at run time, and an optional POA overrides the default one.
 */
package sellatix.cms.idl.OverheadCircuits;

public class OverheadCircuitFactoryPOATie extends OverheadCircuitFactoryPOA
{

  // Constructors

  public OverheadCircuitFactoryPOATie ( sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactoryOperations delegate ) {
      this._impl = delegate;
  }
  public OverheadCircuitFactoryPOATie ( sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactoryOperations delegate , org.omg.PortableServer.POA poa ) {
      this._impl = delegate;
      this._poa      = poa;
  }
  public sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactoryOperations _delegate() {
      return this._impl;
  }
  public void _delegate (sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactoryOperations delegate ) {
      this._impl = delegate;
  }
  /**
   * Prefers the POA passed to the constructor; otherwise uses the Servant default.
   */
  public org.omg.PortableServer.POA _default_POA() {
      if(_poa != null) {
          return _poa;
      }
      else {
          return super._default_POA();
      }
  }
  /**
   * Declared exceptions from the delegate pass straight up to _invoke, which turns them into
   * exception replies.
   */
  public sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo createOverheadCircuit (sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo cktParams) throws sellatix.cms.idl.Circuits.xInvalidCircuitInfoParameters, sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueId, sellatix.cms.idl.Circuits.xInvalidCircuitName
  {
    return _impl.createOverheadCircuit(cktParams);
  } // createOverheadCircuit

  public sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo[] getAllCircuitInfos ()
  {
    return _impl.getAllCircuitInfos();
  } // getAllCircuitInfos

  /**
   * Target of every forwarded call; set by the constructors and by _delegate.
   */
  private sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactoryOperations _impl;
  private org.omg.PortableServer.POA _poa;

} // class OverheadCircuitFactoryPOATie
