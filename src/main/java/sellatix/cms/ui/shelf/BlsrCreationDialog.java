/*
 * Presents a modal dialog for creating a two- or four-fiber BLSR on a chassis, or for upgrading an
 * existing two-fiber ring to four fibers. instance builds the dialog and initContentPane, given
 * the chassis as its model, builds the panels. setDialogType then enables the right controls, and
 * loadLineCBs fills the port combo boxes from the chassis' available entities. For upgrades,
 * setBlsrModel must follow; it loads the existing ring's settings and observes the ring, so any
 * change to it closes the dialog. Pressing OK runs apply, which validates the selections, builds
 * an sBlsrProvision, and either creates the ring through the element models or upgrades the
 * observed model.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.idl.SonetTopology.sBlsrProvision;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.BlsrModel;
import sellatix.cms.model.Busy;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IBlsrLimits;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IDccOspfArea;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IModel;
import sellatix.cms.model.IOspfLanConfigModel;
import sellatix.cms.model.IRevertiveBehavior;
import sellatix.cms.model.ITdmPortModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OspfLanConfigModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.RevertiveBehaviorFactory;
import sellatix.cms.model.SdccTermConnectionModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.EntityComparator;
import sellatix.cms.ui.RevertiveBehaviorCellEditor;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.LetterOrDigitTextField;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * A modal dialog prompting the user to create or upgrade a BLSR.
 */
public class BlsrCreationDialog extends UDialog
    implements ActionListener, Observer, Runnable {
  /**
   * Dialog types accepted by setDialogType: GENERAL lets the user pick either ring type, ONLY_2F
   * forces two-fiber, and UPGRADE fixes four-fiber with the working-port controls locked.
   */
  public static final int GENERAL = 0;
  public static final int ONLY_2F = 1;
  public static final int UPGRADE = 2;

  /**
   * Used as the fallback when node defaults can't be read, as the time a mode-1 request is matched
   * at, and to find the default combo entry (mode 2 at this time).
   */
  public static final int DEFAULT_REVERSION_TIME = 300;

  private int dialogType;
  private JButton okButton;
  private JButton cancelButton;
  private IChassisModel chassis;
  /**
   * Ring being upgraded; set only through setBlsrModel, which also registers this dialog as its
   * observer, and null for create dialogs.
   */
  private BlsrModel model;
  private IBlsrLimits blsrLimits;
  /**
   * True when the chassis limits allow at least one four-fiber ring; decides whether the
   * four-fiber radio button and the right-hand grid are shown.
   */
  private boolean supports4Fiber;
  /**
   * Ring term used in titles and messages; instance assigns it once the dialog is constructed.
   */
  private String blsrTerm;

  // General UI
  private JRadioButton twoFiberRB, fourFiberRB;
  private LetterOrDigitTextField ringIdTF;
  private JComboBox nodeIdCB;
  private JComboBox ringRevCB, spanRevCB, westLineCB, eastLineCB, westProtCB, eastProtCB;

  private static final SDebug db = new SDebug("BlsrCreationDialog");

  /**
   * Builds the dialog for a ring pane; the title index is 1 for UPGRADE and 0 for the other types,
   * so an UPGRADE dialog gets "Upgrade " plus the term. setDialogType works on the radio buttons
   * and combo boxes, so it has to run after the content pane exists.
   */
  public static BlsrCreationDialog instance(SppRingPane srp, int dialogType) {
    Frame parent = JOptionPane.getFrameForComponent(srp);
    final IModel chassis = srp.getUiModel();
    final String blsrTerm = srp.getBlsrTerm();
    final String[] titles = {"Create " + blsrTerm, "Upgrade " + blsrTerm};
    BlsrCreationDialog dialog =
        new BlsrCreationDialog(
            parent, titles[(dialogType == UPGRADE) ? 1 : 0], chassis);
    dialog.setDialogType(dialogType);
    dialog.blsrTerm = blsrTerm;
    return dialog;
  }

  private BlsrCreationDialog(Frame parent, String title, Object chassis) {
    super(parent, title, true, chassis);
  }

  /** Initializes the GUI. */
  protected void initContentPane(JPanel contentPane, Object model) {
    // supports4Fiber must be known before getCreatePanel runs, because it decides which controls
    // and grids are laid out.
    chassis = (IChassisModel) model;
    blsrLimits = chassis.getElementModels().getBlsrLimits();
    supports4Fiber = blsrLimits.getMax4FBlsr() > 0;
    setSize(new Dimension(400, 300));
    contentPane.add(getCreatePanel(), BorderLayout.CENTER);
    contentPane.add(getButtonPanel(), BorderLayout.SOUTH);
  }

  public void dispose() {
    // Empties the port combo models and stops observing the ring. The casts hold because the combo
    // boxes start with, and loadLineCBs installs, DefaultComboBoxModels.
    if (db.on) db.println("dispose");
    ((DefaultComboBoxModel) eastLineCB.getModel()).removeAllElements();
    ((DefaultComboBoxModel) westLineCB.getModel()).removeAllElements();
    ((DefaultComboBoxModel) eastProtCB.getModel()).removeAllElements();
    ((DefaultComboBoxModel) westProtCB.getModel()).removeAllElements();
    chassis = null;
    if (model != null) {
      model.deleteObserver(this);
      model = null;
    }
    super.dispose();
  }

  /** Called from arbitrary observable threads. */
  public void update(Observable oble, Object arg) {
    // The argument is ignored: every change of the observed ring, whatever it is, ends in run and
    // closes the dialog.
    SwingUtilities.invokeLater(this); // call run() later on event dispatch thread
  }

  /** Runnable entry point called from update(). */
  public void run() {
    // Tells the user that the ring changed while the upgrade was being edited, then closes the
    // dialog, which also detaches it from the ring.
    SellatixDialog.infoDialog(
        this,
        "The " + blsrTerm + " has been updated. Please restart the upgrade.",
        blsrTerm + " Updated");
    dispose();
  }

  /** Sets the dialog type to be displayed */
  public void setDialogType(int type) {
    dialogType = type;
    // Radio state is set directly rather than by clicks, and setSelected fires no action event.
    // For that reason the enabling that actionPerformed would do is repeated here, and loadLineCBs
    // runs at the end to match the chosen ring type.
    switch (dialogType) {
      case GENERAL:
        twoFiberRB.setEnabled(true);
        fourFiberRB.setEnabled(true);
        enableCommonComponents(true);
        break;
      case ONLY_2F:
        twoFiberRB.setSelected(true);
        fourFiberRB.setEnabled(false);
        enableCommonComponents(true);
        break;
      // Working ports, ring name, node ID and ring reversion are locked; only span reversion and
      // the protect ports stay editable, through the inverted flags in enableCommonComponents.
      case UPGRADE:
        twoFiberRB.setEnabled(false);
        fourFiberRB.setSelected(true);
        enableCommonComponents(false);
        break;
      default:
        throw new IllegalArgumentException("Unsupported dialog type: " + dialogType);
    }
    loadLineCBs();
  }

  /**
   * Enables the controls shared by both ring types and puts the four-fiber-only controls (span
   * reversion and protect ports) in the opposite state. Passing true gives the two-fiber layout;
   * passing false gives the upgrade layout.
   */
  private void enableCommonComponents(boolean enabled) {
    ringIdTF.setEnabled(enabled);
    nodeIdCB.setEnabled(enabled);
    ringRevCB.setEnabled(enabled);
    westLineCB.setEnabled(enabled);
    eastLineCB.setEnabled(enabled);
    spanRevCB.setEnabled(!enabled);
    westProtCB.setEnabled(!enabled);
    eastProtCB.setEnabled(!enabled);
  }

  /** Sets the model to be upgraded. Only valid for UPGRADE BlsrCreationDialogs. */
  public void setBlsrModel(BlsrModel model) {
    // Must follow setDialogType(UPGRADE); any other type throws before the observer registration
    // changes.
    if (dialogType != UPGRADE) {
      throw new UnsupportedOperationException(
          "setBlsrModel() supported only for UPGRADE dialogs");
    }
    if (db.on) db.println("setBlsrModel");
    // Moves the observer registration off any previously set ring, so only the current ring can
    // close the dialog.
    if (this.model != null) this.model.deleteObserver(this);
    this.model = model;
    this.model.addObserver(this); // so we are notified when the ring changes
    final sBlsrProvision provision = this.model.getProvision();

    ringIdTF.setText(provision.ringName.toUpperCase());
    // The node ID doubles as a combo index because getNodeIdChoices lists 0 to 31 in order.
    nodeIdCB.setSelectedIndex(provision.nodeId);

    // Ring reversion is reset to the node defaults, not taken from the ring's provision.
    setCbReversionTime(ringRevCB, true);
    try {
      IEntityModel entity;
      // The ring's working ports are appended to the line models and selected; later loadLineCBs
      // calls in upgrade mode never replace these models.
      entity = this.model.getWestEntityModel();
      westLineCB.addItem(entity);
      westLineCB.setSelectedItem(entity);
      entity = this.model.getEastEntityModel();
      eastLineCB.addItem(entity);
      eastLineCB.setSelectedItem(entity);
    } catch (AbstractCmsNoSuchEntityException nsee) {
      if (db.on) db.println("setBlsrModel: unable to set 2F line CBs");
      // If either port no longer exists, both selections are cleared, so apply stops at its first
      // check.
      westLineCB.setSelectedItem(null);
      eastLineCB.setSelectedItem(null);
    }
    // Refreshes the protect lists, now narrowed to the west working port's equipment type.
    loadLineCBs();
  }

  protected void setCbReversionTime(JComboBox box, boolean ringLevel) {
    if (db.on) db.println("setCbReversionTime (ringLevel=" + ringLevel + ") called.");
    int reversionMode;
    int reversionTime;
    try {
      String revertiveBehaviorKey =
          (ringLevel ? "NODE.protection.blsr.RingRevertive"
              : "NODE.protection.blsr.SpanRevertive");
      String reversionTimeKey =
          (ringLevel ? "NODE.protection.blsr.RingReversionTime"
              : "NODE.protection.blsr.SpanReversionTime");

      // Reads the node's default revertive setting and reversion time and converts them to a
      // behavior. A time of 0 forces mode 1, so it is later matched at DEFAULT_REVERSION_TIME.
      final NodeModelDelegate nm = (NodeModelDelegate) chassis.getNodeModel();
      IRevertiveBehavior revBehavior =
          RevertiveBehaviorFactory.getIRevertiveBehavior(
              nm.getDefaultValue("NODE.protection.1+1.Revertive"),
              nm.getDefaultValue("NODE.protection.1+1.ReversionTime"));
      reversionMode = revBehavior.getReversionMode();
      reversionTime = revBehavior.getReversionTime();

      if (reversionTime == 0) // Rev mode doesn't matter when reversion time is zero.
      reversionMode = 1;
    } catch (Exception e) {
      // Any failure while reading the node defaults falls back to mode 2 at
      // DEFAULT_REVERSION_TIME.
      reversionMode = 2;
      reversionTime = DEFAULT_REVERSION_TIME;
      db.severe("Using fallback values because exception caught: " + e);
    }
    if (db.isFineEnabled())
      db.fine(
          "setCbReversionTime (revMode="
              + reversionMode
              + ", revTime="
              + reversionTime
              + ") being called.");
    setCbReversionTime(box, reversionMode, reversionTime);
  }

  /**
   * Scans the items from last to first and selects the first one whose mode and time equal the
   * request. If none matches, it picks the mode-2 entry at DEFAULT_REVERSION_TIME, or index 0 if
   * the box has none. For example, mode 1 with time 0 is looked up as mode 1 at 300, and mode 2
   * with a time missing from the list falls back to the mode-2/300 entry.
   */
  protected void setCbReversionTime(JComboBox box, int revMode, int revTime) {
    boolean timeFound = false;
    int defaultIndex = 0;

    // Non-revertive behaviors are matched at the default reversion time
    if (revMode == 1) revTime = DEFAULT_REVERSION_TIME;

    for (int i = box.getItemCount() - 1; i >= 0; i--) {
      final IRevertiveBehavior rb = (IRevertiveBehavior) box.getItemAt(i);
      final int rt = rb.getReversionTime();
      final int rm = rb.getReversionMode();

      if ((rm == 2)
          && (rt == DEFAULT_REVERSION_TIME)) defaultIndex = i;

      if (revMode == rm && revTime == rt) {
        timeFound = true;
        box.setSelectedIndex(i);
        break;
      }
    }
    if (!timeFound) box.setSelectedIndex(defaultIndex); // default
  }

  /**
   * Any exception from apply leaves the dialog open and shows its message. dispose runs whenever
   * apply returns, including when apply itself declines an upgrade.
   */
  public void actionPerformed(ActionEvent e) {
    final Object source = e.getSource();
    if (source == okButton) {
      try {
        apply();
        dispose();
      } catch (Exception exception) {
        SDebug.printStackTrace(exception);
        ErrorMsg.displayDetailed(
            this, EMC.EID_BLSR_ACTION_ERROR_PARAM_1, blsrTerm, exception.getMessage());
      }
    } else if (source == cancelButton) {
      dispose();
    } else if (source == fourFiberRB || source == twoFiberRB) {
      if (db.on)
        db.println(
            "actionPerformed: selected "
                + (fourFiberRB.isSelected()
                    ? fourFiberRB.getText()
                    : twoFiberRB.getText()));
      // Choosing four-fiber enables the protect controls; returning to two-fiber also clears the
      // protect selections so they do not linger.
      if (fourFiberRB.isSelected()) {
        spanRevCB.setEnabled(true);
        westProtCB.setEnabled(true);
        eastProtCB.setEnabled(true);
      } else {
        spanRevCB.setEnabled(false);
        westProtCB.setEnabled(false);
        eastProtCB.setEnabled(false);
        westProtCB.setSelectedItem(null);
        eastProtCB.setSelectedItem(null);
      }
      // The available entities depend on the ring type, so the lists are reloaded. Outside upgrade
      // mode this also replaces the line models and resets the working ports to the first two
      // entries.
      loadLineCBs();
    } else {
      // Only the two radio buttons and the OK and Cancel buttons register this listener; any other
      // source is rejected.
      throw new IllegalArgumentException("actionPerformed: unexpected source " + source);
    }
  }

  /**
   * Finds a port's OSPF area by walking the node's DCC OSPF area table, mapping each entry's DCC
   * index to a port model and taking the area ID of the first entry whose port equals
   * testPortModel. Returns null for a null port or when nothing matches. An entry whose port
   * lookup fails is logged and skipped, so the search goes on. The casts assume the concrete
   * OspfLanConfigModel and SdccTermConnectionModel types.
   */
  private IIpAddr getOspfArea(ITdmPortModel testPortModel) {
    IIpAddr ospfArea = null;
    IOspfLanConfigModel ronv = chassis.getNodeModel().getOspfLanConfigModel();
    SdccTermConnectionModel sdctcm =
        (SdccTermConnectionModel) chassis.getSdccTermConnectionModel();
    IDccOspfArea[] doai = ((OspfLanConfigModel) ronv).getDccOspfAreaIdArray();
    if (!(null == testPortModel)) {
      // Find the DCC termination on the given port and take its area ID
      IEntityModel pm = null;
      for (int i = 0; i < doai.length; i++) {
        try {
          pm = sdctcm.getPortModelByLineIndex(doai[i].getDccIndex());
          if (pm instanceof ITdmPortModel) {
            ITdmPortModel tdmPm = (ITdmPortModel) pm;
            if (db.on) db.println("  testPortModel is: " + tdmPm);
            // Later entries for the same port do not override the first match.
            if (null == ospfArea) {
              if (testPortModel.equals(tdmPm)) {
                ospfArea = doai[i].getAreaId();
                if (db.on) db.println("   GOT A MATCH");
              }
            }
          }
        } catch (AbstractCmsNoSuchEntityException ne) {
          db.println(
              "Exception caught in BlsrCreationDialog.getOspfArea(...)" + ne);
          SDebug.printStackTrace(ne);
        }
      }
    }
    if (db.on) db.println("getOspfArea returning: " + ospfArea);
    return ospfArea;
  }

  /**
   * Validates the form in a fixed order, throwing an Exception whose message actionPerformed
   * displays. It then either creates a ring or upgrades the observed one. Ports are compared by
   * reference (==) throughout.
   */
  private void apply() throws Exception {

    final sBlsrProvision provision = new sBlsrProvision();

    // When is600 is true, every slot-distinctness check below is skipped, so two ports may share a
    // slot.
    final boolean is600 =
        ((NodeModelDelegate) chassis.getNodeModel()).getPlatform().is600();

    final EntityModel westNewLineEntity = (EntityModel) westLineCB.getSelectedItem();
    final EntityModel eastNewLineEntity = (EntityModel) eastLineCB.getSelectedItem();

    if (null == westNewLineEntity || null == eastNewLineEntity) {
      throw new Exception("West and east ports must be selected.");
    }

    final int westNewLineSlot = westNewLineEntity.getSlot();
    final int eastNewLineSlot = eastNewLineEntity.getSlot();

    if (westNewLineEntity == eastNewLineEntity) {
      throw new Exception("West and east ports must be different.");
    }

    if (!is600 && westNewLineSlot == eastNewLineSlot) {
      throw new Exception("West and east slots must be different.");
    }

    if (westNewLineEntity.getEqType() != eastNewLineEntity.getEqType()) {
      throw new Exception("West and east ports must have the same line rate.");
    }
    // Get TDM terminology to do name of BLSR
    final TDMTerminology tdmTerms = chassis.getTDMTerminology();

    // Populate a default ring name for create dialog
    String ringName = BlsrModel.CreateBLSRRingName(tdmTerms);

    // TDM terms
    String stsTerm = tdmTerms.getGeneralTerms(8);

    // Get OSPF areas for west & east side - must be same
    final IIpAddr westLineOspfArea = getOspfArea((ITdmPortModel) westNewLineEntity);
    final IIpAddr eastLineOspfArea = getOspfArea((ITdmPortModel) eastNewLineEntity);

    // Both ports need an entry in the OSPF area table with the same area ID; a null on either side
    // fails the same way as a mismatch.
    if (null == westLineOspfArea
        || null == eastLineOspfArea
        || westLineOspfArea.compareTo(eastLineOspfArea) != 0) {
      throw new Exception(
          "West and east sides must have "
              + stsTerm
              + " terminations, "
              + "and OSPF area tables must be populated with the same area IDs.");
    }
    if (db.on)
      db.println(
          "  ospfArea for west & east is: "
              + InetUtil.makeDottedString(westLineOspfArea));

    // Try to load up line entity indices, ring type and terminal IDs; validate selections
    provision.eastPort = eastNewLineEntity.getEntityIndex();
    provision.westPort = westNewLineEntity.getEntityIndex();

    eElementType elementType;
    if (fourFiberRB.isSelected()) {
      elementType = eElementType.BLSR_4_WIRE;
      final EntityModel westNewProtEntity = (EntityModel) westProtCB.getSelectedItem();
      final EntityModel eastNewProtEntity = (EntityModel) eastProtCB.getSelectedItem();
      if (null == westNewProtEntity || null == eastNewProtEntity) {
        throw new Exception("West and east protect ports must be selected.");
      }
      final int westNewProtSlot = westNewProtEntity.getSlot();
      final int eastNewProtSlot = eastNewProtEntity.getSlot();

      if (westNewProtEntity == eastNewProtEntity) {
        throw new Exception("West and east protect ports must be different.");
      }

      if (!is600 && (westNewProtSlot == eastNewProtSlot)) {
        throw new Exception("West and east protect slots must be different.");
      }

      // Compares working and protect ports pairwise; any port used twice across the four is
      // rejected.
      if (westNewLineEntity == westNewProtEntity
          || westNewLineEntity == eastNewProtEntity
          || eastNewLineEntity == westNewProtEntity
          || eastNewLineEntity == eastNewProtEntity) {
        throw new Exception("Working and protect ports must be different.");
      }

      if (!is600
          && ((westNewLineSlot == westNewProtSlot)
              || (westNewLineSlot == eastNewProtSlot)
              || (eastNewLineSlot == westNewProtSlot)
              || (eastNewLineSlot == eastNewProtSlot))) {
        throw new Exception("Working and protect slots must be different.");
      }

      if (westNewProtEntity.getEqType() != eastNewProtEntity.getEqType()) {
        throw new Exception(
            "West and east protect ports must have the same line rate.");
      }

      if (westNewLineEntity.getEqType() != westNewProtEntity.getEqType()) {
        throw new Exception("Working and protect ports must have the same line rate.");
      }

      // Rejects layouts where exactly one side keeps working and protect in the same slot. For
      // example, west line and protect in slot 3, east line in slot 5 and east protect in slot 6
      // would span three cards. Without is600 the previous check already rejects any shared
      // working/protect slot, so this case is reached only when is600 is true.
      if (((eastNewLineSlot == eastNewProtSlot) && (westNewLineSlot != westNewProtSlot))
          || ((westNewLineSlot == westNewProtSlot)
              && (eastNewLineSlot != eastNewProtSlot))) {
        throw new Exception(
            "The two working ports and two protect ports of a four-fiber "
                + tdmTerms.getRingTerms(1)
                + " cannot be distributed over three cards.");
      }

      provision.eastProtectPort = eastNewProtEntity.getEntityIndex();
      provision.westProtectPort = westNewProtEntity.getEntityIndex();
    } else {
      // Two-fiber rings carry no protect ports, so 0 is written for both.
      elementType = eElementType.BLSR_2_WIRE;
      provision.eastProtectPort = 0;
      provision.westProtectPort = 0;
    }

    // Whitespace-only names count as empty, and "all" is refused in any letter case. These checks
    // use the trimmed text, while the stored ringName is the untrimmed text in upper case.
    if (ringIdTF.getText().trim().length() == 0) {
      throw new Exception("Ring name must not be empty.");
    }
    if (ringIdTF.getText().trim().equalsIgnoreCase("all")) {
      throw new Exception("'All' is a TL1 keyword and cannot be used as a ring name.");
    }

    // Load up rest of provisioning from user input
    provision.ringName = ringIdTF.getText().toUpperCase();
    // Global ring id is always 0
    provision.globalRingId = 0;
    provision.ringMapAutoGen = true;
    // The combo index equals the node ID (0 to 31); IDs 16 to 31 mark the ring as extended.
    provision.nodeId = (short) nodeIdCB.getSelectedIndex();
    provision.extendedRing = (provision.nodeId > 15);

    provision.ringReversion =
        RevertiveBehaviorFactory.getRevertiveBehavior(
            (IRevertiveBehavior) ringRevCB.getSelectedItem());
    // Span reversion is read even for two-fiber rings, where its combo is disabled.
    provision.spanReversion =
        RevertiveBehaviorFactory.getRevertiveBehavior(
            (IRevertiveBehavior) spanRevCB.getSelectedItem());

    // The duplicate check is case-sensitive against the names stored on the existing rings.
    if (dialogType == GENERAL || dialogType == ONLY_2F) {
      final ElementModelsDelegate em = chassis.getElementModels();
      Set blsrElements = em.getBlsrElements();
      Iterator it = blsrElements.iterator();
      while (it.hasNext()) {
        BlsrModel bm = (BlsrModel) it.next();
        if (bm.getProvision().ringName.equals(provision.ringName)) {
          throw new Exception("Ring name '" + provision.ringName + "' is already in use.");
        }
      }
      try {
        // createBlsr receives ringName, the default name built from the TDM terms, alongside the
        // provision that carries the user's ring name.
        em.createBlsr(provision, elementType, ringName);
        if (db.on) db.println("Successfully created " + blsrTerm + "...");
      } catch (Busy busy) {
        // Busy and ProvisionError are rewrapped with hints for the user; the Busy text differs by
        // ring type.
        throw new AnnotatedException(
            "Unable to create "
                + blsrTerm
                + ".\n"
                + "Check for existing circuits"
                + (elementType == eElementType.BLSR_2_WIRE
                    ? " on high "
                        + blsrTerm
                        + "'s of west and east ports,\n"
                    : (", timing references, DCC or orderwire\n" + " on west and east protect ports,\n"))
                + "or an existing ring with the same ring name.",
            busy);
      } catch (ProvisionError pe) {
        throw new AnnotatedException(
            "Unable to create "
                + blsrTerm
                + ".\nCheck for path selectors on west and east ports,\n"
                + "and verify that the ports' medium types are compatible.\n",
            pe);
      }
    } else if (dialogType == UPGRADE) {
      // In upgrade mode the four-fiber branch above has already filled the protect ports and span
      // reversion used here.
      try {
        boolean okToUpgrade = true;
        // If the model of the selected Blsr indicates it has PCA connections
        // then warn user about action
        if (model.hasPCAConnections()) {
          final StringBuffer b = new StringBuffer("This " + blsrTerm);
          b.append(" has PCA circuits. This is also sometimes referred\n");
          b.append("to as \"Extra Traffic\".  Performing an upgrade now will cause these\n");
          b.append(
              "circuits to be disconnected until the upgrade is successful and all nodes\n");
          b.append("in the " + blsrTerm + " have been upgraded.  Afterwards, these ");
          b.append("circuits will have\n");
          b.append("four-fiber " + blsrTerm + " protection. \n\n");
          b.append("Are you sure you want to continue?");
          okToUpgrade =
              SellatixDialog.yesNoDialog(
                  this,
                  b.toString(),
                  "Protection Channel Access (PCA) traffic exists");
        }
        if (okToUpgrade) {
          // The upgrade proceeds only when both main states are 0 and both protect states are 1.
          // Otherwise the error is shown, apply still returns normally, and actionPerformed closes
          // the dialog.
          if (model.getEastMainState().intValue() == 0
              && model.getWestMainState().intValue() == 0
              && model.getEastProtState().intValue() == 1
              && model.getWestProtState().intValue() == 1) {
            model.upgrade2FiberTo4Fiber(
                provision.eastProtectPort, provision.westProtectPort,
                provision.spanReversion);
            if (db.on) db.println("Successfully upgraded BLSR...");
          } else {
            String msg =
                "A protection switch is active in this ring. \n"
                    + "Clear the protection switch and try again.  \n";
            ErrorMsg.displayDetailed(this, EMC.EID_FAIL_BLSR_RING_UPGRADE, msg);
          }
        }
      } catch (Busy busy) {
        throw new AnnotatedException(
            "Unable to upgrade "
                + blsrTerm
                + ".\nCheck for existing circuits, timing references, DCC or orderwire\n on west and east protect ports.",
            busy);
      } catch (ProvisionError pe) {
        throw new AnnotatedException(
            "Unable to upgrade "
                + blsrTerm
                + ".\nCheck for path selectors on west and east ports,\n"
                + "and verify that the ports' medium types are compatible.\n",
            pe);
      }
    } else {
      throw new Exception("Unsupported dialog type");
    }
  }

  /**
   * Builds the form as two-column grids: the left grid holds settings for every ring and the right
   * grid the four-fiber-only ones, with blank labels keeping the rows aligned. Ring-type labels
   * come from the node's attribute map values 2 and 3 for blsrType.
   */
  private JPanel getCreatePanel() {
    if (db.on) db.println("getCreatePanel");
    final AttributeMaps attributeMaps =
        ElementDefaults.getAttributeMap(chassis.getNodeModel());
    final String twoFiberTerm =
        attributeMaps.getAttributeForVal("blsrType", 2).toString();
    final String fourFiberTerm =
        attributeMaps.getAttributeForVal("blsrType", 3).toString();

    final JPanel outerPanel = new JPanel();
    final JPanel leftGridPanel = new JPanel();
    final JPanel rightGridPanel = new JPanel();
    outerPanel.setLayout(new GridLayout(0, 2, 5, 5));
    leftGridPanel.setLayout(new GridLayout(0, 2, 5, 5));
    rightGridPanel.setLayout(new GridLayout(0, 2, 5, 5));

    twoFiberRB = new JRadioButton(twoFiberTerm, true);
    twoFiberRB.addActionListener(this);
    fourFiberRB = new JRadioButton(fourFiberTerm, false);
    leftGridPanel.add(new JLabel("Ring Type: ", SwingConstants.RIGHT));
    // Without four-fiber support only a label is shown. fourFiberRB still exists, unselected and
    // without a listener, so isSelected checks elsewhere read two-fiber.
    if (supports4Fiber) {
      final JPanel ringTypePanel = new JPanel();
      ringTypePanel.setLayout(new GridLayout(0, 2));
      ringTypePanel.add(twoFiberRB);
      ringTypePanel.add(fourFiberRB);
      fourFiberRB.addActionListener(this);
      final ButtonGroup fiberButtonGroup = new ButtonGroup();
      fiberButtonGroup.add(twoFiberRB);
      fiberButtonGroup.add(fourFiberRB);
      leftGridPanel.add(ringTypePanel);
    } else {
      leftGridPanel.add(new JLabel(twoFiberTerm));
    }
    // right half of panel
    rightGridPanel.add(new JLabel(" "));
    rightGridPanel.add(new JLabel(" "));
    fourFiberRB.setEnabled(supports4Fiber);

    leftGridPanel.add(new JLabel("Ring Name: ", SwingConstants.RIGHT));
    leftGridPanel.add(ringIdTF = new LetterOrDigitTextField(6));
    rightGridPanel.add(new JLabel(" "));
    rightGridPanel.add(new JLabel(" "));
    leftGridPanel.add(new JLabel("Node ID: ", SwingConstants.RIGHT));
    leftGridPanel.add(nodeIdCB = new JComboBox(getNodeIdChoices()));
    rightGridPanel.add(new JLabel(fourFiberTerm + " Only:", SwingConstants.RIGHT));
    rightGridPanel.add(new JLabel(" "));

    leftGridPanel.add(new JLabel("Ring Reversion: ", SwingConstants.RIGHT));
    leftGridPanel.add(
        ringRevCB = RevertiveBehaviorCellEditor.getComboBox(true));
    // Both reversion combos start on the node defaults; span reversion starts disabled to match
    // the default two-fiber selection.
    setCbReversionTime(ringRevCB, true);
    rightGridPanel.add(new JLabel("Span Reversion: ", SwingConstants.RIGHT));
    rightGridPanel.add(
        spanRevCB = RevertiveBehaviorCellEditor.getComboBox(true));
    setCbReversionTime(spanRevCB, false);
    spanRevCB.setEnabled(false);
    // west side
    westLineCB = addLabeledComboBox(leftGridPanel, "West line: ", true);
    westProtCB = addLabeledComboBox(rightGridPanel, "West protect: ", false);
    // east side
    eastLineCB = addLabeledComboBox(leftGridPanel, "East line: ", true);
    eastProtCB = addLabeledComboBox(rightGridPanel, "East protect: ", false);
    // dialogType still holds its default 0 (GENERAL) here, so both line and protect models are
    // filled.
    loadLineCBs();
    // Without four-fiber support only the left grid is returned. The right-hand controls are still
    // created because the other methods use them.
    if (supports4Fiber) {
      outerPanel.add(leftGridPanel);
      outerPanel.add(rightGridPanel);
    } else {
      return leftGridPanel;
    }
    return outerPanel;
  }

  /**
   * @param panel <code>leftGridPanel</code> or <code>rightGridPanel</code>
   */
  private JComboBox addLabeledComboBox(
      final JPanel panel,
      final String string,
      final boolean isLine) {
    // Adds a right-aligned label and an empty combo box as two consecutive grid cells. Only line
    // combos start enabled, and entities render with a "slot " prefix.
    panel.add(new JLabel(string, SwingConstants.RIGHT));
    JComboBox cb;
    panel.add(cb = new JComboBox());
    cb.setEnabled(isLine);
    cb.setRenderer(new EntityCellRenderer("slot "));
    return cb;
  }

  /**
   * Returns 32 choices whose value equals their index, which setBlsrModel and apply rely on when
   * mapping node IDs to combo indices.
   */
  private Integer[] getNodeIdChoices() {
    final int maxId = 31;
    final Integer[] nodeIds = new Integer[maxId + 1];
    for (int i = 0; i <= maxId; i++) {
      nodeIds[i] = new Integer(i);
    }
    return nodeIds;
  }

  /**
   * Rebuilds the port lists from the entities available for the selected ring type; the TreeSet
   * sorts them by EntityComparator and drops entries it finds equal.
   */
  private void loadLineCBs() {
    if (db.on) db.println("loadLineCBs");
    final Set elements = new TreeSet(new EntityComparator());
    final eElementType elementType =
        fourFiberRB.isSelected()
            ? eElementType.BLSR_4_WIRE
            : eElementType.BLSR_2_WIRE;
    elements.addAll(chassis.getElementModels().getAvailableEntities(elementType));

    // For upgrades the list is narrowed to chassis descendants with the west working port's
    // equipment type. If the ring model is unset or the lookup fails, eqType stays 0 and the
    // filter uses 0.
    if (dialogType == UPGRADE) {
      int eqType = 0;
      try {
        eqType = model.getWestEntityModel().getEqType();
      } catch (Exception e) {
        if (db.on) db.println("loadLineCBs: unable to find west port eqType");
      }
      elements.retainAll(((EntityModel) chassis).getDescendantsOfEqType(eqType));
    }

    // Line models are replaced only outside upgrade mode, which keeps the ring's own working ports
    // that setBlsrModel added.
    if (dialogType != UPGRADE) {
      eastLineCB.setModel(new DefaultComboBoxModel(elements.toArray()));
      westLineCB.setModel(new DefaultComboBoxModel(elements.toArray()));
    }
    eastProtCB.setModel(new DefaultComboBoxModel(elements.toArray()));
    westProtCB.setModel(new DefaultComboBoxModel(elements.toArray()));

    // A new DefaultComboBoxModel selects its first item, so with one entry both sides start on the
    // same port and apply rejects it. With two or more entries, the first two sorted ones are
    // preselected; for example, [A, B, C] gives west A and east B.
    if (elements.size() > 1) {
      if (dialogType != UPGRADE) {
        westLineCB.setSelectedIndex(0);
        eastLineCB.setSelectedIndex(1);
      } else {
        westProtCB.setSelectedIndex(0);
        eastProtCB.setSelectedIndex(1);
      }
    }
  }

  /**
   * Both buttons report to actionPerformed, which tells them apart by reference.
   */
  private JPanel getButtonPanel() {
    final JPanel panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
    panel.add(okButton = makeActionButton("OK"));
    panel.add(cancelButton = makeActionButton("Cancel"));
    return panel;
  }

  //////////////////////////////////////////////////////////////////////////////////
  // Private utility methods
  //////////////////////////////////////////////////////////////////////////////////

  private JButton makeActionButton(String label) {
    final JButton button = new JButton(label);
    button.addActionListener(this);
    return button;
  }
}
