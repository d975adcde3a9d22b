/*
 * Groups integer arrays with index constants that name positions in them.
 */
package app.resources.attrs;

public final class StyleableIdsExtra {

    /**
     * An index fits only arrays longer than it: THIRD_INDEX 2 fits COLUMN_ATTRS with 3 entries but
     * would overflow LABEL_ATTRS with 2.
     */
    public static final int FIRST_INDEX = 0;
    public static final int SECOND_INDEX = 1;
    public static final int THIRD_INDEX = 2;
    /**
     * Sub indexes 0 and 1 fit every array here, since the smallest has two entries.
     */
    public static final int FIRST_SUB_INDEX = 0;
    public static final int SECOND_SUB_INDEX = 1;

    public static final int[] COLUMN_ATTRS = {
            16843173, 16843551, 2130968630
    };

    public static final int[] STATE_ATTRS = {
            2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064
    };

    public static final int[] PARAM_ATTRS = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969056, 2130969065, 2130969066, 2130969067, 2130969836
    };

    public static final int[] VIEW_ATTRS = {
            16842755, 16842960, 16842961
    };

    public static final int[] LABEL_ATTRS = {
            16842755, 16842961
    };

    public static final int[] SPAN_ATTRS = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] LAYOUT_ATTRS = {
            16843173, 16844052
    };
}
