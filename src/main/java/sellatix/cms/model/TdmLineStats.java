/*
 * Bundles one section, one line and one physical statistics record into a public-field holder; the
 * constructor stores the references as given, with no copying or null checks.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.sLineStats;
import sellatix.cms.idl.SonetMedia.sPhysicalStats;
import sellatix.cms.idl.SonetMedia.sSectionStats;

public class TdmLineStats {
    public sSectionStats sectionStats;
    public sLineStats lineStats;
    public sPhysicalStats physicalStats;
    
    public TdmLineStats(sSectionStats ss, sLineStats ls,
            sPhysicalStats ps) {
        sectionStats = ss;
        lineStats = ls;
        physicalStats = ps;
    }
}
