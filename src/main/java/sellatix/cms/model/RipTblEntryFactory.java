/*
 * Converts a reported ring table into client entries, one RipTblEntry per non-null item.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.sRipTblEntry;

/**
 * Turns the ring information table a BLSR reports into the client's entries.
 */
public class RipTblEntryFactory {

    private RipTblEntryFactory() {
    }

    /** The entries of the table; empty for null, null items are skipped. */
    public static IRipTblEntry[] getRipTblEntryArray(sRipTblEntry[] table) {
        if (table == null) {
            return new IRipTblEntry[0];
        }
        // Collecting into a list first lets skipped nulls leave no gaps in the result.
        java.util.List list = new java.util.ArrayList();
        for (int i = 0; i < table.length; i++) {
            if (table[i] != null) {
                list.add(new RipTblEntry(table[i]));
            }
        }
        // Example: an input of three items with one null gives an array of length two.
        return (IRipTblEntry[]) list.toArray(new IRipTblEntry[list.size()]);
    }
}
