/*
 * Supplies the per-platform answers that the shared reference platform asks for. These include
 * which card views, card graphics, painters, shelf layouts and shelf panes to build, and lookup
 * tables for timing, loopback, PM columns and masks. It also fixes the cross-connect slot
 * positions and answers many boolean capability questions. One eagerly created instance is exposed
 * through instance(), and the private constructor keeps it the only one. getCardViewPanel,
 * getCardPainter, getShelfLayout and both shelf pane getters construct a new object on each call,
 * while the static tables are handed out by reference.
 */
package com.cisco.ctc310masdh;

import sellatix.cms.IPlatform;
import sellatix.cms.ReferencePlatform;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.LANAccessMode;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.cms.ui.CardTabbedViewFactory;
import sellatix.cms.ui.CardViewController;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.ShelfViewController;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.AbstractShelfMaintenancePane;
import sellatix.cms.ui.shelf.AbstractShelfProvPane;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.ICardPainter;

import com.cisco.ctc310masdh.model.AlarmDecoderDefs;
import com.cisco.ctc310masdh.model.nedefaults.NodeDefaults;
import com.cisco.ctc310masdh.model.vf.Blsr2FiberVersionedFeature;
import com.cisco.ctc310masdh.model.vf.Blsr4FiberVersionedFeature;
import com.cisco.ctc310masdh.ui.CardViewPanel;
import com.cisco.ctc310masdh.ui.PlatformCardTabbedViewFactory;
import com.cisco.ctc310masdh.ui.network.IconStore;
import com.cisco.ctc310masdh.ui.shelf.CardFactory;
import com.cisco.ctc310masdh.ui.shelf.CardPainter;
import com.cisco.ctc310masdh.ui.shelf.ShelfLayout;
import com.cisco.ctc310masdh.ui.shelf.ShelfMaintenancePane;
import com.cisco.ctc310masdh.ui.shelf.ShelfProvPane;

import java.awt.Image;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Platform extends ReferencePlatform {

    /**
     * The single cross-connect card equipment type; supportsTdmTransceiver tests the same value,
     * 232.
     */
    private static final int[] supportedXcCardEqTypes = new int[] {
        232,
    };

    /**
     * Array order here is the order returned by getSupportedLanAccessModes.
     */
    private static final LANAccessMode[] LAN_ACCESS_MODE = new LANAccessMode[] { LANAccessMode.DCC_ONLY,
            LANAccessMode.FRONT_ONLY, LANAccessMode.BACKPLANE_ONLY, LANAccessMode.FRONT_BACKPLANE };

    /**
     * Raw map from Feature to its versioned-feature object, filled once when the class loads;
     * getVersionedFeature casts what it finds.
     */
    private static final HashMap versionedFeatureMap = new HashMap();
    static {
        // Each feature gets one shared object created here, so repeated lookups return the same
        // object.
        versionedFeatureMap.put(Feature.BLSR_2F_VERSIONING, new Blsr2FiberVersionedFeature());
        versionedFeatureMap.put(Feature.BLSR_4F_VERSIONING, new Blsr4FiberVersionedFeature());
    }

    /**
     * One bit per entry, running from the highest of the low four bits down. Index 0 tests 0x08
     * and index 3 tests 0x01.
     */
    private static final int[] vwMasks = { 0x08, 0x04, 0x02, 0x01 };

    private static final int XCON_A_SLOT = 3;
    private static final int XCON_B_SLOT = 4;
    /**
     * Packed index with the value in bits 10 and up: 12<<10 is 12288 and 16<<10 is 16384. The A
     * and B indexes below OR in 1, giving 12289 and 16385.
     */
    private static final int XCON_A_SLOT_INDEX = 12<<10;
    private static final int XCON_B_SLOT_INDEX = 16<<10;
    private static final int XCON_A_INDEX = XCON_A_SLOT_INDEX | 1;
    private static final int XCON_B_INDEX = XCON_B_SLOT_INDEX | 1;

    /**
     * 34 headers in all: the parameter name, the current interval, then Prev followed by Prev-1
     * through Prev-31.
     */
    private static final String[] pmColumnNames = new String[] {"Param", "Curr",
        "Prev", "Prev-1", "Prev-2", "Prev-3",  "Prev-4", "Prev-5", "Prev-6",
        "Prev-7", "Prev-8", "Prev-9", "Prev-10", "Prev-11", "Prev-12", "Prev-13",
        "Prev-14", "Prev-15", "Prev-16", "Prev-17", "Prev-18", "Prev-19", "Prev-20",
        "Prev-21", "Prev-22", "Prev-23", "Prev-24", "Prev-25", "Prev-26", "Prev-27",
        "Prev-28", "Prev-29", "Prev-30", "Prev-31"
    };

    /**
     * TreeMaps, so iteration follows key order; both are filled through putAttribute in the static
     * block below with keys 0, 1 and 2.
     */
    private static final Map opticalLoopbackMap = new TreeMap();
    private static final Map timingModeMap = new TreeMap();
    static {
        putAttribute(opticalLoopbackMap, 0, "None");
        putAttribute(opticalLoopbackMap, 1, "Terminal (Inward)");
        putAttribute(opticalLoopbackMap, 2, "Facility (Line)");
        putAttribute(timingModeMap, 0, "External");
        putAttribute(timingModeMap, 1, "Line");
        putAttribute(timingModeMap, 2, "Mixed");
    }

    /**
     * Declared after all static tables because static initializers run in text order, so the
     * tables are already set when this constructor runs.
     */
    private static Platform instance = new Platform();

    public static IPlatform instance(){
        return instance;
    }

    /**
     * Private, so instance() is the only way to obtain the platform.
     */
    private Platform() { 
    }
    
    public boolean is310maSDH() {
        return true;
    }
    
    public boolean suppressPortGroupingCkt() {
        return true;
    }
    
    public boolean supportsEthernetDropAndContinueOnCE2(){
        return true;
    }

    /**
     * Return the icons for the given node.
     * 
     * @param nodeModelDelegate the node associated with the requested icons
     * @return the icons
     */
    public Image[] getIcons(NodeModelDelegate nodeModelDelegate) {
        return IconStore.getIcons(nodeModelDelegate);
    }

    public CardTabbedViewFactory getCardTabbedViewFactory(){
        return PlatformCardTabbedViewFactory.instance();
    }

    /**
     * The return type is AbstractCardViewPanel, so that the actual
     * type can be hidden.
     *
     * @param cardModel the card model
     * @param viewController the card view controller
     * @return the card view panel associated with the given settings
     */
    public AbstractCardViewPanel getCardViewPanel(ModuleModel cardModel,
                                                  CardViewController viewController){
        return new CardViewPanel(cardModel,viewController);
    }

    /**
     * Create a graphic card for the given model.
     *
     * @param cardEntityModel the model of the card
     * @param shelfLayout the shelf layout the card belongs to
     */
    public CardGraphic createCard(EntityModel cardEntityModel, AbstractShelfLayout shelfLayout) {

        return CardFactory.createCard(cardEntityModel, shelfLayout);
    }

    /**
     * @param cardGraphic provides the model
     */
    public ICardPainter getCardPainter(CardGraphic cardGraphic){
        return new CardPainter(cardGraphic);
    }

    /**
     * @param chassisModel the model for the layout
     * @param viewController the layout controller
     * @return the shelf layout
     */
    public AbstractShelfLayout getShelfLayout(IChassisModel chassisModel, ShelfViewController viewController){
        return new ShelfLayout(chassisModel, viewController);
    }

    /**
     * @return the shelf portion of the provision and Inventory view.
     */
    public AbstractShelfProvPane getShelfProvPane(String name, TabbedView parent,
                                                 IGuestPaneFactory tabFactory) {
        return new ShelfProvPane(name,parent,tabFactory);
    }

    public AbstractShelfMaintenancePane getShelfMaintenancePane(String name, TabbedView parent) {
        return new ShelfMaintenancePane(name,parent);
    }

    /**
     * @param feature the Feature of interest
     * @return the proper VF for the given feature selection.
     */
    public AbstractVersionedFeature getVersionedFeature(Feature feature) {
        // Returns null for any feature other than the two versioning keys put in the static block.
        return (AbstractVersionedFeature)versionedFeatureMap.get(feature);
    }

    /**
     * @return a String[] containing the names of the SONET
     * Performance Monitoring port types supported in this
     * platform.
     */
    public String[] getSonetMonTypeNames() {
        return AlarmDecoderDefs.getSonetMonTypeNames();
    }

    /**
     * @return a String[] containing the names of the SDH
     * Performance Monitoring port types supported in this
     * platform.
     */
    public String[] getSdhMonTypeNames() {
        return AlarmDecoderDefs.getSdhMonTypeNames();
    }

    /**
     * Return a list of equipment type name maps used by the node defaults.
     */
    public Map[] getEqTypeNameMapsForDefaults() {
        return NodeDefaults.getEqTypeNameMaps();
    }

    public Object[][] getDefaultsList(String name) {
        return NodeDefaults.getDefaultsList(name);
    }

    public Object[] getListOfDefaultsLists() {
        return NodeDefaults.getListOfDefaultsLists();
    }

    public Map getTimingModeAttributeMap() {
        return timingModeMap;
    }

    public Map getLoopbackAttributeMap() {
        return opticalLoopbackMap;
    }

    /**
     * Returns the shared array itself, not a copy, so a caller that writes into it changes the
     * headers seen by every later caller; the same holds for the mask, slot type and access mode
     * arrays.
     */
    public String[] getPmColumnNames() {
        return pmColumnNames;
    }

    public int[] getVwMasks() {
        return vwMasks;
    }

    /**
     * Builds a new two-element array {0, 1} on each call, unlike the static tables returned by the
     * neighbouring getters.
     */
    public int[] getOsiModes() {
        return new int[] {0,
                          1};
    }

    public int getXconASlot() {
        return XCON_A_SLOT;
    }

    public int getXconBSlot() {
        return XCON_B_SLOT;
    }

    /**
     * These return the packed forms, while getXconASlot and getXconBSlot return the plain slot
     * numbers 3 and 4.
     */
    public int getXconASlotIndex() {
        return XCON_A_SLOT_INDEX;
    }

    public int getXconBSlotIndex() {
        return XCON_B_SLOT_INDEX;
    }

    public int getXconAIndex() {
        return XCON_A_INDEX;
    }

    public int getXconBIndex() {
        return XCON_B_INDEX;
    }

    public int[] getSupportedXcCardEqTypes() {
        return supportedXcCardEqTypes; // { XC = 232 };
    }

    public LANAccessMode[] getSupportedLanAccessModes() {
        return LAN_ACCESS_MODE;
    }

    public String getPlatformName() {
        return "15310 MA";
    }
    
    public boolean supportsXCSwitchOperations() {
        return false;
    }

    public String getXconCardName() {
        return "CTX-2500";
    }
    
    public String getReprovisioningScopeForDefaults() {
        return "These include the General, Network, PowerMonitor, Security and Timing attributes.";
    }

    public boolean supportsTdmInfo() {
        return false;
    }

    public boolean isBlsrProtectionSupport() {
        return false;
    }

    public String getControlCardName() {
        return "CTX-2500";
    }
    
    public boolean hasDccTunneling() {
        return false;
    }
    
    public boolean isPotentiallyLcdIpCapable() {
        return false;
    }

    public int getBiggestStitchedEtherPath() {
        return 2;
    }

    public boolean Oc3SupportsLDC() {
        return true;
    }

    public boolean isE1TimingSupported() {
        return true;
    }

    /**
     * Accepts any equipment type; only the complete option set is limited, as decided by
     * supportsCompleteE1TimingOptions.
     */
    public boolean supportsE1Timing(int eqType) {
        return true;
    }

    /**
     * True only for types 233 and 234; every other type, including the cross-connect type 232,
     * gets false.
     */
    public boolean supportsCompleteE1TimingOptions(int eqType) {
        if (eqType == 234
                || eqType == 233) {
            return true; 
        } else {
            return false;
        }
        

    }

    public boolean supportsE1AutoProvision() {
        return true;
    }

    public boolean supportsDs3eAutoProvision() {
        return false;
    }

    public boolean isUcpUnicCapable() {
        return false;
    }

    public boolean supportsDWDM() {
        return false;
    }
    
    /**
     * Returns a fresh array on each call listing types 163 and 284.
     */
    protected int[] eqTypesWithoutUniqueNames() {
        return new int[] {163, 284};
    }

    /**
     * True only for 232, the single entry of supportedXcCardEqTypes.
     */
    public boolean supportsTdmTransceiver(int eqType) {
        if (eqType == 232) {
            return true; 
        }
        return false;
    }

    public boolean allowsManualXcSwitching(){
        return false;
    }

    public boolean supportsJ2PathTraceOnEc1(){
        return false;
    }

    public boolean supportsServerTrail(){
        return true;
    }
    
    public boolean supportsRpr() {
        return false;
    }

    public boolean supportsE1ImpedenceSetting(){
        return true;
    }
    
}
