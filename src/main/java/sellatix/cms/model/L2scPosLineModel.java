/*
 * Models a POS line on a layer-2 card and answers RPR topology queries by handing them to an
 * RprPosDelegate that it creates in its constructor and holds. Port statistics are read through
 * the inherited getPortStats, with its CORBA exceptions turned into model exceptions. On update
 * the delegate is refreshed before the superclass update, and on teardown dispose and destroy pass
 * through to the delegate, after which destroy drops it.
 */
package sellatix.cms.model;

import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Rmon.sIdStats;

import org.omg.CORBA.UserException;

public class L2scPosLineModel extends L2scLineModel implements IRprPosLineModel
{
    private RprPosDelegate rprPosDelegate;

    public L2scPosLineModel(NodeModelDelegate node, int index)
    {
        // The index is set again here, and only then is the delegate built, since the delegate
        // receives this model and its debug channel.
        super(node, index, node.getChildDebug(L2scPosLineModel.class));
        this.index = index;
        rprPosDelegate = new RprPosDelegate (this, db);
    }

	public sIdStats[] getL2scPosPortStats()
	throws sellatix.cms.model.NoSuchInterface, sellatix.cms.model.InternalCommError, sellatix.cms.model.WrongInterfaceType
	{ 
		if (db.on())
			db.println("getL2scPosPortStats");
	
		// Each CORBA interface error becomes the matching model exception; any other UserException
		// goes through doUnknown, labelled with this method's name.
		try {
			return getPortStats();
		} catch (xNoSuchInterface xnsi) {
          throw new sellatix.cms.model.NoSuchInterface(xnsi);
        } catch (xInternalCommError e) {
            throw new sellatix.cms.model.InternalCommError(e);
		} catch (xWrongInterfaceType e) {
			throw new sellatix.cms.model.WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown("getL2scPosPortStats", e);
		}
	}

    public IRprTopoStation getRprTopoStation()
    throws sellatix.cms.model.NoSuchInterface, sellatix.cms.model.WrongInterfaceType,
            ProvisionError
    {
        return rprPosDelegate.getRprTopoStation();
    }
     

    // -------------------------------------------------
    public IRprTopoPeers getRprTopoPeers()
        throws ProvisionError, NoSuchInterface, WrongInterfaceType
    // -------------------------------------------------
    {
        return rprPosDelegate.getRprTopoPeers();
    }



    /**
     * The line model serves as its own interface model.
     */
    public IInterfaceModel getInterfaceModel()
    { return this; }


    // --------------------------------------
    protected void updateLocal(long sequenceNum)
    // --------------------------------------
    {
		if (db.on())
			db.println("L2scPosLineModel::updateLocal(sequenceNum)");

        // The delegate is refreshed first and the model flagged as changed, and only then does the
        // superclass update run with the sequence number.
        rprPosDelegate.updateLocal();
        setChanged();
        super.updateLocal(sequenceNum);
    }

    // -----------------------------------
    public void dispose()
    // -----------------------------------
    {
        // The null check covers a dispose after destroy, which clears the delegate.
        if (rprPosDelegate != null)
            rprPosDelegate.dispose();
        
        super.dispose();
    }

    // -----------------------------------
    public void destroy()
    // -----------------------------------
    {
		if (db.on())
			db.println("L2scPosLineModel::destroy()");
		
        // The superclass is destroyed before the delegate, the reverse of the order in dispose.
        super.destroy();
        if (rprPosDelegate != null)
            rprPosDelegate.destroy();
        rprPosDelegate = null;
    }
    
}
