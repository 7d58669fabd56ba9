/*
 * Shows node models as a sorted list of checkable items, one per node, labelled by node name.
 * Construction builds the list with every node selected and enabled, under either a plain caption
 * or a caption with a button that checks or clears all items. updateNodesList replaces the list
 * content, and the toggle methods change the items in place and repaint. getSelectedList maps the
 * checked items back to their node models in display order.
 */
package sellatix.cms.ui;

import sellatix.cms.model.INodeModel;
import sellatix.util.SDebug;
import sellatix.util.gui.CheckableItem;
import sellatix.util.gui.CheckableList;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListModel;

/**
 * The Node Select Pane is used to display a list of available 
 * nodes, and which of those nodes are currently selected. 
   <P>
   The clients of this class MUST provide the list of elements to be
   added to the list.
 */
public class NodeSelectPane extends JPanel implements ActionListener
{
    /*  key pane  */
    private CheckableList nodeLB;
    /**
     * Caption shown above the list, either alone or beside the select button.
     */
    private static final String DESC = "Select Applicable Nodes";
    private static final String SELECT_ALL = "Select All";
    private static final String UNSELECT_ALL = "Unselect All";

    private boolean  showSelectButton =  false;
    /**
     * Created only when the button pane is built; it stays null otherwise.
     */
    private JButton selectButton;
    
    
    public NodeSelectPane(Collection allNodes)
    {
        // Shows the select button by default.
        this.init(allNodes, true);
    }
    
    public NodeSelectPane(Collection allNodes, boolean  showselectButton)
    {
        this.init(allNodes, showselectButton);
    }
        
    
    private void init(Collection allNodes, boolean  showSelectButton)
    {        
        this.showSelectButton =  showSelectButton;
        this.setLayout(new BorderLayout());
        nodeLB = new CheckableList();
        // Six rows are visible before the scroll pane starts to scroll.
        nodeLB.setVisibleRowCount(6);

            
        //  Check if the  we provide the "select button"
        if (showSelectButton)
            this.add(this.getButtonPane(), BorderLayout.NORTH);
        else 
            this.add(new JLabel(DESC), BorderLayout.NORTH);
        
        //  adds to the mid  panel
        this.add(new UScrollPane(nodeLB), BorderLayout.CENTER);
        
        //  updates the list with  the allNodes
        //  preselect true and enable true
        updateNodesList(allNodes, true, true);
    }

    
    /**
     *  updates the checkable List with the provided collection of 
     *  nodemodels
     */
    public void updateNodesList(Collection allNode, 
                                boolean selected, 
                                boolean enabled)
    {
        //update the  nodelist  widget
        List  nodes = new ArrayList(0);
        // A null collection leaves the list empty rather than failing, and elements that are not
        // INodeModel are skipped without notice.
        if (allNode != null)
        {
            Iterator iter = allNode.iterator();
            while (iter.hasNext())
            {
                Object e  = iter.next();
                if (e instanceof INodeModel)
                {        
                    INodeModel mod = (INodeModel)e;
                    NodeInfo info = new NodeInfo(mod);
                    CheckableItem itm = new CheckableItem(info, selected, enabled);
                    nodes.add(itm);
                }                                     
            }
        }
        // Items are ordered by their string form with String.compareTo, which is case sensitive,
        // so "Zeta" sorts before "alpha".
        if (nodes.size() > 1)
        {
            Collections.sort(nodes, new Comparator()
                {
                    public int compare(Object o1, Object o2)
                    {
                        CheckableItem ni1 = (CheckableItem)o1;
                        CheckableItem ni2 = (CheckableItem)o2;
                        return ni1.toString().compareTo(ni2.toString());
                    }
                });
        }
        
        //  updates the display nodeList
        
        nodeLB.setListData(nodes.toArray(new CheckableItem[0]));
        // The whole list content was replaced, so the widget is invalidated and repainted to show
        // it.
        nodeLB.invalidate();
        nodeLB.repaint();           
    }
    

    private  JPanel getButtonPane()
    {                
            
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JLabel(DESC), BorderLayout.WEST);
        
    
        // Starts as Unselect All because init preselects every item; the label always names the
        // action the next click performs.
        selectButton = new JButton(UNSELECT_ALL);
        panel.add(selectButton, BorderLayout.EAST);
        selectButton.addActionListener(this);
        
        return panel;
    }

    public void actionPerformed(ActionEvent e)
    {    
        if (e.getSource() == selectButton)
        {
            // The button text is the only state kept. When it reads Select All, every item is
            // checked and the label flips to Unselect All, and the reverse for the other text.
            if (selectButton.getText().equals(SELECT_ALL))
            {
                toggleSelect(true);                
                selectButton.setText(UNSELECT_ALL); 
            }
            else
            {
                toggleSelect(false);
                selectButton.setText(SELECT_ALL);   
            }
        }   
    }

    /**
     * Sets both flags on every current item but leaves the select button label as it was, so after
     * clearing the selection here the button may still read Unselect All.
     */
    public void toggleSelectedEnabled(boolean selected, boolean enabled)
    {
        //  iterate over list and  setselected/enabled 
        ListModel model = nodeLB.getModel();
        for (int i = 0; i < model.getSize(); i++) 
        {
            CheckableItem item = (CheckableItem)(model.getElementAt(i));
            item.setSelected(selected);
            item.setEnabled(enabled);
        }          
        // The items are changed in place without a new list model, so the widget is repainted
        // explicitly.
        nodeLB.invalidate();
        nodeLB.repaint();           

    }
    


    private void toggleSelect(boolean select)
    {
        ListModel model = nodeLB.getModel();
        for (int i = 0; i < model.getSize(); i++) 
        {
            CheckableItem item = (CheckableItem)(model.getElementAt(i));
            item.setSelected(select);
        }  
        nodeLB.invalidate();
        nodeLB.repaint();  
    }

    /**
     * Returns a new list on each call. It is empty when nothing is checked and is ordered as the
     * items are displayed.
     */
    public List getSelectedList()
    {
        //iterate over list and return list of node models that are selected            
        List selected = new ArrayList(0);
        ListModel model = nodeLB.getModel();
        for (int i = 0; i < model.getSize(); i++) 
        {
            CheckableItem item = (CheckableItem)(model.getElementAt(i));
            if (item.isSelected())
            {
                // Every item is built around a NodeInfo in updateNodesList, so this cast holds for
                // list content set there.
                NodeInfo n = (NodeInfo)item.getObject();
                selected.add(n.getNodeModel());
            }
        }
            
        return selected;
    }
    
    /** NodeInfo wraps a node model and shows it in the list by the
     *  node name.
    */
    class NodeInfo 
    {
        private INodeModel nodeModel;
        
        NodeInfo(INodeModel n)
        {
            this.nodeModel = n;
        }    
            
        public String toString()
        {
            // Fallback label used when getName throws, so display and sorting still work for a
            // node whose name cannot be read.
            String  name = "?????";
            try {
                name = nodeModel.getName();
            } catch (Exception e)  {}
            return  name;
        }       
              
        public INodeModel getNodeModel()
        {
            return this.nodeModel;
        }               
     }    
    
        
    
    /* Debugging */
    private  static final SDebug db = new SDebug("NodeSelectPane");
}
