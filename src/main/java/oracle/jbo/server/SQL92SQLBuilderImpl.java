/*
 * Supplies the SQL-92 dialect of the builder as one shared instance. getInterface creates it on
 * first use under the class lock and prints its version once. The other methods only report the
 * version, the database type and the driver class name.
 */
package oracle.jbo.server;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;

/**
 * SQL builder for databases reached through plain JDBC with SQL-92 statements (jbo.SQLBuilder=SQL92):
 * all statements come from BaseSQLBuilderImpl, with positional binding and no vendor extensions.
 * The JDBC driver class is taken from jbo.SQL92.JDBCDriverClass; drivers that register
 * themselves (JDBC 4) need none.
 */
public class SQL92SQLBuilderImpl extends BaseSQLBuilderImpl {
    private static SQL92SQLBuilderImpl sInterface;

    protected SQL92SQLBuilderImpl() {
    }

    public static synchronized SQLBuilder getInterface() {
        if (sInterface == null) {
            sInterface = new SQL92SQLBuilderImpl();
            Diagnostic.println(sInterface.getVersion());
        }
        return sInterface;
    }

    public String getVersion() {
        return "SQL92 SQL Builder Version 3.2"; //$NON-NLS-1$
    }

    public String getDbType() {
        return "SQL92"; //$NON-NLS-1$
    }

    protected String getJDBCDriverClassName() {
        // The default applies only when jbo.SQL92.JDBCDriverClass is unset, and the property is
        // read on every call.
        return JboEnvUtil.getProperty("jbo.SQL92.JDBCDriverClass", "java.sql.DriverManager"); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
