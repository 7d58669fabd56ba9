/*
 * Lets a superuser edit the node's security policy through a SecurityPolicyPanel bound to the
 * node's security model. The panel is created once, added to the tab on every entry and removed on
 * leaving. While the page is shown, the pane observes the security model so that changes to it
 * trigger a refresh. refreshFromModel loads the policy into the panel, applyChangesToModel writes
 * the panel's policy back, and destroy stops observing.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ISecurityModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.SecurityPolicyPanel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Observable;

import javax.swing.JPanel;

public class SppSecurityPolicyPane extends NodeProvPane implements PropertyChangeListener
{

   private JPanel tab;
   private SecurityPolicyPanel securityPolicyPanel;
   private ISecurityModel securityModel;

    /**
     * Constructor
     */
    public SppSecurityPolicyPane( String name, TabbedView tabbedView )
    {
        super( name, tabbedView );

        // This pane is only accessible by superuser.
        setDefaultPrivilegeLevel( SecurityLevel.SUPERUSER );

        // The untitled vertical panel is built in the constructor; the policy panel itself is
        // added only in enteringPage.
        tab = createVerticalPanel( null ); // no title
        add( new UScrollPane(tab) );
    }

    /**
     * Stops observing the security model.
     */
    public void destroy()
    {
        // enteringPage can find no security model, so the field may still be null here.
        if ( securityModel != null )
        {
            securityModel.deleteObserver(this);
            // Clearing the field means a second destroy does not try to deregister again.
            securityModel = null;
        }
        super.destroy();
    }

   /* Returns true if there are tabs below this pane */
   public boolean  hasSubTabs() {
      return false;
   }

    /**
     * Applies ui changes to the model.
     * @exception Exception
     */
    public void applyChangesToModel() throws Exception
    {
        if (db.on())
        {
            db.println("applyChangesToModel: "+ "start");
        }
        // Relies on enteringPage having set securityModel and the policy panel first.
        securityModel.setSecurityPolicy(securityPolicyPanel.getSecurityPolicy());
        if (db.on())
        {
            db.println("applyChangesToModel: "+ "end");
        }
    }

    /**
     * Applies model data to the UI.
     * @exception Exception
     */
    public void refreshFromModel() throws Exception
    {
        if (db.on())
        {
            db.println("refreshFromModel: "+ "start");
        }
        // The node model is set before the policy, so the panel has node context when it shows the
        // policy.
        securityPolicyPanel.setNodeModel((NodeModelDelegate)getUiModel().getNodeModel());
        securityPolicyPanel.setSecurityPolicy(securityModel.getSecurityPolicy());
        if (db.on())
        {
            db.println("refreshFromModel: "+ "finish");
        }
    }

    public void update(Observable o, Object arg)
    {
        if (db.on())
        {
            db.println("update: "+ "start");
        }
        // Model changed; refresh the data.
        super.requestRefresh(this, null);
    }

    /**
     * Pane is activated
     * @exception Exception
     */
    public void enteringPage() throws Exception
    {
        // The panel is reused across entries but added again here because leavingPage removes it.
        if(securityPolicyPanel == null)
        {
            securityPolicyPanel = new SecurityPolicyPanel(this);
        }
        tab.add(securityPolicyPanel);
        // Fetched again on each entry and may be null, in which case nothing is observed.
        securityModel = ((NodeModelDelegate)getUiModel().getNodeModel()).getSecurityModel();
        if ( securityModel != null )
        {
            securityModel.addObserver(this);
        }
        super.enteringPage();
    }

    /**
     * Pane is being deactivated
     * @exception Exception
     */
    public void leavingPage() throws Exception
    {
        super.leavingPage();
        // Observation stops on leaving but the field is kept, so applyChangesToModel and destroy
        // can still use it.
        tab.remove(securityPolicyPanel);
        if ( securityModel != null )
        {
            securityModel.deleteObserver(this);
        }

    }


    public void propertyChange( PropertyChangeEvent evt )
    {
        setDirty(true);
    }


    protected static final SDebug db = new SDebug(AbstractShelfProvPane.db, "SppSecurityPolicyPane");

    public CSHelpID getHelpID() { return(CSHelpConst.SppSecurityPolicyPane); }

} // class SppSecurityPolicyPane
