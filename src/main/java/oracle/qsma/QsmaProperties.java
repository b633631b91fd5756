/*
 * Typed reads of system properties, each falling back to a default when the property is missing or
 * unusable.
 */
package oracle.qsma;

/**
 * Settings of the summary advisor, read from the system properties (qsma.pretty, qsma.testing,
 * qsma.report.color1 ...).
 */
public final class QsmaProperties
{
    private QsmaProperties() {
    }

    public static String getString(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        String value = System.getProperty(key);
        // Only "true", in any case and with surrounding spaces, counts as true; any other value
        // that is present is false.
        return value == null ? defaultValue : value.trim().equalsIgnoreCase("true");
    }

    public static int getInteger(String key, int defaultValue) {
        try {
            // A missing key parses "" and, like "4.2" or an out-of-range number, ends in the
            // default.
            return Integer.parseInt(System.getProperty(key, "").trim());
        }
        catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
