/*
 * Lets an object that implements EntityOperations without extending EntityPOA serve Entity
 * requests. _invoke in EntityPOA dispatches to these overrides, and each one forwards its
 * arguments and result unchanged to the delegate. The delegate can be swapped between calls. A POA
 * passed at construction takes the place of the default.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBound;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class EntityPOATie
        extends EntityPOA {
    public EntityPOATie(EntityOperations delegate) {
        this._delegate = delegate;
    }

    public EntityPOATie(EntityOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    public Entity _this() {
        return EntityHelper.narrow(_this_object());
    }

    public Entity _this(ORB orb) {
        return EntityHelper.narrow(_this_object(orb));
    }

    public EntityOperations _delegate() {
        return this._delegate;
    }

    public void _delegate(EntityOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Returns the constructor's POA, or the inherited default when it was omitted or null.
     */
    public POA _default_POA() {
        return this._poa != null ?
                this._poa : super._default_POA();
    }

    public sEntity entityInfo(int i)
            throws xWrongEquipmentType, xNoSuchEquipment {
        return this._delegate.entityInfo(i);
    }

    public void setAlarmProfileName(int i, String s)
            throws xInvalidUpperBound, xWrongEquipmentType, xNoSuchEquipment {
        this._delegate.setAlarmProfileName(i, s);
    }

    public String getAlarmProfileName(int i)
            throws xWrongEquipmentType, xNoSuchEquipment {
        return this._delegate.getAlarmProfileName(i);
    }

    public boolean suppressAlarms(int i)
            throws xWrongEquipmentType, xNoSuchEquipment {
        return this._delegate.suppressAlarms(i);
    }

    public void setSuppressAlarms(int i, boolean b)
            throws xWrongEquipmentType, xNoSuchEquipment {
        this._delegate.setSuppressAlarms(i, b);
    }

    /**
     * Each forwarded method dereferences this field without a null check, so it must be set before
     * requests are dispatched.
     */
    private EntityOperations _delegate;
    private POA _poa;
}
