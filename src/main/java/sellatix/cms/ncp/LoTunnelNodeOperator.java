/*
 * Finds the connection at a low-order tunnel end. It scans the node's low-order ADITs for the
 * first one that matches() accepts for the tunnel's entity index and high-order number. Any
 * SanityCheckFailed along the way turns into a null result.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.IConnectionModel;
import sellatix.cms.model.ILoAditModel;

/**
 * Operator of the end of a low-order tunnel, whose connection is the low-order ADIT on the
 * tunnel's high-order path.
 */
public class LoTunnelNodeOperator extends NetCircuitNodeOperator {

    public LoTunnelNodeOperator(LoTunnelNode node) {
        super(node);
    }

    /**
     * The ADIT of the element on the tunnel's entity and high-order number; null when there is
     * none or the tunnel end is not well formed.
     */
    protected IConnectionModel findConnection() {
        LoTunnelNode lot = (LoTunnelNode) node;
        try {
            // The entity index is read once, before the scan, and reused for every ADIT.
            int entity = lot.getTunnelEntityIndex();
            ILoAditModel[] adits = lot.getNodeModel().getConnectionModels().getLoAditModels();
            for (int i = 0; i < adits.length; i++) {
                // The first ADIT that matches wins, and any later ADIT with the same high-order
                // number is not examined.
                if (matches(adits[i].getHo(), entity, lot.getLotHo())) return adits[i];
            }
        } catch (SanityCheckFailed e) {
            // The failure is only logged, and only while debugging is on; the caller just sees
            // null.
            if (lot.dbgOn()) lot.debug("findConnection: " + e.getMessage());
        }
        return null;
    }
}
