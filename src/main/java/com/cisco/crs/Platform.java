/*
 * Describes this platform's capabilities to the CMS framework as one shared instance extending the
 * reference platform. Icons come from IconStore. Nearly all view, layout, defaults and
 * attribute-map queries return null, cross-connect slot and index queries return -1, and most
 * capability checks return false. The exceptions are isCRS and the two ESM checks, which return
 * true, and getPlatformName, which returns a fixed name string.
 */
package com.cisco.crs;

import sellatix.cms.IPlatform;
import sellatix.cms.ReferencePlatform;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.LANAccessMode;
import sellatix.cms.model.ModuleModel;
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

import java.awt.Image;
import java.util.Map;

public class Platform extends ReferencePlatform {
  /**
   * Created eagerly when the class loads; the private constructor allows no other instance, so
   * every call to instance() returns this same object.
   */
  private static Platform instance = new Platform();
  public static IPlatform instance() { return instance; }
  private Platform() {}

  @Override
  public boolean isCRS() { return true; }
  
  @Override
  public Image[] getIcons(INodeModel model) {
    // Delegates to IconStore, which ignores the model and returns its single shared icon set.
    return IconStore.getIcons(model);
  }

  /**
   * This method and the card and shelf view hooks below, through getShelfMaintenancePane, all
   * return null, so a caller gets no factory, panel, layout or painter and must handle null.
   */
  public CardTabbedViewFactory getCardTabbedViewFactory() {
    return null;
  }
  @Override
  public AbstractCardViewPanel getCardViewPanel(ModuleModel module, CardViewController cardViewController) {
    return null;
  }

  @Override
  public CardGraphic createCard(EntityModel emodel, AbstractShelfLayout shelfLayout) {
    return null;
  }
  @Override
  public ICardPainter getCardPainter(CardGraphic cardGraphic) {
    return null;
  }
  @Override
  public AbstractShelfLayout getShelfLayout(IChassisModel imodel, ShelfViewController shelfViewController) {
    return null;
  }
  public AbstractShelfProvPane getShelfProvPane(String toText, TabbedView tabbedView, IGuestPaneFactory propertiesPaneFactory) {
    return null;
  }
  public AbstractShelfMaintenancePane getShelfMaintenancePane(String toHtml, TabbedView tabbedView) {
    return null;
  }

  /**
   * The versioned-feature, monitor-type, defaults, attribute-map, PM column and mask queries below
   * all return null, not empty arrays or maps.
   */
  public AbstractVersionedFeature getVersionedFeature(Feature feature) { return null; }

  public String[] getSonetMonTypeNames() { return null; }

  public String[] getSdhMonTypeNames() {
    return null;
  }
  
  public Map[] getEqTypeNameMapsForDefaults() {
    return null;
  }
  public Object[][] getDefaultsList(String menuName) {
    return null;
  }

  public Object[] getListOfDefaultsLists() {
    return null;
  }

  public Map getTimingModeAttributeMap() {
    return null;
  }

  public Map getLoopbackAttributeMap() {
    return null;
  }

  public String[] getPmColumnNames() {
    return null;
  }
  
  public int[] getVwMasks() {
    return null;
    
  }
  /**
   * All six cross-connect slot and index queries answer -1 in place of a slot number, and the
   * supported cross-connect card types are null.
   */
  public int getXconASlot() { return -1; }
  public int getXconBSlot() { return -1; }
  public int getXconASlotIndex() { return -1; }
  public int getXconBSlotIndex() { return -1; }
  public int getXconAIndex() { return -1; }
  public int getXconBIndex() { return -1; }
  public int[] getSupportedXcCardEqTypes() { return null; }

  @Override
  public boolean hasVT2() { return false; }

  @Override
  public boolean hasXcMixedMode(IChassisModel chassismodel) {
    return false;
  }
  @Override
  public boolean isXcEnabled(INodeModel nmd) {
    return false;
  }

  /**
   * Null, not an empty array, for the supported LAN access modes.
   */
  public LANAccessMode[] getSupportedLanAccessModes() { return null; }

  @Override
  public boolean isDiagGeneratorCapable() { return false; }

  public String getPlatformName() { return "CRS-1"; }
  @Override
  public Boolean ds3HasFarEnd() { return null; }
  @Override
  public boolean supportsTdmTransceiver(int orType) { return false; }
  
  @Override
  public boolean isDs1TimingSupported() {
    return false;
  }
  @Override
  public boolean isE1TimingSupported() {
    return false;
  }

  /**
   * The slot argument is ignored; DS1 timing is unsupported in every slot, as are the sync/async
   * and full timing-option checks below.
   */
  @Override
  public boolean supportsDs1Timing(int slot) {
    return false;
  }

  @Override
  public boolean supportsDs1SyncAsync(int slot) {
    return false;
  }

  @Override
  public boolean supportsCompleteDs1E1TimingOptions(int slot) {
    return false;
  }
  
  @Override
  public boolean supportsMultishelf() {
    return false;
  }
  
  @Override
  public boolean supportsOnePlusOneOpt() {
    return false;
  }

  @Override
  public boolean supportsServerTrail() {
    return false;
  }
  public boolean supportsRpr() {
    return false;
  }
  
  /**
   * Both ESM checks answer true; together with isCRS they are the only capabilities this class
   * reports as present.
   */
  public boolean isExtendedESMCapable() {
    return true;
  }
  
  @Override
  public boolean isESMCapable() {
    return true;
  }
  
  public boolean isOTU2XPCapable() {
    return false;
  }
}
