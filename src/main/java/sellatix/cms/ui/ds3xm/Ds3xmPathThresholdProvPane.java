/*
 * A path-threshold provisioning pane for a DS3XM card that holds twelve threshold sub-panes in a
 * CardLayout and shows one at a time. Each combination of near or far end, 15-minute or 1-day
 * period, and DS1, DS3 P-bit or DS3 C-bit signal has its own pane. The inner button panel turns
 * the radio button state into a bit mask, and that mask is used directly as an index into the
 * panes array. showPanel switches panes by saving the column preferences of the old table and
 * calling its leavingPage, then calling enteringPage on the new pane and restoring its table's
 * preferences. Refresh and page events are passed on to whichever pane is current.
 */
package sellatix.cms.ui.ds3xm;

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
import sellatix.cms.ui.ds3.Ds3CPBitThresholdsPane;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

public class Ds3xmPathThresholdProvPane extends AbstractPane
{
   /**
    * Created and assigned each time getButtonPanel is called; initializeLayout calls it once.
    */
   protected Ds3xmThresholdButtonPanel buttonPanel = null;
   protected JPanel tablePanel = null;
   /**
    * Lines passed to the DS3 P-bit and C-bit panes; the DS1 panes get ds1Models instead.
    */
   protected Ds123LineModel[] models;
   /**
    * Filled from the parent view by getTablePanel before the DS1 panes are built.
    */
   protected Ds123LineModel[] ds1Models = null;
   /**
    * Twelve panes indexed by the mask values below, so an index must equal the mask that the
    * button panel builds for that choice.
    */
   protected GeneralPmThresholdsPane[] panes = null;
   /**
    * The pane now shown; it is set when the layout is built and replaced by every showPanel call.
    */
   protected Pane currentPane = null;
   protected CardLayout cl = null;
   
   /**
    * Card names used to add panes to the CardLayout; showPanel shows a card by the pane's name, so
    * each pane's name must match the card key it was added under.
    */
   protected final static String FE_DS1_1DAY_PANEL = "FE_DS1_1DAY";
   protected final static String FE_DS1_15MIN_PANEL = "FE_DS1_15MIN";
   
   protected final static String FE_DS3_CPBIT_1DAY_PANEL  = "FE_DS3_CPBIT_1DAY";
   protected final static String FE_DS3_CPBIT_15MIN_PANEL = "FE_DS3_CPBIT_15MIN";
   
   protected final static String FE_DS3_PBIT_1DAY_PANEL  = "FE_DS3_PBIT_1DAY";
   protected final static String FE_DS3_PBIT_15MIN_PANEL = "FE_DS3_PBIT_15MIN";
   
   protected final static String NE_DS1_1DAY_PANEL = "NE_DS1_1DAY";
   protected final static String NE_DS1_15MIN_PANEL = "NE_DS1_15MIN";
   
   protected final static String NE_DS3_CPBIT_1DAY_PANEL  = "NE_DS3_CPBIT_1DAY";
   protected final static String NE_DS3_CPBIT_15MIN_PANEL = "NE_DS3_CPBIT_15MIN";
   
   protected final static String NE_DS3_PBIT_1DAY_PANEL  = "NE_DS3_PBIT_1DAY";
   protected final static String NE_DS3_PBIT_15MIN_PANEL = "NE_DS3_PBIT_15MIN";

   
   /**
    * Indices into panes, made from the masks of the button panel: bit 0 for 1 Day, bit 1 for C-bit
    * (or far end when DS1 is chosen), bit 2 for far end on DS3, and bit 3 for DS1. For example,
    * far end with C-bit and 1 Day gives 4|2|1 = 7.
    */
   protected final static int FE_DS1_1DAY = 11;
   protected final static int FE_DS1_15MIN = 10;
   
   protected final static int NE_DS1_1DAY = 9;
   protected final static int NE_DS1_15MIN = 8;
   
   protected final static int FE_DS3_CPBIT_1DAY = 7;
   protected final static int FE_DS3_CPBIT_15MIN = 6;
   
   protected final static int FE_DS3_PBIT_1DAY = 5;
   protected final static int FE_DS3_PBIT_15MIN = 4;   
   
   protected final static int NE_DS3_CPBIT_1DAY = 3;
   protected final static int NE_DS3_CPBIT_15MIN = 2;
   
   protected final static int NE_DS3_PBIT_1DAY = 1;
   protected final static int NE_DS3_PBIT_15MIN = 0;
   
   private CSHelpID helpID = null;

   public Ds3xmPathThresholdProvPane( String name, TabbedView parentView,
         Ds123LineModel[] models, CSHelpID helpID )
   {
      super( name, parentView );

      // models, helpID and the panes array must be set before initializeLayout, because building
      // the table panel passes them to each new sub-pane.
      this.models = models;
      this.helpID = helpID;
      panes = new GeneralPmThresholdsPane[12];
      initializeLayout();
      // Runs after the layout, since currentPane is only set while the table panel is built; this
      // loads the saved column preferences of the first pane shown.
      TablePropertyMgr.getColumnPrefs(currentPane.getTable(),this.getClass().getName()+currentPane.getName());
   }

   protected void initializeLayout()
   {
      setLayout( new BorderLayout() );
      // The button panel is added first, but its selections do not change the shown pane until the
      // user acts on it.
      add( getButtonPanel(), BorderLayout.NORTH );
      add( getTablePanel(), BorderLayout.CENTER );
   }

   protected Ds3xmThresholdButtonPanel getButtonPanel()
   {
      buttonPanel = new Ds3xmThresholdButtonPanel();
      return buttonPanel;
   }

   protected JPanel getTablePanel()
   {
      tablePanel = new JPanel();
      cl = new CardLayout();
      tablePanel.setLayout( cl );
      tablePanel.setPreferredSize( TabbedView.TABBED_VIEW_DIM );
      
      // Relies on the parent view being a Ds3xmCardTabbedView, since getDs1 casts to it.
      ds1Models = getDs1();
      
      // Each pane is stored in panes at its index and added as a card under the matching name in
      // one expression.
      tablePanel.add(panes[FE_DS1_1DAY] =getDs1ThresholdsPane( 
            FE_DS1_1DAY_PANEL, eThresholdType.THRESHOLD_1_DAY, false, helpID),
            FE_DS1_1DAY_PANEL );
      
      tablePanel.add(panes[FE_DS1_15MIN] =getDs1ThresholdsPane( 
            FE_DS1_15MIN_PANEL, eThresholdType.THRESHOLD_15_MIN, false, helpID),
            FE_DS1_15MIN_PANEL);
            
      tablePanel.add(panes[FE_DS3_CPBIT_15MIN] = getDs3CPBitThresholdsPane( 
            FE_DS3_CPBIT_15MIN_PANEL, eThresholdType.THRESHOLD_15_MIN, false, helpID ),
            FE_DS3_CPBIT_15MIN_PANEL );
      
      tablePanel.add(panes[FE_DS3_CPBIT_1DAY] = getDs3CPBitThresholdsPane( 
            FE_DS3_CPBIT_1DAY_PANEL, eThresholdType.THRESHOLD_1_DAY, false, helpID ),
            FE_DS3_CPBIT_1DAY_PANEL );
      
      tablePanel.add(panes[FE_DS3_PBIT_15MIN] = getDs3PBitThresholdsPane( 
            FE_DS3_PBIT_15MIN_PANEL, eThresholdType.THRESHOLD_15_MIN, false, helpID ),
            FE_DS3_PBIT_15MIN_PANEL );
      
      tablePanel.add(panes[FE_DS3_PBIT_1DAY] = getDs3PBitThresholdsPane( 
            FE_DS3_PBIT_1DAY_PANEL, eThresholdType.THRESHOLD_1_DAY, false, helpID ),
            FE_DS3_PBIT_1DAY_PANEL );

      tablePanel.add(panes[NE_DS1_1DAY] =getDs1ThresholdsPane( 
            NE_DS1_1DAY_PANEL, eThresholdType.THRESHOLD_1_DAY, true, helpID),
            NE_DS1_1DAY_PANEL );
      
      tablePanel.add(panes[NE_DS1_15MIN] =getDs1ThresholdsPane( 
            NE_DS1_15MIN_PANEL, eThresholdType.THRESHOLD_15_MIN, true, helpID),
            NE_DS1_15MIN_PANEL );
            
      tablePanel.add(panes[NE_DS3_CPBIT_15MIN] = getDs3CPBitThresholdsPane( 
            NE_DS3_CPBIT_15MIN_PANEL, eThresholdType.THRESHOLD_15_MIN, true, helpID ),
            NE_DS3_CPBIT_15MIN_PANEL );
      
      tablePanel.add(panes[NE_DS3_CPBIT_1DAY] = getDs3CPBitThresholdsPane( 
            NE_DS3_CPBIT_1DAY_PANEL, eThresholdType.THRESHOLD_1_DAY, true, helpID ),
            NE_DS3_CPBIT_1DAY_PANEL );
      
      tablePanel.add(panes[NE_DS3_PBIT_15MIN] = getDs3PBitThresholdsPane( 
            NE_DS3_PBIT_15MIN_PANEL, eThresholdType.THRESHOLD_15_MIN, true, helpID ),
            NE_DS3_PBIT_15MIN_PANEL );
      
      tablePanel.add(panes[NE_DS3_PBIT_1DAY] = getDs3PBitThresholdsPane( 
            NE_DS3_PBIT_1DAY_PANEL, eThresholdType.THRESHOLD_1_DAY, true, helpID ),
            NE_DS3_PBIT_1DAY_PANEL );
      
      // The first card shown is near end, P-bit, 15 minutes, index 0, which is the mask the
      // default buttons give: 15 Min, Near End and DS3 PBit all selected with no bits set.
      cl.show(tablePanel, NE_DS3_PBIT_15MIN_PANEL);
      currentPane = panes[NE_DS3_PBIT_15MIN];
      return tablePanel;
   }

   protected Ds123PathThresholdsPane getDs3PBitThresholdsPane( String name,
         eThresholdType threshType, boolean nearEnd, CSHelpID helpID )
   {
      Ds123PathThresholdsPane pane =
         new Ds3xmPbitThresholdsPane( name, getParentView(), models, threshType, nearEnd, helpID );
      return pane;
   }
   
   protected Ds123PathThresholdsPane getDs3CPBitThresholdsPane( String name,
         eThresholdType threshType, boolean nearEnd, CSHelpID helpID )
   {
      Ds123PathThresholdsPane pane =
         new Ds3CPBitThresholdsPane( name, getParentView(), models, threshType, nearEnd, helpID );
      return pane;
   }
   
   protected Ds123PathThresholdsPane getDs1ThresholdsPane( String name,
         eThresholdType threshType, boolean nearEnd, CSHelpID helpID )
   {
      Ds123PathThresholdsPane pane =
         new Ds3xmDs1ThresholdProvPane( name, getParentView(), ds1Models, threshType, nearEnd, helpID );
      return pane;
   }
   
   /**
    * Casts the parent view, so this pane must be placed in a Ds3xmCardTabbedView or a
    * ClassCastException follows.
    */
   protected Ds123LineModel[] getDs1() 
   {
      return ((Ds3xmCardTabbedView)getParentView()).getDs1Lines();
   }
   
   /**
    * Each half is in its own try block, so a failure while leaving the old pane is logged (only
    * when debug is on) and does not stop the new pane from being shown.
    */
   protected void showPanel( Pane panel )
   {  
	try{
	  // Column preferences are saved under the class name plus the pane name, so every pane keeps
	  // its own widths and order.
	  TablePropertyMgr.setColumnPrefs(currentPane.getTable(),this.getClass().getName()+currentPane.getName());
	  currentPane.leavingPage();  
	}catch(Exception e)
     {
  		if(db.on())
  		{
  			db.println("Error in leaving page "+e.toString());
  			db.printStackTrace( e );
  		}
     }
	 try{   	 
	 panel.enteringPage(); 
	 TablePropertyMgr.getColumnPrefs(panel.getTable(),this.getClass().getName()+panel.getName());
	 }catch(Exception e)
	 {
		if(db.on())
		{
			db.println("Error in entering page "+e.toString());
			db.printStackTrace( e );
		}
     }
     // The card and currentPane change even when entering failed, so the selection and the display
     // stay in step.
     cl.show( tablePanel, panel.getName() );
     currentPane = panel;
   }
      

   /**
    * Returns null when no pane is current.
    */
   public JTable getTable()
   {
      JTable table = null;
      if( currentPane != null )
         table = currentPane.getTable();
      return table;
   }

   public void leavingPage() throws Exception
   {
   	  // Saves the current table's column preferences before passing leavingPage on to the current
   	  // pane.
   	  TablePropertyMgr.setColumnPrefs(currentPane.getTable(),this.getClass().getName()+currentPane.getName());
       if( currentPane != null )
           currentPane.leavingPage();        	   
   }

   public void enteringPage() throws Exception
   {
   	   
	   if( currentPane != null )
	          currentPane.enteringPage();
	   // Restores column preferences after the current pane has been told it is entering.
	   TablePropertyMgr.getColumnPrefs(currentPane.getTable(),this.getClass().getName()+currentPane.getName());
	        

   }

   /**
    * Only the shown pane is refreshed; hidden panes keep their data until they are shown again.
    */
   public void refresh() throws Exception
   {
      if( currentPane != null )
         currentPane.refresh();
   }

   /**
    * Each pane's column preferences are saved before it is destroyed, and the slots are cleared
    * after.
    */
   public void destroy()
   {
      for( int i = 0; i < panes.length; ++i )
      {
      	TablePropertyMgr.setColumnPrefs(panes[i].getTable(),this.getClass().getName()+panes[i].getName());
         panes[i].destroy();
         panes[i] = null;
      }
      panes = null;
      super.destroy();
   }


   /**
    * Radio button panel whose three groups pick end, period and signal type; their combined state
    * gives the index of the pane to show.
    */
   protected class Ds3xmThresholdButtonPanel extends PmThresholdButtonPanel
   {
      public JRadioButton button15Min;
      public JRadioButton button1Day;
      public  JRadioButton buttonNE;
      public  JRadioButton buttonFE;
      
      public  JRadioButton buttonDs1;
      public  JRadioButton buttonDs3PBit;
      public  JRadioButton buttonDs3CPBit;

      public ButtonGroup periodButtonGroup;
      public  ButtonGroup endButtonGroup;
      public  ButtonGroup secDs3ButtonGroup;

      /**
       * Bit values that add up to indices into panes; DS1_FE_MASK shares its value with
       * CPBIT_MASK, which works because the C-bit bit is only set when DS1 is not chosen.
       */
      public int FE_MASK   =0x04;
      public int CPBIT_MASK = 0x02;
      public int ONE_DAY_MASK  = 0x01;
      
      public int DS1_MASK = 0x08;
      public int DS1_FE_MASK = 0x02;
      
      public Ds3xmThresholdButtonPanel()
      {
         initialize();
      }
      protected void initialize()
      {
         // The defaults selected here (15 Min, Near End, DS3 PBit) give mask 0, which matches the
         // pane shown first by getTablePanel.
         button15Min = new JRadioButton( "15 Min" , true );
         button1Day = new JRadioButton( "1 Day" );

         buttonNE = new JRadioButton( "Near End", true );
         buttonFE = new JRadioButton( "Far End" );
         
         buttonDs1 =new JRadioButton( "DS1");
         buttonDs3PBit =new JRadioButton( "DS3 PBit", true );
         buttonDs3CPBit =new JRadioButton( "DS3 CPBit" );
         
         secDs3ButtonGroup = new ButtonGroup();
         
         secDs3ButtonGroup.add( buttonDs1 );
         secDs3ButtonGroup.add( buttonDs3PBit );
         secDs3ButtonGroup.add( buttonDs3CPBit );

         periodButtonGroup = new ButtonGroup();
         periodButtonGroup.add( button15Min );
         periodButtonGroup.add( button1Day );

         endButtonGroup = new ButtonGroup();
         endButtonGroup.add( buttonNE );
         endButtonGroup.add( buttonFE );
         
         // Far end allows only DS3 CPBit, so switch to it and disable the others
         buttonNE.addItemListener( new ItemListener()
         {
            public void itemStateChanged( ItemEvent event )
            {
               // When near end is selected again, P-bit and DS1 become available once more.
               if(((JRadioButton)event.getSource()).isSelected())
               {
                  buttonDs3PBit.setEnabled(true);
                  buttonDs1.setEnabled(true);
               }
               else
               {
                  // Selecting C-bit by hand keeps the signal group valid once P-bit and DS1 are
                  // disabled; otherwise a disabled button would stay chosen.
                  if( buttonDs3PBit.isSelected() || buttonDs1.isSelected() )
                  {
                     buttonDs1.setSelected(false);
                     buttonDs3PBit.setSelected(false);
                     buttonDs3CPBit.setSelected(true);
                  }
                  buttonDs3PBit.setEnabled(false);
                  buttonDs1.setEnabled(false);
               }
            }
         });
         
         JPanel endPanel = new JPanel( new BorderLayout() );
         endPanel.add( buttonNE, BorderLayout.NORTH );
         endPanel.add( buttonFE, BorderLayout.SOUTH );

         JPanel periodPanel = new JPanel( new BorderLayout() );
         periodPanel.add( button15Min, BorderLayout.NORTH );
         periodPanel.add( button1Day, BorderLayout.SOUTH );
         
         JPanel ds3Panel = new JPanel( new BorderLayout() );
         ds3Panel.add( buttonDs3PBit, BorderLayout.NORTH );
         ds3Panel.add( buttonDs3CPBit, BorderLayout.SOUTH );

       JPanel ds1Panel = new JPanel( new BorderLayout() );
       ds1Panel.add( buttonDs1, BorderLayout.NORTH );         

         setLayout( new FlowLayout( FlowLayout.LEFT ) );
         add( endPanel );
         add( periodPanel );
         add( ds3Panel );
         add( ds1Panel );
          addShowButton();
          addResetToDefaultButton();
         setPreferredSize( new Dimension( 800, 50 ) );
      }

      // Combine the selected radio buttons into an index into panes
      protected int getUserRadioButtonChoiceMask()
      {
         // For example, DS1 with far end and 15 Min gives 8|2 = 10, FE_DS1_15MIN; near end, C-bit
         // and 1 Day gives 2|1 = 3, NE_DS3_CPBIT_1DAY.
         int choiceMask = 0;
         if( periodButtonGroup.getSelection() == button1Day.getModel() )
            choiceMask |= ONE_DAY_MASK;
      
         // With DS1 chosen, far end sets bit 1 instead of bit 2, so the four DS1 panes take
         // indices 8 to 11.
         if( secDs3ButtonGroup.getSelection() == buttonDs1.getModel() )
         {
            choiceMask |= DS1_MASK;
            if( ( endButtonGroup.getSelection() == buttonFE.getModel() ) )
               choiceMask |= DS1_FE_MASK;
         }
         else 
         {
            if( secDs3ButtonGroup.getSelection()== buttonDs3CPBit.getModel() )
               choiceMask |= CPBIT_MASK;
            
            if( endButtonGroup.getSelection() == buttonFE.getModel() )
               choiceMask |= FE_MASK;      
         }
         
         return choiceMask;
      }

      /**
       * The mask is used directly as an array index with no range check, so it must come from
       * getUserRadioButtonChoiceMask.
       */
      protected GeneralPmThresholdsPane getPanel( int choiceMask )
      {
         return panes[choiceMask];
      }

      protected void displayPanel( int choiceMask )
      {
         showPanel( panes[choiceMask] );
      }    
   }
	/**
	 * Returns the help ID of the shown pane, and returns null when no pane is shown or the shown
	 * pane is not an AbstractPane.
	 */
	public CSHelpID getHelpID() {
		if (currentPane != null)
			if (currentPane instanceof AbstractPane)
				return ((AbstractPane) currentPane).getHelpID();
		return null;
	}   
   
   private static final SDebug db = new SDebug("Pane.Ds3xmPathThresholdProvPane");
}
