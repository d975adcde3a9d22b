/*
 * Holds one named integer constant for other code to reference.
 */
package app.resources.layout;

public final class LayoutResIds {

    public static final int LAYOUT_ID_ONE = 2130968960;
}
