/*
 * Swing form for entering one GRE tunnel: tunnel type, destination address, subnet mask, OSPF cost
 * and NSAP. setSelectedEntry loads an existing tunnel into the controls. validateFields parses the
 * controls and checks the OSPF cost and the NSAP selector byte against the OSI model. Only then
 * does it copy the values into the entry that getNewEntry returns, so setOsiModel must be called
 * first. Listeners keep the mask label in step with the spinner, disable the mask for a zero
 * address and switch the NSAP panel between GRE and Cisco selectors.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sIpSubnet;
import sellatix.cms.idl.OSI.sGreTunnel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOsiConstants;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OsiModel;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.InetUtil;
import sellatix.util.IpSubnet;
import sellatix.util.SDebug;
import sellatix.util.gui.GridBagPanel;
import sellatix.util.gui.SpinPropertyEditor;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A panel that contains the user editable GRE tunnel attributes.
 */

public class GreTunnelAttributesPane extends JPanel
  implements DocumentListener, PropertyChangeListener, IOsiConstants, ActionListener
{
  /**
   * Interface to data for this class.
   */
  protected INodeModel nodeModel;

  /**
   * Interface to data for this class for OSI stuff.
   */
  protected OsiModel osiModel;

  /**
   * The tunnel currently shown; refreshFromModel reads it, so it must be set before that call.
   */
  protected sGreTunnel selectedGRE;
  /**
   * Filled in by validateFields; it starts with a zero address and mask, NSAP "0" bytes and metric
   * 1.
   */
  protected sGreTunnel newGRE;

  // GUI objects
  private JTextField destTF;
  private SpinPropertyEditor maskEdit;
  private JLabel maskLB;
  private NsapPanel nsapP;
  private SpinPropertyEditor metricS;
  private JRadioButton cscoRB, greRB;

  /**
   * Class constructor.
   */
  protected GreTunnelAttributesPane(String id, INodeModel nodeModel) {
    if( db.on() ) db.println("<init>: start");

    setLayout(new BorderLayout());
    // Must precede createAttributesPanel, because the default lookups made while building the
    // controls read nodeModel.
    setNodeModel(nodeModel);
    add(createAttributesPanel(), BorderLayout.CENTER);

    // Create new GRE tunnel table
    newGRE = new sGreTunnel(new sIpSubnet(IpAddrFactory.getIpAddr(InetUtil.makeIpAddr("0.0.0.0")),
                                          IpAddrFactory.getIpAddr(InetUtil.makeIpAddr("0.0.0.0"))),
                            "0".getBytes() ,
                            1 );
    if( db.on() ) db.println("<init>: finish");
  }

  /**
   * Formats the internal subnet addresses for display.
   */
  protected String formatInternalSubnets() {
    String addressString;
    try{
      StringBuffer buffer=new StringBuffer();
      NodeModelDelegate nodeModelDel = (NodeModelDelegate)nodeModel;
      // Produces " (a, b, c)" for several subnets and " (a)" for one. It returns the empty string
      // when there are none or when any lookup throws, including when the model is not a
      // NodeModelDelegate.
      IpSubnet [] internalSubnets = nodeModelDel.getPlatform().getInternalSubnets(nodeModelDel);
      if(internalSubnets!=null && internalSubnets.length>0){
        buffer.append(" (");
        buffer.append(internalSubnets[0]);
        for(int index=1; index<internalSubnets.length; index++){
          buffer.append(", ");
          buffer.append(internalSubnets[index]);
        }
        buffer.append(")");
      }
      addressString = buffer.toString();
    } catch(Exception e){
      addressString = "";
    }
    return addressString;
  }

  /**
   * Sets osi model for this class.
   */
  protected void setOsiModel(OsiModel osiModel) {
    this.osiModel = osiModel;
  }

  /**
   * @return always true
   */
  public boolean hasSubTabs() {
    return true;
  }

  /**
   * Destroy anything that should be destroyed.
   * This is called just before panel is thrown away.
   */
  public void destroy() {
    nodeModel = null;
  }

  /**
   * Returns selected (active) GRE Tunnel table entry.
   */
  protected sGreTunnel getSelectedEntry() {
    return selectedGRE;
  }

  /**
   * Sets selected (active) GRE Tunnel entry based upon parameter.
   */
  protected void setSelectedEntry(sGreTunnel selectedGRE) {
    this.selectedGRE = selectedGRE;
    try {
      refreshFromModel();
    } catch (Exception e) {
      // A failed load, such as a null entry, is printed only with debugging on and can leave the
      // controls partly updated.
      if( db.on() ) db.printStackTrace(e);
    }
  }

  /**
   * Returns GRE tunnel entry being add to table.  This is the
   * entry information in the panel.
   */
  protected sGreTunnel getNewEntry() {
    return newGRE;
  }

  // Defaults
  /**********************************************************/
  /* ----------------   Defaults stuff ---------------------*/
  /**********************************************************/
  private String helpPutDefaultGreTunnel(String key, String defStr) {
    try {
      // The node's default wins. If the lookup throws, the failure is logged and the caller's
      // fallback is returned, e.g. "24" for the mask.
      defStr = nodeModel.getDefaultValue(key);
    } catch( NoSuchDefault e ) {
      db.severe("helpPutDefaultGreTunnel(): no such default " + key);
    } catch(Exception e) {
      db.severe("helpPutDefaultGreTunnel():unexpected exception from getDefaultValue():"+e);
    }
    return defStr;
  }

  protected void putDefaultGreTunnel() {

    // Disabled controls keep their current values; the mask label is recomputed so it matches the
    // new prefix.
    if (maskEdit.isEnabled()) {
      String defaultMaskBits = helpPutDefaultGreTunnel("NODE.osi.greTunnel.SubnetMask","24");
      maskEdit.setValue(new Integer(defaultMaskBits));
      updateMaskLabel();
    }

    if (metricS.isEnabled()) {
      String defaultOspfCost  = helpPutDefaultGreTunnel("NODE.osi.greTunnel.OspfCost", "110");
      metricS.setValue(new Integer(defaultOspfCost));
    }
  }

  /**
   * Called from constructor.
   * Initializes the controls.
   * Sets the defaults.
   */
  protected void customInit() {

    destTF   = new JTextField(12);
    maskLB   = new JLabel();
    maskEdit = new SpinPropertyEditor("", 1, 8, 32);

    nsapP = new NsapPanel(2);
    // Starts in GRE mode to match the GRE radio button selected in helpAddTunnelType.
    nsapP.setNsel2CSCO(false);

    metricS  = new SpinPropertyEditor("", Integer.parseInt("1"), 110, 65535);
    metricS.setEditorSize(5);

    // set defaults
    putDefaultGreTunnel();
  }

  private void helpAddTunnelType(GridBagPanel attsP,
                                 JRadioButton greRB,
                                 JRadioButton cscoRB,
                                 String labelStr,
                                 int row) {
    // grouping
    ButtonGroup tunnelGroup = new ButtonGroup();
    // The group makes the two buttons mutually exclusive, and both report to actionPerformed.
    tunnelGroup.add(greRB);
    tunnelGroup.add(cscoRB);

    greRB.addActionListener(this);
    // setSelected fires no ActionEvent, so the NSAP panel keeps the GRE mode set in customInit.
    greRB.setSelected(true);
    cscoRB.addActionListener(this);

    int col = 0;
    attsP.add(new JLabel(labelStr), col++, row, 1, 1);
    attsP.add(greRB, col++, row, 1, 1);
    attsP.add(cscoRB, col, row, 1, 1);
  }

  private void helpAddIP(GridBagPanel attsP, JTextField txtArea, String labelStr, int row){
    int col = 0;
    attsP.add(new JLabel(labelStr), col++, row, 1, 1);
    attsP.add(txtArea, col, row, 1, 1);
    // Every edit of the address field goes through documentModified.
    txtArea.getDocument().addDocumentListener(this);
  }

  private void helpAddMask(GridBagPanel attsP, SpinPropertyEditor spe, JLabel maskL, String labelStr, int row){
    int col = 0;
    attsP.add(new JLabel(labelStr), col++, row, 1, 1);
    attsP.add(spe, col++, row, 1, 1);
    // Spinner changes reach propertyChange, which redraws the dotted mask label in the column
    // after the spinner.
    spe.addPropertyChangeListener(this);
    attsP.add(maskL, col, row, 1, 1);
  }

  private void helpAddOspfCost(GridBagPanel attsP, SpinPropertyEditor spe, String labelStr, int row){
    int col = 0;
    attsP.add(new JLabel(labelStr), col++, row, 1, 1);
    attsP.add(spe, col, row, 1, 1);
  }

  private void helpAddNsapPanel(GridBagPanel attsP, NsapPanel nsapEdit, String labelStr, int row){
    int col = 0;
    attsP.add(new JLabel(labelStr), col++, row, 1, 1);
    attsP.add(nsapEdit, col, row, 4, 1);
  }

  /**
   * Creates a JPanel that contains the user editable GRE tunnel attributes.
   * Called in the constructor.
   *
   * @return JPanel with user editable GRE tunnel attributes
   */
  protected JPanel createAttributesPanel() {
    // The controls must exist before the rows below add them to the grid.
    customInit();

    // rely only on GridBagPanel
    GridBagPanel attsP = new GridBagPanel();
    attsP.anchorWest();
    attsP.inset(4,1);
    int row = 0;

    greRB    = new JRadioButton("GRE");
    cscoRB   = new JRadioButton("Cisco");
    helpAddTunnelType(attsP, greRB, cscoRB, "Tunnel Type:", row++);

    helpAddIP(attsP, destTF, "Node Address:", row++);

    helpAddMask(attsP, maskEdit, maskLB, "Subnet Mask:", row++);

    helpAddOspfCost(attsP, metricS, "OSPF Cost:", row++);

    helpAddNsapPanel(attsP, nsapP, "NSAP:", row);

    return attsP;
  }

  /**
   * SetNodeModel
   *
   * Set the node's model associated with the data displayed in this pane.
   *
   * @param nm      node model
   *
   */
  public void setNodeModel(INodeModel nm){
    nodeModel=nm;
  }

  /**
   * Iterate over GUI controls to input GRE attribute values
   */
  protected void validateFields() throws Exception {
    sIpAddr destinationAddress, destinationMask;
    try{
      destinationAddress = IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(destTF.getText()));
    } catch(Exception e){
      throw new Exception("The destination IP address is invalid.");
    }

    try{
      destinationMask = IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(maskLB.getText()));
    } catch(Exception e){
      throw new Exception("The mask entry is invalid.");
    }

    byte[] nsapBytes = OsiHelper.getNsapBytes(nsapP.getText());

    // The spinner value is read as a String; the range check below accepts 110 and 65535
    // themselves.
    int ospfMetric = Integer.parseInt((String)metricS.getValue());

    // check ospf metric
    if((ospfMetric < 110) ||
      (ospfMetric > 65535)) {
      throw new Exception("The OSPF metric is invalid. It must be between 110 and 65535.");
    }

    // check nsel
    byte[] greNsels = osiModel.getValidGreNsels();
    boolean foundMatchingGreNsel = false;

    // Only the last NSAP byte, the selector, is compared with each allowed GRE selector.
    for(int i=0; i < greNsels.length; i++) {
      if(nsapBytes[nsapBytes.length-1] == greNsels[i]) {
        foundMatchingGreNsel = true;
        break;
      }
    }

    if(!foundMatchingGreNsel) {
      StringBuffer greStr = new StringBuffer();
      for (int i=0; i < greNsels.length; i++) {
        // The & 0xFF makes negative bytes print as 0 to ff. Three values 1, 2, 3 give "1, 2 and
        // 3", two give "1 and 2", and one gives just "1".
        greStr.append(Integer.toHexString((greNsels[i]&0xFF))+
                      ((i+2 < greNsels.length)?", ":((i+1 < greNsels.length)?" and ":"")));
      }
      throw new Exception("The GRE NSEL byte " + Integer.toHexString((nsapBytes[nsapBytes.length-1]&0xFF))
                          + "is invalid." +
        "  Valid values are " + greStr.toString() + ".");
    }

    // Reached only when every check has passed, so a failed validation leaves the earlier contents
    // of newGRE untouched.
    newGRE.ip.address = destinationAddress;
    newGRE.ip.mask    = destinationMask;
    newGRE.nsap        = nsapBytes;
    newGRE.ospfMetric  = ospfMetric;
  }

  /**
   * Loads the selected GRE tunnel into the controls.
   */
  public void refreshFromModel() throws Exception {
    // figure out tunnel type
    String nsap = OsiHelper.getNsapString(selectedGRE.nsap);
    // A hex NSAP string ending in CC marks a Cisco tunnel, and the NSAP panel follows the radio
    // button's resulting state.
    cscoRB.setSelected(nsap.endsWith("CC"));
    nsapP.setNsel2CSCO(cscoRB.isSelected());

    // split apart IP and netmask
    String    ipAddrStr   = InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(selectedGRE.ip.address));
    String    ipMaskStr   = InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(selectedGRE.ip.mask));

    // update controls
    // do not display the TMN byte
    nsapP.setText(nsap.substring(0, nsap.length()-2));
    metricS.setValue(new Integer(selectedGRE.ospfMetric));

    maskLB.setText(ipMaskStr);
    // The spinner holds the prefix length of the mask, while the label above shows the dotted
    // form.
    maskEdit.setValue(new Integer(InetUtil.maskToPrefix(IpAddrFactory.getIIpAddr(selectedGRE.ip.mask))));
    destTF.setText(ipAddrStr);
  }

  /***********************************************************************
   * ----------------------------- handlers----------------------------*
   ***********************************************************************/

  /**
   * Update subnet mask label.
   */
  protected void updateMaskLabel() {
    try {
      // A spinner value that is not a whole number is logged, and the label keeps its old text.
      int prefix = Integer.parseInt((String)maskEdit.getValue());
      int newmask = InetUtil.makeNetMask(prefix);
      maskLB.setText( InetUtil.makeDottedString(newmask) );
    } catch (NumberFormatException ex) {
      db.severe( "NumberFormatException: " + ex );
    }
  }

  /**
   * ActionListener interface
   */
  public void actionPerformed(ActionEvent evt) {
    if (evt.getSource() instanceof JRadioButton) {
      // Either button sets the NSAP panel's mode from the Cisco button's state.
      nsapP.setNsel2CSCO(cscoRB.isSelected());
    }
  }

  /**
   * PropertyChangeListener interface
   */
  public void propertyChange (PropertyChangeEvent e) {
    // Events from any other source are ignored.
    if (e.getSource () == maskEdit)
      updateMaskLabel();
  }

  protected void documentModified(DocumentEvent e) {
    if( e.getDocument() == destTF.getDocument() ) {
      if (destTF.getText().equals("0.0.0.0")) {
        maskLB.setText("0.0.0.0");
        maskLB.setEnabled(false);
        maskEdit.setEnabled(false);
      } else  {
        maskEdit.setEnabled(true);
        maskLB.setEnabled(true);
      }
    }
  }

  /**
   * DocumentListener interface
   */
  public void changedUpdate(DocumentEvent e) {
    // Inserts, removals and attribute changes are all handled alike by documentModified.
    documentModified(e);
  }
  /**
   * DocumentListener interface
   */
  public void insertUpdate(DocumentEvent e) {
    documentModified(e);
  }
  /**
   * DocumentListener interface
   */
  public void removeUpdate(DocumentEvent e) {
    documentModified(e);
  }

  /**
   * SDebug stuff
   */
  private static final SDebug db = new SDebug("GreTunnelAttributesPane");
}
