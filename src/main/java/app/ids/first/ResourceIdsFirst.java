/*
 * Supplies one shared compile-time int constant.
 */
package app.ids.first;

public final class ResourceIdsFirst {
    /**
     * javac inlines this value into callers, so changing it needs them recompiled.
     */
    public static final int resourceId = 2131362817;
}
