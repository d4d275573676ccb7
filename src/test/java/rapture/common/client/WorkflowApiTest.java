/*
 * Exercises the workflow client through the StubServerTest base class. Each test builds an
 * HttpMXWorkflowApi with workflowApi(), which logs in with mxLogin() and stores two REFLEX program
 * scripts in partition wf. The test then defines workflows from config() and step() and drives
 * them through prepare, run, bump, cancel and remove. config() supplies the defaults who=nobody
 * and day=monday, so a step's outcome can be checked as its expanded script text, such as "bye
 * nobody". prepareWorkflow returns a status id, and calls on a single run take the workflow name
 * together with that id.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import rapture.common.RaptureScriptLanguage;
import rapture.common.RaptureScriptPurpose;
import rapture.common.WorkflowConfig;
import rapture.common.WorkflowStatus;
import rapture.common.WorkflowStatusType;
import rapture.common.WorkflowStep;
import rapture.common.WorkflowStepStatus;

public class WorkflowApiTest extends StubServerTest {

    /**
     * Name and script name are both scriptName, in partition wf where workflowApi() stores the
     * scripts. failOnError decides whether a failure of this step ends the whole run, as
     * failedStepEndsTheRunOnlyWithFailOnError shows.
     */
    private static WorkflowStep step(String scriptName, boolean failOnError) {
        WorkflowStep step = new WorkflowStep();
        step.setName(scriptName);
        step.setPartition("wf");
        step.setScriptName(scriptName);
        step.setFailOnError(failOnError);
        return step;
    }

    /**
     * The default parameters fill the ${who} and ${day} placeholders whenever a run's init params
     * leave them unset. Called with no steps, it gives a step-less config, which is all the
     * refusal tests need. Arrays.asList gives a fixed-size list backed by the varargs array.
     */
    private static WorkflowConfig config(WorkflowStep... steps) {
        WorkflowConfig config = new WorkflowConfig();
        config.setDescription("test");
        config.getDefaultParameters().put("who", "nobody");
        config.getDefaultParameters().put("day", "monday");
        config.setSteps(Arrays.asList(steps));
        return config;
    }

    /**
     * The script API and the workflow API share one login. A step naming a script that was never
     * created fails with "No script missing in partition wf", so these scripts must exist before
     * any run.
     */
    private static HttpMXWorkflowApi workflowApi() {
        HttpMXLoginApi login = mxLogin();
        HttpMXScriptApi scripts = new HttpMXScriptApi(login);
        // With who=ann and day left at its default, this expands to "hello ann on monday".
        scripts.createScript("wf", "greet", RaptureScriptLanguage.REFLEX, RaptureScriptPurpose.PROGRAM, "hello ${who} on ${day}");
        scripts.createScript("wf", "bye", RaptureScriptLanguage.REFLEX, RaptureScriptPurpose.PROGRAM, "bye ${who}");
        return new HttpMXWorkflowApi(login);
    }

    @Test
    public void definitionsAreCreatedReadUpdatedAndDeleted() {
        HttpMXWorkflowApi api = workflowApi();
        assertTrue(api.createWorkflow("defined", config(step("greet", true))));
        WorkflowConfig read = api.getWorkflow("defined");
        assertEquals("defined", read.getName());
        assertEquals("greet", read.getSteps().get(0).getScriptName());
        assertTrue(api.getWorkflows().contains("defined"));
        // The update replaces the step list rather than appending to it, so the read-back size
        // goes from 1 to 2.
        assertTrue(api.updateWorkflow("defined", config(step("greet", true), step("bye", false))));
        assertEquals(2, api.getWorkflow("defined").getSteps().size());
        assertTrue(api.deleteWorkflow("defined"));
        // After a delete, reading the definition gives null instead of being refused.
        assertNull(api.getWorkflow("defined"));
        assertFalse(api.getWorkflows().contains("defined"));
    }

    @Test
    public void definitionErrorsAreRefused() {
        HttpMXWorkflowApi api = workflowApi();
        // The first create has to succeed so that the second one meets a name already in use.
        api.createWorkflow("twice", config());
        assertRefused(() -> api.createWorkflow("twice", config()));
        assertRefused(() -> api.updateWorkflow("undefined", config()));
        // Defined workflows are prepared with null params in later tests without refusal, so this
        // refusal comes from the undefined name.
        assertRefused(() -> api.prepareWorkflow("undefined", null));
    }

    @Test
    public void preparedRunRunsItsStepsInOrder() {
        HttpMXWorkflowApi api = workflowApi();
        api.createWorkflow("daily", config(step("greet", true), step("bye", true)));
        // Only who is overridden. day keeps its default, as the first step's description "hello
        // ann on monday" confirms.
        String statusId = api.prepareWorkflow("daily", Collections.singletonMap("who", "ann"));
        WorkflowStatus prepared = api.getWorkflowStatus("daily", statusId);
        assertEquals(WorkflowStatusType.WAITING, prepared.getStatus());
        assertEquals("ann", prepared.getInitParams().get("who"));
        // Preparing already creates one step status per configured step, and the WAITING run is
        // listed as running.
        assertEquals(2, prepared.getWorkflowStepStatus().size());
        assertEquals(Arrays.asList(statusId), api.getRunningWorkflow("daily"));

        // Runs synchronously here: the status read right after it already shows COMPLETED.
        assertTrue(api.runWorkflow("daily", statusId));
        WorkflowStatus done = api.getWorkflowStatus("daily", statusId);
        assertEquals(WorkflowStatusType.COMPLETED, done.getStatus());
        List<WorkflowStepStatus> steps = done.getWorkflowStepStatus();
        assertEquals("hello ann on monday", steps.get(0).getStepStatusDescription());
        assertEquals("bye ann", steps.get(1).getStepStatusDescription());
        for (WorkflowStepStatus step : steps) {
            assertEquals(WorkflowStatusType.COMPLETED, step.getStepStatus());
            assertNotNull(step.getStartTime());
            // Checks that the end time is not earlier than the start time. Equal times pass, since
            // Date.before is strict.
            assertFalse(step.getEndTime().before(step.getStartTime()));
        }
        // A finished run stays in getWorkflowRuns but drops out of getRunningWorkflow.
        assertEquals(Arrays.asList(statusId), api.getWorkflowRuns("daily"));
        assertTrue(api.getRunningWorkflow("daily").isEmpty());
    }

    @Test
    public void failedStepEndsTheRunOnlyWithFailOnError() {
        HttpMXWorkflowApi api = workflowApi();
        // Both workflows open with the absent script "missing", so step 0 fails in each of them;
        // they differ only in failOnError.
        api.createWorkflow("strict", config(step("missing", true), step("bye", true)));
        api.createWorkflow("lenient", config(step("missing", false), step("bye", true)));
        String strictId = api.prepareWorkflow("strict", null);
        String lenientId = api.prepareWorkflow("lenient", null);

        // runWorkflow answers false when the run fails. Step 1 is never started and keeps its
        // WAITING status.
        assertFalse(api.runWorkflow("strict", strictId));
        WorkflowStatus strict = api.getWorkflowStatus("strict", strictId);
        assertEquals(WorkflowStatusType.FAILED, strict.getStatus());
        assertEquals(WorkflowStatusType.FAILED, strict.getWorkflowStepStatus().get(0).getStepStatus());
        assertEquals("No script missing in partition wf", strict.getWorkflowStepStatus().get(0).getStepStatusDescription());
        assertEquals(WorkflowStatusType.WAITING, strict.getWorkflowStepStatus().get(1).getStepStatus());

        // The lenient run completes overall although step 0 failed. Step 1 still runs with the
        // default who, which gives "bye nobody".
        assertTrue(api.runWorkflow("lenient", lenientId));
        WorkflowStatus lenient = api.getWorkflowStatus("lenient", lenientId);
        assertEquals(WorkflowStatusType.COMPLETED, lenient.getStatus());
        assertEquals(WorkflowStatusType.FAILED, lenient.getWorkflowStepStatus().get(0).getStepStatus());
        assertEquals("bye nobody", lenient.getWorkflowStepStatus().get(1).getStepStatusDescription());
    }

    @Test
    public void bumpSkipsTheNextStep() {
        HttpMXWorkflowApi api = workflowApi();
        api.createWorkflow("bumped", config(step("missing", true), step("bye", true)));
        String statusId = api.prepareWorkflow("bumped", null);
        // Bumping a prepared run marks it BUMPED and moves nextStep from 0 to 1, past the failing
        // "missing" step. The run is still listed as running.
        WorkflowStatus bumped = api.bumpWorkflow("bumped", statusId);
        assertEquals(WorkflowStatusType.BUMPED, bumped.getStatus());
        assertEquals(1, bumped.getNextStep());
        assertEquals(Arrays.asList(statusId), api.getRunningWorkflow("bumped"));
        // The run succeeds because only step 1 (bye) executes. The skipped step 0 keeps BUMPED as
        // its step status.
        assertTrue(api.runWorkflow("bumped", statusId));
        assertEquals(WorkflowStatusType.BUMPED, api.getWorkflowStatus("bumped", statusId).getWorkflowStepStatus().get(0).getStepStatus());
    }

    @Test
    public void cancelledRunIsNotRunAndRemovedRunIsGone() {
        HttpMXWorkflowApi api = workflowApi();
        api.createWorkflow("cancelled", config(step("bye", true)));
        String statusId = api.prepareWorkflow("cancelled", null);
        // Cancelling takes the run out of the running list, and a later runWorkflow on it is
        // refused.
        assertTrue(api.cancelWorkflow("cancelled", statusId));
        assertEquals(WorkflowStatusType.CANCELLED, api.getWorkflowStatus("cancelled", statusId).getStatus());
        assertTrue(api.getRunningWorkflow("cancelled").isEmpty());
        assertRefused(() -> api.runWorkflow("cancelled", statusId));
        // Removal deletes the status record itself: reading it then gives null, and the workflow
        // has no runs left.
        assertTrue(api.removeWorkflowStatus("cancelled", statusId));
        assertNull(api.getWorkflowStatus("cancelled", statusId));
        assertTrue(api.getWorkflowRuns("cancelled").isEmpty());
    }
}
