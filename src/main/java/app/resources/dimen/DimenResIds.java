/*
 * Holds one named integer constant for other code to reference.
 */
package app.resources.dimen;

public final class DimenResIds {

    public static final int DIMEN_ID_ONE = 2130969523;
}
