/*
 * Computes the value that a SafeLazy holds.
 */
package function;

public interface Initializer {
    Object invoke();
}
