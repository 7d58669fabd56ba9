package router;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A stand-in for the router that is the peer of an optical node, written for this project to try
 * the client's router platform (com.cisco.crs) on loopback. It is no router: it plays the
 * router's command line over telnet and its XML interface, from its description file
 * (stubs/router/router.properties).
 * <p>
 * Usage: <code>java router.RouterStandIn [address [telnetPort [httpPort [propertiesFile]]]]</code>
 * (127.0.0.1, 2323, none and stubs/router/router.properties by default). The client finds the
 * telnet port in its system property ctc.telnet.port. The HTTP port, where the client asks a node
 * for its NE type, software version and node id, is the client's ctc.http.port; a stand-in node
 * on the same address holds that port already, so the router takes another loopback address then
 * (such as 127.0.0.2).
 * <p>
 * A session logs a user in at its Username: and Password: prompts (a wrong password is refused
 * there), takes "terminal length 0", the show commands the client reads (version, arp, user
 * tasks, running-config, inventory, mpls lmp interface) and configuration lines between
 * "configure" and "commit", which it keeps; "xml" enters the XML interface, whose requests get,
 * set and delete the configuration of the DWDM controllers and interfaces, read the alarm table
 * and run command lines.
 */
public class RouterStandIn {

    /** The configuration lines the router takes, "no" and the interface names aside. */
    private static final Pattern[] GRAMMAR = {
        Pattern.compile("mpls traffic-eng lmp router-id \\S+"),
        Pattern.compile("mpls traffic-eng lmp neighbor \\S+ (ipcc interface \\S+|remote node-id \\S+)"),
        Pattern.compile("mpls traffic-eng interface (\\S+) lmp data-link adjacency (neighbor \\S+"
                        + "|remote (te-link-id|interface-id) unnum \\d+|remote switching-capability \\S+)"),
        Pattern.compile("controller (dwdm\\S+) (shutdown|wavelength \\d+|network connection id \\S+|admin-state \\S+"
                        + "|g709 disable|g709 fec (disable|standard|enhanced)|g709 otu threshold s[fd]-ber \\d+"
                        + "|network srlg set \\d+ \\d+ \\d+)"),
        Pattern.compile("interface (\\S+) (shutdown|maintenance embargo)")
    };
    /** The heads of the blocks of the running configuration. */
    private static final Pattern BLOCK = Pattern.compile(
        "(controller \\S+|interface \\S+|mpls traffic-eng|lmp neighbor \\S+|lmp data-link adjacency) (.+)");
    /**
     * The leaves of an InterfaceConfiguration of the XML interface and the configuration words
     * they stand for; with a third value, the line stands for that value of the leaf.
     */
    private static final String[][] LEAVES = {
        { "Shutdown", "shutdown", "true" },
        { "MaintenanceEmbargo", "maintenance embargo", "true" },
        { "DWDM/G709/Enabled", "g709 disable", "false" },
        { "DWDM/WaveChannel", "wavelength" },
        { "DWDM/NetworkConnectionId", "network connection id" },
        { "DWDM/TransportAdminState", "admin-state" },
        { "DWDM/G709/FEC", "g709 fec" }
    };
    private static final String[][] FEC = { { "None", "disable" }, { "Standard", "standard" }, { "Enhanced", "enhanced" } };
    private static final String XML_PROMPT = "XML> ";

    private final Properties props;
    private final ServerSocket server;
    private final HttpServer http;
    /** The committed configuration, one line each, as "controller dwdm0/1/0/0 wavelength 3". */
    private final List<String> running = new ArrayList<String>();
    /** The ports: interface type by location, as "POS" for "0/1/0/0"; and their LMP ids. */
    private final Map<String, String> ports = new LinkedHashMap<String, String>();
    private final Map<String, Integer> lmpIds = new LinkedHashMap<String, Integer>();
    /** The open sessions' connections. */
    private final List<Socket> sessions = new ArrayList<Socket>();

    public static void main(String[] args) throws Exception {
        Properties p = new Properties();
        InputStream in = new FileInputStream(args.length > 3 ? args[3] : "stubs/router/router.properties");
        try {
            p.load(in);
        } finally {
            in.close();
        }
        InetAddress address = InetAddress.getByName(args.length > 0 ? args[0] : "127.0.0.1");
        RouterStandIn router = new RouterStandIn(p, address, args.length > 1 ? Integer.parseInt(args[1]) : 2323,
                                                 args.length > 2 ? Integer.parseInt(args[2]) : -1);
        System.out.println("Stand-in router " + p.getProperty("hostname") + " takes telnet sessions at "
                           + address.getHostAddress() + ":" + router.getPort());
        Thread.currentThread().join();
    }

    /**
     * Starts the router's telnet server on the loopback address and port (0 for any free one),
     * and its HTTP endpoint when httpPort is not negative.
     */
    public RouterStandIn(Properties props, InetAddress address, int port, int httpPort) throws IOException {
        this.props = props;
        for (int n = 1; props.getProperty("inventory." + n) != null; n++) {
            String[] f = props.getProperty("inventory." + n).split("\\|");
            if (f.length > 4) {
                ports.put(f[0], f[4]);
                lmpIds.put(f[0], n);
            }
        }
        for (int n = 1; props.getProperty("config." + n) != null; n++) {
            running.add(props.getProperty("config." + n));
        }
        server = new ServerSocket(port, 10, address);
        Thread t = new Thread(this::accept, "router " + getPort());
        t.setDaemon(true);
        t.start();
        if (httpPort < 0) {
            http = null;
        } else {
            http = HttpServer.create(new InetSocketAddress(address, httpPort), 0);
            http.createContext("/", this::answer);
            http.start();
        }
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Stops taking sessions and ends those that are open. */
    public void stop() throws IOException {
        server.close();
        synchronized (sessions) {
            for (Socket s : sessions) {
                s.close();
            }
        }
        if (http != null) {
            http.stop(0);
        }
    }

    /** The running configuration, one line each. */
    public synchronized List<String> getConfiguration() {
        return new ArrayList<String>(running);
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                final Socket s = server.accept();
                synchronized (sessions) {
                    sessions.add(s);
                }
                Thread t = new Thread(() -> new Session(s).run(), "router session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // the server socket was closed
            }
        }
    }

    /** Answers GET /getNeType ("crs"), /getSwVersion and /getNodeId; 404 else. */
    private void answer(HttpExchange ex) throws IOException {
        String request = ex.getRequestURI().getPath().substring(1);
        String[] v = props.getProperty("version").split("\\.");
        String value = request.equals("getNeType") ? "crs"
            : request.equals("getSwVersion") ? String.format("%02d.%s%s", Integer.parseInt(v[0]), v[1], v[2])
            : request.equals("getNodeId") ? Integer.toHexString(ex.getLocalAddress().getAddress().hashCode())
            : null;
        byte[] body = (value == null ? "" : value + "\n").getBytes("UTF-8");
        ex.sendResponseHeaders(value == null ? 404 : 200, value == null ? -1 : body.length);
        if (value != null) {
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    /** One telnet session: its login, its mode and its configuration being edited. */
    private class Session {
        private final Socket socket;
        private InputStream in;
        private OutputStream out;
        private String user;
        /** The configuration being edited in configuration mode or by XML requests. */
        private List<String> candidate;
        private boolean configMode;

        Session(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                in = socket.getInputStream();
                out = socket.getOutputStream();
                print("\r\nUser Access Verification\r\n");
                for (int tries = 0; user == null; tries++) {
                    if (tries == 3) {
                        return;
                    }
                    print("\r\nUsername: ");
                    String name = readLine();
                    print("Password: ");
                    String password = readLine();
                    if (name == null || password == null) {
                        return;
                    }
                    if (password.equals(props.getProperty("user." + name))) {
                        user = name;
                    } else {
                        print("% Authentication failed\r\n");
                    }
                }
                print("\r\n\r\n" + prompt());
                for (String line; (line = readLine()) != null; print(prompt())) {
                    print(line + "\r\n");
                    line = line.trim();
                    if (line.equals("exit") && !configMode) {
                        return;
                    } else if (line.equals("xml")) {
                        xml();
                    } else {
                        print(command(line).replace("\n", "\r\n"));
                    }
                }
            } catch (IOException e) {
                // the client went away
            } finally {
                synchronized (sessions) {
                    sessions.remove(socket);
                }
                try {
                    socket.close();
                } catch (IOException e) {
                    // closed already
                }
            }
        }

        private String prompt() {
            return "RP/0/RP0/CPU0:" + props.getProperty("hostname") + (configMode ? "(config)#" : "#");
        }

        /** The XML interface: a request runs from its XML declaration to its closing Request tag. */
        private void xml() throws IOException {
            print(XML_PROMPT);
            StringBuilder request = new StringBuilder();
            for (String line; (line = readLine()) != null;) {
                if (request.length() == 0 && line.trim().equals("exit")) {
                    return;
                }
                request.append(line).append('\n');
                if (request.indexOf("</Request>") >= 0 || request.toString().trim().endsWith("<Request/>")
                    || request.toString().trim().isEmpty()) {
                    String text = request.toString().trim();
                    request.setLength(0);
                    print(text.isEmpty() ? XML_PROMPT : xmlAnswer(text).replace("\n", "\r\n") + "\r\n" + XML_PROMPT);
                }
            }
        }

        /** The output of a command line, each line ending in a newline; errors start with '%'. */
        String command(String line) {
            if (line.isEmpty() || line.equals("terminal length 0")) {
                return "";
            }
            if (configMode) {
                return configure(line);
            }
            if (line.equals("configure") || line.equals("configure terminal")) {
                if (!tasks().matches("(?s).*\\bWRITE\\b.*")) {
                    return "% This command is not authorized\n";
                }
                configMode = true;
                candidate = getConfiguration();
                return "";
            }
            if (line.equals("show version")) {
                return "Router Software, Version " + props.getProperty("version") + "\n\n"
                    + props.getProperty("hostname") + " uptime is 1 day\n"
                    + props.getProperty("platform") + " (stand-in) processor\n";
            }
            if (line.equals("show arp")) {
                return "Address         Age        Hardware Addr   State      Type  Interface\n"
                    + String.format("%-15s %-10s %-15s %-10s %-5s %s%n", socket.getLocalAddress().getHostAddress(), "-",
                                    props.getProperty("mac"), "Interface", "ARPA", props.getProperty("mgmtInterface"));
            }
            if (line.equals("show user tasks")) {
                StringBuilder sb = new StringBuilder();
                for (String task : tasks().split(",")) {
                    String[] f = task.trim().split(" ", 2);
                    sb.append(String.format("Task: %20s  : %s%n", f[0], f.length > 1 ? f[1] : ""));
                }
                return sb.toString();
            }
            if (line.equals("show running-config")) {
                return "Building configuration...\n!! Last configuration change\nhostname "
                    + props.getProperty("hostname") + "\n" + render(getConfiguration());
            }
            if (line.equals("show inventory")) {
                StringBuilder sb = new StringBuilder();
                for (int n = 1; props.getProperty("inventory." + n) != null; n++) {
                    String[] f = props.getProperty("inventory." + n).split("\\|");
                    sb.append("NAME: \"").append(f[0]).append("\", DESCR: \"").append(f[1]).append("\"\n")
                        .append("PID: ").append(f[2]).append(", VID: V01, SN: ").append(f[3]).append("\n\n");
                }
                return sb.toString();
            }
            Matcher m = Pattern.compile("show mpls lmp interface (\\S+) ?(\\S+)").matcher(line);
            if (m.matches()) {
                String port = port(m.group(1) + m.group(2));
                if (port == null) {
                    return "% Invalid interface " + m.group(1) + m.group(2) + "\n";
                }
                int id = lmpIds.get(port);
                StringBuilder sb = new StringBuilder("Interface: " + ports.get(port) + port + "\n")
                    .append(String.format("  Local Interface ID: Hex = 0x%x, Dec = %d%n", id, id));
                for (String c : getConfiguration()) {
                    String head = "mpls traffic-eng interface " + ports.get(port) + port + " lmp data-link adjacency ";
                    if (c.startsWith(head)) {
                        sb.append("  ").append(c.substring(head.length())).append('\n');
                    }
                }
                return sb.toString();
            }
            return "% Invalid input detected at '^' marker.\n";
        }

        /** A line of configuration mode; "commit" keeps the lines given, "abort" drops them. */
        private String configure(String line) {
            if (line.equals("commit")) {
                synchronized (RouterStandIn.this) {
                    running.clear();
                    running.addAll(candidate);
                }
                return "";
            }
            if (line.equals("end") || line.equals("abort") || line.equals("exit")) {
                configMode = false;
                return "";
            }
            return edit(candidate, line) ? "" : "% Invalid input detected at '^' marker.\n";
        }

        private String tasks() {
            return props.getProperty("tasks." + user, "");
        }

        /** The answer to an XML request: its Get, Set, Delete, Commit, Clear and CLI parts in order. */
        private String xmlAnswer(String request) {
            try {
                DocumentBuilderFactory f = DocumentBuilderFactory.newDefaultInstance();
                f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                Document req = f.newDocumentBuilder().parse(new ByteArrayInputStream(request.getBytes("UTF-8")));
                Document rsp = f.newDocumentBuilder().newDocument();
                Element response = rsp.createElement("Response");
                response.setAttribute("MajorVersion", "1");
                response.setAttribute("MinorVersion", "0");
                rsp.appendChild(response);
                if (candidate == null) {
                    candidate = getConfiguration();
                }
                for (Element op : children(req.getDocumentElement())) {
                    Element done = (Element)response.appendChild(rsp.createElement(op.getTagName()));
                    String name = op.getTagName();
                    if (name.equals("Commit")) {
                        synchronized (RouterStandIn.this) {
                            running.clear();
                            running.addAll(candidate);
                        }
                    } else if (name.equals("Clear")) {
                        candidate = getConfiguration();
                    } else if (name.equals("CLI")) {
                        for (Element exec : children(op)) {
                            done.appendChild(rsp.createElement(exec.getTagName())).appendChild(
                                rsp.createCDATASection("\n" + command(exec.getTextContent().trim())));
                        }
                    } else if (name.equals("Get") || name.equals("Set") || name.equals("Delete")) {
                        for (Element part : children(op)) {
                            Node got = done.appendChild(rsp.importNode(part, false));
                            if (part.getTagName().equals("Operational") && name.equals("Get")) {
                                alarms(part, (Element)got);
                            } else if (!part.getTagName().equals("Configuration")
                                       || !configuration(name, part, (Element)got)) {
                                response.setAttribute("ErrorCode", "0x4368a000");
                                response.setAttribute("ErrorMsg", "Error: " + name + " of an unknown item");
                            }
                        }
                    } else {
                        response.setAttribute("ErrorCode", "0x4368a000");
                        response.setAttribute("ErrorMsg", "Error: unknown operation " + name);
                    }
                }
                StringWriter w = new StringWriter();
                javax.xml.transform.Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
                t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                t.transform(new DOMSource(rsp), new StreamResult(w));
                return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + w;
            } catch (Exception e) {
                return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Response MajorVersion=\"1\" MinorVersion=\"0\""
                    + " ErrorCode=\"0x4368a001\" ErrorMsg=\"Error: the request is not well-formed XML\"/>";
            }
        }

        /**
         * The Get, Set or Delete of InterfaceConfigurationTable/InterfaceConfiguration entries.
         * @return false when an entry names no interface of the router or an unknown item
         */
        private boolean configuration(String op, Element part, Element got) {
            for (Element table : children(part)) {
                Element gotTable = (Element)got.appendChild(got.getOwnerDocument().importNode(table, false));
                for (Element entry : children(table)) {
                    String name = text(entry, "Naming/InterfaceName");
                    String port = port(name);
                    if (!table.getTagName().equals("InterfaceConfigurationTable") || port == null) {
                        return false;
                    }
                    String head = (name.startsWith("dwdm") ? "controller " : "interface ") + name + " ";
                    if (op.equals("Get")) {
                        gotTable.appendChild(select(entry, full(head, got.getOwnerDocument())));
                        continue;
                    }
                    List<String[]> leaves = new ArrayList<String[]>();
                    leaves(entry, "", leaves);
                    for (String[] leaf : leaves) {
                        if (!leaf[0].startsWith("Naming") && !(op.equals("Set") ? set(head, leaf) : delete(head, leaf[0]))) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }

        private boolean set(String head, String[] leaf) {
            for (String[] l : LEAVES) {
                if (l[0].equals(leaf[0])) {
                    String value = l.length > 2 ? "" : " " + map(leaf[1], 0, 1);
                    return l.length > 2 && !l[2].equals(leaf[1]) ? edit(candidate, "no " + head + l[1])
                        : edit(candidate, head + l[1] + value);
                }
            }
            Matcher m = Pattern.compile("DWDM/NetworkSrlgTable/NetworkSrlg\\[(\\d+)\\]/Srlg(\\d+)").matcher(leaf[0]);
            return m.matches() && edit(candidate, head + "network srlg set " + m.group(1) + " " + m.group(2) + " " + leaf[1]);
        }

        private boolean delete(String head, String path) {
            boolean known = false;
            for (String[] l : LEAVES) {
                if (l[0].startsWith(path)) {
                    known = edit(candidate, "no " + head + l[1]);
                }
            }
            return "DWDM/NetworkSrlgTable".startsWith(path) ? edit(candidate, "no " + head + "network srlg") : known;
        }

        /** The whole InterfaceConfiguration of the interface, from the lines that start with head. */
        private Element full(String head, Document doc) {
            Element e = doc.createElement("InterfaceConfiguration");
            List<String> lines = new ArrayList<String>();
            for (String line : getConfiguration()) {
                if (line.startsWith(head)) {
                    lines.add(line.substring(head.length()));
                }
            }
            for (String[] l : LEAVES) {
                for (String line : lines) {
                    if (line.equals(l[1]) || line.startsWith(l[1] + " ") && l.length == 2) {
                        path(e, l[0]).setTextContent(l.length > 2 ? l[2] : map(line.substring(l[1].length() + 1), 1, 0));
                    }
                }
            }
            for (String line : lines) {
                String[] w = line.split(" ");
                if (line.startsWith("g709 otu threshold ")) {
                    Element t = (Element)path(e, "DWDM/G709").appendChild(doc.createElement("OTUThreshold"));
                    t.appendChild(doc.createElement("Threshold")).setTextContent(w[3].startsWith("sd") ? "OTU_SD" : "OTU_SF");
                    t.appendChild(doc.createElement("ThresholdValue")).setTextContent(w[4]);
                } else if (line.startsWith("network srlg set ")) {
                    Element set = null;
                    for (Element s : children(path(e, "DWDM/NetworkSrlgTable"))) {
                        set = text(s, "Naming/SetId").equals(w[3]) ? s : set;
                    }
                    if (set == null) {
                        set = (Element)path(e, "DWDM/NetworkSrlgTable").appendChild(doc.createElement("NetworkSrlg"));
                        set.appendChild(doc.createElement("Naming")).appendChild(doc.createElement("SetId")).setTextContent(w[3]);
                    }
                    set.appendChild(doc.createElement("Srlg" + w[4])).setTextContent(w[5]);
                }
            }
            return e;
        }

        /** What of the whole entry the request asks for: an empty item asks for all below it. */
        private Element select(Element asked, Element whole) {
            Element e = (Element)whole.getOwnerDocument().importNode(asked, false);
            for (Element a : children(asked)) {
                if (a.getTagName().equals("Naming")) {
                    e.appendChild(whole.getOwnerDocument().importNode(a, true));
                    continue;
                }
                for (Element w : children(whole)) {
                    if (w.getTagName().equals(a.getTagName())) {
                        e.appendChild(children(a).isEmpty() ? w.cloneNode(true) : select(a, w));
                    }
                }
            }
            return e;
        }

        /** The alarm table of the Operational part, every alarm of the description being set. */
        private void alarms(Element asked, Element got) {
            Document doc = got.getOwnerDocument();
            Element table = (Element)got.appendChild(doc.createElement("AlarmLogger")).appendChild(doc.createElement("AlarmTable"));
            if (text(asked, "AlarmLogger/AlarmTable") == null) {
                return;
            }
            for (int n = 1; props.getProperty("alarm." + n) != null; n++) {
                String[] f = props.getProperty("alarm." + n).split("\\|", 5);
                Element alarm = (Element)table.appendChild(doc.createElement("Alarm"));
                alarm.appendChild(doc.createElement("Naming")).appendChild(doc.createElement("EventID")).setTextContent("" + n);
                String[] tags = { "SourceID", "Timestamp", "Code", "Severity", "Message" };
                for (int i = 0; i < tags.length; i++) {
                    alarm.appendChild(doc.createElement(tags[i])).setTextContent(f[i]);
                }
            }
        }

        private String readLine() throws IOException {
            StringBuilder sb = new StringBuilder();
            while (true) {
                int b = in.read();
                if (b < 0) {
                    return sb.length() > 0 ? sb.toString() : null;
                } else if (b == 255) {
                    int cmd = in.read();
                    if (cmd >= 251 && cmd <= 254) {
                        in.read();
                    }
                } else if (b == '\n') {
                    return sb.toString();
                } else if (b != '\r' && b != 0) {
                    sb.append((char)b);
                }
            }
        }

        private void print(String text) throws IOException {
            out.write(text.getBytes("ISO-8859-1"));
            out.flush();
        }
    }

    /**
     * Applies a configuration line to the lines: "no X" takes off X and the lines under it, any
     * other line takes the place of the one that differs from it only in its last word.
     * @return false when the router does not know the line or the interface it names
     */
    private boolean edit(List<String> lines, String line) {
        line = line.trim().replaceAll("\\s+", " ");
        if (line.startsWith("no ")) {
            String off = line.substring(3);
            String[] w = off.split(" ");
            String named = w.length > 1 && (w[0].equals("controller") || w[0].equals("interface")) ? w[1]
                : off.startsWith("mpls traffic-eng interface ") ? w[3] : off.startsWith("mpls traffic-eng") ? "" : null;
            if (named == null || !named.isEmpty() && port(named) == null) {
                return false;
            }
            lines.removeIf(l -> l.equals(off) || l.startsWith(off + " "));
            return true;
        }
        for (Pattern p : GRAMMAR) {
            Matcher m = p.matcher(line);
            if (m.matches()) {
                if (m.groupCount() > 1 && port(m.group(1)) == null) {
                    return false;
                }
                String key = line.substring(0, line.lastIndexOf(' '));
                lines.removeIf(l -> l.lastIndexOf(' ') > 0 && l.substring(0, l.lastIndexOf(' ')).equals(key));
                lines.add(line);
                return true;
            }
        }
        return false;
    }

    /** The location of the port an interface or controller name names, as "0/1/0/0", or null. */
    private String port(String name) {
        for (Map.Entry<String, String> p : ports.entrySet()) {
            if (name != null && (name.equals("dwdm" + p.getKey()) || name.equals(p.getValue() + p.getKey()))) {
                return p.getKey();
            }
        }
        return null;
    }

    /** The configuration as "show running-config" prints it: blocks indented by one space a level. */
    private static String render(List<String> lines) {
        Map<String, Object> tree = new LinkedHashMap<String, Object>();
        for (String line : new TreeSet<String>(lines)) {
            Map<String, Object> level = tree;
            for (Matcher m = BLOCK.matcher(line); m.matches(); m = BLOCK.matcher(line)) {
                level = sub(level, m.group(1));
                line = m.group(2);
            }
            level.put(line, null);
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : tree.entrySet()) {
            print(sb, e, "");
            sb.append("!\n");
        }
        return sb.append("end\n").toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sub(Map<String, Object> level, String head) {
        if (!(level.get(head) instanceof Map)) {
            level.put(head, new LinkedHashMap<String, Object>());
        }
        return (Map<String, Object>)level.get(head);
    }

    @SuppressWarnings("unchecked")
    private static void print(StringBuilder sb, Map.Entry<String, Object> e, String indent) {
        sb.append(indent).append(e.getKey()).append('\n');
        if (e.getValue() != null) {
            for (Map.Entry<String, Object> c : ((Map<String, Object>)e.getValue()).entrySet()) {
                print(sb, c, indent + " ");
            }
        }
    }

    /** The value in column to of the FEC table where column from holds it; others as they are. */
    private static String map(String value, int from, int to) {
        for (String[] f : FEC) {
            if (f[from].equals(value)) {
                return f[to];
            }
        }
        return value;
    }

    /** The leaves below e, as {path, text}; an entry of a table with a SetId is named by it. */
    private static void leaves(Element e, String path, List<String[]> out) {
        List<Element> c = children(e);
        if (c.isEmpty() && !path.isEmpty()) {
            out.add(new String[] { path, e.getTextContent().trim() });
        }
        for (Element child : c) {
            String id = text(child, "Naming/SetId");
            String name = child.getTagName() + (id == null || child.getTagName().equals("Naming") ? "" : "[" + id + "]");
            if (!(path.endsWith("]") && child.getTagName().equals("Naming"))) {
                leaves(child, path.isEmpty() ? name : path + "/" + name, out);
            }
        }
    }

    private static List<Element> children(Element e) {
        List<Element> l = new ArrayList<Element>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                l.add((Element)n);
            }
        }
        return l;
    }

    /** The text at the path of child elements below e, or null when there is none. */
    private static String text(Element e, String path) {
        for (String step : path.split("/")) {
            Element next = null;
            for (Element c : children(e)) {
                next = next == null && c.getTagName().equals(step) ? c : next;
            }
            if (next == null) {
                return null;
            }
            e = next;
        }
        return e.getTextContent().trim();
    }

    /** The element at the path below e, made where it is missing. */
    private static Element path(Element e, String path) {
        for (String step : path.split("/")) {
            Element next = null;
            for (Element c : children(e)) {
                next = next == null && c.getTagName().equals(step) ? c : next;
            }
            e = next != null ? next : (Element)e.appendChild(e.getOwnerDocument().createElement(step));
        }
        return e;
    }
}
