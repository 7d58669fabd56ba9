/*
 * Edits one OSI router's enabled flag and its list of area addresses in a Swing panel, holding
 * edits in the widgets until applyChangesToModel writes them back. setSelectedRouter picks the
 * router and calls refreshFromModel, which fills the checkbox, the system ID label and the list
 * from the router record. The Add and Edit buttons open the area address dialog, while doAdd,
 * doEdit and removeSelectedMAA change list entries, and helpEnable keeps the buttons in step after
 * each change. Every list entry is a one-character prefix followed by the formatted address, and
 * each reader strips that prefix before comparing. onValidate checks the ordering rule between
 * router 1 and the other routers, and applyChangesToModel turns the difference between the list
 * and the router record into model calls.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.sRouter;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OsiModel;
import sellatix.cms.model.RouterModel;
import sellatix.cms.model.SubnetModel;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel for OSI routing information
 */
public class OsiRouterEditPane
    extends JPanel
    implements ActionListener, ListSelectionListener {

  /**
   * Router being edited; it is null until setSelectedRouter is called, and refreshFromModel,
   * onValidate and applyChangesToModel all dereference it.
   */
  private sRouter selectedRouter;
  private RouterModel routerModel;
  private SubnetModel subnetModel;
  private OsiModel osiModel;
  /**
   * Cap on list entries: doAdd adds nothing once the list holds three, and helpEnable disables Add
   * at that size.
   */
  private final int MAX_MAA = 3;
  /**
   * List prefixes: the first entry of router 1 gets the asterisk and every other entry a space.
   * Both are one character, so substring(ASTERISK.length()) strips either.
   */
  private String ASTERISK = "*";
  private String SPACE = " ";
  /**
   * Shown under the list for router 1, explaining the asterisk.
   */
  private String NSAP_IMPACT = "* impacts local NSAP";

  private JLabel sysIdL = null;
  private JCheckBox enabledCB = null;

  private JList areaAddrList = null;
  private DefaultListModel areaAddrListModel = null;
  private JButton maaAddB = null;
  private JButton maaEditB = null;
  private JButton maaDeleteB = null;

  private javax.swing.JLabel nsapImpactLB;


  private static final SDebug db = new SDebug("OsiRouterEditPane");

  /**
   * Takes the router, subnet and OSI models from the delegate before init builds the widgets; no
   * router is selected yet.
   */
  public OsiRouterEditPane(NodeModelDelegate delegate) {
    routerModel = delegate.getRouterModel();
    subnetModel = delegate.getSubnetModel();
    osiModel = delegate.getOsiModel();
    init();
  }

  private void init() {

    // At construction selectedRouter is still null, so the title reads "Router 1" until
    // setSelectedRouter retitles it.
    setBorder(BorderFactory.createTitledBorder("Router " +
                                               (selectedRouter != null ?
        Integer.toString(selectedRouter.
                         routerNumber) : "1")));
    Box vBox = Box.createVerticalBox();

    // System ID Row
    vBox.add(createSysIdRow());
    vBox.add(Box.createVerticalGlue());

    // Enabled Row
    vBox.add(createEnabledRow());
    vBox.add(Box.createVerticalGlue());

    // Area Addrs
    vBox.add(createAreaAddrRow());

    add(vBox);
  }

  /**
   * Switches the pane to another router: it shows the NSAP note for router 1, retitles the border
   * and reloads every widget from the router record, so unapplied edits are discarded.
   */
  protected void setSelectedRouter(sRouter router) {
    selectedRouter = router;
    if (selectedRouter != null && selectedRouter.routerNumber == 1)
      nsapImpactLB.setText(NSAP_IMPACT);
    setBorder(BorderFactory.createTitledBorder("Router " +
                                               (selectedRouter != null ?
        Integer.toString(selectedRouter.
                         routerNumber) : "1")));
    refreshFromModel();
  }

  private void showAddDialog() {
    // Builds an add-mode dialog for this pane; it is disposed right after show returns.
    OsiAreaAddressDialog aaDialog = new OsiAreaAddressDialog(this, true);
    aaDialog.show();
    aaDialog.dispose();
  }

  private void showEditDialog() {
    OsiAreaAddressDialog aaDialog = new OsiAreaAddressDialog(this, false);
    // Edit is only enabled while an entry is selected, so a selected value is expected here; its
    // prefix is stripped before it goes into the dialog.
    String str = (String) areaAddrList.getSelectedValue();
    int ix = areaAddrList.getSelectedIndex();
    aaDialog.setAreaAddress(str.substring(ASTERISK.length()));
    aaDialog.show();
    aaDialog.dispose();
  }

  /**
   * Validates str by converting it to bytes, which throws on an invalid address, then appends it
   * formatted with a space prefix. At three entries the call adds nothing and raises no error.
   */
  protected void doAdd(String str) throws Exception {
    if (areaAddrListModel.getSize() < MAX_MAA) {
      OsiHelper.getAreaAddressBytes(str); // validate, throw exception if invalid
      areaAddrListModel.addElement(SPACE + OsiHelper.formatAreaAddressString(str));
    }
    helpEnable();
  }

  protected void doEdit(String str) throws Exception {
    db.fine("actionPerformed(): editing " + areaAddrList.getSelectedIndex());
    int ix = areaAddrList.getSelectedIndex();
    String olds = ( (String) areaAddrList.getSelectedValue()).substring(
        ASTERISK.length());
    // Dots are ignored here, so "49.0001" and "490001" count as unchanged and the list is left as
    // it is.
    if (str.replaceAll("\\.", "").equals(olds.replaceAll("\\.", ""))) {
      return; // user didn't change anything
    }
    // check list for existing MAA with same value
    for (int i = 0; i < areaAddrListModel.getSize(); i++) {
      if (normalize( ( (String) areaAddrListModel.get(i)).substring(ASTERISK.
          length())).equals(normalize(str))) {
        throw new Exception("Changing to an existing MAA not allowed.");
      }
    }
    // Replaces the entry in place at the same index, restoring the asterisk when index 0 of router
    // 1 is edited; the selection is then cleared, so Edit and Delete disable until the user picks
    // again.
    areaAddrListModel.remove(ix);
    String prefix = (ix == 0 && (selectedRouter.routerNumber == 1)) ? ASTERISK :
        SPACE;
    areaAddrListModel.insertElementAt(prefix + OsiHelper.formatAreaAddressString(
        str), ix);
    areaAddrList.clearSelection();
    helpEnable();
  }

  /**
   * Removes the selected entry if there is one. Delete is only enabled for index 1 or above, so
   * the first entry cannot be removed this way.
   */
  private void removeSelectedMAA() {
    if (areaAddrList.getSelectedIndex() > -1) {
      db.fine("actionPerformed(): removing " + areaAddrList.getSelectedIndex());
      areaAddrListModel.remove(areaAddrList.getSelectedIndex());
      areaAddrList.clearSelection();
    }
    helpEnable();
  }

  /**
   * ActionListener method
   * @param ae ActionEvent
   */
  public void actionPerformed(ActionEvent ae) {
    // Routes each widget's event by source: the checkbox only refreshes button states, and the
    // three buttons open a dialog or delete.
    Object source = ae.getSource();
    if (source.equals(enabledCB)) {
      helpEnable();
    }
    else if (source.equals(maaAddB)) {
      showAddDialog();
    }
    else if (source.equals(maaEditB)) {
      showEditDialog();
    }
    else if (source.equals(maaDeleteB)) {
      removeSelectedMAA();
    }
  }

  /**
   * ListSelectionListener method
   * @param lse ListSelectionEvent
   */
  public void valueChanged(ListSelectionEvent lse) {
    db.fine("valueChanged()");
    // Intermediate events during a drag are ignored; button states update once the selection
    // settles.
    if (lse.getValueIsAdjusting()) {
      // adjusting, don't care yet
    }
    else {
      helpEnable();
    }
  }

  /**
   * Keeps router 1 enabled whenever any other router is: unticking router 1 fails while
   * routerModel reports any of routers 2 through the OSI router count enabled, and enabling a
   * higher router fails while router 1 is disabled in the model. Only this pane's checkbox is
   * read; other routers' states come from routerModel.
   */
  public void onValidate() throws Exception {
    if (selectedRouter.routerNumber == 1 && !enabledCB.isSelected()) {
      // if #1 being disabled, make sure other routers are not enabled
      for (int ix = 2; ix <= routerModel.getOsiRouters().length; ix++)
        if (routerModel.getEnabled(ix))
          throw new Exception(
              "Router #1 may not be disabled until router #" + ix +
              " is disabled.");
    }
    else if (selectedRouter.routerNumber > 1) {
      // if enabling non-#1 router, make sure #1 router is enabled
      if (enabledCB.isSelected() && !routerModel.getEnabled(1))
        throw new Exception("Router #" + selectedRouter.routerNumber +
                            " may not be enabled until router #1 is enabled.");
    }
  }

  /**
   * Removes any references to sub-components of this panel
   * so they will be GC-able.
   */
  public void destroy() {
    selectedRouter = null;
    routerModel = null;
    subnetModel = null;
    osiModel = null;
    enabledCB = null;
    areaAddrList = null;
    areaAddrListModel = null;
    maaAddB = null;
    maaEditB = null;
    maaDeleteB = null;
  }

  /**
   * Note: does not guarantee valid format!
   */
  String normalize(String str) {
    // Trims, then reformats, so list entries differing only in whitespace or dot placement compare
    // equal to getAreaAddressString output.
    return OsiHelper.formatAreaAddressString(str.trim()); //removes extra dots
  }

  public void applyChangesToModel() throws Exception {
    try {
      // In routing mode 1 an enabled router must carry exactly the same area addresses, in the
      // same order, as every other enabled router. A mismatch shows an error and returns without
      // applying anything, including the enabled change; for example, router 2 holding [A, B]
      // against a list of [A] fails on length alone.
      if (osiModel.getRoutingMode() == 1 &&
          enabledCB.isSelected()) {
        // determines whether ALL other enabled routers have the same
        // area addresses as the ones in the list.
        sRouter[] routerList = routerModel.getRouterList();
        boolean sameArea = true;
        for (int i = 0; sameArea && i < routerList.length; i++) {
          if (routerList[i].routerNumber != selectedRouter.routerNumber &&
              routerList[i].enabled) { // only check other enabled routers
            int len = routerList[i].addrList.length;
            if (len == areaAddrListModel.getSize()) {
              for (int j = 0; sameArea && j < len; j++) {
                if (! (OsiHelper.getAreaAddressString(routerList[i].addrList[j]).equals(
                    normalize( ( (String) areaAddrListModel.get(j)).
                              substring(ASTERISK.length()))))) {
                  sameArea = false;
                }
              }
            }
            else {
              sameArea = false;
            }
          }
        }
        if (!sameArea) {
          ErrorMsg.displayError(this, EMC.EID_OSI_AREA_NOT_SAME);
          return;
        }
      }

      // Runs only when the checkbox differs from the stored flag. Declining the confirmation
      // returns before any address changes are applied. The flag is left as stored when any entry
      // contains ERROR, but the address diff below still runs.
      if (selectedRouter.enabled != enabledCB.isSelected()) {
        // confirm disabling a router that still has subnets
        if (!enabledCB.isSelected() &&
            subnetModel.getSubnetList(selectedRouter.routerNumber).length > 0) {
          if (!SellatixDialog.yesNoDialog(this,
              ErrorMsg.getString(EMC.WID_OSI_ROUTER_HAS_SUBNET) +
              "Are you sure you want to disable the selected router?",
              "Disable Router"))
            return;
        }
        // only change the enabled state if no list entry shows an error
        if (ifListHasNoErrorEntry ())
           routerModel.setEnabled(selectedRouter.routerNumber, enabledCB.isSelected());
      }

      // Index 0 is the primary area address and is handled separately through changePAA; the two
      // loops below diff entries 1 and up by text. Example: stored [A, B, C] and list [*A, D, B]
      // give toRemove [C] and toAdd [D], and A is left as is.
      ArrayList toRemove = new ArrayList();
      ArrayList toAdd = new ArrayList();
      // build the remove list
      for (int i = 1; i < selectedRouter.addrList.length; i++) { // skip PAA (i=0)
        boolean found = false;
        String sra = OsiHelper.getAreaAddressString(selectedRouter.addrList[i]);
        for (int j = 1; !found && j < areaAddrListModel.getSize(); j++) {
          // normalize the stored value just in case we put any bad values out there
          if (sra.equals(normalize( ( (String) areaAddrListModel.get(j)).
                                   substring(ASTERISK.length())))) {
            found = true;
          }
        }
        if (!found) {
          toRemove.add(selectedRouter.addrList[i]);
        }
      }
      // build the add list
      for (int i = 1; i < areaAddrListModel.getSize(); i++) { // skip PAA (i=0)
        boolean found = false;
        String nra = normalize( ( (String) areaAddrListModel.get(i)).substring(
            ASTERISK.length()));
        for (int j = 1; !found && j < selectedRouter.addrList.length; j++) {
          if (nra.equals(OsiHelper.getAreaAddressString(selectedRouter.addrList[
              j]))) {
            found = true;
          }
        }
        if (!found) {
          toAdd.add(OsiHelper.getAreaAddressBytes(nra));
        }
      }

      // do remove
      Iterator it = toRemove.iterator();
      // Removals reach the model before the PAA change and before the adds.
      while (it.hasNext()) {
        routerModel.removeMAA(selectedRouter.routerNumber, (byte[]) it.next());
      }

      // An empty list makes get(0) throw, which the catch below logs and rethrows. The PAA is only
      // changed when the router already has at least one address.
      String paaStr = normalize( ( (String) areaAddrListModel.get(0)).substring(
          ASTERISK.length()));
      // change PAA if it differs
      if (selectedRouter.addrList.length > 0 &&
          !OsiHelper.getAreaAddressString(selectedRouter.addrList[0]).equals(paaStr)) {
        routerModel.changePAA(selectedRouter.routerNumber,
                              OsiHelper.getAreaAddressBytes(paaStr));
      }
      // do add
      it = toAdd.iterator();
      while (it.hasNext()) {
        routerModel.addMAA(selectedRouter.routerNumber, (byte[]) it.next());
      }
    }
    catch (Exception ex) {
      // Logs every failure, including model call errors, then rethrows it so the caller sees it.
      db.severe(ex.toString());
      throw ex;
    }
  }
  
  /**
   * If anything in the list contains an error, returns false.
   */
  private boolean ifListHasNoErrorEntry () {
      // Every entry starts with its prefix character, so a positive indexOf finds ERROR anywhere
      // in the address text. An empty list counts as error-free.
      boolean noError = true;
      for (int i = 0; i < areaAddrListModel.size (); i ++) {
          if (((String)areaAddrListModel.get (i)).indexOf ("ERROR") > 0) {
              noError = false;
              break;
          }
      }
      return noError;
  }

  public void refreshFromModel() {
    // Needs a non-null selectedRouter. Rebuilds the list from the record with prefixes: router 1
    // with [A, B] shows "*A" and " B", while router 2 shows " A" and " B".
    enabledCB.setSelected(selectedRouter.enabled);

    sysIdL.setText(OsiHelper.getSystemIdString(selectedRouter.sysId));
    areaAddrListModel.clear();
    for (int i = 0; i < selectedRouter.addrList.length; i++) {
      String star = (i == 0 && (selectedRouter.routerNumber == 1)) ? ASTERISK :
          SPACE;
      areaAddrListModel.addElement(star +
                                   OsiHelper.
                                   getAreaAddressString(selectedRouter.addrList[
          i]));
    }
    areaAddrList.clearSelection();
    helpEnable();
  }

  private JComponent createSysIdRow() {
    JPanel panel = new JPanel(new BorderLayout());
    Box hBox = Box.createHorizontalBox();
    hBox.add(new JLabel("System ID: "));
    // This null check, and those in the builders below, reuse a widget that already exists instead
    // of creating a second one.
    if (sysIdL == null) {
      sysIdL = new JLabel("");
    }
    hBox.add(sysIdL);
    hBox.add(Box.createHorizontalStrut(10));
    panel.add(hBox, BorderLayout.CENTER);

    return panel;
  }

  private JComponent createEnabledRow() {
    JPanel panel = new JPanel(new BorderLayout());
    Box hBox = Box.createHorizontalBox();
    if (enabledCB == null) {
      enabledCB = new JCheckBox("Enable Router");
      // The checkbox reports to actionPerformed, which only updates button states; the enabled
      // flag reaches the model only in applyChangesToModel.
      enabledCB.addActionListener(this);
    }
    hBox.add(enabledCB);
    panel.add(hBox, BorderLayout.CENTER);

    return panel;
  }

  private JComponent createAreaAddrRow() {
    JPanel panel = new JPanel(new BorderLayout());
    panel.setPreferredSize(new Dimension(370, 140));
    Box vBox = Box.createVerticalBox();

    areaAddrListModel = new DefaultListModel();
    areaAddrList = new JList(areaAddrListModel);
    // A fixed-width font keeps the prefix column and the address characters aligned.
    areaAddrList.setFont(OsiHelper.FIXED_WIDTH_FONT);
    areaAddrList.addListSelectionListener(this);
    // Single selection matches the single-index reads in doEdit, removeSelectedMAA and helpEnable.
    areaAddrList.setSelectionMode(javax.swing.ListSelectionModel.
                                  SINGLE_SELECTION);
    vBox.add(new UScrollPane(areaAddrList));
    vBox.add(Box.createVerticalGlue());
    JPanel asteriskPane = new JPanel(new BorderLayout());
    // Starts as a space; setSelectedRouter puts the NSAP note here for router 1.
    nsapImpactLB = new JLabel (SPACE);
    asteriskPane.add (nsapImpactLB, BorderLayout.WEST);
    vBox.add(asteriskPane);
    vBox.add(Box.createVerticalGlue());

    vBox.add(createAreaAddrButtonBar());

    panel.add(vBox, BorderLayout.CENTER);
    panel.setBorder(BorderFactory.createTitledBorder("Manual Area Addresses"));

    return panel;
  }

  private JComponent createAreaAddrButtonBar() {
    JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
    if (maaAddB == null) {
      maaAddB = makeActionButton("Add...");
    }
    if (maaEditB == null) {
      maaEditB = makeActionButton("Edit...");
    }
    if (maaDeleteB == null) {
      maaDeleteB = makeActionButton("Delete");
    }

    panel.add(maaAddB);
    panel.add(maaEditB);
    panel.add(maaDeleteB);

    return panel;
  }

  private JButton makeActionButton(String caption) {
    JButton b = new JButton(caption);
    // Every button reports to actionPerformed, which tells them apart by source.
    b.addActionListener(this);
    return b;
  }

  private void helpEnable() {
    // Returns without change while the list or any button is null, as after destroy.
    if (areaAddrListModel == null || areaAddrList == null ||
        maaAddB == null || maaEditB == null || maaDeleteB == null)
      return;
    // Add needs the router ticked and fewer than three entries, Delete needs a selection past
    // index 0, and Edit needs any selection.
    maaAddB.setEnabled(enabledCB.isSelected() &&
                       areaAddrListModel.getSize() < MAX_MAA);
    maaDeleteB.setEnabled(enabledCB.isSelected() &&
                          areaAddrList.getSelectedIndex() > 0);
    maaEditB.setEnabled(enabledCB.isSelected() &&
                        areaAddrList.getSelectedIndex() > -1);
  }
}
