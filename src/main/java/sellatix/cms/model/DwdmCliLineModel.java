/*
 * Models a DWDM client-side line interface, reaching the node through its client reference instead
 * of the generic DWDM reference, which the base line model uses via getDwdmRef. It adds
 * payload-label reads and client-specific feature checks. Those checks combine the line's data
 * rate, its module type and the reach held by the payload's optics provisioning. Default optics
 * thresholds are fetched from the NE defaults model only when a reach has been set.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Dwdm.Client;
import sellatix.cms.idl.Dwdm.General;
import sellatix.cms.idl.Dwdm.eClientOpticsVariant;
import sellatix.cms.idl.Dwdm.sClientLineAttributes;
import sellatix.cms.idl.Dwdm.sLaserThresholds;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

import org.omg.CORBA.UserException;

public class DwdmCliLineModel extends AbstractDwdmLineModel {
    private CurrentPayloadLabel currentPayloadLabel;

    /**
     * Reads the current payload label for this line's index on every get(), boxed as a Byte so it
     * can pass through the generic value accessor.
     */
    private class CurrentPayloadLabel extends NonCachedValue {
        public CurrentPayloadLabel(NodeModelDelegate nmd, String prefix) {
            super(nmd, prefix);
        }

        @Override
        protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
            return new Byte(getDwdmCliRef().getCurrentPayloadLabel(DwdmCliLineModel.this.getIndex()));
        }

        public Object outer() {
            return DwdmCliLineModel.this;
        }
    }

    public DwdmCliLineModel(NodeModelDelegate node, int index) {
        this(node, index, null);
    }

    public DwdmCliLineModel(NodeModelDelegate node, int index, sInterface lineIntf) {
        super(node, index, lineIntf);
        this.index = index;

        currentPayloadLabel = new CurrentPayloadLabel(node, "currentPayloadLabel");
    }

    /**
     * Unboxes the accessor value; the two interface exceptions keep their own model types, and any
     * other remote user exception becomes an unknown-error exception.
     */
    public byte getCurrentPayloadLabel() throws NoSuchInterface, WrongInterfaceType {
        try {
            return ((Byte)currentPayloadLabel.get()).byteValue();
        } catch (xNoSuchInterface _ex) {
            throw new NoSuchInterface(_ex);
        } catch (xWrongInterfaceType _ex) {
            throw new WrongInterfaceType(_ex);
        } catch (UserException _ex) {
            throw doUnknown("getCurrentPayloadLabel", _ex);
        }
    }

    /**
     * Only the general part of the client attributes is passed on; the client-specific fields are
     * not kept here.
     */
    public void setAttributes(sClientLineAttributes clientAttr, long objId) {
        super.setAttributes(clientAttr.general, objId);
    }

    @Override
    protected General getDwdmRef() {
        return getDwdmCliRef();
    }

    private Client getDwdmCliRef() {
        return getNodeModelDelegate().getIorRepository().getDwdmCliRef();
    }

    @Override
    public boolean supportOpticsMon() {
        // Support starts true; data rate 12 keeps it only on a MxpMr25G module, and other rates
        // skip that test.
        boolean support = true;
        try {
            switch (getDataRate()) {
                case 12 :
                    if(((DwdmModuleModel)getModuleModel()).isMxpMr25G()) {
                        support = true;
                    }
                    else {
                        support = false;
                    }
                    break;
            }

            if(support) {
                InterfaceModel port = getPayloadModel();
                // A missing payload model, or one without optics provisioning, is logged but
                // leaves support true; only a provisioned reach of 0 (not set) turns it off.
                if(port == null) {
                    db.severe("No InterfaceModel as PayloadModel available");
                }
                else if (!(port instanceof ISupportsOpticsProvExtModel)) {
                    db.severe("No PayloadModel  available");
                }
                else {
                    IOpticsProvExtModel provmodel = ((ISupportsOpticsProvExtModel)port).getOpticsProvExtModel();
                    if(provmodel == null) {
                        db.severe("No OpticsProvExtModel available");
                    }
                    else {
                        // Reach not set
                        switch( provmodel.getLineReach().value() ) {
                            case 0:
                                support = false;
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        catch(Exception exc) {
            db.printStackTrace(exc);
        }

        return support;
    }

    @Override
    protected boolean isTrunk() {
        return false;
    }

    @Override
    public boolean isAlsSettable() {
        try {
            // Because && binds tighter than ||, ALS is unsettable only when the rate is 9 or 17
            // and the module type is 181; if reading them fails, the base class decides.
            return getDataRate() != 9 && getDataRate() != 17 || !isNxpCard();
        }
        catch (Exception _ex) {
            db.printStackTrace(_ex);
            return super.isAlsSettable();
        }
    }

    private boolean isNxpCard() throws AbstractCmsNoSuchEntityException {
        return getModuleModel().getEqType() == 181;
    }

    @Override
    public sLaserThresholds getDefaultOpticsThresholds( eIntervalType intervalType, NeDefaultsModel defaultsModel ) throws Exception {
        eEqType        eqType   = getModuleModel().getEqTypeEnum();

        InterfaceModel payload  = getPayloadModel();
        eEqType        portType = payload.getPortModel().getEqTypeEnum();

        eClientOpticsVariant thrVar = eClientOpticsVariant.DEFAULT_CLIENT_OPTICS;

        // Reach starts at 0 and stays there unless the payload carries optics provisioning; with
        // reach 0 the method returns null rather than asking the defaults model.
        eReach reach = eReach.from_int( 0 );
        if (payload instanceof ISupportsOpticsProvExtModel) {
            reach = ((ISupportsOpticsProvExtModel)payload).getOpticsProvExtModel().getLineReach();
        }

        if(db.on()) {
            db.println( " get Client Defaults:\n"+
            "\t eqType  = " + eqType.value() + "\n"+
            "\t portType = " + portType.value() + "\n"+
            "\t thrVar = " + thrVar.value() + "\n"+
            "\t reach = " + reach.value() + "\n"+
            "\t intervalType = " + intervalType.value());

        }

        if( reach.value() == 0 ) {
            if(db.on()) {
                db.println( " get Client Defaults: Reach not set, returning null" );
            }
            return null;
        };

        // The threshold variant is always the default client variant; equipment type, port type,
        // reach and interval type select the entry.
        return defaultsModel.getDefClientOpticsThr(
                eqType,
                portType,
                thrVar,
                reach,
                intervalType);
    }

    @Override
    public boolean supportsTxPower() {
        try {
            // Only a MxpMr25G module at data rate 12 lacks Tx power support; all other cases,
            // including a failed lookup, report support.
            return ((DwdmModuleModel)getModuleModel()).isMxpMr25G() ? getDataRate() != 12 : true;
        }
        catch (Exception e) {
            db.printStackTrace(e);
            return true;
        }
    }

    @Override
    public boolean supportsLaserBias() {
        return supportsTxPower();
    }
}
