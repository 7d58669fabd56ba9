/*
 * Carries the status of one VT connection: the connection, a connection object index, a membership
 * status and a member number. sStatusVtConnHelper writes them in that order.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sStatusVtConn"
 */
public final class sStatusVtConn
    implements org.omg.CORBA.portable.IDLEntity
{        
    public VtConnection vtConn;
    /**
     * This field travels as an unsigned 32-bit value, so a wire value above Integer.MAX_VALUE is
     * seen here as negative.
     */
    public int connObjIndex;
    public eVcatMemStatus status;
    /**
     * This field travels as an unsigned 16-bit value, so a wire value above 32767 is seen here as
     * negative.
     */
    public short memNum;

    /**
     * Constructor
     */
    public sStatusVtConn()
    {
    }

    /**
     * Constructor with field initialization
     * @param vtConn VtConnection to use as value for vtConn 
     * @param connObjIndex int to use as value for connObjIndex 
     * @param status eVcatMemStatus to use as value for status 
     * @param memNum short to use as value for memNum
     */
    public sStatusVtConn(VtConnection vtConn,
            int connObjIndex,
            eVcatMemStatus status,
            short memNum)
    {
        this.vtConn = vtConn;
        this.connObjIndex = connObjIndex;
        this.status = status;
        this.memNum = memNum;
    }
}
