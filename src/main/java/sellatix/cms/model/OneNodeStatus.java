/*
 * Holds one node's alarm counts and virtual wire status as given to the constructor; the getters
 * return them unchanged and no setter exists.
 */
package sellatix.cms.model;

/**
 * The alarm counts of one node of the network: critical, major and minor alarms, conditions
 * that are not alarmed or not reported, and its virtual wire status.
 */
public class OneNodeStatus {

    /**
     * Identifies the node the counts belong to; nothing here checks it against the network.
     */
    private int nodeId;
    private int countCritical;
    private int countMajor;
    private int countMinor;
    private int countNotAlarm;
    private int countNotReport;
    /**
     * Kept as the raw integer passed in; this class does not interpret it.
     */
    private int virtualWire;

    public OneNodeStatus(int nodeId, int countCritical, int countMajor, int countMinor, int countNotAlarm, int countNotReport, int virtualWire) {
        this.nodeId = nodeId;
        this.countCritical = countCritical;
        this.countMajor = countMajor;
        this.countMinor = countMinor;
        this.countNotAlarm = countNotAlarm;
        this.countNotReport = countNotReport;
        this.virtualWire = virtualWire;
    }

    public int getNodeId() {
        return nodeId;
    }

    public int getCountCritical() {
        return countCritical;
    }

    public int getCountMajor() {
        return countMajor;
    }

    public int getCountMinor() {
        return countMinor;
    }

    public int getCountNotAlarm() {
        return countNotAlarm;
    }

    public int getCountNotReport() {
        return countNotReport;
    }

    public int getVirtualWire() {
        return virtualWire;
    }
}
