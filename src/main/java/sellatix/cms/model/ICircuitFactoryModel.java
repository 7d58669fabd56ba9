/*
 * Creates circuits from an ICircuitInfo, either on an explicitly given node or without one, lists
 * its circuits, and takes updates in the same form as java.util.Observer. Creation reports bad
 * parameters, id generation failure, an id clash, a bad name or an I/O failure through checked
 * exceptions. destroy ends the model.
 */
package sellatix.cms.model;

import java.util.Observable;

/**
 * The circuit factory model as the model and the UI call it; CircuitFactoryModel and
 * CircuitFactoryModelDelegate implement it.
 */
public interface ICircuitFactoryModel extends IModel {
    public ICircuitModel createCircuit(ICircuitInfo circuitInfo)
            throws InvalidCircuitInfoParameters, CouldNotGenerateUniqueId, IdAlreadyPresent,
                InvalidCircuitName, AbstractCmsIOException;

    /**
     * Same as the other createCircuit but with the node given. Both declare the same five checked
     * exceptions, so callers can handle them in one place.
     */
    public ICircuitModel createCircuit(INodeModel node, ICircuitInfo circuitInfo)
            throws InvalidCircuitInfoParameters, CouldNotGenerateUniqueId, IdAlreadyPresent,
                InvalidCircuitName, AbstractCmsIOException;

    public void destroy();

    public ICircuitModel[] getCircuits();

    public void update(Observable from, Object arg);
}
