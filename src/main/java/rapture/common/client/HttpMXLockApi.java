/*
 * Client for lock providers and named locks, where every full method follows one path. It fills a
 * payload with the calling context and its arguments and turns that payload into JSON. It then
 * hands the JSON, with a fixed operation name, to the inherited makeRequest. The reply text goes
 * through responseFromJson into a GeneralResponse, whose content is itself JSON and is read into
 * the method's return type. Each short overload passes a null context, which the full form
 * replaces with getContext(), so both forms build the same request.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureLockConfig;
import rapture.common.api.IMXLockApi;
import rapture.common.api.IMXScriptLockApi;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
import rapture.common.shared.lock.AcquireLockPayload;
import rapture.common.shared.lock.CreateLockProviderPayload;
import rapture.common.shared.lock.DeleteLockProviderPayload;
import rapture.common.shared.lock.DoesLockProviderExistPayload;
import rapture.common.shared.lock.GetLockProviderPayload;
import rapture.common.shared.lock.GetLockProvidersForPartitionPayload;
import rapture.common.shared.lock.ReleaseLockPayload;

public class HttpMXLockApi extends BaseHttpApi implements IMXLockApi, IMXScriptLockApi {

    /**
     * The login api and the fixed name "lock" go to the base class, whose getContext and
     * makeRequest every method below depends on.
     */
    public HttpMXLockApi(HttpMXLoginApi login) {
        super(login,"lock");
    }

    /**
     * The wait and keep durations are copied into the payload unchanged, so zero or negative
     * values are forwarded without any check here. A null result means the reply, its inner
     * response or its content was missing; it is not a refusal. Because the type is Boolean,
     * unboxing that null into a boolean throws NullPointerException.
     */
    @Override
    public Boolean acquireLock(RaptureCallingContext context, String partition, String lockProvider, String lockName, long secondsToWait, long secondsToKeep) {
        AcquireLockPayload requestObj = new AcquireLockPayload();
        // A context given by the caller is used as is; null falls back to the base class's
        // context, which is the route the short overloads take.
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setLockProvider(lockProvider);
        requestObj.setLockName(lockName);
        requestObj.setSecondsToWait(secondsToWait);
        requestObj.setSecondsToKeep(secondsToKeep);
        try {
            // The payload is serialized before the call, inside the try, so a serialization
            // failure is wrapped the same way as a request failure.
            String responseObjectJson =  makeRequest("ACQUIRELOCK",JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            // Missing content is returned as null rather than parsed; passing null to the JSON
            // reader would otherwise fail and surface as RaptException.
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            // The anonymous TypeReference subclass keeps the generic target type at run time for
            // Jackson; the content string is a second JSON document nested inside the outer reply.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {}) ;
        } catch (Exception e) {
            // Any exception from serialization, the request or parsing reaches the caller as
            // RaptException, so callers catch one type whatever went wrong.
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean acquireLock(String partition,
        String lockProvider,
        String lockName,
        long secondsToWait,
        long secondsToKeep) {
        // Null context here makes the full form use getContext().
        return acquireLock(null, partition, lockProvider, lockName, secondsToWait, secondsToKeep);
    }
    /**
     * config and pathPosition are sent as plain strings; their format is not checked on this side.
     * A missing reply or content gives null instead of a RaptureLockConfig.
     */
    @Override
    public RaptureLockConfig createLockProvider(RaptureCallingContext context, String partition, String lockName, String config, String pathPosition) {
        CreateLockProviderPayload requestObj = new CreateLockProviderPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setLockName(lockName);
        requestObj.setConfig(config);
        requestObj.setPathPosition(pathPosition);
        try {
            String responseObjectJson =  makeRequest("CREATELOCKPROVIDER",JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureLockConfig>() {}) ;
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public RaptureLockConfig createLockProvider(String partition,
        String lockName,
        String config,
        String pathPosition) {
        // Null context, resolved to getContext() by the full form.
        return createLockProvider(null, partition, lockName, config, pathPosition);
    }
    /**
     * Same request and reply path as acquireLock, with only partition and lock name in the
     * payload.
     */
    @Override
    public Boolean deleteLockProvider(RaptureCallingContext context, String partition, String lockName) {
        DeleteLockProviderPayload requestObj = new DeleteLockProviderPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setLockName(lockName);
        try {
            String responseObjectJson =  makeRequest("DELETELOCKPROVIDER",JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {}) ;
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean deleteLockProvider(String partition,
        String lockName) {
        return deleteLockProvider(null, partition, lockName);
    }
    /**
     * Callers see three outcomes: true, false, or null when the reply carried no content, so null
     * must not be read as "absent".
     */
    @Override
    public Boolean doesLockProviderExist(RaptureCallingContext context, String partition, String lockName) {
        DoesLockProviderExistPayload requestObj = new DoesLockProviderExistPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setLockName(lockName);
        try {
            String responseObjectJson =  makeRequest("DOESLOCKPROVIDEREXIST",JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            // The content is decoded as Boolean, so a JSON true or false maps directly; other JSON
            // would fail parsing and be wrapped.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {}) ;
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean doesLockProviderExist(String partition,
        String lockName) {
        return doesLockProviderExist(null, partition, lockName);
    }
    /**
     * Returns the decoded RaptureLockConfig, or null whenever the reply or its content is missing,
     * whatever the cause.
     */
    @Override
    public RaptureLockConfig getLockProvider(RaptureCallingContext context, String partition, String lockName) {
        GetLockProviderPayload requestObj = new GetLockProviderPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setLockName(lockName);
        try {
            String responseObjectJson =  makeRequest("GETLOCKPROVIDER",JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureLockConfig>() {}) ;
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public RaptureLockConfig getLockProvider(String partition,
        String lockName) {
        return getLockProvider(null, partition, lockName);
    }
    /**
     * The list type reference matters: with a plain List.class Jackson would fill the list with
     * maps, not RaptureLockConfig objects. An empty JSON array yields an empty list, while missing
     * content yields null.
     */
    @Override
    public List<RaptureLockConfig> getLockProvidersForPartition(RaptureCallingContext context, String partition) {
        GetLockProvidersForPartitionPayload requestObj = new GetLockProvidersForPartitionPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        try {
            String responseObjectJson =  makeRequest("GETLOCKPROVIDERSFORPARTITION",JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureLockConfig>>() {}) ;
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public List<RaptureLockConfig> getLockProvidersForPartition(String partition) {
        return getLockProvidersForPartition(null, partition);
    }
    /**
     * Nothing in this class records which locks were acquired. Each release just forwards the same
     * partition, provider and name triple that acquireLock takes, minus the timing values.
     */
    @Override
    public Boolean releaseLock(RaptureCallingContext context, String partition, String lockProvider, String lockName) {
        ReleaseLockPayload requestObj = new ReleaseLockPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setLockProvider(lockProvider);
        requestObj.setLockName(lockName);
        try {
            // Operation name RELEASELOCK; the rest of the path matches acquireLock.
            String responseObjectJson =  makeRequest("RELEASELOCK",JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {}) ;
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean releaseLock(String partition,
        String lockProvider,
        String lockName) {
        // Null context, resolved to getContext() by the full form.
        return releaseLock(null, partition, lockProvider, lockName);
    }

}
