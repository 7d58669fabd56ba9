package sellatix.cms.model;

/**
 * The connection models of a node under the name the node's start-up code uses for them:
 * NodeModelDelegate holds what getConnectionModels() gives as a ConnectionModels and hands it to
 * ConnectionModelsDelegate.init(). IConnectionModels extends it, and the members live there.
 */
public interface ConnectionModels extends IModel {
}
