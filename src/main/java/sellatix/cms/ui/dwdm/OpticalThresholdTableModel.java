/*
 * Table model that shows and edits the laser bias, RX power and TX power thresholds of each DWDM
 * line for one threshold layer: 0 is the 15-minute TCA set, 1 the daily TCA set and 2 the alarm
 * set. getThreshold fetches each row's thresholds once and caches them in thresholdsVal.
 * getValueAt turns the stored integers into display floats by removing the power offset and
 * dividing by the scale. setValueAt converts edits back, range-checks them, writes them into the
 * cached object and marks the row dirty; applyToModel then pushes only dirty rows to the line
 * models. refreshMyLines sizes the per-row arrays, so it must run before any row is read.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Dwdm.eDwdmLineType;
import sellatix.cms.idl.Dwdm.sLaserThresholds;
import sellatix.cms.idl.Dwdm.sValThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DwdmCliLineModel;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmPayloadLineModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.IOpticsProvExtModel;
import sellatix.cms.model.ISupportsOpticsProvExtModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

/**
 * Table model for editing the high and low thresholds for Laser Bias, RX Power and TX Power
 */
public class OpticalThresholdTableModel
    extends DwdmTableModel
    implements ResettablePmThresholdsTableModel
{
  //power thresholds are stored with a +400 offset
  private static final int POWER_OFFSET = 400;

  /**
   * Text shown in place of a number when a line or value has no threshold; isCellEditable also
   * checks for it to lock that cell.
   */
  public static final String UNAVAILABLE = "N/A";

  //power thresholds are stored scaled by 10
  public static final float[] scaleFactor =
    { 
      1.0f, 
      10.0f, 
      10.0f, 
      10.0f, 
      10.0f, 
      10.0f};
  /**
   * Floors, in raw stored units, used only when editing a low column; e.g. RX low raw 0 is
   * (0-400)/10 = -40.0 dBm. The column 0 entry is never read, because setValueAt returns early for
   * the port column.
   */
  private static final int[] LOWER_BOUND =
  { 
    0, 
    0, 
    0, 
    0, 
    0, 
    0 };
  /**
   * Ceilings, in raw stored units, used only when editing a high column: 1000 is 100.0% for laser
   * bias, and 700 is (700-400)/10 = 30.0 dBm for power.
   */
  private static final int[] UPPER_BOUND =
  { 
    0, 
    1000, 
    700, 
    700, 
    700, 
    700 };

  /**
   * Header texts, indexed by the column constants below; the array length sets getColumnCount.
   */
  public static final String[] columnNames =
  {
    "Port",
    "Laser Bias High (%)",
    "RX Power High (dBm)",
    "RX Power Low (dBm)",
    "TX Power High (dBm)",
    "TX Power Low (dBm)" };

  public final static int LINENUMBER_INDEX = 0;

  public final static int LBIAS_HIGH_INDEX = 1,   // laser bias
              RXP_HIGH_INDEX = 2, // RX power
              RXP_LOW_INDEX = 3,
              TXP_HIGH_INDEX = 4, // TX power
              TXP_LOW_INDEX = 5;

  /**
   * Chooses both the read and the write calls: 0 for the 15-minute TCA set, 1 for the daily TCA
   * set, 2 for the alarm set. Any other value makes getThreshold return null and
   * getThresholdNeDefault throw.
   */
  protected int thresholdLayer;
  /**
   * Per-row cache, null until getThreshold first fills it; edits change these objects in place
   * until applyToModel or a refresh.
   */
  protected sLaserThresholds[] thresholdsVal;
  protected boolean rowDirty[] = null;

  /**
   * db is a static field, so it is already set when passed to super; refreshMyLines then allocates
   * the per-row arrays.
   */
  public OpticalThresholdTableModel( AbstractDwdmLineModel[] models, int thresholdLayer )
  {
    super(db, models);
    this.thresholdLayer = thresholdLayer;
    refreshMyLines( models );
  }

  /**
   * setThresholdValue does not mark the row, so a caller that wants the new value written must
   * also call this.
   */
  public void markRowDirty( int row )
  {
    rowDirty[row] = true;
  }

  public boolean resetToDefaultByLine()
  {
    return true;
  }
  
  /**
   * Maps the layer to an interval type and asks the line for its NE default thresholds without
   * caching them. Here layer 2 maps to INTERVAL_VARIABLE, while getThreshold uses the alarm
   * thresholds for that layer. Returns null when the line has no default.
   */
  public Object getThresholdNeDefault( NeDefaultsModel dm, int row )
      throws Exception
  {
    Object o = null;
    {
      AbstractDwdmLineModel lm = model[row];
      lm.getLineType();
      
      eIntervalType intervalType = null;
      switch (thresholdLayer)
      {
      case 0:
        intervalType = eIntervalType.INTERVAL_15_MIN;
        break;
 
      case 1:
        intervalType = eIntervalType.INTERVAL_DAY;
        break;
      
      case 2:
        intervalType = eIntervalType.INTERVAL_VARIABLE;
        break;
      
      default:
        throw new Exception("OpticalThresholdTableModel.getThresholdNeDefault: Bad thresholdLayer = " + thresholdLayer);
      }
      o = lm.getDefaultOpticsThresholds(intervalType, dm);
      
      // The logged numbers are raw stored values, still offset and scaled.
      if (db.isInfoEnabled() && o != null)
      {
        db.info("getThresholdNeDefault: Retrieved Thresholds:");
        sLaserThresholds t = (sLaserThresholds)o;
        db.info("\n\t laserBias.high = " + t.laserBias.high
            + "\n\t txPower.high = " + t.txPower.high
            +"\n\t txPower.low = " + t.txPower.low
            +"\n\t rxPower.high = " + t.rxPower.high
            +"\n\t rxPower.low = " + t.rxPower.low);     
      }
    }

    return o;
  }
  
  /**
   * Replaces a row's cached thresholds and ignores any other object type; the grid is not
   * repainted here.
   */
  public void setThresholdValue( int row, Object o )
  {
     if (o instanceof sLaserThresholds)
     {
       thresholdsVal[row] = (sLaserThresholds)o;
     }
  }

  /**
   * Reallocates both arrays from numLines after the superclass refresh, which drops all cached
   * values and pending dirty flags.
   */
  public void refreshMyLines( AbstractDwdmLineModel[] model )
  {
    super.refreshMyLines( model );
    rowDirty = new boolean[numLines];
    thresholdsVal = new sLaserThresholds[numLines];
    fireTableDataChanged();
  }

  public int getRowCount()
  {
    return numLines;
  }

  public int getColumnCount()
  {
    return columnNames.length;
  }

  /**
   * Declaring the threshold columns as Float gives Float edits, which setValueAt requires;
   * getValueAt can still return the String N/A for them.
   */
  public Class getColumnClass( int columnIndex )
  {
    switch ( columnIndex )
    {
      case LBIAS_HIGH_INDEX:
      case RXP_HIGH_INDEX:
      case RXP_LOW_INDEX:
      case TXP_HIGH_INDEX:
      case TXP_LOW_INDEX:
        return Float.class;
      default:
        return Object.class;
    }
  }

  /**
   * Returns true for every other column, so in isCellEditable it only restricts the laser bias
   * column.
   */
  public boolean supportLaserBias( int row, int col )
  {
    if ( col == LBIAS_HIGH_INDEX)
    {
      return model[row].supportsLaserBias();
    }
    return true;
  }

  public boolean supportTxPower( int row, int col )
  {
    if ( col == TXP_HIGH_INDEX || col == TXP_LOW_INDEX )
    {
      return model[row].supportsTxPower();
    }
    return true;
  }

  public boolean supportOpticsMon( int row, int col )
  {
    return model[row].supportOpticsMon();
  }
  
  /**
   * Adds the declared reach to client line names, and either the FEC mode or an OTN note to trunk
   * line names. If reading the reach or FEC fails, the failure is logged and that suffix is left
   * out.
   */
  protected String getPortDescriptionFor(int row)
    throws AbstractCmsNoSuchEntityException
  {
    String extraText = "";
    AbstractDwdmLineModel  lm = model[row];
    if (lm instanceof DwdmCliLineModel)
    {
      InterfaceModel payload = ((DwdmCliLineModel)lm).getPayloadModel();
      if (payload instanceof ISupportsOpticsProvExtModel)
      {
        IOpticsProvExtModel epm = ((ISupportsOpticsProvExtModel)payload).getOpticsProvExtModel();
        try
        {
          extraText = extraText + " " + getAttributeFor("declDwdmReach", epm.getLineReach().value())+" Reach";
        }
        catch (Exception ex)
        {
          db.severe(ex.toString());
        }
      }
    }
    else if (lm instanceof DwdmTrkLineModel)
    {
      // The OTN note also appears when any client line in this table carries a
      // DwdmPayloadLineModel payload, whatever the module supports.
      if(!((DwdmModuleModel)lm.getModuleModel()).supportsOTN() || has2RDwdmCliLineModels())
      {
    	  extraText = extraText + " G.709 OTN not supported";
      }
      else
      {
    	  try
    	  {
    		  extraText = extraText + " " + getAttributeFor("EFec", ((DwdmTrkLineModel)lm).getFECMode().value())+" FEC";
    	  }
    	  catch(Exception ex)
    	  {
    		  db.severe(ex.toString());
    	  }
      }
    }
    return super.getPortDescriptionFor(row) + extraText;
  }
  
  // returns TRUE if any client line in this table has a DwdmPayloadLineModel payload, otherwise FALSE
  private boolean has2RDwdmCliLineModels()
  {
	  boolean hasRPCliModel = false;
	  for (int l=0; l<model.length; l++)
	  {
		  if (model[l] instanceof DwdmCliLineModel &&
				  ((DwdmCliLineModel)model[l]).getPayloadModel() instanceof DwdmPayloadLineModel)
		  {
				  hasRPCliModel = true;
				  break;
		  }
	  }
 
	  return hasRPCliModel;
  }

  /**
   * Authorization and the protect-module check are taken from the first row's model, so they lock
   * or unlock every row together. The support checks and the N/A check are per cell.
   */
  public boolean isCellEditable( int row, int col )
  {
    if (model == null || numLines <= 0)
      return false;
    try
    {
      if ( !AbstractPane.isUserAuthorized( model[0], SecurityLevel.PROVISIONING)
           || model[0].getModuleModel().isProtectModule()
           || !supportLaserBias( row, col )
           || !supportTxPower( row, col )
           || !supportOpticsMon( row, col ))
      {
        return false;
      }

      // Reading the value may trigger the first getThreshold fetch for this row.
      Object o = getValueAt( row, col );
      if ( o != null && o instanceof String )
      {
        String s = (String)o;
        if ( s.equals( UNAVAILABLE ) )
        {
          return false;
        }
      }
    }
    catch ( AbstractCmsNoSuchEntityException ex )
    {
      if ( db.on() )
      {
        db.println( "no such entity in isCellEditable" );
      }

      KDebug.printStackTrace( ex );
      return false;
    }

    //Port column is never editable
    return col > 0;
  }

  public boolean isDirty()
  {
    for ( int i = 0; i < numLines; i++ )
    {
      if ( rowDirty[i] )
        return true;
    }
    return false;
  }

  public String getColumnName( int col )
  {
    return columnNames[col];
  }

  /**
   * Example: raw rxPower.high 250 shows as (250-400)/10 = -15.0 dBm, and raw laserBias.high 855
   * shows as 85.5%. Threshold columns of unsupported lines show N/A before any fetch is made.
   */
  public Object getValueAt( int row, int col )
  {
    if ( col >= LBIAS_HIGH_INDEX && col <= TXP_LOW_INDEX && !isThresholdSupported(row) )
    {
      return UNAVAILABLE;
    }
    try
    {
      switch ( col )
      {
        case LINENUMBER_INDEX:
          return getPortDescriptionFor(row);
        case LBIAS_HIGH_INDEX:
          return new Float( getThreshold( row ).laserBias.high
              / scaleFactor[col] );
        case RXP_HIGH_INDEX:
          // A raw value of -1 becomes -401 after the offset and is shown as N/A; only the RX
          // columns check for it.
          int high = getThreshold( row ).rxPower.high - POWER_OFFSET;
          if (high == -401)
            return UNAVAILABLE;
          return new Float( high / scaleFactor[col] );
        case RXP_LOW_INDEX:
          int low = getThreshold( row ).rxPower.low - POWER_OFFSET;
          if (low == -401)
            return UNAVAILABLE;
          return new Float( low / scaleFactor[col] );
        case TXP_HIGH_INDEX:
          return new Float( (getThreshold( row ).txPower.high - POWER_OFFSET) / scaleFactor[col] );
        case TXP_LOW_INDEX:
          return new Float( (getThreshold( row ).txPower.low - POWER_OFFSET)
                  / scaleFactor[col] );
        default:
          return null;
      }
    }
    catch ( UnsupportedOperation e )
    {
      // Lines that cannot report thresholds show N/A, while other failures fall through to a null
      // cell.
      return UNAVAILABLE;
    }
    catch ( Exception e )
    {
      if ( db.on() )
      {
        db.println( "OpticalThresholdTableModel: error in getValueAt" + e );
        KDebug.printStackTrace( e );
      }
    }
    return null;
  }

  /**
   * Works out which threshold struct, offset and side (low or high) the column edits; the change
   * goes into the cached struct, not the line model.
   */
  public void setValueAt( Object value, int row, int col )
  {

    db.info("Change in value " + row + " " + col);
    // low is used for testing validity of the new threshold
    int low = 0, high = 0, offset = 0; 
    boolean lowerBound = true;
    sValThresholds st = null;
    try
    {
      switch ( col )
      {
        case LBIAS_HIGH_INDEX:
          lowerBound = false;
          st = getThreshold( row ).laserBias;
          break;
        case RXP_HIGH_INDEX:
          lowerBound = false;
          offset = POWER_OFFSET;
          st = getThreshold( row ).rxPower;
          break;
        case RXP_LOW_INDEX: 
          offset = POWER_OFFSET;
          st = getThreshold( row ).rxPower;
          break;
        case TXP_HIGH_INDEX: 
          // Falls through so TX high shares the offset and struct with TX low, while keeping
          // lowerBound false.
          lowerBound = false;
          //no break
        case TXP_LOW_INDEX:   
          offset = POWER_OFFSET;
          st = getThreshold( row ).txPower;
          break;
        default:
          return;
      }
    }
    catch ( NoSuchInterface e )
    {
      if (db.on())
      {
        db.println("Fail to getThreshold" + e);
        KDebug.printStackTrace(e);
      }
      return;
    }
    catch ( WrongInterfaceType e )
    {
          if (db.on())
      {
            db.println("Fail to getThreshold" + e);
            KDebug.printStackTrace(e);
      }
      return;
    }
    catch ( UnsupportedOperation e )
    {
          if (db.on())
      {
            db.println("Fail to getThreshold" + e);
            KDebug.printStackTrace(e);
      }
      return;
    }

    // A low edit may range from the fixed floor to the current high, and a high edit from the
    // current low to the fixed ceiling, so low never passes high. Example: RX low with raw high
    // 300 allows raw 0..300, reported as [-40.0..-10.0].
    low = st.low;
    high = st.high;
    if ( lowerBound )
      low = LOWER_BOUND[col];
    else
      high = UPPER_BOUND[col];
    // Built before parsing so that the NumberFormatException path can report the same range.
    ProvisionError pe = new ProvisionError( "value " + value
        + " out of range [" + (low - offset) / scaleFactor[col] + ".."
        + (high - offset) / scaleFactor[col] + "]" );

    try
    {
      if ( !(value instanceof Float) )
      {
        db.info("Value is not type of Float");
        return;
      }
      Float f = (Float)value;
      // Example: -12.34 dBm gives round(-123.4) = -123, plus 400 = 277.
      int val = Math.round( f.floatValue() * scaleFactor[col] ) + offset;
      if ( val < low || val > high )
        throw pe;
      if ( lowerBound )
      {
        // An unchanged value returns without marking the row dirty or firing an update.
        if ( st.low == val ) //No change is made
          return;
        st.low = val;
      }
      else
      {
        if ( st.high == val ) // No change is made
          return;
        st.high = val;
      }
      rowDirty[row] = true;
      fireTableCellUpdated( row, col );
    }
    catch ( ProvisionError ex )
    {
      presentProvisionError( getColumnName( col ), ex );
    }
    catch ( NumberFormatException ex )
    {
      presentProvisionError( getColumnName( col ), pe );
    }
  }

  /**
   * Clears cached names, thresholds and dirty flags so that the next read fetches again; any
   * pending edits are lost. With no lines it fires an update for rows 0 to -1.
   */
  public void refreshFromModel() throws Exception
  {
    for ( int i = 0; i < numLines; i++ )
    {
      portNames[i] = null;
      thresholdsVal[i] = null;
      rowDirty[i] = false;
    }
    fireTableRowsUpdated( 0, numLines - 1 );
  }

  /**
   * Single-row version of refreshFromModel; it discards that row's unapplied edits.
   */
  public void refreshLineFromModel( int line ) throws Exception
  {
    portNames[line] = null;
    thresholdsVal[line] = null;
    rowDirty[line] = false;
    fireTableRowsUpdated( line, line );
  }

  /**
   * Writes each dirty row with the setter that matches the layer. A row that fails loses its edits
   * and is refetched later, its error is shown, and the loop goes on with the next rows.
   */
  public void applyToModel() throws NoSuchInterface, WrongInterfaceType,
      ConfigError, UnsupportedOperation
  {
    if ( db.on() )
      db.println( "applyToModel" );
    for ( int i = 0; i < numLines; i++ )
    {
      try
      {
        if ( rowDirty[i] )
        {
          switch (thresholdLayer)
          {
          case 0:
            model[i].setOpticsTCAThresholds( getThreshold( i ), eIntervalType.INTERVAL_15_MIN );
            break;
          case 1:
            model[i].setOpticsTCAThresholds( getThreshold( i ), eIntervalType.INTERVAL_DAY );
            break;
          case 2:
            model[i].setOpticsAlmThresholds( getThreshold( i ) );
            break;
          }
          
          // Cleared only after a successful write, so a later apply does not resend this row.
          rowDirty[i] = false;
        }
      }
      catch ( Exception e )
      {
        rowDirty[i] = false;
        thresholdsVal[i] = null;
        fireTableRowsUpdated( i, i );
        presentProvisionError( getColumnName( LINENUMBER_INDEX ),
            new ProvisionError( "row " + ( i + 1 ) + ": " + e ) );
        if ( db.on() )
        {
          SDebug.printStackTrace( e );
        }
      }
    }
  }

  /**
   * Fetches only on a cache miss, so in-place edits survive until a refresh clears the entry.
   */
  public sLaserThresholds getThreshold( int line )
      throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
  {
    if ( thresholdsVal[line] == null )
    {
      switch (thresholdLayer)
      {
      case 0:
        thresholdsVal[line] = model[line].getOpticsTCAThresholds(eIntervalType.INTERVAL_15_MIN);
        break;
      case 1:
        thresholdsVal[line] = model[line].getOpticsTCAThresholds(eIntervalType.INTERVAL_DAY);
       break;
      case 2:
        thresholdsVal[line] = model[line].getOpticsAlmThresholds();
        break;
      }
      
    }
    return thresholdsVal[line];
  }

  /**
   * Thresholds are not supported on client lines of equipment types 120 and 121
   * at data rates 12 and 20.
   */
  private boolean isThresholdSupported(int line)
  {
    try
    {
      ModuleModel mm = model[line].getModuleModel();
      return !(
             ( mm.getEqType() == 121 || mm.getEqType() == 120 )
             && ( model[line].getDataRate() == 12 || model[line].getDataRate() == 20)
             && ( model[line].getLineType() == eDwdmLineType.DWDM_CLIENT) );
    }
    catch (Exception ex)
    {
      // Any failure while reading module or line data counts as unsupported, so that line's
      // threshold cells show N/A.
      return false;
    }
  }

  /**
   * Static so that it is set during class initialization, before any constructor passes it to
   * super.
   */
  private static final SDebug db = new SDebug( "OpticalThresholdTableModel" );
}
