/*
 * Tie servant that serves any implementation of EnvironControlOutputOperations without that
 * implementation having to extend the skeleton. The inherited _invoke unmarshals each request and
 * calls the matching method here, which forwards it unchanged to the held delegate. Results and
 * declared exceptions come back along the same path, and the skeleton writes them into the reply.
 * An optional POA given at construction becomes the default POA, and the delegate can be replaced
 * later through the _delegate setter.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBound;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class EnvironControlOutputPOATie extends EnvironControlOutputPOA {

    /**
     * Target of every forwarded call; if it is null, any incoming operation fails with a
     * NullPointerException.
     */
    private EnvironControlOutputOperations _delegate;
    private POA _poa;

    public EnvironControlOutputPOATie (EnvironControlOutputOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * The supplied POA is returned by _default_POA, so the servant uses it rather than the
     * inherited default.
     */
    public EnvironControlOutputPOATie ( EnvironControlOutputOperations delegate, POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    public EnvironControlOutput _this() {
        return EnvironControlOutputHelper.narrow(_this_object());
    }

    public EnvironControlOutput _this(ORB orb) {
        return EnvironControlOutputHelper.narrow(_this_object(orb));
    }

    public EnvironControlOutputOperations _delegate() {
        return _delegate;
    }

    /**
     * Later requests go to the new delegate, while a call already forwarded finishes on the
     * delegate it had already read.
     */
    public void _delegate ( EnvironControlOutputOperations delegate ) {
        _delegate = delegate;
    }

    public POA _default_POA() {
        // When no POA was supplied, as with the one-argument constructor, the Servant default is
        // used.
        if ( null != _poa ) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    public void setAlarmProfileName(int equipmentid, String profileName)
        throws xInvalidUpperBound, 
                    xWrongEquipmentType, 
                    xNoSuchEquipment
        {
        // Each method below is a pass-through: arguments, return values and exceptions are neither
        // checked nor changed, so any rule on ids or values lives in the delegate.
        _delegate.setAlarmProfileName(equipmentid,profileName);
        }
    public sEntity entityInfo(int equipmentid)
        throws xWrongEquipmentType, 
                    xNoSuchEquipment
        {
        return _delegate.entityInfo(equipmentid);
        }
    public boolean autoClosed(int equipmentid)
        throws xWrongEquipmentType, 
                    xNoSuchEquipment
        {
        return _delegate.autoClosed(equipmentid);
        }
    public sEnvCtrlOutputConfig settings(int equipmentid)
        throws xWrongEquipmentType, 
                    xNoSuchEquipment
        {
        return _delegate.settings(equipmentid);
        }
    public int getCount(int equipmentid)
        throws xWrongEquipmentType, 
                    xNoSuchEquipment
        {
        return _delegate.getCount(equipmentid);
        }
    public void setSuppressAlarms(int equipmentid, boolean suppressalarms)
        throws xWrongEquipmentType, 
                    xNoSuchEquipment
        {
        _delegate.setSuppressAlarms(equipmentid,suppressalarms);
        }
    public boolean suppressAlarms(int equipmentid)
        throws xWrongEquipmentType, 
                    xNoSuchEquipment
        {
        return _delegate.suppressAlarms(equipmentid);
        }
    public void setEnvCtrlSettings(int equipmentid, sEnvCtrlOutputConfig set)
        throws xWrongEquipmentType, 
                    xNoSuchEquipment, 
                    xNotSupportedOnEquipment
        {
        _delegate.setEnvCtrlSettings(equipmentid,set);
        }
    public boolean currClosed(int equipmentid)
        throws xWrongEquipmentType, 
                    xNoSuchEquipment
        {
        return _delegate.currClosed(equipmentid);
        }
    public String getAlarmProfileName(int equipmentid)
        throws xWrongEquipmentType, 
                    xNoSuchEquipment
        {
        return _delegate.getAlarmProfileName(equipmentid);
        }
    public void setEnvCtrlOvrRide(int equipmentid, sEnvCtrlManOverRide ride)
        throws xBusy, 
                    xWrongEquipmentType, 
                    xNoSuchEquipment
        {
        // An xBusy thrown by the delegate travels back to the skeleton, which writes it as an
        // exception reply.
        _delegate.setEnvCtrlOvrRide(equipmentid,ride);
        }
    public sEnvCtrlManOverRide manOverRide(int equipmentid)
        throws xWrongEquipmentType, 
                    xNoSuchEquipment
        {
        return _delegate.manOverRide(equipmentid);
        }
}
