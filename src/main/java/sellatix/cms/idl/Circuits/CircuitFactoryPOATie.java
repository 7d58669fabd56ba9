/*
 * Tie servant that forwards each CircuitFactory operation to a CircuitFactoryOperations delegate,
 * so the implementation need not extend CircuitFactoryPOA. The delegate can be replaced at runtime
 * through _delegate. An optional POA given at construction overrides the default POA.
 */
package sellatix.cms.idl.Circuits;

public class CircuitFactoryPOATie extends CircuitFactoryPOA
{

  // Constructors

  public CircuitFactoryPOATie ( sellatix.cms.idl.Circuits.CircuitFactoryOperations delegate ) {
      // No POA is stored, so _default_POA falls back to the superclass.
      this._impl = delegate;
  }
  public CircuitFactoryPOATie ( sellatix.cms.idl.Circuits.CircuitFactoryOperations delegate , org.omg.PortableServer.POA poa ) {
      this._impl = delegate;
      this._poa      = poa;
  }
  public sellatix.cms.idl.Circuits.CircuitFactoryOperations _delegate() {
      return this._impl;
  }
  public void _delegate (sellatix.cms.idl.Circuits.CircuitFactoryOperations delegate ) {
      this._impl = delegate;
  }
  public org.omg.PortableServer.POA _default_POA() {
      // A POA passed to the constructor takes precedence; otherwise the inherited default is used.
      if(_poa != null) {
          return _poa;
      }
      else {
          return super._default_POA();
      }
  }
  public sellatix.cms.idl.Circuits.sCircuitInfoItem getCircuitInfoItem (sellatix.cms.idl.Circuits.sCircuitId circuitId) throws sellatix.cms.idl.Circuits.xNoSuchCircuit
  {
    // Each operation passes arguments, results and user exceptions straight through _impl; with no
    // delegate set, every call fails with NullPointerException.
    return _impl.getCircuitInfoItem(circuitId);
  } // getCircuitInfoItem

  public sellatix.cms.idl.Circuits.CircuitInfo createCircuit (sellatix.cms.idl.Circuits.sCircuitInfo cktInfo) throws sellatix.cms.idl.Circuits.xInvalidCircuitInfoParameters, sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueId, sellatix.cms.idl.Circuits.xInvalidCircuitName
  {
    return _impl.createCircuit(cktInfo);
  } // createCircuit

  public sellatix.cms.idl.Circuits.CircuitInfo getCircuitDefinition (sellatix.cms.idl.Circuits.sCircuitId circuitId) throws sellatix.cms.idl.Circuits.xNoSuchCircuit
  {
    return _impl.getCircuitDefinition(circuitId);
  } // getCircuitDefinition

  public sellatix.cms.idl.Circuits.CircuitInfo[] getAllCircuitDefinitions ()
  {
    return _impl.getAllCircuitDefinitions();
  } // getAllCircuitDefinitions

  public sellatix.cms.idl.Circuits.sCircuitId[] getCircuitIdList ()
  {
    return _impl.getCircuitIdList();
  } // getCircuitIdList

  public sellatix.cms.idl.Circuits.sCircuitInfoItem[] getCircuitList ()
  {
    return _impl.getCircuitList();
  } // getCircuitList

  /**
   * Target of every forwarded call; set by the constructors and by _delegate(…).
   */
  private sellatix.cms.idl.Circuits.CircuitFactoryOperations _impl;
  /**
   * Null unless supplied at construction.
   */
  private org.omg.PortableServer.POA _poa;

} // class CircuitFactoryPOATie
