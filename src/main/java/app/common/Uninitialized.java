/*
 * The marker that SafeLazy holds until its value is computed.
 */
package app.common;

public final class Uninitialized {

    public static final Uninitialized VALUE = new Uninitialized();

    private Uninitialized() {}
}
