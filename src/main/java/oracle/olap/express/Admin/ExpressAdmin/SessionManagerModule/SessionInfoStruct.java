/*
 * Holds nineteen public fields that map one to one, in declaration order, onto the CORBA struct
 * built in SessionInfoStructHelper.type(). The no-argument constructor leaves the strings and the
 * two sess_tm fields null and the numbers zero, so callers set them before marshalling. toString
 * packs the object into an Any and returns the ORB's rendering of it.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

public final class SessionInfoStruct {
	public java.lang.String client;
	public java.lang.String state;
	/**
	 * Sent as an unsigned long, so a wire value above 2147483647 shows up here as a negative int.
	 */
	public int sessionworkspace;
	public double transactioncputimebase;
	public double transactioncputime;
	public double totaltransactioncputime;
	public double avgtransactioncputime;
	public java.lang.String userID;
	public java.lang.String machine;
	public java.lang.String domain;
	public int thread;
	public double totaltransactions;
	/**
	 * Unlike sessionworkspace, thread and hwsParent, this int is marshalled as a signed long.
	 */
	public int transactiontimebase;
	public double totaltransactiontime;
	public double avgtransactiontime;
	/**
	 * Both time fields are marshalled through sess_tmHelper, the session start first and the
	 * transaction start second.
	 */
	public oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.sess_tm sessionstarttime;
	public oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.sess_tm transactionstarttime;
	public java.lang.String splcommand;
	/**
	 * Marshalled as an unsigned long, like sessionworkspace and thread.
	 */
	public int hwsParent;

	public SessionInfoStruct() {
	}

	/**
	 * Assigns each argument to the field of the same name, keeping the given String and sess_tm
	 * references rather than copies.
	 */
	public SessionInfoStruct(
			java.lang.String client,
			java.lang.String state,
			int sessionworkspace,
			double transactioncputimebase,
			double transactioncputime,
			double totaltransactioncputime,
			double avgtransactioncputime,
			java.lang.String userID,
			java.lang.String machine,
			java.lang.String domain,
			int thread,
			double totaltransactions,
			int transactiontimebase,
			double totaltransactiontime,
			double avgtransactiontime,
			oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.sess_tm sessionstarttime,
			oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.sess_tm transactionstarttime,
			java.lang.String splcommand,
			int hwsParent) {
		this.client = client;
		this.state = state;
		this.sessionworkspace = sessionworkspace;
		this.transactioncputimebase = transactioncputimebase;
		this.transactioncputime = transactioncputime;
		this.totaltransactioncputime = totaltransactioncputime;
		this.avgtransactioncputime = avgtransactioncputime;
		this.userID = userID;
		this.machine = machine;
		this.domain = domain;
		this.thread = thread;
		this.totaltransactions = totaltransactions;
		this.transactiontimebase = transactiontimebase;
		this.totaltransactiontime = totaltransactiontime;
		this.avgtransactiontime = avgtransactiontime;
		this.sessionstarttime = sessionstarttime;
		this.transactionstarttime = transactionstarttime;
		this.splcommand = splcommand;
		this.hwsParent = hwsParent;
	}

	public String toString() {
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		org.omg.CORBA.Any any = orb.create_any();

		// The text comes from the marshalled Any, not from the fields directly, so it shows the
		// values exactly as write sends them.
		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStructHelper.insert(
				any, this);
		return any.toString();
	}
}
