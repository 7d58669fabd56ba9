/*
 * Builds two INetLink proxies that are each other's reverse, from two distinct element proxies. It
 * then checks that splicing them with different high-order numbers keeps each end's own number in
 * the span.
 */
package sellatix.cms.ncp;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;

import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.INetLink;
import sellatix.util.SonetHoNum;

public class NetCircuitSplicerTest {

    /**
     * Read by the link handlers on each getReverseLink call, so both must be set before splicing.
     */
    private INetLink forth, back;

    private static Object proxy(Class<?> type, java.lang.reflect.InvocationHandler h) {
        return Proxy.newProxyInstance(NetCircuitSplicerTest.class.getClassLoader(), new Class[] {type}, h);
    }

    /** A link from src whose reverse is the other link of the pair. */
    private INetLink link(INetElement src) {
        // equals and hashCode follow identity so the links work as map keys; every other call
        // returns null.
        return (INetLink) proxy(INetLink.class, (p, m, a) -> switch (m.getName()) {
            case "getSrc" -> src;
            case "getReverseLink" -> p == forth ? back : forth;
            case "equals" -> p == a[0];
            case "hashCode" -> System.identityHashCode(p);
            default -> null;
        });
    }

    @Test
    public void theFarEndKeepsItsOwnHighOrderNumber() {
        INetElement a = (INetElement) proxy(INetElement.class, (p, m, args) -> null);
        INetElement b = (INetElement) proxy(INetElement.class, (p, m, args) -> null);
        forth = link(a);
        back = link(b);
        NetCircuitSplicer splicer = new NetCircuitSplicer();
        splicer.splice(forth, null, new SonetHoNum(1));
        // The span from the second splice is checked: a was spliced with 1 and b with 3.
        NetCircuitSpan span = splicer.splice(back, null, new SonetHoNum(3));
        assertEquals(1, span.getHoNum(a).getHoNum());
        assertEquals(3, span.getHoNum(b).getHoNum());
    }
}
