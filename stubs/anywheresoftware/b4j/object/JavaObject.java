// Stand-in for B4A's JavaObject library (outside code that no registry serves): calls methods and
// reads fields by name and argument count by reflection, and makes interfaces that raise events.
package anywheresoftware.b4j.object;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** The activity on screen. */
	public void InitializeContext(BA ba) {
		setObject(ba.currentActivity());
	}

	/** Methods and fields are then the class's static ones. */
	public void InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
	}

	private Class<?> type() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	private Object target() {
		return getObject() instanceof Class ? null : getObject();
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		// Takes the first public method with this name and argument count; B4A's JavaObject also
		// matches argument types.
		for (Method m : type().getMethods()) {
			if (m.getName().equals(name) && m.getParameterTypes().length == args.length)
				return m.invoke(target(), args);
		}
		throw new NoSuchMethodException(type().getName() + "." + name);
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		return (JavaObject) ConvertToWrapper(new JavaObject(), RunMethod(name, args));
	}

	public Object GetField(String name) throws Exception {
		return type().getField(name).get(target());
	}

	/**
	 * An object of the interface whose every call raises eventName_event (method name, arguments)
	 * and returns what the sub returns, or defaultReturn for null.
	 */
	public Object CreateEvent(final BA ba, String interfaceName, String eventName, final Object defaultReturn)
			throws ClassNotFoundException {
		final String event = eventName.toLowerCase(BA.cul) + "_event";
		Class<?> type = Class.forName(interfaceName);
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				Object result = ba.raiseEvent2(proxy, false, event, false, method.getName(), args);
				return result == null ? defaultReturn : result;
			}
		});
	}
}
