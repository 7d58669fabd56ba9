/*
 * Holds a target object together with a reflected Method, its IMethodMetaData and optional
 * argument names, plus a display label built once at construction.
 */
package sellatix.cms.xml;

import java.lang.reflect.Method;

public class MethodState
{
   private Object instance = null;
   private Method method = null;
   private IMethodMetaData metadata = null;
   private String display;
   private String[] argnames = null;

   public MethodState(Object instance, Method method, IMethodMetaData metadata,
                      String[] argnames)
   {
      this.instance = instance;
      this.method = method;
      this.metadata = metadata;
      this.argnames = argnames;
      // The label is the instance's class name, a dot, then the method name, with "null" for
      // either missing part; for example, "null.null" when both are null.
      display = instance == null ? "null" : instance.getClass().getName();
      display += ".";
      display += method == null ? "null" : method.getName();
   }

   public MethodState(Object instance, Method method, IMethodMetaData metadata)
   {
      this(instance, method, metadata, null);
   }

   public Object getInstance() { return instance; }
   public Method getMethod() { return method; }
   public IMethodMetaData getMethodMetaData() { return metadata; }
   public String[] getArgNames() { return argnames; }
   public String toString() { return display; }
}
