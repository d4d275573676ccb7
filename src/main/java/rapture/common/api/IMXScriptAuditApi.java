/*
 * Gives scripts the audit log operations of IMXAuditApi without a calling context and with
 * arguments in the same order; the argument named params there is named options here.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.AuditLogConfig;
import rapture.common.model.AuditLogEntry;

public interface IMXScriptAuditApi {
	Boolean doesAuditLogExist(String auditLogUri);

	Boolean writeAuditEntry(String auditLogUri, String sourceType, int auditLevel, String message);

	List<AuditLogEntry> getRecentLogEntries(String auditLogUri, int count);

	AuditLogConfig getAuditLog(String auditLogUri);

	Boolean createAuditLog(String auditLogUri, String options);

	Boolean deleteAuditLog(String auditLogUri);
}
