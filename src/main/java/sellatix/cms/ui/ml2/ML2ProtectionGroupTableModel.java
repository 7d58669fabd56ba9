/*
 * Supplies read-only rows for the ML2 protection group table, taken from the module's CPP group
 * attribute list. Only entries flagged isGrpValid become rows, kept in the list's order. The
 * constructor only counts valid entries. refreshFromModel() recounts them, copies them into
 * cppAttributes and notifies the table. Protection state and fail action are shown as display
 * strings looked up from their enum values.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.idl.Epos.eCppFailAction;
import sellatix.cms.idl.Epos.eCppProtState;
import sellatix.cms.idl.Epos.sCppGrpAttributes;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.enumeration.EtherEnumStrings;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

/**
 * The model for the ML2 Protection Group table.
 *
 */
public class ML2ProtectionGroupTableModel extends AbstractTableModel
{
    // column index
    public static final int GROUP_NUMBER_INDEX = 0;
    /**
     * These constants must match the positions in columnNames below.
     */
    public static final int PROTECTION_STATE_INDEX = 1;
    public static final int FAIL_ACTION = 2;
    public static final int PEER_SLOT = 3;
    
    // column titles
    private String[] columnNames =
        {
            "Protection Group Number",
            "Protection State",
            "Fail Action",
            "Peer Slot"
        };

    private ML2ModuleModel moduleModel = null;
    /**
     * Holds only the valid groups, while cppAttributesLen holds the full list as last fetched.
     */
    private sCppGrpAttributes[] cppAttributes;
    private sCppGrpAttributes[] cppAttributesLen;
    private int numLines;
            
    /**
     * ML2ProtectionGroupTableModel constructor.
     */
    public ML2ProtectionGroupTableModel(ML2ModuleModel moduleModel)
    {
        this.moduleModel = moduleModel;

        try
        {
            // Find out how many lines
            int nPortCount = 0;
            // If this fetch or the scan throws, the error is printed and numLines stays 0.
            cppAttributesLen = this.moduleModel.getCPPGrpAttributesList();

            for(int nCount = 0; nCount < cppAttributesLen.length; nCount++)
            {
                if (cppAttributesLen[nCount].isGrpValid == true)
                {
                    nPortCount = nPortCount + 1;
                }
            }

            // getRowCount reports no rows while cppAttributes is still null, so the table stays
            // empty until refreshFromModel runs.
            numLines = nPortCount;

        }
        catch (Exception e)
        {
            db.printStackTrace(e);
        }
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
        {
            name = columnNames[column];
        }
        return name;
    }

    public int getRowCount()
    {
        return cppAttributes == null ? 0 : numLines;
    }

    public Class getColumnClass(int c)
    {
        return Object.class;
    }

    
    /**
     * Each case returns when the row's entry is non-null. A null entry falls through the following
     * cases, which make the same check, and ends with the empty string.
     */
    public Object getValueAt(int row, int col)
    {
        Object value = "";

        switch (col)
        {
            case GROUP_NUMBER_INDEX:
                if(cppAttributes[row] != null)
                    return cppAttributes[row].groupNum;
            case PROTECTION_STATE_INDEX:
                if(cppAttributes[row] != null)
                    return getProtState(cppAttributes[row].grpProtState);
            case FAIL_ACTION:
                if(cppAttributes[row] != null)
                    return getFailAction(cppAttributes[row].failAction);
            case PEER_SLOT:
                // A peer slot above 0 is returned as a number. A value of 0 or less is shown as
                // "NOT CONFIGURED".
                if(cppAttributes[row] != null)
                    if(cppAttributes[row].peerSlot > 0)
                        return cppAttributes[row].peerSlot;
                    else
                        return "NOT CONFIGURED";
            default:
                break;
        }
        return value;
    }

    /**
     * The first pass sizes the array and the second fills it. For valid flags true, false, true,
     * numLines is 2 and the rows are entries 0 and 2. A ProvisionError from the fetch reaches the
     * caller before any field changes.
     */
    public void refreshFromModel() throws ProvisionError
    {
        cppAttributesLen = this.moduleModel.getCPPGrpAttributesList();
        
        int nPortCount = 0;

        for(int nCount = 0; nCount < cppAttributesLen.length; nCount++)
        {
            if (cppAttributesLen[nCount].isGrpValid == true)
            {
                nPortCount = nPortCount + 1;
            }
        }

        numLines = nPortCount;

        cppAttributes = new sCppGrpAttributes[numLines];

        int nCurrentPort = 0;

        for(int nCount = 0; nCount < cppAttributesLen.length; nCount++)
        {
            if (cppAttributesLen[nCount].isGrpValid == true)
            {
                cppAttributes[nCurrentPort] = cppAttributesLen[nCount];
                nCurrentPort = nCurrentPort + 1;
            }

        }
        
        fireTableDataChanged();
        
    }
    
    /**
     * Looks up the entity by oid and returns its port as text. If the entity is missing, the error
     * is logged and an empty string is returned.
     */
    private String getPortNumber(int oid)
    {
        String desc = "";
        try
        {
            desc = String.valueOf(moduleModel.getNodeModelDelegate().getEntityTableModel().getEntityModelByIndex(oid).getPort());
        }
        catch (AbstractCmsNoSuchEntityException e)
        {
            db.printStackTrace(e);
        }
        return desc;
    }
    
    public String getProtState(eCppProtState protState)
    {
        // Passes the enum's integer value, together with its class, to EtherEnumStrings to get the
        // display text.
        return (EtherEnumStrings.getString(eCppProtState.class, protState.value()));
    }
    
    public String getFailAction(eCppFailAction failAction)
    {
        return (EtherEnumStrings.getString(eCppFailAction.class, failAction.value()));
    }
    
    private static final SDebug db = new SDebug("ML2ProtectionGroupTableModel");
}
