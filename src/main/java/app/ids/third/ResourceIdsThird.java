/*
 * Supplies one shared compile-time int constant.
 */
package app.ids.third;

public final class ResourceIdsThird {
    /**
     * Callers hold a copy of this value until they are recompiled.
     */
    public static final int resourceId = 2131362819;
}
