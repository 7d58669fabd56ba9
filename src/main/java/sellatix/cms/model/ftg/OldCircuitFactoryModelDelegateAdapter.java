/*
 * Forwards circuit creation, circuit listing and observer updates to the old circuit factory and
 * returns its circuit models without wrapping them. The one translation is the node argument of
 * the two-argument createCircuit, which reaches the old factory as the old node it presents.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.CouldNotGenerateUniqueId;
import sellatix.cms.model.ICircuitFactoryModel;
import sellatix.cms.model.ICircuitInfo;
import sellatix.cms.model.ICircuitModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IdAlreadyPresent;
import sellatix.cms.model.InvalidCircuitInfoParameters;
import sellatix.cms.model.InvalidCircuitName;

import java.util.Observable;

/**
 * Presents the circuit factory of a versionless node through the current ICircuitFactoryModel
 * interface.
 */
public class OldCircuitFactoryModelDelegateAdapter extends DelegatingModel implements ICircuitFactoryModel {

    public OldCircuitFactoryModelDelegateAdapter(ICircuitFactoryModel oldModel, OldNodeModelDelegateAdapter nodeAdapter) {
        super(oldModel, nodeAdapter);
    }

    ICircuitFactoryModel getOldModel() {
        return (ICircuitFactoryModel) getOldIModel();
    }

    public ICircuitModel createCircuit(ICircuitInfo circuitInfo)
            throws InvalidCircuitInfoParameters, CouldNotGenerateUniqueId, IdAlreadyPresent,
                InvalidCircuitName, AbstractCmsIOException {
        // The checked exceptions of the old factory pass to the caller unchanged.
        return getOldModel().createCircuit(circuitInfo);
    }

    /**
     * The node adapter is replaced by the old node it presents.
     */
    public ICircuitModel createCircuit(INodeModel node, ICircuitInfo circuitInfo)
            throws InvalidCircuitInfoParameters, CouldNotGenerateUniqueId, IdAlreadyPresent,
                InvalidCircuitName, AbstractCmsIOException {
        if (node instanceof OldNodeModelDelegateAdapter) {
            // A node that is not an adapter, including null, is passed on exactly as given.
            node = ((OldNodeModelDelegateAdapter) node).getOldModel();
        }
        return getOldModel().createCircuit(node, circuitInfo);
    }

    public ICircuitModel[] getCircuits() {
        return getOldModel().getCircuits();
    }

    /**
     * Updates that this adapter receives as an observer go straight to the old factory, with the
     * same source and argument.
     */
    public void update(Observable from, Object arg) {
        getOldModel().update(from, arg);
    }
}
