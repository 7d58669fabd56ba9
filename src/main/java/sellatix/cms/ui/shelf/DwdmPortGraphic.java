package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.ui.Wavelength;
import sellatix.util.SDebug;

/**
 * Optical port graphic that follows the DWDM line model above the port's interface and reports its
 * loopback, service state and protection.
 */
public class DwdmPortGraphic extends OpticalPortGraphic {

    private AbstractDwdmLineModel dwdmM;
    private PortModel dwdmPortM;

    /**
     * constructor
     *
     * @param	parent	the graphic parent CardGraphic
     * @param	x	the x position of the port
     * @param	y	the y position of the port
     * @param	port	the PortModel holding the logical data
     */
    public DwdmPortGraphic(CardGraphic parent, int x, int y, PortModel port) {
        super(parent, x, y, port, 1);
    }

    /**
     * constructor
     *
     * @param	parent	the graphic parent CardGraphic
     * @param	startPt	the point of the top-left corner of port
     * @param	endPt	the point of the bottom-right corner of port
     * @param	port	the PortModel holding the logical data
     */
    public DwdmPortGraphic(CardGraphic parent, int startPt, int endPt,
            int width, int height, PortModel port) {
        super(parent, startPt, endPt, width, height, port, 1);
    }

    /**
     * Compares against the line's integer loopback code; with no DWDM line or on a model error the
     * answer is false.
     */
    private boolean isLoopback(int loopbackType) {
        try {

            if (dwdmM != null) {
                return dwdmM.getLoopbackAsInt() == loopbackType;
            }
        } catch (NoSuchInterface nsie) {
            db.printStackTrace(nsie);
        } catch (WrongInterfaceType wite) {
            db.printStackTrace(wite);
        }
        return false;
    }

    /**
     * indicates if a facility loopback is active on this port
     *
     */
    public boolean isFacilityLoopback() {
        // Code 2 is read here as facility loopback and code 1 below as terminal loopback.
        return isLoopback(2);
    }

    /**
     * indicates if a terminal loopback is active on this port
     *
     */
    public boolean isTerminalLoopback() {
        return isLoopback(1);
    }

    protected boolean isCurrentlyActive() {
        // DWDM currently use 'current service state' via interface model
        boolean currentlyActive = false;
        if (dwdmM != null && retrieveIfModel() != null) {
            try {
                currentlyActive = retrieveIfModel().isCurrentlyActive();
            } catch (NoSuchInterface nsie) {
                db.printStackTrace(nsie);
            } catch (WrongInterfaceType wite) {
                db.printStackTrace(wite);
            } catch (UnsupportedOperation uoe) {
                db.printStackTrace(uoe);
            }
        }
        return currentlyActive;
    }

    /**
     * disposes of resources of class
     *
     */
    public void dispose() {
        // Stops observing both models registered in registerWithModel, so updates to a disposed
        // graphic stop.
        if (dwdmM != null) {
            dwdmM.deleteObserver(this);
            dwdmM = null;
        }
        if (dwdmPortM != null) {
            dwdmPortM.deleteObserver(this);
            dwdmPortM = null;
        }
        super.dispose();
    }

    protected String getPhysicalMediumDescription() {
        return "";
    }

    protected void registerWithModel(InterfaceModel im) {
        if (im == null) {
            return;
        }
        // Only a port whose top interface is a DWDM line is tracked; otherwise dwdmM stays null
        // and the loopback, activity and protection queries give their defaults.
        InterfaceModel hWater = im.getHighestParent();
        if (hWater instanceof AbstractDwdmLineModel) {
            dwdmM = (AbstractDwdmLineModel) hWater;
            dwdmM.addObserver(this);

            try {
                dwdmPortM = dwdmM.getPortModel();
                dwdmPortM.addObserver(this);
                // portModel is only observed when the DWDM port model was found; if the lookup
                // throws, neither is added.
                portModel.addObserver(this);
            } catch (AbstractCmsNoSuchEntityException ncse) {
                if (db.on()) {
                    db.printStackTrace(ncse);
                }
            }
        }
    }

    protected String getProtectionDescription() {
        String protectionDescription = "";
        if (dwdmM != null && retrieveIfModel() != null) {
            protectionDescription = myPortRenderer.getDwdmLineProtectionDescription(retrieveIfModel(), true);
        }
        return protectionDescription;
    }

    public String getTooltipText() {
        String tp = super.getTooltipText();
        if (getIfModel() instanceof XPL2LineModel) {
            XPL2LineModel xpl2Model;
            try {
                xpl2Model = (XPL2LineModel) getIfModel();
                if (xpl2Model.isTrunk()) {
                    // On an XPL2 trunk the wavelength comes from the first lower-layer trunk line;
                    // any failure leaves the tooltip without it.
                    DwdmTrkLineModel trck = (DwdmTrkLineModel) xpl2Model.getFirstLowerLayerModels();
                    tp += ", WL: ";
                    tp += Wavelength.getWlAttribute(trck.getActualWaveLength()).getKey();
                }
            } catch (Exception ex) {
                db.printStackTrace(ex);
            }
        }
        return tp;
    }

    /**
     * Returns the TDM payload model if there is one, otherwise the DWDM line model.
     */
    private InterfaceModel retrieveIfModel() {
        // A TDM payload takes precedence, so service state and protection describe the payload
        // when one is present.
        InterfaceModel ifm = dwdmM;
        if (dwdmM != null) {
            InterfaceModel payload = dwdmM.getPayloadModel();
            if (payload instanceof TdmLineModel) {
                ifm = payload;
            }
        }
        return ifm;
    }
}
