package rapture.common.api;

import java.util.List;

import rapture.common.AuditLogConfig;
import rapture.common.CallingContext;
import rapture.common.model.AuditLogEntry;

/**
 * Logs are created, checked, read and deleted by auditLogUri, but writeAuditEntry names its target
 * by logName. Level is a plain int, and getRecentLogEntries takes an entry count, num.
 */
public interface AuditApi {
	
	/**
	 * @param context
	 * @param auditLogUri
	 * @param authorityConfig
	 * @return
	 */
	public Boolean createAuditLog(CallingContext context, String auditLogUri, String authorityConfig);
	
	/**
	 * @param context
	 * @param auditLogUri
	 * @return
	 */
	public Boolean doesAuditLogExist(CallingContext context, String auditLogUri);
	
	/**
	 * @param context
	 * @param auditLogUri
	 * @return
	 */
	public Boolean deleteAuditLog(CallingContext context, String auditLogUri);
	
	/**
	 * @param context
	 * @param auditLogUri
	 * @return
	 */
	public AuditLogConfig getAuditLog(CallingContext context, String auditLogUri);
	
	/**
	 * @param context
	 * @param logName
	 * @param entry
	 * @param level
	 * @param source
	 * @return
	 */
	public Boolean writeAuditEntry(CallingContext context, String logName, String entry, int level, String source);
	
	/**
	 * @param context
	 * @param uri
	 * @param num
	 * @return
	 */
	public List<AuditLogEntry> getRecentLogEntries(CallingContext context, String uri, int num);
}
