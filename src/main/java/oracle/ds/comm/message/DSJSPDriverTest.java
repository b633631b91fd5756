/*
 * Manual command-line check of the database-side request package. It registers the Oracle JDBC
 * driver, connects, and opens a package session. It then sends one request through a PL/SQL block
 * and prints the returned response text to standard error before closing the session.
 */
package oracle.ds.comm.message;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import oracle.jdbc.driver.OracleDriver;

/**
 * Manual test which executes a request through the database package.
 */
public class DSJSPDriverTest {

	public static void main(String args[])
		throws
			SQLException {

		try {
			// A registration failure is only logged, and execution continues to the connection
			// attempt.
			DriverManager.registerDriver(new OracleDriver());
		} catch (Exception e) {
			e.printStackTrace();
		}

		String url = "jdbc:oracle:thin:@dbhost.example:1521:db816";
		String user = "DSSYS";
		String password = "PASSWORD";
		
		Connection connection =			
			DriverManager.getConnection(
				url,
				user,
				password);
			
		connection.getMetaData();
				
		String sCon = "CALL dse_pkg.dse_connect()";
		String sCls = "CALL dse_pkg.dse_close()";		
		String sExEx = "{? = call dse_pkg.execute(?, ?)}";		
		
		String sUrn = "urn:com.cnnfn:finance.portfolio03";
		String sMsg =
			"<PortfolioReq> \r\n" +
			"     <Symbol>ORCL</Symbol> \n" +
			"     <Symbol>CRA</Symbol> \n" +
			"     <Symbol>SMDI</Symbol> \n" +
			"     <Symbol>HAND</Symbol> \n" +
			"     <Symbol>SDLI</Symbol> \n" +
			"     <Symbol>GLW</Symbol> \n" +
			"</PortfolioReq>";
		
		Statement stmt = connection.createStatement();
		
		System.err.println("==> Open Connection ...");
		// The connect call runs before the request and the close call runs after it, so the
		// request executes inside one package session.
		stmt.executeUpdate(sCon);
		System.err.println("==> Done");
		
		System.err.println("==> execute a request ...");		
		// The first parameter receives the function's VARCHAR result. The second is the service
		// URN and the third is the XML request body.
		CallableStatement oraCallables = 
			connection.prepareCall(
				"begin ? := dse_pkg.dse_execute(?, ?); end;");
		oraCallables.registerOutParameter(1, Types.VARCHAR);
		oraCallables.setString(2, sUrn);
		oraCallables.setString(3, sMsg);

		// Process the request
		oraCallables.executeUpdate();

		// Get the statement return value
		String strResponse = oraCallables.getString(1);
		
		System.err.println(strResponse);
		System.err.println("==> Done");
		
		System.err.println("==> Close connection ...");
		stmt.executeUpdate(sCls);
		System.err.println("==> Done");
	}
	
	
}
