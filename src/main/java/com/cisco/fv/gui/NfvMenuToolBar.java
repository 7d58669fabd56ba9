/*
 * Builds the functional view's menu bar and toolbar, then places the toolbar and the main
 * component in the given container. A single NfvMenuToolListener receives every menu and toolbar
 * action. Each toolbar button uses the same label as its matching menu item as its action command,
 * which is how the listener tells commands apart. The power and span-loss entries are kept as
 * button-and-menu pairs so they can be enabled or disabled together.
 */
package com.cisco.fv.gui;

import sellatix.cms.ui.functional.FunctMenuBar;
import sellatix.util.view.fv.helper.FunctException;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

public class NfvMenuToolBar {
    /**
     * Indexes into the two-element arrays returned by the add methods: the toolbar button comes
     * first and the menu item second.
     */
    private static final int BUTTON_POS = 0;
    private static final int MENU_POS = 1;
    private FunctionalNetworkToolBar toolBar;
    private FunctMenuBar menuBar;
    private NfvMenuToolListener listener;
    private AbstractButton[] powerButtons;
    private AbstractButton[] alarmButtons;
    private AbstractButton[] spanLossButtons;

    public NfvMenuToolBar(FunctionalNetworkDialog dialog, Container topContainer, Component rightComp,
            Component graphWindow) throws FunctException {

        listener = new NfvMenuToolListener(dialog);

        // The listener is created first because the menu bar and toolbar both take it, and
        // building the toolbar also gives it the map, print helper and exporter.
        menuBar = new FunctMenuBar(listener);
        listener.addMenu(menuBar);

        this.toolBar = new FunctionalNetworkToolBar(listener, graphWindow);

        menuBar.createMenuBar(true, true);
        dialog.setJMenuBar(menuBar);

        // The extra menus and items are added after the standard menu bar is created and before
        // the help menu is added.
        addExtraButton();
        menuBar.creatHelpMenuBar();

        // Uses BorderLayout position names, so the container needs a BorderLayout, which a JFrame
        // content pane has by default.
        topContainer.add(toolBar, "North");
        topContainer.add(rightComp, "Center");

    }

    private void addExtraButton() {

        // These menus must exist before items are added to them by name.
        menuBar.addMenu("Print", KeyEvent.VK_P);
        menuBar.addMenu("View", KeyEvent.VK_V);
        menuBar.addMenu("Tools", KeyEvent.VK_T);
        // FIT to view
        addMenuAndToolBar("View", "/ilog/views/swing/showall.gif", "Fit to View", KeyEvent.VK_V);

        // Print
        addMenuAndToolBar("Print", "/ilog/views/util/print/resources/printer.gif", "Print...", KeyEvent.VK_P);
        // These entries appear only in menus and get no toolbar button.
        addMenuBar("File", "/images/icons/export16.gif", "Export...", KeyEvent.VK_O);
        addMenuBar("Print", "/ilog/views/util/print/resources/printer.gif", "Print to Bitmap", KeyEvent.VK_B);

        addMenuBar("Print", "/ilog/views/swing/select.gif", "Select area to print", KeyEvent.VK_S);
        // A null icon path gives a text-only item.
        addMenuBar("Print", null, "Clear selected area", KeyEvent.VK_C);

        // Magnifier
        addMenuAndToolBarToggle("View",
                "/ilog/views/interactor/beans/images/IlvMagnifyInteractorColor16.gif", "Magnifier", KeyEvent.VK_M);

        // The power and span-loss pairs are kept in fields, and both use P as their menu key.
        powerButtons = addMenuAndToolBarToggle("Tools", "/images/icons/FVPower.gif", "Show Power", KeyEvent.VK_P);
        spanLossButtons = addMenuAndToolBarToggle("Tools", "/images/icons/FVSpanLoss.gif", "Show SpanLoss", KeyEvent.VK_P);
        addMenuAndToolBarToggle("Tools", "/images/icons/FVPatchVerify.gif", "Verify Patchcords", KeyEvent.VK_V);
        addMenuAndToolBarToggle("Tools", "/images/icons/FVrefresh.gif", "Refresh Power Info", KeyEvent.VK_R);
    }

    /**
     * Creates a toolbar JButton from the classpath icon, or with the name as its text when
     * iconPath is null, then adds the matching menu item; both use name as their action command.
     */
    private AbstractButton[] addMenuAndToolBar(String menuName, String iconPath, String name, int key) {
        AbstractButton[] buttons = new AbstractButton[2];

        JButton button;

        if (iconPath != null) {
            URL url = getClass().getResource(iconPath);
            Icon icon = new ImageIcon(url);
            button = new JButton(icon);
        } else
            button = new JButton(name);

        button.setToolTipText(name);
        button.setActionCommand(name);
        button.addActionListener(listener);
        addToolBar(button);
        buttons[BUTTON_POS] = button;

        buttons[MENU_POS] = addMenuBar(menuName, iconPath, name, key);
        return buttons;
    }

    /**
     * Works like addMenuAndToolBar but with a JToggleButton, whose selected state the listener
     * reads for the toggling actions.
     */
    private AbstractButton[] addMenuAndToolBarToggle(String menuName, String iconPath, String name, int key) {

        AbstractButton[] buttons = new AbstractButton[2];

        JToggleButton button;

        if (iconPath != null) {
            URL url = getClass().getResource(iconPath);
            Icon icon = new ImageIcon(url);
            button = new JToggleButton(icon);
        } else
            button = new JToggleButton(name);

        button.setToolTipText(name);
        button.setActionCommand(name);
        button.addActionListener(listener);
        addToolBar(button);
        buttons[BUTTON_POS] = button;

        buttons[MENU_POS] = addMenuBar(menuName, iconPath, name, key);
        return buttons;
    }

    private AbstractButton addMenuBar(String menuName, String iconPath, String name, int key) {
        return menuBar.addMenuItem(menuName, iconPath, name, key);
    }

    private void addToolBar(AbstractButton button) {
        toolBar.add(button);
    }

    /**
     * Enables or disables the toolbar button and menu item of each kept pair, skipping any array
     * or slot that is null.
     */
    public void enablePowerandAlarm(boolean enable) {
        if (powerButtons != null) {
            for (int i = 0; i < powerButtons.length; i++) {
                if (powerButtons[i] != null) {
                    powerButtons[i].setEnabled(enable);
                }
            }
        }
        if (alarmButtons != null) {
            for (int i = 0; i < alarmButtons.length; i++) {
                if (alarmButtons[i] != null) {
                    alarmButtons[i].setEnabled(enable);
                }
            }
        }
    }

}
