/*
 * Shows a table of SRLG entries, one row per resource, and lets the user edit a row's SRLG value
 * by double-clicking it. initContentPane builds the data source, the sortable model and the table,
 * and the column renderers get each cell's text from the row object. A double-click hides the
 * report and opens the inner EditSRLG dialog, which reads the selected row, checks the typed value
 * through IPoDWDMUtility and writes it into a node model or into both ends of a link. After a
 * successful write it refreshes the shared data source and table model and calls updateCRS.
 * EditSRLG reads the report's cds, srtm and dwdmUtil, so initContentPane must have set them before
 * any row is edited.
 */
package sellatix.cms.ui.ipodwdm;

import sellatix.cms.model.INodeModel;
import sellatix.cms.topo.INetLink;
import sellatix.cms.ui.UiToolkit;
import sellatix.util.ErrorMsg;
import sellatix.util.IPoDWDMUtility;
import sellatix.util.KDebug;
import sellatix.util.NEMC;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Report dialog that acts as its own listener, for the OK button's action and for mouse clicks on
 * the table.
 */
public class DetailedSRLGReportDialog extends UDialog implements
		ActionListener, MouseListener {

	private JButton reportOkButton;
	private UTable table;
	private final static String TITLE_PREFIX = "Detailed SRLG Report";
	public final static String NODE_TYPE_STRING = "Node";
	public final static String LINK_TYPE_STRING = "Link";
	/**
	 * Supplies the row objects behind the table. EditSRLG refreshes it after an update and reads
	 * its full list when the sorted list is empty.
	 */
	private DetailedSRLGDataSource cds;
	/**
	 * Table model shared with EditSRLG, which reads its sorted rows and fires a data change after
	 * an edit.
	 */
	private MyDataModel srtm;
	private IPoDWDMUtility dwdmUtil;
	/**
	 * Set only by the catch block in initContentPane; when true, the constructor disposes the
	 * dialog instead of showing it.
	 */
	private boolean requireClose;

	/**
	 * Subclass that exists to expose the inherited sortedObjects list, so EditSRLG can map the
	 * selected view row to its row object.
	 */
	private class MyDataModel extends SortableRowTableModel {
		MyDataModel(DetailedSRLGDataSource cds, ColumnRenderer[] renderers,
				Class rowClass) {
			super(cds, renderers, rowClass);
		}

		private ArrayList getSortedList() {
			return sortedObjects;
		}
	}

	/**
	 * Header texts; the position of each entry must match the column constants below, because
	 * SideColumnRenderer looks up its header by column index.
	 */
	public static final String[] columnNames = { "Resource Name",
			"Resource Type", "SRLG ID", "SRLG Type" };
	public final static int RESOURCE_NAME = 0;
	public final static int RESOURCE_TYPE = 1;
	public final static int GENERIC_SRLG = 2;
	public final static int SRLG_TYPE = 3;
	protected static final SDebug db;
	static {
		db = new SDebug("DetailedSRLGReportDialog");
	}

	/**
	 * Sizes the dialog, then either shows it or disposes it, depending on whether building the
	 * table content failed.
	 */
	public DetailedSRLGReportDialog(Frame frame) {
		super(frame, TITLE_PREFIX, true);

		// set this stand alone dialog's size
		super.setSize(new Dimension(510, 400));

        // If initContentPane has already flagged a failure, the report has no usable table, so it
        // is disposed rather than shown.
        if (requireClose) {
            super.dispose();
        } else {
            setVisible(true);
        }
	}

	/**
	 * Builds the table in the center and the OK button in the south. Any exception here shows the
	 * report error and marks the dialog for closing instead of propagating.
	 */
	protected void initContentPane(JPanel contentPanel, Object obj) {
		try {
			 // initialize IPoDWDM utility
            dwdmUtil = IPoDWDMUtility.instance();
            
            ColumnRenderer[] renderers = createColumnRenderers();
			cds = new DetailedSRLGDataSource(this);
			// Each row object is an SRLGRowObject, and every renderer casts the cell value to that
			// class.
			srtm = new MyDataModel(cds, renderers, SRLGRowObject.class);
			table = new UTable(srtm);
			// set the table attributes and put it in scroll pane
			srtm.initTable(table);
			// The dialog listens for mouse clicks on the table; mouseClicked acts only on
			// double-clicks.
			table.addMouseListener(this);
			table.setRowSelectionAllowed(true);
			// Single selection matters because both mouseClicked and EditSRLG act on the one row
			// returned by getSelectedRow.
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			UScrollPane scrollPane = new UScrollPane(table);
			scrollPane.setPreferredSize(new Dimension(510, 400));
			// Construct the OK button and add it to the button panel
			reportOkButton = new JButton("OK");
			reportOkButton.setPreferredSize(new Dimension(80, 30));
			reportOkButton.addActionListener(this);
			JPanel buttonPanel = new JPanel();
			buttonPanel.add(reportOkButton, BorderLayout.CENTER);
			// add the table and button panel to the contentPanel
			contentPanel.add(buttonPanel, BorderLayout.SOUTH);
			contentPanel.add(scrollPane, BorderLayout.CENTER);
		} catch (Exception e) {
			if (db.on()) {
				db.println("Error while initializing the Table.");
				KDebug.printStackTrace(e);
			}
			ErrorMsg.displayError(this, NEMC.EID_UNABLE_TO_GENERATE_SRLG_REPORT);
			// Read by the constructor to decide between dispose and setVisible.
			requireClose = true;
		}
	}

	/**
	 * Builds one renderer per header, so the renderer count always equals columnNames.length
	 * (four).
	 */
	private ColumnRenderer[] createColumnRenderers() {
		ColumnRenderer[] renderers = new ColumnRenderer[columnNames.length];
		for (int i = 0; i < renderers.length; i++)
			renderers[i] = createColumnRenderer(i);
		return renderers;
	}

	/**
	 * All four columns currently get identical settings (120 max chars, tooltip on, alignment 2).
	 * An index outside 0..3 returns null, but createColumnRenderers only passes 0..3.
	 */
	private ColumnRenderer createColumnRenderer(int columnIndex) {
		SideColumnRenderer r = null;
		switch (columnIndex) {
		case RESOURCE_NAME:
			r = new SideColumnRenderer(columnIndex, 120, true, 2);
			break;
		case RESOURCE_TYPE:
			r = new SideColumnRenderer(columnIndex, 120, true, 2);
			break;
		case GENERIC_SRLG:
			r = new SideColumnRenderer(columnIndex, 120, true, 2);
			break;
		case SRLG_TYPE:
			r = new SideColumnRenderer(columnIndex, 120, true, 2);
			break;
		}
		return r;
	}

	/**
	 * Per-column renderer that turns an SRLGRowObject into the text for its column, blocks editing
	 * and defines how each column sorts.
	 */
	protected class SideColumnRenderer extends AbstractColumnRenderer {
		public SideColumnRenderer(int col, int maxChars, boolean hasTip,
				int align) {
			super(columnNames[col], maxChars, hasTip, align);
		}

		/**
		 * @return false; none of the data content cells of the table are
		 *         editable at this time
		 */
		public boolean isCellEditable(int row, int col) {
			return false;
		}

		/**
		 * Create the Component that graphically represents the data content of
		 * an individual table cell.
		 * 
		 * @return a renderer Component
		 * @param rowObj
		 *            used as a source of text for the rendered component
		 */
		public Component getTableCellRendererComponent(JTable tbl,
				Object rowObj, boolean isSel, boolean hasFcs, int row, int col) {
			// The model hands the whole row object to every column, so the column index decides
			// which field is shown.
			SRLGRowObject srlgRowObj = (SRLGRowObject) rowObj;
			String text = getColumnContents(srlgRowObj, col);

			// A new default renderer is created for each cell and given the text instead of the
			// row object, so Swing draws a plain label.
			DefaultTableCellRenderer dtcr = new DefaultTableCellRenderer();
			return dtcr.getTableCellRendererComponent(tbl, text, isSel, hasFcs,
					row, col);
		}

		/**
		 * Return the string required for display in the given table cell.
		 * 
		 * @return String
		 * @param sro
		 *            the row object the cell is on
		 * @param column
		 *            the cell's column
		 */
		private String getColumnContents(SRLGRowObject sro, int column) {
			// Maps a column index to the matching row field; an unknown index yields null.
			String s = null;
			switch (column) {
			case RESOURCE_NAME:
				s = sro.getEntityName();
				break;
			case RESOURCE_TYPE:
				s = sro.getType();
				break;
			case GENERIC_SRLG:
				// The SRLG ID is held as a long and turned into text here; compareColumn parses it
				// back for numeric sorting.
				s = Long.toString(sro.getUniqueSRLG());
				break;
			case SRLG_TYPE:
				s = sro.getAdditionalSRLG();
				break;
			}
			return s;
		}

		/**
		 * Compare the Objects associated with a table column. Argument Objects
		 * are the entire SRLGRowObjects. That's OK, they also know what the
		 * column contents are and how to compare them.
		 * 
		 * @return int - negative, 0 or positive depending on if the first
		 *         argument is lower, equal or higher in order than the second
		 */
		public int compareColumn(Object o1, Object o2, int column) {
			// Both arguments are full row objects; the column's text is pulled out of each before
			// comparing.
			SRLGRowObject r1 = (SRLGRowObject) o1;
			SRLGRowObject r2 = (SRLGRowObject) o2;
			String s1 = getColumnContents(r1, column);
			String s2 = getColumnContents(r2, column);
			switch (column) {
			case GENERIC_SRLG:
                
                // the SRLG ID column is sorted numerically
				Long l1 = new Long(s1);
				Long l2 = new Long(s2);
				return l1.compareTo(l2);
				
			default:
				// Other columns sort by plain case-sensitive string order of their displayed text.
				return s1.compareTo(s2);
			}
		}
	}

	// Event Handlers //
	/**
	 * Actions from custom dialog's OK button
	 */
	public void actionPerformed(ActionEvent evt) {
		Object source = evt.getSource();
		// Only the OK button is registered with this listener; it closes the report.
		if (source.equals(reportOkButton)) {
			super.dispose();
		}
	}

	public void mouseClicked(MouseEvent e) {
		// A single click only selects a row; a double-click opens the editor for the selected row.
		if ((e.getClickCount()) == 2) {
			JTable table = (JTable) e.getSource();
			// The selected row is used, so the double-click acts on whatever row the first click
			// selected.
			int row = table.getSelectedRow();
			String name = ((SRLGRowObject) table.getValueAt(row, 0))
					.getEntityName();
			// Rows whose resource name is the unknown marker cannot be edited; an error naming the
			// row is shown instead.
			if (name.equals(SRLGRowObject.UNKNOWN_STRING)) {
				ErrorMsg.displayError(this,
						NEMC.EID_UNABLE_TO_LAUNCH_VIEW, name);
			} else {
				// hide the dialog before launching the edit dialog
				setVisible(false);
				// launch the EditSRLG dialog
				new EditSRLG(UiToolkit.instance()
						.getApplicationFrame(), table, this);
				// Shows the report again once the EditSRLG constructor has returned, so the
				// refreshed table is visible.
				setVisible(true);
			}
		}
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	/**
	 * Edit dialog for one row. Only the SRLG value field can be typed into; OK checks the value
	 * and writes it to the model, Cancel closes without changes.
	 */
	private class EditSRLG extends UDialog implements ActionListener {

		private static final String TITLE_PREFIX = "Update SRLG";
		private String resourceName;
		private String resourceType;
		private String srlgType;
		private long genericSRLG;
		/**
		 * View index of the row being edited, captured once in assignData and reused in
		 * actionPerformed to find the row object.
		 */
		private int selectedRow;
		private JTextField resourceField;
		private JTextField typeField;
		private JTextField genericSRLGField;
		private JTextField srlgTypeField;
		private JButton okButton;
		private JButton cancelButton;
		private JTable target;
		/**
		 * The report that opened this editor; its data source and model are refreshed after a
		 * successful update.
		 */
		private DetailedSRLGReportDialog dsrlg;

		/**
		 * Stores the table and report before calling assignData, which needs target to read the
		 * selected row.
		 */
		public EditSRLG(Frame frame, JTable t, DetailedSRLGReportDialog ds) {
			super(frame, TITLE_PREFIX, true);
			this.target = t;
			dsrlg = ds;
			assignData();
			// set this stand alone dialog's size
			super.setSize(new Dimension(350, 300));
			setVisible(true);
		}

		/**
		 * Lays out labels and fields in two one-column grids, inserting a spacer panel before each
		 * label and each field so each label lines up with its field. The button panel is placed
		 * at SOUTH even though it is named northPanel.
		 */
		protected void initContentPane(JPanel contentPane, Object object) {
			JPanel northPanel = new JPanel();
			JPanel centerPanel = new JPanel(new GridLayout(0, 1));
			centerPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10,
					10));
			JPanel eastPanel = new JPanel(new GridLayout(0, 1));
			eastPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			// //// EAST PANEL ///////////
			resourceField = new JTextField();
			resourceField.setPreferredSize(new Dimension(200, 25));
			// make required info as non modifiable
			resourceField.setEnabled(false);
			typeField = new JTextField();
			typeField.setPreferredSize(new Dimension(200, 25));
			// make required info as non modifiable
			typeField.setEnabled(false);
			// The only editable field; its trimmed text becomes the new SRLG value checked in
			// actionPerformed.
			genericSRLGField = new JTextField();
			genericSRLGField.setPreferredSize(new Dimension(200, 25));
			srlgTypeField = new JTextField();
			srlgTypeField.setPreferredSize(new Dimension(200, 25));
			// make required info as non modifiable
			srlgTypeField.setEnabled(false);
			// //// SOUTH PANEL ///////////
			// create the buttons
			okButton = new JButton("OK");
			okButton.addActionListener(this);
			okButton.setPreferredSize(new Dimension(80, 25));

			cancelButton = new JButton("Cancel");
			cancelButton.addActionListener(this);
			cancelButton.setPreferredSize(new Dimension(80, 25));
			// add labels to the center panel and fields to the east panel
			eastPanel.add(new JPanel());
			centerPanel.add(new JPanel());
			centerPanel.add(new JLabel("Name"));
			eastPanel.add(resourceField);
			eastPanel.add(new JPanel());
			centerPanel.add(new JPanel());
			centerPanel.add(new JLabel("Type"));
			eastPanel.add(typeField);
			eastPanel.add(new JPanel());
			centerPanel.add(new JPanel());
			centerPanel.add(new JLabel("SRLG"));
			eastPanel.add(genericSRLGField);
			eastPanel.add(new JPanel());
			centerPanel.add(new JPanel());
			centerPanel.add(new JLabel("SRLG Type"));
			eastPanel.add(srlgTypeField);
			eastPanel.add(new JPanel());
			centerPanel.add(new JPanel());
			// add the buttons to the south panel
			northPanel.add(okButton);
			northPanel.add(cancelButton);
			// add the panels to the content pane
			contentPane.add(centerPanel, BorderLayout.CENTER);
			contentPane.add(eastPanel, BorderLayout.EAST);
			contentPane.add(northPanel, BorderLayout.SOUTH);
		}

		/**
		 * Copies the selected row's name, type, SRLG ID and SRLG type into the fields. The text
		 * fields must already exist when this runs. genericSRLG keeps the original ID for use when
		 * rewriting the additional list.
		 */
		private void assignData() {
			selectedRow = target.getSelectedRow();
			resourceName = ((SRLGRowObject) (target.getValueAt(selectedRow, 0)))
					.getEntityName();
			resourceType = ((SRLGRowObject) (target.getValueAt(selectedRow, 1)))
					.getType();
			genericSRLG = ((SRLGRowObject) (target.getValueAt(selectedRow, 2)))
					.getUniqueSRLG();
            
			srlgType = ((SRLGRowObject) (target.getValueAt(selectedRow, 3)))
					.getAdditionalSRLG();
			resourceField.setText(resourceName);
			resourceField.setToolTipText(resourceName);
			typeField.setText(resourceType);
			genericSRLGField.setText(Long.toString(genericSRLG));
			srlgTypeField.setText(srlgType);
		}

		/**
		 * Reads the trimmed field values, finds the row object for selectedRow and, on OK,
		 * dispatches on resource type (node or link) and SRLG type (unique or additional). Each
		 * branch validates, writes, refreshes and closes; a validation failure shows an error and
		 * leaves the dialog open for correction.
		 */
		public void actionPerformed(ActionEvent evt) {
			Object source = evt.getSource();
			resourceName = resourceField.getText().trim();
			resourceType = typeField.getText().trim();
			String sGenericSRLG = genericSRLGField.getText().trim();
			srlgType = srlgTypeField.getText().trim();

			// read the resource being edited
			ArrayList list = dsrlg.srtm.getSortedList();
			// this is required when no sorting is applied on any of the column
			// and
			// user tries to edit a row
			if (list.size() == 0)
				list = (ArrayList) cds.getAllObjects();

			// selectedRow is a view index, so it is looked up in the same list that orders the
			// table: the sorted list, or the data source's full list when the sorted list is
			// empty.
			SRLGRowObject sro = (SRLGRowObject) list.get(selectedRow);
			// if OK button is pressed
			if (source.equals(okButton)) {
				try {
					boolean updated = false;
					// The type field is disabled, so resourceType still holds the row's type here;
					// a type matching neither string does nothing.
					if (resourceType.equals(NODE_TYPE_STRING)) {
						INodeModel nodeModel = sro.getNodeModel();
						String existingAdditionalSRLG = nodeModel
								.getAdditionalNodeSRLG();
						long existingUniqueSRLG = nodeModel
								.getUniqueNodeSRLG();
                        // Current values joined for the duplicate check, e.g. unique 100 with
                        // additional "200,300" gives "100,200,300".
                        String existingSRLGs = existingUniqueSRLG+","+existingAdditionalSRLG;
						if (srlgType
								.equals(SRLGRowObject.UNIQUE_STRING)) {
							try {
								// Checks run in order: format, then range (the error shows 0 to
								// 0xfffffffe as the bounds), then duplicates against
								// existingSRLGs. Only the first failing check is reported.
								if (!dwdmUtil.isSRLGValid(sGenericSRLG))
									ErrorMsg.displayError(this,
											NEMC.EID_INVALID_SRLG);
								// check the range
								else if (!dwdmUtil.isSRLGInRange(sGenericSRLG))
									ErrorMsg.displayError(this,
											NEMC.EID_SRLG_OUT_OF_RANGE,
											0L, Long.toString(0xfffffffeL));
								else if (!dwdmUtil.isSRLGUnique(sGenericSRLG,
										existingSRLGs))
									ErrorMsg.displayError(this,
											NEMC.EID_DUPLICATE_SRLG);
								else {
                                    // set the unique SRLG
									nodeModel.setUniqueNodeSRLG(Long
											.parseLong(sGenericSRLG));
									SellatixDialog
											.infoDialog(
													this,
													"SRLG value successfully updated on Node "
															+ nodeModel
																	.getName(),
													"SRLG Updation");
									// Marks that the model already holds the new value, so a later
									// exception is reported as a CRS error rather than a node or
									// link error.
									updated = true;
									// Refreshing the data source and then firing a data change
									// makes the report show the new value once it is visible
									// again.
									dsrlg.cds.refresh();
									dsrlg.srtm.fireTableDataChanged();
									if (db.on())
										db.println("SRLG successfully updated.");
									// CRS is updated only after the model change and the table
									// refresh have succeeded.
									dwdmUtil.updateCRS(nodeModel);
									super.dispose();
								}
							} catch (Exception ex) {
								if (db.on()) {
									db
											.println("Error while updating the SRLG.");
									KDebug.printStackTrace(ex);
								}
								// updated tells apart a failure before the model changed from one
								// after it, such as in updateCRS.
								if (!updated)
									ErrorMsg
											.displayError(
													this,
													NEMC.EID_UNKNOWN_ERROR_NODE_LINK_SRLG,
													ex.getMessage());
								else
									ErrorMsg.displayError(this,
											NEMC.EID_UNKNOWN_ERROR_CRS_SRLG, ex
													.getMessage());
								// After an exception the editor closes either way, whether or not
								// the model was changed.
								super.dispose();
							}
						} 
						else if (srlgType
								.equals(SRLGRowObject.ADDITIONAL_SRLG)) {
							// Additional SRLG on a node: the same checks, but the stored
							// additional list is rebuilt by getUpdatedSRLG from the old ID, the
							// new text and the current list.
							try {
								if (!dwdmUtil.isSRLGValid(sGenericSRLG))
									ErrorMsg.displayError(this,
											NEMC.EID_INVALID_SRLG);
								// check the range
								else if (!dwdmUtil.isSRLGInRange(sGenericSRLG))
									ErrorMsg.displayError(this,
											NEMC.EID_SRLG_OUT_OF_RANGE,
											0L, Long.toString(0xfffffffeL));
								else if (!dwdmUtil.isSRLGUnique(sGenericSRLG,
										existingSRLGs))
									ErrorMsg.displayError(this,
											NEMC.EID_DUPLICATE_SRLG);
								else {
                                    // update the additional SRLG field
									nodeModel
											.setAdditionalNodeSRLG(dwdmUtil.getUpdatedSRLG(genericSRLG,
													sGenericSRLG,
													existingAdditionalSRLG));
									SellatixDialog
											.infoDialog(
													this,
													"SRLG value successfully updated on Node "
															+ nodeModel
																	.getName(),
													"SRLG Updation");
									updated = true;
									dsrlg.cds.refresh();
									dsrlg.srtm.fireTableDataChanged();
									if (db.on())
										db.println("SRLG successfully updated.");
									dwdmUtil.updateCRS(nodeModel);
									super.dispose();
								}
							} catch (Exception ex) {
								if (db.on()) {
									db
											.println("Error while updating the SRLG.");
									KDebug.printStackTrace(ex);
								}
								if (!updated)
									ErrorMsg
											.displayError(
													this,
													NEMC.EID_UNKNOWN_ERROR_NODE_LINK_SRLG,
													ex.getMessage());
								else
									ErrorMsg.displayError(this,
											NEMC.EID_UNKNOWN_ERROR_CRS_SRLG, ex
													.getMessage());
								super.dispose();
							}
						}
					} else if (resourceType.equals(LINK_TYPE_STRING)) {
						// For a link, the SRLG is stored on the side models of both end nodes,
						// starting with the source node.
						INetLink link = sro.getDwdmLink();
						INodeModel srcModel = link.getSrc().getNodeModel();
						// Side index on the source node; it is reassigned to the destination's
						// side index before the destination write.
						int sideNumber = dwdmUtil.getSrcSideId(link);
						if (srlgType
								.equals(SRLGRowObject.UNIQUE_STRING)) {
							try {
								String existingAdditionalSRLG = srcModel
										.getSideModels().getAdditionalLinkSRLG(
												sideNumber);
								long existingUniqueSRLG = srcModel
										.getSideModels().getUniqueLinkSRLG(
												sideNumber);
                                // The duplicate check uses only the source side's values, in the
                                // same "unique,additional" form as for nodes.
                                String existingSRLGs = existingUniqueSRLG+","+existingAdditionalSRLG;
								if (!dwdmUtil.isSRLGValid(sGenericSRLG))
									ErrorMsg.displayError(this,
											NEMC.EID_INVALID_SRLG);
								// check the range
								else if (!dwdmUtil.isSRLGInRange(sGenericSRLG))
									ErrorMsg.displayError(this,
											NEMC.EID_SRLG_OUT_OF_RANGE,
											0L, Long.toString(0xfffffffeL));
								else if (!dwdmUtil.isSRLGUnique(sGenericSRLG,
										existingSRLGs))
									ErrorMsg.displayError(this, NEMC.EID_DUPLICATE_SRLG);
								else {
                                    // The new unique value is written first to the source side,
                                    // then to the destination side, so both ends of the link
                                    // match.
                                    srcModel.getSideModels()
											.setUniqueLinkSRLG(sideNumber, Long.parseLong(sGenericSRLG));
									INodeModel dstModel = link.getDst()
											.getNodeModel();
									// Reuses sideNumber for the destination node's side of the
									// same link.
									sideNumber = dwdmUtil.getDstSideId(link);
									dstModel.getSideModels()
											.setUniqueLinkSRLG(sideNumber, Long.parseLong(sGenericSRLG));
									SellatixDialog.infoDialog(this,
											"SRLG value successfully updated on Link\n"
													+ dwdmUtil
															.constructLinkFormat(link),
											"SRLG Updation");
									updated = true;
									dsrlg.cds.refresh();
									dsrlg.srtm.fireTableDataChanged();
									if (db.on())
										db.println("SRLG successfully updated.");
									// For links, CRS is updated with the link instead of a node
									// model.
									dwdmUtil.updateCRS(link);
									super.dispose();
								}
							} catch (Exception ex) {
								if (db.on()) {
									db
											.println("Error while updating the SRLG.");
									KDebug.printStackTrace(ex);
								}
								if (!updated)
									ErrorMsg
											.displayError(
													this,
													NEMC.EID_UNKNOWN_ERROR_NODE_LINK_SRLG,
													ex.getMessage());
								else
									ErrorMsg.displayError(this,
											NEMC.EID_UNKNOWN_ERROR_CRS_SRLG, ex
													.getMessage());
								super.dispose();
							}
						}
						else if (srlgType
								.equals(SRLGRowObject.ADDITIONAL_SRLG)) {
							try {
								String existingAdditionalSRLG = srcModel
										.getSideModels().getAdditionalLinkSRLG(
												sideNumber);
								long existingUniqueSRLG = srcModel
										.getSideModels().getUniqueLinkSRLG(
												sideNumber);
                                String existingSRLGs = existingUniqueSRLG+","+existingAdditionalSRLG;
                                if (!dwdmUtil.isSRLGValid(sGenericSRLG))
									ErrorMsg.displayError(this,
											NEMC.EID_INVALID_SRLG);
								// check the range
								else if (!dwdmUtil.isSRLGInRange(sGenericSRLG))
									ErrorMsg.displayError(this,
											NEMC.EID_SRLG_OUT_OF_RANGE,
											0L, Long.toString(0xfffffffeL));
								else if (!dwdmUtil.isSRLGUnique(sGenericSRLG,
										existingSRLGs))
									ErrorMsg.displayError(this,
											NEMC.EID_DUPLICATE_SRLG);
								else {
                                    // The additional list is computed from the source side's
                                    // existing list and the same result is written to both ends.
                                    srcModel
											.getSideModels()
											.setAdditionalLinkSRLG(sideNumber,
													dwdmUtil.getUpdatedSRLG(genericSRLG,
															sGenericSRLG,
															existingAdditionalSRLG));
									INodeModel dstModel = link.getDst()
											.getNodeModel();
									sideNumber = dwdmUtil.getDstSideId(link);
									dstModel
											.getSideModels()
											.setAdditionalLinkSRLG(sideNumber,
													dwdmUtil.getUpdatedSRLG(genericSRLG,
															sGenericSRLG,
															existingAdditionalSRLG));
									SellatixDialog.infoDialog(this,
											"SRLG value successfully updated on Link\n"
													+ dwdmUtil
															.constructLinkFormat(link),
											"SRLG Updation");
									updated = true;
									dsrlg.cds.refresh();
									dsrlg.srtm.fireTableDataChanged();
									if (db.on())
										db.println("SRLG successfully updated.");
									dwdmUtil.updateCRS(link);
									super.dispose();
								}
							} catch (Exception ex) {
								if (db.on()) {
									db
											.println("Error while updating the SRLG.");
									KDebug.printStackTrace(ex);
								}
								if (!updated)
									ErrorMsg
											.displayError(
													this,
													NEMC.EID_UNKNOWN_ERROR_NODE_LINK_SRLG,
													ex.getMessage());
								else
									ErrorMsg.displayError(this,
											NEMC.EID_UNKNOWN_ERROR_CRS_SRLG, ex
													.getMessage());
								super.dispose();
							}
						}
					}
				} catch (Exception ex) {
					// Catches failures outside the inner try blocks, such as reading the node
					// model or link ends; unlike the inner handlers, it leaves the dialog open.
					if (db.on()) {
						db.println("Error while updating the SRLG.");
						KDebug.printStackTrace(ex);
					}
					ErrorMsg.displayError(this,
							NEMC.EID_UNKNOWN_ERROR_NODE_LINK_SRLG, ex
									.getMessage());
				}
			}
			// if Cancel button is pressed
			else if (source.equals(cancelButton)) {
				// dispose the dialog
				super.dispose();
			}
		}
	}
}
