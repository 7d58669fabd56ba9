package sellatix.cms.ui.ml2;

import sellatix.cms.model.AdminState;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosLineModel;
import sellatix.cms.model.ML2PosPortModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.SoakTimeCellEditor;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Presents the various Port Provisioning options in a tabular fashion.
 */
public class ML2PosPortProvPane
	extends NodeProvPane
	implements PropertyChangeListener, TableModelListener
{

	//References Required to interact with the model
	private ML2PosPortProvTableModel dataModel	= null;
	private ML2ModuleModel eqpmtModel			= null;
	private ML2PosPortModel []portModels		= null;
	private ML2PosLineModel []lineModels		= null;
  private JComboBox      frmTypeCombo;

	/**
	 * Set up column header tooltips
	 */
	class UTableHeader
		extends JTableHeader
	{
		TableColumnModel columnModel;

		public UTableHeader(TableColumnModel columnModel)
		{
			super(columnModel);
			this.columnModel = columnModel;
		}
		public String getToolTipText(MouseEvent event)
		{
			Point pt = event.getPoint();
			int colIndex = columnModel.getColumnIndexAtX(pt.x);
			TableColumn col = columnModel.getColumn(colIndex);
			// Tooltips are looked up by model index, not view index, so they stay correct after
			// columns are removed or dragged into a new order.
			return ML2PosPortProvTableModel.columnToolTips[col.getModelIndex()];
		}
	}

	/**
	 * Construct the Port Provisioning Pane.
	 * 
	 * @param title String name of this tab
	 * @param parent TabbedView container for this tab
	 * @param eqpmtModel ML2ModuleModel whose information is presented through the table
	 */
	public ML2PosPortProvPane(String title, TabbedView parent, ML2ModuleModel eqpmtModel)
	{
		super(title, parent);

		this.eqpmtModel	= eqpmtModel;
		portModels		= eqpmtModel.getPosPortModels();
		lineModels		= eqpmtModel.getPosLineModels();

		// The model arrays are read before eqpmtModel is null-checked, so a null eqpmtModel throws
		// here; the check only guards against missing or mismatched port and line arrays, which
		// must be the same length because rows pair them by index.
		if ((eqpmtModel == null) || (portModels == null) || (lineModels == null) || (portModels.length != lineModels.length))
		{
			if(db.on())
			{
				db.println("Error during initialization");
				db.println("eqpmtModel="+eqpmtModel
					+" portModels="+portModels
					+" lineModels="+lineModels);
			}
			// On failure the pane is left with no table or data model, so later calls that use
			// them must not run on this pane.
			return;
		}

		dataModel	= new ML2PosPortProvTableModel(eqpmtModel, portModels, lineModels);
		dataModel.addTableModelListener(this);
		table		= new UTable(dataModel);
		table.setTableHeader(new UTableHeader(table.getColumnModel()));
		UScrollPane scrollPane	= new UScrollPane(table);

		customizedProvPane();
		add(scrollPane);
	}

	/**
	 * Add in the customized features of the ML2PosPortProvPane table.
	 */
	private void customizedProvPane()
	{
    TableColumn column = null;
		//Set default selection mode
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		//Set the column widths
		table.getColumn (dataModel.getColumnName(0)).setPreferredWidth(50);
		column = table.getColumn (dataModel.getColumnName(1));
		column.setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
		column.setPreferredWidth(150);
		table.getColumn (dataModel.getColumnName(2))
			.setCellEditor(new DefaultCellEditor(getComboBoxFor(dataModel.getAdminStateAttrs())));
		table.getColumn (dataModel.getColumnName(2)).setPreferredWidth(75);
    table.getColumn (dataModel.getColumnName(3)).setPreferredWidth(120);
    table.getColumn (dataModel.getColumnName(6)).setPreferredWidth(75);
    table.getColumn (dataModel.getColumnName(9)).setPreferredWidth(50);

    // Soak time cell editor
    SoakTimeCellEditor cellEditor = new SoakTimeCellEditor(this);

    // set the cell editor
    TableColumn soakTimeColumn =
      table.getColumn(ML2PosPortProvTableModel.columnNames[5]);
    soakTimeColumn.setCellEditor(cellEditor);
    // The extra 10 pixels keep the soak time editor from being clipped by the column border.
    soakTimeColumn.setMinWidth(cellEditor.getPreferredWidth() + 10);
    // Every row takes the soak time editor's height so that the editor fits when it opens in any
    // row.
    table.setRowHeight(cellEditor.getPreferredHeight());
      
		//These columns only exist in Mapper mode
		//otherwise they're visible with all their cell editors etc
		//but not relevant and clutter up the interface
		if (eqpmtModel.isInMapperMode())
		{
      
      column = 
        table.getColumn (dataModel.getColumnName(7));						
      frmTypeCombo = getComboBoxFor(dataModel.getPosFramingTypeAttrs());
      column.setCellEditor(new DefaultCellEditor(frmTypeCombo));
      column.setPreferredWidth(100);
	  
      column = 
        table.getColumn (dataModel.getColumnName(8));		
      column.setCellEditor(new DefaultCellEditor(getComboBoxFor(dataModel.getEncapCrcTypeAttrs())));
      column.setPreferredWidth(100);

			// Removal is by column name from the static name list, so the model indexes 3, 4, 7
			// and 8 still refer to the model columns even after earlier removals.
			removeColumn(4);
		}	// eoif Mapper Mode
		else
		{
			// Outside Mapper mode, columns 3, 7 and 8 are hidden, which is why their editors are
			// only set up in Mapper mode.
			removeColumn(3);
			removeColumn(7);
			removeColumn(8);
		}	// eolse

    //Fit the columns to the table in the UI
    table.sizeColumnsToFit(-1);    
	}	// eom


	/**
	 * Remove the column corresponding to the specified column index.
	 *
	 * @param columnIndex int corresponding to the Column header to be removed.
	 */
	private void removeColumn(int columnIndex)
	{
		if ((columnIndex >= 0) && (columnIndex < ML2PosPortProvTableModel.columnNames.length))
		{
			String columnName = ML2PosPortProvTableModel.columnNames[columnIndex];
			TableColumn removeColumn = table.getColumn(columnName);
			if (removeColumn != null)
				table.removeColumn(removeColumn);
		}
	}

  public void enteringPage() throws Exception
	{
		super.enteringPage();

		if (db.on())
			db.println("enteringPage");
		// Saved column widths and order are restored under the class name, so every instance of
		// this pane shares one set of preferences.
		TablePropertyMgr.getColumnPrefs(table, getClass().getName());
	}	// eom

  public void leavingPage() throws Exception
	{
		// Column preferences are saved before the parent leaves the page, while the table still
		// shows the user's layout.
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
		if (db.on())
			db.println("leavingPage");
		super.leavingPage();
	}	// eom

	/**
	 * Initialize the combo-box with the given values
	 * and return the combo box.
	 *
	 * @param items Object[] containing items to be added to the combo box
	 * @return JComboBox with the items contained within.
	 */
	private JComboBox getComboBoxFor(Object [] items)
	{
		JComboBox comboBox = new JComboBox(items);
		comboBox.setEditable(false);
		return comboBox;
	}

	/**
	 * Implementation of PropertyChangeListener interface
	 * @see PropertyChangeListener#propertyChange(PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent evt)
	{
		setDirty();
	}

	/**
	 * Stop listening to the table model and dispose of it.
	 *
	 */
	public void destroy()
	{
		if (dataModel != null)
		{
			dataModel.removeTableModelListener(this);
			dataModel.dispose();
		}	// eoif
		super.destroy();
	}
	/**
	 * Check the table model to see if any of the fields were changed
	 * and if required set the dirty flag
	 */
	public void tableChanged(TableModelEvent e)
	{
		// The dirty flag follows the table model, so undoing an edit by hand clears it again.
		if (dataModel.isDirty())
			setDirty();
		else
			resetDirty();
	}
	
	/**
	 * This method determines if any of the changes on this pane should preserve
	 * applied changes on other panes
	 * @return boolean indicating whether other panes should retain cached changes
	 */
	protected boolean queryRemainDirty()
	{
		// Always true: applying or cancelling here never discards cached changes on other panes.
		return true;
	}

	/**
	 * Validate each row and apply the valid changes to the model.
	 * Ports whose changes could not be applied are reported in an error dialog.
	 * @throws Exception if applying the changes fails.
	 */
	public void applyChangesToModel() throws Exception
	{
		//Perform pre-apply check
		if (! preApply())
			return;

		Vector invalidPorts = new Vector();

    // Rows are validated and applied one at a time, so valid rows are committed even when other
    // rows fail.
    for (int row=0; row < lineModels.length; row++)
    {
      if (dataModel.validateChanges(row) == true)
      {
        dataModel.applyToModel(row);
      }
      else
      {
        // Failed rows are reported by their port number, not their row index.
        invalidPorts.add(new Integer(portModels[row].getPort()));
      }      
    }	// eofor
		
    //At least one change could not be applied to the model
    if (invalidPorts.size() > 0)
    {
      // This builds the plural or singular ending of the port list; for failed ports 1 and 3 it
      // yields "s 1, 3 ", and for port 2 alone it yields " 2".
      StringBuffer portCom = new StringBuffer();
      //More than one port out of sync
      if (invalidPorts.size() > 1)
      {
        portCom.append("s ");

        for (int i = 0; i < invalidPorts.size(); i++)
        {
          portCom.append(((Integer)invalidPorts.get(i)).intValue());
          if (i < invalidPorts.size() -1)
            portCom.append(", ");
          else
            portCom.append(" ");
        }
        
      }	// eoif More than 1 data port change could not be applied
      else
      {
      portCom.append(" " + ((Integer)invalidPorts.get(0)).intValue());
      }	// eoelse One port out of sync

      ErrorMsg.displayError(this, EMC.EID_ML2_PORT_CHANGE_DISALLOWED_PARAM_2,
                            portCom,
                            terms.getTermForAdminState(0));

    }	// eoif At least one row was not successfully applied
    else	// All rows updateable
    {
      // The pane is marked clean only when every row was applied; if any failed, it stays dirty so
      // the user can correct it.
      resetDirty();
    }
	}	// eom

	/**
	 * This method should be called before any setProvAttrs() method of the Model
	 * is called to ensure that no exceptions occur.
	 *
	 * @throws Exception if any problems are encountered during the pre-apply checks
	 * @return boolean true if all the changes are valid and ok to apply. false if
	 * a non-critical validation fails such as if the OOSE dialog is cancelled.
	 */
	private boolean preApply() throws Exception
	{
		// When a change moves a line into an out-of-service state, the user must confirm it;
		// answering No cancels the whole apply and nothing is changed.
		if ((AdminState.adminStateChangedToFormOfOOS(dataModel, lineModels) == true))
		{	// eoif Admin State changed from IS to OOS etc. Display OOS dialog
			StringBuffer buf = new StringBuffer();
			buf.append(AdminState.getBaseOosWarning(terms)).append('\n');
			buf.append(AdminState.getSevWarningMsg(dataModel, lineModels, false, true)).append("\n\n");
			buf.append(getApplyString(false));

			return SellatixDialog.yesNoDialog(this, buf.toString(), "Confirmation Dialog");
		}	// eoif at least one Admin State will change from IS to OOS etc

		return true;
	}	// eom

	/**
	 * Refresh the values in the Table from the model.
	 */
  public void refreshFromModel() throws Exception
	{
		dataModel.refreshFromModel();
	}

	/**
	 * Return the HelpID for this pane.
	 */
	public CSHelpID getHelpID()
	{
		// Without a module model, the Mapper mode help ID is used by default.
		if (eqpmtModel == null)
			return CSHelpConst.ML2PosPortProvPane;
		else
			return eqpmtModel.isInMapperMode()
				   ?CSHelpConst.ML2PosPortProvPane
				   :CSHelpConst.ML2LxPosPortProvPane;
	}	// eom

	private static final SDebug db = new SDebug("ML2PosPortProvPane");
}
