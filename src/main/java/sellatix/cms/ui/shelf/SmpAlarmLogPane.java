package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Alarm.sAlarmMessage;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.event.EventPanel;
import sellatix.cms.ui.event.FilterDialog;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 *  Pane showing the alarm history of a node, shelf or module.
 */
public class SmpAlarmLogPane extends AbstractPane implements
        ActionListener, PropertyChangeListener
{
   private static final String TT_RETRIEVE = "<html>Retrieve all current conditions from node(s)</html>";
   private static final String TT_FILTER = "<html>Show Alarm Filter<P>" +
      "Allows filtering of alarms</html>";

   private JToggleButton filterIndicator;
   private JButton filterButton;
   private JButton getButton;
   private EventPanel histPanel;
   private ElementEventStore store;
   private JCheckBox alarmCB, eventCB;
   private NodeModelDelegate nodeModel;
   private int slot;
   private int shelf;
   private JLabel retrievalTime;
   private IEventPanelController controller;
   //--- Icons for filter button. -----------------------------------------------
   private final ImageIcon FILTER_ENABLE_IMG = new ImageIcon(
      getClass().getResource("/images/icons/Toolbar-Filter.gif"));
   private final ImageIcon FILTER_DISABLE_IMG = new ImageIcon(
      getClass().getResource("/images/icons/Toolbar-Filter-Gray.gif"));
   private static final SDebug db = new SDebug("SmpAlarmLogPane");
   private static final String[] DEF_HIDECOL = {"Num", "Ref"};


   /**
    * Creates the alarm log pane.
    * @param name
    * @param view
    * @param controller
    */
   public SmpAlarmLogPane(String name, TabbedView view, IEventPanelController controller)
   {
      super(name, view);
      this.controller = controller;
      setDefaultPrivilegeLevel(SecurityLevel.RETRIEVE);
      TablePropertyMgr.getColumnPrefs(getTable(), getClass().getName());

   }

   private void init()
   {
      if (db.on())
         db.println("init: start");
      // Starting EventPanel option mask; the branches below only OR extra bits into it for shelf
      // and module views, so a node view keeps the base value.
      int eventPanelMask = 17;
      IModel uiModel = getUiModel();
      if (uiModel instanceof NodeModelDelegate)
      {
         nodeModel = (NodeModelDelegate) uiModel;
         slot = 0;
         shelf = 0;
      }
      else if (uiModel instanceof IChassisModel)
      {
         nodeModel = (NodeModelDelegate) ((IChassisModel) uiModel).
            getNodeModel();
         // Shelf views add 0x400 to the mask and filter on the shelf only, so slot stays 0.
         eventPanelMask |= 0x400;
         slot = 0;
         shelf = ((IChassisModel) uiModel).getShelfId();
      }
      else if (uiModel instanceof ModuleModel)
      {
         ModuleModel model = (ModuleModel) uiModel;
         nodeModel = model.getNodeModelDelegate();
         slot = model.getSlot();
         shelf = model.getChassis().getShelfId();
         // Module views add 0x408, and non-carrier modules also add 4 below; a pluggable carrier
         // keeps just 0x408 on top of the base.
         eventPanelMask |= 0x408;
         if (!(model instanceof PluggableCarrierModel))
         {
            eventPanelMask |= 4;
         }
      }
      this.setLayout(new BorderLayout());
      // The store needs nodeModel, so it is built after the branches above; if the UI model
      // matches none of them, nodeModel is null here.
      store = new ElementEventStore(nodeModel, "AlarmLog");
      histPanel = new EventPanel(store, controller,
                                 eventPanelMask);
      this.add(histPanel, BorderLayout.CENTER);

      JPanel southPanel = new JPanel(new BorderLayout(0,0));
      add(southPanel,BorderLayout.SOUTH);
      JPanel westPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5,5));
      getButton = new JButton("Retrieve");
      enableComponent(getButton);
      getButton.addActionListener(this);
      westPanel.add(getButton);
      filterButton = new JButton("Filter...");
      enableComponent(filterButton);
      filterButton.addActionListener(this);
      westPanel.add(filterButton);

      alarmCB = new JCheckBox("Alarms", true);
      enableComponent(alarmCB);
      westPanel.add(alarmCB);

      eventCB = new JCheckBox("Events", false);
      enableComponent(eventCB);
      westPanel.add(eventCB);

      filterIndicator = new JToggleButton(FILTER_DISABLE_IMG);
      filterIndicator.setSelectedIcon(FILTER_ENABLE_IMG);
      filterIndicator.setFocusPainted(false);
      filterIndicator.setPreferredSize(new Dimension(27,25));
      filterIndicator.addActionListener(this);
      getButton.setToolTipText(TT_RETRIEVE);
      filterButton.setToolTipText(TT_FILTER);

      westPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));

      JPanel eastPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5,5));
      retrievalTime = new JLabel();
      retrievalTime.setHorizontalAlignment(SwingConstants.CENTER);
      eastPanel.add(retrievalTime);
      eastPanel.add(filterIndicator);

      eastPanel.add(new CSHelpButton(CSHelpConst.HistoryPane));
      southPanel.add(westPanel,BorderLayout.WEST);
      southPanel.add(eastPanel, BorderLayout.EAST);

      int defSortCol = 0;
      // Overwrites the 0 default, so a table with no "Date" column makes getColumn throw here and
      // init stops part way.
      defSortCol = getTable().getColumn("Date").getModelIndex();


      int[] defSortColAry = {defSortCol};
      // A new boolean array is all false, so the default sort on the date column runs in the false
      // direction.
      boolean[] defSortDirAry = new boolean[defSortColAry.length];
      if (histPanel.getModel() instanceof SortableRowTableModel)
      {
         ((SortableRowTableModel)histPanel.getModel()).setDefaultColSetting(
            defSortColAry, defSortDirAry, DEF_HIDECOL);
      }

      //observe the filter to keep the filter indicator in sync
      store.getEventFilter().addObserver(this);
      // Set after the observer is added, so any notice the filter sends for this change reaches
      // update().
      store.getEventFilter().setType(3);

      //register as a preference listener
      Preferences.instance().addPropertyChangeListener(this);
   }//end init()

   /**
    * This method shows the History Filter dialog.
    */
   protected void showFilterDialog()
   {
      try
      {
         // The filter dialog works on one node; a shelf or module view still passes its owning
         // node.
         INodeModel[] nodeModels = new INodeModel[1];

         //get the uiModel in case this is a Shelf or Module Filter
         IModel uiModel = getUiModel();
         if (uiModel instanceof NodeModelDelegate)
         {
            nodeModels[0] = (NodeModelDelegate) uiModel;
         }
         else if (uiModel instanceof IChassisModel)
         {
            nodeModels[0] = (NodeModelDelegate) ((IChassisModel) uiModel).
               getNodeModel();
         }
         else if (uiModel instanceof ModuleModel)
         {
            nodeModels[0] = ((ModuleModel) uiModel).getNodeModelDelegate();
         }
         //add in the nodes...
         store.getEventFilter().setNodeModel(nodeModels);
         new FilterDialog(this, store.getEventFilter(), "History Filter").show();

      }
      catch (Exception e)
      {
         SDebug.printStackTrace(e);
      }
   } //end showFilterDialog

   /**
    * This method sets the tooltext info for the filter indicator.
    */
   private void setFilterTooltipText()
   {
      String tooltipText = (filterIndicator.isSelected() ? "Turn off alarm filter" : "Turn on alarm filter");
      filterIndicator.setToolTipText( tooltipText);
   } //end setFilterTooltipText


   /**
    * Turns the filter on and off.
    *
    * @param isActive  If true turn the filter on else turn the filter off
    */
   private void setFilterActive(boolean isActive)
   {

      // A filter that is not enabled ignores the indicator; the tooltip is then left unchanged
      // too.
      if (store.getEventFilter().isEnabled())
      {
         store.getEventFilter().setActive(isActive);
         //Turn the filter on or off.
         store.setFilterActive(isActive);
         setFilterTooltipText();
      }
   } //end setFilterActive


   /**
    * Handle preference change events
    * @param event
    */
   public void propertyChange(PropertyChangeEvent event)
   {
      String name = event.getPropertyName();

      if (isShowing() && (name.equals("useNeTimeZone") || name.equals("dateFormat")))
      {
         this.repaint();
      }
   }//end propertyChange

   /***************************************************************************
    * Handles action events.
    *
    * @param event Event which occurred
    **************************************************************************/
   public void actionPerformed(ActionEvent event)
   {
      Object object = event.getSource();
      try
      {
         setCursor( Cursor.WAIT_CURSOR );
         // Retrieve does nothing until init has set nodeModel from a node, shelf or module model.
         if (nodeModel != null && object == getButton)
         {
            sAlarmMessage[] alarmMessages = nodeModel.getAlarmHistory();
            if (alarmMessages != null)
            {
               //turn alarmMessages into eventInfo in a list.

               ArrayList events = new ArrayList();

               // The Events and Alarms check boxes are read at click time, so a change takes
               // effect on the next Retrieve only.
               nodeModel.getDispatcher().convertAlarmsToEventInfo(events,
                  alarmMessages, System.currentTimeMillis(), eventCB.isSelected(),
                  alarmCB.isSelected(), eventCB.isSelected(), true, false);
               //init the store after event conversion
               store.flushStore();
               for (int i = 0; i < events.size(); i++)
               {
                  EventInfo tione = (EventInfo) events.get(i);
                  //filter on the shelf and slot locally...
                  if (shelf == 0 || (slot == 0 && tione.getShelfId() == shelf) ||
                      tione.getShelfId() == shelf && tione.getSlot() == slot)
                  {
                     store.storeEvent(tione);
                  }
               }
               retrievalTime.setText("Retrieved: " + getFormattedDateTime());
               //Now force the panel to update
               store.updateView();
            }
         }
         else if (object == filterButton)
         {
            showFilterDialog();
         }
         else if (object == filterIndicator)
         {
            setFilterActive(filterIndicator.isSelected());
         }
      }
      catch (Exception e)
      {
         SDebug.printStackTrace(e);
         // Any failure, including one from the filter dialog path, is shown to the user as a
         // communication error.
         ErrorMsg.displayError(this, EMC.EID_COMMUNICATION_ERROR_PARAM_1, e.getMessage());
      }
      finally
      {
         // Runs even on error, so the wait cursor never stays on.
         setCursor( Cursor.DEFAULT_CURSOR );
      }
   } //end actionPerformed


   /**
    * Return the table used by this pane.
    *
    * @return  The table used by this pane,
    *          or null if there is no table.
    */
   public JTable getTable()
   {
      JTable retTable = null;
      if (histPanel != null)
         retTable = histPanel.getTable();

      return retTable;
   }


   /***************************************************************************
    * Invoked by the tabbed view when this tabbed pane is entering onto the
    * top of the stack.  Builds the pane on first entry and restores the
    * table column preferences.
    * @exception Exception
    **************************************************************************/
   public void enteringPage() throws Exception
   {
      try
      {
         if (uiToolkit != null)
         {
            uiToolkit.setCursor( Cursor.WAIT_CURSOR );
         }
         // Builds the UI only on first entry; destroy() nulls both fields.
         if (store == null && histPanel == null)
         {
            init();
         }
         // Column prefs loaded in the constructor ran before any table existed, so they are loaded
         // again once the table exists.
         TablePropertyMgr.getColumnPrefs(getTable(), this.getClass().getName());
      }
      finally
      {
         if (uiToolkit != null)
         {
            uiToolkit.setCursor( Cursor.DEFAULT_CURSOR );
         }
      }
      // Runs outside the try, so it needs init to have succeeded; a failed init makes store null
      // here.
      store.getEventFilter().refreshCriteria();
      TablePropertyMgr.getColumnPrefs(getTable(), this.getClass().getName());
   }


   /***************************************************************************
    * Invoked by the tabbed view when this tabbed pane is being removed from the
    * top of a stack.  Saves the table column preferences.
    **************************************************************************/
   public void leavingPage() throws Exception
   {
      TablePropertyMgr.setColumnPrefs(getTable(), this.getClass().getName());
   }

   /**
    * Invoked by filter after finishing updating filterIndicator.
    * @param o  The filter
    * @param arg
    */
   public void update(Observable o, Object arg)
   {
      // Only Boolean notices move the indicator; any other notice still goes on to the superclass.
      if (filterIndicator != null && arg instanceof Boolean)
      {
         filterIndicator.setSelected(((Boolean) arg).booleanValue());
         setFilterTooltipText();
      }
      super.update(o, arg);
   }


   @Override
   public void refresh()
   {
   }

   /***************************************************************************
    * Releases listeners and resources held by this pane.
    **************************************************************************/
   public void destroy()
   {
      TablePropertyMgr.setColumnPrefs(getTable(), this.getClass().getName());
      // Listeners and the store only exist after init; a pane never entered skips this block.
      if (histPanel != null && store != null)
      {

         filterButton.removeActionListener(this);
         filterIndicator.removeActionListener(this);
         filterButton = null;
         filterIndicator = null;
         histPanel.dispose();
         histPanel = null;
         store.getEventFilter().deleteObserver(this);

         store.destroy();
         store = null;
      }//end if(histPanel != null)

      // Always removed, because init registered it for the whole life of the pane.
      Preferences.instance().removePropertyChangeListener(this);
      super.destroy();
   }//end destroy

}//end SmpAlarmLogPane
