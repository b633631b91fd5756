package oracle.dss.persistence.persistencemanager.common;

/**
 * This class generates System Unique IDs (SUID)'s.
 * In CLIENT mode the counter counts up from 0, in SERVER mode it counts down.
 */
public class SUIDGenerator {
    public SUIDGenerator(
        int mode) {
        m_mode = mode;
    }

    /**
     * CLIENT yields 1, 2, 3… and SERVER yields -1, -2, -3…, so IDs from the two modes have
     * opposite signs. Any other mode throws on every call.
     */
    public long getNext() {
        if (m_mode == SUIDGenerator.CLIENT) {
            m_counter++;
            return m_counter;
        } else
        if (m_mode == SUIDGenerator.SERVER) {
            m_counter--;
            return m_counter;
        } else {
            throw new RuntimeException();
        }
    }

    /**
     * After reset the sequence restarts at 1 or -1, so IDs issued earlier can be issued again.
     */
    public void reset() {
        m_counter = 0;
    }

    private long m_counter;
    private int m_mode;
    public static final int CLIENT = 0;
    public static final int SERVER = 1;
}
