/*
 * Edits RADIUS authentication, accounting and local-database fallback for a node through three
 * checkboxes above an embedded server list pane. The widgets are built lazily on the first
 * enteringPage, and refreshFromModel does nothing until then. The pane observes the
 * RadiusServerModel from the constructor until destroy, and every notification requests a refresh.
 * Accounting and local-database options are enabled only while authentication is checked, and
 * clearing authentication also clears accounting. applyChangesToModel writes the checkbox states
 * back.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.RadiusServerModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class SppRadiusServerPane extends NodeProvPane implements ActionListener
{
    protected static final SDebug db = new SDebug(AbstractShelfProvPane.db,"SppRadiusRadiusPane");
    
    /**
     * Guards init so the widgets are built once and gates refreshFromModel until they exist.
     */
    private boolean bInit;
    
    private JCheckBox authCB;
    private JCheckBox acctCB;
    private JCheckBox nodeAuthCB;
    
    private NodeModelDelegate nodeModel;
    private RadiusServerModel radiusServerModel;
    
    private RadiusServerInfoPane radiusInfoPane;
    
    // Constructor
    public SppRadiusServerPane (String pmName, TabbedView tv)
    {
        super(pmName, tv);
        // The cast requires the node model to be a NodeModelDelegate, since the RADIUS model is
        // taken from it.
        nodeModel = (NodeModelDelegate) getUiModel().getNodeModel();
        radiusServerModel = nodeModel.getRadiusServerModel();
        radiusServerModel.addObserver(this);
        setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER);
    }
    
    public void destroy()
    {
        if (radiusServerModel != null)
            radiusServerModel.deleteObserver(this);
        super.destroy();
    }
    
    public boolean hasSubTabs() { return false; }
    
    /**
     * Authentication is written only if it differs from the model; with authentication off,
     * accounting is forced false and the local-database setting is left unchanged.
     */
    public void applyChangesToModel() throws Exception
    {
        boolean authOn = authCB.isSelected();
        if (radiusServerModel.getAAAServerAuthentication() != authOn)
            radiusServerModel.setAAAServerAuthentication(authOn);
        if (authOn)
        {
            radiusServerModel.setAAAServerAccounting(acctCB.isSelected());
            radiusServerModel.setUseLocalDatabase(nodeAuthCB.isSelected());
        }
        else
        {
            radiusServerModel.setAAAServerAccounting(false);
        }
    }
    
    public void refreshFromModel() throws Exception
    {
        if (db.on()) db.println("refreshFromModel: start");
        
        if (bInit)
        {
            // With no servers configured the authentication checkbox is disabled, but its selected
            // state still follows the model.
            if (radiusServerModel.getRadiusServerList().length == 0)
                authCB.setEnabled(false);
            else
                authCB.setEnabled(true);
            
            authCB.setSelected(radiusServerModel.getAAAServerAuthentication());
            acctCB.setSelected(radiusServerModel.getAAAServerAccounting());
            
            nodeAuthCB.setSelected(radiusServerModel.getUseLocalDatabase());
            
            // Applied after loading the model values, so with authentication off the accounting
            // box is cleared even if the model reports accounting on.
            toggleCB(authCB.isSelected());
        }
    }
    
    public void update(Observable obs, Object obj)
    {
        if (db.on()) db.println("update: start");
        
        // Refreshes through requestRefresh instead of updating the widgets directly in the
        // notification.
        requestRefresh(this, (Object[])null);
    }
    
    public void enteringPage() throws Exception
    {
        // init must run before radiusInfoPane is used, because getRadiusInfoPane creates that
        // pane.
        if (!bInit)
            init();
        
        radiusInfoPane.enteringPage();
        super.enteringPage();
    }
    
    public CSHelpID getHelpID() { return (CSHelpConst.SppRadiusServerPane); }
    
    /**
     * Every checkbox click marks the pane dirty; only the authentication box changes the other two
     * boxes' state.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource()==authCB)
            toggleCB(authCB.isSelected());
        
        setDirty();
    }
    
    private void toggleCB(boolean b)
    {
        if (b)
        {
            acctCB.setEnabled(true);
            nodeAuthCB.setEnabled(true);
        }
        else
        {
            acctCB.setSelected(false);
            acctCB.setEnabled(false);
            nodeAuthCB.setEnabled(false);
        }
    }
    
    private void init()
    {
        JPanel vp = createVerticalPanel (null);
        JScrollPane jspanel = new UScrollPane(vp);
        add(jspanel);
        

        // authCB is assigned before getCheckboxPane is called on it, which lets that method
        // recognize it and skip the indent.
        authCB = new JCheckBox("Enable RADIUS Authentication");
        vp.add(getCheckboxPane(authCB));
        acctCB = new JCheckBox("Enable RADIUS Accounting");
        vp.add(getCheckboxPane(acctCB));
        nodeAuthCB = new JCheckBox("Enable node as Final Authenticator when no RADIUS Server is reachable");
        vp.add(getCheckboxPane(nodeAuthCB));

        vp.add(Box.createVerticalStrut(5));
        vp.add(getRadiusInfoPane());
        vp.add(Box.createVerticalStrut(5));
        
        enableComponent(authCB);
        enableComponent(acctCB);
        enableComponent(nodeAuthCB);
        
        bInit = true;
    }
    
    private JPanel getCheckboxPane(JCheckBox cb)
    {
        cb.addActionListener(this);
        
        JPanel p = createVerticalPanel(null);
        JPanel p0 = createHorizontalPanel(null);
        // Boxes other than authentication get a blank leading label, indenting them as dependents.
        if (cb != authCB)
        {
            p0.add (new JLabel("     "));
            p0.add(cb);
        }
        else
        {
            p0.add(cb);
        }
        p0.add(Box.createHorizontalGlue());
        p.add(p0);
        return p;
    }
    
    private JPanel getRadiusInfoPane()
    {
        JPanel p = createHorizontalPanel("RADIUS Servers in Order of Authentication");
        // Fixed preferred size of 300 by 150 pixels for the server list area.
        p.setPreferredSize(new Dimension(300, 150));
        radiusInfoPane = new RadiusServerInfoPane("", getParentView(), nodeModel);
        p.add(radiusInfoPane);
        return p;
    }
}
