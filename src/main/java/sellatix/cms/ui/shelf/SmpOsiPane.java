package sellatix.cms.ui.shelf;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import java.awt.GridLayout;

import javax.swing.JTabbedPane;

/**
 * Sub-tabbed pane holding the OSI IS-IS RIB, ES-IS RIB and TDC panes.
 */

public class SmpOsiPane extends AbstractPane implements ITabName
{

    /**
     * Construct a SmpOsiPane
     *
     * @param name the tab name
     * @param view the parent view
     */

    public SmpOsiPane(String name, TabbedView view){

       super(name,view);

       NodeModelDelegate nodeModel = 
           (NodeModelDelegate)getUiModel().getNodeModel();

       // The sub-tabs share the parent view's ui model.
       subTabs = new SubTabbedView(view.getUiModel(), view);
       subTabs.setTabPlacement(JTabbedPane.TOP);

       subTabs.add(new OsiRouterGriPane("IS-IS RIB", subTabs));
       subTabs.add(new OsiRouterEsiPane("ES-IS RIB", subTabs));
       subTabs.add(new OsiTarpDataCachePane("TDC", subTabs, false));

       // A single-cell grid lets the sub-tab view fill the whole pane.
       setLayout(new GridLayout(1,1));
       add(subTabs);
        
    } // constructor

    /**
     * The sub-panes handle their own refresh and page transitions, so these are empty.
     */
    public void refresh(){
    }
    public void enteringPage(){
    }
    public void leavingPage(){
    }

}
