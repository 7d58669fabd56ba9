/*
 * Gives the pool of paths of a port and its protect entity: the pool's size in STSs, the sizes it
 * offers, the largest free path, and its free, connected and included paths.
 */
package sellatix.cms.model;

/**
 * The pool of paths of a port as the model and the UI call it; PoolModel implements it.
 */
public interface IPoolModel extends IModel {
    public int getEntityIndex();

    public IEntityModel getEntityModel() throws AbstractCmsNoSuchEntityException;

    public int getProtectEntityIndex();

    public IEntityModel getProtectEntity() throws AbstractCmsNoSuchEntityException;

    public boolean containsEntity(int index);

    public int getStsCount();

    public int getMaxStsSize();

    public Integer[] getSizeArray();

    /**
     * Returns a short, the same type getAvailablePaths takes as its width, so the result can be
     * passed straight in.
     */
    public short biggestPathAvailable();

    public IPathInfo[] getAvailablePaths(short width);

    public IPathInfo[] getUcpAvailablePaths(short width);

    public IPathInfo[] connectedPaths();

    public IPathInfo includedPath();
}
