/*
 * All state is static and shared by the whole class loader. sOn is false until init reads the
 * property, so nothing is printed before init runs. Every trace method builds its message string
 * first and only then calls out, which checks the flag, so the string work is done even when
 * tracing is off. Statements are identified by generated names kept in an identity map. A
 * statement keeps its name from its first traced call until closeStmt removes it.
 */
package oracle.jbo.server;

import java.sql.Statement;
import java.util.IdentityHashMap;
import java.util.Properties;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;

/**
 * Trace of the runtime's JDBC calls. With jbo.jdbc.trace=true every call is printed through
 * Diagnostic as the Java statement that would repeat it, so a problem can be replayed outside
 * the framework; otherwise all methods do nothing.
 */
class JDBCInteract {
    /**
     * Starts as false and changes only in init.
     */
    private static boolean sOn;
    /**
     * Keyed by object identity, so two statements that compare equal still get separate names.
     */
    private static IdentityHashMap sStmtNames = new IdentityHashMap();
    /**
     * Never reset, so generated names stay unique for the life of the class.
     */
    private static int sCount;

    static void init() {
        // The property defaults to "false", and any value other than "true" in any letter case
        // leaves tracing off.
        sOn = "true".equalsIgnoreCase(JboEnvUtil.getProperty("jbo.jdbc.trace", "false")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    private static void out(String s) {
        // The single place where the flag is checked; every trace method prints only through here.
        if (sOn) Diagnostic.println("[JDBC] " + s); //$NON-NLS-1$
    }

    private static String name(Statement st) {
        String n = (String) sStmtNames.get(st);
        // For example, the first statement seen becomes "stmt1" and is stored, so later calls for
        // it print stmt1 again. When tracing is off the name is not stored, so each call uses up a
        // new number and the map stays empty.
        if (n == null) {
            n = "stmt" + (++sCount); //$NON-NLS-1$
            if (sOn) sStmtNames.put(st, n);
        }
        return n;
    }

    private static String lit(Object o) {
        // Strings are wrapped in double quotes as they are; any other value uses toString, so 5
        // prints 5 and null prints null.
        return o == null ? "null" : o instanceof String ? "\"" + o + "\"" : o.toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    static void header() {
        out("// JDBC calls made by the business components runtime"); //$NON-NLS-1$
    }

    static void connect(String url) {
        out("conn = DriverManager.getConnection(" + lit(url) + ");"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    static void connect(String url, Properties info) {
        // The properties themselves are never printed; the line only refers to a variable named
        // props.
        out("conn = DriverManager.getConnection(" + lit(url) + ", props);"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    static void connect(String url, String user, String password) {
        // The password argument is not used; four asterisks are always printed in its place.
        out("conn = DriverManager.getConnection(" + lit(url) + ", " + lit(user) + ", \"****\");"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    static void setAutoCommit(boolean b) {
        out("conn.setAutoCommit(" + b + ");"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    static void commit() {
        out("conn.commit();"); //$NON-NLS-1$
    }

    static void rollback() {
        out("conn.rollback();"); //$NON-NLS-1$
    }

    static void closeConn() {
        out("conn.close();"); //$NON-NLS-1$
    }

    static void createStatement() {
        out("stmt = conn.createStatement();"); //$NON-NLS-1$
    }

    static void prepareStatement(String sql) {
        out("stmt = conn.prepareStatement(" + lit(sql) + ");"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    static void prepareCall(String sql) {
        out("stmt = conn.prepareCall(" + lit(sql) + ");"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    static void setObject(Statement st, int index, Object value, AttributeDefImpl attr) {
        // When an attribute is given, its name is added as a trailing Java comment so the traced
        // line can be matched to a column.
        out(name(st) + ".setObject(" + index + ", " + lit(value) + ");" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            + (attr == null ? "" : " // " + attr.getName())); //$NON-NLS-1$ //$NON-NLS-2$
    }

    static void setNull(Statement st, int index, int sqlType, AttributeDefImpl attr) {
        out(name(st) + ".setNull(" + index + ", " + sqlType + ");" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            + (attr == null ? "" : " // " + attr.getName())); //$NON-NLS-1$ //$NON-NLS-2$
    }

    static void registerOutParameter(Statement st, int index, int sqlType) {
        out(name(st) + ".registerOutParameter(" + index + ", " + sqlType + ");"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    static void execute(Statement st) {
        out(name(st) + ".execute();"); //$NON-NLS-1$
    }

    static void executeQuery(Statement st) {
        // The result is always called rs, so a later query in the trace reuses that name.
        out("rs = " + name(st) + ".executeQuery();"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    static void executeUpdate(Statement st, String sql) {
        out(name(st) + ".executeUpdate(" + lit(sql) + ");"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    static void addBatch(Statement st) {
        out(name(st) + ".addBatch();"); //$NON-NLS-1$
    }

    static void executeBatch(Statement st) {
        out(name(st) + ".executeBatch();"); //$NON-NLS-1$
    }

    static void closeStmt(Statement st) {
        // The close is printed under the statement's name before the entry is removed; if the same
        // statement object is traced again it gets a new number.
        out(name(st) + ".close();"); //$NON-NLS-1$
        sStmtNames.remove(st);
    }
}
