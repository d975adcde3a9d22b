/*
 * Holds one named integer constant for other code to reference.
 */
package app.resources.drawable;

public final class DrawableResIds {

    public static final int DRAWABLE_ID_A = 2131231130;
}
