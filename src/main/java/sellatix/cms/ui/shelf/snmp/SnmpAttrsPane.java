package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.GridBagPanel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

//////////////////////////////////////////////////
// class SnmpAttrsPane
//////////////////////////////////////////////////

/**
 *  Superclass for the SNMP edit and create panes.
 */
public abstract class SnmpAttrsPane extends JPanel implements ActionListener, DocumentListener {

    /**
     * Width, in columns, of each address field. It is also the field's length limit; community
     * fields use their own fixed limit of 32.
     */
    private static final short IP_ADDR_LENGTH   = 50;
    private static final short COMM_NAME_LENGTH = 15;
    private static final int SNMP_PORT_MIN   = 1024;
    private static final int SNMP_PORT_MAX   = 65535;
    private static final int SNMP_PORT_DEF   = 162;
    private static final int SNMP_PORT_RELAY = 391;
    static final String DEFAULT_UDP_PORT = Integer.toString(SNMP_PORT_DEF);
    static final String[]  VERSION_STRINGS = { "SNMPv1", "SNMPv2" };
    static final String DEFAULT_TRAP_RATE  = "0";

    /**
     * Number of relay rows shown when the proxy panel is present. The destination takes one more
     * slot, so proxies then has 4 entries.
     */
    private static final int MAX_PROXIES = 3;

    /**
     *  Contains a set of IP address/community name field pairs corresponding
     *  to the relays specified for this trap destination.  The Destination
     *  is the last entry on the list.
     */
    protected Proxy[] proxies;

    protected JTextField udpPortTF;
    protected JTextField trapRateTF;
    protected JComboBox  versionCB;
    protected sIpAddr ipAddr;
    protected sIpAddr relayIpAddr;
    protected String  commName;
    protected String  relayCommName;
    protected int     udpPort;
    protected short   version;
    protected short   trapRate;

    protected SnmpTrapPane parent;
    protected SDebug db;
    protected IPlatform pci;

    protected static final class Proxy {
	FixedLengthField ipAddr;
	FixedLengthField commName;
    }

    //////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////

    /**
     *
     *  @param parent may not be null
     */
    protected SnmpAttrsPane(SDebug db, String name, SnmpTrapPane parent)
    {
	this.db = db;
	if (db.on()) db.println("<init>: start");
	this.parent = parent;

	pci = parent.getNMD().getPlatform();

	add(createAttrsPanel());
	if (db.on()) db.println("<init>: finish");
    }

    /**
     *  Cleans up any circular references in this.
     */
    public void destroy()
    {
	parent = null;
    }

    //////////////////////////////////////////////////
    // GUI creation
    //////////////////////////////////////////////////

    /**
     *  Creates the panel.
     *  This panel:
     *  <ul>
     *  <li>optional proxy panel
     *  <li>destination panel
     *  <li>UDP panel
     *  </ul>
     */
    private Component createAttrsPanel()
    {
	GridBagPanel p = new GridBagPanel();
	int y = 0;

	p.fillHorizontal();
	p.inset(2, 0);
	p.add("Node Address", 1, y);
	p.add("Community", 2, y);
	++y;

	if (hasProxyPanel()) {
	    // One slot per relay plus the destination in the last slot. setDestination and
	    // getDestination rely on the destination being last.
	    proxies = new Proxy[MAX_PROXIES+1];
	    y = addProxyPanel(p, y);
	} else {
	    proxies = new Proxy[1];
	}
	y = addDestPanel(p, y);
	return p;
    }

    /**
     *  If more than one proxy panel is present, relays are labelled by
     *  letter; otherwise the entry names the trap destination.
     */
    private String proxyName(int n)
    {
	// Only the last index with a full proxy panel, MAX_PROXIES, names the destination. With a
	// single-entry array every index does. Example: n=1 gives "Relay B".
	return proxies.length > 1 && n != (MAX_PROXIES) ? "Relay "+((char) ('A'+n)) : " the SNMP Trap Destination";
    }

    private Proxy createProxy(GridBagPanel p, String title, int y)
    {
	Proxy t = new Proxy();
	t.ipAddr = new FixedLengthField(IP_ADDR_LENGTH);
	t.ipAddr.setColumns(IP_ADDR_LENGTH);
	t.ipAddr.getDocument().addDocumentListener(this);
	// The field accepts 32 characters but shows only COMM_NAME_LENGTH columns. validateCommName
	// checks against the same 32.
	t.commName = new FixedLengthField(32);
	t.commName.setColumns(COMM_NAME_LENGTH);
	t.commName.getDocument().addDocumentListener(this);

	p.add(title, 0, y);
	p.add(t.ipAddr, 1, y);
	p.add(t.commName, 2, y);

	return t;
    }

    /**
     *  Creates the optional proxy rows, one per relay.
     *
     *  @param y indicates which row is empty and may be used by this method
     *  @return indicates which row in the gridbag remains unused
     */
    private int addProxyPanel(GridBagPanel p, int y)
    {
	// if there is a proxy panel, add it
	int i=0;
	// Stops one short of the last slot, because addDestPanel fills that slot after this loop.
	for (; i < (proxies.length-1); ++i, ++y) {
	    Proxy t = createProxy(p, proxyName(i), y);
	    proxies[i] = t;
	}
	return y;
    }

    private int addDestPanel(GridBagPanel p, int y)
    {
	// we always have a single destination
	setDestination(createProxy(p, "Destination", y));
	++y;

	p.inset(2, 6);
	p.add(new JSeparator(), 0, y, 3, 1);
	p.inset(2, 0);
	++y;

	udpPortTF = new JTextField(DEFAULT_UDP_PORT, 5);
	udpPortTF.getDocument().addDocumentListener(this);
	versionCB = new JComboBox(VERSION_STRINGS);
	versionCB.addActionListener(this);
	p.add("UDP Port", 0, y);
	p.add(udpPortTF, 1, y);
	p.add(versionCB, 2, y);
	++y;

	// make Max Traps Per Second box visible only on those platforms
	// that allow configuring
	if (pci.supportsMaxTrapsperSecond()) {
	    trapRateTF = new JTextField(DEFAULT_TRAP_RATE, 5);
	    trapRateTF.getDocument().addDocumentListener(this);
	    p.add("Max Traps Per Second", 0, y);
	    p.add(trapRateTF, 1, y);
	    ++y;
	}

	return y;
    }

    private void setDestination(Proxy p)
    {
	proxies[proxies.length-1] = p;
    }

    protected Proxy getDestination()
    {
	return proxies[proxies.length-1];
    }

    /**
     *  Checks to see if the user belongs to a <em>secLevel</em> or higher.
     */
    protected boolean isUserAuthorized(SecurityLevel name)
    {
	return AbstractPane.isUserAuthorized(parent.getNMD(), name);
    }

    /**
     *  Enables/disables components.  First screens for whether the user
     *  belongs to an appropriate group.
     */
    protected void setComponentsEnabled(boolean isEditable)
    {
	// Destination and port fields need PROVISIONING. The relay rows below are gated separately by
	// the parent's canCreateRelays and the model's proxy setting.
	boolean canEdit = isUserAuthorized(SecurityLevel.PROVISIONING);
	boolean canEditProxy = isUserAuthorized(SecurityLevel.SUPERUSER);
	Proxy gp = getDestination();
	gp.ipAddr.setEnabled(isEditable && canEdit);
	gp.commName.setEnabled(isEditable && canEdit);
	udpPortTF.setEnabled(isEditable && canEdit);
	versionCB.setEnabled(isEditable && canEdit);

	// set trap rate box enabled/disabled only on those platforms
	// that allow configuring
	if (pci.supportsMaxTrapsperSecond()) {
	    trapRateTF.setEnabled(isEditable && canEdit);
	}

	if (hasProxyPanel()) {
	    boolean proxyCapable = parent.getSnmpModel().allowSnmpProxy();
	    for (int i=0; i < (proxies.length-1); ++i) {
		Proxy t = proxies[i];
		t.ipAddr.setEnabled(isEditable && parent.canCreateRelays() &&
				    proxyCapable);
		t.commName.setEnabled(isEditable && parent.canCreateRelays() &&
				      proxyCapable);
	    }
	}
    }

    /**
     *  Validates the UDP port, destination, and proxy values.
     */
    public void validateFields()
	throws InvalidData
    {
	int last = proxies.length-1;
	sIpAddr[] ia = new sIpAddr[proxies.length];
	int[] ports  = new int[proxies.length];
	int[] vers   = new int[proxies.length];
	String[] comms = new String[proxies.length];

	// allow 1024 - 65535; also allow 391 and 162
	try {
	    udpPort = Integer.parseInt(udpPortTF.getText());
	} catch (NumberFormatException e) {
	    throw new InvalidData("The UDP Port must be 162, 391, or between "+
				  SNMP_PORT_MIN+" and "+SNMP_PORT_MAX+".");
	}
	if (udpPort != SNMP_PORT_DEF && udpPort != SNMP_PORT_RELAY &&
	    (udpPort < SNMP_PORT_MIN || udpPort > SNMP_PORT_MAX)) {
	    throw new InvalidData("The UDP Port must be 162, 391, or between "+
				  SNMP_PORT_MIN+" and "+SNMP_PORT_MAX+".");
	}
	// Combo index 0 ("SNMPv1") maps to version 1 and index 1 to 2.
	version = (short) (versionCB.getSelectedIndex()+1);
	for (int i=0; i < proxies.length; ++i) {
	    Proxy t = proxies[i];
	    ia[i] = validateIpAddr(i, t.ipAddr);
	    if (i == last) {
	        if (ia[i] == null) {
		    throw new InvalidData("The destination IP address must "+
					  "be provided.");
		}
		ports[i] = udpPort;
		// Versions are never taken from the form per entry. -1 marks "unset", so makeRelayCommName
		// leaves that slot empty.
		vers[i]  = -1;
	    } else {
		// Relays have no port of their own; -1 leaves the port slot empty in the relay string.
		ports[i] = -1;
		vers[i]  = -1;
	    }
	    comms[i] = validateCommName(i, t.commName);
	}

	// last in the array is also the information for the destination
	ipAddr   = ia[last];
	commName = comms[last];
	// platforms without a configurable trap rate use the default
	try {
	    trapRate = Short.parseShort(pci.supportsMaxTrapsperSecond() ?
					trapRateTF.getText() : DEFAULT_TRAP_RATE);
	} catch (NumberFormatException e) {
	    throw new InvalidData("The Max Traps Per Second must be a number.");
	}
	
	// Order matters. makeRelayIpAddr rejects gaps in the relay list before makeRelayCommName
	// builds the nested string.
	relayIpAddr   = makeRelayIpAddr(ia);
	relayCommName = makeRelayCommName(ia, ports, vers, comms);
    }

    //////////////////////////////////////////////////
    // ActionListener
    //////////////////////////////////////////////////

    public void actionPerformed(ActionEvent evt)
    {
    }

    //////////////////////////////////////////////////
    // DocumentListener
    //////////////////////////////////////////////////

    public void changedUpdate(DocumentEvent evt) { }

    public void insertUpdate(DocumentEvent evt) { }

    public void removeUpdate(DocumentEvent evt) { }

    //////////////////////////////////////////////////
    // Utility methods
    //////////////////////////////////////////////////

    protected void refresh()
    {
	parent.refresh();
    }

    /**
     *  Determines which IP address should be the trap receiver: the first
     *  relay if one is given, otherwise the destination.
     *  Relays must be filled in the order listed; once one relay field is
     *  empty, all following relay fields must be empty too.
     */
    private sIpAddr makeRelayIpAddr(sIpAddr[] ia)
	throws InvalidData
    {
	boolean foundEmpty = false;
	for (int i=0; i < (ia.length-1); ++i) {
	    if (ia[i] != null && foundEmpty) {
		// i is at least 1 here, because foundEmpty can only have been set by an earlier index. So
		// proxyName(i-1) is in range.
		throw new InvalidData("Relays must be provided in the order listed. \n Enter data for "+proxyName(i-1)+" before entering data for "+proxyName(i)+".");
	    }
	    if (ia[i] == null) {
		foundEmpty = true;
	    }
	}
	// With no relays, ia[0] is the destination itself when the array has one entry, or null with
	// relays, which falls back to the destination.
	sIpAddr trapReceiver = (ia[0] != null ? ia[0] : ia[ia.length-1]);

	return trapReceiver;
    }

    protected String toString(sIpAddr ia)
    {
	return InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(ia));
    }

    /**
     *  Creates the description to be sent in the setting variable.
     */
    private String makeRelayCommName(sIpAddr[] ia,
				     int[] ports, int[] vers, String[] comms)
	throws InvalidData
    {
	int i = ia.length-1;

	if (comms[i].equals("")) {
	    throw new InvalidData("Destination requires a community name.");
	}

	String result = comms[i];
	sIpAddr prevIp = ia[i];
	int prevPort   = ports[i];
	int prevVer    = vers[i];
	for (i=i-1; i >= 0; --i) {
	    // Empty relay rows are skipped, so the nesting contains only the relays that were entered.
	    if (ia[i] != null) {
	        if (comms[i].equals("")) {
	            throw new InvalidData(proxyName(i)+" requires a community name.");
		}
		StringBuffer sb = new StringBuffer();
		sb.append(comms[i]);
		sb.append('{');
		sb.append(toString(prevIp));
		sb.append(','); // separator
		if (prevPort != -1) {
		    sb.append(prevPort);
		}
		sb.append(','); // separator
		if (prevVer != -1) {
		    sb.append(prevVer);
		}
		sb.append(','); // separator
		sb.append(result);
		sb.append('}');
		result = sb.toString();
		prevIp = ia[i];
		prevPort = ports[i];
		prevVer = vers[i];
	    }
	}

	if (db.on()) db.println("RelayCommName = "+result);

	return result;
    }

    private sIpAddr validateIpAddr(int i, JTextField t)
	throws InvalidData
    {
	// an empty relay is none, and no address to read
	if (t != null && t.getText().equals(""))
	    return null;
	try {
	    // an IPv6 address is only allowed when the node runs in IPv6 mode
	    boolean ipv6AddrUsed = InetUtil.isIPv6Address(IpAddrFactory.getIIpAddr(IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(t.getText()))));
		        
	    // if ipv6addr is specified then nodeMode should be true
	    if ( !parent.getUiModel().getNodeModel().getIpConfig().getNodeMode() && ipv6AddrUsed )
		throw new InvalidData("IPv6 Address cannot be specified for Node Address when IPv6 mode is not enabled on the node.");
	    sIpAddr result = null;
	    if (t != null && !t.getText().equals("")) {
		result = IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(t.getText()));
	    }
	    return result;
	} catch (NumberFormatException e1) { 
	    throw new InvalidData(" The IP address for "+proxyName(i)+" contains invalid characters.");
	}
    }

    private String validateCommName(int i, FixedLengthField t)
	throws InvalidData
    {
	String result = null;
	if (t != null) {
	    result = t.getText();
	    if (result.length() > 32) {
		throw new InvalidData("The community name  for "+
				      proxyName(i)+" exceeds maximum length of "+32+" characters.");
	    }
	    // These characters are the delimiters of the relay community string, so allowing them
	    // would break parsing in Locations.
	    if (result.indexOf(",") != -1 ||
		result.indexOf("{") != -1 ||
		result.indexOf("}") != -1) {
		throw new InvalidData("The community name for "+proxyName(i)+
				      " cannot contain the"+
				      " characters ',' , '{'  or '}'");
	    }
	}
	return result;
    }

    //////////////////////////////////////////////////
    // Relay string parsing
    //////////////////////////////////////////////////

    /**
     *  Splits up a community{addr,port,version,rest} string.
     *  We assume that we are always parsing the community name field,
     *  not the IP address field.
     */
    private final class Locations {
	private boolean _valid;
	private String _community; // community for this {}
	private String _ip;        // IP addr for this {}
	private Integer _port;     // port for this {}
	private Integer _version;  // version for this {}
	private String _rest;      // remainder
	Locations(String stuff)
	    {
		reset(stuff);
	    }
	private Integer parseInt(String stuff, int a, int b, int defalt)
	    throws NumberFormatException
	    {
		// A field with fewer than two characters between the delimiters yields the default.
		// Example: ",," gives -1, as does a single digit such as ",5,".
		return b > (a+1) ? Integer.valueOf(stuff.substring(a, b)) : new Integer(defalt);
	    }
	private Integer parsePort(String stuff, int a, int b)
	    throws NumberFormatException
	    {
		return parseInt(stuff, a, b, -1);
	    }
	private Integer parseVersion(String stuff, int a, int b)
	    throws NumberFormatException
	    {
		return parseInt(stuff, a, b, -1);
	    }

	/**
	 *  Resets state to invalid condition.
	 */
	private void reset()
	    {
		_valid = false;
		_community = _ip = _rest = null;
		_port = _version = null;
	    }
	void reset(String stuff)
	    {
		int a = stuff.indexOf('{');
		// Positions of the opening brace, the three commas, and the last closing brace. Using
		// lastIndexOf lets the rest contain nested braces.
		int b = stuff.indexOf(',', a+1);
		int c = stuff.indexOf(',', b+1);
		int d = stuff.indexOf(',', c+1);
		int e = stuff.lastIndexOf('}');
		// A closing brace that does not come after the third comma, with room for content, makes
		// the string invalid.
		if (e <= d+1) e = -1;

		reset();		
		if (db.on()) dumpState(stuff, a, b, c, d, e);
		if (a != -1 && b != -1 && c != -1 && d != -1 && e != -1) {
		    try {
			_port = parsePort(stuff, b+1, c);
			_version = parseVersion(stuff, c+1, d);
			_community = stuff.substring(0, a);
			_ip = stuff.substring(a+1, b);
			_rest = stuff.substring(d+1, e);
			// Set only after every parse succeeds. A bad number leaves the state cleared by
			// reset().
			_valid = true;
		    } catch (NumberFormatException nfe) {
		    }
		}
		if (db.on()) db.println(toString());
	    }

	private void dumpState(String stuff, int a, int b, int c, int d, int e)
	    {
		StringBuffer sb = new StringBuffer();
		int i=0;
		db.println(stuff);
		while(i++ < a) sb.append(' '); sb.append('^');
		while(i++ < b) sb.append(' '); sb.append('^');
		while(i++ < c) sb.append(' '); sb.append('^');
		while(i++ < d) sb.append(' '); sb.append('^');
		while(i++ < e) sb.append(' '); sb.append('^');
		db.println(sb.toString());
		db.println("open="+a+" ip="+b+" port="+c+" vers="+d+" close="+e);		
	    }

	@Override
	public String toString() {
	    return "valid="+_valid+" community="+_community+" ip="+_ip+" port="+_port+" version="+_version+" rest="+_rest;
	}

	boolean isValid() { return _valid; }
	String getCommunity() { return _community; }      // comm for this {}
	String getIp() { return _ip; }                   // IP addr for this {}
	Integer getPort() { return _port; }              // port for this {}
	Integer getVersion() { return _version; }        // version for this {}
	String getRest() { return _rest; }               // remainder
    }

    private void parse(String currentAddr, Integer currentPort,
		       Integer currentVersion, String proxyCommunity,
		       ArrayList ipAddresses, ArrayList socketNums,
		       ArrayList versions, ArrayList communities)
    {
	Locations l = new Locations(proxyCommunity);
	// The first entry in the proxy string is the first relay; the
	// destination follows the relays.
	Integer destPort = currentPort; // assign it to the value from the snmp trap destination
	
	// relays carry no socket number of their own, so mark them as -1;
	// the destination gets the port of the trap destination at the end
	currentPort = new Integer(-1);
	// Each pass peels one brace level. The outer address becomes a relay entry and the inner
	// values carry on to the next level.
	while (l.isValid()) {
	    ipAddresses.add(currentAddr);
	    socketNums.add(currentPort);
	    versions.add(currentVersion);
	    communities.add(l.getCommunity());
	    currentAddr = l.getIp();
	    currentPort = l.getPort();
	    currentVersion = l.getVersion();
	    proxyCommunity = l.getRest();
	    l.reset(proxyCommunity);
	}        
	// What is left once no brace level parses is the destination's address and community.
	ipAddresses.add(currentAddr); 
	socketNums.add(destPort); // assign the socket to be the socket from trap dest field
	versions.add(currentVersion);
	communities.add(proxyCommunity);	
    }


    /**
     *  Sets the proxy IP address and community fields based upon the incoming string
     *  from the SNMP subsystem.
     *  Assumes that the dialog has already been created.
     */
    protected void setProxyFields(String currentAddr,
				  Integer currentPort,
				  Integer currentVersion,
				  String proxyCommunity)
    {
	if (db.on()) db.println("proxyIpAddress is "+currentAddr);
	if (db.on()) db.println("proxyCommunity is "+proxyCommunity);

	// clear out any existing proxy information
	clearProxyFields();

	ArrayList ipAddresses = new ArrayList();
	ArrayList socketNums  = new ArrayList();
	ArrayList versions    = new ArrayList();
	ArrayList communities = new ArrayList();
	parse(currentAddr, currentPort, currentVersion, proxyCommunity,
	      ipAddresses, socketNums, versions, communities);

	if (db.on()) db.println("ip("+ipAddresses.size()+")="+ipAddresses);
	if (db.on()) db.println("port("+socketNums.size()+")="+socketNums);
	if (db.on()) db.println("ver("+versions.size()+")="+versions);
	if (db.on()) db.println("comm("+communities.size()+")="+communities);

	// Subtracting one leaves out the last parsed entry, which is the destination. Relay rows
	// beyond the available slots are dropped.
	int max = Math.min(ipAddresses.size(), proxies.length)-1;

	for (int i=0; i < max; ++i) {
	    Proxy t = proxies[i];
	    t.ipAddr.setText((String) ipAddresses.get(i));
	    t.commName.setText((String) communities.get(i));
	}
    }
    
    protected void clearProxyFields()
    {
	int i=0;
	// Clears the relay rows only; the destination slot is never touched.
	for (; i < (proxies.length-1); ++i) {
	    Proxy t = proxies[i];
	    t.ipAddr.setText("");
	    t.commName.setText("");
	}
    }

    //////////////////////////////////////////////////
    // abstract methods
    //////////////////////////////////////////////////

    /**
     *  Gives subclasses the ability to determine whether the proxy panel
     *  should be created or not.
     */
    protected abstract boolean hasProxyPanel();
}
