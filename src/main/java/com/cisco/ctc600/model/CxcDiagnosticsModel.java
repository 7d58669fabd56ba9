/*
 * Gives each node one model object through which the node's runXconDiags operation is invoked on
 * request. getInstance obtains the per-node object from a NodeSingletonFactory, and the
 * constructor wraps the node delegate in a RunXconDiags value whose getValue calls runXconDiags on
 * the entity table reference from the node's IOR repository. The public runXconDiags method
 * fetches that value, passes three specific failures back to the caller and turns any other
 * UserException into null.
 */
package com.cisco.ctc600.model;

import sellatix.cms.idl.Equipment.sXconDiagInfo;
import sellatix.cms.idl.Equipment.xCommFail;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.NonCachedValue;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class CxcDiagnosticsModel extends Model
{
    private NodeModelDelegate nmd;

    class RunXconDiags extends NonCachedValue 
    {
        public RunXconDiags(NodeModelDelegate nmd, String name) 
        {
            super(nmd, name);
        }

        protected Object getValue() throws UserException 
        {
            return node.getIorRepository().getEntityTableRef().runXconDiags();
        }
    }

    private RunXconDiags runXconDiags;

    private static NodeSingletonFactory<CxcDiagnosticsModel> sfactory = 
            new NodeSingletonFactory<CxcDiagnosticsModel>(CxcDiagnosticsModel.class);

    /**
     * Private, so outside code obtains instances only through getInstance.
     */
    private CxcDiagnosticsModel(NodeModelDelegate nmd) 
    {
        super(nmd.getChildDebug(CxcDiagnosticsModel.class));
        
        this.nmd = nmd;

        index = 0;

        this.runXconDiags = new RunXconDiags(this.nmd, "CxcDiagnosticsModel.runXconDiags");
    }

    public static CxcDiagnosticsModel getInstance(NodeModelDelegate nmd) 
    {
        return sfactory.getInstance(nmd);
    }

    public void init() 
    {
        super.init0();
    }

    public void dispose() 
    {
        super.dispose();
    }

    public void destroy() 
    {
        super.destroy();
    }

    /**
     * Empty, so notifications from observed objects change nothing in this model.
     */
    public void update(Observable o, Object arg) 
    {
    }

    /**
     * Callers must handle null: any UserException other than xInUse, xCommFail or xProvisionError
     * is caught here and yields null instead of an array.
     */
    public sXconDiagInfo[] runXconDiags()
            throws xInUse, xCommFail, xProvisionError, AbstractCmsIOException 
    {
        try 
        {
            return (sXconDiagInfo[]) runXconDiags.get();
        } 
        catch (xInUse iu) 
        {
            throw iu;
        } 
        catch (sellatix.cms.idl.Equipment.xCommFail cf) 
        {
            throw cf;
        } 
        catch (xProvisionError pe) 
        {
            throw pe;
        } 
        catch (UserException ue) 
        {
            return null;
        }
    }

    public INodeModel getNodeModel() 
    {
        return nmd;
    }
}
