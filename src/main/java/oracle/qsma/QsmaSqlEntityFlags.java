/*
 * Bit masks for formatting and analysis options, each a single distinct bit, so QsmaSql can OR
 * them into one int and test any one with AND.
 */
package oracle.qsma;

public interface QsmaSqlEntityFlags {
    public static final int FLAGS_LCASE_NAMES          = 0x001;
    public static final int FLAGS_LCASE_KEYWORDS       = 0x002;
    public static final int FLAGS_ADD_ALIAS            = 0x004;
    public static final int FLAGS_IGNORE_AMBIG         = 0x008;
    public static final int FLAGS_FIXUP_ALIAS          = 0x010;
    public static final int FLAGS_OPTIMIZE             = 0x020;
    public static final int FLAGS_IGNORE_COLUMNS       = 0x040;
    public static final int FLAGS_FIXUP_SCHEMA         = 0x080;
    public static final int FLAGS_REPLACE_SELECT_LIST  = 0x100;
    public static final int FLAGS_REM_OPT_KEYWORDS     = 0x200;
    /**
     * Without this bit QsmaSql ignores margins and turns each new line into one space.
     */
    public static final int FLAGS_PRETTY_PRINTING      = 0x400;
    public static final int FLAGS_HTML                 = 0x800;
    public static final int FLAGS_HTML_TABLE_REF       = 0x1000;
    public static final int FLAGS_SIMPLE_MESSAGES      = 0x2000;
}
