package sellatix.util.gui;

import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IOSConsoleDisabledException;
import sellatix.cms.model.IosModuleModel;
import sellatix.util.SDebug;

import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * A window with a telnet console to a card's own command line: the node passes the connection on its
 * port 2000 plus the card's slot to the card. What the card sends is shown, what the user types
 * is sent. One window per card; closing it ends the connection.
 */
public class IOSTelnetFrame extends JFrame implements Runnable {

  private static final int IAC = 255, DONT = 254, DO = 253, WONT = 252, WILL = 251, SB = 250,
      SE = 240, ECHO = 1, SGA = 3;
  private static final SDebug db = new SDebug("IOSTelnetFrame");
  private static final HashMap allInstances = new HashMap();

  private final IModuleModel model;
  private final String host;
  private final int port;
  private final JTextArea console = new JTextArea(24, 80);
  private Socket socket;
  private OutputStream out;

  /**
   * The window of the card's console, made and connected on the first call.
   * @throws IOSConsoleDisabledException when the node's shell access is disabled
   */
  public static IOSTelnetFrame instance(IModuleModel model) throws IOSConsoleDisabledException {
    if (model instanceof IosModuleModel && !((IosModuleModel) model).isConsoleEnabled())
      throw new IOSConsoleDisabledException();
    synchronized (allInstances) {
      IOSTelnetFrame frame = (IOSTelnetFrame) allInstances.get(model);
      if (frame == null) {
        frame = new IOSTelnetFrame(model);
        allInstances.put(model, frame);
        new Thread(frame, "IOSTelnetFrame " + frame.host + ":" + frame.port).start();
      }
      return frame;
    }
  }

  private IOSTelnetFrame(IModuleModel model) {
    super(model.getNodeModel().getName() + " slot " + model.getSlot() + " console");
    this.model = model;
    host = model.getNodeModel().getHostName();
    port = model.getSlot() + 2000;
    console.setEditable(false);
    console.setLineWrap(true);
    console.setFont(new Font("Monospaced", Font.PLAIN, 12));
    console.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        char c = e.getKeyChar();
        send(c == '\n' ? "\r\n" : String.valueOf(c));
      }
    });
    getContentPane().add(new JScrollPane(console));
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowClosed(WindowEvent e) {
        close();
      }
    });
  }

  /** Connects and shows what the card sends until the connection ends. */
  public void run() {
    try {
      socket = new Socket(host, port);
      out = socket.getOutputStream();
      InputStream in = socket.getInputStream();
      StringBuffer text = new StringBuffer();
      int b;
      while ((b = in.read()) >= 0) {
        if (b == IAC) {
          negotiate(in);
        } else if (b != 0 && b != '\r') {
          text.append((char) b);
        }
        if (in.available() == 0 && text.length() > 0) {
          show(text.toString());
          text.setLength(0);
        }
      }
      show("\n[Connection closed]\n");
    } catch (IOException e) {
      if (db.on())
        db.println("run: " + e);
      show("\n[Connection to " + host + ":" + port + " ended: " + e.getMessage() + "]\n");
    } finally {
      close();
    }
  }

  /**
   * Answers an option of the telnet talk: the card may echo and suppress go-ahead, nothing else
   * is agreed to.
   */
  private void negotiate(InputStream in) throws IOException {
    int cmd = in.read();
    if (cmd == SB) {
      int b;
      while ((b = in.read()) >= 0 && b != SE)
        ;
      return;
    }
    if (cmd < WILL || cmd > DONT)
      return;
    int opt = in.read();
    int reply;
    if (cmd == WILL)
      reply = (opt == ECHO || opt == SGA) ? DO : DONT;
    else if (cmd == DO)
      reply = WONT;
    else
      return;
    synchronized (this) {
      out.write(new byte[] {(byte) IAC, (byte) reply, (byte) opt});
      out.flush();
    }
  }

  private synchronized void send(String s) {
    if (out == null)
      return;
    try {
      out.write(s.getBytes("ISO-8859-1"));
      out.flush();
    } catch (IOException e) {
      show("\n[" + e.getMessage() + "]\n");
    }
  }

  private void show(final String s) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        console.append(s);
        console.setCaretPosition(console.getDocument().getLength());
      }
    });
  }

  /** Ends the connection; the next instance call for the card makes a new window. */
  private void close() {
    synchronized (allInstances) {
      if (allInstances.get(model) == this)
        allInstances.remove(model);
    }
    try {
      if (socket != null)
        socket.close();
    } catch (IOException e) {
      // closing a dead connection
    }
  }
}
