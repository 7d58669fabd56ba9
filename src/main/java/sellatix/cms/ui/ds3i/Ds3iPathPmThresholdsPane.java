package sellatix.cms.ui.ds3i;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PmThresholdButtonPanel;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

/** Path PM thresholds display pane for DS3I card, which contains 
 * 8 panes: DS3 PBIT_15MIN and 1DAY for Near ANd Far End, DS3
 * CPBIT_15MIN and 1DAY for Near and Far End.
 */
public class Ds3iPathPmThresholdsPane extends AbstractPane {

  protected Ds123LineModel[] models;
  protected SonetThresholdButtonPanel buttonPanel;
  protected JPanel tablePanel;

  protected GeneralPmThresholdsPane[] panes;

  protected Pane currentPane;
  protected CardLayout cl;


  /**
   * Each name is both the CardLayout key and the pane name that showPanel passes to cl.show, so
   * each one must match the name the panel was added under.
   */
  protected static final String FE_DS3_CPBIT_1DAY_PANEL="FE_DS3_CPBIT_1DAY";
  protected static final String FE_DS3_CPBIT_15MIN_PANEL="FE_DS3_CPBIT_15MIN";
  protected static final String NE_DS3_CPBIT_1DAY_PANEL="NE_DS3_CPBIT_1DAY";
  protected static final String NE_DS3_CPBIT_15MIN_PANEL="NE_DS3_CPBIT_15MIN";
  protected static final String FE_DS3_PBIT_1DAY_PANEL="FE_DS3_PBIT_1DAY";
  protected static final String FE_DS3_PBIT_15MIN_PANEL="FE_DS3_PBIT_15MIN";
  protected static final String NE_DS3_PBIT_1DAY_PANEL="NE_DS3_PBIT_1DAY";
  protected static final String NE_DS3_PBIT_15MIN_PANEL="NE_DS3_PBIT_15MIN";

  /**
   * Each index is a bit mask: far end = 4, CPBit = 2, one day = 1. For example, far-end CPBit 1
   * day is 4|2|1 = 7. getUserRadioButtonChoiceMask builds the same value to pick a pane.
   */
  protected static final int FE_DS3_CPBIT_1DAY=7;
  protected static final int FE_DS3_CPBIT_15MIN=6;
  protected static final int FE_DS3_PBIT_1DAY=5;
  protected static final int FE_DS3_PBIT_15MIN=4;
  protected static final int NE_DS3_CPBIT_1DAY=3;
  protected static final int NE_DS3_CPBIT_15MIN=2;
  protected static final int NE_DS3_PBIT_1DAY=1;
  protected static final int NE_DS3_PBIT_15MIN=0;




  /** Constructor.
   *@param name name of the pane
   *@param parent view that holds the pane
   *@param mods LineModel array corresponding to this
   */
  public Ds3iPathPmThresholdsPane(String name, TabbedView parent, 
                                      Ds123LineModel[] mods) {
    super(name, parent);
    models = mods;
    // There are 8 slots, one for each end/section/period combination from 0 to 7.
    panes = new GeneralPmThresholdsPane[8];
    initializeLayout();

    // currentPane is set inside initializeLayout; the column preferences are keyed by class name
    // plus the starting pane's name.
    TablePropertyMgr.getColumnPrefs(currentPane.getTable(), 
      getClass().getName() + currentPane.getName());
  }

  protected void initializeLayout() {

    setLayout(new BorderLayout());
    add(getButtonPanel(), BorderLayout.NORTH);
    add(getTablePanel(), BorderLayout.CENTER);

  }

  protected SonetThresholdButtonPanel getButtonPanel() {
    // create butons
    buttonPanel = new SonetThresholdButtonPanel();
    return buttonPanel;
  }

  protected JPanel getTablePanel() {

    tablePanel = new JPanel();

    cl = new CardLayout();
    tablePanel.setLayout(cl);
    tablePanel.setPreferredSize(TabbedView.TABBED_VIEW_DIM);

    // create the eight panels, each stored at its index in panes[]
    // and registered under its panel name in the CardLayout


    tablePanel.add(panes[FE_DS3_CPBIT_15MIN] = 
      getDs3CPBitThresholdsPane(FE_DS3_CPBIT_15MIN_PANEL, 
      eThresholdType.THRESHOLD_15_MIN, false), FE_DS3_CPBIT_15MIN_PANEL); 

    tablePanel.add(panes[FE_DS3_CPBIT_1DAY] = 
      getDs3CPBitThresholdsPane(FE_DS3_CPBIT_1DAY_PANEL,
      eThresholdType.THRESHOLD_1_DAY,  false), FE_DS3_CPBIT_1DAY_PANEL); 

    tablePanel.add(panes[FE_DS3_PBIT_15MIN] = 
      getDs3PBitThresholdsPane(FE_DS3_PBIT_15MIN_PANEL,
      eThresholdType.THRESHOLD_15_MIN, false), FE_DS3_PBIT_15MIN_PANEL); 

    tablePanel.add(panes[FE_DS3_PBIT_1DAY] =
      getDs3PBitThresholdsPane(FE_DS3_PBIT_1DAY_PANEL,
      eThresholdType.THRESHOLD_1_DAY, false), FE_DS3_PBIT_1DAY_PANEL); 

    tablePanel.add(panes[NE_DS3_CPBIT_15MIN] =
      getDs3CPBitThresholdsPane(NE_DS3_CPBIT_15MIN_PANEL, 
      eThresholdType.THRESHOLD_15_MIN, true), NE_DS3_CPBIT_15MIN_PANEL); 

    tablePanel.add(panes[NE_DS3_CPBIT_1DAY] =
      getDs3CPBitThresholdsPane(NE_DS3_CPBIT_1DAY_PANEL,
      eThresholdType.THRESHOLD_1_DAY,  true), NE_DS3_CPBIT_1DAY_PANEL); 

    tablePanel.add(panes[NE_DS3_PBIT_15MIN] =
      getDs3PBitThresholdsPane(NE_DS3_PBIT_15MIN_PANEL, 
      eThresholdType.THRESHOLD_15_MIN, true), NE_DS3_PBIT_15MIN_PANEL); 

    tablePanel.add(panes[NE_DS3_PBIT_1DAY] = 
      getDs3PBitThresholdsPane(NE_DS3_PBIT_1DAY_PANEL, 
      eThresholdType.THRESHOLD_1_DAY, true), NE_DS3_PBIT_1DAY_PANEL); 

      // The starting card is near-end PBit 15 min (index 0), which matches the radio buttons that
      // are selected by default.
      cl.show(tablePanel, NE_DS3_PBIT_15MIN_PANEL);
      currentPane = panes[NE_DS3_PBIT_15MIN];

      return tablePanel;

    }

    /** Returns the DS3I PBIT panel thresholds.
   * @param pname name of the panel
   * @param thType Threshold Type
   * @param isNE True if it is Near End
   * @return the DS3I PBIT panel thresholds
   */
    protected PmThresholdsPane getDs3PBitThresholdsPane(String pname, 
      eThresholdType thType, boolean isNE) {
        return new Ds3iPBitThresholdsPane(pname, getParentView(), models, 
          thType, isNE);
    }

    /** Returns the DS3I CPBIT panel thresholds.
   * @param pname name of the panel
   * @param thType Threshold Type
   * @param isNE True if it is Near End
   * @return the DS3I CPBIT panel thresholds
   */
    protected PmThresholdsPane getDs3CPBitThresholdsPane(String pname, 
      eThresholdType thType, boolean isNE) {

        return new Ds3iCPBitThresholdsPane(pname, getParentView(), models, 
          thType, isNE);
    }

  /**
   * Errors from leaving the old page or entering the new one are logged only, so the card switch
   * still happens.
   */
  protected void showPanel(Pane p) {

    try {
      currentPane.leavingPage();
    } catch(Exception e) {

      if (db.on()) {
        db.println("Error in leaving page "+e.toString());
        db.printStackTrace(e);
      }

    }

    try {
      p.enteringPage();
    } catch(Exception e) {

      if(db.on()) {
        db.println("Error in entering page " + e.toString());
        db.printStackTrace(e);
      }

    }
    cl.show(tablePanel, p.getName());
    currentPane = p;
  }

    /** Returns the JTable object associated with this Pm Threshold Pane.
   * @return JTable object associated with this PM Threshold Pane
   */
  public JTable getTable() {
    JTable t = null;
    if(currentPane != null) {
      t = currentPane.getTable();
    }
    return t;
  }

  /** This method is called before the page is changed.
   * @exception Exception if an exception occurs
   */
  public void leavingPage() throws Exception {

    if(currentPane != null) {
      currentPane.leavingPage();
    }
  }

  /** This method is called when the page is displayed.
   * @exception Exception if an exception occurs
   */
  public void enteringPage() throws Exception {

    if(currentPane != null) {
      currentPane.enteringPage();
    }
  }

  /** This is called to make the Pane perform a UI refresh.
   * @exception Exception if an exception occurs
   */
  public void refresh() throws Exception {
    if(currentPane != null) {
      currentPane.refresh();
    }
  }

  /** This is called when the pane is destroyed.
   * This should free any resources requested by the pane.
   */
  public void destroy() {

    // Every slot must be filled by getTablePanel before this runs, or destroy fails on a null
    // pane.
    for(int i = 0; i < panes.length; i++) {
      panes[i].destroy();
    }

    super.destroy();

  }

  protected class SonetThresholdButtonPanel extends PmThresholdButtonPanel
    implements ActionListener {

    public JRadioButton button15Min;
    public JRadioButton button1Day;
    public JRadioButton buttonNE;
    public JRadioButton buttonFE;
    public JRadioButton buttonDs3PBit;
    public JRadioButton buttonDs3CPBit;
    public ButtonGroup periodButtonGroup;
    public ButtonGroup endButtonGroup;
    public ButtonGroup secDs3ButtonGroup;

    /**
     * These masks must match the index constants of the outer class, or the wrong pane is shown.
     */
    protected int FE_MASK = 4;
    protected int CPBIT_MASK = 2;
    protected int ONE_DAY_MASK = 1;

    /** Constructor. */
    public SonetThresholdButtonPanel() {
      initialize();
    }

    protected void initialize() {
      // Creating objects
      button15Min = new JRadioButton("15 Min", true);
      button1Day = new JRadioButton("1 Day");

      buttonNE = new JRadioButton("Near End", true);
      buttonFE = new JRadioButton("Far End");
      // Far End is disabled at first because PBit is selected by default; far-end thresholds can
      // be reached only through CPBit.
      buttonFE.setEnabled(false); 

      buttonDs3PBit = new JRadioButton("DS3 PBit", true);
      buttonDs3CPBit=new JRadioButton("DS3 CPBit");

      secDs3ButtonGroup = new ButtonGroup();
      secDs3ButtonGroup.add(buttonDs3PBit);
      secDs3ButtonGroup.add(buttonDs3CPBit);

      periodButtonGroup = new ButtonGroup();
      periodButtonGroup.add(button15Min);
      periodButtonGroup.add(button1Day);

      endButtonGroup = new ButtonGroup();
      endButtonGroup.add(buttonNE);
      endButtonGroup.add(buttonFE);

      buttonNE.addActionListener(this);
      buttonFE.addActionListener(this);
      buttonDs3PBit.addActionListener(this);
      buttonDs3CPBit.addActionListener(this);

      // Put buttons in sub-panels
      JPanel subPanel1 = new JPanel(new BorderLayout());
      subPanel1.add(buttonNE, BorderLayout.NORTH);
      subPanel1.add(buttonFE, BorderLayout.SOUTH);

      JPanel subPanel2 = new JPanel(new BorderLayout());
      subPanel2.add(button15Min, BorderLayout.NORTH);
      subPanel2.add(button1Day, BorderLayout.SOUTH);

      JPanel subPanel3 = new JPanel(new BorderLayout());
      subPanel3.add(buttonDs3PBit, BorderLayout.NORTH);
      subPanel3.add(buttonDs3CPBit, BorderLayout.SOUTH);

      // Layout 
      setLayout(new FlowLayout(FlowLayout.LEFT));

      add(subPanel1);
      add(subPanel2);
      add(subPanel3);

      addShowButton();
      addResetToDefaultButton();
      setPreferredSize(new Dimension(800,50));

    }

    public void actionPerformed(ActionEvent event) {
      Object obj;
      obj = event.getSource();

      // Keeps far end and PBit from being chosen together: choosing FE disables PBit, and choosing
      // PBit disables FE. Because of this, the PBit far-end panes (4 and 5) cannot be reached from
      // the buttons.
      if(obj == buttonNE) {
        buttonDs3PBit.setEnabled(true);
      } else if(obj == buttonFE) {
        buttonDs3PBit.setEnabled(false);
      } else if(obj == buttonDs3PBit) {
        buttonFE.setEnabled(false);
      } else if(obj == buttonDs3CPBit) {
        buttonFE.setEnabled(true);
      }
    }

    /**
     * The result is the index in panes[], from 0 to 7, built by OR-ing the mask of each selected
     * option.
     */
    protected int getUserRadioButtonChoiceMask() {

      int userChoice = 0;

      if(endButtonGroup.getSelection() == buttonFE.getModel()) {
        userChoice |= FE_MASK;
      }

      if(periodButtonGroup.getSelection() == button1Day.getModel()) {
        userChoice |= ONE_DAY_MASK;
      }

      if(secDs3ButtonGroup.getSelection() == buttonDs3CPBit.getModel()){
        userChoice |= CPBIT_MASK;
      }

      return userChoice;

    }

    protected GeneralPmThresholdsPane getPanel(int userChoice) {
      return panes[userChoice];
    }

    protected void displayPanel(int userChoice) {
      Ds3iPathPmThresholdsPane.this.showPanel(panes[userChoice]);
    }
  }

  private static final SDebug db =
    new SDebug("Pane.Ds3iPathPmThresholdsPane");
}
