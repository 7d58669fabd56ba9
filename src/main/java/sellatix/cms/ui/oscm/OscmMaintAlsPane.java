/*
 * Maintenance pane showing an ALS/OSRI command table for the ports of an optics module.
 * Construction only stores the arguments. The table, its combo box editors and the module observer
 * are built on the first enteringPage; after that, each page entry attaches observers to every
 * port's interface model, and leaving detaches them and saves column preferences. A CHANGED
 * notification redraws the table and queues a reload of row 0, and applyChangesToModel hands the
 * writing to the table model.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.ampli.AmpliAlsTableModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class OscmMaintAlsPane extends NodeProvPane implements TableModelListener
{
	protected OpticsModuleModel models;

	/**
	 * One interface model per child port of the module, in child order; getLines fills it during
	 * init.
	 */
	private InterfaceModel[] lineModels = null;

	private ModuleModel eqpmtModel = null;

	protected AmpliAlsTableModel dataModel;

	protected int numLines = 0;

	protected int thresholdLayer;

	/**
	 * destroy sets this back to true, so the next enteringPage rebuilds the table.
	 */
	private boolean notInited = true;

	private int ALSPort = 0;

	public OscmMaintAlsPane(String menuTitle, TabbedView tb, OpticsModuleModel models, int thresholdLayer)
	{
		super(menuTitle, tb);
		this.models = models;
		this.thresholdLayer = thresholdLayer;
	}

	protected void init()
	{
		// getUiModel must return a ModuleModel here, or the cast throws ClassCastException.
		eqpmtModel = (ModuleModel) getUiModel();
		// Equipment type 128 uses ALS port 6, all others port 2
		if (128 == eqpmtModel.getEqType())
			ALSPort=6;
		else
			ALSPort=2;

		lineModels = getLines();
		numLines = lineModels.length;

		dataModel = getDataModel(thresholdLayer);
		dataModel.addTableModelListener(this);

		table = new JTable(dataModel);
		UScrollPane scrollPane = new UScrollPane(table);
		TableColumn col;
		table.setColumnSelectionAllowed(false);
		table.setRowSelectionAllowed(false);
		table.setCellSelectionEnabled(true);
		// Columns are looked up by header name, so these names must match the model's column
		// identifiers. Removing columns 0 and 7 hides them from the view only, and the data model
		// still holds them.
		col = table.getColumn(AmpliAlsTableModel.columnNames[0]);
		TableColumn col2 = table.getColumn(AmpliAlsTableModel.columnNames[7]);
		table.removeColumn(col);
		table.removeColumn(col2);

		TableColumn osricolumn = table.getColumn(AmpliAlsTableModel.columnNames[1]);
		// The OSRI and ALS columns get non-editable combo boxes listing the table model's command
		// strings, so only listed commands can be chosen.
		osricolumn.setCellEditor(new DefaultCellEditor(getComboBoxForOSRICommand()));
		osricolumn.setPreferredWidth(70);
		TableColumn alscolumn = table.getColumn(AmpliAlsTableModel.columnNames[2]);
		alscolumn.setCellEditor(new DefaultCellEditor(getComboBoxForALSCommand()));
		alscolumn.setPreferredWidth(200);
		col=table.getColumn(AmpliAlsTableModel.columnNames[3]);
		col.setPreferredWidth(250);
		col=table.getColumn(AmpliAlsTableModel.columnNames[4]);
		col.setPreferredWidth(250);
		col=table.getColumn(AmpliAlsTableModel.columnNames[5]);
		col.setPreferredWidth(250);
		col=table.getColumn(AmpliAlsTableModel.columnNames[6]);
		col.setPreferredWidth(250);
		//add our table
		registerWithModel();
		add(scrollPane, BorderLayout.CENTER);
		// With auto resize off, the preferred widths set above are kept and the table scrolls
		// horizontally instead.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		notInited = false;
	}

	/**
	 * Observes the module model itself; unlike the line observers, this one stays attached until
	 * dispose.
	 */
	protected void registerWithModel()
	{
		if(models != null)
			models.addObserver(this);
	}

	protected JComboBox getComboBoxForALSCommand()
	{
		JComboBox cmdCB = new JComboBox(dataModel.getALSCommandStrings());
		cmdCB.setEditable(false);
		return cmdCB;
	}

	protected JComboBox getComboBoxForOSRICommand()
	{
		JComboBox cmdCB = new JComboBox(dataModel.getOSRICommandStrings());
		cmdCB.setEditable(false);
		return cmdCB;
	}

	public void dispose()
	{
		if(models != null)
			models.deleteObserver(this);
	}

	/**
	 * Saves column preferences under this class's name and removes the line observers so updates
	 * stop while the page is hidden, then reloads the table model.
	 */
	public void leavingPage() throws Exception
	{
		if(table != null)
			TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());

		for(int i = 0; i < numLines; i++)
			lineModels[i].deleteObserver(this);

		dataModel.refreshFromModel();
		super.leavingPage();
	}

	public void enteringPage() throws Exception
	{
		// The table is built lazily on first entry
		if(notInited)
			init();

		// Line observers are attached on each entry, matching their removal in leavingPage.
		for(int i = 0; i < numLines; i++)
			lineModels[i].addObserver(this);
		dataModel.refreshFromModel();
	}

	public void refreshFromModel() throws Exception
	{
		// Uses refreshFromReset, whereas page entry and exit call refreshFromModel.
		dataModel.refreshFromReset();
	}

	public void destroy()
	{
		TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
		notInited = true;
		super.destroy();
	}

	public void tableChanged(TableModelEvent e)
	{
		// The pane's dirty state mirrors the table model's own dirty state after each change.
		if(dataModel.isDirty())
			setDirty();
		else
			resetDirty();

	}

	/**
	 * Whichever model sent the notification, the table is redrawn at once and a reload of row 0 is
	 * queued.
	 */
	public void update(Observable o, Object arg)
	{
		if(arg instanceof Integer && arg.equals(ModelUpdateType.CHANGED))
		{
			if(db.on())
				db.println("Got an Update Message for " + o);
			dataModel.fireTableDataChanged();
			requestRefresh(o, getRefreshThread(o));
		}
	}

	private Runnable getRefreshThread(final Observable ob)
	{
		return new Runnable()
		{
			public void run()
			{
				refreshLine(ob);
			}
		};
	}

	protected void refreshLine(Observable o)
	{
		try
		{
			// Always reloads row 0, and the error message names that row as 1.
			dataModel.refreshLineFromModel(0);
		}
		catch(Exception e)
		{
			SDebug.printStackTrace(e);
			ErrorMsg.displayError(this, EMC.EID_FAIL_REFRESH_ROW_PARAM_1, "1");
		}
	}

	public void applyChangesToModel() throws Exception
	{
		// If applyToModel throws, resetDirty is skipped and the pane stays dirty.
		dataModel.applyToModel();
		resetDirty();
	}

	/* ------------------------------------------------------
	 * These methods are defined so subclasses can use the same
	 * functionality with different models.
	 * -----------------------------------------------------
	 */
	protected AmpliAlsTableModel getDataModel(int layerRate)
	{
		return new AmpliAlsTableModel(models, lineModels);
	}

	/**
	 * Every child of the module must be a PortModel, or toArray throws ArrayStoreException; each
	 * port's interface model is then cast to InterfaceModel.
	 */
	protected InterfaceModel[] getLines()
	{
		PortModel[] ports = (PortModel[]) eqpmtModel.getChildren().toArray(new PortModel[0]);

		if(db.on())
			db.println("number of Ports " + ports.length);

		InterfaceModel[] lines = new InterfaceModel[ports.length];
		for(int i = 0; i < ports.length; i++)
			lines[i] = (InterfaceModel) ports[i].getInterfaceModel();

		return lines;
	}

	protected static final SDebug db = new SDebug("AmpliAlsPane");

	public CSHelpID getHelpID()
	{
		return CSHelpConst.OscmMaintAlsPane;
	}
}
