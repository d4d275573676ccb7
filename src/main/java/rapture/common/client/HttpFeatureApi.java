/*
 * Feature-configuration calls sent through the inherited doRequest. Each context-taking method
 * fills its payload with a context (the argument, or getContext() when it is null) plus its own
 * fields, then names the operation and the reply type. The overloads without a context forward
 * null, so both routes build identical requests.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.CallingContext;
import rapture.common.FeatureConfig;
import rapture.common.api.FeatureApi;
import rapture.common.api.ScriptFeatureApi;
import rapture.common.shared.feature.DoesFeatureNeedToBeInstalledPayload;
import rapture.common.shared.feature.GetFeaturePayload;
import rapture.common.shared.feature.GetInstalledFeaturesPayload;
import rapture.common.shared.feature.RecordFeaturePayload;
import rapture.common.shared.feature.RemoveFeatureDefinitionPayload;

public class HttpFeatureApi extends BaseHttpApi implements FeatureApi, ScriptFeatureApi {

    public HttpFeatureApi(HttpLoginApi login) {
        // The login and the string "feature" are handed to BaseHttpApi; this string is the only
        // constructor difference from the other client classes.
        super(login, "feature");
    }

    @Override
    public List<FeatureConfig> getInstalledFeatures(CallingContext context) {
        GetInstalledFeaturesPayload requestObj = new GetInstalledFeaturesPayload();
        // This payload carries only the context, so the request changes only with which context is
        // chosen.
        requestObj.setContext(context == null ? getContext() : context);

        // The TypeReference keeps the full type List<FeatureConfig>, so Jackson knows the element
        // type when reading the reply instead of producing generic maps.
        return doRequest(requestObj, "GETINSTALLEDFEATURES", new TypeReference<List<FeatureConfig>>() {
        });
    }

    @Override
    public FeatureConfig getFeature(CallingContext context, String name) {
        GetFeaturePayload requestObj = new GetFeaturePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setName(name);

        return doRequest(requestObj, "GETFEATURE", new TypeReference<FeatureConfig>() {
        });
    }

    @Override
    public Boolean removeFeatureDefinition(CallingContext context, String name) {
        RemoveFeatureDefinitionPayload requestObj = new RemoveFeatureDefinitionPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setName(name);

        return doRequest(requestObj, "REMOVEFEATUREDEFINITION", new TypeReference<Boolean>() {
        });
    }

    @Override
    public Boolean recordFeature(CallingContext context, FeatureConfig feature) {
        RecordFeaturePayload requestObj = new RecordFeaturePayload();
        requestObj.setContext(context == null ? getContext() : context);
        // recordFeature and doesFeatureNeedToBeInstalled both send a whole FeatureConfig. Only the
        // payload class and the operation name tell them apart.
        requestObj.setFeature(feature);

        return doRequest(requestObj, "RECORDFEATURE", new TypeReference<Boolean>() {
        });
    }

    @Override
    public Boolean doesFeatureNeedToBeInstalled(CallingContext context, FeatureConfig feature) {
        DoesFeatureNeedToBeInstalledPayload requestObj = new DoesFeatureNeedToBeInstalledPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setFeature(feature);

        return doRequest(requestObj, "DOESFEATURENEEDTOBEINSTALLED", new TypeReference<Boolean>() {
        });
    }

    // Delegation methods. They pass a null context so the version with context uses the default one
    
    @Override
	public List<FeatureConfig> getInstalledFeatures() {
    	// The cast pins the null to the CallingContext overload, making explicit which
    	// one-argument getInstalledFeatures is called.
    	return getInstalledFeatures((CallingContext)null);
    }// End getInstalledFeatures()
    
    @Override
	public FeatureConfig getFeature(String name) {
    	return getFeature(null, name);
    }// End getFeature(name)
    
    @Override
	public Boolean removeFeatureDefinition(String name) {
    	return removeFeatureDefinition(null, name);
    }// End removeFeatureDefinition(name)
    
    @Override
	public Boolean recordFeature(FeatureConfig feature) {
    	// The feature is forwarded untouched, and null is passed only as the context, so the
    	// fallback to getContext() applies.
    	return recordFeature(null, feature);
    }// End recordFeature(feature)
    
    @Override
	public Boolean doesFeatureNeedToBeInstalled(FeatureConfig feature) {
    	return doesFeatureNeedToBeInstalled(null, feature);
    }// End doesFeatureNeedToBeInstalled(feature)
    
}
