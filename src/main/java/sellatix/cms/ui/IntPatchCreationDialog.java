/*
 * A modal wizard that builds an internal patchcord. The constructor makes one shared
 * IntPatchCreationInfo from the node model and one IntPatchCreateOperator from the two data
 * models. It then registers eight panes by name and shows the type selection pane first. Each pane
 * receives this dialog, whose public getInfo, getOperator, setNextEnabled, setFinishEnabled and
 * nextButtonAutoRun methods it can call. At finish, apply creates the patchcord through the
 * operator, except for CARD2CARD, and cancel deletes only a CARD2CARD patchcord. While autorun is
 * on, a background thread clicks Next on request, and handleFinishException turns operator errors
 * into specific messages.
 */
package sellatix.cms.ui;

import sellatix.cms.model.DuplicatedPatchCord;
import sellatix.cms.model.EndPointInUse;
import sellatix.cms.model.EndPointIncompatible;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticalPatchCordModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.WavelengthIncompatible;
import sellatix.cms.model.WavelengthNotSupported;
import sellatix.cms.ui.ans.AnsConnDataSource;
import sellatix.cms.ui.intpatch.IntPatchCreateOperator;
import sellatix.cms.ui.intpatch.IntPatchCreationInfo;
import sellatix.cms.ui.intpatch.IntPatchcdCardPane;
import sellatix.cms.ui.intpatch.IntPatchcdDestRevPane;
import sellatix.cms.ui.intpatch.IntPatchcdDestinationPane;
import sellatix.cms.ui.intpatch.IntPatchcdOCHAttrsPane;
import sellatix.cms.ui.intpatch.IntPatchcdOTSAttrsPane;
import sellatix.cms.ui.intpatch.IntPatchcdSourcePane;
import sellatix.cms.ui.intpatch.IntPatchcdSourceRevPane;
import sellatix.cms.ui.intpatch.IntPatchcdTypeSelPane;
import sellatix.cms.ui.shelf.SppAnsIntPatchPane;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class IntPatchCreationDialog extends WzDialog implements WindowListener {
    private static final String TITLE = "Internal Patchcord Creation";

    public static final int VIGN_WIDTH = 200;

    // PANE NAMES
    public static final String WZPANE_IntPatch_TYPE = "Internal Patchcord Type Selection";
    /**
     * Each name is both the wzPaneMap key and the name handed to that pane's constructor, so
     * setCurrentPane must be given these same strings.
     */
    public static final String WZPANE_IntPatch_OCH_ATTRS = "Internal Patchcord OCH Attributes";
    public static final String WZPANE_IntPatch_OTS_ATTRS = "Internal Patchcord OTS Attributes";
    public static final String WZPANE_IntPatch_SRC = "Internal Patchcord Origination";
    public static final String WZPANE_IntPatch_DST = "Internal Patchcord Termination";
    public static final String WZPANE_IntPatch_SRC_REV = "Internal Patchcord Origination Reverse";
    public static final String WZPANE_IntPatch_DST_REV = "Internal Patchcord Destination Reverse";
    public static final String WZPANE_IntPatch_CARD = "Internal Patchcord Card List";

    // INFO AND DATA OBJECTS 
    private IntPatchCreationInfo info;
    /**
     * Performs the create and delete calls against the models passed to the constructor; apply and
     * handleCancel use it.
     */
    private IntPatchCreateOperator operator;
    
    /**
     * Starts as the inherited mainPanel.
     */
    public JPanel currPanel;
    
    /**
     * auto clicks the next button until end reached
     */
    private HandleAutoNext autoNext = null;
    
    /**
     * Looks up the Frame that holds the parent component, so the dialog is owned by that frame and
     * centred over it.
     */
    public static IntPatchCreationDialog instance(SppAnsIntPatchPane parent, INodeModel inm,
                                                  AnsConnDataSource defaultModel,
                                                  OpticalPatchCordModel ocpModel) {
        Frame f = JOptionPane.getFrameForComponent(parent);
        return new IntPatchCreationDialog(f, inm, defaultModel, ocpModel);
    }

    public IntPatchCreationDialog(Frame f, INodeModel nm,
                                  AnsConnDataSource defaultModel,
                                  OpticalPatchCordModel ocpModel) {
        super(f, TITLE, new WzDiagDebug("IntPatchCreationDialog"), true, true);
        currPanel = mainPanel;
        setSize(new Dimension(700,450));

        // info and operator are set before the panes are built and the first pane is shown, so a
        // pane callback such as setNextEnabled, which reads info, finds them set.
        info = new IntPatchCreationInfo(nm);
        operator = new IntPatchCreateOperator(defaultModel, ocpModel);

        createPanesAndSetCurrent();

        setLocationRelativeTo(f);
        
        // Starts the click thread last; nextButtonAutoRun and windowClosed call into autoNext.
        createAutorun(true);
    }

    /**
     * Builds every pane with this dialog, the debug object and its own name, then makes type
     * selection the current step.
     */
    protected void createPanesAndSetCurrent() {
        // Wizard panes are hash mapped by their names.
        wzPaneMap.put(WZPANE_IntPatch_TYPE,
                      new IntPatchcdTypeSelPane(this, db, WZPANE_IntPatch_TYPE));

        wzPaneMap.put(WZPANE_IntPatch_OCH_ATTRS, 
                new IntPatchcdOCHAttrsPane(this, db, WZPANE_IntPatch_OCH_ATTRS));

        wzPaneMap.put(WZPANE_IntPatch_OTS_ATTRS, 
                new IntPatchcdOTSAttrsPane(this, db, WZPANE_IntPatch_OTS_ATTRS));


        wzPaneMap.put(WZPANE_IntPatch_SRC,
                      new IntPatchcdSourcePane(this, db, WZPANE_IntPatch_SRC));


        wzPaneMap.put(WZPANE_IntPatch_DST, 
                new IntPatchcdDestinationPane(this, db, WZPANE_IntPatch_DST));

        wzPaneMap.put(WZPANE_IntPatch_SRC_REV,
                      new IntPatchcdSourceRevPane(this, db, WZPANE_IntPatch_SRC_REV));

        wzPaneMap.put(WZPANE_IntPatch_DST_REV, 
                new IntPatchcdDestRevPane(this, db, WZPANE_IntPatch_DST_REV));

        wzPaneMap.put(WZPANE_IntPatch_CARD, 
                new IntPatchcdCardPane(this, db, WZPANE_IntPatch_CARD));
        
        // Set this.currPanel, add comp, prompt display
        setCurrentPane(WZPANE_IntPatch_TYPE);


    }

    /**
     * Apply: Create the patchcord unless it is a CARD->CARD patchcord.
     * @throws Exception
     */
    protected void apply() throws Exception {
        if(db.on())
            db.println("calling operator.createLinks");
        
        // For CARD2CARD this method does nothing at finish, while handleCancel deletes only that
        // type.
        if(info.getPatchType() != IntPatchCreationInfo.eIntPatchCordType.CARD2CARD)
            operator.createPatchcord(getInfo());
    }
    
    /**
     * Clicking the cancel button/ exiting the wizard will call delete
     * for the cross connect between cards.
     */
    protected void handleCancel() {
        if(db.on())
            db.println("calling handleCancel");
        // Other types are created only in apply, so cancel has nothing to undo for them. A delete
        // failure is shown through handleFinishException instead of leaving handleCancel.
        if(info.getPatchType() == IntPatchCreationInfo.eIntPatchCordType.CARD2CARD)
            try {
                operator.deletePatchcord(getInfo());
            }
            catch(Exception e) {
                handleFinishException(e);
            }
        
    }
    
    /**
     * Return a custom error message
     */
    public boolean handleFinishException(Exception e) {

        // The outer message is kept before unwrapping. The duplicate, wavelength and fallback
        // branches therefore show the wrapper's text, while the other branches show the child's
        // text. For example, a wrapped ProvisionError with message "X" is shown as "X. Unable to
        // provision patchcord".
        String moduleMsg = e.getMessage();
        // Unwraps one level only; the child is then matched against the branches below, and the
        // first matching type wins.
        if (e instanceof AnnotatedException )
            e = ((AnnotatedException)e).getChild();
        if(db.on()) {
            db.println("handleFinishException - Got exception: " + e.getMessage() );
            SDebug.printStackTrace(e);
        }
        if (e instanceof NoSuchInterface) {
            ErrorMsg.displayDetailed(this, EMC.EID_NO_SUCHINTERFACE,
                                     e.getMessage());
        } else if (e instanceof ProvisionError) {
            ErrorMsg.displayDetailed(this, EMC.EID_PROVISION_ERROR,
                                     e.getMessage()+". Unable to provision patchcord");
        } else if (e instanceof FeatureUnsupported) {
            ErrorMsg.displayDetailed(this, EMC.EID_UNSUPPORTED_OPERATION,
                                     e.getMessage()+
                                     ". Provisionable patchcords are not supported on this node.");
        } else if (e instanceof EndPointIncompatible) {
            // The exception's own message is not shown for this case, only the fixed explanation.
            ErrorMsg.displayDetailed(this, EMC.EID_END_POINT_INCOMPATIBLE,
                           "This could be because the endpoints do not match, or because " +
                           "the patchcord is being placed" +
                           " between OCH filters that are on the same DWDM side.");
        } else if (e instanceof EndPointInUse) {
            ErrorMsg.displayDetailed(this, EMC.EID_PORT_IS_IN_USE,
                            e.getMessage() + "." + "One of the endpoint is in use.");
        } else if (e instanceof DuplicatedPatchCord) {
            ErrorMsg.displayDetailed(this, EMC.EID_DUPLICATED_PATCHCORD,
                                     getPrettyMessage(moduleMsg));
        } else if (e instanceof WavelengthIncompatible) {
            ErrorMsg.displayDetailed(this, EMC.EID_WAVELENGTH_INCOMPATIPLE,
                                     getPrettyMessage(moduleMsg));      
        } else if (e instanceof WavelengthNotSupported) {
            ErrorMsg.displayDetailed(this, EMC.WAVELENGTH_NOT_SUPPORTED,
                                     getPrettyMessage(moduleMsg));       
        } else {
            // Any other exception type gets a plain error dialog with the outer message.
            SellatixDialog.errorDialog(this, moduleMsg, "Error");
        }
        
        // Returns true for every exception.
        return true;
    }

    /**
     * Enable and move default focus to 'Finish' button
     */
    public void setFinishEnabled(boolean newVal) {
        // Always passes two opposite flags, the same pair that setNextEnabled passes in swapped
        // order, so Next and Finish are switched as a pair.
        setButtonsEnabled(!newVal, newVal);
        // Focus moves only if Finish ends up enabled after the call.
        if(finishButton.isEnabled())
            finishButton.requestFocus();
    }

    public void setNextEnabled(boolean newVal) {
        // Disabling Next stops the click thread and clears the reference, so a later
        // createAutorun(true) can start a new one.
        if(newVal == false) {
            if(autoNext != null)
                autoNext.destroy();
            autoNext = null;
        }
        
        // The first time Next is disabled during autorun, autorun is switched off in info and the
        // hidden Back and Next buttons reappear, leaving the user to step on by hand.
        if(info.isAutorun() && newVal == false) {
            info.setAutorun(false);
            backButtonVisible(true);
            nextButtonVisible(true);
        }
        setButtonsEnabled(newVal, !newVal);
    }


    /**
     * Returns the shared state object that the panes are given access to through this dialog.
     */
    public IntPatchCreationInfo getInfo() { return info; }
    
    public IntPatchCreateOperator getOperator() { return operator; }

    /**
     * Take exception message & return it without its last '\n...' string
     */
    private String getPrettyMessage(String muddyMessage) {
        // Cuts at the last newline only. "a\nb\nc" becomes "a\nb", and text with no newline is
        // returned unchanged.
        String prettyMessage = "";
        int newLine = muddyMessage.lastIndexOf("\n");
        if ( newLine == -1 )
            prettyMessage = muddyMessage;
        else
            prettyMessage = muddyMessage.substring(0, newLine);
        return prettyMessage;
    }

    /**
     * With activate set and autorun on, Back and Next are hidden and a click is requested from the
     * thread. Otherwise both buttons are shown and Next is enabled for manual use.
     */
    public void nextButtonAutoRun(IntPatchcdSourcePane activablePane, boolean activate) {        
        if(activate && info.isAutorun()) {                                       
            nextButtonVisible(false);
            backButtonVisible(false);
            // Only sets a flag; the click happens after the thread's next one-second check plus
            // 100 ms.
            autoNext.trigger();
        }   
        else {
            nextButtonVisible(true);
            backButtonVisible(true);
            nextButton.setEnabled(true);
        }
    }
    
    private void nextButtonVisible(boolean v) { nextButton.setVisible(v); }
    private void backButtonVisible(boolean v) { backButton.setVisible(v); }
   
    /**
     * Stops the click thread when the window is closed.
     */
    public void windowClosed(WindowEvent e) {
        autoNext.destroy();
    }
   
    /**
     * Polls once a second. When triggered, it waits 100 ms and then, on the Swing event thread,
     * enables Next and clicks it with a 300 ms press. The thread starts in the constructor and
     * loops until destroy clears noExit.
     */
    private class HandleAutoNext implements Runnable {
        private Thread thread = new Thread(this, "Raman Auto Next Button");
        private boolean trigger;
        private boolean noExit;
        private boolean doClick;
        
        public HandleAutoNext() { thread.start(); }
        public synchronized void trigger() {trigger = true;}
        public void run() {
            // The flags are set at the start of the thread's own run.
            trigger = false;
            noExit = true;
            doClick = true;
            do {
                try {
                    Thread.sleep(1000);
                    // The flag is cleared before the click is scheduled, so several triggers
                    // within one second give a single click.
                    if(trigger) {
                        trigger = false;
                        Thread.sleep(100);
                        // The button is touched only on the event dispatch thread.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                // doClick is checked again on the event thread, so a destroy that
                                // comes after scheduling still stops the click.
                                if(doClick) {
                                    nextButton.setEnabled(true);
                                    nextButton.doClick(300);
                                }
                            }
                        });
                    }
                }
                catch(InterruptedException ie) {
                    SDebug.printStackTrace(ie);
                }
            }
            while(noExit);
        }
        /**
         * Clears the loop and click flags. The thread ends after its current sleep, up to about 1 s
         * later.
         */
        public void destroy() {
            doClick = false;
            noExit = false;
        }
       
    }
    
    /**
     * Of the listener methods, only windowClosed does anything.
     */
    public void windowOpened(WindowEvent e) {}
    public void windowClosing(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}
    
    /**
     * Creates at most one thread. Nothing happens when b is false or a thread already exists.
     */
    public void createAutorun(boolean b) {
        if(b && autoNext == null) {
            autoNext = new HandleAutoNext();        
        }
    } 
}
