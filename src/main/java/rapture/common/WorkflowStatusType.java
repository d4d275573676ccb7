/*
 * Names the seven states that workflows and their steps report.
 */
package rapture.common;

public enum WorkflowStatusType {
    STARTED, RUNNING, FAILED, COMPLETED, WAITING, BUMPED, CANCELLED
}
