package sellatix.cms.model;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.ui.PmRendererStat;

public class PmStatFactory {

    // private constructor to keep this factory from being instantiated.
    // can only get instances by calling static get methods.
    private PmStatFactory( ) {}

    /**
     * Copies count and validity from the node's structure into a renderer stat.
     */
    public static IPmStat getIPmStat( sPmStat sPmStat ) {
        return new PmRendererStat( sPmStat.cnt, sPmStat.valid );
    }

    /**
     * Shared placeholder whose count is -1 and which is marked valid.
     */
    public static final IPmStat NULL_PMSTAT = new PmRendererStat( -1L, true );

}
