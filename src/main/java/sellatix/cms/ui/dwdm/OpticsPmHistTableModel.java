/*
 * Supplies the table data for historic optics PM counters: nine parameter rows (laser bias, RX
 * power and TX power, each min/avg/max) against one name column plus one column per interval.
 * refresh starts a worker thread whose run calls refreshStats to fetch one sOpticsPmStats per
 * interval from the chosen optics model, sending progress text to the observer. Afterwards
 * refreshCols runs on the Swing event thread to rebuild the columns and call the pane's
 * fixedUpColumn. refresh starts no new thread while jobInProgress is set, and intervalType picks
 * 33 columns (15-minute) or 2 (day).
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Dwdm.sOpticsPmStats;
import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.IOpticsPmModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NoSuchSampleIndex;
import sellatix.cms.model.NoSuchStatsId;
import sellatix.cms.model.NoSuchStatsSeries;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererOpticStat;
import sellatix.util.Debug;
import sellatix.util.IAsyncObserver;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.IFixedColumnsTableModel;
import sellatix.util.job.JobStatus;

import java.awt.Frame;
import javax.swing.SwingUtilities;

/**
 *  PM counters for OPTICS card (Historic).
 */
public class OpticsPmHistTableModel extends OpticsPmTableModel implements IFixedColumnsTableModel, Runnable
{
  // Public constants
  public static final int FIXED_COLUMNS = 1;

  // Parm labels
  private static final int PARM_INDEX = 0;
  /**
   * Row order here must match the *_INDEX constants below, because getValueAt uses the same row
   * number for PARM_NAMES and for the getStats switch.
   */
  private static final String[] PARM_NAMES = 
  { 
    "Laser Bias (Min,%)",
    "Laser Bias (Avg,%)",
    "Laser Bias (Max,%)",
    "RX Optical Pwr (Min,dBm)",
    "RX Optical Pwr (Avg,dBm)",
    "RX Optical Pwr (Max,dBm)",
    "TX Optical Pwr (Min,dBm)",
    "TX Optical Pwr (Avg,dBm)",
    "TX Optical Pwr (Max,dBm)"
  };

  
  
  private static final int LASER_BIAS_MIN_INDEX = 0;
  private static final int LASER_BIAS_AVG_INDEX = 1; 
  private static final int LASER_BIAS_MAX_INDEX = 2;
  private static final int RX_POWER_MIN_INDEX   = 3;
  private static final int RX_POWER_AVG_INDEX   = 4;
  private static final int RX_POWER_MAX_INDEX   = 5;
  private static final int TX_POWER_MIN_INDEX   = 6;
  private static final int TX_POWER_AVG_INDEX   = 7;
  private static final int TX_POWER_MAX_INDEX   = 8;

  /**
   * Rows from this index on (the three TX power rows) show N/A when the model reports no TX power
   * support.
   */
  private static final int TX_POWER_START       = 6; // UI grey-out start index
  
  // Other variables
  protected int                       numCols;
  /**
   * Set true only after refreshStats finishes without an exception; while false, getValueAt
   * returns blank cells, so a partly filled lineStats is not shown.
   */
  protected boolean                   refresh;
  /**
   * Index x holds what getOpticsStats returned for sample index x and is shown in table column
   * x+1; a null entry is passed on by getStats as null.
   */
  protected sOpticsPmStats[]          lineStats;
  protected IOpticsPmModel            opticsModel;
  
  private String[]                    colNames;
  private final OpticsPmHistPane      parent;
  private eIntervalType               intervalType=eIntervalType.INTERVAL_15_MIN;
  
  /**
   * Set by refresh and cleared after run sends JOB_COMPLETE, so progress messages reach only the
   * observer of the running job.
   */
  private IAsyncObserver jobObserver;
  private boolean jobInProgress=false;
  
  private ElementModelsDelegate elementModel;
  
  ////////////////////////////////////////////////////////////////////////////////
    
  /**
   * Constuctor.
   */
  public OpticsPmHistTableModel(OpticsPmHistPane parent, NodeModelDelegate nmd)
  {  
     this.parent = parent;
     this.refresh = false;
     this.colNames  = nmd.getPlatform().getPmColumnNames();
     elementModel = ((NodeModelDelegate)(nmd.getNodeModel())).getElementModelsDelegate(); 
  }
   
  ////////////////////////////////////////////////////////////////////////////////
  
  public void setIntervalType(eIntervalType type)
  { intervalType = type; }

  /**
   * Retrieve specified stats from our component model.
   */    
  public void refreshMyLines(IOpticsPmModel[] opticsModels)
  {
     // unused by this subclass
  }

  /**
   * opticsModel is replaced before the busy check, so getValueAt's N/A checks follow the new model
   * at once. If a job is running, the observer gets asyncUpdate(null, null) and no thread starts.
   */
  public void  refresh(IOpticsPmModel ipm, IAsyncObserver jobObserver)
   throws 
      NoSuchStatsSeries,
      NoSuchStatsId,
      NoSuchInterface, 
      NoSuchSampleIndex,
      InternalCommError
  {
    this.opticsModel = ipm;
    if(jobInProgress)
      {
         if(jobObserver!=null)
               jobObserver.asyncUpdate(null, null);
         return; 
      }
    jobInProgress=true;  
    this.jobObserver=jobObserver;
    Thread thread  = new Thread(this,"OpticsPmHistTableModel retrieve PM");
    thread.start();         
  }
 
  public void clear(IOpticsPmModel model, IAsyncObserver jobObserver)
  throws Exception
  {
    // The prompt names the register set from intervalType.value(): 0 gives 15-minute and 1 gives
    // 1-day. Answering no returns without clearing or refreshing.
    if(!SellatixDialog.yesNoDialog(getFrame(), "Proceeding will clear these statistics on the card\n" +
                                  "and cannot be undone. Do you really want to initialize\n" +
                                  "all "+(intervalType.value()==0?"15-minute":(intervalType.value()==1?"1-day":"!ERROR!"))+" registers in the Curr column to zero?", "Zero Data"))
      return;
    try
    {
      // Clearing comes before refresh so the re-read shows the zeroed registers; each caught
      // exception type is rethrown unchanged.
      model.clearOpticsStats(intervalType);
      refresh(model,jobObserver);
    }
    catch(NoSuchInterface ex)
    { throw ex; }
    catch(WrongInterfaceType ex)
    { throw ex; }
    catch(InternalCommError ex)
    { throw ex; }
    catch(NoSuchStatsSeries ex)
    { throw ex; }
    catch(NoSuchStatsId ex)
    { throw ex; }
    catch(NoSuchSampleIndex ex)
    { throw ex; }

  }

  public void run()
   {
    refresh = false;
    try
    {
      refreshStats();
      refresh = true;
    } // fatal error occured
    catch(Exception ex)
    { 
      if(db.on()) { 
        db.println("Caught "+ex+" in refreshNow!"); 
        db.printStackTrace(ex);   
      } }
    finally
     {
      // Queued in finally, so the columns are rebuilt even when retrieval failed; the busy flag is
      // cleared and JOB_COMPLETE sent after queuing.
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        { refreshCols(); }
      });
      jobInProgress=false;
      if(jobObserver!=null)
      {
        jobObserver.asyncUpdate(null, JobStatus.JOB_COMPLETE);
        jobObserver=null;
      }
    }
}   

  /**
   * Forwards progress text to the current job's observer, if there is one.
   */
  protected void updateRetrieveLabel(String msg)
   {
      if(jobObserver!=null)
         jobObserver.asyncUpdate(msg, new JobStatus(1)); 
     
   }

  /**
   * Example: row 4, col 3, with refresh set and 33 stats, returns RX power average from
   * lineStats[2]. Columns past lineStats.length give an empty string.
   */
  public Object getValueAt(int row, int col)
  {
    if( col == 0 )
      return PARM_NAMES[row];

    // unsupported Tx power and laser bias rows are shown as N/A
    if((opticsModel != null && !opticsModel.supportsTxPower() && row >= TX_POWER_START) ||
       (opticsModel != null && !opticsModel.supportsLaserBias() && row <= LASER_BIAS_MAX_INDEX) )
      return "N/A";

    if( refresh && col < lineStats.length + 1)
        return getStats(col - 1, row);

    else																		
      return "";
  }
  
  /**
   * Return the value of the specified stats parm, or null if there is none.
   */    
  private Object getStats(int colIndex, int parmIndex)
  {   
    if(lineStats[colIndex] == null)
      return null;

    switch( parmIndex )
    {
      // Laser bias rows pass 1 as the first renderer argument; the RX and TX power rows pass 0.
      case LASER_BIAS_MIN_INDEX:  return new PmRendererOpticStat(1, lineStats[colIndex].laserBias.min);
      case LASER_BIAS_AVG_INDEX:  return new PmRendererOpticStat(1, lineStats[colIndex].laserBias.avg);
      case LASER_BIAS_MAX_INDEX:  return new PmRendererOpticStat(1, lineStats[colIndex].laserBias.max);

      case RX_POWER_MIN_INDEX:    return new PmRendererOpticStat(0, lineStats[colIndex].rxPower.min);
      case RX_POWER_AVG_INDEX:    return new PmRendererOpticStat(0, lineStats[colIndex].rxPower.avg);
      case RX_POWER_MAX_INDEX:    return new PmRendererOpticStat(0, lineStats[colIndex].rxPower.max);

      case TX_POWER_MIN_INDEX:    return new PmRendererOpticStat(0, lineStats[colIndex].txPower.min);
      case TX_POWER_AVG_INDEX:    return new PmRendererOpticStat(0, lineStats[colIndex].txPower.avg);
      case TX_POWER_MAX_INDEX:    return new PmRendererOpticStat(0, lineStats[colIndex].txPower.max);
    }
    
    db.println("WARNING: PmLayerDwdmOptics.getPmValue needs updating, unknown value "+parmIndex);
    return null;
  }


  /**
   * setDisplayCols recomputes numCols first so getColumnCount is right when
   * fireTableStructureChanged makes the JTable rebuild its columns; the pane then removes column 0
   * from its main table again, because that column is shown in the row header.
   */
  public void refreshCols()   // refresh the table header.
   {
      setDisplayCols();
      fireTableStructureChanged();
         parent.fixedUpColumn();
       
   }
   
  
  /**
   * Retrieve stats from our OPTICS component model.
   */
  protected void refreshStats()
   throws 
      NoSuchStatsSeries,
      NoSuchStatsId,
      NoSuchInterface, 
      WrongInterfaceType,
      NoSuchSampleIndex,
      InternalCommError
  {
    // Reads opticsModel once, so every interval of this run comes from the same model even if
    // refresh replaces the field meanwhile.
    final IOpticsPmModel model = opticsModel;
    numCols    = getStatsColCount(model);

      setDisplayCols();
    /* 15-min stats array has 32 valid cols + 1 curr col = 33
       1-day  stats array has 1 valid col + 1 curr col = 2	*/
    lineStats     = new sOpticsPmStats[numCols];

    for( short x=0; x < numCols; x++ )
    {
      // The header of column x+1 labels the progress message for sample x.
      String theCol = this.getColumnName(x+1);
      updateRetrieveLabel("data for interval "+theCol);
      lineStats[x] = model.getOpticsStats(intervalType, x); 
    }
  }


   private void setDisplayCols()
   {
      numCols    = getStatsColCount(opticsModel);

   }
     /**
    * Return the # of stats columns supported by this model. This is NOT the same as
    * getColumnCount().
    */    
   protected int getStatsColCount(IOpticsPmModel model)
   {
      // Example: day (value 1) gives 2, so getColumnCount returns 3; any other value gives 33, for
      // 34 columns in all.
      switch(intervalType.value())
      {
          case 1 :  // Day
               return 2;
          default:  // 15MIn
               return 33;
      }
   }


   public Class getColumnClass(int col)
     {
         return String.class;
     }    
   /**
   * Return total # of columns. Stats columns plus one fixed Parameter Name column.
   */    
  public  int getColumnCount()
   {
      return  1+numCols; // fixed Param width stays always;
   }
  
     
    /**
    * Return name for specified column.
    */    
     public String getColumnName(int col)
        {
             // colNames comes from the platform in the constructor; col must lie within its
             // length.
             return colNames[col];
        }
  
     public int getRowCount()
     { return PARM_NAMES.length; }
     
     
    public int getFixedColumnCount()
      {
         return FIXED_COLUMNS;
      }
    
    
    /**
     * Only clears the busy flag, so a later refresh may start a new thread; a thread already
     * running is not stopped.
     */
    public void dispose()
      {
      jobInProgress=false;
      }
    
    private Frame getFrame()
      {
       return elementModel.getNodeModel().getUiToolkit().getApplicationFrame();
      }
    private static final Debug db = new Debug("OpticsPmHistTableModel");




     
}
