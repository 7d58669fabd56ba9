package sellatix.cms.model;

/**
 * The older name of the type of the VCAT termination models of a node (VcatTermModelsDelegate), under which the node model still
 * initialises them; IVcatTermModels extends it.
 */
public interface VcatTermModels {
}
