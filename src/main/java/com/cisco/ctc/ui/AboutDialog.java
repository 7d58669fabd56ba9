/*
 * Modal about box kept as one shared instance and rebuilt when a different owner asks for it. Its
 * text is fixed when the box is made, and OK only hides it, so it can be shown again.
 */
package com.cisco.ctc.ui;

import com.cisco.ctc.core.CoreVersionUtil;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The about box: the version of the client, read from its jar's manifest, and of the Java it
 * runs on. One box is kept per owner window.
 */
public class AboutDialog extends JDialog {
    /**
     * Guarded by the synchronized instance method.
     */
    private static AboutDialog instance;

    /**
     * The about box of the owner, with the given title; made on first use.
     */
    public static synchronized AboutDialog instance(JFrame owner, String title) {
        // A new owner gets a new box; the same owner gets the kept one.
        if (instance == null || instance.getOwner() != owner) {
            instance = new AboutDialog(owner);
        }
        // Set on every call, so a kept box takes the latest title.
        instance.setTitle(title);
        return instance;
    }

    private AboutDialog(Frame owner) {
        super(owner, true);
        JPanel text = new JPanel(new BorderLayout(0, 5));
        text.setBorder(BorderFactory.createEmptyBorder(15, 20, 10, 20));
        text.add(new JLabel("Version: "
            + CoreVersionUtil.instance().getBuildInfo(AboutDialog.class.getClassLoader())), BorderLayout.NORTH);
        text.add(new JLabel("Java: " + System.getProperty("java.version") + " ("
            + System.getProperty("java.vendor") + ")"), BorderLayout.SOUTH);

        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(ok);

        getContentPane().add(text, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Enter presses OK.
        getRootPane().setDefaultButton(ok);
        pack();
        setResizable(false);
        // Called after pack, so the box is centred over the owner at its final size.
        setLocationRelativeTo(owner);
    }
}
