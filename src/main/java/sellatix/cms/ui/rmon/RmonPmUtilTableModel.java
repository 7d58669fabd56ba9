/*
 * Table model for utilization data: one row per RMON line, one or two fixed text columns (port,
 * and for two equipment types a mode), then one column per history bucket of the chosen interval.
 * refresh fetches each line's transmit/receive series, records the start time of the most recent
 * interval and notifies the table; when the bucket count changes it fires a structure change and
 * calls the owning pane's fixedUpColumn so the fixed columns stay only in the row header.
 * refreshMyLines replaces the line set and clears all fetched flags, so data columns stay blank
 * until the next refresh.
 */
package sellatix.cms.ui.rmon;

import sellatix.cms.idl.EtherMedia.eMauType;
import sellatix.cms.idl.Rmon.sTimedStatsPair;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EventUtilities;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NoSuchStatsSeries;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;
import sellatix.util.gui.IFixedColumnsTableModel;
import sellatix.util.gui.TransmitReceive;

import javax.swing.table.AbstractTableModel;

public class RmonPmUtilTableModel extends AbstractTableModel implements IFixedColumnsTableModel {

    protected IRmonModel[] rmonModels ;
    protected ModuleModel  eqpmtModel ;
    private int     numLines ;
    /**
     * Marks, per row, whether a series was fetched in the latest refresh; getValueAt shows blanks
     * for rows left false.
     */
    private boolean[] refresh ;
    /**
     * Number of data columns, equal to the bucket count of the last refreshed interval; zero until
     * the first refresh.
     */
    private int nCols ;
    /**
     * Fetched series indexed by row, then by data column; null until the first refresh and for
     * rows whose fetch did not succeed.
     */
    private sTimedStatsPair[][] txRxTimedStats ;
    private RmonPmUtilPane parent;

    private String lastIntervalTimeStamp;
    private int fixedColumns;
    private EventUtilities eventUtilities;
    private Attribute[] defaultMauType=null;

    private static final String PREFIX = "ETHER.";
    private static final String PREFIX100 = "ETHER100.";
    private static final String PREFIX1000 = "ETHER1000.";



    public RmonPmUtilTableModel(RmonPmUtilPane parent, ModuleModel m, IRmonModel[] rmonModels) {
        this.eqpmtModel = m;
        this.rmonModels = rmonModels;
        this.parent = parent;
        // A null array gives zero rows.
        numLines = (rmonModels==null)?0:rmonModels.length ;
        // Equipment types 14 and 15 get a second fixed Mode column, which getAttributeFor also
        // uses to choose its key prefix.
        if(eqpmtModel.getEqType() == 14 ||
                eqpmtModel.getEqType() == 15 )
        {
            fixedColumns = 2;    // extra Mode column
        }
        else {
            fixedColumns = 1;
        }

        refresh = new boolean[numLines];
        nCols = 0;
        lastIntervalTimeStamp = "";
        this.eventUtilities = EventUtilities.getInstance(m.getNodeModelDelegate());
        defaultMauType = new Attribute[numLines];
    }

    public void refreshMyLines(IRmonModel[] rmonModels) {
        //rmonModels are updated/refetched by the View/Detail Pane. Here we only resize this model...
        this.rmonModels = rmonModels;
        numLines = rmonModels.length;
        refresh = new boolean[numLines];
        defaultMauType = new Attribute[numLines];
        // Only the data changes here; the column count stays until the next refresh.
        fireTableDataChanged();
    }

    public Object getValueAt(int rowIndex, int colIndex)
    {
        try
        {
            if(colIndex < fixedColumns) {
                if(colIndex == 0)
                    return getPortName(rmonModels[rowIndex]);
                else if (colIndex==1)
                    return getDefaultMauTypeFor(rowIndex);
                else return "";
            }
            else if(!refresh[rowIndex] || (colIndex >= txRxTimedStats[rowIndex].length + fixedColumns))
                    return "";
            return new TransmitReceive(txRxTimedStats[rowIndex][colIndex-fixedColumns]);
        }
        catch(Exception e)
        {
            db.println("Caught exception in getValueAt");
            db.printStackTrace(e);
            // Any failure in one cell is logged and shown as an empty cell.
            return null;
        }
    }

    private String getPortName(IRmonModel rmonModel) {
        String portName = "?????";
        try
        {
            EntityCellRenderer renderer = new EntityCellRenderer();

            portName = renderer.getPortString(rmonModel.getInterfaceModel().getPortModel(), false);
       } catch (Exception exc) {
            db.printStackTrace(exc);
        }

        return portName;
    }


   /**
    * Looks up the display attribute for the line's mode value; on either interface exception the
    * value cached from an earlier lookup, or null, is returned.
    */
   private Attribute getDefaultMauTypeFor(int row)
    {
        try
        {
            defaultMauType[row]=getAttributeFor(eMauType.class.getName(),
                 rmonModels[row].getModeType().value(),eqpmtModel);

        }catch(NoSuchInterface e){
                 if(db.on())
                    db.println("NoSuchInterface Exception ");
        }catch(WrongInterfaceType  e){
                 if(db.on())
                    db.println("WrongInterfaceType Exception ");
        }
        return defaultMauType[row];
    }



    private Attribute getAttributeFor(String className,int value, ModuleModel eqpmtModel){

         Attribute attr=null;
         String attributeFor=null;
         try {
             // The key prefix follows the same equipment types as the fixed column count: 14 maps
             // to ETHER100., 15 to ETHER1000., anything else or a failing lookup to ETHER.
             switch (eqpmtModel.getEqType()) {

                case 14: {
                attributeFor = PREFIX100;
                }
                break;
                case 15: {
                    attributeFor = PREFIX1000;
                }
                break;
                default:  //for other cases return defaults with PREFIX ETHER
                    attributeFor=PREFIX;
            }
        }catch(Exception e){
                    attributeFor=PREFIX;
        }

		// The attribute map key is the prefix followed by the eMauType class name, looked up by
		// the mode value.
		attr= ElementDefaults.getAttributeMap(eqpmtModel).getAttributeForVal(attributeFor+className,value);
		return attr;


	}




    /**
     * Refreshes a single line given by the lineNo.
     */
    public void refreshLineFromModel(int lineNo)
    {
        // Row indexes outside 0 to numLines-1 are only logged.
        if (lineNo<numLines && lineNo>=0)
            fireTableRowsUpdated(lineNo, lineNo);
        else if(db.on())
            db.println("Invalid lineNo for refresh "+lineNo);
    }

    public void refresh(short interval) throws NoSuchInterface,
                                        WrongInterfaceType,
                                        InternalCommError,
                                        NoSuchStatsSeries
    {
        // All flags are cleared first, so a line whose fetch fails stays blank instead of showing
        // the previous interval's data.
        for(int i=0;i<rmonModels.length;++i)
            refresh[i] = false;
        //the column count depends on the interval; a change needs a structure update
        boolean structureChanged=false;
        if (nCols != ElementDefaults.getMaxBuckets(interval))
        {
            nCols = ElementDefaults.getMaxBuckets(interval);
            structureChanged=true;
        }
        txRxTimedStats = new sTimedStatsPair[rmonModels.length][];
        lastIntervalTimeStamp = "";
        int i = 0;
        try
        {
            for(i=0;i<rmonModels.length;++i)
            {
                try
                {
                    // A WrongInterfaceType only skips that line; any other exception ends the
                    // loop, leaving later rows unfetched, and the finally block still notifies the
                    // table.
                    txRxTimedStats[i] = getTxRxLineUtilSeries(interval, i);
                    refresh[i] = true;
                    // The timestamp is taken from the first entry of the first line that returned
                    // any data.
                    if(lastIntervalTimeStamp.length() == 0 && txRxTimedStats[i].length > 0)
                        lastIntervalTimeStamp = eventUtilities.convertSecondsToLongDateFormat(txRxTimedStats[i][0].txStat.timeStamp);
                }
                catch (WrongInterfaceType ce)
                { //skip lines of the wrong interface type
                }
             }
        }
        finally
        {
            if(structureChanged)
            {
                fireTableStructureChanged();
                // The pane must drop the recreated fixed columns from its main table after each
                // structure change.
                parent.fixedUpColumn();
            }
            else
                fireTableDataChanged();
        }
    }

    public String getLastIntervalTimeStamp() {
        return lastIntervalTimeStamp;
    }

    private sTimedStatsPair[] getTxRxLineUtilSeries(short interval, int i) throws
                                                           NoSuchStatsSeries,
                                                           NoSuchInterface,
                                                           WrongInterfaceType,
                                                           InternalCommError
    {
        return rmonModels[i].getTxRxUtilizationSeries(interval);
    }



    public Class getColumnClass(int colIndex)
    {
        if (colIndex<getFixedColumnCount()) {
           return String.class;
        }
        else
            return TransmitReceive.class;
    }

    public int getColumnCount() {
        return getFixedColumnCount() + nCols;
    }

    public String getColumnName(int columnIndex) {
        if (columnIndex<fixedColumns) {
           return (columnIndex==0)?"Port":"Mode";
        }
        // Data column names come from PREV_60_COLUMN_NAMES whatever the interval, so that array
        // must hold at least as many names as the largest bucket count.
        return ElementDefaults.PREV_60_COLUMN_NAMES [columnIndex - fixedColumns];
    }

    public int getRowCount() {
        return numLines;
    }

    public int getFixedColumnCount() {
        return fixedColumns;
    }

    private static final SDebug db = new SDebug("RmonPmUtilTableModel") ;
}
