package sellatix.cms.model.persistence;

import sellatix.cms.model.IModelPersistenceStrategy;
import sellatix.cms.model.IStreamer;
import sellatix.cms.model.PersistenceException;
import sellatix.util.id.INetwideModelIdentity;

/**
 * A model persistence strategy that keeps the model states in a database, one row a state.
 */
public interface IStateDAO extends IModelPersistenceStrategy
{
    /**
     * Sets the streamer that encodes the states and the data source of the database (or null
     * for the one named in the preferences).
     */
    public void init(IStreamer streamer, Object dataSource) throws PersistenceException;

    /**
     * Reads the stored state of the model of that identity into obj (or a new object when obj
     * is null).
     *
     * @return the state read, or null when none is stored
     */
    public Object retrieve(INetwideModelIdentity id, Object obj) throws PersistenceException;
}
