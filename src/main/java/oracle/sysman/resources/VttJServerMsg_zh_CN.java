package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This bundle holds one key, "3000". Any other key falls back to the parent bundle.
 */
public class VttJServerMsg_zh_CN extends ListResourceBundle implements VttJServerMsgID
{
    public Object[][] getContents()
    {
        return contents;
    }

    // Put your translatable strings into this array. Even index is
    // the string id and Odd index is its corresponding value.
    static final Object[][] contents =
    {
    { "3000", "JServer"},
    };
}
