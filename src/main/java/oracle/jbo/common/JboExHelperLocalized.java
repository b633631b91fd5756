/*
 * Resolves a message code against a resource bundle class and falls back to the code itself when
 * the class or the key is missing.
 */
package oracle.jbo.common;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Helper whose error key is the code of a message in a resource bundle class. */
public class JboExHelperLocalized extends JboExceptionHelper {
    private Class mResClass;

    public JboExHelperLocalized(Object owner, Class resClass, String errorKey, Object[] params) {
        // The key also serves as the error code, so messages read "JBO-" plus the key, e.g.
        // "JBO-02386: ...".
        super(owner, errorKey, errorKey, params);
        mResClass = resClass;
    }

    protected String getPattern(Locale locale) {
        if (mResClass == null) return mErrorKey;
        try {
            // A null locale means the default locale; the bundle is loaded through the resource
            // class's own class loader.
            ResourceBundle b = ResourceBundle.getBundle(mResClass.getName(),
                                                        locale == null ? Locale.getDefault() : locale,
                                                        mResClass.getClassLoader());
            return b.getString(mErrorKey);
        } catch (MissingResourceException e) {
            return mErrorKey;
        }
    }

    public Class getResourceClass() {
        return mResClass;
    }

    public String getResourceName() {
        return mResClass == null ? null : mResClass.getName();
    }
}
