/*
 * Shows the passive modules of a node in one table and the optical ports of the selected module in
 * a second table, with Create and Delete buttons below. The constructor collects the modules,
 * works out the chassis model to observe, builds both table models, and wires the listeners. A row
 * selection picks the module in _models at the same index and refills the port table. When the
 * module table model reports a change, tableChanged clears the selection, rebuilds the module
 * list, and resets both tables. Create opens PassiveCreationDialog. Delete goes through the
 * platform's CardBehavior unless the node is upgrading.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.model.ChassisModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.PassiveModuleModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.CEMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.GridBagPanel;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Lists passive modules and the ports of the selected module
 */
public class PassivePane extends NodeProvPane implements ActionListener, ListSelectionListener, TableModelListener
{

	/**
	 * Same array, in the same order, as the rows of the module table. A selected row index is used
	 * directly as an index into it.
	 */
	private PassiveModuleModel[] _models;
	private int _numModels;

	private static final SDebug _db = new SDebug("PassivePane");
	/**
	 * The chassis model the module table model observes. It is resolved once in the constructor.
	 */
	private ChassisModel cm;

	public static final String CREATE = "Create...";
	public static final String DELETE = "Delete...";

	private PassiveTableModel _passiveTableModel;
	/**
	 * The module whose ports are listed. Null when no row is selected, which gives an empty port
	 * table.
	 */
	private PassiveModuleModel selectedPM = null;
	private PassivePortsTableModel _portTableModel;

	private JButton _createPB;
	private JButton _deletePB;
	private JTable portTable = null;

	public PassivePane(String id, TabbedView tabbedView)
	{
		super(id, tabbedView);
		// _models and cm must be set before init, because init builds the module table model from
		// them.
		_models = getPassiveModuleModels();
		_numModels = (_models == null ? 0 : _models.length);
		cm = getChassisModel();
		init();
		registerWithModel();
	}

	public void dispose()
	{
		// Removes the module table model's chassis observer before the pane itself is disposed.
		_passiveTableModel.dispose();
		_portTableModel.dispose();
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

	private void init()
	{
		createPanel();
		// Sets provisioning as the default privilege level. isUserAuthorized then decides whether
		// the buttons get their listeners.
		setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
		prepareModuleColumns();
		preparePortColumns();
	}

	private void createPanel()
	{
		setLayout(new BorderLayout());
		// table is inherited from the base pane. Its model is the lazily created PassiveTableModel
		// built from _models.
		table = new UTable(getPassiveTableModel());

		table.setRowSelectionAllowed(true);
		// Single selection keeps the mapping simple: one selected row means one module for the
		// port table and for Delete.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getSelectionModel().addListSelectionListener(this);

		for (int i = 0; i < table.getColumnCount(); i++)
		{
			table.getColumnModel().getColumn(i).setCellRenderer(getRenderer());
		}

		((PassiveTableModel) table.getModel()).addTableModelListener(this);

		portTable = new UTable(getPortTableModel());
		// The port table is read-only display, so row selection is off.
		portTable.setRowSelectionAllowed(false);
		for (int i = 0; i < portTable.getColumnCount(); i++)
		{
			portTable.getColumnModel().getColumn(i).setCellRenderer(getRenderer());
		}

		GridBagPanel gridPanel = new GridBagPanel();

		gridPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		gridPanel.fillBoth();
		gridPanel.add(new UScrollPane(table), 0, 1);
		gridPanel.add(new UScrollPane(portTable), 1, 1);

		add(gridPanel, BorderLayout.CENTER);
		add(getButtonBar(), BorderLayout.SOUTH);
	}

	private void prepareModuleColumns()
	{
		// Columns are looked up by header text, so these names must match the strings in each
		// model's column name array.
		table.getColumn(PassiveTableModel._columnNames[PassiveTableModel.CARD_NAME_INDEX]).setPreferredWidth(200);
		table.getColumn(PassiveTableModel._columnNames[PassiveTableModel.PASSIVE_NUM_INDEX]).setPreferredWidth(70);
		table.getColumn(PassiveTableModel._columnNames[PassiveTableModel.LOCATION_INDEX]).setPreferredWidth(120);
		table.getColumn(PassiveTableModel._columnNames[PassiveTableModel.DESC_INDEX]).setPreferredWidth(200);
	}

	private void preparePortColumns()
	{
		portTable.getColumn(PassivePortsTableModel.columnNames[PassivePortsTableModel.PORT_NAME_IDX]).setPreferredWidth(
				150);
		portTable.getColumn(PassivePortsTableModel.columnNames[PassivePortsTableModel.PORT_WL_IDX]).setPreferredWidth(
				150);
	}

	protected JPanel getButtonBar()
	{
		_createPB = new JButton(CREATE);
		_deletePB = new JButton(DELETE);

		JPanel buttonBar = createHorizontalPanel(null);
		CSHelpButtonPane helpPB = new CSHelpButtonPane(getHelpID());
		helpPB.addLeft(_createPB);
		helpPB.addLeft(_deletePB);
		buttonBar.add(helpPB);

		// Unauthorized users still see both buttons, but clicking them does nothing because no
		// listener is attached.
		if (isUserAuthorized())
		{
			_createPB.addActionListener(this);
			_deletePB.addActionListener(this);
		}
		// Nothing is selected yet, so this leaves Delete disabled. Create is never disabled.
		adjustButtons();
		return buttonBar;
	}

	public void valueChanged(ListSelectionEvent e)
	{
		// Also runs when tableChanged clears the selection; row is then -1 and the port table is
		// emptied.
		int row = table.getSelectedRow();
		if (row != -1)
		{
			selectedPM = _models[row];
		}
		else
		{
			selectedPM = null;
		}
		PassivePortsTableModel ports= getPortTableModel();
		// A null module gives null ports, which PassivePortsTableModel counts as zero rows.
		ports.refreshMyLines(getPorts(selectedPM));

		adjustButtons();
	}

	public void actionPerformed(ActionEvent evt)
	{
		Object source = evt.getSource();
		if (source == _createPB)
		{
			doCreate();
		}
		else if (source == _deletePB)
		{
			// Passes -1 when nothing is selected. doDelete rejects it with its bounds check.
			int idx = table.getSelectedRow();
			doDelete(idx);
		}
	}

	private PassiveTableModel getPassiveTableModel()
	{
		if (_passiveTableModel == null)
		{
			// Created once. Later module lists reach it through refreshMyLines rather than by
			// making a new model.
			_passiveTableModel = new PassiveTableModel(_models, _db, cm);
		}
		return _passiveTableModel;
	}

	private PassivePortsTableModel getPortTableModel()
	{
		if (_portTableModel == null)
		{
			_portTableModel = new PassivePortsTableModel(getPorts(selectedPM), _db);
		}
		return _portTableModel;
	}

	private OpticsPortModel[] getPorts(PassiveModuleModel pm)
	{
		OpticsPortModel[] models = null;
		if (pm != null)
		{
			// Collects the module's children of class PORT as an OpticsPortModel array.
			models = (OpticsPortModel[]) pm.getChildrenOfType(eClass.PORT).toArray(new OpticsPortModel[0]);
		}
		return models;
	}

	private ChassisModel getChassisModel()
	{
		ChassisModel cm = null;
		boolean multiShelf = getUiModel().getNodeModel().isMultishelf();
		// On a multishelf node the chassis comes from the delegate's NC chassis. Otherwise the UI
		// model itself is the chassis model.
		if (multiShelf)
		{
			cm = (ChassisModel) ((NodeModelDelegate) getUiModel()).getNcChassis();
		}
		else
		{
			cm = (ChassisModel) getUiModel();
		}
		return cm;
	}

	protected void doCreate()
	{
		PassiveCreationDialog dlg = PassiveCreationDialog.instance(this);
		dlg.show();
	}

	protected void doDelete(int cardNumIndex)
	{

		if (_db.on())
		{
			_db.println("deleteSelectedTableEntry row: " + cardNumIndex);
		}
		// sanity check
		if (cardNumIndex < 0 || cardNumIndex >= _numModels)
			return;

		// get model object
		PassiveModuleModel pModel = _models[cardNumIndex];

		if (pModel != null)
		{
			NodeModelDelegate nmds = pModel.getNodeModelDelegate();
			// The platform supplies the CardBehavior that carries out the delete for this node.
			CardBehavior cb = nmds.getPlatform().getCardBehavior(nmds, _db);

			// While the node is in its upgrade state, deletion is refused with the same upgrade
			// error that the create dialog uses.
			if (nmds.getNodeModel().isVersionUpStateEnabled())
			{
				ErrorMsg.displayError(this, CEMC.EID_NODE_UPGRADING_EXCEPTION);
			}
			else
			{
				cb.deleteCard(this, pModel);
			}
		}
	}

	private PassiveModuleModel[] getPassiveModuleModels()
	{
		NodeModelDelegate nmds = (NodeModelDelegate) getUiModel().getNodeModel();
		ArrayList<EntityModel> modules = (ArrayList<EntityModel>) nmds.getEntityTableModel()
				.getModuleEntities();
		List<PassiveModuleModel> moduleList = new ArrayList<PassiveModuleModel>();
		// Keeps only the entities that are PassiveModuleModel, in the order the entity table gives
		// them. If there are none, the result is an empty array rather than null.
		for (EntityModel module : modules)
		{
			if (module instanceof PassiveModuleModel)
				moduleList.add((PassiveModuleModel) module);
		}
		PassiveModuleModel[] models = moduleList.toArray(new PassiveModuleModel[0]);
		return models;
	}

	public void tableChanged(TableModelEvent event)
	{
		// Clearing first fires valueChanged with no row, so selectedPM and the port table are
		// reset before _models is replaced.
		table.clearSelection();
		adjustButtons();

		// info changed; reload entire table
		_models = getPassiveModuleModels();
		_numModels = _models.length;
		selectedPM = null;

		PassiveTableModel passiveTable = getPassiveTableModel();

		// refreshMyLines on the module model does not fire an event, so this listener is not
		// called again by its own reload.
		passiveTable.refreshMyLines(_models);
		PassivePortsTableModel ports= getPortTableModel();
		ports.refreshMyLines(getPorts(selectedPM));
	}

	private void adjustButtons()
	{
		// Delete is enabled exactly when a module row is selected.
		if (table.getSelectedRow() != -1)
		{
			_deletePB.setEnabled(true);
		}
		else
		{
			_deletePB.setEnabled(false);
		}
	}

	public EntityCellRenderer getRenderer()
	{
		// A new renderer is made for every call, so each column gets its own instance. The
		// override only returns the label the base renderer produces.
		return new EntityCellRenderer()
		{
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column)
			{
				JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
						column);
				return label;
			}
		};
	}
	
	public CSHelpID getHelpID() 
	{
		// The help button in the button bar is built with this ID.
		return CSHelpConst.PassiveCardsPane;
	}
}
