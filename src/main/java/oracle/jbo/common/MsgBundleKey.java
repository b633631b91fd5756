/*
 * Value key combining a locale and a bundle class name; two keys are equal when both parts match,
 * with null matching only null.
 */
package oracle.jbo.common;

import java.util.Locale;

/** Cache key of a loaded resource bundle: locale and bundle class name. */
public class MsgBundleKey {
    private Locale mLocale;
    private String mClassName;

    public MsgBundleKey(Locale locale, String className) {
        mLocale = locale;
        mClassName = className;
    }

    public boolean equals(Object o) {
        if (!(o instanceof MsgBundleKey)) return false;
        MsgBundleKey k = (MsgBundleKey) o;
        return (mLocale == null ? k.mLocale == null : mLocale.equals(k.mLocale))
            && (mClassName == null ? k.mClassName == null : mClassName.equals(k.mClassName));
    }

    public int hashCode() {
        // XOR of the two part hashes, with null counting as 0, consistent with equals.
        return (mLocale == null ? 0 : mLocale.hashCode()) ^ (mClassName == null ? 0 : mClassName.hashCode());
    }
}
