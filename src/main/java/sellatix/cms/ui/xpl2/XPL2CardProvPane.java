/*
 * Lets the user choose the card's operating mode (L2 over DWDM, 10GE or 20GE) with three radio
 * buttons. refreshFromModel selects the button that matches the module's current mode, and
 * actionPerformed marks the pane dirty only when the selection differs from that mode.
 * applyChangesToModel turns the selection into a mode for the card's equipment type, asks for
 * confirmation, writes the mode to the module and then disables the L2 tabs of the enclosing
 * provisioning pane. The buttons respond only when the node provides Feature.IDL_220 and the user
 * is authorized; otherwise they are disabled.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Feature;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class XPL2CardProvPane extends NodeProvPane implements ActionListener {
    
    /**
     * Field initializers run after the superclass constructor returns, so the UI model must be set
     * by then for this cast.
     */
    XPL2ModuleModel module = (XPL2ModuleModel) getUiModel();
    JRadioButton l2button = new JRadioButton("L2 over DWDM", true);
    JRadioButton ge10Button = new JRadioButton("10GE MXP");
    JRadioButton ge20Button = new JRadioButton("20GE MXP");
    
    public XPL2CardProvPane(String name, TabbedView parentView) {
        super(name,parentView);
        
        // For type 271 the 10GE button is relabelled and the 20GE option is hidden, leaving two
        // visible choices.
        if(module.getEqType()==271) {
            ge10Button.setText("10GE TXP");
            ge20Button.setVisible(false);
        }

        // The group makes the three buttons mutually exclusive.
        ButtonGroup bg = new ButtonGroup();
        bg.add(l2button);
        bg.add(ge10Button);
        bg.add(ge20Button);
        
        if ( module.getNodeModelDelegate().provides(Feature.IDL_220)
             && isUserAuthorized()) {
            l2button.addActionListener(this);
            ge10Button.addActionListener(this);
            ge20Button.addActionListener(this);
        } else {
            l2button.setEnabled(false);
            ge10Button.setEnabled(false);
            ge20Button.setEnabled(false);
        }
        
        JPanel thisPanel = new JPanel();
        JPanel operModePanel = new JPanel(new GridLayout(3,0,1,5));

        operModePanel.add(l2button);
        operModePanel.add(ge10Button);
        operModePanel.add(ge20Button);

        operModePanel.setBorder(BorderFactory.createTitledBorder("Card Mode"));

        thisPanel.add(operModePanel);
        add(thisPanel, BorderLayout.CENTER);
        registerWithModel();

    }
    
    public void actionPerformed(ActionEvent ae) {
        // Compares the selection with the module's live mode. For example, if the module is in
        // OPER_MODE_GEXP_MXP and the user picks 10GE, no branch matches and the pane becomes
        // dirty; picking 20GE again leaves it clean.
        eCardOperMode cardOperMode = module.getCardOperMode();
        /* 
         * If there is no change in card mode, don't set dirty.
         */
        if((cardOperMode == eCardOperMode.OPER_MODE_GEXP_2MXP
                || cardOperMode == eCardOperMode.OPER_MODE_10GEXP_TXP) && ge10Button.isSelected()) {
            // do nothing
        } else if(cardOperMode == eCardOperMode.OPER_MODE_GEXP_MXP && ge20Button.isSelected()) {
            // do nothing
        } else if((cardOperMode == eCardOperMode.OPER_MODE_GEXP_MXP_L2_SWITCH
                    || cardOperMode == eCardOperMode.OPER_MODE_10GEXP_TXP_L2_SWITCH) && l2button.isSelected()) {
            // do nothing
        } else {
            setDirty();
        }
    }
    
    public void applyChangesToModel() throws Exception {
        eCardOperMode cardMode = null;
        // The same button maps to a different mode depending on equipment type. L2 becomes the TXP
        // L2 switch mode on type 271 and the MXP L2 switch mode otherwise, and 10GE becomes TXP or
        // 2MXP in the same way.
        if(l2button.isSelected()){
            if(module.getEqType() == 271)
                cardMode = eCardOperMode.OPER_MODE_10GEXP_TXP_L2_SWITCH;
            else
                cardMode = eCardOperMode.OPER_MODE_GEXP_MXP_L2_SWITCH;
        }
        else if(ge10Button.isSelected()){
            if(module.getEqType() == 271)
                cardMode = eCardOperMode.OPER_MODE_10GEXP_TXP;
            else
                cardMode = eCardOperMode.OPER_MODE_GEXP_2MXP;
        }
        else if(ge20Button.isSelected()){
            cardMode = eCardOperMode.OPER_MODE_GEXP_MXP;
        }
        
        try {
            setCursor(Cursor.WAIT_CURSOR);
            // If the user declines the warning, the buttons are reloaded from the model and the
            // method returns with nothing written.
            String msg = ErrorMsg.getString(EMC.WID_CARD_MODE_CHANGE)+"\n\nIs it OK to continue?";
            if(!SellatixDialog.yesNoWarningDialog(this, msg, "Change Card Mode")) {
                refresh();
                return;
            }
            // After the mode is set, the grandparent container is cast to XPL2ProvPane to disable
            // its L2 tabs, so this pane must sit two levels below one.
            this.module.setCardOperMode(cardMode);
            ((XPL2ProvPane)getParent().getParent()).disableL2Tabs();
        } catch(Exception e) {
            // Any failure in this block, including from the dialog or that cast, is rethrown as
            // ConfigError carrying only the message. The cursor is reset in finally either way.
            throw new ConfigError(e.getMessage());
        } finally {
            setCursor(Cursor.DEFAULT_CURSOR);
        }
    }
    
    public void refreshFromModel() throws Exception{
        eCardOperMode cardOperMode = module.getCardOperMode();
        
        // Both L2 switch modes map to the L2 button, and both plain 10GE modes map to the 10GE
        // button, matching the checks in actionPerformed.
        l2button.setSelected(cardOperMode == eCardOperMode.OPER_MODE_GEXP_MXP_L2_SWITCH
                            || cardOperMode == eCardOperMode.OPER_MODE_10GEXP_TXP_L2_SWITCH);
        
        ge10Button.setSelected(cardOperMode == eCardOperMode.OPER_MODE_GEXP_2MXP 
        		            || cardOperMode == eCardOperMode.OPER_MODE_10GEXP_TXP);
        
        ge20Button.setSelected(cardOperMode == eCardOperMode.OPER_MODE_GEXP_MXP);
    }

    public CSHelpID getHelpID() { return CSHelpConst.XPL2CardProvPane; }
    
}
