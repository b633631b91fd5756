/*
 * Groups a set of exceptions under the EXC_AFTER_COMMIT message code with no message parameters,
 * passing the array to setDetails.
 */
package oracle.jbo;

/**
 * 在提交之后发生异常时抛出，这些异常作为详细信息保存。
 * @中文类描述 在提交之后发生异常时抛出
 *
 */
public class AfterCommitException extends JboException {

    static final long serialVersionUID = 1596207183567128210L;

    public AfterCommitException(Exception[] exceptions) {
        super(CSMessageBundle.class, //$NON-NLS-1$
              CSMessageBundle.EXC_AFTER_COMMIT, null);
        setDetails(exceptions);
    }
}
