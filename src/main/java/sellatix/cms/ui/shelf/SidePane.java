/*
 * Shows a node's sides as a sortable table with columns for ID, line-in port, line-out port and
 * connected node, plus Create, Edit and Delete buttons. The table and its SideDataSource are built
 * on the first enteringPage, and every entry refreshes the data. Dispose detaches the data source
 * observer and destroy saves column preferences, each only after init has run. Button states
 * follow both the row selection and the user's security level. Delete reduces the selection to one
 * entry per side value, asks for confirmation, deletes each side through SideModels, reports all
 * refusals in one detailed dialog and then sets the functional view button's visibility.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.INodeHelper;
import sellatix.cms.model.ISideModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SideInUse;
import sellatix.cms.model.SideModel;
import sellatix.cms.model.SideModels;
import sellatix.cms.model.WrongNodeSide;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.FunctionalViewButton;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.PluralisationUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.DetailedDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

import org.omg.CORBA.UserException;

public class SidePane extends AbstractPane implements ActionListener, ListSelectionListener {

	static final	String 			OPEN 		= "(";
	static final	String 			CLOSE 		= ")";
	static final	String 			COMMA 		= ",";
	static final	String 			SPACE 		= " ";	
	
	// Column indexes for table
	public static final int 		SIDE_ID    = 0;
	public static final int			LINE_IN    = 1;
	public static final int			LINE_OUT   = 2;
	public static final int			CONNECTED_TO  = 3;

	private static final SDebug db = new SDebug("SidePane");

	protected JButton    createSB;
	protected JButton    deleteSB;
	protected JButton    editSB;

	private static final String	ADD 	= "Create...";
	private static final String DELETE 	= "Delete...";
	private static final String EDIT 	= "Edit...";

	public static final String[] columnNames = new String[] {
		"Side",
		"Line In",
		"Line Out",
		"Connected To" };

	protected SideModels smod=null;
	private   SideDataSource dataSource;
	private   SortableRowTableModel tableModel;
	/**
	 * Set at the end of init; dataSource and table stay null until then, so dispose and destroy
	 * check it first.
	 */
	private   boolean inited=false;
	private   NodeModelDelegate     nm = null;
	private   INodeHelper nh;
	/**
	 * Set to true before a delete when every table row is selected, and set to false by any failed
	 * deletion. The functional view button is hidden afterwards only if it is still true.
	 */
	private boolean fvButtonDiable;

	public SidePane(String title, TabbedView parentTV) {
		super(title, parentTV);
		if(db.on())
			db.println(this.getClass()+"::SidePane");
		nm = (NodeModelDelegate)parentTV.getUiModel().getNodeModel();
		nh = nm.getNodeModel().getUiToolkit().getNodeHelper();
		smod = SideModels.getInstance(nm);
	}

	/**
	 * The caller ignores the returned dialog.
	 */
	protected SideCreationDialog generateSideCreationDialog() 
	{	
		return SideCreationDialog.instance( JOptionPane.getFrameForComponent(this), parentTV.getUiModel());
	}

	
	protected void init() {
		if(db.on())
			db.println(this.getClass()+"::init");
		setLayout(new BorderLayout());
		
		ColumnRenderer[] renderers = createColumnRenderers();
		dataSource = new SideDataSource(smod);
		tableModel = new SortableRowTableModel(dataSource, renderers);
		table = new UTable(tableModel);
		table.setRowSelectionAllowed(true);
		// Multiple intervals are allowed so Delete can act on several sides at once.
		table.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
		table.getSelectionModel().addListSelectionListener(this);
		tableModel.initTable(table);
		UScrollPane scrollPane = 
			new UScrollPane(table);
		add(scrollPane, BorderLayout.CENTER);
		setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
		// The button bar must be added before setButtonsEnabled, since that call uses the buttons
		// created there.
		add(getButtonBar(), BorderLayout.SOUTH);
		// Even with no selection, Create is still enabled when the user's level is high enough.
		setButtonsEnabled(false);
		// Restores saved column settings under this class's name; destroy stores them under the
		// same key.
		TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
		inited=true;
	}

	public void dispose() {
		if(db.on())
			db.println(this.getClass()+"::dispose()");
		if(inited)
			dataSource.removeObserver();
		super.dispose();
	}
	public void destroy() {
		if(db.on())
			db.println(this.getClass()+"::destroy()");
		if(inited) {
			TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
		}
		super.destroy();
	}
	
	protected JPanel getButtonBar() {
		if(db.on())
			db.println(this.getClass()+"::getButtonBar()");
		createSB = new JButton(ADD);
		createSB.addActionListener(this);
		editSB = new JButton(EDIT);
		editSB.addActionListener(this);
		deleteSB = new JButton(DELETE);
		deleteSB.addActionListener(this);

		JPanel panel = createHorizontalPanel(null);
		CSHelpButtonPane hntp =
			new CSHelpButtonPane(getHelpID());
		hntp.addLeft(createSB);
		hntp.addLeft(editSB);
		hntp.addLeft(deleteSB);
		panel.add(hntp);
		return panel;
	}

	protected void clearTableSelection() {
		if(db.on())
			db.println(this.getClass()+"::clearTableSelection()");
		if (table != null) {
			// An empty table is skipped, because the interval end would be -1.
			if (dataSource.getRowCount() != 0) {
				table.removeRowSelectionInterval(0,
						dataSource.getRowCount() - 1);
			}
		}
	}
	
	// set the buttons enabled or disabled based on whether there is
	// a selection or not plus the privilege level of the user.
	protected void setButtonsEnabled(boolean isSelection) {
		if(db.on())
			db.println(this.getClass()+"::setButtonsEnabled");	
		// True for any of the three levels checked in isUserLevelSufficient, not only maintenance.
		boolean isMaintenance = isUserLevelSufficient();
		createSB.setEnabled(isMaintenance);
		// Edit needs exactly one selected row, while Delete accepts one or more.
		editSB.setEnabled( isMaintenance && isSelection  && table.getSelectedRowCount() == 1);										
		deleteSB.setEnabled(isMaintenance && isSelection && table.getSelectedRowCount() > 0);		
	}
	
	private boolean isUserLevelSufficient() {
		boolean isSuperuser = isUserAuthorized(smod, SecurityLevel.SUPERUSER);
		boolean isProvisioning = isUserAuthorized(smod, SecurityLevel.PROVISIONING);
		boolean isMaintenance = isUserAuthorized(smod, SecurityLevel.MAINTENANCE);
		// Any one of superuser, provisioning or maintenance access is enough.
		return isSuperuser || isProvisioning || isMaintenance; 
	}
	
	public void enteringPage() {
		if (db.on())
			db.println(this.getClass() + "::enteringPage");
		try {
			// The table is built on the first visit only, and later visits just refresh.
			if(!inited)
				init();
			refresh();
		} catch(Exception e) {
			if (db.on)
				db.printStackTrace(e);
		}
	}

	public void leavingPage() throws Exception {
		if (db.on())
			db.println(this.getClass() + "::leavingPage");
	}

	public void refresh() {
		if (db.on())
		db.println(this.getClass()+"::refresh()");
		dataSource.refresh();
		// getSelectedRow gives -1 when nothing is selected. Buttons are then disabled; otherwise
		// they keep the state valueChanged last set.
		int currentSelection = table.getSelectedRow();
		// Disable buttons if there is no valid current selection
		if ( (currentSelection < 0) || (currentSelection > dataSource.getRowCount()) ) {
			setButtonsEnabled( false );
		}
		if (db.on()) {
				db.fine("refresh: " + dataSource.getRowCount()
						+ " Side returned");
		}
	}

	public void valueChanged(ListSelectionEvent e){
		if (db.on())
		db.println(this.getClass()+"::valueChanged()");	
		ListSelectionModel lsm = (ListSelectionModel)e.getSource();
		// Every selection change re-evaluates all three buttons against the current privileges.
		setButtonsEnabled(!lsm.isSelectionEmpty());
	}


	private void deleteSides(ISideModel[] sidesToDelete) {
		if(db.on())
			db.println(this.getClass()+"::deleteSides()");
		// Shows an error instead of deleting when nothing was passed in.
		if (sidesToDelete == null || sidesToDelete.length == 0) {
			ErrorMsg.displayError(this, EMC.EID_SIDE_NOT_SELECTED, "Side");
			return;
		}
		db.info("Deleting "+sidesToDelete.length+ " sides.");
		List deleted = new ArrayList();
		List failureMsgs       = new ArrayList();
		for (int i = 0; i < sidesToDelete.length; i++) {
			
			ISideModel delSide = sidesToDelete[i];
			if( delSide != null){
				db.info("Deleting "+ delSide + " ...");
				try{
					// Each side is deleted on its own, so one refusal does not stop the rest of
					// the loop.
					smod.deleteSide(delSide.getId(), delSide.getLineIn());
					deleted.add(delSide);
				}catch(WrongNodeSide e){
					if(db.on){
						db.printStackTrace(e);
					}
					db.println("Deleting of side (" +delSide+") failed:\n" + e.getMessage());
					fvButtonDiable = false;
					addFailureReason(EMC.EID_WRONG_NODE_SIDE, delSide, failureMsgs);
				}catch(SideInUse e){
					if(db.on){
						db.printStackTrace(e);
					}
					db.println("Deleting of side (" + delSide + ") failed:\n" + e.getMessage());
					fvButtonDiable = false;
					addFailureReason(EMC.EID_SIDE_CARRYING_TRAFFIC, delSide, failureMsgs);
				}catch(UserException ue){
					db.printStackTrace(ue);
					fvButtonDiable = false;
					SellatixDialog.errorDialog((Component)this,
						ue.getMessage(), "Error");
				}
			}
		}
		db.info("Handling "+failureMsgs.size()+" side deletion failures ("+deleted.size()+" successes)");
		// handleFailures shows nothing when failureMsgs is empty, so a fully successful delete
		// gives no dialog.
		handleFailures(this, deleted, failureMsgs);
		
	}

	public void actionPerformed(ActionEvent ae) {
		if (db.on())
			db.println(this.getClass() + "::actionPerformed()");
		Object    s = ae.getSource();

		if (s == createSB){
			generateSideCreationDialog();
		}
		if (s == editSB) {
			// Passes the selected view row; SideEditDialog reads the side from column 0 of the
			// table model at that row.
			generateSideEditDialog(table.getSelectedRow());
		} else if (s == deleteSB) {

			int[] selectedRows = table.getSelectedRows();
			// Example: with 3 rows and all 3 selected the flag is true; with 2 of 3 selected it is
			// false.
			fvButtonDiable = selectedRows.length == table.getRowCount();
			ISideModel[] sidesSelected = new ISideModel[selectedRows.length];
			for (int i = 0; i < selectedRows.length; i++) {
				int viewRowIndex = selectedRows[i];
				if(viewRowIndex < dataSource.getRowCount()){
					// Column 0 holds the ISideModel object itself.
					sidesSelected[i] = (ISideModel)tableModel.getValueAt(viewRowIndex, 0);
				}
			}
			// Both the confirmation count and the deletion use the reduced list, not the raw
			// selection.
			ISideModel[] uniqueSidesSelected = filterPSMSide(sidesSelected);
			SideDeletionConfirmDialog dialog = new SideDeletionConfirmDialog(uniqueSidesSelected);
			dialog.show();
			// isOk() is read only after show() returns, because the option dialog blocks until the
			// user answers.
			if (dialog.isOk()) {
				deleteSides(uniqueSidesSelected);
				FunctionalViewButton fvButton = FunctionalViewButton.getInstance(smod.getNodeModel());
				if (fvButton != null) {
					fvButton.setVisible(!fvButtonDiable);
				}
			}
		}
	}

	/**
	 * The PSM protected side should be seen in GUI as only one entry.
	 * @param sideSelected
	 * @return ISideModel[]
	 */
	private ISideModel[] filterPSMSide(ISideModel[] sideSelected){
		
		// Holds one slot per side value, indexed by toInt() minus one, so toInt() must be 1 to 8.
		// The first selected side with a value fills its slot, and later sides with the same value
		// are dropped. Example: two rows whose IDs both map to the value with toInt() 3 give one
		// entry, stored in slot 2.
		ISideModel [] sideArr = new ISideModel[8];
		ArrayList  arrlist = new ArrayList();
		for(int i = 0; i < 8; i++)
			sideArr[i] = null;
		
		if(sideSelected != null){
			for(int i = 0; i < sideSelected.length; i++ ){
				DwdmSide.SideEnum side = DwdmSide.getValue(sideSelected[i].getId());
				if(side != null){	
					if(sideArr[side.toInt() - 1] == null) {
						sideArr[side.toInt() - 1] = sideSelected[i];
						arrlist.add(sideSelected[i]);
					}
				}else if(DwdmSide.getSideLabelFromOffset(sideSelected[i].getId()) == "Unknown"){
					arrlist.add(sideSelected[i]);
				}
			}
		}
		// The array's runtime type is SideModel[], so each kept entry must be a SideModel or
		// toArray throws ArrayStoreException.
		return (ISideModel[])arrlist.toArray( new SideModel[0]);
	}
	
	/**
	 * @param selectedRow The table row which is currently selected for editing
	 */
	private void generateSideEditDialog(int selectedRow) {
		if(db.on())
			db.println(this.getClass()+"::getSideEditDialog()");
		SideEditDialog.instance(JOptionPane.getFrameForComponent(this), parentTV.getUiModel(), selectedRow, tableModel);
	}

	/**
	 * Wraps a yes/no question; ok stays false unless the user picks Yes.
	 */
	protected class SideDeletionConfirmDialog {
		protected boolean ok = false;
		protected Object[] sidesToDelete;

		public SideDeletionConfirmDialog(Object[] sides) {
			sidesToDelete = sides;
		}

		public boolean isOk() {
			return ok;
		}

		public void show() {
			String message =
				"Do you really want to delete the selected "
					+ PluralisationUtil.s("side", sidesToDelete.length)
					+ "?";
			Object[] messagePanes = new Object[] { new JLabel(message)

			};
			String title =
				"Delete "
					+ PluralisationUtil.s("Side", sidesToDelete.length);
			JOptionPane pane =
				new JOptionPane(
					messagePanes,
					JOptionPane.QUESTION_MESSAGE,
					JOptionPane.YES_NO_OPTION,
					SellatixDialog.QUESTION_ICON);
			// createDialog returns a modal dialog, so this call returns only after the user
			// answers or closes it.
			pane.createDialog(SidePane.this, title).setVisible(true);
			// getValue is null when the window is closed without a choice, which counts as No.
			if (pane.getValue() != null
				&& ((Integer) pane.getValue()).intValue()
					== JOptionPane.YES_OPTION) {
				ok = true;
			}
		} // show
	}

	/**
	 * One class serves all four columns; the column index passed in selects both the header and
	 * the content.
	 */
	protected class SideColumnRenderer extends AbstractColumnRenderer {
		public SideColumnRenderer(
			int col,
			int pref,
			boolean sortable,
			int alignment) {
			super(columnNames[col], pref, sortable, alignment);
		}

		public boolean isCellEditable(int row, int col) {
			return false;
		}

		public Component getTableCellRendererComponent(
			JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int column) {
			// Each cell value is the whole ISideModel, and the text shown depends on the column.
			ISideModel sModel = (ISideModel) value;
			String     content = getColumnContents(sModel, column);
			// A new default renderer per call gives the standard look and selection colours for
			// the computed text.
			return new DefaultTableCellRenderer()
				.getTableCellRendererComponent(
				table,
				content,
				isSelected,
				hasFocus,
				row,
				column);
		}

		/**
		 * Used both for display and for sorting, so rows sort by the text the user sees. Any other
		 * column yields null.
		 */
		private String getColumnContents(ISideModel side, int col)
		{
			String result = null;

			switch (col) {
				case SIDE_ID :
					result = side.getName();
					break;


				case LINE_IN :
					result = getPosition(side.getLineIn());
					break;

				case LINE_OUT :
					result = getPosition( side.getLineOut());
					break;
					
				case CONNECTED_TO :
					result = nh.getSideConnectedToNodeName(nm, side.getId() );		
					break;
				default :
			}
			return result;
		}
		
		/**
		 * Resolves the port through the node's entity table; a port that cannot be found shows as
		 * "N/A".
		 */
		private String getPosition(int portRef){
			String result;
			PortModel portModel=null;
			EntityCellRenderer ecr = new EntityCellRenderer();
			try{
				portModel = (PortModel)nm.getEntityTableModel().getEntityModelByIndex(portRef);
				result = ecr.getFullPortString( portModel, false);
			}catch(AbstractCmsNoSuchEntityException e){ 
				result = "N/A";
			}
			return result;
		}

		public int compareColumn(Object val1, Object val2, int col) {
			ISideModel svc1 = (ISideModel) val1;
			ISideModel svc2 = (ISideModel) val2;
			String part1 = getColumnContents(svc1, col);
			String part2 = getColumnContents(svc2, col);
			// Comparison is on strings, not numbers, so "10" sorts before "9".
			return part1.compareTo(part2);
		}
	}
	
	private ColumnRenderer[] createColumnRenderers() {
		ColumnRenderer[] result = new ColumnRenderer[columnNames.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = createColumnRenderer(i);
		}
		return result;
	}

	/**
	 * The ID column is 20 wide and the other three 250; all are sortable and left aligned. Any
	 * other index yields null.
	 */
	private ColumnRenderer createColumnRenderer(int column) {		
		ColumnRenderer renderer = null;
		switch (column) {
			case SIDE_ID :
				renderer = new SideColumnRenderer(column, 20, true, JLabel.LEFT);
				break;

			case LINE_IN 		: 
				renderer = new SideColumnRenderer(column,250, true, JLabel.LEFT ); 
				break;
			case LINE_OUT 		: 
				renderer = new SideColumnRenderer(column,250, true, JLabel.LEFT ); 
				break;
			case CONNECTED_TO 	: 
				renderer = new SideColumnRenderer(column,250, true, JLabel.LEFT ); 
				break;
			default :
				
		}
		return renderer;
	}
	
	/**
	 * Adds one entry per refused side: its name in quotes, a line break, three spaces and the
	 * error ID's text. A null list is ignored.
	 */
	protected static void addFailureReason(EID errorid, ISideModel batch, List<String> failureMsgs) {
		if (failureMsgs != null) {	
			failureMsgs.add(		
				"Side '" + batch.getName() + "':\n"
				+ "   " + errorid.toString());
		}
	}
	protected	static void handleFailures(Component parent,
								   List<ISideModel> deleted,
								   List<String> failureMsgs)
	{
		// Nothing is shown when no deletion failed, even if some succeeded.
		if (failureMsgs.size() > 0) {
			ImageIcon icon = SellatixDialog.WARNING_ICON;
			String primaryText = "";
			String secondaryText = "";
			int count = failureMsgs.size();
			ImageIcon primaryTextIcon  = SellatixDialog.FATAL_ICON;
			String primaryTextTitle = EMC.EID_SIDE_NOT_DELETED.getComposedMessage();
			// Starts the body with the failure count, followed by each failure message on its own
			// line.
			String primaryText1 = primaryText + count + " " + PluralisationUtil.s("side",count)+ " " + PluralisationUtil
								   .s("was", + count) + " not deleted, as follows:\n";
			int i = 0;
			for (i = 0; i < failureMsgs.size(); i++) {
				primaryText1 = primaryText1 + "" + failureMsgs
						   .get(
						i)
					+ "\n";
			}
			String secondaryText1 = primaryText1 + "\n";
			// Successes are listed only together with failures. Example: 1 failure and 2 successes
			// give the count line, one message, a blank line, a "However, 2 ..." line and two
			// "Side 'name'" lines.
			if (deleted.size() > 0) {
				count = deleted.size();
				secondaryText1 =
					secondaryText1
						+ "However, "
						+ count
						+ " "
						+ PluralisationUtil.s("side", count)
						+ " "
						+ PluralisationUtil.s("was", + count)
						+ " deleted as follows:\n";
				for (i = 0; i < deleted.size(); i++) {
					secondaryText1 =
						secondaryText1
							+ "Side '"
							+ deleted.get(i).getName()
							+ "'\n";
				}
			}

			DetailedDialog dd =
				DetailedDialog.instance(
					JOptionPane.getFrameForComponent(parent),
					"Error Processing Sides");
			// The heading is the side-not-deleted message with the fatal icon, and the composed
			// text is appended below it.
			dd.setText(primaryTextTitle, primaryTextIcon);

			dd.append(secondaryText1);

			// Widens the dialog to 500 while keeping its current height.
			dd.setSize(500, dd.getHeight());
			dd.show();

		}
	}
	
	public CSHelpID getHelpID() { 
		return CSHelpConst.SidePane; 
	} 
}
