/*
 * Handles open requests from the functional view. openCard makes the attached view manager jump to
 * a card view, and openNodeFV opens the functional edit dialog of the node connected through a
 * given side. addViewManager must be called before openCard, which casts and uses the stored
 * manager.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.ViewName;
import sellatix.util.view.fv.IFvOpenActions;
import sellatix.util.view.fv.IViewManagerDelegate;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.helper.FunctDialog;

import java.awt.Component;

public class FunctOpenActions implements IFvOpenActions
{
    private ViewManager viewManager;
    
    public FunctOpenActions()
    {
        super();
    }

    /**
     * A slot path with more than three entries whose fourth entry is -1 is sent to the passive
     * cards provisioning view. For example {2, 1, 1, -1} becomes {2, 0, 0, 0, 0, 5} with that tab
     * path. Any other path is opened as given.
     */
    public void openCard(int[] slotId)
    {
        if(viewManager != null)
        {
           
        }
        ViewName finalView = null;
        // Open Passive card if the slot number is -1
        if(slotId.length > 3 )
        {
            if(slotId[3] == -1)
            {
                finalView = new ViewName(new int[]{slotId[0], 0, 0, 0, 0, 5},
                                        new String[] {"Provisioning", "WDM-ANS", "Passive Cards"});
            }
            else
            {
                finalView = new ViewName(slotId);
            }
        }
        else
        {
            finalView = new ViewName(slotId);
        }
        
        ((ViewManagerDelegate)this.viewManager).tryJump(finalView);
    }
    
    /**
     * Shows a warning and stops when the connected node is missing or holds a card type without
     * functional view support. Otherwise, and only when the manager's parent dialog is a
     * FunctionalEditDialog, it gets a dialog for the connected node's delegate under the same
     * owner and shows it.
     */
    public void openNodeFV(IFvNodeModel sourceNode, IFvSideModel side,
            IViewManagerDelegate newViewManager)
    {   
        IFvNodeModel anotherNode = 
            sourceNode.getConnectionToNodeModel(side);
        if (!FunctOpenHelper.isFVSupported(anotherNode)) {
            FunctDialog.instance().warningFvDialog(
                    (Component)((ViewManager)newViewManager).getParentDialog(), 
                            "The Functional View on " + sourceNode.getConnectToName(side) + " is disabled." , 
                            "Cannot Open the Functional View");
            return;
        }
        
        if(((ViewManager)newViewManager).getParentDialog() instanceof FunctionalEditDialog)
        {
            FunctionalEditDialog parent = (FunctionalEditDialog)((ViewManager)newViewManager).getParentDialog();

            FunctionalEditDialog dlg = FunctionalEditDialog.instance(parent.getParent(), ((NodeModelDelegate)anotherNode).getDelegate());
            if(dlg != null)
            {
                dlg.setVisible(true);
            }
        }
    }

    /**
     * Stores the manager that openCard uses; it must be a ViewManager, or the cast fails.
     */
    public void addViewManager(IViewManagerDelegate manager)
    {
        this.viewManager = (ViewManager)manager;
    }
}
