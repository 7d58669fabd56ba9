/*
 * Serves Container requests by forwarding each of its six operations to a ContainerOperations
 * delegate. It extends ContainerPOA, which lets the ORB dispatch incoming requests to these
 * overrides. The delegate can be replaced at any time. A POA passed at construction takes the
 * place of the inherited default POA.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBound;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class ContainerPOATie
        extends ContainerPOA {
    /**
     * With this constructor _poa stays null, so _default_POA falls back to the superclass choice.
     */
    public ContainerPOATie(ContainerOperations delegate) {
        this._delegate = delegate;
    }

    public ContainerPOATie(ContainerOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    public Container _this() {
        return ContainerHelper.narrow(this._this_object());
    }

    public Container _this(ORB orb) {
        return ContainerHelper.narrow(this._this_object(orb));
    }

    public ContainerOperations _delegate() {
        return this._delegate;
    }

    public void _delegate(ContainerOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Returns the POA given to the two-argument constructor. If none was given, or null was
     * passed, it returns the inherited default.
     */
    public POA _default_POA() {
        return this._poa != null ?
                this._poa : super._default_POA();
    }

    public sEntity entityInfo(int i)
            throws xWrongEquipmentType, xNoSuchEquipment {
        return this._delegate.entityInfo(i);
    }

    public eEqType[] getPluggableTypeList(int i)
            throws xWrongEquipmentType, xNoSuchEquipment {
        return this._delegate.getPluggableTypeList(i);
    }

    public String getAlarmProfileName(int i)
            throws xWrongEquipmentType, xNoSuchEquipment {
        return this._delegate.getAlarmProfileName(i);
    }

    public void setAlarmProfileName(int i, String s)
            throws xInvalidUpperBound, xWrongEquipmentType, xNoSuchEquipment {
        this._delegate.setAlarmProfileName(i, s);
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
     * Each forwarded call dereferences this field without a null check, so it must be set before
     * any request arrives. Replacing it through _delegate(ContainerOperations) sends later
     * requests to the new object.
     */
    private ContainerOperations _delegate;
    private POA _poa;
}
