/*
 * Shows a tab with the card's MAC address table, built the first time the page is entered.
 * enteringPage shows a wait cursor and, on first entry only, builds the model, table and layout
 * through init. On every entry it restores the saved column preferences, which leavingPage stores
 * back under the same class-name key. The pane edits nothing, so apply and refresh do nothing, and
 * dispose hands cleanup to the table model.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class XPL2CardMacAddrListPane extends AbstractPane implements ITabName {
    
    protected static final String REFRESH_STRING = "Refresh";
    
    private XPL2CardMacAddrTableModel tableModel;
    
    public XPL2CardMacAddrListPane(String name, TabbedView tv) {
        super(name,tv);
        
    }
    
    public void enteringPage() throws Exception {
        // The finally block restores the default cursor even if init or loading the preferences
        // throws.
        try{
            if(uiToolkit != null){
                uiToolkit.setCursor(Cursor.WAIT_CURSOR);
            }
            if(tableModel == null) 
                init();
            TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
        }finally{
            if(uiToolkit != null){
                uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
            }
        }
    }
    
    /**
     * Runs once per pane, guarded by the null check on tableModel, because it adds components to
     * this panel. The UI model is cast to XPL2ModuleModel.
     */
    private void init() {
        
        if (db.on()) db.println("init: start");
        
        this.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        this.setLayout(new BorderLayout(5,5));

        //default privilege level is maintenance
        this.setDefaultPrivilegeLevel( SecurityLevel.MAINTENANCE );
        
        //table
        tableModel = new XPL2CardMacAddrTableModel((XPL2ModuleModel)getUiModel());
        table = new UTable(tableModel);
        
        UScrollPane scrollPane = new UScrollPane(table);
        
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(scrollPane,BorderLayout.CENTER);
        
        // The help controls sit below the table, in a vertical panel placed at the south edge.
        JPanel buttonPanel = createVerticalPanel(null);
        JPanel helpPanel = makeControlPanel();
        buttonPanel.add(helpPanel);
        
        this.add(mainPanel,BorderLayout.CENTER);
        this.add(buttonPanel,BorderLayout.SOUTH);
        
        if (db.on()) db.println("init: finish");
    }
    
    public void leavingPage() throws Exception {
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        if (db.on()) db.println("calling leavingPage");
    }
    
    /**
     * p1 is handed to the help pane to be placed on its left, and the help pane itself is what
     * gets returned and added.
     */
    private JPanel makeControlPanel() {
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        CSHelpButtonPane csHelpP = new CSHelpButtonPane(getHelpID());
        csHelpP.addLeft(p1);
        return csHelpP;
    }
    
    public void applyChangesToModel() throws Exception {}
    
    public final void refresh() {}
    
    public void dispose() {
        // Only does anything once the table exists, that is, after the page has been entered at
        // least once.
        if (table != null && table.getModel() != null) {
            ((XPL2CardMacAddrTableModel) table.getModel()).dispose();
        }
    }
    public CSHelpID getHelpID() { return CSHelpConst.XPL2CardMacAddrListPane; }
}
