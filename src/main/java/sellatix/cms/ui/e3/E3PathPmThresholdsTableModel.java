/*
 * Table model for E3 path PM thresholds with four columns: the port, then the ES, SES and UAS
 * counts, with one row per line model. A row's threshold record is read and written through the
 * line model's path-threshold getter and setter, using the near-end flag and threshold type held
 * by the base class. NE defaults come from the defaults model, keyed by the row's module and port
 * equipment types. setValueAt only updates the cached thresholdsVal entry and the rowDirty flag;
 * it sends nothing to the line model.
 */
package sellatix.cms.ui.e3;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.util.SDebug;

public class E3PathPmThresholdsTableModel extends PmThresholdsTableModel
{
    public static final int LINENUMBER_INDEX = 0;
    public static final int ES_INDEX = 1;
    public static final int SES_INDEX = 2;
    public static final int UAS_INDEX = 3;
    
    /**
     * Column count, which must stay one past the highest index above because initColumnNames sizes
     * the name array with it.
     */
    public static final int COLUMNS = 4;
            
    
    public E3PathPmThresholdsTableModel(Ds123LineModel [] lineModelArray, 
            eThresholdType type)
    {
        super (lineModelArray, type, true);
    }
    
    protected void initColumnNames()
    {
        columnNames = new String[COLUMNS];
        columnNames[LINENUMBER_INDEX] = "Port";
        columnNames[ES_INDEX] = "ES";
        columnNames[SES_INDEX] = "SES";
        columnNames[UAS_INDEX] = "UAS";
    }
    
    /**
     * Fetches this line's path thresholds for the current near/far end and threshold type; the
     * declared model exceptions pass straight to the caller.
     */
    protected sThresholds getPmThreshold(Ds123LineModel model) 
        throws NoSuchInterface, WrongInterfaceType
    {
        sThresholds threshold = null;
        return model.getPmPathThresholds(nearEnd, thresholdType);
    }
    
    protected void setPmThreshold(Ds123LineModel model, sThresholds threshold) 
        throws Exception
    {
        model.setPmPathThresholds(nearEnd, thresholdType, threshold);
    }
    
    /**
     * Looks up the NE default path thresholds for row index, keyed by the module's equipment type
     * and the port's, plus the current end and threshold type. The port model is cast to
     * EntityModel, so a port model of any other class throws ClassCastException out of this
     * method.
     */
    public Object getThresholdNeDefault(NeDefaultsModel defs, int index)
        throws Exception
    {
        return defs.getDefPmPathThr(
            model[index].getModuleModel().getEqTypeEnum(),
            ((EntityModel) model[index].getPortModel()).getEqTypeEnum(),
            nearEnd,
            thresholdType);
    }
    
    /** Returns an attribute value for the property in the 
     * given row.
     */
    public Object getValueAt(int row, int col)
    {
        // Any exception from the per-row getters is logged, and the cell shows null instead of the
        // exception reaching the table.
        try
        {   
            switch (col)
            {
                case LINENUMBER_INDEX :
                    return getPortDescriptionFor(row);
                case ES_INDEX:
                    return new Integer(getEs(row));
                case SES_INDEX:
                    return new Integer(getSes(row));
                case UAS_INDEX:
                    return new Integer(getUas(row));
            }
            // Reached only for a column outside 0..3.
            return null;
        }
        catch (Exception ex)
        {
            db.println("Error in getValueAt " + ex);
            db.printStackTrace(ex);
            return null;
        }
    }
    
    /** The value at row, col has changed. Update lineModel, and
     *  rowDirty.
     */
    public void setValueAt(Object value, int row, int col)
    {
        if (db.on())
            db.println("Change in value " + row + " " + col);
        // -1 marks a rejected value: anything that is neither an Integer nor a String leaves it
        // negative, as does a negative number. For example, "-5" or a Boolean is logged and
        // dropped without touching the row. A String that is not a number makes parseInt throw
        // NumberFormatException out of this method.
        int val = -1;
        if (value instanceof Integer)
        {
            val = ((Integer)value).intValue();
        }
        else if (value instanceof String)
            val = Integer.parseInt((String)value);
        
        if (val < 0)
        {
            Exception ex = new Exception();
            db.println("Error in setValueAt");
            db.printStackTrace(ex);
            return;
        }
            
        switch (col)
        {
            case ES_INDEX :
                thresholdsVal[row].es = val;
                break;
            case SES_INDEX:
                thresholdsVal[row].ses = val;
                break;
            case UAS_INDEX :
                thresholdsVal[row].uas = val;
                break;
        }
        if (db.on())
            db.println("marking row dirty");
        // Flags the row so that base-class code knows its thresholdsVal entry differs from the
        // line model; the cell update event then repaints the edited cell.
        rowDirty[row] = true;
        
        fireTableCellUpdated(row, col);
    }
    
    
    private static final SDebug db = new SDebug("E3PathPmThresholdsTableModel");
}
