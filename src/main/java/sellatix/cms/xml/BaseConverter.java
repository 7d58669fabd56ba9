/*
 * Registers converter methods by reflection. When a subclass is instantiated, each public method
 * named "convert" with one or two parameters on its runtime class is passed to the
 * ConverterFactory singleton, together with the class of its first parameter and its return class.
 */
package sellatix.cms.xml;

import sellatix.util.SDebug;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class BaseConverter {

    static SDebug db = new SDebug("BaseConverter");

    private static final String CONVERT = "convert";

    public BaseConverter() {
        Method methods[];
        Method method;
        String parameterName = null;
        Class  baseClass;

        baseClass = getClass();
        methods = baseClass.getMethods();
        for (int i = 0; i < methods.length; i++) {
            method = methods[i];
            Class[] paramTypes = method.getParameterTypes();
            if (paramTypes.length >= 1 && paramTypes.length <= 2) {
                if (method.getName().equals(CONVERT)
                    && Modifier.isPublic(method.getModifiers()))
                {
                    try {
                        parameterName = paramTypes[0].getName();
                        if (db.on())
                            db.println("[BaseConverter] parameter class: " +
                                    parameterName + " method: " + method.getName());
                        // Class.forName cannot load primitive or void names, so such methods are
                        // skipped with only a debug message. A second parameter, when present, is
                        // not inspected here.
                        Class parmClass = Class.forName(parameterName);
                        parameterName = method.getReturnType().getName();
                        Class retClass = Class.forName(parameterName);
                        ConverterFactory.getInstance()
                                .register(parmClass, retClass, method);
                    } catch (ClassNotFoundException e) {
                        if (db.on())
                            db.println("BaseConverter ClassNotFoundException for class: "
                                    + parameterName + " exception: " + e);
                    }
                }
            }
        }
    }

}
