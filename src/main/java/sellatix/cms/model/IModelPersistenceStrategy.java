/*
 * Defines the store behind model persistence. init names the streamer and the data source. After
 * that, states are written one at a time or in batches and read back under a model's identity.
 * Stored indexes can be listed per model type, and states are deleted by model, node, index or
 * whole type. Alongside the states, one sequence number per model type of a node is kept; it is
 * written by the three-argument save and by deleteIndex, and read by retrieveSequenceNum. Every
 * call except doesGetReallyPersisted and setDebug may fail with PersistenceException, which
 * callers must handle.
 */
package sellatix.cms.model;

import java.util.List;

import sellatix.util.SDebug;
import sellatix.util.id.INetwideModelIdentity;
import sellatix.util.id.INetwideModelTypeIdentity;
import sellatix.util.id.INetwideNodeIdentity;

/**
 * The model persistence strategy as the model and the UI call it: it stores the states of the
 * models of a node, each under the identity of its model (node, model type and index), and
 * keeps a sequence number for each model type of a node.
 */
public interface IModelPersistenceStrategy {
    /**
     * Tells whether states of the given model, model state or model class are really stored; null asks about
     * the strategy as a whole.
     */
    public boolean doesGetReallyPersisted(Object modelOrClass);

    /**
     * Sets the streamer that encodes the states and the data source of the store (or null for
     * the one named in the preferences).
     */
    public void init(IStreamer streamer, Object dataSource) throws PersistenceException;

    /**
     * The form without a sequence number; the overload below also stores one for the model type.
     */
    public boolean save(INetwideModelIdentity id, Object state) throws PersistenceException;

    /**
     * Stores the state and the sequence number of its model type.
     */
    public boolean save(INetwideModelIdentity id, Object state, long seqnum) throws PersistenceException;

    /**
     * Stores the states of the batch, but those marked to be skipped.
     */
    public boolean batchSave(IStateBatchInfo[] states) throws PersistenceException;

    /**
     * Reads the stored state of the model of that identity into obj (or a new object when obj
     * is null).
     *
     * @return the state read, or null when none is stored
     */
    public Object retrieve(INetwideModelIdentity id, Object obj) throws PersistenceException;

    /**
     * The indexes (Integer) of the stored models of that type.
     */
    public List retrieveModelIndicies(INetwideModelTypeIdentity id) throws PersistenceException;

    /**
     * The sequence number stored for that model type, or dflt when there is none.
     */
    public long retrieveSequenceNum(INetwideModelTypeIdentity id, long dflt) throws PersistenceException;

    /**
     * Deletes the stored state of one model; returns the number of states deleted.
     */
    public int delete(INetwideModelIdentity id) throws PersistenceException;

    /**
     * Deletes every stored state of the node.
     */
    public int delete(INetwideNodeIdentity id) throws PersistenceException;

    /**
     * Deletes the states of the node's models of that index, of every type, and stores the
     * sequence number.
     */
    public int deleteIndex(INetwideModelIdentity id, long seqnum) throws PersistenceException;

    /**
     * Deletes the states of every model of that type.
     */
    public int deletePartition(INetwideModelTypeIdentity id) throws PersistenceException;

    /**
     * Hands the strategy an SDebug; unlike the store operations, it declares no
     * PersistenceException.
     */
    public void setDebug(SDebug debug);
}
