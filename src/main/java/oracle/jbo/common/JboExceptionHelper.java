/*
 * Builds the text of an error from a pattern, its parameters, an optional code and attached detail
 * objects. getLocalizedMessage asks getLocalizedBaseMessage for the formatted text, which in turn
 * asks getPattern, the hook subclasses override, for the pattern. Details are kept in insertion
 * order and rendered one per line after the main text.
 */
package oracle.jbo.common;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Message state of a JboException: an error key (the message text itself here), a code, the
 * parameters and the detail exceptions. JboExHelperLocalized looks the text up in a bundle.
 */
public class JboExceptionHelper implements Serializable {
    protected Object mOwner;
    protected String mErrorKey;
    protected String mErrorCode;
    protected Object[] mParams;
    protected ArrayList mDetails = new ArrayList();

    public JboExceptionHelper(Object owner, String errorKey, String errorCode, Object[] params) {
        mOwner = owner;
        mErrorKey = errorKey;
        // A null code becomes empty, which later suppresses the JBO- prefix.
        mErrorCode = errorCode == null ? "" : errorCode; //$NON-NLS-1$
        // Never null afterwards, so the length check in getLocalizedBaseMessage needs no null
        // guard.
        mParams = params == null ? new Object[0] : params;
    }

    /** The pattern for the locale; a plain helper has its key as pattern. */
    protected String getPattern(Locale locale) {
        return mErrorKey;
    }

    public String getLocalizedBaseMessage(Locale locale) {
        String pattern = getPattern(locale);
        if (pattern == null) return null;
        // Without parameters the pattern is returned unformatted, so quotes and braces stay
        // literal: "Data source {0} not found" comes back exactly as written.
        if (mParams.length == 0) return pattern;
        try {
            return MessageFormat.format(pattern, mParams);
        } catch (IllegalArgumentException e) {
            return pattern;
        }
    }

    public String getBaseMessage() {
        return getLocalizedBaseMessage(null);
    }

    /** "JBO-code: text" followed by the messages of the details. */
    public String getLocalizedMessage(Locale locale) {
        StringBuffer sb = new StringBuffer();
        // Example: code "02386", text "Data source X not found" and one detail whose message is
        // "timeout" give "JBO-02386: Data source X not found", a newline, then "timeout".
        if (mErrorCode.length() > 0) sb.append("JBO-").append(mErrorCode).append(": "); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append(getLocalizedBaseMessage(locale));
        String detail = getDetailMessage();
        if (detail.length() > 0) sb.append('\n').append(detail);
        return sb.toString();
    }

    public String getMessage() {
        return getLocalizedMessage(null);
    }

    public String getDetailMessage() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mDetails.size(); i++) {
            Object d = mDetails.get(i);
            // The separator goes only between entries, so the result has no trailing newline.
            if (sb.length() > 0) sb.append('\n');
            sb.append(d instanceof Throwable ? ((Throwable) d).getMessage() : String.valueOf(d));
        }
        return sb.toString();
    }

    public Class getResourceClass() {
        return null;
    }

    public String getResourceName() {
        return null;
    }

    public Object[] getErrorParameters() {
        return mParams;
    }

    public void setErrorParameters(Object[] params) {
        mParams = params == null ? new Object[0] : params;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public Object[] getDetails() {
        return mDetails.toArray();
    }

    public void setDetails(Object[] details) {
        mDetails.clear();
        // A null array leaves the details empty.
        if (details != null)
            for (int i = 0; i < details.length; i++) mDetails.add(details[i]);
    }

    public void addToDetails(Object detail) {
        // Null details are ignored.
        if (detail != null) mDetails.add(detail);
    }
}
