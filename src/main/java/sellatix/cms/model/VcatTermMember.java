/*
 * Holds one VCAT termination member: its connection model, a status number and a member number,
 * all of which can be set after construction.
 */
package sellatix.cms.model;

public class VcatTermMember implements IVcatTermMember
{
    private IConnectionModel connection;
    private int status;
    private short memberNumber;

    /**
     * Leaves the connection null; toString reads the connection's index, so a connection must be
     * set first.
     */
    public VcatTermMember()
    {
    }

    public VcatTermMember(IConnectionModel connection, int status, short memberNumber)
    {
        this.connection = connection;
        this.status = status;
        this.memberNumber = memberNumber;
    }

    public IConnectionModel getConnection()
    {
        return connection;
    }

    public void setConnection(IConnectionModel connection)
    {
        this.connection = connection;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public short getMemberNumber()
    {
        return memberNumber;
    }

    public void setMemberNumber(short memNum)
    {
        this.memberNumber = memNum;
    }

    public String toString()
    {
        return "VcatTermMember[" + connection.getIndex() + ',' + status + ',' + memberNumber +']';
    }
}
