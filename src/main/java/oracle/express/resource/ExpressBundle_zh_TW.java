package oracle.express.resource;

import java.util.ListResourceBundle;

/**
 * Express特定于语言环境的资源束。
 * @中文类描述 用于国际化的限定语言的资源束类。
 *
 */

public final class ExpressBundle_zh_TW extends ListResourceBundle
{

    /**
     * Constructs a new ExpressBundle_zh_TW
     */
    public ExpressBundle_zh_TW()
    {
        // ResourceBundle.getBundle creates this class by reflection, so it needs a public
        // no-argument constructor.
        super();
    }

    /**
     * @中文 用于国际化的特定于语言环境的内容。
     * @国际化 用于国际化的特定于语言环境的内容。
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself. ListResourceBundle reads it when it builds its
        // own lookup table for this locale.
        return _contents;
    }

    /**
     * Each row is a key and its text. Keys must match the ones used by the other locale bundles of
     * this family, because a key missing here falls back to the parent bundle. Spaces and newlines
     * at the ends of values are part of the text: they are joined into composed error messages, as
     * in the spaces around "at".
     */
    private static final Object[][] _contents = {
        { "ErrorClass", "錯誤類別: " },   //$NON-NLS-1$  //$NON-NLS-2$
            { "ServerErrors", "伺服器錯誤說明:\n" },   //$NON-NLS-1$  //$NON-NLS-2$
            { "at", " 於 " },  //$NON-NLS-1$    //$NON-NLS-2$
            { "Olapi", "OLAPI" },  //$NON-NLS-1$    //$NON-NLS-2$
            { "CorbaSystem", "CORBA 系統" },  //$NON-NLS-1$    //$NON-NLS-2$
            { "UnknownError", "未知的錯誤" },  //$NON-NLS-1$    //$NON-NLS-2$
            { "ExpressFailure", "Express 失敗" },  //$NON-NLS-1$    //$NON-NLS-2$
            { "ExpressFatal", "Express 嚴重錯誤" },  //$NON-NLS-1$    //$NON-NLS-2$
            { "ExpressTerminate", "Express 終止" },  //$NON-NLS-1$    //$NON-NLS-2$
            // 这些不应该是中文字
            { "ENG", "ENG" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "MDP", "MDP" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "OES", "OES" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "ECM", "ECM" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "DPR", "DPR" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "TRN", "TRN" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "DEF", "DEF" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "CUR", "CUR" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "SPL", "SPL" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "CTL", "CTL" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "INI", "INI" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "SCO", "SCO" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "INT", "INT" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "SEL", "SEL" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "EXP", "EXP" },  //$NON-NLS-1$   //$NON-NLS-2$
            { "Generic", "一般" },   //$NON-NLS-1$                        //$NON-NLS-2$
            { "NullStatus", "Null 狀態" },   //$NON-NLS-1$              //$NON-NLS-2$
    };
}
