/*
 * A model that answers isMultishelf, as INodeModel does.
 */
package sellatix.cms.model;

/**
 * The node shelf model as the model and the UI call it; EleNodeShelfModel implements it.
 */
public interface INodeShelfModel extends IModel {
    public boolean isMultishelf();
}
