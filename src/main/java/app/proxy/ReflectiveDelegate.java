/*
 * Invocation handler that looks up each proxied method again by name and parameter types on the
 * interface as loaded by the target's class loader, then calls it on the target.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards every proxied interface method onto the target object by reflection, resolving
 * the declaring interface through the target's own class loader.
 */
public final class ReflectiveDelegate implements InvocationHandler {

    public final Object target;

    public ReflectiveDelegate(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ClassLoader cl = target.getClass().getClassLoader();
        try {
            Class<?> ownerClass = Class.forName(method.getDeclaringClass().getName(), true, cl);
            // Lookup uses name plus parameter types, so overloads stay distinct; no match ends in
            // the RuntimeException below.
            Method resolved = ownerClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
            return resolved.invoke(target, args);
        } catch (InvocationTargetException ite) {
            // Unwrapped so the proxy caller sees the target's own exception, not the reflective
            // wrapper.
            throw ite.getTargetException();
        } catch (ReflectiveOperationException roe) {
            throw new RuntimeException("Reflection failed for method " + method, roe);
        }
    }
}
