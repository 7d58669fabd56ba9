/*
 * Edits one OSPF virtual link: neighbor address, transmit delay, retransmit, hello and dead
 * intervals, and authentication type and key. refreshFromModel copies the held IOspfVLink into the
 * fields. onValidate checks the fields and writes them back into that same object, stopping at the
 * first bad value with an error. setVLink swaps the object being edited, and setEditOnly locks the
 * neighbor for existing links. The constructor builds the absolutely positioned panel, and the
 * auth type combo enables or clears the key fields.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOspfVLink;
import sellatix.cms.model.OspfVLink;
import sellatix.cms.ui.AbstractLeavePageException;
import sellatix.cms.ui.AbstractProvPane;
import sellatix.cms.ui.LeavePageException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class is the pane which holds the Ospf Virtual Link configuration.
 * These objects are stored in the IOspfVLink object.
 *
 * @see AbstractProvPane
 *
 */
public class OspfVLinkAttributesPane  extends AbstractProvPane 
  implements ActionListener, DocumentListener {

  /**
   * Empty text, so a new link starts with a blank neighbor field.
   */
  static final String DEFAULT_IP_ADDRESS = "";  
  
  /**
   * When true, onValidate neither checks nor writes the neighbor.
   */
  boolean editOnly = false;
 

  protected INodeModel nodeModel;

  /**
   * onValidate writes straight into this object, so after setVLink the caller's own link receives
   * the edits.
   */
  protected IOspfVLink myVLink = new OspfVLink();

  protected JTextField neighborTF;
  protected JTextField transitTF;
  protected JTextField retransitTF;
  protected JTextField helloTF;
  protected JTextField deadTF;

  protected JComboBox authTypeCB;
  protected JPasswordField authKeyPF;
  protected JPasswordField confirmKeyPF;


  /**
   * Created by customInit, which both panel builders call.
   */
  JLabel neighborLbl, transitLbl, retransitLbl, helloLbl, deadLbl, authTypeLbl, 
	 authKeyLbl, confirmKeyLbl;
      

  /**
   * public method for setting the virtual link so it can be edited
   *
   */
  public void setVLink(IOspfVLink vlink){

    // Held by reference, not copied; refresh then redraws the fields from it.
    myVLink = vlink;
    refresh();
  }


  public IOspfVLink getVLink(){

    return myVLink;
  }

  /**
    * Constructs the OSPF virtual link attributes pane
    */

  protected OspfVLinkAttributesPane (String title, INodeModel nodeModel) {
    super (title, nodeModel, null);
    setNodeModel (nodeModel);
    if (db.on())
      db.println ("<init>: start");
    // createAttributesPanel runs customInit, so components exist only from here on; setEditOnly
    // must be called after construction.
    JPanel attributesPanel = createAttributesPanel ();
    add (attributesPanel, BorderLayout.CENTER);
    setNodeModel (nodeModel);
    if (db.on())
      db.println ("<init>: finish");
  }


  /**
    * We have sub-tabs.
    */
  public boolean hasSubTabs () {
    return true;
  }

  /**
    * Cleans up for garbage collection.
    */
  public void destroy () {
    // Drops the node model before the superclass teardown.
    nodeModel = null;
    super.destroy ();
  }//destroy


  /**
   * Each call makes new components and rebinds every field, so calling a builder again replaces
   * what the earlier panel shows.
   */
  protected void customInit() {
    neighborLbl = new JLabel("Neighbor: ", JLabel.LEFT);
    transitLbl = new JLabel("Transmit Delay (sec): ",JLabel.LEFT);
    retransitLbl = new JLabel("Retransmit Int (sec): ",JLabel.LEFT);
    helloLbl = new JLabel("Hello Int (sec): ",JLabel.LEFT);
    deadLbl = new JLabel("Dead Int (sec): ",JLabel.LEFT);
    authTypeLbl = new JLabel("Auth Type: ",JLabel.LEFT);
    authKeyLbl = new JLabel("Auth Key: ",JLabel.LEFT);
    confirmKeyLbl = new JLabel("Confirm Auth Key: ",JLabel.LEFT);

    neighborTF = new JTextField(DEFAULT_IP_ADDRESS);
    neighborTF.setPreferredSize(new Dimension(105, 21));
    transitTF = new JTextField();
    retransitTF = new JTextField();
    helloTF = new JTextField();
    deadTF = new JTextField();

    // Index 0 of these choices is treated as no authentication by actionPerformed and onValidate.
    authTypeCB = new JComboBox(OspfPane.authChoices);
    authKeyPF = new JPasswordField();
    confirmKeyPF = new JPasswordField();
  }


  /**
    * Disables the neighbor field, so that an existing link can only be edited.
    */

  protected void setEditOnly() {
	neighborLbl.setEnabled(false);
	neighborTF.setEnabled(false);
	editOnly = true;
  }

  /**
   * Builds a one-row grid holding only the neighbor label and field, and replaces the components
   * through customInit.
   */
  protected JPanel buildAttributesPanel () {

     customInit();

     JPanel attrPanel = new JPanel();

     neighborLbl.setBorder(BorderFactory.createLineBorder(Color.red, 3));

     attrPanel.setLayout(new GridLayout(1,2));

     attrPanel.add(neighborLbl);

     JPanel tmpPanel = new JPanel();
     tmpPanel.setLayout(new FlowLayout());
     tmpPanel.add(neighborTF);

     attrPanel.add(tmpPanel);

	return attrPanel;
  }

  protected JPanel createAttributesPanel (){

    customInit();

    JPanel attrPanel = new JPanel();
    // With no layout manager, each component needs an explicit size and location. Rows sit 25
    // pixels apart at y 0 to 100. Labels are at x 0 or 250, and fields at x 140 or 380.
    attrPanel.setLayout(null);  // absolute positioning of the components

    neighborLbl.setSize (130, 21);
    neighborLbl.setLocation (0, 0);

    neighborTF.setSize (100, 21);
    neighborTF.setLocation (140,0);


    attrPanel.add (neighborLbl);
    attrPanel.add (neighborTF);

    transitLbl.setSize (130, 21);
    transitLbl.setLocation (0,25);

    transitTF.setSize (30, 21);
    transitTF.setLocation (140,25);
	
    attrPanel.add(transitLbl);
    attrPanel.add(transitTF);

    authTypeLbl.setSize(100, 21);
    authTypeLbl.setLocation(250, 25);
    
    authTypeCB.setSize(130, 21);
    authTypeCB.setLocation(380, 25);
    
    attrPanel.add(authTypeLbl);
    attrPanel.add(authTypeCB);

    helloLbl.setSize (130, 21);
    helloLbl.setLocation (0,50);

    helloTF.setSize (30, 21);
    helloTF.setLocation (140,50);

    attrPanel.add(helloLbl);
    attrPanel.add(helloTF);

    authKeyLbl.setSize(60, 21);
    authKeyLbl.setLocation(250, 50);
   
    authKeyPF.setSize(100, 21);
    authKeyPF.setLocation(380, 50);
    
    attrPanel.add(authKeyLbl);
    attrPanel.add(authKeyPF);

    retransitLbl.setSize(140, 21);
    retransitLbl.setLocation(0, 75);

    retransitTF.setSize(30, 21);
    retransitTF.setLocation(140, 75);

    attrPanel.add(retransitLbl);
    attrPanel.add(retransitTF);
 
    confirmKeyLbl.setSize(140, 21);
    confirmKeyLbl.setLocation(250, 75);

    confirmKeyPF.setSize(100, 21); 
    confirmKeyPF.setLocation(380, 75); 

    attrPanel.add(confirmKeyLbl);
    attrPanel.add(confirmKeyPF);

    deadLbl.setSize (100, 21);
    deadLbl.setLocation (0, 100);

    deadTF.setSize (50, 21);
    deadTF.setLocation (140,100);

    attrPanel.add(deadLbl);
    attrPanel.add(deadTF);
    
    
    //Add document listeners for tracking
    //when the user enters text into the 
    //text fields
    neighborTF.getDocument().addDocumentListener(this);
    transitTF.getDocument().addDocumentListener(this);
    retransitTF.getDocument().addDocumentListener(this);
    helloTF.getDocument().addDocumentListener(this);
    deadTF.getDocument().addDocumentListener(this);
    authKeyPF.getDocument().addDocumentListener(this);

    // The combo toggles the key fields through actionPerformed.
    authTypeCB.addActionListener(this);
    confirmKeyPF.getDocument().addDocumentListener(this);

    return attrPanel;
  }  

    public void setNodeModel (INodeModel nodeModel) {
        this.nodeModel = nodeModel;
  	}

  /**
    * Validates information entered by the user.
    */
  public boolean onValidate () {
      // Checks run in this order: the auth key, the neighbor, then each number. Each value is
      // written into myVLink as soon as it parses, so a later failure leaves earlier fields
      // already stored.
      int transitD, retrans;
      int hello, deads;

     
	//check the authentication key
	String authKey = String.valueOf(authKeyPF.getPassword());

      	// Key checks apply only to a nonzero auth type. The key must be 1 to 8 characters, e.g. a
      	// 9-character key is rejected, and the confirmation must match exactly.
      	if(authTypeCB.getSelectedIndex() != 0){
      		if(authKey.length() == 0){
      			ErrorMsg.displayError(this, EMC.EID_AUTH_KEY_BLANK);
      			return false;
       		}
      		if(authKey.length() > 8){
      			ErrorMsg.displayError(this, EMC.EID_AUTH_KEY_LENGTH_PARAM_1, "eight");
      			return false;
       		}

      		//check the "confirm" authentication key against the "original" key
      		String confirmKey = String.valueOf(confirmKeyPF.getPassword());
      		if(!authKey.equals(confirmKey)){ 
      			ErrorMsg.displayError(this, EMC.EID_AUTH_KEYS_DIFFER);
      			return false;
      		}
      	}

      
       

      if(!editOnly){
          if (neighborTF.getText().equals("") || neighborTF.getText().equals("0.0.0.0")) {
    	    ErrorMsg.displayError(this, EMC.EID_ADDRESS_TYPE_MAY_NOT_BE_PARAM_2, "Neighbor", "empty or 0.0.0.0");
    	    return false;
          }

          try{
    	    myVLink.setNeighbor(InetUtil.makeIpAddr(neighborTF.getText()));
          } catch(Exception ex){
            ErrorMsg.displayError(this, EMC.EID_INVALID_ADDRESS_TYPE_PARAM_2, "neighbor", neighborTF.getText());
    	    return false;
          }
      }
        
      // Make sure transit delay is a number
      try{
	// An empty or non-numeric entry throws from parseInt and shows the transmit error; the parsed
	// int is then narrowed to short.
	transitD = Integer.parseInt(transitTF.getText());
	myVLink.setTransitDelay((short)transitD);
      } catch(Exception ex){
	ErrorMsg.displayError(this, EMC.EID_INVALID_LAN_TRANSMIT);
	return false;
      }

      // Make sure retrans is a number
      try {
	retrans = Integer.parseInt(retransitTF.getText());
	myVLink.setRetransitInterval((short)retrans);
      } catch(Exception ex){
        ErrorMsg.displayError(this, EMC.EID_INVALID_RETRANSIT);
        return false;
      }

      // Make sure Hello Interval is a number 
      try {
   	hello = Integer.parseInt(helloTF.getText());
	myVLink.setHelloInterval((short)hello);
      } catch(Exception ex){
        ErrorMsg.displayError(this, EMC.EID_INVALID_HELLO_INTVL);
   	return false;
      }
      
      // Make sure Dead Interval is a number 
      try {
   	deads = Integer.parseInt(deadTF.getText());
	// The dead interval is stored as an int, unlike the short-typed delay and intervals above.
	myVLink.setDeadInterval(deads);
      } catch(Exception ex){
        ErrorMsg.displayError(this, EMC.EID_INVALID_DEAD_INTVL);
	return false;
      }

      // Make sure auth type is a number
      try {
        // The stored auth type is the combo index itself.
        int authType = authTypeCB.getSelectedIndex();
		myVLink.setAuthType(authType);
      } catch(Exception ex){
        ErrorMsg.displayError(this, EMC.EID_INVALID_AUTHENTICIATION_TYPE);
	return false;
      }

      try {
        // The key is stored as typed; with type 0, actionPerformed has already cleared it.
        myVLink.setAuthKey(authKey);
      } catch(Exception e){
        ErrorMsg.displayError(this, EMC.EID_AUTH_ERROR_INVALID_PASSWORD);
      	return false;
      }
     
      return true;
  }

  /**
    * Sets the fields on this panel from the model.
    */
  public void refreshFromModel () throws Exception {
    
  	// The stored auth type is used as a combo index, so it must lie within authChoices. The key is
  	// set after the combo, because selecting index 0 can clear the key fields through
  	// actionPerformed. The confirm field is not filled, so an existing key must be typed again to
  	// pass onValidate.
  	String neighbor = InetUtil.makeDottedString(myVLink.getNeighbor(), false);
  	short transitDelay = myVLink.getTransitDelay();
  	short retransitInt = myVLink.getRetransitInterval();
  	short helloInt = myVLink.getHelloInterval();
  	int deadInt = myVLink.getDeadInterval();
  	int authType = myVLink.getAuthType();
  	String authKey = myVLink.getAuthKey();
  
  	neighborTF.setText(neighbor);
  	transitTF.setText(String.valueOf(transitDelay));
  	retransitTF.setText(String.valueOf(retransitInt));
  	helloTF.setText(String.valueOf(helloInt));
  	deadTF.setText(String.valueOf(deadInt));
  	authTypeCB.setSelectedIndex(authType);
  	authKeyPF.setText(authKey);

    super.refreshFromModel();
  }

  public void actionPerformed(ActionEvent evt){

      if(evt.getSource() == authTypeCB){
          // Index 0 disables and empties both key fields, and any other index enables them.
          if(authTypeCB.getSelectedIndex() == 0){
          	authKeyPF.setEnabled(false);
          	authKeyPF.setText("");
          	confirmKeyPF.setEnabled(false);
          	confirmKeyPF.setText("");
          }else{
          	authKeyPF.setEnabled(true);
          	confirmKeyPF.setEnabled(true);
          }
      }
  }


  	//Document Listener methods
	public void changedUpdate(DocumentEvent e) {
	}
	
	public void insertUpdate(DocumentEvent e) {
	}
	
	public void removeUpdate(DocumentEvent e) {
	}

  /**
    * Retuns the preferred size for this panel, so that it will be larger than the default.
    */
  public Dimension getPreferredSize () {
    // Fixed at 550 by 150, which covers the widest absolutely placed field (x 380 + 130) and the
    // last row (y 100 + 21).
    return new Dimension (550, 150);
  }


  /**
    * Creates and returns the exception to be thrown when the user attempts
    * to navigate from this panel without making any selection.
    */
  protected AbstractLeavePageException createLeavePageException (String msg) {
    if (db.on())
      db.println ("createLeavePageException");
    // Wraps the message in the concrete LeavePageException.
    return new LeavePageException (msg);
  }

  /**
    * Unit test method.
    */
  public static void main (String argv[]) {

    // Opens a frame holding an OspfAreaRangeAttributesPane with an empty title and a null node
    // model.
    JFrame frame = new JFrame ("OspfVLinkAttributesPane Unit Test");
    frame.setSize (500, 250);
    frame.getContentPane ().add (new OspfAreaRangeAttributesPane ("", null));
    frame.setVisible (true);

  }

  /**
    * A reference to the debug class.
    */
  private static final SDebug db = new SDebug ("OspfVLinkAttributesPane");
}
