/*
 * Provides a read-only Swing table with one row for each Layer 2 Ethernet line of the module that
 * currently reports VLAN conditions, showing that line's port. reload() asks the module for its
 * lines and queries each line's actual VLAN conditions by interface index. Only lines with a
 * non-empty result go into reportInfoList, and numLines counts them. getValueAt and
 * getAffectedVlanIds then read that same list by row index, so the table stays empty until reload
 * has run.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InterfaceModels;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.XPL2Layer2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

public class XPL2AffectedVlanTableModel extends AbstractTableModel implements Observer{
    
    public static final int PORT_INDEX = 0;

    static final String[] columnNames = {"Port"};
    private XPL2ModuleModel eqpmtModel = null;
    private int numLines = 0;
    private EntityTableModel etm;
    protected EntityCellRenderer myPortRenderer;
    /**
     * Node interface models, used to turn a row's interface index into its port model.
     */
    private InterfaceModels ifs;
    
    //list of AffectedVlanInfo - add only conditions that exist
    private ArrayList reportInfoList = new ArrayList();

    /**
     * The entity table model and the interface models both come from the module's node delegate,
     * so the module must already have one. No rows are loaded here.
     */
    public XPL2AffectedVlanTableModel( XPL2ModuleModel m ){
        eqpmtModel = m;
        myPortRenderer = new EntityCellRenderer(false);
        etm = eqpmtModel.getNodeModelDelegate().getEntityTableModel();
        ifs = eqpmtModel.getNodeModelDelegate().getIfModels();
    }

    public boolean isCellEditable(int row, int col) {
        return false;
    }
    
    public int getColumnCount() {
        return columnNames.length;
    }
    public String getColumnName(int column) {
        if (column >= 0 && column < columnNames.length) {
            return columnNames[column];
        }
        return null;
    };
    public int getRowCount() {
        return numLines;
    }

    /**
     * Only column PORT_INDEX gives a value. Any exception during the lookup is logged when
     * debugging is on, and the cell then shows null.
     */
    public Object getValueAt(int row, int column) {
        String toReturn = null;
        try {
            switch (column) {
                case PORT_INDEX: // Port
                    toReturn = getPortName(row);
                    break;
            }
        } catch (Exception ex) {
            if (db.on()) {
                db.println("Error in getValueAt in XPL2AffectedVlanTableModel "+ex);
                KDebug.printStackTrace(ex);
            }
        }
        return toReturn;
    }
    
    /**
     * Builds a newline-terminated list of the row's VLAN ids; for example, ids 10 and 20 give
     * "10\n20\n". The row index is not range-checked here.
     */
    public StringBuffer getAffectedVlanIds(int row) {
        AffectedVlanInfo avi = (AffectedVlanInfo)reportInfoList.get(row);
        StringBuffer sb = new StringBuffer();
        for (int j = 0; j < avi.lanInfo.length; j++) {
            sb.append(Short.toString(avi.lanInfo[j].vlanId)+"\n");
        }
        return sb;
    }
    
    /**
     * Looks up the row's interface index in the interface models and formats its port with the
     * port renderer. A row with no conditions, or an interface or entity that cannot be found,
     * returns null, and the error is only logged.
     */
    public String getPortName(int row) {
        AffectedVlanInfo avi = (AffectedVlanInfo)reportInfoList.get(row);
        if (avi.lanInfo.length > 0) {
            try {
                IPortModel p = ifs.getInterfaceModel(avi.ifIndex).getPortModel();
                return myPortRenderer.getPortString(p, false);
            } catch (NoSuchInterface e) {
                if (db.on()) {
                    db.println("Error in getPortName in XPL2SecurityTableModel "+e);
                    KDebug.printStackTrace(e);
                }
            } catch (AbstractCmsNoSuchEntityException e) {
                if (db.on()) {
                    db.println("Error in getPortName in XPL2SecurityTableModel "+e);
                    KDebug.printStackTrace(e);
                }
            }
        }
        return null;
    }
    
    public void update(Observable o, Object arg) {
        
    }
    /**
     * Rebuilds the rows from scratch. The count and list are reset first, so when there are no
     * lines or no conditions the table ends up empty rather than keeping old rows.
     */
    public void reload() {
        XPL2Layer2LineModel [] lines = eqpmtModel.getXPL2Layer2EtherLines();
        numLines = 0;
        reportInfoList.clear();
        if(lines != null) {
            for(int i = 0; i < lines.length; i++) {
                try {
                    sVlanCondReportInfo [] info = eqpmtModel.getActualVlanConditions(((InterfaceModel)lines[i]).getIndex());
                    // Lines whose query returns null or nothing are left out, so rows are not
                    // aligned with line positions. For example, with three lines and conditions
                    // only on the second, the table has a single row, and it belongs to that line.
                    if (info != null && info.length > 0) {
                        reportInfoList.add(new AffectedVlanInfo(((InterfaceModel)lines[i]).getIndex(),info));
                        numLines++;
                    }
                } catch (NoSuchInterface e) {
                if (db.on()) {
                    db.println("Error in reload in XPL2AffectedVlanTableModel "+e);
                    KDebug.printStackTrace(e);
                }
                } catch (WrongInterfaceType e) {
                    if (db.on()) {
                        db.println("Error in reload in XPL2AffectedVlanTableModel "+e);
                        KDebug.printStackTrace(e);
                    }
                }
            }
        }
        // Fired once, after the whole rebuild, so attached tables pick up the new row count in one
        // repaint.
        fireTableDataChanged();
    }
    public void dispose() {
        reportInfoList.clear();
    }
    
    /**
     * Pairs an interface index with the VLAN conditions reported for it; the array passed in is
     * what the row later reads.
     */
    private class AffectedVlanInfo {
        int ifIndex;
        sVlanCondReportInfo [] lanInfo;
        
        AffectedVlanInfo( int idx, sVlanCondReportInfo [] info) {
            ifIndex = idx;
            lanInfo = new sVlanCondReportInfo[info.length];
            lanInfo = info;
        }
        
    }
    
    private static final SDebug db = new SDebug("XPL2AffectedVlanTableModel");
}
