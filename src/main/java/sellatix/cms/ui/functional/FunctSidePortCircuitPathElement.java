/*
 * Circuit path element tied to one port graphic. With debug on, it puts the port's power text in
 * the balloon and registers the port with PowerInfoComposerHelper. With debug off, it hides the
 * power display.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.view.fv.ViewCircuitPathElement;
import sellatix.util.view.fv.ViewPortGraphic;

public class FunctSidePortCircuitPathElement extends ViewCircuitPathElement {

	private ViewPortGraphic port;

	public FunctSidePortCircuitPathElement(ViewPortGraphic portCell,
			int wavelength) {
		// The element belongs to the node of the port's model; the wavelength and port are stored
		// after the parent is built.
		super(portCell.getPortModel().getIFvNodeModel());
		this.wavelength = wavelength;
		this.port = portCell;
	}


	public void setDebugInfo(boolean showDebugInfo) {
		if (showDebugInfo) {
			String powerStr = "";
			StringBuffer buf = new StringBuffer();
			try {
				port.getPortModel().getIFvInterfaceModel()
						.getExpectedWaveLength();
			} catch (NoSuchInterface e) {
			} catch (WrongInterfaceType e) {
			}

			// The text from getPowerTooltipStr, built from the port interface and the stored
			// wavelength, becomes the balloon label and is also handed to the composer.
			powerStr = ViewCircuitPathElement.getPowerTooltipStr(port
					.getPortModel().getIFvInterfaceModel(), buf, wavelength);
			port.setBalloonLabel(powerStr);
			boolean addToComposer = showDebugInfo;
			if (addToComposer) {
				try {
					IFvPortModel portModel = port.getPortModel();
					// A port that is not an optics port is reported as not transmitting. If
					// registering throws, tableCell keeps its previous value.
					boolean isTx = false;
					if (portModel instanceof IFvOpticsPortModel)
						isTx = ((IFvOpticsPortModel) portModel).isOptPortTypeTX();
					tableCell = PowerInfoComposerHelper.addThisPort(portModel,
							portModel.getSide(), isTx, node, powerStr);
				} catch (Exception e) {
				}
			}

		} else {
			// Visibility is set false before showPowerBalloon is called.
			port.setPowerVisibility(false);
			port.showPowerBalloon();
		}
	}

	public void setBalloonVisible(boolean show) {

		this.port.setPowerVisibility(show);
	}
}
