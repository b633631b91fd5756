/*
 * Wraps a database REF to a header object: the singleton factory's create keeps the REF as given,
 * getValue dereferences it and builds an AQjmsMessageHeaderExt through that class's factory, and
 * setValue writes a header back through the REF's own connection.
 */
package oracle.jms;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class AQjmsMessageHeaderExtRef implements CustomDatum,
		CustomDatumFactory {
	public static final String _SQL_BASETYPE = "SYS.AQ$_JMS_HEADER";

	public static final int _SQL_TYPECODE = 2006;

	REF _ref;

	public CustomDatum create(Datum d, int sqlType) throws SQLException {
		if (d == null)
			return null;
		AQjmsMessageHeaderExtRef r = new AQjmsMessageHeaderExtRef();
		r._ref = (REF) d;
		return r;
	}

	public static CustomDatumFactory getFactory() {
		return _AQjmsMessageHeaderExtRefFactory;
	}

	public AQjmsMessageHeaderExt getValue() throws SQLException {
		return (AQjmsMessageHeaderExt) AQjmsMessageHeaderExt.getFactory()
				.create((Datum) _ref.getValue(), 2006);
	}

	public void setValue(AQjmsMessageHeaderExt c) throws SQLException {
		_ref.setValue((STRUCT) c.toDatum(_ref.getConnection()));
	}

	public Datum toDatum(OracleConnection c) throws SQLException {
		// Returns the stored REF whatever connection is passed.
		return _ref;
	}

	static final AQjmsMessageHeaderExtRef _AQjmsMessageHeaderExtRefFactory = new AQjmsMessageHeaderExtRef();
}
