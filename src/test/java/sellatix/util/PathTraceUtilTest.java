package sellatix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class PathTraceUtilTest {

    @Test
    public void traceBytesShowAsTextOrAsRowsOfHex() {
        // 0x1ff does not fit in one byte, so only its low byte, ff, shows in the hex row.
        char[] trace = {'A', 0x01, 'b', 0x1ff};
        // Text keeps the printable characters only.
        assertEquals("Ab", PathTraceUtil.bytesToString(trace, PathTraceUtil.CONVERT_TO_TEXT));
        // Hex: the offset row, the characters padded (non-printing as blanks), then the low 8 bits.
        assertEquals("00 :  A     b    \n     41 01 62 ff ",
                PathTraceUtil.bytesToString(trace, PathTraceUtil.CONVERT_TO_HEX));
    }

    @Test
    public void everySixteenBytesStartANewRow() {
        char[] trace = new char[17];
        Arrays.fill(trace, 'x');
        String hex = PathTraceUtil.bytesToString(trace, PathTraceUtil.CONVERT_TO_HEX);
        // 17 characters make two rows, each a line of characters and a line of hex.
        assertEquals(4, hex.split("\n").length);
        // The second row starts at offset 16, which is 10 in hex.
        assertTrue(hex.contains("\n10 :  x "));
    }
}
