package sellatix.cms.model;

/**
 * The older name of the type of the pool models of a node (PoolModelsDelegate), under which the node model still
 * initialises them; IPoolModels extends it.
 */
public interface PoolModels {
}
