/*
 * Holds one named integer constant for other code to reference.
 */
package app.ads.nativead;

public final class StringResIds {

    public static final int STRING_ID_A = 2131886478;
}
