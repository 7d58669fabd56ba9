/*
 * Walks any array through java.lang.reflect.Array, so one class serves int[], Object[] and the
 * rest; getInstance checks the argument once and the private constructor forces that check.
 */
package sellatix.util;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements of an array of any component type (primitives come boxed).
 */
public class ArrayIterator implements Iterator<Object> {
    private final Object array;
    private int next;

    private ArrayIterator(Object array) {
        this.array = array;
    }

    /**
     * @throws IllegalArgumentException when array is not an array
     */
    public static Iterator getInstance(Object array) {
        if (array == null || !array.getClass().isArray()) {
            throw new IllegalArgumentException("not an array: " + array);
        }
        return new ArrayIterator(array);
    }

    public boolean hasNext() {
        return next < Array.getLength(array);
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the current slot and then advances: over new int[]{4, 7} this
        // yields Integer 4, Integer 7, then NoSuchElementException.
        return Array.get(array, next++);
    }

    public void remove() {
        throw new UnsupportedOperationException("an array has a fixed length");
    }
}
