package sellatix.cms.ui;

import sellatix.cms.model.ModuleModel;
import sellatix.util.SDebug;

import java.awt.CardLayout;
import java.util.Observable;

/**
 * Pane with a card layout that shows either the normal pane or a fixed "protect card" notice,
 * depending on whether the module is a protect module.
 */
public class ProtCardDualPane extends AbstractPane
{
    /**
     *  Constructs a protect card pane for a card. When neither are
     *  protect card, shows provisioned pane
     *
     *  @param parent where the tabby view is.
     *  @param module a handle to module model of the card
     *  @param displayPane a handle to Pane which is to be displayed in
     *          case of non-protect card.
     */
    public ProtCardDualPane(TabbedView parent, ModuleModel module,
                            Pane displayPane)
    {
        super(displayPane.getName(), module, parent);
	this.mainPane = displayPane;
	// protectState is set again in initPane from isProtectModule, so this first value is
	// overwritten.
	protectState  = (module.getProtectionGroupModel() != null);

	layout = new CardLayout();
	this.setLayout(layout);

	this.module = module;

	initPane();
	registerWithModel();
    }

    public void initPane()
    {
	protectPane = new ProtectPane("ProtectPane", this.getParentView());

	this.add(mainPane.getName(), mainPane);
	this.add(protectPane.getName(), protectPane);

	if (module.isProtectModule() == true)
	{
	    protectState = true;
	    this.showOnTop(protectPane);
	}
	else
	{
	    protectState = false;
	    this.showOnTop(mainPane);
	}
    }


    private void determineTopPane()
    {
	// Skips work when protection-group membership matches the cached state, except on HD
	// electrical cards, which are always re-evaluated.
	if ((module.getProtectionGroupModel()  != null) == protectState
	    && !module.isHdElectricalCard())
	{
	    return; // nothing has changed;
	}

	if (module.isProtectModule() == true)
	{
	    protectState  = true;
	    this.showOnTop(protectPane);
	    if (db.on())
	    {
		db.println("Top Pane is " + mainPane.getName());
	    }
	}
	else
	{
	    protectState = false;
	    this.showOnTop(mainPane);
	}
    }

    public void showOnTop(Pane pane)
    {
	try
	{
	    layout.show(this, pane.getName());
	    // The table and sub-tabs of the visible pane become this pane's own, so callers act on
	    // whichever pane is on top.
	    table = pane.getTable();
	    subTabs = pane.getSubTabs();
	    if (db.on())
	    {
		db.println("Top Pane is " + getName());
		db.println("table is " + getTable());
		db.println("subTabs is " + getSubTabs());
	    }
	}
	catch (NullPointerException ne)
	{}
    }

    // Only the main pane is refreshed, and only when this is not a protect card
    public void refresh() throws Exception
    {
	// Only the main pane is refreshed, and only when this is not a protect module.
	if (!module.isProtectModule())
	{
	    mainPane.refresh();
	}
    }

    public void dispose()
    {
	if (protectPane != null)
	{
	    protectPane.destroy();
	}
	if (mainPane != null)
	{
	    mainPane.destroy();
	}
	layout = null;
	super.dispose();
    }

    public void changeMessage(Observable o, Object changeMessage)
    {
	if (db.on())
	{
	    db.println("In changeMessage, Received " + changeMessage);
	}

	// layout is null after dispose, so messages arriving later are ignored.
	if (layout != null)
	{
	  determineTopPane();
	  requestRefresh(this, null);
	}
    }

    public void enteringPage() throws Exception
    {
	if (db.on())
	{
	    db.println("enteringPage; mainPane is " + mainPane.getName());
	}

	mainPane.enteringPage();
	requestRefresh(this, null);
    }

    public void leavingPage() throws Exception
    {
	mainPane.leavingPage();
    }

    public void setShowing(boolean show) throws Exception
    {
	mainPane.setShowing(show);
    }

    private static final SDebug db = new SDebug("ProtCardDualPane");

    private Pane mainPane;
    private Pane protectPane;
    private CardLayout layout;
    private ModuleModel module;  // needed to determine if protect
    private boolean protectState;  //if false then the mainPane is displayed.
}
