package sellatix.cms.ui.shelf;

import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SecurityModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.gui.HtmlLabelEditor;

import java.util.Observable;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Provisioning Legal Disclaimer Pane; part of Shelf group.
 *
 */
public class SppDisclaimerPane extends NodeProvPane implements DocumentListener {

    private HtmlLabelEditor editor;
    private SecurityModel secM;
    protected static final SDebug db = new SDebug(AbstractShelfProvPane.db, "SppDisclaimerPane");

    public SppDisclaimerPane(String title, TabbedView parent, SecurityModel secM) {
        super(title, parent);
        this.secM  = secM;
    }

    private void init() {

        try {
            if (db.on()) db.println("init: start");

            setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER);

            editor = new HtmlLabelEditor();
            // Initial editability comes from the pane's own authorization check. Later security
            // changes are handled in update.
            editor.setEditable(isUserAuthorized());
            editor.addDocumentListener(this);

            add(editor);

            // The pane observes the security model only when one was supplied, and destroy removes
            // that observer.
            if (secM != null) {
                secM.addObserver(this);
            }

            // The editor is loaded after the listener is attached, so this initial setText also
            // fires the document listener.
            refreshFromModel();

            if (db.on()) db.println("init: finish");
        } catch (Exception e) {
            SDebug.printStackTrace(e);
        }

    }

     //========================================================================
    //                              U P D A T E
    //========================================================================

    /**
     * Receives an update from the SecurityModel. This method will enable/disable
     * editing depending on the user's security level
     *
     * @param obs  the object that has been changed
     * @param arg  update argument
     */
    public void update(Observable obs, Object arg) {
        if (db.on()) db.println("SppDesclaimerPane:update:from: " + obs.toString());
        if (obs instanceof SecurityModel
                && arg == ModelUpdateType.CHANGED) {

            // Updates can arrive before init has built the editor or after destroy has dropped the
            // model. Both cases are ignored.
            if (editor == null || secM == null) {
                if (db.on()) db.println("SppDesclaimerPane:update:SecurityModel is null");
                return;
            }

            SecurityLevel secLevel = secM.getNodeModelDelegate().getSecurityLevel();
            // Editing is allowed only at SUPERUSER level, matching the privilege level set in
            // init.
            editor.setEditable(secLevel == SecurityLevel.SUPERUSER);

        }
    }

    public void destroy() {
        // The observer was registered only in init, which also creates the editor. A null editor
        // therefore means there is nothing to deregister.
        if (editor != null) {
            if (secM != null) {
                secM.deleteObserver(this);
                // Clearing the reference makes a later update return early instead of using a
                // released model.
                secM = null;
            }
        }
        super.destroy();
    }


 //========================================================================
    //       N O D E   V I E W   O V E R R I D I N G    A B S T R A C T P A N E
    //========================================================================

    /**
     * Builds the editor on first entry, then enters the page.
     * @throws Exception
     */
    public void enteringPage() throws Exception {

        if (editor == null) {
            init();
        }

        super.enteringPage();
    }

 //========================================================================
    //                   D O C U M E N T   L I S T E N E R
    //========================================================================

    public void changedUpdate(DocumentEvent e) {
        // Any document change, including text loaded from the model, marks the pane as needing
        // apply.
        setDirty();
    }

    public void insertUpdate(DocumentEvent e) {
        setDirty();
    }

    public void removeUpdate(DocumentEvent e) {
        setDirty();
    }

     //========================================================================
    //       A B S T R A C T   P R O V   N O D E   V I E W   M E T H O D S
    //========================================================================

    /**
     * Writes the edited disclaimer text back into the security model.
     *
     * @throws Exception
     */
    public void applyChangesToModel() throws Exception {

        if (db.on()) db.println("applyChangesToModel: start");

        String disclaimer = editor.getText();

        if (db.on()) db.println("set disclaimer text to: \"" + disclaimer + "\"");

        // Throws if no security model was supplied, since secM is used unchecked here.
        secM.setLegalDisclaimer(disclaimer);

         if (db.on()) db.println("applyChangesToModel: finish");
    }

    /**
     * This method loads the disclaimer text from the model into the editor
     *
     * @throws Exception
     */
    public void refreshFromModel() throws Exception {

        if (db.on()) db.println("refreshFromModel: start");

        String disclaimer = secM.getLegalDisclaimer();

        if (db.on()) db.println("get disclaimer text: \"" +  disclaimer + "\"");

        editor.setText(disclaimer);

         if (db.on()) db.println("refreshFromModel: finish");
    }

    /**
     * This method returns the help system key for the pane.
     */
    public CSHelpID getHelpID() {
        return CSHelpConst.SppDisclaimerPane;
    }
}
