/*
 * Builds a card-layout panel holding three OscmMaintAlsPane views, one per OSRI threshold type,
 * and forwards the page lifecycle calls (entering, leaving, refresh, table lookup) to whichever
 * view is showing. showPanel switches cards in a fixed order: it saves the outgoing table's column
 * preferences, calls leavingPage on the outgoing pane, calls enteringPage on the incoming pane,
 * then shows the new card and records it as current. The inner button panel maps the On/Off radio
 * choice to a card. refreshAction first writes the OSRI status for all interfaces to the model and
 * switches only if that write succeeds, while EnterigPageAction switches without touching the
 * model.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.idl.Optics.eOSRIStatus;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 *   Class:       OscmAlsPane 
 *
 *   Description: Creates OSRI threshold tabbs
 *
 *
 */

public class OscmAlsPane extends AbstractPane 
{

  /**
   * Target of the OSRI status writes in refreshAction; the constructor fills it from getUiModel().
   */
  protected OpticsModuleModel model;
  protected AlsButtonPanel  buttonPanel=null;
  protected JPanel tablePanel=null;
  /**
   * Indexed by OSRI_ON_TH, OSRI_OFF_TH and OSRI_TH; destroy skips any slot that getTablePanel left
   * null.
   */
  protected Pane[] panes=null;
  /**
   * Pane whose card is visible; every lifecycle call is forwarded to it.
   */
  protected Pane currentPane=null;
  protected CardLayout cl=null; //to show different panes
  /**
   * Each string is both the card name and the pane's name, and showPanel finds the card through
   * pane.getName(), so the two must stay equal.
   */
  protected static final String OSRI_ON_TH_PANEL="OSRI_ON_TH";
  protected static final String OSRI_OFF_TH_PANEL="OSRI_OFF_TH";
  protected static final String OSRI_TH_PANEL="OSRI_TH";
  protected static final int OSRI_ON_TH=0;
  protected static final int OSRI_OFF_TH=1;
  protected static final int OSRI_TH=2;
  private String tableLabelString = new String();
  private JPanel labeledTablePanel=null;
  private int selection_type=OSRI_ON_TH;


  // debug flag
  private static final SDebug db = new SDebug("AmplifierAlsPane");

  public OscmAlsPane(String uiPaneName, TabbedView parentView, OpticsModuleModel model )

  {

    super(uiPaneName, parentView);
    this.model=(OpticsModuleModel)getUiModel();
    // The array and the model must exist before initializeLayout, because getTablePanel stores
    // into panes and passes this.model to each new pane.
    this.panes=new Pane[4];
    initializeLayout();



  }

  /**
   * Sets up the layout with the table panel in the center.
   */
  protected void initializeLayout() 
  {

    this.setLayout(new BorderLayout());
    this.add(getTablePanel(), BorderLayout.CENTER) ;

  }

  /**
   * 
   *
   * @return   The AlsButtonPanel value
   */
  protected AlsButtonPanel getButtonPanel() {
    // Created on first call and reused afterwards.
    if (null == this.buttonPanel) {
      this.buttonPanel = new AlsButtonPanel();
    }

    return this.buttonPanel;
  }

  /**
   * 
   *
   * @return   The TablePanel value
   */
  protected JPanel getTablePanel() {
   
    // Every call builds a new card panel and new panes, replacing tablePanel, cl and the panes
    // entries, so it is meant to be called once.
    JPanel mainTablePanel = new JPanel (new BorderLayout ());

    this.tablePanel = new JPanel();
    this.cl=new CardLayout();
    this.tablePanel.setLayout (cl);
    this.tablePanel.setPreferredSize(new Dimension(800,300));

    // The assignment inside add stores each new pane in its slot and registers its card under the
    // same name the pane carries.
    this.tablePanel.add (this.panes[OSRI_ON_TH]=getAlsMantPane(OSRI_ON_TH_PANEL,OSRI_ON_TH), OSRI_ON_TH_PANEL);
    this.tablePanel.add (this.panes[OSRI_OFF_TH]=getAlsMantPane(OSRI_OFF_TH_PANEL,OSRI_OFF_TH), OSRI_OFF_TH_PANEL);
    this.tablePanel.add (this.panes[OSRI_TH]=getAlsMantPane(OSRI_TH_PANEL,OSRI_TH), OSRI_TH_PANEL);
    // The first card shown is the On-threshold pane; currentPane is set to match, so the first
    // showPanel saves preferences for the pane that was actually visible.
    this.cl.show (this.tablePanel, OSRI_ON_TH_PANEL);
    this.currentPane=this.panes[OSRI_ON_TH];


    mainTablePanel.add (this.tablePanel, BorderLayout.CENTER);

    return(mainTablePanel);
  }

  protected OscmMaintAlsPane getAlsMantPane(String name, int type) 
  {

    return  (new OscmMaintAlsPane(name, getParentView(), this.model, type ));
  }

  protected void showPanel(Pane pane) 
  {



    try
    {
      // The preference key is the runtime class name, '_' and the pane name, e.g.
      // "sellatix.cms.ui.oscm.OscmAlsPane_OSRI_ON_TH" for this class.
      TablePropertyMgr.setColumnPrefs(this.currentPane.getTable(), this.getClass().getName()+ '_'+ this.currentPane.getName());
      this.currentPane.leavingPage();
    }
    catch (Exception e)
    {
      // A failure while leaving the old pane is printed only when debugging is on, and the switch
      // still goes ahead.
      if(db.on())
      {
        db.println("Error in leaving page");
        SDebug.printStackTrace(e);
      }

    }
    try{

      // A failure while entering is logged at finer level, and the card is still shown.
      pane.enteringPage();                         
    }
    catch (Exception e)
    {		
      db.finer( "Exception in showPanel() " + e );                                         

    }

    // currentPane is updated last, so it always names the pane whose card was just shown.
    this.cl.show (this.tablePanel, pane.getName());
    this.currentPane=pane;
  }

  public JTable getTable() 
  {

    // Returns null while no pane is current.
    JTable table=null;

    if(this.currentPane!=null)
      table=this.currentPane.getTable();

    return table;

  }
  /** saves column prefs and calls sibling leavingPage command
   * @throws Exception Thrown when anerror occurs; will be reported to user via a
   *                   dialog.
   */
  public void leavingPage () throws Exception
  {
    // Column preferences are saved under the same key format as showPanel uses, before the pane is
    // told it is leaving.
    TablePropertyMgr.setColumnPrefs(currentPane.getTable(), this.getClass().getName()+ '_'+ currentPane.getName());

    if(this.currentPane != null) this.currentPane.leavingPage();


  }
  /** call sibling enteringPage commnd
   */
  public void enteringPage () throws Exception
  {
    if(this.currentPane != null) 
      this.currentPane.enteringPage();
  }
  /** call sibling refresh command
   */
  public void refresh () throws Exception
  {
    if(this.currentPane != null) 
      this.currentPane.refresh();
  }
  /**
   * Destroys all panes and releases references.
   */
  public void destroy() {
    // save table column prefs for each pane before destroying
    for ( int i = 0; i < this.panes.length; i++ ) {
      // Each pane's preferences are saved before it is destroyed; nulling the slot means a second
      // destroy skips it.
      if ( null != this.panes[i] ) {
        TablePropertyMgr.setColumnPrefs( this.panes[i].getTable(),
                                         this.getClass().getName()
                                         + '_'
                                         + this.panes[i].getName() );
        this.panes[i].destroy();
        this.panes[i] = null;
      }
    }
    this.cl = null;
    this.buttonPanel = null;
    super.destroy();
  }

  /**
   * Sets preferred widths of the first columns of the current table.
   */
  protected void setColumnW(int columnmax) 
  {
    TableColumn tablecolumn=null;

    // columnmax must not exceed the current table's column count, or getColumn throws. Column 0
    // gets 90, columns 1 to 6 fall through to 120, and later columns are left as they are; e.g.
    // columnmax 3 gives widths 90, 120, 120.
    for (int i = 0; i < columnmax; i++) 
    {

      tablecolumn = this.currentPane.getTable().getColumnModel().getColumn(i);

      switch (i) 
      {

        case 0:
          // col 0
          tablecolumn.setPreferredWidth(90);
          break;

        case 1:
          // col 1
        case 2:
          // col 2
        case 3:
          // col 3
        case 4:
          // col 4
        case 5:
          // col 5
        case 6:
          // col 6
          tablecolumn.setPreferredWidth(120);
          break;

        default:
          break;

      }
    }

  }
  /**
   *  Panel with the OSRI selection and the action buttons.
   *
   */
  protected class AlsButtonPanel extends JPanel {

    public JRadioButton button15Min;
    public JRadioButton button1Day;
    public JRadioButton buttonOSRIOn;
    public JRadioButton buttonOSRIOff;
    public JButton showButton=new JButton("Refresh");
    public JButton ManResButton= new JButton("Manual Restart");
    public ButtonGroup periodButtonGroup;
    public ButtonGroup OSRIButtonGroup;
    /**
     * Equals OSRI_TH (2), so choosing Off leads refreshAction to show panes[2].
     */
    protected int OSRI_MASK=OSRI_TH;
    protected int ONE_DAY_MASK=1;


    public AlsButtonPanel() 
    {
      super();
      initialize();
    }

    /**
     * Builds the buttons and lays out the panel.
     */
    protected void initialize() 
    {

      // On starts selected, and the group keeps exactly one of the two selected.
      buttonOSRIOn = new JRadioButton("On", true);
      buttonOSRIOff = new JRadioButton("Off");
      OSRIButtonGroup=new ButtonGroup();
      OSRIButtonGroup.add(buttonOSRIOn);
      OSRIButtonGroup.add(buttonOSRIOff);

      showButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          refreshAction();


        }
      });

      ManResButton.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {

        }
      });


      // Only On has a listener. Selecting Off deselects On through the group, which fires this
      // listener with isSelected false, so selection_type becomes OSRI_TH.
      buttonOSRIOn.addItemListener(new ItemListener() {

        public void itemStateChanged(ItemEvent e) {

          boolean yes = (e.getSource() == buttonOSRIOn &&
                         buttonOSRIOn.isSelected());

          if (yes)
            selection_type=OSRI_ON_TH;
          else
            selection_type=OSRI_TH;
        }
      });

      Dimension d=new Dimension(90,70);
      // In this one-column grid the buttons stack in the order they are added, On above Off.
      JPanel b1panel=new JPanel(new GridLayout(0, 1, 0,0));
      b1panel.setBorder(BorderFactory.createTitledBorder(" OSRI "));
      b1panel.setPreferredSize(d);
      b1panel.add(buttonOSRIOn, BorderLayout.NORTH);
      b1panel.add(buttonOSRIOff, BorderLayout.SOUTH);


      this.setLayout(new FlowLayout(FlowLayout.LEFT));
      this.add(b1panel);
      this.add(showButton);
      this.add(ManResButton);

      setPreferredSize(new Dimension(800, 75));
    }

    /**
     * Sets the OSRI status from the selection and shows the matching pane.
     */
    public void refreshAction() 
    {

      // Remains 0 (the On card) unless Off is selected.
      int showmask=0;
      selection_type=OSRI_ON_TH;
      tableLabelString=" ";

      // Compares the group's selected ButtonModel with Off's model to decide which button is
      // chosen.
      if (this.OSRIButtonGroup.getSelection()==buttonOSRIOff.getModel()) 
      {
        if(db.on()) db.println("OSRI Off");
        showmask=OSRI_MASK;
        selection_type=OSRI_MASK;
        tableLabelString=tableLabelString + "OSRI Off";
        try
        {
          // The status is written before any switch. On failure an error dialog is shown and the
          // method returns, so the visible card stays as it was.
          model.setOSRIStatus(eOSRIStatus.OSRI_OFF, OpticsModuleModel.ALL_OSRI_INTERFACES);

        }
        catch(Exception e)
        {
          SDebug.printStackTrace(e);		
          ErrorMsg.displayError(OscmAlsPane.this, EMC.EID_GENERIC_PROV_ERROR);
          return;
        }

      }
      else
      {
        tableLabelString=tableLabelString + "OSRI On";
        try
        {
          model.setOSRIStatus(eOSRIStatus.OSRI_ON, OpticsModuleModel.ALL_OSRI_INTERFACES);

        }
        catch(Exception e)
        {
          SDebug.printStackTrace(e);		
          ErrorMsg.displayError(OscmAlsPane.this, EMC.EID_GENERIC_PROV_ERROR);
          return;
        }
 

      }


      // showmask can only be 0 or OSRI_MASK here, so On shows panes[0] and Off shows panes[2].
      switch(showmask) 
      {

        case OSRI_ON_TH:
          if(db.on()) db.println("OSRI On");
          showPanel(panes[OSRI_ON_TH]);
          break;

        case OSRI_OFF_TH:
          if(db.on()) db.println("OSRI Off");
          showPanel(panes[OSRI_OFF_TH]);
          break;
        case OSRI_TH:
          if(db.on()) db.println("OSRI");
          showPanel(panes[OSRI_TH]);
          break;


      }

    }

    /**
     * Shows the pane matching the current selection.
     */
    public void EnterigPageAction() 
    {
      // Same mapping as refreshAction, but no status is written to the model, so nothing can stop
      // the switch.
      int showmask=0;
      selection_type=OSRI_ON_TH;
      tableLabelString=" ";

      if (this.OSRIButtonGroup.getSelection()==buttonOSRIOff.getModel()) 
      {
        if(db.on()) db.println("OSRI Off");
        showmask=OSRI_MASK;
        selection_type=OSRI_MASK;
        tableLabelString=tableLabelString + "OSRI Off";

      }
      else
      {
        tableLabelString=tableLabelString + "OSRI On";

      }


      switch(showmask) 
      {

        case OSRI_ON_TH:
          if(db.on()) db.println("OSRI On");
          showPanel(panes[OSRI_ON_TH]);
          break;

        case OSRI_OFF_TH:
          if(db.on()) db.println("OSRI Off");
          showPanel(panes[OSRI_OFF_TH]);
          break;
        case OSRI_TH:
          if(db.on()) db.println("OSRI");
          showPanel(panes[OSRI_TH]);
          break;


      }

    }


  }

}
