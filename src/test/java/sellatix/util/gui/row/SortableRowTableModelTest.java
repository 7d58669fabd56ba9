/*
 * Tests SortableRowTableModel over a list-backed row source. The model orders the source's objects
 * by the column renderer's compareColumn for the given sort columns and directions. It re-sorts
 * and tells its table listeners when the source fires a change, and it stops listening once
 * released. The source's bulk calls gather changes and report them once at fireBulkUpdateView.
 */
package sellatix.util.gui.row;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.junit.Test;

public class SortableRowTableModelTest {

    /** Rows are Integers kept in a list, in the order added. */
    static class ListSource extends AbstractRowDataSource {
        final ArrayList rows = new ArrayList();

        public Object getObjectAtRow(int row) {
            return rows.get(row);
        }

        public int getRowCount() {
            return rows.size();
        }

        void add(int v) {
            rows.add(Integer.valueOf(v));
            // Each add tells the source's listeners, which is how a live model learns of the new
            // row.
            fireDataSourceChanged();
        }
    }

    static ColumnRenderer numberColumn() {
        return new AbstractColumnRenderer("Number", 50, true, SwingConstants.RIGHT) {
            // Rows compare by their Integer value, and the cell shows that value as text.
            public int compareColumn(Object a, Object b, int column) {
                return ((Integer) a).compareTo((Integer) b);
            }

            public Component getTableCellRendererComponent(JTable t, Object v, boolean s, boolean f, int r, int c) {
                return new JLabel(String.valueOf(v));
            }
        };
    }

    private static Object[] column(RowTableModel m) {
        Object[] a = new Object[m.getRowCount()];
        for (int i = 0; i < a.length; i++) {
            a[i] = m.getValueAt(i, 0);
        }
        return a;
    }

    @Test
    public void showsRowsSortedByTheRendererAndFollowsTheSource() {
        ListSource src = new ListSource();
        src.add(3);
        src.add(1);
        src.add(2);
        SortableRowTableModel m = new SortableRowTableModel(src, new ColumnRenderer[] {numberColumn()},
                null, new int[] {0}, new boolean[] {true});
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(column(m)));
        assertEquals("Number", m.getColumnName(0));

        m.setSort(new int[] {0}, new boolean[] {false});
        assertEquals(Arrays.asList(3, 2, 1), Arrays.asList(column(m)));

        // A change of the source is sorted in and reaches the table's listeners.
        final int[] events = {0};
        m.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                events[0]++;
            }
        });
        // Under the descending sort 5 lands first, and this single add causes exactly one table
        // event.
        src.add(5);
        assertEquals(Arrays.asList(5, 3, 2, 1), Arrays.asList(column(m)));
        assertEquals(1, events[0]);

        // Once released, the model no longer hears the source.
        m.release();
        // After release this add fires no table event, so the count stays at 1.
        src.add(0);
        assertEquals(1, events[0]);
    }

    @Test
    public void keepsTheSourceOrderWhileNoSortIsSet() {
        ListSource src = new ListSource();
        src.add(3);
        src.add(1);
        // Without sort columns the rows keep the source order 3, 1, sortedObjects stays empty and
        // the column class falls back to Object.
        SortableRowTableModel m = new SortableRowTableModel(src, new ColumnRenderer[] {numberColumn()});
        assertEquals(Arrays.asList(3, 1), Arrays.asList(column(m)));
        assertTrue(m.sortedObjects.isEmpty());
        assertEquals(Object.class, m.getColumnClass(0));
    }

    @Test
    public void bulkChangesReachTheListenersOnceAtUpdateView() {
        final int[] changes = {0};
        ListSource src = new ListSource();
        src.addRowDataSourceListener(new RowDataSourceListener() {
            public void dataSourceChanged() {
                changes[0]++;
            }

            public void rowsUpdated(int first, int last) {
            }
        });
        // With no bulk change pending, update view tells nobody. The two bulk adds are held, the
        // first update view reports them in one dataSourceChanged, and the second finds nothing
        // pending.
        src.fireBulkUpdateView();
        assertEquals(0, changes[0]);
        src.fireBulkRowAdded(0, "a");
        src.fireBulkRowAdded(0, "b");
        assertEquals(0, changes[0]);
        src.fireBulkUpdateView();
        src.fireBulkUpdateView();
        assertEquals(1, changes[0]);
    }
}
