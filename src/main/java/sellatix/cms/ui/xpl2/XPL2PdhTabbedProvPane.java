/*
 * Builds a pane with exactly one left-placed sub-tab, chosen by whether the module's node is SDH:
 * an E1 pane for SDH, otherwise a DS1 Line pane. Both panes are built from the same module model
 * and the shared SubTabbedView.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import javax.swing.JTabbedPane;

public class XPL2PdhTabbedProvPane extends NodeProvPane implements ITabName {
    
    /**
     * @param paneName java.lang.String
     * @param existingTabs sellatix.cms.ui.TabbedView 
     * @param moduleModel sellatix.cms.model.XPL2ModuleModel
     */
    public XPL2PdhTabbedProvPane(String paneName, TabbedView existingTabs,
                                                  XPL2ModuleModel moduleModel) {
        super(paneName, existingTabs);
                                        
         // Only the tab name and pane type differ between the branches; both create subTabs and
         // add it to this pane.
         if(moduleModel.getNodeModelDelegate().isSdh()) {
             subTabs = new SubTabbedView(getUiModel(), existingTabs);
             subTabs.addTab("E1", new XPL2E1TabbedProvPane( "E1", subTabs, 
                                                                   moduleModel));
             subTabs.setTabPlacement(JTabbedPane.LEFT);
             add(subTabs);                                                              
        }
        else {
           subTabs = new SubTabbedView(getUiModel(), existingTabs);
           subTabs.addTab("DS1 Line", new XPL2DS1TabbedProvPane("DS1 Line", 
                                                           subTabs, moduleModel));  
           subTabs.setTabPlacement(JTabbedPane.LEFT);
           add(subTabs);
        }                                                                   
    }
    
    /**
     * Always true, which matches the constructor, since both of its branches create subTabs.
     */
    public boolean hasSubTabs() {
        return true;
    }
}
