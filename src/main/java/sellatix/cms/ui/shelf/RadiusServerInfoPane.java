/*
 * Shows a node's RADIUS server list as an editable table and lets an authorized user add, edit,
 * delete and reorder entries. The first refreshFromModel on InnerDsc registers the node's
 * RadiusServerModel with the observable manager, and each refresh repopulates tableData from that
 * model's list. Every edit, delete or move snapshots tableData into an array, changes it and
 * writes the whole list back through setRadiusServerList, which turns model exceptions into error
 * dialogs. tableData is shared with the table model and is read and changed inside synchronized
 * blocks here.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.CmsNodeUpgradingException;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DuplicateRadiusServerException;
import sellatix.cms.model.EmptyAaaServerListException;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.MaxRadiusServersExceededException;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.RadiusServer;
import sellatix.cms.model.RadiusServerModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.InetUtil;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.WindowHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

public class RadiusServerInfoPane extends AbstractShelfEditTablePane implements
	ActionListener {
    private static final String UP = "Move Up";
    private static final String DOWN = "Move Down";
    private JButton upButton;
    private JButton downButton;
    private ObservableManager observableManager = null;
    /**
     * Null until registerWithModels runs; most operations dereference it, so they rely on the data
     * source having been refreshed at least once.
     */
    private RadiusServerModel radiusServerModel = null;
    private NodeModelDelegate nodeModel;
    private static final SDebug db = new SDebug("RadiusServerInfoPane");

    public RadiusServerInfoPane(String name, TabbedView parent,
	    NodeModelDelegate nodeModel) {
	super(name, parent);
	this.ENTRY_TYPE = "Radius Server";
	this.nodeModel = nodeModel;
	setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER);
    }

    protected void initModels() {
	model = new RadiusServerInfoTableModel();
    }

    protected void localInit() {
	super.localInit();
	customizedColumns();
    }

    private void customizedColumns() {
	if (table != null) {
	    TableColumn test = null;
	    // All four columns get the same preferred width of 120.
	    test = table.getColumn(model.getColumnName(0));
	    if (test != null) {
		test.setPreferredWidth(120);
	    }
	    test = table.getColumn(model.getColumnName(1));
	    if (test != null) {
		test.setPreferredWidth(120);
	    }
	    test = table.getColumn(model.getColumnName(2));
	    if (test != null) {
		test.setPreferredWidth(120);
	    }
	    test = table.getColumn(model.getColumnName(3));
	    if (test != null) {
		test.setPreferredWidth(120);
	    }
	}
    }

    protected void populateTableData() {
	try {
	    // Appends the model's servers in model order; any failure, such as a null model before
	    // registration, is traced only when debug output is on.
	    RadiusServer[] inbList = radiusServerModel.getRadiusServerList();
	    synchronized (tableData) {
		for (int i = 0; i < inbList.length; i++) {
		    tableData.add(inbList[i]);
		}
	    }
	} catch (Exception e) {
	    if (db.on()) {
		db.printStackTrace(e);
	    }
	}
    }

    protected void registerWithModels() {
	radiusServerModel = nodeModel.getRadiusServerModel();
	if (radiusServerModel != null) {
	    // Registering the model with the manager built for this pane lets its changes be observed;
	    // without a model the table stays empty.
	    getObservableManager().addObservable(radiusServerModel);
	} else {
	    db.println("could not register model; "
		    + "radiusServerModel is null");
	}
    }

    public void destroy() {
	if (radiusServerModel != null) {
	    // Stops this pane observing the model before the base class tears the rest down.
	    radiusServerModel.deleteObserver(this);
	}
	super.destroy();
    }

    protected void createTableEntry() {
	RadiusServerMaintDialog rsmd = new RadiusServerMaintDialog(this,
		radiusServerModel);
	if (rsmd.isOk()) {
	    try {
		// Only a confirmed dialog adds an entry, appended at the end of the list.
		radiusServerModel.appendToRadiusServerList(rsmd
			.getRadiusServer());
	    } catch (MaxRadiusServersExceededException e) {
		ErrorMsg.displayError(this,
			EMC.EID_RADIUS_SERVER_LIMIT_REACHED);
	    } catch (DuplicateRadiusServerException e) {
		ErrorMsg.displayError(this,
			EMC.EID_DUPLICATE_RADIUS_SERVER);
	    } catch (ConfigError e) {
		ErrorMsg.displayError(this,
			EMC.EID_GENERIC_PROV_ERROR);
	    } catch (Exception e) {
		db.printStackTrace(e);
		if (e instanceof CmsNodeUpgradingException) {
		    ErrorMsg.displayError(this,
			    CEMC.EID_NODE_UPGRADING_EXCEPTION);
		}
	    }
	}
    }

    protected void editSelectedTableEntry(int editRow) {
	RadiusServer inb = null;
	IIpAddr oldIpAddr = null;
	int oldAuthPort = -1;
	int oldAcctPort = -1;
	// The row's address and ports are saved as its key under the lock, and the lock is released
	// while the dialog is open.
	synchronized (tableData) {
	    if (editRow >= 0 && editRow < model.getRowCount()) {
		inb = (RadiusServer) tableData.get(editRow);
		oldIpAddr = inb.getIpAddr();
		oldAuthPort = inb.getAuthPort();
		oldAcctPort = inb.getAcctPort();
	    }
	}

	if (inb != null) {
	    RadiusServerMaintDialog rsmd = new RadiusServerMaintDialog(this,
		    radiusServerModel, inb);
	    if (rsmd.isOk()) {
		RadiusServer newRadiusServer = rsmd.getRadiusServer();
		boolean found = false;
		synchronized (tableData) {
		    RadiusServer[] arr = (RadiusServer[]) tableData
			    .toArray(new RadiusServer[0]);
		    for (int i = 0; i < arr.length; i++) {
			// The row is found again by its saved key, since tableData may change while the dialog
			// is open; the address is matched by object identity and the ports by value. Only the
			// first match is replaced, and if none matches nothing is written and an error is
			// shown.
			if (arr[i].getIpAddr() == oldIpAddr
				&& arr[i].getAuthPort() == oldAuthPort
				&& arr[i].getAcctPort() == oldAcctPort) {
			    arr[i] = newRadiusServer;
			    found = true;
			    break;
			}
		    }
		    if (found) {
			setRadiusServerList(arr);
		    } else {
			ErrorMsg.displayError(this,
				EMC.EID_RADIUS_SERVER_EDIT_FAILS);
		    }
		}
	    }
	}
    }

    public void setEditDeleteEnabled(boolean enable) {
	super.setEditDeleteEnabled(enable);
	if (isUserAuthorized()) {
	    synchronized (tableData) {
		// Up is off on the first row and Down on the last; otherwise both follow enable. With
		// three rows and row 2 selected, Up follows enable and Down is disabled; with one row both
		// are disabled.
		int selRow = table.getSelectedRow();
		if (selRow == 0) {
		    WindowHelper.setEnabled(upButton, false);
		} else {
		    WindowHelper.setEnabled(upButton, enable);
		}
		if (selRow == model.getRowCount() - 1) {
		    WindowHelper.setEnabled(downButton, false);
		} else {
		    WindowHelper.setEnabled(downButton, enable);
		}
	    }
	}
    }

    private void moveUp() {
	synchronized (tableData) {
	    int selRow = table.getSelectedRow();
	    // Row 0 has no predecessor, and a missing or stale selection (-1 or past the end) does
	    // nothing, which keeps i - 1 below in range.
	    if (selRow == 0) {
		return;
	    } else if (selRow < 0 || selRow >= model.getRowCount()) {
		return;
	    }
	    RadiusServer[] arr = (RadiusServer[]) tableData
		    .toArray(new RadiusServer[0]);
	    RadiusServer inb = (RadiusServer) tableData.get(selRow);
	    // The selected object is found in the snapshot by identity and swapped with its neighbour:
	    // [A, B, C] with B selected becomes [B, A, C], and the whole list is then written back.
	    for (int i = 0; i < arr.length; i++) {
		if (arr[i] == inb) {
		    RadiusServer temp = arr[i - 1];
		    arr[i - 1] = arr[i];
		    arr[i] = temp;
		    break;
		}
	    }
	    setRadiusServerList(arr);
	}
    }

    private void moveDown() {
	synchronized (tableData) {
	    int selRow = table.getSelectedRow();
	    // The last-row guard keeps i + 1 below in range; [A, B, C] with A selected becomes [B, A,
	    // C].
	    if (selRow == model.getRowCount() - 1) {
		return;
	    } else if (selRow < 0 || selRow >= model.getRowCount()) {
		return;
	    }
	    RadiusServer[] arr = (RadiusServer[]) tableData
		    .toArray(new RadiusServer[0]);
	    RadiusServer inb = (RadiusServer) tableData.get(selRow);
	    for (int i = 0; i < arr.length; i++) {
		if (arr[i] == inb) {
		    RadiusServer temp = arr[i + 1];
		    arr[i + 1] = arr[i];
		    arr[i] = temp;
		    break;
		}
	    }
	    setRadiusServerList(arr);
	}
    }

    protected void deleteSelectedTableEntry(int delRow) {
        // Edit and delete controls are turned off while the confirmation is shown.
        setEditDeleteEnabled(false);
        // Deleting the only row while AAA authentication is on counts as the last entry, which
        // adds the warning and clears the AAA flags below.
        boolean lastEntry = (model.getRowCount()==1) && radiusServerModel.getAAAServerAuthentication();
        String question = "Do you really want to delete this RADIUS server entry?";
        if(lastEntry) {
            question += "\nDeleting the last RADIUS server entry will also disable RADIUS authentication.\n";
        }
        boolean ok = SellatixDialog
                .yesNoDialog(this, question, "Confirmation");
        if (ok) {
	    RadiusServer inb = null;
	    synchronized (tableData) {
		if (delRow >= 0 && delRow < model.getRowCount()) {
		    inb = (RadiusServer) tableData.get(delRow);
		}
	    }
	    if (radiusServerModel != null && inb != null) {
		synchronized (tableData) {
		    ArrayList list = new ArrayList();
		    // Builds the new list without the chosen object, compared by identity, keeping the
		    // rest in their order.
		    for (RadiusServer cur : (List<RadiusServer>) tableData) {
			if (cur != inb) {
			    list.add(cur);
			}
		    }
		    if(lastEntry) {
                        // Accounting and the local database are switched off only if set, then
                        // authentication, all before the empty list is written; a failure here is
                        // traced and the list is still written.
                        try {
                            if(radiusServerModel.getAAAServerAccounting()) {
                                radiusServerModel.setAAAServerAccounting(false);
                            }
                            if(radiusServerModel.getUseLocalDatabase()) {
                                radiusServerModel.setUseLocalDatabase(false);                                
                            }
                            radiusServerModel.setAAAServerAuthentication(false);                            
                        } catch (Exception e) {
                            db.printStackTrace(e);
                        }
                    }
		    RadiusServer[] newArr = (RadiusServer[]) list
			    .toArray(new RadiusServer[0]);
		    setRadiusServerList(newArr);
		}
	    }
	}
    }

    private void setRadiusServerList(RadiusServer[] newList) {
	try {
	    // Single write path for the list; known rejections (limit, duplicate, bad config, empty
	    // list) each show their own message, while other failures are traced and only a node
	    // upgrade is reported.
	    radiusServerModel.setRadiusServerList(newList);
	} catch (MaxRadiusServersExceededException e) {
	    ErrorMsg.displayError(this, EMC.EID_RADIUS_SERVER_LIMIT_REACHED);
	} catch (DuplicateRadiusServerException e) {
	    ErrorMsg.displayError(this, EMC.EID_DUPLICATE_RADIUS_SERVER);
	} catch (ConfigError e) {
	    ErrorMsg.displayError(this, EMC.EID_GENERIC_PROV_ERROR);
	} catch (EmptyAaaServerListException e) {
	    ErrorMsg.displayError(this, EMC.EID_RADIUS_SERVER_CANT_BE_EMPTY);
	} catch (Exception e) {
	    db.printStackTrace(e);
	    if (e instanceof CmsNodeUpgradingException) {
		ErrorMsg.displayError(this, CEMC.EID_NODE_UPGRADING_EXCEPTION);
	    }
	}
    }

    protected void setDataSourceControl() {
	setDataSourceControl(new InnerDsc());
    }

    /**
     * Reads rows straight from the pane's tableData, so its row count matches the list being
     * edited.
     */
    class RadiusServerInfoTableModel extends AbstractTableModel {
	public static final int IP_ADDRESS_INDEX = 0;
	public static final int SHARED_SECRET_INDEX = 1;
	public static final int AUTHENTICATION_PORT_INDEX = 2;
	public static final int ACCOUNTING_PORT_INDEX = 3;

	private RadiusServerInfoPane parent;
	private String[] columnNames = { "Node Address", "Shared Secret",
		"Authentication Port", "Accounting Port",

	};

	public int getColumnCount() {
	    return columnNames.length;
	}

	public String getColumnName(int col) {
	    if (col >= 0 && col < columnNames.length) {
		return columnNames[col];
	    } else {
		return null;
	    }
	}

	public int getRowCount() {
	    return tableData.size();
	}

	/**
	 * The port columns report Integer so JTable renders them as numbers; every other column is
	 * text.
	 */
	public Class getColumnClass(int column) {
	    switch (column) {
	    case AUTHENTICATION_PORT_INDEX:
	    case ACCOUNTING_PORT_INDEX:
		return Integer.class;
	    default:
		return String.class;
	    }
	}

	public Object getValueAt(int row, int col) {
	    // Rows past the end give an empty string, as does any error when debug output is off; with
	    // debug on, the exception text is shown in the cell.
	    if (row < tableData.size()) {
		RadiusServer rad = (RadiusServer) tableData.get(row);
		try {
		    switch (col) {
		    case IP_ADDRESS_INDEX:
			return InetUtil.makeDottedString(rad.getIpAddr());
		    case SHARED_SECRET_INDEX:
			return new String(rad.getSecret());
		    case AUTHENTICATION_PORT_INDEX:
			return new Integer(rad.getAuthPort());
		    case ACCOUNTING_PORT_INDEX:
			return new Integer(rad.getAcctPort());
		    default:
			return "";
		    }
		} catch (Exception e) {
		    if(db.on())
		    {
			db.println("Error in getValueAt " + e);			
			db.printStackTrace(e);
			return e.toString();
		    }
		}
	    }
	    return "";
	}

    }

    public class InnerDsc extends AbstractRoDataSourceControl {
	/**
	 * Set after the first registration so later refreshes only repopulate the table.
	 */
	boolean initedOM = false;

	private void initObservableManager() {
	    // Resets the manager, registers the model, then activates it, in that order, once per
	    // InnerDsc.
	    resetObservableManager();
	    registerWithModels();
	    setObservableManagerActive();
	    initedOM = true;
	    if (db.on()) {
		db.println("initObservabledManager() done");
	    }
	}

	public void refreshFromModel() throws Exception {
	    if (db.on()) {
		db.println("InnerDsc::refreshFromModel()");
	    }
	    if (!initedOM) {
		initObservableManager();
	    } else {
		if (db.on()) {
		    db.println("did not call initObservableManager()");
		}
	    }
	    repopulateTable();
	}

	public IObservableManager getObservableManager() {
	    // Created lazily once and reused, bound to the outer pane.
	    if (dscObservableManager == null) {
		dscObservableManager = new ObservableManager(
			RadiusServerInfoPane.this, true);
	    }
	    return dscObservableManager;
	}
    }

    protected JPanel getButtonBar() {
	JPanel retVal = super.getButtonBar();
	// Up and Down are created only when the bar is a CSHelpButtonPane; otherwise they stay null.
	// Unauthorized users get them disabled with no listener attached.
	if (retVal instanceof CSHelpButtonPane) {
	    CSHelpButtonPane cbp = (CSHelpButtonPane) retVal;
	    upButton = new JButton(UP);
	    downButton = new JButton(DOWN);
	    if (isUserAuthorized()) {
		upButton.addActionListener(this);
		downButton.addActionListener(this);
	    } else {
		upButton.setEnabled(false);
		downButton.setEnabled(false);
	    }
	    cbp.addLeft(upButton);
	    cbp.addLeft(downButton);
	}
	return retVal;
    }

    public void actionPerformed(ActionEvent e) {
	Object src = e.getSource();
	if (src == upButton) {
	    moveUp();
	} else if (src == downButton) {
	    moveDown();
	}
	// After any move, the event is always passed on to the base class.
	super.actionPerformed(e);
    }
}
