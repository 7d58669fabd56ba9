/*
 * Supplies read-only rows for the POS port usage table, one row per port reported in the module's
 * SONET path info list. refreshFromModel() pulls that list, keeps one entry per port number in
 * ascending order, and notifies the table. getValueAt() formats each cell on demand: the port's
 * rendered name, a text summary of the paths in use, and the pool number. The port models and
 * terminology are read once in the constructor. The row data is replaced on every refresh.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.idl.Circuits.eCircuitType;
import sellatix.cms.idl.EtherMedia.sSonetPathsPosPortInfo;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosPortModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.util.ArrayList;
import java.util.TreeMap;

import javax.swing.table.AbstractTableModel;

/**
 * ML2PosPortUsageTableModel: A table model for the ML2 POS port
 * usage table, which used UTable.
 */

public class ML2PosPortUsageTableModel extends AbstractTableModel
{
    public static final int PORT_INDEX = 0;
    public static final int ALLOCATION_INDEX = 1;
    public static final int POOL_INDEX = 2;
    
    private String[] columnNames = 
        {
            "Port",
            "Allocation",
            "Pool" 
        };

    private ML2ModuleModel eqpmtModel = null;  // parent equipment model
    /**
     * Captured once at construction, so ports added to the module later are not visible here. Port
     * numbers in the info entries index this array one-based.
     */
    private ML2PosPortModel[] portModels = null;       // a list of POS port models
    /**
     * Null until the first refreshFromModel(), which keeps getRowCount() at zero.
     */
    private sSonetPathsPosPortInfo[] infoList = null;  // sonet paths pos port info list
    
    private EntityCellRenderer myPortRenderer;
    private TDMTerminology terms;

    /**
     * ML2PosPortUsageTableModel constructor comment.
     */
    public ML2PosPortUsageTableModel(ML2ModuleModel eqpmtModel)
    {
        this.eqpmtModel = eqpmtModel;
        this.portModels = eqpmtModel.getPosPortModels();
        
        myPortRenderer = new EntityCellRenderer();
        // The terminology provides the unit words in the allocation text: index 0 for high-order
        // circuits, index 1 for all others.
        terms = eqpmtModel.getNodeModel().getTDMTerminology();
    }

    public boolean isCellEditable(int row, int col)
    {
        return false;
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public String getColumnName(int column)
    {
        String name = null;
        if (column >= 0 && column < columnNames.length)
            name = columnNames[column];

        return name;
    }

    public int getRowCount()
    {
        return infoList == null ? 0 : infoList.length;
    }

    public Class getColumnClass(int c)
    {
        Class columnClass;

        // Only the default branch exists, so every column reports Object.class.
        switch (c)
        {
            default :
                columnClass = Object.class;
                break;
        }
        return columnClass;
    }

    public Object getValueAt(int row, int col)
    {
        String value = null;

        // Any exception here, such as an out-of-range port, is logged only when debugging is on.
        // The cell then shows null, which leaves it blank.
        try
        {
            switch (col)
            {
                case PORT_INDEX:
                    value = getPortDescription(infoList[row].port);
                    break;
                case ALLOCATION_INDEX:
                    value = getAllocationDescription(infoList[row]);
                    break;
                case POOL_INDEX:
                    value = String.valueOf(infoList[row].sonetPool);  
                    break;
            }
        }
        catch (Exception e)
        {
            if (db.on())
            {
                db.println("Error in getValueAt " + e);
                db.printStackTrace(e);
            }
        }
        return value;
    }

    /**
     * Example: 3 paths of type STS_VCAT_CIRCUIT with vcatMode true give "3 " plus
     * terms.getGeneralTerms(0) plus "s (VCAT, LCAS)". Counts of 0 or 1 keep the singular word.
     */
    private String getAllocationDescription(sSonetPathsPosPortInfo info)
    {
        StringBuffer buf = new StringBuffer();
        buf.append(String.valueOf(info.numOfPathsInUse));
        buf.append(" ");
        if (isHoCircuit(info.cirType))
            buf.append(terms.getGeneralTerms(0));
        else
            buf.append(terms.getGeneralTerms(1));

        if (info.numOfPathsInUse > 1)
            buf.append("s");

        buf.append(" ");
        if(isVcatCircuit(info.cirType))
        {
            buf.append("(");
            buf.append("VCAT, ");
            buf.append(info.vcatMode ? "LCAS" : "NON-LCAS");
            buf.append(")");
        }
        else
        {
            buf.append("(CCAT)");
        }
        return buf.toString();
    }

    /**
     * STS and VC high-order types, both plain and VCAT, count as high-order. Anything else,
     * including null, does not.
     */
    private boolean isHoCircuit(eCircuitType cirType)
    {
        if (cirType == eCircuitType.STS_CIRCUIT ||
            cirType == eCircuitType.STS_VCAT_CIRCUIT ||
            cirType == eCircuitType.VC_HO_PATH_CIRCUIT ||
            cirType == eCircuitType.VC_HO_PATH_VCAT_CIRCUIT)
        {
            return true;
        }
        return false;
    }

    /**
     * Only these four VCAT types get the "(VCAT, ...)" suffix. Every other type is labelled
     * "(CCAT)".
     */
    private boolean isVcatCircuit(eCircuitType cirType)
    {
        if (cirType == eCircuitType.STS_VCAT_CIRCUIT ||
            cirType == eCircuitType.VT_VCAT_CIRCUIT ||
            cirType == eCircuitType.VC_HO_PATH_VCAT_CIRCUIT ||
            cirType == eCircuitType.VC_LO_PATH_VCAT_CIRCUIT)
        {
            return true;
        }
        return false;
    }

   /**
    * @param port one-based port number
    */
   protected String getPortDescription(int port)
      throws AbstractCmsNoSuchEntityException
   {
      // The port models array is zero-based
      return myPortRenderer.getPortString(portModels[--port], false);
   }

    /**
     * Entries are keyed by port number, so a port listed twice keeps only its later entry. For
     * ports 3, 1, 3, the rows become 1 and 3, and port 3 holds the second entry. A null or empty
     * list yields zero rows rather than keeping the old rows.
     */
    public void refreshFromModel() throws Exception
    {
        TreeMap pathList = new TreeMap();
        sSonetPathsPosPortInfo[] portInfo = eqpmtModel.getSonetPathsPosPortInfoList();

        if (portInfo != null && portInfo.length > 0)
        {
            for (int i = 0; i < portInfo.length; i++)
                pathList.put(new Integer(portInfo[i].port), portInfo[i]);
        }

        // TreeMap.values() iterates in ascending key order, so rows are sorted by port number.
        infoList = (sSonetPathsPosPortInfo[]) new ArrayList(pathList.values()).toArray(new sSonetPathsPosPortInfo[0]);

        fireTableDataChanged();
    }

    private static final SDebug db = new SDebug("ML2PosPortUsageTableModel");
}
