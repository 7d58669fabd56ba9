/*
 * Lets an object that implements SvlanProfileOperations be served without extending the POA base
 * class. Requests decoded by the inherited _invoke reach the overriding methods here. Each one
 * forwards its arguments unchanged to the current delegate and returns its result, and exceptions
 * the delegate throws pass back to _invoke. An optional POA given at construction takes the place
 * of the default POA.
 */
package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class SvlanProfilePOATie extends SvlanProfilePOA
{

  /**
   * Target of every forwarded call; it can be replaced at run time through the setter, and if it
   * is null any operation throws NullPointerException.
   */
  private SvlanProfileOperations _delegate;

  /**
   * Null when the one-argument constructor is used, which makes _default_POA fall back to the
   * inherited choice.
   */
  private POA _poa;
  public SvlanProfilePOATie(SvlanProfileOperations delegate)
  {
    this._delegate = delegate;
  }
  public SvlanProfilePOATie(SvlanProfileOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  /**
   * Narrows this servant's reference in the same way as the base class, so callers of the tie get
   * a typed SvlanProfile.
   */
  public SvlanProfile _this()
  {
    return SvlanProfileHelper.narrow(super._this_object());
  }

  public SvlanProfile _this(ORB orb)
  {
    return SvlanProfileHelper.narrow(super._this_object(orb));
  }

  public SvlanProfileOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * A replacement delegate serves every call that reads the field afterwards, while the servant
   * and its object reference stay the same.
   */
  public void _delegate(SvlanProfileOperations delegate)
  {
    this._delegate = delegate;
  }

  public POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    return super._default_POA();
  }

  /**
   * Forwards unchanged; an xProvisionError from the delegate travels up to the inherited _invoke,
   * which turns it into an exception reply.
   */
  public short addProfile(sSvlanProfile profile, boolean enableAutoAttach) throws xProvisionError
  {
    return _delegate.addProfile(profile, enableAutoAttach);
  } // addProfile

  public void modifyProfileByName(sSvlanProfile profile) throws xProvisionError
  {
    _delegate.modifyProfileByName(profile);
  } // modifyProfileByName

  public short[] getAllProfilesUID() throws xProvisionError
  {
    return _delegate.getAllProfilesUID();
  } // getAllProfilesUID

  public sSvlanProfile getProfileDefaults() throws xProvisionError
  {
    return _delegate.getProfileDefaults();
  } // getProfileDefaults

  public sSvlanProfile[] getAllProfiles() throws xProvisionError
  {
    return _delegate.getAllProfiles();
  } // getAllProfiles

  public void attachProfileByName(String profileName, int endpointUID, short userVlanId) throws xProvisionError
  {
    _delegate.attachProfileByName(profileName, endpointUID, userVlanId);
  } // attachProfileByName

  public void modifyProfileByID(sSvlanProfile profile) throws xProvisionError
  {
    _delegate.modifyProfileByID(profile);
  } // modifyProfileByID

  public sSvlanProfile getProfileByName(String name) throws xProvisionError
  {
    return _delegate.getProfileByName(name);
  } // getProfileByName

  public sSvlanProfile getProfileByID(short id) throws xProvisionError
  {
    return _delegate.getProfileByID(id);
  } // getProfileByID

  public void removeProfileByName(String name) throws xProvisionError
  {
    _delegate.removeProfileByName(name);
  } // removeProfileByName

  public sSvlanProfile[] getProfiles(int endpointUID, short slotNumber, short portNumber) throws xProvisionError
  {
    return _delegate.getProfiles(endpointUID, slotNumber, portNumber);
  } // getProfiles

  public int[] getProfileCardsList() throws xProvisionError
  {
    return _delegate.getProfileCardsList();
  } // getProfileCardsList

  public void removeProfileByID(short profileUID) throws xProvisionError
  {
    _delegate.removeProfileByID(profileUID);
  } // removeProfileByID

  /**
   * Declares no checked exception, matching the case in _invoke that has no exception reply.
   */
  public void detachProfile(int endpointUID, short userVlanId)
  {
    _delegate.detachProfile(endpointUID, userVlanId);
  } // detachProfile

  public sVlanProfileMapping[] getProfileMappingOnPort(int endpointUID) throws xProvisionError
  {
    return _delegate.getProfileMappingOnPort(endpointUID);
  } // getProfileMappingOnPort

  public sVlanProfileMapping[] getProfileMapping(int endpointUID) throws xProvisionError
  {
    return _delegate.getProfileMapping(endpointUID);
  } // getProfileMapping

  public void attachProfileByID(short profileId, int endpointUID, short userVlanId) throws xProvisionError
  {
    _delegate.attachProfileByID(profileId, endpointUID, userVlanId);
  } // attachProfileByID

} // class SvlanProfilePOATie
