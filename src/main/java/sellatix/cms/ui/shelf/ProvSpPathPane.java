/*
 * Tab pane that lists ANS path data in a sortable table, lets a user filter it by DWDM side,
 * refresh it, and launch ANS on the node after a yes/no confirmation. The constructor only stores
 * the view and the optical setup model; building the widgets waits for enteringPage, which calls
 * init whenever dataSource is null and refreshes on every entry. refresh reloads both the data
 * source and the side list, while filterDataSource passes the selected side to the data source.
 * The status label shows the last ANS launch time in the node's time zone, and its text is always
 * set through run on the event dispatch thread.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.Busy;
import sellatix.cms.model.CannotPerform;
import sellatix.cms.model.DwdmOpticalSetupModel;
import sellatix.cms.model.EventUtilities;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.ISideModel;
import sellatix.cms.model.MissingEquipment;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongParameterValue;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.DwdmSideRenderer;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.ans.AnsPathDataSource;
import sellatix.cms.ui.ans.AnsPathTableModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Pane for ANS
 *
 */
public class ProvSpPathPane
  extends AbstractPane
  implements ActionListener, Runnable {
  /**
   * LAUNCH is both the button text and part of the dialog titles.
   */
  private static final String LAUNCH = "Launch ANS";
  private static final String REFRESH = "Refresh";
  private static final String NODE = "node";
  private static final String SIDE_LABEL = "Side: ";
  /**
   * ALL_SIDES is appended after the sorted side names, and NO_SIDE is the only entry when no side
   * exists.
   */
  public static final String ALL_SIDES = "All";
  public static final String NO_SIDE = "No side";
  /**
   * Static, so it is shared by every instance; updateLabel resets its time zone before each use.
   */
  static final SimpleDateFormat timeFmt = new SimpleDateFormat(
    "MMMMM d,yyyy H:mm:ss a,z");

  private JComboBox sidesCB = new JComboBox();
  private JLabel sidesLabel = new JLabel(SIDE_LABEL);

  private JButton launchButton = new JButton(LAUNCH);
  private JButton refreshButton = new JButton(REFRESH);
  private JLabel label = new JLabel(" ");
  private String labelText;

  private AnsPathTableModel dataModel;
  private AnsPathDataSource dataSource;

  private EventUtilities eventutilities;
  /**
   * Initial sort on column 0, with direction flag true.
   */
  private int[] sortCols = {
    0};
  private boolean[] sortDir = {
    true};

  private TabbedView parent;
  private NodeModelDelegate nodeModel;

  private DwdmOpticalSetupModel opticalSetupModel;
  /**
   * Reset by leavingPage, so the label is recomputed on the next entry.
   */
  private boolean initialized = false;

  private static final SDebug db = new SDebug("ProvSpPathPane");

  public ProvSpPathPane(String name, TabbedView view,
                        DwdmOpticalSetupModel opticalSetupModel) {
    super(name, view);
    this.parent = view;

    // Cast to NodeModelDelegate; any other node model type throws ClassCastException here.
    eventutilities = EventUtilities.getInstance( (NodeModelDelegate) this.getUiModel().getNodeModel());

    this.opticalSetupModel = opticalSetupModel;
  }

  private void init() {
    if (db.on()) {
      db.println("Initialization has begun.");
    }

    this.setLayout(new BorderLayout());
    // nodeModel must be set before makeSidesPanel and makeControlPanel run below, because
    // loadSides and enableComponent both read it.
    nodeModel = (NodeModelDelegate) this.opticalSetupModel.getNodeModel();

    dataSource = new AnsPathDataSource(this.opticalSetupModel);

    dataModel = new AnsPathTableModel(dataSource, sortCols, sortDir);
    table = new UTable(dataModel);
    ( (AnsPathTableModel) table.getModel()).initTable(table);

    // Default privilege for this pane is SUPERUSER.
    super.setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER);

    add(makeSidesPanel(), BorderLayout.NORTH);
    add(makeControlPanel(), BorderLayout.SOUTH);
    add(new UScrollPane(table), BorderLayout.CENTER);

    if (db.on()) {
      db.println("Initialization has ended.");
    }
  }

  private JPanel makeControlPanel() {
    JPanel controlPanel = new JPanel(new BorderLayout());
    JPanel leftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
    JPanel rightPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

    // Removing the listener before adding it keeps this pane from being registered twice if the
    // panel is built again.
    launchButton.removeActionListener(this);
    launchButton.addActionListener(this);
    // Starts disabled; enableComponent, called below with SUPERUSER level, decides its final
    // state.
    launchButton.setEnabled(false);
    refreshButton.removeActionListener(this);
    refreshButton.addActionListener(this);
    refreshButton.setEnabled(true);

    leftPanel.add(launchButton);
    leftPanel.add(refreshButton);
    rightPanel.add(label);
    rightPanel.add(new CSHelpButton(CSHelpConst.ProvSpPathPane));

    enableComponent(launchButton, nodeModel, SecurityLevel.SUPERUSER);

    controlPanel.add(leftPanel, BorderLayout.CENTER);
    controlPanel.add(rightPanel, BorderLayout.EAST);

    return controlPanel;
  }

  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();

    if (source == launchButton) {
      // Cancelling returns before anything is launched or refreshed.
      if (!SellatixDialog.yesNoDialog(parent,
                                    "If there are circuits the operation could be traffic affecting.\nDo you want to continue?",
                                    "Apply " + LAUNCH)) {
        return;
      }

      // Each failure type is mapped to its own error id, and WrongParameterValue also shows the
      // parameter name. The finally block re-filters, refreshes and updates the label whether or
      // not the launch succeeded.
      try {
        dataSource.startONS();
        SellatixDialog.infoDialog(this, "ANS Completed", LAUNCH);
      }
      catch (MissingEquipment e2) {
        SDebug.printStackTrace(e2);
        ErrorMsg.displayError(this, EMC.EID_ERROR_EQPT_NOT_PLUG);
      }
      catch (FeatureUnsupported e2) {
        SDebug.printStackTrace(e2);
        ErrorMsg.displayError(this, EMC.EID_CANNOT_PERFORM);
      }
      catch (Busy e2) {
        SDebug.printStackTrace(e2);
        ErrorMsg.displayError(this, EMC.EID_ERROR_ANS_BUSY);
      }
      catch (CannotPerform e2) {
        SDebug.printStackTrace(e2);
        ErrorMsg.displayError(this, EMC.EID_ERROR_ANS_CANT_PERF);
      }
      catch (WrongParameterValue e2) {
        SDebug.printStackTrace(e2);
        ErrorMsg.displayError(this, EMC.EID_ERROR_ANS_WRONG_PARAM,
                              e2.getParamName());
      }
      finally {
        filterDataSource();
        refresh();
        updateLabel(NODE);
      }
    }
    else if (source == refreshButton) {
      // Refresh failures are shown as an error instead of being thrown.
      try {
        this.refresh();
        updateLabel(NODE);
      }
      catch (Exception e2) {
        SDebug.printStackTrace(e2);
        ErrorMsg.displayError(this, EMC.EID_FAIL_REFRESH_ANS);
      }
    }
    else if (source == sidesCB) {
      // Changing the side re-filters the data by the selected name.
      this.filterDataSource();
    }
  }

  public void enteringPage() throws Exception {
    if (db.on()) {
      db.println("Entering into page.");
    }

    try {
      // The wait cursor is set for the whole entry and restored in finally; exceptions are only
      // logged, so this body never throws to the caller.
      if (uiToolkit != null) {
        uiToolkit.setCursor(Cursor.WAIT_CURSOR);
      }

      // dataSource is null before the first entry and after destroy, and either case triggers
      // init.
      if (dataSource == null) {
        if (db.on()) {
          db.println("Data source needs to be initialized!");
        }
        init();
      }

      // The label is set only on the first entry after construction or after leavingPage, not on
      // every entry.
      if (!this.initialized) {
        if (db.on()) {
          db.println("This seems to be the very first time!");
        }
        updateLabel(NODE);
        this.initialized = true;
      }

      this.refresh();
      // Saved column preferences are applied after the refresh.
      TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }
    catch (Exception e) {
      SDebug.printStackTrace(e);
    }
    finally {
      if (uiToolkit != null) {
        uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
      }
    }
  }

  private JPanel makeSidesPanel() {
    JPanel sidesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    this.loadSides();
    sidesCB.removeActionListener(this);
    sidesCB.addActionListener(this);
    sidesCB.setRenderer(new DwdmSideRenderer());
    sidesPanel.add(sidesLabel);
    sidesPanel.add(sidesCB);

    return sidesPanel;
  }

  private void loadSides() {
    if (db.on()) {
      db.println("Sides are being (re)loaded.");
    }

    // TreeSet sorts the names and drops duplicates, and sides with id 0 are skipped; for example,
    // ids 0, 2 and 1 named X, West and East give East, West, All.
    SortedSet sortedSides = new TreeSet();

    ISideModel[] sides = nodeModel.getSideModelsModel().getSides();
    for (int i = 0; i < sides.length; i++) {
      if (sides[i].getId() != 0) {
        sortedSides.add(sides[i].getName());
      }
    }

    if (sortedSides.size() > 0) {
      if (db.on()) {
        db.println(sortedSides.size() + " sides exist.");
      }
      DefaultComboBoxModel sidesDCBM = new DefaultComboBoxModel(sortedSides.
        toArray());
      // All goes last and is then selected, so loading the sides resets the combo to All.
      sidesDCBM.addElement(ALL_SIDES);
      sidesCB.setModel(sidesDCBM);
      sidesCB.setEnabled(true);
      sidesLabel.setEnabled(true);

      sidesCB.setSelectedItem(ALL_SIDES);
    }
    else {
      if (db.on()) {
        db.println("No side available.");
      }
      // Without sides the combo holds a single NO_SIDE entry, and both the combo and its label are
      // disabled.
      String[] nosides = new String[] {
        NO_SIDE};
      DefaultComboBoxModel nosidesDCBM = new DefaultComboBoxModel(nosides);
      sidesCB.setModel(nosidesDCBM);
      sidesCB.setSelectedItem(NO_SIDE);
      sidesLabel.setEnabled(false);
      sidesCB.setEnabled(false);
    }
  }

  public void updateLabel(String str) {
    // The ANS timestamp, held in seconds, is converted to milliseconds.
    long millis =
      eventutilities.convertSecondsToMilliSeconds(this.opticalSetupModel.
      getAnsLastTimeStamp());
    //synchronize our time zone & then get our time string
    timeFmt.setTimeZone(nodeModel.getCtcTimeZone());
    Date date = new Date(millis);
    timeFmt.format(date);

    String text = "Launched: Not Available from " + str;

    // A timestamp of 0 means no launch is recorded, so the text stays "Launched: Not Available
    // from node".
    if (millis != 0) {
      text = "Launched: " + timeFmt.format(date) + " from " + str;
    }

    setLabel(text);
  }

  public void clearLabel() {
    setLabel(" ");
  }

  private void setLabel(String s) {
    this.labelText = s;
    // Runs at once on the event dispatch thread, and is queued otherwise; since labelText is a
    // field, a queued run shows the newest text at the moment it executes.
    if (SwingUtilities.isEventDispatchThread()) {
      this.run();
    }
    else {
      SwingUtilities.invokeLater(this);
    }
  }

  /**
   * Shows the pending label text; meant to run on the event dispatch thread.
   */
  public void run() {
    label.setText(this.labelText);
  }

  public void leavingPage() throws Exception {
    if (db.on()) {
      db.println("Leaving the page.");
    }
    // Column preferences are saved on leaving, and initialized is cleared so the label is
    // refreshed on the next entry.
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    initialized = false;
  }

  public void filterDataSource() {
    // Passes the selected string as is, which may also be ALL_SIDES or NO_SIDE.
    this.dataSource.getOpticalLinkList( (String) sidesCB.getSelectedItem());
  }

  public void refresh() {
    if (db.on()) {
      db.println("A refresh has been invoked.");
    }

    this.dataSource.refresh();
    this.loadSides();

    if (db.on()) {
      db.println("A refresh has been done.");
    }
  }

  /**
   * dispose the pane. cleanup resources.
   */
  public void destroy() {
    if (db.on()) {
      db.println("The pane has been required to be destroyed.");
    }

    // Column preferences are saved before the parent's destroy, and the data source is disposed
    // and nulled afterwards.
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    super.destroy();

    if (dataSource != null) {
      dataSource.dispose();
      dataSource = null;
    }
  }
}
