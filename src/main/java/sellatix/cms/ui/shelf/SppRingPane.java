/*
 * Shows the rings of a shelf in a table and drives the buttons that create, delete, map, inspect
 * and upgrade them. On first entry to the page, init reads the shelf's ring limits, hides two
 * table columns, builds the button row and starts listening for row selection. tableChanged
 * recounts the rings after each model change and sets the create flags. valueChanged turns the
 * per-ring buttons on or off from the current selection. actionPerformed then dispatches each
 * button press to the matching dialog or model call, using the selected row's BlsrModel.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.SonetTopology.eBlsrProtectionOp;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BlsrModel;
import sellatix.cms.model.Busy;
import sellatix.cms.model.CmsNodeUpgradingException;
import sellatix.cms.model.IBlsrLimits;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmPortModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.SquelchTableDialog;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.IgnorableDialog;

import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/*
* Pane to display and manage the SppRings on a Spp shelf.
*/
public class SppRingPane extends BlsrTablePane implements ActionListener, ListSelectionListener
{
   // Button label Constants
   static final String      CREATE              = "Create...";
   static final String      DELETE              = "Delete...";
   static final String      RINGMAP             = "Ring Map...";
   static final String      SQUELCHTABLE        = "Squelch Table...";
   static final String      RIPTABLE            = "Rip Table...";
   static final String      UPGRADE             = "Upgrade...";
   static final String      IGNORABLE_CREATE_PREF        = "IgnoreBlsrWizardCreateMessage";
   static final String      IGNORABLE_DELETE_PREF        = "IgnoreBlsrWizardDeleteMessage";
   static final String      IGNORABLE_UPGRADE_PREF       = "IgnoreBlsrWizardUpgradeMessage";
   static final String      IGNORABLE_SUGGEST_DESCR      = "Suggest use of wizard for Ring";

   /**
    * Button references stay null until init runs, which is why enteringPage can test two of them
    * to decide whether init is still needed.
    */
   private JButton          createPB;
   private JButton          deletePB;
   private JButton          ringMapPB;
   private JButton          squelchTablePB;
   private JButton          ripTablePB;
   private JButton          upgradePB;
   /**
    * Upper bound on table rows, read from the shelf's limits in init; tableChanged enables create
    * only while the row count is below it.
    */
   private int              maxRings;
   /**
    * Snapshot taken once in init and reused by every later enable decision, so a change in the
    * user's rights is not picked up after the first page entry.
    */
   private boolean          userAuthorized;
   /**
    * Recomputed in each tableChanged as "4F limit greater than current 4F count"; actionPerformed
    * uses it to pick the creation dialog argument.
    */
   private boolean          mayCreate4Fiber;
   /**
    * Always set equal to mayCreate4Fiber by tableChanged; upgradeAllowed returns false at once
    * while it is false.
    */
   private boolean          mayUpgradeTo4Fiber;
   private static final SDebug   db = new SDebug(AbstractShelfProvPane.db, "SppRingPane");
   /**
    * Set in init and read later by createButtonPanel and tableChanged, so neither may run before
    * init.
    */
   private IBlsrLimits      blsrLimits;

   public SppRingPane(String helpTag, TabbedView parent)
   {
      // Construction does no UI work; buttons, limits and listeners are set up lazily by init from
      // enteringPage.
      super(helpTag, parent, 1);
   }

   private void init()
   {
      if( db.on() )
         db.println("init: start");

      IChassisModel shelf = ((IChassisModel)getUiModel());
      // Limits must be loaded before createButtonPanel below, which reads getMax4FBlsr to decide
      // whether the upgrade button is shown.
      blsrLimits = shelf.getElementModels().getBlsrLimits();
      maxRings = blsrLimits.getMaxBlsr();

      TableColumnModel tcm = table.getColumnModel();
      // Both columns are fetched before either is removed. Removing index 7 first shifts later
      // indexes down by one, so looking up index 9 afterwards would return a different column.
      TableColumn dummy = tcm.getColumn(7);
      TableColumn dummy2 = tcm.getColumn(9);
      
      tcm.removeColumn(dummy);
      tcm.removeColumn(dummy2);

      table.sizeColumnsToFit(-1);

      // Must be set before createButtonPanel, which uses it as the initial enabled state of the
      // create button.
      userAuthorized = isUserAuthorized();

      add(createButtonPanel(), "South");

      if( db.on() )
         db.println("init: finish");

      // listen for selections
      table.getSelectionModel().addListSelectionListener(this);

      // Single selection lets every action read one row with getSelectedRow.
      table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
   }

   // our listener method for row highlight event
   public void valueChanged(ListSelectionEvent e)
   {
      // Holds the pane's monitor, the same one tableChanged takes, so button states are not
      // recomputed while the ring flags are being rewritten.
      synchronized(this)
      {
         if( table != null )
         {
            boolean rowSelected = table.getSelectedRowCount() > 0;

            if( db.on )
               db.println("valueChanged: rowSelected = " + rowSelected);

            if( deletePB != null )
               deletePB.setEnabled(userAuthorized && rowSelected);
            else if( db.on )
               db.println("error: deletePB is null");

            if( ringMapPB != null )
               ringMapPB.setEnabled(rowSelected);
            else if( db.on )
               db.println("error: ringMapPB is null");

            if( squelchTablePB != null )
               squelchTablePB.setEnabled(rowSelected);
            else if( db.on )
               db.println("error: squelchTablePB is null");

            if( ripTablePB != null )
               ripTablePB.setEnabled(rowSelected);
            else if( db.on )
               db.println("error: ripTablePB is null");

            // check if the selected ring is 2F and can be upgraded to 4F
            if( upgradePB != null )
            {
               // Upgrade also depends on upgradeAllowed, which reads the selected ring and the 4F
               // flag from the last tableChanged.
               upgradePB.setEnabled(userAuthorized
                                 && rowSelected
                                 && upgradeAllowed());
            }
            else if( db.on )
               db.println("error: upgradePB is null");
         }
      }
   }

   private boolean upgradeAllowed()
   {
      boolean allow = false;
      // Checking the 4F flag first avoids any model lookup when the 4F limit is already reached.
      if( mayUpgradeTo4Fiber )
      {
         int selRow = table.getSelectedRow();
         if( selRow > -1 )
         {
            BlsrModel selRing = getBlsrModel(selRow);
            try
            {
               // only 2F rings whose west equipment type is not 29 may be upgraded
               allow = ((selRing.getTypeEnum() == eElementType.BLSR_2_WIRE)
                     && (selRing.getWestEntityModel().getEqType() != 29));
            }
            catch( Exception e )
            {
               if( db.on )
                  db.println("upgradeAllowed: unable to get west entity model from selected BLSR");
            }
         }
      }

      if( db.on )
         db.println("upgradeAllowed: returning " + allow);

      return allow;
   }

   private BlsrModel getBlsrModel(int selRow)
   {
      // Assumes the table's model is a BlsrTableModel; the row index is passed straight through,
      // so it must be a model row.
      return(((BlsrTableModel)table.getModel()).getBlsrModel(selRow));
   }

   public void tableChanged(TableModelEvent e)
   {
      synchronized(this)
      {
         if( table != null )
         {
            // Example: with maxRings 4 and 3 rows, create is enabled for an authorized user; a
            // fourth row disables it.
            boolean mayCreate = userAuthorized && (table.getRowCount() < maxRings);

            if( db.on )
               db.println("tableChanged: mayCreate = " + mayCreate);

            if( createPB != null )
               createPB.setEnabled(mayCreate);
            else if( db.on )
               db.println("createPB is null");
            

            // need to check max # allowed of 4F rings
            // first count number of existing 4F rings in table
            short count = 0;
            mayCreate4Fiber = mayCreate;
            mayUpgradeTo4Fiber = true;
            // Counts only rows whose BlsrModel is non-null and of type BLSR_4_WIRE; null rows are
            // logged and skipped.
            for( int i = 0; i < table.getRowCount(); i++ )
            {
               if( getBlsrModel(i) != null )
               {
                  if( getBlsrModel(i).getTypeEnum() == eElementType.BLSR_4_WIRE )
                  {
                     count++;
                  }
               }
               else if( db.on )
               {
                  db.println("blsrModel #" + i + " was null!");
               }
            }

            // see if can create 4F of either type (Span or Ring)
            mayCreate4Fiber = (blsrLimits.getMax4FBlsr() > count);
            mayUpgradeTo4Fiber =  mayCreate4Fiber;
            // In Swing, a lastRow of Integer.MAX_VALUE marks a change to all rows, as from
            // fireTableDataChanged. The old selection index may then point at a different ring, so
            // it is dropped.
            if( e.getLastRow() == Integer.MAX_VALUE )
               table.clearSelection();
         }
      }

      // Called outside the synchronized block, after the flags are updated, so the superclass sees
      // the new state.
      super.tableChanged(e);
   }

   private JPanel createButtonPanel()
   {
      JPanel panel = createHorizontalPanel(null);
      panel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
      // Only create can start enabled; every other button waits for a row selection in
      // valueChanged.
      panel.add(createPB = makeActionButton(CREATE, userAuthorized));
      panel.add(deletePB = makeActionButton(DELETE, false));
      panel.add(ringMapPB = makeActionButton(RINGMAP, false));
      panel.add(squelchTablePB = makeActionButton(SQUELCHTABLE, false));
      panel.add(ripTablePB = makeActionButton(RIPTABLE, false));
      // upgrade button will only be added to panel if any
      // 4F rings can be created
      upgradePB = makeActionButton(UPGRADE, false);
      if( blsrLimits.getMax4FBlsr() > 0 )
         panel.add(upgradePB);
      return panel;
   }

   private JButton makeActionButton(String label, boolean enabled)
   {
      JButton button = new JButton(label);
      button.setEnabled(enabled);
      // All buttons share this pane as listener; actionPerformed tells them apart by comparing the
      // event source with each field.
      button.addActionListener(this);
      return button;
   }

   // returns true if ring provisioned with any connections
   private boolean hasCircuits( BlsrModel blsr )
   {
      // check connections on the line models of all ring ports
      IEntityModel eastEM = null;
      TdmLineModel tlm1 = null;
      TdmLineModel tlm2 = null;
      TdmLineModel tlm3 = null;
      TdmLineModel tlm4 = null;

      // first do east entity model
      try
      {
         eastEM = blsr.getEastEntityModel();
      }
      catch( AbstractCmsNoSuchEntityException e )
      {
          if (db.on())
              db.println("AbstractCmsNoSuchEntityException caught.");
      }

      if( eastEM != null && eastEM instanceof TdmPortModel )
      {
         tlm1 = ((TdmPortModel)eastEM).getTdmLineModel();
      }

      // now do west entity model
      try
      {
         eastEM = blsr.getWestEntityModel();
      }
      catch( AbstractCmsNoSuchEntityException e )
      {
          if (db.on())
              db.println("AbstractCmsNoSuchEntityException caught.");
      }

      if( eastEM != null && eastEM instanceof TdmPortModel )
      {
         tlm2 = ((TdmPortModel)eastEM).getTdmLineModel();
      }

      // now do east protection entity model
      try
      {
         eastEM = blsr.getEastProtectEntityModel();
      }
      catch( AbstractCmsNoSuchEntityException e )
      {
          if (db.on())
              db.println("AbstractCmsNoSuchEntityException caught.");
      }

      if( eastEM != null && eastEM instanceof TdmPortModel )
      {
         tlm3 = ((TdmPortModel)eastEM).getTdmLineModel();
      }

      // now do west protection entity model
      try
      {
         eastEM = blsr.getWestProtectEntityModel();
      }
      catch( AbstractCmsNoSuchEntityException e )
      {
          if (db.on())
              db.println("AbstractCmsNoSuchEntityException caught.");
      }

      if( eastEM != null && eastEM instanceof TdmPortModel )
      {
         tlm4 = ((TdmPortModel)eastEM).getTdmLineModel();
      }

      // Short-circuits at the first line with connections; null line models count as having none.
      return(hasConnections(tlm1)
         || hasConnections(tlm2)
         || hasConnections(tlm3)
         || hasConnections(tlm4));
   }

   // helper method to check if a TdmLineModel has any connections.
   // returns true if conn exist on pcl
   private boolean hasConnections(TdmLineModel pcl)
   {
      boolean hasConns = false;
      // A null model, a null list or an empty list all yield false, as does an
      // IllegalArgumentException from getConnectionsList.
      try
      {
         if( pcl != null )
         {
            List conns = pcl.getConnectionsList();
            if( conns != null && conns.size() > 0 )
               hasConns = true;
         }
      }
      catch( IllegalArgumentException e )
      {
         if( db.on )
         {
            db.println("IllegalArgumentException caught checking for "
               + "connections on TdmLineModel: " + pcl);
            SDebug.printStackTrace(e);
         }
      }
      return hasConns;
   }

   // return true if given ring's protection state is switched: We are interested
   // only in the switch operations that have caused traffic switching
   private boolean isProtectionSwitched(BlsrModel blsr)
   {

      // A side counts as switched when its operation is anything other than BLSR_CMD_CLEAR or
      // BLSR_CMD_APS_CLEAR. Example: east clear and west holding any other command gives true.
      return(((blsr.getEastProtectionOp().kOp != eBlsrProtectionOp.BLSR_CMD_CLEAR
            && (blsr.getEastProtectionOp().kOp != eBlsrProtectionOp.BLSR_CMD_APS_CLEAR))
            || ((blsr.getWestProtectionOp().kOp != eBlsrProtectionOp.BLSR_CMD_CLEAR
            && (blsr.getWestProtectionOp().kOp != eBlsrProtectionOp.BLSR_CMD_APS_CLEAR))))
            ? true
            : false);
   }

   public void actionPerformed(ActionEvent e)
   {
      Object source = e.getSource();

      if( source == createPB )
      {
         String Tb = 
             "The network level provisioning panel allows you to create\n";

         Tb = Tb + "a " +blsrTerm+ " on multiple nodes at the same time and makes it much easier\n";

         String Tc = 
             "to get the East/West orientation setup correctly.  It is advisable\n";

         String Td = 
             "to use this facility instead of provisioning the rings one node at a time.\n";
         // Shown before the creation dialog; the preference key lets the user turn this suggestion
         // off.
         IgnorableDialog.infoDialog(this,
            Tb+ Tc + Td, "Suggestion", IGNORABLE_CREATE_PREF,
            IGNORABLE_SUGGEST_DESCR);
         if( db.on )
         {
            db.println("showing BlsrCreationDialog...");
         }
         // Passes 0 when another 4F ring is allowed and 1 otherwise; the upgrade path below passes
         // 2 and then attaches the selected ring.
         BlsrCreationDialog.instance(this,
            mayCreate4Fiber
            ? 0
            : 1).show();
      }
      else
      {
         int selRow = table.getSelectedRow();
         // Every other button needs a selected row, so a missing selection is reported and nothing
         // else happens.
         if( selRow == -1 )
         {
            ErrorMsg.displayError(this, EMC.EID_BLSR_NOT_SELECTED_PARAM_1, blsrTerm);
            return;
         }

         BlsrModel selRing = getBlsrModel(selRow);
         String ringId = selRing.getProvision().ringName;
         if( source == deletePB )
         {
            String Ta = 
                "The network level provisioning panel allows you to delete\n";
            Ta = Ta + "all nodes in the "+blsrTerm+" at the same time.\n";

            String Tb = 
                "It is advisable to use this facility instead of deleting them one node at a time.\n";
            IgnorableDialog.infoDialog(this,
               Ta + Tb, "Suggestion", IGNORABLE_DELETE_PREF,
               IGNORABLE_SUGGEST_DESCR);

            // check if ring is protection is switched and has circuits
            if( isProtectionSwitched(selRing) && hasCircuits(selRing) )
            {
               // throw up error message
               ErrorMsg.displayError(null, EMC.EID_BLSR_FAIL_DELETE_PROT_OP);
               return;
            }

            // Warn if ring contains DRI connections
            String msg = 
                "Do you really want to delete the "+blsrTerm+" named " + ringId + "?\n";
            boolean needConfirmation = false;

            if( selRing.hasDriConnections() )
            {
               msg = msg + "\nNOTE: There is at least one DRI connection on this " + blsrTerm + ".\n";
               needConfirmation = true;
            }
            // Both DRI and PCA warnings can apply; each one appends its note and asks for explicit
            // continuation.
            if( selRing.hasPCAConnections() && selRing.getType() == 3 )
            {
               msg = msg
                     + "\nNOTE: There are PCA circuits which will become PARTIAL."
                     + "\nif you delete this "+blsrTerm+".  "
                     + "All PCA traffic on this " + blsrTerm + " will be lost.\n";
               needConfirmation = true;
            }
            if( needConfirmation )
               msg = msg + "\nAre you sure you want to continue? ";

            // The model is changed only if the user answers yes; declining leaves the ring
            // untouched.
            if( SellatixDialog.yesNoDialog(this, msg, "Confirm "+blsrTerm+" Deletion") )
            {
               if( db.on )
                  db.println("deleting ring " + ringId);

               try
               {
                  selRing.delete();
               }
               catch( Busy busy )
               {
                  // The Busy message wording depends on a fresh hasCircuits check: "currently
                  // carrying traffic" when connections exist, otherwise "in use".
                  ErrorMsg.displayError(
                                         this,
                                         EMC.EID_BLSR_FAIL_DELETE_BUSY_PARAM_2,
                                         blsrTerm,
                                         hasCircuits(selRing)
                                         ? "currently carrying traffic"
                                         : "in use");
               }
               catch (CmsNodeUpgradingException  nodeUpgd) {
                 // Unlike the other log lines, this one is not guarded by db.on.
                 db.println("Error in deleting ring " + nodeUpgd.toString());
                 SDebug.printStackTrace(nodeUpgd);
                 ErrorMsg.displayDetailed(this,CEMC.EID_NODE_UPGRADING_EXCEPTION, nodeUpgd);
               }
            }
         }
         else if( source == ringMapPB )
         {
            if( db.on )
               db.println("displaying ring map for ring " + ringId);
            BlsrRingMapDialog.instance(this, selRing).show();
         }
         else if( source == squelchTablePB )
         {
            if( db.on )
               db.println("displaying squelch table for ring " + ringId);
            boolean sonetTypes = false;
            if (selRing!=null) {
                // The SONET flag passed to the squelch dialog comes from the node's TDM protocol
                // type; it stays false only when no ring model is available.
                sonetTypes = selRing.getNodeModel().getTdmProtocolTypeObj().isSonet();
            }
            EntityCellRenderer cr = new EntityCellRenderer("slot ");
            new SquelchTableDialog(this, cr, selRing, sonetTypes).show();
         } 
         else if( source == ripTablePB )
         {
            if( db.on )
               db.println("displaying rip table for ring " + ringId);
            BlsrRipTblDialog.instance(this, db, selRing).show();
         }
         else if( source == upgradePB )
         {
            if( db.on )
               db.println("upgrading 2F ring " + ringId);

            String Ta = 
                "The network level provisioning panel allows you to upgrade\n";
            Ta = Ta+"all nodes in a "+blsrTerm+" at the same time.\n";

            String Tb = 
                "It is advisable to use this facility instead of upgrading them one node at a time\n";

            IgnorableDialog.infoDialog(this,
               Ta + Tb, "Suggestion", IGNORABLE_UPGRADE_PREF,
               IGNORABLE_SUGGEST_DESCR);

            BlsrCreationDialog creDialog
                  = BlsrCreationDialog.instance(this, 2);
            // The chosen ring is attached before show so that the dialog opens on that ring.
            creDialog.setBlsrModel(selRing);
            creDialog.show();
         }
      }
   }

   public void enteringPage() throws Exception
   {
      try
      {
         // The wait cursor covers init and the superclass load; the finally block restores the
         // default cursor even if either throws.
         if( uiToolkit != null )
            uiToolkit.setCursor(Cursor.WAIT_CURSOR);

         // Buttons are created only inside init, so this test is true only on the first entry to
         // the page.
         if( createPB == null && deletePB == null )
         {
            init();
         }

         super.enteringPage();

         // Saved column preferences are applied after the superclass has loaded the page, keyed by
         // this class's name; leavingPage stores them under the same key.
         TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
      }
      finally
      {
         if( uiToolkit != null )
            uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
      }
   }

   public void leavingPage() throws Exception
   {
      // Column layout is saved before the superclass leaves the page, under the key that
      // enteringPage reads.
      TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
      super.leavingPage();
   }
   
    /** Return Help ID.  Responsibility of each page to return
     * non/zero Help ID (id.id)
     */
    public CSHelpID getHelpID() {
        // Returns the fixed help constant for this pane.
        return CSHelpConst.SppRingPane;
    }
   
	
}
