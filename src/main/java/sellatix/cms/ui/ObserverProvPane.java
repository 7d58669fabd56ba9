/*
 * Provisioning pane that keeps a writable data source's dirty flag in step with an
 * Apply/Reset/Help button column and with page changes. The constructor stores the control and,
 * unless hasSubTabs returns true, builds the buttons; the control is handed a callback that
 * re-enables Apply from its own dirty state. Edits are committed by apply, which validates first,
 * and discarded by reset, which reloads from the model. Leaving a dirty page asks the user to
 * apply, discard or cancel, and a cancel or failed apply is signalled by LeavePageException.
 * Lifecycle, dirty-flag, apply and reset methods do nothing when no control was set.
 */
package sellatix.cms.ui;

import sellatix.cms.model.CmsNodeUpgradingException;
import sellatix.util.CEMC;
import sellatix.util.EID;
import sellatix.util.ErrorMsg;
import sellatix.util.EventBus;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public abstract class ObserverProvPane extends ObserverPane {

    ////////////////////////////////////////////
    // User-interface constants
    ////////////////////////////////////////////

    public static final String APPLY = "Apply";
    public static final String RESET = "Reset";
    public static final String HELP = "Help";

    ////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////

    public ObserverProvPane(String name, TabbedView parentView) {
        this(name, parentView, null);
    }

    public ObserverProvPane(String name, TabbedView parentView, DataSourceControl dsc) {
        super(name, parentView, dsc);
        // Assigned again after the super constructor, which already routed the control through the
        // overridden setDataSourceControl.
        _nodeSection = dsc;
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        setLayout(new BorderLayout(5, 5));
        // hasSubTabs is called from the constructor, so an override must not rely on fields the
        // subclass sets up later.
        if (!hasSubTabs()) {
            addButtonPanel();
        }
    }

    ////////////////////////////////////////////
    // Inherited from ObserverPane - needed b/c I really do want
    // the variance of this function.
    ////////////////////////////////////////////

    public void setDataSourceControl(RoDataSourceControl dsc) {
        // Narrows the argument so the superclass constructor and other callers reach the
        // DataSourceControl overload; a control that is not a DataSourceControl throws
        // ClassCastException, while null passes the cast.
        setDataSourceControl((DataSourceControl) dsc);
    }

    public void setDataSourceControl(DataSourceControl dsc) {
        super.setDataSourceControl(dsc);
        _nodeSection = dsc;
        // The callback reads _nodeSection when it runs, so it reflects whichever control is
        // current, and does nothing before the button panel exists.
        if (dsc instanceof AbstractDataSourceControl) {
            ((AbstractDataSourceControl) dsc).setPane(new Runnable() {
                public void run() {
                    if (_applyButton != null)
                        _applyButton.setEnabled(_nodeSection.isDirty());
                }
            });
        }
    }

    ////////////////////////////////////////////
    // subclass config
    ////////////////////////////////////////////

    /**
     * Should be overriden by subclasses to return true if they use a
     * single table to display multiple categories/types.  Then you are
     * responsible for creating a JPanel (derived from ObserverProvPane)
     * for every table type.
     */
    public boolean hasSubTabs() {
        return false;
    }

    ////////////////////////////////////////////
    // button pane
    ////////////////////////////////////////////

    protected void addButtonPanel() {
        // Only one holder panel is ever added: whichever of addButtonPanel and addHelpPanel runs
        // first wins, and removeButtonPanel keeps the reference, so neither adds a panel again
        // afterwards.
        if (_buttonHolderPanel == null) {
            _buttonHolderPanel = getButtonPanel();
            add(_buttonHolderPanel, BorderLayout.EAST);
        }
    }

    protected void addHelpPanel() {
        if (_buttonHolderPanel == null) {
            _buttonHolderPanel = getHelpPanel();
            add(_buttonHolderPanel, BorderLayout.SOUTH);
        }
    }

    protected void removeButtonPanel() {
        if (_buttonHolderPanel != null)
            remove(_buttonHolderPanel);
    }

    ////////////////////////////////////////////
    // page system
    ////////////////////////////////////////////

    public void enteringPage() throws Exception {
        if(getDSC() == null)
            return;

        // if they aren't dirty, should I bother to refresh?
        // Since the data is probably scrapped.
        if (_nodeSection.isDirty()) {
            // A dirty flag on entry, such as edits kept by choosing No when leaving, is dropped by
            // reloading from the model and clearing the flag before the superclass resumes
            // notifications.
            _nodeSection.refreshFromModel();
            if (db.on())
                db.println("enteringPage: " + getName() + " is dirty");
            resetDirty();
        }
        super.enteringPage();
    }

    // will return the option chosen for a this dirty pane
    protected int getLeavingPageOption() {
        // leavingPage treats any returned value other than YES_OPTION or NO_OPTION as a cancel.
        return SellatixDialog.cancelableQuestionDialog(
            this,"Apply changes?","Changes Not Applied");
    }

    public void leavingPage() throws Exception {
        if(getDSC() == null)
            return;

        // Cell editing is stopped before the dirty check, whereas reset cancels it instead.
        stopTableCellEditing();
        if (_nodeSection.isDirty()) {
            switch(getLeavingPageOption()) {
            case JOptionPane.YES_OPTION:
                if (db.on())
                    db.println("leavingPage: applying "+getName());
                apply();
                // apply returns quietly when validation fails or an error dialog is shown, leaving
                // the flag set, so a still-dirty control means the commit did not happen.
                if (_nodeSection.isDirty())
                    throw new LeavePageException("Changes not applied; page change canceled");
                break;
            // The flag stays set, so the next enteringPage reloads from the model and discards
            // these edits.
            case JOptionPane.NO_OPTION:
                if (db.on())
                    db.println("leavingPage: abandoning changes to "+getName());
                // leave the page without applying the changes
                break;
            default:
                if (db.on())
                    db.println("leavingPage: canceling change from "+getName());
                throw new LeavePageException("Page change canceled by user");
            }
        }
        super.leavingPage();
    }

    public final void setDirty() {
        setDirty(true);
    }

    public final void resetDirty() {
        setDirty(false);
    }

    public final void setDirty(boolean dirtyVal) {
        if(getDSC() == null) return;

        if (db.on())
            db.println("setDirty: " + getName() +
                       ": " + _nodeSection.isDirty() + " -> " + dirtyVal);
        // The button follows the control's flag as read back, not dirtyVal itself.
        _nodeSection.setDirty(dirtyVal);
        if (_applyButton != null)
            _applyButton.setEnabled(_nodeSection.isDirty());
    }

    ////////////////////////////////////////////
    // button pane
    ////////////////////////////////////////////

    private JPanel getButtonPanel() {

        // Used as both the minimum and the maximum size for each button; the preferred size is
        // left to the button.
        Dimension size = new Dimension(75, 25);

        _applyButton = new JButton(APPLY);
        _applyButton.setMaximumSize(size);
        _applyButton.setMinimumSize(size);
        _applyButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    apply();
                }
            });
        // Apply stays disabled until setDirty or the data source callback reports a dirty control.
        _applyButton.setEnabled(false);

        _resetButton = new JButton(RESET);
        _resetButton.setMaximumSize(size);
        _resetButton.setMinimumSize(size);
        _resetButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    reset();
                }
            });
        
        // A single column with one row per button, in the order Apply, Reset, extras from
        // getExtraButtons, then Help when a help id exists.
        JPanel buttonPanel = new JPanel(new GridLayout(0, 1, 10, 5));
        buttonPanel.add(_applyButton);
        buttonPanel.add(_resetButton);

        // getExtraButtons must not return null; the default empty array adds nothing.
        AbstractButton[] extraButtons = getExtraButtons();
        for (int i =  0; i < extraButtons.length; i++) {
            buttonPanel.add(extraButtons[i]);
        }

        if (this.getHelpID() != null) {
            _helpButton = new CSHelpButton(new ActionListener() {
                   public void actionPerformed(ActionEvent e2) {
                       _helpButton.launchHelp(getHelpID());    
                   }
               });
            
            _helpButton.setMinimumSize(size);
            _helpButton.setMaximumSize(size);
            buttonPanel.add(_helpButton);
        } else {
            if (db.on())
                db.warning("No HelpID returned for "+this.getClass().getName());
        }

        JPanel buttonHolderPanel = new JPanel(new BorderLayout());
        // Placing the column at NORTH keeps the buttons at their natural height instead of
        // stretching them to the pane's height.
        buttonHolderPanel.add(buttonPanel, BorderLayout.NORTH);
        return (buttonHolderPanel);
    }

    private JPanel getHelpPanel() {
        Dimension size = new Dimension(75, 25);

        JPanel buttonPanel = new JPanel(new BorderLayout());
        if (this.getHelpID() != null) {
            _helpButton = new CSHelpButton(new ActionListener() {
                    public void actionPerformed(ActionEvent e2) {
                        _helpButton.launchHelp(getHelpID());
                    }
                });

            _helpButton.setMinimumSize(size);
            _helpButton.setMaximumSize(size);
            buttonPanel.add(_helpButton, BorderLayout.EAST);
        } else {
            if (db.on())
                db.warning("No HelpID returned for " + this.getClass().getName());
        }
        JPanel buttonHolderPanel = new JPanel(new BorderLayout());
        // Help sits at the right edge; addHelpPanel places this holder at SOUTH.
        buttonHolderPanel.add(buttonPanel, BorderLayout.EAST);
        return (buttonHolderPanel);
    }

    /**
     * Anything else we wish to add to the button panel in getButtonPanel()
     */
    protected AbstractButton[] getExtraButtons() {
        return new JButton[0];
    }

    public final void apply() {
        if(getDSC() == null) return;

        try {
            // Nothing is written when the control is clean, but the APPLY event below is still
            // published.
            if (_nodeSection.isDirty()) {
                setCursor(Cursor.WAIT_CURSOR);
                stopTableCellEditing();
                // A validation failure returns without clearing the flag or publishing APPLY;
                // finally still restores the cursor.
                if ( !_nodeSection.validateData() )
                    return;
                _nodeSection.applyToModel();
                resetDirty();
                // The hook runs only after a successful commit and flag reset.
                applyToModelOk();
            }
            EventBus.instance().notifyEvent(getFullName(),APPLY);
        } catch (CmsNodeUpgradingException e) {
           // Node-upgrade failures get their own error id; every other exception is shown as
           // EID_FAIL_APPLY_CHANGES, and in both cases the flag stays set.
           displayErrorDialog(this, e, CEMC.EID_NODE_UPGRADING_EXCEPTION);
            return;
        } catch (Exception e) {
            displayErrorDialog(this, e, CEMC.EID_FAIL_APPLY_CHANGES);
            return;
        } finally {
            setCursor(Cursor.DEFAULT_CURSOR);
        }
    }

    protected void displayErrorDialog(Pane source, Exception e, EID exceptionId){
        ErrorMsg.displayDetailed(source, exceptionId, e);
    }

    protected void applyToModelOk() {
        // do nothing...
    }

    public final void reset() {
        if(getDSC() == null) return;
        
        try {
            setCursor(Cursor.WAIT_CURSOR);
            // Editing is cancelled here, where apply and leavingPage stop it, before reloading
            // from the model.
            cancelTableCellEditing();
            _nodeSection.refreshFromModel();
            resetDirty();
        } catch (Exception e) {
            // On failure the flag is not cleared and the error is shown as EID_FAIL_REFRESH_PANE.
            db.println("Caught exception in reset");
            SDebug.printStackTrace(e);
            ErrorMsg.displayError(this, CEMC.EID_FAIL_REFRESH_PANE);
            return;
        } finally {
            setCursor(Cursor.DEFAULT_CURSOR);
        }
    }

    ////////////////////////////////////////////
    // state
    ////////////////////////////////////////////

    private JPanel _buttonHolderPanel = null;

    private JButton _applyButton;
    private JButton _resetButton;
    private CSHelpButton _helpButton;

    private DataSourceControl _nodeSection;

    private static final SDebug db = new SDebug("ObserverProvPane");

    private DataSourceControl getDSC() {
        // Logs a stack trace on each call made without a control, then returns null; the public
        // methods bail out on null.
        if(_nodeSection == null) {
            db.println("ERROR: Attempt to access ObserverProvPane without setting the MDSC!");
            SDebug.printStackTrace(new Exception());
            return null;
        } else
            return _nodeSection;
    }
}
