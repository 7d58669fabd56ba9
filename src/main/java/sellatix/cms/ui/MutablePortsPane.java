/*
 * Shows the ports of a set of port containers as one single-selection table, merged and sorted by
 * port number, with Create, Edit and Delete buttons for provisioning them. The constructor takes a
 * snapshot of each container's port list into a map keyed by container and builds the table and
 * buttons. Selected table rows index straight into the merged array _models. Selection changes,
 * model updates and container updates all end in setComponentsEnabled, which works out the button
 * states from the user's authorization and from what the owning container allows. Observable
 * messages are turned on while the page is entered and off when it is left.
 */
package sellatix.cms.ui;

import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.PpmUpdate;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.ds3ec1.ChangeBbePortTypeDialog;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.cms.ui.ppm.ChangePpmPortRateDialog;
import sellatix.util.ComparisonUtil;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.WindowHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class MutablePortsPane extends NodeProvPane implements ActionListener,
  ListSelectionListener {

  private final SDebug _db;
  /**
   * Maps each IPortContainer to the port List that its getContainedPorts returned when it was last
   * read. The keys are also registered as Observables, so each container must be an Observable or
   * the array casts below fail.
   */
  private HashMap _containers;
  private ObservableManager _obsMgr;
  /**
   * Only the value 150 lets a PpmUpdate replace the whole container set in refreshMyLines.
   */
  private int _containerType;
  private CSHelpID _helpId;

  public static final String CREATE = "Create...";
  public static final String EDIT = "Edit...";
  public static final String DELETE = "Delete...";

  protected MutablePortsTableModel tableModel;

  protected JButton createPB;
  protected JButton editPB;
  protected JButton deletePB;

  protected CSHelpButton _helpPB;

  /**
   * Every port of every container, sorted by port number; row i of the table shows _models[i]. It
   * is replaced as a whole, never edited in place.
   */
  private PortModel[] _models;

  /**
   * Length of _models, used to bounds-check the selected row before indexing.
   */
  private int _numModels;

  private boolean needsEditButton;
  private boolean portsPaneNeedsCreateDeleteButtons;

  public MutablePortsPane(String title, TabbedView parentView,
    IPortContainer[] containers, int containerType, boolean needsEditButton,
    CSHelpID helpId, SDebug db, boolean portsPaneNeedsCreateDeleteButtons) {
    super(title, parentView);
    this.needsEditButton = needsEditButton;
    this.portsPaneNeedsCreateDeleteButtons = portsPaneNeedsCreateDeleteButtons;

    int len = containers.length;
    _containers = new HashMap(len);
    _containerType = containerType;
    _helpId = helpId;
    _db = db;
    for (int i = 0; i < len; i++) {
      // The stored list is what getContainedPorts returned now; it is replaced only in
      // refreshMyLines.
      _containers.put(containers[i], containers[i].getContainedPorts());
    }
    // init builds the table before anything reads it, because setComponentsEnabled inside init
    // asks the table for its selection.
    init();
    registerWithModel();
  }

  public MutablePortsPane(String title, TabbedView parentView,
    IPortContainer[] containers, int containerType, boolean needsEditButton,
    CSHelpID helpId, SDebug db) {
    this(title, parentView, containers, containerType, needsEditButton, helpId,
      db, true);
  }

  /**
   * Created lazily, so dispose resets it only if it was ever made; createPortsPanel triggers
   * creation during construction.
   */
  protected ObservableManager getObsMgr() {
    if (_obsMgr == null) {
      _obsMgr = new ObservableManager(this, true);
    }
    return _obsMgr;
  }

  private void init() {
    // Must run before setComponentsEnabled, which reads table and the three buttons created here.
    createPortsPanel();
    setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
    setComponentsEnabled();
  }

  /**
   * Concatenates the snapshot lists in HashMap order, which is unspecified, then sorts by port
   * number so row order does not depend on it. Never returns null; with no containers or no ports
   * it returns an empty array.
   */
  private PortModel[] getPorts() {
    ArrayList mlPorts = new ArrayList();
    for (Iterator iterator = _containers.values().iterator(); iterator
      .hasNext();) {
      List ports = (List) iterator.next();
      mlPorts.addAll(ports);
    }
    PortModel[] allPorts = null;
    try {
      // The sort is stable, so ports with equal numbers keep their map order. If it throws, the
      // error is only logged and the list keeps its unsorted order.
      Collections.sort(mlPorts, new PortComparator());
    } catch (Exception e) {
      if (_db.on()) {
        _db.println("Caught exception while sorting port num.");
        SDebug.printStackTrace(e);
      }
    }

    if (_db.on()) {
      _db.println("There are " + mlPorts.size() + " ports.");
      int i = 1;
      for (Iterator k = mlPorts.iterator(); k.hasNext(); i++) {
        _db.println("port " + i + " = " + k.next());
      }
    }
    allPorts = new PortModel[mlPorts.size()];
    // The array is sized exactly, so toArray fills it and returns the same array.
    return (PortModel[]) mlPorts.toArray(allPorts);
  }

  protected void createPortsPanel() {
    setLayout(new BorderLayout());
    _models = getPorts();
    _numModels = _models == null ? 0 : _models.length;
    // Each container is observed so that its change messages reach changeMessage.
    getObsMgr().addObservable(
      (Observable[]) _containers.keySet().toArray(
        new Observable[_containers.size()]));

    // The pane's UI model must be a ModuleModel; its equipment type lets the table model turn each
    // port's type into a rate string.
    int cardEqType = ( (ModuleModel) getUiModel()).getEqType();
    tableModel = new MutablePortsTableModel(_models, cardEqType,
      this.getUiModel().getNodeModel(), _db);

    table = new UTable(tableModel);
    table.setRowSelectionAllowed(true);
    // Single selection keeps doEdit and doDelete working on exactly one row.
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    table.getSelectionModel().addListSelectionListener(this);

    final int colCount = table.getColumnCount();
    for (int i = 0; i < colCount; i++) {
      // The same renderer is set on every column so a whole row shares one colour.
      table.getColumnModel().getColumn(i).setCellRenderer(
        new PortTableCellRenderer());
    }

    add(new UScrollPane(table), BorderLayout.CENTER);
    add(getButtonBar(), BorderLayout.SOUTH);
  }

  protected JPanel getButtonBar() {
    JPanel bPanel = new JPanel(new BorderLayout());

    JPanel leftP = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
    JPanel rightP = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

    // All three buttons are created even when not placed, because actionPerformed and
    // setComponentsEnabled refer to them unconditionally.
    createPB = new JButton(CREATE);
    if (this.portsPaneNeedsCreateDeleteButtons) {
      leftP.add(createPB);
    }

    editPB = new JButton(EDIT);
    if (this.needsEditButton) {
      leftP.add(editPB);
    }

    deletePB = new JButton(DELETE);
    if (this.portsPaneNeedsCreateDeleteButtons) {
      leftP.add(deletePB);
    }

    _helpPB = new CSHelpButton(new ActionListener() {

      public void actionPerformed ( ActionEvent e ) {
        _helpPB.launchHelp(getHelpID());
      }
    });
    rightP.add(_helpPB);

    bPanel.add(leftP, BorderLayout.CENTER);
    bPanel.add(rightP, BorderLayout.EAST);

    // Unauthorized users get buttons with no listener, so a click does nothing;
    // setComponentsEnabled also keeps them disabled.
    if (isUserAuthorized()) {
      createPB.addActionListener(this);
      deletePB.addActionListener(this);
      editPB.addActionListener(this);
    }
    return bPanel;
  }

  public void valueChanged ( ListSelectionEvent e ) {
    // Intermediate events while the selection is still moving are ignored; button states are
    // recomputed once it settles.
    if (e.getValueIsAdjusting()) {
    }
    else {
      setComponentsEnabled();
    }
  }

  public void actionPerformed ( ActionEvent evt ) {
    Object src = evt.getSource();
    if (src == createPB) {
      doCreate();
    }
    else if (src == editPB) {
      doEdit();
    }
    else if (src == deletePB) {
      doDelete();
    }
  }

  /**
   * Needs exactly one selected row inside _models and a confirmed prompt. The table is not changed
   * here; rows change only when refreshMyLines or refreshFromModel runs.
   */
  private void doDelete () {
    if (table.getSelectedRowCount() == 1) {
      int row = table.getSelectedRow();
      if (row >= 0 && row < this._numModels) {
        if (SellatixDialog.yesNoDialog(MutablePortsPane.this,
          "Do you really want to delete Port " +
          PortHelper.getPortNumString(_models[row]) + "?", "Delete Port")) {
          // Appended to failure messages to list the conditions that block deletion.
          String err =
            "\nThe port cannot be deleted if:\n" + "\t- It is in service.\n" +
            "\t- It is in a protection group.\n" +
            "\t- It has a DCC/GCC in use.\n" + "\t- It is a timing source.\n" +
            "\t- It has circuits.\n" + "\t- It has overhead circuits.\n" +
            "\t- It has LMP data links.";
          try {
            IEntityModel parent = _models[row].getParent();
            // A port whose parent is a PpmModel is unprovisioned by that parent; every other port
            // goes through the entity table model of its node model delegate.
            if (parent != null && parent instanceof PpmModel) {
              ( (PpmModel) parent).unprovisionPort(_models[row]);
            }
            else {
              _models[row].getNodeModelDelegate().getEntityTableModel()
                .unprovisionPort(_models[row]);
            }
          }
          catch (ProvisionError e) {
            // A ProvisionError that carries an EID is shown as that specific message with its
            // parameters; without one, a generic apply failure is shown with the error text and
            // the list of conditions.
            EID eid = e.getEID();
            if (eid != null) {
              ErrorMsg.displayError(this, eid, e.getEIDParams());
            }
            else {
              ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES,
                e.getPrettyMessage() + err);
            }
          }
          catch (ResourceInUse e) {
            ErrorMsg.displayDetailed(this, EMC.EID_PORT_IS_IN_USE, err);
          }
          catch (Exception e) {
            ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES,
              e.toString());
          }
        }
      }
    }
  }

  protected void doCreate () {
    // Needs no selection; the dialog gets every container and the user chooses where the port
    // goes.
    MutablePortCreationDialog mpcd = MutablePortCreationDialog.instance(this,
      (IPortContainer[])_containers.keySet().toArray(
        new IPortContainer[_containers.size()]));
    mpcd.show();
  }

  /**
   * Passes the card and the selected port as a pair. A Ds123ModuleModel card opens the BBE
   * port-type dialog; any other card opens the PPM port-rate dialog.
   */
  protected void doEdit () {
    if (table.getSelectedRowCount() == 1) {
      int row = table.getSelectedRow();
      ModuleModel card = (ModuleModel) getUiModel();
      if (row >= 0 && row < this._numModels) {
        IEntityModel[] models = new IEntityModel[] { card, _models[row] };
        if (card instanceof Ds123ModuleModel) {
          ChangeBbePortTypeDialog dlg = ChangeBbePortTypeDialog.instance(this,
            models);
          dlg.pack();
          dlg.setVisible(true);
        }
        else {
          ChangePpmPortRateDialog dlg = ChangePpmPortRateDialog.instance(this,
            models);
          dlg.pack();
          dlg.setVisible(true);
        }
      }
    }
  }

  /**
   * Clears only the cached cell strings; _models and the row count stay the same.
   */
  public void refreshFromModel() {
    tableModel.refreshFromModel();
    setComponentsEnabled();
  }

  /**
   * Synchronized because selection events, model updates and change messages all call it.
   */
  protected synchronized void setComponentsEnabled() {
    boolean enable = isUserAuthorized();
    setCreateEnabled(enable);
    // getSelectedRow returns -1 with no selection, which disables Edit and Delete.
    setEditDeleteEnabled(table.getSelectedRow(), enable);
  }

  /**
   * Reads each container's live port list, not the stored snapshot. Example: a container that
   * allows creation, has a maximum of 4 ports and holds 3 enables Create; if every container is
   * full or refuses creation, the button stays disabled. The loop stops at the first container
   * that qualifies, and any exception leaves the button disabled.
   */
  private void setCreateEnabled(boolean enabled) {
    // At least one of the selected resource providers should
    // have at least one
    // free port and support the corresponding action in order
    // to set the
    // enable state of the button to true.
    boolean isCreateEnabled = false;
    try {
      Iterator iterator = _containers.keySet().iterator();
      while (enabled && !isCreateEnabled && iterator.hasNext()) {
        IPortContainer rp = (IPortContainer) iterator.next();
        if (!isCreateEnabled) {
          List ports = rp.getContainedPorts();
          int len = ports.size();
          if (_db.on()) {
            _db.println("For container " + rp);
            _db.println("Contained ports size = " + len);
          }
          if (rp.allowsPortCreation() && rp.getMaxPorts() > len) {
            isCreateEnabled = true;
          }
          else {
            isCreateEnabled = false;
          }
        }
      }
    }
    catch (Exception e) {
      _db.println("Caught exception in setCreateEnabled");
      if (_db.on()) {
        SDebug.printStackTrace(e);
      }
    }
    WindowHelper.setEnabled(createPB, enabled && isCreateEnabled);
  }

  /**
   * Looks for the container whose snapshot list holds the selected port and narrows each flag by
   * that container's permission. If no container holds the port, the flags stay as the row and
   * authorization checks set them; an exception while looking is logged and leaves them as
   * computed so far.
   */
  private void setEditDeleteEnabled(int row, boolean enabled) {
    boolean isDeleteEnabled = row != -1 && enabled;
    boolean isEditEnabled = row != -1 && enabled;
    try {
      if (isDeleteEnabled || isEditEnabled) {
        Iterator containerIterator = _containers.keySet().iterator();
        boolean found = false;
        while (!found && containerIterator.hasNext()) {
          IPortContainer rp = (IPortContainer) containerIterator.next();
          List ports = (List) _containers.get(rp);
          if (ports.contains(_models[row])) {
            found = true;
            isDeleteEnabled = isDeleteEnabled && rp.allowsPortDeletion();
            isEditEnabled = isEditEnabled && rp.allowsPortEditing();
            break;
          }
        }
      }
    }
    catch (Exception e) {
      _db.println("Caught exception in setEditDeleteEnabled");
      if (_db.on()) {
        SDebug.printStackTrace(e);
      }
    }
    WindowHelper.setEnabled(editPB , isEditEnabled);
    WindowHelper.setEnabled(deletePB, isDeleteEnabled);
  }

  /**
   * The table is not sorted, so the view row passed in is also the index into _models.
   */
  class PortTableCellRenderer extends DefaultTableCellRenderer {

    public Component getTableCellRendererComponent ( JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {
      JLabel self = (JLabel) super.getTableCellRendererComponent(table, value,
        isSelected, hasFocus, row, column);

      if (_models[row] != null) {
        setRowColor(table, self, isSelected, _models[row]);
      }

      return self;
    }

    /**
     * Selected rows get the selection colours. Other rows get the pre-provisioned colours when the
     * port's parent is a MfgEntityModel in state 0 or 1, and the table's own colours otherwise.
     */
    private void setRowColor(JTable table, JLabel self, boolean isSelected,
      PortModel model) {
      if (isSelected) {
        self.setForeground(ElementDefaults.SELECTION_FG);
        self.setBackground(ElementDefaults.SELECTION_BG);
      }
      else {
        boolean preProvisioned = false;
        try {
          IEntityModel parent = model.getParent();
          if (parent instanceof MfgEntityModel) {
            int state = ((MfgEntityModel) parent).getState().value();
            // States 0 and 1 are the pre-provisioned slot states
            if (state == 0 || state == 1) {
              preProvisioned = true;
            }
          }
        }
        catch (CmsObjectNotExistException e) {
          db.println("Caught ObjectNotExist in setRowColor");
          if (db.on()) {
            SDebug.printStackTrace(e);
          }
        }
        self.setForeground(preProvisioned ? ElementDefaults.PRE_PROVISION_FG :
          table.getForeground());
        self.setBackground(preProvisioned ? ElementDefaults.PRE_PROVISION_BG :
          table.getBackground());
      }
    }
  };

  /**
   * Handles two kinds of update and ignores every other kind. With container type 150, a PpmUpdate
   * replaces the whole container set and re-registers the observers. A line-model
   * ModuleModelUpdate takes a new snapshot of one container the pane already holds. Both rebuild
   * _models and reload the table.
   */
  protected void refreshMyLines ( Object updateCollection ) {
    if (_db.on()) {
      _db.println("Processing " + updateCollection);
    }
    if (updateCollection instanceof PpmUpdate &&
      _containerType == 150) {
      // Must run before the map is cleared, since the old keys are the observables being removed.
      getObsMgr().removeObservable(
        (Observable[]) _containers.keySet().toArray(new Observable[0]));
      _containers.clear();

      IPortContainer[] containers = (IPortContainer[]) ( (PpmUpdate)
        updateCollection).getModels();
      for (int i = 0; i < containers.length; i++) {
        _containers.put(containers[i], containers[i].getContainedPorts());
      }
      _models = getPorts();
      _numModels = _models == null ? 0 : _models.length;

      getObsMgr().addObservable(
        (Observable[]) _containers.keySet().toArray(
          new Observable[_containers.size()]));
      tableModel.refreshMyLines(_models);
      setComponentsEnabled();
    }
    else if (updateCollection instanceof ModuleModelUpdate) {
      if ( ( (ModuleModelUpdate) updateCollection).isLineModelUpdate()) {
        IPortContainer container = ( (ModuleModelUpdate)
          updateCollection).getContainer();
        // Updates for containers this pane does not hold are ignored.
        if (container != null && _containers.containsKey(container)) {
          _containers.put(container, container.getContainedPorts());
          _models = getPorts();
          _numModels = _models == null ? 0 : _models.length;
          tableModel.refreshMyLines(_models);
          setComponentsEnabled();
        }
      }
    }
  }

  public CSHelpID getHelpID () {
    return _helpId;
  }

  /**
   * The table refresh is handed to requestRefresh as a Runnable, while the button states are
   * recomputed at once.
   */
  public void changeMessage ( Observable o, Object arg ) {
    if (_db.on()) {
      _db.println("Got an Update Message for " + o);
    }
    requestRefresh(o, getRefreshThread(o));
    setComponentsEnabled();
  }

  private Runnable getRefreshThread ( final Observable o ) {
    return new Runnable() {

      public void run () {
        tableModel.refreshFromModel();
      }
    };
  }

  public void dispose () {
    if (_obsMgr != null) {
      _obsMgr.reset();
    }
    super.dispose();
  }

  public void enteringPage() throws Exception {
    super.enteringPage();
    // Message passing is turned on only after the superclass has entered the page, and turned off
    // before it leaves.
    getObsMgr().setPassing(true);
  }

  public void leavingPage() throws Exception {
    getObsMgr().setPassing(false);
    super.leavingPage();
  }

  /**
   * Orders ports by getPortNum using ComparisonUtil. A pair that is not two PortModels always
   * compares as -1, and every PortComparator equals every other.
   */
  private class PortComparator implements Comparator {
    public int compare ( final Object o1, final Object o2 ) {
      int rv = -1;
      if (o1 instanceof PortModel && o2 instanceof PortModel) {
        PortModel tde1 = (PortModel) o1;
        PortModel tde2 = (PortModel) o2;
        rv = ComparisonUtil.compare(tde1.getPortNum(), tde2.getPortNum());
      }
      return rv;
    }

    public boolean equals ( final Object o ) {
      boolean rv = (o instanceof PortComparator);
      return rv;
    }
  }
}
