/*
 * Fountain calls made through the inherited doRequest. Each context-taking method fills its
 * payload with the context (the argument, or getContext() when it is null) and its arguments, then
 * names the operation and the reply type. Replies are a list or a single RaptureFountainConfig, a
 * Boolean, a String from incrementFountain, or a RaptureType from addFountainToType. The overloads
 * without a context forward null, so both call styles send the same request.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.CallingContext;
import rapture.common.RaptureFountainConfig;
import rapture.common.api.FountainApi;
import rapture.common.api.ScriptFountainApi;
import rapture.common.model.RaptureType;
import rapture.common.shared.fountain.AddFountainToTypePayload;
import rapture.common.shared.fountain.CreateFountainPayload;
import rapture.common.shared.fountain.DeleteFountainPayload;
import rapture.common.shared.fountain.DoesFountainExistPayload;
import rapture.common.shared.fountain.GetFountainsPayload;
import rapture.common.shared.fountain.IncrementFountainPayload;
import rapture.common.shared.fountain.ResetFountainPayload;

public class HttpFountainApi extends BaseHttpApi implements FountainApi, ScriptFountainApi {

    public HttpFountainApi(HttpLoginApi login) {
        // The login and the string "fountain" go to BaseHttpApi; every doRequest below depends on
        // that base-class state.
        super(login, "fountain");
    }

    @Override
    public List<RaptureFountainConfig> getFountains(CallingContext context) {
        GetFountainsPayload requestObj = new GetFountainsPayload();
        // GetFountainsPayload carries only the context; no partition is sent, unlike every other
        // call in this class.
        requestObj.setContext(context == null ? getContext() : context);

        return doRequest(requestObj, "GETFOUNTAINS", new TypeReference<List<RaptureFountainConfig>>() {
        });
    }

    @Override
    public RaptureFountainConfig createFountain(CallingContext context, String partition, String name, String config) {
        CreateFountainPayload requestObj = new CreateFountainPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        // config is a plain String set as given and is not parsed or checked on this side.
        requestObj.setConfig(config);

        return doRequest(requestObj, "CREATEFOUNTAIN", new TypeReference<RaptureFountainConfig>() {
        });
    }

    @Override
    public Boolean doesFountainExist(CallingContext context, String partition, String name) {
        DoesFountainExistPayload requestObj = new DoesFountainExistPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);

        return doRequest(requestObj, "DOESFOUNTAINEXIST", new TypeReference<Boolean>() {
        });
    }

    @Override
    public Boolean deleteFountain(CallingContext context, String partition, String name) {
        DeleteFountainPayload requestObj = new DeleteFountainPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);

        return doRequest(requestObj, "DELETEFOUNTAIN", new TypeReference<Boolean>() {
        });
    }

    @Override
    public Boolean resetFountain(CallingContext context, String partition, String name, Long count) {
        ResetFountainPayload requestObj = new ResetFountainPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        // resetFountain sets count, while incrementFountain below sets amount. Both are boxed
        // Longs, so a null passes straight into the payload.
        requestObj.setCount(count);

        return doRequest(requestObj, "RESETFOUNTAIN", new TypeReference<Boolean>() {
        });
    }

    @Override
    public String incrementFountain(CallingContext context, String partition, String name, Long amount) {
        IncrementFountainPayload requestObj = new IncrementFountainPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        requestObj.setAmount(amount);

        // The reply is decoded as a String, not a number, so a caller needing a numeric value must
        // convert it itself. For example, a reply of "5" comes back as the String "5".
        return doRequest(requestObj, "INCREMENTFOUNTAIN", new TypeReference<String>() {
        });
    }

    @Override
    public RaptureType addFountainToType(CallingContext context, String partition, String name, String typeName) {
        AddFountainToTypePayload requestObj = new AddFountainToTypePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        requestObj.setTypeName(typeName);

        // Both the fountain name and the typeName are sent, and the reply is read as a RaptureType
        // rather than a Boolean.
        return doRequest(requestObj, "ADDFOUNTAINTOTYPE", new TypeReference<RaptureType>() {
        });
    }

    // Delegation methods. They pass a null context so the version with context uses the default one
    
    @Override
	public List<RaptureFountainConfig> getFountains() {
    	// The cast pins the null to the CallingContext overload of getFountains, making the target
    	// of the call explicit.
    	return getFountains((CallingContext)null);
    }// End getFountains()
    
    @Override
	public RaptureFountainConfig createFountain(String partition, String name, String config) {
    	return createFountain(null, partition, name, config);
    }// End createFountain(partition,name,config)
    
    @Override
	public Boolean doesFountainExist(String partition, String name) {
    	return doesFountainExist(null, partition, name);
    }// End doesFountainExist(partition,name)
    
    @Override
	public Boolean deleteFountain(String partition, String name) {
    	return deleteFountain(null, partition, name);
    }// End deleteFountain(partition,name)
    
    @Override
	public Boolean resetFountain(String partition, String name, Long count) {
    	return resetFountain(null, partition, name, count);
    }// End resetFountain(partition,name,count)
    
    @Override
	public String incrementFountain(String partition, String name, Long amount) {
    	// The amount is forwarded unchanged, so a null amount reaches the payload as null.
    	return incrementFountain(null, partition, name, amount);
    }// End incrementFountain(partition,name,amount)
    
    @Override
	public RaptureType addFountainToType(String partition, String name, String typeName) {
    	return addFountainToType(null, partition, name, typeName);
    }// End addFountainToType(partition,name,typeName)
    
}
