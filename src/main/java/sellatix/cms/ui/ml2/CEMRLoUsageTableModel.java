/*
 * Table model for the low-order usage popup, with one row per entry of the module's Ethernet VT
 * info list for a single STS fixed at construction. updateTableModel fetches the list but fires no
 * change event. Callers must call fireTableDataChanged afterwards, as CEMRLoMapDialog.refresh
 * does. Cells turn raw IDL VT and STS numbers into display indices through HoLoFactory and the
 * node's framing type. Cells are left blank where a next-member field is zero.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.idl.EtherMedia.sEtherVtInfo;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosPortModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.HoLoFactory;
import sellatix.util.HoLoHelper;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for table in the "LoUsage" popup window
 * 
 */
public class CEMRLoUsageTableModel extends AbstractTableModel {
    private static final SDebug db = new SDebug("CEMRLoUsageTableModel");

    /**
     * These constants are both positions in columnNames and the keys CEMRLoMapDialog uses to size
     * columns.
     */
    public static final int VT_INDEX = 0;
    public static final int PORT_INDEX = 1;
    public static final int NEXT_STS = 2;
    public static final int NEXT_VT = 3;

    private String[] columnNames;

    private ML2ModuleModel eqpmtModel = null;

    private sEtherVtInfo[] infoList = null;

    private ML2PosPortModel[] portModels = null;

    private EntityCellRenderer myPortRenderer;

    private int stsNum;

    /**
     * Column names are built right away from node terminology; rows stay empty until
     * updateTableModel runs.
     */
    public CEMRLoUsageTableModel(ML2ModuleModel model, int sts) {
        super();

        eqpmtModel = model;
        initColumnNames();

        stsNum = sts;
    }

    @Override
	public boolean isCellEditable(int row, int col) {
        return false;
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
	public String getColumnName(int index) {
        String colName = null;

        if (index >= 0 && index < columnNames.length)
            colName = columnNames[index];

        return colName;
    }

    public int getRowCount() {
        return (infoList == null) ? 0 : infoList.length;
    }

    @Override
	public Class getColumnClass(int col) {
        // All four named columns fall through to the default, so every column reports Object.
        switch (col) {
        case VT_INDEX:
        case PORT_INDEX:
        case NEXT_STS:
        case NEXT_VT:

        default:
            return Object.class;
        }
    }

    public Object getValueAt(int row, int col) {
        try {
            switch (col) {

            case VT_INDEX:
                // The LO index needs both the VT number and the circuit size from the same row.
                return getLoIndex(infoList[row].vtNum, infoList[row].cktSize
                        .value());
            case PORT_INDEX:
                return String.valueOf(infoList[row].port);
            // With a nonzero next STS this returns the HO index; with zero it shows an
            // empty cell.
            case NEXT_STS:
                if(infoList[row].nextVcgMemSts != 0)
                    return getHoIndex(infoList[row].nextVcgMemSts);
                else
                    return null;
            case NEXT_VT:
                // Zero means no next VT member, and null shows as a blank cell.
                if(infoList[row].nextVcgMemVt == 0)
                    return null;
                else
                    return getLoIndex(infoList[row].nextVcgMemVt, 
                                    infoList[row].cktSize.value());
            default:
                return null;
            }
        } catch (Exception e) {
            // Exceptions are swallowed, with a stack trace printed only when debugging is on, and
            // the cell shows blank.
            if (db.on())
                db.printStackTrace(e);
        }
        return null;
    }
    
    /**
     * Public so CEMRLoMapDialog can build its title from the same HO number the table shows.
     */
    public String getHoIndex(int sts) {
        int framingType = eqpmtModel.getNodeModel().getTdmProtocolType();

        if (db.on())
            db.println("LoUsage getHoIndex: sts=" + sts + " framingType="
                    + framingType);

        IHoNum hoNum = HoLoFactory.idlSts2HoNum(framingType, sts);

        if (db.on())
            db.println("LoUsage getHoIndex: hoNum=" + hoNum);

        return String.valueOf(hoNum.getHoNum());
    }

    /**
     * Get lo index from a vt and size
     * 
     * @param vt
     * @param cktSize
     * @return
     */
    private String getLoIndex(int vt, int cktSize) {
        int framingType = eqpmtModel.getNodeModel().getTdmProtocolType();

        if (db.on())
            db.println("LoUsage getLoIndex: vt=" + vt + " framingType="
                    + framingType);
        
        ILoNum loNum = HoLoFactory.idlVt2LoNum(framingType, cktSize, vt);
        
        if (db.on())
            db.println("LoUsage getLoIndex: loNum=" + loNum);

        // Formats the LO number as display text with "/" as the separator.
        return HoLoHelper.getDisplay(loNum, "/", true);
    }

    /**
     * Retrieves VC usage data and updates the table model
     */
    public void updateTableModel() throws Exception {
        // Replaces the list as a whole; if the fetch throws, the previous list stays in place.
        infoList = eqpmtModel.getEtherVtInfoList(stsNum);

        if (db.on()) {
            int length = infoList.length;
            db.println("\ngetEtherVtInfoList: stsNum=" + stsNum + "  length="
                    + length);

            for (int i = 0; i < length; i++)
                db.println(infoList[i].vtNum + "   " + infoList[i].port
                        + "   " + infoList[i].nextVcgMemSts + "   "
                        + infoList[i].nextVcgMemVt);
        }
    }

    private void initColumnNames() {
        // Terminology is read only here for the headers and is not kept.
        TDMTerminology terms = eqpmtModel.getNodeModel().getTDMTerminology();
        columnNames = new String[4];
        columnNames[VT_INDEX] = terms.getGeneralTerms(1);
        columnNames[PORT_INDEX] = "Port";
        columnNames[NEXT_STS] = "Next " + terms.getGeneralTerms(0) + " in VCG";
        columnNames[NEXT_VT] = "Next " + terms.getGeneralTerms(1) + " in VCG";
    }
}
