/*
 * Shows RMON performance-monitoring counters for a card's ports in a Swing table, with one column
 * per entry of rmonModels and a fixed label column shown as a row header. The constructor only
 * registers with the model; the first enteringPage call runs init, which builds one
 * RmonPmStatTableModel shared by both tables, the button bar and the column layout from
 * setupColumnHeader. Refreshes go through refreshNow into the table model, which reports progress
 * back through asyncUpdate, and run then updates the status label on the Swing event thread. The
 * auto-refresh period lives in user preferences: enteringPage reads it, and the combo listener and
 * leavingPage write it, while a Swing Timer calls refreshNow. Baseline and clear actions target
 * either the selected port column or every port, and line updates swap rmonModels and rebuild the
 * headers.
 */
package sellatix.cms.ui.rmon;

import sellatix.cms.idl.Common.sTime;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.EtherLineUpdate;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.Operation;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.RmonLineUpdate;
import sellatix.cms.model.SecurityModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.BaselineStatsDialog;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.ClearStatsDialog;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IAsyncObserver;
import sellatix.util.ObservableManager;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.IgnorableDialog;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.job.JobStatus;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.LookAndFeel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class RmonPmStatPane extends AbstractPane
                            implements ActionListener, IAsyncObserver, Runnable
{

   /**
    * Pixel width of the label column moved into table2; minimum, maximum and preferred width are
    * all set to it, so that column cannot be resized.
    */
   private static final int colZeroWidth = 230;

   /**
    * Passed unchanged to RmonPmStatTableModel; the three-argument constructor sets it to true.
    */
   private boolean bSameStatsId;

   /**
    * Entry i backs port column i of table once column zero has been moved out; refreshMyLines
    * replaces the whole array when the lines change.
    */
   protected IRmonModel[] rmonModels;

   protected ModuleModel moduleModel;
   protected NodeModelDelegate nodeModel;

   public static final String REFRESH = "Refresh";
   private JButton refreshPB;
   public static final String ZERO = "Clear...";
   public static final String ZERO_TOOLTIP = "Initialize current registers to zero";
   private JButton zeroPB;
   public static final String BASELINE = "Baseline...";
   public static final String BASELINE_TOOLTIP = "Establish current data as a baseline reference";
   private JButton baselinePB;
   private JLabel dateLB;

   /**
    * Created in init and installed in setupColumnHeader as the default renderer for both Long and
    * String cells.
    */
   private RmonPmCellRenderer pmCellRenderer;

   /**
    * Stays null until a rate other than None is chosen; RefreshComboBoxListener then builds a new
    * Timer for every rate change.
    */
   private Timer refreshTimer;
   private RefreshTimerListener refreshTimerListener;

   private static final String CLEAR_CURRENT_MSG =
      "Proceeding will clear these statistics on the card\n"
      + "and cannot be undone.  Do you really want to initialize\n"
      + "the currently selected registers to zero (port";
   private static final String CLEAR_PORT_MSG_1 =
      "Proceeding will clear these statistics of port ";
   private static final String CLEAR_PORT_MSG_2 =
      " on the card\n"
      +"and cannot be undone.  Do you really want to initialize\n"
      +"all current registers on port ";
   private static final String CLEAR_CARD_MSG =
      "Proceeding will clear these statistics on the card\n"
      +"and cannot be undone.  Do you really want to initialize\n"
      +"all current registers on all ports of the card to zero?";

   /**
    * Entry i is the label for rates[i]; index 0, None, stops the timer.
    */
   private String [] rateStrs = { "None", "15 Seconds", "30 Seconds",
                                  "1 Minute" , "3 Minutes", "5 Minutes" };

   /**
    * Written by asyncUpdate on the caller's thread and read later by run on the event thread, so
    * run always shows the latest status posted.
    */
   private String statusString;

   private JobStatus jobStatus;

   // refresh periods in milliseconds, matching rateStrs
   private int [] rates =
   {
      86400000,
      15000,
      30000,
      60000,
      180000,
      300000
   };

   /**
    * Row-header table that shares dataModel with table, so its rows line up; after
    * setupColumnHeader it shows only column zero.
    */
   private JTable table2;
   private UComboBox refreshComboBox;

   private String autoRefreshPrefPath;
   private String autoRefreshPrefKey;
   /**
    * True only while enteringPage runs, so that setting the combo box from preferences does not
    * show the notice dialog in RefreshComboBoxListener.
    */
   private boolean enteringPage = false;

   private RmonPmStatTableModel dataModel;

   private SecurityModel secModel;

   /**
    * Exists only when the module supports clearing PM; enteringPage adds it to secModel and
    * leavingPage removes it, so zeroPB follows privilege changes only while the page is shown.
    */
   private Observer pmClearObserver;

   /**
    * Clicking a port header selects that column; since table uses single selection, the clicked
    * port becomes the target of the baseline and clear actions.
    */
   private MouseListener headerListener =
      new MouseAdapter() {
         public void mouseClicked(MouseEvent e) {
            JTable table = ((JTableHeader)e.getComponent()).getTable();
            if (table != null) {
               Point p = e.getPoint();
               int index = table.getTableHeader().columnAtPoint(p);
               // columnAtPoint returns -1 when the click is not over any column.
               if (index != -1) {
                  table.addColumnSelectionInterval(index, index);
               }
            }
         }
      };

   /**
    * Created on first use by getObsMgr.
    */
   private ObservableManager _obsMgr;

   public RmonPmStatPane(String name, TabbedView tv, IRmonModel models[]) {
      this(name, tv, models, true);
   }

   public RmonPmStatPane(String name, TabbedView tv,
                         IRmonModel models[], boolean bID) {
      super(name, tv);
      rmonModels = models;
      // Assumes the pane's UI model is a ModuleModel; any other type throws ClassCastException
      // here.
      moduleModel = (ModuleModel)getUiModel();
      nodeModel = moduleModel.getNodeModelDelegate();
      bSameStatsId = bID;

      // Only registration happens in the constructor; the table and buttons are built later by
      // init from enteringPage.
      registerWithModel();
   }

   // Setup TableColumn for column header
   private void setupColumnHeader() {
      // Called from init and again from refreshMyLines after the port list changes, so every step
      // here must hold for the current rmonModels.
      table.getTableHeader().setUpdateTableInRealTime(true);

      //Add cell renderer and column name and port number
      table.setDefaultRenderer( Long.class, pmCellRenderer);
      table.setDefaultRenderer( String.class, pmCellRenderer);
      table.setColumnSelectionAllowed(true);
      table.setRowSelectionAllowed(false);
      table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // Selects view column 1, the first port column while the label column is still in this
      // model; with no ports only column zero exists and index 1 would be out of range.
      if (rmonModels.length != 0) {
         table.addColumnSelectionInterval(1, 1);     //default to first column
      }

      table2.getTableHeader().setUpdateTableInRealTime(false);
      table2.setColumnSelectionAllowed(false);
      table2.setRowSelectionAllowed(false);

      TableColumnModel cm = table.getColumnModel();
      TableColumnModel colZeroModel = new DefaultTableColumnModel();

      FontMetrics fontMetrics = table.getFontMetrics(table.getFont());
      // Width of a wide sample date-time string in the table font, used as the preferred width of
      // every port column.
      int timeStrWidth = fontMetrics.stringWidth("888/88/88 88:88:88 8888");

      //fix width for column zero
      TableColumn col = cm.getColumn(0);   //remove from old column model
      // Column zero moves from table's column model into colZeroModel, so table2 shows the row
      // labels and table shows only port columns.
      cm.removeColumn(col);
      col.setPreferredWidth(colZeroWidth);
      col.setResizable(false);
      col.setMinWidth(colZeroWidth);
      col.setMaxWidth(colZeroWidth);

      colZeroModel.addColumn(col);

      // With column zero removed, view index i in cm is port i, matching rmonModels[i]; cm must
      // therefore hold at least rmonModels.length columns.
      for(int i = 0; i < rmonModels.length; i++) {
         cm.getColumn(i).setHeaderRenderer(new RmonPortTableHeaderRenderer(
                                              this.getName(), moduleModel));
         try {
            PortModel pm = rmonModels[i].getPortModel_2();
            // The header value is the PortModel itself; RmonPortTableHeaderRenderer turns it into
            // text and shows "?????" for anything else, such as when getPortModel_2 threw above.
            cm.getColumn(i).setHeaderValue(pm);
         }
         catch(Exception e) {
            db.printStackTrace(e);
         } // end catch
         cm.getColumn(i).setPreferredWidth(timeStrWidth);

      } // end For loop

      //Adding row header info
      table2.setColumnModel(colZeroModel); //load colZero

      // we must reset the size of table2
      table2.setPreferredScrollableViewportSize(new Dimension(
         col.getPreferredWidth()+table2.getColumnModel().getColumnMargin(),
         0));
      // Reordering is off on both headers because the selected view column index is used directly
      // as an index into rmonModels and the model's port list, in getSelectedPortNum and
      // clearStats.
      table2.getTableHeader().setReorderingAllowed(false);
      table.getTableHeader().setReorderingAllowed(false);
      // Removed again in dispose.
      table.getTableHeader().addMouseListener(headerListener);
   }

   // Setup panel GUI and filling table
   private void init() {
      // Observes each port's interface model through the manager; enteringPage and leavingPage
      // switch its passing on and off.
      getObsMgr().addObservable(toObservables(rmonModels));

      // One table model feeds both table and table2, keeping the label rows and data rows aligned.
      dataModel = new RmonPmStatTableModel(rmonModels,
                                           moduleModel, bSameStatsId);
      setLayout(new BorderLayout());

      // No timer exists until a rate is picked in the combo box.
      refreshTimer = null;
      refreshTimerListener = new RefreshTimerListener();
      pmCellRenderer = new RmonPmCellRenderer();

      table = new UTable(dataModel);
      UScrollPane tableScrollPane = new UScrollPane(table);

      table2 = new UTable(dataModel);
      ((UTable)table2).setExportable(false);

      // Must run after both tables and pmCellRenderer exist, because it installs the renderer and
      // splits columns between them.
      setupColumnHeader();

      // As the row header, table2 scrolls vertically with table but stays fixed horizontally.
      tableScrollPane.setRowHeaderView(table2);

      // make UPPER_LEFT_CORNER blend in with the column headers
      tableScrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER,
                                table2.getTableHeader());

      // A single space keeps the label's height before the first updateTimeLabel call.
      dateLB = new JLabel(" ");
      dateLB.setAlignmentX(Component.LEFT_ALIGNMENT);
      tableScrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);

      JPanel bottomPnl = createVerticalPanel(null);
      JPanel dateLBpanel = createHorizontalPanel(null);

      dateLBpanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
      dateLBpanel.add(dateLB);

      // getButtonBar also creates refreshComboBox, the buttons, secModel and, when clearing is
      // supported, pmClearObserver, all of which enteringPage uses after init.
      bottomPnl.add(getButtonBar());
      bottomPnl.add(dateLBpanel);
      add(bottomPnl, BorderLayout.SOUTH);
      add(tableScrollPane, BorderLayout.CENTER);

      // Restores saved column settings stored under the class name; enteringPage repeats this on
      // every entry.
      TablePropertyMgr.getColumnPrefs(table, getClass().getName());

      // Preference location for the auto-refresh period; it is set before enteringPage changes the
      // combo box, whose listener saves through it.
      autoRefreshPrefPath = "ctc";
      autoRefreshPrefKey  = "PM-auto-refresh-rate";
   }

   //-------------- begin interface ActionListener methods ----------
   public void actionPerformed(ActionEvent e) {
      // Dispatch is by component identity; any other source is only logged when debugging is on.
      Object source = e.getSource();
      if (source == refreshPB) {
         refreshNow(null);
      }
      else if (source == baselinePB) {
         baselineStats();
      }
      else if (source == zeroPB) {
         clearStats();
      }
      else if(db.on())
         db.println("actionPerformed by unknown component");
   }

   //------------------------------------------------------------
   // Method: baselineStats
   // Description: set the current data as the baseline, or reset
   //              the baseline to zero, for the selected or all ports
   //------------------------------------------------------------
   private void baselineStats() {
      // The dialog's choice is a bit mask: 0 changes nothing, bit 4 picks setting the baseline
      // over resetting it, and bit 2 picks all ports over the selected column. For example, 6 sets
      // the baseline on all ports, 4 on the selected column only, and 2 resets all baselines.
      int[] portNum;

      portNum = getSelectedPortNum();
      BaselineStatsDialog baselineDialog =
            new BaselineStatsDialog(uiToolkit.getApplicationFrame(), portNum);
      // Passes null as the title of the all-ports radio button.
      baselineDialog.setAllPortRadioButtonTitle(null);
      baselineDialog.setVisible(true);
      int choice = baselineDialog.getChoice();

      if (choice != 0) {
         if ((choice & 4) != 0) {
            if ((choice & 2) != 0) {
               dataModel.setBaseline();
            }
            else {
               // getSelectedColumns returns an empty array rather than null when nothing is selected
               int[] selCols = table.getSelectedColumns();
               // With no selected column nothing is changed.
               if (selCols.length > 0)
                  dataModel.setBaseline(selCols[0]);
            }
         }
         else { // ZERO_REGISTER
            if ((choice & 2) != 0) {
               dataModel.resetBaseline();
            }
            else {
               int[] selCols = table.getSelectedColumns();
               if (selCols.length > 0) {
                  dataModel.resetBaseline(selCols[0]);
               }
            }
         }
      }

      // The dialog is disposed only after its choice has been read.
      baselineDialog.dispose();
   }

   /**
    * Returns the port numbers of the first selected column's port, for example those of
    * rmonModels[2] when column 2 is selected. On the "RPR Span" tab, or when the lookup throws
    * (for example with no selected column), it returns {-1}, standing for both RPR ports.
    */
   private int[] getSelectedPortNum() {

      int[] portNum;
      try {
         portNum = rmonModels[table.getSelectedColumns()[0]].
                                  getPortModel_2().getPortNum();
         // The tab is recognised by the pane name; the header renderer uses the same name check.
         if (this.getName().equals("RPR Span")) {
            portNum = new int[1];
            portNum[0] = -1; //for RPR both
         }
      }
      catch(Exception e){
         portNum = new int[1];
         portNum[0] = -1; //dummy port for 2 RPR ports
         if (db.on()) db.printStackTrace(e);
      }

      return portNum;
   }

   //------------------------------------------------------------
   // Method: clearStats
   // - Calls ClearStatsDialog, allowing choice of 1 port or all ports.
   // - If a valid choice is made and confirmed, the data model clears
   //   the selected ports.
   // note: currently a warning is shown for the clear operation
   //------------------------------------------------------------
   private void clearStats() {
      // Clearing is refused while the node's upgrade state is enabled.
      if (moduleModel.getNodeModelDelegate().isVersionUpStateEnabled()) {
         ErrorMsg.displayError(this, CEMC.EID_NODE_UPGRADING_EXCEPTION);
         return;
      }
      String clearMsg = null, portString = null;
      int [] portIndexes = null;

      int[] portNum = getSelectedPortNum();
      ClearStatsDialog clearDialog =
            new ClearStatsDialog(uiToolkit.getApplicationFrame(), portNum, false);
      // On the "RPR Span" tab the dialog is never shown, so its choice is read without the user
      // seeing it.
      if (this.getName().equals("RPR Span")) {
         clearDialog.setVisible(false);
      }
      else {
         clearDialog.setVisible(true);
      }

      // Choice 0 clears nothing, 3 clears every port column and 2 clears only the selected column.
      // For example, with four ports choice 3 builds portIndexes {0,1,2,3}.
      switch (clearDialog.getChoice() ) {
         case 0: {
            if (db.on()) db.println("CLEAR_NONE");
            break;
         }
         case 3: {
            if (db.on()) db.println("CLEAR ALL PORTS");
            clearMsg = CLEAR_CARD_MSG;
            portIndexes = new int[rmonModels.length];
            for (int i = 0; i < rmonModels.length; i++) {
               portIndexes[i]=i;
            }
            break;
         }
         case 2: {
            // One string built from the selected port numbers is used twice in the confirmation
            // message.
            portString = PortHelper.getConcatenatedString(portNum);
            if (db.on()) db.println("CLEAR PORT " + portString);
            clearMsg = CLEAR_PORT_MSG_1 + portString +
                       CLEAR_PORT_MSG_2+portString+ "?";
            portIndexes = new int[1];
            // The selected view column serves directly as the port index, which holds only because
            // column reordering is off.
            portIndexes[0] = table.getSelectedColumns()[0];
            break;
         }
         default: {
            if (db.on()) db.println("NOTHING SELECTED!");
         }
      } // end switch

      // getChoice is read again below after dispose, so the dialog must keep its choice after
      // disposal.
      clearDialog.dispose();

      // clearMsg stays null for choice 0 and for unknown choices, so only choices 2 and 3 reach
      // the confirmation prompt.
      if (clearMsg != null &&
          SellatixDialog.yesNoDialog(this, clearMsg, "Zero Data")) {
          if (db.on()) {
             db.print("calling dataModel.clearStats( [");
             // Prints the indices comma-separated, for example "[0,1,2]".
             for (int i = 0; i < portIndexes.length; i++) {
                db.print(portIndexes[i] + ((i < portIndexes.length -1)? "," : ""));
             }
             db.println("] )");
          }
          try {
             // If this throws InternalCommError, no refresh follows and a communication error is
             // shown instead.
             dataModel.clearStats(portIndexes);
          //refresh only the cleared port when a single port was cleared
            if (clearDialog.getChoice() != 2) {
               // After clearing all ports, every port is refreshed.
               refreshNow(null);
            }
            else {
               refreshNow(portIndexes);
            }
          } catch (InternalCommError ice) {
            ErrorMsg.displayError(this,
                EMC.EID_COMMUNICATION_ERROR_PARAM_1, "Error Zeroing Data");
         }
      }
   }

   //------------------------------------------------------------
   // Method: refreshNow
   //------------------------------------------------------------
   private void refreshNow(int [] portIndexes) {
      // A null portIndexes refreshes every port. The label first shows the node time, then
      // refreshData runs with this pane as observer and reports progress through asyncUpdate. Any
      // exception is only logged, and the finally block always restores the cursor.
      try {
         setCursor(Cursor.WAIT_CURSOR);
         updateTimeLabel();

         // Get the newest data for the given ports (all ports if null).
         if (dataModel != null) {
            dataModel.refreshData(this, portIndexes);
         }
         else if(db.on()) db.println("  The dataModel is null!!");
      }
      catch (Exception e) {
         db.println("Caught exception in RmonPmStatPane.refreshNow: " + e);
         db.printStackTrace(e);
      }
      finally {
         setCursor(Cursor.DEFAULT_CURSOR);
      }
   }

   //------------------------------------------------------------
   // Method: enteringPage
   //------------------------------------------------------------
   public void enteringPage() {
      // Keeps RefreshComboBoxListener from showing its notice while the combo box is set from
      // preferences below.
      enteringPage = true;

      // The first entry builds the whole pane; later entries reuse it.
      if (dataModel == null) {
         init();
      }
      // Only present when clearing is supported; zeroPB is re-enabled for the current privilege,
      // then security changes are followed until leavingPage.
      if (pmClearObserver != null) {
         enableZeroPB();
         secModel.addObserver(pmClearObserver);
      }
      TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());

      // set the refresh combo box to the value it was.
      // start the refresh timer if necessary.

      int currentRate
            = Preferences.instance().getInt(autoRefreshPrefPath,
                                            autoRefreshPrefKey,
                                            0);

      // The default 0 matches no entry in rates, so getIndexForMillis maps it to index 0 (None); a
      // stored 60000 maps to index 3 (1 Minute).
      if (null != refreshComboBox) {
         int rateIndex = getIndexForMillis(currentRate);
         // Changing the index fires RefreshComboBoxListener, which builds and starts a timer and
         // saves the preference; the block below only handles a timer that already exists.
         refreshComboBox.setSelectedIndex(rateIndex);

         if (null != refreshTimer) {
            if (0 == rateIndex) {
               if (db.on()) db.println("Stopping auto-refresh timer.A");
               refreshTimer.stop();
            }
            else {
               if (!refreshTimer.isRunning()) {
                  if (db.on()) db.println("Starting auto-refresh timer.B delay = " + refreshTimer.getDelay());
                  refreshTimer.start();
               }
               else {
                  if (db.on()) db.println("refreshTimer was already running with delay = " + refreshTimer.getDelay());
               }
            }
         }
      }

      // Observed model changes pass through again, then all ports are refreshed at once.
      getObsMgr().setPassing(true);
      refreshNow(null);
      enteringPage = false;
   }

   //------------------------------------------------------------
   // Method: leavingPage
   //------------------------------------------------------------
   public void leavingPage() {
      // Undoes enteringPage: stops observing security changes and model updates, and saves column
      // and auto-refresh settings.
      if (pmClearObserver != null) {
         secModel.deleteObserver(pmClearObserver);
      }
      getObsMgr().setPassing(false);
      TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());

      if (null != refreshComboBox) {
         saveAutoRefreshPref();
      }
      // stop auto refresh timer.
      if (null != refreshTimer) {
         if (db.on()) db.println("Stopping auto-refresh timer.B");
         refreshTimer.stop();
      }

      // Baselines are reset on every exit, so a baseline lasts only while the page is shown; this
      // needs init to have run, so enteringPage must come first.
      dataModel.resetBaseline();

   }

   //------------------------------------------------------------
   // Method: getIndexForMillis
   //------------------------------------------------------------
   private int getIndexForMillis(int millis) {
      // No match returns 0 (None); the values in rates are distinct, so at most one index matches.
      int rtn = 0;

      for (int j = 0; j < rates.length; j++) {
         if (rates[j] == millis) {
            rtn = j;
         }
      }

      return rtn;
   }

   //------------------------------------------------------------
   // Method: saveAutoRefreshPref
   //------------------------------------------------------------
   private void saveAutoRefreshPref() {
      if (null != refreshComboBox) {
         // The millisecond value is stored, not the index; None is stored as 86400000, which
         // getIndexForMillis maps back to index 0.
         int rateIndex = refreshComboBox.getSelectedIndex();
         int rate      = rates[rateIndex];
         Preferences.instance().setInt(autoRefreshPrefPath,
                                       autoRefreshPrefKey,
                                       rate);
      }
   }

   //------------------------------------------------------------
   // Method: refresh
   //
   // This method does nothing; refreshNow does the refresh.
   //------------------------------------------------------------
   public void refresh() {
   }

   //------------------------------------------------------------
   // Method: destroy
   //------------------------------------------------------------
   public void destroy() {
      super.destroy();
   }

   //------------------------------------------------------------
   // Method: dispose
   //------------------------------------------------------------
   public void dispose() {
      // Saves column settings and detaches the header listener before the table model is disposed.
      if ((table != null) && (table.getTableHeader() != null))
      {
         table.getTableHeader().removeMouseListener(headerListener);
         TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
      }

      if (dataModel != null) dataModel.dispose();
      super.dispose();
   } // end dispose


   //------------------------------------------------------------
   // this is where RmonPmStatTableModel posts the message
   //------------------------------------------------------------
   public void asyncUpdate(Object o, JobStatus status) {
      // The posted object is cast to String, so any other non-null type throws ClassCastException;
      // the label update is then handed to run on the event thread.
      statusString = (String)o;
      jobStatus = status;

      javax.swing.SwingUtilities.invokeLater(this);
   }

   public void run() {
      // On JOB_COMPLETE the label shows the node time and refreshPB is enabled; any other status
      // with text shows "Retrieving ...".
      if (jobStatus == JobStatus.JOB_COMPLETE) {
         updateTimeLabel();
         refreshPB.setEnabled(true);
      }
      else if (statusString != null) {
        dateLB.setText("Retrieving "+ statusString + "...");
      }
   }

/* ------------------------------------------------------------
//             ---- inner classes ----
   ------------------------------------------------------------ */

   //------------------------------------------------------------
   // class: RmonPortTableHeaderRenderer
   //
   // Method: RmonPortTableHeaderRenderer
   //------------------------------------------------------------
   public class RmonPortTableHeaderRenderer extends JLabel
                                            implements TableCellRenderer
   {
      /**
       * One renderer is built per port column; tabName selects the RPR East/West headers.
       */
      private ModuleModel moduleModel;
      private String tabName = null;
      public RmonPortTableHeaderRenderer(String tn, ModuleModel mm) {
         tabName = tn;
         moduleModel = mm;
      }

      // Reinstalls the table header colors, font and border
      // when the look and feel changes
      public void updateUI() {
         super.updateUI();

         // Sets default background and foreground in this component
         LookAndFeel.installColorsAndFont(this,
                                          "TableHeader.background",
                                          "TableHeader.foreground",
                                          "TableHeader.font");
         LookAndFeel.installBorder(this,"TableHeader.cellBorder");
         setHorizontalAlignment(SwingConstants.CENTER);
      }

      /**
       * In RPR mode the column header shows East and West:<p>
       * column 0 ==> RPR East<br>
       * column 1 ==> RPR West
       * @param column column number
       * @return column header string
       */
      private String rprColNo(int column) {
         String cHeader = null;
         // Returns null outside RPR mode or for columns beyond 1, and the caller then sets null as
         // the header text.
         if (moduleModel.isRPRMode()) {
            if (column == 0) {
               cHeader = "RPR East";
            }
            else if (column == 1) {
               cHeader =  "RPR West";
            }
         }
         return cHeader;
      }

      public Component getTableCellRendererComponent(
                        JTable table,
                        Object value,
                        boolean isSelected,
                        boolean hasFocus,
                        int row,
                        int column)
      {
         String colHeader = null;
         if (value != null && value instanceof PortModel){
            try {
               PortModel pm = (PortModel) value;
               // The header reads "Port " followed by the port label from EntityCellRenderer.
               String eTtName = new EntityCellRenderer().getPortString(pm, false);
               colHeader = "Port " + eTtName;
               // On the "RPR Span" tab in RPR mode, the view column number replaces the port label
               // with East or West.
               if (moduleModel.isRPRMode() && tabName.equals("RPR Span")) {
                  colHeader = rprColNo(column);
               }
               setText(colHeader);
               setToolTipText(colHeader);
            }
            catch (Exception e) {
               if (db.on()) { db.printStackTrace(e); }
               // Any failure while building the text shows "?????" and leaves the earlier tooltip
               // in place.
               colHeader = "?????";
               setText(colHeader);
            } // end catch
         } // end if
         else {
            // Reached when the header value is not a PortModel, for example when getPortModel_2
            // threw in setupColumnHeader.
            colHeader = "?????";
            setText(colHeader);
         } // end else
         return this;
      } // end getTableCellRendererComponent
   } // end class:RmonPortTableHeaderRenderer

   //------------------------------------------------------------
   // Method: updateTimeLabel
   //------------------------------------------------------------
   public void updateTimeLabel() {
      sTime sCurrentTime;
      try{
         // When the node time cannot be read, a fixed fallback time in 1970 is used so the label
         // still shows a date.
         sCurrentTime = nodeModel.getTime();
      } catch (AbstractCmsIOException e) {
         sCurrentTime = new  sTime((short)0, (short)0, (short)0, (short)1,
                             (short)1, (short)1970, false);
      }
      // sTime months are one-based, while GregorianCalendar months are zero-based, so month 3
      // becomes Calendar.MARCH (2).
      GregorianCalendar t = new GregorianCalendar(sCurrentTime.year,
         sCurrentTime.month-1, sCurrentTime.day, sCurrentTime.hour,
         sCurrentTime.minute, sCurrentTime.second);
      // Shown in the default locale's long date and time format.
      dateLB.setText("Statistics at " + DateFormat.getDateTimeInstance(
         DateFormat.LONG, DateFormat.LONG).format(t.getTime()));
   }

   //------------------------------------------------------------
   // Method: addCB
   //------------------------------------------------------------
   private UComboBox addCB(String name) {
      UComboBox tmpCB = new UComboBox();
      tmpCB.setName(name);
      // Actions from this combo box reach actionPerformed, which has no branch for it.
      tmpCB.addActionListener(this);
      return tmpCB;
   }

   //------------------------------------------------------------
   // Method: getButtonBar
   //------------------------------------------------------------
   private JPanel getButtonBar() {
      // Lays out refresh, the auto-refresh selector, baseline, the optional clear button and help,
      // separated by struts and glue.
      JPanel buttonBar = createHorizontalPanel(null);
      buttonBar.setBorder(BorderFactory.createEmptyBorder(5,50,5,50));

      refreshPB = new JButton(REFRESH);
      refreshPB.addActionListener(this);
      refreshPB.setAlignmentY(0.5f);

      JPanel autoRefreshPanel = new JPanel();
      refreshComboBox  = new UComboBox(rateStrs);
      // An item listener, not an action listener, so the timer changes only when the selection
      // changes.
      refreshComboBox.addItemListener(new RefreshComboBoxListener());
      autoRefreshPanel.add(new JLabel("Auto-refresh:"));
      autoRefreshPanel.add(refreshComboBox);

      baselinePB = new JButton(BASELINE);
      baselinePB.addActionListener(this);
      baselinePB.setToolTipText(BASELINE_TOOLTIP);
      buttonBar.add(Box.createHorizontalStrut(4));
      buttonBar.add(refreshPB);
      buttonBar.add(Box.createHorizontalGlue());
      buttonBar.add(autoRefreshPanel);
      buttonBar.add(Box.createHorizontalGlue());
      buttonBar.add(baselinePB);
      buttonBar.add(Box.createHorizontalStrut(4));

      // Kept in a field because enableZeroPB and enteringPage both need it.
      secModel = (SecurityModel)nodeModel.getSecurityModel();

      // Without clear support, zeroPB and pmClearObserver stay null, and enteringPage and
      // leavingPage skip the observer through the null check.
      if (moduleModel.supportsClearPM()) {
         zeroPB = new JButton(ZERO);
         zeroPB.setAlignmentY(0.5f);
         zeroPB.setToolTipText(ZERO_TOOLTIP);
         zeroPB.setVisible(true);
         zeroPB.addActionListener(this);
         buttonBar.add(zeroPB);

         pmClearObserver = new Observer() {
            public void update(Observable o, Object arg) {
               enableZeroPB();
            }
         };

         enableZeroPB();
      }

      buttonBar.add(Box.createHorizontalStrut(4));
      buttonBar.add(new CSHelpButton(CSHelpConst.RmonPmStatPane));
      buttonBar.add(Box.createHorizontalStrut(4));

      return buttonBar;
   }

   //------------------------------------------------------------
   // class: RefreshTimerListener
   //------------------------------------------------------------
   private class RefreshTimerListener
                 implements ActionListener
   {
      /**
       * Each timer tick refreshes every port.
       */
      public void actionPerformed(ActionEvent e) {
         refreshNow(null);
      }
   }

   //------------------------------------------------------------
   private class RefreshComboBoxListener implements java.awt.event.ItemListener
   {
      public void itemStateChanged(java.awt.event.ItemEvent itemEvent) {
         // A selection change fires DESELECTED for the old item and SELECTED for the new one; only
         // SELECTED is acted on.
         if (java.awt.event.ItemEvent.SELECTED == itemEvent.getStateChange()) {

             // The notice appears only for user changes, not when enteringPage restores the saved
             // rate.
             if ( ! enteringPage ) {

                 IgnorableDialog.infoDialog(getParentView(),

                                            "The selected auto-refresh value will be applied to all\n" +

                                            "performance monitoring for the current user. ",

                                            "Notice",

                                            "IgnoreAutoRefreshMessage",

                                            "Warn auto refresh affects all performance monitoring for user");

             }

            int rateIndex = refreshComboBox.getSelectedIndex();

            // if "None" is selected, just shut off timer.
            if (0 == rateIndex) {
               if (true == refreshTimer.isRunning()) {
                  if (db.on()) db.println("Stopping auto-refresh timer.C");
                  refreshTimer.stop();
               }
            }
            // valid rate is selected, update the timer as necessary.
            else if (0 < rateIndex && rateIndex < rates.length) {
               // stop the timer in case it is running.
               if (null != refreshTimer) {
                  // A new Timer is built for the new period rather than changing the delay of the
                  // running one.
                  if (db.on()) db.println("Stopping auto-refresh timer.D");
                  refreshTimer.stop();
               }

               // reset the timer to the new tick rate.
               refreshTimer = null;
               // Swing timers repeat by default, so index 2 refreshes every 30000 ms until it is
               // stopped.
               refreshTimer = new Timer(rates[rateIndex],
                                          refreshTimerListener);
               if (db.on()) db.println("Starting auto-refresh timer.A");
               refreshTimer.start();
            }
            // unknown selection, just shut off the timer.
            else {
               if (db.on()) db.println("Stopping auto-refresh timer.E");
               refreshTimer.stop();
            }

            // Saved on every selection change, so other performance-monitoring panes for this user
            // read the same period.
            saveAutoRefreshPref();
         }
      }
   }

   @Override
   protected void refreshMyLines(Object arg) {
      // RmonLineUpdate carries the RMON models directly, while EtherLineUpdate carries line models
      // whose RMON models are taken one by one. Other arguments are only logged. rmonModels is
      // replaced on the caller's thread, and the table is rebuilt later on the event thread.
      boolean lineChanged = false;
      if (arg instanceof RmonLineUpdate) {
         if (db.on()) db.println("Received RmonLineUpdate...");
         lineChanged = true;
         rmonModels = ((RmonLineUpdate)arg).getRmonModels();
      } else if (arg instanceof EtherLineUpdate) {
         if (db.on()) db.println("Received EtherLineUpdate...");
         lineChanged = true;
         EtherLineModel[] elm = ((EtherLineUpdate)arg).getEtherLineModels();
         // A null list of ether lines returns early, leaving rmonModels and the table unchanged.
         if (elm == null) {   //can be no ethernet port
            if (db.on()) db.println("Received EtherLineUpdate. No ETHER port");
            return;
         }
         IRmonModel[] models = new IRmonModel[elm.length];
         for (int i = 0; i < models.length; i++) {
            models[i] = elm[i].getRmonModel();
         }
         rmonModels = models;
      } else {
         db.fine("refreshMyLines received " + arg);
      }

      if (lineChanged)
         SwingUtilities.invokeLater(new Runnable() {
            public void run() {
               // Before init has run there is no table to rebuild; enteringPage then builds it
               // from the current rmonModels.
               if ( dataModel != null) {
                  getObsMgr().setObservable(toObservables(rmonModels));
                  dataModel.refreshMyLines(rmonModels);
                  // Column headers and the label-column split are applied again to the rebuilt
                  // columns.
                  setupColumnHeader();
               }
            }
         });
   }

   private ObservableManager getObsMgr() {
      // Created on first use with this pane; init, refreshMyLines and the page entry and exit
      // methods share it.
      if (_obsMgr == null) _obsMgr = new ObservableManager(this, true);
      return _obsMgr;
   }

   private Observable[] toObservables(IRmonModel[] rmonModels) {
      // Entry i is the interface model of port i; with no ports the array is empty.
      Observable[] ivModels = new Observable[rmonModels.length];
      for (int i = 0; i < rmonModels.length; i++) {
         ivModels[i] = rmonModels[i].getInterfaceModel();
      }
      return ivModels;
   }

   private void enableZeroPB() {
      // Enables zeroPB according to the CLEAR_PM privilege; it is called only when clearing is
      // supported, since zeroPB is null otherwise.
      super.enableComponent(zeroPB, secModel, secModel.getOperationPrivilege(Operation.CLEAR_PM));
   }

   /**
    * Debug logger shared by the pane and its inner classes; most output is guarded by db.on().
    */
   private static final SDebug db = new SDebug("RmonPmStatPane");
} // endclass: RmonPmStatPane
