/*
 * Lets an old SONET module model serve as ITdmModuleModel. changeEqType is forwarded to the
 * wrapped module, which is reached by casting the superclass's model back to ISonetModuleModel.
 * changeCardEqType and getPortGroupNumber throw FeatureNotSupported without using their arguments.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.FeatureNotSupported;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ISonetModuleModel;
import sellatix.cms.model.ITdmModuleModel;
import sellatix.cms.model.NotSupportedOnEquipment;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.util.IHoNum;

/**
 * Adapter for old model to work with new method calls
 *
 */
public class OldSonetModuleModelAdapter extends OldModuleModelAdapter implements ITdmModuleModel {

    public OldSonetModuleModelAdapter(ISonetModuleModel oldModel, OldNodeModelDelegateAdapter adapter) {
        // The old model is passed up as an IModuleModel, so the superclass holds it under that
        // type and getOldSonetModuleModel must cast it back.
        super((IModuleModel)oldModel, adapter);
    }

    protected ISonetModuleModel getOldSonetModuleModel() {
        // Narrows the superclass's model back to the SONET type so that changeEqType can reach it.
        return (ISonetModuleModel)getOldModel();
    }

    public void changeEqType (int eqType) throws ProvisionError, ResourceInUse {
        // The equipment type goes to the old module unchanged, and its provisioning and
        // resource-in-use errors propagate to the caller.
        getOldSonetModuleModel().changeEqType(eqType);
    }

    public void changeCardEqType (int eqType, int[] portGroup) throws ProvisionError, ResourceInUse {
        // Throws regardless of the port group, so no card equipment change is made.
        throw new FeatureNotSupported("changeToCarrierEqType is not supported");
    }

    public short getPortGroupNumber(IPortModel clientPort, IHoNum sourceHoNum) throws ProvisionError, NotSupportedOnEquipment {
        // Throws without inspecting the client port or the HO number.
        throw new FeatureNotSupported("changeToCarrierEqType is not supported");
    }

}
