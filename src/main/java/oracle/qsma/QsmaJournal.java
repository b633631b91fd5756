/*
 * Builds one journal row through setters and inserts it with recordEntry, which first reads the
 * highest sequence number of the run and uses the next one. Both statements run on the shared
 * repository connection.
 */
package oracle.qsma;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * One entry of the journal of an advisor run (MVIEW$_ADV_JOURNAL): flags, a number (such as the
 * rank of the recommendation it belongs to) and a text, numbered in the order recorded.
 */
public class QsmaJournal
{
    private int    m_run_id;
    private int    m_flags;
    private int    m_num;
    /**
     * Starts empty rather than null; the text must not be null, since recordEntry stores its
     * length.
     */
    private String m_text = "";

    public void setRunId(int run_id) { m_run_id = run_id; }
    public void setFlags(int flags) { m_flags = flags; }
    public void setNum(int num) { m_num = num; }
    public void setText(String text) { m_text = text; }

    public void recordEntry() throws SQLException {
        Connection conn = QsmaDatabase.getRepository();
        String table = QsmaDatabase.getSchemaSpecification() + "mview$_adv_journal";
        int seq = 1;
        PreparedStatement ps = conn.prepareStatement("SELECT MAX(seq#) FROM " + table + " WHERE runid# = ?");
        try {
            ps.setInt(1, m_run_id);
            ResultSet rs = ps.executeQuery();
            // MAX over no rows yields SQL NULL, which getInt reads as 0, so a run's first entry
            // gets seq# 1; a run that already has entries 1 to 3 gets 4.
            if (rs.next())
                seq = rs.getInt(1) + 1;
        }
        finally {
            ps.close();
        }
        ps = conn.prepareStatement("INSERT INTO " + table
            + " (runid#, seq#, timestamp, flags, num, text, textlen) VALUES (?, ?, ?, ?, ?, ?, ?)");
        try {
            ps.setInt(1, m_run_id);
            ps.setInt(2, seq);
            ps.setTimestamp(3, new Timestamp(System.currentTimeMillis()));
            ps.setInt(4, m_flags);
            ps.setInt(5, m_num);
            ps.setString(6, m_text);
            // textlen is the Java character count of the text.
            ps.setInt(7, m_text.length());
            ps.executeUpdate();
        }
        finally {
            ps.close();
        }
    }
}
