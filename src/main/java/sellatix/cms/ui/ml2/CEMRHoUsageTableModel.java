/*
 * Table model listing each high-order channel reported by the module's Ethernet STS info list, one
 * row per entry. Its columns are channel index, pool, HO/LO type, port and next VCG member. Rows
 * exist only after refreshFromModel fetches the list. getValueAt then turns raw IDL numbers into
 * display strings using the node's framing type and terminology. isLo and getStsNum let the owning
 * pane map a selected row back to its raw STS number.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.idl.EtherMedia.eContType;
import sellatix.cms.idl.EtherMedia.sEtherStsInfo;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ML2EnhModuleModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosPortModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoNum;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.table.AbstractTableModel;

public class CEMRHoUsageTableModel extends AbstractTableModel {
    private static final SDebug db = new SDebug("CEMRHoUsageTableModel");

    /**
     * Column positions match the order set in initColumnNames. The pane uses them to look up
     * columns by header name.
     */
    public static final int STS_INDEX = 0;
    public static final int POOL_INDEX = 1;
    public static final int TYPE_INDEX = 2;
    public static final int PORT_INDEX = 3;
    public static final int VCG_INDEX = 4;

    private TDMTerminology terms;

    private String[] columnNames;

    private ML2ModuleModel eqpmtModel = null;

    /**
     * getPortDescription reads RPR east and west port entries at positions getNumberOfPosPorts()
     * and one past it, after the POS port entries.
     */
    private ML2PosPortModel[] portModels = null;

    private sEtherStsInfo[] infoList = null;

    private EntityCellRenderer myPortRenderer;

    public CEMRHoUsageTableModel(ML2ModuleModel model) {
        super();
        eqpmtModel = model;
        // Terminology must be loaded before initColumnNames, since two header names come from it.
        terms = eqpmtModel.getNodeModel().getTDMTerminology();

        initColumnNames();

        if (eqpmtModel instanceof ML2EnhModuleModel) {
            portModels = ((ML2EnhModuleModel) eqpmtModel).getAllPortModels();
        } else
            portModels = eqpmtModel.getPosPortModels();

        myPortRenderer = new EntityCellRenderer();
    }

    /**
     * Returns false
     * 
     */
    public boolean isCellEditable(int row, int col) {
        return false;
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int index) {
        String colName = null;

        if (index >= 0 && index < columnNames.length)
            colName = columnNames[index];

        return colName;
    }

    public int getRowCount() {
        // Stays empty until refreshFromModel has fetched the info list.
        return (infoList == null) ? 0 : infoList.length;
    }

    public Class getColumnClass(int col) {
        // The type column falls through to the default, so every column reports Object.
        switch (col) {
        case 2:

        default:
            return Object.class;
        }
    }

    public Object getValueAt(int row, int col) {
        // Any exception while formatting a cell is swallowed and the cell gets null, which shows
        // blank.
        try {
            switch (col) {
            case 0:
                return getHoIndex(infoList[row].stsNum);
            case 1:
                return infoList[row].pool;
            case 2:
                return getType(infoList[row].contType);
            case 3:
                return getPortDescription(infoList[row].port);
            case 4:
                // A zero next member means the channel has no following VCG member, so the cell is
                // left blank.
                if (infoList[row].nextVcgMem != 0)
                    return getHoIndex(infoList[row].nextVcgMem);
                else
                    return "";
            default:
                return null;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Converts a raw IDL STS number into the display HO number for the node's framing type,
     * returning only that number as text.
     */
    private String getHoIndex(int sts) {
        int framingType = eqpmtModel.getNodeModel().getTdmProtocolType();

        if (db.on())
            db.println("HoUsage getHoIndex: sts=" + sts + " framingType="
                    + framingType);

        IHoNum hoNum = HoLoFactory.idlSts2HoNum(framingType, sts);

        if (db.on())
            db.println("HoUsage getHoIndex: hoNum=" + hoNum);

        return String.valueOf(hoNum.getHoNum());
    }

    /**
     * Gets type (HO or LO) of a sonet channel
     * 
     * @param type
     *            - HO or LO from idl structure
     * @return String (HO or LO)
     */
    private String getType(eContType type) {
        if (type == eContType.CONT_HO)
            return terms.getGeneralTerms(0);
        else if (type == eContType.CONT_LO)
            return terms.getGeneralTerms(1);

        // Any container type other than HO or LO shows as an empty string.
        return "";
    }

    /**
     * Gets description of a POS port
     * 
     * @param port
     *            POS port to be used (0 is not used)
     * 
     * @return String port description
     */
    private String getPortDescription(int port) throws AbstractCmsNoSuchEntityException {
        String desc = null;

        // Port numbers are one-based, so port 3 with four port models reads index 2. A port above
        // the array length, such as 5 with four models, is decremented to 4 and compared with the
        // RPR east and west ports. A match selects the RPR entry; no match leaves desc null. Port
        // 0 would index -1, and getValueAt absorbs the exception.
        if (portModels.length < port) {
            port--;

            if (port == eqpmtModel.getRPREastPort())
                desc = myPortRenderer.getPortString(portModels[((ML2EnhModuleModel) eqpmtModel).getNumberOfPosPorts()],
                        false);

            if (port == eqpmtModel.getRPRWestPort())
                desc = myPortRenderer.getPortString(portModels[((ML2EnhModuleModel) eqpmtModel).getNumberOfPosPorts() + 1],
                        false);

        } else
            desc = myPortRenderer
                    .getPortString(portModels[--port], false);

        return desc;
    }

    public void refreshFromModel() throws Exception {
        // Get the etherchannel info for the current Sonet Card
        infoList = eqpmtModel.getEtherStsInfoList();

        if (db.on()) {
            db.println("\ngetEtherStsInfoList: infoList.length="
                    + infoList.length);

            for (int i = 0; i < infoList.length; i++)
                db.println(infoList[i].stsNum + "  "
                        + infoList[i].contType.value() + "  " + infoList[i].port
                        + "  " + infoList[i].nextVcgMem);
        }

        // Notifies listeners so the table re-reads row count and cells from the new list.
        fireTableDataChanged();
    }

    /**
     * The pane's double-click handler uses this to decide whether a row has a low-order map to
     * open.
     */
    public boolean isLo(int rowIndex) {
        if (infoList[rowIndex].contType == eContType.CONT_LO)
            return true;

        return false;
    }

    public int getStsNum(int rowIndex) {
        return infoList[rowIndex].stsNum;
    }

    private void initColumnNames() {
        columnNames = new String[5];
        columnNames[0] = terms.getGeneralTerms(0);
        columnNames[1] = "Pool";
        columnNames[2] = "Type";
        columnNames[3] = "Port";
        // Both the first header and this one use the same HO term that the type column shows for
        // HO rows.
        columnNames[4] = "Next " + terms.getGeneralTerms(0) + " in VCG";
    }
}
