package oracle.repapi.client;

/**
 *LOBTracker class is used to track lob position,length,how much was
 * read - a sort of fetch cursor - specifically used for fetching lobs
 * external to a ResultSet.
 */

public class LOBTracker
{
	/**
	 * the offset within the large object from where this chunk was read
	 */
	public long m_LOB_beginning_offset;
	/**
	 * the offset within the large object from where the next chunk to be read
	 */
	public long m_LOB_current_offset;
	/**
	 * the chunk size to be read/written from the lob
	 */
	public int m_LOBchunksize;
	/**
	 * the total size of the large object to be read
	 */
	public long m_LOBsize;
	/**
	 * is this the last chunk of a large object to be read?
	 */
	public boolean m_end_of_LOB;

	/**
	 * Debug dump with one field per line in declaration order. It only reads the fields and
	 * changes no state.
	 */
	public String toString( ) {
		return new StringBuffer("m_LOB_beginning_offset:").append( m_LOB_beginning_offset).
				append("\nm_LOB_current_offset:").append( m_LOB_current_offset ).
				append("\nm_LOBchunksize:").append( m_LOBchunksize ).
				append("\nm_LOBsize:").append( m_LOBsize ).
				append("\nm_end_of_LOB:").append( m_end_of_LOB ).toString();

     }
}
