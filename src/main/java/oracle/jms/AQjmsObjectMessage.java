/*
 * Implements a JMS object message whose body is held either as a deserialized object or, on the
 * xml_receive path, as raw serialized bytes, with bytes_data taking precedence whenever it is set.
 * When sending, populateObjectMessageContainer copies the header and body length into the
 * container, puts small payloads inline and leaves an empty BLOB for larger ones, which write_blob
 * then fills by selecting the stored row by message id. When receiving, readObjectMessageContainer
 * takes the bytes from inline data or the BLOB by the same size cutoff and either deserializes
 * them or keeps them raw.
 */
package oracle.jms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;
import oracle.sql.BLOB;
import oracle.sql.CustomDatumFactory;

/**
 * @see    		javax.jms.ObjectMessage
 * @see    		javax.jms.Message
 */

public class AQjmsObjectMessage extends AQjmsMessage implements
		ObjectMessage {
	/**
	 * Stays null when the byte-array constructor is used.
	 */
	AQjmsObjectMessage_C obj_msg_cont;

	Serializable serial_obj=null;

	/**
	 * When non-null, this is the body used for sending and by getSerialObject, ahead of
	 * serial_obj.
	 */
	byte[] bytes_data;

	public AQjmsObjectMessage() throws JMSException {
		super();
		try {
			obj_msg_cont = new AQjmsObjectMessage_C();
			obj_msg_cont.setHeader(super.header_ext);
			bytes_data = null;
		} catch (SQLException sql_ex) {
			AQjmsOracleDebug.traceEx(3,"Constructor",sql_ex);
			throw new AQjmsException(sql_ex);
		}
	}

	AQjmsObjectMessage(AQjmsObjectMessage_C msg_cont) throws JMSException {
		super();
		try {
			obj_msg_cont = msg_cont;
			super.header_ext = msg_cont.getHeader();
			// Runs with xml_receive false, so the body is deserialized and bytes_data ends up null
			// either way.
			readObjectMessageContainer(false);
			bytes_data = null;
		} catch (SQLException sql_ex) {
			AQjmsOracleDebug.traceEx(3,"Constructor w/container",sql_ex);
			throw new AQjmsException(sql_ex);
		}
	}

	AQjmsObjectMessage(AQjmsObjectMessage_C msg_cont, boolean xml_receive)
			throws JMSException {
		super();
		try {
			obj_msg_cont = msg_cont;
			// Clearing bytes_data before the read matters here: with xml_receive true the read
			// stores the raw bytes in it, and clearing afterward would lose them.
			bytes_data = null;
			super.header_ext = msg_cont.getHeader();
			readObjectMessageContainer(xml_receive);
		} catch (SQLException sql_ex) {
			AQjmsOracleDebug.traceEx(3,"Constructor w/container: xml_receive: "+
					xml_receive, sql_ex);
			throw new AQjmsException(sql_ex);
		}
	}

	AQjmsObjectMessage(byte[] bdata, boolean xml_recv) throws JMSException {
		super();
		// No container is built; xml_recv chooses between keeping the serialized bytes and
		// deserializing them now.
		if (xml_recv) {
		   bytes_data = bdata;
		} else {
		   serial_obj = convertByteArrayToSerializable(bdata);
		}
	}

	/**
	 * Clears the body of a message without clearing its message headers or
	 * properties.
	 * 
	 * <P>
	 * Clearing a message's body does not clear its header values or property
	 * entries.
	 * 
	 * <P>
	 * If this message body is read-only, calling this method leaves the message
	 * body is in the same state as an empty body in a newly create message
	 * 
	 * @exception JMSException
	 *              if JMS fails to due to some internal JMS error.
	 */
	public void clearBody() throws JMSException {
		serial_obj = null;
		// Both body forms are cleared, since a leftover bytes_data would otherwise still win in
		// getSerialObject and when sending.
		bytes_data = null;
		this.setAccessMode(2);
		this.setPropReadOnly(false);
	}

	/**
	 * Clears the properties of a message without clearing the body of the
	 * message or its header fields.
	 * 
	 * <P>
	 * Clearing a message's property entries does not clear its header values or
	 * body.
	 * 
	 * <P>
	 * Clearing the property entries of a message removes any existing property
	 * entries and leaves the property entries in a newly created message.
	 * 
	 * @exception JMSException
	 *              if JMS fails to due to some internal JMS error.
	 */
	public void clearProperties() throws JMSException {
		super.clearProperties();
		AQjmsOracleDebug.println("ObjectMessage.clearprop-1");
		try {
			// The byte-array constructor leaves the container null, so there is nothing to refresh
			// then.
			if (obj_msg_cont != null) {
				// Hands the container the header the base class holds after clearing.
				obj_msg_cont.setHeader(super.header_ext);
			}
		} catch (SQLException sql_ex) {
			AQjmsOracleDebug.println("Message.clearprop-ex-2" + sql_ex);
			throw new AQjmsException(sql_ex);
		}
	}

	static Serializable convertByteArrayToSerializable(byte[] in_byte_array)
			throws JMSException {
		AQjmsOracleDebug.trace(4,
				"AQjmsObjectMessage.convertByteArrayToSerializable", "entry");
		try {
			ByteArrayInputStream baistream = new ByteArrayInputStream(
					in_byte_array);
			ObjectInputStream oistream = new ObjectInputStream(baistream);
			// Reads exactly one object; any bytes after it are ignored. Class loading failures
			// raise error 109, other stream failures 157.
			Serializable s_obj = (Serializable) oistream.readObject();
			AQjmsOracleDebug.trace(4,
					"AQjmsObjectMessage.convertByteArrayToSerializable", "exit");
			return s_obj;
		} catch (ClassNotFoundException cnf_exp) {
			AQjmsError.throwEx(109, cnf_exp.getMessage());
		} catch (InvalidClassException ic_exp) {
			AQjmsError.throwEx(109, ic_exp.getMessage());
		} catch (IOException io_exp) {
			AQjmsOracleDebug.traceEx(3,
					"AQjmsObjectMessage.ioexp-2", io_exp);
			AQjmsError.throwEx(157, io_exp.getMessage());
		}
		return null;
	}

	static byte[] convertSerializableToByteArray(Serializable s_obj)
			throws JMSException {
		AQjmsOracleDebug.trace(4,
				"AQjmsObjectMessage.convertSerializableToByteArray", "entry");
		try {
			ByteArrayOutputStream baostream = new ByteArrayOutputStream();
			ObjectOutputStream oostream = new ObjectOutputStream(baostream);
			oostream.writeObject(s_obj);
			AQjmsOracleDebug.trace(4,
					"AQjmsObjectMessage.convertSerializableToByteArray", "exit");
			return baostream.toByteArray();
		} catch (IOException io_exp) {
			AQjmsOracleDebug.traceEx(3,
					"AQjmsObjectMessage.ioexp-1", io_exp);
			AQjmsError.throwEx(157, io_exp.getMessage());
		}
		return null;
	}

	public byte[] getBytesData() {
		return bytes_data;
	}

	AQjmsObjectMessage_C getMessageCont() {
		return obj_msg_cont;
	}

	/**
	 * Gets the serializable object containing this message's data.
	 * 
	 * @return The serializable object containing this message's data.
	 * @exception JMSException
	 *                if JMS fails to due to some internal JMS error.
	 */
	public Serializable getObject() throws JMSException {
		return serial_obj;
	}

	public byte[] getSerialObject() throws JMSException {
		Serializable serial = getObject();
		// Raw bytes from an XML receive are returned as they are; otherwise the object is
		// serialized afresh on each call.
		if (bytes_data != null) {
			return bytes_data;
		}
		return convertSerializableToByteArray(serial);
	}

	void populateObjectMessageContainer() throws JMSException {
		BLOB bytes_lob = null;
		int bytes_len = 0;
		byte[] b_data = null;

		try {
			obj_msg_cont.setHeader(super.header_ext);
			if (bytes_data == null) {
				b_data = convertSerializableToByteArray(serial_obj);
			} else {
				b_data = bytes_data;
			}
			// For example, a body serializing to 3000 bytes records length 3000, leaves raw data
			// null and sets an empty BLOB, while one of exactly 2000 bytes stays inline.
			bytes_len = b_data.length;
			obj_msg_cont.setBytesLen(new Integer(bytes_len));
			// payloads over 2000 bytes go into the BLOB, filled by write_blob
			if (bytes_len > 2000) {
				obj_msg_cont.setBytesRaw(null);
				obj_msg_cont.setBytesLob(BLOB.empty_lob());
			} else {
				obj_msg_cont.setBytesRaw(b_data);
				obj_msg_cont.setBytesLob(null);
			}
		} catch (SQLException sql_ex) {
			throw new AQjmsException(sql_ex);
		}
	}
    
	void readObjectMessageContainer(boolean xml_receive) throws JMSException {
		BLOB bytes_lob = null;
		int bytes_len = 0;
		byte[] b_data = null;

		AQjmsOracleDebug.trace(4,
				"AQjmsObjectMessage.readObjectMessageContainer", "entry");

		try {
			// The stored length picks the source by the same cutoff used when populating, so both
			// sides must change together.
			bytes_len = obj_msg_cont.getBytesLen();
			AQjmsOracleDebug.trace(5,
					"AQjmsObjectMessage.readObjectMessageContainer",
					"- bytes_len: " + bytes_len);

			if (bytes_len > 2000) {
				bytes_lob = obj_msg_cont.getBytesLob();
				if (bytes_lob != null) {
				  // BLOB positions start at 1, so this reads the whole stored payload of bytes_len
				  // bytes.
				  b_data = bytes_lob.getBytes(1, bytes_len);
				}
			} else {
				b_data = obj_msg_cont.getBytesRaw();
			}

			// Exactly one of serial_obj and bytes_data is left set after the read.
			if (!xml_receive) {
				serial_obj = convertByteArrayToSerializable(b_data);
				bytes_data = null;
			} else {
				bytes_data = b_data;
				serial_obj = null;
			}
		}	catch (SQLException sql_ex) {
			throw new AQjmsException(sql_ex);
		}
		AQjmsOracleDebug.trace(4,
				"AQjmsObjectMessage.readObjectMessageContainer", "exit");
	}

	public void setBytesData(byte[] payload) {
		// Bytes set here take precedence over any object from setObject when the message is sent.
		bytes_data = payload;
	}

	/**
	 * Sets the serializable object containing this message's data.
	 * <P>
	 * If a client needs to be assured that the values of the object will be
	 * preserved when the message is sent, the client should serialize the
	 * object before passing it to this method and then register it using this
	 * method.
	 * 
	 * @param object
	 *                  the message's data
	 * @exception JMSException
	 *                   if JMS fails to due to some internal JMS error.
	 * @exception MessageFormatException
	 *                   if the object is not serializable.
	 * @exception MessageNotWriteableException
	 *                   if message in read-only mode.
	 */
	public void setObject(java.io.Serializable object) throws JMSException {
		Integer len = null;
		// The parameter is already typed Serializable, so the instanceof test fails only for null,
		// and setObject(null) raises the format error instead of clearing the body.
		if (this.isBodyReadOnly())
			AQjmsError.throwMsgNotWriteableEx(163);
		else if (object instanceof Serializable)
			serial_obj = object;
		else
			AQjmsError.throwMsgFormatEx(161, "invalid object type");
	}

	void write_blob(Connection db_conn, String q_table, byte[] msg_id)
			throws JMSException {
		BLOB bytes_lob = null;
		int bytes_len = 0;
		byte[] b_data = null;
		int b_len = 0;
		OracleCallableStatement blob_stmt = null;
		ResultSet rset = null;

		AQjmsOracleDebug.trace(4,
				"AQjmsObjectMessage.write_blob", "entry");

		try {
			// Same body choice as populateObjectMessageContainer, so the bytes written match the
			// length already recorded there.
			if (bytes_data == null) {
				b_data = convertSerializableToByteArray(serial_obj);
			} else {
				b_data = bytes_data;
			}
			bytes_len = b_data.length;
			if (q_table == null) {
				AQjmsOracleDebug.trace(1,
						"AQjmsObjectMessage.write_blob",
						"Internal error - qtable is null");
				AQjmsError.throwEx(122, "qtable is null");
			}
			AQjmsOracleDebug.trace(5,
					"AQjmsObjectMessage.write_blob", "- bytes_len: " + bytes_len);
			
			// At or below the cutoff the bytes already went inline and nothing is written here.
			if (bytes_len > 2000) {
				CustomDatumFactory payload_fact = AQjmsObjectMessage_C
						.getFactory();
				//		 assigning bytes to blob 
				blob_stmt = (OracleCallableStatement) db_conn.prepareCall("SELECT user_data FROM " 
						+ q_table
						+ " where msgid = ?");
				((OraclePreparedStatement)blob_stmt).setBytes(1,msg_id);
					rset = ((OraclePreparedStatement)blob_stmt).executeQuery();
				if (rset.next()) {
					AQjmsObjectMessage_C obj_msg_c = (AQjmsObjectMessage_C)((OracleResultSet)rset).getCustomDatum(
								1, payload_fact);
					bytes_lob = obj_msg_c.getBytesLob();
				}
				if (bytes_lob == null) {
					AQjmsError.throwEx(122, "blob is null");
				}
				b_len = bytes_lob.putBytes(1, b_data);
				// Close failures are ignored so they cannot turn a finished write into an error.
				try {
					blob_stmt.close();
				} catch (Exception ex) {
				}
			}
		} catch (SQLException sql_ex) {
			// If the failure came before prepareCall returned, blob_stmt is still null and the
			// empty catch absorbs the resulting NullPointerException.
			try {
				blob_stmt.close();
			} catch (Exception ex) {
			}
			throw new AQjmsException(sql_ex);
		}

		AQjmsOracleDebug
				.trace(4, "AQjmsObjectMessage.write_blob", "exit");
	}

}
