/*
 * Builds VCAT termination members from the status records a node sends, each of which names a
 * connection by object index. The index is looked up in the node's connection model cache, as an
 * Ho connection for STS records and a Lo connection for VT records. The single-record methods
 * throw when the connection is unknown. The array methods call them for each record and drop any
 * record that has no connection reference or whose lookup throws.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.sStatusStsConn;
import sellatix.cms.idl.SonetTopology.sStatusVtConn;
import sellatix.util.SDebug;

import java.util.ArrayList;

public class VcatTermMemberFactory
{
    private VcatTermMemberFactory() { }

    private static final SDebug db = new SDebug("VcatTermMemberFactory");

    public static IVcatTermMember getIHoVcatTermMember(NodeModelDelegate node, sStatusStsConn conn)
    {
        ConnectionModelsDelegate connectionModels = (ConnectionModelsDelegate)node.getConnectionModels();
        // The lookup covers only the cached connection models, and a miss throws instead of
        // returning null.
        IHoConnectionModel connectionModel = connectionModels.findHoConnectionModel(conn.connObjIndex);
        if (connectionModel == null)
        {
            // The index is shown in hex, e.g. 255 appears as "ff" in both the log line and the
            // exception message.
            String message = Integer.toHexString(conn.connObjIndex);
            db.println("Cannot find Connection Index = " + message);
            throw new CmsObjectNotExistException("The connection index " + message + " cannot be found.");
        }
        return new VcatTermMember(connectionModel, conn.status.value(), conn.memNum);
    }

    public static IVcatTermMember getILoVcatTermMember(NodeModelDelegate node, sStatusVtConn conn)
    {
        ConnectionModelsDelegate connectionModels = (ConnectionModelsDelegate)node.getConnectionModels();
        ILoConnectionModel connectionModel = connectionModels.findLoConnectionModel(conn.connObjIndex);
        if (connectionModel == null)
        {
            String message = Integer.toHexString(conn.connObjIndex);
            db.println("Cannot find Connection Index = " + message);
            throw new CmsObjectNotExistException("The connection index " + message + " cannot be found.");
        }
        return new VcatTermMember(connectionModel, conn.status.value(), conn.memNum);
    }

    public static IVcatTermMember[] getIHoVcatTermMemberArray(NodeModelDelegate node, sStatusStsConn[] conn)
    {
        // Members with a null connection reference or missing from the cache are skipped
        ArrayList list = new ArrayList(conn.length);
        for(int i = 0; i < conn.length; i++)
        {
            try
            {
                // Skipped records and the lookup failures caught below are logged only while
                // debugging is on.
                if (conn[i].stsConn != null)
                {
                    IVcatTermMember member = getIHoVcatTermMember(node, conn[i]);
                    list.add(member);
                }
                else
                {
                    String connIndex = Integer.toHexString(conn[i].connObjIndex);
                    if(db.on())
                        db.println("Not adding member with connIndex = " + connIndex + " as its connRef is null");
                }
            }
            catch (CmsObjectNotExistException e)
            {
                if(db.on())
                    SDebug.printStackTrace(e);
            }
        }
        // Every element comes from getIHoVcatTermMember and is a VcatTermMember, so the typed
        // array cast holds; an empty input gives an empty array.
        return (VcatTermMember[])list.toArray(new VcatTermMember[0]);
    }

    public static IVcatTermMember[] getILoVcatTermMemberArray(NodeModelDelegate node, sStatusVtConn[] conn)
    {
        // Members with a null connection reference or missing from the cache are skipped
        ArrayList list = new ArrayList(conn.length);
        for(int i = 0; i < conn.length; i++)
        {
            try
            {
                // Same filtering as the STS version, tested on the VT connection reference.
                if (conn[i].vtConn != null)
                {
                    IVcatTermMember member = getILoVcatTermMember(node, conn[i]);
                    list.add(member);
                }
                else
                {
                    String connIndex = Integer.toHexString(conn[i].connObjIndex);
                    if(db.on())
                        db.println("Not adding member with connIndex = " + connIndex + " as its connRef is null");
                }
            }
            catch (CmsObjectNotExistException e)
            {
                if(db.on())
                    SDebug.printStackTrace(e);
            }
        }
        // Every element comes from getILoVcatTermMember, so this cast holds as well.
        return (VcatTermMember[])list.toArray(new VcatTermMember[0]);    
    }

}
