package rapture.common.api;

import java.util.List;
import java.util.Map;

import rapture.common.IndexQuery;
import rapture.common.PipelineTaskStatus;

/**
 * This interface can be used to access script functionality asynchronously. All
 * of the calls marked async will return a task ID. You can use that asyncStatus
 * to fetch the status of the task.
 * 
 */
public interface ScriptAsyncApi {

    String asyncReflexScript(String script, Map<String, String> params);

    String asyncReflexReference(String callback, String parameters, Map<String, String> args);

    String asyncOperation(String objectType, String uri, String operation, String params);

    String asyncSave(String path, String fieldJson);

    /**
     * Takes paths and fieldJsons as two separate lists and returns a List of String for the batch.
     */
    List<String> asyncBatchSave(List<String> paths, List<String> fieldJsons);

    /**
     * Pass a task ID returned by one of the async calls, as the interface comment describes.
     */
    PipelineTaskStatus asyncStatus(String workerStatus);

    /**
     * These two return Long rather than the String task IDs of the other async calls. maxRows is a
     * primitive int.
     */
    Long executeFolderQueryScript(String prefix, String query, String script, int maxRows, String queueName);

    Long queryIndexExecuteScript(String index, String indexType, IndexQuery query, String queueName);

}
