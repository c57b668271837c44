/*
 * Lazily computes a value once and shares it across threads. The volatile value field starts as
 * the Uninitialized.VALUE marker, and getValue uses double-checked locking on lock. The
 * initializer runs only while the marker is present and is then dropped. If it throws, the marker
 * and initializer stay, so the next call retries.
 */
package app.common;

import java.io.Serializable;

import checks.Preconditions;

import function.Initializer;

public final class SafeLazy implements Lazy, Serializable {

    public Initializer initializer;

    public volatile Object value;

    public final Object lock;

    public SafeLazy(Initializer initializer) {
        this.initializer = initializer;
        this.value = Uninitialized.VALUE;
        // The instance itself is the monitor, so outside code synchronizing on this object
        // contends with initialization.
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object result;
        Object current = this.value;
        // Fast path without locking once a value is published; the volatile read ensures the value
        // is seen fully set.
        if (current != Uninitialized.VALUE) {
            return current;
        }
        synchronized (this.lock) {
            // Re-read under the lock, because another thread may have finished initializing while
            // this one waited.
            result = this.value;
            if (result == Uninitialized.VALUE) {
                Preconditions.checkNotNull(this.initializer);
                result = this.initializer.invoke();
                this.value = result;
                // Dropping the initializer frees whatever it captured; this happens only after
                // value is written, so a later call never needs it.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // Reading the field instead of calling getValue first means printing never triggers
        // initialization.
        if (this.value != Uninitialized.VALUE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
