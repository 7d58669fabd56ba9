/*
 * Edits and displays per-row threshold counters, one row per entry of model[] with its values held
 * in statsVal[row]. getValueAt calls refreshPmStats for the row before reading a counter.
 * setValueAt parses the new value, compares it with the stored one, passes it to
 * validatePmThresholds and only then stores it, marks the row in rowDirty and fires a cell update.
 * initColumnNames builds the headers from SDHTDMTerminology, and getColumnCount uses the order of
 * the index constants to decide which columns the far end hides.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.TdmHoModel;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

/**
 * Declares only column layout, cell access and threshold copying; statsVal, model, rowDirty,
 * nearEnd and columnNames are used here but not declared in this class.
 */
public class CxcSdhHoPathPmThresholdsTableModel extends CxcHoPathPmThresholdsTableModel
{
  public CxcSdhHoPathPmThresholdsTableModel(INodeModel incm, InterfaceModel[] immods, TdmHoModel[] hmodel, eIntervalType it, boolean ne, int intEquipType)
  {
    super(incm, immods, hmodel, it, ne, intEquipType);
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
      if (oValue instanceof Integer)
        val = ((Integer) oValue).intValue();
      else
        if (oValue instanceof String) val = Integer.parseInt((String) oValue);

      // Negative input, including the -1 default, throws a plain Exception that falls to the last
      // catch, where it is printed and the stored counter keeps its old value.
      if (val < 0) throw new Exception();

      // Every case follows one pattern: an equal value returns at once, so no validation, dirty
      // flag or event happens. Validation runs before the assignment, so a ProvisionError leaves
      // statsVal untouched. A column with no case, such as LINENUMBER_INDEX, skips the switch and
      // still reaches the dirty flag below.
      switch (col)
      {

        case CV_INDEX :
                        
          if (statsVal[row].cv != val)
          {
            // The validator gets oValue's own text, not the parsed int: an Integer 50 arrives as
            // "50".
            validatePmThresholds(3, model[row], intervalType, nearEnd, terms.getPmStat(1), oValue.toString());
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
            validatePmThresholds(3, model[row], intervalType, nearEnd, terms.getPmStat(2), oValue.toString());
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
            validatePmThresholds(3, model[row], intervalType, nearEnd, terms.getPmStat(3), oValue.toString());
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
            validatePmThresholds(3, model[row], intervalType, nearEnd, terms.getPmStat(0), oValue.toString());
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
            validatePmThresholds(3, model[row], intervalType, nearEnd, terms.getPmStat(9), oValue.toString());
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
            validatePmThresholds(3, model[row], intervalType, nearEnd, terms.getPmStat(5), oValue.toString());
            statsVal[row].bbe = val;
          }
          else
          {
            return;
          }
          break;
        case PJPIN_INDEX :
          
          if (statsVal[row].pjpIn != val)
          {
            validatePmThresholds(3, model[row], intervalType, nearEnd, terms.getPmStat(10), oValue.toString());            
            statsVal[row].pjpIn = val;
          }
          else
          {
            return;
          }
          break;
        case PJNIN_INDEX :
          
          if (statsVal[row].pjnIn != val)
          {
            validatePmThresholds(3, model[row], intervalType, nearEnd, terms.getPmStat(11), oValue.toString());
            statsVal[row].pjnIn = val;
          }
          else
          {
            return;
          }
          break;
        case PJPOUT_INDEX :
          
          if (statsVal[row].pjpOut != val)
          {
            validatePmThresholds(3, model[row], intervalType, nearEnd, terms.getPmStat(12), oValue.toString());            
            statsVal[row].pjpOut = val;
          }
          else
          {
            return;
          }
          break;
        case PJNOUT_INDEX :
          
          if (statsVal[row].pjnOut != val)
          {
            validatePmThresholds(3, model[row], intervalType, nearEnd, terms.getPmStat(13), oValue.toString());
            statsVal[row].pjnOut = val;
          }
          else
          {
            return;
          }
          break;
      }

      // set dirty
      rowDirty[row] = true;

      // Fired only after the row has been flagged dirty, and only for the single edited cell.
      fireTableCellUpdated(row, col);
    }
    catch (NumberFormatException nf)
    {
      // Text that parseInt rejects, such as "12a", ends here. It is reported only when debugging
      // is on, and the stored counter is unchanged.
      if (db.on())
      {
        db.println("NumberFormatException caught in CxcSdhHoPathPmThresholdsTableModel::setValueAt(): " + nf);
        SDebug.printStackTrace(nf);
      }
    }
    catch (ProvisionError pvE)
    {
      // The error is shown under the edited column's header text. Because the assignment follows
      // validation, statsVal still holds the earlier value.
      presentProvisionError(this.getColumnName(col), pvE);
    }
    catch (Exception e)
    {
      if (db.on()) db.println("Error in setting value " + e);
      System.err.println("Error in setting value " + e);
      e.printStackTrace(System.err);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.swing.table.TableModel#getColumnCount()
   */
  public int getColumnCount()
  {
    // Far end example: SDH_INDEX_LEN - 4 = 11 - 4 = 7, so columns 0 to 6 (port through BBE) are
    // shown and PJPIN to PJNOUT (7 to 10) are hidden. The near end shows all 11 header slots.
    if (nearEnd)
      return columnNames.length;
    return SDH_INDEX_LEN - 4;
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

      // Each counter case refreshes the row just before reading statsVal, so the value shown
      // follows the latest refresh. The port column uses getLineNumber and skips the refresh.
      switch (col)
      {
        case LINENUMBER_INDEX :
          return getLineNumber(row);

        case CV_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].cv);
        case ES_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].es);

        case FC_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].fc);
        case SES_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].ses);
        case UAS_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].uas);
        case BBE_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].bbe);

        case PJPIN_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].pjpIn);
        case PJNIN_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].pjnIn);
        case PJPOUT_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].pjpOut);
        case PJNOUT_INDEX :
          refreshPmStats(row);
          return new Integer(statsVal[row].pjnOut);
      }
    }
    catch (Exception e)
    {
      if (db.on()) db.println("Error in getValueAt " + e);
      System.err.println("Error in getValueAt " + e);
      e.printStackTrace(System.err);
    }
    // Reached for a column with no case or after an exception, so the table gets null for that
    // cell.
    return null;
  }
  
  public void setThresholdValue(int row, Object val)
  {
  	// A value of any other type is ignored entirely; even the superclass call is skipped.
  	if(val instanceof sPathThresholds)
  	{
			super.setThresholdValue(row,val);
			sPathThresholds tdmval= (sPathThresholds)val;
			// Runs after the superclass call, so this bbe assignment replaces whatever the
			// superclass left in statsVal[row].bbe.
			statsVal[row].bbe = tdmval.bbe;
  	}
  }

  protected void initColumnNames()
  {
    // Sized to SDH_INDEX_LEN (11) so that each index constant from 0 to 10 has a slot.
    // getColumnCount returns this length for the near end.
    int arrLen = SDH_INDEX_LEN;
    try
    {
      TDMTerminology terms = SDHTDMTerminology.instance();

      columnNames = new String[arrLen];

      columnNames[LINENUMBER_INDEX] = "Port "; //$NON-NLS-1$

      columnNames[CV_INDEX] = terms.getPmStat(1);
      columnNames[ES_INDEX] = terms.getPmStat(2);
      columnNames[FC_INDEX] = terms.getPmStat(0);
      columnNames[SES_INDEX] = terms.getPmStat(3);
      columnNames[UAS_INDEX] = terms.getPmStat(9);
      columnNames[PJPIN_INDEX] = terms.getPmStat(10);
      columnNames[PJNIN_INDEX] = terms.getPmStat(11);
      columnNames[PJPOUT_INDEX] = terms.getPmStat(12);
      columnNames[PJNOUT_INDEX] = terms.getPmStat(13);
      columnNames[BBE_INDEX] = terms.getPmStat(5);
    }
    catch (Exception e)
    {
      // If the terminology lookup throws, columnNames may stay unassigned or only partly filled.
      // The exception is logged only at the finer level.
      db.finer("Exception in initColumnNames() " + e);
    }
  }

  /**
   * Column positions used by the switches and by initColumnNames. Their order matters: the far end
   * shows only indexes below 7, that is LINENUMBER through BBE.
   */
  public static final int LINENUMBER_INDEX = 0;

  public static final int CV_INDEX = 1;
  public static final int ES_INDEX = 2;
  public static final int FC_INDEX = 3;
  public static final int SES_INDEX = 4;
  public static final int UAS_INDEX = 5;
  public static final int BBE_INDEX = 6;
  public static final int PJPIN_INDEX = 7;
  public static final int PJNIN_INDEX = 8;
  public static final int PJPOUT_INDEX = 9;
  public static final int PJNOUT_INDEX = 10;
  /**
   * Total column count; it must stay one more than the highest index above.
   */
  public static final int SDH_INDEX_LEN = 11;

  private static final SDebug db = new SDebug("CxcSdhHoPathPmThresholdsTableModel");
}
