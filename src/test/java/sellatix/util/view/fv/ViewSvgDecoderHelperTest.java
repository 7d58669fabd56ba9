/*
 * Checks how SVG part names decode into type, port type, number and direction, and that shape
 * enums map back from the integers callers pass.
 */
package sellatix.util.view.fv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ViewSvgDecoderHelperTest {

    @Test
    public void decodesPortName() {
        // Each dash-separated field of the name gives one getter's value: BAND gives BAND_PORT, 11
        // the number and RX the direction.
        IViewSvgParamInfo info = ViewSvgDecoderHelper.decode("CARD_PORT-BAND-11-RX");
        assertEquals(ViewSvgDecoderHelper.SvgTypeEnum.CARD_PORT, info.getSvgType());
        assertEquals(ViewSvgDecoderHelper.SvgPortTypEnum.BAND_PORT, info.getSvgPortTyp());
        assertEquals(11, info.getSvgNumId());
        assertEquals(ViewSvgDecoderHelper.SvgTypeDirEnum.RX, info.getSvgDir());
        // the port name callers build from the info is found in the part name
        assertTrue("CARD_PORT-BAND-11-RX".contains(info.getSvgPortTyp() + "-" + info.getSvgNumId() + "-" + info.getSvgDir()));
    }

    @Test
    public void labelHasNoPortAndPlainPartIsNotDecoded() {
        // A label type decodes without a port, giving no port type and the UNK direction, while
        // SIDE_LABEL yields no info at all.
        IViewSvgParamInfo label = ViewSvgDecoderHelper.decode("CARD_NAME_LABEL");
        assertEquals(ViewSvgDecoderHelper.SvgTypeEnum.CARD_NAME_LABEL, label.getSvgType());
        assertNull(label.getSvgPortTyp());
        assertEquals(ViewSvgDecoderHelper.SvgTypeDirEnum.UNK, label.getSvgDir());
        assertNull(ViewSvgDecoderHelper.decode("SIDE_LABEL"));
    }

    @Test
    public void shapeTypesMatchWhatCallersPass() {
        assertEquals(IViewSvg.SvgGenericShape.NODE_NAME, IViewSvg.SvgGenericShape.getFromInt(12));
        assertEquals(IViewSvg.SvgGenericShape.BIDIRECTIONAL, IViewSvg.SvgGenericShape.getFromInt(18));
        // The round trip through ordinal ties getFromInt to the declaration order of this member.
        assertEquals(IViewSvg.SvgGenericShape.BAND_CARD_X,
                IViewSvg.SvgGenericShape.getFromInt(IViewSvg.SvgGenericShape.BAND_CARD_X.ordinal()));
        // a port type must reach the port factory, not the general (1), card (6) or label (8, 9) one
        for (IViewSvg.SvgPortShape s : IViewSvg.SvgPortShape.values()) {
            assertTrue(s.getInt() > 9);
            // getFromInt must return the same member for its own getInt value, so no two port
            // shapes can share a code.
            assertEquals(s, IViewSvg.SvgPortShape.getFromInt(s.getInt()));
        }
    }
}
