/*
 * Carries the status of one STS connection: the connection, a connection object index, a
 * membership status and a member number. sStatusStsConnHelper writes them in that order.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sStatusStsConn"
 */
public final class sStatusStsConn
    implements org.omg.CORBA.portable.IDLEntity
{        
    public StsConnection stsConn;
    /**
     * This field is marshalled as an unsigned 32-bit value, so a wire value above
     * Integer.MAX_VALUE shows up here as a negative int.
     */
    public int connObjIndex;
    public eVcatMemStatus status;
    /**
     * This field is marshalled as an unsigned 16-bit value, so a wire value above 32767 shows up
     * here as a negative short.
     */
    public short memNum;

    /**
     * Constructor
     */
    public sStatusStsConn()
    {
    }

    /**
     * Constructor with field initialization
     * @param stsConn StsConnection to use as value for stsConn 
     * @param connObjIndex int to use as value for connObjIndex 
     * @param status eVcatMemStatus to use as value for status 
     * @param memNum short to use as value for memNum
     */
    public sStatusStsConn(StsConnection stsConn,
            int connObjIndex,
            eVcatMemStatus status,
            short memNum)
    {
        this.stsConn = stsConn;
        this.connObjIndex = connObjIndex;
        this.status = status;
        this.memNum = memNum;
    }
}
