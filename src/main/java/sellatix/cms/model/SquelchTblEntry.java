/*
 * Holds one squelch table row for the east and west ring directions: the STS width, the source and
 * destination node ids, whether each end is VT access or VT capable, and a map of lower-order
 * squelch entries. The constructor flattens IDL structs into node ids and flags. The setters
 * change only the node ids.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.eVtAccess;
import sellatix.cms.idl.SonetTopology.sSquelchTblStsInfoEntry;

import java.util.Map;

public class SquelchTblEntry
    implements ISquelchTblEntry
{
    //East Direction subnetwork odering
    private short eastStsSource;
    /**
     * True when the east source's vtAccessed is VT_ACCESS or VT_CAPABLE; any other value gives
     * false.
     */
    private boolean eastSrcLoAccessOrCapable;
    private short eastStsDestination;
    private boolean eastDestLoAccessOrCapable;
    //West DIrection subnetwork ordering
    private short westStsSource;
    private boolean westSrcLoAccessOrCapable;
    private short westStsDestination;
    private boolean westDestLoAccessOrCapable;

    private short eastStsWidth;
    private short westStsWidth;
    /**
     * Maps produced by SquelchTblEntryFactory.getLoSquelchTblEntry, keyed by ILoNum with
     * LoSquelchTblEntry values.
     */
    private Map eastLoSquelchMap;
    private Map westLoSquelchMap;
    
    /**
     * Only nodeId and vtAccessed are read from each struct, and each struct must be non-null
     * because it is dereferenced here.
     */
    public SquelchTblEntry(short eastStsWidth,
	sSquelchTblStsInfoEntry eastStsSource,
	sSquelchTblStsInfoEntry eastStsDestination,
	short westStsWidth,
	sSquelchTblStsInfoEntry westStsSource,
	sSquelchTblStsInfoEntry westStsDestination,
	Map eastLoSquelchMap,
	Map westLoSquelchMap)
    {
	this.eastStsWidth = eastStsWidth;
        this.eastStsSource = eastStsSource.nodeId;
        // For example, a source reported as VT_CAPABLE sets the flag to true, the same as
        // VT_ACCESS.
        this.eastSrcLoAccessOrCapable = ( eastStsSource.vtAccessed == eVtAccess.VT_ACCESS ||
                                          eastStsSource.vtAccessed == eVtAccess.VT_CAPABLE )?true:false;
        this.eastStsDestination = eastStsDestination.nodeId;
        this.eastDestLoAccessOrCapable = ( eastStsDestination.vtAccessed == eVtAccess.VT_ACCESS ||
                                           eastStsDestination.vtAccessed == eVtAccess.VT_CAPABLE )?true:false;

	this.westStsWidth = westStsWidth;
        this.westStsSource = westStsSource.nodeId;
        this.westSrcLoAccessOrCapable = ( westStsSource.vtAccessed == eVtAccess.VT_ACCESS ||
                                          westStsSource.vtAccessed == eVtAccess.VT_CAPABLE)?true:false;
        this.westStsDestination = westStsDestination.nodeId;
        this.westDestLoAccessOrCapable = ( westStsDestination.vtAccessed == eVtAccess.VT_ACCESS ||
                                           westStsDestination.vtAccessed == eVtAccess.VT_CAPABLE )?true:false;

        // The maps are stored by reference, so later changes made by the caller show through the
        // getters.
        this.eastLoSquelchMap = eastLoSquelchMap;
        this.westLoSquelchMap = westLoSquelchMap;
    }

    public short getEastStsSource()
    {
        return eastStsSource;
    }
    /**
     * Changing a node id does not recompute the matching access flag, which keeps the value
     * derived at construction.
     */
    public void setEastStsSource(short eastStsSource)
    {
        this.eastStsSource = eastStsSource;
    }

    public short getEastStsDestination()
    {
        return eastStsDestination;
    }
    public void setEastStsDestination(short eastStsDestination)
    {
        this.eastStsDestination = eastStsDestination;
    }

    public short getWestStsSource()
    {
        return westStsSource;
    }
    public void setWestStsSource(short westStsSource)
    {
        this.westStsSource= westStsSource;
    }

    public short getWestStsDestination()
    {
        return westStsDestination;
    }
    public void setWestStsDestination(short westStsDestination)
    {
        this.westStsDestination = westStsDestination;
    }

    /**
     * Returns the stored map itself, so callers can modify this entry's contents through it.
     */
    public Map getEastLoSquelchMap()
    {
        return eastLoSquelchMap;
    }

    public Map getWestLoSquelchMap()
    {
        return westLoSquelchMap;
    }

    public boolean isEastDestLoAccessOrCapable()
    {
        return eastDestLoAccessOrCapable;
    }
    public boolean isEastSrcLoAccessOrCapable()
    {
        return eastSrcLoAccessOrCapable;
    }
    public boolean isWestDestLoAccessOrCapable()
    {
        return westDestLoAccessOrCapable;
    }
    public boolean isWestSrcLoAccessOrCapable()
    {
        return westSrcLoAccessOrCapable;
    }

    public short getEastStsWidth()
    {
	return eastStsWidth;
    }
    public short getWestStsWidth()
    {
        return westStsWidth;
    }
}
