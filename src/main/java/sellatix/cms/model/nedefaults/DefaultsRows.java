/*
 * Renames the key column of a defaults table for a card of the same family by swapping the leading
 * name before the dot.
 */
package sellatix.cms.model.nedefaults;

/**
 * Builds the defaults table of a card from the table of a card of the same family, for cards
 * whose rows differ from it only in the name their keys start with.
 */
public class DefaultsRows {

    private DefaultsRows() {
    }

    /**
     * Returns a copy of rows in which every key starting with oldName followed by a dot starts
     * with newName instead; the other columns are shared with rows.
     */
    public static Object[][] withName(Object[][] rows, String oldName, String newName) {
        Object[][] copy = new Object[rows.length][];
        String oldPrefix = oldName + ".";
        for (int i = 0; i < rows.length; i++) {
            // Each row array is cloned shallowly, so replacing the key in the copy leaves rows
            // unchanged.
            copy[i] = rows[i].clone();
            String key = (String) rows[i][0];
            if (key.startsWith(oldPrefix)) {
                // For example, with oldName A and newName B the key A.x becomes B.x. The key AB.x
                // is left alone, because the prefix includes the dot.
                copy[i][0] = newName + key.substring(oldName.length());
            }
        }
        return copy;
    }
}
