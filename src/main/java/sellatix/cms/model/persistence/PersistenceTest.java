/*
 * Runs a manual check of StateDAO against a database named on the command line, storing instances
 * of this Serializable class as state. main saves, retrieves, counts, batch-saves and deletes rows
 * and calls changeNodeId, printing each result beside the value it expects and leaving the
 * comparison to the reader. toString dumps each instance field, including the transient one, so an
 * original and a retrieved copy can be compared by eye. The leading hash code tells the two
 * instances apart.
 */
package sellatix.cms.model.persistence;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.StateBatchInfo;
import sellatix.util.id.INetwideModelTypeIdentity;
import sellatix.util.id.INetwideNodeIdentity;
import sellatix.util.id.ModelIdentityFactory;
import sellatix.util.id.NetwideModelIdentity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class PersistenceTest extends Bar implements Serializable {

    private String name;
    private int count;

    private int[] values;
    private String label;
    private ArrayList items;
    private HashMap map;
    /**
     * Java serialization skips transient fields, so a copy rebuilt by default deserialization
     * shows t1: 0.
     */
    private transient int transientValue;
    static int I1;

    public PersistenceTest(
            String coordinate,
            String description,
            String name,
            int count,
            int[] values,
            String label,
            ArrayList items,
            HashMap map,
            int transientValue) {

        super(coordinate, description);

        this.name = name;
        this.count = count;

        this.values = values;
        this.label = label;
        this.items = items;
        this.map = map;

        this.transientValue = transientValue;
    }

    public String toString() {

        StringBuffer sb = new StringBuffer();

        sb.append("hash code: 0x" + Integer.toHexString(this.hashCode()) + "\n");
        sb.append(super.toString());
        sb.append("s1: '" + name + "'" + "\n");
        sb.append("i1: " + count + "\n");

        // values, items and map must be non-null, and each element is printed on its own line with
        // its index.
        for (int i = 0; i < values.length; i++)
            sb.append("ia1[" + i + "]: " + values[i] + "\n");
        sb.append("s2: '" + label + "'\n");
        for (int i = 0; i < items.size(); i++)
            sb.append("l1[" + i + "]: " + items.get(i) + "\n");

        // Copying the keys into a TreeSet prints them in sorted order so that two dumps line up;
        // the keys must be mutually comparable, as the String keys used in main are.
        Set keys = new TreeSet(map.keySet());
        int i = 0;
        for (Iterator it = keys.iterator(); it.hasNext();) {
            Object key = it.next();
            sb.append("h1(" + key + "): " + map.get(key) + "\n");
            i++;
        }
        sb.append("t1: " + transientValue + "\n");

        return sb.toString();
    }

    public static void main(String[] args) {

        // With fewer than three arguments, main prints the usage line and exits with status 0.
        if (args.length < 3) {
            System.out.println("sellatix.cms.model.persistence.PersistenceTest database user password");
            System.exit(0);
        }
        String database = args[0];
        String username = args[1];
        String password = args[2];

        try {
            StateDAO dao = new StateDAO(database, username, password);
            dao.init();
            // All six objects share this one list and this one map.
            ArrayList items = new ArrayList();
            PersistenceTest obj3;

            items.add(new Integer(5));
            items.add(new Integer(6));
            items.add(new Integer(7));
            HashMap map = new HashMap();
            map.put("8", new Integer(8));
            map.put("9", "9");

            // obj1 and obj1a differ only in name, and the later objects carry distinct numbers
            // that the batch step pairs with their identities.
            PersistenceTest obj1
                    = new PersistenceTest("foo",
                    "bar",
                    "obj1", 1, new int[]{2, 3}, "4", items, map, 1);
            PersistenceTest obj1a
                    = new PersistenceTest("foo",
                    "bar",
                    "obj1a", 1, new int[]{2, 3}, "4", items, map, 1);
            PersistenceTest obj1b
                    = new PersistenceTest("foo",
                    "bar",
                    "obj1b", 21, new int[]{22, 23}, "24", items, map, 1);
            PersistenceTest obj1c
                    = new PersistenceTest("foo",
                    "bar",
                    "obj1c", 25, new int[]{26, 27}, "28", items, map, 1);
            PersistenceTest obj1d
                    = new PersistenceTest("foo",
                    "bar",
                    "obj1d", 29, new int[]{30, 31}, "32", items, map, 1);
            PersistenceTest obj1e
                    = new PersistenceTest("foo",
                    "bar",
                    "obj1c", 33, new int[]{34, 35}, "36", items, map, 1);

            PersistenceTest[] objs = new PersistenceTest[]{obj1b, obj1c, obj1d, obj1e};

            StateBatchInfo[] infos;


            int nodeId1 = 1;
            int classId = 2;
            int id = 3;
            ModelIdentityFactory imf = ModelIdentityFactory.instance();
            // mid1 is built from node 1, class 2 and id 3.
            NetwideModelIdentity mid1 = imf.createNetwideModelIdentity(nodeId1, classId, id);

            System.out.println("");
            System.out.println("*******************");
            System.out.println("original obj1:");
            System.out.println(obj1);
            dao.save(mid1, obj1);

            int count = dao.retrieveCount(mid1);
            System.out.println("# db count (should be 1): " + count);

            obj3 = (PersistenceTest) dao.retrieve(mid1, null);

            System.out.println("");
            System.out.println("*******************");
            System.out.println("retrieved obj1:");
            System.out.println(obj3);

            infos = new StateBatchInfo[objs.length];
            for (int i = 0; i < infos.length; i++) {
                StateBatchInfo info = new StateBatchInfo();
                // Stepping by 4 gives the identities (21,22,23), (25,26,27), (29,30,31) and
                // (33,34,35) with sequence numbers 24, 28, 32 and 36, matching the count, values
                // and label that each object was built with.
                int base = 21 + (i * 4);
                info.id = imf.createNetwideModelIdentity(base, base + 1, base + 2);
                info.state = objs[i];
                info.seqNum = new Long(base + 3);
                infos[i] = info;
            }
            dao.batchSave(infos);


            // Each batch row is read back on its own, and only misses are printed.
            for (int i = 0; i < infos.length; i++) {
                StateBatchInfo info = infos[i];
                if (dao.retrieve(info.id, null) == null) {
                    System.out.println("error: did not find batch obj for: " + info.id);
                }
            }

            int expectedSeqNum = 7;

            // The printed expectations are that this removes mid1's single row while a later
            // sequence lookup still reports 7.
            int deleted = dao.delete(mid1, expectedSeqNum);
            System.out.println("# rows deleted (should be 1): " + deleted);

            long seqNum = dao.retrieveSequenceNum(mid1, -1);
            System.out.println("# db seq # (should be " + expectedSeqNum + "): " + seqNum);

            count = dao.retrieveCount(mid1);
            System.out.println("# db count (should be 0): " + count);

            // delete on the now-empty identity expects 0 rows, and the following save expects an
            // insert.
            deleted = dao.delete(mid1);
            System.out.println("# rows deleted (should be 0): " + deleted);
            boolean inserted = dao.save(mid1, obj1);
            System.out.println("insert happened (should return true): " + inserted);

            // The cast selects at compile time the delete overload that takes a model type
            // identity; it is expected to remove the row just inserted.
            deleted = dao.delete((INetwideModelTypeIdentity) mid1);
            System.out.println("# rows deleted (should be 1): " + deleted);

            obj3 = (PersistenceTest) dao.retrieve(mid1, null);
            if (obj3 == null) {
                System.out.println("obj3 null as expected");
            }

            inserted = dao.save(mid1, obj1);

            NetwideModelIdentity mid2;
            int nodeId2 = 1;
            classId = 3;
            id = 3;
            // mid2 is node 1, class 3, id 3, and deletePartition(mid2) is expected to report 2
            // rows after the saves below.
            mid2 = imf.createNetwideModelIdentity(nodeId2, classId, id);
            dao.save(mid1, obj1);

            dao.save(mid2, obj1a);


            int rowCount = dao.deletePartition(mid2);
            System.out.println("deletePartition(mid2) returned (should return 2): " + rowCount);

            // No saved identity uses node 4, so moving node 4 to 5 is expected to change nothing;
            // node 1 is then moved to 6 and back again.
            boolean rowsChanged = dao.changeNodeId(4, 5);
            System.out.println("changeNodeId(4,5) returned (should be false): " + rowsChanged);

            rowsChanged = dao.changeNodeId(1, 6);
            System.out.println("changeNodeId(1,6) returned (should be true): " + rowsChanged);

            rowsChanged = dao.changeNodeId(6, 1);
            System.out.println("changeNodeId(6,1) returned (should be true): " + rowsChanged);

            nodeId1 = 1;
            classId = 3;
            id = 5;
            NetwideModelIdentity mid3 = imf.createNetwideModelIdentity(nodeId1, classId, id);
            // mid3 and mid4 share node 1 and class 3, while mid1 is node 1 with class 2.
            NetwideModelIdentity mid4 = imf.createNetwideModelIdentity(nodeId1, classId, id + 1);
            ContextFactory cf = new ContextFactory();
            dao.save(mid1, obj1);
            dao.save(mid3, obj1);
            dao.save(mid4, obj1);

            // Resetting count before each call limits it to that call's find invocations: the
            // expected 2 matches the two identities that share mid3's node and class, and the
            // expected 3 matches the three saved under node 1.
            cf.count = 0;
            dao.bulkRetrieve(mid3, cf);
            System.out.println("context factory count (should be 2): " + cf.count);

            cf.count = 0;
            dao.bulkRetrieve((INetwideNodeIdentity) mid3, (IContextFactory) cf);
            System.out.println("context factory count (should be 3): " + cf.count);

            int deletedModels = dao.delete((INetwideNodeIdentity) mid2);
            System.out.println("system wide node delete deleted: " + deletedModels + " rows");

            int seqNo = (int) dao.retrieveSequenceNum(mid1, -1);
            System.out.println("sequence number (should be -1): " + seqNo);

            // The delete with no arguments runs last, and its result is not printed.
            dao.delete();

            System.out.println("*** completed tests");


        } catch (Throwable t) {

            // Unwraps nested CTCUserException targets so that the innermost cause's message and
            // stack trace are printed.
            Throwable u = t;
            while ((u instanceof CTCUserException) && (((CTCUserException) u)
                    .getTargetException() != null)) {
                u = ((CTCUserException) u).getTargetException();
            }
            System.out.println(u.getMessage());
            u.printStackTrace(System.out);
        }
    }
}
