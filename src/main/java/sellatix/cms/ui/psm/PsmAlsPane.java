/*
 * Shows the ALS settings of an optics module's lines in an editable table, or a not-applicable
 * pane when the first line reports no ALS support. Setup is deferred: enteringPage calls init() on
 * the first visit, which collects the module's ALS interfaces, observes the module and each line,
 * and builds the table. Observer updates flagged CHANGED re-check support, swap between the table
 * and the not-applicable pane as needed, then reload the data. Edits reach the dirty flag through
 * the table model listener, enabling Apply; Apply or leaving the page writes changes to the model,
 * and Reset reloads from it.
 */
package sellatix.cms.ui.psm;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.AbstractLeavePageException;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.LeavePageException;
import sellatix.cms.ui.NotApplicablePane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.ampli.AmpliAlsTableModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.EventBus;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class PsmAlsPane extends AbstractPane implements TableModelListener, ActionListener
{
  protected OpticsModuleModel model;
  protected AmpliAlsTableModel dataModel = null;
  /**
   * Filled by init() from the module's ALS interfaces; the first entry decides whether ALS applies
   * to the whole pane.
   */
  private  AbstractOpticsLineModel[] lineModels;
  protected int numLines = 0;
  /**
   * True until init() completes, so enteringPage builds the pane only once.
   */
  private boolean notInited = true;

  private NotApplicablePane nap;
  private UScrollPane scrollPane = null;

  public final static String APPLY = "Apply";
  public final static String RESET = "Reset";
  public final static String HELP = "Help";

  protected int thresholdLayer;
  
  private JButton applyButton;
  private JButton resetButton;
  /**
   * Follows dataModel.isDirty() through tableChanged; it gates the write in apply() and the
   * enabled state of the Apply button.
   */
  private boolean isDirty = false;
  private JPanel buttonPanel = null; 
  private CSHelpButton helpButton;
  
  public PsmAlsPane(String name, TabbedView subTab, OpticsModuleModel model)	
  {
    super(name, subTab);
	
    this.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    this.setLayout(new BorderLayout(5,5));
    this.model = model;
    // Built before any table exists because initAlsPane and updateAlsPane toggle its visibility.
    buttonPanel=getButtonPanel();
    this.add(buttonPanel, BorderLayout.EAST);
  }
  private void updateAlsPane(){
    try{
      // Each branch runs only when the shown component disagrees with current support (the table
      // branch needs an existing scroll pane, the other an existing nap), so repeated updates with
      // unchanged support do nothing.
      if(!lineModels[0].isALSSupported()){
        if(scrollPane!=null){
          this.remove(scrollPane);
          // Detaching the listener keeps the discarded model from changing this pane's dirty flag.
          if(dataModel != null) dataModel.removeTableModelListener(this);
          this.dataModel = null;
          buttonPanel.setVisible(false);
          nap = new NotApplicablePane("NotApplicablePane", getSubTabs());
          scrollPane = null;
          this.add(nap, BorderLayout.CENTER);
          SwingUtilities.updateComponentTreeUI(this);
        }
      }else {
        if(nap!=null){
          this.remove(nap);
          nap=null;
          buttonPanel.setVisible(true);
          // The JTable created in initAlsPane is reused with a fresh data model; initColumns must
          // follow setModel because it looks up the columns built from the new model.
          scrollPane=new UScrollPane(table);
          dataModel=getDataModel();
          table.setModel(dataModel);
          this.add(scrollPane,BorderLayout.CENTER);
          dataModel.addTableModelListener(this);
          initColumns();
          dataModel.refreshFromModel();
          SwingUtilities.updateComponentTreeUI(this);
        }
      }
    }catch (Exception e){}
  }
  private void initAlsPane(){
    try{
      this.table=new JTable();


      // A null first line leaves neither the table nor the not-applicable pane in the centre.
      if(lineModels[0] != null){
    if(!lineModels[0].isALSSupported()){
      this.dataModel=null;
      buttonPanel.setVisible(false);
      nap=new NotApplicablePane("NotApplicablePane",getSubTabs());
      this.add(nap, BorderLayout.CENTER);
      scrollPane=null;
    }else {
      buttonPanel.setVisible(true);
      numLines=lineModels.length;
      dataModel=getDataModel();
      dataModel.addTableModelListener(this);
      table.setModel(dataModel);
      scrollPane=new UScrollPane(table);
      this.add(scrollPane, BorderLayout.CENTER);
      dataModel.addTableModelListener(this);
      initColumns();
      // Values are loaded only after the columns and editors are configured.
      dataModel.refreshFromModel();
      nap=null;
    }
      }
    }catch (Exception e){}
  }
  private void initColumns()
  {
    table.setColumnSelectionAllowed(false);
    table.setRowSelectionAllowed(false);
    table.setCellSelectionEnabled(true);
    // Columns 0 and 7 are hidden from the view but stay in the model; all columns are found by
    // header name, so the headers must match AmpliAlsTableModel.columnNames.
    TableColumn lineColumn = table.getColumn(AmpliAlsTableModel.columnNames[0]);
    TableColumn pathStateColumn=table.getColumn(AmpliAlsTableModel.columnNames[7]);
    table.removeColumn(lineColumn);
    table.removeColumn(pathStateColumn);

      TableColumn OsriCmdColumn = table.getColumn(AmpliAlsTableModel.columnNames[1]);
      // The choices come from dataModel, so dataModel must be set before initColumns runs.
      JComboBox OsriCmdCB = getComboBoxForOSRICommand();
      OsriCmdColumn.setCellEditor(new DefaultCellEditor(OsriCmdCB));
      OsriCmdColumn.setPreferredWidth(70);

      TableColumn AlsCmdColumn = table.getColumn(AmpliAlsTableModel.columnNames[2]);
      JComboBox AlsCmdCB = getComboBoxForALSCommand();
      AlsCmdColumn.setCellEditor(new DefaultCellEditor(AlsCmdCB));
      AlsCmdColumn.setPreferredWidth(200);

      TableColumn forwardColumn = table.getColumn(AmpliAlsTableModel.columnNames[3]);
      forwardColumn.setPreferredWidth(250);

      TableColumn backwardColumn = table.getColumn(AmpliAlsTableModel.columnNames[4]);
      backwardColumn.setPreferredWidth(250);

      TableColumn statusColumn = table.getColumn(AmpliAlsTableModel.columnNames[5]);
      statusColumn.setPreferredWidth(250);

      TableColumn errorMsgColumn = table.getColumn(AmpliAlsTableModel.columnNames[6]);
      errorMsgColumn.setPreferredWidth(250);

      // With auto-resize off the preferred widths hold and wide content scrolls horizontally.
      table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
  }


  protected void init() throws Exception
  {
	// With zero interfaces lineModels keeps its previous value, which is null on the first call.
	int countECOMultiLineModules=model.getALSInterfaces().length;
	if(countECOMultiLineModules > 0){
	  lineModels=new AbstractOpticsLineModel[countECOMultiLineModules];
	  for (int i = 0; i < countECOMultiLineModules; i++){
		lineModels[i] = model.getALSInterfaces()[i];
	  }
    }
    registerWithModel();

    initAlsPane();

    // Set last, so an exception thrown above leaves the pane to be initialised again on the next
    // enteringPage.
    notInited = false;
  }

  protected void registerWithModel()
  {
	if (model!=null)model.addObserver(this);
    if (lineModels != null) 
    {
      for (int i = 0; i < lineModels.length; i++) 
      {  
        lineModels[i].addObserver(this);
      }
    }

  }

  protected JComboBox getComboBoxForALSCommand()
  {
    String[] ALSCommandStrings = dataModel.getALSCommandStrings();
    JComboBox ret = new JComboBox(ALSCommandStrings);
    ret.setEditable(false);
    return ret;
  }
  protected JComboBox getComboBoxForOSRICommand()
  {
    String[] OSRICommandStrings = dataModel.getOSRICommandStrings();
    JComboBox ret = new JComboBox(OSRICommandStrings);
    ret.setEditable(false);
    return ret;
  }

  /**
   * Undoes the registrations made in registerWithModel and the listener added to the data model.
   */
  public void dispose()
  {
    if (lineModels != null) 
    {
      for (int i = 0; i < lineModels.length; i++) 
      {  
        lineModels[i].deleteObserver(this);
      }
    }
	if(model != null)model.deleteObserver(this);
    if (dataModel != null) 
    {
      dataModel.removeTableModelListener(this);
    }
 
  }

  public void leavingPage()
  {
    // apply() writes only pending edits, but it always posts the APPLY event.
    apply();
  }

  public void enteringPage() throws Exception
  {
    if (notInited) init();
  }

  public void refreshFromModel() throws Exception
  {
    // Uses refreshFromReset, whereas the Reset button calls dataModel.refreshFromModel.
    dataModel.refreshFromReset();
  }

  public void destroy()
  {                   
    // Pane over write
    TablePropertyMgr.setColumnPrefs(table, getClass().getName());

    super.destroy();
  }

  public void tableChanged(final TableModelEvent e)
  {
    // Mirrors the data model's dirty state on every table event, so an event after the model's
    // flag clears also disables Apply.
    if(dataModel.isDirty()) {
      setDirty(true);
    }else {
      setDirty(false);
    }
  }

  public void update(Observable o, Object arg)
  {
    // Only an Integer argument equal to ModelUpdateType.CHANGED triggers work; all other
    // notifications are ignored.
    if (arg instanceof Integer && ((Integer)arg).equals(ModelUpdateType.CHANGED))
    {
      if (db.on()) db.println("Got an Update Message for " + o);
      updateAlsPane();
   	  if (dataModel != null)
      {
	 	dataModel.fireTableDataChanged();
	    // Queues a runnable that reloads the data after the table has been told its data changed.
	    requestRefresh(o,getRefreshThread(o));
      } 
    }
  }    
  private Runnable getRefreshThread(final Observable o)
  {
    return new Runnable()
    {
      public void run()
      {
        refreshLine(o);
      }
    };
  }

  protected void refreshLine(final Observable o)
  {
    try 
    {
      if (dataModel != null)
      {
    	// Row index 0 is refreshed whichever observable sent the update.
    	dataModel.refreshLineFromModel(0);
      }
    }
    catch (Exception e) 
    {
      db.printStackTrace(e);
      ErrorMsg.displayError(this, EMC.EID_FAIL_REFRESH_ROW_PARAM_1,"1");
    }
  }

  public void applyChangesToModel() throws Exception 
  {
    dataModel.applyToModel();
    setDirty(false);
  }

  protected AmpliAlsTableModel getDataModel() {

      // Each call creates a new table model over the module and the current lineModels.
      return new AmpliAlsTableModel(model,lineModels);}

  protected static final SDebug db = new SDebug("PsmAlsPane");

  //implements Help
  public CSHelpID getHelpID()
  {
    return CSHelpConst.PsmAlsPane;
  }

  /* ====================helper methods to deal with a button panel====================*/
  public void refresh() {
       /** a NoOp for this Pane since we get updates For all Lines */
  }
  private JPanel getButtonPanel() 
  {
    Dimension d = new Dimension(75, 25);

    // Apply starts disabled; setDirty enables it once the table model reports edits.
    applyButton = new JButton(APPLY);
    applyButton.setEnabled(false);
    applyButton.setMinimumSize(d);
    applyButton.setMaximumSize(d);
    applyButton.addActionListener(this);

    resetButton = new JButton(RESET);
    resetButton.setMinimumSize(d);
    resetButton.setMaximumSize(d);
    resetButton.addActionListener(this);

    JPanel panel = createVerticalPanel(null);
    panel.add(applyButton);
    // The gap between buttons is one third of the Apply button's preferred height.
    panel.add(Box.createVerticalStrut(applyButton.getPreferredSize().height / 3));
    panel.add(resetButton);
    
    
   
    helpButton = new CSHelpButton();
    helpButton.setMinimumSize(d);
    helpButton.setMaximumSize(d);
    helpButton.addActionListener(this);
    panel.add(Box.createVerticalStrut(applyButton.getPreferredSize().height / 3));
    panel.add(helpButton);
    return panel;
  }
  /**
   * Purpose: Setting isDirty accordingly and setting the Apply button correctly at the same
   *
   * @param bool
   */

  public final void setDirty(boolean bool) 
  {
    if (db.on())
      db.println("setDirty: " + getName() + ": " + isDirty + " -> " + bool);
    isDirty = bool;
    if (applyButton != null) 
    {
      applyButton.setEnabled(isDirty);
    }
  }
  /**
   * Purpose:ApplyChangesToModel the dataModel and try to catch all those AbstractExceptions
   */
  public final void apply() 
  {
    try 
    {
      if (isDirty) 
      {
        setCursor(Cursor.WAIT_CURSOR);
        // Ends any open cell edit before the model is written.
        stopTableCellEditing();
        applyChangesToModel();
        setDirty(false);
      }
      // Posted even when nothing was dirty, but skipped if any step above throws.
      EventBus.instance().notifyEvent(getFullName(), APPLY);
    }
    catch (AbstractCmsIOException cmsException) 
    {
      // CMS I/O failures are only logged, and only when debugging is on; the user sees no dialog.
      if (db.on()) db.println("caught " + cmsException + " in Pane.apply");
    }
    catch (EMCProvisionError pError) 
    {
      if (db.on()) db.println("caught " + pError + " in Pane.apply");
      // Provisioning errors are shown with their own error ID and message.
      ErrorMsg.displayError(this, pError.getEID(), pError.getEIDMsg());
    }
    catch (Exception e) 
    {
      db.printStackTrace(e);
      ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, e.getMessage());
    }
    finally 
    {
      // Restores the cursor whether the apply succeeded or failed.
      setCursor(Cursor.DEFAULT_CURSOR);
    }
  }
  /**
   * Purpose: Take care all associated buttons : Apply Reset and Help
   *
   * @param evt
   */

  public void actionPerformed(ActionEvent evt) 
  {
    Object src = evt.getSource();
    try 
    {

      if (src == resetButton) 
      {
        // Reset reloads the table values from the module model.
        dataModel.refreshFromModel();
      }
      else 
        if (src == applyButton) 
        {
            apply();
        }
        else 
        if (src == helpButton) 
        {
          helpButton.launchHelp(this.getHelpID()); 
        }
    }
    catch (Exception ex) 
    {
      db.printStackTrace(ex);
      // Failures from any button are only printed; the finally block still resets the cursor.
      return;
    }

    finally 
    {
      uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
    }

  }



  protected AbstractLeavePageException createLeavePageException(String msg)
  {
    if (db.on()) db.println("createLeavePageException");
    return new LeavePageException(msg);
    }
}
