/*
 * Per-node registry of connections. It finds high- and low-order connections by index, or by path
 * with NoSuchConnection declared, and lists the high-order, low-order, ADIT and OCHCC connections.
 * It also offers the entities still available for a new path of a given width.
 */
package sellatix.cms.model;

/**
 * The connection models of a node as the model and the UI call it; ConnectionModelsDelegate and
 * com.cisco.crs.model.ConnectionModels implement it.
 */
public interface IConnectionModels extends ConnectionModels {
    public IHoConnectionModel findHoConnectionModel(int index);

    public ILoConnectionModel findLoConnectionModel(int index);

    /**
     * The destination and secondary variants also take the already chosen source or primary
     * entity, so what is offered can depend on that first choice.
     */
    public IEntityModel[] getAvailEntitiesForDstHoPath(int srcEntity, short pathWidth);

    public IEntityModel[] getAvailEntitiesForHoPath(short pathWidth);

    public IEntityModel[] getAvailEntitiesForLoPath(int width);

    public IEntityModel[] getAvailEntitiesForSecHoPath(int priEntity, short pathWidth);

    public IHoConnectionModel getHoConnection(IHoPathDefModel path) throws NoSuchConnection;

    public IHoConnectionModel[] getHoConnectionModels();

    public ILoAditModel getLoAdit(IHoPathDefModel path) throws NoSuchConnection;

    public ILoAditModel[] getLoAditModels();

    public ILoConnectionModel getLoConnection(ILoDefModel path) throws NoSuchConnection;

    public ILoConnectionModel[] getLoConnectionModels();

    public IOchccConnectionModel[] getOchccConnectionModels();
}
