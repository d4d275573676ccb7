/*
 * Full-text index calls made through the inherited doRequest. Each context-taking method fills its
 * payload with the context (the argument, or getContext() when it is null) and its arguments, then
 * names the operation and the reply type. The add and remove methods for types send the same four
 * fields and both read a RaptureType reply. The other methods read an index config, a list of
 * configs, or a Boolean. The overloads without a context forward null, so both call styles build
 * the same request.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.CallingContext;
import rapture.common.RaptureFullTextIndexConfig;
import rapture.common.api.FullTextIndexApi;
import rapture.common.api.ScriptFullTextIndexApi;
import rapture.common.model.RaptureType;
import rapture.common.shared.fulltextindex.AddFullTextIndexToTypePayload;
import rapture.common.shared.fulltextindex.CreateFullTextIndexPayload;
import rapture.common.shared.fulltextindex.DeleteFullTextIndexPayload;
import rapture.common.shared.fulltextindex.GetFullTextIndexPayload;
import rapture.common.shared.fulltextindex.GetFullTextIndicesForPartitionPayload;
import rapture.common.shared.fulltextindex.RebuildFullTextIndexPayload;
import rapture.common.shared.fulltextindex.RemoveFullTextIndexFromTypePayload;

public class HttpFullTextIndexApi extends BaseHttpApi implements FullTextIndexApi, ScriptFullTextIndexApi {

    public HttpFullTextIndexApi(HttpLoginApi login) {
        // The login and the string "fulltextindex" go to BaseHttpApi; every doRequest below
        // depends on that base-class state.
        super(login, "fulltextindex");
    }

    @Override
    public RaptureFullTextIndexConfig createFullTextIndex(CallingContext context, String partition, String indexName, String config) {
        CreateFullTextIndexPayload requestObj = new CreateFullTextIndexPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setIndexName(indexName);
        // config is a plain String passed through unchanged; the reply is decoded as a
        // RaptureFullTextIndexConfig.
        requestObj.setConfig(config);

        return doRequest(requestObj, "CREATEFULLTEXTINDEX", new TypeReference<RaptureFullTextIndexConfig>() {
        });
    }

    @Override
    public List<RaptureFullTextIndexConfig> getFullTextIndicesForPartition(CallingContext context, String partition) {
        GetFullTextIndicesForPartitionPayload requestObj = new GetFullTextIndicesForPartitionPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);

        // The TypeReference keeps the element type RaptureFullTextIndexConfig for the list reply,
        // so Jackson can build typed elements.
        return doRequest(requestObj, "GETFULLTEXTINDICESFORPARTITION", new TypeReference<List<RaptureFullTextIndexConfig>>() {
        });
    }

    @Override
    public RaptureFullTextIndexConfig getFullTextIndex(CallingContext context, String partition, String indexName) {
        GetFullTextIndexPayload requestObj = new GetFullTextIndexPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setIndexName(indexName);

        // getFullTextIndex sends the same partition and indexName as deleteFullTextIndex below.
        // Only the payload class, the operation name and the reply type differ.
        return doRequest(requestObj, "GETFULLTEXTINDEX", new TypeReference<RaptureFullTextIndexConfig>() {
        });
    }

    @Override
    public Boolean deleteFullTextIndex(CallingContext context, String partition, String indexName) {
        DeleteFullTextIndexPayload requestObj = new DeleteFullTextIndexPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setIndexName(indexName);

        return doRequest(requestObj, "DELETEFULLTEXTINDEX", new TypeReference<Boolean>() {
        });
    }

    @Override
    public RaptureType addFullTextIndexToType(CallingContext context, String partition, String indexName, String scriptName, String typeName) {
        AddFullTextIndexToTypePayload requestObj = new AddFullTextIndexToTypePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setIndexName(indexName);
        requestObj.setScriptName(scriptName);
        // The add and remove methods set identical fields in the same order: partition, indexName,
        // scriptName and typeName. Only the payload class and the operation name tell them apart,
        // so an edit to one usually needs the same edit to the other.
        requestObj.setTypeName(typeName);

        return doRequest(requestObj, "ADDFULLTEXTINDEXTOTYPE", new TypeReference<RaptureType>() {
        });
    }

    @Override
    public RaptureType removeFullTextIndexFromType(CallingContext context, String partition, String indexName, String scriptName, String typeName) {
        RemoveFullTextIndexFromTypePayload requestObj = new RemoveFullTextIndexFromTypePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setIndexName(indexName);
        requestObj.setScriptName(scriptName);
        requestObj.setTypeName(typeName);

        // The remove reply is read as a RaptureType, the same type the add call returns, not a
        // Boolean.
        return doRequest(requestObj, "REMOVEFULLTEXTINDEXFROMTYPE", new TypeReference<RaptureType>() {
        });
    }

    @Override
    public Boolean rebuildFullTextIndex(CallingContext context, String partition, String perspective, String indexName) {
        RebuildFullTextIndexPayload requestObj = new RebuildFullTextIndexPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        // rebuildFullTextIndex is the only method here that takes a perspective, and it places it
        // between partition and indexName. In every other method indexName directly follows
        // partition.
        requestObj.setPerspective(perspective);
        requestObj.setIndexName(indexName);

        return doRequest(requestObj, "REBUILDFULLTEXTINDEX", new TypeReference<Boolean>() {
        });
    }

    // Delegation methods. They pass a null context so the version with context uses the default one
    
    @Override
	public RaptureFullTextIndexConfig createFullTextIndex(String partition, String indexName,String config) {
    	// The three Strings keep their order when forwarded; swapping indexName and config would
    	// compile and send wrong values.
    	return createFullTextIndex(null, partition, indexName, config);
    }// End createFullTextIndex(partition,indexName,config)
    
    @Override
	public List<RaptureFullTextIndexConfig> getFullTextIndicesForPartition(String partition) {
    	return getFullTextIndicesForPartition(null, partition);
    }// End getFullTextIndicesForPartition(partition)
    
    @Override
	public RaptureFullTextIndexConfig getFullTextIndex(String partition, String indexName) {
    	return getFullTextIndex(null, partition, indexName);
    }// End getFullTextIndex(partition,indexName)
    
    @Override
	public Boolean deleteFullTextIndex(String partition, String indexName) {
    	return deleteFullTextIndex(null, partition, indexName);
    }// End deleteFullTextIndex(partition,indexName)
    
    @Override
	public RaptureType addFullTextIndexToType(String partition, String indexName,String scriptName, String typeName) {
    	// scriptName and typeName are forwarded in declared order; both are Strings, so a swap
    	// would not be caught by the compiler.
    	return addFullTextIndexToType(null, partition, indexName, scriptName, typeName);
    }// End addFullTextIndexToType(partition,indexName,scriptName,typeName)
    
    @Override
	public RaptureType removeFullTextIndexFromType(String partition, String indexName,String scriptName, String typeName) {
    	return removeFullTextIndexFromType(null, partition, indexName, scriptName, typeName);
    }// End removeFullTextIndexFromType(partition,indexName,scriptName,typeName)
    
    @Override
	public Boolean rebuildFullTextIndex(String partition, String perspective,String indexName) {
    	// perspective stays second here too, matching the full method, so the inserted null
    	// context is the only difference.
    	return rebuildFullTextIndex(null, partition, perspective, indexName);
    }// End rebuildFullTextIndex(partition,perspective,indexName)
    
}
