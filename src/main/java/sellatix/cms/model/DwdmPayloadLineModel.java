/*
 * Interface model for a DWDM payload line. It always owns an optics provisioning extension, and it
 * owns an RMON model only when its module has one of four equipment types. dispose and destroy
 * pass on to both before the base class.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Dwdm.sPassThruAttributes;
import sellatix.cms.idl.If.sInterface;

public class DwdmPayloadLineModel extends InterfaceModel
        implements ISupportsRMON, ISupportsOpticsProvExtModel {
    private RmonModel rmonModel;
    private OpticsProvExtModel opticsProvExtModel;

    public DwdmPayloadLineModel(NodeModelDelegate node, int entityIndex) {
        this(node, entityIndex, null);
    }

    public DwdmPayloadLineModel(NodeModelDelegate node, int entityIndex, sInterface o) {
        super(node, entityIndex, o, node.getChildDebug(DwdmPayloadLineModel.class));

        opticsProvExtModel = new OpticsProvExtModel(this);

        try {
            // only these equipment types get an RMON model
            switch (getModuleModel().getEqType()) {
                case 183:
                case 184:
                case 243:
                case 282:
                    rmonModel = new RmonModel(node, this, false);
                default:
            }
        } catch (AbstractCmsNoSuchEntityException nsee) {
        }
    }

    public void setAttributes(sPassThruAttributes attributes, long timeOfAdd) {
        // Only the base part of the pass-through attributes goes to the interface model.
        super.setAttributes(attributes.base, timeOfAdd);
    }


    public IRmonModel getRmonModel() {
        return rmonModel;
    }

    public IOpticsProvExtModel getOpticsProvExtModel() {
        return opticsProvExtModel;
    }

    public void dispose() {
        if (rmonModel != null)
            rmonModel.dispose();
        opticsProvExtModel.dispose();
        super.dispose();
    }

    public void destroy() {
        if (rmonModel != null)
            rmonModel.destroy();
        opticsProvExtModel.destroy();
        super.destroy();
    }
}
