/*
 * Adapts any CircuitInfoOperations implementation into a servant. The inherited _invoke decodes a
 * request and calls one of the methods here. Each method forwards the call and its arguments
 * unchanged to the stored delegate and returns its result, or lets its declared exceptions pass
 * back to the dispatcher. An optional POA given at construction overrides what _default_POA
 * reports.
 */
package sellatix.cms.idl.Circuits;

import org.omg.PortableServer.POA;

public class CircuitInfoPOATie extends CircuitInfoPOA
{

  /**
   * Target of every forwarded operation; it can be replaced through the _delegate setter, and a
   * null delegate makes each forwarded call throw NullPointerException.
   */
  private CircuitInfoOperations _delegate;

  /**
   * Null when the one-argument constructor is used, in which case _default_POA falls back to the
   * inherited behaviour.
   */
  private POA _poa;
  public CircuitInfoPOATie(CircuitInfoOperations delegate)
  {
    this._delegate = delegate;
  }
  public CircuitInfoPOATie(CircuitInfoOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public CircuitInfo _this()
  {
    return CircuitInfoHelper.narrow(_this_object());
  }
  public CircuitInfo _this(org.omg.CORBA.ORB orb)
  {
    return CircuitInfoHelper.narrow(_this_object(orb));
  }
  public CircuitInfoOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Replaces the target used by calls made after this returns.
   */
  public void _delegate(CircuitInfoOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Returns the POA passed to the two-argument constructor, or the superclass default when none
   * was given.
   */
  public POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  public sCircuitInfo cktInfo()
  {
    return _delegate.cktInfo();
  }

  public void delSource(sellatix.cms.idl.Circuits.sCircuitEnd source) throws sellatix.cms.idl.Circuits.xCannotDeleteLastSource
  {
    _delegate.delSource(source);
  }

  public sCircuitId circuitId()
  {
    return _delegate.circuitId();
  }

  public void freeCircuitId()
  {
    _delegate.freeCircuitId();
  }

  public void changePrimarySrc(sellatix.cms.idl.Circuits.sCircuitEnd primarySrc)
  {
    _delegate.changePrimarySrc(primarySrc);
  }

  public void addSource(sellatix.cms.idl.Circuits.sCircuitEnd source) throws sellatix.cms.idl.Circuits.xTooManySourcePerCircuit
  {
    _delegate.addSource(source);
  }

  public void delVlan(sellatix.cms.idl.Vlan.sVlanInfo vlanInfo)
  {
    _delegate.delVlan(vlanInfo);
  }

  public void addVlan(sellatix.cms.idl.Vlan.sVlanInfo vlanInfo)
  {
    _delegate.addVlan(vlanInfo);
  }

  public void renameVlan(sellatix.cms.idl.Vlan.sVlanInfo vlanInfo)
  {
    _delegate.renameVlan(vlanInfo);
  }

  public void delDrop(sellatix.cms.idl.Circuits.sCircuitEnd drop) throws sellatix.cms.idl.Circuits.xCannotDeleteLastDrop
  {
    _delegate.delDrop(drop);
  }

  public void renameCircuit(String newCircuitName) throws sellatix.cms.idl.Circuits.xInvalidCircuitName
  {
    _delegate.renameCircuit(newCircuitName);
  }

  public void changeSource(sellatix.cms.idl.Circuits.sCircuitEnd oldSource, sellatix.cms.idl.Circuits.sCircuitEnd newSource)
  {
    _delegate.changeSource(oldSource,newSource);
  }

  public void changeSecondarySrc(sellatix.cms.idl.Circuits.sCircuitEnd secondarySrc)
  {
    _delegate.changeSecondarySrc(secondarySrc);
  }

  public void deleteCircuit() throws sellatix.cms.idl.Circuits.xErrorWritingToDb
  {
    _delegate.deleteCircuit();
  }

  /**
   * Both declared exceptions from the delegate propagate unchanged, and the inherited _invoke
   * turns each into its own exception reply.
   */
  public sCircuitId setCircuitId() throws sellatix.cms.idl.Circuits.xIdAlreadyPresent, sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueId
  {
    return _delegate.setCircuitId();
  }

  public void updateVlanList(sellatix.cms.idl.Vlan.sVlanInfo[] newVlans)
  {
    _delegate.updateVlanList(newVlans);
  }

  public void addDrop(sellatix.cms.idl.Circuits.sCircuitDropInfo drop) throws sellatix.cms.idl.Circuits.xOnlyOneDropPerBidirCktAllowed
  {
    _delegate.addDrop(drop);
  }

  public void changeDrop(sellatix.cms.idl.Circuits.sCircuitDropInfo oldDrop, sellatix.cms.idl.Circuits.sCircuitDropInfo newdrop)
  {
    _delegate.changeDrop(oldDrop,newdrop);
  }

} // class CircuitInfoPOATie
