/*
 * Builds the text that names a span end: node name, then port, with the high- and low-order
 * numbers appended only when their display is not empty. One shared renderer formats the port on
 * every call.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.HoLoHelper;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

/**
 * Texts the circuit maps show for the ends of spans.
 */
public class CircuitMapUtil {
    private static final EntityCellRenderer renderer = new EntityCellRenderer();

    private CircuitMapUtil() {
    }

    /**
     * "node/shelf,slot,port", followed by "/ho/lo" for the numbers that are not null.
     */
    public static String getSpanLabel(IEntityModel entity, IHoNum ho, ILoNum lo) {
        String label = entity.getNodeModel().getName() + "/" + renderer.getFullPortString(entity, true);
        String hoLo = HoLoHelper.getSlashSeparatedDisplay(ho, lo);
        // An empty ho/lo display leaves just the node and port, with no trailing slash.
        return hoLo.length() == 0 ? label : label + "/" + hoLo;
    }
}
