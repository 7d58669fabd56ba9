/*
 * Draws one port inside a card graphic, backed by the port model taken from the SVG parameters.
 * The constructor creates the FunctOPG helper in init and only then copies its tooltip text, so
 * init must run before initToolTip. The port's entity index serves as its graph key and as the
 * basis of ordering. The port has no children and ignores position updates. dispose releases db,
 * then the FunctOPG helper, then the parent.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.view.fv.ISvgParams;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.ViewSvgDecoderHelper;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;

public class FunctPortGraphic extends ViewPortGraphic {

	public FunctPortGraphic(ISvgParams params) {
		super(params);
		
		init();
		this.initToolTip();	
		
	}

	protected void init() {

		this.opg = new FunctOPG(this, this.getPortModel());

		if (db.on()) {

			try {

				// Trunk ports log side 0. Other ports cast their interface to an optics line model
				// to read the side.
				int side = this instanceof FunctTrunkPortGraphic ? 0
						: ((IFvOpticsLineModel) this.getPortModel()
								.getIFvInterfaceModel()).getSide();

				db.println(this.getGraphParent().getGraphKey() + "  "
						+ this.getPortId() + " side" + side);

			} catch (NoSuchInterface e) {
				e.printStackTrace();
			} catch (WrongInterfaceType e) {
				e.printStackTrace();
			} catch (InternalCommError e) {
				e.printStackTrace();
			}
		}
	}

	public void initToolTip() {

		super.setToolTipText(this.opg.getTooltipText());
	}

	public int getEntId() {

		return this.getPortModel().getEntityIndex();
	}

	/**
	 * Returns -1 when the model is not an optics port, when its interface is not an optics line,
	 * or when reading the interface throws.
	 */
	public int getPortSide() {

		// returns -1 when the port has no optics line interface
		try {

			if (!(this.getPortModel() instanceof IFvOpticsPortModel))
				return -1;

			IFvInterfaceModel im = ((IFvOpticsPortModel) this.getPortModel())
					.getIFvInterfaceModel();

			if (!(im instanceof IFvOpticsLineModel))
				return -1;

			return ((IFvOpticsLineModel) im).getSide();

		} catch (NoSuchInterface e) {
			e.printStackTrace();
		} catch (WrongInterfaceType e) {
			e.printStackTrace();
		} catch (InternalCommError e) {
			e.printStackTrace();
		}
		return -1;
	}

	public int getPortNum() {

		return this.getSvgNumId();
	}

	
	public String getGraphKey() {

		return String.valueOf(this.getPortModel().getEntityIndex());
	}

	
	/**
	 * Ports have no child graphics, so null is returned here instead of a map.
	 */
	public HashMap<String, IViewGraph> getGraphChildren() {

		return null;
	}

	
	/**
	 * Reverses natural string order of the keys. With this key "9" and the other "10",
	 * "10".compareTo("9") is negative, so this port sorts first.
	 */
	public int compareTo(Object p) {

		return ((IViewGraph) p).getGraphKey().compareTo(this.getGraphKey());
	}

	public ViewSvgDecoderHelper.SvgTypeEnum getType() {

		return null;
	}

	
	public void setPos(Rectangle2D b) {

		// do nothing

	}

	public void dispose() {

		if (db != null) {

			if (db.on())
				db.println("dispose port :" + this.getToolTipText());

			db.dispose();
			db = null;
		}

		// The helper is cast to FunctOPG for dispose, the type init created.
		if (this.opg != null)
			((FunctOPG) this.opg).dispose();

		super.dispose();
	}

	public ViewSvgDecoderHelper.SvgTypeDirEnum getSvgDir() {

		return null;
	}

}
