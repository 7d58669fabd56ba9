/*
 * Supplies the display words that differ between the two TDM standards. Subclasses return the
 * per-standard word tables, and this class turns numeric ids into words by indexing them, falling
 * back to the id as text. Service-state names are built from a fixed table of a primary state plus
 * secondary states. Circuit kinds are named from the general terms. getDefault chooses the
 * standard from a system property.
 */
package sellatix.util;

import sellatix.cms.model.CircuitType;
import sellatix.cms.model.ITDMTerminology;

/**
 * The words the client shows for TDM things, which differ between SONET and SDH nodes. Each kind
 * of word is looked up by a number:
 * <ul>
 * <li>general terms: 0 HO path, 1 LO path, 2 line layer, 3 section layer, 4 the standard's name,
 * 5 optical port, 6 electrical port, 7 path layer, 8 section DCC, 9 DCC, 10 line DCC;</li>
 * <li>ring terms: 0 path-protected ring, 1 line-protected ring;</li>
 * <li>PM statistics: 0 FC, 1 CV, 2 ES, 3 SES, 4 SEFS, 5 BBE, 6 ESR, 7 SESR, 8 BBER, 9 UAS,
 * 10-13 positive/negative pointer justifications detected/generated, 14-21 protection switch
 * counts and durations (plain, working, span, ring), 28 justification difference, 29-30
 * justification seconds detected/generated;</li>
 * <li>PM layers (createPmColumnName's type): 0 section, 1 line, 2 line far end, 3 path, 4 path
 * far end, 5 LO path, 6 LO path far end, 7 line far end, 8 path far end, 9 path, 10 path far
 * end, 11 line, 12 P-bit path, 13 CP-bit path;</li>
 * <li>card groups of the add-card menu: 0 optical, 1 electrical, 2 Ethernet, 3 transponder,
 * 4 OADM, 5 OSC, 6 amplifier, 7 mux/demux, 8 storage, 9 other, 10 mesh; family 0 DWDM.</li>
 * </ul>
 * An index without a word gives its number as text.
 */
public abstract class TDMTerminology implements ITDMTerminology {

    /** Names of the primary states (IS-NR, OOS-AU, OOS-MA, OOS-AUMA) of the service states. */
    protected static final int NR = 0;
    protected static final int AU = 1;
    protected static final int MA = 2;
    protected static final int AUMA = 3;

    /** Service state ids (as ServiceStateFactory numbers them): primary state, then secondary. */
    private static final Object[][] SERVICE_STATES = {
        {0, NR, ""}, {1, AU, "AINS"}, {2, MA, "DSBLD"}, {3, MA, "MT"}, {4, MA, "LPBK,MT"},
        {5, AU, "AINS,MEA"}, {6, AU, "AINS,SWDL"}, {7, AU, "AINS,UEQ"}, {8, AU, "MEA"},
        {9, AU, "SWDL"}, {10, AU, "UEQ"}, {11, AUMA, "MEA,MT"}, {12, AUMA, "MEA,UAS"},
        {13, AUMA, "MT,UEQ"}, {14, AUMA, "MT,SWDL"}, {15, AUMA, "UAS"}, {16, AUMA, "UAS,UEQ"},
        {17, MA, "DSBLD,OOG"}, {18, MA, "MT,OOG"}, {19, MA, "LPBK,MT,OOG"}, {20, MA, "FLT,MT"},
        {21, MA, "FLT,LPBK,MT"}, {22, AU, "FLT"}, {23, AU, "AINS,FLT"}, {24, AU, "FLT,OOG"},
        {25, AUMA, "FLT,MT"}, {26, AUMA, "FLT,LPBK,MT"}, {27, AUMA, "FLT,MT,OOG"},
        {28, AUMA, "FLT,LPBK,MT,OOG"}, {29, AU, "AINS,FLT,OOG"}, {30, MA, "FLT,MT,OOG"},
        {105, AU, ""}};

    /** The link states that ML2 and RAN_SVC ports give for a service state: 100 up, 101 down. */
    private static final String[] LINK_STATES = {"Up", "Down"};

    /**
     * Indexed by PM statistic number and shared by both standards. The null slots 22-27 have no
     * word, so word() returns their number, and getPmStat(22) gives "22".
     */
    private static final String[] PM_STATS = {"FC", "CV", "ES", "SES", "SEFS", "BBE", "ESR", "SESR",
        "BBER", "UAS", "PPJC-PDET", "NPJC-PDET", "PPJC-PGEN", "NPJC-PGEN", "PSC", "PSD", "PSC-W",
        "PSD-W", "PSC-S", "PSD-S", "PSC-R", "PSD-R", null, null, null, null, null, null,
        "PJC-DIFF", "PJCS-PDET", "PJCS-PGEN"};

    /**
     * Groups 0 and 1 are null because getTermForAddCard takes them from general terms 5 and 6,
     * which differ by standard. The other groups read the same in both standards.
     */
    private static final String[] ADD_CARD = {null, null, "Ethernet", "Transponder", "OADM", "OSC",
        "Amplifier", "Mux/Demux", "Storage", "Other", "Mesh"};

    /**
     * The terminology for parts that have no node: SDH when the system property ctc.tdm is "sdh",
     * else SONET.
     */
    public static TDMTerminology getDefault() {
        // An unset property is null, for which equalsIgnoreCase is false, so the default is SONET.
        return "sdh".equalsIgnoreCase(System.getProperty("ctc.tdm"))
                ? (TDMTerminology) SDHTDMTerminology.instance() : SONETTDMTerminology.instance();
    }

    protected abstract String[] generalTerms();

    protected abstract String[] ringTerms();

    protected abstract String[] pmLayers();

    /** The names of the primary states NR, AU, MA and AUMA. */
    protected abstract String[] primaryStates();

    /** The name of one secondary state (as ServiceStateFactory names it, without SST_). */
    protected abstract String secondaryState(String sst);

    /** The names of the administrative states IS, OOS-DSBLD, OOS-MT and IS-AINS. */
    protected abstract String[] adminStates();

    /** The names of the two primary states a port can be set to: out of service, in service. */
    protected abstract String[] simpleStates();

    /** The name of the primary state 0 (out of service) or 1 (in service). */
    public String getTermForPrimaryState(int state) {
        // A state outside 0-1, such as 2 or -1, comes back as its number in text.
        return word(simpleStates(), state);
    }

    /** The name of the HO path of unit size (STS-1, VC4). */
    public abstract String getUnitSizedTdmHOTerm();

    /** The name of HO paths of a framing type (0 SONET, 1 AU-4, 2 AU-3). */
    public abstract String getTdmHoTerm(int framingType);

    /**
     * The name of virtual containers of an order (0 all LO, 1 VC-11/12, 3 VC-3, 4 VC-4); SONET
     * names the VT payloads of orders 4 and 3 (the VT1 and VT2 modes of the cross-connect) VT1.5
     * and VT2.
     */
    public abstract String getVirtualContainerTerm(int order);

    /** The name of the backplane Ethernet port, full or short. */
    public abstract String getBackplaneTerm(boolean full);

    /** The name of a PM statistic as shown for this standard. */
    public String getPmStat(int stat) {
        return word(PM_STATS, stat);
    }

    public String getGeneralTerms(int term) {
        return word(generalTerms(), term);
    }

    /**
     * The name of a kind of circuit in this standard's words, for example "STS", "VT Tunnel" or
     * "VC LO-V" (a VCAT circuit); a kind without a TDM word gives its short name (ETH, OCHNC ...).
     */
    public String getCircuitTypeString(CircuitType type) {
        // General terms 0 (HO path) and 1 (LO path) are indexed directly, so every subclass's
        // table needs at least two entries. Each circuit kind maps to one of them plus a suffix;
        // with an LO term "VT", an LO VCAT circuit gives "VT-V".
        String[] g = generalTerms();
        // OCHNC shares its number with the IDL's HO VCAT circuits
        if (type.isOchCircuitType()) return type.getProtocolIndepCktTypeShortStr();
        // The OCH test above must stay first, or OCHNC circuits would be caught by the HO VCAT
        // test and named with "-V".
        if (type.isHoCircuitType()) return g[0];
        if (type.isLoCircuitType()) return g[1];
        if (type.isTunnelCircuitType()) return g[1] + " Tunnel";
        if (type.isHoVcatCircuitType()) return g[0] + "-V";
        if (type.isLoVcatCircuitType()) return g[1] + "-V";
        return type.getProtocolIndepCktTypeShortStr();
    }

    /**
     * The short name of a kind of circuit, as the circuit tables show it: the same words as
     * getCircuitTypeString.
     */
    public String getCircuitTypeShortString(CircuitType type) {
        // Delegates, so any change to the long names changes the table names too.
        return getCircuitTypeString(type);
    }

    public String getRingTerms(int term) {
        return word(ringTerms(), term);
    }

    /** The name of a PM layer (createPmColumnName's type). */
    public String getPmStatType(int type) {
        return word(pmLayers(), type);
    }

    /** The column name of a PM statistic of a layer, for example "CV-S" or "RS-EB". */
    public abstract String createPmColumnName(int type, int stat);

    public String getTermForAddCard(int group) {
        if (group == 0) {
            // Optical and electrical groups reuse the standard's port words, general terms 5 and
            // 6.
            return getGeneralTerms(5);
        }
        if (group == 1) {
            return getGeneralTerms(6);
        }
        return word(ADD_CARD, group);
    }

    public String getTermForAddFamilyCard(int family) {
        // Only family 0 has a word; family 3, for example, gives "3".
        return family == 0 ? "DWDM" : Integer.toString(family);
    }

    /** The name of an administrative state (eAdminState value). */
    public String getTermForAdminState(int state) {
        return word(adminStates(), state);
    }

    /** The name of a service state (ServiceStateFactory id), or of a link state (100, 101). */
    public String getTermForServiceState(int id) {
        if (id == 100 || id == 101) {
            // 100 gives "Up" and 101 gives "Down"; these are checked before the table, which holds
            // neither id.
            return LINK_STATES[id - 100];
        }
        // Linear search, because the ids are not contiguous (105 follows 30) and cannot index the
        // table directly.
        for (int i = 0; i < SERVICE_STATES.length; i++) {
            if (((Integer) SERVICE_STATES[i][0]).intValue() == id) {
                // Starts with the primary state's name, found by the table's NR, AU, MA or AUMA
                // index into primaryStates(), which must keep that order.
                StringBuffer sb = new StringBuffer(primaryStates()[((Integer) SERVICE_STATES[i][1]).intValue()]);
                String[] sst = ((String) SERVICE_STATES[i][2]).split(",");
                for (int j = 0; j < sst.length; j++) {
                    if (sst[j].length() > 0) {
                        // The first secondary state follows a comma and later ones an ampersand.
                        // Id 4 ("LPBK,MT" under MA) gives MA's name + "," + LPBK's name + "&" +
                        // MT's name. An empty list (ids 0 and 105) splits into one empty string,
                        // which is skipped, leaving just the primary name.
                        sb.append(j == 0 ? "," : "&").append(secondaryState(sst[j]));
                    }
                }
                return sb.toString();
            }
        }
        // An id in neither the link states nor the table comes back as its number in text.
        return Integer.toString(id);
    }

    protected static String word(String[] words, int i) {
        // The common fallback: a negative index, one past the end, or a null slot gives the index
        // as text instead of an exception. For example, word({"a"}, 3) gives "3".
        return i >= 0 && i < words.length && words[i] != null ? words[i] : Integer.toString(i);
    }
}
