/*
 * Builds Swing top-level frames that share static bookkeeping: each frame listens to its own
 * window events, joins a shared list when opened and leaves it when closed, so the bulk state
 * methods reach every frame currently open. One frame may be marked as the main frame, and closing
 * it ends the JVM. display() moves packing, placement and showing onto the event dispatch thread,
 * with placement taken from the subclass hook getDefaultBounds().
 */
package sellatix.util.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class UFrame extends JFrame implements WindowListener, Runnable {

    /**
     * Frames currently open: added in windowOpened, removed in windowClosed, and walked by the
     * StateForAll methods; static, so one list serves every instance.
     */
    private static Vector children = new java.util.Vector();

    public UFrame() {
        this(null, false);
    }

    public UFrame(boolean isMain) {
        this(null, isMain);
    }

    public UFrame(String title) {
        this(title, false);
    }

    public UFrame(String title, boolean isMain) {
        this(null, title, isMain);
    }

    public UFrame(Component component, String title, boolean isMain) {
        this(component, title, isMain, null);
    }

    public UFrame(Component component, String title, boolean isMain, String icon) {
        super(title);
        setRootPaneCheckingEnabled(true);

        // Any exception while locating or loading the icon is ignored, so the frame is still
        // built, just without an icon.
        try {
            URL u = UFrame.class.getResource(icon);
            setIconImage(Toolkit.getDefaultToolkit().getImage(u));
        } catch (Exception e) {
        }

        if (isMain) {
            setMainFrame(this);
        }

        // Without this self-registration the shared list and the main-frame exit in the handlers
        // below would never run.
        addWindowListener(this);

        if (component != null) {
            getContentPane().add("Center", component);
        }
    }

    public static void setMainFrame(UFrame frame) {
        mainFrame = frame;
    }

    //--------------Display Support--------------//
    public void display() {
        // On the event thread the frame is shown at once; from any other thread run() is queued
        // there, which works because the frame is its own Runnable.
        if (SwingUtilities.isEventDispatchThread()) {
            run();
        } else {
            SwingUtilities.invokeLater(this);
        }
    }

    public void run() {
        pack();
        Rectangle r = getDefaultBounds();

        // A full rectangle is applied as is; otherwise a positive size and a non-negative location
        // are applied separately, and a missing location means centring, e.g. (-1,-1,400,300) on a
        // 1920x1080 screen gives 400x300 at (760,390). A null result keeps the packed size and
        // default location.
        if (r != null) {
            if (r.x >= 0 && r.y >= 0 && r.width > 0 && r.height > 0) {
                setBounds(r);
            } else {
                if (r.width > 0 && r.height > 0) {
                    setSize(r.width, r.height);
                }
                if (r.x >= 0 && r.y >= 0) {
                    setLocation(r.x, r.y);
                } else {
                    Dimension sc = Toolkit.getDefaultToolkit().getScreenSize();
                    Dimension sz = getSize();
                    setLocation((sc.width - sz.width) / 2, (sc.height - sz.height) / 2);
                }
            }
        }

        setVisible(true);
    }

    /**
     * Centres the packed frame like run() does, but ignores getDefaultBounds and does not switch
     * threads.
     */
    public void displayAtCenter() {
        pack();
        Dimension sc = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension sz = getSize();
        setLocation((sc.width - sz.width) / 2, (sc.height - sz.height) / 2);
        setVisible(true);
    }

    //override this method in subclass
    protected Rectangle getDefaultBounds() {
        return null;
    }

    public void show() {
        // An iconified frame is restored first so showing it brings it up instead of leaving it
        // minimised.
        if (getState() == java.awt.Frame.ICONIFIED) {
            setState(java.awt.Frame.NORMAL);
        }

        super.show();
    }

    //--------------WindowListener Interface--------------//
    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
        // Closing the main frame exits with status 0; any other frame just leaves the shared list.
        removeWindowListener(this);
        children.remove(this);

        if (mainFrame == this) {
            System.exit(0);
        }
    }

    public void windowClosing(WindowEvent e) {
        // dispose() leads to windowClosed, where the cleanup happens.
        dispose();
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
        // The check stops a frame being listed twice.
        if (!children.contains(this)) {
            children.add(this);
        }
    }

    public static void main(String args[]) {
        UFrame frame = new UFrame();
        setMainFrame(frame);
        frame.setSize(200, 200);
        frame.setVisible(true);
    }

    private static UFrame mainFrame = null;

    public void setMinimizeStateForAll() {
        // An instance method, yet it acts on every open frame in the static list.
        for (Iterator iter = children.iterator(); iter.hasNext();) {
            UFrame element = (UFrame) iter.next();
            element.setExtendedState(java.awt.Frame.ICONIFIED);
        }
    }

    public void setVisibleStateForAll(boolean visible) {
        for (Iterator iter = children.iterator(); iter.hasNext();) {
            UFrame element = (UFrame) iter.next();
            element.setVisible(visible);
        }
    }

    public void setNormalStateForAll() {
        for (Iterator iter = children.iterator(); iter.hasNext();) {
            UFrame element = (UFrame) iter.next();
            element.setExtendedState(java.awt.Frame.NORMAL);
        }
    }

    public static boolean isWindowsPlatform() {
        String s = System.getProperty("os.name");
        return s.startsWith("Windows");
    }

    private boolean windowEventEnabled = true;

    protected void processWindowEvent(WindowEvent e) {
        // disable processing of WINDOW_CLOSING events
        if (e.getID() != WindowEvent.WINDOW_CLOSING || windowEventEnabled) {
            // Closing events reach the superclass, and with it the listeners and default close
            // operation, only while enabled; other event types always pass.
            super.processWindowEvent(e);
        }
    }

    // disable and enable window listener
    public void disableWindowEvents() {
        // While disabled the window controls cannot close the frame, but a direct dispose() still
        // does.
        windowEventEnabled = false;
    }

    public void enableWindowEvents() {
        windowEventEnabled = true;
    }
}
