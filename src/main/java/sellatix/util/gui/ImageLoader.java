/*
 * Turns a class path resource into an image, or into a blank 1x1 image when the resource is
 * absent.
 */
package sellatix.util.gui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.net.URL;

/**
 * Loads the images that the client keeps as resources on its class path.
 */
public class ImageLoader {

    private ImageLoader() {
    }

    /**
     * The image at the resource path, such as "/images/check_blue.gif"; an empty 1x1 image when
     * there is no such resource, so that an icon made of it shows nothing.
     */
    public static Image loadImage(String path) {
        // A path starting with / is looked up from the root of the class path; one without a
        // leading / is taken relative to this class's package.
        URL u = ImageLoader.class.getResource(path);
        if (u == null) {
            return new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        }
        // The Toolkit returns the image at once and loads its pixels later, as the image is drawn.
        return Toolkit.getDefaultToolkit().getImage(u);
    }
}
