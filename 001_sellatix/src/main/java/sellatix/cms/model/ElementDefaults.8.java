package sellatix.cms.model;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.If.eLoopback;
import sellatix.util.TDMTerminology;
import java.util.TreeMap;

public abstract class ElementDefaults
{
    /**
     * Builds every DWDM-related lookup table and registers each one in aMaps under a string key.
     * Each table maps a numeric code to its display label. isMps picks the label wording for some
     * entries, and for EtherMediaType it also picks which codes exist. Each key is written once
     * per call, so calling this again replaces the earlier tables.
     */
    private static void initializeDwdm(ElAttributeMaps aMaps, TDMTerminology terms,
        boolean isMps)
    {
        // DWDM markers
        String aKey = "declMXP10GDwdmFramingType";
        // TreeMap keeps entries sorted by numeric key. Iteration order is therefore 0, 1, 2, ...
        // whatever order the putAttribute calls are written in.
        TreeMap<Long, String> aDeclMxp10GDwdmFramingType = new TreeMap<Long, String>();
        putAttribute(aDeclMxp10GDwdmFramingType, 0,
            "SONET");
        putAttribute(aDeclMxp10GDwdmFramingType, 1,
            "SDH");
        aMaps.put(aKey, aDeclMxp10GDwdmFramingType);

        aKey = "declMXP10EDwdmFramingType";
        TreeMap<Long, String> aDeclMxp10EDwdmFramingType = new TreeMap<Long, String>();
        putAttribute(aDeclMxp10EDwdmFramingType, 0,
            "SONET");
        putAttribute(aDeclMxp10EDwdmFramingType, 1,
            "SDH");
        aMaps.put(aKey, aDeclMxp10EDwdmFramingType);

        aKey = "declTXP10GDwdmFramingType";
        TreeMap<Long, String> aDeclTxp10GDwdmFramingType = new TreeMap<Long, String>();
        putAttribute(aDeclTxp10GDwdmFramingType, 0,
            "SONET");
        putAttribute(aDeclTxp10GDwdmFramingType, 1,
            "SDH");
        putAttribute(aDeclTxp10GDwdmFramingType, 2,
            "Ethernet");
        aMaps.put(aKey, aDeclTxp10GDwdmFramingType);

        // Codes 2 and 3 both show "Ethernet", so a label alone cannot tell which code was chosen.
        aKey = "declTXP10EXDwdmFramingType";
        TreeMap<Long, String> aDeclTxp10EXDwdmFramingType = new TreeMap<Long, String>();
        putAttribute(aDeclTxp10EXDwdmFramingType, 0,
            "SONET");
        putAttribute(aDeclTxp10EXDwdmFramingType, 1,
            "SDH");
        putAttribute(aDeclTxp10EXDwdmFramingType, 2, "Ethernet");
        putAttribute(aDeclTxp10EXDwdmFramingType, 3, "Ethernet");
        putAttribute(aDeclTxp10EXDwdmFramingType, 4, "OTN");
        aMaps.put(aKey, aDeclTxp10EXDwdmFramingType);

        aKey = "declTXP10EDwdmFramingType";
        TreeMap<Long, String> aDeclTxp10EDwdmFramingType = new TreeMap<Long, String>();
        putAttribute(aDeclTxp10EDwdmFramingType, 0,
            "SONET");
        putAttribute(aDeclTxp10EDwdmFramingType, 1,
            "SDH");
        putAttribute(aDeclTxp10EDwdmFramingType, 2, "Ethernet");
        aMaps.put(aKey, aDeclTxp10EDwdmFramingType);

        // There is no code 4 in this table: 3 is followed by 5. Any consumer that walks codes by
        // index has to expect that gap.
        aKey = "declTXP25GFramingType";
        TreeMap<Long, String> aDeclTXP25GFramingType = new TreeMap<Long, String>();
        putAttribute(aDeclTXP25GFramingType, 0,
            "SONET");

        putAttribute(aDeclTXP25GFramingType, 1,
            "SDH");
        putAttribute(aDeclTXP25GFramingType, 2,
            "Ethernet/Fiber Channel");
        putAttribute(aDeclTXP25GFramingType, 3,
            "Fiber Channel");
        putAttribute(aDeclTXP25GFramingType, 5,
            "Unframed");
        aMaps.put(aKey, aDeclTXP25GFramingType);
        // The same map object is registered under two keys. A change made through either key is
        // visible through the other.
        aMaps.put("declFullSetDwdmFramingType", aDeclTXP25GFramingType);

        // Codes here are sparse. 1 is "UNASSIGNED" and 150 is the only assignable entry.
        aKey = "declPPMSlotAssignment";
        TreeMap<Long, String> aDeclPpmPortAss = new TreeMap<Long, String>();
        putAttribute(aDeclPpmPortAss, 1,
            "UNASSIGNED");
        putAttribute(aDeclPpmPortAss, 150, "PPM (1 Port)");
        aMaps.put(aKey, aDeclPpmPortAss);

        // Superset of port equipment types across cards. Keys are eEqType codes: for example, 61
        // is paired with OC192_PORT and 168 with TEN_GE_PORT. The per-card tables below reuse
        // these same codes, so a code must mean the same type in every table.
        aKey = "allDataRatePortAssignment";
        TreeMap<Long, String> aDeclPortAssigTable = new TreeMap<Long, String>();
        putAttribute(aDeclPortAssigTable, 1,
            "UNASSIGNED");
        // Most labels come from prepEqTypeName with the active terminology, so the displayed text
        // follows terms rather than being fixed here.
        putAttribute(aDeclPortAssigTable, 28,
            prepEqTypeName(terms, eEqType.OC3_PORT));
        putAttribute(aDeclPortAssigTable, 29,
            prepEqTypeName(terms, eEqType.OC12_PORT));
        putAttribute(aDeclPortAssigTable, 30,
            prepEqTypeName(terms, eEqType.OC48_PORT));
        putAttribute(aDeclPortAssigTable, 61,
            prepEqTypeName(terms, eEqType.OC192_PORT));
        putAttribute(aDeclPortAssigTable, 316,
            prepEqTypeName(terms, eEqType.FE_PORT));
        putAttribute(aDeclPortAssigTable, 167,
            prepEqTypeName(terms, eEqType.ONE_GE_PORT));
        putAttribute(aDeclPortAssigTable, 168,
            prepEqTypeName(terms, eEqType.TEN_GE_PORT));
        putAttribute(aDeclPortAssigTable, 169,
            prepEqTypeName(terms, eEqType.ESCON_PORT));
        putAttribute(aDeclPortAssigTable, 170,
            prepEqTypeName(terms, eEqType.DV6000_PORT));
        putAttribute(aDeclPortAssigTable, 322,
            prepEqTypeName(terms, eEqType.DVB_ASI_PORT));
        putAttribute(aDeclPortAssigTable, 171,
            prepEqTypeName(terms, eEqType.SDI_D1_VIDEO_PORT));
        putAttribute(aDeclPortAssigTable, 172,
            prepEqTypeName(terms, eEqType.HDTV_PORT));
        putAttribute(aDeclPortAssigTable, 173,
            prepEqTypeName(terms, eEqType.PASS_THRU_PORT));
        putAttribute(aDeclPortAssigTable, 174,
            prepEqTypeName(terms, eEqType.ETR_CLO_PORT));
        putAttribute(aDeclPortAssigTable, 323,
            prepEqTypeName(terms, eEqType.ISC1_PORT));
        putAttribute(aDeclPortAssigTable, 175,
            prepEqTypeName(terms, eEqType.ISC_PORT));
        putAttribute(aDeclPortAssigTable, 194,
            prepEqTypeName(terms, eEqType.ISC3_PORT));
        putAttribute(aDeclPortAssigTable, 246,
            prepEqTypeName(terms, eEqType.ISC3_1G_PORT));
        putAttribute(aDeclPortAssigTable, 247,
            prepEqTypeName(terms, eEqType.ISC3_2G_PORT));
        // These ISL entries carry literal labels instead of a terms-derived name, so they do not
        // change with terminology.
        putAttribute(aDeclPortAssigTable, 176, "FC1G ISL");
        putAttribute(aDeclPortAssigTable, 177, "FC2G ISL");
        putAttribute(aDeclPortAssigTable, 244,
            prepEqTypeName(terms, eEqType.FC4G_PORT));
        putAttribute(aDeclPortAssigTable, 178,
            prepEqTypeName(terms, eEqType.FC10G_PORT));
        putAttribute(aDeclPortAssigTable, 179, "FICON1G ISL");
        putAttribute(aDeclPortAssigTable, 180, "FICON2G ISL");
        putAttribute(aDeclPortAssigTable, 245,
            prepEqTypeName(terms, eEqType.FICON4G_PORT));
        putAttribute(aDeclPortAssigTable, 279,
            prepEqTypeName(terms, eEqType.OTU2_PORT));
        putAttribute(aDeclPortAssigTable, 280,
            prepEqTypeName(terms, eEqType.INTERLINK_TRUNK_PORT));
        aMaps.put(aKey, aDeclPortAssigTable);

        // 10G card equipment types
        aKey = "declTXP10GPortEqType";
        // Codes 61 and 168 are the same in both branches. Only the label text depends on isMps, so
        // a stored code stays valid whichever terminology is active.
        TreeMap<Long, String> aDeclTxp10GPortTypes = new TreeMap<Long, String>();
        putAttribute(aDeclTxp10GPortTypes, 1, "UNASSIGNED");
        if (isMps) {
            putAttribute(aDeclTxp10GPortTypes, 61,
                "SONET (including 10G Ethernet WAN Phy)");
            putAttribute(aDeclTxp10GPortTypes, 168,
                "10G Ethernet LAN Phy");
        } else {
            putAttribute(aDeclTxp10GPortTypes, 61,
                "SDH");
            putAttribute(aDeclTxp10GPortTypes, 168,
                "10G Ethernet");
        }
        aMaps.put(aKey, aDeclTxp10GPortTypes);

        aKey = "declTXP10GFullSetPortEqType";
        TreeMap<Long, String> aDeclTxp10GFullSetPortTypes = new TreeMap<Long, String>();
        putAttribute(aDeclTxp10GFullSetPortTypes, 1, "UNASSIGNED");
        if (isMps) {
            putAttribute(aDeclTxp10GFullSetPortTypes, 61,
                "SONET (including 10G Ethernet WAN Phy)");
        } else {
            putAttribute(aDeclTxp10GFullSetPortTypes, 61,
                "SDH");
        }
        aMaps.put(aKey, aDeclTxp10GFullSetPortTypes);

        // This table has no "UNASSIGNED" entry, so the only value it offers is 168.
        aKey = "declTXP10GIsOosMtOosPortEqType";
        TreeMap<Long, String> aDeclSonetTxp10GPortTypes = new TreeMap<Long, String>();
        if (isMps) {
            putAttribute(aDeclSonetTxp10GPortTypes, 168,
                "10G Ethernet LAN Phy");
        } else {
            putAttribute(aDeclSonetTxp10GPortTypes, 168,
                "10G Ethernet");
        }
        aMaps.put(aKey, aDeclSonetTxp10GPortTypes);

        aKey = "declTXP10EPortEqType";
        TreeMap<Long, String> aDeclTxp10EPortTypes = new TreeMap<Long, String>();
        putAttribute(aDeclTxp10EPortTypes, 1, "UNASSIGNED");
        if (isMps) {
            putAttribute(aDeclTxp10EPortTypes, 61,
                "SONET (including 10G Ethernet WAN Phy)");
            putAttribute(aDeclTxp10EPortTypes, 168,
                "10G Ethernet LAN Phy");
        } else {
            putAttribute(aDeclTxp10EPortTypes, 61,
                "SDH");
            putAttribute(aDeclTxp10EPortTypes, 168,
                "10G Ethernet");
        }
        // Codes 178 and 325 are added in both terminologies and have fixed labels.
        putAttribute(aDeclTxp10EPortTypes, 178,
            "10G Fiber Channel");
        putAttribute(aDeclTxp10EPortTypes, 325,
            "IB_5G");
        aMaps.put(aKey, aDeclTxp10EPortTypes);

        aKey = "declTXP10EXPortEqType";
        TreeMap<Long, String> aDeclTxp10EXPortTypes = new TreeMap<Long, String>();
        putAttribute(aDeclTxp10EXPortTypes, 1, "UNASSIGNED");
        if (isMps) {
            putAttribute(aDeclTxp10EXPortTypes, 61,
                "SONET (including 10G Ethernet WAN Phy)");
            putAttribute(aDeclTxp10EXPortTypes, 168,
                "10G Ethernet LAN Phy");
        } else {
            putAttribute(aDeclTxp10EXPortTypes, 61,
                "SDH");
            putAttribute(aDeclTxp10EXPortTypes, 168,
                "10G Ethernet");
        }
        putAttribute(aDeclTxp10EXPortTypes, 178,
            "10G Fiber Channel");
        // 279 takes its label from OTU2_PORT through terms, matching the same code in
        // allDataRatePortAssignment.
        putAttribute(aDeclTxp10EXPortTypes, 279,
            prepEqTypeName(terms, eEqType.OTU2_PORT));
        aMaps.put(aKey, aDeclTxp10EXPortTypes);

        // ADM-10G card equipment types
        aKey = "declADM10GPortEqType";
        TreeMap<Long, String> aDeclAdm10GPortTypes = new TreeMap<Long, String>();
        putAttribute(aDeclAdm10GPortTypes, 1, "UNASSIGNED");
        // Unlike the transponder tables, 61 here takes its label from OC192_PORT through terms
        // instead of an isMps literal.
        putAttribute(aDeclAdm10GPortTypes, 61,
            prepEqTypeName(terms, eEqType.OC192_PORT));
        aMaps.put(aKey, aDeclAdm10GPortTypes);

        // 40G card equipment types
        aKey = "declTxp40GPortEqType";
        TreeMap<Long, String> aDeclTxp40GPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclTxp40GPortEqType, 1, "UNASSIGNED");
        // Code 302 is labelled by isMps: "OC768" in one terminology and "STM256" in the other.
        // Code 303 likewise gets a LAN Phy label or a plain 40G Ethernet label.
        if (isMps) {
            putAttribute(aDeclTxp40GPortEqType, 302, "OC768");
            putAttribute(aDeclTxp40GPortEqType, 303, "40G Ethernet LAN Phy");
        } else {
            putAttribute(aDeclTxp40GPortEqType, 302, "STM256");
            putAttribute(aDeclTxp40GPortEqType, 303, "40G Ethernet");
        }
        aMaps.put(aKey, aDeclTxp40GPortEqType);

        aKey = "declMxp40GPortEqType";
        TreeMap<Long, String> aDeclMxp40GPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclMxp40GPortEqType, 1, "UNASSIGNED");
        if (isMps) {
            putAttribute(aDeclMxp40GPortEqType, 302, "OC768");
        } else {
            putAttribute(aDeclMxp40GPortEqType, 302, "STM256");
        }
        putAttribute(aDeclMxp40GPortEqType, 61,
            prepEqTypeName(terms, eEqType.OC192_PORT));
        putAttribute(aDeclMxp40GPortEqType, 178,
            "10G Fiber Channel");
        // This label is "10G Ethernet LAN Phy" whatever isMps is, unlike the 10G transponder
        // tables where 168's label depends on isMps.
        putAttribute(aDeclMxp40GPortEqType, 168,
            "10G Ethernet LAN Phy");
        aMaps.put(aKey, aDeclMxp40GPortEqType);

        // Interlink trunk port
        aKey = "declInterlinkPortEqType";
        TreeMap<Long, String> aDeclInterlinkPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclInterlinkPortEqType, 1,
            "UNASSIGNED");
        // 280 matches INTERLINK_TRUNK_PORT in allDataRatePortAssignment, but here it uses a
        // literal label.
        putAttribute(aDeclInterlinkPortEqType, 280, "Internal Link");
        aMaps.put(aKey, aDeclInterlinkPortEqType);

        // Xponder GE card equipment types
        aKey = "decXPGEPortEqType";
        TreeMap<Long, String> aDecXPGEPortEqType = new TreeMap<Long, String>();
        putAttribute(aDecXPGEPortEqType, 1, "UNASSIGNED");
        putAttribute(aDecXPGEPortEqType, 316,
            prepEqTypeName(terms, eEqType.FE_PORT));
        putAttribute(aDecXPGEPortEqType, 167,
            prepEqTypeName(terms, eEqType.ONE_GE_PORT));
        aMaps.put(aKey, aDecXPGEPortEqType);

        // Xponder GE card equipment types
        aKey = "decXPGEOneGigPortType";
        TreeMap<Long, String> aDecXPGEOneGePortType = new TreeMap<Long, String>();
        putAttribute(aDecXPGEOneGePortType, 167,
            prepEqTypeName(terms, eEqType.ONE_GE_PORT));
        aMaps.put(aKey, aDecXPGEOneGePortType);

        aKey = "decXPGEFePortType";
        TreeMap<Long, String> aDecXPGEFePortType = new TreeMap<Long, String>();
        putAttribute(aDecXPGEFePortType, 316,
            prepEqTypeName(terms, eEqType.FE_PORT));
        aMaps.put(aKey, aDecXPGEFePortType);

        // super set
        aKey = "declTXP10EFullSetPortEqType";
        TreeMap<Long, String> aDeclFullSetTxp10EPortTypes = new TreeMap<Long, String>();
        putAttribute(aDeclFullSetTxp10EPortTypes, 1,
            "UNASSIGNED");
        if (isMps) {
            putAttribute(aDeclFullSetTxp10EPortTypes, 61,
                "SONET (including 10G Ethernet WAN Phy)");
        } else {
            putAttribute(aDeclFullSetTxp10EPortTypes, 61,
                "SDH");
        }
        aMaps.put(aKey, aDeclFullSetTxp10EPortTypes);

        aKey = "declTXP10EIsOosMtOosPortEqType";
        TreeMap<Long, String> aDeclSonetTxp10EPortTypes = new TreeMap<Long, String>();
        if (isMps) {
            putAttribute(aDeclSonetTxp10EPortTypes, 168,
                "10G Ethernet LAN Phy");
        } else {
            putAttribute(aDeclSonetTxp10EPortTypes, 168,
                "10G Ethernet");
        }
        putAttribute(aDeclSonetTxp10EPortTypes, 178,
            "10G Fiber Channel");
        aMaps.put(aKey, aDeclSonetTxp10EPortTypes);

        // Same as the previous table plus code 279, which carries the literal "OTU2" label.
        aKey = "declTXP10EXIsOosMtOosPortEqType";
        TreeMap<Long, String> aDeclOtu2Txp10EPortTypes = new TreeMap<Long, String>();
        if (isMps) {
            putAttribute(aDeclOtu2Txp10EPortTypes, 168,
                "10G Ethernet LAN Phy");
        } else {
            putAttribute(aDeclOtu2Txp10EPortTypes, 168,
                "10G Ethernet");
        }
        putAttribute(aDeclOtu2Txp10EPortTypes, 178,
            "10G Fiber Channel");
        putAttribute(aDeclOtu2Txp10EPortTypes, 279, "OTU2");
        aMaps.put(aKey, aDeclOtu2Txp10EPortTypes);

        // For all other non full set cards
        aKey = "declTXP25GPortEqType";
        // Per-card list for the 2.5G transponder. Codes must stay a subset of
        // allDataRatePortAssignment so a stored code resolves in both tables.
        TreeMap<Long, String> aDeclTXP25GPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclTXP25GPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aDeclTXP25GPortEqType, 170,
            prepEqTypeName(terms, eEqType.DV6000_PORT));
        putAttribute(aDeclTXP25GPortEqType, 322,
            prepEqTypeName(terms, eEqType.DVB_ASI_PORT));
        putAttribute(aDeclTXP25GPortEqType, 169,
            prepEqTypeName(terms, eEqType.ESCON_PORT));
        putAttribute(aDeclTXP25GPortEqType, 174,
            prepEqTypeName(terms, eEqType.ETR_CLO_PORT));
        putAttribute(aDeclTXP25GPortEqType, 172,
            prepEqTypeName(terms, eEqType.HDTV_PORT));
        putAttribute(aDeclTXP25GPortEqType, 194,
            prepEqTypeName(terms, eEqType.ISC3_PORT));
        putAttribute(aDeclTXP25GPortEqType, 323,
            prepEqTypeName(terms, eEqType.ISC1_PORT));
        putAttribute(aDeclTXP25GPortEqType, 175,
            prepEqTypeName(terms, eEqType.ISC_PORT));
        putAttribute(aDeclTXP25GPortEqType, 28,
            prepEqTypeName(terms, eEqType.OC3_PORT));
        putAttribute(aDeclTXP25GPortEqType, 29,
            prepEqTypeName(terms, eEqType.OC12_PORT));
        putAttribute(aDeclTXP25GPortEqType, 30,
            prepEqTypeName(terms, eEqType.OC48_PORT));
        putAttribute(aDeclTXP25GPortEqType, 167,
            prepEqTypeName(terms, eEqType.ONE_GE_PORT));
        putAttribute(aDeclTXP25GPortEqType, 179,
            prepEqTypeName(terms, eEqType.FICON1G_PORT));
        putAttribute(aDeclTXP25GPortEqType, 176,
            prepEqTypeName(terms, eEqType.FC1G_PORT));
        putAttribute(aDeclTXP25GPortEqType, 180,
            prepEqTypeName(terms, eEqType.FICON2G_PORT));
        putAttribute(aDeclTXP25GPortEqType, 177,
            prepEqTypeName(terms, eEqType.FC2G_PORT));
        putAttribute(aDeclTXP25GPortEqType, 173,
            prepEqTypeName(terms, eEqType.PASS_THRU_PORT));
        putAttribute(aDeclTXP25GPortEqType, 171,
            prepEqTypeName(terms, eEqType.SDI_D1_VIDEO_PORT));
        putAttribute(aDeclTXP25GPortEqType, 315,
            prepEqTypeName(terms, eEqType.IB_PORT));
        aMaps.put(aKey, aDeclTXP25GPortEqType);

        // Reduced set: "UNASSIGNED" plus the three SONET-rate codes 28, 29 and 30.
        aKey = "declTXP25GPortEqTypeFullSet";
        TreeMap<Long, String> aDeclTXP25GPortEqTypeFullSet = new TreeMap<Long, String>();
        putAttribute(aDeclTXP25GPortEqTypeFullSet, 1,
            "UNASSIGNED");
        putAttribute(aDeclTXP25GPortEqTypeFullSet, 28,
            prepEqTypeName(terms, eEqType.OC3_PORT));
        putAttribute(aDeclTXP25GPortEqTypeFullSet, 29,
            prepEqTypeName(terms, eEqType.OC12_PORT));
        putAttribute(aDeclTXP25GPortEqTypeFullSet, 30,
            prepEqTypeName(terms, eEqType.OC48_PORT));
        aMaps.put(aKey, aDeclTXP25GPortEqTypeFullSet);

        // Same codes as declTXP25GPortEqType except there is no "UNASSIGNED" entry.
        aKey = "declTXP25GPortEqTypeTransparent";
        TreeMap<Long, String> aDeclTXP25GPortEqTypeTransparent = new TreeMap<Long, String>();
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 170,
            prepEqTypeName(terms, eEqType.DV6000_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 169,
            prepEqTypeName(terms, eEqType.ESCON_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 174,
            prepEqTypeName(terms, eEqType.ETR_CLO_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 172,
            prepEqTypeName(terms, eEqType.HDTV_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 323,
            prepEqTypeName(terms, eEqType.ISC1_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 194,
            prepEqTypeName(terms, eEqType.ISC3_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 175,
            prepEqTypeName(terms, eEqType.ISC_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 28,
            prepEqTypeName(terms, eEqType.OC3_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 29,
            prepEqTypeName(terms, eEqType.OC12_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 30,
            prepEqTypeName(terms, eEqType.OC48_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 167,
            prepEqTypeName(terms, eEqType.ONE_GE_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 179,
            prepEqTypeName(terms, eEqType.FICON1G_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 176,
            prepEqTypeName(terms, eEqType.FC1G_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 180,
            prepEqTypeName(terms, eEqType.FICON2G_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 177,
            prepEqTypeName(terms, eEqType.FC2G_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 173,
            prepEqTypeName(terms, eEqType.PASS_THRU_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 171,
            prepEqTypeName(terms, eEqType.SDI_D1_VIDEO_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 315,
            prepEqTypeName(terms, eEqType.IB_PORT));
        aMaps.put(aKey, aDeclTXP25GPortEqTypeTransparent);

        // MXP-25G-10G specific port equipment types
        aKey = "declMxp25G_10GPortEqType";
        TreeMap<Long, String> aDeclMxp25G_10GPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclMxp25G_10GPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aDeclMxp25G_10GPortEqType, 30,
            prepEqTypeName(terms, eEqType.OC48_PORT));
        aMaps.put(aKey, aDeclMxp25G_10GPortEqType);

        // MXP-MR-2.5G port equipment types per card mode
        aKey = "MxpMr25GFCGEPortEqType";
        TreeMap<Long, String> aMxpMr25GFCGEPortEqType = new TreeMap<Long, String>();
        putAttribute(aMxpMr25GFCGEPortEqType, 1,
            "UNASSIGNED");
        // Literal labels here, such as "ONE_GE", differ from the terms-derived names used for the
        // same codes in other tables.
        putAttribute(aMxpMr25GFCGEPortEqType, 167, "ONE_GE");
        putAttribute(aMxpMr25GFCGEPortEqType, 179, "FICON1G ISL");
        putAttribute(aMxpMr25GFCGEPortEqType, 176, "FC1G ISL");
        putAttribute(aMxpMr25GFCGEPortEqType, 180, "FICON2G ISL");
        putAttribute(aMxpMr25GFCGEPortEqType, 177, "FC2G ISL");
        aMaps.put(aKey, aMxpMr25GFCGEPortEqType);

        aKey = "MxpMr25GMixedPortEqType";
        TreeMap<Long, String> aMxpMr25GMixedPortEqType = new TreeMap<Long, String>();
        putAttribute(aMxpMr25GMixedPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aMxpMr25GMixedPortEqType, 167, "ONE_GE");
        putAttribute(aMxpMr25GMixedPortEqType, 179, "FICON1G ISL");
        putAttribute(aMxpMr25GMixedPortEqType, 176, "FC1G ISL");
        putAttribute(aMxpMr25GMixedPortEqType,169,
            prepEqTypeName(terms, eEqType.ESCON_PORT));
        aMaps.put(aKey, aMxpMr25GMixedPortEqType);

        aKey = "MxpMr25GESCONPortEqType";
        TreeMap<Long, String> aMxpMr25GESCONPortEqType = new TreeMap<Long, String>();
        putAttribute(aMxpMr25GESCONPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aMxpMr25GESCONPortEqType, 169,
            prepEqTypeName(terms, eEqType.ESCON_PORT));
        aMaps.put(aKey, aMxpMr25GESCONPortEqType);

        //Mxp-Mr-10dme Port equipment types
        aKey = "declMxpMr10DMEPortEqType";
        // Union of the two MXP-MR-10DME port-group tables that follow: FC_GE_ISC codes plus FC4G
        // code 244.
        TreeMap<Long, String> aDeclMxpMr10DMEPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclMxpMr10DMEPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aDeclMxpMr10DMEPortEqType, 167,
            prepEqTypeName(terms, eEqType.ONE_GE_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 179,
            prepEqTypeName(terms, eEqType.FICON1G_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 176,
            prepEqTypeName(terms, eEqType.FC1G_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 180,
            prepEqTypeName(terms, eEqType.FICON2G_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 177,
            prepEqTypeName(terms, eEqType.FC2G_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 246,
            prepEqTypeName(terms, eEqType.ISC3_1G_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 247,
            prepEqTypeName(terms, eEqType.ISC3_2G_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 175,
            prepEqTypeName(terms, eEqType.ISC_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 244,
            prepEqTypeName(terms, eEqType.FC4G_PORT));
        aMaps.put(aKey, aDeclMxpMr10DMEPortEqType);

        aKey = "declMxpMr10DMEFCGEISCPortEqType";
        TreeMap<Long, String> aDeclMxpMr10DMEFCGEISCPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 167,
            prepEqTypeName(terms, eEqType.ONE_GE_PORT));
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 179,
            prepEqTypeName(terms, eEqType.FICON1G_PORT));
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 176,
            prepEqTypeName(terms, eEqType.FC1G_PORT));
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 180,
            prepEqTypeName(terms, eEqType.FICON2G_PORT));
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 177,
            prepEqTypeName(terms, eEqType.FC2G_PORT));
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 246,
            prepEqTypeName(terms, eEqType.ISC3_1G_PORT));
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 247,
            prepEqTypeName(terms, eEqType.ISC3_2G_PORT));
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 175,
            prepEqTypeName(terms, eEqType.ISC_PORT));
        aMaps.put(aKey, aDeclMxpMr10DMEFCGEISCPortEqType);

        aKey = "declMxpMr10DMEFC4GPortEqType";
        TreeMap<Long, String> aDeclMxpMr10DMEFC4GPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclMxpMr10DMEFC4GPortEqType, 1,
            "UNASSIGNED");
        // The label comes from EntityModel.eqType2Name, not prepEqTypeName, so it may differ from
        // the 244 label in other tables.
        putAttribute(aDeclMxpMr10DMEFC4GPortEqType, 244,
            EntityModel.eqType2Name(terms, eEqType.FC4G_PORT));
        aMaps.put(aKey, aDeclMxpMr10DMEFC4GPortEqType);

        // Dwdm GCC rates
        aKey = "declDwdmGccRate";
        TreeMap<Long, String> aDeclDwdmGccTable = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmGccTable, 0, "192k");
        putAttribute(aDeclDwdmGccTable, 1, "576k");
        aMaps.put(aKey, aDeclDwdmGccTable);

        // Dwdm Wavelengths
        aKey = "declDwdmWavelength";
        // Code 0 means "First Tunable Wavelength". Codes 1 to 32 are C-band channels in ascending
        // wavelength, with every fifth grid position left out (for example, 1533.47 nm falls
        // between codes 4 and 5 and is absent).
        TreeMap<Long, String> aDeclDwdmWaveTable = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmWaveTable, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclDwdmWaveTable, 1,
            "1530.33 nm");
        putAttribute(aDeclDwdmWaveTable, 2,
            "1531.12 nm");
        putAttribute(aDeclDwdmWaveTable, 3,
            "1531.90 nm");
        putAttribute(aDeclDwdmWaveTable, 4,
            "1532.68 nm");
        putAttribute(aDeclDwdmWaveTable, 5,
            "1534.25 nm");
        putAttribute(aDeclDwdmWaveTable, 6,
            "1535.04 nm");
        putAttribute(aDeclDwdmWaveTable, 7,
            "1535.82 nm");
        putAttribute(aDeclDwdmWaveTable, 8,
            "1536.61 nm");
        putAttribute(aDeclDwdmWaveTable, 9,
            "1538.19 nm");
        putAttribute(aDeclDwdmWaveTable, 10,
            "1538.98 nm");
        putAttribute(aDeclDwdmWaveTable, 11,
            "1539.77 nm");
        putAttribute(aDeclDwdmWaveTable, 12,
            "1540.56 nm");
        putAttribute(aDeclDwdmWaveTable, 13,
            "1542.14 nm");
        putAttribute(aDeclDwdmWaveTable, 14,
            "1542.94 nm");
        putAttribute(aDeclDwdmWaveTable, 15,
            "1543.73 nm");
        putAttribute(aDeclDwdmWaveTable, 16,
            "1544.53 nm");
        putAttribute(aDeclDwdmWaveTable, 17,
            "1546.12 nm");
        putAttribute(aDeclDwdmWaveTable, 18,
            "1546.92 nm");
        putAttribute(aDeclDwdmWaveTable, 19,
            "1547.72 nm");
        putAttribute(aDeclDwdmWaveTable, 20,
            "1548.51 nm");
        putAttribute(aDeclDwdmWaveTable, 21,
            "1550.12 nm");
        putAttribute(aDeclDwdmWaveTable, 22,
            "1550.92 nm");
        putAttribute(aDeclDwdmWaveTable, 23,
            "1551.72 nm");
        putAttribute(aDeclDwdmWaveTable, 24,
            "1552.52 nm");
        putAttribute(aDeclDwdmWaveTable, 25,
            "1554.13 nm");
        putAttribute(aDeclDwdmWaveTable, 26,
            "1554.94 nm");
        putAttribute(aDeclDwdmWaveTable, 27,
            "1555.75 nm");
        putAttribute(aDeclDwdmWaveTable, 28,
            "1556.55 nm");
        putAttribute(aDeclDwdmWaveTable, 29,
            "1558.17 nm");
        putAttribute(aDeclDwdmWaveTable, 30,
            "1558.98 nm");
        putAttribute(aDeclDwdmWaveTable, 31,
            "1559.79 nm");
        putAttribute(aDeclDwdmWaveTable, 32,
            "1560.61 nm");
        aMaps.put(aKey, aDeclDwdmWaveTable);

        // All Wavelengths
        aKey = "declAllWavelength";
        // Codes are not in wavelength order. For example, 173 (1528.77 nm) is written first but
        // sorts last, and 88 (1533.47 nm) fills the gap between codes 4 and 5. Iteration follows
        // code order, not wavelength.
        TreeMap<Long, String> aDeclAllWaveTable = new TreeMap<Long, String>();
        putAttribute(aDeclAllWaveTable, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclAllWaveTable, 173,
            "1528.77 nm");
        putAttribute(aDeclAllWaveTable, 1,
            "1530.33 nm");
        putAttribute(aDeclAllWaveTable, 2,
            "1531.12 nm");
        putAttribute(aDeclAllWaveTable, 3,
            "1531.90 nm");
        putAttribute(aDeclAllWaveTable, 4,
            "1532.68 nm");
        putAttribute(aDeclAllWaveTable, 88, "1533.47 nm");
        putAttribute(aDeclAllWaveTable, 5,
            "1534.25 nm");
        putAttribute(aDeclAllWaveTable, 6,
            "1535.04 nm");
        putAttribute(aDeclAllWaveTable, 7,
            "1535.82 nm");
        putAttribute(aDeclAllWaveTable, 8,
            "1536.61 nm");
        putAttribute(aDeclAllWaveTable, 94, "1537.40 nm");
        putAttribute(aDeclAllWaveTable, 9,
            "1538.19 nm");
        putAttribute(aDeclAllWaveTable, 10,
            "1538.98 nm");
        putAttribute(aDeclAllWaveTable, 11,
            "1539.77 nm");
        putAttribute(aDeclAllWaveTable, 12,
            "1540.56 nm");
        putAttribute(aDeclAllWaveTable, 100, "1541.35 nm");
        putAttribute(aDeclAllWaveTable, 13,
            "1542.14 nm");
        putAttribute(aDeclAllWaveTable, 14,
            "1542.94 nm");
        putAttribute(aDeclAllWaveTable, 15,
            "1543.73 nm");
        putAttribute(aDeclAllWaveTable, 16,
            "1544.53 nm");
        putAttribute(aDeclAllWaveTable, 106, "1545.32 nm");
        putAttribute(aDeclAllWaveTable, 17,
            "1546.12 nm");
        putAttribute(aDeclAllWaveTable, 18,
            "1546.92 nm");
        putAttribute(aDeclAllWaveTable, 19,
            "1547.72 nm");
        putAttribute(aDeclAllWaveTable, 20,
            "1548.51 nm");
        putAttribute(aDeclAllWaveTable, 112, "1549.32 nm");
        putAttribute(aDeclAllWaveTable, 21,
            "1550.12 nm");
        putAttribute(aDeclAllWaveTable, 22,
            "1550.92 nm");
        putAttribute(aDeclAllWaveTable, 23,
            "1551.72 nm");
        putAttribute(aDeclAllWaveTable, 24,
            "1552.52 nm");
        putAttribute(aDeclAllWaveTable, 118, "1553.33 nm");
        putAttribute(aDeclAllWaveTable, 25,
            "1554.13 nm");
        putAttribute(aDeclAllWaveTable, 26,
            "1554.94 nm");
        putAttribute(aDeclAllWaveTable, 27,
            "1555.75 nm");
        putAttribute(aDeclAllWaveTable, 28,
            "1556.55 nm");
        putAttribute(aDeclAllWaveTable, 124, "1557.36 nm");
        putAttribute(aDeclAllWaveTable, 29,
            "1558.17 nm");
        putAttribute(aDeclAllWaveTable, 30,
            "1558.98 nm");
        putAttribute(aDeclAllWaveTable, 31,
            "1559.79 nm");
        putAttribute(aDeclAllWaveTable, 32,
            "1560.61 nm");
        putAttribute(aDeclAllWaveTable, 170, "1561.42 nm");
        // Codes 33 to 72 are L-band channels, about 0.42 nm apart (for example, 1577.44 to
        // 1577.86).
        putAttribute(aDeclAllWaveTable, 33,
            "1577.44 nm");
        putAttribute(aDeclAllWaveTable, 34,
            "1577.86 nm");
        putAttribute(aDeclAllWaveTable, 35,
            "1578.27 nm");
        putAttribute(aDeclAllWaveTable, 36,
            "1578.69 nm");
        putAttribute(aDeclAllWaveTable, 37,
            "1579.10 nm");
        putAttribute(aDeclAllWaveTable, 38,
            "1579.52 nm");
        putAttribute(aDeclAllWaveTable, 39,
            "1579.93 nm");
        putAttribute(aDeclAllWaveTable, 40,
            "1580.35 nm");
        putAttribute(aDeclAllWaveTable, 41,
            "1580.77 nm");
        putAttribute(aDeclAllWaveTable, 42,
            "1581.18 nm");
        putAttribute(aDeclAllWaveTable, 43,
            "1581.60 nm");
        putAttribute(aDeclAllWaveTable, 44,
            "1582.02 nm");
        putAttribute(aDeclAllWaveTable, 45,
            "1582.44 nm");
        putAttribute(aDeclAllWaveTable, 46,
            "1582.85 nm");
        putAttribute(aDeclAllWaveTable, 47,
            "1583.27 nm");
        putAttribute(aDeclAllWaveTable, 48,
            "1583.69 nm");
        putAttribute(aDeclAllWaveTable, 49,
            "1584.11 nm");
        putAttribute(aDeclAllWaveTable, 50,
            "1584.53 nm");
        putAttribute(aDeclAllWaveTable, 51,
            "1584.95 nm");
        putAttribute(aDeclAllWaveTable, 52,
            "1585.36 nm");
        putAttribute(aDeclAllWaveTable, 53,
            "1585.78 nm");
        putAttribute(aDeclAllWaveTable, 54,
            "1586.20 nm");
        putAttribute(aDeclAllWaveTable, 55,
            "1586.62 nm");
        putAttribute(aDeclAllWaveTable, 56,
            "1587.04 nm");
        putAttribute(aDeclAllWaveTable, 57,
            "1587.46 nm");
        putAttribute(aDeclAllWaveTable, 58,
            "1587.88 nm");
        putAttribute(aDeclAllWaveTable, 59,
            "1588.30 nm");
        putAttribute(aDeclAllWaveTable, 60,
            "1588.73 nm");
        putAttribute(aDeclAllWaveTable, 61,
            "1589.15 nm");
        putAttribute(aDeclAllWaveTable, 62,
            "1589.57 nm");
        putAttribute(aDeclAllWaveTable, 63,
            "1589.99 nm");
        putAttribute(aDeclAllWaveTable, 64,
            "1590.41 nm");
        putAttribute(aDeclAllWaveTable, 65,
            "1590.83 nm");
        putAttribute(aDeclAllWaveTable, 66,
            "1591.26 nm");
        putAttribute(aDeclAllWaveTable, 67,
            "1591.68 nm");
        putAttribute(aDeclAllWaveTable, 68,
            "1592.10 nm");
        putAttribute(aDeclAllWaveTable, 69,
            "1592.52 nm");
        putAttribute(aDeclAllWaveTable, 70,
            "1592.95 nm");
        putAttribute(aDeclAllWaveTable, 71,
            "1593.37 nm");
        putAttribute(aDeclAllWaveTable, 72,
            "1593.79 nm");

        // Codes 73 to 81 and 172 are fixed single wavelengths, not grid channels.
        putAttribute(aDeclAllWaveTable, 172, "850 nm");
        putAttribute(aDeclAllWaveTable, 73, "1310 nm");
        putAttribute(aDeclAllWaveTable, 74, "1550 nm");
        putAttribute(aDeclAllWaveTable, 75, "1470 nm");
        putAttribute(aDeclAllWaveTable, 76, "1490 nm");
        putAttribute(aDeclAllWaveTable, 77, "1510 nm");
        putAttribute(aDeclAllWaveTable, 78, "1530 nm");
        putAttribute(aDeclAllWaveTable, 79, "1570 nm");
        putAttribute(aDeclAllWaveTable, 80, "1590 nm");
        putAttribute(aDeclAllWaveTable, 81, "1610 nm");

        // Codes 82 to 129, 170 and 171 are the C-band channels that codes 1 to 32 leave out, so
        // together they complete the C grid.
        putAttribute(aDeclAllWaveTable, 82, "1529.55 nm");
        putAttribute(aDeclAllWaveTable, 83, "1529.94 nm");
        putAttribute(aDeclAllWaveTable, 84, "1530.72 nm");
        putAttribute(aDeclAllWaveTable, 85, "1531.51 nm");
        putAttribute(aDeclAllWaveTable, 86, "1532.29 nm");
        putAttribute(aDeclAllWaveTable, 87, "1533.07 nm");
        putAttribute(aDeclAllWaveTable, 89, "1533.86 nm");
        putAttribute(aDeclAllWaveTable, 90,
            "1534.64 nm");
        putAttribute(aDeclAllWaveTable, 91,
            "1535.43 nm");
        putAttribute(aDeclAllWaveTable, 92,
            "1536.22 nm");
        putAttribute(aDeclAllWaveTable, 93,
            "1537.00 nm");
        putAttribute(aDeclAllWaveTable, 95,
            "1537.79 nm");
        putAttribute(aDeclAllWaveTable, 96,
            "1538.58 nm");
        putAttribute(aDeclAllWaveTable, 97,
            "1539.37 nm");
        putAttribute(aDeclAllWaveTable, 98,
            "1540.16 nm");
        putAttribute(aDeclAllWaveTable, 99,
            "1540.95 nm");
        putAttribute(aDeclAllWaveTable, 101, "1541.75 nm");
        putAttribute(aDeclAllWaveTable, 102, "1542.54 nm");
        putAttribute(aDeclAllWaveTable, 103, "1543.33 nm");
        putAttribute(aDeclAllWaveTable, 104, "1544.13 nm");
        putAttribute(aDeclAllWaveTable, 105, "1544.92 nm");
        putAttribute(aDeclAllWaveTable, 107, "1545.72 nm");
        putAttribute(aDeclAllWaveTable, 108, "1546.52 nm");
        putAttribute(aDeclAllWaveTable, 109, "1547.32 nm");
        putAttribute(aDeclAllWaveTable, 110, "1548.11 nm");
        putAttribute(aDeclAllWaveTable, 111, "1548.91 nm");
        putAttribute(aDeclAllWaveTable, 113, "1549.72 nm");
        putAttribute(aDeclAllWaveTable, 114, "1550.52 nm");
        putAttribute(aDeclAllWaveTable, 115, "1551.32 nm");
        putAttribute(aDeclAllWaveTable, 116, "1552.12 nm");
        putAttribute(aDeclAllWaveTable, 117, "1552.93 nm");
        putAttribute(aDeclAllWaveTable, 119, "1553.73 nm");
        putAttribute(aDeclAllWaveTable, 120, "1554.54 nm");
        putAttribute(aDeclAllWaveTable, 121, "1555.34 nm");
        putAttribute(aDeclAllWaveTable, 122, "1556.15 nm");
        putAttribute(aDeclAllWaveTable, 123, "1556.96 nm");
        putAttribute(aDeclAllWaveTable, 125, "1557.77 nm");
        putAttribute(aDeclAllWaveTable, 126, "1558.58 nm");
        putAttribute(aDeclAllWaveTable, 127, "1559.39 nm");
        putAttribute(aDeclAllWaveTable, 128, "1560.20 nm");
        putAttribute(aDeclAllWaveTable, 129, "1561.01 nm");
        putAttribute(aDeclAllWaveTable, 171, "1561.83 nm");
        // 174 is the "N/A" entry.
        putAttribute(aDeclAllWaveTable, 174, "N/A");
        aMaps.put(aKey, aDeclAllWaveTable);

        // Dwdm C band odd wavelengths
        aKey = "declDwdmCWlOdd";
        // Odd half of the C grid: 1 to 32 plus 82, 88, 94, ... 124 and 170. Together with
        // declDwdmCWlEven it gives exactly the codes in declDwdmCWl.
        TreeMap<Long, String> aDeclDwdmCWlOdd = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmCWlOdd, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclDwdmCWlOdd, 82, "1529.55 nm");
        putAttribute(aDeclDwdmCWlOdd, 1, "1530.33 nm");
        putAttribute(aDeclDwdmCWlOdd, 2, "1531.12 nm");
        putAttribute(aDeclDwdmCWlOdd, 3, "1531.90 nm");
        putAttribute(aDeclDwdmCWlOdd, 4, "1532.68 nm");
        putAttribute(aDeclDwdmCWlOdd, 88, "1533.47 nm");
        putAttribute(aDeclDwdmCWlOdd, 5, "1534.25 nm");
        putAttribute(aDeclDwdmCWlOdd, 6, "1535.04 nm");
        putAttribute(aDeclDwdmCWlOdd, 7, "1535.82 nm");
        putAttribute(aDeclDwdmCWlOdd, 8, "1536.61 nm");
        putAttribute(aDeclDwdmCWlOdd, 94, "1537.40 nm");
        putAttribute(aDeclDwdmCWlOdd, 9, "1538.19 nm");
        putAttribute(aDeclDwdmCWlOdd, 10, "1538.98 nm");
        putAttribute(aDeclDwdmCWlOdd, 11, "1539.77 nm");
        putAttribute(aDeclDwdmCWlOdd, 12, "1540.56 nm");
        putAttribute(aDeclDwdmCWlOdd, 100, "1541.35 nm");
        putAttribute(aDeclDwdmCWlOdd, 13, "1542.14 nm");
        putAttribute(aDeclDwdmCWlOdd, 14, "1542.94 nm");
        putAttribute(aDeclDwdmCWlOdd, 15, "1543.73 nm");
        putAttribute(aDeclDwdmCWlOdd, 16, "1544.53 nm");
        putAttribute(aDeclDwdmCWlOdd, 106, "1545.32 nm");
        putAttribute(aDeclDwdmCWlOdd, 17, "1546.12 nm");
        putAttribute(aDeclDwdmCWlOdd, 18, "1546.92 nm");
        putAttribute(aDeclDwdmCWlOdd, 19, "1547.72 nm");
        putAttribute(aDeclDwdmCWlOdd, 20, "1548.51 nm");
        putAttribute(aDeclDwdmCWlOdd, 112, "1549.32 nm");
        putAttribute(aDeclDwdmCWlOdd, 21, "1550.12 nm");
        putAttribute(aDeclDwdmCWlOdd, 22, "1550.92 nm");
        putAttribute(aDeclDwdmCWlOdd, 23, "1551.72 nm");
        putAttribute(aDeclDwdmCWlOdd, 24, "1552.52 nm");
        putAttribute(aDeclDwdmCWlOdd, 118, "1553.33 nm");
        putAttribute(aDeclDwdmCWlOdd, 25, "1554.13 nm");
        putAttribute(aDeclDwdmCWlOdd, 26, "1554.94 nm");
        putAttribute(aDeclDwdmCWlOdd, 27, "1555.75 nm");
        putAttribute(aDeclDwdmCWlOdd, 28, "1556.55 nm");
        putAttribute(aDeclDwdmCWlOdd, 124, "1557.36 nm");
        putAttribute(aDeclDwdmCWlOdd, 29, "1558.17 nm");
        putAttribute(aDeclDwdmCWlOdd, 30, "1558.98 nm");
        putAttribute(aDeclDwdmCWlOdd, 31, "1559.79 nm");
        putAttribute(aDeclDwdmCWlOdd, 32, "1560.61 nm");
        putAttribute(aDeclDwdmCWlOdd, 170, "1561.42 nm");
        aMaps.put(aKey, aDeclDwdmCWlOdd);

        // Dwdm Wavelengths
        aKey = "declDwdmCWlEven";
        // Even half of the C grid: 83 to 129 except every sixth code (88, 94, ... 124, which
        // belong to the odd half), plus 171.
        TreeMap<Long, String> aDeclDwdmCWlEven = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmCWlEven, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclDwdmCWlEven, 83, "1529.94 nm");
        putAttribute(aDeclDwdmCWlEven, 84, "1530.72 nm");
        putAttribute(aDeclDwdmCWlEven, 85, "1531.51 nm");
        putAttribute(aDeclDwdmCWlEven, 86, "1532.29 nm");
        putAttribute(aDeclDwdmCWlEven, 87, "1533.07 nm");
        putAttribute(aDeclDwdmCWlEven, 89, "1533.86 nm");
        putAttribute(aDeclDwdmCWlEven, 90, "1534.64 nm");
        putAttribute(aDeclDwdmCWlEven, 91, "1535.43 nm");
        putAttribute(aDeclDwdmCWlEven, 92, "1536.22 nm");
        putAttribute(aDeclDwdmCWlEven, 93, "1537.00 nm");
        putAttribute(aDeclDwdmCWlEven, 95, "1537.79 nm");
        putAttribute(aDeclDwdmCWlEven, 96, "1538.58 nm");
        putAttribute(aDeclDwdmCWlEven, 97, "1539.37 nm");
        putAttribute(aDeclDwdmCWlEven, 98, "1540.16 nm");
        putAttribute(aDeclDwdmCWlEven, 99, "1540.95 nm");
        putAttribute(aDeclDwdmCWlEven, 101, "1541.75 nm");
        putAttribute(aDeclDwdmCWlEven, 102, "1542.54 nm");
        putAttribute(aDeclDwdmCWlEven, 103, "1543.33 nm");
        putAttribute(aDeclDwdmCWlEven, 104, "1544.13 nm");
        putAttribute(aDeclDwdmCWlEven, 105, "1544.92 nm");
        putAttribute(aDeclDwdmCWlEven, 107, "1545.72 nm");
        putAttribute(aDeclDwdmCWlEven, 108, "1546.52 nm");
        putAttribute(aDeclDwdmCWlEven, 109, "1547.32 nm");
        putAttribute(aDeclDwdmCWlEven, 110, "1548.11 nm");
        putAttribute(aDeclDwdmCWlEven, 111, "1548.91 nm");
        putAttribute(aDeclDwdmCWlEven, 113, "1549.72 nm");
        putAttribute(aDeclDwdmCWlEven, 114, "1550.52 nm");
        putAttribute(aDeclDwdmCWlEven, 115, "1551.32 nm");
        putAttribute(aDeclDwdmCWlEven, 116, "1552.12 nm");
        putAttribute(aDeclDwdmCWlEven, 117, "1552.93 nm");
        putAttribute(aDeclDwdmCWlEven, 119, "1553.73 nm");
        putAttribute(aDeclDwdmCWlEven, 120, "1554.54 nm");
        putAttribute(aDeclDwdmCWlEven, 121, "1555.34 nm");
        putAttribute(aDeclDwdmCWlEven, 122, "1556.15 nm");
        putAttribute(aDeclDwdmCWlEven, 123, "1556.96 nm");
        putAttribute(aDeclDwdmCWlEven, 125, "1557.77 nm");
        putAttribute(aDeclDwdmCWlEven, 126, "1558.58 nm");
        putAttribute(aDeclDwdmCWlEven, 127, "1559.39 nm");
        putAttribute(aDeclDwdmCWlEven, 128, "1560.20 nm");
        putAttribute(aDeclDwdmCWlEven, 129, "1561.01 nm");
        putAttribute(aDeclDwdmCWlEven, 171, "1561.83 nm");
        aMaps.put(aKey, aDeclDwdmCWlEven);

        // Dwdm C band wavelengths
        aKey = "declDwdmCWl";
        // Full C grid, odd and even together. This is the union of the two tables above, written
        // in wavelength order.
        TreeMap<Long, String> aDeclDwdmCWl = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmCWl, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclDwdmCWl, 82, "1529.55 nm");
        putAttribute(aDeclDwdmCWl, 83, "1529.94 nm");
        putAttribute(aDeclDwdmCWl, 1, "1530.33 nm");
        putAttribute(aDeclDwdmCWl, 84, "1530.72 nm");
        putAttribute(aDeclDwdmCWl, 2, "1531.12 nm");
        putAttribute(aDeclDwdmCWl, 85, "1531.51 nm");
        putAttribute(aDeclDwdmCWl, 3, "1531.90 nm");
        putAttribute(aDeclDwdmCWl, 86, "1532.29 nm");
        putAttribute(aDeclDwdmCWl, 4, "1532.68 nm");
        putAttribute(aDeclDwdmCWl, 87, "1533.07 nm");
        putAttribute(aDeclDwdmCWl, 88, "1533.47 nm");
        putAttribute(aDeclDwdmCWl, 89, "1533.86 nm");
        putAttribute(aDeclDwdmCWl, 5, "1534.25 nm");
        putAttribute(aDeclDwdmCWl, 90, "1534.64 nm");
        putAttribute(aDeclDwdmCWl, 6, "1535.04 nm");
        putAttribute(aDeclDwdmCWl, 91, "1535.43 nm");
        putAttribute(aDeclDwdmCWl, 7, "1535.82 nm");
        putAttribute(aDeclDwdmCWl, 92, "1536.22 nm");
        putAttribute(aDeclDwdmCWl, 8, "1536.61 nm");
        putAttribute(aDeclDwdmCWl, 93, "1537.00 nm");
        putAttribute(aDeclDwdmCWl, 94, "1537.40 nm");
        putAttribute(aDeclDwdmCWl, 95, "1537.79 nm");
        putAttribute(aDeclDwdmCWl, 9, "1538.19 nm");
        putAttribute(aDeclDwdmCWl, 96, "1538.58 nm");
        putAttribute(aDeclDwdmCWl, 10, "1538.98 nm");
        putAttribute(aDeclDwdmCWl, 97, "1539.37 nm");
        putAttribute(aDeclDwdmCWl, 11, "1539.77 nm");
        putAttribute(aDeclDwdmCWl, 98, "1540.16 nm");
        putAttribute(aDeclDwdmCWl, 12, "1540.56 nm");
        putAttribute(aDeclDwdmCWl, 99, "1540.95 nm");
        putAttribute(aDeclDwdmCWl, 100, "1541.35 nm");
        putAttribute(aDeclDwdmCWl, 101, "1541.75 nm");
        putAttribute(aDeclDwdmCWl, 13, "1542.14 nm");
        putAttribute(aDeclDwdmCWl, 102, "1542.54 nm");
        putAttribute(aDeclDwdmCWl, 14, "1542.94 nm");
        putAttribute(aDeclDwdmCWl, 103, "1543.33 nm");
        putAttribute(aDeclDwdmCWl, 15, "1543.73 nm");
        putAttribute(aDeclDwdmCWl, 104, "1544.13 nm");
        putAttribute(aDeclDwdmCWl, 16, "1544.53 nm");
        putAttribute(aDeclDwdmCWl, 105, "1544.92 nm");
        putAttribute(aDeclDwdmCWl, 106, "1545.32 nm");
        putAttribute(aDeclDwdmCWl, 107, "1545.72 nm");
        putAttribute(aDeclDwdmCWl, 17, "1546.12 nm");
        putAttribute(aDeclDwdmCWl, 108, "1546.52 nm");
        putAttribute(aDeclDwdmCWl, 18, "1546.92 nm");
        putAttribute(aDeclDwdmCWl, 109, "1547.32 nm");
        putAttribute(aDeclDwdmCWl, 19, "1547.72 nm");
        putAttribute(aDeclDwdmCWl, 110, "1548.11 nm");
        putAttribute(aDeclDwdmCWl, 20, "1548.51 nm");
        putAttribute(aDeclDwdmCWl, 111, "1548.91 nm");
        putAttribute(aDeclDwdmCWl, 112, "1549.32 nm");
        putAttribute(aDeclDwdmCWl, 113, "1549.72 nm");
        putAttribute(aDeclDwdmCWl, 21, "1550.12 nm");
        putAttribute(aDeclDwdmCWl, 114, "1550.52 nm");
        putAttribute(aDeclDwdmCWl, 22, "1550.92 nm");
        putAttribute(aDeclDwdmCWl, 115, "1551.32 nm");
        putAttribute(aDeclDwdmCWl, 23, "1551.72 nm");
        putAttribute(aDeclDwdmCWl, 116, "1552.12 nm");
        putAttribute(aDeclDwdmCWl, 24, "1552.52 nm");
        putAttribute(aDeclDwdmCWl, 117, "1552.93 nm");
        putAttribute(aDeclDwdmCWl, 118, "1553.33 nm");
        putAttribute(aDeclDwdmCWl, 119, "1553.73 nm");
        putAttribute(aDeclDwdmCWl, 25, "1554.13 nm");
        putAttribute(aDeclDwdmCWl, 120, "1554.54 nm");
        putAttribute(aDeclDwdmCWl, 26, "1554.94 nm");
        putAttribute(aDeclDwdmCWl, 121, "1555.34 nm");
        putAttribute(aDeclDwdmCWl, 27, "1555.75 nm");
        putAttribute(aDeclDwdmCWl, 122, "1556.15 nm");
        putAttribute(aDeclDwdmCWl, 28, "1556.55 nm");
        putAttribute(aDeclDwdmCWl, 123, "1556.96 nm");
        putAttribute(aDeclDwdmCWl, 124, "1557.36 nm");
        putAttribute(aDeclDwdmCWl, 125, "1557.77 nm");
        putAttribute(aDeclDwdmCWl, 29, "1558.17 nm");
        putAttribute(aDeclDwdmCWl, 126, "1558.58 nm");
        putAttribute(aDeclDwdmCWl, 30, "1558.98 nm");
        putAttribute(aDeclDwdmCWl, 127, "1559.39 nm");
        putAttribute(aDeclDwdmCWl, 31, "1559.79 nm");
        putAttribute(aDeclDwdmCWl, 128, "1560.20 nm");
        putAttribute(aDeclDwdmCWl, 32, "1560.61 nm");
        putAttribute(aDeclDwdmCWl, 129, "1561.01 nm");
        putAttribute(aDeclDwdmCWl, 170, "1561.42 nm");
        putAttribute(aDeclDwdmCWl, 171, "1561.83 nm");
        aMaps.put(aKey, aDeclDwdmCWl);

        // Dwdm Wavelengths
        aKey = "declDwdmLWlOdd";
        // Odd L-band channels: even codes 130 to 144, odd codes 33 to 71, then even codes 146 to
        // 168. The "odd" in the key does not refer to code parity.
        TreeMap<Long, String> aDeclDwdmLWlOdd = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmLWlOdd, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclDwdmLWlOdd, 130, "1570.83 nm");
        putAttribute(aDeclDwdmLWlOdd, 132, "1571.65 nm");
        putAttribute(aDeclDwdmLWlOdd, 134, "1572.48 nm");
        putAttribute(aDeclDwdmLWlOdd, 136, "1573.30 nm");
        putAttribute(aDeclDwdmLWlOdd, 138, "1574.13 nm");
        putAttribute(aDeclDwdmLWlOdd, 140, "1574.95 nm");
        putAttribute(aDeclDwdmLWlOdd, 142, "1575.78 nm");
        putAttribute(aDeclDwdmLWlOdd, 144, "1576.61 nm");

        putAttribute(aDeclDwdmLWlOdd, 33, "1577.44 nm");
        putAttribute(aDeclDwdmLWlOdd, 35, "1578.27 nm");
        putAttribute(aDeclDwdmLWlOdd, 37, "1579.10 nm");
        putAttribute(aDeclDwdmLWlOdd, 39, "1579.93 nm");
        putAttribute(aDeclDwdmLWlOdd, 41, "1580.77 nm");
        putAttribute(aDeclDwdmLWlOdd, 43, "1581.60 nm");
        putAttribute(aDeclDwdmLWlOdd, 45, "1582.44 nm");
        putAttribute(aDeclDwdmLWlOdd, 47, "1583.27 nm");
        putAttribute(aDeclDwdmLWlOdd, 49, "1584.11 nm");
        putAttribute(aDeclDwdmLWlOdd, 51, "1584.95 nm");
        putAttribute(aDeclDwdmLWlOdd, 53, "1585.78 nm");
        putAttribute(aDeclDwdmLWlOdd, 55, "1586.62 nm");
        putAttribute(aDeclDwdmLWlOdd, 57, "1587.46 nm");
        putAttribute(aDeclDwdmLWlOdd, 59, "1588.30 nm");
        putAttribute(aDeclDwdmLWlOdd, 61, "1589.15 nm");
        putAttribute(aDeclDwdmLWlOdd, 63, "1589.99 nm");
        putAttribute(aDeclDwdmLWlOdd, 65, "1590.83 nm");
        putAttribute(aDeclDwdmLWlOdd, 67, "1591.68 nm");
        putAttribute(aDeclDwdmLWlOdd, 69, "1592.52 nm");
        putAttribute(aDeclDwdmLWlOdd, 71, "1593.37 nm");

        putAttribute(aDeclDwdmLWlOdd, 146, "1594.22 nm");
        putAttribute(aDeclDwdmLWlOdd, 148, "1595.06 nm");
        putAttribute(aDeclDwdmLWlOdd, 150, "1595.91 nm");
        putAttribute(aDeclDwdmLWlOdd, 152, "1596.76 nm");
        putAttribute(aDeclDwdmLWlOdd, 154, "1597.62 nm");
        putAttribute(aDeclDwdmLWlOdd, 156, "1598.47 nm");
        putAttribute(aDeclDwdmLWlOdd, 158, "1599.32 nm");
        putAttribute(aDeclDwdmLWlOdd, 160, "1600.17 nm");
        putAttribute(aDeclDwdmLWlOdd, 162, "1601.03 nm");
        putAttribute(aDeclDwdmLWlOdd, 164, "1601.88 nm");
        putAttribute(aDeclDwdmLWlOdd, 166, "1602.74 nm");
        putAttribute(aDeclDwdmLWlOdd, 168, "1603.60 nm");
        aMaps.put(aKey, aDeclDwdmLWlOdd);

        // Dwdm Wavelengths
        aKey = "declDwdmLWlEven";
        // Even L-band channels: odd codes 131 to 145, even codes 34 to 72, then odd codes 147 to
        // 169.
        TreeMap<Long, String> aDeclDwdmLWlEven = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmLWlEven, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclDwdmLWlEven, 131, "1571.24 nm");
        putAttribute(aDeclDwdmLWlEven, 133, "1572.06 nm");
        putAttribute(aDeclDwdmLWlEven, 135, "1572.89 nm");
        putAttribute(aDeclDwdmLWlEven, 137, "1573.71 nm");
        putAttribute(aDeclDwdmLWlEven, 139, "1574.54 nm");
        putAttribute(aDeclDwdmLWlEven, 141, "1575.37 nm");
        putAttribute(aDeclDwdmLWlEven, 143, "1576.20 nm");
        putAttribute(aDeclDwdmLWlEven, 145, "1577.03 nm");

        putAttribute(aDeclDwdmLWlEven, 34, "1577.86 nm");
        putAttribute(aDeclDwdmLWlEven, 36, "1578.69 nm");
        putAttribute(aDeclDwdmLWlEven, 38, "1579.52 nm");
        putAttribute(aDeclDwdmLWlEven, 40, "1580.35 nm");
        putAttribute(aDeclDwdmLWlEven, 42, "1581.18 nm");
        putAttribute(aDeclDwdmLWlEven, 44, "1582.02 nm");
        putAttribute(aDeclDwdmLWlEven, 46, "1582.85 nm");
        putAttribute(aDeclDwdmLWlEven, 48, "1583.69 nm");
        putAttribute(aDeclDwdmLWlEven, 50, "1584.53 nm");
        putAttribute(aDeclDwdmLWlEven, 52, "1585.36 nm");
        putAttribute(aDeclDwdmLWlEven, 54, "1586.20 nm");
        putAttribute(aDeclDwdmLWlEven, 56, "1587.04 nm");
        putAttribute(aDeclDwdmLWlEven, 58, "1587.88 nm");
        putAttribute(aDeclDwdmLWlEven, 60, "1588.73 nm");
        putAttribute(aDeclDwdmLWlEven, 62, "1589.57 nm");
        putAttribute(aDeclDwdmLWlEven, 64, "1590.41 nm");
        putAttribute(aDeclDwdmLWlEven, 66, "1591.26 nm");
        putAttribute(aDeclDwdmLWlEven, 68, "1592.10 nm");
        putAttribute(aDeclDwdmLWlEven, 70, "1592.95 nm");
        putAttribute(aDeclDwdmLWlEven, 72, "1593.79 nm");

        putAttribute(aDeclDwdmLWlEven, 147, "1594.64 nm");
        putAttribute(aDeclDwdmLWlEven, 149, "1595.49 nm");
        putAttribute(aDeclDwdmLWlEven, 151, "1596.34 nm");
        putAttribute(aDeclDwdmLWlEven, 153, "1597.19 nm");
        putAttribute(aDeclDwdmLWlEven, 155, "1598.04 nm");
        putAttribute(aDeclDwdmLWlEven, 157, "1598.89 nm");
        putAttribute(aDeclDwdmLWlEven, 159, "1599.75 nm");
        putAttribute(aDeclDwdmLWlEven, 161, "1600.60 nm");
        putAttribute(aDeclDwdmLWlEven, 163, "1601.46 nm");
        putAttribute(aDeclDwdmLWlEven, 165, "1602.31 nm");
        putAttribute(aDeclDwdmLWlEven, 167, "1603.17 nm");
        putAttribute(aDeclDwdmLWlEven, 169, "1604.03 nm");
        aMaps.put(aKey, aDeclDwdmLWlEven);

        // Dwdm Band
        aKey = "BandC";
        TreeMap<Long, String> aDeclBandTable = new TreeMap<Long, String>();
        putAttribute(aDeclBandTable, 0, "C");
        aMaps.put(aKey, aDeclBandTable);

        // Dwdm Band
        aKey = "Band";
        TreeMap<Long, String> aDeclCLbandTable = new TreeMap<Long, String>();
        putAttribute(aDeclCLbandTable, 0, "C");
        putAttribute(aDeclCLbandTable, 1, "L");
        aMaps.put(aKey, aDeclCLbandTable);

        // Dwdm Even/Odd channel
        aKey = "Even/Odd";
        TreeMap<Long, String> aDeclBandEvenOddTable = new TreeMap<Long, String>();
        putAttribute(aDeclBandEvenOddTable, 0, "Odd");
        putAttribute(aDeclBandEvenOddTable, 1, "Even");
        aMaps.put(aKey, aDeclBandEvenOddTable);

        // Dwdm Wavelengths for C and L band
        aKey = "declDwdmWLBandWavelength";
        // Same as declDwdmWavelength followed by L-band codes 33 to 72, so codes 1 to 32 keep the
        // same labels in both tables.
        TreeMap<Long, String> aDeclWavelengthBandTable = new TreeMap<Long, String>();
        putAttribute(aDeclWavelengthBandTable, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclWavelengthBandTable, 1,
            "1530.33 nm");
        putAttribute(aDeclWavelengthBandTable, 2,
            "1531.12 nm");
        putAttribute(aDeclWavelengthBandTable, 3,
            "1531.90 nm");
        putAttribute(aDeclWavelengthBandTable, 4,
            "1532.68 nm");
        putAttribute(aDeclWavelengthBandTable, 5,
            "1534.25 nm");
        putAttribute(aDeclWavelengthBandTable, 6,
            "1535.04 nm");
        putAttribute(aDeclWavelengthBandTable, 7,
            "1535.82 nm");
        putAttribute(aDeclWavelengthBandTable, 8,
            "1536.61 nm");
        putAttribute(aDeclWavelengthBandTable, 9,
            "1538.19 nm");
        putAttribute(aDeclWavelengthBandTable, 10,
            "1538.98 nm");
        putAttribute(aDeclWavelengthBandTable, 11,
            "1539.77 nm");
        putAttribute(aDeclWavelengthBandTable, 12,
            "1540.56 nm");
        putAttribute(aDeclWavelengthBandTable, 13,
            "1542.14 nm");
        putAttribute(aDeclWavelengthBandTable, 14,
            "1542.94 nm");
        putAttribute(aDeclWavelengthBandTable, 15,
            "1543.73 nm");
        putAttribute(aDeclWavelengthBandTable, 16,
            "1544.53 nm");
        putAttribute(aDeclWavelengthBandTable, 17,
            "1546.12 nm");
        putAttribute(aDeclWavelengthBandTable, 18,
            "1546.92 nm");
        putAttribute(aDeclWavelengthBandTable, 19,
            "1547.72 nm");
        putAttribute(aDeclWavelengthBandTable, 20,
            "1548.51 nm");
        putAttribute(aDeclWavelengthBandTable, 21,
            "1550.12 nm");
        putAttribute(aDeclWavelengthBandTable, 22,
            "1550.92 nm");
        putAttribute(aDeclWavelengthBandTable, 23,
            "1551.72 nm");
        putAttribute(aDeclWavelengthBandTable, 24,
            "1552.52 nm");
        putAttribute(aDeclWavelengthBandTable, 25,
            "1554.13 nm");
        putAttribute(aDeclWavelengthBandTable, 26,
            "1554.94 nm");
        putAttribute(aDeclWavelengthBandTable, 27,
            "1555.75 nm");
        putAttribute(aDeclWavelengthBandTable, 28,
            "1556.55 nm");
        putAttribute(aDeclWavelengthBandTable, 29,
            "1558.17 nm");
        putAttribute(aDeclWavelengthBandTable, 30,
            "1558.98 nm");
        putAttribute(aDeclWavelengthBandTable, 31,
            "1559.79 nm");
        putAttribute(aDeclWavelengthBandTable, 32,
            "1560.61 nm");
        putAttribute(aDeclWavelengthBandTable, 33,
            "1577.44 nm");
        putAttribute(aDeclWavelengthBandTable, 34,
            "1577.86 nm");
        putAttribute(aDeclWavelengthBandTable, 35,
            "1578.27 nm");
        putAttribute(aDeclWavelengthBandTable, 36,
            "1578.69 nm");
        putAttribute(aDeclWavelengthBandTable, 37,
            "1579.10 nm");
        putAttribute(aDeclWavelengthBandTable, 38,
            "1579.52 nm");
        putAttribute(aDeclWavelengthBandTable, 39,
            "1579.93 nm");
        putAttribute(aDeclWavelengthBandTable, 40,
            "1580.35 nm");
        putAttribute(aDeclWavelengthBandTable, 41,
            "1580.77 nm");
        putAttribute(aDeclWavelengthBandTable, 42,
            "1581.18 nm");
        putAttribute(aDeclWavelengthBandTable, 43,
            "1581.60 nm");
        putAttribute(aDeclWavelengthBandTable, 44,
            "1582.02 nm");
        putAttribute(aDeclWavelengthBandTable, 45,
            "1582.44 nm");
        putAttribute(aDeclWavelengthBandTable, 46,
            "1582.85 nm");
        putAttribute(aDeclWavelengthBandTable, 47,
            "1583.27 nm");
        putAttribute(aDeclWavelengthBandTable, 48,
            "1583.69 nm");
        putAttribute(aDeclWavelengthBandTable, 49,
            "1584.11 nm");
        putAttribute(aDeclWavelengthBandTable, 50,
            "1584.53 nm");
        putAttribute(aDeclWavelengthBandTable, 51,
            "1584.95 nm");
        putAttribute(aDeclWavelengthBandTable, 52,
            "1585.36 nm");
        putAttribute(aDeclWavelengthBandTable, 53,
            "1585.78 nm");
        putAttribute(aDeclWavelengthBandTable, 54,
            "1586.20 nm");
        putAttribute(aDeclWavelengthBandTable, 55,
            "1586.62 nm");
        putAttribute(aDeclWavelengthBandTable, 56,
            "1587.04 nm");
        putAttribute(aDeclWavelengthBandTable, 57,
            "1587.46 nm");
        putAttribute(aDeclWavelengthBandTable, 58,
            "1587.88 nm");
        putAttribute(aDeclWavelengthBandTable, 59,
            "1588.30 nm");
        putAttribute(aDeclWavelengthBandTable, 60,
            "1588.73 nm");
        putAttribute(aDeclWavelengthBandTable, 61,
            "1589.15 nm");
        putAttribute(aDeclWavelengthBandTable, 62,
            "1589.57 nm");
        putAttribute(aDeclWavelengthBandTable, 63,
            "1589.99 nm");
        putAttribute(aDeclWavelengthBandTable, 64,
            "1590.41 nm");
        putAttribute(aDeclWavelengthBandTable, 65,
            "1590.83 nm");
        putAttribute(aDeclWavelengthBandTable, 66,
            "1591.26 nm");
        putAttribute(aDeclWavelengthBandTable, 67,
            "1591.68 nm");
        putAttribute(aDeclWavelengthBandTable, 68,
            "1592.10 nm");
        putAttribute(aDeclWavelengthBandTable, 69,
            "1592.52 nm");
        putAttribute(aDeclWavelengthBandTable, 70,
            "1592.95 nm");
        putAttribute(aDeclWavelengthBandTable, 71,
            "1593.37 nm");
        putAttribute(aDeclWavelengthBandTable, 72,
            "1593.79 nm");
        aMaps.put(aKey, aDeclWavelengthBandTable);

        aKey = "otuMappingType";
        TreeMap<Long, String> aDeclMappingTable = new TreeMap<Long, String>();
        putAttribute(aDeclMappingTable, 0, "N/A");
        aMaps.put(aKey, aDeclMappingTable);

        aKey = "mxpMappingType";
        TreeMap<Long, String> aDeclMxpMappingTable = new TreeMap<Long, String>();
        putAttribute(aDeclMxpMappingTable, 3,
            "ODU Multiplex");
        aMaps.put(aKey, aDeclMxpMappingTable);

        aKey = "txpMappingType";
        // Code 2 is written before 1, but the map still lists 1 ("Asynch mapping") first.
        TreeMap<Long, String> aDeclTxpMappingTable = new TreeMap<Long, String>();
        putAttribute(aDeclTxpMappingTable, 2,
            "Synch Mapping");
        putAttribute(aDeclTxpMappingTable, 1,
            "Asynch mapping");
        aMaps.put(aKey, aDeclTxpMappingTable);

        aKey = "mappingTypeSynch";
        TreeMap<Long, String> aDeclMappingSynchTable = new TreeMap<Long, String>();
        putAttribute(aDeclMappingSynchTable, 2,
            "Synch Mapping");
        aMaps.put(aKey, aDeclMappingSynchTable);

        aKey = "otu2xpMappingType";
        TreeMap<Long, String> aDeclOtu2xpMappingTable = new TreeMap<Long, String>();
        // Codes 2 and 4 are used here, not 0 and 1.
        putAttribute(aDeclOtu2xpMappingTable, 2, "Disable");
        putAttribute(aDeclOtu2xpMappingTable, 4, "Enable");
        aMaps.put(aKey, aDeclOtu2xpMappingTable);

        aKey = "disableAisSquelch";
        TreeMap<Long, String> aDeclDisableAisSquelchTable = new TreeMap<Long, String>();
        putAttribute(aDeclDisableAisSquelchTable, 0, "Disable");
        putAttribute(aDeclDisableAisSquelchTable, 1, "Ais");
        putAttribute(aDeclDisableAisSquelchTable, 2, "Squelch");
        aMaps.put(aKey, aDeclDisableAisSquelchTable);

        aKey = "aisSquelch";
        TreeMap<Long, String> aDeclAisSquelchTable = new TreeMap<Long, String>();
        putAttribute(aDeclAisSquelchTable, 1, "Ais");
        putAttribute(aDeclAisSquelchTable, 2, "Squelch");
        aMaps.put(aKey, aDeclAisSquelchTable);

        aKey = "disableSquelch";
        TreeMap<Long, String> aDeclDisableSquelchTable = new TreeMap<Long, String>();
        putAttribute(aDeclDisableSquelchTable, 0, "Disable");
        putAttribute(aDeclDisableSquelchTable, 2, "Squelch");
        aMaps.put(aKey, aDeclDisableSquelchTable);

        aKey = "odukOHMode";
        TreeMap<Long, String> aDeclOdukOHModeTable = new TreeMap<Long, String>();
        putAttribute(aDeclOdukOHModeTable, 1,
            "Cisco extended use");
        putAttribute(aDeclOdukOHModeTable, 0,
            "ITU-T G.709 Transparent");
        aMaps.put(aKey, aDeclOdukOHModeTable);

        // The key is used as written and must match its lookups exactly, including the %
        // characters.
        aKey = "G%7%0%9OTN";
        TreeMap<Long, String> aDeclOtnTable = new TreeMap<Long, String>();
        putAttribute(aDeclOtnTable, 0, "Disable");
        putAttribute(aDeclOtnTable, 1, "Enable");
        aMaps.put(aKey, aDeclOtnTable);

        aKey = "G%7%0%9ENABLE";
        TreeMap<Long, String> aDeclEnableOnlyTable = new TreeMap<Long, String>();
        putAttribute(aDeclEnableOnlyTable, 1, "Enable");
        aMaps.put(aKey, aDeclEnableOnlyTable);

        aKey = "G%7%0%9DISABLE";
        TreeMap<Long, String> aDeclDisableOnlyTable = new TreeMap<Long, String>();
        putAttribute(aDeclDisableOnlyTable, 0, "Disable");
        aMaps.put(aKey, aDeclDisableOnlyTable);

        aKey = "Fec";
        TreeMap<Long, String> aDeclFecTable = new TreeMap<Long, String>();
        putAttribute(aDeclFecTable, 0, "Disable");
        putAttribute(aDeclFecTable, 1, "Enable");
        aMaps.put(aKey, aDeclFecTable);

        aKey = "EFec";
        TreeMap<Long, String> aDeclEFecTable = new TreeMap<Long, String>();
        putAttribute(aDeclEFecTable, 0, "Disable");
        putAttribute(aDeclEFecTable, 1, "Standard");
        putAttribute(aDeclEFecTable, 2, "Enhanced");
        aMaps.put(aKey, aDeclEFecTable);

        aKey = "DWDMFecDisabled";
        TreeMap<Long, String> aDeclDwdmFecTable = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmFecTable, 0, "Disable");
        aMaps.put(aKey, aDeclDwdmFecTable);

        // Dwdm Termination mode
        aKey = "dwdmTermMode";
        TreeMap<Long, String> aDeclTermModeTable = new TreeMap<Long, String>();
        putAttribute(aDeclTermModeTable, 0, "Transparent");
        // Code 2 takes its label from terms.getGeneralTerms(2), so the text follows the active
        // terminology. Code 1 is absent here but present in declTermModeFullSet.
        putAttribute(aDeclTermModeTable, 2,
            terms.getGeneralTerms(2));
        aMaps.put(aKey, aDeclTermModeTable);

        aKey = "declTermModeFullSet";
        TreeMap<Long, String> aDeclTermModeFullSetTable = new TreeMap<Long, String>();
        putAttribute(aDeclTermModeFullSetTable, 0,
            "Transparent");
        putAttribute(aDeclTermModeFullSetTable, 1,
            terms.getGeneralTerms(3));
        putAttribute(aDeclTermModeFullSetTable, 2,
            terms.getGeneralTerms(2));
        aMaps.put(aKey, aDeclTermModeFullSetTable);

        aKey = "declTermModeTransparentSection";
        TreeMap<Long, String> aDeclTermModeTransparentSectionTable = new TreeMap<Long, String>();
        putAttribute(aDeclTermModeTransparentSectionTable, 0,
            "Transparent");
        putAttribute(aDeclTermModeTransparentSectionTable, 2,
            terms.getGeneralTerms(2));
        aMaps.put(aKey, aDeclTermModeTransparentSectionTable);

        // Mxp 25G Termination mode
        aKey = "mxp25GTermMode";
        TreeMap<Long, String> aDeclMxp25GTermModeTable = new TreeMap<Long, String>();
        putAttribute(aDeclMxp25GTermModeTable, 0,
            "Transparent");
        putAttribute(aDeclMxp25GTermModeTable, 1,
            terms.getGeneralTerms(3));
        aMaps.put(aKey, aDeclMxp25GTermModeTable);

        // Transparent termination mode only
        aKey = "declTermModeTransparent";
        TreeMap<Long, String> aDeclMxpTermModeTable = new TreeMap<Long, String>();
        putAttribute(aDeclMxpTermModeTable, 0,
            "Transparent");
        aMaps.put(aKey, aDeclMxpTermModeTable);

        // Loopback type
        aKey = "DWDM." + eLoopback.class.getName();
        TreeMap<Long, String> aDeclLoopbackTable = new TreeMap<Long, String>();
        putAttribute(aDeclLoopbackTable, 0, "None");
        putAttribute(aDeclLoopbackTable, 1, "Terminal (Inward)");
        putAttribute(aDeclLoopbackTable, 2, "Facility (Line)");
        aMaps.put(aKey, aDeclLoopbackTable);

        // mxp-mr-2.5g card modes
        aKey = "mxpMr25GCardMode";
        TreeMap<Long, String> aMxpMr25GCardMode = new TreeMap<Long, String>();
        // Codes 1 to 3 pair with the MxpMr25GFCGE/Mixed/ESCON PortEqType tables. The single-mode
        // tables below each repeat one code.
        putAttribute(aMxpMr25GCardMode, 0x1, "FC_GE");
        putAttribute(aMxpMr25GCardMode, 0x2, "MIXED");
        putAttribute(aMxpMr25GCardMode, 0x03, "ESCON");
        aMaps.put(aKey, aMxpMr25GCardMode);

        aKey = "mxpMr25GFCGECardMode";
        TreeMap<Long, String> aMxpMr25GFCGECardMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr25GFCGECardMode, 0x1, "FC_GE");
        aMaps.put(aKey, aMxpMr25GFCGECardMode);

        aKey = "mxpMr25GMixedCardMode";
        TreeMap<Long, String> aMxpMr25GMixedCardMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr25GMixedCardMode, 0x02, "MIXED");
        aMaps.put(aKey, aMxpMr25GMixedCardMode);

        aKey = "mxpMr25GESCONCardMode";
        TreeMap<Long, String> aMxpMr25GESCONCardMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr25GESCONCardMode, 0x03, "ESCON");
        aMaps.put(aKey, aMxpMr25GESCONCardMode);

        aKey = "mxpMr10DMEPortGroupMode";
        TreeMap<Long, String> aMxpMr10DMEPortGroupMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr10DMEPortGroupMode, 0, "FC_GE_ISC");
        putAttribute(aMxpMr10DMEPortGroupMode, 1, "FC4G");
        aMaps.put(aKey, aMxpMr10DMEPortGroupMode);

        aKey = "mxpMr10DMECardMode";
        TreeMap<Long, String> aMxpMr10DMECardMode = new TreeMap<Long, String>();
        // Codes 0x0D to 0x10 are card modes, distinct from the 0 and 1 codes in
        // mxpMr10DMEPortGroupMode. The three narrower tables below partition these four codes.
        putAttribute(aMxpMr10DMECardMode, 0x0D,
            "Port 1-8: FC_GE_ISC");
        putAttribute(aMxpMr10DMECardMode, 0x10,
            "Port 1-8: FC4G");
        putAttribute(aMxpMr10DMECardMode, 0x0E,
            "Port 1-4: FC_GE_ISC, Port 5-8: FC4G");
        putAttribute(aMxpMr10DMECardMode, 0x0F,
            "Port 1-4: FC4G, Port 5-8: FC_GE_ISC");
        aMaps.put(aKey, aMxpMr10DMECardMode);

        aKey = "mxpMr10DMEFCGEISCCardMode";
        TreeMap<Long, String> aMxpMr10DMEFCGEISCCardMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr10DMEFCGEISCCardMode, 0x0D,
            "Port 1-8: FC_GE_ISC");
        aMaps.put(aKey, aMxpMr10DMEFCGEISCCardMode);

        aKey = "mxpMr10DMEFC4GCardMode";
        TreeMap<Long, String> aMxpMr10DMEFC4GCardMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr10DMEFC4GCardMode, 0x10,
            "Port 1-8: FC4G");
        aMaps.put(aKey, aMxpMr10DMEFC4GCardMode);

        aKey = "mxpMr10DMEFCGEISCFC4GCardMode";
        TreeMap<Long, String> aMxpMr10DMEFCGEISCFC4GCardMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr10DMEFCGEISCFC4GCardMode, 0x0E,
            "Port 1-4: FC_GE_ISC, Port 5-8: FC4G");
        putAttribute(aMxpMr10DMEFCGEISCFC4GCardMode, 0x0F,
            "Port 1-4: FC4G, Port 5-8: FC_GE_ISC");
        aMaps.put(aKey, aMxpMr10DMEFCGEISCFC4GCardMode);

        // Dwdm Card Mode
        aKey = "dwdmLAmpliCardMode";
        TreeMap<Long, String> aDwdmAmpliTable = new TreeMap<Long, String>();
        putAttribute(aDwdmAmpliTable, 1, "OPT-PRE");
        putAttribute(aDwdmAmpliTable, 2, "OPT-LINE");

        aMaps.put(aKey, aDwdmAmpliTable);

        // WXC card pilot tone
        aKey = "wxcPilotTone";
        TreeMap<Long, String> aWxcPTone1 = new TreeMap<Long, String>();
        putAttribute(aWxcPTone1, 0, "NULL TONE");
        putAttribute(aWxcPTone1, 1, "TONE 1");
        putAttribute(aWxcPTone1, 2, "TONE 2");
        putAttribute(aWxcPTone1, 3, "TONE 3");

        aMaps.put(aKey, aWxcPTone1);

        // Admin State
        aKey = "DWDM." + eAdminState.class.getName();
        TreeMap<Long, String> aAdminStateTable = new TreeMap<Long, String>();
        ElementDefaults.initializeAdminStateMap(aAdminStateTable, terms);
        aMaps.put(aKey, aAdminStateTable);

        // No Auto Als Mode
        aKey = "NoAutoAlsMode";
        TreeMap<Long, String> aDwdmNoAutoTable = new TreeMap<Long, String>();
        // There is no code 1 in this table.
        putAttribute(aDwdmNoAutoTable, 0, "Disabled");
        putAttribute(aDwdmNoAutoTable, 2, "Manual Restart");
        putAttribute(aDwdmNoAutoTable, 3, "Manual Restart for Test");
        aMaps.put(aKey, aDwdmNoAutoTable);

        aKey = "declDwdmReach";
        // Codes run 0 to 49 with no gaps. Labels are literal and do not depend on terminology.
        TreeMap<Long, String> aDeclDwdmReachTable = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmReachTable, 0, "N/A");
        putAttribute(aDeclDwdmReachTable, 1, "Auto Provision");
        putAttribute(aDeclDwdmReachTable, 2, "SR");
        putAttribute(aDeclDwdmReachTable, 3, "SR 1");
        putAttribute(aDeclDwdmReachTable, 4, "SR 2");
        putAttribute(aDeclDwdmReachTable, 5, "SR 3");
        putAttribute(aDeclDwdmReachTable, 6, "SR 5");
        putAttribute(aDeclDwdmReachTable, 7, "IR 1");
        putAttribute(aDeclDwdmReachTable, 8, "IR 2");
        putAttribute(aDeclDwdmReachTable, 9, "IR 3");
        putAttribute(aDeclDwdmReachTable, 10, "IR 5");
        putAttribute(aDeclDwdmReachTable, 11, "LR");
        putAttribute(aDeclDwdmReachTable, 12, "LR 1");
        putAttribute(aDeclDwdmReachTable, 13, "LR 2");
        putAttribute(aDeclDwdmReachTable, 14, "LR 3");
        putAttribute(aDeclDwdmReachTable, 15, "LR 5");
        putAttribute(aDeclDwdmReachTable, 16, "P1L1");
        putAttribute(aDeclDwdmReachTable, 17, "V2");
        putAttribute(aDeclDwdmReachTable, 18, "V3");
        putAttribute(aDeclDwdmReachTable, 19, "I1");
        putAttribute(aDeclDwdmReachTable, 20, "I2");
        putAttribute(aDeclDwdmReachTable, 21, "I3");
        putAttribute(aDeclDwdmReachTable, 22, "I5");
        putAttribute(aDeclDwdmReachTable, 23, "S1");
        putAttribute(aDeclDwdmReachTable, 24, "S2");
        putAttribute(aDeclDwdmReachTable, 25, "S3");
        putAttribute(aDeclDwdmReachTable, 26, "S5");
        putAttribute(aDeclDwdmReachTable, 27, "L1");
        putAttribute(aDeclDwdmReachTable, 28, "L2");
        putAttribute(aDeclDwdmReachTable, 29, "L3");
        putAttribute(aDeclDwdmReachTable, 30, "L5");
        putAttribute(aDeclDwdmReachTable, 31, "SX");
        putAttribute(aDeclDwdmReachTable, 32, "LX");
        putAttribute(aDeclDwdmReachTable, 33, "CX");
        putAttribute(aDeclDwdmReachTable, 34, "T");
        putAttribute(aDeclDwdmReachTable, 35, "DX");
        putAttribute(aDeclDwdmReachTable, 36, "HX");
        putAttribute(aDeclDwdmReachTable, 37, "ZX");
        putAttribute(aDeclDwdmReachTable, 38, "VX");
        putAttribute(aDeclDwdmReachTable, 39, "EW");
        putAttribute(aDeclDwdmReachTable, 40, "LW");
        putAttribute(aDeclDwdmReachTable, 41, "SW");
        putAttribute(aDeclDwdmReachTable, 42, "LRM");
        putAttribute(aDeclDwdmReachTable, 43, "ER");
        putAttribute(aDeclDwdmReachTable, 44, "SM");
        putAttribute(aDeclDwdmReachTable, 45, "MM");
        putAttribute(aDeclDwdmReachTable, 46, "MX");
        putAttribute(aDeclDwdmReachTable, 47, "ZR");
        putAttribute(aDeclDwdmReachTable, 48, "CWDM");
        putAttribute(aDeclDwdmReachTable, 49, "DWDM");
        aMaps.put(aKey, aDeclDwdmReachTable);

        // ODU Transparency
        aKey = "OduTransparencyValue";
        TreeMap<Long, String> aDeclOduTransparencyValuePortTypes = new TreeMap<Long, String>();
        // Key 0x1 is written before 0x0, but sorted order still puts 0 first.
        putAttribute(aDeclOduTransparencyValuePortTypes, 0x1,
            "Cisco Extended Use");
        putAttribute(aDeclOduTransparencyValuePortTypes, 0x0,
            "Transparent Standard Use");
        aMaps.put(aKey, aDeclOduTransparencyValuePortTypes);

        // Otu2x Card Modes
        aKey = "Otu2xpCardModes";
        TreeMap<Long, String> aDeclOtu2xpCardModesTypes = new TreeMap<Long, String>();
        putAttribute(aDeclOtu2xpCardModesTypes, 0x0,
            "Transponder");
        putAttribute(aDeclOtu2xpCardModesTypes, 0x1,
            "Standard Regen");
        putAttribute(aDeclOtu2xpCardModesTypes, 0x2,
            "Enhanced FEC");
        putAttribute(aDeclOtu2xpCardModesTypes, 0x3,
            "Mixed");
        putAttribute(aDeclOtu2xpCardModesTypes, 0x04,
            "10GE LAN to WAN");
        aMaps.put(aKey, aDeclOtu2xpCardModesTypes);

        // TDCU compensation values
        aKey = "cTdcuComp";
        TreeMap<Long, String> aDecTCTable = new TreeMap<Long, String>();
        // Code n is n steps of -110 ps/nm. For example, code 3 is -330 and code 15 is -1650.
        putAttribute(aDecTCTable, 0, "0 ps/nm");
        putAttribute(aDecTCTable, 1, "-110 ps/nm");
        putAttribute(aDecTCTable, 2, "-220 ps/nm");
        putAttribute(aDecTCTable, 3, "-330 ps/nm");
        putAttribute(aDecTCTable, 4, "-440 ps/nm");
        putAttribute(aDecTCTable, 5, "-550 ps/nm");
        putAttribute(aDecTCTable, 6, "-660 ps/nm");
        putAttribute(aDecTCTable, 7, "-770 ps/nm");
        putAttribute(aDecTCTable, 8, "-880 ps/nm");
        putAttribute(aDecTCTable, 9, "-990 ps/nm");
        putAttribute(aDecTCTable, 10, "-1100 ps/nm");
        putAttribute(aDecTCTable, 11, "-1210 ps/nm");
        putAttribute(aDecTCTable, 12, "-1320 ps/nm");
        putAttribute(aDecTCTable, 13, "-1430 ps/nm");
        putAttribute(aDecTCTable, 14, "-1540 ps/nm");
        putAttribute(aDecTCTable, 15, "-1650 ps/nm");
        aMaps.put(aKey, aDecTCTable);

        // TDCU compensation values
        aKey = "fTdcuComp";
        TreeMap<Long, String> aDecFTable = new TreeMap<Long, String>();
        // Code n is n steps of -45 ps/nm. For example, code 4 is -180 and code 15 is -675.
        putAttribute(aDecFTable, 0, "0 ps/nm");
        putAttribute(aDecFTable, 1, "-45 ps/nm");
        putAttribute(aDecFTable, 2, "-90 ps/nm");
        putAttribute(aDecFTable, 3, "-135 ps/nm");
        putAttribute(aDecFTable, 4, "-180 ps/nm");
        putAttribute(aDecFTable, 5, "-225 ps/nm");
        putAttribute(aDecFTable, 6, "-270 ps/nm");
        putAttribute(aDecFTable, 7, "-315 ps/nm");
        putAttribute(aDecFTable, 8, "-360 ps/nm");
        putAttribute(aDecFTable, 9, "-405 ps/nm");
        putAttribute(aDecFTable, 10, "-450 ps/nm");
        putAttribute(aDecFTable, 11, "-495 ps/nm");
        putAttribute(aDecFTable, 12, "-540 ps/nm");
        putAttribute(aDecFTable, 13, "-585 ps/nm");
        putAttribute(aDecFTable, 14, "-630 ps/nm");
        putAttribute(aDecFTable, 15, "-675 ps/nm");
        aMaps.put(aKey, aDecFTable);

        // WXC-80
        aKey = "Wxc80CardMode";
        TreeMap<Long, String> aWxc80CardMode = new TreeMap<Long, String>();
        putAttribute(aWxc80CardMode, 0x1E, "BIDIRECTIONAL");
        putAttribute(aWxc80CardMode, 0x1F, "MULTIPLEXER");
        putAttribute(aWxc80CardMode, 0x20, "DE-MULTIPLEXER");
        aMaps.put(aKey, aWxc80CardMode);

        // PSM card modes
        aKey = "PsmCardMode";
        TreeMap<Long, String> aDecPsmCardMode = new TreeMap<Long, String>();
        putAttribute(aDecPsmCardMode, 0x21, "NORMAL");
        putAttribute(aDecPsmCardMode, 0x22, "STANDALONE");
        aMaps.put(aKey, aDecPsmCardMode);

        // Ethernet Media Type
        aKey = "EtherMediaType";
        TreeMap<Long, String> aEtherMediaTypeTable = new TreeMap<Long, String>();
        putAttribute(aEtherMediaTypeTable, 0, "Ethernet");
        // The codes themselves differ between terminologies: 1, 3 and 4 for one, 2, 5 and 6 for
        // the other. A code stored under one terminology has no entry under the other.
        if (isMps) {
            putAttribute(aEtherMediaTypeTable, 1,
                "DS1 Over Ethernet");
            putAttribute(aEtherMediaTypeTable, 3,
                "Ethernet Over DS1");
            putAttribute(aEtherMediaTypeTable, 4,
                "Ethernet Over DS3");
        } else {
            putAttribute(aEtherMediaTypeTable, 2,
                "E1 Over Ethernet");
            putAttribute(aEtherMediaTypeTable, 5,
                "Ethernet Over E1");
            putAttribute(aEtherMediaTypeTable, 6,
                "Ethernet Over E3");
        }
        aMaps.put(aKey, aEtherMediaTypeTable);

        aKey = "EthernetMedia";
        TreeMap<Long, String> aEtherMediaTable = new TreeMap<Long, String>();
        putAttribute(aEtherMediaTable, 0, "Ethernet");
        aMaps.put(aKey, aEtherMediaTable);

        aKey = "RadFlowControl";
        TreeMap<Long, String> aRadFlowControlTable = new TreeMap<Long, String>();
        putAttribute(aRadFlowControlTable, 0, "OFF");
        aMaps.put(aKey, aRadFlowControlTable);

        aKey = "RadSquelch";
        TreeMap<Long, String> aRadSquelchTable = new TreeMap<Long, String>();
        putAttribute(aRadSquelchTable, 0, "None");

        aMaps.put(aKey, aRadSquelchTable);

        aKey = "E1FramingType";
        TreeMap<Long, String> aE1FramingTypeTable = new TreeMap<Long, String>();
        // Codes are not contiguous. 0x05 means Unframed here and in DS1FramingType, but Framed is
        // 0x10 here and ESF is 0x0 there.
        putAttribute(aE1FramingTypeTable, 0x10, "Framed");
        putAttribute(aE1FramingTypeTable, 0x05, "Unframed");
        aMaps.put(aKey, aE1FramingTypeTable);

        aKey = "DS1FramingType";
        TreeMap<Long, String> aDS1FramingTypeTable = new TreeMap<Long, String>();
        putAttribute(aDS1FramingTypeTable, 0x0, "ESF");
        putAttribute(aDS1FramingTypeTable, 0x5, "Unframed");
        aMaps.put(aKey, aDS1FramingTypeTable);

        aKey = "E1LineCoding";
        TreeMap<Long, String> aE1LineCodingTable = new TreeMap<Long, String>();
        putAttribute(aE1LineCodingTable, 0x2, "HDB3");
        putAttribute(aE1LineCodingTable, 0x3, "AMI");
        aMaps.put(aKey, aE1LineCodingTable);

        aKey = "DS1LineCoding";
        TreeMap<Long, String> aDS1LineCodingTable = new TreeMap<Long, String>();
        putAttribute(aDS1LineCodingTable, 0x1, "B8ZS");

        putAttribute(aDS1LineCodingTable, 0x3, "AMI");
        aMaps.put(aKey, aDS1LineCodingTable);

        aKey = "TxClockSource";
        TreeMap<Long, String> aLoopTimingTable = new TreeMap<Long, String>();
        // 0x0 is written last but sorts first.
        putAttribute(aLoopTimingTable, 0x1, "Internal");
        putAttribute(aLoopTimingTable, 0x2, "Adaptive");
        putAttribute(aLoopTimingTable, 0x0, "Loopback Timing");
        aMaps.put(aKey, aLoopTimingTable);

        aKey = "MiTopLineLength";
        TreeMap<Long, String> aMiTopLineLengthTable = new TreeMap<Long, String>();
        // Codes are 133 times 1, 2 and 3, then 533 and 655, written in hex. For example, 0x10A is
        // 266, the upper bound of its range label. Each code equals the upper foot bound in its
        // label.
        putAttribute(aMiTopLineLengthTable, 0x85, "0-133 ft");
        putAttribute(aMiTopLineLengthTable, 0x10A, "133-266 ft");
        putAttribute(aMiTopLineLengthTable, 0x187, "266-399 ft");
        putAttribute(aMiTopLineLengthTable, 0x215, "399-533 ft");
        putAttribute(aMiTopLineLengthTable, 0x28F, "533-655 ft");
        aMaps.put(aKey, aMiTopLineLengthTable);
    }

}
