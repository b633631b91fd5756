/*
 * Groups a set of exceptions under the EXC_AFTER_POST message code with no message parameters,
 * passing the array to setDetails.
 */
package oracle.jbo;

/**
 * 在发布之后发生异常时抛出，这些异常作为详细信息保存。
 * @中文类描述 在发布之后发生异常时抛出
 *
 */
public class AfterPostException extends JboException {

    static final long serialVersionUID = -4121620920434148893L;

    public AfterPostException(Exception[] exceptions) {
        super(CSMessageBundle.class, //$NON-NLS-1$
              CSMessageBundle.EXC_AFTER_POST, null);
        setDetails(exceptions);
    }
}
