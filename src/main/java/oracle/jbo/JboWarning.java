/*
 * A warning keeps its text, code and parameters in one helper object and hands every accessor to
 * it. The bundle constructor builds a localized helper that resolves the code against the bundle,
 * while the plain-text constructor passes the text with an empty code and null parameters. So
 * getErrorCode and getErrorParameters only mean something for bundle-based warnings.
 */
package oracle.jbo;

import java.io.Serializable;

import oracle.jbo.common.JboExHelperLocalized;
import oracle.jbo.common.JboExceptionHelper;
import oracle.jbo.common.JboMessage;

/**
 * A message for the client that does not stop the operation (it is handed to the warning
 * handler, not thrown): a code of a message bundle with its parameters.
 */
public class JboWarning implements Serializable, JboMessage {
    /**
     * Set by both constructors and never replaced, so it is never null after construction.
     */
    private JboExceptionHelper mHelper;

    public JboWarning(Class resBundle, String code, Object[] params) {
        mHelper = new JboExHelperLocalized(this, resBundle, code, params);
    }

    public JboWarning(String msg) {
        mHelper = new JboExceptionHelper(this, msg, "", null); //$NON-NLS-1$
    }

    public String getMessage() {
        return mHelper.getMessage();
    }

    public String getErrorCode() {
        return mHelper.getErrorCode();
    }

    public Object[] getErrorParameters() {
        return mHelper.getErrorParameters();
    }

    /**
     * Printing a warning shows the message the helper produced, not the class name.
     */
    public String toString() {
        return getMessage();
    }
}
