/*
 * Holds one circuit's attributes in fields with direct getters and setters, making no remote
 * calls. Sources are kept in an array whose element 0 is the primary source and element 1 the
 * secondary. getSrcPoint and getSecSrcPoint return a freshly built null circuit end when their
 * slot is missing, and the setters grow the array to two slots while keeping the other slot.
 * Arrays are stored and returned as passed, without copies.
 */
package sellatix.cms.model;

/**
 * CktInfo is the concrete implementation of ICircuitInfo.  This is a data
 * class, so it extends Java's Object, and it implements the ICircuitInfo
 * interface.  It is up to the caller to use and fill this in correctly.
 */
public class CktInfo implements ICircuitInfo 
{
    protected short circuitProvVersion;
    private ICircuitEnd[] srcInfo;
    protected ICircuitDropInfo[] dropInfo;
    protected boolean monitor;
    protected IVlanInfo[] vlans;
    protected int circuitSize;
    protected int circuitType;
    protected int dir;
    protected String circuitName;
    protected short sla;
    protected int cktOptDir;
    protected int cktOptChannel;
    protected int vcatRoutingPref;

    public CktInfo() { }
    
    /**
     * The order_wire_size argument is stored as cktOptChannel and order_wire_dir as cktOptDir;
     * every array argument is kept by reference.
     */
    public CktInfo(short circuitProvVersion, ICircuitEnd[] srcInfo, ICircuitDropInfo[] dropInfo, 
                                     boolean monitor, IVlanInfo[] vlans, int circuitSize, int circuitType, 
                                     int dir, String circuitName, short sla,short order_wire_size, short order_wire_dir,int vcatRoutingPref)
    {
      this.circuitProvVersion = circuitProvVersion;
      this.srcInfo = srcInfo;
      this.dropInfo = dropInfo;
      this.monitor = monitor;
      this.vlans = vlans;
      this.circuitSize = circuitSize;
      this.circuitType = circuitType;
      this.dir = dir;
      this.circuitName = circuitName;
      this.sla = sla;
      this.cktOptChannel = order_wire_size;
      this.cktOptDir = order_wire_dir;
      this.vcatRoutingPref = vcatRoutingPref;
    }

    public short getCircuitProvVersion()
    {
        return circuitProvVersion;
    } 

    public void setCircuitProvVersion(short circuitProvVersion)
    {
        this.circuitProvVersion = circuitProvVersion;
    }

    public ICircuitEnd getSrcPoint()
    {
        // A missing or empty array yields a new null end; a null element 0 is returned as it is.
        if ((srcInfo != null) && (0 < srcInfo.length) )
            return srcInfo[0];
        else
            return createNullCircuitEnd(); 
    }

    public void setSrcPoint(ICircuitEnd srcPoint)
    {
        // A missing or empty array is replaced by two slots, e.g. null becomes [srcPoint, null
        // end]; an existing array of length one or more is written in place.
        if ((srcInfo == null) || (1 > srcInfo.length)) {
            // the second source starts as a null circuit end
            // rather than a null reference
            srcInfo = new ICircuitEnd[2]; 
            srcInfo[1] = createNullCircuitEnd();
            
        }    
        srcInfo[0] = srcPoint;
    }

    public ICircuitEnd getSecSrcPoint()
    {
        if ((srcInfo != null) && (1 < srcInfo.length) )
            return srcInfo[1];
        else 
          return createNullCircuitEnd(); 
    }

    public void setSecSrcPoint(ICircuitEnd secSrcPoint)
    {
        if ((srcInfo == null) || (2 > srcInfo.length)) {
            // getSrcPoint turns a missing first slot into a null end, and a null element 0 is
            // replaced by one here; e.g. [A] becomes [A, secSrcPoint].
            ICircuitEnd firstSrc = 
                (getSrcPoint() != null) ? getSrcPoint() : createNullCircuitEnd();
            
            // keep the first source when growing the array
            srcInfo = new ICircuitEnd[2];
            srcInfo[0] = firstSrc;
        }
        srcInfo[1] = secSrcPoint;
    }

    /**
     * Returns the held array itself, so changes made by the caller reach this object.
     */
    public ICircuitEnd[] getSrcInfo()
    {
        return srcInfo;
    }
    
    /**
     * Appends by copying into an array one element longer; a null array gives a one-element array.
     */
    public void addSrcPoint(ICircuitEnd newSrcPoint)
    {
        int len = (srcInfo != null) ? srcInfo.length : 0;
        ICircuitEnd[] temp = new ICircuitEnd[len + 1];
        int i;
        
        for (i = 0; i < len; i++)
            temp[i] = srcInfo[i];
        
        temp[i] = newSrcPoint;
        srcInfo = temp;
    }
    
    public void setSrcInfo(ICircuitEnd srcInfo[])
    {
        this.srcInfo = srcInfo;
    }

    public ICircuitDropInfo[] getDropInfo()
    {
        return dropInfo;
    }

    public void setDropInfo(ICircuitDropInfo[] dropInfo)
    {
        this.dropInfo = dropInfo;
    }

    public boolean getMonitor()
    {
        return monitor;
    }

    public void setMonitor(boolean monitor)
    {
        this.monitor = monitor;
    }

    public IVlanInfo[] getVlans()
    {
        return vlans;
    }

    public void setVlans(IVlanInfo[] vlans)
    {
        this.vlans = vlans;
    }

    public int getCircuitSize()
    {
        return circuitSize;
    }

    public void setCircuitSize(int circuitSize)
    {
        this.circuitSize = circuitSize;
    }

    public int getCircuitType()
    {
       return circuitType;
    }

    public void setCircuitType(int circuitType)
    {
        this.circuitType = circuitType;
    }

    public int getDir()
    {
        return dir;
    }

    public void setDir(int dir)
    {
        this.dir = dir;
    }

    public String getCircuitName()
    {
        return circuitName;
    }

    public void setCircuitName(String circuitName)
    {
        this.circuitName = circuitName;
    }

    public short getSla()
    {
        return sla; 
    }
    
    public void setSla(short sla)
    {
        this.sla = sla;
    }

    public int getVcatRoutingPref()
    {
        return vcatRoutingPref;
    }
    
    public void setVcatRoutingPref(int vcatRoutingPref)
    {
        this.vcatRoutingPref = vcatRoutingPref;
    }

                
    /**
     *  Returns the direction that a circuit needs to be configured for on an OPT card.
     */
    public int getCktOptDir() {
        return cktOptDir;
    }
    
    public void setCktOptDir(int cktOptDir) {
        this.cktOptDir = cktOptDir;
    }
 
    
    /**
     *  Returns the channel that a circuit needs to be configured for on an OPT card.
     */
    public int getCktOptChannel() {
        return this.cktOptChannel;
    }
    
    
    public void setCktOptChannel(int cktOptChannel) {
        this.cktOptChannel = cktOptChannel;
    }
    
   /**** Private Method ****/    
    private static CircuitEnd createNullCircuitEnd() {
        
        // Built with zero numbers, two null arguments and false, and used wherever a source slot
        // is missing.
        return new CircuitEnd(0, 0, null, null, false, 0);
    }
 
    
}
