/*
 * Builds the end that a connection path represents on an element: the path pool's entity index and
 * the path's starting high-order number, with no low-order number.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.IHoPathDefModel;
import sellatix.cms.topo.INetElement;

/**
 * Makes circuit ends.
 */
public class NetCircuitEndFactory {

    private NetCircuitEndFactory() {
    }

    /**
     * The end a path of a connection stands for: the entity of the path's pool and the path's
     * starting high-order number.
     */
    public static NetCircuitEnd createCircuitEndFromConn(INetElement ne, IHoPathDefModel path) {
        return new NetCircuitEnd(ne, path.getPool().getEntityIndex(), path.getStartingHo(), null);
    }
}
