/*
 * Checks ReflectionUtil's static helpers directly: categorizeClass and
 * determineCorbaStreamableClass on generated IDL types (an enum, a struct, a holder) and on an
 * IModel array, superclasses on Integer, and forName on array and primitive type names. One test
 * goes through XmlHelperFactory.lookupHelperClass instead, with the nested Chain bean whose getter
 * returns its own type, and expects BeanHelper back.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatHolder;
import sellatix.cms.idl.Equipment.eEqType;

/**
 * How the model's reflection sorts classes into the kinds the XML layer picks its helpers by, and
 * how it resolves the type names the type info files hold.
 */
public class ReflectionUtilTest {

    @Test
    public void categorizesIdlAndModelTypes() {
        assertEquals(ReflectionUtil.ENUM_CLASS, ReflectionUtil.categorizeClass(eEqType.class));
        assertEquals(ReflectionUtil.STRUCT_CLASS, ReflectionUtil.categorizeClass(sPmStat.class));
        assertEquals(ReflectionUtil.MODEL_ARRAY_CLASS, ReflectionUtil.categorizeClass(IModel[].class));
        // A holder is told apart from what it holds: sPmStatHolder gives IDL_HOLDER_CLASS, while
        // the enum eEqType and the struct sPmStat both give IDL_VALUE_CLASS.
        assertEquals(ReflectionUtil.IDL_HOLDER_CLASS, ReflectionUtil.determineCorbaStreamableClass(sPmStatHolder.class));
        assertEquals(ReflectionUtil.IDL_VALUE_CLASS, ReflectionUtil.determineCorbaStreamableClass(eEqType.class));
        assertEquals(ReflectionUtil.IDL_VALUE_CLASS, ReflectionUtil.determineCorbaStreamableClass(sPmStat.class));
    }

    @Test
    public void superclassesStartWithTheClassAndLeaveOutObject() {
        // Integer's chain is Integer, Number, Object; the expected array has only the first two,
        // in that order.
        assertArrayEquals(new Class[] { Integer.class, Number.class }, ReflectionUtil.superclasses(Integer.class));
    }

    @Test
    public void aBeanWithAPropertyOfItsOwnTypeGetsTheBeanHelper() throws Exception {
        assertEquals(sellatix.cms.xml.helper.BeanHelper.class,
                sellatix.cms.xml.XmlHelperFactory.lookupHelperClass(Chain.class));
    }

    /** A bean whose one property is of its own type. */
    public static class Chain {
        /**
         * The body is never run here; only the declared return type makes Chain refer to itself.
         */
        public Chain getNext() {
            return null;
        }
    }

    @Test
    public void resolvesPrimitiveAndArrayNames() throws Exception {
        // Names are in source form with brackets, not JVM descriptors, and the result keeps the
        // order of the input names.
        assertArrayEquals(new Class[] { int[].class, String[][].class, long.class },
                ReflectionUtil.forName(new String[] { "int[]", "java.lang.String[][]", "long" }));
    }
}
