/*
 * Reports the EXC_ALREADY_LOCKED code with the causing exception as its single message parameter,
 * not as a detail.
 */
package oracle.jbo;

/**
 * 当要锁定的对象已被锁定时抛出。导致该情况的异常作为错误参数传递。
 * @中文类描述 当要锁定的对象已被锁定时抛出
 *
 */

public class AlreadyLockedException extends JboException {

    static final long serialVersionUID = -8543733763602004042L;

    public AlreadyLockedException(Exception e) {
        super(CSMessageBundle.class, //$NON-NLS-1$
              CSMessageBundle.EXC_ALREADY_LOCKED, new Object[] { e });
    }
}
