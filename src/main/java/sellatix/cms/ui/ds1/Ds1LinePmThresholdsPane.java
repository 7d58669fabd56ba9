/*
 * Shows DS1 line PM threshold settings as four stacked table panes: near end and far end, each
 * with a 15-minute and a 1-day period, under a row of radio buttons. The constructor fills the
 * pane array, builds the card layout and starts on the near-end 15-minute card. The radio choices
 * form a bit mask whose value equals a pane's array index. showPanel switches cards through that
 * index. Each switch, and each entering or leaving of the whole pane, saves or restores the column
 * preferences of the visible table under a key made from this class name plus the pane's name.
 */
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
import sellatix.cms.ui.ds123.Ds123PmThresholdsPane;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

public class Ds1LinePmThresholdsPane  extends AbstractPane
{
    Ds123LineModel models [] = null;

    protected Ds1LineThresholdButtonPanel  buttonPanel = null;
    protected JPanel tablePanel = null;
    /**
     * Indexed by the NE_/FE_ constants below; filled by getTablePanel and emptied slot by slot in
     * destroy.
     */
    protected GeneralPmThresholdsPane panes[] = null;

    /**
     * Pane whose card is visible; its table supplies getTable, and its name forms the
     * column-preference key.
     */
    protected Pane currentPane=null;

    protected CardLayout cl = null;

    /**
     * Array indexes into panes; each value equals the button-panel mask for the same choice, e.g.
     * FE_MASK 2 plus ONE_DAY_MASK 1 gives 3 for far end 1 day.
     */
    public final static int FE_ONE_DAY =3;
    public final static int FE_MIN_15 = 2;
    public final static int NE_ONE_DAY = 1;
    public final static int NE_MIN_15 = 0;
    
    /**
     * Used both as card names and as the names the sub-panes are built with; showPanel relies on
     * the two matching when it calls cl.show with pane.getName().
     */
    public  final static String FE_ONE_DAY_PANEL = "Far End 1Day";
    public  final static String FE_MIN_15_PANEL = "Far End 15Min";
    public  final static String NE_ONE_DAY_PANEL = "Near End 1Day";
    public  final static String NE_MIN_15_PANEL =  "Near End 15Min";


    /* Unique Help ID for context-sensitive help */
    private CSHelpID helpID = null;

    //constructor
    public Ds1LinePmThresholdsPane(String name,TabbedView tabbedView,Ds123LineModel[] dataModels,CSHelpID helpID)
    {
        super(name,tabbedView);
        this.models = dataModels;
        this.helpID = helpID;

        // Must exist before initializeLayout, whose getTablePanel stores each new pane here;
        // getTablePanel also sets currentPane, which the next statement needs.
        panes = new GeneralPmThresholdsPane[4];
        initializeLayout();
        // Restores saved column preferences for the starting near-end 15-minute table.
        TablePropertyMgr.getColumnPrefs(currentPane.getTable(),
                                        this.getClass().getName()+currentPane.getName());
   }

    /* Set up the layout for the panel */
    protected void initializeLayout()
    {
        setLayout(new BorderLayout());
        add(getButtonPanel() , BorderLayout.NORTH);
        add(getTablePanel(),   BorderLayout.CENTER);
    }

    protected Ds1LineThresholdButtonPanel getButtonPanel()
    {
        // Makes a new panel on each call and keeps it in buttonPanel.
        buttonPanel = new Ds1LineThresholdButtonPanel();
        return buttonPanel;
    }

    protected JPanel getTablePanel()
    {
        tablePanel = new JPanel();
        cl = new CardLayout();
        tablePanel.setLayout(cl);
        tablePanel.setPreferredSize(TabbedView.TABBED_VIEW_DIM);
        // Far-end panes get isNearEnd false and near-end panes true; each is stored in panes at
        // its constant's index and added as a card of the same name.
        tablePanel.add( panes[FE_ONE_DAY] = getDs1PmThresholdsPane(FE_ONE_DAY_PANEL,eThresholdType.THRESHOLD_1_DAY,false,helpID),FE_ONE_DAY_PANEL);
        tablePanel.add( panes[FE_MIN_15]  = getDs1PmThresholdsPane(FE_MIN_15_PANEL, eThresholdType.THRESHOLD_15_MIN,false,helpID),FE_MIN_15_PANEL);
        tablePanel.add( panes[NE_ONE_DAY] = getDs1PmThresholdsPane(NE_ONE_DAY_PANEL,eThresholdType.THRESHOLD_1_DAY ,true,helpID),NE_ONE_DAY_PANEL);
        tablePanel.add( panes[NE_MIN_15] = getDs1PmThresholdsPane(NE_MIN_15_PANEL, eThresholdType.THRESHOLD_15_MIN ,true,helpID), NE_MIN_15_PANEL);
        // Near end 15 min is the first card shown, matching the radio buttons the button panel
        // selects by default.
        cl.show(tablePanel,NE_MIN_15_PANEL);
        currentPane= panes[NE_MIN_15];

        return tablePanel;
    }

    protected Ds123PmThresholdsPane getDs1PmThresholdsPane(String name, eThresholdType thresholdPeriod,boolean isNearEnd,CSHelpID helpID)
    {
        // Near-end panes use Ds123PmThresholdsPane itself and far-end panes use its
        // Ds1FePmThresholdsPane subtype, both built with the same models, period and help ID.
        if (isNearEnd)
          return (new Ds123PmThresholdsPane(name,getParentView(),models,thresholdPeriod,isNearEnd,helpID));
        else
          return (new Ds1FePmThresholdsPane(name,getParentView(),models,thresholdPeriod,isNearEnd,helpID));
    }


    /**
     * Order: save the old table's column preferences and let the old pane leave, then let the new
     * pane enter and load its preferences, then flip the card and record it as current. Exceptions
     * in either phase are only logged, so the card still switches.
     */
    protected void showPanel(Pane pane)
      {
          //leave the previous pane
         try {
             TablePropertyMgr.setColumnPrefs(currentPane.getTable(),
                                             this.getClass().getName()+currentPane.getName());
             currentPane.leavingPage();
         } catch (Exception e){
             // Logged only when this class's debug channel is on.
             if (db.on()) {
                 db.println("Error in leaving page");
                 db.printStackTrace(e);
             }
         }

	 //enter the new pane
	 try {
             pane.enteringPage();
             TablePropertyMgr.getColumnPrefs(pane.getTable(),
                                             this.getClass().getName()+pane.getName());
         }
         catch (Exception e)
         {
          db.finer("Exception in showPanel() " + e);
         }
         cl.show(tablePanel,pane.getName());
         currentPane = pane;
      }

     public JTable  getTable() {
         JTable table = null;
          if (currentPane != null)
              table = currentPane.getTable();
          return table;
    }

    /**
     * Saves the visible table's column preferences before passing the leave on to the current
     * pane.
     */
    public void leavingPage() throws Exception
    {
        TablePropertyMgr.setColumnPrefs(currentPane.getTable(),
                                        this.getClass().getName()+currentPane.getName());
        if (currentPane != null)
        currentPane.leavingPage();
    }

    /**
     * Reverse of leavingPage: the pane enters first, then its table's column preferences are
     * reloaded.
     */
    public void enteringPage() throws Exception
    {
        if (currentPane != null)
        currentPane.enteringPage();
        TablePropertyMgr.getColumnPrefs(currentPane.getTable(),
                                        this.getClass().getName()+currentPane.getName());
    }

    /* Tell current pane to refresh */
    public void refresh() throws Exception
    {
      if (currentPane != null)
        currentPane.refresh();
    }

    /* Clean up */
    public void destroy() {
      // Each pane has its column preferences saved before it is destroyed, and its slot is cleared
      // afterwards.
      for (int ii = 0; ii < panes.length; ++ii) {
        TablePropertyMgr.setColumnPrefs(panes[ii].getTable(),
                                          this.getClass().getName()+panes[ii].getName());


        panes[ii].destroy();
                  panes[ii] = null;
                }
                cl = null;
                buttonPanel = null;
                super.destroy();
    }

     protected class Ds1LineThresholdButtonPanel extends PmThresholdButtonPanel
     {
        public JRadioButton button15Min;
        public JRadioButton button1Day;
        public JRadioButton buttonNE;
        public JRadioButton buttonFE;
        public  ButtonGroup periodButtonGroup;
        public  ButtonGroup nefeButtonGroup;

        /**
         * Bit values chosen so FE_MASK|ONE_DAY_MASK reproduces the outer NE_/FE_ index constants.
         */
        protected int FE_MASK        = 2;
        protected int ONE_DAY_MASK = 1;

        public Ds1LineThresholdButtonPanel()
        {
            initialize();
        }

        protected void initialize()
        {
            button15Min = new JRadioButton("15 Min",true);
            button1Day  = new JRadioButton("1 Day",false);
            buttonNE    = new JRadioButton("Near End",true);
            buttonFE    = new JRadioButton("Far End",false);
            periodButtonGroup = new ButtonGroup();
            periodButtonGroup.add(button15Min);
            periodButtonGroup.add(button1Day);
            nefeButtonGroup= new ButtonGroup();
            nefeButtonGroup.add(buttonNE);
            nefeButtonGroup.add(buttonFE);

            JPanel nePanel = new JPanel(new BorderLayout());
            nePanel.add(buttonNE, BorderLayout.NORTH);
            nePanel.add(buttonFE, BorderLayout.SOUTH);

            JPanel p15Panel = new JPanel(new BorderLayout());
            p15Panel.add(button15Min, BorderLayout.NORTH);
            p15Panel.add(button1Day, BorderLayout.SOUTH);

            setLayout(new FlowLayout(FlowLayout.LEFT));
            add(nePanel);
            add(p15Panel);
            addShowButton();
            addResetToDefaultButton();
            setPreferredSize(new Dimension(800,50));
         }

         /**
          * Builds 0 to 3 from the two groups: far end adds 2 and 1 day adds 1. Example: Near End
          * with 1 Day gives 0|1 = 1, which is NE_ONE_DAY.
          */
         protected int getUserRadioButtonChoiceMask()
         {
             int selectionType = 0;
	     if (nefeButtonGroup.getSelection() == buttonFE.getModel())
                selectionType |= FE_MASK;
             if (periodButtonGroup.getSelection() == button1Day.getModel())
                selectionType |= ONE_DAY_MASK;
             return selectionType;
         }

         protected GeneralPmThresholdsPane getPanel(int panelID)
         {
             // panelID indexes panes directly, so it must be 0 to 3.
             return panes[panelID];
         }

         protected void displayPanel(int panelID)
         {
             showPanel(panes[panelID]);
         }
     }
        /**
         * Debug channel shared by the outer class and its button panel.
         */
        private final static SDebug db = new SDebug("Pane.Ds1LinePmThresholdsPane");

}
