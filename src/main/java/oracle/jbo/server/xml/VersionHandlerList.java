/*
 * Reads the handler class names from a system property on each call, so a changed property is seen
 * on the next call.
 */
package oracle.jbo.server.xml;

/**
 * Class names of the handlers that upgrade elements of older definition versions. This runtime
 * reads the current format only, so the list is empty unless jbo.xml.versionhandlers names some
 * (comma separated).
 */
class VersionHandlerList {
    static String[] getVersionHandlers() {
        String s = System.getProperty("jbo.xml.versionhandlers"); //$NON-NLS-1$
        // Blank gives an empty array; spaces around commas are dropped, so " a.B , c.D " gives a.B
        // and c.D.
        return s == null || s.trim().length() == 0 ? new String[0] : s.trim().split("\\s*,\\s*"); //$NON-NLS-1$
    }
}
