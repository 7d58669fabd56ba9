/*
 * Adds a model type number to the inherited node id.
 */
package sellatix.util.id;

/**
 * Names the models of one type on one node.
 */
public interface INetwideModelTypeIdentity extends INetwideNodeIdentity {

    public int getModelType();
}
