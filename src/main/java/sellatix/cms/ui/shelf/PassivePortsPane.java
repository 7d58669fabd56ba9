/*
 * Shows the optical ports of one passive module in a read-only table. The pane starts with no
 * module, so the table is empty until updatePane passes one in. updatePane collects the module's
 * PORT children and hands them to the table model, which resets its row count and redraws.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.PassiveModuleModel;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class PassivePortsPane extends NodeProvPane
{
	protected PassivePortsTableModel tableModel;
	/**
	 * Holds the ports currently shown. It is null at construction, so the table model starts with
	 * zero rows.
	 */
	private OpticsPortModel _models[] = null;
	private static final SDebug _db = new SDebug("PassivePortPane");

	public PassivePortsPane(String id, TabbedView tabbedView)
	{
		super(id, tabbedView);
		init();
	}

	private void init()
	{
		createPortsPanel();
		prepareColumns();
	}

	private void prepareColumns()
	{
		// The columns are found by their header text, which must match
		// PassivePortsTableModel.columnNames.
		table.getColumn(PassivePortsTableModel.columnNames[PassivePortsTableModel.PORT_NAME_IDX]).setPreferredWidth(150);
		table.getColumn(PassivePortsTableModel.columnNames[PassivePortsTableModel.PORT_WL_IDX]).setPreferredWidth(150);
	}

	protected void createPortsPanel()
	{
		setLayout(new BorderLayout());
		tableModel = new PassivePortsTableModel(_models, _db);

		table = new UTable(tableModel);

		table.setRowSelectionAllowed(false);

		for (int i = 0; i < table.getColumnCount(); i++)
		{
			// Every column gets its own renderer instance, which only returns the default label.
			table.getColumnModel().getColumn(i).setCellRenderer(new PortTableCellRenderer());
		}

		add(new UScrollPane(table), BorderLayout.CENTER);

	}

	class PortTableCellRenderer extends DefaultTableCellRenderer
	{

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column)
		{
			JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			return label;
		}

	}

	public void dispose()
	{
		
		super.dispose();
	}

	public void enteringPage() throws Exception
	{
		super.enteringPage();
	}

	public void leavingPage() throws Exception
	{
		super.leavingPage();
	}
	
	public void updatePane(PassiveModuleModel model)
	{
		// A null module clears the table. Otherwise the module's PORT children become the new
		// rows.
		if (model != null)
		{
			_models = (OpticsPortModel[]) model.getChildrenOfType(eClass.PORT).toArray(new OpticsPortModel[0]);
		}
		else
		{
			_models = null;
		}
		tableModel.refreshMyLines(_models);
	}

}
