/*
 * Holds two named integer constants for other code to reference.
 */
package app.resources.ids;

public final class IdResIds {

    public static final int ID_ONE = 2131362381;
    public static final int ID_TWO = 2131362529;
}
