package sellatix.cms.model;

/**
 * Path of an SVLAN circuit on one port of a node.
 */
public class SvlanPathDefModel implements ISvlanPathDefModel
{
	/** SVLAN of circuit. */
	protected short svlan;

	/** Size of the circuit. */
	protected short circuitSize;

	/** Port entity index of the path. */
	protected int portEntityIdx;

	protected INodeModel node = null;

	/**
	 * Constructor. Instantiates a <i>SvlanPathDefModel</i> with the given values.
	 */
	public SvlanPathDefModel(INodeModel node, short svlan, int portEntityIdx, short circuitSize)
	{
		this.node = node;
		this.circuitSize = circuitSize;
		this.svlan = svlan;
		this.portEntityIdx = portEntityIdx;
	}

	public short getCircuitSize()
	{
		return circuitSize;
	}

	public short getSvlan() 
	{
		return svlan;
	}

	public INodeModel getNodeModel()
	{
		return node;
	}

	public int getPortEntityIdx()
	{
		return portEntityIdx;
	}

    /** Indicates when two of these objects are equal. */
    public boolean equals( Object o )
    {
	// Two paths are equal when port, SVLAN and node id match; circuit size is not compared.
	if(o instanceof ISvlanPathDefModel)
	{
	    ISvlanPathDefModel s = (ISvlanPathDefModel)o;
	    return this.getPortEntityIdx() == s.getPortEntityIdx() &&
		this.getSvlan() == s.getSvlan() &&
		this.node.getNodeId() == s.getNodeModel().getNodeId();
	}
	else return false;
    }

    /**
     * Equal paths share SVLAN and port, so they hash alike; node id is left out of the hash.
     */
    public int hashCode()
    {
        return 37 * svlan + portEntityIdx;
    }

	public String toString() 
	{
		// The port is shown in hex, for example 0x1a10 prints as 1a10.
		String s = " Node : " + getNodeModel() +
		", Port: " + Integer.toHexString(portEntityIdx) +
		", SVLAN " + getSvlan() +
		" Circuit Size " + getCircuitSize(); 
                
		return s;
	}
	

}  // SvlanPathDefModel
