/*
 * Collects integer arrays, some with identical contents, together with index constants that name
 * positions in those arrays.
 */
package app.resources.styleable;

public final class StyleableIds {

    // Attribute indexes
    public static final int FIRST_INDEX = 0;
    public static final int SECOND_INDEX = 1;
    public static final int THIRD_INDEX = 2;
    public static final int FOURTH_INDEX = 3;
    public static final int FIFTH_INDEX = 4;
    /**
     * SIXTH_INDEX 5 is the highest index and fits only arrays with at least six entries:
     * COLUMN_ATTRS, STATE_ATTRS, PARAM_ATTRS, VIEW_ATTRS and BUTTON_ATTRS.
     */
    public static final int SIXTH_INDEX = 5;
    public static final int FIRST_SUB_INDEX = 0;
    public static final int SECOND_SUB_INDEX = 1;
    /**
     * Mode indexes run from 0 to 3 and fit arrays with four or more entries, such as SPAN_ATTRS.
     */
    public static final int FIRST_MODE_INDEX = 0;
    public static final int SECOND_MODE_INDEX = 1;
    public static final int THIRD_MODE_INDEX = 2;
    public static final int FOURTH_MODE_INDEX = 3;

    // Attribute id arrays
    public static final int[] COLUMN_ATTRS = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] ITEM_ATTRS = {
            16842960, 16843161
    };

    public static final int[] SPAN_ATTRS = {
            16843161, 16843849, 16843850, 16843851
    };

    public static final int[] CONTAINER_ATTRS = {
            16843173, 16843551, 2130968630
    };

    public static final int[] STATE_ATTRS = {
            2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064
    };

    public static final int[] PARAM_ATTRS = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969056, 2130969065, 2130969066, 2130969067, 2130969836
    };

    public static final int[] VIEW_ATTRS = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] LAYOUT_ATTRS = {
            16843173, 16844052
    };

    /**
     * Holds the same six values in the same order as COLUMN_ATTRS, so the same index reads the
     * same value from either array.
     */
    public static final int[] BUTTON_ATTRS = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * Has one entry, so only index 0 is in range; any larger index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] EXTRA_ATTRS = {
            16843161
    };
}
