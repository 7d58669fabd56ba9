/*
 * Recursive reflective walk from one root object that adds fixed header, reference and primitive
 * sizes. Subclasses choose which objects to enter, how each is shown and where the lines go. The
 * identity map of seen objects makes each object count once and ends cycles, and sizeOf clears it
 * afterwards. The per-class counts keep growing across calls until reportClassCount prints them.
 */
package sellatix.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Estimates the memory an object graph takes: an object counts a header of 8 bytes, 4 bytes per
 * reference field and the size of each primitive field; an array a header of 12 bytes and its
 * elements. The walk goes into the objects doFollow accepts, down to the given depth, and counts
 * each object once until cleanupState; each object met is logged with displayFormat.
 */
public abstract class AbstractObjectSizer {
    private static final int HEADER = 8;
    private static final int ARRAY_HEADER = 12;
    private static final int REFERENCE = 4;

    private final int depth;
    private final boolean markSharedObjs;
    private final boolean followNullRefs;
    /**
     * Identity, not equals, so two equal but distinct objects are each counted.
     */
    private final Map<Object, Object> seen = new IdentityHashMap<Object, Object>();
    private final Map<String, int[]> classCounts = new TreeMap<String, int[]>();
    /**
     * Goes up by one while the children of an object are sized, so getLevel called from
     * displayFormat or log gives the depth of the object being shown.
     */
    private int level;

    /** A walk 4 levels deep. */
    protected AbstractObjectSizer() {
        this(4, false, false);
    }

    /**
     * @param depth how many levels below the starting object the walk goes
     * @param markSharedObjs whether an object met again is logged as shared
     * @param followNullRefs whether null reference fields are logged
     */
    protected AbstractObjectSizer(int depth, boolean markSharedObjs, boolean followNullRefs) {
        this.depth = depth;
        this.markSharedObjs = markSharedObjs;
        this.followNullRefs = followNullRefs;
    }

    /** Whether the walk goes into obj. */
    protected boolean doFollow(Object obj) {
        return obj != null;
    }

    /** How obj is shown in the log; null shows nothing. */
    protected String displayFormat(Object obj) {
        return String.valueOf(obj);
    }

    protected abstract void log(String line);

    /** The level of the walk, 0 at the starting object. */
    public int getLevel() {
        return level;
    }

    /**
     * The estimated size of obj and what it leads to, in bytes.
     */
    public int sizeOf(Object obj) {
        try {
            return size(obj);
        } finally {
            // Runs even when the walk throws, so a failed call leaves no objects marked as seen
            // for the next call.
            cleanupState();
        }
    }

    private int size(Object obj) {
        if (obj == null) {
            return 0;
        }
        if (seen.containsKey(obj)) {
            if (markSharedObjs) {
                log("(shared) " + obj.getClass().getName());
            }
            // A second reference to an object adds nothing beyond the reference slot already
            // counted in its holder.
            return 0;
        }
        // Marked before its fields are read, so a cycle that leads back to it ends here.
        seen.put(obj, obj);
        Class c = obj.getClass();
        int[] count = classCounts.get(c.getName());
        if (count == null) {
            classCounts.put(c.getName(), count = new int[1]);
        }
        count[0]++;
        String shown = displayFormat(obj);
        if (shown != null) {
            log(shown);
        }
        List<Object> kids = new ArrayList<Object>();
        int size;
        if (c.isArray()) {
            int n = Array.getLength(obj);
            Class t = c.getComponentType();
            // For example, int[10] gives 12 + 10 * 4 = 52 bytes, and String[3] gives 12 + 3 * 4 =
            // 24 before its elements are added.
            size = ARRAY_HEADER + n * (t.isPrimitive() ? primitiveSize(t) : REFERENCE);
            for (int i = 0; !t.isPrimitive() && i < n; i++) {
                kids.add(Array.get(obj, i));
            }
        } else {
            size = HEADER;
            // Walks up the superclass chain so inherited instance fields count too. An object with
            // one int field and one reference field comes to 8 + 4 + 4 = 16.
            for (Class k = c; k != null; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    if (f.getType().isPrimitive()) {
                        size += primitiveSize(f.getType());
                        continue;
                    }
                    size += REFERENCE;
                    Object v = read(f, obj);
                    if (v == null && followNullRefs) {
                        log(f.getName() + " = null");
                    }
                    kids.add(v);
                }
            }
        }
        // Children are followed only while level is below depth. With depth 4, the root sits at
        // level 0, and objects at level 4 are sized but their children are not.
        if (level < depth) {
            level++;
            try {
                for (Object k : kids) {
                    // An object that doFollow rejects costs only the 4-byte reference in its
                    // holder.
                    if (k != null && doFollow(k)) {
                        size += size(k);
                    }
                }
            } finally {
                level--;
            }
        }
        return size;
    }

    private static Object read(Field f, Object obj) {
        try {
            // setAccessible lets private fields be read. Failures from it or from get, such as
            // module access checks, are treated as a null value.
            f.setAccessible(true);
            return f.get(obj);
        } catch (RuntimeException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private static int primitiveSize(Class t) {
        if (t == long.class || t == double.class) {
            return 8;
        }
        if (t == int.class || t == float.class) {
            return 4;
        }
        return t == short.class || t == char.class ? 2 : 1;
    }

    /**
     * Forgets the objects counted, so the next sizeOf counts them again.
     */
    public void cleanupState() {
        rawCleanupState();
    }

    protected final void rawCleanupState() {
        // Only the seen objects are forgotten; classCounts keeps its totals.
        seen.clear();
    }

    /**
     * Logs how many objects of each class were counted, when includeClasses.
     */
    public void reportClassCount(boolean includeClasses) {
        if (includeClasses) {
            reportClassCount();
        }
    }

    protected void reportClassCount() {
        for (Map.Entry<String, int[]> e : classCounts.entrySet()) {
            // Lines come in class-name order, each as a count then a name, such as "3
            // java.lang.String".
            log(e.getValue()[0] + " " + e.getKey());
        }
    }
}
