package oracle.aurora.compiler;

import java.text.MessageFormat;

/**
 * A source of languages-specific messages.
 * <p>
 * {@link oracle.aurora.compiler.MessageGetter.Simple MessageGetter.Simple}
 * can be used as a last resort fallback, and does not depend on resource
 * bundles.</p>
 */
public abstract class MessageGetter
{
    /**
     * Without a format, the key and arguments are joined literally. For example, key "E" with
     * arguments "x", null, null gives "E: x, null, null".
     */
    private String expand(String key, String a0, String a1, String a2)
    {
        MessageFormat fmt = get(key);
        String m;
        if (fmt != null)
        {
            // Unused slots are null; a pattern referring to one of them prints "null".
            String[] args = {a0, a1, a2};
            m = fmt.format(args);
        }
        else m = new StringBuffer(String.valueOf(key)).append(": ")
                .append(a0).append(", ").append(a1).append(", ")
                .append(a2).toString();
        return m;
    }

    /** 
     * Simple implementation which always returns a MessageFormat with the
     * pattern "<i>key</i>: {0}, {1}, {2}".
     */
    public static class Simple extends MessageGetter
    {
        public MessageFormat get(String key)
        {
            // Creates a new format on each call. The key becomes pattern text, so braces or quotes
            // in it are parsed as pattern syntax.
            return new MessageFormat(
                    new StringBuffer(String.valueOf(key))
                    .append(": {0}, {1}, {2}").toString()
                    );
        }
    }

    /**
     * Find the MessageFormat for *key*, or return null.  Without a
     * format, the key and arguments are listed as they are.
     */
    public abstract MessageFormat get(String key);

    /** Find the message associated with *key* and *n*. */
    public String getText(String key, int n)
    { return expand(key, toString(n), null, null); }

    /** Find the message associated with *key* and *o*. */
    public String getText(String key, Object o)
    { return expand(key, toString(o), null, null); }

    /** Find the message associated with *key*, *o0* and *o1*. */
    public String getText(String key, Object o0, Object o1)
    { return expand(key, toString(o0), toString(o1), null); }

    /** Find the message associated with *key*, *o0*, *o1*, and *o2*. */
    public String getText(String key, Object o0, Object o1, Object o2)
    { return expand(key, toString(o0), toString(o1), toString(o2)); }

    private static String toString(int n) { return Integer.toString(n); }

    private static String toString(Object o)
    {
        // Null arguments appear as "<null>" rather than "null".
        return (o==null ? "<null>" : o.toString());
    }
}
