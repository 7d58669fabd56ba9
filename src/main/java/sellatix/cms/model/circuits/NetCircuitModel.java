/*
 * Static helper that tries to set one admin state on many ports and collects the ports it could
 * not change.
 */
package sellatix.cms.model.circuits;

import sellatix.cms.model.IPortModel;
import sellatix.cms.model.PortModel;

import java.util.Map;

/**
 * Operations on the ports of the network's circuits.
 */
public class NetCircuitModel {

    private NetCircuitModel() {
    }

    /**
     * Sets the admin state of each port that no circuit uses and that is no timing source.
     *
     * @param failures receives each port whose state was not set, with the reason (the state
     *        refused, or the exception)
     */
    public static void setUnusedPortsState(IPortModel[] ports, int state, Map failures) {
        for (int i = 0; i < ports.length; i++) {
            IPortModel port = ports[i];
            try {
                // A PortModel goes through maybeSetAdminState with two zero arguments, and any
                // other IPortModel uses setAdminState; a false result means the state was refused.
                boolean set = (port instanceof PortModel)
                    ? ((PortModel) port).maybeSetAdminState(state, 0, 0)
                    : port.setAdminState(state);
                if (!set) {
                    failures.put(port, new Integer(state));
                }
            } catch (Exception e) {
                // Caught per port, so one failing port does not stop the rest; the exception
                // itself becomes that port's failure value.
                failures.put(port, e);
            }
        }
    }
}
