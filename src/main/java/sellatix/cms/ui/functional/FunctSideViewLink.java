/*
 * Link between two graphics that also holds the interface model of whichever end is a
 * FunctPortGraphic.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewManagerToolKit;

public class FunctSideViewLink extends FunctViewLink {

	/**
	 * Flag values 256 and 512 sit in separate bits, so both can be set in one int.
	 */
	public static final int TO_SIDE = 1 << 8;

	public static final int FROM_SIDE = 1 << 9;

	private IFvInterfaceModel interfaceModel = null;

	public FunctSideViewLink(Object mp, ViewManagerToolKit tk,
			ViewCompositeGraphic graphicsA, IViewGraph moduleA,
			ViewCompositeGraphic graphicsB, IViewGraph moduleB,
			boolean adminState, IFvNodeModel fvNode) {
		super(mp, tk, graphicsA, moduleA, graphicsB, moduleB, adminState,
				fvNode);

		// End A wins when both ends are port graphics. When neither is, interfaceModel stays null.
		if (moduleA instanceof FunctPortGraphic)
			interfaceModel = ((FunctPortGraphic) moduleA).getPortModel()
					.getIFvInterfaceModel();
		else if (moduleB instanceof FunctPortGraphic)
			interfaceModel = ((FunctPortGraphic) moduleB).getPortModel()
					.getIFvInterfaceModel();
	}

	public IFvInterfaceModel getInterfaceModel() {
		return interfaceModel;
	}

}
