/*
 * Lets the user drag a shelf from one bay panel to another, moving the chassis in the node's
 * ChassisModels. createTransferable records the bay where the drag started and packs that shelf's
 * id as a string. importData reads the id back, looks up the shelf, asks ChassisModels to swap it
 * into the target rack and bay, and then updates both bay panels. The source field is shared
 * between these calls, and exportDone clears it when the drag ends.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.model.ChassisModels;
import sellatix.cms.model.IShelfViewModel;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ProvisionError;
import sellatix.util.SDebug;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/**
 * A class to handle moving chassis from one bay to another.  The shelf id
 * is transferred as a string.
 */
public class ShelfTransferHandler extends TransferHandler 
{

    private static final SDebug db = new SDebug("ShelfTransferHandler");

    /**
     * The shelf id travels as plain text, so any drag that offers strings passes canImport;
     * whether the text is a shelf id is checked only in importData.
     */
    private DataFlavor shelfIdFlavor = DataFlavor.stringFlavor;
    /**
     * Set when a drag starts and cleared in exportDone; importData compares it with the drop
     * target and then resets it to the shelf's current bay.
     */
    private BayViewPanel source = null;

    private final ChassisModels cms;
    private final MultishelfViewPanel mvp;
    

    /**
     * Constructor.
     */
    public ShelfTransferHandler(ChassisModels cms, MultishelfViewPanel mvp) 
    {
        this.cms = cms;
        this.mvp = mvp;
    }

    /**
     * Holds the id as a decimal string and serves it only for the string flavor; any other flavor
     * gets UnsupportedFlavorException.
     */
    class ShelfTransferable implements Transferable 
    {
        private final String shelfId;
        ShelfTransferable(int id) 
        {
            shelfId = Integer.toString(id);
        }

        public Object getTransferData(DataFlavor flavor) 
                                                throws UnsupportedFlavorException 
        {
            if(isDataFlavorSupported(flavor))
                return shelfId;
            throw new UnsupportedFlavorException(flavor);
        }

        public DataFlavor[] getTransferDataFlavors() 
        {
            return new DataFlavor [] { shelfIdFlavor };
        }

        public boolean isDataFlavorSupported(DataFlavor flavor) 
        {
            return shelfIdFlavor.equals(flavor);
        }
    }

 
    /**
     * Importing the data moves the chassis out of the original
     * source and into the destination bay.  This fails if the chassis
     * cannot be swapped into the destination bay.
     */
    public boolean importData(JComponent comp, Transferable t) 
    {
        if (canImport(comp, t.getTransferDataFlavors())) 
        {
            BayViewPanel bvp = getBVPForComponent(comp);

            // A drop onto the bay the drag came from counts as success and changes nothing.
            if(source == bvp)
                return true;
            
            try 
            {
                String sid = (String)t.getTransferData(shelfIdFlavor);

                int shelfId = Integer.parseInt(sid);

                IShelfViewModel sm  = cms.getShelfViewByShelfId(shelfId);
                
                IShelfViewModel dest = bvp.getChassis();
                
                //Because swapChassisPositions can do a lot, we really
                //need to update all of the associated bays.
                source = 
                    mvp.getRack(sm.getRackNumber()).getBay(sm.getRackPosition());
                
                // A false return means the shelf could not be placed there, and both panels are
                // left as they were.
                if(cms.swapChassisPositions(sm, bvp.getRVP().getRackNum(), 
                                            bvp.getBayNum()) == false) 
                {
                    db.fine("No space to swap "+sm+" with "+dest);
                    return false;
                }
                else 
                {
                    // If the target bay was empty, the shelf simply leaves its old bay. Otherwise
                    // the chassis that was in the target is shown arriving in the old bay.
                    if (dest == null && source != null) {
                        source.update(sm, ModelUpdateType.DELETED);
                    } else if (source != null) {
                        source.update(dest, ModelUpdateType.ADDED);
                        source.alertUserToChange();
                    }
                    // After the swap, sm reports its new place. A shelf dragged from rack 1 bay 2
                    // to bay 5 was found in bay 2 above and is found in bay 5 here.
                    BayViewPanel dbvp = mvp.getRack(sm.getRackNumber())
                                           .getBay(sm.getRackPosition());
                    dbvp.update(sm, ModelUpdateType.ADDED);
                    dbvp.alertUserToChange();
                }

                return true;
            }
            catch (UnsupportedFlavorException fe) 
            {
                db.fine("Caught "+fe+" in importData");

                if(db.on()) 
                    SDebug.printStackTrace(fe);
                
                return false;
            }
            catch (IOException ioe) 
            {
                db.fine("Caught "+ioe+" in importData");
                if(db.on()) 
                    SDebug.printStackTrace(ioe);
                return false;
            }
            catch(InvalidData id) 
            {
                db.fine("Caught "+id+" in importData");
                if(db.on()) 
                    SDebug.printStackTrace(id);
                return false;
            }
            catch(ProvisionError pe) 
            {
                db.fine("Caught "+pe+" in importData");
                if(db.on()) 
                    SDebug.printStackTrace(pe);
                return false;
            }
        }

        return false;
    }

    protected Transferable createTransferable(JComponent c) 
    {
        source = getBVPForComponent(c);
        // The shelf id of the chassis in the source bay becomes the transferred text.
        return new ShelfTransferable(source.getChassis().getShelfId());
    }

    public int getSourceActions(JComponent c) 
    {
        // Only moves are offered; copy is never a supported action.
        return MOVE;
    }

    /**
     * Get the bay view panel for the component, if possible.
     */
    private BayViewPanel getBVPForComponent(JComponent c) {
        // Stays null if the component is not one of the three kinds tested below.
        BayViewPanel bvp = null;

            if(c instanceof BayViewPanel) {
                bvp = (BayViewPanel)c;
            }
            else if (c instanceof IMsShelfLayout) {
                bvp = ((IMsShelfLayout)c).getBayViewPanel();
            }
            else if(c instanceof MsCardPanel) {
                // The card panel's shelf layout is cast to IMsShelfLayout to reach its bay panel.
                bvp = ((IMsShelfLayout)((MsCardPanel)c).getShelfLayout()).
                    getBayViewPanel();
            }
        return bvp;
    }

    protected void exportDone(JComponent c, Transferable t, int action) 
    {
        // Clearing this keeps a finished drag's origin out of the next drop.
        source = null;
    }

    public boolean canImport(JComponent c, DataFlavor[] flavors) 
    {
        // Returns true as soon as any offered flavor equals the string flavor.
        for (int i = 0; i < flavors.length; i++) 
        {
            if (shelfIdFlavor.equals(flavors[i])) 
            {
                return true;
            }
        }

        return false;
    }

}
