/*
 * Stand-in for the data platform's server: the workflow calls, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rapture.common.WorkflowConfig;
import rapture.common.WorkflowStatus;
import rapture.common.WorkflowStatusType;
import rapture.common.WorkflowStep;
import rapture.common.WorkflowStepStatus;
import rapture.common.shared.workflow.BumpWorkflowPayload;
import rapture.common.shared.workflow.CancelWorkflowPayload;
import rapture.common.shared.workflow.CreateWorkflowPayload;
import rapture.common.shared.workflow.DeleteWorkflowPayload;
import rapture.common.shared.workflow.GetRunningWorkflowPayload;
import rapture.common.shared.workflow.GetWorkflowPayload;
import rapture.common.shared.workflow.GetWorkflowRunsPayload;
import rapture.common.shared.workflow.GetWorkflowStatusPayload;
import rapture.common.shared.workflow.GetWorkflowsPayload;
import rapture.common.shared.workflow.PrepareWorkflowPayload;
import rapture.common.shared.workflow.RemoveWorkflowStatusPayload;
import rapture.common.shared.workflow.RunWorkflowPayload;
import rapture.common.shared.workflow.UpdateWorkflowPayload;

final class WorkflowCalls {
    /** A run in one of these states is finished: it is neither run, bumped nor cancelled again. */
    private static final EnumSet<WorkflowStatusType> FINISHED = EnumSet.of(WorkflowStatusType.COMPLETED,
            WorkflowStatusType.FAILED, WorkflowStatusType.CANCELLED);

    private WorkflowCalls() {
    }

    static void register(StubServer server) {
        Map<String, WorkflowConfig> workflows = new TreeMap<String, WorkflowConfig>();
        // Runs by display name (WorkflowStatus.getImplicitDisplayName), in the order prepared.
        Map<String, WorkflowStatus> runs = new LinkedHashMap<String, WorkflowStatus>();
        int[] lastStatusId = { 0 };

        server.on("workflow", "CREATEWORKFLOW", CreateWorkflowPayload.class, (p, s) -> {
            if (workflows.containsKey(p.getName())) {
                throw new StubServer.Refused("Workflow " + p.getName() + " exists already");
            }
            return store(workflows, p.getName(), p.getConfig());
        });
        server.on("workflow", "UPDATEWORKFLOW", UpdateWorkflowPayload.class, (p, s) -> {
            workflow(workflows, p.getName());
            return store(workflows, p.getName(), p.getConfig());
        });
        server.on("workflow", "GETWORKFLOW", GetWorkflowPayload.class, (p, s) -> workflows.get(p.getName()));
        server.on("workflow", "GETWORKFLOWS", GetWorkflowsPayload.class, (p, s) -> new ArrayList<String>(workflows.keySet()));
        server.on("workflow", "DELETEWORKFLOW", DeleteWorkflowPayload.class, (p, s) -> workflows.remove(p.getName()) != null);

        server.on("workflow", "PREPAREWORKFLOW", PrepareWorkflowPayload.class, (p, s) -> {
            List<WorkflowStep> steps = workflow(workflows, p.getName()).getSteps();
            WorkflowStatus status = new WorkflowStatus();
            status.setWorkflowId(p.getName());
            status.setStatusId(String.valueOf(++lastStatusId[0]));
            if (p.getParams() != null) {
                status.getInitParams().putAll(p.getParams());
            }
            List<WorkflowStepStatus> stepStatus = new ArrayList<WorkflowStepStatus>();
            for (int i = 0; i < steps.size(); i++) {
                WorkflowStepStatus one = new WorkflowStepStatus();
                one.setStepName(steps.get(i).getName());
                one.setStepInWorkflow(i);
                one.setWorkflowName(p.getName());
                one.setArea(steps.get(i).getArea());
                one.setDelayInterval(steps.get(i).getDelayInterval());
                one.setMaxRepeatCount(steps.get(i).getRepeatCount());
                stepStatus.add(one);
            }
            status.setWorkflowStepStatus(stepStatus);
            runs.put(status.getDisplayName(), status);
            return status.getStatusId();
        });
        server.on("workflow", "RUNWORKFLOW", RunWorkflowPayload.class, (p, s) -> {
            WorkflowStatus status = unfinished(runs, p.getWorkflowId(), p.getStatusId());
            WorkflowConfig config = workflow(workflows, p.getWorkflowId());
            Map<String, Object> params = new HashMap<String, Object>(config.getDefaultParameters());
            params.putAll(status.getInitParams());
            status.setStatus(WorkflowStatusType.RUNNING);
            List<WorkflowStepStatus> stepStatus = status.getWorkflowStepStatus();
            for (int i = status.getNextStep(); i < stepStatus.size() && i < config.getSteps().size(); i++) {
                WorkflowStep step = config.getSteps().get(i);
                WorkflowStepStatus one = stepStatus.get(i);
                one.setStartTime(new Date());
                try {
                    one.setStepStatusDescription(server.runScript(step.getPartition(), step.getScriptName(), params));
                    one.setStepStatus(WorkflowStatusType.COMPLETED);
                } catch (StubServer.Refused e) {
                    one.setStepStatusDescription(e.getMessage());
                    one.setStepStatus(WorkflowStatusType.FAILED);
                }
                one.setEndTime(new Date());
                one.setRepeatCount(one.getRepeatCount() + 1);
                status.setNextStep(i + 1);
                if (one.getStepStatus() == WorkflowStatusType.FAILED && step.isFailOnError()) {
                    status.setStatus(WorkflowStatusType.FAILED);
                    return false;
                }
            }
            status.setStatus(WorkflowStatusType.COMPLETED);
            return true;
        });
        server.on("workflow", "GETWORKFLOWSTATUS", GetWorkflowStatusPayload.class,
                (p, s) -> runs.get(WorkflowStatus.getImplicitDisplayName(p.getWorkflowId(), p.getStatusId())));
        server.on("workflow", "GETWORKFLOWRUNS", GetWorkflowRunsPayload.class, (p, s) -> statusIds(runs, p.getName(), false));
        server.on("workflow", "GETRUNNINGWORKFLOW", GetRunningWorkflowPayload.class, (p, s) -> statusIds(runs, p.getName(), true));
        server.on("workflow", "BUMPWORKFLOW", BumpWorkflowPayload.class, (p, s) -> {
            WorkflowStatus status = unfinished(runs, p.getWorkflowId(), p.getStatusId());
            if (status.getNextStep() >= status.getWorkflowStepStatus().size()) {
                throw new StubServer.Refused("Run " + p.getStatusId() + " of workflow " + p.getWorkflowId() + " has no step left to skip");
            }
            status.getWorkflowStepStatus().get(status.getNextStep()).setStepStatus(WorkflowStatusType.BUMPED);
            status.setNextStep(status.getNextStep() + 1);
            status.setStatus(WorkflowStatusType.BUMPED);
            return status;
        });
        server.on("workflow", "CANCELWORKFLOW", CancelWorkflowPayload.class, (p, s) -> {
            unfinished(runs, p.getWorkflowId(), p.getStatusId()).setStatus(WorkflowStatusType.CANCELLED);
            return true;
        });
        server.on("workflow", "REMOVEWORKFLOWSTATUS", RemoveWorkflowStatusPayload.class,
                (p, s) -> runs.remove(WorkflowStatus.getImplicitDisplayName(p.getWorkflowId(), p.getStatusId())) != null);
    }

    private static Boolean store(Map<String, WorkflowConfig> workflows, String name, WorkflowConfig config) {
        if (config == null) {
            throw new StubServer.Refused("No configuration given for workflow " + name);
        }
        config.setName(name);
        workflows.put(name, config);
        return true;
    }

    /** Refuses a call on a workflow that is not defined. */
    private static WorkflowConfig workflow(Map<String, WorkflowConfig> workflows, String name) {
        WorkflowConfig config = workflows.get(name);
        if (config == null) {
            throw new StubServer.Refused("No workflow " + name);
        }
        return config;
    }

    /** Refuses a call on a run that does not exist or is finished. */
    private static WorkflowStatus unfinished(Map<String, WorkflowStatus> runs, String workflowId, String statusId) {
        WorkflowStatus status = runs.get(WorkflowStatus.getImplicitDisplayName(workflowId, statusId));
        if (status == null) {
            throw new StubServer.Refused("No run " + statusId + " of workflow " + workflowId);
        }
        if (FINISHED.contains(status.getStatus())) {
            throw new StubServer.Refused("Run " + statusId + " of workflow " + workflowId + " is " + status.getStatus() + " already");
        }
        return status;
    }

    /** The statusIds of the runs of a workflow, or only of those not finished. */
    private static List<String> statusIds(Map<String, WorkflowStatus> runs, String workflowId, boolean unfinishedOnly) {
        List<String> ids = new ArrayList<String>();
        for (WorkflowStatus status : runs.values()) {
            if (status.getWorkflowId().equals(workflowId) && !(unfinishedOnly && FINISHED.contains(status.getStatus()))) {
                ids.add(status.getStatusId());
            }
        }
        return ids;
    }
}
