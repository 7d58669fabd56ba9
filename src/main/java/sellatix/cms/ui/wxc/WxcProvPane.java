/*
 * Builds the left-placed sub-tab view of a WXC module's provisioning pane: WXC Line, Optical Line,
 * OCH, an optional Card tab and Alarm Profiles. The module's optics line models are split by port
 * type. The WXC Line tab receives ports whose type passes isWxc40ExpOrAdd or isWxc80ExpOrAdd, and
 * the Optical Line tab receives the others. Each inner pane builds its own SubTabbedView and fills
 * it through the outer factory methods, which subclasses can override to supply different tab
 * panes. The Card tab reads and offers the card operating mode through the Wxc80CardMode
 * attribute.
 */
package sellatix.cms.ui.wxc;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractCardProvPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.muxdemux.MuxDmuxOTSParametersProvPane;
import sellatix.cms.ui.muxdemux.MuxDmuxOpticalThresholdPane;
import sellatix.util.SDebug;

import java.util.ArrayList;

import javax.swing.SwingConstants;

// Tab wrapper for the WXC provisioning panes.

public class WxcProvPane extends NodeProvPane implements ITabName {


    /**
     * Equipment model handed to the constructor; it drives the SubTabbedView and the Card tab
     * check, while the optics line data come from the UI model below.
     */
    ModuleModel eqpmtModel = null;
    /**
     * Field initializers run after the NodeProvPane constructor returns and before the constructor
     * body, so model and otsModels are ready when the tabs are built; the cast assumes the UI
     * model is an OpticsModuleModel.
     */
    private OpticsModuleModel model = (OpticsModuleModel) getUiModel();
    private OpticsLineModel[] otsModels = model.getOpticsLineModels();

    public WxcProvPane(String name, TabbedView parentView, final ModuleModel eqpmtModel) {
        super(name, parentView);
        this.eqpmtModel = eqpmtModel;
        subTabs = new SubTabbedView(eqpmtModel, parentView);
        // Both line tabs get the full model array and each filters it, so a port appears in at
        // most one of them.
        subTabs.addTab("WXC Line", getWxcLineTabs(subTabs, otsModels));
        subTabs.addTab("Optical Line", getOtsTabs(subTabs, otsModels));
        subTabs.addTab("OCH", getOchTermTabs(subTabs));        
        
            // Card tab only for the mesh patch panel card type
        if(eqpmtModel.getEqType() == 297) {
           subTabs.addTab("Card", new WxcCardProvPane("Card", subTabs));
        }
        subTabs.addTab("Alarm Profiles",CardTabbedView.getCardProvAlarmsPane(subTabs,false));
        subTabs.setTabPlacement(SwingConstants.LEFT);
        this.add(subTabs);
    }


    private class WxcWxcLineProvPane extends NodeProvPane {

        public WxcWxcLineProvPane(TabbedView parentView, OpticsLineModel[] otsModels) {
            super("WxcWxcLineProvPane", parentView);
            // Keeps only WXC line ports: IN_EXPRESS, ADD, EAD_BIDI or AD_BIDI. A port whose type
            // lookup throws is logged and left out rather than aborting the pane.
            ArrayList onlySelectedModels = new ArrayList();
            for (int i = 0; i < otsModels.length; i++) {
                try {
                    if (WxcProvPane.isWxc40ExpOrAdd(otsModels[i])
                            || WxcProvPane.isWxc80ExpOrAdd(otsModels[i])) {
                        onlySelectedModels.add(otsModels[i]);
                    }
                } catch (NoSuchInterface ex) {
                    SDebug.printStackTrace(ex);
                } catch (WrongInterfaceType ex) {
                    SDebug.printStackTrace(ex);
                }


            }

            subTabs = new SubTabbedView(getUiModel(), parentView);
            // The raw list is copied into a typed array because the Parameters pane takes
            // OpticsLineModel[].
            subTabs.addTab("Parameters", WxcProvPane.this.getWxcLineParametersProvTab((OpticsLineModel[]) onlySelectedModels.toArray(new OpticsLineModel[0])));
            this.add(subTabs);
        }

        public boolean hasSubTabs() {
            return true;
        }

    }
    /**
     * Uses this pane's parent view, not the sub-tab view the caller built, as the new pane's
     * parent.
     */
    protected Pane getWxcLineParametersProvTab(OpticsLineModel[] otsModels) {
            return new WxcWxcLineParametersProvPane("Parameters", getParentView(), otsModels);
    }
    
    /**
     * Calls getOptPortType up to twice; lookup exceptions propagate so that callers decide how to
     * skip a port.
     */
    public static boolean isWxc40ExpOrAdd(OpticsLineModel model)throws NoSuchInterface, WrongInterfaceType {
        return (model.getOptPortType() == OpticalPortType.IN_EXPRESS
                || model.getOptPortType() == OpticalPortType.ADD );
    }


    public static boolean isWxc80ExpOrAdd(OpticsLineModel model)throws NoSuchInterface, WrongInterfaceType {
        return (model.getOptPortType() == OpticalPortType.EAD_BIDI
                || model.getOptPortType() == OpticalPortType.AD_BIDI );
    }

    private class WxcOTSProvPane extends NodeProvPane {
        public WxcOTSProvPane(TabbedView parentView, OpticsLineModel[] otsModels) {
            super("WxcOTSProvPane", parentView);
            // Complement of the WXC line filter: keeps ports whose type matches none of the four
            // WXC line types, and also drops any port whose lookup throws.
            ArrayList onlyOtsModels = new ArrayList();
            for (int i = 0; i < otsModels.length; i++) {
                try {
                    if (!WxcProvPane.isWxc40ExpOrAdd(otsModels[i])
                            && !WxcProvPane.isWxc80ExpOrAdd(otsModels[i])) {
                        onlyOtsModels.add(otsModels[i]);
                    }
                } catch (NoSuchInterface ex) {
                    SDebug.printStackTrace(ex);
                } catch (WrongInterfaceType ex) {
                    SDebug.printStackTrace(ex);
                }

            }
            subTabs = new SubTabbedView(getUiModel(), parentView);
            subTabs.addTab("Parameters", WxcProvPane.this.getOTSParametersProvTab((OpticsLineModel[]) onlyOtsModels.toArray(new OpticsLineModel[0])));
            // A second toArray call gives the thresholds pane its own array holding the same
            // models.
            subTabs.addTab("Optics Thresholds", WxcProvPane.this.getOptThresholdsTab((OpticsLineModel[]) onlyOtsModels.toArray(new OpticsLineModel[0])));
            this.add(subTabs);
        }

        public boolean hasSubTabs() {
            return true;
        }

    }

    // Card mode provisioning for the WXC mesh patch panel
    private class WxcCardProvPane extends AbstractCardProvPane {
        public  WxcCardProvPane(String name, TabbedView parentView) {
            super(name, parentView);
        }

        protected Attribute[] getModeChoices() {
            return getAttributeFor("Wxc80CardMode");
        }
        public void refreshFromModel() throws Exception {
            // Reads the operating mode from model under the Wxc80CardMode key and selects it in
            // the mode combo, so the combo shows the model's value.
            Attribute operMode = ElementDefaults.getAttributeForCardOperMode(model, "Wxc80CardMode");
            modeCB.setSelectedItem(operMode);
        }

        protected boolean changeMode() {
            return true;
        }

        public CSHelpID getHelpID() {
            return CSHelpConst.WxcMeshppPanel;
        }
       
    }
    
    /**
     * Factory hooks called from the constructor; an override in a subclass runs before that
     * subclass's own field initializers.
     */
    protected Pane getOtsTabs(TabbedView subTabs, OpticsLineModel[] lineModels) {
            return this.new WxcOTSProvPane(subTabs, lineModels);
    }

    protected Pane getWxcLineTabs(TabbedView subTabs, OpticsLineModel[] lineModels) {
            return this.new WxcWxcLineProvPane(subTabs, lineModels);
    }
    
    protected Pane getOchTermTabs(TabbedView parentView) {
        return new WxcOchTermProvPane(parentView);
    }
    
    protected Pane getOTSParametersProvTab(OpticsLineModel[] otsModels) {
            return new MuxDmuxOTSParametersProvPane("Parameters", getParentView(), otsModels);
    }


    protected Pane getOptThresholdsTab(AbstractOpticsLineModel[] models) {
            return new MuxDmuxOpticalThresholdPane("Optics Thresholds", getParentView(), models);
    }


     public boolean hasSubTabs() {
        return true;
    }
}
