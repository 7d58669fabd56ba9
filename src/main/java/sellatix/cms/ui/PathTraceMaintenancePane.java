package sellatix.cms.ui;

import sellatix.cms.model.FcmrModuleModel;
import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.PathTraceInfo;
import sellatix.cms.model.PathTraceTable;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.cms.ui.shelf.AbstractShelfTablePane;
import sellatix.util.PathTraceUtil;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Displays the current path traces for all interfaces on a module.
 */
public class PathTraceMaintenancePane extends AbstractShelfTablePane implements ActionListener {
	/** for debug only */
	private static final SDebug db = new SDebug("PathTraceMaintenancePane");

	/**
	 * Column indexes in table order; they must match the renderer slots filled in initModels,
	 * since the renderers pass their column number straight to getStringValue.
	 */
	private static final int PORT = 0;
	private static final int HOLO_NAME = PORT + 1;
	private static final int EXPECTED = HOLO_NAME + 1;
	private static final int RECEIVED = EXPECTED + 1;
	private static final int MODE = RECEIVED + 1;
	private static final int C2 = MODE + 1;
	private static final int MEMNUM = C2 + 1;

	/**
	 * Shared by MemberColumnRenderer.getName and toggleMemCol, which finds the VCAT column by this
	 * header text, so the two must stay identical.
	 */
	private static final String MemColName = "VCAT Member #";

	private ViewHexDialog viewHexDialog = null;

	/** allows for refreshing of updates from the table model */
	private ILineModelUpdater updater;
	/**
	 * SDH = 1, SONET (default)= 0
	 */
	private int framingTypeToDisplay;

	/** is the VCAT member column present in the display of the pathTraces? */
	private boolean memColPresent;

	/** if switching on/off the VCAT column, hold onto it here when off */
	private TableColumn membersCol;

	// ---------------------------
	// UI stuff
	JButton refreshButton = new JButton("Retrieve"); // refresh;
	JButton viewHexButton = new JButton("View Hex"); // view the hex format of
														// the record.
	JLabel refreshLabel = new JLabel(""); // label for the time of the last
											// retrieval

	// --------------------------
	// member variables
	protected PathTraceTable pathTraceTable = null;

	// --------------------------------------------------------------------
	protected void initButtonPanel() {
		// This button will be enabled based on the
		// selection in the path trace table. If there is no row
		// selected, this button is disabled.
		viewHexButton.setEnabled(false);

		// The flow panel holding the buttons sits in CENTER and the one holding the timestamp
		// label and help button sits in EAST, whatever the panel names say.
		JPanel buttonPanel = new JPanel(new BorderLayout());
		JPanel rightFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		JPanel leftFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

		rightFlowPanel.add(viewHexButton);
		rightFlowPanel.add(refreshButton);

		leftFlowPanel.add(refreshLabel);
		// add help button to panel
		leftFlowPanel.add(new CSHelpButton(CSHelpConst.PathTraceMaintenancePane));

		buttonPanel.add(rightFlowPanel, BorderLayout.CENTER);
		buttonPanel.add(leftFlowPanel, BorderLayout.EAST);

		add(buttonPanel, BorderLayout.SOUTH);
	}

	// ----------------------------------------------------------------------------------------
	private void refreshPathTrace() {
		// The timestamp is set before the table is rebuilt, so it shows when this retrieval was
		// asked for.
		refreshLabel.setText(getTimeStampString());
		repopulateTable();
	}

	// ----------------------------------------------------------------------------------------
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == refreshButton) {
			refreshPathTrace();
		} else if (source == viewHexButton) {
			if (table != null) {
				// get the selected row and show its expected and received
				// values in hex.
				int row = table.getSelectedRow();

				// The selection can outlive the rows after a refresh, so the index is checked
				// against the model before it is used.
				if (row < 0 || row >= model.getRowCount()) {
					if (db.on()) {
						db.println("clicked view hex but no selected row!");
					}

					return;
				}

				// Every column of a row holds the same PathTraceInfo, so column 0 is enough to
				// fetch it.
				PathTraceInfo pathTraceInfo = (PathTraceInfo) model.getValueAt(row, 0);

				// A maxBytes of 1 is passed here and 0 in the table cells, so the dialog can ask
				// bytesToString for a different format than the grid.
				String hexTitle = "Port " + getStringValue(pathTraceInfo, PORT, 1) + ", "
						+ getHoLoString(pathTraceInfo);

				String expected = getStringValue(pathTraceInfo, EXPECTED, 1);

				String received = getStringValue(pathTraceInfo, RECEIVED, 1);

				// A new modal dialog is fetched on each click; show() blocks until it is closed.
				viewHexDialog = ViewHexDialog.instance(true, // a modal dialog
						this, hexTitle);

				viewHexDialog.setExpectedReceived(expected, received);
				viewHexDialog.show();
			}
		}
	}

	// ----------------------------------------------------------------------------------------
	/**
	 * @param title
	 *            the title of this dialog
	 * @param tabbedView
	 *            the parent tabbed view
	 * @param moduleModel
	 *            the parent module
	 * @param lineModels
	 *            an array of the line models whose path traces will be shown
	 */
	public PathTraceMaintenancePane(String title, TabbedView tabbedView, ModuleModel moduleModel,
			InterfaceModel[] lineModels, ILineModelUpdater updater) {
		super(title, tabbedView);

		// Stays 0 (SONET) unless the node reports an SDH protocol type.
		int framingType = 0; // default is SONET

		if (moduleModel.getNodeModel().getTdmProtocolTypeObj().isSdh()) // if SDH
			framingType = 1;

		basicInit(moduleModel, lineModels, updater, framingType);
	}

	// ----------------------------------------------------------------------------------------
	/**
	 * @param title
	 *            the title of this dialog
	 * @param tabbedView
	 *            the parent tabbed view
	 * @param moduleModel
	 *            the parent module model
	 * @param lineModels
	 *            an array of the line models whose path traces will be shown
	 * @param framingType
	 *            1 for SDH, 0 for SONET
	 */
	public PathTraceMaintenancePane(String title, TabbedView tabbedView, ModuleModel moduleModel,
			InterfaceModel[] lineModels, ILineModelUpdater updater, int framingType) {
		super(title, tabbedView);

		basicInit(moduleModel, lineModels, updater, framingType);
	}

	// ----------------------------------------------------------------------------------------
	private void basicInit(ModuleModel moduleModel, InterfaceModel[] lineModels, ILineModelUpdater updater,
			int framingType) {
		this.updater = updater;

		framingTypeToDisplay = framingType;
		// ENTRY_TYPE is inherited from the base pane and set here before the table model is built.
		ENTRY_TYPE = "Path Trace";

		// Starts true because the member column is part of the seven column renderers; localInit
		// hides it at once through toggleMemCol(false).
		memColPresent = true;

		// Both constructors end here, so the framing type given to the table is the same one used
		// for the HO/LO terms.
		pathTraceTable = new PathTraceTable(moduleModel, lineModels, framingType);
		registerWithModel();

		if (db.on()) {
			db.println("<init> There are " + lineModels.length + " lineModels for path trace");
			db.println("lineModels = " + lineModels);
		}
	}

	// ----------------------------------------------------------------------------------------
	@Override
	protected void localInit() {
		// setting up the JTable.
		this.setLayout(new BorderLayout());
		// The table must already exist here; initModels builds its model before this runs.
		add(new UScrollPane(table), BorderLayout.CENTER);

		initButtonPanel();

		// link this object as an actionlistener to the ui components.
		refreshButton.addActionListener(this);
		viewHexButton.addActionListener(this);

		// start with the VCAT member column hidden
		toggleMemCol(false);
	}

	// ----------------------------------------------------------------------------------------
	@Override
	protected void initModels() {
		// create the renderers for each column of the table
		ColumnRenderer renderers[] = new ColumnRenderer[7];

		// Slot i renders column i, and the number each renderer gets back is the column constant
		// (PORT = 0 ... MEMNUM = 6).
		renderers[0] = new PortColumnRenderer();
		renderers[1] = new HoLoColumnRenderer();
		renderers[2] = new ExpectedColumnRenderer();
		renderers[3] = new ReceivedColumnRenderer();
		renderers[4] = new ModeColumnRenderer();
		renderers[5] = new C2ColumnRenderer();
		renderers[6] = new MemberColumnRenderer();

		// ---- now use it with the JTable
		PathTraceRowSource rowSource = new PathTraceRowSource();

		// The row source reads tableData, so populateTableData must fill it before any row is
		// asked for.
		model = new SortableRowTableModel(rowSource, renderers);
		registerWithModel();
	}

	// ---------------------------------------------------------------------
	@Override
	protected void populateTableData() {
		try {
			// A failure leaves tableData and the member column as they were; the exception is only
			// printed when debug is on.
			tableData = pathTraceTable.getJ1PathTraceInfoList(); // latest data

			// The VCAT member column is shown only while at least one VCAT circuit is in the list.
			toggleMemCol(pathTraceTable.containsVcatCkts());
		} catch (Exception ex) {
			if (db.on()) {
				db.println("Caught Exception in populateTableData: " + ex);
			}
		}
	}

	// ----------------------------------------------------------------------------------------
	private synchronized void toggleMemCol(boolean newValue) {
		// Adding a column that is already present would show it twice, so it is added only when
		// memColPresent is false.
		if (!memColPresent && newValue) {
			// make the column visible now that there IS some VCAT
			TableColumnModel tcm = table.getColumnModel();

			tcm.addColumn(membersCol);
			// addColumn puts the column last, so it is then moved to view index 1, right after
			// Port.
			tcm.moveColumn(tcm.getColumnIndex(MemColName), 1); // put in second
																// position

			memColPresent = true;
		}

		// now see if we need to toggle off:
		if (memColPresent && !newValue) {
			// make the column invisible now that there ISN'T any more VCAT
			// still in the list
			membersCol = table.getColumn(MemColName);
			// The removed column is kept in membersCol so the same TableColumn, with its renderer,
			// can be added back later.
			table.removeColumn(membersCol);

			memColPresent = false;
		}
	}

	// ----------------------------------------------------------------------------------------
	/**
	 * Gets a string representation of the given column and PathTraceInfo.
	 * 
	 * @param pathTraceInfo
	 *            the PathTraceInfo object
	 * @param colNum
	 *            the index of the column (PORT, etc)
	 * @param maxBytes
	 *            the display format passed on to PathTraceUtil.bytesToString
	 */
	protected String getStringValue(PathTraceInfo pathTraceInfo, int colNum, int maxBytes) {
		// "???" is returned for a null row or for a column index that no case handles.
		String result = "???";

		if (pathTraceInfo != null) {
			switch (colNum) {
			case PORT:
				// Both false flags go to PortHelper.getPortNumAndTypeString unchanged. A path whose
				// port could not be found keeps "???".
				if (pathTraceInfo.getPort() != null)
					result = PortHelper.getPortNumAndTypeString(pathTraceInfo.getPort(), false, false);
				break;
			case HOLO_NAME:
				result = getHoLoString(pathTraceInfo);
				// append "switched" if bolean on
				if (pathTraceInfo.isBlsrSwitched()) {
					// The suffix is part of the cell text, so switched rows sort apart from
					// unswitched ones in this column.
					result += " (switched)";
				}
				break;
			case EXPECTED:
				result = PathTraceUtil.bytesToString(pathTraceInfo.getExpectedString(), maxBytes);
				break;
			case RECEIVED:
				result = PathTraceUtil.bytesToString(pathTraceInfo.getReceivedString(), maxBytes);
				break;
			case MODE:
				result = getPathTraceModeString(pathTraceInfo.getPathTraceMode());
				break;

			case C2:
				// The C2 byte is shown with a 0x prefix in front of PathTraceUtil.hexFromByte's
				// output.
				result = "0x" + String.valueOf(PathTraceUtil.hexFromByte(pathTraceInfo.getC2Byte()));
				break;

			case MEMNUM:
				// A member number of 0 is shown as "N/A".
				result = (pathTraceInfo.getVcatMemberNum() == 0) ? "N/A" : String.valueOf(pathTraceInfo
						.getVcatMemberNum());
				break;
			}
		}
		return result;
	} // end getStringValue

	// ----------------------------------------------------------------------------------------
	/**
	 * Converts the mode to a string
	 * 
	 * @param mode
	 *            the mode (0 = off, 1 = auto etc)
	 * @return the related string. Ie "auto" if mode = 1
	 */
	public static String getPathTraceModeString(int mode) {
		// Any mode outside 0 to 4 shows "Unknown".
		String result = "Unknown";

		switch (mode) {
		case 0:
			result = "Off";
			break;
		case 1:
			result = "Auto";
			break;
		case 2:
			result = "Manual";
			break;
		case 3:
			result = "Auto, No AIS";
			break;
		case 4:
			result = "Manual, NO AIS";
			break;
		}

		return result;
	}

	// -------------------------------------------------------
	@Override
	public void destroy() {
		// The model is released before the base class tears down the rest of the pane.
		if (model != null) {
			((SortableRowTableModel) model).release();
		}
		super.destroy();
	}

	// ----------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------
	// keep track of how many rows are selected
	public void valueChanged(ListSelectionEvent ev) {

		ListSelectionModel lsm = (ListSelectionModel) ev.getSource();

		// View Hex is enabled only when a row is selected and the user is authorized.
		if (lsm.isSelectionEmpty() || !isUserAuthorized()) {

			viewHexButton.setEnabled(false);
		} else {

			viewHexButton.setEnabled(true);
		}
	} // end valueChanged

	// ***********************************************************************************
	// ***********************************************************************************
	class PathTraceRowSource extends AbstractRowDataSource {

		// --------------------------------------------------------------------
		public Object getObjectAtRow(int row) {
			Object rowObject = null;

			// Reads lock on the current tableData list; populateTableData puts a new list in its
			// place, so callers should expect it to change between calls.
			synchronized (tableData) {
				rowObject = tableData.get(row);
			}
			return rowObject;
		}

		// --------------------------------------------------------------------
		public int getRowCount() {
			// Gives -1 only if the synchronized block does not run; otherwise it is the list size.
			int rowCount = -1;

			synchronized (tableData) {
				rowCount = tableData.size();
			}
			return rowCount;
		}

		// --------------------------------------------------------------------
		public Collection getAllObjects() {
			Collection rowCollection = null;

			synchronized (tableData) {
				// The live list is handed out, not a copy; the lock covers only the cast.
				rowCollection = tableData;
			}

			return rowCollection;
		}

		// --------------------------------------------------------------------
		public Class getRowObjectClass() {
			return PathTraceInfo.class;
		}
	}

	// ***********************************************************************************
	// ***********************************************************************************
	abstract class BaseColumnRenderer implements ColumnRenderer {
		// --------------------------------------------------------------------
		/**
		 * Default to 150
		 */
		public int getWidth() {
			return 150;
		}

		public boolean isResizable() {
			return true;
		}

		// --------------------------------------------------------------------
		public int getAlignment() {
			return javax.swing.SwingConstants.LEFT;
		}

		// --------------------------------------------------------------------
		/**
		 * Method from ColumnRenderer
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {

			JLabel renderedComp;
			String stringValue;
			// The row is fetched from column 0 whatever column is being drawn, and then formatted
			// for this column.
			PathTraceInfo pathTraceInfo = ((PathTraceInfo) table.getValueAt(row, 0));

			// The column index drives getStringValue, so it must line up with the PORT to MEMNUM
			// constants.
			stringValue = getStringValue(pathTraceInfo, column, 0);

			renderedComp = new JLabel(stringValue);

			// Opaque is needed or the selection and table backgrounds set below would not be
			// painted.
			renderedComp.setOpaque(true); // paint every pixel
			renderedComp.setForeground(Color.black);

			if (isSelected) {
				renderedComp.setBackground(table.getSelectionBackground());
				renderedComp.setForeground(Color.white);
			} else {
				renderedComp.setBackground(table.getBackground());
				renderedComp.setForeground(Color.black);
			}

			return renderedComp;
		} // end getTableCellRendererComponent

		// --------------------------------------------------------------------
		public int compareColumn(Object o1, Object o2, int column) {
			int result = 0;

			// Sorting compares the shown text, so numbers sort as strings; for example "10" comes
			// before "9".
			result = getStringValue(((PathTraceInfo) o1), column, 0).compareTo(
					getStringValue(((PathTraceInfo) o2), column, 0));

			return result;
		}

	}

	// --------------------------------------------------------------------------------------------------
	private String getHoLoColumnName() {
		IModel ourModel = getUiModel();
		TDMTerminology terms = ourModel.getNodeModel().getTDMTerminology();

		// only condition where the holo column displays no interesting data for
		// the user..
		if (ourModel instanceof L2scModuleModel || ourModel instanceof ML2ModuleModel
				|| ourModel instanceof FcmrModuleModel) {
			// These three module types give no useful HO/LO value, so the header falls back to
			// "Circuit Type".
			return "Circuit Type";
		} else {
			return terms.getTdmHoTerm(framingTypeToDisplay);
		}
	}

	// --------------------------------------------------------------------------------------------------
	private String getHoLoString(PathTraceInfo pathTraceInfo) {
		IModel ourModel = getUiModel();
		INodeModel node = ourModel.getNodeModel();

		StringBuffer buf = new StringBuffer();

		// append HO or LO:
		if (pathTraceInfo.getCircuitTypeCategory() == 0) {
			buf.append(node.getTDMTerminology().getTdmHoTerm(framingTypeToDisplay));
		} else {
			buf.append(node.getTDMTerminology().getGeneralTerms(1));
		}

		// append circuit number, if it applies:

		int startingNum = pathTraceInfo.getStartingNum();

		// The same three module types as in getHoLoColumnName; on these the circuit number is
		// never added.
		boolean isMFCmrL2Module = (ourModel instanceof L2scModuleModel || ourModel instanceof ML2ModuleModel || ourModel instanceof FcmrModuleModel);

		// A starting number of -1 means no circuit number is given.
		boolean unknownCktNum = (isMFCmrL2Module == true || startingNum == -1);

		if (unknownCktNum == false) {
			buf.append(" #" + startingNum); // append number if specified
		}

		return buf.toString();
	}

	// ***********************************************************************************
	// ***********************************************************************************
	class PortColumnRenderer extends BaseColumnRenderer {
		// --------------------------------------------------------------------
		public int getWidth() {
			// Port is the narrowest column at 30; the base width for columns is 150.
			return 30;
		}

		public String getName() {
			return "Port";
		}
	}

	// ***********************************************************************************
	// ***********************************************************************************
	class ExpectedColumnRenderer extends BaseColumnRenderer {
		// --------------------------------------------------------------------
		public String getName() {
			return "Expected String";
		}
	}

	// ***********************************************************************************
	// ***********************************************************************************
	class ReceivedColumnRenderer extends BaseColumnRenderer {
		// --------------------------------------------------------------------
		public String getName() {
			return "Received String";
		}
	}

	// ***********************************************************************************
	// ***********************************************************************************
	class ModeColumnRenderer extends BaseColumnRenderer {
		// --------------------------------------------------------------------
		public int getWidth() {
			return 50;
		}

		public String getName() {
			return "Mode";
		}
	}

	// ***********************************************************************************
	// ***********************************************************************************
	class C2ColumnRenderer extends BaseColumnRenderer {
		// --------------------------------------------------------------------
		public int getWidth() {
			return 50;
		}

		public String getName() {
			return "C2";
		}
	}

	// ***********************************************************************************
	// ***********************************************************************************
	class HoLoColumnRenderer extends BaseColumnRenderer {
		// --------------------------------------------------------------------
		public int getWidth() {
			return 100;
		}

		public String getName() {
			// The header comes from the node's terminology and this pane's framing type, so it can
			// differ between SDH and SONET.
			return PathTraceMaintenancePane.this.getHoLoColumnName();
		}
	}

	// ***********************************************************************************
	// ***********************************************************************************
	class MemberColumnRenderer extends BaseColumnRenderer {
		// --------------------------------------------------------------------
		public int getWidth() {
			return 100;
		}

		public String getName() {
			return MemColName;
		}
	}

	// --------------------------------------------------------------------------------------------------
	/**
	 * Method from <code>AbstractShelfTablePane</code>. Updates the table
	 * 
	 * @param object
	 *            the object that was updated
	 */
	protected void refreshMyLines(Object object) {
		if (object instanceof ModuleModelUpdate) {
			ModuleModelUpdate incomingModelUpdate = (ModuleModelUpdate) object;

			// only refresh for updates that concern our lines
			if (updater.updateIsForMe(incomingModelUpdate)) {
				if (db.on()) {
					db.println("Calling refreshMyLines on PathTraceTable");
				}

				// The models in the update are cast to InterfaceModel[], so updates that pass
				// updateIsForMe must carry interface models.
				pathTraceTable.refreshMyLines((InterfaceModel[]) incomingModelUpdate.getModels());
			}
		}
	}
}
