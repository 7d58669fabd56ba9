/*
 * Base view of any connection: a display name and numeric index, shared by the high- and low-order
 * models.
 */
package sellatix.cms.model;

/**
 * The connection model as the model and the UI call it; ConnectionModel, LoConnModelSimulator and
 * LoConnectionModel implement it.
 */
public interface IConnectionModel {
    public String getConnectionName();

    public int getIndex();
}
