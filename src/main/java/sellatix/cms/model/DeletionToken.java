/*
 * Each token has exactly one target, chosen by the constructor used: a model identity with its
 * sequence number, or a slot's model-type identity with the uninitialized sequence number. delete
 * and getSlotNum pick their branch by whether model is null. delete hands the work to the
 * persistence strategy given at construction and passes its PersistenceException on.
 */
package sellatix.cms.model;

import sellatix.util.ISequenceNumberConstants;
import sellatix.util.id.INetwideModelIdentity;
import sellatix.util.id.INetwideModelTypeIdentity;

/**
 * A deletion of persisted model state, queued in the node's LRU map with the states waiting to be
 * written, so that it is done in order with them: either the state of one model, written under a
 * sequence number, or all the interface states of a slot.
 */
public class DeletionToken implements ISequenceNumberConstants {

    private final Long seqNum;
    private final INetwideModelIdentity model;
    private final INetwideModelTypeIdentity partition;
    private final IModelPersistenceStrategy strategy;

    /**
     * The deletion of the state of one model up to the given sequence number.
     */
    public DeletionToken(long seqNum, INetwideModelIdentity model, IModelPersistenceStrategy strategy) {
        // Boxed once into a final field, so getSequenceNumber returns the same Long on every call.
        this.seqNum = Long.valueOf(seqNum);
        this.model = model;
        this.partition = null;
        this.strategy = strategy;
    }

    /**
     * The deletion of all the states of a slot.
     */
    public DeletionToken(INetwideModelTypeIdentity partition, IModelPersistenceStrategy strategy) {
        // With no single model to delete, the number is the UNINITIALIZED_SEQ_NUM_OBJ constant of
        // ISequenceNumberConstants.
        this.seqNum = UNINITIALIZED_SEQ_NUM_OBJ;
        this.model = null;
        this.partition = partition;
        this.strategy = strategy;
    }

    public Long getSequenceNumber() {
        return seqNum;
    }

    /**
     * The slot whose states are deleted.
     */
    public short getSlotNum() {
        // Takes the slot from whichever identity is set; the int from InterfaceModelTypeUtil is
        // narrowed to short.
        return (short) InterfaceModelTypeUtil.getSlotNum(model != null ? model.getModelType() : partition.getModelType());
    }

    public void delete() throws PersistenceException {
        if (model != null) {
            strategy.deleteIndex(model, seqNum.longValue());
        } else {
            strategy.deletePartition(partition);
        }
    }

    public String toString() {
        // Shows the target that is set and the number, e.g. "DeletionToken[<model> #42]"; slot
        // tokens show the uninitialized constant.
        return "DeletionToken[" + (model != null ? model : partition) + " #" + seqNum + "]";
    }
}
