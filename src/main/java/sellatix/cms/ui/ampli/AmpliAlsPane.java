/*
 * Shows the ALS settings of an optics module's ALS interfaces in an editable table, with Apply,
 * Reset and Help buttons on the east side. Setup is lazy: the first enteringPage runs init, which
 * copies the interfaces, observes the module and each line, and then initAlsPane builds the table
 * model, columns and scroll pane. Table edits update the dirty flag through tableChanged, which
 * enables Apply. apply writes the data model back, and leavingPage offers to apply, discard or
 * stay. Observer CHANGED updates refire the table and queue a per-line refresh, and for some
 * equipment types a change of amplifier role rebuilds the table.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractLeavePageException;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.LeavePageException;
import sellatix.cms.ui.NotApplicablePane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.EventBus;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class AmpliAlsPane extends AbstractPane implements TableModelListener, ActionListener
{

  protected OpticsModuleModel model;
  protected AmpliAlsTableModel dataModel = null;
  private AbstractOpticsLineModel[] lineModels;

  protected int numLines = 0;
  /**
   * Stays true until the first enteringPage has run init, so init runs only once.
   */
  private boolean notInited = true;
  private NotApplicablePane nap;
  /**
   * Zero means no role has been recorded yet; updateIfRoleChanged rebuilds only once initColumns
   * has stored a real value.
   */
  private int ampliRole = 0;
  private UScrollPane scrollPane = null;

  public static final String APPLY = "Apply";
  public static final String RESET = "Reset";
  public static final String HELP = "Help";

  private CSHelpButton helpButton;
  private JButton applyButton;
  private JButton resetButton;
  /**
   * Mirrors dataModel.isDirty() through tableChanged; it drives the Apply button and the prompt in
   * leavingPage.
   */
  private boolean isDirty = false;
  private JPanel buttonPanel = null;
  


  public AmpliAlsPane(String paneLabel, TabbedView parentView, OpticsModuleModel model)
  {
    super(paneLabel, parentView);
    this.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
    this.setLayout(new BorderLayout(5,5));
    this.model = model;

    buttonPanel = getButtonPanel();
    add(buttonPanel,BorderLayout.EAST);
    
  }
  
  /**
   * Any exception is printed and swallowed, so a failure leaves the pane without a table instead
   * of failing page entry.
   */
  private void initAlsPane()
  {
    try
    {
      // Old content is removed first so that a rebuild after a role change does not stack a second
      // scroll pane.
      if (nap != null)
      {
        remove(nap);
      }
      if (scrollPane != null)
      {
        remove(scrollPane);
      }
      // If init found no ALS interfaces, lineModels is still null here; the exception goes to the
      // catch below and no table is added.
      if (lineModels[0] != null)
      {
        buttonPanel.setVisible(true);
        numLines = lineModels.length;
        dataModel = getDataModel();
        dataModel.addTableModelListener(this);
       
        initColumns();
        nap = null;
        // Rows are loaded only after initColumns has created the table over this data model.
        dataModel.refreshFromModel();
        // With auto-resize off, the preferred widths from initColumns are kept and a wide table
        // scrolls horizontally.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        this.add(scrollPane, BorderLayout.CENTER);
      }
    }
    catch (Exception ex)
    {
      db.printStackTrace(ex);
    }
  }

  private void initColumns() throws NoSuchInterface, WrongInterfaceType
  {
    table = new JTable(dataModel);
    scrollPane = new UScrollPane(table);

    table.setColumnSelectionAllowed(false);
    table.setRowSelectionAllowed(false);
    table.setCellSelectionEnabled(true);
    TableColumn column;
    // Both column references are taken before any removal, because looking up a header that has
    // already been removed throws. Column 7 stays only for types 287 and 321, and column 0 only
    // for the types accepted by isPortTobeDisplayed.
    column = table.getColumn(dataModel.columnNames[0]);
    TableColumn column1 = table.getColumn(dataModel.columnNames[7]);
    int eqType = model.getEqType();
    if(eqType != 287 && eqType != 321)
    	table.removeColumn(column1);
    
    if(isPortTobeDisplayed(eqType))
    	column.setPreferredWidth(100);
    else
    	table.removeColumn(column);
    // Columns 1 and 2 are edited only through non-editable combos of the OSRI and ALS command
    // strings from the data model.
    column = table.getColumn(dataModel.columnNames[1]);
    column.setCellEditor(new DefaultCellEditor(getComboBoxForOSRICommand()));
    column.setPreferredWidth(70);
    column = table.getColumn(dataModel.columnNames[2]);
    column.setCellEditor(new DefaultCellEditor(getComboBoxForALSCommand()));
    column.setPreferredWidth(200);
    column = table.getColumn(dataModel.columnNames[3]);
    column.setPreferredWidth(250);
    column = table.getColumn(dataModel.columnNames[4]);
    column.setPreferredWidth(250);
    column = table.getColumn(dataModel.columnNames[5]);
    column.setPreferredWidth(250);
    column = table.getColumn(dataModel.columnNames[6]);
    column.setPreferredWidth(250);
    // Stores the role for updateIfRoleChanged. If reading it fails, the exception leaves
    // initColumns and is swallowed in initAlsPane.
    this.ampliRole = model.getAmpliRole().value();

    // OPT_PRE always takes this branch. The listed amplifier and booster types take it only when
    // the role value is 1, which leaves columns 1 and 5 plus any of 0 and 7 kept above.
    if (model.isOPT_PRE() ||
      ((model.isOPT_AMP_L() || model.isOPT_AMP_17_C_LINE_CARD() || model.isOPT_AMP_23_C_LINE_CARD() || model.isOPT_BST_L() ||
      model.isOPT_BST_E() || model.isOPT_AMP_C() || model.isOPT_BST()) && this.ampliRole == 1))
    {
      // Hide the columns that do not apply to this card and role
      column = table.getColumn(dataModel.columnNames[2]);
      table.removeColumn(column);

      column = table.getColumn(dataModel.columnNames[3]);
      table.removeColumn(column);

      column = table.getColumn(dataModel.columnNames[4]);
      table.removeColumn(column);

      column = table.getColumn(dataModel.columnNames[6]);
      table.removeColumn(column);
    }
  }
  
  private boolean isPortTobeDisplayed(int aEqType)
  {
	  switch(aEqType)
	  {
	  case 129:
	  case 287:
	  case 294:
	  case 295:
	  case 296:
	  case 321:
		  return true;
	  default:
		  return false;
	  }
  }

  protected void init() throws Exception
  {
    //create array of lines
    //check if model returns 0 entries
    int i;
    // The loop calls getALSInterfaces again for each element. With zero interfaces lineModels
    // stays null, so no lines are observed.
    int numLineInterfaces = model.getALSInterfaces().length;

    if (numLineInterfaces > 0)
    {
      lineModels = new AbstractOpticsLineModel[numLineInterfaces];
      for (i = 0; i < numLineInterfaces; i++)
      {
        lineModels[i] = model.getALSInterfaces()[i];
      }
    }
    registerWithModel();
    initAlsPane();
    // Cleared even when initAlsPane failed, because that method swallows its exceptions; later
    // page entries do not retry init.
    notInited = false;

  }

  protected void registerWithModel()
  {
    if (model != null)
    {
      model.addObserver(this);
    }
    if (lineModels != null)
    {
      for (int i = 0; i < lineModels.length; i++)
      {
        // refreshLine matches a notifying observable against this same array to find its row.
        lineModels[i].addObserver(this);
      }
    }
  }


  protected JComboBox getComboBoxForALSCommand()
  {
    JComboBox comboBox = new JComboBox(dataModel.getALSCommandStrings());

    comboBox.setEditable(false);

    return comboBox;
  }

  protected JComboBox getComboBoxForOSRICommand()
  {
    JComboBox comboBox = new JComboBox(dataModel.getOSRICommandStrings());

    comboBox.setEditable(false);

    return comboBox;
  }

  public void dispose()
  {
    // unRegisterWithModel detaches the line observers, and the module observer and table listener
    // are detached just after.
    unRegisterWithModel();

    if (model != null)
    {
      model.deleteObserver(this);
    }
    if (dataModel != null)
    {
      dataModel.removeTableModelListener(this);
    }
  }

  private void unRegisterWithModel()
  {
    if (lineModels != null)
    {
      for (int i = 0; i < lineModels.length; i++)
      {
        lineModels[i].deleteObserver(this);
      }
    }
  }

  public void leavingPage() throws Exception
  {
    if (table != null)
    {
      // Editing is stopped after column preferences are saved, so a pending cell value reaches the
      // data model and can set the dirty flag before it is checked.
      TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    }
    stopTableCellEditing();

    if (isDirty)
    {
      int answer = SellatixDialog.questionDialog(this, "Is it OK to apply these changes?",
        "Changes Not Applied", 0);
      // Answer 0 applies, and 1 only clears the dirty flag, leaving the table values as edited.
      // Any other answer throws, so the page change does not happen.
      switch (answer)
      {
        case 0:
          if (db.on())
          {
            db.println("leavingPage: applying " + getName());
          }
          apply();
          break;
        case 1:
          if (db.on())
          {
            db.println("leavingPage: abandoning changes to " + getName());
          }
          setDirty(false);
          break;
        default:
          if (db.on())
          {
            db.println("leavingPage: canceling change from " + getName());
          }
          throw createLeavePageException("Page change canceled by user");
      }
    }
  }

  public void enteringPage() throws Exception
  {
    if (notInited)
      init();
    // Runs on every entry, so a role changed while the pane was hidden rebuilds the table.
    updateIfRoleChanged();
  }
  
  public void refreshFromModel() throws Exception
  {
    dataModel.refreshFromReset();
  }

  public void destroy()
  {
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    super.destroy();
  }

  public void tableChanged(TableModelEvent e)
  {
    // The pane's flag follows the data model, so Apply is disabled again if the model reports no
    // pending changes.
    if (dataModel.isDirty())
    {
      setDirty(true);
    }
    else
    {
      setDirty(false);
    }
  }

  public void update(final Observable observable, Object arg)
  {
    // Only an Integer equal to ModelUpdateType.CHANGED is handled. The role check runs first, so a
    // rebuild has replaced dataModel before the table is refired.
    if ((arg instanceof Integer) && (((Integer)arg).equals(ModelUpdateType.CHANGED)))
    {
      updateIfRoleChanged();
      if (db.on())
      {
        db.println("Got an Update Message for " + observable);
      }

      if (dataModel != null)
      {
        dataModel.fireTableDataChanged();
        // Queues a refresh of just the row belonging to the observable that changed.
        requestRefresh(observable, getRefreshThread(observable));

      }
    }
  }

  private void updateIfRoleChanged()
  {
    // Only the listed equipment types rebuild on a role change. If the role cannot be read, an
    // error is shown and newAmpliRole keeps the old value, so nothing is rebuilt.
    switch (model.getEqType())
    {
      case 130:
      case 196:
      case 239:
      case 240:
      case 277:
      case 278:
      case 281:
        int newAmpliRole = ampliRole;
        try
        {
          newAmpliRole = ((OpticsModuleModel)getUiModel()).getAmpliRole().value();
        }
        catch (NoSuchInterface e)
        {
          ErrorMsg.displayError(this, EMC.EID_NO_SUCH_INTERFACE_PARAM_1, e);
        }
        catch (WrongInterfaceType e)
        {
          ErrorMsg.displayError(this, EMC.EID_WRONG_INTERFACE_TYPE_PARAM_1, e);
        }
        // For example, a stored role of 1 and a new role of 2 rebuild the table, while a stored
        // role of 0 rebuilds nothing.
        if (ampliRole != newAmpliRole && ampliRole != 0)
        {
          ampliRole = newAmpliRole;
          initAlsPane();
        }
      break;
    
    }
  }

  private Runnable getRefreshThread(final Observable observable)
  {
    return new Runnable()
    {
      public void run()
      {
        refreshLine(observable);
      }
    };
  }

  protected void refreshLine(Observable observable)
  {
    int idx = -1;

    if (lineModels != null)
    {
      // indexOf compares with equals and gives the row of that line. An update from the module
      // itself yields -1 and is only logged.
      idx = Arrays.asList(lineModels).indexOf(observable);
    }
    if (idx != -1)
    {
      if (db.on())
      {
        db.println("Refreshing Line " + idx);
      }
      if (dataModel != null)
      {
        dataModel.refreshLineFromModel(idx);
      }
    }
    else
    {
      if (db.on())
      {
        db.println("In AmpliAlsPane changeMessage cannot find Model " + observable);
      }
    }
  }

  public void applyChangesToModel() throws Exception
  {
    // If applyToModel throws, the exception reaches apply's handlers before setDirty runs, so the
    // pane stays dirty.
    dataModel.applyToModel();
    setDirty(false);
  }

  protected AmpliAlsTableModel getDataModel()
  {
    return new AmpliAlsTableModel(model, lineModels);
  }

  protected static final SDebug db = new SDebug("AmpliAlsPane");
  
  public CSHelpID getHelpID()
  {
    return  CSHelpConst.AmpliAlsPane;
  } 

  public void refresh() 
  {
    
  }
  
  private JPanel getButtonPanel()
  {


    // Equal minimum and maximum sizes stop the vertical layout from stretching the buttons. Apply
    // starts disabled until an edit makes the pane dirty.
    Dimension buttonSize = new Dimension(75, 25);

    applyButton = new JButton(APPLY);
    applyButton.setEnabled(false);
    applyButton.setMinimumSize(buttonSize);
    applyButton.setMaximumSize(buttonSize);
    applyButton.addActionListener(this);

    resetButton = new JButton(RESET);
    resetButton.setMinimumSize(buttonSize);
    resetButton.setMaximumSize(buttonSize);
    resetButton.addActionListener(this);

    JPanel buttonPanel = createVerticalPanel(null);
    buttonPanel.add(applyButton);
    // The gap is one third of the Apply button's preferred height.
    buttonPanel.add(Box.createVerticalStrut(applyButton.getPreferredSize().height / 3));
    buttonPanel.add(resetButton);

    helpButton = new CSHelpButton();
    helpButton.setMinimumSize(buttonSize);
    helpButton.setMaximumSize(buttonSize);
    helpButton.addActionListener(this);
    buttonPanel.add(Box.createVerticalStrut(applyButton.getPreferredSize().height / 3));
    buttonPanel.add(helpButton);

    return buttonPanel;

  }

/**
 * final: every dirty change passes through here, so the Apply button always matches the flag.
 */
public final void setDirty(boolean isDirty)
{
  if (db.on()) {db.println("setDirty: " + getName() + ": " + this.isDirty + " -> " + isDirty);}
  this.isDirty = isDirty;
  if (applyButton != null)
    applyButton.setEnabled(this.isDirty);
}

/**
 * The event bus is told about APPLY even when nothing was dirty, but not after a failed write. An
 * AbstractCmsIOException is only logged, an EMCProvisionError shows its EID message, and any other
 * exception shows a detailed error. In each failure case the pane stays dirty.
 */
public final void apply()
{

  try
  {
    if (isDirty)
    {
      // change the cursor to indicate a potentially lengthy operation
      setCursor(3);

      stopTableCellEditing();
      applyChangesToModel();

      setDirty(false);
    }
    EventBus.instance().notifyEvent(getFullName(), APPLY);
  }
  catch (AbstractCmsIOException e)
  {
    if (db.on()) {db.println("caught " + e + " in Pane.apply");}
  }
  catch (EMCProvisionError e)
  {
    if (db.on()) {db.println("caught " + e + " in Pane.apply");}
    ErrorMsg.displayError(this, e.getEID(), e.getEIDMsg());
  }
  catch (Exception e)
  {
    db.printStackTrace(e);
    ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, e.getMessage());
  }
  finally
  {
    // restore the default cursor
    setCursor(0);
  }
}

public void actionPerformed(ActionEvent e)
{
  Object ob = e.getSource();
  try
  {
    if(ob == resetButton)
    {
      // Reset reloads the rows from the model, and the resulting table events recompute the dirty
      // flag through tableChanged.
      dataModel.refreshFromModel();
    }
    else if(ob == applyButton)
    {
      apply();
    }
    else if (ob == helpButton)
    {
      helpButton.launchHelp(getHelpID());
    }
  }
  catch (Exception ex)
  {
    db.printStackTrace(ex);
  }
  finally
  {
    uiToolkit.setCursor(0);
  }

}

/**
 * leavingPage throws what this returns to cancel the page change; a subclass can override it to
 * supply a different exception.
 */
protected AbstractLeavePageException createLeavePageException(String message)
{
  if (db.on()) {db.println("createLeavePageException");}
  return new LeavePageException(message);
}

}
