/* Stand-in for the chart engine's ObjClassID: the object class ids of the chart parts. */
package tdg;

public class ObjClassID {
    public static final int BACKGROUND = 1, FRAME = 2, FOOTNOTE = 3, SUBTITLE = 4, TITLE = 5,
        Y1_TITLE = 6, Y2_TITLE = 7, O1_TITLE = 8, Z_TITLE = 9, X1_TITLE = 10, O2_TITLE = 11,
        LEGEND_AREA = 12, LEGEND_MARKER = 13, LEGEND_TEXT = 14,
        AREA_RISER = 256, LINE_RISER = 258, LINE_MARKER = 259, DATA_TEXT = 260, CURVE_FIT = 261,
        O1_LABEL = 270, O2_LABEL = 274, BAR_RISER = 277, X1_LABEL = 280, Y1_AXIS = 283, Y1_LABEL = 284,
        Y2_LABEL = 288, PIE_SLICE_LABEL = 295, PIE_LABEL = 296, PIE_RING_LABEL = 297,
        PIE_SLICE = 298, PIE_FRAME = 302, STOCK_RISER = 303, STOCK_VOLUME = 310, CUBE_FACE = 517;

    /** Ids of exceptional risers carry this offset. */
    public static final int EXCEPTIONAL_OFFSET = 0x1000;

    public static int stripExceptionalOffset(int id) {
        return id >= EXCEPTIONAL_OFFSET ? id - EXCEPTIONAL_OFFSET : id;
    }
}
