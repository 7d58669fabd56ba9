package sellatix.cms.ui.e13;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PmThresholdButtonPanel;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.TabbedView;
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
 * The Pane for path PM thresholds.
 * Radio buttons select one of NE 15min, NE 1day, FE 15min, FE 1day.
 * The FE radio button is disabled when showFarEnd() returns false.
 */
public abstract class E13PathPmThresholdsPane extends AbstractPane
{
   protected Ds123LineModel[] models = null;
   protected E13PathThresholdButtonPanel buttonPanel = null;

   protected JPanel tablePanel = null;
   protected GeneralPmThresholdsPane[] panes = null;  // the thresholds panels

   protected Pane currentPane = null;
   protected CardLayout cl = null;


   // Different panels the user could possible use
   private static final int NE_15MIN      = 0;
   private static final int NE_1DAY	  = 1;
   private static final int FE_15MIN	  = 2;
   private static final int FE_1DAY	  = 3;

   // Since the panel containing the panes is a JPanel with a CardLayout
   // we need a identifier(String) for each panel
   private static final String NE_15MIN_PANEL = "NE_15MIN";
   private static final String NE_1DAY_PANEL  = "NE_1DAY";
   private static final String FE_15MIN_PANEL = "FE_15MIN";
   private static final String FE_1DAY_PANEL  = "FE_1DAY";

   public E13PathPmThresholdsPane(String name, TabbedView tabbedView, Ds123LineModel[] models){
      super(name, tabbedView);
      this.models = models;
      // Four slots, one per near end or far end and 15 min or 1 day combination, indexed by the
      // constants above.
      panes = new GeneralPmThresholdsPane[4];

      // Since there are 4 tables
      //NE, 15min
      //NE, 1day
      //FE, 15min
      //FE, 1day
      initializeLayout();
   }

   protected void initializeLayout()
   {  setLayout(new BorderLayout());
      add(getButtonPanel(), BorderLayout.NORTH);
      add(getTablePanel(), BorderLayout.CENTER);
   }

   /**
    * Should the Far End button be enabled?
    */
   protected abstract boolean showFarEnd();

   protected E13PathThresholdButtonPanel getButtonPanel()
   {  buttonPanel = new E13PathThresholdButtonPanel();
      return buttonPanel;
   }
  
   protected JPanel getTablePanel()
   {
      tablePanel = new JPanel();
      cl = new CardLayout();  // use a card layout to hold the four possible panes in
      tablePanel.setLayout(cl);
    
      tablePanel.setPreferredSize(TabbedView.TABBED_VIEW_DIM);

      // I have to call each one and add it to tablePanel
         // NE, 15min
         panes[NE_15MIN] = getE13PathPmThresholdsPane(NE_15MIN_PANEL, eThresholdType.THRESHOLD_15_MIN, true);
         tablePanel.add(panes[NE_15MIN], NE_15MIN_PANEL);

         // NE, 1day
         panes[NE_1DAY] = getE13PathPmThresholdsPane(NE_1DAY_PANEL, eThresholdType.THRESHOLD_1_DAY, true);
         tablePanel.add(panes[NE_1DAY], NE_1DAY_PANEL);

         // FE, 15min
         panes[FE_15MIN] = getE13PathPmThresholdsPane(FE_15MIN_PANEL, eThresholdType.THRESHOLD_15_MIN, false);
         tablePanel.add(panes[FE_15MIN], FE_15MIN_PANEL);

         // FE 1day
         panes[FE_1DAY] = getE13PathPmThresholdsPane(FE_1DAY_PANEL, eThresholdType.THRESHOLD_1_DAY, false);
         tablePanel.add(panes[FE_1DAY], FE_1DAY_PANEL);

         // Starts on near end, 15 minutes, matching the radio buttons selected by default.
         cl.show(tablePanel, NE_15MIN_PANEL);
         currentPane = panes[NE_15MIN];
      return tablePanel;
   }

   /**
    * Allows subclasses to specify which page panel to create.
    */
   protected abstract PmThresholdsPane getE13PathPmThresholdsPane(String panelName, eThresholdType period, boolean isNearEnd);

   /**
    * Leaving the old page is done first so it can finish its work; errors on either side are
    * logged and the switch still happens.
    */
   protected void showPanel(Pane whichPane){ 
      try {
         currentPane.leavingPage();  // call the leavingPage
      }
      catch (Exception e) {
         if (db.on()) {
            db.println("Error in leaving page");
            sellatix.util.SDebug.printStackTrace(e);
         }
      }
      try {
         whichPane.enteringPage();
      }
      catch (Exception e) {
         db.finest("Exception in showPanel() " + e);
      }
      
      cl.show(tablePanel, whichPane.getName());
      currentPane = whichPane;
   }

   public JTable getTable() 
   {
      JTable jt = null;
      if(currentPane != null)
          jt = currentPane.getTable();
      return jt;
   }

 
   public void leavingPage() throws Exception
   {
      if(currentPane != null)
        currentPane.leavingPage();
   }

   public void enteringPage() throws Exception
   {
      if(currentPane != null) {
        currentPane.enteringPage();
     }
   }

  public void refresh() throws Exception
  { 
    if(currentPane != null) {
       currentPane.refresh();
    }
  }

  /**
   * Assumes all four panes were created; panes built by a subclass must not be null.
   */
  public void dispose()
  {
     for(int i=0; i<panes.length; i++) {
        panes[i].destroy();
        panes[i] = null;
     }

     cl = null;
     buttonPanel = null;
  }

  protected class E13PathThresholdButtonPanel extends PmThresholdButtonPanel
  {

      public JRadioButton button15Min, button1Day;
      public JRadioButton buttonNE, buttonFE;
      public ButtonGroup periodButtonGroup;
      public ButtonGroup NE_FE_ButtonGroup;  
      /**
       * The mask bits combine into a panes index: FE and 1 day gives 0x3, which is FE_1DAY.
       */
      protected int FE_MASK = 0x2;
      protected int ONE_DAY_MASK = 0x1;

      public E13PathThresholdButtonPanel(){
          super();
          initialize();
          // The far end button is disabled, but it can still hold a stale selection only if set in
          // code; by default near end is selected.
          buttonFE.setEnabled(showFarEnd());
      }

      protected void initialize(){
          // Initialize 15 min(default) and 1-day buttons
          button15Min = new JRadioButton("15 Min", true);
          button1Day = new JRadioButton("1 Day");

          // Add them to a period Button Group so only the 1 can be toggled
          periodButtonGroup = new ButtonGroup();
          periodButtonGroup.add(button15Min);
          periodButtonGroup.add(button1Day);

          // Initialize the Near end and far end buttons
          buttonNE = new JRadioButton("Near End", true);
          buttonFE = new JRadioButton("Far End");
        
          // Add them to a Button group NE/FE
          NE_FE_ButtonGroup = new ButtonGroup();
          NE_FE_ButtonGroup.add(buttonNE);
          NE_FE_ButtonGroup.add(buttonFE);
        
          JPanel NE_FE_Panel = new JPanel(new BorderLayout());
          NE_FE_Panel.add(buttonNE, BorderLayout.NORTH);
	  NE_FE_Panel.add(buttonFE, BorderLayout.SOUTH);
        
          JPanel periodPanel = new JPanel(new BorderLayout());
          periodPanel.add(button15Min, BorderLayout.NORTH);
          periodPanel.add(button1Day, BorderLayout.SOUTH);

          setLayout(new FlowLayout(FlowLayout.LEFT));
          add(NE_FE_Panel);
          add(periodPanel);
                
          addShowButton();
          addResetToDefaultButton();
          setPreferredSize(new Dimension(800, 50));
      }

      protected int getUserRadioButtonChoiceMask(){
          int ret = 0;
        
          // Find out what radio button is selected
          if((NE_FE_ButtonGroup.getSelection()) == (buttonFE.getModel())){
              ret |= FE_MASK;
          } 
        
          if((periodButtonGroup.getSelection()) == (button1Day.getModel())){
              ret |= ONE_DAY_MASK;
          }
          return ret;
      }

      /**
       * The index is expected to be a choice mask from getUserRadioButtonChoiceMask, in the range
       * 0 to 3.
       */
      protected GeneralPmThresholdsPane getPanel(int index){
          return panes[index];
      }

      // Display the selected panel
      protected void displayPanel(int whichPane){
          showPanel(panes[whichPane]);
      }
  }
 
   private static final SDebug db =
            new SDebug("Pane.E13PathPmThresholdPane"); 
}
