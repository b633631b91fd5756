/*
 * Models one workload filter item: a type code plus a string value, a numeric range or a date
 * range, all keyed by a filter id. addFilterItem validates the item against its type, deletes any
 * stored row of the same type for the id, then inserts a new row into mview$_adv_filter with the
 * next sub-number. fetchAllFilters rebuilds one object per stored row, and purgeFilter removes a
 * filter's journal, filter and log rows. setString depends on m_type, so the type must be set
 * before the string. The value -999 marks an unset number, date text or filter id throughout.
 */
package oracle.qsma;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Time;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;
import oracle.sql.NUMBER;

public class QsmaWorkloadFilter {
    public static final int APPLICATION = 1;
    public static final int CARDINALITY = 2;
    public static final int LASTUSE = 3;
    public static final int FREQUENCY = 4;
    public static final int OWNER = 5;
    public static final int PRIORITY = 6;
    public static final int BASETABLE = 7;
    public static final int RESPONSETIME = 8;
    public static final int COLLECTIONID = 9;
    public static final int TRACENAME = 10;

    /**
     * Indexed by the type constants above, so TYPE_NAMES[CARDINALITY] is "CARDINALITY". Index 0 is
     * empty, so getType returns "" until a type is set.
     */
    static final String[] TYPE_NAMES = {
        "", 
        "APPLICATION",
        "CARDINALITY",
        "LASTUSE",
        "FREQUENCY",
        "OWNER",
        "PRIORITY",
        "BASETABLE",
        "RESPONSETIME",
        "COLLECTIONID",
        "TRACENAME"
    };

    private int m_filter_id;
    private int m_seq_id;
    private int m_type;
    private String m_string;
    private double m_num_min;
    private double m_num_max;
    private Date m_date_min;
    private Date m_date_max;


    /**
     * m_string is left null here. addFilterItem reads it for string types, so setString must be
     * called first for those types.
     */
    public QsmaWorkloadFilter() {
        m_type     = 0;
        m_seq_id   = 0;
        m_filter_id = 0;
        m_date_max = null;
        m_date_min = null;
        m_num_max = 0;
        m_num_min = 0;
    }

    public void addFilterItem()
    throws Exception {
        Connection dbh = QsmaDatabase.getRepository();
        StringBuffer sql_stmt = new StringBuffer();
        StringBuffer sql_seq = new StringBuffer();
        StringBuffer sql_del = new StringBuffer();
        DateFormat df;
        String msg_num = "QSM-00550";
        boolean valid = true;

        df = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        // These run-tracking calls happen before validation, so a rejected item still leaves the
        // run marked as started.
        QsmaUtil.setRunId(m_filter_id);
        QsmaUtil.validateId(m_filter_id, 7);
        QsmaUtil.setStarted(m_filter_id, 0, 7, 0);
        QsmaUtil.setStatusMessage(m_filter_id,
                QsmaMessage.loadMessage("QSMA-1104"));

        switch(m_type) {
        case APPLICATION:
        case OWNER:
        case BASETABLE:
        case TRACENAME:
            // String types accept any non-empty value other than "-999". setString has already
            // trimmed the value and checked its length.
            if (m_string.length() == 0
            ||  m_string.equals("-999")) {
                valid = false;
            }
            break;
        case CARDINALITY:
        case FREQUENCY:
        case PRIORITY:
        case RESPONSETIME:
        case COLLECTIONID:
            // A bound of -999 means it was not supplied, so one open end is allowed. For example,
            // min -999 and max 50 passes, both -999 fails with QSM-00550, and min 10 with max 5
            // fails with QSM-00598.
            if (m_num_min==-999 && m_num_max==-999) {
                valid = false;
            }
            else if (m_num_min != -999 && m_num_max != -999) {
                if (m_num_min > m_num_max) {
                    msg_num = "QSM-00598";
                    valid = false;
                }
            }
            break;
        case LASTUSE:
            // The date getters return "" only when the field is null, so this tests that neither
            // bound was given. The order check applies only when both bounds exist.
            if (getDateMin().length() == 0 &&
                getDateMax().length() == 0) {
                valid = false;
            }
            else if (m_date_min != null && m_date_max != null) {
                if (m_date_max.before(m_date_min)) {
                    msg_num = "QSM-00598";
                    valid = false;
                }
            }
            break;
        }

        if (valid == false) {
            QsmaMessage qm = new QsmaMessage(msg_num);
            // m_type indexes TYPE_NAMES directly. setInternalType and setType keep it within
            // 0..10.
            qm.addArg(TYPE_NAMES[m_type]);
            throw new QsmaException(qm);
        }

        // When the filter id has no rows, MAX returns NULL and NULL + 1 stays NULL, which getInt
        // reads as 0. Existing sub-numbers 1 and 2 give 3.
        sql_seq.append("SELECT MAX(nvl(subfilternum#,0)) + 1 from ");
        sql_seq.append(QsmaDatabase.getSchemaSpecification());
        sql_seq.append("mview$_adv_filter where filterid# = ?");

        sql_stmt.append("INSERT INTO ");
        sql_stmt.append(QsmaDatabase.getSchemaSpecification());
        sql_stmt.append("mview$_adv_filter (");
        sql_stmt.append("filterid#,subfilternum#,subfiltertype,str_value,num_value1,");
        sql_stmt.append("num_value2,date_value1,date_value2) values (");
        sql_stmt.append("?,?,?,?,?,?,");
        // Dates are bound as text and converted by to_date. The mask matches the dd/MM/yyyy HH:mm
        // pattern in df, so minutes survive and seconds are dropped.
        sql_stmt.append("to_date(?,'DD/MM/YYYY HH24:MI'),to_date(?,'DD/MM/YYYY HH24:MI'))");

        /*
         * If we have a filter of this type then overwrite it
         */

        sql_del.append("DELETE FROM ");
        sql_del.append(QsmaDatabase.getSchemaSpecification());
        sql_del.append("mview$_adv_filter where filterid# = ? and ");
        sql_del.append("subfiltertype = ?");

        // Deleting by filter id and type keeps at most one item per type for each filter. The
        // delete is committed on its own, before the sequence query and the insert.
        PreparedStatement del_stmt = dbh.prepareStatement(sql_del.toString());
        del_stmt.setInt(1, m_filter_id);
        del_stmt.setInt(2, m_type);
        del_stmt.executeUpdate();
        del_stmt.close();
        dbh.commit();


        PreparedStatement seq_stmt = dbh.prepareStatement(sql_seq.toString());
        seq_stmt.setInt(1, m_filter_id);
        ResultSet seq_rs = seq_stmt.executeQuery();
        seq_rs.next();
        // The sub-number is read after the delete, so it is derived from the rows that remain.
        m_seq_id = seq_rs.getInt(1);
        seq_rs.close();  seq_rs = null;
        seq_stmt.close(); seq_stmt = null;

        PreparedStatement stmt = dbh.prepareStatement(sql_stmt.toString());
        stmt.setInt(1, m_filter_id);
        stmt.setInt(2, m_seq_id);
        stmt.setInt(3, m_type);
        stmt.setString(4, m_string);
        // Unset bounds are stored as -999 rather than NULL. setNumMin and setNumMax map a null
        // NUMBER to this value.
        stmt.setDouble(5, m_num_min);
        stmt.setDouble(6, m_num_max);
        // A null date is bound as SQL NULL, so to_date receives NULL and the column stays empty.
        if (m_date_min == null) {
            stmt.setDate(7, null);
        }
        else {
            stmt.setString(7, df.format(m_date_min));
        }
        if (m_date_max == null) {
            stmt.setDate(8, null);
        }
        else {
            stmt.setString(8, df.format(m_date_max));
        }
        stmt.executeUpdate();
        stmt.close();
        stmt = null;
        dbh.commit();

        QsmaUtil.setCompleted(m_filter_id);
    }

    /**
     * Reads the declared width of the STR_VALUE column from the data dictionary. If no row is
     * found, col_width stays 0, so any non-empty string is rejected with QSM-00553.
     */
    private void checkStringLength()
    throws Exception {
        Connection dbh = QsmaDatabase.getRepository();
        Statement stmt;
        StringBuffer sql = new StringBuffer();
        ResultSet rs = null;
        int col_width = 0;

        sql.append("SELECT data_length from sys.dba_tab_columns where ");
        sql.append("owner = 'SYSTEM' and table_name = 'MVIEW$_ADV_FILTER' ");
        sql.append("AND column_name = 'STR_VALUE'");

        stmt = dbh.createStatement();
        rs = stmt.executeQuery(sql.toString());
        if (rs.next()) {
            col_width = rs.getInt(1);
        }
        rs.close(); rs = null;
        stmt.close(); stmt = null;

        if (m_string.length() > col_width) {
            QsmaMessage qm = new QsmaMessage("QSM-00553");
            qm.addArg(TYPE_NAMES[m_type]);
            qm.addArg(col_width);
            throw new QsmaException(qm);
        }
    }

    /**
     * Merges the calendar day of dt with the time of day of tm. The result carries tm's hour,
     * minute and second on dt's day, month and year. Returns null if either part is null.
     */
    private static Date constructDate(Date dt, Time tm) {
        Calendar caldt;
        Calendar cal;
        if (dt==null || tm==null) {
            return (null);
        }
        caldt = new GregorianCalendar();
        cal = new GregorianCalendar();
        caldt.setTime(dt);
        cal.setTime(tm);
        cal.set(Calendar.DAY_OF_MONTH, caldt.get(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.MONTH, caldt.get(Calendar.MONTH));
        cal.set(Calendar.YEAR, caldt.get(Calendar.YEAR));
        return (cal.getTime());
    }

    public static Vector fetchAllFilters(int id)
    throws Exception {
        Connection dbh = QsmaDatabase.getRepository();
        StringBuffer sql = new StringBuffer();
        Vector v = new Vector();
        QsmaWorkloadFilter qwf = null;

        sql.append("SELECT subfilternum#,subfiltertype,str_value,num_value1,");
        sql.append("num_value2,date_value1,date_value2 FROM ");
        sql.append(QsmaDatabase.getSchemaSpecification());
        sql.append("mview$_adv_filter WHERE filterid# = ?");

        // The Oracle driver types are cast to here. Only standard JDBC getters are called on them
        // below.
        OraclePreparedStatement stmt = (OraclePreparedStatement)dbh.prepareStatement(sql.toString());
        stmt.setInt(1, id);
        OracleResultSet rs = (OracleResultSet)stmt.executeQuery();

        while (rs.next()) {
            qwf = new QsmaWorkloadFilter();
            qwf.setFilterId(id);
            qwf.setSeqId(rs.getInt(1));
            // This is called before setString so that setString's type-specific reformatting and
            // length check use the stored type.
            qwf.setInternalType(rs.getInt(2));
            // A NULL str_value becomes "", which setString stores unchanged apart from the length
            // check.
            String string = rs.getString(3);
            if (string==null) {
                string = "";
            }
            qwf.setString(string);
            // getDouble returns 0 for SQL NULL, but addFilterItem writes -999 for unset bounds, so
            // stored rows normally carry -999.
            qwf.setNumMin(rs.getDouble(4));
            qwf.setNumMax(rs.getDouble(5));
            /*
             * Now we need to massage two fields where the date and time components
             * are separate so that we return one value
             */
            qwf.setDateMin(constructDate(rs.getDate(6), rs.getTime(6)));
            qwf.setDateMax(constructDate(rs.getDate(7), rs.getTime(7)));
            v.addElement(qwf);
        }
        rs.close(); rs = null;
        stmt.close(); stmt = null;

        return(v);
    }

    /**
     * Formats for display using the qsma.datetime_mask property, falling back to dd/MM/yyyy HH:mm.
     * formatOracleDate always uses the fixed mask that matches the SQL to_date mask.
     */
    public static String formatDate(Date dt) {
        String format_str;

        if (dt == null) {
            return("");
        }

        format_str = QsmaProperties.getString("qsma.datetime_mask",
                "dd/MM/yyyy HH:mm");
        SimpleDateFormat df = new SimpleDateFormat(format_str);
        return (df.format(dt));
    }

    public static String formatOracleDate(Date dt) {
        SimpleDateFormat df;

        if (dt == null) {
            return("");
        }

        df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        return (df.format(dt));
    }


    /**
     * Returns the maximum date in the fixed database mask, or "" when unset. addFilterItem relies
     * on the "" result to detect a missing bound.
     */
    public String getDateMax() {
        try {
            if (m_date_max==null) {
                return ("");
            }
            return (formatOracleDate(m_date_max));
        }
        catch (Exception e) {
            return ("");
        }
    }

    public String getDateMin() {
        try {
            if (m_date_min==null) {
                return ("");
            }
            return (formatOracleDate(m_date_min));
        }
        catch (Exception e) {
            return ("");
        }
    }

    public int getFilterId() {
        return m_filter_id;
    }

    public int getInternalType() {
        return m_type;
    }

    public Date getNativeDateMax() {
        return (m_date_max);
    }

    public Date getNativeDateMin() {
        return (m_date_min);
    }

    public double getNumMax() {
        return (m_num_max);
    }

    public double getNumMin() {
        return (m_num_min);
    }

    public int getSeqId() {
        return (m_seq_id);
    }

    public String getString() {
        return m_string;
    }

    public String getType() {
        return TYPE_NAMES[m_type];
    }

    /**
     * Tries day, month, year with hours and minutes first, then the date alone, which yields
     * midnight. Text such as "-999", or blank after trimming, means no date and returns null. Text
     * that matches neither pattern raises QSM-00573 with the trimmed input.
     */
    private static Date parseDate(String strDate)
    throws Exception {
        Date dt = null;
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        strDate = strDate.trim();
        if (strDate.equals("-999") || strDate.length() == 0) {
            return null;
        }

        try {
            dt = df.parse(strDate);
        }
        catch (Exception e) {
            try {
                df = new SimpleDateFormat("dd/MM/yyyy");
                dt = df.parse(strDate);
            }
            catch (Exception f) {
                QsmaMessage qm = new QsmaMessage("QSM-00573");
                qm.addArg(strDate);
                throw new QsmaException(qm);
            }
        }
        return dt;
    }

    public void purgeFilter()
    throws Exception {
        
        // A filter id of -999 purges every log entry with run_type 7 owned by the current database
        // user. Any other id is validated and purged alone.
        if (m_filter_id == -999) {
            Connection dbh = QsmaDatabase.getRepository();
            StringBuffer sb = new StringBuffer();
            ResultSet rs = null;
            PreparedStatement stmt = null;

            sb.append("SELECT runid# FROM ");
            sb.append(QsmaDatabase.getSchemaSpecification());
            sb.append("mview$_adv_log where run_type = 7 and uname = USER");

            stmt = dbh.prepareStatement(sb.toString());
            rs = stmt.executeQuery();
            while (rs.next()) {
                purgeFilterData(rs.getInt(1));
            }
            rs.close();
            stmt.close();
            dbh.commit();
        }
        else {
            QsmaUtil.setRunId(m_filter_id);
            QsmaUtil.validateId(m_filter_id, 7);
            purgeFilterData(m_filter_id);
        }
    }

    /**
     * Deletes the journal rows first, then the filter items, then the log row for the id.
     */
    private void purgeFilterData(int id)
    throws Exception {
        QsmaDatabase.deleteData("mview$_adv_journal", "runid#", id);
        QsmaDatabase.deleteData("mview$_adv_filter", "filterid#", id);
        QsmaDatabase.deleteData("mview$_adv_log", "runid#", id);
    }

    public void setDateMax(String strDate)
    throws Exception {
        // Null and empty text both clear the bound. Other text goes through parseDate, which also
        // maps "-999" or whitespace to null.
        if (strDate == null || strDate.length() == 0) {
            m_date_max = null;
        }
        else {
            m_date_max = parseDate(strDate);
        }
    }

    public void setDateMax(Date dt) {
        m_date_max = dt;
    }

    public void setDateMin(String strDate)
    throws Exception {
        if (strDate == null || strDate.length() == 0) {
            m_date_min = null;
        }
        else {
            m_date_min = parseDate(strDate);
        }
    }

    public void setDateMin(Date dt) {
        m_date_min = dt;
    }

    public void setFilterId(int id) {
        m_filter_id = id;
    }

    /**
     * Codes outside 0..10 are ignored, and the previous type is kept.
     */
    public void setInternalType(int type) {
        if (type < 0 || type > 10) {
            return;
        }
        m_type = type;
    }

    public void setNumMax(double num) {
        m_num_max  = num;
    }

    /**
     * A null NUMBER becomes the -999 sentinel, which addFilterItem treats as an open bound.
     */
    public void setNumMax(NUMBER num)
    throws Exception {
        if (num==null) {
            m_num_max = -999;
        }
        else {
            m_num_max = num.doubleValue();
        }
    }

    public void setNumMin(double num) {
        m_num_min = num;
    }

    public void setNumMin(NUMBER num)
    throws Exception {
        if (num==null) {
            m_num_min = -999;
        }
        else {
            m_num_min = num.doubleValue();
        }
    }

    public void setSeqId(int id) {
        m_seq_id = id;
    }

    /**
     * The value is trimmed before any checks. For OWNER and TRACENAME, and separately for
     * BASETABLE, the text with a "~~" suffix is passed to the parser and replaced by the parser's
     * source buffer. Any parser exception becomes QSM-00602 naming the type and value. The
     * column-width check runs for every value, including empty ones and non-string types.
     */
    public void setString(String str)
    throws Exception {
        if (str == null) {
            m_string = "";
        }
        else {
            m_string = str.trim();
        }

        /* 
         * If the filter is a string filter we need to see if we can QSMA
         * construct the filter to fit Oracle's naming
         */

        if (m_string.length() > 0) {
            QsmaSqlParser parser = new QsmaSqlParser();
            try {
                switch (m_type) {
                case OWNER:
                case TRACENAME:
                    parser.parseBuffer(m_string+"~~", 97, false);
                    m_string = parser.getSourceBuffer();
                    break;
                case BASETABLE:
                    parser.parseBuffer(m_string+"~~", 98, false);
                    m_string = parser.getSourceBuffer();
                    break;
                }
            }
            catch (Exception e) {
                QsmaMessage qm = new QsmaMessage("QSM-00602");
                qm.addArg(TYPE_NAMES[m_type]);
                qm.addArg(m_string);
                throw new QsmaException(qm);
            }
        }
        checkStringLength();
    }

    /**
     * The match is exact and case-sensitive against TYPE_NAMES[1..10], so the empty entry at index
     * 0 is never matched. An unknown name raises QSM-00583 and leaves m_type unchanged.
     */
    public void setType(String str)
    throws QsmaException {
        for (int i=1; i<=10; i++) {
            if (str.equals(TYPE_NAMES[i])) {
                m_type = i;
                return;
            }
        }
        QsmaMessage qm = new QsmaMessage("QSM-00583");
        qm.addArg(str);
        throw new QsmaException(qm);
    }
}
