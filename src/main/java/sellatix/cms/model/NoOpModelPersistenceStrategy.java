/*
 * Serves as the invocation handler of a dynamic proxy for IModelPersistenceStrategy that records
 * nothing. Each call returns a default picked from the method's return type: false for boolean,
 * zero for int and long, and null for void and any reference type. Other primitive return types
 * throw IllegalArgumentException. The private constructor leaves newInstance as the way to obtain
 * one.
 */
package sellatix.cms.model;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**************
<P>NoOpModelPersistenceStrategy is the concrete object responsible for
not storing models.
</P>
************/

public class NoOpModelPersistenceStrategy implements InvocationHandler
{

public Object invoke(Object proxy,
					 Method method,
					 Object[] args
					 )
		throws Throwable
{
  Class<?>	returnType = method.getReturnType();
  Object	result = null;

  // void methods get a null result.
  if (returnType != null)
  {
	if (returnType.equals(void.class))
	  result = null;
	else
	if (returnType.equals(boolean.class))
	  result = Boolean.FALSE;
	else
	if (returnType.equals(int.class))
	  result = ZeroInt;
	else
	if (returnType.equals(long.class))
	  result = ZeroLong;
	else
	if (Object.class.isAssignableFrom(returnType))
	  result = null;
	else
	if (returnType.equals(String.class))
	  result = "";
	else
	{
	  // Reached for the primitive types not handled above, such as double or char.
	  throw new IllegalArgumentException(
				"return type " + returnType.getName() + " is not currently supported\n" +
				"Please modify NoOpModelPersistenceStrategy to stub out this return type"
											);
	  }
  }

  return result;
}

private NoOpModelPersistenceStrategy()
{

}

/**************
<p>newInstance creates a proxy whose methods store nothing and return
default values.
**************/

public static IModelPersistenceStrategy newInstance()
{
  // The proxy implements only IModelPersistenceStrategy; each call builds a new handler.
  return (IModelPersistenceStrategy) Proxy.newProxyInstance(
				NoOpModelPersistenceStrategy.class.getClassLoader(),
				NewInstanceArgTypes,
				new NoOpModelPersistenceStrategy()
															);
}

private static final Class[]	NewInstanceArgTypes = {IModelPersistenceStrategy.class};
/**
 * Shared boxed zeros returned for int and long methods.
 */
private static final Integer    ZeroInt = new Integer(0);
private static final Long       ZeroLong = new Long(0);
}
