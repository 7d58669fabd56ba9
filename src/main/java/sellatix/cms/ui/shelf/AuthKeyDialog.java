/*
 * Option dialog with one password field for entering an authentication key. The field is taken
 * from index 1 of the option list and focused before the dialog is shown. OK confirms without any
 * checks, and other option values do nothing here.
 */
package sellatix.cms.ui.shelf;

import sellatix.util.gui.UOptionDialog;

import java.awt.Component;
import java.awt.Frame;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

public class AuthKeyDialog extends UOptionDialog {
    protected JPasswordField passwordField;
    
    public static AuthKeyDialog instance(Component cparent, boolean modal, 
            String title, List optArray){
        Frame topLevel = JOptionPane.getFrameForComponent(cparent);
        return new AuthKeyDialog(topLevel, title, modal, optArray);
    }
    
    private AuthKeyDialog(Frame topLevel, String title, boolean modal, 
                                               List optArray){
        super(topLevel, title, modal, optArray);
    }
     
    public void show(){
        if(passwordField != null)
            passwordField.requestFocus();
        super.show();
    }

    protected void setValuesFromList(List optArray){
        super.setValuesFromList(optArray);
        // Must be an index-1 JPasswordField, or the cast throws.
        passwordField = (JPasswordField)optArray.get(1);
    }
    
    protected void checkOtherOptionValues(String opValue){
        if(opValue.equals("OK")){
            confirmExit();
        }
    }

    public void dispose() {
        passwordField = null;
        super.dispose();
    }
}
