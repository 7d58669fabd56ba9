/*
 * Lets a class that only implements DefaultsOperations be served over CORBA without extending
 * DefaultsPOA. The inherited _invoke decodes each request and calls the overrides here, and each
 * override forwards to _delegate unchanged. Results and declared exceptions therefore come
 * straight from the delegate, and DefaultsPOA turns the exceptions into replies. The delegate can
 * be swapped at run time through _delegate(DefaultsOperations). A POA given at construction is
 * returned by _default_POA in place of the inherited default.
 */
package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sNamesWithType;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class DefaultsPOATie extends DefaultsPOA
{
  /**
   * Receives every forwarded operation; if it is null, each forwarded call throws
   * NullPointerException.
   */
  private DefaultsOperations _delegate;

  /**
   * Stays null with the one-argument constructor, so _default_POA falls back to the inherited
   * choice.
   */
  private POA _poa;
  public DefaultsPOATie (DefaultsOperations delegate)
  {
    _delegate = delegate;
  }
  public DefaultsPOATie (DefaultsOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  /**
   * Same narrowing as in DefaultsPOA; the reference returned belongs to this tie, not to the
   * delegate.
   */
  @Override
  public sellatix.cms.idl.Node.Defaults _this()
  {
    return sellatix.cms.idl.Node.DefaultsHelper.narrow(_this_object());
  }
  @Override
  public sellatix.cms.idl.Node.Defaults _this(ORB orb)
  {
    return sellatix.cms.idl.Node.DefaultsHelper.narrow(_this_object(orb));
  }
  public DefaultsOperations _delegate()
  {
    return _delegate;
  }
  /**
   * Replaces the object that forwarded calls reach from then on.
   */
  public void _delegate(DefaultsOperations delegate)
  {
    _delegate = delegate;
  }
  /**
   * A non-null _poa wins. Otherwise the inherited Servant behaviour applies, which in the standard
   * Java mapping is the root POA of the servant's ORB.
   */
  @Override
  public POA _default_POA()
  {
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }
  /**
   * Exceptions from the delegate are not caught here; DefaultsPOA's case 0 turns a declared
   * xProvisionError into an exception reply.
   */
  public void setClientDefault (String name, String value) throws xProvisionError
  {
    _delegate.setClientDefault (name, value);
  }

  public boolean getDefaultForceToOssDsbldStateChange ()
  {
    return _delegate.getDefaultForceToOssDsbldStateChange ();
  }

  public boolean getAllowDelayedUpgrades ()
  {
    return _delegate.getAllowDelayedUpgrades ();
  }

  public boolean getRaiseConditionOnEmptySlot ()
  {
    return _delegate.getRaiseConditionOnEmptySlot ();
  }

  public sNamesWithType[] getClientDefaults ()
  {
    return _delegate.getClientDefaults ();
  }

  public void setRaiseConditionOnEmptySlot (boolean value) throws sellatix.cms.idl.Node.xInvalidOperation
  {
    _delegate.setRaiseConditionOnEmptySlot (value);
  }

  public eAdminState getDefaultCircuitAdminState () throws sellatix.cms.idl.Node.xConfigError, sellatix.cms.idl.Node.xInvalidOperation
  {
    return _delegate.getDefaultCircuitAdminState ();
  }

  public boolean getShowLoopbackAlarmsOnPortsUndergoingMaintenance ()
  {
    return _delegate.getShowLoopbackAlarmsOnPortsUndergoingMaintenance ();
  }

  public void setDefaultDelayedUpgrades (boolean value)
  {
    _delegate.setDefaultDelayedUpgrades (value);
  }

  public void setAutoPM (boolean value)
  {
    _delegate.setAutoPM (value);
  }

  public String getClientDefault (String name) throws xProvisionError, sellatix.cms.idl.Node.xNoSuchDefault
  {
    return _delegate.getClientDefault (name);
  }

  /**
   * Attribute setter overload, reached from the _set_allowUpsrOverOnePlusOne case in DefaultsPOA.
   */
  public void allowUpsrOverOnePlusOne (boolean allowUpsrOverOnePlusOne)
  {
    _delegate.allowUpsrOverOnePlusOne (allowUpsrOverOnePlusOne);
  }

  public void setAllowDelayedUpgrades (boolean value)
  {
    _delegate.setAllowDelayedUpgrades (value);
  }

  public void setDefaultCircuitAdminState (eAdminState state) throws sellatix.cms.idl.Node.xConfigError, sellatix.cms.idl.Node.xInvalidOperation
  {
    _delegate.setDefaultCircuitAdminState (state);
  }

  public void setDefaultForceToOosDsbldStateChange (boolean value)
  {
    _delegate.setDefaultForceToOosDsbldStateChange (value);
  }

  public boolean getDefaultDelayedUpgrades ()
  {
    return _delegate.getDefaultDelayedUpgrades ();
  }

  /**
   * Attribute getter overload, reached from the _get_allowUpsrOverOnePlusOne case in DefaultsPOA.
   */
  public boolean allowUpsrOverOnePlusOne ()
  {
    return _delegate.allowUpsrOverOnePlusOne ();
  }

  public boolean getAutoPM ()
  {
    return _delegate.getAutoPM ();
  }

  public void setShowLoopbackAlarmsOnPortsUndergoingMaintenance (boolean value)
  {
    _delegate.setShowLoopbackAlarmsOnPortsUndergoingMaintenance (value);
  }

  public void removeClientDefault (String name) throws xProvisionError, sellatix.cms.idl.Node.xNoSuchDefault
  {
    _delegate.removeClientDefault (name);
  }

} // class DefaultsPOATie
