/*
 * Shows the parameters table for WXC line ports, reusing the mux/demux parameter columns and
 * removing those not shown for these ports.
 */
package sellatix.cms.ui.wxc;

import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.muxdemux.AbstractMuxDmxParametersProvPane;

/**
 * Pane to show the parameters table of the WXC line ports.
 *
 */
public class WxcWxcLineParametersProvPane extends AbstractMuxDmxParametersProvPane {


    public WxcWxcLineParametersProvPane(String name, TabbedView parentView, OpticsLineModel[] models) {
        super(name, parentView, models);
    }
    /**
     * Removes columns by index after the parent has built them. Columns 5 to 7 go only when the
     * module lacks optics line power support, and columns 8 to 19 go in every case.
     */
    protected void prepareColumns() {
        super.prepareColumns();
        //remove power columns
         if( ! ((OpticsModuleModel) getUiModel()).isOpticsLinePowerSupported()) {
            removeColumn(7);
            removeColumn(6);
            removeColumn(5);
        }
        
        //remove other disabled columns
                    
        removeColumn(12);
        removeColumn(11);
        removeColumn(10);
        
        removeColumn(9);
        removeColumn(8);
        
        removeColumn(15);
        
        removeColumn(14);
        
        removeColumn(16);
        removeColumn(17);
        removeColumn(18);
        
        removeColumn(19);

        removeColumn(13);
                
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.WxcOTSParametersProvPane;
    }


}
