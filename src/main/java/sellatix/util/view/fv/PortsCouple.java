/*
 * A mutable pair of optics ports, one that receives and one that transmits, each settable.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvOpticsPortModel;

/**
 * The receiving and the transmitting port of a card, either of them possibly null.
 */
public class PortsCouple {

    /**
     * Either port may be null, so readers check each one.
     */
    private IFvOpticsPortModel rxPort;
    private IFvOpticsPortModel txPort;

    public PortsCouple(IFvOpticsPortModel rxPort, IFvOpticsPortModel txPort) {
        this.rxPort = rxPort;
        this.txPort = txPort;
    }

    public IFvOpticsPortModel getRxPort() {
        return rxPort;
    }

    public void setRxPort(IFvOpticsPortModel rxPort) {
        this.rxPort = rxPort;
    }

    public IFvOpticsPortModel getTxPort() {
        return txPort;
    }

    public void setTxPort(IFvOpticsPortModel txPort) {
        this.txPort = txPort;
    }
}
