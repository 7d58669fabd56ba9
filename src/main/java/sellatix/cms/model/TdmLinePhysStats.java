/*
 * Bundles three arrays of section, line and physical statistics records into one public-field
 * holder; the constructor stores the given arrays as they are, without copying or null checks.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.sLineStats600;
import sellatix.cms.idl.SonetMedia.sPhysicalStats600;
import sellatix.cms.idl.SonetMedia.sSectionStats600;

public class TdmLinePhysStats {

    public sSectionStats600[] sectionStats;
    public sLineStats600[] lineStats;
    public sPhysicalStats600[] physicalStats;

    public TdmLinePhysStats(sSectionStats600[] sssa, sLineStats600[] lsa,
            sPhysicalStats600[] psa) {
        sectionStats = sssa;
        lineStats = lsa;
        physicalStats = psa;
    }

}
