/*
 * Builds the graphic for an MPO port and sets its tooltip label once, from init() in the
 * constructor. When the owner in the SVG params is a FunctPPmashGrapher, the label comes from the
 * param bag: the direction picks LC or MPO, and the numeric id gives the side label. Otherwise the
 * label is the port name and a FunctOPG is created for the port's model.
 */
package sellatix.cms.ui.functional;

import sellatix.util.IFvDebug;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvgParamInfo;
import sellatix.util.view.fv.ViewDwdmSide;
import sellatix.util.view.fv.ViewSvgDecoderHelper;
import sellatix.util.view.fv.ViewSvgParamInfo;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParams;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;

/**
 * Mpo port grapher
 */
public class FunctMpoPortGraphic extends FunctPortGraphic{

	private IFvDebug db=null;

	public FunctMpoPortGraphic(SvgParams params) {
		super(params);
		
		db=FunctDebug.instance().addChild("MPOPortGraphic", "Dump the info related to Mpo grapher");
		// init() runs inside the constructor, after super(params) and after the debug child is
		// registered, so it relies on getportObj() and getParams() being ready at that point.
		init();
	}
	/**
	 * Init the object
	 */
	protected void init(){
		String lab=getportObj().getName();
		SvgParams params=(SvgParams)getParams();
			
		if (params.getOwner() instanceof FunctPPmashGrapher){
			ViewSvgParamInfo paramBag = (ViewSvgParamInfo)params.getParamBag();
			ViewSvgDecoderHelper.SvgTypeDirEnum dirEnum = paramBag.getSvgDir();
			// The numeric SVG id is passed as a side id to ViewDwdmSide to build the side part of
			// the label.
			int etch = paramBag.getSvgNumId();
			
			// Only the RX direction gets the LC label; any other direction is labelled MPO.
			if(dirEnum==ViewSvgDecoderHelper.SvgTypeDirEnum.RX){
				lab="PP_MESH LC ("+ViewDwdmSide.getSideLabelFromId(etch)+")";
			}
			else{
				lab="PP_MESH MPO ("+ViewDwdmSide.getSideLabelFromId(etch)+")";
			}
			
		}
		else
			//Else, it's just a port
			this.opg=new FunctOPG(this,this.getPortModel());
		
		super.setToolTipText(lab);
	}
	/**
	 * Returns the tooltip text
	 */
	public String getToolTipText() {
		
		if((((SvgParams)this.getParams()).getOwner() instanceof FunctPPmashGrapher)){
			return super.getToolTipText();
		}
		else {
			return super.getToolTipText();
		}
	}	
	public  int getEntId(){
		
		// The entity id is the ordinal of the direction enum, so it shifts if that enum's
		// constants are reordered.
		return getSvgDir().ordinal();
		
	}
	public sellatix.util.view.fv.ViewSvgDecoderHelper.SvgTypeDirEnum getDir(){
		return getSvgDir();
	}
	@Override
	public String getGraphKey() {
		return "FunctMpoPortGraphic"+getPortId();
	}
	@Override
	public HashMap<String, IViewGraph> getGraphChildren() {
		return null;
	}
	@Override
	public int compareTo(Object elem) {
		// The keys are compared in reverse (other key against this one), so sorting gives
		// descending keys: for ...1 against ...2 the result is positive, which puts ...2 first.
		return ((IViewGraph)elem).getGraphKey().compareTo(this.getGraphKey());
	}
	@Override
	public sellatix.util.view.fv.ViewSvgDecoderHelper.SvgTypeEnum getType() {
		return null;
	}
	@Override
	public void setPos(Rectangle2D p) {	}
	@Override
	public sellatix.util.view.fv.ViewSvgDecoderHelper.SvgTypeDirEnum getSvgDir() {
		return ((IViewSvgParamInfo) getParams().getParamBag()).getSvgDir();
	}
	/**
	 * dispose the object
	 */
	public void dispose(){
		// db is cleared after dispose so a second call to dispose() does not dispose the debug
		// child again.
		if(db!=null){
			db.dispose();
			db=null;
		}
		super.dispose();
	}
	
	
}
