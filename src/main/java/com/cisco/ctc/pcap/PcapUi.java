/*
 * Builds the Swing window for a packet capture front end: a column of Start/Stop/Quit buttons, a
 * grid of text fields for SOCKS proxy, file, host, port and output, a capture header label and a
 * status bar. Start turns the non-empty fields into a flag-keyed option map and passes it to
 * app.run on a new thread, while Stop and Quit call app.stop. The package-level setters can be
 * called from any thread because they queue each change onto the event dispatch thread. Document
 * listeners keep the file field and the host/port pair from being filled at the same time.
 */
package com.cisco.ctc.pcap;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

@SuppressWarnings("serial")
class PcapUi {
    /**
     * Receives the option map from start() and the stop requests from the Stop and Quit buttons.
     */
    private Main app;
    private JFrame frame;
    private JButton start;
    private JButton stop;
    private JTextField socksProxy;
    private JTextField file;
    private JTextField host;
    private JTextField port;
    private JTextField output;
    private JLabel hdr;
    private JLabel status;

    /**
     * All components are built on the calling thread, but sizing, centering and showing the frame
     * are deferred to the event dispatch thread.
     */
    PcapUi(Main app) {
	this.app = app;
	frame = new JFrame("Packet Capture");
	makeView(frame);
	
	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	EventQueue.invokeLater(new Runnable() {
        public void run() {
            center();
            frame.setVisible(true);
        }});
    }

    private void center() {
	// pack must run first so getSize returns the preferred size; an unpacked frame reports zero
	// size and would be placed with its corner at mid-screen.
	frame.pack();
        Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frmSize = frame.getSize();
        // For example, a 1920x1080 screen and a 600x200 frame give a location of (660, 440).
        frame.setLocation((scrSize.width-frmSize.width)/2, (scrSize.height-frmSize.height)/2);
        frame.repaint();
    }
    
    private void makeView(JFrame frm) {
	Container pane = frm.getContentPane();
	pane.add(makeButtons(), BorderLayout.WEST);
	pane.add(makePanel(), BorderLayout.CENTER);
	pane.add(makeStatus(), BorderLayout.SOUTH);
    }
    
    /**
     * One GridBagConstraints object is reused for every cell; GridBagLayout stores a copy, and
     * fields not set here, such as insets, carry over from earlier calls.
     */
    private void setConstraints(GridBagLayout gridBag, GridBagConstraints c, Component w, int x, int y, int width, double wgtx, int anchor) {
	c.gridx = x;
	c.gridy = y;
	c.gridwidth = width;
	c.weightx = wgtx;
	c.anchor = anchor;
	gridBag.setConstraints(w, c);
    }
    
    private JPanel makeButtons() {
	// Zero rows and one column stack the buttons vertically, adding a row for each one.
	JPanel pnl = new JPanel(new GridLayout(0,1));
	pnl.add(start = new JButton("Start"));
	start.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e){
		start();
	    }
	});
	pnl.add(stop = new JButton("Stop"));
	// Stop stays disabled until setStarted(true) is called.
	stop.setEnabled(false);
	stop.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e){
		stop();
	    }
	});
	JButton btn;
	pnl.add(btn = new JButton("Quit"));
	btn.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e){
		quit();
	    }
	});
	return pnl;
    }
    
    private JPanel makePanel() {
	JPanel pnl = new JPanel();
	GridBagLayout grid = new GridBagLayout();
	GridBagConstraints c = new GridBagConstraints();
	JLabel lbl;
	
	pnl.setLayout(grid);
	c.insets = new Insets(3, 3, 3, 3);
	
	pnl.add(lbl = new JLabel("SOCKS Proxy:"));
	setConstraints(grid, c, lbl, 0, 0, 1, 0.0, GridBagConstraints.EAST);
	pnl.add(socksProxy = new JTextField(32));
	setConstraints(grid, c, socksProxy, 1, 0, 3, 1.0, GridBagConstraints.WEST);
	
	pnl.add(lbl = new JLabel("File:"));
	setConstraints(grid, c, lbl, 0, 1, 1, 0.0, GridBagConstraints.EAST);
	pnl.add(file = new JTextField(32));
	// Typing a file name clears and disables host and port, and deleting the whole file name
	// enables them again; the isEnabled check makes the clearing happen only on the first insert.
	file.getDocument().addDocumentListener(new DocumentListener() {
	    @Override
	    public void insertUpdate(DocumentEvent e) {
		if (host.isEnabled()) {
		    host.setText(null);
		    port.setText(null);
		    host.setEnabled(false);
		    port.setEnabled(false);
		}
	    }
	    @Override public void changedUpdate(DocumentEvent e) {}
	    @Override public void removeUpdate(DocumentEvent e) {
		if (! host.isEnabled() && file.getDocument().getLength() == 0) {
		    host.setEnabled(true);
		    port.setEnabled(true);
		}
	    }
	});
	setConstraints(grid, c, file, 1, 1, 3, 1.0, GridBagConstraints.WEST);
	
	pnl.add(lbl = new JLabel("Host:"));
	setConstraints(grid, c, lbl, 0, 2, 1, 0.0, GridBagConstraints.EAST);
	pnl.add(host = new JTextField(32));
	// Typing in host or port clears and disables the file field.
	host.getDocument().addDocumentListener(new DocumentListener() {
	    @Override
	    public void insertUpdate(DocumentEvent e) {
		if (file.isEnabled()) {
		    file.setText(null);
		    file.setEnabled(false);
		}
	    }
	    @Override public void changedUpdate(DocumentEvent e) {}
	    @Override public void removeUpdate(DocumentEvent e) {
		// The file field comes back only when both host and port are empty; with host "a" and port
		// "80", clearing just host leaves the port length at 2, so file stays disabled.
		if (! file.isEnabled() && host.getDocument().getLength() == 0 && port.getDocument().getLength() == 0) {
		    file.setEnabled(true);
		}
	    }
	});
	// Host spans one column so the ":" label and port can take columns 2 and 3 of this row, while
	// the other fields span all three.
	setConstraints(grid, c, host, 1, 2, 1, 1.0, GridBagConstraints.WEST);
	
	pnl.add(lbl = new JLabel(":"));
	setConstraints(grid, c, lbl, 2, 2, 1, 0.0, GridBagConstraints.EAST);
	pnl.add(port = new JTextField(6));
	port.getDocument().addDocumentListener(new DocumentListener() {
	    @Override
	    public void insertUpdate(DocumentEvent e) {
		if (file.isEnabled()) {
		    file.setText(null);
		    file.setEnabled(false);
		}
	    }
	    @Override public void changedUpdate(DocumentEvent e) {}
	    @Override public void removeUpdate(DocumentEvent e) {
		if (! file.isEnabled() && host.getDocument().getLength() == 0 && port.getDocument().getLength() == 0) {
		    file.setEnabled(true);
		}
	    }
	});
	// A weight of 0 keeps port at its six-column width and gives any extra width to host.
	setConstraints(grid, c, port, 3, 2, 1, 0.0, GridBagConstraints.WEST);
	
	pnl.add(lbl = new JLabel("Output:"));
	setConstraints(grid, c, lbl, 0, 3, 1, 0.0, GridBagConstraints.EAST);
	pnl.add(output = new JTextField(32));
	setConstraints(grid, c, output, 1, 3, 3, 1.0, GridBagConstraints.WEST);
	
	pnl.add(lbl = new JLabel("Capture:"));
	setConstraints(grid, c, lbl, 0, 4, 1, 0.0, GridBagConstraints.EAST);
	pnl.add(hdr = new JLabel());
	setConstraints(grid, c, hdr, 1, 4, 3, 1.0, GridBagConstraints.WEST);
	
	return pnl;
    }
    
    private JLabel makeStatus() {
	status = new JLabel("Waiting for packet...");
	status.setBorder(BorderFactory.createLoweredBevelBorder());
	return status;
    }
    
    /**
     * Empty fields are left out of the map, so host "a" and port "80" with everything else blank
     * give {-h=a, -p=80}.
     */
    private void start() {
	Map<String,String> opts = new HashMap<String,String>();
	String s = socksProxy.getText();
	if (s != null && s.length() > 0) opts.put("-s", s);
	s = file.getText();
	if (s != null && s.length() > 0) opts.put("-f", s);
	s = host.getText();
	if (s != null && s.length() > 0) opts.put("-h", s);
	s = port.getText();
	if (s != null && s.length() > 0) opts.put("-p", s);
	s = output.getText();
	if (s != null && s.length() > 0) opts.put("-o", s);
	// A final reference is needed for the anonymous Runnable to capture the map.
	final Map<String,String> f_opts = opts;
	// app.run runs on its own thread so the event thread is not held while it works; the button
	// states change only through setStarted.
	Thread th = new Thread(new Runnable() {
	    @Override
	    public void run() {
		app.run(f_opts);
	    }});
	th.start();
    }
    
    private void stop() {
	app.stop();
    }
    
    private void quit() {
	// The capture is asked to stop before the JVM exits.
	app.stop();
	System.exit(0);
    }
    
    /**
     * true disables Start and enables Stop, and false reverses this.
     */
    void setStarted(final boolean b) {
	EventQueue.invokeLater(new Runnable() {
	    public void run() {
		start.setEnabled(! b);
		stop.setEnabled(b);
	    }
	});
    }
    
    /**
     * Each of these setters applies its text later on the event thread, so the document listeners
     * fire there too; for example, setHost("x") disables the file field.
     */
    void setSocksProxy(final String s) {
	EventQueue.invokeLater(new Runnable() {
	    public void run() {
		socksProxy.setText(s);
	    }
	});
    }
    
    void setFile(final String s) {
	EventQueue.invokeLater(new Runnable() {
	    public void run() {
		file.setText(s);
	    }
	});
    }
    
    void setHost(final String s) {
	EventQueue.invokeLater(new Runnable() {
	    public void run() {
		host.setText(s);
	    }
	});
    }
    
    void setPort(final String s) {
	EventQueue.invokeLater(new Runnable() {
	    public void run() {
		port.setText(s);
	    }
	});
    }
    
    void setOutput(final String s) {
	EventQueue.invokeLater(new Runnable() {
	    public void run() {
		output.setText(s);
	    }
	});
    }
    
    void setHeader(final String s) {
	EventQueue.invokeLater(new Runnable() {
	    public void run() {
		hdr.setText(s);
	    }
	});
    }
    
    void setStatus(final String s) {
	EventQueue.invokeLater(new Runnable() {
	    public void run() {
		status.setText(s);
	    }
	});
    }
}
