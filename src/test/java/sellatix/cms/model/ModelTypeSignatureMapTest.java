/*
 * Checks that registering a class stores a signature built from the class and its superclasses,
 * and that looking up that signature returns the same class.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ModelTypeSignatureMapTest {

    static class Base {
    }

    static class Derived extends Base {
    }

    @Test
    public void registersAClassUnderItsAncestorChain() {
        ModelTypeSignatureMap map = new ModelTypeSignatureMap();
        map.register(Derived.class);
        IfModelTypeSignature sig = map.get(Derived.class);
        // The expected chain lists Derived, then Base, and leaves out Object.
        assertEquals(IfModelTypeSignature.createSignature(new Class[] {Derived.class, Base.class}), sig);
        assertSame(Derived.class, map.get(sig));
    }
}
