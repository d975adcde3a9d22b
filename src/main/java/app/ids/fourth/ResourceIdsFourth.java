/*
 * Supplies two shared compile-time int constants.
 */
package app.ids.fourth;

public final class ResourceIdsFourth {
    /**
     * Both constants are inlined into referencing code when it compiles.
     */
    public static final int firstResourceId = 2130968630;
    public static final int secondResourceId = 2130969445;
}
