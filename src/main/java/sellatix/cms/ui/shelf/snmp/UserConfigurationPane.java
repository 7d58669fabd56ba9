/*
 * Holds a UsersPane in a scrolling vertical panel, but builds that panel lazily on the first
 * enteringPage call instead of in the constructor.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.model.SnmpModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.gui.UScrollPane;

import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class UserConfigurationPane extends NodeProvPane implements ITabName {
    
    protected UsersPane userPane;

    /**
     * Kept because init() runs later than the constructor and needs this view to construct the
     * UsersPane.
     */
    protected TabbedView parent;

   
    public UserConfigurationPane(String entityDesc, TabbedView tabbedView) {
        super(entityDesc, tabbedView);

        this.parent = tabbedView;
        SnmpModel snmpModel = (SnmpModel) getUiModel().getNodeModel().getSnmpModel();

        
    }
    
     /**
      * Builds the panel and its UsersPane; enteringPage calls it only while userPane is still
      * null.
      */
     public void init() {
         JPanel mainPanel = new JPanel();
         mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
         add(new UScrollPane(mainPanel));

         JPanel panel = null;
     
         // User management panel.
         panel = createHorizontalPanel("");
         panel.setPreferredSize(new Dimension(300, 150));
         userPane = new UsersPane("", parent);
         panel.add(userPane);
         mainPanel.add(panel);
        
 
         // No Apply button needed.
         setApplyVisible(false);
     }

    
    public void enteringPage() throws Exception {
        try {
            // The wait cursor covers building the panel, and finally restores the default cursor
            // even if init() throws.
            setCursor(Cursor.WAIT_CURSOR);
            if (userPane == null) {
                init();
            }
        } finally {
            setCursor(Cursor.DEFAULT_CURSOR);
        }
        // Runs after the build, so userPane is never null when its enteringPage is called below.
        super.enteringPage();       
        userPane.enteringPage();
    }

    public void leavingPage() {
        
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.UserConfigurationPane;
    }

}
