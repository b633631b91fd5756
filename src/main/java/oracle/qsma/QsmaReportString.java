/*
 * Adds no behaviour to QsmaReportField; the constructor only passes the id on.
 */
package oracle.qsma;

/**
 * A report cell holding text.
 */
public class QsmaReportString extends QsmaReportField
{
    public QsmaReportString(String id) {
        super(id);
    }
}
