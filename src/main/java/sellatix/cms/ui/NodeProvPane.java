/*
 * Provides the shared base for node provisioning tabs. Each constructor resolves the UI model and,
 * when one exists, caches the platform and terminology objects from its node model delegate for
 * subclasses to read. A static helper builds label-and-field rows. The two getApplyString variants
 * supply the confirmation text shown before changes are applied, with or without the service
 * warning.
 */
package sellatix.cms.ui;

import sellatix.cms.IPlatform;
import sellatix.cms.model.IModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
The NodeProvPane abstract imp
 */



public abstract class NodeProvPane extends AbstractProvPane implements ITabName
{
    protected static final int PORT_NUM_WIDTH = 90;
    protected static final int PORT_NAME_WIDTH = 150;
    protected static final int ADMIN_STATE_WIDTH = 100;
    protected static final int SERVICE_STATE_WIDTH = 130;
    protected static final int LINK_STATE_WIDTH = 75;
    protected static final int REACH_WIDTH = 90;
    protected static final int WAVELENGTH_WIDTH = 120;
    
    /**
     * Shared by every instance, and each constructor sets its alignment to left again, so one
     * setting applies to all panes that use it.
     */
    protected static final DefaultTableCellRenderer PORT_CELL_RENDERER 
                    = new DefaultTableCellRenderer();

    /**
     * Stays null when the constructor finds no UI model, and so does terms.
     */
    protected IPlatform pci;
    protected TDMTerminology terms;
   
    public NodeProvPane(String tabname, TabbedView tpane)
    {
        // Takes the model from the tabbed view, so both constructors end in the same setup.
        this(tabname, tpane.getUiModel(), tpane);
    }
    public NodeProvPane(String tabname, IModel model, TabbedView tabs)
    {
        super(tabname, model, tabs);
        PORT_CELL_RENDERER.setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
        if (db.on()) db.println("<init>");
        IModel m = getUiModel();        
        if (m != null)
        {
            // Expects the node model to be a NodeModelDelegate; any other type raises
            // ClassCastException here.
            pci = ((NodeModelDelegate)(m.getNodeModel())).getPlatform();
            terms = ((NodeModelDelegate)(m.getNodeModel())).getTDMTerminology();
        }
    }


    protected AbstractLeavePageException createLeavePageException(String msg)
    {
        
        if (db.on()) db.println("createLeavePageException");
        return new LeavePageException(msg);
    }

    /* Debugging */
    protected static final SDebug db = new SDebug("NodeProvPane");



    /**
     * creates a panel with a label and a component.
     */
    public static final JPanel getPropertyPanel(String lbl, JComponent component)
    {
        // Zero rows with two columns lets the grid add a row for each pair and gives the label and
        // the component cells of equal width.
        JPanel panel = new JPanel(new GridLayout(0, 2));
        JPanel labelPanel = new JPanel(new FlowLayout());
        JLabel diLbl = new JLabel(lbl, SwingConstants.RIGHT);
        labelPanel.add(diLbl);
        panel.add(labelPanel);

        int compHeight = 21;
        // Every component passed in is sized 200 by 21 pixels, replacing its own preferred size.
        component.setPreferredSize(new Dimension(200, compHeight));
        JPanel componentPanel = new JPanel(new FlowLayout());
        componentPanel.add(component);
        panel.add(componentPanel);
        return panel;
    }

    /**
     * Default implementation of getApplyString method.  The service warning
     * is included only if the pci is NOT 600 type.
     */
    protected String getApplyString()
    {
        String retStr = "Service may be affected.\n\nIs it OK to apply the changes?";
        // When is600 returns true the service warning is dropped, leaving only the question.
        if (pci.is600())
            retStr = "Is it OK to apply the changes?";
        return retStr;
     }

    /**
     * Method overlay of getApplyString.  The method provides a configurable string
     * if service affection is to be included/excluded.
     */
    protected String getApplyString(boolean includeService)
    {
        String retStr = "Is it OK to apply the changes?";
        // Passing true puts the service warning before the question; false gives the question
        // alone.
        if (includeService)
            retStr = "Service may be affected.\n\nIs it OK to apply the changes?";
        return retStr;
     }
}
