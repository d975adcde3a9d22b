/*
 * Supplies one shared compile-time int constant.
 */
package app.ids.second;

public final class ResourceIdsSecond {
    /**
     * Inlined into callers at compile time, so edits need them recompiled.
     */
    public static final int resourceId = 2130968886;
}
