/*
 * Converts IDL squelch table entries into SquelchTblEntry objects. getSquelchTblEntryArray
 * converts each element with getSquelchTblEntry, which builds the east and west lower-order maps
 * with getLoSquelchTblEntry and passes them, with the STS fields, to the SquelchTblEntry
 * constructor. Each lower-order map is a TreeMap keyed by an ILoNum built from the VT group's
 * 1-based position and the VT's 1-based position within that group. When the debug channel is on,
 * node ids and map contents are printed.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.sSquelchTblEntry;
import sellatix.cms.idl.SonetTopology.sSquelchTblVtEntry;
import sellatix.cms.idl.SonetTopology.sSquelchTblVtGroupEntry;
import sellatix.util.HoLoFactory;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Has only static methods; the private constructor prevents instances.
 */
public final class SquelchTblEntryFactory
{
    private SquelchTblEntryFactory() {}

    public static ISquelchTblEntry getSquelchTblEntry(
	sSquelchTblEntry squelchTblEntry)
    {
        Iterator iter;
	Map eastLoSquelchMap = 
            SquelchTblEntryFactory.getLoSquelchTblEntry(
		squelchTblEntry.eastVtGroupSquelchList );

	Map westLoSquelchMap = 
            SquelchTblEntryFactory.getLoSquelchTblEntry(
		squelchTblEntry.westVtGroupSquelchList );

        // The dump runs only when debugging is on and lists keys in the TreeMap's sorted order.
        if(db.on())
        {
            db.println("eastStsSource = " + squelchTblEntry.eastStsSource.nodeId );
            db.println("eastStsDestination = " + squelchTblEntry.eastStsDestination.nodeId);
            db.println("westStsSource = " + squelchTblEntry.westStsSource.nodeId);
            db.println("westStsDestination = " + squelchTblEntry.westStsDestination.nodeId);
            
            db.println("<EastLoSource>");
            iter = eastLoSquelchMap.keySet().iterator();
            
            while(iter.hasNext())
            {
                ILoNum tmp_loNum = (ILoNum)iter.next();
                LoSquelchTblEntry tmp_lsEntry = (LoSquelchTblEntry)eastLoSquelchMap.get(tmp_loNum);
                db.println(tmp_loNum + ", " + tmp_lsEntry);
            }
            
            db.println("<WestLoSource>");
            iter = westLoSquelchMap.keySet().iterator();
            
            while(iter.hasNext())
            {
                ILoNum tmp_loNum = (ILoNum)iter.next();
                LoSquelchTblEntry tmp_lsEntry = (LoSquelchTblEntry)westLoSquelchMap.get(tmp_loNum);
                db.println(tmp_loNum + ", " + tmp_lsEntry);
            }
        }

	return new SquelchTblEntry(squelchTblEntry.eastStsWidth,
            squelchTblEntry.eastStsSource, squelchTblEntry.eastStsDestination,
	    squelchTblEntry.westStsWidth,
            squelchTblEntry.westStsSource,squelchTblEntry.westStsDestination,
	    eastLoSquelchMap, westLoSquelchMap );
    }

    /**
     * vtgEntries must be non-null because its length is read; an empty array returns an empty map.
     */
    public static Map getLoSquelchTblEntry(
	sSquelchTblVtGroupEntry[] vtgEntries)
    {
	Map loSquelchMap = new TreeMap();

        if(db.on())
            db.println("vtgEntries length = " + vtgEntries.length );

        if(vtgEntries.length == 0)
            return loSquelchMap;

	for( int i=0; i < vtgEntries.length; i++ )
        {
	    sSquelchTblVtGroupEntry vtgte = vtgEntries[i];

	    // width code 4 marks a VT group without VTs
	    if(vtgte.vtWidth.value() != 4 )
            {

                if(db.on())
                    db.println("vt width=" + vtgte.vtWidth.value() );

		// All VTs in a group share the size derived from the group's width; groups with width code
		// 4 are skipped but still use up their position i.
		ICircuitSize sized = CircuitSize.width2sizeOfLoCircuit( vtgte.vtWidth.value() );
		sSquelchTblVtEntry vtes[] = vtgte.vtSquelchList;

                for( int j=0; j < vtes.length; j++ )
                {
		    sSquelchTblVtEntry vte = vtes[j];

		    try
                    {
			// Keys are positional: if the first group is skipped, the second VT of the third group
			// (i=2, j=1) is still keyed as group 3, VT 2.
			ILoNum lonum = HoLoFactory.createSonetLoNum(sized, i+1, j+1);
			LoSquelchTblEntry lste = new LoSquelchTblEntry(vte);
                        // The TreeMap has no comparator, so the ILoNum keys must be comparable
                        // with one another, and an equal key replaces the earlier entry.
                        loSquelchMap.put(lonum, lste);
                    }
		    catch(Exception e)
                    {
			// A failure while building one key or entry is printed and only that VT is left out;
			// the loop continues.
			e.printStackTrace();
		    }
		}
	    }
        }
        if(db.on())
            db.println("map size=" + loSquelchMap.size() );
	

	return loSquelchMap;
    }

    public static ISquelchTblEntry[] getSquelchTblEntryArray(
	sSquelchTblEntry[] squelchTblEntry)
    {
        // A null array gives an empty array; each element is dereferenced, so elements must be
        // non-null.
        if( squelchTblEntry == null )
            return (new ISquelchTblEntry[0]);

        ISquelchTblEntry[] isquelchTblEntry = new ISquelchTblEntry[ squelchTblEntry.length ];
        for( int i=0; i<squelchTblEntry.length; i++ ){
            if(db.on())
                db.println("--- sts[" + (i+1) + "] ---");
            isquelchTblEntry[i] = getSquelchTblEntry( squelchTblEntry[i] );
        }
        return isquelchTblEntry;
    }

    protected static final SDebug db = new SDebug("SquelchTblEntryFactory");
}
