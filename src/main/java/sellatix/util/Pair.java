/*
 * An immutable holder of two values, either of which may be null, usable as a map key: equals
 * compares both values, with null matching only null, and hashCode agrees with it.
 */
package sellatix.util;

/**
 * Two values kept together; equal when both values are equal.
 */
public class Pair<A, B> {
    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair p = (Pair) o;
        // The type arguments are not compared, so a Pair<String, Integer> equals a Pair<Object,
        // Object> holding the same values.
        return (first == null ? p.first == null : first.equals(p.first))
                && (second == null ? p.second == null : second.equals(p.second));
    }

    public int hashCode() {
        // For example (null, x) hashes to x.hashCode(), and (x, null) to 31 times x.hashCode().
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
