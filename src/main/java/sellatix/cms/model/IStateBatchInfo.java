/*
 * Bundles the identity, sequence number and state object of one record, together with a flag that
 * tells the reader to skip it.
 */
package sellatix.cms.model;

import sellatix.util.id.INetwideModelIdentity;

/**
 * One persisted model state of a batch as StateDAO reads it; StateBatchInfo implements it.
 */
public interface IStateBatchInfo {
    public boolean doSkip();

    public INetwideModelIdentity getId();

    public Long getSeqNum();

    public Object getState();
}
