/*
 * Supplies the SDH words for the TDMTerminology lookups through a single shared instance. Its
 * tables line up position by position with those of SONETTDMTerminology: for example GENERAL[2] is
 * Multiplex Section here and Line there. The methods that need more than a lookup map numbers or
 * abbreviations to SDH names.
 */
package sellatix.util;

/**
 * The SDH (ETSI) words; see TDMTerminology for the numbering.
 */
public class SDHTDMTerminology extends TDMTerminology {
    private static final SDHTDMTerminology instance = new SDHTDMTerminology();

    private static final String[] GENERAL = {"VC4", "VC LO", "Multiplex Section",
        "Regenerator Section", "SDH", "STM-N", "E-N", "Path", "RS-DCC", "DCC", "MS-DCC"};
    private static final String[] RING = {"SNCP", "MS-SPRing"};
    /**
     * Fourteen entries, as in the SONET table, with the same repeats in the same places; for
     * example HP sits at positions 3 and 9 where SONET has P.
     */
    private static final String[] LAYERS = {"RS", "MS", "MS-FE", "HP", "HP-FE", "LP", "LP-FE",
        "MS-FE", "HP-FE", "HP", "HP-FE", "MS", "P", "CP"};
    private static final String[] PRIMARY = {"Unlocked-enabled", "Unlocked-disabled",
        "Locked-enabled", "Locked-disabled"};
    private static final String[] SIMPLE = {"Locked", "Unlocked"};
    private static final String[] ADMIN = {"Unlocked", "Locked,disabled", "Locked,maintenance",
        "Unlocked,automaticInService"};

    protected SDHTDMTerminology() {}

    public static SDHTDMTerminology instance() {
        return instance;
    }

    protected String[] generalTerms() {
        return GENERAL;
    }

    protected String[] ringTerms() {
        return RING;
    }

    protected String[] pmLayers() {
        return LAYERS;
    }

    protected String[] primaryStates() {
        return PRIMARY;
    }

    protected String secondaryState(String sst) {
        // Maps an abbreviation to its long name: "MT" gives maintenance. An abbreviation not
        // listed, or null, comes back as given, so "XYZ" stays XYZ.
        String[][] names = {{"AINS", "automaticInService"}, {"DSBLD", "disabled"},
            {"MEA", "mismatchOfEquipment"}, {"MT", "maintenance"}, {"LPBK", "loopback"},
            {"OOG", "outOfGroup"}, {"SWDL", "softwareDownload"}, {"UAS", "unassigned"},
            {"UEQ", "unequipped"}, {"FLT", "failed"}};
        for (int i = 0; i < names.length; i++) {
            if (names[i][0].equals(sst)) {
                return names[i][1];
            }
        }
        return sst;
    }

    protected String[] simpleStates() {
        return SIMPLE;
    }

    public String getUnitSizedTdmHOTerm() {
        return "VC4";
    }

    protected String[] adminStates() {
        return ADMIN;
    }

    public String getTdmHoTerm(int framingType) {
        // Framing type 2 gives VC3; any other value gives VC4.
        return framingType == 2 ? "VC3" : "VC4";
    }

    /** SDH calls the counts of blocks with errors EB, not CV. */
    public String getPmStat(int stat) {
        // Stat 1 gives EB and stat 4 gives OFS; every other stat comes from TDMTerminology.
        return stat == 1 ? "EB" : stat == 4 ? "OFS" : super.getPmStat(stat);
    }

    public String getVirtualContainerTerm(int order) {
        switch (order) {
        case 0:
            return "VC LO";
        case 1:
            return "VC12";
        case 3:
            return "VC3";
        case 4:
            return "VC4";
        default:
            // Order 2 and any other unlisted order come back as the number in text, for example
            // "2".
            return Integer.toString(order);
        }
    }

    public String getBackplaneTerm(boolean full) {
        return full ? "MIC-C/T/P" : "MIC";
    }

    /** "layer-stat", for example "RS-EB". */
    public String createPmColumnName(int type, int stat) {
        // The layer comes first here, where the SONET class puts the stat first.
        return getPmStatType(type) + "-" + getPmStat(stat);
    }
}
