/*
 * Shows and resets TDM performance-monitoring thresholds for the selected line models. A bottom
 * button panel offers three radio groups: direction, interval and threshold type. On Refresh or
 * Reset, the panel folds the choice into a bit mask built from the VT, PATH, FE, SEC and ONE_DAY
 * flags. A switch then maps that mask to a factory method, which builds a child pane, in its Cxc
 * variant when the platform reports is600. showPanel swaps the child into the centre panel, saving
 * the old pane's table column preferences and restoring the new one's under a key made of this
 * class's name and the pane name. Page enter, leave and refresh calls are forwarded to whichever
 * child is current.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.ITdmProtocolType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

/**
 * Holds exactly one child threshold pane at a time in currentPane, and replaces it whenever the
 * user refreshes or resets.
 */
public class TdmThresholdProvPane extends AbstractPane
{
   // the models representing the currently selected node
   protected TdmLineModel[] models;

   /**
    * Created lazily by getButtonPanel, so the first call fixes the single instance that
    * initializeLayout adds.
    */
   protected TdmThresholdButtonPanel buttonPanel = null;
   /**
    * Container whose only content is currentPane; showPanel removes the old child from it and adds
    * the new one.
    */
   protected JPanel tablePanel = null;
   /**
    * The child pane on display; its table and name form the column-preference key used by
    * showPanel, leavingPage and enteringPage.
    */
   protected AbstractPane currentPane = null;
   
   /**
    * Child pane names, one per reachable mask value; each is also the suffix of that pane's
    * column-preference key, so renaming one orphans its saved column layout.
    */
   protected static final String FE_SEC_1DAY_PANEL = "FE_SEC_1DAY";
   protected static final String FE_SEC_15MIN_PANEL = "FE_SEC_15MIN";
   protected static final String NE_SEC_1DAY_PANEL = "NE_SEC_1DAY";
   protected static final String NE_SEC_15MIN_PANEL = "NE_SEC_15MIN";
   protected static final String FE_LIN_1DAY_PANEL = "FE_LIN_1DAY";
   protected static final String FE_LIN_15MIN_PANEL = "FE_LIN_15MIN";
   protected static final String NE_LIN_1DAY_PANEL = "NE_LIN_1DAY";
   protected static final String NE_LIN_15MIN_PANEL = "NE_LIN_15MIN";
   protected static final String FE_PATH_1DAY_PANEL = "FE_PATH_1DAY";
   protected static final String FE_PATH_15MIN_PANEL = "FE_PATH_15MIN";
   protected static final String NE_PATH_1DAY_PANEL = "NE_PATH_1DAY";
   protected static final String NE_PATH_15MIN_PANEL = "NE_PATH_15MIN";
   protected static final String FE_VT_1DAY_PANEL = "FE_VT_1DAY";
   protected static final String FE_VT_15MIN_PANEL = "FE_VT_15MIN";
   protected static final String NE_VT_1DAY_PANEL = "NE_VT_1DAY";
   protected static final String NE_VT_15MIN_PANEL = "NE_VT_15MIN";
   
   /**
    * Independent bit flags; the NE cases and the Line type set no bit, so the mask is the OR of
    * the FE, ONE_DAY and at most one of SEC, PATH or VT.
    */
   protected static final int VT 					= 0x0010;
   protected static final int PATH 					= 0x0008;
   protected static final int FE 					= 0x0004;
   protected static final int SEC 					= 0x0002;
   protected static final int ONE_DAY 				= 0x0001;
   
   /**
    * Each combined value is the switch label for one pane, e.g. FE_PATH_1DAY is 0x4 | 0x8 | 0x1 =
    * 0xD = 13, and NE_LIN_15MIN is 0 because near end, 15 min and Line add no bits.
    */
   protected static final int FE_VT_1DAY	        = FE|VT|ONE_DAY;
   protected static final int FE_VT_15MIN	        = FE|VT;
   protected static final int NE_VT_1DAY	        = VT|ONE_DAY;
   protected static final int NE_VT_15MIN	        = VT;
   protected static final int FE_PATH_1DAY	        = FE|PATH|ONE_DAY;
   protected static final int FE_PATH_15MIN         = FE|PATH;
   protected static final int NE_PATH_1DAY	        = PATH|ONE_DAY;
   protected static final int NE_PATH_15MIN         = PATH;
   protected static final int FE_SEC_1DAY 		    = FE|SEC|ONE_DAY;
   protected static final int FE_SEC_15MIN	        = FE|SEC;
   protected static final int NE_SEC_1DAY	        = SEC|ONE_DAY;
   protected static final int NE_SEC_15MIN	        = SEC;
   protected static final int FE_LIN_1DAY 		    = FE|ONE_DAY;
   protected static final int FE_LIN_15MIN	        = FE;
   protected static final int NE_LIN_1DAY	        = ONE_DAY;
   protected static final int NE_LIN_15MIN	        = 0;
   
   /**
    * Caption above the table; rebuilt from tableLabelString after each refresh or reset.
    */
   protected JLabel tableLabel = new JLabel();
   protected String tableLabelString = new String();
   
   /**
    * Protocol type of the node; isSonet picks the type panel width and the default path type (0
    * for SONET, 1 otherwise).
    */
   private ITdmProtocolType pType = null;
   /**
    * Read once from the platform in the constructor; is15600 returns it to choose between the Cxc
    * and plain pane classes.
    */
   private boolean is600 = false;
   
   protected IPlatform pci;
   /**
    * Supplies the display terms for the type buttons and the caption; getGeneralTerms indexes 0 to
    * 3 and getTdmHoTerm(2) are the ones used here.
    */
   private TDMTerminology terms;

   public TdmThresholdProvPane(String uniqueName, TabbedView parentView, TdmLineModel[] models)
      {
      super(uniqueName,parentView);
      this.models=models;
      
      // pType, terms and is600 must be set before initializeLayout, because the button panel's
      // initialize reads all three while building its buttons.
      this.pci = ((NodeModelDelegate)uiModel.getNodeModel()).getPlatform();

      pType = uiModel.getNodeModel().getTdmProtocolTypeObj();
      
      terms = getUiModel().getNodeModel().getTDMTerminology();

      is600 = ((NodeModelDelegate)uiModel.getNodeModel()).getPlatform().is600();
            
      // Builds the initial near-end, 15 min line pane, so currentPane is non-null by the time the
      // next line reads its table.
      initializeLayout();
      	
      // Restores the saved column layout for the first pane; later panes get theirs in showPanel.
      TablePropertyMgr.getColumnPrefs(currentPane.getTable(),this.getClass().getName() + '_'+currentPane.getName());
      registerWithModel();
      }

   protected void initializeLayout()
      {
      setLayout(new BorderLayout());
      add(getButtonPanel(), BorderLayout.SOUTH);
      add(getTablePanel(), BorderLayout.CENTER);
      }

   /**
    * Returns the same panel on every call after the first.
    */
   protected TdmThresholdButtonPanel getButtonPanel()
      {
      if (null == buttonPanel)
         {
         buttonPanel = new TdmThresholdButtonPanel();
         }
      return buttonPanel;
      }

   /**
    * Builds a fresh wrapper on every call and overwrites tablePanel, so it should run only once,
    * from initializeLayout.
    */
   protected JPanel getTablePanel()
      {
      JPanel panel = new JPanel(new BorderLayout());
      tablePanel = new JPanel();
      tablePanel.setLayout(new BorderLayout());
      tablePanel.setPreferredSize(new Dimension(800,300));

      // Uses the literal name "NE_LIN_15MIN", which equals NE_LIN_15MIN_PANEL, so the initial pane
      // and a later refresh with the default selection share one preference key.
      currentPane = getSonetLinePmThresholdsPane("NE_LIN_15MIN",eIntervalType.INTERVAL_15_MIN,true);

      tablePanel.add(currentPane);

      // Matches the default radio selection (Near End, 15 Min, Line), so the caption is correct
      // before the first refresh.
      tableLabelString = " Near End, 15 Min, " + terms.getGeneralTerms(2);
      tableLabel.setText(tableLabelString);
      panel.add(tableLabel, BorderLayout.NORTH);
      panel.add(tablePanel, BorderLayout.CENTER);

      return panel;
      }
   
   /**
    * Near-end and default line thresholds; the far-end line view on refresh goes through
    * getSonetFELinePmThresholdsPane instead.
    */
   protected AbstractPane getSonetLinePmThresholdsPane(String name, eIntervalType interval, boolean nearEnd)
      {
    	if (is15600()) {
    		return new CxcTdmLinePmThresholdsPane(name,getParentView(),models,interval,nearEnd);
    	}
    	else {
    		return new TdmLinePmThresholdsPane(name,getParentView(),models,interval,nearEnd);
    	}
      }

   /**
    * Builds a new pane and asks it to reload from the network element defaults; a failure is
    * logged only when debugging is on, and the pane is returned anyway so showPanel still swaps it
    * in.
    */
   protected AbstractPane resetSonetLinePmThresholdsToDefault(String name,
       eIntervalType interval, boolean nearEnd)
   {
	if (is15600()) {
		// The cast holds because getSonetLinePmThresholdsPane returns this class whenever is15600
		// is true; changing that factory without this cast would throw ClassCastException.
		CxcTdmLinePmThresholdsPane pane = 
			(CxcTdmLinePmThresholdsPane)getSonetLinePmThresholdsPane(name,interval,nearEnd);
		try
	      {
			pane.refreshFromNeDefaults();
	      }
	   catch (Exception e)
	      {
	      if (db.on())
	         {
	         db.println("Error applying changes");
	         SDebug.printStackTrace(e);
	         }
	      }
		return pane;
	}
	else {
		// Same reliance on the factory: the non-600 branch of getSonetLinePmThresholdsPane returns
		// TdmLinePmThresholdsPane.
		TdmLinePmThresholdsPane pane = 
			(TdmLinePmThresholdsPane)getSonetLinePmThresholdsPane(name,interval,nearEnd);
		try
	      {
			pane.refreshFromNeDefaults();
	      }
	   catch (Exception e)
	      {
	      if (db.on())
	         {
	         db.println("Error applying changes");
	         SDebug.printStackTrace(e);
	         }
	      }
		return pane;
	}
   }

   protected boolean is15600()
   {
	   return is600;
   }
   
   /**
    * Section thresholds; the far-end section masks can only be reached if Section stays selected
    * while Far End is chosen, which the button listeners try to prevent.
    */
   protected AbstractPane getSonetSectionPmThresholdsPane(String name, eIntervalType interval, boolean nearEnd)
      {
	   if (is15600()) {
	      return new CxcTdmSectionPmThresholdsPane(name,getParentView(),models,interval,nearEnd);
	   }
	   else {
	      return new TdmSectionPmThresholdsPane(name,getParentView(),models,interval,nearEnd);   
	   }
      }
   
   /**
    * Same build, reload defaults and log-on-failure pattern as the line reset, with casts that
    * match getSonetSectionPmThresholdsPane's two branches.
    */
   protected AbstractPane resetSonetSectionPmThresholdsToDefault(String name,
       eIntervalType interval, boolean nearEnd)
  {
	   if (is15600()) {
			CxcTdmSectionPmThresholdsPane pane = 
				(CxcTdmSectionPmThresholdsPane)getSonetSectionPmThresholdsPane(name,interval,nearEnd);
			try
		      {
				pane.refreshFromNeDefaults();
		      }
		   catch (Exception e)
		      {
		      if (db.on())
		         {
		         db.println("Error applying changes");
		         SDebug.printStackTrace(e);
		         }
		      }
			return pane;
		}
		else {
			TdmSectionPmThresholdsPane pane = 
				(TdmSectionPmThresholdsPane)getSonetSectionPmThresholdsPane(name,interval,nearEnd);
			try
		      {
				pane.refreshFromNeDefaults();
		      }
		   catch (Exception e)
		      {
		      if (db.on())
		         {
		         db.println("Error applying changes");
		         SDebug.printStackTrace(e);
		         }
		      }
			return pane;
		}
}

   /**
    * pathType reaches only the Cxc pane; the other branch always passes 1 and ignores pathType, so
    * the secondary path choice has no separate effect off the 600 platform.
    */
   protected AbstractPane getSonetPathPmThresholdsPane(String name, eIntervalType interval, boolean nearEnd, int pathType)
      {
	   if (is15600()) {
		   return new CxcHoPathPmThresholdsPane(name,getParentView(),models,interval, nearEnd, 1,pathType);
		   
	   }
	   else {
		   return new HoPathPmThresholdsPane(name,getParentView(),models,interval, nearEnd, 1); 		   
	   }
	   
      }

   /**
    * Reset path thresholds to defaults; pathType is 0, 1 or 2 as worked out in the button panel
    * and is handed through unchanged.
    */
   protected AbstractPane resetSonetPathPmThresholdsToDefault(String name,
       eIntervalType interval, boolean nearEnd, int pathType)
  {
	   if (is15600()) {
			CxcHoPathPmThresholdsPane pane = 
				(CxcHoPathPmThresholdsPane)getSonetPathPmThresholdsPane(name,interval,nearEnd,pathType);
			try
		      {
				pane.refreshFromNeDefaults();
		      }
		   catch (Exception e)
		      {
		      if (db.on())
		         {
		         db.println("Error applying changes");
		         SDebug.printStackTrace(e);
		         }
		      }
			return pane;
		}
		else {
			HoPathPmThresholdsPane pane = 
				(HoPathPmThresholdsPane)getSonetPathPmThresholdsPane(name,interval,nearEnd,pathType);
			try
		      {
				pane.refreshFromNeDefaults();
		      }
		   catch (Exception e)
		      {
		      if (db.on())
		         {
		         db.println("Error applying changes");
		         SDebug.printStackTrace(e);
		         }
		      }
			return pane;
		}
  }

   /**
    * The same pane class is used on every platform, and no mask value in either switch leads here.
    */
   protected AbstractPane getSonetPhysicalPmThresholdsPane(String name, eIntervalType interval, boolean nearEnd)
      {
      return new TdmPhysicalPmThresholdsPane(name,getParentView(),models,interval,nearEnd);
      }
   
   /**
    * Reloads defaults into a physical thresholds pane; no mask value in the button panel's
    * switches calls it.
    */
   protected AbstractPane resetSonetPhysicalPmThresholdsToDefault(String name,
       eIntervalType interval, boolean nearEnd)
   {
			TdmPhysicalPmThresholdsPane pane = 
				(TdmPhysicalPmThresholdsPane)getSonetPhysicalPmThresholdsPane(name,interval,nearEnd);
			try
		      {
				pane.refreshFromNeDefaults();
		      }
		   catch (Exception e)
		      {
			   if (db.on())
		         {
		         db.println("Error applying changes");
		         SDebug.printStackTrace(e);
		         }
		      }
			return pane;
}

   /**
    * VT thresholds, built with the fixed argument 2 on every platform, unlike the high-order path
    * panes.
    */
   protected LoPathPmThresholdsPane getLoPathPmThresholdsPane(String name, eIntervalType interval, boolean nearEnd)
      {
      return new LoPathPmThresholdsPane(name,getParentView(),models,interval, nearEnd, 2);
      }
   
   /**
    * The VT reset needs no cast, because getLoPathPmThresholdsPane is already typed as
    * LoPathPmThresholdsPane.
    */
   protected AbstractPane resetLoPathPmThresholdsToDefault(String name,
       eIntervalType interval, boolean nearEnd)
   {
			LoPathPmThresholdsPane pane = 
				getLoPathPmThresholdsPane(name,interval,nearEnd);
			try
		      {
				pane.refreshFromNeDefaults();
		      }
		   catch (Exception e)
		      {
			   if (db.on())
		         {
		         db.println("Error applying changes");
		         SDebug.printStackTrace(e);
		         }
		      }
			return pane;
}

   /**
    * Used only by refreshAction's FE line cases; a reset of FE line thresholds builds its pane
    * through resetSonetLinePmThresholdsToDefault instead, which off the 600 platform gives a
    * TdmLinePmThresholdsPane rather than SonetFEPmThresholdsPane.
    */
   protected AbstractPane getSonetFELinePmThresholdsPane(String name, eIntervalType interval, boolean nearEnd)
      {
        if (is15600())
                return new CxcTdmLinePmThresholdsPane(name, getParentView(), models, interval, nearEnd);
        else
                return new SonetFEPmThresholdsPane(name,getParentView(),models,interval, nearEnd); 
      }

   /**
    * Steps run in a fixed order: save the old pane's column preferences while its table still
    * exists, tell it it is leaving, destroy it, then detach it. Any exception in this block is
    * swallowed, and the new pane is shown anyway.
    */
   protected void showPanel(AbstractPane pane)
      { 
      try
         {
         TablePropertyMgr.setColumnPrefs(currentPane.getTable(),this.getClass().getName() + '_'+currentPane.getName());
         currentPane.leavingPage();
         currentPane.destroy();
         tablePanel.remove(currentPane); 
         }
      catch (Exception e)
         {
         if (db.on())
            {
            db.println("Error in leaving page");
            SDebug.printStackTrace(e);
            }
         }

      try
         {
         // The new pane is told it is entering before its saved column widths and order are
         // applied to its table.
         pane.enteringPage();
         TablePropertyMgr.getColumnPrefs(pane.getTable(),
               this.getClass().getName() + '_'+pane.getName());
         }
      catch (Exception ex)
         {
         db.finer("Exception in showPanel() "+ex);
         }
      
      // Runs even if either block above failed, so currentPane always ends up as the requested
      // pane.
      currentPane = pane;
      tablePanel.add(currentPane);
      
      // Re-lays out the container after the child swap so the new table becomes visible.
      validate();
      }   
   
   /** 
    * @see sellatix.cms.ui.AbstractPane#getTable()
    */
   public JTable getTable()
      {
    	  // Returns null when no child pane is present instead of forwarding.
    	  JTable table=null;
    	  if(currentPane!=null)
    		  table =currentPane.getTable();
         return table;
      }

   public void leavingPage() throws Exception
      {  
      // Saves the current child's column layout before forwarding the leave call, so the layout
      // survives the tab switch.
      TablePropertyMgr.setColumnPrefs(currentPane.getTable(),this.getClass().getName() + '_' + currentPane.getName());
	  if(currentPane!=null)
		  currentPane.leavingPage();
      }

   public void enteringPage() throws Exception
      { 
      // Forwards first, then restores column preferences, so the child's table exists before the
      // preferences are applied to it.
      if(currentPane!=null)
    	  currentPane.enteringPage(); 
      TablePropertyMgr.getColumnPrefs(currentPane.getTable(),this.getClass().getName() + '_' + currentPane.getName());
      }

   /**
    * Only OcnLineUpdate and DwdmLineUpdate events change models; any other event is ignored, and
    * the child on display is not rebuilt here.
    */
   protected void refreshMyLines(Object event)
      {
      if (event instanceof OcnLineUpdate)
         {
         models = (TdmLineModel[]) ((OcnLineUpdate) event).getModels();
         }
      else if (event instanceof DwdmLineUpdate)
         {
         models = ((DwdmLineUpdate) event).getTdmLineModels();
         }
      }

   /**
    * Reloads only the child on display; it does not reread the radio buttons or swap panes, unlike
    * the Refresh button.
    */
   public void refresh() throws Exception
      {
      if(currentPane!=null)
    	  currentPane.refresh();
      }

   /**
    * Inner class so its listeners can reach the outer pane's terms, pType, models, label and
    * factory methods directly.
    */
   protected class TdmThresholdButtonPanel extends JPanel
      {
      /**
       * Fields are public and filled by initialize; buttonSecondaryPath stays null unless the node
       * supports SDH AU3, so every use checks it first.
       */
      public JRadioButton button15Min;
      public JRadioButton button1Day;
      public JRadioButton buttonNE;
      public JRadioButton buttonFE;
      public JRadioButton buttonSection;
      public JRadioButton buttonLine;
      public JRadioButton buttonPath;
      public JRadioButton buttonSecondaryPath;
      public JRadioButton buttonVt;
      public JButton showButton = new JButton("Refresh");
      public JButton resetToDefaultButton = new JButton("Reset to Default");

      /**
       * Each group allows one selection: direction, interval, and threshold type (the type group
       * spans the Section, Line, Path, optional secondary path and VT buttons).
       */
      public ButtonGroup periodButtonGroup;
      public ButtonGroup endButtonGroup;
      public ButtonGroup secLineButtonGroup;
      
      public TdmThresholdButtonPanel()
      {
         initialize();
      }

      /**
       * Direction changes only enable or disable type buttons; nothing reloads until Refresh or
       * Reset is pressed.
       */
      protected void initButtonListeners()
      {
         // Switching to Near End re-enables Section, Line and Path, and sets the secondary path
         // and VT buttons by node support.
         buttonNE.addItemListener(new ItemListener()
         {
            public void itemStateChanged(ItemEvent e)
            {
               JRadioButton button = (JRadioButton) e.getSource();
               boolean selected = button.isSelected();
               if (selected == true)
               {
                  buttonSection.setEnabled(true);
                  buttonLine.setEnabled(true);
                  buttonPath.setEnabled(true);
                  if (buttonSecondaryPath != null)
                     buttonSecondaryPath.setEnabled(supportsSdhAu3());
                  buttonVt.setEnabled(supportsVtIppm());
               }
            }
         });

         // Switching to Far End always disables Section. The platform branch then recomputes Path,
         // secondary path and VT and moves the selection to Line if the chosen type is no longer
         // allowed.
         buttonFE.addItemListener(new ItemListener()
         {
            public void itemStateChanged(ItemEvent e)
            {
               JRadioButton button = (JRadioButton) e.getSource();
               boolean selected = button.isSelected();
               if (selected == true)

               {
                  buttonSection.setEnabled(false);
                  buttonLine.setEnabled(true);
                  buttonPath.setEnabled(supportsFePathPm());
                  buttonVt.setEnabled(supportsVtIppm());
                  
                  // far end has no section thresholds
                  if (is15600()) {
                	  buttonLine.setEnabled(true);
                	  buttonSection.setEnabled(false);
                	  buttonPath.setEnabled(true);
                	  if (buttonSecondaryPath != null) {
                		  buttonSecondaryPath.setEnabled(true);
                	  }
                	  buttonVt.setEnabled(supportsVtIppm());

                	  if(buttonSection.isSelected())
                		  buttonLine.setSelected(true);
                  }
                  else {
                	  // Far-end path support comes from the module model; the secondary path needs
                	  // both that support and AU3 support.
                	  ModuleModel model = getEntityModel();
                	  boolean supported = model.supportsFarEndPathPm();
                	  boolean supportsSdhAu3 = supportsSdhAu3();
                	  buttonLine.setEnabled(true);
                	  buttonSection.setEnabled(false);
                	  buttonPath.setEnabled(supported);
                	  if (buttonSecondaryPath != null)
                		  buttonSecondaryPath.setEnabled(supported && supportsSdhAu3);
                	  buttonVt.setEnabled(supportsVtIppm());
                	  // If currently selected button is not enabled
                	  // after setting state for disabled buttons,
                	  // select line button.
                	  if(buttonSection.isSelected() && !buttonSection.isEnabled()
                			  || buttonPath.isSelected() && !buttonPath.isEnabled()
                			  || buttonVt.isSelected() && !buttonVt.isEnabled())
                		  buttonLine.setSelected(true);
                  }
               }
            }
         });
      }

      /**
       * Must run after the outer fields are set, since it reads terms, pType and the node models;
       * the constructor guarantees this by creating the button panel from initializeLayout.
       */
      protected void initialize()
      {
         final int numDisplayed = 4;
         // Initial selection is 15 Min, Near End and Line, which matches the first pane built in
         // getTablePanel.
         button15Min = new JRadioButton("15 Min", true);
         button1Day = new JRadioButton("1 Day");
         buttonNE = new JRadioButton("Near End", true);
         buttonFE = new JRadioButton("Far End");
         // buttonLine is created already selected, so adding it to secLineButtonGroup makes it the
         // group's selection.
         buttonLine = new JRadioButton(terms.getGeneralTerms(2), true);
         buttonSection = new JRadioButton(terms.getGeneralTerms(3));
         buttonPath = new JRadioButton(terms.getGeneralTerms(0));
         if (supportsSdhAu3())
            buttonSecondaryPath = new JRadioButton(terms.getTdmHoTerm(2));
         buttonVt = new JRadioButton(terms.getGeneralTerms(1));

         buttonVt.setEnabled(supportsVtIppm()); 

         secLineButtonGroup = new ButtonGroup();
         secLineButtonGroup.add(buttonSection);
         secLineButtonGroup.add(buttonLine);
         secLineButtonGroup.add(buttonPath);
         if (buttonSecondaryPath != null)
            secLineButtonGroup.add(buttonSecondaryPath);
         secLineButtonGroup.add(buttonVt);

         periodButtonGroup = new ButtonGroup();
         periodButtonGroup.add(button15Min);
         periodButtonGroup.add(button1Day);
         endButtonGroup = new ButtonGroup();
         endButtonGroup.add(buttonNE);
         endButtonGroup.add(buttonFE);

         showButton.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               refreshAction();
            }
         });

         resetToDefaultButton.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               resetToDefaultAction();
            }
         });
         // Reset is enabled only for users with provisioning rights on the module, and only when
         // the panel is built; Refresh is always enabled.
         resetToDefaultButton.setEnabled(AbstractPane.isUserAuthorized(getEntityModel(),
               SecurityLevel.PROVISIONING));
         
         initButtonListeners();

         // Base size for the direction box; the interval box is 10 pixels narrower and the type
         // box scales from this width.
         Dimension dim = new Dimension(90, 70);

         // Location panel
         JPanel locPanel = new JPanel(new GridLayout(0, 1, 0, 0));
         locPanel.setBorder(BorderFactory.createTitledBorder(" Directions "));
         locPanel.setPreferredSize(dim);
         locPanel.add(buttonNE);
         locPanel.add(buttonFE);

         // Interval panel
         JPanel freqPanel = new JPanel(new GridLayout(0, 1, 0, 0));
         freqPanel.setBorder(BorderFactory.createTitledBorder(" Intervals "));
         freqPanel.setPreferredSize(new Dimension(dim.width - 10, dim.height));
         freqPanel.add(button15Min, BorderLayout.NORTH);
         freqPanel.add(button1Day, BorderLayout.SOUTH);

         // Types panel
         JPanel typePanel = new JPanel(new GridLayout(2, 2, 0, 0));
         typePanel.setBorder(BorderFactory.createTitledBorder(" Types "));

         // Non-SONET type panels are widened to 90 × 4 = 360 pixels, against 90 + 70 = 160 for
         // SONET.
         if (pType.isSonet())
         {
            typePanel.setPreferredSize(new Dimension(dim.width + 70, dim.height));
         }
         else
         {
            typePanel
                  .setPreferredSize(new Dimension(dim.width * numDisplayed, dim.height));
         }
         typePanel.add(buttonLine);
         typePanel.add(buttonPath);
         if (buttonSecondaryPath != null)
            typePanel.add(buttonSecondaryPath);
         typePanel.add(buttonSection);
         typePanel.add(buttonVt);

         setLayout(new FlowLayout(FlowLayout.LEFT));
         add(locPanel);
         add(freqPanel);
         add(typePanel);
         add(showButton);
         add(resetToDefaultButton);
         // Fixed height of 75 fits the 70-pixel titled boxes in a single flow row.
         setPreferredSize(new Dimension(800, 75));
      }


      /**
       * A "No" answer leaves both the thresholds and the table untouched.
       */
      public void resetToDefaultAction()
      {
         if (SellatixDialog
               .yesNoDialog(
                     this,
                     "Do you really want to reset the thresholds to the default threshold values?",
                     "Reset to default"))
         {
            resetWithDefaultPmThresholds();
         }
         else
         {
            return;
         }
      }

      /**
       * Builds the mask and caption the same way as refreshAction, then maps each mask to a reset
       * factory instead of a plain one. Each reset pane is a new instance that reloads defaults
       * before showPanel installs it.
       */
      public void resetWithDefaultPmThresholds()
      {
         // Caption starts with a single space and each choice appends a part, e.g. Far End, 1 Day,
         // Path gives " Far End, 1 Day, " followed by getGeneralTerms(0).
         tableLabelString = " ";

         int selectionType = 0;

         // path type: 0 for SONET, 1 for SDH, 2 for the secondary (VC3) path
         int pathType = pType.isSonet() ? 0 : 1;
         
         // determine if near end or far end
         if (endButtonGroup.getSelection() == buttonFE.getModel())
         {
            if (db.on())
               db.println("FE");
            selectionType |= FE;
            tableLabelString = (tableLabelString + "Far End");
         }
         else
         {
            tableLabelString = (tableLabelString + "Near End");
         }

         // determine if 15 Minute or 1 Day
         if (periodButtonGroup.getSelection() == button1Day.getModel())
         {
            if (db.on())
               db.println("1 Day");
            selectionType |= ONE_DAY;
            tableLabelString += ", 1 Day";
         }
         else
         {
            tableLabelString += ", 15 Min";
         }

         // see which threshold type is wanted
         if (secLineButtonGroup.getSelection() == buttonSection.getModel())
         {
            if (db.on())
               db.println("Section pressed");
            selectionType |= SEC;
            tableLabelString += (", " + terms.getGeneralTerms(3));
         }
         else if (secLineButtonGroup.getSelection() == buttonPath.getModel())
         {
            if (db.on())
               db.println("STS/VC4 pressed");
            selectionType |= PATH;
            tableLabelString += (", " + terms.getGeneralTerms(0));
         }
         else if (buttonSecondaryPath != null
               && secLineButtonGroup.getSelection() == buttonSecondaryPath.getModel())
         {
            if (db.on())
               db.println("VC3 pressed");
            selectionType |= PATH;
            tableLabelString += (", " + terms.getTdmHoTerm(2));
            pathType = 2;
         }
         else if (secLineButtonGroup.getSelection() == buttonLine.getModel())
         {
            if (db.on())
               db.println("Line pressed");
            tableLabelString += (", " + terms.getGeneralTerms(2));
         }
         else if (secLineButtonGroup.getSelection() == buttonVt.getModel())
         {
            if (db.on())
               db.println("VT pressed");
            selectionType |= VT; 
            tableLabelString += (", " + terms.getGeneralTerms(1));
         }

         // Worked example: Near End, 1 Day, Path gives ONE_DAY | PATH = 0x1 | 0x8 = 9 =
         // NE_PATH_1DAY. Every mask this method can build has a case, so no default is needed.
         switch (selectionType)
         {
            case NE_LIN_15MIN:
               if (db.on())
                  db.println("NE LIN 15MIN");
               showPanel(resetSonetLinePmThresholdsToDefault(NE_LIN_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, true));
               break;
            case NE_LIN_1DAY:
               if (db.on())
                  db.println("NE LIN 1 Day");
               showPanel(resetSonetLinePmThresholdsToDefault(NE_LIN_1DAY_PANEL, eIntervalType.INTERVAL_DAY, true));
               break;
            case FE_LIN_15MIN:
               if (db.on())
                  db.println("FE LIN 15MIN");
               showPanel(resetSonetLinePmThresholdsToDefault(FE_LIN_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN,
                     false));
               break;
            case FE_LIN_1DAY:
               if (db.on())
                  db.println("FE LIN 1DAY");
               showPanel(resetSonetLinePmThresholdsToDefault(FE_LIN_1DAY_PANEL, eIntervalType.INTERVAL_DAY, false));
               break;
            case NE_SEC_15MIN:
               if (db.on())
                  db.println("NE SEC 15MIN");
               showPanel(resetSonetSectionPmThresholdsToDefault(NE_SEC_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, true));
               break;
            case NE_SEC_1DAY:
               if (db.on())
                  db.println("NE SEC 1DAY");
               showPanel(resetSonetSectionPmThresholdsToDefault(NE_SEC_1DAY_PANEL, eIntervalType.INTERVAL_DAY, true));
               break;
            case FE_SEC_15MIN:
               if (db.on())
                  db.println("FE SEC 15MIN");
               showPanel(resetSonetSectionPmThresholdsToDefault(FE_SEC_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN,
                     false));
               break;
            case FE_SEC_1DAY:
               if (db.on())
                  db.println("FE SEC 1DAY");
               showPanel(resetSonetSectionPmThresholdsToDefault(FE_SEC_1DAY_PANEL, eIntervalType.INTERVAL_DAY, false));
               break;
            case NE_PATH_15MIN:
               if (db.on())
                  db.println("NE PATH 15MIN");
               showPanel(resetSonetPathPmThresholdsToDefault(NE_PATH_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, true, pathType));
               break;
            case NE_PATH_1DAY:
               if (db.on())
                  db.println("NE PATH 1DAY");
               showPanel(resetSonetPathPmThresholdsToDefault(NE_PATH_1DAY_PANEL, eIntervalType.INTERVAL_DAY, true, pathType));
               break;
            case FE_PATH_15MIN:
               if (db.on())
                  db.println("FE PATH 15MIN");
               showPanel(resetSonetPathPmThresholdsToDefault(FE_PATH_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN,
                     false, pathType));
               break;
            case FE_PATH_1DAY:
               if (db.on())
                  db.println("FE PATH 1DAY");
               showPanel(resetSonetPathPmThresholdsToDefault(FE_PATH_1DAY_PANEL, eIntervalType.INTERVAL_DAY, false, pathType));
               break;
            case NE_VT_15MIN:
                if (db.on())
                    db.println("NE VT 15MIN");
                showPanel(resetLoPathPmThresholdsToDefault(NE_VT_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN,
                     true));
                break;
             case NE_VT_1DAY:
                if (db.on())
                    db.println("NE VT 1DAY");
                showPanel(resetLoPathPmThresholdsToDefault(NE_VT_1DAY_PANEL, eIntervalType.INTERVAL_DAY, true));
                break;
             case FE_VT_15MIN:
                if (db.on())
                    db.println("FE VT 15MIN");
                showPanel(resetLoPathPmThresholdsToDefault(FE_VT_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN,
                     false));
                break;
             case FE_VT_1DAY:
                if (db.on())
                    db.println("FE VT 1DAY");
                showPanel(resetLoPathPmThresholdsToDefault(FE_VT_1DAY_PANEL, eIntervalType.INTERVAL_DAY, false));
                break;
         }
         // Set after the switch, so the caption updates even if building the pane logged an error.
         tableLabel.setText(tableLabelString);
      }

      /**
       * Builds the same mask and caption as resetWithDefaultPmThresholds, then shows a new pane
       * built by the get factories, so the thresholds are freshly read, not reset.
       */
      public void refreshAction()
      {
         tableLabelString = " ";

         int selectionType = 0;

         // path type: 0 for SONET, 1 for SDH, 2 for the secondary (VC3) path
         int pathType = pType.isSonet() ? 0 : 1;

         // determine if near end or far end
         if (endButtonGroup.getSelection() == buttonFE.getModel())
         {
            if (db.on())
               db.println("FE");
            selectionType |= FE;
            tableLabelString = (tableLabelString + "Far End");
         }
         else
         {
            tableLabelString = (tableLabelString + "Near End");
         }

         // determine if 15 Minute or 1 Day
         if (periodButtonGroup.getSelection() == button1Day.getModel())
         {
            if (db.on())
               db.println("1 Day");
            selectionType |= ONE_DAY;
            tableLabelString += ", 1 Day";
         }
         else
         {
            tableLabelString += ", 15 Min";
         }

         // see which threshold type is wanted
         if (secLineButtonGroup.getSelection() == buttonSection.getModel())
         {
            if (db.on())
               db.println("Section pressed");
            selectionType |= SEC;
            tableLabelString += (", " + terms.getGeneralTerms(3));
         }
         else if (secLineButtonGroup.getSelection() == buttonPath.getModel())
         {
            if (db.on())
               db.println("STS pressed");
            selectionType |= PATH;
            tableLabelString += (", " + terms.getGeneralTerms(0));
         }
         else if (buttonSecondaryPath != null
               && secLineButtonGroup.getSelection() == buttonSecondaryPath.getModel())
         {
            if (db.on())
               db.println("VC3 pressed");
            selectionType |= PATH;
            tableLabelString += (", " + terms.getTdmHoTerm(2));
            pathType = 2;
         }
         else if (secLineButtonGroup.getSelection() == buttonLine.getModel())
         {
            if (db.on())
               db.println("Line pressed");
            tableLabelString += (", " + terms.getGeneralTerms(2));
         }
         else if (secLineButtonGroup.getSelection() == buttonVt.getModel())
         {
            if (db.on())
               db.println("VT pressed");
            selectionType |= VT; 
            tableLabelString += (", " + terms.getGeneralTerms(1));
         }

         // Mirrors the reset switch, except that the two FE line cases use
         // getSonetFELinePmThresholdsPane to get the far-end line pane.
         switch (selectionType)
         {
            case NE_LIN_15MIN:
               if (db.on())
                  db.println("NE LIN 15MIN");
               showPanel(getSonetLinePmThresholdsPane(NE_LIN_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, true));
               break;
            case NE_LIN_1DAY:
               if (db.on())
                  db.println("NE LIN 1 Day");
               showPanel(getSonetLinePmThresholdsPane(NE_LIN_1DAY_PANEL, eIntervalType.INTERVAL_DAY, true));
               break;
            case FE_LIN_15MIN:
               if (db.on())
                  db.println("FE LIN 15MIN");
               showPanel(getSonetFELinePmThresholdsPane(FE_LIN_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, false));
               break;
            case FE_LIN_1DAY:
               if (db.on())
                  db.println("FE LIN 1DAY");
               showPanel(getSonetFELinePmThresholdsPane(FE_LIN_1DAY_PANEL, eIntervalType.INTERVAL_DAY, false));
               break;
            case NE_SEC_15MIN:
               if (db.on())
                  db.println("NE SEC 15MIN");
               showPanel(getSonetSectionPmThresholdsPane(NE_SEC_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, true));
               break;
            case NE_SEC_1DAY:
               if (db.on())
                  db.println("NE SEC 1DAY");
               showPanel(getSonetSectionPmThresholdsPane(NE_SEC_1DAY_PANEL, eIntervalType.INTERVAL_DAY, true));
               break;
            case FE_SEC_15MIN:
               if (db.on())
                  db.println("FE SEC 15MIN");
               showPanel(getSonetSectionPmThresholdsPane(FE_SEC_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, false));
               break;
            case FE_SEC_1DAY:
               if (db.on())
                  db.println("FE SEC 1DAY");
               showPanel(getSonetSectionPmThresholdsPane(FE_SEC_1DAY_PANEL, eIntervalType.INTERVAL_DAY, false));
               break;
            case NE_PATH_15MIN:
               if (db.on())
                  db.println("NE PATH 15MIN");
               showPanel(getSonetPathPmThresholdsPane(NE_PATH_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, true, pathType));
               break;
            case NE_PATH_1DAY:
               if (db.on())
                  db.println("NE PATH 1DAY");
               showPanel(getSonetPathPmThresholdsPane(NE_PATH_1DAY_PANEL, eIntervalType.INTERVAL_DAY, true, pathType));
               break;
            case FE_PATH_15MIN:
               if (db.on())
                  db.println("FE PATH 15MIN");
               showPanel(getSonetPathPmThresholdsPane(FE_PATH_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, false, pathType));
               break;
            case FE_PATH_1DAY:
               if (db.on())
                  db.println("FE PATH 1DAY");
               showPanel(getSonetPathPmThresholdsPane(FE_PATH_1DAY_PANEL, eIntervalType.INTERVAL_DAY, false, pathType));
               break;
            case NE_VT_15MIN:
                if (db.on())
                    db.println("NE VT 15MIN");
                showPanel(getLoPathPmThresholdsPane(NE_VT_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN,
                     true));
                break;
             case NE_VT_1DAY:
                if (db.on())
                    db.println("NE VT 1DAY");
                showPanel(getLoPathPmThresholdsPane(NE_VT_1DAY_PANEL, eIntervalType.INTERVAL_DAY, true));
                break;
             case FE_VT_15MIN:
                if (db.on())
                    db.println("FE VT 15MIN");
                showPanel(getLoPathPmThresholdsPane(FE_VT_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN,
                     false));
                break;
             case FE_VT_1DAY:
                if (db.on())
                    db.println("FE VT 1DAY");
                showPanel(getLoPathPmThresholdsPane(FE_VT_1DAY_PANEL, eIntervalType.INTERVAL_DAY, false));
                break;
         }
         tableLabel.setText(tableLabelString);
      }
      
      /**
       * Assumes the outer pane's uiModel is a ModuleModel; the cast throws ClassCastException
       * otherwise.
       */
      protected ModuleModel getEntityModel()
      {
         return (ModuleModel) uiModel;
      }
      
      protected boolean supportsVtIppm()
         {
         return getEntityModel().supportsVtIppm();
         }
      
      protected boolean supportsSdhAu3()
      {
    	  // Asks the node, not the module, so AU3 support is the same for every module on the
    	  // node.
    	  return ((NodeModelDelegate)uiModel.getNodeModel()).isSdhAu3Supported();
      }
      
      protected boolean supportsFePathPm()
      {
    	  // On the 600 platform far-end path thresholds are treated as always supported, without
    	  // asking the module.
    	  return is15600()? true : getEntityModel().supportsFarEndPathPm();
      }
      
   }
   
   /**
    * Destroys the child on display, then drops the button panel reference before the superclass
    * disposes the rest.
    */
   public void dispose()
   {
     currentPane.destroy();
     buttonPanel = null;
     super.dispose();
   }
   
   /**
    * Shared by all instances; every debug print and stack trace above goes through it, gated by
    * db.on().
    */
   protected static final SDebug db = new SDebug("TdmThresholdProvPane");
}
