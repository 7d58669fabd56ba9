/*
 * Shows the ML2 port protection table and the protection group table side by side, above a
 * Retrieve button, a timestamp label and a help button. Both table models are built from the
 * module model passed in. They are reloaded together when the page is entered or the button is
 * pressed. A ProvisionError during a reload opens an error dialog, and other exceptions are only
 * logged.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ML2ProtectionPane extends AbstractPane implements ActionListener
{
   private static final String RETRIEVE_STRING = "Retrieve";
   
   private JButton refreshButton = new JButton(RETRIEVE_STRING);
   private JLabel refreshLabel = new JLabel("");
   
   private JLabel peerLabel;
   private ML2ProtectionPortTableModel dataModel;
   private ML2ProtectionGroupTableModel protModel;
   private ML2ModuleModel moduleModel;
   
   private UTable table;
   private UTable tableProt;

   /**
    * Constructor.
    */
   public ML2ProtectionPane(
      String title, TabbedView parentView, ML2ModuleModel moduleModel)
   {
      super(title, parentView);
      
      this.moduleModel = moduleModel;
      
      setDefaultPrivilegeLevel(SecurityLevel.RETRIEVE);
      
      setLayout(new BorderLayout());
      add(createDualPanels(), BorderLayout.CENTER);
      add(createButtonPanel(), BorderLayout.SOUTH);
   }

   /**
    * Returns the port and protection group tables side by side
    */
   private JPanel createDualPanels()
   {
      // The panel titled "Port" is added before the one titled "Protection Group", so the port
      // table comes first in the horizontal panel.
      JPanel panel = createHorizontalPanel("");
      
      JPanel leftPanel = createVerticalPanel("Protection Group");
      JPanel rightPanel = createVerticalPanel("Port");
      
      dataModel = new ML2ProtectionPortTableModel(moduleModel);
      protModel = new ML2ProtectionGroupTableModel(moduleModel);
      
      rightPanel.add(new UScrollPane(table = new UTable(dataModel)));
      leftPanel.add(new UScrollPane(tableProt = new UTable(protModel)));
      
      panel.add(rightPanel);
      panel.add(leftPanel);
      
      // Runs after table is assigned above, since it dereferences table and dataModel.
      customizedPortPane();
      
      return panel;
   }
   
   private JPanel createButtonPanel()
   {
      // The Retrieve button sits in the CENTER region, so it takes the spare width. The label and
      // help button stay packed at the EAST edge.
      JPanel panel = new JPanel(new BorderLayout());
      JPanel leftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
      JPanel rightPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
      
      refreshButton.addActionListener(this);
      
      leftPanel.add(refreshButton);
      rightPanel.add(refreshLabel);
      rightPanel.add(new CSHelpButton(CSHelpConst.ML2ProtectionPane));
      
      panel.add(leftPanel, BorderLayout.CENTER);
      panel.add(rightPanel, BorderLayout.EAST);
      
      return panel;
   }
   
   private void customizedPortPane()
   {
      // Can only select one row at a time
      table.getSelectionModel().setSelectionMode(
         ListSelectionModel.SINGLE_SELECTION);
      
      //adjust column width
      table.getColumn(dataModel.getColumnName(1)).setPreferredWidth(100);
   }
   
   /**
    * refresh() stops at the first failure, so a ProvisionError from the port model leaves the
    * group table and the label unchanged.
    */
   public void actionPerformed(ActionEvent e)
   {
      // Retrieve button clicked
      if(e.getSource() == refreshButton)
         try
         {
            refresh();
         }
      catch (ProvisionError pE)
      {
         ErrorMsg.displayError(
            this, EMC.EID_GENERIC_PROV_ERROR, pE.getEIDParams());
      }
      catch (Exception ex)
      {
         db.printStackTrace(ex);
      }
   }

   /**
    * Called when this pane is about to be shown; refreshes both tables.
    */
   public void enteringPage() throws Exception
   {
      refresh();
   }

   /**
    * Leaving the page keeps no state.
    */
   public void leavingPage() throws Exception
   {
      return;
   }
   
   /**
    * The port model loads first. If it throws, the group model and the timestamp are not updated,
    * and the exception reaches the caller.
    */
   public void refresh() throws Exception
   {
      dataModel.refreshFromModel();
      protModel.refreshFromModel();
      refreshLabel.setText("Refreshed: " + getFormattedDateTime());
   }
   
   // Return a JComboBox object which contains the
   // given attributes
   private JComboBox getComboBoxFor(Attribute[] attributes)
   {
      // A non-editable combo box only lets the user pick one of the given attributes.
      JComboBox combo = new JComboBox(attributes);
      combo.setEditable(false);
      return combo;
   }
   
   public void destroy()
   {
      // Only the port table model reference is dropped before the base-class teardown.
      dataModel = null;
      super.destroy();
   }
   
   public CSHelpID getHelpID()
   {
      // Returns the same help constant that the help button in createButtonPanel() uses.
      return CSHelpConst.ML2ProtectionPane;
   }
   
   private static final SDebug db = new SDebug("ML2ProtectionPane");
}
