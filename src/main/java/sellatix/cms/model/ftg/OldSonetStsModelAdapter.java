/*
 * Presents an old STS model as an ITdmHoModel. Beyond the IModel calls of DelegatingModel, only
 * toString is forwarded to the old model.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.ISonetStsModel;
import sellatix.cms.model.ITdmHoModel;

/**
 * Presents an STS model of a versionless node as the high-order path model of the current
 * interfaces.
 */
public class OldSonetStsModelAdapter extends DelegatingModel implements ITdmHoModel {

    public OldSonetStsModelAdapter(ISonetStsModel oldModel, OldNodeModelDelegateAdapter nodeAdapter) {
        super(oldModel, nodeAdapter);
    }

    ISonetStsModel getOldSonetStsModel() {
        return (ISonetStsModel) getOldIModel();
    }

    public String toString() {
        return getOldSonetStsModel().toString();
    }
}
