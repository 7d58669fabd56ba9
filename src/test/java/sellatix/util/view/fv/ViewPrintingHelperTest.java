/*
 * Drives a print helper on a Swing panel with synthetic mouse events and checks the size of the
 * JPEG it writes, first for a dragged region, then after that region is cleared.
 */
package sellatix.util.view.fv;

import static org.junit.Assert.assertEquals;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import org.junit.Test;

public class ViewPrintingHelperTest {

    /**
     * The picture holds the area the user dragged over the map inside the view, and the whole
     * view once it is cleared.
     */
    @Test
    public void exportsTheSelectedAreaThenTheWholeView() throws Exception {
        JPanel view = new JPanel(new BorderLayout());
        JPanel map = new JPanel();
        view.add(map, BorderLayout.CENTER);
        view.setSize(200, 100);
        // With only a CENTER child, the map fills the 200 by 100 view, so map and view coordinates
        // coincide.
        view.doLayout();
        ViewPrintingHelper helper = new ViewPrintingHelper(view);
        helper.setPrintArea();
        // The drag runs from (60, 50) back to (10, 20), so the expected picture is 50 by 30
        // whatever the direction.
        map.dispatchEvent(new MouseEvent(map, MouseEvent.MOUSE_PRESSED, 0, 0, 60, 50, 1, false));
        map.dispatchEvent(new MouseEvent(map, MouseEvent.MOUSE_RELEASED, 0, 0, 10, 20, 1, false));
        File file = File.createTempFile("view", ".jpg");
        file.deleteOnExit();

        helper.exportToBitmap(file);
        BufferedImage img = ImageIO.read(file);
        assertEquals(50, img.getWidth());
        assertEquals(30, img.getHeight());

        helper.clearPrintArea();
        helper.exportToBitmap(file);
        img = ImageIO.read(file);
        assertEquals(200, img.getWidth());
        assertEquals(100, img.getHeight());
    }
}
