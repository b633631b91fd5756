/*
 * Holds the key values in an array that is never null, plus an optional signature and row handle
 * that equals and hashCode ignore, so two keys with equal values are equal whatever view object or
 * row they came from. toStringFormat(false) writes each value as its length, a colon and its text,
 * or '-' for null. The String constructor reads that back by taking exactly the stated number of
 * characters, so values may contain colons or dashes themselves. Parsed text is turned into each
 * attribute's Java type through a one-String constructor when the type has one.
 */
package oracle.jbo;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Key of a row: its key attribute values, and for view rows the handle of the row and the
 * signature of the view object that made it. Keys are equal when their values are.
 */
public class Key implements Serializable {
    /**
     * The array passed in is kept, not copied, so changing it later changes the key, its equality
     * and its hash; getKeyValues hands out this same array.
     */
    private Object[] mKeyValues;
    /**
     * Stays zero when the one-argument or String constructor is used.
     */
    private long mSignature;
    private Object mRowHandle;

    public Key(Object[] keyValues) {
        mKeyValues = keyValues == null ? new Object[0] : keyValues;
    }

    public Key(Object[] keyValues, long signature, Object rowHandle) {
        this(keyValues);
        mSignature = signature;
        mRowHandle = rowHandle;
    }

    /** Rebuilds a key from toStringFormat(false), converting each part to its attribute's type. */
    public Key(String stringFormat, AttributeDef[] attrs) {
        // Example: "3:abc-2:10" gives the parts "abc", null and "10"; at each position a '-' means
        // null, and otherwise the digits before the next colon give the length of the text that
        // follows.
        ArrayList parts = new ArrayList();
        int pos = 0;
        while (pos < stringFormat.length()) {
            if (stringFormat.charAt(pos) == '-') {
                parts.add(null);
                pos++;
                continue;
            }
            int colon = stringFormat.indexOf(':', pos);
            // Input not in this format throws: with no colon left, substring gets -1 as its end,
            // and text before a colon that is not a number makes parseInt fail.
            int len = Integer.parseInt(stringFormat.substring(pos, colon));
            parts.add(stringFormat.substring(colon + 1, colon + 1 + len));
            // Skips ahead by the stated length rather than searching, which is what lets a value
            // such as "a:b" survive as "3:a:b".
            pos = colon + 1 + len;
        }
        mKeyValues = new Object[parts.size()];
        for (int i = 0; i < mKeyValues.length; i++) {
            String s = (String) parts.get(i);
            // Parts beyond the attribute array, or every part when attrs is null, keep their
            // String form.
            Class type = attrs != null && i < attrs.length ? attrs[i].getJavaType() : null;
            mKeyValues[i] = s == null ? null : convert(s, type);
        }
    }

    /**
     * Example: for type Integer, Integer("10") gives 10; if the type has no public String
     * constructor, or it throws, the text itself is returned rather than failing the parse.
     */
    private static Object convert(String s, Class type) {
        if (type == null || type == String.class || type == Object.class) return s;
        try {
            Constructor c = type.getConstructor(new Class[] { String.class });
            return c.newInstance(new Object[] { s });
        } catch (Exception e) {
            return s;
        }
    }

    public Object[] getKeyValues() {
        return mKeyValues;
    }

    public long getSignature() {
        return mSignature;
    }

    public Object getRowHandle() {
        return mRowHandle;
    }

    /** True when the key has no values or all are null. */
    public boolean isNull() {
        for (int i = 0; i < mKeyValues.length; i++)
            if (mKeyValues[i] != null) return false;
        return true;
    }

    public int getAttributeCount() {
        return mKeyValues.length;
    }

    /**
     * The index must lie between zero and getAttributeCount() minus one, otherwise an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public Object getAttribute(int index) {
        return mKeyValues[index];
    }

    /**
     * String form of the values. With readable false it is "len:text" per value ('-' for null),
     * which Key(String, AttributeDef[]) reads back.
     */
    public String toStringFormat(boolean readable) {
        // The readable form is list text such as [10, SMITH]; the String constructor cannot read
        // it back.
        if (readable) return Arrays.asList(mKeyValues).toString();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mKeyValues.length; i++) {
            if (mKeyValues[i] == null) {
                sb.append('-');
            } else {
                // Example: values 10, null and "a:b" give "2:10-3:a:b"; the length counts
                // characters of toString(), the same unit substring uses when reading back.
                String s = mKeyValues[i].toString();
                sb.append(s.length()).append(':').append(s);
            }
        }
        return sb.toString();
    }

    public boolean equals(Object o) {
        // Values are compared element by element with equals, so a subclass instance with the same
        // values also counts as equal.
        return o instanceof Key && Arrays.equals(mKeyValues, ((Key) o).mKeyValues);
    }

    public int hashCode() {
        return Arrays.hashCode(mKeyValues);
    }

    public String toString() {
        return toStringFormat(true);
    }
}
