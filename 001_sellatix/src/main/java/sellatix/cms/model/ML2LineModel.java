package sellatix.cms.model;

import sellatix.cms.idl.EtherMedia.General;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

/**
 * Base of the line models of the ML2 (multilayer Ethernet) cards, Ethernet and POS: the node's
 * EtherMedia interface for them, the card type, the mapper mode of the card, the line's RMON model
 * and its pre-service alarm suppression.
 */
public abstract class ML2LineModel extends InterfaceModel implements ISupportsRMON {

    private RmonModel rmonModel;
    private PreServiceAlarmSuppress preServiceAlarmSuppress;

    private class PreServiceAlarmSuppress extends CachedValue {
        public PreServiceAlarmSuppress(NodeModelDelegate nmd, String memberName) {
            super(nmd, memberName);
        }

        protected void setValue(Object value) throws UserException {
            getEtherMediaRef().setPreServiceAlarmSuppress(getIndex(), ((Boolean) value).booleanValue());
        }

        protected Object getValue() throws UserException {
            return Boolean.valueOf(getEtherMediaRef().getPreServiceAlarmSuppress(getIndex()));
        }

        public Object outer() {
            return ML2LineModel.this;
        }
    }

    protected ML2LineModel(NodeModelDelegate nmd, int index, SDebug db) {
        super(nmd, index, null, db);
        rmonModel = new RmonModel(nmd, this);
        preServiceAlarmSuppress = new PreServiceAlarmSuppress(nmd, "ML2LineModel.preServiceAlarmSuppress");
    }

    protected General getEtherMediaRef() {
        return node.getIorRepository().getEtherMediaRef();
    }

    /**
     * The equipment type of the card of the line, or -1 when the card is gone.
     */
    protected int getModuleEqType() {
        try {
            return getModuleModel().getEqType();
        } catch (AbstractCmsNoSuchEntityException e) {
            return -1;
        }
    }

    /**
     * Whether the card of the line runs as a mapper; false when the card is gone.
     */
    public boolean isInMapperMode() {
        try {
            return ((ML2ModuleModel) getModuleModel()).isInMapperMode();
        } catch (AbstractCmsNoSuchEntityException e) {
            return false;
        }
    }

    public IRmonModel getRmonModel() {
        return rmonModel;
    }

    public Boolean getPreServiceAlarmSuppress() throws EMCProvisionError {
        try {
            return (Boolean) preServiceAlarmSuppress.get();
        } catch (xProvisionError e) {
            throw new EMCProvisionError(e, node.getPlatform());
        } catch (UserException e) {
            throw doUnknown("getPreServiceAlarmSuppress", e);
        }
    }

    public void setPreServiceAlarmSuppress(Boolean suppress) throws EMCProvisionError {
        try {
            preServiceAlarmSuppress.set(suppress);
        } catch (xProvisionError e) {
            throw new EMCProvisionError(e, node.getPlatform());
        } catch (UserException e) {
            throw doUnknown("setPreServiceAlarmSuppress", e);
        }
    }

    protected void updateLocal(long seqNum) {
        preServiceAlarmSuppress.update();
        super.updateLocal(seqNum);
    }

    public void dispose() {
        rmonModel.dispose();
        preServiceAlarmSuppress.dispose();
        super.dispose();
    }

    public void destroy() {
        rmonModel.destroy();
        super.destroy();
    }
}
