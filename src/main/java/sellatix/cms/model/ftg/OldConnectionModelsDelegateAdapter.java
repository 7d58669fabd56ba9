/*
 * Forwards every connection query to the old connection models and returns connection models
 * exactly as the old model gives them. Only the entity arrays from the getAvailEntities queries
 * pass through adapt. Each entity returned there is therefore an adapter bound to the same node
 * adapter as this object.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.IConnectionModels;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IHoConnectionModel;
import sellatix.cms.model.IHoPathDefModel;
import sellatix.cms.model.ILoAditModel;
import sellatix.cms.model.ILoConnectionModel;
import sellatix.cms.model.ILoDefModel;
import sellatix.cms.model.IOchccConnectionModel;
import sellatix.cms.model.NoSuchConnection;

/**
 * Presents the connection models of a versionless node through the current IConnectionModels
 * interface; the connections pass unwrapped (see ConnectionModelAdapterFactory) and the entities
 * are wrapped in adapters of the node.
 */
public class OldConnectionModelsDelegateAdapter extends DelegatingModel implements IConnectionModels {

    public OldConnectionModelsDelegateAdapter(IConnectionModels oldModel, OldNodeModelDelegateAdapter nodeAdapter) {
        super(oldModel, nodeAdapter);
    }

    IConnectionModels getOldModel() {
        return (IConnectionModels) getOldIModel();
    }

    /**
     * Builds a new array of the same length as the old one. Null entries stay null, and entries
     * that are already adapters are kept as they are, because
     * EntityModelAdapterFactory.createAdapter passes both through. The old model must return a
     * non-null array, since its length is read directly.
     */
    private IEntityModel[] adapt(IEntityModel[] olds) {
        IEntityModel[] ret = new IEntityModel[olds.length];
        for (int i = 0; i < olds.length; i++) {
            ret[i] = EntityModelAdapterFactory.createAdapter(olds[i], getNodeModelAdapter());
        }
        return ret;
    }

    /**
     * Lookups by index go straight to the old model with the same index numbering, and the
     * connection found is not wrapped.
     */
    public IHoConnectionModel findHoConnectionModel(int index) {
        return getOldModel().findHoConnectionModel(index);
    }

    public ILoConnectionModel findLoConnectionModel(int index) {
        return getOldModel().findLoConnectionModel(index);
    }

    public IEntityModel[] getAvailEntitiesForDstHoPath(int srcEntity, short pathWidth) {
        // srcEntity and pathWidth are passed on unchanged. Only the entities that come back are
        // wrapped, so a caller gets adapters it can hand to other adapters of this node.
        return adapt(getOldModel().getAvailEntitiesForDstHoPath(srcEntity, pathWidth));
    }

    public IEntityModel[] getAvailEntitiesForHoPath(short pathWidth) {
        return adapt(getOldModel().getAvailEntitiesForHoPath(pathWidth));
    }

    public IEntityModel[] getAvailEntitiesForLoPath(int width) {
        return adapt(getOldModel().getAvailEntitiesForLoPath(width));
    }

    public IEntityModel[] getAvailEntitiesForSecHoPath(int priEntity, short pathWidth) {
        return adapt(getOldModel().getAvailEntitiesForSecHoPath(priEntity, pathWidth));
    }

    /**
     * NoSuchConnection from the old model reaches the caller unchanged, and a connection that is
     * found is returned unwrapped.
     */
    public IHoConnectionModel getHoConnection(IHoPathDefModel path) throws NoSuchConnection {
        return getOldModel().getHoConnection(path);
    }

    /**
     * The array is returned as the old model built it, and this adapter adds no copy of its own.
     */
    public IHoConnectionModel[] getHoConnectionModels() {
        return getOldModel().getHoConnectionModels();
    }

    public ILoAditModel getLoAdit(IHoPathDefModel path) throws NoSuchConnection {
        return getOldModel().getLoAdit(path);
    }

    public ILoAditModel[] getLoAditModels() {
        return getOldModel().getLoAditModels();
    }

    public ILoConnectionModel getLoConnection(ILoDefModel path) throws NoSuchConnection {
        return getOldModel().getLoConnection(path);
    }

    public ILoConnectionModel[] getLoConnectionModels() {
        return getOldModel().getLoConnectionModels();
    }

    public IOchccConnectionModel[] getOchccConnectionModels() {
        return getOldModel().getOchccConnectionModels();
    }
}
