package oracle.repapi.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import oracle.repapi.joint.ResultSet;

/**
 *FDSObject represents a database table - either on the client
 *or on the server. Operations defined for the object
 *allow the table to be maintained over time (i.e.,
 *as updates, inserts and deletes occur to the table).
 */
public abstract class FDSObject
{

	public String m_name;
	public String m_schema;
	public TableMetadata m_tmd;
	public boolean m_has_lob_columns;
	public boolean m_has_hidden_columns;

	/**
	 * Returns a set of columns from the rows specified by the
	 *given set of keys.
	 */
	public abstract ResultSet fetch(short [] fetchCols, ResultSet whrCondRSet, short []primaryKeyCls, RSTracker rstracker)
	  throws IOException;

    /**
	 * Determines whether any lobs in the table have been
	 * altered in the given transaction.
	 */
	public abstract boolean lobsAlteredInXaction(int xactid);

	/**
	 * Gets a chunk of the lob specified by
	 * [xactid,seqno,colno]. The 'LOB_NEW' bit in the flags field
	 * identifies a 'new' lob.
	 */
	public abstract byte[] fetchLobChunk(int xactid, int seqno, int colno, byte flags, LOBTracker lb)
	  throws IOException;

	/**
	 * Fetches a lob from the table, when pieces of the lob need to be
	 *processed one at a time.
	 * This call has a fetchCursor like abstraction. See class LOBTracker.
	 */
	public abstract byte[] fetchLobChunk(short cursor, LOBTracker lb)
	  throws IOException;

	/**
	 * Insert the given result set into the table.
	 */
	public abstract void insert(ResultSet resSet)
	  throws IOException;

	/**
	 * Insert the given lob chunk(s) into the table, when pieces of
	 *the lob need to be processed one at a time.
	 */
	public abstract void insertLobChunk(short cursor, byte[] lobChunk, LOBTracker lb)
	  throws IOException;

	/**
	 * Upserts all of the rows in the specified result set into the
	 *table. The number of rows updated by this call is returned.
	 */
	public abstract int upsert(ResultSet resSet)
	  throws IOException;

	/**
	 * Updates the table with the given result set and returns
	 * an int count.
	 */
	public abstract int update(ResultSet resSet)
	  throws IOException;

	/**
	 * Update the given lob chunk into the table, when pieces of
	 * the lob need to be processed one at a time.
	 */
	public abstract void updateLobChunk(short cursor, byte[] lobChunk, LOBTracker lb)
	  throws IOException;

	/**
	 * Delete all rows matching given the set of rows in the
	 *specified result set.
	 */
	public abstract void delete(ResultSet resSet)
	  throws IOException;

	/**
	 * Purges all rows from the table.
	 */
	public abstract void purge()
	  throws IOException;

	/**
	 * Purges all rows from the table having TranNo less
	 * than equal to the given value
	 */
	public abstract void purgeUptoXaction(int max_TranNo)
	  throws IOException;

	/**
	 * 'Locks' the table.
	 */

	public abstract void lock();

	/**
	 * Unlocks a table. See lock() for details.
	 */
	public abstract void unlock();

	/**
	 * Converts a utf8 byte-array to a string
	 */
	public static final String utfBarray2String(byte[] arr)
	  throws IOException
	{
		// Expects the DataOutput format: a 2-byte big-endian length, then modified UTF-8. "AB"
		// must arrive as 00 02 41 42. A null array throws NullPointerException, a short array
		// EOFException and a bad encoding UTFDataFormatException.
		ByteArrayInputStream bis = new ByteArrayInputStream(arr);
		DataInputStream dis = new DataInputStream(bis);
		// Only the prefixed length is read, and any bytes after it are ignored.
		return( dis.readUTF());
	}

	/**
	 * Converts a string to a utf8 byte-array
	 */
	public static final byte [] string2utfBarray(String str)
	  throws IOException
	{
		// This is the inverse of utfBarray2String. The output carries the 2-byte length prefix, so
		// "AB" gives 4 bytes. The char U+0000 is written as 2 bytes, and an encoded length over
		// 65535 throws UTFDataFormatException.
		ByteArrayOutputStream bout = new ByteArrayOutputStream( );
		DataOutputStream dout = new DataOutputStream( bout);
		dout.writeUTF( str);
		// DataOutputStream does not buffer, so every byte already sits in bout and no flush or
		// close is needed.
		return( bout.toByteArray());
	}
}
