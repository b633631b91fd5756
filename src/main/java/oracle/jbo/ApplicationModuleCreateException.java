/*
 * Reports a failed application module creation, under EXC_APPMODULE_CREATE by default or a
 * caller-chosen bundle and code. Every constructor ends in the four-argument one.
 */
package oracle.jbo;

/**
 * 创建应用模块失败时抛出。
 * @中文类描述 创建应用模块失败时抛出
 *
 */

public class ApplicationModuleCreateException extends JboException {

    static final long serialVersionUID = 1184964841574271357L;

    public ApplicationModuleCreateException(Exception nested) {
        this(CSMessageBundle.class, CSMessageBundle.EXC_APPMODULE_CREATE, null, nested);
    }

    public ApplicationModuleCreateException(String errorCode, Exception nested) {
        this(CSMessageBundle.class, errorCode, null, nested);
    }

    public ApplicationModuleCreateException(Class bundleClass, String errorCode, Object[] errorParams, Exception nested) {
        super(bundleClass, errorCode, errorParams);
        // The nested exception is added to the details only when present, so the no-argument form
        // leaves them untouched.
        if (nested != null) {
            addToDetails(nested);
        }
    }

    public ApplicationModuleCreateException() {
        this((Exception)null);
    }
}
