/*
 * Option dialog for editing an authentication key, with an authentication-type combo box and two
 * password fields taken from fixed positions in the option list. On OK with no authentication
 * selected, it confirms at once. Otherwise the key must be non-empty, no longer than
 * MAX_DOC_LENGTH and equal to the confirmation. A failure shows an error, clears the option pane
 * value, focuses the offending field and skips confirmExit.
 */
package sellatix.cms.ui.shelf;

import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.UOptionDialog;

import java.awt.Component;
import java.awt.Frame;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.text.Document;

public class AuthEditDialog extends UOptionDialog {
    protected JPasswordField passwordField;
    protected JPasswordField confirmField;
    protected JComboBox authType;
    /**
     * Defaults to 8 characters; setMaxDocLength can change it, and the limit also appears in the
     * too-long error message.
     */
    protected int MAX_DOC_LENGTH = 8;
    
    public static AuthEditDialog instance(Component cparent, boolean modal, 
            String title, List optArray){
        // The dialog is parented to the frame that contains cparent.
        Frame topLevel = JOptionPane.getFrameForComponent(cparent);
        return new AuthEditDialog(topLevel, title, modal, optArray);
    }
    
    private AuthEditDialog(Frame topLevel, String title, boolean modal, 
                                               List optArray){
        super(topLevel, title, modal, optArray);
    }
     
    public void show(){
        if(authType != null)
            authType.requestFocus();
        super.show();
    }

    protected void setValuesFromList(List optArray){
        super.setValuesFromList(optArray);
        // Positions are fixed: index 1 is the password, 2 the confirmation and 3 the type combo. A
        // list in another order fails with ClassCastException.
        passwordField = (JPasswordField)optArray.get(1);
        confirmField = (JPasswordField)optArray.get(2);
        authType = (JComboBox)optArray.get(3);
    }
    
    public void setMaxDocLength(int length){
        MAX_DOC_LENGTH = length;
    }
    
    protected void checkOtherOptionValues(String opValue){
        if(opValue.equals("OK")){
            //if authentication is not selected all the checks are ignored
            if(authType.getSelectedItem().equals(RipPane.NO_AUTHENTICATION)){
                confirmExit();
                return;
            }
            Document doc = passwordField.getDocument();
            // Counts characters in the field's document: with a limit of 8, nine characters fail
            // and eight pass.
            if(doc.getLength() > MAX_DOC_LENGTH){
                ErrorMsg.displayError(this, EMC.EID_AUTH_KEY_LENGTH_PARAM_1, 
                        Integer.toString(MAX_DOC_LENGTH));
                // Resetting the pane value instead of calling confirmExit leaves the dialog
                // unconfirmed so the user can correct the field.
                jopane.setValue(null);
                passwordField.requestFocus();
            }else if(doc.getLength() == 0){
                ErrorMsg.displayError(this, EMC.EID_AUTH_KEY_BLANK);
                jopane.setValue(null);
                passwordField.requestFocus();
            }else if(!Arrays.equals(passwordField.getPassword(), 
                                    confirmField.getPassword())){
                ErrorMsg.displayError(this, EMC.EID_AUTH_KEYS_DIFFER);
                jopane.setValue(null);
                confirmField.requestFocus();
            }else
                confirmExit();
        }
    }

    public void dispose() {
        // References are dropped before the parent's dispose.
        passwordField = null;
        confirmField = null;
        authType = null;
        super.dispose();
    }
}
