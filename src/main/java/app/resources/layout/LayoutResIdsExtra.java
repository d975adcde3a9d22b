/*
 * Holds one named integer constant for other code to reference.
 */
package app.resources.layout;

public final class LayoutResIdsExtra {

    public static final int LAYOUT_ID_EXTRA = 2131165302;
}
