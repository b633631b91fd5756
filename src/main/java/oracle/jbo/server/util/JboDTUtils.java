/*
 * Splits a possibly schema-qualified table name at its first dot and normalises each part, keeping
 * quoted parts as written and upper-casing the rest, so names compare the way the catalog holds
 * them.
 */
package oracle.jbo.server.util;

/** Splitting and normalising of table names ("SCOTT.EMP", "\"Emp\"") for catalog lookups. */
public class JboDTUtils {
    /** The schema part of schema.table, or null. */
    public static String getSchema(String name) {
        if (name == null) return null;
        // The first dot decides, so "A.B.C" gives schema "A" and table "B.C"; a dot inside quotes
        // is split on too.
        int dot = name.indexOf('.');
        return dot < 0 ? null : name.substring(0, dot);
    }

    /** The table part of schema.table. */
    public static String getTable(String name) {
        if (name == null) return null;
        int dot = name.indexOf('.');
        return dot < 0 ? name : name.substring(dot + 1);
    }

    /** A quoted identifier keeps its case without the quotes; others are upper-cased. */
    public static String stripQuotesAndUpper(String name) {
        if (name == null) return null;
        // Trimming comes first, so a quoted name with surrounding spaces still counts as quoted.
        name = name.trim();
        // Length of at least 2 keeps a lone quote character from counting as both the opening and
        // closing quote; two quotes alone give an empty name.
        if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) return name.substring(1, name.length() - 1); //$NON-NLS-1$ //$NON-NLS-2$
        // toUpperCase uses the JVM's default locale.
        return name.toUpperCase();
    }

    /** The table name as the catalog stores it: each quoted part as written, others upper case. */
    public static String getCorrectCaseTableName(String name) {
        if (name == null) return null;
        String schema = getSchema(name);
        String table = stripQuotesAndUpper(getTable(name));
        // Example: scott."Emp" gives SCOTT.Emp, and emp gives EMP.
        return schema == null ? table : stripQuotesAndUpper(schema) + "." + table; //$NON-NLS-1$
    }
}
