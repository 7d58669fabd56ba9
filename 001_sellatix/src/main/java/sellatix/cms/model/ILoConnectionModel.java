package sellatix.cms.model;

/**
 * The lo connection model as the model and the UI call it; LoConnModelSimulator and
 * LoConnectionModel implement it.
 */
public interface ILoConnectionModel extends IConnectionModel {
    public ICircuitId getCircuitId();

    public int getConnectionType();

    public int getDriNodeType();

    public ILoDefModel[] getPaths() throws CmsObjectNotExistException;
}
