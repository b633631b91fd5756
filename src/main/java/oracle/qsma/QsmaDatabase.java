/*
 * Static access to the advisor's repository: one cached JDBC connection built from system
 * properties, the schema prefix for table names, and a delete-by-id helper that uses both.
 */
package oracle.qsma;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * The advisor's repository: the connection (the session's own inside the database, else the one
 * named by qsma.repository, qsma.repository.user, qsma.repository.password) and the schema
 * that holds the MVIEW$_ADV_ tables (qsma.repository.schema, SYSTEM by default).
 */
public final class QsmaDatabase
{
    /**
     * Shared by all callers; replaced only when it is null or closed.
     */
    private static Connection m_repository;

    private QsmaDatabase() {
    }

    public static synchronized Connection getRepository() throws SQLException {
        try {
            // Registers the Oracle driver if it is present; if it is missing, DriverManager still
            // looks for any other registered driver for the URL.
            Class.forName("oracle.jdbc.driver.OracleDriver");
        }
        catch (ClassNotFoundException e) {
            // another driver serves the URL
        }
        // getRepository is synchronized, so concurrent first calls open only one connection.
        if (m_repository == null || m_repository.isClosed())
            m_repository = DriverManager.getConnection(
                QsmaProperties.getString("qsma.repository", "jdbc:default:connection"),
                QsmaProperties.getString("qsma.repository.user", null),
                QsmaProperties.getString("qsma.repository.password", null));
        return m_repository;
    }

    /** The repository schema with its trailing dot, for prefixing table names. */
    public static String getSchemaSpecification() {
        // With no property set this returns "SYSTEM.".
        return QsmaProperties.getString("qsma.repository.schema", "SYSTEM") + ".";
    }

    /** Deletes the rows of a repository table whose id column holds the id. */
    public static void deleteData(String table, String idColumn, int id) throws SQLException {
        // deleteData("MVIEW$_ADV_JOURNAL", "RUNID#", 7) runs DELETE FROM SYSTEM.MVIEW$_ADV_JOURNAL
        // WHERE RUNID# = ? with 7 bound; the statement is closed even if the update fails.
        PreparedStatement ps = getRepository().prepareStatement(
            "DELETE FROM " + getSchemaSpecification() + table + " WHERE " + idColumn + " = ?");
        try {
            ps.setInt(1, id);
            ps.executeUpdate();
        }
        finally {
            ps.close();
        }
    }
}
