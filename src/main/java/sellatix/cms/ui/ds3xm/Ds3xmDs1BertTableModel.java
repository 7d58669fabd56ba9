/*
 * Presents one row per DS1 line with a port label, a BERT mode (TPGM selection) and a traffic
 * pattern. The mode and pattern strings are cached per row and filled lazily from each line
 * model's BERT config the first time the cell is read. Edits go through setValueAt, which
 * overwrites the cache and marks the cell dirty. getModeFromRow and getPatternFromRow turn the
 * cached strings back into enum values. The refresh methods clear the caches and dirty bits so
 * that the next read goes back to the line models, and refreshLineFromModel also keeps the
 * BERTModel's record of the port under test up to date.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.idl.Ds123Media.eBertMode;
import sellatix.cms.idl.Ds123Media.eTrafficPattern;
import sellatix.cms.idl.Ds123Media.portBertConfig;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.LoInfo;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.HoLoHelper;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

public class Ds3xmDs1BertTableModel extends AbstractTableModel {
    /**
     * One line model per row; its length sets numLines in init, so the caches below are indexed by
     * the same row numbers.
     */
    protected Ds123LineModel model[];
    /**
     * Set by setValueAt and cleared by resetDirtyBits and the refresh methods; isRowDirty reads
     * it.
     */
    protected boolean isDirty[][]; // row,column

    protected INodeModel node;

    /**
     * Stays zero when the model array is null, which gives an empty table.
     */
    protected int numLines;

    static public final int LINENUMBER_INDEX = 0;
    static public final int TPGM_INDEX = 1;

    /**
     * getColumnCount returns this array's length (three), and that sizes the second dimension of
     * isDirty; the pattern column is index 2.
     */
    static public final String[] columnNames = {"Port","TPGM-Selection","Pattern"};

    /**
     * A null entry in these caches means the value has not been read from the model yet; the "NA"
     * entry marks rows that are not physical ports.
     */
    protected String[] portNums;
    protected String[] tpgmArray;
    protected String[] pattern ;

	/**
	 * Holds the line currently selected for BERT; only refreshLineFromModel changes it.
	 */
	BERTModel bm = null;

    //------------------------------------------------------------------------

    public Ds3xmDs1BertTableModel(INodeModel nodeModel,
                                  Ds123LineModel myModels[],
                                  BERTModel bertModel)
        {
            model = myModels;
            node = nodeModel;
            bm = bertModel;
            init();
        }

    //------------------------------------------------------------------------

    protected void init()
        {
            // A null array leaves numLines at its previous value, which is zero right after
            // construction.
            if (model != null)
                numLines = model.length;

            portNums = new String[numLines];
           	tpgmArray = new String[numLines];
           	pattern = new String[numLines];
			// Allocated after numLines is known, so it always matches the cache arrays.
			isDirty = new boolean[numLines][getColumnCount()];
            resetDirtyBits();
        }

    //------------------------------------------------------------------------

    public Class getColumnClass(int columnIndex)
        { return(super.getColumnClass(columnIndex));}

    //------------------------------------------------------------------------

    	public void setValueAt(Object aValue, int row, int column)
        {
          	// Column 0 is not stored, and isCellEditable never allows editing it; the cell is
          	// still flagged dirty below.
          	switch (column) {
                case TPGM_INDEX:
                    tpgmArray[row] = (String)aValue;
                    break;

                     case 2:
                    pattern[row] = (String)aValue;
                    break;

           	}
            // Flagging the cell lets isRowDirty report the row as changed until a refresh clears
            // the flag.
            isDirty[row][column] = true;
            // The repaint calls getValueAt, which returns the edited string because the cache
            // entry is no longer null.
            fireTableRowsUpdated(row,row);
 		}
       //------------------------------------------------------------------------

    public int getRowCount()       { return numLines; }

    //------------------------------------------------------------------------

    public int getColumnCount()   { return columnNames.length; }

    public boolean isCellEditable(int row, int col)
        {
            // Only the mode and pattern columns are editable, and only on rows that isPhysicalPort
            // accepts.
            boolean rVal = false;
            switch (col)
            {
                case 1:
                case 2:

                    if(isPhysicalPort(row)){
                        rVal = true;
                    }
                    break;
                default:
                    break;
            }
            return rVal;
        }

    //------------------------------------------------------------------------

    public String getColumnName(int column)
        { return columnNames[column]; }

    //------------------------------------------------------------------------

           public Object getValueAt(int row, int column)
        {
            // Stays null for unknown columns and when reading the config throws, so the cell shows
            // nothing.
            Object retVal = null;
            try {
                switch (column){
                    case 0:
                        retVal  = getLineNumber(row);
                        break;
                    case 1:
                        // The config is fetched on every read, but getMode only uses it while the
                        // cache entry is null.
                        if(isPhysicalPort(row)){
                                retVal = getMode(row,getPortConfig(row));
                        }else{
                            // Caching "NA" means getModeFromRow later maps this row through
                            // getIntMode, where "NA" gives 0.
                            tpgmArray[row] = "NA";;
                            retVal = "NA";
                        }
                    break;
                    case 2:
                        if(isPhysicalPort(row)){
                            retVal =getPattern(row,getPortConfig(row));
                        }else{
                            pattern[row] = "NA";
                            retVal = "NA";
                        }
                    break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // Failures are logged rather than thrown, so a single bad line cannot stop the
                // table from painting.
                db.println("Error in getValueAt in Ds123LineTableModel " + e);;
                if (db.on()) db.printStackTrace(e);
            }
            return retVal;
        }

    //------------------------------------------------------------------------

    boolean isPhysicalPort(int row)
        {

            // if there are more than 12 carrier groups
            // need to take the extra logical ports into account.
            int extraPorts = 0;
            // Rows are grouped 28 per group. Row 335 gives 335/28 = 11, and 11+1 <= 12 is true, so
            // it is physical. Row 336 gives 12, and 12+1 = 13 is false. For a group of 13, the sum
            // is 13+1+1 = 15, which is also false, so only groups 0–11 pass.
            if(row/28 > 12 ) {
                extraPorts =(row/28 - 12);
            }
            if(row/28+1+extraPorts <= 12) {
                return true;
            } else {
                return false;
            }
        }

    //------------------------------------------------------------------------

    portBertConfig getPortConfig(int row)
				throws NoSuchInterface,WrongInterfaceType,UnsupportedOperation,EMCProvisionError
        {
			portBertConfig retVal = null;

			// The caller's checked exceptions come from this lookup; getValueAt catches them.
			return model[row].getBERTConfig();

        }

    //------------------------------------------------------------------------

	  String getMode(int row, portBertConfig portMode) {
            // The cache is filled only while it is empty, so a user's selection survives repaints
            // until a refresh clears it.
            if (tpgmArray[row] == null) {
                eBertMode mode = null;
                if (portMode != null) {
                    mode = portMode.mode;
                }
                if (mode != null) {
                    // Only the none value and the value 2 are mapped. Any other mode leaves the
                    // entry null, so the cell shows null and the next read tries again.
                    if(mode.value() == eBertMode.MODE_NONE.value()) {
                        tpgmArray[row] = "None";
                    } else if(mode.value() == 2){
                        tpgmArray[row] = "TPGM-B";
                    }
                }
            }
            return(tpgmArray[row]);
        }

	  //------------------------------------------------------------------------
       String getPattern(int row, portBertConfig portMode) {
          // Same lazy fill as getMode. A pattern that matches none of the six cases leaves the
          // entry null.
          if (pattern[row] == null){
			eTrafficPattern patt = null;
            if(portMode != null)
                patt = portMode.pattern;

            if (patt != null){

                if(patt.value() == eTrafficPattern.PRBS15.value() ) {
                   pattern[row] = "PRBS15";
                } else if(patt.value() == eTrafficPattern.PRBS20.value() ) {
                    pattern[row] = "PRBS20";
                } else if(patt.value() == eTrafficPattern.PRBS23.value() ) {
                    pattern[row] = "PRBS23";
                } else if(patt.value() == eTrafficPattern.QRSS.value() ) {
                    pattern[row] = "QRSS";
                } else if(patt.value() == eTrafficPattern.ALT_ONE_AND_ZERO.value() ) {
                    pattern[row] = "Alt1s0s";
                } else if(patt.value() == eTrafficPattern.PATTERN_NONE.value() ) {
                    pattern[row] = "None";
                }

           }
         }
       return pattern[row];
       }

  //------------------------------------------------------------------------

    public eBertMode getModeFromRow(int row)
        {
            eBertMode mode = null;
         	// An unread row (null cache) yields a null mode rather than a default.
         	if(tpgmArray[row] != null)
                mode = eBertMode.from_int(getIntMode(tpgmArray[row]));

            return mode;
		}

  //------------------------------------------------------------------------

     public eTrafficPattern getPatternFromRow(int row)
        {
			eTrafficPattern pattern = null;
         	if(this.pattern[row] != null)
                pattern = eTrafficPattern.from_int(getIntPattern(this.pattern[row] ));

            return pattern;
		}

    //------------------------------------------------------------------------

    int getIntMode(String mode) {
        // This is the reverse of getMode's mapping: "TPGM-B" gives 2, and every other string,
        // including "None" and "NA", gives 0.
        int retVal = 0;
        if(mode.equals("TPGM-B")){
            retVal = 2;
        } else if (mode.equals("None")) {
            retVal = 0;
        }

        return retVal;
    }

	//-----------------------------------------------------------------------

    int getIntPattern(String pattern) {
        // "PRBS15" through "Alt1s0s" map to 1–5. "None", "NA" and any unknown string map to 0, and
        // the result is passed to eTrafficPattern.from_int.
        int retVal = 0;
        if(pattern.equals("PRBS15")){
            retVal = 1;
        } else if (pattern.equals("PRBS20")) {
            retVal = 2;
        } else if (pattern.equals("PRBS23")) {
            retVal = 3;
        } else if (pattern.equals("QRSS")) {
            retVal = 4;
        }else if(pattern.equals("Alt1s0s")){
            retVal = 5;
        }

        return retVal;
    }

    protected String getLineNumber(int row)
        throws AbstractCmsNoSuchEntityException
    {
        short line = (short)((row % 28) + 1);
        int  slot = ((row/28) + 1);
        
        // The 1–28 line number is split by HoLoHelper into a group and a position within that
        // group, and LoInfo formats the two into the label.
        short group = HoLoHelper.getGroupNum(0, line);
        short groupLine = HoLoHelper.getNumInGroup(0, line);

        LoInfo lo = new LoInfo(0, group, groupLine,true, "");


         
        return("Port " + slot + " DS1 " + lo.toString());
    }


    protected String getPortNum(int row)
        {

            // The result is cached lazily. If the port lookup throws, the trace is printed, null
            // is returned and the lookup is retried on the next call.
            if (portNums[row] == null) {
                try {
                    portNums[row] =
                        PortHelper.getPortNumAndTypeString(model[row].getPortModel(),
                                                           true,true);
                } catch (AbstractCmsNoSuchEntityException e) {
                    db.printStackTrace(e);
                }
            }
            return portNums[row];

        }

    //------------------------------------------------------------------------

    public void refreshFromModel()
        {
            // Clearing every cache makes the next getValueAt re-read each line's BERT config. When
            // there are no lines, the update event is fired for the range (0, -1).
            for (int line = 0; line < numLines; line++)
            {
                portNums[line] = null;
                tpgmArray[line] = null;
                pattern[line] = null;
                for (int col = 0; col < getColumnCount(); col++)
                    isDirty[line][col] = false;
            }
            fireTableRowsUpdated(0, numLines-1);
        }

    public void refreshLineFromModel(int rowNumber)
        {
            // Nulling the caches first makes the repaint fired at the end show the row's current
            // config.
            portNums[rowNumber] = null;
            tpgmArray[rowNumber] = null;
            pattern[rowNumber] = null;

			// If a BERT port is recorded and its mode is now 0, the record is cleared. If no port
			// is recorded and this row's mode is non-zero, this row becomes the BERT port.
			// Exceptions are printed, and the dirty bits are still cleared.
			Ds123LineModel bertPort = bm.getBERTPortModel();
            try{
                if(bertPort != null) {
                    if(bertPort.getBERTConfig().mode.value() == 0){
                        bm.setBERTPortModel(null);
                    }
                } else {
                    if(model[rowNumber].getBERTConfig().mode.value() != 0){
                        bm.setBERTPortModel(model[rowNumber]);
                    }
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
            for (int col = 0; col < getColumnCount(); col++)
                isDirty[rowNumber][col] = false;

            fireTableRowsUpdated(rowNumber,rowNumber);
        }

    //------------------------------------------------------------------------

    public void refreshMyLines(Ds123LineModel myLines[])
        {
            // init reallocates every per-row array to the new length, and fireTableDataChanged is
            // used because the row count may have changed.
            model = myLines;
            init();
            for (int line = 0; line < model.length; line++)
            {
            portNums[line] = null;
            tpgmArray[line] = null;
            pattern[line] = null;

                for (int col = 0; col < getColumnCount(); col++)
                    isDirty[line][col] = false;
            }
            fireTableDataChanged();
        }

    //------------------------------------------------------------------------

    public boolean isRowDirty(int row)
        {
            // Returns true as soon as any column of the row is flagged.
            for (int col = 0; col < getColumnCount(); col++)
                if (isDirty(row, col))
                    return(true);

            return false;
        }

    //------------------------------------------------------------------------

    public void resetDirtyBits()
        {
            for (int row = 0; row < numLines; row++)
                for (int col = 0; col < getColumnCount(); col++)
                    isDirty[row][col] = false;
        }

    //------------------------------------------------------------------------

    public boolean isDirty(int row, int column)
        {
	    return isDirty[row][column];
        }

    //------------------------------------------------------------------------

    static final protected SDebug db = new SDebug("Ds3xmDs1BertTableModel");


}
