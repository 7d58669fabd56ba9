/*
 * Builds and queries a tree of card-menu entries that says which equipment types a shelf slot may
 * offer. The constructor resolves family and group keys from the node's terminology, then
 * initSlotMap fills slotMap with one DWDM family. Each group in that family holds its card types
 * either directly in a set, or split by band name in a sorted map of sets. The add, remove, copy
 * and prune helpers edit such trees, and eqTypeInMap tests membership at any depth. The remaining
 * helpers read the shelf model: slot-number classes, empty-slot checks, and whether cross-connect
 * or OSC cards sit in the xcon slots.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.ui.helper.EqTypeHelper;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Subclasses must supply the slot queries declared abstract below, and may override the
 * non-abstract defaults, which report an empty port list, no interface-type based DS1/DS3
 * interfaces and a card view for every slot.
 */
public abstract class AbstractSlotPolicy {

    /**
     * Group names come from the node terminology and serve as map keys compared with equals, so
     * two indices that return the same term end up sharing one group entry.
     */
    protected final String DSN_GROUP;
    protected final String ETH_GROUP;
    protected final String OCN_GROUP;
    protected final String WDM_GROUP;
    protected final String MESH_GROUP;
    protected final String OADM_GROUP;
    protected final String OSC_GROUP;
    protected final String AMPLI_GROUP;
    protected final String MD_GROUP;
    protected final String OTHER_GROUP;
    /**
     * Band keys inside banded groups; because those groups are TreeMaps, "C Band" sorts before "L
     * Band" when iterated.
     */
    protected final String LBAND = "L Band";
    protected final String CBAND = "C Band";

    // none for top of the menu hierarchy
    protected static final String TOP_LEVEL = null;

    /**
     * Tree built by initSlotMap: a family name maps to a HashMap of group names, and each group
     * maps to either a Set of eEqType or a TreeMap from band name to a HashSet of eEqType. An
     * eEqType may also appear as a key with a null value when added at top level.
     */
    protected Map slotMap = new HashMap();

    /**
     * The only family key initSlotMap creates; every card it adds hangs below this key.
     */
    protected final String DWDM_FAMILY;

    protected TDMTerminology terms;

    /**
     * The terminology and every group name must be set before initSlotMap runs, because it uses
     * them as keys; a null key would be taken for TOP_LEVEL and change where cards land.
     */
    public AbstractSlotPolicy(NodeModelDelegate node) {

        terms = node.getTDMTerminology();
        DSN_GROUP       = terms.getTermForAddCard( 1 );
        OCN_GROUP       = terms.getTermForAddCard( 0 );
        ETH_GROUP       = terms.getTermForAddCard( 2 );
        DWDM_FAMILY     = terms.getTermForAddFamilyCard( 0 );
        WDM_GROUP       = terms.getTermForAddCard( 3 );
        MESH_GROUP      = terms.getTermForAddCard( 10 );
        OADM_GROUP      = terms.getTermForAddCard( 4 );
        OSC_GROUP       = terms.getTermForAddCard( 5 );
        AMPLI_GROUP     = terms.getTermForAddCard( 6 );
        MD_GROUP        = terms.getTermForAddCard( 7 );
        OTHER_GROUP     = terms.getTermForAddCard( 9 );
        // Called from the constructor, so a subclass override runs before that subclass's own
        // field initializers have run.
        initSlotMap();
    }

    /**
     * The first addMenuToMap creates DWDM_FAMILY with WDM_GROUP as an empty HashSet, so the
     * unbanded adds below go into that set.
     */
    protected void initSlotMap() {
        // WDM cards:
        addMenuToMap( DWDM_FAMILY, WDM_GROUP );
        addCardToMap( DWDM_FAMILY, WDM_GROUP, eEqType.TXP_MR_2_5G_LINE_CARD );
        addCardToMap( DWDM_FAMILY, WDM_GROUP, eEqType.TXPP_MR_2_5G_LINE_CARD );
        addCardToMap( DWDM_FAMILY, WDM_GROUP, eEqType.TXP_MR_10G_LINE_CARD );
        addCardToMap( DWDM_FAMILY, WDM_GROUP, eEqType.TXP_MR_10E_LINE_CARD );
        addCardToMap( DWDM_FAMILY, WDM_GROUP, eEqType.MXP_2_5G_10G_LINE_CARD );
        addCardToMap( DWDM_FAMILY, WDM_GROUP, eEqType.MXP_2_5G_10E_LINE_CARD );
        addCardToMap( DWDM_FAMILY, WDM_GROUP, eEqType.MXP_MR_2_5G_LINE_CARD );
        addCardToMap( DWDM_FAMILY, WDM_GROUP, eEqType.MXPP_MR_2_5G_LINE_CARD );
        addCardToMap( DWDM_FAMILY, WDM_GROUP, eEqType.MXP_MR_10DME_LINE_CARD );
        addCardToMap( DWDM_FAMILY, WDM_GROUP, eEqType.XP_10GE_LINE_CARD );
        addCardToMap( DWDM_FAMILY, WDM_GROUP, eEqType.XP_GE_LINE_CARD );
        addCardToMap( DWDM_FAMILY, WDM_GROUP, eEqType.ADM_10G_LINE_CARD );
        addCardToMap( DWDM_FAMILY, WDM_GROUP, eEqType.XP_4_10G_LINE_CARD );

        // mesh and associated cards
        addMenuToMap( DWDM_FAMILY, MESH_GROUP );
        // The addMenuToMap just above changes nothing because DWDM_FAMILY already exists; this
        // first banded add creates MESH_GROUP as a TreeMap with one "C Band" set.
        addCardToMap( DWDM_FAMILY, MESH_GROUP, CBAND, eEqType.SMR1_40_C_LINE_CARD );
        addCardToMap( DWDM_FAMILY, MESH_GROUP, CBAND, eEqType.SMR2_40_C_LINE_CARD );
        addCardToMap( DWDM_FAMILY, MESH_GROUP, CBAND, eEqType.WXC40_LINE_CARD );

        // OSC
        addMenuToMap(DWDM_FAMILY, OSC_GROUP);
        // OSC_GROUP does not exist yet, so this unbanded add creates it as a plain HashSet.
        addCardToMap(DWDM_FAMILY, OSC_GROUP, eEqType.OSC_CSM_CARD );

        // OADM
        addMenuToMap(DWDM_FAMILY, OADM_GROUP);
        addCardToMap(DWDM_FAMILY, OADM_GROUP, eEqType.AD_1C_CARD );
        addCardToMap(DWDM_FAMILY, OADM_GROUP, eEqType.AD_2C_CARD );
        addCardToMap(DWDM_FAMILY, OADM_GROUP, eEqType.AD_4C_CARD );
        addCardToMap(DWDM_FAMILY, OADM_GROUP, eEqType.AD_1B_CARD );
        addCardToMap(DWDM_FAMILY, OADM_GROUP, eEqType.AD_4B_CARD );

        // amp
        addMenuToMap(DWDM_FAMILY, AMPLI_GROUP);
        // AMPLI_GROUP becomes a TreeMap holding two band sets: six C-band types here, two L-band
        // types below, then OPT_AMP_C in the C-band set again.
        addCardToMap(DWDM_FAMILY, AMPLI_GROUP, CBAND, eEqType.OPT_PRE);
        addCardToMap(DWDM_FAMILY, AMPLI_GROUP, CBAND, eEqType.OPT_BST);
        addCardToMap(DWDM_FAMILY, AMPLI_GROUP, CBAND, eEqType.OPT_BST_E);
        addCardToMap(DWDM_FAMILY, AMPLI_GROUP, CBAND, eEqType.OPT_AMP_17_C_LINE_CARD );
        addCardToMap(DWDM_FAMILY, AMPLI_GROUP, CBAND, eEqType.OPT_RAMP_CARD);
        addCardToMap(DWDM_FAMILY, AMPLI_GROUP, CBAND, eEqType.OPT_RAMP_CARD_E);
        addCardToMap(DWDM_FAMILY, AMPLI_GROUP, LBAND, eEqType.OPT_AMP_L);
        addCardToMap(DWDM_FAMILY, AMPLI_GROUP, LBAND, eEqType.OPT_BST_L);
        addCardToMap(DWDM_FAMILY, AMPLI_GROUP, CBAND, eEqType.OPT_AMP_C);

        // multiplexers and demultiplexers
        addMenuToMap(DWDM_FAMILY, MD_GROUP);
        addCardToMap(DWDM_FAMILY, MD_GROUP, CBAND, eEqType.MUX32_O_CARD );
        addCardToMap(DWDM_FAMILY, MD_GROUP, CBAND, eEqType.DMX32_O_CARD );
        addCardToMap(DWDM_FAMILY, MD_GROUP, CBAND, eEqType.MUX_DMX4_CARD );
        addCardToMap(DWDM_FAMILY, MD_GROUP, CBAND, eEqType.DMX32_R_CARD );
        addCardToMap(DWDM_FAMILY, MD_GROUP, CBAND, eEqType.WSS_32_CARD);
        addCardToMap(DWDM_FAMILY, MD_GROUP, CBAND, eEqType.WSS40_LINE_CARD);
        addCardToMap(DWDM_FAMILY, MD_GROUP, CBAND, eEqType.MUX40_LINE_CARD );
        addCardToMap(DWDM_FAMILY, MD_GROUP, CBAND, eEqType.DMX40_LINE_CARD );
        // The L-band entries create a second set beside the C-band one in the same MD_GROUP
        // TreeMap.
        addCardToMap(DWDM_FAMILY, MD_GROUP, LBAND, eEqType.WSS32_L_CARD);
        addCardToMap(DWDM_FAMILY, MD_GROUP, LBAND, eEqType.DMX32_L_CARD);

        addMenuToMap(DWDM_FAMILY, OTHER_GROUP);
        // OTHER_GROUP is unbanded and is created by this first add as a HashSet.
        addCardToMap(DWDM_FAMILY, OTHER_GROUP, eEqType.MMU_CARD);
        addCardToMap(DWDM_FAMILY, OTHER_GROUP, eEqType.PSM_LINE_CARD); 
        addCardToMap(DWDM_FAMILY, OTHER_GROUP, eEqType.CTDCU_CARD);
        addCardToMap(DWDM_FAMILY, OTHER_GROUP, eEqType.FTDCU_CARD);        
    }

    abstract public Map getMapOfValidModules(SlotModel slot);

    abstract public List getListOfValidUpgradeType(SlotModel slot, int cardSlot);

    abstract public List getListOfValidChangeType(SlotModel slot, eEqType currentCard);

    /**
     * A new empty list is returned on each call, so a caller may add to it without touching shared
     * state.
     */
    public List getListOfValidPortTypes(SlotModel slot, int cardSlot) {
        List portTypeList = new ArrayList();
        return portTypeList;
    }

    abstract public boolean needDs1Ifs(int slot);

    public boolean needInterfaceTypeBasedDs123Ifs(int slot) {
        return false;
    }

    /**
     * With both levels TOP_LEVEL, the card becomes a key of the given map with a null value.
     */
    protected void addCardToMap( eEqType eqType, Map map ) {
        addCardToMap( TOP_LEVEL, TOP_LEVEL, eqType, map );
    }

    protected void addCardToMap( String menuGroup, eEqType eqType) {
        addCardToMap( TOP_LEVEL, menuGroup, eqType, this.slotMap );
    }

    protected void addCardToMap( String familyGroup, String menuGroup, eEqType eqType ) {
        addCardToMap( familyGroup, menuGroup, eqType, this.slotMap );
    }

    /**
     *   Adds the eqType to the set of the given menu group inside the given family
     */
    protected void addCardToMap( String familyGroup, String menuGroup, eEqType eqType, Map map ) {
        // Resolves the target level first: a non-null family is looked up with getFamily, and an
        // unknown family is logged and nothing is added. A null menu group stores the card as a
        // key with a null value; otherwise the card is added to the group's set, which is created
        // on first use.
        Map localMap = null;

        // TOP_LEVEL is null, so this reference comparison is a plain null test.
        if ( familyGroup != TOP_LEVEL ) {
            localMap = getFamily(familyGroup, map);
            if ( localMap == null )
                db.severe("Error on building menu (family '"+familyGroup+"' not found)!");
        } else localMap = map;

        if ( localMap != null ) {
            if ( menuGroup != TOP_LEVEL ) {
                // The group must be absent or hold a Set; a group created by the banded overload
                // holds a TreeMap and cannot be filled here.
                Set list = (Set) localMap.get( menuGroup );
                if ( list == null ) {
                    list = new HashSet();
                    localMap.put( menuGroup, list );
                }
                list.add( eqType );
            } else localMap.put( eqType, null );
        }
    }

    protected void addCardToMap( String familyGroup, String menuGroup, String bandName, eEqType eqType ) {
        addCardToMap( familyGroup, menuGroup, bandName, eqType, this.slotMap );
    }

    /**
     * Same resolution as the unbanded overload, but the group holds a TreeMap from band name to a
     * HashSet, and both levels are created on demand. Example: adding OPT_AMP_L under AMPLI_GROUP
     * with LBAND creates the "L Band" set beside "C Band" if it is missing.
     */
    protected void addCardToMap( String familyGroup, String menuGroup, String aSpectra, eEqType eqType, Map map ) {
        Map localMap = null;

        if ( familyGroup != TOP_LEVEL ) {
            localMap = getFamily(familyGroup, map);
            if ( localMap == null )
                db.severe("Error on building menu (family '"+familyGroup+"' not found)!");
        } else localMap = map;

        if ( localMap != null ) {
            if ( menuGroup != TOP_LEVEL ) {
                // The group must be absent or already banded; WDM_GROUP, which addMenuToMap
                // created as a HashSet, cannot take a banded add.
                TreeMap aBandMap = (TreeMap) localMap.get( menuGroup );
                if ( aBandMap == null ) {
                    aBandMap = new TreeMap();
                    localMap.put( menuGroup, aBandMap );
                }
                HashSet aSpectraList = (HashSet) aBandMap.get( aSpectra );
                if ( aSpectraList == null ) {
                    aSpectraList = new HashSet();
                    aBandMap.put( aSpectra, aSpectraList );
                }
                aSpectraList.add( eqType );
            } else localMap.put( eqType, null );
        }
    }

    /**
     * Here familyGroup is used as a key whose value is a Set, so this removes from a set one level
     * down rather than from a family's group; a missing key is ignored.
     */
    protected void remCardFromMap( String familyGroup, eEqType eqType, Map map ) {
        if ( familyGroup != TOP_LEVEL ) {
            Set list = getSetForMenu( familyGroup, map );
            if ( list != null ) list.remove( eqType );
        } else map.remove( eqType );
    }

    /**
     * Meant for a copy of the tree, since it edits aSlotMap in place. Banded entries go through
     * the band-aware overload and the two WDM_GROUP entries through the unbanded one; a type that
     * is not in its set, such as WSS40_L_LINE_CARD, is simply left alone.
     */
    protected void remDoubleSlotCards(Map aSlotMap) {
        remCardFromMap( DWDM_FAMILY, MD_GROUP, CBAND, eEqType.MUX32_O_CARD, aSlotMap );
        remCardFromMap( DWDM_FAMILY, MD_GROUP, CBAND, eEqType.DMX32_O_CARD, aSlotMap );
        remCardFromMap( DWDM_FAMILY, AMPLI_GROUP, LBAND, eEqType.OPT_AMP_L, aSlotMap); // AMPLI group e L Band
        remCardFromMap( DWDM_FAMILY, MD_GROUP, CBAND, eEqType.WSS_32_CARD, aSlotMap );
        remCardFromMap( DWDM_FAMILY, MD_GROUP, LBAND, eEqType.WSS32_L_CARD, aSlotMap );
        remCardFromMap( DWDM_FAMILY, MD_GROUP, CBAND, eEqType.WSS40_LINE_CARD, aSlotMap );
        remCardFromMap( DWDM_FAMILY, MD_GROUP, LBAND, eEqType.WSS40_L_LINE_CARD, aSlotMap );
        remCardFromMap( DWDM_FAMILY, MESH_GROUP, CBAND, eEqType.WXC40_LINE_CARD, aSlotMap );
        remCardFromMap( DWDM_FAMILY, MESH_GROUP, CBAND, eEqType.WXC80_C_LINE_CARD, aSlotMap );
        remCardFromMap( DWDM_FAMILY, WDM_GROUP, eEqType.ADM_10G_LINE_CARD, aSlotMap );
        remCardFromMap( DWDM_FAMILY, WDM_GROUP, eEqType.XP_GE_LINE_CARD, aSlotMap );
    }

    /**
     * Has no effect in this class; subclasses can override it.
     */
    protected void remThreeSlotCards(Map aSlotMap) {
    }

    /**
     * The group value is read as a HashMap, which is what deepCopyMap turns a banded TreeMap into,
     * so this overload is meant for copies. A missing group is logged, and a missing band is
     * ignored.
     */
    protected void remCardFromMap( String familyGroup, String menuGroup, String spectra, eEqType eqType, Map map ) {
        Map localMap = null;

        if ( familyGroup != TOP_LEVEL ) {
            localMap = getFamily(familyGroup, map);
            if ( localMap == null ) db.severe("Error attempting to remove card from non-existant menu ("+familyGroup+")");
        } else localMap = map;

        if ( localMap != null ) {
            if ( menuGroup != TOP_LEVEL ) {
                HashMap bandMap = (HashMap) localMap.get( menuGroup );
                if ( bandMap == null ) db.severe("Error attempting to remove card from non-existant menu ("+menuGroup+")");
                else {
                    HashSet spectraSet = (HashSet) bandMap.get( spectra );
                    if ( spectraSet != null ) spectraSet.remove( eqType );
                }
            } else localMap.remove( eqType );
        }
    }

    /**
     * Remove um eq da categoria passada
     */
    protected void remCardFromMap( String familyGroup, String menuGroup, eEqType eqType, Map map ) {
        // Unbanded counterpart of the overload above: it removes the card from the group's Set,
        // and ignores a missing group.
        Map localMap = null;

        if ( familyGroup != TOP_LEVEL ) {
            localMap = getFamily(familyGroup, map);
            if ( localMap == null ) db.severe("Error attempting to remove card from non-existant menu ("+familyGroup+")");
        } else localMap = map;

        if ( localMap != null ) {
            if ( menuGroup != TOP_LEVEL ) {
                Set list = (Set) localMap.get( menuGroup );
                if ( list != null ) list.remove( eqType );
            } else localMap.remove( eqType );
        }
    }

     /**
     * Obtem o mapa contido em 'map' com a chave 'familyGroup'
     */
    protected Map getFamily(String familyGroup, Map map) {
        // Scans the keys rather than calling get so that only a String key whose value is a Map
        // matches; when nothing matches, null is returned.
        Object key;
        Object value;
        Map foundMap = null;

        Iterator it = map.keySet().iterator();
        while ( it.hasNext() ) {
            key = it.next();
            if ( ! ( key instanceof String ) ) continue;
            value = map.get( key );
            if ( ( ((String) key ).equals( familyGroup )) && (value instanceof Map) ) {
                foundMap = (Map) value;
                break;
            }
        }
        return foundMap;
    }

    protected void showMap( Map aMap ) {
        showMap( aMap, 0 );
    }

    /**
     * Logs the tree depth-first, indented one tab per nesting level. Set members that are eEqType
     * values are logged by their terminology name, top-level eEqType keys are logged by name, and
     * a String key whose value is neither a Map nor a Set is logged with an [ERR] marker.
     */
    protected void showMap( Map aMap, int recursionLevel ) {
        Object key,key2;
        Object value;
        Iterator it = aMap.keySet().iterator();
        StringBuffer recursionTokens = new StringBuffer("");

        for( int i = 0; i < recursionLevel; i++ )
            recursionTokens.append("\t");

        while ( it.hasNext() ) {
            key = it.next();
            if ( key instanceof String ) {
                String stringKey = (String) key;
                value = aMap.get( stringKey );

                if ( value instanceof Map  ) {
                    db.fine(recursionTokens+"KEY = "+stringKey);
                    showMap( (Map) value, recursionLevel + 1 );
                }
                else if ( value instanceof Set ) {
                    Iterator setIt = ((Set) value).iterator();
                    db.fine(recursionTokens+"KEY = "+stringKey);
                    while ( setIt.hasNext() ) {
                        key2 = setIt.next();
                        String zStr = key2.toString();
                        if ( key2 instanceof eEqType )
                            zStr = EqTypeHelper.eqType2Name( terms, ((eEqType)key2).value() );
                        db.fine("\t"+recursionTokens+zStr);
                    }
                }
                else db.fine(recursionTokens+"KEY = "+stringKey+", value = "+value+"[ERR]");
            } else if ( key instanceof eEqType ) {
                db.fine(recursionTokens+"KEY = "+EqTypeHelper.eqType2Name( terms, ((eEqType) key).value()));
             }
        }
    }

    /**
     * adiciona um submenu na raiz.
     */
    protected void addMenuToMap(String familyGroup, String menuGroup) {
        // Works on slotMap only, and adds menuGroup only when the family is new.
        addFamilyToMap(familyGroup, menuGroup, this.slotMap );
    }

    /**
     * If the family already exists, menuGroup is ignored; otherwise the family is created holding
     * menuGroup mapped to an empty HashSet.
     */
    protected void addFamilyToMap(String familyGroup, String menuGroup, Map map) {
        Map newMap;
        Map foundList = getFamily(familyGroup, map);
        if ( foundList == null ) {
            newMap = new HashMap();
            newMap.put( menuGroup, new HashSet() );
            map.put( familyGroup, newMap );
        }
    }


    /**
     * Removes the key at the shallowest level where it appears on each branch; a nested map is
     * searched only when the current level lacks the key.
     */
    protected void remFamilyFromMap( String menuGroup, Map map ) {
        if ( map.containsKey( menuGroup ) ) map.remove( menuGroup );
        else {
            Iterator it = map.keySet().iterator();
            while ( it.hasNext() ) {
                Object item = map.get( it.next() );
                if ( item instanceof Map ) remFamilyFromMap( menuGroup, ( Map ) item );
            }
        }
    }

    /**
     * Depth-first: children are pruned first, so a family whose groups all end up empty is itself
     * removed. Example: a family whose only group set is empty loses that set, becomes empty, and
     * is then removed from its parent.
     */
    protected void remEmptyFamiliesFromMap( Map map ) {
        Iterator it = map.keySet().iterator();

        while ( it.hasNext() ) {
            Object item = map.get( it.next() );
            if ( item instanceof Map ) {
                remEmptyFamiliesFromMap( ( Map ) item );
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // key set is being walked.
                if ( ((Map) item). isEmpty() ) it.remove();
            } else if ( item instanceof Set )
                if ( ((Set) item). isEmpty() ) it.remove();
        }
    }

    /**
     * Set counterpart of getFamily: only a String key equal to menuGroup whose value is a Set
     * matches; otherwise null is returned.
     */
    protected Set getSetForMenu( String menuGroup, Map map ) {
        Object key;
        Object value;
        Set foundSet = null;

        Iterator it = map.keySet().iterator();
        while ( it.hasNext() ) {
            key = it.next();
            if ( ! ( key instanceof String ) ) continue;
            value = map.get( key );
            if ( ( ((String) key ).equals( menuGroup )) && (value instanceof Set) ) {
                foundSet = (Set) value;
                break;
            }
        }
        return foundSet;
    }

    /** retorna o menuFamilia na qual o menu se encontra
     *  desconsidera novas entradas (se familia ou membro) que serão duplicadas
     * */
    protected String getFamilyMenu( String menuGroup, Map map ) {
        // Looks one level down in every family. Each family that has the group loses that entry,
        // and the name returned is the last such family visited, or null if none has it. Callers
        // must expect the map to be changed.
        Object key, key2;
        Object value;
        Object foundKey = null;
        String  foundFamily = null;

        Iterator it = map.keySet().iterator();
        while ( it.hasNext() ) {
            key = it.next();
            if ( ! ( key instanceof String ) ) continue;
            value = map.get( key );
            if ( ( value instanceof Map) ) {
                Iterator itSub = ((Map) value).keySet().iterator();
                while ( itSub.hasNext() ) {
                    key2 = itSub.next();
                    if ( ! (key2 instanceof String) ) continue;
                    if ( ((String) key2).equals( menuGroup ) ) {
                        foundKey = key2;
                        foundFamily = (String) key;
                    }
                }
                if ( foundKey != null ) {
                    ((Map) map.get( foundFamily )).remove( foundKey );
                    foundKey = null;
                }
            }
        }
        return foundFamily;
    }

    /**
     * Slots 1, 2, 4, 14, 16 and 17 count as low speed; every other value gives false.
     */
    protected boolean isLowSpeedSlot(int slot) {
        boolean isLow = false;

        switch (slot) {
        case 1:
        case 2:
        case 4:
        case 14:
        case 16:
        case 17:
            isLow = true;
            break;
        }
        return isLow;
    }

    /**
     * Only slots 3 and 15 match.
     */
    protected boolean isLowSpeedProtectSlot(int slot) {
        boolean isLow = false;

        switch (slot) {
        case 3:
        case 15:
            isLow = true;
            break;
        }
        return isLow;
    }

    /**
     * Only slots 5, 6, 12 and 13 match.
     */
    protected boolean isHighSpeedSlot(int slot) {
        boolean isHigh = false;

        switch (slot) {
        case 5:
        case 6:
        case 12:
        case 13:
            isHigh = true;
            break;
        }
        return isHigh;
    }

    public boolean slotHasCardView(SlotModel slot) {
        return true;
    }

    /**
     * Counts matching descendants of the slot's parent; a slot with no parent gives false.
     */
    protected boolean hasEqType(SlotModel slot, eEqType eqType) {
        EntityModel chassis = (EntityModel)slot.getParent();
        if (chassis != null)
            return (chassis.getDescendantsOfType(eqType).size() > 0);
        else
            return false;
    }

    /**
     * True as soon as one OC48 card sits in a slot that isLowSpeedSlot or isLowSpeedProtectSlot
     * accepts. Example: an OC48 in slot 3 gives true, while one in slot 5 does not.
     */
    protected boolean hasOc48As(SlotModel slot) {
        EntityModel chassis = (EntityModel)slot.getParent();
        List oc48s = chassis.getDescendantsOfType(eEqType.OC48_LINE_CARD);

        for (Iterator i = oc48s.iterator(); i.hasNext(); ) {
            ModuleModel module = (ModuleModel)i.next();
            int oc48Slot = module.getSlot();
            if (isLowSpeedSlot(oc48Slot) || isLowSpeedProtectSlot(oc48Slot))
                return true;
        }

        return false;
    }

    /**
     * Skips the card's own current type, and adds the type only if it appears anywhere in the
     * tree. Duplicates are not filtered, so calling this twice with the same type adds it twice.
     */
    protected void addToChangeTypeList( Map changeTypeMap, eEqType eqType, eEqType srcEq, List changeTypeList ) {
        if ( (srcEq!=eqType) && (eqTypeInMap( changeTypeMap, eqType )) )
            changeTypeList.add( eqType );
    }

    /** com forte busca dentro de mapa de controle com dupla hierarquia
     *  procura em todos os sentidos para retornar a presença de um eqtype no menu ou submenu */
    protected boolean eqTypeInMap( Map map, eEqType eqType ) {
        // Keys are compared by reference with ==, and Set members with contains. The search
        // recurses into every nested Map, so both plain group sets and band sets inside a TreeMap
        // are reached. Example: OPT_AMP_L is found through family, then AMPLI_GROUP, then "L
        // Band".
        boolean foundEqType = false;
        Object key,value;
        Set entrySet = map.entrySet();
        Iterator iEntrySet = entrySet.iterator();
        while ( iEntrySet.hasNext() ) {
            Map.Entry entry = (Map.Entry) iEntrySet.next();
            key = entry.getKey();
            if ( key == eqType ) {
                foundEqType = true;
                break;
            } else {
                if ( entry.getValue() instanceof Map ) {
                    if ( eqTypeInMap( (Map) entry.getValue(), eqType ) ) {
                        foundEqType = true;
                        break;
                    }
                }
                value = entry.getValue();
                if ( value instanceof Set ) {
                    Set subList = (Set) value;
                    if ( subList.contains(eqType)  ) {
                        foundEqType = true;
                        break;
                    }
                }
            }
        }
        return foundEqType;
    }

    /**
     * Nova lista é criada e objetos recriados em iniciativa de evitar dependências na passagem de parâmetro na chamada do método.
     */
    protected Map deepCopyMap( Map initialMap ) {
        // Every value must be null, a Map or a Set. Maps are copied recursively into new HashMaps,
        // so a banded TreeMap comes back as a HashMap, and sets become new HashSets holding the
        // same elements.
        Object oKey,oValue;
        Map finalMap = new HashMap();
        Iterator iKeys = initialMap.keySet().iterator();

        while ( iKeys.hasNext() ) {
            oKey = iKeys.next();
            oValue = initialMap.get( oKey );
            // Null values from top-level card keys are kept, so those keys survive in the copy.
            if ( oValue != null ) {
                if ( oValue instanceof Map )
                    finalMap.put( oKey, deepCopyMap( (Map) oValue ) );
                else {
                    Set lst = (Set) oValue;
                    finalMap.put( oKey, new HashSet( lst ) );
                }
            } else finalMap.put( oKey, null );
        }
        return finalMap;
    }

    /** single slot test  */
    protected boolean testEmptySlot( SlotModel slot ) {
        // Only slots 1 to 16 other than 6 are tested; any other slot number gives false.
        boolean emptySlot = false;
        int iSlot = slot.getSlot();
        if ( ( iSlot > 0 ) &&  ( iSlot < 17 ) && ( iSlot != 6 ) ) {
            IEntityModel shelf = (IEntityModel) slot.getChassis();
            List ch = shelf.getChildren();
            MfgEntityModel card = null;
            String cardType = "";
            if ( ( ch != null ) && ( ch.size() > 0 ) ) {
                List shlfRoot = ((EntityModel) ch.get( 0 ) ).getChildren();
                if ( null != shlfRoot ) {
                    // The slot list is indexed by the slot number itself, which is read from the
                    // first child of the chassis.
                    EntityModel slotModel = (EntityModel) shlfRoot.get( iSlot );
                    List eq = slotModel.getChildren();
                    if ( eq.size() > 0 ) {
                        card = (MfgEntityModel) eq.get( 0 );
                        cardType = card.getMfgData().name;
                        // A card whose state code is 6, or whose manufacturing name is "FILLER",
                        // counts as empty, as does a slot with no card at all.
                        if ((card.getState().value() == 6)
                                || cardType.equals("FILLER"))
                            emptySlot = true;
                    } else emptySlot = true;
                }
            }
        }
        return emptySlot;
    }

    protected boolean testThreeEmptySlot( SlotModel slot ) {
        String cardType = "";
        MfgEntityModel card;
        int emptySlot = 0;
        int iSlot = slot.getSlot();
        // && binds tighter than ||, so this accepts slots 1 to 4 or 12 to 15.
        if ( ( iSlot > 0 ) &&  ( iSlot < 5 ) || ( iSlot > 11 ) &&  ( iSlot < 16 )  ) {
            IEntityModel shelf = (IEntityModel) slot.getChassis();
            List ch = shelf.getChildren();
            if ( ( ch != null ) && ( ch.size() > 0 ) ) {
                List shlfRoot = ((EntityModel) ch.get( 0 ) ).getChildren();
                if ( null != shlfRoot ) {
                    EntityModel lowerSlotModel = (EntityModel) shlfRoot.get( iSlot );
                    List eq = lowerSlotModel.getChildren();
                    if ( eq.size() > 0 ) {
                        card = (MfgEntityModel) eq.get( 0 );
                        cardType = card.getMfgData().name;
                        if ((card.getState().value() == 6)
                                || cardType.equals("FILLER"))
                            emptySlot++;
                    } else emptySlot++;

                    // The pair tested is iSlot and iSlot + 1, so slot 15 also reads slot 16.
                    EntityModel upperSlotModel = (EntityModel) shlfRoot.get( iSlot + 1 );
                    eq = upperSlotModel.getChildren();
                    if ( eq.size() > 0 ) {
                        card = (MfgEntityModel) eq.get( 0 );
                        cardType = card.getMfgData().name;
                        if ((card.getState().value() == 6)
                                || cardType.equals("FILLER"))
                            emptySlot++;
                    } else emptySlot++;
                }
            }
        }
        // True only when both slots of the pair passed the same empty test used by testEmptySlot.
        return ( emptySlot == 2 );
    }

    protected boolean IsOSCProvisioned( IChassisModel node ) {
        IPlatform platform = node.getPlatform();
        boolean isProvisionedOSC = false;
        List lst = ((EntityModel) node.getChildren().get( 0 )).getChildren();
        // Xcon slot numbers are turned into list indices by subtracting 1.
        EntityModel xconASlotModel = (EntityModel) lst.get( platform.getXconASlot() - 1);
        EntityModel xconBSlotModel = (EntityModel) lst.get( platform.getXconBSlot() - 1);
        // numeric eqType code of the OSC card looked for in the xcon slots
        if ( xconASlotModel.getChildren().size() > 0 ) {
            MfgEntityModel cardA = (MfgEntityModel) xconASlotModel.getChildren().get(0);
            if ((cardA.getEqType() == 127)
                    && (cardA.getState().value() != 6))
                isProvisionedOSC = true;
        }
        // Slot B is inspected only when slot A did not already give a result.
        if ( ! isProvisionedOSC && (xconBSlotModel.getChildren().size() > 0) ) {
            MfgEntityModel cardB = (MfgEntityModel) xconBSlotModel.getChildren().get(0);
            if ((cardB.getEqType() == 127)
                    && (cardB.getState().value() != 6))
                isProvisionedOSC = true;
        }
        return isProvisionedOSC;
    }

    /**
     * A card in either xcon slot counts when its type is one of the listed codes and its state
     * code is not 6; slot B is checked only if slot A gave no match.
     */
    protected boolean IsXCProvisioned( IChassisModel node ) {
        IPlatform platform = node.getPlatform();
        boolean isProvisionedXC = false;
        List lst = ((EntityModel) node.getChildren().get( 0 )).getChildren();
        EntityModel xconASlotModel = (EntityModel) lst.get( platform.getXconASlot() - 1);
        EntityModel xconBSlotModel = (EntityModel) lst.get( platform.getXconBSlot() - 1);
        int eqType;

        // numeric eqType codes of the cross-connect cards
        if ( xconASlotModel.getChildren().size() > 0 ) {
            MfgEntityModel eqA = (MfgEntityModel) xconASlotModel.getChildren().get( 0 );
            eqType = eqA.getEqType();
            if (    ( eqType == 3 )
                 || ( eqType == 43 )
                 || ( eqType == 59 )
                 || ( eqType == 107 )
                 || ( eqType == 84 )
                 || ( eqType == 216 )
                 || ( eqType == 47 )
                 || ( eqType == 91 )
                 || ( eqType == 232 )
            )
                if (eqA.getState().value() != 6)
                    isProvisionedXC = true;
        }
        if ( ! isProvisionedXC && (xconBSlotModel.getChildren().size()>0) ) {
            MfgEntityModel eqB = (MfgEntityModel) xconBSlotModel.getChildren().get( 0 );
            eqType = eqB.getEqType();
            if (    ( eqType == 3 )
                 || ( eqType == 43 )
                 || ( eqType == 59 )
                 || ( eqType == 107 )
                 || ( eqType == 84 )
                 || ( eqType == 216 )
                 || ( eqType == 47 )
                 || ( eqType == 91 )
                 || ( eqType == 232 )
            )
                if ( eqB.getState().value() != 6 )
                    isProvisionedXC = true;
        }
        db.fine("IsXCProvisioned? "+isProvisionedXC);
        return isProvisionedXC;
    }

    /**
     * Slot numbers of DS1_E1_56 cards come first, followed by those of DS3_EC1_48 cards, all found
     * below the slot's parent.
     */
    public List checkHighDensityDSN(SlotModel slot) {
        EntityModel shelf = (EntityModel)slot.getParent();

        Iterator iterDS1 = shelf.getDescendantsOfType(eEqType.DS1_E1_56_LINE_CARD).iterator();
        List lstSlot = new ArrayList();
        while (iterDS1.hasNext()) {
            ModuleModel ds1Card = (ModuleModel)iterDS1.next();
            lstSlot.add(new Integer(ds1Card.getSlot()));
        }

        Iterator iterDS3 = shelf.getDescendantsOfType(eEqType.DS3_EC1_48_LINE_CARD).iterator();
        while (iterDS3.hasNext()) {
            ModuleModel ds3Card = (ModuleModel)iterDS3.next();
            lstSlot.add(new Integer(ds3Card.getSlot()));
        }

        // Returns null rather than an empty list when neither card type is present.
        return (lstSlot.size() == 0) ? null : lstSlot;
    }

    /**
     * Static, so it is ready before any constructor or initSlotMap logs through it.
     */
    protected final static SDebug db = new SDebug( "SlotPolicy" );
}
