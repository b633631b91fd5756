package oracle.ldap.admin;

/**
 * Calls init only, so it has the audit property ids and labels without parsing any entry values.
 */
class AuditLogSample
extends AuditLog
{
	// AuditLog with only the audit properties registered
	public AuditLogSample(Root parent)
	{
		init(parent);
	}
}
