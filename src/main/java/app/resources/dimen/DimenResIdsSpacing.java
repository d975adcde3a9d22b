/*
 * Holds three consecutive named integer constants for reference elsewhere.
 */
package app.resources.dimen;

public final class DimenResIdsSpacing {

    public static final int DIMEN_ID_A = 2131165397;
    public static final int DIMEN_ID_B = 2131165398;
    public static final int DIMEN_ID_C = 2131165399;
}
