/*
 * Edits and displays threshold counters for rows backed by TdmLineModel entries, with each row's
 * values held in statsVal[row]. Reads refresh the row through refreshPmStats and return the
 * counter as an Integer. The PSC-W and PSD-W cells instead give "N/A" when the row's port
 * equipment type is 28 or 29. Edits are parsed, compared with the stored counter, checked by
 * validatePmThresholds and then stored, after which the row is marked dirty and the cell update is
 * fired. Headers come from SDHTDMTerminology, and the far end shows only the first seven columns.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.TdmLineModel;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

public class CxcSdhLinePmThresholdsTableModel extends CxcTdmLinePmThresholdsTableModel
{

  public CxcSdhLinePmThresholdsTableModel(INodeModel incon, TdmLineModel[] lineModels, eIntervalType inttype, boolean nearEnd)
  {

    super(incon, lineModels, inttype, nearEnd);

  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
   */
  public void setValueAt(Object oValue, int row, int col)
  {

    try
    {
      if (db.on()) db.println("Change in value " + row + " " + col);
      // get the calling model, validate and make changes.
      int val = -1;

      // Fetched on every edit; it supplies the stat label that each case hands to the validator.
      TDMTerminology terms = this.getTerms();

      if (oValue instanceof Integer)
        val = ((Integer) oValue).intValue();
      else
        if (oValue instanceof String) val = Integer.parseInt((String) oValue);

      // A non-numeric object type leaves val at -1 and is rejected here, just like a negative
      // number. The general catch prints the exception and the cell is left unchanged.
      if (val < 0) throw new Exception();

      // An unchanged value returns before validation, so re-entering the same number neither calls
      // validatePmThresholds nor marks the row dirty. A ProvisionError thrown by validation skips
      // the assignment that follows it.
      switch (col)
      {
        case CV_INDEX :

          if (statsVal[row].cv != val)
          {
            // The validator receives the text of oValue as entered, not the parsed int.
            validatePmThresholds(1, model[row], intervalType, nearEnd, terms.getPmStat(1), oValue.toString());
            statsVal[row].cv = val;
          }
          else
          {
            return;
          }
          break;
        case ES_INDEX :
          if (statsVal[row].es != val)
          {
            validatePmThresholds(1, model[row], intervalType, nearEnd, terms.getPmStat(2), oValue.toString());
            statsVal[row].es = val;
          }
          else
          {
            return;
          }
          break;

        case SES_INDEX :
          if (statsVal[row].ses != val)
          {
            validatePmThresholds(1, model[row], intervalType, nearEnd, terms.getPmStat(3), oValue.toString());
            statsVal[row].ses = val;
          }
          else
          {
            return;
          }
          break;
        case FC_INDEX :
          if (statsVal[row].fc != val)
          {
            validatePmThresholds(1, model[row], intervalType, nearEnd, terms.getPmStat(0), oValue.toString());
            statsVal[row].fc = val;
          }
          else
          {
            return;
          }
          break;
        case UAS_INDEX :
          if (statsVal[row].uas != val)
          {
            validatePmThresholds(1, model[row], intervalType, nearEnd, terms.getPmStat(9), oValue.toString());
            statsVal[row].uas = val;
          }
          else
          {
            return;
          }
          break;
        case BBE_INDEX :
          if (statsVal[row].bbe != val)
          {
            validatePmThresholds(1, model[row], intervalType, nearEnd, terms.getPmStat(5), oValue.toString());
            statsVal[row].bbe = val;
          }
          else
          {
            return;
          }
          break;
        case PSC_INDEX :
          if (statsVal[row].psc != val)
          {
            validatePmThresholds(1, model[row], intervalType, nearEnd, terms.getPmStat(14), oValue.toString());
            statsVal[row].psc = val;
          }
          else
          {
            return;
          }
          break;
        case PSD_INDEX :
          if (statsVal[row].psd != val)
          {
            validatePmThresholds(1, model[row], intervalType, nearEnd, terms.getPmStat(15), oValue.toString());
            statsVal[row].psd = val;
          }
          else
          {
            return;
          }
          break;
        // This case has no equipment-type check. For types 28 and 29 the cell shows "N/A", and
        // text like that fails parseInt and ends in the NumberFormatException handler, so nothing
        // changes.
        case PSCW_INDEX :
          if (statsVal[row].pscw != val)
          {
            validatePmThresholds(1, model[row], intervalType, nearEnd, terms.getPmStat(16), oValue.toString());
            statsVal[row].pscw = val;
          }
          else
          {
            return;
          }
          break;
        case PSDW_INDEX :
          if (statsVal[row].psdw != val)
          {
            validatePmThresholds(1, model[row], intervalType, nearEnd, terms.getPmStat(17), oValue.toString());
            statsVal[row].psdw = val;
          }
          else
          {
            return;
          }
          break;
      }

      // set dirty
      rowDirty[row] = true;

      // Reached only after a counter actually changed, or for a column with no case such as the
      // port column.
      fireTableCellUpdated(row, col);
    }
    catch (NumberFormatException nf)
    {
      // Logged only when debugging is on; otherwise a bad entry is dropped silently and the old
      // value stays.
      if (db.on())
      {
        db.println("NumberFormatException caught in CxcSdhLinePmThresholdsTableModel::setValueAt(): " + nf);
        SDebug.printStackTrace(nf);
      }
    }
    catch (ProvisionError pvE)
    {
      // The error is presented under the edited column's header. The counter was not assigned
      // because validation comes first.
      presentProvisionError(getColumnName(col), pvE);
    }
    catch (Exception e)
    {
      if (db.on()) db.println("Error in setValueAt " + e);
      System.err.println("Error in setValueAt " + e);
      e.printStackTrace(System.err);
    }
  }
  
  /**
  * Applies the line thresholds and also copies the BBE value.
  */
  public void setThresholdValue(int row, Object val)
  {
  	// Anything that is not an sLineThresholds is ignored, including the superclass update.
  	if(val instanceof sLineThresholds)
  	{
			super.setThresholdValue(row,val);
			sLineThresholds tdmval= (sLineThresholds)val;
			// Runs after the superclass call, so this bbe value replaces whatever the superclass
			// left for the row.
			statsVal[row].bbe = tdmval.bbe;
  	}
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.swing.table.TableModel#getValueAt(int, int)
   */
  public Object getValueAt(int row, int col)
  {
    try
    {
      // Read before the switch for every column, so an exception from getPortModel or getEqType
      // makes even the port column return null.
      int carSigType = model[row].getPortModel().getEqType();

      switch (col)
      {
        case LINENUMBER_INDEX :
          return getPortDescriptionFor(row);

        case CV_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].cv);
        case ES_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].es);
        case SES_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].ses);
        case FC_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].fc);
        case UAS_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].uas);
        case BBE_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].bbe);
        case PSC_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].psc);
        case PSD_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].psd);
        case PSCW_INDEX :
          // equipment types 28 and 29 have no PSC-W value
          if ((carSigType != 28) && (carSigType != 29))
          {
            refreshPmStats(row);
            return new Integer(statsVal[row].pscw);
          }
          // A String, not an Integer, so consumers of this column cannot assume Integer values.
          // refreshPmStats is also skipped for these rows.
          return "N/A";
        case PSDW_INDEX :
          // equipment types 28 and 29 have no PSD-W value
          if ((carSigType != 28) && (carSigType != 29))
          {
            refreshPmStats(row);
            return new Integer(statsVal[row].psdw);
          }
          return "N/A";
      }
    }
    catch (Exception e)
    {
      if (db.on()) db.println("Error in getValueAt " + e);
      System.err.println("Error in getValueAt " + e);
      e.printStackTrace(System.err);
    }
    // Reached for a column with no case or after an exception.
    return null;
  }

  public int getColumnCount()
  {
    if (nearEnd)
      return columnNames.length;
    // Far end: 11 - 4 = 7 columns, LINENUMBER through BBE (0 to 6). PSC, PSD, PSC-W and PSD-W (7
    // to 10) appear only for the near end.
    return SDH_INDEX_LEN - 4;
  }

  protected void initColumnNames()
  {
    // Eleven slots, one for each index constant from 0 to 10.
    int arrLen = SDH_INDEX_LEN;
    try
    {
      TDMTerminology terms = SDHTDMTerminology.instance();

      columnNames = new String[arrLen];

      columnNames[LINENUMBER_INDEX] = "Port "; //$NON-NLS-1$            
      columnNames[CV_INDEX] = terms.getPmStat(1);
      columnNames[ES_INDEX] = terms.getPmStat(2);
      columnNames[SES_INDEX] = terms.getPmStat(3);
      columnNames[FC_INDEX] = terms.getPmStat(0);
      columnNames[UAS_INDEX] = terms.getPmStat(9);
      columnNames[BBE_INDEX] = terms.getPmStat(5);
      columnNames[PSC_INDEX] = terms.getPmStat(14);
      columnNames[PSD_INDEX] = terms.getPmStat(15);
      columnNames[PSCW_INDEX] = terms.getPmStat(16);
      columnNames[PSDW_INDEX] = terms.getPmStat(17);

    }
    catch (Exception e)
    {
      // A failed lookup can leave columnNames null or partly filled, and it is logged only at the
      // finer level.
      db.finer("Exception in initColumnNames() " + e);
    }
  }

  public final static int LINENUMBER_INDEX = 0;

  public final static int CV_INDEX = 1;
  public final static int ES_INDEX = 2;
  /**
   * SES and FC are at 3 and 4 here, the reverse of CxcSdhHoPathPmThresholdsTableModel, so the
   * index constants of one class cannot stand in for the other.
   */
  public final static int SES_INDEX = 3;
  public final static int FC_INDEX = 4;
  public final static int UAS_INDEX = 5;
  public final static int BBE_INDEX = 6;

  public final static int PSC_INDEX = 7;
  public final static int PSD_INDEX = 8;
  public final static int PSCW_INDEX = 9;
  public final static int PSDW_INDEX = 10;

  /**
   * Total column count, one more than PSDW_INDEX. getColumnCount subtracts 4 from it for the far
   * end.
   */
  public final static int SDH_INDEX_LEN = 11;

  private final static SDebug db = new SDebug("CxcSdhLinePmThresholdsTableModel");

}
