/*
 * Keeps the identity of one database object (object id, numeric type code, schema and name) and
 * turns numeric type codes into VTO objects. It can build either an empty object bound to a target
 * server or an object loaded for an existing named database object through an IDL session. The
 * instance methods pass the stored type code, schema and name to the two static factories, so the
 * fields set in the constructor decide which class is built and which object it refers to. Both
 * factories use a switch with no default case, so a code outside their case lists gives null
 * instead of an exception.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtog.VtogDatafile;
import oracle.sysman.vto.vtog.VtogRollbackSegment;
import oracle.sysman.vto.vtog.VtogTablespace;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolRefreshGroup;
import oracle.sysman.vto.vtol.VtolSnapshotLog;
import oracle.sysman.vto.vtos.VtosArrayType;
import oracle.sysman.vto.vtos.VtosCluster;
import oracle.sysman.vto.vtos.VtosDBLink;
import oracle.sysman.vto.vtos.VtosFunction;
import oracle.sysman.vto.vtos.VtosIndex;
import oracle.sysman.vto.vtos.VtosObjectType;
import oracle.sysman.vto.vtos.VtosPackage;
import oracle.sysman.vto.vtos.VtosPackageBody;
import oracle.sysman.vto.vtos.VtosProcedure;
import oracle.sysman.vto.vtos.VtosSequence;
import oracle.sysman.vto.vtos.VtosSynonym;
import oracle.sysman.vto.vtos.VtosTable;
import oracle.sysman.vto.vtos.VtosTableType;
import oracle.sysman.vto.vtos.VtosTrigger;
import oracle.sysman.vto.vtos.VtosView;
import oracle.sysman.vto.vtoy.VtoyProfile;
import oracle.sysman.vto.vtoy.VtoyRole;
import oracle.sysman.vto.vtoy.VtoyUser;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTypeConstants;

public abstract class VtzpPropagulePayload extends VtzpPayload {

	/**
	 * Object id handed in by the creator; no method in this class reads it.
	 */
	protected int m_objId;
	/**
	 * Type code that selects the VTO class in both factories; it must match one of their case
	 * values or the instance methods return null.
	 */
	protected int m_typeId;
	/**
	 * Schema prefix, used only when the type code is a schema type.
	 */
	protected String m_schema;
	protected String m_name;

	/**
	 * Only stores the four identity values; nothing is looked up or checked until a factory method
	 * is called.
	 */
	public VtzpPropagulePayload(VdbIDLSession session, int objId, int typeId,
			String schema, String name, VtzApplication application) {
		super(session, application);
		m_objId = objId;
		m_typeId = typeId;
		m_schema = schema;
		m_name = name;
	
	}


	/**
	 * Builds an empty object of this payload's own type on the given server by delegating with the
	 * stored type code.
	 */
	protected VtoObject getEmptyVtoObject(VboDBServer to)
		throws VtoCreationFailureException {
		return getEmptyVtoObject(to,m_typeId);
	}

	// objType is a numeric object type id; unknown ids yield null
	public static VtoObject getEmptyVtoObject(VboDBServer to, int objType)
		throws VtoCreationFailureException {
		VtoObject toRet = null;
		// Case order is irrelevant because matching is by value, so codes 1 and 2 or 29 and 30 can
		// appear in any order; any constructor's VtoCreationFailureException passes straight out
		// to the caller.
		switch (objType)
		{
		case 0:
			toRet = new VtosCluster(to);
			break;
		
		case 2:
			toRet = new VtogDatafile(to);
			break;
		case 1: 
			toRet = new VtosDBLink(to);
			break;
		case 3:
			toRet = new VtosFunction(to);
			break;
		case 4:
			toRet = new VtosIndex(to);
			break;
		case 5:
			toRet = new VtosPackage(to);
			break;
		case 6:
			toRet = new VtosPackageBody(to);
			break;
		case 7:
			toRet = new VtosProcedure(to);
			break;
		case 8:
			toRet = new VtoyProfile(to);
			break;
		case 9:
			toRet = new VtoyRole(to);
			break;
		case 10:
			toRet = new VtogRollbackSegment(to);
			break;
		case 11:
			toRet = new VtosSequence(to);
			break;
		case 12:
			toRet = new VtosSynonym(to);
			break;
		case 13:
			toRet = new VtosTable(to);
			break;
		case 14:
			toRet = new VtogTablespace(to);
			break;
		case 15:
			toRet = new VtosTrigger(to);
			break;
		case 16:
			toRet = new VtoyUser(to);
			break;
		case 17:
			toRet = new VtosView(to);
			break;
		// Codes 18 to 27 have no case here, so they fall through to null; 25 is handled only by
		// getVtoForExisting.
		case 28:
			toRet = new VtosArrayType(to);
			break;
		case 30:
			toRet = new VtosObjectType(to);
			break;
		case 29:
			toRet = new VtosTableType(to);
			break;
		case 31:
			toRet = new VtolRefreshGroup(to);
			break;
		case 32:
			toRet = new VtolOneSnapshotItem(to);
			break;
		case 33:
			toRet = new VtolSnapshotLog(to);
			break;			  			  
		}
		// Callers must handle a null result for unmatched codes before using the object.
		return toRet;
	}

	
	
	/**
	 * Loads the existing object named by the stored schema and name on the primary server, using
	 * the given session and primary id.
	 */
	protected VtoObject getSecondaryVtoObject(VdbIDLSession vdbSession,
			int vtoPrimaryId, VboDBServer toPrimary)
		throws VtoCreationFailureException{
		return getVtoForExisting(vdbSession, vtoPrimaryId, toPrimary, m_typeId, m_schema, m_name);
	}


	/**
	 * Creates the VTO object for an existing database object of the given
	 * type; schema objects are addressed as "schema.name".
	 */
	public static VtoObject getVtoForExisting(VdbIDLSession vdbSession,
			int vtoPrimaryId, VboDBServer to, int objType, String schema, String name)
		throws VtoCreationFailureException {
		VtoObject toRet = null;
		String fullName;
		// String.valueOf turns a null schema into the text "null", so a schema type with schema
		// APP and name ORDERS yields "APP.ORDERS", and with a null schema it yields "null.ORDERS";
		// non-schema types use the bare name.
		if (VxxTypeConstants.isSchemaType(objType)){
			fullName = (new StringBuffer(String.valueOf(schema))).append(".").append(name).toString();
		}
		else{
			fullName = name;
		}
		switch (objType)
		{
			case 0:
				toRet = new VtosCluster(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 2:
				toRet = new VtogDatafile(fullName,vdbSession,vtoPrimaryId,to);
				break;
			case 1: 
				toRet = new VtosDBLink(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 3:
				toRet = new VtosFunction(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 4:
				toRet = new VtosIndex(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 5:
				toRet = new VtosPackage(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 6:
				toRet = new VtosPackageBody(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 7:
				toRet = new VtosProcedure(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 8:
				toRet = new VtoyProfile(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 9:
				toRet = new VtoyRole(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 10:
				toRet = new VtogRollbackSegment(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 11:
				toRet = new VtosSequence(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 12:
				toRet = new VtosSynonym(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 13:
				toRet = new VtosTable(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 14:
				toRet = new VtogTablespace(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 15:
				toRet = new VtosTrigger(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 16:
				toRet = new VtoyUser(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 17:
				toRet = new VtosView(fullName, vdbSession, vtoPrimaryId, to);
				break;
			// Only this factory maps code 25, so an empty object cannot be built for that type
			// with getEmptyVtoObject.
			case 25:
				toRet = new VtoiInitParamCurConfig(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 28:
				toRet = new VtosArrayType(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 30:
				toRet = new VtosObjectType(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 29:
				toRet = new VtosTableType(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 31:
				toRet = new VtolRefreshGroup(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 32:
				toRet = new VtolOneSnapshotItem(fullName, vdbSession, vtoPrimaryId, to);
				break;
			case 33:
				toRet = new VtolSnapshotLog(fullName, vdbSession, vtoPrimaryId, to);
				break;
		}
		// When a case matched, the object built above is put into ASM mode before it is returned;
		// otherwise null is returned, as in getEmptyVtoObject.
		if (toRet != null) {
			toRet.setASMMode(true);
		}
		return toRet;
	}




	/**
	 * Returns null for every index, whatever value is passed.
	 */
	public String getSchemaName(int index) {
		return null;
	}

}
