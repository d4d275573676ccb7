/*
 * Declares audit log operations keyed by an auditLogUri: create, check, delete, fetch its config,
 * write an entry and read recent entries.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.AuditLogConfig;
import rapture.common.RaptureCallingContext;
import rapture.common.model.AuditLogEntry;

public interface IMXAuditApi {
	Boolean doesAuditLogExist(RaptureCallingContext callingContext, String auditLogUri);

	/**
	 * auditLevel here, and count in getRecentLogEntries, are primitive ints, so they cannot be
	 * null.
	 */
	Boolean writeAuditEntry(RaptureCallingContext callingContext, String auditLogUri, String sourceType,
            int auditLevel, String message);

	List<AuditLogEntry> getRecentLogEntries(RaptureCallingContext callingContext,
            String auditLogUri, int count);

	AuditLogConfig getAuditLog(RaptureCallingContext callingContext, String auditLogUri);

	Boolean createAuditLog(RaptureCallingContext callingContext, String auditLogUri, String params);

    Boolean deleteAuditLog(RaptureCallingContext callingContext, String auditLogUri);
}
