/*
 * Parses the field's text into an SVlanList only on its action event, keeps the result in list,
 * and announces it through fireValueChanged. A failed parse sets list to null and shows the SVLAN
 * range error over the window holding the editor. getValue and setValue work on the raw text, so
 * they can differ from the last parsed list until Enter is pressed again.
 */
package sellatix.util.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import sellatix.cms.model.SVlanList;
import sellatix.util.CEMC;
import sellatix.util.ErrorMsg;

/**
 * Edits a list of SVLAN IDs typed as text such as "1,3-5". The text is taken when Enter is
 * pressed (or actionPerformed is called): the list it gives is then what getSVlanList returns,
 * and it goes to the property change listeners as the new "value".
 */
public class SVlanListPropertyEditor extends AbstractPropertyEditor implements ActionListener {
    private final JTextField field;
    private final boolean allowAll;
    /**
     * Replaced on each action; null before the first Enter and after one that failed.
     */
    private SVlanList list;

    /** An editor that accepts a list of all SVLANs ("*"). */
    public SVlanListPropertyEditor(String label, int columns) {
        this(label, columns, true);
    }

    /** allowAll tells whether a list of all SVLANs ("*") is accepted. */
    public SVlanListPropertyEditor(String label, int columns, boolean allowAll) {
        super(label);
        this.allowAll = allowAll;
        field = new JTextField(columns);
        field.addActionListener(this);
        setEditor(field);
    }

    /**
     * Takes the text typed. An empty text, one that is no list of SVLANs 1-4093, or a list of all
     * SVLANs when those are not allowed, gives no list (null): the user is told so, and the
     * listeners are not.
     */
    public void actionPerformed(ActionEvent e) {
        String text = field.getText().trim();
        SVlanList l = null;
        try {
            // Empty text is never handed to the parser and counts as a failure, like unparsable
            // text.
            l = (text.length() == 0 ? null : new SVlanList(text));
        } catch (IllegalArgumentException ex) {
            // not a number, zero or above 4093: told below as no list
        }
        // A list of all SVLANs becomes null when allowAll is false, so it reports the same error
        // as bad text.
        list = (l == null || (l.isAllSvlans() && !allowAll) ? null : l);
        if (list == null) {
            ErrorMsg.displayError(SwingUtilities.getWindowAncestor(this), CEMC.EID_SVLAN_OUT_OF_RANGE);
            // Returns before notifying, so listeners keep the last good value while getSVlanList
            // gives null.
            return;
        }
        fireValueChanged(list);
    }

    /** The list taken at the last Enter, or null. */
    public SVlanList getSVlanList() {
        return list;
    }

    public String getText() {
        return field.getText();
    }

    /** Sets the text; the list is taken from it at the next Enter. */
    public void setText(String text) {
        field.setText(text);
    }

    public void requestEditorFocus() {
        field.requestFocusInWindow();
    }

    public Object getValue() {
        return getText();
    }

    public void setValue(Object value) {
        setText(value == null ? "" : value.toString());
    }
}
