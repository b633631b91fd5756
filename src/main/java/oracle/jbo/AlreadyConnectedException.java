/*
 * Carries only the EXC_ALREADY_CONNECTED code from CSMessageBundle; the constructor takes no
 * arguments and sets no message parameters.
 */
package oracle.jbo;

/**
 * 当客户机尝试多次连接同一应用模块而不首先断开连接时抛出。
 * @中文类描述 当客户机尝试多次连接同一应用模块而不首先断开连接时抛出
 *
 */
public class AlreadyConnectedException extends JboException {

    static final long serialVersionUID = 3061266440818281996L;

    public AlreadyConnectedException() {
        super(CSMessageBundle.class,
              CSMessageBundle.EXC_ALREADY_CONNECTED, null);
    }
}
