package sellatix.cms.ui.shelf;

import sellatix.cms.model.IIpConfig;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IStaticRoute;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.StaticRoute;
import sellatix.cms.ui.NetMaskHelper;
import sellatix.cms.ui.NodeProvPane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.IpSubnet;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Pane for viewing/editing a static route's attributes.
 */
public class StaticRouteAttributesPane extends NodeProvPane
	implements ActionListener,
						  DocumentListener {

	/**
	 * An empty string, so a field built from it starts blank.
	 */
	static final String DEFAULT_IP_ADDRESS = "";
	/**
	 * A /24 mask; onValidate turns whatever the field holds into a prefix length.
	 */
	static final String DEFAULT_NET_MASK = "255.255.255.0";
	/**
	 * Must stay within the range onValidate accepts, 1 to Short.MAX_VALUE.
	 */
	static final String DEFAULT_COST = "2";

  /**
   * Replaces the route being edited and reloads every text field from it through refresh().
   */
  public void setStaticRoute(IStaticRoute route) {
	myStaticRoute = route;
	refresh();
  }

  public IStaticRoute getStaticRoute() {
    return myStaticRoute;
  }

  /**
   * Create the labels and text fields. The next hop defaults to the
   * ".1" host on the node's own subnet.
   */
  protected void customInit() {
	destination = new JLabel("Destination: ");
	mask = new JLabel("Mask: ");
	hop = new JLabel("Next Hop: ");
	cost = new JLabel("Cost: ");
	destTF = new JTextField(DEFAULT_IP_ADDRESS);
	destTF.setPreferredSize(new Dimension(105, 21));
	maskTF = new JTextField(DEFAULT_NET_MASK);
	// Any failure reading the node's address, including a null nodeModel as in main, falls back to
	// an empty next hop field.
	try {
	  IIpConfig ipConfig = nodeModel.getIpConfig();
	  if (db.on())
		db.println("got ipConfig");
	  String nodeAddress = InetUtil.makeDottedString(ipConfig.getIpAddress());
	  String defaultHop = nodeAddress.substring(0, nodeAddress.lastIndexOf(".")) + ".1";
	  nextHopTF = new JTextField(defaultHop);
	} catch (Exception e) {
	  if (db.on())
		db.println("Caught Exception " + e);
	  nextHopTF = new JTextField(DEFAULT_IP_ADDRESS);
	}
	costTF = new JTextField(DEFAULT_COST);
  }

  /**
   * createAttributesPanel calls customInit, which reads nodeModel, so the model must be set before
   * the panel is built.
   */
  protected StaticRouteAttributesPane(String name, INodeModel model) {
  	super(name, model, null);

	setNodeModel(model);

	if (db.on())
	  db.println("<init>: start");

	// Builds the fields and registers this pane as listener on each field's document.
	add(createAttributesPanel(), "Center");

	setNodeModel(model);
	if (db.on())
	  db.println("<init>: finish");
  }

  /**
   * return true if this NodeAttributesPane viewer has sub tabs
   */
  public boolean hasSubTabs()  { return true; }


  /**
   * Drops the node model reference before the superclass tears down the pane.
   */
  public void destroy() {
    nodeModel = null;
    super.destroy();
}

  /**
   * Build and lay out a panel with the destination label and text field.
   */
  protected JPanel buildAttributesPanel() {
	// Creates a new set of labels and fields, replacing any made earlier.
	customInit();

	destination.setBorder(BorderFactory.createLineBorder(Color.red, 3));
	JPanel rv = new JPanel();
	rv.setLayout(new GridLayout (1, 2));
	rv.add(destination);
	JPanel ipPanel = new JPanel();
	ipPanel.setLayout(new FlowLayout());
	destTF.setPreferredSize(
		new Dimension(105, 21));
	ipPanel.add(destTF);
	rv.add(ipPanel);
	return rv;
  }

  /**
   * Build the destination, mask, next hop and cost fields at fixed
   * positions and listen for changes to them.
   */
  protected JPanel createAttributesPanel() {
	// Every call replaces the labels and fields, so earlier field references stop being shown.
	customInit();

	JPanel attributesPanel = new JPanel();
	// Absolute layout: labels sit at x 0 and fields at x 100, with rows 25 pixels apart starting
	// at y 0.
	attributesPanel.setLayout(null);

	destination.setSize(90, 21);
	destination.setLocation(0, 0);
	destTF.setSize(105, 21);
	destTF.setLocation(100, 0);
	attributesPanel.add(destination);
	attributesPanel.add(destTF);

	mask.setSize(90, 21);
	maskTF.setSize(105, 21);
	mask.setLocation(0, 25);
	maskTF.setLocation(100, 25);
	attributesPanel.add(mask);
	attributesPanel.add(maskTF);

	hop.setSize(90, 21);
	nextHopTF.setSize(105, 21);
	hop.setLocation(0, 50);
	nextHopTF.setLocation(100, 50);
	attributesPanel.add(hop);
	attributesPanel.add(nextHopTF);

	cost.setSize(90, 21);
	costTF.setSize(105, 21);
	cost.setLocation(0, 75);
	costTF.setLocation(100, 75);
	attributesPanel.add(cost);
	attributesPanel.add(costTF);

	// Listeners are added after the fields are placed; only changes to the destination field
	// trigger any action in documentModified.
	destTF.getDocument().addDocumentListener(this);
	maskTF.getDocument().addDocumentListener(this);
	nextHopTF.getDocument().addDocumentListener(this);
	costTF.getDocument().addDocumentListener(this);

	return attributesPanel;
  }

  JLabel destination;
  JLabel mask;
  JLabel hop;
  JLabel cost;


  /**
   * Creates a formatted String that lists Internal Subnets,
   * e.g. " (10.20.30.<0-15>, 10.20.40.<0-15>)",
   * or an empty String if there are none.
   */
  protected String formatInternalSubnets() {
    String rv;
    try {
      // Builds " (a, b, c)" from the subnets, with no surrounding text when there are none.
      final StringBuffer sb = new StringBuffer();
      final NodeModelDelegate nmd = (NodeModelDelegate)nodeModel;
      final IpSubnet s[] = nmd.getPlatform().getInternalSubnets(nmd);
      if (s != null && s.length >  0) {
        sb.append(" (");
        sb.append(s[0]);
        for (int i = 1; i < s.length; i++) {
          sb.append(", ");
          sb.append(s[i]);
        }
        sb.append(")");
      }
      rv = sb.toString();
    } catch (Exception ex) {
      rv = "";
    }
    return rv;
  }

  //
  // cms object
  //

  /**
   * The model object for the attributes being viewed/edited.
   */
  protected IStaticRoute myStaticRoute = new StaticRoute();

  /**
   * The NodeModel of the parent Node for the Static Route being edited.
   */
  protected INodeModel nodeModel;

  /**
   * Set the NodeModel and check the user's authorization for it.
   */
  public void setNodeModel(INodeModel myNodeModel) {
	nodeModel = myNodeModel;
	isUserAuthorized(nodeModel);
  }

  /** The edit pane is built with no model, so the question takes the platform of the node set since. */
  protected String getApplyString() {
	pci = ((NodeModelDelegate)nodeModel).getPlatform();
	return super.getApplyString();
  }

  //
  // Swing attributes
  //

  /**
   * The static route's destination IP address text field.
   */
  protected JTextField destTF;
  /**
   * The static route's subnet mask text field.
   */
  protected JTextField maskTF;
  /**
   * The static route's next hop IP address text field.
   */
  protected JTextField nextHopTF;
  /**
   * The static route's OSPF cost text field.
   */
  protected JTextField costTF;

  /**
   * Checks text fields for a valid destination, next hop, mask and cost
   * and stores them in the static route.
   */
  public boolean onValidate() {
	// Addresses longer than four bytes, such as IPv6, are rejected as invalid destinations.
	try{ // Check destination address
	  if(InetAddress.getByName(destTF.getText()).getAddress().length > 4)
		throw new UnknownHostException();
	  myStaticRoute.setIpAddress(InetUtil.makeIpAddr(
		  destTF.getText()));
	}
	catch (UnknownHostException e){
	  ErrorMsg.displayError(
		  this,
		  EMC.EID_INVALID_ADDRESS_TYPE_PARAM_2,
		  "destination",
		  destTF.getText());
	  return false;
	}

	// Any exception from parsing the next hop is shown as an invalid address error.
	try{
		myStaticRoute.setNextHop(
							InetUtil.makeIpAddr(nextHopTF.getText()));
	}
	catch (Exception e) {
	  ErrorMsg.displayError(
		  this,
		  EMC.EID_INVALID_ADDRESS_TYPE_PARAM_2,
		  "next hop",
		  nextHopTF.getText());
	  return false;
	}

	try{ // Check Mask

	  myStaticRoute.setNetMaskPrefixLength(
		  NetMaskHelper.calculateNetMaskLength(
		  InetUtil.parseDottedString(maskTF.getText())));
	}
	catch (Exception e){
	  ErrorMsg.displayError(
		  this,
		  EMC.EID_INVALID_MASK_PARAM_1,
		  maskTF.getText());
	  return false;
	}

	// Zero, negative values, non-numbers and values over 32767 all leave costGood false and show
	// the cost error.
	boolean costGood = false;
	short cost = 0;
	try{
	  cost = Short.parseShort(costTF.getText());
	  costGood = cost >=1 && cost <= Short.MAX_VALUE;
	  if(costGood){
		myStaticRoute.setCost(cost);
	  }
	} catch (Exception e){
	}
	if(!costGood){
	  ErrorMsg.displayError(this, EMC.EID_INVALID_STATIC_ROUTE_COST);
	  return false;
	}
	return true;
  }

  /**
   * Refresh all panes within this container from model values
   */
  public void refreshFromModel() throws Exception
  {
	// All values are read and converted before any field is changed, so a conversion failure
	// leaves the fields untouched.
	final String myAddress = InetUtil.makeDottedString(
								 myStaticRoute.getIpAddress());
	final String myNextHop = InetUtil.makeDottedString(
								 myStaticRoute.getNextHop());
	final short myCost = myStaticRoute.getCost();
	final String myMask = InetUtil.makeDottedString(
							  InetUtil.makeNetMask(myStaticRoute.
		  getNetMaskPrefixLength()));
	// Setting text fires the document listeners; the next hop is set after the destination, so
	// the route's own next hop replaces the default router that documentModified puts there.
	costTF.setText(Integer.toString(myCost));
	maskTF.setText(myMask);
	destTF.setText(myAddress);
	nextHopTF.setText(myNextHop);

	super.refreshFromModel();
  }

  /**
   ActionListener interface.
   */
  public void actionPerformed(ActionEvent ae){
  }

  protected void documentModified(DocumentEvent e) {
	if (e.getDocument() == destTF.getDocument()) {
	  if (destTF.getText().equals("0.0.0.0")) {
		maskTF.setText("0.0.0.0");
		maskTF.setEnabled(false);
		try {
		  String dgw = InetUtil.makeDottedString(nodeModel.
			  getIpConfig().
			  getDefaultRouter());
		  if (!(dgw.equals("0.0.0.0") || dgw.equals(""))) {
			nextHopTF.setText(dgw);
		  }
		} catch (Exception ex) {
		  SDebug.printStackTrace(ex);
		}
	  } else {
		maskTF.setEnabled(true);
		nextHopTF.setEnabled(true);
	  }
	}
  }

  /**
   * DocumentListener interface
   */
  public void changedUpdate(DocumentEvent e) {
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

  public Dimension getPreferredSize() {
    return new Dimension(220, 110);
  }


  /**
   * Frame test driver for development.
   */
  public static void main(String[] a) {
	JFrame frame = new JFrame("StaticRouteAttributesPane Unit Test");
	frame.setSize(300, 200);
	// A null model makes customInit fall back to an empty next hop.
	frame.getContentPane().add(new StaticRouteAttributesPane("", null));
	frame.setVisible(true);
  }

  private static final SDebug db = new SDebug("StaticRouteAttributesPane");
}
