package sellatix.cms.ui.ds1;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PmThresholdButtonPanel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.ds123.Ds123PathThresholdsPane;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

/**
 * The Pane which handles the various PM screens for the card.
 */
public class Ds1PathPmThresholdsPane extends AbstractPane {
  /**
   * Four threshold panes indexed by the constants below, where bit 1 marks far end and bit 0 marks
   * one day, so FE_ONE_DAY is 3.
   */
  protected Ds123LineModel[] models = null;
  protected Ds1ThresholdButtonPanel buttonPanel = null;
  protected JPanel tablePanel = null;
  protected GeneralPmThresholdsPane[] panes = null;
  protected Pane currentPane = null;
  protected CardLayout cl = null;

  /**
   * These indexes have to match the masks produced by getUserRadioButtonChoiceMask.
   */
  public final static int FE_ONE_DAY = 3;
  public final static int FE_MIN_15 = 2;
  public final static int NE_ONE_DAY = 1;
  public final static int NE_MIN_15 = 0;
  public final static String FE_ONE_DAY_PANEL = "Far End 1Day";
  public final static String FE_MIN_15_PANEL = "Far End 15Min";
  public final static String NE_ONE_DAY_PANEL = "Near End 1Day";
  public final static String NE_MIN_15_PANEL = "Near End 15Min";

  private CSHelpID helpID = null;

  /** Creates new PmThresholdsPane */
  public Ds1PathPmThresholdsPane(
    String name,
    TabbedView parentView,
    Ds123LineModel[] lineModel,
    CSHelpID helpID) {
    super(name, parentView);
    models = lineModel;
    this.helpID = helpID;

    // Must be allocated before initializeLayout, which fills it, and before the column preferences
    // are read from currentPane.
    panes = new GeneralPmThresholdsPane[4];

    initializeLayout();

    TablePropertyMgr.getColumnPrefs(
      currentPane.getTable(),
      this.getClass().getName() + '_' + currentPane.getName());
  }
  /**
   * Initialize the panel.
   */
  protected void initializeLayout() {
    setLayout(new BorderLayout());

    add(getButtonPanel(), BorderLayout.NORTH);
    add(getTablePanel(), BorderLayout.CENTER);
  }

  /**
   * Set up panel of threshold buttons at top of panel.
   */
  protected Ds1ThresholdButtonPanel getButtonPanel() {
    buttonPanel = new Ds1ThresholdButtonPanel();
    return buttonPanel;
  }

  /**
   * This table on this panel is displayed on a card layout.  When the user
   * changes the radio button to select near end/far end or 15 min/1 day, the
   * user actually chooses one of a set of tables to display.
   */

  protected JPanel getTablePanel() {
    tablePanel = new JPanel();

    cl = new CardLayout();
    tablePanel.setLayout(cl);
    tablePanel.setPreferredSize(TabbedView.TABBED_VIEW_DIM);

    tablePanel.add(
      panes[FE_ONE_DAY] =
        getDs1PathPmThresholdsPane(
          FE_ONE_DAY_PANEL,
          eThresholdType.THRESHOLD_1_DAY,
          false,
          helpID),
      FE_ONE_DAY_PANEL);

    tablePanel.add(
      panes[FE_MIN_15] =
        getDs1PathPmThresholdsPane(
          FE_MIN_15_PANEL,
          eThresholdType.THRESHOLD_15_MIN,
          false,
          helpID),
      FE_MIN_15_PANEL);

    tablePanel.add(
      panes[NE_ONE_DAY] =
        getDs1PathPmThresholdsPane(
          NE_ONE_DAY_PANEL,
          eThresholdType.THRESHOLD_1_DAY,
          true,
          helpID),
      NE_ONE_DAY_PANEL);

    tablePanel.add(
      panes[NE_MIN_15] =
        getDs1PathPmThresholdsPane(
          NE_MIN_15_PANEL,
          eThresholdType.THRESHOLD_15_MIN,
          true,
          helpID),
      NE_MIN_15_PANEL);

    // by default.
    cl.show(tablePanel, NE_MIN_15_PANEL);
    // Matches the radio buttons' initial state of Near End and 15 Min.
    currentPane = panes[NE_MIN_15];

    return tablePanel;
  }

  protected Ds123PathThresholdsPane getDs1PathPmThresholdsPane(
    String title,
    eThresholdType thresholdType,
    boolean nearEnd,
    CSHelpID helpID) {
    if (nearEnd) {
      // Near-end panes and far-end panes use different classes; nearEnd is also passed on as the
      // enabled flag.
      return new Ds1PathThresholdsPane(
        title,
        getParentView(),
        models,
        thresholdType,
        nearEnd,
        helpID);
    } else {
      return new Ds1FePathThresholdsPane(
        title,
        getParentView(),
        models,
        thresholdType,
        nearEnd,
        helpID);
    }
  }

  /**
   * The button panel calls this when its state changes.  This routine
   * grabs settings from the UI stats.
   */
  protected void showPanel(Pane p) {
    // Save the outgoing pane's column layout before switching; failures are only logged so the
    // switch still happens.
    try {
      TablePropertyMgr.setColumnPrefs(
        currentPane.getTable(),
        this.getClass().getName() + '_' + currentPane.getName());
      currentPane.leavingPage();
    } catch (Exception e) {
      if (db.on()) {
        db.println("Error in leaving page");
        db.printStackTrace(e);
      }
    }

    try {
      p.enteringPage();
      // This key has no '_' separator, unlike the key used when saving, so it may not read back
      // what was saved under the other form.
      TablePropertyMgr.getColumnPrefs(
        p.getTable(),
        this.getClass().getName() + p.getName());

    } catch (Exception e) {
      db.finer("Exception in showPanel() " + e);
    }

    cl.show(tablePanel, p.getName());
    currentPane = p;
  }
  //---------------------------------
  // Pane methods.
  //---------------------------------
  /**
   * These methods get called from the rest of the app.  The are passed
   * along to the UI element corresponding to the stats order being displayed.
   */

  public JTable getTable() {
    JTable t = null;
    if (currentPane != null) {
      t = currentPane.getTable();
    }
    return t;
  }

  public void leavingPage() throws Exception {
    // currentPane is dereferenced here before the null check below.
    TablePropertyMgr.setColumnPrefs(
      currentPane.getTable(),
      this.getClass().getName() + '_' + currentPane.getName());
    if (currentPane != null) {
      currentPane.leavingPage();
    }
  }

  public void enteringPage() throws Exception {
    if (currentPane != null) {
      currentPane.enteringPage();
    }
    TablePropertyMgr.getColumnPrefs(
      currentPane.getTable(),
      this.getClass().getName() + '_' + currentPane.getName());
  }

  public void refresh() throws Exception {
    if (currentPane != null) {
      currentPane.refresh();
    }
  }

  /** Call destructor method of helper objects (if any); null out reference
      to non-persistent objects so the garbage collector can quickly do its
      job. */
  public void destroy() {
    // Column preferences are saved twice, the second time just before each pane is destroyed and
    // its slot set to null.
    for (int i = 0; i < panes.length; i++) {
      TablePropertyMgr.setColumnPrefs(
        panes[i].getTable(),
        this.getClass().getName() + panes[i].getName());
    }

    for (int i = 0; i < panes.length; i++) {
      TablePropertyMgr.setColumnPrefs(
        panes[i].getTable(),
        this.getClass().getName() + panes[i].getName());
      panes[i].destroy();
      panes[i] = null;
    }

    cl = null;
    buttonPanel = null;
    super.destroy();
  }

  /**
   * Inner class, defines the button panel on the top of the 24 hr
   * threshold pane of the DS-1 card.  The class is specially wired to
   * handle Near and Far end, as well as 24 and 15 mins.
   */
  protected class Ds1ThresholdButtonPanel extends PmThresholdButtonPanel {
    public JRadioButton button15Min;
    public JRadioButton button1Day;
    public JRadioButton buttonNE;
    public JRadioButton buttonFE;
    public ButtonGroup periodButtonGroup;
    public ButtonGroup nefeButtonGroup;

    /**
     * FE_MASK and ONE_DAY_MASK combine into the pane index, for example Far End with 1 Day gives
     * 0x02 | 0x01 = 3, which is FE_ONE_DAY.
     */
    protected int FE_MASK = 0x02;
    protected int ONE_DAY_MASK = 0x01;

    public Ds1ThresholdButtonPanel() {
      initialize();
    }

    /** Initialize the display in terms of creating the buttons etc...*/
    protected void initialize() {

      button15Min = new JRadioButton("15 Min", true);
      button1Day = new JRadioButton("1 Day");
      buttonNE = new JRadioButton("Near End", true);
      buttonFE = new JRadioButton("Far End");

      periodButtonGroup = new ButtonGroup();
      periodButtonGroup.add(button15Min);
      periodButtonGroup.add(button1Day);

      nefeButtonGroup = new ButtonGroup();
      nefeButtonGroup.add(buttonNE);
      nefeButtonGroup.add(buttonFE);

      JPanel nePanel = new JPanel(new BorderLayout());
      nePanel.add(buttonNE, BorderLayout.NORTH);
      nePanel.add(buttonFE, BorderLayout.SOUTH);

      JPanel periodPanel = new JPanel(new BorderLayout());
      periodPanel.add(button15Min, BorderLayout.NORTH);
      periodPanel.add(button1Day, BorderLayout.SOUTH);

      setLayout(new FlowLayout(FlowLayout.LEFT));

      add(nePanel);
      add(periodPanel);

      addShowButton();
      addResetToDefaultButton();

      // Fixed preferred size for the button strip above the table.
      this.setPreferredSize(new Dimension(800, 50));
    }

    /**
     * Connect user radio button choice to the various subpanes.  The mask,
     * wired as a binary nuber, will correspond to the value of the variable
     * indexes. For example, the NEONEDay is index 1, in binary, so it yields
     * a mask of 01. The FEMIN15 is index of two, so its expressed as binary,
     * it yields 10.
     *  <p>
     */
    protected int getUserRadioButtonChoiceMask() {
      int index = 0;

      //NearEnd = 0. FarEnd = 1.
      if (nefeButtonGroup.getSelection() == buttonFE.getModel()) {
        index |= FE_MASK;
      }

      // 15 min = 0. 1 Day = 1.
      if (periodButtonGroup.getSelection() == button1Day.getModel()) {
        index |= ONE_DAY_MASK;
      }
      return index;
    }

    /**
     * Return the Pane of the current 15 min/1 day NE/FE.
     */
    protected GeneralPmThresholdsPane getPanel(int i) {
      return panes[i];
    }

    /**
     * Make the choosen pane the visible one.
     */
    protected void displayPanel(int i) {
      showPanel(panes[i]);
    }
  } //inner class

  /***************** USER DOCUMENTATION ***********************
   * @see AbstractPane   */

  public CSHelpID getHelpID() {
    // Help follows the pane currently shown; it is null when that pane is not an AbstractPane.
    if (currentPane != null && currentPane instanceof AbstractPane) {
      AbstractPane pane = (AbstractPane) currentPane;
      return pane.getHelpID();
    }

    return null;
  }
  /************** DEBUGGING **************************/
  private static final SDebug db = new SDebug("Pane.Ds1PathPmThresholdPane");
}
