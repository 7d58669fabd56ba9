package sellatix.cms.model;

/**
 * The older name of the type of the overhead connection models of a node (OhConnectionModelsDelegate), under which the node model still
 * initialises them; IOhConnectionModels extends it.
 */
public interface OhConnectionModels {
}
