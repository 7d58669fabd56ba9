/*
 * Holds two final counts, set directly or from the txStat and rxStat counts of an sTimedStatsPair,
 * and prints them as "Tx: n, Rx: m".
 */
package sellatix.util.gui;

import sellatix.cms.idl.Rmon.sTimedStatsPair;

/**
 * A table cell value holding a transmit and a receive count of one time bucket.
 */
public class TransmitReceive {
    private final long transmit;
    private final long receive;

    public TransmitReceive(long transmit, long receive) {
        this.transmit = transmit;
        this.receive = receive;
    }

    /** The counts of the pair's transmit and receive statistics. */
    public TransmitReceive(sTimedStatsPair pair) {
        // Reads only the count of each statistic. The pair and both of its stats must be non-null.
        this(pair.txStat.count, pair.rxStat.count);
    }

    public long getTransmit() {
        return transmit;
    }

    public long getReceive() {
        return receive;
    }

    public String toString() {
        return "Tx: " + transmit + ", Rx: " + receive;
    }
}
