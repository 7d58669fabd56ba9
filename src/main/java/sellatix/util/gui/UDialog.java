/*
 * Builds dialogs from a template. Every constructor ends in init, which installs a fresh
 * BorderLayout panel as the content pane and calls the subclass's initContentPane with the
 * constructor's object. getRecycledDialog reuses a disposed dialog from DialogCache by running
 * init again with a new object. show packs and centres a dialog only while it has never been
 * sized.
 */
package sellatix.util.gui;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * A dialog whose content is built by initContentPane, which subclasses override: the constructor
 * hands it a content pane with a BorderLayout and the object given to the constructor.
 */
public class UDialog extends JDialog {

    public UDialog() {
        // The cast selects the Frame constructor, because a bare null would match both owner
        // types.
        this((Frame) null, null, false, null);
    }

    public UDialog(Frame owner, String title, boolean modal) {
        this(owner, title, modal, null);
    }

    public UDialog(Frame owner, String title, boolean modal, Object obj) {
        super(owner, title, modal);
        init(obj);
    }

    public UDialog(Dialog owner, String title, boolean modal) {
        this(owner, title, modal, null);
    }

    public UDialog(Dialog owner, String title, boolean modal, Object obj) {
        super(owner, title, modal);
        init(obj);
    }

    private void init(Object obj) {
        JPanel cp = new JPanel(new BorderLayout());
        setContentPane(cp);
        // Runs before the subclass constructor body, so the subclass fields it sets must not be
        // given initialisers.
        initContentPane(cp, obj);
    }

    /**
     * A disposed dialog of the class with the owner and title, its content built anew by
     * initContentPane with obj; null if there is none.
     */
    public static UDialog getRecycledDialog(Frame owner, String title, Class c, Object obj) {
        UDialog d = (UDialog) DialogCache.getRecycledDialog(owner, title, c);
        if (d != null) {
            // A fresh content pane replaces the old one, so nothing built for the earlier object
            // remains. A dialog shown before keeps its earlier size, so show will not repack it.
            d.init(obj);
        }
        return d;
    }

    /**
     * A dialog that was never sized is packed to its content and centred on its owner when shown.
     */
    public void show() {
        // setVisible(true) also reaches this method through Component, so both ways of showing the
        // dialog get the first-time pack.
        if (getWidth() == 0 && getHeight() == 0) {
            pack();
            setLocationRelativeTo(getOwner());
        }
        super.show();
    }

    /**
     * Fills the content pane; obj is the object given to the constructor, or null.
     */
    protected void initContentPane(JPanel contentPane, Object obj) {
    }
}
