package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.sTime;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.IOpticsPmModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ElementPmCellRenderer;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IAsyncObserver;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.job.JobStatus;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * History view of optics PM registers for one selected port. Column 0 (parameter names) is pulled
 * into a separate non-scrolling row header table so it stays visible while the stats columns
 * scroll horizontally.
 */
public class OpticsPmHistPane extends OpticsPmPane implements IAsyncObserver, Runnable, PropertyChangeListener
{
  public OpticsPmHistPane(String name, TabbedView tv, IOpticsPmModel[] opticsModels)
  {
    super(name, tv, opticsModels);
  }
  
  /**
   * Subclasses must instantiate their dataModel!
   * @return OpticsPmTableModel
   */
  protected OpticsPmTableModel createDataModel()
  {
    return new OpticsPmHistTableModel(this, nmd);
  }

  protected void localInit()
  {
    setLayout(new BorderLayout());

    table = new UTable(dataModel);
    pmCellRenderer = new ElementPmCellRenderer();
    table.getTableHeader().setUpdateTableInRealTime(true);
    table.setDefaultRenderer(Long.class, pmCellRenderer);
    table.setDefaultRenderer(String.class, pmCellRenderer);
    UScrollPane scrollPane = new UScrollPane(table);

    // create another table containing only the parameter and time clocks column.
    // no need to export this one.
    table2 = new UTable(dataModel);
    ((UTable)table2).setExportable(false);
    table2.getTableHeader().setUpdateTableInRealTime(false);

    TableColumnModel tcm1 = table.getColumnModel(); //main table
    TableColumnModel tcm2 = new DefaultTableColumnModel(); //empty table 

    // Column 0 is moved from the main column model into table2's own model; both tables share
    // dataModel, so the main table keeps only the stats columns.
    colZero=tcm1.getColumn(0);

    tcm1.removeColumn(colZero);
    colZero.setPreferredWidth(widths[0]);
    colZero.setMinWidth(widths[0]);
 
    tcm2.addColumn(colZero); 
    // Width changes on the moved column drive propertyChange, which resizes the row header
    // viewport to match.
    colZero.addPropertyChangeListener(this); 
    table.setColumnModel(tcm1);
    table2.setColumnModel(tcm2);
    // make the table2 viewport width equal to the first column width only;
    table2.setPreferredScrollableViewportSize(new Dimension(colZero.getPreferredWidth()+table2.getColumnModel().getColumnMargin(), 0));
    table2.getTableHeader().setReorderingAllowed(false);
    // Without this, a structure change on the shared model would rebuild table2's columns from the
    // model and put every stats column into the row header.
    table2.setAutoCreateColumnsFromModel(false);

    table.setCellSelectionEnabled(false);
    table.setRowSelectionAllowed(false);
    table2.setCellSelectionEnabled(false);
    table2.setRowSelectionAllowed(false);

 // Using 1 table, put the first column with the time clock using scrollpane.
    scrollPane.setRowHeaderView(table2);
    // Places table2's header over the row header so the parameter column keeps a header cell.
    scrollPane.setCorner("UPPER_LEFT_CORNER", table2.getTableHeader());

    JPanel tp = createVerticalPanel(null);
    scrollPane.setAlignmentX(0);
    tp.add(scrollPane);
    add(tp, BorderLayout.CENTER);        

    // action row
    add(createButtonBar(true), BorderLayout.SOUTH);

    // restore any user specific column settings
    TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
  }
   /**
    * Called after each fireTableStructureChanged: the main table rebuilds all columns from the
    * model, including the parameter column, so column 0 is removed again to leave it only in the
    * row header.
    */
   public void fixedUpColumn()
   {  
       TableColumnModel tcm = table.getColumnModel();
       for(int i=0; i < 1; i++)
         tcm.removeColumn(tcm.getColumn(0));
               
       table.repaint();
    } 
   
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    if(src == refreshPB)
    {
      refreshNow();
    }
    else 
    if(src == clearPB)
    {
      try
      { 
        // The busy cursor covers only the dialog and the clear request; the refresh that follows
        // runs on its own thread and may still be running after the cursor is reset.
        setCursor(0x3);
        int index = portCB.getSelectedIndex();
        ((OpticsPmHistTableModel)dataModel).clear(opticsModels[index], this);
      } 
      
      catch(Exception ex)
      {
        ErrorMsg.displayError(this, EMC.EID_FAIL_CLEAR_STATS);
      }

      finally
      { setCursor(0x0); }
    }
    else 
    if(src == minuteRB)
    { ((OpticsPmHistTableModel)dataModel).setIntervalType(eIntervalType.INTERVAL_15_MIN);
     // Kept in step with the model's interval type so the date label names the interval being
     // shown.
     intervalStr = "15-minute";
      refreshNow(); }
    else 
    if(src == dayRB)
    { ((OpticsPmHistTableModel)dataModel).setIntervalType(eIntervalType.INTERVAL_DAY); 
     intervalStr = "1-day";
      refreshNow(); }
    else
    if(src == portCB)
      refreshNow();
    else
      if(db.on()) db.println("actionPerformed by unknown component");
  }


  /**
   * Called after this page has been added to screen.
   */
  public void enteringPage() throws Exception
  {
    super.enteringPage();

    // restore any user specific column settings
    TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());

    // 0 is the default when no auto-refresh preference is stored; combo index 0 means auto-refresh
    // is off, so the timer is stopped in that case.
    int prefMillis = Preferences.instance().getInt(autoRefreshPrefPath, autoRefreshPrefKey, 0);
    if(null != refreshComboBox)
    {
      int refreshIndex = getIndexForMillis(prefMillis);
      refreshComboBox.setSelectedIndex(refreshIndex);
      // now that we know the index we must determine 
      // if auto refresh has been turned off.  In this case 
      // we must also shutdown the autoRefreshTimer
      if(null != refreshTimer)
      {
        if(0 == refreshIndex)
        {
          if(db.on()) db.println("Stopping auto-refresh timer.A");
          refreshTimer.stop();
        }
        else
        if(!refreshTimer.isRunning())
        {
          if(db.on()) db.println("Starting auto-refresh timer.B delay = "+refreshTimer.getDelay());
          refreshTimer.start();
        }
        else
          if(db.on()) db.println("refreshTimer was already running with delay = "+refreshTimer.getDelay());
      }
    }

    // Runs after the timer setup so the page is filled right away instead of waiting for the first
    // timer tick.
    refreshNow();  
  }     

  /**
   * Called before this page has been removed from screens.
   */
  public void leavingPage() throws Exception
  {
    // save any user specific column settings
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());

    // store the last auto-refresh value
    if(null != refreshComboBox)
      saveAutoRefreshPref();

    // turn off any running auto-refresh timers.
    if(null != refreshTimer)
    {
      if(db.on()) db.println("Stopping auto-refresh timer.B");
      refreshTimer.stop();
    }
    super.leavingPage();
  }     

   /**
   * Refresh the stats 
   */
  protected void refreshNow()
  {
    try
    { 
      setCursor(0x3);
      
      // A shelf with no DWDM ports leaves portCB empty, which gives -1. A null model is still
      // passed, so the model loads nothing and the table and label are reset.
      if(portCB.getSelectedIndex() != -1) // if DWDM shelf added has no DWDM ports associated,the portCB is empty.
      {
        int index = portCB.getSelectedIndex();
        ((OpticsPmHistTableModel)dataModel).refresh(opticsModels[index], this); // run in another thread
        // This runs while the background load is still in progress; run() updates the label again
        // once the job reports completion.
        updateTimeLabel(index);
      }
      else
      {  
         ((OpticsPmHistTableModel)dataModel).refresh(null, this); // run in another thread
         dateLB.setText(""); // if DWDM shelf added has no DWDM ports associated,the dateLB should clear hours & date.
      }
      
    } // fatal error occured
    catch(InternalCommError ex)
    { if(db.on()) { db.println("Caught InternalCommError in refreshNow!"); db.printStackTrace(ex); } }
    catch(NoSuchInterface fatal)
    { if(db.on()) { db.println("Caught NoSuchInterface in refreshNow!"); db.printStackTrace(fatal); } }
    catch(Exception ex)
    { if(db.on()) { db.println("Caught "+ex+" in OpticsPmHistPane.refreshNow"); db.printStackTrace(ex);   }   }
    finally
    { setCursor(0x0); }
  }


  /**
   * Methods for updating our date label
   */          
  protected void updateTimeLabel()
  {
    updateTimeLabel(portCB.getSelectedIndex());
  }

  /**
   * Update time/date label.
   */          
  protected void updateTimeLabel(int portIndex)
  {
    sTime ts;
    try
    { ts = nmd.getTime(); }
    catch(AbstractCmsIOException aIOEx)
    { ts = new sTime( (short) 0, (short) 0, (short) 0, (short) 1, (short) 1, (short) 1970, false); }

    // Calendar months start at 0, so sTime month 1 becomes 0. If the node time cannot be read, the
    // fallback shown is 1 Jan 1970 00:00:00.
    GregorianCalendar gc = new GregorianCalendar(ts.year, ts.month-1, ts.day, ts.hour, ts.minute, ts.second);
    // time label shows the near-end port
    if(dateLB != null) dateLB.setText(intervalStr + ", near-end registers for port #" + (portIndex+1) + " at " + 
                                      DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(gc.getTime()));
  }

  // keep the row header viewport width in sync with the first column width
  public void propertyChange(PropertyChangeEvent e)
  {
    if(table2 != null && colZero != null)
    {
      // Uses the current width rather than the preferred width, so a user drag on the column also
      // resizes the row header. The column margin is added so the last pixel of the column is not
      // cut off.
      table2.setPreferredScrollableViewportSize(new Dimension(colZero.getWidth()+table2.getColumnModel().getColumnMargin(), 0));
    }
    else
    {
      db.severe("propertyChange() : on disposed table model");
    }
  } 
  
  /************************************ HelpSetController stuff *****************************/

  public CSHelpID getHelpID()
  {
    return CSHelpConst.OpticsPmHistPane;
  }




  /**
   * Cleanup
   */    
  public void destroy()
  {

    // save any user specific column settings
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
 
   
    super.destroy();
  }

  public void dispose()
  {
    if(dataModel != null)
    ((OpticsPmHistTableModel)dataModel).dispose();

    super.dispose();
    
  }
  
  //////////////////////////asyncUpdate//////////////////////////////////////////
  public void asyncUpdate(Object status, JobStatus jobStatus) 
   { 
            // Called from the model's worker thread; the status is stored and the Swing work is
            // deferred to the event thread through run().
            this.statusString  = (String) status;
            this.jobStatus = jobStatus;
            SwingUtilities.invokeLater(this);
    
   }
  
  public void run()
   {
        // Completion updates the date label. A null status with a null jobStatus, sent when a
        // refresh is skipped because one is already running, leaves the label unchanged.
        if(jobStatus==JobStatus.JOB_COMPLETE)
        {
            if(portCB.getSelectedIndex() != -1)
            {  
                int index = portCB.getSelectedIndex();
                updateTimeLabel(index);
            }
        }
        else
         if(statusString!=null)
           {            
           dateLB.setText("Retrieving "+statusString+"...");
           }
           

   }
              

  private String intervalStr="15-minute";  // save 15min or 1 day.

  private static final SDebug db = new SDebug("OpticsPmHistPane");
  
  private String statusString;
  private JobStatus jobStatus;
  private JTable table2 = null;
  private ElementPmCellRenderer  pmCellRenderer;    
  private TableColumn colZero = null;
}
