/*
 * Groups a set of exceptions under the EXC_AFTER_ROLLBACK message code with no message parameters,
 * passing the array to setDetails.
 */
package oracle.jbo;

/**
 * 在回退之后发生异常时抛出，这些异常作为详细信息保存。
 * @中文类描述 在回退之后发生异常时抛出
 *
 */
public class AfterRollbackException extends JboException {

    static final long serialVersionUID = -1649196638847056286L;

    public AfterRollbackException(Exception[] exceptions)
        {
        super(CSMessageBundle.class, //$NON-NLS-1$
              CSMessageBundle.EXC_AFTER_ROLLBACK, null);
        setDetails(exceptions);
    }
}
