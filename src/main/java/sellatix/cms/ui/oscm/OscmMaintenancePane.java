/*
 * Builds a maintenance tab for an optics module that shows the amplifier info page in a sub-tab
 * strip placed on the left. The constructor creates a SubTabbedView over the module model and
 * fills it through the overridable getAmpliInfoTab factory, so a subclass changes the page by
 * overriding that method. Three inner panes each wrap one page (info, mode or loopback) in their
 * own one-tab SubTabbedView, and they also get that page from the outer factory methods. The
 * refresh and page-enter/leave hooks do nothing.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsAmplifiedLineModel;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsMultiplexSectionModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ampli.AmpliModeMaintenancePane;
import sellatix.cms.ui.ampli.AmplifierInfoPane;
import sellatix.util.SDebug;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

/**
 * Panel with subtabs for OSCM maintenance.
 */
public class OscmMaintenancePane extends AbstractPane implements ITabName {

	/**
	 * This initializer runs after super(...) returns, so getUiModel() reads whatever UI model the
	 * base constructor made available. The cast throws ClassCastException if that model is another
	 * type.
	 */
	private OpticsModuleModel model = (OpticsModuleModel) getUiModel();
	private OpticsAmplifiedLineModel[] ampLineModels;
	private OpticsChannelModel[] chModels;
	private OpticsMultiplexSectionModel[] omsModels;
	private OpticsLineModel[] otsModels;

	/**
	 * Construct a new maintenance pane with an info subtab.
	 */
	public OscmMaintenancePane(String tabName, TabbedView parentView) {
		super(tabName, parentView);

		NodeModelDelegate nodeModel = (NodeModelDelegate) model.getNodeModel();

		// The sub-tab view is built on the module model and the parent view. Its single Info page
		// comes from getAmpliInfoTab.
		subTabs = new SubTabbedView(model, parentView);
		subTabs.addTab("Info", getAmpliInfoTab());
		subTabs.setTabPlacement(SwingConstants.LEFT);

		// A 1x1 grid makes the sub-tab view fill the whole pane.
		setLayout(new GridLayout(1, 1));
		add(subTabs);
	}

	/**
	 * Each of these factories returns an inner pane that hosts one page, built with the parent
	 * view passed in.
	 */
	protected Pane getInfoTabs(TabbedView parentView)
	{
		return new AmpliInfoPane(parentView);
	}

	protected Pane getModeTabs(TabbedView parentView)
	{
		return new AmpliModePane(parentView);
	}

	protected Pane getLoopbackTabs(TabbedView parentView)
	{
		return new LoopbackPane(parentView);
	}

	/**
	 * This is a non-static inner class, so its constructor calls the enclosing pane's
	 * getAmpliInfoTab and picks up any override of it. Its own SubTabbedView uses this inner
	 * pane's UI model.
	 */
	private class AmpliInfoPane extends AbstractPane
	{
		public AmpliInfoPane(TabbedView parentView)
		{
			super("AmpliInfoPane", parentView);

			subTabs = new SubTabbedView(getUiModel(), parentView);
			subTabs.addTab("Info", getAmpliInfoTab());

			setLayout(new GridLayout(1, 1));
			add(subTabs);
		}

		public boolean hasSubTabs()
		{
			return true;
		}

		public void refresh()
		{
		}

		public void enteringPage() throws Exception
		{
		}

		public void leavingPage() throws Exception
		{
		}
	}

	/**
	 * Same structure as AmpliInfoPane, but it hosts the Mode page from getAmpliModeTab.
	 */
	private class AmpliModePane extends AbstractPane
	{
		public AmpliModePane(TabbedView parentView)
		{
			super("AmpliModePane", parentView);

			subTabs = new SubTabbedView(getUiModel(), parentView);
			subTabs.addTab("Mode", getAmpliModeTab());

			setLayout(new GridLayout(1, 1));
			add(subTabs);
		}

		public boolean hasSubTabs()
		{
			return true;
		}

		public void refresh()
		{
		}

		public void enteringPage() throws Exception
		{
		}

		public void leavingPage() throws Exception
		{
		}
	}

	/**
	 * Same structure again, hosting the page from getLoopbackTab.
	 */
	private class LoopbackPane extends AbstractPane
	{
		public LoopbackPane(TabbedView parentView)
		{
			super("LoopbackPane", parentView);

			subTabs = new SubTabbedView(getUiModel(), parentView);
			subTabs.addTab("Loopback", getLoopbackTab());

			setLayout(new GridLayout(1, 1));
			add(subTabs);
		}

		public boolean hasSubTabs()
		{
			return true;
		}

		public void refresh()
		{
		}

		public void enteringPage() throws Exception
		{
		}

		public void leavingPage() throws Exception
		{
		}
	}

	// Methods to override for the subtab contents
	protected Pane getAmpliInfoTab()
	{
		// Pages are built with the enclosing pane's parent view, even when an inner pane
		// constructed with a different view calls this.
		return new AmplifierInfoPane("Info", getParentView());
	}

	protected Pane getAmpliModeTab()
	{
		return new AmpliModeMaintenancePane("Mode", getParentView());
	}

	protected Pane getLoopbackTab()
	{
		// LoopBackPane is a separate class from the inner LoopbackPane above, despite the similar
		// name.
		return new LoopBackPane("Loopback", getParentView());
	}

	/**
	 * Returning true reports that this pane holds sub-tabs. The lifecycle hooks below are empty,
	 * so nothing is reloaded when the user navigates.
	 */
	public boolean hasSubTabs()
	{
		return true;
	}

	public void refresh()
	{
	}

	public void enteringPage() throws Exception
	{
	}

	public void leavingPage() throws Exception
	{
	}

	private static final SDebug db = new SDebug("AmpliMaintenancePane");

}
