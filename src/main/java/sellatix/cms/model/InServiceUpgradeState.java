/*
 * Ties each model-side upgrade state to a numeric code of the node's eTopologyUpgradeState. With a
 * single constant, every value() call returns the pending code.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.eTopologyUpgradeState;

/**
 * The states of a connection in an in-service topology upgrade, as the model keeps them; value()
 * gives the eTopologyUpgradeState code the node is sent.
 */
public enum InServiceUpgradeState {
    /** A conversion made on the client and not yet created on the node. */
    PENDING_CREATE(eTopologyUpgradeState._UPGRADE_STATE_PENDING);

    /**
     * Taken from the IDL constant, not from the ordinal, so adding or reordering constants never
     * changes a code that is sent to the node.
     */
    private final int value;

    private InServiceUpgradeState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
