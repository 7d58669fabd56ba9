/*
 * Holds one SVLAN's QinQ edits. The SVLAN number is fixed by the constructor, while the mode, BPDU
 * flag and table are set afterwards through setters.
 */
package sellatix.cms.model;

/**
 * The QinQ settings of an SVLAN on a layer-2 port as the user edits them before they are sent to
 * the node: the QinQ mode (-1 while not read from the node, then the value of eQinQMode), whether
 * BPDUs pass, and the table of SVLAN cross entries of the selective mode.
 */
public class QinQSettings {

    private short svlan;
    private int qinqMode = -1;
    /**
     * False until setQinQBPDU is called.
     */
    private boolean qinqBPDU;
    /**
     * Null until setQinQTable is called; the getter returns whatever was set, by reference.
     */
    private IXPL2QinQSvlanTableModel qinqTable;

    public QinQSettings(short svlan) {
        this.svlan = svlan;
    }

    public short getSvlan() {
        return svlan;
    }

    public int getQinQMode() {
        return qinqMode;
    }

    public void setQinQMode(int qinqMode) {
        this.qinqMode = qinqMode;
    }

    public boolean getQinQBPDU() {
        return qinqBPDU;
    }

    public void setQinQBPDU(boolean qinqBPDU) {
        this.qinqBPDU = qinqBPDU;
    }

    public IXPL2QinQSvlanTableModel getQinQTable() {
        return qinqTable;
    }

    public void setQinQTable(IXPL2QinQSvlanTableModel qinqTable) {
        this.qinqTable = qinqTable;
    }
}
