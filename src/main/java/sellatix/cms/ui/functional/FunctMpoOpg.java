package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvPortModel;
import sellatix.util.view.fv.IViewOPG;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.helper.SvgColorHelper;

import java.awt.Color;
import java.util.Collection;

/**
 * Handles the paint for an MPO port by combining the OPG of each of its internal ports.
 */
public class FunctMpoOpg implements IViewOPG{

	/** The internal OPG */
	private IViewOPG[]internalOpg;
	/** Keep the number of initialized port */
	private int initializedPort=0;
	private ViewPortGraphic port;
	/**
	 * Builds one FunctOPG per port model in iteration order; each reports back to this object
	 * through onePortInitialized. An empty collection leaves the array empty, so every method that
	 * reads element 0 then throws.
	 */
	public FunctMpoOpg(ViewPortGraphic port,Collection<IFvPortModel> portModel) {
		this.port=port;
		this.internalOpg=new FunctOPG[portModel.size()];
		int i=0;
		for(IFvPortModel lport:portModel){
			internalOpg[i]=new FunctOPG(port,lport,this);
			i++;
		}

	}
	
	
	@Override
	public int getCurrentAdminStatus() {
		//Return the port admin status and not the MPO one 
		return this.internalOpg[0].getCurrentAdminStatus();
	}
	@Override
	public Color getCurrentColor() {
		// Until every internal port has reported, only the first port's color is shown.
		Color cur=internalOpg[0].getCurrentColor();
		Color tmp = null;
		int max=0;
		if(isInitialized()){
			//loop from the first element to the end, skipping ports in AINS
			for (int i=0;i<internalOpg.length;i++){
				// Compared by reference, so only the shared IS_AINS_COLOR instance is skipped.
				// Every element takes part in the severity comparison.
				if(internalOpg[i].getCurrentColor()!=SvgColorHelper.IS_AINS_COLOR){
					 cur=internalOpg[i].getCurrentColor();
					 if(internalOpg[i].getCurrentSeverity()>max){
						 max=internalOpg[i].getCurrentSeverity();
						 tmp=cur;
					 }
				}
			}
		}
		// If no later port had a severity above 0, the last non-AINS color seen wins, or port 0's
		// color when all were AINS.
		tmp=tmp==null?cur:tmp;
		//tmp is the worst color 
		return tmp;
	}

	@Override
	public int getCurrentSeverity() {
		return this.internalOpg[0].getCurrentSeverity();
	}
	@Override
	public String getTooltipText() {
		return internalOpg[0].getTooltipText();
	}
	@Override
	public void init() {
		for (int i=0;i<internalOpg.length;i++){
			 internalOpg[i].init();
		}
		
	}
	@Override
	public boolean isInitialized() {
		return initializedPort==this.internalOpg.length;
	}
	/**
	 * The count rises once per call, so a port reporting twice is counted twice. Repaint happens
	 * only when the count equals the array length exactly.
	 */
	@Override
	public void onePortInitialized(IViewOPG opg) {
		for(int i=0;i<internalOpg.length;i++){
			if(internalOpg[i]==opg){
				this.initializedPort++;
			}
		}
		if(isInitialized())
			repaint();
	}
	/**
	 * repaint the port
	 */
	private void repaint(){
		if(port!=null){
			port.repaint();
		}
	}

}
