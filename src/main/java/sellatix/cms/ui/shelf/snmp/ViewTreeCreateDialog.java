/*
 * Modal dialog that collects a view name, subtree OID, bit mask and family type from
 * ViewTreeCreatePane and writes them as a view tree family to the SNMP model. Pressing OK first
 * runs validateFields, then ok() builds the record, then the dialog closes; any failure leaves the
 * dialog open with an error shown. The dialog always opens in create mode, and setSelectedTrap
 * switches it to edit mode by clearing createFlag, which turns off the duplicate check.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.SnmpV3ViewTreeFamilyType;
import sellatix.cms.idl.Node.sSnmpOID;
import sellatix.cms.idl.Node.sSnmpV3ViewTreeFamily;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.SnmpModel;
import sellatix.cms.ui.Pane;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ViewTreeCreateDialog extends UDialog implements ActionListener {

  protected JButton okButton;
  protected JButton cancelButton;
  protected ViewTreeCreatePane panel;
  protected SnmpModel snmpModel;
  /**
   * True in create mode. setSelectedTrap clears it for editing, and a missing name or OID sets it
   * back to true.
   */
  protected boolean createFlag = true;

  private static final String ADD_TITLE = "Create Views";

  private static final String EDIT_TITLE = "Edit Views";

  /**
   * Always opens with the create title; setSelectedTrap changes it for editing.
   */
  public static ViewTreeCreateDialog instance(Pane parent, Object view) {
    Frame owner = JOptionPane.getFrameForComponent(parent);
    return new ViewTreeCreateDialog(owner, ADD_TITLE, view);
  }


  protected ViewTreeCreateDialog(Frame owner, String title, Object uiModel) {
    super(owner, title, true, uiModel);
  }

  protected void initContentPane(JPanel panel, Object uiModel) {
    // The uiModel passed in is cast to SnmpModel, so callers must pass one.
    snmpModel = (SnmpModel)uiModel;
    this.panel = new ViewTreeCreatePane();
    panel.add(this.panel, BorderLayout.CENTER);
    panel.add(getButtonPanel(), BorderLayout.SOUTH);
    setSize(new Dimension(600,600));

  }
  protected JPanel getButtonPanel() {
    JPanel p = new JPanel();
    JPanel tmp = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
    tmp.add(okButton = makeActionButton("OK"));
    tmp.add(cancelButton = makeActionButton("Cancel"));
    p.add(tmp);
    return p;
  }

  public void actionPerformed(ActionEvent event) {
    Object src = event.getSource();
    db.fine("actionPerformed from " + src);
    // The dialog closes only when validation succeeds and the write in ok() does not throw.
    // Validation errors show their own message; other errors show a generic one.
    if (src == okButton) {
      try {
        if(apply()){
           ok();
           dispose();
        }
      }catch(InvalidData e){
           ErrorMsg.displayError(this, EMC.EID_ERROR_CREATING_VIEW, e.getMessage());
       } catch (Exception e) {
        SDebug.printStackTrace(e);
        ErrorMsg.displayError(this, EMC.EID_ERROR_CREATING_VIEW);
      }
    }
    else if (src == cancelButton) {
      dispose();
    }
  }

  protected boolean apply() throws Exception,InvalidData {
    if (!validateFields()) {
       return false;
    }
    return true;
  }

  /**
   * A missing name, a missing OID or a duplicate name and OID throw InvalidData. A mask that is
   * too long instead shows an error and returns false, which keeps the dialog open without a
   * second message.
   */
  private boolean validateFields() throws Exception, InvalidData {
      boolean flag = true;
      String viewName = getViewName();
      sSnmpOID oid = getOID();

      if (viewName.equalsIgnoreCase("")){
         createFlag = true;
         throw new InvalidData("The View name must be provided.");
      }

      // getOID() returns oidlen 0 for an empty field or any unparsable part, so all of these cases
      // end here.
      if (oid.oidlen <=0) {
       createFlag = true;
       throw new InvalidData("The Tree OID must be provided.");
      }

      sSnmpV3ViewTreeFamily list[] = snmpModel.getSnmpV3ViewTreeFamily();
      for (int i = 0; i < list.length; ++i) {
        // A view counts as a duplicate only when both its name and its subtree OID match. It is
        // rejected only in create mode.
        if ((list[i].viewName.equals(viewName)) && (SnmpV3Util.compareOID(list[i].subtree,oid))) {
          if(createFlag){
           createFlag = true;
           throw new InvalidData("The View already exists.");
          }
         }
      }


      // The mask may not have more characters than the OID has parts. For example, OID 1.3.6 has
      // length 3, so the mask 1111 is rejected.
      if (getMask().length() > oid.oidlen) {
         ErrorMsg.displayError(this, CEMC.EID_SNMPV3_MASK_PARAM, Integer.valueOf(oid.oidlen));
         flag = false;
      }

      return flag;
  }

  public void dispose(){
      super.dispose();
  }

  protected JButton makeActionButton(String label) {
    JButton b = new JButton(label);
    b.addActionListener(this);
    return b;
  }
  /**
   * The record is built from the current field values. The write is left to the SNMP model, and
   * any exception it throws goes back to actionPerformed.
   */
  protected void ok() throws Exception {
    sSnmpV3ViewTreeFamily sSnmpV3ViewTreeFamily = new sSnmpV3ViewTreeFamily();
     sSnmpV3ViewTreeFamily.viewName   = getViewName();
     sSnmpV3ViewTreeFamily.mask      = getMask();
     sSnmpV3ViewTreeFamily.subtree    = getOID();
     sSnmpV3ViewTreeFamily.type    = getViewTreeFamilyType();

      snmpModel.setSnmpV3ViewTreeFamily(sSnmpV3ViewTreeFamily);

  }


  public String getViewName(){
     return panel.getViewName();
  }

  public String getMask(){
      return panel.getMask();
  }

  /**
   * The pane's text always ends in '.', so each number is read up to the next dot. For example,
   * "1.3.6." gives [1,3,6] with oidlen 3. An empty part, a non-number or more than 32 parts makes
   * parseInt or the array store throw, and that returns oidlen 0.
   */
  public sSnmpOID getOID() throws Exception{

    sSnmpOID snmpOid = new sSnmpOID();

    String str = panel.getOID();
    int mlen = 32;
    int array[] = new int[mlen];
    int idx = 0;
    int ch = 0;
    while (idx < str.length()) {
      int ix = str.indexOf('.', idx);
      try {
        array[ch++] = Integer.parseInt(str.substring(idx, ix));
      }
      catch (Exception e) {
        snmpOid.oidlen = 0;
        return snmpOid;
      }
      // This moves idx onto the dot just found; the increment then steps past it.
      idx += ix - idx;
      ++idx;
    }
    snmpOid.oidarray = array;
    snmpOid.oidlen = ch;
    return snmpOid;

  }

  public SnmpV3ViewTreeFamilyType getViewTreeFamilyType(){
      // The pane's combo offers only 1 (include) and 2 (exclude); 0 maps to undefined, and any
      // other value gives null.
      switch (panel.getViewTreeFamilyType()){

          case 0 :
            return SnmpV3ViewTreeFamilyType.SnmpV3ViewTreeFamilyType_undefined;
          case 1 :
            return SnmpV3ViewTreeFamilyType.SnmpV3ViewTreeFamilyType_included;
          case 2 :
            return SnmpV3ViewTreeFamilyType.SnmpV3ViewTreeFamilyType_excluded;
      }

      return null;
  }

  public static JPanel createVerticalPanel(String title) {
    JPanel p = new JPanel();
    p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
    // An empty title still gets a titled border; only null skips it.
    if (title != null) {
      p.setBorder(BorderFactory.createTitledBorder(title));
    }
    return p;
  }

  protected void setSelectedTrap(sSnmpV3ViewTreeFamily sSnmpV3ViewTreeFamily) {
    setTitle(EDIT_TITLE);
    // Clearing createFlag lets an existing view be saved again without being reported as a
    // duplicate.
    createFlag = false;
    panel.setSelectedItem(sSnmpV3ViewTreeFamily);

  }

  protected static final SDebug db = new SDebug("ViewTreeCreateDialog");

}
