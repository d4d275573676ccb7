/*
 * Client-side proxy for workflow operations. Each operation builds a typed payload and fills in
 * either the caller's context or the context from getContext(). It serializes the payload to JSON
 * with JacksonUtil, sends it through makeRequest under an uppercase command name, and decodes the
 * content of the returned GeneralResponse into the method's declared type. Every operation also
 * has a shorter overload that passes a null context. No state is held here beyond what BaseHttpApi
 * keeps from the login given to the constructor.
 */
package rapture.common.client;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.RaptureCallingContext;
import rapture.common.WorkflowConfig;
import rapture.common.WorkflowStatus;
import rapture.common.api.IMXScriptWorkflowApi;
import rapture.common.api.IMXWorkflowApi;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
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

/**
 * Implements both the plain and the script-facing workflow interfaces with one set of methods, so
 * each method here satisfies whichever interface declares it.
 */
public class HttpMXWorkflowApi extends BaseHttpApi implements IMXWorkflowApi, IMXScriptWorkflowApi {

    /**
     * The login object and the fixed "workflow" string go to BaseHttpApi, which supplies
     * makeRequest, responseFromJson and getContext used by every method below.
     */
    public HttpMXWorkflowApi(HttpMXLoginApi login) {
        super(login, "workflow");
    }

    @Override
    public WorkflowStatus bumpWorkflow(RaptureCallingContext context, String workflowId, String statusId) {
        // Same request pattern as the other context-taking methods: payload, context, arguments,
        // send, null checks, decode into the declared type.
        BumpWorkflowPayload requestObj = new BumpWorkflowPayload();
        // A null context falls back to getContext(), which lets every short overload pass null. A
        // non-null context is sent as given.
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setWorkflowId(workflowId);
        requestObj.setStatusId(statusId);
        try {
            // The command name must match what the server expects for this payload. Each method
            // pairs its payload class with exactly one command string.
            String responseObjectJson = makeRequest("BUMPWORKFLOW", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            // Three levels can be missing: the parsed response, its inner response, and that inner
            // response's content. Any of them being null returns null instead of throwing, so
            // callers must handle a null WorkflowStatus.
            if (null == resp || null == resp.getResponse() || null == resp.getResponse().getContent()) return null;
            // The anonymous TypeReference subclass keeps the full target type at runtime, which
            // matters for the generic List<String> results further down.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<WorkflowStatus>() {});
        } catch (Exception e) {
            // Any exception from serialization, the request or decoding is rethrown wrapped in
            // RaptException. The null path above returns without entering this handler.
            throw new RaptException(e);
        }
    }

    /**
     * Delegates with a null context, so the request carries the context from getContext().
     */
    @Override
    public WorkflowStatus bumpWorkflow(String workflowId, String statusId) {
        return bumpWorkflow(null, workflowId, statusId);
    }

    /**
     * Returns a Boolean object rather than a primitive. Null means the response had no content,
     * which is distinct from a decoded false.
     */
    @Override
    public Boolean cancelWorkflow(RaptureCallingContext context, String workflowId, String statusId) {
        // Carries the same workflowId and statusId pair as bump, run, status lookup and status
        // removal, so all five address one run in the same way.
        CancelWorkflowPayload requestObj = new CancelWorkflowPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setWorkflowId(workflowId);
        requestObj.setStatusId(statusId);
        try {
            String responseObjectJson = makeRequest("CANCELWORKFLOW", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (null == resp || null == resp.getResponse() || null == resp.getResponse().getContent()) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean cancelWorkflow(String workflowId, String statusId) {
        return cancelWorkflow(null, workflowId, statusId);
    }

    /**
     * Sends the name and the WorkflowConfig together in one payload. The config is serialized as
     * part of the request JSON, so its fields must be serializable by JacksonUtil.
     */
    @Override
    public Boolean createWorkflow(RaptureCallingContext context, String name, WorkflowConfig config) {
        CreateWorkflowPayload requestObj = new CreateWorkflowPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        requestObj.setConfig(config);
        try {
            String responseObjectJson = makeRequest("CREATEWORKFLOW", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (null == resp || null == resp.getResponse() || null == resp.getResponse().getContent()) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Delegates with a null context, so the request carries the context from getContext().
     */
    @Override
    public Boolean createWorkflow(String name, WorkflowConfig config) {
        return createWorkflow(null, name, config);
    }

    /**
     * Addresses the workflow by name only, unlike the status methods, which take a workflowId and
     * statusId.
     */
    @Override
    public Boolean deleteWorkflow(RaptureCallingContext context, String name) {
        DeleteWorkflowPayload requestObj = new DeleteWorkflowPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("DELETEWORKFLOW", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (null == resp || null == resp.getResponse() || null == resp.getResponse().getContent()) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean deleteWorkflow(String name) {
        return deleteWorkflow(null, name);
    }

    /**
     * Decodes the content as List<String>. For example, content holding a JSON array of two
     * strings becomes a two-element list, while absent content yields null rather than an empty
     * list.
     */
    @Override
    public List<String> getRunningWorkflow(RaptureCallingContext context, String name) {
        GetRunningWorkflowPayload requestObj = new GetRunningWorkflowPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("GETRUNNINGWORKFLOW", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (null == resp || null == resp.getResponse() || null == resp.getResponse().getContent()) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<String>>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public List<String> getRunningWorkflow(String name) {
        return getRunningWorkflow(null, name);
    }

    /**
     * Returns the stored WorkflowConfig decoded from the response content, or null when any level
     * of the response is missing.
     */
    @Override
    public WorkflowConfig getWorkflow(RaptureCallingContext context, String name) {
        GetWorkflowPayload requestObj = new GetWorkflowPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("GETWORKFLOW", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (null == resp || null == resp.getResponse() || null == resp.getResponse().getContent()) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<WorkflowConfig>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public WorkflowConfig getWorkflow(String name) {
        return getWorkflow(null, name);
    }

    /**
     * Uses the same List<String> decoding and the same null-on-missing rule as getRunningWorkflow.
     * Only the payload class and the command string differ.
     */
    @Override
    public List<String> getWorkflowRuns(RaptureCallingContext context, String name) {
        GetWorkflowRunsPayload requestObj = new GetWorkflowRunsPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("GETWORKFLOWRUNS", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (null == resp || null == resp.getResponse() || null == resp.getResponse().getContent()) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<String>>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public List<String> getWorkflowRuns(String name) {
        return getWorkflowRuns(null, name);
    }

    /**
     * The no-argument form is declared before the context form here, but it behaves like the other
     * overloads and passes a null context.
     */
    @Override
    public List<String> getWorkflows() {
        return getWorkflows(null);
    }

    @Override
    public List<String> getWorkflows(RaptureCallingContext context) {
        // The only payload here with no arguments besides the context.
        GetWorkflowsPayload requestObj = new GetWorkflowsPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        try {
            String responseObjectJson = makeRequest("GETWORKFLOWS", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (null == resp || null == resp.getResponse() || null == resp.getResponse().getContent()) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<String>>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Fetches a WorkflowStatus using the same identifier pair that bumpWorkflow takes. Both decode
     * into WorkflowStatus, so a caller can compare the two results directly.
     */
    @Override
    public WorkflowStatus getWorkflowStatus(RaptureCallingContext context, String workflowId, String statusId) {
        GetWorkflowStatusPayload requestObj = new GetWorkflowStatusPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setWorkflowId(workflowId);
        requestObj.setStatusId(statusId);
        try {
            String responseObjectJson = makeRequest("GETWORKFLOWSTATUS", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (null == resp || null == resp.getResponse() || null == resp.getResponse().getContent()) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<WorkflowStatus>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public WorkflowStatus getWorkflowStatus(String workflowId, String statusId) {
        return getWorkflowStatus(null, workflowId, statusId);
    }

    /**
     * Prepares a named workflow with string parameters and returns a String decoded from the
     * response content. The param map is placed in the payload as passed.
     */
    @Override
    public String prepareWorkflow(RaptureCallingContext context, String name, Map<String, String> params) {
        PrepareWorkflowPayload requestObj = new PrepareWorkflowPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        // A null params map is not replaced here. It is set on the payload unchanged and
        // serialized with the rest of the request.
        requestObj.setParams(params);
        try {
            String responseObjectJson = makeRequest("PREPAREWORKFLOW", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (null == resp || null == resp.getResponse() || null == resp.getResponse().getContent()) return null;
            // The target type is String, so the content is passed through the JSON decoder rather
            // than returned as raw text.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<String>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public String prepareWorkflow(String name, Map<String, String> params) {
        return prepareWorkflow(null, name, params);
    }

    /**
     * Removes a status record by workflowId and statusId. A null result means the response carried
     * no content, not that the record was missing.
     */
    @Override
    public Boolean removeWorkflowStatus(RaptureCallingContext context, String workflowId, String statusId) {
        RemoveWorkflowStatusPayload requestObj = new RemoveWorkflowStatusPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setWorkflowId(workflowId);
        requestObj.setStatusId(statusId);
        try {
            String responseObjectJson = makeRequest("REMOVEWORKFLOWSTATUS", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (null == resp || null == resp.getResponse() || null == resp.getResponse().getContent()) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean removeWorkflowStatus(String workflowId, String statusId) {
        return removeWorkflowStatus(null, workflowId, statusId);
    }

    /**
     * Starts a run identified by workflowId and statusId and reports the server's Boolean answer.
     * It follows the same null-context fallback and exception wrapping as the other methods.
     */
    @Override
    public Boolean runWorkflow(RaptureCallingContext context, String workflowId, String statusId) {
        RunWorkflowPayload requestObj = new RunWorkflowPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setWorkflowId(workflowId);
        requestObj.setStatusId(statusId);
        try {
            String responseObjectJson = makeRequest("RUNWORKFLOW", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (null == resp || null == resp.getResponse() || null == resp.getResponse().getContent()) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean runWorkflow(String workflowId, String statusId) {
        return runWorkflow(null, workflowId, statusId);
    }

    /**
     * Mirrors createWorkflow field for field (name, then config) but sends UPDATEWORKFLOW, so the
     * server's command name alone separates the two.
     */
    @Override
    public Boolean updateWorkflow(RaptureCallingContext context, String name, WorkflowConfig config) {
        UpdateWorkflowPayload requestObj = new UpdateWorkflowPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        requestObj.setConfig(config);
        try {
            String responseObjectJson = makeRequest("UPDATEWORKFLOW", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (null == resp || null == resp.getResponse() || null == resp.getResponse().getContent()) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Delegates with a null context, so the request carries the context from getContext().
     */
    @Override
    public Boolean updateWorkflow(String name, WorkflowConfig config) {
        return updateWorkflow(null, name, config);
    }

}
