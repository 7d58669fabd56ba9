/*
 * Builds a modal restore-confirmation dialog with three parts: a two-column table of properties
 * read from the database file header, a message comparing that header with the target node, and
 * Restore/Cancel buttons. The main constructor assembles the panels, then packs, sizes and shows
 * the dialog. Because the dialog is modal, showing it blocks until a button or the window close
 * disposes it; after that, isOk() reports whether Restore was pressed. The button panel must be
 * built before the upper panel, because the compatibility check disables the Restore button when
 * the database cannot be restored.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.DatabaseHeader;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.MultiLineLabelUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
   Dialog that shows when a restore operation is initiated.
   It displays general info about the database file and
   about the specific database on the Node (if applicable).  
   The user can choose to restore the database or cancel. 
*/
public class DbInfoDialog extends JDialog implements ActionListener
{
	protected static final String TITLE = "Restore Database";
	private static final String RESTORE = "Restore";
	private static final String CANCEL = "Cancel";
	/**
	 * Pixel height of one text line in the table. A row's height is this value times its line
	 * count, capped at four lines.
	 */
	private static final int INITIAL_ROW_HEIGHT = 16;

	private NodeModelDelegate nodeModel;
	private Object columnNames[] = { "Database Property", "Value" };

	protected JButton restoreButton;
	private JButton cancelButton;
	private DatabaseHeader dbHr;
		
	private JTable table;
	/**
	 * Set only by the Restore button, so closing the window or pressing Cancel leaves it false.
	 */
	private boolean restore = false;

	private static final SDebug db = new SDebug("DbInfoDialog");

	public DbInfoDialog(JComponent parent, NodeModelDelegate nodeModel, DatabaseHeader dbHr)
	{
		// The third argument makes the dialog modal, so setVisible(true) below does not return
		// until the dialog is disposed.
		super(JOptionPane.getFrameForComponent(parent), TITLE, true);
		addWindowListener(new WindowAdapter() {
			// Disposing here leaves restore untouched, so closing the window counts as a cancel.
			public void windowClosing(WindowEvent we) { dispose(); }
		});

		this.nodeModel = nodeModel;
		this.dbHr = dbHr;

		getContentPane().setLayout(new BorderLayout());
		// This must run before getUpperPanel, because getCompatibilityInfo calls
		// restoreButton.setEnabled and needs the button created here.
		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
		getContentPane().add(getUpperPanel(), BorderLayout.CENTER);

		pack();
		// The fixed 450x280 size replaces the packed size; subclasses can override setSize() to
		// change it.
		setSize();
		setLocationRelativeTo(JOptionPane.getFrameForComponent(parent));
		setVisible(true);
	}

	/**
	 * Only passes the owner, title and modality to JDialog. It builds no panels and leaves
	 * nodeModel and dbHr unset, so the members that read them cannot be used on an instance made
	 * this way.
	 */
	public DbInfoDialog(JDialog dlg, String s, boolean b)
	{
		super(dlg, s, b);
	}

	private JTable createTable()
	{
		JTable t = new JTable(new DbInfoTableModel(getDbHeaderInfo(), columnNames));
		t.getColumn(columnNames[1]).setCellRenderer(new ValueCellRenderer());
		TableColumn nameColumn = t.getColumn(columnNames[0]);
		TableColumn valueColumn = t.getColumn(columnNames[1]);
		nameColumn.setPreferredWidth(120);
		valueColumn.setMinWidth(200); 
		// Row heights follow the value's line count: one line gives 16 pixels, three lines give
		// 48, and six lines are capped at four, giving 64.
		int numRows = t.getRowCount();
		for (int i=0; i<numRows; i++)
		{
			// Values are never null here because addProperty drops header keys that have no value.
			int numLines = numLines((String)t.getValueAt(i, 1));
			if (numLines > 4)
				numLines = 4;
			t.setRowHeight(i, numLines*INITIAL_ROW_HEIGHT);
		}
		
		return t;
	}

	protected void setSize()
	{
		setSize(450, 280);
	}

	/**
	   create the warning label (response at bottom of dialog)
	   
	*/
	protected JLabel getCompatibilityInfo()
	{
		// Starts empty; if no check fires, the label stays blank and has no icon.
		JLabel warning = new JLabel("");	
		
		warning.setUI(new MultiLineLabelUI());

		String nodeType = nodeModel.getNeType();
		// Only the first five characters of the node software version are compared and shown.
		String swVersion = nodeModel.getSwVersion().substring(0,5);
		String nodeName = nodeModel.getName();
		boolean spportsSecureModeNode = nodeModel.supportsSecureMode();	//node
		boolean secureModeOnFile = dbHr.isSecureDB() || dbHr.isSecureLockedDB();	//file
		boolean secureModeOnNode = nodeModel.isSecureMode();				//node

		if (db.on()) {
			db.println("NE version=" + swVersion);
		}

		//must match node type
		if (!dbHr.isNeTypeCompatible(nodeType))
		{
			warning.setText("Unable to restore this database:\n" +
				"The node type (" + nodeType + ") does not match the database.\n");
			warning.setIcon(SellatixDialog.FATAL_ICON);
			// Each fatal result disables Restore and returns at once, so the later checks and
			// warnings are skipped.
			restoreButton.setEnabled(false);
			return warning;
		}

		//must be compatible with the node software
		if (!dbHr.isSwVersionCompatible(swVersion))	
		{
			warning.setText("Unable to restore this database:\n" +
				"The database is not compatible with the node software (" + swVersion + ").\n");
			warning.setIcon(SellatixDialog.FATAL_ICON);
			restoreButton.setEnabled(false);
			return warning;
		}
			
		//If we get to here, then we're trying to restore a compatible 
		//database, but it might not match other info, like node name or 
		//software version exactly.  This is still ok, but results in warnings.

		boolean needWarning = false;
		// Warnings are appended in order. For example, a node name mismatch alone yields a Warning
		// header line, then the name mismatch line, then the traffic loss line.
		String msg = "";

		//even though node names are allowed to be mismatched, a warning should be given
		//as the user may not expect that.
		if (!dbHr.isSameNodeName(nodeName))
		{
			needWarning = true;
			msg += "The node name (" + nodeName + ") does not match the database.\n";
			warning.setIcon(SellatixDialog.WARNING_ICON);
		}

		//compatible but not matching software version
		if (dbHr.isSwVersionCompatible(swVersion) && !dbHr.isSameSwVersion(swVersion))
		{
			needWarning = true;
			msg += "The node software version (" + swVersion + ") does not match the database.\n";
			warning.setIcon(SellatixDialog.WARNING_ICON);
		}
			
		//do not allow secure mode DB to be loaded onto non-secure node
		if (dbHr.isSecureDB() && !spportsSecureModeNode)
		{
			// setText replaces the whole text, so any node name or version warnings collected
			// above are dropped in favour of this fatal message.
			warning.setText("Unable to restore this database: \n" +
				"Secure Mode requires TCC2P cards.");
			warning.setIcon(SellatixDialog.FATAL_ICON);
			warning.setVerticalTextPosition(SwingConstants.TOP);
			restoreButton.setEnabled(false);
			return warning;
		}

		//warn when restoring a secure mode DB onto a node not in secure mode
		//(a default IP address will be assigned)
		if (secureModeOnFile && !secureModeOnNode)
		{
			needWarning = true;
			msg += "Restoring this database will enable secure mode\n" + 
				   "on the node. A default IP address will be assigned\n" +
				   "to the node. This could result in loss of communication\n" + 
				   "to the node.\n";
			warning.setIcon(SellatixDialog.WARNING_ICON);
		}

		//wrap collected warnings with a header and a traffic loss notice
		if (needWarning)
		{
			msg = "Warning:\n" + msg + "Restoring the database might cause a traffic loss.\n";
		}

		warning.setText(msg);

		return warning;
	}

	/**
	 * Adds a row only when the header holds a value for key; namePrefix is the label shown in the
	 * first column.
	 */
	private void addProperty(String key, String namePrefix, Vector names, Vector values)
	{
		String val = dbHr.getProperty(key);

		if (val!=null)
		{
			names.add(namePrefix);
			values.add(val);
		}
	}

	/**
	 * Rows appear in the fixed order below and absent properties are skipped, so the result has
	 * between zero and seven rows.
	 */
	protected Object[][] getDbHeaderInfo()
	{
		Vector names = new Vector();
		Vector values = new Vector();

		addProperty("Info.NeDesc", "Node Description", names, values);
		addProperty("Ne.Node-Name", "Node Name", names, values);
		addProperty("Info.NeType", "Node Type", names, values);
		addProperty("Ne.Software-Version", "Software Version", names, values);
		addProperty("Ne.Date", "Backup Date", names, values);
		addProperty("Ne.Time", "Backup Time", names, values);
		addProperty("Ne.Secure-Mode", "Secure Mode", names, values);
		
		// Copies the parallel name and value vectors into the row-major array that the table model
		// expects.
		Object data[][] = new Object[names.size()][2];

		for (int i = 0; i < names.size(); i++) {
			data[i][0] = names.get(i);
			data[i][1] = values.get(i);
		}

		return data;
	}

	protected JPanel getUpperPanel()
	{
		JPanel panelTop = new JPanel(new BorderLayout());
		panelTop.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		panelTop.add(new JScrollPane(createTable()), BorderLayout.CENTER);
		panelTop.add(getCompatibilityInfo(), BorderLayout.SOUTH);
		return panelTop;
	}
	
	protected JPanel getButtonPanel()
	{
		JPanel panelBottom = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
		// Keeping a reference to the Restore button lets actionPerformed test the event source and
		// lets getCompatibilityInfo disable it.
		panelBottom.add(restoreButton = makeActionButton(RESTORE));
		panelBottom.add(cancelButton = makeActionButton(CANCEL));
		return panelBottom;
	}

	/**
	 * Counts lines as newlines plus one: "a" gives 1, "a" newline "b" gives 2, and "a" followed by
	 * a trailing newline also gives 2.
	 */
	private int numLines(String s)
	{
		int numLines = 1, i=0;
		
		// Resuming the search one past each newline it finds keeps the loop moving forward until
		// indexOf returns -1.
		while ((i = s.indexOf('\n', i)) != -1)
		{
			numLines++;
			i++;
		}	
		return numLines;
	}

	private JButton makeActionButton(String name)
	{
		JButton butt = new JButton(name);
		butt.addActionListener(this);
		return butt;
	}

	public boolean isOk() 
	{ 
		return restore; 
	}

	public void actionPerformed(ActionEvent e)
	{
		// Any other source, which here is Cancel, only disposes the dialog.
		if (e.getSource() == restoreButton)
		{
			restore = true;
		}
		
		dispose();
	}

	/**
	 * Renders the value column. One-line values go into a shared JLabel and multi-line values into
	 * a shared wrapping JTextArea; the selection colours are applied to whichever component is
	 * returned.
	 */
	class ValueCellRenderer implements TableCellRenderer
	{
		private JTextArea textArea;
		private JLabel label;

		public ValueCellRenderer()
		{
			label = new JLabel();
			label.setOpaque(true);
			label.setForeground(Color.black);
			label.setFont(label.getFont().deriveFont(java.awt.Font.PLAIN));
		    textArea = new JTextArea();
			textArea.setOpaque(true);
			textArea.setForeground(Color.black);
			textArea.setFont(textArea.getFont().deriveFont(java.awt.Font.PLAIN));
			textArea.setLineWrap(true);
		}

		public Component	getTableCellRendererComponent(JTable table, 
																									Object value, boolean isSelected, boolean isFocused, 
																									int row, int column)
		{
			Color selectedForeground = isSelected ? table.getSelectionForeground() : table.getForeground();
			Color selectedBackground = isSelected ?	table.getSelectionBackground() : table.getBackground();
			Component result;

			if (numLines((String)value) == 1)
  		{
				result = label;
				label.setText((String)value);
			}
			else
			{
				// Each multi-line call wraps the same text area in a new scroll pane; the row
				// height set in createTable decides how much of it shows.
				result = new JScrollPane(textArea);
				textArea.setText((String)value);
			}
			
			result.setForeground(selectedForeground);
			result.setBackground(selectedBackground);

			return result;
		}
	}

	/**
	 * Read-only table model over the row array from getDbHeaderInfo and the dialog's column names.
	 */
	class DbInfoTableModel extends AbstractTableModel
	{
		private Object[] columnNames;
		private Object[][] rowData;

		public DbInfoTableModel(Object[][] myRowData, Object[] myColumnNames)
		{
			rowData = myRowData;
			columnNames = myColumnNames;
		}

		public String getColumnName(int column) 
		{ 
			return columnNames[column].toString(); 
		}

		public int getRowCount() 
		{ 
			return rowData.length; 
		}

		public int getColumnCount() 
		{ 
			return columnNames.length; 
		}

		public Object getValueAt(int row, int column) 
		{ 
			return rowData[row][column]; 
		}

		public boolean isCellEditable(int row, int column) 
		{ 
			// Cells cannot be edited through the table, but setValueAt below still writes the
			// array directly and notifies listeners.
			return false; 
		}

		public void setValueAt(Object aValue, int row, int column) 
		{
			rowData[row][column] = aValue;
			fireTableCellUpdated(row, column);
		}
	}
}
