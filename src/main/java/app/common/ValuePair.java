/*
 * An immutable pair of two nullable values, compared and hashed by content. Equality uses
 * Preconditions.areEqual on each slot in order. The text form is "(first, second)", e.g. "(1,
 * null)".
 */
package app.common;

import java.io.Serializable;

import checks.Preconditions;

public final class ValuePair implements Serializable {

    public final Object first;

    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair pair = (ValuePair) other;
        return Preconditions.areEqual(this.first, pair.first) && Preconditions.areEqual(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        // The first hash is scaled by 31 before the second is added, so order matters. For
        // example, hashes 2 and 3 give 2*31+3 = 65, while 3 and 2 give 95; a null slot counts as
        // 0.
        return (this.first == null ? 0 : this.first.hashCode()) * 31
                + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
