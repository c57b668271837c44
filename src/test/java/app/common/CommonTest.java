/*
 * Unit tests for three helpers in this package: SafeLazy's single shared initialisation,
 * ValuePair's ordered content equality, and FailedResult's equality, hash, text and null check.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class CommonTest {

    @Test
    public void safeLazyRunsOnceSharesAndRetriesAfterThrow() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // The initialiser throws on its first call only, so the call count shows how often it
        // really ran.
        SafeLazy lazy = new SafeLazy(() -> {
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("first try");
            }
            return new StringBuilder("value");
        });
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertThrows(IllegalStateException.class, lazy::getValue);

        // A second thread asks for the value at the same time. The calls end at 2 (one throw, one
        // success), which shows both requests shared a single successful run.
        CompletableFuture<Object> other = CompletableFuture.supplyAsync(lazy::getValue);
        Object value = lazy.getValue();
        assertSame(value, other.get());
        assertSame(value, lazy.getValue());
        assertEquals(2, calls.get());
        assertEquals("value", lazy.toString());
    }

    @Test
    public void valuePairComparesByContentInOrder() {
        assertEquals(new ValuePair(1, null), new ValuePair(1, null));
        assertEquals(new ValuePair("a", 2).hashCode(), new ValuePair("a", 2).hashCode());
        assertNotEquals(new ValuePair(2, 3), new ValuePair(3, 2));
        // Order must change the hash as well, so (2, 3) and (3, 2) may not collide.
        assertNotEquals(new ValuePair(2, 3).hashCode(), new ValuePair(3, 2).hashCode());
        assertEquals("(1, null)", new ValuePair(1, null).toString());
    }

    @Test
    public void failedResultEqualsOnlyForEqualThrowables() {
        RuntimeException error = new RuntimeException("boom");
        assertEquals(new FailedResult(error), new FailedResult(error));
        assertEquals(error.hashCode(), new FailedResult(error).hashCode());
        // Two exceptions with the same message still differ, because Throwable keeps identity
        // equality.
        assertNotEquals(new FailedResult(error), new FailedResult(new RuntimeException("boom")));
        assertEquals("Failure(java.lang.RuntimeException: boom)", new FailedResult(error).toString());
        NullPointerException rejected = assertThrows(NullPointerException.class, () -> new FailedResult(null));
        // The message comes from Preconditions.checkParameter, with the parameter named exception.
        assertEquals("Parameter exception must not be null", rejected.getMessage());
    }
}
