/*
 * A container tab that holds a sub-tab view with General and Voltage/Temperature pages. Its own
 * refresh and page-entry hooks do nothing, so all the work is left to the sub-tab panes.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.GridLayout;

public class SecondaryGeneralPane extends AbstractPane {

    private static final SDebug db = new SDebug("GeneralPane");

    public SecondaryGeneralPane(String name, TabbedView parent) {

        super(name, parent);
        IModel model = getUiModel();
        subTabs = new SubTabbedView(model, parent);
        subTabs.setTabPlacement(1);                
        subTabs.add(new SppGeneralPane("General", subTabs));
        subTabs.add(new SppVoltageTempPane("Voltage/Temperature", subTabs));
        // A 1x1 grid makes the single sub-tab view fill the whole pane.
        setLayout(new GridLayout(1,1));
        add(subTabs);
    }  // end constructor

    public void refresh() {
        // not used in this tab
    }
    public void enteringPage() {
        // Not used in this tab
    }
    public void leavingPage() {
        // Not Used in this tab
    }

	protected void displayErrorDialog(Pane pane, Exception ex, String character) {
	}

}
