/*
 * Lets a class that only implements SvlanCircuitsOperations serve CORBA requests without extending
 * the POA base class itself. The inherited _invoke unpacks each request and calls the operation
 * methods here. Each of these forwards its arguments unchanged to the delegate, so the delegate's
 * results and declared exceptions flow back into the reply. A POA given at construction takes the
 * place of the default one.
 */
package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.Vlan.sVlanRangeInfo;

import org.omg.PortableServer.POA;

public class SvlanCircuitsPOATie extends SvlanCircuitsPOA
{
  /**
   * Receives every forwarded call. It can be replaced at run time through _delegate(delegate),
   * which affects only calls made after the swap.
   */
  private SvlanCircuitsOperations _delegate;

  /**
   * Stays null unless the two-argument constructor was used; when set, _default_POA returns it.
   */
  private POA _poa;
  public SvlanCircuitsPOATie(SvlanCircuitsOperations delegate)
  {
    _delegate = delegate;
  }
  public SvlanCircuitsPOATie(SvlanCircuitsOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  public SvlanCircuits _this()
  {
    return SvlanCircuitsHelper.narrow(_this_object());
  }
  public SvlanCircuits _this(org.omg.CORBA.ORB orb)
  {
    return SvlanCircuitsHelper.narrow(_this_object(orb));
  }
  public SvlanCircuitsOperations _delegate()
  {
    return _delegate;
  }
  public void _delegate(SvlanCircuitsOperations delegate)
  {
    _delegate = delegate;
  }
  public POA _default_POA()
  {
    // Falls back to the base class's default POA when none was supplied.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  public void setSvlanCircuitName (int index[], String name, short svlanType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
    // The tie keeps no state of its own for any operation; argument arrays reach the delegate
    // exactly as received.
    _delegate.setSvlanCircuitName(index, name, svlanType);
  } // setSvlanCircuitName

  public void deleteSvlanConnection (int index[], short svlanType, boolean specialCase) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.EtherMedia.xBusy, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.EtherMedia.xInvalidPath, sellatix.cms.idl.If.xNoSuchInterface
  {
    _delegate.deleteSvlanConnection(index, svlanType, specialCase);
  } // deleteSvlanConnection

  public sSvlanConnectionItem[] getSvlanConnections (sVlanRangeInfo userTag[]) throws sellatix.cms.idl.OnsError.xProvisionError
  {
    return _delegate.getSvlanConnections(userTag);
  } // getSvlanConnections

  public int[] getAvailableEntitiesForSvlan (short svlanType, boolean ignoreAvailableTag, boolean checkAlarms)
  {
    return _delegate.getAvailableEntitiesForSvlan(svlanType, ignoreAvailableTag, checkAlarms);
  } // getAvailableEntitiesForSvlan

  public sSvlanConnectionItem addRemoveSvlanConnectionLegs (int index[], int newIndex[], int delIndex[], short svlanID, boolean specialCase) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
    return _delegate.addRemoveSvlanConnectionLegs(index, newIndex, delIndex, svlanID, specialCase);
  } // addRemoveSvlanConnectionLegs

  public sSvlanConnectionItem createSvlanConnection (int[] index, short svlanType, String connName, boolean specialCase) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.EtherMedia.xPathInUse, sellatix.cms.idl.EtherMedia.xWrongNumberOfPaths, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Circuits.xInvalidCircuitName, sellatix.cms.idl.EtherMedia.xInvalidPath, sellatix.cms.idl.If.xNoSuchInterface
  {
    return _delegate.createSvlanConnection(index, svlanType, connName, specialCase);
  } // createSvlanConnection

  public sSvlanConnectionItem[] getAllConnections ()
  {
    return _delegate.getAllConnections();
  } // getAllConnections

  public boolean isSvlanAvailable (int interfaceIndex, short svlanType, boolean checkAlarms) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    return _delegate.isSvlanAvailable(interfaceIndex, svlanType, checkAlarms);
  } // isSvlanAvailable

  public sSvlanConnectionItem[] getConnectionByIndex (int index, boolean checkAlarms) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    return _delegate.getConnectionByIndex(index, checkAlarms);
  } // getConnectionByIndex

} // class SvlanCircuitsPOATie
