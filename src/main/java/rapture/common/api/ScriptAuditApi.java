/*
 * Declares audit log calls that create, check, delete and fetch logs by scheme, write an entry to
 * a logName, and read recent entries by path and level.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.AuditLogConfig;
import rapture.common.model.AuditLogEntry;

public interface ScriptAuditApi {

    Boolean createAuditLog(String scheme, String config);

    Boolean doesAuditLogExist(String scheme);

    Boolean deleteAuditLog(String scheme);

    AuditLogConfig getAuditLog(String scheme);

    /**
     * priority is a primitive int, so it cannot be null.
     */
    Boolean writeAuditEntry(String message, String caller, int priority, String logName);

    List<AuditLogEntry> getRecentLogEntries(String path, int level);

}
