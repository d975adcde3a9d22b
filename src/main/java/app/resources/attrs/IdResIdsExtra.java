/*
 * Holds three named integer constants for other code to reference.
 */
package app.resources.attrs;

public final class IdResIdsExtra {

    public static final int ID_A = 2131362132;
    public static final int ID_B = 2131362435;
    public static final int ID_C = 2131362821;
}
