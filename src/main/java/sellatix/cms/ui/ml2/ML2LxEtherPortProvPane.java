/*
 * Provides an editable table for provisioning the Ethernet ports of an ML2 card, backed by
 * ML2LxEtherPortTableModel with one row per port and line pair. Columns are set up by header name,
 * with a text editor for the description, list editors for admin state and flow control, and a
 * soak time editor. Dirty state follows the model through tableChanged and is also set by any
 * property change event sent to the pane. Applying writes all rows through the model and wraps any
 * failure in an AnnotatedException, while column layouts are restored on entering the page and
 * saved on leaving it.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ML2EtherPortModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.SoakTimeCellEditor;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This class extends NodeProvPane to make an edit table
 * to configure the Ethernet ports.
 *
 * It contains a JTable for display purposes.
 */
public class ML2LxEtherPortProvPane extends NodeProvPane
                                    implements PropertyChangeListener, TableModelListener
{
	private ML2LxEtherPortTableModel dataModel = null;
	private ML2EtherPortModel[]	     portModels	   = null;
	private ML2EtherLineModel[] 	 lineModels = null;
	private int numLines = 0;
	/**
	 * Constructor
	 * 
	 * @param logicalPaneName
	 * @param tabbedview
	 * @param eqpmtModel
	 */
	public ML2LxEtherPortProvPane(String logicalPaneName,
			TabbedView tabbedview, ML2ModuleModel eqpmtModel)
	{
		super(logicalPaneName, tabbedview);

		// Check if the right number of entities were passed in
		portModels = eqpmtModel.getEtherPortModels();
		lineModels = eqpmtModel.getEtherLineModels();
		if ((eqpmtModel == null) || (portModels == null) ||	(lineModels == null) || (portModels.length != lineModels.length)){
			if (db.on()) {
				db.println("Error during initialization");
				db.println("eqpmtModel=" + eqpmtModel + " portModels="
						+ portModels + " lineModels=" + lineModels);
			}
			// Port and line models pair by index, so both arrays must exist with equal length;
			// returning here leaves dataModel and table null and nothing is shown.
			return;
		}

		dataModel = new ML2LxEtherPortTableModel(eqpmtModel, portModels,
				lineModels);
		// The pane listens to the model so that every row update re-evaluates its dirty state in
		// tableChanged.
		dataModel.addTableModelListener(this);
		table = new UTable(dataModel);
		// Replaces the default header so that hovering over a column header shows that column's
		// tooltip from the model.
		table.setTableHeader(new UTableHeader(table.getColumnModel()));
		UScrollPane sp = new UScrollPane(table);
		customizedProvPane();
		add(sp);
	}
	
	private void customizedProvPane()
	{
		TableColumn tableColumn = null;
		SoakTimeCellEditor soakTimeCellEditor = null;
		Attribute[] attributes	=	null;
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		//column 1, Description
		tableColumn = table.getColumn(dataModel.getColumnName(1));
		// Description cells are edited in a FixedLengthField sized 32.
		tableColumn.setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
		tableColumn.setPreferredWidth(200);
		
		//column 2, Admin State
		tableColumn = table.getColumn(dataModel.getColumnName(2));
		attributes = dataModel.getAdminStateAttrs();
		tableColumn.setCellEditor(new DefaultCellEditor(getComboBoxFor(attributes)));
		tableColumn.setPreferredWidth(75);
		
		tableColumn = table.getColumn(dataModel.getColumnName(3));
		tableColumn.setPreferredWidth(75);
		
		//column 4, Soaking time
		soakTimeCellEditor = new SoakTimeCellEditor(this);
		// This column is looked up by reading the model's columnNames array directly; as with
		// getColumnName, the name must match the header text.
		tableColumn = table.getColumn(dataModel.columnNames[4]);
		// The soak time editor was given this pane, which as a PropertyChangeListener marks itself
		// dirty on any property change it is sent.
		tableColumn.setCellEditor(soakTimeCellEditor);
        // The column is kept at least 10 pixels wider than the editor, and every row takes the
        // editor's height so the editor fits when a cell is edited.
        tableColumn.setMinWidth(soakTimeCellEditor.getPreferredWidth()+10);
        table.setRowHeight(soakTimeCellEditor.getPreferredHeight());
		
		tableColumn = table.getColumn(dataModel.getColumnName(6));
		tableColumn.setPreferredWidth(105);
		
		tableColumn = table.getColumn(dataModel.getColumnName(7));
		tableColumn.setPreferredWidth(105);
		
		//column 8, Flow Control
		tableColumn = table.getColumn(dataModel.getColumnName(8));
		attributes = dataModel.getFlowControlAttrs();
		tableColumn.setCellEditor(new DefaultCellEditor(getComboBoxFor(attributes)));
		tableColumn.setPreferredWidth(100);		
		
		// Passing -1 spreads the width over all columns, since no column is being resized.
		table.sizeColumnsToFit(-1);
	}
	
	public void enteringPage() throws Exception
	{
		super.enteringPage();
		
		if (db.on()) {
			db.println("enteringPage");
		}

		// Restores the column widths and order that leavingPage saved under this class name.
		TablePropertyMgr.getColumnPrefs(table, getClass().getName());
	}

	public void leavingPage() throws Exception
	{
	    TablePropertyMgr.setColumnPrefs(table, getClass().getName());
		if (db.on()) {
			db.println("leavingPage");
		}

		super.leavingPage();
	}	
	
	/**
	 * Header subclass whose tooltip text depends on the column under the mouse.
	 */
	class UTableHeader extends JTableHeader
	{
		TableColumnModel columnModel;

		public UTableHeader(TableColumnModel dtcm) {
			super(dtcm);
			this.columnModel = dtcm;
		}

		public String getToolTipText(MouseEvent e) {
			Point p = e.getPoint();
			int index = columnModel.getColumnIndexAtX(p.x);
			// The view position is mapped to the model index, so the right tooltip is shown even
			// after the user drags columns into a new order.
			int realIndex = columnModel.getColumn(index).getModelIndex();
			return dataModel.columnToolTips[realIndex];
		}
	}
	
	private JComboBox getComboBoxFor(Attribute[] attributes)
	{
		JComboBox combo = new JComboBox(attributes);
		combo.setEditable(false);
		return combo;
	}   
    
	public void destroy(){
		// Listener removal comes first, so any event fired while the model is disposed no longer
		// reaches tableChanged.
		if (dataModel != null) {
			dataModel.removeTableModelListener(this);
			dataModel.dispose();
		}
		super.destroy();
	}

	public void tableChanged(TableModelEvent e) {
		// Any dirty row in the model makes the pane dirty; when all rows are clean the pane is
		// reset.
		if (dataModel.isDirty()) {
			setDirty();
		} else {
			resetDirty();
		}
	}

	protected boolean queryRemainDirty() {
		return true;
	}

	public void propertyChange(PropertyChangeEvent e) {
		setDirty();
	}

	public void applyChangesToModel() throws Exception
	{
		try {
			// resetDirty runs only if every change was applied without error; a failure leaves the
			// pane dirty and is rethrown with a message and the original cause.
			dataModel.applyToModels();
			resetDirty();
		} catch (Exception e) {
			throw new AnnotatedException("An error occurred while applying changes." , e);
		}
	}

	public void refreshFromModel() throws Exception
	{
		dataModel.refreshFromModel();
	}
	
	public CSHelpID getHelpID() {
		return CSHelpConst.ML2LxEtherPortProvPane;
	}
	
	// Class data
	private static final SDebug db = new SDebug("ML2LxEtherPortProvPane");

}
