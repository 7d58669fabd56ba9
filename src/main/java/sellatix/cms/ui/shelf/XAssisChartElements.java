/*
 * Describes the series and x-axis of a per-wavelength power chart and fills its y values from
 * equalization attributes. factoryCreate picks the channel count and the number of pass-through
 * sides from the equipment type. The constructors then fix the series order (ADD, the PT rows and
 * OUT, or OUT first), label each series, and number the points from 1 to the channel count.
 * fillValues writes into a caller-supplied yvalues array, whose first index must follow that
 * series order and have getChannel() rows.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Optics.sOChEqualizationAttributes;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.Wavelength;
import sellatix.util.SDebug;

public class XAssisChartElements implements IXAssisChartElement {

	  protected static final SDebug db = new SDebug("OchsPwrMonitoringModel");
	  private double[] xvalues;
	  private String[] pointLabels;
	  private String[] seriesLabels;
	 
	    /**
	     * These are series row indices into yvalues, set once per instance by the constructor.
	     */
	    public final int ADD;
	    public final int PT;
	    public final int OUT;
	    private final int wavelengths;
	    private final int bandCType;
	    private final int mun_of_pt;
	    
	    private XAssisChartElements(int channels,int bandCType) {
	    	// The default of 2 sides is not above 2, so this collapses to a single PT series.
	    	this(channels,bandCType,2);
	    }
	    
	    private XAssisChartElements(int channels,int bandCType,int mun_of_pt) {
	    	this( channels, bandCType, mun_of_pt, false);
	    }
	    
	    private XAssisChartElements(int channels,int bandCType,int mun_of_pt,boolean isOutFirst) {
	    	// With more than two sides, each side gets its own PT series. For 8 sides with ADD
	    	// first: ADD=0, PT rows 1-8, OUT=9, ten series. For 4 sides with OUT first: OUT=0,
	    	// ADD=1, PT rows 2-5.
	    	if( mun_of_pt > 2 ) {
		    	if( isOutFirst ) {
		    		OUT = 0;
		    		ADD = 1;
		    		PT = 2;
			    } else {
		    		ADD = 0;
		    		PT = 1;			    
		    		OUT = mun_of_pt+1;
		    	}
		    	this.mun_of_pt = mun_of_pt;
	    	}
	    	else {
		    	if( isOutFirst ) {
		    		OUT = 0;
		    		ADD = 1;
		    		PT = 2;		    	
		    	} else {
		    		ADD = 0;
		    		PT = 1;			    
		    		OUT = 2;
		    	}
		    	// Two or fewer sides share one PT series, giving three series in all.
		    	this.mun_of_pt = 1;
	    	}
	    	this.wavelengths = channels;
	    	this.bandCType = bandCType; 
	    	xvalues = new double[wavelengths];
	    	pointLabels = new String[wavelengths];
	    	seriesLabels = new String[this.mun_of_pt + 2]; // ADD + OUT + one series per PT side
	    	// The x values and point labels run from 1 to wavelengths, e.g. 1.0 to 40.0 and "1" to
	    	// "40".
	    	for (int i = 1; i <= wavelengths; i++) {
		    	xvalues[i - 1] = (double) (i);
		    	pointLabels[i-1] = String.valueOf(i);
	    	}
	    	seriesLabels[ADD] = "ADD";
	    	seriesLabels[OUT] = "OUT";
	    	// one PT series per side
	    	if( this.mun_of_pt > 1 ) { 
	    		for(int i=1;i<=this.mun_of_pt;i++)
	    			seriesLabels[PT + i - 1] =  DwdmSide.getSideFromOffset(i);
	    	}
	    	else 
	    		seriesLabels[PT] = "PT";
	    }
	  	/**
	  	 * Returns the number of series, mun_of_pt + 2, not a wavelength count.
	  	 */
	  	public int getChannel() {
	  		return mun_of_pt + 2;
	  	}
		
	    public int getWavelengths() {
			return wavelengths;
		}
	    
	    public double[] getXvalues() {
	      return xvalues;
	    }
	    
	    public String[] getPointLabels() {
	    	return pointLabels;
	    }
	    
	    public String[] getSeriesLabels() {
	      return seriesLabels;
	    }
	    
	    /** 
	     * Fills the chart values from the equalization attributes.
	     * 
	     * @param OpValues equalization attributes per lambda
	     * @param yvalues values indexed by series and lambda offset
	     * @param band 1 for L band, 0 for C band
	     */
	    public  void fillValues(sOChEqualizationAttributes[] OpValues, double[][] yvalues, int band) {
	    	// The offset is declared outside the loop, so when band is neither 0 nor 1, or
	    	// bandCType is neither 0 nor 1, it keeps the previous lambda's value (-1 before the
	    	// first).
	    	int lableOffset = -1;
	    	for(int i=0; i < OpValues.length; i++) { 
	    		if(band==1)
	    			lableOffset = Wavelength.getLambdaLChannelOffset(OpValues[i].lambdaId.value(), wavelengths);
	    		else if(band==0)
	    			switch (bandCType) {
	    				case 0:
	    					lableOffset = Wavelength.getLambdaCChannelOffset(OpValues[i].lambdaId.value(), wavelengths);
							break;
	    				case 1:
	    					lableOffset = Wavelength.getLambdaCEChannelOffset(OpValues[i].lambdaId.value(), wavelengths);
							break;
						default:
							break;
					}
	    		if( db.on() )
	    			db.print("Lambda Offset:" + lableOffset);
	    		// Powers arrive in tenths, and -1000000 marks no reading. Readings at or below
	    		// -25.0 are dropped too, so -153 is stored as -15.3 while -260 leaves the cell
	    		// untouched.
	    		if((OpValues[i].addPower)!= -1000000 && ((OpValues[i].addPower)/10.0) > -25.0)
	    			yvalues[ADD][lableOffset] = (double) (OpValues[i].addPower) /10.0;
	    		if((OpValues[i].passThroughPower)!= -1000000 && ((OpValues[i].passThroughPower)/10.0) > -25.0)
	    			// add the side offset
	    			yvalues[ PT + (mun_of_pt>1?OpValues[i].side-1:0) ][lableOffset] = (double) (OpValues[i].passThroughPower) / 10.0;
	    		if((OpValues[i].outputPower)!=-1000000 && ((OpValues[i].outputPower)/10.0) > -25.0)
	    			yvalues[OUT][lableOffset] = (double) (OpValues[i].outputPower) /10.0;
	    		
	    	}
	    	
	    }
	    
	    /**
	     * Returns null for any equipment type not listed here, so callers must check the result.
	     */
	    public static XAssisChartElements factoryCreate(int equipmentType,int bandCType){
	    	switch (equipmentType) {
	    	case 191:
	    	case 242:
	    		return new XAssisChartElements(32, bandCType);
	    	case 263:
	    	case 267:
	    		return new XAssisChartElements(40, bandCType);
	    	case 266:
	    	case 270:
	    		// These two types get one PT series for each of 8 sides, ten series in all.
	    		return new XAssisChartElements(40, bandCType,8);
	    	case 294:
	    	case 296:
	    		return new XAssisChartElements(40, bandCType);
	    		//Out as First element
	    	case 295:
	    		// Four sides with OUT as row 0, ADD as row 1 and PT rows 2-5.
	    		return new XAssisChartElements(40, bandCType,4,true);
	    	}	    	
	    	return null;
	    }
	    
	    

}
