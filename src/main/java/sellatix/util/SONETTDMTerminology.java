/*
 * Supplies the SONET words for TDMTerminology through a single shared instance. Its tables line up
 * position by position with those of SDHTDMTerminology, and the other methods return fixed SONET
 * names.
 */
package sellatix.util;

/**
 * The SONET (ANSI) words; see TDMTerminology for the numbering.
 */
public class SONETTDMTerminology extends TDMTerminology {
    private static final SONETTDMTerminology instance = new SONETTDMTerminology();

    private static final String[] GENERAL = {"STS", "VT", "Line", "Section", "SONET", "OC-N", "DS-N",
        "Path", "SDCC", "DCC", "LDCC"};
    private static final String[] RING = {"UPSR", "BLSR"};
    private static final String[] LAYERS = {"S", "L", "LFE", "P", "PFE", "V", "VFE", "LFE", "PFE",
        "P", "PFE", "L", "PBIT", "CPBIT"};
    private static final String[] PRIMARY = {"IS-NR", "OOS-AU", "OOS-MA", "OOS-AUMA"};
    private static final String[] SIMPLE = {"OOS", "IS"};
    private static final String[] ADMIN = {"IS", "OOS,DSBLD", "OOS,MT", "IS,AINS"};

    protected SONETTDMTerminology() {}

    public static SONETTDMTerminology instance() {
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
        // Secondary state abbreviations stay as given here, where the SDH class spells them out.
        return sst;
    }

    protected String[] simpleStates() {
        return SIMPLE;
    }

    public String getUnitSizedTdmHOTerm() {
        return "STS-1";
    }

    protected String[] adminStates() {
        return ADMIN;
    }

    public String getTdmHoTerm(int framingType) {
        // The framing type is ignored; every high order term is STS.
        return "STS";
    }

    public String getVirtualContainerTerm(int order) {
        // Order 4 gives VT1.5 and order 3 gives VT2; any other order, 0 included, gives VT.
        return order == 4 ? "VT1.5" : order == 3 ? "VT2" : "VT";
    }

    public String getBackplaneTerm(boolean full) {
        // The full flag makes no difference here.
        return "Backplane";
    }

    /** "stat-layer", for example "CV-S". */
    public String createPmColumnName(int type, int stat) {
        // The stat comes first, the reverse of the SDH order.
        return getPmStat(stat) + "-" + getPmStatType(type);
    }
}
