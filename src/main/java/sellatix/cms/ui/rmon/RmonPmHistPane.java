/*
 * Shows per-interval RMON PM history for one port of a module as a table whose first column stays
 * fixed while the interval columns scroll. The widgets are built lazily on first entry. Each
 * refresh hands the selected port's model and interval series to RmonPmHistTableModel, which
 * retrieves on a worker thread and reports progress and completion through asyncUpdate, and run
 * then updates the labels on the event thread. Line updates replace rmonModels, rebuild the port
 * list and refresh again. Column preferences are loaded on entry and saved on leaving or destroy.
 */
package sellatix.cms.ui.rmon;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.EtherLineUpdate;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.RmonLineUpdate;
import sellatix.cms.model.RmonModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.IAsyncObserver;
import sellatix.util.SDebug;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.job.JobStatus;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
The Page for RmonPmHistTable
*/
public class RmonPmHistPane extends AbstractPane implements ActionListener, IAsyncObserver, Runnable {
 
  /**
   * Widths of the fixed columns by position; init reads widths[c] for each c below FIXED_COLUMNS,
   * so the array needs at least that many entries.
   */
  private int[]  widths = { 230, 80 };//fixed columns width
  private JButton      retrieveButton;
  private JLabel retrievalTime;
  
  private UComboBox    seriesCB;
  private UComboBox    portCB;
  private RmonPmCellRenderer pmCellRenderer;

  private RmonPmHistTableModel  dataModel;

  /**
   * Progress text and job status are written by asyncUpdate and read by run on the event thread.
   */
  private String statusString;
  private JobStatus jobStatus;

  protected ModuleModel eqpmtModel;
  protected IRmonModel[]      rmonModels;

  /**
   * eqpmtModel is null while the delegated constructor runs, including its registerWithModel call,
   * and is set afterward from getUiModel.
   */
  public RmonPmHistPane(String title, TabbedView tabs, IRmonModel[]  rmonModels) {
    this(title, tabs, null, rmonModels);
    this.eqpmtModel = (ModuleModel) getUiModel();
  }

  public RmonPmHistPane(String title, TabbedView tabs, ModuleModel eqpmtModel, IRmonModel[]  rmonModels) {
    super(title, tabs);
    this.rmonModels = rmonModels;
    this.eqpmtModel = eqpmtModel;
    registerWithModel();
  }

  /**
   *  Override from AbstractPane. In this case, we have to get the RmonModel
   */
  protected void refreshMyLines(Object updates) {
    if (updates instanceof RmonLineUpdate) {
      RmonLineUpdate rmonUpdate = (RmonLineUpdate)updates;
      if (db.on()) db.println("Received RmonLineUpdate...");
      setLineModels(rmonUpdate.getRmonModels());
    } else if (updates instanceof EtherLineUpdate){
      EtherLineModel[] etherLineModels = ((EtherLineUpdate)updates).getEtherLineModels();
      // A null list leaves the current rmonModels and the display unchanged.
      if (etherLineModels == null) {
        if (db.on()) db.println("Received EtherLineUpdate. No ETHER port");
        return;
      }
      // Each ether line contributes its RMON model, so positions in rmonModels match positions in
      // etherLineModels.
      IRmonModel[] rmonModels = new IRmonModel[etherLineModels.length];
      for (int i= 0; i < rmonModels.length; i++) rmonModels[i] = etherLineModels[i].getRmonModel();

      if (db.on()) db.println("Received EtherLineUpdate. Num of line is " + etherLineModels.length);

      setLineModels(rmonModels);
    } else {
      db.fine("refreshMyLines received " + updates);
    }
  }

  /**
   * Runs once: enteringPage calls it only while dataModel is null. Until then setLineModels skips
   * updateControls and refreshNow, because portCB and the table don't exist yet.
   */
  private void init() {
    setLayout(new BorderLayout());
    eqpmtModel.getNodeModelDelegate();
    dataModel = getDataModel();
    retrievalTime = new JLabel(" ");
    retrievalTime.setHorizontalAlignment(JLabel.CENTER);
    pmCellRenderer = new RmonPmCellRenderer();
    table = new UTable(dataModel);
    table.getTableHeader().setUpdateTableInRealTime(true);

    table.setDefaultRenderer(Long.class, pmCellRenderer);
    table.setDefaultRenderer(String.class, pmCellRenderer);

    UScrollPane tableScroller = new UScrollPane(table);
    // A second table on the same data model serves as the row header, so its rows stay aligned
    // with the scrolling table.
    JTable fixedTable = new UTable(dataModel);
    ((UTable) fixedTable).setExportable(false);
    fixedTable.getTableHeader().setUpdateTableInRealTime(false);

    TableColumnModel cm1 = table.getColumnModel();
    TableColumnModel cm2 = new DefaultTableColumnModel();
    // Moves the first FIXED_COLUMNS columns from the scrolling table's column model into the fixed
    // one. The index is always 0 because each removal shifts the rest left. Min, max and preferred
    // width are all pinned, so the row header can't be resized.
    for(int c = 0; c < RmonPmHistTableModel.FIXED_COLUMNS; c++) {
      TableColumn column = cm1.getColumn(0);
      cm1.removeColumn(column);		
      column.setPreferredWidth(widths[c]);
      column.setResizable(false);
      column.setMinWidth(widths[c]);
      column.setMaxWidth(widths[c]);
      cm2.addColumn(column);
    }
    table.setColumnModel(cm1);
    fixedTable.setColumnModel(cm2);

    // The viewport takes the fixed table's preferred width, the sum of its column widths: 230 with
    // one fixed column.
    fixedTable.setPreferredScrollableViewportSize(fixedTable.getPreferredSize());
    fixedTable.getTableHeader().setReorderingAllowed(false);
    // With auto-creation off, a structure change from the model leaves the fixed table's
    // hand-built column model in place.
    fixedTable.setAutoCreateColumnsFromModel(false);

    table.setCellSelectionEnabled(false);
    table.setRowSelectionAllowed(false);
    fixedTable.setCellSelectionEnabled(false);
    fixedTable.setRowSelectionAllowed(false);

    // The fixed table sits in the row header and its header in the upper-left corner, so parameter
    // names stay visible while interval columns scroll sideways.
    tableScroller.setRowHeaderView(fixedTable);
    tableScroller.setCorner(JScrollPane.UPPER_LEFT_CORNER,
			    fixedTable.getTableHeader());

    JPanel retrieveBar = createVerticalPanel(null);
    retrievalTime.setAlignmentX(Component.LEFT_ALIGNMENT);
    tableScroller.setAlignmentX(Component.LEFT_ALIGNMENT);

    JPanel labelPanel = createHorizontalPanel(null);
    labelPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
    labelPanel.add(retrievalTime);

    retrieveBar.add(makeControlPanel());
    retrieveBar.add(labelPanel);
    add(retrieveBar, BorderLayout.SOUTH);
    add(tableScroller, BorderLayout.CENTER);
    updateControls();
    TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());    
  }

  protected RmonPmHistTableModel getDataModel() {
    return new RmonPmHistTableModel(this, eqpmtModel);
  }

  /**
   * Called by the table model after fireTableStructureChanged, which rebuilds every column of the
   * scrolling table from the model. The first FIXED_COLUMNS are removed again because the fixed
   * table already shows them.
   */
  public void fixedUpColumn() {
    TableColumnModel cm1 = table.getColumnModel();
    for(int c = 0; c < RmonPmHistTableModel.FIXED_COLUMNS; c++) {
      cm1.removeColumn(cm1.getColumn(0));
    }
    table.repaint();
  }

  private JPanel makeControlPanel() {
    JPanel outer = new JPanel(new BorderLayout());
    JPanel panel = createHorizontalPanel(null);
    // The selected index of this combo is passed to the table model as the series index into
    // PM_INTERVAL_TYPES.
    seriesCB = new UComboBox(ElementDefaults.PM_INTERVAL_TYPES);
    seriesCB.setSelectedIndex(0);
    // Built once here; updateControls rebuilds the items whenever the line models change.
    portCB = new UComboBox(getPortList());
    portCB.setRenderer(new RmonCardPortRenderer());
    portCB.setPreferredSize(new Dimension(150, 50));
    retrieveButton = new JButton("Refresh");
    retrieveButton.addActionListener(this);
    panel.add(new JLabel("Interval:"));
    panel.add(Box.createHorizontalStrut(5));
    panel.add(seriesCB);
    panel.add(Box.createHorizontalStrut(5));
    panel.add(new JLabel("Port:"));
    panel.add(Box.createHorizontalStrut(5));
    panel.add(portCB);
    panel.add(Box.createHorizontalStrut(5));
    panel.add(retrieveButton);
    panel.add(Box.createHorizontalStrut(5));
    panel.add(new CSHelpButton(CSHelpConst.RmonPmHistPane));
    panel.add(Box.createHorizontalStrut(5));
    panel.setBorder(BorderFactory.createEmptyBorder(5,50,5,50));
    outer.add (panel, BorderLayout.WEST);
    outer.add (new JLabel(), BorderLayout.EAST);
    return outer;
  }

  public void actionPerformed(ActionEvent ev) {
    if (ev.getSource() == retrieveButton)
      refreshNow();
  }

  /**
   * Ports that throw are skipped, so list positions can fall out of line with rmonModels
   * positions; refreshNow looks up rmonModels by the selected port.
   */
  protected Vector getPortList() {
    Vector vector = new Vector();
    for (int i = 0; i < rmonModels.length; i++) {
      try {
	vector.add(rmonModels[i].getPortModel_2());
      } catch (AbstractCmsNoSuchEntityException e) {
	if (db.on()) db.printStackTrace(e);
      }
    }
    return vector;
  }

  /**
   * Preferences are read again on every entry, not only after init, and every entry starts a fresh
   * retrieval.
   */
  public void enteringPage() {
    if (dataModel == null) {
      init();
    }
    TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());    
    refreshNow();
  }

  public void leavingPage() {
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
  }
  
  public void refresh() {}

  private void refreshNow() {
    try {
      setCursor(Cursor.WAIT_CURSOR);
      // With no series or port selected, the model gets a null rmonModel, which leaves it with
      // zero rows.
      if ((seriesCB.getSelectedIndex()== -1) || (portCB.getSelectedIndex() == -1)) {
        dataModel.refresh(null, 0, this);
        retrievalTime.setText("");
      } else {
        int port = indexOfPort(portCB.getSelectedItem());
        // The rmonModels entry is found from the selected port, since skipped ports shift the
        // combo index.
        dataModel.refresh(port == -1 ? null : rmonModels[port], seriesCB.getSelectedIndex(), this);
        // The retrieval runs on the model's thread, so run sets this label again when the model
        // reports completion.
        updateTimeLabel(port);
      }
    } catch (InternalCommError e ) {
      db.println("Caught InternalCommError in refreshNow!");
      if (db.on()) db.printStackTrace(e);
    } catch (NoSuchInterface nsi ) {
      if (db.on()) {
        db.println("Caught exception in RmonPmHistPane.refreshNow: " + nsi);
        db.printStackTrace(nsi);
      }
    } catch (Exception e) {
      db.println("Caught exception in RmonPmHistPane.refreshNow: " + e);
      db.printStackTrace(e);
    } finally {
      setCursor(Cursor.DEFAULT_CURSOR);
    }
  }

  /**
   * Returns the first rmonModels index whose port equals the chosen combo item, or -1 when none
   * matches, in which case refreshNow passes a null model. Entries whose port lookup throws are
   * skipped.
   */
  private int indexOfPort(Object portModel) {
    for (int i = 0; i < rmonModels.length; i++) {
      try {
        if (rmonModels[i].getPortModel_2().equals(portModel)) return i;
      } catch (AbstractCmsNoSuchEntityException e) {
        if (db.on()) db.printStackTrace(e);
      }
    }
    return -1;
  }

  private void updateTimeLabel(int port) {
    // The model sets this timestamp from the first interval, counting back from the latest, that
    // held a count other than -1.
    String lastTime = dataModel.getLastIntervalTimeStamp();
    if (lastTime.length() > 0) {
      String series = RmonModel.getSeriesDesc(seriesCB.getSelectedIndex());
      retrievalTime.setText("\"Prev\"" +  series + " interval start time: " + lastTime);
    } else {
      // An empty timestamp resets the label to a single space.
      retrievalTime.setText(" ");
    }
  }

  public void destroy() {
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    super.destroy();
  }

  /**
   * Clearing the data model's busy flag lets a later refresh start a new job even if one was still
   * running.
   */
  public void dispose() {
    if (dataModel != null) {
      dataModel.dispose();
    }
    super.dispose();
  }

  /**
   * Port combo renderer: PortModel items are shown as port text and Strings as given. A lookup
   * error is logged and leaves the label's previous text, since one label is reused for every
   * item.
   */
  class RmonCardPortRenderer extends JLabel implements ListCellRenderer{
    public RmonCardPortRenderer() {
      setOpaque(true);
    }                                            
    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus) {
      try {
        if (value instanceof String)
          setText((String) value);
        else if (value instanceof PortModel) {
          PortModel portModel = (PortModel)value;
          EntityCellRenderer entityCellRenderer = new EntityCellRenderer();
          setText(entityCellRenderer.getPortString(portModel, false));
        }
      }
      catch (Exception e) {
        db.println("RmonCardPortRenderer caught Exception: " + e );
      }
      // Background and foreground are set outside the try, so selection colors are applied even
      // when the text lookup failed.
      setBackground(isSelected ? list.getSelectionBackground() : Color.white);
      setForeground(isSelected ? Color.white: Color.black);
      return this;
    }
  }

  /**
   * Before init only the array is stored; the updateControls call in init and the refresh in
   * enteringPage then use it.
   */
  public void setLineModels(IRmonModel[] rmonModels) {
    this.rmonModels = rmonModels;
    if (dataModel != null) {
      updateControls();
      refreshNow();
    }
  }

  /**
   * Rebuilds the port combo from rmonModels and restores the earlier selection if there was one,
   * otherwise selects the first port. With an empty array the combo stays empty and every control
   * is disabled.
   */
  private void updateControls() {
    boolean hasRmonModels = (rmonModels.length != 0);
    Object selectedPortModel = portCB.getSelectedItem();
    portCB.removeAllItems();
    if (hasRmonModels) {
      for (int i = 0; i < rmonModels.length; i++) {
        try {
          portCB.addItem(rmonModels[i].getPortModel_2());
        } catch (AbstractCmsNoSuchEntityException e) {
          if (db.on()) db.printStackTrace(e);
        }
      }
      if (selectedPortModel == null) {
        if (portCB.getItemCount() > 0)
          portCB.setSelectedIndex(0);
      } else
        portCB.setSelectedItem(selectedPortModel);
    }
    seriesCB.setEnabled(hasRmonModels);
    portCB.setEnabled(hasRmonModels);
    retrieveButton.setEnabled(hasRmonModels);
  }

  /**
    Implementation of IAsyncObserver so we can update retrieveButton.
    All the callbacks for IAsyncObserver should be invoked on the event thread.
  */
  public void asyncUpdate(Object v, JobStatus s) {
    // Called from the model's worker thread for progress and from the event thread at completion.
    // The values are kept in fields and run is queued, so Swing widgets are touched only on the
    // event thread. A null status with null text, which refresh sends while a job is already
    // running, changes nothing in run.
    statusString = ( String)v;
    jobStatus = s;
    SwingUtilities.invokeLater(this);
  }

  public void run() {
    // On completion the label gets the new timestamp and the button is enabled. A status other
    // than JOB_COMPLETE, with text, shows progress such as "Retrieving data for interval ...".
    if (jobStatus == JobStatus.JOB_COMPLETE) { 
      if (portCB.getSelectedIndex() != -1) updateTimeLabel(portCB.getSelectedIndex());
      retrieveButton.setEnabled(true);
    } else if (statusString != null) {
      retrievalTime.setText("Retrieving " + statusString + "...");
    }
  }

  private static final SDebug db = new SDebug("RmonPmHistPane");
}
