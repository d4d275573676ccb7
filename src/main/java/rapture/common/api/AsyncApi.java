package rapture.common.api;

import java.util.List;
import java.util.Map;

import rapture.common.CallingContext;
import rapture.common.IndexQuery;
import rapture.common.PipelineTaskStatus;

/**
 * Support running Rapture operations asynchronously.
 *
 */
public interface AsyncApi {
	/**
	 * Execute a script asynchronously. Provides a task id that can be used to retrieve details on the
	 * progress by calling asyncStatus
	 * @param callingContext
	 * @param script
	 * @param params
	 * @return
	 */
    public String asyncReflexScript(CallingContext callingContext, String script, Map<String, String> params);
    
    /**
     * Execute a script from a reference asynchronously. Returns a task id that can be used to retrieve details on the
     * progress when calling asyncStatus
     * @param callingContext
     * @param partition
     * @param scriptReferenceUri
     * @param params
     * @return
     */
    public String asyncReflexReference(CallingContext callingContext, String partition, String scriptReferenceUri, Map<String, String> params);
    
    /**
     * Execute an operation asynchronously. 
     * @param callingContext
     * @param partition
     * @param typeName
     * @param operationName
     * @param params
     * @return task id
     */
    public String asyncOperation(CallingContext callingContext, String partition, String typeName, String operationName, String params);
    
    /**
     * Save a document asynchronously
     * @param callingContext
     * @param uri
     * @param content
     * @return Task ID
     */
    public String asyncSave(CallingContext callingContext, String uri, String content);
    
    /**
     * Save a list of documents asynchronously.
     * @param callingContext
     * @param uris
     * @param content
     * @return task ids that can be polled for status.
     */
    public List<String> asyncBatchSave(CallingContext callingContext, List<String> uris, List<String> content);
    
    /**
     * Retrieve information on a specific task
     * @param callingContext
     * @param processId
     * @return
     */
    public PipelineTaskStatus asyncStatus(CallingContext callingContext, String processId);
    
    /**
     * Run a script on the documents in a folder
     * 
     * @param callingContext
     * @param folder, The parent of the script documents to run on 
     * @param script, the full name of the script to run on
     * @param scriptParams, string to pass when executing script
     * @param maxResults
     * @param queryParams
     * @return
     */
    public Long executeFolderQueryScript(CallingContext callingContext, String folder, String script, String scriptParams,int maxResults, String queryParams);
    
    /**
     * Run a script on the documents that match an index query
     * 
     * @param callingContext
     * @param uri
     * @param script, the full name of the script to run on
     * @param query
     * @param scriptParams, string to pass when executing script
     * @return
     */
    public Long queryIndexExecuteScript(CallingContext callingContext, String uri, String script, IndexQuery query, String scriptParams);
}
