/*
 * Holds one string, the address to remove, exactly as the caller set it; nothing here checks its
 * format, and it stays null until set.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call REMOVEIPFROMWHITELIST.
 */
public class RemoveIPFromWhiteListPayload extends BasePayload {
    private String ipAddress;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
