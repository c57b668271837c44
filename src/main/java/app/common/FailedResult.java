/*
 * Wraps a non-null Throwable as a failure value that can be compared, hashed and printed as
 * "Failure(...)". Equality and hash come from the wrapped throwable, so two wrappers are equal
 * only when their throwables are equal.
 */
package app.common;

import java.io.Serializable;

import checks.Preconditions;

public final class FailedResult implements Serializable {

    public final Throwable exception;

    public FailedResult(Throwable exception) {
        // Rejecting null here keeps hashCode from dereferencing null.
        Preconditions.checkParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FailedResult) {
            return Preconditions.areEqual(this.exception, ((FailedResult) other).exception);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
