/*
 * Renders one protection group per list row, choosing the icon, the displayed name and a tooltip
 * from the model's class and subtype. The icons are loaded once, when the class is initialised,
 * and shared by every cell. The label set up by the superclass is reused and only its text, icon
 * and tooltip are overwritten, so selection colours and the focus border keep their default
 * behaviour.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eProtectionType;
import sellatix.cms.idl.SonetTopology.eOnePlusOneType;
import sellatix.cms.model.OnePlusOneModel;
import sellatix.cms.model.ProtectionGroupModel;
import sellatix.cms.model.YCableModel;
import sellatix.util.gui.ImageLoader;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

public class PgListCellRenderer extends DefaultListCellRenderer {

    static final ImageIcon ONE_FOR_ONE = new ImageIcon(ImageLoader.loadImage("/images/1for1.gif"));
    static final ImageIcon ONE_FOR_N = new ImageIcon(ImageLoader.loadImage("/images/1forN.gif"));
    static final ImageIcon ONE_PLUS_ONE = new ImageIcon(ImageLoader.loadImage("/images/1plus1.gif"));
    static final ImageIcon ONE_PLUS_ONE_OPTIMIZED = new ImageIcon(ImageLoader.loadImage("/images/1plus1_opt.gif"));
    static final ImageIcon Y_CABLE = new ImageIcon(ImageLoader.loadImage("/images/YCable.gif"));
    static final ImageIcon SPLITTER = new ImageIcon(ImageLoader.loadImage("/images/Splitter.gif"));
    static final ImageIcon L2_ONE_PLUS_ONE = new ImageIcon(ImageLoader.loadImage("/images/1plus1L2.gif"));

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

        // Called first so selection and focus styling are applied; its text is then replaced by
        // the group name.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        ImageIcon icon;
        String name;
        // Numeric type code passed to PgRowObject.getProtType for the tooltip; it uses the same 0
        // to 6 numbering as the setProtectionType calls in PgEditPane.
        int protType;

        if (value instanceof ProtectionGroupModel) {
            ProtectionGroupModel pgm = (ProtectionGroupModel) value;
            name = pgm.getName();
            if (pgm.getProtectType() == eProtectionType.ONE_FOR_ONE) {
                icon = ONE_FOR_ONE;
                protType = 0;
            } else {
                icon = ONE_FOR_N;
                protType = 1;
            }
        } else if (value instanceof OnePlusOneModel) {
            OnePlusOneModel opom = (OnePlusOneModel) value;
            name = opom.getName();
            if (opom.getOnePlusOneType() == eOnePlusOneType.ONEPLUSONE_OPTIMIZED) {
                icon = ONE_PLUS_ONE_OPTIMIZED;
                protType = 3;
            } else {
                icon = ONE_PLUS_ONE;
                protType = 2;
            }
        } else if (value instanceof YCableModel) {
            YCableModel ycm = (YCableModel) value;
            name = ycm.getName();

            // Only codes 4 and 5 are checked; every other Y-cable code, including 6, gets the
            // L2_ONE_PLUS_ONE icon and code 6.
            if (ycm.getType() == 4) {
                icon = Y_CABLE;
                protType = 4;
            } else if (ycm.getType() == 5) {
                icon = SPLITTER;
                protType = 5;
            } else {
                icon = L2_ONE_PLUS_ONE;
                protType = 6;
            }
        } else if (value == null) {
            icon = null;
            name = "";
            protType = -1;
        } else {
            throw new IllegalArgumentException(value.getClass().getName() + " is an unknown protection type.");
        }

        setText(name);
        setIcon(icon);
        setToolTipText(PgRowObject.getProtType(protType));

        return this;
    }
}
