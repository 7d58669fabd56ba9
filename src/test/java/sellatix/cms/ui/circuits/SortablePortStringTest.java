/*
 * Checks that SortablePortString keys sort in a TreeMap with the key made by the no-argument
 * constructor first and the rest by numeric port, and that two keys on one port are equal. The
 * entities are proxies that answer only getPort: any other int method gives 0, any boolean method
 * false, and everything else null.
 */
package sellatix.cms.ui.circuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.TreeMap;

import org.junit.Test;

import sellatix.cms.model.IEntityModel;

public class SortablePortStringTest {

    /** An entity whose only answer is its port number. */
    private static IEntityModel entityOnPort(final int port) {
        return (IEntityModel) Proxy.newProxyInstance(IEntityModel.class.getClassLoader(),
                new Class[] { IEntityModel.class },
                (proxy, method, args) -> method.getName().equals("getPort") ? port
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == boolean.class ? false : null);
    }

    @Test
    public void portsSortByNumberAfterTheEmptyEntry() {
        TreeMap<SortablePortString, String> ports = new TreeMap<SortablePortString, String>();
        ports.put(new SortablePortString(entityOnPort(10)), "10");
        ports.put(new SortablePortString(entityOnPort(2)), "2");
        ports.put(new SortablePortString(), "slot");

        assertTrue(ports.firstKey().isEmpty());
        // A text order would put 10 before 2, so this order shows that the ports are compared as
        // numbers.
        assertEquals("[slot, 2, 10]", ports.values().toString());
        // The key at position 1 is a different instance on a different proxy, so equality here
        // rests on the port alone.
        assertEquals(new SortablePortString(entityOnPort(2)), ports.keySet().toArray()[1]);
    }
}
