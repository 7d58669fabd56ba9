/*
 * Stacks a VLAN provisioning pane and a LinearVlanPane in a CardLayout and shows the linear one
 * only while the ether card is in LINEAR_NO_SWITCH mode. It observes the module and turns CHANGED
 * notifications into refresh requests. refresh switches cards only when the mode differs from the
 * last one seen. Page entry and exit go to the main pane only.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.idl.Epos.eCardMode;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.model.EtherModuleModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.CardLayout;
import java.util.Observable;

import javax.swing.JTable;

/**
 * Container for two type of vlan provisioning panels - single-card vlan provisioning
 *   and linear vlan provisioning.
 */
public class DualEtherVlanProvPane extends AbstractPane
{
	private static final SDebug db = new SDebug("DualEtherVlanProvPane");
	private Pane mainPane;
	private Pane linearPane;
	private CardLayout layout;
	private EtherModuleModel module;
	private TabbedView	parent;
	/**
	 * Starts as MULTI_CARD_SWITCH, and mainPane is the first card added, so CardLayout shows it at
	 * first; a first refresh in that mode returns early with the right card already on top.
	 */
	private eCardMode currentCardMode = eCardMode.MULTI_CARD_SWITCH;

	public DualEtherVlanProvPane(TabbedView subTabs,
								 EtherModuleModel etherModuleModel,
								 Pane mainPane)
	{
		super( mainPane.getName(), etherModuleModel, subTabs );
		this.mainPane = mainPane;

		layout = new CardLayout();
		setLayout(layout);

		parent = subTabs;
		module = etherModuleModel;

		initPane();
	}
	
	public String getName()
	{
		return mainPane.getName();
	}

	public JTable getTable()
	{
		JTable resultTable=null;

		//Return the main pane's JTable or null in case of Linear card.
		try
		{
			// In linear mode the linear pane is on top, so no table is offered; on
			// xNoSuchEquipment null is returned as well.
			eCardMode mode = module.getEtherCardMode();
			if( mode != eCardMode.LINEAR_NO_SWITCH )
				resultTable = mainPane.getTable();
		}catch(xNoSuchEquipment e)
		{
			if (db.on)
			{
				db.println("Error in getting connectionList "+e);
				SDebug.printStackTrace(e); 
			}
		}

		return resultTable;
	}

	public void initPane()
	{
		linearPane = new LinearVlanPane("LinearVlanPane",parent);

		add( mainPane.getName(), mainPane );
		add( linearPane.getName(), linearPane );

		try
		{
			refresh();
		}catch (Exception e)
		{
			System.err.println("Caught Exception " + e);
			e.printStackTrace(System.err);
		}
			
		// Registered last, after both cards exist and the first refresh has run; destroy removes
		// this observer.
		module.addObserver(this);
	}

	public void showOnTop( Pane child )
	{
		layout.show(this,child.getName());
	}

	public void refresh() throws Exception
	{
		/*
		 * If the card's mode changed since last refresh adjusts accordingly
		 */

		try
		{
			eCardMode newMode = module.getEtherCardMode();
			// Example: when the mode goes from MULTI_CARD_SWITCH to LINEAR_NO_SWITCH, the linear
			// card is shown; when it goes back, mainPane is shown and refreshed.
			if( newMode == currentCardMode )
				return;

			if( module.getEtherCardMode() == eCardMode.LINEAR_NO_SWITCH )
			{
				currentCardMode = newMode;
				showOnTop(linearPane);
			}    
			else
			{
				currentCardMode = newMode;      
				showOnTop(mainPane);
				if(db.on())db.println("mainpane is "+mainPane.getName());
				mainPane.refresh();
			}
		}catch(xNoSuchEquipment e)
		{
			if (db.on)
			{
				db.println("Error in getting connectionList "+e);
				SDebug.printStackTrace(e); 
			}
		}

	}

	public void destroy()
	{
		module.deleteObserver(this);
		
		if(linearPane != null ) linearPane.destroy();
		if(mainPane != null ) mainPane.destroy();
		layout = null;
		super.destroy();
	}

 
	public void update(Observable o, Object arg)
	{
		if( arg.equals( ModelUpdateType.CHANGED ) )
			requestRefresh(this, null);
	}

	public void enteringPage() throws Exception
	{
		if(db.on())db.println("enteringPage; mainPane is "+mainPane.getName());
		mainPane.enteringPage();
		// table always comes from the main pane here, even in linear mode, where getTable returns
		// null.
		table = mainPane.getTable();
		requestRefresh(this, null);
	}  

	public void leavingPage() throws Exception
	{
		mainPane.leavingPage();
	}
}
