/*
 * Wraps a single DRI node type code as an int.
 */
package sellatix.cms.model;

/**
 * The dri node type opt as the model and the UI call it.
 */
public interface IDriNodeTypeOpt {
    public int getDriNodeType();
}
