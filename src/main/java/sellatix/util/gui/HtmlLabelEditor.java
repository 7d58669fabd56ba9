/*
 * Pairs a wrapping text area with a label that shows the area's text. A document listener copies
 * the source into the label on every insert or removal, and the label renders it as HTML when the
 * text begins with <html>. Callers set and read the source through setText and getText and may add
 * their own listeners to the same document.
 */
package sellatix.util.gui;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Edits the HTML text of a label: the source above, and below it a label showing the text as it
 * will look, kept up to date as the source is typed.
 */
public class HtmlLabelEditor extends JPanel {
    private final JTextArea source = new JTextArea(8, 40);
    private final JLabel preview = new JLabel();

    public HtmlLabelEditor() {
        // Two rows of equal height hold the source on top and the preview below, 5 pixels apart.
        super(new GridLayout(2, 1, 0, 5));
        source.setLineWrap(true);
        preview.setVerticalAlignment(SwingConstants.TOP);
        UScrollPane sp = new UScrollPane(source);
        sp.setBorder(BorderFactory.createTitledBorder("HTML"));
        UScrollPane pp = new UScrollPane(preview);
        pp.setBorder(BorderFactory.createTitledBorder("Preview"));
        add(sp);
        add(pp);
        addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                preview.setText(source.getText());
            }

            public void removeUpdate(DocumentEvent e) {
                preview.setText(source.getText());
            }

            // Attribute changes leave the text as it was, so the preview needs no update.
            public void changedUpdate(DocumentEvent e) {
            }
        });
    }

    public void setEditable(boolean editable) {
        source.setEditable(editable);
    }

    public void addDocumentListener(DocumentListener l) {
        source.getDocument().addDocumentListener(l);
    }

    public String getText() {
        return source.getText();
    }

    public void setText(String text) {
        // Setting the text replaces the document's content with a removal and an insertion, so the
        // preview follows. The caret then goes to the start so that the top of the source is
        // shown.
        source.setText(text);
        source.setCaretPosition(0);
    }
}
