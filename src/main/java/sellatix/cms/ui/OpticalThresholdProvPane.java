package sellatix.cms.ui;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsMultiplexSectionModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**

This class draws the optical threshold provisionable table pane. It works for OADM modules 
at the line band and channel levels. It depends on the OpticalThresholdTableModel class 
to supply its data model, passing it the threshold layer to show.
 */

public class OpticalThresholdProvPane extends NodeProvPane implements TableModelListener
{

  // Constructor
  ///////////////////////////////////////////////////////////////////////////////////////////

  /**
  Calls the super's constructor with the tab name and view.
   @param tableName Tab name to show 
   @param tv the owning tabbed view
   @param lineModels the models for this table
   @param thresholdLayer the layer containing the threshold info
   */
  public OpticalThresholdProvPane(String tableName, TabbedView tv, AbstractOpticsLineModel[] lineModels, int thresholdLayer)
  {
    // Only stores the arguments; the table and listeners are built lazily by init() on the first
    // enteringPage(), so models may not be used here.
    super(tableName, tv);
    this.models = lineModels;
    this.thresholdLayer = thresholdLayer;
  }
  
  protected void init()
  { 
    // numLines is fixed at init time; the observer loops use it rather than models.length, so the
    // models array must not be replaced afterwards.
    numLines = models.length;
    dataModel = getDataModel(thresholdLayer);
    
    // Listening to the table model lets edits in the table drive this pane's dirty state through
    // tableChanged().
    dataModel.addTableModelListener(this);
    
    table = new JTable(dataModel);
    
    UScrollPane sp = new UScrollPane(table);

    table.setColumnSelectionAllowed(false);
    table.setRowSelectionAllowed(false);
    table.setCellSelectionEnabled(true);
    // Column 0 is the port column; it is looked up by its header name, so it must match
    // otmColumnNames[0] exactly.
    TableColumn tc = table.getColumn(OpticalThresholdTableModel.otmColumnNames[0]);
    tc.setPreferredWidth(90);
    tc.setCellRenderer(PORT_CELL_RENDERER);
    // Registers as an observer only after dataModel exists, since an update can trigger
    // refreshLine() against it.
    registerWithModel();
    this.add(sp, BorderLayout.CENTER);

    TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    
    // Cleared last so that a failure partway through init() leaves the pane to be initialised
    // again on the next entry.
    notInited = false;
  }
  
  // Registers for Model updates
  ///////////////////////////////////////////////////////////////////////////////////////////

  protected void registerWithModel()
  {
    for (int i = 0; i < numLines; i++) {
      if (models[i] != null) {
        models[i].addObserver(this);
      }
    }
  }
  
  public void dispose()
  {
    // Mirrors registerWithModel(): null entries were never registered, so they are skipped here
    // too.
    for (int i = 0; i < numLines; i++) {
      if (models[i] != null) {
        models[i].deleteObserver(this);
      }
    }
  }
 
  public void leavingPage()
    throws Exception
  {
    // table is null until init() has run, so leaving a page that was never entered saves no
    // preferences.
    if (table != null) {
      TablePropertyMgr.setColumnPrefs(table, getClass().getName());
    }
    super.leavingPage();
  }

  public void enteringPage()
    throws Exception
  {
    // The first entry builds the table; every entry then reloads the data from the models.
    if (notInited)
      init();
    dataModel.refreshFromModel();
  }
  
  public void refreshFromModel()
    throws Exception
  {
    if (db.on())
      db.println("refreshing ");
    dataModel.refreshFromModel();
    resetDirty();
  }

  public void destroy()
  {
    // Unlike leavingPage(), this does not check table for null, so it assumes init() has already
    // run.
    TablePropertyMgr.setColumnPrefs(table, getClass().getName());
    // Setting notInited makes the next enteringPage() rebuild the table from scratch.
    notInited = true;
    super.destroy();
  }
  
  protected void removeColumn(String colName)
  {
    TableColumn column = table.getColumn(colName);
    table.removeColumn(column);
  }

  // Manage GUI 
  /////////////////////////////////////////////////////////////////////////////////////////
  
  /**
   The datamodel holds the dirty bit.  
   <p>Called when the User changes a Field in the GUI.
   */
  public void tableChanged(TableModelEvent evt)
  {
    // The pane's dirty flag follows the data model, so reverting an edit also clears it.
    if (dataModel.isDirty())
      setDirty();
    else
      resetDirty();
  }

  public void update(Observable observed, Object arg)
  {
    // Only Integer update codes are handled; any other notification argument is ignored.
    if (!(arg instanceof Integer))
    {
      return;
    }

    Integer updateType = (Integer)arg;
    if (updateType.equals(ModelUpdateType.CHANGED))
    {
      if (db.on())
        db.println("Got an Update Message for " + observed);
      // The refresh is wrapped in a Runnable and handed to requestRefresh() rather than run
      // inline.
      requestRefresh(observed, getRefreshThread(observed));
    }
  }
  
  private Runnable getRefreshThread(Observable observed)
  {
    return new Runnable()
      { 
        public void run()
        {
          refreshLine(observed);
        }
      };
  }
  
  protected void refreshLine(Observable observed)
  {
    // The row index is the position of the model in models, so rows and models share the same
    // order. indexOf compares with equals().
    int lineNum = Arrays.asList(models).indexOf(observed);
    if (lineNum != -1)
    {
      if (db.on())
        db.println("Refreshing Line " + lineNum);
      try
      {
        dataModel.refreshLineFromModel(lineNum);
      } catch (Exception e)
      {
        db.printStackTrace(e);
        // The message shows a 1-based row number, so lineNum 0 is reported as row 1.
        ErrorMsg.displayError(this, EMC.EID_FAIL_REFRESH_ROW_PARAM_1, Integer.toString(lineNum + 1));
      }
    } else
    {
      if (db.on())
        db.println("changeMessage cannot find Model " + observed);
    }

  }
  
  // Apply changes to the model  
  /////////////////////////////////////////////////////////////////////////////////////////
  
  /**
  Tells the data model to push the changes to the model.
  Also resets the dirty flag.
  */
  public void applyChangesToModel() 
    throws Exception
  {
    dataModel.applyToModel();
    resetDirty();
  }

  protected OpticalThresholdTableModel getDataModel(int layerNum)
  {
    return new OpticalThresholdTableModel(models, layerNum);
   }

  public CSHelpID getHelpID()
  {
    // A missing or empty model list falls back to the line-level help.
    if ((models == null) || (models.length <= 0))
      return CSHelpConst.OadmLineThresholdProvPane;
    if (models[0] instanceof OpticsLineModel)
      return CSHelpConst.OadmLineThresholdProvPane;
    if (models[0] instanceof OpticsMultiplexSectionModel)
      return CSHelpConst.OadmBandThresholdProvPane;
    if (models[0] instanceof OpticsChannelModel)
      return CSHelpConst.OadmChannelThresholdProvPane;
      
    // A model of any other type has no help entry and returns null.
    return null;
  }

  // Properties
  /////////////////////////////////////////////////////////////////////////////////////////
  
  protected AbstractOpticsLineModel[]  models;
  protected OpticalThresholdTableModel dataModel;
  protected int                        numLines;
  protected int                        thresholdLayer;
  protected boolean                    notInited = true;

  // Internal State
  /////////////////////////////////////////////////////////////////////////////////////////
  
  protected static final SDebug db = new SDebug("OpticalThresholdProvPane");
}
