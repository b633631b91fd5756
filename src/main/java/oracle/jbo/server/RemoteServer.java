/*
 * Pairs the server class name and the client proxy class name of one remote deployment; the
 * constructor sets both and they are only read afterwards.
 */
package oracle.jbo.server;

/** Server and client proxy classes of an application module for one remote platform. */
class RemoteServer {
    private String mServerClassName;
    private String mProxyClassName;

    RemoteServer(String serverClassName, String proxyClassName) {
        mServerClassName = serverClassName;
        mProxyClassName = proxyClassName;
    }

    String getServerClassName() {
        return mServerClassName;
    }

    String getProxyClassName() {
        return mProxyClassName;
    }
}
