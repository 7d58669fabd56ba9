/*
 * Handles the functional view's menu and toolbar commands by their action command text. Fit,
 * magnifier, power, span-loss, patch-cord, refresh and export actions go to the network map or the
 * shared view manager, and any other command goes to the superclass. The map, print helper and
 * exporter are set only by addExecutor, so it must run before those commands arrive.
 */
package com.cisco.fv.gui;

import sellatix.cms.ui.functional.FVActionListener;
import sellatix.cms.ui.functional.FunctMenuBar;
import sellatix.util.KEMC;
import sellatix.util.KErrorMsg;
import sellatix.util.view.fv.ViewMagnifier;
import sellatix.util.view.fv.ViewPrintingHelper;

import com.cisco.ctc.ui.AboutDialog;
import com.cisco.fv.FunctExportTables;
import com.cisco.fv.FunctViewManagerDelegate;
import com.cisco.fv.grapher.FvNetworkMap;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class NfvMenuToolListener extends FVActionListener {
    private FunctMenuBar menuBar;
    private FvNetworkMap view;
    private boolean magnPush = false;
    private boolean powerMenuClicked;
    private boolean spanLossMenuClicked;
    private boolean verifyMenuClicked;
    
    private FunctExportTables export;

    /**
     * The container must be the FunctionalNetworkDialog, because the About and Export actions and
     * addExecutor cast it.
     */
    public NfvMenuToolListener(Frame container) {
        this.container = container;
        this.powerMenuClicked = false;
        this.spanLossMenuClicked = false;
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand() == "Fit to View") {
            view.fitView();
        }
        else if (e.getActionCommand() == "Magnifier") {
            doMagn();
        } 
        else if (e.getActionCommand() == "Show Power") {       
            final AbstractButton btn = (AbstractButton)e.getSource();
            // A menu item keeps no lasting selection, so a menu click flips the stored flag, while
            // a toolbar toggle supplies its own state. For example, a selected toolbar button
            // stores true, and a later menu click sends false.
            final boolean powerValue = (btn instanceof JMenuItem) ? (!powerMenuClicked) : btn.isSelected();
            powerMenuClicked = powerValue;
            FunctViewManagerDelegate.getInstance().powerButtonAction(powerValue, 1);
        }  
        else if (e.getActionCommand() == "Show SpanLoss") {       
            final AbstractButton btn = (AbstractButton)e.getSource();
            // Span loss follows the same toggle rule as power but keeps its own flag.
            final boolean spanLossValue = (btn instanceof JMenuItem) ? (!spanLossMenuClicked) : btn.isSelected();
            spanLossMenuClicked = spanLossValue;
            FunctViewManagerDelegate.getInstance().powerButtonAction(spanLossValue, 0);
        } 
        else if (e.getActionCommand() == "About") {
            AboutDialog.instance((JFrame)this.container, "About CTC").show();
        } else if(e.getActionCommand() == "User Manuals") {
            JOptionPane.showMessageDialog(null, 
                    KErrorMsg.getString(KEMC.EID_HELP_MANUAL_ERROR),
                   "Error",
                    JOptionPane.ERROR_MESSAGE);
        } else if(e.getActionCommand() == "Verify Patchcords") {
            final AbstractButton btn = (AbstractButton)e.getSource();
            // Patch-cord verification follows the same toggle rule, using verifyMenuClicked.
            final boolean isSelected = (btn instanceof JMenuItem) ? (!verifyMenuClicked) : btn.isSelected();
            verifyMenuClicked = isSelected;
            FunctViewManagerDelegate.getInstance().patchCordVerify(isSelected);
        }  else if(e.getActionCommand() == "Refresh Power Info") {
            // Refresh is a one-shot action, so the toggle button is deselected after it runs.
            final AbstractButton btn = (AbstractButton)e.getSource();
            FunctViewManagerDelegate.getInstance().refreshButtonAction();
            btn.setSelected(false);
        } 
        else if (e.getActionCommand() == "Export...") {
            // Exports the tables and title collected on the dialog at the moment of the click.
            export.setTable(((FunctionalNetworkDialog)this.container).getExportableTables());
            export.setTitle(((FunctionalNetworkDialog)this.container).getExportableTitle());
            export.export();
        }  else
            super.actionPerformed(e);
    }

    /**
     * Alternates between pushing a permanent 3x magnifier interactor, with a 0.1 to 10 zoom range,
     * and popping it again; magnPush records which of the two happens next.
     */
    private void doMagn() {
        if (!magnPush) {
            ViewMagnifier magn = new ViewMagnifier();
            magn.setMode((short) 1);
            magn.setPermanent(true);
            magn.setFactor(3.0F);
            view.pushInteractor(magn);
            view.setZoomFactorRange(0.1, 10.0);
            magnPush = true;
        } else {
            view.popInteractor();
            magnPush = false;
        }
    }

    public void addMenu(FunctMenuBar mb) {
        this.menuBar = mb;
    }

    public FunctMenuBar getMenuBar() {
        return this.menuBar;
    }

    /**
     * Sets the map used by the fit and magnifier actions, the inherited print helper, and the
     * exporter built from the dialog's view controller and that helper.
     */
    public void addExecutor(FvNetworkMap nm, Component graphWindow) {
        this.view = nm;
        this.print = new ViewPrintingHelper(graphWindow);
        export = new FunctExportTables(((FunctionalNetworkDialog)this.container).getViewController(),
                                        this.print);
    }

}
