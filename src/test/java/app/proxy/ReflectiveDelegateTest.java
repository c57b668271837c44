/*
 * Checks that a dynamic proxy built on ReflectiveDelegate forwards interface calls to its target
 * and lets the target's own exception through.
 */
package app.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;
import java.util.function.Function;

import org.junit.Test;

public class ReflectiveDelegateTest {

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Object target) {
        // The proxy implements only the given type, and every call on it goes to
        // ReflectiveDelegate.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new ReflectiveDelegate(target));
    }

    @Test
    public void proxyReachesTargetAndRethrowsItsOwnException() {
        Function<String, Integer> length = proxy(Function.class, (Function<String, Integer>) String::length);
        assertEquals(Integer.valueOf(5), length.apply("hello"));

        IllegalStateException thrown = new IllegalStateException("target failed");
        Callable<Object> failing = proxy(Callable.class, (Callable<Object>) () -> { throw thrown; });
        // assertSame requires the very exception the lambda threw, not one that reflection wrapped
        // in an InvocationTargetException or UndeclaredThrowableException.
        assertSame(thrown, assertThrows(IllegalStateException.class, failing::call));
    }
}
