/*
 * Shows Ethernet statistics for a chassis as a table whose first three columns stay fixed in a row
 * header while the rest scroll sideways, with a combo box that picks a statistics series and a
 * Refresh button that loads it. The UI is built lazily on the first enteringPage. init creates the
 * shared table model, splits its columns between the main table and the row-header table, then
 * builds the control panel, which reads the series list from the chassis's Ethernet bridge model.
 * Column preferences are loaded on entry and saved on leaving and on destroy.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EtherBridgeModel;
import sellatix.cms.model.EtherPmStatsSeries;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.ether.EtherStatsTableModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.TransmitReceive;
import sellatix.util.gui.TransmitReceivePercentCellRenderer;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * User Interface for viewing Ethernet statistics.
 *
 * 
 */
public class SmpEtherStatsPane extends AbstractPane implements ActionListener, PropertyChangeListener {
  /**
   * Preferred and minimum widths, in order, of the leading model columns that init moves into the
   * fixed row-header table; the array length sets how many columns move.
   */
  private int[] widths = {100, 50, 120};

  /**
   * Components of the UI
   */
  private JButton retrieveButton;
  private JLabel retrievalTime;
  private UComboBox seriesCB;
  private EtherStatsTableModel dataModel;
  /**
   * Starts as an empty array and is replaced in makeControlPanel; its indices match the combo box
   * entries one to one.
   */
  private EtherPmStatsSeries[] etherPmStatsSeriesList;
  private IChassisModel chassis;
  /**
   * Row-header table sharing dataModel with the main table, so its rows line up with the scrolling
   * columns.
   */
  private JTable table2;
  /**
   * Kept so that propertyChange can resize the row-header viewport.
   */
  private JViewport rowHeader;

  /**
   * Debug settings.
   */
  private static final SDebug db = new SDebug(AbstractShelfMaintenancePane.db, "SmpEtherStatsPane");

  /**
   * Standard constructor.
   *
   * @param tabTitle the title of the Pane or folder name.
   * @param tabbedView the TabbedView / parent of this Pane.
   * @param m a model, the IChassisModel
   */
  public SmpEtherStatsPane(String tabTitle, TabbedView tabbedView, IChassisModel m) {
    super(tabTitle, tabbedView);

    chassis = m;

    etherPmStatsSeriesList = new EtherPmStatsSeries[0];
    TablePropertyMgr.getColumnPrefs(table, getClass().getName());
  }

  /**
   * Lays out the graphical interface.
   */
  private void init() {
    if (db.on()) {
      db.println("init: start");
    }
    setLayout(new BorderLayout());

    // Table
    dataModel = new EtherStatsTableModel(this, chassis);
    table = new UTable(dataModel);
    table.getTableHeader().setUpdateTableInRealTime(true);
    table.setDefaultRenderer(TransmitReceive.class, new TransmitReceivePercentCellRenderer());
    UScrollPane controllersScroller = new UScrollPane(table);

    table2 = new UTable(dataModel);
    ((UTable) table2).setExportable(false);
    table2.getTableHeader().setUpdateTableInRealTime(false);
    table2.setDefaultRenderer(TransmitReceive.class, new TransmitReceivePercentCellRenderer());
    TableColumnModel colMk = table.getColumnModel();
    TableColumnModel colMod = new DefaultTableColumnModel();

    // Both tables get the same row height, two text-area lines plus one pixel, so fixed and
    // scrolling rows stay aligned.
    table.setRowHeight((new JTextArea()).getPreferredSize().height * 2 + 1);
    table2.setRowHeight((new JTextArea()).getPreferredSize().height * 2 + 1);

    // move the leading columns into the fixed row header table
    for (int i = 0; i < widths.length; i++) {
      // Always column 0, because removing it shifts the next one into index 0; with three widths
      // the model's first three columns move over in order with widths 100, 50 and 120.
      TableColumn col = colMk.getColumn(0);
      colMk.removeColumn(col);
      col.setPreferredWidth(widths[i]);
      col.setResizable(true);
      col.setMinWidth(widths[i]);
      // Only the third moved column (width 120) is watched, and its property changes, such as a
      // width change, call propertyChange to resize the row header.
      if (i == 2)
        col.addPropertyChangeListener(this);
      colMod.addColumn(col);
    }

    table.setColumnModel(colMk);
    table2.setColumnModel(colMod);

    // The viewport takes table2's preferred size, the sum of the moved column widths, so all fixed
    // columns show at once.
    Dimension d = table2.getPreferredSize();
    table2.setPreferredScrollableViewportSize(d);
    table2.getTableHeader().setReorderingAllowed(false);
    // Stops a structure change in the shared model from rebuilding table2's columns with every
    // model column.
    table2.setAutoCreateColumnsFromModel(false);

    table.setCellSelectionEnabled(false);
    table.setRowSelectionAllowed(false);
    table2.setCellSelectionEnabled(false);
    table2.setRowSelectionAllowed(false);

    controllersScroller.setRowHeaderView(table2);
    rowHeader = controllersScroller.getRowHeader();
    // The upper-left corner holds table2's header, so the fixed columns keep their headings above
    // the row header.
    controllersScroller.setCorner(JScrollPane.UPPER_LEFT_CORNER, table2.getTableHeader());

    JPanel uPanel = createVerticalPanel(null);
    controllersScroller.setAlignmentX(0f);
    uPanel.add(controllersScroller);

    add(uPanel, BorderLayout.CENTER);
    // makeControlPanel runs last because it calls refreshCols on dataModel, which must already
    // exist.
    add(makeControlPanel(), BorderLayout.SOUTH);
  }

  /**
   * property change listener.
   */
  public void propertyChange(PropertyChangeEvent pce) {

    // Recomputes the row-header width from table2's current preferred width and keeps the
    // viewport's existing preferred height.
    Dimension d = table2.getPreferredSize();
    table2.setPreferredScrollableViewportSize(d);
    int RowHeaderWidth = (int) d.getWidth();

    Dimension dj = rowHeader.getPreferredSize();
    Dimension v = new Dimension(RowHeaderWidth, (int) dj.getHeight());
    rowHeader.setPreferredSize(v);

  }

  /**
   * fixeup the column.
   */
  public void fixedUpColumn() {

    // Removes the first three columns of the main table, the same count init moves into the row
    // header, without adding them to table2.
    TableColumnModel colMk = table.getColumnModel();
    for (int i = 0; i < 3; i++) {
      TableColumn col = colMk.getColumn(0);
      colMk.removeColumn(col);
    }
    table.repaint();
  }

  /**
   * Configure the component control panel.
   *
   * @return JPanel the control panel.
   */
  private JPanel makeControlPanel() {
    // retrieve the available statistics series
    etherPmStatsSeriesList = ((EtherBridgeModel) chassis.getEtherBridgeModel()).getEtherPmModel()
        .getEtherPmStatsSeries();

    seriesCB = new UComboBox(this.statsSeriesToVector(etherPmStatsSeriesList));
    // With at least one series, the first is selected and the model's columns are set up for it.
    // With none the combo stays empty, so the selected index is -1 and Refresh does nothing.
    if (etherPmStatsSeriesList.length > 0) {
      seriesCB.setSelectedIndex(0);
      dataModel.refreshCols(etherPmStatsSeriesList[seriesCB.getSelectedIndex()]);
    }

    retrieveButton = new JButton("Refresh");
    retrieveButton.addActionListener(this);

    CSHelpButtonPane leftButtonPanel = new CSHelpButtonPane(CSHelpConst.SmpEtherStatsPane);
    leftButtonPanel.addLeft(new JLabel("Interval:"));
    leftButtonPanel.addLeft(seriesCB);
    leftButtonPanel.addLeft(retrieveButton);

    JPanel centerButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    retrievalTime = new JLabel("Refreshed (never)");
    centerButtonPanel.add(retrievalTime);

    JPanel commonButtonPanel = new JPanel(new BorderLayout());
    commonButtonPanel.add(leftButtonPanel, BorderLayout.CENTER);
    commonButtonPanel.add(centerButtonPanel, BorderLayout.SOUTH);
    return commonButtonPanel;
  }

  /**
   * Convenience method to put the elements of the statsSeries array into a Vector.
   */
  private Vector statsSeriesToVector(EtherPmStatsSeries[] statsSeries) {
    // A null array yields an empty vector; descriptions go in array order, so the combo index
    // equals the array index.
    Vector result = new Vector();
    if (statsSeries != null) {
      for (int i = 0; i < statsSeries.length; i++) {
        result.add(statsSeries[i].getSeriesDescription());
      }
    }
    return result;
  }

  /**
   * Handle the user's actions when pressing the Refresh button.
   */
  public void actionPerformed(ActionEvent ae) {
    Object theSrc = ae.getSource();
    if (theSrc == retrieveButton) {
      try {
        // The wait cursor is set before loading, and the finally block restores the default even
        // when refresh throws.
        setCursor(Cursor.WAIT_CURSOR);
        if (seriesCB.getSelectedIndex() != -1) {
          EtherPmStatsSeries theseRamStats =
              etherPmStatsSeriesList[seriesCB.getSelectedIndex()];

          dataModel.refresh(theseRamStats);

          String timeStamp = dataModel.getLastIntervalTimeStamp();
          // An empty timestamp leaves the label's previous text, at first "Refreshed (never)".
          // Otherwise the label reads: The <description> interval labeled "PREV" ended
          // <timestamp>.
          if (timeStamp.length() > 0)
            retrievalTime.setText("The " + theseRamStats.getSeriesDescription() + " interval labeled \"PREV\" ended "
                + timeStamp);
        }
      }
      catch (Exception e) {
        // Any exception during refresh is logged, printed, and reported with the generic
        // refresh-failure message.
        db.println("Caught exception in SmpEtherStatsPane.actionPerformed: " + e);
        SDebug.printStackTrace(e);
        ErrorMsg.displayError(this, EMC.EID_FAIL_REFRESH_STATS);
      }
      finally {
        setCursor(Cursor.DEFAULT_CURSOR);
      }
    }
  }

  /**
   * When this <code>Pane</code> is entered.
   */
  public void enteringPage() {
    try {
      if (uiToolkit != null) {
        uiToolkit.setCursor(Cursor.WAIT_CURSOR);
      }
      // dataModel is null only until the first init, so the UI is built once, on the first entry.
      if (dataModel == null) {
        init();
      }

      // Column preferences are applied here, after init has created the table.
      TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }
    finally {
      if (uiToolkit != null) {
        uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
      }
    }
  }

  /**
   * When this <code>Pane</code> is left.
   */
  public void leavingPage() {
    // Saves the column layout when leaving; destroy does the same before the parent's cleanup.
    TablePropertyMgr.setColumnPrefs(table, getClass().getName());
  }

  /**
   * Not needed, refreshing is done by the Refresh button.
   * 
   */
  public void refresh() {

  }

  /**
   * Overridden from super() to save the column preferences.
   */
  public void destroy() {
    TablePropertyMgr.setColumnPrefs(table, getClass().getName());
    super.destroy();
  }
}
