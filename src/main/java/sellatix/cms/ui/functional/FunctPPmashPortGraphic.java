/*
 * Draws one MPO port whose direction (RX or TX) is read from its SVG parameter bag each time it is
 * asked. It has no children and no SVG type, and it ignores setPos. Its debug child is released on
 * dispose.
 */
package sellatix.cms.ui.functional;

import sellatix.util.IFvDebug;
import sellatix.util.view.fv.ISvgParams;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvgParamInfo;
import sellatix.util.view.fv.ViewSvgDecoderHelper;
import sellatix.util.view.fv.helper.FunctDebug;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;

/**
 * Represents A pluggable Port
 */
public class FunctPPmashPortGraphic extends FunctPassivePortGraphic {
	private IFvDebug db = null;
	
	/**
	 * 
	 * @param param the SVG parameters of the port
	 */
	public FunctPPmashPortGraphic(ISvgParams param) {
		super(param);
		db = FunctDebug.instance().addChild("FunctPPmashPortGrapher", "Dump the info related to PPMash Port grapher");
		initToolTip();
	}
	
	@Override 
	public int getEntId() { return getSvgDir().ordinal(); }

	public ViewSvgDecoderHelper.SvgTypeDirEnum getDir(){ return getSvgDir(); }

	@Override
	public ViewSvgDecoderHelper.SvgTypeDirEnum getSvgDir() {
		return ((IViewSvgParamInfo) getParams().getParamBag()).getSvgDir();
	}

	@Override
	public HashMap<String, IViewGraph> getGraphChildren() {
		return null;
	}

	public int compareTo(Object o) {
		// Compares the other key against this one, which orders ports in reverse key order.
		return ((IViewGraph)o).getGraphKey().compareTo(getGraphKey());
	}

	@Override
	public ViewSvgDecoderHelper.SvgTypeEnum getType() {
		return null;
	}

	@Override
	public void setPos(Rectangle2D rectangle2D) {
		
	}
	
	public void dispose(){
		// The debug child is released once; the null check makes a second call skip it.
		if(db!=null){
			db.dispose();
			db = null;
		}
		super.dispose();
	}
}
