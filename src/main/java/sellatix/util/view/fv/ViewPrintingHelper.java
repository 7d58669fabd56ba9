/*
 * Renders a component into an image through its paint method, and uses that image for JPEG export,
 * for the preview and for printing. An optional print area, picked by one drag caught with an
 * application-wide AWT listener, limits all three to a rectangle of the view. print(boolean)
 * registers this object as the Printable of a printer job. The job then calls the three-argument
 * print, which draws the image scaled down to fit the imageable area of a single page.
 */
package sellatix.util.view.fv;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import sellatix.util.gui.SellatixDialog;

/**
 * Prints a view, or the area of it the user selects, on one page, and saves it as a picture.
 */
public class ViewPrintingHelper implements Printable {

    /**
     * The component painted; its current size defines the whole area.
     */
    private final Component view;

    /** the part of the view to print, in its coordinates; null for the whole view */
    private Rectangle printArea;

    public ViewPrintingHelper(Component view) {
        this.view = view;
    }

    public Component getComponent() {
        return view;
    }

    /**
     * Lets the user drag, once, the rectangle of the view to print, over the view or a component
     * inside it (such as the map of a scroll window).
     */
    public void setPrintArea() {
        // A toolkit listener sees every mouse event of the application, including those over child
        // components. MOUSE_EVENT_MASK covers press and release but not motion, so no drag events
        // arrive.
        Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
            private Point start;

            public void eventDispatched(AWTEvent event) {
                MouseEvent e = (MouseEvent) event;
                // Events outside the view are ignored, and the listener stays in place until a
                // release happens inside the view.
                if (!SwingUtilities.isDescendingFrom(e.getComponent(), view)) {
                    return;
                }
                // Points are converted to the view's coordinates, so a drag over a child component
                // still gives view coordinates.
                Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), view);
                if (e.getID() == MouseEvent.MOUSE_PRESSED) {
                    start = p;
                } else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
                    if (start != null) {
                        Rectangle r = new Rectangle(start);
                        r.add(p);
                        // For example, a press at (10,20) and release at (110,70) give x 10, y 20,
                        // width 100, height 50. A plain click has zero size and resets the area to
                        // the whole view.
                        printArea = r.width > 0 && r.height > 0 ? r : null;
                    }
                    // Removed at the first release inside the view, even if no press was seen, so
                    // each call picks one area at most.
                    Toolkit.getDefaultToolkit().removeAWTEventListener(this);
                }
            }
        }, AWTEvent.MOUSE_EVENT_MASK);
    }

    /** Prints the whole view again. */
    public void clearPrintArea() {
        printArea = null;
    }

    /**
     * The view, or its print area, drawn into an image.
     */
    public BufferedImage getImage() {
        Rectangle area = printArea != null ? printArea : new Rectangle(0, 0, view.getWidth(), view.getHeight());
        // Each side is at least 1 pixel, because BufferedImage rejects zero sizes.
        BufferedImage img = new BufferedImage(Math.max(area.width, 1), Math.max(area.height, 1),
                BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(view.getBackground());
        // The RGB image has no alpha, so it is first filled with the view's background.
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        // Shifts the drawing so the area's top-left corner lands at the image origin.
        g.translate(-area.x, -area.y);
        view.paint(g);
        g.dispose();
        return img;
    }

    /**
     * Saves the view, or its print area, as a JPEG picture.
     */
    public void exportToBitmap(File file) throws IOException {
        ImageIO.write(getImage(), "jpg", file);
    }

    /**
     * Prints the view, or its print area, scaled to fit one page.
     * @param dialog whether the user first chooses the printer and the page
     */
    public void print(boolean dialog) throws PrinterException {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // With the dialog, cancelling it skips printing.
        if (!dialog || job.printDialog()) {
            job.print();
        }
    }

    /**
     * Shows what would be printed, with a button that prints it.
     */
    public void printPreview() {
        final JDialog preview = new JDialog(SwingUtilities.getWindowAncestor(view), "Print Preview");
        JButton print = new JButton("Print...");
        // The preview is closed before the print dialog opens.
        print.addActionListener(e -> {
            preview.dispose();
            try {
                print(true);
            } catch (PrinterException ex) {
                // Printer errors are shown to the user and not passed on.
                SellatixDialog.errorDialog(view, ex.getMessage(), "Print Error");
            }
        });
        // The image is drawn once when the preview opens; later changes to the view do not appear
        // in it.
        preview.getContentPane().add(new JScrollPane(new JLabel(new ImageIcon(getImage()))), BorderLayout.CENTER);
        preview.getContentPane().add(print, BorderLayout.SOUTH);
        preview.pack();
        preview.setLocationRelativeTo(view);
        preview.setVisible(true);
    }

    public int print(Graphics graphics, PageFormat page, int pageIndex) {
        // Everything fits on page 0, so any later page is reported missing.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
        BufferedImage img = getImage();
        // The scale never exceeds 1, so small images print at their own size. For example, a
        // 1200x900 image on a 600x800 area gives min(0.5, 0.889) = 0.5.
        double scale = Math.min(1.0, Math.min(page.getImageableWidth() / img.getWidth(),
                page.getImageableHeight() / img.getHeight()));
        Graphics2D g = (Graphics2D) graphics;
        // The translation comes before scaling, so the page margin is not scaled.
        g.translate(page.getImageableX(), page.getImageableY());
        g.scale(scale, scale);
        g.drawImage(img, 0, 0, null);
        return PAGE_EXISTS;
    }
}
