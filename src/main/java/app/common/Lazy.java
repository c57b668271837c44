/*
 * A value computed on first use.
 */
package app.common;

public interface Lazy {
    Object getValue();
}
